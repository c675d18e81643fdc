/*
 * Shows a confirmation dialog for deleting one or more user identity mappings, and removes them
 * through the credential service when the user confirms. getDialog reads the mapping ids from the
 * activation context's NON_ME_TARGETS property to pick a singular or plural message. It then
 * builds the OK, Cancel and help buttons and attaches a Listener bound to the same context. When a
 * button is pressed, the Listener reads the ids again. On delete it calls removeMapping for each
 * id, and on delete or cancel it hides the dialog. The service reference is taken from
 * UsmiService.ICTS when the task is constructed.
 */
package com.ibm.usmi.console.credential.task;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;

/**
 *
 * Task for deleting user identity mapping dialog.
 */
public class MappingDeleteTask extends DefaultDialogTask
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
	
	/** The UI sort weight. */
	private static final int UI_SORT_WEIGHT = 40;
	
	/**
	 * This is read once per task instance when the task is constructed. The inner Listener uses
	 * this field of its enclosing task for every removal.
	 */
	private ICTS cts = UsmiService.ICTS;
	
	/** The delete id.  */
	private static final int DELETE_ID = 0;
	/** the cancel Id. */
    private static final int CANCEL_ID = 1;
    private static final String MAPPING_DELETE_TASK_ID = "com.ibm.usmi.console.credential.task.MappingDeleteTask"; 
	
	public MappingDeleteTask()
	{
		super();
	}//end constructor
	
	
	public String getContextChooserDescription(Locale loc)
	{
		return "";
	}//end getContextChooserDescription
	
	
	public String getDescription(Locale loc)
	{
		return CredentialStringFetcher.getString("delete_Mapping_Desc",loc);
	}//end getDescription
	
	
	public ResourceListCriteria getTargetSpec()
	{
		return null;
	}//end getTargetSpec
	
	
	public boolean isTaskMapEntry()
	{
		return false;
	}//end isTaskMapEntry
	
	
	public String getCategory()
    {
        return "SecurityPermission";
    }//end getCategory
	
	
	public String getTitle(Locale loc)
	{
		return CredentialStringFetcher.getString("str_Task_Delete", loc);
	}//end getTitle
	
	
	public int isTargeted()
	{
		return 2;
	}//end isTargeted
	
	
	public int getUIWeight()
	{
		return 75;
	}//end getUIWeight
	
	
	public int getUISortWeight()
	{
		return UI_SORT_WEIGHT;
	}//end getUISortWeight
	
	
	public String getTaskID()
	{
		return MAPPING_DELETE_TASK_ID;
	}//end getTaskID
	
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.utils.DefaultDialogTask#getDialogTitle(com.ibm.usmi.services.task.IUserInterfaceActivationContext)
	 */
	@Override
	protected String getDialogTitle(IUserInterfaceActivationContext context)
	{
		// Reuses the task title, looked up for the current navigation locale.
		return getTitle(NavLocale.current());
	}//end getDialogTitle
	
	
	/**
	 * The context data must be non-null and must hold a NON_ME_TARGETS property whose value is a
	 * String[], because targets.length is read directly. If several such properties exist, the
	 * last one wins. Two or more ids select the plural confirmation text, and one or zero selects
	 * the singular text.
	 */
	protected UIComponent getDialog(IUserInterfaceActivationContext context)
	{
		Locale locale = NavLocale.current();
		String[] targets = null;
		List<Property> parms = context.getData();
		for (Property prop : parms)
        {
            if ("NON_ME_TARGETS".equals(prop.getName()))
            {
                targets = (String[]) prop.getValueObject();
            }//end if targets property
        }//end for (Property prop : parms)
        String msg = null;
        if (targets.length > 1)
        {
            msg = CredentialStringFetcher.getString("str_Delete_Mappings_Confirmation",locale);
        }
        else
        {
            msg = CredentialStringFetcher.getString("str_Delete_Mapping_Confirmation",locale);
        }//end if (targets.length > 1)
        List<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        // The OK button is added first and Cancel second. The third descriptor carries the help id
        // that NavHelpIdService registers for this task's id.
        buttons.add(new ButtonDescriptor(CredentialStringFetcher.getString("ok",locale),false, true, true));
        buttons.add(new CancelButtonDescriptor(CredentialStringFetcher.getString("cancel",locale),true));
        buttons.add(new ButtonDescriptor(NavHelpIdService.getInstance().getTaskHelpId(getTaskID())));
        // The listener receives the same activation context so it can read the mapping ids again
        // when a button is pressed.
        MessageDialog dialog = new MessageDialog(msg, buttons,new Listener(context));
        return dialog.getUIComponent();
	}//end getDialog
	
	
	/**
     * Listener class for Delete Dialog Task.
     */

    private class Listener implements IMessageDialogListener
    {

        /** The Activation Context. */
        private IUserInterfaceActivationContext m_context;

        /**
         * Construct Listener.
         * 
         * @param context -
         *            the IUserInterfaceActivationContext.
         */
        public Listener(IUserInterfaceActivationContext context)
        {
            // Keeps the context so the mapping ids are read at button-press time, not when the
            // dialog is built.
            m_context = context;
        }//end constructor

        /**
         * @see com.ibm.usmi.console.widgets.dialog.IMessageDialogListener#buttonPressed(int)
         */
        public boolean buttonPressed(int buttonId)
        {
        	final String methodName = "buttonPressed";
            boolean returnValue = false;
            INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
            switch (buttonId)
            {
                case DELETE_ID:
                {
                    // Same lookup as in getDialog, with the same requirement: a String[]
                    // NON_ME_TARGETS property must be present, and the last one found wins.
                    String[] targets = null;
                    List<Property> parms = m_context.getData();
                    for (Property prop : parms)
                    {
                        if ("NON_ME_TARGETS".equals(prop.getName()))
                        {
                            targets = (String[]) prop.getValueObject();
                        }//end if targets property
                    }//end for (Property prop : parms)
                    
                    // Each id is removed inside its own try. A CTSException on one id is logged at
                    // ERROR through the model package's Log, not this package's, and the loop
                    // moves on. With ids {"m1","m2"} and a failure on "m1", removal of "m2" is
                    // still attempted.
                    for(int j = 0;j < targets.length; j++)
					{
                    	try
						{
                    		cts.removeMapping(targets[j]);
                    		
						}
						catch (CTSException e)
						{
							if(com.ibm.usmi.console.credential.model.Log.logger.isEnabled(Level.ERROR))
							{
								com.ibm.usmi.console.credential.model.Log.logger.trace(TraceType.NOTE,Level.ERROR,this.getClass(),methodName,"Unexpected exception trying to remove mapping: ",e);
						    }
						}//end catch 
					}//end for j
					// The dialog is hidden after the loop ends, whether or not any removal failed.
					guiService.hideDialog();
                } break;
					case CANCEL_ID:
                    {
                        guiService.hideDialog();
                    } break;
                    default:
                {
                    // Nothing to do
                } break;
            }//end switch (buttonID)
            returnValue =  (buttonId == DELETE_ID || buttonId == CANCEL_ID);
            return returnValue;
        }//end buttonPressed
        
    }//end class Listener

}//end class MappingDeleteTask
