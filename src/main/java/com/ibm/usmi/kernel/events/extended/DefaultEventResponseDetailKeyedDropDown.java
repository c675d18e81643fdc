/*
 * Keyed drop-down response detail that holds an int array given at construction and reports the
 * fixed type code 9. Label and bundle queries return the base class's null.
 */
package com.ibm.usmi.kernel.events.extended;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Default keyed drop-down response detail
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DefaultEventResponseDetailKeyedDropDown extends DefaultEventResponseDetail {
	int[] value = null;


	public DefaultEventResponseDetailKeyedDropDown(int[] valuein) {
		value = valuein;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventResponseDetail#getType()
	 */
	@Override
	public int getType() {
		// A constant that does not depend on the stored value.
		return 9;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventResponseDetail#getComponentValue()
	 */
	@Override
	public Object getComponentValue() {
		// Returns the stored array itself, so later changes to that array show here; null if
		// constructed with null.
		return value;
	}

}
