package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * An enumeration of the kinds of sessions of the wizard.
 */
@Copyright()
public enum WizardMode {
   /**
    * One session kind each for install, uninstall and requisite resolution.
    */
   INSTALL,
   UNINSTALL,
   RESOLUTION
}
