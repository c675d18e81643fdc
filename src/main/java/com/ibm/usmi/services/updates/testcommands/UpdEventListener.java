package com.ibm.usmi.services.updates.testcommands;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventListener;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.updates.tasks.events.UpdateEventType;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * The UpdEventListener Test class is an Event Listener that populates a list
 * with event objects it receives.  The list of events can then be obtained
 * when needed.  
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
 "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved." +
 "\n\nUS Government Users Restricted Rights - " +
 "Use, duplication or\ndisclosure restricted by GSA ADP Schedule " +
 "Contract with\nIBM Corp.\n\n\n")
public class UpdEventListener implements IEventListener
{    
    static String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
    private List<IEvent> eventList = new ArrayList<IEvent>();
    private List<IEventType> publishList = new Vector<IEventType>();

    /**
    * @see com.ibm.usmi.services.events.IEventListener#receiveEvent(com.ibm.usmi.services.events.IEvent)
    */
    public void receiveEvent(IEvent aEvent)
    {       
        String qualifiers = "";
        // Builds text like "a, b, " with a trailing separator; it is used only for the printed
        // line.
        for(String q: aEvent.getEventDescriptor().getQualifiers())
        {
            qualifiers = qualifiers + q + ", ";
        }
        System.out.println("***Event Listener: Received Event: " + qualifiers);
        // UpdateEventType events are always kept; others only when their first qualifier is
        // exactly "Updates". Any other event with no qualifiers is ignored.
        if (aEvent.getEventDescriptor() instanceof UpdateEventType)
        {
            eventList.add(aEvent);
        }
        else if (aEvent.getEventDescriptor().getQualifiers().length > 0
                && "Updates".equals(aEvent.getEventDescriptor().getQualifiers()[0]))
        {
        	System.out.println("Added USMI Event to list!");
        	eventList.add(aEvent);
        }
    }
    
    /**
     * Adds the event type to the publish list.
     */
    public void receivePublishEventType(IEventType eventType)
    {
    	publishList.add(eventType);
    }
    
    /**
     * Replaces the publish list.
     * 
     * @param list
     */
    public void receivePublishList(Vector list)
    {
    	// Stores the caller's Vector itself, so later changes made through either reference are
    	// shared.
    	publishList = list;
    }

    /**
     * Removes the event type from the publish list.
     */
    public void receiveUnpublishEventType(IEventType eventType)
    {
    	publishList.remove(eventType);
    }
    
    /**
     * @return eventList
     */
    public List<IEvent> getEvents()
    {
        // Returns the live list; changes made by the caller affect what popEvent and peekEvent
        // return.
        return eventList;
    }
 
    /* Returns the first event from the list.  The event
     * is also then removed from the list of events the listener knows about.
     * 
     * @return aEvent the first event
     */
    public IEvent popEvent()
    {
        // Events come out in arrival order; null means the list is empty.
        if (eventList.size() > 0)
        {
            IEvent outputEvent;
            outputEvent = eventList.get(0);
            eventList.remove(0);
            return outputEvent;
        }
        else
        {
            return null;
        }
    }
    
    /* Returns the first event from the list.  The event
     * is not removed from the list of events 
     * 
     * @return aEvent the first event
     */
    public IEvent peekEvent()
    {
        if (eventList.size() > 0)
        {
            return eventList.get(0);
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Clears the list of Events.
     */
    public void clearEvents()
    {
        eventList.clear();
    }
}
