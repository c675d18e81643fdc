/*
 * Exception thrown by TWGMonAttributeNode.mergeWith when nodes with different programmatic names
 * are merged; each constructor passes its arguments to TWGMonException.
 */
package com.syrerio.twg.monitor;

public class TWGMonAttributeNodeInvalidException extends TWGMonException {
	public TWGMonAttributeNodeInvalidException() {
	}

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
