package com.ibm.director.server.automation.evtact.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helpers for event actions: host lookup, UTF-8 conversion, localized messages, locale, time zone
 * and product version. The locale and time zone belong to each instance, while the version is
 * cached for the whole class.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users " +
"Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class ActionCommonUtilities {

	// Define a logger.
	private static Logger mLogger = EventActLogger.getLogger();
	// Define the name of the class for tracing purpose.
    private static String mClassName = "CommonUtilites";
    // The locale.   
	private Locale mLocale = null;
	// The time zone display name.
	private String timeZone = "";
	// The ISD version.
	private static String ISD_Version = "";
	// The version file name.
	private static String ISD_Version_File = "version.srv";
	// The ISD version property name.
	private static String AIX_ISD_Version_Property = "smprod.ver";
	private static String ISD_Version_Property = "smcore.ver";
	// The isd install root property.
	private static String dirInstallRootProperty = "twg.directory.root";
    
	/**
	 * getLocalHostName
	 * Get the local host name
	 * @return String: the local host name
	 */
	public static String getLocalHostName () {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName,"getLocalHostName");
		}
		
		String host = "";
		
		// First try to get the local host name by calling api InetAddress.getLocalHost. 
		try {
			// When the reverse lookup fails, the canonical name can fall back to the address text,
			// so callers may get an IP literal here.
			host = InetAddress.getLocalHost().getCanonicalHostName(); 
    	}catch (UnknownHostException e) {
    		mLogger.severe("unknown local host name");
    	}
    	
    	// If the above doesn't work, try to get the ip address
    	if (host==null || host.length() == 0) {
    		// This runs only when the name is empty. If this lookup also fails, the method returns
    		// an empty string.
    		try {
    			host = InetAddress.getLocalHost().getHostAddress();
    		}catch(UnknownHostException e) {
    			mLogger.severe("unknown local host name");
    		}
    	}
    	
    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.exiting(mClassName,"getLocalHostName");	
    	}
    	
    	return(host);
	}
	
	/**
	 * Method getLocalHostIPAddress.
	 * @return String
	 */
	public static String getLocalHostIPAddress() {
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName,"getLocalHostIPAddress");
		}
		
		String ipAddr = "";
		
		try {
			ipAddr = InetAddress.getLocalHost().getHostAddress();
		} catch (UnknownHostException e) {
			mLogger.severe("Unkown local host name for getting the ip address:" + e.getMessage());
		}
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName,"getLocalHostIPAddress");
		}
		
		// Empty string, not null, when the local host cannot be resolved.
		return ipAddr;
	
	}
	
	/**
	 * getBytes
	 *
	 * @param msg the string to be converted.
	 * @return the UTF-8 byte array, or null if msg is null
	 */
	public static byte[] getBytes (String msg) {
		if (mLogger.isLoggable(Level.FINER)) {
	    	   mLogger.entering(mClassName,"getBytes");
	       }
	    byte[] bdata = null;
	    if (msg != null) {
			try {
		      	// Every Java platform must support UTF-8, so the result is null only for null
		      	// input. Example: "é" gives two bytes.
		      	bdata = msg.getBytes("UTF-8");
		   	} catch (UnsupportedEncodingException e) {
		   		mLogger.severe("Unsupported encoding excetption thrown:" + e.getMessage());
		   	}
		}
		if (mLogger.isLoggable(Level.FINER)) {
	    	mLogger.exiting(mClassName,"getBytes");
	    }
		return bdata;
	}
  
	public static String bytesToString (byte[] toPrint) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName,"bytesToString");
		}
		
		String result = "";
		for(int spot = 0; spot < toPrint.length; ++spot) {
			char c = (char)toPrint[spot];
			result += c;
		 } 
		 
		 if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName,"bytesToString");
		 }
		 
		 return(result);
   	}
  
	public static String byteArrayToString (Byte[] buf) {
	 	if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName,"byteArrayToString");
		}
		
		byte[] byteBuf;
		int len = buf.length;
	 
		byteBuf = new byte[len];
		// Unboxing throws NullPointerException if buf or any element is null.
		for(int i=0;i<len;i++) {
			byteBuf[i] = buf[i]; 
		}
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName,"byteArrayToString");
		}
		
		return(bytesToString(byteBuf));
	}
	
	/**
     * getNLSString
     *
     * @param key   The key used to retrieve the message from the Bundle.
     * @param parms The parameters to the message.
     * @return The message from the resource bundle.
     * @see java.text.MessageFormat#format
     */
    public String getNLSString(String key, Object[] parms) {
    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.entering(mClassName,"getNLSString",new Object[] {key,parms});
    	}
    	
    	String nlsMsg = null;
    	// bundleName is ActionConstants.BUNDLE, so this reads the event action resource file.
    	nlsMsg = getNLSString (key, parms, bundleName);
    	
    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.exiting(mClassName,"getNLSString",new Object[] {key,parms});
    	}
    	
    	return(nlsMsg);
    }     
    
    /**
     * getNLSString
     *
     * @param key   The key used to retrieve the message from the Bundle.
     * @param parms The parameters to the message.
     * @param bn    The name of the bundle to use.
     * @return The message from the resource bundle.
     * @see java.text.MessageFormat#format
     */
    public String getNLSString (String key, Object[] parms, String bn) {
    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.entering(mClassName,"getNLSString",new Object[] {key,parms});
    	}
    	
    	String nlsMsg = null;
    	
    	// getBundle and getString throw MissingResourceException for an unknown bundle or key
    	// rather than returning null.
    	ResourceBundle bundle =
    	ResourceBundle.getBundle(bn);
    	
    	if (bundle != null) {
    		nlsMsg = bundle.getString(key);
    		// Without parms the stored pattern is returned untouched. With parms, "Host {0}" and
    		// {"srv1"} give "Host srv1", and numbers are formatted for getLocale().
    		if (parms != null) {
    			nlsMsg = 
    				new MessageFormat(nlsMsg,getLocale()).format(
    				parms,
    				new StringBuffer(),
    				null).toString();
    		}
    	}else {
			nlsMsg = key;
		}
    
    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.exiting(mClassName,"getNLSString",nlsMsg);
    	}
    
		return nlsMsg;
	 }
 
	/**
	 * getNLSString
	 * @param key   The key used to retrieve the message from the Bundle.
	 * @return The message from the resource bundle.
	 * @see java.text.MessageFormat#format
	 */
    public String getNLSString (String key) {
    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.entering(mClassName,"getNLSString",key);
    	}
    
    	String value = getNLSString(key,null);
    	
    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.exiting(mClassName,"getNLSString",value);
    	}
    	
    	return(value);
	}
	
	public void setLocale (Locale l) {
		if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.entering(mClassName,"setLocale", l);
    	}
    	
    	mLocale = l;
    	
    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.exiting(mClassName,"setLocale");
    	}	
	}
	
    /**
     * The JVM default locale is read on first use and kept, so later changes to the default are
     * not seen unless setLocale is called.
     */
    public Locale getLocale() {

    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.entering(mClassName,"getLocale");
    	}
    
  	    // set the default locale if it isnt already set
    	if(mLocale == null)
    	mLocale = Locale.getDefault();
    	
    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.exiting(mClassName,"getLocale",mLocale);
    	}
    
    	return mLocale;
    }
    
    public String getTimeZone() {

    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.entering(mClassName,"getTimeZone");
    	}
    	
    	// An empty string marks the name as not yet computed. The name is cached with the locale
    	// current at that moment, so a later setLocale does not change it.
    	if (timeZone.equals("")) {
    		timeZone =
    			TimeZone.getDefault().getDisplayName(getLocale());
    	}
    	
    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.exiting(mClassName,"getTimeZone");
    	}
    	
    	
    	return timeZone;
    }
    
    /**
	* setTimeZone
	* void
	*/
	public void setTimeZone(TimeZone tz, Locale locale) {
	
		if (mLogger.isLoggable(Level.FINER)) {
	    		mLogger.entering(mClassName,"setTimeZone", new Object[] {tz,locale});
		}
	
		// A null zone leaves the current name unchanged.
		if(tz != null)
		timeZone = tz.getDisplayName(locale);
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName,"setTimeZone");
	    }
		
	}
	
	/**
	* setTimeZone
	* void
	*/
	public void setTimeZone(TimeZone tz) {
	
		if (mLogger.isLoggable(Level.FINER)) {
	    		mLogger.entering(mClassName,"setTimeZone",tz);
	    }
	    
	    	setTimeZone(tz, getLocale());
	    
	    if (mLogger.isLoggable(Level.FINER)) {
	    			mLogger.exiting(mClassName,"setTimeZone");
	    }
		
	}
	
	/**
	  * getISDVersion
	  * String
	  */
	public static synchronized String getISDVersion() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName,"getISDVersion");
		}
		
		// If the version has already called the get version from the file system, 
		// then just return the version.
		if (ISD_Version == null || ISD_Version.equals("")) {
			// Read the "twg.directory.root" property
			String isdDir = System.getProperty(dirInstallRootProperty);
		
			if (mLogger.isLoggable(Level.FINEST)) {
				mLogger.finest("The ISD install directory is " + isdDir);
			}
			// Without the install root property nothing is read, and the next call tries again.
			if (isdDir != null) {
				// Example: the root /opt/x gives /opt/x/version.srv on Unix.
				String fileName = isdDir + File.separator + ISD_Version_File;
				if (mLogger.isLoggable(Level.FINEST)) {
					mLogger.finest("The ISD version file directory is " + fileName);
				}
				// Read the "version.srv" file.
				File versionFile = new File(fileName);
				if (versionFile != null && versionFile.exists() ) {
					Properties props = new Properties();
					try (FileInputStream versionStream = new FileInputStream(versionFile)) {
						props.load(versionStream);
					}catch (FileNotFoundException e) {
						mLogger.severe("can not load the file into a properties object. The file name is " + fileName);
					}catch (IOException e) {
						mLogger.severe("IO exception:" + e.getMessage());
					}
					
					// smcore.ver is preferred and smprod.ver is the fallback. If the file could
					// not be loaded or neither key exists, the result is null. Null counts as not
					// loaded, so the next call reads the file again.
					ISD_Version = props.getProperty(ISD_Version_Property);
					if (ISD_Version == null) {
						ISD_Version = props.getProperty(AIX_ISD_Version_Property);
					}
				}
			}
		}
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName,"getISDVersion",ISD_Version);
		}
		
		return(ISD_Version);
	}
	
	/** storage for bundle name
   	  */
    private static String bundleName = 
    ActionConstants.BUNDLE;
}
