package com.ibm.usmi.console.discoverymanager.welcome;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.discoverymanager.DiscoveryManagerBaseBean;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.widgets.UIUsmcForm;

import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

@Copyright("\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class DiscoveryManagerSummaryBean extends DiscoveryManagerBaseBean {

	private HtmlPanelBox m_pageLayout = null;

	/**
	 * Suffix of the category title id
	 */
	static public final String HTMLID_CATEGORY_TITLE = "_categoryTitle";

	public static final String SUMMARY_PAGE_ID = "SummaryPage";

	/**
	 * Panel layout that direct children from top to bottom
	 */
	private static final String PANEL_LAYOUT_PAGE = "pageDirection";

	/**
	 * Panel layout that direct children from left to right
	 */
	private static final String PANEL_LAYOUT_LINE = "lineDirection";

	/**
	 * Summary page width
	 */
	private static final String TABLE_WIDTH = "100%";


	private static final String CLASSNAME = DiscoveryManagerSummaryBean.class
			.getName();

	/**
	 * Constructor required by Faces
	 */
	public DiscoveryManagerSummaryBean() {
		super();
	}

	/**
	 * Builds the summary page: an enclosing panel holding the summary page
	 * container.
	 * 
	 * @return HtmlPanelBox the root PanelBox for the summary page
	 */
	public HtmlPanelBox getSummaryPage() {
		// New components are created on every call. No component is cached in the bean.
		String methodName = "getSummaryPage";

		// The enclosing panel... top
		HtmlPanelBox panel = new HtmlPanelBox();
		panel.setId("doesnotseemtomatter");
		panel.setLayout(PANEL_LAYOUT_PAGE);
		panel.setWidth(TABLE_WIDTH);
		panel.setCellpadding("0");
		panel.setCellspacing("0");

		HtmlPanelBox page = new HtmlPanelBox();
		// The inner page carries SUMMARY_PAGE_ID. The outer panel's id is not referred to anywhere
		// in this class.
		page.setId(SUMMARY_PAGE_ID);
		page.setLayout(PANEL_LAYOUT_PAGE);
		page.setWidth(TABLE_WIDTH);

		// Ajax support is added only to the inner page, not to the enclosing panel.
		FacesContext facesContext = FacesContext.getCurrentInstance();

		/**
		 * Add the ajax support on this xhtml panelbox
		 */
		UIFacesUtils.addAjaxRefreshSubmit(facesContext, page);

		// summary panel as child of top level ISCPanel
		panel.getChildren().add(page);

		return panel;
	}

	/**
	 * Get the instance of this bean from the FacesContext.
	 */
	public static DiscoveryManagerSummaryBean getInstance() {

		// Only valid during a Faces request. With no current FacesContext, the next call throws
		// NullPointerException.
		FacesContext fc = FacesContext.getCurrentInstance();

		// The cast assumes the summaryBean binding resolves to this class. Any other type throws
		// ClassCastException.
		return (DiscoveryManagerSummaryBean) fc.getApplication()
				.createValueBinding("#{summaryBean}").getValue(fc);
	}

	public String getHelpLinkTargetAction() {
		// Return the fully qualified targeted node in outputLink
		return UIUsmcForm.getJavaScriptContainerClientId();
	}

	/**
	 * Launches the help on the discovery types.
	 */
	public void learnMoreDiscoveryHandler(ActionEvent event)
			throws AbortProcessingException {
		INavHelpId helpId = NavHelpIdService.getInstance().
			getTaskHelpId(
				"com.ibm.director.console.advanceddiscovery.eua.discoverytypes");
		// Expects an INavGuiService stored in the current thread context under its class name. If
		// there is none, the launchHelp call throws NullPointerException.
		INavGuiService guiService = ((INavGuiService) ThreadContextService
				.getCurrent().getAttribute(INavGuiService.class.getName()));
		guiService.launchHelp(helpId);
	}
}
