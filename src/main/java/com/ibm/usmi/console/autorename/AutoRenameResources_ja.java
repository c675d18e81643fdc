/*
 * Supplies Japanese text for the auto-rename task screens as a ListResourceBundle, selected by
 * ResourceBundle.getBundle for a Japanese locale via the _ja suffix on the class name. Callers
 * look up a value with getString and one of the public key constants, each equal to its own name,
 * and the bundle answers from CONTENTS, which getContents hands over and the base class loads into
 * its map on first use. The literals hold non-ASCII characters directly, so the source must be
 * compiled with the encoding it was saved in or the text comes out garbled.
 */
package com.ibm.usmi.console.autorename;

import java.util.ListResourceBundle;

/*
 * This class contains resources specific to the automatic renaming infrastructure
 * and the rename template task.
 */

public class AutoRenameResources_ja extends ListResourceBundle {

    /**
     * Not a row of CONTENTS, so getString never returns it; it is read only as a static field.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2005, 2012 All Rights Reserved";
    /**
     * Text copy of this class's fully qualified name, which does not change if the class is moved
     * or renamed.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.autorename.AutoRenameResources_ja";

      //  Renaming related strings
    public static final String IDP_CONFIRM_CANCEL = "IDP_CONFIRM_CANCEL";
    /**
     * Each locale bundle declares its own copy of these keys, so editing a value here changes only
     * the Japanese row's key and not the rows of the other bundles.
     */
    public static final String RENAME_INSTRUCTIONS = "RENAME_INSTRUCTIONS";
    public static final String COL_PROFILE_NAME = "COL_PROFILE_NAME";
    public static final String COL_RENAME_TEMPLATE = "COL_RENAME_TEMPLATE";
    public static final String COL_RUN_AFTER_DISCOVERY = "COL_RUN_AFTER_DISCOVERY";
    public static final String btn_RENAME = "btn_RENAME";
    public static final String btn_EDIT = "btn_EDIT";
    public static final String trail_Rename_Templates = "trail_Rename_Templates";
    public static final String task_Description = "task_Description";

            // Popup Dialog related strings
public static final String popup_Edit_Template_Title = "popup_Edit_Template_Title";
/**
 * The Japanese value has a {0} slot and no apostrophes, so MessageFormat with the argument "X"
 * only puts X where {0} is and leaves %Clear% untouched; getString alone returns the {0} as
 * written.
 */
public static final String popup_Edit_Instructions   = "popup_Edit_Instructions";
public static final String popup_Type_Label          = "popup_Type_Label";
public static final String popup_Template_Label      = "popup_Template_Label";
public static final String popup_Insert_btn_Label    = "popup_Insert_btn_Label";
public static final String popup_Radio_Prompt        = "popup_Radio_Prompt";
public static final String popup_Radio_YES           = "popup_Radio_YES";
public static final String popup_Radio_NO            = "popup_Radio_NO";
public static final String popup_OK_Button           = "popup_OK_Button";
public static final String popup_Cancel_Button       = "popup_Cancel_Button";
public static final String popup_Reset_Button        = "popup_Reset_Button";
public static final String Popup_Instructions        = "Popup_Instructions";

public static final String autoRenameTaskTitle       = "autoRenameTaskTitle";
public static final String autoRenameTaskDescription = "autoRenameTaskDescription";
/**
 * notset and set are only keys; their Japanese values mean not set and already set.
 */
public static final String notset                    = "notset";
public static final String set                       = "set";

/**
 * The value begins with the same message identifier used in the French and Italian bundles,
 * followed by the Japanese sentence.
 */
public static final String ID_MESSAGE_001            = "ID_MESSAGE_001";

    /**
     * Returns the static CONTENTS array itself; ListResourceBundle reads it once to build its
     * lookup, throws NullPointerException for a null key or value, and keeps the last value of a
     * repeated key.
     */
    public Object [][] getContents () {
        return CONTENTS;
    }

    /*
     * List of resources
     */
    private static final Object[][] CONTENTS = {      
        {IDP_CONFIRM_CANCEL, "INV0000W 取り消しますか?"}, 
        /*
         * Rename Task specific messages
         */
        {RENAME_INSTRUCTIONS, "システムを名前変更するには、リソース・タイプを選択して、「名前変更」をクリックします。 次に、名前変更するシステムを選択します。 タイプに一致するシステムのみが表示されます。 テンプレートを編集するには、リストでテンプレートを選択して、「編集」をクリックします。"},        
        {COL_PROFILE_NAME,          "プロファイル名"},
        {COL_RENAME_TEMPLATE,       "テンプレートの名前変更"},
        {COL_RUN_AFTER_DISCOVERY,   "ディスカバリー後に実行"},
        {btn_RENAME,                                  "名前変更..." },
        {btn_EDIT,                                    "編集..." },
        {trail_Rename_Templates,                      "テンプレートの名前変更"},
        {task_Description,                            "このタスクを使用して、命名規則を定義し、検出されたリソースに適用します。"},
            //  Popup related messages
    	{popup_Edit_Template_Title,                  "テンプレートの編集"},
        {popup_Edit_Instructions,                    "変数名を入力フィールドに挿入するには、「挿入」ボタンを使用します。 テンプレートをクリアするには、%Clear% を選択し、「挿入」をクリックします。 自動的に名前を変更するために「はい」を選択すると、{0} はこのタイプのオブジェクトを検出するたびに、以下の名前を使用します。"},
        {popup_Type_Label,                           "タイプ:"},
        {popup_Template_Label,                       "テンプレートの自動名前変更:"},
        {popup_Insert_btn_Label,                     "挿入"},
        {popup_Radio_Prompt,                         "ディスカバリー後に自動的に名前変更しますか?"},
        {popup_Radio_YES,                            "はい"},
        {popup_Radio_NO,                             "いいえ"},
        {popup_OK_Button,                            "OK"},
        {popup_Cancel_Button,                        "キャンセル"},
        {popup_Reset_Button,                         "テンプレートをデフォルトにリセット"},
        {Popup_Instructions,                         "フリー・テキストをここに入力"},

        {autoRenameTaskTitle,                        "自動名前変更"},
        {autoRenameTaskDescription,                  "システムの名前変更またはテンプレートの編集"},
        {notset,                                     "未設定"},
        {set,                                        "設定済み"},

        {ID_MESSAGE_001,
                      "ATKAUT021I インベントリーを表示するために最上位カテゴリーを選択することはできません。 正符号を選択してカテゴリーを展開し、リソース・タイプを選択してください。"},
	    
	    };
}
