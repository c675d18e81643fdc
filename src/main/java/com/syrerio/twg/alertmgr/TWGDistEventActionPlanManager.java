/*
 * Keeps, for each managed object id, a distributed event action plan record built from the
 * distributed plans, filters and actions reported by three listeners, and writes changes to the
 * distributed configuration store through a service node. initialize stores the node and registers
 * the listeners. Each bulk add sets its flag and calls syncDistEventActionPlans, which waits until
 * all three flags are set, then loads the stored policy config and action plan records into the
 * caches and resyncs every associated object. Later single changes work out the affected object
 * ids, change the tables and resync each id. The resync compares a freshly built record with the
 * cached one and sends an asynchronous update or delete. All state is static and shared by the
 * listeners and the public methods.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.engine.TWGDistConfigQueryRecordsCmd;
import com.syrerio.twg.engine.TWGDistConfigRecord;
import com.syrerio.twg.engine.TWGDistConfigSetRecordsCmd;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n"
                + "(C) Copyright Acme Systems 2002, 2011 All Rights Reserved.\n\n"
                + "US Government Users Restricted Rights - Use, duplication or\n"
                + "disclosure restricted by GSA ADP Schedule Contract with\n"
                + "Acme Systems.\n\n\n") public class TWGDistEventActionPlanManager
{
    /**
     * Plans are keyed by plan key and hold only plans whose isDistributed is true at add time.
     * Filters and actions are keyed by getKey and hold every one reported. The filters and actions
     * tables are passed whole into each TWGEventActionPlanRecord that is built.
     */
    public static LongKeyTable filters = new LongKeyTable();
    public static LongKeyTable plans = new LongKeyTable();
    public static LongKeyTable actions = new LongKeyTable();

    /**
     * Last known plan record per object id, loaded from the store during sync and kept current by
     * resync. Resync compares against it to choose between add, replace and delete.
     */
    private static LongKeyTable distEventActionPlans = new LongKeyTable();
    /**
     * Policy config records per object id, filled from the sync query and from
     * handleDistEventPolicyConfigRecordUpdated. Read only for installed timestamps.
     */
    private static LongKeyTable distEventPolicyConfigRecords = new LongKeyTable();

    public static String rasMsg = null;

    /**
     * Node used for every command. While it is null, both send helpers log and return true without
     * sending.
     */
    private static ServiceNode sn = null;

	/**
	 * Each flag is set by the first bulk add of its kind and gates syncDistEventActionPlans. No
	 * shown code resets them, so every later bulk add reruns the full sync.
	 */
	private static boolean addPlansComplete = false;
	private static boolean addFiltersComplete = false;
	private static boolean addActionsComplete = false;

    /**
     * Always returns true. The node is stored before the listeners are registered.
     */
    public static boolean initialize(ServiceNode helperSN)
    {
        boolean status = true;

        sn = helperSN;

        // Subscribe to action, filter and plan changes
        TWGActionManager.addTWGActionListener(new ActionListener());
        TWGEventFilterManager.addTWGEventFilterListener(new FilterListener());
        TWGEventActionPlanManager.addTWGEventActionPlanListener(new ActionPlanListener());

        rasMsg = "DistEventActionPlan Manager initialization complete";
        TWGRas.debug(128L, rasMsg);

        return status;
    }

    /**
     * Runs only after actions, filters and plans have each been bulk-loaded. With no cached plans,
     * nothing is queried and the caches stay as they are.
     */
    private synchronized static void syncDistEventActionPlans()
    {
        if (addActionsComplete == true && addFiltersComplete == true && addPlansComplete == true)
        {
	    	if (plans.Count() > 0)
	   	 	{
	   	 		// Create array of existing Action Plans
	    		Object []objectArray = plans.GetAllObjects();
	    		TWGEventActionPlanStore [] planArray = new TWGEventActionPlanStore[objectArray.length];
	    		for (int i = 0; i < planArray.length; i++)
	    		{
	    			planArray[i] = (TWGEventActionPlanStore)objectArray[i];
	    		}

		        // Union of the four id types across all cached plans, or null when no plan lists
		        // any id.
		        long [] oids = getAssociatedObjectIds(planArray);
	   			if (oids != null)
	   			{
	   				// Ids that have group members are replaced by those members, and ids without
	   				// members are queried as they are. For example, oids {10, 20}, where 10 has
	   				// members {11, 12} and 20 yields null, query {11, 12, 20}; 10 itself is not
	   				// queried.
	   				LongValueSet moidSet = new LongValueSet();
	   				for (int i = 0; i < oids.length; i++)
	   				{	
			        	long [] members = TWGEventGroupManager.getGroupMembers(oids[i]);
			        	if (members != null)
			        	{
			        		moidSet.InsertArray(members, 0, members.length);
				        }
				        else
				        {
				        	moidSet.InsertValue(oids[i]);
			        	}
			        }
			
 	   		        long [] moids = moidSet.GetValues();	 
	            	TWGDistConfigQueryRecordsCmd queryPolicyRecordsCmd = new TWGDistConfigQueryRecordsCmd
		            			(TWGDistEventPolicyConfigRecordDef.DIST_EVENT_POLICY_RECORD_ID, new LongValueSet(moids, 0, moids.length));
	
					TWGRas.debug(128L, "Querying record id " + TWGDistEventPolicyConfigRecordDef.DIST_EVENT_POLICY_RECORD_ID + " for oids " + moidSet);
	            	// A failed send skips the policy records but still goes on to the action plan
	            	// query. A non-zero return code ends the whole sync, so no resync runs.
	            	if (sendCommand(sn, queryPolicyRecordsCmd) == true)
	    	    	{
			    		if (queryPolicyRecordsCmd.ReturnCode() != 0)
			    		{
							rasMsg = "TWGDistConfigQueryRecordCmd rc = " + Long.toHexString(queryPolicyRecordsCmd.ReturnCode());
							TWGRas.debug(128L, rasMsg);
			    			rasMsg = "Unable to get initial DistEventActionPlans for objects";
							TWGRas.debug(128L, rasMsg);

							return;
			    		}
	
			    		int recordCount = queryPolicyRecordsCmd.getRecordCount();
			    		TWGRas.debug(128L, "Number of DistEventPolicy records returned = " + recordCount);
			    		for (int i = 0; i < recordCount; i++)
			    		{
							TWGDistConfigRecord record = queryPolicyRecordsCmd.getRecord(i);
							TWGDistEventPolicyConfigRecord distEventPolicyConfigRec = new TWGDistEventPolicyConfigRecord(
							new IntelByteBuffer(record.getRecordData()));
							// Records are keyed by the object id stored with them, and each one
							// replaces any cached record for that id.
							long oid = record.getObjectID();

							handleDistEventPolicyConfigRecordUpdated(oid, distEventPolicyConfigRec);
			    		}
	    	    	}
	    	        
		            // Action plan records are queried for the unexpanded oids, because those are
		            // the ids that plans list directly.
		            TWGDistConfigQueryRecordsCmd queryDeapRecordsCmd = new TWGDistConfigQueryRecordsCmd("DistEventActionPlan", new LongValueSet(oids, 0, oids.length));
		
					TWGRas.debug(128L, "Querying record id DistEventActionPlan for oids " + new LongValueSet(oids, 0, oids.length));
		
		            // A failed send or a non-zero return code returns before the resync loop, so
		            // no records are written.
		            if (sendCommand(sn, queryDeapRecordsCmd) == false)
		            {
		            	return;
		            }

		            if (queryDeapRecordsCmd.ReturnCode() != 0)
		            {
						rasMsg = "TWGDistConfigQueryRecordCmd rc = " + Long.toHexString(queryDeapRecordsCmd.ReturnCode());
						TWGRas.debug(128L, rasMsg);

		                rasMsg = "Unable to get initial DistEventActionPlans for objects";
						TWGRas.debug(128L, rasMsg);

		                return;
		            }

		            int recordCount = queryDeapRecordsCmd.getRecordCount();
		            TWGRas.debug(128L, "Number of DistEventActionPlan Records returned = " + recordCount);
		            for (int i = 0; i < recordCount; i++)
		            {
						TWGDistConfigRecord record = queryDeapRecordsCmd.getRecord(i);

						TWGEventActionPlanRecord distEventActionPlanRec = new TWGEventActionPlanRecord(
							new IntelByteBuffer(record.getRecordData()));
						long oid = record.getObjectID();

						// The stored records go into the cache, so the resync below only writes
						// objects whose freshly built plan differs from the stored one.
						distEventActionPlans.InsertObject(oid, distEventActionPlanRec);
		            }
				}

		        // Every associated id is compared with its cached record. Ids whose records were
		        // not returned fall into the add case.
		        if (oids != null)
		        {
					for (int i = 0; i < oids.length; i++)
					{
					   	resyncDistEventActionPlan(oids[i]);
					}
		        }
			}
		}
	}

	/**
	 * Four cases. Both null does nothing. Only the new record present caches it and sends an
	 * update. Only the old record present removes it and sends a delete. Both present sends an
	 * update only when equals reports a difference.
	 */
	private static void resyncDistEventActionPlan(long oid)
	{
		TWGEventActionPlanRecord newDistEventActionPlan = getDistEventActionPlan(oid);
		TWGEventActionPlanRecord oldDistEventActionPlan = (TWGEventActionPlanRecord)distEventActionPlans.FindObject(oid);

		if (newDistEventActionPlan == null && oldDistEventActionPlan == null)
		{
			// nothing to do
			if (TWGRas.isTraceALERTS)
			{
				TWGRas.debug(128L, "DistEventActionPlan for OID = " + oid + " is null; nothing to do");
			}
		}
		else if (newDistEventActionPlan != null && oldDistEventActionPlan == null)
		{
			// add
			if (TWGRas.isTraceALERTS)
			{
				TWGRas.debug(128L, "Adding new DistEventActionPlan to OID = " + oid + " DistEventActionPlan = " + newDistEventActionPlan);
			}

			distEventActionPlans.InsertObject(oid, newDistEventActionPlan);
			updateDistEventActionPlan(oid, newDistEventActionPlan);
		}
		else if (newDistEventActionPlan == null && oldDistEventActionPlan != null)
		{
			// delete
			if (TWGRas.isTraceALERTS)
			{
				TWGRas.debug(128L, "Deleting old DistEventActionPlan from OID = " + oid + " DistEventActionPlan = " + oldDistEventActionPlan);
			}

			distEventActionPlans.RemoveObject(oid);
			deleteDistEventActionPlan(oid);
		}
		else if (newDistEventActionPlan.equals(oldDistEventActionPlan) == false)
		{
			// replace
			if (TWGRas.isTraceALERTS)
			{
				TWGRas.debug(128L, "Updating old DistEventActionPlan for OID = " + oid + " DistEventActionPlan = " + newDistEventActionPlan);
			}

			distEventActionPlans.InsertObject(oid, newDistEventActionPlan);
			updateDistEventActionPlan(oid, newDistEventActionPlan);
		}
	}

	/**
	 * Mutates the record it is given, which in resync is the same object just cached, so the
	 * cached copy carries the new unique id and server name. The write is asynchronous; its return
	 * code is only traced by SetRecordCmdCompleteListener and the cache is not rolled back.
	 */
	private static void updateDistEventActionPlan(long oid, TWGEventActionPlanRecord distEventActionPlan)
	{
		TWGDistConfigSetRecordsCmd setRecordCmd = new TWGDistConfigSetRecordsCmd();
		setRecordCmd.setCommandCompleteListener(new SetRecordCmdCompleteListener());
		distEventActionPlan.setUniqueId(new GlobalUniqueID(3));
		distEventActionPlan.setServerName(TWGEventServer.getServerName());

		IntelByteBuffer buf = distEventActionPlan.toIntelByteBuffer();
		setRecordCmd.addRecordUpdateRequest("DistEventActionPlan", oid, buf.GetBuffer());

		sendAsynchCommand(sn, setRecordCmd);
	}

	/**
	 * Asynchronous delete of the object's stored plan record. The caller has already removed the
	 * cached copy.
	 */
	private static void deleteDistEventActionPlan(long oid)
	{
		TWGDistConfigSetRecordsCmd setRecordCmd = new TWGDistConfigSetRecordsCmd();
		setRecordCmd.setCommandCompleteListener(new SetRecordCmdCompleteListener());
		setRecordCmd.addRecordDeleteRequest("DistEventActionPlan", oid);

		sendAsynchCommand(sn, setRecordCmd);
	}

    /**
     * Returns null for a null array or when no plan lists an id. Ids shared between plans collapse
     * because the working set is a value set. For example, plans listing {1, 2} and {2, 3} give
     * {1, 2, 3}.
     */
    private static long[] getAssociatedObjectIds(TWGEventActionPlanStore[] planArray)
    {
        LongValueSet workingSet = new LongValueSet();
        if (planArray != null)
        {
	        for (int i = 0; i < planArray.length; i++)
	        {
				// Collect the object ids of all four id types
				workingSet.InsertSet(planArray[i].getIds(4));

				workingSet.InsertSet(planArray[i].getIds(2));

				workingSet.InsertSet(planArray[i].getIds(3));

				workingSet.InsertSet(planArray[i].getIds(1));
        	}
   		}

        if (workingSet.Length() > 0)
        {
        	return workingSet.GetValues();
        }
        else
        {
        	return null;
        }
    }

    /**
     * Checks only whether the id appears directly in id types 3, 1, 4 or 2. Group membership is
     * not expanded, so an object that belongs only to a group listed on a plan does not match by
     * its own id.
     */
    private static boolean objectAssociatedWithPlan(long oid, TWGEventActionPlanStore plan)
    {
        LongValueSet goidSet = plan.getIds(3);
        if (goidSet.containsValue(oid))
        {
            return true;
        }

        goidSet = plan.getIds(1);
        if (goidSet.containsValue(oid))
        {
            return true;
        }

        LongValueSet moidSet = plan.getIds(4);
        if (moidSet.containsValue(oid))
        {
            return true;
        }

        moidSet = plan.getIds(2);
        if (moidSet.containsValue(oid))
        {
            return true;
        }

        return false;
    }

    /**
     * Returns the plans in which any event action uses this filter key, or null when there are
     * none. A plan with several matching event actions is added once per match. Those repeats
     * collapse later in getAssociatedObjectIds.
     */
    private static TWGEventActionPlanStore[] getPlansBoundToFilter(long filterKey)
    {
		Vector plansBoundToFilter = new Vector();

		TWGEventActionPlanStore[] planArray = null;

		if (plans.Count() > 0)
		{
			// Create array of existing Action Plans
			Object []objectArray = plans.GetAllObjects();

			// Find all the plans that have this filter assigned to them
			for (int i = 0; i < objectArray.length; i++)
			{
				TWGEventActionPlanStore plan = (TWGEventActionPlanStore)objectArray[i];
    		

				// A plan with no event action store is skipped.
				TWGEventActionStore [] eas = plan.getEventActionStore();
				if (eas != null)
				{
					for (int j = 0; j < eas.length; j++)
					{
						if (eas[j].getFilterKey() == filterKey)
						{
							plansBoundToFilter.addElement(plan);
						}
					}
				}
			}
		}

		if (plansBoundToFilter.isEmpty() == false)
		{
			// Create an array of the plans from the vector
			planArray = new TWGEventActionPlanStore[plansBoundToFilter.size()];

			int i = 0;
			Enumeration e = plansBoundToFilter.elements();
			while (e.hasMoreElements())
			{
				planArray[i] = (TWGEventActionPlanStore)e.nextElement();
				i++;
			}
		}

		return planArray;
    }

    /**
     * Returns the distinct plans in which any event action lists this action key, or null when
     * there are none. Plans come from the plans table only, so the action's own presence in
     * actions does not matter.
     */
    private static TWGEventActionPlanStore[] getPlansBoundToAction(long actionKey)
    {
		Vector plansBoundToAction = new Vector();

		if (plans.Count() > 0)
		{
			// Create array of existing Action Plans
			Object []objectArray = plans.GetAllObjects();

			// Find all the plans that have this action assigned to them
			for (int i = 0; i < objectArray.length; i++)
			{
				TWGEventActionPlanStore plan = (TWGEventActionPlanStore)objectArray[i];

				TWGEventActionStore [] EASs = plan.getEventActionStore();
				if (EASs != null)
				{
					for (int j = 0; j < EASs.length; j++)
					{
						long [] actionKeys = EASs[j].getActionKeys(); // all the actions bound to this policy
						if (actionKeys != null)
						{
							for (int k = 0; k < actionKeys.length; k++)
							{
								if (actionKeys[k] == actionKey)
								{
									// Avoid adding the same plan more than once
									if (plansBoundToAction.contains(plan) == false)
									{
										plansBoundToAction.addElement(plan);
									}
								}
							}
						}
					}
				}
			}
		}

		TWGEventActionPlanStore[] planArray = null;

		if (plansBoundToAction.isEmpty() == false)
		{
			// Create an array of the plans from the vector
			planArray = new TWGEventActionPlanStore[plansBoundToAction.size()];

			int i = 0;
			Enumeration e = plansBoundToAction.elements();
			while (e.hasMoreElements())
			{
				planArray[i] = (TWGEventActionPlanStore)e.nextElement();
				i++;
			}
		}

		return planArray;
    }

    /**
     * Scans every cached plan for a direct association with the id. A record is built only when at
     * least one plan matches, using the current filters and actions tables; otherwise the result
     * is null, which resync treats as "no plan".
     */
    private static TWGEventActionPlanRecord getDistEventActionPlan(long oid)
    {
        Vector associatedPlans = new Vector();
        Object[] planArray = plans.GetAllObjects();
        for (int i = 0; i < planArray.length; i++)
        {
            if (objectAssociatedWithPlan(oid, (TWGEventActionPlanStore)planArray[i]) == true)
            {
	        	associatedPlans.addElement(planArray[i]);
            }
        }

        TWGEventActionPlanRecord distEventActionPlan = null;
        if (associatedPlans.isEmpty() == false)
        {
        	TWGEventActionPlanStore[] EAPs = new TWGEventActionPlanStore[associatedPlans.size()];
			for (int i = 0; i < associatedPlans.size(); i++)
			{
				EAPs[i] = (TWGEventActionPlanStore)associatedPlans.elementAt(i);
			} 

        	distEventActionPlan = new TWGEventActionPlanRecord(EAPs, filters, actions);
        }

		if (TWGRas.isTraceALERTS)
		{
			TWGRas.debug(128L, "Distributed Event Action Plan generated for object = " + oid + " DistEventActionPlan = " + distEventActionPlan);
		}

        return distEventActionPlan;
    }

    /**
     * Gathers the ids with a cached action plan or policy record, expands groups into their
     * members as the sync does, and builds one entry per resulting id.
     */
    public static LongKeyTable getDistEventPolicyConfigs()
    {
		LongValueSet oidSet = new LongValueSet();
		
		long [] planOids = distEventActionPlans.GetAllKeys();
		if (planOids != null)
		{
			oidSet.InsertArray(planOids, 0, planOids.length);
		}

		long [] policyOids = distEventPolicyConfigRecords.GetAllKeys();
		if (policyOids != null)
		{
			oidSet.InsertArray(policyOids, 0, policyOids.length);
		}

		LongValueSet moidSet = new LongValueSet();
		long[] oids = oidSet.GetValues();

	   	if (oids != null)
	    {
	    	for (int i = 0; i < oids.length; i++)
		    {	
	        	long[] members = TWGEventGroupManager.getGroupMembers(oids[i]);
	        	if (members != null)
		        {
	        		moidSet.InsertArray(members, 0, members.length);
		        }
		        else
		        {
		        	moidSet.InsertValue(oids[i]);
	        	}
	        }
		}

		return getDistEventPolicyConfigs(moidSet.GetValues());
    }   
    
	/**
	 * The result maps each object id to a Hashtable from unique plan id to
	 * TWGDistEventPolicyConfig. The helper never returns null, so every id gets an entry, possibly
	 * an empty one.
	 */
	public static LongKeyTable getDistEventPolicyConfigs(long [] oids)
	{
		LongKeyTable partialTable = new LongKeyTable();

		for (int i = 0; i < oids.length; i++)
		{
			Hashtable policyCfglist = createDistEventPolicyCfgList(oids[i]);

			if (policyCfglist != null)
				partialTable.InsertObject(oids[i], policyCfglist);
		}

        return partialTable;
	}

	/**
	 * Merges three sources. First come the plans cached for the object, then the plans cached for
	 * each group it belongs to, then the installed timestamps from its policy config record.
	 * Entries are keyed by unique id, so a plan reached both ways appears once. For example, own
	 * plan A, group plan B and a record listing A and C give A with update stamp and installed
	 * time, B with update stamp only, and C with installed time only.
	 */
	private static Hashtable createDistEventPolicyCfgList(long oid)
	{
        Hashtable policyCfgList = new Hashtable();
        TWGEventActionPlanRecord distEventActionPlan = (TWGEventActionPlanRecord)distEventActionPlans.FindObject(oid);
        if (distEventActionPlan != null)
        {
        	// This local shadows the static plans table.
        	TWGEventActionPlanStore[] plans = distEventActionPlan.getPlans();

        	if (plans != null)
        	{
	            for (int i = 0; i < plans.length; i++)
	            {
	            	TWGDistEventPolicyConfig policyCfg = new TWGDistEventPolicyConfig(plans[i].getUniqueId(), plans[i].getUpdateStamp());

	                policyCfgList.put(plans[i].getUniqueId(), policyCfg);
	            }
	        }
        }

		// Group plans are keyed the same way, so they overwrite any entry for the same unique id
		// that came from the object's own plans.
		long[] goids = TWGEventGroupManager.getGroupMembership(oid);
		
		if (goids != null)
		{
			TWGRas.debug(128L, "Oid " + oid + "is a member of ");
			
			for (int i = 0; i < goids.length; i++)
			{
				TWGRas.debug(128L, "Group " + goids[i]);
				
				distEventActionPlan = (TWGEventActionPlanRecord)distEventActionPlans.FindObject(goids[i]);
		        if (distEventActionPlan != null)
		        {
		        	TWGEventActionPlanStore[] plans = distEventActionPlan.getPlans();
		
		        	if (plans != null)
		        	{
			            for (int j = 0; j < plans.length; j++)
			            {
			            	TWGDistEventPolicyConfig policyCfg = new TWGDistEventPolicyConfig(plans[j].getUniqueId(), plans[j].getUpdateStamp());
			
			                policyCfgList.put(plans[j].getUniqueId(), policyCfg);
			            }
			        }
		        }
			}
			TWGRas.debug(128L, " ");
		}
		
        TWGDistEventPolicyConfigRecord distEventPolicyConfigRecord
            = (TWGDistEventPolicyConfigRecord)distEventPolicyConfigRecords.FindObject(oid);

        if (distEventPolicyConfigRecord != null)
        {
            int numCfgs = distEventPolicyConfigRecord.getNumPolicyComponents();
            for (int i = 0; i < numCfgs; i++)
            {
                GlobalUniqueID guid = distEventPolicyConfigRecord.getPolicyComponentID(i);
                // Components already listed by a plan get the installed timestamp added.
                // Components no cached plan lists get a new entry that carries only that
                // timestamp.
                TWGDistEventPolicyConfig policyCfg = (TWGDistEventPolicyConfig)policyCfgList.get(guid);
                if (policyCfg != null)
                {
                	policyCfg.setInstTimestamp(distEventPolicyConfigRecord.getTimestamp(i));
                }
                else
                {
                	policyCfg = new TWGDistEventPolicyConfig(guid);
                	policyCfg.setInstTimestamp(distEventPolicyConfigRecord.getTimestamp(i));

                	policyCfgList.put(guid, policyCfg);
                }
            }

        }

        return policyCfgList;
	}

	/**
	 * Both branches store the record, so any cached record for the object is replaced.
	 */
	public static void handleDistEventPolicyConfigRecordUpdated(long oid, TWGDistEventPolicyConfigRecord record)
	{
		TWGDistEventPolicyConfigRecord cfgRecord = 
			(TWGDistEventPolicyConfigRecord)distEventPolicyConfigRecords.FindObject(oid);

		if (cfgRecord != null)
		{
			// update
			distEventPolicyConfigRecords.InsertObject(oid, record);
		}
		else
		{
			// add
			distEventPolicyConfigRecords.InsertObject(oid, record);
		}
	}

	/**
	 * The cached config record is removed only when no action plan record is cached for the same
	 * object; otherwise it is kept.
	 */
	public static void handleDistEventPolicyConfigRecordDeleted(long oid)
	{
		TWGDistEventPolicyConfigRecord cfgRecord = 
			(TWGDistEventPolicyConfigRecord)distEventPolicyConfigRecords.FindObject(oid);

		if (cfgRecord != null)
		{
			TWGEventActionPlanRecord DEAP = (TWGEventActionPlanRecord)distEventActionPlans.FindObject(oid);
			if (DEAP == null)
			{
				// delete
				distEventPolicyConfigRecords.RemoveObject(oid);
			}
		}
	}

    /**
     * Returns a copy without the first element, for example ["a", "b", "c"] gives ["b", "c"]. An
     * array of length 0 or 1 gives null.
     */
    private static String[] dropFirstName(String[] oldArray)
    {
        int numEntries = oldArray.length;
        if (numEntries - 1 > 0)
        {
	        String[] newArray = new String[numEntries - 1];
	        for (int i = 0; i < numEntries - 1; i++)
	        {
	            newArray[i] = oldArray[i + 1];
	        }

	        return newArray;
        }
        else
        {
        	return null;
        }
    }

    /**
     * Used for the query commands, whose results are read right after the call. Returns false only
     * when one of the three caught exceptions is thrown. A null node is logged and still yields
     * true.
     */
    private static boolean sendCommand(ServiceNode sn, Command cmd)
    {
        if (sn != null)
        {
            try
            {
                sn.SendCommand(cmd);
            }
            catch (ServiceNodeClosedException e)
            {
                TWGRas.error(128L, e.getMessage());
                return false;
            }
            catch (ServiceNodeException e)
            {
                TWGRas.error(128L, e.getMessage());
                return false;
            }
            catch (InterruptedException e)
            {
                TWGRas.error(128L, e.getMessage());
                return false;
            }
        }
        else
        {
			TWGRas.debug(128L, "Command could not be sent; service node null");
        }

        return true;
    }

    /**
     * Same contract as sendCommand but calls SendAsynchCommand. The callers ignore the result.
     */
    private static boolean sendAsynchCommand(ServiceNode sn, Command cmd)
    {
        if (sn != null)
        {
            try
            {
                sn.SendAsynchCommand(cmd);
            }
            catch (ServiceNodeClosedException e)
            {
                TWGRas.error(128L, e.getMessage());
                return false;
            }
            catch (ServiceNodeException e)
            {
                TWGRas.error(128L, e.getMessage());
                return false;
            }
            catch (InterruptedException e)
            {
                TWGRas.error(128L, e.getMessage());
                return false;
            }
        }
        else
        {
			TWGRas.debug(128L, "Command could not be sent; service node null");
        }

        return true;
    }

    // Listen for changes to an action
    private static class ActionListener implements TWGActionListener
    {
        public ActionListener()
        {
        }

        /**
         * Stores every action, marks actions as loaded and tries the full sync, which runs only
         * once filters and plans are also loaded.
         */
        public void addActions(TWGAction []iactions)
        {
            for (int i = 0; i < iactions.length; i++)
            {
                actions.InsertObject(iactions[i].getKey(), iactions[i]);
            }

			addActionsComplete = true;
			syncDistEventActionPlans(); // now something else is complete
        }

        /**
         * Only stores the action. No resync is triggered.
         */
        public void addAction(TWGAction action)
        {
	        actions.InsertObject(action.getKey(), action);
        }

        /**
         * Keys that are not cached are ignored. The action is removed before the resync so that
         * the rebuilt records no longer include it.
         */
        public void deleteAction(long actionKey)
        {
			if (actions.FindObject(actionKey) != null)
			{
	            TWGEventActionPlanStore [] planArray = getPlansBoundToAction(actionKey);
	            long[] oids = getAssociatedObjectIds(planArray);

	            actions.RemoveObject(actionKey);
	
		        if (oids != null)
		        {
					for (int i = 0; i < oids.length; i++)
					{
					   	resyncDistEventActionPlan(oids[i]);
					}
		        }
			}
        }

        /**
         * Plans bound to the key are looked up before the new action is stored. Resyncing
         * afterwards rebuilds each affected object's record with the new action.
         */
        public void replaceAction(TWGAction action)
        {
            TWGEventActionPlanStore [] planArray = getPlansBoundToAction(action.getKey());
            long [] oids = getAssociatedObjectIds(planArray);

			actions.InsertObject(action.getKey(), action);

	        if (oids != null)
	        {
				for (int i = 0; i < oids.length; i++)
				{
				   	resyncDistEventActionPlan(oids[i]);
				}
	        }
        }
    }

    // Listen for changes to a filter
    private static class FilterListener implements TWGEventFilterListener
    {
        public FilterListener()
        {
        }

        /**
         * Stores every filter, marks filters as loaded and tries the full sync.
         */
        public void addFilters(TWGEventFilter ifilters[])
        {
            for (int i = 0; i < ifilters.length; i++)
            {
                filters.InsertObject(ifilters[i].getKey(), ifilters[i]);
            }

			addFiltersComplete = true;
			syncDistEventActionPlans(); // now something else is complete
        }

        /**
         * Only stores the filter. No resync is triggered.
         */
        public void addFilter(TWGEventFilter filter)
        {
	        filters.InsertObject(filter.getKey(), filter);
        }

        /**
         * Keys that are not cached are ignored. The filter is removed before the resync so that
         * the rebuilt records no longer include it.
         */
        public void deleteFilter(long filterKey)
        {
			if (filters.FindObject(filterKey) != null)
			{
	            TWGEventActionPlanStore [] planArray = getPlansBoundToFilter(filterKey);
	            long [] oids = getAssociatedObjectIds(planArray);

	            filters.RemoveObject(filterKey);
	
		        if (oids != null)
		        {
					for (int i = 0; i < oids.length; i++)
					{
					   	resyncDistEventActionPlan(oids[i]);
					}
		        }
			}
        }

        /**
         * Affected objects are found from the plans that use this filter key, then rebuilt after
         * the new filter is stored.
         */
        public void replaceFilter(TWGEventFilter filter)
        {
            TWGEventActionPlanStore[] planArray = getPlansBoundToFilter(filter.getKey());
            long [] oids = getAssociatedObjectIds(planArray);

			filters.InsertObject(filter.getKey(), filter);

	        if (oids != null)
	        {
				for (int i = 0; i < oids.length; i++)
				{
				   	resyncDistEventActionPlan(oids[i]);
				}
	        }
        }
    }

    // Listen for changes to a plan
    private static class ActionPlanListener implements TWGEventActionPlanListener
    {
        public ActionPlanListener()
        {
        }

        /**
         * Plans that are not distributed are dropped. The plans flag is set even when none of them
         * is kept.
         */
        public void addPlans(TWGEventActionPlanStore []iplans)
        {
	        for (int i = 0; i < iplans.length; i++)
	        {
	        	if (iplans[i].isDistributed() == true)
	        	{
					plans.InsertObject(iplans[i].getKey(), iplans[i]);
				}
			}

			addPlansComplete = true;
			syncDistEventActionPlans(); // now something else is complete
        }

        /**
         * A plan that is not distributed is ignored. No resync is triggered.
         */
        public void addPlan(TWGEventActionPlanStore plan)
        {
	    	if (plan.isDistributed() == true)
	    	{
	        	plans.InsertObject(plan.getKey(), plan);
	        }
        }

        /**
         * Ids are taken from the plan before it is removed, because afterwards it can no longer be
         * found. Each object is then rebuilt without it, so objects that no other plan covers fall
         * into the delete case.
         */
        public void deletePlan(long planKey)
        {
	        TWGEventActionPlanStore plan = (TWGEventActionPlanStore)plans.FindObject(planKey);
			if (plan != null)
			{
	            TWGEventActionPlanStore [] planArray = new TWGEventActionPlanStore[1];
	            planArray[0] = plan;

	            long [] oids = getAssociatedObjectIds(planArray);
	            plans.RemoveObject(planKey);

		        if (oids != null)
		        {
					for (int i = 0; i < oids.length; i++)
					{
					   	resyncDistEventActionPlan(oids[i]);
					}
		        }
			}
        }

        /**
         * Only keys that are already cached are replaced. A key that is not cached is ignored, and
         * newPlan is stored without checking isDistributed.
         */
        public void replacePlan(TWGEventActionPlanStore newPlan)
        {
	        TWGEventActionPlanStore oldPlan = (TWGEventActionPlanStore)plans.FindObject(newPlan.getKey());
			if (oldPlan != null)
			{
	            TWGEventActionPlanStore [] planArray = new TWGEventActionPlanStore[2];
	            planArray[0] = oldPlan;
	            planArray[1] = newPlan;

	            // The ids come from the old and the new plan, so every object either covers is
	            // re-evaluated against the new one.
	            long [] oids = getAssociatedObjectIds(planArray);
		        plans.InsertObject(newPlan.getKey(), newPlan);

		        if (oids != null)
		        {
					for (int i = 0; i < oids.length; i++)
					{
					   	resyncDistEventActionPlan(oids[i]);
					}
		        }
			}
        }

        /**
         * The plan is changed in place with the union of its ids of this type and the given set,
         * and only the given ids are resynced. For example, {1, 2} plus {2, 3} stores {1, 2, 3}
         * and resyncs 2 and 3.
         */
        public void addObjects(long planKey, int oidType, LongValueSet oidSet)
        {
	        TWGEventActionPlanStore plan = (TWGEventActionPlanStore)plans.FindObject(planKey);

			if (plan != null)
			{
	            LongValueSet oldOidSet = plan.getIds(oidType);
	            LongValueSet newOidSet = LongValueSet.Union(oldOidSet, oidSet);

	            plan.setIds(oidType, newOidSet);
	            plans.InsertObject(planKey, plan);

				long [] oids = oidSet.GetValues();
				for (int i = 0; i < oids.length; i++)
				{
				   	resyncDistEventActionPlan(oids[i]);
				}
			}
        }

        /**
         * Removes the given ids from that type and resyncs only those ids. Each one falls into the
         * delete case unless another cached plan still lists it directly.
         */
        public void deleteObjects(long planKey, int oidType, LongValueSet oidSet)
        {
	        TWGEventActionPlanStore plan = (TWGEventActionPlanStore)plans.FindObject(planKey);
	        
			if (plan != null)
			{
	            LongValueSet oldOidSet = plan.getIds(oidType);
	            LongValueSet newOidSet = LongValueSet.Difference(oldOidSet, oidSet);

	            plan.setIds(oidType, newOidSet);
	            plans.InsertObject(planKey, plan);

				long [] oids = oidSet.GetValues();
				for (int i = 0; i < oids.length; i++)
				{
				   	resyncDistEventActionPlan(oids[i]);
				}
			}
        }
    }

	/**
	 * Completion handler for the asynchronous set-record commands. It only traces the return code
	 * of TWGDistConfigSetRecordsCmd results when alert tracing is on, and ignores other command
	 * types.
	 */
	public static class SetRecordCmdCompleteListener implements CommandCompleteListener
    {
	    public SetRecordCmdCompleteListener()
	    {
	    }
	    public void CommandComplete(Command cmd)
	    {
			if (cmd instanceof TWGDistConfigSetRecordsCmd)
	        {
	        	long rc = cmd.ReturnCode();
				if (TWGRas.isTraceALERTS)
				{
					TWGRas.debug(128L, "TWGDistConfigSetRecordsCmd: Command complete return code = " + Long.toHexString(rc));
				}
	        }
	    }
    }
}
