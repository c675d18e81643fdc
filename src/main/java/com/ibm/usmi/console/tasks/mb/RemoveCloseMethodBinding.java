package com.ibm.usmi.console.tasks.mb;

import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.tasks.RemoveListener;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

/**
 * Faces method binding for the close button of the remove dialog.
 */
public class RemoveCloseMethodBinding extends BaseMethodBinding {
    public static final String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n";
	
	/**
	 * Holds no state; the remove listener is looked up again on every click.
	 */
	public RemoveCloseMethodBinding() {
	}
	
	/**
	 * Return the result of calling the binded method identified by the expression on the provide FacesContext. The parameter parms represents the actual
	 * parameters to be passed to the method that is referenced.
	 * 
	 * @param context - Faces context.
	 * @param parms - method parameters.
	 * @return Object returned.
	 */
	public Object invoke(FacesContext context, Object[] parms) throws EvaluationException, MethodNotFoundException {
	    // Retrieve the remove listener from the Faces session.
	    RemoveListener listener = (RemoveListener) UIFacesUtils.getSessionAttribute("REMOVE_LISTENER");
	    
	    // The listener is stored under the session key REMOVE_LISTENER, which the stop binding and
	    // the remove value bindings also read. When no listener is stored, the close is ignored.
	    if (listener != null) {
	        // Let the listener handle the close.
	        listener.doClose();
	    }
	    
	    return null;
	}
}
