package com.ibm.usmi.console.faces.model;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.model.DataModel;

/**
 * Basic factory class for the creation of {@link EnhancedDataModel} out of the given <code>DataModel</code>.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Ltd.\n\n\n")
public class FactoryListEnhancedDataModel {
	
	/**
	 * Always returns a {@link ListEnhancedDataModel}
	 * @param model - the <code>DataModel</code> to wrap
	 * @return The {@link EnhancedDataModel} wrapping the given model
	 */
	public static EnhancedDataModel getEnhancedDataModel(final DataModel model){
		// Ignores the type of the given model and always returns a new instance on each call.
		return new ListEnhancedDataModel(model);
	}
}
