/*
 * String-valued event response detail with type code 1; the constructor argument is kept as is and
 * returned by getComponentValue.
 */
package com.ibm.usmi.kernel.events.extended;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class DefaultEventResponseDetailTextBox extends
		DefaultEventResponseDetail {

	String value = null;

	public DefaultEventResponseDetailTextBox(String valuein){
		value = valuein;
	}
	
	/**
	 * This code is the only difference from the text area detail, which holds the same kind of
	 * value.
	 */
	@Override
	public int getType() {
		return 1;
	}

	@Override
	public Object getComponentValue() {
		return value;
	}

}
