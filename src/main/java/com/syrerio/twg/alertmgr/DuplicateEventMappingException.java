package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Signals the occurrence of an exception that indicates that an event filter 
 * mapping is already in place. 
 */
@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n"
        + "(C) Copyright Example Systems 2007, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Systems.\n\n\n")
public class DuplicateEventMappingException extends Exception {

    /**
     * This is a fixed serialization version. Change it only when serialized instances of the old
     * form must no longer be accepted.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor for DuplicateEventMappingException.
     */
	public DuplicateEventMappingException() {
		super();
	}

	/**
	 * Constructor for DuplicateEventMappingException.
	 * @param message exception details message
	 */
	public DuplicateEventMappingException(String message) {
		super(message);
	}

	/**
	 * Constructor for DuplicateEventMappingException.
	 * @param message exception details message
	 * @param cause the cause (which is saved for later retrieval by getCause())
	 */
	public DuplicateEventMappingException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Constructor for DuplicateEventMappingException.
	 * @param cause the cause (which is saved for later retrieval by getCause())
	 */
	public DuplicateEventMappingException(Throwable cause) {
		super(cause);
	}

}
