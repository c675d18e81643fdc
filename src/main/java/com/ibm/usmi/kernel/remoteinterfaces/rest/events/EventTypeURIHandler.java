/*
 * Serves the JAX-RS resource "eventtypes". A GET on the root lists event types, optionally
 * narrowed by a pattern. A GET on "eventtypes/{EventTypeID}" returns one type or a 404. Each
 * handler fetches its data from EventManager, decides which property names the JSON should
 * contain, and stores that list as the "X-PropertyList" response header, where EventTypeWriter
 * reads it back while serializing. The list response also carries an ETag computed here from each
 * type's component category and component type.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.events;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Response;

/**
 * URIHandler for eventtypes.
 * This URI is used to obtain a list of available event types.
 * 
 */
@Path("eventtypes")
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class EventTypeURIHandler extends AbstractURIHandler
{
    /**
     * Logging options
     */
    private static final String CLASSNAME = 
        "com.ibm.usmi.kernel.remoteinterfaces.rest.events.EventTypeURIHandler";
    private static final Logger LOGGER = 
        Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.events");
    
    public static final String EVENTTYPE_URI_ROOT = "eventtypes";
        
    /*
     * Parameter names
     */
    
    public static final String EVENTTYPE_ID_PATH_PARAM = "EventTypeID";
    /**
     * JAX-RS path template "{EventTypeID}", which binds the trailing path segment to the id
     * argument of getEventTypeDetails.
     */
    public static final String EVENTTYPE_ID_PATH = "{" + EVENTTYPE_ID_PATH_PARAM + "}";

    /**
     * Name of the query parameter whose value, when present, is passed to EventManager to select a
     * subset of event types.
     */
    public static final String PATTERNEDTYPEMATCH = "EventType";
    
    /**
     * Default constructor.
     */
    public EventTypeURIHandler() {
    }

    /**
     * Get the base permission for this level in the REST URI hierarchy.
     * 
     * @return the base permission.
     */
    protected IPermission getBasePermission() {
        // Looks up the authorization service and returns the event log console permission, the
        // same permission name EventURIHandler returns.
        IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
        return authorizationService.getPermission("com.ibm.usmi.console.eventLog");
    }

    
    @GET
    public Response getEventsTypeList(@QueryParam("Props") String specifiedProps,
            @QueryParam("DefaultProps") 
            @DefaultValue("false") boolean defaultProps,
            @QueryParam(PATTERNEDTYPEMATCH) String patternedtype) 
    {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "getEventsList");
        }
        List<IEventType> eventTypeList = null;
        // Without the EventType query parameter every event type is fetched; either way the result
        // goes through the inherited getSubList.
        if (null == patternedtype) {
            eventTypeList = getSubList(EventManager.getEventTypes());
        } else {
            eventTypeList = getSubList(EventManager.getEventTypes(patternedtype));
        }
        List<String> proplist = null;
        // Outcomes of the Props and DefaultProps parameters: no Props with DefaultProps false
        // gives null; Props="" gives an empty list; Props="A,B" gives [A, B]. The Arrays.asList
        // results are fixed-size lists.
        if (null != specifiedProps
                && !defaultProps) {
            proplist = new ArrayList<String>();
            if (null != specifiedProps
                    && ! specifiedProps.equals("")) {
                proplist = Arrays.asList(specifiedProps.split(","));
            }
        }        
        // Checked last, so DefaultProps=true replaces whatever Props produced with the seven fixed
        // names.
        if (defaultProps) {
            proplist = Arrays.asList(new String[] {"Description",
                    "ComponentCategoryLabel",
                    "ComponentTypeLabel",
                    "ComponentInstance",
                    "ComponentInstanceLabel",
                    "ConditionType",
                    "EventDetails"});
        }
        // The header value is the List object itself, not a string; EventTypeWriter casts it back
        // to List<String>. The anonymous GenericEntity subclass keeps the List<IEventType> type
        // argument available for writer selection.
        Response response = addPOEHeader(createResponseWithETag(getETag(eventTypeList), 
                new GenericEntity<List<IEventType>>(eventTypeList) {}).header("X-PropertyList",
                        proplist)).build();
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, "getEventsList", response.toString());
        }
        return response;
    }

    @GET
    @Path(EVENTTYPE_ID_PATH)
    public Response getEventTypeDetails(@PathParam(EVENTTYPE_ID_PATH_PARAM) String id, 
            @QueryParam("Props") String specifiedProps)
    {               
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "getEventDetails", 
                    new Object[] { id, specifiedProps });
        }
        // An unknown id ends the request with a RESTMessageException carrying 404, the resource
        // kind "EventType" and the id.
        IEventType eventType = EventManager.getEventType(id);
        if (eventType == null) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404",
                    new Object[] {"EventType", id });
        }
        List<String> proplist = null;
        // The rules differ from the list endpoint here: a missing Props parameter gives the seven
        // default names, while Props="" leaves the list null.
        if (null != specifiedProps) {
            if (null != specifiedProps
                    && ! specifiedProps.equals("")) {
                proplist = Arrays.asList(specifiedProps.split(","));
            }
        } else {
            proplist = Arrays.asList(new String[] {"Description",
                    "ComponentCategoryLabel",
                    "ComponentTypeLabel",
                    "ComponentInstance",
                    "ComponentInstanceLabel",
                    "ConditionType",
                    "EventDetails"});
        }
        Response response = createResponseWithETag(eventType).header("X-PropertyList",
                proplist).build();
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, "getEventsList", response.toString());
        }
        return response;
    }
    
    /**
     * Fetch the ETag for the current resource.
     */
    private String getETag(List<IEventType> eventTypeList) {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "getETag", eventTypeList.toString());
        }
  
        // Calculate the ETag hashcode
        long hashCode = 1L;
        int prime = 79;
        // Each type is folded in as 79*hash plus the sum of its category and type hash codes, with
        // the int sum widened to long. For example, an empty list gives "1", and one type with
        // hashes 3 and 4 gives 79*1+7 = 86, hex "56". List order affects the result.
        for (IEventType eventtype : eventTypeList) {
            hashCode = prime * hashCode + Long.valueOf((eventtype.getComponentCategory() == null ? 0 : eventtype.getComponentCategory().hashCode()) + (eventtype.getComponentType() == null ? 0 : eventtype.getComponentType().hashCode()));
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, "getETag", 
                    Long.toHexString(hashCode));
        }
        // The tag is the unsigned hexadecimal form of the 64-bit accumulator.
        return Long.toHexString(hashCode);
    }
    
}
