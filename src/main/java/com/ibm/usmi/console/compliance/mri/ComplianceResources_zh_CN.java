/*
 * Supplies the Simplified Chinese text for the same compliance console keys, in the same row order
 * as the other locale classes of this base name. ListResourceBundle reads CONTENTS through
 * getContents on the first lookup and serves getString calls from the table it builds. A
 * ResourceBundle.getBundle request for the ComplianceResources base name with a zh_CN locale finds
 * this class by its name suffix. The texts are written as Unicode escapes, so the source stays
 * ASCII while lookups return the actual characters.
 */
package com.ibm.usmi.console.compliance.mri;

import java.util.ListResourceBundle;

public class ComplianceResources_zh_CN extends ListResourceBundle
{
   /**
    * This notice is not a key in CONTENTS, so bundle lookups never return it; it can be read only
    * as a field.
    */
   public static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
         "\u00A9 Copyright IBM Corp. 1999, 2013 All Rights Reserved " +
         "US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   /**
    * Holds this class's fully qualified name as a plain string, so it has to be updated by hand if
    * the class is renamed or moved.
    */
   public static final String CLASS_NAME = "com.ibm.usmi.console.compliance.mri.ComplianceResources_zh_CN";

   /**
    * These key strings are the same values used by the pt_BR class. Lookups match on the string,
    * so any change here must be made in every locale class, or this locale will miss the entry and
    * fall back to a parent bundle.
    */
   public static final String CONTEXTMENU_COMPLIANCE = "CONTEXTMENU_COMPLIANCE";
   public static final String CONTEXTMENU_EDIT = "CONTEXTMENU_EDIT";
   public static final String CONTEXTMENU_ISSUES = "CONTEXTMENU_ISSUES";
   public static final String CONTEXTMENU_RUN = "CONTEXTMENU_RUN";
   public static final String CONTEXTMENU_EDIT_DESCRIPTION = "CONTEXTMENU_EDIT_DESCRIPTION";
   public static final String CONTEXTMENU_ISSUES_DESCRIPTION = "CONTEXTMENU_ISSUES_DESCRIPTION";

   public static final String COMPLIANCE_DESCRIPTION = "COMPLIANCE_DESCRIPTION";
   public static final String COMPLIANCE_SYSTEM_LABEL = "COMPLIANCE_SYSTEM_LABEL";
   public static final String COMPLIANCE_GROUP_LABEL = "COMPLIANCE_GROUP_LABEL";
   public static final String COMPLIANCE_ISSUES_TITLE = "COMPLIANCE_ISSUES_TITLE";
   public static final String COMPLIANCE_VIEWLABEL = "COMPLIANCE_VIEWLABEL";

   public static final String SYSTEMCHOOSER_COMPLIANCESETUP_LABEL = "SYSTEMCHOOSER_COMPLIANCESETUP_LABEL";
   public static final String SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL = "SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL";
   public static final String SYSTEMCHOOSER_LABEL = "SYSTEMCHOOSER_LABEL";

   public static final String BUTTON_OK = "BUTTON_OK";
   public static final String BUTTON_CANCEL = "BUTTON_CANCEL";
   public static final String BUTTON_SAVE = "BUTTON_SAVE";
   public static final String BUTTON_CLOSE = "BUTTON_CLOSE";
   public static final String BUTTON_YES = "BUTTON_YES";
   public static final String BUTTON_NO = "BUTTON_NO";

   /**
    * SAVE_TITLE and BUTTON_SAVE map to identical escape sequences here, but they remain separate
    * entries, so changing one does not affect the other.
    */
   public static final String SAVE_TITLE = "SAVE_TITLE";
   public static final String SAVE_QUESTION = "SAVE_QUESTION";

   public static final String SYSTEMGROUPS_HOME_LABEL = "SYSTEMGROUPS_HOME_LABEL";
   public static final String SYSTEM_HOME_LABEL = "SYSTEM_HOME_LABEL";

   /**
    * The text under each of these keys starts with a plain ASCII message identifier carrying the
    * key's number, which matches the pt_BR class exactly. Only the text after that identifier is
    * localized.
    */
   public static final String ID_MESSAGE_020 = "ID_MESSAGE_020";
   public static final String ID_MESSAGE_021 = "ID_MESSAGE_021";
   public static final String ID_MESSAGE_022 = "ID_MESSAGE_022";

   /**
    * @see java.util.ListResourceBundle#getContents()
    */
   public Object[][] getContents()
   {
      // Returns the single shared static array. The base class builds its lookup table from it
      // once, and a null or non-String key in any row would make that load fail.
      return CONTENTS;
   }


   private static final Object[][] CONTENTS =
         {
               {CONTEXTMENU_COMPLIANCE, "\u4E00\u81F4\u6027"},
               {CONTEXTMENU_EDIT, "\u4E00\u81F4\u6027\u7B56\u7565"},
               {CONTEXTMENU_ISSUES, "\u4E00\u81F4\u6027\u95EE\u9898"},
               {CONTEXTMENU_RUN, "\u8FD0\u884C\u4E00\u81F4\u6027"},
               {CONTEXTMENU_EDIT_DESCRIPTION, "\u5B9A\u4E49\u6240\u9009\u7CFB\u7EDF\u7684\u4E00\u81F4\u6027\u7B56\u7565"},
               {CONTEXTMENU_ISSUES_DESCRIPTION,  "\u663E\u793A\u5DF2\u77E5\u4E00\u81F4\u6027\u95EE\u9898\u5E76\u63D0\u4F9B\u5EFA\u8BAE"},
               {COMPLIANCE_DESCRIPTION, "\u9009\u62E9\u4E00\u4E2A\u7CFB\u7EDF\uFF0C\u7136\u540E\u5355\u51FB\u201C\u663E\u793A\u4E00\u81F4\u6027\u7B56\u7565\u201D\u4EE5\u663E\u793A\u8BE5\u7CFB\u7EDF\u7684\u4E00\u81F4\u6027\u7B56\u7565\u3002"},
               {COMPLIANCE_SYSTEM_LABEL, "\u4E3A\u201C{0}\u201D\u9009\u62E9\u671F\u671B\u7684\u66F4\u65B0\u7B56\u7565\u3002\u5C06\u4F7F\u7528\u6E05\u5355\u4FE1\u606F\u786E\u5B9A\u4E00\u81F4\u6027\uFF0C\u6240\u4EE5\u8BF7\u786E\u4FDD\u60A8\u7684\u6E05\u5355\u6700\u65B0\u5E76\u4E14\u5168\u9762\u3002\u6240\u9009\u4E00\u81F4\u6027\u7B56\u7565\u5C06\u4EC5\u5728\u5355\u51FB\u201C\u4FDD\u5B58\u201D\u6309\u94AE\u4E4B\u540E\u4FDD\u5B58\u5E76\u6FC0\u6D3B\u3002"},
               {COMPLIANCE_GROUP_LABEL, "\u4E3A\u7CFB\u7EDF\u7EC4\u201C{0}\u201D\u9009\u62E9\u671F\u671B\u7684\u66F4\u65B0\u7B56\u7565\u3002\u5C06\u4F7F\u7528\u6E05\u5355\u4FE1\u606F\u786E\u5B9A\u4E00\u81F4\u6027\uFF0C\u6240\u4EE5\u8BF7\u786E\u4FDD\u60A8\u7684\u6E05\u5355\u6700\u65B0\u5E76\u4E14\u5168\u9762\u3002\u6240\u9009\u4E00\u81F4\u6027\u7B56\u7565\u5C06\u4EC5\u5728\u5355\u51FB\u201C\u4FDD\u5B58\u201D\u6309\u94AE\u4E4B\u540E\u4FDD\u5B58\u5E76\u6FC0\u6D3B\u3002"},
               {COMPLIANCE_ISSUES_TITLE, "\u6B64\u8D44\u6E90\u7684\u4E00\u81F4\u6027\u7B56\u7565\u5DF2\u5BFC\u81F4\u4EE5\u4E0B\u95EE\u9898\u3002"},
               {COMPLIANCE_VIEWLABEL, "\u663E\u793A\u4E00\u81F4\u6027\u7B56\u7565"},
               {SYSTEMCHOOSER_COMPLIANCESETUP_LABEL, "\u9009\u62E9\u8981\u66F4\u6539\u5176\u4E00\u81F4\u6027\u7B56\u7565\u7684\u7CFB\u7EDF\uFF1A"},
               {SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL, "\u9009\u62E9\u8981\u67E5\u770B\u5176\u4E00\u81F4\u6027\u95EE\u9898\u548C\u5EFA\u8BAE\u7684\u7CFB\u7EDF\uFF1A"},
               {SYSTEMCHOOSER_LABEL, "\u6240\u9009\u7CFB\u7EDF\uFF1A"},
               {BUTTON_OK, "\u786E\u5B9A"},
               {BUTTON_CANCEL, "\u53D6\u6D88"},
               {BUTTON_SAVE, "\u4FDD\u5B58"},
               {BUTTON_CLOSE, "\u5173\u95ED"},
               {BUTTON_YES, "\u662F"},
               {BUTTON_NO, "\u5426"},
               {SAVE_TITLE, "\u4FDD\u5B58"},
               {SAVE_QUESTION, "\u66F4\u6539\u6240\u9009\u7CFB\u7EDF\u5C06\u5E9F\u5F03\u60A8\u7684\u66F4\u6539\u3002\u60A8\u60F3\u73B0\u5728\u4FDD\u5B58\u5417\uFF1F"},
               {SYSTEMGROUPS_HOME_LABEL, "\u7CFB\u7EDF\u7EC4"},
               {SYSTEM_HOME_LABEL, "\u7CFB\u7EDF"},
               {ID_MESSAGE_020, "ATKCMP020E \u81F3\u5C11\u9009\u62E9\u4E00\u4E2A\u7CFB\u7EDF\u624D\u80FD\u7EE7\u7EED\u3002"},
               {ID_MESSAGE_021, "ATKCMP021I {0} \u6CA1\u6709\u95EE\u9898\u3002\u590D\u5BA1\u8BE5\u7CFB\u7EDF\u7684\u4E00\u81F4\u6027\u7B56\u7565\u4EE5\u4F7F\u7528\u4E00\u81F4\u6027\u8BBE\u7F6E\u3002"},
               {ID_MESSAGE_022, "ATKCMP022I \u201C{0}\u201D\u7684\u4E00\u81F4\u6027\u7B56\u7565\u5DF2\u6210\u529F\u4FDD\u5B58\u5E76\u6FC0\u6D3B\u3002"}
         };
}
