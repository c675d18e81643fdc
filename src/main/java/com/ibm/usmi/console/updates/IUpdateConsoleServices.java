/*
 * Declares the set of platform services the update console reaches through one object: the group,
 * manageable element, persistence, status, task, extended discovery and resource caching services,
 * plus the update acquisition, distribution and installation services. Implementations supply each
 * service through a no-argument getter.
 */
package com.ibm.usmi.console.updates;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.distribution.IDistributionService;
import com.ibm.usmi.services.updates.installation.IInstallationService;

@Copyright("\n\n" + "Licensed Materials - Property of Acme\n\n" + "(C) Copyright Acme Ltd. 2007, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Ltd.\n\n\n")
public interface IUpdateConsoleServices {
	/**
	 * Interface fields are implicitly public, static and final, so every implementing class shares
	 * this constant.
	 */
	public static final String copyright = "(C) Copyright Acme Ltd. 2006, 2010.";
	public IGroupService getGroupService();
	public IManageableElementService getManageableElementService();
	public IPersistenceService getPersistenceService();
	public IStatusService getStatusService();
	public ITaskService getTaskService();
	public IAcquisitionService getAcquisitionService();
	public IDistributionService getDistributionService();
	public IInstallationService getInstallationService();
	public IExtendedDiscoveryService getExtendedDiscoveryService();
	/**
	 * Unlike the other getters, this one returns a concrete class type rather than an interface.
	 */
	public ResourceCachingService getCachingService();

}
