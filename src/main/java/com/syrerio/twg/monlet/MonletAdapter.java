package com.syrerio.twg.monlet;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.agent.TWGAgentExtension;
import com.syrerio.twg.agent.TWGAgentExtensionEvent;
import com.syrerio.twg.agent.TWGAgentExtensionException;
import com.syrerio.twg.agent.TWGAgentExtensionLifecycleListener;
import com.syrerio.twg.agent.TWGAgentExtensionRunner;
import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.container.Pair;
import com.syrerio.twg.monlet.core.AnyKeyTable;
import com.syrerio.twg.monlet.core.Handle;
import com.syrerio.twg.monlet.core.IMonletAdapter;
import com.syrerio.twg.monlet.core.MonStats;
import com.syrerio.twg.monlet.core.MonitorConstants;
import com.syrerio.twg.monlet.core.Monlet;
import com.syrerio.twg.monlet.core.MonletAttrMetaData;
import com.syrerio.twg.monlet.core.MonletAttributeNode;
import com.syrerio.twg.monlet.core.MonletConstants;
import com.syrerio.twg.monlet.core.MonletException;
import com.syrerio.twg.monlet.core.MonletHandle;
import com.syrerio.twg.monlet.core.MonletIndepCmd;
import com.syrerio.twg.monlet.core.MonletInvalidHandleException;
import com.syrerio.twg.monlet.core.MonletMetaData;
import com.syrerio.twg.monlet.core.MonletProperties;
import com.syrerio.twg.monlet.core.MonletStat;
import com.syrerio.twg.monlet.core.MonletUtil;
import com.syrerio.twg.monlet.core.PathNames;
import com.syrerio.twg.monlet.core.StatType;
import com.syrerio.twg.monlet.core.TWGMonData;
import com.syrerio.twg.monlet.core.TWGMonPath;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * MonletAdapter provides an interface between the TWG and the monlets. It
 * dispatches each request to the monlet named by the first level of the path,
 * so callers need not be aware of multiple monlet instances.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class MonletAdapter implements IMonletAdapter, TWGAgentExtensionLifecycleListener, MonletConstants, MonitorConstants {

  private static final Logger logger = Logger.getLogger(MonletAdapter.class.getPackage().getName());

  protected Hashtable iMonlets = new Hashtable();

  /**
   * Holds the string form of each counter path kept as a container by updateCounters; getNodes
   * uses it to expand those paths.
   */
  private final Vector<String> iCounters = new Vector<String>();

  /**
   * Maps a mode handle's path id to the Long base id that the monlet knows; plain handles have no
   * entry.
   */
  protected AnyKeyTable iBaseIds = new AnyKeyTable();

  /**
   * Path ids acquired by callers as plain paths, so releasing a mode handle leaves a held base alone.
   */
  private final Vector<Integer> iPlainIds = new Vector<Integer>();

  private static final int CMD_THREADS = 3;
  private static final int IDLE_THREAD_LIFE = 60000;
  private static final int CMD_WAIT_TIME = 14000;
  private final QueueBatch queue;

  {
    // This runs before the constructor body, so the queue exists before monlets register and
    // before any listing request.
    queue = new QueueBatch("MonletAdapter queue", CMD_THREADS, true, IDLE_THREAD_LIFE);
  }

  /**
   * MonletAdapter constructor; initializes monlets
   * 
   */
  public MonletAdapter() {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering("MonletAdapter", "MonletAdapter()", "start- create monlets");
    }
    try {
      // Register as a client to lifecycle events
      TWGAgentExtensionRunner.initAllType("TWGMonlet", this);
      TWGAgentExtensionRunner.waitAllType("TWGMonlet", IDLE_THREAD_LIFE);
    } catch (TWGAgentExtensionException e) {
      // A failure is only logged; the adapter still works with whichever monlets registered.
      logger.logp(Level.SEVERE, "MonletAdapter", "MonletAdapter()", "caught TWGAgentExtensionException ", e);
    }

    if (logger.isLoggable(Level.FINER)) {
      logger.exiting("MonletAdapter", "MonletAdapter()", "end");
    }

  }

  public void AgentExtensionInitialized(TWGAgentExtensionEvent evt) {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering("MonletAdapter", "AgentExtensionInitialized(TWGAgentExtensionEvent evt=" + evt + ")",
          "start - initialize monlets");
    }
    TWGAgentExtension ext = (TWGAgentExtension) evt.getSource();
    // Monlets are keyed by the extension name after trimName, which is the same form as level 0 of
    // a path. A later extension that trims to the same name replaces the earlier one.
    iMonlets.put(getMonletName(ext), ext);
    if (logger.isLoggable(Level.FINEST)) {
      logger.logp(Level.FINEST, "MonletAdapter", "AgentExtensionInitialized(TWGAgentExtensionEvent)", "ext=" + ext);
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting("MonletAdapter", "AgentExtensionInitialized(TWGAgentExtensionEvent)", "end");
    }

  }

  public void AgentExtensionTerminated(TWGAgentExtensionEvent evt) {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering("MonletAdapter", "AgentExtensionTerminated(TWGAgentExtensionEvent evt=" + evt + ")", "start");
    }
    TWGAgentExtension ext = (TWGAgentExtension) evt.getSource();
    iMonlets.remove(getMonletName(ext));
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting("MonletAdapter", "AgentExtensionTerminated(TWGAgentExtensionEvent)", "end");
    }

  }

  private String getMonletName(TWGAgentExtension ext) {
    return trimName(ext.getName());
  }

  private String trimName(String extName) {
    return GpUtil.trimFromLast(extName, ".");
  }

  /**
   * Gets the name of the monlet to which a path refers.
   * 
   * @param aPath
   *          a path that must refer to a valid monlet
   * @return the name of the monlet, null if aPath is null
   */
  public String getMonletName(TWGMonPath aPath) {
    String returnString;
    if (aPath == null) {
      returnString = null;
    } else {
      // Level 0 of a path is the monlet's table key.
      returnString = aPath.getLevel(0);
    }
    return returnString;
  }

  /**
   * Gets the name of the monlet to which a node handle refers.
   * 
   * @param handle
   *          a handle that must refer to a valid monlet
   * @return the name of the monlet
   */
  public String getMonletName(String handle) {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering("MonletAdapter", "getMonletName(String handle=" + handle + ")", "start");
    }
    // Yields null when the handle has no registered path.
    String returnString = getMonletName(Handle.getPath(handle));
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting("MonletAdapter", "getMonletName(String)", "end - return value=" + returnString);
    }
    return returnString;
  }

  /**
   * Gets the monlet to which a path refers.
   * 
   * @param aPath
   *          a valid monlet path
   * @return the monlet
   */
  public Monlet getMonlet(TWGMonPath aPath) {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering("MonletAdapter", "getMonlet(TWGMonPath aPath=" + aPath + ")", "start");
    }
    Monlet returnMonlet = getMonlet(getMonletName(aPath));
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting("MonletAdapter", "getMonlet(TWGMonPath)", "end - return value=" + returnMonlet);
    }
    return returnMonlet;
  }

  /**
   * Gets a monlet by name.
   * 
   * @param name
   *          the name of a monlet
   * @return the named monlet
   */
  protected Monlet getMonlet(String name) {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering("MonletAdapter", "getMonlet(String name=" + name + ")", "start");
    }
    if (name == null) {
      if (logger.isLoggable(Level.FINER)) {
        logger.exiting("MonletAdapter", "getMonlet(String)", "end - return value=" + (Monlet) null);
      }
      return null;
    }
    // The table holds extensions; each one is expected to also be a Monlet.
    Monlet returnMonlet = (Monlet) (TWGAgentExtension) iMonlets.get(name);
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting("MonletAdapter", "getMonlet(String)", "end - return value=" + returnMonlet);
    }
    return returnMonlet;
  }

  @Override
  public MonletAttributeNode[] getMonletsAsNodes(Locale aLocale) throws MonletException {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering("MonletAdapter", "getMonletsAsNodes(Locale aLocale=" + aLocale + ")", "start - monlets form top of tree");
    }
    if (logger.isLoggable(Level.FINEST)) {
      logger.logp(Level.FINEST, "MonletAdapter", "getMonletsAsNodes(Locale)", "Monlets: " + iMonlets);
    }

    // Generate the requests.
    int size = iMonlets.size();
    Vector<MonletAttributeNode> found = new Vector<MonletAttributeNode>();
    Vector<String> attempted = new Vector<String>();
    Enumeration<?> e = iMonlets.elements();
    // size is read once, and each monlet gets exactly one request, so the wait below expects
    // exactly size entries in attempted.
    for (int i = 0; i < size; i++) {
      TWGAgentExtension aMonlet = (TWGAgentExtension) e.nextElement();
      String progName = getMonletName(aMonlet);
      TWGMonPath aPath = new TWGMonPath();
      aPath.addLevel(progName);

      queue.enqueue(new NodesRequest(aPath, new MonletAttributeNode(getDisplayName(aMonlet, aLocale), progName, aLocale,
          2), found, attempted));
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, "MonletAdapter", "getMonletsAsNodes(Locale)", "progName=" + progName + ", i=" + i);
      }
    }
    // Wait until all requests are attempted or the deadline passes.
    long deadline = System.currentTimeMillis() + CMD_WAIT_TIME;
    // Requests run on the queue's worker threads, so this thread waits on attempted until every
    // monlet has reported or CMD_WAIT_TIME (14000 ms) has passed since the requests were queued.
    // The loop rechecks both conditions after each wake-up, so a stray notify or interrupt does
    // not end the wait early. A monlet that answers after the deadline is simply left out of the
    // result.
    synchronized (attempted) {
      while (attempted.size() < size && System.currentTimeMillis() < deadline) {
        try {
          attempted.wait(Math.max(1, deadline - System.currentTimeMillis()));
        } catch (InterruptedException ex) {
          if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.SEVERE, "MonletAdapter", "getMonletsAsNodes(Locale)", "", ex);
          }
        }
      }
    }

    MonletAttributeNode[] result = new MonletAttributeNode[found.size()];
    for (int i = 0; i < result.length; i++) {
      result[i] = found.elementAt(i);
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting("MonletAdapter", "getMonletsAsNodes(Locale)", "end - return value=" + Arrays.toString(result));
    }
    return result;
  }

  private class NodesRequest implements QueueElement {
    TWGMonPath iPath;
    MonletAttributeNode iNode;
    Vector<MonletAttributeNode> iFound;
    Vector<String> iAttempted;

    public NodesRequest(TWGMonPath aPath, MonletAttributeNode aNode, Vector<MonletAttributeNode> aFound, Vector<String> aAttempted) {
      iPath = aPath;
      iNode = aNode;
      iFound = aFound;
      iAttempted = aAttempted;
    }

    public void process(int qType) {
      if (logger.isLoggable(Level.FINER)) {
        logger.entering("MonletAdapter$NodesRequest", "process(int qType=" + qType + ")", "start - execute commands");
      }
      String p = iPath.getLastLevel();
      try {
        // The monlet is listed at the top of the tree only if it returns at least one node; an
        // empty monlet or one that fails is dropped.
        if (requestNodes(iPath).length != 0) {
          iFound.addElement(iNode);
          if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, "MonletAdapter$NodesRequest", "process(int)", "included path:" + p);
          }
        }
      } catch (Exception e) {
        logger.logp(Level.SEVERE, "MonletAdapter$NodesRequest", "process(int)", "Caught exception trying to request nodes", e);
      }
      // attempted is filled on every outcome, including an exception, so the waiting caller counts
      // this monlet as done instead of sitting out the whole deadline. notify must be called while
      // holding the same lock that the waiter in getMonletsAsNodes waits on.
      synchronized (iAttempted) {
        iAttempted.addElement(p);
        iAttempted.notify();
      }
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, "MonletAdapter$NodesRequest", "process(int)", "path:" + p);
      }
      if (logger.isLoggable(Level.FINER)) {
        logger.exiting("MonletAdapter$NodesRequest", "process(int)", "end");
      }
    }

  }

  private String getDisplayName(TWGAgentExtension aMonlet, Locale aLocale) {
    String aResult = null;
    try {
      aResult = aMonlet.getResourceBundle().getString(aLocale,
          "monlet.node." + aMonlet.getProperty("twg.monlet.root.name"));
    } catch (NullPointerException e) {
      logger.logp(Level.SEVERE, "MonletAdapter", "getDisplayName(TWGAgentExtension, Locale)", "", e);
    } catch (MissingResourceException e) {
      logger.logp(Level.SEVERE, "MonletAdapter", "getDisplayName(TWGAgentExtension, Locale)", "", e);
    }
    // A missing bundle, missing key, or null along the way falls back to the monlet's table name.
    return aResult == null ? getMonletName(aMonlet) : aResult;
  }

  /**
   * Get the nodes for the passed-in path. Paths of contained counters are
   * expanded into their mode nodes.
   * 
   * @param aPath
   *          a valid monlet path
   * @return all the nodes for the path
   */
  @Override
  public MonletAttributeNode[] getNodes(TWGMonPath aPath) throws MonletException {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering("MonletAdapter", "getNodes(TWGMonPath aPath=" + aPath + ")",
          "start - return nodes for a path iCounters: " + iCounters);
    }
    // The path is matched by its string form, the same form updateCounters stores. A match is
    // answered locally without calling the monlet.
    if (iCounters.contains("" + aPath)) {
      MonletAttributeNode[] returnMonletAttributeNodeArray = expandCounter(aPath, null);
      if (logger.isLoggable(Level.FINER)) {
        logger.exiting("MonletAdapter", "getNodes(TWGMonPath)", "end - return value=" + Arrays.toString(returnMonletAttributeNodeArray));
      }
      return returnMonletAttributeNodeArray;
    }
    MonletAttributeNode[] returnMonletAttributeNodeArray = requestNodes(aPath);
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting("MonletAdapter", "getNodes(TWGMonPath)", "end - return value=" + Arrays.toString(returnMonletAttributeNodeArray));
    }
    return returnMonletAttributeNodeArray;
  }

  public MonletAttributeNode[] requestNodes(TWGMonPath aPath) throws MonletException {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering("MonletAdapter", "requestNodes(TWGMonPath aPath=" + aPath + ")", "start - return nodes for a path");
    }
    // Validate the path parameter
    if (aPath == null) {
      // getMonlet also needs a non-null path to find a monlet, so a null path is rejected here
      // first.
      throw new MonletException("Null path received.");
    }

    // Replace the current name with the programmatic
    // name, which includes the one and only dot.
    // The clone has no effect on aPath (we only clone
    // the vector).
    Vector aPv = (Vector) aPath.getPathVector().clone();
    if (aPv.size() > 0) {
      aPv.setElementAt(aPv.elementAt(0) + "." + "TWGMonlet", 0);
    }

    Monlet aMonlet = getMonlet(aPath);
    if (aMonlet == null) {
      throw new MonletException("Monlet not found.");
    }

    // Pass the locale on so that the Monlet can fill in the
    // correct translations.
    MonletAttributeNode[] aResults = aMonlet.MonletGetNodes(aPv, aPath.getLocale());
    if (logger.isLoggable(Level.FINEST)) {
      logger.logp(Level.FINEST, "MonletAdapter", "requestNodes(TWGMonPath)", "nodes: " + Arrays.toString(aResults));
    }

    // Update the result to reflect any custom BS changes
    // such as converting counters to doubles
    aResults = updateCounters(aResults, aPath);

    if (logger.isLoggable(Level.FINER)) {
      logger.exiting("MonletAdapter", "requestNodes(TWGMonPath)", "end - after update return value, nodes:" + Arrays.toString(aResults));
    }
    return aResults;
  }

  /**
   * Modifies the node array to reflect the needs of the TWG. Counter nodes have
   * their types changed and may expand to more nodes.
   * 
   * @param aNodes
   *          nodes as returned from the Monlet
   * @param aPath
   *          the path being expanded
   * @return the nodes now understood by the TWG
   */
  private MonletAttributeNode[] updateCounters(MonletAttributeNode[] aNodes, TWGMonPath aPath) {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering("MonletAdapter", "updateCounters(MonletAttributeNode[] aNodes=" + Arrays.toString(aNodes)
          + ", TWGMonPath aPath=" + aPath + ")", "start - return nodes for nodes");
    }

    Vector<MonletAttributeNode> v = new Vector<MonletAttributeNode>(aNodes.length);
    for (int i = 0; i < aNodes.length; i++) {
      MonletAttributeNode aNode = aNodes[i];
      v.addElement(aNode);
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, "MonletAdapter", "updateCounters(MonletAttributeNode[], TWGMonPath)",
            "node: " + i + " attribute type: " + aNode.getAttributeType());
      }
      // //////////////////////////////
      // Check for counter expansion
      // //////////////////////////////
      if (aNode.getAttributeType() == 16) {

        // //////////////////////////////////////////////////
        // Convert the counters into doubles.
        // //////////////////////////////////////////////////
        aNode.setAttributeType(1);

        // ///////////////////////////////////////////////////////
        // If extra counters are on, either keep the path intact
        // as a container for later expansion, or expand the
        // counter into its mode metrics right away.
        // ///////////////////////////////////////////////////////
        if (MonletProperties.getExtraCounters()) {
          if (MonletProperties.getContainCounters()) {
            TWGMonPath expPath = (TWGMonPath) aPath.clone();
            expPath.addLevel(aNode.getProgrammaticName());
            // The counter becomes a container node type, and its full path string goes into
            // iCounters. getNodes then expands it when the caller drills into it.
            aNode.setNodeType(2);

            // Collect the counters in a vector, each path once
            if (!iCounters.contains(expPath + "")) iCounters.addElement(expPath + "");
            if (logger.isLoggable(Level.FINEST)) {
              logger.logp(Level.FINEST, "MonletAdapter", "updateCounters(MonletAttributeNode[], TWGMonPath)",
                  "expanded Path: " + expPath);
            }
          } else {

            // Expand the counter into its mode metrics. This will
            // cause the TWG to treat each as a leaf.
            MonletAttributeNode[] aCounters = expandCounter(aPath, aNode);

            // Remove the counter and add the expanded nodes in its
            // place.
            v.removeElementAt(v.size() - 1);
            for (int j = 0; j < aCounters.length; j++) {
              v.addElement(aCounters[j]);
            }
          }
        }
      }
    }
    MonletAttributeNode[] returnMonletAttributeNodeArray = v
        .toArray(new MonletAttributeNode[v.size()]);
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting("MonletAdapter", "updateCounters(MonletAttributeNode[], TWGMonPath)",
          "end - return value=" + Arrays.toString(returnMonletAttributeNodeArray));
    }
    return returnMonletAttributeNodeArray;
  }

  /**
   * Passes the request to the appropriate monlet.
   * 
   * @param aPath
   *          a valid monlet path
   * @param iCmd
   *          a command
   * @return a command result
   */
  @Override
  public MonletIndepCmd indepCmd(TWGMonPath aPath, MonletIndepCmd iCmd) {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering("MonletAdapter", "indepCmd(TWGMonPath aPath=" + aPath + ", MonletIndepCmd iCmd=" + iCmd + ")",
          "start - indepCmd received for path");
    }
    MonletIndepCmd rCmd = null;
    try {
      // A missing monlet shows up here as a RuntimeException and is only logged. Callers always
      // get a non-null command, empty if nothing came back.
      rCmd = getMonlet(aPath).MonletIndepCmd(aPath, iCmd);
    } catch (RuntimeException re) {
      logger.logp(Level.SEVERE, "MonletAdapter", "indepCmd(TWGMonPath, MonletIndepCmd)",
          "This agent does not support IndepCmds", re);
    }
    if (null == rCmd) {
      rCmd = new MonletIndepCmd();
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting("MonletAdapter", "indepCmd(TWGMonPath, MonletIndepCmd)", "end - return value=" + rCmd);
    }
    return rCmd;
  }

  /**
   * Indicates whether the requested handle refers to a leaf.
   * 
   * @param aPathId
   *          a valid monlet handle
   * @return true if the handle is for a leaf, false if it is a container
   */
  public boolean isLeaf(int aPathId) {
    int rc = getData(aPathId).getRC();
    // Only RC 0 or 9 counts as a leaf; every other RC, including errors, reads as a container.
    return rc == 0 || rc == 9;
  }

  /**
   * Gets the data for a handle from the appropriate monlet.
   * 
   * @param pathId
   *          a valid monlet handle
   * @return the corresponding metric value
   */
  public TWGMonData getData(int pathId) {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering("MonletAdapter", "getData(int pathId=" + pathId + ")", "start - get data for pathId");
    }
    TWGMonPath aPath = Handle.getPath(pathId);
    TWGMonData aBd = new TWGMonData();
    if (aPath == null) {
      // A handle with no registered path gets xlateHandle(6), not the data error xlateHandle(3).
      aBd.setRC(MonletUtil.xlateHandle(6));
    } else {
      try {
        Monlet aMonlet = getMonlet(aPath);
        // Mode handles read the value of their base metric. A missing monlet leaves aValue null,
        // which falls through to RC xlateHandle(3), the same as an unsupported value type.
        Object aValue = aMonlet == null ? null : aMonlet.MonletGetData(getBaseId(pathId));
        if (aValue instanceof Double) {
          aBd = new TWGMonData(((Double) aValue).doubleValue());
        } else if (aValue instanceof Integer) {
          aBd = new TWGMonData(((Integer) aValue).intValue());
        } else if (aValue instanceof Long) {
          aBd = new TWGMonData(((Long) aValue).longValue());
        } else if (aValue instanceof BigInteger) {
          // BigInteger is passed on as a double, so very large values lose low-order digits.
          aBd = new TWGMonData(((BigInteger) aValue).doubleValue());
        } else if (aValue instanceof String) {
          aBd = new TWGMonData((String) aValue);
        } else {
          aBd.setRC(MonletUtil.xlateHandle(3));
        }
      } catch (MonletException e) {
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.SEVERE, "MonletAdapter", "getData(int)", "", e);
        }
        aBd.setRC(MonletUtil.xlateHandle(3));
      }
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting("MonletAdapter", "getData(int)", "end - return value=" + aBd);
    }
    return aBd;
  }

  /**
   * Gets the base handle for a handle.
   * 
   * @param pathId
   *          an integer monlet handle
   * @return the base handle for pathId
   */
  protected int getBaseId(int pathId) {
    // Handles without a mode map to themselves. The stored Long is narrowed to int to match the
    // handle ids.
    Long aPathId = (Long) iBaseIds.get(pathId);
    return aPathId != null ? (int) aPathId.longValue() : pathId;
  }

  /**
   * Translates TWGMon counters back to doubles as the TWGMon BS knows nothing
   * of counters.
   * 
   * @param dataType
   *          from the Monlet
   * @return counters converted to doubles
   */
  protected byte counterToDouble(int dataType) {
    // Only 16 is changed, to 1; every other type passes through. The byte cast keeps only the low
    // 8 bits of the value.
    return dataType == 16 ? (byte) 1 : (byte) dataType;
  }

  /**
   * Gets the metadata for a handle from the appropriate monlet.
   * 
   * @param pathId
   *          a valid monlet handle
   * @return the metadata for a monlet path
   */
  public MonletMetaData getMetaData(int pathId) {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering("MonletAdapter", "getMetaData(int pathId=" + pathId + ")", "start - get meta data for path");
    }
    TWGMonPath aPath = Handle.getPath(pathId);
    String error;
    if (aPath == null) {
      error = "pathid " + pathId + "not found";
    } else {
      Monlet aMonlet = getMonlet(aPath);
      if (aMonlet != null) {
        try {
          MonletAttrMetaData metaData = aMonlet.MonletGetMetaData(getBaseId(pathId));
          MonletMetaData bsmnMetaData = new MonletMetaData(0);
          bsmnMetaData.setDataType(counterToDouble(metaData.getDataType()));
          bsmnMetaData.setUnitsLabel(metaData.getUnitsLabel());
          bsmnMetaData.setFormatStr(metaData.getFormatStr());
          bsmnMetaData.setUnitsEnum(metaData.getUnitsEnum());
          if (logger.isLoggable(Level.FINER)) {
            logger.exiting("MonletAdapter", "getMetaData(int)", "end - return value=" + bsmnMetaData);
          }
          return bsmnMetaData;
        } catch (MonletInvalidHandleException e) {
          error = "" + e;
        } catch (MonletException e) {
          MonletMetaData returnMonletMetaData = new MonletMetaData(MonletUtil.xlateHandle(3));
          if (logger.isLoggable(Level.FINER)) {
            logger.exiting("MonletAdapter", "getMetaData(int)", "end - return value=" + returnMonletMetaData);
          }
          return returnMonletMetaData;
        }
      } else {
        error = "monlet for pathid " + pathId + "not found";
      }
    }
    logger.logp(Level.SEVERE, "MonletAdapter", "getMetaData(int)", "Failure:", error);
    MonletMetaData returnMonletMetaData = new MonletMetaData(MonletUtil.xlateHandle(6));
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting("MonletAdapter", "getMetaData(int)", "end - return value=" + returnMonletMetaData);
    }
    return returnMonletMetaData;
  }

  /**
   * Builds a StatType for the indicated pathId.
   * 
   * @param pathId
   *          a valid monlet handle
   * @return a StatType for that handle
   */
  public StatType getType(int pathId) {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering("MonletAdapter", "getType(int pathId=" + pathId + ")", "start - get stat type for path");
    }
    MonletMetaData aMd = getMetaData(pathId);
    if (aMd == null) {
      StatType returnStatType = new StatType();
      if (logger.isLoggable(Level.FINER)) {
        logger.exiting("MonletAdapter", "getType(int)", "end - return value=" + returnStatType);
      }
      return returnStatType;
    }
    // The fifth argument is true both for a mode handle and for a base id that some mode handle
    // still points to.
    StatType returnStatType = new StatType(aMd.getDataType(), "", (byte) 0, aMd.getDataType() != 0,
        iBaseIds.get(pathId) != null || (iBaseIds.find(new Long(pathId))) != null,
        aMd.getDataType() == 1, aMd.getFormatStr(), aMd.getUnitsLabel());
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting("MonletAdapter", "getType(int)", "end - return value=" + returnStatType);
    }
    return returnStatType;
  }

  @Override
  public MonletHandle acquireHandle(TWGMonPath aPath) {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering("MonletAdapter", "acquireHandle(TWGMonPath aPath=" + aPath + ")", "start - gets handle for path");
    }
    TWGMonPath basePath = Handle.getBasePath(aPath);
    if (logger.isLoggable(Level.FINEST)) {
      logger.logp(Level.FINEST, "MonletAdapter", "acquireHandle(TWGMonPath)", "base: " + basePath);
    }
    MonletHandle aResult;
    // A mode path gets its own path id, but the monlet only ever knows the base id. iBaseIds
    // records the link, and getData and getMetaData follow it through getBaseId.
    if (Handle.hasMode(aPath)) {
      Long aPathId = Handle.find(aPath);
      int pathId;
      if (null == aPathId) {
        Long aBaseId = Handle.find(basePath);
        // If no handle exists yet for the base path, one is created here, which also assigns it in
        // the monlet. If that fails, its failed handle is returned and no mode handle is made.
        MonletHandle aBase = null == aBaseId ? getHandle(basePath) : new MonletHandle((int) aBaseId.longValue());
        if (aBase.getRC() == 8) {
          if (logger.isLoggable(Level.FINER)) {
            logger.exiting("MonletAdapter", "acquireHandle(TWGMonPath)", "end - return value=" + aBase);
          }
          return aBase;
        }
        int baseId = aBase.getHandleAsInt();
        pathId = new Handle(aPath).getPathId();
        iBaseIds.put(pathId, new Long(baseId));
      } else {
        // A mode path that already has a handle reuses its id, so asking twice does not create a
        // second mapping.
        pathId = (int) aPathId.longValue();
      }
      aResult = new MonletHandle(pathId);
    } else {
      aResult = getHandle(aPath);
      Integer aPlainId = Integer.valueOf(aResult.getHandleAsInt());
      if (Handle.find(aPath) != null && !iPlainIds.contains(aPlainId)) iPlainIds.addElement(aPlainId); // Plain handle held by caller
    }
    if (logger.isLoggable(Level.FINEST)) {
      logger.logp(Level.FINEST, "MonletAdapter", "acquireHandle(TWGMonPath)", "Handles: " + Handle.getPaths() + "BaseId table: "
          + iBaseIds);
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting("MonletAdapter", "acquireHandle(TWGMonPath)", "end - return value=" + aResult);
    }
    return aResult;
  }

  /**
   * Gets the handle for a path and assigns it in the monlet.
   * <p/>
   * When returning a failure status, no handle should
   * be created or associated with the path.
   * 
   * @param aPath
   *          a path
   * @return a handle for the path, or an invalid handle if aPath is not a valid
   *         monlet path
   */
  private MonletHandle getHandle(TWGMonPath aPath) {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering("MonletAdapter", "getHandle(TWGMonPath aPath=" + aPath + ")", "start - gets handle for path");
    }
    MonletHandle aResult = new MonletHandle();
    Long aKey = null;
    try {
      aKey = Handle.find(aPath);
      if (null == aKey) {
        int pathId = new Handle(aPath).getPathId();
        aKey = new Long(pathId);
        Monlet aMonlet = getMonlet(aPath);
        if (aMonlet != null) {
          // The monlet is given the base path, so a mode suffix never reaches it.
          aMonlet.MonletAssignHandle(Handle.getBasePath(aPath).getPathVector(), pathId);
          aResult = new MonletHandle(pathId);
        } else {
          if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, "MonletAdapter", "getHandle(TWGMonPath)", "!! Failed to find valid Monlet for path: " + aPath);
          }
        }
      } else {
        aResult = new MonletHandle((int) aKey.longValue());
      }
    } catch (MonletException e) {
      logger.logp(Level.SEVERE, "MonletAdapter", "getHandle(TWGMonPath)", "Invalid path ->" + aPath + "<- for handle ", e);
    }

    // If the status indicates failure, then remove any handle
    // that may have been allocated.
    if (aResult.getRC() == 8) {
      if (aKey != null) {
        Handle.remove(aKey);
      }
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting("MonletAdapter", "getHandle(TWGMonPath)", "end - return value=" + aResult);
    }
    return aResult;

  }

  @Override
  public MonletHandle releaseHandle(MonletHandle aBHandle) {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering("MonletAdapter", "releaseHandle(MonletHandle aBHandle=" + aBHandle + ")", "start - release the handle");
    }
    int pathId = aBHandle.getHandleAsInt();
    MonletHandle aResult = new MonletHandle(pathId);
    int baseId = getBaseId(pathId);
    TWGMonPath aPath = Handle.getPath(pathId);
    // Handle.getPath must be read before this removal; afterwards the path, and with it the
    // monlet, could no longer be found.
    Handle.remove(pathId);
    // The mapping for this handle has to go before the find below. Otherwise the handle being
    // released would still count as a user of its own base id.
    iBaseIds.remove(pathId);
    iPlainIds.removeElement(Integer.valueOf(pathId));
    // A base id is released in the monlet only when no remaining mode handle maps to it and no
    // plain handle for it is held. For a plain handle baseId equals pathId.
    if (null == iBaseIds.find(new Long(baseId)) && !iPlainIds.contains(Integer.valueOf(baseId))) {
      // No other handle refers to the base id any more.
      Handle.remove(baseId);
      Monlet aMonlet = getMonlet(aPath);
      if (aMonlet != null) {
        try {
          aMonlet.MonletReleaseHandle(baseId);
          if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, "MonletAdapter", "releaseHandle(MonletHandle)", "baseId: " + baseId + " released.");
          }
        } catch (MonletException e) {
          logger.logp(Level.SEVERE, "MonletAdapter", "releaseHandle(MonletHandle)", "Failure releasing handle for: " + aPath, e);
        }
      } else {
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, "MonletAdapter", "releaseHandle(MonletHandle)", "!! Failed to find valid Monlet for path: "
              + aPath);
        }
        // If no monlet is found, an empty handle is returned instead of the released id.
        aResult = new MonletHandle();
      }
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting("MonletAdapter", "releaseHandle(MonletHandle)", "end - return value=" + aResult);
    }
    return aResult;
  }

  public void refreshMonStats(MonStats aMs) {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering("MonletAdapter", "refreshMonStats(MonStats aMs=" + aMs + ")", "start - gets latest stats from monlet");
    }

    Enumeration eKeys = aMs.keys();
    int pathId;

    /*
     * For each known handle: set the type if the stat has no data yet, then set
     * the current data and refresh the stat.
     */
    while (eKeys.hasMoreElements()) {
      String handle = (String) eKeys.nextElement();
      Long aPathId = Handle.find(handle);
      if (aPathId == null) {
        continue;
      }
      pathId = (int) aPathId.longValue();
      MonletStat aStat = aMs.get(handle);
      // The type is computed only for a stat that has no data yet; after that only the value is
      // refreshed. Keys that are no longer known handles are skipped.
      if (aStat.getStat() == null) {
        aStat.setType(getType(pathId));
      }
      aStat.setStat(getData(pathId));
      aStat.refresh();
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting("MonletAdapter", "refreshMonStats(MonStats)", "end - update and refresh done " + aMs);
    }
  }

  /**
   * Gets default Threshold paths from agent.
   * 
   * @param aLocale
   *          (IN) The locale
   * @return the default threshold paths
   */
  @Override
  public Pair[] getDefaultThresholdPaths(Locale aLocale) {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering("MonletAdapter", "getDefaultThresholdPaths(Locale aLocale=" + aLocale + ")", "start");
    }
    Vector<Pair> aResult = new Vector<Pair>();
    Vector aPaths = new Vector();
    Vector aDisps = new Vector();
    Enumeration e = iMonlets.elements();
    while (e.hasMoreElements()) {
      // The same vectors are reused for each monlet, so they are cleared first to keep monlets
      // apart.
      aPaths.removeAllElements();
      aDisps.removeAllElements();
      ((Monlet) e.nextElement()).GetDefaultThresholdPaths(aPaths, aDisps, aLocale);
      // Pairs are matched by index, so a monlet whose two lists differ in length contributes
      // nothing.
      if (aPaths.size() != aDisps.size()) {
        logger.logp(
            Level.SEVERE,
            "MonletAdapter",
            "getDefaultThresholdPaths(Locale)",
            "Monlet getDefaultThresholdPaths() path lengths do not match: programmatic paths size=" + aPaths.size()
                + " display paths size=" + aDisps.size());
        continue;
      }
      // Programmatic paths have their first level trimmed to the table-key form; display paths are
      // kept as the monlet gave them. toPaths edits the returned vectors in place.
      Object[] pArray = toPaths(aPaths, aLocale, true);
      Object[] dArray = toPaths(aDisps, aLocale, false);
      for (int i = 0; i < pArray.length; i++) {
        aResult.addElement(new Pair(pArray[i], dArray[i]));
      }
    }
    Pair[] returnPairArray = aResult.toArray(new Pair[aResult.size()]);
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting("MonletAdapter", "getDefaultThresholdPaths(Locale)", "end - return value=" + aResult);
    }
    return returnPairArray;
  }

  private TWGMonPath[] toPaths(Vector aPaths, Locale aLocale, boolean strip) {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering("MonletAdapter", "toPaths(Vector aPaths=" + aPaths + ", Locale aLocale=" + aLocale + ", boolean strip="
          + strip + ")", "start");
    }
    int size = aPaths.size();
    TWGMonPath[] aResult = new TWGMonPath[size];
    for (int i = 0; i < size; i++) {
      Vector aPath = (Vector) aPaths.elementAt(i);
      // An empty path is left untouched, since it has no first level to trim.
      if (strip && aPath.size() >= 1) {
        aPath.setElementAt(trimName((String) aPath.elementAt(0)), 0);
      }
      aResult[i] = new TWGMonPath(aPath, aLocale);
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting("MonletAdapter", "toPaths(Vector, Locale, boolean)", "end - return value=" + aResult);
    }
    return aResult;
  }

  @Override
  public boolean hasDefaultThresholds() {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering("MonletAdapter", "hasDefaultThresholds()", "start - do any monlets support default thresholds?");
    }
    Vector aPaths = new Vector();
    Vector aDisps = new Vector();
    Enumeration e = iMonlets.elements();
    // Returns on the first monlet that reports any path, using the default locale. The vectors are
    // not cleared, but they can only be non-empty at the point where true is returned.
    while (e.hasMoreElements()) {
      ((Monlet) (TWGAgentExtension) e.nextElement()).GetDefaultThresholdPaths(aPaths, aDisps, Locale.getDefault());
      if (aPaths.size() != 0) {
        if (logger.isLoggable(Level.FINER)) {
          logger.exiting("MonletAdapter", "hasDefaultThresholds()", "end - return value=true");
        }
        return true;
      }
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting("MonletAdapter", "hasDefaultThresholds()", "end - return value=false");
    }
    return false;
  }

  /**
   * Utility method that prints out the names of all the monlets in the monlets
   * table.
   * 
   * @return a string representation of this adapter
   */
  @Override
  public String toString() {
    return "monlets: " + iMonlets;
  }

  private MonletAttributeNode[] expandCounter(TWGMonPath aPath, MonletAttributeNode aNode) {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering("MonletAdapter", "expandCounter(TWGMonPath aPath=" + aPath + ", MonletAttributeNode aNode=" + aNode + ")",
          "start- add instrumented counters");
    }

    // One node is created per mode known to PathNames. With a null node, as in getNodes, the
    // programmatic name is just the mode name.
    MonletAttributeNode[] aResults = new MonletAttributeNode[PathNames.appendModes("").size()];
    String disp = aNode == null ? "" : aNode.getDisplayName();
    String prog = aNode == null ? "" : aNode.getProgrammaticName();
    for (int i = 0; i < aResults.length; i++) {
      aResults[i] = new MonletAttributeNode(disp + "." + PathNames.getModeName(i, aPath.getLocale()), prog + PathNames.getMode(i),
          aPath.getLocale(), 1, 1);
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting("MonletAdapter", "expandCounter(TWGMonPath, MonletAttributeNode)",
          "end - return value=" + Arrays.toString(aResults));
    }
    return aResults;
  }

  public boolean connect(String handle) {
    return true;

  }

  public void setDestination(Object destination) {

  }

  /**
   * The id is the monlet name for the handle, or null when the handle has no path.
   */
  public Object getId(String handle) {
    return getMonletName(handle);
  }
}
