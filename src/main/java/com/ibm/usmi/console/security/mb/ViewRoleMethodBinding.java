/*
 * Routes an action event from the view-role dialog to the bean this binding holds. The OK button's
 * id calls ok, the Cancel button's id calls cancel, and any other id does nothing. saveState
 * writes the transient flag and then the bean, and restoreState reads them back in that order, so
 * a binding made with the no-argument constructor gets its bean there.
 */
package com.ibm.usmi.console.security.mb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.security.ViewRoleBean;

import java.util.ArrayList;

import javax.faces.component.StateHolder;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodBinding;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.ActionEvent;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class ViewRoleMethodBinding extends MethodBinding implements StateHolder 
{
	private boolean m_transient = false;
    /**
     * Null until the one-argument constructor or restoreState sets it; invoke needs it for both
     * buttons.
     */
    ViewRoleBean m_viewRoleBean = null;
	
	public ViewRoleMethodBinding( ) 
	{	
	}
	
	public ViewRoleMethodBinding( ViewRoleBean bean ) 
	{	
	    m_viewRoleBean = bean;
	}
	
	public Class getType(FacesContext context)
		throws MethodNotFoundException 
	{return null;
	}
	
	public Object invoke(FacesContext context, Object[] parms)
		throws EvaluationException, MethodNotFoundException
	{
		// Expects the ActionEvent as the first parameter; invoke returns null on every path.
		ActionEvent ae = (ActionEvent)parms[0];
		String compID = ae.getComponent().getId();

		if (compID.equals("VIEW_ROLE_OK_BUTTON")) 
		{
		    m_viewRoleBean.ok();
		}
		else if (compID.equals("VIEW_ROLE_CANCEL_BUTTON")) 
		{
		    m_viewRoleBean.cancel();		    
		}
	    
	    return null;    
	}
	
	
	public void restoreState(FacesContext context, Object state)
	{
		Object[] values = (Object[])state;
		int i = 0;
		
		// Reads slot 0 as the flag and slot 1 as the bean, the order saveState uses.
		m_transient        = ((Boolean)values[i++]).booleanValue();
		m_viewRoleBean = (ViewRoleBean)values[i++];
	}
	
	public Object saveState(FacesContext context)
	{
		ArrayList list = new ArrayList();
		list.add(m_transient ? Boolean.TRUE : Boolean.FALSE);
		list.add(m_viewRoleBean);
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
