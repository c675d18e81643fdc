/*
 * JAX-RS sub-resource that lists the services related to a root resource. The root resource must
 * call setRootResourceInfo first to supply the OIDs and object type. A GET then asks the
 * related-service registry for that object type, builds the placeholder-to-value map for URI
 * substitution, and hands both to createResponse. createResponse either returns the precondition
 * result or a 200 carrying the set, an ETag, and two headers holding the map and the ShowHidden
 * flag as Java objects, which RelatedServiceListWriter reads back when it writes the JSON.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.relatedservice;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.IExtendedResourceServiceURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestService;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestServiceInfo;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.EntityTag;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Response;

/**
 * This class represents the RESTful sub-resource related-services.
 */
@Copyright ("\n\n" +
            "Licensed Materials - Property of Acme Systems\n\n" +
            "(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "Acme Systems.\n\n\n")
public class RelatedServiceListURIHandler extends AbstractURIHandler implements IExtendedResourceServiceURIHandler{
    private static final String PKG = "com.ibm.usmi.kernel.remoteinterfaces.rest.relatedservice";
    private static final String CLASSNAME = PKG + ".RelatedServiceListURIHandler";
    private static final Logger logger = Logger.getLogger(PKG);
    // Null until setRootResourceInfo runs; getETag calls oids.hashCode() once per related service,
    // so it must be set whenever any service is found.
    private List<Long> oids;
    private String objectType;
    
    @Override
    protected IPermission getBasePermission()
    {
        IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
        // The permission is looked up by a fixed name from the authorization service on each call.
        return authorizationService.getPermission("com.ibm.usmi.console.resnav");
    }

    @Override
    public void setRootResourceInfo(List<Long> oids, String objectType, AbstractURIHandler other) {
        if (logger.isLoggable(Level.FINER))
        {
            // other must be non-null, since its toString() is called here when FINER logging is on
            // and it is then passed to copyFrom.
            logger.entering(CLASSNAME, "setRootResourceInfo", new Object[]{oids, objectType, other.toString()});
        }
        this.oids = oids;
        this.objectType = objectType;
        copyFrom(other);
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "setRootResourceInfo");
        }
    }

    @GET
    public Response getRelatedServices(@QueryParam("ShowHidden") @DefaultValue("false") boolean showHidden) {
        final String METHOD = "getRelatedServices";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, METHOD, new Object[]{oids, objectType});
        }
        
        IRelatedRestService relatedService = RESTUtilities.getService(IRelatedRestService.class);
        Set<IRelatedRestServiceInfo> relatedServiceInfoSet = relatedService.getRelatedRestServices(objectType, true);
        // comma-separated list of the oids
        StringBuilder oidsBuilder = new StringBuilder();
        if(oids!=null){
            // Joins the OIDs with commas and no spaces, e.g. [12, 13] gives "12,13"; null OIDs
            // leave the string empty.
            for (Iterator<Long> iterator = oids.iterator(); iterator.hasNext();)
            {
                Long oid = iterator.next();
                oidsBuilder.append(oid);
                if (iterator.hasNext())
                {
                    oidsBuilder.append(",");
                }
            }
        }
        // placeholders substituted into the related service URIs
        Map<String, String> pathParamMap = new HashMap<String, String>(2);
        // These keys are the literal placeholders that getUri replaces inside each service's base
        // root resource URI.
        pathParamMap.put("{ObjectType}", objectType);
        pathParamMap.put("{OID}", oidsBuilder.toString());

        // showHidden is not applied here; it travels in a header to the writer, which passes it to
        // the marshaller.
        Response response = createResponse(relatedServiceInfoSet, pathParamMap, showHidden);
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, METHOD, response.toString());
        }
        return response;
    }
    
    protected Response createResponse(Set<IRelatedRestServiceInfo> relatedRestServices, Map<String, String> pathParamMap, boolean includeHidden)
    {
        EntityTag tag = null;
        // lastModified is the current time on every call, while the ETag comes from the service
        // set and OIDs.
        Date lastModified = new Date();

        tag = new EntityTag(getETag(relatedRestServices));
        // A non-null builder means the request's conditional headers decided the outcome (for
        // example 304 Not Modified), so that response is returned without a body.
        Response.ResponseBuilder evaluatePreconditionsBuilder = getRequest().evaluatePreconditions(lastModified, tag);

        if (evaluatePreconditionsBuilder != null)
        {
            if (logger.isLoggable(Level.FINER))
            {
                logger.exiting(CLASSNAME, "createResponse", Response.Status.NOT_MODIFIED.toString());
            }
            return evaluatePreconditionsBuilder.build();
        }

        // The anonymous subclass keeps the generic type Set<IRelatedRestServiceInfo>, which
        // RelatedServiceListWriter.isWriteable checks through ParameterizedType.
        Response returnValue = Response.ok(new GenericEntity<Set<IRelatedRestServiceInfo>>(relatedRestServices)
        {
            // needed because GenericEntity is abstract
        })
        .tag(tag)
        .header(RelatedServiceListWriter.PATH_PARAM_SUBSTITUTE_MAP_HEADER, pathParamMap)
        .header("ShowHidden", includeHidden)        
        .lastModified(lastModified)
        .build();

        return returnValue;
    }
    

    protected String getETag(Set<IRelatedRestServiceInfo> relatedRestServices)
    {
        long hashCode = 3;

        for (IRelatedRestServiceInfo relatedRestService : relatedRestServices)
        {   
            // Each step doubles the running value and adds the service hash plus the OIDs hash;
            // with hashes 5 and 7 and an OID hash of 10, 3 becomes 21, then 59, giving "3b". The
            // result depends on set iteration order, long overflow wraps silently, and an empty
            // set gives "3".
            hashCode = hashCode * 2 + relatedRestService.hashCode() + oids.hashCode();
        }
        return Long.toHexString(hashCode);
    }
    
}
