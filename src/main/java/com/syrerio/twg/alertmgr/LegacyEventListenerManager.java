/*
 * Fans change notifications for event action plans, event filters and actions out to every
 * registered IEventResponsePlanListener. Each instance registers itself with the three TWG
 * managers when constructed, and each callback then turns the TWG objects into their
 * IEventResponsePlan or IEventFilter counterparts where needed. Plans are looked up by key in
 * USMSEventResponsePlanService and filters in USMSEventFilterService, in the default locale. The
 * result is passed to each listener while the listener set's lock is held. The set is static, so
 * it is shared by every instance, and registration can happen before or after construction.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.extended.USMSEventFilterService;
import com.ibm.usmi.kernel.events.extended.USMSEventResponsePlanService;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventResponse;
import com.ibm.usmi.services.events.extended.IEventResponsePlan;
import com.ibm.usmi.services.events.extended.IEventResponsePlanListener;
import com.syrerio.twg.libs.LongValueSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
/**
 * TWG listener for the USMI EAM event response plan listener
 * 
 */
public class LegacyEventListenerManager implements TWGEventActionPlanListener, TWGEventFilterListener, TWGActionListener
{	
	//	 static fields
	//	//////////////

	private static Set listeners = Collections.synchronizedSet(new HashSet());
	
	//	class constructor
	//	/////////////////
	
	/**
	 * Invoked to create a LegacyEventListenerManager as the USMI EAM event response listener
	 */
	public LegacyEventListenerManager()
	{
		// Register with the TWG EAM interfaces
		TWGEventActionPlanManager.addTWGEventActionPlanListener(this);
		// Registering in the constructor means every instance created receives the callbacks, and
		// with the shared set each such instance forwards them again to the same listeners.
		TWGEventFilterManager.addTWGEventFilterListener(this);
		TWGActionManager.addTWGActionListener(this);
	}
	
	public void registerEventPlanListener(IEventResponsePlanListener listener)
	{
		// Called on a thread other than one running a callback, this waits for any forwarding loop
		// in progress, because the loop holds the same monitor.
		listeners.add(listener);
	}
	
	public void deregisterEventPlanListener(IEventResponsePlanListener listener)
	{
		// A listener removed from inside its own callback would change the HashSet while it is
		// being iterated on the same thread, which makes the fail-fast iterator throw.
		listeners.remove(listener);
	}
	
	/* (non-Javadoc)
	 * @see com.syrerio.twg.alertmgr.TWGEventActionPlanListener#addObjects(long, int, com.syrerio.twg.libs.LongValueSet)
	 */
	public void addObjects(long key, int type, LongValueSet ids)
	{
		// The ids are converted once, outside the lock, and the same array is handed to every
		// listener.
		long[] longids = ids.GetValues();
		synchronized(listeners) {
			Iterator iterator = listeners.iterator();
			while(iterator.hasNext()) {
				IEventResponsePlanListener planListener = 
					(IEventResponsePlanListener)iterator.next();
				planListener.addObjects(key, type, longids);				
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.syrerio.twg.alertmgr.TWGEventActionPlanListener#addPlan(com.syrerio.twg.alertmgr.TWGEventActionPlanStore)
	 */
	public void addPlan(TWGEventActionPlanStore plan)
	{
		IEventResponsePlan iplan = null;
		// The plan is re-read from the plan service and matched by key. If no plan has the key,
		// iplan stays null and null is what each listener receives.
		List plans = USMSEventResponsePlanService.getInstance().getPlans(Locale.getDefault());
		for(int i = 0; i < plans.size(); i++) {
			if(((IEventResponsePlan)plans.get(i)).getKey() == plan.getKey()) {
				iplan = (IEventResponsePlan)plans.get(i);
				break;
			}
		}
		synchronized(listeners) {
			Iterator iterator = listeners.iterator();
			while(iterator.hasNext()) {
				IEventResponsePlanListener planListener = 
					(IEventResponsePlanListener)iterator.next();
				planListener.addPlan(iplan);				
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.syrerio.twg.alertmgr.TWGEventActionPlanListener#addPlans(com.syrerio.twg.alertmgr.TWGEventActionPlanStore[])
	 */
	public void addPlans(TWGEventActionPlanStore[] plans)
	{
		// The nested loops keep the order of the service's list, not of the input array. A key
		// that appears twice in plans adds that plan twice, and keys the service does not know are
		// dropped. An empty result list is still forwarded.
		List iplans = new ArrayList();
		List uplans = USMSEventResponsePlanService.getInstance().getPlans(Locale.getDefault());
		for(int i = 0; i < uplans.size(); i++) {
			for(int j = 0; j < plans.length; j++) {
				if(((IEventResponsePlan)uplans.get(i)).getKey() == plans[j].getKey()) {
					iplans.add(uplans.get(i));
				}
			}
		}
		synchronized(listeners) {
			Iterator iterator = listeners.iterator();
			while(iterator.hasNext()) {
				IEventResponsePlanListener planListener = 
					(IEventResponsePlanListener)iterator.next();
				planListener.addPlans(iplans);				
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.syrerio.twg.alertmgr.TWGEventActionPlanListener#deleteObjects(long, int, com.syrerio.twg.libs.LongValueSet)
	 */
	public void deleteObjects(long key, int type, LongValueSet ids)
	{
		long[] longids = ids.GetValues();
		synchronized(listeners) {
			Iterator iterator = listeners.iterator();
			while(iterator.hasNext()) {
				IEventResponsePlanListener planListener = 
					(IEventResponsePlanListener)iterator.next();
				planListener.deleteObjects(key, type, longids);				
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.syrerio.twg.alertmgr.TWGEventActionPlanListener#deletePlan(long)
	 */
	public void deletePlan(long key)
	{
		// Only the key is forwarded, with no lookup, so listeners must find the plan from their
		// own records.
		synchronized(listeners) {
			Iterator iterator = listeners.iterator();
			while(iterator.hasNext()) {
				IEventResponsePlanListener planListener = 
					(IEventResponsePlanListener)iterator.next();
				planListener.deletePlan(key);				
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.syrerio.twg.alertmgr.TWGEventActionPlanListener#replacePlan(com.syrerio.twg.alertmgr.TWGEventActionPlanStore)
	 */
	public void replacePlan(TWGEventActionPlanStore plan)
	{
		IEventResponsePlan iplan = null;
		// The lookup works as in addPlan, so an unknown key forwards null to replacePlan.
		List plans = USMSEventResponsePlanService.getInstance().getPlans(Locale.getDefault());
		for(int i = 0; i < plans.size(); i++) {
			if(((IEventResponsePlan)plans.get(i)).getKey() == plan.getKey()) {
				iplan = (IEventResponsePlan)plans.get(i);
				break;
			}
		}
		synchronized(listeners) {
			Iterator iterator = listeners.iterator();
			while(iterator.hasNext()) {
				IEventResponsePlanListener planListener = 
					(IEventResponsePlanListener)iterator.next();
				planListener.replacePlan(iplan);				
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.syrerio.twg.alertmgr.TWGEventFilterListener#addFilter(com.syrerio.twg.alertmgr.TWGEventFilter)
	 */
	public void addFilter(TWGEventFilter filter)
	{
		// The filter is fetched by key from the filter service, and whatever that returns is
		// forwarded unchanged.
		IEventFilter ifilter = USMSEventFilterService.getInstance().getFilter(filter.getKey());
		synchronized(listeners) {
			Iterator iterator = listeners.iterator();
			while(iterator.hasNext()) {
				IEventResponsePlanListener planListener = 
					(IEventResponsePlanListener)iterator.next();
				planListener.addFilter(ifilter);				
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.syrerio.twg.alertmgr.TWGEventFilterListener#addFilters(com.syrerio.twg.alertmgr.TWGEventFilter[])
	 */
	public void addFilters(TWGEventFilter[] filters)
	{
		// Keys are gathered in input order so that all filters can be fetched in one getFilters
		// call. An empty array gives an empty key array.
		long[] filterkeys = new long[filters.length];
		for(int i = 0; i < filters.length; i++) {
			filterkeys[i] = filters[i].getKey();
		}
		List ufilters = USMSEventFilterService.getInstance().getFilters(filterkeys, Locale.getDefault());
		synchronized(listeners) {
			Iterator iterator = listeners.iterator();
			while(iterator.hasNext()) {
				IEventResponsePlanListener planListener = 
					(IEventResponsePlanListener)iterator.next();
				planListener.addFilters(ufilters);				
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.syrerio.twg.alertmgr.TWGEventFilterListener#deleteFilter(long)
	 */
	public void deleteFilter(long key)
	{
		synchronized(listeners) {
			Iterator iterator = listeners.iterator();
			while(iterator.hasNext()) {
				IEventResponsePlanListener planListener = 
					(IEventResponsePlanListener)iterator.next();
				// As with plans, only the key is forwarded on delete.
				planListener.deleteFilter(key);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.syrerio.twg.alertmgr.TWGEventFilterListener#replaceFilter(com.syrerio.twg.alertmgr.TWGEventFilter)
	 */
	public void replaceFilter(TWGEventFilter filter)
	{
		IEventFilter ifilter = USMSEventFilterService.getInstance().getFilter(filter.getKey());
		synchronized(listeners) {
			Iterator iterator = listeners.iterator();
			while(iterator.hasNext()) {
				IEventResponsePlanListener planListener = 
					(IEventResponsePlanListener)iterator.next();
				planListener.replaceFilter(ifilter);				
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.syrerio.twg.alertmgr.TWGActionListener#addAction(com.syrerio.twg.alertmgr.TWGAction)
	 */
	public void addAction(TWGAction action)
	{
		synchronized(listeners) {
			Iterator iterator = listeners.iterator();
			while(iterator.hasNext()) {
				IEventResponsePlanListener planListener = 
					(IEventResponsePlanListener)iterator.next();
				// The TWG action itself is passed as the response. addActions shows it is used as
				// an IEventResponse, so no lookup or conversion is needed.
				planListener.addResponse(action);				
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.syrerio.twg.alertmgr.TWGActionListener#addActions(com.syrerio.twg.alertmgr.TWGAction[])
	 */
	public void addActions(TWGAction[] actions)
	{
		// The array is copied into a typed list because the listener API takes a List. A
		// zero-length array forwards an empty list.
		List<IEventResponse> uactions = new ArrayList<IEventResponse>();
		for(int i = 0; i < actions.length; i++) {
			uactions.add(actions[i]);
		}
		
		synchronized(listeners) {
			Iterator iterator = listeners.iterator();
			while(iterator.hasNext()) {
				IEventResponsePlanListener planListener = 
					(IEventResponsePlanListener)iterator.next();
				planListener.addResponses(uactions);				
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.syrerio.twg.alertmgr.TWGActionListener#deleteAction(long)
	 */
	public void deleteAction(long key)
	{
		synchronized(listeners) {
			Iterator iterator = listeners.iterator();
			while(iterator.hasNext()) {
				IEventResponsePlanListener planListener = 
					(IEventResponsePlanListener)iterator.next();
				planListener.deleteResponse(key);				
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.syrerio.twg.alertmgr.TWGActionListener#replaceAction(com.syrerio.twg.alertmgr.TWGAction)
	 */
	public void replaceAction(TWGAction action)
	{
		synchronized(listeners) {
			Iterator iterator = listeners.iterator();
			while(iterator.hasNext()) {
				IEventResponsePlanListener planListener = 
					(IEventResponsePlanListener)iterator.next();
				planListener.replaceResponse(action);				
			}
		}
	}
	
	
	//	Operations
	//	//////////

	public void enablePlan(IEventResponsePlan plan, boolean enable) {
		synchronized(listeners) {
			Iterator iterator = listeners.iterator();
			while(iterator.hasNext()) {
				IEventResponsePlanListener planListener = 
					(IEventResponsePlanListener)iterator.next();
				planListener.enablePlan(plan, enable);
			}
		}
	}

}
