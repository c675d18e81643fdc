package com.ibm.usmi.kernel.remoteinterfaces.rest.servlet;

import com.ibm.isclite.runtime.util.BlacklistChecker;
import com.ibm.isclite.runtime.util.InvalidInputStringException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTXSSValidationUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.localsystem.ILocalSystemService;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.core.Response;

/**
 * This implementation is a servlet {@link Filter}, which blocks REST API
 * requests on the basis of the HTML cross site scripting security hole i.e. XSS probing format
 * matches input series of characters. Blocked requests result in the servlet
 * container's spec Interface, {@link HttpServletResponse}, being used to send
 * back a "400 Bad Request" status code and a JSON-based error message.
 */
@Copyright("\n\n" +
				"Licensed Materials - Property of Northwind Systems\n\n" +
				"(C) Copyright Northwind Systems 2011 All Rights Reserved.\n\n" +
				"US Government Users Restricted Rights - Use, duplication or\n" +
				"disclosure restricted by GSA ADP Schedule Contract with\n" +
				"Northwind Systems.\n\n\n")


@SuppressWarnings("restriction")
public class ISDXSSRESTRejectFilter
implements
Filter {

	private static final Logger LOGGER =
		Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.servlet.ISDXSSRESTRejectFilter");
	private static final String CLASSNAME =
		ISDXSSRESTRejectFilter.class.getName();
	private static final String INPUT_VALIDATION_VALID_CONTENT_TYPE_REGEX =
		".*(application/json|application/xml|text/plain).*";
	/**
	 * matches() must cover the whole header, so the leading and trailing ".*" let a value like
	 * "application/json; charset=UTF-8" pass. The flags make "Application/JSON" match too and let
	 * "." cross line breaks.
	 */
	private static final java.util.regex.Pattern INPUT_VALIDATION_VALID_CONTENT_TYPE_REGEX_PATTERN =
		java.util.regex.Pattern.compile("" + INPUT_VALIDATION_VALID_CONTENT_TYPE_REGEX + "", java.util.regex.Pattern.CASE_INSENSITIVE | java.util.regex.Pattern.DOTALL | java.util.regex.Pattern.UNICODE_CASE);
	private static final String JSON_TYPE = "application/json";
	private static final String JSON_CONTENT_TYPE = JSON_TYPE + "; charset=UTF-8";

	/** The associated servlet filter configuration */
	private FilterConfig filterConfig = null;

	/** MEPO ID this JVM instance is running */
	private long localHostMEPOID = 0L;

	/**
	 * The init method is invoked when the container first initializes the
	 * servlet filter.
	 *
	 * @param fConfig
	 *            the servlet filter config
	 *
	 * @throws ServletException
	 *             the servlet exception
	 */
	@Override
	public void init(FilterConfig fConfig)
			throws ServletException {
		String methodName = "init";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName );
		}

		this.filterConfig = fConfig;

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}
	}

	/**
	 * The doFilter method checks parameters and request body of the servlet
	 * request against XSS probing format and if detected, outputs a JSON
	 * format message to the servlet response and issues a HTTP status of 400.
	 *
	 * @param request
	 *            servlet request
	 * @param response
	 *            servlet response
	 * @param chain
	 *            filter chain
	 * @throws IOException
	 *             if the request body cannot be read or the chain fails.
	 * @throws ServletException
	 *             if the filter chain fails.
	 */
	@Override
	public void doFilter(ServletRequest request, ServletResponse response,
	                     FilterChain chain)
			throws IOException, ServletException {

		final String methodName = "doFilter";

		final HttpServletRequest httpRequest =
			(HttpServletRequest) request;

		ISDXSSRESTRejectFilterHTTPServletRequestWrapper wrapperRequest =
			null;

		try {
				// Check for parameter fields.
				RESTXSSValidationUtilities
                                         .validateForBlackListedHtmlTags(httpRequest.getParameterMap());
			
		    // Only POST and PUT bodies with a JSON, XML or plain-text type are read and checked.
		    // Other bodies, such as form or multipart posts, reach the chain unread.
		    if (("POST".equalsIgnoreCase(httpRequest.getMethod()) || "PUT".equalsIgnoreCase(httpRequest.getMethod()))
                && isValidContentType(httpRequest.getContentType())) {
		    	
                    // The constructor reads the whole body and may throw
                    // InvalidInputStringException, which the catch below handles like a parameter
                    // hit. After this the original stream is used up, so only the wrapper may go
                    // down the chain.
                    wrapperRequest = new ISDXSSRESTRejectFilterHTTPServletRequestWrapper(httpRequest);
            }
		
		} catch (InvalidInputStringException iise) {

			// A request without a query string is logged as "uri?null". The value is escaped
			// before it is logged or audited.
			final String escpaedRequestURI =
				BlacklistChecker.escapeBlackListedChars(
					httpRequest.getRequestURI() + "?" + httpRequest.getQueryString(),
					BlacklistChecker.getDefaultBlackListedCharEscapeMap());

			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(
					Level.FINE,
					CLASSNAME,
					methodName,
					"Rejecting request '" + escpaedRequestURI + "' due to potential malicious input detection .");

			}

			// The endpoint ID is fetched on the first rejection and cached, with 0 meaning not
			// fetched yet. If the service returns 0, the lookup repeats on every rejection.
			if (localHostMEPOID == 0L) {
				ILocalSystemService localSystemService =
					RESTUtilities.getService(ILocalSystemService.class);
				localHostMEPOID = localSystemService.getEndpointID();
			}

			// Order is URI, user, remote address, then the pattern that matched.
			final String[] auditParams = {
				escpaedRequestURI,
				httpRequest.getRemoteUser(),
				httpRequest.getRemoteAddr(),
				iise.getFailingRegx()
			};

			RESTXSSValidationUtilities
				.auditXSSRequestRejection(
					httpRequest.getRemoteUser(),
					localHostMEPOID,
					auditParams);

			// Send back HTTP status of "400 Bad Request" and a custom
			// JSON-based payload
			// to inform caller that its malicious request was rejected.
			setErrorResponse(
				(HttpServletResponse) response,
				Response.Status.BAD_REQUEST.getStatusCode(),
				JSON_CONTENT_TYPE,
				JSONMarshaller.restMessageExceptionToJSONString(
					new RESTMessageException(
						Response.Status.BAD_REQUEST,
						"BAD_REQUEST_MALICIOUS_DATA")));
			// The chain is never called, so a rejected request does not reach the REST resources.
			return;
		}
		
		// The wrapper must be passed on when it exists, because the body can no longer be read
		// from the original request.
		if (wrapperRequest != null) {
			chain.doFilter(wrapperRequest, response);
		}
        else {
        	chain.doFilter(request, response);
        }

	}

	 /**
     * Validate if the mime type of the request is valid or not.
     * 
     * @param contentType the content type of the request, may be null
     * @return True if the content type is valid, false otherwise.
     */
    private boolean isValidContentType(final String contentType) {
        final String methodName = "isValidContentType";
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, methodName, contentType);
        }

        boolean isValidType = false;
        try
        {
	        // matcher(null) throws NullPointerException, which is caught below. A request with no
	        // Content-Type therefore counts as not valid and its body is not checked.
	        if (INPUT_VALIDATION_VALID_CONTENT_TYPE_REGEX_PATTERN.matcher(contentType).matches()) {
	            isValidType = true;
	        }
        }
        catch(Exception ex)
        {
        	LOGGER.fine("Exception occurred while processing pattern matching: " + ex.getMessage());
        }
        
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.exiting(CLASSNAME, methodName, isValidType);
        }
        return isValidType;
    }
    
	/**
	 * Releases the filter configuration.
	 */
	@Override
	public void destroy() {
		this.filterConfig = null;
	}

	/**
	 * setErrorResponse method is called in different failure conditions to send JSON
	 * error response back to client.
	 *
	 * @param response
	 *            the response
	 * @param status
	 *            the status
	 * @param returnType
	 *            the return type
	 * @param responseString
	 *            the response string
	 */
	private void setErrorResponse(HttpServletResponse response, int status, String returnType, String responseString) {
		// Content type and status are set before the body is written, since they cannot change
		// once the response is committed. An IOException is dropped, so the client may get the
		// status with a partial or empty body.
		try {
			response.setContentType(returnType);
			response.setStatus(status);
			response.getWriter().print(responseString);
			response.getWriter().flush();
		} catch (IOException ioe) {
		}
	}

}
