/*
 * Declares the callback for remote managed-object lifecycle events, with integer codes for the
 * kind of change.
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
public interface RemoteMOLifeCycleListener
{
	//
	// change types
	//
	public static final int CREATED		= 1;
	public static final int DESTROYED	= 2;
	public static final int CHANGED		= 3;

	/**
	 * change_type is meant to carry CREATED, DESTROYED or CHANGED; the parent id, name and data
	 * accompany the object id.
	 */
	public void remoteMOLifeCycleChanged( long mo_id, long parent_id, int change_type,
	                             String name, byte data[]);
}
