/*
 * Provides the protected methods of AbstractGroupFactory for one user. It creates Groups objects,
 * either empty or built from a DOM element and a timestamp, reports the user name and a fixed
 * persistence type, and turns read, write and lock failures into localized MessageExceptions.
 */
package com.ibm.msc.web.console.broker.ui_group;

import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.console.utils.LocalizedStringFetcher;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;

import org.w3c.dom.Element;

public class GroupFactory extends AbstractGroupFactory {
	
	public static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM\n"+
		"5724-I01\n"+
		"5733-VE1\n"+
		"5765-G28\n"+
		"(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. US Government Users "+
			"Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule "+
			"Contract with IBM Corp.";
	
	/**
	 * Stored as given; getUserName returns it and the lock-denied message uses it as its only
	 * argument.
	 */
	private String user;

	public GroupFactory(String user) {
		final String methodName = "GroupFactory(String user)";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, user));
		this.user = user;
		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
	}

	protected String getUserName() {
		return user;
	}

	protected int getPersistenceType() {
		return 2;
	}

	protected Groups constructNewGroupsObject() {
		return new Groups();
	}

	protected Groups constructNewGroupsObject(Element root, long timeStamp)
		throws MessageException {
		return new Groups(root, timeStamp);
	}

	protected void throwGroupsReadError() throws MessageException {
		// Read and write failures pass a null argument array, so their messages carry no
		// arguments.
		Object[] ob = (Object[])null;
		throw new MessageException(new GlobalizedMessage(
			"MESSAGE_GROUP_FETCH_ERROR",
			LocalizedStringFetcher.getBundle(),
			ob));
	}

	protected void throwGroupsWriteError() throws MessageException {
		Object[] ob = (Object[])null;
		throw new MessageException(new GlobalizedMessage(
							"MESSAGE_GROUP_WRITE_ERROR",
							LocalizedStringFetcher.getBundle(),
							ob));
	}

	/**
	 * The lock-denied message names the user the factory was built for.
	 */
	protected void throwGroupsLockError() throws MessageException {
		throw new MessageException(new GlobalizedMessage(
							"MESSAGE_GROUP_LOCK_DENIED",
							LocalizedStringFetcher.getBundle(),
							new Object[] {user}));
	}
}
