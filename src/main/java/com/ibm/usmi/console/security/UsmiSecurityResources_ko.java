package com.ibm.usmi.console.security;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for a Korean locale because its name is the base
 * name plus the _ko suffix. No constructor is declared, so the implicit public no-argument
 * constructor is the one class-based bundle loading uses to create it. The class keeps no instance
 * state of its own; everything it serves comes from the static CONTENTS table.
 */
public class UsmiSecurityResources_ko extends ListResourceBundle {
    /**
     * Built at compile time from four literals joined with +, each ending in a space so the words
     * stay apart. It is not a key in CONTENTS, so no getString call can return it.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " +
    "(C) Copyright Example Corp. 2007, 2013 All Rights Reserved US Government " +
    "Users Restricted Rights - Use, duplicate or disclosure restricted by " +
    "GSA ADP Schedule Contract with Example Corp.";

    /**
     * Spells out this class's fully qualified name, _ko suffix included, as a literal. It is not a
     * key in CONTENTS, and it does not follow a rename or a package move, so it has to be edited
     * by hand if the class moves.
     */
    public static final String CLASS_NAME =
            "com.ibm.usmi.console.security.UsmiSecurityResources_ko";
    
    /**
     * The constant's value, not its Java name, is the real lookup key. getString("NAME") and
     * getString(NAME) find the same entry. If the string is changed here, callers that pass the
     * old literal stop matching, and parent-chain fallback only works while every bundle in the
     * chain uses the same key text.
     */
    public static final String NAME =
            "NAME";
    /**
     * Maps to the same Korean word as USER_TYPE and TYPE_TITLE. Distinct keys can share text, so
     * code cannot recover a key from a displayed string.
     */
    public static final String CATEGORY =
            "CATEGORY";
    public static final String DOMAIN =
            "DOMAIN";
    /**
     * STATE and the STATE_* keys below supply a heading and its possible values as separate
     * entries, so a caller picks the value key that matches the state and does not build text by
     * concatenation.
     */
    public static final String STATE =
            "STATE";
    public static final String STATE_ACTIVE =
            "STATE_ACTIVE";
    /**
     * A MessageFormat pattern with one argument. MessageFormat.format(pattern, 3) gives "활성(3)". A
     * Number argument is formatted with locale grouping, so 1234 comes out as "1,234" under a
     * Korean locale. Passing a preformatted String avoids the grouping.
     */
    public static final String STATE_ACTIVE_NUMBER =
            "STATE_ACTIVE_NUMBER";
    public static final String STATE_OFFLINE =
            "STATE_OFFLINE";
    public static final String STATE_LOCKED =
            "STATE_LOCKED";
    public static final String DESCRIPTION =
            "DESCRIPTION";
    public static final String FULL_NAME =
            "FULL_NAME";
    /**
     * EMAIL_ADDRESS through ZIP_CODE_FIELD_LDAP are plain field labels with no placeholders, so
     * they can be used straight from getString.
     */
    public static final String EMAIL_ADDRESS =
            "EMAIL_ADDRESS";
    public static final String PHONE_NUMBER =
            "PHONE_NUMBER";
    public static final String HOME_PHONE_NUMBER =
            "HOME_PHONE_NUMBER";
    public static final String MOBILE_PHONE_NUMBER =
            "MOBILE_PHONE_NUMBER";
    public static final String PAGER_NUMBER =
            "PAGER_NUMBER";
    public static final String FAX_FIELD_LDAP =
            "FAX_FIELD_LDAP";
    public static final String COUNTRY_FIELD_LDAP =
            "COUNTRY_FIELD_LDAP";
    public static final String ZIP_CODE_FIELD_LDAP =
            "ZIP_CODE_FIELD_LDAP";
    /**
     * SESSION_LOGIN_DATE and SESSION_LOGIN_ADDRESS label columns only. Any date or address shown
     * beside them is formatted elsewhere, not through this bundle.
     */
    public static final String SESSION_LOGIN_DATE =
            "SESSION_LOGIN_DATE";
    public static final String SESSION_LOGIN_ADDRESS =
            "SESSION_LOGIN_ADDRESS";
    /**
     * The value for this key is written across two source lines in CONTENTS, but it is a single
     * literal. Only the comma and line break between key and value separate the pair elements.
     */
    public static final String USER_VIEW_INSTRUCTIONS =
            "USER_VIEW_INSTRUCTIONS";
    public static final String ROLE_VIEW_INSTRUCTIONS =
            "ROLE_VIEW_INSTRUCTIONS";
    /**
     * CHANGE_PASSWORD is the action label and CHANGE_PASSWORD_DESCRIPTION its longer explanation.
     * The title/description split is repeated by most task keys below.
     */
    public static final String CHANGE_PASSWORD =
            "CHANGE_PASSWORD";
    public static final String CHANGE_PASSWORD_DESCRIPTION =
            "CHANGE_PASSWORD_DESCRIPTION";
    public static final String RESET_PASSWORD =
            "RESET_PASSWORD";
    public static final String GENERATE_PASSWORD =
            "GENERATE_PASSWORD";
    /**
     * ROLES and ROLE map to the identical word "역할", because Korean does not mark the plural here.
     * A caller that needs to tell them apart must keep the key, not the text.
     */
    public static final String ROLES =
            "ROLES";
    public static final String ROLE =
            "ROLE";
    /**
     * The value already ends in a colon, like the other *_LABEL and *_FIELD entries that carry
     * one. A caller appending its own colon would show two.
     */
    public static final String ROLE_LABEL =
            "ROLE_LABEL";
    public static final String DISPLAY_ROLES_FOR_USER_TASK_DESC =
            "DISPLAY_ROLES_FOR_USER_TASK_DESC";
    public static final String RESOURCE_GROUPS_LABEL =
            "RESOURCE_GROUPS_LABEL";
    public static final String TASK =
            "TASK";
    public static final String RESOURCE =
            "RESOURCE";
    public static final String USERS =
            "USERS";
    public static final String USER_TYPE =
            "USER_TYPE";
    public static final String INDIVIDUAL =
            "INDIVIDUAL";
    public static final String GROUP =
            "GROUP";
    public static final String USER_ROLES =
            "USER_ROLES";
    public static final String ROLE_PROMPT =
            "ROLE_PROMPT";
    /**
     * The value includes a space and a ">" after the word, so the arrow is part of the translated
     * text. REMOVE_BUTTON carries no arrow.
     */
    public static final String ADD_BUTTON =
            "ADD_BUTTON";
    public static final String REMOVE_BUTTON =
            "REMOVE_BUTTON";
    public static final String USERS_TAB_TITLE =
            "USERS_TAB_TITLE";
    public static final String GROUPS_TAB_TITLE =
            "GROUPS_TAB_TITLE";
    public static final String GROUP_MEMBERSHIP =
            "GROUP_MEMBERSHIP";
    public static final String GROUP_MEMBERS =
            "GROUP_MEMBERS";
    public static final String PROPERTIES =
            "PROPERTIES";
    public static final String SYSTEM_SUPPLIED =
            "SYSTEM_SUPPLIED";
    /**
     * YES and NO are separate entries rather than one pattern, so a boolean must be mapped to one
     * of the two keys by the caller.
     */
    public static final String YES =
            "YES";
    public static final String NO =
            "NO";
    public static final String FINISH =
            "FINISH";
    public static final String CANCEL =
            "CANCEL";
    /**
     * OK and OK_BUTTON_TEXT resolve to the same text. Either key gives the same result today, but
     * they can be changed independently.
     */
    public static final String OK =
            "OK";
    public static final String ACTIVE_SESSIONS =
            "ACTIVE_SESSIONS";
    /**
     * The key string is spelled exactly as the constant, and lookup is case- and spelling-exact.
     * Any literal used in place of the constant must match it character for character.
     */
    public static final String ASSIGN_USER_ACESS_TASK_TITLE =
            "ASSIGN_USER_ACESS_TASK_TITLE";
    public static final String ASSIGN_USER_ACESS_TASK_DESC =
            "ASSIGN_USER_ACESS_TASK_DESC";
    public static final String ASSIGN_GROUP_TASK_TITLE =
            "ASSIGN_GROUP_TASK_TITLE";
    public static final String ASSIGN_GROUP_TASK_DESC =
            "ASSIGN_GROUP_TASK_DESC";
    /**
     * The *_TASK_TITLE and *_TASK_DESC keys come in pairs for each action. Titles ending in "..."
     * are the ones whose Korean text also carries the ellipsis, so the dots are part of the
     * translated value and not added by code.
     */
    public static final String COPY_ROLE_TO_USER_TASK_TITLE =
            "COPY_ROLE_TO_USER_TASK_TITLE";
    public static final String COPY_ROLE_TO_USER_TASK_DESC =
            "COPY_ROLE_TO_USER_TASK_DESC";
    public static final String REMOVE_ROLE_FROM_USER_TASK_TITLE =
            "REMOVE_ROLE_FROM_USER_TASK_TITLE";
    public static final String REMOVE_ROLE_FROM_USER_TASK_DESC =
            "REMOVE_ROLE_FROM_USER_TASK_DESC";
    public static final String COPY_ROLE_TASK_TITLE =
            "COPY_ROLE_TASK_TITLE";
    public static final String COPY_ROLE_TASK_DESC =
            "COPY_ROLE_TASK_DESC";
    /**
     * A one-argument pattern for a default copy name. Formatting it with "Admin" gives "Admin의
     * 복사", so the argument comes first in the Korean word order even though a caller just passes a
     * single name.
     */
    public static final String CREATE_ROLE_LIKE_NAME =
            "CREATE_ROLE_LIKE_NAME";
    public static final String CREATE_ROLE_TASK_TITLE =
            "CREATE_ROLE_TASK_TITLE";
    public static final String CREATE_ROLE_TASK_DESC =
            "CREATE_ROLE_TASK_DESC";
    /**
     * Maps to "삭제" with no ellipsis, whereas DELETE_USER_TASK_TITLE and DELETE_GROUP_TASK_TITLE
     * map to "삭제...". The two forms are distinct values and are not normalised anywhere in this
     * class.
     */
    public static final String DELETE_ROLE_TASK_TITLE =
            "DELETE_ROLE_TASK_TITLE";
    public static final String DELETE_ROLE_TASK_DESC =
            "DELETE_ROLE_TASK_DESC";
    public static final String EDIT_ROLE_TASK_TITLE =
            "EDIT_ROLE_TASK_TITLE";
    public static final String EDIT_ROLE_TASK_DESC =
            "EDIT_ROLE_TASK_DESC";
    
    /**
     * Shares the text "편집..." with EDIT_ROLE_TASK_TITLE, EDIT_USER_TASK_TITLE and
     * EDIT_GROUP_TASK_TITLE. Only the description keys differ.
     */
    public static final String EDIT_RESOURCE_GROUPS_TASK_TITLE =
        "EDIT_RESOURCE_GROUPS_TASK_TITLE";
    public static final String EDIT_RESOURCE_GROUPS_TASK_DESC =
        "EDIT_RESOURCE_GROUPS_TASK_DESC";
    
    public static final String EDIT_USER_TASK_TITLE =
            "EDIT_USER_TASK_TITLE";
    public static final String EDIT_USER_TASK_DESC =
            "EDIT_USER_TASK_DESC";
    /**
     * OLD_PASSWORD_FIELD, NEW_PASSWORD_FIELD and CONFIRM_NEW_PASSWORD_FIELD are the
     * change-password form labels. The matching validation texts are ID_MESSAGE_025 to
     * ID_MESSAGE_027.
     */
    public static final String OLD_PASSWORD_FIELD =
            "OLD_PASSWORD_FIELD";
    public static final String NEW_PASSWORD_FIELD =
            "NEW_PASSWORD_FIELD";
    public static final String CONFIRM_NEW_PASSWORD_FIELD =
            "CONFIRM_NEW_PASSWORD_FIELD";
    public static final String ASSIGN_ROLE_TASK_TITLE =
            "ASSIGN_ROLE_TASK_TITLE";
    public static final String ROLE_VIEW_TASK_TITLE =
            "ROLE_VIEW_TASK_TITLE";
    public static final String ROLE_VIEW_TASK_DESC =
            "ROLE_VIEW_TASK_DESC";
    public static final String ASSIGN_ROLE_TASK_DESC =
            "ASSIGN_ROLE_TASK_DESC";
    public static final String COPY_EXISTING_ROLE_TASK_TITLE =
            "COPY_EXISTING_ROLE_TASK_TITLE";
    public static final String COPY_EXISTING_ROLE_TASK_DESC =
            "COPY_EXISTING_ROLE_TASK_DESC";
    /**
     * The default-role title and description pairs for setting and clearing are both present in
     * CONTENTS. Their descriptions have no trailing period in the Korean text.
     */
    public static final String SET_ROLE_AS_DEFAULT_TASK_TITLE =
            "SET_ROLE_AS_DEFAULT_TASK_TITLE";
    public static final String SET_ROLE_AS_DEFAULT_TASK_DESC =
            "SET_ROLE_AS_DEFAULT_TASK_DESC";
    public static final String SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE =
            "SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE";
    public static final String SET_ROLE_AS_NOT_DEFAULT_TASK_DESC =
            "SET_ROLE_AS_NOT_DEFAULT_TASK_DESC";
    /**
     * END_USER_SESSION_TASK_TITLE and END_USER_SESSIONS_TASK_TITLE differ only by the trailing
     * "..." in their values. The singular/plural split is carried by the key, not by a count
     * argument.
     */
    public static final String END_USER_SESSION_TASK_TITLE =
            "END_USER_SESSION_TASK_TITLE";
    public static final String END_USER_SESSIONS_TASK_TITLE =
            "END_USER_SESSIONS_TASK_TITLE";
    public static final String END_USER_SESSION_TASK_DESC =
            "END_USER_SESSION_TASK_DESC";
    public static final String USER_SESSION_PROPERTY_TAB_TASK_TITLE =
            "USER_SESSION_PROPERTY_TAB_TASK_TITLE";
    /**
     * A plain label with no marker character such as an asterisk in the value; any required-field
     * marker is drawn outside this bundle.
     */
    public static final String REQUIRED_FIELD =
            "REQUIRED_FIELD";
    public static final String CREATE_ROLE_WIZARD_TITLE =
            "CREATE_ROLE_WIZARD_TITLE";
    public static final String CREATE_USER_WIZARD_TITLE =
            "CREATE_USER_WIZARD_TITLE";
    /**
     * CREATE_USER_WIZARD_TITLE_WELCOME_JSP and CREATE_USER_WIZARD_GUIDE_WELCOME_JSP map to
     * identical sentences, but they are separate keys, so editing one leaves the other as it is.
     */
    public static final String WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION =
        "WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION";
    public static final String CREATE_USER_WIZARD_TITLE_WELCOME_JSP =
        "CREATE_USER_WIZARD_TITLE_WELCOME_JSP";
    public static final String CREATE_USER_WIZARD_GUIDE_WELCOME_JSP =
        "CREATE_USER_WIZARD_GUIDE_WELCOME_JSP";
    /**
     * Has the same text as WELCOME_SHOW_WELCOME. The two keys are independent entries.
     */
    public static final String CREATE_USER_WIZARD_SHOW_WELCOME_JSP =
        "CREATE_USER_WIZARD_SHOW_WELCOME_JSP";
    public static final String CREATE_USER_GENERAL_PANEL_TITLE =
        "CREATE_USER_GENERAL_PANEL_TITLE";
    public static final String CREATE_USER_GENERAL_PANEL_DESCRIPTION =
        "CREATE_USER_GENERAL_PANEL_DESCRIPTION";
    /**
     * CREATE_USER_USERPROPERTIES1_TOC_TITLE and CREATE_USER_USERPROPERTIES2_TOC_TITLE append "1"
     * and "2" to the base label inside the value itself.
     */
    public static final String CREATE_USER_USERPROPERTIES1_TOC_TITLE =
        "CREATE_USER_USERPROPERTIES1_TOC_TITLE";
    public static final String CREATE_USER_USERPROPERTIES_PANEL_TITLE =
        "CREATE_USER_USERPROPERTIES_PANEL_TITLE";
    public static final String CREATE_USER_USERPROPERTIES2_TOC_TITLE =
        "CREATE_USER_USERPROPERTIES2_TOC_TITLE";
    public static final String CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION =
        "CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION";
    public static final String CREATE_USER_ACCSETTINGS_PANEL_TITLE =
        "CREATE_USER_ACCSETTINGS_PANEL_TITLE";
    public static final String CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION =
        "CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION";
    public static final String CREATE_USER_OS_SETTINGS_WIZARD_TITLE =
        "CREATE_USER_OS_SETTINGS_WIZARD_TITLE";
    public static final String CREATE_USER_OS_SETTINGS_PANEL_TITLE =
        "CREATE_USER_OS_SETTINGS_PANEL_TITLE";
    public static final String CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION =
        "CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION";
    public static final String CREATE_USER_USER_ACCESS_WIZARD_TITLE =
        "CREATE_USER_USER_ACCESS_WIZARD_TITLE";
    public static final String CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION =
        "CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION";
    /**
     * A second sentence for the user-access panel, kept as its own entry so it can be shown apart
     * from CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION.
     */
    public static final String CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION =
        "CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION";
    public static final String CREATE_USER_GRPASSIGNMENT_PANEL_TITLE =
        "CREATE_USER_GRPASSIGNMENT_PANEL_TITLE";
    public static final String CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION =
        "CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION";
    public static final String CREATE_USER_CUSTOMACCESS_PANEL_TITLE =
        "CREATE_USER_CUSTOMACCESS_PANEL_TITLE";
    /**
     * A one-argument pattern. The {0} slot sits after "사용자", so formatting it with "userA" gives
     * "역할 및 사용자 userA에 역할을 적용하는 자원 그룹 선택".
     */
    public static final String CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION =
        "CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION";
    public static final String CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION =
        "CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION";
    public static final String CREATE_USER_SUMMARY_PANEL_DESCRIPTION =
        "CREATE_USER_SUMMARY_PANEL_DESCRIPTION";
    
    public static final String EDIT_USER_WIZARD_TITLE =
        "EDIT_USER_WIZARD_TITLE";
    public static final String WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION =
        "WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION";
    public static final String EDIT_USER_WIZARD_TITLE_WELCOME_JSP =
        "EDIT_USER_WIZARD_TITLE_WELCOME_JSP";
    public static final String EDIT_USER_WIZARD_GUIDE_WELCOME_JSP =
        "EDIT_USER_WIZARD_GUIDE_WELCOME_JSP";
    
    public static final String DELETE_USER_TASK_TITLE =
            "DELETE_USER_TASK_TITLE";
    public static final String DELETE_USER_TASK_DESC =
            "DELETE_USER_TASK_DESC";
    /**
     * The pattern ends with "?: {0}", so the formatted account name follows the question. For
     * example, "userA" yields "다음 사용자 계정을 삭제하시겠습니까?: userA".
     */
    public static final String DELETE_USER_CONFIRM =
            "DELETE_USER_CONFIRM";
    /**
     * REFRESH_USER_CONFIRM and REFRESH_GROUP_CONFIRM hold several sentences in one literal with no
     * placeholder. They contain no apostrophe or brace, so they read the same whether or not they
     * pass through MessageFormat.
     */
    public static final String REFRESH_USER_CONFIRM =
        "REFRESH_USER_CONFIRM";
    public static final String REFRESH_GROUP_CONFIRM =
        "REFRESH_GROUP_CONFIRM";
    
    /**
     * Pairs with REFRESH_USER_COLLECTION_TASK_DESC. Note that the two constant names split the
     * word "USERCOLLECTION" differently, which matters only when writing the key by hand.
     */
    public static final String REFRESH_USERCOLLECTION_TITLE =
            "REFRESH_USERCOLLECTION_TITLE";
    public static final String REFRESH_USER_COLLECTION_TASK_DESC =
            "REFRESH_USER_COLLECTION_TASK_DESC";
    
    public static final String LOCK_USER_TASK_TITLE =
            "LOCK_USER_TASK_TITLE";
    public static final String LOCK_USER_TASK_DESC =
            "LOCK_USER_TASK_DESC";
    /**
     * LOCK_USER_CONFIRM and UNLOCK_USER_CONFIRM put {0} between spaces before "을(를)". Formatting
     * with "userA" gives "다음 사용자 계정 userA 을(를) 잠그시겠습니까?".
     */
    public static final String LOCK_USER_CONFIRM =
            "LOCK_USER_CONFIRM";
    public static final String UNLOCK_USER_TASK_TITLE =
            "UNLOCK_USER_TASK_TITLE";
    public static final String UNLOCK_USER_TASK_DESC =
            "UNLOCK_USER_TASK_DESC";
    public static final String UNLOCK_USER_CONFIRM =
            "UNLOCK_USER_CONFIRM";
    
    public static final String DELETE_GROUP_TASK_DESC =
            "DELETE_GROUP_TASK_DESC";
    /**
     * The pattern ends with a space after {0}, and that trailing space is part of the value, so a
     * caller comparing or trimming text sees it.
     */
    public static final String DELETE_GROUP_CONFIRM =
            "DELETE_GROUP_CONFIRM";
    
    /**
     * ID_MESSAGE_021 through ID_MESSAGE_033 map to texts that start with a message code and a
     * space. The code is part of the value, so a caller shows it with no extra formatting.
     */
    public static final String ID_MESSAGE_021 =
            "ID_MESSAGE_021";
    public static final String ID_MESSAGE_022 =
            "ID_MESSAGE_022";
    public static final String ID_MESSAGE_023 =
            "ID_MESSAGE_023";
    public static final String ID_MESSAGE_024 =
            "ID_MESSAGE_024";
    public static final String ID_MESSAGE_025 =
            "ID_MESSAGE_025";
    public static final String ID_MESSAGE_026 =
            "ID_MESSAGE_026";
    public static final String ID_MESSAGE_027 =
            "ID_MESSAGE_027";
    public static final String ID_MESSAGE_028 =
            "ID_MESSAGE_028";
    public static final String ID_MESSAGE_029 =
            "ID_MESSAGE_029";
    public static final String ID_MESSAGE_030 =
            "ID_MESSAGE_030";
    
    /**
     * ID_MESSAGE_031 and ID_MESSAGE_032 were declared after a blank line but live in CONTENTS
     * right after ID_MESSAGE_030. Position in CONTENTS does not affect lookup.
     */
    public static final String ID_MESSAGE_031 =
        "ID_MESSAGE_031";
    public static final String ID_MESSAGE_032 =
        "ID_MESSAGE_032";
    
    /**
     * CREATE_GROUP_WIZARD_TITLE through CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION mirror the
     * create-user wizard keys: a title, a welcome description and a title/description pair per
     * panel.
     */
    public static final String CREATE_GROUP_WIZARD_TITLE =
        "CREATE_GROUP_WIZARD_TITLE";
    public static final String WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION =
        "WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION";
    public static final String CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP =
        "CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP";
    public static final String CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP =
        "CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP";
    public static final String CREATE_GROUP_GENERAL_PANEL_TITLE =
        "CREATE_GROUP_GENERAL_PANEL_TITLE";
    public static final String CREATE_GROUP_GENERAL_PANEL_DESCRIPTION =
        "CREATE_GROUP_GENERAL_PANEL_DESCRIPTION";
    public static final String CREATE_GROUP_MEMBERSHIP_PANEL_TITLE =
        "CREATE_GROUP_MEMBERSHIP_PANEL_TITLE";
    public static final String CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION =
        "CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION";
    public static final String CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE =
        "CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE";
    /**
     * A one-argument pattern matching CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION, but with "그룹"
     * before {0}. A group name argument such as "groupA" gives "역할 및 그룹 groupA에 역할을 적용하는 자원 그룹
     * 선택".
     */
    public static final String CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION =
        "CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION";
    public static final String CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION =
        "CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION";
    
    /**
     * EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP and EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP share one
     * sentence. Their order here differs from the create-group keys, which is harmless since
     * lookup ignores order.
     */
    public static final String EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP =
        "EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP";
    public static final String EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP =
        "EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP";
    public static final String WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION =
        "WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION";
    public static final String EDIT_GROUP_WIZARD_TITLE =
        "EDIT_GROUP_WIZARD_TITLE";

    public static final String EDIT_ROLE_WIZARD_TITLE =
        "EDIT_ROLE_WIZARD_TITLE";
    
    /**
     * A two-argument pattern in which {1} appears before {0}, because Korean puts the user before
     * the role. Arguments bind by index, so formatting with ("Admin", "userA") gives "...사용자
     * 'userA'의 역할 'Admin'에 지정된 그룹을 수정합니다.". Each doubled apostrophe '' prints as one quote under
     * MessageFormat. A single apostrophe would instead start a quoted section and hide the
     * placeholder.
     */
    public static final String EDIT_ASSIGN_ROLE_WIZARD_TITLE =
        "EDIT_ASSIGN_ROLE_WIZARD_TITLE";

    /**
     * One argument followed by a trailing space. "Admin" formats to "역할 지정 마법사 - Admin " with the
     * space kept.
     */
    public static final String ASSIGN_ROLE_WIZARD_TITLE =
        "ASSIGN_ROLE_WIZARD_TITLE";
    
    /**
     * The resource-groups page title maps to "그룹" alone, the same text as GROUP and
     * GROUPS_TAB_TITLE.
     */
    public static final String ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE = 
        "ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE";
    
    public static final String ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION = 
        "ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION";
    
    /**
     * WELCOME_TITLE is the short page title. The *_WELCOME_HEADING keys that follow each name a
     * specific wizard in their value, so the key a caller picks decides which wizard the heading
     * names.
     */
    public static final String WELCOME_TITLE =
            "WELCOME_TITLE";
    public static final String WELCOME_HEADING =
            "WELCOME_HEADING";
    public static final String WELCOME_USERCREATE_HEADING =
        "WELCOME_USERCREATE_HEADING";
    public static final String WELCOME_EDITUSER_HEADING =
        "WELCOME_EDITUSER_HEADING";
    
    public static final String WELCOME_GROUPCREATE_HEADING =
        "WELCOME_GROUPCREATE_HEADING";
    
    /**
     * ASSIGN_WELCOME_HEADING and ASSIGN_EDIT_WELCOME_HEADING are separate headings for the assign
     * and edit-assign flows.
     */
    public static final String ASSIGN_WELCOME_HEADING =
        "ASSIGN_WELCOME_HEADING";
    
    public static final String ASSIGN_EDIT_WELCOME_HEADING =
        "ASSIGN_EDIT_WELCOME_HEADING";
    
    /**
     * The value is three literals joined at compile time. Each of the first two ends with ". ",
     * which is what keeps the sentences apart after joining. Dropping that space would run them
     * together.
     */
    public static final String WELCOME_DESCRIPTION =
            "WELCOME_DESCRIPTION";
    
    /**
     * The middle literal is "\n\n ", so the stored value holds two real newline characters and a
     * space between the sentences. How those show depends on the component that renders the text.
     */
    public static final String ASSIGN_ROLE_WELCOME_DESCRIPTION =
        "ASSIGN_ROLE_WELCOME_DESCRIPTION";

    /**
     * ROLES_TAB_DESCRIPTION addresses a group while ROLES_TAB_DESCRIPTION_NEW addresses a user.
     * They are different texts, not an old and a new wording of one text.
     */
    public static final String ROLES_TAB_DESCRIPTION =
        "ROLES_TAB_DESCRIPTION";
    
    public static final String ROLES_TAB_DESCRIPTION_NEW =
        "ROLES_TAB_DESCRIPTION_NEW";
    
    /**
     * Maps to the same checkbox text as CREATE_USER_WIZARD_SHOW_WELCOME_JSP.
     */
    public static final String WELCOME_SHOW_WELCOME =
            "WELCOME_SHOW_WELCOME";
    /**
     * NAME_TITLE is the bare word, while NAME_FIELD carries a trailing colon. DESCRIPTION and
     * DESCRIPTION_FIELD follow the same split.
     */
    public static final String NAME_TITLE =
            "NAME_TITLE";
    public static final String NAME_HEADING =
            "NAME_HEADING";    
    public static final String NAME_FIELD =
            "NAME_FIELD";
    public static final String FULLNAME_FIELD =
            "FULLNAME_FIELD";
    public static final String USERNAME_FIELD =
            "USERNAME_FIELD";
    /**
     * USERNAME_FIELD_LDAP, COMMON_NAME_FIELD_LDAP and LAST_NAME_FIELD_LDAP keep the Latin
     * attribute name in parentheses inside the value, so the attribute name is shown untranslated.
     */
    public static final String USERNAME_FIELD_LDAP =
            "USERNAME_FIELD_LDAP";
    public static final String COMMON_NAME_FIELD_LDAP =
            "COMMON_NAME_FIELD_LDAP";
    public static final String LAST_NAME_FIELD_LDAP =
            "LAST_NAME_FIELD_LDAP";
    public static final String PASSWORD_FIELD =
            "PASSWORD_FIELD";
    public static final String CONFIRM_PASSWORD_FIELD =
            "CONFIRM_PASSWORD_FIELD";
    public static final String EMP_ID =
            "EMP_ID";
    public static final String DEPARTMENT =
            "DEPARTMENT";
    public static final String ADDRESS =
            "ADDRESS";
    public static final String ADDRESS1 =
            "ADDRESS1";
    public static final String ADDRESS2 =
            "ADDRESS2";
    /**
     * LINUX_DAYS_* labels describe counts in days, with the unit "(일)" inside the value. Any
     * number entered next to them is handled outside this bundle.
     */
    public static final String LINUX_DAYS_EXP_AFT =
            "LINUX_DAYS_EXP_AFT";
    public static final String LINUX_DAYS_MUST_CHG_PWD_AFT =
            "LINUX_DAYS_MUST_CHG_PWD_AFT";
    public static final String LINUX_DAYS_MUST_KEEP_PWD =
            "LINUX_DAYS_MUST_KEEP_PWD";
    public static final String LINUX_DAYS_WARN_BEFORE_PWD_EXP =
            "LINUX_DAYS_WARN_BEFORE_PWD_EXP";
    public static final String LINUX_PWD_LAST_CHG =
            "LINUX_PWD_LAST_CHG";
    public static final String LINUX_PWD_EXP_DATE =
            "LINUX_PWD_EXP_DATE";
    /**
     * LINUX_PROFILE_HEADER and LINUX_SCRIPT_PATH both map to "셸". Either key shows the same word,
     * but they remain separate entries.
     */
    public static final String LINUX_PROFILE_HEADER =
            "LINUX_PROFILE_HEADER";
    public static final String LINUX_HOMEFOLDER_HEADER =
            "LINUX_HOMEFOLDER_HEADER";
    public static final String LINUX_SCRIPT_PATH =
            "LINUX_SCRIPT_PATH";
    /**
     * LINUX_HOMEDIR and LINUX_HOMEFOLDER_HEADER have different values ("홈 디렉토리" and "홈 폴더"), so
     * they are not interchangeable.
     */
    public static final String LINUX_HOMEDIR =
            "LINUX_HOMEDIR";
    /**
     * Each ACCESS_LEVEL_* value except ACCESS_LEVEL_CUSTOM embeds a role identifier in Latin
     * letters inside the Korean sentence. Those identifiers are literal text, not placeholders.
     */
    public static final String ACCESS_LEVEL_ADMINISTRATOR =
            "ACCESS_LEVEL_ADMINISTRATOR";
    public static final String ACCESS_LEVEL_MANAGER =
            "ACCESS_LEVEL_MANAGER";
    public static final String ACCESS_LEVEL_MONITOR =
            "ACCESS_LEVEL_MONITOR";
    public static final String ACCESS_LEVEL_USER =
            "ACCESS_LEVEL_USER";
    public static final String ACCESS_LEVEL_CUSTOM =
            "ACCESS_LEVEL_CUSTOM";
    /**
     * ADMINISTRATOR and SMMANAGER map to the identical word "관리자", as do the opening words of
     * ACCESS_LEVEL_ADMINISTRATOR and ACCESS_LEVEL_MANAGER. A displayed label alone cannot show
     * which level was chosen.
     */
    public static final String ADMINISTRATOR =
            "ADMINISTRATOR";
    public static final String SMMANAGER =
            "SMMANAGER";
    public static final String SMMONITOR =
            "SMMONITOR";
    public static final String SMUSER =
            "SMUSER";
    public static final String MEMBERSHIP_HEADING =
            "MEMBERSHIP_HEADING";
    public static final String GROUPNAME_FIELD =
            "GROUPNAME_FIELD";
    /**
     * GROUP_NAME_LDAP keeps "(cn)" in its value like COMMON_NAME_FIELD_LDAP.
     * GROUP_DESCRIPTION_LDAP has no attribute suffix.
     */
    public static final String GROUP_NAME_LDAP =
        "GROUP_NAME_LDAP";
    public static final String GROUP_DESCRIPTION_LDAP =
        "GROUP_DESCRIPTION_LDAP";
    public static final String DESCRIPTION_FIELD =
            "DESCRIPTION_FIELD";
    /**
     * EMBEDDED_ROLE_TITLE and NESTED_ROLES_FIELD both render the word "중첩된 역할", with the field
     * version adding a colon.
     */
    public static final String EMBEDDED_ROLE_TITLE =
            "EMBEDDED_ROLE_TITLE";
    public static final String ROLES_TITLE =
            "ROLES_TITLE";
    public static final String EMBEDDED_ROLE_HEADING =
            "EMBEDDED_ROLE_HEADING";
    /**
     * Two literals joined with +, the first ending "\n\n ". The value holds two newlines and a
     * space before the second sentence.
     */
    public static final String EMBEDDED_ROLE_TEXT =
            "EMBEDDED_ROLE_TEXT";
    
    public static final String ASSIGN_ROLE_TEXT =
        "ASSIGN_ROLE_TEXT";
    
    /**
     * Maps to "기타", a category label with no placeholder.
     */
    public static final String PERMISSIONS_OTHER_CATEGORY =
        "PERMISSIONS_OTHER_CATEGORY";
    public static final String TYPE_TITLE =
            "TYPE_TITLE";
    public static final String TYPE_HEADING =
            "TYPE_HEADING";
    /**
     * The value has "\n\n" between its two sentences with no trailing space, unlike the joined
     * texts above.
     */
    public static final String TYPE_TEXT =
            "TYPE_TEXT";
    /**
     * TASK_ROLE_TYPE and RESOURCE_ROLE_TYPE are the two choices named in TYPE_TEXT.
     */
    public static final String TASK_ROLE_TYPE =
            "TASK_ROLE_TYPE";
    public static final String RESOURCE_ROLE_TYPE =
            "RESOURCE_ROLE_TYPE";
    public static final String PERMISSIONS_TITLE =
            "PERMISSIONS_TITLE";    
    public static final String PERMISSIONS_HEADING =
            "PERMISSIONS_HEADING";
    public static final String PERMISSIONS_TASK_TEXT =
            "PERMISSIONS_TASK_TEXT";
    public static final String PERMISSIONS_TEXT =
            "PERMISSIONS_TEXT";
    /**
     * The AVAILABLE_* and SELECTED_* field labels each end in a colon in the value.
     */
    public static final String AVAILABLE_PERMISSIONS_FIELD =
            "AVAILABLE_PERMISSIONS_FIELD";
    public static final String SELECTED_PERMISSIONS_FIELD =
            "SELECTED_PERMISSIONS_FIELD";
    
    public static final String AVAILABLE_RESOURCE_GROUPS_FIELD =
            "AVAILABLE_RESOURCE_GROUPS_FIELD";
    public static final String SELECTED_RESOURCE_GROUPS_FIELD =
            "SELECTED_RESOURCE_GROUPS_FIELD";
    
    /**
     * SUMMARY_TITLE is the page title, and SUMMARY_HEADING the sentence shown under it for role
     * creation. ASSIGN_SUMMARY_HEADING serves the assign flow.
     */
    public static final String SUMMARY_TITLE =
            "SUMMARY_TITLE";  
    public static final String SUMMARY_HEADING =
            "SUMMARY_HEADING";
    public static final String ASSIGN_SUMMARY_HEADING =
        "ASSIGN_SUMMARY_HEADING";    
    public static final String ASSIGN_SUMMARY_DESCRIPTION =
        "ASSIGN_SUMMARY_DESCRIPTION";     
    /**
     * The key contains a lower-case "l" in "ROlES", in both the constant and its string. A literal
     * "ASSIGN_SUMMARY_ROLES" would not match, since lookup is case-sensitive.
     */
    public static final String ASSIGN_SUMMARY_ROlES =
        "ASSIGN_SUMMARY_ROlES";
    public static final String ASSIGN_SUMMARY_GROUPS =
        "ASSIGN_SUMMARY_GROUPS";
    public static final String TYPE_FIELD =
            "TYPE_FIELD";    
    public static final String PERMISSIONS_FIELD =
            "PERMISSIONS_FIELD";
    public static final String NESTED_ROLES_FIELD =
            "NESTED_ROLES_FIELD";
    public static final String USER_FIELD =
            "USER_FIELD";
    public static final String ASSIGN_USER_ACCESS_PAGE_TITLE =
            "ASSIGN_USER_ACCESS_PAGE_TITLE";
    /**
     * ROLE_TYPE_SYSTEM_DEFINED through ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR are short column
     * values. The three ASSIGNED_BY keys name how a role reached the user.
     */
    public static final String ROLE_TYPE_SYSTEM_DEFINED =
            "ROLE_TYPE_SYSTEM_DEFINED";
    public static final String ROLE_TYPE_ADMIN_DEFINED =
            "ROLE_TYPE_ADMIN_DEFINED";
    public static final String ROLE_TYPE_NESTED =
            "ROLE_TYPE_NESTED";
    public static final String ROLE_TYPE_SINGLE_ROLE =
            "ROLE_TYPE_SINGLE_ROLE";
    public static final String ROLE_TYPE_ASSIGNED_BY_DEFAULT =
            "ROLE_TYPE_ASSIGNED_BY_DEFAULT";
    public static final String ROLE_TYPE_ASSIGNED_BY_INHERITANCE =
            "ROLE_TYPE_ASSIGNED_BY_INHERITANCE";
    public static final String ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR =
            "ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR";
    /**
     * The value has a trailing space only in the source line after the literal, not inside the
     * quotes, so the text itself ends at the period.
     */
    public static final String ASSIGN_USER_ACCESS_PAGE_DESC =
            "ASSIGN_USER_ACCESS_PAGE_DESC"; 
    
    /**
     * DELETE_ROLE_CONFIRMATION and DELETE_ROLES_CONFIRMATION currently hold identical text. A
     * caller picking by count still gets the same words for one or many roles.
     */
    public static final String DELETE_ROLE_CONFIRMATION =
            "DELETE_ROLE_CONFIRMATION";
    public static final String DELETE_ROLES_CONFIRMATION =
            "DELETE_ROLES_CONFIRMATION";
    /**
     * The four REMOVE_ROLE(S)_CONFIRMATION keys differ along two axes: "이" versus "이러한" for one or
     * several roles, and "사용자" versus "사용자 그룹" for the target. A caller must choose the key for
     * both facts.
     */
    public static final String REMOVE_ROLE_CONFIRMATION =
            "REMOVE_ROLE_CONFIRMATION";
    public static final String REMOVE_ROLE_CONFIRMATION_USERGROUP =
            "REMOVE_ROLE_CONFIRMATION_USERGROUP";
    public static final String REMOVE_ROLES_CONFIRMATION =
            "REMOVE_ROLES_CONFIRMATION";
    public static final String REMOVE_ROLES_CONFIRMATION_USERGROUP =
            "REMOVE_ROLES_CONFIRMATION_USERGROUP";
    /**
     * A one-argument pattern. {0} names what to log off from, so formatting with "Console" gives
     * "...Console에서 로그오프한 후...".
     */
    public static final String MODIFY_ROLE_RELOGIN_INFORMATION =
            "MODIFY_ROLE_RELOGIN_INFORMATION";
    /**
     * One argument placed before "의 권한". "Admin" gives "Admin의 권한을 보십시오.".
     */
    public static final String VIEW_ROLE_DESCRIPTION_TEXT =
            "VIEW_ROLE_DESCRIPTION_TEXT";
    /**
     * COPY_ROLES_TO_USER_DESCRIPTION_TEXT and COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT share one
     * sentence. COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT adds the step of choosing which roles to
     * copy.
     */
    public static final String COPY_ROLES_TO_USER_DESCRIPTION_TEXT =
            "COPY_ROLES_TO_USER_DESCRIPTION_TEXT";
    public static final String COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT =
            "COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT";
    public static final String COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT =
            "COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT";
    /**
     * The from/to labels each end in a colon inside the value.
     */
    public static final String COPY_ROLES_TO_USER_FROM_USER_TEXT =
            "COPY_ROLES_TO_USER_FROM_USER_TEXT";
    public static final String COPY_ROLES_TO_USER_TO_USER_TEXT =
            "COPY_ROLES_TO_USER_TO_USER_TEXT";
    public static final String OK_BUTTON_TEXT =
            "OK_BUTTON_TEXT";
    /**
     * The pattern ends "{0} " with a trailing space. The argument is appended after the
     * instruction sentence, so an empty string argument leaves the sentence followed by two
     * spaces.
     */
    public static final String RESET_PASSWORD_MESSAGE =
            "RESET_PASSWORD_MESSAGE";
    /**
     * Plain text with no placeholder. The password itself is shown outside this string, which
     * refers to it as "위의 값" (the value above).
     */
    public static final String NEW_PASSWORD_MESSAGE =
            "NEW_PASSWORD_MESSAGE";
    public static final String GENERATE_PASSWORD_BUTTON_TEXT =
            "GENERATE_PASSWORD_BUTTON_TEXT";
    public static final String CLOSE_BUTTON_TEXT =
            "CLOSE_BUTTON_TEXT";
    public static final String REMOVE_BUTTON_TEXT =
            "REMOVE_BUTTON_TEXT";
    public static final String DELETE_BUTTON_TEXT =
            "DELETE_BUTTON_TEXT";
    /**
     * The parenthetical note is part of the value, so the whole string including the note is one
     * label.
     */
    public static final String SELECTED_GROUPS_TEXT =
            "SELECTED_GROUPS_TEXT";
    public static final String ALL_RESOURCES_TEXT =
            "ALL_RESOURCES_TEXT";
    /**
     * ALL_GROUPS_SELECTED_TRUE_TEXT and ALL_GROUPS_SELECTED_FALSE_TEXT embed the English words
     * "true" and "false" literally. A caller picks the key from the boolean; it does not format
     * the boolean into a pattern.
     */
    public static final String ALL_GROUPS_SELECTED_TRUE_TEXT =
            "ALL_GROUPS_SELECTED_TRUE_TEXT";    
    public static final String ALL_GROUPS_SELECTED_FALSE_TEXT =
            "ALL_GROUPS_SELECTED_FALSE_TEXT";
    /**
     * The four *_RESOURCES_HOME_LABEL keys cover no access, partial, full, and the combined
     * no-or-partial case as separate texts.
     */
    public static final String LOCKED_RESOURCES_HOME_LABEL =
            "LOCKED_RESOURCES_HOME_LABEL";    
    public static final String PARTIAL_LOCKED_RESOURCES_HOME_LABEL =
            "PARTIAL_LOCKED_RESOURCES_HOME_LABEL";
    public static final String UNLOCKED_RESOURCES_HOME_LABEL =
            "UNLOCKED_RESOURCES_HOME_LABEL";
    public static final String PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL =
            "PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL";
    /**
     * The unprefixed, T and O radio-label families run in parallel. The *_SELECTED_TEXT patterns
     * take the permission list as {0}. ALL_O_PERMS_SELECTED_TEXT has no space after {0}, while the
     * others keep one.
     */
    public static final String ALL_PERMISSIONS_RADIO_LABEL =
            "ALL_PERMISSIONS_RADIO_LABEL";
    public static final String SELECTED_PERMISSIONS_RADIO_LABEL =
            "SELECTED_PERMISSIONS_RADIO_LABEL";
    public static final String MY_PERMISSIONS_LABEL =
        "MY_PERMISSIONS_LABEL";
    public static final String ALL_PERMS_SELECTED_TEXT =
            "ALL_PERMS_SELECTED_TEXT";
    public static final String ALL_T_PERMISSIONS_RADIO_LABEL =
            "ALL_T_PERMISSIONS_RADIO_LABEL";
    public static final String SELECTED_T_PERMISSIONS_RADIO_LABEL =
            "SELECTED_T_PERMISSIONS_RADIO_LABEL";
    public static final String ALL_T_PERMS_SELECTED_TEXT =
            "ALL_T_PERMS_SELECTED_TEXT";
    public static final String ALL_O_PERMISSIONS_RADIO_LABEL =
            "ALL_O_PERMISSIONS_RADIO_LABEL";
    public static final String SELECTED_O_PERMISSIONS_RADIO_LABEL =
            "SELECTED_O_PERMISSIONS_RADIO_LABEL";
    public static final String ALL_O_PERMS_SELECTED_TEXT =
            "ALL_O_PERMS_SELECTED_TEXT";
    /**
     * ALL_T_PERMS_SUM_SELECTED_TEXT and ALL_O_PERMS_SUM_SELECTED_TEXT are shorter one-argument
     * forms without "모든". With "3" as the argument they give "태스크 권한: 3 " and "CLI 및 기타 권한: 3 ".
     */
    public static final String ALL_T_PERMS_SUM_SELECTED_TEXT =
            "ALL_T_PERMS_SUM_SELECTED_TEXT";
    public static final String ALL_O_PERMS_SUM_SELECTED_TEXT =
            "ALL_O_PERMS_SUM_SELECTED_TEXT";
    /**
     * END_USER_SESSION_CONFIRM and END_USER_SESSIONS_CONFIRM both speak of one user's session and
     * differ only in phrasing. Neither takes an argument.
     */
    public static final String END_USER_SESSION_CONFIRM =
            "END_USER_SESSION_CONFIRM";
    public static final String END_USER_SESSIONS_CONFIRM =
            "END_USER_SESSIONS_CONFIRM";
    /**
     * END_USER_SESSION_BUTTON_TEXT and END_USER_SESSIONS_BUTTON_TEXT map to the same text.
     */
    public static final String END_USER_SESSION_BUTTON_TEXT =
            "END_USER_SESSION_BUTTON_TEXT";
    public static final String END_USER_SESSIONS_BUTTON_TEXT =
            "END_USER_SESSIONS_BUTTON_TEXT";

    /*
     * Support for Authorize User Groups
     */ 
    public static final String AUTHUSERGP =
            "AUTHUSERGP";
   
    /**
     * The authorize-user-groups keys from AUTHUSERGP down to REMOVE_USERGP_WARNING are grouped
     * under their own comment in CONTENTS as well, but that grouping has no effect on lookup.
     */
    public static final String AUTH_USER_GROUPS_WIZARD_TITLE =
            "AUTH_USER_GROUPS_WIZARD_TITLE";
    
    public static final String AUTHUSERGP_WELCOME_HEADING = 
            "AUTHUSERGP_WELCOME_HEADING";
    
    /**
     * One argument followed by the literal word " Server", so the argument supplies only the name
     * before it. For example, "Console" gives "Console Server를 승인하도록...".
     */
    public static final String USER_VIEW_AUTH_INSTRUCTIONS =
            "USER_VIEW_AUTH_INSTRUCTIONS";
    
    public static final String USER_GROUPS =
            "USER_GROUPS";
    
    /**
     * The value ends in "..." like the other titles of actions that open a dialog.
     */
    public static final String AUTHORIZE =
        "AUTHORIZE";
    
    /**
     * Shares the "{0} Server" shape with USER_VIEW_AUTH_INSTRUCTIONS, so both take the same kind
     * of argument.
     */
    public static final String AUTH_USER_GROUPS_WELCOME_DESCRIPTION =
            "AUTH_USER_GROUPS_WELCOME_DESCRIPTION";
    
    /**
     * The text tells the user to separate group names with commas. Splitting that input is done
     * outside this bundle.
     */
    public static final String AUTH_USER_GROUPS_INSTRUCTION =
            "AUTH_USER_GROUPS_INSTRUCTION";
    
    
    /**
     * MY_PERMISSIONS_INSTRUCTION and MY_PERMISSIONS_DESCRIPTION contain a fixed product name in
     * the text rather than the {0} placeholder the *Server messages use, so that name does not
     * follow any argument.
     */
    public static final String MY_PERMISSIONS_INSTRUCTION =
        "MY_PERMISSIONS_INSTRUCTION";
    
    public static final String MY_PERMISSIONS_DESCRIPTION =
        "MY_PERMISSIONS_DESCRIPTION";
    
    public static final String AUTH_USER_GROUPS_TEXT =
            "AUTH_USER_GROUPS_TEXT";
    
    /**
     * The example group names are literal Latin text inside parentheses. They have no placeholder
     * and are not derived from real data.
     */
    public static final String AUTH_USER_GROUPS_EXAMPLE =
            "AUTH_USER_GROUPS_EXAMPLE";
    
    public static final String SELECT_USERGP_TEXT =
            "SELECT_USERGP_TEXT"; 
    
    /**
     * The number ten appears only as literal wording. Nothing in this class ties it to a real list
     * size.
     */
    public static final String AUTH_USER_GROUPS_DISPLAY_INFO =
            "AUTH_USER_GROUPS_DISPLAY_INFO";
    
    public static final String AUTH_SUMMARY_HEADING =
            "AUTH_SUMMARY_HEADING";
   
    /**
     * A one-argument "{0} Server" pattern. "Console" gives "사용자 그룹에 Console Server에 대한 권한을...".
     */
    public static final String AUTH_SUMMARY_HELP =
            "AUTH_SUMMARY_HELP";
    
    public static final String REMOVE_USERGP =
            "REMOVE_USERGP";
    
    public static final String REMOVE_USERGP_DESC =
            "REMOVE_USERGP_DESC";
    
    /**
     * {1} comes before {0}, and ''{0}'' prints the group name in single quotes. Formatting with
     * ("groupA", "Console") gives "Console에서 사용자 그룹 'groupA'의 권한을 제거하시겠습니까?".
     */
    public static final String REMOVE_USERGP_CONFIRM1 =
            "REMOVE_USERGP_CONFIRM1";
    
    /**
     * One argument before " Server", the same shape as AUTH_SUMMARY_HELP.
     */
    public static final String REMOVE_USERGP_CONFIRM2 =
            "REMOVE_USERGP_CONFIRM2";
    
    /**
     * Plain warning text with no placeholder.
     */
    public static final String REMOVE_USERGP_WARNING =
            "REMOVE_USERGP_WARNING";
    
    /**
     * EDIT_GROUP_TASK_TITLE through EDIT_GROUP_TASK_DESC supply titles and descriptions for user
     * and group tasks. Their CONTENTS order differs from the declaration order, which lookup does
     * not care about.
     */
    public static final String EDIT_GROUP_TASK_TITLE =
            "EDIT_GROUP_TASK_TITLE";
    
    public static final String DELETE_GROUP_TASK_TITLE =
            "DELETE_GROUP_TASK_TITLE";
    
    /**
     * CREATE_GROUP_TASK_TITLE names the object ("그룹 작성..."), whereas CREATE_USER_TASK_TITLE and
     * CREATE_ROLE_TASK_TITLE are just "작성...".
     */
    public static final String CREATE_GROUP_TASK_TITLE =
            "CREATE_GROUP_TASK_TITLE";
    
    public static final String CREATE_USER_TASK_TITLE =
            "CREATE_USER_TASK_TITLE";
      
    public static final String CREATE_USER_TASK_DESC =
            "CREATE_USER_TASK_DESC";
    
    public static final String CREATE_GROUP_TASK_DESC =
        "CREATE_GROUP_TASK_DESC";
    
    public static final String EDIT_GROUP_TASK_DESC =
        "EDIT_GROUP_TASK_DESC";
    
    /**
     * Plain text shown when a user or group has no extended attributes.
     */
    public static final String NO_EXTENDEDATTR_USER_GP =
        "NO_EXTENDEDATTR_USER_GP";
    

    /*
     * MESSAGE ids
     */
    public static final String ID_MESSAGE_001 =
		"ID_MESSAGE_001";
    /**
     * ID_MESSAGE_001 through ID_MESSAGE_014 carry role-creation and assignment errors, each
     * starting with its message code.
     */
    public static final String ID_MESSAGE_002 =
		"ID_MESSAGE_002";
    
    public static final String ID_MESSAGE_010 =
                "ID_MESSAGE_010";
    public static final String ID_MESSAGE_011 =
		"ID_MESSAGE_011";
    public static final String ID_MESSAGE_012 =
		"ID_MESSAGE_012";
    public static final String ID_MESSAGE_013 =
		"ID_MESSAGE_013";
    /**
     * The 128-character limit appears here only as text. No length check exists in this class, so
     * the number must be kept in step by hand with whatever enforces it.
     */
    public static final String ID_MESSAGE_014 =
            "ID_MESSAGE_014";
    
    /**
     * ID_MESSAGE_201 to ID_MESSAGE_203 and ID_MESSAGE_301 to ID_MESSAGE_303 cover role-copy
     * results. The 3xx texts describe outcomes, the 2xx texts describe failures.
     */
    public static final String ID_MESSAGE_201 =
		"ID_MESSAGE_201";
    public static final String ID_MESSAGE_202 =
		"ID_MESSAGE_202";
    public static final String ID_MESSAGE_203 =
		"ID_MESSAGE_203";
    
    public static final String ID_MESSAGE_301 =
		"ID_MESSAGE_301";
    public static final String ID_MESSAGE_302 =
		"ID_MESSAGE_302";
    /**
     * The longest message in the group. It contains navigation steps as plain text, with no
     * placeholders and no apostrophes.
     */
    public static final String ID_MESSAGE_303 =
		"ID_MESSAGE_303";
    
    /**
     * ID_MESSAGE_502 to ID_MESSAGE_507 cover role edit and copy failures and user-group
     * authorisation results.
     */
    public static final String ID_MESSAGE_502 =
        "ID_MESSAGE_502";
        
    public static final String ID_MESSAGE_503 =
        "ID_MESSAGE_503";
    
    public static final String ID_MESSAGE_504 =
        "ID_MESSAGE_504";
    
    public static final String ID_MESSAGE_505 =
        "ID_MESSAGE_505";
    
    public static final String ID_MESSAGE_506 =
        "ID_MESSAGE_506";
    
    public static final String ID_MESSAGE_507 =
        "ID_MESSAGE_507";
    
    /**
     * The *_FAILURE_OS and *_FAILURE_LDAP keys name the registry and the operation in the constant
     * name. The message code inside each value is separate text and is not derived from the key.
     */
    public static final String USER_CREATION_FAILURE_OS=
        "USER_CREATION_FAILURE_OS";
    
    public static final String USER_DELETION_FAILURE_OS=
        "USER_DELETION_FAILURE_OS";
    
    public static final String USER_UPDATION_FAILURE_OS =
        "USER_UPDATION_FAILURE_OS";
    
    public static final String USERGP_CREATION_FAILURE_OS=
        "USERGP_CREATION_FAILURE_OS";
    
    public static final String USERGP_DELETION_FAILURE_OS=
        "USERGP_DELETION_FAILURE_OS";
    
    public static final String USERGP_UPDATION_FAILURE_OS=
        "USERGP_UPDATION_FAILURE_OS";
    
    public static final String USER_CREATION_FAILURE_LDAP=
        "USER_CREATION_FAILURE_LDAP";
    
    public static final String USER_UPDATION_FAILURE_LDAP=
        "USER_UPDATION_FAILURE_LDAP";
    
    public static final String USER_DELETION_FAILURE_LDAP=
        "USER_DELETION_FAILURE_LDAP";
    
    public static final String USERGP_CREATION_FAILURE_LDAP=
        "USERGP_CREATION_FAILURE_LDAP";
    
    public static final String USERGP_UPDATION_FAILURE_LDAP=
        "USERGP_UPDATION_FAILURE_LDAP";
    
    public static final String USERGP_DELETION_FAILURE_LDAP=
        "USERGP_DELETION_FAILURE_LDAP";
    
    public static final String USERGP_GET_FAILURE_LDAP=
        "USERGP_GET_FAILURE_LDAP";
    
    public static final String USERGP_GET_FAILURE_OS=
        "USERGP_GET_FAILURE_OS";
    
    public static final String USER_GET_FAILURE_LDAP=
        "USER_GET_FAILURE_LDAP";
    
    /**
     * USER_GET_FAILURE_OS ends the single-registry set. The *_LDAPOS keys further down cover
     * failures not tied to one registry.
     */
    public static final String USER_GET_FAILURE_OS=
        "USER_GET_FAILURE_OS";
    /**
     * USER_REGISTRY_IMPLNF, PARSE_ERROR and META_DATA_NF describe setup failures rather than
     * per-user operations.
     */
    public static final String USER_REGISTRY_IMPLNF =
        "USER_REGISTRY_IMPLNF";
    
    public static final String PARSE_ERROR =
        "PARSE_ERROR";
    
    public static final String META_DATA_NF =
        "META_DATA_NF";
    
    /**
     * The *_FAILURE_LDAPOS keys mention both registries in their text. USER_GET_FAILURE_LDAPOS and
     * USERGP_GET_FAILURE_LDAPOS name neither.
     */
    public static final String USER_UPDATION_FAILURE_LDAPOS =
        "USER_UPDATION_FAILURE_LDAPOS";
    
    public static final String USER_DELETION_FAILURE_LDAPOS =
        "USER_DELETION_FAILURE_LDAPOS";
    
    public static final String USERGP_CREATION_FAILURE_LDAPOS =
        "USERGP_CREATION_FAILURE_LDAPOS";
    
    public static final String USERGP_UPDATION_FAILURE_LDAPOS =
        "USERGP_UPDATION_FAILURE_LDAPOS";
    
    public static final String USERGP_DELETION_FAILURE_LDAPOS =
        "USERGP_DELETION_FAILURE_LDAPOS";
    
    public static final String USER_GET_FAILURE_LDAPOS =
        "USER_GET_FAILURE_LDAPOS";
    
    public static final String USERGP_GET_FAILURE_LDAPOS =
        "USERGP_GET_FAILURE_LDAPOS";
    
    /**
     * Key text is spelled exactly as written, so any hand-written literal must match this
     * spelling.
     */
    public static final String LDAP_OR_OS_NOT_INITALIZED =
        "LDAP_OR_OS_NOT_INITALIZED";

    /**
     * The number in this constant's name and the code at the start of its text are independent.
     * Lookup uses only the key, so the displayed code comes from the value.
     */
    public static final String ID_MESSAGE_304 =
		"ID_MESSAGE_304";
    /**
     * Like ID_MESSAGE_304, the code shown in the text is fixed in the value and does not come from
     * the constant name.
     */
    public static final String MESSAGE_PASSWORD_NULL = 
	        "MESSAGE_PASSWORD_NULL";
    
    /**
     * RESOURCE_PROMPT_LABEL and ASSIGNED_ROLE_PROMPT_LABEL have no colon, unlike ROLE_LABEL and
     * RESOURCE_GROUPS_LABEL.
     */
    public static final String RESOURCE_PROMPT_LABEL =
        "RESOURCE_PROMPT_LABEL";
    
    public static final String ASSIGNED_ROLE_PROMPT_LABEL =
        "ASSIGNED_ROLE_PROMPT_LABEL";  
    
    /**
     * A one-argument pattern worded for either a user or a group ("사용자/그룹 {0}"). Either kind of
     * name fits the same slot.
     */
    public static final String ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION = 
        "ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION";
    public static final String EXTENDED_USER_ATTRIBUTES = 
        "EXTENDED_USER_ATTRIBUTES";
    /**
     * Key spelling "ATTRIBUTUTES" is part of the key, and it must be matched exactly by any
     * literal lookup.
     */
    public static final String EXTENDED_USER_ATTRIBUTUTES_DESC = 
        "EXTENDED_USER_ATTRIBUTUTES_DESC";
    /**
     * \" in the Java source puts literal double quotes in the value, and MessageFormat treats them
     * as ordinary characters. {0} supplies the upper bound of the range. Formatting with 90 gives
     * "...1과 90 사이의...", while 1000 would come out grouped as "1,000".
     */
    public static final String ID_MESSAGE_305 =
        "ID_MESSAGE_305";
    /**
     * ''{0}'' puts the formatted value in single quotes. "abc" gives "ATKCOR002E 'abc'의 값이 올바르지
     * 않습니다.". The code prefix differs from the ATKSEC codes used elsewhere in this bundle.
     */
    public static final String NON_DECIMAL_CONVERT_ERROR =
        "NON_DECIMAL_CONVERT_ERROR";
    
    /**
     * The last entry both in the declarations and in CONTENTS. Its position has no effect on
     * lookup.
     */
    public static final String ID_MESSAGE_033 =
        "ID_MESSAGE_033";
    
    /**
     * ListResourceBundle calls getContents to obtain the key/value pairs it turns into its lookup
     * table. Overriding it is the only hook this class needs, since handleGetObject and getKeys
     * come from the superclass.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, on every call. A caller writing into
        // the returned array changes the table seen by any later reader of it.
        return CONTENTS;
    }
    
    /**
     * Each inner array is a two-element {key, value} pair whose key is one of the constants above
     * and whose value is a String, so getString works for every entry. A null key or value makes
     * the superclass fail when it builds its lookup. The same key listed twice leaves only one
     * value reachable. Pair order does not affect lookup. The array is a static final initialised
     * during class initialisation, which finishes before any instance can call getContents, so
     * declaring it below the method is fine.
     */
    private static final Object[][] CONTENTS = {
            {NAME, "이름"},
            {CATEGORY, "유형"},
            {DOMAIN, "도메인"},
            {STATE, "상태"},
            {STATE_ACTIVE, "활성화"},
            {STATE_ACTIVE_NUMBER, "활성({0})"},
            {STATE_OFFLINE, "오프라인"},
            {STATE_LOCKED, "잠김"},
            {DESCRIPTION, "설명"},
            {FULL_NAME, "전체 이름"},
            {EMAIL_ADDRESS, "이메일 주소"},
            {PHONE_NUMBER, "전화번호"},
            {HOME_PHONE_NUMBER, "자택 전화번호"},
            {MOBILE_PHONE_NUMBER, "휴대폰 번호"},
            {PAGER_NUMBER, "호출기 번호"},
            {FAX_FIELD_LDAP, "팩스 번호"},
            {COUNTRY_FIELD_LDAP, "국가 이름"},
            {ZIP_CODE_FIELD_LDAP, "우편번호"},
            {SESSION_LOGIN_DATE, "로그인 날짜"},
            {SESSION_LOGIN_ADDRESS, "로그인 주소"},
            {USER_VIEW_INSTRUCTIONS, 
                "권한 부여된 사용자 및 그룹과 시스템 및 태스크에 대한 사용자 액세스를 관리합니다."},
            {ROLE_VIEW_INSTRUCTIONS, 
                    "사용자에게 지정할 수 있는 역할을 관리합니다."},
            {CHANGE_PASSWORD, "비밀번호 변경"},
            {CHANGE_PASSWORD_DESCRIPTION, "이 태스크는 지정된 사용자의 비밀번호를 변경합니다."},
            {RESET_PASSWORD, "비밀번호 다시 설정"},
            {GENERATE_PASSWORD, "비밀번호 생성"},
            {ROLES, "역할"},
            {ROLE, "역할"},
            {ROLE_LABEL, "역할:"},
            {DISPLAY_ROLES_FOR_USER_TASK_DESC, "선택한 사용자와 관련된 역할을 표시합니다."},
            {RESOURCE_GROUPS_LABEL, "자원 그룹:"},
            {TASK, "태스크"},
            {RESOURCE, "자원"},
            {USERS, "사용자"},
            {USER_TYPE, "유형"},
            {INDIVIDUAL, "개인"},
            {GROUP, "그룹"},
            {USER_ROLES, "사용자 역할"},
            {ROLE_PROMPT, "사용자 역할"},
            {ADD_BUTTON, "추가 >"},
            {REMOVE_BUTTON, "제거"},
            {USERS_TAB_TITLE, "사용자"},
            {GROUPS_TAB_TITLE, "그룹"},
            {GROUP_MEMBERSHIP, "그룹 멤버십"},
            {GROUP_MEMBERS, "그룹 구성원"},
            {PROPERTIES, "특성"},
            {SYSTEM_SUPPLIED, "제공된 시스템"},
            {YES, "예"},
            {NO, "아니오"},
            {FINISH, "완료"},
            {CANCEL, "취소"},
            {OK, "확인"},
            {ACTIVE_SESSIONS, "활성화 세션"},
            {ASSIGN_USER_ACESS_TASK_TITLE, "사용자 액세스 지정..."},
            {ASSIGN_USER_ACESS_TASK_DESC, "사용자 역할 세트 지정"},
            {ASSIGN_GROUP_TASK_TITLE, "그룹 지정..."},
            {ASSIGN_GROUP_TASK_DESC, "사용자에 지정된 역할과 관련된 그룹을 업데이트합니다."},
            {COPY_ROLE_TO_USER_TASK_TITLE, "사용자에게 역할 복사..."},
            {COPY_ROLE_TO_USER_TASK_DESC, "한 사용자에서 다른 사용자로 역할 및 권한을 복사합니다."},
            {REMOVE_ROLE_FROM_USER_TASK_TITLE, "제거..."},
            {REMOVE_ROLE_FROM_USER_TASK_DESC, "사용자에게서 선택한 역할을 제거합니다."},
            {COPY_ROLE_TASK_TITLE, "유사 작성..."},
            {COPY_ROLE_TASK_DESC, "선택한 역할과 유사한 역할을 작성합니다."},
            {CREATE_ROLE_LIKE_NAME, "{0}의 복사"},
            {CREATE_ROLE_TASK_TITLE, "작성..."},
            {CREATE_ROLE_TASK_DESC, "새 역할을 작성합니다."},
            {DELETE_ROLE_TASK_TITLE, "삭제"},
            {DELETE_ROLE_TASK_DESC, "역할을 삭제합니다."},
            {EDIT_ROLE_TASK_TITLE, "편집..."},
            {EDIT_ROLE_TASK_DESC, "역할을 편집합니다."},
            
            {EDIT_RESOURCE_GROUPS_TASK_TITLE, "편집..."},
            {EDIT_RESOURCE_GROUPS_TASK_DESC, "역할의 자원 그룹을 편집합니다."},
            
            {EDIT_USER_TASK_TITLE, "편집..."},
            {EDIT_USER_TASK_DESC, "사용자를 편집합니다."},
            {OLD_PASSWORD_FIELD, "이전 비밀번호"},
            {NEW_PASSWORD_FIELD, "새 비밀번호"},
            {CONFIRM_NEW_PASSWORD_FIELD, "새 비밀번호 확인"},
            {ASSIGN_ROLE_TASK_TITLE, "역할 지정..."},
            {ROLE_VIEW_TASK_TITLE, "보기..."},
            {ROLE_VIEW_TASK_DESC, "선택한 역할을 표시합니다."},
            {ASSIGN_ROLE_TASK_DESC, "사용자에게 역할을 지정합니다."},
            {COPY_EXISTING_ROLE_TASK_TITLE, "기존 역할 복사..."},
            {COPY_EXISTING_ROLE_TASK_DESC, "사용자에게 기존 역할을 복사합니다."},
            {SET_ROLE_AS_DEFAULT_TASK_TITLE,  "기본값으로 설정"},
            {SET_ROLE_AS_DEFAULT_TASK_DESC, "역할을 기본 역할로 설정"},
            {SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE, "기본값이 아닌 값으로 설정"},
            {SET_ROLE_AS_NOT_DEFAULT_TASK_DESC, "역할을 기본 역할이 아닌 역할로 설정"},
            {END_USER_SESSION_TASK_TITLE, "세션 종료"},
            {END_USER_SESSIONS_TASK_TITLE, "세션 종료..."},
            {END_USER_SESSION_TASK_DESC, "다른 사용자의 콘솔 세션 종료"},
            {USER_SESSION_PROPERTY_TAB_TASK_TITLE, "활성화 세션"},
            {REQUIRED_FIELD, "필수 필드"},
            {CREATE_ROLE_WIZARD_TITLE, "역할 작성 마법사"},
            {CREATE_USER_WIZARD_TITLE, "사용자 작성 마법사"},
            {WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION, "사용자 작성 마법사를 시작합니다."},
            {CREATE_USER_WIZARD_TITLE_WELCOME_JSP, 
                "이 마법사를 사용하여 시스템 레지스트리에서 사용자 계정을 작성합니다."},
            {CREATE_USER_WIZARD_GUIDE_WELCOME_JSP, 
                "이 마법사를 사용하여 시스템 레지스트리에서 사용자 계정을 작성합니다."},
            {CREATE_USER_WIZARD_SHOW_WELCOME_JSP, "다음에 이 시작 페이지 표시"},
            {CREATE_USER_GENERAL_PANEL_TITLE, "일반"},
            {CREATE_USER_GENERAL_PANEL_DESCRIPTION, "사용자에 대한 일반 정보를 제공합니다."},
            {CREATE_USER_USERPROPERTIES1_TOC_TITLE, "사용자 속성 1"},
            {CREATE_USER_USERPROPERTIES_PANEL_TITLE, "사용자 속성"},
            {CREATE_USER_USERPROPERTIES2_TOC_TITLE, "사용자 속성 2"},
            {CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION, 
                "사용자에 대한 추가, 선택적 정보를 제공합니다."},
            {CREATE_USER_ACCSETTINGS_PANEL_TITLE, "계정 설정"},
            {CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION, "계정에 대한 선택적 설정을 지정합니다."},
            {CREATE_USER_OS_SETTINGS_WIZARD_TITLE, "운영 체제 설정"},
            {CREATE_USER_OS_SETTINGS_PANEL_TITLE, "OS 설정"},
            {CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION, 
                "운영 체제에 대한 선택적 설정을 지정합니다."},
            {CREATE_USER_USER_ACCESS_WIZARD_TITLE, "사용자 액세스"},
            {CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION, "새 사용자에 대해 사전 정의된 액세스 레벨을 선택하거나 사용자 정의를 선택하여 사용자 그룹, 역할 및 자원 그룹을 지정합니다."},
            {CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION, "액세스 레벨은 사용자 그룹 멤버십 및 역할 지정에 따라 결정됩니다."},
            {CREATE_USER_GRPASSIGNMENT_PANEL_TITLE, "그룹 지정"},
            {CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION, "사용자는 여기에서 선택적으로 새 사용자가 속할 사용자 그룹을 선택할 수 있습니다."},
            {CREATE_USER_CUSTOMACCESS_PANEL_TITLE, "사용자 정의 액세스"},
            {CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION, "역할 및 사용자 {0}에 역할을 적용하는 자원 그룹 선택"},            
            {CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION, "사용자의 권한에 해당하는 그룹을 선택하십시오."},            
            {CREATE_USER_SUMMARY_PANEL_DESCRIPTION, "이 사용자 계정에 대해 다음 설정을 지정했습니다."},

            {EDIT_USER_WIZARD_TITLE, "사용자 편집 마법사"},
            {WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION, "사용자 편집 마법사를 시작합니다."},
            {EDIT_USER_WIZARD_TITLE_WELCOME_JSP, 
                "이 마법사를 사용하여 시스템 레지스트리에서 사용자 계정을 편집합니다."},
            {EDIT_USER_WIZARD_GUIDE_WELCOME_JSP, 
                "이 마법사를 사용하여 시스템 레지스트리에서 사용자 계정을 편집합니다."},
            
            {DELETE_USER_TASK_TITLE, "삭제..."},
            {DELETE_USER_TASK_DESC, "지정된 사용자 계정 구성을 제거합니다."},
            {DELETE_USER_CONFIRM, "다음 사용자 계정을 삭제하시겠습니까?: {0}"},
            {REFRESH_USER_CONFIRM, "사용자를 새로 고치면 모든 사용자 데이터가 재동기화됩니다. 이 조작을 완료하는 데 몇 분이 소요됩니다. 사용자를 새로 고치시겠습니까?"},
            {REFRESH_GROUP_CONFIRM, "사용자 그룹을 새로 고치면 모든 사용자 그룹 데이터가 재동기화됩니다. 이 조작을 완료하는 데 몇 분이 소요됩니다. 사용자 그룹을 새로 고치시겠습니까?"},
            
            {REFRESH_USERCOLLECTION_TITLE, "새로 고침"},
            {REFRESH_USER_COLLECTION_TASK_DESC, "사용자 또는 사용자 그룹 데이터 새로 고침"},
            
            {LOCK_USER_TASK_TITLE, "잠금"},
            {LOCK_USER_TASK_DESC, "지정된 사용자 계정 구성을 잠급니다."},
            {LOCK_USER_CONFIRM, "다음 사용자 계정 {0} 을(를) 잠그시겠습니까?"},
            {UNLOCK_USER_TASK_TITLE, "잠금 해제"},
            {UNLOCK_USER_TASK_DESC, "지정된 사용자 계정 구성을 잠금 해제합니다."},
            {UNLOCK_USER_CONFIRM, "다음 사용자 계정 {0} 을(를) 잠금 해제하시겠습니까?"},
            
            {DELETE_GROUP_TASK_DESC, 
                    "선택한 그룹 계정을 레지스트리에서 제거합니다."},
            {DELETE_GROUP_CONFIRM, 
                    "다음 그룹 계정을 삭제하시겠습니까? {0} "},
            {ID_MESSAGE_021, 
                "ATKSEC021E 사용자 이름이 이미 사용 중입니다."},
            {ID_MESSAGE_022, 
                "ATKSEC022E 비밀번호가 비밀번호 확인과 일치하지 않습니다."},
            {ID_MESSAGE_023, 
                "ATKSEC023E 그룹 이름이 이미 사용 중입니다."},
            {ID_MESSAGE_024, 
                "ATKSEC024E 계정 만기 날짜가 올바르지 않습니다."},
            {ID_MESSAGE_025, 
                "ATKSEC025E 이전 비밀번호 필드에 값을 지정하지 않았습니다."},
            {ID_MESSAGE_026, 
                "ATKSEC026E 새 비밀번호 필드나 새 비밀번호 확인 필드에 값을 지정하지 않았습니다."},
            {ID_MESSAGE_027, 
                "ATKSEC027E 올바르지 않은 현재 비밀번호입니다."},
            {ID_MESSAGE_028, 
                "ATKSEC028E 역할 및 자원 그룹 선택사항이 이미 선택되었습니다."},
            {ID_MESSAGE_029, 
                "ATKSEC029E 자원 그룹이 선택되지 않았습니다."},
            {ID_MESSAGE_030, 
                "ATKSEC030E 자원 그룹이 선택되지 않았습니다."},
            {ID_MESSAGE_031,
                "ATKSEC031E 입력한 비밀번호가 비밀번호 정책 기준을 만족하지 않습니다."},
            {ID_MESSAGE_032,
                "ATKSEC032I 이 레지스트리에서 비밀번호 변경은 지원되지 않습니다."},
            
            {CREATE_GROUP_WIZARD_TITLE, "그룹 작성 마법사"},
            {WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION, "그룹 작성 마법사를 시작합니다."},
            {CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP, 
                "이 마법사를 사용하여 시스템 레지스트리에서 그룹 계정 정보를 작성합니다."},
            {CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP, 
                "이 마법사를 사용하여 시스템 레지스트리에서 그룹 계정 정보를 작성합니다."},
            {CREATE_GROUP_GENERAL_PANEL_TITLE, "일반"},
            {CREATE_GROUP_GENERAL_PANEL_DESCRIPTION, "그룹에 대한 일반 정보를 제공합니다."},
            {CREATE_GROUP_MEMBERSHIP_PANEL_TITLE, "멤버십"},
            {CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION, 
                    "그룹에 대한 멤버십 정보를 제공합니다. 이 그룹의 구성원이 될 사용자를 선택하십시오."},
            {CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE, "액세스 지정"},
            {CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION, 
                "역할 및 그룹 {0}에 역할을 적용하는 자원 그룹 선택"},
            {CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION, "이 그룹 계정에 대해 다음 설정을 지정했습니다."},
            
            {EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP, 
                "이 마법사를 사용하여 시스템 레지스트리에서 그룹 계정 정보를 편집합니다."},
            {EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP, 
                    "이 마법사를 사용하여 시스템 레지스트리에서 그룹 계정 정보를 편집합니다."},
            {WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION, "그룹 편집 마법사를 시작합니다."},
            {EDIT_GROUP_WIZARD_TITLE, "그룹 편집 마법사"},
            {EDIT_ROLE_WIZARD_TITLE, "역할 편집 마법사"},
            {EDIT_ASSIGN_ROLE_WIZARD_TITLE, 
                    "역할 지정 편집 마법사 - 사용자 ''{1}''의 역할 ''{0}''에 지정된 그룹을 수정합니다."},           
            {ASSIGN_ROLE_WIZARD_TITLE, 
                    "역할 지정 마법사 - {0} "},        
            {ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE, "그룹"},            
            {ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION, "역할을 적용할 그룹을 선택하십시오."},
                        
            {WELCOME_TITLE, "시작"},
            {WELCOME_HEADING, "역할 작성 마법사를 시작합니다."},
            {WELCOME_USERCREATE_HEADING, "사용자 작성 마법사를 시작합니다."},
            {WELCOME_EDITUSER_HEADING, "사용자 편집 마법사를 시작합니다."},
            {WELCOME_GROUPCREATE_HEADING, "그룹 작성 마법사를 시작합니다."},
            {ASSIGN_WELCOME_HEADING, "역할 지정 마법사를 시작합니다."},
            {ASSIGN_EDIT_WELCOME_HEADING, "지정된 역할 편집 마법사를 시작합니다."},          
            {WELCOME_DESCRIPTION, 
                "이 마법사는 역할을 작성하도록 도와줍니다. " +
                "역할은 사용자에게 지정할 수 있는 자원 세트와 관련된 태스크, 워크플로우 및 애플리케이션 성능의 세트입니다. " +
                "역할을 사용자에게 지정하면 사용자는 역할을 정의하는 관련된 자원의 모든 성능에 대한 액세스를 갖게 됩니다."},
            {ASSIGN_ROLE_WELCOME_DESCRIPTION, 
                "이 마법사는 사용자에게 역할을 지정하도록 도와줍니다. " +
                "\n\n " +
                "사용자에게 역할을 지정하려면 역할을 선택한 후 역할을 지정할 그룹을 선택해야 합니다."},            
            {ROLES_TAB_DESCRIPTION, "이 그룹에 대해 지정된 역할을 적용하는 자원을 보려면 아래 테이블에서 역할을 선택하십시오."},
            {ROLES_TAB_DESCRIPTION_NEW, "사용자에서 역할을 제거하려면 제거를 누르십시오. 지정된 역할만 제거할 수 있으며, 내재된 역할 및 기본 역할은 제거할 수 없습니다."},
            {WELCOME_SHOW_WELCOME, "다음에 이 시작 페이지 표시"},
            {NAME_TITLE, "이름"},
            {NAME_HEADING, "역할의 이름 및 설명을 지정하십시오."},            
            {NAME_FIELD, "이름:"},
            {FULLNAME_FIELD, "전체 이름"},
            {USERNAME_FIELD, "사용자 이름"},
            {USERNAME_FIELD_LDAP, "사용자 이름(uid)"},
            {COMMON_NAME_FIELD_LDAP, "공통 이름(cn)"},
            {LAST_NAME_FIELD_LDAP, "성(sn)"},
            {PASSWORD_FIELD, "비밀번호"},
            {CONFIRM_PASSWORD_FIELD, "비밀번호 확인"},
            {EMP_ID, "직원 ID"},
            {DEPARTMENT, "부서"},
            {ADDRESS, "주소"},
            {ADDRESS1, "주소 1"},
            {ADDRESS2, "주소 2"},
            {LINUX_DAYS_EXP_AFT, "비밀번호가 만기되는 경우, 다음 기간(일) 이후에 계정을 사용 안함"},
            {LINUX_DAYS_MUST_CHG_PWD_AFT, "다음 기간(일) 이후에 비밀번호를 변경해야 함"},
            {LINUX_DAYS_MUST_KEEP_PWD, "비밀번호를 유지해야 함(일)"},
            {LINUX_DAYS_WARN_BEFORE_PWD_EXP, "비밀번호 만기 이전에 경고(일)"},
            {LINUX_PWD_LAST_CHG, "비밀번호 최종 변경 날짜"},
            {LINUX_PWD_EXP_DATE, "계정 만기 날짜"},
            {LINUX_PROFILE_HEADER, "셸"},
            {LINUX_HOMEFOLDER_HEADER, "홈 폴더"},
            {LINUX_SCRIPT_PATH, "셸"},
            {LINUX_HOMEDIR, "홈 디렉토리"},
            {ACCESS_LEVEL_ADMINISTRATOR, 
                    "관리자 - 모든 자원에 대한 SMAdministrator 역할 특권이 새 사용자에게 지정됩니다."},
            {ACCESS_LEVEL_MANAGER, 
                    "관리자 - 모든 자원에 대한 SMManager 역할 특권이 새 사용자에게 지정됩니다."},
            {ACCESS_LEVEL_MONITOR, 
                    "모니터 - 모든 자원에 대한 SMMonitor 역할 특권이 새 사용자에게 지정됩니다."},
            {ACCESS_LEVEL_USER, 
                    "사용자 - 모든 자원에 대한 SMUser 역할 특권이 새 사용자에게 지정됩니다."},
            {ACCESS_LEVEL_CUSTOM, "사용자 정의"},
            {ADMINISTRATOR, "관리자"},
            {SMMANAGER,"관리자"},
            {SMMONITOR, "모니터"},
            {SMUSER, "사용자"},
            {MEMBERSHIP_HEADING, "이 그룹의 구성원이 될 사용자를 선택하십시오."},
            {GROUPNAME_FIELD, "그룹 이름"},
            {GROUP_NAME_LDAP, "그룹 이름(cn)"},
            {GROUP_DESCRIPTION_LDAP, "설명"},
            {DESCRIPTION_FIELD, "설명:"},
            {EMBEDDED_ROLE_TITLE, "중첩된 역할"},
            {ROLES_TITLE, "역할"},
            {EMBEDDED_ROLE_HEADING, "선택적: 이 역할이 포함해야 하는 역할을 선택하십시오."},
            {EMBEDDED_ROLE_TEXT, "역할은 이전에 작성한 역할을 포함할 수 있습니다. \n\n "
                       + "이 역할에 포함될 중첩된 역할을 선택한 후 다음을 누르십시오."},
            {ASSIGN_ROLE_TEXT, "테이블에서 기존 역할을 선택하여 지정하십시오."},
            {PERMISSIONS_OTHER_CATEGORY, "기타"},
            {TYPE_TITLE, "유형"},
            {TYPE_HEADING, "역할에 포함될 권한 유형을 선택하십시오."},
            {TYPE_TEXT, "역할에는 한 가지 유형의 권한(태스크 또는 자원)만 관련될 수 있습니다.\n\n작성할 역할 유형을 선택한 후 다음을 누르십시오."},
            {TASK_ROLE_TYPE, "태스크 역할 유형"},
            {RESOURCE_ROLE_TYPE, "자원 역할 유형"},
            {PERMISSIONS_TITLE, "권한"},
            {PERMISSIONS_HEADING, "역할의 권한을 선택하십시오."},
            {PERMISSIONS_TASK_TEXT, "새 역할에 지정할 태스크 권한을 선택하십시오."},
            {PERMISSIONS_TEXT, "새 역할에 지정할 태스크, 워크플로우 및 애플리케이션 권한을 선택하십시오."},
            {AVAILABLE_PERMISSIONS_FIELD, "사용 가능 권한:"},
            {SELECTED_PERMISSIONS_FIELD, "선택한 권한:"},
            {AVAILABLE_RESOURCE_GROUPS_FIELD, "사용 가능 그룹:"},
            {SELECTED_RESOURCE_GROUPS_FIELD, "선택한 그룹:"},
            {SUMMARY_TITLE, "요약"},
            {SUMMARY_HEADING, "완료를 누르면 다음과 같은 권한이 있는 역할이 작성됩니다."},
            {ASSIGN_SUMMARY_HEADING, "선택사항은 다음과 같습니다."},
            {ASSIGN_SUMMARY_DESCRIPTION, ""},
            {ASSIGN_SUMMARY_ROlES, "역할:"},
            {ASSIGN_SUMMARY_GROUPS, "그룹:"},
            {TYPE_FIELD, "유형:"},
            {PERMISSIONS_FIELD, "권한:"},
            {NESTED_ROLES_FIELD, "중첩된 역할:"},
            {USER_FIELD, "사용자:"},
            {ASSIGN_USER_ACCESS_PAGE_TITLE, "사용자 액세스 지정"},
            {ROLE_TYPE_SYSTEM_DEFINED, "시스템 정의"},
            {ROLE_TYPE_ADMIN_DEFINED, "관리자 정의"},
            {ROLE_TYPE_NESTED, "중첩됨"},
            {ROLE_TYPE_SINGLE_ROLE, "단일"},
            {ROLE_TYPE_ASSIGNED_BY_DEFAULT, "기본적으로 지정된 역할"},
            {ROLE_TYPE_ASSIGNED_BY_INHERITANCE, "그룹 멤버십에 의해 상속된 역할"},
            {ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR, "관리자가 지정한 역할"},
            {ASSIGN_USER_ACCESS_PAGE_DESC, "이 사용자에게 지정할 역할을 하나 이상 선택하십시오."},  
            {DELETE_ROLE_CONFIRMATION, 
                "역할을 삭제하도록 선택했습니다. 이 역할에 지정된 사용자는 더 이상 이 역할에 정의된 권한에 액세스할 수 없습니다. 역할을 삭제하려면 삭제를 누르고 역할을 유지하려면 취소를 누르십시오."},
            {DELETE_ROLES_CONFIRMATION, 
                "역할을 삭제하도록 선택했습니다. 이 역할에 지정된 사용자는 더 이상 이 역할에 정의된 권한에 액세스할 수 없습니다. 역할을 삭제하려면 삭제를 누르고 역할을 유지하려면 취소를 누르십시오."},
            {REMOVE_ROLE_CONFIRMATION, 
                "이 역할을 제거하면 현재 역할에 지정된 모든 자원 그룹 조합이 제거됩니다. 사용자는 더 이상 역할로 정의된 권한에 액세스할 수 없습니다. 이 사용자에게서 역할을 제거하려면 확인을 누르고 역할을 유지하려면 취소를 누르십시오."},
            {REMOVE_ROLE_CONFIRMATION_USERGROUP,
                "이 역할을 제거하면 현재 역할에 지정된 모든 자원 그룹 조합이 제거됩니다. 사용자 그룹은 더 이상 역할로 정의된 권한에 액세스할 수 없습니다. 이 사용자 그룹에게서 역할을 제거하려면 확인을 누르고 역할을 유지하려면 취소를 누르십시오."},
            {REMOVE_ROLES_CONFIRMATION, 
                "이러한 역할을 제거하면 현재 역할에 지정된 모든 자원 그룹 조합이 제거됩니다. 사용자는 더 이상 역할로 정의된 권한에 액세스할 수 없습니다. 이 사용자에게서 역할을 제거하려면 확인을 누르고 역할을 유지하려면 취소를 누르십시오."},
            {REMOVE_ROLES_CONFIRMATION_USERGROUP,
                "이러한 역할을 제거하면 현재 역할에 지정된 모든 자원 그룹 조합이 제거됩니다. 사용자 그룹은 더 이상 역할로 정의된 권한에 액세스할 수 없습니다. 이 사용자 그룹에게서 역할을 제거하려면 확인을 누르고 역할을 유지하려면 취소를 누르십시오."},
            {MODIFY_ROLE_RELOGIN_INFORMATION, 
                    "중요: 관련된 역할, 그룹 또는 사용자의 프로파일을 수정한 경우 {0}에서 로그오프한 후 다시 로그인하여 변경사항을 확인합니다."},
            {VIEW_ROLE_DESCRIPTION_TEXT, "{0}의 권한을 보십시오."},
            {COPY_ROLES_TO_USER_DESCRIPTION_TEXT, 
                "나열된 역할 지정사항을 기존 사용자에게서 다른 사용자에게로 복사할 수 있습니다. 드롭 다운 목록에서 역할을 복사할 사용자를 선택하십시오."},
            {COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT, 
                    "나열된 역할 지정사항을 기존 사용자에게서 다른 사용자에게로 복사할 수 있습니다. 드롭 다운 목록에서 역할을 복사할 사용자를 선택하십시오."},
            {COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT, 
                "역할 지정사항을 기존 사용자에게서 다른 사용자에게로 복사할 수 있습니다. 드롭 다운 목록에서 역할을 복사할 사용자를 선택한 후 복사할 역할을 선택하십시오."},
            {COPY_ROLES_TO_USER_FROM_USER_TEXT, "복사 원본:"},
            {COPY_ROLES_TO_USER_TO_USER_TEXT, "복사 대상:"},
            {OK_BUTTON_TEXT, "확인"},
            {RESET_PASSWORD_MESSAGE, 
        "사용자를 위한 새 비밀번호를 무작위로 생성하려면 비밀번호 생성을 선택하십시오. {0} "},
            {NEW_PASSWORD_MESSAGE, 
        "사용자의 비밀번호가 위의 값으로 변경되었습니다. 이 창을 닫은 후에는 복구할 수 없으므로 이 비밀번호를 기록하십시오."},
            {GENERATE_PASSWORD_BUTTON_TEXT, "비밀번호 생성"},
            {CLOSE_BUTTON_TEXT, "닫기"},
            {REMOVE_BUTTON_TEXT, "제거"},
            {DELETE_BUTTON_TEXT, "삭제"},
            {SELECTED_GROUPS_TEXT, "선택된 자원 그룹(참고: 상위 그룹을 선택하는 경우 자동으로 하위에 대한 액세스가 지정되지 않음)"},
            {ALL_RESOURCES_TEXT, "모든 자원 그룹"},
            {ALL_GROUPS_SELECTED_TRUE_TEXT, "모든 그룹: true"},
            {ALL_GROUPS_SELECTED_FALSE_TEXT, "모든 그룹: false"},
            {LOCKED_RESOURCES_HOME_LABEL, "액세스 시스템이 없음"},
            {PARTIAL_LOCKED_RESOURCES_HOME_LABEL, "부분 액세스 시스템"},
            {UNLOCKED_RESOURCES_HOME_LABEL, "전체 액세스 시스템"},
            {PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL, "액세스가 없거나 부분 액세스 시스템"},
            {ALL_PERMISSIONS_RADIO_LABEL, "모든 권한"},
            {SELECTED_PERMISSIONS_RADIO_LABEL, "선택한 권한"},
            {MY_PERMISSIONS_LABEL, "내 권한"},
            {ALL_PERMS_SELECTED_TEXT, "모든 권한: {0} "},
            {ALL_T_PERMISSIONS_RADIO_LABEL, "모든 태스크 권한"},
            {SELECTED_T_PERMISSIONS_RADIO_LABEL, "선택한 태스크 권한"},
            {ALL_T_PERMS_SELECTED_TEXT, "모든 태스크 권한: {0} "},
            {ALL_O_PERMISSIONS_RADIO_LABEL, "모든 CLI 및 기타 권한"},
            {SELECTED_O_PERMISSIONS_RADIO_LABEL, "선택한 CLI 및 기타 권한"},
            {ALL_O_PERMS_SELECTED_TEXT, "모든 CLI 및 기타 권한: {0}"},
            {ALL_T_PERMS_SUM_SELECTED_TEXT, "태스크 권한: {0} "},
            {ALL_O_PERMS_SUM_SELECTED_TEXT, "CLI 및 기타 권한: {0} "},
            {END_USER_SESSION_CONFIRM, 
    "이 사용자의 세션 종료를 선택했습니다. 이 세션은 종료되고 사용자는 다시 로그인해야 합니다. 세션 종료를 눌러 이 사용자를 로그아웃하거나 취소를 눌러 사용자를 로그인 상태로 유지하십시오."},
            {END_USER_SESSIONS_CONFIRM, 
    "이 사용자의 세션을 종료할 것을 선택했습니다. 이 세션은 종료되고 사용자는 다시 로그인해야 합니다. 세션 종료를 눌러 이 사용자를 로그아웃하거나 취소를 눌러 사용자를 로그인 상태로 유지하십시오."},
            {END_USER_SESSION_BUTTON_TEXT, "세션 종료"},
            {END_USER_SESSIONS_BUTTON_TEXT, "세션 종료"},
            
            /*
             * Support for Authorize User Groups
             */
            {AUTHUSERGP, "사용자 그룹 권한 부여"},
            {AUTH_USER_GROUPS_WIZARD_TITLE, "사용자 그룹 권한 부여 마법사"},
            {AUTHUSERGP_WELCOME_HEADING, "사용자 그룹 권한 부여 마법사를 시작합니다."},
            {USER_VIEW_AUTH_INSTRUCTIONS, 
                "{0} Server를 승인하도록 기존에 권한 부여되지 않은 사용자 그룹에 권한을 부여하거나, 액세스 권한이 있는 사용자 그룹의 권한을 제거할 수 있습니다."},
            {USER_GROUPS, "사용자 그룹"},
            {AUTHORIZE, "그룹 권한 부여..."},
            {AUTH_USER_GROUPS_WELCOME_DESCRIPTION, 
                    "이 마법사는 {0} Server에 액세스하도록 기존 사용자 그룹에 권한을 부여하는 데 도움을 줍니다. 하나 이상의 사용자 그룹에 권한을 부여할 수 있습니다."},
            {AUTH_USER_GROUPS_INSTRUCTION, 
                    "사용자 그룹에 권한을 부여하려면 목록에서 사용자 그룹을 하나 이상 선택합니다. 사용자 그룹이 나열되지 않으면 사용자 그룹 필드에 추가 사용자 그룹 이름을 입력하십시오. 이름을 쉼표로 분리하십시오."},
            {MY_PERMISSIONS_INSTRUCTION,
                "Systems Director 웹 인터페이스 사용자에 대한 모든 권한을 표시합니다."},
            {MY_PERMISSIONS_DESCRIPTION,
                "Systems Director 사용자에 대한 모든 권한을 표시합니다."},
            {AUTH_USER_GROUPS_TEXT, "사용자 그룹:"},
            {AUTH_USER_GROUPS_EXAMPLE, "(예: User Group1,User Group2,User Group3)"},
            {SELECT_USERGP_TEXT, 
                "다음 목록에서 사용자 그룹을 하나 이상 선택하십시오."},
            {AUTH_USER_GROUPS_DISPLAY_INFO, 
                    "이 목록에는 최대 10개의 사용자 그룹이 표시됩니다. 다른 사용자 그룹에 권한을 부여하려면 사용자 그룹 필드에 이름을 입력하십시오."},
            {AUTH_SUMMARY_HEADING, "다음 사용자 그룹을 선택했습니다."},
            {AUTH_SUMMARY_HELP, 
                    "사용자 그룹에 {0} Server에 대한 권한을 부여하면 해당 사용자 그룹에 역할 및 사용자를 지정할 수 있습니다."},
            {REMOVE_USERGP, "그룹 권한 제거"},
            {REMOVE_USERGP_DESC, "사용자 그룹 권한 제거"},
            {REMOVE_USERGP_CONFIRM1,
                    "{1}에서 사용자 그룹 ''{0}''의 권한을 제거하시겠습니까?" },
            {REMOVE_USERGP_CONFIRM2,
                    "이 그룹에 지정된 사용자는 더 이상 {0} Server에 액세스할 수 없습니다." },
            {REMOVE_USERGP_WARNING,
                    "경고: 상위 그룹 권한 부여 전에 명시적으로 권한이 부여된 하위 그룹의 권한은 제거되지 않습니다." },
            {EDIT_GROUP_TASK_TITLE,  "편집..."},
            {DELETE_GROUP_TASK_TITLE, "삭제..."},
            {CREATE_GROUP_TASK_TITLE,  "그룹 작성..."},
            {CREATE_USER_TASK_TITLE, "작성..."},
            {CREATE_USER_TASK_DESC, "새 사용자를 작성합니다."},
            {CREATE_GROUP_TASK_DESC, "새 그룹을 작성합니다."},
            {EDIT_GROUP_TASK_DESC, "그룹을 편집합니다."},
            {NO_EXTENDEDATTR_USER_GP, "이 사용자 또는 그룹은 확장된 속성이 없습니다."},
            
            {ID_MESSAGE_001, "ATKSEC001E 새 역할을 작성할 수 없습니다."},
            {ID_MESSAGE_002, "ATKSEC002E 역할 지정 조작에 실패했습니다."},            
            {ID_MESSAGE_010, 
                "ATKSEC010E 이름은 공백이 될 수 없습니다."},
            {ID_MESSAGE_011, 
                "ATKSEC011E 이미 사용 중인 이름입니다."},
            {ID_MESSAGE_012, 
                "ATKSEC012E 역할에는 하나 이상의 권한이 있어야 합니다."},
            {ID_MESSAGE_013, 
                "ATKSEC013E 지정할 역할을 선택하십시오."},
            {ID_MESSAGE_014, 
                "ATKSEC014E 역할 이름이 허용된 길이 128자를 초과합니다."},
            
            {ID_MESSAGE_201, 
                "ATKSEC201E 선택한 사용자에 복사할 하나 이상의 역할을 선택하십시오."},
            {ID_MESSAGE_202, 
                "ATKSEC202E 역할을 사용자에 복사하지 못했습니다."},
            {ID_MESSAGE_203, 
                "ATKSEC203E 선택된 사용자에게는 복사할 수 있는 지정된 역할이 없습니다."},
            
            {ID_MESSAGE_301, 
                "ATKSEC301I 역할을 사용자에 복사했습니다."},
            {ID_MESSAGE_302, 
                "ATKSEC302I 역할 지정사항을 대상 사용자에 복사했습니다. 역할이 적용되는 자원 지정도 대상 사용자에 복사되었습니다."},
            {ID_MESSAGE_303, 
                "ATKSEC303I 역할 지정사항을 대상 사용자에 복사했습니다. 역할이 적용되는 자원 지정사항이 복사되지 않았습니다. 역할이 적용되는 자원을 지정하려면 보안을 눌러 사용자를 선택하고 대상 사용자를 선택하십시오. 특성 페이지에서 역할 탭을 누르고 그룹 지정을 누르십시오."},            
            
            {ID_MESSAGE_502, 
                "ATKSEC502E 역할을 편집할 수 없습니다."},
            {ID_MESSAGE_503, 
                "ATKSEC503E 역할을 복사할 수 없습니다."},
            {ID_MESSAGE_504, 
                "ATKSEC504E 입력한 사용자 그룹이 올바르지 않습니다."},
            {ID_MESSAGE_505, 
                "ATKSEC505E 사용자 그룹을 지정하지 않았습니다."},
            {ID_MESSAGE_506, 
                "ATKSEC506I 사용자 그룹 권한이 제거되었습니다."},
            {ID_MESSAGE_507, 
                "ATKSEC507E 사용자 그룹 권한을 제거할 수 없습니다."},
            {USER_CREATION_FAILURE_OS,
                "ATKSEC600E 운영 체제 레지스트리에서 사용자를 작성할 수 없습니다."},
            {USER_DELETION_FAILURE_OS,
                "ATKSEC601E 운영 체제 레지스트리에서 사용자를 삭제할 수 없습니다."},            
            {USER_UPDATION_FAILURE_OS,
                "ATKSEC602E 운영 체제 레지스트리에서 사용자 특성을 업데이트할 수 없습니다."},            
            {USERGP_CREATION_FAILURE_OS,
                "ATKSEC603E 운영 체제 레지스트리에서 사용자 그룹을 작성할 수 없습니다."},    
            {USERGP_DELETION_FAILURE_OS,
                "ATKSEC604E 운영 체제 레지스트리에서 사용자 그룹을 삭제할 수 없습니다."},            
            {USERGP_UPDATION_FAILURE_OS,
                "ATKSEC605E 운영 체제 레지스트리에서 사용자 그룹 특성을 업데이트할 수 없습니다."},            
            {USER_CREATION_FAILURE_LDAP,
                "ATKSEC606E LDAP에서 사용자를 작성할 수 없습니다."},    
            {USER_UPDATION_FAILURE_LDAP,
                "ATKSEC607E LDAP에서 사용자 특성을 업데이트할 수 없습니다."},            
            {USER_DELETION_FAILURE_LDAP,
                "ATKSEC608E LDAP에서 사용자를 삭제할 수 없습니다."},            
            {USERGP_CREATION_FAILURE_LDAP,
                "ATKSEC609E LDAP에서 사용자 그룹을 작성할 수 없습니다."},            
            {USERGP_UPDATION_FAILURE_LDAP,
                "ATKSEC610E LDAP에서 사용자 그룹 특성을 업데이트할 수 없음"},            
            {USERGP_DELETION_FAILURE_LDAP,
                "ATKSEC611E LDAP에서 사용자 그룹을 삭제할 수 없습니다."},            
            {USERGP_GET_FAILURE_LDAP,
                "ATKSEC612E LDAP에서 사용자 그룹 특성을 검색할 수 없습니다."},            
            {USERGP_GET_FAILURE_OS,
                "ATKSEC613E 운영 체제 레지스트리에서 사용자 그룹 특성을 검색할 수 없습니다."},            
            {USER_GET_FAILURE_LDAP,
                "ATKSEC614E LDAP에서 사용자 특성을 검색할 수 없습니다."},            
            {USER_GET_FAILURE_OS,
                "ATKSEC615E 운영 체제 레지스트리에서 사용자 특성을 검색할 수 없습니다."},            
            {USER_REGISTRY_IMPLNF,
                "ATKSEC616E 사용자 관리 서비스 핸들을 가져오는 중에 오류가 발생했습니다."},            
            {PARSE_ERROR,
                "ATKSEC617E 사용자 및 사용자 그룹 특성 파일을 구문 분석하는 중에 오류가 발생했습니다."},            
            {META_DATA_NF,
                "ATKSEC618E 사용자 및 사용자 그룹 특성 파일을 찾을 수 없습니다."},            
            {USER_UPDATION_FAILURE_LDAPOS,
                "ATKSEC619E LDAP 또는 운영 체제에서 사용자를 업데이트할 수 없습니다."},            
            {USER_DELETION_FAILURE_LDAPOS,
                "ATKSEC620E LDAP 또는 운영 체제에서 사용자를 삭제할 수 없음"},            
            {USERGP_CREATION_FAILURE_LDAPOS,
                "ATKSEC621E LDAP 또는 운영 체제에서 사용자 그룹을 작성할 수 없습니다."},            
            {USERGP_UPDATION_FAILURE_LDAPOS,
                "ATKSEC622E LDAP 또는 운영 체제에서 사용자 그룹을 업데이트할 수 없습니다."},            
            {USERGP_DELETION_FAILURE_LDAPOS,
                "ATKSEC623E LDAP 또는 운영 체제에서 사용자 그룹을 삭제할 수 없습니다."},            
            {USER_GET_FAILURE_LDAPOS,
                "ATKSEC624E 사용자 정보를 가져올 수 없습니다."},            
            {USERGP_GET_FAILURE_LDAPOS,
                "ATKSEC625E 사용자 그룹 정보를 가져올 수 없습니다."},            
            {LDAP_OR_OS_NOT_INITALIZED,
                "ATKSEC626E LDAP 및 운영 체제 레지스트리가 구성되지 않았습니다."},
            {ID_MESSAGE_304, 
                    "ATKSEC629W 리던던트 자원 그룹 및 역할 선택." }, 
            {MESSAGE_PASSWORD_NULL,
                    "ATKSEC508E 사용자를 작성할 수 없습니다. 비밀번호가 널입니다."},	
            {RESOURCE_PROMPT_LABEL,  "자원 그룹"},    
            {ASSIGNED_ROLE_PROMPT_LABEL,  "지정된 역할"},   
            {ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION, "역할 및 사용자/그룹 {0}에 역할을 적용하는 자원 그룹 선택"},
            {EXTENDED_USER_ATTRIBUTES, "확장된 속성"},
            {EXTENDED_USER_ATTRIBUTUTES_DESC, "사용자의 확장된 특성입니다."},
            {ID_MESSAGE_305, "ATKSEC630E \" 다음 기간(일) 이후에 비밀번호를 변경해야 함 \"에 대한 값이 1과 {0} 사이의 허용된 정수 범위를 벗어났습니다. 올바른 값을 입력한 후 조작을 재시도하십시오. 현재 비밀번호 정책을 보거나 수정하려면 smcli cfgpwdpolicy 명령을 사용하십시오."},
            {NON_DECIMAL_CONVERT_ERROR, "ATKCOR002E ''{0}''의 값이 올바르지 않습니다."},
            {ID_MESSAGE_033, 
                    "ATKSEC033E 해당 사용자에 대해 기본 역할 및 자원 그룹 조합을 제거할 수 없습니다."}		
    };
    
}
