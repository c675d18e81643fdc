/*
 * Supplies the Traditional Chinese (Taiwan) display text for a rename-template screen and its edit
 * popup as a ListResourceBundle. Each public String constant is a lookup key whose value equals
 * its own field name. The private CONTENTS table pairs those keys with Unicode-escaped text.
 * ListResourceBundle reads the table through getContents the first time a key is looked up and
 * answers later lookups from its own map. A key not found here is looked up in the parent bundle
 * that getBundle attaches, and a key found nowhere raises MissingResourceException.
 */
package com.ibm.usmi.console.autorename;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix is what ResourceBundle.getBundle matches against the zh_TW locale when it
 * builds candidate class names for this bundle family, so renaming the class breaks that match.
 */
public class AutoRenameResources_zh_TW extends ListResourceBundle {

	/**
	 * Legal notice kept only as a constant; it has no row in CONTENTS, so getString never returns
	 * it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM "
		+ "\u00A9 Copyright IBM Corp. 2005, 2012 All Rights Reserved US Government Users Restricted Rights - "
		+ "Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static final String CLASS_NAME = "com.ibm.usmi.console.autorename.AutoRenameResources_zh_TW";

    /**
     * Lookups match the string value, not the field name, and every key constant below follows the
     * same value-equals-name rule. This key's text begins with the ASCII message ID INV0000W ahead
     * of the translated sentence.
     */
    public static final String IDP_CONFIRM_CANCEL = "IDP_CONFIRM_CANCEL";

    public static final String RENAME_INSTRUCTIONS = "RENAME_INSTRUCTIONS";

    public static final String COL_PROFILE_NAME = "COL_PROFILE_NAME";

    /**
     * COL_RENAME_TEMPLATE and trail_Rename_Templates map to identical escaped strings but remain
     * separate keys, so either label can be changed without touching the other.
     */
    public static final String COL_RENAME_TEMPLATE = "COL_RENAME_TEMPLATE";

    public static final String COL_RUN_AFTER_DISCOVERY = "COL_RUN_AFTER_DISCOVERY";

    /**
     * Both button labels, btn_RENAME and btn_EDIT, end in an ASCII ellipsis after the translated
     * word.
     */
    public static final String btn_RENAME = "btn_RENAME";

    public static final String btn_EDIT = "btn_EDIT";

    public static final String trail_Rename_Templates = "trail_Rename_Templates";

    public static final String task_Description = "task_Description";

    public static final String popup_Edit_Template_Title = "popup_Edit_Template_Title";

    /**
     * Its text keeps %Clear% as literal ASCII and contains {0}. When formatted with MessageFormat,
     * {0} is replaced by the first argument while %Clear% passes through unchanged. With no
     * argument, MessageFormat leaves {0} in the output.
     */
    public static final String popup_Edit_Instructions = "popup_Edit_Instructions";

    public static final String popup_Type_Label = "popup_Type_Label";

    public static final String popup_Template_Label = "popup_Template_Label";

    public static final String popup_Insert_btn_Label = "popup_Insert_btn_Label";

    public static final String popup_Radio_Prompt = "popup_Radio_Prompt";

    public static final String popup_Radio_YES = "popup_Radio_YES";

    public static final String popup_Radio_NO = "popup_Radio_NO";

    public static final String popup_OK_Button = "popup_OK_Button";

    public static final String popup_Cancel_Button = "popup_Cancel_Button";

    public static final String popup_Reset_Button = "popup_Reset_Button";

    public static final String Popup_Instructions = "Popup_Instructions";

    public static final String autoRenameTaskTitle = "autoRenameTaskTitle";

    public static final String autoRenameTaskDescription = "autoRenameTaskDescription";

    public static final String notset = "notset";
    
    public static final String set = "set";
    
    public static final String learn_more_alt = "learn_more_alt";
    
    public static final String supportedResEUALink = "supportedResEUALink";
    
    public static final String variableEUALink = "variableEUALink";

    /**
     * Its text starts with the message ID ATKAUT021I, a different prefix from the INV0000W on
     * IDP_CONFIRM_CANCEL.
     */
    public static final String ID_MESSAGE_001 = "ID_MESSAGE_001";


    /**
     * Returns the static CONTENTS array itself rather than building one per call.
     * ListResourceBundle calls this once, on its first lookup, and copies the pairs into its own
     * map, so edits to CONTENTS made after that are not seen.
     */
    public Object[][] getContents() {
       return CONTENTS;
    }

    private static final Object[][] CONTENTS =
    {
        { IDP_CONFIRM_CANCEL,           "INV0000W \u60A8\u78BA\u5B9A\u8981\u53D6\u6D88\u55CE\uFF1F" },

        { RENAME_INSTRUCTIONS,          "\u82E5\u8981\u91CD\u65B0\u547D\u540D\u7CFB\u7D71\uFF0C\u8ACB\u9078\u53D6\u8CC7\u6E90\u985E\u578B\u4E26\u6309\u4E00\u4E0B\u300C\u91CD\u65B0\u547D\u540D\u300D\u3002\u7136\u5F8C\u60A8\u53EF\u4EE5\u9078\u64C7\u7CFB\u7D71\u4EE5\u91CD\u65B0\u547D\u540D\u3002\u53EA\u6709\u90A3\u4E9B\u7B26\u5408\u985E\u578B\u7684\u7CFB\u7D71\u6703\u88AB\u986F\u793A\u3002\u82E5\u8981\u7DE8\u8F2F\u7BC4\u672C\uFF0C\u8ACB\u5728\u6E05\u55AE\u4E2D\u9078\u53D6\u5B83\uFF0C\u4E26\u6309\u4E00\u4E0B\u300C\u7DE8\u8F2F\u300D\u3002" },

        { COL_PROFILE_NAME,             "\u8A2D\u5B9A\u6A94\u540D\u7A31" },
        { COL_RENAME_TEMPLATE,          "\u91CD\u65B0\u547D\u540D\u7BC4\u672C" },
        { COL_RUN_AFTER_DISCOVERY,      "\u5728\u63A2\u7D22\u4E4B\u5F8C\u57F7\u884C" },

        { btn_RENAME,                   "\u91CD\u65B0\u547D\u540D..." },
        { btn_EDIT,                     "\u7DE8\u8F2F..." },

        { trail_Rename_Templates,       "\u91CD\u65B0\u547D\u540D\u7BC4\u672C" },

        { task_Description,             "\u4F7F\u7528\u6B64\u4F5C\u696D\u4EE5\u5B9A\u7FA9\u547D\u540D\u6163\u4F8B\u4E26\u5957\u7528\u6B64\u547D\u540D\u6163\u4F8B\u81F3\u63A2\u7D22\u8CC7\u6E90" },

        { popup_Edit_Template_Title,    "\u7DE8\u8F2F\u7BC4\u672C" },
        { popup_Edit_Instructions,      "\u4F7F\u7528\u63D2\u5165\u6309\u9215\u4EE5\u5C07\u8B8A\u6578\u540D\u7A31\u63D2\u5165\u81F3\u8F38\u5165\u6B04\u4F4D\u3002\u82E5\u8981\u6E05\u9664\u7BC4\u672C\uFF0C\u8ACB\u9078\u53D6 %Clear% \u4E26\u6309\u4E00\u4E0B\u300C\u63D2\u5165\u300D\u3002\u5982\u679C\u60A8\u9078\u53D6\u300C\u662F\u300D\u4F86\u81EA\u52D5\u91CD\u65B0\u547D\u540D\uFF0C\u5247\u6BCF\u7576 {0} \u63A2\u7D22\u6B64\u985E\u578B\u7269\u4EF6\u6642\u5C07\u4F7F\u7528\u4E0B\u5217\u540D\u7A31" },
        { popup_Type_Label,             "\u985E\u578B\uFF1A" },
        { popup_Template_Label,         "\u81EA\u52D5\u91CD\u65B0\u547D\u540D\u7BC4\u672C\uFF1A" },
        { popup_Insert_btn_Label,       "\u63D2\u5165" },
        { popup_Radio_Prompt,           "\u60A8\u8981\u5728\u63A2\u7D22\u4E4B\u5F8C\u81EA\u52D5\u91CD\u65B0\u547D\u540D\u55CE\uFF1F" },
        { popup_Radio_YES,              "\u662F" },
        { popup_Radio_NO,               "\u5426" },
        { popup_OK_Button,              "\u78BA\u5B9A" },
        { popup_Cancel_Button,          "\u53D6\u6D88" },
        { popup_Reset_Button,           "\u91CD\u8A2D\u7BC4\u672C\u81F3\u9810\u8A2D" },
        { Popup_Instructions,           "\u5728\u6B64\u8F38\u5165\u4EFB\u610F\u6587\u5B57" },

        { autoRenameTaskTitle,          "\u81EA\u52D5\u91CD\u65B0\u547D\u540D" },
        { autoRenameTaskDescription,    "\u300C\u91CD\u65B0\u547D\u540D\u300D\u7CFB\u7D71\u6216\u300C\u7DE8\u8F2F\u300D\u7BC4\u672C" },

        { notset,                       "\u672A\u8A2D\u5B9A" },
        { set,                          "\u8A2D\u5B9A" },
        
        { learn_more_alt,              "\u9032\u4E00\u6B65\u77AD\u89E3" },
        { supportedResEUALink,         "\u652F\u63F4\u54EA\u4E9B\u985E\u578B\u7684\u8CC7\u6E90\uFF1F" },
        { variableEUALink,             "\u9032\u4E00\u6B65\u77AD\u89E3\u9019\u4E9B\u8B8A\u6578" },
        
        { ID_MESSAGE_001,
            "ATKAUT021I \u7121\u6CD5\u9078\u53D6\u6700\u4E0A\u5C64\u7A2E\u985E\u4F86\u6AA2\u8996\u914D\u5099\u76E4\u9EDE\u3002\u8ACB\u9078\u53D6\u52A0\u865F\u4EE5\u5C55\u958B\u7A2E\u985E\uFF0C\u7136\u5F8C\u9078\u53D6\u8CC7\u6E90\u985E\u578B\u3002" },
            
    };

}
