package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
* 
* Base database initialization engine exception
* 
* 
*/

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
   +"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
   +"US Government Users Restricted Rights - Use, duplication or\n"
   +"disclosure restricted by GSA ADP Schedule Contract with\n"
   +"IBM Corp.\n\n\n")

public class TWGDatabaseInitException
    extends TWGDbException
{

    /**
    * initializes a TWGDatabaseInitException object with no 
    * detail message.
    */
    public TWGDatabaseInitException() {
        // Being a TWGDbException subtype, this is also taken by catch blocks for TWGDbException,
        // such as the one in TWGDNSRouterAssociation.
        super();
    }
    /**
    *
    * initializes a TWGDatabaseInitException object with 
    * a detail message.
    */
    public TWGDatabaseInitException(String message) 
    {
        super(message);
    }
    /**
    *
    * initializes a TWGDatabaseInitException object with 
    * a detail message and throwable object.
    */
    public TWGDatabaseInitException(String message, 
                               Throwable cause)
    {
        super(message, cause);
    }
    /**
    *
    * initializes a TWGDatabaseInitException object with
    * a cause.
    */
    public TWGDatabaseInitException(Throwable cause)
    {
        super(cause);
    }
    
}
