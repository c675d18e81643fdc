package com.ibm.usmi.kernel.remoteinterfaces.rest.servlet;

import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.RESTletConverter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.RESTletServerCall;
import com.ibm.usmi.kernel.remoteinterfaces.rest.RestThreadContext;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTVersionUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.kernel.utils.perf.TimeDeltaLogger;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IUser;
import com.noelios.restlet.ext.servlet.ServerServlet;
import com.noelios.restlet.http.HttpServerCall;
import com.noelios.restlet.http.HttpServerConverter;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.core.Response;

import org.osgi.framework.Version;
import org.restlet.Server;

/**
 * This class extends com.noelios.restlet.ext.servlet.ServerServlet to provide the
 * ability to setup the headers for requests.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RESTServlet extends ServerServlet {

    private static final long serialVersionUID = -8277742095331398765L;

    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.servlet.RESTServlet";

    /**
     * The logger is named after the package, that is
     * "com.ibm.usmi.kernel.remoteinterfaces.rest.servlet".
     */
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME.substring(0, CLASSNAME.lastIndexOf('.')));

    public static final String TIME_DELTA_LOGGER = "WSREST";

    public static final Logger REST_REQUEST_DETAIL_LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.requestDetails");

    private static final String CACHE_CONTROL_KEY = "Cache-Control";

    private static final String CACHE_CONTROL_VALUE_NO_CACHE = "no-cache";

    private static final String CACHE_CONTROL_VALUE_NO_STORE = "no-store";

    private static final String JSON_CONTENT_TYPE = "application/json; charset=UTF-8";

    private static AtomicInteger concurrentRestRequestCounter = new AtomicInteger();

    private static final String MAX_CONCURRENT_REST_REQUEST_KEY = "Kernel.REST.Max.Concurrent.Requests";

    private static final int DEFAULT_MAX_ALLOWED_CONCURRENT_REST_REQUESTS = 20;

    /**
     * This is non-final because the static initializer may raise it from the system property. It
     * is never lowered below the default of 20.
     */
    private static int maxAllowedConcurrentRestRequests = DEFAULT_MAX_ALLOWED_CONCURRENT_REST_REQUESTS;

    // Alert level threshold: 90% of the maximum allowed concurrent requests
    private static int concurrentRESTRequestThreshold = (int) Math.ceil(0.90d * DEFAULT_MAX_ALLOWED_CONCURRENT_REST_REQUESTS);

    /* The resource URI for getting the current RESTcompatibilities */
    public static final String REST_COMPATIBILITIES_URI_ROOT = "isdsettings/restcompatibilities";

    // Default constructor
    public RESTServlet() {
    }
    
    // Initialize the request tuning parameters.
    static {
        // Java runs static initializers in textual order, so this block runs after the tuning
        // fields above have their defaults. Moving it above those declarations would let their
        // initializers overwrite the parsed values.
        initRequestTuningParameters();
    }

    @Override
    protected HttpServerCall createCall(Server server,
                                        HttpServletRequest request,
                                        HttpServletResponse response) {
        // Every call the server creates is a RESTletServerCall.
        return new RESTletServerCall(server, request, response);
    }
    
    @Override
    public void service(HttpServletRequest request,
                        HttpServletResponse response) throws ServletException,
            IOException {

        final String methodName = "service";

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME,
                            methodName,
                            new String[] {
                              request.toString(),
                              response.toString()
                            });
        }

        // Set cache-control response headers
        setNoCacheResponseHeaders(response);

        // Install the RESTlet converter if it is not already in place
        HttpServerConverter converter = getServer(request).getConverter();
        // The converter is replaced only once per server. The instanceof test keeps later requests
        // from wrapping it again.
        if (!(converter instanceof RESTletConverter)) {
            getServer(request).setConverter(new RESTletConverter(converter.getContext()));
        }

        if (REST_REQUEST_DETAIL_LOGGER.isLoggable(Level.FINE)) {
            REST_REQUEST_DETAIL_LOGGER.fine("\n" + "Request made: " + request.getMethod() + ": " + request.getRequestURI() + "?"
                    + request.getQueryString() + " made by user: " + request.getRemoteUser() + " with request correlation id: "
                    + request.getHeader("X-ISD-Correlator") + " from " + request.getRemoteAddr());
        }

        if (REST_REQUEST_DETAIL_LOGGER.isLoggable(Level.FINER)) {
            REST_REQUEST_DETAIL_LOGGER.logp(Level.FINER,
                                     CLASSNAME,
                                     "service",
                                     "Current Concurrent REST requests in service are "
                                     + concurrentRestRequestCounter.get()
                                     + " out of maximum allowed of "
                                     + maxAllowedConcurrentRestRequests);
        }

        // If TimeDeltaLogger is enabled reset for this request
        if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
            // Timing is restarted for each request and logged and cleaned after the finally, once
            // the request has completed.
            TimeDeltaLogger.reset(TIME_DELTA_LOGGER);
        }

        // check whether the REST framework is initialized or not
        if (!RESTFrameworkInitializer.getInstance().isRESTFrameworkInitialized()) {
            RESTMessageException rmEX = new RESTMessageException(Response.Status.SERVICE_UNAVAILABLE,
                    "SERVICE_UNAVAILABLE_ERROR", new Object[] {ILocalSystemService.class.getName()});
            // The framework check comes before the concurrency limit, so an uninitialized
            // framework gives 503 without touching the counter.
            setErrorResponse(response, HttpURLConnection.HTTP_UNAVAILABLE, JSONMarshaller.restMessageExceptionToJSONString(rmEX));
            return;
        }
        // Only process if number of request is less than max allowed in the
        // container
        if (!isRequestAllowed()) {
            // The error carries the configured limit so the client can see the maximum.
            RESTMessageException rmEX = new RESTMessageException(Response.Status.SERVICE_UNAVAILABLE, "MAX_CONCURRENT_REQUEST_LIMIT_ERROR", new Object[] {String.valueOf(maxAllowedConcurrentRestRequests)});
            setErrorResponse(response, HttpURLConnection.HTTP_UNAVAILABLE, JSONMarshaller.restMessageExceptionToJSONString(rmEX));
            return;
        }
        // Everything from the increment onward sits inside this try. The early version-error
        // returns below still pass through the finally, which decrements once for the one
        // increment and clears the thread context. The two rejections above return before the
        // increment, so they are never counted.
        try {
            // Increment concurrent request counter
            concurrentRestRequestCounter.incrementAndGet();

            // Get ISDAPIVersion from the request; a malformed, too low or too
            // high version results in an error response.
            Version restISDAPIVersion = null;
            try {
                // A malformed version string surfaces as IllegalArgumentException and is mapped to
                // a 400 response.
                restISDAPIVersion = getISDAPIVersion(request);
            } catch (IllegalArgumentException iae) {
                if (LOGGER.isLoggable(Level.FINER)) {
                    LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Invalid ISDAPIVersion String found in request. Associated error is: " + iae.getLocalizedMessage(), iae);
                }
                RESTMessageException rmEX = new RESTMessageException(Response.Status.BAD_REQUEST, "INVALID_ISDAPIVERSION_ERROR", new Object[] {iae.getLocalizedMessage()});
                setErrorResponse(response, HttpURLConnection.HTTP_BAD_REQUEST, JSONMarshaller.restMessageExceptionToJSONString(rmEX));
                return;
            }

            // Check if the request is the well known URI that retrieves the
            // current RESTcompatibilities
            if ((request.getPathInfo() != null) && (request.getPathInfo().indexOf(REST_COMPATIBILITIES_URI_ROOT) > -1)) {
                if (LOGGER.isLoggable(Level.FINER)) {
                    LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Skip basic ISDAPIVersion validation as this is a call to the restcompatibilities REST webservice.");
                }
            } else {
                // Compare against the currently installed server version.
                Version currentISDServerVersion = RESTVersionUtilities.getInstalledISDVersion();
                // The accepted range includes both ends, DEFAULT_ISD_API_VERSION up to the
                // installed server version. Anything outside it gets a 400 naming both bounds and
                // the branded product name.
                if ((restISDAPIVersion.compareTo(RESTConstants.DEFAULT_ISD_API_VERSION) < 0) || (restISDAPIVersion.compareTo(currentISDServerVersion) > 0)) {
                    if (LOGGER.isLoggable(Level.FINER)) {
                        LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Incompatibile ISDAPIVersion String specified on the REST request. Specified ISDAPIVersion " + restISDAPIVersion + " is greater than current running IBM Systems Director server version " + currentISDServerVersion + " or is less that minimum supported IBM Systems Director of " + RESTConstants.DEFAULT_ISD_API_VERSION);
                    }
                    // Set the exception details
                    String productName = BrandingService.getInstance().getGlobalizedString(getBestLocale(request), "FULL_PRODUCT_NAME_CLI");
                    RESTMessageException rmEX = new RESTMessageException(Response.Status.BAD_REQUEST, "INCOMPATIBLE_ISDAPIVERSION_ERROR", new Object[] {restISDAPIVersion, currentISDServerVersion, RESTConstants.DEFAULT_ISD_API_VERSION, productName});
                    setErrorResponse(response, HttpURLConnection.HTTP_BAD_REQUEST, JSONMarshaller.restMessageExceptionToJSONString(rmEX));
                    return;
                }
            }
            // The user name comes from the request principal. If there is no principal, the call
            // throws here and the request ends as a 500 through the generic catch.
            RestThreadContext newContext = new RestThreadContext(ThreadContextService.getCurrent(), getNormalizedUserName(request.getUserPrincipal().getName()), getBestLocale(request), restISDAPIVersion);
            // The context set here is always cleared by resetCurrent in the finally, so the next
            // request served on this thread does not see this user, locale and version.
            ThreadContextService.setCurrent(newContext);
            // OK: So now call REST handler ...
            super.service(request, response);
        } catch (MessageException e) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, "Exception while setting the context", e);
            }
            RESTMessageException rmEX = new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR, "INTERNAL_SERVER_ERROR_500", new Object[] {e.getLocalizedMessage()});
            setErrorResponse(response, HttpURLConnection.HTTP_INTERNAL_ERROR, JSONMarshaller.restMessageExceptionToJSONString(rmEX));
        } catch (RESTMessageException rmex) {
            // A RESTMessageException supplies its own status. Without one, the response falls back
            // to 500.
            if (rmex != null && rmex.getHttpStatus() != null) {
                setErrorResponse(response, rmex.getHttpStatus().getStatusCode(), JSONMarshaller.restMessageExceptionToJSONString(rmex));
            } else {
                setErrorResponse(response, 500, JSONMarshaller.restMessageExceptionToJSONString(rmex));
            }
        } catch (Exception e) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, "Exception from REST service handler", e);
            }
            RESTMessageException rmEX = new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR, "INTERNAL_SERVER_ERROR_500", new Object[] {e.getLocalizedMessage()});
            setErrorResponse(response, HttpURLConnection.HTTP_INTERNAL_ERROR, JSONMarshaller.restMessageExceptionToJSONString(rmEX));
        } finally {// always decrement the counter
            concurrentRestRequestCounter.decrementAndGet();
            // ... clear the thread level related request context information
            ThreadContextService.resetCurrent();
        }

        if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
            TimeDeltaLogger.log(TIME_DELTA_LOGGER, "Completed request: " + request.getRequestURL());
            TimeDeltaLogger.clean(TIME_DELTA_LOGGER);
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, methodName);
        }
    }
    
    /**
     * Set the status and message of the HttpServletResponse.
     * 
     * @param response The HttpServletResponse.
     * @param status The http status code.
     * @param errorResponse The response message.
     */
    private void setErrorResponse(HttpServletResponse response,
                                  int status,
                                  String errorResponse) {
        try {
            response.setContentType(JSON_CONTENT_TYPE);
            response.setStatus(status);
            // Content type and status are set before the body is written, because writing and
            // flushing commit the response.
            response.getWriter().print(errorResponse);
            response.getWriter().flush();
        } catch (IOException ioe) {

        }
    }

    /**
     * Set cache related response headers
     * 
     * @param response
     */
    private void setNoCacheResponseHeaders(HttpServletResponse response) {
        if (response != null) {
            // Cache control
            response.setHeader(CACHE_CONTROL_KEY, CACHE_CONTROL_VALUE_NO_CACHE);
            // setHeader replaces any earlier Cache-Control value and addHeader appends a second
            // one, so both no-cache and no-store are sent. Calling setHeader for both would leave
            // only no-store.
            response.addHeader(CACHE_CONTROL_KEY, CACHE_CONTROL_VALUE_NO_STORE);
        }
    }

    private String getNormalizedUserName(String userName) {
        final String methodName = "getNormalizedUserName";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName, userName);
        }

        String normalizeUserName = null;
        if (userName != null) {
            IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
            IUser oUser = authorizationService.getUserByName(userName);
            // If the authorization service knows the user, its name is returned. Otherwise the
            // given name is kept unchanged. A null name stays null without querying the service.
            normalizeUserName = oUser != null ? oUser.getName() : userName;
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, methodName, normalizeUserName);
        }

        return normalizeUserName;
    }

    /**
     * Get the best locale for the message.
     * 
     * @param request The HttpServletRequest.
     * @return The locale.
     */
    private Locale getBestLocale(HttpServletRequest request) {
        // The container's choice from the request is used as is for the thread context and branded
        // messages.
        return request.getLocale();
    }

    /**
     * Check to insure that the number of existing concurrent requests does not
     * exceed maximum allowed requests configuration numbers
     * 
     * @return true: request can proceed. false: request must be rejected.
     */
    private boolean isRequestAllowed() {
        final String methodName = "isRequestAllowed";

        boolean allowed = true;

        // With the default limit of 20, a request is rejected once 20 are already in service. A
        // warning is logged at 18 or 19.
        if (concurrentRestRequestCounter.get() >= maxAllowedConcurrentRestRequests) {
            REST_REQUEST_DETAIL_LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, "Concurrent REST requests in service has reached the allowed maximum number of " + maxAllowedConcurrentRestRequests);
            allowed = false;
        } else if (concurrentRestRequestCounter.get() >= concurrentRESTRequestThreshold) {
            if (REST_REQUEST_DETAIL_LOGGER.isLoggable(Level.WARNING)) {
                REST_REQUEST_DETAIL_LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "Number of concurrent REST requests '" + concurrentRestRequestCounter.get() + "' is at or above 90% of maximum allowed concurrent REST request of '"
                                                                                      + maxAllowedConcurrentRestRequests + "'");
            }
        }
        return allowed;
    }

    /**
     * Set REST request tuning parameters for allowed max number of concurrent
     * REST requests and the alert threshold
     */
    private static void initRequestTuningParameters() {
        final String methodName = "initRequestTuningParameters";

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName, new Object[] {
              maxAllowedConcurrentRestRequests,
              concurrentRESTRequestThreshold
            });
        }

        // Get REST request tuning parameters from a system property
        String newMaxConcurrentRequests = System.getProperty(MAX_CONCURRENT_REST_REQUEST_KEY, String.valueOf(DEFAULT_MAX_ALLOWED_CONCURRENT_REST_REQUESTS));
        try {
            /*
             * A value below the default of 20 is ignored with a message, and
             * the default of 20 with an alert threshold of 90% (18) is used.
             */
            newMaxConcurrentRequests = newMaxConcurrentRequests != null ? newMaxConcurrentRequests.trim() : null;

            if (newMaxConcurrentRequests != null) {
                // If parsing fails, the NumberFormatException skips this assignment, so both the
                // limit and the threshold keep their field defaults (20 and 18).
                maxAllowedConcurrentRestRequests = Integer.parseInt(newMaxConcurrentRequests);
                // Verify the lower bounds of maximum allowed concurrent REST
                // requests
                if (maxAllowedConcurrentRestRequests < DEFAULT_MAX_ALLOWED_CONCURRENT_REST_REQUESTS) {
                    // Values below 20 are replaced by 20 rather than rejected, and the threshold
                    // is reset to 18.
                    LOGGER.logp(Level.INFO, CLASSNAME, methodName, "Ignoring specified tuning parameter for maximum allowed concurrent REST request as it is less than default value of "
                                                                   + DEFAULT_MAX_ALLOWED_CONCURRENT_REST_REQUESTS);
                    maxAllowedConcurrentRestRequests = DEFAULT_MAX_ALLOWED_CONCURRENT_REST_REQUESTS;
                    // and Alert threshold should be 90% or 18
                    concurrentRESTRequestThreshold = (int) Math.ceil(0.90d * DEFAULT_MAX_ALLOWED_CONCURRENT_REST_REQUESTS);
                } else {
                    // Update the concurrent REST request alert threshold
                    concurrentRESTRequestThreshold = (int) Math.ceil(0.90d * maxAllowedConcurrentRestRequests);
                }
            }
            // This is logged for every parseable value, including the unchanged default.
            LOGGER.logp(Level.INFO, CLASSNAME, methodName, "Maximum concurrent REST request allowed is: " + maxAllowedConcurrentRestRequests);
        } catch (NumberFormatException nfe) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, "Format error for system property: " + MAX_CONCURRENT_REST_REQUEST_KEY, nfe);
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, methodName, new Object[] {
              maxAllowedConcurrentRestRequests,
              concurrentRESTRequestThreshold
            });
        }
    }

    /**
     * Get the API version for the REST request. This method searches for the
     * ISDAPIVersion string as an HTTP Header value followed by the HTTP Request
     * Parameter. If a null value or blank string is found, the default
     * ISDAPIVersion is used.
     * 
     * @return The ISDAPIVersion as a org.osgi.framework.Version object
     * @param request The incoming HTTP request
     * @throws IllegalArgumentException If a malformed version string is associated with the ISDAPIVersion
     */
    private Version getISDAPIVersion(HttpServletRequest request) throws IllegalArgumentException {
        final String methodName = "getApiVersion";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName);
        }

        String restISDAPIVersion = null;

        // 1. Check the HTTP header
        restISDAPIVersion = request.getHeader("ISDAPIVersion");
        // 2. Check the HTTP Parameter
        if (restISDAPIVersion == null) {
            restISDAPIVersion = request.getParameter("ISDAPIVersion");
        }

        // 3. If no version is specified on the request assume the default version ...
        if ((restISDAPIVersion == null) || ("".equals(restISDAPIVersion.trim()))) {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, methodName, "No ISDAPIVersion was specified on request, defaulting to " + RESTConstants.DEFAULT_ISD_API_VERSION);
            }
            // A header that is present but blank does not fall through to the request parameter.
            // It yields the default version. The parameter is consulted only when the header is
            // absent.
            restISDAPIVersion = RESTConstants.DEFAULT_ISD_API_VERSION.toString();
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, methodName, restISDAPIVersion);
        }

        // Validate the ISDApiVersion and always return an OSGi
        // Version object - this may throw a IllegalArgumentException
        return RESTVersionUtilities.getPaddedVersion(restISDAPIVersion);
    }
}
