package com.ibm.usmi.services.updates.distribution;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Public constants used by the distribution service
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n"
    + "(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n\n")
public class DistributionConstants
{
    // ////////////////////////////////////////////////////////////////
    // Constants
    // ////////////////////////////////////////////////////////////////

    /**
     * ID for the distribution extension point.
     */
    public static final String EXTENSION_POINT_ID = "com.ibm.usmi.services.updates.distribution.distribution";     //$NON-NLS-1$

    /**
     * The property key for the timeout in minutes for agentless distributions.
     */
    public static final String AGENTLESS_TIMEOUT_KEY = "AgentlessDistributionTimeoutInMinutes";                    //$NON-NLS-1$
    /** default value for agentless timeout, 120 minutes in milliseconds */
    public static final int DEFAULT_AGENTLESS_TIMEOUT = 120 * 60 * 1000;

    /** bytes constants */
    public static final long KILOBYTE = 1024;
    /**
     * MEGABYTE is 1024 * 1024 = 1,048,576 bytes. Because KILOBYTE is a long, this product and any
     * expression built from these constants use long arithmetic. For example, 4096 * MEGABYTE =
     * 4,294,967,296, which is more than int's maximum of 2,147,483,647 but fits here without
     * wrapping. Keep these constants long: narrowing them to int would make such products overflow
     * silently.
     */
    public static final long MEGABYTE = KILOBYTE * KILOBYTE;

    /* General Distribution Status Request Codes */
    /** Status of unknown */
    public static final int STATUS_REQUEST_UNKNOWN = 631;
    /** Status of initialized */
    public static final int STATUS_REQUEST_INITIALIZED = 632;
    /** Status of active */
    public static final int STATUS_REQUEST_ACTIVE = 633;
    /** Status of completed on all endpoints */
    public static final int STATUS_REQUEST_ENDED = 634;
    /** Status of completed but did not have endpoints */
    public static final int STATUS_REQUEST_ENDED_NO_ENDPOINTS = 635;
    /** Status of failed */
    public static final int STATUS_REQUEST_FAILED = -636;

    /* Provider Status Request Codes */
    /** Status of active */
    public static final int STATUS_PROVIDER_ACTIVE = 640;
    /** Status of completed successfully on all endpoints */
    public static final int STATUS_PROVIDER_SUCCESS = 641;
    /** Status of canceled distribution */
    public static final int STATUS_PROVIDER_CANCELED = -651;
    /** Status of failed to distribution */
    public static final int STATUS_PROVIDER_FAILED = -652;
    /** Status of timed out distribution */
    public static final int STATUS_PROVIDER_TIMEDOUT = -653;
    /** Status of distribution to an invalid endpoint */
    public static final int STATUS_PROVIDER_BAD_ENDPOINT = -654;

    /* Update Distribution Statuses */
    /** Status indicating the update and endpoint are initialized */
    public static final int STATUS_UPDATE_INITIALIZED = 0;
    /** Status indicating distribution to the endpoint has begun */
    public static final int STATUS_UPDATE_DISTRIBUTETO_ACTIVE = 681;
    /** Status indicating redistribution from the endpoint has begun */
    public static final int STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE = 682;
    /** Status indicating the distribution to the endpoint was successful */
    public static final int STATUS_UPDATE_DISTRIBUTED_TO = 683;
    /** Status indicating the redistribution from the endpoint was successful */
    public static final int STATUS_UPDATE_DISTRIBUTED_FROM = 684;
    /** Status indicating the current file is being distributed */
    public static final int STATUS_UPDATE_CURRENTFILE = 685;
    /** Status indicating the distribution to the endpoint failed */
    public static final int STATUS_UPDATE_DISTRIBUTETO_FAILED = -660;
    /** Status indicating the redistribution from the endpoint failed */
    public static final int STATUS_UPDATE_DISTRIBUTEFROM_FAILED = -661;
    /** Status indicating a file is missing */
    public static final int STATUS_UPDATE_FILE_MISSING = -662;
    /** Status indicating a directory was not successfully created */
    public static final int STATUS_UPDATE_DIRECTORY_FAILED = -663;
}
