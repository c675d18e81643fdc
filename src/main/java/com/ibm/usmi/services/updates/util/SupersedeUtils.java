/*
 * Answers questions about the "supersedes" relationship between software patches, either by
 * querying the resource caching service or manageable element service passed in, or by handing
 * tree walks to the UpdateSupersedeTreeProcessor singleton. The query methods share one shape: a
 * SoftwarePatch resource filter carrying a "supersedes" relationship filter. Pinning the known
 * update as the relationship target yields the patches that supersede it, and pinning it as the
 * source yields the patches it supersedes. The tree methods do not propagate their processing
 * exception; they log it and fall back to a result holding only the given update. The class keeps
 * no instance state; its only fields are static and final.
 */
package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.tree.FreeTreeNode;
import com.ibm.usmi.services.updates.common.tree.IFreeTreeNodeInspector;
import com.ibm.usmi.services.updates.common.tree.IFreeTreeNodeVisitor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Northwind\n\n(C) Copyright Northwind Ltd. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Ltd.\n\n\n")
public class SupersedeUtils implements ISupersedeUtilities
{
  /**
   * Passed as the source-class argument to logp, so each SEVERE record names this class next to
   * the method string given in the catch block.
   */
  private static final String CLASS = SupersedeUtils.class.getName();
  /**
   * The logger is named after the package rather than the class, and Logger.getLogger returns the
   * same instance for the same name, so classes in this package asking for that name share its
   * level and handlers.
   */
  private static final Logger m_logger = Logger.getLogger(SupersedeUtils.class.getPackage().getName());

  /**
   * @see com.ibm.usmi.services.updates.util.ISupersedeUtilities#getUpdatesThatImmediatelySupersedeUpdate(ResourceInstance,ResourceCachingService)
   */
  @Override
  public List<ResourceInstance> getUpdatesThatImmediatelySupersedeUpdate(ResourceInstance supersededUpdate,
                                                                         ResourceCachingService rcs)
      throws ResourceCachingException
  {
    ResourceListCriteria spRlc = new ResourceListCriteria();
    // Results are limited to resources of type SoftwarePatch; the relationship clause added below
    // narrows them further.
    ResourceFilter spResFilter = new ResourceFilter("SoftwarePatch");
    RelationshipFilterClause sp_supersedes_sp_clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
    RelationshipFilter sp_supersedes_spRelFilter = new RelationshipFilter("supersedes");
    // Pinning the given update as the target of "supersedes" means each match is a source of such
    // a link; with A supersedes B and C supersedes B, passing B yields A and C.
    sp_supersedes_spRelFilter.setTargetResourceFilter(new ResourceFilter(supersededUpdate.getResourceId(),
                                                                         supersededUpdate.getResourceType()));
    // Keeps the source and target roles set above binding, so the query asks only which patches
    // supersede the given update.
    sp_supersedes_spRelFilter.setEnforceDirectionality(true);
    sp_supersedes_sp_clause.addRelationshipFilter(sp_supersedes_spRelFilter);
    spResFilter.addRelationshipFilterClause(sp_supersedes_sp_clause);

    spRlc.addResourceFilter(spResFilter);
    // Arrays.asList wraps the returned array in a fixed-size list backed by it, so callers cannot
    // add or remove entries; an empty array gives an empty list.
    return Arrays.asList(rcs.getResources(spRlc));
  }

  /**
   * @see com.ibm.usmi.services.updates.util.ISupersedeUtilities#getUpdatesThatImmediatelySupersedeUpdate(ResourceReference,ResourceCachingService)
   */
  @Override
  public List<ResourceReference> getUpdatesThatImmediatelySupersedeUpdate(ResourceReference supersededUpdate,
                                                                          ResourceCachingService rcs)
      throws ResourceCachingException
  {
    ResourceListCriteria spRlc = new ResourceListCriteria();
    ResourceFilter spResFilter = new ResourceFilter("SoftwarePatch");
    RelationshipFilterClause sp_supersedes_sp_clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
    RelationshipFilter sp_supersedes_spRelFilter = new RelationshipFilter("supersedes");
    // Same target-side query as the ResourceInstance overload above; only the lookup call at the
    // end differs.
    sp_supersedes_spRelFilter.setTargetResourceFilter(new ResourceFilter(supersededUpdate.getResourceId(),
                                                                         supersededUpdate.getResourceType()));
    sp_supersedes_spRelFilter.setEnforceDirectionality(true);
    sp_supersedes_sp_clause.addRelationshipFilter(sp_supersedes_spRelFilter);
    spResFilter.addRelationshipFilterClause(sp_supersedes_sp_clause);

    spRlc.addResourceFilter(spResFilter);
    // Only references are fetched here, which is what getImmediateSupersedingNeededUpdates uses to
    // read internal IDs.
    return Arrays.asList(rcs.getResourceReferences(spRlc));
  }

  /**
   * @see com.ibm.usmi.services.updates.util.ISupersedeUtilities#getUpdatesThatAreImmediatelySupersededByUpdate(ResourceInstance,ResourceCachingService)
   */
  @Override
  public List<ResourceInstance> getUpdatesThatAreImmediatelySupersededByUpdate(ResourceInstance supersedingUpdate,
                                                                               ResourceCachingService rcs)
      throws ResourceCachingException
  {
    ResourceListCriteria spRlc = new ResourceListCriteria();
    ResourceFilter spResFilter = new ResourceFilter("SoftwarePatch");
    RelationshipFilterClause sp_supersedes_sp_clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
    RelationshipFilter sp_supersedes_spRelFilter = new RelationshipFilter("supersedes");
    // Here the given update is the source, so matches are the targets it supersedes; with A
    // supersedes B and A supersedes C, passing A yields B and C.
    sp_supersedes_spRelFilter.setSourceResourceFilter(new ResourceFilter(supersedingUpdate.getResourceId(),
                                                                         supersedingUpdate.getResourceType()));
    sp_supersedes_spRelFilter.setEnforceDirectionality(true);
    sp_supersedes_sp_clause.addRelationshipFilter(sp_supersedes_spRelFilter);
    spResFilter.addRelationshipFilterClause(sp_supersedes_sp_clause);

    spRlc.addResourceFilter(spResFilter);
    return Arrays.asList(rcs.getResources(spRlc));
  }

  /**
   * @see com.ibm.usmi.services.updates.util.ISupersedeUtilities#getUpdatesThatAreImmediatelySupersededByUpdate(ResourceReference,ResourceCachingService)
   */
  @Override
  public List<ResourceReference> getUpdatesThatAreImmediatelySupersededByUpdate(ResourceReference supersedingUpdate,
                                                                                ResourceCachingService rcs)
      throws ResourceCachingException
  {
    ResourceListCriteria spRlc = new ResourceListCriteria();
    ResourceFilter spResFilter = new ResourceFilter("SoftwarePatch");
    RelationshipFilterClause sp_supersedes_sp_clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
    RelationshipFilter sp_supersedes_spRelFilter = new RelationshipFilter("supersedes");
    sp_supersedes_spRelFilter.setSourceResourceFilter(new ResourceFilter(supersedingUpdate.getResourceId(),
                                                                         supersedingUpdate.getResourceType()));
    sp_supersedes_spRelFilter.setEnforceDirectionality(true);
    sp_supersedes_sp_clause.addRelationshipFilter(sp_supersedes_spRelFilter);
    spResFilter.addRelationshipFilterClause(sp_supersedes_sp_clause);

    spRlc.addResourceFilter(spResFilter);
    // Returns references rather than full instances; the list is fixed-size, as in the other
    // caching-service queries.
    return Arrays.asList(rcs.getResourceReferences(spRlc));
  }

  /**
   * @see com.ibm.usmi.services.updates.util.ISupersedeUtilities#getUpdatesThatImmediatelySupersedeUpdate(IManageableUpdate,IManageableElementService)
   */
  @Override
  public List<IManageableUpdate> getUpdatesThatImmediatelySupersedeUpdate(IManageableUpdate supersededUpdate, IManageableElementService mes)
  {
    ResourceListCriteria spRlc = new ResourceListCriteria();
    ResourceFilter spResFilter = new ResourceFilter("SoftwarePatch");
    RelationshipFilterClause sp_supersedes_sp_clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
    RelationshipFilter sp_supersedes_spRelFilter = new RelationshipFilter("supersedes");
    // Keyed by the update's GUID rather than a resource id; matches are patches holding a
    // supersedes link whose target is this update.
    sp_supersedes_spRelFilter.setTargetResourceFilter(new ResourceFilter(supersededUpdate.getGUID(), supersededUpdate.getResourceType()));
    sp_supersedes_sp_clause.addRelationshipFilter(sp_supersedes_spRelFilter);
    spResFilter.addRelationshipFilterClause(sp_supersedes_sp_clause);
    spRlc.addResourceFilter(spResFilter);

    // The manageable element service takes collection criteria, so the single list criteria is
    // wrapped in one.
    ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
    criteria.addResourceListCriteria(spRlc);

    // Starts as an empty list so that the loop below still has something to iterate when the
    // lookup fails.
    List<IManageableElement> meList = new ArrayList<IManageableElement>();
    try
    {
      // A MessageException leaves meList as the empty list created above, so the method returns an
      // empty list instead of throwing.
      meList = mes.getByCriteria(criteria);
    }
    catch (MessageException me)
    {
    }
    // Sized to the element count to avoid regrowth while copying.
    List<IManageableUpdate> updates = new ArrayList<IManageableUpdate>(meList.size());
    for (IManageableElement me : meList)
    {
      // Each element is cast; an element that is not an IManageableUpdate raises
      // ClassCastException here.
      updates.add((IManageableUpdate) me);
    }
    return updates;
  }

  /**
   * @see com.ibm.usmi.services.updates.util.ISupersedeUtilities#getImmediateSupersedingNeededUpdates(IManageableUpdate,IManageableComponent,ResourceCachingService)
   */
  @Override
  public List<ResourceReference> getImmediateSupersedingNeededUpdates(IManageableUpdate update, IManageableComponent endpoint,
                                                                      ResourceCachingService rcs)
      throws ResourceCachingException
  {
    // Step one fetches references to the immediate superseders, because only their internal IDs
    // are needed for the second query.
    List<ResourceReference> supersedingUpdates = getUpdatesThatImmediatelySupersedeUpdate(update.getResourceInstance()
                                                                                              .getResourceReference(),
                                                                                          rcs);
    // With no superseders the second query is skipped; it would otherwise run with a filter
    // carrying no internal IDs.
    if (!supersedingUpdates.isEmpty())
    {
      /*
       * Filter the whole list of updates, keep just the updates that are needed by the endpoint
       */
      ResourceFilter supersedingNeededUpdatesFilter = new ResourceFilter("SoftwarePatch");
      for (ResourceReference supersedingUpdate : supersedingUpdates)
      {
        // Restricts the second query to exactly the superseders found in step one.
        supersedingNeededUpdatesFilter.addInternalId(supersedingUpdate.getInternalId());
      }
      // The needs relationship is added as an INTERSECTION clause on the same filter, so a result
      // must be in the ID list and also be needed by the endpoint; superseders A, B and C where
      // the endpoint needs only B give [B].
      RelationshipFilterClause cs_needs_spClause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
      RelationshipFilter cs_needs_spRelFilter = new RelationshipFilter("needs");
      // The endpoint, looked up by GUID, is the source of "needs", so the patches matched are the
      // ones it needs.
      cs_needs_spRelFilter.setSourceResourceFilter(new ResourceFilter(endpoint.getGUID(), endpoint.getResourceType()));
      cs_needs_spClause.addRelationshipFilter(cs_needs_spRelFilter);
      supersedingNeededUpdatesFilter.addRelationshipFilterClause(cs_needs_spClause);

      ResourceListCriteria rlc = new ResourceListCriteria();
      rlc.addResourceFilter(supersedingNeededUpdatesFilter);

      // Returns references only, as a fixed-size list backed by the returned array.
      return Arrays.asList(rcs.getResourceReferences(rlc));
    }

    // A new modifiable empty list, unlike the fixed-size lists returned on the query path.
    return new ArrayList<ResourceReference>(0);
  }

  /**
   * @see com.ibm.usmi.services.updates.util.ISupersedeUtilities#getUpdatesThatAreImmediatelySupersededByUpdate(IManageableUpdate,IManageableElementService)
   */
  @Override
  public List<IManageableUpdate> getUpdatesThatAreImmediatelySupersededByUpdate(IManageableUpdate supersedingUpdate,
                                                                                IManageableElementService mes)
  {
    ResourceListCriteria spRlc = new ResourceListCriteria();
    ResourceFilter spResFilter = new ResourceFilter("SoftwarePatch");
    RelationshipFilterClause sp_supersedes_sp_clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
    RelationshipFilter sp_supersedes_spRelFilter = new RelationshipFilter("supersedes");
    // The superseding update, looked up by GUID, is the source, so matches are the patches it
    // supersedes.
    sp_supersedes_spRelFilter.setSourceResourceFilter(new ResourceFilter(supersedingUpdate.getGUID(), supersedingUpdate.getResourceType()));
    sp_supersedes_spRelFilter.setEnforceDirectionality(true);
    sp_supersedes_sp_clause.addRelationshipFilter(sp_supersedes_spRelFilter);
    spResFilter.addRelationshipFilterClause(sp_supersedes_sp_clause);
    spRlc.addResourceFilter(spResFilter);

    ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
    criteria.addResourceListCriteria(spRlc);

    List<IManageableElement> meList = new ArrayList<IManageableElement>();
    try
    {
      // On MessageException meList stays the empty list created above, so callers get an empty
      // result rather than an exception.
      meList = mes.getByCriteria(criteria);
    }
    catch (MessageException me)
    {
    }
    List<IManageableUpdate> updates = new ArrayList<IManageableUpdate>(meList.size());
    for (IManageableElement me : meList)
    {
      // Same cast as in the superseding lookup; non-update elements raise ClassCastException.
      updates.add((IManageableUpdate) me);
    }
    return updates;
  }

  /**
   * @see com.ibm.usmi.services.updates.util.ISupersedeUtilities#traverseUpSupersedesTree(IManageableUpdate,IFreeTreeNodeVisitor)
   */
  @Override
  public IFreeTreeNodeInspector<IManageableUpdate> traverseUpSupersedesTree(IManageableUpdate update,
                                                                            IFreeTreeNodeVisitor<IManageableUpdate> nodeVisitor)
  {
    try
    {
      // The caught type is the tree package's TreeProcessingException, written fully qualified
      // because this package has its own class with the same simple name.
      return UpdateSupersedeTreeProcessor.getInstance().traverseUpTree(update, nodeVisitor);
    }
    catch (com.ibm.usmi.services.updates.common.tree.TreeProcessingException ex)
    {
      // Logs at SEVERE with this class and the method name, then degrades instead of propagating.
      m_logger.logp(Level.SEVERE, CLASS, "traverseUpSupersedesTree", ex.getMessage(), ex);
      // The fallback is a node for the starting update alone, so a failure still gives callers a
      // node to inspect.
      return new FreeTreeNode<IManageableUpdate>(update);
    }
  }

  /**
   * @see com.ibm.usmi.services.updates.util.ISupersedeUtilities#traverseDownSupersedesTree(IManageableUpdate,IFreeTreeNodeVisitor)
   */
  @Override
  public IFreeTreeNodeInspector<IManageableUpdate> traverseDownSupersedesTree(IManageableUpdate update,
                                                                              IFreeTreeNodeVisitor<IManageableUpdate> nodeVisitor)
  {
    try
    {
      // Same pattern as traverseUpSupersedesTree, walking the other direction with the caller's
      // visitor.
      return UpdateSupersedeTreeProcessor.getInstance().traverseDownTree(update, nodeVisitor);
    }
    catch (com.ibm.usmi.services.updates.common.tree.TreeProcessingException ex)
    {
      m_logger.logp(Level.SEVERE, CLASS, "traverseDownSupersedesTree", ex.getMessage(), ex);
      // On failure the caller gets a single-node tree holding only the given update.
      return new FreeTreeNode<IManageableUpdate>(update);
    }
  }

  /**
   * @see com.ibm.usmi.services.updates.util.ISupersedeUtilities#getSupersedesTree(IManageableUpdate)
   */
  @Override
  public IFreeTreeNodeInspector<IManageableUpdate> getSupersedesTree(IManageableUpdate update)
  {
    try
    {
      // Asks the processor for the tree of updates related to this one by supersedes links.
      return UpdateSupersedeTreeProcessor.getInstance().getRelatedTree(update);
    }
    catch (com.ibm.usmi.services.updates.common.tree.TreeProcessingException ex)
    {
      m_logger.logp(Level.SEVERE, CLASS, "getSupersedesTree", ex.getMessage(), ex);
      // Single-node fallback, as in the traversal methods.
      return new FreeTreeNode<IManageableUpdate>(update);
    }
  }

  /**
   * @see com.ibm.usmi.services.updates.util.ISupersedeUtilities#getFullSupersedesTreeFromTop(IManageableUpdate)
   */
  @Override
  public List<IFreeTreeNodeInspector<IManageableUpdate>> getFullSupersedesTreeFromTop(IManageableUpdate update)
  {
    try
    {
      // May return several roots, hence a list of trees rather than one node.
      return UpdateSupersedeTreeProcessor.getInstance().getFullTreeFromTop(update);
    }
    catch (com.ibm.usmi.services.updates.common.tree.TreeProcessingException ex)
    {
      m_logger.logp(Level.SEVERE, CLASS, "getFullSupersedesTreeFromTop", ex.getMessage(), ex);
      // Capacity 1 because the fallback holds only the single-node tree for the given update.
      List<IFreeTreeNodeInspector<IManageableUpdate>> nodes = new ArrayList<IFreeTreeNodeInspector<IManageableUpdate>>(1);
      nodes.add(new FreeTreeNode<IManageableUpdate>(update));
      return nodes;
    }
  }

  /**
   * @see com.ibm.usmi.services.updates.util.ISupersedeUtilities#getFullSupersedesTreeFromBottom(IManageableUpdate)
   */
  @Override
  public List<IFreeTreeNodeInspector<IManageableUpdate>> getFullSupersedesTreeFromBottom(IManageableUpdate update)
  {
    try
    {
      // Bottom-up counterpart of getFullSupersedesTreeFromTop.
      return UpdateSupersedeTreeProcessor.getInstance().getFullTreeFromBottom(update);
    }
    catch (com.ibm.usmi.services.updates.common.tree.TreeProcessingException ex)
    {
      m_logger.logp(Level.SEVERE, CLASS, "getFullSupersedesTreeFromBottom", ex.getMessage(), ex);
      // Fallback is one single-node tree for the given update.
      List<IFreeTreeNodeInspector<IManageableUpdate>> nodes = new ArrayList<IFreeTreeNodeInspector<IManageableUpdate>>(1);
      nodes.add(new FreeTreeNode<IManageableUpdate>(update));
      return nodes;
    }
  }

  /**
   * @see com.ibm.usmi.services.updates.util.ISupersedeUtilities#getTopLevelSupersedeUpdates(IManageableUpdate)
   */
  @Override
  public List<IManageableUpdate> getTopLevelSupersedeUpdates(IManageableUpdate update)
  {
    try
    {
      // The processor computes the top-level nodes for the given update.
      return UpdateSupersedeTreeProcessor.getInstance().getTopLevelNodes(update);
    }
    catch (com.ibm.usmi.services.updates.common.tree.TreeProcessingException ex)
    {
      m_logger.logp(Level.SEVERE, CLASS, "getTopLevelSupersedeUpdates", ex.getMessage(), ex);
      // On failure the update itself is returned as the only top-level entry, so the list is never
      // empty on this path.
      List<IManageableUpdate> updates = new ArrayList<IManageableUpdate>(1);
      updates.add(update);
      return updates;
    }
  }

  /**
   * @see com.ibm.usmi.services.updates.util.ISupersedeUtilities#getBottomLevelSupersedeUpdates(IManageableUpdate)
   */
  @Override
  public List<IManageableUpdate> getBottomLevelSupersedeUpdates(IManageableUpdate update)
  {
    try
    {
      // Mirror of getTopLevelSupersedeUpdates for the bottom level.
      return UpdateSupersedeTreeProcessor.getInstance().getBottomLevelNodes(update);
    }
    catch (com.ibm.usmi.services.updates.common.tree.TreeProcessingException ex)
    {
      m_logger.logp(Level.SEVERE, CLASS, "getBottomLevelSupersedeUpdates", ex.getMessage(), ex);
      // On failure the update itself is the only bottom-level entry.
      List<IManageableUpdate> updates = new ArrayList<IManageableUpdate>(1);
      updates.add(update);
      return updates;
    }
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.services.updates.util.ISupersedeUtilities#getSupersededRelationships(com.ibm.usmi.services.updates.common.IManageableUpdate, com.ibm.sysmgmt.resource.caching.ResourceCachingService)
   */
  @Override
  public List<RelationshipInstance> getSupersededRelationships(IManageableUpdate update, ResourceCachingService rcs) throws ResourceCachingException
  {
    RelationshipListCriteria criteria = new RelationshipListCriteria();
    RelationshipFilter filter = new RelationshipFilter("supersedes");
    // The update as source selects the supersedes links from it to each patch it replaces,
    // returned as relationship instances rather than resources.
    filter.setSourceResourceFilter(new ResourceFilter(update.getGUID(), update.getResourceType()));

    criteria.addRelationshipFilter(filter);
    // Fixed-size list backed by the array the caching service returns.
    return Arrays.asList(rcs.getRelationships(criteria));
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.services.updates.util.ISupersedeUtilities#getSupersedingRelationships(com.ibm.usmi.services.updates.common.IManageableUpdate, com.ibm.sysmgmt.resource.caching.ResourceCachingService)
   */
  @Override
  public List<RelationshipInstance> getSupersedingRelationships(IManageableUpdate update, ResourceCachingService rcs) throws ResourceCachingException
  {
    RelationshipListCriteria criteria = new RelationshipListCriteria();
    RelationshipFilter filter = new RelationshipFilter("supersedes");
    // The update as target selects the supersedes links from each patch that replaces it.
    filter.setTargetResourceFilter(new ResourceFilter(update.getGUID(), update.getResourceType()));

    criteria.addRelationshipFilter(filter);
    return Arrays.asList(rcs.getRelationships(criteria));
  }
}
