package com.ibm.director.updates.linux.utils;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * this class represents a result of a compliance check
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class ComplianceResult implements Comparable<ComplianceResult> {

    private static final String CLASS = ComplianceResult.class.getName();

    // Create a logger for use in this class
    private static final Logger m_logger = Logger.getLogger(ComplianceResult.class.getPackage().getName());

    private String m_updateName;
    private String m_updateVersion;

    @SuppressWarnings("unused")
    private ComplianceResult() {
        m_updateName = "";
        m_updateVersion = "";
    }

    public ComplianceResult(String name, String version) {

        // If either argument is null, both fields stay empty, so name and version are never null
        // afterwards.
        m_updateName = "";     //default of empty string
        m_updateVersion = "";

        if (name != null && version != null) {
            m_updateName = name;
            m_updateVersion = version;
        } else if (m_logger.isLoggable(Level.WARNING)) {
            m_logger.logp(Level.WARNING, CLASS, "ComplianceResult", "Update name or version is null. Will use default values");
        }
    }

    public String getUpdateName() {
        return m_updateName;
    }

    public String getUpdateVersion() {
        return m_updateVersion;
    }

    /**
     * compare the current object with the one passed as a parameter.
     * returns 1 if the other object has a newer version.
     * returns -1 if the other object is older than this object.
     * returns 0 if the updates are not related or if they have the same version.
     */
    @Override
    public int compareTo(ComplianceResult o) {
        int result = 0;

        if (o == null || o == this) {
            return result;
        }

        if (m_updateName.equals(o.getUpdateName())) {
            // An empty version on this side compares equal to any result with the same name.
            if ("".equals(m_updateVersion)) {
                return result;
            }
            // Both versions must be decimal integers, or Integer.parseInt throws
            // NumberFormatException.
            int thisVersion = Integer.parseInt(m_updateVersion);
            int thatVersion = Integer.parseInt(o.getUpdateVersion());

            // Returning 1 when this one is older makes an ascending sort put the newest first:
            // versions 7 and 9 of one update sort as 9, 7.
            if (thisVersion < thatVersion) {
                result = 1;
            } else if (thisVersion > thatVersion) {
                result = -1;
            }
        }

        return result;
    }

    /**
     * Convenience method to get the name of the update plus the version.
     * Example dellSupport-7
     */
    public String getUpdateId() {
        return getUpdateName() + "-" + getUpdateVersion();
    }


}
