/*
 * Turns message keys into localized text from the IPCDistributorResources bundle, loaded in the
 * default server locale. IPCDistributorTools uses it to build its log messages.
 */
package com.ibm.director.updates.legacy.distribution.IPCDistributor;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n" +
	    "\n" +
	    "Licensed Materials - Property of Sample Systems Inc.\n" +
	    "\n" +
	    "(C) Copyright Sample Systems Inc. 2011 All Rights Reserved.\n" +
	    "\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "Sample Systems Inc.\n" +
	    "\n" +
	    "\n")
public class IPCDistributorUtils{

	private final static String CLASSNAME = "IPCDistributorUtils";
	final static Logger Log = Logger.getLogger("com.ibm.director.updates.legacy.distribution.IPCDistributor");


	//used for get value labels
	public static String getResourceString(String key){
		final String METHOD = "getResourceString";

		// The bundle is requested on every call under a fixed base name. ResourceBundle caches
		// loaded bundles, so repeated calls do not reload it.
		ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.director.updates.legacy.distribution.IPCDistributor"
								+".IPCDistributorResources", UpdateServicesConstants.DEFAULT_SERVER_LOCALE);

		if(key==null) {
			Log.logp(Level.WARNING, CLASSNAME, METHOD, "Can't find the resource string '"+key+"' is null");
		}
		try {
			// A key missing from the bundle comes back as itself, so if "UPDATE_FOUND" is absent
			// the caller gets "UPDATE_FOUND" and the log line still reads.
			return (bundle==null)?key:bundle.getString(key);
		}
		catch (MissingResourceException e) {
			Log.logp(Level.WARNING, CLASSNAME, METHOD, "Can't find the resource string '"+key+"'", e);
			return key;
		}

	}



}
