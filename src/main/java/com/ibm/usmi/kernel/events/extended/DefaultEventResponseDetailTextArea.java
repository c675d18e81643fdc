/*
 * Event response detail that holds a single string and reports type code 8; the stored string is
 * returned unchanged as an Object, so callers must cast it.
 */
package com.ibm.usmi.kernel.events.extended;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class DefaultEventResponseDetailTextArea extends
		DefaultEventResponseDetail {

	/**
	 * Set only by the constructor; a null argument stays null.
	 */
	String value = null;

	public DefaultEventResponseDetailTextArea(String valuein){
		value = valuein;
	}

	
	@Override
	public int getType() {
		return 8;
	}

	@Override
	public Object getComponentValue() {
		return value;
	}

}
