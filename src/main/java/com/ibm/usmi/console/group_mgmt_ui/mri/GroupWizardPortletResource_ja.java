package com.ibm.usmi.console.group_mgmt_ui.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it has to stay public and keep a
 * public no-argument constructor. The implicit default constructor meets that need, and adding a
 * constructor with parameters alone would stop the bundle from loading.
 */
public class GroupWizardPortletResource_ja extends ListResourceBundle {

   /**
    * Not a bundle key: this string never appears as a key in CONTENTS, so getString cannot return
    * it. Because it is a compile-time constant, any class that reads it gets a copy of the text
    * inlined at compile time.
    */
   public static final String COPYRIGHT =
      "Licensed Materials - Property of IBM, " +
      "(C) Copyright IBM Corp. 1998, 2012. " +
      "All Rights Reserved.";

   /**
    * A hand-written literal that equals this class's package plus simple name, including the _ja
    * suffix. It does not follow a rename or package move, and callers holding it as an inlined
    * constant must be recompiled after it changes.
    */
   public static final String CLASS_NAME = 
                       "com.ibm.usmi.console.group_mgmt_ui.mri." +
                       "GroupWizardPortletResource_ja";


   /** Resource messages **/
   public static final String createGroupError = "createGroupError";
   /**
    * Pairs with message ATKGRP002E, which has no placeholders. The identifier is part of the
    * translated text rather than a separate field, so any edit to the text must keep that prefix
    * at its start.
    */
   public static final String editGroupError = "editGroupError";
   /**
    * Pairs with ATKGRP003E. That text has no placeholders and no apostrophes, so it reads the same
    * whether or not a caller passes it through a MessageFormat-style formatter.
    */
   public static final String addToFavoritesFailure = "addToFavoritesFailure";
   /**
    * Pairs with ATKGRP004E, a fixed text with no arguments. It is the health summary counterpart
    * of addToFavoritesFailure just above.
    */
   public static final String addToHealthSummaryFailure = "addToHealthSummaryFailure";
   /**
    * Pairs with ATKGRP005E, a fixed text with no arguments. Its text holds two sentences in a
    * single string.
    */
   public static final String duplicateGroupNameMessage = "duplicateGroupNameMessage";
   /**
    * Pairs with ATKGRP006W, which ends in W even though the key is named as an error. Its one
    * placeholder {0} sits between doubled apostrophes. For example, formatting it with the
    * argument "G1" turns ''{0}'' into 'G1', while the raw getString result shows both apostrophes
    * and the literal {0}.
    */
   public static final String orphanedGroupError = "orphanedGroupError";
   /**
    * Pairs with ATKGRP008E, which has no arguments.
    */
   public static final String missingAttributeError = "missingAttributeError";
   /**
    * Pairs with ATKGRP009E, which has no arguments.
    */
   public static final String incompatibleGroupError = "incompatibleGroupError";
   /**
    * Pairs with ATKGRP010W, which has no arguments. Its text contains the digit 1 as plain text,
    * not as a placeholder, because it is not wrapped in braces.
    */
   public static final String memberAlreadyExistsWarning = "memberAlreadyExistsWarning";
   /**
    * Pairs with ATKGRP011W. Like ATKGRP010W, its text contains a literal 1 outside braces and
    * takes no arguments.
    */
   public static final String addToFavoritesDuplicate = "addToFavoritesDuplicate";
   /**
    * Pairs with ATKGRP012I, which takes one argument. {0} is quoted with doubled apostrophes, so
    * the formatted result shows the value inside single apostrophes.
    */
   public static final String addToExistingSuccess = "addToExistingSuccess";
   /**
    * Pairs with ATKGRP013E. Its text contains the ASCII word OK as plain text, and it takes no
    * arguments.
    */
   public static final String noGroupSelected = "noGroupSelected";
   /**
    * Pairs with ATKGRP014W, which takes one argument in ''{0}''. Its text also has a literal 1
    * outside braces, and a formatter leaves that digit untouched.
    */
   public static final String addToExistingGrpDuplicate = "addToExistingGrpDuplicate";
   /**
    * Pairs with ATKGRP015E, which has no arguments.
    */
   public static final String addToExError = "addToExError";
   /**
    * Pairs with ATKGRP016E, which has two unquoted placeholders. Arguments fill them by position:
    * given ("X", "Y"), {0} becomes X and {1} becomes Y, with no apostrophes added. If the caller
    * passes only one argument, a MessageFormat-style formatter leaves {1} in the output as it is.
    */
   public static final String invalidMETypeError = "invalidMETypeError";
   /**
    * Pairs with ATKGRP017I, which has no arguments.
    */
   public static final String addToHSDuplicate = "addToHSDuplicate";
   /**
    * Pairs with ATKGRP018I, which has no arguments. Note that addGroupsToHSSuccess and
    * addToHealthSummarySuccess are separate keys with different texts, and only this one carries
    * an identifier.
    */
   public static final String addGroupsToHSSuccess = "addGroupsToHSSuccess";
   /**
    * Pairs with ATKGRP019E, which has no arguments.
    */
   public static final String addGroupsToHSFailure = "addGroupsToHSFailure";
   /**
    * Pairs with ATKGRP020I, which takes one argument written as ''{0}''. Formatting it with "G1"
    * yields 'G1' in the text.
    */
   public static final String editGroupSuccess = "editGroupSuccess";
   /**
    * Pairs with ATKGRP021E, which has no arguments.
    */
   public static final String addToExAddGrpToItselfError = "addToExAddGrpToItselfError";
   /**
    * Pairs with ATKGRP022E, which has no arguments.
    */
   public static final String missingCriteriaError = "missingCriteriaError";
   /**
    * Pairs with ATKGRP023E, which has no arguments. Unlike most multi-sentence texts here, its
    * sentences are joined without a space.
    */
   public static final String invalidLocationError = "invalidLocationError";
   /**
    * Pairs with ATKGRP024I, which has no arguments. Its text has a literal 1 outside braces.
    */
   public static final String targetedModeTypeMsg = "targetedModeTypeMsg";
   /**
    * Pairs with ATKGRP025I, which has no arguments. Its text has a literal 1 outside braces.
    */
   public static final String targetedModeStaticMsg = "targetedModeStaticMsg";
   /**
    * Pairs with ATKGRP026I, which has two quoted placeholders. Formatting it with ("A", "B") puts
    * 'A' where ''{0}'' stands and 'B' where ''{1}'' stands, and each doubled apostrophe collapses
    * to one. The order of arguments therefore has to match the order of the placeholders.
    */
   public static final String createGroupSuccess = "createGroupSuccess";
   /**
    * Pairs with ATKGRP027I, which has no arguments.
    */
   public static final String addToFavoritesSuccess = "addToFavoritesSuccess";
   /**
    * Pairs with ATKGRP028E, which has one unquoted {0} at the end of its text. The formatted value
    * appears there with no apostrophes around it.
    */
   public static final String parentError = "parentError";
   /**
    * Pairs with ATKGRP029I, which has no arguments.
    */
   public static final String removeFromFavoritesSuccess = "removeFromFavoritesSuccess";
   /**
    * Pairs with ATKGRP030E, which has no arguments.
    */
   public static final String removeFromFavoritesFailure = "removeFromFavoritesFailure";
   /**
    * Pairs with ATKGRP031E, the shortest message in the table, which has no arguments.
    */
   public static final String invalidCriteriaValue = "invalidCriteriaValue";
   /**
    * Pairs with ATKGRP032E, the last message with an identifier. Its text names the operator like
    * and the % character literally. Neither is special to MessageFormat, so both survive
    * formatting unchanged.
    */
   public static final String noWildcardCriteriaValue = "noWildcardCriteriaValue";

   /** Create Group task **/
   public static final String createGroupTaskTitle = "createGroupTaskTitle";
   /**
    * A plain description with no identifier or placeholder. Keys from here on carry UI labels
    * rather than coded messages.
    */
   public static final String createGroupTaskDescription = "createGroupTaskDescription";
   /**
    * Listed under the Create Group heading, but the key is just a string, so any caller can look
    * it up.
    */
   public static final String errorTitle = "errorTitle";

   /** Edit Group task **/
   public static final String editGroupTaskTitle = "editGroupTaskTitle";
   /**
    * A fixed description with no placeholders.
    */
   public static final String editGroupTaskDescription = "editGroupTaskDescription";

   /** Add To Existing task **/
   public static final String addToExistingDialogTitle = "addToExistingDialogTitle";
   /**
    * Its text ends with an ellipsis, like the other task titles that open a further dialog. The
    * dialog title keys nearby have none.
    */
   public static final String addToExistingGroupTaskTitle = "addToExistingGroupTaskTitle";
   /**
    * A fixed description with no placeholders.
    */
   public static final String addToExistingGroupTaskDescription = "addToExistingGroupTaskDescription";
   /**
    * Its text already ends with a colon, so callers do not need to add one before the value they
    * display.
    */
   public static final String selectedGroup = "selectedGroup";
   /**
    * A single string that holds three sentences and no placeholders.
    */
   public static final String addToExistingGroupPrompt = "addToExistingGroupPrompt";
   /**
    * A short label with no placeholders.
    */
   public static final String addTo = "addTo";

   /** Add To Favorites task **/
   public static final String addToFavoritesTaskTitle = "addToFavoritesTaskTitle";
   /**
    * A fixed description with no placeholders.
    */
   public static final String addToFavoritesTaskDescription = "addToFavoritesTaskDescription";

   /** Remove From Favorites task **/
   public static final String removeFromFavoritesTaskTitle = "removeFromFavoritesTaskTitle";
   /**
    * Its text ends with an ellipsis, unlike removeFromFavoritesDialogTitle, which is a separate
    * key.
    */
   public static final String removeFromFavoritesTaskDescription = "removeFromFavoritesTaskDescription";
   /**
    * A fixed dialog title with no placeholders.
    */
   public static final String removeFromFavoritesDialogTitle = "removeFromFavoritesDialogTitle";
   /**
    * Takes one argument written as ''{0}''. Formatting it with "R1" shows 'R1' inside the
    * question; without formatting, the apostrophes and {0} stay in the text.
    */
   public static final String removeFromFavoritesVerifyMsg = "removeFromFavoritesVerifyMsg";

   /** Add To Health Summary task **/
   public static final String addToHealthSummaryTaskTitle = "addToHealthSummaryTaskTitle";
   /**
    * A fixed description with no placeholders.
    */
   public static final String addToHealthSummaryTaskDescription = "addToHealthSummaryTaskDescription";
   /**
    * A fixed dialog title with no placeholders.
    */
   public static final String addToHealthSummaryDialogTitle = "addToHealthSummaryDialogTitle";
   /**
    * Has no ATKGRP identifier, unlike addGroupsToHSSuccess, even though the two texts are similar.
    */
   public static final String addToHealthSummarySuccess = "addToHealthSummarySuccess";

   /** Group Editor Wizard **/
   public static final String groupEditorWizardTitle = "groupEditorWizardTitle";

   // Welcome Page
   public static final String welcomePageTitle = "welcomePageTitle";
   /**
    * A fixed heading with no placeholders.
    */
   public static final String welcomePageHeading = "welcomePageHeading";
   /**
    * A long, multi-sentence fixed text. Its literal 1 is outside braces, so a formatter leaves it
    * as it is.
    */
   public static final String welcomePageDescription = "welcomePageDescription";
   /**
    * A fixed label with no placeholders.
    */
   public static final String wizardShowWelcomePage = "wizardShowWelcomePage";

   // Name Page
   public static final String namePageTitle = "namePageTitle";
   /**
    * A fixed heading with no placeholders. Its text contains parentheses, which are plain
    * characters.
    */
   public static final String namePageHeading = "namePageHeading";
   /**
    * Its text matches the text of summaryPageNameLabel, but the keys stay separate so that either
    * can change alone.
    */
   public static final String namePageName = "namePageName";
   /**
    * Its text matches the text of summaryPageDescLabel. Lookup is by key, so identical texts do
    * not clash.
    */
   public static final String namePageDescription = "namePageDescription";

   // Type Page
   public static final String typePageTitle = "typePageTitle";
   /**
    * A fixed heading with no placeholders.
    */
   public static final String typePageHeading = "typePageHeading";
   /**
    * Its text differs from the text of typePageTitle, so callers choose the key by mode.
    */
   public static final String typePageTitleEditing = "typePageTitleEditing";
   /**
    * The editing-mode counterpart of typePageHeading.
    */
   public static final String typePageHeadingEditing = "typePageHeadingEditing";
   /**
    * Upper-case naming does not change the rule that the key's value equals its own name, and the
    * key is looked up by exactly that string.
    */
   public static final String VIEW_GROUP_BTN_LABEL = "VIEW_GROUP_BTN_LABEL";
   /**
    * Follows the same rule as VIEW_GROUP_BTN_LABEL: the key string is the constant name itself.
    */
   public static final String VIEW_HS_BTN_LABEL = "VIEW_HS_BTN_LABEL";
   /**
    * Follows the same rule as VIEW_GROUP_BTN_LABEL: the key string is the constant name itself.
    */
   public static final String VIEW_FAVORITES_BTN_LABEL = "VIEW_FAVORITES_BTN_LABEL";
   /**
    * Its text ends with a colon and matches the text of summaryPageGroupTypeLabel.
    */
   public static final String groupTypeLabel = "groupTypeLabel";
   /**
    * Its text ends with a colon and matches the text of summaryPageMemberTypeLabel.
    */
   public static final String memberTypeLabel = "memberTypeLabel";
   /**
    * The key is the exact string static_type, underscore included. Its text is the short static
    * label.
    */
   public static final String static_type = "static_type";
   /**
    * The key is the exact string dynamic_type, underscore included.
    */
   public static final String dynamic_type = "dynamic_type";
   /**
    * Its text matches the text of summaryPageLocationLabel.
    */
   public static final String locationChooserLabel = "locationChooserLabel";

   // Define Page
   public static final String definePageTitle = "definePageTitle";
   /**
    * A fixed heading with no placeholders.
    */
   public static final String defineStaticPageHeading = "defineStaticPageHeading";
   /**
    * A single multi-sentence string with no placeholders.
    */
   public static final String defineDynamicPageHeading = "defineDynamicPageHeading";
   /**
    * Its text matches the text of summaryPageCritLabel.
    */
   public static final String defineDynamicPageCriteriaLabel = "defineDynamicPageCriteriaLabel";
   /**
    * Ends with an ellipsis.
    */
   public static final String defineDynamicPageAdd = "defineDynamicPageAdd";
   /**
    * Its text is identical to the text of editGroupTaskTitle. Separate keys let either one change
    * without touching the other.
    */
   public static final String defineDynamicPageEdit = "defineDynamicPageEdit";
   /**
    * Ends with an ellipsis.
    */
   public static final String defineDynamicPageDelete = "defineDynamicPageDelete";
   /**
    * A fixed label with no placeholders.
    */
   public static final String defineDynamicPageCriteriaPreviewLabel = "defineDynamicPageCriteriaPreviewLabel";
   /**
    * Ends with an ellipsis.
    */
   public static final String clickAdd = "clickAdd";
   /**
    * A question with no placeholders.
    */
   public static final String deleteCriterionConfirmText = "deleteCriterionConfirmText";

   // Add Criterion Window
   public static final String addCriterion = "addCriterion";
   /**
    * A fixed title that pairs with addCriterion.
    */
   public static final String editCriterion = "editCriterion";
   /**
    * Its text names AND and OR in ASCII as plain characters.
    */
   public static final String logicalOpsLabel = "logicalOpsLabel";
   /**
    * Its text is the untranslated ASCII AND.
    */
   public static final String andLabel = "andLabel";
   /**
    * Its text is the untranslated ASCII OR.
    */
   public static final String orLabel = "orLabel";
   /**
    * Its text has a literal 1 outside braces and the ASCII word AND, and it takes no arguments.
    */
   public static final String andInstructions = "andInstructions";
   /**
    * A fixed label that ends with a colon.
    */
   public static final String categoryListLabel = "categoryListLabel";
   /**
    * A fixed label that ends with a colon.
    */
   public static final String resourceListLabel = "resourceListLabel";
   /**
    * A fixed label that ends with a colon.
    */
   public static final String mepListLabel = "mepListLabel";
   /**
    * An upper-case key name that is used as the exact key string AnySystem.
    */
   public static final String AnySystem = "AnySystem";
   /**
    * A fixed label that ends with a colon.
    */
   public static final String attributeTreeLabel = "attributeTreeLabel";
   /**
    * A fixed text with no placeholders.
    */
   public static final String customListEntry = "customListEntry";
   /**
    * A fixed label that ends with a colon.
    */
   public static final String selectedAttributeLabel = "selectedAttributeLabel";
   /**
    * A fixed label that ends with a colon.
    */
   public static final String resourceTypeLabel = "resourceTypeLabel";
   /**
    * A fixed label that ends with a colon.
    */
   public static final String operatorComboLabel = "operatorComboLabel";
   /**
    * A fixed label that ends with a colon.
    */
   public static final String valueComboLabel = "valueComboLabel";
   /**
    * A static field named equals does not clash with Object.equals, because Java keeps fields and
    * methods in separate namespaces. In CONTENTS, the bare name equals resolves to this field.
    */
   public static final String equals = "equals";
   /**
    * The key keeps its underscore, like starts_with and ends_with below.
    */
   public static final String not_equals = "not_equals";
   /**
    * Short operator keys such as gt, gte, lt and lte are looked up by those exact two- and
    * three-letter strings.
    */
   public static final String gt = "gt";
   /**
    * A key looked up by the exact string gte.
    */
   public static final String gte = "gte";
   /**
    * A key looked up by the exact string lt.
    */
   public static final String lt = "lt";
   /**
    * A key looked up by the exact string lte.
    */
   public static final String lte = "lte";
   /**
    * A key that keeps its underscore, so it is looked up as starts_with.
    */
   public static final String starts_with = "starts_with";
   /**
    * A key that keeps its underscore, so it is looked up as ends_with.
    */
   public static final String ends_with = "ends_with";
   /**
    * A fixed operator label.
    */
   public static final String contains = "contains";
   /**
    * Its text contains a literal % in parentheses, which a MessageFormat-style formatter leaves
    * unchanged.
    */
   public static final String like = "like";

   /**
    * A key looked up by the exact string none.
    */
   public static final String none = "none";
   /**
    * A capitalized key name that is used verbatim as the key.
    */
   public static final String RelatedResources = "RelatedResources";
   /**
    * Takes one unquoted {0}, so formatting with "Disk" places Disk before the rest of the label
    * with no apostrophes.
    */
   public static final String DirectProperties = "DirectProperties";
   /**
    * A key that stays distinct from TypeStatus below, which is the form that takes an argument.
    */
   public static final String Status = "Status";
   /**
    * Takes one unquoted {0} at the front, in the same way as DirectProperties.
    */
   public static final String TypeStatus = "TypeStatus";
   /**
    * One of six status keys that run through unknown, each with fixed text.
    */
   public static final String fatal = "fatal";
   /**
    * A fixed severity label.
    */
   public static final String critical = "critical";
   /**
    * A fixed severity label.
    */
   public static final String minor = "minor";
   /**
    * A fixed severity label.
    */
   public static final String warning = "warning";
   /**
    * A fixed severity label.
    */
   public static final String harmless = "harmless";
   /**
    * The last status key, with fixed text.
    */
   public static final String unknown = "unknown";


   // Summary Page Summary
   public static final String summaryPageTitle = "summaryPageTitle";
   /**
    * A fixed heading with no placeholders.
    */
   public static final String summaryPageHeading = "summaryPageHeading";
   /**
    * Its text matches the text of namePageName.
    */
   public static final String summaryPageNameLabel = "summaryPageNameLabel";
   /**
    * Its text matches the text of namePageDescription.
    */
   public static final String summaryPageDescLabel = "summaryPageDescLabel";
   /**
    * Its text matches the text of locationChooserLabel.
    */
   public static final String summaryPageLocationLabel = "summaryPageLocationLabel";
   /**
    * Its text matches the text of groupTypeLabel.
    */
   public static final String summaryPageGroupTypeLabel = "summaryPageGroupTypeLabel";
   /**
    * Its text matches the text of memberTypeLabel.
    */
   public static final String summaryPageMemberTypeLabel = "summaryPageMemberTypeLabel";
   /**
    * A fixed label that ends with a colon.
    */
   public static final String summaryPageMELabel = "summaryPageMELabel";
   /**
    * Its text is wrapped in square brackets, which are plain characters in both raw and formatted
    * output.
    */
   public static final String summaryPageEmptyText = "summaryPageEmptyText";
   /**
    * Its text matches the text of defineDynamicPageCriteriaLabel.
    */
   public static final String summaryPageCritLabel = "summaryPageCritLabel";

   // General
   public static final String ok = "ok";
   /**
    * Paired with ok just above it. The text for ok is the untranslated ASCII OK.
    */
   public static final String cancel = "cancel";
   /**
    * Fixed text, paired with no below.
    */
   public static final String yes = "yes";
   /**
    * Fixed text, paired with yes above.
    */
   public static final String no = "no";
   /**
    * Ends with an ellipsis.
    */
   public static final String browse = "browse";

   // Shared constants
   public static final String staticGroupsName = "staticGroupsName";
   /**
    * A fixed description that pairs with staticGroupsName above it.
    */
   public static final String staticGroupsDesc = "staticGroupsDesc";

   /**
    * The keys all and any map to identical text in CONTENTS. They are still distinct keys, so
    * changing one text leaves the other as it is.
    */
   public static final String all = "all";
   /**
    * A fixed label.
    */
   public static final String group = "group";
   /**
    * Shares its text with all, as noted there.
    */
   public static final String any = "any";
   /**
    * The final pair in CONTENTS. Every key constant declared above appears exactly once there, so
    * no later entry can override an earlier one in the lookup map.
    */
   public static final String managedSystem = "managedSystem";


   /**
    * @return resource object array containing key-value mapping pairs
    */
   public Object[][] getContents() {
      // Returns the static table itself. ListResourceBundle reads it once per bundle instance, on
      // the first lookup, and copies every pair into its lookup map. Each first element must be a
      // non-null String key, and a null key or value makes that load throw NullPointerException.
      // If a key appeared twice, the later pair would win. The order of pairs has no effect on
      // lookup, and a key that is not found here goes to the parent bundle, if one exists.
      return CONTENTS;
   }

   /**
    * The resource object array used to map String keys to their respective Strings
    */
   static private final Object[][] CONTENTS = {
        {/* ATKGRP001E */ createGroupError, "ATKGRP001E \u30B0\u30EB\u30FC\u30D7\u3092\u4F5C\u6210\u3057\u3088\u3046\u3068\u3057\u305F\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
        {/* ATKGRP002E */ editGroupError, "ATKGRP002E \u30B0\u30EB\u30FC\u30D7\u3092\u7DE8\u96C6\u3057\u3088\u3046\u3068\u3057\u305F\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
        {/* ATKGRP003E */ addToFavoritesFailure, "ATKGRP003E \u9078\u629E\u3057\u305F\u30EA\u30BD\u30FC\u30B9\u3092\u300C\u304A\u6C17\u306B\u5165\u308A\u300D\u30B0\u30EB\u30FC\u30D7\u3078\u8FFD\u52A0\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u308B\u3068\u304D\u306B\u3001\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
        {/* ATKGRP004E */ addToHealthSummaryFailure, "ATKGRP004E \u9078\u629E\u3057\u305F\u30EA\u30BD\u30FC\u30B9\u3092\u300C\u30D8\u30EB\u30B9\u30FB\u30B5\u30DE\u30EA\u30FC\u300D\u30B0\u30EB\u30FC\u30D7\u3078\u8FFD\u52A0\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u308B\u3068\u304D\u306B\u3001\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
        {/* ATKGRP005E */ duplicateGroupNameMessage, "ATKGRP005E \u3053\u306E\u540D\u524D\u306E\u30B0\u30EB\u30FC\u30D7\u306F\u3059\u3067\u306B\u5B58\u5728\u3057\u307E\u3059\u3002 \u5225\u306E\u540D\u524D\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {/* ATKGRP006W */ orphanedGroupError, "ATKGRP006W \u30B0\u30EB\u30FC\u30D7 ''{0}'' \u3092\u305D\u306E\u552F\u4E00\u306E\u89AA\u304B\u3089\u524A\u9664\u3057\u3088\u3046\u3068\u3057\u307E\u3057\u305F\u3002 \u300C\u30B0\u30EB\u30FC\u30D7\u30FB\u30A8\u30C7\u30A3\u30BF\u30FC\u300D\u30A6\u30A3\u30B6\u30FC\u30C9\u304B\u3089\u3053\u306E\u30B0\u30EB\u30FC\u30D7\u3092\u524A\u9664\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093\u3002"},
        {/* ATKGRP008E */ missingAttributeError, "ATKGRP008E \u7D9A\u884C\u3059\u308B\u306B\u306F\u3001\u5C5E\u6027\u3092\u9078\u629E\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"},
        {/* ATKGRP009E */ incompatibleGroupError, "ATKGRP009E \u4E92\u63DB\u6027\u306E\u306A\u3044\u30E1\u30F3\u30D0\u30FC\u30FB\u30BF\u30A4\u30D7\u3092\u6301\u3064\u30B0\u30EB\u30FC\u30D7\u3092\u9078\u629E\u3057\u307E\u3057\u305F\u3002"},
        {/* ATKGRP010W */ memberAlreadyExistsWarning, "ATKGRP010W \u9078\u629E\u3057\u305F\u30B0\u30EB\u30FC\u30D7\u306B\u306F\u3001\u9078\u629E\u3057\u305F 1 \u3064\u4EE5\u4E0A\u306E\u30E1\u30F3\u30D0\u30FC\u304C\u3059\u3067\u306B\u542B\u307E\u308C\u3066\u3044\u307E\u3059\u3002 \u91CD\u8907\u306F\u8FFD\u52A0\u3067\u304D\u307E\u305B\u3093\u3002"},
        {/* ATKGRP011W */ addToFavoritesDuplicate, "ATKGRP011W \u9078\u629E\u3057\u305F\u30EA\u30BD\u30FC\u30B9\u306E 1 \u3064\u4EE5\u4E0A\u304C\u3001\u3059\u3067\u306B\u300C\u304A\u6C17\u306B\u5165\u308A\u300D\u30B0\u30EB\u30FC\u30D7\u306E\u30E1\u30F3\u30D0\u30FC\u3067\u3059\u3002 \u91CD\u8907\u3059\u308B\u30EA\u30BD\u30FC\u30B9\u306F\u518D\u5EA6\u8FFD\u52A0\u3055\u308C\u307E\u305B\u3093\u3067\u3057\u305F\u3002"},
        {/* ATKGRP012I */ addToExistingSuccess, "ATKGRP012I \u30EA\u30BD\u30FC\u30B9\u304C\u6B63\u5E38\u306B\u30B0\u30EB\u30FC\u30D7 ''{0}'' \u306B\u8FFD\u52A0\u3055\u308C\u307E\u3057\u305F\u3002"},
        {/* ATKGRP013E */ noGroupSelected, "ATKGRP013E \u30B0\u30EB\u30FC\u30D7\u304C\u9078\u629E\u3055\u308C\u307E\u305B\u3093\u3067\u3057\u305F\u3002 \u30B0\u30EB\u30FC\u30D7\u3092\u9078\u629E\u3057\u3066\u3001\u300COK\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {/* ATKGRP014W */ addToExistingGrpDuplicate, "ATKGRP014W \u9078\u629E\u3057\u305F\u30EA\u30BD\u30FC\u30B9\u306E 1 \u3064\u4EE5\u4E0A\u304C\u3001\u9078\u629E\u3057\u305F\u30B0\u30EB\u30FC\u30D7 ''{0}'' \u306E\u30E1\u30F3\u30D0\u30FC\u306B \u3059\u3067\u306B\u306A\u3063\u3066\u3044\u307E\u3059\u3002 \u91CD\u8907\u3059\u308B\u30EA\u30BD\u30FC\u30B9\u306F\u518D\u5EA6\u8FFD\u52A0\u3055\u308C\u307E\u305B\u3093\u3067\u3057\u305F\u3002"},
        {/* ATKGRP015E */ addToExError, "ATKGRP015E \u30E1\u30F3\u30D0\u30FC\u3092\u65E2\u5B58\u306E\u30B0\u30EB\u30FC\u30D7\u306B\u8FFD\u52A0\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u308B\u3068\u304D\u306B\u3001\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
        {/* ATKGRP016E */ invalidMETypeError, "ATKGRP016E \u975E\u4E92\u63DB\u30BF\u30A4\u30D7\u306E\u30EA\u30BD\u30FC\u30B9\u3092\u9078\u629E\u3057\u307E\u3057\u305F\u3002 \u30EA\u30BD\u30FC\u30B9\u306E\u30BF\u30A4\u30D7\u306F {0} \u3067\u306A\u3051\u308C\u3070\u306A\u308A\u307E\u305B\u3093\u3002 \u975E\u4E92\u63DB\u30EA\u30BD\u30FC\u30B9\u306F {1} \u3067\u3059\u3002"},
        {/* ATKGRP017I */ addToHSDuplicate, "ATKGRP017I \u9078\u629E\u3057\u305F\u30EA\u30BD\u30FC\u30B9\u306F\u3059\u3067\u306B\u30D8\u30EB\u30B9\u30FB\u30B5\u30DE\u30EA\u30FC\u306B\u5B58\u5728\u3057\u307E\u3059\u3002"},
        {/* ATKGRP018I */ addGroupsToHSSuccess, "ATKGRP018I \u9078\u629E\u3057\u305F\u30EA\u30BD\u30FC\u30B9\u304C\u6B63\u5E38\u306B\u30D8\u30EB\u30B9\u30FB\u30B5\u30DE\u30EA\u30FC\u306B\u8FFD\u52A0\u3055\u308C\u307E\u3057\u305F\u3002"},
        {/* ATKGRP019E */ addGroupsToHSFailure, "ATKGRP019E \u9078\u629E\u3057\u305F\u30EA\u30BD\u30FC\u30B9\u3092\u30D8\u30EB\u30B9\u30FB\u30B5\u30DE\u30EA\u30FC\u306B\u8FFD\u52A0\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u308B\u3068\u304D\u306B\u3001\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
        {/* ATKGRP020I */ editGroupSuccess, "ATKGRP020I \u30B0\u30EB\u30FC\u30D7 ''{0}'' \u304C\u6B63\u5E38\u306B\u7DE8\u96C6\u3055\u308C\u307E\u3057\u305F\u3002"},
        {/* ATKGRP021E */ addToExAddGrpToItselfError, "ATKGRP021E \u30B0\u30EB\u30FC\u30D7\u3092\u305D\u308C\u81EA\u4F53\u306B\u8FFD\u52A0\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093\u3002 \u5225\u306E\u30B0\u30EB\u30FC\u30D7\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {/* ATKGRP022E */ missingCriteriaError, "ATKGRP022E \u7D9A\u884C\u3059\u308B\u306B\u306F\u3001\u52D5\u7684\u30B0\u30EB\u30FC\u30D7\u306E\u57FA\u6E96\u3092\u6307\u5B9A\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"},
        {/* ATKGRP023E */ invalidLocationError, "ATKGRP023E \u9078\u629E\u3057\u305F\u30B0\u30EB\u30FC\u30D7\u306E\u5834\u6240\u306F\u3001\u9078\u629E\u3057\u305F\u30E1\u30F3\u30D0\u30FC\u30FB\u30BF\u30A4\u30D7\u306B\u306F\u7121\u52B9\u3067\u3059\u3002\u65B0\u3057\u3044\u30B0\u30EB\u30FC\u30D7\u306E\u5834\u6240\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {/* ATKGRP024I */ targetedModeTypeMsg, "ATKGRP024I \u300C\u30B0\u30EB\u30FC\u30D7\u30FB\u30A8\u30C7\u30A3\u30BF\u30FC\u300D\u30A6\u30A3\u30B6\u30FC\u30C9\u306E\u958B\u59CB\u6642\u306B 1 \u3064\u4EE5\u4E0A\u306E\u30EA\u30BD\u30FC\u30B9\u304C\u9078\u629E\u3055\u308C\u307E\u3057\u305F\u3002 \u300C\u30E1\u30F3\u30D0\u30FC\u30FB\u30BF\u30A4\u30D7\u300D\u30D5\u30A3\u30FC\u30EB\u30C9\u306F\u3001\u9078\u629E\u3055\u308C\u305F\u30EA\u30BD\u30FC\u30B9\u306E\u30BF\u30A4\u30D7\u306B\u57FA\u3065\u3044\u3066\u521D\u671F\u5316\u3055\u308C\u3066\u3044\u307E\u3059\u3002"},
        {/* ATKGRP025I */ targetedModeStaticMsg, "ATKGRP025I \u300C\u30B0\u30EB\u30FC\u30D7\u30FB\u30A8\u30C7\u30A3\u30BF\u30FC\u300D\u30A6\u30A3\u30B6\u30FC\u30C9\u306E\u958B\u59CB\u6642\u306B 1 \u3064\u4EE5\u4E0A\u306E\u30EA\u30BD\u30FC\u30B9\u304C\u9078\u629E\u3055\u308C\u307E\u3057\u305F\u3002 \u3053\u308C\u3089\u306E\u30EA\u30BD\u30FC\u30B9\u306F\u3001\u30E6\u30FC\u30B6\u30FC\u306B\u4EE3\u308F\u3063\u3066\u9078\u629E\u3055\u308C\u305F\u3082\u306E\u3067\u3059\u3002"},
        {/* ATKGRP026I */ createGroupSuccess, "ATKGRP026I \u30B0\u30EB\u30FC\u30D7 ''{0}'' \u304C\u89AA\u30B0\u30EB\u30FC\u30D7 ''{1}''\u5185\u306B \u6B63\u5E38\u306B\u4F5C\u6210\u3055\u308C\u307E\u3057\u305F\u3002"},
        {/* ATKGRP027I */ addToFavoritesSuccess, "ATKGRP027I \u9078\u629E\u3057\u305F\u30EA\u30BD\u30FC\u30B9\u304C\u6B63\u5E38\u306B\u300C\u304A\u6C17\u306B\u5165\u308A\u300D\u30B0\u30EB\u30FC\u30D7\u306B\u8FFD\u52A0\u3055\u308C\u307E\u3057\u305F\u3002"},
        {/* ATKGRP028E */ parentError, "ATKGRP028E \u4F5C\u6210\u307E\u305F\u306F\u7DE8\u96C6\u3057\u3066\u3044\u308B\u30B0\u30EB\u30FC\u30D7\u306E\u89AA\u3067\u3042\u308B\u30B0\u30EB\u30FC\u30D7\u3092\u9078\u629E\u3057\u307E\u3057\u305F\u3002 \u89AA\u30B0\u30EB\u30FC\u30D7\u306F\u5B50\u30B0\u30EB\u30FC\u30D7\u306B\u8FFD\u52A0\u3067\u304D\u307E\u305B\u3093\u3002 \u7121\u52B9\u306A\u89AA\u30B0\u30EB\u30FC\u30D7\u306F {0} \u3067\u3059\u3002"},
        {/* ATKGRP029I */ removeFromFavoritesSuccess, "ATKGRP029I \u9078\u629E\u3057\u305F\u30EA\u30BD\u30FC\u30B9\u304C\u300C\u304A\u6C17\u306B\u5165\u308A\u300D\u30B0\u30EB\u30FC\u30D7\u304B\u3089\u6B63\u5E38\u306B\u524A\u9664\u3055\u308C\u307E\u3057\u305F\u3002"},
        {/* ATKGRP030E */ removeFromFavoritesFailure, "ATKGRP030E \u9078\u629E\u3057\u305F\u30EA\u30BD\u30FC\u30B9\u3092\u300C\u304A\u6C17\u306B\u5165\u308A\u300D\u30B0\u30EB\u30FC\u30D7\u304B\u3089\u524A\u9664\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u308B\u3068\u304D\u306B\u3001\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
        {/* ATKGRP031E */ invalidCriteriaValue, "ATKGRP031E \u5024\u304C\u7121\u52B9\u3067\u3059\u3002"},
        {/* ATKGRP032E */ noWildcardCriteriaValue, "ATKGRP032E \u5024\u304C\u7121\u52B9\u3067\u3059\u3002\u6F14\u7B97\u5B50\u300Clike\u300D\u3092\u4F7F\u7528\u3059\u308B\u5834\u5408\u3001\u300C\u5024\u300D\u5165\u529B\u30D5\u30A3\u30FC\u30EB\u30C9\u306B\u5165\u529B\u3059\u308B\u30EF\u30A4\u30EB\u30C9\u30AB\u30FC\u30C9\u6587\u5B57\u306F\u300C%\u300D\u3092\u4F7F\u7528\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"},
        {/* createGroupTaskTitle */ createGroupTaskTitle, "\u30B0\u30EB\u30FC\u30D7\u306E\u4F5C\u6210"},
        {/* createGroupTaskDescription */ createGroupTaskDescription, "\u30EA\u30BD\u30FC\u30B9\u306E\u8AD6\u7406\u30BB\u30C3\u30C8\u3092\u7DE8\u6210\u3059\u308B\u305F\u3081\u306B\u4F7F\u7528\u3067\u304D\u308B\u65B0\u3057\u3044\u30B0\u30EB\u30FC\u30D7\u3092\u4F5C\u6210\u3057\u307E\u3059"},
        {/* errorTitle */ errorTitle, "\u30A8\u30E9\u30FC"},
        {/* editGroupTaskTitle */ editGroupTaskTitle, "\u7DE8\u96C6..."},
        {/* editGroupTaskDescription */ editGroupTaskDescription, "\u65E2\u5B58\u306E\u30B0\u30EB\u30FC\u30D7\u3092\u5909\u66F4\u3059\u308B\u305F\u3081\u306E\u30A8\u30C7\u30A3\u30BF\u30FC\u3092\u63D0\u4F9B\u3057\u307E\u3059"},
        {/* addToExistingDialogTitle */ addToExistingDialogTitle, "\u65E2\u5B58\u30B0\u30EB\u30FC\u30D7\u306B\u8FFD\u52A0"},
        {/* addToExistingGroupTaskTitle */ addToExistingGroupTaskTitle, "\u65E2\u5B58\u30B0\u30EB\u30FC\u30D7..."},
        {/* addToExistingGroupTaskDescription */ addToExistingGroupTaskDescription, "\u9078\u629E\u3057\u305F\u30EA\u30BD\u30FC\u30B9\u306E\u8FFD\u52A0\u306B\u4F7F\u7528\u53EF\u80FD\u306A\u9759\u7684\u30B0\u30EB\u30FC\u30D7\u3092\u8868\u793A\u3057\u307E\u3059"},
        {/* selectedGroup */ selectedGroup, "\u9078\u629E\u3055\u308C\u305F\u30B0\u30EB\u30FC\u30D7:"},
        {/* addToExistingGroupPrompt */ addToExistingGroupPrompt, "\u9078\u629E\u3057\u305F\u30EA\u30BD\u30FC\u30B9\u306E\u65E2\u5B58\u306E\u9759\u7684\u30B0\u30EB\u30FC\u30D7\u3092\u9078\u629E\u3057\u307E\u3059\u3002 \u52D5\u7684\u30B0\u30EB\u30FC\u30D7\u3092\u9078\u629E\u3057\u306A\u3044\u3067\u304F\u3060\u3055\u3044\u3002 \u30B0\u30EB\u30FC\u30D7\u30FB\u30BF\u30A4\u30D7\u306F\u300C\u4F7F\u7528\u53EF\u80FD\u300D\u30EA\u30B9\u30C8\u306E\u300C\u30BF\u30A4\u30D7\u300D\u5217\u306B\u8868\u793A\u3055\u308C\u3066\u3044\u307E\u3059\u3002"},
        {/* addTo */ addTo, "\u8FFD\u52A0\u5148"},
        {/* addToFavoritesTaskTitle */ addToFavoritesTaskTitle, "\u304A\u6C17\u306B\u5165\u308A"},
        {/* addToFavoritesTaskDescription */ addToFavoritesTaskDescription, "\u9078\u629E\u3057\u305F\u30EA\u30BD\u30FC\u30B9\u3092\u300C\u304A\u6C17\u306B\u5165\u308A\u300D\u30B0\u30EB\u30FC\u30D7\u306B\u8FFD\u52A0\u3057\u307E\u3059"},
        {/* removeFromFavoritesTaskTitle */ removeFromFavoritesTaskTitle, "\u304A\u6C17\u306B\u5165\u308A\u304B\u3089\u524A\u9664..."},
        {/* removeFromFavoritesTaskDescription */ removeFromFavoritesTaskDescription, "\u9078\u629E\u3057\u305F\u30EA\u30BD\u30FC\u30B9\u3092\u300C\u304A\u6C17\u306B\u5165\u308A\u300D\u30B0\u30EB\u30FC\u30D7\u304B\u3089\u524A\u9664\u3057\u307E\u3059"},
        {/* removeFromFavoritesDialogTitle */ removeFromFavoritesDialogTitle, "\u304A\u6C17\u306B\u5165\u308A\u304B\u3089\u524A\u9664"},
        {/* removeFromFavoritesVerifyMsg */ removeFromFavoritesVerifyMsg, "\u300C\u304A\u6C17\u306B\u5165\u308A\u300D\u30B0\u30EB\u30FC\u30D7\u304B\u3089 ''{0}'' \u3092\u524A\u9664\u3057\u307E\u3059\u304B?"},
        {/* addToHealthSummaryTaskTitle */ addToHealthSummaryTaskTitle, "\u30D8\u30EB\u30B9\u30FB\u30B5\u30DE\u30EA\u30FC"},
        {/* addToHealthSummaryTaskDescription */ addToHealthSummaryTaskDescription, "\u9078\u629E\u3057\u305F\u30EA\u30BD\u30FC\u30B9\u3092\u300C\u30D8\u30EB\u30B9\u30FB\u30B5\u30DE\u30EA\u30FC\u300D\u30B0\u30EB\u30FC\u30D7\u306B\u8FFD\u52A0\u3057\u307E\u3059"},
        {/* addToHealthSummaryDialogTitle */ addToHealthSummaryDialogTitle, "\u30D8\u30EB\u30B9\u30FB\u30B5\u30DE\u30EA\u30FC\u306B\u8FFD\u52A0"},
        {/* addToHealthSummarySuccess */ addToHealthSummarySuccess, "\u9078\u629E\u3057\u305F\u30EA\u30BD\u30FC\u30B9\u304C\u6B63\u5E38\u306B\u300C\u30D8\u30EB\u30B9\u30FB\u30B5\u30DE\u30EA\u30FC\u300D\u30B0\u30EB\u30FC\u30D7\u306B\u8FFD\u52A0\u3055\u308C\u307E\u3057\u305F\u3002"},
        {/* groupEditorWizardTitle */ groupEditorWizardTitle, "\u30B0\u30EB\u30FC\u30D7\u30FB\u30A8\u30C7\u30A3\u30BF\u30FC\u30FB\u30A6\u30A3\u30B6\u30FC\u30C9"},
        {/* welcomePageTitle */ welcomePageTitle, "\u3088\u3046\u3053\u305D"},
        {/* welcomePageHeading */ welcomePageHeading, "\u30B0\u30EB\u30FC\u30D7\u30FB\u30A8\u30C7\u30A3\u30BF\u30FC\u30FB\u30A6\u30A3\u30B6\u30FC\u30C9\u3078\u3088\u3046\u3053\u305D"},
        {/* welcomePageDescription */ welcomePageDescription, "\u3053\u306E\u30A6\u30A3\u30B6\u30FC\u30C9\u3092\u4F7F\u7528\u3057\u3066\u3001\u30B0\u30EB\u30FC\u30D7\u3092\u4F5C\u6210\u307E\u305F\u306F\u5909\u66F4\u3057\u307E\u3059\u3002 \u30B0\u30EB\u30FC\u30D7\u306F\u9759\u7684\u307E\u305F\u306F\u52D5\u7684\u306E\u3044\u305A\u308C\u304B\u3067\u3059\u3002 \u9759\u7684\u30B0\u30EB\u30FC\u30D7\u306F\u3001\u30EA\u30BD\u30FC\u30B9\u306E\u30EA\u30B9\u30C8\u306B\u3088\u3063\u3066\u5B9A\u7FA9\u3055\u308C\u307E\u3059\u3002 \u52D5\u7684\u30B0\u30EB\u30FC\u30D7\u306F\u3001\u57FA\u6E96\u306B\u3088\u3063\u3066\u5B9A\u7FA9\u3055\u308C\u307E\u3059\u3002 \u30B0\u30EB\u30FC\u30D7\u306F\u3001\u7DE8\u6210\u3092\u76EE\u7684\u3068\u3057\u3066\u3001\u307E\u305F\u4E00\u5EA6\u306B 1 \u3064\u4EE5\u4E0A\u306E\u7BA1\u7406\u5BFE\u8C61\u30EA\u30BD\u30FC\u30B9\u3067\u30BF\u30B9\u30AF\u3092\u5B9F\u884C\u3059\u308B\u305F\u3081\u306B \u4F7F\u7528\u3067\u304D\u307E\u3059\u3002"},
        {/* wizardShowWelcomePage */ wizardShowWelcomePage, "\u3053\u306E\u30A6\u30A7\u30EB\u30AB\u30E0\u30FB\u30DA\u30FC\u30B8\u3092\u6B21\u56DE\u3082\u8868\u793A\u3059\u308B"},
        {/* namePageTitle */ namePageTitle, "\u540D\u524D"},
        {/* namePageHeading */ namePageHeading, "\u3053\u306E\u30B0\u30EB\u30FC\u30D7\u306E\u540D\u524D\u3068\u8AAC\u660E (\u30AA\u30D7\u30B7\u30E7\u30F3) \u3092\u6307\u5B9A\u3057\u307E\u3059\u3002"},
        {/* namePageName */ namePageName, "\u540D\u524D:"},
        {/* namePageDescription */ namePageDescription, "\u8AAC\u660E:"},
        {/* typePageTitle */ typePageTitle, "\u30BF\u30A4\u30D7\u304A\u3088\u3073\u5834\u6240"},
        {/* typePageHeading */ typePageHeading, "\u30B0\u30EB\u30FC\u30D7\u30FB\u30BF\u30A4\u30D7\u3001\u30E1\u30F3\u30D0\u30FC\u30FB\u30BF\u30A4\u30D7\u3001\u304A\u3088\u3073\u30B0\u30EB\u30FC\u30D7\u306E\u5834\u6240\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {/* typePageTitleEditing */ typePageTitleEditing, "\u30BF\u30A4\u30D7"},
        {/* typePageHeadingEditing */ typePageHeadingEditing, "\u30B0\u30EB\u30FC\u30D7\u30FB\u30BF\u30A4\u30D7\u304A\u3088\u3073\u30E1\u30F3\u30D0\u30FC\u30FB\u30BF\u30A4\u30D7\u3092\u9078\u629E\u3057\u307E\u3059\u3002"},
        {/* VIEW_GROUP_BTN_LABEL */ VIEW_GROUP_BTN_LABEL, "\u30B0\u30EB\u30FC\u30D7\u306E\u8868\u793A"},
        {/* VIEW_HS_BTN_LABEL */ VIEW_HS_BTN_LABEL, "\u30D8\u30EB\u30B9\u30FB\u30B5\u30DE\u30EA\u30FC\u306E\u8868\u793A"},
        {/* VIEW_FAVORITES_BTN_LABEL */ VIEW_FAVORITES_BTN_LABEL, "\u304A\u6C17\u306B\u5165\u308A\u306E\u8868\u793A"},
        {/* groupTypeLabel */ groupTypeLabel, "\u30B0\u30EB\u30FC\u30D7\u30FB\u30BF\u30A4\u30D7:"},
        {/* memberTypeLabel */ memberTypeLabel, "\u30E1\u30F3\u30D0\u30FC\u30FB\u30BF\u30A4\u30D7:"},
        {/* static_type */ static_type, "\u9759\u7684"},
        {/* dynamic_type */ dynamic_type, "\u52D5\u7684"},
        {/* locationChooserLabel */ locationChooserLabel, "\u30B0\u30EB\u30FC\u30D7\u306E\u5834\u6240:"},
        {/* definePageTitle */ definePageTitle, "\u5B9A\u7FA9"},
        {/* defineStaticPageHeading */ defineStaticPageHeading, "\u9759\u7684\u30B0\u30EB\u30FC\u30D7\u306E\u30E1\u30F3\u30D0\u30FC\u3092\u9078\u629E\u3057\u307E\u3059\u3002"},
        {/* defineDynamicPageHeading */ defineDynamicPageHeading, "\u300C\u8FFD\u52A0\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u3053\u306E\u52D5\u7684\u30B0\u30EB\u30FC\u30D7\u306E\u57FA\u6E96\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002 \u6700\u521D\u306E\u57FA\u6E96\u884C\u306E\u5165\u529B\u3092\u7D42\u3048\u308B\u3068\u3001\u3053\u306E\u30D1\u30CD\u30EB\u306B\u623B\u308A\u307E\u3059\u3002 \u30AA\u30D7\u30B7\u30E7\u30F3\u3067\u3001\u8FFD\u52A0\u306E\u57FA\u6E96\u884C\u3092\u4F5C\u6210\u3059\u308B\u3053\u3068\u304C\u3067\u304D\u307E\u3059\u3002 \u3042\u308B\u3044\u306F\u3001\u300C\u6B21\u3078\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u5148\u3078\u9032\u307F\u307E\u3059\u3002"},
        {/* defineDynamicPageCriteriaLabel */ defineDynamicPageCriteriaLabel, "\u57FA\u6E96:"},
        {/* defineDynamicPageAdd */ defineDynamicPageAdd, "\u8FFD\u52A0..."},
        {/* defineDynamicPageEdit */ defineDynamicPageEdit, "\u7DE8\u96C6..."},
        {/* defineDynamicPageDelete */ defineDynamicPageDelete, "\u524A\u9664..."},
        {/* defineDynamicPageCriteriaPreviewLabel */ defineDynamicPageCriteriaPreviewLabel, "\u57FA\u6E96\u30D7\u30EC\u30D3\u30E5\u30FC:"},
        {/* clickAdd */ clickAdd, "\u300C\u8FFD\u52A0\u300D\u3092\u30AF\u30EA\u30C3\u30AF..."},
        {/* deleteCriterionConfirmText */ deleteCriterionConfirmText, "\u3053\u306E\u57FA\u6E96\u3092\u524A\u9664\u3057\u307E\u3059\u304B?"},
        {/* addCriterion */ addCriterion, "\u57FA\u6E96\u306E\u8FFD\u52A0"},
        {/* editCriterion */ editCriterion, "\u57FA\u6E96\u306E\u7DE8\u96C6"},
        {/* logicalOpsLabel */ logicalOpsLabel, "AND \u307E\u305F\u306F OR \u3092\u6307\u5B9A\u3057\u3066\u57FA\u6E96\u3092\u7D50\u5408:"},
        {/* andLabel */ andLabel, "AND"},
        {/* orLabel */ orLabel, "OR"},
        {/* andInstructions */ andInstructions, "\u3059\u3079\u3066\u306E\u57FA\u6E96\u3067 1 \u3064\u306E\u30EA\u30BD\u30FC\u30B9\u30FB\u30BF\u30A4\u30D7\u304C\u4F7F\u7528\u3055\u308C\u3066\u3044\u308B\u5834\u5408\u306B\u306E\u307F AND \u3092\u4F7F\u7528\u3067\u304D\u307E\u3059\u3002"},
        {/* categoryListLabel */ categoryListLabel, "\u30EA\u30BD\u30FC\u30B9\u30FB\u30AB\u30C6\u30B4\u30EA\u30FC:"},
        {/* resourceListLabel */ resourceListLabel, "\u8FFD\u52A0\u3059\u308B\u30C7\u30D0\u30A4\u30B9\u306E\u30BF\u30A4\u30D7:"},
        {/* mepListLabel */ mepListLabel, "\u8FFD\u52A0\u3059\u308B\u30B7\u30B9\u30C6\u30E0\u306E\u30BF\u30A4\u30D7:"},
        {/* AnySystem */ AnySystem, "\u4EFB\u610F\u306E\u30B7\u30B9\u30C6\u30E0"},
        {/* attributeTreeLabel */ attributeTreeLabel, "\u30B0\u30EB\u30FC\u30D7\u30FB\u30B3\u30F3\u30C6\u30F3\u30C4\u3092\u8A73\u7D30\u5316\u3059\u308B\u305F\u3081\u306E\u57FA\u6E96\u3092\u9078\u629E:"},
        {/* customListEntry */ customListEntry, "\u4E0B\u306E\u5165\u529B\u30D5\u30A9\u30FC\u30E0\u3092\u4F7F\u7528\u3057\u3066\u304F\u3060\u3055\u3044"},
        {/* selectedAttributeLabel */ selectedAttributeLabel, "\u9078\u629E\u3055\u308C\u305F\u5C5E\u6027:"},
        {/* resourceTypeLabel */ resourceTypeLabel, "\u30EA\u30BD\u30FC\u30B9\u30FB\u30BF\u30A4\u30D7:"},
        {/* operatorComboLabel */ operatorComboLabel, "\u6F14\u7B97\u5B50:"},
        {/* valueComboLabel */ valueComboLabel, "\u5024:"},
        {/* equals */ equals, "\u7B49\u3057\u3044"},
        {/* not_equals */ not_equals, "\u7B49\u3057\u304F\u306A\u3044"},
        {/* gt */ gt, "\u3088\u308A\u5927"},
        {/* gte */ gte, "\u3088\u308A\u5927\u307E\u305F\u306F\u7B49\u3057\u3044"},
        {/* lt */ lt, "\u3088\u308A\u5C0F"},
        {/* lte */ lte, "\u3088\u308A\u5C0F\u307E\u305F\u306F\u7B49\u3057\u3044"},
        {/* starts_with */ starts_with, "\u6B21\u3067\u59CB\u307E\u308B"},
        {/* ends_with */ ends_with, "\u6B21\u3067\u7D42\u308F\u308B"},
        {/* contains */ contains, "\u542B\u3080"},
        {/* like */ like, "\u985E\u4F3C (\u30EF\u30A4\u30EB\u30C9\u30AB\u30FC\u30C9\u3068\u3057\u3066 % \u3092\u4F7F\u7528)"},

        {/* none*/ none, "\u306A\u3057"},
        {/* RelatedResources */ RelatedResources, "\u95A2\u9023\u30EA\u30BD\u30FC\u30B9\u57FA\u6E96"},
        {/* DirectProperties */ DirectProperties, "{0} \u30D7\u30ED\u30D1\u30C6\u30A3\u30FC"},

        {/* Status */ Status, "\u72B6\u6CC1"},
        {/* TypeStatus */ TypeStatus, "{0} \u72B6\u6CC1"},
        {/* fatal */ fatal, "\u81F4\u547D\u7684"},
        {/* critical */ critical, "\u30AF\u30EA\u30C6\u30A3\u30AB\u30EB"},
        {/* minor */ minor, "\u30DE\u30A4\u30CA\u30FC"},
        {/* warning */ warning, "\u8B66\u544A"},
        {/* harmless */ harmless, "\u7121\u5BB3"},
        {/* unknown */ unknown, "\u4E0D\u660E"},
        {/* summaryPageTitle */ summaryPageTitle, "\u30B5\u30DE\u30EA\u30FC"},
        {/* summaryPageHeading */ summaryPageHeading, "\u300C\u5B8C\u4E86\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3059\u308B\u3068\u3001\u4EE5\u4E0B\u306E\u8A2D\u5B9A\u3092\u6301\u3064\u30B0\u30EB\u30FC\u30D7\u304C\u4F5C\u6210\u3055\u308C\u307E\u3059\u3002"},
        {/* summaryPageNameLabel */ summaryPageNameLabel, "\u540D\u524D:"},
        {/* summaryPageDescLabel */ summaryPageDescLabel, "\u8AAC\u660E:"},
        {/* summaryPageLocationLabel */ summaryPageLocationLabel, "\u30B0\u30EB\u30FC\u30D7\u306E\u5834\u6240:"},
        {/* summaryPageGroupTypeLabel */ summaryPageGroupTypeLabel, "\u30B0\u30EB\u30FC\u30D7\u30FB\u30BF\u30A4\u30D7:"},
        {/* summaryPageMemberTypeLabel */ summaryPageMemberTypeLabel, "\u30E1\u30F3\u30D0\u30FC\u30FB\u30BF\u30A4\u30D7:"},
        {/* summaryPageMELabel */ summaryPageMELabel, "\u9078\u629E\u3055\u308C\u305F\u30E1\u30F3\u30D0\u30FC:"},
        {/* summaryPageEmptyText */ summaryPageEmptyText, "[\u7A7A]"},
        {/* summaryPageCritLabel */ summaryPageCritLabel, "\u57FA\u6E96:"},
        {/* ok */ ok, "OK"},
        {/* cancel */ cancel, "\u30AD\u30E3\u30F3\u30BB\u30EB"},
        {/* yes */ yes, "\u306F\u3044"},
        {/* no */ no, "\u3044\u3044\u3048"},
        {/* browse */ browse, "\u53C2\u7167..."},
        {/* staticGroupsName */ staticGroupsName, "\u9759\u7684\u30B0\u30EB\u30FC\u30D7"},
        {/* staticGroupsDesc */ staticGroupsDesc, "\u3059\u3079\u3066\u306E\u9759\u7684\u30B0\u30EB\u30FC\u30D7"},
        {/* all */ all, "\u4EFB\u610F"},
        {/* group */ group, "\u30B0\u30EB\u30FC\u30D7"},
        {/* any */ any, "\u4EFB\u610F"},
        {/* managedSystem */ managedSystem, "\u7BA1\u7406\u5BFE\u8C61\u30B7\u30B9\u30C6\u30E0"}
   };
}
