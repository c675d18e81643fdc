package com.ibm.usmi.console.health.scoreboard;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusSet;

/**
 * A row of the scoreboard: a status category's name and the number of its active status entries
 * by colour, taken when the row is made. Red counts fatal and critical entries, yellow minor and
 * warning, blue harmless (the severities that the scoreboard details collection reads for each
 * colour).
 */
public class CleanedStatusCategory {

    private final String m_categoryID;

    private final String m_category;

    private int m_red;

    private int m_yellow;

    private int m_blue;

    public CleanedStatusCategory(IStatusCategory category) {
        m_categoryID = category.getCategoryID();
        Property name = category.getProperty("DisplayName", NavLocale.current());
        m_category = name != null ? name.getDisplayValue() : m_categoryID;
        for (IStatusSet set : category.getStatusSets()) {
            int count = set.getStatusEntries().size();
            switch (set.getSeverity()) {
            case IStatusSet.STATUS_SEVERITY_FATAL:
            case IStatusSet.STATUS_SEVERITY_CRITICAL:
                m_red += count;
                break;
            case IStatusSet.STATUS_SEVERITY_MINOR:
            case IStatusSet.STATUS_SEVERITY_WARNING:
                m_yellow += count;
                break;
            case IStatusSet.STATUS_SEVERITY_HARMLESS:
                m_blue += count;
                break;
            default:
                break;
            }
        }
    }

    public String getCategoryID() {
        return m_categoryID;
    }

    /** The category's display name. */
    public String getCategory() {
        return m_category;
    }

    public int getRedStatusSeverityInt() {
        return m_red;
    }

    public int getYellowStatusSeverityInt() {
        return m_yellow;
    }

    public int getBlueStatusSeverityInt() {
        return m_blue;
    }

    public String getRedStatusSeverity() {
        return String.valueOf(m_red);
    }

    public String getYellowStatusSeverity() {
        return String.valueOf(m_yellow);
    }

    public String getBlueStatusSeverity() {
        return String.valueOf(m_blue);
    }
}
