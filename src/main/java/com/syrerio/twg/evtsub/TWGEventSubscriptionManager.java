/*
 * Mirrors event filters and action plans from the event server into per-object event
 * subscriptions, and keeps the stored subscription records in step with them. initialize stores
 * the service node and loads the subscribable event types from publication records. It then polls
 * the event server until its state reaches 2 and registers the filter and plan listeners. Once
 * both listeners have received their initial bulk add, stored subscription records are loaded and
 * each loaded object id is resynced. Later filter, plan or object changes find the affected object
 * ids and call resyncSubscription, which rebuilds the subscription from the cached plans and
 * filters, compares it with the cached record and sends an asynchronous set or delete; all of this
 * state is static and shared by the listeners and the publication handlers.
 */
package com.syrerio.twg.evtsub;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.QueryEventServerStateCmd;
import com.syrerio.twg.alertmgr.StringTree;
import com.syrerio.twg.alertmgr.TWGDetail;
import com.syrerio.twg.alertmgr.TWGEventActionPlanListener;
import com.syrerio.twg.alertmgr.TWGEventActionPlanStore;
import com.syrerio.twg.alertmgr.TWGEventActionStore;
import com.syrerio.twg.alertmgr.TWGEventFilter;
import com.syrerio.twg.alertmgr.TWGEventFilterListener;
import com.syrerio.twg.alertmgr.TWGEventServerListenerManager;
import com.syrerio.twg.alertmgr.TWGEventType;
import com.syrerio.twg.alertmgr.TWGEventTypeManager;
import com.syrerio.twg.alertmgr.TWGPublishCommand;
import com.syrerio.twg.alertmgr.TWGPublishDetail;
import com.syrerio.twg.alertmgr.TWGPublishEventType;
import com.syrerio.twg.alertmgr.TWGPublishException;
import com.syrerio.twg.alertmgr.TWGSimpleEventFilter;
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
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGEventSubscriptionManager {

  /**
   * Filters cached by key. Only filters for which containsSubscribableEvents returned true are
   * inserted, so getSubscription can cast every entry to TWGSimpleEventFilter.
   */
  public static LongKeyTable filters = new LongKeyTable();
  /**
   * Non-distributed action plans cached by plan key; the source for getSubscription and for every
   * object-id lookup.
   */
  public static LongKeyTable plans = new LongKeyTable();
  /**
   * The subscription last loaded or written for each object id; resyncSubscription compares
   * against it to choose add, update or delete.
   */
  private static LongKeyTable subscriptions = new LongKeyTable();

  /**
   * Tree of family-plus-qualifier paths built from publication records; isaSubscribableEventType
   * tests filter types against it.
   */
  private static StringTree subscribableEventTypes = new StringTree();
  /**
   * Keys of event types and details already published in this process; publicationRequired adds to
   * it and nothing shown removes from it, so each key is published at most once.
   */
  private static StringValueSet publicationList = new StringValueSet();
  /**
   * Set by the filter and plan listeners after their bulk add; initializeSubscriptions does
   * nothing until both are true.
   */
  public static boolean addFiltersComplete = false;
  public static boolean addPlansComplete = false;

  private static ServiceNode sn = null;
  private static TWGEventServerListenerManager esListenerManager = null;
  private static String rasMsg = null;
  private static final String RAS_HEADER = "TWGEventSubscriptionManager: ";
  
  /**
   * Blocks until the event server reports a state of 2 or more, or the retries run out; in the
   * latter case it returns false without registering any listener.
   */
  public static boolean initialize(ServiceNode helperSN) {
	  // Assigned first because sendCommand needs it for the publication query sent by
	  // initializeSubscribableEventTypes.
	  sn = helperSN;
	  initializeSubscribableEventTypes();
	  
	  if (TWGOutput.outputEnabled) {
		  System.out.println("Subscribable Event Types are:");
		  for (Enumeration e = subscribableEventTypes.getAllLeafNodes(); e.hasMoreElements(); ) {
			  System.out.println("   \"" + e.nextElement() + "\"");
          }
	  }
	  // Starts below 2 so the loop queries at least once.
	  int eventServerState = 0;
	  QueryEventServerStateCmd queryServerStateCmd = new QueryEventServerStateCmd();
	  
		// retry time is 12 hrs
	  for (int retrys = 4320; eventServerState < 2 && retrys > 0 ; retrys--) {
		  sendCommand(queryServerStateCmd);
		  eventServerState = queryServerStateCmd.getState();
		  // wait 10 secs if not there
		  if (eventServerState < 2) {
			  // A fresh local monitor used only to sleep for up to 10 s; an interrupt just ends
			  // the wait early and polling continues.
			  Object sync = new Object();
			  synchronized (sync) {
				  try { 
					  sync.wait(10000);
				  }
				  catch (InterruptedException ie) { }
			  }
		  }
	  }
	  if (eventServerState >= 2) {
		  esListenerManager = new TWGEventServerListenerManager();

		  esListenerManager.setServiceNode(sn, 327684L, false);
		  
		  // Each listener's bulk add sets its completion flag and calls initializeSubscriptions,
		  // so stored subscriptions load only after both have arrived, in either order.
		  esListenerManager.addTWGEventFilterListener(new FilterListener());
		  esListenerManager.addTWGEventActionPlanListener(new ActionPlanListener());
		  rasMsg = "Event Subscription Manager initialization complete";
		  System.out.println(rasMsg);
		  TWGRas.debug(128L,rasMsg);
		  return true;
	  }
	  else {
		  rasMsg = "Event Subscription Manager initialization failed; Could not connect to Event Server";
		  System.out.println(rasMsg);
		  TWGRas.debug(128L,rasMsg);
		  return false;
	  }
  }

  /**
   * Synchronized so calls from the two listeners run one at a time. Loads every stored
   * subscription record into the subscriptions cache as the old state, then resyncs each loaded
   * object id so the stored records match the current plans and filters.
   */
  private static synchronized void initializeSubscriptions() {
  
  	if (addFiltersComplete && addPlansComplete) {
		TWGDistConfigQueryRecordsCmd queryRecordsCmd = 
			new TWGDistConfigQueryRecordsCmd("EventSubscription",0L);
		
		// For debugging...
		if (TWGOutput.outputEnabled) {
			System.out.println("Querying record id \"EventSubscription\" for all oids ");
		}
		
		long[] oids = null;
		// If sending fails, oids stays null and no resync happens.
		if (sendCommand(queryRecordsCmd)) {

              		// A nonzero return code abandons the load without touching the cache.
              		if (queryRecordsCmd.ReturnCode() != 0L) {
        			rasMsg = "TWGDistConfigQueryRecordCmd rc = " + Long.toHexString(queryRecordsCmd.ReturnCode());
        			System.out.println(rasMsg);
			    	TWGRas.debug(128L,rasMsg);
        			rasMsg = "Unable to get initial event subscriptions of objects";
        			System.out.println(rasMsg);
			    	TWGRas.debug(128L,rasMsg);
        			return;
    			}
			
	    		int recordCount = queryRecordsCmd.getRecordCount();
			oids = new long[recordCount];
			
			// For debugging...
			if (TWGOutput.outputEnabled) {	
				System.out.println("Number of Event Subscription Records returned on initial request = " + recordCount);
			}
			for (int i = 0;i<recordCount;i++){
				TWGDistConfigRecord record = queryRecordsCmd.getRecord(i);
				// The record bytes are decoded into a subscription; the object id comes from the
				// record itself.
				TWGEventSubscription subscription = new TWGEventSubscription(new IntelByteBuffer(record.getRecordData()));
				long oid = record.getObjectID();
				oids[i] = oid;
				subscriptions.InsertObject(oid,subscription);
			}
		}
	  	
		// Resync runs only after all records are cached, so each comparison in resyncSubscription
		// sees the stored state for its object.
		if (oids != null) {
	    		for (int i=0; i<oids.length; i++) {
				resyncSubscription(oids[i]);
	    		}
		}
		
  	}
  }
  
  	// This method intializes the list of subscribable event types.

  private static void initializeSubscribableEventTypes() {
  	// Same query shape as initializeSubscriptions, but for publication records and with a 12 hour
  	// timeout.
  	TWGDistConfigQueryRecordsCmd queryRecordsCmd =
    		new TWGDistConfigQueryRecordsCmd ("EventPublication",0L);
  	
  	// For debugging...
	if (TWGOutput.outputEnabled) {
		System.out.println
		    ("Querying record id \"EventPublication\" for all oids ");
	}
	queryRecordsCmd.SetTimeOut(12 * 60 * 60 * 1000); // 12hrs
	
	if (sendCommand(queryRecordsCmd)) {

        	if (queryRecordsCmd.ReturnCode() != 0L) {
			rasMsg = "TWGDistConfigQueryRecordCmd rc = " + Long.toHexString(queryRecordsCmd.ReturnCode());
			System.out.println(rasMsg);
			TWGRas.debug(128L,rasMsg);
    			rasMsg = "Unable to get initial event subscriptions of objects";
    			System.out.println(rasMsg);
			TWGRas.debug(128L,rasMsg);
    			return;
		}
		
		int recordCount = queryRecordsCmd.getRecordCount();
		
		// For debugging...
		if (TWGOutput.outputEnabled) {	
			System.out.println("Number of Event Publication Records returned on initial request = " + recordCount);
		}
		
		TWGEventPublication publication = null;
		TWGEventSourceDescriptor[] esds = null;
		TWGDistConfigRecord record = null;
		// Each descriptor of each publication goes through addToSubscriableEventTypes2, which
		// skips message queues not in the configured list.
		for (int i = 0;i<recordCount;i++) {
			record = queryRecordsCmd.getRecord(i);
			publication = new TWGEventPublication(new IntelByteBuffer(record.getRecordData()));
			esds = publication.getEventSourceDescriptors();
			if (esds != null) {
				for (int j = 0; j < esds.length; j++) {
					addToSubscriableEventTypes2(esds[j]);
				}
			}
		}
    }
  }
  
  /**
   * Recomputes the object's subscription from the cached plans and filters and compares it with
   * the cached one. I5EventSubscriptionManager is tried first; if it reports success, nothing else
   * happens. Otherwise both null does nothing, new only adds, old only deletes, and differing
   * values update; equal values send nothing. The cache changes before the asynchronous record
   * write, whose completion is only traced.
   */
  private static void resyncSubscription(long oid) {
	 TWGEventSubscription newSubscription = getSubscription(oid);
    	 TWGEventSubscription oldSubscription = (TWGEventSubscription)subscriptions.FindObject(oid);

    	// OS/400 message queue subscriptions are handled by the I5EventSubscriptionManager
    	boolean resyncI5Succeed = I5EventSubscriptionManager.resyncI5Subscription(oid, newSubscription, oldSubscription, subscriptions, sn);
    	
    	if (resyncI5Succeed) {
    		TWGRas.debug(128L, "I5EventSubscriptionManager.resyncI5Subscription" + " is executed successfully");
    		return;
    	} // end if 
    	
    	
    	if (newSubscription == null && oldSubscription == null) {
		return; //Nothing to do
      	}
      	else if (newSubscription != null && oldSubscription == null) {
		//Added
    	 	if (TWGRas.isTraceALERTS) 
			TWGRas.debug(128L, "Adding new event subscription to OID = " 
		+ oid + " subscription = " + newSubscription);
		
          	subscriptions.InsertObject(oid,newSubscription);
          	updateSubscription(oid, newSubscription);
      	}
      	else if (newSubscription == null && oldSubscription != null) {
  		//Deleted
    		if (TWGRas.isTraceALERTS) 
			TWGRas.debug(128L, "Deleting old event subscription from OID = " 
			    + oid + " subscription = " + oldSubscription);
			    
          	subscriptions.RemoveObject(oid);
          	deleteSubscription(oid);
      	}
      	else if (!newSubscription.equals(oldSubscription)) {  //subscriptions are not equal
    		//updated
    		if (TWGRas.isTraceALERTS) 
			TWGRas.debug(128L, "Updating old event subscription for OID = " 
					+ oid + " subscription = " + newSubscription);
					
          	subscriptions.InsertObject(oid,newSubscription);
          	updateSubscription(oid, newSubscription);
     }
  }
  
  /**
   * Serializes the subscription and sends an asynchronous update of the object's
   * "EventSubscription" record; the result of sendAsynchCommand is not checked.
   */
  private static void updateSubscription(long oid, TWGEventSubscription subscription) {
  
    	TWGDistConfigSetRecordsCmd setRecordCmd = new TWGDistConfigSetRecordsCmd();
    	setRecordCmd.setCommandCompleteListener(new SetRecordCmdCompleteListener());
    
    	IntelByteBuffer buf = subscription.toIntelByteBuffer();

    	setRecordCmd.addRecordUpdateRequest("EventSubscription", oid, buf.GetBuffer());
    	sendAsynchCommand(setRecordCmd);
  }

    /**
     * Asynchronous delete of the object's "EventSubscription" record; its outcome is only traced
     * by SetRecordCmdCompleteListener.
     */
    private static void deleteSubscription(long oid) {
    	TWGDistConfigSetRecordsCmd setRecordCmd = new TWGDistConfigSetRecordsCmd();
    	setRecordCmd.setCommandCompleteListener(new SetRecordCmdCompleteListener());
    
    	setRecordCmd.addRecordDeleteRequest("EventSubscription", oid);
    	sendAsynchCommand(setRecordCmd);
    }

  /**
   * Unions the ids of types 4, 2, 3 and 1 from each plan into a set, so an object found in several
   * plans or id types appears once. Returns null for a null array or when no ids are found, and
   * each caller checks for null before looping. Example: plans holding {5,7} and {7,9} give 5, 7
   * and 9 once each.
   */
  private static long[] getAllSubscribers(TWGEventActionPlanStore[] planArray) {
  
  	LongValueSet workingSet = new LongValueSet();
   
  	//union all of the object ids of every type from the plan store
  	if (planArray != null) {
    	for (int i = 0; i < planArray.length; i++) {
          	workingSet.InsertSet(planArray[i].getIds(4));
          	workingSet.InsertSet(planArray[i].getIds(2));
		  	workingSet.InsertSet(planArray[i].getIds(3));
		  	workingSet.InsertSet(planArray[i].getIds(1));
    	}
  	}
  	if (workingSet.Length() > 0) {
		return workingSet.GetValues();
  	}
	return null;
  }

  /**
   * Keeps only subscribable types in a simple filter and reports whether any remain; any other
   * filter kind returns false and is never cached. A blank type rejects the whole filter at once.
   * Example: types ["A","B"] with only "A" subscribable leave the filter with ["A"] and return
   * true; if neither is subscribable, setTypes is not called and false is returned.
   */
  private static boolean containsSubscribableEvents(TWGEventFilter aFilter) {

  	// For now we only support TWGSimpleEventFilters.
	
  	if (!(aFilter instanceof TWGSimpleEventFilter)) {
  		return false;
  	}
  	
  	// Unsubscribable event types are removed from the filter itself
  	TWGSimpleEventFilter filter = (TWGSimpleEventFilter)aFilter;
	String[] eventTypes = filter.getTypes();

	int cnt = 0;
	
	// Unsubscribable entries are nulled in place during this pass and compacted out in the next.
	for (int i = 0; i < eventTypes.length; i++) {
	    if (eventTypes[i].trim().length() > 0) {
		if (isaSubscribableEventType(eventTypes[i])) {
		    cnt++;
		} else {
		    eventTypes[i] = null;
		}
	    } else {
	    	// event type string is of zero length
            TWGRas.debug(128L, "Invalid event type. Filter : " + aFilter.getName());
		return false;
	    }
	}
	// cnt equals the number of non-null entries, so newEventTypes is filled exactly.
	if (cnt > 0) {
		String[] newEventTypes = new String[cnt];
		int j = 0;
		for (int i = 0; i < eventTypes.length; i++) {
		    if (eventTypes[i] != null) {
			newEventTypes[j] = eventTypes[i];
			j++;
		    }
		}
		filter.setTypes(newEventTypes);
		return true;
	}
	return false;
  }
  
  /**
   * Message-queue types are accepted by their prefix alone, without consulting the tree; all other
   * types are checked with the tree's containsPrefix.
   */
  private static boolean isaSubscribableEventType(String eventType) {

    	if (isI5MessageQueueEventType(eventType))
		return true;

    	if (subscribableEventTypes != null)
    		return subscribableEventTypes.containsPrefix(eventType);

        return false;
  }



    	/**
	 * Returns true if event type is an OS/400 message queue event; then this event
	 * is eligible for processing by the I5EventSubscriptionManager
	 *
	 * @param eventType String
	 * @return true if I5 message queue event type
	 *
	 */
    private static boolean isI5MessageQueueEventType(String eventType) {
    	return eventType.startsWith("OS/400.msgq.");
    } // end isI5MessageQueueEventType
      
  /**
   * Accepts every plan, so only the distributed flag decides whether a plan is cached.
   */
  private static boolean containsSubscribableFilters(TWGEventActionPlanStore plan) {

	//for now return true;
    
    	return true;
  }
  
  /**
   * True if oid is in any of the plan's id sets of types 3, 1, 4 or 2, checked in that order; the
   * sets from getIds are used without a null check.
   */
  private static boolean objectAssociatedWithPlan(long oid,
					 TWGEventActionPlanStore plan) {
  
  	LongValueSet goidSet = plan.getIds(3);
  	if (goidSet.containsValue(oid)) {
		return true;
	}
  	goidSet = plan.getIds(1);
  	if (goidSet.containsValue(oid)) {
		return true;
	}
    	
  	LongValueSet moidSet = plan.getIds(4);
  	if (moidSet.containsValue(oid)) {
		return true;
	}
  	moidSet = plan.getIds(2);
  	if (moidSet.containsValue(oid)) {
		return true;
	}

    	return false;
  }

  /**
   * Scans every cached plan's event actions for the filter key. A plan is added once per matching
   * action, so it can appear more than once; getAllSubscribers collapses the duplicates. Returns
   * null rather than an empty array when nothing matches.
   */
  private static TWGEventActionPlanStore[] getPlansBoundToFilter(long filterKey) {
  
  	Vector plansBoundToFilter = new Vector();
  	TWGEventActionPlanStore[] planArray = null;
  	if (plans.Count() > 0) {
      	Object[] objectArray = plans.GetAllObjects();
      	for (int i = 0; i < objectArray.length; i++) {
      		TWGEventActionPlanStore plan = (TWGEventActionPlanStore)objectArray[i];
       		TWGEventActionStore[] eas = plan.getEventActionStore();
      		if (eas != null) {
			for (int j = 0; j < eas.length; j++) {
	  			if (eas[j].getFilterKey() == filterKey) {
		      			plansBoundToFilter.addElement(plan);
          			}
        		}
      		}
    		}    
    	}
    	if (!plansBoundToFilter.isEmpty()) {
      		planArray = new TWGEventActionPlanStore[plansBoundToFilter.size()];
      		int i = 0;
      		for (Enumeration e = plansBoundToFilter.elements(); e.hasMoreElements() ;i++) {
        		planArray[i] = (TWGEventActionPlanStore)e.nextElement();
        	}
      	}
    	return planArray;
  }

    
    /**
     * Builds one descriptor for each event type of each cached filter bound to any plan that lists
     * the object, with the qualifiers shortened by dropFirstName. Filters absent from the table
     * contribute nothing. Returns null rather than an empty subscription, which lets
     * resyncSubscription treat losing every subscription as a delete.
     */
    static TWGEventSubscription getSubscription(long oid) {
  
  	//Get all plans associated with this object
    	TWGEventSubscription subscription = new TWGEventSubscription();
    
    	Object[] planArray = plans.GetAllObjects();
    	for (int p = 0; p < planArray.length; p++) {
		
		if (objectAssociatedWithPlan(oid, (TWGEventActionPlanStore)planArray[p])) {
			// Get all eventFilters bound to this plan
	  		TWGEventActionStore[] eas = ((TWGEventActionPlanStore)planArray[p]).getEventActionStore();
	  		if (eas != null) {
				for (int f = 0; f < eas.length; f++) {
		  			long filterKey = eas[f].getFilterKey();
		  			// The cast holds because only TWGSimpleEventFilter instances pass
		  			// containsSubscribableEvents and reach this table.
		  			TWGSimpleEventFilter filter = (TWGSimpleEventFilter)filters.FindObject(filterKey); 
		  			if (filter != null) {
		      				TWGEventType[] ets = filter.getEventTypes();
		      				if (ets != null) {
							for (int e = 0; e < ets.length; e++ ) {
			  					subscription.addEventDescriptor(new TWGEventDescriptor(ets[e].getFamily(),
					      		dropFirstName(ets[e].getQualifiers())));
						}
			  		}
		  		}
				}
	  		}
      		}    
    	}
    	if (subscription.isEmpty()) {
		return null;
	}
    	else {
	  	if (TWGRas.isTraceALERTS) 
			TWGRas.debug(128L, "Event subscription generated for object = " + oid + " subscription = " + subscription);
	  	return subscription;
    	}
  }

  // Need to chop off the first element in the qualifiers array.

  private static String[] dropFirstName(String[] oldArray) {
  
  	// Example: ["a","b","c"] gives ["b","c"]. A one-entry array, and an empty one where numEntries
  	// - 1 is -1, gives null rather than an empty array.
  	int numEntries = oldArray.length;
  	if ((numEntries - 1) > 0) {
      	String[] newArray = new String[numEntries - 1];
      	for (int i = 0; i < (numEntries - 1); i++) {
		newArray[i] = oldArray[i+1];
	}
		return newArray;
		
	}  
    	else {
		return null;
	}
  }

  /**
   * Used where the caller reads the command's return code and records right after it returns.
   * Prints the message and returns false if the node is closed, raises an error or the call is
   * interrupted.
   */
  private static boolean sendCommand(Command cmd) {
  
  	if (sn != null) {
    		try {
        		sn.SendLocalCommand(cmd);
		} catch (ServiceNodeClosedException e) {
        		System.out.println(e.getMessage());	
        		return false;
		} catch (ServiceNodeException e) {
        		System.out.println(e.getMessage());
        		return false;
		} catch (InterruptedException e) {
        		System.out.println(e.getMessage());
        		return false;
		}
	} else {
        	System.out.println("Command could not be sent; service node null");
    	}
  	return true;
  }

  /**
   * Same error handling as sendCommand, but the command goes out through SendAsynchCommand, and
   * results arrive only through its completion listener, if one was set.
   */
  private static boolean sendAsynchCommand(Command cmd) {
  	if (sn != null) {
    		try {
        		sn.SendAsynchCommand(cmd);
		} catch (ServiceNodeClosedException e) {
        		System.out.println(e.getMessage());
        		return false;
		} catch (ServiceNodeException e) {
        		System.out.println(e.getMessage());
        		return false;
		} catch (InterruptedException e) {
        		System.out.println(e.getMessage());
        		return false;
		}
	} else {
        	System.out.println("Command could not be sent; service node null");
    	}
  	return true;
  }

  /**
   * Input 0 holds the object id as a 64-bit value and input 1 the publication record bytes. With
   * fewer than two inputs it does nothing. It returns 0x00001004 only when a publish type cannot
   * be built, and 0 otherwise.
   */
  public static int handlePublicationRecordUpdated(Command cmd) {
  
  	if (cmd.NumInputParms() >= 2) {
      		// input 0 = oid
      		long oid = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);
      		// input 1 = record data
      		IntelByteBuffer record = new IntelByteBuffer(cmd.InputParm(1));
      		TWGEventPublication publication = new TWGEventPublication(record);
      		TWGEventSourceDescriptor[] esds = publication.getEventSourceDescriptors();
      		if (TWGRas.isTraceALERTS) 
			TWGRas.debug(128L, RAS_HEADER + "Publication update notification received for oid " +
			oid + " containing " + ((esds == null) ? 0 : esds.length) + " descriptors");
			
		// For debugging...	
		if (TWGOutput.outputEnabled) {
			System.out.println(RAS_HEADER + "Publication update notification received for oid "
			+ oid + " containing " + ((esds == null) ? 0 : esds.length) + " descriptors");
		}
      		if (esds != null) {
			int i;
			//add descriptors to subscribable list
			for (i = 0; i < esds.length; i++) {
		  		// Uses the variant that does not check message queues against the configured list.
		  		addToSubscriableEventTypes(esds[i]);
			}
			// Now do the publication work
			Vector pets = new Vector();
			for (i = 0; i < esds.length; i++) {
	  			// "$$type$$" forms the attribute part of the key that publishes each event type
	  			// once; descriptors already published are skipped.
	  			if (publicationRequired(esds[i],"$$type$$")) {
					try {
	      					pets.addElement(
							new TWGPublishEventType(esds[i].getFamily(),esds[i].getQualifiers(),
							esds[i].getVersion(),(esds[i].getLocale() == null) ?
						Locale.US : esds[i].getLocale(),
						esds[i].getPresentationNames()));
					} catch (TWGPublishException pe) {
		  				System.out.println(RAS_HEADER + "Publish parms invalid");
		  				return 0x00001004;
					}
	  			}
			}
			// All new types are batched into one publish command: the first type creates it and
			// the rest are added to it.
			TWGPublishCommand pub = null;
			if (!pets.isEmpty()) {
	  			for (Enumeration aEnum = pets.elements(); aEnum.hasMoreElements();) {
					TWGPublishEventType pet = (TWGPublishEventType)aEnum.nextElement();
					if (pub == null) {
		  				pub = new TWGPublishCommand(pet);
					} else {
				 		pub.addPublish(pet);
		  			}
				}
	  			sendAsynchCommand(pub);
			}
			TWGPublishDetail pd = null;
	 		TWGEventSourceDetail[] details = null;
	 		int detailCount = 0;
			// Details are published per descriptor, one command each, and only when at least one
			// of its details has not been published before.
			for (i = 0; i < esds.length; i++) {
				detailCount = 0;
				details = esds[i].getDetails();
				if (details != null) {
	    				// Created for every descriptor that has details, even if none of them
	    				// needs publishing; in that case it is discarded.
	    				pd = new TWGPublishDetail(esds[i].getFamily(), esds[i].getQualifiers(),
						esds[i].getVersion(), (esds[i].getLocale() == null) ? Locale.US : esds[i].getLocale());
		    			for (int j = 0; j < details.length; j++) {
						//Yes we could loop the above with this one, however this one
						//needs to only be done if necessary; i.e. if any details exist
						if (publicationRequired(esds[i], details[j].getIdentifier())) {
  		    					TWGDetail detail = new TWGDetail(details[j].getIdentifier(),
	      							details[j].getPresentationLabel(), null,
								details[j].getDataType());
			    				pd.addDetail(detail);
							detailCount++;
						}
		  			}
					if (detailCount > 0) {
		    				pub = new TWGPublishCommand(pd);
		    				sendAsynchCommand(pub);
					}
				}
			}
		}
	}
	return 0;
   }

  /**
   * Only traces the deletion; subscribable types and published keys are left unchanged, and 0 is
   * returned in every case.
   */
  public static int handlePublicationRecordDeleted(Command cmd) {
  	if (cmd.NumInputParms() >= 1) {
		// input 0 = oid
		long oid = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);
		if (TWGRas.isTraceALERTS) 
			TWGRas.debug(128L, RAS_HEADER + "Publication delete notification received for oid " + oid);
			
		//for now take no action 
    	}
    	return 0;
  }
  
  /**
   * Builds a key from the family, each qualifier, the locale (Locale.US when absent), the version
   * and attrib, joined with no separator. Returns true only the first time a key is seen, and
   * records it. Example: family "F", qualifiers ["q1"], no locale and attrib "$$type$$" give
   * "Fq1en_US", then the version's string form, then "$$type$$".
   */
  private static boolean publicationRequired(TWGEventSourceDescriptor esd, String attrib) {

  	StringBuffer str = new StringBuffer(esd.getFamily());
  	String[] quals = esd.getQualifiers();
  	int i;
  	if (quals != null) {
		for (i = 0; i < quals.length; i++) {
	  		str.append(quals[i]);
		}
	}
  	str.append(((esd.getLocale() == null) ? Locale.US.toString() : esd.getLocale().toString()));
  	str.append(esd.getVersion());
  	str.append(attrib);
  	
  	if (publicationList.Find(str.toString()) == -1) {
      	publicationList.InsertValue(str.toString());
      	return true;
  	}
  	else {
      	return false;
  	}
  }
  
  /**
   * Example: family "F" with qualifiers ["a","b"] adds the path ["F","a","b"]. Descriptors without
   * qualifiers are not added and return false; otherwise the tree's addToTree result is returned.
   */
  private static boolean addToSubscriableEventTypes(TWGEventSourceDescriptor esd) {
  
  	String[] quals = esd.getQualifiers();
  	if (quals != null) {
    	String[] typeArray = new String[quals.length+1];
    	typeArray[0] = esd.getFamily();
    	for (int i = 0; i < quals.length; i++) {
      		typeArray[i+1] = quals[i];
    	}
    	return subscribableEventTypes.addToTree(typeArray);
	} else {
      	return false;
	}
  }
  
   /* Message queues are only added when they are in the configured queue list */

  private static boolean addToSubscriableEventTypes2(TWGEventSourceDescriptor esd) {

    // Same as addToSubscriableEventTypes, except that a msgq descriptor whose queue name (second
    // qualifier) is not in the configured queue list returns true without adding anything. A msgq
    // descriptor with no queue name is added.
    String[] quals = esd.getQualifiers();
    if (quals != null) {
      String[] typeArray = new String[quals.length+1];
      typeArray[0] = esd.getFamily();
    	
      if (typeArray[0].equals("OS/400")
	  && (quals.length > 0) && quals[0].equals("msgq")) {
	if ((quals.length > 1)
	    && (!TWGEventTypeManager.TypeManagerProperties.queueInList(quals[1])))
	  return true;
      }

      for (int i = 0; i < quals.length; i++) {
	typeArray[i+1] = quals[i];
      }
      return subscribableEventTypes.addToTree(typeArray);
    } else {
      return false;
    }
  }
  
  /**
   * Keeps the filters table in step with the event server and resyncs the objects whose plans use
   * a changed filter.
   */
  private static class FilterListener implements TWGEventFilterListener {
    public FilterListener() {
    }

    @Override
    public void addFilters(TWGEventFilter[] ifilters) {
      // Each filter is inserted only if it keeps at least one subscribable type; the flag is set
      // and initializeSubscriptions is called even for an empty array.
      for (int i=0; i<ifilters.length; i++) {
          if (containsSubscribableEvents(ifilters[i])) {
              filters.InsertObject(ifilters[i].getKey(),ifilters[i]);
          }
      }
      addFiltersComplete = true;
      initializeSubscriptions();
    }

    @Override
    public void addFilter(TWGEventFilter filter) {
      // Only caches the filter; no object is resynced here.
      if (containsSubscribableEvents(filter))
	filters.InsertObject(filter.getKey(),filter);
    }

    @Override
    public void deleteFilter(long filterKey) {

    	// Unknown keys are ignored, because getSubscription only reads filters present in the
    	// table.
    	if (filters.FindObject(filterKey) != null) {
    	
	  	// Subscribers are gathered from the plans first. The filter is then removed before the
	  	// resync, so that getSubscription no longer includes its types.
	  	TWGEventActionPlanStore[] planArray = getPlansBoundToFilter(filterKey);
	  	long[] oids = getAllSubscribers(planArray);
	  	
	  	//need to delete filter here
	  	filters.RemoveObject(filterKey);
	  	
	  	if (oids != null) {
	    		for (int i=0; i<oids.length; i++) {
				resyncSubscription(oids[i]);
			}
	  	}
    	}
    	
    }

    @Override
    public void replaceFilter(TWGEventFilter filter) {
    	  	
    	// Four outcomes. Cached and still subscribable updates the entry; cached and no longer
    	// subscribable removes it; not cached but subscribable adds it; neither does nothing.
    	// Table changes precede the resync so getSubscription sees the new state.
    	boolean unSubscriptionRequired = false;
    	boolean newSubscriptionRequired = false;
    		    	
    	
    	long filterKey = filter.getKey();
    	
    	if (filters.FindObject(filter.getKey()) != null) {
    		// If there was a filter with this key then unsubscription may be required
    		unSubscriptionRequired = true;
    	}
    	
	// containsSubscribableEvents may rewrite the filter's type list before the filter is stored.
	if (containsSubscribableEvents(filter)) {
		// if new filter contains subscribable events, then new subscription is required
		newSubscriptionRequired = true;	
    	}
    	
    	if (unSubscriptionRequired || newSubscriptionRequired)
    	{
	      	TWGEventActionPlanStore[] planArray = getPlansBoundToFilter(filterKey);
	      	long[] oids = getAllSubscribers(planArray);
	      	
		if (unSubscriptionRequired && (!newSubscriptionRequired)) {
			// end of subscription, need to delete the filter
			filters.RemoveObject(filterKey);				
		} else {
			// In either remaining case the filter should exist in filters table
			// filters.InsertObject will work as add or update
			filters.InsertObject(filterKey, filter);
		}
		
	      	if (oids != null) {
			for (int i=0; i<oids.length; i++) {
				resyncSubscription(oids[i]);
			}
	      	}
	}
    }
  }
    
	/**
	 * Keeps the plans table in step with the event server; distributed plans are ignored
	 * throughout.
	 */
	private static class ActionPlanListener implements TWGEventActionPlanListener {
    	public ActionPlanListener() {
    	}

    	@Override
    	public void addPlans(TWGEventActionPlanStore[] iplans) {
      		for (int i=0; i<iplans.length; i++) {
	  		if ( (!iplans[i].isDistributed()) && (containsSubscribableFilters(iplans[i])) ) {
	      			plans.InsertObject(iplans[i].getKey(),iplans[i]);
	  		}
		}
			// Set even when no plan was inserted, so initializeSubscriptions can proceed once
			// filters have also arrived.
			addPlansComplete =true;
		initializeSubscriptions();
    	}
	
    	@Override
    	public void addPlan(TWGEventActionPlanStore plan) {
      		// The plan is inserted before its subscribers are resynced, so getSubscription
      		// includes it.
      		if (  (!plan.isDistributed()) && (containsSubscribableFilters(plan)) ) {
			plans.InsertObject(plan.getKey(),plan);
	    		TWGEventActionPlanStore[] planArray = new TWGEventActionPlanStore[1];
	    		planArray[0] = plan;
	    		long[] oids = getAllSubscribers(planArray);
	    		if (oids != null) {
				for (int i=0; i<oids.length; i++) {
		  			resyncSubscription(oids[i]);
				}
	    		}
      		}
    	}

    	@Override
    	public void deletePlan(long planKey) {
      		TWGEventActionPlanStore[] planArray = new TWGEventActionPlanStore[1];
      		planArray[0] = (TWGEventActionPlanStore)plans.FindObject(planKey);
      		// Subscribers are gathered before removal, and removal precedes the resync so the
      		// plan's filters drop out of the rebuilt subscriptions.
      		if ( (planArray[0]!=null) && (!planArray[0].isDistributed()) ) {
	  		long[] oids = getAllSubscribers(planArray);
	  		plans.RemoveObject(planKey);
	  		if (oids != null) {
	    			for (int i=0; i<oids.length; i++) {
					resyncSubscription(oids[i]);
				}
	  		}
      		}
    	}

    	@Override
    	public void replacePlan(TWGEventActionPlanStore plan) {
      		// A distributed replacement is ignored, leaving any cached version in place.
      		if (  (!plan.isDistributed()) ) {
	    		boolean subscribable = containsSubscribableFilters(plan);
	    		boolean existed = false;
	    		if (plans.FindObject(plan.getKey()) != null) {
		  		existed = true;
	    		}
	    		// An existing plan is replaced and resynced, or deleted when not subscribable; a
	    		// new plan goes through addPlan.
	    		if (existed) {
				if (subscribable) {
		  			TWGEventActionPlanStore[] planArray =  new TWGEventActionPlanStore[2];
		  			planArray[0] = (TWGEventActionPlanStore)plans.FindObject(plan.getKey());
		  			if (planArray[0] == null)
		      				return;
		  			planArray[1] = plan;
		  			// The object ids are taken from both the plan being replaced and the new plan,
		  			// so every object covered by either is resynced against the new plan.
		  			long[] oids = getAllSubscribers(planArray);
		  			plans.InsertObject(plan.getKey(),plan);
		  			if (oids != null) {
		    				for (int i=0; i<oids.length; i++) {
							resyncSubscription(oids[i]);
						}
		  			}
				}
				else {
		  			deletePlan(plan.getKey());
				}
	    		}			
	    		else {
				if (subscribable) {
		  			addPlan(plan);
				}
	    		}
      		}
    	}

	@Override
	public void addObjects(long planKey, int oidType, LongValueSet oidSet) {    
      		// The plan's id set of this type becomes its union with oidSet and is reinserted; only
      		// the ids in oidSet are resynced. Example: old {1,2} plus {2,3} gives {1,2,3}, and 2
      		// and 3 are resynced.
      		TWGEventActionPlanStore plan = (TWGEventActionPlanStore)plans.FindObject(planKey);
      		if ( (plan!=null) && (!plan.isDistributed()) ) {
	 		LongValueSet oldOidSet = plan.getIds(oidType);
	  		LongValueSet newOidSet = LongValueSet.Union(oldOidSet,oidSet);
	  		plan.setIds(oidType,newOidSet);
	  		plans.InsertObject(planKey,plan);	  		
	  		long[] oids = oidSet.GetValues();	  		
	  		for (int i=0; i<oids.length; i++) {
	      			resyncSubscription(oids[i]);
	  		}		  					
    		}   		    	
	}

	@Override
	public void deleteObjects(long planKey, int oidType, LongValueSet oidSet) {
      		// Difference removes oidSet from the plan's set before the resync, so removed objects
      		// lose the types that came only from this plan. Example: {1,2,3} minus {2} gives
      		// {1,3}, and only 2 is resynced.
      		TWGEventActionPlanStore plan = (TWGEventActionPlanStore)plans.FindObject(planKey);
      		if ( (plan!=null) && (!plan.isDistributed()) ) {
	  		LongValueSet oldOidSet = plan.getIds(oidType);
	  		LongValueSet newOidSet = LongValueSet.Difference(oldOidSet,oidSet);
	  		plan.setIds(oidType,newOidSet);
	  		plans.InsertObject(planKey,plan);
	  		long[] oids = oidSet.GetValues();
	  		for (int i=0; i<oids.length; i++) {
	      			resyncSubscription(oids[i]);
	  		}
      		}
    	}
	}
    	
    /**
     * Completion listener for the asynchronous record updates and deletes. When alert tracing is
     * on, it traces the return code, and the first output parameter when present; the caches are
     * not changed on failure.
     */
    public static class SetRecordCmdCompleteListener implements 
 							CommandCompleteListener{
	
	public void CommandComplete(Command cmd) {

		if (cmd instanceof TWGDistConfigSetRecordsCmd) {

			long rc = cmd.ReturnCode();
			if (TWGRas.isTraceALERTS) {

				if (cmd.NumOutputParms() > 0) {
					TWGRas.debug(128L, "TWGDistConfigSetRecordsCmd.CommandComplete: return code = "
		    				+ Long.toHexString(rc) + ", output = "
		    				+ IntelByteBuffer.BytesToString(cmd.OutputParm(0)));
				} else {
				    TWGRas.debug(128L, "TWGDistConfigSetRecordsCmd.CommandComplete: return code = "
		    				+ Long.toHexString(rc));
				}
			}
		}
    	}
    }
    	
    // This CommandCompleteListener provides the listener vehicle
	// for use when an asynchronous SetEventSubscriptionCmd is issued
	public static class SetEventSubscriptionCmdCompleteListener implements
			CommandCompleteListener {
		/**
		 * When alert tracing is on, traces the return address and return code of completed
		 * SetEventSubscriptionCmd commands; other command types are ignored.
		 */
		public void CommandComplete(Command cmd) {
			if (cmd instanceof SetEventSubscriptionCmd) {
				long rc = cmd.ReturnCode();
				if (TWGRas.isTraceALERTS)
					TWGRas.debug(128L,
							"SetEventSubscriptionCmd.CommandComplete: address = "
									+ cmd.ReturnAddress()
									+ ", return code = "
									+ Long.toHexString(rc));
			}
		}
	}
    	
}
