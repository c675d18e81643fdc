/*
 * Supplies the default-locale English text for the compliance console as a ListResourceBundle.
 * Each public key constant holds its own name as its value. The static initializer pairs each key
 * with its display text in CONTENTS, and getContents hands that table to the bundle machinery for
 * lookup. The constants let code name a key without retyping its spelling, so adding text means
 * adding both a constant and a matching row in the table.
 */
package com.ibm.usmi.console.compliance.mri;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ListResourceBundle;

@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 2006, 2013 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class ComplianceResources extends ListResourceBundle {

    /** rightsholder information. */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM " + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved "
            + "US Government Users Restricted Rights - Use, duplicate or disclosure "
            + "restricted by GSA ADP Schedule Contract with IBM Corp.";

    /** Class Name */
    public static final String CLASS_NAME = "com.ibm.usmi.console.compliance.mri.ComplianceResources";

    /* Navigation Menu */
    public static final String CONTEXTMENU_COMPLIANCE = "CONTEXTMENU_COMPLIANCE";

    /**
     * The edit and issues entries each come with a matching *_DESCRIPTION key further down. A new
     * menu entry would follow the same label-plus-description pairing.
     */
    public static final String CONTEXTMENU_EDIT = "CONTEXTMENU_EDIT";

    public static final String CONTEXTMENU_ISSUES = "CONTEXTMENU_ISSUES";
    public static final String CONTEXTMENU_RUN = "CONTEXTMENU_RUN";
    public static final String CONTEXTMENU_EDIT_DESCRIPTION = "CONTEXTMENU_EDIT_DESCRIPTION";
    public static final String CONTEXTMENU_ISSUES_DESCRIPTION = "CONTEXTMENU_ISSUES_DESCRIPTION";
    /**
     * The text of this key tells the user to click "Show Compliance Policy", which is the value of
     * COMPLIANCE_VIEWLABEL. Changing one of the two texts means changing the other.
     */
    public static final String COMPLIANCE_DESCRIPTION = "COMPLIANCE_DESCRIPTION";

    /* Main Frame */
    public static final String COMPLIANCE_SYSTEM_LABEL = "COMPLIANCE_SYSTEM_LABEL";

    /**
     * This text and COMPLIANCE_SYSTEM_LABEL hold a quoted {0} placeholder that the caller fills
     * with the name of the monitored resource. For example, with a value of "web01", the text
     * begins: The following compliance policy will be used to monitor "web01".
     */
    public static final String COMPLIANCE_GROUP_LABEL = "COMPLIANCE_GROUP_LABEL";

    public static final String COMPLIANCE_ISSUES_TITLE = "COMPLIANCE_ISSUES_TITLE";

    /**
     * The three SYSTEMCHOOSER_* labels end in a colon because they are prompts that introduce a
     * chooser or the current selection.
     */
    public static final String COMPLIANCE_VIEWLABEL     = "COMPLIANCE_VIEWLABEL";
    public static final String SYSTEMCHOOSER_COMPLIANCESETUP_LABEL     = "SYSTEMCHOOSER_COMPLIANCESETUP_LABEL";
    public static final String SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL     = "SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL";
    public static final String SYSTEMCHOOSER_LABEL     = "SYSTEMCHOOSER_LABEL";

    /* Buttons */
    public static final String BUTTON_OK                = "BUTTON_OK";
    /**
     * These are generic button captions, separate from the compliance-specific text, so one key
     * serves every dialog that shows that button.
     */
    public static final String BUTTON_CANCEL            = "BUTTON_CANCEL";
    public static final String BUTTON_SAVE              = "BUTTON_SAVE";
    public static final String BUTTON_CLOSE             = "BUTTON_CLOSE";
    public static final String BUTTON_YES               = "BUTTON_YES";
    public static final String BUTTON_NO                = "BUTTON_NO";

    /* Confirmation Dialogs */
    public static final String SAVE_TITLE               = "SAVE_TITLE";
    /**
     * Pairs with SAVE_TITLE to form the confirmation shown when the selected system changes while
     * edits are unsaved. Its Yes and No answers come from BUTTON_YES and BUTTON_NO.
     */
    public static final String SAVE_QUESTION            = "SAVE_QUESTION";

    /* Systems and System Groups*/
    public static final String SYSTEMGROUPS_HOME_LABEL = "SYSTEMGROUPS_HOME_LABEL";
    /**
     * Labels for the two home views. Their values are plural because each view lists many
     * resources.
     */
    public static final String SYSTEM_HOME_LABEL = "SYSTEM_HOME_LABEL";

    // Dialog Messages
    public static final String ID_MESSAGE_020           = "ID_MESSAGE_020";
    /**
     * Message texts begin with their own message identifier, so the identifier stays in the text
     * when it is shown or logged. ID_MESSAGE_021 and ID_MESSAGE_022 take a {0} placeholder in the
     * same way as the main-pane labels.
     */
    public static final String ID_MESSAGE_021           = "ID_MESSAGE_021";
    public static final String ID_MESSAGE_022           = "ID_MESSAGE_022";

    /* Contents of the ResourceBundle */
    private static final Object[][] CONTENTS;

    /* Instructions:  In order to allow in-context translation of the default resource bundle, it is 
       critical that the keys to the Object Array (defined by the static constants in this class) match the text value of the translated
       strings in the first column of the Object Array exactly. */
    static {
        // The table is built once, when the class loads, and the same array is returned by every
        // getContents call. Each row is a key and value pair. ListResourceBundle throws
        // NullPointerException if any key or value is null, so every constant used here must be
        // non-null.
        CONTENTS = new Object[][] {
                /* Navigation Menu */
                { CONTEXTMENU_COMPLIANCE, "Compliance" },
                { CONTEXTMENU_EDIT, "Compliance Policy" },
                { CONTEXTMENU_ISSUES, "Compliance Issues" },
                { CONTEXTMENU_RUN, "Run Compliance" },
                { CONTEXTMENU_EDIT_DESCRIPTION, "Defines the compliance policy for the selected system" },
                { CONTEXTMENU_ISSUES_DESCRIPTION, "Displays known compliance issues and provides recommendations" },
                { COMPLIANCE_DESCRIPTION, "Select a system and then click \"Show Compliance Policy\" to display the compliance policy for the system." },

                // Main Pane
                { COMPLIANCE_SYSTEM_LABEL, "The following compliance policy will be used to monitor \"{0}\". The system will be designated as out of compliance if it does not comply with the policy. Compliance is determined using inventory information, so ensure that your inventory is current and comprehensive." },
                { COMPLIANCE_GROUP_LABEL, "The following compliance policy will be used to monitor \"{0}\". The system group will be designated as out of compliance if its members do not comply with the policy. Compliance is determined using inventory information, so ensure that your inventory is current and comprehensive." },
                { COMPLIANCE_ISSUES_TITLE, "The compliance policy for this resource has resulted in the following issues." },
                { COMPLIANCE_VIEWLABEL,     "Show Compliance Policy" },
                { SYSTEMCHOOSER_COMPLIANCESETUP_LABEL,     "Select a system to change its compliance policy:" },
                { SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL,     "Select a system to view its compliance issues and recommendations:" },
                { SYSTEMCHOOSER_LABEL,     "Selected system:" },

                /* Buttons */
                { BUTTON_OK, "OK" },
                { BUTTON_CANCEL, "Cancel" },
                { BUTTON_SAVE, "Save" },
                { BUTTON_CLOSE, "Close" },
                { BUTTON_YES, "Yes" },
                { BUTTON_NO, "No" },

                /* Confirmation Dialogs */
                { SAVE_TITLE, "Save" },
                { SAVE_QUESTION, "Changing the selected system will discard your changes. Do you want to save now?" },
                
                /* Systems and System Groups */
                { SYSTEMGROUPS_HOME_LABEL, "System Groups" },
                { SYSTEM_HOME_LABEL, "Systems" },

                /* Dialog Messages */
                { ID_MESSAGE_020, "ATKCMP020E Select at least one system to continue." },
                { ID_MESSAGE_021,
                 "ATKCMP021I There are no issues for {0}. Review the compliance policy for the system to work with compliance settings." },
                { ID_MESSAGE_022, "ATKCMP022I Compliance policy for \"{0}\" was saved and activated successfully." }

                };

    }

    /**
     * A public no-argument constructor is required because ResourceBundle.getBundle creates bundle
     * classes reflectively through it.
     */
    public ComplianceResources() {
    }

    /**
     * @return Array of key/value pairs for the default locale
     */
    @Override
    public Object[][] getContents() {
        // ListResourceBundle calls this lazily, on the first lookup, and indexes the rows by their
        // first column. A key that is missing from the table makes getString throw
        // MissingResourceException.
        return CONTENTS;
    }
}
