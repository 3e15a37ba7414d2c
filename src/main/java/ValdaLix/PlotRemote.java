package ValdaLix;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The interface contains the deployed Matlab methods in
 * the deployed component.
 */
public interface PlotRemote extends Poolable
{
    /**
    * Calls the beaut
    *
    * @param nargout The number of return arguments to request from
    *                function <code>beaut</code>.
    * @param rhs The input arguments for function <code>beaut</code>.
    * @return The return arguments from function <code>beaut</code>.
    * @throws RemoteException An error has occurred during the function call or
    *                     while initializing the MATLAB runtime environment.
    */
    public Object[] beaut( int nargout, Object... rhs) throws RemoteException;
    /**
     * Declared with RemoteException so that a remote caller can release the instance; as with
     * beaut, failures arrive as RemoteException.
     */
    public void dispose() throws RemoteException;
}
