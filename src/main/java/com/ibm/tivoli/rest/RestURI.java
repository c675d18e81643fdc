package com.ibm.tivoli.rest;

import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.json.JSONUtils;
import com.ibm.tivoli.rest.security.SecurityManagerException;
import com.ibm.tivoli.rest.wrapper.RESTVersionWrapper;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * Base of the REST resources: Accept and Content-Type negotiation, the wire protocol version,
 * query parameters and the shape of the responses.
 * <p>
 * The resources produce "application/json" and the vendor type
 * "application/vnd.ibm.com.tivolidis.json". The vendor type names the representation in its
 * "format" parameter and the wire protocol version in its "version" parameter, e.g.
 * "application/vnd.ibm.com.tivolidis.json;format=providerList;version=3.1".
 */
public abstract class RestURI {

    public static final String JSON = "application/json";
    public static final String DIS_JSON = "application/vnd.ibm.com.tivolidis.json";
    public static final String FORMAT_PARM = "format";
    public static final String VERSION_PARM = "version";

    /** The query parameters that the REST framework reads itself; the rest pass through to a model. */
    private static final Set<String> REST_PARMS = new HashSet<String>(Arrays.asList(
            "cli", "version", "pretty", "optimize", "start", "count", "condition", "sort",
            "items", "links", "relationships", "toolbarTasks", "properties", "itemProperties",
            "linkProperties", "relationshipProperties", "metadata", "itemIds", "linkIds",
            "relationshipIds", "type", "itemType", "linkType", "relationshipType", "itemIndexes",
            "category", "overwrite", "remove", "groupIds", "responseProviderId", "remoteSessionId",
            "remoteAttributes", "clearCache", "source", "registryLocation"));

    /** The values of a query parameter joined with commas, or null where the request has none. */
    protected String getParm(String name, UriInfo uriInfo) {
        List<String> values = uriInfo.getQueryParameters().get(name);
        if (values == null || values.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String value : values) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(value);
        }
        return sb.toString();
    }

    /** The query parameters meant for the model, each as "name=value". */
    public static String[] getPassThruParms(UriInfo uriInfo) {
        List<String> parms = new ArrayList<String>();
        for (Map.Entry<String, Object> e : getPassThruParmsMap(uriInfo).entrySet()) {
            parms.add(e.getKey() + "=" + e.getValue());
        }
        return parms.toArray(new String[parms.size()]);
    }

    /** The query parameters meant for the model, by name (the first value of each). */
    public static Map<String, Object> getPassThruParmsMap(UriInfo uriInfo) {
        Map<String, Object> parms = new LinkedHashMap<String, Object>();
        MultivaluedMap<String, String> query = uriInfo.getQueryParameters();
        for (String name : query.keySet()) {
            if (!REST_PARMS.contains(name) && query.getFirst(name) != null) {
                parms.put(name, query.getFirst(name));
            }
        }
        return parms;
    }

    /**
     * The wire protocol version of the response: the version query parameter where the client set
     * one, else the version parameter of the Accept header, else the current version.
     */
    protected double getAcceptVersion(HttpHeaders httpHeaders, double version) {
        if (version > 0) {
            return version;
        }
        String v = getMediaParm(httpHeaders.getRequestHeader(HttpHeaders.ACCEPT), VERSION_PARM);
        if (v != null) {
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                // An unreadable version is the current one.
            }
        }
        return RESTVersionWrapper.REST_MINOR_VERSION;
    }

    /** The format that the Accept header asks for, or null where it names none. */
    protected String getAcceptFormat(HttpHeaders httpHeaders) {
        return getMediaParm(httpHeaders.getRequestHeader(HttpHeaders.ACCEPT), FORMAT_PARM);
    }

    /** The format that the Content-Type header names, or null where it names none. */
    protected String getContentTypeFormat(HttpHeaders httpHeaders) {
        return getMediaParm(httpHeaders.getRequestHeader(HttpHeaders.CONTENT_TYPE), FORMAT_PARM);
    }

    /** The Accept header may name no format, as any format is served. */
    protected void validateAccept(HttpHeaders httpHeaders) throws NavException {
        validateAccept(httpHeaders, new String[0]);
    }

    /** A format that the Accept header names must be the given one. */
    protected void validateAccept(HttpHeaders httpHeaders, String format) throws NavException {
        validateAccept(httpHeaders, new String[] {format});
    }

    /**
     * A format that the Accept header names must be one of the given ones; it may name none (the
     * resource then answers in its first form).
     */
    protected void validateAccept(HttpHeaders httpHeaders, String[] formats) throws NavException {
        String format = getAcceptFormat(httpHeaders);
        validate(format, format == null ? new String[0] : formats, "ACCEPT_HEADER_ERROR");
    }

    /** A format that the Content-Type header names must be the given one. */
    protected void validateContentType(HttpHeaders httpHeaders, String format) throws NavException {
        validateContentType(httpHeaders, new String[] {format});
    }

    /**
     * A format that the Content-Type header names must be one of the given ones; with several
     * given, the header must name one, as the body is read by it.
     */
    protected void validateContentType(HttpHeaders httpHeaders, String[] formats) throws NavException {
        validate(getContentTypeFormat(httpHeaders), formats, "CONTENT_TYPE_HEADER_ERROR");
    }

    private static void validate(String format, String[] formats, String errorKey) throws NavException {
        if (format == null ? formats.length > 1 : formats.length > 0 && !Arrays.asList(formats).contains(format)) {
            throw new NavException(RestStringFetcher.getLocalizedMessage(errorKey, new Object[] {format}));
        }
    }

    /** 200 without a body. */
    protected Response getOkResponse(HttpHeaders httpHeaders, double version) {
        return getStatusResponse(Response.Status.OK, httpHeaders, version);
    }

    /** 200 with the JSON data, typed as the client asked: the vendor type with format and version, or plain JSON. */
    protected Response getOkResponse(HttpHeaders httpHeaders, String responseData, double version, String format) {
        return Response.ok(responseData, getResponseType(httpHeaders, format, version)).build();
    }

    /** 201 with the JSON data of the new resource, its URI in the Location header. */
    protected Response getCreatedResponse(HttpHeaders httpHeaders, String uri, String responseData, double version,
            String format) {
        return Response.created(java.net.URI.create(uri)).entity(responseData)
                .type(getResponseType(httpHeaders, format, version)).build();
    }

    /** A response with the status alone. */
    protected Response getStatusResponse(Response.Status status, HttpHeaders httpHeaders, double version) {
        return Response.status(status).build();
    }

    /**
     * The response for a failed request: 403 where the caller may not, 400 for another NavException
     * (a message for the client), else 500. The body is the message as plain text for the command line (cli), else a JSON object
     * with the message.
     */
    protected Response getExceptionResponse(HttpHeaders httpHeaders, Exception e, boolean cli, double version,
            boolean pretty) {
        Response.Status status = (e instanceof SecurityManagerException) ? Response.Status.FORBIDDEN
                : (e instanceof NavException) ? Response.Status.BAD_REQUEST : Response.Status.INTERNAL_SERVER_ERROR;
        String message = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString();
        if (cli) {
            return Response.status(status).entity(message).type("text/plain").build();
        }
        JSONObject json = new JSONObject();
        json.put("message", message);
        json.put(VERSION_PARM, version);
        String data;
        try {
            data = JSONUtils.serialize(json, pretty);
        } catch (Exception je) {
            data = message;
        }
        return Response.status(status).entity(data).type(getResponseType(httpHeaders, "exception", version)).build();
    }

    /** The identifier of a path segment "identifier:version". */
    protected String extractIdentifier(String segment) {
        int i = segment == null ? -1 : segment.lastIndexOf(':');
        return i < 0 ? segment : segment.substring(0, i);
    }

    /** The version of a path segment "identifier:version", or the given default where it has none. */
    protected String extractVersion(String segment, String defaultVersion) {
        int i = segment == null ? -1 : segment.lastIndexOf(':');
        return i < 0 || i == segment.length() - 1 ? defaultVersion : segment.substring(i + 1);
    }

    private static String getResponseType(HttpHeaders httpHeaders, String format, double version) {
        List<String> accept = httpHeaders.getRequestHeader(HttpHeaders.ACCEPT);
        if (accept != null && accept.toString().contains(DIS_JSON)) {
            return DIS_JSON + ";" + FORMAT_PARM + "=" + format + ";" + VERSION_PARM + "=" + version;
        }
        return JSON;
    }

    /** A parameter of the media types in a header ("type;name=value, ..."), the first found. */
    private static String getMediaParm(List<String> header, String name) {
        if (header == null) {
            return null;
        }
        for (String value : header) {
            for (String mediaType : value.split(",")) {
                String[] parts = mediaType.split(";");
                for (int i = 1; i < parts.length; i++) {
                    int eq = parts[i].indexOf('=');
                    if (eq > 0 && parts[i].substring(0, eq).trim().equalsIgnoreCase(name)) {
                        String v = parts[i].substring(eq + 1).trim();
                        return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
                    }
                }
            }
        }
        return null;
    }
}
