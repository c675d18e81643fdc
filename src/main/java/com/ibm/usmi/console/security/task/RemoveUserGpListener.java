/*
 * Handles the button presses of the delete-group confirmation dialog. RemoveUserGp constructs it
 * with the activation context and the GUI service, and it keeps the selected groups from that
 * context. buttonPressed sends id 0 to doRemove, which hides the dialog and deauthorizes the
 * groups by name. It sends id 1 to destroy and then doClose, which hide the dialog and remove the
 * session attribute.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.SecurityBaseBean;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class RemoveUserGpListener extends NavSessionScopedManagedBean
implements IMessageDialogListener {

	/** Attribute name to store bean in session */
	public static final String SESSION_ATTRIBUTE_ID = "REMOVE_USERGP_LISTENER";
	/** button Id for matching the event id */
	private static final int REMOVE_ID = 0;
	private static final int CANCEL_ID = 1;
	/** Reference to the gui service holding the dialog */
	private INavGuiService m_guiService = null;
	/** Groups selected for removal */
	private List<IManageableElement> m_targets;
	/**
	 * Overwritten on each pass of the loop in doRemove, so once the loop ends it holds the last
	 * group.
	 */
	private IUserGroup m_target;
	public RemoveUserGpListener( FacesContext facesContext, IUserInterfaceActivationContext activationContext , INavGuiService guiService) {

		m_guiService = guiService;
		m_targets = activationContext.getTargets();
	}

	/**
	 * This method is called when the bean is removed from the session to make
	 * sure all references are released.
	 */
	@Override
	public void destroy() {
		super.destroy();
	}

	
	  public void doClose() 
	  {
		  m_guiService.hideDialog();
		  UIFacesUtils.removeSessionAttribute( SESSION_ATTRIBUTE_ID );
	  }
	   
	  public boolean doRemove() 
	  {
	 	boolean remove  = true;		
	 	// The dialog is hidden before the backend call, so it closes whether or not the removal
	 	// succeeds. The result then selects message ID_MESSAGE_506 on success or ID_MESSAGE_507 on
	 	// failure.
	 	m_guiService.hideDialog();
	 	Iterator<IManageableElement> targetsItr = m_targets.iterator();
	 	List<String> groupNames = new ArrayList<String>();	      
	    while( targetsItr.hasNext() ) 
	    {
	    	m_target = (IUserGroup)targetsItr.next(); 
	    	groupNames.add(m_target.getName());
	    } 
	    // All group names go in one call, for example ["Admins","Ops"], and the single boolean
	    // result covers the whole batch.
	    remove = UsmiService.Authorization.deauthorizeGroups(groupNames);
		
	    if( remove )
	    	SecurityBaseBean.displayMessage("ID_MESSAGE_506");
	    else
	    	SecurityBaseBean.displayMessage("ID_MESSAGE_507");
	    
		return remove;
	  }


	    
	@Override
	public boolean buttonPressed( int buttonId ) {
		  // Ids 0 and 1 start as true and any other id as false. The remove case then replaces
		  // that value with the backend result, so a failed removal returns false while cancel
		  // returns true.
		  boolean rc = buttonId == REMOVE_ID || buttonId == CANCEL_ID; 
				    
		    
	    switch( buttonId ) {
	      case REMOVE_ID:
	    	rc = doRemove();
	        break;
	      case CANCEL_ID:
	    	destroy();
		    doClose();
		    break;
	    }
	    return rc;

	}

}
