/*
 * Long spinner response detail that holds a boxed Long given at construction and reports the fixed
 * type code 4. Label and bundle queries return the base class's null.
 */
package com.ibm.usmi.kernel.events.extended;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Default long spinner response detail
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DefaultEventResponseDetailLongSpinner extends DefaultEventResponseDetail {
	Long value = null;


	public DefaultEventResponseDetailLongSpinner(Long valuein) {
		value = valuein;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventResponseDetail#getType()
	 */
	@Override
	public int getType() {
		// A constant that does not depend on the stored value.
		return 4;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventResponseDetail#getComponentValue()
	 */
	@Override
	public Object getComponentValue() {
		// Returns the stored Long object, which is null if constructed with null; callers that
		// unbox it must check first.
		return value;
	}


}
