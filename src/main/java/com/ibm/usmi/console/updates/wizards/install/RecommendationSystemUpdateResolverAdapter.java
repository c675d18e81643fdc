/*
 * Adapts a recommendation map to the default system/update resolver, so wizard pages see both the
 * resolver's own selections and the recommended ones. Each getter takes the superclass result and
 * adds the map's entries to it. Removals are sent to both stores so neither keeps returning a
 * removed update. The constructor stores the result of map.copy(), not the caller's map.
 */
package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.compliance.RecommendationMap;
import com.ibm.usmi.console.updates.compliance.RecommendationResolver;
import com.ibm.usmi.console.updates.wizards.DefaultSystemUpdateResolver;
import com.ibm.usmi.console.updates.wizards.SystemSelection;
import com.ibm.usmi.console.updates.wizards.UpdateSelection;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

@Copyright("\n\n" +
                "Licensed Materials - Property of IBM\n\n" +
                "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
                "US Government Users Restricted Rights - Use, duplication or\n" +
                "disclosure restricted by GSA ADP Schedule Contract with\n" +
                "IBM Corp.\n\n\n")
public class RecommendationSystemUpdateResolverAdapter  extends DefaultSystemUpdateResolver
{
    private RecommendationMap recommendationMap = null;

    public RecommendationSystemUpdateResolverAdapter(RecommendationMap map)
    {
        // Keeps the result of copy() instead of the passed map, so later removals through this
        // adapter act on that object rather than on the caller's map.
        recommendationMap = map.copy();
    }

    public RecommendationMap getRecommendationMap()
    {
        return recommendationMap;
    }

    @Override
    public RecommendationSystemUpdateResolverAdapter copy()
    {
        // The constructor calls copy() on recommendationMap again, and the inherited update and
        // system selections are then replaced with their own copy() results.
        RecommendationSystemUpdateResolverAdapter adapter = new RecommendationSystemUpdateResolverAdapter(recommendationMap);
        adapter.m_allUpdates = m_allUpdates.copy();
        adapter.m_systems = m_systems.copy();

        // A new HashMap is built instead of reusing m_systemUpdateMap, with each per-system
        // UpdateSelection stored as its copy() under the same key.
        adapter.m_systemUpdateMap = new HashMap<String, UpdateSelection>();
        Set<String> meps = m_systemUpdateMap.keySet();
        for (String mep : meps)
        {
            UpdateSelection selection = m_systemUpdateMap.get(mep);
            adapter.m_systemUpdateMap.put(mep, selection.copy());
        }
        return adapter;
    }

    @Override
    public SystemSelection getSystems()
    {
        SystemSelection selection = super.getSystems();
        selection.addAll(recommendationMap.getSystems());
        return selection;
    }

    @Override
    public UpdateSelection getUpdates()
    {
        UpdateSelection selection = super.getUpdates();
        selection.addAll(recommendationMap.getUpdates());
        return selection;
    }

    @Override
    public UpdateSelection getUpdatesForSystem(IManageableElement system)
    {
        UpdateSelection selection = super.getUpdatesForSystem(system);
        // The superclass can return null for a system with no selection. An empty UpdateSelection
        // is used then, so that system's recommended updates are still returned.
        if (selection == null)
            selection = new UpdateSelection();

        selection.addAll(recommendationMap.getUpdatesForSystem(system));
        return selection;
    }

    @Override
    public void removeUpdate(IManageableUpdate update)
    {
        // The update is removed from both the superclass selections and the recommendation map;
        // without the second call, getUpdates would still return it through the map.
        super.removeUpdate(update);
        recommendationMap.removeUpdate(update);
    }

    @Override
    public void removeUpdate(UpdateSelection updateSelection)
    {
        super.removeUpdate(updateSelection);

        // Each update in the removed selection is also taken out of the recommendation map, one at
        // a time.
        List<IManageableUpdate> updates = updateSelection.getUpdates();
        for (IManageableUpdate update : updates)
        {
            recommendationMap.removeUpdate(update);
        }
    }

    @Override
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(UpdateServicesConstants.SERVER_NEWLINE);
        buffer.append("------------------------------------------------------------" + UpdateServicesConstants.SERVER_NEWLINE);
        buffer.append("- Recommendations                                          -" + UpdateServicesConstants.SERVER_NEWLINE);
        buffer.append("------------------------------------------------------------" + UpdateServicesConstants.SERVER_NEWLINE);

        // Recommendations are written first under their banner, one per line, followed by the
        // superclass text and a closing newline.
        List<RecommendationResolver> resolvers = recommendationMap.getResolvers();
        for(RecommendationResolver resolver : resolvers)
        {
            buffer.append(resolver);
            buffer.append(UpdateServicesConstants.SERVER_NEWLINE);
        }

        buffer.append(super.toString());

        buffer.append(UpdateServicesConstants.SERVER_NEWLINE);
        return buffer.toString();
    }
}
