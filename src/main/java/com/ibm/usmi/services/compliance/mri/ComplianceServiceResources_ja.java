package com.ibm.usmi.services.compliance.mri;

import java.util.ListResourceBundle;

/** 
*<br><b>Localized Resources for Compliance Service</b>
*/


public class ComplianceServiceResources_ja extends ListResourceBundle
{
   /**
    * ResourceBundle.getBundle creates bundle classes reflectively from their class name, which
    * requires this public no-argument constructor. It sets up nothing because all text lives in
    * the static contents table, so every instance serves the same 24 entries. Java would supply an
    * equivalent default constructor only while no other constructor is declared, so adding one
    * with parameters without keeping this one would stop getBundle from instantiating the class.
    */
   public ComplianceServiceResources_ja()
   {
   }

   /**
    * ListResourceBundle calls this once, on the first key lookup or key enumeration, and copies
    * the pairs into a hash map; later getString calls read that map and never touch the array
    * again. Each row must be a String key followed by its value: a non-String key causes a
    * ClassCastException, and a null in either slot causes a NullPointerException during that first
    * lookup. A key absent from the table falls through to the parent bundle chain, and if no
    * bundle holds it, getString throws MissingResourceException.
    */
   public Object[][] getContents()
   {
      // Returns the static array itself rather than a fresh copy, so every call on every instance
      // yields the same 24 rows. Row order has no effect on what callers see because rows are
      // indexed by key. For example, SUBCATEGORY_UPDATE in the last row is found exactly as
      // SET_DESCRIPTION_FATAL in the first is. If a key were listed twice, the later row would
      // overwrite the earlier one when the map is built.
      return contents;
   }

   /**
   *  Copyright.
   *
   */
   public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2012 All Rights Reserved";  //$JL-TECH-USE_OF_NON_EXTERNALIZED_STRING$

   /**
   *  Class name.
   *
   */
   public static final String CLASS_NAME = "com.ibm.usmi.services.compliance.mri.ComplianceServiceResources_ja" ;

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
      {SET_DESCRIPTION_FATAL, "\u30b7\u30b9\u30c6\u30e0\u306e\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u72b6\u6cc1\u306f\u81f4\u547d\u7684\u3067\u3059\u3002" },
      {SET_DESCRIPTION_CRITICAL, "\u30b7\u30b9\u30c6\u30e0\u306e\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u72b6\u6cc1\u306f\u30af\u30ea\u30c6\u30a3\u30ab\u30eb\u3067\u3059\u3002" },
      {SET_DESCRIPTION_INITIALIZED, "\u30b7\u30b9\u30c6\u30e0\u306e\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u72b6\u6cc1\u306f\u521d\u671f\u3067\u3059\u3002" },
      {SET_DESCRIPTION_MINOR, "\u30b7\u30b9\u30c6\u30e0\u306e\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u72b6\u6cc1\u306f\u30de\u30a4\u30ca\u30fc\u3067\u3059\u3002" },
      {SET_DESCRIPTION_UNKNOWN, "\u30b7\u30b9\u30c6\u30e0\u306e\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u72b6\u6cc1\u306f\u4e0d\u660e\u3067\u3059\u3002 \u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u72b6\u6cc1\u3092\u7b97\u51fa\u3059\u308b\u306b\u306f\u3001\u30b7\u30b9\u30c6\u30e0\u3092\u30a2\u30f3\u30ed\u30c3\u30af\u3057\u3001\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u3092\u53ce\u96c6\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
      {SET_DESCRIPTION_WARNING, "\u30b7\u30b9\u30c6\u30e0\u306e\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u72b6\u6cc1\u306f\u8b66\u544a\u3067\u3059\u3002" },
      {SET_DESCRIPTION_HARMLESS, "\u30b7\u30b9\u30c6\u30e0\u306e\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u72b6\u6cc1\u306f\u7121\u5bb3\u3067\u3059\u3002" },
      {SET_DESCRIPTION_COMPLIANT, "\u30b7\u30b9\u30c6\u30e0\u306f\u6e96\u62e0\u3057\u3066\u3044\u307e\u3059\u3002" },
      {SET_NAME_FATAL, "\u81f4\u547d\u7684" },
      {SET_NAME_CRITICAL, "\u30af\u30ea\u30c6\u30a3\u30ab\u30eb" },
      {SET_NAME_INITIALIZED, "\u521d\u671f\u5316" },
      {SET_NAME_MINOR, "\u30de\u30a4\u30ca\u30fc" },
      {SET_NAME_UNKNOWN, "\u4e0d\u660e - \u30b7\u30b9\u30c6\u30e0\u306f\u30ed\u30c3\u30af\u3055\u308c\u3066\u3044\u308b\u304b\u3001\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u53ce\u96c6\u3055\u308c\u3066\u3044\u307e\u305b\u3093" },
      {SET_NAME_WARNING, "\u8b66\u544a" },
      {SET_NAME_HARMLESS, "\u7121\u5bb3" },
      {SET_NAME_COMPLIANT, "\u6e96\u62e0" },
      {COMPLIANCESTATUSCATEGORY_NAME, "\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9"},
      {COMPLIANCESTATUSCATEGORY_DESCRIPTION, "\u30b7\u30b9\u30c6\u30e0\u304a\u3088\u3073\u30b7\u30b9\u30c6\u30e0\u30fb\u30b0\u30eb\u30fc\u30d7\u3067\u306e\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u3092\u5831\u544a\u3057\u307e\u3059\u3002"},
      {UPDATECOMPLIANCESTATUSCATEGORY_NAME, "\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9 - \u66f4\u65b0"},
      {UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION, "\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9 - \u66f4\u65b0\u554f\u984c"},
      {SUBCATEGORY_ALL, "\u3059\u3079\u3066"},
      {SUBCATEGORY_SECURITY, "\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u30fc"},
      {SUBCATEGORY_SOFTWARE, "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2"},
      {SUBCATEGORY_UPDATE, "\u66f4\u65b0"},
   };
};
