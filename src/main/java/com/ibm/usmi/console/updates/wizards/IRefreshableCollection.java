package com.ibm.usmi.console.updates.wizards;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Interface used to flag pages that are collection pages that
 * might need to be refreshed.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IRefreshableCollection
{
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
	/**
	 * Takes no arguments. Each collection must hold whatever it needs to reload itself.
	 */
	public void refresh();
}
