package com.ibm.usmi.console.faces.binding;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ValueChangeEvent;
import javax.faces.event.ValueChangeListener;

/**
 * The BaseValueChangeListener is the abstract implementation of all value change
 * listeners created using the application server console framework.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public abstract class BaseValueChangeListener extends BaseStateHolder implements
		ValueChangeListener {

	/* (non-Javadoc)
	 * @see javax.faces.event.ValueChangeListener#processValueChange(javax.faces.event.ValueChangeEvent)
	 */
	@Override
	abstract public void processValueChange(ValueChangeEvent event)
			throws AbortProcessingException;
}
