/*
 * Deletes selected alerts after a Yes/No confirmation dialog. getUIComponent builds the dialog
 * with this object as its listener. buttonPressed hides the dialog and, for the confirm id, calls
 * deleteNodes, which clears the status of each target node. Targets must be set before the dialog
 * is used, since deleteNodes works only on getTargets.
 */
package com.ibm.usmi.console.activeAlerts.active.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.activeAlerts.ActiveAlertsBean;
import com.ibm.usmi.console.activeAlerts.Log;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

import javax.portlet.PortletRequest;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ActiveAlertsDeleteDialogTask extends NavDialogTask
implements IMessageDialogListener
{
	
	/**
	 * Id compared against the pressed button; Yes is the first button added in getUIComponent, and
	 * only this id leads to deletion.
	 */
	private static final int OK_ID = 0;
	private String m_title = null;
	
    private static final String classname = "ActiveAlertsDeleteDialogTask";
    
    public ActiveAlertsDeleteDialogTask(String id, ClassLoader loader, String bundle)
    {
        super(id, loader, bundle);        
        // The title text is read once, at construction, and getTitle returns it unchanged.
        m_title = ActiveAlertsBean.getString("ConfirmDelete");
    }
    
    public Object getUIComponent()
    {
    	// A new MessageDialog is built on every call, with this task receiving its button events.
    	String msg = ActiveAlertsBean.getString("DeleteQuestion");
        List<ButtonDescriptor> buttonNames = new ArrayList<ButtonDescriptor>();
        buttonNames.add(new ButtonDescriptor(ActiveAlertsBean.getString("Yes")));
        buttonNames.add(new ButtonDescriptor(ActiveAlertsBean.getString("No")));
        MessageDialog dialog = new MessageDialog(msg, buttonNames, this);
        return dialog.getUIComponent();
    }
    
    @Override
	protected String getTitle()
    {		
		return m_title;
	}
    
	@Override
	public int getUIWeight() 
	{
		return 75;
	}
	
	@Override
	public int getTaskType()
	{
		return 4;
	}

	@Override
	public boolean buttonPressed(int buttonId) 
	{
		// The dialog is hidden for every button before any deletion, and true is returned
		// whichever button was pressed.
		INavGuiService guiService = DefaultUserInterfaceTask.getGuiService(); 
        guiService.hideDialog();
        if (buttonId == OK_ID) 
        {
        	if (Log.logger.isLoggable(java.util.logging.Level.FINER)) Log.logger.finer("ActiveAlertsDeleteDialogTask: in button pressed, OK clicked");
            deleteNodes();
        }
		return true;
	}

    /**
     * Calls clearStatus on each target node. A null target list, or a null node in it, sets the
     * error flag, but the remaining nodes are still cleared. A single DELETE_FAILED message is
     * then shown through the current thread's portlet request. The cast assumes each target is an
     * ActiveAlertsNode.
     */
    private void deleteNodes()
    {
        List<INavNode> targets = getTargets();
        boolean error = false;
        if (targets != null)
        {  		
        	if (Log.logger.isLoggable(java.util.logging.Level.FINER)) Log.logger.finer("ActiveAlertsDeleteDialogTask: deleteNodes(), target size: " + targets.size());
        	
            for (int i = 0; i < targets.size(); i++) 
            {            
                ActiveAlertsNode node = (ActiveAlertsNode)targets.get(i);
                
                if (node == null)
                {                
                    error = true;
                    if (Log.logger.isLoggable(java.util.logging.Level.FINER)) Log.logger.finer("ActiveAlertsDeleteDialogTask: deleteNodes(), getting node failed");                   
                }
                else
                {
                	 node.clearStatus();
                	 if (Log.logger.isLoggable(java.util.logging.Level.FINER)) Log.logger.finer("ActiveAlertsDeleteDialogTask: deleteNodes(), adding target");                    
                }  
            }
        }
        else
            error = true;

        if (error)
        {
            PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
            ErrorMessageHelper.displayMessage(request, ActiveAlertsBean.getString("DELETE_FAILED"));
        }
    }
}
