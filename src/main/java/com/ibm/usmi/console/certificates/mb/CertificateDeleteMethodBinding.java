/*
 * Connects the certificate delete dialog's Delete and Cancel buttons to a CertificateDeleteBean
 * and carries that bean through JSF state saving. On each action, invoke takes the firing
 * component's id from the ActionEvent and calls delete or cancel on the bean. Any other id is
 * ignored. saveState writes the transient flag and then the bean into an Object array, and
 * restoreState reads them back by those same positions.
 */
package com.ibm.usmi.console.certificates.mb;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.certificates.CertificateDeleteBean;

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
		"(C) Copyright IBM Corp. 2011 All Rights Reserved.\n" +
		"\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n" +
		"\n" +
		"\n")

/**
 * This class implements the methods required for the methodBindings bound to the
 * delete and cancel button presses of the certificate delete dialog
 */
public class CertificateDeleteMethodBinding extends MethodBinding implements StateHolder
{
	// Answered by isTransient; false tells JSF to save and restore this binding with the view.
	private boolean m_transient = false;		
	// Bean that performs delete or cancel; must be set before invoke, either by constructor or by
	// restoreState.
	CertificateDeleteBean m_certificateDeleteBean = null;	
	
	// Needed so JSF can instantiate the binding reflectively and then fill it through
	// restoreState.
	public CertificateDeleteMethodBinding() 
	{	           
    }
	
	public CertificateDeleteMethodBinding(CertificateDeleteBean bean) 
	{	           
		m_certificateDeleteBean = bean;
    }
    
	// A null type signals that the binding returns nothing; invoke always returns null.
	public Class getType(FacesContext context) throws MethodNotFoundException
    {
	    return null;
    }

	public Object invoke(FacesContext context, Object[] parms) 
		throws EvaluationException, MethodNotFoundException
    {
		String methodName = "invoke";
		// The first parameter is assumed to be an ActionEvent; any other object fails the cast.
		ActionEvent ae = (ActionEvent)parms[0];		    
		// Uses the component's local id, so the button ids must match exactly as declared on the
		// page.
		String compID = ae.getComponent().getId();
		if (  Log.logger.isEnabled(Level.FINE)  )
		{
			Log.logger.trace(TraceType.NOTE,Level.FINE, this.getClass(), methodName, "Button pressed was:" +  compID);
		}
		// Example: a press of CERTIFICATE_DELETE_BUTTON calls delete,
		// CERTIFICATE_DELETE_CANCEL_BUTTON calls cancel, and any other id returns null with no
		// call.
		if(  compID.equals("CERTIFICATE_DELETE_BUTTON")  )
		{
			m_certificateDeleteBean.delete();			
		}
		else if(  compID.equals("CERTIFICATE_DELETE_CANCEL_BUTTON")  )
		{
			m_certificateDeleteBean.cancel();			
		}
	    return null;
    }

    public void restoreState(FacesContext context, Object state)
    {            
        // Element order must mirror saveState: position 0 holds the Boolean flag, position 1 the
        // bean.
        Object values[] = (Object[]) state;
        int i = 0;
        m_transient = (Boolean)values[i++];        
        m_certificateDeleteBean = (CertificateDeleteBean)values[i++];
    }
    
    public Object saveState(FacesContext context)
    {   
    	ArrayList<Object> list = new ArrayList<Object>();
    	// Flag is boxed to Boolean.TRUE or FALSE for the Boolean cast in restoreState.
    	list.add (m_transient ? Boolean.TRUE : Boolean.FALSE);
    	list.add (m_certificateDeleteBean);
    	        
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
