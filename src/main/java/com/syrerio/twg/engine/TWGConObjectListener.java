/*
 * Callbacks for ProcessUpdateRequest: each batch calls BeginNotificationSet, then deletions by ID,
 * then created and modified objects, then EndNotificationSet on each listener still registered.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" +
		 "(C) Copyright Example Vendor Inc. 2009, 2011 All Rights Reserved.\n\n" + 
		 "US Government Users Restricted Rights - Use, duplication or\n" + 
		 "disclosure restricted by GSA ADP Schedule Contract with\n" + 
		 "Example Vendor Inc.\n\n\n")
public interface TWGConObjectListener
{
    void BeginNotificationSet();
    void DeleteObjectNotify(long oid);
    void CreateObjectNotify(TWGConObject obj);
    void ModifiedObjectNotify(TWGConObject obj);
    void EndNotificationSet();
}
