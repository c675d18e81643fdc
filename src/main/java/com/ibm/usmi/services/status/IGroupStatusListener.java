package com.ibm.usmi.services.status;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Group status event listener
 *
 */
@Copyright("\n\n"
        + "Licensed Materials - Property of Acme Systems\n\n"
        + "(C) Copyright Acme Systems Inc. 2006, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Systems Inc.\n\n\n")
public interface IGroupStatusListener {
	/**
	 * Status changed event
	 * @param obj -- group status event
	 */
	public abstract void statusChanged(GroupStatusEvent obj);

}
