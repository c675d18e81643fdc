package com.ibm.usmi.services.discovery;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

/**
 * The interface representing a library that provides the capability to discover systems.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface IExtendedDiscoveryModule
{

	/**
     * Returns a Discovery Module Definition object that contains a list of the systems that this module can discover.
     *
	 * @return ExtendedDiscoveryModuleDefinition object.
	 */
	public ExtendedDiscoveryModuleDefinition getModuleDefinition();
	
	
    /**
     * Discovers one or more systems.
     * 
     * @param managementSource Description of the management source of the target system(s) to discover. This parameter can contain null members of it in the case 
     *                         of an automated scan.
     * @param attributes Attributes to scope and configure this particular discovery request. 
     * @param listener Status listener to receive notifications for completion of discovery. This member can be NULL.
     * 
     * @return A Task ID identifying discovery task. This value is passed to cancel().
     */
	public String discover(IManageableElement managementSource, ExtendedDiscoveryModuleAttributes attributes, IExtendedDiscoveryStatusListener listener);
	
	
    /**
     * Cancels an in-progress discovery task.
     * 
     * @param taskID Task ID of the task to cancel.
     */
	public void cancel( String taskID );
}
