/*
 * Registers as an event listener whose handlers for events, published event types, unpublished
 * event types and publish lists each do nothing, so received events leave no state behind.
 */
package com.ibm.usmi.systems.endpoint;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventListener;
import com.ibm.usmi.services.events.IEventType;

import java.util.Vector;
import java.util.logging.Logger;

@Copyright("\n\n" +
		   "Licensed Materials - Property of IBM\n\n" +
		   "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "IBM Corp.\n\n\n")  
public class SystemsManageableEndpointEventListener implements IEventListener {

	private static final String ASYNC_SENDER = "ASYNC_SENDER";
	private static final String ASYNC_DETAIL = "ASYNC_DETAIL";

	public static String CLASSNAME = SystemsManageableEndpointEventListener.class.getName();
	static Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint");

	/**
	 * Incoming events are accepted and dropped; nothing is logged or stored.
	 */
	@Override
	public void receiveEvent(IEvent event) {
	}

	@Override
	public void receivePublishEventType(IEventType publish) {
	}

	public void receivePublishList(Vector publishList) {
	}

	@Override
	public void receiveUnpublishEventType(IEventType unpublish) {
	}

}
