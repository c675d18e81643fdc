/*
 * Reports required updates that no SoftwarePatchCollection federates, together with the updates
 * that require them. doCommand asks the caching service for "requires" relationships whose target
 * is a non-agent SoftwarePatch with no incoming "federates" relationship from a
 * SoftwarePatchCollection, then resolves both ends to manageable elements. For each requiring
 * update that has no parent collection, it runs a second query for patches that require it and
 * records those pairs. It then prints the required ids and the requiring ids, each sorted and
 * without repeats, followed by the second-level pairs.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.TargetRuntimeEnum;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.MesUtils;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class CmdFindReqsWithNoManager implements IUpdateCommand {
    
    /**
     * This field must be declared before m_updateUtils because field initializers run in
     * declaration order and UpdateUtils is built from this instance. Both fields are reused by
     * every doCommand call on the same object.
     */
    private IMesUtils m_mesUtils = new MesUtils();
    private IUpdateUtils m_updateUtils = new UpdateUtils(m_mesUtils);
    
    public CmdFindReqsWithNoManager() {
        
    }
    
    @Override
    public int doCommand(final UpdateCommandHelper helper) throws Exception {
        RelationshipListCriteria criteria = new RelationshipListCriteria();
        
        RelationshipFilter requiresFilter = new RelationshipFilter("requires");
        ResourceFilter requiredUpdateFilter = new ResourceFilter("SoftwarePatch");
        // The filter compares against the enum ordinal, so it keeps patches whose TargetRuntime
        // value differs from AGENT's position in TargetRuntimeEnum.
        requiredUpdateFilter.setFilterString("TargetRuntime" + " != " + TargetRuntimeEnum.AGENT.ordinal());
        // The INTERSECTION clause holds one negated filter. setExists(false) keeps only patches
        // that have no federates relationship coming from a SoftwarePatchCollection.
        RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        RelationshipFilter federatesFilter = new RelationshipFilter("federates");
        federatesFilter.setExists(false);
        federatesFilter.setSourceResourceFilter(new ResourceFilter("SoftwarePatchCollection"));
        clause.addRelationshipFilter(federatesFilter);
        requiredUpdateFilter.addRelationshipFilterClause(clause);
        requiresFilter.setTargetResourceFilter(requiredUpdateFilter);
        criteria.addRelationshipFilter(requiresFilter);
        
        RelationshipInstance[] requisiteRels = MgrUpdatesServerBundleActivator.getDefault().getCachingService().getRelationships(criteria);
        // requisites maps each requiring update id to a single required id. requisites2 collects
        // "X->requires->Y" strings for the second-level search.
        Map<String, String> requisites = new HashMap<String, String>();
        List<String> requiredIds = new ArrayList<String>();
        List<String> requisites2 = new ArrayList<String>();
        for(RelationshipInstance requiresRel : requisiteRels) {
            IManageableElement requiringUpdate = m_mesUtils.getElementForResource(requiresRel.getSourceReference());
            IManageableElement requiredUpdate = m_mesUtils.getElementForResource(requiresRel.getTargetReference());
            if (requiringUpdate instanceof IManageableUpdate) {
                // Keyed by the requiring update id. Every required update id is also kept in
                // requiredIds, so none is lost when one update requires several.
                requisites.put(((IManageableUpdate)requiringUpdate).getUpdateId(), ((IManageableUpdate)requiredUpdate).getUpdateId());
                requiredIds.add(((IManageableUpdate)requiredUpdate).getUpdateId());
            }
            else {
                // A source that is not an update is reported and skipped, so it adds nothing to
                // the lists and triggers no second-level search.
                helper.printLine("Unexpected source type: " + requiringUpdate.getResourceType());
                continue;
            }
            
            List<IManageableUpdateCollection> parents = m_updateUtils.getParentCollections((IManageableUpdate)requiringUpdate);
            // The second-level search runs only when the requiring update has no parent
            // collection. It looks for SoftwarePatch resources with a requires relationship whose
            // target is this update's GUID and resource type. The UNION clause holds just that one
            // filter.
            if (parents.isEmpty()) {
                ResourceCollectionCriteria crit = new ResourceCollectionCriteria();
                ResourceListCriteria rlc = new ResourceListCriteria();
                ResourceFilter resFilter = new ResourceFilter("SoftwarePatch");
                RelationshipFilterClause clause2 = new RelationshipFilterClause(RelationshipFilterClause.UNION);
                RelationshipFilter reqRel = new RelationshipFilter("requires");
                reqRel.setTargetResourceFilter(new ResourceFilter(requiringUpdate.getGUID(), requiringUpdate.getResourceType()));
                clause2.addRelationshipFilter(reqRel);
                resFilter.addRelationshipFilterClause(clause2);
                rlc.addResourceFilter(resFilter);
                crit.addResourceListCriteria(rlc);

                List<IManageableElement> requiringUpdates2;
                requiringUpdates2 = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService().getByCriteria(crit);
                // For example, if A requires a listed update, A has no parent collection, and
                // patch C requires A, then the string "C->requires->A" is recorded.
                for (IManageableElement requiringUpdate2 : requiringUpdates2) {
                    // Each relationship is kept once.
                    String pair = ((IManageableUpdate)requiringUpdate2).getUpdateId() + "->requires->" + ((IManageableUpdate)requiringUpdate).getUpdateId();
                    if (!requisites2.contains(pair)) {
                        requisites2.add(pair);
                    }
                }
            }
        }
        
        // The map is empty only when no relationship had an update as its source, either because
        // none matched the query or because all of them were skipped above.
        if( requisites.isEmpty()) {
            helper.printLine("No pre-reqs found that are not part of a manager collection.");
        }
        else {
            helper.printLine("Required updates which are not part of a manager:\n");
            List<String> processed = new ArrayList<String>();
            // requiredIds can repeat an id when several updates require it. Sorting puts repeats
            // next to each other, and processed prints each id once, so [U2, U1, U2] prints U1
            // then U2.
            List<String> sortedList = new ArrayList<String>(requiredIds);
            Collections.sort(sortedList);
            for (String requiredUpdate : sortedList) {
                if (!processed.contains(requiredUpdate)) {
                    helper.printLine("\t" + requiredUpdate);
                    processed.add(requiredUpdate);
                }
            }
            helper.printLine("\n\nRequiring updates:\n");
            processed.clear();
            sortedList.clear();
            // Both lists are reused after being cleared. The ids now come from the map's keys,
            // which are already unique, so each requiring id prints once.
            sortedList.addAll(requisites.keySet());
            Collections.sort(sortedList);
            for (String requiringUpdate : sortedList) {
                if (!processed.contains(requiringUpdate)) {
                    helper.printLine("\t" + requiringUpdate);
                    processed.add(requiringUpdate);
                }
            }
            
            if (!requisites2.isEmpty()) {
                helper.printLine("\n\nUpdates which require the requiring updates that are not in collections themselves:\n");
                // Printed in the order found, unlike the two sorted lists above.
                Iterator<String> it = requisites2.iterator();
                while (it.hasNext()) {
                    helper.printLine(it.next());
                }
            }
        }
        
        return 0;
    }

    @Override
    public int getRequiredOperandCount() {
        // The command takes no operands and always scans every matching relationship.
        return 0;
    }

    @Override
    public String[] getUsage() {
        return new String[] { "h|?", "help" };
    }

    @Override
    public void printLongHelp(UpdateCommandHelper helper) {
        // The long help delegates to the short help, so both print the same two lines.
        printShortHelp(helper);
    }

    @Override
    public void printShortHelp(UpdateCommandHelper helper) {
        helper.printLine("Command: findReqsWithNoManager\n");
        helper.printLine("\t- Prints out required updates which are not part of a manager collection.");
    }

}
