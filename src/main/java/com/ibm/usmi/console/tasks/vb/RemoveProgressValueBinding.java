package com.ibm.usmi.console.tasks.vb;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.tasks.RemoveListener;

import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class RemoveProgressValueBinding extends BaseValueBinding {
    public static final String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n";

    /**
     * Default constructor.  This constructor is explicitly declared here for documentation purposes.
     */
    public RemoveProgressValueBinding ( ) {
        super ( );
    }

    /**
     * Retrieve the current remove percent complete.
     * 
     * @param context The Faces context under which the retrieval is being performed.
     * 
     * @return The current remove percent complete as a string.
     */
    public Object getValue ( FacesContext context ) throws EvaluationException, PropertyNotFoundException {
        final String methodName = "getValue";
        String percentStr = "";

        // Retrieve the current remove percent complete.
        RemoveListener listener = (RemoveListener) UIFacesUtils.getSessionAttribute("REMOVE_LISTENER");
        // With no listener in the session an empty string is returned and the progress flag is
        // left untouched.
        if (listener != null) {
	        // Retrieve the remove counts.
	        int removedCount = listener.getRemovedCount();
	        int totalCount = listener.getTotalCount();
	        // A finished remove always reports 100, whatever the counts are.
	        double percent = 100D;
	        
	        // If we aren't finished remove objects yet, then calculate the percent complete.
	        if (!listener.isFinished()) {
	            // Both counts are cast to double so the result keeps its fraction. For example, 3
	            // of 8 removed gives 37.5, shown as "37.5", while 100 is shown as "100.0".
	            percent = (double) removedCount/(double) totalCount * 100D;
	        }
	        
	        percentStr = String.valueOf(percent);

            // After logging, the listener's progress flag is set to true on every read of this
            // value.
            if (Log.logger.isLoggable(Level.FINE)) {
                Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "Updating progress:  removed=" + removedCount + " total=" + totalCount + " percent=" + percentStr);
            }
            
            // Mark the progress as updated.
            listener.setProgressUpdated(true);
        }

        return percentStr;
    }
}
