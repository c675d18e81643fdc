/*
 * Asks the user to confirm deleting the selected scheduled jobs and deletes them on OK. The
 * constructor reads the dialog title from the collection's resources. getUIComponent builds an
 * OK/Cancel message dialog with this object as its listener, and buttonPressed runs deleteNodes
 * for OK before closing the dialog for either button.
 */
package com.ibm.usmi.console.scheduler.jobtable;

import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.scheduler.model.JobCollection;
import com.ibm.usmi.console.scheduler.model.JobNode;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.services.scheduler.IJobService;

import java.util.ArrayList;
import java.util.List;

public class SchedTableDeleteDialogJob extends NavDialogTask implements IMessageDialogListener {

	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM\n\n"
			+ "(C) Copyright IBM Corp. 2008, 2010 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n\n";

	private static final int OK_ID = 0;

	private JobCollection m_collection = null;
	private String m_title = null;
	private IJobService jobService=null;

	public SchedTableDeleteDialogJob(
		String id,
		ClassLoader loader,
		String bundle,
		JobCollection collection) {
		super(id, loader, bundle);
		m_collection = collection;
		// collection must be non-null here, because the title is read at construction rather than
		// when the dialog is shown.
		m_title = collection.getConsoleResources().getString("confirm_delete");
	}

	public Object getUIComponent() {
		String msg;
		msg = m_collection.getConsoleResources().getString("delete_question");

		List<ButtonDescriptor> buttonNames = new ArrayList<ButtonDescriptor>();

		buttonNames.add(new ButtonDescriptor(m_collection.getConsoleResources().
				getString("OK_BUTTON_LABEL")));
		// Buttons are added OK first and Cancel second, which lines OK up with OK_ID in
		// buttonPressed.
		buttonNames.add(new ButtonDescriptor(m_collection.getConsoleResources()
				.getString("CANCEL_BUTTON_LABEL")));

		MessageDialog dialog = new MessageDialog(msg, buttonNames, this);

		return dialog.getUIComponent();
	}

	public boolean buttonPressed(int id) {
		if (id == OK_ID) {
			deleteNodes();
		}

		INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
		guiService.hideDialog();

		return true;
	}

	/**
	 * For each target, deletes the job through UsmiService.Job, removes its node from the
	 * collection and unregisters it from its progress listener, in that order. A null target list
	 * does nothing, and when the service is null no node is touched.
	 */
	private void deleteNodes() {
		List l = getTargets();
		jobService=UsmiService.Job;

		JobNode jn = null;
		
		if ( l != null )
		{
			for ( int i = 0; i < l.size(); i++ )
		{
			jn = (JobNode) l.get(i);
		
			if (jobService != null){
			jobService.deleteJob(jn.getJob());
			m_collection.removeNode(jn);
			jn.getJobProgressListener().unregisterJobFromProgressListener(jn);
			}
		}
		}

	}

	protected String getTitle() {
		return m_title;
	}

	public int getTaskType() {
		return 4;
	}

	public int getUIWeight() {
		return 75;
	}

}
