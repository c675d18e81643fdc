package com.ibm.usmi.services.compliance.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContext;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.compliance.ComplianceStatus;
import com.ibm.usmi.services.compliance.SubCategory;
import com.ibm.usmi.services.compliance.plugin.ComplianceActivator;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public final class DefaultComplianceUtilities implements IComplianceUtilities {

    /**
     * Method to update compliance summary table for specified target with
     * SubCategory "All"/"Updates"
     * 
     * @param target
     * @param complianceStatus
     * @param checkTime
     * @throws ResourceCachingException
     *             on caching issues
     * @throws ResourceCollectionException
     *             on issues constructing the cache object for distributed
     *             managed members
     */
    public void updateComplianceSummaryTable(IManageableElement target, ComplianceStatus complianceStatus,
            Date checkTime) throws ResourceCachingException, ResourceCollectionException {

        // Get summary instances for the target for the subcategories All/Updates
        ResourceInstance csAll = getComplianceSummaryForTargetBySubCategory(target, SubCategory.ALL);
        // The UPDATE summary is written before ALL. If that write throws, the ALL summary is left
        // as it was.
        ResourceInstance csPatch = getComplianceSummaryForTargetBySubCategory(target, SubCategory.UPDATE);

        // name, displayname & description are all the same for the subcategory
        String updateLabel = SubCategory.UPDATE.getLabel(null);
        // Name, display name and description get the same label. The cache keeps them only when
        // this creates a new summary.
        csPatch = updateComplianceSummary(target, csPatch, updateLabel, updateLabel, updateLabel, checkTime,
                complianceStatus, SubCategory.UPDATE);

        // ALL gets the same status as UPDATE
        String allLabel = SubCategory.ALL.getLabel(null);
        // ALL always gets the same status and check time as UPDATE. Nothing here works it out from
        // other subcategories.
        csAll = updateComplianceSummary(target, csAll, allLabel, allLabel, allLabel, checkTime, complianceStatus,
                SubCategory.ALL);
    }

    /**
     * Method to create or update a compliance summary for the target
     * 
     * @param target
     * @param summary
     * @param name
     * @param displayName
     * @param description
     * @param lastCheckTime
     * @param status
     * @param subcategory
     * @return (ResourceInstance) ComplianceSummary instance that was created or updated
     * @throws ResourceCachingException
     * @throws ResourceCollectionException
     */
    public ResourceInstance updateComplianceSummary(IManageableElement target, ResourceInstance summary, String name,
            String displayName, String description, Date lastCheckTime, ComplianceStatus status,
            SubCategory subcategory) throws ResourceCachingException, ResourceCollectionException {

        // If summary instance was not found in cache, it will be set to null
        ResourceInstance ri = summary;

        // just in case displayname is not specified
        String resourceName = (displayName != null) ? displayName : name;

        // This decides how the cache is told. A new summary goes in as a whole collection, and an
        // existing one goes in as a single change.
        boolean newSummary = false;

        // If there is no old summary instance, set up a new one
        if (ri == null) {
            newSummary = true;
            // The null second argument means there is no id yet. The cache gets the id when it
            // stores the collection.
            ri = new ResourceInstance(resourceName, null, "ComplianceSummary");
            // DisplayName, Name, Description and SubCategory are set only on creation. Later calls
            // on an existing summary never change them.
            ri.setProperty(new Property("DisplayName", resourceName, 1));
            ri.setProperty(new Property("Name", name, 1));
            ri.setProperty(new Property("Description", description, 1));
            // SubCategory is stored as the integer from getValue(), not as a label.
            ri.setProperty(new Property("SubCategory", new Integer(subcategory.getValue()), 10));
        }

        // Status is set on every call, for both new and existing summaries.
        ri.setProperty(new Property("ComplianceStatus", new Integer(status.getValue()), 10));

        // A null check time leaves an existing LastCheckTime in place. A new summary then has no
        // LastCheckTime at all.
        if (lastCheckTime != null) {
            ri.setProperty(new Property("LastCheckTime", lastCheckTime, 3));
        }

        // The target is identified only by GUID and resource type. It serves as the collection
        // context and as the relationship target, or as the context for changeResource.
        ResourceInstance riTarget = new ResourceInstance(null, target.getGUID(), target.getResourceType());

        if (newSummary) // don't really have internal id yet
        {
            // Pass the new instances and their relationship to the cache in a single collection

            // Make a new resource collection
            ResourceCollection rc = new ResourceCollection();

            // Set the resource collection context to the target
            rc.setResourceCollectionContext(new ResourceCollectionContext(riTarget));

            // Add the instances that we want to create
            rc.addResourceInstance(riTarget.getResourceType(), riTarget);
            // The summary is added next to its target, so one update creates both and the
            // relationship can refer to them.
            rc.addResourceInstance(ri.getResourceType(), ri);

            // Construct and add the applies to relationship 'applies to' where 'this'
            // is part of the source reference and the target is part of the target reference.
            RelationshipInstance relInstance = constructRelationshipInstance("appliesTo", ri, riTarget);
            // The relationship runs from the summary (source) to the target. The lookups in this
            // class filter on that direction.
            rc.addRelationshipInstance(relInstance.getRelationshipType(), relInstance);

            //Make the same changes in the cache
            ComplianceActivator.getCachingService().updateResourceCollection(rc);
        }
        else
        {
            // Change the existing summary instance in the cache
            ComplianceActivator.getCachingService().changeResource(ri, riTarget);
        }

        // For an existing summary this is the same instance that was passed in, changed in place.
        return ri;
    }

    /**
     * Method to remove a compliance summary entry for a single target
     *
     * @param mep 
     *             manageable entity instance (host/system)
     * @throws ResourceCachingException 
     *             on caching issues
     */
    public int removeComplianceSummaryEntry(IManageableElement mep) throws ResourceCachingException {
        // There is no property filter, so summaries of every subcategory for this element are
        // removed.
        ResourceListCriteria criteria = new ResourceListCriteria();

        // find all ComplianceSummary resources that appliesTo a specific manageableElement (mep)
        ResourceFilter resFilter = new ResourceFilter("ComplianceSummary");
        // The clause holds a single relationship filter.
        RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        RelationshipFilter relFilter = new RelationshipFilter("appliesTo");
        relFilter.setTargetResourceFilter(new ResourceFilter(mep.getGUID(), mep.getResourceType()));
        clause.addRelationshipFilter(relFilter);
        resFilter.addRelationshipFilterClause(clause);
        criteria.addResourceFilter(resFilter);

        // The same caching service instance is used for both the lookup and the delete.
        ResourceCachingService rcs = ComplianceActivator.getCachingService();
        // find ResourcesReferences of the ComplianceSummary resources that satisfy criteria of previous step
        ResourceReference[] complianceSummaries = rcs.getResourceReferences(criteria);

        // delete the ComplianceSummaries
        if (complianceSummaries.length > 0)
        {
            // construct resource collection containing the ComplianceSummaries to be deleted
            ResourceCollection collection = new ResourceCollection();
            // No update is sent when nothing was found.
            for (ResourceReference complianceSummary : complianceSummaries) {
                // Each reference is marked as not existing. Sending it back in a collection is
                // what deletes it.
                complianceSummary.setExistence(false);
                collection.addResourceInstance("ComplianceSummary", new ResourceInstance(complianceSummary));
            }
            // delete the resources.
            rcs.updateResourceCollection(collection);
        }

        // This is the number of summaries found, and it is returned whether or not any were there.
        // Zero means nothing was sent to the cache.
        return complianceSummaries.length;
    }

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
            ResourceInstance target) {

        // The null first argument means no id is given. The caller's instances become the source
        // and target references.
        RelationshipInstance relInstance = new RelationshipInstance(null, relationship);
        relInstance.setSourceReference(source);
        relInstance.setTargetReference(target);
        return relInstance;
    }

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
            throws ResourceCachingException {
        // The relationship is created here and the cache does the rest.
        RelationshipInstance relInstance = constructRelationshipInstance(relationship, source, target);

        // The cache changes the relationship straight away; no collection is built.
        ComplianceActivator.getCachingService().changeRelationship(relInstance);
    }

    /**
     * Method to return a resource instance for a compliance summary.
     * 
     * @param target - target mep (group or system)
     * @param subcategory - ALL/UPDATE
     * @return (ResourceInstance) containing the compliance summary
     * @throws ResourceCachingException on caching issues
     */

    @SuppressWarnings("deprecation")
    public ResourceInstance getComplianceSummaryForTargetBySubCategory(IManageableElement target, SubCategory subcategory)
            throws ResourceCachingException {

        // List Criteria to get the compliance summary
        // Hierarchy: csResFilter
        // |-> appliesToFilter
        // |-> targetResourceFilter
        ResourceListCriteria csResCrit = new ResourceListCriteria();
        // The filter text is built from subcategory's toString(). For example, it reads
        // "SubCategory=" followed by that string.
        ResourceFilter csResFilter = new ResourceFilter(COMPLIANCE_SUMMARY, null, "SubCategory=" + subcategory);

        // Create a TargetResourceFilter for the target
        RelationshipFilterClause appliesToClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);

        RelationshipFilter appliesToFilter = new RelationshipFilter(RELATIONSHIP_APPLIES_TO);
        // Only summaries with an appliesTo relationship to this exact target, matched by GUID and
        // type, qualify.
        appliesToFilter.setTargetResourceFilter(new ResourceFilter(target.getGUID(), target.getResourceType()));

        appliesToClause.addRelationshipFilter(appliesToFilter);

        csResFilter.addRelationshipFilterClause(appliesToClause);
        csResCrit.addResourceFilter(csResFilter);

        // Now get it from the cache and return the first summary found, if any
        ResourceInstance[] summaries = ComplianceActivator.getCachingService().getResources(csResCrit);

        // If several summaries match, only the first is returned. An empty or null result gives
        // null, which updateComplianceSummary takes to mean "create".
        return (summaries != null && summaries.length > 0) ? summaries[0] : null;
    }

    /**
     * Method to return the list of mep's (groups/nodes) with a specified
     * compliance status from the Cache
     * 
     * @return List of managed elements 
     */
    @SuppressWarnings("deprecation")
    public List<IManageableElement> getCompSummaryTargetsByStatusAndSubCategory(ComplianceStatus status,
            SubCategory subcategory) {
        ResourceListCriteria rlc = new ResourceListCriteria();

        // sysFilter is shared by rlc and rcc. Changing its type below changes the criteria for the
        // second query.
        ResourceFilter sysFilter = new ResourceFilter("System");

        // Systems that are the target of an appliesTo relationship from a ComplianceSummary
        // with the given status and subcategory
        RelationshipFilterClause sum_appliesTo_sys_clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        RelationshipFilter sum_appliesTo_sys = new RelationshipFilter(RELATIONSHIP_APPLIES_TO);
        // Status and subcategory go into one property condition joined with AND, using their
        // toString() values.
        sum_appliesTo_sys.setSourceResourceFilter(new ResourceFilter(COMPLIANCE_SUMMARY, null, "ComplianceStatus="
                + status + " AND " + SUBCATEGORY + "=" + subcategory));
        sum_appliesTo_sys_clause.addRelationshipFilter(sum_appliesTo_sys);
        sysFilter.addRelationshipFilterClause(sum_appliesTo_sys_clause);

        rlc.addResourceFilter(sysFilter);

        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        rcc.addResourceListCriteria(rlc);

        // The list is replaced by the first result. It stays empty only if that first call throws.
        List<IManageableElement> list = new ArrayList<IManageableElement>();

        // A MessageException from getByCriteria() is ignored; whatever was found so far is returned.
        try {
            list = ComplianceActivator.getManageableElementService().getByCriteria(rcc);

            // The type must be changed after the System query has run. Systems come first in the
            // result, then groups.
            sysFilter.setResourceType("Group"); // now repeat the same type of query for groups
            list.addAll(ComplianceActivator.getManageableElementService().getByCriteria(rcc));
        } catch (MessageException e) {
            // TODO: log to message catalog error of unable to find all MEPs
        }
        return list;
    }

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
            throws ResourceCachingException {
        // This delegates through the instance's reference, so only its type and internal id are
        // used.
        return getRelationships(resource.getResourceReference(), relType);
    }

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
            throws ResourceCachingException {

        // create relation criteria for relFilter
        RelationshipListCriteria relCriteria = new RelationshipListCriteria();

        RelationshipFilter relFilter = new RelationshipFilter(relType);

        // Restrict on resource
        ResourceFilter resFilter = new ResourceFilter(resource.getResourceType());
        // The search is limited to this one resource by internal id. Any relationship of relType
        // that involves it matches.
        resFilter.setInternalIds(new Long[] { resource.getInternalId() });
        relFilter.setResourceFilter(resFilter);

        relCriteria.addRelationshipFilter(relFilter);
        // get relations
        RelationshipInstance[] relationships = ComplianceActivator.getCachingService().getRelationships(relCriteria);
        // The result is copied into an ArrayList so callers can add or remove entries. The list
        // from Arrays.asList has a fixed size.
        return new ArrayList<RelationshipInstance>(Arrays.asList(relationships));
    }
    
    /**
     * Retrieves the ResourceListCriteria for all Update compliance summaries with the necessary appliesTo clause.
     */
    public ResourceListCriteria getUpdateComplianceSummaries(String targetResourceType) {
        // Null means there are no extra property conditions.
        return getUpdateComplianceSummaries(targetResourceType, null);
    }
    
    /**
     * Retrieves the ResourceListCriteria for all compliance summaries with the necessary appliesTo clause. The additional
     * properties string should be in the format (to append to the subcategory update):
     *   <pre>PropertyName=ValueToMatch AND PropertyName2=ValueToMatch2</pre> 
     * and so on
     * 
     * @param targetResourceType resource type of the summaries' targets
     * @param additionalProperties extra property conditions, or null
     * @return the list criteria
     */
    public ResourceListCriteria getUpdateComplianceSummaries(String targetResourceType, String additionalProperties) {
        // List Criteria to get the compliance summary
        // Hierarchy: csResFilter
        // |-> appliesToFilter
        // |-> targetResourceFilter
        ResourceListCriteria resCrit = new ResourceListCriteria();
        
        // only "UPDATE" compliance summaries are selected; there is no filter on compliance status.
        
        String properties = SUBCATEGORY + "=" + SubCategory.UPDATE; 

        // Extra conditions go after the subcategory condition, joined with " && ". Null adds
        // nothing.
        if (additionalProperties != null) {
            properties += " && " + additionalProperties;
        }
               
        ResourceFilter resFilter = new ResourceFilter(COMPLIANCE_SUMMARY, null, properties);
        
        // Create a TargetResourceFilter for the target with the appliesTo relationship
        RelationshipFilterClause appliesToClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        
        RelationshipFilter appliesToFilter = new RelationshipFilter(RELATIONSHIP_APPLIES_TO);
        // Targets are matched by resource type only, so the criteria cover UPDATE summaries for
        // every target of that type.
        appliesToFilter.setTargetResourceFilter(new ResourceFilter(targetResourceType));
        
        appliesToClause.addRelationshipFilter(appliesToFilter);
        
        resFilter.addRelationshipFilterClause(appliesToClause);
        resCrit.addResourceFilter(resFilter);
        
        // Only the criteria are built here. The caller runs the query.
        return resCrit;
    }
    
    /**
     * Retrieves the RelationshipListCriteria for all Update compliance summaries.
     * For example, get all compliance summaries and the related targets.
     */
    public RelationshipListCriteria getUpdateComplianceSummaryRelationships(String targetResourceType) {
        // Null means there are no extra property conditions.
        return getUpdateComplianceSummaryRelationships(targetResourceType, null);
    }
    
    /**
     * Retrieves the RelationshipListCriteria for all compliance summaries. The additional
     * properties string should be in the format (to append to the subcategory update):
     *   <pre>PropertyName=ValueToMatch AND PropertyName2=ValueToMatch2</pre> 
     * and so on
     */
    public RelationshipListCriteria getUpdateComplianceSummaryRelationships(String targetResourceType, String additionalProperties) {
        // only "UPDATE" compliance summaries are selected; there is no filter on compliance status.
        
        String properties = SUBCATEGORY + "=" + SubCategory.UPDATE;
        
        // Extra conditions go after the subcategory condition, joined with " && ". Null adds
        // nothing.
        if (additionalProperties != null) {
            properties += " && " + additionalProperties;
        }
        
        ResourceFilter resFilter = new ResourceFilter(COMPLIANCE_SUMMARY, null, properties);
        
        RelationshipFilter relFilter = new RelationshipFilter(RELATIONSHIP_APPLIES_TO);
        // The summary is the source and the target type is the target, matching how
        // updateComplianceSummary draws appliesTo.
        relFilter.setSourceResourceFilter(resFilter);
        relFilter.setTargetResourceFilter(new ResourceFilter(targetResourceType));
        
        RelationshipListCriteria rlc = new RelationshipListCriteria();
        rlc.addRelationshipFilter(relFilter);
        
        // Only the criteria are built here. The caller runs the query.
        return rlc;
    }
}
