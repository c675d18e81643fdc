package com.ibm.usmi.services.updates.compliance.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.compliance.ComplianceStatus;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateReference;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Contains a set of static methods used to validate updates
 */
@Deprecated
@Copyright("\n\nLicensed Materials - Property of Example\n\n"
    + "(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n\n")
public final class UpdateComplianceUtilities
{
    // ////////////////////////////////////////////////////////////////////////////////////////////////
    // Constants and Variables
    // ////////////////////////////////////////////////////////////////////////////////////////////////

    /** the utilities implementation all calls are delegated to */
    private static final IUpdateComplianceUtilities m_updateComplianceUtils = new UpdateComplianceUtils();

    // ////////////////////////////////////////////////////////////////////////////////////////////////
    // Public Methods
    // ////////////////////////////////////////////////////////////////////////////////////////////////

    private UpdateComplianceUtilities()
    {
    // do nothing
    }

    /**
     * 
     * @param targets
     * @param includeAllTargets
     * @param groupCache
     * @return ComplianceCheckAnalysis
     * @throws UpdateServiceException
     */
    public static ComplianceCheckAnalysis getComplianceCheckAnalysis(List<IManageableElement> targets, boolean includeAllTargets,
	    Map<IGroup, Set<UpdateReference>> groupCache) throws UpdateServiceException
    {
	// Every method here forwards to the one UpdateComplianceUtils instance created when this class
	// loads, so all callers share it. This class adds no checks of its own: handling of null or
	// empty arguments, and any exception thrown, come from that implementation.
	return m_updateComplianceUtils.getComplianceCheckAnalysis(targets, includeAllTargets, groupCache);
    }

    /**
     * Obtains the List of Desired State Element instances for a given System
     * 
     * @param target
     * @return A List of Desired State Elements {@link ResourceInstance}
     * @throws UpdateServiceException
     * @see ResourceInstance
     */
    public static List<ResourceInstance> getDesiredStateElements(IManageableElement target) throws UpdateServiceException
    {
	return m_updateComplianceUtils.getDesiredStateElements(target);
    }

    /**
     * Obtains the List of UpdateGroup2 elements configured through a particular Desired State Element
     * 
     * @param desiredStateElement
     * @return A List of UpdateGroup2 {@link ResourceInstance}'s configured by this DSE
     * @throws UpdateServiceException
     * @see ResourceInstance
     */
    public static List<ResourceInstance> getUpdateGroupRiListForDse(ResourceInstance desiredStateElement) throws UpdateServiceException
    {
	return m_updateComplianceUtils.getUpdateGroupRiListForDse(desiredStateElement);
    }

    /**
     * Obtains the List of Update elements configured through a particular Desired State Element
     * 
     * @param desiredStateElement
     * @return A List of Update {@link ResourceInstance}'s configured by this DSE
     * @throws UpdateServiceException
     * @see ResourceInstance
     */
    public static List<ResourceInstance> getUpdateRiListForDse(ResourceInstance desiredStateElement) throws UpdateServiceException
    {
	return m_updateComplianceUtils.getUpdateRiListForDse(desiredStateElement);
    }

    /**
     * Obtains a List of {@link ResourceReference}'s of Compliance Results which reference the specified Desired State
     * Element instance
     * 
     * @param dseResourceId
     * @return a List of {@link ResourceReference}'s to the Compliance Results which reference a particular Desired
     *         State Element ResourceID
     * @throws UpdateServiceException
     */
    public static List<ResourceReference> getResultReferencesWhichResolveFromDse(String dseResourceId) throws UpdateServiceException
    {
	// Unlike its neighbours, this lookup takes the Desired State Element's resource ID string
	// rather than a ResourceInstance or ResourceReference.
	return m_updateComplianceUtils.getResultReferencesWhichResolveFromDse(dseResourceId);
    }

    /**
     * 
     * @param complianceResult
     * @return List<IManageableComponent>
     * @throws UpdateServiceException
     */
    public static List<IManageableComponent> getApplicableSystemsForResult(ResourceReference complianceResult)
	    throws UpdateServiceException
    {
	return m_updateComplianceUtils.getApplicableSystemsForResult(complianceResult);
    }

    /**
     * 
     * @param result
     * @return List<ResourceReference>
     * @throws UpdateServiceException
     */
    public static List<ResourceReference> getIssueRiListForResult(ResourceReference result) throws UpdateServiceException
    {
	return m_updateComplianceUtils.getIssueRiListForResult(result);
    }

    /**
     * 
     * @param system
     * @param update
     * @return List<ResourceReference>
     * @throws ResourceCachingException
     */
    public static List<ResourceReference> getExistingIssues(ResourceReference system, ResourceReference update)
	    throws ResourceCachingException
    {
	// The public name differs from the delegate it calls, getComplianceIssues. It declares
	// ResourceCachingException rather than UpdateServiceException, so callers catching only the
	// latter will not catch its failures.
	return m_updateComplianceUtils.getComplianceIssues(system, update);
    }

    /**
     * 
     * @param target
     * @param installationState
     * @param dseName
     * @param updates
     * @return ResourceInstance
     * @throws UpdateServiceException
     */
    public static ResourceInstance createDesiredStateElement(IManageableElement target, SoftwareInstallationState installationState,
	    String dseName, IManageableUpdate... updates) throws UpdateServiceException
    {
	// Java picks this overload or the IGroup one from the varargs element type. A call that passes
	// no updates, or a bare null, matches both and will not compile. Callers must pass at least
	// one update or a typed array, which may be empty.
	return m_updateComplianceUtils.createDesiredStateElement(target, installationState, dseName, updates);
    }

    /**
     * 
     * @param target
     * @param installationState
     * @param dseName
     * @param updateGroups
     * @return ResourceInstance
     * @throws UpdateServiceException
     */
    public static ResourceInstance createDesiredStateElement(IManageableElement target, SoftwareInstallationState installationState,
	    String dseName, IGroup... updateGroups) throws UpdateServiceException
    {
	// The group-based overload mirrors the update-based one. The ambiguity rule applies here too:
	// pass at least one IGroup or a typed IGroup array.
	return m_updateComplianceUtils.createDesiredStateElement(target, installationState, dseName, updateGroups);
    }

    /**
     * 
     * @param dse
     * @throws UpdateServiceException
     */
    public static void removeDesiredStateElement(ResourceReference dse) throws UpdateServiceException
    {
	// The Desired State Element is identified only by reference. Nothing is returned to confirm
	// the removal.
	m_updateComplianceUtils.removeDesiredStateElement(dse);
    }

    /**
     * 
     * @param updateSeverity
     * @return ComplianceStatus
     */
    public static ComplianceStatus getComplianceSeverityForUpdateSeverity(int updateSeverity)
    {
	// This is the only call here that declares no checked exception. Any int is accepted, and the
	// ComplianceStatus chosen for a given severity comes from the delegate.
	return m_updateComplianceUtils.getComplianceSeverityForUpdateSeverity(updateSeverity);
    }

    /**
     * 
     * @param system
     * @throws UpdateServiceException
     */
    public static void removeResultsForSystem(IManageableElement system) throws UpdateServiceException
    {
	// This takes the manageable element itself, not a reference, and returns nothing to show what
	// was removed.
	m_updateComplianceUtils.removeResultsForSystem(system);
    }

}
