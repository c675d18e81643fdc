/*
 * Builds a dialog task that shows instructions supplied by an IUpdateProductInstructions extension
 * above an OK and a Cancel button, and runs a caller-supplied Runnable only when OK is pressed.
 * The constructor stores the extension and the runnable. getUIComponent asks the extension for its
 * instructions component each time it builds the panel, and wires both buttons to one
 * ButtonMethodBinding. That binding hides the dialog first and then tells the buttons apart by
 * component id, so the ids in OK_BUTTON and CANCEL_BUTTON must match the ids the buttons are
 * created with. getLabel takes its title from the registered update-product task in the current
 * locale.
 */
package com.ibm.usmi.console.updates.update;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.tasks.UpdateProductUserInterfaceTask;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.extensions.IUpdateProductInstructions;

import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

/**
 * Information dialog for the Update Product Task.  The U/I information is provided
 * by the registered UpdateProductInstruction extension and displayed in the dialog.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class UpdateProductInfoTask extends NavDialogTask
{
	/**
	 * Component ids given to the two buttons and compared against in ButtonMethodBinding.invoke.
	 */
	private static final String CANCEL_BUTTON = "cancelButton";
	private static final String OK_BUTTON = "okButton";
	
	/**
	 * Supplies the component placed at the top of the dialog; it is read on every getUIComponent
	 * call, so each build fetches the instructions again.
	 */
	private IUpdateProductInstructions m_extension = null;
	/**
	 * Run only when OK is pressed; Cancel closes the dialog without calling it.
	 */
	private Runnable m_postTask = null;

	/**
	 * Creates the information dialog task.
	 * @param extension provider of the instructions shown in the dialog
	 * @param postTask run when the OK button is pressed
	 */
	public UpdateProductInfoTask(IUpdateProductInstructions extension, Runnable postTask) {
		// The task is keyed by this string and resolves its resources through this class's own
		// class loader.
		super("update.product.info", //$NON-NLS-1$
				UpdateProductInfoTask.class.getClassLoader(), null);
		m_extension = extension;
		m_postTask = postTask;
	}

	
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.NavDialogTask#getUIComponent()
	 */
	public Object getUIComponent()
	{
	    // Vertical partition layout orientation
		HtmlPanelGrid panelVer = new HtmlPanelGrid();
	    panelVer.setId("updateCompliance_panel");
	    panelVer.setColumns(1);
	    panelVer.setCellpadding("0");
	    panelVer.setCellspacing("0");
	    panelVer.setBorder(0);
	    panelVer.setWidth("100%");

	    // Add Instructions
	    panelVer.getChildren().add(m_extension.getInstructions());

	    // Add Buttons
	    HtmlPanelGrid buttonPanel = new HtmlPanelGrid();
	    buttonPanel.setId("updateCompliance_buttonGroup");
	    // With eight columns and only two buttons added, both buttons sit in a single row.
	    buttonPanel.setColumns(8);
	    buttonPanel.setCellpadding("3");
	    buttonPanel.setCellspacing("0");
	    // Added as the second child of a one-column grid, so the buttons render below the
	    // instructions.
	    panelVer.getChildren().add(buttonPanel);

	    FacesContext fc = FacesContext.getCurrentInstance();
	    // One binding serves both buttons; it distinguishes them by the id of the component that
	    // fired the event.
	    ButtonMethodBinding bmb = new ButtonMethodBinding();

	    // The OK button gets id OK_BUTTON, which is the only id that makes the binding run the
	    // post task; its label is fetched for the current locale.
	    buttonPanel.getChildren().add( UsmcUIUtils.createAjaxifiedPanelDialogButton( fc, 0, OK_BUTTON, 
	    				UpdateStringFetcher.getString("BUTTON_OK", UpdateBaseBean.getLocale()), bmb, true ) );

	    buttonPanel.getChildren().add( UsmcUIUtils.createAjaxifiedPanelDialogButton( fc, 1, CANCEL_BUTTON, 
	    				UpdateStringFetcher.getString("BUTTON_CANCEL", UpdateBaseBean.getLocale()), bmb, true ) );

	    return panelVer;
	}
	 
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTask#getLabel()
	 */
	public String getLabel()
	{
		// Get localized task name
		ITaskService taskService = MgrUpdatesConsoleBundleActivator.getDefault().getTaskService();
	    // The cast expects the task registered under this id to be an
	    // UpdateProductUserInterfaceTask, otherwise a ClassCastException is thrown.
	    UpdateProductUserInterfaceTask updateTask = 
	    	(UpdateProductUserInterfaceTask)taskService.getByTaskID("com.ibm.usmi.console.updates.updateproduct");
	    return updateTask.getTitle(UpdateBaseBean.getLocale());
	}
	 
	/**
	 * Inner class, so invoke can read OK_BUTTON and the enclosing task's m_postTask directly.
	 */
	public class ButtonMethodBinding extends BaseMethodBinding
	{	   
		public Object invoke( FacesContext context, Object[] parms ) 
	    {
		   // Expects the first parameter to be the ActionEvent raised by the clicked button.
		   ActionEvent ae = (ActionEvent)parms[0];
		   String compID = ae.getComponent().getId();
		   
		   INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
	       // The dialog is hidden for either button before the id check, so Cancel needs no branch
	       // of its own.
	       guiService.hideDialog();  
	       
	       // Any other id, such as CANCEL_BUTTON, only closes the dialog.
	       if( compID.equals(OK_BUTTON) )
	       {
	    	   // Run post task
	    	   m_postTask.run();
	       }
		   return null;
	    }	   
	}
}
