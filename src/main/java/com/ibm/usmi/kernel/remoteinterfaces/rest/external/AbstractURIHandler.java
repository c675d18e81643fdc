package com.ibm.usmi.kernel.remoteinterfaces.rest.external;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.RESTletConverter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.EntityTag;
import javax.ws.rs.core.Request;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * This abstract class defines constants used with query parameters and contains helper methods to aid in the
 * implementation of URI handlers.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public abstract class AbstractURIHandler extends AuthorizedURIHandler {

    /**
     * The Query Parameter used to specify a list of properties to be included in the response.  The type is string seperated by
     * the definded element separator.
     */
    public static final String SPECIFIEDPROPSPARAM = "Props";

    /**
     * The Query Parameter used to specify a list of extension properties to be included in the response.  The type is string seperated by
     * the definded element separator.
     */
    public static final String EXTENDED_PROPS_PARAM = "ExtendedProps";
    
    /**
     * The Query Parameter used to specify that all properties should be included in the response.  The type is boolean.
     */
    public static final String ALLPROPSPARAM = "AllProps";

    /**
     * The Query Parameter used to specify that the default set of properties should be included in the response.  The
     * type is boolean.
     */
    public static final String DEFAULTPROPSPARAM = "DefaultProps";

    /**
     * The Query Parameter used to specify where clauses to be used as query parameters.
     */
    public static final String WHERECLAUSEPARAME = "Query";

    /**
     * The Query Parameter used to specify the number of elements to be returned from a query.
     */
    public static final String COUNT_QUERY_PARAM = "Count";

    /**
     * The Query Parameter used to specify the starting element of a query.
     */
    public static final String START_QUERY_PARAM = "Start";

    /**
     * The Query Parameter used to specify the name of a resource on the REST API.
     */
    public static final String NAME_QUERY_PARAM = "Name";

    /**
     * The Query Parameter used to specify if resources which are normally hidden should be returned.
     */
    public static final String SHOW_HIDDEN_QUERY_PARAM = "ShowHidden";

    /**
     * The Header Parameter used to specify POE behavior and server POE support.
     */
    public static final String POE_HEADER = "POE";

    /**
     * The Header Parameter used to return the POE link.
     */
    public static final String POE_LINK_HEADER = "POE-Links";

    /**
     * The Extended Property Prefix.
     */
    public static final String EXTENDED_PROP_PREFIX = "X-";

    /**
     * hms mode query param name
     */
    public static final String HMS_QUERY_PARAM = "Hms";

    /**
     * Request object.
     */
    private Request request;

    /**
     * The Query Parameter used to specify the number of elements to be returned from a query.
     */
    @QueryParam(AbstractURIHandler.COUNT_QUERY_PARAM)
    @DefaultValue("-1")
    private int count = -1;

    /**
     * The Query Parameter used to specify the starting element of a query.
     */
    @QueryParam(AbstractURIHandler.START_QUERY_PARAM)
    @DefaultValue("0")
    private int start = 0;

    /**
     * The Query Parameter used to specify the POE ID.
     */
    @QueryParam("poeid")
    @DefaultValue("0")
    private long poeID = 0L;

    /**
     * The Header Parameter indicating Client REST API version
     */
    @HeaderParam(AbstractURIHandler.POE_HEADER)
    @DefaultValue("0")
    private int poeVersion = 0;

    /**
     * The Query Parameter used to specify if request is for HMS mode or CMS mode.  Default is CMS.
     */
    @QueryParam(AbstractURIHandler.HMS_QUERY_PARAM)
    @DefaultValue("false")
    private boolean hmsMode = false;

    /**
     * UriInfo for the current request.
     */
    @Context
    private UriInfo uriInfo = null;

    /**
     * Collection of posted POE IDs.
     */
    private static Set<Long> postedPOEs =
            Collections.synchronizedSet(new HashSet<Long>());

    /**
     * The next POE ID.
     */
    private static AtomicLong nextPoeID = new AtomicLong(1);

    /**
     * The Query Parameter appended to parameter list to indicate POE Request.
     */
    private static final String POE_QUERY_PARAM = "poeid";

    /**
     * Gets the Request object.
     * 
     * @return The request.
     */
    protected Request getRequest() {
        return request;
    }

    /**
     * HTTP request context.
     * 
     * @param value
     *            the HTTP Request
     * 
     */
    @Context
    public void setRequest(Request value) {
        request = value;
    }

    /**
     * Get count parameter.
     * 
     * @return Value of count query parameter
     */
    protected int getCount() {
        return count;
    }

    /**
     * Get start parameter.
     * 
     * @return Value of start query parameter
     */
    protected int getStart() {
        return start;
    }

    /**
     * Get hms mode parameter.
     * 
     * @return Value of hms mode query parameter
     */
    protected boolean isHms() {
        return hmsMode;
    }

    /**
     * Gets a subset of the list based on the specified count and start parameter, if the start is passed in the end of the
     * list, than an empty list would be returned.
     * 
     * Note: Start is the index of the list to begin the list from
     * 
     * @param allElements
     *            list to be shorten
     * @return the shorten list or empty list if the start is beyond the last element
     * @throws RESTMessageException
     *             if the start parameter is negative or the count parameter is below -1
     */
    protected <T> List<T> getSubList(List<T> allElements) throws RESTMessageException {
        // return null if null is sent in
        if (allElements == null) {
            // A null input gives null, not an empty list, so callers must handle both.
            return null;
        }
        int startIndex = getStart();
        int size = allElements.size();
        int endIndex = 0;
        // A negative Start is rejected with 400 before any slicing.
        if (startIndex < 0)
            throw new RESTMessageException(Response.Status.BAD_REQUEST,
                    "INVALID_START_QUERY_PARAM_ERROR", new Object[] {
                            AbstractURIHandler.START_QUERY_PARAM, startIndex });
        if (getCount() < -1)
            throw new RESTMessageException(Response.Status.BAD_REQUEST,
                    "INVALID_COUNT_QUERY_PARAM_ERROR", new Object[] {
                            AbstractURIHandler.COUNT_QUERY_PARAM, getCount() });

        // A Start past the end gives an empty list: both indexes are 0. Start equal to size also
        // gives an empty list, through the else branch.
        if (startIndex > size) {
            startIndex = 0;
        } else {
            // calculate the end point
            endIndex =
                    (getCount() != -1) && (startIndex + getCount() <= size) ? startIndex
                            + getCount() : size;
        }
        return allElements.subList(startIndex, endIndex);
    }

    /**
     * Adds the eTag (hex string of hashcode or tag) and then Evaluate the preconditions based on the passed-in Request object
     * 
     * @param tag
     *            ETag id to use
     * @param body
     *            body to send to client if etag didn't match
     * @return the ResponseBuilder from the precondition evaluation if one was returned, otherwise an OK
     *         ResponseBuilder with the body and the ETag.
     */
    protected Response.ResponseBuilder createResponseWithETag(String tag, Object body) {
        EntityTag eTag = new EntityTag(tag);

        // A non-null builder means the preconditions failed, for example with 304 Not Modified or
        // 412. That builder is returned as is, without the body.
        Response.ResponseBuilder bldr = getRequest().evaluatePreconditions(eTag);
        if (bldr == null) {
            bldr = Response.ok(body).tag(eTag);
        }

        return bldr;
    }

    /**
     * Adds the eTag (hex string of hashcode) and then Evaluate the preconditions
     * based on the passed-in Request object
     * 
     * @param body
     *            body to send to client if etag didn't match
     * @return the ResponseBuilder from the precondition evaluation if one was returned, otherwise an OK
     *         ResponseBuilder with the body and the ETag.
     */
    protected Response.ResponseBuilder createResponseWithETag(Object body) {
        // The tag is the hash code in hex; for example, a hash code of 255 gives "ff". Objects
        // with equal hash codes get the same tag. body must not be null.
        String tag = Integer.toHexString(body.hashCode());
        return createResponseWithETag(tag, body);
    }

    /**
     * Records the POE ID of this request.
     * 
     * @return false if the POE ID was already posted, true otherwise.
     */
    protected boolean checkPOE() {
        // A poeid of 0, the default, means the request carries no POE id, and it always passes.
        if (poeID != 0) {
            // postedPOEs is static and shared by all handler instances and threads. Set.add
            // returns false when the id is already present, so a repeated id is reported as
            // already posted. Entries are never removed in this class.
            return postedPOEs.add(poeID);
        }

        return true;
    }

    /**
     * Add the POE header if the client is POE aware.
     * 
     * @param builder
     *            the builder
     * @return the builder
     */
    protected Response.ResponseBuilder addPOEHeader(Response.ResponseBuilder builder) {
        // Only clients that send POE header value 1 get a link; any other value leaves the builder
        // unchanged.
        if (poeVersion == 1) {
            StringBuilder link = new StringBuilder(128);
            link.append("/ibm/director/rest/").append(
                    uriInfo.getPath().split("\\?")[0]).append("?");
            link.append(POE_QUERY_PARAM).append("=").append(
                    Long.toString(nextPoeID.getAndIncrement()));
            RESTletConverter.setHeader(POE_LINK_HEADER, link.toString());
            // The same link is set through RESTletConverter and also on the returned builder.
            return builder.header(POE_LINK_HEADER, link.toString());
        }
        return builder;
    }

    /**
     * Used to copy the ivars from one instance to another.  This method does not copy final class instance variables.
     * Classes that containing final instance variables must override this method and call
     * <code>super's</code> implementation.
     * 
     * @param src
     *            the parent of this class
     */
    protected void copyFrom(AbstractURIHandler src) {
        // setRequest must run first: setRequestForAuthorization then checks this handler's own
        // permissions against the copied request and may throw RESTMessageException.
        setRequest(src.getRequest());
        setRequestForAuthorization(src.getRequest());
        this.poeVersion = src.poeVersion;
        this.uriInfo = src.uriInfo;
        this.poeID = src.poeID;
        this.start = src.start;
        this.count = src.count;
        this.hmsMode = src.hmsMode;
    }

    
    /**
     * Gets the version of the ISD public interface supported.
     *  @deprecated
     * @return The version of the ISD public interface supported.
     */
    @Deprecated
    public String getVersion() {
        // Kept for compatibility; the version comes from RESTVersionUtilities on every call.
        return RESTVersionUtilities.getISDAPIVersion().toString();
    }
}
