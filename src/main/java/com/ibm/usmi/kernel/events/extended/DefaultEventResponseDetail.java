/*
 * Abstract base for response details that answers every label, sub-label and resource bundle query
 * with null and ignores saveValues. It leaves getType and getComponentValue to subclasses. Each
 * subclass in this package stores one value given to its constructor and reports a fixed type
 * code.
 */
package com.ibm.usmi.kernel.events.extended;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.extended.IEventResponseDetail;

import java.awt.Component;
import java.util.ResourceBundle;

/**
 * Default implementation of IEventResponseDetail.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public abstract class DefaultEventResponseDetail implements IEventResponseDetail {

	public DefaultEventResponseDetail() {}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventResponseDetail#getLabel()
	 *
	 */
	@Override
	public String getLabel() {
		// A null label and null bundle names mean no text is supplied; subclasses that need a
		// caption must override these getters.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventResponseDetail#getLabelResourceBundle()
	 *
	 */
	@Override
	public ResourceBundle getLabelResourceBundle() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventResponseDetail#getLabelResourceBundleName()
	 *
	 */
	@Override
	public String getLabelResourceBundleName() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventResponseDetail#getSubLabel()
	 *
	 */
	@Override
	public String getSubLabel() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventResponseDetail#getSubLabelResourceBundle()
	 *
	 */
	@Override
	public ResourceBundle getSubLabelResourceBundle() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventResponseDetail#getSubLabelResourceBundleName()
	 *
	 */
	@Override
	public String getSubLabelResourceBundleName() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventResponseDetail#saveValues(java.awt.Component)
	 *
	 */
	@Override
	public void saveValues(Component component) {

	}

}
