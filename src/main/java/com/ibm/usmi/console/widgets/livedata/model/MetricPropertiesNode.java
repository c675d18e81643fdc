/*
 * Presents one metric definition as a navigator node whose properties are that definition's
 * non-hidden properties. The constructor builds the id, the style and the property list once, and
 * later calls only read them. Properties are wrapped as LiveDataProperty objects in the
 * definition's own order, and getProperty searches that list by id.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;

import java.util.ArrayList;
import java.util.List;

public class MetricPropertiesNode extends NavNodeAdapter
{
    public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
                                           "Licensed Materials - Property of Acme\n\n" +  //$NON-NLS-1$
                                           "(C) Copyright Acme Ltd. 2000, 2010 All Rights Reserved.\n\n" +  //$NON-NLS-1$
                                           "US Government Users Restricted Rights - Use, duplication or\n" +  //$NON-NLS-1$
                                           "disclosure restricted by GSA ADP Schedule Contract with\n" +  //$NON-NLS-1$
                                           "Acme Ltd.\n\n\n";  //$NON-NLS-1$

    private ResourceInstance m_metricDefintion = null;
    private List<INavProperty> m_properties = null;
    private INavNodeStyle m_nodeStyle = null;

    public MetricPropertiesNode(ResourceInstance metricDefinition)
    {
        // The id must exist before the style, since the style is built from getNodeId() below.
        super(new MetricPropertiesNodeId(metricDefinition));
        m_metricDefintion = metricDefinition;
        
        m_nodeStyle = new MetricPropertiesNodeStyle((MetricPropertiesNodeId) getNodeId());
        
        m_properties = new ArrayList<INavProperty>();
        Property[] metricDefinitionProps = metricDefinition.getProperties();
        
        // A null array from the definition leaves the property list empty rather than null, so
        // getProperties and getProperty can always iterate it.
        if (metricDefinitionProps != null)
        {
            for (int i = 0; i < metricDefinitionProps.length; i++)
            {
                Property metricDefinitionProp = metricDefinitionProps[i];
                
                // Hidden properties are left out here, so getProperty cannot find them either.
                if (metricDefinitionProp.isHidden() == false) // Only show non hidden Metric definition properties
                {
                    LiveDataProperty liveDataProp = new LiveDataProperty(metricDefinitionProp);
                    m_properties.add(liveDataProp);
                }
            }
        }
    }
    
    /**
     * {@inheritDoc}
     *
     * @see com.ibm.usmi.console.navigator.model.INavNode#getLabel()
     */
    public String getLabel()
    {
        // Reads the display value. A definition without DisplayName falls back to the resource id,
        // like the style's label.
        Property nameProp = m_metricDefintion.getProperty("DisplayName"); //$NON-NLS-1$
        return (nameProp != null) ? nameProp.getDisplayValue() : m_metricDefintion.getResourceId();
    }

    /**
     * {@inheritDoc}
     *
     * @see com.ibm.usmi.console.navigator.model.INavNode#getProperties()
     */
    public List<INavProperty> getProperties() throws NavException
    {
        // Returns the list built in the constructor itself, so changes made by a caller are seen
        // by later getProperty calls.
        return m_properties;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.ibm.usmi.console.navigator.model.INavNode#getProperty(java.lang.String)
     */
    @Override
    public INavProperty getProperty(String id) throws NavException
    {
        INavProperty rc = null;

        // Stops at the first match, so with duplicate ids the earliest property in definition
        // order wins; a null id never matches and gives null.
        for (int i = 0; rc == null && i < m_properties.size(); i++)
        {
            INavProperty prop = m_properties.get(i);
            String propID = prop.getId();

            if (propID != null && id != null && propID.equals(id))
            {
                rc = prop;
            }
        }

        return rc;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.ibm.usmi.console.navigator.model.INavNode#getNodeStyle()
     */
    public INavNodeStyle getNodeStyle()
    {
        return m_nodeStyle;
    }


}
