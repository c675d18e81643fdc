package com.ibm.usmi.console.portlet.auiml.utils;

import com.ibm.isc.api.xlaunch.LaunchPropertiesHelper;
import com.ibm.ui.framework.TaskInformation;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.portlet.message.NLSMessageTextParser;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.portlet.PortletRequest;

/**
 * Static helpers for building console URLs and changing the case of names.
 */
public class AuimlHelpers {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" //$NON-NLS-1$
			+ "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or\n" //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with\n" //$NON-NLS-1$
			+ "IBM Corp.\n\n\n"; //$NON-NLS-1$
	
	public static final String CONSOLE = "/ibm/console"; //$NON-NLS-1$
	public static final String PORTALURI = "/ibm"; //$NON-NLS-1$
	public static final String SERVLETURI = "/action"; //$NON-NLS-1$
	public static final String WEBNAV_PAGEUID = "com.ibm.iseries.webnav.page"; //$NON-NLS-1$
	public static final String FIFTYTWOFIFTY_PAGEUID = "com.ibm.as400.webaccess.5250.workpage"; //$NON-NLS-1$

	 /**
	  * A variable is wrapped in this marker on both sides, as in !SERVER!.
	  */
	 private static final String VARIABLE_MARKER = "!"; //$NON-NLS-1$
	 private static final String URL_KEY = "LIC_URL"; //$NON-NLS-1$

	public AuimlHelpers() {
    }


	/**
	 * get the request URL. 
	 * @return The request URL.
	 */
	public static String getRequestURL(PortletRequest request) {
		String scheme = request.getScheme();
		String serverName = request.getServerName();
		int serverPort = request.getServerPort();
		return scheme+"://"+serverName+":"+serverPort+CONSOLE; //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * get the base console URL from the request, not including third tier.
	 * @return The base URL.
	 */
	public static String getBaseConsoleURL(PortletRequest request) {
		String baseConsoleURL = getRequestURL(request);
		if (baseConsoleURL != null) {
			int endIndex = baseConsoleURL.indexOf(CONSOLE);
			endIndex = endIndex + CONSOLE.length();
			baseConsoleURL = baseConsoleURL.substring(0, endIndex);
		}
		return baseConsoleURL;
	}

	/**
	 * get the base URL from the request.  Does not include any console information.
	 * @return The base URL.
	 */
	public static String getBaseURL(PortletRequest request) {
		String baseURL = getRequestURL(request);
		if (baseURL != null) {
			int endIndex = baseURL.indexOf(CONSOLE);
			baseURL = baseURL.substring(0, endIndex);
		}
		return baseURL;
	}

	/**
	 * get the base WebNav URL from the request.
	 * @return The WebNav URL.
	 */
	public static String getWebnavURL(PortletRequest request) {
		return getWebnavURL(request, null, "list"); //$NON-NLS-1$
	}

	/**
	 *  get the WebNav URL from the request.
	 *  @return The WebNav URL.
	 */
	public static String getWebnavURL(PortletRequest request, String system, String task) {
		return getTaskURL(request, system, task, WEBNAV_PAGEUID);
	}

	/**
	 * get the  5250 URL from the request.
	 * @return The 5250 URL.
	 */  
	public static String get5250URL(PortletRequest request, String system, String task) {
		return getTaskURL(request, system, task, FIFTYTWOFIFTY_PAGEUID);
	}

	private static String getTaskURL(PortletRequest request, String system, String task, String pageUID) {
	    String protocol = null;
	    String hostname = null;
	    int portnum = -1;
		String taskURL = null;

		protocol = request.getScheme();
		hostname = request.getServerName();
		portnum = request.getServerPort();

		// taskURL stays null unless both the scheme and system are non-null, so the getWebnavURL
		// overload without a system yields null.
		if( protocol!=null ){
			Properties pagectxt = new Properties();
			if (task != null) {
				pagectxt.put("task", task); //$NON-NLS-1$
			}
			if (system != null) {
				pagectxt.put("system", system); //$NON-NLS-1$
				taskURL = LaunchPropertiesHelper.composeLaunchURL(protocol, hostname, portnum,
					PORTALURI, SERVLETURI, pageUID, pagectxt, null, null);
			}					
		}
		
		return taskURL;
	}

	/*** 
	 * Get the protocol from a URL.
	 * @param urlString The URL to parse for the protocol.
	 * @return The protocol for this URL, or null if the URL is malformed.
	 */
	public static String getProtocol(String urlString) {
		try {
			URL url = new URL(urlString);
			return url.getProtocol();
		} catch (MalformedURLException e) {
			// The caller must be prepared for null.
			return null;
		}
	}
	/*** 
	 * Get the hostname from a URL.
	 * @param urlString The URL to parse for the hostname.
	 * @return The hostname for this URL, or null if the URL is malformed.
	 */
	public static String getHostname(String urlString) {
		try {
			URL url = new URL(urlString);
			return url.getHost();
		} catch (MalformedURLException e) {
			// The caller must be prepared for null.
			return null;
		}
	}

	/**
	 * get the port number from a URL.
	 * @param urlString The URL to parse.
	 * @return The port number, or -1 if the URL has no port or is malformed.
	 */
	public static int getPortnum(String urlString) {
		try {
			URL url = new URL(urlString);
			return url.getPort();
		} catch (MalformedURLException e) {
			// The caller must be prepared for -1.
			return -1;
		}
	}

	/**
	 *	Converts a string to upper case, unless it starts with a double quote.
	 */
	public static String stringToUpperCase( String inputString) {
				
		String strUpper = "";
		
		// Null comes back as null and the empty string as the empty string. Locale.ENGLISH keeps
		// the case mapping the same whatever the server's default locale.
		if ( inputString != null )
		{
			if ( !inputString.equals("") )
			{
				char firstChar = inputString.charAt(0);

				// Only the first character is checked, so "\"abc" is returned unchanged even
				// without a closing quote.
				if ( firstChar != '"' )
					strUpper = inputString.toUpperCase(Locale.ENGLISH);
				else
					strUpper = inputString;
			}
			else
				strUpper = inputString;
		}
		else
			strUpper = inputString;

		return strUpper;
	}

	/**
	 * Converts each ", "-separated name to an upper case first letter followed by lower case,
	 * leaving quoted names unchanged. Returns an empty string for null input.
	 */
	public static String stringToMixedCase( String inputString) {
		String s = "";
		String strMixed = "";
		String strTemp = "";
		String strTemp2 = "";
		String strUpper = "";
		int strLength =0;
		int commaPos = 0;
		int namePos = 0;

		if ( inputString != null )
		{
			s = inputString.trim();
			strLength = s.length();
			if ( strLength != 0 )
			{
				// A one-character name is returned as is.
				if ( strLength == 1 )
					strMixed = s;
				else
				{
					// The separator is exactly a comma followed by a space, so "SMITH,JOHN" is
					// treated as one name giving "Smith,john", while "SMITH, JOHN" gives "Smith,
					// John".
					commaPos = s.indexOf(", ");
					if ( commaPos == -1 )
					{
						// Just one name.
						char firstChar = s.charAt(0);
						char lastChar = s.charAt(strLength - 1);

						// A single name counts as quoted by its first character alone, whereas a
						// name in a list needs quotes at both ends.
						if ( firstChar != '"' )
							strMixed = (s.substring(0,1).toUpperCase(Locale.ENGLISH)) + (s.substring(1).toLowerCase(Locale.ENGLISH));
						else
							strMixed = s;
					}
					else
					{
						// multiple names
						namePos = 0;
						strMixed = "";
						while ( commaPos != -1 )
						{
							strTemp = s.substring(namePos,commaPos);
							strTemp = strTemp.trim();
							strLength = strTemp.length();

							char firstChar = (strLength > 0) ? strTemp.charAt(0) : ' ';
							char lastChar = (strLength > 0) ? strTemp.charAt(strLength - 1) : ' ';

							if ((firstChar == '"' && lastChar == '"') || strLength <= 1)
								strTemp2 = strTemp;
							else
								strTemp2 = (strTemp.substring(0,1).toUpperCase(Locale.ENGLISH)) + (strTemp.substring(1).toLowerCase(Locale.ENGLISH));

							strMixed = strMixed + strTemp2;
							strMixed = strMixed + ", ";			    
							// Skips the two-character separator.
							namePos = commaPos + 2;
							commaPos = s.indexOf(", ", namePos);
						}

						// Do the last one
						strTemp = s.substring(namePos);
						strTemp = strTemp.trim();
						strLength = strTemp.length();

						char firstChar = strTemp.charAt(0);
						char lastChar = strTemp.charAt(strLength - 1);

						if ((firstChar == '"' && lastChar == '"') || strLength <= 1)
							strTemp2 = strTemp;
						else
							strTemp2 = (strTemp.substring(0,1).toUpperCase(Locale.ENGLISH)) + (strTemp.substring(1).toLowerCase(Locale.ENGLISH));

						strMixed = strMixed + strTemp2;
					}
				}         
			}
		}
		return strMixed;
	}
	
	
	/**
	 * Get a TaskInformation instance based on the TMS message passed in. 
	 * 
	 * @param tmsMessage A TMS message, possibly with context information in the form of <KEY_X>VALUE_X</KEY_X>.
	 * @return A TaskInformation instance.  This may not be null.
	 */
	public static TaskInformation getTMSBasedTaskInformation(String tmsMessage, Locale locale) {
		
		TaskInformation info = null;
		
		NLSMessageTextParser parser = new NLSMessageTextParser(locale);
		parser.setupEventMsgText(true, tmsMessage);
		
		String messageID = parser.getMsgId();
		// With no message ID or no help entry, the fallback below keeps the whole raw message as
		// text with type 1.
		if (messageID != null && !messageID.equals("")) { //$NON-NLS-1$
			INavHelpId navHelpId = NavHelpIdService.getInstance().getTaskHelpId(parser.getMsgId());
			if (navHelpId != null) {
				// The help topic ID gets ".html" appended, for example "abc" becomes "abc.html".
				info = new TaskInformation(getMessageType(parser), messageID, parser.getStripText(), null, null, navHelpId.getPluginId(), navHelpId.getTopicId()+".html"); //$NON-NLS-1$
			}			
		}
		if (info == null) {
			info = new TaskInformation(1, null, tmsMessage, null, null, null, null);
		}
		return info;		
	}


	// Maps the parser's message type to the TaskInformation message type.
	private static int getMessageType(NLSMessageTextParser parser) {
		// Parser types 3, 4 and 5 map to 3, 2 and 1; every other type maps to 0.
		int type = parser.getMsgType();
		switch (type) {
		case 3:
			return 3;
		case 4:
			return 2;
		case 5:
			return 1;
		default:
			return 0;
		}
	}

	/**
	 * For the given context, calculate a URL to be invoked.
	 * 
	 * The context must contain an element named "LIC_URL" which is the basic url to invoke.  This URL may contain unsubstituted
	 * elements which are denoted by "!" before and after the element.  For instance, "http://!SERVER!:!PORT!/index.html".  If running on 'mylpar1'
	 * port 80, this method will return the url "http://mylpar1:80/index.html".
	 * 
	 * @param context A non-null list of values.
	 * @return The calculated URL.
	 */
    public static String getURL(Map context) {
    	
    	final String methodName = "getURL(Map)"; //$NON-NLS-1$

    	// Get the url
        String url = (String) context.get(URL_KEY);
        
        // Iterate through the keys replacing !<keyName>! with the context value.
        Iterator iter = context.keySet().iterator();
        // Pattern.quote makes key characters match literally, and quoteReplacement keeps "$" and
        // "\" in values literal. Values must be Strings. Map order is unspecified, so a value
        // containing another "!key!" may or may not be replaced.
        while (iter.hasNext()) {
        	String key = (String) iter.next();
        	url = url.replaceAll(Pattern.quote(VARIABLE_MARKER+key+VARIABLE_MARKER), Matcher.quoteReplacement((String) context.get(key)));
        }
        
        // Return the new string
    	return url;
    }
}
