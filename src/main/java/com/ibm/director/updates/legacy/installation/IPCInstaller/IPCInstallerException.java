package com.ibm.director.updates.legacy.installation.IPCInstaller;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * 
 * The IPCInstaller exception
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class IPCInstallerException extends Exception
{
    /** Version ID */
    private static final long serialVersionUID = 1L;

    /*
     * Basic exception with no tie into ResourceBundles
     */
    public IPCInstallerException(String message)
    {
        super( message);
    }

    /*
     * Exception that uses ResourceBundle for messages
     */
    public IPCInstallerException( String className, String resourceString)
    {
        // The parts are joined with no spaces added. For example, className "Foo" and
        // resourceString "Failed " give "Failed atFoo".
        super( resourceString + "at" + className);
    }

    /**
     * @param message
     * @param cause
     */
    public IPCInstallerException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param className
     * @param resourceString
     * @param cause
     */
    public IPCInstallerException(String className, String resourceString, Throwable cause) {
        // Same message layout as the two-argument form, with the cause kept for the stack trace.
        super(resourceString + "at" + className, cause);
    }

    /**
     * @param t
     */
    public IPCInstallerException(Exception t) {
        // Exception(Throwable) uses the cause's toString() as this exception's message.
        super(t);
    }

}
