/*
 * Describes one dashboard chart: its type, the data model and data it reads, a title, a
 * description and extra properties. Instances are plain holders filled by either constructor or by
 * setters. Equality compares five string fields, treating nulls safely, and leaves out the extra
 * properties.
 */
package com.ibm.usmi.console.health.dashboard;

import com.ibm.sysmgmt.resource.collection.Property;

import java.util.List;

public class ChartDefinition {
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

    /**
     * The string fields start as empty strings with the no-argument constructor, while the full
     * constructor stores whatever it is given, nulls included.
     */
    private String m_chartType = "";
    private String m_dataModelId = "";
    private String m_dataId = "";
    private String m_title = "";
    private String m_description = "";
    /**
     * DashboardBean passes these to the graph view as extra task parameters; null means there are
     * none.
     */
    private List<Property> m_miscProperties = null;

    public ChartDefinition() {
    }

    public ChartDefinition(String chartType, String dataModelId, String dataId, String title, String description,
            List<Property> miscProperties) {
        m_chartType = chartType;
        m_dataModelId = dataModelId;
        m_dataId = dataId;
        m_title = title;
        m_description = description;
        m_miscProperties = miscProperties;
    }

    public void setChartType(String chartType) {
        m_chartType = chartType;
    }

    public String getChartType() {
        return m_chartType;
    }

    public void setDataModelId(String dataModelId) {
        m_dataModelId = dataModelId;
    }

    public String getDataModelId() {
        return m_dataModelId;
    }

    public void setDataId(String dataId) {
        m_dataId = dataId;
    }

    public String getDataId() {
        return m_dataId;
    }

    public void setTitle(String title) {
        m_title = title;
    }

    public String getTitle() {
        return m_title;
    }

    public void setDescription(String description) {
        m_description = description;
    }

    public String getDescription() {
        return m_description;
    }

    public void setMiscProperties(List<Property> miscProperties) {
        m_miscProperties = miscProperties;
    }

    public List<Property> getMiscProperties() {
        return m_miscProperties;
    }

    @Override
    public boolean equals(Object o) {
        // Two definitions that differ only in their misc properties compare as equal.
        if (o instanceof ChartDefinition) {
            ChartDefinition def = (ChartDefinition) o;
            if (equals(m_chartType, def.m_chartType) && equals(m_dataModelId, def.m_dataModelId)
                    && equals(m_dataId, def.m_dataId) && equals(m_description, def.m_description)
                    && equals(m_title, def.m_title)) {
                return true;
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * Two nulls are equal and one null is not, so (null, null) gives true and (null, "") gives
     * false.
     */
    private boolean equals(String s1, String s2) {
        if (s1 != null) {
            return s1.equals(s2);
        } else if (s2 != null) {
            return false;
        }
        return true;
    }

}
