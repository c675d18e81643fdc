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
 * Operations on desired state elements, compliance results, issues and recommendations. Most
 * methods report store failures as UpdateServiceException. getUpdateGroupsForDSE and
 * getComplianceSeverityForUpdateSeverity declare no checked exception.
 */
@Copyright("\n\nLicensed Materials - Property of ExampleSoft\n\n(C) Copyright ExampleSoft Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleSoft Corp.\n\n\n")
public interface IUpdateComplianceUtilities
{

    /**
     * mapUpdatesByGroup is keyed by group, each entry holding a set of update references. The
     * list, flag and map are passed through as given.
     */
    public ComplianceCheckAnalysis getComplianceCheckAnalysis(List<IManageableElement> elements, boolean allUpdates, Map<IGroup, Set<UpdateReference>> mapUpdatesByGroup) throws UpdateServiceException;

    // Retrieve a list of desired state elements associated with the specified resource.
    public List<ResourceInstance> getDesiredStateElements(IManageableElement resource) throws UpdateServiceException;
    
    // Retrieve the list of update groups defined on the desired state element specified.
    public List<ResourceInstance> getUpdateGroupRiListForDse(ResourceInstance dse) throws UpdateServiceException;
    // Get the list of updates that are in the desired state element's update groups.
    public List<ResourceInstance> getUpdateRiListForDse(ResourceInstance dse) throws UpdateServiceException;
    /**
     * Retrieve the update groups of the desired state element.
     */
    public List<IGroup> getUpdateGroupsForDSE(ResourceInstance dse);

    // Get the list of compliance check result references that were resolved from a desired state element.
    public List<ResourceReference> getResultReferencesWhichResolveFromDse(String uuid) throws UpdateServiceException;
    
    // Retrive the list of systems that the compliance result applies to.
    public List<IManageableComponent> getApplicableSystemsForResult(ResourceReference resultRef) throws UpdateServiceException;

    // Get the list of compliance issues for a result.
    public List<ResourceReference> getIssueRiListForResult(ResourceReference resultRef) throws UpdateServiceException;

    /**
     * This is the only method here that lets ResourceCachingException through unwrapped, so
     * callers must handle it directly. Both the result and the system reference are required.
     */
    public List<ResourceReference> getComplianceIssues(ResourceReference resultRef, ResourceReference systemRef) throws ResourceCachingException;

    // Create a new desired state element.
    public ResourceInstance createDesiredStateElement(IManageableElement system, SoftwareInstallationState state, String name, IManageableUpdate... updates) throws UpdateServiceException;
    /**
     * This overload takes groups as varargs. A call with only system, state and name matches both
     * overloads and does not compile, so pass at least one argument or cast an empty array.
     */
    public ResourceInstance createDesiredStateElement(IManageableElement system, SoftwareInstallationState state, String name, IGroup... groups) throws UpdateServiceException;

    // Remove a desired state element.
    public void removeDesiredStateElement(ResourceReference dseRef) throws UpdateServiceException;
    
    // Retrieve the severity of compliance based on the severity of the update.
    public ComplianceStatus getComplianceSeverityForUpdateSeverity(int updateSeverity);
    
    // Remove the compliance check results for a system.
    public void removeResultsForSystem(IManageableElement system) throws UpdateServiceException;
    
    // Retrieve all compliance check results for a specific system.
    public List<ResourceReference> getResultsForSystem(ResourceReference systemRef) throws UpdateServiceException;
    
    // Retrieve all compliance issues for a specific compliance check result.
    public List<ResourceInstance> getIssuesForResult(ResourceReference resultRef) throws UpdateServiceException;

    // Retrieve all update reference for a specific issue.
    public List<ResourceInstance> getUpdatesForIssue(ResourceReference issueRef) throws UpdateServiceException;

    // Retrieve all recommendations for a issue.
    public List<ResourceInstance> getRecommendationsForIssue(ResourceReference issueRef) throws UpdateServiceException;
}
