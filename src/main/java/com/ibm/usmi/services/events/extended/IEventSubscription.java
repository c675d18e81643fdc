/*
 * Declares how a subscription's event response plans are changed, either as whole plans or by plan
 * id, and how a set of object IDs of a given integer object type is attached to or detached from
 * one plan.
 */
package com.ibm.usmi.services.events.extended;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.LongValueSet;

import java.util.List;

@Copyright(
    "\n\nLicensed Materials - Property of Northwind\n\n"
    + "(C) Copyright Northwind Ltd. 2009, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Northwind Ltd.\n\n\n")
public interface IEventSubscription
{
	public void 
	addPlans (List<IEventResponsePlan> plans);

	public void 
	addPlan (IEventResponsePlan plan);

	public void 
	replacePlan (IEventResponsePlan plan);

	public void 
	deletePlan (long planId);

	/**
	 * These two int codes, 0 and 1, are declared beside the methods that take an int objectType.
	 */
	public static final int REGULAR_GROUP = 0;
	public static final int REGULAR_MO = 1;

	public void 
	addObjects(long planId, int objectType, LongValueSet objectIDs);

	public void 
	deleteObjects(long planId, int objectType, LongValueSet objectIDs);
}
