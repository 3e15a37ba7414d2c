/* Stand-in for javabuilder.jar's MWException: an error of the runtime or of the function it ran. */
package com.mathworks.toolbox.javabuilder;

public class MWException extends Exception
{
    public MWException(String message)
    {
        super(message);
    }
}
