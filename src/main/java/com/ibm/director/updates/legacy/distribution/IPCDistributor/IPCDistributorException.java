package com.ibm.director.updates.legacy.distribution.IPCDistributor;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class is used to define the IPCDistributorExceptions in the Distribution
 * Extension.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class IPCDistributorException extends Exception
{
     /**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * Basic constructor
     */
    public IPCDistributorException (String x)
    {
        // The message is kept exactly as given.
        super (x);
    }


    /**
     * Constructor that builds the message from a resource string and the class name
     * @param className
     * @param resourceString
     */
    public IPCDistributorException (String className,String resourceString)
    {
        // The message puts resourceString first although className is the first argument;
        // ("FPKeywords", "Can't parse the FP") gives "Can't parse the FP at FPKeywords".
        super (resourceString +  " at " + className);

    }
    /**
     * Constructor that keeps the cause of the exception
     * @param message
     * @param t
     */
    public IPCDistributorException (String message,Throwable t)
    {
        // A literal null second argument matches both this and the (String, String) constructor,
        // which will not compile without a cast.
        super (message,t);

    }


    /**
     * Constructor that builds the message from a resource string and the
     * class name and keeps the cause of the exception
     * @param className
     * @param resourceString
     * @param cause
     */
    public IPCDistributorException (String className,String resourceString, Throwable cause)
    {
        // Same "resource at class" message as the two-string form, with the cause kept.
        super (resourceString + " at " + className, cause);

    }

    /**
     * Basic constructor
     * @param e
     */
    public IPCDistributorException (Exception e)
    {
        // The message becomes the cause's toString(), or null when e is null.
        super (e);

    }

}
