package com.ibm.usmi.services.workflows.util;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.SessionService;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class houses static methods which create instances of resource bundles
 * and fetch the appropriate strings based upon the user's locale.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Corp. 2000, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Corp.\n\n\n")
public class WorkflowsStringFetcher {
    private final static String WORKFLOWS_RESOURCEBUNDLE_NAME = "com.ibm.usmi.services.workflows.WorkflowsResources";

    public static final String PACKAGE_NAME = WorkflowsStringFetcher.class.getPackage().getName();

    public static Logger logger = Logger.getLogger(WorkflowsStringFetcher.class.getPackage().getName());

    private final static String CLASS_NAME = "com.ibm.usmi.services.workflows.util.WorkflowsStringFetcher";

    /**
     * This method returns the localized string for the key passed into it.
     * 
     * @param key
     *            The key for a particular resource string.
     * @return The localized string for the key.
     */
    public static String getResourceString(String key) {
		Locale locale = null;
		String value = null;
	
		// A null or empty key returns "" without touching any bundle.
		if (key == null || key.equals("")) {
		    return "";
		}
		
		try {
		    ISession is = SessionService.getCurrent();
		    if (is != null) {
			locale = is.getLocale();
			logger.log(Level.WARNING, "@@com.ibm.sysmgmt.utils.SessionService.getCurrent().getLocale()=" + locale);
		    } else {
			logger.log(Level.WARNING, "@@com.ibm.sysmgmt.utils.SessionService.getCurrent() is null");
		    }
		} catch (MessageException e) {
		    logger.log(Level.WARNING, "@@Try to get current session, failed...throw MessageException:");
		    logger.log(Level.WARNING, e.getMessage());
		}
	
		// Falls back to the JVM default locale when there is no current session, or when reading
		// it fails.
		if (locale == null) {
		    locale = java.util.Locale.getDefault();
		    logger.log(Level.WARNING, "@@Locale.getDefault()=" + locale);
		}
	
	    ResourceBundle bundle = null;
	    try {
		// A missing bundle or key never fails the caller. The key itself is returned instead.
		bundle = ResourceBundle.getBundle(WORKFLOWS_RESOURCEBUNDLE_NAME, locale);
		value =  bundle != null ? bundle.getString(key) : key;
	    } catch (MissingResourceException e) {
		logger.log(Level.WARNING, e.getMessage());
		value = key;
	    }
	    return value;
    }
    
    /**
     * This method returns the localized string for the key passed into it,
     * after substituting the specified arguments at the placeholder locations. 
     * 
     * @param key 
     *      The key for a particular resource string.
     * @param args
     *      The arguments to substitute at the placeholder locations (specified
     *      using the syntax: {0}, {1}...). Note that this parameter is required.
     * @return The localized string for the key.
     */
    public static String getResourceString(String key, String... args) {
		final String METHOD_NAME = "getResourceString(String key, String... args)";
		
		logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "@@ key=" + key + "@@");
		// args must not be null. Each call logs the key and every argument.
		for(int i=0; i<args.length; i++) {
		    logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "@@ args[" + i + "]=" + args[i] + "@@");
		}
		
		String pattern = getResourceString(key);
		try {
		    // MessageFormat treats a single quote as a quote character, so a literal quote in the
		    // pattern must be written as ''. A malformed pattern is returned unformatted.
		    return MessageFormat.format(pattern, (Object[]) args);
		}catch( IllegalArgumentException iae ) {
		    logger.log(Level.WARNING, iae.getMessage() );
		}
		return pattern;
    }
    
}
