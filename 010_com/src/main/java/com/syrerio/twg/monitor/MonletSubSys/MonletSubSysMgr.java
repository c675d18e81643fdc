package com.syrerio.twg.monitor.MonletSubSys;

import com.syrerio.twg.libs.NoSuchKeyException;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnHandle;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnThresholdEvent;
import com.syrerio.twg.monlet.AbstractHandleTable;
import com.syrerio.twg.monlet.AgentThresholdRaw;
import com.syrerio.twg.monlet.Handle;
import com.syrerio.twg.monlet.MonletAdapter;
import com.syrerio.twg.monlet.MonletAttributeNode;
import com.syrerio.twg.monlet.MonletException;
import com.syrerio.twg.monlet.MonletIndepCmd;
import com.syrerio.twg.monlet.MonletMgr;
import com.syrerio.twg.monlet.MonletUtil;
import com.syrerio.twg.monlet.RasAdapter;
import com.syrerio.twg.monlet.Stat;
import com.syrerio.twg.monlet.StatType;
import com.syrerio.twg.monlet.TWGMonPath;
import com.syrerio.twg.monlet.Threshold;
import com.syrerio.twg.monlet.ThresholdTable;

import java.util.Vector;

/**
 *
 * Manages <code>Monlet</code> instances under the MonletSubSys.
 *
 */

public class MonletSubSysMgr extends MonletMgr {

  private MonletSubSys iSs;

  /**
   * The owner receives every threshold event this manager raises.
   */
  public MonletSubSysMgr(MonletSubSys anOwner) {
    super(null);
    iSs = anOwner;
  }

  /**
   * Returns an instance of <code>MonletSubSysAdapter</code>.
   */
  protected MonletAdapter getAdapter() {
    // Each call builds a new adapter, and its constructor loads and waits for all monlet
    // extensions.
    return new MonletSubSysAdapter();
  }

  /**
   * Sends the specified <code>TWGMonBsmnThresholdEvent</code> onto the
   *  owning <code>MonletSubSys</code>.
   *
   * @param  event         <code>TWGMonBsmnThresholdEvent</code> for the threshold
   *                       that was broken.
   */
  public void sendThresholdEvent(TWGMonBsmnThresholdEvent event, AgentThresholdRaw aThresh, Object aSource) {
    // Only the event is forwarded; aThresh and aSource are not used.
    iSs.sendThresholdEvent(event);
  }//end sendThresholdEvent(TWGMonBsmnThresholdEvent, AgentThresholdRaw, Object)

  /**
   * Returns the names of the <code>Monlets</code> of the adapter.
   */
   public Vector getMonletNames() {
	return ((MonletSubSysAdapter)iMa).getMonletNames();
   }

  /**
   * Handles the acquisition of a real handle (a reference). This is only
   * possible when <code>aPath</code> can be instantiated.
   *
   * @param  moid              specified mon obj id (Windows)
   * @param  aPath             the path to the resource of interest.
   * @return                   <code>TWGMonBsmnHandle</code> the unique handle.
   * @see                      Monlet
   */
  public TWGMonBsmnHandle acquireHandle(long moid, TWGMonPath aPath) {

    // Get the trace logger for this method
    RasAdapter ra = RasAdapter.entry(this, "acquireHandle",
	    "assign a path/system handle");

    // fail starts true, so any nonzero RC from the adapter or from the table add ends as RC 7.
    boolean fail = true; // only if this is false will the result be valid.
    TWGMonBsmnHandle aResult = ((MonletSubSysAdapter)iMa).acquireHandle(moid, aPath);

    if (ra.isReg())
      ra.debug("Handle for "+aPath+" is: "+aResult);

    if (aResult.getRC() == 0) {
      Handle aHandle = new Handle(aResult.getHandleAsInt());
      fail = 0!=iHt.add(""+aHandle,true);

      if (ra.isReg())
        ra.debug("assigned handle: "+aHandle);
    }
    if (fail) {
	// RC 7 replaces whatever RC the adapter returned.
	aResult.setRC(7);
    }
    if (ra.isReg()) {
      ra.debug("Result: "+aResult);
    }
    if (ra.isHigh()) {
      ra.debugH("Handle table"+iHt);
    }

    ra.exit();
    return aResult;
  }//end acquireHandle()

  /**
   * Returns the specified attribute nodes for elements specified in the associated
   * path.
   *
   * @param  moid              specified mon obj id (Windows)
   * @param  aPath             where in the tree to look for nodes
   * @return                   the <code>MonletAttributeNodes</code> requested.
   */
  public MonletAttributeNode[] getAttributeNodes(long moid, TWGMonPath aPath) throws MonletException {

    MonletAttributeNode[] aMas;

    // A path with no levels lists the monlets themselves as resource nodes.
    if (aPath.getLevels()==0) {
      //Resource nodes!
      aMas = iMa.getMonletsAsNodes(aPath.getLocale());
    }
    else {
      aMas = ((MonletSubSysAdapter)iMa).getNodes(moid, aPath);
      // Callers never get null here; no nodes gives an empty array.
      if (aMas == null)
	  aMas = new MonletAttributeNode[0];
    }

    return aMas;
  }//end getAttributeNodes()

  /*-------------------------------------------------------------------*/

  public int setThreshold(long moid, TWGMonPath aPath, AgentThresholdRaw aThresh) {
    // The public form always asks for file storage and passes no events.
    return setThreshold(moid, aPath, aThresh, true, new Object[0]);
  }// end setThreshold(long, TWGMonPath, AgentThresholdRaw)


  /**
   * Sets the specified threshold.
   *
   * @param  moid             specified mon obj id (Windows)
   * @param  aPath            of the attribute with the threshold.
   * @param  aThresh          in row format.
   * @param  storeToFile      flag to indicate if local file should be updated.
   * @param  anEvents         events passed on to the threshold.
   */
  private int setThreshold(long moid, TWGMonPath aPath, AgentThresholdRaw aThresh, boolean storeToFile, Object[] anEvents) {

    RasAdapter ra = RasAdapter.entry(this, "setThreshold","monitor specified thresholds");
    // The threshold handle is keyed by this server ID, not by moid, so each server has its own
    // threshold table for the same attribute.
    long serverId = MonletUtil.xlateUID(aThresh.getServerUID());
    if (ra.isReg()) ra.debug("server ID: "+serverId);

    ThresholdTable tTable = null;
    TWGMonBsmnHandle aBHandle = acquireHandle(moid, aPath);
    int rc;



    if (ra.isReg()) ra.debug("handle: "+aBHandle+" path: "+aPath);
    // A path that cannot be bound gives rc 4, returned as xlatePath(4), which is 19.
    if (aBHandle.getRC() != 0)
      rc = 4;

    else {

      ra.debug("path ok");

      Handle aHandle = new Handle(serverId, aBHandle.getHandleAsInt(), (byte)22);
      String handle = ""+aHandle;
      // A nonzero rc from add skips all threshold work and is returned translated.
      rc = iHt.add(handle);

      if (rc == 0) {

	  if (ra.isReg()) {
	      ra.debug("handle ok: "+handle);
	  }

	  //can not assume the handle table will have previous table in value
	  AbstractHandleTable.Result aResult = iHt.get(handle);

	  // An existing table is reused, so thresholds from earlier calls stay.
	  if (aResult.getRc()==0) {
	      tTable = (ThresholdTable)aResult.getValue();
	  }
	  else {

	      // create a thresholdtable for this handle
	      rc = 0;
	      tTable = new ThresholdTable();

	      try {
		  
		  // do a getStat first to make sure the attribute has been created, then do a set
		  
		  Stat aStat = getStat(handle, (byte)22);

		  if (ra.isReg()) {
		      ra.debug("stat="+aStat);
		  }
		  
		  //create atribute and sync with the target stat
		  iHt.set(handle, tTable,((StatType)iHt.getType(handle)).isNumber());
		  ((Stat)((ThresholdTable)iHt.get(handle).getValue()).getValue()).sync(aStat);
	      }
	      catch (NoSuchKeyException e) {
		  rc = 4;
	      }
	  }
	  if (ra.isReg()) {
	      ra.debug("event queue size: "+anEvents.length);
	  }
	  Threshold aTd = Threshold.Make(aThresh, this,anEvents);
	  // Keyed by threshold ID, so setting the same ID again replaces the earlier threshold.
	  tTable.put(new Integer(aThresh.getThreshID()), aTd);
      }

      if (ra.isReg()) {
        ra.debug("handle="+handle+ " threshold table=" +iHt+ " thresholdID table="+tTable + " threshold ="+aThresh);
      }
    }
    ra.exit();
    // 0 stays 0; every listed error code becomes 19.
    return MonletUtil.xlatePath(rc);
  }//end setThreshold(long, TWGMonPath, AgentThresholdRaw, boolean, Object[])

  /**
   * Passes the specified independent command (a blob) to the appropriate
   *  monlet.
   *
   * @param  moid              specified mon obj id (Windows)
   * @param  aPath             specifies the path representing this resource.
   * @param  iCmd              the in command
   * @return                   result of running command.
   */
  public MonletIndepCmd indepCmd(long moid, TWGMonPath aPath, MonletIndepCmd iCmd) {
    RasAdapter ra = RasAdapter.entry(this, "indepCmd","pass-on a byte blob");
    MonletIndepCmd result = ((MonletSubSysAdapter)iMa).indepCmd(moid, aPath, iCmd);
    ra.exit();
    return result;
  }

  /**
   * Switch the context. Subsequence methods called on this manager will
   * be resolved in that context.
   *
   * @param moid new target context.
   */

  public void setContext(long moid) {
      ((MonletSubSysAdapter)iMa).setContext(moid);
  }


}// end class MonletSubSysMgr
