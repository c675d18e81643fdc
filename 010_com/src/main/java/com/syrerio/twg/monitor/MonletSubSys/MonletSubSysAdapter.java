package com.syrerio.twg.monitor.MonletSubSys;

import com.syrerio.twg.agent.TWGAgentExtension;
import com.syrerio.twg.agent.TWGAgentExtensionException;
import com.syrerio.twg.agent.TWGAgentExtensionRunnerLegacy;
import com.syrerio.twg.libs.container.Arrays;
import com.syrerio.twg.libs.string.Strings;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnHandle;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnMetaData;
import com.syrerio.twg.monlet.Handle;
import com.syrerio.twg.monlet.MonStats;
import com.syrerio.twg.monlet.Monlet;
import com.syrerio.twg.monlet.MonletAdapter;
import com.syrerio.twg.monlet.MonletAttrMetaData;
import com.syrerio.twg.monlet.MonletAttributeNode;
import com.syrerio.twg.monlet.MonletContextProvider;
import com.syrerio.twg.monlet.MonletException;
import com.syrerio.twg.monlet.MonletIndepCmd;
import com.syrerio.twg.monlet.MonletInvalidHandleException;
import com.syrerio.twg.monlet.MonletProperties;
import com.syrerio.twg.monlet.MonletProviderException;
import com.syrerio.twg.monlet.MonletStat;
import com.syrerio.twg.monlet.MonletUtil;
import com.syrerio.twg.monlet.RasAdapter;
import com.syrerio.twg.monlet.TWGMonData;
import com.syrerio.twg.monlet.TWGMonPath;

import java.math.BigInteger;
import java.util.Enumeration;
import java.util.Vector;

/**
 *
 * Adapts Monlets for the <code>MonletSubSysMgr</code>.
 *
 */

public class MonletSubSysAdapter extends MonletAdapter {

  //Monlet context is from the Handle
  private long iContext;

  /** The name of the extension. **/
  public static String EXTENSION_NAME = "SSMonlet";

  /**
   * Constructs the MonletSubSysAdapter. 
   */
  public MonletSubSysAdapter() {
    // Get the trace logger for this method.
    RasAdapter ra = RasAdapter.entry(this, "constructor","create monlets");

    try {
      // Load all extensions of this type via the extension runner and wait for them.
      TWGAgentExtensionRunnerLegacy.initAllType(EXTENSION_NAME, this);
      // The wait is bounded by 60000. If loading or waiting fails, the error is only logged, and
      // the constructor finishes with whatever monlets were registered.
      TWGAgentExtensionRunnerLegacy.waitAllType(EXTENSION_NAME, 60000L);
    }
    catch (TWGAgentExtensionException e) {
      ra.error("caught TWGAgentExtensionException = "+e);
    }
    ra.exit();
  }

  /**
   * Retrieves the monlet associated with the specified path.
   *
   * @param  moid              specified mon obj id (Windows)
   * @param  aPath             path to the resource of interest.
   * @return                   the agent in the subtree of interest.
   */
  public Monlet getMonlet(long moid, TWGMonPath aPath) {
    return getMonlet(moid, getMonletName(aPath));
  }

  /**
   * Retrieves the monlet associated with the specified path. This variant switches
   * the monlet to the specified context.
   *
   * @param  moid              specified mon obj id (Windows)
   * @param  name              String representation of the Monlet name.
   * @return                   the agent in the subtree of interest.
   */
  protected Monlet getMonlet(long moid, String name) {

    // Get the trace logger for this method.
    RasAdapter ra = RasAdapter.entry(this, "getMonlet","get the Monlet");

    if (ra.isReg())
      ra.debug("getting the Monlet: "+name);

    // A null name returns null before the lookup. Callers treat null as "monlet not found".
    if (name==null)
      return null;

    // basic monlets have a global context.
    Monlet aMonlet = (Monlet)(TWGAgentExtension)iMonlets.get(name);
    if (ra.isReg())
      ra.debug("Monlet="+name);

    // Only context providers are switched; other monlets have a global context. In this variant a
    // failed switch is logged, and null is returned.
    if (aMonlet instanceof MonletContextProvider) {
	// switch the context to where the monlet is running.
	try {
	    ((MonletContextProvider)aMonlet).setContext(moid);
            if (ra.isReg())
              ra.debug(name+" runs in context: "+moid);
	}
	catch (MonletProviderException e) {
	    ra.error("Switched to failing context \ncaught MonletProviderException = "+e);
	    aMonlet = null;
	}
    }
    ra.exit();
    return aMonlet;
  }

  /**
   * Retrieves the monlet associated with the specified path.
   *
   * @param  name              String representation of the Monlet name.
   * @return                   the agent in the subtree of interest.
   */
  protected Monlet getMonlet(String name) {

    // Get the trace logger for this method.
    RasAdapter ra = RasAdapter.entry(this, "getMonlet","get the Monlet");

    if (ra.isReg())
      ra.debug("getting the Monlet: "+name);

    if (name==null)
      return null;

    // basic monlets do not have a context.
    Monlet aMonlet = (Monlet)(TWGAgentExtension)iMonlets.get(name);
    if (aMonlet instanceof MonletContextProvider) {
    // switch to the current context of this adapter.
    	try {
        	((MonletContextProvider)aMonlet).setContext(iContext);
            if (ra.isReg())
              ra.debug(name+" runs in context: "+iContext);
    	}
    	catch (MonletProviderException e) {
    		ra.error("caught MonletProviderException = "+e);
    		// As in the moid variant, a failed context switch yields null. A monlet is never
    		// handed out in a context other than iContext.
    		aMonlet = null;
    	}
    }
    ra.exit();
    return aMonlet;
  }


    /**
     * Returns a <code>Vector</code> of <code>Strings</code> of the names of
     * all the <code>Monlets</code> in <code>this</code> adapter.
     *
     * @return    the <code>Vector</code>.
     */
  public Vector getMonletNames() {

    Vector result = new Vector();
    // Copies the keys into a new Vector, so callers get a snapshot that later changes to iMonlets
    // do not affect.
    for (Enumeration keys=iMonlets.keys();keys.hasMoreElements();)
      result.addElement(keys.nextElement());

    return result;
  }// end getMonletNames()

  /**
   * Retrieves the nodes for the path provided. 
   *
   * @param  moid             specified mon obj id (Windows)
   * @param  aPath            path to the resource of interest.
   *
   */
  public MonletAttributeNode[] getNodes(long moid, TWGMonPath aPath) throws MonletException {

    // Get the trace logger for this method.
    RasAdapter ra = RasAdapter.entry(this, "getNodes","return nodes a path");
    if (ra.isReg()) {
     ra.debug("Path: "+aPath);
    }

    MonletAttributeNode[] aResults = requestNodes(moid, aPath);
     return aResults;
  }


  /**
   * Retrieves the nodes for the path provided. The extension name is appended
   * to the first element of the path passed to the Monlet.
   *
   * @param  moid              specified mon obj id (Windows)
   * @param  aPath             path to the resource of interest.
   * @return                   the nodes found.
   */
  public MonletAttributeNode[] requestNodes(long moid, TWGMonPath aPath)
		  throws MonletException
  {
      // Get the trace logger for this method.
      RasAdapter ra = RasAdapter.entry(this, "requestNodes","return nodes for a path");

      if (ra.isReg()) {
	  ra.debug("Path: "+aPath);
      }
    // Checked before cloning, since the clone dereferences aPath.
    if (aPath == null) {
      throw new MonletException("Null path received.");
    }
      // Works on a clone so the caller's path is not changed. For example, a first element "CPU"
      // is passed to the monlet as "CPU.SSMonlet".
      Vector aPv = (Vector)aPath.getPathVector().clone();
      //append the extension name to the first element of the path.
      if (aPv.size()>0) {
	  aPv.setElementAt(aPv.elementAt(0)+"."+EXTENSION_NAME,0);
      }

    // The monlet is resolved from the unmodified path, not from the suffixed vector.
    Monlet aMonlet = getMonlet(moid, aPath);
    if (aMonlet == null)
      throw new MonletException("Monlet not found.");

    MonletAttributeNode[] aResults = aMonlet.MonletGetNodes(aPv,aPath.getLocale());

    if (ra.isHigh()) {
    	ra.debugH("nodes: "+Arrays.toVector(aResults));
    }
    if (ra.isReg()) {
      ra.debug("nodes after update: "+Arrays.toVector(aResults));
    }
    ra.exit();
      return aResults;

    }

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

    // Get the trace logger for this method.
    RasAdapter ra = RasAdapter.entry(this, "indepCmd","indepCmd received");

    if (ra.isReg())
      ra.debug("indepCmd received for aPath="+aPath.toString());

    MonletIndepCmd rCmd = null;

    try {
      // A null monlet, or any runtime failure inside the monlet, ends up in the catch below.
      rCmd = getMonlet(moid, aPath).MonletIndepCmd(aPath, iCmd);
    }
    catch (RuntimeException re) {
      ra.error("This agent does not support IndepCmds");
    }

    // Never returns null; an empty command stands for "no result".
    if (rCmd == null)
      rCmd = new MonletIndepCmd();

    ra.exit();
    return rCmd;
  }//end indepCmd()

  /**
   * Retrieves the data associated with a pathId.
   *
   * @param  pathId             pathId of the resource of interest.
   * @return                    the data value, or a return code on failure.
   */
  public TWGMonData getData(int pathId) {

    int rc;
    // Get the trace logger for this method.
    RasAdapter ra = RasAdapter.entryH(this, "getData","get data for pathId");
    if (ra.isReg())
	ra.debug("pathId: "+pathId);

    TWGMonPath aPath = Handle.getPath(pathId);
    if (ra.isHigh()) {
    	ra.debugH("path: "+aPath);	
    }
    long moid = Handle.getMoid(pathId);
    if (ra.isHigh()) {
    	ra.debugH("context: "+moid);
    }
    TWGMonData aBd = new TWGMonData();
    // An unknown pathId gives xlateHandle(6), which is 16.
    if (aPath == null)
      aBd.setRC(MonletUtil.xlateHandle(6));
    else {
      try {
    	  Monlet aMonlet = getMonlet(moid, aPath);
	  // Data is read through the base id, so a path with a mode reads the value of the handle it
	  // shares.
	  Object aValue = aMonlet==null?null:aMonlet.MonletGetData(getBaseId(pathId));
	  // Only these five types are accepted. A BigInteger becomes a double, which loses precision
	  // above 2^53. A null or other type sets xlateHandle(3), which is 17.
	  if (aValue instanceof Double)
	      aBd = new TWGMonData(((Double)aValue).doubleValue());
	  else if (aValue instanceof Integer)
	      aBd = new TWGMonData(((Integer)aValue).intValue());
	  else if (aValue instanceof Long)
	      aBd = new TWGMonData(((Long)aValue).longValue());
	  else if (aValue instanceof BigInteger)
	      aBd = new TWGMonData(((BigInteger)aValue).doubleValue());
	  else if (aValue instanceof String)
	      aBd = new TWGMonData((String)aValue);
	  else
	      aBd.setRC(MonletUtil.xlateHandle(3));
      }
      catch (MonletException e) {
	  rc = e.getRC();
	  // An exception carrying RC 0 would look like success, so it is replaced with 17.
	  if (rc == 0)
	      rc = MonletUtil.xlateHandle(3);
	  aBd.setRC(rc);
      }
    }

    ra.exitH();
    return (aBd);
  }//end getData()

  /**
   * Retrieves the meta data associated with a pathId.
   *
   * @param  pathId             pathId of the resource of interest.
   * @return                    the result.
   */
  public TWGMonBsmnMetaData getMetaData(int pathId) {

    // Get the trace logger for this method.
    RasAdapter ra = RasAdapter.entryH(this, "getMetaData","get meta data for pathId");
    if (ra.isReg())
      ra.debug("pathId: "+pathId);

    TWGMonPath aPath = Handle.getPath(pathId);

    String error = null; //error will be set later on if needed

    if (aPath != null) {
      long moid = Handle.getMoid(pathId);

      Monlet aMonlet = getMonlet(moid,aPath);

      if (aMonlet != null) {
	  try{
	      // The base id is used here, as in getData, so moded handles share their base's meta
	      // data.
	      MonletAttrMetaData metaData = aMonlet.MonletGetMetaData(getBaseId(pathId));
	      TWGMonBsmnMetaData bsmnMetaData = new TWGMonBsmnMetaData(0);
	      bsmnMetaData.setDataType(counterToDouble(metaData.getDataType()));
	      bsmnMetaData.setUnitsLabel(metaData.getUnitsLabel());
	      bsmnMetaData.setFormatStr(metaData.getFormatStr());
	      bsmnMetaData.setUnitsEnum(metaData.getUnitsEnum());

	      if (ra.isHigh()) {
		  ra.debugH("result: "+bsmnMetaData);
	      }

	      return bsmnMetaData;
	  }
	  catch (MonletInvalidHandleException e) {
	      error = ""+e;
	  }
	  catch (MonletException e) {
	      // Other monlet failures return xlateHandle(3), which is 17, at once and are not logged.
	      TWGMonBsmnMetaData p = new TWGMonBsmnMetaData(MonletUtil.xlateHandle(3));
	      return p;
	  }
      }
      else {
        error = "monlet for pathid "+pathId+"not found";
      }
    }
    else {
      error = "pathid "+pathId+"not found";
    }

    ra.error("Failure: "+error);

    ra.exitH();
    return (new TWGMonBsmnMetaData(MonletUtil.xlateHandle(6)));
  }//end getMetaData()

  /**
   * Acquires a real handle (from a deep reference) to a
   * resource. Paths with a mode get their own handle that
   * shares the handle of their base path.
   *
   * @param  moid              specified mon obj id (Windows)
   * @param  aPath             logical path to resource.
   * @return                   <code>TWGMonBsmnHandle</code>
   */
  public TWGMonBsmnHandle acquireHandle(long moid, TWGMonPath aPath) {

    // Get the trace logger for this method.
    RasAdapter ra = RasAdapter.entryH(this, "acquireHandle", "gets handle for path");

    TWGMonPath basePath = Handle.getBasePath(aPath);
    if (ra.isHigh()) ra.debugH("base: "+basePath+" path: "+aPath);

    TWGMonBsmnHandle aResult;
    // A path with a mode gets its own pathId. The monlet only ever sees the base handle, which is
    // shared by every mode of the same base path.
    if (Handle.hasMode(aPath)) {

      // Check for an existing handle for the path, else for its base path...
      Long aPathId = Handle.find(moid, aPath) , aBaseId;
      int pathId, baseId;
      if (null==aPathId) {
        aBaseId = Handle.find(moid, basePath);
        // If no base handle exists yet, getHandle creates one and assigns it at the monlet.
        if (null==aBaseId) {
          TWGMonBsmnHandle aBaseHandle = getHandle(moid, basePath);
          if (aBaseHandle.getRC()==8) {
            ra.exitH();
            return aBaseHandle;
          }
          baseId = aBaseHandle.getHandleAsInt();
        }
        else baseId = (int)aBaseId.longValue();
        //Create the handle for the path ourselves and link it to its base handle.
        pathId = (new Handle(moid, aPath)).getPathId();
        // Links pathId to baseId. getBaseId and the release counting in releaseHandle depend on
        // this entry.
        iBaseIds.put(pathId, new Long(baseId));
      }
      else pathId = (int)aPathId.longValue();

      aResult = new TWGMonBsmnHandle(pathId);
    }
    else aResult = getHandle(moid, aPath);

    if (ra.isHigh()) ra.debugH("Handles: "+Handle.getPaths()+"BaseId table: "+iBaseIds);
    ra.exitH();
    return aResult;
  }//end acquireHandle()

    /**
     * Acquires a real handle (from a deep reference) to a
     * resource, assigning it at the monlet if it is new.
     *
     * @param  moid              specified mon obj id (Windows)
     * @param  aPath             logical path to resource.
     * @return                   <code>TWGMonBsmnHandle</code>
     */
    private TWGMonBsmnHandle getHandle(long moid, TWGMonPath aPath) {

	//see if the Handle has already been created.
	//if it has one return it.

      // Get the trace logger for this method.
      RasAdapter ra = RasAdapter.entryH(this, "getHandle", "gets handle for path");
      // This default handle is returned when no monlet is found or assignment throws.
      TWGMonBsmnHandle aResult = new TWGMonBsmnHandle();
      Long aKey = null;

      try {
        if (ra.isHigh())
          ra.debugH("trying path: "+aPath);

        aKey = Handle.find(moid, aPath);
        if (null==aKey) {
          //Create the handle for the path ourselves...
          int pathId = (new Handle(moid, aPath)).getPathId();
          aKey = new Long(pathId);

          Monlet aMonlet = getMonlet(moid,aPath);
          if (aMonlet != null) {
	    aMonlet.MonletAssignHandle(Handle.getBasePath(aPath).getPathVector(),pathId);
          
            aResult = new TWGMonBsmnHandle(pathId);
          }
          else {
            if (ra.isReg())
              ra.debug("!! Failed to find valid Monlet for path: "+aPath);
          }
        }
        else
          aResult = new TWGMonBsmnHandle((int)aKey.longValue());
      }
      catch (MonletException e) {
        ra.error("Invalid path ->"+aPath+"<- for handle "+e+Strings.getStackTrace(e));
      }
      // A failed result with RC 8 drops the Handle entry created above, so a path that did not
      // bind leaves no handle behind.
      if (aResult.getRC()==8 && aKey!=null)
        Handle.remove(aKey);
      ra.exitH();
      return aResult;
    }

    /**
     * Releases the resources associated with handle, and notifies the monlet.
     *
     * @param  aBHandle  real handle to the resource
     * @return           <code>TWGMonBsmnHandle</code>
     */
    public TWGMonBsmnHandle releaseHandle(TWGMonBsmnHandle aBHandle) {

      RasAdapter ra = RasAdapter.entryH(this, "releaseHandle", "release the handle");
      if (ra.isHigh()) {
	  ra.debugH("handle: "+aBHandle);
      }
      int pathId = aBHandle.getHandleAsInt(), baseId;
      TWGMonBsmnHandle aResult = new TWGMonBsmnHandle(pathId);

      // The base id, path and moid must be read before the removals below erase the link and the
      // path.
      baseId = getBaseId(pathId);

      TWGMonPath aPath = Handle.getPath(pathId);
      long moid = Handle.getMoid(pathId);

      //Actual path could be remove just like that!
      Handle.remove(pathId);
      iBaseIds.remove(pathId);

      // Counts references to the base: the back end is released only when no remaining iBaseIds
      // entry maps to baseId.
      if (null==iBaseIds.find(new Long(baseId))) {
        // Last of handles under same base handle, release back-end.
        Handle.remove(baseId);
        // Uses the path captured before Handle.remove, since it cannot be looked up by pathId any
        // more.
        Monlet aMonlet = getMonlet(moid,aPath);
        if (aMonlet != null) {
          try {
            aMonlet.MonletReleaseHandle(baseId);
            if (ra.isHigh())
              ra.debugH("baseId: "+baseId+" released.");
          }
          catch (MonletException e) {
            ra.error("Failure releasing handle for: "+aPath+" exception="+e);
          }
        }
        else {
          if (ra.isReg())
            ra.debug("!! Failed to find valid Monlet for path: "+aPath);
          // A default handle signals that the back-end release did not happen.
          aResult = new TWGMonBsmnHandle();
        }
      }

      ra.exitH();
      return aResult;
    };// end releaseHandle()

  /**
   * Refreshes those Stats by fetching the latest data. Anything in the
   * <code>MonStats</code> is treated as a handle.
   *
   * @param  aMs              <code>MonStats</code> of Stats to refresh.
   */
  public void refreshMonStats(MonStats aMs) {
    RasAdapter ra = RasAdapter.entryH(this, "refreshMonStats","gets latest stats from monlet");
    // The system id of the MonStats must be a Long; otherwise the cast throws.
    long moid = ((Long)aMs.getSysId()).longValue();
    Long aPathId;
    int pathId;
    MonletStat aStat;

    for (Enumeration eKeys=aMs.keys();eKeys.hasMoreElements();) {
      String handle = (String)eKeys.nextElement();
      if (ra.isReg())
         ra.debug("handle="+handle);
      // Keys are handle strings. A handle with no pathId in this context is skipped, not reported.
      aPathId = (Long)Handle.find(moid, handle);
      if (ra.isReg())
         ra.debug("pathId="+aPathId);

      if (ra.isReg())
        ra.debug("Handle.paths"+Handle.getPaths());

      if (null==aPathId) {
        continue; //unknown handle, skip it
      }

      pathId = (int)aPathId.longValue();
      if (ra.isReg())
        ra.debug("pathId="+pathId);
      aStat = (MonletStat)aMs.get(handle);

      if (ra.isReg())
         ra.debug("stat="+aStat);
      // The type is set only once, before the first value arrives.
      if (aStat.getStat()==null) {
        aStat.setType(getType(pathId));
      }

      // getData never returns null. Failures reach the stat as an RC in the data.
      aStat.setStat(getData(pathId));
      aStat.refresh();
    }
    if (ra.isHigh() && !MonletProperties.getExcludeTables())
      ra.debugH("update and refresh done "+aMs);
    ra.exitH();
  }

  // just keep track of the context, so switch to it before invoking monlet calls.
  public void setContext(long moid) {
      // The moid is only stored here. It is applied at the next getMonlet(String) call.
      iContext = moid;
  }

  public void setDestination(Object destination) {
      // The destination must be a Long moid.
      setContext(((Long)destination).longValue());
  }

  public boolean connect(String handle) {
      // Always reports success. It only switches the context to the handle's moid.
      setContext(Handle.getMoid(Handle.getPathId(handle)));
      return true;
  }

  public Object getId(String handle) {
      return new Long(Handle.getMoid(Handle.getPathId(handle)));
  }

}// end class MonletSubSysAdapter
