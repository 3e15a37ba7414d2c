/* Stand-in for javabuilder.jar's MWFunctionSignature: the name and argument counts of a deployed function. */
package com.mathworks.toolbox.javabuilder.internal;

public class MWFunctionSignature
{
    public final int maxOutputs;
    public final boolean hasVarOutput;
    public final String name;
    public final int maxInputs;
    public final boolean hasVarInput;

    public MWFunctionSignature(int maxOutputs, boolean hasVarOutput, String name, int maxInputs,
                               boolean hasVarInput)
    {
        this.maxOutputs = maxOutputs;
        this.hasVarOutput = hasVarOutput;
        this.name = name;
        this.maxInputs = maxInputs;
        this.hasVarInput = hasVarInput;
    }
}
