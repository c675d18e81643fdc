package com.ibm.usmi.client.cim.listener.system;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.listener.CimListenerPlugin;
import com.ibm.usmi.client.cim.listener.ICimListenerExtension;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class CimListenerSystemExtension implements ICimListenerExtension {
    static Logger logger = Logger.getLogger("com.ibm.usmi.client.cim");
    private static final String CLASSNAME = CimListenerSystemExtension.class.getName();

    /**
     * Only IBM_MgmtHwLogEntryEvent is ignored, matched without regard to case; a null class name
     * is never ignored.
     */
    public boolean isIgnored(CIMInstance indication, String url) {
        // Hardware log entry events are filtered out here
        logger.log(Level.FINEST, "isIgnore is called");
        String className = indication.getClassName();
        if (className != null && className.equalsIgnoreCase("IBM_MgmtHwLogEntryEvent"))
            return true;

        // A registration indication starts discovery before this returns, and is still not
        // ignored.
        if (className != null && className.equalsIgnoreCase("IBM_EndpointRegistration")) {
            logger.log(Level.FINEST, "Invoke discovery");
            CimEndpointAutoDiscovery endpoint = new CimEndpointAutoDiscovery();
            endpoint.invokeDiscovery(indication);
        }
        return false;
    }

    public String getTypeString(CIMInstance indication, String url) {
        return null;
    }

    /**
     * Returns -1 when url or uid is null, when uid cannot go into a criteria literal, when neither
     * URL form matches, or when no resource is found.
     */
    public long getOid(CIMInstance indication, String url, String uid) {
        long oid = -1;

        if (url == null || uid == null) {
            return oid;
        }

        // The uid is placed verbatim between single quotes in the criteria, so values with a quote
        // or backslash are rejected rather than escaped.
        if (!isCriteriaLiteral(uid)) {
            logger.log(Level.FINEST, "UID cannot be used as a criteria value: " + uid);
            return oid;
        }

        // "/UUID=" is tested first, so a URL containing both forms only gets a Server lookup.
        if (url.contains("/UUID=")) {
            try {
                oid = findByUUID(uid);
                logger.log(Level.FINEST, "Indication ME OID: " + oid);
            } catch (ResourceCachingException e) {
                // A lookup failure is logged and leaves oid at -1.
                logger.log(Level.SEVERE, "Could not find ME with UUID: " + uid);
            }
        } else if (url.contains("/UID=") && !uid.equalsIgnoreCase("0")) {
            try {
                logger.log(Level.FINEST, "Looking up OID based on UID: " + uid);
                oid = findByUID(uid);
                logger.log(Level.FINEST, "Indication ME OID: " + oid);
            } catch (ResourceCachingException e) {
                logger.log(Level.SEVERE, "Could not find ME with UID: " + uid);
            }

            // Fallback only when the exact match found nothing or failed, e.g. uid "000A1F" is
            // retried as "a1f".
            if (oid == -1) {
                try {
                    logger.log(Level.FINEST, "Looking up OID based on UID: " + uid);
                    oid = findByUIDIgnore0(uid);
                    logger.log(Level.FINEST, "Indication ME OID: " + oid);
                } catch (ResourceCachingException e) {
                    logger.log(Level.SEVERE, "Could not find ME with UID: " + uid);
                }
            }

        }
        return oid;
    }

    /**
     * Tells whether the value can be placed between single quotes in a criteria string.
     */
    private static boolean isCriteriaLiteral(String value) {
        // Empty input passes.
        return value.indexOf('\'') < 0 && value.indexOf('\\') < 0;
    }

    /**
     * This method returns the OID of the OperatingSystem Resource whose SystemGuid matches the given UID, or -1.
     */
    private long findByUID(String uid) throws ResourceCachingException {

        // Create the criteria string for the query.
        // SystemGuid tells OperatingSystem uId.

        StringBuffer buffer = new StringBuffer();
        // The criteria tries the all-lower and all-upper forms of the UID, e.g. "Ab12" becomes
        // 'ab12' or 'AB12'.
        buffer.append("(");
        buffer.append("OperatingSystem");
        buffer.append(".");
        buffer.append("SystemGuid");
        buffer.append(" == '");
        buffer.append(uid.toLowerCase());
        buffer.append("')");

        buffer.append(" || (");
        buffer.append("OperatingSystem");
        buffer.append(".");
        buffer.append("SystemGuid");
        buffer.append(" == '");
        buffer.append(uid.toUpperCase());
        buffer.append("')");

        // Create resource list criteria
        ResourceListCriteria resLC = new ResourceListCriteria("OperatingSystem", null, buffer.toString());

        logger.log(Level.FINEST, "MEPDiscoveryListener.UID Criteria: " + resLC.toString());

        // get the resources meeting the criteria
        ResourceInstance[] resources = CimListenerPlugin.getResourceCachingService().getResources(resLC);

        // With several matches, the first one returned by the caching service is used.
        if (resources != null && resources.length > 0) {

            // grab the first resource.
            ResourceInstance instance = resources[0];

            // Get OID
            Property property = instance.getProperty("OID");
            if (property != null && property.getValueObject() != null) {
                // The OID value must be a Long; any other type throws ClassCastException out of
                // getOid.
                return ((Long)property.getValueObject()).longValue();
            }

        }

        return -1;
    }

    /**
     * This method returns the OID of the OperatingSystem Resource
     * whose SystemGuid matches the given hexadecimal UID with its leading zeros removed, or -1.
     */
    private long findByUIDIgnore0(String uid) throws ResourceCachingException {
        String matched_uid = uid;
        try {
            // Parsing and reprinting drops leading zeros and lowercases, e.g. "00FF" becomes "ff";
            // values that do not fit a signed long throw and keep the UID as given.
            matched_uid = Long.toHexString(Long.parseLong(uid, 16));
        } catch (NumberFormatException nfe) {
            // not a hexadecimal number; keep the UID as given
        }

        // Create the criteria string for the query.
        // SystemGuid tells OperatingSystem uId.

        StringBuffer buffer = new StringBuffer();
        buffer.append("(");
        buffer.append("OperatingSystem");
        buffer.append(".");
        buffer.append("SystemGuid");
        buffer.append(" == '");
        buffer.append(matched_uid.toLowerCase());
        buffer.append("')");

        buffer.append(" || (");
        buffer.append("OperatingSystem");
        buffer.append(".");
        buffer.append("SystemGuid");
        buffer.append(" == '");
        buffer.append(matched_uid.toUpperCase());
        buffer.append("')");

        // Create resource list criteria
        ResourceListCriteria resLC = new ResourceListCriteria("OperatingSystem", null, buffer.toString());

        logger.log(Level.FINEST, "MEPDiscoveryListener.UID Criteria: " + resLC.toString());

        //get the resources meeting the criteria
        ResourceInstance[] resources = CimListenerPlugin.getResourceCachingService().getResources(resLC);

        if (resources != null && resources.length > 0) {

            // grab the first resource.
            ResourceInstance instance = resources[0];

            // Get OID
            Property property = instance.getProperty("OID");
            if (property != null && property.getValueObject() != null) {
                return ((Long)property.getValueObject()).longValue();
            }

        }

        return -1;
    }

    /** Returns the OID of the Server resource whose SystemBoardUUID matches the given UUID,
     * with or without dashes, skipping multi-node partitions and complexes.
     * @param uid
     * @return the OID, or -1 if none is found
     * @throws ResourceCachingException
     */
    private long findByUUID(String uid) throws ResourceCachingException {
        // Both the lookup value and the reformatted value are taken from the trimmed UUID.
        String uuid = uid.trim();

        // E.g. "0123456789ABCDEF0123456789ABCDEF" becomes "01234567-89AB-CDEF-0123-456789ABCDEF",
        // and a dashed UUID loses its dashes.
        String oppositeFormatUUID = formatUUID(uid.trim());

        StringBuffer buffer = new StringBuffer();
        // Four alternatives: the given format and the opposite dash format, each in all-lower and
        // all-upper case.
        buffer.append("(");
        buffer.append("Server");
        buffer.append(".");
        buffer.append("SystemBoardUUID");
        buffer.append(" == '");
        buffer.append(uuid.toLowerCase());
        buffer.append("')");

        buffer.append(" || (");
        buffer.append("Server");
        buffer.append(".");
        buffer.append("SystemBoardUUID");
        buffer.append(" == '");
        buffer.append(uuid.toUpperCase());
        buffer.append("')");

        // Use the opposite dash format.
        buffer.append(" || (");
        buffer.append("Server");
        buffer.append(".");
        buffer.append("SystemBoardUUID");
        buffer.append(" == '");
        buffer.append(oppositeFormatUUID.toLowerCase());
        buffer.append("')");

        // opposite lower || upper
        buffer.append(" || (");
        buffer.append("Server");
        buffer.append(".");
        buffer.append("SystemBoardUUID");
        buffer.append(" == '");
        buffer.append(oppositeFormatUUID.toUpperCase());
        buffer.append("')");

        // Create resource list criteria
        ResourceListCriteria resLC = new ResourceListCriteria("Server", null, buffer.toString());

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "MEPDiscoveryListener.UID Criteria: " + resLC.toString());
        }

        // get the resources meeting the criteria
        ResourceInstance[] resources = CimListenerPlugin.getResourceCachingService().getResources(resLC);

        Property property = null;
        if (resources != null && resources.length > 0) {
            // The first instance that is neither a partition nor a complex and has an OID wins; if
            // none qualifies, -1 is returned.
            for (ResourceInstance instance : resources) {
                // Resource.MultiNode is a property. Ignore if it is a multi-node partition
                property = instance.getProperty("MultiNode");

                Object multinodeValue;
                // Only a Boolean true skips the instance; a MultiNode value of any other type does
                // not.
                if (property != null && property.getValueObject() != null
                        && (multinodeValue = property.getValueObject()) instanceof Boolean && ((Boolean)multinodeValue).booleanValue()) {
                    logger.log(Level.INFO, "Ignore Partition. MultiNode is true.");
                    continue;
                }

                // Resource.ComplexID is a property. Ignore if it is a complex.
                property = instance.getProperty("ComplexID");
                // Any non-null ComplexID skips the instance, whatever its value.
                if (property != null && property.getValueObject() != null) {
                    logger.log(Level.INFO, "Ignore Complex. ComplexID is not null.");
                    continue;
                }

                // Get OID
                property = instance.getProperty("OID");
                if (property != null && property.getValueObject() != null) {
                    Long oid = ((Long)property.getValueObject()).longValue();
                    logger.log(Level.INFO, "Server resource is found. OID = " + oid);
                    return oid;
                }
            }
        }

        return -1;

    }

    /**
     * Inserts dashes into a 32-character UUID without dashes. Otherwise, remove all dash characters ('-').
     *
     * @param uuid
     * @return uuid in the opposite dash format
     */
    private String formatUUID(String uuid) {
        // Null is returned as null; a string with no dash and not 32 characters long, or whose
        // first dash is at index 0, is returned unchanged.
        if (uuid != null && (uuid.length() == 32) && uuid.indexOf('-') < 0) {
            uuid = uuid.trim();
            uuid = uuid.substring(0, 8) + "-" + uuid.substring(8, 12) + "-" + uuid.substring(12, 16) + "-"
                    + uuid.substring(16, 20) + "-" + uuid.substring(20, 32);
        } else if (uuid != null && uuid.indexOf('-') > 0) {
            uuid = uuid.trim();
            uuid = uuid.replaceAll("-", "");
        }

        return uuid;
    }
}
