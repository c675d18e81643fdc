package com.ibm.usmi.services.updates.tasks;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.tree.DefaultFreeTreeNodeProcessor;
import com.ibm.usmi.services.updates.common.tree.TreeProcessingException;
import com.ibm.usmi.services.updates.internal.IExpandedTargetContext;
import com.ibm.usmi.services.updates.internal.IProxyTargetActivationContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A node processor for use with Free Trees.  This processor knows how to find valid children and parents for 
 * expanded and proxy targets.
 * 
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n"
  )
final public class ExpandedTargetTreeNodeProcessor extends
                                                   DefaultFreeTreeNodeProcessor<IManageableComponent>
{

  private static final String CLASS = ExpandedTargetTreeNodeProcessor.class.getName();
  private static final Logger logger = Logger.getLogger(ExpandedTargetTreeNodeProcessor.class.getPackage().getName());

  private final IExpandedTargetContext expandedTargetContext;

  private final IProxyTargetActivationContext proxyTargetContext;

  /**
   * @param expandedTargetContext
   * @param proxyTargetContext
   */
  public ExpandedTargetTreeNodeProcessor(IExpandedTargetContext expandedTargetContext, IProxyTargetActivationContext proxyTargetContext)
  {
    this.expandedTargetContext = expandedTargetContext;
    this.proxyTargetContext = proxyTargetContext;
  }

  /** 
   * {@inheritDoc}
   */
  @Override
  public List<IManageableComponent> getChildNodes(final IManageableComponent nodeObject) throws TreeProcessingException
  {
    String METHOD = "getChildNodes";

    logger.entering(CLASS, METHOD, nodeObject);

    IManageableComponent target;

    /*
     * If this target was not generated via an expansion, and it also isn't an 
     * original target, assume it is a proxy and attempt to find it's associated
     * original so that we can properly find its children.
     */

    if (expandedTargetContext.isOriginalTarget(nodeObject) || expandedTargetContext.isExpansionTarget(nodeObject))
    {
      target = nodeObject;
    } else
    {
      // A node that is neither an original nor an expansion target is treated as a proxy. Its
      // children are then taken from the original target that it stands for, not from the proxy
      // itself.
      target = this.proxyTargetContext.getOriginalTarget(nodeObject);
    }

    // The expansion list may hold the target itself, and the result may be null.
    List<IManageableComponent> expandedTargets = expandedTargetContext.getExpandedTargets(target);

    // A null or empty result is passed back unchanged, so callers must handle null. No copy is
    // made in this case.
    if (expandedTargets == null || expandedTargets.isEmpty())
    {
      logger.exiting(CLASS, METHOD, expandedTargets);
      return expandedTargets;
    }

    // The list is copied so that removing the target never alters the list held by the expanded
    // target context. remove() drops only the first entry equal to the target.
    final List<IManageableComponent> expandedTargetsCopy = new ArrayList<IManageableComponent>(expandedTargets);

    // remove the original target from the return object
    if (expandedTargetsCopy.remove(target))
    {
      if (logger.isLoggable(Level.FINEST))
      {
        logger.logp(Level.FINEST, CLASS, METHOD, "Removed expanded (original) target from expansion list: {0}", target);
      }
    }

    logger.exiting(CLASS, METHOD, expandedTargetsCopy);
    return expandedTargetsCopy;
  }

  /** 
   * {@inheritDoc}
   */
  @Override
  public List<IManageableComponent> getParentNodes(final IManageableComponent nodeObject) throws TreeProcessingException
  {
    String METHOD = "getParentNodes";
    logger.entering(CLASS, METHOD, nodeObject);
    if (this.expandedTargetContext.isExpansionTarget(nodeObject))
    {
      // An expansion target has exactly one parent, its original. Arrays.asList gives a fixed-size
      // list, so callers cannot add to or remove from it.
      List<IManageableComponent> parents = Arrays.asList(this.proxyTargetContext.getOriginalTarget(nodeObject));
      logger.exiting(CLASS, METHOD, parents);
      return parents;
    }
    // Originals and proxies report null, not an empty list, meaning they have no parent here.
    logger.exiting(CLASS, METHOD, null);
    return null;
  }

}
