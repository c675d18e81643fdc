/*
 * Defines the distributed configuration record for event distribution policies and relays changes
 * to it. When the engine reports an agent record update, the record bytes for that object ID are
 * fetched and decoded once into a TWGDistEventPolicyConfigRecord that every registered listener
 * receives. The raw bytes are then sent as an update command through the server service node.
 * Deletions send only the object ID and do not notify listeners. Listeners sit in a static Vector
 * shared by all instances. Sending is fire-and-forget: failures are traced, never thrown.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.TWGDistConfigRecord;
import com.syrerio.twg.engine.TWGDistConfigRecordDef;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.util.Vector;

/**
 * This class is the configuration record definition to send event distribution policies
 * (e.g. EAPs) to the Common Agent.
 */

public class TWGDistEventPolicyConfigRecordDef extends TWGDistConfigRecordDef {
	   private static String [] moClasses = {"com.syrerio.twg.engine.TWGNativeManagedObject"};
	   
	   /**
	    * ID used for persistent store, distribution, agent processing
	    */
	   public static String DIST_EVENT_POLICY_RECORD_ID = "DistEventPolicy";
	   
	   /** Listeners for changes to this configuration */
	   private static Vector listeners = new Vector();
	   
	   public TWGDistEventPolicyConfigRecordDef() throws TWGPersistentObjectSaveException, DuplicateObjectIDException {
		   // Compared with the action plan definition, this passes false as the fifth argument, a
		   // file name built from the ID, and an extra trailing true.
		   super(DIST_EVENT_POLICY_RECORD_ID, moClasses, true, false, false, DIST_EVENT_POLICY_RECORD_ID+".dcf", true);

	   }
	   
	   /* (non-Javadoc)
	    * @see com.syrerio.twg.engine.TWGDistConfigRecordDef#distConfigAgentRecordUpdated(com.syrerio.twg.engine.TWGManagedObject, long)
	    */
	   public void distConfigAgentRecordUpdated(TWGManagedObject mo, long obj_id) {
          // Written regardless of isTraceALERTS, unlike the guarded messages below.
          TWGRas.debug(128L, "distConfigAgentRecordUpdated() !!!!!!!!");
		   
          if ( TWGRas.isTraceALERTS ) {
             TWGRas.debug(128L, "Record Updated: ID="+this.getIDString()+", ObjID="+obj_id+", MO="+mo.getName());
          }
          try {
  	    	  // A null result means no record exists for this object ID, so neither the listeners
  	    	  // nor the agent command run.
  	    	  TWGDistConfigRecord rec = getRecordForObject(obj_id);
  	    	  if (rec != null) {
  	    		  
    	    	  TWGRas.debug(128L, "listeners.size()="+listeners.size());
   	    		  // Decoding is skipped entirely when nobody listens.
   	    		  if (listeners.size() > 0) {
  	    			// One decoded instance is built and handed to every listener in turn.
  	    			TWGDistEventPolicyConfigRecord depcr = new TWGDistEventPolicyConfigRecord (
	    					  new IntelByteBuffer(rec.getRecordData()));
  	    			// Listeners run in registration order on the caller's thread; a runtime
  	    			// exception from one ends the loop and the update command below is not sent.
  	    			for (int i=0; i<listeners.size(); i++) {
  	    	    	    TWGRas.debug(128L, "listener="+listeners.elementAt(i));
  	    				((TWGDistEventPolicyListener) listeners.elementAt(i)).distConfigAgentRecordUpdated(mo, depcr);
  	    			}
  	    		  }

  	    		  // The command carries the raw record bytes, not the decoded form.
  	    		  DistEventPolicyConfigRecordUpdatedCmd policyRecordUpdate = new DistEventPolicyConfigRecordUpdatedCmd(obj_id, rec.getRecordData());
      		      sendAsynch(policyRecordUpdate);
      	    	  rec = null;
  	    	  }
          } catch (IOException iox) {
        	  // Any IOException in the try block is logged and ends handling, so listeners after
        	  // the failure point and the update command are skipped.
        	  TWGRas.error(128L, "Error loading dist config record "+this.getIDString()+"::"+obj_id);
          }
	      
	   }
	   
	   /* (non-Javadoc)
	    * @see com.syrerio.twg.engine.TWGDistConfigRecordDef#distConfigAgentRecordDeleted(com.syrerio.twg.engine.TWGManagedObject, long)
	    */
	   public void distConfigAgentRecordDeleted(TWGManagedObject mo, long obj_id) {
          if ( TWGRas.isTraceALERTS ) {
             TWGRas.debug(128L, "Record Deleted: ID="+this.getIDString()+", ObjID="+obj_id+", MO="+mo.getName());
          }
 		  // No record lookup is needed for a delete, so this path cannot fail on I/O.
 		  DistEventPolicyConfigRecordDeletedCmd policyRecordDelete = new DistEventPolicyConfigRecordDeletedCmd(obj_id);
 		  sendAsynch(policyRecordDelete);
       }
	   
	   /**
	    * Adds a listener for changes to this event distribution policy configuration.
	    * @param l
	    */
	   public static void addTWGDistEventPolicyListener (TWGDistEventPolicyListener l) {
		   TWGRas.debug(128L, "addTWGDistEventPolicyListener()");

		   // Duplicates are kept, so a listener added twice is notified twice per update.
		   listeners.addElement(l);
		   TWGRas.debug(128L, "addTWGDistEventPolicyListener() listeners.size()="+listeners.size());
	   }
	   
	   /**
	    * Removes a listener for changes to this event distribution policy configuration.
	    * @param l
	    */
	   public static void removeTWGDistEventPolicyListener (TWGDistEventPolicyListener l) {
		   TWGRas.debug(128L, "removeTWGDistEventPolicyListener()");

		   // removeElement drops only the first entry equal to l; removing an absent listener
		   // leaves the list unchanged.
		   listeners.removeElement(l);
		   TWGRas.debug(128L, "removeTWGDistEventPolicyListener() listeners.size()="+listeners.size());
	   }
	   
	   /**
	    * Utility method to send an Asynch Command
	    * 
	    */
	   private static void sendAsynch(Command cmd) {
		  try {
		     // When no service node is available the command is dropped without a trace.
		     ServiceNode sn = TWGServerServiceNode.GetServiceNode();
		     if (sn != null) {
			    sn.SendAsynchCommand(cmd); 
			    sn = null;
			 }
		  } catch (ServiceNodeException snx) {
    		 if ( TWGRas.isTraceALERTS ) {
	            TWGRas.debug(128L, "sendAsynch() failed - "+snx);
		     }
		  } catch (InterruptedException iox) {
		     // Restores the interrupt flag so code further up the stack can still see the
		     // interruption.
		     Thread.currentThread().interrupt();
    		 if ( TWGRas.isTraceALERTS ) {
	            TWGRas.debug(128L, "sendAsynch() failed - "+iox);
		     }
		  }
	   }

}
