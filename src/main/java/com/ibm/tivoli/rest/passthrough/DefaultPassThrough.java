/*
 * Forwards servlet requests to a remote REST provider through Apache Wink clients and writes the
 * provider's reply back to the servlet response. Clients live in a static map keyed by provider id
 * plus the current thread-context session id; each is built on demand with its own pooled Apache
 * HttpClient, an optional proxy and an optional auth handler, and is removed through clear.
 * handleRequest rewrites the incoming uri onto the provider's base URL, copies query parameters
 * and selected headers, dispatches on the HTTP method, and then prints the text body (optionally
 * formatted) or streams image bytes; failures become a provider error message. sendRequest follows
 * the same path for a caller-supplied method, headers and body, and returns the text instead of
 * writing it. Pool size and timeouts come from system properties that are read once, when the
 * class loads.
 */
package com.ibm.tivoli.rest.passthrough;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.tivoli.rest.RestStringFetcher;
import com.ibm.tivoli.rest.provider.IRestProvider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.net.ssl.SSLContext;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.params.ConnManagerPNames;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpParams;
import org.apache.wink.client.ApacheHttpClientConfig;
import org.apache.wink.client.ClientResponse;
import org.apache.wink.client.ClientWebException;
import org.apache.wink.client.Resource;
import org.apache.wink.client.RestClient;
import org.apache.wink.client.handlers.ClientHandler;

/** 
 * DefaultPassThrough
 *
 * This class simply passes through resources and data to a REST provider. 
 */
public class DefaultPassThrough extends AbstractPassThrough {

	protected final static String C = "(c) Copyright Sample Vendor 2007, 2009";
	
	/**
	 * Separates the provider id from the session id in cache keys. clear(String) depends on it to
	 * match every key of one provider by prefix.
	 */
	private static final String KEY_SEPARATOR = "#####";
	/**
	 * Shared by all threads. Every read and write goes through synchronized(s_clients). Holds one
	 * client per provider id and session id.
	 */
	private static Map <String, DefaultPassThroughRestClient> s_clients = new HashMap <String, DefaultPassThroughRestClient>();
	/**
	 * In getHttpClient this is both the total pool size and the per-route limit.
	 */
	private static int s_maxConnections = 50;
	/**
	 * Milliseconds; 300000 is five minutes. It is used as the socket connect timeout and as the
	 * wait for a pooled connection.
	 */
	public static int s_connectionTimeout = 300000;
	/**
	 * Read timeout in milliseconds, applied as SO_TIMEOUT in getHttpClient.
	 */
	public static int s_socketTimeout = 300000;
	
	static {
		// Each property name is this class's fully qualified name plus a suffix such as
		// ".maxConnections". A value that does not parse as an int is logged, and the default
		// stays in place.
		String maxConnections = System.getProperty(DefaultPassThrough.class.getName() + ".maxConnections");
		if (maxConnections != null) {
			try {
				s_maxConnections = Integer.parseInt(maxConnections);
			} catch (NumberFormatException nfe) {
				if (Log.logger.isLoggable(Level.SEVERE)) {
		            Log.logger.logp(Level.SEVERE, DefaultPassThrough.class.getName(), "static", "unexpected exception while parsing " + DefaultPassThrough.class.getName() + ".maxConnections:", nfe);
				}
			}
		}
		
		String connectionTimeout = System.getProperty(DefaultPassThrough.class.getName() + ".connectionTimeout");
		if (connectionTimeout != null) {
			try {
				s_connectionTimeout = Integer.parseInt(connectionTimeout);
			} catch (NumberFormatException nfe) {
				if (Log.logger.isLoggable(Level.SEVERE)) {
		            Log.logger.logp(Level.SEVERE, DefaultPassThrough.class.getName(), "static", "unexpected exception while parsing " + DefaultPassThrough.class.getName() + ".connectionTimeout:", nfe);
				}
			}
		}
		
		String socketTimeout = System.getProperty(DefaultPassThrough.class.getName() + ".socketTimeout");
		if (socketTimeout != null) {
			try {
				s_socketTimeout  = Integer.parseInt(socketTimeout );
			} catch (NumberFormatException nfe) {
				if (Log.logger.isLoggable(Level.SEVERE)) {
		            Log.logger.logp(Level.SEVERE, DefaultPassThrough.class.getName(), "static", "unexpected exception while parsing " + DefaultPassThrough.class.getName() + ".socketTimeout:", nfe);
				}
			}
		}
	}
	
	/**
	 * Gets a REST client from cache
	 * Drops a cached client that belongs to a different provider instance
	 */
	private static DefaultPassThroughRestClient getClient(IRestProvider provider) {		
		DefaultPassThroughRestClient client = null;
		synchronized (s_clients) {
			// The key depends on the session in ThreadContextService.getCurrent(), so this must
			// run on the thread that serves the request.
			String key = provider.getProviderId() + KEY_SEPARATOR + ThreadContextService.getCurrent().getSessionId();
			client = s_clients.get(key);
			// This is an identity check. If a different provider object now holds the same id, the
			// cached entry is dropped, and the caller builds a new client for the current object.
			if (client != null && client.getProvider() != provider) {				
				s_clients.remove(key);
				client = null;
			}
		}
		return client;
	}
	
	/**
	 * Puts a REST client into cache
	 */
	private static void putClient(DefaultPassThroughRestClient client, IRestProvider provider) {
		synchronized (s_clients) {
			// Uses the same key formula as getClient. put replaces any earlier client for this
			// provider and session.
			String key = provider.getProviderId() + KEY_SEPARATOR + ThreadContextService.getCurrent().getSessionId();
			s_clients.put(key, client);
		}
	}
	
	/**
	 * Clears the cache of a given provider id
	 */
	public static void clear(String providerId) {
		synchronized (s_clients) {
			List<String> remove = new ArrayList<String>();
			// Adding the separator stops provider "a" from matching keys of provider "ab", because
			// "ab#####s1" does not start with "a#####".
			String providerPrefix = providerId + KEY_SEPARATOR;
			for (String key : s_clients.keySet()) {
				if (key.startsWith(providerPrefix)) {
					remove.add(key);
				}
			}
			
			// Keys are collected first and removed in a second pass. Removing from the map while
			// iterating its keySet would throw ConcurrentModificationException.
			for (String key : remove) {
				DefaultPassThroughRestClient client = s_clients.remove(key);
				
				client.destroy();
			}
		}

	}
	
	/**
	 * Clears the cache of a given provider id and session id
	 */
	public static void clear(String providerId, String sessionId) {
		synchronized (s_clients) {

			// Removes only the one entry for that session. If no such key exists, nothing happens.
			s_clients.remove(providerId + KEY_SEPARATOR + sessionId);

		}

	}
	
	@Override
	public void handleRequest(IRestProvider restProvider, HttpServletRequest request, HttpServletResponse response, IPassThroughResponseFormatter responseFormatter, String uri, Map params) {
		// getRestClient returns null when it has built a new client and already run the request
		// with it. A non-null result is a cached client, and the request runs here.
		DefaultPassThroughRestClient restClient = getRestClient(restProvider, request, response, responseFormatter, uri, params);
		if (restClient != null) {
			handleRequest(restProvider, request, response, responseFormatter, uri, params, restClient);		
		}
	}
	
	
	/**
	 * Does the actual forwarding with the given client. It does not propagate exceptions: each one
	 * is logged and turned into error text on the servlet response.
	 */
	private void handleRequest(IRestProvider restProvider, HttpServletRequest request, HttpServletResponse response, IPassThroughResponseFormatter responseFormatter, String uri, Map params, DefaultPassThroughRestClient restClient) {
	  
		final String methodName = "handleRequest";
		// before is set only when FINEST logging is on, which matches the timing log at the end.
		long before = 0;
	    if (Log.logger.isLoggable(Level.FINEST)) {		
			before= System.currentTimeMillis();
	    }		
	    String resourceUri = null;
	    String imageResourceUri = null;
	    String providerId = "";
	    // Declared outside the try so the catch blocks can use it. If the failure happens before
	    // the message is fetched, the value is still an empty string.
	    String msg_UnexpectedProviderError = "";
	    try {
			String requestData = null;
			String responseData = "";
			byte[] responseByteData = null;
			
            if (Log.logger.isLoggable(Level.INFO)) {
                Log.logger.log(Level.INFO, "Initial uri:" + uri + " method=" + request.getMethod());
            }
			String uriMinusProvider = uri.substring(11); // drop the 11-character prefix
			int idx = uriMinusProvider.indexOf('/');
			String remainingUri = "";
			if (idx > -1) {
				providerId = uriMinusProvider.substring(0, idx-1);
				remainingUri = uriMinusProvider.substring(idx-1);
			} else {
				providerId =  uriMinusProvider;
			}
			// The provider id segment may be URL-encoded. The single-argument URLDecoder.decode
			// uses the platform default charset.
			providerId = URLDecoder.decode(providerId);
			Object[] args = new Object[]{restProvider.getProviderId()};
			msg_UnexpectedProviderError = RestStringFetcher.getString("UNEXPECTED_PROVIDER_ERROR",args);
			// The path is rebuilt as "/providers/", then the decoded id, then the rest of the
			// original path.
			uri = "/providers/" + providerId + remainingUri;
			String externalId = restProvider.getExternalProviderId();
	        if (externalId != null) {
	        	// replaceFirst treats the provider id as a regular expression and swaps in the
	        	// external id. For example, "/providers/p1/items" with external id "ext" becomes
	        	// "/providers/ext/items".
	        	uri = uri.replaceFirst(restProvider.getProviderId(),externalId);
	        }			
			resourceUri = restProvider.getProviderBaseURL() + uri;
			
			if(Log.logger.isLoggable(Level.INFO)) {	
        		Log.logger.log(Level.INFO, "Sending uri:" + resourceUri + " method=" + request.getMethod());
			}
			Resource resource = restClient.resource(resourceUri);
			
			// special handling for getting images
			if (resourceUri.endsWith("/image") && request.getParameterMap().containsKey("url")) {
				String[] result = (String[])request.getParameterMap().get("url");
				imageResourceUri = URLDecoder.decode(result[0]);
				resource = restClient.resource(imageResourceUri);
			}
			
			if (resource != null) {
				boolean isOptions = false;

				// Servlet parameters are added first, then this method's params. Both add query
				// parameters to the same resource.
				setRequestParms(resource, request, request.getParameterMap());
				setRequestParms(resource, null, params); // add the parms passed to this method

				// Forwards Accept* and X-* headers and sets the referer to the target uri.
				setRequestHeaders(resource, request, resourceUri);
				ClientResponse clientResponse = null;

				String requestMethod = request.getMethod();
				
				// A method other than these five leaves clientResponse null. That null is thrown
				// below as a ClientWebException with no response, and the nested catch then prints
				// the generic "500:" message.
				if(requestMethod.equalsIgnoreCase("GET"))
				{
					clientResponse = resource.get(ClientResponse.class);
				}
				else if(requestMethod.equalsIgnoreCase("PUT"))
				{
					resource.contentType(request.getContentType());
					// Reads the whole request body into one string and sends it with the caller's
					// content type.
					requestData = getRequestBody(request);
					clientResponse = resource.put(ClientResponse.class, requestData);
				}
				else if(requestMethod.equalsIgnoreCase("POST"))
				{
					resource.contentType(request.getContentType());
					requestData = getRequestBody(request);
					clientResponse = resource.post(ClientResponse.class, requestData);
				}
				else if(requestMethod.equalsIgnoreCase("DELETE"))
				{
					clientResponse = resource.delete();
				}
				else if(requestMethod.equalsIgnoreCase("OPTIONS"))
				{
					isOptions = true;
					clientResponse = resource.options();	
					// For OPTIONS the status message is the response data; the entity is never
					// read.
					responseData = clientResponse.getMessage();
				}

				if (clientResponse == null) {
					throw new ClientWebException(null, clientResponse);
				}
				setResponseHeaders(resourceUri, response, clientResponse);
				
				// Only status 200 counts as success. Any other code, such as 201 or 204, is thrown
				// and handled by the error path.
				if (clientResponse.getStatusCode() == Response.Status.OK.getStatusCode()) {
					if (isOptions == false)
					{
						// special handling for getting images
						if (!resourceUri.endsWith("/image")) {
							// The text body passes through the formatter, when one is given,
							// before it is written.
							responseData = clientResponse.getEntity(String.class);
							
							// filter the response 
							if(responseFormatter!=null){
								responseData = responseFormatter.format(
												request, requestData, response, responseData);	
							}
						} else {
							// Image responses are read as raw bytes and are never formatted.
							responseByteData = clientResponse.getEntity(byte[].class);
						}
					}
				}
				else
				{
					throw new ClientWebException(null, clientResponse);
				}
				
				// Only one of getOutputStream or getWriter may be used on a servlet response, so
				// bytes and text go out on separate branches.
				if (resourceUri.endsWith("/image")) {
					OutputStream output = response.getOutputStream();
					output.write(responseByteData);
		            output.flush();
		            output.close();
				} else {
					response.getWriter().print(responseData);
				}
			}
		} catch (ClientWebException cwe) {
			if(Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "Unexpected Exception:", cwe);
			}
			
			try {
				// forward the error to the client to show a reasonable message
				ClientResponse clientResponse = cwe.getResponse();
				// The provider's headers are copied onto the servlet response before the status
				// and message are set.
				setResponseHeaders(resourceUri, response, clientResponse);
				String responseData = clientResponse.getEntity(String.class);
				if (Log.logger.isLoggable(Level.SEVERE)) {
					Log.logger.log(Level.SEVERE, this.getClass().getName() + " " +
							                     methodName + " " + "Remote Provider response: " + responseData );
				}
				
				if (responseData == null || responseData.length() == 0 || responseData.equals("null")) {
					// fall back to a generic message when the provider sent none
					responseData = getProviderErrorMsg(restProvider,"" + clientResponse.getStatusCode() + ":" + msg_UnexpectedProviderError);
				}

				// A provider 401 is sent to the browser as 500; any other code passes through. In
				// both branches the printed text is the generic status-prefixed message, so the
				// provider body read above only reaches the log.
				if (cwe.getResponse().getStatusCode() == 401) {
					response.setStatus(500);
					
					responseData = getProviderErrorMsg(restProvider,"" + clientResponse.getStatusCode() + ":" + msg_UnexpectedProviderError);				
					response.getWriter().print(responseData);
				} else {
					response.setStatus(cwe.getResponse().getStatusCode());
					responseData = getProviderErrorMsg(restProvider,"" + clientResponse.getStatusCode() + ":" + msg_UnexpectedProviderError);
					response.getWriter().print(responseData);
				}
			} catch (Exception e) {
				try {
					// send at least something to the client that is reasonable
					response.getWriter().print(getProviderErrorMsg(restProvider,"500:" + msg_UnexpectedProviderError));
					if (Log.logger.isLoggable(Level.SEVERE)) {
						Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "Unexpected Exception:", e);
					}
				} catch (Exception e2) {
					if (Log.logger.isLoggable(Level.SEVERE)) {
						Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "Unexpected Exception:", e2);
					}
				}
			}
		} catch (Exception e) {
			if(Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "Unexpected Exception:", e);
			}
			
			try {
				// send at least something to the client that is reasonable
				response.setStatus(500);
				response.getWriter().print(getProviderErrorMsg(restProvider,msg_UnexpectedProviderError));				
			} catch (Exception e2) {
				if (Log.logger.isLoggable(Level.SEVERE)) {
					Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "Unexpected Exception:", e2);
				}
			}
		}
	    
	if (Log.logger.isLoggable(Level.FINEST)) {
		// Elapsed time is logged in seconds; for example, 1500 ms is logged as 1.5.
		long millis= System.currentTimeMillis() - before;
		Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "##### performing passThrough handleRequest=" + resourceUri + " took sec=" + ((float)millis /1000));
	}
	}

	@Override
	public void handleRequest(IRestProvider restProvider, HttpServletRequest request, HttpServletResponse response, String uri, Map params) {
		// Overload with no response formatter; it delegates to the formatter-aware version.
		handleRequest(restProvider, request, response, null, uri, params);
	}
	
	@Override
	public String sendRequest(IRestProvider restProvider, String method, 
			String uri, Map<String,String> headers, final Map params, final String contentType, final String requestData,
			HttpServletRequest context) throws Exception {
		
		final String methodName = "sendRequest";
		
		String responseData = "";
		// Uses the two-argument getRestClient. That version reuses any cached client without
		// comparing its token cookie with this request.
		RestClient restClient = getRestClient(restProvider, context);
		
		String externalId = restProvider.getExternalProviderId();
		String resourceUri = restProvider.getProviderBaseURL();
    	if (uri.startsWith("/providers")) {
			resourceUri = resourceUri + uri;
		} else {
	        resourceUri = resourceUri + "/providers/" + ((externalId != null)?externalId:restProvider.getProviderId()) + uri; 
		}
    	
    	if (Log.logger.isLoggable(Level.INFO)) {
    		Log.logger.log(Level.INFO, "Sending uri:" + resourceUri + " method=" + method);
    	}
		
		Resource resource = restClient.resource(resourceUri);
		if (resource != null) {			
			boolean isOptions = false;
			
			// Parameters go through setRequestParms with the context request. For a GET or DELETE
			// context, a name that also appears on the context request takes the context's value.
			setRequestParms(resource, context, params);
			// Only accept-language and accept-charset come from the context. The caller's headers
			// and the referer are added after them.
			setRequestHeaders(resource, context, headers, resourceUri);

			ClientResponse clientResponse = null;
			
			if(method.equalsIgnoreCase("GET")) {

				clientResponse = resource.get(ClientResponse.class);
			}
			else if(method.equalsIgnoreCase("PUT")) {
				resource.contentType(contentType);
				clientResponse = resource.put(ClientResponse.class, requestData);
			}
			else if(method.equalsIgnoreCase("POST")) {

				resource.contentType(contentType);					
				clientResponse = resource.post(ClientResponse.class, requestData);
			}
			else if(method.equalsIgnoreCase("DELETE")) {

				clientResponse = resource.delete();
			}
			else if(method.equalsIgnoreCase("OPTIONS")) {
				isOptions = true;
				clientResponse = resource.options();	
				responseData = clientResponse.getMessage();
			}

			if (clientResponse != null) {
				// On a non-200 reply to GET, PUT, POST or DELETE, responseData is still "", so the
				// generic message is returned, for example "404:" plus the message. The exception
				// is thrown only when responseData already holds text, which happens on the
				// OPTIONS path.
				if (clientResponse.getStatusCode() == Response.Status.OK.getStatusCode()) {
					if (isOptions == false) {
						responseData = clientResponse.getEntity(String.class);
					}
				} else {
					ClientWebException cwe = new ClientWebException(null, clientResponse);
					if (Log.logger.isLoggable(Level.SEVERE)) {
						Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "Unexpected Exception:", cwe);
					}
					Object[] args = new Object[]{restProvider.getProviderId()};
					String msg_UnexpectedProviderError = RestStringFetcher.getString("UNEXPECTED_PROVIDER_ERROR",args);

					// fall back to a generic message when there is no response data
					if (responseData == null || responseData.length() == 0 || responseData.equals("null")) {
						responseData = getProviderErrorMsg(restProvider,"" + clientResponse.getStatusCode() + ":" + msg_UnexpectedProviderError);
					} else {
						// return error code from remote server
						throw cwe;
					}
				}
			} else {
				// clientResponse is null only when the method is none of the five handled names.
				// The result is then the generic "500:" message.
				ClientWebException cwe = new ClientWebException(null, clientResponse);
				if (Log.logger.isLoggable(Level.SEVERE)) {
					Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "Unexpected Exception:", cwe);
				}		
				Object[] args = new Object[]{restProvider.getProviderId()};
				String msg_UnexpectedProviderError = RestStringFetcher.getString("UNEXPECTED_PROVIDER_ERROR",args);

				// fall back to a generic message when there is no response data
				if (responseData == null || responseData.length() == 0 || responseData.equals("null")) {
					responseData = getProviderErrorMsg(restProvider,"500:" + msg_UnexpectedProviderError);
				} 
			}
		}
		// An empty string comes back only if restClient.resource returned null.
		return responseData;
	}
	
	/**
	 * Adds each key of params as one or more query parameters. For a GET or DELETE request that
	 * carries the same parameter, the value comes from the servlet request; otherwise the map
	 * value is used, as a String or a String[].
	 */
	private void setRequestParms(Resource resource, HttpServletRequest request, Map params) {
		final String methodName = "setRequestParms";

		if (params != null) {
			Iterator prm = params.keySet().iterator();			
			while (prm.hasNext()) {
				String paramName = (String)prm.next();
				Object value = null;
				
				if (request != null) {
					if ((request.getMethod().equalsIgnoreCase("GET") || request.getMethod().equalsIgnoreCase("DELETE")) && 
							request.getParameter(paramName) != null) {
						// Repeated values are joined into one comma-separated value; for example,
						// ?id=1&id=2 is sent as id=1,2.
						if(request.getParameterValues(paramName).length>1){

							// if only one value is allowed, we must convert the repeated value
							// to one delim value. by default we use ','
							String[] values = request.getParameterValues(paramName);
							StringBuffer result = new StringBuffer();
						    for (int i=0; i < values.length;i++) {
						    	result.append(values[i]);
						    	if (i < values.length-1) {
						    		result.append(",");
						    	}
						    }
						    value = result.toString();
						}else{
							value = request.getParameter(paramName).toString();
						}

					    // re-decode the value as UTF-8
					    try  {
					    	// The container decoded the parameter as ISO-8859-1. Taking those
					    	// bytes back and decoding them as UTF-8 recovers multi-byte
					    	// characters.
					    	value = new String(value.toString().getBytes("iso-8859-1"), "UTF-8");
					    } catch (Exception e) {
							if(Log.logger.isLoggable(Level.SEVERE)) {
								Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
							}	        	
					    }	
				   } else {
					   value = params.get(paramName);
				   }
				} else {
					// from method
					value = params.get(paramName);
				}
				
				if (value != null) {
					try {
						// A String[] adds one query parameter per element. Any other non-String
						// value fails the cast; that failure is logged, and the parameter is
						// skipped.
						if (value instanceof String[]) {
							String[] values = (String[])value;
							for (int i=0;i < values.length;i++) {
								String val = values[i];
								val = encode(val);
								resource.queryParam(paramName, val);
							}
						} else {
							String val = (String)value;
							val = encode(val);
							resource.queryParam(paramName, val);
						}
					} catch (Exception e) {
						if(Log.logger.isLoggable(Level.SEVERE)) {
							Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
						}						
					}
				}
			}
		}
	}
	
	/**
	 * Percent-encodes a value as UTF-8, with spaces as %20 and a literal plus as %2B. Trace for "a
	 * b+c": it becomes "a b%2Bc", then "a+b%252Bc", then "a%20b%252Bc", and finally "a%20b%2Bc".
	 */
	public String encode(String value) {
		final String methodName = "encode";
		try {
			boolean plus = false;
			if (value.indexOf('+')>=0) {	
				// temporary token for the + sign
			    value = value.replace("+", "%2B");
			    plus = true;
			}
			value = URLEncoder.encode(value,"UTF-8");
			// URLEncoder maps ' ' to + not %20
			value = value.replace("+", "%20");
			// correct the issues with + sign
			if (plus) {
			    value = value.replace("%252B", "%2B");
			}
		} catch (Exception e) {
			if(Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
			}
		}
		// If encoding fails, for example on a null value, the exception is logged and the value is
		// returned as it stood at that point.
		return value;
	}

	/**
	 * Forwards only headers whose lower-cased name starts with "accept" or "x-", keeping the
	 * original name casing. Headers such as Cookie and Authorization are not copied.
	 */
	private void setRequestHeaders(Resource resource, HttpServletRequest request, String resourceUri) {
		Enumeration e = request.getHeaderNames();
		while (e.hasMoreElements()) {	
		  String headerKey = (String)e.nextElement();
		  String key = headerKey.toLowerCase();
		  String headerValue = request.getHeader(headerKey);
		   	
		  if(key.startsWith("accept") || key.startsWith("x-")) {
			resource.header(headerKey, headerValue);
		  }
		}
		// always send the target uri as referer
		resource.header("referer",resourceUri);
	}
	
	/**
	 * A narrower copy used by sendRequest: from the context request it takes only accept-language
	 * and accept-charset, then every caller-supplied header.
	 */
	private void setRequestHeaders(Resource resource, HttpServletRequest request, Map<String, String> headers, String resourceUri) {
		Enumeration e = request.getHeaderNames();

		while (e.hasMoreElements()) {	
		   String headerKey = (String)e.nextElement();
		   String key = headerKey.toLowerCase();
		   String headerValue = request.getHeader(headerKey);
		   
		   if(key.equals("accept-language") || key.equals("accept-charset")) {
			   resource.header(headerKey, headerValue);
		   }
		}
		
		if (headers != null) {
			Iterator<String> i = headers.keySet().iterator();
			while (i.hasNext()) {
				String key = i.next();
				String value = headers.get(key);
				resource.header(key, value);
			}
		}
		// always send the target uri as referer
		resource.header("referer",resourceUri);		
	}
	
	/**
	 * Copies each provider header onto the servlet response and joins multiple values with commas;
	 * for example, "no-cache" and "no-store" become "no-cache,no-store". Set-Cookie is matched
	 * case-insensitively and dropped.
	 */
	private void setResponseHeaders(String resourceUri, HttpServletResponse response, ClientResponse clientResponse) {
		MultivaluedMap<String, String> headers = clientResponse.getHeaders();
		
		if (headers != null) {
			for (String key : headers.keySet()) {
				List<String> values = headers.get(key);
				if (values!=null && !values.isEmpty()) {
					String headerValue = "";
					for (String value : values) {
						if (headerValue.length() > 0) headerValue += ",";
						headerValue += value;
					}
					
					// filter out cookies
					if (key.equalsIgnoreCase("Set-Cookie")) {
						if (Log.logger.isLoggable(Level.INFO)) {
			                Log.logger.log(Level.INFO, "Set-Cookie filtered out of response: " + key + " " + headerValue);
						}
						continue;
					}
					
					// force the flash content type for swf resources
					if (resourceUri.indexOf("swf") != -1 && key.equals("Content-Type"))  {
						headerValue = "application/x-shockwave-flash"; 
					}
					// setHeader replaces any value the response already had under that name.
					response.setHeader(key, headerValue);
				}
			}
		}
	}
	
	/**
	 * Returns "name=value" for the first cookie whose name starts with "ltpa", ignoring case; for
	 * example, cookie LTPAx=abc gives "LTPAx=abc". Returns null when there are no cookies or none
	 * match.
	 */
	private String getLTPAToken(HttpServletRequest request) {
		String ltpa = null;
		
		Cookie cookies[] = request.getCookies();
		if (cookies == null) {
			return null;
		}
		 for(int i = 0; i < cookies.length; i++)
		 {
		     if (cookies[i].getName().toLowerCase().startsWith("ltpa")) {
		    	 ltpa = cookies[i].getName() + "=" + cookies[i].getValue();
		    	 break;
		     }
		 }
		 return ltpa;
	}
	
	
	/**
	 * Reads lines with readLine and appends them without their line terminators, decoding with the
	 * platform default charset.
	 */
	private String getRequestBody(HttpServletRequest request) throws IOException {
		InputStream is = request.getInputStream();
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }
        is.close();
        return sb.toString();
	}
	
	/**
	 * Returns the cached client for this provider and session, or builds one with createRestClient
	 * and caches it.
	 */
	private RestClient getRestClient(IRestProvider restProvider, HttpServletRequest request) {
		DefaultPassThroughRestClient restClient = getClient(restProvider);
		if (restClient == null) {
			restClient = createRestClient(restProvider, request);
			putClient(restClient, restProvider);
		}
		return restClient;
	}
	
	/**
	 * Builds a Wink client on a fresh HttpClient. An auth handler is installed when the provider
	 * has a username, uses SSO, or a token was found. The handler gets its own config, with
	 * redirects off, only when an auth URL is set; otherwise it gets null.
	 */
	private DefaultPassThroughRestClient createRestClient(IRestProvider restProvider, HttpServletRequest request) {
		HttpClient httpClient = getHttpClient(restProvider);
		ApacheHttpClientConfig config = new ApacheHttpClientConfig(httpClient);
		config.followRedirects(isFollowRedirects());

		if (restProvider.getProxyHost() != null) {
			config.proxyHost(restProvider.getProxyHost());
			config.proxyPort(restProvider.getProxyPort());
		}

		String ltpa = null;
		if (restProvider.isSSO())
		    ltpa = getLTPAToken(request);
		
		if((restProvider.getProviderUsername())!=null || (restProvider.isSSO()) || ltpa != null) {	
		
			ApacheHttpClientConfig configAuthHandler = null;
			if (restProvider.getProviderAuthURL()!=null) {
				configAuthHandler = new ApacheHttpClientConfig(httpClient);
				configAuthHandler.followRedirects(false);
				if (restProvider.getProxyHost() != null) {
					configAuthHandler.proxyHost(restProvider.getProxyHost());
					configAuthHandler.proxyPort(restProvider.getProxyPort());
				}
			}
			
			DefaultPassThroughAuthHandler handler = new DefaultPassThroughAuthHandler(ltpa, restProvider.getProviderUsername(), restProvider.getProviderPassword(),restProvider.getProviderAuthURL(), configAuthHandler);
			config.handlers(new ClientHandler[]{handler});
		}
		
		// The client keeps the provider and token, so getClient can detect a changed provider
		// object and getRestClient can detect a changed cookie.
		return new DefaultPassThroughRestClient(restProvider, ltpa, config);
	}
	
	/**
	 * Synchronized on this instance. It reuses the cached client when that client holds no token
	 * or its token matches the request's cookie. Otherwise it builds a new client as
	 * createRestClient does, caches it in place of the old one, runs the request itself, and
	 * returns null.
	 */
	private synchronized DefaultPassThroughRestClient getRestClient(IRestProvider restProvider, HttpServletRequest request, HttpServletResponse response, IPassThroughResponseFormatter responseFormatter, String uri, Map params) {

	   DefaultPassThroughRestClient client = getClient(restProvider);
	   // For example, cached "LTPAx=abc" against a request cookie of "LTPAx=xyz" does not match,
	   // so a new client is built. A cached null token is always reused.
	   if (client != null && (client.getLTPAToken() == null || client.getLTPAToken().equals(getLTPAToken(request)))) {
				return client;
	   }
		HttpClient httpClient = getHttpClient(restProvider);
		ApacheHttpClientConfig config = new ApacheHttpClientConfig(httpClient);
		config.followRedirects(isFollowRedirects());

		if (restProvider.getProxyHost() != null) {
			config.proxyHost(restProvider.getProxyHost());
			config.proxyPort(restProvider.getProxyPort());
		}

		String ltpa = null;
		if (restProvider.isSSO())
		    ltpa = getLTPAToken(request);
		
		if((restProvider.getProviderUsername())!=null || (restProvider.isSSO()) || ltpa != null) {	
		
			ApacheHttpClientConfig configAuthHandler = null;
			if (restProvider.getProviderAuthURL()!=null) {
				configAuthHandler = new ApacheHttpClientConfig(httpClient);
				configAuthHandler.followRedirects(false);
				if (restProvider.getProxyHost() != null) {
					configAuthHandler.proxyHost(restProvider.getProxyHost());
					configAuthHandler.proxyPort(restProvider.getProxyPort());
				}
			}
			
			DefaultPassThroughAuthHandler handler = new DefaultPassThroughAuthHandler(ltpa, restProvider.getProviderUsername(), restProvider.getProviderPassword(),restProvider.getProviderAuthURL(), configAuthHandler);
			config.handlers(new ClientHandler[]{handler});
		}
		
		client = new DefaultPassThroughRestClient(restProvider, ltpa, config);
		putClient(client, restProvider);
		handleRequest(restProvider, request, response, responseFormatter, uri, params, client);
		
		return null;
	}
	
	/**
	 * Each call creates a new HttpClient with its own thread-safe connection pool. http is
	 * registered on port 80, and https is added only when the base URL starts with "https".
	 */
	private HttpClient getHttpClient(IRestProvider restProvider) {
		HttpParams params = new BasicHttpParams();
		params.setIntParameter(ConnManagerPNames.MAX_TOTAL_CONNECTIONS, s_maxConnections);	
		// The per-route limit equals the total, so one provider host can take the whole pool.
		params.setParameter(ConnManagerPNames.MAX_CONNECTIONS_PER_ROUTE, new ConnPerRouteBean(s_maxConnections));
		// How long a request waits for a free pooled connection.
		params.setParameter(ConnManagerPNames.TIMEOUT, s_connectionTimeout);
        
		SchemeRegistry registry = new SchemeRegistry();
        registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80)); 
		
		ThreadSafeClientConnManager conn = new ThreadSafeClientConnManager(params, registry);
		DefaultHttpClient httpClient = new DefaultHttpClient(conn, null);	
				
		if (restProvider.getProviderBaseURL().startsWith("https")) {

			SSLSocketFactory socketFactory = null;
			try {
				SSLContext sslContext = null;
				// In FIPS mode "TLS" comes from the default provider. Otherwise "SSL" is requested
				// from getSecurityProvider.
				if (restProvider.isUseFIPS()) {
					sslContext = SSLContext.getInstance("TLS");
				} else {
					sslContext = SSLContext.getInstance("SSL", getSecurityProvider());
				}
				// Null key and trust managers make the context use the JSSE default key store and
				// trust store.
				sslContext.init(null, null, new SecureRandom());
				socketFactory = new SSLSocketFactory(sslContext);
				socketFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

			} catch (KeyManagementException e) {
				e.printStackTrace();
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			}
			
			Scheme sch = new Scheme("https", socketFactory, 19032);
			httpClient.getConnectionManager().getSchemeRegistry().register(sch);
		}
		
		// Connect and read timeouts in milliseconds. The stale check tests a pooled connection
		// before it is reused.
		httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, s_connectionTimeout);
		httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, s_socketTimeout);
		httpClient.getParams().setParameter(CoreConnectionPNames.STALE_CONNECTION_CHECK, true);
		return httpClient;
	}
	/**
	 * Loads a JSSE provider class by name through reflection. If that fails, it falls back to the
	 * provider registered as "SUN". Security.getProvider returns null when that name is not
	 * registered, so the result can be null.
	 */
	private Provider getSecurityProvider(){
		Provider secProvider = null;
		try{
			secProvider = (Provider)Class.forName("com.ibm.jsse.IBMJSSEProvider").newInstance();
		}catch (Exception ex){
			try{
				secProvider = java.security.Security.getProvider("SUN");
			}catch (Exception e){
				Log.logger.log(Level.SEVERE, "Failed to get com.ibm.tivoli.rest.security providers: com.ibm.jsse.IBMJSSEProvider and sun.security.provider.Sun");
			}
		}
		return secProvider;
	}
		

}
