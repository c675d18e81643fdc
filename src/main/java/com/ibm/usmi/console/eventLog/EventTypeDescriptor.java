package com.ibm.usmi.console.eventLog;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEventDescriptor;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class EventTypeDescriptor implements IEventDescriptor
{
	/**
	 * Public and set without copying, so the caller's array stays shared with this descriptor.
	 */
	public String category[] = null;
	public String componentinst = null;
	public String componenttype = null;

	/**
	 * Public constructor for EventTypeDescriptor
	 * @param cat Array of Strings describing the catetogry
	 * @param comptype A String targeting the object class that generates the event
	 * @param compinst A String targeting the instance of the object that generated the event
	 */
	public EventTypeDescriptor(String[] cat, String comptype, String compinst)
	{
		category = cat;
		componenttype = comptype;
		componentinst = compinst;
	}
	/**
	 * Public constructor for EventTypeDescriptor
	 * @param cat Array of Strings describing the catetogry
	 * @param comptype A String targeting the object class that generates the event
	 */
	public EventTypeDescriptor(String[] cat, String comptype)
	{
		// The component instance stays null with this constructor.
		category = cat;
		componenttype = comptype;
	}
	/**
	 * Public constructor for EventTypeDescriptor
	 * @param cat Array of Strings describing the catetogry
	 */
	public EventTypeDescriptor(String[] cat)
	{
		// Component type and instance both stay null, so getQualifiers() returns an array holding
		// one null.
		category = cat;
	}

	/**
	 * Get the identifying category for the event. The Category is a chain of names e.g. "System Component" or "Resource" or "Job/Process" etc
	 *  
	 * @return The event category associated with an event
	 * 
	 */
	public String[] getComponentCategory()
	{
		// Returns the stored array itself; changes by the caller alter this descriptor.
		return category;
	}
	
	/**
	 * Get the category of the event; not localized.
	 * 
	 */
	public String[] getComponentCategory(Locale locale)
	{
		return getComponentCategory() ;
	}
	
	/**
	 * Component instances are not exposed.
	 * 
	 * @return always null
	 * 
	 */
	public String getComponentInstance()
	{
		// Returns null even when the three-argument constructor stored an instance.
		return null ;
		
	}
	/**
	 * Component instances are not exposed.
	 * 
	 * @return always null
	 * 
	 */
	public String getComponentInstance(Locale locale)
	{
		return getComponentInstance() ;
	}

	/**
	 * Get the type of the object from which the event occured. 
	 * 
	 * @return The type of the object from which the event occured. 
	 * 
	 */
	public String getComponentType()
	{
		return componenttype ;
		
	}
	
	/**
	 * Get the type of the object from which the event occured; not localized.
	 * 
	 * @return The type of the object from which the event occured. 
	 * 
	 */
	public String getComponentType(Locale locale)
	{
		return getComponentType() ;
	}
	
	
	

	/**
	 * Get a string describing the "family" of event types, the first entry
	 * of the category.
	 * 
	 * @return The family of events in the group that the event belongs to.
	 * 
	 */
	@Override
	public String getFamily()
	{
		// Throws NullPointerException if category is null and ArrayIndexOutOfBoundsException if it
		// is empty. For {"Resource", "Disk"} the family is "Resource".
		return category[0];
	}
	
	/**
	 * Same as getFamily(); not localized.
	 * 
	 * @return The family of events in the group that the event belongs to.
	 * 
	 */
	public String getFamily(Locale locale)
	{
		return getFamily() ;
	}
	
	/**
	 * Get an array of Strings providing qualifiers for the family of objects 
	 * (currently just the component type)
	 * 
	 * @return The qualifiers associated with the overall family of objects to which this one belongs for filtering
	 * 
	 */
	public String[] getQualifiers()
	{
		// A new one-element array on each call, so callers may change it freely.
		String[] qualifiers = { componenttype } ;
		
		return qualifiers ;
	}
	
	

	/**
	 * Same as getQualifiers(); not localized.
	 * 
	 * @return The qualifiers associated with the overall family of objects to which this one belongs for filtering
	 * 
	 */
	public String[] getQualifiers(Locale locale)
	{
		return getQualifiers() ;
	}
}
