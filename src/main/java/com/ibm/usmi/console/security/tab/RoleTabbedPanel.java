/*
 * Completes the handler's one-time setup after the base panel initializes, so the summary tabs
 * cache their Ajax client ids; getHandler must return a RoleTabHandler, or the cast fails.
 */
package com.ibm.usmi.console.security.tab;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.component.UITabbedPanel;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RoleTabbedPanel extends UITabbedPanel {

	public void init(FacesContext context) {
		super.init(context);

		RoleTabHandler roleHandler = (RoleTabHandler) getHandler();

		if (! roleHandler.isInitialized()) {
			roleHandler.initalize();
		}
	}
}
