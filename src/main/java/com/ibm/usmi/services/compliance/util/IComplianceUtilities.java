package com.ibm.usmi.services.compliance.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.compliance.ComplianceStatus;
import com.ibm.usmi.services.compliance.SubCategory;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.Date;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public interface IComplianceUtilities {
    // Constant strings
    public static final String COMPLIANCE_SUMMARY = "ComplianceSummary";

    /**
     * appliesTo always runs from a ComplianceSummary (source) to the managed element it describes
     * (target). DefaultComplianceUtilities also writes this same string directly.
     */
    public static final String RELATIONSHIP_APPLIES_TO = "appliesTo";
    /**
     * This is used both as the stored property name and as the key in filter strings such as
     * "SubCategory=" plus a value.
     */
    public static final String SUBCATEGORY = "SubCategory";

    /**
     * This sets the UPDATE and ALL summaries of the target to the same status and check time,
     * creating either one if it is missing.
     */
    public void updateComplianceSummaryTable(IManageableElement target, ComplianceStatus complianceStatus,
            Date checkTime) throws ResourceCachingException, ResourceCollectionException;

    /**
     * A null summary means one is created and linked to the target by appliesTo. Otherwise only
     * status and check time change on the given instance. A null lastCheckTime leaves the stored
     * time unchanged.
     */
    public ResourceInstance updateComplianceSummary(IManageableElement target, ResourceInstance summary, String name,
            String displayName, String description, Date lastCheckTime, ComplianceStatus status,
            SubCategory subcategory) throws ResourceCachingException, ResourceCollectionException;

    /**
     * Method to remove a compliance summary entry for a single target
     *
     * @param mep 
     *             manageable entity instance (host/system)
     * @throws ResourceCachingException 
     *             on caching issues
     * @return an int which is the number of ComplianceSummary search results found
     */
    public int removeComplianceSummaryEntry(IManageableElement mep) throws ResourceCachingException;

    /**
     * Method constructs a new RelationshipInstance.
     * 
     * @param relationship
     *            relationship name
     * @param source
     *            resource instance
     * @param target
     *            resource instance
     * @return Relationship instance
     */
    public RelationshipInstance constructRelationshipInstance(String relationship, ResourceInstance source,
            ResourceInstance target);

    /**
     * Method draws a relationship between two resource instances.
     * 
     * @param relationship
     *            relationship name
     * @param source
     *            resource instance
     * @param target
     *            resource instance
     * @throws ResourceCachingException on issues getting instances
     */
    public void drawRelationship(String relationship, ResourceInstance source, ResourceInstance target)
            throws ResourceCachingException;

    /**
     * Method to return a resource instance for a compliance summary.
     * 
     * @param target - target mep (group or system)
     * @param subcategory - ALL/UPDATE
     * @return (ResourceInstance) containing the compliance summary
     * @throws ResourceCachingException on caching issues
     */
    public ResourceInstance getComplianceSummaryForTargetBySubCategory(IManageableElement target, SubCategory subcategory)
            throws ResourceCachingException;

    /**
     * Method to return the list of mep's (groups/nodes) with a specified
     * compliance status from the Cache
     * 
     * @return List of managed elements 
     */
    public List<IManageableElement> getCompSummaryTargetsByStatusAndSubCategory(ComplianceStatus status,
            SubCategory subcategory);

    /**
     * Method to get the relationships of particular type for a specified
     * resource ComplianceSummaries
     * 
     * @param resource
     *            resource to find relationship for
     * @param relType
     *            type of relationship
     * @return a list of relationship
     * @throws ResourceCachingException
     *             on caching issues
     */
    public List<RelationshipInstance> getRelationships(ResourceInstance resource, String relType)
            throws ResourceCachingException;

    /**
     * Method to get the relationships of particular type for a specified
     * resource ComplianceSummaries
     * 
     * @param resource
     *            resource to find relationship for
     * @param relType
     *            type of relationship
     * @return a list of relationship
     * @throws ResourceCachingException
     *             on caching issues
     */

    public List<RelationshipInstance> getRelationships(ResourceReference resource, String relType)
            throws ResourceCachingException;

    /**
     * Retrieves the ResourceListCriteria for all Update compliance summaries with the
     * necessary appliesTo clause.
     */
    public ResourceListCriteria getUpdateComplianceSummaries(String targetResourceType);

    /**
     * Retrieves the ResourceListCriteria for all compliance summaries with the
     * necessary appliesTo clause. The additional properties string should be
     * in the format (to append to the subcategory update):
     * <pre>PropertyName=ValueToMatch AND PropertyName2=ValueToMatch2</pre> and so on
     *   
     * @param targetResourceType resource type of the summaries' targets
     * @param additionalProperties extra property conditions, or null
     * @return the list criteria
     */
    public ResourceListCriteria getUpdateComplianceSummaries(String targetResourceType, String additionalProperties);

    /**
     * Retrieves the RelationshipListCriteria for all Update compliance summaries.
     * For example, get all compliance summaries and the related targets.
     */
    public RelationshipListCriteria getUpdateComplianceSummaryRelationships(String targetResourceType);

    /**
     * Retrieves the RelationshipListCriteria for all compliance summaries. The additional properties string should be in the format (to append to the subcategory update):
     * <pre>PropertyName=ValueToMatch AND PropertyName2=ValueToMatch2</pre> and so on
     */
    public RelationshipListCriteria getUpdateComplianceSummaryRelationships(String targetResourceType, String additionalProperties);

}
