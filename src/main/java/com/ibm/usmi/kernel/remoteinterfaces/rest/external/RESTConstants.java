package com.ibm.usmi.kernel.remoteinterfaces.rest.external;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernelservices.server.RemoteInterfaceResources;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.osgi.framework.Version;

/**
 * Constants and Enums that may be used by other components, such as clients.
 *
 */
@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public final class RESTConstants
{
    /**
     * Character encoding constant for UTF-8, since http stacks you can pick up
     * any encoding for string, so if not one specified then you will have to specify
     * that you want to use UTF-8 on the client and server.
     */
    public static final String UTF8_CHAR_SET = "UTF-8";

    /**
     * Standard URI paths for access to Resource collections.
     *
     * The values below can be used externally to build the baseURI
     */
    public static final String CONTEXT_ROOT = "/ibm/director/rest/";

    public static final String URI_PATH_SEPARATOR = "/";

    /**
     * Standard sub-path for access to related services. Example:
     *
     * cp>resource identifier>relatedservice identifier
     */
    public static final String RELATEDSERVICES_SUB_PATH = "relatedservices";

    /**
     * Prevent external instantiation
     */
    private RESTConstants()
    {
        // no super calling constructor required here
    }

    /**
     * The resource bundle containing the translated externalized strings for this
     * component.
     */
    public static final String BASE_RESOURCE_BUNDLE = RemoteInterfaceResources.class.getName();
    
    /**
     * Experimental Qualifier
     */
    public static final String QUAL_EXPERIMENTAL = "EXPERIMENTAL";
    
    /**
     * Internal Qualifier
     */
    public static final String QUAL_INTERNAL = "INTERNAL";

    /**
     * Deprecated Qualifier
     */
    public static final String QUAL_DEPRECATED = "DEPRECATED";

    /**
     * Holds the English description for each job activation status
     */
    private static Map<Integer, String> activationStatusMap = new HashMap<Integer, String>(10);
    /**
     * Convert the Activation Change to an English Descripton
    */
    public static final Map<Integer, String> JOB_ACTIVATION_STATUS_STRINGS;
    /**
    * Constants for version mappings for the ISDAPIVersion property
    */
    public static final String PAD_MISSING_MINOR_UPDATE_PATCH_VER = ".0.0.0";
    public static final String PAD_MISSING_UPDATE_PATCH_VER = ".0.0";
    public static final String PAD_MISSING_PATCH_VER = ".0";
    /**
     * This is a regular expression: the bracketed dot matches a literal dot, so String.split turns
     * "6.2.1" into 6, 2 and 1.
     */
    public static final String VER_SPLIT_EXP = "([.])";
    /**
    * Key of the ISDAPIVersion property
    */
    public static final String ISD_API_VERSION_KEY = "ISDAPIVersion";
    /**
    * Default API version
    */
    public static final Version DEFAULT_ISD_API_VERSION = new Version("6.1.2.0");
    /**
    * Significant API versions for features introduced in the given version
    * All versions less than the versions constants defined here must be treated
    * as previous version.
    */
    public static final Version ISD_API_VERSION_FOR_6210 = new Version("6.2.1.0");
    public static final Version ISD_API_VERSION_FOR_6300 = new Version("6.3.0.0");
    
    
    /**
     * Initializes the activation status strings for Job Entries.
     */
    static
    {
        // Indicates the job cycle has just started and is in the "Starting" state
        activationStatusMap.put(Integer.valueOf(0), "Starting");
        // Indicates the job cycle has completed in the ActivationState of "Active"
        activationStatusMap.put(Integer.valueOf(1), "Active");
        // Indicates the job cycle has completed in the ActivationState of "ActiveWithErrors"
        activationStatusMap.put(Integer.valueOf(2), "ActiveWithErrors");
        // Indicates the job cycle has completed in the ActivationState of "Waiting"
        activationStatusMap.put(Integer.valueOf(5), "Waiting");
        // Indicates the job cycle has completed in the ActivationState of "WaitingWithErrors"
        activationStatusMap.put(Integer.valueOf(6), "WaitingWithErrors");

        // Used for job end entries that are in a complete
        activationStatusMap.put(Integer.valueOf(-1), "Complete");
        // Used for job end entries that are in a completewitherros
        activationStatusMap.put(Integer.valueOf(-2), "CompleteWithErrors");
        // -3 Used for job end entries that are closed by console
        activationStatusMap.put(Integer.valueOf(-3), "ClosedByConsole");
        // -4 Used for job end entries that are closed by the task server
        activationStatusMap.put(Integer.valueOf(-4), "ClosedByTaskServer");
        // -5 Used for job end entries that are closed by a timeout
        activationStatusMap.put(Integer.valueOf(-5), "TimeOut");

        // activationStatusMap is declared above this block, so it already exists when the puts
        // run. Moving the declaration below would make the puts fail on null. Callers get a
        // read-only view of the map. Keys 3 and 4 are absent, so looking them up returns null.
        JOB_ACTIVATION_STATUS_STRINGS = Collections.unmodifiableMap(activationStatusMap);
    }
    
    /**
     * Component identifier of the base Director.
     */
    public static final String COMPONENT_ID_BASE_DIRECTOR = "ISDBase";

    /**
     * Key of the request correlation ID.
     */
    public static final String ISD_REQUEST_CORRELATION_ID = "X-ISD-Correlator";
}
