/*
 * Shows a confirmation dialog with OK and Cancel buttons around an IgnorePanel, and on OK marks
 * the selected alert nodes as ignored. getUIComponent builds a MessageDialog with this task as its
 * listener, so a click comes back through buttonPressed with the button's index. buttonPressed
 * reads the value bound to the "radio" component, hides the dialog, and on OK passes that value to
 * ignoreNodes. ignoreNodes then applies it to each target node, and if any target was missing it
 * shows one failure message after the loop.
 */
package com.ibm.usmi.console.activeAlerts.active.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.activeAlerts.ActiveAlertsBean;
import com.ibm.usmi.console.activeAlerts.Log;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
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
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ActiveAlertsIgnoreDialogTask extends NavDialogTask implements IMessageDialogListener{
    /**
     * Matches the index of the OK button, which getUIComponent adds first; reordering the button
     * list would make Cancel trigger the ignore.
     */
    private static final int OK_ID = 0;
	private String m_title = null;
	private final static String classname = "ActiveAlertsIgnoreDialogTask"; 

	public ActiveAlertsIgnoreDialogTask(String id, ClassLoader loader, String bundle){
		super(id,loader,bundle);
		// Looked up once at construction and returned unchanged by getTitle.
		m_title = ActiveAlertsBean.getString("ConfirmIgnore");
	}

	public Object getUIComponent(){
		
		IgnorePanel ip = new IgnorePanel(this);
		List<ButtonDescriptor> buttonNames = new ArrayList<ButtonDescriptor>();
		buttonNames.add(new ButtonDescriptor(ActiveAlertsBean.getString("OK")));
	    buttonNames.add(new ButtonDescriptor(ActiveAlertsBean.getString("Cancel")));
		// Registering this task as listener is what routes clicks to buttonPressed.
		MessageDialog dialog = new MessageDialog(ip,buttonNames,this);
	            		 
		return dialog.getUIComponent();
	}
	
	protected String getTitle(){
		return m_title;
	}
	public int getUIWeight(){
		return 75;
	}
	public int getTaskType(){
		return 4;
	}
	
	public boolean buttonPressed(int buttonId) {
		// Read on every press, Cancel included, although only the OK branch uses it.
		String ignoreChoice = (String)PageCodeBase.findComponentInRoot("radio").getValueBinding("value").getValue(FacesContext.getCurrentInstance());
		
		INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
		guiService.hideDialog();
		
		if (buttonId == OK_ID){
			if(Log.logger.isLoggable(Level.FINER)){Log.logger.finer(classname + ": in button pressed, OK clicked");}
			ignoreNodes(ignoreChoice);
		}
		
		// Returns true for both buttons.
		return true;
	}
	private void ignoreNodes(String ignoreChoice){
		List<INavNode> targets = getTargets();
		boolean error = false;
		if (targets != null) {
			if(Log.logger.isLoggable(Level.FINER)){Log.logger.finer(classname + ": ignoreNodes(), target size: " + targets.size());}
	        for (int i = 0; i < targets.size(); i++) {
	        	// The cast expects every target to be an ActiveAlertsNode; any other type throws
	        	// ClassCastException.
	        	ActiveAlertsNode node = (ActiveAlertsNode)targets.get(i);
	        	// A null entry only sets the flag, so the remaining targets are still processed.
	        	if( node == null ){
	        		error = true;
	        	}
	        	else{
	            	if(Log.logger.isLoggable(Level.FINER)){Log.logger.finer(classname + ": ignoreNodes(), chose..." + ignoreChoice);}
	        		// "All" ignores the node's whole status set, while "CheckedOnly" delegates to
	        		// the node; any other value leaves the node unchanged without flagging an
	        		// error.
	        		if (ignoreChoice.equals("All")){
	        			node.getStatusSet().setIgnore(true);	        			
	        		}
	        		else if (ignoreChoice.equals("CheckedOnly")){	        			
	        			node.ignoreStatus();	        			
	        		}
	        		if(Log.logger.isLoggable(Level.FINER)){Log.logger.finer(classname + ": ignoreNodes(), adding target");}
	        	}
	        }   
	        if(Log.logger.isLoggable(Level.FINER)){Log.logger.finer(classname + ": ignoring nodes");}
		}
		else{
			error = true;
		}
		
		// The message appears once, however many targets were null.
		if( error ){
           	PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
           	ErrorMessageHelper.displayMessage(request, ActiveAlertsBean.getString("IGNORE_FAILED"));			
		}
	}	
}
