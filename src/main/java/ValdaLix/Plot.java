package ValdaLix;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
* The Plot class wraps an MWMCR object allowing the Matlab methods in
* the deployed component to be invoked directly from Java.
*/
public class Plot extends MWComponentInstance<Plot>
{
    /**
    * Keep track of all the component instances that have been created
    */
    private static final Set<Disposable> sInstances= new HashSet<Disposable>();

    /**
    * Function signatures for methods that can be invoked on instances of
    * this component
    */
    private static final MWFunctionSignature sBeautSignature=
        new MWFunctionSignature(/* maxOutputs = */      1,
                                /* hasVarOutput = */    false,
                                /* name = */            "beaut",
                                /* maxInputs = */       2,
                                /* hasVarInput = */     false);    
    /**
    * Create a component instance from an existing MWMCR
    */
    private Plot(MWMCR instance) throws MWException
    {
        // Registration happens only after the superclass constructor succeeds, so a failed runtime
        // start leaves nothing in sInstances.
        super(instance);
        
        // Locks on Plot.class, the same lock as dispose and disposeAllInstances, because the
        // HashSet itself is not thread safe.
        synchronized(Plot.class) {
            sInstances.add(this);
        }        
    }

    /**
    * Create a new component instance
    */
    public Plot() throws MWException
    {
        this(ValdaLixMCRFactory.newInstance());
    }

    /**
    * Build component options for a given CTF archive location
    */
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        return new MWComponentOptions(new MWCtfExtractLocation(path), 
                                      new MWCtfDirectorySource(path));
    }

    /**
     * The one path is used both as the extraction location and as the directory that holds the CTF
     * archive.
     */
    public Plot(String path) throws MWException
    {
        this(ValdaLixMCRFactory.newInstance(getPathToComponentOptions(path)));
    }

    /**
    * Create a component instance specifying options to use when creating
    * the MCR instance
    */
    public Plot(MWComponentOptions options) throws MWException
    {
        this(ValdaLixMCRFactory.newInstance(options));
    }

    /**
    * Frees native resources associated with this object
    */
    @Override
    public void dispose()
    {
        // The finally block removes the instance from the registry even if the superclass dispose
        // throws.
        try {
            super.dispose();
        } finally {
            synchronized(Plot.class) {
                sInstances.remove(this);
            }
        }
    }

    /**
    * Invocation of main function
    */
    public static void main (String[] args)
    {
        try {
            // This runtime is never added to sInstances, so disposeAllInstances does not reach it;
            // any Throwable is printed, not rethrown.
            MWMCR mcr = ValdaLixMCRFactory.newInstance();
            mcr.runMain( sBeautSignature, args);
            mcr.dispose();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
    * Destroys all created instances of the component
    */
    public static void disposeAllInstances()
    {
        // Holding the class lock stops other threads from adding or removing instances while the
        // set is walked and cleared; a copy is walked, as each dispose removes its instance.
        synchronized(Plot.class) {
            for(Disposable d : sInstances.toArray(new Disposable[0])) {
                d.dispose();
            }
            sInstances.clear();
        }
    }

    /**
    * Calls the beaut
    *
    * @param lhs The list to fill with the return arguments from
    *            function <code>beaut</code>.
    * @param rhs The input arguments for function <code>beaut</code>.
    * @throws MWException An error has occurred during the function call or
    *                     while initializing the MATLAB runtime environment.
    */
    public void beaut(List lhs, List rhs) throws MWException
    {      
        fMCR.invoke(lhs, rhs, sBeautSignature); 
    }    
    
    public void beaut(Object[] lhs, Object[] rhs) throws MWException 
    {
        // Arrays.asList returns views backed by the arrays, so results written to the lhs list
        // land in the caller's lhs array.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sBeautSignature); 
    }
    
    public Object[] beaut( int nargout, Object... rhs) throws MWException
    {
        // One slot per requested output; for example, nargout 1 gives a one-element array, which
        // the invoke call fills through the list view.
        Object[] lhs= new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), 
             MWMCR.getRhsCompat(rhs, sBeautSignature), 
             sBeautSignature);
        return lhs;
    }
    
}
