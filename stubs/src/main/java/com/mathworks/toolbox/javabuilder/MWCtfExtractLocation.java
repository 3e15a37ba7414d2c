/* Stand-in for javabuilder.jar's MWCtfExtractLocation: the folder the runtime extracts to and writes in. */
package com.mathworks.toolbox.javabuilder;

import java.io.File;

public class MWCtfExtractLocation extends File
{
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE =
        new MWCtfExtractLocation(new File(System.getProperty("java.io.tmpdir"), "mcrCache").getPath());

    public MWCtfExtractLocation(String folder)
    {
        super(folder);
    }
}
