package com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Constant values used in the Distribution Legacy Services Project
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class LegacyDistributionConstants {
	/**
	 * These labels are plain English text that is put straight into FINE log records, with no
	 * bundle lookup. LOGGER_ID is the package name, so every class in this package logs through
	 * the same Logger. The two bundle paths differ only by the mri segment. The log path names the
	 * LegacyDistributionResources class in this package, and the other path names a class under
	 * mri.
	 */
	static String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	/** Extension for a BLK file. */
	public static final String BLK_EXT = "blk";

	/** Logger Identification */
	public static final String LOGGER_ID = "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution";

	/** Method constant label Entering */
	static final String ENTERING = "Entering to method";

	/** Method constant label to Entering to Constructor */
	static final String ENTERING_CONSTRUCTOR = "Entering to constructor";

	/** Method constant label Exiting */
	static final String EXITING = "Exiting from method";

	/** Method constant label Exiting From Constructor */
	static final String EXITING_CONSTRUCTOR = "Exiting from constructor";

	/** Method constant label to Retrieving */
	static final String RETRIEVING = "Retrieving label";

	/** Log resources bundle path of the Legacy Distribution project */
	static final String LEGACY_DISTRIBUTION_LOGS_RESOURCES = "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.LegacyDistributionResources";

	/** Resources Bundle Path of the Legacy Distribution project */
	static final String LEGACY_DISTRIBUTION_RESOURCES = "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri.LegacyDistributionResources";

	/** Method constant label Removing */
	static final String REMOVING = "Removing a service";

	/** Method constant label Fail to Get Resource */
	static final String FAIL_GETTING_RESOURCE_EBUNDLE = "Can't get the ResourceBundle for this bundle";

	/** Method constant label Starting */
	static final String STARTING = "Starting bundle";

	/** Method constant label to Tracking Service */
	static final String TRACKING_RCS_SERVICE = "Tracking a Resource Caching Service";

	/** Method constant label Stopping */
	static final String STOPPING = "Stopping bundle";

	/** Method constant label Fail Getting Resource String */
	static final String FAIL_GETTING_RESOURCE_STRING = "Can't find the resource string";

	/** Method constant label Service Not Found */
	static final String SERVICE_NOT_FOUND = "Service not found";

	/** Method constant label Retrieving Service */
	static final String RETRIEVING_SERVICE = "Retrieving service";

	/** Method constant label Adding Service */
	static final String ADDING_SERVICE = "Adding Service";

	/** Method constant label Verifying */
	static final String VERIFING = "Verifing if this Distribute Extension can distribute to the Endpoint";

	/** Method constant label No it has property */
	static final String NO_HAS_PROPERTY = "The property \"Protocols\" can't be found in the Endpoint";

	/** Method constant label The property is Null */
	static final String THE_PROPERTY_IS_NULL = "The property \"Protocols\" it does not contains any value";

	/** Method constant label Has property */
	static final String HAS_PROPERTY = "The property was found in the Endpoint";

	/** Method constant label Accepted */
	static final String ACCEPTED = "Distribution accepted to this Endpoint";

	/** Method constant label Declined */
	static final String DECLINED = "Distribution declined to this Endpoint";

	/** Method constant label Has Protocol */
	static final String HAS_PROTOCOL = "Protocol com.ibm.usmi.kernel.USMIKernel.ipcsap or IPC was found in Endpoint";

	/** Method constant label No Has Protocol */
	static final String NO_HAS_PROTOCOL = "Protocol com.ibm.usmi.kernel.USMIKernel.ipcsap or IPC was NOT found in Endpoint";

}
