package com.ibm.usmi.services.status;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * A provider pairs one promotion with one criteria; the promotion applies only to manageable
 * elements that match getCriteria.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public interface IStatusPromotionProvider {
	/**
	 * Provide the status that will be used for promotion on the specified manageable element
	 * 
	 * @return the status that should be promoted on the specified manageable element
	 */
	public IStatusPromotion getPromotion();
	
	/**
	 * Provide the criteria to filter the manageable elements that this promotion provider applies to
	 * 
	 * @return the criteria to filter the manageable elements that this promotion provider applies to
	 */
	public ResourceListCriteria getCriteria();
}
