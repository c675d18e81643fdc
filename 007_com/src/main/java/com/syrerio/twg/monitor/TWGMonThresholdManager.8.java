package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGRas;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

@Copyright("\n"
           + "\n"
           + "Licensed Materials - Property of IBM\n"
           + "\n"
           + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n"
           + "\n"
           + "US Government Users Restricted Rights - Use, duplication or\n"
           + "disclosure restricted by GSA ADP Schedule Contract with\n"
           + "IBM Corp.\n"
           + "\n"
           + "\n")
public class TWGMonThresholdManager {

  /**
   * Shared by all calls; targetResyncPush casts every entry to TWGMonThresholdStateRecord, so only
   * state records may be stored here.
   */
  private static IntKeyTable statePool = new IntKeyTable();
  /**
   * Every work command dereferences this, so it must be set before any of them runs.
   */
  private static TWGMonServer monServer = null;

  static void workcmdTargetDelete(byte command, byte workType, TWGMonThresholdStateRecord thresholdState, TWGMonThresholdTargetState targetState) {

    if (TWGRas.isDebugEnabled(512L))
      TWGRas.entry(512L, "TWGMonThresholdManager.workcmdTargetDelete");

    if (thresholdState == null || targetState == null) {
      TWGRas.error(512L,
                 "TWGMonThresholdManager.workcmdTargetDelete: Parameter list is incomplete. Command request discarded.");
      return;
    }

    // A request whose command no longer matches the target's current command is dropped without
    // touching state.
    if (command != targetState.getCommand()) {
      if (TWGRas.isDebugEnabled(512L))
        TWGRas.debug(512L,
            "TWGMonThresholdManager.workcmdTargetDelete: Work request command is " +
            "different from target command. Request discarded.");
      return;
    }

    if (targetState.installed()) {
      if (TWGRas.isDebugEnabled(512L))
      TWGRas.debug(512L,
                         "TWGMonThresholdManager.workcmdTargetDelete  Deleting " + thresholdState.getThreshold().getThreshIDClass()
                        + "  On MOID: " + targetState.getMoid());

      int callRC = monServer.subSysDeleteThresholdID(thresholdState.getAttributePath(),thresholdState.getThreshold().getThreshIDClass(),
                                              targetState.getMoid());
      switch (callRC) {
        //  SUCCESS
        case 0 :
        // Return codes 0 and 5 both count as success; state 1 marks the target's work complete.
        case 5 :
          targetState.setLastFuncRC(callRC);
          targetState.setState((byte) 1);
          targetState.setInstalledFlag(false);
          break;

        // Various error codes
        case 1 :
        // These codes leave the target pending (state 0) so the delete can be retried; the
        // installed flag is left as it was.
        case 13 :
        case 15 :
        case 19 :
        case 20 :
        case 21 :
          targetState.setLastFuncRC(callRC);
          targetState.setState((byte) 0);
          break;

        // Any other code marks the work complete, so it is not retried, and is logged as an error.
        default :
          targetState.setLastFuncRC(callRC);
          targetState.setState((byte) 1);
          TWGRas.error(512L,
                "TWGMonThresholdManager.workcmdTargetDelete: Unexpected return code from TWGMonServer.deleteThresholds. RC = "+ callRC);
          break;
      }
    }
    else {
      // A threshold that was never installed needs no server call and completes at once.
      targetState.setState((byte) 1);
    }
    // The outcome is flushed before any removal below, so the stored record reflects the final
    // return code.
    thresholdState.flush();

    //  Remove the completed target state here, unless the whole non-group threshold
    //  is being deleted.
    if (targetState.getState() == 1) {
      // A non-group threshold whose whole record is being deleted (command 2) is destroyed as a
      // unit; otherwise only this target's state is dropped and the attribute is told the
      // threshold is gone from this moid.
      if (!thresholdState.isGroupPolicySpace() && thresholdState.getCommand() == 2) {
        thresholdState.destroyIfComplete();
        notifyMonitorServiceThreshChange(thresholdState, 61);
      }
      else {
        thresholdState.deleteTargetState(targetState.getMoid());
        thresholdState.flush();
        TWGMonActiveAttribute.notifyThresholdStateChange(targetState.getMoid(), thresholdState.getThreshold().getProgramaticPath(), false);
      }
    }
    if (TWGRas.isDebugEnabled(512L))
      TWGRas.exit(512L, "TWGMonThresholdManager.workcmdTargetDelete");
  }

  static void workcmdTargetEnable(byte command, byte workType, TWGMonThresholdStateRecord thresholdState, TWGMonThresholdTargetState targetState) {
    int callRC;

    if (TWGRas.isDebugEnabled(512L))
      TWGRas.entry(512L, "TWGMonThresholdManager.workcmdTargetEnable");

    if (thresholdState == null || targetState == null) {
      TWGRas.error(512L,
                 "TWGMonThresholdManager.workcmdTargetEnable: Parameter list is incomplete. Command request discarded.");
      return;
    }

    if (command != targetState.getCommand()) {
      return;
    }

    // Already complete and installed: a repeated enable does not call the server again.
    if (targetState.getState() == 1 &&  targetState.installed()) {
      //ThreshID States tell us we are completed
      return;
    }

    if (TWGRas.isDebugEnabled(512L))
      TWGRas.debug(512L,
                         "TWGMonThresholdManager.workcmdTargetEnable:  Enabling "+ thresholdState.getThreshold().getThreshIDClass()
                        + "  On MOID: " + targetState.getMoid());

    callRC = monServer.subSysSetThreshold(thresholdState.getAttributePath(), thresholdState.getThreshold(), targetState.getMoid());
    switch (callRC) {
      //  SUCCESS
      case 0 :
      case 5 :
        targetState.setLastFuncRC(callRC);
        targetState.setState((byte) 1);
        targetState.setInstalledFlag(true);
        break;

      case 1 :
      case 13 :
      case 15 :
        if (TWGRas.isDebugEnabled(512L))
          TWGRas.debug(512L,"TWGMonThresholdManager.workcmdTargetEnable: going request server ping after failed enable request");
        // Codes 1, 13 and 15 ping the target and then fall through, so like 19 to 21 they leave
        // the target pending for a retry.
        monServer.pingManagedObjectIfNeeded(targetState.getMoid(), false);
        // falls through
      case 19 :
      case 20 :
      case 21 :
        targetState.setLastFuncRC(callRC);
        targetState.setState((byte) 0);
        if (TWGRas.isDebugEnabled(512L))
          TWGRas.debug(512L,"TWGMonThresholdManager.workcmdTargetEnable: Threshold Enable failed. Must retry when target comes ONLINE.  Result code = " + callRC);
        break;

      default:
        // An unexpected code still pings the target but marks the work complete, so it is not
        // retried; only the error log records it.
        monServer.pingManagedObjectIfNeeded(targetState.getMoid(), false);
        targetState.setLastFuncRC(callRC);
        targetState.setState((byte) 1);
        TWGRas.error(512L,
                "TWGMonThresholdManager.workcmdTargetEnable: Unexpected return code from TWGMonServer.setThresholds. RC = "+ callRC);
        break;
    }
    thresholdState.flush();

    if (TWGRas.isDebugEnabled(512L))
      TWGRas.exit(512L, "TWGMonThresholdManager.workcmdTargetEnable");
  }

  static void workcmdTargetDisable(byte command, byte workType, TWGMonThresholdStateRecord thresholdState, TWGMonThresholdTargetState targetState) {
    int callRC;

    if (TWGRas.isDebugEnabled(512L))
      TWGRas.entry(512L, "TWGMonThresholdManager.workcmdTargetDisable");

    if (thresholdState == null || targetState == null) {
      TWGRas.error(512L,
                 "TWGMonThresholdManager.workcmdTargetDisable: Parameter list is incomplete. Command request discarded.");
      return;
    }

    if (command != targetState.getCommand()) {
      return;
    }

    // The alert type is reset and the change notified before the completion check, so this happens
    // even when the target is already disabled.
    targetState.setLastAlertType((byte) 16);
    notifyMonitorServiceThreshChange(thresholdState, 63);

    // Already complete and not installed: there is nothing on the target to delete.
    if (targetState.getState() == 1 && !targetState.installed()) {
      //ThreshID States tell us we are completed
      return;
    }

    if (TWGRas.isDebugEnabled(512L))
      TWGRas.debug(512L,
                         "TWGMonThresholdManager.workcmdTargetDisable:  Disabling " + thresholdState.getThreshold().getThreshIDClass()
                         + " On MOID: " + targetState.getMoid());

    callRC = monServer.subSysDeleteThresholdID(thresholdState.getAttributePath(),thresholdState.getThreshold().getThreshIDClass(),
                                            targetState.getMoid());
    switch (callRC) {
      //  SUCCESS
      case 0 :
      case 5 :
        targetState.setLastFuncRC(callRC);
        targetState.setState((byte) 1);
        targetState.setInstalledFlag(false);
        break;

      // Various error codes
      case 1 :
      case 13 :
      case 15 :
      case 19 :
      case 20 :
      case 21 :
        targetState.setLastFuncRC(callRC);
        targetState.setState((byte) 0);
        break;

      default:
        targetState.setLastFuncRC(callRC);
        targetState.setState((byte) 1);
        TWGRas.error(512L,
                "TWGMonThresholdManager.workcmdTargetDisable: Unexpected return code from TWGMonServer.deleteThresholds. RC = "+ callRC);
        break;
    }
    thresholdState.flush();

    if (TWGRas.isDebugEnabled(512L))
      TWGRas.exit(512L, "TWGMonThresholdManager.workcmdTargetDisable");
  }

  private static Vector<TWGMonThresholdId> getTids(TWGMonThreshold[] thresholds) {
    Vector<TWGMonThresholdId> result = new Vector<TWGMonThresholdId>();
    int i;

    // A null array yields an empty vector; IDs keep the array's order.
    if (thresholds != null) {
      for (i = 0; i < thresholds.length; i++)
        result.addElement(thresholds[i].getThreshIDClass());
    }
    return result;
  }

  private static void setAlertTypeToNormal(int moid, TWGMonThresholdId threshId) {
    TWGMonThresholdTargetState ts;
    TWGMonThresholdStateRecord sr;

    sr =  findThresholdStateRecord(threshId);
    // Does nothing when no record exists for threshId or the record has no target state for this
    // moid.
    if (sr != null) {
      ts = sr.getTarget(moid);

      if (ts != null) {
        ts.setLastAlertType((byte) 16); 
        notifyMonitorServiceThreshChange (ts.getThreshold(), 62);
      }
    }
  }

  static void workcmdTargetResynch(int moid) {
    Vector<?>                  threshIDs        = new Vector<Object>();
    int                        callRC;

    if (TWGRas.isDebugEnabledH(512L))
      TWGRas.entryH(512L, "TWGMonThresholdManager.workcmdTargetResynch for moid: "+ moid);

    // A moid of 0 is rejected; the push and delete passes also return early for it.
    if (moid == 0) {
      TWGRas.error(512L,
                 "TWGMonThresholdManager.workcmdTargetResynch:  Parameter list is incomplete. Command request discarded.");
      return;
    }

    callRC = monServer.subSysGetThresholdIDs(new TWGMonAttributePath(), moid, threshIDs);

    switch (callRC) {
      case 0:
      case 5: // ok to proceed
        if (TWGRas.isDebugEnabledH(512L)) {
          TWGRas.debugH(512L,"TWGMonThresholdManager.workcmdTargetResynch: Resynch will be performed for moid = "+ moid);
          TWGRas.debugH(512L,"TWGMonThresholdManager.workcmdTargetResynch: Total thresholds found:  MOID= "+ moid +"   Count= " + threshIDs.size());
          for (int i = 0; i < threshIDs.size(); i++) 
           TWGRas.debugH(512L,"TWGMonThresholdManager.workcmdTargetResynch:  MOID= "+ moid +", Index= " + i + ", Threshold ID= " + threshIDs.elementAt(i));
        }
        // push the changes to the target.
        targetResyncPush(moid, threshIDs);
        
        // delete what's left
        targetResyncDelete(moid, threshIDs);
        break;
        // these errors cannot allow us to do an update of the external data.
      case 1:
      case 13:
      case 15:
      case 19:
      case 20:
      case 21:
      // These codes, including 30, skip the resynch entirely, so neither stored state nor the
      // target is changed.
      case 30:
        if (TWGRas.isDebugEnabledH(512L))
          TWGRas.debugH(512L,"TWGMonThresholdManager.workcmdTargetResynch: Resynch cannot be performed at this time for moid = "+ moid +" Return code from monServer.subSysGetThresholdIDs call = " + callRC);
        break;

        // unexpected errors
      default:
        TWGRas.error(512L,
                "TWGMonThresholdManager.workcmdTargetResynch: Unexpected return code from TWGMonServer.getThresholdIDs. RC = "+ callRC);
        break;
    }

    if (TWGRas.isDebugEnabledH(512L))
      TWGRas.exitH(512L, "TWGMonThresholdManager.workcmdTargetResynch");

  }

  /** This method is used by workcmdTargetResynch to troll through
   *  the database and to remove from the List of "installed" TIDs
   *  those which are in the database.
   * <p>
   * @param moid The managed object ID of the subject target system.
   * @param threshIDs The vector of threshold IDs from the target system.
   */
  private static void targetResyncPush(int moid, Vector<?> threshIDs) {
    TWGMonThresholdStateRecord    stateRecord;
    TWGMonThresholdTargetState    targetState;
    int                           dbI;
    int                           threshIDIndex;
    if (TWGRas.isDebugEnabledH(512L)) {
      TWGRas.entryH(512L, "TWGMonThresholdManager.targetResyncPush: " +
                    "Moid = " + moid +
                    ", Total thresholds currently on target = " + ((threshIDs==null) ? 0 : threshIDs.size()));
    }

    if (moid == 0 || threshIDs == null) {
      return;
    }
      
    // A managed object in state 6 is skipped, leaving threshIDs untouched for the delete pass.
    if (monServer.getStateInfoForMO(moid) == 6) {
      return;
    }
      
    // Iterates over a snapshot of the pool; records whose target state for this moid is null are
    // passed over.
    Object[] tPool = statePool.GetAllObjects();

    for (dbI = 0; dbI < tPool.length; dbI++) {
      stateRecord = (TWGMonThresholdStateRecord) tPool[dbI];
      
      targetState = stateRecord.getTarget(moid);

      if (targetState != null) {
        // Matching relies on TWGMonThresholdId equality with the IDs the target returned; a record
        // that matches nothing is handled as not on the target.
        threshIDIndex = threshIDs.indexOf(stateRecord.getThreshold().getThreshIDClass());

        if (TWGRas.isDebugEnabledH(512L))
          TWGRas.debugH(512L,"TWGMonThresholdManager.targetResyncPush:  Search index= " + threshIDIndex +", For threshold: " + stateRecord.getThreshold().getThreshIDClass());

        if (threshIDIndex == -1) {
           // Not on target
          switch (targetState.getCommand()) {
            // Absent from the target with no command or a delete: the work is already done, so it
            // is marked complete and not installed.
            case 0:
            case 2:
              if (TWGRas.isDebugEnabledH(512L))
                TWGRas.debugH(512L,"TWGMonThresholdManager.targetResyncPush: ID does not exist on Target and command is Delete or Not Defined");

               targetState.setState((byte) 1);
               targetState.setInstalledFlag(false);
              break;

            // Absent from the target for create, enable or update: marked pending and uninstalled,
            // flushed, then queued again so the threshold is re-installed.
            case 1:
            case 3:
            case 7:
              if (TWGRas.isDebugEnabledH(512L))
                TWGRas.debugH(512L,"TWGMonThresholdManager.targetResyncPush: ID does not exist on Target and command is Create, Enable or update");
              //do a re-push of the work
              targetState.setState((byte) 0);
              targetState.setInstalledFlag(false);
              stateRecord.flush();
              enqueueTargetWorkRequest(targetState.getCommand(), stateRecord, targetState);
              break;

            // Absent from the target for commands 4 and 6: nothing needs removing, so the work is
            // marked complete.
            case 4:
            case 6:
              //set the state to completed
              targetState.setState((byte) 1);
              targetState.setInstalledFlag(false);
              stateRecord.flush();
              break;
          }
        }  // not on target
        else {
          // On target
          switch (targetState.getCommand()) {
            case 1:
            case 3:
              if (TWGRas.isDebugEnabledH(512L))
                TWGRas.debugH(512L,"TWGMonThresholdManager.targetResyncPush: ID exists on Target and command is Create or Enable");
              targetState.setInstalledFlag(true);
              stateRecord.flush();
              // Installed but still pending: the alert type is reset and the work queued again to
              // finish it.
              if (targetState.getState() == 0) {
                setAlertTypeToNormal(moid, (TWGMonThresholdId) threshIDs.get(threshIDIndex));
                enqueueTargetWorkRequest(targetState.getCommand(), stateRecord, targetState);
              }
              break;

            case 2:
              //set the state to completed
              if (TWGRas.isDebugEnabledH(512L))
                TWGRas.debugH(512L,"TWGMonThresholdManager.targetResyncPush: ID exists on Target and command is Delete");
              targetState.setState((byte) 1);
              targetState.setInstalledFlag(false);
              break;

            // Present on the target for commands 4 and 6: the threshold must still be removed, so
            // the work goes back to pending, is marked installed and is queued again.
            case 4:
            case 6:
              //set the state to PENDING
              if (TWGRas.isDebugEnabledH(512L))
                TWGRas.debugH(512L,"TWGMonThresholdManager.targetResyncPush: ID exists on Target and command is Disable or Create Disabled");
              targetState.setState((byte) 0);
              targetState.setInstalledFlag(true);
              stateRecord.flush();
              enqueueTargetWorkRequest(targetState.getCommand(), stateRecord, targetState);
              break;

            case 7:
              if (TWGRas.isDebugEnabledH(512L))
                TWGRas.debugH(512L,"TWGMonThresholdManager.targetResyncPush: ID exists on Target and command is Update");
              targetState.setInstalledFlag(true);
              stateRecord.flush();
              // if state is pending, resubmit it.
              if (targetState.getState() == 0) {
                setAlertTypeToNormal(moid, (TWGMonThresholdId) threshIDs.get(threshIDIndex));
                enqueueTargetWorkRequest(targetState.getCommand(), stateRecord, targetState);
              }
              break;
          }
          
          // remove from the vector, the rest of the thresholds get cleared out by the resyncdelete code
          // at the end of this process.
          threshIDs.removeElementAt(threshIDIndex);
        }
      }  // if state isn't null
    }  // for all registered resources

    if (TWGRas.isDebugEnabledH(512L)) {
      TWGRas.exitH(512L, "TWGMonThresholdManager.targetResyncPush");
    }
  }

  /** This method is used to delete all thresholds whose ID's remain in the
   *  passed vector after the state data for this target does not show ID for the
   *  remaining thresholds.
   * <p>
   * @param moid The managed object ID of the subject target system.
   * @param threshIDs The vector of threshold IDs from the target system.
   */
  private static void targetResyncDelete(int moid, Vector<?> threshIDs) {
    TWGMonThresholdId         tID;
    int                       tTI;
    int                       callRC;
      
    if (TWGRas.isDebugEnabledH(512L))
      TWGRas.entryH(512L,
                    "TWGMonThresholdManager.targetResyncDelete: " +
                    "Moid = " + moid +
                    ", Total thresholds to delete = " + ((threshIDs==null) ? 0 : threshIDs.size()));

    if (moid == 0 || threshIDs == null) {
      TWGRas.error(512L,
                   "TWGMonThresholdManager.targetResyncDelete: Incomplete parameters. Function request aborted.");
      return;
    }

    tTI = 0;
    boolean gotDefaults = false;

    // The vector is not modified in this loop, so advancing tTI visits every remaining entry
    // exactly once.
    while (tTI < threshIDs.size()) { // any entries left are unaccounted for in the DB!
      tID = (TWGMonThresholdId) threshIDs.elementAt(tTI);

      //
      //  Remove each threshold from the target which has a mapping on the target
      //  but no state record.
      //
      //  Entries with a threshold ID of 0 are default thresholds; for these the
      //  default threshold paths are read once and recreated where needed.
      //

      if (tID.getThreshID() != 0) {
        
        // An ID with no state record is deleted from the target; a failure is only traced, never
        // retried here.
        callRC = monServer.subSysDeleteThresholdID(new TWGMonAttributePath(), tID, moid);
        if (callRC != 0 && TWGRas.isDebugEnabledH(512L)) {
          TWGRas.debugH(512L, "TWGMonThresholdManager.targetResyncDelete: Unexpected return code from TWGMonServer.deleteThresholds. RC = " + callRC);
        }
      }
      else {
        // Default paths are fetched once per call, however many zero IDs the target reports;
        // gotDefaults is set even when the fetch fails, so there is no second attempt in this
        // pass.
        if (!gotDefaults) 
          {
          if (TWGRas.isDebugEnabledH(512L)) 
            TWGRas.debugH(512L, "TWGMonThresholdManager.targetResyncDelete: before call to subsysGetDefaultThresholdPaths()");
            
          Vector<?> symPaths = new Vector<Object>();
          Vector<?> guiPaths = new Vector<Object>();

          Locale servLocale = Locale.getDefault();

          callRC = monServer.subSysGetDefaultThresholdPaths(moid, symPaths, guiPaths);

          if (callRC == 0) {
            // symPaths and guiPaths are paired by index, and only up to the shorter of the two;
            // extra entries in the longer vector are ignored.
            for (int index = 0; ((index < symPaths.size()) && (index < guiPaths.size())); index++) {
              TWGMonCmdGetThreshold getCmd = new TWGMonCmdGetThreshold();
              getCmd.setWantsExactPathMatch(true);
              getCmd.setPolicySpaceToInclude(1);
              getCmd.setResponseLocale(servLocale);
              long moids[] = {moid};
              getCmd.setManagedObjectIDSet(new LongValueSet(moids, 0, moids.length));
              getCmd.setAtPath((TWGMonAttributePath) symPaths.elementAt(index));

              TWGMonRspGetThreshold rspCmd = new TWGMonRspGetThreshold();

              processGetThresholdCmd(getCmd, rspCmd);
              if (rspCmd.getRC() == 0) {
                TWGMonThreshold thresholds[] = rspCmd.getThresholdSet();
                boolean groups[] = rspCmd.getPolicySet();
                // A default is created only when the exact-path lookup finds exactly one
                // individual (non-group) threshold with ID 0 and CTAD 0; any other result leaves
                // the path untouched.
                if (thresholds.length == 1 && groups.length == 1 && groups[0] == false) { // just a single individual threshold
                  TWGMonThreshold thresh = thresholds[0];
                  if (thresh.getThreshID() == 0  && thresh.getThreshCTAD() == 0) {
                    // set the default threshold info
                    thresh.setProgramaticPath((TWGMonAttributePath) symPaths.elementAt(index));
                    thresh.setDisplayablePath((TWGMonAttributePath) guiPaths.elementAt(index), servLocale);
                    ResourceBundle resourceBundle = monServer.getMultiLocaleBundle().GetBundleForLocale(servLocale);
                    thresh.setThreshName(resourceBundle.getString("default.threshold.name"));

                    TWGMonCmdCreateThreshold setCmd = new TWGMonCmdCreateThreshold(thresh);
                    TWGMonRspCreateThreshold setRsp = new TWGMonRspCreateThreshold();
                    long moids1[] = {moid};
                    setCmd.setTargetSystems(new LongValueSet(moids1, 0, moids1.length));
                    // The default is created enabled, as policy type 1, on this moid only, named
                    // from the bundle for the server's default locale.
                    setCmd.setPolicyType(1);
                    setCmd.setCreateEnabled(true);
                    processCreateThresholdCmd(setCmd, setRsp);
                    if (TWGRas.isDebugEnabledH(512L))
                      TWGRas.debugH(512L, "TWGMonThresholdManager.targetResyncDelete:  processCreateThresholdCmd() returned RC="+setRsp.getRC());
                  }
                  else {
                    if (TWGRas.isDebugEnabledH(512L))
                      TWGRas.debugH(512L, "TWGMonThresholdManager.targetResyncDelete:  processGetThresholdCmd() returned a valid threshold already set of " + thresh.toString());
                  }
                }
                else {
                  if (TWGRas.isDebugEnabledH(512L))
                    TWGRas.debugH(512L, "TWGMonThresholdManager.targetResyncDelete:  processGetThresholdCmd() did not return a single individual threshold.");
                }
              }
              else {
                if (TWGRas.isDebugEnabledH(512L))
                  TWGRas.debugH(512L, "TWGMonThresholdManager.targetResyncDelete:  processGetThresholdCmd() returned a bad RC="+rspCmd.getRC());
              }
              getCmd = null;
              rspCmd = null;
            }
          }
          gotDefaults = true;
        }
      }
      tTI++;
    }
      
    if (TWGRas.isDebugEnabledH(512L))
      TWGRas.exitH(512L, "TWGMonThresholdManager.targetResyncDelete");
  
  }
}
