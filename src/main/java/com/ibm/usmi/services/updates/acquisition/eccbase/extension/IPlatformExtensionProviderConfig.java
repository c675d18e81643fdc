package com.ibm.usmi.services.updates.acquisition.eccbase.extension;

import com.ibm.ecc.common.PlatformExtensionIfc;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

import org.eclipse.core.runtime.CoreException;

/**
 * Configuration object used to store information obtained from the provider extension, so that the provider can instantiate the service when needed.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public interface IPlatformExtensionProviderConfig {
    /**
     * Get the platform extension ID.
     * 
     * @return the platform extension ID.
     */
    public String getExtensionId();

    
    /**
     * Get the name of the element to override for each targeted system.
     * 
     * @return the name of the element to override for each targeted system.
     */
	public String getOverrideElementName();
	
	
	/**
	 * Get the key needed by the service provider to find the override values from a map. The map
	 * contains general information about a target system.
	 * 
	 * @return  the key to get the override values from the targeted system map.
	 */
	public String getOverrideKey();
	
	
	/**
	 * Get the keys needed by the service provider to find the override values from a map. The map
	 * contains general information about a target system. This list parallels getOverrideKey().
	 * 
	 * @return  the keys to get the override values from the targeted system map.
	 */
	public List<String> getOverrideKeyList();
	
	
    /**
     * Get the class name of the platform extension provider.
     * 
     * @return the class name of the platform extension provider.
     */
	public String getPlatformExtensionClassname();
	
	
    /**
     * Create a new instance of the platform extension provider service.
     * 
     * @return an instance of the provider service.
     * 
     * @throws CoreException if unable to create the instance.
     */
    public PlatformExtensionIfc getPlatformExtensionNewInstance() throws CoreException;
}
