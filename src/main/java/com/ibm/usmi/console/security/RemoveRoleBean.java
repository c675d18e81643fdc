/*
 * Removes the roles held by selected RolePropertiesNode rows from one user or user group, then
 * closes the current dialog. The constructor stores the user and the target list. remove asks the
 * user to drop each node's role and sends property-change notices, while cancel only closes the
 * dialog. Both paths get the GUI service from the current thread context, so they must run where
 * that context holds an INavGuiService.
 */
package com.ibm.usmi.console.security;

import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.model.RolePropertiesNode;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.services.security.IUser;

import java.util.List;

/**
 * <code>RemoveRoleBean</code> handles the process of removing role(s) from a user or usergroup.
 */
@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2011 " + "All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n"+
        "IBM Corp.\n\n\n")

public class RemoveRoleBean {

	private List m_targets = null;
	private IUser m_user = null;
	
	public RemoveRoleBean(IUser user, List targets){
		m_user = user;
		m_targets = targets;
		
	}
	
	/**
	 * Removes the role(s) from the user/usergroup. 
	 */
	public void remove(){
		String methodName = "remove";
		if(m_targets != null && m_targets.size() > 0){
			for(int i=0; i<m_targets.size(); i++){
				// Each element must be a RolePropertiesNode, or the cast throws
				// ClassCastException.
				RolePropertiesNode node = (RolePropertiesNode)m_targets.get(i);
				if(m_user.removeRole(node.getRole()) == true){
					if(Log.logger.isEnabled(Level.FINER)) {
						LogUtils.finer(Log.logger, this.getClass(), methodName, "Role removed");
					}
					
					// Only a role that was actually removed gets the InstanceAccessRole notice; a
					// failed removal is only traced.
					UsmiService.ManageableElement.notifyPropertiesChanged(node.getRole(), new String[] { "InstanceAccessRole" });
					
				} else {
					if(Log.logger.isEnabled(Level.FINER)) {
						LogUtils.finer(Log.logger, this.getClass(), methodName, "Role NOT removed");
					}
				}
			}
			// This notice is sent once for the user after the loop, even if no role was removed.
			// It is skipped when the target list is null or empty, though the dialog still closes.
			UsmiService.ManageableElement.notifyPropertiesChanged(m_user, new String[] { "TASK", "ROLE" });
		}
		closeDialog();
	}
	
	/**
	 * Cancels the removal of role from the user/group
	 */
	public void cancel(){
		
		closeDialog();
	}
	
	/**
	 * Closes the dialog
	 */
	private void closeDialog(){
		INavGuiService guiService = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		guiService.hideDialog();
	}

}
