package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGContentInfoObjectHandler;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongSortSet;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public final class TWGEAPContentInfoObjectHandler extends TWGContentInfoObjectHandler implements TWGEventActionPlanListener {
   /**
    * Constructs a TWGEAPContentInfoObjectHandler.
    */
   public TWGEAPContentInfoObjectHandler() {
      System.out.println("TWGEAPContentInfoObjectHandler constructor"); //$NON-NLS-1$
   }
   /**
    * Performs application-specific initialization of the ContentInfoManager.
    * @param beanid Bean Identifier
    */
   public void initializeContent(long beanid) {
      System.out.println("initializeContent() beanid="+beanid); //$NON-NLS-1$
      bean_id = beanid;
      try {
         // On failure sn stays null. sendCommand then sends nothing but still returns true, and
         // the state poll below runs through all of its retries.
         sn = new ServiceNode();
      } catch(ServiceNodeException snex) {
         System.out.println("initializeContent() service node creation failed: "+snex.getMessage()); //$NON-NLS-1$
      }
   }

   /**
    * Activates or deactivates the Event Action Plan content for the view.
    * @param viewActive true if the view is being invoked, false otherwise
    */
   public void activateContentInfo(boolean viewActive) {
      System.out.println("activateContentInfo() viewActive="+viewActive); //$NON-NLS-1$
      // viewActive is written under the same lock the listener callbacks hold while they test it.
      // A callback that gets the lock after deactivation returns early, so the sets can be nulled
      // further down outside the lock.
      synchronized(this) {
         this.viewActive = viewActive;
      }
      if(viewActive) {
         // the view is being invoked
         cios = new LongSortSet();
         primary_oids = new LongValueSet();
         // There are at most 10 polls, each followed by a one-second pause when the state is below
         // 2, so about 10 seconds in total. sync is never notified in this class, so the wait acts
         // only as a timed pause, and interrupts are ignored.
         int retrys = 10;
         int eventServerState = 0;
         QueryEventServerStateCmd queryServerStateCmd = new QueryEventServerStateCmd();
         // wait for the event server to reach state 2 or higher
         while(eventServerState < 2 && retrys > 0) {
            this.sendCommand(queryServerStateCmd);
            eventServerState = queryServerStateCmd.getState();
            if(eventServerState < 2) {
               synchronized(sync) {
                  try {
                     sync.wait(1000);
                  } catch(InterruptedException ix) {
                  }
               }
            }
            retrys--;
            System.out.println("activateContentInfo() eventServerState="+eventServerState); //$NON-NLS-1$
         }
         // If the server never reaches state 2, no listener is registered. The view stays active
         // but receives no plans.
         if(eventServerState >= 2) {
            // set up the EventPlan listeners
            planListener = new TWGEventServerListenerManager();
            planListener.setServiceNode(sn, EVENT_PLAN_NOTIFY_CMD, false);
            planListener.addTWGEventActionPlanListener(this);
         }
      } else {
         // the view is being suspended or restored
         if(planListener != null) {
            // The listener is removed before the CIOs are deleted, so no new plan notifications
            // arrive during cleanup.
            planListener.removeTWGEventActionPlanListener(this);
            planListener.unsetServiceNode();
            planListener = null;
         }
         try {
            Class cls = Class.forName("com.syrerio.twg.alertmgr.TWGEAPContentInfoObject"); //$NON-NLS-1$
            Enumeration allObjects = TWGObject.AllObjects(cls);
            while(allObjects.hasMoreElements()) {
               TWGEAPContentInfoObject cio = (TWGEAPContentInfoObject)allObjects.nextElement();
               // Only non-distributed CIOs are deleted, since those are the ones this handler
               // builds. Distributed ones are left in place.
               if(!cio.isDistributed()) {
                  cio.Delete();
               }
            }
         } catch (ClassNotFoundException cnfx) {
         }
         cios = null;
         primary_oids = null;
      }
   }
   /**
    * Responds to user selection of the specified node by updating the
    * ContentInfo associated with that node.
    * @param oid Object Identifier for the selected node
	 */
	public void getContentInfo(long oid) {
	}
   /**
    * Overrides the base class method.
    */
   public void updateContentInfo() {
      TWGRas.debug(128L,
         "updateContentInfo() viewActive="+viewActive); //$NON-NLS-1$
   }
   /**
    * @see TWGEventActionPlanListener#addPlans(TWGEventActionPlanStore[])
    */
   public void addPlans(TWGEventActionPlanStore[] plans) {
      System.out.println("addPlans() plans="+plans); //$NON-NLS-1$
      synchronized(this) {
         if(!viewActive) {
            return;
         }
         for(int i=0; i<plans.length; i++) {
            plans[i].print();
            // Distributed plans get no CIOs and add nothing to primary_oids.
            if(!plans[i].isDistributed()) {
               makeCIOs(plans[i]);
            }
         }
         try {
            // The primary CIO is built from primary_oids as filled by the makeCIOs calls above, so
            // it must come after the loop. If construction fails, primary_cio keeps its previous
            // value.
            TWGEAPContentInfoObject cio = new TWGEAPContentInfoObject(bean_id, primary_oids, EAP_NAME);
            primary_cio = cio.ObjectID();
            System.out.println("addPlans() cio="+cio); //$NON-NLS-1$
            System.out.println("addPlans() primay_cio="+primary_cio); //$NON-NLS-1$
         } catch (InvalidObjectIDException ex) {
            System.out.println("addPlans() primary cio creation failed: "+ex.getMessage()); //$NON-NLS-1$
         }
      }
   }
   /**
    * @see TWGEventActionPlanListener#addPlan(TWGEventActionPlanStore)
    */
   public void addPlan(TWGEventActionPlanStore plan) {
      System.out.println("addPlan() plan="+plan); //$NON-NLS-1$
      System.out.println("addPlan() viewActive="+viewActive); //$NON-NLS-1$
      plan.print();
      synchronized(this) {
         if(!viewActive) {
            return;
         }
         if(!plan.isDistributed()) {
            makeCIOs(plan);
            // An added plan only grows the union, so the primary can be updated without a full
            // rebuild.
            updatePrimary();
         }
      }
   }
   /**
    * @see TWGEventActionPlanListener#replacePlan(TWGEventActionPlanStore)
    */
   public void replacePlan(TWGEventActionPlanStore plan) {
      System.out.println(".........replacePlan() plan.getKey()="+plan.getKey());
      synchronized(this) {
         if(!viewActive) {
            return;
         }
         if(!plan.isDistributed()) {
            // The CIO IDs must be read before RemoveValue drops the key's mappings. makeCIOs runs
            // even when the key had no earlier entries.
            Object[] objs = cios.FindAll(plan.getKey());
            if(cios.RemoveValue(plan.getKey())==true) {
               for(int i=0; i<objs.length; i++) {
                  TWGObject obj = TWGObject.FindObject(((Long)objs[i]).longValue());
                  if(obj != null && obj instanceof TWGEAPContentInfoObject) {
                     obj.Delete();
                  }
               }
            }
            makeCIOs(plan);
            // The union is rebuilt from scratch because the replaced plan's oids may still belong
            // to other CIOs.
            resetPrimaryOids();
         }
      }
   }
   /**
    * @see TWGEventActionPlanListener#deletePlan(long)
    */
   public void deletePlan(long key) {
      System.out.println(".........deletePlans() key="+key); //$NON-NLS-1$
      synchronized(this) {
         if(!viewActive) {
            return;
         }
         // Distributed plans were never put in cios, so for them RemoveValue finds nothing and no
         // rebuild happens.
         Object[] objs = cios.FindAll(key);
         if(cios.RemoveValue(key)==true) {
            for(int i=0; i<objs.length; i++) {
               TWGObject obj = TWGObject.FindObject(((Long)objs[i]).longValue());
               if(obj != null && obj instanceof TWGEAPContentInfoObject) {
                  obj.Delete();
               }
            }
            resetPrimaryOids();
         }
      }
   }
   /**
    * @see TWGEventActionPlanListener#addObjects(long, int, LongValueSet)
    */
   public void addObjects(long key, int type, LongValueSet ids) {
      System.out.println(".........addObjects() key="+key); //$NON-NLS-1$
      System.out.println(".........addObjects() type="+type); //$NON-NLS-1$
      System.out.println(".........addObjects() ids="+ids); //$NON-NLS-1$
      synchronized(this) {
         if(!viewActive) {
            return;
         }
         Object[] objectIds = cios.FindAll(key);
         for(int i=0; i<objectIds.length; i++) {
            TWGObject obj = TWGObject.FindObject(((Long)objectIds[i]).longValue());
            if(obj instanceof TWGEAPContentInfoObject) {
               TWGEAPContentInfoObject cio = (TWGEAPContentInfoObject)obj;
               // Types 1 and 2 go to the non-extended CIO and types 3 and 4 to the extended one,
               // matching makeCIOs. break limits each call to one CIO. Other types change no CIO,
               // but the primary is still refreshed when the key has CIOs.
               if(!cio.isDistributed()) {
                  // types 3 and 4 are extended objects, 1 and 2 are not
                  if((cio.isExtended() == true &&
                        (type == 4 ||
                         type == 3)) ||
                     (cio.isExtended() == false &&
                        (type == 2 ||
                         type == 1))) {
                     cio.addOids(ids);
                     // Additions can be merged straight into the union. Deletions below need a
                     // full rebuild because another CIO may still hold the same oids.
                     primary_oids.InsertSet(ids);
                     break;
                  }
               }
            }
         }
         if(objectIds != null && objectIds.length > 0) {
            updatePrimary();
         }
      }
   }
   /**
    * @see TWGEventActionPlanListener#deleteObjects(long, int, LongValueSet)
    */
   public void deleteObjects(long key, int type, LongValueSet ids) {
      System.out.println(".........deleteObjects() key="+key); //$NON-NLS-1$
      System.out.println(".........deleteObjects() type="+type); //$NON-NLS-1$
      System.out.println(".........deleteObjects() ids="+ids); //$NON-NLS-1$
      synchronized(this) {
         if(!viewActive) {
            return;
         }
         Object[] objectIds = cios.FindAll(key);
         for(int i=0; i<objectIds.length; i++) {
            TWGObject obj = TWGObject.FindObject(((Long)objectIds[i]).longValue());
            if(obj instanceof TWGEAPContentInfoObject) {
               TWGEAPContentInfoObject cio = (TWGEAPContentInfoObject)obj;
               if((cio.isExtended() == true &&
                     (type == 4 ||
                      type == 3)) ||
                  (cio.isExtended() == false &&
                     (type == 2 ||
                      type == 1))) {
                  cio.deleteOids(ids);
                  break;
               }
            }
         }
         if(objectIds != null && objectIds.length > 0) {
            resetPrimaryOids();
         }
      }
   }
   /**
    * Makes the oid based CIOs for the plan.
    * @param plan the event mgmt plan.
    */
   private void makeCIOs(TWGEventActionPlanStore plan) {
      // Each plan gets two CIOs, one for types 1 and 2 and one for types 3 and 4. Both are filed
      // under the plan key, so a plan with key 7 maps to two CIO IDs in cios.
      LongValueSet oids = plan.getIds(1);
      oids.InsertSet(plan.getIds(2));
      TWGEAPContentInfoObject cio;
      try {
         cio = new TWGEAPContentInfoObject(bean_id, oids, plan, false);
         System.out.println("makeCIOs() cio="+cio); //$NON-NLS-1$
         cios.InsertValue(plan.getKey(), new Long(cio.ObjectID()));
         primary_oids.InsertSet(oids);
      } catch (InvalidObjectIDException ex) {
      }
      // The extended CIO is still built if the first one failed.
      oids = plan.getIds(3);
      oids.InsertSet(plan.getIds(4));
      try {
         cio = new TWGEAPContentInfoObject(bean_id, oids, plan, true);
         System.out.println("makeCIOs() cio(2)="+cio); //$NON-NLS-1$
         cios.InsertValue(plan.getKey(), new Long(cio.ObjectID()));
         primary_oids.InsertSet(oids);
      } catch (InvalidObjectIDException ex) {
      }
   }
   /**
    * Resets the master oid set and updates the primary CIO.
    */
   private void resetPrimaryOids() {
      // The union is rebuilt by scanning every EAP CIO in the process, not just those in cios. The
      // primary CIO and distributed CIOs are excluded.
      primary_oids.reset();
      try {
         Class cls = Class.forName("com.syrerio.twg.alertmgr.TWGEAPContentInfoObject"); //$NON-NLS-1$
         Enumeration allObjects = TWGObject.AllObjects(cls);
         while(allObjects.hasMoreElements()) {
            TWGEAPContentInfoObject cio = (TWGEAPContentInfoObject)allObjects.nextElement();
            if(!cio.isPrimaryContentInfo() && !cio.isDistributed()) {
               primary_oids.InsertSet(cio.getAssociatedObjectIDs());
            }
         }
      } catch (ClassNotFoundException cnfx) {
      }
      updatePrimary();
   }
   /**
    * Updates the primary CIO with the current oids.
    */
   private void updatePrimary() {
      // If primary_cio names no live EAP CIO, for example before any addPlans or after a failed
      // construction, nothing is updated.
      TWGObject obj = TWGObject.FindObject(primary_cio);
      System.out.println("updatePrimary() obj="+obj); //$NON-NLS-1$
      if(obj != null && obj instanceof TWGEAPContentInfoObject) {
         ((TWGEAPContentInfoObject)obj).setAssociatedObjectIDs(primary_oids);
         System.out.println("updatePrimary() obj(2)="+obj); //$NON-NLS-1$
      }
   }
   /**
    * Sends a command via the service node.
    * @param cmd command to be sent
    * @return true if success, otherwise false
    */
   private boolean sendCommand(Command cmd) {
      // A null service node still returns true, so true does not mean the command was sent. The
      // only caller ignores the result.
      if(sn != null) {
         try {
            sn.SendCommand(cmd);
         } catch(ServiceNodeClosedException e) {
            System.out.println(e.getMessage());
            return false;
         } catch(ServiceNodeException e) {
            System.out.println(e.getMessage());
            return false;
         } catch(InterruptedException e) {
            System.out.println(e.getMessage());
            return false;
         }
      } else {
         System.out.println("Command could not be sent; service node null"); //$NON-NLS-1$
      }
      return true;
   }
   /** The primary EAP CIO name */
   private static String EAP_NAME = "EVENT_ACTION_PLANS"; //$NON-NLS-1$
   /** command code for event plan notifications */
   private static final long EVENT_PLAN_NOTIFY_CMD = 0x2039;
   /** bean_id that this Handler is serving */
	private long bean_id;
   /** Service node used to communicate with the beans */
   private ServiceNode sn = null;
   /** Prevents mucking with object oids when view not active */
   private boolean viewActive = false;
   /** Synchronizes actions */
   private Object sync = new Object();
   /** maps plan keys to the oids of their cios */
   private LongSortSet cios = null;
   /** The primary CIO oid */
   private long primary_cio;
   /** The union of all oids in the CIOs */
   private LongValueSet primary_oids = null;
   /** listener for getting the EventAction Plans */
   private TWGEventServerListenerManager planListener = null;
}
