package com.ibm.usmi.console.compliance.mri;

import java.util.ListResourceBundle;

/**
 * Explicit English bundle whose rows repeat ComplianceResources word for word. getBundle picks it
 * for English locales. It also picks it for a locale without its own class when the default locale
 * is English, before falling back to the base. Editing wording in only one of the two English
 * classes makes those users see different text.
 */
public class ComplianceResources_en extends ListResourceBundle {
    public static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems (C) Copyright Acme Systems 1999, 2013 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

    /**
     * Plain literal of this class's fully qualified name, including the _en suffix; a rename or
     * move does not update it.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.compliance.mri.ComplianceResources_en";

    /**
     * Key values must equal those in ComplianceResources, because callers pass the base class's
     * strings. A key spelled differently here is never found, and the lookup resolves through the
     * parent bundle instead.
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
    /**
     * "Show Compliance Policies" is quoted inside COMPLIANCE_DESCRIPTION, so renaming the button
     * means editing that row too.
     */
    public static final String COMPLIANCE_VIEWLABEL = "COMPLIANCE_VIEWLABEL";
    public static final String SYSTEMCHOOSER_COMPLIANCESETUP_LABEL = "SYSTEMCHOOSER_COMPLIANCESETUP_LABEL";
    public static final String SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL = "SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL";
    public static final String SYSTEMCHOOSER_LABEL = "SYSTEMCHOOSER_LABEL";
    public static final String BUTTON_OK = "BUTTON_OK";
    public static final String BUTTON_CANCEL = "BUTTON_CANCEL";
    /**
     * "Save" appears quoted in COMPLIANCE_SYSTEM_LABEL and COMPLIANCE_GROUP_LABEL. SAVE_TITLE
     * repeats the word under a separate key, so the title and button can differ.
     */
    public static final String BUTTON_SAVE = "BUTTON_SAVE";
    public static final String BUTTON_CLOSE = "BUTTON_CLOSE";
    public static final String BUTTON_YES = "BUTTON_YES";
    public static final String BUTTON_NO = "BUTTON_NO";
    public static final String SAVE_TITLE = "SAVE_TITLE";
    public static final String SAVE_QUESTION = "SAVE_QUESTION";
    public static final String SYSTEMGROUPS_HOME_LABEL = "SYSTEMGROUPS_HOME_LABEL";
    public static final String SYSTEM_HOME_LABEL = "SYSTEM_HOME_LABEL";
    /**
     * Each message opens with an ID such as ATKCMP020E, shared by every language class. Its number
     * matches the constant name.
     */
    public static final String ID_MESSAGE_020 = "ID_MESSAGE_020";
    public static final String ID_MESSAGE_021 = "ID_MESSAGE_021";
    public static final String ID_MESSAGE_022 = "ID_MESSAGE_022";

    /**
     * Returns the same static array on each call; ListResourceBundle builds its lookup table from
     * it once.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Row order does not matter, but each row must be a non-null two-element {key, value} pair. A
     * null in either position throws NullPointerException when the bundle first loads, and a
     * repeated key keeps its later row. Rows whose comment lists {0} take one caller argument, and
     * that marker must stay in the text. Under MessageFormat, a literal apostrophe would need
     * doubling.
     */
    private static final Object[][] CONTENTS = {
        // Name: CONTEXTMENU_COMPLIANCE
        // Description: context menu item, compliance
        // Value: "Compliance"
        { CONTEXTMENU_COMPLIANCE, "Compliance" },

        // Name: CONTEXTMENU_EDIT
        // Description: context menu item, edit compliance setup
        // Value: "Compliance Policy"
        { CONTEXTMENU_EDIT, "Compliance Policy" },

        // Name: CONTEXTMENU_ISSUES
        // Description: context menu item, compliance issues
        // Value: "Compliance Issues"
        { CONTEXTMENU_ISSUES, "Compliance Issues" },

        // Name: CONTEXTMENU_RUN
        // Description: context menu item, run compliance
        // Value: "Run Compliance"
        { CONTEXTMENU_RUN, "Run Compliance" },

        // Name: CONTEXTMENU_EDIT_DESCRIPTION
        // Description: context menu item description, edit compliance
        // Value: "Defines the compliance policy for the selected system"
        { CONTEXTMENU_EDIT_DESCRIPTION, "Defines the compliance policy for the selected system" },

        // Name: CONTEXTMENU_ISSUES_DESCRIPTION
        // Description: context menu item description, compliance issues
        // Value: "Displays known compliance issues and provides recommendations"
        { CONTEXTMENU_ISSUES_DESCRIPTION, "Displays known compliance issues and provides recommendations" },

        // Name: COMPLIANCE_DESCRIPTION
        // Description: compliance pane description
        // Value: "Select a system and then click \"Show Compliance Policies\" to display the compliance policies for the system."
        { COMPLIANCE_DESCRIPTION, "Select a system and then click \"Show Compliance Policies\" to display the compliance policies for the system." },

        // Name: COMPLIANCE_SYSTEM_LABEL
        // Description: label, compliance setup for a system
        // {0}: name of the system
        // Value: "Select the desired update policy for \"{0}\". Compliance is determined using inventory information, so ensure that your inventory is current and comprehensive. The selected compliance policy will be saved and activated only after you click the \"Save\" button."
        { COMPLIANCE_SYSTEM_LABEL, "Select the desired update policy for \"{0}\". Compliance is determined using inventory information, so ensure that your inventory is current and comprehensive. The selected compliance policy will be saved and activated only after you click the \"Save\" button." },

        // Name: COMPLIANCE_GROUP_LABEL
        // Description: label, compliance setup for a system group
        // {0}: name of the system group
        // Value: "Select the desired update policy for the system group \"{0}\". Compliance is determined using inventory information, so ensure that your inventory is current and comprehensive. The selected compliance policy will be saved and activated only after you click the \"Save\" button."
        { COMPLIANCE_GROUP_LABEL, "Select the desired update policy for the system group \"{0}\". Compliance is determined using inventory information, so ensure that your inventory is current and comprehensive. The selected compliance policy will be saved and activated only after you click the \"Save\" button." },

        // Name: COMPLIANCE_ISSUES_TITLE
        // Description: label compliance issues pane
        // Value: "The compliance policy for this resource has resulted in the following issues."
        { COMPLIANCE_ISSUES_TITLE, "The compliance policy for this resource has resulted in the following issues." },

        // Name: COMPLIANCE_VIEWLABEL
        // Description: button label, show compliance setup
        // Value: "Show Compliance Policies"
        { COMPLIANCE_VIEWLABEL, "Show Compliance Policies" },

        // Name: SYSTEMCHOOSER_COMPLIANCESETUP_LABEL
        // Description: label, choose a system for compliance setup
        // Value: "Select a system to change its compliance policies:"
        { SYSTEMCHOOSER_COMPLIANCESETUP_LABEL, "Select a system to change its compliance policies:" },

        // Name: SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL
        // Description: label, choose a system for compliance issues
        // Value: "Select a system to view its compliance issues and recommendations:"
        { SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL, "Select a system to view its compliance issues and recommendations:" },

        // Name: SYSTEMCHOOSER_LABEL
        // Description: label, system chooser
        // Value: "Selected system:"
        { SYSTEMCHOOSER_LABEL, "Selected system:" },

        // Name: BUTTON_OK
        // Description: button, ok
        // Value: "OK"
        { BUTTON_OK, "OK" },

        // Name: BUTTON_CANCEL
        // Description: button, cancel
        // Value: "Cancel"
        { BUTTON_CANCEL, "Cancel" },

        // Name: BUTTON_SAVE
        // Description: button, save
        // Value: "Save"
        { BUTTON_SAVE, "Save" },

        // Name: BUTTON_CLOSE
        // Description: button, close
        // Value: "Close"
        { BUTTON_CLOSE, "Close" },

        // Name: BUTTON_YES
        // Description: button, yes
        // Value: "Yes"
        { BUTTON_YES, "Yes" },

        // Name: BUTTON_NO
        // Description: button, no
        // Value: "No"
        { BUTTON_NO, "No" },

        // Name: SAVE_TITLE
        // Description: title, save
        // Value: "Save"
        { SAVE_TITLE, "Save" },

        // Name: SAVE_QUESTION
        // Description: question save
        // Value: "Changing the selected system will discard your changes. Do you want to save now?"
        { SAVE_QUESTION, "Changing the selected system will discard your changes. Do you want to save now?" },

        // Name: SYSTEMGROUPS_HOME_LABEL
        // Description: label, container for system groups
        // Value: "System Groups"
        { SYSTEMGROUPS_HOME_LABEL, "System Groups" },

        // Name: SYSTEM_HOME_LABEL
        // Description: label, container for systems
        // Value: "Systems"
        { SYSTEM_HOME_LABEL, "Systems" },

        // Name: ID_MESSAGE_020
        // Description: message, no systems
        // Value: "ATKCMP020E Select at least one system to continue."
        { ID_MESSAGE_020, "ATKCMP020E Select at least one system to continue." },

        // Name: ID_MESSAGE_021
        // Description: message, system no issues
        // {0}: system name
        // Value: "ATKCMP021I There are no issues for {0}. Review the compliance policy for the system to work with compliance settings."
        { ID_MESSAGE_021, "ATKCMP021I There are no issues for {0}. Review the compliance policy for the system to work with compliance settings." },

        // Name: ID_MESSAGE_022
        // Description: message, system compliance saved and activated
        // {0}: system name
        // Value: "ATKCMP022I Compliance policy for \"{0}\" was saved and activated successfully."
        { ID_MESSAGE_022, "ATKCMP022I Compliance policy for \"{0}\" was saved and activated successfully." }
    };
}
