/*
 * Represents one row of the string threshold table: a threshold string and its level, each exposed
 * as a navigator property under the collection's column ids. The node id is built from the string
 * alone, so two nodes with the same string are equal regardless of level. Failures while building
 * the properties are logged and rethrown as IllegalStateException, so a node either has both
 * properties or is never created.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;

import java.util.Locale;
import java.util.logging.Level;

public class StringThresholdNode extends NavNodeAdapter
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    private static final String CLASS_NAME 	= StringThresholdNode.class.getName();

    /**
     * Same ids as the collection's columns, which is how each column finds its cell value.
     */
    public static final String PROPID_LEVEL	= StringThresholdCollection.LEVEL_COLUMN_ID;
	public static final String PROPID_VALUE = StringThresholdCollection.VALUE_COLUMN_ID;
    
	private INavProperty m_value;
	private INavProperty m_level;
    
    public StringThresholdNode(String value, Integer level) 
    {
        // Identity depends on the string only, not on the level.
        super(new StringThresholdNodeId(value));
        
        final String methodName = "StringThresholdNode";        
        try
        {
            // level
            Locale locale = NavLocale.current();
            Property prop = new Property(PROPID_LEVEL, level, 7);
            // Labels are indexed by level code, so 0 shows the normal label, 1 the warning label
            // and 2 the critical label.
            String[] enumValues = new String [] {LiveDataStringFetcher.getString("ThresholdStatusNormal", locale), 
            										LiveDataStringFetcher.getString("ThresholdStatusWarning", locale), 
            										LiveDataStringFetcher.getString("ThresholdStatusCritical", locale)};
            prop.setEnumValues(enumValues);
            m_level = new LiveDataProperty(prop);            

            // value
            prop = new Property(PROPID_VALUE, value, 1);
            m_value = new LiveDataProperty(prop);            

        }
        catch (Throwable e)
        {
            if (Log.logger.isLoggable(Level.SEVERE))
            	Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName,"Error", e);
            // Any Throwable is wrapped, so the constructor fails instead of leaving a node with
            // null properties.
            throw new IllegalStateException("Cannot build threshold node properties", e);
        }
    }

    @Override
    public INavProperty getProperty(String propertyId) throws NavException
    {
        // Unknown ids fall through to the superclass.
        if (StringThresholdNode.PROPID_LEVEL.equals(propertyId))
            return m_level;
        if (StringThresholdNode.PROPID_VALUE.equals(propertyId))
            return m_value;
        
        return super.getProperty(propertyId);
    }
  
    
    /**
     * The cast relies on the constructor storing a String here; this getter and getLevel throw
     * NullPointerException after destroy.
     */
    public String getValue() {
        return (String) m_value.getValue();
    }

    public Integer getLevel() {
        return (Integer) m_level.getValue();
    }

    
    @Override
    protected void destroy()
    {
        m_value = null;
        m_level = null;
    	super.destroy();
    }
}
