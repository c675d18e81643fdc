package com.ibm.director.ffdc.archive;

/**
 * Simple rotator interface
 */
public interface LogRotator {

	/**
	 * rotate() takes no arguments, so each implementation carries its file, limit and extension
	 * from construction, as FileMover does.
	 */
	public static final String COPYRIGHT = 
		"\n\n" + //$NON-NLS-1$
		"Licensed Materials - Property of Example Vendor\n\n" + //$NON-NLS-1$
		"(C) Copyright Example Vendor 2010" + //$NON-NLS-1$
		" All Rights Reserved.\n\n" + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
		"Example Vendor.\n\n\n"; //$NON-NLS-1$

	/**
	 * Run file rotation based upon the current settings
	 */
	public void rotate();
}
