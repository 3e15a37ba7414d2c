/* Stand-in for javabuilder.jar's MWCtfDirectorySource: the archive lies in a folder. */
package com.mathworks.toolbox.javabuilder;

import java.io.File;

public class MWCtfDirectorySource extends MWCtfSource
{
    private final String fFolder;

    public MWCtfDirectorySource(String folder)
    {
        fFolder = folder;
    }

    @Override
    public boolean holds(String componentName)
    {
        return new File(fFolder, componentName + ".ctf").isFile();
    }
}
