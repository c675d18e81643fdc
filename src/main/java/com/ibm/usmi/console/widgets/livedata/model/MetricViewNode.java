/*
 * Presents one live-data metric group as a navigator node with a fixed set of properties. The
 * constructor builds a MetricViewNodeId from the group, takes the name and description from that
 * id, reads three boolean flags from the group, and wraps each in a LiveDataProperty. getProperty,
 * getProperties and the is* accessors all read these cached properties, not the group. The node
 * style is built from the same id, so style labels and property values come from one source.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.widgets.livedata.task.LaunchLiveDataTask;
import com.ibm.usmi.services.metric.ILiveDataGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

public class MetricViewNode extends NavNodeAdapter
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n";
	
	private static final String CLASS_NAME = MetricViewNode.class.getName();
	
	public static final String PROPID_METRIC_VIEW_NAME		       = "DisplayName";
	public static final String PROPID_METRIC_VIEW_DESCRIPTION      = "Description";
	public static final String PROPID_METRIC_VIEW_READ_ONLY        = "ReadOnly";
	public static final String PROPID_METRIC_VIEW_USER_DEFINED     = "UserDefined";
	public static final String PROPID_METRIC_VIEW_SYSTEM_DEFINED   = "SystemDefined"; // Not displayed in GUI. Used for task enablement. 
	
	public MetricViewNode()
	{
		super();
	}

	private ILiveDataGroup          m_liveDataGroup;

	private INavProperty            m_nameProperty;
	private INavProperty            m_descriptionProperty;
	private INavProperty            m_readOnlyProperty;
	private INavProperty            m_userDefinedProperty;
	private INavProperty            m_systemDefinedProperty;

	private INavNodeStyle           m_navNodeStyle;

	private String                  m_label;
	
	/**
	 * Every property is built once here, and the label is fixed from the name property, so later
	 * changes to the group are not reflected in this node.
	 */
	public MetricViewNode(ILiveDataGroup metricGroup)
	{
		super(new MetricViewNodeId(metricGroup));
		
		final String methodName = "MetricViewNode";
		if (Log.logger.isLoggable(Level.FINEST))
			Log.logger.entering(CLASS_NAME, methodName, metricGroup);

		m_liveDataGroup = metricGroup;
		m_nameProperty = m_descriptionProperty = m_readOnlyProperty = m_userDefinedProperty = m_systemDefinedProperty = null;
		m_navNodeStyle = null;
		m_label = null;
		
		// If building any property throws, the error is logged and construction goes on, so that
		// property, any built after it, and the label all stay null.
		try
		{
			MetricViewNodeId nodeId = (MetricViewNodeId) getNodeId();
	    	m_nameProperty = new LiveDataProperty(new com.ibm.sysmgmt.resource.collection.Property(MetricViewNode.PROPID_METRIC_VIEW_NAME, nodeId.getName(), 1));
	    	m_descriptionProperty = new LiveDataProperty(new com.ibm.sysmgmt.resource.collection.Property(MetricViewNode.PROPID_METRIC_VIEW_DESCRIPTION, nodeId.getDescription(), 1));
	    	// The three flags are copied from the group as Boolean values at construction time,
	    	// while name and description come from the node id.
	    	m_readOnlyProperty = new LiveDataProperty(new com.ibm.sysmgmt.resource.collection.Property(MetricViewNode.PROPID_METRIC_VIEW_READ_ONLY, new Boolean(m_liveDataGroup.isReadOnly()), 15));
	    	m_userDefinedProperty = new LiveDataProperty(new com.ibm.sysmgmt.resource.collection.Property(MetricViewNode.PROPID_METRIC_VIEW_USER_DEFINED, new Boolean(m_liveDataGroup.isUserDefined()), 15));
	    	m_systemDefinedProperty = new LiveDataProperty(new com.ibm.sysmgmt.resource.collection.Property(MetricViewNode.PROPID_METRIC_VIEW_SYSTEM_DEFINED, new Boolean(m_liveDataGroup.isSystemDefined()), 15));
	    	
	    	m_label = m_nameProperty.getDisplayValue();
		}
		catch(Throwable t)
		{
			if (Log.logger.isLoggable(Level.SEVERE))
				Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Error", t);
		}
		
		// The style is built outside the try block, so the node still gets a style even when
		// property creation failed.
		m_navNodeStyle = new MetricViewNodeStyle((MetricViewNodeId)getNodeId());

		if (Log.logger.isLoggable(Level.FINEST))
			Log.logger.exiting(CLASS_NAME, methodName);
	}

	/* Return information about this resource */
	public String getLabel()
	{
		return m_label;
	}

	/**
	 * Returns the properties with the specified Property Id.
	 * @param propertyID The Property Id.
	 * @return The property with the specified Property Id.
	 * @exception NavException
	 */
	@Override
	public INavProperty getProperty(String propertyID) throws NavException
	{
		INavProperty prop = null;

		// Only four ids are matched here; any other id, including the SystemDefined one, is passed
		// to the superclass.
		if (MetricViewNode.PROPID_METRIC_VIEW_NAME.equals(propertyID))
        {
			prop = m_nameProperty;
        }
        else if (MetricViewNode.PROPID_METRIC_VIEW_DESCRIPTION.equals(propertyID))
        {
			prop = m_descriptionProperty;
        }
        else if (MetricViewNode.PROPID_METRIC_VIEW_READ_ONLY.equals(propertyID))
        {
			prop = m_readOnlyProperty;
        }
        else if (MetricViewNode.PROPID_METRIC_VIEW_USER_DEFINED.equals(propertyID))
        {
			prop = m_userDefinedProperty;
        }
        else
		{
			prop = super.getProperty(propertyID);
		}

		return prop;
	}

	/**
	 * Returns a list of the displayed properties associated with this node.
	 * @return list of properties for a node.
	 * @see com.ibm.usmi.console.navigator.model.INavProperty
	 * @exception NavException
	 */
	public List<INavProperty> getProperties() throws NavException
	{
		// A new list is built on each call, holding name, description and read-only in that order.
		// The user-defined and system-defined properties are left out.
		List<INavProperty> props = new ArrayList<INavProperty>(0);

		props.add(m_nameProperty);
		props.add(m_descriptionProperty);
		props.add(m_readOnlyProperty);

		return props;
	}

    /**
     * @return The node style object for this object.
     * @see com.ibm.usmi.console.navigator.model.INavNodeStyle
     */
    public INavNodeStyle getNodeStyle()
    {
        return m_navNodeStyle;
    }

	/* Return if this view is READ-ONLY */
	public boolean isReadOnly()
	{
		return ((Boolean)m_readOnlyProperty.getValue()).booleanValue();
	}

	/* Return if this view is USER-DEFINED */
	public boolean isUserDefined()
	{
		return ((Boolean)m_userDefinedProperty.getValue()).booleanValue();
	}
	
	/* Return if this view is SYSTEM-DEFINED */
	public boolean isSystemDefined()
	{
		return ((Boolean)m_systemDefinedProperty.getValue()).booleanValue();
	}
	
	/* Return default task for this node */
	public INavTask getDefaultTask()
	{
		// A fresh task object is returned on each call, so callers never share one instance.
		return new LaunchLiveDataTask();
	}
	
	/**
	 * Clears this node's references before the superclass tears down its own state.
	 */
	@Override
	protected void destroy()
	{
		m_liveDataGroup = null;
		m_nameProperty = m_descriptionProperty = m_readOnlyProperty = m_userDefinedProperty = null;
		m_navNodeStyle = null;

		m_label = null;

		super.destroy();
	}
}

// End of file
