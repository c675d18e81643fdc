package com.ibm.usmi.console.refresh.abe;

import com.ibm.usmi.console.refresh.util.Log;
import com.ibm.usmi.console.refresh.util.XmlParseException;

import java.util.List;

/**
 * Exception used to denote an array of one or more action identifiers that
 * occur in an XML documents more than once.
 */
public class DuplicateActionsException extends XmlParseException {

	public static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp. - 5724-I01 - " + 
        "(C) Copyright Example Corp. 2003.  All Rights Reserved. - " + 
        "US Government Users Restricted Rights - Use, duplication " + 
        "or disclosure restricted by GSA ADP Schedule Contract with " + 
        "Example Corp.";

	/**
	 * This is set by the static initializer below, which runs before any constructor uses it.
	 */
	protected static Log coreLogger;
	private List actionValues;

	/**
		Constructor
	*/
	public DuplicateActionsException() {
		// Every constructor logs AZPATE002E. Only the list constructor passes the values into the
		// message.
		coreLogger.message("ERROR", this, "DuplicateActionsException", "AZPATE002E");
	}
	public DuplicateActionsException(String msg) {
		super(msg);
		String methodName = "DuplicateActionsException";
		coreLogger.traceText("DEBUG_MIN", this, 
            methodName, msg);
		coreLogger.message("ERROR", this, methodName, "AZPATE002E");
	}
	public DuplicateActionsException(String msg, List values) {
		super(msg);
		String methodName = "NonexistentActionsException";
		coreLogger.traceText("DEBUG_MIN", this, 
            methodName, msg, values);
            
		coreLogger.message("ERROR", this, methodName, "AZPATE002E", values);

		// The list is kept as given, and getActionValues returns that same reference.
		this.actionValues = values;
	}

	/**
	 * For externalized message: Extracting the list of relavent values.
	 * @return the list of duplicated action values
	 */
	public List getActionValues() {

		// This returns null unless the list constructor was used.
		return actionValues;
	}

    static Class cachedClass;

	// Resolves the class loader used to create the logger
	static {
		Class cl = cachedClass;
		if (cl == null) {
			try {
				cl = Class.forName("com.ibm.usmi.console.refresh.abe.BadRegExprException");	//No I18N
			}
			catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			cachedClass = cl;
		}

		coreLogger = new Log("cspi", cl.getClassLoader());
	}
}
