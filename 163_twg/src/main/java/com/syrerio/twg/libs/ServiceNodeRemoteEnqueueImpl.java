package com.syrerio.twg.libs;

import com.ibm.sysmgmt.utils.Copyright;

import java.rmi.AlreadyBoundException;
import java.rmi.NoSuchObjectException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.server.ServerNotActiveException;
import java.rmi.server.UnicastRemoteObject;
import java.util.logging.Logger;

/**
 * This is the internal implementation class for remote enqueueing of
 * data on a ServiceNode. Its lifetime should correspond
 * with the ServiceNode itself. It is bound in the RMI registry so that
 * remote clients holding the authorization key can enqueue
 * receive buffers.
 */
@Copyright ( "\n\nLicensed Materials - Property of Example Corp\n\n" +
		             "(C) Copyright Example Corp. 1999, 2010 All Rights Reserved.\n\n" +
		             "US Government Users Restricted Rights - Use, duplication or\n" +
		             "disclosure restricted by GSA ADP Schedule Contract with\n" +
		             "Example Corp.\n\n\n" )
public class ServiceNodeRemoteEnqueueImpl extends UnicastRemoteObject
                                                   implements
                                                   ServiceNodeRemoteEnqueue
{
  private static final long serialVersionUID = -5193339565469992938L;

  private ServiceNodeLocalRmiImpl snlri;

  private String rmi_name;
  
  private byte[] localkey;
  private int localkeylen;

  /**
   * Class logger.
   */
  private static Logger logger = Logger.getLogger("com.syrerio.twg.libs");

  /**
   * Create and install a service node into the RMI namespace.
   * @param sn The ServiceNodeLocalRmiImpl that owns this instance.
   * @param namespace_name The name of the RMI namespace.
   * @param clientauthkey The key remote clients must present.
   * @param portnumber The port to use; 0 => any available port.
   * @throws RemoteException 
   * @throws AlreadyBoundException
   */
  ServiceNodeRemoteEnqueueImpl ( ServiceNodeLocalRmiImpl sn,
      String namespace_name,
      byte [] clientauthkey,
      int portnumber ) throws RemoteException, AlreadyBoundException
  {
    // The superclass constructor exports this object on the given port. A port of 0 lets RMI pick
    // any free port.
    super(portnumber); // constructor also exports this object automagically
    this.snlri = sn;
    this.rmi_name = namespace_name;
    this.localkey = clientauthkey;
    // checkKey compares incoming keys against this cached length and the stored array.
    this.localkeylen = clientauthkey.length;
    // Throws AlreadyBoundException if the name is already bound.
    ServiceNodeLocalImplFactory.getRmiRegistry().bind(namespace_name, this);
    logger.fine("ServiceNodeRemoteEnqueueImpl.<init>: registered service node " + namespace_name );
  }

  protected void finalize() throws Throwable
  {
    Close();
    super.finalize();
  }

  void Close()
  {
    // A null snlri marks this instance closed. Clearing it first makes Close run its steps only
    // once, and later remoteEnqueue calls throw ServiceNodeClosedException.
    if ( snlri != null )
    {
      snlri = null;
      try
      {
        // Unbind failures are ignored so that unexporting still runs.
        ServiceNodeLocalImplFactory.getRmiRegistry().unbind(rmi_name);
      }
      catch (RemoteException e)
      {
      }
      catch (NotBoundException e)
      {
      }
      logger.fine("ServiceNodeRemoteEnqueueImpl.Close: deregistered service node " + rmi_name );
      try
      {
        // With force set to true, the object is unexported even if calls are in progress.
        unexportObject(this,true);
      }
      catch ( NoSuchObjectException n )
      {
        // already unexported; nothing to do
      }
    }    
  }

  // internal method for checking our authorization byte array
  // with that passed over RMI from the client
  private final boolean checkKey ( byte [] key )
  {
    // A length mismatch is rejected before the loop, which also keeps key[i] within bounds.
    if ( key.length != localkeylen )
      return false;
    for ( int i = 0 ; i < localkeylen ; i++ )
      if ( localkey[i] != key[i] )
        return false;
    return true;
  }
  
  /**
   * Enqueues the given data on the owning service node if the key is valid.
   */
  public void remoteEnqueue(byte[] data, int start, int length, byte [] key) throws ServiceNodeClosedException, RemoteException, ServerNotActiveException
  {
    // The closed check runs only after the key matches. A caller with a wrong key always gets the
    // authentication failure.
    if ( this.checkKey(key) )
    {
      ServiceNodeLocalRmiImpl sn = snlri;
      if ( sn != null )
      {
        sn.EnqueueReceiveBuffer(data,start,length);
      }
      else
        throw new ServiceNodeClosedException();
    }
    else
    {
      // getClientHost throws ServerNotActiveException when not called within an RMI call, which is
      // why the method declares it.
      logger.severe("ServiceNodeRemoteEnqueueImpl.remoteEnqueue: rejecting RMI client on host " + getClientHost() +
          " access to " + rmi_name + "; failed authentication");
      throw new RemoteException("RMI client failed authentication");
    }
  }
  
}
