/*
 * Client-side RMI proxy for ServiceNodeRemoteEnqueue. The static initializer resolves the
 * reflective Method for remoteEnqueue(byte[], int, int, byte[]) once. Each call then forwards its
 * arguments through the inherited RemoteRef and rethrows the declared exceptions.
 */
package com.syrerio.twg.libs;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.rmi.server.ServerNotActiveException;

public final class ServiceNodeRemoteEnqueueImpl_Stub 
    extends RemoteStub 
    implements ServiceNodeRemoteEnqueue, Remote
{
    private static final long serialVersionUID = 2;
    
    private static Method $method_remoteEnqueue_0;

    /**
     * Lazily cached so classForName runs at most once per class name.
     */
    static Class serviceNodeRemoteEnqueueClass;

    static Class byteArrayClass;
    
    static {
	try {
	    // "[B" is the JVM name for byte[]; both byte[] parameters reuse the cached class.
	    $method_remoteEnqueue_0 = (serviceNodeRemoteEnqueueClass != null ? serviceNodeRemoteEnqueueClass :
		(serviceNodeRemoteEnqueueClass = classForName("com.syrerio.twg.libs.ServiceNodeRemoteEnqueue"))).getMethod("remoteEnqueue", new Class[] {(byteArrayClass != null ? byteArrayClass : (byteArrayClass = classForName("[B"))), Integer.TYPE, Integer.TYPE, (byteArrayClass != null ? byteArrayClass : (byteArrayClass = classForName("[B")))});
	} catch (NoSuchMethodException e) {
	    // A missing method fails class initialization, so no instance can ever make a broken call.
	    throw new NoSuchMethodError(
		"stub class initialization failed");
	}
    }
    
    // constructors
    public ServiceNodeRemoteEnqueueImpl_Stub(RemoteRef ref) {
	super(ref);
    }

    public void remoteEnqueue(byte[] $param_arrayOf_byte_1, int $param_int_2,
					  int $param_int_3,
					  byte[] $param_arrayOf_byte_4)
	throws ServiceNodeClosedException, RemoteException, ServerNotActiveException
    {
	try {
	    // The ints are boxed because invoke takes an Object[]; the long is the method hash the
	    // remote side uses to pick the operation.
	    ref.invoke(this, $method_remoteEnqueue_0, new Object[] {$param_arrayOf_byte_1, new Integer($param_int_2), new Integer($param_int_3), $param_arrayOf_byte_4}, -8460465415354682842L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceNodeClosedException e) {
	    throw e;
	} catch (ServerNotActiveException e) {
	    throw e;
	} catch (Exception e) {
	    // Checked exceptions that remoteEnqueue does not declare are wrapped so the throws clause
	    // still holds.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    static Class classForName(String className)
    {
	try 
	{
	    return Class.forName(className);
	} 
	catch (ClassNotFoundException forName) 
	{
	    // Rethrown as an Error so the lookup can sit inside the static initializer's expression.
	    throw new NoClassDefFoundError(forName.getMessage());
	}
    }
}
