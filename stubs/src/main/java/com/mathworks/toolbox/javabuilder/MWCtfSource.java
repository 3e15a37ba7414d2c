/* Stand-in for javabuilder.jar's CTF source: where the runtime finds a component's archive. */
package com.mathworks.toolbox.javabuilder;

public abstract class MWCtfSource
{
    /** Tells whether this source holds the archive <componentName>.ctf. */
    public abstract boolean holds(String componentName);
}
