package com.ibm.usmi.services.updates.util;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.tree.IFreeTreeNodeInspector;
import com.ibm.usmi.services.updates.common.tree.IFreeTreeNodeVisitor;

import java.util.List;

/**
 * Static entry points that hand every call to one shared SupersedeUtils and supply the service it
 * needs from the bundle activator. No service is held here; each call looks it up again through
 * getDefault().
 */
@Deprecated
@Copyright("\n\nLicensed Materials - Property of Northwind\n\n(C) Copyright Northwind Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Ltd.\n\n\n")
public final class SupersedeUtilities
{
  /**
   * SupersedeUtils keeps no instance fields, so one instance serves every caller.
   */
  private static final ISupersedeUtilities m_supersedeUtils = new SupersedeUtils();

  /**
   * Static members only; this class is never instantiated.
   */
  private SupersedeUtilities()
  {
  }

  /**
   * Returns a list of the immediately superseding updates
   *
   * @param supersededUpdate
   *          ResourceInstance whose updateType & id will be looked for in any
   *          supersedingUpdate:supersedes relationships
   * @return List<ResourceInstance> List of the directly superseding updates
   * @throws ResourceCachingException
   */
  public static List<ResourceInstance> getUpdatesThatImmediatelySupersedeUpdate(ResourceInstance supersededUpdate)
      throws ResourceCachingException
  {
    // Returns the SoftwarePatch sources of "supersedes" relationships whose target is this update,
    // one hop only. The returned list is fixed-size.
    return m_supersedeUtils.getUpdatesThatImmediatelySupersedeUpdate(supersededUpdate,
                                                                     MgrUpdatesServerBundleActivator.getDefault()
                                                                         .getCachingService());
  }

  /**
   * Returns a list of the immediately superseding updates
   *
   * @param supersededUpdate
   *          ResourceReference whose updateType & id will be looked for in any
   *          supersedingUpdate:supersedes relationships
   * @return List<ResourceReference> List of the directly superseding updates
   * @throws ResourceCachingException
   */
  public static List<ResourceReference> getUpdatesThatImmediatelySupersedeUpdate(ResourceReference supersededUpdate)
      throws ResourceCachingException
  {
    return m_supersedeUtils.getUpdatesThatImmediatelySupersedeUpdate(supersededUpdate,
                                                                     MgrUpdatesServerBundleActivator.getDefault()
                                                                         .getCachingService());
  }

  /**
   * Returns a list of the immediate superseded updates of supersedingUpdate
   *
   * @param supersedingUpdate
   *          ResourceInstance whose updateType & id will be looked for in any
   *          supersededUpdate:supersedes relationships
   * @return List<ResourceInstance> List of the directly superseded updates
   * @throws ResourceCachingException
   */
  public static List<ResourceInstance> getUpdatesThatAreImmediatelySupersededByUpdate(ResourceInstance supersedingUpdate)
      throws ResourceCachingException
  {
    // This is the opposite direction: the targets of "supersedes" relationships whose source is
    // this update.
    return m_supersedeUtils.getUpdatesThatAreImmediatelySupersededByUpdate(supersedingUpdate,
                                                                           MgrUpdatesServerBundleActivator.getDefault()
                                                                               .getCachingService());
  }

  /**
   * Returns a list of the immediate superseded updates of supersedingUpdate
   *
   * @param supersedingUpdate
   *          ResourceReference whose updateType & id will be looked for in any
   *          supersededUpdate:supersedes relationships
   * @return List<ResourceReference> List of the directly superseded updates
   * @throws ResourceCachingException
   */
  public static List<ResourceReference> getUpdatesThatAreImmediatelySupersededByUpdate(ResourceReference supersedingUpdate)
      throws ResourceCachingException
  {
    return m_supersedeUtils.getUpdatesThatAreImmediatelySupersededByUpdate(supersedingUpdate,
                                                                           MgrUpdatesServerBundleActivator.getDefault()
                                                                               .getCachingService());
  }

  /**
   * Uses the manageable element service rather than the caching service and declares no exception.
   * A failed lookup comes back as an empty list.
   */
  public static List<IManageableUpdate> getUpdatesThatImmediatelySupersedeUpdate(IManageableUpdate supersededUpdate)
  {
    return m_supersedeUtils.getUpdatesThatImmediatelySupersedeUpdate(supersededUpdate,
                                                                     MgrUpdatesServerBundleActivator.getDefault()
                                                                         .getManageableElementService());
  }

  /**
   * Return the list of updates superseding the specified update where the superseding updates are needed by the
   * endpoint.
   *
   * @param update
   *          IManageableUpdate
   * @param endpoint
   *          IManageableComponent endpoint related to the specified update
   *
   * @return List<ResourceReference> of updates that immediately supersede the specified update, and are also needed by the
   *         target endpoint
   * @throws ResourceCachingException
   */
  public static List<ResourceReference> getImmediateSupersedingNeededUpdates(IManageableUpdate update,
                                                                             IManageableComponent endpoint)
      throws ResourceCachingException
  {
    // Example: if B and C supersede this update and the endpoint needs only C, the result is [C].
    return m_supersedeUtils.getImmediateSupersedingNeededUpdates(update, endpoint,
                                                                 MgrUpdatesServerBundleActivator.getDefault()
                                                                     .getCachingService());
  }

  public static List<IManageableUpdate> getUpdatesThatAreImmediatelySupersededByUpdate(IManageableUpdate supersedingUpdate)
  {
    return m_supersedeUtils.getUpdatesThatAreImmediatelySupersededByUpdate(supersedingUpdate,
                                                                           MgrUpdatesServerBundleActivator.getDefault()
                                                                               .getManageableElementService());
  }

  /**
   * Tree walks never throw. If tree processing fails, the error is logged and a tree holding only
   * this update is returned.
   */
  public static IFreeTreeNodeInspector<IManageableUpdate> traverseUpSupersedesTree(IManageableUpdate update,
                                                                                   IFreeTreeNodeVisitor<IManageableUpdate> nodeVisitor)
  {
    return m_supersedeUtils.traverseUpSupersedesTree(update, nodeVisitor);
  }

  public static IFreeTreeNodeInspector<IManageableUpdate> traverseDownSupersedesTree(IManageableUpdate update,
                                                                                     IFreeTreeNodeVisitor<IManageableUpdate> nodeVisitor)
  {
    return m_supersedeUtils.traverseDownSupersedesTree(update, nodeVisitor);
  }

  public static IFreeTreeNodeInspector<IManageableUpdate> getSupersedesTree(IManageableUpdate update)
  {
    return m_supersedeUtils.getSupersedesTree(update);
  }

  /**
   * If processing fails, the full-tree variants return a one-element list with a single-node tree
   * for this update.
   */
  public static List<IFreeTreeNodeInspector<IManageableUpdate>> getFullSupersedesTreeFromTop(IManageableUpdate update)
  {
    return m_supersedeUtils.getFullSupersedesTreeFromTop(update);
  }

  public static List<IFreeTreeNodeInspector<IManageableUpdate>> getFullSupersedesTreeFromBottom(IManageableUpdate update)
  {
    return m_supersedeUtils.getFullSupersedesTreeFromBottom(update);
  }

  /**
   * If processing fails, the result is a one-element list holding this update.
   */
  public static List<IManageableUpdate> getTopLevelSupersedeUpdates(IManageableUpdate update)
  {
    return m_supersedeUtils.getTopLevelSupersedeUpdates(update);
  }

  public static List<IManageableUpdate> getBottomLevelSupersedeUpdates(IManageableUpdate update)
  {
    return m_supersedeUtils.getBottomLevelSupersedeUpdates(update);
  }

  /**
   * Returns relationships in which this update is the source, that is, those leading to the
   * updates it supersedes.
   */
  public static List<RelationshipInstance> getSupersededRelationships(IManageableUpdate update) throws ResourceCachingException
  {
    return m_supersedeUtils.getSupersededRelationships(update,
                                                       MgrUpdatesServerBundleActivator.getDefault().getCachingService());
  }

  /**
   * Returns relationships in which this update is the target, that is, those coming from the
   * updates that supersede it.
   */
  public static List<RelationshipInstance> getSupersedingRelationships(IManageableUpdate update)
      throws ResourceCachingException
  {
    return m_supersedeUtils.getSupersedingRelationships(update,
                                                        MgrUpdatesServerBundleActivator.getDefault().getCachingService());
  }
}
