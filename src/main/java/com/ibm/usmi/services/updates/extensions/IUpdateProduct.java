package com.ibm.usmi.services.updates.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;

import java.util.List;

/**
 * IUpdateProductInstructions extends this interface to add instructions for the updates found.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public interface IUpdateProduct {
	
	/**
	 * Check with a registered extension if it has any updates applicable to it
	 * @return A list of Update Product info objects
	 * @throws UpdateServiceRCException
	 */
	List<UpdateProductInfo> checkForUpdates() throws UpdateServiceRCException;
	
	/**
	 * getProductProviderType This method returns the product provider type (Update Server Extension)
	 */
	String getProductProviderType();
}
