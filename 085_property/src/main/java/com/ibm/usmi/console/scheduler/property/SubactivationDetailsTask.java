/*
 * Shows a job step's details in a dialog: a description, the activation status, the log text, and
 * a close button. getTitle and getUIComponent each cast the first target to JobStepNode, so at
 * least one target of that type is required. getUIComponent stores that node in m_node, and
 * getProperty then reads from it. The log text and status are copied in when the components are
 * built and are not bound, so they do not change until the dialog is built again.
 */
package com.ibm.usmi.console.scheduler.property;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;
import com.ibm.usmi.console.scheduler.steps.model.JobStepNode;
import com.ibm.usmi.console.scheduler.steps.model.SubstepPanelBindings;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.html.HtmlInputTextarea;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

public class SubactivationDetailsTask extends NavDialogTask {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"
			+ "(C) Copyright IBM Corp. 2009, 2010 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n\n";
	
	private static final String CLASS = SubactivationDetailsTask.class.getName();
	private static final String PKG = TargetsPanelTask.class.getPackage()
			.getName();
	private static final Logger logger = Logger.getLogger(PKG);

	public static final String ID = SubactivationDetailsTask.class.getName();
	/**
	 * Set only by getUIComponent; before that call getProperty finds it null, and the resulting
	 * exception makes getProperty return "".
	 */
	private JobStepNode	m_node;
	
	public SubactivationDetailsTask(ClassLoader loader, String bundle) {
		super(ID, loader, bundle);
		
	}

	/**
	 * The dialog title is the label of the first target node.
	 */
	protected String getTitle() {
		String METHOD = "getTitle";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS, "getTitle");
		}
		List targets = getTargets();
		JobStepNode node = (JobStepNode)targets.get(0);
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASS, "getTitle",node.getLabel());
		}
		
		return node.getLabel();
	}

	public Object getUIComponent() {
		
		String METHOD = "getUIComponent";
		if (logger.isLoggable(Level.FINEST)) {
			logger
					.entering(CLASS, "getUIComponent");
		}
		
		FacesContext facesContext = FacesContext.getCurrentInstance();
		Locale locale = facesContext.getViewRoot().getLocale();
		List targets = getTargets();
		m_node = (JobStepNode)targets.get(0);
		
		HtmlPanelGrid stepsDetailPanelGrid = new HtmlPanelGrid();
		stepsDetailPanelGrid.setWidth("100%");
		stepsDetailPanelGrid.setId("ssDetailPanelGrid");
		stepsDetailPanelGrid.setColumns(1);
		stepsDetailPanelGrid.setCellspacing("5");

		HtmlPanelBox descBox = new HtmlPanelBox();
		HtmlOutputText desc = new HtmlOutputText();
		// The description comes through getProperty, so a lookup failure shows an empty box
		// instead of stopping the dialog from being built.
		desc.setValue(getProperty("DESCRIPTION"));
		descBox.getChildren().add(desc);
		stepsDetailPanelGrid.getChildren().add(descBox);

		HtmlPanelGrid headerGrid = new HtmlPanelGrid();
		headerGrid.setColumns(2);
		HtmlOutputText status = new HtmlOutputText();
		status.setValue(SchedulerUIStringFetcher.getString("STEP_DETAIL_STATUS",locale));
		headerGrid.getChildren().add(status);
		HtmlOutputText status_val = new HtmlOutputText();
		status_val.setValue(m_node.getStepActivationStatus());
		headerGrid.getChildren().add(status_val);
		stepsDetailPanelGrid.getChildren().add(headerGrid);

		HtmlPanelBox logBox = new HtmlPanelBox();
		logBox.setWidth("100%");
		HtmlInputTextarea log = new HtmlInputTextarea();
		log.setTitle(SchedulerUIStringFetcher.getString("LOG_OUTPUT_DESC",locale));
		log.setReadonly(true);
		log.setStyle("background-color: transparent; width: 100%; border-width: thin; border-style: ridge");
		log.setCols(65);
		log.setRows(20);
		// Logs are fetched once, in the view root's locale, at build time.
		log.setValue(m_node.getLogs(locale));
		logBox.getChildren().add(log);
		stepsDetailPanelGrid.getChildren().add(logBox);

		// The close button's action is a DetailDialogMethodBinding built on this task.
		SubstepPanelBindings.DetailDialogMethodBinding dlgMb = new SubstepPanelBindings.DetailDialogMethodBinding(this);
		HtmlPanelBox buttonPanel = new HtmlPanelBox();
		buttonPanel.setAlign("left");
		HtmlCommandExButton close = new HtmlCommandExButton();
		close.setValue(SchedulerUIStringFetcher.getString("CLOSE_BUTTON_LABEL",locale));
		close.setAction(dlgMb);
		buttonPanel.getChildren().add(close);

		stepsDetailPanelGrid.getChildren().add(buttonPanel);
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASS, "getUIComponent");
		}
		return(stepsDetailPanelGrid);
	}
	
	/**
	 * Any exception from the node lookup, including a null m_node, is printed and turned into "".
	 */
	private Object getProperty(String propId){
		try{
			Object o = m_node.getProperty(propId);
			return o;
		}
		catch (Exception e){
			e.printStackTrace();
			return "";
		}
	}
	
	/**
	 * Hides the dialog through the inherited hideDialog.
	 */
	public void close() {
		hideDialog();
	}

}
