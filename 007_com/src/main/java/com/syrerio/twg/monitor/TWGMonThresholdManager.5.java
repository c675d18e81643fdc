package com.syrerio.twg.monitor;

import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

/**
 * Handles the console commands that delete, enable, disable and browse thresholds. Every entry
 * point is static synchronized, so they all take the class lock and run one at a time against the
 * state pool.
 */
public class TWGMonThresholdManager  {

  /**
   * Threshold state records, keyed by int. The browse methods walk a snapshot of them taken with
   * GetAllObjects.
   */
  private static IntKeyTable statePool       = new IntKeyTable();

	/**
	 * Deletes a threshold. RC 0 on success. RC 18 when no state record exists for the ID or the
	 * record already carries command 2, the deleted marker.
	 */
	static synchronized void processDeleteThresholdCmd(TWGMonCmdDeleteThreshold request,
			                                               TWGMonRspDeleteThreshold response) {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "TWGMonThresholdManager.processDeleteThresholdCmd");
		}

    int cmdRC = 0;

    TWGMonThresholdStateRecord thresholdStateRecord = getStateRecord(request.getThresholdID().getThreshID());
    if (thresholdStateRecord != null) {
      // A record already marked deleted (command 2) is handled the same as a missing one, so a
      // repeated delete returns 18.
      if (thresholdStateRecord.getCommand() != 2) {
        if (thresholdStateRecord.getTargetPolicy() instanceof TaskBasedPolicy) {
          // Need some extra work here to actually delete the threshold.  If there is only one threshold 
          // on a task properties UI, delete the task.
          TaskBasedPolicy taskPolicy = (TaskBasedPolicy) thresholdStateRecord.getTargetPolicy();
          // Get Task's Data
          byte[] data = TWGRemoteTaskManager.getTaskData(getServiceNode(), taskPolicy
              .getPolicyTaskId());
          // The task data is read before anything is deleted because the task name in it is needed
          // to build the task key passed to deleteTask.
          TWGMonThresholdPlanTaskData taskData = new TWGMonThresholdPlanTaskData(new IntelByteBuffer(
              data));
          // One or no task IDs in the threshold task response means this is the task's only
          // threshold. Then the plan and the task itself are removed instead of queuing a
          // single-threshold delete.
          if (getThresholdTaskRsp(taskPolicy.getPolicyTaskId()).getTaskIdSet().length <= 1) {
            // There is only one threshold on a task properties UI.  Process the task.
            processDeleteThresholdPlan(taskPolicy.getPolicyTaskId());
            // The plan is processed for deletion before the task it belongs to is deleted.
            TWGRemoteTaskManager.deleteTask(getServiceNode(), "Tivoli|TWGMonitors|ThreshTask|"
                + taskData.getTaskName());
          } else {
            // There are multiple thresholds on a task properties UI.  Queue request to delete one
            // threshold.
            enqueueThresholdDeleteRequest(thresholdStateRecord);
          }
        } else {
          enqueueThresholdDeleteRequest(thresholdStateRecord);
        }
      } else {
        cmdRC = 18;
      }
    } else {
      cmdRC = 18;
    }

    response.setRC(cmdRC);

		if (TWGRas.isDebugEnabled(512L)) {
      // cmdRC is 0 only when thresholdStateRecord was found, so getThreshold() here is never
      // called on null.
      if (cmdRC == 0) {
			  TWGRas.debug(512L, "TWGMonThresholdManager.processDeleteThresholdCmd: "
                            + "Delete command received from console. Threshold deleted. Threshold = "
				                    + thresholdStateRecord.getThreshold());
      }  // of if cmd success
      else {
			  TWGRas.debug(512L, "TWGMonThresholdManager.processDeleteThresholdCmd: "
                            + "Delete command received from console. Threshold not found.");
      }  // of if threshold not found
    } // of if trace enabled 

		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L, "TWGMonThresholdManager.processDeleteThresholdCmd");
		}
	} //of processDeleteThresholdCmd ()
 
  
	/**
	 * Enables a threshold. Missing or deleted records get RC 18 and are left unchanged.
	 */
	static synchronized void processEnableThresholdCmd(TWGMonCmdEnableThreshold request,
			                                               TWGMonRspEnableThreshold response) {
  
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "TWGMonThresholdManager.processEnableThresholdCmd");
		}

    int cmdRC  = 0;

    TWGMonThresholdStateRecord thresholdStateRecord = getStateRecord(request.getThresholdID().getThreshID());
    if (thresholdStateRecord != null) {
      if (thresholdStateRecord.getCommand() != 2) {
        // Command 3 with command state 0 marks a fresh enable request. The record is updated and
        // flushed before the work request with the same code is queued.
        thresholdStateRecord.setCommand((byte) 3);
        thresholdStateRecord.setCommandState((byte) 0);
        thresholdStateRecord.getThreshold().setEnabled(true);
        thresholdStateRecord.flush();
			  enqueueThresholdWorkRequest((byte) 3, thresholdStateRecord);
      } else {
        cmdRC = 18;
      }
    } else {
        cmdRC = 18;
    }

    response.setRC(cmdRC);
  	if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L, "TWGMonThresholdManager.processEnableThresholdCmd");
		}
	} //of processEnableThresholdCmd ()
 
  
	/**
	 * Disables a threshold. Same rules as enable, using command 4 and enabled=false.
	 */
	static synchronized void processDisableThresholdCmd(TWGMonCmdDisableThreshold request,
			                                                TWGMonRspDisableThreshold response) {
  
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "TWGMonThresholdManager.processDisableThresholdCmd");
		}

    int cmdRC  = 0;
    TWGMonThresholdStateRecord  thresholdStateRecord = getStateRecord(request.getThresholdID().getThreshID());
    if (thresholdStateRecord != null) {
      if (thresholdStateRecord.getCommand() != 2) {
        // Command 4 with state 0 marks a fresh disable request. Flush happens before the work
        // request is queued.
        thresholdStateRecord.setCommand((byte) 4);
        thresholdStateRecord.setCommandState((byte) 0);
        thresholdStateRecord.getThreshold().setEnabled(false);
        thresholdStateRecord.flush();
			  enqueueThresholdWorkRequest((byte) 4, thresholdStateRecord);
      } else {
        cmdRC = 18;
      }
    } else {
        cmdRC = 18;
    }

    response.setRC(cmdRC);

    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.exit(512L, "TWGMonThresholdManager.processDisableThresholdCmd");
    }
  } //of processDisableThresholdCmd ()
 


	// browsing methods...

	static synchronized void processGetAlertPathsCmd(TWGMonCmdGetAlertPaths request,
			                                             TWGMonRspGetAlertPaths response) {
		// Returns the paths of thresholds alerting for any of the requested systems. Deleted (2)
		// and independent-command (8) records are skipped. RC is always 0, with an empty list when
		// nothing matches.
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "Entering TWGMonThresholdManager.processGetAlertPathsCmd:  request = "+ request);
		}

    LongValueSet  testSet = request.getSystemList();

    // now iterate through the threshold state pool to find the paths
    // of the thresholds that are alerting for the requested systems

    MonitoredPathList  paths = new MonitoredPathList();

    Object[]  objSet = statePool.GetAllObjects();
    
    for (int i = 0; i < objSet.length; i++) {
      TWGMonThresholdStateRecord stateRecord = (TWGMonThresholdStateRecord) objSet[i];

			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L, "TWGMonThresholdManager.processGetAlertPathsCmd: considering state record = "+ stateRecord);
			}

      // if it is a deleted threshold, then skip it

      if (stateRecord.getCommand() ==  2) {
			  if (TWGRas.isDebugEnabledH(512L)) {
				  TWGRas.debugH(512L, "TWGMonThresholdManager.processGetAlertPathsCmd: Skipping a state record for a deleted threshold");
			  }
        continue;
      } 

      // if it is an independent command, then skip it

      if (stateRecord.getCommand() ==  8) {
			  if (TWGRas.isDebugEnabledH(512L)) {
				  TWGRas.debugH(512L, "TWGMonThresholdManager.processGetAlertPathsCmd: Skipping a state record for an  independent command");
			  }
        continue;
      } 

      if (stateRecord.isAlertingForSystems(testSet)) {
        TWGMonThreshold thresh = stateRecord.getThreshold();

        // Only bits 1, 2 and 8 of the data type are carried into the attribute type; all other
        // bits are dropped. Example: dataType 11 (1+2+8) gives 11, dataType 7 gives 3, dataType 4
        // gives 0.
        byte dataType = thresh.getDataType();
        int  attributeType = 0;
        if ((1 & dataType) != 0)
          attributeType |= 1;
        if ((2 & dataType) != 0)
          attributeType |= 2;
        if ((8 & dataType) != 0)
          attributeType |= 8;

        paths.addMonitoredPath(thresh.getProgramaticPath(), thresh.getDisplayablePath(),
                               thresh.getLocale(), attributeType);
      }  // of if searching for the threshold
    } // of for all threshold state recods

    TWGMonThresholdStateRecord  stateRecord = null;
 
		// Now make the response and return this no error
		
    response.setPathList(paths);
		response.setRC(0);

		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(512L, "TWGMonThresholdManager.processGetAlertPathsCmd");
		} // of exit
	} // of processGetAlertPathsCmd

	// GetThreshold operations...

	static synchronized void processGetThresholdCmd(TWGMonCmdGetThreshold request,
			                                            TWGMonRspGetThreshold response) {
	  // Builds parallel response arrays from matching state records. Falls back to default
	  // threshold values, then to enum strings, when a path was asked for and nothing matched. RC
	  // is always 0.
	  if (TWGRas.isDebugEnabled(512L)) {
		  TWGRas.entry(512L, "Entering TWGMonThresholdManager.processGetThresholdCmd:  request = "+ request);
	  }

    //----------------------------------------------------------------------------------------------
    // Use a vector to hold the results.  It may get TWGMonThreshold, TWGMonThresholdStateRecord or
    // TWGMonEnumStrings objects.
    // Start by defaulting the policy space examination booleans to false
    //----------------------------------------------------------------------------------------------
    Vect tSet = new Vect();
    boolean includeGroups    = false;
    boolean includeSystems   = false;
    boolean includeTasks     = false;

    //----------------------------------------------------------------------------------------------
    // Now iterate through the threshold pool to find the Threshold
    //----------------------------------------------------------------------------------------------

    Object[]  objSet = statePool.GetAllObjects();
    
    //----------------------------------------------------------------------------------------------
    // Examine the policy space request to determine what policy spaces to consider matches for.
    // If more than one policy is indicated, match for all indicated.
    //----------------------------------------------------------------------------------------------

    int policySpace = request.getPolicySpaceToInclude();

    // Policy space bits: 1 = systems, 2 = groups, 4 = tasks. Several can be set at once. Example:
    // 5 selects systems and tasks.
    includeGroups  = (policySpace & 2) != 0;
    includeSystems = (policySpace & 1) != 0;
    includeTasks = (policySpace & 4) != 0;
    
    //----------------------------------------------------------------------------------------------
    // Determine if the caller wants an exact match of threshold to path or a sub path for the match
    // If the former, do exact matching, otherwise use the tree containsPath helper
    //----------------------------------------------------------------------------------------------


    for (int i = 0; i < objSet.length; i++) {
      TWGMonThresholdStateRecord stateRecord = (TWGMonThresholdStateRecord) objSet[i];

			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L, "TWGMonThresholdManager.processGetThresholdCmd: considering state record = "+ stateRecord);
			}
      if (stateRecord.getCommand() ==  2) {
			  if (TWGRas.isDebugEnabledH(512L)) {
				  TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd: Skipping a state record for a deleted threshold");
			  }
        continue;
      } 
      if (stateRecord.getCommand() ==  8) {
			  if (TWGRas.isDebugEnabledH(512L)) {
				  TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd: Skipping a state record for an  independent command");
			  }
        continue;
      } 

    
      //--------------------------------------------------------------------------------------------
      // First test is for the path match. If the caller gave no path, just let any threshold
      // be considered for the response.  Otherwise, if the caller wants to match programatic paths
      // to see if the threshold programatic path contains the asked for path (that is the asked 
      // for path is a subtree in the registry) skip it if it does not match.
      // More than one threshold may be a subtree root match for a hierarchy; all of them are taken.
      //--------------------------------------------------------------------------------------------

      if (request.getAtPath() != null) {
        
        // Without exact matching, a record is kept when its programatic path contains the
        // requested path. Several records under the same subtree can all match.
        if (!request.getWantsExactPathMatch()) {
          if (!stateRecord.getThreshold().getProgramaticPath().containsPath(request.getAtPath())) {
            // was not in the programatic path tree root, so skip this one
			      if (TWGRas.isDebugEnabledH(512L)) {
				      TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  Skipping threshold because programatic path does not match root requested");
			      }
            continue;
          } // of if was not in the programatic path root
          else {
			      if (TWGRas.isDebugEnabledH(512L)) {
				      TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd: have a threshold with a matching root programaticPath");
			      }
          } // of else programatic path was in the tree root

        } // of not wants exact programatic path match scheme
        else {  // do peform an exact match on programatic paths
          if (!request.getAtPath().equals(stateRecord.getThreshold().getProgramaticPath())) {
            // was not an exact programatic path match, so skip this one
			      if (TWGRas.isDebugEnabledH(512L)) {
				      TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  Skipping threshold because exact asked for and this one is not a match");
			      }
            continue;
          } // of if was not an exact programatic path match
          else {
			      if (TWGRas.isDebugEnabledH(512L)) {
				      TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  have a threshold with a matching programaticPath");
			      }
          } // of else programatic path matched exactly
        } // of else wants exaact programatic match

      } // of if asked to filter on programatic path containing the asked for path
        
     
     
      //--------------------------------------------------------------------------------------------
      // If the caller wants to fetch out threshold information by task, match on the task,
      // without regards to the target object or groups of objects that task pertains to.
      //--------------------------------------------------------------------------------------------

      if (includeTasks) {
        //------------------------------------------------------------------------------------------
        // If the target is a task based policy, filter on getPolicyTaskId matching the taskId
        // on the request.  If the requester requested ANY id, just match this threshold
        //------------------------------------------------------------------------------------------

        if (stateRecord.isTaskPolicySpace()) {
          TaskBasedPolicy policy = (TaskBasedPolicy) stateRecord.getTargetPolicy();

          // A task ID of 0 on the request means any task.
          if (request.getTaskID() == 0L) {
            tSet.addElement(stateRecord);
			      if (TWGRas.isDebugEnabledH(512L)) {
				      TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  Selected state record based on ANY taskId match");
			      }
          } else if (policy.getPolicyTaskId() == request.getTaskID()) {
            tSet.addElement(stateRecord);
			      if (TWGRas.isDebugEnabledH(512L)) {
				      TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  Selected state record based on taskId match");
			      }
          } else {
			      if (TWGRas.isDebugEnabledH(512L)) {
				      TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  not interested in this record record (no id match) ");
			      }
          }
        } else {
			    if (TWGRas.isDebugEnabledH(512L)) {
				    TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  not interested in this record record (not Task based) ");
			    }
        }
      } // of if task id search spec

        // -----------------------------------------------------------------------------------------
        // If this is monitored at a group level, and they want group level
        // matching, and this SR specifies that, then do this.
        //
        // WARNING! Implicit assumption that a policy group list is non-null and always contains
        // at least one oid on it.  If this if false, we will fall over on this one
        // -----------------------------------------------------------------------------------------
        
        if (includeGroups && stateRecord.isGroupPolicySpace()) {

          if (request.getGroupIDSet() == null) {

            // no group spec, grab everything.  (in other words they are just checking whether
            // any group thing applies

            tSet.addElement(stateRecord);
			      if (TWGRas.isDebugEnabled(512L)) {
				      TWGRas.debug(512L, "TWGMonThresholdManager.processGetThresholdCmd:  selected group targeted record with no group id filtering");
			      }
          } else {// if a group ID set was provided
       
            // Only the record's first group ID is compared with the request set.
            LongValueSet  stateRecordGroupSet = new LongValueSet(stateRecord.getPolicyGroupSet());

            if (request.getGroupIDSet().containsValue(stateRecordGroupSet.GetValue(0))) {
              // it was in the group id set coming in, grab this threshold state record
              tSet.addElement(stateRecord);
			        if (TWGRas.isDebugEnabled(512L)) {
				        TWGRas.debug(512L, "TWGMonThresholdManager.processGetThresholdCmd:  selected group targeted record that was in group id filter");
			        }
            }  // of if request set  testing value
            else {
			        if (TWGRas.isDebugEnabledH(512L)) {
				        TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  wanted group records and had group record that was not selected ");
			        }
            } // of else not in group set
          } // of else a groupIDSet was provided
        } // of if they want the group records
        else {  // add records that are the thresholds on the systems asked for
          // The system test runs only when the group branch above was not taken. A group-space
          // record with group matching requested never reaches it.
          if (includeSystems && stateRecord.isSystemPolicySpace()) {
            if (request.getManagedObjectIDSet() == null) {
              // no set, so just grab them all
              tSet.addElement(stateRecord);
			        if (TWGRas.isDebugEnabledH(512L)) {
				        TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  selected individual record with no system filter set ");
			        }
            } else { // if a moid set was provided   w.r.t. the request
              LongValueSet stateRecordSystemSet = new LongValueSet(stateRecord.getPolicySystemSet());

              // The record's whole system set is passed to the test, unlike the group test which
              // passes one value.
              if (request.getManagedObjectIDSet().contains(stateRecordSystemSet)) {
                // grab this object if it is in the passed in moid filter set
                tSet.addElement(stateRecord);
			          if (TWGRas.isDebugEnabledH(512L)) {
				          TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  selected individual record that matched the filter set");
			          }

                // if they are looking for an exact match, then break as soon as possible out of this for loop
                // since we can only find one path (or none) that will be a match. Check for non-null path too

                if (request.getWantsExactPathMatch()) {
                  // With an exact path and a system match, the scan stops here. Later records,
                  // including group or task ones, are not examined.
                  if (request.getAtPath() != null) {
			              if (TWGRas.isDebugEnabledH(512L)) {
				              TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  took shortcut out of threshold scan loop when we  find an exact match for an individual threshold");
			              }
                    break; // out of the threshold searching for loop
                  } // of if we got an exact path
                } // of if asked for an exact path match specifically
              }  // of if request set  testing value
              else {
			          if (TWGRas.isDebugEnabledH(512L)) {
				          TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  wanted individual records and had individual record that was not selected ");
			          }
              } // of else not in moid testing set
            } // of else a moid set was provided
          } // of else they wanted individual systems 
        }  // of else not Group search spec
 
    } // of for all threshold state recods


    // Default values are looked up only for path queries that found no records and did not ask for
    // tasks. Task queries never get defaults or enum strings.
    if ((request.getAtPath() != null) && (tSet.size() == 0) && (!includeTasks)) {
      TWGMonThreshold  result =  getThresholdDefaultValues(
                                            request.getAtPath(), request.getResponseLocale());
      if (result != null)
        tSet.addElement(result);

    } // of if the default threshold should be checked for and was found

    // Re-checked after the default lookup, so enum strings alone are returned only when no default
    // threshold was found either.
    if ((request.getAtPath() != null) && (tSet.size() == 0) && (!includeTasks)) {

      TWGMonAttributePath path = request.getAtPath();

	    if (TWGRas.isDebugEnabledH(512L)) {
		    TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  check for enum strings on "+ path);
	    }
      TWGMonSubSys   subsys = getMonServer().resolveSubSysForRealPath(path);

      if (subsys != null) {
        TWGMonEnumStrings  enumSet = subsys.getEnumStringsByLocale(path, request.getResponseLocale());

        if (TWGRas.isDebugEnabledH(512L)) {
          TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  enum strings are: "+ enumSet);
        }
        if (enumSet != null) {
          tSet.addElement(enumSet);
        }

      } // of if subsys was found

    } // of if we don't already have any threshold or enum responses 


    TWGMonThresholdStateRecord  stateRecord = null;

    // Now make the response and return this no error
    // Populate the OID set based on the threshold that was found, since the object IDs are in
    // the state record, not in the threshold record.

    TWGMonThreshold[] threshArray = new TWGMonThreshold[tSet.size()];
    boolean[]  groupPolicyArray = new boolean[tSet.size()];
    long[]     groupArray = new long[tSet.size()];
    LongValueSet[]  moidSetArray = new LongValueSet[tSet.size()];
    LongValueSet[]  groupSetArray = new LongValueSet[tSet.size()];
    TWGMonEnumStrings[]  enumStringArray = new TWGMonEnumStrings[tSet.size()];
    // Slots not set below keep Java's default of 0. Default-threshold and enum-string entries
    // therefore report task ID 0.
    long[]  taskIdArray = new long[tSet.size()];

    for (int i = 0; i < tSet.size(); i++) {

      if (tSet.elementAt(i) instanceof TWGMonThresholdStateRecord) {

			  if (TWGRas.isDebugEnabledH(512L)) {
				  TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  copying state record based information to response");
			  }
        stateRecord = (TWGMonThresholdStateRecord) tSet.elementAt(i);

        // The state record holds the object IDs, so group, system and task data come from it
        // rather than from the threshold.
        threshArray[i] = stateRecord.getThreshold();

        // Now pick up the enum strings for the path so we can pass that too

        TWGMonAttributePath path = stateRecord.getAttributePath();

			  if (TWGRas.isDebugEnabledH(512L)) {
				  TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  pick up the enum strings for "+ path);
			  }
        TWGMonSubSys   subsys = getMonServer().resolveSubSysForRealPath(path);

        if (subsys != null) {
          TWGMonEnumStrings  enumSet = subsys.getEnumStringsByLocale(path, request.getResponseLocale());
          if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  enum strings are: "+ enumSet);
          }
          enumStringArray[i] = enumSet;
        }
        else
          enumStringArray[i] = null;
 
        groupPolicyArray[i] = stateRecord.isGroupPolicySpace();
        moidSetArray[i] = new LongValueSet(stateRecord.getPolicySystemSet());
        groupSetArray[i] = new LongValueSet(stateRecord.getPolicyGroupSet());
        // groupArray holds the first group ID, or 0 when the record has no groups.
        if (groupSetArray[i].Length() > 0)
          groupArray[i] = groupSetArray[i].GetValue(0);
        else
          groupArray[i] = 0;
 
        if (stateRecord.isTaskPolicySpace()) {
          // If the state Record's target policy is task based policy, add adjust the array
          // data accordingly.
          TaskBasedPolicy policy = (TaskBasedPolicy)stateRecord.getTargetPolicy();
          taskIdArray[i] = policy.getPolicyTaskId();
        } else {
          taskIdArray[i] = 0L;
        }  // of if a task space based policy
      }  // of if it is a state record

      else if (tSet.elementAt(i) instanceof TWGMonThreshold) {
			  if (TWGRas.isDebugEnabledH(512L)) {
				  TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  copying default threshold information to response");
			  }

        threshArray[i] = (TWGMonThreshold) tSet.elementAt(i);

        // A default threshold has no state record, so its enum strings are looked up by the
        // requested path.
        TWGMonAttributePath path = request.getAtPath();

			  if (TWGRas.isDebugEnabledH(512L)) {
				  TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  pick up the enum strings for "+ path);
			  }
        TWGMonSubSys   subsys = getMonServer().resolveSubSysForRealPath(path);

        if (subsys != null) {
          TWGMonEnumStrings  enumSet = subsys.getEnumStringsByLocale(path, request.getResponseLocale());
          if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  enum strings are: "+ enumSet);
          }
          if (enumSet != null)
            ((TWGMonThreshold)threshArray[i]).setEnumerated(); // threshold with enum strings is of type enum
          enumStringArray[i] = enumSet;
        }
        else
          enumStringArray[i] = null;
         
        groupPolicyArray[i] = false;
        moidSetArray[i] = new LongValueSet();
        groupArray[i] = 0;
        groupSetArray[i] = new LongValueSet();
      }
      else if (tSet.elementAt(i) instanceof TWGMonEnumStrings) {
			  if (TWGRas.isDebugEnabledH(512L)) {
				  TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  copying enum string information to response");
			  }

        enumStringArray[i] = (TWGMonEnumStrings) tSet.elementAt(i);
        // Enum-string-only entries carry a null threshold with empty system and group sets.
        threshArray[i] = null;

        groupPolicyArray[i] = false;
        moidSetArray[i] = new LongValueSet();
        groupArray[i] = 0;
        groupSetArray[i] = new LongValueSet();
      }
    } // of FOR ALL COMPLETE RESPONSE SETS

    
     
    response.setThresholdSet(threshArray);
    response.setPolicySet(groupPolicyArray);
    response.setGroupSet(groupArray);
    response.setMoidSetSet(moidSetArray);

    response.setGroupSetSet(groupSetArray);

    response.setEnumStringsSet(enumStringArray);
    response.setTaskIdSet(taskIdArray);

		response.setRC(0);

		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(512L, "TWGMonThresholdManager.processGetThresholdCmd");
		}
  } // of processGetThresholdCmd
  
} // of the TWGMonThresholdManager class
