/*
 * Declares a callback for a remote managed object moving from one state to another.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public interface RemoteMOStateChangeListener
{
	/**
	 * Gives both the old and new state codes, so listeners can react to the transition.
	 */
	public void remoteMOStateChanged( long mo_id, long mo_type, int old_state,
	                                  int new_state, String name, byte data[]);
}
