/*
 * Supplies the zh_CN text for the discovery manager console as a ListResourceBundle. Each public
 * key constant holds its own name as its string value, and the private CONTENTS table pairs every
 * such key with its translated text. ResourceBundle.getBundle, given this package's
 * DiscoveryManagerResources base name and a zh_CN locale, resolves to this class by its suffix and
 * reads the table through getContents. A lookup such as getString(ROLES) then returns the matching
 * translation. Many values carry a {0} slot meant to be filled through java.text.MessageFormat, so
 * adding a label needs both a new constant and a matching CONTENTS row.
 */
package com.ibm.usmi.console.discoverymanager;

import java.util.ListResourceBundle;

/**
 * This class covers all labels for the Discovery Manager application
 */
public class DiscoveryManagerResources_zh_CN extends ListResourceBundle
{
    //--------------------------------------------------
    // Copyright/version
    //--------------------------------------------------
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. Restricted Materials of Example Corp. Product(s): 09N6996 \u00a9 Copyright Example Corp. 2007 All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Holds this class's fully qualified name as a literal rather than reading it from the class,
     * so moving or renaming the class leaves this value stale unless it is edited by hand as well.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.discoverymanager.DiscoveryManagerResources_zh_CN";

    /**
     * ListResourceBundle calls this to build its key lookup, then answers getString and getObject
     * from that lookup. Each row must be a two-element pair whose first element is a String key; a
     * key missing here falls through to a parent bundle if one was linked, and otherwise getString
     * throws MissingResourceException.
     */
    public Object[][] getContents()
    {
        // Returns the single static table itself, not a fresh array, so every instance of this
        // bundle reads the same rows.
        return CONTENTS;
    }
    //--------------------------------------------------
    // View Manage Roles Navigation Node
    //--------------------------------------------------
    public static final String ROLES = "ROLES";

    /**
     * ROLES and this key map to identical text in CONTENTS. Changing one translation without the
     * other makes the navigation label and its title disagree.
     */
    public static final String ROLES_TITLE = "ROLES_TITLE";

    //--------------------------------------------------
    // Home page
    //--------------------------------------------------    
    public static final String WELCOME_DISCOVERY_MANAGER_TASK_TITLE = "WELCOME_DISCOVERY_MANAGER_TASK_TITLE";

    /**
     * The home page keys from here on mix plain titles with patterns. Only values containing {0}
     * need formatting; the rest can be shown exactly as returned.
     */
    public static final String WELCOME_DISCOVERY_MANAGER_TITLE = "WELCOME_DISCOVERY_MANAGER_TITLE";

    public static final String WELCOME_DISCOVERY_MANAGER_EUA_LINK_TITLE = "WELCOME_DISCOVERY_MANAGER_EUA_LINK_TITLE";

    public static final String WELCOME_DISCOVERY_MANAGER_LEARN_MORE_GRAPHIC_ALT = "WELCOME_DISCOVERY_MANAGER_LEARN_MORE_GRAPHIC_ALT";

    /**
     * The tutorial title and its hover text are separate rows, so each can be retranslated on its
     * own without touching the other.
     */
    public static final String WELCOME_DISCOVERY_MANAGER_TUTORIAL_TITLE = "WELCOME_DISCOVERY_MANAGER_TUTORIAL_TITLE";

    public static final String WELCOME_DISCOVERY_MANAGER_TUTORIAL_HOVER_TEXT = "WELCOME_DISCOVERY_MANAGER_TUTORIAL_HOVER_TEXT";

    public static final String WELCOME_MANAGE_USERS_TEXT = "WELCOME_MANAGE_USERS_TEXT";

    public static final String WELCOME_VIEW_LOCKED_SYSTEM = "WELCOME_VIEW_LOCKED_SYSTEM";

    /**
     * This singular key and the plural one declared next map to exactly the same pattern in this
     * locale, with the count placed inside the sentence. Formatting either with 1 or with 7 gives
     * the same wording with that number where {0} was, so the caller's choice of key by count
     * makes no visible difference here.
     */
    public static final String WELCOME_ONE_SYSTEM_LOCKED_INFORMATION_TEXT = "WELCOME_ONE_SYSTEM_LOCKED_INFORMATION_TEXT";

    public static final String WELCOME_SYSTEMS_LOCKED_INFORMATION_TEXT = "WELCOME_SYSTEMS_LOCKED_INFORMATION_TEXT"; 

    public static final String WELCOME_SYSTEMS_LOCKED_TITLE_TEXT = "WELCOME_SYSTEMS_LOCKED_TITLE_TEXT";

    public static final String WELCOME_ACCESS_AUTH_CATEGORY_TITLE = "WELCOME_ACCESS_AUTH_CATEGORY_TITLE";    

    /**
     * The three agent title keys after this one follow the same shape as their tooltip
     * counterparts further down, but without a count.
     */
    public static final String WELCOME_SYSTEMS_FULL_ACCESS_TITLE_TEXT = "WELCOME_SYSTEMS_FULL_ACCESS_TITLE_TEXT";

    public static final String WELCOME_SYSTEMS_NO_AGENT_TITLE_TEXT = "WELCOME_SYSTEMS_NO_AGENT_TITLE_TEXT";

    public static final String WELCOME_SYSTEMS_PLATFORM_AGENT_TITLE_TEXT = "WELCOME_SYSTEMS_PLATFORM_AGENT_TITLE_TEXT";

    public static final String WELCOME_SYSTEMS_COMMON_AGENT_TITLE_TEXT = "WELCOME_SYSTEMS_COMMON_AGENT_TITLE_TEXT";
    
    /**
     * These three labels cover the locked, the partly locked and the combined case.
     * LOCKED_RESOURCES_HOME_LABEL carries the same text as WELCOME_SYSTEMS_LOCKED_TITLE_TEXT, so
     * the two must be changed together to stay consistent.
     */
    public static final String LOCKED_RESOURCES_HOME_LABEL = "LOCKED_RESOURCES_HOME_LABEL";
    
    public static final String PARTIAL_LOCKED_RESOURCES_HOME_LABEL = "PARTIAL_LOCKED_RESOURCES_HOME_LABEL";
    
    public static final String PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL = "PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL";

    /**
     * Despite being a category label, its value contains {0} and has to be formatted with a count
     * before display, or the raw braces show up.
     */
    public static final String LOCKED_RESOURCES_SUMMARY_CATEGORY_LABEL = "LOCKED_RESOURCES_SUMMARY_CATEGORY_LABEL";

    public static final String DISCOVERY_AND_INVENTORY_SUMMARY_CATEGORY_TITLE = "DISCOVERY_AND_INVENTORY_SUMMARY_CATEGORY_TITLE";

    /**
     * Every COMPONENT_ value takes one count in {0}. For each access level the SYSTEMS and SYSTEM
     * keys hold identical text, so only the number changes between one system and many; for
     * example, formatting with 3 yields the pattern with 3 in the slot.
     */
    public static final String COMPONENT_TOTAL_SYSTEM_TEXT = "COMPONENT_TOTAL_SYSTEM_TEXT";

    public static final String COMPONENT_SYSTEMS_NO_ACCESS_TEXT = "COMPONENT_SYSTEMS_NO_ACCESS_TEXT";
                          
    public static final String COMPONENT_SYSTEMS_PARTIAL_ACCESS_TEXT = "COMPONENT_SYSTEMS_PARTIAL_ACCESS_TEXT";
    
    public static final String COMPONENT_SYSTEMS_FULL_ACCESS_TEXT = "COMPONENT_SYSTEMS_FULL_ACCESS_TEXT";
    
    public static final String COMPONENT_SYSTEM_NO_ACCESS_TEXT = "COMPONENT_SYSTEM_NO_ACCESS_TEXT";
    
    public static final String COMPONENT_SYSTEM_PARTIAL_ACCESS_TEXT = "COMPONENT_SYSTEM_PARTIAL_ACCESS_TEXT";

    public static final String COMPONENT_SYSTEM_FULL_ACCESS_TEXT = "COMPONENT_SYSTEM_FULL_ACCESS_TEXT";

    /**
     * Unlike the other COMPONENT_ values, this pattern ends with a sentence terminator, which
     * matters if it is joined with other text.
     */
    public static final String COMPONENT_SYSTEMS_PARTIAL_LOCKED_TEXT = "COMPONENT_SYSTEMS_PARTIAL_LOCKED_TEXT";

    /**
     * The two TASK_COMPONENT_ values are plain text. The second contains curly quotation marks
     * written as escapes, not ASCII apostrophes, so MessageFormat would leave them unchanged.
     */
    public static final String TASK_COMPONENT_COMMON_TASK = "TASK_COMPONENT_COMMON_TASK";

    public static final String TASK_COMPONENT_SYSTEMS_WITHOUT_FULL_ACCESS = "TASK_COMPONENT_SYSTEMS_WITHOUT_FULL_ACCESS";
    
    public static final String SUMMARY_DISCOVERY_MANAGER_DESCRIPTION = "SUMMARY_DISCOVERY_MANAGER_DESCRIPTION";

    /**
     * This plural key and the ONE key after it hold the same pattern in this locale; both expect
     * the count as the first format argument.
     */
    public static final String SUMMARY_NO_INVENTORY_COLLECTED_TEXT = "SUMMARY_NO_INVENTORY_COLLECTED_TEXT";

    public static final String SUMMARY_ONE_NO_INVENTORY_COLLECTED_TEXT = "SUMMARY_ONE_NO_INVENTORY_COLLECTED_TEXT";

    public static final String SUMMARY_USERS_ROLES_NO_ROLES_TEXT = "SUMMARY_USERS_ROLES_NO_ROLES_TEXT";                                    
                                        
    /**
     * This value has no placeholder and is returned as is.
     */
    public static final String SUMMARY_READY_TEXT = "SUMMARY_READY_TEXT";

    /**
     * The count sits inside this sentence, not at its start, so a caller must format the value
     * rather than prepend a number to it.
     */
    public static final String SUMMARY_USERS_ROLES_TOTAL_USERS_TEXT = "SUMMARY_USERS_ROLES_TOTAL_USERS_TEXT";

    /**
     * The NO_AGENT, PLATFORM_AGENTS and COMMON_AGENTS groups each have a ONE and a plural key with
     * identical {0} patterns, plus a TOOLTIP_ key with the same wording and no count.
     */
    public static final String SUMMARY_DISCOVERY_NO_AGENT_ONE_TEXT = "SUMMARY_DISCOVERY_NO_AGENT_ONE_TEXT";

    public static final String SUMMARY_DISCOVERY_NO_AGENT_TEXT = "SUMMARY_DISCOVERY_NO_AGENT_TEXT";

    /**
     * Tooltip values carry no {0}, so they need no argument; passed through MessageFormat they
     * come back unchanged because they contain no braces or apostrophes.
     */
    public static final String TOOLTIP_DISCOVERY_NO_AGENT_TEXT = "TOOLTIP_DISCOVERY_NO_AGENT_TEXT";

    /**
     * Unlike most ONE variants here, this singular user text differs in wording from
     * SUMMARY_USERS_ROLES_NO_ROLES_TEXT and puts the count at another point in the sentence, so
     * the two keys are not interchangeable.
     */
    public static final String SUMMARY_USERS_ROLES_ONEUSER_NO_ROLES_TEXT = "SUMMARY_USERS_ROLES_ONEUSER_NO_ROLES_TEXT";

    public static final String SUMMARY_DISCOVERY_PLATFORM_AGENTS_ONE_TEXT = "SUMMARY_DISCOVERY_PLATFORM_AGENTS_ONE_TEXT";

    public static final String SUMMARY_DISCOVERY_PLATFORM_AGENTS_TEXT = "SUMMARY_DISCOVERY_PLATFORM_AGENTS_TEXT";

    public static final String TOOLTIP_DISCOVERY_PLATFORM_AGENTS_TEXT = "TOOLTIP_DISCOVERY_PLATFORM_AGENTS_TEXT";

    public static final String SUMMARY_DISCOVERY_COMMON_AGENTS_ONE_TEXT = "SUMMARY_DISCOVERY_COMMON_AGENTS_ONE_TEXT";

    public static final String SUMMARY_DISCOVERY_COMMON_AGENTS_TEXT = "SUMMARY_DISCOVERY_COMMON_AGENTS_TEXT";

    public static final String TOOLTIP_DISCOVERY_COMMON_AGENTS_TEXT = "TOOLTIP_DISCOVERY_COMMON_AGENTS_TEXT";

    public static final String WELCOME_MANAGE_ROLES_TEXT = "WELCOME_MANAGE_ROLES_TEXT";

    /**
     * The two user tooltips and the three access-level tooltips that follow are fixed strings with
     * no placeholders.
     */
    public static final String WELCOME_TOOLTIP_NO_SYSTEM_ACCESS_TEXT = "WELCOME_TOOLTIP_NO_SYSTEM_ACCESS_TEXT";

    public static final String WELCOME_TOOLTIP_SYSTEM_ACCESS_TEXT = "WELCOME_TOOLTIP_SYSTEM_ACCESS_TEXT";

    public static final String WELCOME_TOOLTIP_LOCKED_TEXT = "WELCOME_TOOLTIP_LOCKED_TEXT";

    public static final String WELCOME_TOOLTIP_PARTIALLY_LOCKED_TEXT = "WELCOME_TOOLTIP_PARTIALLY_LOCKED_TEXT";
    
    public static final String WELCOME_TOOLTIP_PARTIALLY_UNLOCKED_TEXT = "WELCOME_TOOLTIP_PARTIALLY_UNLOCKED_TEXT";

    /**
     * These task and navigation values are plain labels; none take format arguments.
     */
    public static final String CREATE_ROLE_TASK_DESC = "CREATE_ROLE_TASK_DESC";

    public static final String WELCOME_VIEW_SYSTEMS_NEEDING_ACCESS = "WELCOME_VIEW_SYSTEMS_NEEDING_ACCESS";

    public static final String WELCOME_NO_SYSTEMS_DISCOVERED = "WELCOME_NO_SYSTEMS_DISCOVERED";

    public static final String SUMMARY_TASK_COLLECT_VIEW_INVENTORY = "SUMMARY_TASK_COLLECT_VIEW_INVENTORY";

    public static final String SUMMARY_TASK_NAVIGATE_RESOURCES = "SUMMARY_TASK_NAVIGATE_RESOURCES";

    public static final String SUMMARY_TASK_ADV_SYS_DISCOVERY = "SUMMARY_TASK_ADV_SYS_DISCOVERY";

    public static final String SUMMARY_TASK_SYS_DISCOVERY = "SUMMARY_TASK_SYS_DISCOVERY";

    public static final String SUMMARY_TASK_MANAGE_IDENTITIES = "SUMMARY_TASK_MANAGE_IDENTITIES";

    /**
     * TOTAL_SYSTEMS and TOTAL_ONE_SYSTEMS share one pattern, as do the two NO_INVENTORY_COLLECTED
     * keys after them; each needs the count as argument 0.
     */
    public static final String TOTAL_SYSTEMS = "TOTAL_SYSTEMS";

    public static final String TOTAL_ONE_SYSTEMS = "TOTAL_ONE_SYSTEMS";

    public static final String TOTAL_SYSTEMS_NO_INVENTORY_COLLECTED = "TOTAL_SYSTEMS_NO_INVENTORY_COLLECTED";

    public static final String TOTAL_ONE_SYSTEM_NO_INVENTORY_COLLECTED = "TOTAL_ONE_SYSTEM_NO_INVENTORY_COLLECTED";
    
    /**
     * Its value starts with an ASCII message identifier before the translated sentence. That
     * identifier has to stay unchanged when the text is edited, so the message can still be
     * matched across locales.
     */
    public static final String ID_MESSAGE_503 = "ID_MESSAGE_503";
    

    private static final Object[][] CONTENTS =
    {
        { ROLES, "\u89D2\u8272" },
        { ROLES_TITLE, "\u89D2\u8272" },

        { WELCOME_DISCOVERY_MANAGER_TASK_TITLE, "\u53D1\u73B0\u7BA1\u7406\u5668\u7684\u6458\u8981\u9875\u9762" },
        { WELCOME_DISCOVERY_MANAGER_TITLE, "\u53D1\u73B0\u7BA1\u7406\u5668" },
        { WELCOME_DISCOVERY_MANAGER_EUA_LINK_TITLE, "\u4E86\u89E3\u6709\u5173\u4F7F\u7528\u53D1\u73B0\u7684\u66F4\u591A\u4FE1\u606F" },
        { WELCOME_DISCOVERY_MANAGER_LEARN_MORE_GRAPHIC_ALT, "\u66F4\u591A\u5730\u4E86\u89E3" },
        { WELCOME_DISCOVERY_MANAGER_TUTORIAL_TITLE, "\u7BA1\u7406\u7CFB\u7EDF\u8BBF\u95EE\u548C\u5B89\u5168\u6027" },
        { WELCOME_DISCOVERY_MANAGER_TUTORIAL_HOVER_TEXT, "\u663E\u793A\u5982\u4F55\u4F7F\u7528\u53EF\u7528\u7684\u5B89\u5168\u6027\u529F\u80FD\uFF0C\u5176\u4E2D\u5305\u62EC\u8BF7\u6C42\u8BBF\u95EE\u7CFB\u7EDF\u4EE5\u53CA\u7BA1\u7406\u7528\u6237\u3001\u89D2\u8272\u548C\u8D44\u6E90" },
        { WELCOME_MANAGE_USERS_TEXT, "\u7BA1\u7406\u7528\u6237" },
        { WELCOME_VIEW_LOCKED_SYSTEM, "\u67E5\u770B\u5DF2\u9501\u5B9A\u7684\u7CFB\u7EDF" },
        { WELCOME_ONE_SYSTEM_LOCKED_INFORMATION_TEXT, "\u5BF9 {0} \u4E2A\u7CFB\u7EDF\u6CA1\u6709\u8BBF\u95EE\u6743\u3002" },
        { WELCOME_SYSTEMS_LOCKED_INFORMATION_TEXT, "\u5BF9 {0} \u4E2A\u7CFB\u7EDF\u6CA1\u6709\u8BBF\u95EE\u6743\u3002" },
        { WELCOME_SYSTEMS_LOCKED_TITLE_TEXT, "\u5DF2\u9501\u5B9A\u7684\u7CFB\u7EDF" },
        { WELCOME_ACCESS_AUTH_CATEGORY_TITLE, "\u8BBF\u95EE\u548C\u8BA4\u8BC1" },
        { WELCOME_SYSTEMS_FULL_ACCESS_TITLE_TEXT, "\u5177\u6709\u5168\u90E8\u8BBF\u95EE\u6743\u7684\u7CFB\u7EDF" },
        { WELCOME_SYSTEMS_NO_AGENT_TITLE_TEXT, "\u6CA1\u6709\u4EE3\u7406\u7A0B\u5E8F\u7684\u7CFB\u7EDF" },
        { WELCOME_SYSTEMS_PLATFORM_AGENT_TITLE_TEXT, "\u5177\u6709\u5E73\u53F0\u4EE3\u7406\u7A0B\u5E8F\u7684\u7CFB\u7EDF" },
        { WELCOME_SYSTEMS_COMMON_AGENT_TITLE_TEXT, "\u5177\u6709\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\u7684\u7CFB\u7EDF" },
        { LOCKED_RESOURCES_HOME_LABEL, "\u5DF2\u9501\u5B9A\u7684\u7CFB\u7EDF" },
        { PARTIAL_LOCKED_RESOURCES_HOME_LABEL, "\u5DF2\u90E8\u5206\u9501\u5B9A\u7684\u7CFB\u7EDF" },
        { PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL, "\u5DF2\u9501\u5B9A\u7684\u7CFB\u7EDF\u548C\u5DF2\u90E8\u5206\u9501\u5B9A\u7684\u7CFB\u7EDF" },            
        { LOCKED_RESOURCES_SUMMARY_CATEGORY_LABEL, "\u5BF9 {0} \u4E2A\u7CFB\u7EDF\u7684\u8BBF\u95EE\u6743" },            
        { DISCOVERY_AND_INVENTORY_SUMMARY_CATEGORY_TITLE, "\u53D1\u73B0\u548C\u6E05\u5355" },
        { COMPONENT_TOTAL_SYSTEM_TEXT, "{0} \u4E2A\u7CFB\u7EDF" },                    
        { COMPONENT_SYSTEMS_NO_ACCESS_TEXT, "{0} \u4E2A\u65E0\u8BBF\u95EE\u6743\u7684\u7CFB\u7EDF" },
        { COMPONENT_SYSTEMS_PARTIAL_ACCESS_TEXT, "{0} \u4E2A\u5177\u6709\u90E8\u5206\u8BBF\u95EE\u6743\u7684\u7CFB\u7EDF" },
        { COMPONENT_SYSTEMS_FULL_ACCESS_TEXT, "{0} \u4E2A\u5177\u6709\u5168\u90E8\u8BBF\u95EE\u6743\u7684\u7CFB\u7EDF" },
        { COMPONENT_SYSTEM_NO_ACCESS_TEXT, "{0} \u4E2A\u65E0\u8BBF\u95EE\u6743\u7684\u7CFB\u7EDF" },
        { COMPONENT_SYSTEM_PARTIAL_ACCESS_TEXT, "{0} \u4E2A\u5177\u6709\u90E8\u5206\u8BBF\u95EE\u6743\u7684\u7CFB\u7EDF" },
        { COMPONENT_SYSTEM_FULL_ACCESS_TEXT, "{0} \u4E2A\u5177\u6709\u5168\u90E8\u8BBF\u95EE\u6743\u7684\u7CFB\u7EDF" },
        { COMPONENT_SYSTEMS_PARTIAL_LOCKED_TEXT, "{0} \u4E2A\u90E8\u5206\u9501\u5B9A\u7684\u7CFB\u7EDF\u3002" },
        { TASK_COMPONENT_COMMON_TASK, "\u5E38\u89C1\u4EFB\u52A1" },
        { TASK_COMPONENT_SYSTEMS_WITHOUT_FULL_ACCESS, "\u8BF7\u6C42\u8BBF\u95EE\u201C\u65E0\u8BBF\u95EE\u6743\u201D\u7CFB\u7EDF" },
        { SUMMARY_DISCOVERY_MANAGER_DESCRIPTION, "\u7BA1\u7406\u73AF\u5883\u4E2D\u7684\u7CFB\u7EDF\u53D1\u73B0\u3002\u53D1\u73B0\u7CFB\u7EDF\uFF0C\u914D\u7F6E\u5BF9\u7CFB\u7EDF\u7684\u8BBF\u95EE\uFF0C\u7136\u540E\u6536\u96C6\u6E05\u5355\u3002" },
        { SUMMARY_NO_INVENTORY_COLLECTED_TEXT, "{0} \u4E2A\u7CFB\u7EDF\u672A\u6536\u96C6\u6E05\u5355\u3002" },
        { SUMMARY_ONE_NO_INVENTORY_COLLECTED_TEXT, "{0} \u4E2A\u7CFB\u7EDF\u672A\u6536\u96C6\u6E05\u5355\u3002" },
        { SUMMARY_USERS_ROLES_NO_ROLES_TEXT, "{0} \u4E2A\u7528\u6237\u672A\u5206\u914D\u4EFB\u4F55\u89D2\u8272" },            
        { SUMMARY_READY_TEXT, "\u5C31\u7EEA" },                        
        { SUMMARY_USERS_ROLES_TOTAL_USERS_TEXT, "\u5DF2\u603B\u5171\u5B9A\u4E49 {0} \u4E2A\u7528\u6237" },                
        { SUMMARY_DISCOVERY_NO_AGENT_ONE_TEXT, "{0} \u4E2A\u6CA1\u6709\u4EE3\u7406\u7A0B\u5E8F\u7684\u7CFB\u7EDF" },
        { SUMMARY_DISCOVERY_NO_AGENT_TEXT, "{0} \u4E2A\u6CA1\u6709\u4EE3\u7406\u7A0B\u5E8F\u7684\u7CFB\u7EDF" },
        { TOOLTIP_DISCOVERY_NO_AGENT_TEXT, "\u6CA1\u6709\u4EE3\u7406\u7A0B\u5E8F\u7684\u7CFB\u7EDF" },
        { SUMMARY_USERS_ROLES_ONEUSER_NO_ROLES_TEXT, "\u672A\u5BF9 {0} \u4E2A\u7528\u6237\u6307\u5B9A\u4EFB\u4F55\u89D2\u8272" },            
        { SUMMARY_DISCOVERY_PLATFORM_AGENTS_ONE_TEXT, "{0} \u4E2A\u5177\u6709\u5E73\u53F0\u4EE3\u7406\u7A0B\u5E8F\u7684\u7CFB\u7EDF" },
        { SUMMARY_DISCOVERY_PLATFORM_AGENTS_TEXT, "{0} \u4E2A\u5177\u6709\u5E73\u53F0\u4EE3\u7406\u7A0B\u5E8F\u7684\u7CFB\u7EDF" },
        { TOOLTIP_DISCOVERY_PLATFORM_AGENTS_TEXT, "\u5177\u6709\u5E73\u53F0\u4EE3\u7406\u7A0B\u5E8F\u7684\u7CFB\u7EDF" },
        { SUMMARY_DISCOVERY_COMMON_AGENTS_ONE_TEXT, "{0} \u4E2A\u5177\u6709\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\u7684\u7CFB\u7EDF" },
        { SUMMARY_DISCOVERY_COMMON_AGENTS_TEXT, "{0} \u4E2A\u5177\u6709\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\u7684\u7CFB\u7EDF" },
        { TOOLTIP_DISCOVERY_COMMON_AGENTS_TEXT, "\u5177\u6709\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\u7684\u7CFB\u7EDF" },
        { WELCOME_MANAGE_ROLES_TEXT, "\u7BA1\u7406\u89D2\u8272" },
        { WELCOME_TOOLTIP_NO_SYSTEM_ACCESS_TEXT, "\u6CA1\u6709\u7CFB\u7EDF\u8BBF\u95EE\u6743\u7684\u7528\u6237" },
        { WELCOME_TOOLTIP_SYSTEM_ACCESS_TEXT, "\u6709\u7CFB\u7EDF\u8BBF\u95EE\u6743\u7684\u7528\u6237" },            
        { WELCOME_TOOLTIP_LOCKED_TEXT, "\u65E0\u8BBF\u95EE\u6743" },
        { WELCOME_TOOLTIP_PARTIALLY_LOCKED_TEXT, "\u90E8\u5206\u8BBF\u95EE\u6743" },
        { WELCOME_TOOLTIP_PARTIALLY_UNLOCKED_TEXT, "\u5168\u90E8\u8BBF\u95EE\u6743" },
        { CREATE_ROLE_TASK_DESC, "\u521B\u5EFA\u65B0\u7684\u89D2\u8272" },
        { WELCOME_VIEW_SYSTEMS_NEEDING_ACCESS, "\u67E5\u770B\u9700\u8981\u8BBF\u95EE\u7684\u7CFB\u7EDF" },                
        { WELCOME_NO_SYSTEMS_DISCOVERED, "\u5C1A\u672A\u53D1\u73B0\u4EFB\u4F55\u7CFB\u7EDF\u3002" },
        { SUMMARY_TASK_COLLECT_VIEW_INVENTORY, "\u67E5\u770B\u548C\u6536\u96C6\u6E05\u5355" },
        { SUMMARY_TASK_NAVIGATE_RESOURCES, "\u8D44\u6E90\u6D4F\u89C8\u5668" }, 
        { SUMMARY_TASK_ADV_SYS_DISCOVERY, "\u9AD8\u7EA7\u7CFB\u7EDF\u53D1\u73B0" },
        { SUMMARY_TASK_SYS_DISCOVERY, "\u7CFB\u7EDF\u53D1\u73B0" },
        { SUMMARY_TASK_MANAGE_IDENTITIES, "\u7BA1\u7406\u51ED\u8BC1" },                        
        { TOTAL_SYSTEMS, "{0} \u4E2A\u64CD\u4F5C\u7CFB\u7EDF\uFF1A" },
        { TOTAL_ONE_SYSTEMS, "{0} \u4E2A\u64CD\u4F5C\u7CFB\u7EDF\uFF1A" },            
        { TOTAL_SYSTEMS_NO_INVENTORY_COLLECTED, "{0} \u4E2A\u672A\u6536\u96C6\u6E05\u5355\u7684\u7CFB\u7EDF" },
        { TOTAL_ONE_SYSTEM_NO_INVENTORY_COLLECTED, "{0} \u4E2A\u672A\u6536\u96C6\u6E05\u5355\u7684\u7CFB\u7EDF" },
        { ID_MESSAGE_503, "ATKSEC503E \u65E0\u6CD5\u590D\u5236\u89D2\u8272\u3002" }
    };
}
