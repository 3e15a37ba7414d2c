/* Stand-in for javabuilder.jar's MWCtfClassLoaderSource: the archive is a resource beside a class. */
package com.mathworks.toolbox.javabuilder;

public class MWCtfClassLoaderSource extends MWCtfSource
{
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> cls)
    {
        fClass = cls;
    }

    @Override
    public boolean holds(String componentName)
    {
        return fClass.getResource(componentName + ".ctf") != null;
    }
}
