/*
 * Client-side proxy for TWGRemoteLogEnqueue whose one method, remoteEnqueue, sends a byte array to
 * the remote object through the inherited RemoteRef. The static initializer resolves the single
 * Method once. Each call then passes that Method, the argument array and a fixed method hash to
 * ref.invoke, and maps exceptions the same way TWGRemoteLogDefaultImplFactory_Stub does.
 */
package com.syrerio.twg.log;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.rmi.server.ServerNotActiveException;

public final class TWGRemoteLogDefaultImpl_Stub
    extends RemoteStub
    implements TWGRemoteLogEnqueue, Remote
{

    public TWGRemoteLogDefaultImpl_Stub(RemoteRef remoteref)
    {
        super(remoteref);
    }

    public void remoteEnqueue(byte abyte0[])
        throws TWGRemoteLogException, RemoteException, ServerNotActiveException
    {
        try
        {
            // The byte array is the only argument; the method returns nothing, so the invoke
            // result is discarded.
            ref.invoke(this, $method_remoteEnqueue_0, new Object[] {
                abyte0
            }, -6685711505820898555L);
            return;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(TWGRemoteLogException twgremotelogexception)
        {
            throw twgremotelogexception;
        }
        catch(ServerNotActiveException servernotactiveexception)
        {
            throw servernotactiveexception;
        }
        catch(Exception exception)
        {
            // Checked exceptions other than the declared ones are wrapped in UnexpectedException;
            // the catches above rethrow the declared ones unchanged.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    private static final long serialVersionUID = 2L;
    private static Method $method_remoteEnqueue_0;
    static Class class$com$tivoli$twg$log$TWGRemoteLogEnqueue;
    /**
     * Cached Class for byte[], loaded by its JVM name "[B" in the static initializer.
     */
    static Class array$B;

    static 
    {
        try
        {
            $method_remoteEnqueue_0 = (class$com$tivoli$twg$log$TWGRemoteLogEnqueue != null ? class$com$tivoli$twg$log$TWGRemoteLogEnqueue : (class$com$tivoli$twg$log$TWGRemoteLogEnqueue = loadClass("com.syrerio.twg.log.TWGRemoteLogEnqueue"))).getMethod("remoteEnqueue", new Class[] {
                array$B != null ? array$B : (array$B = loadClass("[B"))
            });
        }
        catch(NoSuchMethodException nosuchmethodexception)
        {
            // A failed lookup makes class initialization fail with NoSuchMethodError, and the
            // original exception is dropped.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be thrown from
     * the static initializer.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
