package com.ibm.usmi.console.faces.binding;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

/**
 * The BaseActionListener is the abstract implementation of all action
 * listeners created using the application server console framework.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public abstract class BaseActionListener extends BaseStateHolder implements
		ActionListener {

	/* (non-Javadoc)
	 * @see javax.faces.event.ActionListener#processAction(javax.faces.event.ActionEvent)
	 */
	@Override
	abstract public void processAction(ActionEvent event)
			throws AbortProcessingException;
}
