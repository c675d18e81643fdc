/*
 * Serves the JAX-RS resource "events". A GET on the root lists events with filters and paging; a
 * GET or DELETE on "events/{EventID}" reads or removes one event; a POST creates an event. The
 * class also implements IExtendedResourceServiceURIHandler, so a parent handler can call
 * setRootResourceInfo to limit the list to a set of OIDs; for a group parent, the group members'
 * OIDs are used instead. Responses carry the chosen property names in "X-PropertyList" and the
 * event detail names in "X-EventDetailPropsList", and EventWriter reads both back during
 * serialization. The oids field is shared state: it is null when the handler is reached directly
 * and is set by setRootResourceInfo when scoped.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.events;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.EventJSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.IExtendedResourceServiceURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.DELETE;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * URIHandler for events/{eventID} and groups/{groupID}/events.
 * This URI is used to retrieve, create and delete Events.
 * 
 *
 */
@Path("events")
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class EventURIHandler extends AbstractURIHandler implements IExtendedResourceServiceURIHandler
{
    
    /**
     * Logging options
     */
    private static final String CLASSNAME = 
        "com.ibm.usmi.kernel.remoteinterfaces.rest.events.EventsURIHandler";
    private static final Logger LOGGER = 
        Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.events");

    
    public static final String EVENTS_URI_ROOT = "events";
        
    /*
     * Parameter names
     */
    
    public static final String EVENT_ID_PATH_PARAM = "EventID";
    /**
     * JAX-RS path template "{EventID}"; the segment is converted to a long for the single-event
     * methods.
     */
    public static final String EVENT_ID_PATH = "{" + EVENT_ID_PATH_PARAM + "}";
    /**
     * Header name used to pass the requested event detail property names from the handler to
     * EventWriter.
     */
    public static final String EVENTDETAILS_PROPS_HEADER = "X-EventDetailPropsList";
    /**
     * Query parameter holding a comma-separated list of event detail property names.
     */
    public static final String EVENTDETAILSPROPSPARAM = "EventDetailProps";

    /**
     * OIDs passed to EventManager to scope the event query. This is null until setRootResourceInfo
     * runs, then holds either the given OIDs or the expanded group members.
     */
    private List<Long> oids = null;
    /**
     * Member type recorded by setRootResourceInfo.
     */
    private String objectType = null;

    /**
     * Default constructor.
     */
    public EventURIHandler() {
    }

    /**
     * Set the OIDs for the resources belonging to the current resource URI.
     * For groups, the OIDs of the group members are used.
     * 
     * @param oids the list of OIDs.
     * @param type the type of these OIDs.
     * @param handler the parent URIHandler.
     */
    public void setRootResourceInfo(List<Long> oids, String type, AbstractURIHandler handler) {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "setRootResourceInfo", 
                    new Object[] { oids, type, handler.toString() });
        }
        copyFrom(handler);
        // type must not be null because it is compared with equals. Only the exact string "Group"
        // triggers member expansion; any other value is stored unchanged.
        if (type.equals("Group")) {
            IGroupService gService = RESTUtilities.getService(IGroupService.class);
            this.oids = new ArrayList<Long>();
            // Collect the members of each group and record their member type.
            objectType = "";
            // Each OID must resolve to a group. The members of all groups are concatenated in
            // order with duplicates kept, so groups with members [1,2] and [2,3] give [1,2,2,3].
            // objectType ends up as the last group's member type, and stays "" if oids is empty.
            for (long oid : oids) {
                IGroup group = gService.getByOID(oid);
                this.oids.addAll(group.getGroupMemberIdentifiers());
                objectType = group.getMemberType();
            }
        }
        else {
            // In the non-group case the caller's list is kept by reference rather than copied.
            this.oids = oids;
            this.objectType = type;
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, "setRootResourceInfo");
        }
    }

    /**
     * Get the base permission for this level in the REST URI hierarchy.
     * 
     * @return the base permission.
     */
    protected IPermission getBasePermission() {
        // Same event log console permission as EventTypeURIHandler.
        IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
        return authorizationService.getPermission("com.ibm.usmi.console.eventLog");
    }

    
    @GET
    public Response getEventsList(@QueryParam("Severity") @DefaultValue("-1") String severity,
            @QueryParam("ComponentType") String comptype,
            @QueryParam("ComponentCategory") String compcategory,
            @QueryParam("ComponentInstance") String compinstance,            
            @QueryParam("Mode") String mode,
            @QueryParam("TimeRange") String timerange,            
            @QueryParam("EventID") String eventidrange,
            @QueryParam("Start") @DefaultValue("-1") int startIndex,
            @QueryParam("Count") @DefaultValue("-1") int endIndex,
            @QueryParam(EVENTDETAILSPROPSPARAM) String eventDetailProps,
            @QueryParam("Props") String specifiedProps,
            @QueryParam("DefaultProps") 
            @DefaultValue("false") boolean defaultProps,
            @Context UriInfo uriInfo)
    {               
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "getEventsList", 
                new Object[] { severity,
                comptype,
                compcategory,
                compinstance,            
                mode,
                timerange,            
                eventidrange,
                startIndex,
                endIndex,
                specifiedProps,
                defaultProps,
                oids });
        }
        // If the start index is supplied, then the returned list is from the start index,
        // but we just request count number of records from the start index, so the max
        // number of events to return is startIndex+endIndex.
        int maxNumEvents = 0;
        // Examples of the limit: no Start with Count=20 gives 20; Start=10 with Count=20 gives 30;
        // Start=0, or no Count at all, leaves the limit at 0.
        if ((startIndex == -1) && (endIndex > 0)) {
            maxNumEvents = endIndex;
        } else if ((startIndex > 0) && (endIndex > 0)) {
            maxNumEvents = startIndex + endIndex;
        } 
        List<IEvent> eventsList;
        // A group with no members returns an empty list without querying EventManager. The
        // empty-oids check applies only when the request path begins with "groups".
        if (uriInfo.getPath(false).startsWith("groups") && oids != null && (oids.isEmpty())) {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, "getEventsList",
                        "Returning empty eventlist as given Group has no members to get events for.");
            }
            eventsList = new ArrayList<IEvent>(0);
        } else {
            // Severity text and Mode are converted to numbers by EventJSONMarshaller before the
            // query. oids is null when the handler is reached directly through "events".
            eventsList = getSubList(EventManager.getEvents(
                (short) EventJSONMarshaller.severityToInt(severity),
                comptype, compcategory, compinstance, EventJSONMarshaller.getIntMode(mode), timerange,            
                eventidrange, maxNumEvents, oids));
        }

        List<String> proplist = null;
        // A non-empty Props with DefaultProps false gives a mutable ArrayList, so "EventDetails"
        // can be appended below. A missing or empty Props leaves the list null.
        if (null != specifiedProps
                && !defaultProps
                && !"".equals(specifiedProps)) {
            proplist = new ArrayList<String>(Arrays.asList(specifiedProps.split(",")));
        } 
        List<String> eventDetailPropsList = null;
        if (null != eventDetailProps
                && ! eventDetailProps.equals("")) {
            eventDetailPropsList = Arrays.asList(eventDetailProps.split(","));
            // Requesting detail properties forces "EventDetails" into the property list. For
            // example, Props="Severity" with EventDetailProps="X" gives [Severity, EventDetails],
            // and no Props gives [EventDetails].
            if (proplist == null || (!proplist.contains("EventDetails"))) {
                if (proplist == null) {
                    proplist = new ArrayList<String>(1);
                }
                proplist.add("EventDetails");
            }
        }
        // DefaultProps is applied last and replaces the whole list, including any "EventDetails"
        // added above.
        if (defaultProps) {
            proplist = EventJSONMarshaller.getDefaultPropsList();
        }
        // Both lists are stored as header values as they are, for EventWriter to cast back. The
        // anonymous GenericEntity subclass keeps the List<IEvent> type argument.
        Response response = addPOEHeader(createResponseWithETag(getETag(eventsList), 
                new GenericEntity<List<IEvent>>(eventsList) {})
                .header("X-PropertyList",proplist)
                .header(EVENTDETAILS_PROPS_HEADER, eventDetailPropsList)).build();
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, "getEventsList", response.toString());
        }
        return response;
    }

    @GET
    @Path(EVENT_ID_PATH)
    public Response getEventDetails(@PathParam(EVENT_ID_PATH_PARAM) long id,
            @QueryParam(EVENTDETAILSPROPSPARAM) String eventDetailProps,
            @QueryParam("Props") String specifiedProps)
    {               
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "getEventDetails", 
                    new Object[] { id, specifiedProps, oids });
        }
        IEvent event = EventManager.getEvent(id);
        // An unknown id ends the request with a RESTMessageException carrying 404, the kind
        // "Event" and the id.
        if (event == null) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404",
                    new Object[] {"Event", id });
        }
        List<String> proplist = null;
        // A missing Props gives the marshaller's default list; Props="" gives null; any other
        // value gives a mutable copy of the split names.
        if (null != specifiedProps) {
            if (null != specifiedProps
                    && ! specifiedProps.equals("")) {
                proplist = new ArrayList<String>(Arrays.asList(specifiedProps.split(",")));
            }
        } else {
            proplist = EventJSONMarshaller.getDefaultPropsList();
        }
        List<String> eventDetailPropsList = null;
        if (null != eventDetailProps
                && ! eventDetailProps.equals("")) {
            eventDetailPropsList = Arrays.asList(eventDetailProps.split(","));
            // Same "EventDetails" rule as the list endpoint. When Props is missing, the name is
            // appended to the list returned by getDefaultPropsList if that list lacks it.
            if (proplist == null || (!proplist.contains("EventDetails"))) {
                if (proplist == null) {
                    proplist = new ArrayList<String>(1);
                }
                proplist.add("EventDetails");
            }
        }
        Response response = createResponseWithETag(event).header("X-PropertyList", 
                proplist)
                .header(EVENTDETAILS_PROPS_HEADER, eventDetailPropsList).build();
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, "getEventDetails", response.toString());
        }
        return response;
    }
    
    @DELETE
    @Path(EventURIHandler.EVENT_ID_PATH)        
    public void deleteEventDetails(@PathParam(EVENT_ID_PATH_PARAM) long id)
    {               
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "deleteEventDetails", new Object[] { id });
        }
        // If deleteEvent reports false, the request fails with 404. On success the void method
        // yields a 204 No Content response under JAX-RS.
        boolean diddelete = EventManager.deleteEvent(id);
        if (!diddelete) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404",
                    new Object[] {"Event", id });
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, "deleteEventDetails");
        }
   }

    /**
     * Method for creating Event objects.
     * 
     * @return the response object for this request.
     */
    @POST
    public Response generateNewEvent(IEvent event) throws URISyntaxException
    {
        if (LOGGER.isLoggable(Level.FINER))  {
            LOGGER.entering(CLASSNAME, "generateNewEvent", String.valueOf(event));
        }
        
        // The POE check runs before the body is examined, so a failed check gives 409 even when
        // the body is empty. A body that did not become an IEvent arrives as null and gives 400.
        if (!checkPOE()) {throw new RESTMessageException(Response.Status.CONFLICT, "POST_CONFLICT_409");}
        if (event == null) {
            throw new RESTMessageException(Response.Status.BAD_REQUEST, "JSON_PARSING_ERROR");
        }
        EventManager.generateEvent(event);

        if (LOGGER.isLoggable(Level.FINER))  {
            LOGGER.exiting(CLASSNAME, "generateNewEvent");
        }

        // Returns 201 Created with no Location header and no body.
        return Response.status(Response.Status.CREATED).build();
    }
    
    /**
     * Fetch the ETag for the current resource.
     */
    private String getETag(List<IEvent> eventList) {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "getETag", eventList.toString());
        }
  
        // Calculate the ETag hashcode
        long hashCode = 1L;
        int prime = 79;
        for (IEvent event : eventList) {
            // Each event adds the hash of its log key as a Long. An empty list gives "1"; log keys
            // 5 and then 7 give 79*1+5 = 84, then 79*84+7 = 6643, hex "19f3". Changing the order
            // of the events changes the tag.
            hashCode = prime * hashCode + Long.valueOf(event.getEventLogKey()).hashCode();
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, "getETag", 
                    Long.toHexString(hashCode));
        }
        return Long.toHexString(hashCode);
    }
}
