/*
 * Exception for an invalid monitoring attribute node; all four constructors only pass the message
 * and cause on to TWGMonException.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This represents a TWGMon specific exception.
 *
 * TWG TWGMonAttributeNodeInvalidException.
 *
 * @see com.syrerio.twg.monitor.TWGMonException
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGMonAttributeNodeInvalidException extends com.syrerio.twg.monitor.TWGMonException {
	private static final long serialVersionUID = 4111802186679652435L;
	public TWGMonAttributeNodeInvalidException() {
		super();
	}
	/**
	 * TWGMonAttributeNode.mergeWith throws it with this form, naming both programmatic names when
	 * they differ.
	 */
	public TWGMonAttributeNodeInvalidException(String message) {
		super(message);
	}
	public TWGMonAttributeNodeInvalidException(String message, Throwable cause) {
		super(message, cause);
	}
	public TWGMonAttributeNodeInvalidException(Throwable cause) {
		super(cause);
	}
}
