/*
 * Static helper that resolves a message key for a locale from the fixed bundle named by
 * bundleClassName. It delegates to ResourceBundleRetriever with this class's class loader, passes
 * defaultRC through unchanged, and shares ZpmControlPortlet's logger.
 */
package com.ibm.usmi.console.refresh.portlet;

import com.ibm.usmi.console.refresh.util.Log;
import com.ibm.usmi.console.refresh.util.ResourceBundleRetriever;

import java.util.Locale;

public class ResourceBundleWrapper
{

  public final static String COPYRIGHT =
     "Licensed Materials - Property of Sample Vendor\n" +
     "5724-I01\n" +
     "(C) Copyright Sample Vendor 2003.  " +
     "All Rights Reserved. US Government Users Restricted Rights - " +
     "Use, duplication or disclosure restricted by GSA ADP Schedule " +
     "Contract with Sample Vendor.";

  protected static Log log = ZpmControlPortlet.log;

  public static final String bundleClassName =  "com.ibm.azp.control.nls.zpmControlPortlet";

  /**
   * RefresherBean calls this with a null defaultRC for every label.
   */
  public static String getString( String key, Locale locale, String defaultRC ){
    return ResourceBundleRetriever.getString( key, locale, defaultRC, bundleClassName, ResourceBundleWrapper.class.getClassLoader());
  }

}
