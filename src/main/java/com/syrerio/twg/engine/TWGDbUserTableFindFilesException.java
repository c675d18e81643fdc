/*
 * Checked exception that TWGDbUserTableFindFiles throws when the user table directory is missing
 * or not a directory, or when a table file cannot be opened or read.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGDbUserTableFindFilesException extends java.lang.Exception {
	public TWGDbUserTableFindFilesException() {
		super();
	}

	public TWGDbUserTableFindFilesException(String message) {
		super(message);
	}

	/**
	 * Wraps the FileNotFoundException or IOException hit while loading a table file.
	 */
	public TWGDbUserTableFindFilesException(String message, Throwable cause) {
		super(message, cause);
	}

	public TWGDbUserTableFindFilesException(Throwable cause) {
		super(cause);
	}
}
