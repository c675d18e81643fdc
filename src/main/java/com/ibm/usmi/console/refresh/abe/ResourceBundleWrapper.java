package com.ibm.usmi.console.refresh.abe;

import com.ibm.usmi.console.refresh.util.ResourceBundleRetriever;

import java.util.Locale;

/**
 *  This class is a wrapper class of the ResourceBundleRetriever class for
 * the Action Broker Engine. See ResourceBundleRetriever class for more
 * information.
 */
public class ResourceBundleWrapper {

   /**
    * Convenience method for getting a string from a properties file.
    */
   public static String getString(String key, Locale locale, String cntKey, String bundleName) {

      // Supplies this class's own class loader to the retriever, so every caller passes the same
      // loader whatever its own.
      return ResourceBundleRetriever.getString(key, locale, cntKey, bundleName, ResourceBundleWrapper.class.getClassLoader());
   }

   public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n"
      + "5724-I01\n"
      + "(C) Copyright IBM Corp. 2003.  All Rights Reserved. "
      + "US Government Users Restricted Rights - Use, duplication "
      + "or disclosure restricted by GSA ADP Schedule Contract "
      + "with IBM Corp.";
}
