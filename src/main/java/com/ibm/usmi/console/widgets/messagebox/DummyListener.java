/*
 * An action listener that only writes a fixed trace note at error level each time an action is
 * processed; it keeps no state and never throws AbortProcessingException.
 */
package com.ibm.usmi.console.widgets.messagebox;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

public class DummyListener
implements ActionListener
{
    public static final String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
    
	@Override
	public void processAction(ActionEvent event) throws AbortProcessingException
	{
		String methodName = "processAction";
		
		// The note is written only when error-level tracing is enabled on the package logger.
		if (Log.logger.isEnabled(Level.ERROR))
			Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "!!!!!!!!!!!!!!!!!! DummyListener.processAction !!!!!!!!!!!!!!");

	}

}
