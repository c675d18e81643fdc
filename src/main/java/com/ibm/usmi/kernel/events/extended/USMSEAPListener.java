/*
 * Relays event action plan change notifications to a fixed list of IEventSubscription objects.
 * Each callback walks the list in order and forwards the same call to every subscriber. Object
 * additions and deletions, and plan deletions, are passed on with their raw keys and ids. Plan
 * additions and replacements first look up the matching IEventResponsePlan objects by key in the
 * list that USMSEventResponsePlanService returns for the default locale, then forward those
 * objects.
 */
package com.ibm.usmi.kernel.events.extended;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.extended.IEventResponsePlan;
import com.ibm.usmi.services.events.extended.IEventSubscription;
import com.syrerio.twg.alertmgr.TWGEventActionPlanListener;
import com.syrerio.twg.alertmgr.TWGEventActionPlanStore;
import com.syrerio.twg.libs.LongValueSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Copyright(value = "\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class USMSEAPListener implements TWGEventActionPlanListener {
	
	/**
	 * Holds the caller's list reference, not a copy, so later changes the caller makes to that
	 * list change who is notified; it must be set before any callback runs.
	 */
	List<IEventSubscription> listeners = null;
	
	/**
	 * Constructor for this class.  Store in the list of IEventSubscriptions to
	 * broadcast events out to.
	 * 
	 * @param listenersin the list of IEventSubscriptions in this listener to 
	 * post events out to.
	 */
	public USMSEAPListener(List<IEventSubscription> listenersin) {
		
		listeners = listenersin;
		
	}
	
	/* (non-Javadoc)
	 * @see com.syrerio.twg.alertmgr.TWGEventActionPlanListener#addObjects(long, int, com.syrerio.twg.libs.LongValueSet)
	 */
	public void addObjects(long key, int type, LongValueSet ids) {

		for (int i=0;i<listeners.size();i++) {
			IEventSubscription subs = listeners.get(i);
			subs.addObjects(key, type, ids);	
		}
		
	}

	/* (non-Javadoc)
	 * @see com.syrerio.twg.alertmgr.TWGEventActionPlanListener#addPlan(com.syrerio.twg.alertmgr.TWGEventActionPlanStore)
	 */
	public void addPlan(TWGEventActionPlanStore plan) {

		// Only the key of the incoming store is used; the plan object forwarded to subscribers is
		// the one the response plan service returns for that key.
		long plankey = plan.getKey();
		
		USMSEventResponsePlanService svc = USMSEventResponsePlanService.getInstance();
		
		List<IEventResponsePlan> plans = svc.getPlans(Locale.getDefault());

		// find the IEventResponsePlan corresponding to the key		
		IEventResponsePlan iplan = null;
		// Linear search that stops at the first plan with a matching key; if no plan matches,
		// iplan stays null and null is what each subscriber receives.
		for (int i=0;i<plans.size();i++) {
			if (plans.get(i).getKey() == plankey) {
				iplan = plans.get(i);
				break;
			}
		}
		
		for (int i=0;i<listeners.size();i++) {
			IEventSubscription subs = listeners.get(i);
			subs.addPlan(iplan);	
		}
		
	}

	/* (non-Javadoc)
	 * @see com.syrerio.twg.alertmgr.TWGEventActionPlanListener#addPlans(com.syrerio.twg.alertmgr.TWGEventActionPlanStore[])
	 */
	public void addPlans(TWGEventActionPlanStore[] plans) {

		USMSEventResponsePlanService svc = USMSEventResponsePlanService.getInstance();
		
		List<IEventResponsePlan> allplans = svc.getPlans(Locale.getDefault());

		// find the IEventResponsePlan corresponding to the keys
		
		List<IEventResponsePlan> iplans = new ArrayList<IEventResponsePlan>(plans.length);
		
		// For each incoming store, the inner loop adds the first service plan with the same key.
		// Keys with no match are skipped, so the result can be shorter than the input, and it
		// keeps the input order. For example, input keys {7, 9, 7} with service plans for 7 only
		// give a list of two entries, both the plan for 7.
		for (int i=0;i<plans.length;i++) {
			
			for (int j=0;j<allplans.size();j++) {
				
				if (allplans.get(j).getKey() == plans[i].getKey()) {
					
					iplans.add(allplans.get(j));
					break;
				}
			}
		}
		
		for (int i=0;i<listeners.size();i++) {
			IEventSubscription subs = listeners.get(i);
			subs.addPlans(iplans);	
		}

	}

	/* (non-Javadoc)
	 * @see com.syrerio.twg.alertmgr.TWGEventActionPlanListener#deleteObjects(long, int, com.syrerio.twg.libs.LongValueSet)
	 */
	public void deleteObjects(long key, int type, LongValueSet ids) {

		for (int i=0;i<listeners.size();i++) {
			IEventSubscription subs = listeners.get(i);
			subs.deleteObjects(key, type, ids);	
		}
		
	}

	/* (non-Javadoc)
	 * @see com.syrerio.twg.alertmgr.TWGEventActionPlanListener#deletePlan(long)
	 */
	public void deletePlan(long key) {

		for (int i=0;i<listeners.size();i++) {
			IEventSubscription subs = listeners.get(i);
			subs.deletePlan(key);	
		}
		
	}

	/* (non-Javadoc)
	 * @see com.syrerio.twg.alertmgr.TWGEventActionPlanListener#replacePlan(com.syrerio.twg.alertmgr.TWGEventActionPlanStore)
	 */
	public void replacePlan(TWGEventActionPlanStore plan) {

		long plankey = plan.getKey();
		
		USMSEventResponsePlanService svc = USMSEventResponsePlanService.getInstance();
		
		List<IEventResponsePlan> plans = svc.getPlans(Locale.getDefault());

		// find the IEventResponsePlan corresponding to the key		
		IEventResponsePlan iplan = null;
		// Same first-match lookup as in addPlan, so a key with no matching plan makes each
		// subscriber's replacePlan receive null.
		for (int i=0;i<plans.size();i++) {
			if (plans.get(i).getKey() == plankey) {
				iplan = plans.get(i);
				break;
			}
		}
		
		for (int i=0;i<listeners.size();i++) {
			IEventSubscription subs = listeners.get(i);
			subs.replacePlan(iplan);	
		}
		
	}

}
