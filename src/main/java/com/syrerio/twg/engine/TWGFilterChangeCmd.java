/*
 * Serializable carrier that pairs a numeric id with a TWGFilterParms object; only the constructor
 * assigns the two fields, and the getters return them as stored.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Serializable;

/**
 * The class is used as a transport onto the server of a filter
 * and filter id.
**/

@Copyright(
  "\n\n" +
  "Licensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "IBM Corp.\n\n\n"
)
public class TWGFilterChangeCmd implements Serializable {

	public static final int TWG_FILTER_CHANGE_CMD = 0x30005;

	private long id;
	/**
	 * Because this field is not transient, the TWGFilterParms instance must itself be
	 * serializable, or null, for the whole command to serialize.
	 */
	private TWGFilterParms filter_parms;
	/**
	 * A fixed serial version lets serialized forms from the same class shape deserialize without a
	 * version mismatch.
	 */
	static final long serialVersionUID = -1627550122617690293L;
	public TWGFilterChangeCmd(long id, TWGFilterParms filter_parms){
		this.id = id;
		this.filter_parms = filter_parms;
	}

	public TWGFilterParms getFilterParms(){
		return filter_parms;
	}

	public long getId(){
		return id;
	}

}
