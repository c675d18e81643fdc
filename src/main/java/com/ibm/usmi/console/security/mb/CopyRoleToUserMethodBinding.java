/*
 * Routes an action event from the copy-role-to-user dialog to the bean this binding holds. The OK
 * button's id calls copy, the Cancel button's id calls cancel, and any other id does nothing.
 * saveState writes the transient flag and then the bean, and restoreState reads them back in that
 * same order. That is how a binding built with the no-argument constructor gets its bean.
 */
package com.ibm.usmi.console.security.mb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.security.CopyRoleToUserBean;

import java.util.ArrayList;

import javax.faces.component.StateHolder;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodBinding;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.ActionEvent;
import javax.portlet.PortletRequest;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class CopyRoleToUserMethodBinding extends MethodBinding implements StateHolder 
{
	private boolean m_transient = false;
    /**
     * Package-visible and null until the one-argument constructor or restoreState sets it; invoke
     * needs it set whenever either button fires.
     */
    CopyRoleToUserBean m_copyRoleToUserBean = null;
	
	public CopyRoleToUserMethodBinding( ) 
	{	
	}
	
	public CopyRoleToUserMethodBinding( CopyRoleToUserBean bean ) 
	{	
	    m_copyRoleToUserBean = bean;
	}
	
	public Class getType(FacesContext context)
		throws MethodNotFoundException 
	{return null;
	}
	
	public Object invoke(FacesContext context, Object[] parms)
		throws EvaluationException, MethodNotFoundException
	{
		// The first parameter must be the ActionEvent, and its source component's id picks the
		// action.
		ActionEvent ae = (ActionEvent)parms[0];
		String compID = ae.getComponent().getId();

		if (compID.equals("COPY_ROLE_TO_USER_OK_BUTTON")) 
		{
			PortletRequest request = (PortletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
		    request.getParameter("copyRoleToUser_toUserList");
		    
		    m_copyRoleToUserBean.copy();
		}
		else if (compID.equals("COPY_ROLE_TO_USER_CANCEL_BUTTON")) 
		{
		    m_copyRoleToUserBean.cancel();
		}
	    
	    return null;    
	}
	
	
	public void restoreState(FacesContext context, Object state)
	{
		Object[] values = (Object[])state;
		int i = 0;
		
		// Slot 0 holds the flag and slot 1 the bean, matching the order in which saveState writes
		// them.
		m_transient          = ((Boolean)values[i++]).booleanValue();
		m_copyRoleToUserBean  = (CopyRoleToUserBean)values[i++];
	}
	
	public Object saveState(FacesContext context)
	{
		ArrayList list = new ArrayList();
		list.add(m_transient ? Boolean.TRUE : Boolean.FALSE);
		list.add(m_copyRoleToUserBean);
		return list.toArray();
	}
	
	public boolean isTransient()
	{
		return m_transient;
	}
	
	public void setTransient(boolean tran)
	{
		m_transient = tran;
	}
}
