/*
 * Serves as a JSF action listener that launches the task registered under a fixed Accept
 * Certificate ID. It targets the endpoints given to its constructor. On each action it looks up
 * the task, wraps each endpoint as a navigator node, sets those nodes as targets and runs the
 * task. Both a missing task and a NavException during the run are only logged, through the
 * credential model package's logger.
 */
package com.ibm.usmi.console.credential;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseActionListener;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
+ "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
+ "US Government Users Restricted Rights - "
+ "Use, duplication or\ndisclosure restricted by GSA ADP Schedule "
+ "Contract with\nIBM Corp.\n\n\n")
public class OpenAcceptCertificateActionListener extends BaseActionListener
{

	private static final String CLASS_NAME =
        OpenAcceptCertificateActionListener.class.getName();

	/**
	 * The task is found by this literal ID, so no compile-time reference to the task's class is
	 * needed.
	 */
	private static final String ACCEPT_CERTIFICATES_TASK_ID =
        "com.ibm.usmi.console.tasks.AcceptCertificate";

    /**
     * Both constructors set this field, and processAction reads it on every action.
     */
    List<IManageableElement> m_endpoints = null;

    // This constructor allows the caller to provide a single target endpoint.
    public OpenAcceptCertificateActionListener(IManageableElement endpoint)
    {
        super();
        // Wraps the single endpoint in a one-element list so that processAction handles both
        // constructors the same way.
        m_endpoints = new ArrayList<IManageableElement>(1);
        m_endpoints.add(endpoint);
    }

    // This constructor allows the caller to provide a list of all target endpoints.
    public OpenAcceptCertificateActionListener(List<IManageableElement> endpoints)
    {
        super();
        // Keeps the caller's list rather than a copy, so changes made to it later are seen by the
        // next action.
        m_endpoints = endpoints;
    }

    public void processAction(ActionEvent ae) throws AbortProcessingException
    {
        final String methodName = "processAction";
        /*
         * Get the Task...
         */
        ITask acceptCertificateTask =
            UsmiService.Task.getByTaskID(ACCEPT_CERTIFICATES_TASK_ID);
        // A null result means the task service has no task with this ID. The else branch then logs
        // the problem and launches nothing.
        if(acceptCertificateTask != null)
        {
            UsmiTask theAcceptCertTask = new UsmiTask(acceptCertificateTask);
            // Set the target context.
            List<INavNode> targetContext = new ArrayList<INavNode>(m_endpoints.size());
            for(int i=0; i<m_endpoints.size(); i++)
            {
            	targetContext.add(new UsmiMeNode(m_endpoints.get(i)));
            }
            theAcceptCertTask.setTargets(null, targetContext);
            // Run the accept certificate task...
            try
            {
            	theAcceptCertTask.run(null);
            }
            catch(NavException e)
            {
                // The exception is logged and not rethrown, so the action event finishes normally
                // even when the launch fails.
                if (com.ibm.usmi.console.credential.model.Log.logger.isEnabled(Level.ERROR))
                    com.ibm.usmi.console.credential.model.Log.logger.trace(TraceType.NOTE,
                            Level.ERROR,
                            this.getClass(),
                            methodName,
                            "Unexpected exception trying to launch Accept Certificates task: ",
                            e);
            }
        }
        else
        {
            if (com.ibm.usmi.console.credential.model.Log.logger.isEnabled(Level.ERROR))
                com.ibm.usmi.console.credential.model.Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(),
                        methodName, "Unable to retrieve task: "+ACCEPT_CERTIFICATES_TASK_ID+
                        " from the task service.  Unable to launch task.");
        }
    }
}
