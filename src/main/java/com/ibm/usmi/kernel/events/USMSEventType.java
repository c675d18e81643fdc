package com.ibm.usmi.kernel.events;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGPublishEventType;

import java.util.Locale;

/**
 * This class is used to publish a USMS event type
 */
@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems Inc. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Inc.\n\n\n")
public class USMSEventType extends TWGPublishEventType {
	/**
	 * Constructs the event type
	 * @param family the family name of the event
	 * @param qualifiers the qualifiers of the event
	 * @param locale the locale of the message
	 * @param replacementqualifiers the replacement qualifiers
	 * @throws USMSEventException if there is an error
	 */
	public USMSEventType(String family, String[] qualifiers, Locale locale,
			String[] replacementqualifiers) throws USMSEventException {
		// Every instance passes 1 as the third superclass argument; callers cannot choose it.
		// Failures surface as USMSEventException from the superclass constructor.
		super(family, qualifiers,1,locale, replacementqualifiers);
	}

}
