/*
 * Event filter that keeps its own name, description and list of event types next to the
 * DefaultSimpleEventFilter it extends, which is built with the same name.
 */
package com.ibm.usmi.console.eventLog;

import com.ibm.usmi.kernel.events.extended.DefaultSimpleEventFilter;
import com.ibm.usmi.services.events.IEventType;

import java.util.ArrayList;
import java.util.List;

public class AutomationEventFilter extends DefaultSimpleEventFilter{
	
	private String name = null;
	private String description = null;
	private List<IEventType> iEventTypes = null;
	private static final long serialVersionUID = 1L;
	
	public AutomationEventFilter(String name) {
		super(name);
		// The name is kept here as well as passed to super; setName changes only this field.
		this.name = name;
	}

	public List<IEventType> getIEventTypes() {
		return iEventTypes;
	}

	public void setIEventTypes(List<IEventType> eventTypes) {
		// Stores the caller's list itself, so later addIEventType calls add to that same list.
		this.iEventTypes = eventTypes;
	}
	
	public void addIEventType(IEventType event){
		// The list is created on the first add when none has been set, so getIEventTypes returns
		// null until then.
		if (iEventTypes == null){
			iEventTypes = new ArrayList<IEventType>(); 
		}
		iEventTypes.add(event);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
