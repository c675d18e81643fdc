package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * <p>
 * This class is used to create a listener to determine when an action has completed.
 * </p>
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface TWGActionCompleteListener
{
    /**
     * Listener on action completion
     * 
     * @param key the key of the action that completed.
     */
    public void actionComplete(long key);
}
