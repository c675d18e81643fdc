package com.syrerio.twg.evtsub;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.TWGDistConfigRecordDef;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

/**
 *
 * The TWGEventSubscriptionConfigRecordDef is a concrete implementation of
 * the TWGDistConfigRecordDef for event subscription.  When a subscription record
 * is updated or deleted, a matching command is sent asynchronously through a
 * service node.
 */

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class TWGEventSubscriptionConfigRecordDef extends TWGDistConfigRecordDef {

	/**
	 * Managed-object class names handed to the superclass constructor.
	 */
	private static String[] moClasses = {"com.syrerio.twg.engine.TWGNativeManagedObject"};

	/**
	 * Constructs the event subscription config record definition.
	 *
	 * @exception TWGPersistentObjectSaveException the init save of the
	 * record definition saved failed.
	 * @exception DuplicateObjectIDException indicates the Class ID for
	 * this class was found to conflict with another object ID.
	 */
	public TWGEventSubscriptionConfigRecordDef() throws TWGPersistentObjectSaveException, DuplicateObjectIDException {
			super("EventSubscription", moClasses, true, false, true, "EventSubscription.dcf");
	}

	public void distConfigAgentRecordUpdated(TWGManagedObject mo, long obj_id) {
		if(TWGRas.isTraceALERTS){
			// The check means the message string is only built when ALERTS tracing is on.
			TWGRas.debug(128L, "Record Updated: ID=" + getIDString() + ", ObjID=" + obj_id + ", MO=" + mo.getName());
		}
		// Only the object ID is passed on, and the command is sent without waiting for a result.
		SubscriptionRecordUpdatedCmd subRecordUpdate = new SubscriptionRecordUpdatedCmd(obj_id);
        sendAsynch(subRecordUpdate);
	}

	public void distConfigAgentRecordDeleted(TWGManagedObject mo, long obj_id) {
		if(TWGRas.isTraceALERTS){
			TWGRas.debug(128L, "Record Deleted: ID=" + getIDString() + ", ObjID=" + obj_id + ", MO=" + mo.getName());
		}
		SubscriptionRecordDeletedCmd subRecordDelete = new SubscriptionRecordDeletedCmd(obj_id);
        sendAsynch(subRecordDelete);
	}

    /**
     * Opens a fresh ServiceNode for each command and closes it only after Create succeeded. If
     * Create returns false, nothing is sent. Every exception is swallowed, so the record callbacks
     * always return normally and never learn whether the command went out.
     */
    private static void sendAsynch(Command cmd){
        ServiceNode sn = null;
        try {  
            //send the command through a service node
            sn = new ServiceNode();
            if(sn != null){
                if(sn.Create() == true){                
                    try {
                        sn.SendAsynchCommand(cmd);
                    } finally {
                        sn.Close();
                    }
                }        
                sn = null;
            }
        }
            catch(Exception ignored){
            //failures are ignored
        }        
    }
}
