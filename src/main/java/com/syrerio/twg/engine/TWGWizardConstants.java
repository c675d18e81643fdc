package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Constants for the Wizard GUI mechanism
 *
 */
@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public abstract class TWGWizardConstants {
    /**
     * Preference tag for finding information on the wizard
     */
    public static final String wizardGUITag = "WizardGUI";
    /**
     * Preference tag to check if we need to launch task serially
     */
    public static final String wizardSerialLaunchTag = "WizardSerialLaunch";
    /**
     * Preference tag for the wizard's task ID
     */
    public static final String wizardTaskIDTag = "WizardTaskID";

    /**
     * Preference tag for the wizard's user run flag
     */
    public static final String wizardUserRunTag = "WizardUserRunFlag";
    /**
     * Preference tag for the wizard's login type
     */
    public static final String wizardLoginTypeTag = "WizardLoginType";
    /**
     * Does the User have access to run the Wizard GUI
     */
    public static final String wizardUserAccessTag = "WizardAccessFlag";

    /**
     * Indicates case-sensitive handling
     */
    public static final String CASE_SENSITIVE = "CaseSensitive";

    /**
     * Indicates case-insensitive handling
     */
    public static final String NOT_CASE_SENSITIVE = "NotCaseSensitive";

    /**
     * Indicates that the selected user can run the wizard
     */
    public static final String CAN_ACCESS = "CanAccess";

    /**
     * Indicates that the selected user cannot run the wizard
     */
    public static final String CANNOT_ACCESS = "CannotAccess";

    /**
     * Private constructor.  Class can only be used as a collection of
     * static constant values.
     */
    private TWGWizardConstants() {

    }
}
