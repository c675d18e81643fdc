package com.ibm.usmi.console.scheduler.property;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;
import com.ibm.usmi.console.scheduler.steps.model.JobStepNode;
import com.ibm.usmi.console.scheduler.steps.model.SubstepPanelBindings;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.html.HtmlInputTextarea;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

/**
 * Dialog task showing the details of a job step activation.
 */
public class SubactivationDetailsTask
extends NavDialogTask
{
    /** CopyRight */
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Acme Inc.\n\n" +
        "(C) Copyright Acme Inc. 2009, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Acme Inc.\n\n\n";

	private static final String CLASS = SubactivationDetailsTask.class.getName();
	private static final String PKG = TargetsPanelTask.class.getPackage().getName();
    private static final Logger logger = Logger.getLogger(PKG);


    /** Task ID */
    public static final String ID = SubactivationDetailsTask.class.getName();

	/** node linked to this task */
	private JobStepNode m_node;

    /**
     * constructor.
     * @param classLoader the class loader containing the Task implementation,
     * or null to use the default class loader
     * @param resourceBundle the name of the resource bundle containing task
     * resources
     */
    public SubactivationDetailsTask(ClassLoader classLoader,
                               String resourceBundle)
    {
        super(SubactivationDetailsTask.ID, classLoader, resourceBundle);
    }

	/**
	 * Gets the title of this instance.
	 * @return the title.
	 */
	@Override
	protected String getTitle()
	{
		final String METHOD = "getTitle";
	    if (logger.isLoggable(Level.FINEST))
	    {
	      logger.entering(CLASS, METHOD);
	    }

	    // The title is the label of the first target, so the target list must be non-empty and its
	    // first entry a JobStepNode; otherwise get(0) or the cast throws.
	    JobStepNode node = (JobStepNode)getTargets().get(0);

	    if (logger.isLoggable(Level.FINEST))
	    {
	      logger.exiting(CLASS, METHOD, node.getLabel());
	    }
	    return node.getLabel();
	}


	/**
	 * Returns Object that represents the UI form.
	 *
	 * @return the UI component.
	 */
	public Object getUIComponent()
	{
		final String METHOD = "getUIComponent";
		if (logger.isLoggable(Level.FINEST))
		{
			logger.entering(CLASS, METHOD);
		}

		// This needs an active Faces request with a view root. The locale taken from it is used
		// for every label and for the log text below.
		FacesContext context = FacesContext.getCurrentInstance();
		Locale locale = context.getViewRoot().getLocale();

	    // The node is stored in a field because getProperty reads m_node. This assignment must
	    // therefore come before the getProperty call further down.
	    m_node = (JobStepNode) getTargets().get(0);

		HtmlPanelGrid stepsDetailPanelGrid = new HtmlPanelGrid();
		stepsDetailPanelGrid.setWidth("560px");
		stepsDetailPanelGrid.setId("ssDetailPanelGrid");
		stepsDetailPanelGrid.setColumns(1);
		stepsDetailPanelGrid.setCellspacing("5");

		// Step description
		HtmlPanelBox descBox = new HtmlPanelBox();
		HtmlOutputText desc = new HtmlOutputText();
		desc.setValue(getProperty("DESCRIPTION"));
		descBox.getChildren().add(desc);
		stepsDetailPanelGrid.getChildren().add(descBox);
		
		// Step-Status label and value
		HtmlPanelGrid headerGrid = new HtmlPanelGrid();
		headerGrid.setColumns(2);
		
		HtmlOutputText status = new HtmlOutputText();
		status.setValue(SchedulerUIStringFetcher.getString("STEP_DETAIL_STATUS", locale));
		headerGrid.getChildren().add(status);
		
		HtmlOutputText status_val = new HtmlOutputText();
		status_val.setValue(m_node.getStepActivationStatus());
		headerGrid.getChildren().add(status_val);
		
		stepsDetailPanelGrid.getChildren().add(headerGrid);

		// Step-Output Logs
		HtmlPanelBox logBox = new HtmlPanelBox();
		logBox.setWidth("100%");
		HtmlInputTextarea log = new HtmlInputTextarea();
		log.setTitle(SchedulerUIStringFetcher.getString("LOG_OUTPUT_DESC", locale));
		log.setReadonly(true);
		// Fixing both min-width and max-width at 545px keeps the textarea the same width whatever
		// the cols value. That width sits inside the 560px grid.
		log.setStyle("background-color: transparent; width: 100%; max-width: 545px; min-width: 545px; border-width: thin; border-style: ridge");
        log.setCols(65);
        log.setRows(20);
		// Log text is fetched in the view's locale. The area is read-only, so nothing typed here
		// is meant to be submitted back.
		log.setValue(m_node.getLogs(locale));
		logBox.getChildren().add(log);
		stepsDetailPanelGrid.getChildren().add(logBox);

		// buttons
		SubstepPanelBindings.DetailDialogMethodBinding dlgMb =
		    new SubstepPanelBindings.DetailDialogMethodBinding(this);

		HtmlPanelBox buttonPanel = new HtmlPanelBox();
		buttonPanel.setAlign("left");

		HtmlCommandExButton close = new HtmlCommandExButton();
        close.setValue(SchedulerUIStringFetcher.getString("CLOSE_BUTTON_LABEL", locale));
		// The Close button runs the detail-dialog method binding built for this task.
		close.setAction(dlgMb);

		buttonPanel.getChildren().add(close);

		stepsDetailPanelGrid.getChildren().add(buttonPanel);

		if (logger.isLoggable(Level.FINEST))
		{
			logger.exiting(CLASS, METHOD);
		}

		return stepsDetailPanelGrid;
	}

	/**
	 * Gets the value of the property on the linked node
	 *
	 * @param propId the property ID. Must correspond to the name of a property
	 *               from one of the QueryPropertySets supported by this node
	 * @return Returns the value associated with the property ID, or an empty
	 *         String if the lookup failed
	 */
	private Object getProperty(String propId)
	{
	    // Any exception from the lookup is printed and replaced with an empty string, so the
	    // description box renders blank instead of breaking the dialog. A null value from the node
	    // is returned unchanged.
	    try
	    {
	        return m_node.getProperty(propId);
	    } catch (Exception e)
	    {
	        e.printStackTrace();
	        return "";
	    }
	}

	/**
	 * Method that closes this dialog box
	 */
	public void close()
	{
		hideDialog();
	}
}
