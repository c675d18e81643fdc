package com.ibm.tivoli.rest;

import com.ibm.icu.util.TimeZone;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.tivoli.rest.cms.CMSServiceFactory;
import com.ibm.tivoli.rest.cms.ICMSService;
import com.ibm.tivoli.rest.db.DBUtil;
import com.ibm.tivoli.rest.encryption.EncryptionFactory;
import com.ibm.tivoli.rest.encryption.EncryptionIfc;
import com.ibm.tivoli.rest.event.EventRouterFactory;
import com.ibm.tivoli.rest.event.EventRouterIdentity;
import com.ibm.tivoli.rest.event.IEventRouter;
import com.ibm.tivoli.rest.passthrough.IPassThrough;
import com.ibm.tivoli.rest.passthrough.IPassThroughResponseFormatter;
import com.ibm.tivoli.rest.passthrough.PassThroughFactory;
import com.ibm.tivoli.rest.passthrough.PassThroughRegistry;
import com.ibm.tivoli.rest.passthrough.RemoteTasksResponseFormatter;
import com.ibm.tivoli.rest.provider.IRestProvider;
import com.ibm.tivoli.rest.provider.ProviderRegistry;
import com.ibm.tivoli.rest.threadcontext.ThreadContextFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

import javax.crypto.SecretKey;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.wink.server.internal.DeploymentConfiguration;
import org.apache.wink.server.internal.RequestProcessor;

public class RestRequestProcessor extends RequestProcessor
{
	protected static final String C = "(c) Copyright International Business Machines Corporation 2007, 2009";

	
    /**
     * Request parameter and thread context attribute holding the REST servlet URL.
     * <p>
     * {@value}</p>
     */
    private static final String REST = "REST";
    
    /**
     * Pass-through parameter: URL of ourself, with "localhost" resolved to the local IP address.
     */
    public static final String REST_URL = "REST_URL";
    
    /**
     * Pass-through parameter: id of the remote provider.
     */
    public static final String REST_PROVIDER_ID = "REST_PROVIDER_ID";
    
    /**
     * Session attribute holding the user tied to the session.
     * <p>
     * {@value}
     * <p>
     */
    private static final String CURI_USER = "CURIUser";
    
    /**
     * Name of thread context attribute for timezone.
     */
    private static final String TIMEZONE = "TimeZone";
    
    /**
     * Name of the request parameter that contains the timezone.
     * <p>
     * {@value}
     * <p>
     */
    private static final String PARAM_TIMEZONE = "param_tz";

    /**
     * URL prefix.
     * Example usage in task templates: getServletUrlPrefix()+"/REST/foo
     * <p>
     * {@value}</p>
     */
    private static final String URL_PREFIX = "URL_PREFIX";
    
    private static final String FULL_URL_PREFIX = "FULL_URL_PREFIX";

    private static final String PROVIDERS   = "/providers/";
    private static final String WIDGETS    = "/widgets/";
    private static final String TASKS   = "/tasks/";
 	    
    /**
     * String properties file
     * <p>
     * {@value}</p>
     */
    private static final String REST_PROPS_FILE = "REST";

    /**
     * owning servlet class
     */
    private HttpServlet m_servlet;
    
    /**
     * thread context factory
     */
    private ThreadContextFactory	m_threadContextFactory;

    /**
     * event router factory
     */
    private EventRouterFactory		m_eventRouterFactory;
    
    /**
     * CMS service
     */
    private ICMSService m_cmsService;
    
    private String m_contextRoot;
    
    /**
     * Cache of time zones keyed by name or offset.
     */
    private Map<String,TimeZone> m_timeZones; 	
    
    private EncryptionIfc encryption;
    
    public RestRequestProcessor(DeploymentConfiguration config, HttpServlet servlet)
    {
        super(config);
        // create REST password key, if necessary
        try 
        {
        	DBUtil dbUtil = DBUtil.getDBUtil(Locale.getDefault());
        	SecretKey key = dbUtil.getPasswordKey(IEventRouter.class.getName());
        	if (key == null)
        	{
        		dbUtil.setPasswordKey(IEventRouter.class.getName(), EncryptionFactory.getDefaultKey());
    		}
		}
        catch (Exception e)
		{
        	if (Log.logger.isLoggable(Level.SEVERE))
                Log.logger.logp(Level.SEVERE, this.getClass().getName(), RestRequestProcessor.class.getSimpleName(), "unexpected exception:", e);
		}
    	
        m_servlet = servlet;
        m_threadContextFactory = ThreadContextFactory.getInstance();
        m_eventRouterFactory = EventRouterFactory.getInstance();
        m_cmsService = CMSServiceFactory.getInstance().getCMSService();
        m_timeZones =  Collections.synchronizedMap(new HashMap<String, TimeZone>());

        readRESTProperties();
        
        IPassThrough defaultPassThrough = PassThroughFactory.getInstance().getPassThrough();
        PassThroughRegistry.setDefaultPassThrough(defaultPassThrough);
    }

	public void destroy()
	{
		m_eventRouterFactory.stop();
	}

	@Override
    public void handleRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException
    {
    	final String methodName = "handleRequest";    	
    	boolean validRequest = true;
        // check for a null user at this point and potential CSRF attempts.
    	HttpSession session = request.getSession(true);
    	Object session_user = session.getAttribute(CURI_USER);
    	if(session_user == null) {
    		session.setAttribute(CURI_USER, request.getRemoteUser());
    	}
    	
    	session_user = session.getAttribute(CURI_USER);
    	if(!session_user.toString().equals(request.getRemoteUser())) {
    		// if a different user attempted to access the session of another user
    		try{
    			if (Log.logger.isLoggable(Level.SEVERE))
    				Log.logger.logp(Level.SEVERE, this.getClass().getName(), "service", 
    						"##### Rejecting request for user=" + request.getRemoteUser() +" sessionId="+request.getSession().getId()+".  Requests permitted ONLY by the user tied to this session id=" + session_user);
    			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
    			validRequest = false;
    		}
    		catch(Exception e){
    			if (Log.logger.isLoggable(Level.SEVERE))
                    Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
    		}
    	}
        
    	long before = 0L;
    	

        if (Log.logger.isLoggable(Level.FINEST))
        {
        	before=System.currentTimeMillis();
        	Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, 
        					"##### starting HttpServletRequest="+request.getRequestURI()+" method="+request.getMethod());
        }
        
    	String ourUrl = null;
    	String restIpUrl = null;
    	if (m_contextRoot == null)
    	{
	        m_contextRoot    = request.getContextPath();
	        if (m_contextRoot.endsWith("/"))
	        	m_contextRoot = m_contextRoot.substring(0, m_contextRoot.length() - 1);
	        m_contextRoot += "/rest";
    	}
    	
    	try
    	{
    		String serverName = request.getServerName();
	        ourUrl    = request.getScheme() + "://" 
	                  + serverName + ":" 
	                  + request.getServerPort() 
	                  + m_contextRoot;
	        restIpUrl = serverName.equals("localhost")
                	  ?	request.getScheme() + "://" 
			          + InetAddress.getLocalHost().getHostAddress() + ":" 
			          + request.getServerPort() 
			          + m_contextRoot
                	  : request.getScheme() + "://" 
                	  + serverName + ":" 
                	  + request.getServerPort() 
                	  + m_contextRoot;
    	}
    	catch (Exception e)
    	{
    		if (Log.logger.isLoggable(Level.SEVERE))
                Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
    	}
        
        // should always have referer field for any request that perform state changes
        final String requestMethod = request.getMethod();
        if((requestMethod != null) &&
        	((requestMethod.equals("POST")) ||
        	(requestMethod.equals("PUT")) ||
        	(requestMethod.equals("DELETE")))) { // state change requests
        	final String refererUrlStr = request.getHeader("Referer");
        	URL refererUrl = null;
        	if(refererUrlStr != null) {
        		try {
        			refererUrl = new URL(refererUrlStr);
        		}
        		catch(Exception e) {
        			if (Log.logger.isLoggable(Level.SEVERE))
                        Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "RefererUrl - exception:", e);
        		}
        	}
        	String refererHost = null;
    		if(refererUrl != null) {
    			int refererPort = 80;
    			if (refererUrl.getProtocol().equals("https")) { 
    				refererPort = 443;
    			}
    			if(refererUrl.getPort() != -1) {
    				refererPort = refererUrl.getPort();
    			}
    			refererHost = refererUrl.getProtocol() + "://" + refererUrl.getHost() + ":" +
    				refererPort;
    		}
    		final String restRequestHost = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort();
    		if(refererHost == null) {
    			if (Log.logger.isLoggable(Level.SEVERE))
                    Log.logger.logp(Level.SEVERE, this.getClass().getName(), "service", 
                    		"##### The referer field does not exist in the HTTP request.  The lack of a referer field could be considered a CSRF attack when the request is performing a state change." + refererHost);
    		}
    		else if(!refererHost.endsWith(restRequestHost)) { // the referer must match this server's scheme://host:port
    			try {
    				if (Log.logger.isLoggable(Level.SEVERE))
                        Log.logger.logp(Level.SEVERE, this.getClass().getName(), "service", 
                        		"##### Rejecting request due to invalid Referer attribute:" + refererHost);
            		response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            		validRequest = false;
    			}
    			catch(Exception e) {
    				if (Log.logger.isLoggable(Level.SEVERE))
                        Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
    			}
    		}
        }
 
         if(validRequest) {
        	try
        	{        	                
	            IThreadContext ctxt = m_threadContextFactory.getThreadContext(m_servlet, request);
	            // has to come after getThreadContext, for now
	            IRestProvider restProvider = getRemoteRestProvider(request);
	            if (restProvider != null)
	            {
	                Map<String, Object > parmMap = new HashMap<String, Object>();
	            	parmMap.put(REST, new String[]{ourUrl});
	        		parmMap.put(REST_URL, new String[]{restIpUrl});
	        		parmMap.put(REST_PROVIDER_ID, restProvider.getProviderId());
	        		String eventBroker[] = new String[1];
	    			if ((restProvider.getClientFacingHost() == null) || (restProvider.getClientFacingPort() <= 0))
	    			{
	    				eventBroker[0] = m_eventRouterFactory.getBrokerURI();
	    				parmMap.put("autoDetect","true");
	    			}
	    			else
	    			{
	    				// provider specified client facing hostname/port
	    				eventBroker[0] = m_eventRouterFactory.getBrokerURI(restProvider.getClientFacingHost(), restProvider.getClientFacingPort());
	    				parmMap.put("autoDetect","false");
	    			}

	        		parmMap.put("eventBroker", eventBroker);

	        		// get eventDestination and add it to parm list
	        		String[] eventDestination = { m_eventRouterFactory.getEventDestination(request) };
	        		parmMap.put("eventDestination", eventDestination);
	        		// get event router identity
	        		EventRouterIdentity identity = m_eventRouterFactory.getBrokerIdentity(request);
	        		if (identity != null)
	        		{
	        			EncryptionIfc encryption = EncryptionFactory.getInstance(IEventRouter.class.getName());
	        			String user[] = {encryption.encrypt(identity.getUser())};
	        			String password[] = {encryption.encrypt(identity.getPassword())};
	            		parmMap.put("var1", user);
	            		parmMap.put("var2", password);
	        		}
	        		
	        		// add remote session id
	        		String remoteSessionId[] = { request.getSession().getId() };
	        		parmMap.put("remoteSessionId", remoteSessionId);
	        		
	        		// add response formatter provider id parameter
	        		String responseProviderId[] = { restProvider.getProviderId() };
	        		parmMap.put("responseProviderId", responseProviderId);
	        		
	        		String uri = request.getRequestURI().substring(m_contextRoot.length());

	        		IPassThrough passThrough = PassThroughRegistry.getPassThrough(restProvider);
	        		// disable caching of the response
	        		response.setHeader("Cache-Control", "no-cache, no-store");
	        		response.setDateHeader("Expires", 0);
	        		response.setHeader("Pragma", "no-cache");
	        		passThrough.handleRequest(restProvider, request, response, getRemoteResponseFormatter(request),uri, parmMap);
	            }
	            else
	            {
		            // first check if REST is on the request - if not add current ourUrl
		            String restUrl = request.getParameter(REST);
		            if (restUrl == null)
		            {
		                restUrl = ourUrl;
		            }
		            ctxt.setAttribute(REST, restUrl);
		            // The console's collections take their REST forms for these requests (UsmcUtils.isRest).
		            ctxt.setAttribute("isRest", Boolean.TRUE);
		            
		            String urlPrefix = request.getScheme() + "://" 
		                  + request.getServerName() + ":" 
		                  + request.getServerPort();
		            String fullUrlPrefix = urlPrefix + m_contextRoot;
		            ctxt.setAttribute(URL_PREFIX, urlPrefix);
		            ctxt.setAttribute(FULL_URL_PREFIX, fullUrlPrefix);
		            
		            String timezone = request.getParameter(PARAM_TIMEZONE);
		            if (timezone != null)
		            {
		            	// look for timezone name or offset
		            	TimeZone tz = getTimeZone(timezone);
		            	if (tz != null)
		            	{
		            		ctxt.setAttribute(TIMEZONE, tz);
		            	}
		            }
		            
		            // disable caching of the response
		            response.setHeader("Cache-Control", "no-cache, no-store");
		            response.setDateHeader("Expires", 0);
		            response.setHeader("Pragma", "no-cache");
	            	super.handleRequest(request, response);
	            }
        	}
	    	catch (Exception e)
	    	{
	    		if (Log.logger.isLoggable(Level.SEVERE))
	                Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
	    	}
	    	finally
	    	{
	    		// Remove all attributes from the thread context. 
	    		// This is especially important on systems where threads are recycled.     		
	    		ThreadContextService.resetCurrent();
	    	}
	    }

        if (Log.logger.isLoggable(Level.FINEST))
        {
	    	// how long did that take?
	        long before2=System.currentTimeMillis();
	        before2-=before;
	        Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, 
	        				"##### HttpServletRequest="+request.getRequestURI()+" method="+request.getMethod()+
	        				"   total sec="+(before2/(1000f)));
        }
    }
    
    /**
     * Get a remote REST provider associated with the given HttpServletRequest.
     * This will return null if the request is for local widgets, tasks, or 
     * providers.
     *  
     * @param request
     * @return remote REST provider, or null if the request is for a local provider.
     */
    private IRestProvider getRemoteRestProvider(HttpServletRequest request)
    {
    	String requestURI = request.getRequestURI().trim();
    	
		if (!requestURI.endsWith("/")) requestURI += "/";

    	if (requestURI.contains(PROVIDERS) && !requestURI.endsWith(PROVIDERS))
    	{
			// widget requests explicitly marked as local are handled here
			if (requestURI.contains(WIDGETS))
			{
				String registryLocation = request.getParameter("registryLocation");
				if (registryLocation != null && registryLocation.equals("local"))
				{
					return null;
				}
			}
			// CMS tasks are handled locally
			int tasksPos = requestURI.indexOf(TASKS);
			if (tasksPos > 0)
			{
				String taskId = requestURI.substring(tasksPos + TASKS.length());
				if (taskId.startsWith("CMS::"))
				{
					return null;
				}
			}
    	}
    	else
    	{
    		// not a provider request
    		return null;
    	}
    	    		
    	String[] paths = requestURI.split("/");
    	String providerId = null;
    	for (int i = 0; i < paths.length; i++)
    	{
    		if (paths[i].equals("providers"))
    		{
    			providerId = paths[i+1];
    			break;
    		}
    	}
    	
		IRestProvider provider = ProviderRegistry.getRestProvider(URLDecoder.decode(providerId));

		if (provider != null)
		{
			// check for proxy request for provider
			String providerPath = PROVIDERS + provider.getProviderId() + "/";
			if (requestURI.endsWith(providerPath))
			{
				// this is a local provider request
				provider = null;
			}
		}

    	return provider;
    }
    
    /**
     * Gets an instance of a response formatter needed based on the given request URI
     * @param request
     * @return an IPassThroughResponseFormatter instance, or null if there is no formatter needed
     */
    public IPassThroughResponseFormatter getRemoteResponseFormatter(HttpServletRequest request)
    {
    	IPassThroughResponseFormatter formatter = null;
    	
    	String requestURI = request.getRequestURI().trim();
    	
		if (!requestURI.endsWith("/")) requestURI += "/";

    	if (requestURI.endsWith(TASKS)) // tasks requests without a category or in a menu category
    	{
    		String context = request.getParameter("category");
    		if (context == null || context.contains("menu"))
    		{
        		formatter = new RemoteTasksResponseFormatter(m_cmsService);    			
    		}
    	}
    	return formatter;
    }
    
    /**
     * Get the URL prefix: scheme://host:port
     * @return the URL prefix: scheme://host:port, followed by the context root if full
     */
    public static String getServletUrlPrefix(boolean full)
    {
        IThreadContext ctxt = ThreadContextService.getCurrent();
        if (full)
        	return (String) ctxt.getAttribute(FULL_URL_PREFIX);
        else
            return (String) ctxt.getAttribute(URL_PREFIX);
    }
    
    /**
     * Fully qualifies an image filename so it can be embedded into HTML.
     * Images can be specified in atom entries as:
     * <ol>
     * <li> [widget]/images/picture.png </li>
     * Images under the widget's directory must be given as a relative path, prefixed with "[widget]/".
     * <li> /<contextRoot>/common/silver.png </li>
     * A path beginning with "/" is returned unchanged.
     * </ol>
     * Any other filename is prefixed with the servlet URL prefix.
     * @param filename image filename from a widget or task.
     * @return fully qualified URL, for embedding into HTML.
     */
    public static String getImagePath(String filename)
    {
    	if(filename == null)
    		return null;
    	else if(filename.startsWith("[widget]/")){
    		return filename;
    	}
    	else if(filename.startsWith("/")){
    		return filename;
    	}
    	else{
	        // Prepend base url.
	        String urlPrefix = getServletUrlPrefix(false); 
	        return urlPrefix +"/" + filename;
    	}
    }
    
    /**
     * Get a TimeZone given nameOrOffset value
     * @param nameOrOffset TimeZone ID ("PST") or offset designation ("+0600")
     * @return TimeZone object
     */
    @SuppressWarnings("deprecation")
	private TimeZone getTimeZone(String nameOrOffset)
    {
    	final String methodName = "getTimeZone";
    	
    	TimeZone tz = null;
		if (nameOrOffset != null)
		{
    		// look in time zone map
        	tz = m_timeZones.get(nameOrOffset);
        	if (tz == null)
        	{
            	try
            	{
            		tz = TimeZone.getTimeZone(nameOrOffset);
		            if (tz != null)
		            {
		            	m_timeZones.put(nameOrOffset, tz);
		            }
            	}
            	catch (Exception e)
            	{
            		if (Log.logger.isLoggable(Level.SEVERE))
                        Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
            	}
        	}		            		
        }

    	return tz;
    }
    
    /**
     * Get the REST servlet's URL (server and port)
     * @return REST servlet's URL, e.g. http://host:port/contextRoot/rest
     */
    public static String getRestUrl()
    {
        IThreadContext ctxt = ThreadContextService.getCurrent();
        return (String)ctxt.getAttribute(REST);
    }

    
    
    /**
     * Read REST properties from a properties file.
     */
    protected void readRESTProperties()
    {
        final String methodName = "readRESTProperties";

        try {
        	Properties props = new Properties();

        	String propsFilename = null;
    		try {
				Class appUtilClass = Class.forName("com.ibm.isclite.common.util.ISCAppUtil");
    			Method getTipHomeMethod = appUtilClass.getMethod("getTipHome");
    			Object tipHomeObj = getTipHomeMethod.invoke(getTipHomeMethod);
    			propsFilename = tipHomeObj + File.separator + "properties" + File.separator
                        + REST_PROPS_FILE + ".properties";
			} catch (Exception e) {
			}
    		
    		if ((propsFilename != null) && (new File(propsFilename).exists()))
    		{
        	   if (Log.logger.isLoggable(Level.FINE))
        		   Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "***** readProps from file: "+propsFilename);

		    	FileInputStream fis = new FileInputStream(propsFilename);
		    	props.load(fis);
	
		    	Enumeration names = props.propertyNames();
		    	while (names.hasMoreElements())
		    	{
		    		String name = (String) names.nextElement();
		    		System.setProperty(name, props.getProperty(name));
		    		if (Log.logger.isLoggable(Level.FINE))
		    			Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, 
		    							"***** settingProperty: "+name+" "+props.getProperty(name));
		    	}
		    	
		    	fis.close();
    		}
    		else
    		{
    			InputStream inStream = this.getClass().getClassLoader().getResourceAsStream(REST_PROPS_FILE+".properties");

    			if (inStream != null)
            	{
            		// no properties file found; load from the classpath instead

            		if (Log.logger.isLoggable(Level.FINE))
		    			Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, 
		    							"***** readProps from classpath (jar)");
            		props.load(inStream);
    		    	Enumeration names = props.propertyNames();
    		    	while (names.hasMoreElements())
    		    	{
    		    		String name = (String) names.nextElement();
    		    		System.setProperty(name, props.getProperty(name));
			    		if (Log.logger.isLoggable(Level.FINE))
			    			Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, 
			    							"***** settingProperty: "+name+" "+props.getProperty(name));

    		    	}
            		inStream.close();
            	}
    			else
    			{
    				// fallback to defaults, log a warning
    				if (Log.logger.isLoggable(Level.WARNING))
    					Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, 
    									"Could not locate "+REST_PROPS_FILE+".properties in props file or classpath; using defaults");
    			}
    		}
    		
        } catch (Exception e) {
    		if (Log.logger.isLoggable(Level.SEVERE))
                Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
        }
    }
	
}
