package com.ibm.usmi.services.manageableendpoint;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Dictionary;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

/**
 * Interface for the data collection command execution.
 */
public interface IDataCollectionCommand {

    /** default EED file size in bytes (10 MB) */
    public static final long DEFAULT_EED_FILE_SIZE = (1024 * 1024 * 10);
    /**
     * These are plain int codes. ERROR_ANOTHER_DATACOLLECTION_RUNNING (2) is kept apart from ERROR
     * (1) so a busy collector can be told from a failed one. DEFAULT_EED_FILE_SIZE above is
     * computed in int, 1024 * 1024 * 10 = 10485760, which fits in int before it widens to long.
     */
    public static final int SUCCESS = 0;
    public static final int ERROR = 1;
    public static final int ERROR_ANOTHER_DATACOLLECTION_RUNNING = 2;
    /**
     * GUID and OID hold key names, not values. The key behind OID is "event.meid".
     */
    public static final String GUID = "endpoint.guid";
    public static final String OID = "event.meid";

    /* The extension to append to the data collection archive i.e. ".eep" */
    public static final String PROP_COLLECTOR_EXTENSION = "collector.extension";

    /* The number of files to attempt to collect after the first attempt fails */
    public static final String PROP_NUMBER_OF_ATTEMPTS = "number.of.attempts";

    /* The directory to place collected uncompressed data-collection results into */
    public static final String PROP_OUTPUT_DIRECTORY_PATH = "output.directory.path";

    /**
     * Invoke a data collection command for a specific data collection
     * @param suffix
     * @param properties
     * @param locale
     * @return command result
     */
    public ICommandResult invoke(String suffix, Dictionary properties, Locale locale);

}
