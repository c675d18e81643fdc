package com.ibm.usmi.kernel.remoteinterfaces.rest.discover.basic;

import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.DELETE;
import javax.ws.rs.Encoded;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Response;

/**
 * The URIHandler to access Basic Discovery resources. All Basic Discovery related
 * REST calls should be made using the URI of this URIHandler.
 *
 * The base URI for accessing Basic Discovery tasks is:
 * http://&lt;host&gt;:&lt;port&gt;/&lt;rest_base_uri&gt;/discover
 *
 * To access information about all the Basic Discovery tasks that are
 * initiated via the REST interface, make a GET request on the above
 * URI. The method used to perform this function is {@link #getDiscoverList()}.
 *
 * To access a Basic Discovery task that is initiated via the REST inerface, using
 * the internal Discovery ID, make a GET request to
 * http://&lt;host&gt;:&lt;port&gt;/&lt;rest_base_uri&gt;/discover/&lt;DiscoveryID&gt;
 * The method used to perform this function is {@link #getDiscoverDetails(String)}.
 *
 * To initiate a Basic Discovery task, make a POST request on the base URI:
 * http://&lt;host&gt;:&lt;port&gt;/&lt;rest_base_uri&gt;/discover
 * The method used to perform this function is
 * {@link #invokeBasicDiscovery(DiscoverInfo)}.
 *
 * To remove the record of a Basic Discovery task that was initiated via
 * the REST interface, using the internal Discovery ID,
 * make a DELETE request to
 * http://&lt;host&gt;:&lt;port&gt;/&lt;rest_base_uri&gt;/discover/&lt;DiscoveryID&gt;
 * The method used to perform this function is
 * {@link #deleteDiscoverInfo(String)}.
 */
@Path(DiscoverURIHandler.DISCOVER_URI_ROOT)
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class DiscoverURIHandler extends AbstractURIHandler {

    /**
     * The class name which is used in tracing methods.
     */
    private static final String CLASSNAME =
                    "com.ibm.usmi.kernel.remoteinterfaces.rest." +
                    "discover.basic.DiscoverURIHandler";
    /**
     * Logger for this instance of an DiscoverURIHandler.
     */
    private static final Logger logger =
                    Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest" +
                                    ".discover.basic");

    /**
     * The URI where discover related resources will be assigned.
     * This is also the name of the resource for permissions purposes.
     */
    public final static String DISCOVER_URI_ROOT = "discover";
    /**
     * Root path for discoverID identifiers.
     */
    public final static String DISCOVER_ID_PATH_PARAM = "DiscoveryID";
    /**
     * Used in relative URIs for discoverID.
     */
    public final static String DISCOVER_ID_PATH = "{" + DISCOVER_ID_PATH_PARAM + "}";
    /**
     * The system rest resource to be used for remote discovery permission
     * verification.
     */
    private static final String SYSTEM_RESOURCE_TYPE = "System";

    /**
     * {@inheritDoc}
     */
    @Override
    protected IPermission getBasePermission() {
        // the permission of the systems discovery task guards this resource
        IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);

        // The permission is looked up by the systems discovery task's name, so access to every
        // discover URI follows the right to run that task.
        return authorizationService.getPermission("com.ibm.usmi.console.discovery.SystemsDiscoveryTask");
    }

    /**
     * Get the list of all Basic Discovery tasks that have been
     * initiated via the REST interface. This method is used to fulfill GET
     * /discover.
     *
     * @return the Response for GET /discover.
     */
    @GET
    public Response getDiscoverList() {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "getDiscoverList");
        }

        // getAllDiscoverInfo returns a copy, so tasks started or deleted meanwhile do not change
        // this list while the ETag and body are built.
        List<DiscoverInfo> discoverInfoList = getSubList(
            DiscoveryManager.getAllDiscoverInfo());

        // The ETag is computed from the same list that forms the body. The anonymous GenericEntity
        // subclass keeps the List<DiscoverInfo> type at runtime, which
        // DiscoverListWriter.isWriteable needs in order to accept it.
        Response response = addPOEHeader(
                        createResponseWithETag(
                                        getETag(discoverInfoList),
                                        new GenericEntity<List<DiscoverInfo>>(
                                                        discoverInfoList) { }))
                        .build();

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "getDiscoverList", response.toString());
        }

        return response;
    }

    /**
     * Get the information about a particular Basic Discovery task. This
     * method is used to fulfill GET /discover/&lt;id&gt;.
     *
     * @param discoveryID the discover ID as provide by the system in the basic discovery
     *                    response.
     *
     * @return the Response for GET /discover/&lt;id&gt;.
     */
    @GET
    @Path(DISCOVER_ID_PATH)
    @Encoded
    public Response getDiscoverDetails(@PathParam(DISCOVER_ID_PATH_PARAM)
        final String discoveryID) {

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "getDiscoverDetails", discoveryID);
        }

        // With @Encoded the id is used as received, percent escapes included, so it must match the
        // stored key character for character.
        DiscoverInfo discoverInfo =
            DiscoveryManager.getDiscoverInfo(discoveryID);

        // An unknown id gives 404. Records also vanish once DiscoveryManager's cleaner drops them
        // after six hours without an update.
        if (discoverInfo == null) {
            throw new RESTMessageException(Response.Status.NOT_FOUND,
                                        "RESOURCE_NOT_FOUND_404",
                                        new Object[] { "DiscoverInfo", //$NON-NLS-1$
                                        discoveryID });
        }

        Response response = createResponseWithETag(discoverInfo).build();

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "getDiscoverDetails",
                                            response.toString());
        }

        return response;
    }

    /**
     * Remove the record of a particular Basic Discovery task that was
     * initiated via the REST interface. If no such record exists, 404 is
     * returned. This method is used to fulfill DELETE /discover/&lt;id&gt;.
     *
     * @param discoveryID the ID of the Basic Discovery task to remove.
     */
    @DELETE
    @Path(DISCOVER_ID_PATH)
    @Encoded
    public void deleteDiscoverInfo(
                    @PathParam(DISCOVER_ID_PATH_PARAM) final String discoveryID) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "deleteDiscoverInfo", discoveryID);
        }

        // removeDiscoverInfo is false when no record exists, so a second DELETE of the same id, or
        // one after cleanup, gets 404. A normal return from this void method gives 204 No Content.
        if (!DiscoveryManager.removeDiscoverInfo(discoveryID)) {
            throw new RESTMessageException(Response.Status.NOT_FOUND,
                "RESOURCE_NOT_FOUND_404", new Object[] { "DiscoverInfo", discoveryID }); //$NON-NLS-1$
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "deleteDiscoverInfo");
        }
    }

    /**
     * Initiate a Basic Discovery task on the system via the new remote
     * Basic Discovery interface. This method fulfills POST /discover.
     *
     * If the input has validation errors, the appropriate HTTP error code
     * is returned.
     *
     * @param discoverInfo the data object containing the input:
     *                     1) IPAddress - the IP addresses or IP ranges
     *                     to discover (required).
     *                     2) ResourceTypes - the resource types to discover;
     *                     if not given, all discoverable resource types are used.
     * @return the Response for POST /discover.
     * @throws URISyntaxException
     */
    @POST
    public Response invokeBasicDiscovery(DiscoverInfo discoverInfo)
    throws URISyntaxException {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "invokeBasicDiscovery",
                            discoverInfo);
        }

        // reject the request if the POE check fails
        if (!checkPOE()) {
            // The POE check runs before any input validation, so a failed check answers 409 even
            // for a malformed body.
            throw new RESTMessageException(Response.Status.CONFLICT,
                                    "POST_CONFLICT_409");
        }

        IDiscoveryService discoveryService = RESTUtilities.getService(IDiscoveryService.class);

        // validate input
        if (discoverInfo == null
            || discoverInfo.getIpaddress() == null
            || discoverInfo.getIpaddress().isEmpty()) {

            // A missing body, a missing IPAddress list and an empty one are all rejected with 400
            // before any discovery starts.
            throw new RESTMessageException(Response.Status.BAD_REQUEST,
                "MISSING_REQUIRED_INPUT", new Object[] { "IPAddress" }); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // validate IP addresses
        for (String ipAddress : discoverInfo.getIpaddress()) {
            if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, CLASSNAME, "invokeBasicDiscovery", //$NON-NLS-1$
                            "validating IPAddress input: " + ipAddress); //$NON-NLS-1$
            }

            if (ipAddress.contains("-")) { //$NON-NLS-1$
                String[] ips = ipAddress.split("-"); //$NON-NLS-1$

                if (ips.length != 2) {
                    throw new RESTMessageException(Response.Status.BAD_REQUEST,
                        "PROPERTY_INVALID_VALUE_ERROR", //$NON-NLS-1$
                        new Object[] { "IPAddress range" }); //$NON-NLS-1$
                }

                // check to ensure both start and end are on the same
                // IP addressing scheme
                if (ips[0].contains(".") != ips[1].contains(".") ||
                                ips[0].contains(":") != ips[1].contains(":")) {
                    throw new RESTMessageException(Response.Status.BAD_REQUEST,
                        "PROPERTY_INVALID_VALUE_ERROR", //$NON-NLS-1$
                        new Object[] { "IPAddress range" }); //$NON-NLS-1$
                }

                for (int j = 0; j < ips.length; j++) {
                    if (!isValidIPAddress(ips[j])) {
                        throw new RESTMessageException(Response.Status.BAD_REQUEST,
                            "PROPERTY_INVALID_VALUE_ERROR", //$NON-NLS-1$
                            new Object[] { "IPAddress" }); //$NON-NLS-1$
                    }
                }
            } else {
                // isValidIPAddress either returns false or throws, and both lead to the same 400.
                if (!isValidIPAddress(ipAddress)) {
                    throw new RESTMessageException(Response.Status.BAD_REQUEST,
                        "PROPERTY_INVALID_VALUE_ERROR", //$NON-NLS-1$
                        new Object[] { "IPAddress" }); //$NON-NLS-1$
                }
            }
        }

        // if there are no input resource types, then set the resource types
        // to all possible discoverable resource types that our system knows of.
        if (discoverInfo.getResourceTypes() == null ||
            discoverInfo.getResourceTypes().isEmpty()) {

            // Defaults are added to discoverInfo itself, so the stored record lists the resource
            // types that were actually used.
            DiscoveryModuleDefinition[] defs =
                discoveryService.getDiscoveryModuleDefinitions();

            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Number of discovery modules = "
                           + defs.length);
            }

            for (int i = 0; i < defs.length; i++) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "Basic discovery module " + i
                               + " = " + defs[i].getModuleIdentifier());
                }

                for (String resType : defs[i].getDiscoverableResourceTypes()) {
                    discoverInfo.addToResourceTypeList(resType);
                }
            }
        } else {
            // if we specify the resource types, we must validate that
            // these lie under the System resource type
            List<String> allMEPResTypes = RESTUtilities.getAllSubResourceTypes(
                DiscoverURIHandler.SYSTEM_RESOURCE_TYPE);

            // Every given type must be a sub-type of System. One unknown type rejects the whole
            // request before discovery starts.
            for (String resType : discoverInfo.getResourceTypes()) {
                if (!allMEPResTypes.contains(resType)) {
                    throw new RESTMessageException(Response.Status.BAD_REQUEST,
                        "PROPERTY_INVALID_VALUE_ERROR", //$NON-NLS-1$
                        new Object[] { "ResourceTypes" }); //$NON-NLS-1$
                }
            }
        }

        try {
            // initiate Systems Discovery using the IP Addresses
            // listed
            BasicDiscoveryStatusListener listener =
                            new BasicDiscoveryStatusListener();

            // discover receives the addresses and ranges exactly as submitted. The split ends
            // above are used only for validation.
            String discoveryID = discoveryService.discover(
                            discoverInfo.getIpaddress().toArray(new String[0]),
                            discoverInfo.getResourceTypes().toArray(new String[0]),
                            listener);

            // The map is keyed by id, so setId must happen before addDiscoverInfo. A record is
            // stored only when discover returned normally.
            discoverInfo.addListener(listener);
            discoverInfo.setId(discoveryID);

            DiscoveryManager.addDiscoverInfo(discoverInfo);
        } catch (IllegalArgumentException ex) {
            // An IllegalArgumentException from the discovery service becomes a 400 carrying its
            // message. Other exceptions are not caught here.
            logger.logp(Level.SEVERE, CLASSNAME, "invokeBasicDiscovery", //$NON-NLS-1$
                        ex.getLocalizedMessage(), ex);
            throw new RESTMessageException(Response.Status.BAD_REQUEST,
                                        "BAD_REQUEST_WITH_MSG_ERROR", //$NON-NLS-1$
                                        new Object[] { ex.getLocalizedMessage() });
        }

        // the discovery request was accepted by the server. Return
        // with the 201 with the uri where this discover request
        // has been started.
        Response response =
            Response.created(new URI(DiscoverJSONMarshaller.getDiscoverDetailsURI(discoverInfo.getId()).substring(RESTConstants.CONTEXT_ROOT.length()))).build();

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "invokeBasicDiscovery",
                           response.toString());
        }

        return response;
    }

    /**
     * Check if the IP address that is passed in is valid.
     * @param ipAddress the IP address to verify.
     * @return true if the address is valid, false otherwise.
     * @throws RESTMessageException if the address cannot be resolved.
     */
    private boolean isValidIPAddress(String ipAddress) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "validateIPAddress", ipAddress); //$NON-NLS-1$
        }

        boolean isValid = false;

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "validateIPAddress", isValid); //$NON-NLS-1$
        }

        try
        {
            // Validity is whatever IpAddrUtil.standardizeIpString accepts. A non-empty result is
            // valid, null or empty is invalid, and an UnknownHostException becomes a 400 directly.
            String stdIp = IpAddrUtil.standardizeIpString(ipAddress);
            if (null != stdIp && stdIp.length() > 0)
            {
                isValid = true;
            }
        }
        catch (UnknownHostException e)
        {
            throw new RESTMessageException(Response.Status.BAD_REQUEST,
                                           "PROPERTY_INVALID_VALUE_ERROR", //$NON-NLS-1$
                                           new Object[] { "IPAddress" }); //$NON-NLS-1$
        }
        
        return isValid;
    }

    /**
     * Generates an ETag from the data in the collections of invoked
     * basic discovery task. The ETag string generated will be the same for two
     * request URIs that access identical data. The only time this will change is
     * when the data is changed.
     *
     * @param discoveryInfoList the Basic Discovery tasks to build the ETag from.
     * @return String an eTag definition that uniquely identifies this version
     *         of the resources.
     */
    private String getETag(List<DiscoverInfo> discoveryInfoList) {

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "getETag", discoveryInfoList.toString()); //$NON-NLS-1$
        }

        // The ETag is 3 plus the sum of the entries' hash codes, so it does not depend on list
        // order. Example: hash codes 10 and 20 give 33, sent as "21". A negative total prints as
        // 16 hex digits in two's complement.
        long hashCode = 3;

        for (DiscoverInfo discoverInfo : discoveryInfoList) {
            // Each int hash code is widened to long before adding, so the sum does not wrap at the
            // int range.
            hashCode += discoverInfo.hashCode();
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "getETag", Long.toHexString(hashCode)); //$NON-NLS-1$
        }

        return Long.toHexString(hashCode);
    }
}
