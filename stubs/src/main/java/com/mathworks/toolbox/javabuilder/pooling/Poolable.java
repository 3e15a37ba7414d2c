/* Stand-in for javabuilder.jar's Poolable: the marker of a component's remote interface. */
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

public interface Poolable extends Remote
{
}
