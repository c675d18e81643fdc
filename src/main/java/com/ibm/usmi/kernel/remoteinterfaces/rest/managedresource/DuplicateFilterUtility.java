/*
 * Adds a CopyOfGUID IS NULL condition to a query filter when any requested resource type is a
 * subtype of ProtocolEndpoint, and otherwise returns the filter unchanged. The subtype list is
 * fetched once and kept in a static field guarded by MUTEX, so later calls on any thread reuse it.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
        + "(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor.\n\n\n")
public final class DuplicateFilterUtility {

    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.DuplicateFilterUtility";
    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource");
    private static final String PROTOCOLENDPOINT = "ProtocolEndpoint";
    /**
     * Loaded lazily on first use, and null until then.
     */
    private static List<String> allProtocolendPointSubClasses = null;
    private static final Object MUTEX = new Object();

    private DuplicateFilterUtility() {
    }

    /**
     * True if any entry of resTypes is in the subtype list. Null input gives false without loading
     * the list, and an empty array gives false.
     */
    private static boolean isDuplicateResourceType(String[] resTypes) {

        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.entering(CLASSNAME, "isDuplicateResourceType", resTypes);
        }

        boolean dup = false;
        if (resTypes != null) {
            synchronized (MUTEX) {
                if (allProtocolendPointSubClasses == null) {
                    allProtocolendPointSubClasses = RESTUtilities.getAllSubResourceTypes(PROTOCOLENDPOINT);
                }
            }
            for (String s : resTypes) {
                if (allProtocolendPointSubClasses.contains(s)) {
                    dup = true;
                    break;
                }
            }
        }

        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.exiting(CLASSNAME, "isDuplicateResourceType", dup);
        }
        return dup;
    }

    public static String appendDuplicateFilterClause(String[] resTypes, String whereClause) {

        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.entering(CLASSNAME, "appendDuplicateFilterClause", whereClause);
        }

        if (!isDuplicateResourceType(resTypes)) {
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.exiting(CLASSNAME, "isDuplicateResourceType", whereClause);
            }
            return whereClause;
        }

        // The result feeds ConditionalStatementParser, which splits on whitespace, so the
        // parentheses are set apart by spaces. For example, Name = 'x' becomes CopyOfGUID IS NULL
        // AND ( Name = 'x' ). A null or blank filter becomes CopyOfGUID IS NULL alone.
        String updatedWhereClause = whereClause != null ? whereClause.trim() : whereClause;
        if (updatedWhereClause != null && !"".equals(updatedWhereClause)) {
            updatedWhereClause = "CopyOfGUID IS NULL AND ( " + updatedWhereClause + " )";
        } else {
            updatedWhereClause = "CopyOfGUID IS NULL";
        }

        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.exiting(CLASSNAME, "isDuplicateResourceType", updatedWhereClause);
        }

        return updatedWhereClause;
    }
}
