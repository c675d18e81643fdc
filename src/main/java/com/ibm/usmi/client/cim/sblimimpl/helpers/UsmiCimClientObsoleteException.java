/*
 * A checked WBEMException subtype that carries only a message, so callers can catch this condition
 * apart from other WBEM failures.
 */
package com.ibm.usmi.client.cim.sblimimpl.helpers;

import com.ibm.sysmgmt.utils.Copyright;

import javax.wbem.WBEMException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UsmiCimClientObsoleteException extends WBEMException {
	/**
	 * Keeps the serialized form compatible between builds of this class.
	 */
	private static final long serialVersionUID = -1761688311685600705L;

	/**
	 * Passes the message to WBEMException's string constructor; no cause is attached.
	 */
	public UsmiCimClientObsoleteException(String pMessage) {
		super(pMessage);
	}
}
