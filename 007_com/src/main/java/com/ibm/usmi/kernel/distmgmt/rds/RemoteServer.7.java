package com.ibm.usmi.kernel.distmgmt.rds;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.kernel.utils.perf.TimeDeltaLogger;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class RemoteServer {
    
	private static final Logger logger;
	
	private final String baseURL;

    private final AtomicBoolean isBadUserCredentials = new AtomicBoolean(false); // track if the server is receiving REST calls with bad credentials
    /**
     * Millisecond time of the most recent preExecute call, shown in the doExecute entry log. It is
     * one value per server, so concurrent calls overwrite each other and the last writer wins.
     */
    private final AtomicLong restCallTimer = new AtomicLong(0);

	private HostConfiguration hostConfig;
	private UsernamePasswordCredentials usernamePasswordCredentials;
	private AuthScope authScope;
	
	private final IManageableEndpoint hostMep;

	/**
	 * Unchecked wrapper, so JSON and resource-collection failures reach callers without being
	 * declared.
	 */
	public static class RemoteServerException extends RuntimeException {
		private static final long serialVersionUID = -6194330668447693966L;

		public RemoteServerException(Throwable cause) {
			super(cause);
		}
		public RemoteServerException(String message) {
			super(message);
		}
		public RemoteServerException(String message, Throwable cause) {
			super(message, cause);
		}
	}
	
	/**
	 * Holds one HTTP response. The body is null when the response had no body stream. Headers hold
	 * one value per name.
	 */
	public static class ResponseResults {
		
		private final int statusCode;
		private final String responseBody;
		private final Map<String, String> headers;
		
		public ResponseResults(int statusCode, String responseBody,Map<String, String> headers) {
			this.statusCode = statusCode;
			this.responseBody = responseBody;
			this.headers = headers;
		}

		public Map<String, String> getHeaders() {
			return headers;
		}

		public int getStatusCode() {
			return statusCode;
		}

		public String getResponseBody() {
			return responseBody;
		}

		@Override
		public String toString() {
			return "ResponseResults [headers=" + headers + ", responseBody="
					+ responseBody + ", statusCode=" + statusCode + "]";
		}
		
		
	}
	/**
	 * Runs the request and reads the whole body into memory. Any status, including 4xx and 5xx,
	 * comes back as a result. Only transport failures throw.
	 */
	private ResponseResults doExecute(HttpMethod method, HttpClient client)
			throws IOException, HttpException {

		String methodName = "doExecute";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(), methodName, "Going to make REST call for "
					+ this.getHostName()+ " at "+RemoteServerUtils.logCachedDate(restCallTimer.get()));
		}
		if(TimeDeltaLogger.isEnabled("HMS"))
			TimeDeltaLogger.log("HMS","Going to make a REST call -"
				+ method.getName() + ": " + method.getPath());

		// execute the method
		int executeStatus = client.executeMethod(method);
		
		if(TimeDeltaLogger.isEnabled("HMS"))
			TimeDeltaLogger.log("HMS","Successfully completed REST call for -"+getHostName()+" , "
				+ method.getName() + ": " + method.getPath());


		if (logger.isLoggable(Level.INFO)) {
			
			// The full stack is walked on every call whenever INFO is loggable, not only when the
			// FINE line below would print.
			StackTraceElement[] stack = Thread.currentThread().getStackTrace();
			StringBuffer stackTrace = new StringBuffer();
			for(StackTraceElement stackTraceElement : stack){
				stackTrace.append(stackTraceElement.toString()+",");
			}
			logger.log(Level.INFO, "PERF:REST call for " + this.getHostName()+","
				+ method.getPath() + ","+method.getQueryString());
			logger.log(Level.FINE, "method.getPath()," + method.getQueryString() +" ,stack "+stackTrace.toString());
			
		}

		// get response body
		String responseBody = null;

		// With no body stream, responseBody stays null, not "".
		InputStream responseBodyStream = method.getResponseBodyAsStream();
		if (responseBodyStream != null) {
			// No charset is given, so the body is decoded with the platform default encoding.
			BufferedReader responseBodyInput = new BufferedReader(
					new InputStreamReader(responseBodyStream));

			try {
				StringBuilder builder = new StringBuilder();
				String line = null;

				// readLine drops line terminators, so "a\r\nb" becomes "ab". This is harmless for
				// JSON whose line breaks fall only between tokens.
				while ((line = responseBodyInput.readLine()) != null) {
					builder.append(line);
				}
				responseBody=builder.toString();
			} finally {
				// Closing the reader also closes the response stream.
				responseBodyInput.close();
			}
		}

		// get headers
		
		Header[] headers = method.getResponseHeaders();
		// A header name that appears more than once, such as two Set-Cookie lines, keeps only its
		// last value.
		Map<String, String> headerMap = new HashMap<String, String>();
		for(Header header:headers){
			headerMap.put(header.getName(), header.getValue());
		}

		ResponseResults responseResults = new ResponseResults(executeStatus,
				responseBody, headerMap);
		if (logger.isLoggable(Level.FINER) && null != responseResults) {
			logger.exiting(RemoteServer.class.getName(), methodName,
					responseResults.statusCode + " : The rest call for "
							+ method.getPath() + " yielded results");
		}
		return responseResults;
	}
	
	/**
	 * Builds a new HttpClient for every call, so no connection is reused between calls.
	 * hostConfig, authScope and usernamePasswordCredentials must already be set.
	 */
	private HttpClient preExecute(HttpMethod method) {

		String methodName = "preExecute";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(), methodName, new String[]{method.toString(), method.getPath()});
		}
		// Create an instance of HttpClient.
		final HttpClient client = new HttpClient();
		// Preemptive mode sends the credentials on the first request instead of waiting for a 401
		// challenge. This saves one round trip per call.
		client.getParams().setAuthenticationPreemptive(true);

		// Set the host configuration and credentials state for the client
		client.setHostConfiguration(hostConfig);
		// The credentials are offered only to hosts that match authScope.
		client.getState().setCredentials(authScope, usernamePasswordCredentials);
		if (logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINE, "user name used for REST call >> "+usernamePasswordCredentials.getUserName());
		}

		
		setLocaleToHeader(method);
		// Every request states API version 6.3, whatever the locale or path.
		method.addRequestHeader("ISDAPIVersion","6.3");

		// Store the current time
	    restCallTimer.set(System.currentTimeMillis());
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(RemoteServer.class.getName(), methodName,
					"HttpClient HostConfigURL -"
							+ client.getHostConfiguration().getHostURL());
		}
		return client;
	}
	
	
	/**
	 * Updates the bad-credentials flag and the server-down state from the status, and logs the
	 * common error codes. It never throws for an HTTP error status.
	 */
	private void postExecute(HttpMethod method, ResponseResults responseResults)
			throws URIException {


		
		String methodName = "postExecute";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(),
					methodName,
					"Method Query-" + method.getQueryString() + ",Path-"
							+ method.getPath() + " has some response results");
		}

		// If we are getting 401 set boolean isBadUserCredentials to true.
		// Else if a later call gets a response code other than 401, reset
		// boolean isBadUserCredentials to false.

		if (!isBadUserCredentials.get() && responseResults.getStatusCode() == 401) {
			isBadUserCredentials.set(true);
		}
		// After these two checks the flag always equals whether this response was 401.
		if (isBadUserCredentials.get() && responseResults.getStatusCode() != 401) {
			isBadUserCredentials.set(false);
		}

		// Only 503 marks the server down. Any other status, including 500, clears the down state.
		if (responseResults.getStatusCode() == 503) {
			if (logger.isLoggable(Level.INFO)) {
	            logger.logp(Level.INFO, RemoteServer.class.getName(), methodName, "*********************************************************************************");

				logger.logp(
						Level.INFO,
						RemoteServer.class.getName(),
						methodName,
						"Encountered status " + responseResults.getStatusCode() + " for DS "
								+ this.getHostName()
								+ ". All non-query based REST calls will be stopped for another 5 minutes ");
				logger.logp(
						Level.INFO,
						RemoteServer.class.getName(),
						methodName,
						"REST query that encountered status " + responseResults.getStatusCode() + " is"
								+ method.getURI().getURI());
				logger.logp(Level.INFO, RemoteServer.class.getName(), methodName, "*********************************************************************************");
			}
			this.setServerDown(true);

		} else {
			this.setServerDown(false);
			
		
		}


		// Only 404, 401, 400 and 500 get a warning. Other statuses pass without a log line here.
		if (responseResults.getStatusCode() == 404) {
			// bad REST URI
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, RemoteServer.class.getName(), methodName,
						"404:URL DOES NOT EXIST AT DS-"+this.getHostName()+" >> " + method.getURI().toString());
			}

		} else if (responseResults.getStatusCode() == 401) {
			if (logger.isLoggable(Level.WARNING)) {
			// Incorrect Credentials
			logger.logp(
					Level.WARNING,
					RemoteServer.class.getName(), methodName,
					"401:INCORRECT CREDENTIALS WERE USED TO MAKE REST CALL to DS "
							+ this.getHostName()+".Please check the credentials for user >> "
							+usernamePasswordCredentials.getUserName());
			}

		} else if (responseResults.getStatusCode() == 400) {

			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(
						Level.WARNING,
						RemoteServer.class.getName(), methodName,
						"400:The request was not valid. The request may be incorrect, or the data in the request is not in the correct format."
								+ method.getURI().toString());
			}

		} else if (responseResults.getStatusCode() == 500) {

			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(
						Level.WARNING,
						RemoteServer.class.getName(), methodName,
						"500:Acme Fleet Console encountered an unexpected condition which prevented it from processing the request - "
								+ method.getURI().getURI());
			}

		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(RemoteServer.class.getName(), methodName,
					"ResponseResults StatusCode "+responseResults.getStatusCode());
		}
	}

    /**
     * Adds Accept-Language from the current thread context's locale. No header is added when the
     * context, its locale or the derived value is null.
     */
    private void setLocaleToHeader(HttpMethod method) {

		String methodName = "setLocaleToHeader";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(), methodName);

		}

		Locale locale=null;
		if (ThreadContextService.getCurrent() != null) {
			locale = ThreadContextService.getCurrent().getLocale();
			if (locale != null) {
				String acceptLang=getAcceptLanguage(locale);
				if (acceptLang != null) {
					method.addRequestHeader("Accept-Language", acceptLang);
					if (logger.isLoggable(Level.FINER)) {
						logger.exiting(RemoteServer.class.getName(), methodName,
								"set AcceptLanguage : " + acceptLang);
					}
				} else {
					if (logger.isLoggable(Level.FINER)) {
						logger.exiting(RemoteServer.class.getName(), methodName,
								"AcceptLanguage is null");
					}
				}

			} else {
	             if (logger.isLoggable(Level.FINEST)) {
	                    logger.logp(Level.FINEST, RemoteServer.class.getName(), methodName,
	                            "Locale passed from console is NULL ");
	                }
			}
		} else {
	        if (logger.isLoggable(Level.FINEST)) {
	            logger.logp(Level.FINEST, RemoteServer.class.getName(), methodName,
	                    "Current thread context is NULL ");
	        }
		}


		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(RemoteServer.class.getName(), methodName);
		}

	}

    /**
     * Builds a "language-country" tag, ignoring any variant. For example ("en","US") gives
     * "en-US", ("fr","") gives "fr", ("","DE") gives "DE", and an empty language and country give
     * null.
     */
    private static String getAcceptLanguage(Locale locale) {

		String methodName = "getAcceptLanguage";

		// builds the Accept-Language value as "language-country"

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(), methodName, String.valueOf(locale));
		}

		String acceptLang = null;

		// A null locale returns before the exit trace is logged.
		if (locale == null) {
			return acceptLang;
		}

		boolean lang = locale.getLanguage().length() != 0;
		boolean country = locale.getCountry().length() != 0;

		if (lang) {
			acceptLang = locale.getLanguage();
		}

		if (country) {
			if (acceptLang == null) {
				acceptLang = locale.getCountry();
			} else {
				acceptLang += "-" + locale.getCountry();
			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(RemoteServer.class.getName(), methodName, acceptLang);
		}

		return acceptLang;
    }

	public String getBaseURL() {
		return baseURL;
	}
	
	
    /**
     * These accessors look up the singleton again on every call instead of caching it.
     */
    static ILocalSystemService getLocalSysService() {
        return USMSLocalSystemService.getInstance();
    }

    IManageableElementService getMEService() {
        return USMSManageableElementService.getInstance();
    }
    
    static IManageableElementService getMEServiceStatic() {
        return USMSManageableElementService.getInstance();
    }

    static ResourceCachingService getRCService() {
        return USMSServiceTracker.getInstance().getResourceCachingService();
    }
    
    IJPAServices getJPAServices() {
        return USMSServiceTracker.getInstance().getJPAService();
    }

    ResourceMetaDataService getRMDService() {
        return USMSServiceTracker.getInstance().getRMDService();
    }
    
    static ICTS getICTSService() {
        return USMSServiceTracker.getInstance().getCTSService();
    }

	/**
	 * Parses {"resources":[...]} into resources bound to hostMep. A null array gives null, but an
	 * empty array gives an empty list. Parse failures come out as the unchecked
	 * RemoteServerException.
	 */
	private List<RemoteManagedResource> createListOfResources(String response) {
		String methodName = "createListOfResources";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(), methodName);
		}
		
		try {
			JSONObject jsonObject = new JSONObject(response);
			JSONArray array = jsonObject.getJSONArray("resources");
			List<RemoteManagedResource> resources=null;
			
			if(array!=null){
				// Presized to the array length, since exactly one resource is added per element.
				resources = new ArrayList<RemoteManagedResource>(array.length());
				
				for (int i = 0; i < array.length(); i++) {
					resources.add(new RemoteManagedResource(array.getJSONObject(i), hostMep));
				}
			}
			return resources;

		} catch (JSONException e) {
			throw new RemoteServerException(e);
		} catch (ResourceCollectionException e) {
			throw new RemoteServerException(e);
		}

	}

	/**
	 * Parses one JSON object into a resource bound to hostMep. At FINER the whole response body
	 * goes into the entry log.
	 */
	private RemoteManagedResource createResource(String response) {
		String methodName = "createResource";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(), methodName, "response to create resouce"+response);
		}
		
		
		try {
			JSONObject jsonObject = new JSONObject(response);
			RemoteManagedResource res=new RemoteManagedResource(jsonObject, hostMep);
		     if (logger.isLoggable(Level.FINEST)) {
		            logger.logp(Level.FINEST, RemoteServer.class.getName(), methodName,
		                    "Successfully created Remote Managed Object");
		        }

			return res;
		} catch (JSONException e) {
             if (logger.isLoggable(Level.FINEST)) {
                 logger.logp(Level.FINEST, RemoteServer.class.getName(), methodName,
                         "JSONException: Throwing RemoteServerException");
             }
			throw new RemoteServerException(e);
		} catch (ResourceCollectionException e) {
             if (logger.isLoggable(Level.FINEST)) {
                 logger.logp(Level.FINEST, RemoteServer.class.getName(), methodName,
                         "ResourceCollectionException: Throwing RemoteServerException");
             }
			throw new RemoteServerException(e);
		}

	}
    private final static Set<Long> syncedOids;
    
    /**
     * Returns the shared static set itself, not a copy. Changes made by a caller are seen by
     * everyone.
     */
    public static Set<Long> getSyncedDomainServerOIDs() {
        return syncedOids;
    }
    
  
  
    /**
     * Returns the user principal of the identity found for the endpoint, or null when there is
     * none. The entry trace is logged without a level check.
     */
    public static String getUser(IManageableEndpoint mep){
        String methodName="getUser";

        logger.entering(RemoteServer.class.getName(),methodName);

        IIdentity identity = getIdentity(mep);
        String user = null;
        if(identity != null){
        	user = identity.getUserPrincipal();
        	if (logger.isLoggable(Level.FINER)) {
        		logger.exiting(RemoteServer.class.getName(),methodName, "user - "+user);
        	}
        	return user;
        }
        if (logger.isLoggable(Level.FINER)) {
    		logger.exiting(RemoteServer.class.getName(),methodName, "user - "+user);
    	}
        return null;
    }
    
    /**
     * Maps sourceUser through the endpoint's single-sign-on access info. It returns the identity
     * only when it carries a password credential, and null otherwise. domainServerMep must be
     * non-null, since its object ID is read for the entry log.
     */
    public static IIdentity getMappedIdentity(IManageableEndpoint domainServerMep, String sourceUser){
        String methodName="getMappedIdendity";
        
        logger.entering(RemoteServer.class.getName(),methodName, new Object[]{domainServerMep.getObjectID(), sourceUser});

        String accessInfo = getSingleSignOnSAPAccessInfo(domainServerMep);
        IIdentity identity = getMappedIdentity( accessInfo,  sourceUser);
        
        // An identity without a credential is treated the same as no mapping at all.
        if(identity != null && identity.hasCredential()){
        	ICredential credential = identity.getCredential();
        	// type 1 is a password credential
        	if(credential. getCredentialType() == 1){
        		logger.exiting(RemoteServer.class.getName(), methodName, "Fetching the user and password credentials :"+identity.getUserPrincipal());
        		return identity;
        	} else {
        		logger.logp(Level.FINE,RemoteServer.class.getName(), methodName, "credential not a password credential");
        		logger.exiting(RemoteServer.class.getName(), methodName, null);
        		return null;
        	}
        }
        if (logger.isLoggable(Level.FINE)){
        logger.logp(Level.FINE,RemoteServer.class.getName(), methodName, "No mapping was found for source user '"+sourceUser+"', so can not get any target user or password ");
        }
        
        logger.exiting(RemoteServer.class.getName(), methodName, null);
        return null;
    }
    
    /**
     * Like getMappedIdentity, but it reads the RDS access info and uses one fixed source user.
     * Every caller gets the same shared identity. A missing mapping is logged at SEVERE here, not
     * FINE.
     */
    public static IIdentity getSharedIdentity(IManageableEndpoint domainServerMep){
        String methodName="getSharedIdentity";     
        logger.entering(RemoteServer.class.getName(), methodName, domainServerMep.getObjectID());
        // Fixed lookup key, so the result never depends on which user is calling.
        String sourceUser="any_authenticated_user";
        String accessInfo = getRDSSAPAccessInfo(domainServerMep);
        IIdentity identity = getMappedIdentity( accessInfo,  sourceUser);
        
        if(identity != null && identity.hasCredential()){
        	ICredential credential = identity.getCredential();
        	// type 1 is a password credential
        	if(credential. getCredentialType() == 1){
        		logger.exiting(RemoteServer.class.getName(), methodName, "Fetching the user and password credentials :"+identity.getUserPrincipal());
        		return identity;
        	} else {
        		logger.logp(Level.FINE,RemoteServer.class.getName(), methodName, "credential not a password credential");
        		logger.exiting(RemoteServer.class.getName(), methodName, null);
        		return null;
        	}
        }
        if (logger.isLoggable(Level.SEVERE)){
        logger.logp(Level.SEVERE,RemoteServer.class.getName(), methodName, "No mapping was found for shared user, so can not get any target user or password ");
        }
        
        logger.exiting(RemoteServer.class.getName(), methodName, null);
        return null;
    }
    
    
}
