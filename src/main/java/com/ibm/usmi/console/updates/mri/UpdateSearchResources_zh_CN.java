/*
 * Supplies zh_CN text for the same eighteen keys as the pt_BR bundle, as a ListResourceBundle with
 * non-ASCII characters written as Unicode escapes. getContents hands CONTENTS to the
 * ResourceBundle machinery, which builds its lookup from those pairs on first use. The String
 * constants repeat each key for callers. ResourceBundle.getBundle picks this class for the zh_CN
 * locale, and a key absent here falls back to the parent bundle chain.
 */
package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

public class UpdateSearchResources_zh_CN extends ListResourceBundle {


   /**
    * The two literals are joined at compile time, so this remains one constant String. No bundle
    * entry refers to it.
    */
   public static final String COPYRIGHT =
   "Licensed Materials - Property of IBM \u00A9 Copyright IBM Corp. 1999, 2011 "
        + "All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   /**
    * Rows pair a String key with escaped text; the {n} placeholders and the plain "-" stay ASCII,
    * so a caller's substitution works the same as in the other locales. Null keys or values fail
    * on first lookup, and a repeated key would replace the earlier row.
    */
   private static final Object[][] CONTENTS = {
      { "TITLE_SEARCHRESULTS",              "\u641C\u7D22\u7ED3\u679C" },
      { "SEARCH_BAR_LABEL",                 "\u8BF7\u8F93\u5165\u8981\u5728\u6240\u6709\u672C\u5730\u66F4\u65B0\u7684\u53D1\u884C\u8BF4\u660E\u4E2D\u641C\u7D22\u7684\u6587\u672C\u5B57\u7B26\u4E32\uFF0C\u4F8B\u5982 APAR \u6216\u6280\u672F\u8BF4\u660E\u7F16\u53F7\uFF08\u5982 IC60210\uFF09\uFF1A" },
      { "SEARCH_BAR_ALT",                   "\u641C\u7D22\u66F4\u65B0\u4FE1\u606F" },
      { "SEARCH_BUTTON_LABEL",              "\u641C\u7D22" },
      { "INFO_NUMRESULTS",                  "\u60A8\u7684\u641C\u7D22\u8FD4\u56DE\u4E86 {0} \u4E2A\u7ED3\u679C" },
      { "INFO_PAGING_NEXT",                 "\u4E0B\u4E00\u9875 >" },
      { "INFO_PAGING_NEXT_ALT",             "\u4E0B\u4E00\u6B65" },
      { "INFO_PAGING_PREVIOUS",             "< \u4E0A\u4E00\u9875" },
      { "INFO_PAGING_PREVIOUS_ALT",         "\u4E0A\u4E00\u4E2A" },
      { "INFO_PAGING_TEXT",                 "\u7B2C {0} \u9875\uFF08\u5171 {1} \u9875\uFF09" },
      { "RESULT_INDEX",                     "{0}\u3002" },
      { "TEST",                             "{0} - {1} - {2}" },
      { "LINK_TO_PROPERTIES",               "\u5C5E\u6027" },
      { "LINK_TO_INSTALL",                  "\u5B89\u88C5" },
      { "LINK_TO_ADD_TO_PROFILE",           "\u6DFB\u52A0\u81F3\u66F4\u65B0\u7EC4" },
      { "UPDATE_SEVERITY",                  "\u4E25\u91CD\u6027\uFF1A" },
      { "UPDATE_SIZE",                      "\u5927\u5C0F\uFF1A" },
      { "LINK_HYPHEN",                      "-" }

   };


   /**
    * Hands over the shared static table; the bundle copies its pairs into a lookup map once and
    * answers later queries from that map.
    */
   @Override
   public Object[][] getContents( ) { return CONTENTS; }


   /**
    * Must spell this class's package and name exactly; nothing ties the literal to the class if it
    * is moved.
    */
   public static final String CLASS_NAME =
   "com.ibm.usmi.console.updates.mri.UpdateSearchResources_zh_CN";

   /**
    * Key constants must equal the CONTENTS keys character for character, or getString throws
    * MissingResourceException when no parent bundle has the key.
    */
   public static final String TITLE_SEARCHRESULTS =
   "TITLE_SEARCHRESULTS";

   public static final String SEARCH_BAR_LABEL =
   "SEARCH_BAR_LABEL";

   public static final String SEARCH_BAR_ALT =
   "SEARCH_BAR_ALT";

   public static final String SEARCH_BUTTON_LABEL =
   "SEARCH_BUTTON_LABEL";

   /**
    * The count the caller substitutes for {0} lands inside the escaped text, with a space on each
    * side.
    */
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
    * Both placeholders appear inside escaped text; arguments 3 and 7 go to {0} and {1} by
    * position, not by where they sit in the sentence.
    */
   public static final String INFO_PAGING_TEXT =
   "INFO_PAGING_TEXT";

   /**
    * In this locale {0} is followed by one escaped character rather than the ASCII period used in
    * pt_BR.
    */
   public static final String RESULT_INDEX =
   "RESULT_INDEX";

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
    * Its entry is a plain ASCII hyphen with no placeholder, identical across all three bundles.
    */
   public static final String LINK_HYPHEN =
   "LINK_HYPHEN";

}
