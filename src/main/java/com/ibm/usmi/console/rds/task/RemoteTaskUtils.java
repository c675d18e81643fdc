/*
 * Builds launch URLs that open a page on a remote console server, and reads the REST base URL of a
 * remote endpoint and splits it into protocol, host and port. composeLaunchURL gets the page id
 * from a launch URI through getLicUriParameters and the remote server's user and password through
 * RemoteServer. It fills in a default protocol and port and passes everything to
 * LaunchPropertiesHelper. getBaseUrl finds the REST access point through getRestRsap and returns
 * its AccessInfo value, which getProtocol, getHostname and getPort can then take apart. The class
 * keeps no state beyond constants and a logger.
 */
package com.ibm.usmi.console.rds.task;

import com.ibm.isc.api.xlaunch.LaunchPropertiesHelper;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2009, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class RemoteTaskUtils {
	private static final String DEFAULT_PROTOCOL = "https";
	/**
	 * Used by composeLaunchURL when the caller passes a blank port, and by getPort when the URL
	 * yields no port text.
	 */
	private static final String DEFAULT_PORT = "8422";
	/**
	 * Passed to LaunchPropertiesHelper as the portal and servlet paths of every launch URL built
	 * here.
	 */
	private static final String POTRAL_URL = "/ibm";
	private static final String SERVLET_URL = "/action";
	private static final String INTERACTIVE = "Interactive";
	private static final String LICURI = "LicUri";
	private static final String TRUE = "true";
	private static final String AMPEXP = "&";
	private static final String EQUALS = "=";
	private static final String PAGEID = "pageID";
	private static final String PACKAGE_NAME = "com.ibm.usmi.console.rds.task";
	private static final String CLASSNAME = RemoteTaskUtils.class.getName();
	private static final Logger logger = Logger.getLogger(PACKAGE_NAME);
	/**
	 * Parses from the first "pageID" to the end as '&'-separated key=value pairs, so
	 * "x?pageID=p1&tok=abc" gives {pageID=p1, tok=abc}. If "pageID" is absent, indexOf returns -1
	 * and substring throws. A pair without '=' throws at keyandv[1]. A value holding '=' keeps
	 * only its first part ("tok=a=b" gives "a"). A repeated key keeps its last value.
	 */
	public static HashMap getLicUriParameters(String licURI) {
		String licUrl = licURI;
		int pIndex = licUrl.indexOf(PAGEID);
		String	pgAndTken	= licUrl.substring(pIndex);
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE,"pgAndTken : " +pgAndTken);
		}
		String[] prop = pgAndTken.split(AMPEXP);
		String[] keyandv = null;
		HashMap allProps = new HashMap();
		for (String ele : prop) {
			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE,"element : "+ele);
			}
			keyandv  = ele.split(EQUALS);
			allProps.put(keyandv[0], keyandv[1]);
			if (logger.isLoggable(Level.FINEST)){
				logger.log(Level.FINEST,"element values : "+keyandv[0]+"  "+keyandv[1]);
			}
		} 
		return allProps;	
	} 

	public static String composeLaunchURL(IManageableEndpoint remDirServ,
			String remHostName, String srcToken,String uri,
			String protocol, String port) {
		// The URI must contain a pageID pair; otherwise get returns null and the toString call
		// below throws NullPointerException.
		HashMap allProps = getLicUriParameters(uri);
		String pageID = allProps.get(PAGEID).toString();
		if (logger.isLoggable(Level.FINEST)){
			logger.log(Level.FINEST," The Pageid is : "+ pageID + " The sourceToken is : " + srcToken);
		}
		// The credentials are those of the remote server endpoint, and they are embedded into the
		// launch URL by LaunchPropertiesHelper.
		PasswordCredential credentials = RemoteServer.getPasswordCredential(remDirServ);
		String userName = RemoteServer.getUser(remDirServ);
		String password = new String(credentials.getPassword());
		if (logger.isLoggable(Level.FINEST)){
			logger.log(Level.FINEST,"username  : " + userName);
			logger.log(Level.FINEST,"remoteHostName : "+remHostName);
		}
			Properties parms = setPgCxtProperties(srcToken);
			// Blank or whitespace-only values count as missing, so " " becomes "https" and ""
			// becomes "8422".
			if (protocol == null || protocol.trim().equals("")) {
				protocol = DEFAULT_PROTOCOL;				
			}
			if (port == null || port.trim().equals("")) {
				port = DEFAULT_PORT;		
			}
			if (logger.isLoggable(Level.FINEST)){
				logger.log(Level.FINEST, "protocol: " + protocol + " port : " + port + " pageid " + pageID);
			}
			// Integer.valueOf throws NumberFormatException if the port is not numeric.
			String encURL = LaunchPropertiesHelper.composeLaunchURL(protocol,
					remHostName, Integer.valueOf(port), POTRAL_URL, SERVLET_URL,
					pageID, parms, userName, password);			
			return encURL;
		
	}


	/**
	 * Page context for the remote page: the source token, plus showNavArea set to "true".
	 */
	private static Properties setPgCxtProperties(String sourceToken) {
		Properties parms = new Properties();
		parms.put("sourceToken", sourceToken);
		parms.put("showNavArea", TRUE);
		return parms;		
	}
	/**
	 * Returns LicUri only when the Interactive value is exactly "Interactive"; otherwise it
	 * returns "". A missing Interactive key throws JSONException to the caller because that read
	 * is outside the try. A missing LicUri is caught, logged and yields "".
	 */
	public static String isLicUriPresent(JSONObject json) throws JSONException  {
		String licUri = "";
		String isInteractive = json.getString(INTERACTIVE );
		try {
			if (INTERACTIVE.equals(isInteractive)) {
				licUri = json.getString(LICURI);
			}
		}
		catch (Exception e) {
			if (logger.isLoggable(Level.FINEST)){
				logger.log(Level.FINEST,"Lic Uri not present for this task ");
			}
		}
		return licUri;
	}
	private static IManageableElementService getMEService() {
		return USMSManageableElementService.getInstance();
	}
	public static boolean isRefMep(IManageableElement me) {
		// Asks the shared manageable-element service, passing the element's object id.
		return getMEService().isReferenceMep(me.getObjectID());
	}
	/**
	 * This method gets the protocol of the URL.
	 * 
	 * @param url -
	 *            the url to check
	 * @return protocol of the URL, defaults to https
	 */
	protected static String getProtocol(String url) {
		if (url == null) {
			return DEFAULT_PROTOCOL;
		}

		int colonIndex = url.indexOf(':');
		if (colonIndex != -1) {
			return url.substring(0, colonIndex);
		}
		return DEFAULT_PROTOCOL;
	}

	/**
	 * This method gets the hostname of the URL.
	 * 
	 * @param url -
	 *            the url to check
	 * @return hostname of the URL, can return null
	 */
	protected static String getHostname(String protocol, String url) {

		if (protocol == null || url == null) {
			return null;
		}

		// retrieve the hostname and port from the baseUrl
		String prefix = protocol + "://";
		String hostname = null;
		// A URL that does not start with protocol + "://" leaves hostname null.
		if (url.startsWith(prefix)) {
			// extract hostname and port from the url
			hostname = url.substring(prefix.length());

			// strip the port from the end of the URL that could exist
			//
			// port is always the last thing in the address, so
			// look for the last colon - must account for IPV6
			// address containing : characters
			boolean containsBraces = (hostname.contains("[") && hostname
					.contains("]"));
			if (containsBraces) {
				int endOfIPv6Address = hostname.indexOf(']');
				int lastColonIndex = hostname.lastIndexOf(':');
				if (lastColonIndex != -1 && lastColonIndex > endOfIPv6Address)
					hostname = hostname.substring(0, lastColonIndex);
			} else {
				// Without brackets the first colon starts the port: "h:8422/app" becomes "h".
				int colonIndex = hostname.indexOf(':');
				if (colonIndex != -1)
					hostname = hostname.substring(0, colonIndex);
			}

			// Cuts any path; this also handles URLs without a port, such as "h/app" becoming "h".
			int slashIndex = hostname.indexOf('/');
			if (slashIndex != -1) {
				hostname = hostname.substring(0, slashIndex);
			}

		}
		return hostname;
	}
	
	
	/**
	 * returns the port
	 * @param url
	 * @return
	 */
	protected static String getPort(String url){
		final String methodName = "getPort";
		if(logger.isLoggable(Level.FINER)){
			logger.entering(CLASSNAME, "getPort");
		}
		if (url == null){
			if(logger.isLoggable(Level.FINER)){
				logger.exiting(CLASSNAME, "getPort", "url is null, return DEFAULT_PORT");
			}
			return DEFAULT_PORT;
		}
		String port = null;
		String[] splitString = url.split(":");
		if (splitString != null){
			port = splitString[splitString.length-1];
			if (port != null){
				int slashIndex = port.indexOf('/');
				if (slashIndex != -1)
					port = port.substring(0, slashIndex);
			}
		}
		if (port == null || port.length() == 0){
			port = DEFAULT_PORT;
		}
		if(logger.isLoggable(Level.FINER)){
			logger.exiting(CLASSNAME, "getPort", port);			
		}
		return port;
	}
	
	
	   /**
	    * Get the Base Url for a given {@link IManageableEndpoint endpoint}.  It does not include the rest of the 
	    * context root.  i.e http://localhost:1234/TestApp/rest would return merely http://localhost:1234
	    * @param mept - The endpoint to find the base url for.
	    * @return
	    */
	   public static String getBaseUrl(IManageableEndpoint mept){
	       // Returns null when the endpoint has no REST access point or the access point has no
	       // AccessInfo property.
	       IManageableComponent restRSAP = getRestRsap(mept);
	       if (restRSAP != null) {
	           Property accessInfoProp = restRSAP.getProperty("AccessInfo",
	                   null);
	           if (accessInfoProp != null) {
	               return accessInfoProp.getValue();
	           }
	       }
	       return null;
	   }
	   
	   /**
	    * Looks up components related by "accessedVia" whose type is "RemoteServiceAccessPoint" and
	    * returns the first whose AccessType is exactly "REST" (case-sensitive). Null entries are
	    * skipped, and it returns null when no such component exists.
	    */
	   public static IManageableComponent getRestRsap(IManageableEndpoint mept) {
	       //find the right rsap component
	       List<String> relTypes = new ArrayList<String>(1);
	       relTypes.add("accessedVia");
	       List<String> resTypes = new ArrayList<String>(1);
	       resTypes.add("RemoteServiceAccessPoint");
	       List<IManageableComponent> relComps = mept.getRelatedComponents(relTypes, resTypes);
	       if (relComps == null || relComps.size() == 0) {
	           return null; //Something is wrong here
	       }
	       IManageableComponent restRSAP = null;
	       for (IManageableComponent relComp : relComps) {
	           if (relComp == null) {
	               continue;
	           }
	           Property accessTypeProp = relComp.getProperty("AccessType", null);
	           if (accessTypeProp != null && accessTypeProp.getValue() != null && accessTypeProp.getValue().equals("REST")) {
	               restRSAP = relComp;
	               break;
	           }
	       }
	       return restRSAP;
	   }
}
