/*
 * Turns a set of selected managed systems into resource collections for an inventory console. The
 * output is one list per profile resource item, plus an optional summary list with one row per
 * summary item and target, and a one-row group summary. buildInventoryView resolves descendants
 * and a target map that sends each OID to the target it belongs to, and builds column metadata per
 * item. For each item it then builds resource and relationship criteria, fetches instances, stamps
 * each with its owning system's name, and finally calls buildSummaryView. The static onlyDefaults
 * flag and the lazily built factory map are shared by every call.
 */
package com.ibm.usmi.console.inventory.view;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContext;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.PropertyDefinition;
import com.ibm.sysmgmt.resource.metadata.Qualifier;
import com.ibm.sysmgmt.resource.metadata.RelationshipDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.inventory.InventoryBaseBean;
import com.ibm.usmi.console.inventory.InventoryRuntimeFacade;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.console.inventory.view.ViewInventoryMetaData.AggregateItem;
import com.ibm.usmi.console.inventory.view.ViewInventoryMetaData.PropertyItem;
import com.ibm.usmi.console.inventory.view.ViewInventoryMetaData.ResourceItem;
import com.ibm.usmi.console.inventory.view.ViewInventoryMetaData.SummaryItem;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.navigator.model.ext.UsmiProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusCategoryColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnDescriptor;
import com.ibm.usmi.manageablecomponentdefs.AutomaticManageableComponentFactory;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2007, 2013 All Rights Reserved.\n\n"
         + "US Government Users Restricted Rights - Use, duplication or\n"
         + "disclosure restricted by GSA ADP Schedule Contract with\n"
         + "Example Corp.\n\n\n")

public class InventoryViewBuilder 
{

   /**
    * Maps a resource type to every installed factory reporting that type. It stays null until
    * buildInitialFactoryMap first runs and is then kept for the life of the class; the TreeMap
    * keeps types sorted.
    */
   private static Map<String, List<IManageableComponentFactory>> mcfmap = null;
   private final static Logger LOGGER = 
         Logger.getLogger("com.ibm.usmi.console.inventory");
   private final static Logger LOGGER_SUMMARY = 
         Logger.getLogger("com.ibm.usmi.console.inv.summary");
   protected static Map<String, ResourceDefinition> rscMetaData;
   /**
    * Process-wide switch read by getResourceMetaData(ResourceItem): while true, only default
    * columns become properties. buildInventoryView overwrites it on every call before building
    * metadata, so the most recent caller's choice applies to every later metadata build.
    */
   private static boolean onlyDefaults = true;
   private final static String CLASSNAME = "InventoryViewBuilder";

   /**
    * Property added to summary instances to record the OID of the target they belong to.
    * populateSystemNames with includeOid true and the self-instance builder in buildSummaryView
    * set it; the reduction step in buildSummaryView reads it.
    */
   private static final String PROP_ID_TARGETOID = "TargetOid";
   /**
    * Name of the summary row list in the returned collection; buildInventoryView reads the list
    * back under this same name.
    */
   public static final String RSC_TYPE_SUMMARY = "Summary";
   /**
    * Name under which the single group-summary instance is stored, and under which
    * buildInventoryView reads it back.
    */
   public static final String RCS_TYPE_GRP_SUMMARY = "GroupSummary";
   /**
    * Summary items with this name get no system-name property appended to their rows.
    */
   public static final String RSC_TYPE_GENERAL = "General";

   // ================================================================================  
   /**
    * Builds the summary view resource collection
    * 
    * @param targetSystems: the current inventory target systems
    * @param descendentTargets: descendent target systems for groups explicitly
    * added to the target list
    * @param targetMap: the supplied target map
    * @return ResourceCollection: The summary view resource collection
    */
   public static ResourceCollection 
      buildSummaryView( List<IManageableElement> targetSystems,
                        List<IManageableComponent> descendentTargets,
                        Map<Long, Long> targetMap )
   {
	   // Builds the summary rows. First it counts which queries are shared, so their results can
	   // be cached. Then it maps each target to its related systems, and for every summary item
	   // and property item it computes one display property per descendent target. Each target's
	   // properties become one row, kept only if enough values are non-empty.
	   final String METHOD_NAME = "buildSummaryView";

       // Timing start is captured only when FINER logging is on; the exit log prints elapsed
       // milliseconds only when it is non-null.
       Date before = null;
       if (LOGGER.isLoggable(Level.FINER)) {
          before = new Date();
          LOGGER.entering(CLASSNAME, "buildSummaryView");
       }

       // summList gathers one ResourceInstance per summary item and target, and only rows that
       // pass minimumPropValues are added.
       ResourceCollection summColl = new ResourceCollection();
      ResourceList summList = new ResourceList(RSC_TYPE_SUMMARY);
      // Resource definition map built up as new resource types are added...
      // (needed to get enum values)
      Map<String, ResourceDefinition> rscDefnMap = 
            new HashMap<String, ResourceDefinition>();
      
      // The summary layout (items, their property items, operands, query keys) comes from the
      // shared view metadata; the mriName values written later are stored back into these same
      // objects.
      ViewInventoryMetaData metaData = 
         InventoryRuntimeFacade.getViewInventoryMetaData();

      // Determine the query criteria used multiple times...

      // Map key = query key string
      // Map value = number of occurrences of the query in summary meta data
      // beyond the first
      final Map<String, Integer> cacheKeyMap = new HashMap<String, Integer>();
      // First pass: count how often each query key occurs. The first occurrence stores 0 and each
      // repeat adds 1, so three items with the same type, relationship and filter end with count
      // 2, the number of uses beyond the first.
      for (final SummaryItem summItem : metaData.summaryView.summaryItems)
      {
         for (final PropertyItem pitem : summItem.propItems)
         {
            // Only items that query something get a key; an item with no type, relationship or
            // filter reads the target's own properties instead.
            if (pitem.rscType != null || pitem.relType != null || 
                pitem.queryFilter != null)
            {
               final String key = formatSummaryItemQueryKey(pitem);
               // Remove-then-put both reads the current count and replaces it; a missing key means
               // this is the first occurrence.
               Integer count = cacheKeyMap.remove(key);
               if (count == null) {
                  count = 0;
               }
               else {
                  final Integer previousCount = count;
                  count = count + 1;
               }
               cacheKeyMap.put(key, count);
            }
         }
      }

      // Remove single-use query entries...
      for (final Iterator<Map.Entry<String,Integer>> it = 
         cacheKeyMap.entrySet().iterator(); it.hasNext();)
      {
         final Map.Entry<String,Integer> entry = it.next();
         // A count of 0 means a single user, so no caching is needed; only keys shared by several
         // items stay in cacheKeyMap and are eligible for summCache.
         if (entry.getValue() <= 0) {
            it.remove();
         }
      }

      // Holds query results keyed by formatSummaryItemQueryKey for shared keys only; each entry is
      // dropped once its last expected user has read it.
      final Map<String, ResourceInstance[]> summCache = 
         new HashMap<String, ResourceInstance[]>();
      
      // Names of properties read straight from each target element: the comma-split names of
      // untyped items plus DisplayName, and then, in the loop that follows, each untyped item's
      // name again exactly as written.
      List<String> mepPropNames = getSummaryPropertyNames(metaData);

      // add in MEP User Defined fields...
      for (final SummaryItem summItem : metaData.summaryView.summaryItems)
         for (final PropertyItem propItem : summItem.propItems)
            if (propItem.rscType == null)
               mepPropNames.add(propItem.name);
      
      // If a Group is selected as a target, (and only one group), build
      // one column with group specific attributes...

      if (targetSystems.size() == 1 && targetSystems.get(0) instanceof IGroup)
      {
         // Only a selection of exactly one group gets the group summary row; with several targets,
         // or a single non-group, the GroupSummary list is not added.
         summColl.addResources(RCS_TYPE_GRP_SUMMARY, 
            buildGroupSummary( summCache, rscDefnMap, metaData, 
               (IGroup) targetSystems.get(0)) );
      }

      // The descendent targets define the summary columns: only OIDs in these two maps receive
      // rows, and the labels become the SystemName values.
      final Map<Long, IManageableComponent> targetOidToMeMap = 
         new HashMap<Long, IManageableComponent>();
      final Map<Long, String> targetLabels = new HashMap<Long,String>();
      for (int i=0; i < descendentTargets.size(); i++)
      {
         final IManageableComponent target = descendentTargets.get(i);
         final String label = new UsmiMeNode(target).getLabel();
         targetLabels.put(target.getObjectID(), label);
         targetOidToMeMap.put(target.getObjectID(), target);
      }

      // Built once, on the first untyped property item, and then reused by every later untyped
      // item and by the system-name rows.
      Map<Long, List<ResourceInstance>> cachedTargetOidToResInst = null;

      // Generate a map of related target system OIDs by using the specified 
      // target map...

        // Note the entry with an identical key and value in the map is the 
        // "content" (other system is the "source"),
        // throw in some logic to handle the possibility that the specified 
        // map is supplied as:
        // - Map: "source" OID -> "content" OID, vs. reversed...

      final Map<Long, List<Long>> targetToRealtedOidMap = new HashMap<Long, List<Long>>();
      // Builds, for each OID, the list of OIDs related to it through targetMap, in both
      // directions. For targetMap {5→5, 9→5}, the entry 5→5 adds 5 to 5's list and stops. The
      // entry 9→5 adds 5 to 9's list and 9 to 5's list, giving 5:[5,9] and 9:[5].
      for (final Iterator<Map.Entry<Long,Long>> iterator = 
         targetMap.entrySet().iterator(); iterator.hasNext();)
      {
         final Map.Entry<Long,Long> entry = iterator.next();
         final Long keyOid = entry.getKey();
         final Long valueOid = entry.getValue();

         // Index 0 records key→value and index 1 records the reverse; a self-mapped entry stops
         // after index 0 because both directions are the same.
         for (int index = 0; index < 2; index++)
         {
            boolean match = false;
            if (keyOid.longValue() == valueOid.longValue()) {
               match = true;
            }

            Long key = keyOid;
            Long value = valueOid;

            if (index == 1)
            {
               key = valueOid;
               value = keyOid;
            }

            List<Long> list = targetToRealtedOidMap.get(key);
            if (list == null)
            {
               list = new ArrayList<Long>();
               targetToRealtedOidMap.put(key, list);
            }

            // Duplicates are skipped, so an OID reached through several entries appears once in a
            // list.
            if (!list.contains(value))
            {
               // A self-mapped OID is put first so the system itself leads its own related list.
               if (match)
               {
                  // this (the same system) must be the first entry...
                  list.add(0, value);
               }
               else {
                  list.add(value);
               }
            }

            // Leaving after the first pass for a self-mapped entry avoids adding the same pair
            // twice.
            if (match) {
               break;
            }

        }
      }

      // Loop back up and ensure the keys are at the beginning of the list
      // of related OIDs...

      for (final Iterator<Map.Entry<Long, List<Long>>> iterator = 
         targetToRealtedOidMap.entrySet().iterator(); iterator.hasNext();)
      {
         final Map.Entry<Long, List<Long>> entry = iterator.next();
         final Long key = entry.getKey();
         final List<Long> list = entry.getValue();
         // Ensures each key leads its own list, even for keys only seen as related OIDs. In the
         // example, 9's list [5] becomes [9,5]; 5's list already starts with 5 and is unchanged.
         if (list.isEmpty() || list.get(0).longValue() != key.longValue())
         {
            list.add(0, key);
         }
      }

      // The FINEST dump lists every map that the reduction below depends on, one entry per line.
      if (LOGGER.isLoggable(Level.FINEST))
      {
         StringBuilder sb = new StringBuilder("targetToRealtedOidMap");

         for (final Iterator<Map.Entry<Long, List<Long>>> iterator = 
            targetToRealtedOidMap.entrySet().iterator(); iterator.hasNext();)
         {
            final Map.Entry<Long, List<Long>> entry = iterator.next();
            sb = sb.append("\n " + entry.getKey());
            for (final Long l : entry.getValue()) {
               sb = sb.append("\n\t" + l);
            }
         }
         LOGGER.log(Level.FINEST, sb.toString() + "\n\n");

         sb = new StringBuilder("targetLabels");
         for (final Iterator<Map.Entry<Long,String>> iterator = 
            targetLabels.entrySet().iterator(); iterator.hasNext();)
         {
            final Map.Entry<Long,String> entry = iterator.next();
            sb = sb.append("\n " + entry.getKey() + "=" + entry.getValue());
         }
         LOGGER.log(Level.FINEST, sb.toString() + "\n\n");

        sb = new StringBuilder("targetMap");
         for (final Iterator<Map.Entry<Long,Long>> iterator = 
            targetMap.entrySet().iterator(); iterator.hasNext();)
         {
            final Map.Entry<Long,Long> entry = iterator.next();
            sb = sb.append("\n " + entry.getKey() + "=" + entry.getValue());
         }
         LOGGER.log(Level.FINEST, sb.toString() + "\n\n");

         sb = new StringBuilder("descendentTargets");
         for (final IManageableComponent mc : descendentTargets) {
            sb = sb.append("\n  " + mc);
         }
         LOGGER.log(Level.FINEST, sb.toString() + "\n\n");

         sb = new StringBuilder("targetOidToMeMap");
         for (final Iterator<Map.Entry<Long,IManageableComponent>> iterator = 
            targetOidToMeMap.entrySet().iterator(); iterator.hasNext();)
         {
            final Map.Entry<Long,IManageableComponent> entry = iterator.next();
            sb = sb.append("\n " + entry.getKey() + "=" + entry.getValue());
         }
         LOGGER.log(Level.FINEST, sb.toString() + "\n\n");
      }

      // Run through all collected data and build summary view...
      
      for (final SummaryItem summItem : metaData.summaryView.summaryItems)
      {
         // Group items are left to buildGroupSummary, which only resolves their labels; they never
         // produce per-target rows.
         if (summItem.type.equalsIgnoreCase("Group")) {
            continue;
         }
         
            // process summary item if it is a supported target element type...
         if (!matchesSummaryType(descendentTargets, targetMap, summItem.type)) {
            // Items whose type list matches no descendent target, and no system in targetMap,
            // produce no rows.
            continue;
         }

         // Create a map of properties for all system columns...
         final Map<Long, List<Property>> propMap = 
            new HashMap<Long, List<Property>>();

         // Each property item adds at most one Property per target to propMap, keyed by target
         // OID, so every target's list follows the order of the items.
         for (final PropertyItem pitem : summItem.propItems)
         {
            // Determine the meta data of the specified resource type to be
            // used to augment the property values when creating the property
            // list...
            List<IManageableComponent> mgmtctls = 
               new ArrayList<IManageableComponent>();
            // mgmtctls records controllers temporarily added to targetMap for this item; the
            // finally block removes them again whether or not the item succeeded.
            try
            {
               // The first request for a resource type stores its definition and returns it.
               // Later items of the same type reuse it; with null, enum indices
               // are not mapped to names.
               ResourceDefinition rscDefn = getResourceMetaData(rscDefnMap, 
                  new ResourceItem(pitem));
               // Only typed items with mcQuery set widen the query. For each descendent target,
               // addMCs maps that target's controllers to the target in targetMap, so the criteria
               // and name stamping below reach them.
               if (pitem.rscType != null)
               {
                  if (pitem.mcQuery)
                  {
                     for (final IManageableComponent target : descendentTargets)
                     {
                        final List<IManageableComponent> mcList = 
                           addMCs(target, targetMap);
                        if (mcList != null && !mcList.isEmpty()) {
                           mgmtctls.addAll(mcList);
                        }
                     }
                  }
               }

               // A ResourceItem built from the property item carries its type, relationship and
               // filter into criteria building.
               final ResourceItem rscItem = new ResourceItem(pitem);
               Map<Long, List<ResourceInstance>> summInstsMap;

               // Build the resource instance cache of the target systems
               // themselves once (could be slow)...

               if (rscItem.rscType == null)
               {
                  // Untyped items read the systems themselves. The first such item fetches every
                  // OID now in targetMap (targets, related systems and any controllers added for
                  // this item) and builds one instance per element; later items reuse the result.
                  if (cachedTargetOidToResInst == null)
                  {
                     // Create a resource instance for each target system,
                     // executing a fresh query for the current target systems...
                     final List<Long> oids = 
                        new ArrayList<Long>(targetMap.keySet());
                     final List<IManageableElement> meList = 
                        InventoryRuntimeFacade.MeSvc.getByID(oids);
                     // Property display values and the display name are localized with the calling
                     // thread's locale.
                     final Locale locale = ThreadContextService.getLocale();

                     final Map<Long,ResourceInstance> oidToResMap = 
                        new HashMap<Long,ResourceInstance>();
                     for (final IManageableElement me : meList)
                     {
                        // The element's DisplayName display value becomes the instance name; an
                        // element without that property makes this throw, and the item-level catch
                        // below logs it.
                        final String name = me.getProperty(
                           "DisplayName", 
                           locale).getDisplayName();
                     
                        final ResourceInstance meResInst = 
                           new ResourceInstance( name, me.getGUID(), 
                                                 me.getResourceType() );
                     
                        List<String> propNames = mepPropNames;
                        if (propNames == null || propNames.isEmpty()) {
                           propNames = me.getPropertyIDList();
                        }
                        // Only the names summary items need are fetched, not every property of the
                        // element.
                        final List<Property> props = 
                           me.getProperties(propNames, locale);

                        // Each self instance is stamped with its own OID so it can be traced back
                        // in the same way as queried instances.
                        props.add(new Property(
                           PROP_ID_TARGETOID, Long.valueOf(me.getObjectID()) ));

                        meResInst.setProperties(
                           props.toArray(new Property[props.size()]) );

                        oidToResMap.put(me.getObjectID(), meResInst);
                     }

                     // Now build initial summary instance map by:
                     // - iterating all system OIDs
                     // - create a new instance for each system OID
                     // - iterate the related OIDs for each system
                     // - retrieve the corresponding resource instance
                     // and associate with current system OID...

                     cachedTargetOidToResInst = 
                        new HashMap<Long, List<ResourceInstance>>(
                           targetOidToMeMap.size() );
                     // For each descendent target, collects the self instances of every related
                     // OID, with the target's own instance placed first.
                     for (final Iterator<Long> targetOidIterator = 
                        targetOidToMeMap.keySet().iterator(); 
                        targetOidIterator.hasNext();)
                     {
                        final Long targetOid = targetOidIterator.next();
                        final List<ResourceInstance> list = 
                        		new ArrayList<ResourceInstance>();
                           // The list is registered before related OIDs are checked, so a target
                           // with no related entry still gets an empty list and therefore a row.
                           cachedTargetOidToResInst.put(targetOid, list);

                        final List<Long> relatedOids = 
                           targetToRealtedOidMap.get(targetOid);
                        if (relatedOids == null)
                        {
                           if (LOGGER.isLoggable(Level.WARNING)) {
                              LOGGER.log(Level.WARNING, 
                                 "targetToRealtedOidMap does not contain an entry for target OID: " + targetOid);
                           }
                           continue;
                        }

                        for (final Long relatedOid : relatedOids)
                        {
                           final ResourceInstance resInst = 
                              oidToResMap.get(relatedOid);

                           // A related OID that getByID did not return has no instance; it is
                           // logged and skipped.
                           if (resInst == null)
                           {
                              if (LOGGER.isLoggable(Level.WARNING)) {
                                 LOGGER.log(Level.WARNING, 
                                    "oidToResMap does not contain an entry for related OID: " + relatedOid);
                              }
                              continue;
                           }

                           if (relatedOid == targetOid) {
                              list.add(0, resInst);
                           }
                           else {
                              list.add(resInst);
                           }
                        }
                     }
                  }

                  // The cached map itself is used, so every untyped item sees the same per-target
                  // lists.
                  summInstsMap = cachedTargetOidToResInst;
                  
               } // Abstracted resource
               
               // Get data for the resource type for this summary item shared by
               // all targets
               else
               {
                  // Typed items run a query shared by all targets, reusing summCache when an
                  // earlier item with the same key stored its result.
                  final String key = formatSummaryItemQueryKey(pitem);

                  ResourceInstance[] resInsts = summCache.get(key);
                  if (resInsts == null)
                  {
                     // Criteria are built from the current targetMap, so any controllers added
                     // above for this item are included.
                     final ResourceListCriteria rscCrit = 
                        createResourceCriteria(targetMap, rscItem);
                     final RelationshipListCriteria relCrit = 
                        createRelationshipCriteria(targetMap, rscItem);
                  
                     // The definition was stored under rscType by the getResourceMetaData call at
                     // the top of the try; a null definition means every property is fetched and
                     // no enum mapping is done.
                     resInsts = getResources(
                        rscCrit, rscDefnMap.get(rscItem.rscType), rscItem.rscType );
                  
                     final RelationshipInstance[] relInsts = 
                        InventoryRuntimeFacade.RscCacheSvc.getRelationships(relCrit);
                  
                     // With includeOid true, each instance also receives TargetOid, which the
                     // reduction below needs to assign it to targets.
                     populateSystemNames(
                        targetMap, targetLabels, resInsts, relInsts, true );

                     // The result is stored only for keys used by several items; single-use
                     // results are not kept.
                     if (cacheKeyMap.containsKey(key))
                     {
                        if (LOGGER.isLoggable(Level.FINER)) {
                           LOGGER.log(Level.FINER, "Caching data for key: " + key);
               }
                        summCache.put(key, resInsts);
            }
         }
         else
            {
                     // Cache data with the same key already exists, don't
                     // remove the cache data until all uses are satisfied.

                     // Lookup number of times the current cache key is still
                     // outstanding and decrement it...

                     Integer outstandingCount = cacheKeyMap.remove(key);

                     // Cache hit: the outstanding count drops by one. With count 2, the first hit
                     // leaves 1 and keeps the data, and the next hit reaches 0 and removes the key
                     // from both maps, so the third and last user clears it.
                     boolean keepCacheData = false;
                     if (outstandingCount != null)
                     {
                        final Integer previousCount = outstandingCount;
                        outstandingCount = outstandingCount - 1;

                        if (outstandingCount > 0)
                        {
                           if (LOGGER.isLoggable(Level.FINER))
                           {
                              LOGGER.log(
                                 Level.FINER, 
                                 "Leaving cached data (outstanding count=" + 
                                 outstandingCount + 
                                 ") for key: " + key );
                           }
                           keepCacheData = true;
                           cacheKeyMap.put(key, outstandingCount);
                        }
                     }

                     // The data is dropped when the count reaches zero or the key was already
                     // gone, so summCache does not keep data nobody will read again.
                     if (!keepCacheData)
                     {
                        if (LOGGER.isLoggable(Level.FINER)) {
                           LOGGER.log(
                              Level.FINER, "Removing cached data for key: " + key);
                        }
                        summCache.remove(key);
                     }

                  }

                  // Build resource instance map for the current series of 
                  // related resource instances filtering out other targets...
                  summInstsMap = new HashMap<Long, List<ResourceInstance>>(
                     targetOidToMeMap.size() );
                  // Every descendent target starts with an empty list, so a target with no
                  // matching instance still gets a value, for example a count of 0.
                  for (final Iterator<Long> targetOidIterator = 
                           targetOidToMeMap.keySet().iterator(); 
                        targetOidIterator.hasNext();)
                  {
                     final Long targetOid = targetOidIterator.next();
                     final List<ResourceInstance> list = 
                        new ArrayList<ResourceInstance>();
                        summInstsMap.put(targetOid, list);
                  }

                  // Each instance is assigned to every descendent target related to its owning
                  // OID; instances without TargetOid cannot be placed and are skipped.
                  for (final ResourceInstance inst : resInsts)
                  {
                     final Property targetOidProp = 
                        inst.getProperty(PROP_ID_TARGETOID);
                     if (targetOidProp == null)
                     {
                        if (LOGGER.isLoggable(Level.WARNING)) {
                           LOGGER.log(
                              Level.WARNING, 
                              "TargetOid property is not set for summary instance: " + inst);
                        }
                        continue;
                     }

                     // The value is the Long stored by populateSystemNames, which is the owning
                     // target after following targetMap.
                     final Long targetOid = 
                           (Long) targetOidProp.getValueObject();

                     final List<Long> relatedOids = 
                        targetToRealtedOidMap.get(targetOid);
                     if (relatedOids == null)
                     {
                        LOGGER.log(
                           Level.WARNING, 
                           "targetToRealtedOidMap does not contain an entry for target OID: " + targetOid);
                        continue;
                     }

                     for (final Long relatedOid : relatedOids)
                     {
                        // The related OID may be a secondary system such
                        // as an MC or network, those secondary systems are not
                        // included in the summary instance map, (cached
                        // relationships are broadly queried not filtered for
                        // the specified target systems)...

                        if (!targetOidToMeMap.containsKey(relatedOid)) {
                           continue;
                        }

                        // With owner 5 related to [5,9] and both being descendants, the same
                        // instance is counted in the rows of both 5 and 9.
                        summInstsMap.get(relatedOid).add(inst);
                     }
                  }
               } // Reducing resource

               // Build the per-target summary property value for the current
               // series of resource instances...

               for (final Iterator<Map.Entry<Long, 
                  List<ResourceInstance>>> summInstsIterator = 
                     summInstsMap.entrySet().iterator(); 
                  summInstsIterator.hasNext();)
               {
                  // One property value is computed per target from that target's list of
                  // instances.
                  final Map.Entry<Long, List<ResourceInstance>> entry = 
                                                   summInstsIterator.next();

                  final Long targetOid = entry.getKey();
                  final IManageableComponent me = 
                     targetOidToMeMap.get(targetOid);
                  // Targets missing from targetOidToMeMap are skipped and logged; only descendent
                  // targets can receive properties.
                  if (me == null)
                  {
                     if (LOGGER.isLoggable(Level.WARNING))
                     {
                        LOGGER.log(
                           Level.WARNING, 
                           "targetOidToMeMap does not contain targetOID " + 
                           targetOid + ", cannot process: " + entry.getValue());
                     }

                     continue;

                  }

                  final List<ResourceInstance> summInstList = entry.getValue();
                  // Combines the target's instances into one string according to the item's
                  // operand; the definition supplies enum names.
                  final Property p = 
                     buildDisplayValue( summInstList.toArray(
                        new ResourceInstance[summInstList.size()]), 
                        rscDefn, pitem, me );

                  // The localized label is written into the shared metadata item, so later readers
                  // of the summary metadata see it too.
                  if (pitem.mriKey != null)
                  {
                     pitem.mriName = 
                        InventoryStringFetcher.getString(
                           pitem.mriKey, InventoryBaseBean.getLocale() );
                  }

                  // Add property to appropriate per-target property (value)
                  // list...

                  if (null != p)
                  {
                     // buildDisplayValue returns null only for an optional item with an empty
                     // value; the target then simply gets no property for this item.
                     final Long meOid = me.getObjectID();
                     List<Property> propList = propMap.get(meOid);
                     if (propList == null)
                     {
                        propList = new ArrayList<Property>();
                        propMap.put(meOid, propList);
                     }
                     propList.add(p);
                  }
               }
            }
            catch (Exception ex)
            {
               // A failure in one property item is logged and that item is skipped for all
               // targets; the other items still run.
               if (LOGGER.isLoggable(Level.WARNING)) {
                  LOGGER.log(
                     Level.WARNING, 
                     "Error retrieving data for the summary view", ex );
               }
            }
            finally
            {
               // Undoing the controller mappings even after a failure stops their OIDs from
               // leaking into later items' criteria and into the caller's targetMap.
               if (!mgmtctls.isEmpty())
                  removeMCs(targetMap, mgmtctls);
            }
         }

         // Do not attempt to add SystemNameLabel for General Column...
         if (!summItem.name.equalsIgnoreCase(RSC_TYPE_GENERAL))
         {
            // For every target with at least one property, adds a system-name property built from
            // the target's cached self instances.
            final Iterator<Map.Entry<Long, List<Property>>> propEntryIterator = 
               propMap.entrySet().iterator();
            while (propEntryIterator.hasNext() == true)
            {
               try
               {
                  final Map.Entry<Long, List<Property>> entry = 
                     propEntryIterator.next();
                  final Long targetOid = entry.getKey();
               
                  // Add the target system name...

                  final PropertyItem sysProp = new PropertyItem();
                  // DISPLAYNAME is matched case-insensitively against the self instances'
                  // properties, which include DisplayName because getSummaryPropertyNames adds it.
                  sysProp.name = "DISPLAYNAME";
                  sysProp.mriKey = "SYSTEMNAMELABEL";
                  sysProp.mriName = 
                     InventoryStringFetcher.getString(
                        sysProp.mriKey, InventoryBaseBean.getLocale() );

                  final IManageableComponent me = 
                     targetOidToMeMap.get(targetOid);
                  if (me == null)
                  {
                     if (LOGGER.isLoggable(Level.WARNING)) {
                        LOGGER.log(
                           Level.WARNING, 
                           "targetOidToMeMap does not contain OID: " + targetOid);
                     }
                     continue;
                  }

                  final List<ResourceInstance> meResInstList = 
                        cachedTargetOidToResInst.get(me.getObjectID());
                  if (meResInstList == null)
                  {
                     if (LOGGER.isLoggable(Level.WARNING)) {
                        LOGGER.log(
                           Level.WARNING, 
                           "cachedTargetOidToResInst does not contain entry for ME: " + me.getObjectID());
                     }
                     continue;
                  }

                  // With a null definition no enum mapping is attempted; the first non-empty
                  // display name among the target's self instances becomes the value.
                  Property p = buildDisplayValue(
                           meResInstList.toArray( 
                              new ResourceInstance[meResInstList.size()]), 
                        null, sysProp, me);

                  if (null != p) {
                     entry.getValue().add(p);
                  }
               }
               catch (Exception ex)
               {
                  if (LOGGER.isLoggable(Level.WARNING)) {
                     LOGGER.log(
                        Level.WARNING, 
                        "Error Retrieving name column for the Collection", ex);
                  }
               }
            }
         }

         // loop names and set properties for each of the system columns ...
         final Iterator<List<Property>> propListIterator = 
            propMap.values().iterator();
         // Each target's property list becomes one row instance carrying the summary item's type
         // and name.
         while( propListIterator.hasNext() )
         {
            final List<Property> propList = propListIterator.next();
            final ResourceInstance summInst = 
               new ResourceInstance(summItem.type,  null, summItem.name );
            try
            {
               // A failure to set properties is logged, and the row is still judged by
               // minimumPropValues below.
               summInst.setProperties(
                          propList.toArray(new Property[propList.size()]));
            }
            catch (ResourceCollectionException e) 
            {
               if (LOGGER.isLoggable(Level.WARNING)) {
                  LOGGER.log(Level.WARNING, "Caught exception setting properties", e);
               }
            }
                
            // Rows with too few non-empty values are dropped instead of being shown mostly blank.
            if ( minimumPropValues( propList, summItem ) == true )
            {
               summList.addResourceInstance(summInst);
            }
         }
      }
         
      // include the complete list of summary resource instances to the collection...
      summColl.setResourceList(summList);

      // Leftover keys mean some shared queries did not get all their expected hits, for example
      // because an item was skipped by type or failed; this is logged only at INFO.
      if (!cacheKeyMap.isEmpty())
      {
         if (LOGGER.isLoggable(Level.INFO)) {
            LOGGER.log(Level.INFO, "Cache should be empty but has keys: " + cacheKeyMap.keySet());
         }
      }

      if (LOGGER_SUMMARY.isLoggable(Level.FINEST))
      {
          LOGGER_SUMMARY.log(
                Level.FINEST, "Summary collection:\n" + summColl.toString());
      }

       // Elapsed time is shown only when before was captured at entry.
       if (LOGGER.isLoggable(Level.FINER))
      {
          LOGGER.log(
            Level.FINER, "Exiting " + METHOD_NAME + 
                 (before==null? "" : " -- time: " + 
                             ((new Date().getTime()) - before.getTime()) + 
                             " ms") );
      }

      return summColl;
   }

   // ================================================================================
   // generates the query key for the specified summary item query factors
   // ================================================================================
   private static String formatSummaryItemQueryKey(
                                             final PropertyItem pitem)
   {
      // Joins type, relationship and filter with '|'; a null part is appended as the text null, so
      // items with rscType T and nothing else share the key "T|null|null".
      return (new StringBuilder()).
                 append(pitem.rscType).append('|').
                 append(pitem.relType).append('|').
                 append(pitem.queryFilter).
              toString();
   }


   /**
    * Finds the management controllers of a target's server and maps each controller OID to the
    * target OID in targetMap, changing the caller's map. It returns the controllers found, or null
    * when no server can be resolved.
    */
   private static List<IManageableComponent> addMCs ( IManageableComponent target, 
         Map<Long, Long> targetMap )
   {
      ArrayList<String> mcType = new ArrayList<String>();
      ArrayList<String> controlsRel = new ArrayList<String>();

      mcType.add("ManagementController");
      controlsRel.add("controls");

      IManageableComponent server = null;
      // For an operating system, the server is the first component it runsOn; a server target is
      // its own server, and any other type yields null.
      if ( target.getResourceType() != null && 
            target.getResourceType().equalsIgnoreCase("OperatingSystem")) 
      {
         ArrayList<String> serverType = new ArrayList<String>();
         ArrayList<String> runsOnRel = new ArrayList<String>();

         serverType.add("Server");
         runsOnRel.add("runsOn");

         List<IManageableComponent> servers = 
                target.getRelatedComponents(runsOnRel, serverType);
         if ( servers != null && servers.size() > 0 ) {
            server = servers.get(0);
         }
      }
      else if ( target.getResourceType() != null && 
                target.getResourceType().equalsIgnoreCase("Server")) 
      {
         server = target;
      }

      if ( server == null) {
         return null;
      }  
      
      List<IManageableComponent> mgmtcs = 
             server.getRelatedComponents( controlsRel, mcType);
      // The loop stops immediately if getRelatedComponents returned null.
      for ( int k=0; mgmtcs != null && k < mgmtcs.size(); k++ ) {
         targetMap.put(mgmtcs.get(k).getObjectID(), target.getObjectID());
      }

      return mgmtcs;
   }


   /**
    * Removes the controller keys added by addMCs, restoring targetMap for the next property item.
    */
   private static void removeMCs ( Map<Long, Long> targetMap, 
       List<IManageableComponent> mgmtcs )
   {
      for ( int k=0; mgmtcs != null && k < mgmtcs.size(); k++ ) {
         targetMap.remove(Long.valueOf(mgmtcs.get(k).getObjectID()));
      }
   }


   private static boolean minimumPropValues( List<Property> propList, SummaryItem summItem )
   {
      // Counts properties with a non-empty value. Network rows need one and all other rows need
      // two. A row [SystemName="s1", Memory=""] has count 1 and is rejected for a non-Network
      // item.
      int count = 0;
      int minimum = summItem.name.equalsIgnoreCase("Network") ? 1 : 2;

      for ( final Property p : propList )
      {
         if ( !p.getValue().isEmpty() ) {
            count++;
         }
      }

      return count >= minimum;
   }


   //================================================================================  
   /**
    * Builds the complete inventory view resource collection
    * 
    * @param targetSystems: the current inventory target systems
    * @param descendentTargets: descendent target systems for groups explicitly added to 
    *                           the target list
    * @param targetMap: the supplied target map
    * @param profileTree: the profile inventory tree
    * @param includeSummary: Boolean defining if the summary view information should be included
    * @param includeDefaults: Boolean defining if only the default columns should be included
    * @return ResourceCollection: The complete inventory view resource collection
    */
   public static ResourceCollection 
   	  buildInventoryView( List<IManageableElement> targetSystems,
   			              List<IManageableComponent> descendentTargets,
   			              Map<Long, Long> targetMap,
   			              InventoryTreeNode profileTree,
   			              boolean includeSummary,
   			              boolean includeDefaults )
   {
	   // Builds the full inventory collection: one resource list per profile item, each instance
	   // tagged with its system name, plus summary lists when requested.
	   final String method = "buildInventoryView";
       LOGGER.entering(CLASSNAME, method);

       ResourceCollection rscColl = new ResourceCollection();

       rscColl.setResourceCollectionContext(new ResourceCollectionContext());
       // Must be set before getResourceMetaData(profileTree) below, which reads it to choose
       // default-only or all available columns.
       onlyDefaults = includeDefaults;       
      
      ResourceItem rscItems[] = profileTree.getResourceItems();

      // Missing descendants are derived from the selected systems, and a missing targetMap is
      // derived from those descendants.
      if ( descendentTargets == null )
      {
         descendentTargets = 
            ViewInventoryBean.getUniqueDescendentSystems(targetSystems);
      }

      if ( targetMap == null ) {
         targetMap = getAggregatedTargetMap(descendentTargets);
      }

      // Get target system or related system properties...

      final Map<Long, String> targetLabels = new HashMap<Long,String>();
      final Map<Long, IManageableElement> targetElements = 
         new HashMap<Long, IManageableElement>();
      final Map<String, ResourceDefinition> rscDefnMap = 
         getResourceMetaData(profileTree);
	      
      // Each descendant becomes a context instance and a label source; targetLabels supplies the
      // SystemName values stamped onto resources.
      for (int i=0; i < descendentTargets.size(); i++)
      {
         IManageableElement target = descendentTargets.get(i);
         String label = new UsmiMeNode(target).getLabel();
         ResourceInstance ctxtInst = new ResourceInstance(label, target.getGUID(), target.getResourceType());
         rscColl.getResourceCollectionContext().addResourceInstance(ctxtInst);
         targetLabels.put(target.getObjectID(), label);

         targetElements.put(target.getObjectID(), target);
      }

      // Loop through all resource profile items and get resources & relationships
      for (int i = 0; i < rscItems.length; i++)
      {
         // A failure for one profile item is logged and that item's list is left out; the
         // remaining items still load.
         try
         {

             final ResourceListCriteria rscCrit = 
                createResourceCriteria(targetMap, rscItems[i]);

             final RelationshipListCriteria relCrit = 
                createRelationshipCriteria(targetMap, rscItems[i]);
            
             // Definitions here are keyed by the item's name, while buildSummaryView keys its map
             // by resource type.
             ResourceInstance[] rscInsts = getResources(
                rscCrit, rscDefnMap.get(rscItems[i].name), rscItems[i].rscType );
            
             final RelationshipInstance[] relInsts = 
                InventoryRuntimeFacade.RscCacheSvc.getRelationships(relCrit);

             // includeOid is false here because only the summary view needs TargetOid.
             populateSystemNames(
                targetMap, targetLabels, rscInsts, relInsts, false );

             rscColl.addResources(rscItems[i].name, rscInsts);
         }
         catch (Exception ex)
         {
            LOGGER.log(
               Level.WARNING, 
               "Error Retrieving Resources/Relationships for the Collection", ex );
         }
      }

      // The summary uses the same targets and targetMap; its Summary and GroupSummary lists are
      // copied in only when present.
      if (includeSummary)
      {
         ResourceCollection summColl = 
            buildSummaryView(
               targetSystems, descendentTargets, targetMap);
         ResourceList summList = summColl.getResourceList(RSC_TYPE_SUMMARY);
         ResourceList grpList = summColl.getResourceList(RCS_TYPE_GRP_SUMMARY);
         
         if( null != grpList )
         {
            rscColl.setResourceList(grpList);
         }
         
         if (null != summList)
         {
            rscColl.setResourceList(summList);
         }
      }

      LOGGER.exiting(CLASSNAME, method);
      return rscColl;
   }


   /**
    * Gets "basic" resource metadata for the specified resource
    * 
    * @param treeNode
    * @return map of resource item name to resource definition
    */
   public static Map<String, ResourceDefinition> getResourceMetaData( 
                                                   final InventoryTreeNode treeNode )
   {
      // Builds one definition per profile item, keyed by item name; a later item with the same
      // name overwrites an earlier one, and types without factories map to null.
      final ResourceItem [] rscItems = treeNode.getResourceItems();
      final HashMap<String, ResourceDefinition> metaDataMap = 
         new HashMap<String, ResourceDefinition>();
   
      for (int i = 0; rscItems != null && i < rscItems.length; i++)
      {
         metaDataMap.put(
            rscItems[i].name, 
            getResourceMetaData(rscItems[i])          
         );
      }

      return metaDataMap;
   }

   
   /**
    * Returns "basic" resource metadata for the specified resource type.
    * 
    * @param rscDefnMap: the (mostly empty) resource definition map to build 
    * future lookups off
    * @param rscItem: the resource item to build the resource metadata for.
    * @return the resource definition for the item's resource type, or null
    */
   public static ResourceDefinition getResourceMetaData(
      Map<String, ResourceDefinition> rscDefnMap, ResourceItem rscItem )
   {
      // Lookup cache keyed by resource type. An untyped item returns null and adds nothing. A type
      // whose definition comes back null is stored as null and so is looked up again on every
      // request.
      ResourceDefinition rscDefn = null;
      if ( rscItem.rscType != null)
      {
         rscDefn = rscDefnMap.get(rscItem.rscType);
         // Fills the map for the next request and returns the same definition. An item with no
         // resource type always returns null and adds
         // nothing.
         if(rscDefn == null)
         {
            rscDefn = getResourceMetaData(rscItem);
            rscDefnMap.put(
               rscItem.rscType, 
               rscDefn);
         }
      }
      return rscDefn;        
   }


   /**
    * Returns "basic" resource metadata for the resource specified
    * by this resource item. The basic metadata includes:
    * - the resource type
    * - the resource properties visible by default
    * - the resource qualifiers
    * 
    * @param rscItem: the resource item to load the metadata based on(resource type)
    * @return the basic resource metadata
    */
   public static ResourceDefinition getResourceMetaData( 
                                       final ResourceItem rscItem )
   {
      // Get all installed MCFs...
      buildInitialFactoryMap();

      // Builds a definition containing SystemName first, then visible default columns, then
      // optional columns when onlyDefaults is false, with Description last. Enum values come from
      // the first factory. A type with no installed factory returns null.
      final ResourceDefinition rscDefn = 
         new ResourceDefinition(rscItem.rscType);

      final List<IManageableComponentFactory> mcfList = 
         mcfmap.get(rscItem.rscType);
      if ( mcfList != null && !mcfList.isEmpty() )
      {
         // Get all metadata columns...
         final List<INavTableColumnDescriptor> dfltCols = 
            getDefaultColumnDescriptors(rscItem);

         // Optional columns are loaded only when the caller asked for more than the defaults.
         List<INavTableColumnDescriptor> availCols = null;
         if ( !onlyDefaults ) {
            availCols = 
               UsmiMetaData.getInstance().
                    getAvailableTableColumnDescriptors(rscItem.rscType);
         }

         // Build map of column descriptors, default and optional, not including
         // hidden columns (determined by table column descriptor)...

         final Map<String, INavTableColumnDescriptor> colMap = 
               new LinkedHashMap<String,INavTableColumnDescriptor>();

         // Defaults are flagged IsDefault so their qualifier reads true; hidden defaults are
         // flagged but not added.
         for (int j=0; j<dfltCols.size(); j++)
         {
            dfltCols.get(j).setAttribute("IsDefault", true);
            if (!dfltCols.get(j).isHidden()) {
                  colMap.put(dfltCols.get(j).getId(), dfltCols.get(j));
            }
         }
         // Available columns are added after the defaults and skip IDs already present and hidden
         // ones; LinkedHashMap keeps this insertion order.
         for (int j=0; availCols != null && j<availCols.size(); j++)
         {
            if ( !colMap.containsKey(availCols.get(j).getId()) && 
                 !availCols.get(j).isHidden() ) {

               colMap.put( availCols.get(j).getId(), availCols.get(j) );
            }
         }

         // Move the description column to the end if present...

         if ( colMap.containsKey("Description") ) {
            // Remove-then-put moves the entry to the end of the insertion order: [Name,
            // Description, Model] becomes [Name, Model, Description].
            colMap.put( "Description", colMap.remove("Description") );
         }

         // SystemName is dropped from the columns because it was already added as the first
         // property with IsDefault true.
         if ( colMap.containsKey("SystemName") ) {
            colMap.remove("SystemName");
         }

         // Always add basic system name property definition...

         final PropertyDefinition sysnDefn = 
            new PropertyDefinition("SystemName", "");
         sysnDefn.setDisplayName(
            InventoryStringFetcher.getString("SYSTEMNAMELABEL") );
         sysnDefn.setQualifier(new Qualifier("IsDefault", "true"));
         rscDefn.setProperty(sysnDefn);

         // Supported properties of the first factory, used for enum values...

         final Map<String, Property> mcAvailMap = new HashMap<String, Property>();
         // Only the first factory's supported properties are used for enum values, so other
         // factories of the same type cannot change them.
         final List<Property> availProps = 
               mcfList.get(0).getAllSupportedProperties(
                  ThreadContextService.getLocale() );
         for (int j=0; j<availProps.size(); j++) 
         {
            mcAvailMap.put(availProps.get(j).getName(), availProps.get(j));
         }
         
         for (final Iterator<String> colIterator = colMap.keySet().iterator(); 
              colIterator.hasNext();)
         {
            final INavTableColumnDescriptor colDesc = 
               colMap.get(colIterator.next());

            // Each remaining column becomes a property definition with the column label and an
            // IsDefault qualifier built from the column's attribute text.
            final PropertyDefinition propDefn = 
               new PropertyDefinition(colDesc.getId(), "");
            propDefn.setDisplayName(colDesc.getLabel());
            propDefn.setQualifier( new Qualifier(
                  "IsDefault", "" + colDesc.getAttribute("IsDefault")) );

            final Property colProp = mcAvailMap.get(colDesc.getId());
            // Enum values are copied only when the factory reports the property as an enum.
            if (colProp != null && colProp.isEnum()) {
               propDefn.setEnumValues(colProp.getEnumValues());
            }

            // Status category columns are not added as properties...
            if ( !( colDesc instanceof UsmiStatusCategoryColumnDescriptor) ) {
               rscDefn.setProperty(propDefn);
            }

         }// end for

         // Add resource qualifiers...

         final ResourceDefinition metaDataRscDefn = 
            InventoryRuntimeFacade.RscMetaSvc.
               getResourceDefinition(rscItem.rscType);
         // A missing metadata definition only costs the qualifiers; the definition is still
         // returned.
         if (metaDataRscDefn == null) {
            LOGGER.log(
               Level.WARNING, 
               "Resource definition is not found for resource: " + rscItem.rscType);
         }
         else {
            rscDefn.setQualifiers(metaDataRscDefn.getQualifiers());
         }

         return rscDefn;
      }

      return null;
   }

   /**
    * Gets the default columns for the specified MC Resource
    * 
    * @param rscItem: The resource item 
    * @return list of default column descriptors supported by this MEF
    */
    public static List<INavTableColumnDescriptor> 
    	getDefaultColumnDescriptors(ResourceItem rscItem)
    {   
    	// Without an explicit column list, the filtered defaults are used as they are.
    	if (rscItem.defaultCols == null)
    	{
    		return getDefaultTableColumnDescriptors(rscItem);
    	}
    	// With an explicit list, columns come from available and default descriptors, where
    	// defaults replace available ones with the same ID. Lookup ignores case, names that are
    	// not found are dropped, and the result follows the order of defaultCols.
    	List<INavTableColumnDescriptor> newCols = new ArrayList<INavTableColumnDescriptor>();
    	List<INavTableColumnDescriptor> availCols = new ArrayList<INavTableColumnDescriptor>();
    	List<INavTableColumnDescriptor> dftCols = getDefaultTableColumnDescriptors(rscItem);
    	
    	availCols = UsmiMetaData.getInstance().getAvailableTableColumnDescriptors(rscItem.rscType);
   
    	Map<String, INavTableColumnDescriptor> colMap = new HashMap<String, INavTableColumnDescriptor>();

    	//Load defaults and available columns into map...
    	for (int i=0; i<availCols.size(); i++) {
    		colMap.put(availCols.get(i).getId().toLowerCase(), availCols.get(i));
    	}
    	
    	// add the defaults to the map...
    	for (int i=0; i<dftCols.size(); i++) {
    		colMap.put(dftCols.get(i).getId().toLowerCase(), dftCols.get(i));
    	}
    	
    	// A synthetic ObjectType column is always available for selection, replacing any
    	// descriptor with that ID.
    	colMap.put("ObjectType".toLowerCase(), new UsmiTableColumnDescriptor("ObjectType", 32, "TYPE"));

    	// add the selected columns to the list based on the specific resource...
    	for (int i=0; i<rscItem.defaultCols.length; i++)
    	{
    		if (colMap.containsKey(rscItem.defaultCols[i].toLowerCase()))
    		{
    			newCols.add(colMap.get(rscItem.defaultCols[i].toLowerCase()));
    		}
    	}
    	
    	//Set sort order...
    	for (int i=0; rscItem.sortOrder != null && i<rscItem.sortOrder.length; i++)
    	{
         // Sort priority is the position in sortOrder, all ascending: ["Name","Serial"] gives Name
         // 0 and Serial 1. This also applies to descriptors that are not among the selected
         // columns.
         if (colMap.containsKey(rscItem.sortOrder[i].toLowerCase()))
         {
            INavTableColumnDescriptor column = 
               colMap.get(rscItem.sortOrder[i].toLowerCase());
            column.setSortAscending(true);
            column.setSortPriority(i);
         }
       }

       return newCols;
    }


    private static List<INavTableColumnDescriptor> 
               getDefaultTableColumnDescriptors(final ResourceItem rscItem)
    {
       // Removes status-category columns and the item's excluded columns from the default list
       // returned by the metadata service, in place.
       final List<INavTableColumnDescriptor> columns = 
                UsmiMetaData.getInstance().
                   getDefaultTableColumnDescriptors(rscItem.rscType);
                
       for (int i = 0; i < columns.size(); i++) 
       {
          // Clear non relevant properties from the columns list...
          if ( columns.get(i) instanceof UsmiStatusCategoryColumnDescriptor) {
              // Stepping i back keeps the index on the element that shifted into the removed slot,
              // so it is not skipped.
              columns.remove(i--);
          }
          else
          {

             // Remove columns selected to be excluded
             for (int j=0; rscItem.excludeCols != null && j<rscItem.excludeCols.length; j++)
             {
                // Exclusion ignores case, and the break stops matching once the column is gone.
                if (columns.get(i).getId().equalsIgnoreCase(rscItem.excludeCols[j])) 
                {
                   columns.remove(i--);
                   break;
                }
             }
          }

       }
       return columns;      
    }


   // =================================================================
   // Retrieve related OID for aggregated targets

   public static Map<Long, Long> getAggregatedTargetMap(
                        final List<IManageableComponent> targetSystems )
   {
      // Builds the target map. Every target first maps to itself, and each system related to a
      // target through its first matching aggregate item then maps to that target. Example: server
      // 5 with a related controller 77 gives {5→5, 77→5}.
      final String METHOD_NAME = "getAggregatedTargetMap";

      Date before = null;
       
      if (LOGGER.isLoggable(Level.FINER))
      {
          LOGGER.entering(CLASSNAME, METHOD_NAME);

          before = new Date();
       }

      final ViewInventoryMetaData metaData = 
         InventoryRuntimeFacade.getViewInventoryMetaData();

      // The self entries guarantee that every target appears as a key even when no aggregate item
      // matches or its query fails.
      final HashMap<Long, Long> relTgtMap = new HashMap<Long, Long>();

      // Set up hashmap with all target systems...

      for (final IManageableComponent target : targetSystems) {
         relTgtMap.put(target.getObjectID(), target.getObjectID());
      }

      // First pass groups the targets by the first aggregate item whose
      // type they match:
      // - The map key is the aggregate item (type, resource type, relationship)
      // - The data is the set of target OIDs for that aggregate item

      final Map<String, Set<Long>> aggregationMap = 
         new HashMap<String, Set<Long>>();

      // Each target joins the group of the first aggregate item whose type it matches; the break
      // prevents a target from joining several groups.
      for (final IManageableComponent target : targetSystems)
      {
         for (final AggregateItem aggrItem : metaData.aggregateView.aggregateItems)
         {
            final ResourceMetaDataService mdSvc = 
               InventoryRuntimeFacade.RscMetaSvc;

            if (mdSvc.isResourceType(target.getResourceType(), 
                aggrItem.type))
                {
               // The key packs type, resource type and relationship so that they can be split back
               // apart below.
               final String key = 
                  (new StringBuilder()).
                     append(aggrItem.type).append('|').
                     append(aggrItem.rscType).append('|').
                     append(aggrItem.relType).
                     toString();

               Set<Long> oids = aggregationMap.get(key);
               if (oids == null)
               { 
                  oids = new HashSet<Long>();
                  aggregationMap.put(key, oids);
               }
               
               oids.add(target.getObjectID());
               break;
            }
         }
      }

      // Second pass, use aggregations to build related OID map:
      // - Map key: related instance OID
      // - Map data: target OID

      for (final Iterator<Map.Entry<String,Set<Long>>> it = 
         aggregationMap.entrySet().iterator(); it.hasNext();)
      {
         final Map.Entry<String, Set<Long>> entry = it.next();

         final String key = entry.getKey();
         final Set<Long> oidSet = entry.getValue();

         try
         {
            // Parse out the criteria (whose leading element is the target type)
            //
            final String[] split = key.split("\\|");
            final String targetType = split[0];

            final Map<String, List<Long>> systemTypeMap = 
               new HashMap<String, List<Long>>();

            // The whole group is queried under the aggregate type instead of each target's own
            // type.
            systemTypeMap.put(targetType, new ArrayList<Long>(oidSet));

            final ResourceItem rscItem = new ResourceItem();
            rscItem.rscType = split[1];
            rscItem.relType = split[2];
            // includeChildren skips the ObjectType restriction, so subtypes of the related type
            // are found as well.
            rscItem.includeChildren = true;

            final RelationshipListCriteria relCrit = 
               createRelationshipCriteriaByGroupedTargets(systemTypeMap, rscItem);

            // Non-displayable systems are kept so that hidden related systems still map to their
            // target.
            relCrit.setExcludeNonDisplayable(false);

            final RelationshipInstance[] relInsts = 
                  InventoryRuntimeFacade.RscCacheSvc.getRelationships(relCrit);

            for (final RelationshipInstance relInst : relInsts)
            {
               final Long sourceOid = 
                  relInst.getSourceReference().getInternalId();
               final Long targetOid = 
                  relInst.getTargetReference().getInternalId();

               // Whichever end belongs to the group is treated as the target and the other end as
               // the related system; put overwrites, so a system reached from several targets
               // keeps the last one seen.
               if (oidSet.contains(sourceOid)) {
                  relTgtMap.put(targetOid, sourceOid);
               }
               else {
                  relTgtMap.put(sourceOid, targetOid);
               }
            }
         }
         catch (Exception e) 
         {
            // A failed aggregation is logged, and its targets keep only their self entries.
            LOGGER.log(
               Level.WARNING, 
               "Caught exception populating aggregate target map for key: " + key, e);
         }
      }

      if (before != null) {
         LOGGER.log(Level.FINER, "Exiting " + METHOD_NAME + " -- time: " + 
            ((new Date().getTime()) - before.getTime()) + " ms");
      }

      return relTgtMap;
   }
   
   //================================================================================
   /**
    * Creates a resource list criteria for the resource item based on the input parameters
    * 
    * @param targetMap: the target map of all target system OIDs
    * @param rscItem: the resource item to use when generating the criteria
    * @return ResourceListCriteria: The resource list criteria for the input parameters
    */
    public static ResourceListCriteria 
    	createResourceCriteria(Map<Long, Long> targetMap, ResourceItem rscItem)
    {
       // Builds resource criteria that select resources of the item's type related by relType, in
       // either direction, to the target systems grouped by type. When includeTargetSelf is false,
       // the result is narrowed to explicit non-target OIDs.
       ResourceListCriteria listCrit = new ResourceListCriteria();
       String qryFilter = rscItem.queryFilter == null ? "" : rscItem.queryFilter;
	   // When children are excluded, a type with child types, or with no definition, is limited to
	   // its exact ObjectType: type T with filter F gives "ObjectType=='T' AND (F)". A type
	   // without children keeps F alone.
	   if(rscItem.includeChildren == false)
       {
		   ResourceDefinition rscDefn = 
			   InventoryRuntimeFacade.RscMetaSvc.
			   getResourceDefinition(rscItem.rscType);
		   if(rscDefn == null || rscDefn.getChildren().length > 0)
		   {
			   qryFilter = "ObjectType=='"+rscItem.rscType+"'";
			   qryFilter += (rscItem.queryFilter != null ? " AND ("+rscItem.queryFilter+")" : "");
		   }
       }

       Map<String, List<Long>> groupedTargets = groupSystemsByType(targetMap);
       Iterator<String> systemTypes = groupedTargets.keySet().iterator();
       while (systemTypes.hasNext())
       {
          String systemType = systemTypes.next();
          List<Long> systemOids = groupedTargets.get(systemType);            
         
          // System-to-resource direction: the systems are the relationship source and the
          // resources the other end.
          if (isValidRelationship(rscItem.relType, systemType, rscItem.rscType))
          {
             ResourceFilter sysFilter = new ResourceFilter(systemType);
             ResourceFilter rscFilter = new ResourceFilter(rscItem.rscType, null, qryFilter); 
             sysFilter.setInternalIds(systemOids.toArray(new Long[systemOids.size()]));
             RelationshipFilterClause relClause = new RelationshipFilterClause("INTERSECTION");
             RelationshipFilter relFilter = new RelationshipFilter(rscItem.relType);
             relFilter.setLightweight(true);
             relFilter.setSourceResourceFilter(sysFilter);
             relClause.addRelationshipFilter(relFilter);
             rscFilter.addRelationshipFilterClause(relClause);
             listCrit.addResourceFilter(rscFilter);
          }

          // Resource-to-system direction, for relationships defined the other way round.
          if (isValidRelationship(rscItem.relType, rscItem.rscType, systemType))
          {
             ResourceFilter sysFilter = new ResourceFilter(systemType);
             ResourceFilter rscFilter = new ResourceFilter(rscItem.rscType, null, qryFilter);
             sysFilter.setInternalIds(systemOids.toArray(new Long[systemOids.size()]));
             RelationshipFilterClause relClause = new RelationshipFilterClause("INTERSECTION");
             RelationshipFilter relFilter = new RelationshipFilter(rscItem.relType);
             relFilter.setTargetResourceFilter(sysFilter);
             relFilter.setLightweight(true);
             relClause.addRelationshipFilter(relFilter);
             rscFilter.addRelationshipFilterClause(relClause);
             listCrit.addResourceFilter(rscFilter);
          }

          // When the item's type is itself a kind of System, the target systems of this group are
          // selected directly by OID as well.
          if (InventoryRuntimeFacade.RscMetaSvc.isResourceType(rscItem.rscType, "System"))
          {
             ResourceFilter rscFilter = new ResourceFilter(rscItem.rscType, null, qryFilter);
             rscFilter.setInternalIds(systemOids.toArray(new Long[systemOids.size()]));
             listCrit.addResourceFilter(rscFilter);
          }
       }


       // Check to see if anything was loaded on the criteria...

       if (listCrit.getResourceFilters().length == 0)
       {
          // Load null criteria...
          listCrit.addResourceFilter(new ResourceFilter(rscItem.rscType, null, "OID=0"));      
       }
       // When no type pair had a valid relationship, the filter on OID=0 added above stands in, so
       // the query returns nothing instead of every resource.
       listCrit.setExcludeNonDisplayable(true);


       // Check to see if the target systems should be included as part of the resources...

       if (rscItem.includeTargetSelf == false)
       {
          // Without the targets themselves, references are resolved now and only OIDs absent from
          // targetMap are kept. Targets, related systems and any added controllers are therefore
          // excluded.
          try
          {
             ResourceListCriteria newListCrit = new ResourceListCriteria();
             ResourceFilter newRscFilter = new ResourceFilter(rscItem.rscType, null, qryFilter);

             ResourceReference[] rscRefs = InventoryRuntimeFacade.RscCacheSvc.getResourceReferences(listCrit);

             // Add all the resource references that are not target systems to the new list criteria....
             for (int i=0; rscRefs != null && i < rscRefs.length; i++)
             {
                if (targetMap.containsKey(rscRefs[i].getInternalId()) == false)
                {
                   newRscFilter.addInternalId(rscRefs[i].getInternalId());
                }
             }

             // If the new filter has no IDs, make it rule out ALL resources
             if (newRscFilter.getInternalIdSet().isEmpty())
             {
                // An empty ID set would not restrict anything, so a single ID is added to keep the
                // result empty.
                newRscFilter.addInternalId(new Long(0));
             }

             newListCrit.addResourceFilter(newRscFilter);
             return newListCrit; // return the new list criteria.
          }
          catch (ResourceCachingException rce)
          {
             // If reference lookup fails, the unnarrowed criteria are returned, so the targets are
             // shown after all.
             LOGGER.log(Level.WARNING, "Error Retrieving Resources, falling back to showing the target systems", rce);
          }
       }

       if (LOGGER.isLoggable(Level.FINEST)) {
          LOGGER.finest("Inventory Resource Criteria\n\t" + listCrit.toString());
       }

       return listCrit;
    }

    //================================================================================  
    /**
     * Creates a relationship list criteria for the resource item
     * 
     * @param targetMap: the target map of all target system OIDs
     * @param rscItem: the resource item to use when generating the criteria
     * @return RelationshipListCriteria: The relationship list criteria for the input parameters
     */
     public static RelationshipListCriteria 
       createRelationshipCriteria(Map<Long, Long> targetMap, ResourceItem rscItem)
     {
        // Groups the targetMap keys by resource type and delegates to the grouped builder.
        Map<String, List<Long>> groupedTargets = groupSystemsByType(targetMap);
     
        return createRelationshipCriteriaByGroupedTargets(groupedTargets, rscItem);
     }


     public static RelationshipListCriteria createRelationshipCriteriaByGroupedTargets(
                   final Map<String, List<Long>> groupedTargets,
                   final ResourceItem rscItem)
     {
        // Builds the relationship query matching the resource criteria: each filter constrains
        // both ends, one side to the listed systems and the other to the item's type and filter.
        RelationshipListCriteria listCrit = new RelationshipListCriteria();
        String qryFilter = rscItem.queryFilter == null ? "" : rscItem.queryFilter;

        // The same ObjectType narrowing as in createResourceCriteria is applied, so relationships
        // match the resources that were fetched.
        if(rscItem.includeChildren == false)
        {
           ResourceDefinition rscDefn = 
              InventoryRuntimeFacade.RscMetaSvc.
              getResourceDefinition(rscItem.rscType);
           if(rscDefn == null || rscDefn.getChildren().length > 0)
            {
                qryFilter = "ObjectType=='"+rscItem.rscType+"'";
                qryFilter += (rscItem.queryFilter != null ? " AND ("+rscItem.queryFilter+")" : "");
            }
        }
     
        for (final Iterator<String> systemTypes = groupedTargets.keySet().iterator(); 
             systemTypes.hasNext();)
     {
        final String systemType = systemTypes.next();
         final List<Long> systemOids = groupedTargets.get(systemType);            
      
         if (isValidRelationship(rscItem.relType, systemType, rscItem.rscType))
         {
            ResourceFilter sysFilter = new ResourceFilter(systemType);
            ResourceFilter rscFilter = new ResourceFilter(rscItem.rscType, null, qryFilter); 
            sysFilter.setInternalIds(systemOids.toArray(new Long[systemOids.size()]));
            RelationshipFilter relFilter = new RelationshipFilter(rscItem.relType);
            relFilter.setLightweight(true);
            relFilter.setSourceResourceFilter(sysFilter);
            relFilter.setTargetResourceFilter(rscFilter);
            listCrit.addRelationshipFilter(relFilter);
         }

         if (isValidRelationship(rscItem.relType, rscItem.rscType, systemType))
         {
            ResourceFilter sysFilter = new ResourceFilter(systemType);
            ResourceFilter rscFilter = new ResourceFilter(rscItem.rscType, null, qryFilter);
            sysFilter.setInternalIds(systemOids.toArray(new Long[systemOids.size()]));
            RelationshipFilter relFilter = new RelationshipFilter(rscItem.relType);
            relFilter.setLightweight(true);
            relFilter.setSourceResourceFilter(rscFilter);
            relFilter.setTargetResourceFilter(sysFilter);
            listCrit.addRelationshipFilter(relFilter);
         }

      }

        // Check to see if anything was loaded on the criteria...
        if (listCrit.getRelationshipFilters().length == 0)
        {
           // Load null criteria...
            listCrit.addRelationshipFilter(new RelationshipFilter(rscItem.relType, "0"));         
         }
      // The fallback filter added above covers the case where no type pair has a defined
      // relationship.
      listCrit.setExcludeNonDisplayable(true);

      if (LOGGER.isLoggable(Level.FINEST)) {
           LOGGER.finest("Inventory Relationship Criteria\n\t" + listCrit.toString());
         }

         return listCrit;
     }


 /**
  * Maps each resource OID to the label of the target it belongs to using the relationships, then
  * writes SystemName (and TargetOid when asked) onto the instances. Resources that are themselves
  * in targetMap take their target's label.
  */
 private static void populateSystemNames(Map<Long, Long> targetMap, 
     Map<Long, String> targetLabels, ResourceInstance[] rscInsts, 
     RelationshipInstance[] relInsts, boolean includeOid) throws ResourceCollectionException
 {
    Map<Long, String> sysNameMap = new HashMap<Long, String>();
    Map<Long, Long> sysOidMap = new HashMap<Long, Long>();
    for (int i=0; relInsts != null && i<relInsts.length; i++)
    {
       ResourceReference srcRef = relInsts[i].getSourceReference();
       ResourceReference tgtRef = relInsts[i].getTargetReference(); 

       ResourceReference systemRef = null;
       ResourceReference resourceRef = null;
       // If both ends are in targetMap, the target end wins because it is checked second.
       if (targetMap.containsKey(srcRef.getInternalId()))
       {
         systemRef = srcRef;
         resourceRef = tgtRef;
      }

      if (targetMap.containsKey(tgtRef.getInternalId()))
      {
         systemRef = tgtRef;
         resourceRef = srcRef;
      }

      if (systemRef != null && resourceRef != null)
      {
         Long systemOID = systemRef.getInternalId();
         String systemName = targetLabels.get(systemOID);
         // An end without its own label, such as a related system or controller, follows targetMap
         // one step to its owner. Controller 77 with 77→5 gets 5's label, and the OID becomes 5.
         if (systemName == null)
         {
            systemOID = targetMap.get(systemOID);
            systemName = targetLabels.get(systemOID);
         }

         if (systemName == null)
         {
            LOGGER.log(Level.WARNING, "Failed to find target system name for relationship: " + relInsts[i]);
         }
         else
         {
            // A resource linked through several relationships keeps the name from the last one
            // processed.
            sysNameMap.put(resourceRef.getInternalId(), systemName);
            if (includeOid) {
               sysOidMap.put(resourceRef.getInternalId(), systemOID);
            }
         }
      }
      else
      {
         LOGGER.log(Level.WARNING, "Failed to determine target system for relationship: " + relInsts[i]);
      }
    }

    for (int i=0; rscInsts != null && i<rscInsts.length; i++)
    {
       // Every instance must carry an OID property; without one this throws, and the caller's
       // catch logs the failure.
       Long oid = (Long) rscInsts[i].getProperty("OID").getValueObject();
       if (sysNameMap.containsKey(oid))
       {
          rscInsts[i].setProperty(new Property("SystemName", sysNameMap.get(oid)));
          if (includeOid) {
              rscInsts[i].setProperty(new Property(PROP_ID_TARGETOID, sysOidMap.get(oid)));            
          }
       }
       else if (targetMap.containsKey(oid))
       {
          // The resource is itself a (related) target system...
          rscInsts[i].setProperty(new Property("SystemName", targetLabels.get(targetMap.get(oid))));
          // The owning target is the one this system maps to in targetMap.
          if (includeOid) {
              rscInsts[i].setProperty(new Property(PROP_ID_TARGETOID, targetMap.get(oid)));            
          }
       }
    }
 }


    /**
     * 
     * Builds the one row Group Summary Collection
     * 
     * @param metaData: the metadata need to build the Summary view
     * @param group: the IGroup that is currently selected
     * @return ResourceInstance[]: The resource instance of the Group Summary
     */
     private static ResourceInstance[] buildGroupSummary
      ( final Map<String, ResourceInstance[]> summCache,
        final Map<String, ResourceDefinition> rscDefnMap,
        final ViewInventoryMetaData metaData, 
        final IGroup group )
    {
         // Builds the single group row: the group's own properties, three aggregate values
         // computed over its unique descendants, and a single-line qualifier on every property.
         Locale locale = ThreadContextService.getLocale();
         List<Property> propList = group.getProperties(group.getPropertyIDList(), locale);
         List<ResourceInstance> resourceInsts = new ArrayList<ResourceInstance>();
         ResourceInstance groupInst = new ResourceInstance(group.getName(), group.getGUID(), "Group");
         try
         {
            groupInst.setProperties(propList.toArray(new Property[propList.size()]));
         }
         catch (Exception e)
         {
            LOGGER.log(Level.WARNING, "Failed to set properties on the GroupSummary", e);
         }

         // The aggregate counts replace the group's own AccessState, CommunicationState and
         // LastInventoryDate values.
         setSpecialGroupAttributes( group, groupInst );
         
         // Applied after the aggregates are set so they are also marked single-line.
         for (Property prop:groupInst.getProperties()) 
         {
            prop.setQualifier("singleLine","true");
         }
         
         resourceInsts.add(groupInst);

        // Resolve the display names of the group column properties...
        for (int i=0; i<metaData.summaryView.summaryItems.size(); i++)
        {
           // Process all the items in the Group Column...
           SummaryItem summItem = metaData.summaryView.summaryItems.get(i);
           // Group items are skipped by buildSummaryView, so their labels are resolved here.
           if (summItem.type.equals("Group") == true)
           {
              // Evaluate the property items...
              for (int j=0; j<summItem.propItems.size(); j++)
              {
                 final PropertyItem propItem = summItem.propItems.get(j);                 
                 if (propItem.mriKey != null)
                 {
                    propItem.mriName = 
                       InventoryStringFetcher.getString(
                          propItem.mriKey, InventoryBaseBean.getLocale() );
                 }
              }
           }
        }
     return resourceInsts.toArray(new ResourceInstance[resourceInsts.size()]);
 }


 private static void setSpecialGroupAttributes(IGroup group, ResourceInstance groupInst)
 {
    // Long.MAX_VALUE marks "no date seen"; any real date is smaller and replaces it, leaving the
    // earliest date.
    long oldInvDate = Long.MAX_VALUE;
    int onlineCnt = 0;
    int offlineCnt = 0;
    int lockedCnt = 0;
    int unlockedCnt = 0;
    int partialLckCnt = 0;

    Locale locale = ThreadContextService.getLocale();

    List<IManageableComponent> targetSystems = 
       ViewInventoryBean.getUniqueDescendentSystems(group.getGroupMembers());

    for (int i=0; i < targetSystems.size(); i++)
    {
       Property invProp = targetSystems.get(i).getProperty("LastInventoryDate", locale);
       Property commProp = targetSystems.get(i).getProperty("CommunicationState", locale); 
       Property accessProp = targetSystems.get(i).getProperty("AccessState", locale); 

       // Access values are compared ignoring case; values other than the three listed are not
       // counted.
       if (accessProp != null && accessProp.getValueObject() != null)
       {
          String val = accessProp.getValue();
          if ( val.equalsIgnoreCase("Locked"))
             lockedCnt++;
          if ( val.equalsIgnoreCase("Unlocked"))
             unlockedCnt++;
          if ( val.equalsIgnoreCase("PartiallyLocked"))
             partialLckCnt++;
       }
       
       // Any non-null state other than 2 counts as offline; a missing state counts as neither.
       if (commProp != null && commProp.getValueObject() != null)
       {
          // communication state 2 is online
          if ( ( (Number)commProp.getValueObject()).intValue() == 2)
             onlineCnt++;
          else
             offlineCnt++;
       }

       if (invProp != null && invProp.getValueObject() != null)
       {
          if(oldInvDate > ((Date) invProp.getValueObject()).getTime())
          {
             oldInvDate = ((Date) invProp.getValueObject()).getTime();
          }
       }
    }

    // The summaries join the counts with fixed English words, for example "3 Online, 1 Offline".
    String commStr = onlineCnt + " Online, " + offlineCnt + " Offline";
    String accessStr = unlockedCnt + " Unlocked, " + lockedCnt + " Locked, " + partialLckCnt + " Partially Locked";

    String invStr = InventoryStringFetcher.getString("NONE");
    // With no inventory date, the localized NONE string is shown; otherwise the date is formatted
    // long with a short time.
    if (oldInvDate != Long.MAX_VALUE && oldInvDate > Long.MIN_VALUE)
    {
       DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, locale);
       invStr = formatter.format(new Date(oldInvDate));
    }

    try 
    {
       // A failure to set these values is ignored, leaving the group's own values in place.
       groupInst.setProperty(new Property("AccessState", accessStr, 1));
       groupInst.setProperty(new Property("CommunicationState", commStr, 1));
       groupInst.setProperty(new Property("LastInventoryDate", invStr, 1));
    }
    catch( ResourceCollectionException rce ) {}

 
 }


 /**
  * Fills mcfmap once. Being synchronized, concurrent first callers wait for the build instead of
  * reading a partly filled map.
  */
 private static synchronized void buildInitialFactoryMap()
 {
    if (mcfmap == null)
    {
       mcfmap = new TreeMap<String, List<IManageableComponentFactory>>();
       	
       List<IManageableElement> mcfs = 
          InventoryRuntimeFacade.MeSvc.getByType(
             "com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory" );

       // Every element returned for the factory interface name is cast to the factory type and
       // grouped under its resource type.
       for (int i=0; i<mcfs.size(); i++)
       {
         IManageableComponentFactory mcf = (IManageableComponentFactory) mcfs.get(i);
         List<IManageableComponentFactory> mcfList = mcfmap.get(mcf.getResourceType());
         if (mcfList == null)
         {
            mcfList = new ArrayList<IManageableComponentFactory>();
            mcfmap.put(mcf.getResourceType(), mcfList);
         }         
         mcfList.add(mcf);
      }
    }
 }
 
 public static Property buildDisplayValue(
                ResourceInstance[] summInsts, 
                ResourceDefinition rscDefn,
                PropertyItem propItem, 
                IManageableComponent target)
 {
    // Builds one display property for a summary cell. With an operand, values are gathered from
    // each comma-separated name and combined; otherwise, or if nothing was found, the first
    // non-empty plain value is used.
    boolean singleField = true;
    String resvalue = "";
    List<String> values = new ArrayList<String>();
    if ( null != propItem.operand ) 
    {
       // For name "A,B", values are collected for A and then for B, each list deduplicated unless
       // the operand is count.
       String restypes[] = propItem.name.split(",");
       for (String restype : restypes)
       {
          List<String> ResValues = getResValue(rscDefn, summInsts, restype, propItem.operand);
          for (String val : ResValues)
          {
             values.add(val);
          }        
       }
    }
  
    {
       // concat appends the separator after each value when there is more than one, and then
       // removes a trailing "/": ["x","y"] gives "x/y". A single ["x"] gives "x" and stays
       // single-line.
       if( null != propItem.operand && propItem.operand.equalsIgnoreCase("concat"))
         {
            String separator= "/";
            // Only an empty delimiter switches to a space; a null or non-empty delimiter keeps
            // "/".
            if(propItem.delimiter != null && propItem.delimiter.isEmpty())
               separator = " ";
            
             for( final String val : values )
             {
                resvalue = resvalue + val;
                if(values.size() > 1)
                {
                   resvalue = resvalue + separator;
                   singleField=false;
                }
             }
             if(resvalue.endsWith("/"))
                resvalue = resvalue.substring(0, resvalue.length()-1);
         }
         
         else if ( null != propItem.operand && propItem.operand.equalsIgnoreCase("choice"))
         {
            // choice takes the first non-empty value; if all are empty, the result stays empty.
            for( final String val : values )
            {
              resvalue = val;
               if ( !resvalue.isEmpty() ) {
                  break;
               }
          }
         }
         else if ( null != propItem.operand && propItem.operand.equalsIgnoreCase("count"))
         {
            // count sums the values for NumberOfEnabledCores, skipping non-numbers, so
            // ["4","4","x"] gives 8. Any other name counts its values, duplicates included.
            if(propItem.name.equalsIgnoreCase("NumberOfEnabledCores"))
            {
               int total =0;
               for(String val : values)
               {
                   try{
                         total += Integer.parseInt(val);
                   }
                   catch(NumberFormatException ne){
                      LOGGER.finest("unable to convert Number of Enabled Cores value to integer"+ne);
                   }
               }
               resvalue = total + "";
            } 
            else
               resvalue = "" + values.size();
          }
         else if ( null != propItem.operand && propItem.operand.equalsIgnoreCase("list"))
          {
             // list joins the values with ", " and drops the final separator: ["a","b"] gives "a,
             // b", marked multi-line.
             for( final String val : values )
             {
               resvalue = resvalue + val + ", ";
             }
             if(resvalue.endsWith(", "))
                resvalue = resvalue.substring(0, resvalue.length()-2);
             if(values.size() > 1)
                  singleField=false;
         }

      }

    // -------------------------------------------------------------------------
    // The last inventory date is taken from the target itself...
    
    if (propItem.name.equalsIgnoreCase("LastInventoryDate"))
    {
       // The target's own earliest inventory date, or NONE, overrides any operand result, and the
       // non-empty values list skips the default lookup.
       final List<IManageableComponent> collectTarget = new ArrayList<IManageableComponent>();
       collectTarget.add(target);
       values.add( retrieveLastCollectedDate(collectTarget) );
       resvalue = values.isEmpty()? "" : values.get(0);
    }

    // -------------------------------------------------------------

    if ( values.isEmpty() ) {
      {
         // Get default value from resource definition, default properties
         // ... indicated by the existence of a resource definition...

         values = getResValue( rscDefn, summInsts, propItem.name, "" );

       resvalue = ""; // clear it in case it was set for another operand
           // Default path: values are deduplicated plain values for the item name, and the first
           // non-empty one becomes the cell value.
           for (final String val : values)
             {
                if (val != null && !val.isEmpty()) {
                   resvalue = val;
                   break;
                }
             }

             // avoid multi line for a summary column that is defaulted
             // to single line via the "property.setQualifier("singleLine","true")" call:

           if (!resvalue.isEmpty() && !propItem.singleLine)
           {
              // A non-empty default is shown multi-line only when some matching property is an
              // array and the item is not forced single-line; the break leaves only the inner
              // loop.
              for (final ResourceInstance ri : summInsts)
              {
                 final Property[] props = ri.getProperties();
                for (final Property resProp : props )
                 if (resProp.getName().equalsIgnoreCase(propItem.name))
                   if (resProp.isArray())
                   {
                      singleField = false;
                      break;
                   }
              }
           }
     }
    }

   // An optional item with no value yields null, so the caller adds no property for that target.
   if (propItem.optional && resvalue.isEmpty())
     return null;

   // The property is named by the item's mriKey; the readable label is resolved separately into
   // mriName.
   Property p = new Property(propItem.mriKey);
   p.setType(1);

   try
   {
         p.setValue(resvalue);
         p.setDefaultValue(resvalue);
         p.setDisplayValue(resvalue);
         if(propItem.singleLine || singleField)
            p.setQualifier("singleLine", "true");
     }
     catch (ResourceCollectionException e)
     {
         LOGGER.log(Level.WARNING, "Failed to set properties", e);
   }
    
   return p;
 }
  
  public static  List<String> getResValue(
               final ResourceDefinition rscDefn,
              ResourceInstance[] summInsts,
              String propname, 
              String operand)
  { 
     // Scans every property of every instance, matching the name without regard to case, and
     // converts each match with getPropertyValue. Null or "null" becomes "". Duplicates are
     // dropped unless the operand is count; operand must not be null.
     final List<String> values = new ArrayList<String>();
       
       for( final ResourceInstance ri : summInsts )
       {
          final Property[] props = ri.getProperties();
        for( final Property resProp : props )
           {
         if( resProp.getName().equalsIgnoreCase(propname) )
         {
            // Map summary columns directly to the instance properties...

            // - The rsc instance properties are already formatted for display
            // - The exception would be for enum property types...

            String riprop = getPropertyValue( rscDefn, ri, propname );
            if (riprop == null || riprop.equalsIgnoreCase("null")) {
               riprop = "";
            }
            // Keep only unique values, except when counting
            if ( !values.contains(riprop) || 
                  operand.equalsIgnoreCase("count"))
            {
               values.add(riprop);
            }
                 
         }
      }
       }
   
   return values;
  }
 


  public static String retrieveLastCollectedDate(List<IManageableComponent> targets)
  {
    // Returns the earliest inventory date among the targets, formatted long with a short time in
    // the thread locale, or the localized NONE when no target has one.
    long oldInvDate = Long.MAX_VALUE;
    Locale locale = ThreadContextService.getLocale();
    for (int i=0; i < targets.size(); i++)
    {
       Property invProp = targets.get(i).getProperty("LastInventoryDate", locale);
       if (invProp != null && invProp.getValueObject() != null)
       {
          if(oldInvDate > ((Date) invProp.getValueObject()).getTime())
          {
             oldInvDate = ((Date) invProp.getValueObject()).getTime();
          }
       }
    }

    if (oldInvDate == Long.MAX_VALUE)
    {
       return InventoryStringFetcher.getString("NONE");
    }

    DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, ThreadContextService.getLocale());
    return formatter.format(new Date(oldInvDate));
  }


  /**
   * Gets the resources for the specified criteria, pulls resources from
   * the ME service unless the only factory for the resource type is an
   * automatic one, otherwise loads from the cache.
   * @param criteria: criteria used to fetch resources
   * @param rscDefn: the resource definition whose properties to fetch, fetch all if null
   * @param resourceType: the resourcetype
    * @return ResourceInstance[]: the resources
    */
    private static ResourceInstance[] getResources(final ResourceListCriteria criteria, 
           final ResourceDefinition rscDefn, final String resourceType) throws Exception
    {
       // Fetches resources from the element service unless the type has exactly one factory and
       // that factory is automatic; in that case the resource cache is used. Types with no factory
       // also use the element service.
       Locale locale = ThreadContextService.getLocale();
       final ResourceCollectionCriteria collCrit = new ResourceCollectionCriteria();
       collCrit.addResourceListCriteria(criteria);

       boolean meService = true;
       buildInitialFactoryMap(); // build map initially!!!

       final List<IManageableComponentFactory> mcfList = mcfmap.get(resourceType);
       if ( mcfList != null && mcfList.size() ==1 ) {
         if ( mcfList.get(0) instanceof AutomaticManageableComponentFactory) {
             meService = false;
       }
    }

    ResourceInstance[] rscInsts = null;
    if ( meService )
    {
          if (LOGGER.isLoggable(Level.FINER)) {
             LOGGER.log(Level.FINER, 
                "Using ME service for resource type '" + resourceType + "', " + 
                (mcfList == null? "NULL" : mcfList.size()) + " factories exist" );
          }

          final List<IManageableElement> meList = 
             InventoryRuntimeFacade.MeSvc.getByCriteria(collCrit);

          rscInsts = new ResourceInstance[meList.size()];
         for (int i=0; i<meList.size(); i++)
          {
         final IManageableElement me = meList.get(i);
         // With a definition, only its properties plus OID, GUID and ObjectType are fetched;
         // without one, every property of the element is fetched.
         final List<String> propNames = getResourcePropertyNames(me, rscDefn);
            // The DisplayName display value becomes the instance name.
            final String name = 
               me.getProperty(
                  "DisplayName", locale ).getDisplayName();
            rscInsts[i] = new ResourceInstance( name, me.getGUID(), me.getResourceType());
          final List<Property> props = me.getProperties(propNames, locale);      
            rscInsts[i].setProperties( props.toArray( new Property[props.size()] ) );
       }
    }
    else
    {
          // mcfList cannot be null on this path, because the cache is chosen only when it holds
          // exactly one factory.
          if (LOGGER.isLoggable(Level.FINER)) {
             LOGGER.log(Level.FINER, 
                "Not using ME service for resource type '" + resourceType + "', " + 
                mcfList.size() + " factories exist" );
       }

          rscInsts = InventoryRuntimeFacade.RscCacheSvc.getResources(criteria);

          for (final ResourceInstance resInst : rscInsts)
          {
             final Property[] props = resInst.getProperties();
          for (int i = 0; i<props.length; i++)
             {
                final Property prop = props[i];
             // Enum properties from the cache get their resolved label as display value, since
             // cache values are not formatted like element-service values.
             if (prop.isEnum())
             {
                prop.setResourceType(resInst.getResourceType());
                props[i].setValue(1, (new UsmiProperty(prop)).getDisplayValue());
                }
          }
       }
    }

       return rscInsts;
    }
    


 
    //================================================================================
    /**
     * Gets the property value for a specific resource instance
     * @param rdfn: the resource definition
     * @param rscInst: the resource instance
     * @param propName: the property name
      * @return String: the property value
      */
      private static String getPropertyValue(
             final ResourceDefinition rdfn,
          final ResourceInstance rscInst,
          final String propName)
      {
         // Returns the display string of one property. Lease and warranty end dates are formatted,
         // or blank when they are on or before the epoch. Enum indices are mapped to names from
         // the definition.
         final Property prop = rscInst.getProperty(propName);
         final PropertyDefinition propDefn = 
           (null == rdfn)? null : rdfn.getProperty(propName);
         String propVal = "";
   
         // A property whose value object is null and whose display value is "null" counts as
         // having no value.
         if( prop != null && 
             (prop.getValueObject() != null || 
              !prop.getDisplayValue().equalsIgnoreCase("null")) )
      {
            if(propName.equalsIgnoreCase("LeaseEndDate") ||
               propName.equalsIgnoreCase("WarrantyEndDate"))
            {   
               // The epoch is parsed as local midnight of 1970/01/01; if parsing fails, the cutoff
               // stays 0.
               final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
               long epochdate=0;
            try
            {
               epochdate = dateFormat.parse("1970/01/01").getTime();
            }
            catch (ParseException e)
               {
            }
   
               // These two properties must hold Date values; a date at or before the cutoff
               // returns the empty string.
               long theDate = ((Date)prop.getValueObject()).getTime();
               if( epochdate >= theDate)
               {
                  return propVal;
               }
               
            final DateFormat formatter = 
               DateFormat.getDateTimeInstance( DateFormat.LONG, DateFormat.SHORT, 
                                               ThreadContextService.getLocale() );
   
               return formatter.format(new Date(theDate));
         }

         propVal = prop.getDisplayValue(); 
      }
   
      if ( prop != null && propDefn!= null && propDefn.isEnum())
      {
         if ( prop.getValueObject() instanceof Number )
         {       
            final int enumIdx = ((Number) prop.getValueObject()).intValue();
            // An index within range replaces the display value: with names ["Off","On"], 1 gives
            // "On". An index out of range keeps the display value.
            if (enumIdx >= 0 && enumIdx < propDefn.getEnumValues().length) {
               propVal = propDefn.getEnumValues()[enumIdx];
            }
   
         }
         else if ( prop.getValueObject() instanceof int[] )
         {
            final int [] enumIdxs = (int[]) prop.getDefaultValue();

            propVal = "";
            for (int i = 0; enumIdxs != null && i < enumIdxs.length; i++)
            {
               // Indices out of range are skipped; the rest are joined with ", ".
               if (enumIdxs[i] >= 0 && enumIdxs[i] < propDefn.getEnumValues().length)
               {
                  propVal += (propVal.length() > 0? ", " : "") + propDefn.getEnumValues()[enumIdxs[i]];
               }
             }
         }
      }
   
      return propVal;
    }
   
  /**
   * Gets the properties used by the summary view
   * @param metaData: the summary view metadata
   * @return string list of property names used by the summary view
   */
   private static List<String> getSummaryPropertyNames( final ViewInventoryMetaData metaData )
   {
      // Collects the comma-split names of every untyped summary property item plus DisplayName,
      // which the name rows need; duplicates are kept.
      final List<String> propertyNames = new ArrayList<String>();
      
      for (int i=0; i<metaData.summaryView.summaryItems.size(); i++)
      {
         final SummaryItem summItem = 
            metaData.summaryView.summaryItems.get(i);
         
         for (int j=0; j<summItem.propItems.size(); j++)
         {
            final PropertyItem propItem = 
               summItem.propItems.get(j);                 
            if (propItem.rscType == null)
            {
               propertyNames.addAll( Arrays.asList(propItem.name.split(",")) );
            }
         }
      }

      propertyNames.add("DisplayName");

      return propertyNames;
   }
    
  private static List<String> getResourcePropertyNames(IManageableElement me, ResourceDefinition rscDefn)
  {
     // A definition limits the fetch to its properties plus identity fields; without one, the
     // element's full property list is used.
     if (rscDefn != null)
     {
        List<String> propertyNames = new ArrayList<String>();
        PropertyDefinition propDefns[] = rscDefn.getProperties();
        for (int i=0; propDefns != null && i<propDefns.length; i++)
        {
           propertyNames.add(propDefns[i].getName());
        }
        // Always add OID, GUID & object type...
        propertyNames.add("OID");
        propertyNames.add("GUID");
        propertyNames.add("ObjectType");
        
        return propertyNames;
     }
     return me.getPropertyIDList();
   }

   
  private static boolean matchesSummaryType( 
                List<IManageableComponent> targets, 
                Map<Long, Long> targetMap, String summType)
  {
    // Returns true when any listed type matches a descendent target's type, or the type of any
    // system in targetMap. With no descendent targets, the inner loop never runs and the result is
    // false.
    String types[] = summType.split(",");
    for (int i=0; i<types.length; i++)
    {
      for (int j=0; j<targets.size(); j++)
      {
      String meType = targets.get(j).getResourceType();
      if (InventoryRuntimeFacade.RscMetaSvc.isResourceType(meType, types[i]))
         return true;
      List<Long> OIDS = new ArrayList<Long>();
      for (Iterator<Long> iterator = targetMap.keySet().iterator(); iterator.hasNext();) {
        OIDS.add(iterator.next());
      }
      List<IManageableElement> meps = 
         InventoryRuntimeFacade.MeSvc.getByID(OIDS);
        for (IManageableElement me : meps) {
           if ( InventoryRuntimeFacade.RscMetaSvc.isResourceType(me.getResourceType(), types[i]) ) {
              return true;
      }
    }
      }
 
    }
   return false;
  }
 
   private static Map<String, List<Long>> 
      groupSystemsByType(final Map<Long, Long>targetMap)
    {
       // Groups the targetMap OIDs by component resource type; OIDs not returned as components
       // fall under "System". With keys {5,9,77}, where 5 and 9 are Servers and 77 is not
       // returned, the result is {"Server":[5,9], "System":[77]}.
       List<Long> oids = new ArrayList<Long>(targetMap.keySet()); 

       final Map<String, List<Long>> groupedTargets = new HashMap<String, List<Long>>();
       final List<IManageableElement> mepList = 
         InventoryRuntimeFacade.MeSvc.getByID(oids);
       for (int i=0; mepList != null && i<mepList.size(); i++)
       {
          if (mepList.get(i) instanceof IManageableComponent)
          {
             IManageableComponent mep = (IManageableComponent) mepList.get(i);

             List<Long> oidList = groupedTargets.get(mep.getResourceType());
             if (oidList == null)
             {
                groupedTargets.put(mep.getResourceType(), oidList = new ArrayList<Long>());
             }
             oidList.add(new Long(mep.getObjectID())); 
            
             // Only non IManageableComponent types are left in the list...
             oids.remove(new Long(mep.getObjectID())); 
         }
       }
       
       // The System group is added only when some OIDs were not resolved to components.
       if (!oids.isEmpty()) // if there are non components, default system type...
       {
          groupedTargets.put("System", oids);
       }

       return groupedTargets;
    }


   private static boolean isValidRelationship(
               String relType, String srcType, String tgtType)
   {
      // A relationship counts as valid when the metadata defines at least one relationship of
      // relType from srcType to tgtType.
      final ResourceMetaDataService metaSvc = 
         InventoryRuntimeFacade.RscMetaSvc;

      final RelationshipDefinition relDefns[] = 
         metaSvc.getRelationshipDefinitions(relType, srcType, tgtType);

      return relDefns != null && relDefns.length > 0;
   }
}
