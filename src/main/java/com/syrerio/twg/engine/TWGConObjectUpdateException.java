/*
 * Checked exception that UpdateUsingShadowRecord throws when a record cannot be applied;
 * CreateUpdateObject catches it, prints it to standard error and leaves that object out of the
 * batch's notifications.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" +
		 "(C) Copyright Example Vendor Inc. 1999, 2011 All Rights Reserved.\n\n" + 
		 "US Government Users Restricted Rights - Use, duplication or\n" + 
		 "disclosure restricted by GSA ADP Schedule Contract with\n" + 
		 "Example Vendor Inc.\n\n\n")
public class TWGConObjectUpdateException extends TWGConObjectException
{
    public TWGConObjectUpdateException()
    {
    }

    public TWGConObjectUpdateException(String message)
    {
        super(message);
    }

    public TWGConObjectUpdateException(String message,Throwable cause)
    {
        super(message,cause);
    }
    public TWGConObjectUpdateException(Throwable cause)
    {
        super(cause);
    }
}
