package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.MesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/** This class is responsible for tracking restarts during distributions and update installs
 *  
 *  Immediate (mandatory) restarts are tracked per provider key and per hosted resource type.
 *  Deferred restarts are tracked as pending RestartActions together with the GUIDs of the
 *  updates that requested them.
 *  
 *  When a restart is performed for a resource type, every node waiting on that resource type
 *  has its next required action removed. Nodes for which
 *  UpdateRequisiteNode.hasImmediateAction() no longer returns true are reported as unblocked.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class RestartTracker {

  private final static Logger m_logger  = Logger.getLogger(RestartTracker.class.getPackage().getName());
  
  private final IMesUtils m_mesUtils;
  /**
   * Pending deferred actions. Each action appears once, compared with equals, because addNode
   * checks contains before adding.
   */
  private List<RestartAction> m_pendingRestartActions  = new ArrayList<RestartAction>();
  /** A Map from a ResourceType to a List of UpdateRequisiteNodes that have a mandatory requisite with a hosted Resource Type for which that node is waiting for a restart */
  private Map<String, ArrayList<UpdateRequisiteNode>> m_resourceTypeToNodeMap     = new HashMap<String, ArrayList<UpdateRequisiteNode>>();
  /** A Map from a ProviderKey to a List of UpdateRequisiteNodes that have a mandatory requisite with a hosted Resource Type from that provider */
  private Map<String, ArrayList<UpdateRequisiteNode>> m_requiredRestartsMap      = new HashMap<String, ArrayList<UpdateRequisiteNode>>();
  /** A Map from a ResourceType to a List of UpdateGUIDs which are currently deferred and request that resource type */
  private Map<String, ArrayList<String>>              m_resourceTypeToUpdateGuidMap = new HashMap<String, ArrayList<String>>();

  private static final String CLASS = RestartTracker.class.getName();

  public RestartTracker(){
    m_mesUtils = new MesUtils();
  }
  
  protected RestartTracker(IMesUtils mesUtils){
    m_mesUtils = mesUtils;
  }
  

  /**
   * Registers a node's restarts. The node is added to its provider list and to a resource type
   * list once for each mandatory restart, so a node with two mandatory restarts is listed twice.
   * Each deferred action is recorded once, and the node's GUIDs are kept under the action's
   * resource type with no duplicates.
   */
  public void addNode(UpdateRequisiteNode reqNode) {
    final String METHOD = "addNode";
    if (m_logger.isLoggable(Level.FINER)) {
      m_logger.entering(CLASS, METHOD, reqNode);
    }
    
    String key = reqNode.getProviderKey();
    /** Does the requisiteNode have any immediate restart actions requested */
    if (reqNode.hasImmediateAction()) {
      m_logger.logp(Level.FINER, CLASS, METHOD, "Adding node to immediate restarts list.");
      List<RestartAction> mandatoryRestarts = reqNode.getMandatoryRestarts();
      for (RestartAction mandatoryRestart : mandatoryRestarts) {
        // The provider list is kept in the nodes' natural order because getNextCompletionAction
        // takes its first entry. A new list holds a single node and needs no sort.
        ArrayList<UpdateRequisiteNode> orderedReqNodes = m_requiredRestartsMap.get(key);
        if (orderedReqNodes == null) {
          orderedReqNodes = new ArrayList<UpdateRequisiteNode>();
          orderedReqNodes.add(reqNode);
          m_requiredRestartsMap.put(key, orderedReqNodes);
        } else {
          orderedReqNodes.add(reqNode);
          Collections.sort(orderedReqNodes);
        }
        String resourceType = mandatoryRestart.getHostedResourceTypeValue();
        ArrayList<UpdateRequisiteNode> resourceNodeList = m_resourceTypeToNodeMap.get(resourceType);
        if (resourceNodeList == null) {
          resourceNodeList = new ArrayList<UpdateRequisiteNode>();
          m_resourceTypeToNodeMap.put(resourceType, resourceNodeList);
        }
        resourceNodeList.add(reqNode);
      }
    }

    /** Does the requisiteNode have a restart action that will be required either when the current distribution is completed or
     *  when the software is first used.
     */
    if (reqNode.hasDefferedAction()) {
      m_logger.logp(Level.FINER, CLASS, METHOD, "Adding node to deferred restarts list.");
      List<RestartAction> differedRestarts = reqNode.getDiferredRestarts();
      List<String> updateGUIDs = reqNode.getUpdates();
      for (RestartAction differedRestart : differedRestarts) {
        if (!m_pendingRestartActions.contains(differedRestart))
          m_pendingRestartActions.add(differedRestart);
        String resourceType = differedRestart.getHostedResourceTypeValue();

        // A node with no update GUIDs leaves no GUID entry for the resource type, but its action
        // is still added as pending.
        for (String guid : updateGUIDs) {
          ArrayList<String> defGuids = m_resourceTypeToUpdateGuidMap.get(resourceType);
          if (defGuids == null) {
            defGuids = new ArrayList<String>();
            m_resourceTypeToUpdateGuidMap.put(resourceType, defGuids);
          }
          if (!defGuids.contains(guid)) {
            defGuids.add(guid);
          }
        }
      }
    }
    m_logger.exiting(CLASS, METHOD);
  }
  
  /**
   * Collects the updates a restart affects: the deferred GUIDs for its resource type plus the
   * GUIDs of every node waiting on it, each GUID once. GUIDs that m_mesUtils cannot resolve are
   * left out and logged at FINE, so the result can be shorter than the GUID list, or empty.
   */
  private List<IManageableUpdate> getAffectedUpdates(RestartAction restartAction) {
    final String METHOD = "getAffectedUpdates";
    if (m_logger.isLoggable(Level.FINER)){
      m_logger.entering(CLASS, METHOD, restartAction);
    }
    String resourceType = restartAction.getHostedResourceTypeValue();
    List<String> deferredGuids = m_resourceTypeToUpdateGuidMap.get(resourceType);
    List<String> updateGuids = deferredGuids == null ? null : new ArrayList<String>(deferredGuids);
    if (updateGuids == null) 
      updateGuids = new ArrayList<String>();

    ArrayList<UpdateRequisiteNode> nodesPending = m_resourceTypeToNodeMap.get(resourceType);

    if (nodesPending != null) {
      for (UpdateRequisiteNode node : nodesPending) {
        List<String> nodesUpdateGuids = node.getUpdates();
        for (String updateGuid : nodesUpdateGuids) {
          if (!updateGuids.contains(updateGuid))
            updateGuids.add(updateGuid);
        }
      }
    }
    List<IManageableUpdate> updates = new ArrayList<IManageableUpdate>(updateGuids.size());
    for (String guid : updateGuids) {
      IManageableUpdate update = (IManageableUpdate)m_mesUtils.getMeByGuid(guid);
      if (update != null)
        updates.add(update);
      else if (m_logger.isLoggable(Level.FINE))
        m_logger.logp(Level.FINE, CLASS, METHOD, "Update not found for GUID: {0}", guid);
    }
    if (m_logger.isLoggable(Level.FINER))
      m_logger.exiting(CLASS, METHOD, updates);
    return updates;
  }
 

  /** Performs a restart for the given restartActions resourceType
   * 
   *  If there are any nodes waiting for this resource type to be
   *  restarted then each node.removeNextRequiredAction().
   * 
   * @param restartAction - A given mandatory restart Action that has completed
   * @return A List of UpdateRequisiteNodes that are no longer blocked for other restarts and are ready for installation.
   */
  public List<UpdateRequisiteNode> performRestart(RestartAction restartAction) {
    final String METHOD = "performRestart";
    if (m_logger.isLoggable(Level.FINER)){
      m_logger.entering(CLASS, METHOD, restartAction);
    }
    String resourceType = restartAction.getHostedResourceTypeValue();
    List<UpdateRequisiteNode> nodesNoLongerBlocked = new ArrayList<UpdateRequisiteNode>();
    
    
    // The action and all GUIDs under its resource type are cleared only when this action was
    // pending.
    if (m_pendingRestartActions.contains(restartAction)){
      if (m_pendingRestartActions.remove(restartAction)){
        if (m_logger.isLoggable(Level.FINER))
          m_logger.logp(Level.FINER, CLASS, METHOD, "Pending restart removed from list.");
      }
      m_resourceTypeToUpdateGuidMap.remove(resourceType);
    }
      
    // Every node waiting on this resource type leaves the map, including nodes still blocked on
    // other restarts. A node listed twice here has two next actions removed.
    ArrayList<UpdateRequisiteNode> nodesPending = m_resourceTypeToNodeMap.remove(resourceType);
    if (nodesPending != null) {
      if (m_logger.isLoggable(Level.FINER))
        m_logger.logp(Level.FINER, CLASS, METHOD, "Removed {0} nodes for immediate restart.", nodesPending.size());
      // for each node.removeNextRequiredAction()
      for (UpdateRequisiteNode reqRestartNode : nodesPending) {
        if (m_logger.isLoggable(Level.FINEST)){
          m_logger.logp(Level.FINEST, CLASS, METHOD, "Attempting to issue restart for node(s):");
          for (String name : reqRestartNode.getUpdateNames())
            m_logger.logp(Level.FINEST, CLASS, METHOD, "Update: " + name);
        }
        reqRestartNode.removeNextRequiredAction();
        // Only nodes with no immediate action left are taken off their provider list and returned.
        // The others stay in the provider list.
        if (!reqRestartNode.hasImmediateAction()){
          ArrayList<UpdateRequisiteNode> forRemoval = m_requiredRestartsMap.get(reqRestartNode.getProviderKey());
          forRemoval.removeAll(Collections.singleton(reqRestartNode));
          nodesNoLongerBlocked.add(reqRestartNode);
        }
      }
      
      for (UpdateRequisiteNode blockedNode : nodesNoLongerBlocked){
        if (nodesPending.size() > 0)
          nodesPending.remove(blockedNode);         
      }
    }
    m_logger.exiting(CLASS, METHOD, nodesNoLongerBlocked.size());
    return nodesNoLongerBlocked;
  }

  /** Returns the next restart action for the given providerKey 
   *  if null is returned then all requisites have been met
   *  for that provider key.
   *  
   *  It is the responsibility of the caller to remove this 
   *  RA from the provider lists.
   * 
   * @param key a Provider Unique Identifier
   * @return the next RestartAction to be performed.
   * 
   */
  public RestartAction getNextCompletionAction(String key) {
    final String METHOD = "getNextCompletionAction";
    m_logger.entering(CLASS, METHOD, key);
    // The head of the sorted provider list supplies the action, and that node stays in the list.
    // removeNextRequiredAction may return null when the node has no action left, and the caller
    // then also gets null.
    ArrayList<UpdateRequisiteNode> CAList = m_requiredRestartsMap.get(key);
    if (CAList == null || CAList.size() == 0){
      m_logger.exiting(CLASS, METHOD, "null");
      return null;
    }
    RestartAction nextRestart = CAList.get(0).removeNextRequiredAction();
    if (nextRestart != null){
      nextRestart.setUpdates(getAffectedUpdates(nextRestart));
    }
    if (m_logger.isLoggable(Level.FINER))
      m_logger.exiting(CLASS, METHOD, nextRestart);
    return nextRestart;
  }

  /*
   * @return true if the tracker has any mandatory restarts to perform.
   */
  public boolean hasMandatory() {
    // This answers from the resource type map, which performRestart and removeUpdate empty, and
    // does not look at the provider lists.
    m_logger.entering(CLASS, "hasMandatory");
    boolean result = !m_resourceTypeToNodeMap.isEmpty();
    m_logger.exiting(CLASS, "hasMandatory", result);
    return result;
  }

  public boolean hasDeffered() {
    m_logger.entering(CLASS, "hasDeffered");
    boolean result = !m_pendingRestartActions.isEmpty();
    m_logger.exiting(CLASS, "hasDeffered", result);
    return result;
  }
  
  /** Returns a list of deferred RestartActions required to be performed.*/
  public List<RestartAction> getDeffered(){
    m_logger.entering(CLASS, "getDeffered");
    // The list is new but holds the tracked action objects. Each call overwrites their updates
    // with a fresh lookup.
    List<RestartAction> deferred = new ArrayList<RestartAction>(m_pendingRestartActions.size());
    for (RestartAction action : m_pendingRestartActions){
      action.setUpdates(getAffectedUpdates(action));
      deferred.add(action);
    }
        
    m_logger.exiting(CLASS, "getDeffered", deferred.size());
    return deferred;
  }
  
  /** Remove RestartActions from the maps based on a given UpdateRequisiteNode
   *  for an update that was removed from the install list.
   *   
   * @param node
   */
  public void removeUpdate(UpdateRequisiteNode node){
    final String METHOD = "removeUpdate";
    if (m_logger.isLoggable(Level.FINER))
      m_logger.entering(CLASS, METHOD, node);
    // The node is taken off its provider list only while it still has an immediate action. Its
    // resource type listings are removed either way, and emptied lists are dropped from both maps.
    if (node.hasImmediateAction()){
      m_logger.logp(Level.FINER, CLASS, METHOD, "Removing node from deferred restart actions.");
      String providerKey = node.getProviderKey();
      List<UpdateRequisiteNode> nodes = m_requiredRestartsMap.get(providerKey);
      if (nodes != null){
        // Every entry of the node goes, as a node added for two mandatory restarts is listed twice.
        if (nodes.size() > 0)
          nodes.removeAll(Collections.singleton(node));
        if (nodes.size() == 0)
          m_requiredRestartsMap.remove(providerKey);
      }
    }
    for (RestartAction MRAction : node.getMandatoryRestarts()){
      String resourceType = MRAction.getHostedResourceTypeValue();
      List<UpdateRequisiteNode> nodes = m_resourceTypeToNodeMap.get(resourceType);
      if (nodes != null){
        if (nodes.size() > 0)
          nodes.remove(node);
        if (nodes.size() == 0)
          m_resourceTypeToNodeMap.remove(resourceType);
      }
    }
    if (m_logger.isLoggable(Level.FINER) && node.hasDefferedAction()){
      m_logger.logp(Level.FINER, CLASS, METHOD, "Removing node from deferred restart actions.");
    }
    for (RestartAction DRAction : node.getDiferredRestarts()){
      String resourceType = DRAction.getHostedResourceTypeValue();
      List<String> DRGuids = m_resourceTypeToUpdateGuidMap.get(resourceType);
      // A deferred action is dropped only when removing this node's GUIDs empties the GUID list
      // for its resource type. If no list is present, the action stays pending.
      if (DRGuids != null && !DRGuids.isEmpty()){
        DRGuids.removeAll(node.getUpdates());
        if (DRGuids.size() == 0){
          m_pendingRestartActions.remove(DRAction);
          m_resourceTypeToUpdateGuidMap.remove(resourceType);
        }
      }
    }
    m_logger.exiting(CLASS, METHOD);
  } 
}
