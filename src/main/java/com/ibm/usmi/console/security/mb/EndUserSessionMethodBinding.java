/*
 * Routes an action event from the end-user-session confirmation to the bean this binding holds.
 * The Yes button's id calls endSession, the No button's id calls cancel, and other ids are
 * ignored. Only the bean is saved and restored, as a one-element array.
 */
package com.ibm.usmi.console.security.mb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.security.EndUserSessionBean;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.ActionEvent;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class EndUserSessionMethodBinding extends BaseMethodBinding
{
	/**
	 * Null when made with the no-argument constructor, until restoreState fills it from slot 0.
	 */
	private EndUserSessionBean m_userSessionBean;
	
	
	public EndUserSessionMethodBinding()
	{
	}
	
	public EndUserSessionMethodBinding(EndUserSessionBean bean)
	{
		m_userSessionBean = bean;
	}
	
	public Object invoke(FacesContext context, Object[] parms)
	throws EvaluationException, MethodNotFoundException
	{
		// The first parameter must be the ActionEvent whose source component id picks the action.
		ActionEvent ae = (ActionEvent)parms[0];
		String compID = ae.getComponent().getId();

		if (compID.equals("END_USER_SESS_YES_BUTTON"))  //$NON-NLS-1$
		{
			m_userSessionBean.endSession();
		}
		else if (compID.equals("END_USER_SESS_NO_BUTTON"))  //$NON-NLS-1$
		{
		    m_userSessionBean.cancel();		    
		}
	    
	    return null;    
	}
	
	
	public void restoreState(FacesContext context, Object state)
	{
		Object[] values = (Object[])state;
		int i = 0;
		
		// Reads slot 0 only, matching the single element that saveState writes.
		m_userSessionBean = (EndUserSessionBean)values[i++];
	}
	
	public Object saveState(FacesContext context)
	{
		ArrayList<Object> list = new ArrayList<Object>();
		list.add(m_userSessionBean);
		return list.toArray();
	}

}
