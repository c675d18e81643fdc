/*
 * Declares a hook that activates or deactivates one component on request. It reports the
 * component's resulting state using the state enum of IDirectorComponent.
 */
package com.ibm.usmi.services.localsystem;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IExternalActivationExt
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
	
	/**
	 * The returned state can be any ComponentState value, including PendingActivation or
	 * ErrorState, not only Activated.
	 */
	public IDirectorComponent.ComponentState activate();
	
	public IDirectorComponent.ComponentState deactivate();



}
