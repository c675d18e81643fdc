/*
 * Read-only view of one acquisition provider's configuration. It merges the general
 * update-services provider config with criteria value lookup. It exposes the IDs of its options
 * task and descriptor generator, an endpoint support test, hidden purposes, and boolean flags
 * whose names match the EXT_ATTR_ constants in AcquisitionConstants. It also exposes the criteria
 * extension references and criteria configs tied to this provider.
 */
package com.ibm.usmi.services.updates.acquisition;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionCriteriaExtensionReference;
import com.ibm.usmi.services.updates.acquisition.extensions.CriteriaConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.ICriteriaValueProvider;
import com.ibm.usmi.services.updates.extensions.IUpdateServicesProviderConfig;

import java.util.List;

@Copyright("\n\nLicensed Materials - Property of Example Systems Ltd.\n\n(C) Copyright Example Systems Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Ltd.\n\n\n")
public interface IAcquisitionProviderConfig extends IUpdateServicesProviderConfig, ICriteriaValueProvider {

	public static final String copyright = "(C) Copyright Example Systems Ltd. 2006, 2010.";
	
	public String getOptionsTaskId();
	
	public String getDescriptorGenExtId();
	
	/**
	 * Decides support for a single endpoint, so a caller filtering a list of endpoints asks once
	 * per component.
	 */
	public boolean isSupportsEndpoint(IManageableComponent endpoint);
	
	public List<String> getHiddenPurposes();
	
	public boolean isUseDescriptorGen();
	
	public boolean isIgnoreMissingSdd();
	
    public boolean isDownloadUpdateRequisites();
    
    public boolean isUseCriteriaOpOR();
    
	/**
	 * References to criteria extensions. The following method returns the CriteriaConfig objects
	 * themselves.
	 */
	public List<AcquisitionCriteriaExtensionReference> getAcquisitionCriteriaExtReferenceList();

	public List<CriteriaConfig> getCriteriaConfigsList();
	
}
