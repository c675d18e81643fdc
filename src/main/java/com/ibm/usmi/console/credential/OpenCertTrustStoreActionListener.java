/*
 * Serves as a JSF action listener that opens the certificate trust store task. It looks up the
 * task by a fixed ID and runs it without setting any targets. A missing task or a NavException is
 * only logged at error level, through the credential model package's logger.
 */
package com.ibm.usmi.console.credential;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseActionListener;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.services.task.ITask;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or\ndisclosure restricted by GSA ADP Schedule "
		+ "Contract with\nIBM Corp.\n\n\n")
public class OpenCertTrustStoreActionListener extends BaseActionListener
{

	private static final String CLASS_NAME =
        OpenCertTrustStoreActionListener.class.getName();

	/**
	 * Looked up as a literal string through the task service on each action, so the result is not
	 * cached between clicks.
	 */
	private static final String ALL_CERTIFICATES_TASK_ID =
        "com.ibm.usmi.console.certificates.task.AllCertificatesTask";

    public void processAction(ActionEvent ae) throws AbortProcessingException
    {
        final String methodName = "processAction";
        /*
         * Get the Task...
         */
        ITask certificateTrustStoreTask =
            UsmiService.Task.getByTaskID(ALL_CERTIFICATES_TASK_ID);
        // When the lookup returns null, nothing is launched and the else branch records the
        // missing ID.
        if(certificateTrustStoreTask != null)
        {
            UsmiTask theCertTask = new UsmiTask(certificateTrustStoreTask);
            // Run the certificate trust store task...
            try
            {
            	theCertTask.run(null);
            }
            catch(NavException e)
            {
                // Logging is skipped unless the ERROR level is enabled, and the exception is not
                // rethrown either way.
                if (com.ibm.usmi.console.credential.model.Log.logger.isEnabled(Level.ERROR))
                    com.ibm.usmi.console.credential.model.Log.logger.trace(TraceType.NOTE,
                            Level.ERROR,
                            this.getClass(),
                            methodName,
                            "Unexpected exception trying to launch Certificate Trust Store task: ",
                            e);
            }
        }
        else
        {
            if (com.ibm.usmi.console.credential.model.Log.logger.isEnabled(Level.ERROR))
                com.ibm.usmi.console.credential.model.Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(),
                        methodName, "Unable to retrieve task: "+ALL_CERTIFICATES_TASK_ID+
                        " from the task service.  Unable to launch task.");
        }
    }
}
