package com.ibm.usmi.services.updates.internal;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;

import java.util.List;

/**
 * A context which defines what is needed to handle a proxy target situation, with a context that has to know the
 * original target passed into the context, and what the proxy target is.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo Inc. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo Inc.\n\n\n")
public interface IProxyTargetActivationContext extends IActivationContext {

    /**
     * Maps the specified original target with the proxy target that should be used as a provider for the operation being performed.
     * 
     * @param proxyTarget The proxy target to map.
     * @param originalTarget Which target this is for
     * 
     * @return The proxy mapped for the target
     */
    IManageableComponent registerProxyTarget(IManageableComponent proxyTarget, IManageableComponent originalTarget);
    
    /**
     * Step through the target list and register proxy computer system targets for the given targets.
     * 
     * @param targets the targets to register
     * @param expand whether the targets should be expanded
     * @return the registered targets
     */
    List<IManageableComponent> registerProxyComputerSystemTargets(List<? extends IManageableElement> targets, boolean expand);
    
    /**
     * Returns the proxy target registered for the given original target.
     * 
     * @param originalTarget the original target
     * 
     * @return the proxy target for the given original target
     */
    IManageableElement getProxyTarget(IManageableElement originalTarget);
    
    /**
     * Returns the list of original targets for this context.
     * 
     * @param expand Whether or not the targets themselves should be expanded.
     *               
     * @return The original targets of this context.
     */
    List<IManageableElement> getOriginalTargets(boolean expand);

    /**
     * Returns the original target mapped to the given proxy target.
     */
    IManageableComponent getOriginalTarget(IManageableComponent proxyTarget);
}
