package com.ibm.usmi.console.tasks.vb;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.tasks.CommonTasksUIStringFetcher;
import com.ibm.usmi.console.tasks.RemoveListener;

import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Status line for the remove dialog: either the finished label, or a progress message filled with
 * the removed and total counts.
 */
public class RemoveMessageValueBinding extends BaseValueBinding {
    public static final String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n";

    /**
     * Default constructor.  This constructor is explicitly declared here for documentation purposes.
     */
    public RemoveMessageValueBinding ( ) {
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
        final String methodName = "getValue";
        String message = "";
        
        // Retrieve the message to display.
        RemoveListener listener = (RemoveListener) UIFacesUtils.getSessionAttribute("REMOVE_LISTENER");
        // With no listener in the session the message stays empty and nothing is logged.
        if (listener != null) {
            if (listener.isFinished()) {
                // If the remove process is currently finished, then set the message to display to the finished
                // text.
                message = CommonTasksUIStringFetcher.getString("FINISHED_LABEL", NavLocale.current());
            }
            else {
	            // Retrieve the remove counts.
	            int removedCount = listener.getRemovedCount();
	            // The counts are substituted in the order removed, then total. For example, 3
	            // removed of 10 fills the progress text with "3" and "10".
	            int totalCount = listener.getTotalCount();
	            
	            // Set the message to display using the progress message.  Substitute in the removed and total
	            // counts.
	            message = CommonTasksUIStringFetcher.getString("REMOVE_PROGRESS_MSG",
	                                                           NavLocale.current(),
	                                                           String.valueOf(removedCount),
	                                                           String.valueOf(totalCount));
            }
            
            // The level check avoids building the log string when FINE is off. This uses the
            // logger of this package.
            if (Log.logger.isLoggable(Level.FINE)) {
                Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "Updating remove message to: " + message);
            }
        }
        
        return message;
    }
}
