package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.container.ValueRefresher;
import com.syrerio.twg.monitor.TWGMonMOAddressInfoProvider;

/**
 * Manages handles,
 * also forwarding handles to a StatsTable map.
 * Cleans up the environment once a handle goes out of scope.
 */
@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n"+
  "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"+
  "US Government Users Restricted Rights - Use, duplication or\n"+
  "disclosure restricted by GSA ADP Schedule Contract with\n"+
  "IBM Corp.\n\n\n")
public class HandleTableForward extends HandleTable
{
  /**
   * Receives the entries this table forwards on set, delete and remove.
   */
  StatsTable iSt;

  /**
   * Instantiates a handle table
   * with a reference to a statistics map.
   *
   * @param aServer
   * @param aSt
   */
  public HandleTableForward(TWGMonMOAddressInfoProvider aServer,StatsTable aSt)
  {
    super(aServer);
    iSt=aSt;
  }

  /**
   * Forwards the object to the statistics table.
   *
   * @param handle
   * @param anObj
   * @param isNumber
   */
  public void forwardSet(String handle,Object anObj,boolean isNumber)
  {

    // Add to statistables
    if(!(anObj instanceof ValueRefresher))
      {return;}

    // Only ValueRefresher values reach the statistics table; other values, including null, are
    // ignored.
    iSt.put(handle,(ValueRefresher)anObj,isNumber);
  }

  /**
   * Forwards the delete command to the statistics table.
   *
   * @param handle
   * @param anObj
   */
  public void forwardDelete(String handle,Object anObj)
  {
    // Removes from statistables
    if(!(anObj instanceof ValueRefresher))
      {return;}

    // The same filter applies as in forwardSet, so only entries that could have been put are
    // deleted.
    iSt.delete(handle,(ValueRefresher)anObj);
  }

  /**
   * Forwards the remove command to the statistics table.
   *
   * @param handle
   * @param anObj
   */
  public void forwardRemove(String handle,Object anObj)
  {
    // Removes from statistables
    if(!(anObj instanceof ValueRefresher))
      {return;}

    // Plain values and null never reach the statistics table on remove either.
    iSt.remove(handle,(ValueRefresher)anObj);
  }
}
