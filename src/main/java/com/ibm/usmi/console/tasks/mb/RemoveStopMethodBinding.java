package com.ibm.usmi.console.tasks.mb;

import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.tasks.RemoveListener;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

/**
 * Faces method binding for stopping the remove.
 */
public class RemoveStopMethodBinding extends BaseMethodBinding {
    public static final String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n";
	
	/**
	 * Default constructor.  This constructor is explicitly declared here for documentation purposes.
	 */
	public RemoveStopMethodBinding() {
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
	    
	    // Uses the same REMOVE_LISTENER session key as the close binding and the remove value
	    // bindings. With no listener stored, the stop request is ignored.
	    if (listener != null) {
	        // Stop the remove.
	        listener.doStop();
	    }
	    
	    return null;
	}
}
