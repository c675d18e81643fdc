/*
 * Serves the REST paths under resources: a GET on a type lists its managed resources, and the
 * deeper paths hand off to other handlers. For a list, a Query filter is turned into JPQL by
 * ConditionalStatementParser and run; with no filter, every resource of the type and its subtypes
 * is loaded. Either way, the result is cut down to what the caller's user may access before the
 * inherited property and response helpers build the reply. A path with OIDs returns a
 * SpecificManagedResourceURIHandler, and one with a further segment instantiates the handler class
 * registered for that sub-resource. Every path checks the object type and answers 404 when it is
 * unknown.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.IExtendedResourceServiceURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTVersionUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.kernel.security.USMSUser;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestService;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestServiceInfo;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.PathSegment;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

@Path(ManagedResourceListURIHandler.MANAGED_RESOURCE_URI_ROOT)
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
            + "(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "Example Vendor.\n\n\n")
public class ManagedResourceListURIHandler extends ManagedResourceURIHandler {

    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.ManagedResourceListURIHandler";
    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource");
    private static final String SYSTEM_RESOURCE_TYPE = "System";
    private static final String COMPONENT_RESOURCE_TYPE = "ManagedSystemElement";
    public static final String MANAGED_RESOURCE_URI_ROOT = "resources";
    public static final String OBJECT_TYPE_PATH_PARAMETER = "ObjectType";
    public static final String RESOURCE_PATH = "{" + OBJECT_TYPE_PATH_PARAMETER + "}";
    public static final String OID_PATH_PARAMETER = "OID";
    public static final String OID_PATH = "{" + OID_PATH_PARAMETER + "}";
    public static final String SUB_RESOURCE_PATH_PARAMETER = "SubResource";
    private static final String SUB_RESOURCE_PATH = "{" + SUB_RESOURCE_PATH_PARAMETER + "}";

    /*
     * Retrieve the list of managed resources of the ObjectType supplied in the
     * URI path, optionally filtered by the Query parameter. The remaining query
     * parameters select the properties included in the response.
     */
    @Path(RESOURCE_PATH)
    @GET
    public Response getResources(@PathParam(OBJECT_TYPE_PATH_PARAMETER) String type,
            @QueryParam("Props") String specifiedProps,
            @QueryParam("DefaultProps") boolean useDefaultProps,
            @QueryParam("RelatedSystemProps") String relatedSystemProps,
            @QueryParam("RelatedSystemHint") String relatedSystemHint,
            @QueryParam("CorrelationProps") String correlationProps,
            @QueryParam("CorrelationPath") String correlationPath,
            @QueryParam("Query") String whereClause) {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "getResources", Arrays.asList(new String[]{
                        type, specifiedProps, Boolean.toString(useDefaultProps),
                        relatedSystemProps, relatedSystemHint, correlationProps, correlationPath, whereClause

                    }));
        }

        //Throws exception if the specified type is invalid.
        if (!RESTUtilities.isValidObjectType(type)) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "OBJECTYPE_NOT_FOUND", new Object[]{type});
        }

        //For API versions before 6.3.0, filter out duplicate protocol endpoints
        if (RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6300) < 0) {
            whereClause = DuplicateFilterUtility.appendDuplicateFilterClause(new String[]{type}, whereClause);
        }

        // Both later calls receive the list already filtered by the user's access.
        List<IManageableComponent> elements = getElements(type, whereClause);
        List<String> properties = getProperties(type, specifiedProps, useDefaultProps, elements,
                relatedSystemProps, correlationProps);
        Response returnValue = createResponse(elements, properties, type, relatedSystemHint, correlationPath);
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, "getResources", returnValue);
        }
        return returnValue;
    }

    /*
     * Retrieve a managed resource service root context object.
     */
    @Path(RESOURCE_PATH + "/" + OID_PATH)
    public ManagedResourceURIHandler getResourceDetail(@PathParam(OID_PATH_PARAMETER) String oidParam,
            @PathParam(OBJECT_TYPE_PATH_PARAMETER) String type) {
        //Parse the OID Long String
        List<Long> oids = getOIDList(oidParam);
        //Throws exception if the specified type is invalid.
        if (!RESTUtilities.isValidObjectType(type)) {
            // OIDs are parsed before this check, so a request with both a bad OID and a bad type
            // answers 400 rather than 404.
            throw new RESTMessageException(Response.Status.NOT_FOUND, "OBJECTYPE_NOT_FOUND", new Object[]{type});
        }
        //Send context information to the handler that will handle the OID URI path.
        return new SpecificManagedResourceURIHandler(type, getRequest(), oids);
    }

    /*
     * Retrieve a managed resource service URI handler object.
     */
    @Path(RESOURCE_PATH + "/" + OID_PATH + "/" + SUB_RESOURCE_PATH)
    public IExtendedResourceServiceURIHandler getSubResourceURIHandler(@Context UriInfo uriInfo,
            @PathParam(OID_PATH_PARAMETER) String oidParam,
            @PathParam(OBJECT_TYPE_PATH_PARAMETER) String type,
            @PathParam(SUB_RESOURCE_PATH_PARAMETER) String subResourceName) {
        //Throws exception if the specified type is invalid.
        if (!RESTUtilities.isValidObjectType(type)) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "OBJECTYPE_NOT_FOUND", new Object[]{type});
        }
        //Parse the OID String and get them as a List of easy to use Longs
        List<Long> oids = getValidOids(getOIDList(oidParam));

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, CLASSNAME, "getSubResourceURIHandler",
                    "Delegating to subresource with OIDs '" + oids + "' and ObjectType '" + type + "'");
        }
        //now go to the imanageableelement service and get a list of IManageableElements
        IManageableElementService meService = RESTUtilities.getService(IManageableElementService.class);
        // The loaded elements are used only to answer 404 when none of the requested OIDs is
        // found.
        List<IManageableElement> mes = meService.getByID(oids);
        if (mes == null || mes.isEmpty()) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404",
                    new Object[]{"Managed Resource", oids});
        }
        //get the related rest service uri handler class for the sub-resource
        IRelatedRestServiceInfo serviceInfo = null;
        String multiPathSubResourceName = null;

        IExtendedResourceServiceURIHandler subResourceHandler = null;
        IRelatedRestService relatedRestService = RESTUtilities.getService(IRelatedRestService.class);
        // The sub-resource is first looked up as a single path segment, keyed by its name and the
        // object type.
        serviceInfo = relatedRestService.getRelatedRestService(subResourceName, type);
        //check if the subResource given is a multipath subresource. 
        if (serviceInfo == null) {
            // When the single segment is not registered, the undecoded URI segments are scanned
            // for the first one equal to subResourceName, and that segment is joined with the one
            // after it. For example, .../System/5/foo/bar is retried as foo/bar. If the match is
            // the last segment, serviceInfo stays null.
            List<PathSegment> pathSegments = uriInfo.getPathSegments(false);
            Iterator<PathSegment> pathSegmentItr = pathSegments.iterator();

            while (pathSegmentItr != null && pathSegmentItr.hasNext()) {
                PathSegment pathSegment = pathSegmentItr.next();
                if (pathSegment.getPath().equals(subResourceName) && pathSegmentItr.hasNext()) {
                    PathSegment subPathSegment = pathSegmentItr.next();
                    multiPathSubResourceName = pathSegment.getPath() + "/" + subPathSegment.getPath();
                    serviceInfo = relatedRestService.getRelatedRestService(multiPathSubResourceName, type);
                    break;
                }
            }
        }

        if (serviceInfo == null) {
            // When the two-segment name was tried, the message names both forms, as foo/bar, foo.
            String resourceNameForMessage = (multiPathSubResourceName == null) ? subResourceName : multiPathSubResourceName + ", " + subResourceName;
            LOGGER.logp(Level.SEVERE, CLASSNAME, "getSubResourceURIHandler", "RelatedRESTService not found for SubResource " + resourceNameForMessage);
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RELATED_SERVICE_NOT_FOUND", new Object[]{resourceNameForMessage});
        }

        // The handler class is instantiated through its no-argument constructor. The exception
        // thrown in the else branch is also caught below and replaced by a new
        // SUB_RESOURCE_CREATION_ERROR built from its localized message.
        try {
            if (serviceInfo != null && serviceInfo.getUriHandlerClass() != null) {
                subResourceHandler = (IExtendedResourceServiceURIHandler) serviceInfo.getUriHandlerClass().newInstance();
            } else {
                LOGGER.logp(Level.SEVERE, CLASSNAME, "getSubResourceURIHandler", "Error creating instance of a sub-resource uri hanlder class, "
                        + "URIHanlder class for subresource '" + serviceInfo.getSubResourceName() + "' is Null.");
                throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR, "SUB_RESOURCE_CREATION_ERROR",
                        new Object[]{serviceInfo.getSubResourceName(), "URIHanlder class for subresource '" + serviceInfo.getSubResourceName() + "' is Null."});
            }
        } catch (Exception ex) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, "getSubResourceURIHandler", "Error creating instance of a sub-resource uri hanlder class", ex);
            throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR, "SUB_RESOURCE_CREATION_ERROR",
                    new Object[]{serviceInfo.getSubResourceName(), ex.getLocalizedMessage()}, ex);
        }
        // The new handler receives the parsed OIDs, the type and this handler as its root context.
        subResourceHandler.setRootResourceInfo(oids, type, this);
        return subResourceHandler;
    }

    //perform user and authorization related checks before returning elements
    private List<IManageableComponent> getElements(String type, String query) {
        // The user is looked up by the name bound to the current SecurityContext.
        String username = SecurityContext.getCurrent();
        IAuthorizationService authService = RESTUtilities.getService(IAuthorizationService.class);
        IUser user = authService.getUserByName(username);
        List<? extends IManageableElement> components;

        // A blank Query is treated the same as no Query.
        if (query != null && !query.trim().equals("")) {
            IManageableElementService meService = RESTUtilities.getService(IManageableElementService.class);
            // Any failure, whether in parsing or in running the JPQL, answers 400
            // QUERY_PARSING_ERROR with the exception's localized message. This is how a part
            // rejected by ConditionalStatementParser reaches the client.
            try {
                String jpqlString = ConditionalStatementParser.convertToJPQL(type, query);
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASSNAME, "getElements", "JPQL String is " + jpqlString);
                }

                components = meService.getByCriteria(jpqlString);
            } catch (Exception e) {
                if (LOGGER.isLoggable(Level.SEVERE)) {
                    LOGGER.logp(Level.SEVERE, CLASSNAME, "getElements", "Exception while proccessing query", e);
                }
                throw new RESTMessageException(Response.Status.BAD_REQUEST, "QUERY_PARSING_ERROR", new Object[]{e.getLocalizedMessage()});
            }
        } else {
            IManageableComponentService mcService = RESTUtilities.getService(IManageableComponentService.class);
            // With no filter, every resource of the type or of any of its subtypes is returned.
            components = mcService.getByResourceType(RESTUtilities.getAllSubResourceTypes(type));
        }

        List<IManageableComponent> validComponents;
        if (user.isSuperUser()) { //if super user all elements are valid
            validComponents = (List<IManageableComponent>) components;
        } else { //else need to check the user's access list
            // A USMSUser with a null access OID list sees everything, and one with a list sees
            // only resources whose object ID is in it. Any other non-super user gets an empty
            // result, because accessList stays empty.
            boolean allGroupAccess = false;
            validComponents = new ArrayList<IManageableComponent>(components.size());
            Set<Long> accessList = new HashSet<Long>();
            List<Long> accessOIDList = null;
            if (user instanceof USMSUser) {
                accessOIDList = ((USMSUser) user).getAccessOIDList();
                if (accessOIDList != null) {
                    accessList.addAll(accessOIDList);
                } else {
                    allGroupAccess = true;
                }
            }
            if (!allGroupAccess) { //check each component against the access list
                for (IManageableElement comp : components) {
                    if (accessList.contains(comp.getObjectID())) {
                        validComponents.add((IManageableComponent) comp);
                    }
                }
            } else { //if all group access, all components are good
                validComponents = (List<IManageableComponent>) components;
            }
        }
        return validComponents;
    }

    /**
     * Splits on commas and semicolons and drops repeats, keeping first-seen order, so 5,7;5 gives
     * [5, 7]. split discards trailing empty pieces, so 5, gives [5]. A leading or inner empty
     * piece, as in 5,,7, fails parseLong and answers 400 INVALID_OID_ERROR naming that piece.
     */
    private List<Long> getOIDList(String oidParam) {
        String[] oidStrings = oidParam.split("[,;]");
        List<Long> oids = new ArrayList<Long>(oidStrings.length);
        for (String oidString : oidStrings) {
            try {
                long oid = Long.parseLong(oidString);
                if (!oids.contains(oid)) {
                    oids.add(oid);
                }
            } catch (NumberFormatException e) { //Throw an exception if we couldn't parse the oid
                throw new RESTMessageException(Response.Status.BAD_REQUEST, "INVALID_OID_ERROR", new Object[]{oidString});
            }
        }
        return oids;
    }
}
