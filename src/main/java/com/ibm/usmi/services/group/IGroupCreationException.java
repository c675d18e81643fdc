package com.ibm.usmi.services.group;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Indicates an exception met while creating a group (i.e. IGroup). 
 * 
 */
@Copyright(
    "\n\nLicensed Materials - Property of Northwind\n\n" +
    "(C) Copyright Northwind Ltd. 2006, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Northwind Ltd.\n\n\n")
public class IGroupCreationException extends Exception
{    
    /**
      * Create a <code>IGroupCreationException</code> with
      * no exception details.
      * 
      */
    public IGroupCreationException() { }

    /**
      * Create a <code>IGroupCreationException</code> with
      * the specified exception details.
      * 
      * @param msg the exception details.
      * 
      */
    public IGroupCreationException(String msg) 
    { 
        // This carries a message only, so getCause stays null.
        super(msg); 
    }
    
    /**
      * Create a <code>IGroupCreationException</code> with
      * the specified exception details and <code>Throwable</code>
      * object.
      * 
      * @param msg the exception details.
      * @param t the <code>Throwable</code> object.
      * 
      */
    public IGroupCreationException(String msg, Throwable t) 
    { 
        // t is kept as the cause so that the original stack trace is chained.
        super(msg, t); 
    }

    /**
      * Create a <code>IGroupCreationException</code> with
      * the specified <code>Throwable</code> object.
      * 
      * @param t the <code>Throwable</code> object.
      * 
      */
    public IGroupCreationException(Throwable t)               
    { 
        // Following Throwable(Throwable), the message becomes t.toString() when t is non-null, and
        // null otherwise.
        super(t);                
    }


}
