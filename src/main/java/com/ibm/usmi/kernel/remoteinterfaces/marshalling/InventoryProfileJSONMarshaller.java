package com.ibm.usmi.kernel.remoteinterfaces.marshalling;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  Utility methods for producing JSON representations of
 *  {@link ExtendedDiscoveryProfile} objects and for producing
 *  JSONtext for a list of inventory profiles.
 *
 *  This class is intended for REST support only and not to
 *  be called by third party applications or plugins.
 *  There is no guarantee for future compatibility.
 */
@Copyright(
        "\n\nLicensed Materials - Property of Example Vendor\n\n" +
        "(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor.\n\n\n")
public final class InventoryProfileJSONMarshaller {

    private static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Example Vendor\n\n" +
            "(C) Copyright Example Vendor 2009, 2010 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "Example Vendor.\n\n\n";

    private static final String CLASSNAME                   = "com.ibm.usmi.kernel.remoteinterfaces.marshalling.InventoryProfileJSONMarshaller";
    /**
     * The logger is named after the package: the class name is cut at its last dot.
     */
    private static final Logger LOGGER                      = Logger.getLogger(CLASSNAME.substring(0, CLASSNAME.lastIndexOf(".")));

    /**
     * URI property name
     */
    public static final String URI_KEY                      = "uri";
    /**
     * Profile identifier property name
     */
    public static final String PROFILE_ID_KEY               = "ProfileID";
    /**
     * Profile name property name
     */
    public static final String NAME_KEY                     = "DisplayName";
    /**
     * Profile description property name
     */
    public static final String DESCRIPTION_KEY              = "Description";
    /**
     * Profile resource types property name
     */
    public static final String OBJECT_TYPES_KEY             = "ObjectTypes";
    /**
     * Profile resource type display names property name
     */
    public static final String OBJECT_TYPES_DISPLAYNAME_KEY = "ObjectTypesDisplayNames";
    /**
     * Profile hidden property name
     */
    public static final String HIDDEN_KEY                   = "Hidden";
    /**
     * Profile read only property name
     */
    public static final String READ_ONLY_KEY                = "ReadOnly";
    /**
     * Profile options property name
     */
    public static final String OPTIONS_KEY                  = "Options";

    // Options sub-properties
    /**
     * Profile timeout property name
     */
    public static final String TIMEOUT_KEY                  = "TimeoutPeriod";
    /**
     * Max number of allowed simultaneous inventory jobs property name
     */
    public static final String MAX_CONNECTION_KEY           = "MaxSimultaneousConnections" ;
    /**
     * Retry agentless managed node inventory property name
     */
    public static final String RETRY_FAILED_AGENT_KEY       = "RetryFailedAgent";

    /**
     * Property for the URI location on the managed object
     */
    public static final String INVENTORY_URI_KEY            = "Inventory";

    /*
     * Constructor. Utility classes should not have a public or default constructor.
     */
    private InventoryProfileJSONMarshaller() {
    }

    /**
     * Marshals a list of inventory profiles to a JSON string.
     * <p>
     * If props parameter is null, only the URI, id and name will be marshalled.
     * If props is non-null, the listed properties will be marshalled; "Options",
     * "TimeoutPeriod", "MaxSimultaneousConnections" and "RetryFailedAgent" each
     * add the options object.

     * @param invProfiles   The inventory profile objects to be marshalled
     * @param props The subset of properties to be marshalled
     * @param baseURI Base URI for generation of the URI property in the JSON response
     *
     * @return The JSON string representation of the list of profiles
     */
    public static String inventoryProfileListToJSONString(List<ExtendedDiscoveryProfile> invProfiles,
            List<String> props, String baseURI) {

        final String METHOD = "inventoryProfileListToJSONString";
        // Checking FINEST once avoids building the entry argument array when tracing is off.
        final boolean isFinestLoggable = LOGGER.isLoggable(Level.FINEST);
        if(isFinestLoggable){
          LOGGER.entering(CLASSNAME, METHOD, new Object[] {invProfiles, props, baseURI});
        }

        // Commas go only between items, so an empty list gives {"inventoryprofiles":[]}.
        StringBuilder builder = new StringBuilder("{\"inventoryprofiles\":[");
        Iterator<ExtendedDiscoveryProfile> invProfileItr = invProfiles.iterator();
        while(invProfileItr.hasNext()){
            ExtendedDiscoveryProfile invProfile = invProfileItr.next();
            // Passing longJSON false means a null props list gives only uri, ProfileID,
            // DisplayName and, for "resources" bases, Inventory.
            String invJSON = inventoryProfileToJSONString(invProfile, props, baseURI, false);
            builder.append(invJSON);
            if(invProfileItr.hasNext()){
                builder.append(",");
            }
        }
        builder.append("]}");

        if(isFinestLoggable) {
          LOGGER.exiting(CLASSNAME, METHOD, builder.toString());
        }

        return builder.toString();
    }

    /**
     * Marshals an ExtendedInventoryProfile object to a JSON string.
     * <p>
     * If propsList parameter is null and longJSON is false, only the URI,
     * id and name will be marshalled.
     * Passing a non-null value for propsList will result in all the properties
     * listed in props being marshalled.
     * <p>
     * If propsList is null and longJSON is true, "description",  "objectTypes", "readOnly",
     * "hidden" and "options" properties are marshalled.
     *
     * @param invProfile   The inventory profile object to be marshalled
     * @param props The subset of properties to be marshalled
     * @param baseURI Base URI for generation of the URI property in the JSON response
     * @param longJSON  if true and propsList is null, a long JSON string is returned.
     *
     * @return The JSON string representation of the ExtendedDiscoveryProfile
     */
    public static String inventoryProfileToJSONString(ExtendedDiscoveryProfile invProfile,
            List<String> props, String baseURI, boolean longJSON) {

        final String METHOD = "inventoryProfileToJSONString";
        boolean isFinestLoggable = LOGGER.isLoggable(Level.FINEST);

        if(isFinestLoggable){
          LOGGER.entering(CLASSNAME, METHOD, new Object[] {invProfile, props, baseURI});
        }

        // A LinkedHashMap keeps insertion order, so the JSON keys always come out as uri,
        // ProfileID, the optional Inventory, DisplayName, and then the requested properties in
        // request order.
        Map<String, Object> invProfileJSONMap = new LinkedHashMap<String, Object>();
        List<String> propsToWrite = props;
        invProfileJSONMap.put(URI_KEY, getInventoryProfileURI(invProfile.getID(), baseURI));
        invProfileJSONMap.put(PROFILE_ID_KEY, invProfile.getID());

        // if request coming from resources, fill in the Inventory uri
        if (baseURI != null && baseURI.startsWith("resources")) {
            // This builds on the profile URI. For example, base "resources/7" with ID "7" gives
            // "/ibm/director/rest/resources/7/inventory". The Inventory key is added only when
            // baseURI starts with "resources".
            StringBuilder tmp = new StringBuilder(getInventoryProfileURI(invProfile.getID(),baseURI));
            tmp.append("/").append("inventory");
            invProfileJSONMap.put(INVENTORY_URI_KEY, tmp.toString());
        }
        invProfileJSONMap.put(NAME_KEY, invProfile.getName());

        // The long form applies only when no properties were requested. An explicit list, even an
        // empty one, always wins over longJSON.
        if((props == null) && longJSON) {
            propsToWrite = Arrays.asList( new String[] {DESCRIPTION_KEY, OBJECT_TYPES_KEY, READ_ONLY_KEY, HIDDEN_KEY, OPTIONS_KEY});
        }

        if (propsToWrite != null) {
            for (String prop : propsToWrite) {
                // Names are matched ignoring case. Unknown names are skipped without error, and a
                // repeated name just overwrites the same key.
                if(prop.equalsIgnoreCase(DESCRIPTION_KEY)) {
                    invProfileJSONMap.put(DESCRIPTION_KEY, invProfile.getDescription());
                } else if(prop.equalsIgnoreCase(OBJECT_TYPES_KEY)) {
                    invProfileJSONMap.put(OBJECT_TYPES_KEY, invProfile.getResourceTypes());
                } else if(prop.equalsIgnoreCase(READ_ONLY_KEY)) {
                    invProfileJSONMap.put(READ_ONLY_KEY, invProfile.isReadOnly());
                } else if(prop.equalsIgnoreCase(HIDDEN_KEY)) {
                    // Hidden is written as the inverse of the profile's visibility.
                    invProfileJSONMap.put(HIDDEN_KEY, !invProfile.isVisible());
                }
            }

            // Unlike the loop above, these contains() checks are case-sensitive, so only the exact
            // key spellings add the options object. Any one of the four keys adds all three
            // options, not just the one that was named.
            if(propsToWrite.contains(OPTIONS_KEY) || propsToWrite.contains(TIMEOUT_KEY) || propsToWrite.contains(MAX_CONNECTION_KEY) ||propsToWrite.contains(RETRY_FAILED_AGENT_KEY)) {
                Map<String, Object> optionsJSONmap = new LinkedHashMap<String, Object>(3);
                optionsJSONmap.put(TIMEOUT_KEY, invProfile.getTimeout());
                optionsJSONmap.put(MAX_CONNECTION_KEY, invProfile.getConcurrentThreads());
                optionsJSONmap.put(RETRY_FAILED_AGENT_KEY, Boolean.valueOf(invProfile.isRestartOnFailed()));
                invProfileJSONMap.put(OPTIONS_KEY, optionsJSONmap);
            }
        }

        String jsonString = JSONMarshaller.mapToJSONString(invProfileJSONMap);
        if(isFinestLoggable){
          LOGGER.exiting(CLASSNAME, METHOD, jsonString);
        }

        return jsonString;
    }

    /**
     * Returns a String URI for a GET request for a profile with the specified ID.
     *
     * @param profileID The profile ID
     * @param baseURI   The base URI (e.g. inventoryprofiles or discoveryprofiles)
     * @return  The URI for the profile.
     *          The URI will start with a leading slash character: / .
     */
    public static String getInventoryProfileURI(String profileID, String baseURI) {
        String base = baseURI != null ? baseURI : "inventoryprofiles";
        // If baseURI already ends with the profile ID, the ID is not appended again. For example,
        // ID "7" with a null base gives "/ibm/director/rest/inventoryprofiles/7", and base
        // "resources/7" gives "/ibm/director/rest/resources/7". The test matches the whole last
        // path segment.
        String uri = "/ibm/director/rest/" + base +
            (baseURI != null && baseURI.endsWith("/" + profileID) ? "" : "/" + profileID);
        return uri;
    }
}
