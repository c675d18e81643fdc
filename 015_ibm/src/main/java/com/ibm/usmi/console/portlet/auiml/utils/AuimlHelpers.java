package com.ibm.usmi.console.portlet.auiml.utils;

import com.ibm.isc.api.xlaunch.LaunchPropertiesHelper;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.msc.web.dom.EsmDocument;
import com.ibm.psw.wcl.components.message.NLSMessageTextParser;
import com.ibm.ui.framework.TaskInformation;
import com.ibm.usmi.console.portlet.auiml.GenericWebApplicationAdapter;
import com.ibm.usmi.console.utils.ThreadContext;
import com.ibm.usmi.console.utils.persistence.IPersistence;
import com.ibm.usmi.console.utils.persistence.PersistenceFactory;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.portlet.PortletRequest;

import org.w3c.dom.Document;

/**
 * This class contains static methods that are helpers for AUIML.
 *
 */
public class AuimlHelpers
{
	static public final String COPYRIGHT = 
		"Licensed Materials - Property of IBM\n"
		+ "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure"
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    static public final String CONSOLE = "/ibm/console";
	static public final String PORTALURI = "/ibm";
	static public final String SERVLETURI = "/action";
	static public final String WEBNAV_PAGEUID = "com.ibm.iseries.webnav.page";
    static public final String FIFTYTWOFIFTY_PAGEUID = "com.ibm.as400.webaccess.5250.workpage";
	static private final String AUIML_PORTLET_STATE_ARGUMENTS_PROPERTY = 
		GenericWebApplicationAdapter.AUIML_PORTLET_STATE_ARGUMENTS_PROPERTY;

	static private final String VARIABLE_MARKER = "!";

 	static private final String URL_KEY = "LIC_URL";
	
 	/**
 	 * Returns the resolved console root URL, based on the request.
 	 * 
 	 * @param request The PortletRequest for which the URL is to be determined.
 	 * 
 	 * @return The URL of the Console root
 	 */
	static public String getRequestURL(PortletRequest request) {
		return request.getScheme() + "://" + 
				   request.getServerName() + ":" + 
					  request.getServerPort() +
						  CONSOLE;
	}

	/**
	 * Returns the base URL of the console context as a String. 
	 * 
	 * @param request The PortletRequest for which the base URL is to be determined.
	 * 
	 * @return The base URL for this console context.
	 */
	static public String getBaseConsoleURL(PortletRequest request) {
	      String baseConsoleURL = AuimlHelpers.getRequestURL(request);
	      if (baseConsoleURL != null) {
	    	  // The server name cannot contain a slash, so the first CONSOLE match is the suffix.
	    	  // For the example above, the result is unchanged.
	    	  int endIndex = baseConsoleURL.indexOf(CONSOLE);
	    	  endIndex += CONSOLE.length();
	          baseConsoleURL = baseConsoleURL.substring(0, endIndex);
	      }
	      return baseConsoleURL;
	}
	
	/**
	 * Returns the base URL for the console server without the console context.
	 * 
	 * @param request The PortletRequest for which the server URL is to be determined.
	 * 
	 * @return The base URL for the console server.
	 */
	static public String getBaseURL(PortletRequest request) {
	      String baseURL = AuimlHelpers.getRequestURL(request);
	      if (baseURL != null) {
	    	  int endIndex = baseURL.indexOf(CONSOLE);
	    	  baseURL = baseURL.substring(0,endIndex);
	      }
	      return baseURL;
	}
	
	/**
	 * Returns the URL for the Webnav job list.
	 * 
	 * @param request The PortletRequest for the current thread.
	 * 
	 * @return The URL for the job list.
	 */
	static public String getWebnavURL(PortletRequest request) {
		// No system is given, so this always returns null through getTaskURL.
		return getWebnavURL(request, null, "list");
  	}
  
  	/**
  	 * Returns the URL for the Webnav for this system and task.
  	 * 
  	 * @param request The PortletRequest for the current thread.
  	 * @param system The system on which to invoke Webnav.
  	 * @param task The Webnav task.
  	 * 
  	 * @return the URL for Webnav for this system and task.
  	 */
	static public String getWebnavURL(PortletRequest request, String system, String task) {
		return getTaskURL(request, system, task, WEBNAV_PAGEUID);
  	}

    /**
     * Returns the URL for 5250 for this system and task.
     * 
     * @param request The PortletRequest for the current thread.
     * @param system The system on which to invoke Webnav 5250 emulator.
     * @param task The Webnav task.
     * 
     * @return the URL for Webnav 5250 for this system and task.
     */
	static public String get5250URL(PortletRequest request, String system, String task) {
        return getTaskURL(request, system, task, FIFTYTWOFIFTY_PAGEUID);
    }
    
    /**
     * Returns the URL for the given page, system and task.
     * 
     * @param request The PortletRequest for the current thread.
     * @param system The system on which to invoke Webnav.
     * @param task The Webnav task.
     * @param pageUID The page UID.
     * 
     * @return the URL for this system and task, or null if no system is given.
     */
	static private String getTaskURL(PortletRequest request, String system, String task, String pageUID) {
		String taskURL = null;
		String protocol = request.getScheme();
		String hostname = request.getServerName();
		int portnum = request.getServerPort();
		  
		// Null is returned whenever the scheme or the system is null. The task is optional and is
		// only added to the page context when present.
		if (protocol != null)
		{
			Properties pagectxt = new Properties();
			if (task !=null)
			{
				pagectxt.put("task", task);
			}
			if (system != null)
			{
				pagectxt.put("system", system);			
		  
				taskURL = LaunchPropertiesHelper.composeLaunchURL(protocol, hostname, portnum,
					PORTALURI, SERVLETURI, pageUID, pagectxt, null, null);
		   	}
		}
		return taskURL;
    }

    /**
	 * Returns the protocol from the URL string
	 * 
	 * @param urlString A URL string.
	 * 
	 * @return The protocol from this string URL or null if there is an error.
	 */
	static public String getProtocol(String urlString) {
		try {
			// Null, empty or unparseable strings all give null, because each of them raises
			// MalformedURLException.
			URL url = new URL(urlString);
			return url.getProtocol();
		} catch (MalformedURLException e) {
			return null;
		}
    }

	/**
	 * Returns the host from the URL string
	 * 
	 * @param urlString A URL string.
	 * 
	 * @return The host from this string URL or null if there is an error.
	 */
	static public String getHostname(String urlString) {
		try {
			URL url = new URL(urlString);
			return url.getHost();
		} catch (MalformedURLException e) {
			return null;
		}
	}

	/**
	 * Returns the port from the URL string
	 * 
	 * @param urlString A URL string.
	 * 
	 * @return The port from this string URL or -1 if there is an error.
	 */
	static public int getPortnum(String urlString) {
		try {
			URL url = new URL(urlString);
			// URL.getPort also returns -1 when the string parses but has no explicit port, so -1
			// does not always mean an error.
			return url.getPort();
		} catch (MalformedURLException e) {
			return -1;
		}

	}
	
	/**
	 * Converts a string to upper case, unless it starts with a double quote.
	 * 
	 * @param inputString The string to be converted.
	 * 
	 * @return The converted string.
	 */
   static public String stringToUpperCase(String inputString) {
   	String strUpper= "";

   	// Null and "" are returned as given. A leading double quote keeps the whole string unchanged.
   	if (inputString != null) {
   		if (!inputString.equals("")) {
   			char firstChar = inputString.charAt(0);
   			if ( firstChar == '"') {
				strUpper = inputString;
   			} else {
   				// Locale.ENGLISH keeps case mapping independent of the server default locale, for
   				// example Turkish dotted and dotless i.
   				strUpper = inputString.toUpperCase(Locale.ENGLISH);
   			}
   		} else {
   			strUpper = inputString;
   		}
   	} else {
   		strUpper = inputString;
   	}
   	
   	return strUpper;
   }
   
/**
 * Converts a string to generic mixed-case format.
 *
 *  The conversion is done where the first character 
 *  is converted to uppercase while the remaining characters
 *  are converted to lowercase.  This is done for each segment
 *  of the string delimited by a comma.
 * 
 * @param inputString The string to be converted.
 * 
 * @return The converted string.
 */	static public String stringToMixedCase(String inputString) {
		// Unlike stringToUpperCase, null input gives "" here. Input is trimmed first, and a
		// one-character string is returned as is.
		int namePos, commaPos, strLength;
		String s, strTemp, strMixed, strTemp2, strUpper;
	
		
		s= "";
		strMixed = "";
		strTemp = "";
		strTemp2= "";
		strUpper = "";
		strLength = 0;
		commaPos = 0;
		namePos = 0;
	
		if (inputString != null) {
			s = inputString.trim();
	
			strLength = s.length();
	
			if (strLength != 0) {
				if (strLength == 1) {
					strMixed = s;
				} else {
					// Segments are split only on comma followed by a space, so "A,B" is one
					// segment. For example, "SMITH, JOHN" gives "Smith, John".
					commaPos = s.indexOf(", ");
					if (commaPos != -1) {
						namePos = 0;
						strMixed = "";
						while (commaPos != -1) {
							strTemp = s.substring(namePos, commaPos);
							strTemp = strTemp.trim();
							strLength = strTemp.length();
							char firstChar = (strLength > 0) ? strTemp.charAt(0) : ' ';
							char lastChar = (strLength > 0) ? strTemp.charAt(strLength-1) : ' ';
							// A segment wrapped in double quotes, or one character long, is copied
							// unchanged.
							if ( (firstChar == '"' && lastChar== '"')  
							    ||(strLength<=1)) {
								strTemp2 = strTemp;
							} else {
								strTemp2 = strTemp.substring(0, 1).toUpperCase(Locale.ENGLISH)
								+ (strTemp.substring(1)).toLowerCase(Locale.ENGLISH);
							}
										
							strMixed = strMixed + strTemp2;	
							strMixed = strMixed + ", ";
							
							// Skips the two characters of ", " so the next segment starts at its
							// first letter.
							namePos = commaPos + 2;
							commaPos = s.indexOf(", ", namePos);
						}
						
						// for last name
						strTemp = s.substring(namePos);
						strTemp = strTemp.trim();
						strLength = strTemp.length();
						char firstChar = strTemp.charAt(0);
						char lastChar = strTemp.charAt(strLength-1);
						if ( (firstChar == '"' && lastChar== '"') 
						|| (strLength<=1)){
							strTemp2 = strTemp;
						} else {
							strTemp2 = strTemp.substring(0, 1).toUpperCase(Locale.ENGLISH)
							+ (strTemp.substring(1)).toLowerCase(Locale.ENGLISH);
						}
	
						strMixed = strMixed + strTemp2;
					} else {
							// With no separator, only a leading quote protects the string; the
							// last character is not checked.
							char firstChar = s.charAt(0);
							char lastChar = s.charAt(strLength-1);
							if (firstChar != '"' ){
									strMixed = s.substring(0, 1).toUpperCase(Locale.ENGLISH)
									   + (s.substring(1)).toLowerCase(Locale.ENGLISH);
							} else {
									strMixed = s;
							}
					}
				}
			}
		}
	
		return strMixed;
	}

	/**
	 * Stores a document in a persistent fashion.
	 * 
	 * @param document The document to be persisted.
	 * @param fileNameBase The base of the name of the file.
	 * 
	 * @throws MessageException if an error occurred during the store.
	 */
	static public void store(EsmDocument document, String fileNameBase) throws MessageException {
		String methodName = "store";
		// Documents are stored per remote user of the current thread, so the same base name stays
		// separate for each user.
		String currentUser = ThreadContext.getCurrent().getRemoteUser();
		IPersistence persistence = PersistenceFactory.getInstance().getPersistence();
		Document doc = document.toW3cDocument(0.0F, document.getLocale(), 3);

		try {
			persistence.saveDomDocument(4, currentUser, fileNameBase, doc);
		} catch (MessageException ex) {
			GlobalizedMessage docMsg = new GlobalizedMessage(
					"MESSAGE_PREFERENCE_LOAD_ERROR",
					"com.ibm.msc.web.console.lang.ConsoleResourceBundle",
					5, "RESID_MGMT_SOURCES");
		    docMsg.m_isDisplayable = true;
			docMsg.m_isServicable = true;

			MessageException createdException = new MessageException(docMsg, ex);
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.CATCH, Level.ERROR, AuimlHelpers.class, methodName,
						"problem storing document", createdException);
			}
			throw createdException;
		}
	}
	
	/**
	 * Loads a document from a persistent fashion.
	 * 
	 * @param fileNameBase The base of the name of the file.
	 * 
	 * @throws MessageException if an error occurred during the load.
	 */
	static public Document loadDocument(String fileNameBase) throws MessageException {
    	String methodName = "loadDocument";
		String currentUser = ThreadContext.getCurrent().getRemoteUser();
		IPersistence persistence = PersistenceFactory.getInstance().getPersistence();
      try {
          Document document = persistence.retrieveDomDocument(4, currentUser, fileNameBase);
          return document;
      }
      catch(Exception ex) {
			GlobalizedMessage docMsg = new GlobalizedMessage(
					"MESSAGE_PREFERENCE_LOAD_ERROR",
					"com.ibm.msc.web.console.lang.ConsoleResourceBundle",
					5, "RESID_MGMT_SOURCES");
			docMsg.m_isDisplayable = true;
			docMsg.m_isServicable = true;

			MessageException createdException = new MessageException(docMsg, ex);
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.CATCH, Level.ERROR, AuimlHelpers.class, methodName,
						"problem loading document", createdException);
			}
			throw createdException;
      }
	}
	
	/**
	 * Get Task information based upon the message ID parsed from a TMS message.
	 * 
	 * @param tmsMessage The message text returned by the TMS system.
	 * @param locale The locale of the message.
	 * 
	 * @return The task messaging system's TaskInformation instance with the parsed message.
	 * 
	 * @see com.ibm.ui.framework.TaskInformation
	 */
	static public TaskInformation getTMSBasedTaskInformation(String tmsMessage, Locale locale) {
        NLSMessageTextParser parser = new NLSMessageTextParser(locale);
        parser.setupEventMsgText(true,tmsMessage);
        String messageID = parser.getMsgId();
        TaskInformation info;
        // With a message ID, the help page is that ID plus ".html", for example "X1.html". Without
        // one, no help is attached and the type is fixed at 1.
        if ((messageID != null) && (!messageID.equals(""))) {
		    info = new TaskInformation(getMessageType(parser), messageID, tmsMessage, null, null, "com.ibm.eserver.vsm.vsm_web_ui.help.doc", messageID + ".html");
        } else {
		    info = new TaskInformation(1, null, tmsMessage, null, null, null, null);
        }
        
        return info;
	}
	
	/**
	 * Get the message type based on the parser that has handled the message.
	 * 
	 * @param parser The parser that contains the parsed information.
	 * 
	 * @return The message type
	 */
	static private int getMessageType(NLSMessageTextParser parser) {
	  int type = parser.getMsgType();
		
	  // Types 1 to 3 pass through unchanged, and every other value becomes 0.
	  switch (type) {
	      case 1:
		      return 1;
		  case 2:
		      return 2;
		  case 3:
		      return 3;
		  default:
              return 0;
	  }
	}
	
  	
	/**
     * Get the URL from the context, with each !key! variable replaced by the key's value.
     * 
     * @param context The map of the attributes.
     * 
     * @return the URL.
     */
	static public String getURL(Map context) {
		final String methodName = "getURL(Map)";
	    // The context must hold LIC_URL and only String values; otherwise this throws
	    // ClassCastException or NullPointerException.
	    String url = (String)context.get(URL_KEY);

	    // Replace the variables in the URL
	    Iterator iter = context.keySet().iterator();
	    while(iter.hasNext()) {
	    	String key = (String)iter.next();
	    	String value = (String)context.get(key);
	    	if (value != null) {
	     		url = url.replace(VARIABLE_MARKER+key+VARIABLE_MARKER, value);
	    	}
	    }
	 	
		return url;
	}

}
