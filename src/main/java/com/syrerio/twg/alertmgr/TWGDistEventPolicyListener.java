/*
 * Callback for components that want the decoded event policy record whenever an agent's record for
 * a managed object is updated.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGManagedObject;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
+ "(C) Copyright Example Vendor 2002, 2011 All Rights Reserved.\n\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "Example Vendor.\n\n\n")

public interface TWGDistEventPolicyListener
{
   /**
    * Called once per registration on each update, with all listeners sharing the same record
    * instance.
    */
   public void distConfigAgentRecordUpdated(TWGManagedObject mo, TWGDistEventPolicyConfigRecord rec);
}
