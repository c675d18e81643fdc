/*
 * Declares the distributed configuration record definition for event action plans by handing the
 * base class a fixed ID, one managed-object class name, three flags and a ".dcf" file name. The
 * two callbacks invoked when an agent record is updated or deleted only write a debug line, and
 * only when alert tracing is on; they change no state and send nothing.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.TWGDistConfigRecordDef;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.log.TWGRas;

/**
 * This class is the configuration record definition for the 
 * EventAction plans (EAP).
 */

public class TWGDistEventActionPlanConfigRecordDef extends TWGDistConfigRecordDef {
	/**
	 * Single managed-object class name passed to the base definition in the constructor.
	 */
	private static String [] moClasses = {"com.syrerio.twg.engine.TWGNativeManagedObject"};
	
	/**
     * RAS header
     */
	private final static String RAS_HEADER = "TWGDistEventActionPlanConfigRecordDef";
	
	/**
     * ID used for persistent store, distribution, agent processing
     */
	public final static String DIST_EVENT_ACTION_PLAN_RECORD_ID = "DistEventActionPlan"; 	
	
	   /**
	    * Both declared exceptions come straight from the base constructor; nothing here catches
	    * them.
	    */
	   public TWGDistEventActionPlanConfigRecordDef() throws TWGPersistentObjectSaveException, DuplicateObjectIDException {
		   // Unlike the event policy definition, this one passes true as the fifth argument and no
		   // trailing flag.
		   super(DIST_EVENT_ACTION_PLAN_RECORD_ID, moClasses, true, false, true, "DistEventActionPlan.dcf");
		   
	   }
	   
	   /* (non-Javadoc)
	    * @see com.syrerio.twg.engine.TWGDistConfigRecordDef#distConfigAgentRecordUpdated(com.syrerio.twg.engine.TWGManagedObject, long)
	    */
	   public void distConfigAgentRecordUpdated(TWGManagedObject mo, long obj_id) {
          // mo.getName() is read only inside this guard, so mo is dereferenced only when tracing
          // is on.
          if ( TWGRas.isTraceALERTS ) {
             TWGRas.debug(128L, "TWGDistEventActionPlanConfigRecordDefRecord update acknowlement: ID="+this.getIDString()+", ObjID="+obj_id+", MO="+mo.getName());
          }
	   }
	   
	   /* (non-Javadoc)
	    * @see com.syrerio.twg.engine.TWGDistConfigRecordDef#distConfigAgentRecordDeleted(com.syrerio.twg.engine.TWGManagedObject, long)
	    */
	   public void distConfigAgentRecordDeleted(TWGManagedObject mo, long obj_id) {
          // Same guarded trace as the update callback; a delete acknowledgement triggers no
          // further work.
          if ( TWGRas.isTraceALERTS ) {
             TWGRas.debug(128L, "TWGDistEventActionPlanConfigRecordDefRecord delete acknowledment: ID="+this.getIDString()+", ObjID="+obj_id+", MO="+mo.getName());
          }
       }

}
