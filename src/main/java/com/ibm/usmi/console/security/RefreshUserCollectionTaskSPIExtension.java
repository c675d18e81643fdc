/*
 * Connects the refresh-user-collection SPI to the navigator GUI. SecurityUtilities.loadExtension
 * decides whether the extension is active, and setContext takes the INavGuiService from the thread
 * context. refreshUserCollection wraps the given collection in a RefreshUserCollection task and
 * shows that task's UI component in a dialog.
 */
package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.security.task.RefreshUserCollection;

@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2012, 2013 " + "All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n"+
        "IBM Corp.\n\n\n")

public class RefreshUserCollectionTaskSPIExtension implements
		IRefreshUserCollectionTaskSPI {
	public INavGuiService	context = null;
	private static final String CLASSNAME = "RefreshUserCollectionTaskSPIExtension";

	public boolean isActive() {
		return SecurityUtilities.loadExtension();
	}
	
	public void refreshUserCollection(UsmiAbstractCollection usercollection) {
		RefreshUserCollection userCollection = new RefreshUserCollection(usercollection);
		// This relies on setContext having run first; until then context is null and this call
		// throws NullPointerException.
		context.showDialog(userCollection.getLabel(), userCollection.getUIComponent());
	}

	public void setContext(IThreadContext con) {
		INavGuiService serv = (INavGuiService)con.getAttribute(INavGuiService.class.getName());
		this.context  = serv;
	}

}
