/*
 * Edits the group-membership rule of an existing compliance check, reusing the inherited add
 * dialog. setCurrentNode must run before processOKButton: it stores the node and seeds the bean's
 * membership choice from its install state. On OK, the choice is turned back into an install
 * state, and the collection is updated only if that state changed; the dialog is then hidden.
 */
package com.ibm.usmi.console.updates.compliance;

import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;

public final class UpdateComplianceEditTask extends UpdateComplianceAddTask
{

	/**
	* Variable to hold the Copyright string
	*/
	final static String copyright = 
			"(C) Copyright IBM Corp. 2006, 2007.";

	private UpdateComplianceNode m_currentNode = null;
	
	public
	UpdateComplianceEditTask (UpdateComplianceCollection  collection)
	{
		super ("update.compliance.edit", collection, true);
	}

	public
	void setCurrentNode (UpdateComplianceNode node)
	{
		m_currentNode = node;
		// A node whose install state is neither 4 nor 2 leaves the bean's previous membership
		// choice in place.
		if (m_currentNode != null)
		{
			// install state 4 maps to all group members, 2 to one group member
			if (m_currentNode.getInstallState() == 4)
				getBean().setGroupMembership("COMPLIANCE_GROUP_MEMBERSHIP_ALL");
			else
			if (m_currentNode.getInstallState() == 2)
				getBean().setGroupMembership("COMPLIANCE_GROUP_MEMBERSHIP_ONE");
		}
	}

	protected void
	processOKButton()
	{
   		// Any choice other than ONE, including ALL, yields 4. For example, choosing ONE on a node
   		// in state 4 gives 2, which differs, so the node is passed to editCheck.
   		int installState = 4;
		if (getBean().getGroupMembership().equals("COMPLIANCE_GROUP_MEMBERSHIP_ONE"))
			installState = 2;

		// m_currentNode must already be set here. An unchanged state skips the editCheck call.
		if (installState != m_currentNode.getInstallState())
		{
			m_currentNode.setInstallState(installState);
			getCollection().editCheck (m_currentNode);
		}
   	    INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
    	guiService.hideDialog();
	}

   	public String
    getLabel()
    {
            return UpdateStringFetcher.getString("BUTTON_EDIT", UpdateBaseBean.getLocale());
    }

}
