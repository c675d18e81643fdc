package com.ibm.usmi.console.tasks.vb;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.tasks.CommonTasksUIStringFetcher;
import com.ibm.usmi.console.tasks.RemoveListener;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Instruction text for the remove dialog, chosen by whether the remove held in the session has
 * finished.
 */
public class RemoveInstructionsValueBinding extends BaseValueBinding {
    public static final String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n";
	
    /**
     * Default constructor.  This constructor is explicitly declared here for documentation purposes.
     */
    public RemoveInstructionsValueBinding ( ) {
        super ( );
    }

    /**
     * Retrieve the value that this binding wraps.
     * 
     * @param context The Faces context under which the retrieval is being performed.
     * 
     * @return The value of the wrapped property.
     */
    public Object getValue ( FacesContext context ) throws EvaluationException, PropertyNotFoundException {
        // This starting value is always replaced by one of the two branches below.
        String message = "";
        
        // Retrieve the message to display.
        RemoveListener listener = (RemoveListener) UIFacesUtils.getSessionAttribute("REMOVE_LISTENER");
        // With no listener in the session the in-progress instructions are shown. Only a finished
        // listener switches to the finished text.
        if (listener != null && listener.isFinished()) {
            message = CommonTasksUIStringFetcher.getString("REMOVE_FINISHED_INSTRUCTIONS", NavLocale.current());
        }
        else {
            message = CommonTasksUIStringFetcher.getString("REMOVE_INSTRUCTIONS", NavLocale.current());
        }
        
        return message;
    }
}
