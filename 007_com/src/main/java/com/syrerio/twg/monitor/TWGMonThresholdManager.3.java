package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.group.USMSGroupService;
import com.ibm.usmi.services.group.IGroup;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreException;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonThresholdManager {

    /**
     * When false, group-policy creates fail with rc 39, and plan apply/remove calls that pass
     * groups change nothing, not even the systems passed with them.
     */
    private static boolean groupsAllowed = true;

    /**
     * Used only by the create cleanup, which checks whether the newly issued key was ever written.
     */
    private static DataStore tDataStore = null;

    // Pool of threshold stateRecords
    private static IntKeyTable statePool = new IntKeyTable();

    // Process create threshold command
    //  Adds to the pool of threshold definitions that is being maintained
    //  and indicates to the threshold application system that the threshold
    //  should be evaluated against system data.

    static synchronized void processCreateThresholdCmd(TWGMonCmdCreateThreshold request,
                                          TWGMonRspCreateThreshold response) {
        if (TWGRas.isDebugEnabled(512L))
            TWGRas.entry(512L, "TWGMonThresholdManager.processCreateThresholdCmd");

        // Get the new threshold definition
        TWGMonThreshold threshold = request.getThreshold();
        int rc = 0;
        if (TWGRas.isDebugEnabledH(512L))
            TWGRas.debugH(512L, "TWGMonThresholdManager.processCreateThresholdCmd"
                                + ": threshold received = " + threshold);

        // Some flags
        boolean numericType   = false;
        boolean stringType    = false;
        boolean enumeratedType = false;
        boolean changedType = false;
        long taskId = request.getTaskId();
        LongValueSet targetSystems = request.getTargetSystems();
        LongValueSet targetGroups = request.getTargetGroups();
        int policyType = request.getPolicyType();
        boolean systemPolicyType = (policyType == 1);
        boolean groupPolicyType = (policyType == 2);
        boolean taskPolicyType = (policyType == 4);
        boolean noTargetSysetms = (targetSystems.Length() == 0);
        boolean systemSetValid = false;

        //Validate the systems are valid
        IGroup group = USMSGroupService.getInstance().getByGroupID("ALL_ENDPOINTS");
        // A missing ALL_ENDPOINTS group is only logged. Group and task policies continue, while
        // system policies fail below with rc 20.
        if (group == null){
            // need to report the error here
            TWGRas.error(512L, "TWGMonThresholdManager.processCreateThresholdCmd:"
            		+ "Unable to get the 'All Systems' group ID");
        }
        else if (!noTargetSysetms){
            List<Long> ids = group.getTargetIDs();
            LongValueSet allInUseMoids = new LongValueSet(ids.size());
            for(Long id : ids){
                allInUseMoids.InsertValue(id);
            }
            // systemSetValid is true only when the ALL_ENDPOINTS group was found, at least one
            // target system was given, and that group's IDs contain targetSystems. A system-policy
            // request with no targets therefore always gets rc 20.
            systemSetValid = allInUseMoids.contains(targetSystems);            
        }
        if (threshold != null) {
            // Determine what type of data this threshold refers to; i.e.
            //  numeric, string, enumerated or changed.
            numericType   = (threshold.getDataType() & 1) == 1;
            stringType    = (threshold.getDataType() & 2) == 2;
            enumeratedType = (threshold.getDataType() & 8) == 8;
            changedType = (threshold.getDataType() & 0x20) == 32;
        }

        // The else-if chain stops at the first failing check, so its order decides which rc is
        // reported. For example, a null threshold gives 34 before an invalid policy type could
        // give 35. A passing request falls through to the else branch and leaves the loop with rc
        // 0.
        do {  // do once. Used to exit on error logic

            // Validate input
            if (threshold == null) {
                rc = 34;
            } else
            if (!systemPolicyType && !groupPolicyType && !taskPolicyType) {
                rc = 35;
            } else
            if (systemPolicyType && !systemSetValid ) {
            	//if the target systems are not all known, then return error
                rc = 20;
            } else
            if (!stringType && !numericType) {
                rc = 31;
            } else
            if ((numericType && (threshold.getNumThresh() == null)) ||
                (stringType && (threshold.getStringThresh() == null))) {
                rc = 36;
            } else
            if ((threshold.getProgramaticPath() == null) ||
                (threshold.getDisplayablePath() == null)) {
                rc = 19;
            } else
            if ((threshold.getProgramaticPath().getPathLevels() == 0) ||
                (threshold.getDisplayablePath().getPathLevels() == 0)) {
                rc = 19;
            } else
            if (threshold.getProgramaticPath().getPathLevels() != threshold.getDisplayablePath().getPathLevels()) {
                rc = 19;
            }
            
            //Check to see if we are license for groups
            else if (groupPolicyType && !groupsAllowed){
            	rc = 39; 
            }
            
            // See if threshold is already defined for this policy space
            else if (thresholdIsDefined(threshold, policyType, targetGroups, targetSystems, taskId)) {
                rc = 38;
            }

            else {
                TWGMonThresholdStateRecord newStateRecord = null;

                // Obtain a new identifier for this threshold
                // set the thresh id;
                int newKey = getNewUniqueID();
                //  Set the threshold ID in returned threshold
                threshold.setThreshId(new TWGMonThresholdId(newKey,System.currentTimeMillis()));

                // Build the parameters of this threshold from the request
                if (TWGRas.isDebugEnabledH(512L))
                    TWGRas.debugH(512L, "TWGMonThresholdManager.processCreateThresholdCmd"
                                        + ": got new key = "+ newKey
                                        + " for threshold " + threshold);

                try { //the finally block removes the key from the DataStore
                    //   when the data for it was not logged.

                    // Set this into response now that key is added to it
                    response.setThreshold(threshold);

                    // Build a state record from the create request
                    if (request.getCreateEnabled()) {
                        // Build the state field and the stateRecord
                        newStateRecord = new TWGMonThresholdStateRecord(threshold.getThreshID(),
                                                                        (byte) 1,
                                                                        threshold);
                        threshold.setEnabled(true);
                    } else {
                        // Build the state field and the stateRecord
                        newStateRecord = new TWGMonThresholdStateRecord(threshold.getThreshID(),
                                                                        (byte) 4,
                                                                        threshold);
                        threshold.setEnabled(false);
                    }

                    if (TWGRas.isDebugEnabledH(512L))
                             TWGRas.debugH(512L, "TWGMonThresholdManager.processCreateThresholdCmd"
                                                + ":  key = "+ newKey
                                                +" for stateRecord" + newStateRecord);

                    //  Establish the target policy object
                    TWGMonThresholdTargetPolicy policy = null;
                    if (systemPolicyType){
                        // Only the first target system is used. Validation at 90 still required
                        // every entry to be a known endpoint.
                        policy = new SystemBasedPolicy(newStateRecord,targetSystems.GetValue(0));
                    }
                    else if (groupPolicyType){
                        // Only the first target group is used. Unlike system targets, the groups
                        // are not checked against anything before this.
                        policy = new GroupBasedPolicy(newStateRecord,targetGroups.GetValue(0));
                    }
                    else if (taskPolicyType){
                        // A task policy keeps every group and system. Systems are converted to an
                        // IntValueSet, as in the plan apply/remove paths.
                        policy = new TaskBasedPolicy(newStateRecord,taskId,targetGroups, new IntValueSet(targetSystems));
                    }
                    newStateRecord.setTargetPolicy(policy);

                    // Now establish the object and add it into the list
                    //  and to DataStore.
                    synchronized(newStateRecord) {
                        newStateRecord.establishPolicy();
                        if (TWGRas.isDebugEnabledH(512L))
                             TWGRas.debugH(512L, "TWGMonThresholdManager.processCreateThresholdCmd"
                                                + ":  about to flush key = "+ newKey);
                        // Flush first to force an exception prior to adding to pool
                        newStateRecord.flush();
                        if (TWGRas.isDebugEnabledH(512L))
                             TWGRas.debugH(512L, "TWGMonThresholdManager.processCreateThresholdCmd"
                                                + ":  flushed key = "+ newKey);
                        // Runs only after flush returns, so a record that failed to persist is
                        // never placed in statePool.
                        addStateRecord(newStateRecord);
                    }

                    // Trigger the threshold management mechanism to process it
                    //  move it into the work queue and awaken the processing thread
                    if (request.getCreateEnabled()) {
                        // Enqueue the create command for processing
                          enqueueThresholdWorkRequest((byte) 1, newStateRecord);
                    } else {
                        // Enqueue the create disabled command for processing
                        enqueueThresholdWorkRequest((byte) 6, newStateRecord);
                    }

                    // Notify if this is a task based apply
                    if ( taskPolicyType ){
                        notifyThresholdPlanChanged(taskId);
                    }
                    
                    // create done.
                } catch (Exception e) {
                    // Any exception becomes rc 10, including one thrown after addStateRecord or
                    // enqueueThresholdWorkRequest. In that case the record may already be pooled
                    // and queued even though the caller sees a failure.
                    TWGRas.error(512L, "TWGMonThresholdManager.processCreateThresholdCmd", e);
                    rc = 10;
                } finally {
                	try {
	                    // A stored length of exactly 1 for newKey counts as "data never written",
	                    // on success and failure alike, and the key is removed. A
	                    // DataStoreException here is swallowed so the cleanup cannot change rc.
	                    if(tDataStore.length(newKey) == 1){
							TWGRas.error(512L, "TWGMonThresholdManager.processCreateThresholdCmd: Error data for key "+newKey + "was not logged, removing key");								
							tDataStore.remove(newKey);
	                    }
                	}
                	catch (DataStoreException dse) {}
                }

                // create done.
            } // end else true path

            if (rc != 0) break;
        } while (false); // end do once

        // Set response return
        response.setRC(rc);

        if (TWGRas.isDebugEnabled(512L))
            TWGRas.exit(512L, "TWGMonThresholdManager.processCreateThresholdCmd"
                                + ":  Request completion return code = "+rc);
        return;
    }


    /**
     * Adds scope to every live task-policy record of taskId. Null sets are treated as empty. When
     * groupIds is non-empty, only groups are considered and systems are ignored. Returns true if
     * at least one record was changed.
     */
    public static synchronized boolean processApplyThresholdPlan(long taskId, LongValueSet groupIds, LongValueSet systems){

        if (TWGRas.isDebugEnabled(512L))
            TWGRas.entry(512L, "Entering TWGMonThresholdManager.processApplyThresholdPlan"
                              + ":  passed: taskId = "+ taskId
                              + ", groupIds = "+ groupIds
                              + ", systems = "+ systems);

        boolean updated = false;
        TWGMonThresholdStateRecord stateRecord = null;


        if (groupIds == null){
            groupIds = new LongValueSet();
        }
        if (systems == null){
            systems = new LongValueSet();
        }

        // Get all objects and pull through until found using our taskId
        Object []objSet = statePool.GetAllObjects();
        for (int i = 0; i <objSet.length; i++){
            stateRecord = (TWGMonThresholdStateRecord)objSet[i];
            if (TWGRas.isDebugEnabled(512L))
                TWGRas.debug(512L, "TWGMonThresholdManager.processApplyThresholdPlan"
                                 + ": considering state record = " + stateRecord);

            // Exclude deleted thresholds
            if (stateRecord.getCommand() == 2) {
                if (TWGRas.isDebugEnabledH(512L))
                    TWGRas.debugH(512L, "TWGMonThresholdManager.processApplyThresholdPlan"
                                 + ": Skipping a state record for a deleted threshold");
            }
            // Exclude records that represent independent commands that futher define a thresh
            else if (stateRecord.getCommand() == 8) {
                if (TWGRas.isDebugEnabledH(512L))
                    TWGRas.debugH(512L, "TWGMonThresholdManager.processApplyThresholdPlan"
                                 + ": Skipping a state record for an  independent command");
            }
            // Only consider records representing a Task Policy space allocation
             else if (stateRecord.isTaskPolicySpace()){
                // Make sure it is the correct task space
                TaskBasedPolicy policy = (TaskBasedPolicy)stateRecord.getTargetPolicy();
                if (policy.getPolicyTaskId() == taskId){
                    // Groups take precedence: systems are added only when no groups were passed.
                    if (groupIds.Length() != 0){
                        if (groupsAllowed){
                            policy.addGroups(groupIds);
                            updated = true;
                            if (TWGRas.isDebugEnabledH(512L))
                                TWGRas.debugH(512L, "TWGMonThresholdManager.processApplyThresholdPlan"
                                              + ":  Added Groups");
                        }
                        else{
                            if (TWGRas.isDebugEnabledH(512L))
                                TWGRas.debugH(512L, "TWGMonThresholdManager.processApplyThresholdPlan"
                                              + ":  Add Groups skipped to to licensing");
                        }
                    }
                    else {
                        // Convert systems to IntSet to add
                        policy.addSystems(new IntValueSet(systems));
                        updated = true;
                        if (TWGRas.isDebugEnabledH(512L))
                            TWGRas.debugH(512L, "TWGMonThresholdManager.processApplyThresholdPlan"
                                  + ":  Added Systems");
                    }
                }
            }
        }// next object

        // Notify that a plan has changed
        if (updated){
            notifyThresholdPlanChanged(taskId);
        }

        if (TWGRas.isDebugEnabled(512L))
            TWGRas.exit(512L, "Exiting TWGMonThresholdManager.processApplyThresholdPlan"
                             + ":  updated = "+ updated);
        return updated;
    }

	private static void notifyThresholdPlanChanged(long taskId) {
	}

    // Process create threshold plan command
    //  Basically used to instantiate the threshold instances associated
    // with a task based monitoring plan.
    public static synchronized boolean processCreateThresholdPlan(long taskId, int threshId){
        if (TWGRas.isDebugEnabled(512L))
            TWGRas.entry(512L, "Entering TWGMonThresholdManager.processCreateThresholdPlan"
                              + ":  passed: taskId = "+ taskId
                              + ", threshId = "+ threshId);
        int rc;
        // Get the existing thresh id
        TWGMonThresholdStateRecord thresholdStateRecord = getStateRecord(threshId);
        if (thresholdStateRecord != null){
            // Create a new TWGMonCmdCreateThreshold
            TWGMonThreshold threshold = thresholdStateRecord.getThreshold();
            TWGMonCmdCreateThreshold request = new TWGMonCmdCreateThreshold(threshold);
            // Setup for a Task Based policy. Groups and systems are
            //  not set on the request.
            request.setPolicyType(4);
            request.setTaskId(taskId);
            TWGMonRspCreateThreshold response = new TWGMonRspCreateThreshold();

            // Process using the normal create process
            processCreateThresholdCmd(request,response);

            rc = response.getRC();

        }
        else {
            TWGRas.error(512L, "TWGMonThresholdManager.processCreateThresholdPlan:"
                              + " The threshold ID "+ threshId +"was not found, create aborted");
            // 18 means the template threshold ID is not in the pool.
            rc = 18;
        }

        if (TWGRas.isDebugEnabled(512L))
            TWGRas.exit(512L, "Exiting TWGMonThresholdManager.processCreateThresholdPlan"
                             + ":  rc = "+ rc);

        return (rc == 0);
    }

    // Process Remove Plan Command
    // Removes the groups and systems from the policy space for the threshold
    //  representing a task based monitoring plan
    static synchronized boolean processRemoveThresholdPlan(long taskId, LongValueSet groupIds, LongValueSet systems){

        if (TWGRas.isDebugEnabled(512L))
            TWGRas.entry(512L, "Entering TWGMonThresholdManager.processRemoveThresholdPlan"
                              + ":  passed: taskId = "+ taskId
                              + ", groupIds = "+ groupIds
                              + ", systems = "+ systems);

        boolean updated = false;
        TWGMonThresholdStateRecord stateRecord = null;


        if (groupIds == null){
            groupIds = new LongValueSet();
        }
        if (systems == null){
            systems = new LongValueSet();
        }

        // Get all objects and pull through until found using our taskId
        Object []objSet = statePool.GetAllObjects();
        for (int i = 0; i <objSet.length; i++){
            stateRecord = (TWGMonThresholdStateRecord)objSet[i];
            if (TWGRas.isDebugEnabled(512L))
                TWGRas.debug(512L, "TWGMonThresholdManager.processRemoveThresholdPlan"
                                 + ": considering state record = " + stateRecord);

            // Exclude deleted thresholds
            if (stateRecord.getCommand() == 2) {
                if (TWGRas.isDebugEnabledH(512L))
                    TWGRas.debugH(512L, "TWGMonThresholdManager.processRemoveThresholdPlan"
                                 + ": Skipping a state record for a deleted threshold");
            }
            // Exclude records that represent independent commands that futher define a thresh
            else if (stateRecord.getCommand() == 8) {
                if (TWGRas.isDebugEnabledH(512L))
                    TWGRas.debugH(512L, "TWGMonThresholdManager.processRemoveThresholdPlan"
                                 + ": Skipping a state record for an  independent command");
            }
            // Only consider records representing a Task Policy space allocation
             else if (stateRecord.isTaskPolicySpace()){
                // Make sure it is the correct task space
                TaskBasedPolicy policy = (TaskBasedPolicy)stateRecord.getTargetPolicy();
                if (policy.getPolicyTaskId() == taskId){
                    // Systems are removed only when no groups were passed.
                    if (groupIds.Length() != 0){
                        if (groupsAllowed){
                            policy.removeGroups(groupIds);
                            updated = true;
                            if (TWGRas.isDebugEnabledH(512L))
                                TWGRas.debugH(512L, "TWGMonThresholdManager.processRemoveThresholdPlan"
                                              + ":  Removed Groups");
                        }
                        else{
                            if (TWGRas.isDebugEnabledH(512L))
                                TWGRas.debugH(512L, "TWGMonThresholdManager.processRemoveThresholdPlan"
                                              + ":  Remove Groups skipped to to licensing");
                        }
                    }
                    else {
                        // Convert systems to IntSet to remove
                        policy.removeSystems(new IntValueSet(systems));
                        updated = true;
                        if (TWGRas.isDebugEnabledH(512L))
                            TWGRas.debugH(512L, "TWGMonThresholdManager.processRemoveThresholdPlan"
                                  + ":  Removed Systems");
                    }
                }
            }
        }// next object

        // Notify that a plan has changed
        if (updated){
            notifyThresholdPlanChanged(taskId);
        }

        if (TWGRas.isDebugEnabled(512L))
            TWGRas.exit(512L, "Exiting TWGMonThresholdManager.processRemoveThresholdPlan"
                             + ":  updated = "+ updated);
        return updated;
    }

    // Process Delete Plan Command
    // Deletes the thresholds whose task policy has scope for this task plan
    //  representing a task based monitoring plan
    static synchronized boolean processDeleteThresholdPlan(long taskId){
        if (TWGRas.isDebugEnabled(512L))
            TWGRas.entry(512L, "Entering TWGMonThresholdManager.processDeleteThresholdPlan"
                              + ":  passed: taskId = "+ taskId);

        boolean updated = false;
        TWGMonThresholdStateRecord stateRecord = null;

        // Get all objects and pull through until found using our taskId
        Object []objSet = statePool.GetAllObjects();
        for (int i = 0; i <objSet.length; i++){
            stateRecord = (TWGMonThresholdStateRecord)objSet[i];
            if (TWGRas.isDebugEnabled(512L))
                TWGRas.debug(512L, "TWGMonThresholdManager.processDeleteThresholdPlan"
                                 + ": considering state record = " + stateRecord);
            // Exclude deleted thresholds
            if (stateRecord.getCommand() == 2) {
                if (TWGRas.isDebugEnabledH(512L))
                    TWGRas.debugH(512L, "TWGMonThresholdManager.processDeleteThresholdPlan"
                                 + ": Skipping a state record for a deleted threshold");
            }
            // Exclude records that represent independent commands that futher define a thresh
            else if (stateRecord.getCommand() == 8) {
                if (TWGRas.isDebugEnabledH(512L))
                    TWGRas.debugH(512L, "TWGMonThresholdManager.processDeleteThresholdPlan"
                                 + ": Skipping a state record for an independent command");
            }
            // Only consider records representing a Task Policy space allocation
             else if (stateRecord.isTaskPolicySpace()){
                // Make sure it is the correct task space
                TaskBasedPolicy policy = (TaskBasedPolicy)stateRecord.getTargetPolicy();
                if (policy.getPolicyTaskId() == taskId){
                    if (TWGRas.isDebugEnabledH(512L))
                          TWGRas.debugH(512L, "TWGMonThresholdManager.processDeleteThresholdPlan"
                                              + ":  enqueuing delete of threshold from list of valid thresholds");
                    // Set command to delete
                    stateRecord.setCommand((byte) 2);
                    // Reset command state to unexecuted
                    stateRecord.setCommandState((byte) 0);
                    // Flush state record
                    stateRecord.flush();

                    // Enqueue delete command
                    enqueueThresholdWorkRequest((byte) 2, stateRecord);
                    // Counts as updated even if flush or the queue later fails, since only this
                    // flag drives the notification and the return value.
                    updated = true;
                }
            }
        }// next object

        // Notify that a plan has been deleted
        if (updated){
            notifyThresholdPlanChanged(taskId);
        }

        if (TWGRas.isDebugEnabled(512L))
            TWGRas.exit(512L, "Exiting TWGMonThresholdManager.processDeleteThresholdPlan"
                             + ":  updated = "+ updated);
        return updated;
    }

}
