package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * A <code>AbortSavePersistentObjectException</code> is thrown by a
 * <code>TWGPersistentObject</code> in order to "abort" a save operation. It is
 * a specialized <code>TWGPersistentObjectSaveException</code>.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AbortSavePersistentObjectException extends TWGPersistentObjectSaveException 
{
    /**
     * Creates a new instance of <code>AbortSavePersistentObjectException</code> without detail message.
     */
    public AbortSavePersistentObjectException() {}
    
    
    /**
     * Constructs an instance of <code>AbortSavePersistentObjectException</code> with the specified 
     * detail message.
     * @param msg  the detail message.
     */
    public AbortSavePersistentObjectException(String msg) { super(msg); }
    
    /**
     * Construct an instance of <code>AbortSavePersistentObjectException</code> with the specified
     * detail message and cause.
     * @param msg  the detail message.
     * @param t    the cause.
     */
    public AbortSavePersistentObjectException(String msg,Throwable t) { super(msg,t); }
    
    /**
     * Construct an instance of <code>AbortSavePersistentObjectException</code> with the specified
     * cause.
     * @param t    the cause.
     */
    public AbortSavePersistentObjectException(Throwable t) { super(t); }
}
