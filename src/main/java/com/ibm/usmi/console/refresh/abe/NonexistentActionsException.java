package com.ibm.usmi.console.refresh.abe;

import com.ibm.usmi.console.refresh.util.Log;
import com.ibm.usmi.console.refresh.util.XmlParseException;

import java.util.List;

/**
 * Logs through its own Log instance rather than the engine's shared coreLogger.
 */
public class NonexistentActionsException extends XmlParseException {

	// list of actions that do not exist
	private List actionValues;

	/**
	 * Constructs a NonexistentActionsException with no detail message.
	 */
	public NonexistentActionsException() {
		// Logs the ERROR message AZPATE003E when constructed, so it is reported even if the
		// exception is never thrown.
		String methodName = "NonexistentActionsException";
		coreLogger.message("ERROR", this, methodName, "AZPATE003E");
	}

	/**
	 * Constructs a NonexistentActionsException with the specified detail
	 * message. A detail message is a String that describes this particular
	 * exception.
	 * 
	 * @param msg
	 *            the detail message
	 */
	public NonexistentActionsException(String msg) {
		super(msg);
		String methodName = "NonexistentActionsException";
		coreLogger.traceText("DEBUG_MIN", this, methodName, msg);
		coreLogger.message("ERROR", this, methodName, "AZPATE003E");
	}

	/**
	 * Constructs a NonexistentActionsException with the specified detail
	 * message and the list of non-existent action objects. A detail message is
	 * a String that describes this particular exception.
	 * 
	 * @param msg
	 *            the detail message
	 * @param list
	 *            list of actions that do not exist
	 */
	public NonexistentActionsException(String msg, List list) {
		// Unlike the other two constructors, this one only traces and does not log AZPATE003E.
		super(msg);
		String methodName = "NonexistentActionsException";
		coreLogger.traceText("DEBUG_MIN", this, methodName, msg, list);
		this.actionValues = list;
	}

	/**
	 * Returns the list of actions that do not exist.
	 * 
	 * @return List of actions that do not exist
	 */
	public List getActionValues() {
		// Null unless built with the list constructor; the list is stored as passed in.
		return actionValues;
	}

	/**
	 * Core logger class
	 */
	protected static Log coreLogger = new Log("cspi", NonexistentActionsException.class.getClassLoader());
	
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM - 5724-I01 - (C) "
	   			+ "Copyright IBM Corp. 2003.  All Rights Reserved. - US Government Users Restricted Rights - "
		 		+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
}
