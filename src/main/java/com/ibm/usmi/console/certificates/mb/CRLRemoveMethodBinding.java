/*
 * Routes the CRL remove dialog's button presses to a CRLRemoveBean and keeps that bean across JSF
 * requests through StateHolder. invoke reads the id of the component that fired the ActionEvent
 * and calls remove or cancel on the bean; other ids do nothing. saveState and restoreState
 * exchange a two-element array, the transient flag and then the bean, so both methods must keep
 * that order.
 */
package com.ibm.usmi.console.certificates.mb;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.certificates.CRLRemoveBean;

import java.util.ArrayList;

import javax.faces.component.StateHolder;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodBinding;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.ActionEvent;

@Copyright ("\n" +
		"\n" +
		"Licensed Materials - Property of IBM\n" +
		"\n" +
		"(C) Copyright IBM Corp. 2013 All Rights Reserved.\n" +
		"\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n" +
		"\n" +
		"\n")

/**
 * This class implements the methods required for the methodBindings bound to the
 * remove and cancel button presses of the CRL remove dialog
 */
public class CRLRemoveMethodBinding extends MethodBinding implements StateHolder
{
	// Returned by isTransient; while false, JSF keeps this binding's state when it saves the view.
	private boolean m_transient = false;		
	// Bean acting on the dialog; set by the constructor or by restoreState after a postback.
	CRLRemoveBean m_crlRemoveBean = null;	
	
	public CRLRemoveMethodBinding (CRLRemoveBean bean)
	{
		m_crlRemoveBean = bean;
	}
	
	// No-argument constructor so JSF can create the binding before calling restoreState.
	public CRLRemoveMethodBinding() 
	{	           
    }
    
	// No return type is reported, matching invoke's null result.
	public Class getType(FacesContext context) throws MethodNotFoundException
    {
	    return null;
    }

	public Object invoke(FacesContext context, Object[] parms) 
		throws EvaluationException, MethodNotFoundException
    {
		String methodName = "invoke";
		// parms[0] must be the button's ActionEvent, or the cast throws ClassCastException.
		ActionEvent ae = (ActionEvent)parms[0];		    
		// getId gives the component's own id, not its client id, so bare ids are compared below.
		String compID = ae.getComponent().getId();
		if (  Log.logger.isEnabled(Level.FINE)  )
		{
			Log.logger.trace(TraceType.NOTE,Level.FINE, this.getClass(), methodName, "Button pressed was:" +  compID);
		}
		// Comparison is exact and case-sensitive; an id matching neither button leaves the bean
		// untouched.
		if(  compID.equals("CRL_REMOVE_BUTTON")  )
		{
			m_crlRemoveBean.remove();			
		}
		else if(  compID.equals("CRL_REMOVE_CANCEL_BUTTON")  )
		{
			m_crlRemoveBean.cancel();			
		}
	    return null;
    }

    public void restoreState(FacesContext context, Object state)
    {            
        // Reads back in saveState's order: index 0 the flag, index 1 the bean.
        Object values[] = (Object[]) state;
        int i = 0;
        m_transient = (Boolean)values[i++];        
        m_crlRemoveBean = (CRLRemoveBean)values[i++];
    }
    
    public Object saveState(FacesContext context)
    {   
    	ArrayList<Object> list = new ArrayList<Object>();
    	// The flag is stored as a Boolean so restoreState can cast and unbox it.
    	list.add (m_transient ? Boolean.TRUE : Boolean.FALSE);
    	list.add (m_crlRemoveBean);
    	        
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
