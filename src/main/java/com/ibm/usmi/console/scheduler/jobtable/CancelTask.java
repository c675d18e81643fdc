/*
 * Asks the user to confirm and then cancels the running activations of each selected job.
 * getUIComponent builds a two-button message dialog with this task as its listener, and
 * buttonPressed hides the dialog and calls cancelActivations only for the first button. For each
 * target JobNode, cancelActivations clears the faces messages, fetches the job's activations and
 * cancels those with a non-negative status. It then shows one of four messages, chosen from two
 * flags: whether any cancel failed and whether any succeeded.
 */
package com.ibm.usmi.console.scheduler.jobtable;

import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;
import com.ibm.usmi.console.scheduler.model.JobNode;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

/**
 * Cancels the running activations of the selected jobs.
 */
public class CancelTask extends NavDialogTask implements IMessageDialogListener {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2010 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n";

    private static final String CLASS = CancelTask.class.getName();
    private static final String PKG = CancelTask.class.getPackage().getName();
    private static final Logger logger = Logger.getLogger(PKG);

    static String copyright() {
        return "\n\nLicensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 2010 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n";
    }

    /**
     * Constructor.
     */
    public CancelTask(String id, ClassLoader cl, String commonBundle) {
        super(id, cl, commonBundle);
    }

	public Object getUIComponent() {  
		// Create message dialog.
		String confirmationMessage = 
			SchedulerUIStringFetcher.getString("cancel_question");
		// The order of adding sets the button indexes: OK is index 0 and Cancel is index 1, which
		// is what buttonPressed compares against.
		List<ButtonDescriptor> buttonLabels = new ArrayList<ButtonDescriptor>();
		buttonLabels.add(new ButtonDescriptor(SchedulerUIStringFetcher.getString("OK_BUTTON_LABEL")));
		buttonLabels.add(new ButtonDescriptor(SchedulerUIStringFetcher.getString("CANCEL_BUTTON_LABEL")));
		// Passing this registers buttonPressed as the callback for the dialog's buttons.
		MessageDialog dialog = new MessageDialog(confirmationMessage, buttonLabels, this);
		return dialog.getUIComponent();
    }

    /**
     * Fired when the user clicks a dialog button.
     */
    public boolean buttonPressed(int index) {
    	// Hide the dialog
    	INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
    	// The dialog is hidden before the index is checked, so both buttons close it.
    	guiService.hideDialog();
    	// If OK, then do the cancel.  If user clicked Cancel, then do nothing.
    	if (index == 0) {
    		// Only index 0, the OK button, starts the cancel; any other index just closes the
    		// dialog.
    		cancelActivations();
    	}
    	return true;
    }//buttonPressed(int).

	/**
	 * Does most of the work in this task.  This is called after the user clicks OK.
	 */
	public void cancelActivations() {  
		final String method = "cancelActivations";
		if (logger.isLoggable(Level.FINEST)) {logger.entering(CLASS, method);}
		
		IJobService jobService = UsmiService.Job;
		// Each target is cast to JobNode, so a target of any other type throws ClassCastException.
		Iterator iterator = getTargets().iterator();
		while (iterator.hasNext()) {
			Object target = iterator.next();
			IJob job = ((JobNode) target).getJob();
			// With no job service, every target is still iterated and cast, but nothing is
			// cancelled and no message is shown.
			if (jobService != null) {
			    // Need to get list of all running job activations for this job.

				ErrorMessageHelper.removeAllMessages(FacesContext.getCurrentInstance());
				// Messages are cleared inside the loop, once per job, just before that job's
				// result message is added.
				List<IJobActivation> activations = jobService.getActivations(job.getID());
				boolean cancelledAtLeastOne = false;
				boolean cancelFailure = false;
				for (IJobActivation activation : activations) {
					// Only activations with a status of zero or more are cancelled; negative
					// statuses set neither flag.
					if (activation.getStatus() >= 0) {
						boolean success = jobService.cancelActivation(activation);
						if (success == false) {
							cancelFailure = true;
						} else {
							cancelledAtLeastOne = true;
						}
					}
				}
				// Example: three running activations where two cancel and one fails set both flags
				// and give "SomeCancellationsFailed". Three failures give
				// "AllCancellationsFailed". An empty list, or one with only negative statuses,
				// leaves both flags false and gives "NothingToCancel".
				if (cancelFailure && !cancelledAtLeastOne) {
					if (logger.isLoggable(Level.SEVERE)) {
						logger.severe("The request to cancel all running job activations for the job " + job.getID() + " failed.  No job activations were canceled.");					
					}
					ErrorMessageHelper.displayMessage(FacesContext.getCurrentInstance(), SchedulerUIStringFetcher.getString("AllCancellationsFailed"));
				}
				else if (cancelFailure) {
					if (logger.isLoggable(Level.SEVERE)) {
						logger.severe("The request to cancel all running job activations for the job " + job.getID() + " failed.  Only some of the job activations were canceled.");
					}
					ErrorMessageHelper.displayMessage(FacesContext.getCurrentInstance(), SchedulerUIStringFetcher.getString("SomeCancellationsFailed"));
				}
				else if (!cancelledAtLeastOne) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning("The request to cancel all running job activations for the job " + job.getID() + " failed.  There were no running job activations found to cancel.");
					}
					ErrorMessageHelper.displayMessage(FacesContext.getCurrentInstance(), SchedulerUIStringFetcher.getString("NothingToCancel"));
				}
				else {
					if (logger.isLoggable(Level.INFO)) {
						logger.info("The request to cancel all running job activations for the job " + job.getID() + "was successful.");
					}
					ErrorMessageHelper.displayMessage(FacesContext.getCurrentInstance(), SchedulerUIStringFetcher.getString("SuccessfulCancellations"));
				}
			}
		}
		if (logger.isLoggable(Level.FINEST)) {logger.exiting(CLASS, method);}
	}

    /*
     * @see com.ibm.usmi.console.navigator.model.NavDialogTask#getTitle()
     */
    protected String getTitle() {
    	return SchedulerUIStringFetcher.getString("cancel_dialog_title");
    }

    public int getTaskType() {
        return 4;
    }

    public int getUIWeight() {
        return 75;
    }

}
