package com.syrerio.twg.alertmgr;

/**
 * Thrown by Genevent.sendEvent when the event type does not name a family and at least one
 * qualifier.
 */
public class InvalidEventDataException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidEventDataException() {
	}

	public InvalidEventDataException(String message) {
		super(message);
	}
}
