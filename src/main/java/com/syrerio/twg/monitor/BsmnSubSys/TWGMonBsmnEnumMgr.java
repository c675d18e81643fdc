/*
 * Looks up per-attribute metadata in extension property files and loads localized enum strings
 * from resource bundles. An attribute path maps to a properties file named after its extension
 * root, and each key is a type prefix followed by the node name. The writable data directory is
 * searched before the read-only product-data directory. Enum string sets that are found are cached
 * per attribute and locale in enumCache. Both directory paths are static and set by the
 * constructor, so the most recent instance's paths apply to all instances.
 */
package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.TWGMonAttributePath;
import com.syrerio.twg.monitor.TWGMonEnumStrings;
import com.syrerio.twg.monitor.TWGMonLocale;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved." +
           "\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule " +
           "Contract with\nIBM Corp.\n\n\n")
public class TWGMonBsmnEnumMgr {
   private static final String PATH_SEPERATOR = ".";
   private static final String PROPERTIES_EXTENSION = ".properties";
   /**
    * Each type prefix ends in the separator, so the ENUM key for node "cpu" is "ENUM.cpu".
    */
   private static final String COMMENT_TYPE = "COMMENT" + PATH_SEPERATOR;
   private static final String ENUM_TYPE = "ENUM" + PATH_SEPERATOR;
   private static final String FORMAT_TYPE = "FORMAT" + PATH_SEPERATOR;
   private static final String HELP_TYPE = "HELP" + PATH_SEPERATOR;
   private static final String THRESH_TYPE = "THRESH" + PATH_SEPERATOR;
   private static final String UNITS_TYPE = "UNITS" + PATH_SEPERATOR;
   /**
    * Taken relative to the root directory and ending in a separator, so a file name can be
    * appended directly.
    */
   private static final String READ_ONLY_DATA_PATH = "proddata" + File.separator;
   private static final String DEFAULT_SYSTEM_PATH = ".." + File.separator;

   /**
    * Empty until the first instance is built; getPropFileName would then yield a path relative to
    * the working directory.
    */
   private static String   gDataPath = "";
   private static String   gProdDataPath = "";
   private static ServiceNode helperServiceNode = null;
   /**
    * Maps attribute-plus-locale cache names to TWGMonEnumStrings; it is not synchronized here.
    */
   StringSortSet enumCache = null;

   public TWGMonBsmnEnumMgr(ServiceNode hNode)
   {  
      if (TWGRas.isDebugEnabledH(512L))
         TWGRas.entryExitH(512L, "TWGMonBsmnEnumMgr.constructor: called");
      
      helperServiceNode = hNode;
  
      // The trailing separator is needed because getPropFileName appends the extension root
      // directly.
      gDataPath = TWGEnvironment.getDataDirectory() + File.separator;
      gProdDataPath = TWGEnvironment.getRootDirectory() + File.separator + READ_ONLY_DATA_PATH;
      
      enumCache = new StringSortSet();
   }

   /**
    * hasEnumStrings - figures out if the specified attribute has enum strings associated with it.
    *
    * @param   abPath   attribute for which enum strings are being requested
    * @param   nodeName   node name for the enum strings
    *
    * @return "true" if the enum strings exist, otherwise "false"
    **/   
   public boolean hasEnumStrings(TWGMonBsmnAttributePath abPath, String nodeName)
   {
      if (TWGRas.isDebugEnabledH(512L))
         TWGRas.entryH(512L, "TWGMonBsmnEnumMgr.hasEnumStrings: called with abPath=" + abPath.toString() + ", nodeName=" + nodeName);
      
      // Null means there is no ENUM entry in either file, or neither file could be read.
      boolean brc = (null != getProperty(abPath, nodeName, ENUM_TYPE));
      
      if (TWGRas.isDebugEnabledH(512L))
         TWGRas.exitH(512L, "TWGMonBsmnEnumMgr.hasEnumStrings: returning brc=" + brc);
      
      return brc;
   }

   public TWGMonEnumStrings getEnumStringsByLocale(TWGMonAttributePath aPath, Locale locale)
   {     
      String localeStr = new String(TWGMonLocale.getStringFromLocale(locale)); 

      if (TWGRas.isDebugEnabledH(512L))
         TWGRas.entryH(512L, "TWGMonBsmnEnumMgr.getEnumStringsByLocale: called with aPath=" + aPath.toString() + ", locale=" + localeStr );
      
      TWGMonEnumStrings enumStr = null;
      // create a unique cache name, use the for a quick check to see if enum strings
      // already exist for this locale
      String uniqueCacheName = new String(aPath.toDottedString()+PATH_SEPERATOR+localeStr); 
      
      String bundleFileName = null;
      
      enumStr = (TWGMonEnumStrings) enumCache.GetObject(uniqueCacheName);
      // Only successful lookups are cached, so a miss rereads the property files on every call.
      if (null == enumStr) {
         TWGMonBsmnAttributePath abPath = new TWGMonBsmnAttributePath(aPath);
         String nodeName = abPath.getNodeName();
      
         // Check if the enum strings exist   
         bundleFileName = getProperty(abPath, nodeName, ENUM_TYPE);
         if (null != bundleFileName) {
            // The ENUM property value serves as the bundle base name.
            enumStr = getBundleStrings(bundleFileName, locale);
            // found a non-null enumStr, make sure that TWGMonBsmnEnumMgr remembers it
            if (null != enumStr) {
               // AddUpdate replaces any entry already held under this name.
               enumCache.AddUpdate(uniqueCacheName, enumStr);
            }
         }
         if (TWGRas.isDebugEnabledH(512L))
            TWGRas.exitH(512L, "TWGMonBsmnEnumMgr.getEnumStringsByLocale: returning enumStr=" + enumStr);
      } else {
         if (TWGRas.isDebugEnabledH(512L))
            TWGRas.exitH(512L, "TWGMonBsmnEnumMgr.getEnumStringsByLocale: returning cached enumStr=" + enumStr);
      }      
      return enumStr;
   }

   /**
    * getEnumBundle - figures out if the specified attribute has enum strings associated with it.
    *
    * @param   aPath   attribute for which enum strings are being requested
    *
    * @return The resource bundle file name (unqualified) containing enum strings, otherwise "null"
    **/   
   public String getEnumBundle(TWGMonAttributePath aPath)
   {
      if (TWGRas.isDebugEnabledH(512L))
         TWGRas.entryH(512L, "TWGMonBsmnEnumMgr.getEnumBundle aPath=" + aPath.toString());
      
      String bundleFileName = null;
      
      // Unlike getEnumStringsByLocale, this is not cached and reads the property files on every
      // call.
      TWGMonBsmnAttributePath abPath = new TWGMonBsmnAttributePath(aPath);
      String nodeName = abPath.getNodeName();
      
      // Check if the enum strings exist   
      bundleFileName = getProperty(abPath, nodeName, ENUM_TYPE); 
      
      if (TWGRas.isDebugEnabledH(512L))
         TWGRas.exitH(512L, "TWGMonBsmnEnumMgr.getEnumBundle: resource bundle file name=" + bundleFileName);
      
      return bundleFileName;
   }

   /**
    * getThresholdTemplateFilename - get the name of the threshold template, which is
    * associated with the specified attribute.
    * 
    * @param  aPath   attribute for which a threshold template is being requested
    *
    * @return The name (unqualified) of the threshold template file, otherwise "null"
    **/   
   public String getThresholdTemplateFilename(TWGMonAttributePath aPath)
   {
      if (TWGRas.isDebugEnabledH(512L))
         TWGRas.entryH(512L, "TWGMonBsmnEnumMgr.getThresholdTemplateFilename aPath=" + aPath.toString());
      
      String templateFileName = null;
      
      TWGMonBsmnAttributePath abPath = new TWGMonBsmnAttributePath(aPath);
      String nodeName = abPath.getNodeName();
      
      // Check if a threshold template exists
      templateFileName = getProperty(abPath, nodeName, THRESH_TYPE);
      
      if (TWGRas.isDebugEnabledH(512L))
         TWGRas.exitH(512L, "TWGMonBsmnEnumMgr.getThresholdTemplateFilename: template filename=" + templateFileName);
      
      return templateFileName;
   }
   
   private String getPropFileName(TWGMonBsmnAttributePath abPath, String dataPath)
   {
      String root = null;
      String filename = null;
      
      if (TWGRas.isDebugEnabledH(512L))
         TWGRas.entryH(512L, "TWGMonBsmnEnumMgr.getPropFileName: called with abPath=" + abPath.toString());
      
      root = abPath.getExtensionRoot();
      // A null extension root gives a null file name, which getProperty(String, ...) treats as not
      // found.
      if (root != null) {         
         // For example, dataPath "/d/" and root "x" give "/d/x.properties".
         filename = new String(dataPath);
         filename += root;
         filename += PROPERTIES_EXTENSION;
      }
      
      if (TWGRas.isDebugEnabledH(512L))
         TWGRas.exitH(512L, "TWGMonBsmnEnumMgr.getPropFileName: returning filename=" + filename);
      
      return filename;
   }
   
   private String getProperty(TWGMonBsmnAttributePath abPath, String nodeName, String propType)
   {
      String value = null;
      
      // An entry in the data directory takes precedence. The product-data file is tried only when
      // the value is null, because the key is absent or the file is missing or unreadable.
      value = getProperty(getPropFileName(abPath, gDataPath), nodeName, propType);
      if (null == value)
         value = getProperty(getPropFileName(abPath, gProdDataPath), nodeName, propType);

      return value;
   }
   
   private String getProperty(String filename, String nodeName, String propType)
   {
      // The file is loaded again on each call; nothing read here is kept.
      Properties aPty = new Properties();
      InputStream aStream = null;
      String value = null;
      
      if (TWGRas.isDebugEnabledH(512L))
         TWGRas.entryH(512L, "TWGMonBsmnEnumMgr.getProperty: called with filename=" + filename + ", nodeName=" + nodeName + ", propType=" + propType);
      
      if (filename != null)
      {
         try {
            // A missing file throws FileNotFoundException, an IOException, which lands in the
            // catch and leaves value null.
            aStream = new FileInputStream(filename);
            if (aStream != null) {
               aPty.load(aStream);
               String key = propType + nodeName;
               if (TWGRas.isDebugEnabledH(512L))
                  TWGRas.debugH(512L, "TWGMonBsmnEnumMgr.getProperty: getting value for key=" + key);
               value = aPty.getProperty(key);
               aStream.close();
               // The stream is cleared after closing so the finally block does not close it a
               // second time.
               aStream = null;
            } else {
               if (TWGRas.isDebugEnabledH(512L))
                  TWGRas.debugH(512L, "TWGMonBsmnEnumMgr.getProperty: property file load failed for filename=" + filename);
            }
         } catch (IOException ioe) {
            if (TWGRas.isDebugEnabledH(512L))
               TWGRas.debugH(512L, "TWGMonBsmnEnumMgr.getProperty: caught IOException=" + ioe);
         } finally {
            // This closes the stream only when load or getProperty threw before the normal close.
            if (aStream != null) {
               try {
                  aStream.close();
               } catch (IOException cioe) {
                  if (TWGRas.isDebugEnabledH(512L))
                     TWGRas.debugH(512L, "TWGMonBsmnEnumMgr.getProperty: caught IOException on close=" + cioe);
               }
            }
         }
         
      }
      aPty = null;
      
      if (TWGRas.isDebugEnabledH(512L))
         TWGRas.exitH(512L, "TWGMonBsmnEnumMgr.getProperty: returning value=" + value);
      
      return value;
   }
   
   private TWGMonEnumStrings getBundleStrings(String fileName, Locale locale)
   {
      if (TWGRas.isDebugEnabledH(512L))
         TWGRas.entryH(512L, "TWGMonBsmnEnumMgr.getBundleStrings: called with fileName=" + fileName + ", Locale=" + locale.toString());
      
      // The set starts empty, and the method returns null unless at least one entry is added.
      TWGMonEnumStrings enumStr = new TWGMonEnumStrings(locale);
      
      MultiLocaleBundle bundle = null;

      try {
         // If the bundle cannot be built, bundle stays null and the method falls through to the
         // count check, which returns null.
         bundle = new MultiLocaleBundle( fileName );
      } catch (MissingResourceException mre) {
         TWGRas.error(512L, "TWGMonBsmnEnumMgr.getBundleStrings: caught exception creating MultiLocaleBundle for fileName=" + fileName);
         TWGRas.error(512L, "TWGMonBsmnEnumMgr.getBundleStrings: MissingResourceException=" + mre); 
      }

      if ( null != bundle) {
         try {
            ResourceBundle resBundle = bundle.GetBundleForLocale( locale );

            Enumeration propEnum = null;
            String key = null;
            String value = null;

            // Keys come from the locale's ResourceBundle, while values are fetched through the
            // MultiLocaleBundle with "" as the default. Keys that are empty or whose value is
            // empty are skipped.
            propEnum = resBundle.getKeys();
            while ( propEnum.hasMoreElements() ) {
               key = (String)propEnum.nextElement();
               if (!key.equals("")) {
                  value = bundle.getString(locale, key, "");
                  if (!value.equals(""))
                     enumStr.addEnumStr(key, value);
               }
               key = null;
               value = null;
            }
         } catch (MissingResourceException mre) {
            TWGRas.error(512L, "TWGMonBsmnEnumMgr.getBundleStrings: caught exception getting ResourceBundle for fileName=" + fileName  + ", locale=" + locale.toString());
            TWGRas.error(512L, "TWGMonBsmnEnumMgr.getBundleStrings: caught MissingResourceException mre=" + mre);
         }
      }
      
      // An empty set becomes null, so neither callers nor enumCache ever receive an empty
      // TWGMonEnumStrings.
      if (( 0 == enumStr.getEnumStrCount()) )
        enumStr = null;
         
      if (TWGRas.isDebugEnabledH(512L))
         TWGRas.exitH(512L, "TWGMonBsmnEnumMgr.getBundleStrings: returning enumStr=" + enumStr);
      
      return enumStr;
   }
}
