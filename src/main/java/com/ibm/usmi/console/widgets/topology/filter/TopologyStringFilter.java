package com.ibm.usmi.console.widgets.topology.filter;

import com.ibm.usmi.console.faces.component.DefaultQuickFilter;
import com.ibm.usmi.console.widgets.topology.data.TopologyNode;

import java.util.Locale;

/**
 * Default string filter implementation. Uses the DefaultQuickFilter
 * model implementatin to provide filtering.
 *    
 */
public class TopologyStringFilter
    implements
        ITopologyFilter
{
    /*
     * Provided for debugging purposes
     */
    final static public String
      COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"
          + "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n"
          + "US Government Users Restricted Rights - Use, duplication or\n"
          + "disclosure restricted by GSA ADP Schedule Contract with\n"
          + "IBM Corp.\n\n\n"; //$NON-NLS-1$

    /** Name of this filter */
    private static String FILTER_NAME = "String Graph Filter"; //$NON-NLS-1$

    /** Created from the objectValue */
    private String m_userInput = null;

    /** Is true if this filter is active. Default is false */
    private boolean m_active = false;
    
    /** Underlying data filter implementation */
    private DefaultQuickFilter m_quickFilter;

 
    /**
     * Constructs a new filter with a string value as input
     * 
     * @param string The user string
     */
    public TopologyStringFilter(String string)
    {
        m_quickFilter = new DefaultQuickFilter();
        
        // A null or non-String input leaves the input null, and the filter then matches nothing
        // until a string is set.
        setObjectValue(string);
    }
    
    /**
     * @see com.ibm.usmi.console.widgets.topology.filter.ITopologyFilter#getObjectValue()
     */
    public Object getObjectValue()
    {
        return m_userInput;
    }
    
    /**
     * @see com.ibm.usmi.console.widgets.topology.filter.ITopologyFilter#getStringRepresentation()
     */
    public String getStringRepresentation()
    {
        return FILTER_NAME;
    }
    
    /**
     * @see com.ibm.usmi.console.widgets.topology.filter.ITopologyFilter#isActive()
     */
    public boolean isActive()
    {
        return m_active;
    }
    
    /**
     * @see com.ibm.usmi.console.widgets.topology.filter.ITopologyFilter#matches(java.lang.Object, java.util.Locale)
     */
    public boolean matches(Object object, Locale locale)
    {
        // Only graph nodes can match a non-empty filter string
        boolean matches = false;
        
        // The match uses getLabel, the full label, not the truncated LABEL property. Links and
        // other objects never match, and the result does not depend on the active flag.
        if ((m_userInput != null) && (m_userInput.length() > 0) && (object instanceof TopologyNode))
        {
            TopologyNode graphNode = (TopologyNode) object;
            
            matches = m_quickFilter.matches(m_userInput, graphNode.getLabel(), locale);
        }
        
        return (matches);
    }
    
    /**
     * @see com.ibm.usmi.console.widgets.topology.filter.ITopologyFilter#setActive(boolean)
     */
    public void setActive(boolean trueOrFalse)
    {
        m_active = trueOrFalse;
    }
    
    /**
     * @see com.ibm.usmi.console.widgets.topology.filter.ITopologyFilter#setObjectValue(java.lang.Object)
     */
    public void setObjectValue(Object newValue)
    {
        // Null and non-String values are ignored and the previous input is kept. The input cannot
        // be reset to null this way, but an empty string makes every match false.
        if ((newValue != null) && (newValue instanceof String))
        {
            m_userInput = (String) newValue;
        }
    }
}
