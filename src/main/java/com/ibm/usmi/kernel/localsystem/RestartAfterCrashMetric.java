/*
 * Raises an error condition at startup when the local system service reports that the previous
 * server stop was an error. The check happens once in startMonitoring. stopMonitoring does nothing
 * and nothing here removes the condition, so it stays raised for this run.
 */
package com.ibm.usmi.kernel.localsystem;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.localsystem.ILocalHealthService;
import com.ibm.usmi.services.localsystem.ILocalSystemHealthMonitor;
import com.ibm.usmi.services.localsystem.ILocalSystemService;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This metric will create an error condition if last time the server stopped
 * unexpectedly.
 */
@Copyright(
         "\n\n" +
         "Licensed Materials - Property of Acme Systems\n\n" +
         "(C) Copyright Acme Systems 2011, 2012 All Rights Reserved.\n\n" +
         "US Government Users Restricted Rights - Use, duplication or\n" +
         "disclosure restricted by GSA ADP Schedule Contract with\n" +
         "Acme Systems.\n\n" + "\n")
public class RestartAfterCrashMetric implements ILocalSystemHealthMonitor {

	private static final String ERROR_NAME = "RestartAfterCrashMetricName";
	private static final String ERROR_DESC = "RestartAfterCrashMetricDesc";

	private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.localsystem");

	@Override
	public void startMonitoring() {

		ILocalSystemService localSystemService = getLocalSystemService();

		// Checked only at start; a stop error during this run shows up only at the next start.
		if (localSystemService.wasLastStopError()) {
			logger.logp(Level.FINEST, "RestartAfterCrashMetric", "startMonitoring",
					"last start was an error, creating condition");
			ILocalHealthService localHealthService = localSystemService.getLocalHealthService();
			// Condition code 3, with name and description keys and no arguments.
			localHealthService.createCondition(this,
					3,
					ERROR_NAME,
					new String[0],
					ERROR_DESC,
					new String[0]);
		}

	}


	@Override
	public void stopMonitoring() {

	}

	/**
	 * Looks up the local system service.
	 * @return <code>ILocalSystemService</code>
	 */
	protected ILocalSystemService getLocalSystemService() {

		// Protected and non-final, so a subclass can override this lookup to supply a different
		// service.
		return CoreKernelBundleActivator.getService(ILocalSystemService.class);
	}

}
