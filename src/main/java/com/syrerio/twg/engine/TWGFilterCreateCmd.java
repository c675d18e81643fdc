/*
 * Carries the parameters for a new persistent filter as a serializable command: the constructor
 * stores the given filter parameters and the getter returns that same reference.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Serializable;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
         + "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"
         + "US Government Users Restricted Rights - Use, duplication or\n"
         + "disclosure restricted by GSA ADP Schedule Contract with\n"
         + "IBM Corp.\n\n\n")

/**
 * Command representing a request to create a new persistent filter.
 */

public class TWGFilterCreateCmd implements Serializable {
	
	public static final int TWG_FILTER_CREATE_CMD = 196612;

	static final long serialVersionUID = -359835288162660321L;
	
	/** Filter information */
	private TWGFilterParms filter_parms;
	
	/**
	 * No check is made here, so a null argument is stored as it is and later returned by
	 * getFilterParms.
	 */
	public TWGFilterCreateCmd(TWGFilterParms filter_parms){
		this.filter_parms = filter_parms;
	}

	public TWGFilterParms getFilterParms(){
		return filter_parms;
	}
}
