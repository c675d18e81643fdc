/*
 * Responds to a UI action by looking up the CRL remove task in the task service by its fixed task
 * ID, then wrapping it in a UsmiTask and running it. If the lookup returns nothing or the run
 * throws a NavException, the problem is logged at ERROR level and not passed on to the caller.
 */
package com.ibm.usmi.console.certificates;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.credential.model.Log;
import com.ibm.usmi.console.faces.binding.BaseActionListener;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.services.task.ITask;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

/**
 * Launches the Remove Certificate Revocation List Task.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class OpenRemoveCRLActionListener extends BaseActionListener {

	// The id of the CRL remove task to launch.
	private static final String REMOVE_CRL_TASK_ID =
		"com.ibm.usmi.console.certificates.task.CRLRemoveTask";

	@Override
	public void processAction(ActionEvent ae) throws AbortProcessingException {
		final String methodName = "processAction";

		// Get the task from the service.
		ITask crlRemoveTask =
				UsmiService.Task.getByTaskID(REMOVE_CRL_TASK_ID);
		
		// A null result means no task is registered under that ID, so the else branch only logs
		// it.
		if (crlRemoveTask != null) {
			UsmiTask theRemoveCRLTask = new UsmiTask(crlRemoveTask);
			try {
				theRemoveCRLTask.run(null);

			} catch (NavException e) {
				// The level check avoids building the message string when ERROR tracing is off.
				if (Log.logger.isEnabled(Level.ERROR))
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this
							.getClass(), methodName,
							"Unexpected exception trying to launch "
									+ "CRL Remove task: ", e);
			}
		}
		else {
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.NOTE, Level.ERROR,
						this.getClass(), methodName,
						"Unable to retrieve task: " + REMOVE_CRL_TASK_ID
						+ " from the task service.  "
						+ "Unable to launch task.");
			}
		}
	}

}
