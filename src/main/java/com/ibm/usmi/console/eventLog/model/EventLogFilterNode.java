package com.ibm.usmi.console.eventLog.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.eventLog.Log;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.extended.IEventFilter;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.logging.Level;

/**
 * This node represents a single event filter.
 */
@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class EventLogFilterNode extends NavNodeAdapter {
    
    /** IEventFilter object represented by this node. */
    private IEventFilter m_eventFilter;
    
    /** HashTable containing the event's details. */
    private Hashtable<String, IEventDetail> m_eventDetails = null;
    
    /** Default icon to be displayed in collections or in the navigation tree. */
    private static final String[] ICON_IDS = new String[] {};
    /**
     * Used to resolve property labels from the resource bundle.
     */
    private ClassLoader loader = null;
    
    /**
     * Constructor.
     * 
     * @param eventFilter the {@link IEventFilter} object.
     */
    public EventLogFilterNode(IEventFilter eventFilter) {
        // The node id is the filter key as a decimal string; key 7 gives "7". This is the same
        // string EventLogExtension offers as the FILTER_ID value. eventFilter must be non-null.
        super(new NavNodeId(null, String.valueOf(eventFilter.getKey())));
        loader = getClass().getClassLoader();
        m_eventFilter = eventFilter;
    }
    
    /**
     * Get all the properties for this event filter.
     * 
     * @return the list of all properties.
     * 
     * @throws NavException if any navigator errors occur.
     * 
     * @see INavNode#getProperties()
     * 
     */
    public List<INavProperty> getProperties() throws NavException {
        // The order is key first, then name. Both ids are handled by getProperty, so neither entry
        // is null.
        ArrayList<INavProperty> props = new ArrayList<INavProperty>();
        props.add(getProperty(EventLogConstants.EVENT_LOG_FILTER_KEY));
        props.add(getProperty(EventLogConstants.EVENT_LOG_FILTER_NAME));
        return props;
    }   
    
    /**
     * @see com.ibm.usmi.console.navigator.model.INavNode#getProperty(java.lang.String)
     */
    public INavProperty getProperty(String propId) throws NavException {
        NavProperty prop = null;
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.fine(this.getClass().getName() + ".getProperty, propId: " + propId);
        }
        // Any other property id returns null.
        if (propId.equals(EventLogConstants.EVENT_LOG_FILTER_KEY)) {
            // The key is exposed as a Long, so the escaping step below skips it.
            prop = new NavProperty(propId, Long.valueOf(getKey()), 4, loader, EventLogConstants.RESOURCE_BUNDLE);
        } else if (propId.equals(EventLogConstants.EVENT_LOG_FILTER_NAME)) {
            prop = new NavProperty(propId, getName(), 0, loader, EventLogConstants.RESOURCE_BUNDLE);
        }
        if (Log.logger.isLoggable(Level.FINEST)) {
            if (prop != null) {
                Log.logger.finest(this.getClass().getName() + ".getProperty, propvalue: " +
                    prop.getValue());
            } else {
                Log.logger.finest(this.getClass().getName() + ".getProperty, prop is null");
            }
        }
        // Only String and String[] values are escaped. An exception during escaping is logged at
        // WARNING, and the property is still returned.
        try {
            if (prop != null) {
                Object val = prop.getValue();
                if (val instanceof String || val instanceof String[]) {
                    escapeHTML(prop);
                }
            }
        } catch (Exception e) {
            if (Log.logger.isLoggable(Level.WARNING)) {
                Log.logger.logp(Level.WARNING, EventLogFilterNode.class.getName(), "getProperty",
                        "Property: " + propId);
            }
        }
        
        // A property with a null value, such as a filter with no name, is given value state 1.
        if (prop != null && prop.getValue() == null) {
            prop.setValueState(1);
        }
        return prop;
    }

    private String getName() {
        return m_eventFilter.getName();
    }

    /**
     * @see IEventFilter#getKey()
     */
    private long getKey() {
        return m_eventFilter.getKey();
    }
    
    /**
     * @see INavNode#getType()
     */
    public String getType() {
        return "EventLogFilterNode";
    }
    
    /**
     * Returns a label describing this node.
     * 
     * @return a label representing this node.
     *         {@link com.ibm.usmi.console.navigator.model.INavNode#getLabel()}.
     */
    public String getLabel() {
        return m_eventFilter.getName();
    }
    
    
    /**
     * @return the node style to be used in the presentation layer.
     * 
     * @see INavNode#getNodeStyle()
     * 
     */
    public INavNodeStyle getNodeStyle() {
        // ICON_IDS is empty, so no icon ids are supplied. The label key is EVENT_TEXT.
        return new NavNodeStyle(getNodeType(), ICON_IDS, EventLogConstants.EVENT_TEXT,
            getClass().getClassLoader(), EventLogConstants.RESOURCE_BUNDLE);
    }
    
    
    /**
     * Returns the {@link IEventFilter} for this node.
     * @return the IEventFilter.
     */
    public IEventFilter getEventFilter() {
        return m_eventFilter;
    }
    
}
