package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Plug-in interface for event handlers. This interface can be implemented by a plug-in and used by the
 * TWG Event Handler Manager.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface TWGEventHandler {

	/** Class name of interface. */
	public static final String INTERFACE_NAME = "com.syrerio.twg.alertmgr.TWGEventHandler";

	/**
	 * Initializes the event handler after it has been loaded. The event handler has been loaded
	 * and its public constructor has been invoked. This method should perform whatever
	 * initialization is required for the handler to do its job (e.g,. open connections to a
	 * remote server).
	 *
	 * @return <b><code>true</code></b> if initialization was successful, <b><code>false</code></b>
	 * 			otherwise.
	 */
	public boolean Init();

	/**
	 * Terminates the event handler before it is unloaded. The event handler is in the process
	 * of being unloaded. This method should perform whatever clean-up or termination processing
	 * is required by the handler to end its task (e.g., close connections to a remote server).
	 *
	 * @return <b><code>true</code></b> if termination was successful, <b><code>false</code></b>
	 * 			otherwise.
	 */
	public boolean Term();

	/**
	 * Gets various information about the event handler. The resulting information is used
	 * by the concrete implementation of the TWG Event Handler Manager.
	 *
	 * @param	info				A reference to the action information structure.
	 *
	 * @return	<b><code>true</code></b> if the operation was successful, <b><code>false</code></b>
	 *			otherwise.
	 */
	public boolean GetInfo(TWGActionInfo info);

	/**
	 * Validates the parameters for the action handler type action.
	 * <p>This method is called by the concrete implementation of the AlertManager service
	 * so that the parameters can be checked before they are used to create an actual action of
	 * this action handler type.
	 *
	 * @param	aap				A reference to the template action parameters.
	 *
	 * @return	A reference to a TWGMessage object, or <b><code>null</code></b> if the
	 *			parameters are valid.
	 */
	public TWGMessage ValidateParm(TWGActionParm aap);

	/**
	 * Processes an event.
	 *
	 * @param	event				A reference to the TWGEvent to process.
	 * @param	info				A reference to the event information structure.
	 * @return	<b><code>true</code></b> if the operation was successful, <b><code>false</code></b>
	 *			otherwise.
	 */
	public boolean ProcessEvent(TWGEvent event, TWGActionInfo info);


}
