package com.ibm.usmi.console.inventory.view;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.inventory.InventoryRuntimeFacade;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.console.inventory.profile.wizard.ProfileWizardStateMachine;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n" +
		   "(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "IBM Corp.\n\n\n")
public class InventoryTreeBuilder
{
    /**
     * Construct a new tree based on all resource types
     */
    public static InventoryTreeNode buildTree()
	{
	    // ManagedElement is the wildcard that includesAllResourceTypes recognises, so this yields
	    // the full cached factory map.
	    String[] allTypes = new String[] {"ManagedElement"};
    	Map<String, Map<String, IManageableComponentFactory>> mcfMap = filterFactoryMap(allTypes);
    	return buildTree(mcfMap, null, false);
	}

    /**
     * Construct a new tree based on a discovery profile
     */
    public static InventoryTreeNode buildTree(ExtendedDiscoveryProfile profile, boolean forView)
	{
	    // A null profile gives the same full tree as buildTree(), but the summary node still
	    // depends on forView.
	    if (profile == null) return buildTree(filterFactoryMap(new String[] {"ManagedElement"}), null, forView);

	    Map<String, List<String>> subTypeMap =
	    	ProfileWizardStateMachine.parseSubTypeProperty(profile.getProperty("resourceTypeMapping"));
    	Map<String, Map<String, IManageableComponentFactory>> mcfMap;
	    mcfMap = filterFactoryMap(profile.getResourceTypes());
    	return buildTree(mcfMap, subTypeMap, forView);
	}

    /**
     * Construct a new tree from an existing tree base on discovery profile.
     */
    public static InventoryTreeNode filterTree(InventoryTreeNode availTree, ExtendedDiscoveryProfile profile)
	{
	    // With no profile the list holds only "None", which is not a wildcard, so allTypes is
	    // false and only resources whose type is literally "None" can be marked available.
	    String[] rscTypes = (profile == null) ? (new String[] {"None"}) : profile.getResourceTypes();
	    boolean allTypes = includesAllResourceTypes(rscTypes);
	    Map<String, List<String>> subTypeMap = (profile == null) ? null :
	    	ProfileWizardStateMachine.parseSubTypeProperty(profile.getProperty("resourceTypeMapping"));

        HashMap<String, String> rscTypeMap = new HashMap<String, String>();
	    // Only key membership matters; the empty-string values are never read.
	    for (int i = 0; rscTypes != null && i < rscTypes.length; i++) rscTypeMap.put(rscTypes[i], "");

       	InventoryTreeNode newTree = new InventoryTreeNode(InventoryTreeNode.ROOT_NODE);
       	for (int i = 0; i < availTree.getChildCount(); i++)
       	{
       		InventoryTreeNode childNode = (InventoryTreeNode)availTree.getChildAt(i);
       		if (childNode.getNodeKind() == InventoryTreeNode.SUMMARY_NODE)
       			newTree.addChild(new InventoryTreeNode(InventoryTreeNode.SUMMARY_NODE));
       		else if (childNode.getNodeKind() == InventoryTreeNode.CATEGORY_NODE)
       		{
       			int markedCount = 0;
       			InventoryTreeNode catgNode = new InventoryTreeNode(childNode.getCategory(), childNode.getLabel());
       			for (int j = 0; j < childNode.getChildCount(); j++)
       			{
       				InventoryTreeNode oldRscNode = (InventoryTreeNode)childNode.getChildAt(j);
       				ViewInventoryMetaData.ResourceItem rscItem = oldRscNode.getResourceItem();
       				InventoryTreeNode rscNode = new InventoryTreeNode(rscItem);
       				// When the profile covers all types, every resource is available and the
       				// sub-type map is not consulted.
       				boolean avail = allTypes;
       				if (!avail)
       				{
       					// The sub-type list decides only when the item has an MRI key and its type
       					// has an entry; otherwise an exact type name match is required, with no
       					// subtype check.
       					if (rscItem.mriKey != null && subTypeMap != null &&
       						!subTypeMap.isEmpty() &&
       						subTypeMap.containsKey(rscItem.rscType))
	       					avail = subTypeMap.get(rscItem.rscType).contains(rscItem.mriKey);
       					else
       						avail = rscTypeMap.containsKey(rscItem.rscType);
       				}
       				rscNode.setAvailable(avail);
       				if (avail) markedCount++;
       				catgNode.addChild(rscNode);
       			}
       			// A category is available only when every resource under it is; an empty category
       			// gives 0 >= 0 and so counts as available.
       			boolean avail = allTypes || markedCount >= catgNode.getChildCount();
       			catgNode.setAvailable(avail);
       			catgNode.setSelectable(false);
       			newTree.addChild(catgNode);
       		}
       	}
	    return newTree;
	}

    /**
     * Construct a new tree from an existing tree base on discovery profile,
     * marking as available only the resources not in the selected tree.
     */
    public static InventoryTreeNode filterTree(InventoryTreeNode availTree,
    										   InventoryTreeNode selectTree, ExtendedDiscoveryProfile profile)
	{
	    // The selected tree's types are the ones to exclude; null is treated as no types.
	    String[] rscTypes = selectTree.getResourceTypes();
        HashMap<String, String> rscTypeMap = new HashMap<String, String>();
	    for (int i = 0; rscTypes != null && i < rscTypes.length; i++) rscTypeMap.put(rscTypes[i], "");
	    Map<String, List<String>> subTypeMap = (profile == null) ? null :
           	ProfileWizardStateMachine.parseSubTypeProperty(profile.getProperty("resourceTypeMapping"));

       	InventoryTreeNode newTree = new InventoryTreeNode(InventoryTreeNode.ROOT_NODE);
       	for (int i = 0; i < availTree.getChildCount(); i++)
       	{
       		InventoryTreeNode childNode = (InventoryTreeNode)availTree.getChildAt(i);
       		if (childNode.getNodeKind() == InventoryTreeNode.SUMMARY_NODE)
       			newTree.addChild(new InventoryTreeNode(InventoryTreeNode.SUMMARY_NODE));
       		else if (childNode.getNodeKind() == InventoryTreeNode.CATEGORY_NODE)
       		{
       			int markedCount = 0;
       			InventoryTreeNode catgNode = new InventoryTreeNode(childNode.getCategory(), childNode.getLabel());
       			for (int j = 0; j < childNode.getChildCount(); j++)
       			{
       				InventoryTreeNode oldRscNode = (InventoryTreeNode)childNode.getChildAt(j);
       				ViewInventoryMetaData.ResourceItem rscItem = oldRscNode.getResourceItem();
       				InventoryTreeNode rscNode = new InventoryTreeNode(rscItem);
       				boolean avail;
       				if (rscItem.mriKey != null && subTypeMap != null &&
       					!subTypeMap.isEmpty() &&
       					subTypeMap.containsKey(rscItem.rscType))
	       				avail = subTypeMap.get(rscItem.rscType).contains(rscItem.mriKey);
       				else
       					avail = rscTypeMap.containsKey(rscItem.rscType);
       				// Inverted on purpose: a resource is offered only when the selected tree does
       				// not already include it.
       				rscNode.setAvailable(!avail);
       				if (!avail) markedCount++;
       				catgNode.addChild(rscNode);
       			}
       			// A category with no children is marked available here as well.
       			boolean avail = markedCount >= catgNode.getChildCount();
       			catgNode.setAvailable(avail);
       			catgNode.setSelectable(false);
       			newTree.addChild(catgNode);
       		}
       	}
	    return newTree;
	}

    /**
     * This method filters a tree based on the set of target resource IDs.
     * The existing relationships will be used to filter the resource types.
     */
    public static InventoryTreeNode filterTree(InventoryTreeNode originalTree,
    										   Collection<Long> targets)
    {
        // When the lookup fails, this map is empty and the new tree keeps only summary nodes.
        Map<String, List<String>> existRscMap = retrieveCollectedResourceTypes(targets);
        InventoryTreeNode newTree = new InventoryTreeNode(InventoryTreeNode.ROOT_NODE);

        for (int i = 0; i < originalTree.getChildCount(); i++)
       	{
       		var childNode = (InventoryTreeNode)originalTree.getChildAt(i);
       		if (childNode.getNodeKind() == InventoryTreeNode.SUMMARY_NODE)
       			newTree.addChild(new InventoryTreeNode(InventoryTreeNode.SUMMARY_NODE));
       		else if (childNode.getNodeKind() == InventoryTreeNode.CATEGORY_NODE)
       		{
       			var catgNode = new InventoryTreeNode(childNode.getCategory(), childNode.getLabel());
       			for (int j = 0; j < childNode.getChildCount(); j++)
       			{
       				var oldRscNode = (InventoryTreeNode)childNode.getChildAt(j);
       				var rscItem = oldRscNode.getResourceItem();
       				// only add the resource types that are part of the relationships
       				if (matchesResourceType(existRscMap, rscItem))
       					catgNode.addChild(new InventoryTreeNode(rscItem));
       			}
       			// Unlike the profile-based overloads, empty categories are dropped rather than
       			// kept unavailable.
       			catgNode.setSelectable(false);
       			if (catgNode.getChildCount() > 0)
       				newTree.addChild(catgNode);
       		}
       	}
	    return newTree;
    }

    /**
     * Determine whether the resource item matches any of the collected resource types.
     * This includes direct resource type match as well as child type match.  Returns
     * on the first matching resource type.
     */
    private static boolean matchesResourceType(Map<String, List<String>> existRscMap, ViewInventoryMetaData.ResourceItem rscItem)
    {
    	List<String> rscTypes = new ArrayList<String>();
    	rscTypes.add(rscItem.rscType);
    	// check to see if the children too needs to be checked
    	if (rscItem.includeChildren)
    	{
    		var rscDefn = InventoryRuntimeFacade.RscMetaSvc.getResourceDefinition(rscItem.rscType);
    		// The children are added after the item's own type, so a direct match is found first.
    		if (rscDefn != null) rscTypes.addAll(Arrays.asList(rscDefn.getChildren()));
    	}
    	// check all resource types for relationship match
    	for (int i = 0; i < rscTypes.size(); i++)
	    {
       		var relTypes = existRscMap.get(rscTypes.get(i));
       		// two conditions for match:
       		// resource type exist in any existing relationships, and
       		// relationship type matches what is specified
       		if (relTypes == null) continue;
       		// A null relationship type on the item matches any relationship the type takes part
       		// in.
       		if (rscItem.relType == null || relTypes.contains(rscItem.relType))
       			return true;
	    }
    	return false;
    }

    /**
     * Build the tree structure based on the pre-filtered factory map
     */
    private static InventoryTreeNode buildTree(Map<String, Map<String, IManageableComponentFactory>> mcfMap,
    										   Map<String, List<String>> subTypeMap, boolean forView)
    {
	    var rootNode = new InventoryTreeNode(InventoryTreeNode.ROOT_NODE);
	    // The summary node is the first child, and only in view mode.
	    if (forView)
    		rootNode.addChild(new InventoryTreeNode(InventoryTreeNode.SUMMARY_NODE));

    	var metaData = InventoryRuntimeFacade.getViewInventoryMetaData();
        // loop through all the category nodes under the tree view
       	for (int i = 0; i < metaData.treeView.categories.size(); i++)
       	{
       		var category = metaData.treeView.categories.get(i);
       		// if there is no factory specified for the category skip it
       		if (!mcfMap.containsKey(category.name)) continue;
       		// create the resource container node
       		var ctgNode = new InventoryTreeNode(category.name, getCategoryMRI(category.name));

       		// loop through all the managed component types in the category
       		for (int j = 0; j < category.rscItems.size(); j++)
       		{
       			var rscItem = category.rscItems.get(j);
       			var catMCFMap = mcfMap.get(category.name);
       			// An item naming a category pulls in every factory of that category, in
       			// resource-type order, with no metadata item, so names come from the factory.
       			if (rscItem.category != null)
       			{
       				var catMCFs = mcfMap.get(rscItem.category);
       				var mcTypes = catMCFs.keySet().iterator();
	       			while (mcTypes.hasNext())
	       			{
	       				var rscNode = createTreeNode(catMCFs.get(mcTypes.next()), null,null);
	       				ctgNode.addChild(rscNode);
	       			}
       				continue;
       			}
       			// Items whose type was filtered out of this category are skipped, together with
       			// all their sub-items.
       			if (!catMCFMap.containsKey(rscItem.rscType)) continue;
       			// create the managed component node
       			var rscNode = createTreeNode(catMCFMap.get(rscItem.rscType), rscItem, metaData.mriClass);
       			// replace any existing node for the main managed component type and add it
       			// but ONLY if the item is not marked as excluded and has no sub-items
       			if (ctgNode.getIndex(rscNode) >= 0)
       				ctgNode.getChildren().remove(ctgNode.getIndex(rscNode));
       			// An item with sub-items shows only its sub-items, and an excluded item shows only
       			// its sub-items or nothing.
       			if (!rscItem.excludeItem && rscItem.subItems.isEmpty())
       				ctgNode.addChild(rscNode);
       			for (int k = 0; k < rscItem.subItems.size(); k++)
       			{
       				var subItem = rscItem.subItems.get(k);
	       			// add the sub-type if sub-type list exists and it contains
       				// the managed component base sub-type, or no subType exist
       				if (subTypeMap != null && !subTypeMap.isEmpty())
       				{
	       				List<String> mriKeys;
	       				// A sub-item is dropped only when its type has a non-empty key list that
	       				// lacks its key; a missing or empty list keeps it.
	       				if ((mriKeys = subTypeMap.get(subItem.rscType)) != null &&
	       					!mriKeys.isEmpty() && !mriKeys.contains(subItem.mriKey))
	       					continue;
       				}
       				ctgNode.addChild(createTreeNode(catMCFMap.get(subItem.rscType),subItem, metaData.mriClass));
       			}
       		}
       		ctgNode.setSelectable(false);
       		rootNode.addChild(ctgNode);
       	}
	    return rootNode;
    }

    /**
     * This method filters down the factory map to the requested managed component types
     */
    private static Map<String, Map<String, IManageableComponentFactory>>
    filterFactoryMap(String[] rscTypes)
    {
	    // The shared cache must exist before it is read or filtered.
	    buildInitialFactoryMap();
	    // if no resource types specified or the wildcard ManagedElement type
	    // is specified, then just return the original map
	    if (includesAllResourceTypes(rscTypes)) return MCF_CTG_MAP;

	    // fall through and build a custom specific map out
	    var mcfMap = new TreeMap<String, Map<String, IManageableComponentFactory>>();

	    var catgs = MCF_CTG_MAP.keySet().iterator();
   		// loop through each categories first
	    while (catgs.hasNext())
	    {
	    	var category = catgs.next();
	    	var catMCFs = MCF_CTG_MAP.get(category);
	    	var newMCFs = new TreeMap<String, IManageableComponentFactory>();
	    	// loop through every MCF per category
	    	// add to the new map if it is the registered type
	    	var mcTypes = catMCFs.keySet().iterator();
	    	while (mcTypes.hasNext())
	    	{
	    		var mcf = catMCFs.get(mcTypes.next());
		    	// This is a subtype test against the requested types, not an exact name match.
		    	if (isOfResourceType(rscTypes, mcf.getResourceType()))
	    			newMCFs.put(mcf.getResourceType(), mcf);
	    	}
	    	// Categories left with no matching factory are omitted, so buildTree skips them.
	    	if (!newMCFs.isEmpty()) mcfMap.put(category, newMCFs);
	    }
	    return mcfMap;
    }

    /**
     * This routine will build the first level category to resource factory list
     */
    private static synchronized void buildInitialFactoryMap()
    {
	    // The cache is built once per class lifetime; later registrations are not picked up.
	    if (MCF_CTG_MAP != null) return;

	    MCF_CTG_MAP = new TreeMap<String, Map<String, IManageableComponentFactory>>();
	    List<IManageableElement> mcfs;
	    mcfs = InventoryRuntimeFacade.MeSvc
	    				.getByType("com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory");
    	for (int i = 0; i < mcfs.size(); i++)
    	{
    		// Flags are read in the default JVM locale, while display names elsewhere use the
    		// thread's locale.
    		var locale = Locale.getDefault();
    		var mcf = (IManageableComponentFactory)mcfs.get(i);
    		var absProp = mcf.getProperty("isAbstract",locale);
    		var dspProp = mcf.getProperty("isDisplayable",locale);
    		var catProp = mcf.getProperty("Category", locale);
    		// skip if abstract, no category defined, no category value, not displayable
    		if (absProp != null &&
    			absProp.getValue().equalsIgnoreCase("true")) continue;
    		// Missing flags count as not abstract and displayable; only the literal values "true"
    		// and "false" are tested, ignoring case.
    		if (dspProp != null &&
    			dspProp.getValue().equalsIgnoreCase("false")) continue;
    	    if (catProp == null ||
    	    	catProp.getValueObject() == null ||
    	    	((String[])catProp.getValueObject()).length == 0) continue;
    	    // get the first category value
    	    String category = ((String[])catProp.getValueObject())[0];
    	    // A factory is filed only under its first category value.
    	    var catMCFs = MCF_CTG_MAP.get(category);
    	    if (catMCFs == null)
    	    	MCF_CTG_MAP.put(category, catMCFs = new TreeMap<String, IManageableComponentFactory>());
    	    // A later factory with the same resource type in the same category replaces the
    	    // earlier one.
    	    catMCFs.put(mcf.getResourceType(), mcf);
    	}
    	// final map created format:
    	// TreeMap in alphabetized order of ("ResourceCategory", "TreeMap keyed in resourcetype")
    	// TreeMap contains registered factories in alphabetized order of ("resourceType",MCF)
    }

    /**
     * Utility routine used to create the tree node
     */
    private static InventoryTreeNode createTreeNode(IManageableComponentFactory mcf,
    		ViewInventoryMetaData.ResourceItem rscItem, Class<ListResourceBundle> mriClass)
    {
    	// A fresh item is built so the metadata item is never changed; its field values are
    	// assigned directly rather than copied.
    	var newItem = new ViewInventoryMetaData.ResourceItem();
    	if (rscItem != null)
    	{
	    	newItem.name = rscItem.name;
	    	newItem.rscType = rscItem.rscType;
	    	newItem.mriKey = rscItem.mriKey;
	    	newItem.queryFilter = rscItem.queryFilter;
	    	newItem.sortOrder = rscItem.sortOrder;
	    	newItem.defaultCols = rscItem.defaultCols;
	    	newItem.excludeCols = rscItem.excludeCols;
	    	newItem.relType = rscItem.relType;
	    	newItem.excludeItem = rscItem.excludeItem;
	    	newItem.includeChildren = rscItem.includeChildren;
	    	newItem.includeTargetSelf = rscItem.includeTargetSelf;
	    	// only look up the mri if a key is found, name is checked later
	    	if (newItem.mriKey != null)
	    		newItem.mriName = InventoryStringFetcher.getString(mriClass, newItem.mriKey);
    	}
    	else
    		newItem.name = newItem.rscType = mcf.getResourceType();
    	// if the mri is not found, simply default with the resource display name
    	if (newItem.mriName == null)
    		newItem.mriName = mcf.getProperty("ObjectType", ThreadContextService.getLocale()).getDisplayValue();
   		// With no metadata item, name and rscType are both the factory's resource type and the MRI
   		// always comes from ObjectType.
   		return new InventoryTreeNode(newItem);
    }

     /**
     * This returns the mapping between resource and their relationship types
     */
    private static Map<String, List<String>> retrieveCollectedResourceTypes(Collection<Long> targets)
    {
        var existRscMap = new HashMap<String, List<String>>();
        var listCrit = buildQuickCollectedTypeLookup(targets);
        try
        {
            var relInsts = InventoryRuntimeFacade.RscCacheSvc.getRelationships(listCrit);
            for (int i = 0; relInsts != null && i < relInsts.length; i++)
            {
                // Both ends record the relationship type, so a resource type matches whether it
                // was the source or the target.
                String srcType = relInsts[i].getSourceReference().getResourceType();
                String tgtType = relInsts[i].getTargetReference().getResourceType();
                var relTypesSrc = existRscMap.get(srcType);
                if (relTypesSrc == null) existRscMap.put(srcType, relTypesSrc = new ArrayList<String>());
                // Each relationship type is listed once per resource type.
                if (!relTypesSrc.contains(relInsts[i].getRelationshipType()))
                	relTypesSrc.add(relInsts[i].getRelationshipType());
                var relTypesTgt = existRscMap.get(tgtType);
                if (relTypesTgt == null) existRscMap.put(tgtType, relTypesTgt = new ArrayList<String>());
                if (!relTypesTgt.contains(relInsts[i].getRelationshipType()))
                	relTypesTgt.add(relInsts[i].getRelationshipType());
            }
        }
        catch (ResourceCachingException rce) {}
        return existRscMap;
    }

    /**
     * This will construct the relationship filter for the requested set of resources
     */
    private static RelationshipListCriteria buildQuickCollectedTypeLookup(Collection<Long> targets)
    {
        // Two filters with the same ID set catch relationships where the targets are either the
        // source or the target.
        var listCrit = new RelationshipListCriteria();
        var relFilterSrc = new RelationshipFilter(null);
        var relFilterTgt = new RelationshipFilter(null);
        var rscFilter = new ResourceFilter("System");
        rscFilter.setInternalIds(targets.toArray(new Long[targets.size()]));
        relFilterSrc.setSourceResourceFilter(rscFilter);
        relFilterTgt.setTargetResourceFilter(rscFilter);
        relFilterSrc.setFilterType("QUICK_REL_CHECK");
        relFilterTgt.setFilterType("QUICK_REL_CHECK");
        listCrit.addRelationshipFilter(relFilterSrc);
        listCrit.addRelationshipFilter(relFilterTgt);
    	return listCrit;
    }

    /**
     * Retrieve the MRI mapping for the category name
     */
    private static String getCategoryMRI(String category)
    {
    	// just pick the first managed component registered under the category
    	var catMCFs = MCF_CTG_MAP.get(category);
    	// With no registered factory, the raw category name serves as the label.
    	if(catMCFs == null || catMCFs.isEmpty()) return category;

    	var mcf = catMCFs.entrySet().iterator().next().getValue();
    	var catProp =
    		mcf.getProperty("Category", ThreadContextService.getLocale());
    	// Only the text before the first dot is kept, e.g. "Servers.Blade" gives "Servers".
    	return catProp.getDisplayValue().split("\\.")[0];
    }

    /**
     * This routine determines whether the resource type array specifies all resource types
     */
    private static boolean includesAllResourceTypes(String[] rscTypes)
    {
    	// A null or empty array, or any null or empty entry, means all types, e.g. {"Switch", ""}
    	// is true.
    	if (rscTypes == null || rscTypes.length == 0) return true;
    	for (int i = 0; i < rscTypes.length; i++)
    	{
    		if (rscTypes[i] == null || rscTypes[i].length() == 0)
    			return true;
    		if (rscTypes[i].equals("ManagedElement"))
    			return true;
    	}
    	return false;
    }

    /**
     * This routine returns true if the resource type entry contains one of the resource types
     */
    private static boolean isOfResourceType(String[] rscTypes, String rscType)
    {
    	// This also guarantees rscTypes is non-null and non-empty for the loop below.
    	if (includesAllResourceTypes(rscTypes)) return true;
	    // walk the request type array and see if is subtype of any 
        for (int i = 0; i < rscTypes.length; i++)
        {
        	if (InventoryRuntimeFacade.RscMetaSvc.isResourceType(rscType, rscTypes[i]))
        		return true;
        }
        return false;
    }

    /**
     * This will construct a list of all the resources within the tree node
     */
    public static void getAllTreeNodes(List<InventoryTreeNode> treeNodes, InventoryTreeNode treeNode)
    {
    	// Depth-first: resource and summary nodes are collected in tree order, root and category
    	// nodes are only descended into, and other kinds are ignored.
    	var kids = treeNode.children();
    	while (kids.hasMoreElements())
    	{
    		var kidNode = (InventoryTreeNode)kids.nextElement();
    		if (kidNode.getNodeKind() == InventoryTreeNode.RESOURCE_NODE ||
    			kidNode.getNodeKind() == InventoryTreeNode.SUMMARY_NODE)
    			treeNodes.add(kidNode);
    		else if (kidNode.getNodeKind() == InventoryTreeNode.CATEGORY_NODE ||
    				 kidNode.getNodeKind() == InventoryTreeNode.ROOT_NODE)
    			getAllTreeNodes(treeNodes, kidNode);
    	}
    }

    /**
     * Map<category, map of resource type to its component factory>
     */
    private static Map<String, Map<String, IManageableComponentFactory>> MCF_CTG_MAP = null;
}
