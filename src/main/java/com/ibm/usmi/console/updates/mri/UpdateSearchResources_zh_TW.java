/*
 * Supplies zh_TW text for the same eighteen keys as the pt_BR and zh_CN bundles, as a
 * ListResourceBundle, with non-ASCII characters kept as Unicode escapes. CONTENTS holds the key
 * and text pairs; getContents passes the table to ResourceBundle, which reads it on first use. The
 * public constants mirror the keys. ResourceBundle.getBundle selects this class for the zh_TW
 * locale, and keys missing here fall back to parent bundles.
 */
package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

public class UpdateSearchResources_zh_TW extends ListResourceBundle {


    /**
     * The concatenation is a constant expression, so the compiler folds it into one String; the
     * bundle lookups never return it.
     */
    public static final String COPYRIGHT =
    "Licensed Materials - Property of IBM \u00A9 Copyright IBM Corp. 1999, 2011 "
        + "All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


   /**
    * Each row is {key, text}. A null key or value causes an exception on first lookup, and a
    * duplicate key would silently override the earlier row. Placeholders stay as ASCII {n} within
    * the escapes.
    */
   private static final Object[][] CONTENTS = {
      { "TITLE_SEARCHRESULTS",              "\u641C\u5C0B\u7D50\u679C" },
      { "SEARCH_BAR_LABEL",                 "\u8F38\u5165\u60F3\u8981\u5728\u6240\u6709\u672C\u7AEF\u66F4\u65B0\u9805\u76EE\u7684\u7248\u672C\u6CE8\u610F\u4E8B\u9805\u4E2D\u641C\u5C0B\u7684\u5B57\u4E32\uFF08\u4F8B\u5982 APAR \u6216 TechNotes \u865F\u78BC\uFF08\u5982 IC60210\uFF09\uFF09\uFF1A" },
      { "SEARCH_BAR_ALT",                   "\u641C\u5C0B\u66F4\u65B0\u9805\u76EE\u8CC7\u8A0A" },
      { "SEARCH_BUTTON_LABEL",              "\u641C\u5C0B" },
      { "INFO_NUMRESULTS",                  "\u60A8\u7684\u641C\u5C0B\u5DF2\u50B3\u56DE {0} \u500B\u7D50\u679C" },
      { "INFO_PAGING_NEXT",                 "\u4E0B\u4E00\u9801 >" },
      { "INFO_PAGING_NEXT_ALT",             "\u4E0B\u4E00\u6B65" },
      { "INFO_PAGING_PREVIOUS",             "< \u4E0A\u4E00\u9801" },
      { "INFO_PAGING_PREVIOUS_ALT",         "\u4E0A\u4E00\u9801" },
      { "INFO_PAGING_TEXT",                 "\u9801\u9762\uFF1A{0}/{1}" },
      { "RESULT_INDEX",                     "{0}\u3002" },
      { "TEST",                             "{0} - {1} - {2}" },
      { "LINK_TO_PROPERTIES",               "\u5167\u5BB9" },
      { "LINK_TO_INSTALL",                  "\u5B89\u88DD" },
      { "LINK_TO_ADD_TO_PROFILE",           "\u65B0\u589E\u81F3\u66F4\u65B0\u9805\u76EE\u7FA4\u7D44" },
      { "UPDATE_SEVERITY",                  "\u56B4\u91CD\u6027\uFF1A" },
      { "UPDATE_SIZE",                      "\u5927\u5C0F\uFF1A" },
      { "LINK_HYPHEN",                      "-" }

   };


   /**
    * Returns the same static array on every call; ResourceBundle consumes it once and caches the
    * result.
    */
   @Override
   public Object[][] getContents( ) { return CONTENTS; }


   /**
    * A hand-written literal: it matches this class's fully qualified name only while package and
    * class name are unchanged.
    */
   public static final String CLASS_NAME =
   "com.ibm.usmi.console.updates.mri.UpdateSearchResources_zh_TW";

   /**
    * Every key constant must match its CONTENTS key exactly; otherwise getString throws
    * MissingResourceException unless a parent bundle supplies the key.
    */
   public static final String TITLE_SEARCHRESULTS =
   "TITLE_SEARCHRESULTS";

   public static final String SEARCH_BAR_LABEL =
   "SEARCH_BAR_LABEL";

   public static final String SEARCH_BAR_ALT =
   "SEARCH_BAR_ALT";

   public static final String SEARCH_BUTTON_LABEL =
   "SEARCH_BUTTON_LABEL";

   public static final String INFO_NUMRESULTS =
   "INFO_NUMRESULTS";

   public static final String INFO_PAGING_NEXT =
   "INFO_PAGING_NEXT";

   public static final String INFO_PAGING_NEXT_ALT =
   "INFO_PAGING_NEXT_ALT";

   public static final String INFO_PAGING_PREVIOUS =
   "INFO_PAGING_PREVIOUS";

   public static final String INFO_PAGING_PREVIOUS_ALT =
   "INFO_PAGING_PREVIOUS_ALT";

   /**
    * Here the pattern places {0} and {1} around an ASCII slash, so arguments 3 and 7 produce "3/7"
    * after the escaped prefix.
    */
   public static final String INFO_PAGING_TEXT =
   "INFO_PAGING_TEXT";

   /**
    * As in zh_CN, {0} is followed by one escaped character instead of an ASCII period.
    */
   public static final String RESULT_INDEX =
   "RESULT_INDEX";

   /**
    * Three placeholders joined by " - "; arguments a, b, c produce "a - b - c" in every locale
    * shown.
    */
   public static final String TEST =
   "TEST";

   public static final String LINK_TO_PROPERTIES =
   "LINK_TO_PROPERTIES";

   public static final String LINK_TO_INSTALL =
   "LINK_TO_INSTALL";

   public static final String LINK_TO_ADD_TO_PROFILE =
   "LINK_TO_ADD_TO_PROFILE";

   public static final String UPDATE_SEVERITY =
   "UPDATE_SEVERITY";

   public static final String UPDATE_SIZE =
   "UPDATE_SIZE";

   /**
    * The last of eighteen key constants, each paired with one CONTENTS row.
    */
   public static final String LINK_HYPHEN =
   "LINK_HYPHEN";

}
