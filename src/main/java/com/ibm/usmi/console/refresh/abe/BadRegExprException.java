package com.ibm.usmi.console.refresh.abe;

import com.ibm.usmi.console.refresh.util.Log;
import com.ibm.usmi.console.refresh.util.XmlParseException;

import java.util.List;

/**
 * This exception represents all the bad regular expressions that are detected
 * when we parse the configuration XML.
 */

public class BadRegExprException extends XmlParseException {
	/*
	 * Constants
	 */

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM - 5724-I01 - "
			+ "(C) Copyright IBM Corp. 2003.  All Rights Reserved. - US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	protected static Log coreLogger = new Log("cspi",
			BadRegExprException.class.getClassLoader());

	/*
	 * Variables
	 */
	private List expressions;

	/*
	 * Methods
	 */

	/**
	 * Constructor
	 */
	public BadRegExprException() {
		final String methodName = "BadRegExprException"; //$NON-NLS-1$

		// Every constructor logs AZPATE004E, so the message is written when the exception is
		// created, whether or not it is thrown.
		coreLogger.message("ERROR", this, methodName,
				"AZPATE004E");

	}

	/**
	 * Constructor
	 */
	public BadRegExprException(String value) {
		super(value);

		final String methodName = "BadRegExprException"; //$NON-NLS-1$

		coreLogger.traceText("DEBUG_MIN", this, methodName, value);

		coreLogger.message("ERROR", this, methodName,
				"AZPATE004E");

	}

	/**
	 * Constructor
	 * 
	 * @param expressions
	 *            - a List of bad regular expressions in this XML
	 */
	public BadRegExprException(String value, List expressions) {
		super(value);

		final String methodName = "BadRegExprException"; //$NON-NLS-1$

		coreLogger.traceText("DEBUG_MIN", this, methodName, value, expressions);

		coreLogger.message("ERROR", this, methodName,
				"AZPATE004E", expressions);

		// The list is stored as passed in, so later changes by the caller show through
		// getExpressions().
		this.expressions = expressions;
	}

	/**
	 * Return a List of bad regular expressions
	 */
	public List getExpressions() {
		// Null unless the two-argument constructor was used.
		return this.expressions;
	}

}
