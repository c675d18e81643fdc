package com.ibm.usmi.console.compliance.mri;

import java.util.ListResourceBundle;

@SuppressWarnings("all")
public class ComplianceResources_zh_TW extends ListResourceBundle
{
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM " + '\u00a9' //$NON-NLS-1$ //$NON-NLS-2$
                                           + " Copyright IBM Corp. 1999, 2013 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by " //$NON-NLS-1$
                                           + "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Fully qualified name of this class, kept as a string; nothing in this class reads it.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.compliance.mri.ComplianceResources_zh_TW";

    //------------------------------------------
    // Constants for the strings...
    public static final String CONTEXTMENU_COMPLIANCE              = "CONTEXTMENU_COMPLIANCE";
    /**
     * Each key constant holds its own name, and getString matches on that string, not on the Java
     * field. A key string that differs from the one in the bundles this one falls back to makes
     * the lookup pass to the parent, and getString throws MissingResourceException if no parent
     * has it.
     */
    public static final String CONTEXTMENU_EDIT                    = "CONTEXTMENU_EDIT";
    public static final String CONTEXTMENU_ISSUES                  = "CONTEXTMENU_ISSUES";
    public static final String CONTEXTMENU_RUN                     = "CONTEXTMENU_RUN";
    public static final String CONTEXTMENU_EDIT_DESCRIPTION        = "CONTEXTMENU_EDIT_DESCRIPTION";
    public static final String CONTEXTMENU_ISSUES_DESCRIPTION      = "CONTEXTMENU_ISSUES_DESCRIPTION";
    public static final String COMPLIANCE_DESCRIPTION              = "COMPLIANCE_DESCRIPTION";
    /**
     * This text and COMPLIANCE_GROUP_LABEL carry one placeholder, {0}, inside literal double
     * quotes. If the text is shown without being formatted, the literal {0} appears.
     */
    public static final String COMPLIANCE_SYSTEM_LABEL             = "COMPLIANCE_SYSTEM_LABEL";
    public static final String COMPLIANCE_GROUP_LABEL              = "COMPLIANCE_GROUP_LABEL";
    public static final String COMPLIANCE_ISSUES_TITLE             = "COMPLIANCE_ISSUES_TITLE";
    public static final String COMPLIANCE_VIEWLABEL                = "COMPLIANCE_VIEWLABEL";
    public static final String SYSTEMCHOOSER_COMPLIANCESETUP_LABEL = "SYSTEMCHOOSER_COMPLIANCESETUP_LABEL";
    public static final String SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL = "SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL";
    public static final String SYSTEMCHOOSER_LABEL                 = "SYSTEMCHOOSER_LABEL";
    public static final String BUTTON_OK                           = "BUTTON_OK";
    public static final String BUTTON_CANCEL                       = "BUTTON_CANCEL";
    public static final String BUTTON_SAVE                       = "BUTTON_SAVE";
    public static final String BUTTON_CLOSE                       = "BUTTON_CLOSE";
    public static final String BUTTON_YES                       = "BUTTON_YES";
    public static final String BUTTON_NO                       = "BUTTON_NO";
    /**
     * SAVE_TITLE and BUTTON_SAVE map to the same escape sequence, so they show the same word.
     * Editing one key's text leaves the other unchanged.
     */
    public static final String SAVE_TITLE                       = "SAVE_TITLE";
    public static final String SAVE_QUESTION                       = "SAVE_QUESTION";
    public static final String SYSTEMGROUPS_HOME_LABEL = "SYSTEMGROUPS_HOME_LABEL";
    public static final String SYSTEM_HOME_LABEL = "SYSTEM_HOME_LABEL";

    // Message identifiers
    public final static String ID_MESSAGE_020 = "ID_MESSAGE_020";
    /**
     * Each message text begins with a message number whose digits match the constant's suffix; for
     * example, the ID_MESSAGE_021 text starts with ATKCMP021I. This message and ID_MESSAGE_022
     * also take a {0} argument.
     */
    public final static String ID_MESSAGE_021 = "ID_MESSAGE_021";
    public final static String ID_MESSAGE_022 = "ID_MESSAGE_022";

    /**
     * Key and text pairs read by ListResourceBundle. Each row must hold a String key first and a
     * non-null value second. Row order does not affect lookups, because the rows are loaded into a
     * map keyed by the first element.
     */
    private final static Object[][] CONTENTS =
    {
        { CONTEXTMENU_COMPLIANCE, "\u76F8\u7B26\u6027" },
        { CONTEXTMENU_EDIT, "\u76F8\u7B26\u6027\u539F\u5247" },
        { CONTEXTMENU_ISSUES, "\u76F8\u7B26\u6027\u554F\u984C" },
        { CONTEXTMENU_RUN, "\u57F7\u884C\u76F8\u7B26\u6027" },
        { CONTEXTMENU_EDIT_DESCRIPTION, "\u5B9A\u7FA9\u6240\u9078\u53D6\u7CFB\u7D71\u7684\u76F8\u7B26\u6027\u539F\u5247" },
        { CONTEXTMENU_ISSUES_DESCRIPTION, "\u986F\u793A\u5DF2\u77E5\u7684\u76F8\u7B26\u6027\u554F\u984C\uFF0C\u4E26\u63D0\u4F9B\u5EFA\u8B70" },
        { COMPLIANCE_DESCRIPTION, "\u9078\u53D6\u7CFB\u7D71\uFF0C\u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u986F\u793A\u76F8\u7B26\u6027\u539F\u5247\u300D\u4EE5\u986F\u793A\u7CFB\u7D71\u7684\u76F8\u7B26\u6027\u539F\u5247\u3002" },
        { COMPLIANCE_SYSTEM_LABEL, "\u91DD\u5C0D \"{0}\" \u9078\u53D6\u60F3\u8981\u7684\u66F4\u65B0\u539F\u5247\u3002\u76F8\u7B26\u6027\u662F\u4F7F\u7528\u914D\u5099\u76E4\u9EDE\u8CC7\u8A0A\u6240\u6C7A\u5B9A\uFF0C\u56E0\u6B64\u8ACB\u78BA\u5B9A\u60A8\u7684\u914D\u5099\u76E4\u9EDE\u662F\u6700\u65B0\u4E14\u5B8C\u5584\u7684\u914D\u5099\u76E4\u9EDE\u3002\u53EA\u6709\u5728\u60A8\u6309\u4E00\u4E0B\u300C\u5132\u5B58\u300D\u6309\u9215\u4E4B\u5F8C\uFF0C\u624D\u6703\u5132\u5B58\u4E26\u555F\u52D5\u6240\u9078\u53D6\u7684\u76F8\u7B26\u6027\u539F\u5247\u3002" },
        { COMPLIANCE_GROUP_LABEL, "\u91DD\u5C0D\u7CFB\u7D71\u7FA4\u7D44 \"{0}\" \u9078\u53D6\u60F3\u8981\u7684\u66F4\u65B0\u539F\u5247\u3002\u76F8\u7B26\u6027\u662F\u4F7F\u7528\u914D\u5099\u76E4\u9EDE\u8CC7\u8A0A\u6240\u6C7A\u5B9A\uFF0C\u56E0\u6B64\u8ACB\u78BA\u5B9A\u60A8\u7684\u914D\u5099\u76E4\u9EDE\u662F\u6700\u65B0\u4E14\u5B8C\u5584\u7684\u914D\u5099\u76E4\u9EDE\u3002\u53EA\u6709\u5728\u60A8\u6309\u4E00\u4E0B\u300C\u5132\u5B58\u300D\u6309\u9215\u4E4B\u5F8C\uFF0C\u624D\u6703\u5132\u5B58\u4E26\u555F\u52D5\u6240\u9078\u53D6\u7684\u76F8\u7B26\u6027\u539F\u5247\u3002" },
        { COMPLIANCE_ISSUES_TITLE, "\u6B64\u8CC7\u6E90\u7684\u76F8\u7B26\u6027\u539F\u5247\u5DF2\u5C0E\u81F4\u4E0B\u5217\u554F\u984C\u3002" },
        { COMPLIANCE_VIEWLABEL, "\u986F\u793A\u76F8\u7B26\u6027\u539F\u5247" },
        { SYSTEMCHOOSER_COMPLIANCESETUP_LABEL, "\u9078\u53D6\u8981\u8B8A\u66F4\u5176\u76F8\u7B26\u6027\u539F\u5247\u7684\u7CFB\u7D71\uFF1A" },
        { SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL, "\u9078\u53D6\u8981\u6AA2\u8996\u5176\u76F8\u7B26\u6027\u554F\u984C\u53CA\u5EFA\u8B70\u7684\u7CFB\u7D71\uFF1A" },
        { SYSTEMCHOOSER_LABEL, "\u9078\u53D6\u7684\u7CFB\u7D71\uFF1A" },
        { BUTTON_OK, "\u78BA\u5B9A" },
        { BUTTON_CANCEL, "\u53D6\u6D88" },
        { BUTTON_SAVE, "\u5132\u5B58" },
        { BUTTON_CLOSE, "\u95DC\u9589" },
        { BUTTON_YES, "\u662F" },
        { BUTTON_NO, "\u5426" },
        { SAVE_TITLE, "\u5132\u5B58" },
        { SAVE_QUESTION, "\u8B8A\u66F4\u9078\u53D6\u7684\u7CFB\u7D71\u6703\u6368\u68C4\u60A8\u9032\u884C\u7684\u8B8A\u66F4\u3002\u60A8\u8981\u7ACB\u5373\u5132\u5B58\u55CE\uFF1F" },
        { SYSTEMGROUPS_HOME_LABEL, "\u7CFB\u7D71\u7FA4\u7D44" },
        { SYSTEM_HOME_LABEL, "\u7CFB\u7D71" },
        { ID_MESSAGE_020, "ATKCMP020E \u9078\u53D6\u81F3\u5C11\u4E00\u500B\u7CFB\u7D71\u4EE5\u7E7C\u7E8C\u3002" },
        { ID_MESSAGE_021, "ATKCMP021I {0} \u6C92\u6709\u554F\u984C\u3002\u8ACB\u6AA2\u95B1\u7CFB\u7D71\u7684\u76F8\u7B26\u6027\u539F\u5247\uFF0C\u4EE5\u4F7F\u7528\u76F8\u7B26\u6027\u8A2D\u5B9A\u3002" },
        { ID_MESSAGE_022, "ATKCMP022I \u5DF2\u9806\u5229\u5132\u5B58\u4E26\u555F\u52D5 \"{0}\" \u7684\u76F8\u7B26\u6027\u539F\u5247\u3002" }
    };

    /**
     * ListResourceBundle calls this when the bundle first needs its key map. It returns the same
     * static array on every call, so writing into the returned rows alters this class's table
     * itself.
     */
    public Object[][] getContents()
    {
        return CONTENTS;
    }

} // End of class
