/*
 * Closes the certificate view dialog when either its OK or its Cancel button fires an ActionEvent.
 * It does this through the navigator GUI service taken from the current thread context. The
 * binding holds no bean, so its JSF saved state is only the transient flag. invoke logs which
 * button was pressed, closes the dialog for either of the two ids, and returns null.
 */
package com.ibm.usmi.console.certificates.mb;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;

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

public class CertificateViewMethodBinding extends MethodBinding implements StateHolder
{
	// Sole saved state; returned by isTransient and written by setTransient.
	private boolean m_transient = false;	
	
	// JSF uses this constructor before restoreState; no other setup is needed because the binding
	// holds no bean.
	public CertificateViewMethodBinding() 
	{	           
    }
    
	// No return type is reported because invoke always returns null.
	public Class getType(FacesContext context) throws MethodNotFoundException
    {
	    return null;
    }

	public Object invoke(FacesContext context, Object[] parms) 
		throws EvaluationException, MethodNotFoundException
    {
		String methodName = "invoke";
		// parms[0] is cast straight to ActionEvent, so it must be the button's event.
		ActionEvent ae = (ActionEvent)parms[0];		    
		String compID = ae.getComponent().getId();
		if (  Log.logger.isEnabled(Level.FINE)  )
		{
			Log.logger.trace(TraceType.NOTE,Level.FINE, this.getClass(), methodName, "Button pressed was:" +  compID);
		}
		// OK and Cancel both close the dialog without other work; any other id leaves it open.
		if(  compID.equals("VIEW_CERTIFICATE_OK_BUTTON")  )
		{
			closeDialog();		
		}
		else if(  compID.equals("VIEW_CERTIFICATE_CANCEL_BUTTON")  )
		{
			closeDialog();		
		}
		
	    return null;
    }
	
	private void closeDialog()
	{
		// Looks up the GUI service in the current thread's context under the interface's class
		// name. The service must have been stored there for this request, or hideDialog is called
		// on null.
		INavGuiService guiService = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		guiService.hideDialog();
	}

    public void restoreState(FacesContext context, Object state)
    {            
        // Only index 0, the transient flag, is present, matching the one element saveState writes.
        Object values[] = (Object[]) state;
        int i = 0;
        m_transient = (Boolean)values[i++];        
    }
    
    public Object saveState(FacesContext context)
    {   
    	ArrayList<Object> list = new ArrayList<Object>();
    	// Saved state holds just this Boolean flag, since the binding keeps no other state.
    	list.add (m_transient ? Boolean.TRUE : Boolean.FALSE);
    	        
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
