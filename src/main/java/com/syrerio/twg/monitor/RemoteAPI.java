package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.number.Nums;
import com.syrerio.twg.libs.string.Strings;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.api.TWGMonAPI;
import com.syrerio.twg.monitor.api.TWGMonException;
import com.syrerio.twg.monlet.core.AnyKeyTable;

import java.util.Locale;

/** Provide a public Java API for operating on the remote System Monitor data.
  *
  * @see com.syrerio.twg.monitor.api.TWGMonAPI
  *
  */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RemoteAPI extends TWGMonAPI {
/** Constructs an API to operate on the remote server.
  *
  * @param aLocale the locale of the calling process
  * @param time the connection time
  *
  */
public RemoteAPI( Locale aLocale, int time ) throws TWGMonException {
    super( aLocale, time );
}
/** Constructs an API on the remote server.
  *
  * @param aLocale the locale of the calling process
  * @param time the connection time
  * @param sn The service node to dispatch API calls through.
  *
  */
public RemoteAPI( Locale aLocale, int time, ServiceNode sn ) throws TWGMonException {
    super( aLocale, time, sn );
}

/** Returns a list of system recording information for the given systems.
  *
  * @param systemIds The systems to retrieve recordings for.
  *
  */
public TWGMonRspGetRecList getRecordingInfo( LongValueSet systemIds ) {
    if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.entry(512L, "Entering RemoteAPI.getRecordingInfo: systemIds="+systemIds);
    }

    // Each streamed command code is the plain code plus 65536: 19 + 65536 = 65555 here, and 16 +
    // 65536 = 65552 in sendThresh.
    TWGMonRsp aResult = send(new TWGMonCmdGetRecList(null, systemIds),
        (streamRequests ? 65555 : 19 ));

   if (TWGRas.isDebugEnabled(512L)) {
       TWGRas.entry(512L,"Exiting RemoteAPI.getRecordingInfo: aResult="+aResult);
   }
    // Callers such as haveRecordingInfo allow for a null result.
    return (TWGMonRspGetRecList)aResult;
}
/** Returns the recording information about a specific system.
  *
  */
public TWGMonRspGetRecList getRecordingInfo( long systemId ) {
    return getRecordingInfo( toLongValueSet(systemId) );
}
/** Returns true if the system has recording information.
  *
  */
public boolean hasRecordingInfo( long systemId ) {
    TWGMonRspGetRecList aRsp = getRecordingInfo(systemId);
    return(aRsp != null && aRsp.getRecList().items() != 0 );
}
/** Returns a LongValueSet of the systems from the given set that have
  * recording information.
  *
  * @param moids The systems to check.
  *
  */
public LongValueSet haveRecordingInfo( LongValueSet moids ) {
    TWGMonRspGetRecList aRsp = getRecordingInfo(moids);
    if (aRsp == null) {
        return(new LongValueSet());
    }
    TWGMonRecordedInfoList aList = aRsp.getRecList();
    int size = aList.items();
    String[] keys = aList.getKeys();
    LongValueSet aTotal = new LongValueSet();
    // Only the first items() keys are used, so getKeys() must return at least that many.
    for (int i=0; i<size; i++) {
        aTotal.InsertValue(aList.getItem(keys[i]).getMOID());
    }
    // Any MOID of 0 in the reply is dropped from the result.
    aTotal.RemoveValue(0L);
    return(aTotal);
}
/** Returns the threshold information for a set of groups.
  *
  * @param groupIds The groups to return threshold information for.
  *
  */
public TWGMonRspGetThreshold getThresholdInfoForGroups( LongValueSet groupIds ) {
    if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.entry(512L, "Entering RemoteAPI.getThresholdInfoForGroups: groupIds="+groupIds);
    }

    // The policySpace value selects what is fetched: 2 for groups, 1 for systems
    // (getThresholdInfoForSystems), and 4 for plan tasks (sendPlan).
    TWGMonRspGetThreshold aResult = sendThresh(groupIds,new LongValueSet(),0L,2 );

    if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.entry(512L,"Exiting RemoteAPI.getThresholdInfoForGroups: aResult="+aResult);
    }
    return(aResult);

}
/** Returns the threshold information about a specific group.
  *
  * @param groupId The group to return threshold information for.
  *
  */
public TWGMonRspGetThreshold getThresholdInfoForGroup( long groupId ) {
    return getThresholdInfoForGroups( toLongValueSet(groupId) );
}
/** Returns true if the group has a threshold assigned to it.
  *
  * <br>See getThresholdInfoForGroup(...)
  *
  */
public boolean hasThresholdInfoForGroup( long groupId ) {
    TWGMonRspGetThreshold aRsp = getThresholdInfoForGroup(groupId);
    return(aRsp != null && aRsp.getPolicySet().length != 0 );
}
/** Returns a set of groups from the input set which have thresholds
  * defined on them.
  *
  * <br>See getThresholdInfoForGroups(...)
  *
  */
public LongValueSet haveThresholdInfoForGroups( LongValueSet groups ) {
    TWGMonRspGetThreshold aRsp = getThresholdInfoForGroups( groups );
    if (aRsp == null) {
        return(new LongValueSet());
    }
    long[] aGroups = aRsp.getGroupSet();
    // The reply's whole group array becomes the set, from index 0 to its length.
    return(new LongValueSet(aGroups, 0, aGroups.length));
}
/** Returns the threshold information for a set of systems.
  *
  * @param systemIds The systems to return threshold information for.
  *
  */
public TWGMonRspGetThreshold getThresholdInfoForSystems( LongValueSet systemIds ) {
    if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.entry(512L, "Entering RemoteAPI.getThresholdInfoForSystems: systemIds="+systemIds);
    }

    TWGMonRspGetThreshold aResult = sendThresh( new LongValueSet(), systemIds, 0L,1 );

    if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.entry(512L,"Exiting RemoteAPI.getThresholdInfoForSystems: aResult="+aResult);
    }
    return(aResult);
}
/** Returns the threshold information about a specific system.
  *
  * @param systemId The system to return threshold information for.
  *
  */
public TWGMonRspGetThreshold getThresholdInfoForSystem(long systemId) {
    return(getThresholdInfoForSystems( toLongValueSet(systemId) ));
}
/** Returns true if the system has a threshold assigned to it.
  *
  * <br>See getThresholdInfoForSystem(...)
  *
  */
public boolean hasThresholdInfoForSystem( long systemId ) {
    TWGMonRspGetThreshold aRsp = getThresholdInfoForSystem(systemId);
    return(aRsp != null && aRsp.getPolicySet().length != 0);
}
/** Returns a set of systems from the input set which have thresholds
  * defined on them.
  *
  * <br>See getThresholdInfoForSystems(...)
  *
  */
public LongValueSet haveThresholdInfoForSystems( LongValueSet systemIds ) {
    TWGMonRspGetThreshold aRsp = getThresholdInfoForSystems( systemIds );
    if (aRsp == null) {
        return(new LongValueSet());
    }
    LongValueSet aTotal = new LongValueSet();
    // The result is the union of every per-entry system set in the reply.
    LongValueSet[] aMess = aRsp.getMoidSetSet();
    for (int i=0; i<aMess.length; i++) {
        aTotal.InsertSet(aMess[i]);
    }
    aTotal.RemoveValue(0L);
    return(aTotal);
}
/** Return the rsp for all plan tasks.
  * @return TWGMonRspGetThreshold a threshold rsp of set plan tasks.
  */
private TWGMonRspGetThreshold getPlanTaskRsp() {
    // Plan id 0 asks for all plan tasks.
    return( getPlanTaskRsp( 0 ) );
}
/** Get the plan task rsp for a specific id.
  * @param plan  plan task id.
  * @return TWGMonRspGetThreshold a threshold rsp of set plan tasks for a id.
  */
private TWGMonRspGetThreshold getPlanTaskRsp( long plan ) {
    if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.entry(512L, "Entering RemoteAPI.getPlanTaskRsp: plan="+plan);
    }

    TWGMonRspGetThreshold aResult = sendPlan( plan );

    if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.entry(512L,"Exiting RemoteAPI.getPlanTaskRsp: aResult="+aResult);
    }
    return(aResult);
}
/** Returns all objects associated with a plan.
  *
  * @param plan The id of the plan to return objects for.
  *
  */
public LongValueSet getPlanTaskInfo( long plan ) {
    if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.entry(512L, "Entering RemoteAPI.getPlanTaskInfo: plan="+plan);
    }

    TWGMonRspGetThreshold aRsp = getPlanTaskRsp( plan );
    if (aRsp == null) {
        return( new LongValueSet() );
    }
    LongValueSet[] aMoids = aRsp.getMoidSetSet();
    LongValueSet[] aGroups = aRsp.getGroupSetSet();

    if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.debug(512L, "RemoteAPI.getPlanTaskInfo: "+aMoids.length+" "+aGroups.length);
    }
    LongValueSet aTotal = new LongValueSet();
    // Only the first system set and the first group set in the reply are used. An empty array adds
    // nothing.
    if (aMoids.length != 0) {
        aTotal.InsertSet(aMoids[0]);
    }
    if (aGroups.length != 0) {
        aTotal.InsertSet(aGroups[0]);
    }

    if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.entry(512L,"Exiting RemoteAPI.getPlanTaskRsp: aTotal="+aTotal );
    }
    return(aTotal);
}
/** Returns a table mapping each plan task id to its systems and groups.
  *
  */
public AnyKeyTable getPlanTasks() {
    if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.entry(512L, "Entering RemoteAPI.getPlanTasks");
    }
    AnyKeyTable aPlans = new AnyKeyTable();
    TWGMonRspGetThreshold aRsp = getPlanTaskRsp();
    if (aRsp == null) {
        return(aPlans);
    }
    long[] ids = aRsp.getTaskIdSet();
    LongValueSet[] aMoids = aRsp.getMoidSetSet();
    LongValueSet[] aGroups = aRsp.getGroupSetSet();

    if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.debug(512L, "RemoteAPI.getPlanTasks: "+ids.length+aMoids+aGroups);
    }
    LongValueSet aSeen = new LongValueSet();
    // The first row for a task id wins and later rows with the same id are skipped. aMoids and
    // aGroups must be at least as long as ids.
    for (int i=0; i<ids.length; i++) {
        if (!aSeen.containsValue(ids[i])) {
            LongValueSet aTotal = new LongValueSet();
            aSeen.InsertValue(ids[i]);
            aTotal.InsertSet(aMoids[i]);
            aTotal.InsertSet(aGroups[i]);
            aPlans.put(ids[i], aTotal);
        }
    }
    if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.entry(512L,"Exiting RemoteAPI.getPlanTaskRsp: aPlanst="+aPlans);
    }
    return(aPlans);
}
/** Returns a LongValueSet of all systems and groups that have
  * thresholds defined on them.
  */
public LongValueSet haveThresholdInfo() {
    // The result is the system set from the first call with the groups of the second call merged
    // in.
    LongValueSet aResult = haveThresholdInfoForSystems(null);
    aResult.InsertSet(haveThresholdInfoForGroups(null));
    return(aResult);
}
// ------
// -- Private methods
// ------

/** Send the command.
  */
private TWGMonRsp send( TWGMonCmd aMonCmd, int cmdCode ) {
    // If sendMonCommand throws, the error is only logged and aCmd stays null, which is still
    // handed to extractReplyParm.
    Command aCmd = null;
    try {
        aCmd = sendMonCommand(aMonCmd, cmdCode);
    }
    catch (TWGMonException e) {
        TWGRas.error( 512L, "TWGMonAPI.send: error issuing sendMonCommand", e );
    }
    return( extractReplyParm(aCmd, 0, toRsp(aMonCmd)) );
}
/** Send a GetThresh to the server.
  */
private TWGMonRspGetThreshold sendThresh( LongValueSet groups, LongValueSet systems, long plan, int policySpace ) {
    TWGMonCmdGetThreshold getCmd = new TWGMonCmdGetThreshold();
    getCmd.setManagedObjectIDSet(systems);
    getCmd.setGroupIDSet( groups );
    getCmd.setTaskID( plan );
    getCmd.setPolicySpaceToInclude( policySpace );
    return( (TWGMonRspGetThreshold)send(getCmd, (streamRequests ? 65552 : 16)) );
}
/** Send a planTask request to the server.
  */
private TWGMonRspGetThreshold sendPlan( long plan ) {
    return( sendThresh( new LongValueSet(), new LongValueSet(), plan, 4 ) );
}
/** Convert the current command to its appropriate response.
 */
public static Class<?> toRsp(TWGMonCmd aMonCmd ) {
    Class<?> replyClass=null;
     try {
         // The reply class is found by name, for example TWGMonCmdGetRecList becomes
         // TWGMonRspGetRecList. If no such class exists, the error is logged and null is returned.
         replyClass = Class.forName(Strings.replace(Strings.getClassName(aMonCmd), "Cmd", "Rsp"));
     } catch (ClassNotFoundException e) {
         TWGRas.error( 512L, "RemoteAPI.toRsp", e );
     }
    return( replyClass );
}
/** Convert a long value into a long value set.
  */
public final static LongValueSet toLongValueSet(long num) {
    // Builds a one-element set, so 42 becomes {42}.
    return(new LongValueSet((Nums.toArray(num, 1)), 0, 1));
}
}
