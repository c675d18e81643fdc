/*
 * Holds one queued health status change: a notification type and details, plus, depending on the
 * constructor used, either an accessibility flag with its exception, a begin-transaction problem,
 * or a database down time. Fields a constructor does not set keep Java defaults of null, false or
 * 0.
 */
package com.ibm.sysmgmt.persistence.jpa.extensions;

import com.ibm.sysmgmt.persistence.jpa.services.EntityManagerConnectionManagerHealthListener;
import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" +
		   "(C) Copyright Example Corp. 2012 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Example Corp.\n\n\n")
/**
 * Helper class for queuing up health status changes
 */
public class HealthListenerEntry
{
	/**
	 * Set by every constructor, so it is the one field always meaningful.
	 */
	EntityManagerConnectionManager.HealthNotification healthNotificationType;
	Exception exception;
	boolean isAccessible;
	String details;
	/**
	 * Set only by the third constructor; otherwise 0.
	 */
	long dbTimeDown;
	/**
	 * Set only by the second constructor; otherwise null.
	 */
	EntityManagerConnectionManagerHealthListener.BEGIN_TRANSACTION_PROBLEM problem;
	public HealthListenerEntry(EntityManagerConnectionManager.HealthNotification healthNotificationType, boolean isAccessible, Exception exception, String details)
	{
		this.healthNotificationType = healthNotificationType;
		this.isAccessible = isAccessible;
		this.exception = exception;
		this.details = details;
	}

	public HealthListenerEntry(EntityManagerConnectionManager.HealthNotification healthNotificationType, EntityManagerConnectionManagerHealthListener.BEGIN_TRANSACTION_PROBLEM problem, String details)
	{
		this.healthNotificationType = healthNotificationType;
		this.problem = problem;
		this.details = details;
	}

	public HealthListenerEntry(EntityManagerConnectionManager.HealthNotification healthNotificationType, long dbTimeDown, String details)
	{
		this.healthNotificationType = healthNotificationType;
		this.dbTimeDown = dbTimeDown;
		this.details = details;
	}
}
