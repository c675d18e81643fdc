package com.ibm.usmi.services.updates.internal;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;

import java.util.List;

/**
 * Provides a context which keeps track of all expanded collection targets. This is the same IActivationContext, but
 * with extra information about the targets, any targets that are expansion targets, and how the target was expanded.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo Inc. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo Inc.\n\n\n")
public interface IExpandedTargetContext extends IActivationContext {
    /**
     * Expands all component targets being used for this operation, and returns a list of any components
     * that were expanded.
     * 
     * @return A list of any expanded targets from this context.
     */
    List<IManageableComponent> expandTargets();
    
    /**
     * Returns the aggregate status for a target that specifies whether any or all of its expanded targets were
     * considered to succeed.
     * 
     * @param target The target to check for status.
     * 
     * @return A value reflecting how this target and all of its expanded targets fared.
     */
    int getAggregateStatus(IManageableComponent target);
    
    /**
     * Checks whether this target was added for this context as an expansion target from another target.
     * 
     * @param target The target to check.
     * @return Whether or not this target was discovered as part of an expanded target and was not originally
     *      included in this context.
     */
    boolean isExpansionTarget(IManageableComponent target);
    
    /**
     * Checks whether this target specified is the target that was passed into this context.
     * 
     * @param possibleContextTarget The target to check.
     * @return Whether or not this was an original target for this context.
     */
    boolean isOriginalTarget(IManageableElement possibleContextTarget);
    
    /**
     * Checks whether or not this target was expanded.
     * 
     * @param target The target to check
     * @return Whether or not the target was expanded.
     */
    boolean wasExpanded(IManageableComponent target);
    
    /**
     * Returns the list of targets that the specified component was expanded into.
     * 
     * @param target The target to check
     * @return Any expanded targets that were discovered for the specified target.
     */
    List<IManageableComponent> getExpandedTargets(IManageableComponent target);
}
