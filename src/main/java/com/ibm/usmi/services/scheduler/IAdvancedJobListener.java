/*
 * Declares a scheduler listener contract that extends ISubJobListener with one more callback,
 * which takes the job that was added.
 */
package com.ibm.usmi.services.scheduler;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public interface IAdvancedJobListener extends ISubJobListener {

	/**
	 * This is the only member the interface adds beyond what it inherits.
	 */
	public void jobAdded( IJob job );
}
