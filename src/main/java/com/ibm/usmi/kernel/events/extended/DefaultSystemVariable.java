/*
 * Filter detail used as a system variable; both constructors defer entirely to the superclass, and
 * the five-argument one passes its arguments through unchanged.
 */
package com.ibm.usmi.kernel.events.extended;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class DefaultSystemVariable extends DefaultEventFilterDetail {
	
	public DefaultSystemVariable(){
		super();
		
	}

	public DefaultSystemVariable(int dtype, String id, String lbl, Object val,
			int oper) {
		super(dtype, id, lbl, val, oper);
	}

}
