/*
 * Wraps an activation context so that an update task can run against substitute targets while
 * status still lands on the targets the job was scheduled with. Two kinds of substitution are
 * tracked in shared maps. Proxies are registered through registerProxyTarget or
 * registerProxyComputerSystemTargets. Expansions come from expandTargets or expandNewTargets,
 * which break an original into several components through the endpoint utilities.
 * setStatusForTarget and getOriginalTarget walk these maps back to the original, and
 * getAggregateStatus folds the separately kept statuses of expanded components into one value for
 * their original. Proxies and expansions must be registered before status is reported on them,
 * since an unknown component only produces a warning, and the other interface methods forward
 * straight to the wrapped context.
 */
package com.ibm.usmi.services.updates.tasks;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.ISubJobActivation;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ICheckpointedActivationContext;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.internal.IExpandedTargetContext;
import com.ibm.usmi.services.updates.internal.IProxyTargetActivationContext;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Activation context decorator that maps proxy and expanded targets back to the
 * original targets.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ProxyTargetActivationContextDecorator implements IProxyTargetActivationContext, IExpandedTargetContext, ICheckpointedActivationContext {
    /**
     * The class name
     */
    private static final String CLASS = ProxyTargetActivationContextDecorator.class.getName();
    
    /**
     * The package level logger
     */
    private static final Logger m_logger = Logger.getLogger(ProxyTargetActivationContextDecorator.class.getPackage().getName());
    
    /**
     * The activation context being wrapped
     */
    private ICheckpointedActivationContext m_context = null;
    
    /**
     * The original targets
     */
    private List<IManageableElement> m_originalTargets = null;
    
    /**
     * The map of proxy targets
     */
    private final Map<Long, IManageableComponent> m_proxyMap = new Hashtable<Long, IManageableComponent>();
    
    /**
     * The map of original targets
     */
    private final Map<Long, IManageableComponent> m_originalTargetMap = new Hashtable<Long, IManageableComponent>();
    
    /**
     * For those targets that were decomposed, a map of original targets to the decomposed targets
     */
    private final Map<IManageableComponent, List<IManageableComponent>> m_expandedTargetsMap = new Hashtable<IManageableComponent, List<IManageableComponent>>();
    
    /**
     * Status for the expanded targets (since they are not reported back through the job activation).
     */
    private final Map<Long, Integer> m_expandedTargetStatusMap = new Hashtable<Long, Integer>();
    
    /**
     * Utility that expands targets and finds their computer systems
     */
    private final IEndpointUtilities m_endpointUtils;
    
    /**
     * <p>
     * Service that allows retrieving metadata about managed resources.
     * </p>
     */
    private ResourceMetaDataService m_metadataService = null;

    /**
     * Takes the original targets from the wrapped context's activation collection at construction
     * time; whatever list getTargets returns is the one later searched by contains checks and
     * appended to by expandNewTargets.
     */
    public ProxyTargetActivationContextDecorator (IActivationContext context) {
        this(context, context.getActivationCollection().getTargets());
    }
    
    /**
     * The context must also be an ICheckpointedActivationContext or the cast throws
     * ClassCastException; the default endpoint utilities are used, and the metadata service is
     * left null so getOriginalTargets looks up the bundle's default service on each call.
     */
    public ProxyTargetActivationContextDecorator (IActivationContext context, List<IManageableElement> originalTargets) {
        this((ICheckpointedActivationContext)context, originalTargets, new DefaultEndpointUtilities(), null);
    }
    
    /**
     * @param context the subclass of <code>IActivationContext</code> to wrap
     * @param originalTargets the original targets
     * @param endpointUtils utilities for expanding targets and finding their computer systems
     * @param metadataService the metadata service to use, or <code>null</code> for the default one
     */
    protected ProxyTargetActivationContextDecorator(ICheckpointedActivationContext context, List<IManageableElement> originalTargets, IEndpointUtilities endpointUtils, ResourceMetaDataService metadataService) {
        // The original target list is stored by reference, not copied, so contains checks in
        // getOriginalTarget, setStatusForTarget and isOriginalTarget see any change the caller
        // makes to it, and expandNewTargets writes into it.
        m_context = context;
        m_originalTargets = originalTargets;
        m_endpointUtils = endpointUtils;
        m_metadataService = metadataService;
    }
    
    /**
     * @see com.ibm.usmi.services.updates.internal.IProxyTargetActivationContext#registerProxyTarget(com.ibm.usmi.services.manageablecomponent.IManageableComponent, com.ibm.usmi.services.manageablecomponent.IManageableComponent)
     */
    @Override
    public IManageableComponent registerProxyTarget(IManageableComponent originalTarget, IManageableComponent proxy) {
        // A null proxy, or one equal to the original, records nothing, so getOriginalTarget and
        // getProxyTarget later fall back to returning their argument; otherwise the pair is keyed
        // by object ID in both directions.
        if (proxy != null && !proxy.equals(originalTarget)) {
            m_proxyMap.put(proxy.getObjectID(), originalTarget);
            // Map.put yields the proxy previously registered for this original, or null. For
            // example, registering (A, P1) then (A, P2) returns null then P1, while the reverse
            // map keeps both P1 and P2 pointing at A, so status reported on either still reaches
            // A.
            return m_originalTargetMap.put(originalTarget.getObjectID(), proxy);
        }
        
        // If proxy is null or equals the original, don't touch it. Just return.
        return null;
    }
    
    /**
     * @see com.ibm.usmi.services.updates.internal.IProxyTargetActivationContext#getOriginalTargets(boolean)
     */
    @Override
    public List<IManageableElement> getOriginalTargets(boolean includeGroups) {
        final String METHOD = "getOriginalTargets"; //$NON-NLS-1$
        
        List<IManageableElement> targets;
        
        // Prefers the list given at construction and falls back to the activation collection only
        // when that list is null.
        if(m_originalTargets != null){
         targets = m_originalTargets;
        } else {
         targets = m_context.getActivationCollection().getTargets();
        }
        
        // The metadata service is used to filter based on resource type
        ResourceMetaDataService metadataService;
        // An injected metadata service wins; otherwise the bundle activator's default is fetched
        // afresh on every call.
        if (m_metadataService == null) {
            metadataService = MgrUpdatesServerBundleActivator.getDefault().getMetadataService();
        } else {
            metadataService = m_metadataService;
        }
        
        // A new list is built, so callers may change the result without affecting the stored
        // original targets; it is sized for the case where nothing is filtered out.
        List<IManageableElement> subset = new ArrayList<IManageableElement>(targets.size());
        
        // Filter targets based on type
        for (IManageableElement target : targets) {
            // Groups are decided first and never reach the type checks below, so with
            // includeGroups false they are dropped silently, with no INFO log.
            if (target instanceof IGroup) {
                if (includeGroups) {
                    subset.add(target);
                }
            } else if ( 
                    // Keep IManageableUpdate targets
                    (target instanceof IManageableUpdate) ||
                   // Or resources of type "OperatingSystem" or of a "ComputerSystem" type
                   ((target.getResourceType().equalsIgnoreCase("OperatingSystem")) || //$NON-NLS-1$
                   (metadataService.isResourceType(target.getResourceType(), "ComputerSystem"))) //$NON-NLS-1$
                   ) {
                // Kept when the element is an update, when its resource type equals
                // OperatingSystem ignoring case, or when the metadata service places its type
                // under ComputerSystem, so a subtype passes even though its name differs.
                subset.add(target);
            } else {
                // Anything else is dropped from the result and only logged.
                if (m_logger.isLoggable(Level.INFO)) {
                    m_logger.logp(Level.INFO, CLASS, METHOD, "Filtering original target {0} ''{1}'' since Update Manager does not support this type of target.", new Object[] { //$NON-NLS-1$
                            target.getResourceType(),
                            UpdateServicesUtilities.getDisplayName(target)
                    });
                }
            }
        }

        return subset;
    }
    
    /**
     * @see com.ibm.usmi.services.updates.internal.IProxyTargetActivationContext#getOriginalTarget(IManageableComponent)
     */
    @Override
    public IManageableComponent getOriginalTarget(IManageableComponent proxy) {
        final String METHOD = "getOriginalTarget"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD, proxy);
        
        // Originals map to themselves; this equals-based list check comes before the map lookups,
        // so an element that is both an original and a registered proxy resolves to itself.
        if (m_originalTargets.contains(proxy)) {
            m_logger.exiting(CLASS, METHOD, proxy);
            return proxy;
        }
        
        if (m_logger.isLoggable(Level.FINEST)) m_logger.logp(Level.FINEST, CLASS, METHOD, "Proxy is not an original target, checking proxy map..."); //$NON-NLS-1$
        
        // Proxy lookup is by object ID, so a different instance carrying the same ID as a
        // registered proxy still resolves to its original.
        if (m_proxyMap.containsKey(proxy.getObjectID())) {
            if (m_logger.isLoggable(Level.FINEST)) m_logger.logp(Level.FINEST, CLASS, METHOD, "Found proxy in proxy map, getting original target..."); //$NON-NLS-1$
            IManageableComponent original = m_proxyMap.get(proxy.getObjectID());
            m_logger.exiting(CLASS, METHOD, original);
            return original;
        } else {
            if (m_logger.isLoggable(Level.FINEST)) m_logger.logp(Level.FINEST, CLASS, METHOD, "Did not find proxy in original or proxy maps, checking expanded targets map...");  //$NON-NLS-1$
            // Expanded components are found by a linear scan over every original's expansion list;
            // the first list found to contain the component decides the original, which only
            // matters if expansions of different originals overlap.
            Iterator<Map.Entry<IManageableComponent, List<IManageableComponent>>> it = m_expandedTargetsMap.entrySet().iterator();
            while(it.hasNext()){
                Map.Entry<IManageableComponent, List<IManageableComponent>> entry = it.next();
                if(entry.getValue().contains(proxy)){
                    IManageableComponent original = entry.getKey();
                    m_logger.exiting(CLASS, METHOD, original);
                    return original;
                }
            }
            
            // Nothing matched, so the argument itself is returned after a warning; since the maps
            // hold no null values, a non-null argument always yields a non-null result.
            m_logger.logp(Level.WARNING, CLASS, METHOD, "{0} with OID ''{1}'' not found in original or proxy target list: {2}", //$NON-NLS-1$
                    new Object[] { proxy.getResourceType(), Long.valueOf(proxy.getObjectID()), UpdateServicesUtilities.getDisplayName(proxy) });
            
            m_logger.exiting(CLASS, METHOD, proxy);
            return proxy;
        }
    }
    
    /**
     * @see com.ibm.usmi.services.updates.internal.IProxyTargetActivationContext#getProxyTarget(com.ibm.usmi.services.manageableelement.IManageableElement)
     */
    @Override
    public IManageableElement getProxyTarget(IManageableElement originalTarget) {
        // Returns the registered proxy for this original's object ID, or the argument itself; for
        // example, after registerProxyTarget(A, P), getProxyTarget(A) gives P and
        // getProxyTarget(P) gives P.
        if (m_originalTargetMap.containsKey(originalTarget.getObjectID())) {
            return m_originalTargetMap.get(originalTarget.getObjectID());
        }

        return originalTarget;
    }
    
    /**
     * @see com.ibm.usmi.services.task.IActivationContext#getActivationCollection()
     */
    @Override
    public ITaskActivationCollection getActivationCollection() {
        // This and the other plain context and checkpoint methods forward unchanged to the wrapped
        // context with no proxy translation; setStatusForTarget is the only one that maps targets.
        return m_context.getActivationCollection();
    }
    
    /**
     * @see com.ibm.usmi.services.task.IActivationContext#getData()
     */
    @Override
    public List<Property> getData() {
        return m_context.getData();
    }
    
    /**
     * @see com.ibm.usmi.services.task.IActivationContext#getJobActivation()
     */
    @Override
    public IJobActivation getJobActivation() {
        return m_context.getJobActivation();
    }
    
    /**
     * @see com.ibm.usmi.services.task.IActivationContext#getTask()
     */
    @Override
    public ITask getTask() {
        return m_context.getTask();
    }
    
    /**
     * @see com.ibm.usmi.services.task.IActivationContext#getUser()
     */
    @Override
    public IUser getUser() {
        return m_context.getUser();
    }
    
    /**
     * @see com.ibm.usmi.services.task.IActivationContext#logMessage(java.lang.String, int)
     */
    @Override
    public void logMessage(String message, int level) {
        m_context.logMessage(message, level);
    }
    
    /**
     * @deprecated
     * @see com.ibm.usmi.services.task.IActivationContext#logMessage(java.lang.String, java.lang.String, int)
     */
    @Override
    @Deprecated
    public void logMessage(String bundleName, String messageKey, int level) {
        m_context.logMessage(bundleName, messageKey, level);
    }
    
    /**
     * @see com.ibm.usmi.services.task.IActivationContext#logMessage(java.lang.String, int, com.ibm.usmi.services.manageableelement.IManageableElement)
     */
    @Override
    public void logMessage(String message, int level, IManageableElement mc) {
        m_context.logMessage(message, level, mc);
    }
    
    /**
     * @see com.ibm.usmi.services.task.IActivationContext#logMessage(java.lang.String, int, int)
     */
    @Override
    public void logMessage(String message, int level, int correlator) {
        m_context.logMessage(message, level, correlator);
    }
    
    /**
     * @deprecated
     * @see com.ibm.usmi.services.task.IActivationContext#logMessage(java.lang.String, java.lang.String, int, int)
     */
    @Override
    @Deprecated
    public void logMessage(String bundleName, String messageKey, int level, int correlator) {
        m_context.logMessage(bundleName, messageKey, level, correlator);
    }
    
    /**
     * @deprecated
     * @see com.ibm.usmi.services.task.IActivationContext#logMessage(java.lang.String, java.lang.String, int, com.ibm.usmi.services.manageableelement.IManageableElement)
     */
    @Override
    @Deprecated
    public void logMessage(String bundleName, String messageKey, int level, IManageableElement mc) {
        m_context.logMessage(bundleName, messageKey, level, mc);
    }
    
    /**
     * @see com.ibm.usmi.services.task.IActivationContext#setStatusForExecution(int)
     */
    @Override
    public void setStatusForExecution(int status) {
        m_context.setStatusForExecution(status);
    }
    
    /**
     * @see com.ibm.usmi.services.task.IActivationContext#setStatusForTarget(com.ibm.usmi.services.manageableelement.IManageableElement, int)
     */
    @Override
    public void setStatusForTarget(IManageableElement component, int status) {
        final String METHOD = "setStatusForTarget"; //$NON-NLS-1$

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, new Object[] { component, Integer.valueOf(status) });
        }
        
        // Boxed once so that the Hashtable lookups below all share the same key.
        Long componentOID = component.getObjectID();

        // Branch order matters: an original is reported as itself even if it is also registered as
        // a proxy. In the first two branches the expanded status map is updated only when the ID
        // is already present, so entries are never created here; only mapExpandedTargets seeds
        // them.
        if (m_originalTargets.contains(component)) {
            m_context.setStatusForTarget(component, status);
            if (m_expandedTargetStatusMap.containsKey(componentOID)) {
                m_expandedTargetStatusMap.put(componentOID, status);
            }
        } else if (m_proxyMap.containsKey(componentOID)) {
            // A proxy's status goes to the original it stands for, so the wrapped context only
            // hears about originals for proxied work.
            m_context.setStatusForTarget(m_proxyMap.get(componentOID), status);
            if (m_expandedTargetStatusMap.containsKey(componentOID)) {
                m_expandedTargetStatusMap.put(componentOID, status);
            }
        } else if (m_expandedTargetStatusMap.containsKey(componentOID)) {
            // An expanded component that is neither an original nor a proxy has no place in the
            // job activation, so its status is kept only in the local map, where
            // getAggregateStatus reads it later.
            m_expandedTargetStatusMap.put(componentOID, status);
        } else {
            // Unknown components are dropped after a warning; the escalation below still runs its
            // check but needs the ID in the expanded map, so it does nothing for them.
            m_logger.logp(Level.WARNING, CLASS, METHOD, "{0} with OID ''{1}'' not found in original, proxy, or expanded target list.", //$NON-NLS-1$ 
                    new Object[] { component.getResourceType(), componentOID });
        }
        
        // If there was a failure for a target that was expanded, we need to report a
        // failure for the original target.  This will involve a recursive call back to this
        // method to the original component and we don't care where in the entire target 
        // hierarchy we started with.
        // Status 3 is 'complete with errors'.
        if (status == 3 && 
                m_expandedTargetStatusMap.containsKey(componentOID) && 
                component instanceof IManageableComponent) {
            // Already checked for this above
            IManageableElement originalTarget = getOriginalTarget((IManageableComponent)component);
            
            // Defensive check
            if (originalTarget != null) {
                
                // There is actually an original target, and it is not this component
                if (!(originalTarget.equals(component))) {
                    if (m_logger.isLoggable(Level.FINEST)) m_logger.logp(Level.FINEST, CLASS, METHOD, "Expanded target {0} with OID ''{1}'' status is 'complete with errors' so setting original target {2} with OID ''{3}'' status to 'complete with errors'.", 
                            new Object[] { component.getResourceType(), componentOID, originalTarget.getResourceType(), Long.valueOf(originalTarget.getObjectID()) });
                    // In the usual case recursion ends after one step: the original is found in
                    // the original list and forwarded, and it is not itself in the expanded map,
                    // so the status 3 check fails. For example, expanded E of original O set to 3
                    // forwards 3 to O, while a sibling later set to 2 only updates the local map
                    // and leaves O as it was.
                    setStatusForTarget(originalTarget, status);
                }
            } else {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to find original target for expanded {0} with OID ''{1}'' that has been set to status 'complete with errors'.", 
                        new Object[] { component.getResourceType(), componentOID });
            }
        }
        
        if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD);
    }
    
    /**
     * @see com.ibm.usmi.services.task.IActivationContext#updateProgress(java.lang.String, long)
     */
    @Override
    public void updateProgress(String category, long value) {
        m_context.updateProgress(category, value);
    }
    
    /**
     * @see com.ibm.usmi.services.task.IActivationContext#addSubJobActivation(com.ibm.usmi.services.scheduler.ISubJobActivation)
     */
    @Override
    public void addSubJobActivation(ISubJobActivation activation) {
        m_context.addSubJobActivation(activation);
    }
    
    /**
     * @see com.ibm.usmi.services.updates.internal.IProxyTargetActivationContext#getAggregateStatus(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
     */
    @Override
    public int getAggregateStatus(IManageableComponent originalTarget) {
        final String METHOD = "getAggregateStatus"; //$NON-NLS-1$
        
        if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, originalTarget);
        
        // Status from the job activation; returned as is if the target was not expanded
        int status = m_context.getJobActivation().getManageableElementStatus(originalTarget);
        
        // If expanded, we need to check the status of any child expanded elements
        if (m_expandedTargetsMap.containsKey(originalTarget)) {
            // Only an expanded original reaches here; its own job activation status is logged and
            // then replaced by the aggregate below.
            if (m_logger.isLoggable(Level.FINEST)) m_logger.logp(Level.FINEST, CLASS, METHOD, "Original target status before aggregation: {0}", status); //$NON-NLS-1$ 
            
            // This is the unmodifiable list stored by mapExpandedTargets, which seeded a status of
            // -1 for every member, so the unboxing below finds a value for each one.
            List<IManageableComponent> expandedTargets = m_expandedTargetsMap.get(originalTarget);
            
            // Aggregation rules are as follows:
            //   If any failed (3 or 4), 3
            //   Else if any active (1), 1
            //   Else if any pending (-1 or 0), 0
            //   Else 2
            
            // Just track information we need to know and maybe break out for performance early
            boolean failed = false;
            boolean pending = false;
            boolean active = false;
            
            // A failure ends the scan at once, since nothing later can outrank it; active and
            // pending only set flags, so every later member is still examined.
            for (Iterator<IManageableComponent> it = expandedTargets.iterator(); it.hasNext();) {
                IManageableComponent expandedTarget = it.next();
                // Status comes from the local map, not the job activation, because expanded
                // components report only through setStatusForTarget.
                int expandedTargetStatus = m_expandedTargetStatusMap.get(expandedTarget.getObjectID()).intValue();
                
                if (m_logger.isLoggable(Level.FINEST)) m_logger.logp(Level.FINEST, CLASS, METHOD, "Status for expanded target {0} ''{1}'': {2}",  //$NON-NLS-1$
                        new Object[] { expandedTarget.getResourceType(), UpdateServicesUtilities.getDisplayName(expandedTarget), Integer.valueOf(expandedTargetStatus) });

                // We got a non-success status, force the whole operation to failed and break out of the loop
                if (expandedTargetStatus == 3 ||
                        expandedTargetStatus == 4) {
                    failed = true;
                    break;
                } else if (expandedTargetStatus == -1 ||
                        expandedTargetStatus == 0) {
                    pending = true;
                } else if (expandedTargetStatus == 1) {
                    active = true;
                } 
            }
            
            // Determine final status for the set of expanded targets
            if (failed) {
                // Precedence is failed, then active, then pending, then the rest. For example,
                // child statuses [2, 0, 1] give 1, [-1, 2] give 0, [2, 4, 1] stop at 4 and give 3,
                // and [2, 2] give 2. Values other than -1, 0, 1, 3 and 4 set no flag, so a list
                // made up only of such values also gives 2.
                status = 3;
            } else if (active) {
                status = 1;
            } else if (pending) {
                status = 0;
            } else {
                // Failures are reported through setStatusForTarget() above
                status = 2;
            }
        } else { if (m_logger.isLoggable(Level.FINEST)) m_logger.logp(Level.FINEST, CLASS, METHOD, "Target {0} ''{1}'' was not expanded; returning non-aggregate status.", //$NON-NLS-1$
                new Object[] { originalTarget.getResourceType(), UpdateServicesUtilities.getDisplayName(originalTarget) }); }
        
        if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD, Integer.valueOf(status));
        // For an original that was not expanded, the job activation status is returned unchanged.
        return status;
    }
    
    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Proxies and expansions are reported only as booleans; the expansion flag is read from
        // the status map, which mapExpandedTargets fills together with the expansions map.
        sb.append("Context: ").append(m_context).append(UpdateServicesConstants.SERVER_NEWLINE); //$NON-NLS-1$
        sb.append("Original targets:").append(UpdateServicesConstants.SERVER_NEWLINE); //$NON-NLS-1$
        sb.append(m_originalTargets).append(UpdateServicesConstants.SERVER_NEWLINE);
        sb.append("Contains proxies? ").append(!m_proxyMap.isEmpty()).append(UpdateServicesConstants.SERVER_NEWLINE); //$NON-NLS-1$
        sb.append("Contains expanded targets? ").append(!m_expandedTargetStatusMap.isEmpty()); //$NON-NLS-1$
        return sb.toString();
    }
    
    /**
     * @see com.ibm.usmi.services.updates.internal.IExpandedTargetContext#expandTargets()
     */
    @Override
    public List<IManageableComponent> expandTargets() {
        final String METHOD = "expandTargets"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD);
        
        // A set collapses components shared between originals so that each is scheduled once; the
        // resulting list has no defined order.
        Set<IManageableComponent> expandedTargetsSet = new HashSet<IManageableComponent>();
        // Groups are excluded and unsupported types filtered out first, so only filtered,
        // non-group originals that are IManageableComponent instances are considered here.
        for (IManageableElement target : getOriginalTargets(false)) {
            if (target instanceof IManageableComponent) {
                List<IManageableComponent> expandedTargets = m_endpointUtils.expandTarget((IManageableComponent)target);
                // A target the utilities cannot break down, returning null or an empty list, is
                // kept as itself and gets no entry in either expansion map, so getAggregateStatus
                // treats it as not expanded.
                if (expandedTargets == null || expandedTargets.isEmpty()) {
                    expandedTargetsSet.add((IManageableComponent)target);
                } else {
                    // First we'll collect up all targets to add to the scheduler
                    expandedTargetsSet.addAll(expandedTargets);
                    
                    // Next we'll map them specifically for each original target
                    mapExpandedTargets((IManageableComponent)target, expandedTargets);
                }
            }
        }
        // Calling this again re-expands and re-maps every original, which replaces the stored
        // lists and resets their expanded statuses to -1.
        List<IManageableComponent> returnList = new ArrayList<IManageableComponent>(expandedTargetsSet);
        if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD, returnList);
        return returnList;
    }
    
    /**
     * @see com.ibm.usmi.services.updates.internal.IExpandedTargetContext#registerProxyComputerSystemTargets(java.util.List, boolean)
     */
    @Override
    public List<IManageableComponent> registerProxyComputerSystemTargets(List<? extends IManageableElement> targets, boolean removeOsTargetsIfNoCs) {
        final String METHOD = "registerProxyComputerSystemTargets"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, new Object[] { targets, Boolean.valueOf(removeOsTargetsIfNoCs) });
        
        // Sized for one computer system per target, though a shared system is added only once.
        List<IManageableComponent> computerSystems = new ArrayList<IManageableComponent>(targets.size());
        for (Iterator<? extends IManageableElement> targetIt = targets.iterator(); targetIt.hasNext();) {
            IManageableElement target = targetIt.next();
            // Elements that are not IManageableComponent stay in the caller's list untouched and
            // add nothing to the result.
            if (target instanceof IManageableComponent) {
                IManageableComponent cs = m_endpointUtils.getComputerSystemForTarget(target);
                
                if (cs != null) {
                    // Records the target-to-computer-system pair as a proxy, so status later
                    // reported on the system reaches a target. When several targets share a
                    // system, each registration overwrites the system's entry in the proxy map, so
                    // status on the system reaches only the last target registered.
                    registerProxyTarget((IManageableComponent)target, cs);
                    // The system is added only when the utility check reports it is not already
                    // listed, so a shared computer system appears once in the result.
                    if (!UpdateServicesUtilities.doesMeListContainMe(computerSystems, cs)) {
                        computerSystems.add(cs);
                    }
                } else { 
                    m_logger.logp(Level.WARNING, CLASS, METHOD, "No ComputerSystem found for " + target.getResourceType() + ": " + target.getObjectID()); 
                    
                    // With the flag set, the target is given status 7 through setStatusForTarget
                    // and is then removed from the caller's list through the iterator, so that
                    // list must support removal. Without the flag the target stays in the list and
                    // simply has no proxy.
                    if (removeOsTargetsIfNoCs) {
                        // Status 7 for targets without a computer system
                        setStatusForTarget(target, 7);
                        targetIt.remove();
                    }
                }
            }
        }
        
        if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD, computerSystems);
        return computerSystems;
    }
    
    /**
     * <p>
     * Map the Manageable Components for a decomposed target.
     * </p>
     * 
     * @param originalTarget the original target (e.g. endpoint) that was expanded
     * @param expandedTargets the list of target components to which the original target was expanded
     */
    private void mapExpandedTargets(IManageableComponent originalTarget, List<IManageableComponent> expandedTargets) {
        // First we'll put them into a map so we can report status accordingly
        m_expandedTargetsMap.put(originalTarget, Collections.unmodifiableList(expandedTargets));
        
        // We will intialize the status for all expanded targets and store them all in a separate
        // status map
        for (IManageableComponent expandedTarget: expandedTargets) {
            // Every expanded component starts at -1, which getAggregateStatus counts as pending.
            // The presence of its ID here is what lets setStatusForTarget record its status and
            // isExpansionTarget report true. The list stored above is an unmodifiable view, so
            // callers of getExpandedTargets cannot change it.
            m_expandedTargetStatusMap.put(expandedTarget.getObjectID(), -1);
        }

    }
        
    /**
     * @see com.ibm.usmi.services.updates.internal.IExpandedTargetContext#isExpansionTarget(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
     */
    @Override
    public boolean isExpansionTarget(IManageableComponent target) {
        final String METHOD = "isExpansionTarget";
        
        m_logger.entering(CLASS, METHOD, target);
        
        // An original is never reported as an expansion target, even when another original's
        // expansion contains it and so seeded its ID in the status map.
        if(isOriginalTarget(target)){
            m_logger.exiting(CLASS, METHOD, Boolean.valueOf(false));
            return false;
        }
        
        // Membership is judged by object ID in the status map, not by scanning the expansion
        // lists.
        if(m_expandedTargetStatusMap.containsKey(target.getObjectID())) {
            m_logger.exiting(CLASS, METHOD, Boolean.valueOf(true));
            return true;
        }
        
        m_logger.exiting(CLASS, METHOD, Boolean.valueOf(false));
        return false;
    }
    
    /**
     * @see com.ibm.usmi.services.updates.internal.IExpandedTargetContext#isOriginalTarget(com.ibm.usmi.services.manageableelement.IManageableElement)
     */
    @Override
    public boolean isOriginalTarget(IManageableElement target){
        final String METHOD = "isOriginalTarget";
        
        m_logger.entering(CLASS, METHOD, target);
        // Uses the list's equals, unlike the ID-keyed maps. The list is the unfiltered one, so it
        // also holds groups, unsupported types and targets appended by expandNewTargets.
        boolean result = m_originalTargets.contains(target);
        m_logger.exiting(CLASS, METHOD, Boolean.valueOf(result));
        return result;
    }
    
    /**
     * @see com.ibm.usmi.services.updates.internal.IExpandedTargetContext#wasExpanded(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
     */
    @Override
    public boolean wasExpanded(IManageableComponent target){
        final String METHOD = "wasExpanded";
        // Check if the target was expanded.
        m_logger.entering(CLASS, METHOD, target);
        // Keyed on the component itself, so this relies on its equals and hashCode; it is true
        // only for originals that the utilities broke into a non-empty list.
        boolean result = m_expandedTargetsMap.containsKey(target);
        m_logger.exiting(CLASS, METHOD, Boolean.valueOf(result));
        return result;
    }
    
    /**
     * @see com.ibm.usmi.services.updates.internal.IExpandedTargetContext#getExpandedTargets(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
     */
    @Override
    public List<IManageableComponent> getExpandedTargets(IManageableComponent originalTarget){
        final String METHOD = "getExpandedTargets";
        m_logger.entering(CLASS, METHOD, originalTarget);
        // Null for any target that was not expanded; otherwise the unmodifiable list stored at
        // expansion.
        List<IManageableComponent> expandedTargets = m_expandedTargetsMap.get(originalTarget);
        m_logger.exiting(CLASS, METHOD, expandedTargets);
        return expandedTargets;
    }

    /**
     * @see com.ibm.usmi.services.task.ICheckpointedActivationContext#getCheckpointData()
     */
    @Override
    public byte[] getCheckpointData() throws IllegalStateException {
        return m_context.getCheckpointData();
    }

    /**
     * @see com.ibm.usmi.services.task.ICheckpointedActivationContext#getStatusForExecution()
     */
    @Override
    public int getStatusForExecution() throws IllegalStateException {
        return m_context.getStatusForExecution();
    }

    /**
     * @see com.ibm.usmi.services.task.ICheckpointedActivationContext#getStatusForTarget(com.ibm.usmi.services.manageableelement.IManageableElement)
     */
    @Override
    public int getStatusForTarget(IManageableElement element) throws IllegalStateException {
        // Reads status for the element exactly as passed, without mapping a proxy or expanded
        // component to its original and without consulting the expanded status map.
        return m_context.getStatusForTarget(element);
    }

    /**
     * @see com.ibm.usmi.services.task.ICheckpointedActivationContext#isCheckpointingEnabled()
     */
    @Override
    public boolean isCheckpointingEnabled() {
        return m_context.isCheckpointingEnabled();
    }

    /**
     * @see com.ibm.usmi.services.task.ICheckpointedActivationContext#setCheckpointData(byte[])
     */
    @Override
    public void setCheckpointData(byte[] data) throws IllegalStateException {
        m_context.setCheckpointData(data);
    }

    /**
     * Adds the given targets to the original targets and expands them.
     */
    public List<IManageableComponent> expandNewTargets(List<IManageableElement> targets) {
        final String METHOD = "expandNewTargets"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD);
        // Null or empty input skips all the work below and returns a fresh empty list after a
        // warning.
        if (null != targets && !targets.isEmpty()){
            
            // The new targets join the stored original list before expansion, so later contains
            // checks treat them as originals; this writes into the list given at construction,
            // which must therefore accept additions.
            m_originalTargets.addAll(targets);
            Set<IManageableComponent> expandedTargetsSet = new HashSet<IManageableComponent>();
            for (IManageableElement target : targets) {
                if (m_logger.isLoggable(Level.INFO)) m_logger.logp(Level.INFO, CLASS, METHOD, "TRYing to expand target {0}.", target);
                // Unlike expandTargets, these targets do not pass through getOriginalTargets, so
                // groups and unsupported types are not filtered; they are skipped only when null
                // or not an IManageableComponent.
                if (target != null && target instanceof IManageableComponent) {
                    List<IManageableComponent> expandedTargets = m_endpointUtils.expandTarget((IManageableComponent)target);
                    if (expandedTargets == null || expandedTargets.isEmpty()) {
                        expandedTargetsSet.add((IManageableComponent)target);
                    } else {
                        // First we'll collect up all targets to add to the scheduler
                        expandedTargetsSet.addAll(expandedTargets);
                        // Next we'll map them specifically for each original target
                        mapExpandedTargets((IManageableComponent)target, expandedTargets);
                    }
                }
            }
            // Only the components from this call's targets are returned, deduplicated by the set;
            // originals expanded earlier are not expanded again.
            List<IManageableComponent> returnList = new ArrayList<IManageableComponent>(expandedTargetsSet);
            if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD, returnList);
            return returnList;
        }
        else{
            m_logger.logp(Level.WARNING, CLASS, METHOD, "NULL or empty targets..."); //$NON-NLS-1$
            if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD, Integer.valueOf(0));
            return new ArrayList<IManageableComponent>();
        }
        
    }
    
}
