package com.ibm.usmi.console.faces.model;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * <p>	Describes how much of the data an {@link EnhancedLargeDataModel} currently holds.
 * </p>
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Ltd. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Ltd.\n\n\n")
public enum LargeDataModelStatus {
	/**
	 *  Indicates that the {@link EnhancedLargeDataModel}'s underlying data set only represents
	 *  a portion of the full set of data.
	 */
	INCOMPLETE,
	/**
	 *  Indicates that the {@link EnhancedLargeDataModel}'s underlying data set represents
	 *  the full set of data.
	 */
	COMPLETE,
	/**
	 * 	Indicates that the status of the data is not available.
	 */
	NOT_AVAILABLE
}
