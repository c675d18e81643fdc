package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGContentInfoObjectHandler;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntSortSet;
import com.syrerio.twg.libs.LongSortSet;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;

/**
 * The TWGDEAPContentInfoObjectHandler creates and deletes the
 * content info objects of the distributed event action plans.
 */
@Copyright("\n\n"
		+ "Licensed Materials - Property of Sample Systems\n\n"
		+ "(C) Copyright Sample Systems 2002, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Sample Systems.\n\n\n")
public final class TWGDEAPContentInfoObjectHandler extends TWGContentInfoObjectHandler
  implements TWGEventActionPlanListener, TWGDistEventPolicyListener {

  /**
   * Name given to the primary content info object that addPlans creates.
   */
  private static String DEAP_NAME = "DIST_EVENT_ACTION_PLANS";

  // distributed event action plan notify command id
  private static final long DIST_EVENT_PLAN_NOTIFY_CMD = 8250;

  /** 
   * the OID of the bean
   *
   * @see #initializeContent(long)
   */
  private long bean_id;

  /** ServiceNode object to send commands */
  private ServiceNode sn = null;

  /** 
   * indicates the view is active (childed).  Set in 
   * {@link #activateContentInfo(boolean)}.
   */
  private boolean viewActive = false;

  /** object used to synchronize threads */
  private Object sync = new Object();

  /** LongSortSet containing key-cioOID pairs */
  private LongSortSet cios = null;

  /** 
   * object ID of the primary content info object.  Other plan
   * content info objects are associated to object IDs.
   */
  private long primary_cio;

  /** 
   * LongValueSet of all object IDs currently associated 
   * to a content info object
   */
  private LongValueSet primary_oids = null;

  /** LongSortSet of key-guid pairs */
  private LongSortSet keysTOguids = null;

  /**
   * IntSortSet containing a distributed event policy 
   * identification key as the record key and a DEAP_Blob
   * containing timestamp and oids 
   */
  private IntSortSet deap_policies = null;

  /** listens for events coming from the event server */
  private TWGEventServerListenerManager planListener = null;

  /**
   * Saves the OID of the bean and creates the service node
   * used to send commands.
   *
   * @param beanid the OID of the bean; needed to construct cio's
   */
  @Override
  public void initializeContent(long beanid) {
    TWGRas.debug(128L, 
		 "TWGDEAPContentInfoObjectHandler.initializeContent() beanid="+
		 beanid);

    // save bean OID
    this.bean_id = beanid;

    // create service node
    try {
      // If the service node cannot be created, sn stays null and sendCommand then sends nothing
      // but still returns true.
      sn = new ServiceNode();
    }
    catch (ServiceNodeException snex) {
      TWGRas.error(128L, "TWGDEAPContentInfoObjectHandler.initializeContent() service node creation failed", snex);
    }

  } // initializeContent




				// listen for plans
				/**
				 * When the view becomes active, this method waits
				 * for the event server, listens for plan changes
				 * and collects the distributed event policies whose
				 * transmitted and installed timestamps differ.<br><br>
				 *
				 * When the view becomes inactive, the listeners are
				 * removed and all distributed content info objects
				 * are deleted.
				 *
				 * @param b true if the bean presently has a child; false otherwise 
				 * @see #updateContentInfo 
				 */
  @Override
  public void activateContentInfo(boolean b) {
    // Every listener method reads viewActive under this same lock and returns at once while it is
    // false.
    synchronized (this) {
      this.viewActive = b;
    }

    // create plans
    if (b) {

				// initialize local variables
      cios = new LongSortSet();
      // Each activation starts from empty sets, so keys, guids, oids and blobs of an earlier
      // activation are not carried over.
      primary_oids = new LongValueSet();
      deap_policies = new IntSortSet();
      keysTOguids = new LongSortSet();

				// wait up to 180 seconds for the event server to run
      int eventServerState = 0;
      QueryEventServerStateCmd queryServerStateCmd =
	new QueryEventServerStateCmd();
      // The loop ends once the state reaches 2 or after 180 queries. Each query below 2 is
      // followed by a pause of up to one second, so the wait is about three minutes at most.
      for (int retrys = 180; 
	   eventServerState < 2 && retrys > 0; 
	   retrys--) {

	sendCommand(queryServerStateCmd);
	eventServerState = queryServerStateCmd.getState();
	if (eventServerState < 2) {
	  synchronized (sync) {
	    try {
	      // No code in this class notifies sync, so this acts as a one-second pause. An interrupt
	      // only ends the pause early, and the loop goes on.
	      sync.wait(1000);
	    }
	    catch (InterruptedException e) {}
	  }
	} // need to wait
      } // wait for start of event server

      // Below state 2 no plan listener is registered here, and planListener stays null. The
      // deactivate branch checks for that null.
      if (eventServerState >= 2) {

				// listen to event server
	planListener = new TWGEventServerListenerManager();
	// 8250 is the value of DIST_EVENT_PLAN_NOTIFY_CMD.
	planListener.setServiceNode(sn,8250,false);
	planListener.addTWGEventActionPlanListener(this);

      } // event server up and ready

      // Registered whatever the event server state, so distConfigAgentRecordUpdated can trim the
      // blobs collected below.
      TWGDistEventPolicyConfigRecordDef.addTWGDistEventPolicyListener(this);

      GetDistEventPolicyConfigCmd cmd =
	new GetDistEventPolicyConfigCmd();
      // Records are read only if sending succeeded; otherwise deap_policies stays empty.
      if (sendCommand(cmd)) {
	for (int i=0;i<cmd.numRecordsReturned();i++) {
	  TWGDistEventPolicyConfig DEPCs[] = cmd.getDistEventPolicyConfigs(i);
	  for (int j=0;j<DEPCs.length; j++) {

				// only add if not same
	    long xmitTimestamp = DEPCs[j].getXmitTimestamp();
	    long instTimestamp = DEPCs[j].getInstTimestamp();
	    // A policy whose timestamps are equal is already installed everywhere and gets no blob.
	    // Blobs are keyed by the hash code of the policy guid, the key that makeCIOs, addPlan and
	    // distConfigAgentRecordUpdated look up.
	    if (xmitTimestamp != instTimestamp) {
	      int hashkey = DEPCs[j].getGlobalUniqueID().hashCode();
	      int index = deap_policies.Find(hashkey);
	      // The first record for a guid creates the blob with its transmit timestamp; later
	      // records only add their oid. Example: objects 10 and 11 both report xmit 500 and inst
	      // 400, giving one blob with timestamp 500 and oids {10, 11}.
	      if (index == -1) {
		LongValueSet oids = new LongValueSet();
		oids.InsertValue(cmd.getObjectID(i));
		deap_policies.InsertValue(hashkey,
					  new DEAP_Blob(xmitTimestamp,oids));
	      } else {
		DEAP_Blob blob =
		  (DEAP_Blob)deap_policies.GetObject(index);
		blob.addOid(cmd.getObjectID(i));
	      }
	    } // only add it if not same timestamp
	  } // looping thru single record
	} // looping thru records
      } // send command went OK
    }

				// no longer need plans
    else {

				// check to remove plan listener
      if (planListener != null) {
	// Detach from the event server before dropping the reference, so no further plan callbacks
	// arrive through this listener manager.
	planListener.removeTWGEventActionPlanListener(this);
	planListener.unsetServiceNode();
	planListener = null;
      }

      TWGDistEventPolicyConfigRecordDef.removeTWGDistEventPolicyListener(this);

				// need to delete all distributed cio objects
      try {
        // Every distributed TWGEAPContentInfoObject is deleted, including the primary one, not
        // just those recorded in cios.
        Class cls = Class.forName("com.syrerio.twg.alertmgr.TWGEAPContentInfoObject");
        Enumeration objects = TWGObject.AllObjects(cls);
        while (objects.hasMoreElements()) {
          TWGEAPContentInfoObject cio = (TWGEAPContentInfoObject)objects.nextElement();
	  if (cio.isDistributed()) cio.Delete();
        }
      } catch (ClassNotFoundException cnfx) {}

				// reset local variables
      cios = null;
      // Listener methods that check viewActive return before they reach these now null sets.
      primary_oids = null;
      deap_policies = null;
    }
  }


				// not used
  @Override
  public void getContentInfo(long l) {
  }

				/**
				 * Only traces the call; the listeners keep the
				 * content info objects up to date.
				 *
				 * @see #activateContentInfo(boolean)
				 */
  @Override
  public void updateContentInfo() {
    TWGRas.debug(128L, 
		 "updateContentInfo() viewActive="+viewActive);
  }

				// New plans added that are currently in TWGEventSvr
  /**
   * Each plan is checked to see if it is distributed.
   * For each distributed plan the plan content info objects
   * are created.  Afterwards a primary content info object
   * is created for all collected oids.
   * 
   * @param storePlans an array of the plans to be added
   */
  @Override
  public void addPlans(TWGEventActionPlanStore storePlans[]) {
    TWGRas.debug(128L, 
		 ".........addPlans()");

    // The whole batch is handled under one lock, so the primary object gets the oids of every plan
    // in the array.
    synchronized (this) {

				// bean is not a container
      if (!viewActive) return;

				// go thru each plan
      for (int i = 0; i < storePlans.length; i ++) { 

      				// checking to see if plan is distributed
        if (storePlans[i].isDistributed()) {
	  makeCIOs(storePlans[i]);
	} // it is
      }  // for each plan in the array

				// use set of primary oids to create
				// primary content info
      try {
	// Made after all plans so it receives the oids that every makeCIOs call put in primary_oids.
	// primary_cio then names this object for updatePrimary.
	TWGEAPContentInfoObject cio =
	  new TWGEAPContentInfoObject(bean_id,
				      primary_oids,
				      DEAP_NAME);

	primary_cio = cio.ObjectID();
      } catch (InvalidObjectIDException ex) {
	TWGRas.error(128L, "TWGDEAPContentInfoObjectHandler.addPlans() primary cio creation failed", ex);
      }

    }
  }

  /**
   * If the plan is distributed, its policy blob is removed,
   * its content info objects are made again and the primary
   * content info object is updated.
   *
   * @param storePlan the plan that has been added
   * @see #distConfigAgentRecordUpdated(TWGManagedObject,TWGDistEventPolicyConfigRecord)
   */
  @Override
  public void addPlan(TWGEventActionPlanStore storePlan) {
    TWGRas.debug(128L, 
		 ".........addPlan()");

    synchronized (this) {

				// bean is not a container
      if (!viewActive) return;

				// make the CIOs again if it is distributed
      if (storePlan.isDistributed()) {
	// With the blob removed, makeCIOs treats every oid of the plan as in transit and makes a new
	// blob stamped with the plan's update stamp.
	deap_policies.RemoveValue(storePlan.getUniqueId().hashCode());
	makeCIOs(storePlan);
	// makeCIOs only added to primary_oids; this pushes them to the primary object.
	updatePrimary();
      } // plan is distributed
    }
  }

				// replace plan
  /**
   * A plan has been changed.  If the plan is distributed,
   * its content info objects are deleted and recreated and
   * the primary oids are reset.
   *
   * @param storePlan the plan that has been updated
   * @see #distConfigAgentRecordUpdated(TWGManagedObject,TWGDistEventPolicyConfigRecord)
   */
  @Override
  public void replacePlan(TWGEventActionPlanStore storePlan) {
    TWGRas.debug(128L, 
		 ".........replacePlan() plan.getKey()="+storePlan.getKey());

    synchronized (this) {

                                // bean is not a container
      if (!viewActive) return;

				// delete and recreate the CIOs of a distributed plan
      if (storePlan.isDistributed()) {
	// makeCIOs inserts the key and guid again below.
	keysTOguids.RemoveValue(storePlan.getKey());
	deap_policies.RemoveValue(storePlan.getUniqueId().hashCode());

	// The cio IDs are read before RemoveValue drops them from the set.
	Object objs[] = cios.FindAll(storePlan.getKey());
	if (cios.RemoveValue(storePlan.getKey())) {

				// delete the CIOs created for the plans
	  for (int i=0;i<objs.length;i++) {
            TWGObject obj = TWGObject.FindObject((Long)objs[i]);
            if (obj != null && obj instanceof TWGEAPContentInfoObject) { 
              obj.Delete();
            }
	  }
	}

				// make the CIOs again
	makeCIOs(storePlan);

	// A full rebuild, not an insert, because the replaced plan may have lost oids.
	resetPrimaryOids();
      } // plan is distributed now
    }
  }
					
				// Plan deleted from TWGEventServer
  /**
   * A plan in the event server was deleted.  Now the
   * associated content info objects with key need to
   * be deleted.
   *
   * @param skey a plan key; it could be associated to many content info objects
   * @see #addPlan(TWGEventActionPlanStore)
   */
  @Override
  public void deletePlan(long skey) {
    TWGRas.debug(128L, 
		 ".........deletePlans() key="+skey);
    synchronized (this) {

				// bean is not a container
      if (!viewActive) return;

      keysTOguids.RemoveValue(skey);

      // The cio IDs are read before RemoveValue drops them; the primary oids are rebuilt only if
      // the key had any.
      Object objs[] = cios.FindAll(skey);
      if (cios.RemoveValue(skey)) {

				// there was a CIO with that key
	for (int i=0;i<objs.length;i++) {
          TWGObject obj = TWGObject.FindObject((Long)objs[i]);
          if (obj != null && obj instanceof TWGEAPContentInfoObject) { 
            obj.Delete();
          }
	}

	resetPrimaryOids();
      }
    }
  }

				// New objects added to plans already in TWGEventServer
  /**
   * Objects have been added to a plan, which is
   * provided via the key.  The oids are added to the
   * first distributed, not installed plan content info
   * object of that key whose extended state matches the
   * object type, to the primary oids and to the blob of
   * the plan's policy.
   *
   * @param skey a plan key; could be associated to many content info objects
   * @param objectType the object type
   * @param objectIds the objectIds as added to the plan
   * @see #deleteObjects(long,int,com.syrerio.twg.libs.LongValueSet)
   */
  @Override
  public void addObjects(long skey, 
			 int objectType, 
			 LongValueSet objectIds) {
    TWGRas.debug(128L, 
		 ".........addObjects() key="+skey);
    TWGRas.debug(128L, 
		 ".........addObjects() type="+objectType);
    TWGRas.debug(128L, 
		 ".........addObjects() ids="+objectIds);

    synchronized (this) {

				// bean is not a container
      if (!viewActive) return;

				// find the cio associated to the key
      Object objs[] = cios.FindAll(skey);
      // New oids count as in transit. They go to the first distributed, not installed cio whose
      // kind fits: extended for types 3 and 4, plain for types 1 and 2.
      for (int i=0;i<objs.length;i++) {
        TWGObject obj = TWGObject.FindObject((Long)objs[i]);
        if (obj instanceof TWGEAPContentInfoObject) { 
          TWGEAPContentInfoObject cio = (TWGEAPContentInfoObject)obj;
	  if (cio.isDistributed() && 
	      !cio.isInstalled() &&
	      ((cio.isExtended() &&
	        (objectType == 4 ||
                 objectType == 3))
	         ||
	       (!cio.isExtended() &&
                (objectType == 2 ||
                 objectType == 1)))) {

				// add the oids to the cio and the primary oids
	    cio.addOids(objectIds);
	    // primary_oids only grows here; updatePrimary below pushes it.
	    primary_oids.InsertSet(objectIds);

				// add oids to the blob of the plan's policy
				// by first finding the guid of the key
	    int index = keysTOguids.Find(skey);
	    // A key without a guid leaves the blobs unchanged.
	    if (index != -1) {
	      GlobalUniqueID guid = (GlobalUniqueID)keysTOguids.GetObject(index);
	      int hashkey = guid.hashCode();

				// now find guid in deap policies
	      index = deap_policies.Find(hashkey);
	      if (index != -1) { 
	        DEAP_Blob blob = (DEAP_Blob)deap_policies.GetObject(index);
		blob.addOids(objectIds); 
	      }
	    }
	    break;

          } // matching type
        } // content info object
      } // for each CIO found with key

				// update primary content info object if the
				// key had CIOs
      if (objs != null && objs.length > 0) updatePrimary();
    }
  }

				// Delete objects associated with Event Action Plans
				// in TWGEventServer
  /**
   * Objects have been removed from a plan, which is
   * provided via the key.  The oids are removed from
   * every plan content info object of that key whose
   * extended state matches the object type and from the
   * blob of the plan's policy.  Afterwards the primary
   * oids are reset.
   *
   * @param skey a plan key; could be associated to many content info objects
   * @param objectType the object type
   * @param objectIds the objectIds as removed from the plan
   * @see #deletePlan(long)
   * @see #addObjects(long,int,com.syrerio.twg.libs.LongValueSet)
   */
  @Override
  public void deleteObjects(long skey, 
			    int objectType, 
			    LongValueSet objectIds) {
    TWGRas.debug(128L, 
		 ".........deleteObjects() key="+skey);
    TWGRas.debug(128L, 
		 ".........deleteObjects() type="+objectType);
    TWGRas.debug(128L, 
		 ".........deleteObjects() ids="+objectIds);

    synchronized (this) {

				// bean is not a container
      if (!viewActive) return;

				// find the cio associated to the key
      Object objs[] = cios.FindAll(skey);
      for (int i=0;i<objs.length;i++) {
        TWGObject obj = TWGObject.FindObject((Long)objs[i]);
        if (obj instanceof TWGEAPContentInfoObject) { 
	  TWGEAPContentInfoObject cio = (TWGEAPContentInfoObject)obj;
	  // Unlike addObjects, this takes the oids from every cio of the key with a fitting kind, in
	  // transit or installed.
	  if ((cio.isExtended() &&
                (objectType == 4 ||
                 objectType == 3))
	        ||
	      (!cio.isExtended() &&
               (objectType == 2 ||
                objectType == 1))) {

				// handle objects deleted from a cio
	    cio.deleteOids(objectIds);

				// delete oids from the blob of the plan's policy
				// by first finding the guid of the key
	    int index = keysTOguids.Find(skey);
	    if (index != -1) {
	      GlobalUniqueID guid = (GlobalUniqueID)keysTOguids.GetObject(index);
	      int hashkey = guid.hashCode();

				// now find guid in deap policies
	      index = deap_policies.Find(hashkey);
	      if (index != -1) { 
	        DEAP_Blob blob = (DEAP_Blob)deap_policies.GetObject(index);
		blob.removeOids(objectIds); 
	      }
	    }
	  } // correct type of object
        } // correct class type
      } // looping plan objects oids on key

				// reset primary oids if the key had CIOs
      if (objs != null && objs.length > 0) resetPrimaryOids();
    }
  } // deleteObjects

  /**
   * Called with the policy record of one managed object. For each policy component whose timestamp
   * equals its blob's, that object has installed the policy. Its oid leaves the blob and moves to
   * the installed cio of the same kind. Example: blob timestamp 500 with oids {10, 11}; object 10
   * reports 500, so the blob keeps {11} and 10 moves.
   */
  @Override
  public void distConfigAgentRecordUpdated(TWGManagedObject o, TWGDistEventPolicyConfigRecord r) {
				// the managed object reports a policy timestamp;
				// when it matches the blob, its oid leaves the blob
    long oid;
    try {
      // An object without a valid ID ends the call with no change.
      oid = o.ObjectID();
    }
    catch (InvalidObjectIDException ex) { return; }

    LongValueSet oids = new LongValueSet();
    oids.InsertValue(oid);

    synchronized (this) {

				// bean is not a container
      if (!viewActive) return;

    for (int i=0; i < r.getNumPolicyComponents(); i++) {
      GlobalUniqueID guid = r.getPolicyComponentID(i);
      long timestamp = r.getTimestamp(i);
      // Components without a blob were installed at activation or never seen, and are skipped.
      int index = deap_policies.Find(guid.hashCode());
      if (index != -1) {
        DEAP_Blob blob = (DEAP_Blob)deap_policies.GetObject(index);
	if (timestamp == blob.getTimestamp()) {

				// remove that oid
 	  blob.removeOids(oids);

				// find the cio that contains this oid
				// and move it if necessary
	  Object guids[] = keysTOguids.GetObjects();
	  // keysTOguids is searched by guid equality; only the first matching plan key is handled.
	  for (int j=0; j < guids.length; j++) {
 	    if (guid.equals((GlobalUniqueID)guids[j])) {
 	      boolean extended = true;
 	      long key = keysTOguids.GetValue(j);
 	      Object objs[] = cios.FindAll(key);

 	      TWGEAPContentInfoObject eap_cio;
	      TWGObject obj;
 	      boolean foundit = false;
 	      // Only the first cio of the key holding the oid gives it up; extended records its kind
 	      // for the move.
 	      for (int k=0; k<objs.length; k++) {
        	obj = TWGObject.FindObject((Long)objs[k]);
        	if (obj != null && obj instanceof TWGEAPContentInfoObject) { 
          	  eap_cio = (TWGEAPContentInfoObject)obj;
	    	  LongValueSet cio_oids = eap_cio.getAssociatedObjectIDs();
	    	  index = cio_oids.Find(oid);
	    	  if (index != -1) {
			eap_cio.deleteOids(oids);
			extended = eap_cio.isExtended();
			foundit = true;
			break;
	    	  }
        	}
	      } // looping thru plan objects oids on key

	      // If no cio of the key held the oid, nothing is added.
	      if (foundit) {

				// now add oid to the installed cio
	        for (int k=0; k<objs.length; k++) {
        	  obj = TWGObject.FindObject((Long)objs[k]);
        	  if (obj != null && obj instanceof TWGEAPContentInfoObject) { 
          	    eap_cio = (TWGEAPContentInfoObject)obj;
		    if (extended == eap_cio.isExtended() && 
		      	eap_cio.isInstalled()) {
  	      	      eap_cio.addOids(oids);
	      	      break;
	    	    } 
        	  }
	        }
	      } // we found the oid that needs to be moved
	      break;
	    } // found entry to handle change
	  } // looping through known guids in plans
	} // timestamps of blob and record were same

      } // associated policy spec found
    } // for each policy component in the record
    }

  } // distConfigAgentRecordUpdated

				// basic creation of plan cios
  /**
   * Creates four plan content info objects for a distributed
   * plan: one for the oids of object types 1 and 2 that are
   * still in transit, one for those already installed, and
   * the same two for object types 3 and 4 (extended).  Oids
   * that are also in the blob of the plan's policy are in
   * transit; the rest are installed.  All oids are added to
   * the primary oids.
   *
   * @param storePlan the plan which we must create cio's for
   * @see TWGEAPContentInfoObject
   */
  private void makeCIOs(TWGEventActionPlanStore storePlan) {

    // Both start empty, so a plan with no oids still gets all four cios.
    LongValueSet installOids = new LongValueSet();
    LongValueSet transitOids = new LongValueSet();

				// store the key
    keysTOguids.InsertValue(storePlan.getKey(), storePlan.getUniqueId());
 
				// get oids on this plan of types 1 and 2
    LongValueSet oids = storePlan.getIds(1);
    oids.InsertSet(storePlan.getIds(2));

				// find the blob of the plan's policy
    int hashkey = storePlan.getUniqueId().hashCode();
    // index is kept for the extended half below.
    int index = deap_policies.Find(hashkey);
    if (index != -1) {

				// oids that are in the blob and the plan
				// are in transit; the rest are installed
      DEAP_Blob blob = (DEAP_Blob)deap_policies.GetObject(index);
      for (int i=0; i < oids.Length(); i++) {
        // Example: plan oids {1, 2, 3} and blob oids {2, 5} give transit {2} and installed {1, 3}.
        transitOids = LongValueSet.Intersect(oids, blob.getOids()); 
	installOids = LongValueSet.Difference(oids,transitOids);
      }
    }
    else {
				// we do not have the guid in the blob, so just
				// create all new
      transitOids = new LongValueSet(oids);
      // Without a blob nothing counts as installed yet. The new blob takes the plan's update
      // stamp, which distConfigAgentRecordUpdated compares with reported timestamps.
      installOids = new LongValueSet();

				// add to sort blob
      deap_policies.InsertValue(hashkey, 
				new DEAP_Blob(storePlan.getUpdateStamp(), transitOids));
    }

    // The last two constructor arguments are the extended and installed flags that addObjects
    // reads back with isExtended and isInstalled.
    TWGEAPContentInfoObject cio;
    try {

				// create a cio of the plan's oids in transit
      cio = new TWGEAPContentInfoObject(bean_id,
					transitOids,
					storePlan,
					false,
					false);

      // cios holds several values per key: after a full run, four cio IDs per plan key, all
      // returned by FindAll.
      cios.InsertValue(storePlan.getKey(), new Long(cio.ObjectID()));

				// create a cio of the plan's installed oids
      cio = new TWGEAPContentInfoObject(bean_id,
					installOids,
					storePlan,
					false,
					true);

      cios.InsertValue(storePlan.getKey(), new Long(cio.ObjectID()));
	  
				// add the oids to primary
      primary_oids.InsertSet(oids);
    } catch (InvalidObjectIDException ex) {}



				// get the oids on this plan of types 3 and 4
    oids = storePlan.getIds(3);
    // Types 3 and 4 together feed the two extended cios.
    oids.InsertSet(storePlan.getIds(4));

				// use the blob of the plan's policy
    if (index != -1) {

				// oids that are in the blob and the plan
				// are in transit; the rest are installed
      DEAP_Blob blob = (DEAP_Blob)deap_policies.GetObject(index);
      transitOids = LongValueSet.Intersect(oids, blob.getOids()); 
      installOids = LongValueSet.Difference(oids,transitOids);
    }
    else {
				// we do not have the guid in the blob, so just
				// create all new
      transitOids = new LongValueSet(oids);
      installOids = new LongValueSet();

				// add to sort blob
      deap_policies.InsertValue(hashkey,
				new DEAP_Blob(storePlan.getUpdateStamp(),transitOids));
    }

    try {

				// make extended cio of the plan's oids in transit
      cio = new TWGEAPContentInfoObject(bean_id,
					transitOids,
					storePlan,
					true,
					false);

      cios.InsertValue(storePlan.getKey(), new Long(cio.ObjectID()));

				// make extended cio of the plan's installed oids
      cio = new TWGEAPContentInfoObject(bean_id,
                                        installOids,
                                        storePlan,
                                        true,
                                        true);

      cios.InsertValue(storePlan.getKey(), new Long(cio.ObjectID()));

				// add the oids to primary
      primary_oids.InsertSet(oids);
    } catch (InvalidObjectIDException ex) {}
  }


				// reset all primary oids based on all current cios
  /**
   * Rebuilds the primary oids from the associated oids of
   * all distributed content info objects that are not the
   * primary one, and updates the primary content info object.
   */
  private void resetPrimaryOids() {
    // Rebuilt from scratch so oids removed from any cio drop out. The primary cio is left out so
    // it does not feed back its own oids.
    primary_oids.reset();

    try {
      Class cls = Class.forName("com.syrerio.twg.alertmgr.TWGEAPContentInfoObject");
      Enumeration objects = TWGObject.AllObjects(cls);
      while (objects.hasMoreElements()) {
        TWGEAPContentInfoObject cio = (TWGEAPContentInfoObject)objects.nextElement();

	if (!cio.isPrimaryContentInfo() && cio.isDistributed()) {
	  primary_oids.InsertSet(cio.getAssociatedObjectIDs());
	}
      }
    } catch (ClassNotFoundException cnfx) {}

				// update the primary content info object
    updatePrimary();
  }

  			// once we have the primary_oids just right, we
			// can go in and fix the primary content info object
  /**
   * The primary contentinfo object is assigned all the
   * primary oids.
   */
  private void updatePrimary() {
    // Nothing happens unless primary_cio names an existing TWGEAPContentInfoObject.
    TWGObject obj = TWGObject.FindObject(primary_cio);
    if (obj != null && obj instanceof TWGEAPContentInfoObject) {
      ((TWGEAPContentInfoObject)obj).setAssociatedObjectIDs(primary_oids);
    }

  }

  /**
   * Sends a command over the service node.
   *
   * @param c the command to send
   * @return false if sending failed; true otherwise, also
   *         when there is no service node
   * @see #activateContentInfo(boolean)
   */
  private boolean sendCommand(Command c) {
    if (sn != null) {
      try {
	sn.SendCommand(c);
      } 
      catch (ServiceNodeClosedException e) {
        // Errors go to standard output; the caller only sees false.
        System.out.println(e.getMessage()); 
	return false;
      } 
      catch (ServiceNodeException e) {
	System.out.println(e.getMessage()); 
	return false;
      } 
      catch (InterruptedException e) {
	System.out.println(e.getMessage()); 
	return false;
      } 
    }
    else { System.out.println("Command could not be sent; service node null"); }
    return true;
  } // sendCommand

  // holds the timestamp and oids of a distributed event policy
  private final class DEAP_Blob {
    private long timestamp;
    private LongValueSet oids;

    public DEAP_Blob(long timestamp, LongValueSet oids) {
      this.timestamp = timestamp;
      // The set is kept, not copied, so addOid, addOids and removeOids change the set passed in
      // here.
      this.oids = oids;
    }

    public long getTimestamp() { return timestamp; }
    public LongValueSet getOids() { return oids; }
    public boolean addOid(long oid) { return oids.InsertValue(oid); }
    public void addOids(LongValueSet oids) { this.oids.InsertSet(oids); }
    public void removeOids(LongValueSet oids) { this.oids.DifferenceSet(oids); }
  }
} // TWGDEAPContentInfoObjectHandler
