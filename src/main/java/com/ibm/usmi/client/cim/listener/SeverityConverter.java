package com.ibm.usmi.client.cim.listener;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * SeverityConverter is a utility class for convert the cim indication severity
 * values to MSM severity values.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SeverityConverter
{
   /**
    * CIM Severity Enum
    */
   public static final int CIM_FATAL = 7;

   public static final int CIM_CRITICAL1 = 5;

   public static final int CIM_CRITICAL2 = 6;

   public static final int CIM_MINOR = 4;

   public static final int CIM_WARNING = 3;

   public static final int CIM_HARMLESS = 2;

   public static final int CIM_UNKNOWN1 = 1;

   public static final int CIM_UNKNOWN2 = 0;

   /**
    * Alert type names, indexed by alert type value.
    */
   public static String[] ALERT_TYPES = { "Not Used", "Other", "Communications", "Quality of Service", "Processing Error", "Device", "Environmental", "Model Change", "Security" };

   /**
    * Convert CIM Severity Enum to constants used by MSM. Unknown CIM values
    * are mapped like the CIM unknown values.
    * 
    * @param cim_sev
    *           - CIM severity enum value
    * @return - MSM severity constant
    */
   public static int convertSeverityFromCIM(int cim_sev)
   {
      // The scale runs in reverse: CIM 7 (fatal) gives 0, the most severe MSM value, and CIM 0 or
      // 1 (unknown) give 5. Values outside 0–7 also give 5.
      switch (cim_sev)
      {
         case CIM_UNKNOWN1:
         case CIM_UNKNOWN2:
            return 5;
         case CIM_HARMLESS:
            return 4;
         case CIM_WARNING:
            return 3;
         case CIM_MINOR:
            return 2;
         case CIM_CRITICAL1:
         case CIM_CRITICAL2:
            return 1;
         case CIM_FATAL:
            return 0;
         default:
            return 5;
      }
   }

   /**
    * Convert CIM Severity to an MSM category.
    * 
    * @param cim_sev
    *           - CIM severity enum value
    * @return - MSM category constant
    */
   public static int determineCat(int cim_sev)
   {
      // Returns 1 only for CIM 0–2 (unknown or harmless). Warning through fatal, and any
      // unrecognised value, give 0.
      switch (cim_sev)
      {
         case CIM_UNKNOWN1:
         case CIM_UNKNOWN2:
         case CIM_HARMLESS:
            return 1;
         case CIM_WARNING:
         case CIM_MINOR:
         case CIM_CRITICAL1:
         case CIM_CRITICAL2:
         case CIM_FATAL:
            return 0;
         default:
            return 0;
      }
   }

   /**
    * Return a String for the alert type corresponding to the given integer. For
    * unknown Values an empty String is returned.
    * 
    * @param alertType
    *           - alert type value
    * @return - MSM alertType String
    */
   public static String determineAlertType(int alertType)
   {
      // Negative values and values past the last name fall to "". For example, 8 gives "Security"
      // and 9 gives "".
      if ((alertType >= 0) && (alertType < ALERT_TYPES.length))
      {
         return ALERT_TYPES[alertType];
      } else
         return "";
   }
}
