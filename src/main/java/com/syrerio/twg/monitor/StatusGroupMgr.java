package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.SetClearMOStatusCmd;
import com.syrerio.twg.libs.ProgramLimitException;
import com.syrerio.twg.libs.RcHashtable;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

/** This class updates the status group when an MO gets an attribute in alert.
  *
  * Alerts are reference counted per MO; the server is notified only when an
  * MO enters its first alert or leaves its last one.
  *
  */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class StatusGroupMgr implements TWGMonConstants {

    /**
     * Alert count per MO, shared by all callers. It is only touched inside the synchronized static
     * methods, so the class lock guards it.
     */
    private static RcHashtable cMoids = new RcHashtable();

    private static ServiceNode cSn = TWGMonThresholdManager.getServiceNode();

/** Count one more alert for the MO; notify the server on the first one.
  */
public synchronized static void toAlert(long moid) {
    Long aMoid = new Long(moid);
    // The server is told before counting, and only on the change from 0 to 1 alerts.
    if (cMoids.getCount(aMoid) == 0) {
        send(moid, true);
    }
    try {
        cMoids.rcPut(aMoid);
    }
    catch (ProgramLimitException e) {
        TWGRas.error( 512L, e );
    }
}
/** Count one alert less for the MO; notify the server once none are left.
  */
public synchronized static void toNormal(long moid) {
    Long aMoid = new Long(moid);
    // The count is decremented first, so the clear is sent only when this call leaves the MO with
    // no alerts.
    cMoids.rcRemove(aMoid);
    if (cMoids.getCount(aMoid) == 0) {
        send(moid, false);
    }
}
/** Count an alert for the MO if the given state is an alert state.
 *  Takes a moid and the state.
 */
public synchronized static void initializeAlert(long moid, byte state) {

    if ( isAlert( state ) )
        StatusGroupMgr.toAlert( moid );
}
/**
 * 16 is checked first because 16 & 0x1f is nonzero, and 32 because 32 & 0x1f is 0. For example,
 * 0x01 is an alert and 0x40 is normal.
 */
private static boolean isAlert( byte state ) {

    if ( state ==  16 )
        return false;
    else if ( state == 32 )
        return true;
    else if ( (state & 0x1f) != 0 ) // warning or greater abnormal.
        return true;
    else                                    // normal.
        return false;
}
/** Send the command.
  */
private static void send(long moid, boolean displayIcon) {

    if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.entry(512L, "Entering StatusGroupMgr.send: notify server status info changed, moid="+moid+", displayIcon="+displayIcon );
    }
    try {
        // Sent asynchronously. A failure is only logged, and the callers' counts are updated
        // either way.
        cSn.SendAsynchCommand( new SetClearMOStatusCmd( "Monitor.status", "alertStatus", RemoteAPI.toLongValueSet(moid), displayIcon, 2 ) );

    } catch (ServiceNodeException e) {
        TWGRas.error( 512L, e );
    } catch (InterruptedException e) {
        TWGRas.error( 512L, e );
    }

    if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.exit(512L, "Exiting StatusGroupMgr.send" );
    }
}
}
