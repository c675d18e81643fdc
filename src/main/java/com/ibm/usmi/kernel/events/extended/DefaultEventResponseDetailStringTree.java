/*
 * Event response detail that holds an int array and reports type code 7; getComponentValue hands
 * back the same array reference the constructor received, with no copy.
 */
package com.ibm.usmi.kernel.events.extended;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class DefaultEventResponseDetailStringTree extends
		DefaultEventResponseDetail {
	
	/**
	 * Stays null if the constructor is given null, and getComponentValue then returns null.
	 */
	int[] value = null;

	public DefaultEventResponseDetailStringTree(int[] valuein){
		value = valuein;
	}
	@Override
	public int getType() {
		return 7;
	}

	@Override
	public Object getComponentValue() {
		return value;
	}

}
