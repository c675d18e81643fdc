/*
 * Callback contract through which an implementer is told that a managed object changed state,
 * receiving the object together with its previous and new integer state values.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract interface TWGManagedObjectStateListener 
{
	/**
	 * Called when the state of a managed object changes
	 */
	public void managedObjectStateChange(TWGManagedObject mo, int old_state, int new_state);
}
