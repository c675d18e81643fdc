/*
 * Static helpers behind the event REST resources that look up kernel services through
 * RESTUtilities and query, create, delete or describe events and event types. getEvents is the
 * involved path. It turns the query parameters into a temporary filter registered with the filter
 * service, fetches matching events from the event log and then removes the filter. It reverses the
 * list for newer API versions, then applies time and event-ID ranges and the result cap in memory
 * through filterEvents. The other methods make a single service call each, except deleteEvent,
 * which looks the event up first so it can report whether anything was removed.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.events;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.events.DefaultEventType;
import com.ibm.usmi.kernel.events.extended.DefaultSimpleEventFilter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTVersionUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilterService;
import com.ibm.usmi.services.events.extended.IEventLogService;
import com.ibm.usmi.services.events.extended.IEventTypeService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

@Copyright
public class EventManager {
    /**
     * Package name, used both as the logger name and as the source class in trace records.
     */
    private final static String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.events";
    private final static Logger logger = Logger.getLogger(CLASSNAME);

    /**
     * A negative severity or mode, and null strings or oids, mean that criterion was not given; a
     * maxNumEvents of zero or less sets no cap here. Returns the log service's list, possibly
     * reversed, or a new range-filtered list.
     */
    public static List<IEvent> getEvents(short severity, String comptype, String compcategory,
            String compinstance, int mode, String timerange, String eventidrange, int maxNumEvents,
            List<Long> oids) 
    {
        final String methodName = "getEvents";
        
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName, new Object[]{severity, comptype, compcategory, compinstance, mode, timerange, eventidrange, maxNumEvents, oids});}
        
        IEventFilter retrievedfilter = null;
        // Key of the temporary filter; it stays -1 when no filter is built.
        long filtkey = -1;
        IEventLogService eventlogservice = RESTUtilities.getService(IEventLogService.class);
        IEventFilterService filtserv = RESTUtilities.getService(IEventFilterService.class);

        // Build a filter based on the input parameters, so that a minimum sized list is retrieved by
        // the options
        if (severity > -1 || comptype != null || compcategory != null || compinstance != null
                || mode > -1) 
        {

            // Check for a missing compcategory if component type or instance is specified
            if ( (compcategory==null) && ((comptype != null) || (compinstance != null)) )
            {
                throw new RESTMessageException(Response.Status.BAD_REQUEST, "EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR");
            }
            
            DefaultSimpleEventFilter filt = new DefaultSimpleEventFilter("searchfilt");

            if (severity > -1) {
                filt.setSeverities(new short[] { severity });
            }

            if (mode > -1) {
                filt.setStates(new int[] { mode });
            }

            filt.addFlags(4);

            // Add the eventtype information
            DefaultEventType det = new DefaultEventType();

            // Event type criteria are attached only together with a component category; the check
            // above ensures type and instance never arrive without one.
            if (compcategory != null) 
            {
                // Splits the category on dots, so "a.b.c" becomes three parts; StringTokenizer
                // skips empty tokens, so "a..b" gives two, and countTokens is taken before the
                // loop so the array fits exactly.
                StringTokenizer strtok = new StringTokenizer(compcategory, ".");
                String[] categories = new String[strtok.countTokens()];
                int i=0;
                while (strtok.hasMoreTokens()) 
                {
                    categories[i++] = strtok.nextToken();
                }
                det.setComponentCategory(categories);
                if (comptype != null) {
                    det.setComponentType(comptype);
                }

                if (compinstance != null) {
                    det.setComponentInstance(compinstance);
                }

                filt.addEventType(det);
            }

            // The filter is registered first and then read back by its key, and the instance held
            // by the filter service is the one passed to the event log.
            filtkey = filtserv.addFilter(filt);
            retrievedfilter = filtserv.getFilter(filtkey);
        }

        //Check if the user wished to filter based on the ids of manageable elements 
        IManageableElementService meService = RESTUtilities.getService(IManageableElementService.class);
        List<IManageableElement> mes = null;
        
        // Without oids, mes stays null and is passed on as is.
        if ( oids != null ) 
        {
        	mes = meService.getByID(oids);
        }
        
        //Optimize if possible
        List<IEvent> filteredevents;
        // With no range to apply, the cap goes straight to the log service. Otherwise 0 is passed
        // instead and filterEvents applies the cap after range matching, so out-of-range events do
        // not use up the limit.
        if ( (timerange == null) && (eventidrange == null) ) 
        {
        	filteredevents = eventlogservice.getEvents(ThreadContextService.getLocale(), maxNumEvents, 0,retrievedfilter, mes);
        }
        else 
        {
        	filteredevents = eventlogservice.getEvents(ThreadContextService.getLocale(), 0, 0, retrievedfilter, mes);
        }

        // Removes the temporary filter once the events have been fetched, so it does not stay
        // registered with the filter service.
        if (retrievedfilter != null)
        {
            filtserv.deleteFilter(filtkey);
        }

        // Reverse the order of the list for API version 6.2.1.0 and later
        if ( (filteredevents != null) && (!filteredevents.isEmpty()) && 
                (RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6210) >= 0) )
        {
            // Reverses the returned list in place, and does so before range filtering, so a cap
            // applied by filterEvents keeps the first events in the reversed order.
            Collections.reverse(filteredevents);
        }

        //If user wants to filter via date or event id
        if ( (timerange != null) || (eventidrange != null) ) 
        {
        	filteredevents = filterEvents(filteredevents, timerange, eventidrange, maxNumEvents);
        }

        if ( logger.isLoggable(Level.FINER) ) 
        {
        	logger.exiting(CLASSNAME, methodName, filteredevents == null ? 0 : filteredevents.size());
        }
        
        return filteredevents;
    }

    /**
     * Fetches one event by its log key for the caller's thread locale; deleteEvent treats a null
     * result from the same call as not found.
     */
    public static IEvent getEvent(long id) {
        IEventLogService eventlogservice = RESTUtilities.getService(IEventLogService.class);
        return eventlogservice.getEvents(ThreadContextService.getLocale(), id);
    }

    /**
     * Returns a new list holding, in input order, the events that satisfy every range given. When
     * maxNumEvents is positive it stops once that many matches are collected; a null list is
     * returned unchanged.
     */
    private static List<IEvent> filterEvents(List<IEvent> events, String timerange, String eventidrange, int maxNumEvents) 
    {        
        final String methodName = "filterEvents";
        
        if (logger.isLoggable(Level.FINER)) {logger.entering(CLASSNAME, methodName, new Object[]{events == null ? 0 : events.size(), timerange, eventidrange});}
                
        if ( events==null )
        {
            // Nothing left to filter on, just returning what we got back.
            if (logger.isLoggable(Level.FINER))  
            {
                logger.logp(Level.FINER, CLASSNAME, methodName, "returning original events list as there is nothing to further filter on");
                logger.exiting(CLASSNAME, methodName, events);
            }
            return events;
        }
        
        Date startdate = null, enddate = null;
        Long startEventID = null, endEventID = null; 
                        
        final boolean filterByTimeRange = timerange != null;
        final boolean filterByEventIDRange = eventidrange != null;
        
        int inRangeCounter = 0;
        
        if (!filterByTimeRange && !filterByEventIDRange)
        {
            // Nothing left to filter on, just returning what we got back.
            if (logger.isLoggable(Level.FINER))  
            {
                logger.logp(Level.FINER, CLASSNAME, methodName, "returning original events list as there is nothing to further filter on");
                logger.exiting(CLASSNAME, methodName, events.size());
            }
            return events;
        }
        
        // The capacity is only a sizing hint: the cap when one is set, otherwise the input size.
        ArrayList<IEvent> rangeevents = new ArrayList<IEvent>(maxNumEvents>0?maxNumEvents:events.size());
        
        if (filterByTimeRange)
        {
            // Parse the time range into start and end date
            String[] splitRange = (timerange+" ").split(",");
            if (splitRange.length != 2) {throw new RESTMessageException(Response.Status.BAD_REQUEST, "TIME_RANGE_PARSING_ERROR");}
            
            Long startTime, endTime;
            try
            {
                String startRange = splitRange[0].trim();
                String endRange =  splitRange[1].trim();
                
                // A blank side becomes null, leaving that end of the range open.
                startTime = startRange.length() > 0 ? Long.parseLong(startRange): null;
                endTime = endRange.length() > 0 ? Long.parseLong(endRange) : null;
            }
            // Catch the exception and convert it into a bad request exception
            catch (NumberFormatException e)
            {
                throw new RESTMessageException(Response.Status.BAD_REQUEST, "TIME_RANGE_PARSING_NFE_ERROR");
            }
            
            startdate = startTime != null ? new Date(startTime) : null;
            enddate   = endTime   != null ? new Date(endTime)   : null;
        }

        if(filterByEventIDRange)
        {
            // Parse the eventid range provided into start and end eventid
            String[] splitRange = (eventidrange+" ").split(",");
            if (splitRange.length != 2) {throw new RESTMessageException(Response.Status.BAD_REQUEST, "EVENTID_RANGE_PARSING_ERROR");}
            
            try
            {
                String startRange = splitRange[0].trim();
                String endRange =  splitRange[1].trim();

                startEventID = startRange.length() > 0 ? Long.parseLong(startRange): null;
                endEventID = endRange.length() > 0 ? Long.parseLong(endRange) : null;
            }
            // Catch the exception and convert it into a bad request exception
            catch (NumberFormatException e)
            {
                throw new RESTMessageException(Response.Status.BAD_REQUEST, "EVENTID_RANGE_PARSING_NFE_ERROR");
            }
        }
        
        // An event is kept only if it passes each requested range check.
        for (IEvent event : events)
        {
            boolean matched = true;
            if (filterByTimeRange)
            {
                if (!inTimeRange(event, startdate, enddate)) matched = false;
            }
            if (filterByEventIDRange)
            {
                if (!inEventIDRange(event, startEventID, endEventID)) matched = false;
            }
            if (matched)
            {
                inRangeCounter++;
                rangeevents.add(event);    
            }
            // With a cap of 2 the loop stops right after the second match, so later events are
            // never examined; a cap of zero or less scans the whole list.
            if (maxNumEvents>0)
            {
                if (maxNumEvents == inRangeCounter)
                {
                    // We met our max event count.
                    break;
                }
            }
        }
        
        if (logger.isLoggable(Level.FINER)) {logger.exiting(CLASSNAME, methodName, rangeevents.size());}
        return rangeevents;
    }
    
    /**
     * Both bounds are inclusive because before and after are strict: an event generated exactly at
     * the start or end time is kept. A null bound is ignored.
     */
    private static boolean inTimeRange(IEvent event, Date startDate, Date endDate)
    {
        boolean matched = true;
        final Date generated = event.getGeneratedDate();
        if (startDate != null && generated.before(startDate)) {matched = false;}
        if (endDate != null && generated.after(endDate))   {matched = false;}
        return matched;    
    }
    
    /**
     * Inclusive on both ends like inTimeRange: with the range "5,9", keys 5 through 9 match, and a
     * null bound leaves that side open.
     */
    private static boolean inEventIDRange(IEvent event, Long startEventID, Long endEventID)
    {
        boolean matched = true;
        final Long eventID = event.getEventLogKey();
        if (startEventID != null && eventID < startEventID) {matched = false;}
        if (endEventID != null   && eventID > endEventID)   {matched = false;}
        return matched;    
    }

    /**
     * Hands the event to the event router service's queue and returns nothing to the caller.
     */
    public static void generateEvent(IEvent event) {
        final String methodName = "generateEvent";
        
        if (logger.isLoggable(Level.FINER)) {logger.entering(CLASSNAME, methodName, event);}

        IEventRouterService eventrouterservice = RESTUtilities.getService(IEventRouterService.class);
        eventrouterservice.queueEvent(event);

        if (logger.isLoggable(Level.FINER)) {logger.exiting(CLASSNAME, methodName);}
    }

    /**
     * Looks the event up first so that false can be returned for an unknown id; true means
     * deleteEvent was called on the log service.
     */
    public static boolean deleteEvent(long id) 
    {
        final String methodName = "deleteEvent";
        
        if (logger.isLoggable(Level.FINER)) {logger.entering(CLASSNAME, methodName, id);}

        boolean deleted = false;
        IEventLogService eventlogservice = RESTUtilities.getService(IEventLogService.class);
        IEvent eventtodelete = eventlogservice.getEvents(ThreadContextService.getLocale(), id);

        if (eventtodelete != null) 
        {
            eventlogservice.deleteEvent(eventtodelete);
            deleted = true;
        }

        if (logger.isLoggable(Level.FINER)) {logger.exiting(CLASSNAME, methodName, deleted);}

        return deleted;
    }

    public static List<IEventType> getEventTypes() 
    {
        IEventRouterService eventrouterservice = RESTUtilities.getService(IEventRouterService.class);
        
        return eventrouterservice.getEventTypes();
    }

    public static IEventType getEventType(String id) 
    {
        IEventRouterService eventrouterservice = RESTUtilities.getService(IEventRouterService.class);

        // Split the event type id on '.': the leading parts are the component category, the last part is the type
        String[] ans = id.split("\\.");
        // For "a.b.Type" the category is ["a", "b"] and the type is "Type"; an id without a dot
        // gives an empty category and uses the whole id as the type.
        String[] compcat = new String[ans.length - 1];
        System.arraycopy(ans, 0, compcat, 0, ans.length - 1);
        
        return eventrouterservice.getEventType(new DefaultEventType(compcat, ans[ans.length - 1]));
    }

    public static List<IEventType> getEventTypes(String patternedtype)
    {
        IEventTypeService eventtypeservice = RESTUtilities.getService(IEventTypeService.class);
        return eventtypeservice.getEventTypes(patternedtype);    
    }
}
