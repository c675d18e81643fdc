/*
 * Maps the monitor's integer return codes to localized texts. The static initializer loads the
 * TWGMonitorResources bundle for the default locale and copies each "rcText.N" entry into a
 * StaticFields holder. rcToText gets the holder through getStaticFields and switches on the code
 * to return the matching text, and toString wraps that text in a one-line diagnostic. The holder
 * comes from StaticFieldHandler when it reports web mode, otherwise from the class-wide
 * staticFields instance. Adding a code takes four matching edits: a constant, a field, an
 * initializer line and a switch case.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.StaticFieldHandler;

import java.util.Locale;
import java.util.ResourceBundle;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGMonRC
{

   // Return code texts are kept in their own static fields class so that in web mode
   // each context gets its own copy through StaticFieldHandler.

   private static class StaticFields
   {
      /**
       * The holder keeps the loaded bundle and one cached text per return code. Field rcN_string
       * holds the text for code N, so field names follow the constant values, not the constant
       * names. The bundle is read only while the static initializer fills the text fields;
       * rcToText never touches it.
       */
      private ResourceBundle taskResources = null;

      /**
       * Texts for the contiguous codes 0 through 48. Each stays null until assigned, and a null
       * here makes rcToText return null for that code.
       */
      private String rc0_string = null;
      private String rc1_string = null;
      private String rc2_string = null;
      private String rc3_string = null;
      private String rc4_string = null;
      private String rc5_string = null;
      private String rc6_string = null;
      private String rc7_string = null;
      private String rc8_string = null;
      private String rc9_string = null;
      private String rc10_string = null;
      private String rc11_string = null;
      private String rc12_string = null;
      private String rc13_string = null;
      private String rc14_string = null;
      private String rc15_string = null;
      private String rc16_string = null;
      private String rc17_string = null;
      private String rc18_string = null;
      private String rc19_string = null;
      private String rc20_string = null;
      private String rc21_string = null;
      private String rc22_string = null;
      private String rc23_string = null;
      private String rc24_string = null;
      private String rc25_string = null;
      private String rc26_string = null;
      private String rc27_string = null;
      private String rc28_string = null;
      private String rc29_string = null;
      private String rc30_string = null;
      private String rc31_string = null;
      private String rc32_string = null;
      private String rc33_string = null;
      private String rc34_string = null;
      private String rc35_string = null;
      private String rc36_string = null;
      private String rc37_string = null;
      private String rc38_string = null;
      private String rc39_string = null;
      private String rc40_string = null;
      private String rc41_string = null;
      private String rc42_string = null;
      private String rc43_string = null;
      private String rc44_string = null;
      private String rc45_string = null;
      private String rc46_string = null;
      private String rc47_string = null;
      private String rc48_string = null;
      /**
       * Texts for the sparse codes 100, 200, 400 to 403, 500 to 503 and 505; no fields exist for
       * the numbers between them.
       */
      private String rc100_string = null;
      private String rc200_string = null;
      private String rc400_string = null;
      private String rc401_string = null;
      private String rc402_string = null;
      private String rc403_string = null;
      private String rc500_string = null;
      private String rc501_string = null;
      private String rc502_string = null;
      private String rc503_string = null;
      private String rc505_string = null;
   }

   /**
    * Must stay above the static block: static initializers run in source order, so in non-web mode
    * getStaticFields would otherwise return null and the block would fail with a
    * NullPointerException.
    */
   private static StaticFields staticFields = new StaticFields();
   /**
    * Runs once, when the class is initialized. ResourceBundle.getString throws
    * MissingResourceException for a missing key, and inside a static initializer that surfaces as
    * ExceptionInInitializerError and leaves the class unusable, so every "rcText.N" key read here
    * must be resolvable for the default locale.
    */
   static
   {
      StaticFields theFields = getStaticFields();
      // The locale is fixed at class initialization; changing Locale.getDefault() later does not
      // change the texts.
      theFields.taskResources = ResourceBundle.getBundle("com.syrerio.twg.monitor.TWGMonitorResources", Locale.getDefault());
      // Each line fetches the holder again before assigning. In non-web mode this is always the
      // same staticFields object; in web mode it is whatever StaticFieldHandler returns for the
      // "TWGMonRC" key at that moment.
      theFields = getStaticFields(); theFields.rc0_string = theFields.taskResources.getString("rcText.0");
      theFields = getStaticFields(); theFields.rc1_string = theFields.taskResources.getString("rcText.1");
      theFields = getStaticFields(); theFields.rc2_string = theFields.taskResources.getString("rcText.2");
      theFields = getStaticFields(); theFields.rc3_string = theFields.taskResources.getString("rcText.3");
      theFields = getStaticFields(); theFields.rc4_string = theFields.taskResources.getString("rcText.4");
      theFields = getStaticFields(); theFields.rc5_string = theFields.taskResources.getString("rcText.5");
      theFields = getStaticFields(); theFields.rc6_string = theFields.taskResources.getString("rcText.6");
      theFields = getStaticFields(); theFields.rc7_string = theFields.taskResources.getString("rcText.7");
      theFields = getStaticFields(); theFields.rc8_string = theFields.taskResources.getString("rcText.8");
      theFields = getStaticFields(); theFields.rc9_string = theFields.taskResources.getString("rcText.9");
      theFields = getStaticFields(); theFields.rc10_string = theFields.taskResources.getString("rcText.10");
      theFields = getStaticFields(); theFields.rc11_string = theFields.taskResources.getString("rcText.11");
      theFields = getStaticFields(); theFields.rc12_string = theFields.taskResources.getString("rcText.12");
      theFields = getStaticFields(); theFields.rc13_string = theFields.taskResources.getString("rcText.13");
      theFields = getStaticFields(); theFields.rc14_string = theFields.taskResources.getString("rcText.14");
      theFields = getStaticFields(); theFields.rc15_string = theFields.taskResources.getString("rcText.15");
      theFields = getStaticFields(); theFields.rc16_string = theFields.taskResources.getString("rcText.16");
      theFields = getStaticFields(); theFields.rc17_string = theFields.taskResources.getString("rcText.17");
      theFields = getStaticFields(); theFields.rc18_string = theFields.taskResources.getString("rcText.18");
      theFields = getStaticFields(); theFields.rc19_string = theFields.taskResources.getString("rcText.19");
      theFields = getStaticFields(); theFields.rc20_string = theFields.taskResources.getString("rcText.20");
      theFields = getStaticFields(); theFields.rc21_string = theFields.taskResources.getString("rcText.21");
      theFields = getStaticFields(); theFields.rc22_string = theFields.taskResources.getString("rcText.22");
      theFields = getStaticFields(); theFields.rc23_string = theFields.taskResources.getString("rcText.23");
      theFields = getStaticFields(); theFields.rc24_string = theFields.taskResources.getString("rcText.24");
      theFields = getStaticFields(); theFields.rc25_string = theFields.taskResources.getString("rcText.25");
      theFields = getStaticFields(); theFields.rc26_string = theFields.taskResources.getString("rcText.26");
      theFields = getStaticFields(); theFields.rc27_string = theFields.taskResources.getString("rcText.27");
      theFields = getStaticFields(); theFields.rc28_string = theFields.taskResources.getString("rcText.28");
      theFields = getStaticFields(); theFields.rc29_string = theFields.taskResources.getString("rcText.29");
      theFields = getStaticFields(); theFields.rc30_string = theFields.taskResources.getString("rcText.30");
      theFields = getStaticFields(); theFields.rc31_string = theFields.taskResources.getString("rcText.31");
      theFields = getStaticFields(); theFields.rc32_string = theFields.taskResources.getString("rcText.32");
      theFields = getStaticFields(); theFields.rc33_string = theFields.taskResources.getString("rcText.33");
      theFields = getStaticFields(); theFields.rc34_string = theFields.taskResources.getString("rcText.34");
      theFields = getStaticFields(); theFields.rc35_string = theFields.taskResources.getString("rcText.35");
      theFields = getStaticFields(); theFields.rc36_string = theFields.taskResources.getString("rcText.36");
      theFields = getStaticFields(); theFields.rc37_string = theFields.taskResources.getString("rcText.37");
      theFields = getStaticFields(); theFields.rc38_string = theFields.taskResources.getString("rcText.38");
      theFields = getStaticFields(); theFields.rc39_string = theFields.taskResources.getString("rcText.39");
      theFields = getStaticFields(); theFields.rc40_string = theFields.taskResources.getString("rcText.40");
      theFields = getStaticFields(); theFields.rc41_string = theFields.taskResources.getString("rcText.41");
      theFields = getStaticFields(); theFields.rc42_string = theFields.taskResources.getString("rcText.42");
      theFields = getStaticFields(); theFields.rc43_string = theFields.taskResources.getString("rcText.43");
      theFields = getStaticFields(); theFields.rc44_string = theFields.taskResources.getString("rcText.44");
      theFields = getStaticFields(); theFields.rc45_string = Integer.toString(45);
      theFields = getStaticFields(); theFields.rc46_string = theFields.taskResources.getString("rcText.46");
      theFields = getStaticFields(); theFields.rc47_string = theFields.taskResources.getString("rcText.47");
      theFields = getStaticFields(); theFields.rc48_string = theFields.taskResources.getString("rcText.48");
      // From here the keys follow the sparse code numbers; for example, code 403 reads
      // "rcText.403" into rc403_string.
      theFields = getStaticFields(); theFields.rc100_string = theFields.taskResources.getString("rcText.100");
      theFields = getStaticFields(); theFields.rc200_string = theFields.taskResources.getString("rcText.200");
      theFields = getStaticFields(); theFields.rc400_string = theFields.taskResources.getString("rcText.400");
      theFields = getStaticFields(); theFields.rc401_string = theFields.taskResources.getString("rcText.401");
      theFields = getStaticFields(); theFields.rc402_string = theFields.taskResources.getString("rcText.402");
      theFields = getStaticFields(); theFields.rc403_string = theFields.taskResources.getString("rcText.403");
      theFields = getStaticFields(); theFields.rc500_string = theFields.taskResources.getString("rcText.500");
      theFields = getStaticFields(); theFields.rc501_string = theFields.taskResources.getString("rcText.501");
      theFields = getStaticFields(); theFields.rc502_string = theFields.taskResources.getString("rcText.502");
      theFields = getStaticFields(); theFields.rc503_string = theFields.taskResources.getString("rcText.503");
      theFields = getStaticFields(); theFields.rc505_string = theFields.taskResources.getString("rcText.505");
   }

   /**
    * Chooses the holder for the current call. In web mode it looks up the object stored under the
    * fixed key "TWGMonRC" and, on a miss, creates and stores a new one so that later calls under
    * the same key share it. In non-web mode it returns the single staticFields instance.
    */
   private static StaticFields getStaticFields()
   {
      if (StaticFieldHandler.isWeb())
      {
         // The cast expects the object stored under "TWGMonRC" to be this class's StaticFields;
         // any other type under that key makes this throw ClassCastException.
         StaticFields theFields = (StaticFields ) StaticFieldHandler.getStaticFields( "TWGMonRC" );
         if (theFields == null)
         {
            // A new holder starts with the bundle and every text null; in this class only the
            // static initializer assigns those fields.
            theFields = new StaticFields();
            StaticFieldHandler.putStaticFields( "TWGMonRC", theFields );
         }
         return theFields;
      }
      else
         return staticFields;
   }

   /**
    * Return code values. Each constant's number is the N in its field rcN_string and its resource
    * key "rcText.N", and values must stay distinct because they are used as switch labels.
    */
   public static final int SUCCESS = 0;
   public static final int GENERAL_ERROR = 1;
   public static final int GOT_HANDLE = 2;
   public static final int HANDLE_NOT_AVAILABLE = 3;
   public static final int BAD_HANDLE = 4;
   public static final int NO_SUPPORT_FOR_CLIENT = 5;
   public static final int UNKNOWN_CMD = 6;
   public static final int UNKNOWN_ERROR = 7;
   public static final int UNSET_RETURNCODE = 8;
   public static final int INCORRECT_COMMAND_OBJECT = 9;
   public static final int UNCAUGHT_EXCEPTION_PROCESSING_COMMAND = 10;
   public static final int UNKNOWN_COMMAND_OBJECT = 11;
   public static final int ERROR_DESERIALIZING_COMMAND_OBJECT = 12;
   public static final int TIMEOUT = 13;
   public static final int PERMANENT_ERROR = 14;
   public static final int SOURCE_OFFLINE = 15;
   public static final int INVALID_HANDLE = 16;
   public static final int INVALID_DATA = 17;
   public static final int THRESHOLD_NOT_FOUND = 18;
   public static final int INVALID_PATH = 19;
   public static final int INVALID_MOID = 20;
   public static final int INVALID_VERSION = 21;
   public static final int BAD_ALIAS_ROOT = 22;
   public static final int BAD_ALIAS_MULTI = 23;
   public static final int UNKNOWN_ALIAS = 24;
   public static final int BAD_SYSTEM_LIST = 25;
   public static final int WRONG_ALIAS_TYPE = 26;
   public static final int BAD_TREE_ALIAS = 27;
   public static final int ALREADY_STARTED = 28;
   public static final int ALREADY_STOPPED = 29;
   public static final int SECURITY_FAILURE = 30;
   public static final int INVALID_TYPE = 31;
   public static final int LICENSE_FAILURE = 32;
   public static final int NO_SESSION = 33;
   public static final int NULL_THRESHOLD = 34;
   public static final int MISSING_POLICY_SPACE = 35;
   public static final int MISSING_NUMERIC_STRING_THRESHOLD_DATA_STRUCTURE = 36;
   public static final int MISSING_THRESHOLD_NAME = 37;
   public static final int THRESHOLD_ALREADY_DEFINED = 38;
   public static final int GROUP_OPERATIONS_DISABLED = 39;
   public static final int UNABLE_TO_READ_FILE = 40;
   public static final int UNSUPPORTED_FILE_VERSION = 41;
   public static final int WRONG_FILE_TYPE = 42;
   public static final int INVALID_TASK_NAME = 43;
   public static final int TASK_NAME_NOT_UNIQUE = 44;
   public static final int INSTRUMENTATION_FAILURE = 45;
   public static final int UNABLE_TO_WRITE_FILE = 46;
   public static final int DEFERRED = 47;
   public static final int HANDLE_NOT_AVAILABLE_TRANSIENT = 48;
   /**
    * Above 48 the values leave gaps, for example 49 to 99 and 504. Any number not declared here
    * has no text, and rcToText returns null for it.
    */
   public static final int NO_UPDATES = 100;
   public static final int SERVER_WARNING_SUBSYS_LOAD_FAILED = 200;
   public static final int SYSTEM_ERROR_BAD_AGENT_RESPONSE = 400;
   public static final int SYSTEM_ERROR_ALIAS_NOT_RESTORED = 401;
   public static final int SYSTEM_ERROR_ALIAS_RESTORE_EXCEPTION = 402;
   public static final int SYSTEM_ERROR_COMMAND_EXCEPTION = 403;
   public static final int SYSTEM_EXIT_OBJECT_HANDLE = 500;
   public static final int SYSTEM_EXIT_INVALID_NODE_MERGE = 501;
   public static final int SYSTEM_EXIT_SERVER_INIT_ERROR = 502;
   public static final int SYSTEM_EXIT_PERSISTENT_DATASTORE_ERROR = 503;
   public static final int SYSTEM_EXIT_SERVER_RUN_ERROR = 505;

   /**
    * Returns the localized text for rc from the current holder, or null for any code not listed,
    * including negatives and gap values such as 49 or 504. Example: rc 13 (TIMEOUT) selects
    * rc13_string, the text loaded from "rcText.13". The result is also null when the selected
    * holder's field was never assigned.
    */
   public static String rcToText(int rc)
   {
      StaticFields theFields = getStaticFields();

      String rcText = null;
      // Case labels must be distinct compile-time constants, so two return code constants with the
      // same value would stop this switch from compiling.
      switch (rc)
      {
         case SUCCESS:
            rcText = theFields.rc0_string; break;
         case GENERAL_ERROR:
            rcText = theFields.rc1_string; break;
         case GOT_HANDLE:
            rcText = theFields.rc2_string; break;
         case HANDLE_NOT_AVAILABLE:
            rcText = theFields.rc3_string; break;
         case BAD_HANDLE:
            rcText = theFields.rc4_string; break;
         case NO_SUPPORT_FOR_CLIENT:
            rcText = theFields.rc5_string; break;
         case UNKNOWN_CMD:
            rcText = theFields.rc6_string; break;
         case UNKNOWN_ERROR:
            rcText = theFields.rc7_string; break;
         case UNSET_RETURNCODE:
            rcText = theFields.rc8_string; break;
         case INCORRECT_COMMAND_OBJECT:
            rcText = theFields.rc9_string; break;
         case UNCAUGHT_EXCEPTION_PROCESSING_COMMAND:
            rcText = theFields.rc10_string; break;
         case UNKNOWN_COMMAND_OBJECT:
            rcText = theFields.rc11_string; break;
         case ERROR_DESERIALIZING_COMMAND_OBJECT:
            rcText = theFields.rc12_string; break;
         case TIMEOUT:
            rcText = theFields.rc13_string; break;
         case PERMANENT_ERROR:
            rcText = theFields.rc14_string; break;
         case SOURCE_OFFLINE:
            rcText = theFields.rc15_string; break;
         case INVALID_HANDLE:
            rcText = theFields.rc16_string; break;
         case INVALID_DATA:
            rcText = theFields.rc17_string; break;
         case THRESHOLD_NOT_FOUND:
            rcText = theFields.rc18_string; break;
         case INVALID_PATH:
            rcText = theFields.rc19_string; break;
         case INVALID_MOID:
            rcText = theFields.rc20_string; break;
         case INVALID_VERSION:
            rcText = theFields.rc21_string; break;
         case BAD_ALIAS_ROOT:
            rcText = theFields.rc22_string; break;
         case BAD_ALIAS_MULTI:
            rcText = theFields.rc23_string; break;
         case UNKNOWN_ALIAS:
            rcText = theFields.rc24_string; break;
         case BAD_SYSTEM_LIST:
            rcText = theFields.rc25_string; break;
         case WRONG_ALIAS_TYPE:
            rcText = theFields.rc26_string; break;
         case BAD_TREE_ALIAS:
            rcText = theFields.rc27_string; break;
         case ALREADY_STARTED:
            rcText = theFields.rc28_string; break;
         case ALREADY_STOPPED:
            rcText = theFields.rc29_string; break;
         case SECURITY_FAILURE:
            rcText = theFields.rc30_string; break;
         case INVALID_TYPE:
            rcText = theFields.rc31_string; break;
         case LICENSE_FAILURE:
            rcText = theFields.rc32_string; break;
         case NO_SESSION:
            rcText = theFields.rc33_string; break;
         case NULL_THRESHOLD:
            rcText = theFields.rc34_string; break;
         case MISSING_POLICY_SPACE:
            rcText = theFields.rc35_string; break;
         case MISSING_NUMERIC_STRING_THRESHOLD_DATA_STRUCTURE:
            rcText = theFields.rc36_string; break;
         case MISSING_THRESHOLD_NAME:
            rcText = theFields.rc37_string; break;
         case THRESHOLD_ALREADY_DEFINED:
            rcText = theFields.rc38_string; break;
         case GROUP_OPERATIONS_DISABLED:
            rcText = theFields.rc39_string; break;
         case UNABLE_TO_READ_FILE:
            rcText = theFields.rc40_string; break;
         case UNSUPPORTED_FILE_VERSION:
            rcText = theFields.rc41_string; break;
         case WRONG_FILE_TYPE:
            rcText = theFields.rc42_string; break;
         case INVALID_TASK_NAME:
            rcText = theFields.rc43_string; break;
         case TASK_NAME_NOT_UNIQUE:
            rcText = theFields.rc44_string; break;
         case INSTRUMENTATION_FAILURE:
            rcText = theFields.rc45_string; break;
         case UNABLE_TO_WRITE_FILE:
            rcText = theFields.rc46_string; break;
         case DEFERRED:
            rcText = theFields.rc47_string; break;
         case HANDLE_NOT_AVAILABLE_TRANSIENT:
            rcText = theFields.rc48_string; break;

         case NO_UPDATES:
            rcText = theFields.rc100_string; break;
         case SERVER_WARNING_SUBSYS_LOAD_FAILED:
            rcText = theFields.rc200_string; break;
         case SYSTEM_ERROR_BAD_AGENT_RESPONSE:
            rcText = theFields.rc400_string; break;
         case SYSTEM_ERROR_ALIAS_NOT_RESTORED:
            rcText = theFields.rc401_string; break;
         case SYSTEM_ERROR_ALIAS_RESTORE_EXCEPTION:
            rcText = theFields.rc402_string; break;
         case SYSTEM_ERROR_COMMAND_EXCEPTION:
            rcText = theFields.rc403_string; break;
         case SYSTEM_EXIT_OBJECT_HANDLE:
            rcText = theFields.rc500_string; break;
         case SYSTEM_EXIT_INVALID_NODE_MERGE:
            rcText = theFields.rc501_string; break;
         case SYSTEM_EXIT_SERVER_INIT_ERROR:
            rcText = theFields.rc502_string; break;
         case SYSTEM_EXIT_PERSISTENT_DATASTORE_ERROR:
            rcText = theFields.rc503_string; break;
         case SYSTEM_EXIT_SERVER_RUN_ERROR:
            rcText = theFields.rc505_string; break;
         // Unlisted codes leave rcText at null; toString turns that null into its unknown marker.
         default: break;
      }

      return rcText;
   }

   /**
    * Builds a log line that always contains the numeric code. Example: rc 13 gives "TWGMonRC:
    * rc=13 (" followed by the loaded text and ")", while rc 504 gives "TWGMonRC: rc=504 (unknown
    * rc)".
    */
   public static String toString(int rc)
   {
      String rcText = rcToText(rc);
      String infoStr = "TWGMonRC: rc=" + rc;

      // The null check covers both undefined codes and holder fields left unassigned. The fallback
      // marker is a fixed literal, not a bundle entry, so it is not localized.
      if (rcText != null)
      {
         infoStr += " (" + rcText + ")";
      }
      else
         infoStr += " (unknown rc)";

      return infoStr;
   }
}
