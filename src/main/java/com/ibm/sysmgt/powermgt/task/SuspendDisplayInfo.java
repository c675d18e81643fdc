/*
 * Supplies the localized title and description for the suspend task. getTitle and getDescription
 * each pick a resource bundle for the requested locale, look up a fixed key, and return the text.
 * On any failure they log a warning and return null. getContextChooserDescription reuses the
 * description.
 */
package com.ibm.sysmgt.powermgt.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.plugin.PowerMgmtPlugin;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SuspendDisplayInfo implements ITaskDisplayInfo
{
	static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private final static String CLASS_NAME = SuspendDisplayInfo.class.toString();
	private static Logger logger = PowerMgmtPlugin.getLogger();

	
	/**
	 * Bundle key for the description text; getTitle uses TITLE_KEY from the same bundle.
	 */
	private static final String DESCRIPTION_KEY = "Suspend.Description";	//$NON-NLS-1$
	private static final String TITLE_KEY = "Suspend.Title";
	

	public String getContextChooserDescription(Locale i_locale) 
	{
		// The chooser shows the same text as getDescription, so it also returns null when lookup
		// fails.
		return getDescription(i_locale);
	}

	
	
	/* Returns a description of the task. 
	 * 
	 * @return java.lang.String Returns a description of the task, or null if the resource could not be loaded.
	 * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getDescription(java.util.Locale)
	 */
	public String getDescription(Locale i_locale) 
	{
	    final String METHOD_NAME = "getDescription";
		if(logger.isLoggable(Level.FINER)){
			logger.entering(CLASS_NAME, METHOD_NAME, i_locale);
		}
		
		ResourceBundle bundle = null;
		String str = null;
		try 
		{
			// This is a reference comparison, not equals, so an equal but distinct Locale object
			// still loads the named bundle. A null locale makes getBundle throw
			// NullPointerException, which the catch below turns into a null result.
			if(i_locale != Locale.getDefault())
				bundle = ResourceBundle.getBundle("com.ibm.sysmgt.powermgt.task.PowerMgmtTaskResource", i_locale);
			else
				bundle = PowerMgmtPlugin.getDefaultResourceBundle();

			// getString throws MissingResourceException when the key is absent, so str stays null.
			str = bundle.getString(DESCRIPTION_KEY);
		} 
		catch(Exception e) 
		{					
			// Catching Exception covers both a missing bundle and a missing key; the caller gets
			// null rather than an exception.
			if(logger.isLoggable(Level.WARNING)){
				logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "no resourceBundle locale = " + i_locale + " message: " + e);
			}
		}

		if(logger.isLoggable(Level.FINER)){
			logger.exiting(CLASS_NAME, METHOD_NAME, str);
		}
		return str;
	}

	/* Returns the title of the task that is displayed in the User Interface. 
	 * 
	 * @return java.lang.String Returns the title of the task, or null if the resource could not be loaded.
	 * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getTitle(java.util.Locale)
	 */	
	public String getTitle(Locale i_locale) 
	{
	    final String METHOD_NAME = "getTitle";
		if(logger.isLoggable(Level.FINER)){
			logger.entering(CLASS_NAME, METHOD_NAME, i_locale);
		}
		
		ResourceBundle bundle = null;
		String str = null;
		try 
		{
			// Same locale check as getDescription, so both methods resolve bundles identically.
			if(i_locale != Locale.getDefault())
				bundle = ResourceBundle.getBundle("com.ibm.sysmgt.powermgt.task.PowerMgmtTaskResource", i_locale);
			else
				bundle = PowerMgmtPlugin.getDefaultResourceBundle();

			str = bundle.getString(TITLE_KEY);
		} 
		catch(Exception e) 
		{			
			if(logger.isLoggable(Level.WARNING)){
				logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "no resourceBundle locale = " + i_locale + " message: " + e);
			}
		}

		if(logger.isLoggable(Level.FINER)){
			logger.exiting(CLASS_NAME, METHOD_NAME, str);
		}
		
		return str;
	}
}
