package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.usmi.kernel.events.extended.DefaultSimpleEventFilter;
import com.ibm.usmi.services.events.IEventType;

import java.util.ArrayList;
import java.util.List;

/**
 * Event filter that keeps its own name, description and matched event types in addition to what
 * DefaultSimpleEventFilter holds.
 */
public class AutomationEventFilter extends DefaultSimpleEventFilter {
	public static final String COPYRIGHT = "\n\n" +
	   "Licensed Materials - Property of Examplesoft\n\n" +
	   "(C) Copyright Examplesoft Inc. 2010 All Rights Reserved.\n\n" +
	   "US Government Users Restricted Rights - Use, duplication or\n" +
	   "disclosure restricted by GSA ADP Schedule Contract with\n" +
	   "Examplesoft Inc.\n\n\n";
	
	private String           name             = null;
    private String           description      = null;
	private List<IEventType> iEventTypes      = null;
	
    private static final long serialVersionUID = 1L;

    /**AutomationEventFilter(String)
     * Constructor.
     * @param name name of event filter
     */
	public AutomationEventFilter(String name) {
		super(name);
		// The name is stored here as well as passed to super; setName updates only this field.
		this.name = name;
	}

	/**
	 * getIEventTypes()
	 * Retrieve a List of IEventType objects which this event filter will match.
	 * @return the list of IEventType objects
	 */		
	public List<IEventType> getIEventTypes() {
		// Stays null until setIEventTypes or addIEventType is called. The stored list itself is
		// returned.
		return this.iEventTypes;
	};
	
	/**
	 * setIEventTypes
	 * This list will be saved and returned to the user through the use of getIEventTypes().
	 * @param  iEventTypes list of IEventType objects to associate with this filter
	 */
	public void setIEventTypes(List<IEventType> iEventTypes)
	{
		// The caller's list is kept as given, so later changes to it show through getIEventTypes.
		this.iEventTypes = iEventTypes;
	}
	
	public void addIEventType(IEventType iEventType)
	{
		// Created on first add so adding works on a filter that never had a list set.
		if(iEventTypes == null)
		{
			iEventTypes = new ArrayList<IEventType>();
		}
		iEventTypes.add(iEventType);
	}
    /**
     * Set the Name for this filter.
     * @param name name of filter
     */
	public void setName(String name) { this.name = name; }
		
    /**
     * Set the Description for this filter.
     * @param desc description of filter
     */
	public void setDescription(String desc){this.description = desc; }
	
    /**
     * Get the Name for this filter.
     * @return the filter name
     */
	public String getName() { return this.name; }
	
    /**
     * Get the Description for this filter.
     * @return desc description of filter
     */
	public String getDescription() { return this.description; }
}
