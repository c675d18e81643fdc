/*
 * Holds shared strings and one number for the package: the logger name that FPKeywords and
 * FileInfo pass to Logger.getLogger, the base name of the package resource bundle, and fixed log
 * texts for entering and leaving methods, bundle start and stop, service tracking and the endpoint
 * protocol check. Members declared without public are visible only inside this package.
 */
package com.ibm.director.updates.legacy.distribution.IPCDistributor;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class IPCDistributorConstants
{

    static String copyright="(C) Copyright IBM Corp. 2006, 2010.";

    /**
     * The Logger ID for this Bundle.
     */
    public static final String LOGGER_ID = "com.ibm.director.updates.legacy.distribution.IPCDistributor";


    /**
     * Convenience entry method and argument value.
     */
    static final String FALSE    = "false";
    static final String TRUE     = "true";
    static final String REQUESTED_METHOD  = "requestedMethod: ";
    static final String GIVEN_ARGS       = "args: ";
    /**
     * The property name and its numeric type code form a pair, so change them together.
     */
    public static final String BLK_FILE_PATH = "BlkFilePath";
    public static final int    PROPTYPE_BLK_FILE_PATH = 1;

    /**
     * Resource constants for logging.
     */
    static final String ENTERING                         = "Entering to method";
    static final String ENTERING_CONSTRUCTOR              = "Entering to constructor";
    /**
     * FileInfo logs ENTERING and EXITING as its trace messages when it is constructed.
     */
    static final String EXITING                          = "Exiting from method";
    static final String EXITING_CONSTRUCTOR               = "Exiting from constructor";
    static final String RETRIEVING                    = "Retrieving label";
    /**
     * Fully qualified base name of the resource bundle, which sits in this same package.
     */
    static final String IPCDISTRIBUTOR_RESOURCES =
        "com.ibm.director.updates.legacy.distribution.IPCDistributor.IPCDistributorResources";
    public static final String REMOVING = "Removing a service";
    static final String FAIL_GETTING_RESOURCE_EBUNDLE = "Can't get the ResourceBundle for this bundle";
    static final String STARTING = "Starting bundle";
    static final String TRACKING_RCS_SERVICE = "Trackin Resource Caching Service";
    static final String TRACKING_MES_SERVICE = "Trackin Manageable Element Service";
    static final String STOPPING = "Stopping bundle";
    static final String FAIL_GETTING_RESOURCE_STRING = "Can't find the resource string";
    static final String SERVICE_NOT_FOUND = "Service not found";
    public static final String RETRIEVING_SERVICE = "Retrieving service";
    public static final String ADDING_SERVICE = "Adding Service";


    /**
     * Message texts for checking an endpoint before distribution: the "Protocols" property
     * missing, empty or found, the IPC protocol present or absent, and the result, accepted or
     * declined.
     */
    static final String VERIFING = "Verifing if this Distribute Extension can distribute to the Endpoint";
    static final String NO_HAS_PROPERTY = "The property \"Protocols\" can't be found in the Endpoint";
    static final String THE_PROPERTY_IS_NULL = "The property \"Protocols\" it does not contains any value";
    static final String HAS_PROPERTY = "The property was found in the Endpoint";
    static final String ACCEPTED = "Distribution accepted to this Endpoint";
    static final String DECLINED = "Distribution declined to this Endpoint";
    static final String HAS_PROTOCOL = "Protocol com.ibm.usmi.kernel.USMIKernel.ipcsap or IPC was found in Endpoint";
    static final String NO_HAS_PROTOCOL = "Protocol com.ibm.usmi.kernel.USMIKernel.ipcsap or IPC was NOT found in Endpoint";

}
