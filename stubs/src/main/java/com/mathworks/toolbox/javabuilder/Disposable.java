/* Stand-in for javabuilder.jar's Disposable: the MATLAB Runtime is not available here. */
package com.mathworks.toolbox.javabuilder;

public interface Disposable
{
    void dispose();
}
