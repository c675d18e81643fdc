package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * com.syrerio.twg.engine.RemoteTaskActivationListener class
 * This is the listener that is made available to the
 * RemoteWorkerBean owner.  The owner will handle any
 * operations upon the async actions of the bean.
 *
 * The point of the callbacks is to allow the GUI portion
 * to be aware of the state of the task.
 *
 * Calls back on an exception of the server or on
 * cleanup of this taskActivation.
 *
 */
@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public interface RemoteTaskActivationListener
{
	/**	taskDeactivated
	 * called when the taskActivation completes
	 * passes on the taskactivation
	 * @param rta the initial taskactivation
	 */
	public void taskDeactivated( TWGRemoteTaskActivation rta );

	/** taskActivated
	 * we have submitted a taskActivation to the server
	 *
	 */
	 public void taskActivated( TWGRemoteTaskActivation rta );

	/**	serverDeactivated
	 * called when the server has disappeared
	 * and the task holds no more server data.
	 */
	public void serverDeactivated( );
}
