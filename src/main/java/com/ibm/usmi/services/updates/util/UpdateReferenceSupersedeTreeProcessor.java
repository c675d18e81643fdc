/*
 * Walks supersede relationships between software patches as a tree of UpdateReference nodes: a
 * node's children are the patches it immediately supersedes, and its parents are the patches that
 * immediately supersede it. Both lookups wrap the node's patch reference in a ResourceInstance and
 * query the activator's caching service through SupersedeUtils. convertList maps the results back
 * to references. Caching failures are rethrown as TreeProcessingException carrying the failing
 * node, and getInstance hands out one shared processor.
 */
package com.ibm.usmi.services.updates.util;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.UpdateReference;
import com.ibm.usmi.services.updates.common.tree.DefaultFreeTreeNodeProcessor;
import com.ibm.usmi.services.updates.common.tree.TreeProcessingException;

import java.util.ArrayList;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class UpdateReferenceSupersedeTreeProcessor
    extends DefaultFreeTreeNodeProcessor<UpdateReference>
{

    /**
     * This is the only field and it keeps no per-call state, so the single shared instance can
     * serve every caller.
     */
    private final ISupersedeUtilities m_supersedeUtils = new SupersedeUtils();

    private static UpdateReferenceSupersedeTreeProcessor m_singleton = null;

    private UpdateReferenceSupersedeTreeProcessor()
    {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized UpdateReferenceSupersedeTreeProcessor getInstance()
    {
        if (m_singleton == null)
        {
            m_singleton = new UpdateReferenceSupersedeTreeProcessor();
        }

        return m_singleton;
    }

    @Override
    public List<UpdateReference> getChildNodes(UpdateReference nodeObject)
                                          throws TreeProcessingException
    {
        try
        {
            // Only one level is returned; reaching deeper descendants takes further calls on each
            // child.
            List<ResourceInstance> patches =
                m_supersedeUtils.getUpdatesThatAreImmediatelySupersededByUpdate(
                        new ResourceInstance(nodeObject.getPatchReference()),
                        MgrUpdatesServerBundleActivator.getDefault().getCachingService());

            return convertList(patches);
        }
        catch (ResourceCachingException rce)
        {
            // Keeps both the node whose lookup failed and the original caching cause.
            throw new TreeProcessingException(
                "An error occurred while getting superseded SoftwarePatch resources.",
                nodeObject,
                rce);
        }
    }

    @Override
    public List<UpdateReference> getParentNodes(UpdateReference nodeObject)
                                           throws TreeProcessingException
    {
        try
        {
            // Mirrors getChildNodes in the upward direction, asking which patches replace this
            // one.
            List<ResourceInstance> patches =
                m_supersedeUtils.getUpdatesThatImmediatelySupersedeUpdate(
                        new ResourceInstance(nodeObject.getPatchReference()),
                        MgrUpdatesServerBundleActivator.getDefault().getCachingService());

            return convertList(patches);
        }
        catch (ResourceCachingException rce)
        {
            throw new TreeProcessingException(
                "An error occurred while getting superseding SoftwarePatch resources.",
                nodeObject,
                rce);
        }
    }

    /**
     * Keeps the input order and turns an empty list into an empty list; the input must not be
     * null, since size() is called on it.
     */
    public static List<UpdateReference> convertList(List<ResourceInstance> patches)
    {
        List<UpdateReference> references = new ArrayList<UpdateReference>(patches.size());

        for (ResourceInstance patch : patches)
        {
            references.add(UpdateServicesUtilities.createReferenceUpdate(patch));
        }

        return references;
    }
}
