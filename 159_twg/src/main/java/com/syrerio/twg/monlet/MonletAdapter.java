package com.syrerio.twg.monlet;

import com.syrerio.twg.agent.TWGAgentExtension;
import com.syrerio.twg.agent.TWGAgentExtensionEvent;
import com.syrerio.twg.agent.TWGAgentExtensionException;
import com.syrerio.twg.agent.TWGAgentExtensionLifecycleListener;
import com.syrerio.twg.agent.TWGAgentExtensionRunner;
import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.container.Arrays;
import com.syrerio.twg.libs.container.Pair;
import com.syrerio.twg.libs.string.Strings;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnHandle;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnMetaData;

import java.math.BigInteger;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;

public class MonletAdapter
implements TWGAgentExtensionLifecycleListener, MonletConstants, MonitorConstants {

  protected Hashtable iMonlets = new Hashtable();   // Container for all the Monlet Instances
  private Vector iCounters = new Vector();       // list of known counters.
  protected AnyKeyTable iBaseIds = new AnyKeyTable(); // table to save the baseIds for generating duplicate handles.
  private Vector iPlainIds = new Vector();       // path ids acquired by callers as plain paths

// variables for multithreading the queue

  private static final int CMD_THREADS = 3;           // max threads allowed
  private static final int IDLE_THREAD_LIFE = 60000;  // milliseconds
  private static final int CMD_WAIT_TIME = 14000;     // milliseconds

  /**
   * At most three worker threads; an idle thread ends after 60000 ms.
   */
  private QueueBatch queue = // the container for commands
    new QueueBatch("MonletAdapter queue", CMD_THREADS, true, IDLE_THREAD_LIFE);

/**
 * Constructor - Load all the TWGMonlets
 */
public MonletAdapter(){
  RasAdapter ra = RasAdapter.entry(this, "constructor", "create monlets");
  try {

    // Registers this adapter as listener, so monlets arrive through AgentExtensionInitialized. The
    // wait reuses IDLE_THREAD_LIFE, 60000 ms, as its timeout.
    TWGAgentExtensionRunner.initAllType("TWGMonlet", this);
    TWGAgentExtensionRunner.waitAllType("TWGMonlet", IDLE_THREAD_LIFE);
  } catch(TWGAgentExtensionException e) {
    // The adapter is still built, holding whichever monlets had initialised by then.
    ra.error("caught TWGAgentExtensionException = " + e);
  }
  ra.exit();
}

/**
 * If the extension successfully initializes
 * then place this object into the hastable holding the list of Monlets
 *
 * @param A TWGAgentExtensionEvent
 */
public void AgentExtensionInitialized(TWGAgentExtensionEvent evt){
  RasAdapter ra = RasAdapter.entry(this, "AgentExtensionInitialized", "initialize monlets");
  TWGAgentExtension ext = (TWGAgentExtension)evt.getSource();
  // Keyed by the trimmed extension name, the same form as level 0 of a TWGMonPath, which
  // getMonlet(TWGMonPath) looks up.
  iMonlets.put(getMonletName(ext),ext);
  if (ra.isReg()) {
    ra.debug("extension: " + ext);
  }
  ra.exit();
}

  /**
   * Remove the terminated extension from the list of Monlets.
   */
public void AgentExtensionTerminated(TWGAgentExtensionEvent evt){
  TWGAgentExtension ext = (TWGAgentExtension)evt.getSource();
  iMonlets.remove(getMonletName(ext));
}

  /**
   * Obtain the Monlet name of the extension.
   *
   * @param ext
   * @return String
   */
private String getMonletName(TWGAgentExtension ext){
  return trimName(ext.getName());
}

  /**
   * Trim the extension name from its last ".".
   * @param extName  the extension name.
   */
private String trimName(String extName){
    return GpUtil.trimFromLast(extName, ".");
}

/**
 * Obtain the Monlet name <tt>monlet</tt> to which the TWGMonPath <tt>aPath</tt>  belongs.
 * @param aPath  the TWGMonPath we are interested in.
 */
public String getMonletName(TWGMonPath aPath) {
  // Level 0 of a path is the monlet name; a null path gives null.
  return aPath==null ? null : aPath.getLevel(0);
}

/**
 * Obtain the <tt>monlet</tt> to which the base path of the handle belongs.
 * @param handle  the handle we are interested in.
 */
public String getMonletName(String handle) {
  return getMonletName(Handle.getPath(handle));
}

/**
 * Obtain the Monlet <tt>Monlet</tt> to which the TWGMonPath <tt>aPath</tt>  belongs.
 * @param aPath  the TWGMonPath we are interested in.
 */
public Monlet getMonlet(TWGMonPath aPath){
  return getMonlet(getMonletName(aPath));
}

/**
 * Obtain the Monlet <tt>Monlet</tt> to which with the given name <tt>aPath</tt>  belongs.
 * @param a monlet name  the monlet we are interested in.
 */
 protected Monlet getMonlet(String name){
 if (name==null) {
   return null;
 } else {
   return (Monlet)(TWGAgentExtension)iMonlets.get(name);
 }
}


  /**
   * Produce an array of top-level monlet nodes
   * @param Locale
   * @return TWGMonlet attribute descriptions.
   * @throws MonletException
   */
public MonletAttributeNode[] getMonletsAsNodes(Locale aLocale) throws MonletException{
    RasAdapter ra = RasAdapter.entry(this, "getMonletsAsNodes", "monlets form top of tree");
    if (ra.isReg()) {
      ra.debug("Monlets: " + iMonlets);
    }

    // allocate the results list
    int size = iMonlets.size();
    Vector found = new Vector();
    Vector attempted = new Vector();

    Enumeration e = iMonlets.elements();

    for (int i=0; i < size; i ++){
        TWGAgentExtension aMonlet = (TWGAgentExtension)e.nextElement();
        String progName = getMonletName(aMonlet);
        TWGMonPath aPath = new TWGMonPath();
        aPath.addLevel(progName);
        // add command to the queue.
        queue.enqueue(new NodesRequest(aPath,
                                       new MonletAttributeNode(getDisplayName(aMonlet, aLocale),progName, aLocale, 2),
                                       found, attempted));
        if (ra.isReg()) {
          ra.debug("node(" + i + ") " + progName);
        }
    }

    // we need to wait for the results
    long deadline = System.currentTimeMillis() + CMD_WAIT_TIME;
    synchronized (attempted){
      // Loop until every enqueued request has reported or 14000 ms have passed. After the deadline
      // the result holds only the monlets found so far, and late workers still append to vectors
      // nobody reads. An interrupt is ignored and the wait goes on.
      while (attempted.size() < size && System.currentTimeMillis() < deadline) {
        try {
          attempted.wait(Math.max(1, deadline - System.currentTimeMillis()));
        } catch(InterruptedException ex) {
        }
      }
    }

    // move values to result
    MonletAttributeNode[] result = new MonletAttributeNode[found.size()];
    for(int i=0; i < result.length; i++) {
       result[i] = (MonletAttributeNode)found.elementAt(i);
    }

    ra.exit();
    return result;

}
  /**
   * Put the command into a Queue, The Queue managment Facilities will
   * execute the command on its own thread and place the results in the Vector iResults, and notify the iAttempted Vector
   *
   */
private class NodesRequest implements QueueElement {
  TWGMonPath iPath;
  MonletAttributeNode iNode;
  Vector iFound;
  Vector iAttempted;

  public NodesRequest(TWGMonPath aPath, MonletAttributeNode aNode, Vector aFound, Vector aAttempted) {
    iPath = aPath;
    iNode = aNode;
    iFound = aFound;
    iAttempted = aAttempted;
  }

  public void process(int qType) {
    RasAdapter ra = RasAdapter.entry(this, "process", "execute commands");

    String p = iPath.getLastLevel();
    try {
      // A top-level node is listed only when its monlet returns at least one child node.
      if(requestNodes(iPath).length != 0){
        iFound.addElement(iNode);
        if (ra.isReg()) {
          ra.debug("included path: " + p);
        }
      }
    } catch(Exception e) {
      ra.error("Caught exception trying to request nodes", e);
    }
    // Every request records its path here, even when requestNodes threw, so the waiting caller
    // counts it and is woken instead of sitting until the deadline.
    synchronized (iAttempted){
      iAttempted.addElement(p);
      iAttempted.notify();
    }
    if (ra.isReg()) {
      ra.debug("path: " + p);
    }
    ra.exit();
  }
}

  /**
   * This method should return a non-null name otherwise, the Extension
   * Name will be used.
   * @return String
   */
private String getDisplayName(TWGAgentExtension aMonlet, Locale aLocale){
  String aResult = null;
  try{
    // A null bundle or root-name property throws here, and the extension name is used instead.
    aResult = aMonlet.getResourceBundle().getString(aLocale,"monlet.node."+aMonlet.getProperty("twg.monlet.root.name"));
  } catch (NullPointerException e){
    // fall through and use the extension name
  } catch (MissingResourceException e) {
  }
  return (aResult == null ? getMonletName(aMonlet) : aResult);
}

  /**
   * Produce an array of attribute descriptions for a <i>path</i>.
   * @param aPath  the path to be searched.
   * @return TWGMonlet attribute descriptions.
   * @throws MonletException
   */
public MonletAttributeNode[] getNodes(TWGMonPath aPath) throws MonletException{
  RasAdapter ra = RasAdapter.entry(this, "getNodes", "return nodes a path");
  if (ra.isReg()) {
    ra.debug("Path: " + aPath + " iCounters: " + iCounters);
  }
  // Paths registered as counter containers by updateCounters are expanded locally, without asking
  // the monlet.
  if (iCounters.contains(""+aPath)) {
    return expandCounter(aPath, null);
  } else {
    return requestNodes(aPath);
  }
}

  /**
   * Produce an array of attribute descriptions for a <i>path</i>.
   * @param aPath  the path to be searched.
   * @return TWGMonlet attribute descriptions.
   * @throws MonletException
   */
public MonletAttributeNode[] requestNodes(TWGMonPath aPath) throws MonletException{
    RasAdapter ra = RasAdapter.entry(this,"requestNodes", "return nodes a path");
    if(ra.isReg()) {
      ra.debug("Path: " + aPath);
    }

    // Cloned so that renaming level 0 does not change the caller's path. For example, a first
    // level "Foo" becomes "Foo.TWGMonlet" only in the copy handed to the monlet.
    Vector aPv = (Vector)aPath.getPathVector().clone();
    if(aPv.size() > 0) {
      aPv.setElementAt(aPv.elementAt(0) + "." + "TWGMonlet", 0);
    }

    // find the monlet
    if( aPath != null){
      Monlet aMonlet = getMonlet(aPath);
      if(aMonlet != null){

        // get nodes from monlet
        MonletAttributeNode[] aResults = aMonlet.MonletGetNodes(aPv, aPath.getLocale());
        if (ra.isHigh()){
          ra.debugH("nodes: " + Arrays.toVector(aResults));
        }

        // handle counters
        aResults = updateCounters(aResults, aPath);
        if (ra.isReg()) {
          ra.debug("nodes after update: " + Arrays.toVector(aResults));
        }
        ra.exit();
        return aResults;
      } else {
        throw new MonletException("Monlet not found.");
      }
    } else  {
      throw new MonletException("Null path received.");
    }
}

  /**
   * Check the type and duplicate and extra MonletAttributeNode if asked to.
   * @return MonletAttributeNode[]
   */
private MonletAttributeNode[] updateCounters(MonletAttributeNode[] aNodes, TWGMonPath aPath) {
  RasAdapter ra = RasAdapter.entry(this, "updateCounters", "return nodes for nodes");
  if (ra.isReg()) {
    ra.debug("nodes: " + Arrays.toVector(aNodes) + " path: " + aPath);
  }

  Vector v = new Vector(aNodes.length);
  // Add extra nodes for counters
  for (int i = 0; i < aNodes.length; i++) {
    MonletAttributeNode aNode = aNodes[i];
    v.addElement(aNode);
    if (ra.isHigh()) {
      ra.debugH("node: " + i + " attribute type: " + aNode.getAttributeType());
    }
    // Type 16 is reported as 1 (double), the same mapping counterToDouble applies to meta data.
    if (aNode.getAttributeType()==16){
      // mark node as double
      aNode.setAttributeType(1);
      if (MonletProperties.getExtraCounters()){
        if(MonletProperties.getContainCounters()){
            // treat the counters as containers
            TWGMonPath expPath = (TWGMonPath)aPath.clone();
            expPath.addLevel(aNode.getProgrammaticName());
            aNode.setNodeType(2);
            // Stored as the path string so getNodes can recognise the path later and expand it
            // into mode nodes.
            if (!iCounters.contains(""+expPath)) iCounters.addElement(""+expPath);
            if (ra.isHigh()) {
               ra.debugH("expanded Path: " + expPath);
            }
        } else {
          // add in the actual number format items.
          MonletAttributeNode[] aCounters = expandCounter(aPath, aNode);
          // Drops the counter node added just above; it is replaced by one node per counter mode.
          v.removeElementAt(v.size()-1);
          for (int j=0; j<aCounters.length; j++) {
            v.addElement(aCounters[j]);
          }
        }
      }
    }
  }
  if (ra.isReg()) {
    ra.debug("result: " + v);
  }
  ra.exit();
  return toNodes(v);
}

  /**
   * convert vector to array of MonletAttributeNode
   * @return MonletAttributeNode[]
   */
private MonletAttributeNode[] toNodes(Vector v) {
    MonletAttributeNode[] aNodes = new MonletAttributeNode[v.size()];
    for (int i = 0; i < aNodes.length; i++) {
      aNodes[i] = (MonletAttributeNode)v.elementAt(i);
    }
    return aNodes;
}
/**
 * Pass an independent command to the monlet of the path.
 *
 * @param TWGMonPath aPath
 * @param MonletIndepCmd iCmd
 * @return MonletIndepCmd the monlet's reply, or an empty command
 */
 public MonletIndepCmd indepCmd(TWGMonPath aPath, MonletIndepCmd iCmd){
  RasAdapter ra = RasAdapter.entry(this, "indepCmd", "indepCmd received for path");
  if (ra.isReg()) {
    ra.debug("path=" + aPath.toString());
  }
  MonletIndepCmd rCmd = null;
  try{
    // A missing monlet makes this throw, and that is logged like any other runtime failure. The
    // method never returns null: an empty command is used instead.
    rCmd = getMonlet(aPath).MonletIndepCmd(aPath, iCmd);
  }catch(RuntimeException re){
    ra.error("This agent does not support IndepCmds");
  }
  if (rCmd == null)
    rCmd = new MonletIndepCmd();
  ra.exit();
  return rCmd;
}

/**
 * Returns true if pathid is a leaf node.
 *
 * @param int aPathId
 * @return boolean
 */
public boolean isLeaf(int aPathId) {
  // Return codes 0 and 9 both count as a leaf.
  int rc = getData(aPathId).getRC();
  return ((rc==0) || (rc==9));
}

/**
 * Get the current data for the pathId from its monlet.
 *
 * @param int pathId
 * @return TWGMonData n data attribute node
 */
 public TWGMonData getData(int pathId){
  RasAdapter ra = RasAdapter.entryH(this, "getData", "get data for pathId");
  if (ra.isHigh()) {
    ra.debugH("pathId=" + pathId);
  }
  TWGMonPath aPath = Handle.getPath(pathId);

  TWGMonData aBd = new TWGMonData();
  if ( aPath == null) {
    // Code 6 marks an unknown pathId; code 3 marks a value of an unsupported type or a monlet
    // failure.
    aBd.setRC(MonletUtil.xlateHandle(6));
  }else {
    try{
      Monlet aMonlet = (getMonlet(aPath));
      // Reads by base id, so every mode of a counter sees the same raw value. A missing monlet
      // yields null, which ends in RC 3.
      Object aValue = aMonlet==null ? null : aMonlet.MonletGetData(getBaseId(pathId));

      if( aValue instanceof Double ){
          aBd = new TWGMonData(((Double)aValue).doubleValue());
      }else if( aValue instanceof Integer ){
          aBd = new TWGMonData(((Integer)aValue).intValue());
      }else if( aValue instanceof Long ){
          aBd = new TWGMonData(((Long)aValue).longValue());
      }else if( aValue instanceof BigInteger ){
          // Converted to double, so values beyond 53 bits lose precision.
          aBd = new TWGMonData(((BigInteger)aValue).doubleValue());
      }else if (aValue instanceof String) {
          aBd = new TWGMonData((String)aValue);
      } else {
        aBd.setRC(MonletUtil.xlateHandle(3));
      }
    }catch( MonletException e){
        aBd.setRC(MonletUtil.xlateHandle(3));
    }
  }
  ra.exitH();
  return aBd;
}

/**
 * Return the BaseId for the given (leaf)pathId
 * @param int pathId
 */
protected int getBaseId(int pathId) {
  // Mode handles read through to their base id; any other id maps to itself. The stored long is
  // narrowed to int.
  Long aPathId = (Long)iBaseIds.get(pathId);
  return aPathId!=null ? (int)aPathId.longValue() : pathId;
}

/**
 * Some dataTypes need to be converted to Double
 * @param int dataType
 * @return byte dataType
 */
protected byte counterToDouble(int dataType){
  return (
    (dataType==16)? (byte)1 : (byte)dataType
  );
}

public TWGMonBsmnMetaData getMetaData(int pathId){
  RasAdapter ra = RasAdapter.entryH(this, "getMetaData", "get meta data for path");
  if (ra.isHigh()) {
    ra.debugH("pathId=" + pathId);
  }
  TWGMonPath aPath =  Handle.getPath(pathId);
  String error;
  if ( aPath == null) {
    error = "pathid " + pathId + "not found";
  }else {
    Monlet aMonlet = getMonlet(aPath);
    if( aMonlet != null ){
      try{
        // get the base handle.
        MonletAttrMetaData metaData = aMonlet.MonletGetMetaData(getBaseId(pathId));
        TWGMonBsmnMetaData bsmnMetaData = new TWGMonBsmnMetaData(0);
        bsmnMetaData.setDataType(counterToDouble(metaData.getDataType()));
        bsmnMetaData.setUnitsLabel(metaData.getUnitsLabel());
        bsmnMetaData.setFormatStr(metaData.getFormatStr());
        bsmnMetaData.setUnitsEnum(metaData.getUnitsEnum());
        if (ra.isHigh()) {
          ra.debugH("result: " + bsmnMetaData);
        }
        return bsmnMetaData;
      }catch(MonletInvalidHandleException e){
        error = ""+e;
      }catch(MonletException e){
        return new TWGMonBsmnMetaData(MonletUtil.xlateHandle(3));
      }
    } else {
      error = "monlet for pathid " + pathId + "not found";
    }
  }
  ra.error("Failure: " + error);
  ra.exitH();
  return new TWGMonBsmnMetaData(MonletUtil.xlateHandle(6));
}

/**
 * Build the StatType for the pathId from its meta data.
 *
 * @param int pathId
 * @return StatType
 */
public StatType getType(int pathId){
  RasAdapter ra = RasAdapter.entryH(this, "getType", "get for path");
  if (ra.isHigh()) {
    ra.debugH("path=" + pathId);
  }
  TWGMonBsmnMetaData aMd =  getMetaData(pathId);
  if( aMd==null )
    return new StatType();
  else {
    // The fifth flag is true when pathId is a mode handle or is a base id that some mode handle
    // still points to.
    return new StatType(
      aMd.getDataType(),
      "",
      (byte)0,
      aMd.getDataType()!=0,
      iBaseIds.get(pathId)!=null || iBaseIds.find(new Long(pathId))!=null,
      aMd.getDataType()==1,
      aMd.getFormatStr(),
      aMd.getUnitsLabel()
    );
  }
}

/**
 * If the path is well formed then  return TWGMonBsmnHandle that identifies
 * the monitor in a TWGMonData() request.
 *
 * @param An absolute path <tt>aPath</tt>
 * @return TWGMonBsmnHandle
 */
public TWGMonBsmnHandle acquireHandle(TWGMonPath aPath){
  RasAdapter ra = RasAdapter.entryH(this, "acquireHandle", "gets handle for path");
  TWGMonPath basePath = Handle.getBasePath(aPath);
  if (ra.isHigh()) {
    ra.debugH("base: " + basePath + " path: " + aPath);
  }

  TWGMonBsmnHandle aResult;
  // A mode handle shares its base path's monlet handle. The base handle is acquired once, and
  // iBaseIds maps each mode pathId to that base id, so several modes on one path reuse a single
  // monlet assignment.
  if (Handle.hasMode(aPath)) {
    // we need to look for the non-mode handle
    // to get the base id and to see if the mode handle
    // is already set
    Long aPathId = Handle.find(aPath);
    int pathId;
    if (null == aPathId) {
      Long aBaseId = Handle.find(basePath);
      // Creates and assigns the base handle in the monlet if none exists yet.
      TWGMonBsmnHandle aBase = (null == aBaseId ? getHandle(basePath) : new TWGMonBsmnHandle((int)aBaseId.longValue()));
      if (aBase.getRC() == 8) {
        ra.exitH();
        return aBase;
      }
      int baseId = aBase.getHandleAsInt();
      pathId = (new Handle(aPath)).getPathId();
      iBaseIds.put(pathId, new Long(baseId));
    } else {
      pathId = (int)aPathId.longValue();
    }
    aResult = new TWGMonBsmnHandle(pathId);
  } else {
   aResult = getHandle(aPath);
   Integer aPlainId = Integer.valueOf(aResult.getHandleAsInt());
   if (Handle.find(aPath) != null && !iPlainIds.contains(aPlainId)) iPlainIds.addElement(aPlainId); // Plain handle held by caller
  }
  if (ra.isHigh()) {
    ra.debugH("Handles: " + Handle.getPaths() + "BaseId table: " + iBaseIds);
  }
  ra.exitH();
  return aResult;
}

/**
 * Build the handle.
 * Assuming there are no duplicate paths in the TWGMonlets.
 * @return TWGMonBsmnHandle
 */
private TWGMonBsmnHandle getHandle(TWGMonPath aPath){
  RasAdapter ra = RasAdapter.entryH(this, "getHandle", "gets handle for path");
  TWGMonBsmnHandle aResult = new TWGMonBsmnHandle();
  Long aKey = null;
  // adapter should take the string path, look up its associated monlet and have the monlet  convert its own path.
  try {
    if (ra.isHigh()) {
      ra.debugH("trying path: " + aPath);
    }
    aKey = Handle.find(aPath);
    if (null == aKey) {
      int pathId = (new Handle(aPath)).getPathId();
      aKey = new Long(pathId);
      Monlet aMonlet = getMonlet(aPath);
      if(aMonlet != null){

        // The monlet is given the base path even when aPath carries a mode.
        aMonlet.MonletAssignHandle(Handle.getBasePath(aPath).getPathVector(), pathId);
        aResult = new TWGMonBsmnHandle(pathId);
      }else {
        if (ra.isReg()) {
          ra.debug("!! Failed to find valid Monlet for path: " + aPath);
        }
      }
    } else {
      aResult = new TWGMonBsmnHandle((int)aKey.longValue());
    }
  }catch(MonletException e){
    ra.error("Invalid path ->" + aPath + "<- for handle " + e + Strings.getStackTrace(e));
  }
  
  // The no-arg handle stays in aResult when the monlet is missing or throws. An RC of 8 removes
  // the key found or created above from Handle.
  if (aResult.getRC() == 8 && aKey != null) {
    // if not a leaf, remove from table
    Handle.remove(aKey);
  }
  
  ra.exitH();
  return aResult;
}

/**
 * Release the TWGMonBsmnHandle after use.
 * @param TWGMonBsmnHandle aBHandle
 * @return TWGMonBsmnHandle
 */
public TWGMonBsmnHandle releaseHandle(TWGMonBsmnHandle aBHandle){
  RasAdapter ra = RasAdapter.entryH(this, "releaseHandle", "release the handle");
  if (ra.isHigh()) {
    ra.debugH("handle=" + aBHandle);
  }
  int pathId = aBHandle.getHandleAsInt();
  TWGMonBsmnHandle aResult = new TWGMonBsmnHandle(pathId);
  int baseId = getBaseId(pathId);
  TWGMonPath aPath = Handle.getPath(pathId);

  Handle.remove(pathId);
  iBaseIds.remove(pathId);
  iPlainIds.removeElement(Integer.valueOf(pathId));
  // The base handle is released in Handle and the monlet only when no remaining mode handle maps
  // to it and no plain handle for it is held. For a plain handle baseId equals pathId, so it stays
  // alive while mode handles still point at it.
  if (null == iBaseIds.find(new Long(baseId)) && !iPlainIds.contains(Integer.valueOf(baseId))) {
    Handle.remove(baseId);
    Monlet aMonlet = getMonlet(aPath);
    if( aMonlet != null ){
      try{
       aMonlet.MonletReleaseHandle(baseId);
       if (ra.isHigh()) {
         ra.debugH("baseId: " + baseId + " released.");
       }
      }catch( MonletException e){
        ra.error("Failure releasing handle for: " + aPath + " exception=" + e);
      }
    }else {
      if (ra.isReg()) {
        ra.debug("!! Failed to find valid Monlet for path: " + aPath);
      }
      // With no monlet the caller gets the no-arg handle, not the one it passed in.
      aResult = new TWGMonBsmnHandle();
    }
  }
  ra.exitH();
  return aResult;
}
/**
 * Refresh every stat in the MonStats with the latest data from its monlet.
 *
 * @param MonStats aMs
 */
public void refreshMonStats(MonStats aMs){
  RasAdapter ra = RasAdapter.entryH(this, "refreshMonStats", "gets latest stats from monlet");
  Enumeration eKeys = aMs.keys();
  String handle;
  Long aPathId;
  int pathId;
  MonletStat aStat;
  // loop through monstats
  while (eKeys.hasMoreElements()) {
    handle = (String)eKeys.nextElement();
    aPathId = Handle.find(handle);
    // Handles no longer known to Handle are skipped rather than reported.
    if (aPathId == null)
      continue;
    pathId = (int)aPathId.longValue();
    aStat = aMs.get(handle);

    // only need to check type once
    if ( aStat.getStat() == null) {
      aStat.setType(getType(pathId));
    }
    aStat.setStat(getData(pathId));

    aStat.refresh();
  }
  if (ra.isHigh() && !MonletProperties.getExcludeTables()) {
    ra.debugH("update and refresh done " + aMs);
  }
  ra.exitH();
}

/**
 * Obtain the default threshold path for all the monlets.
 * @return Pair[]
 */
public Pair[] getDefaultThresholdPaths(Locale aLocale){
  RasAdapter ra = RasAdapter.entry(this, "getDefaultThresholdPaths", "monlets form top of tree");

    Vector aResult   = new Vector();
    Vector aPaths    = new Vector();
    Vector aDisps    = new Vector();
    Enumeration e = iMonlets.elements();
    int i = 0;
    while (e.hasMoreElements()) {
      // The same vectors are reused for every monlet, so they are cleared before each call.
      aPaths.removeAllElements();
      aDisps.removeAllElements();
      ((Monlet)e.nextElement()).GetDefaultThresholdPaths(aPaths, aDisps, aLocale);
      // Pairs are built only when the monlet returns as many display paths as programmatic paths;
      // otherwise that monlet contributes nothing.
      if(aPaths.size()==aDisps.size()){
        // Only the programmatic paths have their first level trimmed; the display paths are kept
        // as given.
        Object[] pArray = toPaths(aPaths, aLocale, true);
        Object[] dArray = toPaths(aDisps, aLocale, false);
        for (i = 0; i<pArray.length; i++){
          aResult.addElement(new Pair(pArray[i], dArray[i]));
        }
      }else{
        ra.error("Monlet getDefaultThresholdPaths() path lengths do not match: "
          + "programmatic paths size="
          + aPaths.size()
          + " display paths size="
          + aDisps.size()
        );
      }
    }
  ra.exit();
  return toPairArray(aResult);
}

private TWGMonPath[] toPaths(Vector aPaths, Locale aLocale, boolean strip){
  int size = aPaths.size();
  TWGMonPath[] aResult = new TWGMonPath[size];
  for( int i = 0; i<size; i++){
    Vector aPath = (Vector)aPaths.elementAt(i);
    
    // Remove the monlet name from paths. This may not be necessary ...
    if (strip && aPath.size() >= 1) {
      // Changes the caller's vector in place.
      aPath.setElementAt(trimName((String)aPath.elementAt(0)), 0);
    }

    aResult[i] = new TWGMonPath(aPath, aLocale);
  }
  return aResult;
}

private Pair[] toPairArray(Vector aVector){
  Pair[] aResults = new Pair[aVector.size()];
  for ( int i=0; i < aResults.length; i++){
    aResults[i] = (Pair)aVector.elementAt(i);
  }
  return aResults;
}

/**
 * returns true if there is at least one path that supports
 * default thresholds.
 * @return boolean
 */
public boolean hasDefaultThresholds(){
  RasAdapter ra = RasAdapter.entry(this, "hasDefaultThresholds", "do any monlets support default thresholds?");
  Vector aPaths = new Vector();
  Vector aDisps = new Vector();
  Enumeration e = iMonlets.elements();
  while (e.hasMoreElements()){
    ((Monlet)(TWGAgentExtension)e.nextElement()).GetDefaultThresholdPaths(aPaths, aDisps, Locale.getDefault());
    // The vectors are not cleared between monlets, which does not matter because the first
    // non-empty result returns at once.
    if( aPaths.size()!=0 ){
      ra.exit();
      return true;
    }
  }
  ra.exit();
  return false;
}
/**
 * Spit out useful information.
 * use only in a trace!
 * @return String
 */
public String toString(){
  return "monlets: " + iMonlets;
}

/**
 * Build one node per counter mode for the given counter node.
 *
 * @param TWGMonPath aPath
 * @param MonletAttributeNode aNode
 * @return MonletAttributeNode[]
 */
private MonletAttributeNode[] expandCounter(TWGMonPath aPath, MonletAttributeNode aNode) {
  RasAdapter ra = RasAdapter.entry(this, "expandCounter", "add instrumented counters");
  
  // One node is made for each counter mode known to PathNames.
  MonletAttributeNode[] aResults = new MonletAttributeNode[PathNames.appendModes("").size()];

  // With no node (a container path), the names are the mode names alone, and each display name
  // then starts with ".".
  String disp = (aNode == null ? "" : aNode.getDisplayName());
  String prog = (aNode == null ? "" : aNode.getProgrammaticName());

  for (int i = 0; i < aResults.length; i++) {
    aResults[i] = new MonletAttributeNode(disp+"."+PathNames.getModeName(i, aPath.getLocale()), prog+PathNames.getMode(i), aPath.getLocale(), 1, 1);
  }
  if (ra.isReg()) {
    ra.debug("Nodes: " + aResults);
  }
  ra.exit();
  return aResults;
}
public boolean connect(String handle) {return true;}
public void setDestination(Object destination) {}
/**
 * The id of a handle string is the name of the monlet that owns its base path.
 */
public Object getId(String handle) { return getMonletName(handle);}

}
