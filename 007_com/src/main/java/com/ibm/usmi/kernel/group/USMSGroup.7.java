package com.ibm.usmi.kernel.group;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipList;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCriteriaSimplifier;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.collection.Utilities;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.manageableelement.ManageableElementCriteriaEngine;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.group.GroupFolderInfo;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupFolderChangeListener;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import com.ibm.usmi.services.group.IGroupTranslator;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
                           "\n\nLicensed Materials - Property of Example Corp\n\n"+ 
                           "(C) Copyright Example Corp. 2006, 2012 All Rights Reserved.\n\n" +
                           "US Government Users Restricted Rights - Use, duplication or\n" +
                           "disclosure restricted by GSA ADP Schedule Contract with\n" +
                           "Example Corp.\n\n\n" 
               )

/**
 * This is the primary class of the USMSGroup component.
 *
 *
 */
public class USMSGroup implements IGroup, Serializable
{
   /**
    * Membership criteria. containsComplexCriteria decides whether deletions are handled by a full
    * pass over this criteria.
    */
   private ResourceCollectionCriteria criteria;
   private boolean containsComplexCriteria;
   /**
    * A null value means hasQueryString() has not yet evaluated the criteria.
    */
   private Boolean hasQueryString;
   /**
    * Synchronized because listeners are added and removed while notifications read the set.
    */
   private Set<IGroupMembershipListener> realTimeMemberChangeListeners = Collections.synchronizedSet(new HashSet<IGroupMembershipListener>());
   /**
    * Folder info per member OID, as built by the last getOIDs call that refreshed it. It is
    * replaced as a whole, never edited.
    */
   private Map<Long, List<GroupFolderInfo>> folderInfo = new HashMap<Long, List<GroupFolderInfo>>();
   private boolean deleteProcessIsScheduled;
   private IGroupTranslator translator;
   protected boolean isReadOnly;
   protected boolean isDynamic;
   
   protected boolean isRenameable;
   protected String groupID;
   protected String memberType; // Type of Resource Entry
   
   // ResourceCachingService that is accessed through the Tracker.
   private static ResourceCachingService rcs = USMSServiceTracker.getInstance().getResourceCachingService();

   private static ResourceMetaDataService rmds = USMSServiceTracker.getInstance().getRMDService();
   /**
    * A single daemon thread shared by all groups. Folder notifications therefore run one at a time
    * and never keep the JVM alive.
    */
   private static Timer folderNotificationTimer = new Timer("GroupFolderNotificationThread", true);
   
   /**
    * Indicates the classname of this class.
    */
   public static final String CLASSNAME =  USMSGroup.class.getName();

   /**
    * Logger for this class.
    */
   static Logger log = Logger.getLogger("com.ibm.usmi.kernel.group");
   
   /**
    * Holds what getValidOID needs to check one candidate member. Resource references supply the
    * internal id as oid and leave oidProp null. Collection entries and relationships supply
    * oidProp and leave oid null. ri is set only for relationships.
    */
   @Copyright(
                              "\n\nLicensed Materials - Property of Example Corp\n\n"+ 
                              "(C) Copyright Example Corp. 2006, 2010 All Rights Reserved.\n\n" +
                              "US Government Users Restricted Rights - Use, duplication or\n" +
                              "disclosure restricted by GSA ADP Schedule Contract with\n" +
                              "Example Corp.\n\n\n" 
               )
   private static class _validOIDCheckInfo
   {
      private String guid;
      private Long oid;
      private Property oidProp;
      private String resType;
      private Property nameProp;
      private RelationshipInstance ri;
      private String meName;
         
      protected _validOIDCheckInfo(String guid, Long oid, Property oidProp, String resType, Property nameProp, RelationshipInstance ri)
      {
         this.guid     = guid;
         this.oid      = oid;
         this.oidProp  = oidProp;
         this.resType  = resType;
         this.nameProp = nameProp;
         this.ri       = ri;
      }
   }

   /**
    * Returns the matching members keyed by OID, in insertion order. A null criteria gives an empty
    * map. On a ResourceCachingException the error is logged and whatever was collected so far is
    * returned.
    */
   private Map<Long, Object[]> getOIDs(ResourceCollectionCriteria rcc, Integer size, boolean updateFolderInfo) {
      String method = "getOIDs";
      if (log.isLoggable(Level.FINER)) {
         log.entering(CLASSNAME,  method, new Object[] {rcc, size, updateFolderInfo});
      }           
      Map<Long, Object[]> oidSet = new LinkedHashMap<Long, Object[]>();

      if(rcc == null) {
         if (log.isLoggable(Level.FINER)) {
            log.exiting(CLASSNAME,  method);
         } 
         return oidSet;
      }
      
      boolean exclude = false;
      if (System.getProperty("com.ibm.usmi.kernel.group.excludeNonDisplayable") != null && System.getProperty("com.ibm.usmi.kernel.group.excludeNonDisplayable").equalsIgnoreCase("true"))
      {
          exclude = true;
      }
      
      // The system property only supplies a default. A value already set on the criteria, true or
      // false, is left alone.
      if (rcc.getExcludeNonDisplayable() == null && exclude)
      {
          rcc.setExcludeNonDisplayable(Boolean.TRUE);
      }
      
      rcc = ResourceCriteriaSimplifier.getResourceCollectionCriteria(rcc);

      boolean dumpCriteriaProcessing = false;
      StringBuffer dump = null;
      // The global property turns the dump on for every group. Otherwise
      // "dumpGroupCriteriaProcessing_" plus groupID turns it on for this group alone.
      if (System.getProperty("dumpGroupCriteriaProcessing") != null && System.getProperty("dumpGroupCriteriaProcessing").equalsIgnoreCase("true"))
      {
         dumpCriteriaProcessing = true;
      }
      else
      {
         String propToCheck = "dumpGroupCriteriaProcessing_" + groupID;
         if (System.getProperty(propToCheck) != null && System.getProperty(propToCheck).equalsIgnoreCase("true"))
         {
            dumpCriteriaProcessing = true;
         }
      }
      if (dumpCriteriaProcessing)
      {
         dump = new StringBuffer();
         dump.append("\n\n================== BEGIN GROUP CRITERIA PROCESSING FOR ").append(groupID).append("=======================");
         dump.append("\n").append(rcc).append("\n");        
      }

      try {
         if(rcc.getContextCriteria() != null) {
            Map<Long, List<GroupFolderInfo>> newFolderInfo = new HashMap<Long, List<GroupFolderInfo>>();
            Map<Long, ResourceInstance> resourcesWithFolderInfo = new HashMap<Long, ResourceInstance>();
            // Asks the caching service for lightweight instances of the collection. The criteria
            // object is changed in place.
            rcc.setLightweightInstances(true);
            ResourceCollection rc = rcs.getResourceCollection(rcc);
            List<_validOIDCheckInfo> oidsToCheck = new ArrayList<_validOIDCheckInfo>();

            ResourceList[] resourceLists = rc.getResourceLists();
            for(int i = 0; i < resourceLists.length && (size == null || oidSet.size() < size); i++) {
               ResourceInstance[] ress = resourceLists[i].getResources();
               for(int j = 0; j < ress.length && (size == null || oidSet.size() < size); j++) {
                  ResourceInstance ri = ress[j];
                  oidsToCheck.add(
                     new _validOIDCheckInfo(
                        ri.getResourceId(),
                        null,
                        ri.getProperty("OID"),
                        ri.getResourceType(),
                        ri.getProperty("DisplayName"),
                        null));  
                  // Every resource that carries FolderInfo must also have an OID property whose
                  // value is a Long. Otherwise this cast or the lookup fails.
                  if (updateFolderInfo && ri.getProperty("FolderInfo") != null) {
                     resourcesWithFolderInfo.put((Long) ri.getProperty("OID").getValueObject(), ri);
                  }
               }
            }
            
            RelationshipList[] relationshipLists = rc.getRelationshipLists();
            for(int i = 0; i < relationshipLists.length && (size == null || oidSet.size() < size); i++) {
               RelationshipInstance[] rels = relationshipLists[i].getRelationships();
               for(int j = 0; j < rels.length && (size == null || oidSet.size() < size); j++) {
                  RelationshipInstance ri = rels[j];
                  oidsToCheck.add(
                     new _validOIDCheckInfo(
                        ri.getRelationshipId(),
                        null,
                        ri.getProperty("OID"),
                        "com.ibm.usmi.services.relationship.IRelationship",
                        ri.getProperty("DisplayName"),
                        ri));  
               }
            }
            
            // getValidOID fills oidSet. Its returned list is used only to decide whether folder
            // info is refreshed.
            List<Long> validOIDs = getValidOID(oidsToCheck, oidSet, dump);
            
            // If folder info is not requested, or no valid OID came back, the previous folderInfo
            // stays in place and no folder events are sent.
            if (updateFolderInfo && !validOIDs.isEmpty()) {

               Iterator<Long> oidIt = resourcesWithFolderInfo.keySet().iterator(); 
               while (oidIt.hasNext()) {
                  Long oidOfResourceWithFolderInfo = oidIt.next();
                  ResourceInstance ri = resourcesWithFolderInfo.get(oidOfResourceWithFolderInfo);
                  Property folderInfoProp = ri.getProperty("FolderInfo");
                  if (folderInfoProp != null) {
                     Map<String, String> qualifiers = folderInfoProp.getQualifiers();
                     Map<String, GroupFolderInfo> folderInfoMap = new HashMap<String, GroupFolderInfo>(); // keyed off resTypes
                     Iterator<Map.Entry<String, String>> it = qualifiers.entrySet().iterator();
                     while (it.hasNext()) {
                        Map.Entry<String, String> entry = (Map.Entry<String, String>) it.next();
                        String key = entry.getKey();
                        // Resource qualifiers have values of the form "resType:folderSize". For
                        // example, "Server:25" becomes GroupFolderInfo("Server", 25). A size that
                        // is not an integer throws NumberFormatException.
                        if (key.indexOf(":") == -1) { // only want the qualifiers that are associated with just the resource
                           String value = entry.getValue();
                           String resType = value.split(":")[0];
                           Integer folderSize = Integer.parseInt(value.split(":")[1]);
                           GroupFolderInfo gfi = new GroupFolderInfo(resType, folderSize);
                           folderInfoMap.put(resType, gfi); 
                           
                        }
                     }
                     // This second pass must follow the first because it looks up the
                     // GroupFolderInfo built there. Map iteration order is not defined, so one
                     // pass could not do both.
                     Iterator<Map.Entry<String, String>> it1 = qualifiers.entrySet().iterator();
                     while (it1.hasNext()) {
                        Map.Entry<String, String> entry = (Map.Entry<String, String>) it1.next();
                        String key = entry.getKey();
                        // Relationship qualifiers have values of the form
                        // "resType:relType:memberIsSrc:count", for example "Server:Hosts:true:3".
                        // Their resType must also appear in a resource qualifier, or gfi is null
                        // here.
                        if (key.indexOf(":") != -1) { // only want the qualifiers that are associated with just the relationship instances
                           String value = entry.getValue();
                           String[] splitInfo = value.split(":");
                           String resType = splitInfo[0];
                           String relType = splitInfo[1];
                           boolean memberIsSrcInRel = Boolean.parseBoolean(splitInfo[2]);
                           int numberOfRels = Integer.parseInt(splitInfo[3]);
                           GroupFolderInfo gfi = folderInfoMap.get(resType);
                           gfi.addGroupFolderRelInfo(gfi.new GroupFolderRelInfo(relType, memberIsSrcInRel, numberOfRels));
                        }
                     }
                     List<GroupFolderInfo> groupFolderInfoList = new ArrayList<GroupFolderInfo>(folderInfoMap.values());
                     newFolderInfo.put(oidOfResourceWithFolderInfo, groupFolderInfoList);
                  }
               }
            
               // send notifications
               sendFolderInfoChangeEvents(folderInfo, newFolderInfo);
               folderInfo = newFolderInfo;
            
            }
         }
         else {
            ResourceListCriteria[] rscCrit = rcc.getResourceListCriteria();
            RelationshipListCriteria[] relCrit = rcc.getRelationshipListCriteria();
            
            List<_validOIDCheckInfo> oidsToCheck = new ArrayList<_validOIDCheckInfo>();

            for(int i = 0; i < rscCrit.length && (size == null || oidSet.size() < size); i++) {
               ResourceReference[] ress = rcs.getResourceReferences(rscCrit[i]);
               for(int j = 0; j < ress.length && (size == null || oidSet.size() < size); j++) {
                  ResourceReference rr = ress[j];
                  
                  Property nameProp = null;
                  try {
                     // The 1 passed here is the Property type code. If building the property
                     // fails, the candidate is still checked, just without a name.
                     nameProp = new Property("DisplayName", rr.getResourceName(), 1);
                  }
                  catch(ResourceCollectionException e) {} // ignored; the name property then stays null
                  oidsToCheck.add(
                     new _validOIDCheckInfo(
                        rr.getResourceId(),
                        rr.getInternalId(),
                        null,
                        rr.getResourceType(),
                        nameProp,
                        null));
               }
            }
            
            for(int i = 0; i < relCrit.length && (size == null || oidSet.size() < size); i++) {
               RelationshipInstance[] rels = rcs.getRelationships(relCrit[i]);
               for(int j = 0; j < rels.length && (size == null || oidSet.size() < size); j++) {
                  RelationshipInstance ri = rels[j];
                  oidsToCheck.add(
                     new _validOIDCheckInfo(
                        ri.getRelationshipId(),
                        null,
                        ri.getProperty("OID"),
                        "com.ibm.usmi.services.relationship.IRelationship",
                        ri.getProperty("DisplayName"),
                        ri));  
               }
            }
                  
            // The returned list is not needed on this path, because folder info is only kept for
            // context criteria.
            getValidOID(oidsToCheck, oidSet, dump);         
         }   
         
         if (dumpCriteriaProcessing)
         {
            dump.append("\n================== END GROUP CRITERIA PROCESSING FOR ").append(groupID).append("=======================\n\n");
            // This is logged at SEVERE so the dump appears whatever level the logger is set to.
            log.logp(Level.SEVERE, CLASSNAME, method, dump.toString());
         }
      }
      catch(ResourceCachingException e) {
         String msg = "Error getting ResourceCollection";
         log.logp(Level.SEVERE,  CLASSNAME, method, msg, e);
         e.printStackTrace();
      }
                 
      if (log.isLoggable(Level.FINER)) {
         log.exiting(CLASSNAME,  method, oidSet.toString());
      }           
      return oidSet;
   }

   /**
    * Sorts differences per member OID into three maps. "changed" means the resource type is in
    * both old and new and its folder size differs. "foldered" means it is only in new.
    * "unfoldered" means it is only in old. Types whose size did not change are reported nowhere.
    */
   private void sendFolderInfoChangeEvents(Map<Long, List<GroupFolderInfo>> oldFolderInfo, Map<Long, List<GroupFolderInfo>> newFolderInfo) {
      Map<Long, List<GroupFolderInfo>> changedFolderInfo = new HashMap<Long, List<GroupFolderInfo>>();
      Map<Long, List<GroupFolderInfo>> foldered = new HashMap<Long, List<GroupFolderInfo>>();
      Map<Long, List<GroupFolderInfo>> unfoldered = new HashMap<Long, List<GroupFolderInfo>>();
      
      Iterator<Long> it = newFolderInfo.keySet().iterator();
      while (it.hasNext()) {
         Long folderedOID = (Long) it.next();
         List<GroupFolderInfo> newInfoList = newFolderInfo.get(folderedOID);
         List<GroupFolderInfo> oldInfoList = oldFolderInfo.get(folderedOID);
         Map<String, GroupFolderInfo> newMap = new HashMap<String, GroupFolderInfo>(); // group folder info objects, keyed off the resource type
         Map<String, GroupFolderInfo> oldMap = new HashMap<String, GroupFolderInfo>(); // group folder info objects, keyed off the resource type
         for (int i = 0; newInfoList != null && i < newInfoList.size(); i++) {
            newMap.put(newInfoList.get(i).getResType(), newInfoList.get(i));
         }
         for (int i = 0; oldInfoList != null && i < oldInfoList.size(); i++) {
            oldMap.put(oldInfoList.get(i).getResType(), oldInfoList.get(i));
         }
         
         Iterator<String> resTypeIt = newMap.keySet().iterator();
         while (resTypeIt.hasNext()) {
            String resType = resTypeIt.next();
            GroupFolderInfo newInfo = newMap.get(resType);
            GroupFolderInfo oldInfo = oldMap.get(resType);
         
            if (newInfo != null && oldInfo != null) { // altered the folder size; still folderable
               if (newInfo.getFolderSize() != oldInfo.getFolderSize()) {
                  List<GroupFolderInfo> changed = changedFolderInfo.get(folderedOID); // get a list of all folder info that has changed for this folder OID
                  if (changed == null) {
                     changed = new ArrayList<GroupFolderInfo>();
                  }
                  changed.add(newInfo);
                  changedFolderInfo.put(folderedOID, changed);
               }
            }
            else if (newInfo != null && oldInfo == null) { // folder size set; was not folderable before
               List<GroupFolderInfo> f = foldered.get(folderedOID);
               if (f == null) {
                  f = new ArrayList<GroupFolderInfo>();
               }
               f.add(newInfo);
               foldered.put(folderedOID, f);
            }
         }
      }
      
      // This second pass walks the old keys so that members which disappeared entirely from the
      // new map are still reported as unfoldered.
      it = oldFolderInfo.keySet().iterator();
      while (it.hasNext()) {
         Long folderedOID = (Long) it.next();
         List<GroupFolderInfo> newInfoList = newFolderInfo.get(folderedOID);
         List<GroupFolderInfo> oldInfoList = oldFolderInfo.get(folderedOID);
         Map<String, GroupFolderInfo> newMap = new HashMap<String, GroupFolderInfo>(); // group folder info objects, keyed off the resource type
         Map<String, GroupFolderInfo> oldMap = new HashMap<String, GroupFolderInfo>(); // group folder info objects, keyed off the resource type
         for (int i = 0; newInfoList != null && i < newInfoList.size(); i++) {
            newMap.put(newInfoList.get(i).getResType(), newInfoList.get(i));
         }
         for (int i = 0; oldInfoList != null && i < oldInfoList.size(); i++) {
            oldMap.put(oldInfoList.get(i).getResType(), oldInfoList.get(i));
         }
         
         Iterator<String> resTypeIt = oldMap.keySet().iterator();
         while (resTypeIt.hasNext()) {
            String resType = resTypeIt.next();
            GroupFolderInfo newInfo = newMap.get(resType);
            GroupFolderInfo oldInfo = oldMap.get(resType);
         
            if (oldInfo != null && newInfo == null) { // unfolder; no longer folderable
               List<GroupFolderInfo> f = unfoldered.get(folderedOID);
               if (f == null) {
                  f = new ArrayList<GroupFolderInfo>();
               }
               f.add(oldInfo);
               unfoldered.put(folderedOID, f);
            }
         }
      }
      
      // Listeners are notified only when at least one of the three maps is non-empty.
      if (changedFolderInfo.size() > 0 || foldered.size() > 0 || unfoldered.size() > 0) {
         // Walks a copy, so listeners registering or leaving during the notification do not
         // disturb this loop.
         Iterator i = new HashSet(realTimeMemberChangeListeners).iterator();
         while(i.hasNext()) {
            IGroupMembershipListener lis = (IGroupMembershipListener)i.next();
            if (lis instanceof IGroupFolderChangeListener) {
               IGroupFolderChangeListener folderLis = (IGroupFolderChangeListener) lis;
               // Each folder listener gets its own task on the shared timer with no delay. All
               // tasks receive the same three map instances, so these maps must not be changed
               // after scheduling.
               folderNotificationTimer.schedule(new FolderNotificationTask(folderLis, changedFolderInfo, foldered, unfoldered), 0);
            }
         }
      }
      
   }

   /**
    * A group cannot be renamed when it is read-only, when its flag is false, or when the
    * translator supplies a DisplayName for the current thread locale.
    */
   private boolean isRenameable() {
      boolean fromTrans = (translator != null) && (translator.getString(ThreadContextService.getLocale(), "DisplayName") != null);
      return !isReadOnly() && isRenameable && !fromTrans;
   }
   
   /**
    * With no memberType set, every candidate passes. Otherwise a null type fails and relationships
    * always pass. A group passes only if this group's memberType is "Group" or the two member
    * types match. Any other type must be defined in the metadata and be of memberType. All string
    * comparisons ignore case.
    */
   private boolean satisfiesMemberType(String resourceType, Long oid, IManageableElement me) {
      if(memberType != null) {
         if (resourceType == null) {
            return false;
         }
         else if(resourceType.equalsIgnoreCase("com.ibm.usmi.services.relationship.IRelationship")) {
            return true;
         }
         else if(resourceType.equalsIgnoreCase("Group")) {
            if(!memberType.equalsIgnoreCase("Group")) {
               // When no element is passed in, it is looked up by oid. An element that cannot be
               // found does not pass.
               if(me == null) {
                  List<Long> ids = new ArrayList<Long>();
                  ids.add(oid);
                  List<IManageableElement> mes = USMSManageableElementService.getInstance().getByID(ids);
                  if(mes.size() > 0) {
                     me = (IManageableElement)mes.get(0);
                  }
                  else {
                     return false;
                  }
               }
   
               // Assumes that anything reported with resource type "Group" is an IGroup.
               if(!memberType.equalsIgnoreCase(((IGroup)me).getMemberType())) {
                  return false;
               }
            }
         }
         else {
            if(rmds.getResourceDefinition(resourceType) == null || !rmds.isResourceType(resourceType, memberType)) {
               return false;
            }
         }
      }
      return true;
   }
   
   /**
    * The result is worked out once and cached. Nothing here resets it, so it must be cleared if
    * criteria is replaced.
    */
   private boolean hasQueryString() {
      if(hasQueryString == null) {
         hasQueryString = Utilities.hasQueryString(criteria);
      }
      return hasQueryString;
   }

   /**
    * An implementation of the IManageableElementListener interface.  It receives ManageableElementEvents that indicate
    * that a ManageableElement has been created, changed or deleted, and hands them to MEEventTasks for this group.
	*/
   @Copyright(
                               "\n\nLicensed Materials - Property of Example Corp\n\n"+ 
                               "(C) Copyright Example Corp. 2006, 2010 All Rights Reserved.\n\n" +
                               "US Government Users Restricted Rights - Use, duplication or\n" +
                               "disclosure restricted by GSA ADP Schedule Contract with\n" +
                               "Example Corp.\n\n\n" 
                               )
   private static class ElementListener implements IManageableElementListener
   {
      private USMSGroup grp = null;
      
      /**
       * Creates an ElementListener for the given group.
       * 
       * @param inGrp USMSGroup
       */      
      public ElementListener(USMSGroup inGrp)
      {
		  super();
		  grp = inGrp;
      }
      
      /**
       * Triggers the addition of a MEEventTask to the meEventQueue when a new ManageableElement has been created.
       * 
       * @param event ManageableElementEvent
       */      
      @Override
      public void manageableElementCreated(ManageableElementEvent event)
      {
         if (!isValidEvent(event))
         {
            return;
         }
         
         // The task codes used here are 1 for created, 2 for properties changed and 3 for deleted.
         // The offer waits at most 5 seconds for room in the queue.
         USMSGroupService.offerToQueue(USMSGroupService.meEventQueue, new MEEventTask(grp, event, 1), 5, TimeUnit.SECONDS);
      }
      
      /**
       * Handles the deletion of a ManageableElement: for dynamic groups with complex criteria a single MEEventTask is
       * queued, otherwise the deletion is processed directly.
       * 
       * @param event ManageableElementEvent
       */      
      @Override
      public void manageableElementDeleted(ManageableElementEvent event)
      {
         if (!isValidEvent(event))
         {
            return;
         }
         
         try
         {
            IManageableElement me = (IManageableElement) event.getSource();
            if (grp.isDynamic && grp.containsComplexCriteria && ManageableElementCriteriaEngine.isRelevantResourceCollectionCriteria(me, grp.criteria))
            {
               // With complex criteria the members are reconciled by going through the whole criteria again, so only one
               // such task is queued while another is already scheduled.
               if(!grp.deleteProcessIsScheduled)
               {
                  // The flag is set before queueing, so further deletions that arrive meanwhile
                  // are absorbed by this one task.
                  grp.deleteProcessIsScheduled = true;
                  
                  USMSGroupService.offerToQueue(USMSGroupService.meEventQueue, new MEEventTask(grp, event, 3), 5, TimeUnit.SECONDS);
               }
               return;
            }
         }
         catch (Exception e)
         {
            // On failure, fall through to direct processing of the deletion
         }
         
         
         // Deletions for static or simple-criteria groups are handled at once on the calling
         // thread, not through the queue.
         MEEventTask task = new MEEventTask(grp, event, 3);
         task.manageableElementDeleted(event);
      }
      
      /**
       * Triggers the addition of a MEEventTask to the meEventQueue when a ManageableElement has had some (or all) of its
       * properties changed/updated.
       * 
       * @param event ManageableElementEvent
       */      
      @Override
      public void manageableElementPropertiesChanged(ManageableElementEvent event)
      {
         if (!isValidEvent(event))
         {
            return;
         }

         USMSGroupService.offerToQueue(USMSGroupService.meEventQueue, new MEEventTask(grp, event, 2), 5, TimeUnit.SECONDS);
      }
      
      /**
       * Returns a boolean of whether or not this ManageableElementEvent is valid for further processing by this class or not.
       * 
       * @param event ManageableElementEvent
       * @return boolean of true if this ManageableElementEvent is valid by this class, &nbsp;<br/>
       * or false if it is not
       */      
      private boolean isValidEvent(ManageableElementEvent event)
      {
         IManageableElement me = (IManageableElement) event.getSource();

         // Check for unassigned uniqueID's 
         if (me.getObjectID() == Long.MIN_VALUE)
         {
            return false;
         }
         
         return true;
      }
   }

}
