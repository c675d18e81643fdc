package com.ibm.usmi.console.updates.wizards;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Interface that is used as a flag to mark a wizard as stopped
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IHaltProcessing
{
	/**
	 * Interface fields are implicitly public static final, so this constant is inherited by every
	 * class that implements the halt flag.
	 */
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	/**
	 * Get the value to indicate that processing should be halted.
	 * 
	 * @return true if processing should be halted, false otherwise.
	 */
	public boolean isHaltProcessing();

	/**
	 * Set the value to indicate that processing should be halted.
	 * 
	 * @param haltProcessingToSet
	 *            The value to set for halting processing.
	 */
	public void setHaltProcessing(boolean haltProcessingToSet);

}
