/*
 * Builds a new resolver that holds every system of the given resolver. All of those systems get
 * the updates that InstallationUtility reports as manual-install updates; when the processor is
 * set for uninstall, they also get the manual-uninstall updates. getType reports this processor as
 * a REMOVE processor.
 */
package com.ibm.usmi.console.updates.fragments;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.wizards.DefaultSystemUpdateResolver;
import com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver;
import com.ibm.usmi.console.updates.wizards.IUpdateCollectionProcessor;
import com.ibm.usmi.console.updates.wizards.UpdateSelection;
import com.ibm.usmi.console.updates.wizards.install.InstallationUtility;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Removes updates that cannot be installed manually from the collection
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class UpdateSelectionManualInstallProcessor implements IUpdateCollectionProcessor {

	static final String copyright = "(C) Copyright Example Vendor 2006, 2010."; //$NON-NLS-1$
	
	private Logger m_logger = UpdateConsolePlugin.getLogger();

	/**
	 * Set at construction: true for installation, false for uninstallation; it is also passed to
	 * the manual install lookup.
	 */
	private boolean m_install = true;
	
	public UpdateSelectionManualInstallProcessor(boolean install)
	{
		m_install = install;
	}
	
	/**
	 * Removes updates that can't be installed manually based on the
	 * install flag.
	 */
	public ISystemUpdateResolver process(ISystemUpdateResolver selection) {
		
		String methodName = "process"; //$NON-NLS-1$
        // Entry and exit are traced only when FINER logging is enabled.
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(getClass().getName(), methodName);
        }

		ISystemUpdateResolver result = new DefaultSystemUpdateResolver();
		UpdateSelection manual = new UpdateSelection();
		manual.getUpdates().addAll(InstallationUtility.findManualInstallUpdates(selection, m_install));
		if (!m_install) {
			// Manual uninstall updates are added only in uninstall mode, looked up with the
			// console locale.
			manual.getUpdates().addAll(InstallationUtility.findManualUninstallUpdates(selection, UpdateBaseBean.getLocale()));
		}
		result.addSystem(selection.getSystems());
		
		// The one combined selection is applied to all the systems added above.
		result.addUpdateToAllSystems(manual);
		
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(getClass().getName(), methodName, result);
        }

		return result;
	}

	public ProcessorType getType() {
		return ProcessorType.REMOVE;
	}
}
