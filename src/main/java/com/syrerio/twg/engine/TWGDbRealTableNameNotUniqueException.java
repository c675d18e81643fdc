package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

/** This class is an exception that is generated when an attempt is made 
 * to change the name of a TWGDatabaseTable to a table with the same 
 * real name.
 */
public class TWGDbRealTableNameNotUniqueException extends TWGDbException {

	/**
	 * Every constructor only forwards to TWGDbException. The class adds no state; it lets callers
	 * catch a duplicate real table name by type.
	 */
	public TWGDbRealTableNameNotUniqueException() {
		super();
	}

	public TWGDbRealTableNameNotUniqueException(String message) {
		super(message);
	}

	public TWGDbRealTableNameNotUniqueException(String message, Throwable cause) {
		super(message, cause);
	}

	public TWGDbRealTableNameNotUniqueException(Throwable cause) {
		super(cause);
	}

}
