/*
 * Decides whether manageable elements match resource-list, relationship-list and
 * resource-collection criteria, and fetches the GUIDs, elements or references that match criteria
 * from the resource caching service. In-memory checks (the couldSatisfy and matches methods) test
 * object IDs, GUIDs, types, filter strings and the Hidden qualifier directly against an element.
 * When a filter has complex parts or the criteria carry a last-retrieved date, the engine narrows
 * a filter to the candidates' object IDs and types, queries the caching service, and keeps only
 * elements whose GUIDs come back. Parsed filter strings live in a shared least-recently-used map,
 * and the caching and metadata services are looked up on first use and then shared. The isRelevant
 * methods answer a looser question: whether an element could touch criteria at all, through nested
 * clauses or relationship definitions.
 */
package com.ibm.usmi.kernel.manageableelement;

import com.ibm.sysmgmt.resource.caching.RCSDebug;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.BitMask;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipList;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContextCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCriteriaSimplifier;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.Qualifier;
import com.ibm.sysmgmt.resource.metadata.RelationshipDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.resource.query.DirectComparisonHelper;
import com.ibm.sysmgmt.resource.query.QueryException;
import com.ibm.sysmgmt.resource.query.QueryExpression;
import com.ibm.sysmgmt.resource.query.QueryParser;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.kernel.security.USMSUser;
import com.ibm.usmi.kernelservices.server.ServerResources;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementFactory;
import com.ibm.usmi.services.manageableelement.ManageableElementReference;
import com.ibm.usmi.services.relationship.IRelationship;
import com.ibm.usmi.services.security.IUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
        + "(C) Copyright Example Vendor 2008, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor.\n\n\n")
public class ManageableElementCriteriaEngine {

    /**
     * Single shared instance, created on the first getInstance call. The instance has no fields of
     * its own, so all shared state is held in the static fields below.
     */
    private static ManageableElementCriteriaEngine meCriteriaEngine = null;

    /**
     * Guards the one-time lookup of cachingService in getResourceCachingService.
     */
    private static final Object cachingServiceLock = new Object();
    private static ResourceCachingService cachingService = null;

    /**
     * Guards the one-time lookup of metaDataService in getResourceMetaDataService.
     */
    private static final Object metaDataServiceLock = new Object();
    private static ResourceMetaDataService metaDataService = null;

    /**
     * Used here only as the initial capacity of qeMap. The eviction check in getQueryExpression
     * uses its own literal bound.
     */
    private static final int CACHED_QUERYEXPRESSION_SIZE = 1000;
    /**
     * Maps a filter string to a two-slot array: the parsed QueryExpression at index 0 and its
     * last-use time in milliseconds, as a Long, at index 1. It is read and written only while
     * holding its own monitor.
     */
    private static HashMap<String, Object[]> qeMap = new HashMap<String, Object[]>(CACHED_QUERYEXPRESSION_SIZE);
    /**
     * Reverse index from last-use time to filter string, so firstKey() yields the least recently
     * used string. It is kept in step with qeMap only inside getQueryExpression.
     */
    private static TreeMap<Long, String> qeTimeMap = new TreeMap<Long, String>();

    /**
     * Bundle that resolves the SRV_ME_100 and SRV_ME_101 message keys used when wrapping failures
     * into MessageException.
     */
    private static final String RESOURCE_BUNDLE = ServerResources.class.getName();
    private static final String CLASSNAME = ManageableElementCriteriaEngine.class.getName();

    private static final String LOGGER = "com.ibm.usmi.kernel.manageableelement";
    /**
     * Package-level logger. Entry and exit traces are built only when FINER is enabled, so the
     * toString calls on arguments cost nothing otherwise.
     */
    static Logger logger = Logger.getLogger(LOGGER);

    /**
     * Private so that getInstance is the only way to obtain the engine.
     */
    private ManageableElementCriteriaEngine() {
    }

    /**
     * Takes the class lock on every call. Every caller receives the same instance.
     */
    public static ManageableElementCriteriaEngine getInstance() {
        synchronized (ManageableElementCriteriaEngine.class) {
            if (meCriteriaEngine == null) {
                meCriteriaEngine = new ManageableElementCriteriaEngine();
            }
        }
        return meCriteriaEngine;
    }

    /**
     * Wraps the element in a one-item list and uses the any-filter list check. A null element is
     * skipped by that check, so the result is false, as it is for null criteria.
     */
    public boolean satisfiesCriteria(IManageableElement me, ResourceListCriteria criteria)
            throws MessageException {
        List<IManageableElement> list = new ArrayList<IManageableElement>();
        list.add(me);
        return !satisfiesCriteria(list, criteria).isEmpty();
    }

    /**
     * An empty list passes vacuously. Otherwise the private check runs in all-must-satisfy mode,
     * which returns an empty list as soon as any element is ruled out, so a non-empty result means
     * every checked element passed.
     */
    public boolean allSatisfiesCriteria(List<IManageableElement> mes, ResourceListCriteria criteria)
            throws MessageException {
        if (mes.isEmpty()) {
            return true;
        }

        List<IManageableElement> satisfyingMEs = satisfiesCriteria(mes, criteria, true);

        return !satisfyingMEs.isEmpty();
    }

    /**
     * Returns the subset of the given elements that satisfies at least one of the criteria's
     * simplified filters. Nulls and factories are never included.
     */
    public List<IManageableElement> satisfiesCriteria(List<IManageableElement> mes,
            ResourceListCriteria criteria) throws MessageException {
        return satisfiesCriteria(mes, criteria, false);
    }

    /**
     * Works in two phases. First, for each simplified filter, every element gets the in-memory
     * couldSatisfy check, and passing elements are grouped per filter in mesToCheckMap. Second,
     * each group is confirmed, either by the private filter variant or, when the criteria carry a
     * last-retrieved date, by a caching-service query. In all-must-satisfy mode the method returns
     * an empty list as soon as some element can no longer pass any filter.
     */
    private List<IManageableElement> satisfiesCriteria(List<IManageableElement> mes,
            ResourceListCriteria criteria, boolean allMustSatisfy)
            throws MessageException {
        String method = "satisfiesCriteria";

        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, method, new Object[] {
                    mes.toString(), criteria.toString(), Boolean.valueOf(allMustSatisfy) });

        List<IManageableElement> satisfyingMEs = new ArrayList<IManageableElement>();

        // Groups, per simplified filter, the elements that passed that filter's in-memory check.
        // The second phase walks these keys in HashMap order, not in the order the criteria list
        // them.
        Map<ResourceFilter, List<IManageableElement>> mesToCheckMap = new HashMap<ResourceFilter, List<IManageableElement>>();

        // In all-must-satisfy mode, holds the GUIDs of elements that have not yet passed any
        // filter's in-memory check. It is unused otherwise.
        Set<String> eliminatedGUIDs = new HashSet<String>();

        // Null criteria match nothing. This also makes allSatisfiesCriteria return false for a
        // non-empty list.
        if (criteria == null) {
            logger.exiting(CLASSNAME, method, satisfyingMEs.toString());
            return satisfyingMEs;
        }

        ResourceListCriteria copyResLC = null;

        try {
            // The clone is narrowed to one filter on each pass below, so the caller's criteria
            // keep their own filters. Other settings, such as excludeNonDisplayable, are read from
            // the clone.
            copyResLC = (ResourceListCriteria) criteria.clone();
        } catch (CloneNotSupportedException e) {
            String msg = "Error cloning criteria: " + criteria;
            logger.logp(Level.SEVERE, CLASSNAME, method, msg, e);
            GlobalizedMessage gMsg = new GlobalizedMessage("SRV_ME_100", RESOURCE_BUNDLE);
            gMsg.setClassLoader(getClass().getClassLoader());
            throw new MessageException(gMsg);
        }

        // Filters come from the original criteria. Passing any one of them is enough for an
        // element to be satisfying.
        ResourceFilter[] resFilters = ResourceCriteriaSimplifier.getResourceFilters(criteria);

        for (int i = 0; i < resFilters.length; i++) {
            Iterator<IManageableElement> it = mes.iterator();
            while (it.hasNext()) {
                IManageableElement me = it.next();

                // Seeding happens only on the first filter pass, so each non-null element's GUID
                // enters the set once. Duplicate GUIDs in the input collapse into one entry.
                if ((allMustSatisfy) && (i == 0) && (me != null)) {
                    eliminatedGUIDs.add(me.getGUID());
                }

                // Nulls and factory elements are never grouped. In all-must-satisfy mode a
                // factory's GUID was seeded above and is never removed, so its presence makes the
                // whole check fail.
                if ((me != null) && (!(me instanceof IManageableElementFactory))) {
                    try {
                        // Narrowing the clone to this single filter makes
                        // couldSatisfyResourceListCriteria answer for this filter alone.
                        copyResLC.setResourceFilters(new ResourceFilter[] { resFilters[i] });

                        // The time spent on the relevance check is recorded through RCSDebug,
                        // together with the outcome.
                        long before = RCSDebug.getNanoTime();
                        if (couldSatisfyResourceListCriteria(me, copyResLC)) {
                            RCSDebug.storeIsRelevantCheck(before, true);

                            // Hidden resource types are skipped with continue. The element is not
                            // grouped, and in all-must-satisfy mode its GUID stays in
                            // eliminatedGUIDs.
                            if (copyResLC.getExcludeNonDisplayable()) {
                                ResourceDefinition rDefn =
                                        getResourceMetaDataService().getResourceDefinition(me.getResourceType());

                                if (rDefn != null) {
                                    Qualifier hiddenQ = rDefn.getQualifier("Hidden");
                                    if ((hiddenQ != null) && (hiddenQ.getValue().equalsIgnoreCase("true"))) {
                                        continue;
                                    }
                                }
                            }

                            // Get-or-create for this filter's group. The put below stores a newly
                            // created list.
                            List<IManageableElement> list = mesToCheckMap.get(resFilters[i]);
                            if (list == null) {
                                list = new ArrayList<IManageableElement>();
                            }

                            list.add(me);

                            // Passing the in-memory check for any filter clears the element from
                            // the eliminated set.
                            if (allMustSatisfy) {
                                eliminatedGUIDs.remove(me.getGUID());
                            }

                            mesToCheckMap.put(resFilters[i], list);
                        } else
                            RCSDebug.storeIsRelevantCheck(before, false);
                    } catch (ResourceCachingException e) {
                        // A caching failure aborts the whole check with SRV_ME_100, and no partial
                        // list is returned.
                        String msg = "Error checking if the ME is relevant for this criteria: " + criteria;
                        logger.logp(Level.SEVERE, CLASSNAME, method, msg, e);
                        GlobalizedMessage gMsg = new GlobalizedMessage("SRV_ME_100", RESOURCE_BUNDLE);
                        gMsg.setClassLoader(getClass().getClassLoader());
                        throw new MessageException(gMsg);
                    }
                }
            }
        }

        // Some element failed the in-memory check for every filter, so the method returns early
        // without any caching-service query.
        if ((allMustSatisfy) && (!eliminatedGUIDs.isEmpty())) {
            logger.exiting(CLASSNAME, method, "All MEs must satisfy, but some were eliminated");
            // Shared immutable empty list, so callers must not add to the returned list.
            return Collections.EMPTY_LIST;
        }

        // Snapshotting the keys into an array lets the all-must-satisfy lookahead below address
        // the filters after index i.
        ResourceFilter[] resFs = new ResourceFilter[mesToCheckMap.keySet().size()];
        resFs = mesToCheckMap.keySet().toArray(resFs);

        for (int i = 0; i < resFs.length; i++) {
            ResourceFilter resF = resFs[i];
            List<IManageableElement> list = mesToCheckMap.get(resF);
            List<IManageableElement> mesToCheckList = new ArrayList<IManageableElement>();
            Iterator<IManageableElement> meIt = list.iterator();
            IManageableElement me;
            while (meIt.hasNext()) {
                me = meIt.next();
                // Elements already confirmed through an earlier filter are not checked again. This
                // keeps each element out of satisfyingMEs more than once.
                if (!satisfyingMEs.contains(me)) {
                    mesToCheckList.add(me);
                }
            }

            if (!mesToCheckList.isEmpty()) {
                // Without a date, confirmation goes through the private filter variant. That
                // variant repeats the in-memory check and queries the cache only when the filter
                // is complex.
                if (criteria.getLastRetrievedDate() == null) {
                    List<IManageableElement> matches = satisfiesCriteria(mesToCheckList, resF);

                    Iterator<IManageableElement> meIt1 = matches.iterator();

                    while (meIt1.hasNext()) {
                        me = meIt1.next();
                        if (!satisfyingMEs.contains(me)) {
                            satisfyingMEs.add(me);
                        }
                    }
                } else {
                    // With a date, the filter object itself is narrowed to exactly these elements
                    // and queried under fresh criteria that carry only the date. For example,
                    // elements with OID 5 of type Server and OID 9 of type Switch give internal
                    // IDs {5, 9} and types {Server, Switch}. Any returned GUID marks its element
                    // as satisfying.
                    Set<String> matchingGUIDs = new HashSet<String>();

                    Set<Long> oidsSet = new HashSet<Long>();
                    Set<String> resTypesSet = new HashSet<String>();

                    Iterator<IManageableElement> meIt1 = mesToCheckList.iterator();
                    while (meIt1.hasNext()) {
                        me = meIt1.next();
                        oidsSet.add(me.getObjectID());
                        resTypesSet.add(me.getResourceType());
                    }

                    Long[] oids = new Long[oidsSet.size()];
                    oids = oidsSet.toArray(oids);

                    String[] resTypes = new String[resTypesSet.size()];
                    resTypes = resTypesSet.toArray(resTypes);

                    resF.setInternalIds(oids);
                    resF.setResourceTypes(resTypes);
                    // Clearing the GUID list and filter string leaves the OID and type limits,
                    // plus any other parts the filter still holds, as the query.
                    resF.setResourceIds(new String[0]);
                    resF.setFilterString(null);

                    ResourceListCriteria resLC = new ResourceListCriteria();
                    resLC.setLastRetrievedDate(criteria.getLastRetrievedDate());
                    resLC.addResourceFilter(resF);

                    List<String> ids = getManageableElementIDs(resLC);
                    matchingGUIDs.addAll(ids);

                    Iterator<IManageableElement> meIt2 = mesToCheckList.iterator();
                    while (meIt2.hasNext()) {
                        me = meIt2.next();
                        if (matchingGUIDs.contains(me.getGUID())) {
                            // mesToCheckList already excludes confirmed elements, so no contains
                            // check is needed before adding here.
                            satisfyingMEs.add(me);
                        }
                    }
                }

                // An element that failed this filter's confirmation is fatal only if no later
                // filter's group still holds it. For example, if E is grouped under filters at
                // indexes 0 and 1 and fails at 0, checking goes on; if it then fails at 1 as well,
                // the method returns an empty list.
                if (allMustSatisfy) {
                    List mesNotSatisfyingFilter = new ArrayList();

                    Iterator<IManageableElement> meIt1 = mesToCheckList.iterator();
                    while (meIt1.hasNext()) {
                        me = meIt1.next();
                        if (!satisfyingMEs.contains(me)) {
                            mesNotSatisfyingFilter.add(me);
                        }

                    }

                    Iterator<IManageableElement> meIt2 = mesNotSatisfyingFilter.iterator();
                    while (meIt2.hasNext()) {
                        me = meIt2.next();
                        boolean willStillBeChecked = false;

                        for (int j = i + 1; (j < resFs.length) && (!willStillBeChecked); j++) {
                            List<IManageableElement> mesToBeCheckedOnFilter = mesToCheckMap.get(resFs[j]);
                            if (mesToBeCheckedOnFilter.contains(me)) {
                                willStillBeChecked = true;
                            }
                        }

                        if (!willStillBeChecked) {
                            logger.exiting(CLASSNAME, method, "All MEs must satisfy, but at least one didn't satisfy.");
                            return Collections.EMPTY_LIST;
                        }
                    }
                }
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method, satisfyingMEs.toString());
        }
        return satisfyingMEs;
    }

    /**
     * Relationship-list check for one element. Non-relationships, a null element and null criteria
     * all give false. After the in-memory precheck, criteria without a date are evaluated in
     * memory, and criteria with a date are confirmed through the caching service.
     */
    public boolean satisfiesCriteria(IManageableElement me, RelationshipListCriteria criteria)
            throws MessageException {
        String method = "satisfiesCriteria";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method, new Object[] { me.toString(), criteria.toString() });
        }

        IRelationship rel = null;

        if ((me == null) || (!(me instanceof IRelationship)) || (criteria == null)) {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, method, Boolean.valueOf(false));
            }
            return false;
        }

        rel = (IRelationship) me;

        try {
            long before = RCSDebug.getNanoTime();
            // In-memory precheck across all of the criteria's relationship filters. A failure here
            // returns false without any metadata or cache access.
            if (!couldSatisfyRelationshipListCriteria(me, criteria)) {
                RCSDebug.storeIsRelevantCheck(before, true);
                return false;
            }
            RCSDebug.storeIsRelevantCheck(before, false);
        } catch (ResourceCachingException e) {
            String msg = "Error checking if the ME is relevant for this criteria: " + criteria;
            logger.logp(Level.SEVERE, CLASSNAME, method, msg, e);
            GlobalizedMessage gMsg = new GlobalizedMessage("SRV_ME_100", RESOURCE_BUNDLE);
            gMsg.setClassLoader(getClass().getClassLoader());
            throw new MessageException(gMsg);
        }

        // Without a date, each simplified filter is tried in turn, and the first filter whose
        // every present constraint holds returns true.
        if (criteria.getLastRetrievedDate() == null) {
            // A hidden relationship definition, looked up by relationship type, source type and
            // target type, rejects the element before any filter is tried.
            if (criteria.getExcludeNonDisplayable()) {
                RelationshipDefinition relDefn =
                        getResourceMetaDataService().getRelationshipDefinition(rel.getRelationshipType(),
                                rel.getSourceType(),
                                rel.getTargetType());

                if (relDefn != null) {
                    Qualifier hiddenQ = relDefn.getQualifier("Hidden");
                    if ((hiddenQ != null) && (hiddenQ.getValue().equalsIgnoreCase("true"))) {
                        return false;
                    }
                }
            }

            RelationshipFilter[] relFilters = ResourceCriteriaSimplifier.getRelationshipFilters(criteria);

            for (int i = 0; i < relFilters.length; i++) {
                RelationshipFilter relF = relFilters[i];

                List<String> relTypes = new ArrayList<String>();

                // Types are compared case-insensitively by upper-casing both sides. An empty type
                // list accepts any type.
                for (String relType : relF.getRelationshipTypes()) {
                    relTypes.add(relType.toUpperCase());
                }

                if ((!relTypes.isEmpty()) && (!relTypes.contains(rel.getRelationshipType().toUpperCase()))) {
                    continue;
                }
                // Relationship IDs are compared with exact, case-sensitive equals here. An empty
                // ID list means no ID limit.
                List<String> relIDs = Arrays.asList(relF.getRelationshipIds());
                if ((!relIDs.isEmpty()) && (!relIDs.contains(rel.getGUID()))) {
                    if (logger.isLoggable(Level.FINER)) {
                        logger.exiting(CLASSNAME, method, Boolean.valueOf(false));
                    }
                    continue;
                }
                // Internal IDs are matched through Long.equals via List.contains. An empty array
                // means no limit.
                List<Long> intIDs = Arrays.asList(relF.getInternalIds());
                if ((!intIDs.isEmpty()) && (!intIDs.contains(rel.getObjectID()))) {
                    if (logger.isLoggable(Level.FINER)) {
                        logger.exiting(CLASSNAME, method, Boolean.valueOf(false));
                    }
                    continue;
                }
                // The filter string is parsed through the shared cache. A null parse result counts
                // as a pass, and a parse error aborts the whole check with SRV_ME_100 instead of
                // skipping the filter.
                if ((relF.getFilterString() != null) && (relF.getFilterString().length() > 0)) {
                    try {
                        QueryExpression expr = getQueryExpression(relF.getFilterString());
                        if ((expr != null) && (!satisfiesExpression(rel, expr, new HashMap<String, Property>())))
                            continue;
                    } catch (QueryException e) {
                        String msg = "Error parsing queryString: " + relF.getFilterString();
                        logger.logp(Level.SEVERE, CLASSNAME, method, msg, e);
                        GlobalizedMessage gMsg = new GlobalizedMessage("SRV_ME_100", RESOURCE_BUNDLE);
                        gMsg.setClassLoader(getClass().getClassLoader());
                        throw new MessageException(gMsg);
                    }
                }

                // The source endpoint is checked with the private filter variant. An empty result
                // means this filter fails, and the next filter is tried.
                ResourceFilter sourceResF = relF.getSourceResourceFilter();
                if (sourceResF != null) {
                    List<IManageableElement> list = new ArrayList<IManageableElement>();
                    list.add(rel.getSource(0L));
                    if (satisfiesCriteria(list, sourceResF).isEmpty())
                        continue;
                }
                ResourceFilter targetResF = relF.getTargetResourceFilter();
                if (targetResF != null) {
                    List<IManageableElement> list = new ArrayList<IManageableElement>();
                    list.add(rel.getTarget(0L));
                    if (satisfiesCriteria(list, targetResF).isEmpty()) {
                        continue;
                    }
                }

                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(CLASSNAME, method, Boolean.valueOf(true));
                }
                return true;
            }

            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, method, Boolean.valueOf(false));
            }
            return false;
        }

        // With a date, each filter is pinned to this relationship and queried. The element is
        // found when its GUID comes back, and the loop stops at the first hit. The filter objects
        // from the simplifier are modified in place.
        RelationshipFilter[] relFs = ResourceCriteriaSimplifier.getRelationshipFilters(criteria);

        boolean found = false;

        for (int i = 0; (!found) && (i < relFs.length); i++) {
            RelationshipListCriteria relLC = new RelationshipListCriteria();
            RelationshipFilter relF = relFs[i];

            // The filter is filled in with this relationship's GUID and type only where it names
            // none, so the cache result is limited to this element.
            if (relF.getRelationshipIds().length == 0) {
                relF.addRelationshipId(me.getGUID());
            }

            if (relF.getRelationshipTypes().length == 0) {
                relF.addRelationshipType(((IRelationship) me).getRelationshipType());
            }

            relLC.addRelationshipFilter(relF);

            List<String> ids = getManageableElementIDs(relLC);
            found = ids.contains(me.getGUID());
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method, Boolean.valueOf(found));
        }
        return found;
    }

    /**
     * Collection check for one element. Null elements, factories and null criteria give false, and
     * elements that fail the in-memory precheck give false without any cache access.
     */
    public boolean satisfiesCriteria(IManageableElement me, ResourceCollectionCriteria criteria)
            throws MessageException {
        String method = "satisfiesCriteria";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method, new Object[] { me.toString(), criteria.toString() });
        }

        if ((me == null) || ((me instanceof IManageableElementFactory)) || (criteria == null)) {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, method, Boolean.valueOf(false));
            }
            return false;
        }

        boolean found;
        try {
            long before = RCSDebug.getNanoTime();
            // The in-memory precheck passes when the context lists, the resource lists or the
            // relationship lists could match.
            if (!couldSatisfyResourceCollectionCriteria(me, criteria)) {
                RCSDebug.storeIsRelevantCheck(before, true);
                return false;
            }
            RCSDebug.storeIsRelevantCheck(before, false);
        } catch (ResourceCachingException e) {
            String msg = "Error checking if the ME is relevant for this criteria: " + criteria;
            logger.logp(Level.SEVERE, CLASSNAME, method, msg, e);
            GlobalizedMessage gMsg = new GlobalizedMessage("SRV_ME_100", RESOURCE_BUNDLE);
            gMsg.setClassLoader(getClass().getClassLoader());
            throw new MessageException(gMsg);
        }

        // Context criteria and last-retrieved dates cannot be decided in memory, so the full
        // collection is fetched as GUIDs and searched for this element.
        if ((criteria.getContextCriteria() != null) || (criteria.getLastRetrievedDate() != null)) {
            List<String> ids = getManageableElementIDs(criteria);
            found = ids.contains(me.getGUID());

            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, method, Boolean.valueOf(found));
            }
            return found;
        }

        // Otherwise any member list that matches is enough. Resource lists are tried before
        // relationship lists.
        ResourceListCriteria[] resLCs = criteria.getResourceListCriteria();

        for (int i = 0; i < resLCs.length; i++) {
            if (satisfiesCriteria(me, resLCs[i])) {
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(CLASSNAME, method, Boolean.valueOf(true));
                }
                return true;
            }
        }

        RelationshipListCriteria[] relLCs = criteria.getRelationshipListCriteria();

        for (int i = 0; i < relLCs.length; i++) {
            if (satisfiesCriteria(me, relLCs[i])) {
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(CLASSNAME, method, Boolean.valueOf(true));
                }
                return true;
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method, Boolean.valueOf(false));
        }
        return false;
    }

    /**
     * Returns the elements that match one resource filter. Each element first gets the in-memory
     * check against criteria holding only this filter. A complex filter is then confirmed through
     * the cache, while a simple filter is decided by the in-memory check alone. A null list or
     * filter gives an empty list, and null elements are dropped by the in-memory check.
     */
    private List<IManageableElement> satisfiesCriteria(List<IManageableElement> mes, ResourceFilter resF)
            throws MessageException {
        String method = "satisfiesCriteria";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method, new Object[] { mes.toString(), resF.toString() });
        }

        List<IManageableElement> satisfyingMEs = new ArrayList<IManageableElement>();

        if ((mes == null) || (resF == null)) {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, method, satisfyingMEs.toString());
            }
            return satisfyingMEs;
        }

        List<IManageableElement> couldSatisfyMEs = new ArrayList<IManageableElement>();

        // Criteria wrapping only this filter, so the in-memory check sees no other filters from
        // the caller.
        ResourceListCriteria resLC = new ResourceListCriteria();
        resLC.addResourceFilter(resF);

        Iterator<IManageableElement> it = mes.iterator();
        while (it.hasNext()) {
            IManageableElement me = it.next();

            try {
                if (couldSatisfyResourceListCriteria(me, resLC)) {
                    couldSatisfyMEs.add(me);
                }
            } catch (ResourceCachingException e) {
                String msg = "Error checking if the ME is relevant for this criteria: " + resLC;
                logger.logp(Level.SEVERE, CLASSNAME, method, msg, e);
                GlobalizedMessage gMsg = new GlobalizedMessage("SRV_ME_100", RESOURCE_BUNDLE);
                gMsg.setClassLoader(getClass().getClassLoader());
                throw new MessageException(gMsg);
            }
        }

        // Only filters reported as containing complex criteria need the cache. For the rest, the
        // in-memory match is final.
        if (resF.containsComplexCriteria()) {
            // The simplified filter is narrowed to the candidates' OIDs and types with GUIDs and
            // filter string cleared, so the cache evaluates the remaining parts over just these
            // elements. A query is still issued when no candidate passed, and the loop below then
            // adds nothing.
            ResourceFilter copyResF = ResourceCriteriaSimplifier.getResourceFilter(resF);

            resLC = new ResourceListCriteria();

            Set<Long> oidsSet = new HashSet<Long>();
            Set<String> resTypesSet = new HashSet<String>();

            Iterator<IManageableElement> meIt = couldSatisfyMEs.iterator();
            while (meIt.hasNext()) {
                IManageableElement me = meIt.next();
                oidsSet.add(me.getObjectID());
                resTypesSet.add(me.getResourceType());
            }

            Long[] oids = new Long[oidsSet.size()];
            oids = oidsSet.toArray(oids);

            String[] resTypes = new String[resTypesSet.size()];
            resTypes = resTypesSet.toArray(resTypes);

            copyResF.setInternalIds(oids);
            copyResF.setResourceTypes(resTypes);
            copyResF.setResourceIds(new String[0]);
            copyResF.setFilterString(null);

            resLC.addResourceFilter(copyResF);

            List<String> ids = getManageableElementIDs(resLC);

            Iterator<IManageableElement> it1 = couldSatisfyMEs.iterator();
            while (it1.hasNext()) {
                IManageableElement me = it1.next();
                if ((me != null) && (ids.contains(me.getGUID()))) {
                    satisfyingMEs.add(me);
                }
            }
        } else {
            satisfyingMEs.addAll(couldSatisfyMEs);
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method, satisfyingMEs.toString());
        }

        return satisfyingMEs;
    }

    /**
     * Turns matching GUIDs into elements. A GUID may resolve to several elements, and all of them
     * are added, so the result can be longer than the GUID list.
     */
    public List<IManageableElement> getManageableElements(ResourceListCriteria criteria)
            throws MessageException {
        String method = "getManageableElements";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method, criteria.toString());
        }

        List<String> ids = getManageableElementIDs(criteria);
        List<IManageableElement> mes = new ArrayList<IManageableElement>(ids.size());

        Iterator<String> it = ids.iterator();
        while (it.hasNext()) {
            String guid = it.next();
            mes.addAll(USMSManageableElementService.getInstance().getByGUID(guid));
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method, mes.toString());
        }
        return mes;
    }

    /**
     * Same resolution as the resource-list variant, using the GUIDs of matching relationships.
     */
    public List<IManageableElement> getManageableElements(RelationshipListCriteria criteria)
            throws MessageException {
        String method = "getManageableElements";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method, criteria.toString());
        }

        List<String> ids = getManageableElementIDs(criteria);
        List<IManageableElement> mes = new ArrayList<IManageableElement>(ids.size());

        Iterator<String> it = ids.iterator();
        while (it.hasNext()) {
            String guid = it.next();
            mes.addAll(USMSManageableElementService.getInstance().getByGUID(guid));
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method, mes.toString());
        }
        return mes;
    }

    /**
     * Same resolution, using every resource and relationship GUID of the collection.
     */
    public List<IManageableElement> getManageableElements(ResourceCollectionCriteria criteria)
            throws MessageException {
        String method = "getManageableElements";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method, criteria.toString());
        }

        List<String> ids = getManageableElementIDs(criteria);
        List<IManageableElement> mes = new ArrayList<IManageableElement>(ids.size());

        Iterator<String> it = ids.iterator();
        while (it.hasNext()) {
            String guid = it.next();
            mes.addAll(USMSManageableElementService.getInstance().getByGUID(guid));
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method, mes.toString());
        }
        return mes;
    }

    /**
     * Builds name and type references for the collection's resources and relationships, keyed by
     * OID so each OID appears once. Resources are limited by the current user's access list, and
     * size, when non-null, caps how many OIDs are gathered.
     */
    public List<ManageableElementReference> getManageableElementReferences(ResourceCollectionCriteria criteria,
            Integer size)
            throws MessageException {
        String method = "getManageableElementReferences";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method, new Object[] { criteria.toString(), size });
        }

        // allGroups means no access filtering. It stays true when there is no current user name,
        // or when the user has a null access list. An unknown user name turns filtering on without
        // an access list, which drops every resource.
        boolean allGroups = true;
        IUser user = null;
        List<Long> accessList = null;

        String username = SecurityContext.getCurrent();
        if (username != null) {
            USMSAuthorizationService authService = USMSAuthorizationService.getInstance();
            user = authService.getUserByName(username);
            if (user != null) {
                accessList = ((USMSUser) user).getAccessOIDList();
                if (accessList != null) {
                    allGroups = false;
                }
            } else {
                // user not found: be restrictive
                allGroups = false;
            }
        }

        List<ManageableElementReference> meRefs = new ArrayList<ManageableElementReference>();
        Map<Long, String[]> oidToNameMap = new HashMap<Long, String[]>(); // keyed by OID to avoid duplicate references

        try {
            // The caching service receives a clone. Unlike getManageableElementIDs, lightweight
            // instances are not requested, since OID, DisplayName and ObjectType properties are
            // read below.
            ResourceCollectionCriteria copyCrit = (ResourceCollectionCriteria) criteria.clone();

            ResourceCollection rc = getResourceCachingService().getResourceCollection(copyCrit);

            ResourceList[] resLists = rc.getResourceLists();

            // The cap counts OIDs in the map and is checked before each resource, but one GUID can
            // add several OIDs. With size 2, one OID already held and a next resource that maps to
            // three OIDs, the map ends with four.
            for (int i = 0; (i < resLists.length) && ((size == null) || (oidToNameMap.size() < size.intValue())); i++) {
                ResourceInstance[] ress = resLists[i].getResources();
                for (int j = 0; (j < ress.length) && ((size == null) || (oidToNameMap.size() < size.intValue())); j++) {
                    // check the access list to see if the user has access to this MEReference
                    if (!allGroups) {
                        // When filtering, a resource without an OID property or with a null OID
                        // value is dropped.
                        Property oidProperty = ress[j].getProperty("OID");

                        if ((oidProperty != null) && (oidProperty.getValueObject() != null)) {
                            // The OID property value is cast directly to Long.
                            Long oid = (Long) oidProperty.getValueObject();

                            if (accessList != null) {
                                if (accessList.contains(oid)) {
                                    addToOIDNameMap(ress[j].getResourceId(), ress[j].getResourceName(),
                                            ress[j].getProperty("DisplayName"), ress[j].getResourceType(),
                                            ress[j].getProperty("ObjectType"), oidToNameMap);
                                } else {
                                    // The OID is not listed directly, so the element is loaded to
                                    // see whether a related component grants access.
                                    ArrayList<Long> oidList = new ArrayList<Long>(1);
                                    oidList.add(oid);
                                    List<IManageableElement> meList =
                                            USMSManageableElementService.getInstance().getByID(oidList);
                                    if ((meList != null) && (meList.size() > 0)) {
                                        IManageableElement me = meList.get(0);
                                        // a component is also accessible if one of its related
                                        // top-level components is in the access list
                                        if (me instanceof IManageableComponent) {
                                            IManageableComponent mc = (IManageableComponent) me;
                                            ArrayList<String> relationshipTypes = new ArrayList<String>();
                                            ArrayList<String> resourceTypes = new ArrayList<String>();
                                            List<IRelationship> relationships = mc.getAllRelationships();
                                            Iterator<IRelationship> iterator = relationships.iterator();
                                            while (iterator.hasNext()) {
                                                IRelationship relationship = iterator.next();
                                                // A relationship is kept when its source type is one
                                                // of the listed types. Only when the source type is
                                                // not listed is the target type checked. The kept
                                                // relationship type and matching endpoint type are
                                                // recorded as parallel lists.
                                                if (relationship.getSourceType().equals("Cluster")
                                                        || relationship.getSourceType().equals("FCSwitch")
                                                        || relationship.getSourceType().equals("GenericNetworkDevice")
                                                        || relationship.getSourceType().equals(
                                                                "HardwareManagementConsole")
                                                        || relationship.getSourceType().equals("OperatingSystem")
                                                        || relationship.getSourceType().equals("PassThroughModule")
                                                        || relationship.getSourceType().equals("Server")
                                                        || relationship.getSourceType().equals("StorageSubsystem")
                                                        || relationship.getSourceType().equals("Switch")
                                                        || relationship.getSourceType().equals("SystemChassis")) {
                                                    relationshipTypes.add(relationship.getRelationshipType());
                                                    resourceTypes.add(relationship.getSourceType());
                                                } else if (relationship.getTargetType().equals("Cluster")
                                                        || relationship.getTargetType().equals("FCSwitch")
                                                        || relationship.getTargetType().equals("GenericNetworkDevice")
                                                        || relationship.getTargetType().equals(
                                                                "HardwareManagementConsole")
                                                        || relationship.getTargetType().equals("OperatingSystem")
                                                        || relationship.getTargetType().equals("PassThroughModule")
                                                        || relationship.getTargetType().equals("Server")
                                                        || relationship.getTargetType().equals("StorageSubsystem")
                                                        || relationship.getTargetType().equals("Switch")
                                                        || relationship.getTargetType().equals("SystemChassis")) {
                                                    relationshipTypes.add(relationship.getRelationshipType());
                                                    resourceTypes.add(relationship.getTargetType());
                                                }
                                            }
                                            // If any related component's OID is in the access
                                            // list, the resource is added. Several hits re-put the
                                            // same OID entries, which the OID-keyed map absorbs.
                                            List<IManageableComponent> mepAsMcList =
                                                    mc.getRelatedComponents(relationshipTypes, resourceTypes);
                                            Iterator<IManageableComponent> iterator1 = mepAsMcList.iterator();
                                            while (iterator1.hasNext()) {
                                                IManageableComponent mepAsMc = iterator1.next();
                                                if (accessList.contains(mepAsMc.getObjectID())) {
                                                    addToOIDNameMap(ress[j].getResourceId(), ress[j].getResourceName(),
                                                            ress[j].getProperty("DisplayName"),
                                                            ress[j].getResourceType(),
                                                            ress[j].getProperty("ObjectType"), oidToNameMap);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // No access filtering, so every resource is added until the cap is
                        // reached.
                        addToOIDNameMap(ress[j].getResourceId(), ress[j].getResourceName(),
                                ress[j].getProperty("DisplayName"),
                                ress[j].getResourceType(), ress[j].getProperty("ObjectType"), oidToNameMap);
                    }
                }
            }

            // Relationships are never access-filtered, even when allGroups is false. Their name
            // comes only from DisplayName and their type only from ObjectType.
            RelationshipList[] relLists = rc.getRelationshipLists();

            for (int i = 0; (i < relLists.length)
                    && ((size == null) || (oidToNameMap.size() < size.intValue())); i++) {
                RelationshipInstance[] rels = relLists[i].getRelationships();

                for (int j = 0; (j < rels.length)
                        && ((size == null) || (oidToNameMap.size() < size.intValue())); j++) {
                    addToOIDNameMap(rels[j].getRelationshipId(), null, rels[j].getProperty("DisplayName"),
                            null, rels[j].getProperty("ObjectType"), oidToNameMap);
                }
            }
        } catch (Exception e) {
            // Any exception, including a failed clone or cast, discards the partial results and
            // surfaces as SRV_ME_100.
            String msg = "Error process ResourceCollectionCriteria: " + criteria;
            logger.logp(Level.SEVERE, CLASSNAME, method, msg, e);
            GlobalizedMessage gMsg = new GlobalizedMessage("SRV_ME_100", RESOURCE_BUNDLE);
            gMsg.setClassLoader(getClass().getClassLoader());
            throw new MessageException(gMsg);
        }

        // References come out in HashMap order, so their order is unspecified.
        Iterator<Long> it = oidToNameMap.keySet().iterator();

        while (it.hasNext()) {
            Long oid = it.next();
            String[] info = oidToNameMap.get(oid);
            // The name and type may be null when neither the passed value nor a non-empty display
            // property supplied one.
            String name = info[0];
            String resType = info[1];

            meRefs.add(new ManageableElementReference(oid, name, resType));
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method, meRefs.toString());
        }
        return meRefs;
    }

    /**
     * Maps a GUID to all of its OIDs and records one name and type pair for each. Non-empty
     * display values override the passed name and type. A later call for the same OID overwrites
     * the earlier pair.
     */
    private void addToOIDNameMap(String guid, String name, Property nameProp, String resType,
            Property resTypeProp, Map<Long, String[]> oidToNameMap) {
        List<Long> oids = USMSManageableElementService.getInstance().mapGUIDtoOIDs(guid);

        if ((nameProp != null) && (nameProp.getDisplayValue() != null) && (nameProp.getDisplayValue().length() > 0)) {
            name = nameProp.getDisplayValue();
        }

        if ((resTypeProp != null) && (resTypeProp.getDisplayValue() != null)
                && (resTypeProp.getDisplayValue().length() > 0)) {
            resType = resTypeProp.getDisplayValue();
        }

        Iterator<Long> oidIt = oids.iterator();

        while (oidIt.hasNext()) {
            Long oid = oidIt.next();
            oidToNameMap.put(oid, new String[] { name, resType });
        }
    }

    /**
     * One GUID per resource reference the cache returns. Caching failures surface as SRV_ME_101.
     */
    public List<String> getManageableElementIDs(ResourceListCriteria criteria) throws MessageException {
        String method = "getManageableElementIDs";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method, criteria.toString());
        }

        List<String> list = new ArrayList<String>();
        try {
            ResourceReference[] refs = getResourceCachingService().getResourceReferences(criteria);
            for (int i = 0; i < refs.length; i++) {
                list.add(refs[i].getResourceId());
            }
        } catch (ResourceCachingException e) {
            String msg = "Error retrievign GUIDs for ResourceListCriteria: " + criteria;
            logger.logp(Level.SEVERE, CLASSNAME, method, msg, e);
            GlobalizedMessage gMsg = new GlobalizedMessage("SRV_ME_101", RESOURCE_BUNDLE);
            gMsg.setClassLoader(getClass().getClassLoader());
            throw new MessageException(gMsg);
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method, list.toString());
        }
        return list;
    }

    /**
     * One GUID per relationship instance the cache returns. Failures surface as SRV_ME_100, unlike
     * the resource-list variant.
     */
    public List<String> getManageableElementIDs(RelationshipListCriteria criteria) throws MessageException {
        String method = "getManageableElementIDs";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method, criteria.toString());
        }

        List<String> list = new ArrayList<String>();
        try {
            RelationshipInstance[] instances = getResourceCachingService().getRelationships(criteria);
            for (int i = 0; i < instances.length; i++) {
                list.add(instances[i].getRelationshipId());
            }
        } catch (ResourceCachingException e) {
            String msg = "Error retrievign GUIDs for RelationshipListCriteria: " + criteria;
            logger.logp(Level.SEVERE, CLASSNAME, method, msg, e);
            GlobalizedMessage gMsg = new GlobalizedMessage("SRV_ME_100", RESOURCE_BUNDLE);
            gMsg.setClassLoader(getClass().getClassLoader());
            throw new MessageException(gMsg);
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method, list.toString());
        }
        return list;
    }

    /**
     * Collects resource GUIDs first and then relationship GUIDs from a lightweight clone of the
     * criteria. Nothing is de-duplicated, so a GUID present in two lists appears twice. Any
     * exception surfaces as SRV_ME_101.
     */
    public List<String> getManageableElementIDs(ResourceCollectionCriteria criteria)
            throws MessageException {
        String method = "getManageableElementIDs";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method, criteria.toString());
        }

        List<String> totalList = new ArrayList<String>();
        try {
            ResourceCollectionCriteria copyCrit = (ResourceCollectionCriteria) criteria.clone();
            copyCrit.setLightweightInstances(Boolean.TRUE);

            ResourceCollection rc = getResourceCachingService().getResourceCollection(copyCrit);

            ResourceList[] resourceLists = rc.getResourceLists();

            for (int i = 0; i < resourceLists.length; i++) {
                ResourceInstance[] resourceInstances = resourceLists[i].getResources();

                for (int j = 0; j < resourceInstances.length; j++) {
                    totalList.add(resourceInstances[j].getResourceId());
                }
            }

            RelationshipList[] relationshipLists = rc.getRelationshipLists();

            for (int i = 0; i < relationshipLists.length; i++) {
                RelationshipInstance[] relationshipInstances = relationshipLists[i].getRelationships();

                for (int j = 0; j < relationshipInstances.length; j++) {
                    totalList.add(relationshipInstances[j].getRelationshipId());
                }

            }

        } catch (Exception e) {
            String msg = "Error process ResourceCollectionCriteria: " + criteria;
            logger.logp(Level.SEVERE, CLASSNAME, method, msg, e);
            GlobalizedMessage gMsg = new GlobalizedMessage("SRV_ME_101", RESOURCE_BUNDLE);
            gMsg.setClassLoader(getClass().getClassLoader());
            throw new MessageException(gMsg);
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method, totalList.toString());
        }
        return totalList;
    }

    /**
     * Evaluates a parsed expression tree against an element. props memoizes property lookups for
     * one evaluation and is shared by the recursive calls. Expressions of types 0, 4 and 1, which
     * getStringValue reads as literal, numeric and variable, are never true on their own.
     */
    private static boolean satisfiesExpression(IManageableElement me, QueryExpression expr,
            Map<String, Property> props)
            throws QueryException {
        if ((expr.getType() == 0) || (expr.getType() == 4) || (expr.getType() == 1)) {
            return false;
        }

        // For type 2 the operand is the left child, or the right child when the left is null.
        // Operator 100 negates the operand, 7 is true when its value is missing, and 8 is true
        // when it is present. Other operators fall through to false.
        if (expr.getType() == 2) {
            QueryExpression exp = expr.getLeftExpression();

            if (exp == null) {
                exp = expr.getRightExpression();
            }

            if (expr.getOperator() == 100) {
                return !satisfiesExpression(me, exp, props);
            }

            String val = getStringValue(me, exp, props, expr.getOperator());

            if (expr.getOperator() == 7) {
                return val == null;
            }
            if (expr.getOperator() == 8) {
                return val != null;
            }

        }

        // For type 3, operator 2000 requires both sides and 1000 accepts either, each
        // short-circuiting. Every other operator compares the two sides' string values.
        if (expr.getType() == 3) {
            if (expr.getOperator() == 2000) {
                return (satisfiesExpression(me, expr.getLeftExpression(), props))
                        && (satisfiesExpression(me, expr.getRightExpression(), props));
            }
            if (expr.getOperator() == 1000) {
                return (satisfiesExpression(me, expr.getLeftExpression(), props))
                        || (satisfiesExpression(me, expr.getRightExpression(), props));
            }

            String lval = getStringValue(me, expr.getLeftExpression(), props, expr.getOperator());
            String rval = getStringValue(me, expr.getRightExpression(), props, expr.getOperator());

            // A missing value on either side makes every comparison false, including operator 2,
            // the not-equals test.
            if ((lval == null) || (rval == null)) {
                return false;
            }

            // Operators 1 through 5 and 10000 are case-sensitive string tests: equals, not-equals,
            // starts-with, ends-with, and contains for both 5 and 10000.
            if (expr.getOperator() == 1) {
                return lval.equals(rval);
            }
            if (expr.getOperator() == 2) {
                return !lval.equals(rval);
            }
            if (expr.getOperator() == 3) {
                return lval.startsWith(rval);
            }
            if (expr.getOperator() == 4) {
                return lval.endsWith(rval);
            }
            if (expr.getOperator() == 5) {
                return lval.indexOf(rval) >= 0;
            }
            if (expr.getOperator() == 10000) {
                return lval.indexOf(rval) >= 0;
            }

            if (expr.getOperator() == 9) {
                // LIKE: '%' and '_' are wildcards, every other character is literal
                StringBuilder likeString = new StringBuilder();
                // For example, ab% becomes the quoted a and b followed by .*, so it matches abc
                // but not xabc. The match is case-sensitive and, through matches(), must span the
                // whole left value.
                for (int i = 0; i < rval.length(); i++) {
                    char c = rval.charAt(i);
                    if (c == '%') {
                        likeString.append(".*");
                    } else if (c == '_') {
                        likeString.append('.');
                    } else {
                        likeString.append(Pattern.quote(String.valueOf(c)));
                    }
                }
                Pattern pt = Pattern.compile(likeString.toString());
                return pt.matcher(lval).matches();
            }

            // Bitwise operators 12 and 13 are handled before the 10 to 60 range test, so they
            // never reach the numeric comparison.
            if (expr.getOperator() == 12) {
                return DirectComparisonHelper.processBitwiseOperator(lval, rval, true);
            }
            if (expr.getOperator() == 13) {
                return DirectComparisonHelper.processBitwiseOperator(lval, rval, false);
            }
            if ((expr.getOperator() >= 10) && (expr.getOperator() <= 60)) {
                boolean ldigit = true;
                boolean rdigit = true;
                double lnum;
                double rnum;
                // Both values must be non-empty and all digits, with no sign or decimal point, to
                // be compared as doubles. Otherwise the case-insensitive string order is compared
                // with zero. For example, 9 against 10 compares numerically as 9 < 10, but 9a
                // against 10 compares as strings, and 9a ranks greater.
                for (int i = 0; (ldigit) && (i < lval.length()); i++) {
                    if (!Character.isDigit(lval.charAt(i))) {
                        ldigit = false;
                    }
                }
                for (int i = 0; (rdigit) && (i < rval.length()); i++) {
                    if (!Character.isDigit(rval.charAt(i))) {
                        rdigit = false;
                    }
                }

                if ((lval.length() == 0) || (rval.length() == 0) || (!ldigit) || (!rdigit)) {
                    lnum = String.CASE_INSENSITIVE_ORDER.compare(lval, rval);
                    rnum = 0.0D;
                } else {
                    lnum = Double.parseDouble(lval);
                    rnum = Double.parseDouble(rval);
                }

                // 10 tests equal, 20 not equal, 30 greater, 40 greater or equal, 50 less and 60
                // less or equal. Other codes in the range, such as 11, end as false.
                if (expr.getOperator() == 10) {
                    return lnum == rnum;
                }
                if (expr.getOperator() == 20) {
                    return lnum != rnum;
                }
                if (expr.getOperator() == 30) {
                    return lnum > rnum;
                }
                if (expr.getOperator() == 40) {
                    return lnum >= rnum;
                }
                if (expr.getOperator() == 50) {
                    return lnum < rnum;
                }
                if (expr.getOperator() == 60) {
                    return lnum <= rnum;
                }

            }

        }

        // Any type or operator not handled above evaluates to false.
        return false;
    }

    /**
     * Resolves a leaf or unary-function expression to a string, with null meaning no value.
     * operator is the parent expression's operator and only changes how numbers are formatted for
     * bitwise tests.
     */
    private static String getStringValue(IManageableElement me, QueryExpression expr, Map<String, Property> props,
            int operator)
            throws QueryException {
        if (expr.getType() == 0) {
            return expr.getStringLiteral();
        }
        if (expr.getType() == 4) {
            return expr.getNumeric();
        }
        // A qualifying class name limits the variable to elements of that resource type by the
        // metadata check. A mismatch yields null, which makes comparisons false.
        if (expr.getType() == 1) {
            String className = expr.getVariableClassName();

            if ((className != null)
                    && (!getResourceMetaDataService().isResourceType(me.getResourceType(), className))) {
                return null;
            }

            // The memo is keyed by attribute name alone, so repeated references in one expression
            // reuse the first lookup. A null result is not memoized and is fetched again each
            // time.
            Property prop = props.get(expr.getVariableAttributeName());

            if (prop == null) {
                // Properties are read in the locale of the current thread context.
                prop = me.getProperty(expr.getVariableAttributeName(), ThreadContextService.getLocale());
                if (prop != null) {
                    props.put(expr.getVariableAttributeName(), prop);
                }
            }

            try {
                if (prop == null) {
                    return null;
                }
                // Date values are turned into strings with Property.parseDate, so they are
                // compared as strings.
                if ((prop.getValueObject() instanceof Date)) {
                    return Property.parseDate((Date) prop.getValueObject());
                }
                if (prop.getValueObject() == null) {
                    return null;
                }
                String value = prop.getValue();
                // For the bitwise operators, numeric values of any property type other than 19 are
                // rewritten in BitMask string form.
                if (((operator == 12) || (operator == 13)) && (prop.getType() != 19)) {
                    Object o = prop.getValueObject();
                    if ((o != null) && ((o instanceof Number))) {
                        value = new BitMask((Number) o).toString();
                    }
                }
                return value;
            } catch (Throwable e) {
                // Any failure while reading the value is logged as a warning and treated as a
                // missing value.
                logger.logp(Level.WARNING, CLASSNAME, "getStringValue", "Exception reading prop value", e);
                return null;
            }

        }

        // Operator 200 lower-cases the operand and 300 upper-cases it. Any other operator, or a
        // missing operand, yields null.
        if (expr.getType() == 2) {
            QueryExpression exp = expr.getLeftExpression();

            if (exp == null) {
                exp = expr.getRightExpression();
            }

            String value = getStringValue(me, exp, props, expr.getOperator());
            if (value != null) {
                if (expr.getOperator() == 200) {
                    return value.toLowerCase();
                }
                if (expr.getOperator() == 300) {
                    return value.toUpperCase();
                }
            }
            return null;
        }

        // Other expression types yield an empty string rather than null, so comparisons go on
        // against it.
        return "";
    }

    /**
     * Loose relevance test: the element touches the context lists, the resource lists or the
     * relationship lists. Null arguments give false, while criteria with none of these parts count
     * as relevant for any non-null element.
     */
    public static boolean isRelevantResourceCollectionCriteria(IManageableElement instance,
            ResourceCollectionCriteria criteria)
            throws ResourceCachingException {
        if ((instance == null) || (criteria == null)) {
            return false;
        }

        ResourceCollectionContextCriteria rccc = criteria.getContextCriteria();

        if (rccc != null) {
            ResourceListCriteria[] resLCs = rccc.getResourceListCriteria();
            for (int i = 0; i < resLCs.length; i++) {
                ResourceFilter[] resFs = ResourceCriteriaSimplifier.getResourceFilters(resLCs[i]);
                for (int j = 0; j < resFs.length; j++) {
                    // Relationships are tested only through the relationship clauses of the
                    // resource filters. Other elements are tested against the whole filter tree.
                    if ((instance instanceof IRelationship)) {
                        if (isRelevantResourceFilterRel((IRelationship) instance, resFs[j],
                                resLCs[i].getExcludeNonDisplayable()))
                            return true;
                    } else if (isRelevantResourceFilterRes(instance, resFs[j], resLCs[i].getExcludeNonDisplayable())) {
                        return true;
                    }
                }
            }
        }

        ResourceListCriteria[] resLCs = criteria.getResourceListCriteria();

        for (int i = 0; i < resLCs.length; i++) {
            if (isRelevantResourceListCriteria(instance, resLCs[i])) {
                return true;
            }

        }

        RelationshipListCriteria[] relLCs = criteria.getRelationshipListCriteria();

        for (int i = 0; i < relLCs.length; i++) {
            if (isRelevantRelationshipListCriteria(instance, relLCs[i])) {
                return true;
            }
        }
        // Reached only when nothing matched, so this is true only for criteria with no context and
        // no lists at all.
        return (rccc == null) && (resLCs.length == 0) && (relLCs.length == 0);
    }

    /**
     * Strict in-memory precheck over the context lists, resource lists and relationship lists,
     * where any match suffices. criteria must be non-null, because its parts are read unguarded.
     * Criteria with no parts give false, unlike the isRelevant test.
     */
    public static boolean couldSatisfyResourceCollectionCriteria(IManageableElement instance,
            ResourceCollectionCriteria criteria)
            throws ResourceCachingException {
        if (criteria.getContextCriteria() != null) {
            ResourceListCriteria[] ctxResLC = criteria.getContextCriteria().getResourceListCriteria();

            for (int i = 0; i < ctxResLC.length; i++) {
                if (couldSatisfyResourceListCriteria(instance, ctxResLC[i])) {
                    return true;
                }
            }
        }

        ResourceListCriteria[] resLC = criteria.getResourceListCriteria();

        for (int i = 0; i < resLC.length; i++) {
            if (couldSatisfyResourceListCriteria(instance, resLC[i])) {
                return true;
            }
        }

        RelationshipListCriteria[] relLC = criteria.getRelationshipListCriteria();

        for (int i = 0; i < relLC.length; i++) {
            if (couldSatisfyRelationshipListCriteria(instance, relLC[i])) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only plain resources can match. Relationships and factories give false, and otherwise the
     * element must fully match at least one simplified filter.
     */
    public static boolean couldSatisfyResourceListCriteria(IManageableElement instance,
            ResourceListCriteria resLC)
            throws ResourceCachingException {
        if ((instance instanceof IRelationship)) {
            return false;
        }

        if ((instance instanceof IManageableElementFactory)) {
            return false;
        }

        ResourceFilter[] resFs = ResourceCriteriaSimplifier.getResourceFilters(resLC);

        for (int i = 0; i < resFs.length; i++) {
            if (matchesResourceFilterRes(instance, resFs[i], resLC.getExcludeNonDisplayable())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only relationships can match, and at least one simplified relationship filter must fully
     * match.
     */
    public static boolean couldSatisfyRelationshipListCriteria(IManageableElement instance,
            RelationshipListCriteria relLC)
            throws ResourceCachingException {
        if (!(instance instanceof IRelationship)) {
            return false;
        }

        RelationshipFilter[] relFs = ResourceCriteriaSimplifier.getRelationshipFilters(relLC);

        for (int i = 0; i < relFs.length; i++) {
            if (matchesRelationshipFilterRel((IRelationship) instance, relFs[i],
                    relLC.getExcludeNonDisplayable())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Loose test against one resource list. Any simplified filter that the element is relevant to
     * suffices, and null arguments give false.
     */
    public static boolean isRelevantResourceListCriteria(IManageableElement instance,
            ResourceListCriteria resLC)
            throws ResourceCachingException {
        if ((instance == null) || (resLC == null)) {
            return false;
        }

        ResourceFilter[] resFs = ResourceCriteriaSimplifier.getResourceFilters(resLC);

        for (int j = 0; j < resFs.length; j++) {
            if ((instance instanceof IRelationship)) {
                if (isRelevantResourceFilterRel((IRelationship) instance, resFs[j],
                        resLC.getExcludeNonDisplayable()))
                    return true;
            } else if (isRelevantResourceFilterRes(instance, resFs[j], resLC.getExcludeNonDisplayable())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Loose test against one relationship list. Relationships are matched against each simplified
     * filter, and other resources are tested through relationship definitions.
     */
    public static boolean isRelevantRelationshipListCriteria(IManageableElement instance,
            RelationshipListCriteria relLC)
            throws ResourceCachingException {
        if ((instance == null) || (relLC == null)) {
            return false;
        }

        RelationshipFilter[] relFs = ResourceCriteriaSimplifier.getRelationshipFilters(relLC);

        for (int j = 0; j < relFs.length; j++) {
            if ((instance instanceof IRelationship)) {
                if (isRelevantRelationshipFilterRel((IRelationship) instance, relFs[j],
                        relLC.getExcludeNonDisplayable()))
                    return true;
            } else if (isRelevantRelationshipFilterRes(instance, relFs[j])) {
                return true;
            }
        }

        return false;
    }

    /**
     * Relevance is an OR over the whole filter tree: a full match of the filter itself, or
     * relevance to any nested filter, resource clause or relationship clause. By contrast,
     * matchesResourceFilterRes requires every part to hold.
     */
    public static boolean isRelevantResourceFilterRes(IManageableElement instance, ResourceFilter filter,
            boolean excludeNonDisplayable)
            throws ResourceCachingException {
        if ((instance == null) || (filter == null)) {
            return false;
        }

        ResourceFilter[] filters = filter.getResourceFilters();
        ResourceFilterClause[] clauses1 = filter.getResourceFilterClauses();
        RelationshipFilterClause[] clauses2 = filter.getRelationshipFilterClauses();

        if (matchesResourceFilterRes(instance, filter, excludeNonDisplayable)) {
            return true;
        }

        for (int i = 0; i < filters.length; i++) {
            if (isRelevantResourceFilterRes(instance, filters[i], excludeNonDisplayable)) {
                return true;
            }
        }

        for (int i = 0; i < clauses1.length; i++) {
            if (isRelevantResourceFilterClauseRes(instance, clauses1[i], excludeNonDisplayable)) {
                return true;
            }
        }

        for (int i = 0; i < clauses2.length; i++) {
            if (isRelevantRelationshipFilterClause(instance, clauses2[i], excludeNonDisplayable)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Relevant when any nested filter or clause is relevant. An empty clause counts as relevant.
     */
    public static boolean isRelevantResourceFilterClauseRes(IManageableElement instance,
            ResourceFilterClause clause,
            boolean excludeNonDisplayable)
            throws ResourceCachingException {
        if ((instance == null) || (clause == null)) {
            return false;
        }

        ResourceFilter[] filters = clause.getResourceFilters();
        ResourceFilterClause[] clauses = clause.getResourceFilterClauses();

        for (int i = 0; i < filters.length; i++) {
            if (isRelevantResourceFilterRes(instance, filters[i], excludeNonDisplayable)) {
                return true;
            }
        }

        for (int i = 0; i < clauses.length; i++) {
            if (isRelevantResourceFilterClauseRes(instance, clauses[i], excludeNonDisplayable)) {
                return true;
            }
        }

        return (filters.length == 0) && (clauses.length == 0);
    }

    /**
     * Relationship clauses follow the same rule: any nested filter or clause relevant, or the
     * clause empty.
     */
    public static boolean isRelevantRelationshipFilterClause(IManageableElement instance,
            RelationshipFilterClause clause,
            boolean excludeNonDisplayable)
            throws ResourceCachingException {
        if ((instance == null) || (clause == null)) {
            return false;
        }

        RelationshipFilter[] filters = clause.getRelationshipFilters();
        RelationshipFilterClause[] clauses = clause.getRelationshipFilterClauses();

        for (int i = 0; i < filters.length; i++) {
            if ((instance instanceof IRelationship)) {
                if (isRelevantRelationshipFilterRel((IRelationship) instance, filters[i],
                        excludeNonDisplayable))
                    return true;
            } else if (isRelevantRelationshipFilterRes(instance, filters[i])) {
                return true;
            }
        }

        for (int i = 0; i < clauses.length; i++) {
            if (isRelevantRelationshipFilterClause(instance, clauses[i], excludeNonDisplayable)) {
                return true;
            }
        }

        return (filters.length == 0) && (clauses.length == 0);
    }

    /**
     * The filter is simplified and must then fully match the relationship.
     */
    public static boolean isRelevantRelationshipFilterRel(IRelationship instance, RelationshipFilter filter,
            boolean excludeNonDisplayable)
            throws ResourceCachingException {
        if ((instance == null) || (filter == null)) {
            return false;
        }

        RelationshipFilter relF = ResourceCriteriaSimplifier.getRelationshipFilter(filter);

        if (!matchesRelationshipFilterRel(instance, relF, excludeNonDisplayable)) {
            return false;
        }

        return true;
    }

    /**
     * A resource is relevant to a relationship filter when the metadata defines a relationship of
     * the filter's type between its resource type and the other side's types. Direction 1 looks up
     * (other, this) as source and target, and direction 2 looks up (this, other). Direction 0
     * tries (other, this) first and falls back to (this, other).
     */
    public static boolean isRelevantRelationshipFilterRes(IManageableElement instance,
            RelationshipFilter filter)
            throws ResourceCachingException {
        if ((instance == null) || (filter == null)) {
            return false;
        }

        int direction = 0;
        String[] otherTypes = new String[0];
        String rscType = instance.getResourceType();

        // With enforced directionality, the source filter takes precedence over the target filter
        // when both are present.
        if (filter.getEnforceDirectionality()) {
            if (filter.getSourceResourceFilter() != null) {
                otherTypes = filter.getSourceResourceFilter().getResourceTypes();
                direction = 1;
            } else if (filter.getTargetResourceFilter() != null) {
                otherTypes = filter.getTargetResourceFilter().getResourceTypes();
                direction = 2;
            }

        } else if (filter.getResourceFilter() != null) {
            otherTypes = filter.getResourceFilter().getResourceTypes();
        }

        if (otherTypes.length == 0) {
            // When no other-side type is given, the loop still runs once, passing null as the
            // other type to the metadata lookup.
            otherTypes = new String[] { null };
        }

        for (int i = 0; i < otherTypes.length; i++) {
            RelationshipDefinition[] defs = null;
            if ((direction == 0) || (direction == 1)) {
                defs =
                        getResourceMetaDataService().getRelationshipDefinitions(filter.getRelationshipType(),
                                otherTypes[i], rscType);
            }

            if (((defs == null) || (defs.length == 0)) && ((direction == 0) || (direction == 2))) {
                defs =
                        getResourceMetaDataService().getRelationshipDefinitions(filter.getRelationshipType(),
                                rscType, otherTypes[i]);
            }

            if ((defs != null) && (defs.length > 0)) {
                return true;
            }
        }

        return false;
    }

    /**
     * A relationship is relevant to a resource filter only through that filter's relationship
     * clauses. Nested resource filters and clauses are not consulted, and filter must be non-null.
     */
    public static boolean isRelevantResourceFilterRel(IRelationship instance, ResourceFilter filter,
            boolean excludeNonDisplayable)
            throws ResourceCachingException {
        RelationshipFilterClause[] relFCs = filter.getRelationshipFilterClauses();

        for (int i = 0; i < relFCs.length; i++) {
            if (isRelevantRelationshipFilterClause(instance, relFCs[i], excludeNonDisplayable)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Always returns false, and the arguments are unused.
     */
    public static boolean isRelevantResourceFilterClauseRel(IRelationship instance, ResourceFilterClause clause)
            throws ResourceCachingException {
        return false;
    }

    /**
     * Every present constraint must hold: OIDs, GUIDs, types, filter string and the Hidden
     * qualifier, plus at least one nested filter and every clause. A null or empty set or list
     * places no constraint.
     */
    public static boolean matchesResourceFilterRes(IManageableElement instance, ResourceFilter filter,
            boolean excludeNonDisplayable)
            throws ResourceCachingException {
        if ((filter == null) || (instance == null)) {
            return false;
        }

        Set<?> oids = filter.getInternalIdSet();

        if ((oids != null) && (oids.size() > 0) && (!oids.contains(instance.getObjectID()))) {
            return false;
        }

        Set<?> guids = filter.getResourceIdSet();

        // GUIDs are compared with exact, case-sensitive equals. Null entries in the set are
        // ignored.
        if ((guids != null) && (guids.size() > 0)) {
            String instanceGuid = instance.getGUID();
            boolean guidMatch = false;

            Iterator<?> iter = guids.iterator();

            while (iter.hasNext()) {
                String guid = (String) iter.next();

                if ((guid != null) && (guid.equals(instanceGuid))) {
                    guidMatch = true;
                    break;
                }
            }

            if (!guidMatch) {
                return false;
            }
        }

        Set<?> types = filter.getResourceTypeSet();

        if ((types != null) && (types.size() > 0)) {
            String instanceType = instance.getResourceType();

            // An instance type without a metadata definition fails any type constraint.
            if (getResourceMetaDataService().getResourceDefinition(instanceType) == null) {
                return false;
            }

            boolean typeMatch = false;

            Iterator<?> iter = types.iterator();

            while (iter.hasNext()) {
                String type = (String) iter.next();

                if ((type != null) && (getResourceMetaDataService().isResourceType(instanceType, type))) {
                    typeMatch = true;
                    break;
                }
            }

            if (!typeMatch) {
                return false;
            }
        }

        if ((filter.getFilterString() != null) && (filter.getFilterString().length() > 0)) {
            try {
                // A parse failure is rethrown as ResourceCachingException, which the list and
                // collection checks above turn into SRV_ME_100.
                QueryExpression expr = getQueryExpression(filter.getFilterString());

                if (!satisfiesExpression(instance, expr, new HashMap<String, Property>()))
                    return false;
            } catch (QueryException e) {
                throw new ResourceCachingException("Error Parsing Filter String", e);
            }
        }

        if (excludeNonDisplayable) {
            ResourceDefinition rDefn =
                    getResourceMetaDataService().getResourceDefinition(instance.getResourceType());

            if (rDefn != null) {
                Qualifier hiddenQ = rDefn.getQualifier("Hidden");
                if ((hiddenQ != null) && (hiddenQ.getValue().equalsIgnoreCase("true"))) {
                    return false;
                }
            }

        }

        // The nested filters act as alternatives, so one match is enough.
        List<?> filters = filter.getResourceFilterList();

        if ((filters != null) && (filters.size() > 0)) {
            boolean resFsMatch = false;

            Iterator<?> iter = filters.iterator();

            while (iter.hasNext()) {
                ResourceFilter filt = (ResourceFilter) iter.next();

                if (matchesResourceFilterRes(instance, filt, excludeNonDisplayable)) {
                    resFsMatch = true;
                    break;
                }
            }

            if (!resFsMatch) {
                return false;
            }
        }

        // Every clause must match.
        List<?> clauses = filter.getResourceFilterClauseList();

        if ((clauses != null) && (clauses.size() > 0)) {
            Iterator<?> iter = clauses.iterator();

            while (iter.hasNext()) {
                ResourceFilterClause clause = (ResourceFilterClause) iter.next();

                if (!matchesResourceFilterClauseRes(instance, clause, excludeNonDisplayable)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A UNION clause returns true at its first matching member, and an INTERSECTION clause returns
     * false at its first failing member. Filters are tried before sub-clauses. After the loops,
     * only INTERSECTION returns true, so an empty UNION, or a clause of any other type, is false.
     */
    public static boolean matchesResourceFilterClauseRes(IManageableElement instance,
            ResourceFilterClause clause,
            boolean excludeNonDisplayable)
            throws ResourceCachingException {
        if ((clause == null) || (instance == null)) {
            return false;
        }

        ResourceFilter[] filters = clause.getResourceFilters();
        ResourceFilterClause[] clauses = clause.getResourceFilterClauses();

        for (int i = 0; i < filters.length; i++) {
            boolean match = matchesResourceFilterRes(instance, filters[i], excludeNonDisplayable);
            if ((clause.getClauseType().equalsIgnoreCase(ResourceFilterClause.UNION)) && (match)) {
                return true;
            }
            if ((clause.getClauseType().equalsIgnoreCase(ResourceFilterClause.INTERSECTION)) && (!match)) {
                return false;
            }
        }
        for (int i = 0; i < clauses.length; i++) {
            boolean match = matchesResourceFilterClauseRes(instance, clauses[i], excludeNonDisplayable);
            if ((clause.getClauseType().equalsIgnoreCase(ResourceFilterClause.UNION)) && (match)) {
                return true;
            }
            if ((clause.getClauseType().equalsIgnoreCase(ResourceFilterClause.INTERSECTION)) && (!match)) {
                return false;
            }
        }

        return clause.getClauseType().equalsIgnoreCase(ResourceFilterClause.INTERSECTION);
    }

    /**
     * Each non-empty list of OIDs, GUIDs or types needs one entry that matches, with GUIDs and
     * types compared case-insensitively. Then come the filter string, the endpoint filters and the
     * Hidden qualifier, in that order.
     */
    public static boolean matchesRelationshipFilterRel(IRelationship instance, RelationshipFilter filter,
            boolean excludeNonDisplayable)
            throws ResourceCachingException {
        if ((filter == null) || (instance == null)) {
            return false;
        }

        Long[] oids = filter.getInternalIds();
        String[] guids = filter.getRelationshipIds();
        String[] types = filter.getRelationshipTypes();

        boolean oidMatch = false;
        boolean guidMatch = false;
        boolean typeMatch = false;

        // The three arrays must be non-null with non-null entries, because they are iterated and
        // dereferenced unguarded.
        for (int i = 0; (!oidMatch) && (i < oids.length); i++) {
            if (oids[i].equals(instance.getObjectID())) {
                oidMatch = true;
            }
        }

        for (int i = 0; (!guidMatch) && (i < guids.length); i++) {
            if (guids[i].equalsIgnoreCase(instance.getGUID())) {
                guidMatch = true;
            }
        }

        for (int i = 0; (!typeMatch) && (i < types.length); i++) {
            if (types[i].equalsIgnoreCase(instance.getRelationshipType())) {
                typeMatch = true;
            }
        }

        if (((!oidMatch) && (oids.length > 0)) || ((!guidMatch) && (guids.length > 0))
                || ((!typeMatch) && (types.length > 0))) {
            return false;
        }

        if ((filter.getFilterString() != null) && (filter.getFilterString().length() > 0)) {
            try {
                QueryExpression expr = getQueryExpression(filter.getFilterString());

                if (!satisfiesExpression(instance, expr, new HashMap<String, Property>()))
                    return false;
            } catch (QueryException e) {
                throw new ResourceCachingException("Error Parsing Filter String", e);
            }
        }

        ResourceFilter srcResF = filter.getSourceResourceFilter();
        ResourceFilter tgtResF = filter.getTargetResourceFilter();

        // With directionality, each present endpoint filter must match its own end. Without it,
        // rejection needs both filters present and both failing, so a lone source or target filter
        // is not applied.
        if (filter.getEnforceDirectionality()) {
            if (((srcResF != null) && (!matchesResourceFilterRes(instance.getSource(0L), srcResF,
                    excludeNonDisplayable)))
                    || ((tgtResF != null) && (!matchesResourceFilterRes(instance.getTarget(0L), tgtResF,
                            excludeNonDisplayable)))) {
                return false;
            }
        } else if ((srcResF != null) && (!matchesResourceFilterRes(instance.getSource(0L), srcResF,
                excludeNonDisplayable)) && (tgtResF != null)
                && (!matchesResourceFilterRes(instance.getTarget(0L), tgtResF, excludeNonDisplayable))) {
            return false;
        }

        // The Hidden check runs last, on the definition keyed by relationship type, source type
        // and target type.
        if (excludeNonDisplayable) {
            RelationshipDefinition relDefn =
                    getResourceMetaDataService().getRelationshipDefinition(instance.getRelationshipType(),
                            instance.getSourceType(),
                            instance.getTargetType());

            if (relDefn != null) {
                Qualifier hiddenQ = relDefn.getQualifier("Hidden");
                if ((hiddenQ != null) && (hiddenQ.getValue().equalsIgnoreCase("true"))) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Returns the parsed expression for a filter string from a least-recently-used cache keyed by
     * the exact string. A hit drops the old time entry, and a miss parses the string. Either way,
     * the entry is re-stamped with the current time. The whole method holds the qeMap monitor, so
     * parsing happens inside the lock. A parse error throws before either map changes.
     */
    private static QueryExpression getQueryExpression(String queryString) throws QueryException {
        synchronized (qeMap) {
            QueryExpression qe = null;
            Object[] qeInfo = qeMap.get(queryString);
            if (qeInfo != null) {
                qe = (QueryExpression) qeInfo[0];
                qeTimeMap.remove((Long) qeInfo[1]);
            } else {
                qe = QueryParser.parseExpression(queryString);
                // One least recently used entry is evicted only when the map already holds more
                // than 1000 entries, so it tops out at 1001.
                if (qeMap.size() > 1000) {
                    Long leastRecentlyUsedTime = qeTimeMap.firstKey();
                    String queryStringToRemove = qeTimeMap.remove(leastRecentlyUsedTime);
                    qeMap.remove(queryStringToRemove);
                }
            }
            Long lastUsedTime = Long.valueOf(System.currentTimeMillis());
            qeMap.put(queryString, new Object[] { qe, lastUsedTime });
            qeTimeMap.put(lastUsedTime, queryString);
            return qe;
        }
    }

    /**
     * The service is fetched from the tracker on first use and kept. A null from the tracker is
     * not stored as found, so the lookup is retried on the next call.
     */
    private static ResourceCachingService getResourceCachingService() {
        synchronized (cachingServiceLock) {
            if (cachingService == null) {
                cachingService = USMSServiceTracker.getInstance().getResourceCachingService();
            }
        }

        return cachingService;
    }

    /**
     * The metadata service is looked up on first use in the same way and retried while the tracker
     * returns null.
     */
    private static ResourceMetaDataService getResourceMetaDataService() {
        synchronized (metaDataServiceLock) {
            if (metaDataService == null) {
                metaDataService = USMSServiceTracker.getInstance().getRMDService();
            }
        }

        return metaDataService;
    }
}
