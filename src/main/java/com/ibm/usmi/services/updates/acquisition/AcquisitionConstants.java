/*
 * Shared constants for the acquisition service: the resource bundle and extension point IDs, the
 * attribute and parameter names used in acquisition extension configuration, and the integer
 * status codes for requests, providers and single updates. The static blocks then group the update
 * codes into lists that callers can test with contains(). Every negative code marks a failure,
 * cancellation, timeout, not-found or no-match outcome. The one exception is
 * STATUS_PROVIDER_NOUPDATESMATCHCRITERIA, which is positive (437).
 */
package com.ibm.usmi.services.updates.acquisition;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of Example Systems Ltd.\n\n(C) Copyright Example Systems Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Ltd.\n\n\n")
public class AcquisitionConstants {
	
	/**
	 * A plain Object whose only possible use is as a monitor. Being static and protected, one
	 * instance is shared by code in this package and by subclasses.
	 */
	protected static final Object SLOCK = new Object();

	/*
	 * Resource bundle for acquisition service
	 */
	public static final String RESOURCE_BUNDLE = "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources";

	/*
	 * Acquisition extension point ID
	 */
	public static final String ACQUISITION_EXTENSION_POINT_ID = "com.ibm.usmi.services.updates.acquisition.acquisition";

	/*
	 * Acquisition criteria extension point ID
	 */
	public static final String CRITERIA_EXTENSION_POINT_ID = "com.ibm.usmi.services.updates.acquisition.criteria";

	/*
	 * Acquisition extension point attributes and parameter names
	 */
	public static final String EXT_ATTR_USEDESCRIPTORGEN = "useDescriptorGen";
	public static final String EXT_ATTR_IGNOREMISSINGSDD = "ignoreMissingSdd";
	public static final String EXT_ATTR_DOWNLOADUPDATEREQUISITES = "downloadUpdateRequisites";
	public static final String EXT_ATTR_USECRITERIAOPOR = "useCriteriaOpOR";
	public static final String EXT_ATTR_REQUISITEUPDATEFILTER = "requisiteUpdateFilter";
	/**
	 * Unlike the EXT_ATTR_ names above it, this one is a parameter name.
	 */
	public static final String EXT_PARAM_NAME_UPDATEPACKAGEFILTER = "updatePackageFilter";

    /**
     * Config ID and provider type string for the Director acquisition provider.
     */
    public static final String  DIRECTOR_ACQ_CONFIG_ID       = "directorAcquisitionExtension";
    public static final String  DIRECTOR_ACQ_PROVIDER_TYPE   = "Director";

	/*
	 * Status values
	 */
	public static final int STATUS_REQUEST_UNKNOWN = 431;
	/**
	 * Request codes do not follow lifecycle order numerically: SUCCESS (446) is lower than the
	 * acquire start/end markers (449 to 452). Compare them by equality, never by range.
	 */
	public static final int STATUS_REQUEST_INITIALIZED = 432;
	public static final int STATUS_REQUEST_ACTIVE = 433;
	public static final int STATUS_REQUEST_INITIAL_ACQUIRES_START = 449;
	public static final int STATUS_REQUEST_INITIAL_ACQUIRES_END = 450;
	public static final int STATUS_REQUEST_REQUISITE_ACQUIRES_START = 451;
	public static final int STATUS_REQUEST_REQUISITE_ACQUIRES_END = 452;
	public static final int STATUS_REQUEST_SUCCESS = 446;
	public static final int STATUS_REQUEST_CANCELED = -471;
	public static final int STATUS_REQUEST_FAILED = -479;

	/**
	 * Provider codes run from 434 to 437 for progress and success, and from -470 to -478 for
	 * failure outcomes.
	 */
	public static final int STATUS_PROVIDER_QUERY_ACTIVE = 434;
	public static final int STATUS_PROVIDER_DOWNLOAD_ACTIVE = 435;
	public static final int STATUS_PROVIDER_SUCCESS = 436;
	public static final int STATUS_PROVIDER_NOUPDATESMATCHCRITERIA = 437;
	public static final int STATUS_PROVIDER_NOUPDATESMATCHIDS = -470;
	public static final int STATUS_PROVIDER_FAILED = -472;
	public static final int STATUS_PROVIDER_TIMEDOUT = -473;
	public static final int STATUS_PROVIDER_CANCELED = -478;

	/**
	 * Update codes cover 439 to 448 and -474 to -477, plus the descriptor failures below.
	 */
	public static final int STATUS_UPDATE_UNKNOWN = 439;
	public static final int STATUS_UPDATE_AVAILABLE = 440;
	public static final int STATUS_UPDATE_ERROR = -474;
	public static final int STATUS_UPDATE_NOT_FOUND = -475;
	public static final int STATUS_UPDATE_DISABLED = 441;
	public static final int STATUS_UPDATE_DOWNLOAD_ACTIVE = 442;
	public static final int STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE = 443;
	public static final int STATUS_UPDATE_DOWNLOADED_EXISTING = 444;
	public static final int STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING = 445;
	public static final int STATUS_UPDATE_DOWNLOADED_NEW = 447;
	public static final int STATUS_UPDATE_DOWNLOADED_METADATA_NEW = 448;
	public static final int STATUS_UPDATE_DOWNLOAD_FAILED = -476;
	public static final int STATUS_UPDATE_DOWNLOAD_METADATA_FAILED = -477;

	/**
	 * The descriptor and SDD failures use their own -400 to -402 block, separate from the other
	 * update codes.
	 */
	public static final int STATUS_UPDATE_GEN_SDD_FAILED = -400;
	public static final int STATUS_UPDATE_PARSE_SDD_FAILED = -401;
	public static final int STATUS_UPDATE_LOAD_DESCRIPTOR_FAILED = -402;

	/*
	 * Status list for update that completes with no errors (successful)
	 */
	public static final List<Integer> STATUS_LIST_UPDATE_COMPLETEWITHOUTERROR = new ArrayList<Integer>();
	static {
		// DISABLED (441) counts as finished without error, alongside the four "downloaded" codes,
		// which gives five codes in all.
		STATUS_LIST_UPDATE_COMPLETEWITHOUTERROR.add(AcquisitionConstants.STATUS_UPDATE_DISABLED);
		STATUS_LIST_UPDATE_COMPLETEWITHOUTERROR.add(AcquisitionConstants.STATUS_UPDATE_DOWNLOADED_EXISTING);
		STATUS_LIST_UPDATE_COMPLETEWITHOUTERROR.add(AcquisitionConstants.STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING);
		STATUS_LIST_UPDATE_COMPLETEWITHOUTERROR.add(AcquisitionConstants.STATUS_UPDATE_DOWNLOADED_NEW);
		STATUS_LIST_UPDATE_COMPLETEWITHOUTERROR.add(AcquisitionConstants.STATUS_UPDATE_DOWNLOADED_METADATA_NEW);
	}

	/*
	 * Status list for updates that completed with an error (failure)
	 */
	public static final List<Integer> STATUS_LIST_UPDATE_HASERROR = new ArrayList<Integer>();
	static {
		// Seven failure codes, all of them negative.
		STATUS_LIST_UPDATE_HASERROR.add(AcquisitionConstants.STATUS_UPDATE_ERROR);
		STATUS_LIST_UPDATE_HASERROR.add(AcquisitionConstants.STATUS_UPDATE_NOT_FOUND);
		STATUS_LIST_UPDATE_HASERROR.add(AcquisitionConstants.STATUS_UPDATE_DOWNLOAD_FAILED);
		STATUS_LIST_UPDATE_HASERROR.add(AcquisitionConstants.STATUS_UPDATE_DOWNLOAD_METADATA_FAILED);
		STATUS_LIST_UPDATE_HASERROR.add(AcquisitionConstants.STATUS_UPDATE_GEN_SDD_FAILED);
		STATUS_LIST_UPDATE_HASERROR.add(AcquisitionConstants.STATUS_UPDATE_PARSE_SDD_FAILED);
		STATUS_LIST_UPDATE_HASERROR.add(AcquisitionConstants.STATUS_UPDATE_LOAD_DESCRIPTOR_FAILED);
	}
	
	/*
	 * Status list for updates that completed with error or success (not active)
	 */
	public static final List<Integer> STATUS_LIST_UPDATE_COMPLETED = new ArrayList<Integer>();
	static {
		// Static initializers run in textual order, so both source lists are already filled here.
		// If this block were moved above them, addAll would copy empty lists. The codes are copied
		// at class initialization, so later edits to the source lists do not reach this list.
		STATUS_LIST_UPDATE_COMPLETED.addAll(STATUS_LIST_UPDATE_COMPLETEWITHOUTERROR);
		STATUS_LIST_UPDATE_COMPLETED.addAll(STATUS_LIST_UPDATE_HASERROR);
	}
	
	/*
	 * Status list for updates that are still active
	 */
	public static final List<Integer> STATUS_LIST_UPDATE_ACTIVE = new ArrayList<Integer>();
	static {
		// UNKNOWN and AVAILABLE count as still active, even though no download is running.
		// COMPLETED (12 codes) and ACTIVE (4 codes) together cover all 16 update codes with no
		// overlap.
		STATUS_LIST_UPDATE_ACTIVE.add(AcquisitionConstants.STATUS_UPDATE_UNKNOWN);
		STATUS_LIST_UPDATE_ACTIVE.add(AcquisitionConstants.STATUS_UPDATE_AVAILABLE);
		STATUS_LIST_UPDATE_ACTIVE.add(AcquisitionConstants.STATUS_UPDATE_DOWNLOAD_ACTIVE);
		STATUS_LIST_UPDATE_ACTIVE.add(AcquisitionConstants.STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE);
	}
	
	/*
	 * Status list for update that completes with an error (failure) or is still active
	 */
	public static final List<Integer> STATUS_LIST_UPDATE_COMPLETEWITHERROR = new ArrayList<Integer>();
	static {
		// The result is exactly the 11 update codes not in COMPLETEWITHOUTERROR. For example,
		// AVAILABLE (440) is included and DOWNLOADED_NEW (447) is not.
		STATUS_LIST_UPDATE_COMPLETEWITHERROR.addAll(STATUS_LIST_UPDATE_HASERROR);
		STATUS_LIST_UPDATE_COMPLETEWITHERROR.addAll(STATUS_LIST_UPDATE_ACTIVE);
	}

	/**
	 * Both values are long, so arithmetic with them runs in 64-bit and stays free of int overflow.
	 */
	public static final long TIME_LOADUPDATESDD = 5L;
	public static final long TIME_BYTESPERSECOND = 512000L;
	
}
