/*
 * Models three download states, each pairing a lowercase string, returned by toString, with a
 * message key that getDisplayValue resolves for a locale. getEnum turns a position into a constant
 * by declaration order, and getDownloadedEnumValue derives the state from two flags.
 */
package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateStringFetcher;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(value = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Ltd. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Ltd.\n\n\n")
public enum DownloadedEnum {

   /**
    * Declaration order fixes the indexes getEnum accepts, so reordering or inserting constants
    * changes what a stored position maps to.
    */
   YES("yes", "LABEL_DOWNLOADED_YES"), NO("no", "LABEL_DOWNLOADED_NO"), EXTERNAL("external",
         "LABEL_DOWNLOADED_EXTERNAL");

   final private String m_value;
   final private String m_mriKey;

   private DownloadedEnum(String val, String mriKey) {
      m_value = val;
      m_mriKey = mriKey;
   }

   @Override
   public String toString() {
      return m_value;
   }

   public String getDisplayValue(Locale locale) {
      return UpdateStringFetcher.getString(m_mriKey, locale);
   }

   public static DownloadedEnum getEnum(int index) {
      // Valid indexes are 0 (YES), 1 (NO) and 2 (EXTERNAL); a negative index or one of 3 and above
      // is logged as SEVERE and yields null rather than an exception.
      if (index < 0 || !(index < values().length)) {
         Logger logger = Logger.getLogger(DownloadedEnum.class.getPackage().getName());
         logger.logp(Level.SEVERE, DownloadedEnum.class.getName(), "getEnum",
               "Undefined Downloaded enum value: {0}", index);
         return null;
      }
      return values()[index];
   }
   
   /**
    * Helper method to return the enum value given the two bit variables:
    * master and isExternallyHosted. master=true gives YES, otherwise
    * isExternallyHosted=true gives EXTERNAL and false gives NO.
    * 
    * @return The enum value.
    */
   public static DownloadedEnum getDownloadedEnumValue(boolean master, boolean isExternallyHosted) {

      DownloadedEnum dlValue;

      // master wins over isExternallyHosted: master=true with isExternallyHosted=true still gives
      // YES, and EXTERNAL needs master false.
      if (master == true) {
         dlValue = YES;
      } else {
         if (isExternallyHosted == true) {
            dlValue = EXTERNAL;
         } else {
            dlValue = NO;
         }
      }
      return dlValue;
   }
}
