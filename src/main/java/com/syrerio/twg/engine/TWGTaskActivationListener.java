/*
 * Callback through which a TWGTaskActivation reports a change either to its own status or to the
 * status of one client managed object within it; each new status is passed as a plain int.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(value = { "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" })
public interface TWGTaskActivationListener
{
	// An activation status change has occurred
	public void activationStatusChanged(TWGTaskActivation theActivation, int newStatus);
	
	// A client status change has occurred
	public void clientStatusChanged(TWGTaskActivation theActivation, TWGLocalManagedObject theClientObject, int newClientStatus);
}
