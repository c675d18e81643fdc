package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
This class reads an externally provided properties file which provides global control over RMON operation.
The file is read from the TWG data directory.

@see Properties
*/

@Copyright ("\n\nLicensed Materials - Property of Example Vendor" +
        "\n\n(C) Copyright Example Vendor Ltd. 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or" +
        "\ndisclosure restricted by GSA ADP Schedule Contract with" +
        "\nExample Vendor Ltd.\n\n\n")


public class RmonProperties
        implements RmonConstants {

        // Reset from the property file if known, otherwise set here

// -------- Variable definitions
    private static String
        cRoot,                                      // Root in MIB where tree is to go
        cLanguage;                                  // Language code as trad. ISO en, fr, etc

    // cSampleRate defaults to SAMPLE_RATE_MS, in milliseconds. cSamples defaults to
    // HISTORY_ENTRIES.
    private static int
        cSampleRate,                                // Sample time i.e. wait time
        cSamples;                                   // Samples over time

    private static boolean
        cRasEnable,                                 // Turn on RAS tracing
        cFindAll,                                   // Exhaustive search
        cFilterObjects,                             // Filter the objects (thus removing some objects)
        cExtraCounters,                             // Place counters into the tree below selected nodes
        cContainNodes,                              // Whether to place counters into nodes
        cHideScalarZero,                           // Hide a scalar with value zero
        cContainCounters,                           // Whether to place counters into leaves
        cDecodeIntegers,                            // Remap constant bits and pieces in integers?
        cTextIntegers,                              // Option to textify all integers
        cFormatOctets,                              // Heuristically format octets into hex digits
        cInterpretPaths;                            // Interpret various paths to text for readability

    // -------- Default values
    private static String
        ROOT = "1.3.6.1.2.1",                       // MIB root, MIB-II
        LANGUAGE = "en_US";                         // Global language code.

    private static int
        SAMPLE_RATE_MS = 5000,                      // RMON sampling rate
        HISTORY_ENTRIES = 60;                       // RMON sampling history

    private static boolean
        RAS_ENABLE = false,                         // Whether to enable RAS; see also Logger below
        FIND_ALL = false,                           // Find every node in the tree?
        FILTER_OBJECTS = true,                      // Filter the displayed objects
        CONTAIN_NODES = false,                      // Whether to place counters into nodes
        CONTAIN_COUNTERS = false,                   // Whether to place counters into leaves
        EXTRA_COUNTERS = true,                      // Whether to extend the counters
        HIDE_SCALAR_ZERO = true,                   // Hide a scalar datapoint with value zero
        DECODE_INTEGERS = true,                     // Decode integers into their text forms
        TEXT_INTEGERS = false,                      // By default do not do this!
        FORMAT_OCTETS = true,                       // Format the octets in hexidecimal?
        INTERPRET_PATHS = true;                     // Option to interpret the paths

    // -------- File settings
    private static String
        PROPERTY_FILE = "RmonSubSys.properties";

    // Taken from this class's package, so the logger name follows the package.
    public static final String
            PACKAGE_NAME = RmonProperties.class.getPackage().getName();

    public static Logger
            logger = null;

    static {
            // This block must stay before the one that loads properties, because getProperties
            // calls logger.isLoggable during class initialization.
            try {
                    logger = Logger.getLogger(PACKAGE_NAME);
            } catch (Exception e) {
                    System.err.println("Logger " + RmonProperties.PACKAGE_NAME + " could not be created because of exception" + e.toString());
            }
    }
   
        static {
        // Runs once, at class load. The defaults and PROPERTY_FILE are plain static fields set in
        // textual order. Moving them below this block would hand getProperties zeros, false and
        // null.
        setProperties(PROPERTY_FILE);
}

/**
Package-private constructor in place of the default constructor.
*/
RmonProperties()
{
        // Package-private. All state is static, so instances carry nothing.
        super();
}

/**
Set the properties.

@param fileName the name of the properties file within the TWG data directory.
*/
public static void
setProperties(String fileName)
{
    // Created before getProperties runs, so the adapter's flag reflects the setting in force
    // before this load. On the first load that is false, and the debug and exit calls below follow
    // it.
    RasAdapter ra = RasAdapter.entry("RmonProperties", "setProperties", "");

    // Starts empty. Any key not loaded falls back to its default in getProperties.
    Properties aPty = new Properties();

        // Load up the values from the property file
    String propertyFileName = TWGEnvironment.getDataDirectory() + File.separator + fileName;

    // With the default name, this reads RmonSubSys.properties in the TWG data directory. A missing
    // or unreadable file is logged, not rethrown. Keys read before a failure are kept and the rest
    // take defaults.
    try {
        FileInputStream
          fis = new FileInputStream(new File(propertyFileName));
        try {
            aPty.load(fis);
        } finally {
            fis.close();
        }
    } catch (IOException e) {
        ra.error("Error loading file " + propertyFileName, e);
    }

    // Runs whether or not the load succeeded, so every field is always assigned.
    getProperties(aPty);

    if (ra.isReg())
            ra.debug(showAll());

    ra.exit();
}

/**
Perform the actual loading of properties.  If a value is given, it overrides the default.

@param aPty properties normally from a file
*/
public static void
getProperties(Properties aPty)
{
       // Load values from the properties file, or default.

    cRoot = aPty.getProperty("Root", ROOT);
    // For String keys the default applies only when the key is absent. "Root=" with no value
    // yields an empty string.
    cLanguage = aPty.getProperty("Language", LANGUAGE);

    // A missing key gives null, which parseInt rejects, so the default applies. Zero and negative
    // numbers are accepted as given.
    cSampleRate = decode(aPty.getProperty("SampleRate"), SAMPLE_RATE_MS);
    cSamples = decode(aPty.getProperty("Samples"), HISTORY_ENTRIES);

        // FINEST logging also turns on RAS
    cRasEnable = decode(aPty.getProperty("RasEnable"), RAS_ENABLE) || logger.isLoggable(Level.FINEST);

    // Only the exact lower-case words true and false, after trimming, override a flag. "True" or
    // "yes" leave the default.
    cFindAll = decode(aPty.getProperty("FindAll"), FIND_ALL);
    cFilterObjects = decode(aPty.getProperty("FilterObjects"), FILTER_OBJECTS);
    cDecodeIntegers = decode(aPty.getProperty("DecodeIntegers"), DECODE_INTEGERS);
    cTextIntegers = decode(aPty.getProperty("TextIntegers"), TEXT_INTEGERS);    
    cFormatOctets = decode(aPty.getProperty("FormatOctets"), FORMAT_OCTETS);    
    cExtraCounters = decode(aPty.getProperty("ExtraCounters"), EXTRA_COUNTERS);
    cContainNodes = decode(aPty.getProperty("ContainNodes"), CONTAIN_NODES);
    cContainCounters = decode(aPty.getProperty("ContainCounters"), CONTAIN_COUNTERS);
    cHideScalarZero = decode(aPty.getProperty("HideScalarZero"), HIDE_SCALAR_ZERO);
    cInterpretPaths = decode(aPty.getProperty("InterpretPaths"), INTERPRET_PATHS);

    }

    /**
     Decode a simple integer with a default value.

    @param s String
     @param defaultValue int
       @return int
    */

   public
    static
    final int decode(String s, int defaultValue)
    {
      // Not trimmed, unlike the boolean form. A value with trailing spaces, or one outside the int
      // range, falls back to the default.
      try {
        return Integer.parseInt(s);
      }
      catch (NumberFormatException e) {
        return defaultValue;
      }
    }

    /**
     Decode a boolean with a default value.  Only true and false are recognized, all other return the default.

    @param s String
     @param defaultValue boolean
       @return boolean
    */

   public
    static
    final boolean decode(String s, boolean defaultValue)
    {
      // An absent key arrives as null.
      if (s == null)
        return defaultValue;

      s = s.trim();

      // Comparison is case-sensitive.
      if (s.equals("true"))
        return true;

      if (s.equals("false"))
        return false;

      return defaultValue;
    }

    /**
     Return the value of the local variable.

       @return String
    */

   public
    static
    final String getRoot()
    {
      // Defaults to the same MIB-II prefix as RmonConstants.MIB.
      return cRoot;
    }

    /**
     Return the value of the local variable.

       @return int
    */

   public
    static
    final int getSampleRate()
    {
      return cSampleRate;
    }

    /**
     Return the value of the local variable.

       @return int
    */

   public
    static
    final int getSamples()
    {
      return cSamples;
    }

    /**
     Return the value of the local variable.

       @return boolean
    */

   public
    static
    final boolean getRasEnable()
    {
      // Read by every RasAdapter construction.
      return cRasEnable;
    }

    /**
     Return the value of the local variable.

       @return boolean
    */

   public
    static
    final boolean getFindAll()
    {
      return cFindAll;
    }

    /**
     Return the value of the local variable.

       @return boolean
    */

   public
    static
    final boolean getFilterObjects()
    {
      return cFilterObjects;
    }

    /**
     Return the value of the local variable.

       @return boolean
    */

   public
    static
    final boolean getExtraCounters()
    {
      return cExtraCounters;
    }

    /**
     Return the value of the local variable.

       @return boolean
    */

   public
    static
    final boolean getContainNodes()
    {
      return cContainNodes;
    }

    /**
     Return the value of the local variable.

       @return boolean
    */

   public
    static
    final boolean getContainCounters()
    {
      return cContainCounters;
    }
    
      /**
     Return the value of the local variable.

       @return boolean
    */
    
   public
    static
    final boolean getHideScalarZero()
    {
      return cHideScalarZero;
    }
   

    /**
     Return the value of the local variable.

       @return boolean
    */

   public
    static
    final boolean getDecodeIntegers()
    {
      return cDecodeIntegers;
    }

    /**
     Return the value of the local variable.

       @return boolean
    */

   public
    static
    final boolean getTextIntegers()
    {
      return cTextIntegers;
    }
    
    /**
    Return the value of the local variable.

      @return boolean
   */

  public
   static
   final boolean getFormatOctets()
   {
     return cFormatOctets;
   }


    /**
     Return the value of the local variable.

       @return boolean
    */

   public
    static
    final boolean getInterpretPaths()
    {
      return cInterpretPaths;
    }

    /**
     Return the value of the local variable.

       @return String
    */

   public
    static
    final String getLanguage()
    {
      return cLanguage;
    }

    // One-line summary, logged by setProperties when debug tracing is on.
    public static String showAll()                  //***// dbg method
{
    return "Root="+ getRoot() +                                                //***// tree root
        " SampleRate="+ getSampleRate() +                                      //***// sampling rate
        " Samples="+ getSamples() +                                            //***// number of samples
        " RasEnable="+ getRasEnable() +                                        //***// rasEnable
        " FindAll="+ getFindAll() +                                            //***// find all datapoints in tree
        " FilterObjects="+ getFilterObjects() +                                //***// filter objects
        " ExtraCounters="+ getExtraCounters() +                                //***// Extra counters are included in the tree
        " ContainNodes="+ getContainNodes() +                                  //***// Counters placed into nodes
        " ContainCounters="+ getContainCounters() +                            //***// Counters placed into leaves
        " DecodeIntegers="+ getDecodeIntegers() +                              //***// Decode integers
        " TextIntegers="+ getTextIntegers() +                                  //***// Translate all of the integers to text
        " FormatOctets="+ getFormatOctets() +                                  //***// Format octets
        " InterpretPaths="+ getInterpretPaths() +                              //***// Interpret paths
        " Language="+ getLanguage();                                           //***// language
}
}
