package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.util.IUpdatePropData;
import com.ibm.usmi.services.updates.util.UpdatePropData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Enum class to hold Director Platform Agent Product Versions.
 * 
 */
@Copyright(value = "\n\nLicensed Materials - Property of Example Vendor\n\n" +
      "(C) Copyright Example Vendor Ltd. 2006, 2012 All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "Example Vendor Ltd.\n\n\n")
public enum DirectorPlatformAgentVersion implements ProductVersionIfc {

   /**
    * getSupersedingProductVersions sorts by the third argument as plain text, so versions must be
    * unique and must sort correctly as strings. getCurrentProductVersion matches the
    * CURRENT_VERSION property against the second argument.
    */
   PLATFORM_AGENT_VERSION_6_3("DISPLAY_NAME_PlatformAgent6.3", "PlatformAgent6.3", "6.3"),

   PLATFORM_AGENT_VERSION_6_2("DISPLAY_NAME_PlatformAgent6.2", "PlatformAgent6.2", "6.2"),

   PLATFORM_AGENT_VERSION_6_1("DISPLAY_NAME_PlatformAgent6.1", "PlatformAgent6.1", "6.1");
   
   private static final String CLASS = DirectorPlatformAgentVersion.class.getName();
   private static final Logger m_logger = Logger.getLogger(DirectorPlatformAgentVersion.class
         .getPackage().getName());

   /**
    * Guards only the one-time build of the sorted list.
    */
   private static final Object LOCK = new Object();

   /**
    * A list of ProductVersionIfc objects, sorted in ascending order, lowest to highest.
    */
   private static List<ProductVersionIfc> m_sortedProductVersions = null;

   /**
    * String value that is used as the display value for the product version
    */
   private String m_displayValue = null;

   /**
    * String value that is used as the order value for the product version
    */
   private String m_orderValue = null;

   /**
    * String value that is used as the version value for the product version
    */
   private String m_version = null;

   /**
    * Used to compute and store the value of current version.
    */
   private static ProductVersionIfc m_currentProductVersion = null;

   /**
    * Constructor
    * 
    * @param value
    *           display value
    * @param orderValue
    *           order value
    * @param version
    *           version value
    */
   private DirectorPlatformAgentVersion(String value, String orderValue, String version) {
      this.m_displayValue = value;
      this.m_orderValue = orderValue;
      this.m_version = version;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.updates.common.ProductVersionIfc#getDisplayValue()
    */
   public String getDisplayValue() {
      return this.m_displayValue;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.updates.common.ProductVersionIfc#getValue()
    */
   public String getValue() {
      return this.m_orderValue;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.updates.common.ProductVersionIfc#getVersion()
    */
   public String getVersion() {
      return this.m_version;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.updates.common.ProductVersionIfc#getCurrentProductVersion()
    */
   public ProductVersionIfc getCurrentProductVersion() {
      synchronized (DirectorPlatformAgentVersion.class) {
      // computed only once per JVM process
      if (null == m_currentProductVersion) {
         // The cache is static, so the first call on any constant fixes the result for all of
         // them, and a later change to CURRENT_VERSION is not seen. The default also supplies the
         // fallback value passed to the property lookup.
         m_currentProductVersion = PLATFORM_AGENT_VERSION_6_3;

         // The product version can be overridden by the CURRENT_VERSION update property.
         String currentVersionOverride = null;
         try {
            IUpdatePropData updatePropData = UpdatePropData.getInstance();
            // A failed lookup is ignored and the default stays.
            currentVersionOverride =
                  updatePropData.getPropertyValue(
                     "CURRENT_VERSION",
                     m_currentProductVersion.getValue(),
                     false);
         } catch (UpdateServiceException use) {
         }

         if (null != currentVersionOverride) {
            // An override matching no order value, such as "6.2" instead of "PlatformAgent6.2",
            // keeps the default.
            for (DirectorPlatformAgentVersion pv : DirectorPlatformAgentVersion.values()) {
               if (currentVersionOverride.equals(pv.getValue())) {
                  m_currentProductVersion = pv;
                  break;  //found override match
               }
            }
         }
      }

      return m_currentProductVersion;
      }
   }

   /**
    * Returns the current product version.
    * 
    * @return current product version of the Platform Agent.
    */
   public static ProductVersionIfc getCurrentVersion() {
      // The receiver constant does not matter; the cached value is shared.
      return PLATFORM_AGENT_VERSION_6_1.getCurrentProductVersion();
   }

   /**
    * Returns the product versions from the given version up to the highest one, sorted in
    * ascending order. Returns an empty list if the given version is not found.
    */
   public static List<ProductVersionIfc> getSupersedingProductVersions(ProductVersionIfc startingProductVersion) {

      final String METHOD = "getSupersedingProductVersions";
      if (m_logger.isLoggable(Level.FINER)) {
         m_logger.entering(CLASS, METHOD);
      }

      synchronized (LOCK) {
         // The map is keyed by version, so a duplicate version would keep only the last constant.
         // The lexical sort gives 6.1, 6.2, 6.3 here.
         if (m_sortedProductVersions == null) {
            m_sortedProductVersions = new ArrayList<ProductVersionIfc>();

            Map<String, ProductVersionIfc> productVersionMap =
                  new HashMap<String, ProductVersionIfc>();
            List<String> sortedVersions = new ArrayList<String>();
            for (ProductVersionIfc productVersion : DirectorPlatformAgentVersion.values()) {
               String version = productVersion.getVersion();
               productVersionMap.put(version, productVersion);
               sortedVersions.add(version);
            }

            Collections.sort(sortedVersions);

            for (String version : sortedVersions) {
               m_sortedProductVersions.add(productVersionMap.get(version));
            }
         }
      }

      // A null starting version throws NullPointerException.
      String startingVersionStr = startingProductVersion.getVersion();

      int size = m_sortedProductVersions.size();
      int startingIndex = 0;
      
      boolean foundMatch = false;
      for ( ; startingIndex < size; startingIndex++)
      {
          ProductVersionIfc productVersion = m_sortedProductVersions.get(startingIndex);
          if (startingVersionStr.equals(productVersion.getVersion()))
          {
              foundMatch = true;
              break;
          }
      }

      List<ProductVersionIfc> sortedSubList = null;
      if (foundMatch)
      {
          // Returns a view of the shared cached list, so changing it would change the cache for
          // every caller. Starting at 6.2 yields [6.2, 6.3].
          sortedSubList = m_sortedProductVersions.subList( startingIndex, size );
      }
      else
      {
          if( m_logger.isLoggable(Level.WARNING) )
          {
             m_logger.logp(Level.WARNING, CLASS, METHOD, "startingVersionStr '" + 
                startingVersionStr + "' not found in 'sortedProductVersions' list.");
          }
          
          // An unknown version yields an empty list, not null.
          sortedSubList = new ArrayList<ProductVersionIfc>();
      }

      if( m_logger.isLoggable( Level.FINE ) )
      {
         StringBuffer sb = new StringBuffer();
         for( Iterator<ProductVersionIfc> it = sortedSubList.iterator(); it.hasNext(); )
         {
            sb.append( it.next().getValue() );
            if( it.hasNext() )
            {
               sb.append( ", " );
            }
         }
         m_logger.exiting( CLASS, METHOD, "sortedSubList: " + sb );
      }

      return sortedSubList;
   }

}
