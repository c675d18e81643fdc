/*
 * Provides group helpers for the update services, built on the group service, the manageable
 * element service and the caching service, each fetched from the bundle activator singleton on
 * every call. The helpers look up the root group or a group by object ID, create static and
 * dynamic groups, walk membership through group member iterators, find parent and ancestor groups
 * with resource-collection queries, expand mixed lists of groups and elements into typed leaf
 * elements, and read or write group properties. The only shared state is the static logger. Failed
 * lookups and query errors are logged at SEVERE and rethrown as UpdateServiceException carrying a
 * resource-bundle message key.
 */
package com.ibm.usmi.services.updates.util;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.properties.DeleteableProperty;
import com.ibm.usmi.properties.MemberTypeProperty;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * GroupUtils is used to handle various methods against the IGroup.
 * GroupUtils is used to handle various operations against 
 * the {@link com.ibm.usmi.services.group.IGroup} and {@link IGroupService}.
 */
@Copyright("Copyright Example Corp.")
public class GroupUtils implements IGroupUtilities {

    /**
     * Source class name passed to every logp call, so log records name this class.
     */
    private static final String CLASS = GroupUtils.class.getName();
    /**
     * Logger is named after the package, so all update-util classes in it share one logger and its
     * level.
     */
    private static final Logger m_logger = Logger.getLogger(GroupUtils.class.getPackage().getName());

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.updates.util.IGroupUtilities#getRootGroup()
     */
    @Override
    public IGroup getRootGroup() throws UpdateServiceException {
        // Names this method in the log record written on failure.
        final String METHOD = "getRootGroup";

        // The service is fetched from the activator on each call rather than cached in a field.
        IGroupService groupService = MgrUpdatesServerBundleActivator.getDefault().getGroupService();
        // get the root group with group id = ROOT
        IGroup rootGroup = groupService.getByGroupID("ROOT");

        // if there is no root group
        if (rootGroup == null) {
            // ROOT group does not exist
            UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                    MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                    "ERROR_ROOT_GROUP_NA");
            // log the exception
            m_logger.logp(Level.SEVERE, CLASS, METHOD, toss.getMessage(), toss);
            // The exception is logged before it is thrown, so a SEVERE record exists even when a
            // caller catches and ignores it.
            throw toss;
        }
        return rootGroup;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.updates.util.IGroupUtilities#createStaticGroupOidMembers(java.lang.String, java.lang.String, java.util.List, com.ibm.usmi.services.group.IGroup)
     */
    @Override
    public IGroup createStaticGroupOidMembers(String name, 
                                              String description, 
                                              List<Long> members, 
                                              IGroup parent) {
        // Members are given as object IDs; callers holding elements can use
        // createStaticGroupMeMembers, which converts them.
        IGroupService groupService = MgrUpdatesServerBundleActivator.getDefault().getGroupService();
        // The four false flags and the member list go to the group service unchanged; what each
        // flag controls is decided by IGroupService.createStaticGroup.
        return groupService.createStaticGroup(name, description, false, false, false, false, members, parent);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.updates.util.IGroupUtilities#createStaticGroupMeMembers(java.lang.String, java.lang.String, java.util.List, com.ibm.usmi.services.group.IGroup)
     */
    @Override
    public IGroup createStaticGroupMeMembers(String name, 
                                             String description, 
                                             List<IManageableElement> members, 
                                             IGroup parent) {
        // Converts elements to their object IDs in list order, e.g. elements with IDs 10 and 11
        // become [10, 11].
        List<Long> memberOidList = new ArrayList<Long>();

        // A null member list gives an empty ID list, so the group is still created, just with no
        // members.
        if (members != null) {
            for (IManageableElement member : members) {
                memberOidList.add(member.getObjectID());
            }
        }
        // Delegates so static groups are created in one place only.
        return createStaticGroupOidMembers(name, description, memberOidList, parent);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.updates.util.IGroupUtilities#createDynamicGroup(java.lang.String, java.lang.String, com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria, com.ibm.usmi.services.group.IGroup)
     */
    @Override
    public IGroup createDynamicGroup(String name, 
                                     String description, 
                                     ResourceCollectionCriteria criteria, 
                                     IGroup parent) {
        IGroupService groupService = MgrUpdatesServerBundleActivator.getDefault().getGroupService();
        // Passes the same four false flags as the static variant, with selection criteria in place
        // of a member list.
        return groupService.createDynamicGroup(name, description, false, false, false, false, criteria, parent);
    }

    // %S - consider going to IManageableComponent interface to avoid casting later
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.updates.util.IGroupUtilities#getMemberGroups(com.ibm.usmi.services.group.IGroup, boolean, boolean, boolean)
     */
    @Override
    public List<IGroup> getMemberGroups(IGroup parentGroup, 
                                        boolean includeStaticGroups, 
                                        boolean includeDynamicGroups,
                                        boolean recurseIntoStaticGroups) throws UpdateServiceException {
        // A null parent yields this empty list instead of an exception.
        List<IGroup> groupList = new ArrayList<IGroup>();

        if (parentGroup == null) {
            return groupList;
        }
        // A null iterator is treated as a group with no members.
        IGroupMemberIterator groupIterator = parentGroup.getGroupMemberIterator();

        if (groupIterator != null) {

            while (groupIterator.hasNext()) {
                IManageableElement member = groupIterator.next();

                // Members that are not groups are ignored; getNonGroupMembers collects those
                // instead.
                if (member instanceof IGroup) {
                    IGroup group = (IGroup)member;

                    // Whether the group is dynamic decides which include flag governs adding it.
                    if (group.isDynamic()) {

                        if (includeDynamicGroups) {

                            // The duplicate check keeps each group once even when it is reached
                            // through several nesting paths.
                            if (!UpdateServicesUtilities.doesMeListContainMe(groupList, member)) {
                                groupList.add(group);
                            }
                        }

                    } else {

                        if (includeStaticGroups) {

                            if (!UpdateServicesUtilities.doesMeListContainMe(groupList, member)) {
                                groupList.add(group);
                            }
                        }
                    }

                    // only recurse into static groups
                    if (recurseIntoStaticGroups && !group.isDynamic()) {
                        // Recursion happens regardless of includeStaticGroups, so groups nested
                        // under an excluded static group can still be returned. E.g. ROOT holds
                        // static A holding dynamic D; with static=false, dynamic=true,
                        // recurse=true the result is [D]. Dynamic groups are never descended into.
                        List<IGroup> subGroups = getMemberGroups(group, includeStaticGroups, includeDynamicGroups, true);

                        for (IGroup subGroup : subGroups) {

                            // Merges the nested results, skipping groups already collected at this
                            // level.
                            if (!UpdateServicesUtilities.doesMeListContainMe(groupList, subGroup)) {
                                groupList.add(subGroup);
                            }
                        }
                    }

                }
            }
        }
        return groupList;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.updates.util.IGroupUtilities#getNonGroupMembers(com.ibm.usmi.services.group.IGroup, boolean)
     */
    @Override
    public List<IManageableElement> getNonGroupMembers(IGroup parentGroup, 
                                                       boolean recurseIntoStaticGroups) throws UpdateServiceException {
        // A null parent yields this empty list.
        List<IManageableElement> nonGroupMembersList = new ArrayList<IManageableElement>();

        if (parentGroup == null) {
            return nonGroupMembersList;
        }
        IGroupMemberIterator groupIterator = parentGroup.getGroupMemberIterator();

        if (groupIterator != null) {

            while (groupIterator.hasNext()) {
                IManageableElement member = groupIterator.next();

                if (member instanceof IGroup) {
                    IGroup group = (IGroup)member;

                    // When recursion is off, group members are skipped entirely, so only the
                    // parent's direct non-group members are returned.
                    if (recurseIntoStaticGroups) {

                        if (!group.isDynamic()) {
                            // Only static groups are descended into; true is passed so nesting is
                            // followed to any depth.
                            List<IManageableElement> subMembers = getNonGroupMembers(group, true);

                            for (IManageableElement subMember : subMembers) {

                                if (!UpdateServicesUtilities.doesMeListContainMe(nonGroupMembersList, subMember)) {
                                    nonGroupMembersList.add(subMember);
                                }
                            }
                        }
                    }
                } else {

                    // Null members from the iterator are skipped, and each element is kept once.
                    if (member != null && !UpdateServicesUtilities.doesMeListContainMe(nonGroupMembersList, member)) {
                        nonGroupMembersList.add(member);
                    }
                }
            }
        }
        return nonGroupMembersList;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.updates.util.IGroupUtilities#getNonGroupMembers(java.util.List, boolean)
     */
    @Override
    public List<IManageableElement> getNonGroupMembers(List<IManageableElement> meList, 
                                                       boolean recurseIntoStaticGroups) throws UpdateServiceException {
        // Null or empty input yields an empty list.
        List<IManageableElement> nonGroupMembersList = new ArrayList<IManageableElement>();

        if (meList == null || meList.size() == 0) {
            return nonGroupMembersList;
        }

        for (IManageableElement member : meList) {

            if (member instanceof IGroup) {
                IGroup group = (IGroup)member;
                // Each group in the list is expanded using the caller's recurse flag; with false
                // it contributes only its direct non-group members. E.g. [S1, G{S2, S1}] yields
                // [S1, S2].
                List<IManageableElement> nonGroupMembersSubList = getNonGroupMembers(group, recurseIntoStaticGroups);

                for (IManageableElement subMember : nonGroupMembersSubList) {

                    if (!UpdateServicesUtilities.doesMeListContainMe(nonGroupMembersList, subMember)) {
                        nonGroupMembersList.add(subMember);
                    }
                }
            } else {

                // Non-group entries are taken as they are, in input order, skipping ones already
                // collected.
                if (!UpdateServicesUtilities.doesMeListContainMe(nonGroupMembersList, member)) {
                    nonGroupMembersList.add(member);
                }
            }
        }
        return nonGroupMembersList;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.updates.util.IGroupUtilities#getIGroup(long)
     */
    @Override
    public IGroup getIGroup(long groupOID) throws UpdateServiceException {
        final String METHOD = "getIGroup";

        IGroupService groupService = MgrUpdatesServerBundleActivator.getDefault().getGroupService();
        // getByOID returning null is turned into an exception whose message argument is the
        // requested OID.
        IGroup group = groupService.getByOID(groupOID);

        // if the groupOID could not be retrieved from the cache
        if (group == null) {
            UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                    MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                    "ERROR_GET_RESOURCE", String.valueOf(groupOID));

            // The log text carries the numeric ID, so the failing lookup can be identified from
            // the log alone.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to get IGroup for ResourceInstance with resource id: "
                    + groupOID, use);
            throw use;
        }
        return group;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.updates.util.IGroupUtilities#getImmediateMonitoredParentGroups(com.ibm.usmi.services.manageableelement.IManageableElement, boolean)
     */
    @Override
    @SuppressWarnings("deprecation")
    public List<IGroup> getImmediateMonitoredParentGroups(IManageableElement system, boolean excludeHiddenGroups)
            throws UpdateServiceException {
        // Combines two sources: static groups found by one relationship query, and dynamic groups
        // that must each be tested for membership.
        List<IGroup> parentGroups = new ArrayList<IGroup>();

        // get the static groups where this system is an immediate member of the static group. 
        List<IGroup> staticGroups = getMonitoredStaticParentGroups(system, excludeHiddenGroups);
        // Static parents come first in the result, followed by matching dynamic groups in query
        // order.
        parentGroups.addAll(staticGroups);

        // get all dynamic system groups, then determine if this system is contained
        List<IGroup> dynamicGroups = getMonitoredDynamicSystemGroups(excludeHiddenGroups);

        // Each monitored dynamic group is asked individually whether it contains the system, so
        // cost grows with the number of such groups.
        for (IGroup dynamicGroup : dynamicGroups) {

            if (dynamicGroup.contains(system)) {
                parentGroups.add(dynamicGroup);
            }
        }
        return parentGroups;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.updates.util.IGroupUtilities#getMonitoredStaticParentGroups(com.ibm.usmi.services.manageableelement.IManageableElement, boolean)
     */
    @Override
    public List<IGroup> getMonitoredStaticParentGroups(IManageableElement systemMember, boolean excludeHiddenGroups)
            throws UpdateServiceException {
        final String METHOD = "getMonitoredStaticParentGroups";

        // Trace lines are emitted only while the performance-test flag is set, and they use the
        // SEVERE level.
        if (UnitTestUtility.PERFORMANCE_TEST)
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Enter getMonitoredStaticParentGroups: "
                    + systemMember.getGUID());

        /*
        Select ( Group, WHERE {Hidden=false} INTERSECT (Group ASSIGNEDTO (DesiredStateElement)) INTERSECT (Group MEMBEROF (man els list)) ) 
        */

        // (Group)
        ResourceListCriteria criteria = new ResourceListCriteria();
        // A null qualifier leaves hidden groups in the query.
        String addlQualifier = excludeHiddenGroups ? "Hidden='false'" : null;
        ResourceFilter groupFilter = new ResourceFilter("Group", null, addlQualifier);

        // With INTERSECTION a group must satisfy every relationship filter in the clause: assigned
        // to a DesiredStateElement and having this element as a member.
        RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);

        // Group assignedTo DesiredStateElement
        RelationshipFilter dse_assignedTo_groupRelFilter = new RelationshipFilter(
                "assignedTo");
        dse_assignedTo_groupRelFilter
                .setSourceResourceFilter(new ResourceFilter("DesiredStateElement"));
        clause.addRelationshipFilter(dse_assignedTo_groupRelFilter);

        // Group memberOf ManageableElement
        RelationshipFilter me_memberOf_groupRelFilter = new RelationshipFilter("memberOf");
        // The source is matched by GUID and resource type, so only groups the element directly
        // belongs to match; nested ancestry is not followed.
        me_memberOf_groupRelFilter.setSourceResourceFilter(new ResourceFilter(systemMember.getGUID(), systemMember
                .getResourceType()));
        clause.addRelationshipFilter(me_memberOf_groupRelFilter);

        // assignedTo and memberOf
        groupFilter.addRelationshipFilterClause(clause);
        // The group filter with its clause is the only filter in the criteria, so it defines the
        // whole query.
        criteria.addResourceFilter(groupFilter);

        IManageableElementService mes = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
        List<IGroup> parents = new ArrayList<IGroup>();

        try {
            ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
            rcc.addResourceListCriteria(criteria);

            // Results that are not IGroup instances are dropped without logging.
            List<IManageableElement> groups = mes.getByCriteria(rcc);
            for (IManageableElement group : groups) {
                if (group instanceof IGroup) {
                    parents.add((IGroup)group);
                }
            }
        } catch (MessageException e) {
            // Records the failure through FfdcLogger with the element's string form before
            // wrapping it.
            FfdcLogger.log(
                    e,
                    null,
                    503,
                    new Object[] { "Resource caching exception occurred.",
                            systemMember.toString() });

            // EXC_RESOURCE_CACHING: Resource caching exception occurred.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "MessageException occurred: " + e.getMessage(), e);
            // The original MessageException is kept as the cause of the thrown exception.
            UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                    MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                    "EXC_RESOURCE_CACHING", e);
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Resource caching exception occurred.", use);
            throw use;
        }

        if (UnitTestUtility.PERFORMANCE_TEST)
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Exit getMonitoredStaticParentGroups");

        return parents;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.updates.util.IGroupUtilities#getMonitoredDynamicSystemGroups(boolean)
     */
    @Override
    @SuppressWarnings("deprecation")
    public List<IGroup> getMonitoredDynamicSystemGroups(boolean excludeHiddenGroups) throws UpdateServiceException {
        final String METHOD = "getMonitoredDynamicSystemGroups";

        if (UnitTestUtility.PERFORMANCE_TEST)
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Enter getMonitoredDynamicSystemGroups");

        /*
        	select (group, WHERE ({Dynamic=true} AND {Hidden=false})	INTERSECT (Group ASSIGNEDTO (DesiredStateElement)))
        */

        // ( Group WHERE ...
        ResourceListCriteria criteria = new ResourceListCriteria();

        // Qualifier built by string concatenation, e.g. excluding hidden groups gives
        // "Dynamic='true' AND Hidden='false'".
        String filterString = "Dynamic='true'";
        if (excludeHiddenGroups)
            filterString += " AND Hidden='false'";

        ResourceFilter groupFilter = new ResourceFilter("Group", null, filterString);

        // ... {Dynamic=true} AND {Hidden=false}	INTERSECT (Group ASSIGNEDTO (DesiredStateElement)))
        RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);

        // Group assignedTo DesiredStateElement
        RelationshipFilter dse_assignedTo_groupRelFilter = new RelationshipFilter(
                "assignedTo");
        dse_assignedTo_groupRelFilter
                .setSourceResourceFilter(new ResourceFilter("DesiredStateElement"));
        // Only the assignedTo relationship is added, so no element membership is required here;
        // callers test containment themselves.
        clause.addRelationshipFilter(dse_assignedTo_groupRelFilter);

        // assignedTo (without qualifiers)
        groupFilter.addRelationshipFilterClause(clause);
        criteria.addResourceFilter(groupFilter);

        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        rcc.addResourceListCriteria(criteria);
        List<IGroup> monitoredGroups = new ArrayList<IGroup>();
        try {
            IManageableElementService mes = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
            List<IManageableElement> groups = mes.getByCriteria(rcc);

            for (IManageableElement group : groups) {
                if (group instanceof IGroup) {
                    IGroup groupElement = (IGroup)group;
                    // Dynamic state is checked again on each result, in addition to the Dynamic
                    // qualifier in the query.
                    if (groupElement.isDynamic()) {
                        monitoredGroups.add(groupElement);
                    }
                }
            }
        } catch (MessageException e) {
            FfdcLogger.log(e,
                           null,
                           503,
                           new Object[] { "Resource caching exception occurred." });

            // EXC_RESOURCE_CACHING: Resource caching exception occurred.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "MessageException occurred(2): " + e.getMessage(), e);
            UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                    MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                    "EXC_RESOURCE_CACHING", e);
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Resource caching exception occurred.", use);
            throw use;
        }

        if (UnitTestUtility.PERFORMANCE_TEST)
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Exit getMonitoredDynamicSystemGroups");

        return monitoredGroups;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.updates.util.IGroupUtilities#getStaticParentGroups(com.ibm.usmi.services.manageableelement.IManageableElement, boolean)
     */
    @Override
    public List<IGroup> getStaticParentGroups(IManageableElement me, boolean excludeHiddenGroups)
            throws ResourceCachingException {
        final String METHOD = "getStaticParentGroups";

        if (UnitTestUtility.PERFORMANCE_TEST)
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Enter getStaticParentGroups: " + me.getGUID());

        // Reads raw relationship instances from the caching service rather than running an element
        // query, then resolves each target itself.
        ResourceCachingService rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
        IManageableElementService mes = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();

        // relationship list criteria		
        RelationshipListCriteria rlc = new RelationshipListCriteria();
        RelationshipFilter relFilter = new RelationshipFilter("memberOf");
        // Filter on the ResourceGUID and the resourceType.
        relFilter.setSourceResourceFilter(new ResourceFilter(me.getGUID(), me.getResourceType()));
        // The target side is restricted to Group resources, optionally non-hidden; the source side
        // is the element's GUID and resource type.
        relFilter.setTargetResourceFilter(new ResourceFilter("Group", null,
                excludeHiddenGroups ? "Hidden='False'" : null));
        rlc.addRelationshipFilter(relFilter);

        if (UnitTestUtility.PERFORMANCE_TEST)
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: before getRelationships");

        // Each instance is one memberOf link from the element to a group; its target reference
        // carries both the internal ID and the resource GUID.
        RelationshipInstance[] relationshipInstances = rcs.getRelationships(rlc);

        if (UnitTestUtility.PERFORMANCE_TEST)
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: after getRelationships: " + relationshipInstances.length);

        List<IGroup> parentGroups = new ArrayList<IGroup>();

        for (RelationshipInstance relationshipInstance : relationshipInstances) {
            // Resolves the target group through its internal numeric ID.
            IManageableElement parentMe = mes.getByID(relationshipInstance.getTargetReference().getInternalId()
                    .longValue());

            // Unresolvable targets are logged at WARNING and skipped; the exception is built only
            // to attach to the log record and is not thrown.
            if (parentMe == null) {
                String parentGroupGuid = relationshipInstance.getTargetReference().getResourceId();
                UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                        MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                        "ERROR_GET_ME", parentGroupGuid);
                String msg = "Cannot retrieve the ManageableElement Parent Group for ResourceInstance with Guid: "
                        + parentGroupGuid;
                m_logger.logp(Level.WARNING, CLASS, METHOD, msg, use);
            } else if (!(parentMe instanceof IGroup)) {
                UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                        MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                        "UNEXPECTED_CLASS_TYPE", "IGroup");
                String msg = "Expected an IGroup but found: " + parentMe.getClass().getName();
                m_logger.logp(Level.WARNING, CLASS, METHOD, msg, use);
            } else {
                parentGroups.add((IGroup)parentMe);
            }
        }

        if (UnitTestUtility.PERFORMANCE_TEST)
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Exit getStaticParentGroups");

        return parentGroups;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.updates.util.IGroupUtilities#getStaticAncestorGroups(com.ibm.usmi.services.manageableelement.IManageableElement, boolean)
     */
    @Override
    public List<IGroup> getStaticAncestorGroups(IManageableElement me, boolean excludeHiddenGroups)
            throws UpdateServiceException, ResourceCachingException {
        // Collects parents depth-first: each parent, then that parent's own ancestors. E.g. E in
        // P1 and P2, both in A: [P1, A, P2], with A kept once.
        List<IGroup> ancestorGroups = new ArrayList<IGroup>();
        List<IGroup> parentGroups = getStaticParentGroups(me, excludeHiddenGroups);

        for (IGroup parentGroup : parentGroups) {

            if (!UpdateServicesUtilities.doesMeListContainMe(ancestorGroups, parentGroup)) {
                ancestorGroups.add(parentGroup);
            }

            // Recursion ends at groups whose static parent query returns nothing.
            List<IGroup> grandParentGroups = getStaticAncestorGroups(parentGroup, excludeHiddenGroups);

            for (IGroup grandParentGroup : grandParentGroups) {

                if (!UpdateServicesUtilities.doesMeListContainMe(ancestorGroups, grandParentGroup)) {
                    ancestorGroups.add(grandParentGroup);
                }
            }
        }
        return ancestorGroups;
    }

    /**
     * The cast below holds because expandGroups only collects instances of IManageableComponent.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<IManageableComponent> expandSystemGroups(List<IManageableElement> targets) {
        // Groups are expanded against the System resource type; non-group elements must already be
        // IManageableComponent instances.
        List<IManageableElement> systems = expandGroups(targets, IManageableComponent.class, "System");
        List<IManageableComponent> result = new LinkedList<IManageableComponent>();
        for (IManageableElement system : systems) {
            result.add((IManageableComponent) system);
        }
        return result;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public List<IManageableUpdate> expandUpdateGroups(List<IManageableElement> elements) {
        // Same expansion for updates, using the SoftwarePatch resource type and IManageableUpdate
        // instances.
        List<IManageableElement> updates = expandGroups(elements, IManageableUpdate.class, "SoftwarePatch");
        List<IManageableUpdate> result = new LinkedList<IManageableUpdate>();
        for (IManageableElement update : updates) {
            result.add((IManageableUpdate) update);
        }
        return result;
    }
    
    private List<IManageableElement> expandGroups(List<IManageableElement> elements,
            Class<? extends IManageableElement> type, String groupType) {
        // The HashSet removes duplicates by equals and hashCode and does not keep input order, so
        // the returned order is unspecified.
        Set<IManageableElement> elementSet = new HashSet<IManageableElement>();
        addElementsToSet(elementSet, elements, type, groupType);
        return new ArrayList<IManageableElement>(elementSet);
    }
    
    private void addElementsToSet(Set<IManageableElement> elementSet, List<IManageableElement> elements,
            Class<? extends IManageableElement> type, String resourceType) {
        final String METHOD = "addElementsToSet";

        for (IManageableElement element : elements) {
            // The type check comes before the group check, so an element that matches the type is
            // kept itself rather than expanded.
            if (type.isInstance(element))
                elementSet.add(element);
            else if (element instanceof IGroup) {
                IGroup group = (IGroup) element;
                // A group's member type comes from its MemberType property; a group without one is
                // expanded anyway.
                String groupType = getGroupType(group);
                // The metadata service decides whether the group's member type counts as the
                // wanted resource type; a group that does not match is skipped with a warning, not
                // rejected.
                if (groupType != null && !MgrUpdatesServerBundleActivator.getDefault().getMetadataService().isResourceType(groupType, resourceType)) {
                    if (m_logger.isLoggable(Level.WARNING)) {
                        String message = "Expecting groups of resource type "
                                + resourceType + ".  The group "
                                + group.getName()
                                + " passed to the task is for resource type "
                                + groupType;
                        m_logger.logp(Level.WARNING, CLASS, METHOD, message);
                    }
                } else {
                    // Criteria ask for both the wanted resource type and Group, so nested groups
                    // come back as members and are expanded by the recursive call below.
                    ResourceCollectionCriteria resCriteria = new ResourceCollectionCriteria("allElements", "allElements");
                    ResourceListCriteria resource = new ResourceListCriteria(resourceType);
                    ResourceListCriteria resource1 = new ResourceListCriteria("Group");
                    resCriteria.addResourceListCriteria(resource1);
                    resCriteria.addResourceListCriteria(resource);
                    // Nested membership is included, no size limit is set, and the criteria
                    // restrict which member types the iterator returns.
                    List<IManageableElement> members = getGroupMembers(group, resCriteria, null, true);
                    // Recursion adds matching members and expands any nested groups with the same
                    // type rules.
                    addElementsToSet(elementSet, members, type, resourceType);
                }
            } else {
                // Any other element type aborts the whole expansion with IllegalArgumentException,
                // and the partly filled set is discarded.
                String name = UpdateServicesUtilities.getElementName(element);
                String message = "The element "
                        + name
                        + " is of type "
                        + element.getClass().getName()
                        + " which is not a valid type, only "
                        + type.getName()
                        + " instances or IGroup instances are valid elements.";
                m_logger.logp(Level.SEVERE, CLASS, METHOD, message);
                throw new IllegalArgumentException(message);
            }
        }
    }
    

    @Override
    public String getGroupType(IGroup group) {
        // Reads MemberType with a null locale argument and returns its raw value, or null when the
        // property is absent.
        Property memberType = group.getProperty("MemberType", null);
        if (memberType != null)
            return memberType.getValue();
        return null;
    }

    @Override
    public List<IManageableElement> getGroupMembers(IGroup parentGroup) {
        // No filter, no size limit and direct members only.
        return getGroupMembers(parentGroup, null, null, false);
    }
    
    @Override
    public List<IManageableElement> getGroupMembers(IGroup parentGroup, ResourceCollectionCriteria filterCriteria, Integer size, boolean includeNestedMembership) {

        List<IManageableElement> groupMembersList = new ArrayList<IManageableElement>();

        // parentGroup is dereferenced without a null check, so it must not be null here, unlike in
        // getMemberGroups.
        IGroupMemberIterator groupIterator = parentGroup.getGroupMemberIterator(filterCriteria, size, includeNestedMembership);

        if (groupIterator != null) {
            while (groupIterator.hasNext()) {
                IManageableElement member = groupIterator.next();
                // Null members from the iterator are dropped, and input order is kept.
                if (member != null) 
                    groupMembersList.add(member);
            }
        }
        return groupMembersList;
    }

    @Override
    public List<IManageableElement> getFilteredMeList(List<IManageableElement> meList, boolean includeGroups, boolean includeNonGroups) {

        List<IManageableElement> filteredMeList = new ArrayList<IManageableElement>();

        if (includeGroups && includeNonGroups) {
            return filteredMeList;
        }

        // Each element is kept or dropped by whether it is a group, keeping input order, e.g. [G,
        // S] with only includeGroups gives [G].
        for (IManageableElement me : meList) {

            if (me instanceof IGroup) {

                if (includeGroups) {
                    filteredMeList.add(me);
                }
            } else {

                if (includeNonGroups) {
                    filteredMeList.add(me);
                }
            }
        }
        return filteredMeList;
    }

    @Override
    public boolean isDeleteable(IGroup group) {
        // Read with the server default locale; a missing property makes the group count as not
        // deleteable.
        DeleteableProperty deleteable = (DeleteableProperty) group.getProperty("IsDeleteable", UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
        if (deleteable != null) {
            return (Boolean) deleteable.getValueObject();
        }
        return false;
    }

    @Override
    public boolean setDeleteable(IGroup group, boolean deleatable) throws ResourceCollectionException {
        // Stores a new DeleteableProperty for the server default locale and returns whatever
        // setProperty reports.
        return group.setProperty (new DeleteableProperty (Boolean.valueOf(deleatable), UpdateServicesConstants.DEFAULT_SERVER_LOCALE));
    }
    
    @Override
    public boolean setMemberType(IGroup group, String memberType) throws ResourceCollectionException {
        // Stores the member type read back by getGroupType, with an empty map as the property's
        // third argument.
        return group.setProperty(new MemberTypeProperty(memberType, UpdateServicesConstants.DEFAULT_SERVER_LOCALE, new HashMap<String, String>(0))); 
    }
}
