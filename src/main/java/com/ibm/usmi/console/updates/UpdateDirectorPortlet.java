package com.ibm.usmi.console.updates;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.tasks.UpdateProductUserInterfaceTask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.Locale;

import javax.portlet.RenderRequest;

/**
 * This class is the controller portlet which manages the flow for updating
 * a Director Product.
 * 
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UpdateDirectorPortlet extends UpdateBasePortlet {

	 /** 
	   * Returns the portlet's title.
	   * 
	   * @param request The RenderRequest for this session.
	   * @return Title for this page.
	   */
	@Override
	protected String getTitle(RenderRequest request) {
		
		Locale locale = request.getLocale();
		// Use the bundle activator and get the service.
		MgrUpdatesConsoleBundleActivator bundleActivator = 
					MgrUpdatesConsoleBundleActivator.getDefault();
		// The task service comes from the bundle activator's default instance, so this bundle must
		// be active when the title is rendered.
		ITaskService taskService = bundleActivator.getTaskService();
		// The cast requires the task registered under this ID to be an
		// UpdateProductUserInterfaceTask; any other type throws ClassCastException. The title is
		// localized to the request's locale.
		UpdateProductUserInterfaceTask updateTask = (UpdateProductUserInterfaceTask) taskService
				.getByTaskID("com.ibm.usmi.console.updates.updateproduct");
		
		return updateTask.getTitle(locale);
	}
}
