/*
 * Holds the data of one debug notification. The constructor chosen decides which fields carry
 * data, and every other field keeps its Java default of null, 0 or false. The fields are
 * package-private, so code in this package reads them directly.
 */
package com.ibm.sysmgmt.persistence.jpa.extensions;

import java.util.List;

import javax.persistence.Query;

/**
 * Helper class for queuing up debug notifications; each constructor fills the fields of one kind.
 */
public class DebugListenerEntry
{
	/**
	 * Set by every constructor, so it tells a reader which of the other fields hold data.
	 */
	EntityManagerConnectionManager.DebugNotification debugNotificationType;
	String callerId;
	long before;
	String query;
	Query jpaQuery;
	List parameters;
	int count;
	String paramType;
	String extensionClass;
	String extensionMethod;
	String extensionInstance;
	boolean isBlocked;
	String info;

	/**
	 * Base form; the query and parameter-type constructors chain to it, so they also carry
	 * callerId.
	 */
	public DebugListenerEntry(EntityManagerConnectionManager.DebugNotification debugNotificationType, String callerId, long before)
	{
		this.debugNotificationType = debugNotificationType;
		this.callerId = callerId;
		this.before = before;
	}

	/**
	 * count and parameters are stored exactly as given.
	 */
	public DebugListenerEntry(EntityManagerConnectionManager.DebugNotification debugNotificationType, String callerId, long before,
			String query, Query jpaQuery, List parameters, int count)
	{
		this(debugNotificationType, callerId, before);
		this.query = query;
		this.jpaQuery = jpaQuery;
		this.parameters = parameters;
		this.count = count;
	}

	public DebugListenerEntry(EntityManagerConnectionManager.DebugNotification debugNotificationType, String callerId, long before,
			String paramType)
	{
		this(debugNotificationType, callerId, before);
		this.paramType = paramType;
	}

	/**
	 * Does not chain to the base constructor, so callerId stays null; here before is the second
	 * argument.
	 */
	public DebugListenerEntry(EntityManagerConnectionManager.DebugNotification debugNotificationType, long before,
			String extensionClass, String extensionMethod, String extensionInstance)
	{
		this.debugNotificationType = debugNotificationType;
		this.before = before;
		this.extensionClass = extensionClass;
		this.extensionMethod = extensionMethod;
		this.extensionInstance = extensionInstance;
	}

	/**
	 * Also leaves callerId null, and here before is the last argument.
	 */
	public DebugListenerEntry(EntityManagerConnectionManager.DebugNotification debugNotificationType, boolean isBlocked,
			String info, long before)
	{
		this.debugNotificationType = debugNotificationType;
		this.isBlocked = isBlocked;
		this.info = info;
		this.before = before;
	}
}
