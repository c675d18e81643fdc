/*
 * Adds a numeric table key to the detail record. Serialization is inherited unchanged, so the key
 * is neither written to nor read from the bytes.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class DetailAttributeTableRec extends DetailAttribute {

	/**
	 * Key of the table record.
	 */
	private long key;

	/**
	 * The shared fields go to the base constructor, and the key is kept only on this object.
	 */
	public DetailAttributeTableRec(long key, String id, String reference, int dataType, int version) {

		super(id, reference, dataType, version);
		this.key = key;
	}

	public long getKey() {

		return this.key;
	}
	public void setKey(long k) {

		this.key = k;
	}
}
