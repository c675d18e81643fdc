/*
 * Opens a tabbed dialog for editing the column order and column widths of the navigator. run takes
 * the controller from the task map, saves the navigator state, then looks up the GUI service in
 * the current thread context. It builds one column chooser bean that is shared by an order page
 * and a width page, and hands the panel to the service under a localized title. It returns without
 * showing anything if either the controller or the service is missing.
 */
package com.ibm.usmi.console.widgets.navigator.tasks.nontargeted;

import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.component.UITabbedPanel;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.widgets.columnchooser.ColumnChooserBean;
import com.ibm.usmi.console.widgets.columnchooser.ColumnOrderPage;
import com.ibm.usmi.console.widgets.columnchooser.ColumnWidthPage;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.NavSnapshot;
import com.ibm.usmi.console.widgets.navigator.NavUIStringFetcher;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NavColumnChooserTask extends NavUITaskAdapter {

	/** Standard copyright information */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n";

	/**
	 * Create the dialog task for editing column order and column widths.
	 * 
	 * @param aID
	 *            - repository id for the task
	 * @param aLabel
	 *            - task label
	 * @param aSnapshot
	 *            - snapshot to operate on
	 */
	public NavColumnChooserTask(String aID, String aLabel, NavSnapshot aSnapshot) {
		super(aID);
		setLabel(aLabel);
		setSnapshot(aSnapshot);
		// dialog task type
		setTaskType(4);
	}

	/** NavUITask implementation. */
	public void run(Map aMap) {
		// save the current state of the table
		NavControllerBean navController = (NavControllerBean) aMap
		.get(INavController.class);
		// The controller is keyed by the INavController class object, not by a string.
		if (navController != null) {
			navController.saveNavState();
		}
		else {
			return; //nothing to do
		}

		IThreadContext ctxt = ThreadContextService.getCurrent();
		// The service is stored under its interface's fully qualified class name.
		INavGuiService guiService = (INavGuiService) ctxt
		.getAttribute(INavGuiService.class.getName());
		if (guiService == null)
			return;

		// get the title
		String title = NavUIStringFetcher.getString(
				"COLUMNS_TITLE", ctxt.getLocale());

		UITabbedPanel tabPanel = new UITabbedPanel();
		// One bean backs both pages and also acts as the panel handler, so the order and width
		// pages work on the same column state.
		ColumnChooserBean columnChooserBean = new ColumnChooserBean(navController);

		List<ITabbedPanelDynamicPage> dynamicPages = new ArrayList<ITabbedPanelDynamicPage>();		
		dynamicPages.add(new ColumnOrderPage(columnChooserBean));
		dynamicPages.add(new ColumnWidthPage(columnChooserBean, navController));
		
		// The bean gets back the list of pages that were built around it, which links bean and
		// pages in both directions.
		columnChooserBean.setDynamicPages(dynamicPages);

		tabPanel.setHandler(columnChooserBean);

		// show the dialog
		guiService.showDialog(title, tabPanel);

	}

}
