package com.syrerio.twg.monitor.api;

import com.ibm.sysmgmt.utils.Copyright;

/**
 Class TWGMonException is a simple exception used by the API for throwing general problems associated with API requests.
 <p>
 This class is used by various methods and interfaces of the API to capture general exceptions.  This base class is sub-classed
 with further implementations if necessary.
 </p>
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonException extends Exception {


    /**

     TWGMonException Empty Constructor

     @argument none
     @return none
     @exception none
     */
    public TWGMonException() {
        // No message and no cause; getMessage returns null.
        super();
    }


    /**

     TWGMonException Constructor with java.lang.String argument

     @argument java.lang.String  - a string that represents the exception information
     @return none
     @exception none
     */
    public TWGMonException(String message) {
        super(message);
    }

    /**

     TWGMonException Constructor with java.lang.String argument and chaining argument

     @argument java.lang.String  - a string that represents the exception information
     @argument java.lang.Throwable - a throwable generic object
     @return none
     @exception none
     */
    public TWGMonException(String message, Throwable cause) {
        // The cause is kept for getCause and is shown in the stack trace.
        super(message, cause);
    }

    /**

     TWGMonException Constructor with chaining properties argument, base class is java.lang.Throwable

     @argument java.lang.Throwable - a throwable generic object, used for chaining this exception from another
     @return none
     @exception none
     */
    public TWGMonException(Throwable cause) {
        // Throwable takes the message from cause.toString(), or null when the cause is null.
        super(cause);
    }
} // end class TWGMonException
