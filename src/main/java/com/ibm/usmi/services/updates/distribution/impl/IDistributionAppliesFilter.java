/*
 * Decides whether one update applies to one endpoint; getApplicableUpdates keeps only the updates
 * for which it returns true.
 */
package com.ibm.usmi.services.updates.distribution.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

@Copyright("Property of Example Corp.")
public interface IDistributionAppliesFilter
{
       boolean isApplicable(IManageableUpdate update,IManageableComponent endpoint);
}
