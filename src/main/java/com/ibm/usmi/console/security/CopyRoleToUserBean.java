package com.ibm.usmi.console.security;

import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.model.UsmiRoleNode;
import com.ibm.usmi.console.security.task.CopyRoleToUser;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

/**
 * Bean which orchestrates copying roles. Called from the UI.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CopyRoleToUserBean 
{
	private List<IRole> m_targets = null;
	private IUser m_targetUser = null;
	
	private IUser m_sourceUser = null;
	
	private SelectItem curSelItemValue = null;
	
	/**
	 * Used only by default Combobox
	 */
	private String curSelItemStringValue=""; 

	/**
	 * Default Handler for table.
	 */
	private INavController m_rolesListBean;
		
	/**
	 * Creates a CopyRoleToUserBean instance.
	 */
	public CopyRoleToUserBean(CopyRoleToUser copyRole) 
	{
		// The CopyRoleToUser argument is not stored. Targets, users and the roles list controller
		// are all supplied later through the setters.
		this();
	}
	
	/**
	 * Creates a CopyRoleToUserBean instance.
	 */
	public CopyRoleToUserBean() 
	{
		
	}
		
	/**
	 * Applies the copy of roles to user selected.
	 */
	public void copy() 
	{
		String methodName = "copy";
		boolean success = true;
		
		//If User clicks ok using the default comboBox, get the selected user GUID as string 
		if(!curSelItemStringValue.equals(""))
		{
		   // A non-empty combo box GUID replaces any target user set earlier through
		   // set_targetUser(IUser). If the GUID matches nothing, the earlier target stays.
		   set_targetUser(curSelItemStringValue);
		}
		//If no targets were set, take the roles selected in the roles list.
		if( m_targets == null )
		{
			// Only reached when no list was set explicitly. set_targets() leaves m_targets null if
			// nothing is selected, which ends in ID_MESSAGE_201 below.
			set_targets();
		}
		
	    if (m_targets != null){
	       if(m_targets.size() > 0) 
		    {
			  for (int i = 0; i < m_targets.size(); i++) 
			  {
				IRole role = m_targets.get(i);
				
				// The target gets the same group IDs and all-groups flag the source user holds for
				// this role. Both m_sourceUser and m_targetUser must be set before copy() runs.
				long[] groupIDs = m_sourceUser.getGroupsByRole(role.getName());
				boolean allGroupsAssigned = m_sourceUser.isAllGroupsByRole(role.getName());
				if (!m_targetUser.addRole(role, allGroupsAssigned, groupIDs)) 
				{
					// A failed role does not stop the loop. The remaining roles are still copied,
					// and the overall result reports failure.
					success = false;
					if (Log.logger.isEnabled(Level.ERROR)) 
					{
						LogUtils.severe(Log.logger, getClass(), methodName, "Could NOT " + "copy the role: " + m_targets.get(i).getName() + " to  user " + m_targetUser.getName());
					}
				}
			  }
			  // The dialog closes whether or not every role was copied. Only the message id
			  // differs.
			  if (success) 
			  {
				closeDialog();
				SecurityBaseBean.displayMessage(true, "ID_MESSAGE_302");
			  } 
			  else 
			  {
				closeDialog();
				SecurityBaseBean.displayMessage(true, "ID_MESSAGE_202");
			  }
			  return;
		    }
	    }
		// Reached when there are no roles to copy. The dialog stays open so the user can select
		// some.
		SecurityBaseBean.displayMessage(true, "ID_MESSAGE_201");		
	}
	
	/**
	 * Cancels out of the copy dialog.
	 **/
	public void cancel() 
	{
		closeDialog();
	}
	
	/**
	 * Closes the dialog.
	 */
	private void closeDialog() 
	{
		//notify 'TASK' property has been changed
		UsmiService.ManageableElement.notifyPropertiesChanged(m_targetUser, new String[]{"TASK"});
		
		// The GUI service is looked up from the current thread's context on every close rather
		// than kept in a field.
		INavGuiService guiService = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		guiService.hideDialog();
	}
	
	/** 
	 * Returns Current Default selected from the  ComboBox
	 */
	public SelectItem getCurrentSelectedItem()
	{
		return curSelItemValue;
	}
	
	/** 
	 * Sets current selected  String from default combobox
	 */
	public void setCurrentSelectedItem(String curItemValue)
	{
		// Only this String overload feeds copy(). The SelectItem overload just stores a value for
		// getCurrentSelectedItem().
		this.curSelItemStringValue = curItemValue;
	}
	
	/** 
	 * Sets current selected  Default SelectItem from default combobox
	 */
	public void setCurrentSelectedItem(SelectItem curItemValue)
	{
	    this.curSelItemValue = curItemValue;
	}
	
	/** 
	 * Sets the targets to the roles selected in the roles list.
	 */
	public List set_targets()
	{
		// Every selected object must be a UsmiRoleNode, or the cast below fails. An empty
		// selection leaves m_targets unchanged.
		List<Object> roles = m_rolesListBean.getSelectedObjects();
		if( roles.size() > 0)
		{
			m_targets= new ArrayList<IRole>();
		    for(int i = 0; i < roles.size(); i++)
		    {
			   UsmiRoleNode node = (UsmiRoleNode)roles.get(i);
			   m_targets.add(node.getRole());
		    }
		}	    
		return m_targets;
	}
	
	/**
	 * Returns the source user.
	 * @return Source user.
	 */
	public IUser get_sourceUser() 
	{
		return m_sourceUser;
	}
	
	/**
	 * Sets the source user.
	 * 
	 * @param user User to set.
	 */
	public void set_sourceUser(IUser user) {
		m_sourceUser = user;
	}

	/**
	 * Returns the targets.
	 * @return Targets.
	 */
	public List get_targets() 
	{
		return m_targets;
	}

	/**
	 * Sets the targets.
	 * @param targets Targets to set.
	 */
	public void set_targets(List targets) 
	{
		m_targets = targets;
	}
	
	/**
	 * Returns the target user.
	 * @return Target user.
	 */
	public IUser get_targetUser() 
	{
        return m_targetUser;
	}
	
	/**
	 * Sets the target user.
	 * 
	 * @param user User to set.
	 */
	public void set_targetUser(IUser user) 
	{
		m_targetUser = user;
	}	
	
	/**
	 * Sets the target user.
	 * 
	 * @param userGUID User to set from the combo box.
	 */
	public void set_targetUser(String userGUID)
	{
		List<IManageableElement> meList = UsmiService.ManageableElement.getByGUID(userGUID);
		if( meList.size() > 0 ) {
			// Only the first element found for the GUID is used. An empty result keeps the
			// previous target user.
			m_targetUser = (IUser)meList.get(0);
		}
	}	
	
	/**
	 * Sets the roles list controller.
	 */
	public void set_rolesListBean(INavController rolesListBean) 
	{
		m_rolesListBean = rolesListBean;				
	}
}
