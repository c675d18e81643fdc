package com.ibm.usmi.console.tasks.vb;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.tasks.RemoveListener;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Disabled flag for the stop button of the remove dialog.
 */
public class RemoveStopButtonValueBinding extends BaseValueBinding {
    public static final String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n";

    /**
     * Default constructor.  This constructor is explicitly declared here for documentation purposes.
     */
    public RemoveStopButtonValueBinding ( ) {
        super ( );
    }

    /**
     * Retrieve the disabled status for the stop button.
     * 
     * @param context The Faces context under which the retrieval is being performed.
     * 
     * @return Boolean indicating whether or not the stop button is disabled.
     */
    public Object getValue ( FacesContext context ) throws EvaluationException, PropertyNotFoundException {
        // The default of false keeps the button enabled when no listener is in the session;
        // autoboxing turns it into a Boolean.
        Boolean disabled = false;
        
        // Based on whether or not the remove process is in progress, set the disabled status for the stop
        // button.  If the remove process is finished, disable the stop button.
        RemoveListener listener = (RemoveListener) UIFacesUtils.getSessionAttribute("REMOVE_LISTENER");
        if (listener != null) {
            // The button is disabled only once the remove has finished, so stop stays available
            // while the remove runs.
            disabled = listener.isFinished();
        }
        
        return disabled;
    }
}
