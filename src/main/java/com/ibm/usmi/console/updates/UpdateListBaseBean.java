package com.ibm.usmi.console.updates;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.updates.mri.UpdateConsoleResources;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.services.scheduler.IJob;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.portlet.PortletRequest;

/**
 * Base bean providing common methods for processing update check, import and compliance messages.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Corp.\n\n\n")
public class UpdateListBaseBean extends UpdateBaseBean {

    /**
     * Constant task display job properties.
     */
    private static final String TASK_DISPLAY_JOB_PROPERTIES =
            "com.ibm.usmi.console.scheduler.jobtable.JobPropertiesUITask"; //$NON-NLS-1$

    // record the update check job to get any update check status messages
    private IJob m_checkJob = null;
    // record the update compliance job to get any update compliance status messages
    private IJob m_complianceJob = null;

    /**
     * Null out our job pointers then let the super class null out anything else.
     * 
     * @see UpdateBaseBean#destroy()
     */
    @Override
    public void destroy() {
        // The job references are cleared before the superclass cleanup runs.
        m_checkJob = null;
        m_complianceJob = null;
        super.destroy();
    }

    /**
     * Process messages if present for updates check, import and compliance jobs.
     * 
     * @return String empty string
     */
    public String getInProgressMessage() {

        // process checking message
        m_checkJob = processMessage(m_checkJob, "UpdateCheckTask", "ID_MESSAGE_136"); //$NON-NLS-1$ //$NON-NLS-2$

        // process importing message
        if (m_checkJob == null) {
            // Check and import share m_checkJob, so at most one of their messages is shown; import
            // is looked for only when no check job is active.
            m_checkJob = processMessage(m_checkJob, "ImportUpdatesTask", "ID_MESSAGE_139"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // no check running, process compliance message
        if (m_checkJob == null) {
            // process compliance job
            m_complianceJob =
                    processMessage(m_complianceJob, "UpdateComplianceTask", "ID_MESSAGE_137"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // The result is always empty; this getter is used for its side effect of adding or
        // removing messages.
        return ""; //$NON-NLS-1$
    }

    /**
     * Returns the given job unchanged while it is active, with no new message. Otherwise it
     * removes that job's message, looks for another active job of taskId, and shows a message
     * linked to it. Returns null when no job is found or on any error.
     */
    public static IJob processMessage(IJob job, String taskId, String messageId) {
        try {
            if (job != null) {
                if (UpdateTaskUtility.isJobActive(job)) {
                    return job;
                }
                // existing job is not active, expire its message and look for another job

                // get this request's data then dig out the messages
                PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
                // The message is rebuilt from the same id and resource bundle as the displayed
                // one, so that one is the message removed.
                GlobalizedMessage message = new GlobalizedMessage(messageId,
                        "com.ibm.usmi.console.updates.mri.UpdateConsoleResources", new Object[0]); //$NON-NLS-1$
                message.setClassLoader(UpdateConsoleResources.class.getClassLoader());
                ErrorMessageHelper.removeMessage(request, message);
            }
            // find another job
            IJob activeJob = UpdateTaskUtility.getActiveJob(taskId);
            if (activeJob == null) {
                return null;
            }
            List<Object> propsList = new ArrayList<Object>();
            // add the job ID parameter for access when the action is called
            Property prop = new Property("m_jobId", new Long(activeJob.getID()), 8); //$NON-NLS-1$
            propsList.add(prop);

            // create the add error message
            UpdateMessageAction action = new UpdateMessageAction(TASK_DISPLAY_JOB_PROPERTIES, propsList);
            displayMessage(messageId, new Object[] {}, action);

            return activeJob;
        } catch (Throwable t) {
            // Any Throwable is logged and null is returned, so the next call starts from a fresh
            // job lookup.
            UpdateConsolePlugin.getLogger().logp(Level.SEVERE, "UpdateListBaseBean", "processMessage", //$NON-NLS-1$ //$NON-NLS-2$
                    "exception occurred during processing", t); //$NON-NLS-1$
        }
        // indicate this job either no longer exists or we failed to process the message properly
        return null;
    }

}
