package com.ibm.usmi.services.updates.extensions;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The instructions are an untyped Object, so callers must know what a given extension returns.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public interface IUpdateProductInstructions extends IUpdateProduct {

	/**
	 * Retrieve the instruction set that a particular extension specifies 
	 * to apply or remove the updates that were checked for
	 * @return the instruction set
	 */
	public Object getInstructions();
}
