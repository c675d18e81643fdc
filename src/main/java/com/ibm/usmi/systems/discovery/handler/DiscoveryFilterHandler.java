/*
 * Applies XML-defined discovery filters from the kernel's discoveryfilter extension point to each
 * batch of discovered resources. At construction the handler registers for registry changes and
 * parses every xmlFilter file of every existing extension into a FilterExtension. Extensions added
 * later are parsed the same way. For each batch, processDiscoveredData runs the filters in list
 * order: a filter applies only if some resource in the context, or else in the candidate lists,
 * matches its mep section. Each resource of the original collection is then tested against the
 * include rules, and against the exclude rules only when no include rule matched. Matching always
 * reads the original collection, while property updates, hiding and removals are written to the
 * updated collection.
 */
package com.ibm.usmi.systems.discovery.handler;

import com.ibm.director.mgr.discovery.server.activator.Log;
import com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipList;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContext;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.resource.query.DirectComparisonHelper;
import com.ibm.sysmgmt.resource.query.QueryException;
import com.ibm.sysmgmt.resource.query.QueryExpression;
import com.ibm.sysmgmt.resource.query.QueryParser;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.DiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")

public class DiscoveryFilterHandler implements IDiscoveryIntegratorHandler, IRegistryChangeListener {
    
    /**
     * Returned and replaced through the handler interface; it stays 1 until setPriority is called.
     */
    private int priority = 1;
    /**
     * Static and filled once by the static block, so getSupportedResourceTypes hands every caller
     * the same one-element list holding ManagedElement.
     */
    private static List<String> RESOURCE_TYPES = new ArrayList<String>();
    private static final String MANAGED_ELEMENT = "ManagedElement";
    
    /**
     * Written by addFilter from the constructor and from registry callbacks, and read by
     * processDiscoveredData; the copy-on-write list gives each get a consistent snapshot even if a
     * callback adds a filter meanwhile.
     */
    private List<FilterExtension> filters = new CopyOnWriteArrayList<FilterExtension>();
    
    private static final String CLASSNAME = DiscoveryFilterHandler.class.getName();
    
    /**
     * Used for the disable warning, per-filter progress and evaluation errors, while parse and
     * path messages go to the activator's Log.logger.
     */
    static Logger logger = Logger.getLogger("com.ibm.usmi.systems.discovery.handler");
    
    static {
        RESOURCE_TYPES.add(MANAGED_ELEMENT);
    }
    
    /**
     * Parsed form of one xmlFilter file: FilterExtensionParser.parse returns it, and addFilter
     * then sets filterName from the contributing extension.
     */
    public static class FilterExtension {
        public String filterName;
        public MepFilter mepFilter;
        public List<ExcludeResource> excludeResFilters = new ArrayList<ExcludeResource>();
        public List<IncludeResource> includeResFilters = new ArrayList<IncludeResource>();
        public List<ExcludeRelationship> excludeRelFilters = new ArrayList<ExcludeRelationship>();
        public List<IncludeRelationship> includeRelFilters = new ArrayList<IncludeRelationship>();
    }
    
    /**
     * Gate for the whole filter: its filters are OR-ed, so one matching resource lets the filter
     * run, and an empty list means the filter never runs.
     */
    public static class MepFilter {
        public List<ResourceFilter> resFilters = new ArrayList<ResourceFilter>();
    }
    
    /**
     * Any one of these filters matching a resource removes it and its relationships from the
     * updated collection, but only for resources that no include rule matched.
     */
    public static class ExcludeResource {
        public List<ResourceFilter> resFilters = new ArrayList<ResourceFilter>();
    }
    
    /**
     * Each matching filter in resFilters applies the listed properties and, when hideRscs is true,
     * marks the resource hidden; a match also keeps the resource out of exclusion.
     */
    public static class IncludeResource {
        public List<ResourceFilter> resFilters = new ArrayList<ResourceFilter>();
        public List<Property> includeProperties = new ArrayList<Property>();
        /**
         * Non-null default, since processIncludeExtensions unboxes it directly.
         */
        public Boolean hideRscs = Boolean.FALSE;
        
        //Hide all the associated relationships too.
        public Boolean hideRels = Boolean.FALSE;
    }
    
    public static class ExcludeRelationship {
        public RelationshipFilter relFilter;
    }
    
    public static class IncludeRelationship {
        public List<RelationshipFilter> relFilter = new ArrayList<RelationshipFilter>();
        public List<Property> includeProperties = new ArrayList<Property>();
        public Boolean hideRels = Boolean.FALSE;
    }
    
    /**
     * Filters are loaded here, so the extension registry must be available when the handler is
     * built; the handler also starts listening for later additions at this point.
     */
    public DiscoveryFilterHandler() {
        retrieveFilters();
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public List<String> getSupportedResourceTypes() {
        return RESOURCE_TYPES;
    }

    @Override
    public void processDiscoveredData(ResourceCollection originalCollection,
            ResourceCollection updatedCollection,
            DiscoveryModuleAttributes attrs)
            throws DiscoveryIntegratorException {
        
        // enable or disable the filter handler
        String disableFilterHandler = System.getProperty("com.ibm.usmi.systems.discovery.handler.discoveryfilter.disable");
        // The property is read on every call, so it can be switched at runtime; any value other
        // than true, in any letter case, leaves filtering on.
        if (disableFilterHandler != null && disableFilterHandler.equalsIgnoreCase("true")) {

            logger.log(Level.WARNING, "Discovery Filter Handler Disabled");
            
            return;
        }
        
        
        Log.logger.logp(Level.INFO, CLASSNAME,
                "processDiscoveredData",
                "Starting discovery filter handler, filtersize = "+filters.size());
        // Filters run one after another in the order they were added. Writes land in the updated
        // collection as earlier filters left it, so a property update for a resource an earlier
        // filter removed finds nothing; matching still uses the unchanged original.
        for (int i = 0; i < filters.size(); i++) {
            logger.log(Level.INFO, "Processing discovery filter "+filters.get(i).filterName);
            processFilterExtension(filters.get(i), originalCollection,
                    updatedCollection);
        }
    }

    @Override
    public void postProcessDiscoveredData(ResourceCollection originalCollection,
            ResourceCollection updatedCollection,
            DiscoveryModuleAttributes attrs)
            throws DiscoveryIntegratorException {

    }

    /**
     * This method is here to receive updates when filters are added.
     * 
     */
    public void registryChanged(IRegistryChangeEvent changeEvent) {
        // Only ADDED deltas for the discoveryfilter point are acted on; a removed extension leaves
        // its already parsed filters in the list.
        IExtensionDelta[] deltas = changeEvent.getExtensionDeltas(
                "com.ibm.usmi.kernel.USMIKernel", "discoveryfilter");
        for (int k = 0; k < deltas.length; k++) {
            IExtensionDelta delta = deltas[k];
            IExtension ext = delta.getExtension();
            if (delta.getKind() == IExtensionDelta.ADDED) {
                addFilter(ext);
            }
        }
    }
    
    private void retrieveFilters() {
        logger.entering(CLASSNAME, "retrieveFilters");
        IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
        // The listener covers the whole kernel namespace, and registryChanged narrows it to
        // discoveryfilter deltas.
        extensionRegistry.addRegistryChangeListener(this, "com.ibm.usmi.kernel.USMIKernel");

        IExtensionPoint point = extensionRegistry
                .getExtensionPoint("com.ibm.usmi.kernel.USMIKernel.discoveryfilter");

        IExtension[] extensions = null;
        // A missing extension point leaves extensions null, and the loop guard then skips loading.
        if (point != null) {
            extensions = point.getExtensions();
        }

        for (int i = 0; extensions != null && i < extensions.length; i++) {
          addFilter(extensions[i]);
        }
        logger.exiting(CLASSNAME, "retrieveFilters");
    }
    
    private void addFilter(IExtension extension) {
        logger.entering(CLASSNAME, "addFilter");
          IConfigurationElement[] configElements = extension.getConfigurationElements();
          // Filter files are looked up inside the contributing bundle.
          Bundle b = Platform.getBundle(extension.getContributor().getName());
          
          // Every xmlFilter element of one extension gets this same name.
          String filtername = extension.getSimpleIdentifier();
          
          for (int i = 0; configElements != null && i < configElements.length; i++) {
              // Elements with any other name are ignored.
              if (configElements[i].getName().equals("xmlFilter")) {
                  String filename = configElements[i].getAttribute("filename");
                  // Null when the element has no filename attribute or the file cannot be
                  // resolved.
                  String filepath = getLocalPath(b, filename);
                  
                  try {
                      Log.logger.logp(Level.INFO,
                              CLASSNAME, "addFilter",
                              "adding discovery filter xml " + filepath);
                  // Only a ResourceCollectionException from parsing is caught; it is logged and
                  // the element is skipped without adding anything.
                  FilterExtension fe = (FilterExtension) FilterExtensionParser.parse(filepath);
                  fe.filterName = filtername;
                  // Appended, so a newly added filter runs after all existing ones.
                  filters.add(fe);
                  } catch (ResourceCollectionException e) {
                      Log.logger.logp(
                              Level.WARNING,
                              CLASSNAME, "addFilter",
                              "exception adding discovery filter xml " + filepath,
                              e);
                  }
                  
              }
          }
          logger.exiting(CLASSNAME, "addFilter");
    }
    
    private void processFilterExtension(FilterExtension filterExtension, ResourceCollection originalCollection, ResourceCollection updatedCollection) {
        try {
            // The mep check is done once per filter per batch; a false result skips every include
            // and exclude rule of the filter.
            if (!meetsMepFilter(originalCollection, filterExtension.mepFilter)) {
                logger.log(Level.FINEST, "Discovery Filter "+filterExtension.filterName+" did not meet the mep criteria");
                return;            
            } else {
                logger.log(Level.FINEST, "Discovery Filter "+filterExtension.filterName+" met the mep criteria.");
            }
            
            // Iterates the original collection, so resources already removed from the updated
            // collection are still visited and matched.
            ResourceList[] resourceLists = originalCollection.getResourceLists();
            
            for (int i = 0; resourceLists != null && i < resourceLists.length; i++) {
                ResourceInstance[] instances = resourceLists[i].getResources();
                
                for (int j = 0; instances != null && j < instances.length; j++) {
                    // Include wins over exclude: a resource matched by any include filter is never
                    // tested against this extension's exclude filters. For example, with an
                    // include and an exclude both on type A, an A resource is updated or hidden
                    // but kept.
                    boolean include = processIncludeExtensions(filterExtension.includeResFilters,
                            instances[j], originalCollection, updatedCollection);
                    if (!include) {
                        processExcludeExtensions(filterExtension.excludeResFilters,
                                instances[j], originalCollection, updatedCollection);
                    }
                }
                
            }
        } catch (Exception e) {
            // Catches any exception, so a failure stops only this filter's remaining resources,
            // and processDiscoveredData goes on to the next filter.
            logger.log(Level.SEVERE, "Exception processing Discovery Filter "+filterExtension.filterName+". Moving on to the next filter.", e);
        }
    }
    
    /**
     * The context takes priority: when the collection has one, only its resource instances are
     * tested, and the candidate lists are ignored even if nothing in the context matches.
     */
    private boolean meetsMepFilter(ResourceCollection originalCollection, MepFilter mepFilter) {
        ResourceCollectionContext context = originalCollection.getResourceCollectionContext();
        
        if (context != null) {
            //Context collection based processing
            ResourceInstance[] instances = context.getResourceInstances();
            
            for (int i = 0; instances != null && i < instances.length; i++) {
                
                for (int j = 0; j < mepFilter.resFilters.size(); j++) {
                    if (resourceSatisfiesCriteria(instances[i],
                            mepFilter.resFilters.get(j), originalCollection)) {
                        // The first instance matching any mep filter ends the search.
                        return true; //meetes at least one resource filter
                    }
                }
                
            }
            
            return false; //nothing meets the critieria
            
        } else {
            
            //Candidate collection based processing
            ResourceList resourceLists[] = originalCollection.getResourceLists();
            
            // Without a context, every resource of every list is a candidate, under the same
            // first-match rule.
            for (int i = 0; resourceLists != null && i < resourceLists.length; i++) {
                ResourceInstance[] instances = resourceLists[i].getResources();
                
                for (int j = 0; instances != null && j < instances.length; j++) {
                    for (int k = 0; k < mepFilter.resFilters.size(); k++) {
                        if (resourceSatisfiesCriteria(instances[j],
                                mepFilter.resFilters.get(k), originalCollection)) {
                            return true;
                        }
                    }
                }
                
            }
            
            return false;
            
        }
    }
    
    /**
     * Tests one resource against every filter of every include rule without stopping at the first
     * hit. An instance matching two filters of one rule gets its properties set and its hiding
     * applied twice, with the same end state.
     */
    private boolean processIncludeExtensions(
            List<IncludeResource> includeResFilters, ResourceInstance instance,
            ResourceCollection originalCollection, ResourceCollection updatedCollection) {
        
        boolean included = false;
        
        for (int i = 0; i < includeResFilters.size(); i++) {
            for (int j = 0; j < includeResFilters.get(i).resFilters.size(); j++) {
                if (resourceSatisfiesCriteria(instance, includeResFilters.get(i).resFilters.get(j),
                        originalCollection)) {
                    
                    included = true;
                    
                    //Include the properties and hide the resource if hide is enabled.
                    if (includeResFilters.get(i).includeProperties.size() > 0) {
                        // Writes go to the updated collection's copy, looked up by type and id; a
                        // resource already removed there receives nothing.
                        updateProperties(instance, includeResFilters.get(i).includeProperties,
                                updatedCollection);
                    }
                    
                    // hideRels takes effect only here, so relationships are hidden together with
                    // their resource, never on their own.
                    if (includeResFilters.get(i).hideRscs) {
                        hideResource(instance, includeResFilters.get(i).hideRels,
                                updatedCollection);
                    }
                    
                }
            }
        }
        
        return included;
    }
    
    /**
     * Every exclude filter is tried, so a resource matching several of them triggers
     * removeInstance several times; removeResource removes only while a list still holds the id.
     */
    private boolean processExcludeExtensions(
            List<ExcludeResource> excludeResFilters, ResourceInstance instance,
            ResourceCollection originalCollection, ResourceCollection updatedCollection) {
        
        for (int i = 0; i < excludeResFilters.size(); i++) {
            for (int j = 0; j < excludeResFilters.get(i).resFilters.size(); j++) {
                if (resourceSatisfiesCriteria(instance, excludeResFilters.get(i).resFilters.get(j),
                        originalCollection)) {
                    //exclude and remove
                    removeInstance(instance, updatedCollection);
                    
                }
            }
        }
        
        return false;
    }
    
    /**
     * A caching exception, which also wraps an unparsable filter string, is logged and counted as
     * no match, so a bad filter string neither includes, excludes nor opens the mep gate.
     */
    private boolean resourceSatisfiesCriteria(ResourceInstance instance, ResourceFilter filter,
            ResourceCollection collection) {
        
        try {
            return matchesResourceFilter(instance, filter);
        } catch (ResourceCachingException e) {
            logger.log(Level.SEVERE, "Exception evaluating resourcefilter "+filter, e);
        }
        
        return false;
    }
    
    
    /**
     * Drops every relationship touching the instance, then the instance itself, from all lists of
     * the given collection.
     */
    private void removeInstance(ResourceInstance instance, ResourceCollection updatedCollection) {
        removeRelationships(instance, updatedCollection);
        removeResource(instance, updatedCollection);
    }
    
    private void removeResource(ResourceInstance rscInst,
            ResourceCollection collection) {

        ResourceList[] lists = collection.getResourceLists();
        for (int i = 0; lists != null && i < lists.length; i++) {
            ResourceList list = lists[i];
            // The lookup is by id only, not type, so the id is removed from every list that holds
            // it.
            ResourceInstance inst = list.getResourceInstance(rscInst.getResourceId());
            if (inst != null) {
                list.removeResourceInstance(rscInst.getResourceId());
            }
        }

    }
    
    private void removeRelationships(ResourceInstance instance,
            ResourceCollection collection) {
        // Relationships are matched by id on either end, so both incoming and outgoing ones are
        // removed.
        RelationshipList[] relList = collection.getRelationshipLists();

        for (int i = 0; relList != null && i < relList.length; i++) {
            RelationshipInstance[] rels = relList[i].getRelationships();

            for (int j = 0; rels != null && j < rels.length; j++) {
                //Check if this relationship has the instance in it?
                if (relationshipMatches(instance, rels[j])) {
                    relList[i].removeRelationshipInstance(rels[j].getRelationshipId());
                }
            }
        }
    }
    
    /**
     * Requires a non-null instance id; a relationship matches if its source or target reference
     * carries that id, whatever the resource type.
     */
    private boolean relationshipMatches(ResourceInstance inst, RelationshipInstance relinst) {
        if ( inst != null
                && relinst != null
                && inst.getResourceId() != null
                && (relinst.getSourceReference().getResourceId()
                        .equals(inst.getResourceId()) || relinst
                        .getTargetReference().getResourceId()
                        .equals(inst.getResourceId()))) {
            return true;
        }

        return false;
    }
    
    private void updateProperties(ResourceInstance instance, List<Property> includeProperties,
            ResourceCollection updatedCollection) {
        
        // Looked up once; when the updated collection has no such instance, every property is
        // skipped without a log entry.
        ResourceInstance updatedInst = updatedCollection.getResourceInstance(
                instance.getResourceType(), instance.getResourceId());
        
        for (int i = 0; i < includeProperties.size(); i++) {
            if (updatedInst != null) {
                try {
                    // A failing property is logged, and the remaining ones are still tried.
                    updatedInst.setProperty(includeProperties.get(i));
                } catch (ResourceCollectionException e) {
                    logger.log(Level.SEVERE, "Exception updaitng properties for "+instance, e);
                }
            }
        }
    }
    
    private void hideResource(ResourceInstance instance, boolean hideRels,
            ResourceCollection collection) {
        try {
            // The Hidden flag goes on the updated copy, found by type and id, not on the original
            // instance.
            ResourceInstance updatedInst = collection.getResourceInstance(
                    instance.getResourceType(), instance.getResourceId());
            if (updatedInst != null) {
                updatedInst.setProperty(new Property("Hidden",
                        Boolean.TRUE, 15));
            }
            
            // Relationships are matched by the original instance's id, the same test
            // removeRelationships uses.
            if (hideRels) {
                RelationshipList[] relList = collection.getRelationshipLists();
                for (int i = 0; relList != null && i < relList.length; i++) {
                    RelationshipInstance[] rels = relList[i].getRelationships();

                    for (int j = 0; rels != null && j < rels.length; j++) {
                        if (relationshipMatches(instance, rels[j])) {
                            rels[j].setProperty(new Property(
                                    "Hidden", Boolean.TRUE,
                                    15));
                        }
                    }
                }
            }
        } catch (ResourceCollectionException e) {
            // One failure ends hiding for this instance, so relationships after the failing one
            // keep their state.
            Log.logger.logp(Level.WARNING, CLASSNAME,
                    "hideResource", "exception hiding the instance "
                            + instance, e);
        }
    }
    
    /**
     * Resolves a bundle-relative filename to a local file path through FileLocator.toFileURL; a
     * null filename gives null, and any Throwable is logged and also gives null.
     */
    private String getLocalPath(Bundle bundle, String filename) {
        String path = null;
        if (filename != null) {
          try
          {
            path = FileLocator.toFileURL(bundle.getResource(filename)).getPath();
          }
          catch (Throwable e)
          {
              Log.logger.logp(Level.WARNING, CLASSNAME,
                      "getLocalPath", "exception getting the path "
                              + filename, e);
          }
        }
        return path;
    }
    
    /**
     * Checks run in this order: type, filter string, then nested filters and clauses. The type set
     * passes if the metadata service relates the instance type to any listed type, and an empty
     * set passes everything. A non-empty filter string must be satisfied. Nested filters and
     * clauses are OR-ed together.
     */
    private boolean matchesResourceFilter(ResourceInstance instance,
            ResourceFilter filter) throws ResourceCachingException {
        
        Set types = filter.getResourceTypeSet();
        List filters = filter.getResourceFilterList();
        List clauses = filter.getResourceFilterClauseList();
        
        boolean typeMatch = false;
        
        // Types are matched through the metadata service rather than by string comparison, unlike
        // in matchesRelationshipFilter.
        ResourceMetaDataService metaData = MgrDiscoveryServerBundleActivator.getResourceMetaDataService();
        
        Iterator it = types.iterator();
        while (it.hasNext()) {
            String type = (String) it.next();
            
            if (metaData.isResourceType(instance.getResourceType(), type)) {
                typeMatch = true;
                break;
            }
        }
        
        // Example: types {A, B} and an instance the service relates to neither returns false here;
        // an empty type set skips this check.
        if (!typeMatch && types.size() > 0) {
            return false;
        }
        
        // If the filter string is here, we should match this.
        if (filter.getFilterString() != null
                && filter.getFilterString().length() > 0) {
            
            try {
                // Parsed again on every call, once for each instance this filter is evaluated
                // against.
                QueryExpression expr = QueryParser
                        .parseExpression(filter.getFilterString());
                
                if (!DirectComparisonHelper.satisfiesExpression(instance, expr)) {
                    return false;
                }
            } catch (QueryException e) {
                // A parse failure surfaces as ResourceCachingException, which
                // resourceSatisfiesCriteria turns into no match.
                throw new ResourceCachingException(
                        "Error Parsing Filter String", e);
            }
            
        }
        
        // Check the nested filters and clauses; with none, the match stands.
        
        Iterator resFilterIterator = filters.iterator();
        // Nested filters are evaluated recursively, and the first that matches returns true.
        while (resFilterIterator.hasNext()) {
            ResourceFilter resF = (ResourceFilter) resFilterIterator.next();
            if (matchesResourceFilter(instance, resF)) {
                return true;
            }
        }
    
        Iterator clauseIterator = clauses.iterator();
        while (clauseIterator.hasNext()) {
            ResourceFilterClause clause = (ResourceFilterClause) clauseIterator
                    .next();
            if (matchesResourceFilterClause(instance, clause)) {
                return true;
            }
        }
        
        // Reached only when nothing nested matched: the result is true if there was nothing nested
        // and false otherwise. Example: one nested filter that fails and no clauses gives false.
        return (filters.size() == 0 && clauses.size() == 0);
    }
    
    /**
     * UNION returns true on the first member that matches, and INTERSECTION returns false on the
     * first that does not; filters are checked before nested clauses.
     */
    private boolean matchesResourceFilterClause(ResourceInstance instance,
            ResourceFilterClause clause) throws ResourceCachingException {
        
        ResourceFilter[] filters = clause.getResourceFilters();
        ResourceFilterClause[] clauses = clause.getResourceFilterClauses();

        for (int i = 0; i < filters.length; i++) {
            boolean match = matchesResourceFilter(instance, filters[i]);
            if ((clause.getClauseType()
                    .equalsIgnoreCase(ResourceFilterClause.UNION))
                    && match) {
                return true;
            } else if ((clause.getClauseType()
                    .equalsIgnoreCase(ResourceFilterClause.INTERSECTION))
                    && !match) {
                return false;
            }
        }

        for (int i = 0; i < clauses.length; i++) {
            boolean match = matchesResourceFilterClause(instance, clauses[i]);
            if ((clause.getClauseType()
                    .equalsIgnoreCase(ResourceFilterClause.UNION))
                    && match) {
                return true;
            } else if ((clause.getClauseType()
                    .equalsIgnoreCase(ResourceFilterClause.INTERSECTION))
                    && !match) {
                return false;
            }
        }

        // Reached when no early return fired. INTERSECTION with all members matching, or with no
        // members, gives true; UNION with no match, or any other clause type, gives false.
        // Example: INTERSECTION of [match, match] is true, and UNION of [miss, miss] is false.
        return clause.getClauseType().equalsIgnoreCase(
                ResourceFilterClause.INTERSECTION);
    }
    
    /**
     * Relationship counterpart of matchesResourceFilter: it checks the type by case-insensitive
     * name, then the filter string, then the end resources looked up in the given collection.
     */
    private boolean matchesRelationshipFilter(RelationshipInstance instance,
            RelationshipFilter filter, ResourceCollection collection)
            throws ResourceCachingException {

        Set types = filter.getRelationshipTypeSet();

        boolean oidMatch = false;
        boolean guidMatch = false;

        boolean typeMatch = false;

        Iterator it = types.iterator();
        while (it.hasNext()) {
            String type = (String) it.next();

            // Plain case-insensitive comparison, with no metadata lookup as resource types have.
            if (type.equalsIgnoreCase(instance.getRelationshipType())) {
                typeMatch = true;
                break;
            }

        }

        // An empty type set passes any relationship type.
        if (!typeMatch && types.size() > 0) {
            return false;
        }

        if (filter.getFilterString() != null
                && filter.getFilterString().length() > 0) {

            try {

                QueryExpression expr = QueryParser
                        .parseExpression(filter.getFilterString());

                if (!DirectComparisonHelper.satisfiesExpression(instance, expr)) {
                    return false;
                }

            } catch (QueryException e) {
                throw new ResourceCachingException(
                        "Error Parsing Filter String", e);
            }

        }

        ResourceReference srcRef = instance.getSourceReference();
        ResourceReference tgtRef = instance.getTargetReference();

        // Above we performed the easy stuff. Let's do the more complex stuff
        // below.

        ResourceInstance srcInst = collection.getResourceInstance(srcRef
                .getResourceType(), srcRef.getResourceId());
        ResourceInstance tgtInst = collection.getResourceInstance(tgtRef
                .getResourceType(), tgtRef.getResourceId());

        // With directionality, the source must match the source filter and the target the target
        // filter. Without it, one end matching the shared resource filter is enough. Example: an
        // undirected filter that only the target matches still passes.
        if (filter.getEnforceDirectionality()) {
            if (!matchesResourceFilter(srcInst, filter
                    .getSourceResourceFilter())
                    || !matchesResourceFilter(tgtInst, filter
                            .getTargetResourceFilter())) {
                return false;
            }
        } else {
            if (!matchesResourceFilter(srcInst, filter.getResourceFilter())
                    && !matchesResourceFilter(tgtInst, filter
                            .getResourceFilter())) {
                return false;
            }

        }

        // Reached only when every stage above passed.
        return true;
    }

}
