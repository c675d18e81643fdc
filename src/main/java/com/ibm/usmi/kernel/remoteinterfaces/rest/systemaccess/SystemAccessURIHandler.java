/*
 * Serves the access sub-resource of a managed system or collection over REST: GET reports each
 * endpoint's access state, POST starts request-access operations, and DELETE revokes access. A
 * parent handler must first call setRootResourceInfo to pass on its context and the target ids.
 * Every request method then resolves those ids through the manageable element service. Progress is
 * tracked per endpoint object id in SystemAccessRequestManager as SystemAccessRequestListener
 * entries, and a completion result of -1 is treated as still pending. POST and DELETE add and
 * remove these entries, while GET first prunes stale ones through updateListenerState. Responses
 * carry ETags built from bean hash codes, and Location segments come from id hash codes so they
 * match the detail URIs in the beans.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.systemaccess;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.IExtendedResourceServiceURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTVersionUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.kernel.remoteinterfaces.rest.systemaccess.SystemAccessRequestListener.AccessActions;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * The URIHandler for managing access to a specific system target.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class SystemAccessURIHandler extends AbstractURIHandler implements
                                                               IExtendedResourceServiceURIHandler {
    /**
     * Used as the source class name in every entering, exiting and logp call of this handler.
     */
    private static final String CLASSNAME = SystemAccessURIHandler.class.getName();

    /**
     * All tracing below is guarded by isLoggable, so trace strings are only built when FINER or
     * FINE is on for this package logger.
     */
    private static final Logger LOGGER    = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.systemaccess");

    /**
     * URI Template Part to return the Access sub-resources from a
     * target/collection
     */
    public static final String  ACCESS_URI_ROOT = "access";

    /**
     * URI Template Part variable used to identify an access/request. The split
     * parts lets us get it back out as a constant.
     */
    public static final String  ACCESS_ID_PATH_PARAM = "accessID";

    /**
     * URI Template Part variable representation for the accessID Path
     * Parameter.
     */
    public static final String  ACCESS_ID_PATH       = "{" + ACCESS_ID_PATH_PARAM + "}";

    /**
     * The ids of the target managed endpoint. This can be a single id or an id
     * of a collection.
     */
    private List<Long>          oids                 = null;
    /**
     * The object type of the target.
     */
    private String              objectType;

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler
     * #getBasePermission()
     */
    @Override
    protected IPermission getBasePermission() {
        // Read access to the access sub-resource needs the same resource navigation permission as
        // browsing the target itself.
        IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
        return authorizationService.getPermission("com.ibm.usmi.console.resnav");
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.kernel.remoteinterfaces.rest.external.
     * AbstractURIHandler#getWritePermission()
     */
    @Override
    protected IPermission getWritePermission() {
        IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
        IPermission permission = null;
        // The permission depends on the HTTP method: POST needs the request-access task permission
        // and DELETE needs the revoke-access task permission. Any other method, such as GET, falls
        // back to the navigation permission that getBasePermission also returns.
        if (getRequest().getMethod().equalsIgnoreCase("POST")) {
            permission = authorizationService.getPermission("com.ibm.usmi.console.tasks.BasicRequestAccess");
        } else if (getRequest().getMethod().equalsIgnoreCase("DELETE")) {
            permission = authorizationService.getPermission("com.ibm.usmi.console.tasks.RevokeAccess");
        } else {
            permission = authorizationService.getPermission("com.ibm.usmi.console.resnav");
        }
        return permission;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.kernel.remoteinterfaces.rest.external.
     * IExtendedResourceServiceURIHandler#setRootResourceInfo(java.util.List,
     * java.lang.String, AbstractURIHandler)
     */
    @Override
    public void setRootResourceInfo(List<Long> oids, String objectType, AbstractURIHandler handler) {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME,
                            "setRootResourceInfo",
                            new Object[] {oids, objectType, handler.toString()});
        }
        // The parent handler's state is copied before the target is stored. The request methods
        // read oids, so this call must come before any of them. The list is kept by reference, and
        // getSystemAccessBeans and revokeAccess remove non-endpoint ids from it in place.
        copyFrom(handler);
        this.oids = oids;
        this.objectType = objectType;
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "setRootResourceInfo");
        }
        return;
    }

    /**
     * Process a GET on resource/access
     * 
     * @return the response
     */
    @GET
    public Response getSystemAccessRequestList() {
        Response response;
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME,
                            "getAccessList");
        }

        // getSystemAccessBeans throws a 400 when no target ids are set. The anonymous
        // GenericEntity subclass keeps the List<SystemAccessBean> type at runtime so the entity
        // can be marshalled as a typed list. addPOEHeader adds its header only to this list
        // response.
        List<SystemAccessBean> accessRequestList = getSystemAccessBeans(oids);
        response = addPOEHeader(createResponseWithETag(getETag(accessRequestList),
                                                       new GenericEntity<List<SystemAccessBean>>(accessRequestList) {
                                                       })).build();
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME,
                           "getSystemAccessRequestList",
                           response.toString());
        }

        return response;
    }

    /**
     * Gets the status of the request access operation for the specific system
     * 
     * @param accessID
     * @return Response
     */
    @GET
    @Path(ACCESS_ID_PATH)
    public Response getSystemAccessRequestDetails(@PathParam(ACCESS_ID_PATH_PARAM) String accessID) {
        Response response;
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME,
                            "getSystemAccessRequestDetails",
                            accessID);
        }
        // The accessID path value is only traced here; the beans are built from every id of the
        // target, exactly as for the list.
        List<SystemAccessBean> accessRequestList = getSystemAccessBeans(oids);

        // The result depends on the count. With no endpoint beans it is a 404 naming the ids, with
        // one bean that bean is returned alone with its own ETag, and with several the list is
        // returned with the combined ETag from getETag.
        switch (accessRequestList.size()) {
            case 0:
                throw new RESTMessageException(Response.Status.NOT_FOUND,
                                               "RESOURCE_NOT_FOUND_404",
                                               new Object[] {"System",
                                                             oids});

            case 1:
                response = createResponseWithETag(accessRequestList.get(0)).build();
                break;

            default:
                response = createResponseWithETag(getETag(accessRequestList),
                                                  new GenericEntity<List<SystemAccessBean>>(accessRequestList) {
                                                  }).build();
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME,
                           "getSystemAccessRequestDetails",
                           response.toString());
        }
        return response;
    }

    /**
     * Processes the Submit Request Access operation and returns the status of
     * the operation in a Location Header.
     * 
     * @param accessRequestBean
     *            the access information for this system.
     * @return Response resource status
     * @throws URISyntaxException
     *             if the location URI is malformed
     */
    @POST
    public Response requestAccess(RequestAccessInputBean accessRequestBean,
                                  @Context UriInfo uriInfo) throws URISyntaxException {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME,
                            "submitRequestAccess",
                            accessRequestBean);
        }
        // A missing body is rejected before the POE check, so a request without credentials never
        // reaches checkPOE.
        if (accessRequestBean == null) {
            throw new RESTMessageException(Response.Status.BAD_REQUEST,
                                           "MISSING_REQUIRED_INPUT",
                                           new Object[] {"UserID and Password"});
        }

        // The POE check runs before any endpoint is looked up, so a rejected POST starts no access
        // requests.
        if (!checkPOE()) {
            throw new RESTMessageException(Response.Status.CONFLICT,
                                           "POST_CONFLICT_409");
        }

        Response response;
        // A null or empty target list falls to the else branch and gives a 400
        // ACCESS_NO_TARGET_ERROR.
        if ((oids != null) && !oids.isEmpty()) {
            IManageableElementService meService = RESTUtilities.getService(IManageableElementService.class);
            List<IManageableElement> mes = meService.getByID(oids);
            // Every element is checked before any request starts. A collection that holds even one
            // non-endpoint fails with a 400, and no endpoint gets a partial request.
            for (IManageableElement me : mes) {
                if (!(me instanceof IManageableEndpoint)) {
                    throw new RESTMessageException(Response.Status.BAD_REQUEST,
                                                   "ACCESS_NON_SYSTEM_TARGET_ERROR");
                }
            }
            for (IManageableElement me : mes) {
                IManageableEndpoint mep = (IManageableEndpoint) me;
                Property accessStateProp = mep.getProperty("AccessState",
                                                           ThreadContextService.getLocale());
                String accessState = accessStateProp != null ? accessStateProp.getValue() : null;

                // The state is matched ignoring case, and a missing AccessState property gives
                // null, which also counts as not unlocked. Each such endpoint gets a new listener,
                // which is passed to requestAccess as the callback with its id. It is then
                // registered in the manager under the endpoint's object id.
                if (!"unlocked".equalsIgnoreCase(accessState)) {
                    // Call the request access on the managed endpoint
                    SystemAccessRequestListener listener = new SystemAccessRequestListener(mep.getObjectID(),
                                                                                           AccessActions.RequestAccess.toString());
                    mep.requestAccess(accessRequestBean.getUserID(), new String(accessRequestBean.getPassword()), listener.getId(),
                                      listener);
                    SystemAccessRequestManager.addSystemAccessRequest(listener);
                } else {
                    // For an endpoint that is already unlocked, an existing listener is left as it
                    // is, and it is only logged when it is a request access still at -1. When
                    // there is no listener, one is added with the extra argument 0, so the GET
                    // view has an entry for the endpoint.
                    SystemAccessRequestListener reqAccessListener = SystemAccessRequestManager.getSystemAccessRequest(mep.getObjectID());
                    if (reqAccessListener != null) {
                        if (reqAccessListener.getAccessAction().equalsIgnoreCase(AccessActions.RequestAccess.toString())
                            && (reqAccessListener.getCompletionResult() == -1)) {
                            if (LOGGER.isLoggable(Level.FINE)) {
                                LOGGER.logp(Level.FINE,
                                            CLASSNAME,
                                            "requestAccess",
                                            "Found already pending request access for MEP '" + mep.getObjectID()
                                                + "', Pending request access Listener info: " + reqAccessListener);
                            }
                        }
                    } else {
                        SystemAccessRequestManager.addSystemAccessRequest(new SystemAccessRequestListener(mep.getObjectID(),
                                                                                                          AccessActions.RequestAccess.toString(),
                                                                                                          0));
                    }
                }
            }
            // The Location is built from the request path relative to the REST root, cut at the
            // first '?' by getBaseURI.
            String baseURI = getBaseURI(uriInfo);
            // From API version 6300 on, the last segment is a hash. With one target it is the
            // String hash of the decimal id, so id 12 gives "12".hashCode() = 31*49+50 = 1569.
            // This matches getAccessDetialsURI. With several targets it is the hash of the id
            // list. Older versions use the literal segment "accessID".
            if (RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6300) >= 0) {
                response = Response.created(new URI(baseURI == null ? null : baseURI + "/"
                                                                             + (oids.size() == 1 ? Long.toString(oids.get(0).longValue()).hashCode()
                                                                                                : oids.hashCode()))).build();
            } else {
                response = Response.created(new URI(baseURI == null ? null : baseURI + "/" + ACCESS_ID_PATH_PARAM)).build();
            }

        } else {
            throw new RESTMessageException(Response.Status.BAD_REQUEST,
                                           "ACCESS_NO_TARGET_ERROR");
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME,
                           "performSystemAccess",
                           response.toString());
        }
        return response;
    }

    /**
     * Deletes access request information
     * 
     * @param accessID
     * @return Response resource status
     * @throws URISyntaxException
     *             if the location URI is malformed
     */
    @DELETE
    @Path(ACCESS_ID_PATH)
    public Response revokeAccess(@PathParam(ACCESS_ID_PATH_PARAM) String accessID,
                                 @Context UriInfo uriInfo) throws URISyntaxException {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME,
                            "revokeAccess",
                            accessID);
        }
        Response response;
        // As in POST, a null or empty target list gives a 400 ACCESS_NO_TARGET_ERROR in the else
        // branch.
        if ((oids != null) && !oids.isEmpty()) {

            IManageableElementService meService = RESTUtilities.getService(IManageableElementService.class);
            List<IManageableElement> mes = meService.getByID(oids);
            List<IManageableEndpoint> meps = new ArrayList<IManageableEndpoint>(mes.size());
            // Elements are sorted into endpoints and others. remove is given a Long object so it
            // removes by value and not by index, and the stored oids list loses each non-endpoint
            // id.
            for (IManageableElement me : mes) {
                if (me instanceof IManageableEndpoint) {
                    meps.add((IManageableEndpoint) me);
                } else {
                    oids.remove(Long.valueOf(me.getObjectID()));
                }
            }

            // When no target resolves to an endpoint the result is a 404; unlike POST, a mixed
            // collection is accepted and only its endpoints are revoked.
            if (meps.isEmpty()) {
                throw new RESTMessageException(Response.Status.NOT_FOUND,
                                               "RESOURCE_NOT_FOUND_404",
                                               new Object[] {"System",
                                                             oids});
            }
            // A problem with one endpoint does not stop the loop. The flag only turns the final
            // response into a 409, after every other endpoint has been handled.
            boolean anyConflict = false;
            for (IManageableEndpoint mep : meps) {
                SystemAccessRequestListener reqAccessListener = SystemAccessRequestManager.getSystemAccessRequest(mep.getObjectID());
                if (reqAccessListener != null) {

                    // An endpoint with a request access or a revoke access still at -1 is skipped
                    // and flagged. Any other listener is removed before the new revoke, so a
                    // finished operation never hides the new one.
                    if (reqAccessListener.getAccessAction().equalsIgnoreCase(AccessActions.RequestAccess.toString())
                        && (reqAccessListener.getCompletionResult() == -1)) {
                        if (LOGGER.isLoggable(Level.FINE)) {
                            LOGGER.logp(Level.FINE,
                                        CLASSNAME,
                                        "revokeAccess",
                                        "Cannot perform revoke access as there is a pending request access for MEP '" + mep.getObjectID()
                                            + "', Pending request access Listener info: " + reqAccessListener);
                        }
                        anyConflict = true;
                        continue;
                    }
                    if (reqAccessListener.getAccessAction().equalsIgnoreCase(AccessActions.RevokeAccess.toString())
                        && (reqAccessListener.getCompletionResult() == -1)) {
                        if (LOGGER.isLoggable(Level.FINE)) {
                            LOGGER.logp(Level.FINE,
                                        CLASSNAME,
                                        "revokeAccess",
                                        "Cannot perform revoke access as there is a pending revoke access for MEP '" + mep.getObjectID()
                                            + "', Pending revoke access Listener info: " + reqAccessListener);
                        }
                        anyConflict = true;
                        continue;
                    }
                    SystemAccessRequestManager.removeSystemAccessRequest(mep.getObjectID());
                }

                Property accessStateProp = mep.getProperty("AccessState",
                                                           ThreadContextService.getLocale());
                String accessState = accessStateProp != null ? accessStateProp.getValue() : null;

                // Only endpoints whose state is not "locked" are revoked, ignoring case; a missing
                // state counts as not locked. Endpoints that are already locked need no call and
                // raise no conflict.
                if (!"locked".equalsIgnoreCase(accessState)) {
                    SystemAccessRequestListener listener = new SystemAccessRequestListener(mep.getObjectID(),
                                                                                           AccessActions.RevokeAccess.toString());
                    mep.revokeAccess(listener.getId(), listener);
                    try {
                        // The wait lasts at most 10 seconds whether or not the latch is released.
                        // A revoke still running then is judged by whatever result its listener
                        // holds at that moment. An interrupt is logged as SEVERE and the result
                        // check still follows.
                        listener.getLatch().await(10L,
                                                  TimeUnit.SECONDS);
                    } catch (InterruptedException ex) {
                        LOGGER.logp(Level.SEVERE,
                                    CLASSNAME,
                                    "revokeAccess",
                                    ex.getLocalizedMessage(),
                                    ex);
                    }
                    // A revoke that ended with any result but 0 keeps its listener in the manager,
                    // so GET reports it and a later DELETE sees it. A result of 0 removes the
                    // entry, and no record is left for that endpoint.
                    if (listener.getCompletionResult() != 0) {
                        if (LOGGER.isLoggable(Level.FINE)) {
                            LOGGER.logp(Level.FINE,
                                        CLASSNAME,
                                        "revokeAccess",
                                        "Revoke access completed with some failures for MEP '" + mep.getObjectID()
                                            + "', current revoke access Listener info: " + listener);
                        }
                        anyConflict = true;
                        SystemAccessRequestManager.addSystemAccessRequest(listener);
                        continue;
                    }
                    SystemAccessRequestManager.removeSystemAccessRequest(mep.getObjectID());
                }
            }
            // With a conflict the response is a 409. Its body is the marshalled
            // REVOKE_ACCESS_COMPLETE_WITH_ERROR message and its Location points back at this
            // access resource, so the client can GET the per-endpoint results. With no conflict
            // the response is a 204 with no body.
            if (anyConflict) {
                String errorJSON = JSONMarshaller.restMessageExceptionToJSONString(new RESTMessageException(Response.Status.CONFLICT,
                                                                                                            "REVOKE_ACCESS_COMPLETE_WITH_ERROR"));
                response = Response.status(Response.Status.CONFLICT).entity(errorJSON).location(new URI(getBaseURI(uriInfo))).build();
            } else {
                response = Response.noContent().build();
            }

        } else {
            throw new RESTMessageException(Response.Status.BAD_REQUEST,
                                           "ACCESS_NO_TARGET_ERROR");
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME,
                           "revokeAccess",
                           response.toString());
        }
        return response;
    }

    /**
     * Get the list of SystemAccessBean for the given set of managed endpoints
     * (oids)
     * 
     * @param oids
     * @return List<SystemAccessBean>
     */
    private List<SystemAccessBean> getSystemAccessBeans(List<Long> oids) {
        final String methodName = "getSystemAccessBeans";
        List<SystemAccessBean> accessRequestList;
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME,
                            methodName,
                            oids);
        }
        // Both callers pass the stored oids field, so the removal below narrows the same list that
        // was checked here. A null or empty list gives a 400.
        if ((oids != null) && !oids.isEmpty()) {
            IManageableElementService meService = RESTUtilities.getService(IManageableElementService.class);
            List<IManageableElement> mes = meService.getByID(oids);
            List<IManageableEndpoint> meps = new ArrayList<IManageableEndpoint>(mes.size());
            for (IManageableElement me : mes) {
                if (me instanceof IManageableEndpoint) {
                    meps.add((IManageableEndpoint) me);
                } else {
                    this.oids.remove(Long.valueOf(me.getObjectID()));
                }
            }

            // The endpoints go through the inherited getSubList before any bean is built, so only
            // the endpoints it returns are reported and counted by the callers.
            meps = getSubList(meps);
            accessRequestList = new ArrayList<SystemAccessBean>(meps.size());
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER,
                            CLASSNAME,
                            methodName,
                            "Current accessRequestList: " + accessRequestList);
            }
            for (IManageableEndpoint mep : meps) {
                // Stale listeners are pruned before the manager is read, so a bean never reports
                // an outcome that the endpoint's current state has already superseded.
                updateListenerState(mep);

                Property accessStateProp = mep.getProperty("AccessState",
                                                           ThreadContextService.getLocale());
                String accessState = accessStateProp != null ? accessStateProp.getValue() : null;
                SystemAccessBean accessBean;

                // With a listener the bean also carries its action, its result message in the
                // caller's locale and its last update time. Without one it holds only the detail
                // URI, the id and the access state.
                if (SystemAccessRequestManager.hasSystemAccessRequest(mep.getObjectID())) {
                    SystemAccessRequestListener listener = SystemAccessRequestManager.getSystemAccessRequest(mep.getObjectID());

                    accessBean = new SystemAccessBean(getAccessDetialsURI(mep),
                                                      mep.getObjectID(),
                                                      accessState,
                                                      listener.getAccessAction(),
                                                      listener.getResultMessage(ThreadContextService.getLocale()),
                                                      listener.getLastUpdated());
                } else {
                    accessBean = new SystemAccessBean(getAccessDetialsURI(mep),
                                                      mep.getObjectID(),
                                                      accessState);
                }

                if (LOGGER.isLoggable(Level.FINER)) {
                    LOGGER.logp(Level.FINER,
                                CLASSNAME,
                                methodName,
                                "accessRequestBean for MEP '" + mep.getObjectID() + " is '" + accessBean + "'");
                }
                accessRequestList.add(accessBean);
            }
        } else {
            throw new RESTMessageException(Response.Status.BAD_REQUEST,
                                           "ACCESS_NO_TARGET_ERROR");
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME,
                           "getSystemAccessBeans",
                           accessRequestList);
        }
        return accessRequestList;

    }

    /**
     * Drops the stored access listener of the given endpoint when its outcome
     * no longer matches the endpoint's current access state.
     * 
     * @param mep
     */
    private void updateListenerState(IManageableEndpoint mep) {
        final String methodName = "updateListenerState";
        Property accessStateProp = mep.getProperty("AccessState",
                                                   ThreadContextService.getLocale());
        String accessState = accessStateProp != null ? accessStateProp.getValue() : null;
        // Nothing is done for an endpoint with no listener. State strings are matched ignoring
        // case, while action names must match exactly.
        if (SystemAccessRequestManager.hasSystemAccessRequest(mep.getObjectID())) {
            SystemAccessRequestListener listener = SystemAccessRequestManager.getSystemAccessRequest(mep.getObjectID());
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER,
                            CLASSNAME,
                            methodName,
                            "Found accessRequestListener for MEP '" + mep.getObjectID() + "' with current accessState '" + accessState
                                + "'"
                                + listener + "'");
            }
            // Unlocked: a request access that did not end with 0, 7 or 6 and a
            // successful revoke access are no longer relevant
            if ("Unlocked".equalsIgnoreCase(accessState)) {
                // A request access still at -1 is not 0, 7 or 6, so on an Unlocked endpoint that
                // listener is removed as well.
                if (listener.getAccessAction().equals(AccessActions.RequestAccess.toString())
                    && (listener.getCompletionResult() != 0)
                    && (listener.getCompletionResult() != 7) &&
                    (listener.getCompletionResult() != 6)) {
                    SystemAccessRequestManager.removeSystemAccessRequest(mep.getObjectID());
                } else
                    if (listener.getAccessAction().equals(AccessActions.RevokeAccess.toString())
                        && (listener.getCompletionResult() == 0)) {
                        SystemAccessRequestManager.removeSystemAccessRequest(mep.getObjectID());
                    }
            } else

                if ("Locked".equalsIgnoreCase(accessState)) {
                    // The Locked rule is the reverse of the Unlocked one. A request access ending
                    // with 0, 7 or 6 is dropped, and so is a revoke access with any result but 0,
                    // including -1. Any state other than Locked or Unlocked keeps the listener.
                    if (listener.getAccessAction().equals(AccessActions.RequestAccess.toString())
                        && ((listener.getCompletionResult() == 0)
                            || (listener.getCompletionResult() == 7) || (listener.getCompletionResult() == 6))) {
                        SystemAccessRequestManager.removeSystemAccessRequest(mep.getObjectID());
                    } else
                        if (listener.getAccessAction().equals(AccessActions.RevokeAccess.toString())
                            && (listener.getCompletionResult() != 0)) {
                            SystemAccessRequestManager.removeSystemAccessRequest(mep.getObjectID());
                        }
                }
        }
    }

    /**
     * Gets the ETag for the list of SystemAccessBean
     * 
     * @param accessBeanList
     * @return String eTag
     */
    private String getETag(List<SystemAccessBean> accessBeanList) {
        long hashCode;
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME,
                            "getETag",
                            accessBeanList.toString());
        }
        // The fold starts at 1 with multiplier 79 in long arithmetic. Beans with hashes 3 and 5
        // give 79*1+3 = 82, then 79*82+5 = 6483, so the tag is "1953". An empty list gives "1".
        // Overflow wraps, and a negative total prints as 16 hex digits.
        hashCode = 1;
        final int prime = 79;
        // Combine the hash codes of all beans; collisions are possible
        for (SystemAccessBean accessBean : accessBeanList) {
            hashCode = prime * hashCode + accessBean.hashCode();
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME,
                           "getETag",
                           Long.toHexString(hashCode));
        }
        return Long.toHexString(hashCode);
    }

    private String getBaseURI(UriInfo uriInfo) {
        // The undecoded request path is cut at the first '?', and a null path gives null. The
        // path is relative to the REST root, which the framework puts before a Location.
        return (uriInfo.getPath(false) != null) ? uriInfo.getPath(false).split("\\?")[0] : null;
    }

    /**
     * Gets the uri to get the access details for a particular system (mep)
     * 
     * @param mep
     * @return String access details uri
     */
    private String getAccessDetialsURI(IManageableEndpoint mep) {
        // The URI is the endpoint's resource URI followed by /access/ and an id segment. From API
        // version 6300 on, that segment is the String hash of the decimal id, so id 12 gives 1569,
        // the same value as the POST Location. Older versions use "a_" plus the id, such as a_12.
        if (RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6300) >= 0) {
            return JSONMarshaller.getManagedResourceURI(mep) + "/" + ACCESS_URI_ROOT + "/"
                   + Long.toString(mep.getObjectID()).hashCode();
        }
        return JSONMarshaller.getManagedResourceURI(mep) + "/" + ACCESS_URI_ROOT + "/" + "a_"
               + mep.getObjectID();
    }

}
