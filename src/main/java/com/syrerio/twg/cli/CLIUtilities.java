/*
 * Resolves command-line targeting options into managed objects, groups, tasks and subtasks, and
 * turns the errors and warnings recorded in a CLIUtilitiesPkg into localized messages and exit
 * codes. processMOTargeting picks one targeting source and rejects conflicting options. It then
 * hands the work to a getManagedObjectsBy* resolver that fills a CLIUtilitiesPkg, and sorts the
 * resulting object list by name. A caller then passes that package to processPkgOutputCodes, which
 * runs processFailures, processErrors and, in verbose mode, processWarnings. Text lists are split
 * by parseDelimitedList, which honours backslash-escaped commas and line breaks. The only shared
 * mutable state is the resource bundle cache, which is guarded by the synchronized getBundle.
 */
package com.syrerio.twg.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGFilter;
import com.syrerio.twg.engine.TWGGroupCategory;
import com.syrerio.twg.engine.TWGJob;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGManagedObjectSet;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGBooleanArray;
import com.syrerio.twg.libs.TWGByte;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGDate;
import com.syrerio.twg.libs.TWGDouble;
import com.syrerio.twg.libs.TWGDoubleArray;
import com.syrerio.twg.libs.TWGFloat;
import com.syrerio.twg.libs.TWGFloatArray;
import com.syrerio.twg.libs.TWGFormattedString;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGIntegerArray;
import com.syrerio.twg.libs.TWGLocaleSpecificString;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.libs.TWGShort;
import com.syrerio.twg.libs.TWGShortArray;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.libs.UserIDSecurity;

import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A collection of utility methods used by classes within this package.
 * <br>
 * The CLIUtilities class is comprised of several methods that are useful for
 * processing data used by classes within this package, such as targeting and
 * task information.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" +
           "(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Example Vendor.\n\n\n")
final public class CLIUtilities
{
   /**
    * Package of this class. Its name is used as the logger name below, so any class that asks for
    * a logger with the same package name shares one Logger and one level setting.
    */
   private static final Package PACKAGE_NAME = CLIUtilities.class.getPackage();
   /**
    * Fully qualified class name, passed as the source class in every entering, exiting and logp
    * call.
    */
   private static final String CLASS_NAME = CLIUtilities.class.getName();
   private static final Logger logger = Logger.getLogger(CLIUtilities.PACKAGE_NAME.getName());

// Constants and Variables
   public static final String commLanguageBundle = "com.syrerio.twg.cli.nls.CLICommonNLS";
   /**
    * Two-level bundle cache: a bundle name maps to an inner map from Locale.toString() (for
    * example "en_US") to the loaded ResourceBundle. Both maps are raw, unsynchronized HashMaps, so
    * they are read and written only inside the synchronized getBundle.
    */
   private static Map msgMap = new HashMap();

   // constants for managed object states
   public static final String MOSTATE_INVALID_OBJECT       = "NotValid";
   /**
    * Together with MOSTATE_INVALID_OBJECT above, these are the words getDataValueString returns
    * for MO.state. getState() codes -1 and 1 to 6 map to them in order; any other code, 0
    * included, gives Unknown. Selection strings compare upper-cased, so MO.state='online' matches
    * Online.
    */
   public static final String MOSTATE_INDETERMINATE        = "Indeterminate";
   public static final String MOSTATE_ERROR_OFFLINE        = "OfflineError";
   public static final String MOSTATE_NORMAL_OFFLINE       = "Offline";
   public static final String MOSTATE_ERROR_ONLINE         = "OnlineError";
   public static final String MOSTATE_NORMAL_ONLINE        = "Online";
   public static final String MOSTATE_UNLICENSED           = "Unlicensed";
   public static final String MOSTATE_UNKNOWN              = "Unknown";

   // constants for return codes
   public static final int RC_SUBTASK_NOTFOUND = 50;
   /**
    * RC_SUBTASK_NOTUNIQUE is the exit code processErrors reports for error code 105. For error
    * code 104, processErrors sets the literal 50, the same number RC_SUBTASK_NOTFOUND holds.
    */
   public static final int RC_SUBTASK_NOTUNIQUE = 51;

   // Managed Object class names that are special (tiered)
   private static final String TIER_0_MOF_CLASSNAME = "com.syrerio.twg.tier.Tier0ManagedObjectFactory";
   /**
    * Tiered factories are recognised by exact class name, compared against
    * mof.getClass().getName(), so a subclass with another name counts as an ordinary factory.
    * TIER_0_MO_CLASSNAME is the managed object class whose factory lists every tiered object,
    * which getManagedObjectSetAsIds then splits by agent type.
    */
   private static final String TIER_0_MO_CLASSNAME  = "com.syrerio.twg.tier.TieredManagedObject";
   private static final String TIER_1_MOF_CLASSNAME = "com.syrerio.twg.tier.Tier1ManagedObjectFactory";
   private static final String TIER_2_MOF_CLASSNAME = "com.syrerio.twg.tier.Tier2ManagedObjectFactory";
   
   /**
    * Values of the MO.AgentType attribute. Core_Services marks a tier 1 object and Rich_Agent a
    * tier 2 object; getManagedObjectSetAsIds treats any other value as tier 0.
    */
   private static final String AGENT_TYPE_AGENTLESS_STR = "Agentless";
   private static final String AGENT_TYPE_CORE_STR = "Core_Services";
   private static final String AGENT_TYPE_RICH_STR = "Rich_Agent";
   
// Operations
   /**
    * Get Common Language NLS resource bundle.
    *
    * @param  loc Locale for which to retrieve NLS resource bundle
    *
    * @return ResourceBundle if found, else EN version of bundle
    */
   public static ResourceBundle getCommonBundle(Locale loc)
   {
      // Shortcut for the common CLI message bundle. It goes through the same cache and Locale.US
      // fallback as getBundle.
      return getBundle(CLIUtilities.commLanguageBundle, loc);
   }

   /**
    * Get specified NLS resource bundle.
    *
    * @param  bundleName NLS resource bundle name
    * @param  loc Locale for which to retrieve NLS resource bundle
    *
    * @return ResourceBundle if found, else EN version of bundle
    */
   public static synchronized ResourceBundle getBundle(String bundleName, Locale loc)
   {
      // Synchronized because msgMap is a shared static HashMap that two threads could otherwise
      // fill at once. An empty bundle name returns null without touching the cache. A null name
      // throws NullPointerException at the equals check.
      final String METHOD_NAME = "getBundle";
      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.entering(CLIUtilities.CLASS_NAME, METHOD_NAME, "bundleName: " + bundleName);
      }

      ResourceBundle rb = null;

      // Validate bundle name.
      if (bundleName.equals(""))
      {
         if (CLIUtilities.logger.isLoggable(Level.FINER))
         {
            CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return #1 null");
         }
         return rb;
      }

      // See if the bundle is already in the cache.
      Map bundleMap = (Map)CLIUtilities.msgMap.get(bundleName);
      // A cache hit needs both the bundle name and the exact locale string. After "fr" is cached,
      // a request for fr_FR still loads and caches separately under "fr_FR".
      if (bundleMap != null)
      {
         rb = (ResourceBundle)bundleMap.get(loc.toString());
         if (rb != null)
         {
            if (CLIUtilities.logger.isLoggable(Level.FINER))
            {
               CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return #2 success");
            }
            return rb;
         }
      }
      else
      {
         // Create the bundle map.
         bundleMap = new HashMap();
         // The inner map is registered before loading. It therefore stays in msgMap even if both
         // loads below throw, and the next call for that name reaches the load again.
         CLIUtilities.msgMap.put(bundleName, bundleMap);
      }

      // Bundle is not in cache, so retrieve it.
      try
      {
         // ResourceBundle.getBundle runs its own candidate search (the requested locale, then the
         // default locale, then the base bundle) and throws MissingResourceException only when all
         // of them fail.
         rb = ResourceBundle.getBundle(bundleName, loc);
      }
      catch (Exception e)
      {
         logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "ResourceBundle not found for given language", e);
         // Second attempt with Locale.US. If this also throws, the exception leaves getBundle
         // uncaught; getString catches it and falls back to the key text. The result is cached
         // under the requested locale rather than under en_US, so later calls for that locale skip
         // both loads.
         rb = ResourceBundle.getBundle(bundleName, Locale.US);
      }

      // Save the bundle to the cache for later use.
      bundleMap.put(loc.toString(), rb);

      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return #3 success");
      }
      return rb;
   }

   /**
    * Get formatted NLS resource bundle string.
    *
    * @param  bundleName NLS resource bundle name
    * @param  key NLS resource bundle key
    * @param  loc Locale for which to retrieve NLS resource bundle
    *
    * @return formatted NLS resource bundle string, if successful
    */
   public static String getString(String bundleName, String key, Locale loc)
   {
      // Passes a null argument array, so the message skips MessageFormat and any braces or
      // apostrophes in it are returned unchanged.
      return CLIUtilities.getString(bundleName, key, (String[])null, loc);
   }

   /**
    * Get formatted NLS resource bundle string.
    *
    * @param  bundleName NLS resource bundle name
    * @param  key NLS resource bundle key
    * @param  arg NLS format argument
    * @param  loc Locale for which to retrieve NLS resource bundle
    *
    * @return formatted NLS resource bundle string, if successful
    */
   public static String getString(String bundleName, String key, String arg, Locale loc)
   {
      // Wraps the single argument so that it fills placeholder {0} of the message pattern.
      return CLIUtilities.getString(bundleName, key, new String[]{arg}, loc);
   }

   /**
    * Get formatted NLS resource bundle string.
    *
    * @param  bundleName NLS resource bundle name
    * @param  key NLS resource bundle key
    * @param  formatArgs Array of NLS format arguments
    * @param  loc Locale for which to retrieve NLS resource bundle
    *
    * @return formatted NLS resource bundle string, if successful
    */
   public static String getString(String bundleName, String key, String[] formatArgs, Locale loc)
   {
      String message = null;

      try
      {
         // Every lookup failure lands in the catch below: a bundle that cannot be found, or a
         // missing key. Lookup problems therefore never escape this method. Example: if key
         // "usage.err.X" is absent, the result is "usage.err.X" followed by a newline.
         ResourceBundle rb = CLIUtilities.getBundle(bundleName, loc);
         message = rb.getString(key);
      }
      catch (Exception e)
      {
         // Just return key string
         message = key + "\n";
      }

      // Formatting also applies to the fallback key text, but a key string normally holds no
      // placeholders, so the arguments then vanish. MessageFormat treats single apostrophes as
      // quote characters, which matters for patterns stored in the bundles.
      if (formatArgs != null)
      {
         message = MessageFormat.format(message, formatArgs);
      }

      return message;
   }

   /**
    * Get substring of given string within a certain range.
    *
    * @param  str string to get substring of
    * @param  i position of reference in string
    *
    * @return substring around the reference i.
    */
   public static String getStringSnippet(String str, int i)
   {
      final String METHOD_NAME = "getStringSnippet";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, METHOD_NAME, "str: " + str + " i: " + i);
      }

      // Builds a window of at most 30 characters around i for error messages, wrapped in braces.
      // Example: a 50-character string with i = 20 gives start 5 and end 35, producing "{ ... " +
      // characters 5 to 34 + " ... }". With i = 3, start is 0, so there is no leading ellipsis. A
      // position more than 15 outside the string makes substring throw.
      int snippet = 15;
      int start = Math.max(0, i - snippet);
      int end = Math.min(i + snippet, str.length());
      String tmpstr = "{";
      if (start > 0) tmpstr += " ... ";
      tmpstr += str.substring(start, end);
      if (end < str.length()) tmpstr += " ... ";
      tmpstr += "}";

      if (logger.isLoggable(Level.FINER))
      {
         logger.exiting(CLASS_NAME, METHOD_NAME, "tmpstr: " + tmpstr);
      }

      return tmpstr;
   }

   /**
    * Comparator for managed object list, comparing them by name.
    */
   static class TWGManagedListComparator implements Comparator
   {
      /**
       * Raw Comparator that processMOTargeting uses to sort pkg.moList. Both arguments must be
       * TWGManagedObject, or the casts throw ClassCastException.
       */
      public int compare(Object o1, Object o2)
      {
         TWGManagedObject twg1, twg2;

         twg1 = (TWGManagedObject)o1;
         twg2 = (TWGManagedObject)o2;

         String name1 = twg1.getName();
         String name2 = twg2.getName();

         if (name1 == null)
         {
            name1 = "";
         }
         if (name2 == null)
         {
            name2 = "";
         }

         // Null names sort as empty strings, so unnamed objects come first. The comparison ignores
         // case, so "alpha" and "ALPHA" compare equal and keep their input order under
         // Collections.sort, which is stable.
         return name1.compareToIgnoreCase(name2);
      }
   }

   /**
    * Process managed object command line options.
    *
    * @param  opts command option object
    * @param  args parameter list for non-file specified managed objects
    * @param  fileBuffers array of file specified managed object buffers
    * @param  loc Locale to display output messages in
    *
    * @return Packaged output result of parsing and validation
    * @throws CLIOptionNotInUsageException
    * @throws CLIOptionNotSpecifiedInArgvException
    */
   public static CLIUtilitiesPkg processMOTargeting(CLIGetOpts opts, String[] args, String[] fileBuffers,
                                                    Locale loc) throws CLIOptionNotInUsageException,
                                                                       CLIOptionNotSpecifiedInArgvException
   {
      // Defaults to targeting everything when no targeting option is given, and leaves the a|all
      // option unprocessed.
      return CLIUtilities.processMOTargeting(opts, args, fileBuffers, true, loc);
   }

   /**
    * Process managed object command line options.
    *
    * @param  opts command option object
    * @param  args parameter list for non-file specified managed objects
    * @param  fileBuffers array of file specified managed object buffers
    * @param  defaultTargetAll default action if no targeting options are found
    * @param  loc Locale to display output messages in
    *
    * @return Packaged output result of parsing and validation
    * @throws CLIOptionNotInUsageException
    * @throws CLIOptionNotSpecifiedInArgvException
    */
   public static CLIUtilitiesPkg processMOTargeting(CLIGetOpts opts, String[] args, String[] fileBuffers,
                                                    boolean defaultTargetAll, Locale loc) throws CLIOptionNotInUsageException,
                                                                       CLIOptionNotSpecifiedInArgvException
   {
      // processAllOpt is false here, so a given a|all option is ignored and selection continues
      // with the next branch in the order.
      return CLIUtilities.processMOTargeting(opts, args, fileBuffers, defaultTargetAll, false, loc);
   }

   /**
    * Process managed object command line options.
    *
    * @param  opts command option object
    * @param  args parameter list for non-file specified managed objects
    * @param  fileBuffers array of file specified managed object buffers
    * @param  defaultTargetAll default action if no targeting options are found
    * @param  processAllOpt boolean true, process the all option if specified
    * @param  loc Locale to display output messages in
    *
    * @return Packaged output result of parsing and validation
    * @throws CLIOptionNotInUsageException
    * @throws CLIOptionNotSpecifiedInArgvException
    */
   public static CLIUtilitiesPkg processMOTargeting(CLIGetOpts opts, String[] args, String[] fileBuffers,
                                                    boolean defaultTargetAll, boolean processAllOpt, Locale loc) throws CLIOptionNotInUsageException,
                                                                       CLIOptionNotSpecifiedInArgvException
   {
      // Exactly one targeting source is used, checked in this order: a|all (only when
      // processAllOpt is true), n|names, positional args, N|groups, w|where, f|file, then the
      // default. Each branch rejects any later flag among n|names, N|groups, w|where and f|file
      // with FAL_MULT_TARGETING_OPTS. A t|type value narrows every branch. Every path that does
      // not return early sets pkg, and the object list is sorted by name just before the return.
      final String METHOD_NAME = "processMOTargeting";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, METHOD_NAME);
      }

      String objectType = null;
      CLIUtilitiesPkg pkg = null;

      // The type value is kept for every branch. An unknown type name is reported by the resolver
      // as FAL_OBJECT_TYPE_NOT_FOUND, not here.
      if (opts.argumentGiven("t|type"))
      {
         objectType = opts.argumentValue("t|type");
         if (logger.isLoggable(Level.FINEST))
         {
            logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "argument t|type was given value = " + objectType);
         }
      }

      // When a|all is given and processAllOpt is true, the result is every object, or every object
      // of the given type, the same as the default branch with defaultTargetAll.
      if (processAllOpt && opts.argumentGiven("a|all"))
      {
         // Check for any other targeting parameters that can't be specified
         // with the targeting option 'a|all'
         if (opts.argumentGiven("n|names") || opts.argumentGiven("w|where") ||
             opts.argumentGiven("N|groups") || opts.argumentGiven("f|file"))
         {
            // Returns before any lookup, so the package carries only this failure code for
            // processFailures to report.
            return new CLIUtilitiesPkg(CLIUtilitiesPkg.FAL_MULT_TARGETING_OPTS);
         }

         if (objectType != null)
         {
            pkg = CLIUtilities.getManagedObjectsByObjectType(objectType);
         }
         else
         {
            pkg = CLIUtilities.getAllManagedObjects();
         }
      }
      else if (opts.argumentGiven("n|names"))
      {
         // Check for any other targeting parameters that can't be specified
         // with the targeting option 'n|names'
         if (opts.argumentGiven("w|where") || opts.argumentGiven("N|groups") || opts.argumentGiven("f|file"))
         {
            return new CLIUtilitiesPkg(CLIUtilitiesPkg.FAL_MULT_TARGETING_OPTS);
         }

         // The names value is one comma-separated string that getManagedObjectsByList splits.
         // Example: "srv1, 0x1a" targets the object named srv1 and the object with OID 0x1a.
         String list = opts.argumentValue("n|names");
         if (logger.isLoggable(Level.FINEST))
         {
            logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "argument n|names was given value = " + list);
         }
         pkg = CLIUtilities.getManagedObjectsByList(list, objectType, loc);
      }
      else if (args != null && args.length != 0)
      {
         if (logger.isLoggable(Level.FINEST))
         {
            logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "processing parameter objectList");
         }

         // Check for any other targeting parameters that can't be specified
         // with the targeting option '{parmlist}'
         if (opts.argumentGiven("w|where") || opts.argumentGiven("N|groups") || opts.argumentGiven("f|file"))
         {
            return new CLIUtilitiesPkg(CLIUtilitiesPkg.FAL_MULT_TARGETING_OPTS);
         }

         // Positional arguments may each hold a comma list, so they are flattened first. Example:
         // args {"a,b", "c"} become {"a", "b", "c"} before resolution.
         String[] splitList = CLIUtilities.parseDelimitedLists(args);
         pkg = CLIUtilities.getManagedObjectsByList(splitList, objectType, loc);
      }
      else if (opts.argumentGiven("N|groups"))
      {
         // Check for any other targeting parameters that can't be specified
         // with the targeting option 'N|groups'
         if (opts.argumentGiven("w|where") || opts.argumentGiven("f|file"))
         {
            return new CLIUtilitiesPkg(CLIUtilitiesPkg.FAL_MULT_TARGETING_OPTS);
         }

         // Group names or 0x OIDs resolve to groups and group categories, and the members of all
         // of them are unioned into the target list.
         String list = opts.argumentValue("N|groups");
         if (logger.isLoggable(Level.FINEST))
         {
            logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "argument N|groups was given value = " + list);
         }
         pkg = CLIUtilities.getManagedObjectsByGroup(list, objectType, loc);
      }
      else if (opts.argumentGiven("w|where"))
      {
         // Check for any other targeting parameters that can't be specified
         // with the targeting option 'w|where'
         if (opts.argumentGiven("f|file"))
         {
            return new CLIUtilitiesPkg(CLIUtilitiesPkg.FAL_MULT_TARGETING_OPTS);
         }

         // The where value is a selection string such as MO.state='Online' AND OS.product='X'. It
         // is evaluated against every object, or every object of the given type.
         String list = opts.argumentValue("w|where");
         if (logger.isLoggable(Level.FINEST))
         {
            logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "argument w|where was given value = " + list);
         }
         pkg = CLIUtilities.getManagedObjectsByAttribute(list, objectType, loc);
      }
      else if (opts.argumentGiven("f|file"))
      {
         String list = opts.argumentValue("f|file");
         if (logger.isLoggable(Level.FINEST))
         {
            logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "argument f|file was given value = " + list);
         }
         String[] splitList = CLIUtilities.parseDelimitedList(list);
         // Splitting the file value by commas detects more than one file name, which is rejected.
         // Example: "a.txt,b.txt" gives FAL_MULT_FILES.
         if (splitList.length > 1)
         {
            if (CLIUtilities.logger.isLoggable(Level.FINER))
            {
               CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "More then a single file specified");
            }
            return new CLIUtilitiesPkg(CLIUtilitiesPkg.FAL_MULT_FILES);
         }
         else
         {
            // fileBuffers holds the contents of the files the caller read. Anything other than
            // exactly one buffer, including an empty array, is reported as the named file not
            // found. A null fileBuffers throws here.
            if (fileBuffers.length != 1)
            {
               if (CLIUtilities.logger.isLoggable(Level.FINER))
               {
                  CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "File not found: " + splitList[0]);
               }
               return new CLIUtilitiesPkg(CLIUtilitiesPkg.FAL_FILE_NOT_FOUND, splitList[0]);
            }

            // The file text is parsed like a names list. parseDelimitedList accepts line breaks as
            // well as commas, so a file with one name per line works.
            pkg = CLIUtilities.getManagedObjectsByList(fileBuffers[0], objectType, loc);
         }
      }
      else
      {
         // No targeting option and no positional arguments were given. defaultTargetAll decides
         // between targeting everything and returning the FAL_NO_TARGETING_OPTS failure.
         if (!defaultTargetAll)
         {
            if (CLIUtilities.logger.isLoggable(Level.FINER))
            {
               CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "CLIUtilitiesPkg.FAL_NO_TARGETING_OPTS");
            }
            return new CLIUtilitiesPkg(CLIUtilitiesPkg.FAL_NO_TARGETING_OPTS);
         }

         if (objectType != null)
         {
            pkg = CLIUtilities.getManagedObjectsByObjectType(objectType);
         }
         else
         {
            pkg = CLIUtilities.getAllManagedObjects();
         }
      }

      // sort managed list by name
      Collections.sort(pkg.moList, new TWGManagedListComparator());

      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return success");
      }
      return pkg;
   }

   /**
    * Process failures generated from managed object parsing and validation.
    *
    * @param  pkg CLIUtilitiesPkg containing failures
    * @param  stderr error output writer
    * @param  loc Locale to display output messages in
    *
    * @return int rc = 0, if no failures found, else a non-zero return code
    * @throws IOException
    */
   public static int processFailures(CLIUtilitiesPkg pkg, Writer stderr, Locale loc) throws java.io.IOException
   {
      final String METHOD_NAME = "processFailures";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, METHOD_NAME);
      }

      // Only a package with exactly one error is checked against the usage-level codes below. With
      // several errors the switch is skipped and the general path handles them.
      String msg;

      // See if there is only one failure
      if (pkg.getErrorList().size() == 1)
      {
         Object[] err = (Object[])pkg.getErrorList().get(0);
         // Each error entry is an Object[] whose element 0 is an Integer code and element 1 the
         // argument. The cases that format err[1] need that argument to be non-null, because they
         // call toString() on it.
         int errCode = ((Integer)err[0]).intValue();

         // Process specific failures that need to be mapped to
         // unique return codes.
         switch (errCode)
         {
            // The codes in this switch are compared as literals. Usage errors and selection-string
            // syntax errors return 1, codes 50 and 51 return 26 and 10, and any other code falls
            // through to the general processing below.
            case 10:
               stderr.write(CLIUtilities.getString(CLIUtilities.commLanguageBundle, "usage.err.MultTargetingOptions", loc));
               return 1;
            case 11:
               stderr.write(CLIUtilities.getString(CLIUtilities.commLanguageBundle, "usage.err.MultiFilesSpecified", loc));
               return 1;
            case 24:
               stderr.write(CLIUtilities.getString(CLIUtilities.commLanguageBundle, "usage.err.NoTargetingOptions", loc));
               return 1;
            // In these cases err[1] is formatted into placeholder {0} of the message, so the user
            // sees where in the input the problem was found.
            case 14:
               msg = CLIUtilities.getString(CLIUtilities.commLanguageBundle, "usage.err.SelstrAttrWithSpace",
                                            new String[]{err[1].toString()}, loc);
               stderr.write(msg);
               return 1;
            case 15:
               msg = CLIUtilities.getString(CLIUtilities.commLanguageBundle, "usage.err.SelstrParensNoMatch",
                                            new String[]{err[1].toString()}, loc);
               stderr.write(msg);
               return 1;
            case 16:
               msg = CLIUtilities.getString(CLIUtilities.commLanguageBundle, "usage.err.SelstrParensNoAndOr",
                                            new String[]{err[1].toString()}, loc);
               stderr.write(msg);
               return 1;
            case 17:
               msg = CLIUtilities.getString(CLIUtilities.commLanguageBundle, "usage.err.SelstrNoAssignOp",
                                            new String[]{err[1].toString()}, loc);
               stderr.write(msg);
               return 1;
            case 18:
               msg = CLIUtilities.getString(CLIUtilities.commLanguageBundle, "usage.err.SelstrNoAttrOrValue",
                                            new String[]{err[1].toString()}, loc);
               stderr.write(msg);
               return 1;
            case 19:
               msg = CLIUtilities.getString(CLIUtilities.commLanguageBundle, "usage.err.SelstrUnescSingleQuote",
                                            new String[]{err[1].toString()}, loc);
               stderr.write(msg);
               return 1;
            case 20:
               msg = CLIUtilities.getString(CLIUtilities.commLanguageBundle, "usage.err.SelstrSpaceNoQuotes",
                                            new String[]{err[1].toString()}, loc);
               stderr.write(msg);
               return 1;
            case 21:
               msg = CLIUtilities.getString(CLIUtilities.commLanguageBundle, "usage.err.SelstrNoExpAfterAndOr",
                                            new String[]{err[1].toString()}, loc);
               stderr.write(msg);
               return 1;
            case 22:
               msg = CLIUtilities.getString(CLIUtilities.commLanguageBundle, "usage.err.SelstrSyntaxError",
                                            new String[]{err[1].toString()}, loc);
               stderr.write(msg);
               return 1;
            case 23:
               msg = CLIUtilities.getString(CLIUtilities.commLanguageBundle, "usage.err.SelstrNoSpaceAfterAndOr",
                                            new String[]{err[1].toString()}, loc);
               stderr.write(msg);
               return 1;
            // Code 50 uses the single-argument getString overload, with the object type name as
            // the argument.
            case 50:
               msg = CLIUtilities.getString(CLIUtilities.commLanguageBundle, "usage.err.ObjTypeNotFound", err[1].toString(), loc);
               stderr.write(msg);
               return 26;
            case 51:
               msg = CLIUtilities.getString(CLIUtilities.commLanguageBundle, "usage.err.FileNotFound",
                                            new String[]{err[1].toString()}, loc);
               stderr.write(msg);
               return 10;
            default:
               // Break out of switch statement and generate default return code
               break;
         }
      }

      // Process general error
      if (pkg.getProcessingFailed())
      {
         // Without the failed flag the result is 0, whatever else the package holds. With the
         // flag, processErrors writes its messages in non-verbose form and its return code is
         // used.
         if (CLIUtilities.logger.isLoggable(Level.FINER))
         {
            CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return #1 fail");
         }
         return CLIUtilities.processErrors(pkg, stderr, loc);
      }

      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return #2 success");
      }

      return 0;
   }

   /**
    * Process errors generated from managed object parsing and validation.
    *
    * @param  pkg CLIUtilitiesPkg containing errors
    * @param  stderr error output writer
    * @param  loc Locale to display output messages in
    *
    * @return int rc from processing
    * @throws IOException
    */
   public static int processErrors(CLIUtilitiesPkg pkg, Writer stderr, Locale loc) throws java.io.IOException
   {
      // Non-verbose form: a not-unique subtask error prints only the short message, without the
      // list of candidates.
      return processErrors(pkg, false, stderr, loc);
   }

   /**
    * Process errors generated from managed object parsing and validation.
    *
    * @param  pkg CLIUtilitiesPkg containing errors
    * @param  verbose generate verbose error output
    * @param  stderr error output writer
    * @param  loc Locale to display output messages in
    *
    * @return int rc from processing
    * @throws IOException
    */
   public static int processErrors(CLIUtilitiesPkg pkg, boolean verbose, Writer stderr, Locale loc) throws java.io.IOException
   {
      final String METHOD_NAME = "processErrors";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, METHOD_NAME);
      }

      // rc starts at 0 and each recognised entry overwrites it, so the last recognised error
      // decides the exit code. Example: errors 100 then 102 write both messages and return 25.
      // Unrecognised codes are skipped silently and leave rc unchanged.
      int rc = 0;
      String msg;

      if (pkg.getErrorList().size() > 0)
      {
         List eList = pkg.getErrorList();
         for (int i=0; i < eList.size(); i++)
         {
            Object[] err = (Object[])eList.get(i);
            int errCode = ((Integer)err[0]).intValue();

            switch (errCode)
            {
               case 100:
                  msg = CLIUtilities.getString(CLIUtilities.commLanguageBundle, "exec.err.MONotFound",
                                               new String[]{err[1].toString()}, loc);
                  stderr.write(msg);
                  rc = 20;
                  break;
               case 101:
                  msg = CLIUtilities.getString(CLIUtilities.commLanguageBundle, "exec.err.GRPNotFound",
                                               new String[]{err[1].toString()}, loc);
                  stderr.write(msg);
                  rc = 21;
                  break;
               case 102:
                  msg = CLIUtilities.getString(CLIUtilities.commLanguageBundle, "exec.err.IDFormat",
                                               new String[]{err[1].toString()}, loc);
                  stderr.write(msg);
                  rc = 25;
                  break;
               case 103:
                  msg = CLIUtilities.getString(CLIUtilities.commLanguageBundle, "exec.err.TaskNotFound",
                                               new String[]{err[1].toString()}, loc);
                  stderr.write(msg);
                  rc = 22;
                  break;
               case 104:
                  msg = CLIUtilities.getString(CLIUtilities.commLanguageBundle, "exec.err.SubtaskNotFound",
                                               new String[]{err[1].toString()}, loc);
                  stderr.write(msg);
                  rc = 50;
                  break;
               case 105:
                  msg = CLIUtilities.getString(CLIUtilities.commLanguageBundle, "exec.err.SubtaskNotUnique",
                                               err[1].toString(), loc);
                  stderr.write(msg);
                  if (verbose)
                  {
                     // Verbose detail lists each candidate as %taskID/subtaskID, for example
                     // {%T1/S1, %T2/S1}, taken from pkg.getSubtaskList(). An empty list produces
                     // just "}".
                     List subtaskList = pkg.getSubtaskList();
                     String subtasks = "";
                     for (int j=0; j < subtaskList.size(); j++)
                     {
                        if (subtasks.equals(""))
                        {
                           subtasks = "{%" + CLIUtilities.getSubtaskID((TWGSubtask)subtaskList.get(j));
                        }
                        else
                        {
                           subtasks += ", %" + CLIUtilities.getSubtaskID((TWGSubtask)subtaskList.get(j));
                        }
                     }
                     subtasks += "}";

                     msg = CLIUtilities.getString(CLIUtilities.commLanguageBundle, "exec.err.SubtaskNotUniqueV",
                                                  subtasks, loc);
                     stderr.write(msg);
                  }
                  rc = RC_SUBTASK_NOTUNIQUE;
                  break;
               case 106:
                  // Code 106 takes no argument, so err[1] is never read and may be null.
                  msg = CLIUtilities.getString(CLIUtilities.commLanguageBundle, "exec.err.NoResWhereString", loc);
                  stderr.write(msg);
                  rc = 20;
                  break;
               default:
                  break;
            }
         }
      }

      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "rc: " + rc);
      }

      return rc;
   }

   /**
    * Process warnings generated from managed object parsing and validation.
    *
    * @param  pkg CLIUtilitiesPkg containing warnings
    * @param  out warning output writer
    * @param  loc Locale to display output messages in
    *
    * @throws IOException
    */
   public static void processWarnings(CLIUtilitiesPkg pkg, Writer out, Locale loc) throws java.io.IOException
   {
      final String METHOD_NAME = "processWarnings";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, METHOD_NAME);
      }

      String msg;

      // Warnings go to the out writer, not to stderr. Each entry has the same Object[] shape as an
      // error. Code 150 ignores its argument, so that argument may be null, and unknown codes
      // print nothing.
      if (pkg.getWarningList().size() > 0)
      {
         List wList = pkg.getWarningList();
         for (int i=0; i < wList.size(); i++)
         {
            Object[] warn = (Object[])wList.get(i);
            int warnCode = ((Integer)warn[0]).intValue();

            switch (warnCode)
            {
               case 150:
                  out.write(CLIUtilities.getString(CLIUtilities.commLanguageBundle, "exec.warn.NoMOTargetsResolved", loc));
                  break;
               case 200:
                  msg = CLIUtilities.getString(CLIUtilities.commLanguageBundle, "exec.warn.MultMOResolvedFromSpecification",
                                               new String[]{warn[1].toString()}, loc);
                  out.write(msg);
                  break;
               case 201:
                  msg = CLIUtilities.getString(CLIUtilities.commLanguageBundle, "exec.warn.MultGRPResolvedFromSpecification",
                                               new String[]{warn[1].toString()}, loc);
                  out.write(msg);
                  break;
               case 202:
                  msg = CLIUtilities.getString(CLIUtilities.commLanguageBundle, "exec.warn.MultTasksResolvedFromSpecification",
                                               new String[]{warn[1].toString()}, loc);
                  out.write(msg);
                  break;
               default:
                  break;
            }
         }
      }

      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }
   }

   /**
    * Process output codes generated from managed object parsing and validation.
    *
    * @param  pkg CLIUtilitiesPkg containing output codes
    * @param  stdout output writer
    * @param  stderr error output writer
    * @param  verbose generate verbose error output
    * @param  loc Locale to display output messages in
    *
    * @return int return code from processing
    * @throws IOException
    */
   public static int processPkgOutputCodes(CLIUtilitiesPkg pkg, Writer stdout, Writer stderr, boolean verbose, Locale loc) throws java.io.IOException
   {
      final String METHOD_NAME = "processPkgOutputCodes";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, METHOD_NAME);
      }

      // Process failure codes
      int rc = CLIUtilities.processFailures(pkg, stderr, loc);
      // Any failure code ends processing at once: errors and warnings are not printed, and neither
      // writer is flushed here.
      if (rc != 0)
      {
         if (CLIUtilities.logger.isLoggable(Level.FINER))
         {
            CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "rc: " + rc);
         }
         return rc;
      }

      // Process error codes
      rc = CLIUtilities.processErrors(pkg, verbose, stderr, loc);
      // stderr is flushed even when rc is 0, so messages from processErrors are out before any
      // warning output is written to stdout.
      stderr.flush();

      // Process warnings, if requested
      if (verbose == true)
      {
         // Warnings are printed only in verbose mode. A non-verbose run with no errors therefore
         // prints nothing, even when a name matched several objects.
         CLIUtilities.processWarnings(pkg, stdout, loc);
         stdout.flush();
      }

      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "rc: " + rc);
      }

      return rc;
   }

   /**
    * Get managed object string using the managed object name and OID.
    *
    * @param  mo Managed object instance to get string for
    *
    * @return managed object string
    */
   public static String getStandardMOIdentifier(TWGManagedObject mo)
   {
      // Passes a null locale, which is safe because the managed object branch reads the name with
      // getName() and never uses the locale.
      return getStandardIdentifier(mo, null);
   }

   /**
    * Get object string using the object name (or title) and OID.
    *
    * @param  twgobj Object instance to get string for
    * @param  loc Locale to get the name in
    *
    * @return object string
    */
   public static String getStandardIdentifier(TWGObject twgobj, Locale loc)
   {
      final String METHOD_NAME = "getStandardIdentifier";
      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.entering(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }

      // Builds "'name', 0xoid" with the OID in lower-case hex. Example: name srv1 and OID 255 give
      // "'srv1', 0xff". Types other than the four listed get no name part, so their result starts
      // with ", 0x". Tasks show their full slash-joined path from getTaskTitle.
      StringBuffer sb = new StringBuffer();
      if (twgobj instanceof TWGManagedObject)
         sb.append("'" + ((TWGManagedObject)twgobj).getName() + "'");
      else if (twgobj instanceof TWGFilter)
         sb.append("'" + ((TWGFilter)twgobj).getName(loc) + "'");
      else if (twgobj instanceof TWGGroupCategory)
         sb.append("'" + ((TWGGroupCategory)twgobj).getName(loc) + "'");
      else if (twgobj instanceof TWGTask)
         sb.append("'" + CLIUtilities.getTaskTitle((TWGTask)twgobj, loc) + "'");
      try
      {
         // If the OID cannot be read, the error is logged and the result carries only the quoted
         // name.
         long oid = twgobj.ObjectID();
         sb.append(", 0x");
         sb.append(Long.toHexString(oid));
      }
      catch (InvalidObjectIDException e)
      {
         logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while fetching OID of the object", e);
      }

      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return success");
      }
      return sb.toString();
   }

   /**
    * Get string id for task or subtask
    *
    * @param  subtask subtask instance to get string for
    * @param  loc Locale to display output messages in
    *
    * @return subtask string
    */
   public static String getStandardIdentifier(TWGSubtask subtask, Locale loc)
   {
      // Produces text such as "'P/T/Sub', %T/S": the title path from getSubtaskTitle, followed by
      // the % form that getSubtaskByList accepts as input.
      return "'" + CLIUtilities.getSubtaskTitle(subtask, loc) + "', %" + CLIUtilities.getSubtaskID(subtask);
   }

   /**
    * Get Managed Object Factory for a specific object type.
    *
    * @param  objectType Object type of Managed Object
    *
    * @return Managed object factory, or null if not found
    */
   public static TWGManagedObjectFactory getMOFactory(String objectType)
   {
      final String METHOD_NAME = "getMOFactory";
      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.entering(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }

      // Scans every registered factory and returns the first whose English name equals objectType
      // exactly, with case significant. new Locale("EN") normalises to the language code "en", the
      // same language getObjectTypeString uses, so a type printed by that method matches here.
      // Returns null when no factory matches.
      TWGManagedObjectFactory[] mofArray = TWGManagedObjectFactory.getMOFInstances();
      for (int i=0; i < mofArray.length; i++)
      {
         if (CLIUtilities.logger.isLoggable(Level.FINEST)) CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "MOF " + mofArray[i]);
         if (mofArray[i].getName(new Locale("EN")).equals(objectType))
         {
            if (CLIUtilities.logger.isLoggable(Level.FINEST))
            {
               CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "found mof " + mofArray[i]);
            }

            if (CLIUtilities.logger.isLoggable(Level.FINER))
            {
               CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return success");
            }
            return mofArray[i];
         }
      }

      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return null");
      }

      return null;
   }

   /**
    * Get Managed Object class for a specific object type.
    *
    * @param  objectType Object type of Managed Object
    *
    * @return Object class instance
    */
   public static Class getMOClass(String objectType)
   {
      final String METHOD_NAME = "getMOClass";
      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.entering(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }

      // A null type, an unknown type and a class name that cannot be loaded all return null, so
      // callers cannot tell these cases apart.
      if (objectType != null)
      {
         TWGManagedObjectFactory mof = CLIUtilities.getMOFactory(objectType);
         if (mof == null)
         {
            if (CLIUtilities.logger.isLoggable(Level.FINER))
            {
               CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "MOF not found, return null");
            }
            return null;
         }
         String moClassName = mof.getManagedObjectClassname();
         if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "moClassName: " + moClassName);
   
         try
         {
            if (CLIUtilities.logger.isLoggable(Level.FINER))
            {
               CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "MOF not found, return null");
            }
            // Class.forName loads the class with this class's loader and initialises it, so the
            // factory's class name must be visible to that loader.
            return Class.forName(moClassName);
         }
         catch (ClassNotFoundException cnfx)
         {
            logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while getting Managed Object class instance", cnfx);
            return null;
         }
      }
      else
      {
         if (CLIUtilities.logger.isLoggable(Level.FINER))
         {
            CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "MOF not found, return null");
         }
         return null;
      }
   }

   /*
    * Internal level one method to retrieve all managed objects in the TWG.
    */
   public static CLIUtilitiesPkg getAllManagedObjects()
   {
      final String METHOD_NAME = "getAllManagedObjects";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, METHOD_NAME);
      }

      CLIUtilitiesPkg outputs = new CLIUtilitiesPkg();

      // Applies no type filter and no hiding: every object the engine returns is added. An empty
      // engine gives an empty package with no warning.
      TWGManagedObject[] allmos = TWGManagedObject.getAllManagedObjects();
      for (int i = 0; i < allmos.length; i++)
      {
         outputs.addMO(allmos[i]);
      }

      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }

      return outputs;
   }

   /*
    * Internal level one method to retrieve all managed objects by object type.
    */
   public static CLIUtilitiesPkg getManagedObjectsByObjectType(String objectType)
   {
      final String METHOD_NAME = "getManagedObjectsByObjectType";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, METHOD_NAME);
      }

      CLIUtilitiesPkg outputs = new CLIUtilitiesPkg();

      // Try to find MOF
      TWGManagedObjectFactory mof = CLIUtilities.getMOFactory(objectType);
      // An unknown type is recorded as FAL_OBJECT_TYPE_NOT_FOUND, with the type name as the
      // argument, and no objects are returned.
      if (mof == null)
      {
         outputs.addError(CLIUtilitiesPkg.FAL_OBJECT_TYPE_NOT_FOUND, objectType);
         if (CLIUtilities.logger.isLoggable(Level.FINER))
         {
            CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "mof is null");
         }
         return outputs;
      }

      // Get all objects of this type taking into account tiering
      IntValueSet moIDSet = CLIUtilities.getManagedObjectSetAsIds(mof);

      // Check to see if we got some hits
      if (moIDSet.Length() == 0)
      {
         // Issue a warning instead of an error if we get no objects
         outputs.addWarning(CLIUtilitiesPkg.WARN_NO_MO_TARGETS_FOUND, null);
         if (CLIUtilities.logger.isLoggable(Level.FINER))
         {
            CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "WARN_NO_MO_TARGETS_FOUND");
         }
         return outputs;
      }
      if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "MO count = " + moIDSet.Length());

      // Uses the tier-aware ID set from getManagedObjectSetAsIds, so tiered types keep only
      // objects of the matching agent type. Each ID becomes an object through getManagedObjectByID
      // in set order; processMOTargeting re-sorts the list by name afterwards.
      for (int i=0; i < moIDSet.Length(); i++)
      {
         outputs.addMO(TWGManagedObject.getManagedObjectByID(moIDSet.GetValue(i)));
      }

      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }

      return outputs;
   }

   /*
    * Internal level one method to retrieve all managed objects by object list.
    */
   public static CLIUtilitiesPkg getManagedObjectsByList(String objectList, String objectType, Locale loc)
   {
      final String METHOD_NAME = "getManagedObjectsByList";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, METHOD_NAME);
      }

      // Splits the text with parseDelimitedList (escaped commas, line breaks, trimming), then
      // resolves the pieces with the array overload.
      String[] objListArray = CLIUtilities.parseDelimitedList(objectList);
      if (logger.isLoggable(Level.FINEST))
      {
         String out = "";
         for (int i = 0; i < objListArray.length; i++)
            out += objListArray[i];
         logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "out: " + out);
      }

      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }

      return CLIUtilities.getManagedObjectsByList(objListArray, objectType, loc);
   }

   /*
    * Internal level two method to retrieve all managed objects by object list.
    */
   public static CLIUtilitiesPkg getManagedObjectsByList(String[] objectList, String objectType, Locale loc)
   {
      final String METHOD_NAME = "getManagedObjectsByList";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, METHOD_NAME);
      }

      CLIUtilitiesPkg outputs = new CLIUtilitiesPkg();
      TWGManagedObjectFactory mof = null;

      // With no type, the factory registered for the base TWGManagedObject class is used, and
      // names and OIDs are matched against everything that factory lists. With a type,
      // getMOFactory is used, and the factory's own ID set is taken directly, not through the tier
      // filter of getManagedObjectSetAsIds.
      if (objectType == null || objectType.equals(""))
      {
         mof = TWGManagedObjectFactory.GetFactoryForManagedObject("com.syrerio.twg.engine.TWGManagedObject");
         if (logger.isLoggable(Level.FINEST))
         {
            logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "using TWGMOF " + mof);
         }
      }
      else
      {
         // Try to find MOF
         mof = CLIUtilities.getMOFactory(objectType);
      }

      // Both a missing base factory and an unknown type end here. The error argument is
      // objectType, which is null or empty in the first case.
      if (mof == null)
      {
         outputs.addError(CLIUtilitiesPkg.FAL_OBJECT_TYPE_NOT_FOUND, objectType);
         if (CLIUtilities.logger.isLoggable(Level.FINER))
         {
            CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "mof is null");
         }
         return outputs;
      }

      // The ID set is fetched once and used both to check every OID entry and to build the name
      // map. Each entry therefore resolves only to objects of the chosen factory.
      IntValueSet moIDSet = mof.getManagedObjectSetAsIds(true);

      if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "MO count = " + moIDSet.Length());
      if (moIDSet.Length() == 0)
      {
         outputs.addWarning(CLIUtilitiesPkg.WARN_NO_MO_TARGETS_FOUND, null);
         if (CLIUtilities.logger.isLoggable(Level.FINER))
         {
            CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "WARN_NO_MO_TARGETS_FOUND");
         }
         return outputs;
      }
      // Sorted before Find is used for the membership tests below.
      moIDSet.sortValues();

      HashMap moMap = null;
      for (int i = 0; i < objectList.length; i++)
      {
         String val = objectList[i];
         // Only a lower-case "0x" prefix marks an OID; "0X1A" is looked up as a name. The rest of
         // the entry is parsed as base 16 and converted to the persistent ID the factory set
         // holds. Example: "0x1a" parses to 26, and toPersistID(26) is what gets looked up.
         if (val.startsWith("0x"))
         {
            val = val.substring(2);
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "process oid " + val);
            try
            {
               long oid = Long.parseLong(val, 16);
               int moid = TWGPersistentObject.toPersistID(oid);
               if (moIDSet.Find(moid) != -1)
               {
                  outputs.addMO(TWGManagedObject.getManagedObjectByID(moid));
               }
               else
               {
                  if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "oid not found " + objectList[i]);
                  outputs.addError(CLIUtilitiesPkg.ERR_MO_NOT_FOUND, objectList[i]);
               }
            }
            catch (NumberFormatException e)
            {
               // A non-hex OID such as "0xzz" is reported as ERR_ID_FORMAT with the original entry
               // text, and processing continues with the next entry.
               logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "NumberFormatException while parsing given input OID " + objectList[i], e);
               outputs.addError(CLIUtilitiesPkg.ERR_ID_FORMAT, objectList[i]);
            }
         }
         else
         {
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "process name " + val);
            // The name map is built on the first name entry only, so a list made up entirely of
            // OIDs never loads every object. It maps each name to every object that has it, since
            // names are not unique.
            if (moMap == null)
            {
               moMap = new HashMap();
               for (int j = 0; j < moIDSet.Length(); j++)
               {
                  TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(moIDSet.GetValue(j));
                  List l = (List)moMap.get(mo.getName());
                  if (l == null)
                  {
                     l = new ArrayList();
                  }
                  l.add(mo);
                  moMap.put(mo.getName(), l);
               }
            }
            // Names match exactly and case-sensitively. A name held by several objects adds
            // WARN_MULTIPLE_MO_RESOLVED and targets all of them; for example, two objects named
            // "web" both join the result.
            List l = (List)moMap.get(val);
            if (l != null)
            {
               // Multi res warning
               if (l.size() > 1)
               {
                  if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "multi res found " + val);
                  outputs.addWarning(CLIUtilitiesPkg.WARN_MULTIPLE_MO_RESOLVED, val);
               }
               for (int j = 0; j < l.size(); j++)
               {
                  outputs.addMO((TWGManagedObject)l.get(j));
               }
            }
            else
            {
               if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "name not found " + val);
               // An unknown name is recorded as ERR_MO_NOT_FOUND while the rest of the list still
               // resolves, so one bad name does not stop the others.
               outputs.addError(CLIUtilitiesPkg.ERR_MO_NOT_FOUND, val);
            }
         }
      }

      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }

      return outputs;
   }

   /*
    * Internal level one method to retrieve all managed objects by group list.
    */
   public static CLIUtilitiesPkg getManagedObjectsByGroup(String groupList, String objectType, Locale loc)
   {
      final String METHOD_NAME = "getManagedObjectsByGroup";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, METHOD_NAME, "groupList="+groupList);
      }

      // Splits the group text with the same escape and line-break rules as object lists, then
      // resolves it with the array overload.
      String[] grpListArray = CLIUtilities.parseDelimitedList(groupList);

      if (logger.isLoggable(Level.FINEST))
      {
         String out = "";
         for (int i = 0; i < grpListArray.length; i++)
            out += grpListArray[i];
         logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "out: " + out);
      }
      
      if (CLIUtilities.logger.isLoggable(Level.FINER))
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME);

      return CLIUtilities.getManagedObjectsByGroup(grpListArray, objectType, loc);
   }

   /*
    * Internal level two method to retrieve all managed objects by group list.
    */
   public static CLIUtilitiesPkg getManagedObjectsByGroup(String[] groupList, String objectType, Locale loc)
   {
      final String METHOD_NAME = "getManagedObjectsByGroup";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, METHOD_NAME);
      }

      // getGroupsByList turns names and OIDs into filters and categories and records not-found and
      // ambiguity messages. This method then adds the member objects to that same package.
      CLIUtilitiesPkg outputs = CLIUtilities.getGroupsByList(groupList, loc);
      IntValueSet moTargetSet = new IntValueSet();

      // Member IDs from every group and category are merged into one set, so an object that
      // belongs to two groups appears only once. Null list entries are skipped.
      for (int i=0; i < outputs.grpList.size(); i++)
      {
         TWGFilter filter = (TWGFilter)outputs.grpList.get(i);
         if (filter != null)
         {
            IntValueSet tset = CLIUtilities.resolveGroupMembers(filter);
            moTargetSet.InsertSet(tset);
         }
      }
      for (int i=0; i < outputs.grpCatList.size(); i++)
      {
         TWGGroupCategory gpCat = (TWGGroupCategory)outputs.grpCatList.get(i);
         if (gpCat != null)
         {
            IntValueSet tset = CLIUtilities.resolveGroupMembers(gpCat);
            moTargetSet.InsertSet(tset);
         }
      }

      // Intersect with MOF if necessary
      if (objectType != null)
      {
         // Try to find MOF
         TWGManagedObjectFactory mof = CLIUtilities.getMOFactory(objectType);
         // With an unknown type, the error is added and the method returns before any objects are
         // added; the groups already resolved stay in the package.
         if (mof == null)
         {
            outputs.addError(CLIUtilitiesPkg.FAL_OBJECT_TYPE_NOT_FOUND, objectType);
            if (CLIUtilities.logger.isLoggable(Level.FINER))
            {
               CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "MOF not found");
            }
            return outputs;
         }

         IntValueSet objectTypeSet = CLIUtilities.getManagedObjectSetAsIds(mof);
         
         // Keeps only members of the given type, using the tier-aware ID set. Example: group
         // members {3, 5, 9} intersected with a type set {5, 9, 12} leave {5, 9}.
         moTargetSet.IntersectSet(objectTypeSet);
      }

      // An ID whose object cannot be loaded returns null. It is only logged and left out of the
      // targets.
      for (int i=0; i < moTargetSet.Length(); i++)
      {
         TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(moTargetSet.GetValue(i));
         if (mo != null)
         {
            outputs.addMO(mo);
         }
         else
         {
            if (logger.isLoggable(Level.FINER))
               logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "No MO found for ID: " + moTargetSet.GetValue(i));
         }
      }

      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }
      return outputs;
   }

   /*
    * Internal level one method to retrieve all managed objects by attribute
    * list.  This method may add error and warning messages to the returned
    * package, and adds an error if it would otherwise return no errors but
    * also no managed objects.
    */
   public static CLIUtilitiesPkg getManagedObjectsByAttribute(String attrList, String objectType, Locale loc)
   {
      final String METHOD_NAME = "getManagedObjectsByAttribute";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, METHOD_NAME, "attrList= " + attrList + ", objectType=" + objectType);
      }

      CLIUtilitiesPkg outputs;

      // The candidate list starts as all objects, or all objects of the type, together with any
      // type-not-found error or no-targets warning those calls record.
      if (objectType != null)
      {
         // Get objects of that type
         outputs = CLIUtilities.getManagedObjectsByObjectType(objectType);
      }
      else
      {
         // Get all objects
         outputs = CLIUtilities.getAllManagedObjects();
      }

      // Only the match package (index 1) of the evaluation is kept and replaces the candidate
      // package, so messages recorded by the candidate lookup do not survive it. The selection
      // string is trimmed first, so leading and trailing spaces never reach the parser.
      if (outputs.getMOList().size() != 0)
      {
         // Get attribute hits from all objects of specified type
         outputs = CLIUtilities.getManagedObjectsByAttribute(attrList.trim(), outputs.getMOList(), loc, 0)[1];
      }

      // Handle case where we don't actually get a hit
      if (outputs.getMOList().size() == 0 && outputs.getErrorList().size() == 0)
      {
         // A selection string that matches nothing and produced no error gets
         // ERR_SUBSTR_NO_OBJ_RES. After this step an empty object list always comes with at least
         // one error.
         if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "no MOs");
         outputs.addError(CLIUtilitiesPkg.ERR_SUBSTR_NO_OBJ_RES, null);
      }

      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }
      return outputs;
   }

   /*
    * Private level two method to retrieve all managed objects by attribute.
    * List that is supplied.  This method resolves the attributes passed to it,
    * and will pass any attributes within parentheses to the internal level two
    * method recursively to resolve the attribute.
    *
    * Attr list is a simple selection criteria string with the following form:
    *
    * <selection-specification> := <selection-expression>[<conjunctive-expression>]*
    * <selection-expression> := '(' <selection-specification> ')'
    *                           [<conjunctive-expression>]*
    *                        | <attribute>'='<value>[<conjunctive-expression>]*
    * <conjunctive-expression> := [ ' AND ' | ' OR ']<selection-specification>
    *
    * where:
    *   <attribute> := managed object attribute id (e.g. - OS.product)
    *   <value> :=     string value used to match selected managed objects
    *   AND :=         means all selection criterion must be fulfilled
    *   OR :=          means any selection criterion must be fulfilled
    *
    * Examples:
    *
    *   OS.product='Windows XP Professional' AND MO.state='Online'
    *   (OS.product='Windows 2000 Server' OR OS.product='Windows XP Professional') AND MO.state='Online'
    *   OS.product='Windows XP Professional' AND ( MO.state='Online' OR MO.state = 'Unknown' )
    *
    * outputs[0] holds the objects that did not match, outputs[1] the matches.
    */
   private static CLIUtilitiesPkg[] getManagedObjectsByAttribute(String attrList, List moList, Locale loc, int recur)
   {
      final String METHOD_NAME = "getManagedObjectsByAttribute";
      if (logger.isLoggable(Level.FINER))
         logger.entering(CLASS_NAME, METHOD_NAME, "(" + recur + ") attrList= " + attrList);

      // i is the parse position, j and k scan ahead, and op holds the conjunction after the
      // current expression: 'a' for AND, 'o' for OR, ' ' for none. outputs[0] accumulates objects
      // that have finally failed, outputs[1] objects that have finally matched, and moList holds
      // the objects still undecided.
      int i = 0, j, k;
      char op = ' ';
      CLIUtilitiesPkg[] outputs = new CLIUtilitiesPkg[2];
      outputs[0] = new CLIUtilitiesPkg();
      outputs[1] = new CLIUtilitiesPkg();
      
      // Expressions are evaluated left to right, each applied only to the undecided objects. The
      // operators therefore group to the right, with no precedence: A OR B AND C acts as A OR (B
      // AND C), and A AND B OR C acts as A AND (B OR C). The loop also stops once no undecided
      // objects remain, and the rest of the string is then not parsed.
      while (i < attrList.length() && moList.size() > 0)
      {
         if (CLIUtilities.logger.isLoggable(Level.FINEST))
            CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                  "(" + recur + ") i = " + i + ", char = " + attrList.charAt(i));

         op = ' ';
         // Spaces between tokens are skipped. op is reset each round, so it reflects only the
         // conjunction found in the current iteration.
         if (attrList.charAt(i) == ' ')
         {
            // skip spaces
            i++;
            continue;
         }
         else if (attrList.charAt(i) == '(')
         {
            if (CLIUtilities.logger.isLoggable(Level.FINEST))
            {
               CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                     "(" + recur + ") open brace found");
            }

            // Do matching
            int popen = 1, pclose = 0;
            // Counts parentheses starting just after the opening one. When the count balances, j
            // is one past the matching ')'. Example: "(a=1) AND b=2" with i = 0 stops at j = 5, so
            // the inner text is substring(1, 4) = "a=1". Parentheses inside quoted values are
            // counted too.
            for (j = i + 1; popen > pclose && j < attrList.length(); j++)
            {
               if (attrList.charAt(j) == '(')
               {
                  popen++;
               }
               if (attrList.charAt(j) == ')')
               {
                  pclose++;
               }
            }
            if (CLIUtilities.logger.isLoggable(Level.FINEST))
            {
               CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                     "(" + recur + ") j = " + j);
            }

            // If the end of the string is reached with fewer ')' than '(', the result is
            // FAL_SELECTSTRING_PARENS_DONT_MATCH, with a snippet around the opening parenthesis.
            if (popen != pclose) // no closing brace
            {
               if (CLIUtilities.logger.isLoggable(Level.FINEST))
               {
                  CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                        "(" + recur + ") not matching ()");
               }
               outputs[1].addError(CLIUtilitiesPkg.FAL_SELECTSTRING_PARENS_DONT_MATCH, CLIUtilities.getStringSnippet(attrList, i));
               if (CLIUtilities.logger.isLoggable(Level.FINER))
                  CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return #1");
               return outputs;
            }

            // Recur
            CLIUtilitiesPkg[] recur_outputs = CLIUtilities.getManagedObjectsByAttribute(attrList.substring(i + 1, j - 1),
                  moList, loc, recur + 1);

            // The group is evaluated recursively against the current undecided list. Any error or
            // warning from inside it aborts this level, and the inner packages are returned
            // unchanged, so the caller receives the innermost problem.
            if (recur_outputs[1].getErrorList().size() > 0 || recur_outputs[1].getWarningList().size() > 0) // error
            {
               if (CLIUtilities.logger.isLoggable(Level.FINEST))
               {
                  CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                        "(" + recur + ") recursion found Error/Warning");
               }
               if (CLIUtilities.logger.isLoggable(Level.FINER))
                  CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return #2");
               return recur_outputs;
            }

            // Look for AND, OR or nothing (last expression)
            i = j;
            op = ' ';

            // After a group, only spaces may come before " AND" or " OR". The operator text
            // includes its leading space, so in "(a=1) AND b=2" it is found at k = 5 and parsing
            // resumes at i = 9. A second ')' means an unbalanced group, and any other character,
            // as in "(a=1)b", gives FAL_SELECTSTRING_NO_AND_OR_AFTER_PAREN.
            for (k = j; k < attrList.length(); k++)
            {
               if (attrList.indexOf(" AND", k) == k)
               {
                  op = 'a';
                  i = k + 4;
                  break;
               }
               else if (attrList.indexOf(" OR", k) == k)
               {
                  op = 'o';
                  i = k + 3;
                  break;
               }
               else if (attrList.charAt(k) == ' ')
               {
                  // Do nothing.
               }
               else if (attrList.charAt(k) == ')')
               {
                  if (CLIUtilities.logger.isLoggable(Level.FINEST))
                     CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                        "(" + recur + ") not matching ()");
                  outputs[1].addError(CLIUtilitiesPkg.FAL_SELECTSTRING_PARENS_DONT_MATCH, CLIUtilities.getStringSnippet(attrList, i));
                  if (CLIUtilities.logger.isLoggable(Level.FINER))
                     CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return #3");
                  return outputs;
               }
               else
               {
                  if (CLIUtilities.logger.isLoggable(Level.FINEST))
                     CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                        "(" + recur + ") wrong char after )");
                  outputs[1].addError(CLIUtilitiesPkg.FAL_SELECTSTRING_NO_AND_OR_AFTER_PAREN, CLIUtilities.getStringSnippet(attrList, i));
                  if (CLIUtilities.logger.isLoggable(Level.FINER))
                     CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return #4");
                  return outputs;
               }
            }
            // The operator must be followed by more text and by a space. "(a=1) AND" ends right at
            // the operator and gives FAL_SELECTSTRING_NO_EXPR_AFTER_AND_OR, while "(a=1) ANDb=2"
            // gives FAL_SELECTSTRING_NO_SPACE_AFTER_AND_OR.
            if (op != ' ')
            {
               if (i >= attrList.length())
               {
                  if (CLIUtilities.logger.isLoggable(Level.FINEST))
                     CLIUtilities.logger.logp( Level.FINEST, CLASS_NAME, METHOD_NAME,
                        "(" + recur + ") Syntax error (AND/OR is end of string)");
                  outputs[1].addError(CLIUtilitiesPkg.FAL_SELECTSTRING_NO_EXPR_AFTER_AND_OR,
                        CLIUtilities.getStringSnippet(attrList, i));
                  if (CLIUtilities.logger.isLoggable(Level.FINER))
                     CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return #5");
                  return outputs;
               }
               else if (attrList.charAt(i) != ' ')
               {
                  if (CLIUtilities.logger.isLoggable(Level.FINEST))
                     CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                        "(" + recur + ") Syntax error (AND/OR not followed by space)");
                  outputs[1].addError(CLIUtilitiesPkg.FAL_SELECTSTRING_NO_SPACE_AFTER_AND_OR,
                        CLIUtilities.getStringSnippet(attrList, i));
                  if (CLIUtilities.logger.isLoggable(Level.FINER))
                     CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return #6");
                  return outputs;
               }
            }

            // Create list
            if (CLIUtilities.logger.isLoggable(Level.FINEST))
            {
               CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                     "(" + recur + ") i = " + i + ", op = " + op);
            }

            // AND: the group's matches become the undecided list, which the next expression must
            // also satisfy.
            if (op == 'a')
            {
               // and case
               moList = recur_outputs[1].getMOList();
            }
            else if (op == 'o')
            {
               // or case
               moList = recur_outputs[0].getMOList();
               // OR: the group's matches are final, and only its non-matches go on to be tested by
               // the next expression.
               outputs[1].addMOList(recur_outputs[1].getMOList());
            }
            else if (op == ' ')
            {
               // Last expression: both result lists of the group are final and are merged into
               // this level's packages.
               outputs[0].addMOList(recur_outputs[0].getMOList());
               outputs[1].addMOList(recur_outputs[1].getMOList());
            }
         }
         else // attribute assignment present
         {
            if (CLIUtilities.logger.isLoggable(Level.FINEST))
            {
               CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                     "(" + recur + ") no ( found");
            }

            String attrExpr = null;
            int i1, quote_ind1, quote_ind2;
            int and_ind = -1, or_ind = -1;

            // look ahead for AND / OR
            i1 = i;
            do
            {
               // another do to take into account strings like (a) AND (b) OR (c)
               if (CLIUtilities.logger.isLoggable(Level.FINEST))
               {
                  CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                        "(" + recur + ") in and/or do loop");
               }
               // The look-ahead finds the nearest " AND" and " OR" from i1. It ends in one of
               // three ways: no operator found, so this is the last expression; an error when an
               // operator sits too close to the end to be followed by a space and an expression;
               // or with both indices set when a candidate is followed by a space. When neither
               // candidate is followed by a space, as with " ANDROID" and " ORACLE", the search
               // restarts past the nearer one.
               and_ind = attrList.indexOf(" AND", i1);
               or_ind = attrList.indexOf(" OR", i1);
               if (CLIUtilities.logger.isLoggable(Level.FINEST))
               {
                  CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                        "(" + recur + ") in and/or loop: " +
                        "i1=" + i1 + ", " +
                        "and_ind=" + and_ind + ", or_ind=" + or_ind);
               }

               // look for AND/OR
               if (and_ind == -1 && or_ind == -1)
               {
                  // No and/or found on right hand side
                  // (it is the last expression)
                  break;
               }

               // Check for syntax errors
               if (and_ind + 4 >= attrList.length() || or_ind + 3 >= attrList.length())
               {
                  if (CLIUtilities.logger.isLoggable(Level.FINEST))
                     CLIUtilities.logger.logp( Level.FINEST, CLASS_NAME,
                        METHOD_NAME, "(" + recur + ") Syntax error (AND/OR is end of string)");
                  outputs[1].addError(CLIUtilitiesPkg.FAL_SELECTSTRING_NO_EXPR_AFTER_AND_OR,
                                       CLIUtilities.getStringSnippet(attrList, i));
                  if (CLIUtilities.logger.isLoggable(Level.FINER))
                  {
                     CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return #7");
                  }
                  return outputs;
               }
               else if (attrList.charAt(and_ind + 4) != ' ' && attrList.charAt(or_ind + 3) != ' ')
               {
                  // advance to next search
                  if (and_ind == -1)
                     i1 = or_ind + 3;
                  else if (or_ind == -1)
                     i1 = and_ind + 4;
                  else
                     i1 = Math.min(and_ind + 4, or_ind + 3);
                  continue;
               }
               else
               {
                  if (CLIUtilities.logger.isLoggable(Level.FINEST))
                  {
                     CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                           "(" + recur + ") and/or found: " + "and_ind=" + and_ind + ", or_ind=" + or_ind);
                  }
                  break;
               }
            }
            while (i1 < attrList.length());

            // look for quote
            quote_ind1 = i - 1;
            // Finds the first single quote at or after i that is not preceded by a backslash, so
            // an escaped \' inside a value is not taken as the start of a quoted string.
            do
            {
               int ind = quote_ind1 + 1;
               quote_ind1 = attrList.indexOf("'", ind);
               if (CLIUtilities.logger.isLoggable(Level.FINEST))
               {
                  CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                        "(" + recur + ") ind=" + ind + ", quote_ind1=" + quote_ind1);
               }
            }
            while (quote_ind1 > 0 && quote_ind1 < attrList.length() && attrList.charAt(quote_ind1 - 1) == '\\');

            if (CLIUtilities.logger.isLoggable(Level.FINEST))
            {
               CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                     "(" + recur + ") and_ind=" + and_ind + ", or_ind=" + or_ind + ", quote_ind1=" + quote_ind1);
            }
            // If that quote opens before the nearest operator, the operator may lie inside a
            // quoted value. The closing unescaped quote is then found, and both operators are
            // searched again after it. Example: in p='Tom AND Jerry' AND x=1, the re-search starts
            // after the quote at index 16 and finds the real AND at 17, so the expression is
            // p='Tom AND Jerry'.
            if (quote_ind1 > -1 && ((and_ind > -1 || or_ind > -1) &&
                 ((Math.min(and_ind, or_ind) > -1 && quote_ind1 < Math.min(and_ind, or_ind)) || (and_ind == -1 && quote_ind1 < or_ind) ||
                  (or_ind == -1 && quote_ind1 < and_ind))))  // quoted string sometimes has AND/OR inside, handle it here
            {
               // Move and/or index pointers beyond quoted string
               quote_ind2 = quote_ind1 + 1;
               while (true)
               {
                  int ind = quote_ind2 + 1;
                  quote_ind2 = attrList.indexOf("'", ind);
                  if (CLIUtilities.logger.isLoggable(Level.FINEST))
                  {
                     CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                           "(" + recur + ") ind=" + ind + ", quote_ind2=" + quote_ind2);
                  }
                  if (!(quote_ind2 > 0 && quote_ind2 < attrList.length() && attrList.charAt(quote_ind2 - 1) == '\\'))
                  {
                     break;
                  }
               }
               and_ind = attrList.indexOf(" AND", quote_ind2 + 1);
               or_ind = attrList.indexOf(" OR", quote_ind2 + 1);
            }

            // The nearer operator ends the expression, and i moves past it to the space that must
            // follow. Example: "a=1 OR b=2" gives attrExpr "a=1", op 'o' and i = 6.
            if (and_ind > -1 && (and_ind < or_ind || or_ind == -1))
            {
               // and case
               attrExpr = attrList.substring(i, and_ind).trim();
               op = 'a';
               i = and_ind + 4;
               if (CLIUtilities.logger.isLoggable(Level.FINEST))
               {
                  CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                        "(" + recur + ") AND, attrExpr = " + attrExpr);
               }
            }
            else if (or_ind > -1 && (or_ind < and_ind || and_ind == -1))
            {
               // or case
               attrExpr = attrList.substring(i, or_ind).trim();
               op = 'o';
               i = or_ind + 3;
               if (CLIUtilities.logger.isLoggable(Level.FINEST))
               {
                  CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                        "(" + recur + ") OR, attrExpr = " + attrExpr);
               }
            }
            else if (and_ind == -1 && or_ind == -1)
            {
               // last expression
               attrExpr = attrList.substring(i).trim();
               op = ' ';
               // No operator was found, so the rest of the string is the last expression. i is set
               // past the end so the loop stops after this round, and op ' ' keeps the
               // pending-operator check after the loop from firing.
               i = attrList.length() + 1;
               if (CLIUtilities.logger.isLoggable(Level.FINEST))
               {
                  CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                        "(" + recur + ") last exp, attrExpr = " + attrExpr);
               }
            }
            else
            {
               if (CLIUtilities.logger.isLoggable(Level.FINEST))
               {
                  CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                        "(" + recur + ") Syntax error");
               }
               outputs[1].addError(CLIUtilitiesPkg.FAL_SELECTSTRING_SYNTAX_ERROR, CLIUtilities.getStringSnippet(attrList, i));
               if (CLIUtilities.logger.isLoggable(Level.FINER))
               {
                  CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return #8");
               }
               return outputs;
            }

            // look for =
            if (attrExpr.indexOf('=') == -1)
            {
               if (CLIUtilities.logger.isLoggable(Level.FINEST))
               {
                  CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                        "(" + recur + ") Syntax error (no =)");
               }
               outputs[1].addError(CLIUtilitiesPkg.FAL_SELECTSTRING_NO_ASSIGN_OPERATOR,
                                    CLIUtilities.getStringSnippet(attrList, i));
               if (CLIUtilities.logger.isLoggable(Level.FINER))
               {
                  CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return #9");
               }
               return outputs;
            }

            // An expression without '=' has already been rejected. The attribute is everything
            // before the first '=', trimmed, and must be a single token such as OS.product, so "OS
            // product='x'" gives FAL_SELECTSTRING_ATTR_WITH_SPACE. Only the first '=' splits, so
            // the value itself may contain '='.
            String attr = attrExpr.substring(0, attrExpr.indexOf('=')).trim();
            if (attr.indexOf(' ') != -1)
            {
               if (CLIUtilities.logger.isLoggable(Level.FINEST))
               {
                  CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                        "(" + recur + ") Syntax error (attribute with space");
               }
               outputs[1].addError(CLIUtilitiesPkg.FAL_SELECTSTRING_ATTR_WITH_SPACE, CLIUtilities.getStringSnippet(attrList, i));
               if (CLIUtilities.logger.isLoggable(Level.FINER))
               {
                  CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return #10");
               }
               return outputs;
            }

            String value = attrExpr.substring(attrExpr.indexOf('=') + 1, attrExpr.length()).trim();
            if (CLIUtilities.logger.isLoggable(Level.FINEST))
            {
               CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                     "(" + recur + ") attr= " + attr + ", value= " + value);
            }
            // Both sides must be non-empty after trimming: "=x" and "OS.product=" both give
            // FAL_SELECTSTRING_NO_ATTR_OR_VALUE.
            if (attr.length() == 0 || value.length() == 0)
            {
               if (CLIUtilities.logger.isLoggable(Level.FINEST))
               {
                  CLIUtilities.logger.logp( Level.FINEST, CLASS_NAME, METHOD_NAME,
                        "(" + recur + ") Syntax error (no attr or value)");
               }
               outputs[1].addError(CLIUtilitiesPkg.FAL_SELECTSTRING_NO_ATTR_OR_VALUE, CLIUtilities.getStringSnippet(attrList, i));
               if (CLIUtilities.logger.isLoggable(Level.FINER))
               {
                  CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return #11");
               }
               return outputs;
            }

            // handle enclosing quotes
            if (value.charAt(0) == '\'')
            {
               // A value that opens with a quote must also end with one, and the enclosing pair is
               // then removed, so 'Windows XP' becomes Windows XP. An unquoted value containing a
               // space is rejected with FAL_SELECTSTRING_SPACE_WITHOUT_SINGLE_QUOTES.
               if (value.charAt(value.length() - 1) != '\'')
               {
                  if (CLIUtilities.logger.isLoggable(Level.FINEST))
                  {
                     CLIUtilities.logger.logp( Level.FINEST, CLASS_NAME, METHOD_NAME,
                           "(" + recur + ") Syntax error (no matching quotes)");
                  }
                  outputs[1].addError(CLIUtilitiesPkg.FAL_SELECTSTRING_UNESC_SINGLE_QUOTE,
                                       CLIUtilities.getStringSnippet(attrList, i));
                  if (CLIUtilities.logger.isLoggable(Level.FINER))
                  {
                     CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return #12");
                  }
                  return outputs;
               }

               // Cut off end quotes
               value = value.substring(1, value.length() - 1);
               if (CLIUtilities.logger.isLoggable(Level.FINEST))
               {
                  CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                        "(" + recur + ") Removed enclosing quotes from valueBuffer= " + value);
               }
            }
            // check to see if there is a space within a value not enclosed by quotes
            else if (value.indexOf(" ") > -1)
            {
               if (CLIUtilities.logger.isLoggable(Level.FINEST))
               {
                  CLIUtilities.logger.logp( Level.FINEST, CLASS_NAME, METHOD_NAME,
                        "(" + recur + ") Syntax error (space not within quotes)");
               }
               outputs[1].addError(CLIUtilitiesPkg.FAL_SELECTSTRING_SPACE_WITHOUT_SINGLE_QUOTES,
                                    CLIUtilities.getStringSnippet(attrList, i));
               if (CLIUtilities.logger.isLoggable(Level.FINER))
               {
                  CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return #13");
               }
               return outputs;
            }

            // Remove the escape character before inner single quotes, if needed
            if (value.indexOf("'") > -1)
            {
               // Every quote left inside the value must be escaped with a backslash, and the
               // backslash is removed. Example: 'O\'Brien' is stripped to O\'Brien. The quote at
               // index 2 follows a backslash, so "O" and "'" are appended and the scan continues
               // on "Brien", giving O'Brien. A quote without a backslash before it, including one
               // at the very start, gives FAL_SELECTSTRING_UNESC_SINGLE_QUOTE.
               StringBuffer valueBuffer = new StringBuffer();
               String str = value;
               int ind = 0;
               while ((ind = str.indexOf("'")) > -1)
               {
                  if (ind == 0 || str.charAt(ind - 1) != '\\')
                  {
                     // Error case
                     if (CLIUtilities.logger.isLoggable(Level.FINEST))
                     {
                         CLIUtilities.logger.logp( Level.FINEST, CLASS_NAME, METHOD_NAME,
                                                   "(" + recur + ") Syntax error - un-escaped single quote");
                     }
                     outputs[1].addError(CLIUtilitiesPkg.FAL_SELECTSTRING_UNESC_SINGLE_QUOTE,
                                          CLIUtilities.getStringSnippet(attrList, i));
                     if (CLIUtilities.logger.isLoggable(Level.FINER))
                     {
                        CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return #14");
                     }
                     return outputs;
                  }

                  valueBuffer.append(str.substring(0, ind - 1)).append("'");
                  str = str.substring(ind + 1, str.length());
               }
               value = valueBuffer.append(str).toString();
               if (CLIUtilities.logger.isLoggable(Level.FINEST))
               {
                  CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                        "(" + recur + ") Removed single quotes from value= " + value);
               }
            }

            // change to uppercase
            value = value.toUpperCase(Locale.ENGLISH).trim();

            // match attribute and value
            List testList = new ArrayList();
            // Matching ignores case, since the value and each attribute string are upper-cased
            // with Locale.ENGLISH. A non-match fails finally under AND or the last expression
            // (outputs[0]) but stays undecided under OR. A match succeeds finally under OR or the
            // last expression (outputs[1]) but stays undecided under AND. Example: A='x' AND B='y'
            // over m1 (x,y), m2 (x,z), m3 (w): A moves m3 to outputs[0], then B puts m1 in
            // outputs[1] and m2 in outputs[0].
            for (j = 0; j < moList.size(); j++)
            {
               TWGManagedObject mo = (TWGManagedObject)moList.get(j);
               int type = mo.getAttributeType(attr);
               // getDataValueString supplies the comparable text, such as Online for MO.state or
               // {'a', 'b'} for a string array. A null result means no value, which is always
               // treated as a non-match.
               String valuestring = CLIUtilities.getDataValueString(mo, attr);
               if (valuestring != null)
               {
                  valuestring = valuestring.toUpperCase(Locale.ENGLISH);
                  // Type 2 is the code that createDataValue maps to TWGLong. When the decimal text
                  // does not match, the value is also compared as upper-case hex, so 1A matches a
                  // long attribute holding 26.
                  if (type == 2 && !valuestring.equals(value))
                  {
                     TWGLong valuelong = (TWGLong)mo.getAttributeValue(attr, Locale.ENGLISH);
                     valuestring = Long.toHexString(valuelong.getValue()).toUpperCase(Locale.ENGLISH);
                  }
                  if (CLIUtilities.logger.isLoggable(Level.FINEST))
                  {
                     CLIUtilities.logger.logp( Level.FINEST, CLASS_NAME,
                           METHOD_NAME, "(" + recur + ") valuestring = " + valuestring);
                  }
               }

               // handle string match cases
               StringBuffer value_space = new StringBuffer(" ");
               // These two patterns find the value as one element of an array's text: surrounded
               // by spaces, or inside single quotes as getDataValueString writes string arrays.
               // Example: value WIN against {'LINUX', 'WIN'} matches through 'WIN'.
               value_space.append(value).append(" ");
               StringBuffer value_quote = new StringBuffer("'");
               value_quote.append(value).append("'");

               // Codes 1, 3, 5, 7, 11, 14 and 16 are the array types: string, long, int, short,
               // boolean, double and float arrays in createDataValue. For these, the outer test
               // passes for any non-null text and the element search below decides. For every
               // other type, only exact equality matches.
               if (valuestring != null && (value.compareTo(valuestring) == 0 ||
                    // match string sub-elements
                    type == 11 ||
                    type == 14 ||
                    type == 16 ||
                    type == 5 ||
                    type == 3 ||
                    type == 7 ||
                    type == 1))
               {
                  // An array whose text contains neither pattern is a non-match. It is routed like
                  // any other non-match, and the loop moves on to the next object.
                  if (valuestring != null && (valuestring.indexOf(value_space.toString()) == -1 &&
                       valuestring.indexOf(value_quote.toString()) == -1 &&
                       (type == 11 || type == 14 || type == 16 || type == 5 ||
                        type == 3  || type == 7 || type == 1)))
                  {
                     if (op == 'a' || op == ' ')
                     {
                        outputs[0].addMO(mo);
                     }
                     else if (op == 'o')
                     {
                        testList.add(mo);
                     }
                     if (CLIUtilities.logger.isLoggable(Level.FINEST))
                     {
                        CLIUtilities.logger.logp( Level.FINEST, CLASS_NAME,
                              METHOD_NAME, "(" + recur + ") valuestring = null or no match");
                     }
                     continue;
                  }

                  if (CLIUtilities.logger.isLoggable(Level.FINEST))
                  {
                     CLIUtilities.logger.logp( Level.FINEST, CLASS_NAME,
                           METHOD_NAME, "(" + recur + ") valuestring match");
                  }

                  // match found
                  if (op == 'o' || op == ' ')
                  {
                     outputs[1].addMO(mo);
                  }
                  else if (op == 'a')
                  {
                     testList.add(mo);
                  }
               }
               else
               {
                  if (op == 'a' || op == ' ')
                  {
                     outputs[0].addMO(mo);
                  }
                  else if (op == 'o')
                  {
                     testList.add(mo);
                  }
                  if (CLIUtilities.logger.isLoggable(Level.FINEST))
                  {
                     CLIUtilities.logger.logp( Level.FINEST, CLASS_NAME,
                           METHOD_NAME, "(" + recur + ") valuestring = null or no match");
                  }
               }
            }

            // The objects still undecided after this expression become the candidates for the next
            // one; when none remain, the main loop ends.
            moList = testList;
         }

         if (CLIUtilities.logger.isLoggable(Level.FINEST))
         {
            CLIUtilities.logger.logp( Level.FINEST, CLASS_NAME, METHOD_NAME,
                  "(" + recur + ") lists after iteration");
            CLIUtilities.logger.logp( Level.FINEST, CLASS_NAME, METHOD_NAME,
                  "(" + recur + ") moList.size = " + moList.size());
            for (int l=0; l < moList.size(); l++)
            {
               CLIUtilities.logger.logp( Level.FINEST, CLASS_NAME, METHOD_NAME,
                     "(" + recur + ") moList[" + l + "] = " + moList.get(l));
            }
            CLIUtilities.logger.logp( Level.FINEST, CLASS_NAME, METHOD_NAME,
                  "(" + recur + ") outputs[0].size = " + outputs[0].getMOList().size());
            for (int l=0; l < outputs[0].getMOList().size(); l++)
            {
               CLIUtilities.logger.logp( Level.FINEST, CLASS_NAME, METHOD_NAME,
                     "(" + recur + ") outputs[0][" + l + "] = " + outputs[0].getMOList().get(l));
            }
            CLIUtilities.logger.logp( Level.FINEST, CLASS_NAME, METHOD_NAME,
                  "(" + recur + ") outputs[1].size = " + outputs[1].getMOList().size());
            for (int l=0; l < outputs[1].getMOList().size(); l++)
            {
               CLIUtilities.logger.logp( Level.FINEST, CLASS_NAME, METHOD_NAME,
                     "(" + recur + ") outputs[1][" + l + "] = " + outputs[1].getMOList().get(l));
            }
         }
      }// end loop

      // An operator still pending once the parse position has reached the end reports
      // FAL_SELECTSTRING_NO_EXPR_AFTER_AND_OR, with a snippet taken at the end of the string.
      if (i >= attrList.length() && op != ' ')
      {
         if (CLIUtilities.logger.isLoggable(Level.FINEST))
         {
            CLIUtilities.logger.logp( Level.FINEST, CLASS_NAME, METHOD_NAME,
                  "(" + recur + ") Syntax error (no expr after AND/OR)");
         }
         outputs[1].addError(
              CLIUtilitiesPkg.FAL_SELECTSTRING_NO_EXPR_AFTER_AND_OR,
              CLIUtilities.getStringSnippet(attrList, i));
         if (CLIUtilities.logger.isLoggable(Level.FINER))
            CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return #15");
         return outputs;
      }

      if (CLIUtilities.logger.isLoggable(Level.FINER))
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return #16");
      return outputs;
   }

   /*
    * Internal level one method to retrieve all group objects.
    */
   public static CLIUtilitiesPkg getAllGroups()
   {
      final String METHOD_NAME = "getAllGroups";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, METHOD_NAME);
      }

      CLIUtilitiesPkg outputs = new CLIUtilitiesPkg();
      Enumeration grps = null, grpCats = null;
      
      try
      {
         // Gets every filter and every group category object the engine holds, looked up by class.
         // On ClassNotFoundException the error is logged and an empty package is returned.
         grps = TWGObject.AllObjects(Class.forName("com.syrerio.twg.engine.TWGFilter"));
         grpCats = TWGObject.AllObjects(Class.forName("com.syrerio.twg.engine.TWGGroupCategory"));
      }
      catch (ClassNotFoundException e)
      {
         logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while fetching groups", e);
         if (logger.isLoggable(Level.FINER))
         {
            logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "Core engine problem ", e);
            logger.exiting(CLASS_NAME, METHOD_NAME);
         }
         return outputs;
      }
      
      while (grps.hasMoreElements())
      {
         TWGFilter filter = (TWGFilter)grps.nextElement();
         // Filters marked as console-hidden are left out of the result.
         if (!filter.isConsoleHidden())
            outputs.addGrp(filter);
      }
      
      // Categories are listed only when the current thread carries a CLI execution element. Its
      // fully qualified user name is passed to appliesToUser, and root categories are skipped.
      // Without an element, no categories are returned.
      TWGCLIQueueElement ee = TWGCLIService.getExecutionElement(Thread.currentThread());
      if (ee != null)
      {
         String user = UserIDSecurity.getFullyQualifiedUserName(ee.getUserName());
         while (grpCats.hasMoreElements())
         {
            TWGGroupCategory cat = (TWGGroupCategory)grpCats.nextElement();
            if (!cat.isRoot() && cat.appliesToUser(user))
               outputs.addGrpCat(cat);
         }
      }

      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }

      return outputs;
   }

   /*
    * Internal level one method to retrieve groups by group list.
    */
   public static CLIUtilitiesPkg getGroupsByList(String groupList, Locale loc)
   {
      final String METHOD_NAME = "getGroupsByList";
      if (logger.isLoggable(Level.FINER))
         logger.entering(CLASS_NAME, METHOD_NAME, "groupList="+groupList);

      // Splits the group text with parseDelimitedList, then resolves it with the array overload.
      String[] grpListArray = CLIUtilities.parseDelimitedList(groupList);

      if (CLIUtilities.logger.isLoggable(Level.FINEST))
      {
         String out = "";
         for (int i = 0; i < grpListArray.length; i++)
            out += grpListArray[i];
         logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "CLIUtilities.getGroupsByList() " + out);
      }

      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }

      return CLIUtilities.getGroupsByList(grpListArray, loc);
   }

   /*
    * Internal level two method to retrieve groups by group list.
    */
   public static CLIUtilitiesPkg getGroupsByList(String[] groupList, Locale loc)
   {
      final String METHOD_NAME = "getGroupsByList";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, METHOD_NAME);
      }

      CLIUtilitiesPkg outputs = new CLIUtilitiesPkg();
      Enumeration grps = null, cats = null;
      
      try
      {
         grps = TWGObject.AllObjects(Class.forName("com.syrerio.twg.engine.TWGFilter"));
         cats = TWGObject.AllObjects(Class.forName("com.syrerio.twg.engine.TWGGroupCategory"));
      }
      catch (ClassNotFoundException e)
      {
         logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while fetching groups", e);
         if (logger.isLoggable(Level.FINER))
         {
            logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "Core engine problem ", e);
            logger.exiting(CLASS_NAME, METHOD_NAME);
         }
         return outputs;
      }

      // Filters are indexed by their name in the requested locale, each name mapping to every
      // filter with that name, so a list entry must match the localised name exactly.
      HashMap grpNameMap = new HashMap();
      while (grps.hasMoreElements())
      {
         TWGFilter filter = (TWGFilter)grps.nextElement();
         String name = filter.getName(loc);
         List l = (List)grpNameMap.get(name);
         if (l == null)
         {
            l = new ArrayList();
         }
         l.add(filter);
         grpNameMap.put(name, l);
      }
      
      HashMap catNameMap = new HashMap();
      // When no execution element is bound to this thread, user stays empty. The category name map
      // then stays empty, and OID lookups call appliesToUser with the empty user.
      TWGCLIQueueElement ee = TWGCLIService.getExecutionElement(Thread.currentThread());
      String user = "";
      if (ee != null)
      {
         user = UserIDSecurity.getFullyQualifiedUserName(ee.getUserName());
         while (cats.hasMoreElements())
         {
            TWGGroupCategory cat = (TWGGroupCategory)cats.nextElement();
            if (!cat.appliesToUser(user))
               continue;
            String name = cat.getName(loc);
            List l = (List)catNameMap.get(name);
            if (l == null)
               l = new ArrayList();
            l.add(cat);
            catNameMap.put(name, l);
         }
      }

      // Each entry is either a lower-case 0x OID or a name. Both filters and categories are
      // searched, and results are added in list order.
      for (int i = 0; i < groupList.length; i++)
      {
         String val = groupList[i];
         if (val.startsWith("0x"))
         {
            val = val.substring(2);
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "process oid " + val);
            try
            {
               long oid = Long.parseLong(val, 16);
               // FindObject looks up any engine object by OID. An OID that belongs to a non-group
               // object, or to a category that does not apply to the user, is reported as
               // ERR_GRP_NOT_FOUND, exactly like an OID that is missing.
               TWGObject twgobj = TWGObject.FindObject(oid);
               if (twgobj == null)
               {
                  if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "oid not found " + groupList[i]);
                  outputs.addError(CLIUtilitiesPkg.ERR_GRP_NOT_FOUND, groupList[i]);
               }
               else if (twgobj instanceof TWGFilter)
               {
                  outputs.addGrp((TWGFilter)twgobj);
               }
               else if (twgobj instanceof TWGGroupCategory && ((TWGGroupCategory)twgobj).appliesToUser(user))
               {
                  outputs.addGrpCat((TWGGroupCategory)twgobj);
               }
               else
               {
                  if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "object not a group " + groupList[i]);
                  outputs.addError(CLIUtilitiesPkg.ERR_GRP_NOT_FOUND, groupList[i]);
               }
            }
            catch (NumberFormatException e)
            {
               logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "NumberFormatException while parsing given input OID " + groupList[i], e);
               outputs.addError(CLIUtilitiesPkg.ERR_ID_FORMAT, groupList[i]);
            }
         }
         else
         {
            // ct counts the filters plus categories that carry this name. A name shared by a group
            // and a category, or by two groups, adds all of them with WARN_MULTIPLE_GRP_RESOLVED;
            // no match adds ERR_GRP_NOT_FOUND.
            int ct = 0;
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "process name " + val);
            List grplst = (List)grpNameMap.get(val);
            List catlst = (List)catNameMap.get(val);
            if (grplst != null)
            {
               for (int j = 0; j < grplst.size(); j++)
               {
                  TWGFilter filter = (TWGFilter)grplst.get(j);
                  outputs.addGrp(filter);
                  ct++;
               }
            }
            if (catlst != null)
            {
               for (int j = 0; j < catlst.size(); j++)
               {
                  TWGGroupCategory cat = (TWGGroupCategory)catlst.get(j);
                  outputs.addGrpCat(cat);
                  ct++;
               }
            }
            if (ct > 1) // Multi res warning
            {
               if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "multi res found " + val);
               outputs.addWarning(CLIUtilitiesPkg.WARN_MULTIPLE_GRP_RESOLVED, val);
            }
            else if (ct == 0)
            {
               if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "name not found " + val);
               outputs.addError(CLIUtilitiesPkg.ERR_GRP_NOT_FOUND, val);
            }
         }
      }

      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }

      return outputs;
   }

   /*
    * Internal level one method to retrieve all tasks.
    */
   public static CLIUtilitiesPkg getAllTasks()
   {
      final String METHOD_NAME = "getAllTasks";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, METHOD_NAME);
      }

      CLIUtilitiesPkg outputs = new CLIUtilitiesPkg();

      // Deleted and disabled tasks are left out; the rest keep the order returned by
      // getAllTaskIdentifiers.
      long[] taskIds = TWGTask.getAllTaskIdentifiers();
      for (int i=0; i < taskIds.length; i++)
      {
         TWGTask task = TWGTask.getTask(taskIds[i]);
         if (task.isTaskDeleted() == false && task.isDisabled() == false)
         {
            outputs.addTask(task);
         }
      }

      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }

      return outputs;
   }

   /*
    * Internal level one method to retrieve tasks by task list.
    */
   public static CLIUtilitiesPkg getTasksByList(String taskList, Locale loc)
   {
      final String METHOD_NAME = "getTasksByList";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, METHOD_NAME, "taskList="+taskList);
      }

      // Splits the task text with parseDelimitedList, then resolves it with the array overload.
      String[] tskListArray = CLIUtilities.parseDelimitedList(taskList);

      if (CLIUtilities.logger.isLoggable(Level.FINEST))
      {
         String out = "";
         for (int i = 0; i < tskListArray.length; i++)
            out += tskListArray[i];
         logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "CLIUtilities.getTasksByList() " + out);
      }

      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }

      return CLIUtilities.getTasksByList(tskListArray, loc);
   }

   /*
    * Internal level two method to retrieve tasks by task list.
    */
   public static CLIUtilitiesPkg getTasksByList(String[] taskList, Locale loc)
   {
      final String METHOD_NAME = "getTasksByList";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, METHOD_NAME);
      }

      CLIUtilitiesPkg outputs = new CLIUtilitiesPkg();
      
      // Builds three indexes over active tasks only: OID to task, task ID to task, and full title
      // path to every task with that title. Deleted or disabled tasks therefore resolve as not
      // found in any form.
      long[] taskIds = TWGTask.getAllTaskIdentifiers();
      LongKeyTable oidMap = new LongKeyTable();
      HashMap tidsMap = new HashMap();
      HashMap titleMap = new HashMap();
      for (int i = 0; i < taskIds.length; i++)
      {
         TWGTask task = TWGTask.getTask(taskIds[i]);
         if (task.isTaskDeleted() == false && task.isDisabled() == false)
         {
            oidMap.InsertObject(taskIds[i], task);
            tidsMap.put(task.getID(), task);
            // The title key is the slash-joined path from getTaskTitle, such as Parent/Child, so a
            // title entry must give the whole path.
            String title = CLIUtilities.getTaskTitle(task, loc);
            
            List l = (List)titleMap.get(title);
            if (l == null)
            {
               l = new ArrayList();
            }
            l.add(task);
            titleMap.put(title, l);
         }
      }
      
      for (int i=0; i < taskList.length; i++)
      {
         String val = taskList[i];
         TWGTask task = null;
         // Entry forms are "0x" plus a hex OID, "%" plus a task ID, or a title path. Example:
         // "%T1" looks up the task whose getID() is T1, and "0x2a" looks up the task with OID 42.
         if (val.startsWith("0x"))
         {
            val = val.substring(2);
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "process oid " + val);
            try
            {
               long oid = Long.parseLong(val, 16);
               task = (TWGTask)oidMap.FindObject(oid);
               if (task != null)
               {
                  outputs.addTask(task);
               }
               else
               {
                  if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "oid not found " + taskList[i]);
                  outputs.addError(CLIUtilitiesPkg.ERR_TASK_NOT_FOUND, taskList[i]);
               }
            }
            catch (NumberFormatException e)
            {
               logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "NumberFormatException while parsing given input OID " + taskList[i], e);
               outputs.addError(CLIUtilitiesPkg.ERR_ID_FORMAT, taskList[i]);
            }
         }
         else if (val.startsWith("%"))
         {
            val = val.substring(1);
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "process tids " + val);
            task = (TWGTask)tidsMap.get(val);
            if (task != null)
            {
               outputs.addTask(task);
            }
            else
            {
               if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "tids not found " + taskList[i]);
               outputs.addError(CLIUtilitiesPkg.ERR_TASK_NOT_FOUND, taskList[i]);
            }
         }
         else
         {
            // Titles are not unique: a title held by several tasks adds
            // WARN_MULTIPLE_TASK_RESOLVED and adds all of those tasks.
            List l = (List)titleMap.get(val);
            if (l != null)
            {
               if (l.size() > 1)
               {
                  if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "multi res found " + val);
                  outputs.addWarning(CLIUtilitiesPkg.WARN_MULTIPLE_TASK_RESOLVED, val);
               }
               for (int j = 0; j < l.size(); j++)
               {
                  task = (TWGTask)l.get(j);
                  outputs.addTask(task);
               }
            }
            else
            {
               if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "title not found " + val);
               outputs.addError(CLIUtilitiesPkg.ERR_TASK_NOT_FOUND, val);
            }
         }
      }

      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }
      return outputs;
   }

   /**
    * Retrieve list of subtask objects by subtask list.
    *
    * @param  subtaskList the list of subtasks to search for
    * @param  loc search string locale
    *
    * @return CLIUtilitiesPkg containing subtasks found
    */
   public static CLIUtilitiesPkg getSubtasksByList(String subtaskList, Locale loc)
   {
      final String METHOD_NAME = "getSubtasksByList";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, METHOD_NAME, "subtaskList=" + subtaskList);
      }

      // Splits the list with the usual comma and line-break rules, then resolves each entry on its
      // own.
      String[] sbtskListArray = CLIUtilities.parseDelimitedList(subtaskList);

      if (CLIUtilities.logger.isLoggable(Level.FINEST))
      {
         String out = "";
         for (int i = 0; i < sbtskListArray.length; i++)
            out += sbtskListArray[i];
         logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "CLIUtilities.getTasksByList() " + out);
      }
      
      CLIUtilitiesPkg outputs = new CLIUtilitiesPkg();
      for (int i=0; i < sbtskListArray.length; i++)
      {
         // Subtasks and errors from each entry are appended directly to this package's lists. An
         // ambiguous entry contributes all of its matches plus its not-unique error.
         CLIUtilitiesPkg tpkg = CLIUtilities.getSubtaskByList(sbtskListArray[i], loc);
         outputs.getSubtaskList().addAll(tpkg.getSubtaskList());
         outputs.getErrorList().addAll(tpkg.getErrorList());
      }
      
      return outputs;
   }

   /**
    * Retrieve subtask object by subtask.
    *
    * @param  subtask the subtask to search for
    * @param  loc search string locale
    *
    * @return CLIUtilitiesPkg containing subtask if found
    */
   public static CLIUtilitiesPkg getSubtaskByList(String subtask, Locale loc)
   {
      final String METHOD_NAME = "getSubtaskByList";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, METHOD_NAME, "subtask=" + subtask);
      }

      // An entry starting with 0x is a job ID. It is resolved through the job to its task and
      // subtask rather than by name.
      if (subtask.startsWith("0x"))
      {
         return CLIUtilities.getSubtaskFromJobID(subtask);
      }
      else
      {
         CLIUtilitiesPkg outputs = new CLIUtilitiesPkg();
         long[] taskIds = TWGTask.getAllTaskIdentifiers();
         String val = subtask;
         boolean doSubTaskID=false;

         // qualifications is the number of '/'-separated parts the user gave. Each candidate is
         // cut to the same number of trailing parts before comparing, so partial paths match.
         // Example: "Inventory/Collect" has 2 parts and matches a subtask titled
         // Root/Inventory/Collect, whose last two parts are Inventory/Collect.
         int qualifications = val.split("/").length;
         if (val.startsWith("%"))
         {
            // A leading % switches the comparison to getSubtaskID text (taskID/subtaskID) instead
            // of titles. The part count above was taken before the % was stripped, but a % adds no
            // '/', so the count is unaffected.
            val = val.substring(1);
            doSubTaskID = true;
         }
         // For a value containing a comma, revFormatParseableStr drops the first backslash, so an
         // escaped "a\,b" becomes "a,b" before comparing with titles.
         if(val.matches("(i?).*\\,.*"))
            val = CLIUtilities.revFormatParseableStr(val);
         // The subtasks of every active task are checked, so the same title under two tasks gives
         // two matches.
         for (int i=0; i < taskIds.length; i++)
         {
            TWGTask task = TWGTask.getTask(taskIds[i]);
            if (task.isTaskDeleted() == false && task.isDisabled() == false)
            {
               Collection<TWGSubtask> allSubtasks = task.getSubtaskCollection();
               for (TWGSubtask subtaskObj : allSubtasks)
               {
                  String subtaskStr=null;
                  if (doSubTaskID)
                  {
                     subtaskStr = CLIUtilities.getSubtaskID(subtaskObj);
                  }
                  else
                  {
                     subtaskStr = CLIUtilities.getSubtaskTitle(subtaskObj, loc);
                  }
                  String[] splitSubtaskStr = subtaskStr.split("/");
                  if(splitSubtaskStr.length > qualifications)
                  {
                     int startIdx = splitSubtaskStr.length - qualifications;
                     for(int j = startIdx; j < splitSubtaskStr.length; j++)
                     {
                        if(j==startIdx)
                           subtaskStr = splitSubtaskStr[j];
                        else
                           subtaskStr += "/" + splitSubtaskStr[j];
                     }
                  }
                  // Exact, case-sensitive comparison with the trimmed candidate path.
                  if(val.equals(subtaskStr))
                  {
                     outputs.addSubtask(subtaskObj);
                  }
               }
            }
         }
         List subtaskList = outputs.getSubtaskList();
         // All matches stay in the subtask list even when there is more than one, so processErrors
         // can list them in verbose mode.
         if (subtaskList.size() == 0)
         {
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "subtask not found " + subtask);
            outputs.addError(CLIUtilitiesPkg.ERR_SUBTASK_NOT_FOUND, subtask);
         }
         else if (subtaskList.size() > 1)
         {
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "multi res found " + subtask);
            outputs.addError(CLIUtilitiesPkg.ERR_SUBTASK_NOT_UNIQUE, subtask);
         }
         if (logger.isLoggable(Level.FINER))
         {
            logger.exiting(CLASS_NAME, METHOD_NAME);
         }
         return outputs;
      }
   }

   /**
    * Retrieves a subtask object using a job identifier. The id should be in 
    * hex format. The syntax is 0x###
    * 
    * This does not handle any wildcards, just an exact match.
    * @param jobid
    * @return A subtask object within the package
    */
   static CLIUtilitiesPkg getSubtaskFromJobID(String jobid)
   {
      final String METHOD_NAME = "getSubtaskFromJobID";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, METHOD_NAME, "jobid " + jobid);
      }
      
      // The first two characters are dropped without checking them; getSubtaskByList calls this
      // only after testing for the "0x" prefix.
      String val = jobid.substring(2);
      CLIUtilitiesPkg outputs = new CLIUtilitiesPkg();
      try
      {
         long jid = Long.parseLong(val, 16);
         // A null job is reported as ERR_SUBTASK_NOT_FOUND, with the original text as the
         // argument.
         TWGJob job = TWGJob.find(jid);
         if(job != null)
         {
            long toid = job.getTaskIdentifier();
            String subtaskId = job.getSubtaskIdentifier();
            TWGTask task = TWGTask.getTask(toid);
            // The job carries the task OID and the subtask ID string; the subtask is fetched from
            // that task and added to the package.
            outputs.addSubtask(task.getSubtask(subtaskId));
         }
         else
         {
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "jobid not found " + jobid);
            outputs.addError(CLIUtilitiesPkg.ERR_SUBTASK_NOT_FOUND, jobid);
         }
      }
      catch (NumberFormatException e)
      {
         logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "NumberFormatException while parsing given input OID " + jobid, e);
         outputs.addError(CLIUtilitiesPkg.ERR_ID_FORMAT, jobid);
      }
      
      if (logger.isLoggable(Level.FINER))
      {
         logger.exiting(CLASS_NAME, METHOD_NAME);
      }
      return outputs;
   }
   
   
   /**
    * Formats a parseable string so that a comma inside the values is escaped
    * @param input
    * @return formatted string, or null if input is null
    */
   public static String formatParseableStr(String input)
   {
      final String METHOD_NAME = "formatParseableStr";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, METHOD_NAME);
      }
      
      if (input == null)
      {
         if (logger.isLoggable(Level.FINER))
         {
            logger.exiting(CLASS_NAME, METHOD_NAME, "return null");
         }
         return null;
      }
      // Puts a backslash before every comma so that parseDelimitedList keeps it inside one value.
      // Example: "a,b" becomes "a\,b". Existing backslashes are not doubled.
      StringBuffer sb = new StringBuffer();
      for (int i=0; i < input.length(); i++)
      {
         if (input.charAt(i) == ',')
         {
            sb.append('\\');
         }
         sb.append(input.charAt(i));
      }
      
      if (logger.isLoggable(Level.FINER))
      {
         logger.exiting(CLASS_NAME, METHOD_NAME);
      }
      return sb.toString();
   }   

   /**
    * Remove formatting sequence in a parseable string for characters that are being
    * used as values within the string. Only the first escape character is removed.
    * 
    * @param input
    * @return output string
    */
   public static String revFormatParseableStr(String input)
   {
      final String METHOD_NAME = "revFormatParseableStr";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, METHOD_NAME);
      }
      
      if (input == null)
      {
         if (logger.isLoggable(Level.FINER))
         {
            logger.exiting(CLASS_NAME, METHOD_NAME, "return null");
         }
         return null;
      }
      
      // i counts removed backslashes and blocks any removal after the first. Until that removal,
      // sb matches input index for index, so deleteCharAt(k) drops the backslash that was just
      // appended. Example: "a\,b\,c" gives "a,b\,c".
      int i=0;
      StringBuffer sb = new StringBuffer();
      for(int k=0 ; k < input.length(); k++)
      {
         sb.append(input.charAt(k));
         if (input.charAt(k) == '\\' & i==0)
         {
            i++;
            sb.deleteCharAt(k);
         }
      }
   
      if (logger.isLoggable(Level.FINER))
      {
         logger.exiting(CLASS_NAME, METHOD_NAME);
      }
      
      return sb.toString();
   }

    /**
     * Returns an empty string unless the first comma in expression is preceded by a backslash.
     * When it is, returns expression with its first backslash removed: "x\,y" gives "x,y", while
     * "x,y" gives "". The expression must contain a comma after index 0, since a first comma at
     * index 0, or no comma at all, makes charAt read before the start of the string and throw.
     */
    public static String commaHandler(String expression)
    {
         final String METHOD_NAME = "commaHandler";
         if (logger.isLoggable(Level.FINER))
         {
            logger.entering(CLASS_NAME, METHOD_NAME);
         }
         
         int position = expression.indexOf(",");
         String str = "";
         if(expression.charAt(position - 1) != '\\')
            str = "";
         else
            str = CLIUtilities.revFormatParseableStr(expression);
        
        if (logger.isLoggable(Level.FINER))
         {
            logger.exiting(CLASS_NAME, METHOD_NAME, "str : " + str);
         }
        
        return str;
       
    }


   /**
    * Parse a string in to EOL separated substrings.
    *
    * @param  list string to parse
    *
    * @return array of substrings from input string
    */
   public static String[] parseEOL(String list)
   {
      // Splits on CRLF, LFCR, a lone LF or a lone CR, so "a\r\nb" gives two parts, not three. As
      // with String.split, trailing empty parts are dropped while empty lines in between stay as
      // empty strings.
      return list.split("\r\n|\n\r|\n|\r");
   }

   /**
    * Parse a list of strings into comma separated substrings.
    *
    * @param  lists array of strings to parse
    *
    * @return array of substrings
    */
   public static String[] parseDelimitedLists(String[] lists)
   {
      final String METHOD_NAME = "parseDelimitedLists";
      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.entering(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }

      // Splits each input and concatenates the pieces in order. A null array throws.
      List values = new ArrayList();
      for (int i=0; i < lists.length; i++)
      {
         String[] tList = CLIUtilities.parseDelimitedList(lists[i]);
         values.addAll(Arrays.asList(tList));
      }

      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }
      
      return (String[])values.toArray(new String[values.size()]);
   }

   /**
    * Parse a string into comma delimited substrings.
    *
    * @param  list string to parse
    *
    * @return array of substrings
    */
   public static String[] parseDelimitedList(String list)
   {
      final String METHOD_NAME = "parseDelimitedList";
      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.entering(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }

      // Check if carriage returns/line feeds are used
      if (list.indexOf("\n") != -1 || list.indexOf("\r") != -1)
      {
         // Process lines, and redirect back to
         // original parseDelimitedLists()
         if (CLIUtilities.logger.isLoggable(Level.FINER))
         {
            CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME);
         }
         // Any line break switches to line mode: the text is split into lines and each line is
         // parsed as a comma list, so commas and line breaks can be mixed. Example: "a,b\nc" gives
         // a, b and c. Lines contain no breaks, so the recursion goes only one level deep, and
         // blank lines add nothing.
         return CLIUtilities.parseDelimitedLists(CLIUtilities.parseEOL(list));
      }
      
      List valLst = new ArrayList();
      StringBuffer sbList = new StringBuffer(list);
      
      // mrk1 marks the start of the current value and mrk2 the scan position. sbList is edited in
      // place when an escape is removed, so both positions refer to the edited text.
      int mrk1 = 0, mrk2 = mrk1;
      while (mrk2 < sbList.length())
      {
         char ch = sbList.charAt(mrk2);
         if (ch == ',') // token found
         {
            // The backslash before a comma is deleted and the comma stays in the value. mrk2 is
            // not advanced, because the deletion already shifted the next character under it.
            // Example: "x\,y, z" becomes "x,y, z" and yields "x,y" and "z".
            if (mrk2 > 0 && sbList.charAt(mrk2 - 1) == '\\') // escape character
            {
               sbList.deleteCharAt(mrk2 - 1);
            }
            else
            {
               // Values are trimmed, and empty values between commas are kept: "a,,b" gives a, ""
               // and b, and ",a" gives "" and a.
               String val = sbList.substring(mrk1, mrk2).trim();
               // mrk1, mrk2 denote the sub range within delimiter
               valLst.add(val);
               mrk1 = mrk2 + 1;
               mrk2 = mrk1;
            }
         }
         else
         {
            mrk2++;   
         }
      }
      String val = sbList.substring(mrk1).trim();
      // Only the final value is dropped when it is empty. So "a," and "a, " both give just a, and
      // an empty string gives an empty array.
      if (val.length() > 0)
         valLst.add(val);
      
      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }

      return (String[])valLst.toArray(new String[valLst.size()]);
   }

   /**
    * Resolve group/group category membership to an intValueSet containing MOIDs.
    *
    * @param  filter TWGFilter to process membership for
    *
    * @return IntValueSet containing MOIDs of filter membership
    */
   public static IntValueSet resolveGroupMembers(TWGFilter filter)
   {
      final String METHOD_NAME = "resolveGroupMembers";
      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.entering(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }

      IntValueSet moset;
      // When the filter's cached set is not valid or is absent, membership is computed fresh by
      // running the filter over all managed object IDs into a new set. Otherwise the cached IDs
      // are wrapped in a new IntValueSet.
      TWGManagedObjectSet mos = filter.getManagedObjectSet();
      if (!filter.isManagedObjectSetValid() || mos == null)
      {
         int[] objs = TWGManagedObject.getAllManagedObjectIDs();
         IntValueSet full_mo_set = new IntValueSet(objs, 0, objs.length);
         moset = new IntValueSet();
         filter.processNewChangedManagedObjects(full_mo_set, moset);
      }
      else
      {
         int[] moids = mos.getMoids();
         moset = new IntValueSet(moids, 0, moids.length);
      }

      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }
      return moset;
   }

   /**
    * Resolve group/group category membership to an intValueSet containing MOIDs.
    *
    * @param  gpCat TWGGroupCategory to process membership for
    *
    * @return IntValueSet containing MOIDs of group category membership
    */
   public static IntValueSet resolveGroupMembers(TWGGroupCategory gpCat)
   {
      final String METHOD_NAME = "resolveGroupMembers";
      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.entering(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }

      IntValueSet moset = new IntValueSet();
      IntValueSet contents = null;
      // The default category stands for every visible group: its contents are the persistent IDs
      // of the filters getAllGroups returns, console-hidden ones excluded. Any other category uses
      // its stored contents.
      if (gpCat.isDefault())
      {
         CLIUtilitiesPkg outputs = CLIUtilities.getAllGroups();
         List grpList = outputs.getGrpList();
         contents = new IntValueSet(grpList.size());
         for (int i=0; i < grpList.size(); i++)
         {
            TWGFilter filter = (TWGFilter)grpList.get(i);
            try
            {
               // A filter whose persistent ID cannot be read is logged and left out.
               contents.InsertValue(filter.PersistID());
            }
            catch (InvalidObjectIDException exp)
            {
               logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while fetching OID of the object", exp);
            }
         }
      }
      else
      {
         contents = gpCat.getCategoryContents();
      }
      for (int j=0; j < contents.Length(); j++)
      {
         // Contents hold persistent IDs, which are converted back to OIDs to find each object.
         // Filters and nested categories are resolved recursively and unioned; missing objects are
         // skipped, and objects of other types are only logged.
         long oid = TWGPersistentObject.fromPersistID(contents.GetValue(j));
         TWGObject obj = TWGObject.FindObject(oid);
         if (obj == null)
         {
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "found null object " + oid);
         }
         else if (obj instanceof TWGFilter)
         {
            IntValueSet tset = CLIUtilities.resolveGroupMembers((TWGFilter)obj);
            moset.InsertSet(tset);
         }
         else if (obj instanceof TWGGroupCategory)
         {
            IntValueSet tset = CLIUtilities.resolveGroupMembers((TWGGroupCategory)obj);
            moset.InsertSet(tset);
         }
         else
         {
            logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Error while fetching group members");
            if (logger.isLoggable(Level.FINER)) logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "error on " + obj.getClass().getName());
         }
      }

      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }
      return moset;
   }

   /**
    * Get data value string for a specific managed object attribute.
    *
    * @param  mo The managed object to get data value for
    * @param  id The managed object attribute identifier
    *
    * @return Data value string
    */
   public static String getDataValueString(TWGManagedObject mo, String id)
   {
      final String METHOD_NAME = "getDataValueString";
      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.entering(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }

      // type is used only after the special cases. Its numbering is the one createDataValue
      // switches on: 1 for a string array, 2 for a long, 9 for a byte array.
      int type = mo.getAttributeType(id);

      // Special IDs
      if (id.equals("MO.MOFID") ||
          id.equals("MO.ping") ||
          id.equals("MO.ArchType") ||
          id.equals("NativeMO.uniqueid"))
      {
         // These IDs are returned in the engine's own English string form, without any type
         // handling.
         return mo.getAttributeValueString(id, Locale.ENGLISH);
      }

      // Special attributes
      if (id.equals("MO.state"))
      {
         // MO.state is answered from getState() rather than from the stored attribute, so
         // selection strings compare against the MOSTATE names.
         switch (mo.getState())
         {
            case -1:
               return MOSTATE_INVALID_OBJECT;
            case 1:
               return MOSTATE_INDETERMINATE;
            case 2:
               return MOSTATE_ERROR_OFFLINE;
            case 3:
               return MOSTATE_NORMAL_OFFLINE;
            case 4:
               return MOSTATE_ERROR_ONLINE;
            case 5:
               return MOSTATE_NORMAL_ONLINE;
            case 6:
               return MOSTATE_UNLICENSED;
            default:
               if (CLIUtilities.logger.isLoggable(Level.FINER))
               {
                  CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "MOSTATE_UNKNOWN return #1");
               }
               return MOSTATE_UNKNOWN;
         }
      }

      // byte array values
      if (type == 9)
      {
         if (CLIUtilities.logger.isLoggable(Level.FINER))
         {
            CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return #2");
         }
         // Byte arrays use the engine's string form rather than DataValue.toString().
         return mo.getAttributeValueString(id, Locale.ENGLISH);
      }
      else
      {
         DataValue datavalue = mo.getAttributeValue(id, Locale.ENGLISH);
         // string array values
         if (type == 1 && datavalue != null)
         {
            // String arrays render as {'a', 'b'}: each element is quoted and followed by ", ",
            // then the last two characters are cut. Example: elements x and y build "'x', 'y', "
            // and give "{'x', 'y'}". An empty array skips this and falls back to toString below.
            TWGStringArray strArray = (TWGStringArray)datavalue;
            if (strArray.getLength() > 0)
            {
               String str = "";
               for (int i = 0; i < strArray.getLength(); i++)
                  str += ("'"+strArray.getValueAt(i)+"', ");
               if (CLIUtilities.logger.isLoggable(Level.FINER))
               {
                  CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME);
               }
               return "{" + str.substring(0, str.length() - 2) + "}";
            }
         }
         if (datavalue != null)
         {
            if (CLIUtilities.logger.isLoggable(Level.FINER))
            {
               CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return #3");
            }
            return datavalue.toString();
         }
      }
      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return #4");
      }

      // Reached when the attribute has no value; the attribute matcher treats null as no match.
      return null;
   }

   /**
    * Get object type string for a specific managed object factory.
    *
    * @param  mof The managed object factory to get object type for
    *
    * @return Object type string
    */
   public static String getObjectTypeString(TWGManagedObjectFactory mof)
   {
      // The factory's English name, the same form getMOFactory matches, so a printed type can be
      // passed back as the t|type value.
      return mof.getName(Locale.ENGLISH);
   }

   /**
    * Get object type string for a specific managed object.
    *
    * @param  mo The managed object to get object type for
    *
    * @return Object type string
    */
   public static String getObjectTypeString(TWGManagedObject mo)
   {
      // Reads the MO.MOFID attribute through the special-ID path of getDataValueString, so the
      // engine's English string form is returned.
      return CLIUtilities.getDataValueString(mo, "MO.MOFID");
   }

   /**
    * Get task title from task.
    *
    * @param   task Task instance for which to get title.
    * @param   loc Locale to get task title in
    *
    * @return  task title string for given task
    */
   public static String getTaskTitle(TWGTask task, Locale loc)
   {
      // Recurses up the parent chain, so the root title comes first: task C under B under A gives
      // "A/B/C". getTasksByList indexes tasks by this path.
      if(task.getParent()==null)
         return task.getTitle(loc);
      else
      {
         return getTaskTitle(task.getParent(), loc) + "/" + task.getTitle(loc);
      }


   }

   /**
    * Get subtask title from subtask.
    *
    * @param  subtask subtask instance for which to get title.
    * @param  loc Locale to get task title in
    *
    * @return subtask title string for given subtask
    */
   public static String getSubtaskTitle(TWGSubtask subtask, Locale loc)
   {
      final String METHOD_NAME = "getSubtaskTitle";
      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.entering(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }

      // Joins parent titles, the task title and the subtask display title with '/'. Parents are
      // prepended while walking upward, so the root comes first: task T under P1 under P2
      // gives P2/P1/T. The subtask part is added only when the task service finds
      // taskID@subtaskID. Parents with a null title are skipped, and a task with an empty title
      // gives an empty string.
      String titleStr = "";

      TWGTask task = subtask.getTask();
      TWGTask parent = task.getParent();

      String title = task.getTitle(loc);
      if(title == null || title.length() == 0)
      {
         if (CLIUtilities.logger.isLoggable(Level.FINER))
         {
            CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "return empty");
         }
         return "";
      }
      else
      {
         StringBuffer category = new StringBuffer();
         while (parent != null)
         {
            String parentTitle = parent.getTitle(loc);
            if (parentTitle != null)
            {
               category.insert(0, parentTitle + "/");
            }
            parent = parent.getParent();
         }
         if (category.length() > 0)
         {
            titleStr = category.toString();
         }
         titleStr += title;
         ITaskService taskService = CommonUtilities.getTaskService();
         ITask itask = taskService.getByTaskID(task.getID() + "@" + subtask.getID());
         if (itask != null)
         {
            titleStr += "/"+ itask.getDisplayInfo().getTitle(loc);
         }
         if (CLIUtilities.logger.isLoggable(Level.FINER))
         {
            CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME);
         }
         return titleStr;
      }
   }

   /**
    * Get subtask identifier for a subtask with the qualified parent/child relationship
    *
    * @param  subtask subtask instance for which to get identifier
    *
    * @return subtask identifier string for given subtask
    */
   public static String getSubtaskID(TWGSubtask subtask)
   {
      TWGTask task = subtask.getTask();
      // Always gives taskID/subtaskID with no % prefix. Callers add the %, and getSubtaskByList
      // compares % entries against this text.
      return task.getID() + "/" + subtask.getID();
   }

   /**
    * Create a new TWG DataValue object to use in setting attribute values.
    *
    * @param  dataValueType the TWG data value type
    * @param  dataValue the string encoding of the data value
    *
    * @return an instance of a DataValue object or null if unable to create
    *         one based on input parameters
    * @throws NumberFormatException
    */
   public static DataValue createDataValue(int dataValueType, String dataValue) throws NumberFormatException
   {
      final String METHOD_NAME = "createDataValue";
      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.entering(CLIUtilities.CLASS_NAME, METHOD_NAME,
                                      "dataValueType: " + dataValueType + "  dataValue: " + dataValue);
      }

      // Array types split on plain commas, with no trimming or escape handling. An integer element
      // such as " 2" makes parseLong, parseInt, parseShort or parseByte throw, and a string array
      // "a, b" keeps " b" with its space. Parse failures propagate as NumberFormatException.
      String[] strArray = null;

      switch (dataValueType)
      {
         case 19:
            return new TWGFormattedString(dataValue);            
         case 0:
            return new TWGString(dataValue);
         case 18:
            return new TWGLocaleSpecificString(dataValue);
         case 1:
            strArray = dataValue.split(",");

            // Process string array
            return new TWGStringArray(strArray);

         case 2:
            return new TWGLong(Long.parseLong(dataValue));

         case 3:
            strArray = dataValue.split(",");

            // Process long array
            long[] longArray = new long[strArray.length];

            for (int i = 0; i < longArray.length; i++)
            {
               longArray[i] = Long.parseLong(strArray[i]);
            }

            return new TWGLongArray(longArray);

         case 4:
            return new TWGInteger(Integer.parseInt(dataValue));

         case 5:
            strArray = dataValue.split(",");

            // Process int array
            int[] intArray = new int[strArray.length];

            for (int i = 0; i < intArray.length; i++)
            {
               intArray[i] = Integer.parseInt(strArray[i]);
            }

            return new TWGIntegerArray(intArray);

         case 6:
            return new TWGShort(Short.parseShort(dataValue));

         case 7:
            strArray = dataValue.split(",");

            // Process short array
            short[] shortArray = new short[strArray.length];

            for (int i = 0; i < shortArray.length; i++)
            {
               shortArray[i] = Short.parseShort(strArray[i]);
            }

            return new TWGShortArray(shortArray);

         case 8:
            return new TWGByte(Byte.parseByte(dataValue));

         case 9:
            strArray = dataValue.split(",");

            // Process byte array
            byte[] byteArray = new byte[strArray.length];

            for (int i = 0; i < byteArray.length; i++)
            {
               byteArray[i] = Byte.parseByte(strArray[i]);
            }

            return new TWGByteArray(byteArray);

         case 10:

            // Only "true", in any case, gives true. Any other text, including "yes" or "1", gives
            // false without an error.
            if (dataValue.equalsIgnoreCase(Boolean.TRUE.toString()))
            {
               return new TWGBoolean(true);
            }
            else
            {
               return new TWGBoolean(false);
            }

         case 11:
            strArray = dataValue.split(",");

            // Process boolean array
            boolean[] booleanArray = new boolean[strArray.length];

            for (int i = 0; i < booleanArray.length; i++)
            {
               if (strArray[i].equalsIgnoreCase(Boolean.TRUE.toString()))
               {
                  booleanArray[i] = true;
               }
               else
               {
                  booleanArray[i] = false;
               }
            }

            return new TWGBooleanArray(booleanArray);
         case 12:

            // Create date value
            try
            {
               // The date is parsed with the default-locale medium date format from
               // DateFormat.getDateInstance(). Text that does not parse falls through into case 13
               // and is tried as a double, which throws NumberFormatException if that also fails.
               Date date = new Date();
               DateFormat dateFormat = DateFormat.getDateInstance();
               date = dateFormat.parse(dataValue);
               return new TWGDate(date);
            }
            catch (ParseException pe)
            {
               // Not a date, fall through to double parsing
            }

         case 13:
            return new TWGDouble(Double.parseDouble(dataValue));

         case 14:
            strArray = dataValue.split(",");

            // Process double array
            double[] doubleArray = new double[strArray.length];

            for (int i = 0; i < doubleArray.length; i++)
            {
               doubleArray[i] = Double.parseDouble(strArray[i]);
            }
            return new TWGDoubleArray(doubleArray);

         case 15:

            return new TWGFloat(Float.parseFloat(dataValue));

         case 16:
            strArray = dataValue.split(",");

            // Process float array
            float[] floatArray = new float[strArray.length];

            for (int i = 0; i < floatArray.length; i++)
            {
               floatArray[i] = Float.parseFloat(strArray[i]);
            }
            return new TWGFloatArray(floatArray);

         case 17:

            // Operation not supported
            return null;
         // Type 17, type 255 and any unknown code return null, which callers must check for.
         case 255:

         default:
            return null;
      }
   }

   /**
    * True only for the three tiered factory classes, compared by exact class name.
    */
   static boolean isTierObjectType(TWGManagedObjectFactory mof)
   {
      String mofclass = mof.getClass().getName();
      if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, "isTierObjectType", "mofclass: " + mofclass);

      if (mofclass.equals(CLIUtilities.TIER_0_MOF_CLASSNAME))
      {
         return true;
      }
      if (mofclass.equals(CLIUtilities.TIER_1_MOF_CLASSNAME))
      {
         return true;
      }
      if (mofclass.equals(CLIUtilities.TIER_2_MOF_CLASSNAME))
      {
         return true;
      }
      return false;      
   }

   static IntValueSet getManagedObjectSetAsIds(TWGManagedObjectFactory mof)
   {
      final String METHOD_NAME = "getManagedObjectSetAsIds";
      if (CLIUtilities.logger.isLoggable(Level.FINER))
      {
         CLIUtilities.logger.entering(CLIUtilities.CLASS_NAME, METHOD_NAME);
      }

      // The factory's class decides which tier is wanted. Tier 1 keeps Core_Services agents, tier
      // 2 keeps Rich_Agent, and tier 0 keeps every other tiered object. A non-tiered factory
      // returns its own ID set directly.
      String mofclass = mof.getClass().getName();
      boolean isATier2System=false, isATier1System=false;
      if (mofclass.equals(CLIUtilities.TIER_1_MOF_CLASSNAME))
      {
         isATier1System = true;
         isATier2System = false;
      }
      else if (mofclass.equals(CLIUtilities.TIER_0_MOF_CLASSNAME))
      {
         isATier1System = false;
         isATier2System = false;
      }
      else if (mofclass.equals(CLIUtilities.TIER_2_MOF_CLASSNAME))
      {
         isATier1System = false;
         isATier2System = true;
      }
      else
      {
         if (CLIUtilities.logger.isLoggable(Level.FINER))
         {
            CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME, "Not a tierMO");
         }
         return mof.getManagedObjectSetAsIds(true);
      }

      if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Is a tier1? " + isATier1System);
      if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Is a tier2? " + isATier2System);

      IntValueSet targets = new IntValueSet();

         // All tiered objects are listed through the factory of the tiered managed object class.
         // If that factory is not registered, the result is an empty set.
         TWGManagedObjectFactory tier0MOF = TWGManagedObjectFactory.GetFactoryForManagedObject(CLIUtilities.TIER_0_MO_CLASSNAME);
         if (tier0MOF == null)
         {
            if (CLIUtilities.logger.isLoggable(Level.FINEST))
            {
               CLIUtilities.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Could not find tmo0MOF");
            }
            if (CLIUtilities.logger.isLoggable(Level.FINER))
            {
               CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME);
            }
            return new IntValueSet();
         }

         IntValueSet allTierMos = tier0MOF.getManagedObjectSetAsIds(true);
         for (int i = 0; i < allTierMos.Length(); i++)
         {
            int tmoid = allTierMos.GetValue(i);
            TWGManagedObject tmo = TWGManagedObject.getManagedObjectByID(tmoid);
            if (tmo != null)
            {
               DataValue agentType = tmo.getAttributeValue("MO.AgentType", Locale.ENGLISH);

               // Each tiered object's MO.AgentType is read in English, and its pair of flags must
               // equal the wanted pair. Example: for a Tier1 factory the wanted pair is (true,
               // false), so only Core_Services objects are kept. For Tier0 it is (false, false),
               // which keeps Agentless and any other value that is neither Core_Services nor
               // Rich_Agent.
               boolean tmoIsTier1 = CLIUtilities.AGENT_TYPE_CORE_STR.equals(agentType.toString());
               boolean tmoIsTier2 = CLIUtilities.AGENT_TYPE_RICH_STR.equals(agentType.toString());
               if (tmoIsTier1 == isATier1System && tmoIsTier2 == isATier2System)
               {
                  targets.InsertValue(tmoid);
               }

               if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Is agent tier1 string " + tmoIsTier1);
               if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Is agent tier2 string " + tmoIsTier2);
            }
         }

         if (CLIUtilities.logger.isLoggable(Level.FINER))
         {
            CLIUtilities.logger.exiting(CLIUtilities.CLASS_NAME, METHOD_NAME);
         }

         return targets;
   }

   /**
    * Main method for testing the parsing code.
    *
    * @param args command line arguments
    */
   public static void main(String[] args)
   {
      String[] values = null;

      // Test driver for parseDelimitedList. With no arguments it reads standard input; with one it
      // parses that argument; with more it prints a usage error and exits with -1.
      if (args.length == 0)
      {
         StringBuffer list = new StringBuffer();
         try
         {
            int ch = System.in.read();
            // Reads bytes until end of stream, where read returns -1, or until a zero byte. Each
            // byte is cast straight to a char with no charset decoding, so multi-byte characters
            // come out as separate chars.
            while (ch > 0)
            {
               list.append((char)ch);
               ch = System.in.read();
            }
         }
         catch (IOException e)
         {
            System.out.println("Pipe error");
            System.exit(-1);
         }

         values = CLIUtilities.parseDelimitedList(list.toString());
      }
      else if (args.length == 1)
      {
         values = CLIUtilities.parseDelimitedList(args[0]);
      }
      else
      {
         System.out.println("Usage error");
         System.exit(-1);
      }

      System.out.println("Values:");

      // Prints each parsed value with its index. Example: input "a\,b,c" prints Value[0] = a,b and
      // Value[1] = c.
      for (int i = 0; i < values.length; i++)
      {
         System.out.println("Value[" + i + "] = " + values[i]);
      }

      System.exit(0);
   }
}
