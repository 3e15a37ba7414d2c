package ValdaLix;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

public class ValdaLixMCRFactory 
{    
    /**
    * componentId identifies this component to the MCR
    */
    private static final String sComponentId = "BeautifulPlo_39A6E368545AD6CD30B26E504EDBD9D1";

    /**
    * componentName is the name of this component
    */
    private static final String sComponentName = "ValdaLix";

    /**
    * sDefaultComponentOptions specifies the options to use when creating
    * the MCR aplication.
    *
    * The options specify that the CTF archive should be extracted to the
    * cache and loaded through the class loader of this class.
    */
    private static final MWComponentOptions sDefaultComponentOptions = new MWComponentOptions(
        MWCtfExtractLocation.EXTRACT_TO_CACHE,
        new MWCtfClassLoaderSource(ValdaLixMCRFactory.class)
        );
    
    //Restrict instantiation
    private ValdaLixMCRFactory() { }
    
    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException
    {
        // Only when the caller supplied no CTF source is the class-loader source from the defaults
        // used; the caller's extract location and other settings are kept.
        if (null == componentOptions.getCtfSource()) {
            // The source is set on a new options object built from the caller's, so the object
            // passed in is not changed by this call.
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        return MWMCR.newInstance(componentOptions, ValdaLixMCRFactory.class, sComponentName, 
            sComponentId, new int[]{9,0,1});
    }

    /**
     * Uses the defaults: the CTF archive is extracted to the cache and read through this class's
     * class loader.
     */
    public static MWMCR newInstance() throws MWException
    {
        return newInstance(sDefaultComponentOptions);
    }
}
