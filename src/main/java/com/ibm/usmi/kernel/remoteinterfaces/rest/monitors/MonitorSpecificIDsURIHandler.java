/*
 * Serves a REST resource for one or more monitor IDs taken from the URI. getMonitorDetails looks
 * up each ID through the live data service and wraps each result in MonitorMetadata. It returns
 * either the single object or a generic list, so the matching JSON writer is selected, and it
 * passes the base URI and requested properties as response headers. The monitordata sub-path hands
 * the monitor IDs, target object IDs and type to a MonitorDataURIHandler.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.monitors;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews.MonitorDataURIHandler;
import com.ibm.usmi.services.metric.ILiveDataService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * Class allows the retrieval of the specific details of a monitor
 * This is invoked by uri pattern: /monitor-service/rest/monitors/{monitors}/monitordata
 * The uri represents a series of monitor IDs the parent uri: /monitor-service/rest/monitors.
 *   
*/
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, "
        + "duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n" )
public class MonitorSpecificIDsURIHandler extends AbstractURIHandler {
    
    private static final String CLASSNAME = MonitorSpecificIDsURIHandler.class.getName();
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.monitors");

        
    /**
     * These are the monitor IDs from the URI. Like oids and type, they are set only by the
     * four-argument constructor, and they are used both for the lookup and for the monitordata
     * delegation.
     */
    private List<String > monitors;
    private List<Long> oids = null;
    private String type;


    
    public MonitorSpecificIDsURIHandler() {
    }

    /**
     * The lists are stored by reference, not copied, and copyFrom(other) runs only after the
     * fields are set.
     */
    public MonitorSpecificIDsURIHandler(List<String> monitors, List<Long> oids, 
                                        String objectType, AbstractURIHandler other) {

        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, "MonitorSpecificIDsURIHandler", 
                            new Object[] {monitors, oids, other.toString()});
        }
        
        this.monitors = monitors;
        this.oids = oids;
        this.type =  objectType;
        
        copyFrom(other);
        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, "MonitorSpecificIDsURIHandler");
        }

    }

    
   
    
    @Override
    protected IPermission getBasePermission() {
        // The permission is looked up by the live data task name on every call, with no caching
        // here.
        IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
        return authorizationService.getPermission("com.ibm.usmi.console.widgets.livedata.task.LiveDataTask");
    }
    
    
    // /monitor-service/rest/monitors/{monitors}
        @GET
        public Response getMonitorDetails(@Context UriInfo uriInfo, @QueryParam("Props") String specifiedProps) {
            
            if(logger.isLoggable(Level.FINER)){
                logger.entering(CLASSNAME, "getMonitorDetails", 
                                new Object[] {uriInfo.toString(), monitors, specifiedProps});
            }
            List<MonitorMetadata> monitorMetadataList = new ArrayList<MonitorMetadata>(monitors.size());
            Response response;
            
            ILiveDataService livedataService = RESTUtilities.getService(ILiveDataService.class);
            // The lookup stops at the first unknown ID, so one missing monitor fails the whole
            // request with 404 instead of returning the others.
            for(String monitor : monitors) {
                ResourceInstance resource = livedataService.getMetric(monitor);
                if(resource == null){
                    throw new RESTMessageException(Response.Status.NOT_FOUND, 
                                            "RESOURCE_NOT_FOUND_404", 
                                            new Object[]{"Monitor", monitor });
                }
                monitorMetadataList.add(new MonitorMetadata(resource));
            }
            
            
            List<String> proplist = null;
            // When Props is absent, proplist is an empty list, and an empty string leaves it null.
            // "name,units" splits to [name, units] with no trimming, so "name, units" keeps the
            // leading space.
            if(specifiedProps != null){
                if(specifiedProps != null && !specifiedProps.equals("")){
                    proplist = Arrays.asList(specifiedProps.split(","));
                    }

            }
            else {
                proplist = new ArrayList<String>(10);
            }
            
            // getPath(false) gives the undecoded path, and everything from the first '?' on is
            // dropped. A null path gives a null header value.
            String baseURI = (uriInfo.getPath(false) != null ) ? uriInfo.getPath(false).split("\\?")[0] : null;
            
            // Each missing ID has already thrown, so the list size equals the number of IDs, and
            // case 0 is reached only for an empty ID list.
            switch (monitorMetadataList.size()) {
                case 0:
                    throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[]{"Monitor", monitors});
                case 1:
                    // A single monitor is returned as a bare MonitorMetadata. The ETag is still
                    // computed over the whole list, and X-BaseURI and X-PropertyList reach the
                    // writer through its response header map.
                    response = createResponseWithETag(MonitorListURIHandler.getETag(monitorMetadataList),
                            monitorMetadataList.get(0)).header("X-BaseURI", baseURI).header("X-PropertyList",proplist).build();
                    break;
                default:
                    // The anonymous GenericEntity subclass keeps List<MonitorMetadata> as the
                    // generic type at runtime, which the list writer's isWriteable requires.
                    response = createResponseWithETag(MonitorListURIHandler.getETag(monitorMetadataList),
                                                      new GenericEntity<List<MonitorMetadata>>(monitorMetadataList) {
                                                      }).header("X-BaseURI", baseURI).header("X-PropertyList",proplist).build();
            }
            
            if(logger.isLoggable(Level.FINER)){
                logger.exiting(CLASSNAME, "getMonitorDetails", response.toString());
            }
            return  response;
        }

    @Path("monitordata")
        public MonitorDataURIHandler  deletegateToMonitorDataURIHandler() {
            
            if(logger.isLoggable(Level.FINER)){
                logger.entering(CLASSNAME, "deletegateToMonitorDataURIHandler", 
                                new Object[] {oids, monitors});
            }
            
            // monitor data is only available when target object IDs were given
            if(oids != null && !oids.isEmpty() ) {
                MonitorDataURIHandler monURIHandle = new MonitorDataURIHandler(oids, type, monitors, this);
                if(logger.isLoggable(Level.FINER)){
                    logger.exiting(CLASSNAME, "deletegateToMonitorDataURIHandler", monURIHandle.toString());
                }
                return monURIHandle;
            }
            throw new RESTMessageException(Response.Status.NOT_FOUND, "NO_TARGET_ERROR");
        }
 
}
