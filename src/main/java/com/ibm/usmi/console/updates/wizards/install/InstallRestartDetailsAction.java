/*
 * A navigator task that opens the restart details page for one system. It is built around a
 * SystemRestartBean. When run, it fills task parameters with that system's object ID and the
 * object IDs of its updates as decimal strings. It then launches the install or the uninstall
 * restart details page, depending on the wizard configuration held by the bean. The parameters map
 * passed to run is not read.
 */
package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
/**
 * View details about system restart.
 */
public class InstallRestartDetailsAction extends NavUITaskAdapter {
	// --------------------------------------------------------------------------
	// Private Constants
	// --------------------------------------------------------------------------

	/** The logger for this class */
	private static final Logger m_logger = UpdateConsolePlugin.getLogger();

	// --------------------------------------------------------------------------
	// Private Fields
	// --------------------------------------------------------------------------

	private SystemRestartBean m_bean = null;

	// --------------------------------------------------------------------------
	// Public Methods
	// --------------------------------------------------------------------------

	/**
	 * Constructor
	 */
	public InstallRestartDetailsAction(String id,
			SystemRestartBean systemRestartBean) {
		super(id);
		// The bean is kept for the whole life of the action, and run reads the system, the updates
		// and the wizard mode from it at launch time.
		m_bean = systemRestartBean;
		// The label is resolved once, with the locale that is current when the action is built.
		setLabel(UpdateStringFetcher.getString("INSTALL_RESTARTS_ACTION",
				UpdateBaseBean.getLocale()));
		setTaskType(1);
	}

	public void run(Map parameters) throws NavException {
		final String methodName = "run"; //$NON-NLS-N$;

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(this.getClass().getName(),
					methodName);
		}

		// The bean's toString is built only when FINE logging is on.
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, this.getClass().getName(), methodName,
					"Launching Restart Details page for the following restart node:"
							+ m_bean.toString()); //$NON-NLS-N$
		}
		// Every ID goes into the parameters as the decimal string of its object ID. For example,
		// object ID 42 becomes "42".
		UpdateTaskParameters taskParameters = new UpdateTaskParameters();
		// place selected system in parameters
		taskParameters.addSystemID(Long.toString(m_bean.getSystem()
				.getObjectID()));

		// If the bean holds no updates, only the system ID is passed.
		List<IManageableUpdate> updates = m_bean.getUpdates().getUpdates();

		// place the updates in parameters
		for (IManageableUpdate update : updates) {
			taskParameters.addUpdateID(Long.toString(update.getObjectID()));
		}

		// Both pages get the same parameter hash, and only the target page depends on isInstall().
		if (m_bean.getInstallWizardConfiguration().isInstall()) {
			UpdateBaseBean
					.launchPage(
							"com.ibm.usmi.console.updates.installRestartsDetails.navElem",
							taskParameters.createParameterHash());
		} else {
			UpdateBaseBean
					.launchPage(
							"com.ibm.usmi.console.updates.uninstallRestartsDetails.navElem",
							taskParameters.createParameterHash());
		}

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(this.getClass().getName(),
					methodName);
		}
	}
}
