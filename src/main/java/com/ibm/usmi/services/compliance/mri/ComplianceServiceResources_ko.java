/*
 * Maps the compliance service's 24 message keys to the text of the Korean-locale bundle, which
 * ResourceBundle.getBundle picks for a locale resolving to the _ko suffix. The 24 entries are
 * eight status names and eight status descriptions, plus four category strings and four
 * subcategory strings. All of them are keyed by public constants whose values equal their names.
 * The key set matches the Japanese and Brazilian Portuguese bundles here, so a key added to one
 * needs a row in each; otherwise lookups in the others go up the parent chain or end in
 * MissingResourceException.
 */
package com.ibm.usmi.services.compliance.mri;

import java.util.ListResourceBundle;

/** 
*<br><b>Localized Resources for Compliance Service</b>
*/


public class ComplianceServiceResources_ko extends ListResourceBundle
{
   /**
    * Kept public and argument-free because ResourceBundle instantiates bundle classes by
    * reflection. With nothing to initialise, any two instances are interchangeable and draw on the
    * one static contents table.
    */
   public ComplianceServiceResources_ko()
   {
   }

   public Object[][] getContents()
   {
      // Hands back the shared static array directly, so all instances and calls see the same 24
      // rows. Because lookups go through the map built from these rows, the rows can be reordered
      // freely: moving SUBCATEGORY_ALL to the top changes nothing a caller sees. When a key is
      // repeated, the map keeps whichever row comes later.
      return contents;
   }

   /**
   *  Copyright.
   *
   */
   public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2012 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$JL-TECH-USE_OF_NON_EXTERNALIZED_STRING$

   /**
   *  Class name.
   *
   */
   public static final String CLASS_NAME = "com.ibm.usmi.services.compliance.mri.ComplianceServiceResources_ko" ;

   /**
   *  System compliance status is FATAl.
   *
   */
   public static final String SET_DESCRIPTION_FATAL = "SET_DESCRIPTION_FATAL";

   /**
   *  System compliance status is CRITICAL.
   *
   */
   public static final String SET_DESCRIPTION_CRITICAL = "SET_DESCRIPTION_CRITICAL";

   /**
   *  System compliance status is INITIALIZED.
   *
   */
   public static final String SET_DESCRIPTION_INITIALIZED = "SET_DESCRIPTION_INITIALIZED";

   /**
   *  System compliance status is MINOR.
   *
   */
   public static final String SET_DESCRIPTION_MINOR = "SET_DESCRIPTION_MINOR";

   /**
   *  System compliance status is UNKNOWN.
   *
   */
   public static final String SET_DESCRIPTION_UNKNOWN = "SET_DESCRIPTION_UNKNOWN";

   /**
   *  System compliance status is WARNING.
   *
   */
   public static final String SET_DESCRIPTION_WARNING = "SET_DESCRIPTION_WARNING";

   /**
   *  System compliance status is HARMLESS.
   *
   */
   public static final String SET_DESCRIPTION_HARMLESS = "SET_DESCRIPTION_HARMLESS";

   /**
   *  System compliance status is COMPLIANT.
   *
   */
   public static final String SET_DESCRIPTION_COMPLIANT = "SET_DESCRIPTION_COMPLIANT";

   /**
   *  FATAl.
   *
   */
   public static final String SET_NAME_FATAL = "SET_NAME_FATAL";

   /**
   *  CRITICAL.
   *
   */
   public static final String SET_NAME_CRITICAL = "SET_NAME_CRITICAL";

   /**
   *  INITIALIZED.
   *
   */
   public static final String SET_NAME_INITIALIZED = "SET_NAME_INITIALIZED";

   /**
   *  MINOR.
   *
   */
   public static final String SET_NAME_MINOR = "SET_NAME_MINOR";

   /**
   *  UNKNOWN.
   *
   */
   public static final String SET_NAME_UNKNOWN = "SET_NAME_UNKNOWN";

   /**
   *  WARNING.
   *
   */
   public static final String SET_NAME_WARNING = "SET_NAME_WARNING";

   /**
   *  HARMLESS.
   *
   */
   public static final String SET_NAME_HARMLESS = "SET_NAME_HARMLESS";

   /**
   *  COMPLIANT.
   *
   */
   public static final String SET_NAME_COMPLIANT = "SET_NAME_COMPLIANT";

   /**
   *  COMPLIANCESTATUSCATEGORY Name.
   *
   */
   public static final String COMPLIANCESTATUSCATEGORY_NAME = "COMPLIANCESTATUSCATEGORY_NAME";

   /**
   *  COMPLIANCESTATUSCATEGORY Description.
   *
   */
   public static final String COMPLIANCESTATUSCATEGORY_DESCRIPTION = "COMPLIANCESTATUSCATEGORY_DESCRIPTION";

   /**
   *  UPDATECOMPLIANCESTATUSCATEGORY Name.
   *
   */
   public static final String UPDATECOMPLIANCESTATUSCATEGORY_NAME = "UPDATECOMPLIANCESTATUSCATEGORY_NAME";

   /**
   *  UPDATECOMPLIANCESTATUSCATEGORY Description.
   *
   */
   public static final String UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION = "UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION";

   /**
   *  Compliance Status Category All.
   *
   */
   public static final String SUBCATEGORY_ALL = "SUBCATEGORY_ALL";

   /**
   *  Compliance Status Category Security.
   *
   */
   public static final String SUBCATEGORY_SECURITY = "SUBCATEGORY_SECURITY";

   /**
   *  Compliance Status Category Software.
   *
   */
   public static final String SUBCATEGORY_SOFTWARE = "SUBCATEGORY_SOFTWARE";

   /**
   *  Compliance Status Category Update.
   *
   */
   public static final String SUBCATEGORY_UPDATE = "SUBCATEGORY_UPDATE";

   /**
   * Strings to be translated.
   *
   */
   private static final Object[][] contents =
   {
      {SET_DESCRIPTION_FATAL, "\uc2dc\uc2a4\ud15c\uc758 \uc900\uc218 \uc0c1\ud0dc\uac00 \uce58\uba85\uc801\uc785\ub2c8\ub2e4." },
      {SET_DESCRIPTION_CRITICAL, "\uc2dc\uc2a4\ud15c\uc758 \uc900\uc218 \uc0c1\ud0dc\uac00 \uc704\ud5d8\uc785\ub2c8\ub2e4." },
      {SET_DESCRIPTION_INITIALIZED, "\uc2dc\uc2a4\ud15c\uc758 \uc900\uc218 \uc0c1\ud0dc\uac00 \ucd08\uae30\uc785\ub2c8\ub2e4." },
      {SET_DESCRIPTION_MINOR, "\uc2dc\uc2a4\ud15c\uc758 \uc900\uc218 \uc0c1\ud0dc\uac00 \uacbd\ubbf8\uc785\ub2c8\ub2e4." },
      {SET_DESCRIPTION_UNKNOWN, "\uc2dc\uc2a4\ud15c\uc758 \uc900\uc218 \uc0c1\ud0dc\uac00 \uc54c \uc218 \uc5c6\uc74c\uc785\ub2c8\ub2e4. \uc2dc\uc2a4\ud15c\uc740 \uc7a0\uae08 \ud574\uc81c \uc0c1\ud0dc\uc5ec\uc57c \ud558\uba70 \uc900\uc218 \uc0c1\ud0dc\ub97c \uacc4\uc0b0\ud560 \uc218 \uc788\ub3c4\ub85d \uc790\uc6d0 \uba85\uc138\uac00 \uc218\uc9d1\ub418\uc5b4\uc57c \ud569\ub2c8\ub2e4." },
      {SET_DESCRIPTION_WARNING, "\uc2dc\uc2a4\ud15c\uc758 \uc900\uc218 \uc0c1\ud0dc\uac00 \uacbd\uace0\uc785\ub2c8\ub2e4." },
      {SET_DESCRIPTION_HARMLESS, "\uc2dc\uc2a4\ud15c\uc758 \uc900\uc218 \uc0c1\ud0dc\uac00 \ubb34\ud574\uc785\ub2c8\ub2e4." },
      {SET_DESCRIPTION_COMPLIANT, "\uc2dc\uc2a4\ud15c\uc774 \uc900\uc218 \uc0c1\ud0dc\uc785\ub2c8\ub2e4." },
      {SET_NAME_FATAL, "\uce58\uba85" },
      {SET_NAME_CRITICAL, "\uc704\ud5d8" },
      {SET_NAME_INITIALIZED, "\ucd08\uae30\ud654" },
      {SET_NAME_MINOR, "\uacbd\ubbf8" },
      {SET_NAME_UNKNOWN, "\uc54c \uc218 \uc5c6\uc74c - \uc2dc\uc2a4\ud15c\uc774 \uc7a0\uaca8 \uc788\uac70\ub098 \uc7ac\uace0 \uc870\uc0ac\ub418\uc9c0 \uc54a\uc74c" },
      {SET_NAME_WARNING, "\uacbd\uace0" },
      {SET_NAME_HARMLESS, "\ubb34\ud574" },
      {SET_NAME_COMPLIANT, "\uc900\uc218" },
      {COMPLIANCESTATUSCATEGORY_NAME, "\uc900\uc218"},
      {COMPLIANCESTATUSCATEGORY_DESCRIPTION, "\uc2dc\uc2a4\ud15c \ubc0f \uc2dc\uc2a4\ud15c \uadf8\ub8f9\uc5d0 \ub300\ud55c \uc900\uc218\ub97c \ubcf4\uace0\ud569\ub2c8\ub2e4."},
      {UPDATECOMPLIANCESTATUSCATEGORY_NAME, "\uc900\uc218 - \uc5c5\ub370\uc774\ud2b8"},
      {UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION, "\uc900\uc218 - \uc5c5\ub370\uc774\ud2b8 \uc2e4\ud589"},
      {SUBCATEGORY_ALL, "\ubaa8\ub450"},
      {SUBCATEGORY_SECURITY, "\ubcf4\uc548"},
      {SUBCATEGORY_SOFTWARE, "\uc18c\ud504\ud2b8\uc6e8\uc5b4"},
      {SUBCATEGORY_UPDATE, "\uc5c5\ub370\uc774\ud2b8"},
   };
};
