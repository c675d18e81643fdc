/*
 * Supplies the Traditional Chinese text for the group editor wizard and the related group tasks,
 * such as adding to favorites, health summary and existing groups, as a ListResourceBundle. Each
 * public String constant holds a lookup key equal to its own field name. The private contents
 * array pairs those keys with the text shown to users, including message IDs and {n} placeholders.
 * The resource bundle machinery calls getContents to build its key table, and callers then fetch
 * text with getString using the constants rather than typed literals. Nothing in the class changes
 * after it is loaded.
 */
package com.ibm.usmi.console.group_mgmt_ui.mri;

import java.util.ListResourceBundle;

/**
 * Group Management Portlet 國際化(Traditional Chinese)
 */
public class GroupWizardPortletResource_zh_TW extends ListResourceBundle
{
    /**
     * Not one of the rows in contents, so a getString lookup on this bundle never returns it; it
     * is only reachable as a plain static field.
     */
    public final static String COPYRIGHT =
        "Licensed Materials - Property of IBM, © Copyright IBM Corp. 1998, 2012. All Rights Reserved.";
    /**
     * Spells out the fully qualified name of this class by hand rather than deriving it, so it
     * must be edited along with any rename or package move. The _zh_TW suffix is what
     * ResourceBundle.getBundle matches for a Traditional Chinese, Taiwan locale when given the
     * base name without the suffix.
     */
    public final static String CLASS_NAME = "com.ibm.usmi.console.group_mgmt_ui.mri.GroupWizardPortletResource_zh_TW";

    /**
     * ListResourceBundle calls this when it builds its lookup table, normally on the first lookup.
     * A key not found in that table is searched for in the parent bundle, if one is set, before
     * MissingResourceException is thrown.
     */
    public Object[][] getContents()
    {
       // Hands back the same static array on every call; no copy is made.
       return contents;
    }

    /**
     * The contents rows refer to these constants, not to literals. Changing a value here therefore
     * changes the stored key as well, and any caller still passing the old literal string gets
     * MissingResourceException unless a parent bundle holds that key.
     */
    public static final String createGroupError              = "createGroupError"; // label for a message
    public static final String editGroupError                = "editGroupError"; // label for a message
    public static final String addToFavoritesFailure         = "addToFavoritesFailure"; // label for a message
    public static final String addToHealthSummaryFailure     = "addToHealthSummaryFailure"; // label for a message
    public static final String duplicateGroupNameMessage     = "duplicateGroupNameMessage"; // label for a message
    /**
     * The message ID in this text ends in W, as memberAlreadyExistsWarning's does, even though the
     * key name ends in Error like the E-suffixed messages around it. Code that branches on the ID
     * letter should read the text, not the key name.
     */
    public static final String orphanedGroupError            = "orphanedGroupError"; // label for a message
                                                                                    
    public static final String missingAttributeError         = "missingAttributeError"; // label for a message
    public static final String incompatibleGroupError        = "incompatibleGroupError"; // label for a message
    public static final String memberAlreadyExistsWarning    = "memberAlreadyExistsWarning"; // label for a message
    public static final String addToFavoritesDuplicate       = "addToFavoritesDuplicate"; // label for a message
                                                                                          
    /**
     * When formatted with java.text.MessageFormat, each doubled quote '' prints as one quote and
     * {0} is replaced. For example, the argument "A" yields the group name shown as 'A' inside the
     * sentence.
     */
    public static final String addToExistingSuccess          = "addToExistingSuccess"; // label for a message
    public static final String noGroupSelected               = "noGroupSelected"; // label for a message
    public static final String addToExistingGrpDuplicate     = "addToExistingGrpDuplicate"; // label for a message
    public static final String addToExError                  = "addToExError"; // label for a message
                                                                               
    /**
     * Takes two arguments: {0} is the required resource type and {1} is the list of incompatible
     * resources. Passing only one argument leaves {1} printed as written under MessageFormat.
     */
    public static final String invalidMETypeError            = "invalidMETypeError"; // label for a message
    public static final String addToHSDuplicate              = "addToHSDuplicate"; // label for a message
    public static final String addGroupsToHSSuccess          = "addGroupsToHSSuccess"; // label for a message
    public static final String addGroupsToHSFailure          = "addGroupsToHSFailure"; // label for a message
                                                                                       

    /**
     * The order of declarations follows neither the message ID numbers nor the contents rows.
     * Lookups go by key, so reordering either list changes no result.
     */
    public static final String editGroupSuccess              = "editGroupSuccess"; // label for a message
                                                                                   
    public static final String addToExAddGrpToItselfError    = "addToExAddGrpToItselfError"; // label for a message
    public static final String missingCriteriaError          = "missingCriteriaError"; // label for a message
    public static final String invalidLocationError          = "invalidLocationError"; // label for a message
                                                                                       
    public static final String targetedModeTypeMsg           = "targetedModeTypeMsg"; // label for a message
    public static final String targetedModeStaticMsg         = "targetedModeStaticMsg"; // label for a message
    /**
     * The placeholder order differs from the reading order. The parent group {1} appears first in
     * the sentence and the new group {0} second, so the arguments ("A", "B") read as group A
     * created in parent group B. Keep argument 0 as the new group when calling.
     */
    public static final String createGroupSuccess            = "createGroupSuccess"; // label for a message

    public static final String addToFavoritesSuccess         = "addToFavoritesSuccess"; // label for a message
                                                                                        
    public static final String parentError                   = "parentError"; // label for a message
    public static final String removeFromFavoritesSuccess    = "removeFromFavoritesSuccess"; // label for a message
    public static final String removeFromFavoritesFailure    = "removeFromFavoritesFailure"; // label for a message

    /**
     * The text has no placeholder, so it cannot name the rejected value; only the message ID and a
     * fixed sentence are shown.
     */
    public static final String invalidCriteriaValue          = "invalidCriteriaValue"; // label for a message
    /**
     * The 'like' here is shown as written; the text is not run through MessageFormat. The % sign
     * prints as is.
     */
    public static final String noWildcardCriteriaValue       = "noWildcardCriteriaValue"; // label for a message

    /**
     * Task titles, descriptions and the error title from here on carry no message ID, unlike the
     * messages above.
     */
    public static final String createGroupTaskTitle          = "createGroupTaskTitle"; // title
    public static final String createGroupTaskDescription    = "createGroupTaskDescription"; // description
    public static final String errorTitle                    = "errorTitle"; // Error title

    /**
     * Shares its text, including the trailing ellipsis, with defineDynamicPageEdit. The two keys
     * can be changed independently.
     */
    public static final String editGroupTaskTitle            = "editGroupTaskTitle"; // title
    public static final String editGroupTaskDescription      = "editGroupTaskDescription"; // description

    public static final String addToExistingDialogTitle      = "addToExistingDialogTitle"; // add to existing dialog title
    public static final String addToExistingGroupTaskTitle   = "addToExistingGroupTaskTitle"; // title
    public static final String addToExistingGroupTaskDescription = "addToExistingGroupTaskDescription"; // description

    public static final String selectedGroup                 = "selectedGroup"; // label for selected group list

    /**
     * Holds a longer instruction with no placeholder and no message ID. Its text asks the user to
     * pick a static group, not a dynamic one.
     */
    public static final String addToExistingGroupPrompt =  "addToExistingGroupPrompt";
    public static final String addTo                 = "addTo"; // label

    public static final String addToFavoritesTaskTitle         = "addToFavoritesTaskTitle"; // title
    public static final String addToFavoritesTaskDescription   = "addToFavoritesTaskDescription"; // description

    public static final String removeFromFavoritesTaskTitle      = "removeFromFavoritesTaskTitle"; // title
    public static final String removeFromFavoritesTaskDescription = "removeFromFavoritesTaskDescription"; // description
    public static final String removeFromFavoritesDialogTitle    = "removeFromFavoritesDialogTitle"; // title
    /**
     * The confirmation question wraps {0} in doubled quotes, the same way the success messages do,
     * so it expects the name of the item being removed as argument 0.
     */
    public static final String removeFromFavoritesVerifyMsg      = "removeFromFavoritesVerifyMsg"; // label for a message

    public static final String addToHealthSummaryTaskTitle        = "addToHealthSummaryTaskTitle"; // title 
    public static final String addToHealthSummaryTaskDescription  = "addToHealthSummaryTaskDescription"; // description
    public static final String addToHealthSummaryDialogTitle      = "addToHealthSummaryDialogTitle"; // title
    /**
     * Its key says success like addGroupsToHSSuccess, but this text has no message ID prefix. The
     * two give different strings for similar outcomes.
     */
    public static final String addToHealthSummarySuccess          = "addToHealthSummarySuccess"; // label for a message


    // Group Editor Wizard
    public static final String groupEditorWizardTitle = "groupEditorWizardTitle";

    // Welcome page
    public static final String welcomePageTitle       = "welcomePageTitle";
    /**
     * The welcome page keys hold plain text without placeholders.
     */
    public static final String welcomePageHeading     = "welcomePageHeading";
    public static final String welcomePageDescription = "welcomePageDescription";
    /**
     * The text is a full sentence about showing the welcome page next time. It is not a title.
     */
    public static final String wizardShowWelcomePage  = "wizardShowWelcomePage";

    // Name page
    public static final String namePageTitle       = "namePageTitle";
    public static final String namePageHeading     = "namePageHeading";
    public static final String namePageName        = "namePageName";
    public static final String namePageDescription = "namePageDescription";

    // Type page
    public static final String typePageTitle = "typePageTitle";
    public static final String typePageHeading  = "typePageHeading";
    /**
     * The editing variants drop the location part of typePageTitle and typePageHeading, naming
     * only group type and member type.
     */
    public static final String typePageTitleEditing = "typePageTitleEditing";
    public static final String typePageHeadingEditing = "typePageHeadingEditing";
    /**
     * These upper-case constants follow the same rule as the rest: the value equals the field
     * name.
     */
    public static final String VIEW_GROUP_BTN_LABEL = "VIEW_GROUP_BTN_LABEL";
    public static final String VIEW_HS_BTN_LABEL = "VIEW_HS_BTN_LABEL";
    public static final String VIEW_FAVORITES_BTN_LABEL = "VIEW_FAVORITES_BTN_LABEL";
    public static final String groupTypeLabel = "groupTypeLabel";
    public static final String memberTypeLabel = "memberTypeLabel";
    /**
     * Holds the display word for the group type only. The key itself stays the Latin string
     * static_type.
     */
    public static final String static_type = "static_type";
    public static final String dynamic_type = "dynamic_type";
    public static final String locationChooserLabel = "locationChooserLabel";

    // Definition page
    public static final String definePageTitle = "definePageTitle";
    public static final String defineStaticPageHeading  = "defineStaticPageHeading";
    /**
     * The longest heading, with no placeholder. It describes the add-then-return flow for criteria
     * rows in prose only.
     */
    public static final String defineDynamicPageHeading     = "defineDynamicPageHeading";
    public static final String defineDynamicPageCriteriaLabel  = "defineDynamicPageCriteriaLabel";
    public static final String defineDynamicPageAdd         = "defineDynamicPageAdd";
    public static final String defineDynamicPageEdit        = "defineDynamicPageEdit";
    public static final String defineDynamicPageDelete      = "defineDynamicPageDelete";
    public static final String defineDynamicPageCriteriaPreviewLabel  = "defineDynamicPageCriteriaPreviewLabel";
    public static final String clickAdd                     = "clickAdd";
    /**
     * The text has no placeholder, so the confirmation does not name which criterion is deleted.
     */
    public static final String deleteCriterionConfirmText   = "deleteCriterionConfirmText";
    public static final String addCriterion                 = "addCriterion";
    public static final String editCriterion                = "editCriterion";

    // Logical ops
    public static final String logicalOpsLabel        = "logicalOpsLabel";
    /**
     * The values for this key and orLabel stay as the Latin words AND and OR rather than Chinese
     * text.
     */
    public static final String andLabel               = "andLabel";
    public static final String orLabel                = "orLabel";
    /**
     * States in text that AND applies only when all criteria use one resource type. Nothing in
     * this bundle enforces that.
     */
    public static final String andInstructions        = "andInstructions";

    // Lists
    public static final String categoryListLabel      = "categoryListLabel";
    public static final String resourceListLabel      = "resourceListLabel";
    public static final String mepListLabel           = "mepListLabel";
    /**
     * Starts with a capital letter, unlike most keys here; lookups are case-sensitive, so callers
     * must use the exact spelling.
     */
    public static final String AnySystem              = "AnySystem";

    // Attribute tree
    public static final String attributeTreeLabel     = "attributeTreeLabel";
    /**
     * Plain label text with no placeholder.
     */
    public static final String customListEntry        = "customListEntry";

    // Attribute chooser
    public static final String selectedAttributeLabel = "selectedAttributeLabel";
    public static final String resourceTypeLabel      = "resourceTypeLabel";
    public static final String operatorComboLabel     = "operatorComboLabel";
    public static final String valueComboLabel        = "valueComboLabel";

    // Condition operators
    public static final String equals = "equals";
    /**
     * The operator keys are short Latin names such as gt and lte; their values are the Chinese
     * operator words shown to users.
     */
    public static final String not_equals = "not_equals";
    public static final String gt = "gt";
    public static final String gte = "gte";
    public static final String lt = "lt";
    public static final String lte = "lte";
    public static final String starts_with = "starts_with";
    public static final String ends_with = "ends_with";
    public static final String contains = "contains";
    /**
     * The display text itself tells the user to use % as the wildcard. It pairs with the
     * noWildcardCriteriaValue message raised when that rule is not met.
     */
    public static final String like = "like";
    /**
     * The text is the Chinese word for none, used as an operator label alongside the others.
     */
    public static final String none = "none";

    // Custom property trees
    public static final String RelatedResources = "RelatedResources";
    /**
     * The value has no placeholder, while DirectProperties and TypeStatus below each take one.
     */
    public static final String DirectProperties = "DirectProperties";
    /**
     * DirectProperties places {0} directly before its noun with no space. The argument X yields X
     * followed immediately by the word for properties.
     */
    public static final String Status = "Status";
    /**
     * Like DirectProperties, {0} is joined to the noun with no separator. The argument X yields X
     * followed by the word for status; Status above is the same noun without a prefix.
     */
    public static final String TypeStatus = "TypeStatus";

    /**
     * Six severity keys follow, each mapped to a single Chinese word with no placeholder.
     */
    public static final String fatal    = "fatal";
    public static final String critical = "critical";
    public static final String minor    = "minor";
    public static final String warning  = "warning";
    public static final String harmless = "harmless";
    /**
     * The value is the Chinese word for unknown. Its key is the lower-case Latin word, like the
     * other severity keys.
     */
    public static final String unknown = "unknown";

    // Summary page
    public static final String summaryPageTitle         = "summaryPageTitle";
    public static final String summaryPageHeading       = "summaryPageHeading";
    public static final String summaryPageNameLabel     = "summaryPageNameLabel";
    public static final String summaryPageDescLabel     = "summaryPageDescLabel";
    public static final String summaryPageLocationLabel = "summaryPageLocationLabel";
    public static final String summaryPageGroupTypeLabel  = "summaryPageGroupTypeLabel";
    public static final String summaryPageMemberTypeLabel = "summaryPageMemberTypeLabel";
    public static final String summaryPageMELabel = "summaryPageMELabel";
    /**
     * The brackets are part of the stored text, so callers print them as returned.
     */
    public static final String summaryPageEmptyText     = "summaryPageEmptyText";
    public static final String summaryPageCritLabel     = "summaryPageCritLabel";

    /**
     * The four dialog answer keys hold single-word values with no placeholders.
     */
    public static final String ok                       = "ok";
    public static final String cancel                   = "cancel";
    public static final String yes                      = "yes";
    public static final String no                       = "no";

    public static final String browse                  = "browse";
    public static final String staticGroupsName         = "staticGroupsName";
    public static final String staticGroupsDesc         = "staticGroupsDesc";
    /**
     * Maps to the same text as any below. The two keys stay distinct, so they can still be given
     * different text later.
     */
    public static final String all                      = "all";
    public static final String group                   = "group";
    public static final String any                      = "any";
    /**
     * This is the last row in contents, which ends without a trailing comma.
     */
    public static final String managedSystem            = "managedSystem";

    
    
    /**
     * Each row is a two-element {key, value} pair. ListResourceBundle throws NullPointerException
     * if any key or value is null. If a key appears twice, the later row overwrites the earlier
     * one in its lookup table. Row order has no effect on lookups.
     */
    private static final Object[][] contents = new Object[][] {

        {createGroupError,"ATKGRP001E 嘗試建立群組時發生錯誤。"},
        {editGroupError,"ATKGRP002E 嘗試編輯群組時發生錯誤。"},
        {addToFavoritesFailure,"ATKGRP003E 嘗試將選取的資源新增至「我的最愛」群組時發生錯誤。"},
        {addToHealthSummaryFailure,"ATKGRP004E 嘗試將選取的資源新增至「性能狀態摘要」群組時發生錯誤。"},
        {duplicateGroupNameMessage,"ATKGRP005E 此名稱的群組已存在。請提供不同的名稱。"},
        {orphanedGroupError,"ATKGRP006W 您已嘗試從群組 ''{0}'' 的唯一母項中移除該群組。您無法從「群組編輯器」精靈移除此群組。"},
        {missingAttributeError,"ATKGRP008E 您必須選取屬性以繼續。"},
        {incompatibleGroupError,"ATKGRP009E 您已選取「成員類型」不相容的群組。"},
        {memberAlreadyExistsWarning,"ATKGRP010W 選取的群組至少已包含一個您選取的成員。無法新增重複項目。"},
        {addToFavoritesDuplicate,"ATKGRP011W 一個以上選取的資源已是「我的最愛」群組的成員。未再次新增重複的資源。"},
        {addToExistingSuccess,"ATKGRP012I 資源已順利新增至群組 ''{0}''。"},
        {noGroupSelected,"ATKGRP013E 未選取群組。請選擇群組，然後按一下「確定」。"},
        {addToExistingGrpDuplicate,"ATKGRP014W 一個以上選取的資源已是所選取 ''{0}'' 群組的成員。未再次新增重複的資源。"},
        {addToExError,"ATKGRP015E 嘗試將成員新增至現有群組時發生錯誤。"},
        {invalidMETypeError,"ATKGRP016E 您已選取類型不相容的資源。資源的類型必須是 {0}。 不相容的資源是：{1}。"},
        {addToHSDuplicate,"ATKGRP017I 選取的資源已存在於「性能狀態摘要」中。"},
        {addGroupsToHSSuccess,"ATKGRP018I 選取的資源已順利新增至「性能狀態摘要」。"},
        {addGroupsToHSFailure,"ATKGRP019E 嘗試將選取的資源新增至「性能狀態摘要」時發生錯誤。"},
        {editGroupSuccess,"ATKGRP020I 已順利編輯群組 ''{0}''。"},
        {addToExAddGrpToItselfError,"ATKGRP021E 您不可以將群組新增至群組本身。請選取不同的群組。"},
        {missingCriteriaError,"ATKGRP022E 您必須指定動態群組的準則以繼續。"},
        {invalidLocationError,"ATKGRP023E 選擇的「群組位置」對選取的「成員類型」而言無效。請選擇新的「群組位置」。"},
        {targetedModeTypeMsg,"ATKGRP024I 啟動「群組編輯器精靈」時，已選取一個以上的資源。根據選取的資源類型來起始設定「成員類型」欄位。"},
        {targetedModeStaticMsg,"ATKGRP025I 啟動「群組編輯器精靈」時，已選取一個以上的資源。已為您選取這些資源。"},
        {createGroupSuccess,"ATKGRP026I 已順利在母項群組 ''{1}'' 中建立群組 ''{0}''。"},
        {addToFavoritesSuccess,"ATKGRP027I 選取的資源已順利新增至「我的最愛」群組。"},
        {parentError,"ATKGRP028E 選取的群組是正在建立或編輯的群組的母項。母項不可以新增至子項群組。無效的母項群組是：{0}。"},
        {removeFromFavoritesSuccess,"ATKGRP029I 已順利從「我的最愛」群組移除選取的資源。"},
        {removeFromFavoritesFailure,"ATKGRP030E 嘗試從「我的最愛」群組移除選取的資源時發生錯誤。"},
        {invalidCriteriaValue,"ATKGRP031E 值無效。"},
        {noWildcardCriteriaValue,"ATKGRP032E 值無效。使用運算子 'like' 需要在「值」輸入欄位中使用 % 作為萬用字元。"},
        {createGroupTaskTitle,"建立群組"},
        {createGroupTaskDescription,"建立可用來組織邏輯資源集的新群組"},
        {errorTitle,"錯誤"},
        {editGroupTaskTitle,"編輯..."},
        {editGroupTaskDescription,"提供用來變更現有群組的編輯器"},
        {addToExistingDialogTitle,"新增至現有群組"},
        {addToExistingGroupTaskTitle,"現有群組..."},
        {addToExistingGroupTaskDescription,"顯示可以在其中新增所選取資源的可用靜態群組"},
        {selectedGroup,"選取的群組："},
        {addToExistingGroupPrompt,"選擇所選取資源的現有靜態群組。請不要選取動態群組。群組類型會顯示在「可用」清單的「類型」直欄中。"},
        {addTo,"新增至"},
        {addToFavoritesTaskTitle,"我的最愛"},
        {addToFavoritesTaskDescription,"將選取的資源新增至「我的最愛」群組"},
        {removeFromFavoritesTaskTitle,"從我的最愛移除..."},
        {removeFromFavoritesTaskDescription,"從「我的最愛」群組移除選取的資源"},
        {removeFromFavoritesDialogTitle,"從我的最愛移除"},
        {removeFromFavoritesVerifyMsg,"您確定要從「我的最愛」群組移除 ''{0}'' 嗎？"},
        {addToHealthSummaryTaskTitle,"性能狀態摘要"},
        {addToHealthSummaryTaskDescription,"將選取的資源新增至「性能狀態摘要」群組"},
        {addToHealthSummaryDialogTitle,"新增至性能狀態摘要"},
        {addToHealthSummarySuccess,"選取的資源已順利新增至「性能狀態摘要」群組。"},
        {groupEditorWizardTitle,"群組編輯器精靈"},
        {welcomePageTitle,"歡迎使用"},
        {welcomePageHeading,"歡迎使用「群組編輯器」精靈"},
        {welcomePageDescription,"使用此精靈可以建立或修改群組。群組是靜態或動態的。靜態群組是由資源清單定義。動態群組則是由準則定義。 您可以使用群組來進行組織，以及同時在一個以上的受管理資源上執行作業。"},
        {wizardShowWelcomePage,"下一次顯示此「歡迎使用」頁面。"},
        {namePageTitle,"名稱"},
        {namePageHeading,"指定此群組的名稱及選用說明。"},
        {namePageName,"名稱："},
        {namePageDescription,"說明："},
        {typePageTitle,"類型及位置"},
        {typePageHeading,"選擇群組類型、成員類型及群組位置。"},
        {typePageTitleEditing,"類型"},
        {typePageHeadingEditing,"選擇群組類型及成員類型。"},
        {VIEW_GROUP_BTN_LABEL,"檢視群組"},
        {VIEW_HS_BTN_LABEL,"檢視性能狀態摘要"},
        {VIEW_FAVORITES_BTN_LABEL,"檢視我的最愛"},
        {groupTypeLabel,"群組類型："},
        {memberTypeLabel,"成員類型："},
        {static_type,"靜態"},       // translatable
        {dynamic_type,"動態"},      // translatable
        {locationChooserLabel,"群組位置："},
        {definePageTitle,"定義"},
        {defineStaticPageHeading,"選取靜態群組的成員。"},
        {defineDynamicPageHeading,"按一下「新增」以指定此動態群組的準則。完成第一個準則列之後，會回到此畫面。您可以選擇性地建立其他準則列，或按「下一步」繼續。"},
        {defineDynamicPageCriteriaLabel,"準則："},
        {defineDynamicPageAdd,"新增..."},
        {defineDynamicPageEdit,"編輯..."},
        {defineDynamicPageDelete,"刪除..."},
        {defineDynamicPageCriteriaPreviewLabel,"準則預覽："},
        {clickAdd,"按一下「新增」..."},
        {deleteCriterionConfirmText,"您確定要刪除此準則嗎？"},
        {addCriterion,"新增準則"},
        {editCriterion,"編輯準則"},
        {logicalOpsLabel,"指定 AND 或 OR 以結合準則："},
        {andLabel,"AND"},      // translatable
        {orLabel,"OR"},       // translatable
        {andInstructions,"只有在單一資源類型用於所有準則時，才可以使用 AND。"},
        {categoryListLabel,"資源種類："},
        {resourceListLabel,"要新增的裝置類型："},
        {mepListLabel,"要新增的系統類型："},
        {AnySystem,"任何系統"},
        {attributeTreeLabel,"選取準則以改善群組內容："},
        {customListEntry,"使用下面的項目表單"},
        {selectedAttributeLabel,"選取的屬性："},
        {resourceTypeLabel,"資源類型："},
        {operatorComboLabel,"運算子："},
        {valueComboLabel,"值："},
        {equals,"等於"},          // translatable
        {not_equals,"不等於"},        // translatable
        {gt,"大於"},             // translatable
        {gte,"大於或等於"},  // translatable
        {lt,"小於"},             // translatable
        {lte,"小於或等於"},  // translatable
        {starts_with,"開始於"},    // translatable
        {ends_with,"結束於"},      // translatable
        {contains,"包含"},       // translatable
        {like,"類似（使用 % 作為萬用字元）"},  // translatable
        {none,"無"},              // translatable

        {RelatedResources,"相關的資源準則"},
        {DirectProperties,"{0}內容"},
        {Status,"狀態"},
        {TypeStatus,"{0}狀態"},
        {fatal,"危險"},
        {critical,"嚴重"},
        {minor,"次要"},
        {warning,"警告"},
        {harmless,"無害"},
        {unknown,"不明"},

        {summaryPageTitle,"摘要"},
        {summaryPageHeading,"按一下「完成」時，會建立具有下列設定的群組。"},
        {summaryPageNameLabel,"名稱："},
        {summaryPageDescLabel,"說明："},
        {summaryPageLocationLabel,"群組位置："},
        {summaryPageGroupTypeLabel,"群組類型："},
        {summaryPageMemberTypeLabel,"成員類型："},
        {summaryPageMELabel,"選取的成員："},
        {summaryPageEmptyText,"[空的]"},
        {summaryPageCritLabel,"準則："},
        {ok,"確定"},
        {cancel,"取消"},
        {yes,"是"},
        {no,"否"},
        {browse,"瀏覽..."},
        {staticGroupsName,"靜態群組"},      // translatable
        {staticGroupsDesc,"所有靜態群組"},   // translatable
        {all,"任何"},
        {group,"群組"},
        {any,"任何"},
        {managedSystem,"受管理的系統"}

    };
}
