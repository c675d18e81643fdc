/*
 * Client-side proxy that forwards calls on the TWGRemoteLogOpen and TWGLogParmListener interfaces
 * to a remote object through the RemoteRef held by RemoteStub. A static initializer resolves the
 * three Method objects once, when the class is initialized. Each public method then packs its
 * arguments into an Object array and hands them to ref.invoke, together with the resolved Method
 * and a fixed hash. remoteOpen returns the remote result cast to TWGRemoteLogEnqueue. Checked
 * exceptions that a method does not declare come back wrapped in UnexpectedException.
 */
package com.syrerio.twg.log;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.rmi.server.ServerNotActiveException;

public final class TWGRemoteLogDefaultImplFactory_Stub
    extends RemoteStub
    implements TWGRemoteLogOpen, TWGLogParmListener, Remote
{
    /**
     * Cached Class objects for String and byte[]; the null checks in the static initializer load
     * each through loadClass only when it is not yet set.
     */
    static Class stringClass;
    static Class byteArrayClass;

    /**
     * RemoteStub keeps the RemoteRef in its protected ref field, and every call below goes through
     * that field.
     */
    public TWGRemoteLogDefaultImplFactory_Stub(RemoteRef remoteref)
    {
        super(remoteref);
    }

    public void registerLogParmListener(TWGLogParmListener twglogparmlistener)
        throws TWGRemoteLogException, RemoteException, ServerNotActiveException
    {
        try
        {
            // The Method names the interface method, and the long is the method hash that
            // RemoteRef.invoke takes with it; the listener is sent as the single argument, and the
            // void result is ignored.
            ref.invoke(this, $method_registerLogParmListener_0, new Object[] {
                twglogparmlistener
            }, -7898355232898857637L);
            return;
        }
        catch(RuntimeException runtimeexception)
        {
            // Runtime, remote and the declared checked exceptions are rethrown unchanged; they
            // have to be caught before the final Exception catch, which would otherwise wrap them.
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
            // Any other checked exception is not declared by the interface, so it is wrapped in
            // UnexpectedException, a RemoteException subclass that callers already handle.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public TWGRemoteLogEnqueue remoteOpen(String s, byte abyte0[])
        throws TWGRemoteLogException, RemoteException, ServerNotActiveException
    {
        try
        {
            // The String and the byte array go in the order of the parameter list of the Method
            // resolved in the static initializer.
            Object obj = ref.invoke(this, $method_remoteOpen_1, new Object[] {
                s, abyte0
            }, 2272521303681296768L);
            // A result of any other type fails this cast with ClassCastException, a
            // RuntimeException, so the first catch rethrows it unchanged.
            return (TWGRemoteLogEnqueue)obj;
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
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void updateLogParms(boolean flag, long l, int i)
        throws RemoteException, ServerNotActiveException
    {
        try
        {
            // The primitives are boxed because invoke takes an Object array; the boxes match
            // Boolean.TYPE, Long.TYPE and Integer.TYPE in the resolved Method.
            ref.invoke(this, $method_updateLogParms_2, new Object[] {
                new Boolean(flag), new Long(l), new Integer(i)
            }, -805852728548921279L);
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
        catch(ServerNotActiveException servernotactiveexception)
        {
            throw servernotactiveexception;
        }
        catch(Exception exception)
        {
            // This method does not declare TWGRemoteLogException, so a checked exception of that
            // type from the call would also be wrapped here.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    private static final long serialVersionUID = 2L;
    /**
     * Set once by the static initializer and shared by all instances.
     */
    private static Method $method_registerLogParmListener_0;
    private static Method $method_remoteOpen_1;
    private static Method $method_updateLogParms_2;
    static Class class$com$tivoli$twg$log$TWGRemoteLogOpen;
    static Class class$com$tivoli$twg$log$TWGLogParmListener;

    static 
    {
        try
        {
            // Each Method is looked up on the interface that declares it, using the exact
            // parameter types, because getMethod matches on both the name and the parameter types.
            $method_registerLogParmListener_0 = (class$com$tivoli$twg$log$TWGRemoteLogOpen != null ? class$com$tivoli$twg$log$TWGRemoteLogOpen : (class$com$tivoli$twg$log$TWGRemoteLogOpen = loadClass("com.syrerio.twg.log.TWGRemoteLogOpen"))).getMethod("registerLogParmListener", new Class[] {
                class$com$tivoli$twg$log$TWGLogParmListener != null ? class$com$tivoli$twg$log$TWGLogParmListener : (class$com$tivoli$twg$log$TWGLogParmListener = loadClass("com.syrerio.twg.log.TWGLogParmListener"))
            });
            $method_remoteOpen_1 = (class$com$tivoli$twg$log$TWGRemoteLogOpen != null ? class$com$tivoli$twg$log$TWGRemoteLogOpen : (class$com$tivoli$twg$log$TWGRemoteLogOpen = loadClass("com.syrerio.twg.log.TWGRemoteLogOpen"))).getMethod("remoteOpen", new Class[] {
                stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B"))
            });
            $method_updateLogParms_2 = (class$com$tivoli$twg$log$TWGLogParmListener != null ? class$com$tivoli$twg$log$TWGLogParmListener : (class$com$tivoli$twg$log$TWGLogParmListener = loadClass("com.syrerio.twg.log.TWGLogParmListener"))).getMethod("updateLogParms", new Class[] {
                Boolean.TYPE, Long.TYPE, Integer.TYPE
            });
        }
        catch(NoSuchMethodException nosuchmethodexception)
        {
            // A failed lookup becomes NoSuchMethodError, so class initialization fails and the
            // original exception is dropped.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Wraps Class.forName so that class lookups inside the static initializer throw the unchecked
     * NoClassDefFoundError and keep only the message of the ClassNotFoundException.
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
