package com.ibm.usmi.kernel.utils.extensionpoints;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.HashSet;

//----------------------------------------------------------------------------------------------
/**
 * An interface used to track component changes.
 */
//----------------------------------------------------------------------------------------------
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" )
public interface IRegistryChanged
{
	// ----------------------------------------------------------------------------------
	/**
	 * Called by ExtensionPointChangeListener when initialization data is sent to
	 *  to component for consumtion.  This data is best used for initialing (not updating) data
	 *  because it was the entire list of values obtain when the registry was initialized.
	 * @param extensions Extensons to be added
	 */
	// ----------------------------------------------------------------------------------
	void receiveInitialExtensions(HashSet extensions);
	// ----------------------------------------------------------------------------------
	/**
	 * Called by ExtensionPointChangeListener when a component's extensions are modified.
	 * This data is best used for updating data.
	 * @param extension Extensions to be added
	 */
	// ----------------------------------------------------------------------------------
	void receiveModifiedExtensions(HashSet extension);

}
