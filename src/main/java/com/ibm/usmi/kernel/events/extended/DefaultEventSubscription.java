/*
 * Subscription whose operations for adding, deleting and replacing plans and object keys all do
 * nothing, since the class keeps no state.
 */
package com.ibm.usmi.kernel.events.extended;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.extended.IEventResponsePlan;
import com.ibm.usmi.services.events.extended.IEventSubscription;
import com.syrerio.twg.libs.LongValueSet;

import java.util.List;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class DefaultEventSubscription implements IEventSubscription {

	/**
	 * The plan key, relationship type and key set are ignored and nothing is validated, so any
	 * values, including null, are accepted without effect.
	 */
	@Override
	public void addObjects(long plankey, int relationshiptype,
			LongValueSet objectkeys) {
	}

	@Override
	public void addPlan(IEventResponsePlan newplan) {
	}

	@Override
	public void addPlans(List<IEventResponsePlan> newplans) {
	}

	@Override
	public void deleteObjects(long plankey, int relationshiptype,
			LongValueSet deletedobjectkeys) {
	}

	@Override
	public void deletePlan(long plankey) {
	}

	@Override
	public void replacePlan(IEventResponsePlan newplan) {
	}

}
