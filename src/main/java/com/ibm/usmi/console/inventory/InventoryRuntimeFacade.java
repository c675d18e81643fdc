/*
 * Keeps static handles to platform services for the inventory console and builds two things from
 * Eclipse extension registry contributions: a map of profile wizard pages keyed by config ID, and
 * an in-memory model of the inventory views (aggregate, summary and tree). Nothing in this class
 * assigns the service fields. retrieveProfilePlugins builds a new map, with new page instances, on
 * every call. getViewInventoryMetaData parses the view metadata extension on its first call and
 * caches the result, and parseStringList splits its comma-separated attributes.
 */
package com.ibm.usmi.console.inventory;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.inventory.profile.wizard.IProfilePluginPage;
import com.ibm.usmi.console.inventory.view.ViewInventoryMetaData;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.discovery.profile.IExtendedDiscoveryProfileService;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.task.ITaskService;

import java.util.HashMap;
import java.util.ListResourceBundle;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Public interface to services used by the Inventory Module
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class InventoryRuntimeFacade 
{
    /**
     * Shared service handles for the inventory module; they start null and nothing here sets them,
     * so code that reads one depends on it having been assigned beforehand.
     */
    public static ITaskService TaskSvc;
    public static IGroupService GroupSvc;
    public static IAuthorizationService AuthSvc;
    public static IPersistenceService PersistSvc;
    public static IManageableElementService MeSvc;
    public static ResourceCachingService RscCacheSvc;
    public static ResourceMetaDataService RscMetaSvc;
    public static IExtendedDiscoveryService ExtDiscSvc;
    public static IExtendedDiscoveryProfileService ExtDiscProfSvc;
    
    /**
     * Cache for getViewInventoryMetaData: null until the first call, then the same object is
     * returned to every caller; access goes through that synchronized method.
     */
    private static ViewInventoryMetaData viewMetaData;
    private static Logger logger = Logger.getLogger("com.ibm.usmi.console.inventory");
    
    
    /**
     * Reads every configuration element of every extension on the profile wizard extension point,
     * creates the object named by its "class" attribute, and keeps it only if it is an
     * IProfilePluginPage, keyed by its "configID" attribute. When two elements share a configID,
     * the later one replaces the earlier one in the map. A null configID becomes the HashMap's
     * null key.
     */
    public static Map<String, IWizardDynamicPage> retrieveProfilePlugins()
    {
        Map<String, IWizardDynamicPage> pluginMap = new HashMap<String, IWizardDynamicPage>();
        
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint extPoint = registry.getExtensionPoint("com.ibm.usmi.console.inventory.profile.wizard");
        // If the extension point is not registered, extensions stays null, the loop condition
        // fails at once and an empty map is returned.
        IExtension[] extensions = extPoint == null ? null:extPoint.getExtensions();
        for (int i=0; extensions!=null && i<extensions.length; i++)
        {
            IConfigurationElement[] elements = extensions[i].getConfigurationElements();
            for (int j=0; elements!=null && j<elements.length; j++)
            {
                String configId = elements[j].getAttribute("configID");
                // A failure to create one extension is logged and skipped, so the remaining
                // plugins still load.
                try
                {
                    Object extInst = elements[j].createExecutableExtension("class");
                    // Objects of any other type are dropped without a warning.
                    if (extInst instanceof IProfilePluginPage)
                        pluginMap.put(configId, (IProfilePluginPage)extInst);
                }
                catch (Exception ce)
                {
                    logger.log(Level.WARNING, "Error Loading Profile Wizard Plugin for "+configId, ce);
                }
            }
        }
        
        return pluginMap;
    }
    
    /**
     * Runs under the class lock, so concurrent first callers cannot build two models. The cache is
     * assigned before parsing starts, so if parsing throws, the partly filled object stays cached
     * and later calls return it without parsing again.
     */
    public static synchronized ViewInventoryMetaData getViewInventoryMetaData()
    {
        if (viewMetaData == null)
        {
            viewMetaData = new ViewInventoryMetaData();
            IExtensionRegistry registry = Platform.getExtensionRegistry();
            IExtensionPoint extPoint = registry.getExtensionPoint("com.ibm.usmi.console.inventory.view.metadata");
            // Only the first extension and its first configuration element are read; any other
            // contributions to this extension point are ignored.
            IConfigurationElement cfgElem = extPoint.getExtensions()[0].getConfigurationElements()[0];
            try
            {
                // The mriClass attribute is instantiated only to get its Class; the instance is
                // thrown away. That class can then be passed to
                // InventoryStringFetcher.getString(Class, String) to resolve mriKey values.
                viewMetaData.mriClass = (Class<ListResourceBundle>)
                    cfgElem.createExecutableExtension("mriClass").getClass();

                // Children are matched by element name and unknown names are skipped. A second
                // AggregateView, SummaryView or TreeView element replaces the view object built
                // for the first one.
                IConfigurationElement[] viewElems = cfgElem.getChildren();  // One of the views
                for (int i=0; i<viewElems.length; i++)
                {
                    if (viewElems[i].getName().equals("AggregateView"))
                    {
                        // Iterate through the aggregate items
                        viewMetaData.aggregateView = new ViewInventoryMetaData.AggregateView();
                        // Only AggregateItem children are used; missing attributes stay null
                        // because getAttribute returns null for them.
                        IConfigurationElement[] aggrElems = viewElems[i].getChildren();
                        for (int j=0; j<aggrElems.length; j++)
                        {
                            // Create the aggregate model in memory
                            if (aggrElems[j].getName().equals("AggregateItem"))
                            {
                                ViewInventoryMetaData.AggregateItem aggrItem =
                                    new ViewInventoryMetaData.AggregateItem();
                                aggrItem.type = aggrElems[j].getAttribute("type");
                                aggrItem.rscType = aggrElems[j].getAttribute("rscType");
                                aggrItem.relType = aggrElems[j].getAttribute("relType");
                                viewMetaData.aggregateView.aggregateItems.add(aggrItem);
                            }
                        }
                    }
                    else if (viewElems[i].getName().equals("SummaryView"))
                    {
                        viewMetaData.summaryView = new ViewInventoryMetaData.SummaryView();
                        // SummaryItem entries carry nested PropertyItem children. ResourceItem
                        // entries are read with the same attributes as tree resources, but with
                        // different boolean defaults.
                        IConfigurationElement[] summElems = viewElems[i].getChildren();
                        for (int j=0; j<summElems.length; j++)
                        {
                            // Iterate through the SummaryItem's and ResourceItem's
                            if (summElems[j].getName().equals("SummaryItem"))
                            {
                                ViewInventoryMetaData.SummaryItem summItem =
                                    new ViewInventoryMetaData.SummaryItem();
                                summItem.name = summElems[j].getAttribute("name");
                                summItem.type = summElems[j].getAttribute("type");
                                summItem.mriKey = summElems[j].getAttribute("mriKey");
                                
                                IConfigurationElement[] propElems = summElems[j].getChildren();
                                for (int k=0; k<propElems.length; k++)
                                {
                                    // Iterate through the PropertyItem's
                                    if (propElems[k].getName().equals("PropertyItem"))
                                    {
                                        ViewInventoryMetaData.PropertyItem propItem =
                                            new ViewInventoryMetaData.PropertyItem();
                                        propItem.name = propElems[k].getAttribute("name");
                                        propItem.mriKey = propElems[k].getAttribute("mriKey");
                                        propItem.rscType = propElems[k].getAttribute("rscType");
                                        propItem.relType = propElems[k].getAttribute("relType");
                                        propItem.queryFilter = propElems[k].getAttribute("queryFilter");
                                        String optional = propElems[k].getAttribute("optional");
                                        // These flags are true only for the exact lowercase
                                        // "true". An absent attribute, or "TRUE", gives false.
                                        propItem.optional = optional!=null && optional.equals("true");
                                        propItem.operand = propElems[k].getAttribute("operand");
                                        propItem.delimiter = propElems[k].getAttribute("delimiter");
                                        propItem.aggregate = propElems[k].getAttribute("aggregate");
                                        propItem.defaultKey = propElems[k].getAttribute("defaultKey");
                                        propItem.format = propElems[k].getAttribute("format");
                                        String mcQuery = propElems[k].getAttribute("mcQuery");
                                        // mcQuery and singleLine follow the same exact-match rule
                                        // as optional.
                                        propItem.mcQuery = mcQuery!=null && mcQuery.equals("true");
                                        String singleLine = propElems[k].getAttribute("singleLine");
                                        propItem.singleLine = singleLine!=null && singleLine.equals("true");
                                        summItem.propItems.add(propItem);
                                    }
                                }
                                viewMetaData.summaryView.summaryItems.add(summItem);
                            }
                            else if (summElems[j].getName().equals("ResourceItem"))
                            {
                                ViewInventoryMetaData.ResourceItem rscItem =
                                    new ViewInventoryMetaData.ResourceItem();
                                rscItem.name = summElems[j].getAttribute("name");
                                rscItem.rscType = summElems[j].getAttribute("type");
                                rscItem.relType = summElems[j].getAttribute("relType");
                                rscItem.category = summElems[j].getAttribute("category");
                                rscItem.mriKey = summElems[j].getAttribute("mriKey");
                                rscItem.queryFilter = summElems[j].getAttribute("queryFilter");
                                // For example, sortOrder="name,type" becomes {"name","type"},
                                // while a missing or empty attribute leaves the field null rather
                                // than an empty array.
                                rscItem.sortOrder = parseStringList(
                                    summElems[j].getAttribute("sortOrder"));
                                rscItem.defaultCols = parseStringList(
                                    summElems[j].getAttribute("defaultColumns"));
                                rscItem.excludeCols = parseStringList(
                                    summElems[j].getAttribute("excludeColumns"));
                                // Here matching ignores case, so "TRUE" counts. includeChildren
                                // defaults to false and includeTargetSelf to true when the
                                // attribute is absent.
                                rscItem.includeChildren = summElems[j].getAttribute("includeChildren")==null?
                                    false:summElems[j].getAttribute("includeChildren").equalsIgnoreCase("true");
                                rscItem.includeTargetSelf = summElems[j].getAttribute("includeTargetSelf")==null?
                                    true:
                                    summElems[j].getAttribute("includeTargetSelf").equalsIgnoreCase("true");
                                viewMetaData.summaryView.resourceItems.add(rscItem);
                            }
                        }
                    }
                    else if (viewElems[i].getName().equals("TreeView"))
                    {
                        viewMetaData.treeView = new ViewInventoryMetaData.TreeView();
                        IConfigurationElement[] treeElems = viewElems[i].getChildren();
                        for (int j=0; j<treeElems.length; j++)
                        {
                            // Create the tree model in memory
                            if (treeElems[j].getName().equals("ResourceCategory"))
                            {
                                ViewInventoryMetaData.ResourceCategory category =
                                    new ViewInventoryMetaData.ResourceCategory();
                                category.name = treeElems[j].getAttribute("name");
                                IConfigurationElement[] rscElems = treeElems[j].getChildren();
                                for (int k=0; k<rscElems.length; k++)
                                {
                                    // Iterate through the ResourceItem's
                                    if (rscElems[k].getName().equals("ResourceItem"))
                                    {
                                        ViewInventoryMetaData.ResourceItem rscItem =
                                            new ViewInventoryMetaData.ResourceItem();
                                        rscItem.name = rscElems[k].getAttribute("name");
                                        rscItem.rscType = rscElems[k].getAttribute("type");
                                        rscItem.relType = rscElems[k].getAttribute("relType");
                                        rscItem.category = rscElems[k].getAttribute("category");
                                        rscItem.mriKey = rscElems[k].getAttribute("mriKey");
                                        rscItem.queryFilter = rscElems[k].getAttribute("queryFilter");
                                        rscItem.sortOrder = parseStringList(
                                            rscElems[k].getAttribute("sortOrder"));
                                        rscItem.defaultCols = parseStringList(
                                            rscElems[k].getAttribute("defaultColumns"));
                                        rscItem.excludeCols = parseStringList(
                                            rscElems[k].getAttribute("excludeColumns"));
                                        String exclude = rscElems[k].getAttribute("excludeItem");
                                        String subclass = rscElems[k].getAttribute("includeChildren");
                                        // In the tree view both flags need exactly "true"; unlike
                                        // the summary ResourceItem, "TRUE" gives false.
                                        rscItem.excludeItem = exclude!=null && exclude.equals("true");
                                        rscItem.includeChildren = subclass!=null && subclass.equals("true");
                                        // A tree resource with no name attribute is labeled by its
                                        // type, e.g. type "Server" also becomes its name.
                                        if (rscItem.name == null)
                                            rscItem.name = rscItem.rscType;
                                        
                                        IConfigurationElement[] subElems = rscElems[k].getChildren();
                                        for (int l=0; l<subElems.length; l++)
                                        {
                                            // Iterate through the ResourceSubItem's
                                            if (subElems[l].getName().equals("ResourceSubItem"))
                                            {
                                                ViewInventoryMetaData.ResourceItem subItem =
                                                    new ViewInventoryMetaData.ResourceItem();
                                                subItem.name = subElems[l].getAttribute("name");
                                                subItem.rscType = subElems[l].getAttribute("type");
                                                subItem.relType = subElems[l].getAttribute("relType");
                                                subItem.category = subElems[l].getAttribute("category");
                                                subItem.mriKey = subElems[l].getAttribute("mriKey");
                                                subItem.queryFilter = subElems[l].getAttribute("queryFilter");
                                                subItem.sortOrder = parseStringList(
                                                    subElems[l].getAttribute("sortOrder"));
                                                subItem.defaultCols = parseStringList(
                                                    subElems[l].getAttribute("defaultColumns"));
                                                subItem.excludeCols = parseStringList(
                                                    subElems[l].getAttribute("excludeColumns"));
                                                // A sub-item with no type inherits its parent's
                                                // rscType; its name is not defaulted and may stay
                                                // null.
                                                if (subItem.rscType == null)
                                                    subItem.rscType = rscItem.rscType;
                                                rscItem.subItems.add(subItem);
                                            }
                                        }
                                        // Categories and items keep their document order, since
                                        // each is appended after its children are read.
                                        category.rscItems.add(rscItem);
                                    }
                                }
                                viewMetaData.treeView.categories.add(category);
                            }
                        }
                    }
                }
            }
            catch (Exception ce)
            {
                // Any exception stops parsing at that point; views and items added before it stay
                // in the cached model.
                logger.log(Level.WARNING, "Error Retrieving Meta Data for View Inventory", ce);
            }
        }
        
        // Returns the shared cached instance, so changes a caller makes to it are seen by all
        // later callers.
        return viewMetaData;
    }

    /**
     * Null or empty input gives null. Otherwise the string is split on commas without trimming, so
     * "a, b" yields "a" and " b". String.split drops trailing empty strings, so "a,b," yields
     * {"a","b"}.
     */
    private static String[] parseStringList(String list)
    {
        return list==null || list.length()==0 ? null: list.split(",");
    }

}
