package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.NoSuchKeyException;
import com.syrerio.twg.libs.ProgramLimitException;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.RcHashtable;
import com.syrerio.twg.libs.RcObject;
import com.syrerio.twg.libs.container.RefreshingValue;
import com.syrerio.twg.libs.container.ValueRefresher;
import com.syrerio.twg.monitor.TWGMonMOAddressInfoProvider;

import java.util.Enumeration;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")

/** Contains all statistics gathered from a managed node, keyed by oid,
and requests their update from the managed node.
 */
public class MnidStats extends RefreshingValue
		implements
			SnmpAdapterConstants,
			RmonConstants
{
  private	Long		iMnid;
  private SnmpAdapter	iSa;

  /**
   * The same oid with the CUMULATIVE mode appended, so it is a key in iOids separate from the
   * plain oid.
   */
  private static final String	RESET_ID	= OidNames.appendMode("1.3.6.1.2.1.1.3.0", 0);


  private RcHashtable		iOids;
  private volatile boolean		iRefreshing	= false;

  MnidStats(Long aMnid, TWGMonMOAddressInfoProvider aServer)
      throws SnmpAdapterException
  {

    iMnid = aMnid;
    iOids = new RcHashtable();
    iSa = new SnmpAdapter(aServer);
    iSa.setDevice(iMnid);
    // Both entries are registered by the constructor, so iOids starts with these two keys. isEmpty
    // and getOids depend on them being present.
    add((byte) 2, RESET_ID, this, put(RESET_ID));
    add((byte) 1, "1.3.6.1.2.1.1.3.0", this);
  }

  public void reset() {
    Enumeration oidEnum = iOids.elements();
    while (oidEnum.hasMoreElements()) {
      getStat(oidEnum.nextElement()).reset();
    }
  }

  /**
   * The table's elements are RcObject wrappers. The MibStat is their value.
   */
  private MibStat getStat(Object enumObject) {
    return (MibStat)((RcObject)enumObject).getValue();
  }

  /** Creates a stat for the path and registers it with the MibStat stored for the path's oid.
@see SnmpAdapter
*/
  public void add(byte statType, String path, ValueRefresher aValue)
  {
    add(statType, path, aValue, put(OidNames.getOid(path)));
  }

  private void add(byte statType, String path, ValueRefresher aValue,
      MibStat aMibStat)
  {
    // The display mode comes from the path suffix. It is UNKNOWN when the path has none.
    Stat	aStat	= Stat.Make(statType, OidNames.getMode(path), aValue);

    // Links both ways: the value holds the stat, the MibStat notifies the stat, and the stat knows
    // its MibStat.
    aValue.setValue(aStat);
    aMibStat.addObserver(aStat);
    aStat.setStat(aMibStat);

  }

  /**
   * Adds the input argument oid and MibStat set object to the internal Hashtable if not already there.
   * @param oid - The oid to be added.
   */
  public synchronized MibStat put(String oid) {
    MibStat	aResult	= null;

    try {
      // An existing MibStat is reused, so every stat added for one oid observes the same MibStat.
      MibStat	aStored	= (MibStat)iOids.rcPut(oid);

      aResult = (aStored == null) ? new MibStat() : aStored;

      iOids.rcPut(oid, aResult);
    } catch (ProgramLimitException e) {
      RasAdapter.errorAlone(this, "put", "adding to MnidStats", e);
    }catch(NoSuchKeyException e){

    }
 
    if (RasAdapter.isRegAlone()) {
      RasAdapter.debugAlone(this, "put", " oid=" + oid + " iOids=" + iOids);
    }
    // Null if the table threw either exception.
    return aResult;
  }

  /**
   * Adds the input argument oid and MibStat set object to the internal Hashtable if not already there, overriding
   * the previous mapping if present.
   * @param oid - The oid to be added.
   */
  public synchronized MibStat put(String oid, MibStat aMibStat) throws NoSuchKeyException
  {
    if (RasAdapter.isRegAlone()) {
      RasAdapter.debugAlone(this, "put", " oid=" + oid + " iOids=" + iOids);
    }
    return (MibStat)iOids.rcPut(oid, aMibStat);
  }

  /**
   * Gets the corresponding MibStat object from Hashtable corresponding to the 
   * input argument oid.
   */
  public MibStat get(String oid) {
    if (RasAdapter.isHighAlone()) {
      RasAdapter.debugHAlone(this, "get", " oid=" + oid + " iOids=" + iOids);
    }
    return (MibStat)iOids.get(oid);
  }

  // ---------------------------------------------------------------------------
  /**
   * Removes a MibStat from the Hashtable corresponding to the input oid.
   */
  public synchronized MibStat rcRemove(String oid)
  {
    if (RasAdapter.isRegAlone()) {
      RasAdapter.debugAlone(this, "rcRemove", " oid=" + oid + " iOids=" + iOids);
    }
    return (MibStat)iOids.rcRemove(oid);
  }

  /**
   * Same table call as rcRemove.
   */
  public synchronized MibStat remove(String oid) {
    if (RasAdapter.isRegAlone()) {
      RasAdapter.debugAlone(this, "remove", " oid=" + oid + " iOids=" + iOids);
    }
    return (MibStat)iOids.rcRemove(oid);
  }

  /** Adds itself to the update queue for the snmp adapter. */
  public void requestRefresh(QueueBatch anUpdateQueue) {

    // A refresh that is queued but has not run yet is not queued again.
    if (iRefreshing) {

      return;

    }
    synchronized (this) {
      if (iRefreshing) {
        return;
      }
      iRefreshing = true;
    }

    anUpdateQueue.enqueue(new StatsQueueElement(this));
  }

  // ---------------------------------------------------------------------------
  /**This method queries the subagent for a new update for each object in the list.*/
  public synchronized void refreshOids() {

    RasAdapter	ra	= RasAdapter.entryH(this, "refresh",
        "updates RMON-style stats objects with current values");

    iSa.refreshMnidStats(this);
    // Cleared only after the adapter returns, so the next requestRefresh can queue again.
    iRefreshing = false;
    ra.exitH();
  }

  // ---------------------------------------------------------------------------
  public synchronized void setRc(byte returnCode) {
    Enumeration oidEnum = iOids.elements();
    while (oidEnum.hasMoreElements()) {
      getStat(oidEnum.nextElement()).setReturnCode(returnCode);
    }
  }

  public synchronized boolean isEmpty() {
    // The two constructor keys are always counted. Any third key means other oids were added.
    if (iOids.size() > 2) {
      return false;
    }
    // A count above 1 means something besides the constructor also added the plain oid.
    return iOids.getCount("1.3.6.1.2.1.1.3.0") <= 1L;
  }

  public synchronized String[] getOids() {
    // Sized for every key. Disabled oids leave unused slots, which the arraycopy below trims off.
    String[]	oids	= new String[iOids.size()];

    Enumeration		oidKeys	= iOids.keys();
    // The two constructor oids are always listed first, enabled or not. This assumes both are
    // still in iOids, because with fewer than two keys these writes go out of bounds.
    oids[0] = RESET_ID;
    oids[1] = "1.3.6.1.2.1.1.3.0";
    int	i	= 2;

    while (oidKeys.hasMoreElements()) {
      // Keys are read back as Strings.
      String	oid	= "" + oidKeys.nextElement();
      MibStat	aStat	= get(oid);

      if (!oid.equals(RESET_ID) && !oid.equals("1.3.6.1.2.1.1.3.0") && aStat.isEnabled()) {
        oids[i++] = oid;
      }
    }

    String[]	result	= new String[i];

    System.arraycopy(oids, 0, result, 0, i);
    return result;
  }

  public Long getSysId() {
    return iMnid;
  }

  @Override
  public String toString() {
    return GpUtil.forToString(this, "Mnid stats table=" + iOids);
  }

}
