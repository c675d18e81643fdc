/*
 * Builds and parses a composite string identifier for a metric shown against a manageable element.
 * The constructor joins the live data group name, the metric definition's resource id, the
 * element's object id and the locale with "::" into one string. That string alone then drives
 * getUniqueId, hashCode and equals. The static helpers go the other way: they split such a string
 * back into its parts by position, so their index constants must match the order used in the
 * constructor.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.metric.ILiveDataGroup;

import java.util.Locale;

/**
 *
 * A metric node id.
 *
 */
public class MetricNodeId implements INavNodeId
{
    public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
                                           "Licensed Materials - Property of Acme\n\n" +  //$NON-NLS-1$
                                           "(C) Copyright Acme Ltd. 2000, 2010 All Rights Reserved.\n\n" +  //$NON-NLS-1$
                                           "US Government Users Restricted Rights - Use, duplication or\n" +  //$NON-NLS-1$
                                           "disclosure restricted by GSA ADP Schedule Contract with\n" +  //$NON-NLS-1$
                                           "Acme Ltd.\n\n\n";  //$NON-NLS-1$

    /**
     * Joins and splits the id parts; String.split treats it as a regular expression, which here
     * matches literally because neither character is special.
     */
    public static final String SEPARATOR = "::"; //$NON-NLS-1$
    /**
     * Token positions within the composite id, matching the append order in the constructor.
     */
    private static final int LIVE_DATA_GROUP_NAME_INDEX = 0;
    private static final int METRIC_DEFINITION_ID_INDEX = 1;
    private static final int ME_ID_INDEX = 2;
    private static final int LOCALE_INDEX = 3;

    private ILiveDataGroup m_liveDataGroup = null;
    private ResourceInstance m_metricDefinition = null;
    private IManageableElement m_me = null;
    private Locale m_locale = null;
    private String m_id = null;

    /**
     * The id is computed once here and never recomputed, so it reflects the arguments as they were
     * at construction.
     */
    public MetricNodeId(ILiveDataGroup liveDataGroup, ResourceInstance metricDefinition, IManageableElement me, Locale locale)
    {
        m_liveDataGroup = liveDataGroup;
        m_metricDefinition = metricDefinition;
        m_me = me;
        m_locale = locale;

        // create the ID
        StringBuilder idBuffer = new StringBuilder();
 
        // Only the group may be null: a missing group is written as a placeholder token so the id
        // keeps four parts, while the other three arguments are dereferenced below and must be
        // non-null.
        if (liveDataGroup != null)
        {
            idBuffer.append(m_liveDataGroup.getName());
        }
        else
        {
            idBuffer.append("NO_GROUP");
        }

        idBuffer.append(SEPARATOR);
        idBuffer.append(metricDefinition.getResourceId());
        idBuffer.append(SEPARATOR);
        idBuffer.append(m_me.getObjectID());
        idBuffer.append(SEPARATOR);
        idBuffer.append(m_locale.toString());

        // Example: group "CPU", definition "util", element object id 42 and Locale.US give
        // "CPU::util::42::en_US".
        m_id = idBuffer.toString();
    }

    /**
     * {@inheritDoc}
     *
     * @see com.ibm.usmi.console.navigator.model.INavNodeId#getNodeType()
     */
    public String getNodeType()
    {
        return "USMI_METRIC"; //$NON-NLS-1$
    }

    /**
     * {@inheritDoc}
     *
     * @see com.ibm.usmi.console.navigator.model.INavNodeId#getUniqueId()
     */
    public String getUniqueId()
    {
        return m_id;
    }

    /**
     * {@inheritDoc}
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        return m_id.hashCode();
    }

    /**
     * {@inheritDoc}
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        // Equality is by unique id string alone, so any INavNodeId implementation with the same id
        // compares equal; hashCode uses the same string, keeping the two consistent.
        return (obj instanceof INavNodeId && getUniqueId().equals(((INavNodeId)obj).getUniqueId()));
    }

    /**
     * Gets the manageable element.
     *
     * @return the manageable element described by this metric node
     */
    public IManageableElement getManageableElement()
    {
        return m_me;
    }

    /**
     * Gets the metric definition for this metric node.
     *
     * @return the metric definition
     */
    public ResourceInstance getMetricDefinition()
    {
        return m_metricDefinition;
    }

    /*
     * Static helpers.
     */
    public static String getLiveDataGroupId(String metricNodeId)
    {
        if (metricNodeId != null)
        {
            // Returns null for a null argument or when there are too few parts; a part that itself
            // contains "::" shifts every later token.
            String[] tokens = metricNodeId.split(SEPARATOR);

            // An empty string splits into a single empty token, so index 0 is still present and an
            // empty group name is returned.
            if (LIVE_DATA_GROUP_NAME_INDEX < tokens.length)
            {
                return tokens[LIVE_DATA_GROUP_NAME_INDEX];
            }
        }

        return null;
    }

    public static String getMetricDefinitionId(String metricNodeId)
    {
        if (metricNodeId != null)
        {
            // Same parsing as above but picks the second token; for "CPU::util::42::en_US" it
            // returns "util".
            String[] tokens = metricNodeId.split(SEPARATOR);

            if (METRIC_DEFINITION_ID_INDEX < tokens.length)
            {
                return tokens[METRIC_DEFINITION_ID_INDEX];
            }
        }

        return null;
    }


    public static String getMeId(String metricNodeId)
    {
        if (metricNodeId != null)
        {
            // Picks the third token, e.g. "42" for the example id; a string with only two parts
            // returns null.
            String[] tokens = metricNodeId.split(SEPARATOR);

            if (ME_ID_INDEX < tokens.length)
            {
                return tokens[ME_ID_INDEX];
            }
        }

        return null;
    }
}
