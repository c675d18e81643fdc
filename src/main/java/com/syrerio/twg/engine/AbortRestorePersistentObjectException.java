package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * A <code>AbortRestorePersistentObjectException</code> is thrown by a
 * <code>TWGPersistentObject</code> in order to "abort" a restore operation. It is
 * a specialized <code>TWGPersistentObjectRestoreException</code>.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AbortRestorePersistentObjectException extends TWGPersistentObjectRestoreException
{
    /**
     * Creates a new instance of <code>AbortRestorePersistentObjectException</code> without detail message.
     */
    public AbortRestorePersistentObjectException() {}
    
    
    /**
     * Constructs an instance of <code>AbortRestorePersistentObjectException</code> with the specified 
     * detail message.
     * @param msg  the detail message.
     */
    public AbortRestorePersistentObjectException(String msg) { super(msg); }
    
    /**
     * Construct an instance of <code>AbortRestorePersistentObjectException</code> with the specified
     * detail message and cause.
     * @param msg  the detail message.
     * @param t    the cause.
     */
    public AbortRestorePersistentObjectException(String msg,Throwable t) { super(msg,t); }
    
    /**
     * Construct an instance of <code>AbortRestorePersistentObjectException</code> with the specified
     * cause.
     * @param t    the cause.
     */
    public AbortRestorePersistentObjectException(Throwable t) { super(t); }
}
