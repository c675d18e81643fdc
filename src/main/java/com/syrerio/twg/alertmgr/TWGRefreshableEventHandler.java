package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

/** This interface should be implemented if you want your event handler to support
 *  refreshing its action info.
 * 
 * @see com.syrerio.twg.alertmgr.TWGEventHandler
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public interface TWGRefreshableEventHandler extends TWGEventHandler {

/** Fully qualified name of this interface.*/
	public static final String INTERFACE_NAME = "com.syrerio.twg.alertmgr.TWGRefreshableEventHandler";

        /**
	 * Method to refresh the action info describing this action.
	 * @param info The action configuration information to be filled in.
	 * @return true if the info was properly filled in and you want to do an update,
	 * false otherwise.
	*/
	public boolean RefreshInfo(TWGActionInfo info);


}
