package com.ibm.usmi.console.refresh.util;

import java.util.Locale;

/**
 * This class wraps the retrieval of a ResourceBundleText so that the bundle
 * name doesn't have to be passed by callers.
 */
public class ResourceBundleWrapper {
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5724-I01\n(C) Copyright Example Corp. 2003.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	public final static String bundleClassName =
		"com.ibm.usmi.console.refresh.util.nls.Messages";

	public static String getString(String key, Locale locale,String defaultValue){
		return ResourceBundleRetriever.getString(key,locale,defaultValue,bundleClassName, ResourceBundleWrapper.class.getClassLoader());
	}
}
