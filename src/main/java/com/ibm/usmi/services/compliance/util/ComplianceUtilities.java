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
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.compliance.ComplianceStatus;
import com.ibm.usmi.services.compliance.SubCategory;
import com.ibm.usmi.services.compliance.plugin.ComplianceActivator;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;

@SuppressWarnings("nls")
public final class ComplianceUtilities {

    static final String copyright = "(C) Copyright Acme Systems 2006, 2007."; //$NON-NLS-1$

    private static final String CLASS = ComplianceUtilities.class.getName();

    /**
     * Not instantiable. All members are static.
     */
    private ComplianceUtilities() {
    }

    public static void updateComplianceSummaryTable(final IManageableElement target, final ComplianceStatus complianceStatus, final Date checkTime) throws ResourceCachingException, ResourceCollectionException{
        updateComplianceSummaryTable(getResourceReferenceForME(target),complianceStatus,checkTime);
    }

    public static void updateComplianceSummaryTable(final ResourceReference target, final ComplianceStatus complianceStatus, final Date checkTime) throws ResourceCachingException, ResourceCollectionException {
        ResourceInstance csAll = getComplianceSummaryForTargetBySubCategory(target, SubCategory.ALL);
        ResourceInstance csPatch = getComplianceSummaryForTargetBySubCategory(target, SubCategory.UPDATE);

        // The UPDATE label is used as the name, display name and description of a newly created
        // summary.
        String PACKAGE_UPDATES_KEY = SubCategory.UPDATE.getLabel(null);

        ResourceInstance targetRI = new ResourceInstance(target);
        // Both summaries receive the same status and check time. Each is looked up before either
        // is written, so a missing summary is created instead of changed. The UPDATE summary is
        // written before the ALL summary.
        csPatch = updateComplianceSummary(targetRI, csPatch, PACKAGE_UPDATES_KEY, PACKAGE_UPDATES_KEY,
                PACKAGE_UPDATES_KEY,  checkTime, complianceStatus, SubCategory.UPDATE);

        // Step 2: Update overall compliance
        String ALL_KEY = SubCategory.ALL.getLabel(null);
        csAll = updateComplianceSummary(targetRI, csAll, ALL_KEY, ALL_KEY,
                ALL_KEY, checkTime, complianceStatus, SubCategory.ALL);
    }

    public static ResourceInstance updateComplianceSummary(ResourceInstance target, ResourceInstance summary, final String name, final String displayName, final String description, final Date lastCheckTime,
            final ComplianceStatus status, final SubCategory subcategory) throws ResourceCachingException, ResourceCollectionException {
        
        ResourceInstance ri = summary;
        // Use the display name when one is given
        final String resourceName = (displayName != null ? displayName : name);
        boolean newSummary=false;
        // A null summary means none exists yet. DisplayName, Description and SubCategory are set
        // only here, so an existing summary keeps its original values for them.
        if (ri == null) {
            newSummary=true;
            ri = new ResourceInstance(resourceName, null, "ComplianceSummary");
            ri.setProperty(new Property("DisplayName", name, 1));
            ri.setProperty(new Property("Description", description, 1));
            ri.setProperty(new Property("SubCategory", new Integer(subcategory.getValue()), 10));
            
        }

        // The status is always overwritten, on both new and existing summaries.
        ri.setProperty(new Property("ComplianceStatus", new Integer(status.getValue()), 10));
        
        // A null check time leaves an existing summary's LastCheckTime unchanged, and a new
        // summary gets none.
        if (lastCheckTime != null) {
            ri.setProperty(new Property("LastCheckTime", lastCheckTime, 3));
        }

        // A new summary is persisted together with the target and its appliesTo relationship in
        // one collection. The lookups filter on that relationship, so without it the summary could
        // not be found again. An existing summary already has the link and only its properties are
        // changed.
        if (newSummary){
            //construct RC with all resources
            ResourceCollection rc = new ResourceCollection();
            rc.setResourceCollectionContext(new ResourceCollectionContext(target));
            rc.addResourceInstance(target.getResourceType(), target);
            rc.addResourceInstance(ri.getResourceType(),ri);
            //construct appliesTo rel instance
            RelationshipInstance relInstance = constructRelationshipInstance("appliesTo", ri, target);
            rc.addRelationshipInstance(relInstance.getRelationshipType(), relInstance);
            
            //perform the update.
            ComplianceActivator.getInstance().getCachingService().updateResourceCollection(rc);
        }
        else{
            ComplianceActivator.getInstance().getCachingService().changeResource(ri, target);
        }
        // Returns the instance that was passed in, or the newly created one.
        return ri;
    }

    public static void removeComplianceSummaryEntry(final IManageableElement mep) throws ResourceCachingException {

        ResourceReference me=getResourceReferenceForME(mep);
        ResourceCachingService rcs = ComplianceActivator.getInstance().getCachingService();

        // Removes every summary linked to the element through appliesTo, whatever its subcategory.
        // If the element has no cached resource, an IllegalArgumentException is thrown before
        // anything is removed.
        ResourceReference[] complianceSummaries = rcs.getRelatedReferences(me, "appliesTo", "ComplianceSummary");

        for (ResourceReference complianceSummary : complianceSummaries) {
            rcs.removeResource(complianceSummary);
        }

    }

    /**
     * Helper to immediately remove a resource instance and mark all of it's connected relationships as removed. Calling
     * this method will result in an immediate call to persist the removal in the database.
     * 
     * @param target - the resource to be removed.
     * @throws ResourceCachingException
     */
    public static void removeResource(final ResourceInstance target) throws ResourceCachingException{
        ResourceCachingService rcs = ComplianceActivator.getInstance().getCachingService();
        ResourceCollection rc = new ResourceCollection();
        // A null relationship type selects relationships of every type.
        List<RelationshipInstance> relationships = getRelationships(target, null);
        for (RelationshipInstance rel:relationships){
            // Relationships with a missing source or target are not added to the collection and
            // are left as they are.
            if (rel.getSourceReference()!=null&&rel.getTargetReference()!=null){
                rel.setExistence(false);
                rc.addRelationshipInstance(rel.getRelationshipType(), rel);
            }
        }
        target.setExistence(false);
        rc.addResourceInstance(target.getResourceType(), target);
        // The relationships and the resource are flagged in one collection and written in a single
        // call.
        rcs.updateResourceCollection(rc);
    }
    public static void removeResource(final ResourceReference target) throws ResourceCachingException{
        ResourceCachingService rcs = ComplianceActivator.getInstance().getCachingService();
        ResourceCollection rc = new ResourceCollection();
        // Same steps as the instance overload. The reference is wrapped in a ResourceInstance
        // because the collection is given instances.
        List<RelationshipInstance> relationships = getRelationships(target, null);
        for (RelationshipInstance rel:relationships){
            if (rel.getSourceReference()!=null&&rel.getTargetReference()!=null){
                rel.setExistence(false);
                rc.addRelationshipInstance(rel.getRelationshipType(), rel);
            }
        }
        target.setExistence(false);
        rc.addResourceInstance(target.getResourceType(), new ResourceInstance(target));
        rcs.updateResourceCollection(rc);
    }

    /**
     * Constructs a relationship instance object with given details. This method does not persist the relationship
     * instance in the database.
     * 
     * @param relationship
     * @param source
     * @param target
     * @return constructed relationship instance.
     */
    public static RelationshipInstance constructRelationshipInstance(final String relationship,
            final ResourceInstance source, final ResourceInstance target) {
        // The null id means this relationship has not been persisted. Nothing is written here.
        RelationshipInstance relInstance = new RelationshipInstance(null, relationship);
        relInstance.setSourceReference(source);
        relInstance.setTargetReference(target);
        return relInstance;
    }

    /**
     * Draws a relation in the database.
     * 
     * @param relationship
     * @param source
     * @param target
     * @throws ResourceCachingException
     */
    public static void drawRelationship(final String relationship, final ResourceInstance source,
            final ResourceInstance target) throws ResourceCachingException {
        RelationshipInstance relInstance = constructRelationshipInstance(relationship, source, target);

        // changeRelationship writes the relationship immediately, unlike
        // constructRelationshipInstance.
        ComplianceActivator.getInstance().getCachingService().changeRelationship(relInstance);
    }

    /**
     * Machine specific compliance summary
     * 
     * @param target
     *            The target machine
     * @param subcategory
     *            The subcategory you want the compliance summary for
     * @return The requested compliance summary for specified resource
     * @throws ResourceCachingException
     */
    public static ResourceInstance getComplianceSummaryForTargetBySubCategory(final IManageableElement target,
            final SubCategory subcategory) throws ResourceCachingException {
        return getComplianceSummaryForTargetBySubCategory(getResourceReferenceForME(target),subcategory);
    }
    
    /**
     * Machine specific compliance summary
     * 
     * @param target
     *            The target machine
     * @param subcategory
     *            The subcategory you want the compliance summary for
     * @return The requested compliance summary for specified resource
     * @throws ResourceCachingException
     */
    public static ResourceInstance getComplianceSummaryForTargetBySubCategory(final ResourceInstance target,
            final SubCategory subcategory) throws ResourceCachingException {

        ResourceListCriteria csResCrit = new ResourceListCriteria();
        // The SubCategory condition uses the string form of the enum value, while creation stores
        // getValue() as an Integer.
        ResourceFilter csResFilter = new ResourceFilter("ComplianceSummary", null, "SubCategory=" + subcategory);
        RelationshipFilterClause appliesToClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        RelationshipFilter appliesToFilter = new RelationshipFilter("appliesTo");
        appliesToFilter.setTargetResourceFilter(new ResourceFilter(target.getResourceId(),target.getResourceType()));
        appliesToClause.addRelationshipFilter(appliesToFilter);
        csResFilter.addRelationshipFilterClause(appliesToClause);
        csResCrit.addResourceFilter(csResFilter);
        
        ResourceInstance[] summaries = ComplianceActivator.getInstance().getCachingService().getResources(csResCrit);
        // Only the first match is returned. The result is null when the service returns null or an
        // empty array.
        return (summaries != null && summaries.length > 0) ? summaries[0] : null;

    }

    /**
     * Machine specific compliance summary
     * 
     * @param target
     *            The target machine
     * @param subcategory
     *            The subcategory you want the compliance summary for
     * @return The requested compliance summary for specified resource
     * @throws ResourceCachingException
     */
    public static ResourceInstance getComplianceSummaryForTargetBySubCategory(final ResourceReference target,
            final SubCategory subcategory) throws ResourceCachingException {

        ResourceListCriteria csResCrit = new ResourceListCriteria();
        ResourceFilter csResFilter = new ResourceFilter("ComplianceSummary", null, "SubCategory=" + subcategory);
        RelationshipFilterClause appliesToClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        RelationshipFilter appliesToFilter = new RelationshipFilter("appliesTo");
        appliesToFilter.setTargetResourceFilter(new ResourceFilter(target.getResourceId(),target.getResourceType()));
        appliesToClause.addRelationshipFilter(appliesToFilter);
        csResFilter.addRelationshipFilterClause(appliesToClause);
        csResCrit.addResourceFilter(csResFilter);
        
        ResourceInstance[] summaries = ComplianceActivator.getInstance().getCachingService().getResources(csResCrit);
        return (summaries != null && summaries.length > 0) ? summaries[0] : null;

    }

    /**
     * This method returns a list of manageable elements (systems and groups) based on a compliance status and
     * subcategory. <br>
     * Ex, getting all "Non-Compliant" machines <br>
     * Ex, getting all "Compliant" package summary targets
     * 
     * @param status The desired compliance status.
     * @param subcategory The desired subcategory.
     * @return List of manageable elements which match the specified criteria.
     */
    public static List<IManageableElement> getCompSummaryTargetsByStatusAndSubCategory(
            final ComplianceStatus status, final SubCategory subcategory) {

        // Create resource list criteria. First, find all system resources
        ResourceListCriteria rlc = new ResourceListCriteria();

        // Filter machines based on their parent CS relationship's compliance status
        ResourceFilter sysFilter = new ResourceFilter("System");
        // Selects elements that are the target of an appliesTo relationship whose source summary
        // matches both status and subcategory.
        RelationshipFilterClause sum_appliesTo_sys_clause = new RelationshipFilterClause(
                RelationshipFilterClause.UNION);

        RelationshipFilter sum_appliesTo_sys = new RelationshipFilter("appliesTo");
        sum_appliesTo_sys.setSourceResourceFilter(new ResourceFilter("ComplianceSummary", null,
                "ComplianceStatus=" + status + " AND " + "SubCategory" + "="
                        + subcategory));
        sum_appliesTo_sys_clause.addRelationshipFilter(sum_appliesTo_sys);
        sysFilter.addRelationshipFilterClause(sum_appliesTo_sys_clause);

        rlc.addResourceFilter(sysFilter);

        // Create resource collection criteria
        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        rcc.addResourceListCriteria(rlc);

        // Call the ME service
        List<IManageableElement> list = new ArrayList<IManageableElement>();
        // On MessageException the list gathered so far is returned. It is empty if the first query
        // fails and holds only systems if the second one fails. The list returned by getByCriteria
        // must accept addAll.
        try {
            list = ComplianceActivator.getInstance().getManageableElementService().getByCriteria(rcc);
            // look for group resources as well
            sysFilter.setResourceType("Group");
            list.addAll(ComplianceActivator.getInstance().getManageableElementService().getByCriteria(rcc));
        } catch (MessageException e) {
            // If we can't find any machines, handle by returning the list gathered so far
        }

        return list;
    }

    /**
     * Looks up the cached resource reference for a manageable element.
     * 
     * @param me
     *            The manageable element to get the resource reference for.
     * @return The resource reference.
     * @throws ResourceCachingException
     * @throws IllegalArgumentException
     *             if no resource exists for the element.
     */
    public static ResourceReference getResourceReferenceForME(final IManageableElement me)
            throws ResourceCachingException {

        // The lookup is by GUID and resource type, with a null first argument.
        ResourceReference ri = ComplianceActivator.getInstance().getCachingService().getResourceReference(new ResourceReference(null, me.getGUID(),
                me.getResourceType()));
        
        // A missing resource is logged and then thrown as an unchecked IllegalArgumentException,
        // which is not in the throws clause. Callers that only catch ResourceCachingException will
        // not handle it.
        if (ri == null) {
            ComplianceActivator.getLogger().logp(
                    Level.SEVERE,
                    CLASS,
                    "getResourceReferenceForME",
                    "Unable to update ComplianceSummary table. No resource exists with id '" + me.getGUID()
                            + "'.");
            throw new IllegalArgumentException(ComplianceActivator.getMRI(null, "RESOURCE_NOT_FOUND",new String[] {me.getGUID()}));
        }
        return ri;
    }


    /**
     * Convenience method for retrieving a list of relationships related to a resource. Optionally filtered by a
     * relationship type.
     * 
     * @param resource - resource which we are returning relationships for.
     * @param relType - optional filter on the relationship type.. can be null.
     * @return - list of relationships.
     * @throws ResourceCachingException
     */
    public static List<RelationshipInstance> getRelationships(final ResourceInstance resource, final String relType)
            throws ResourceCachingException {
        return getRelationships(resource.getResourceReference(), relType);
    }
    public static List<RelationshipInstance> getRelationships(final ResourceReference resource, final String relType)
            throws ResourceCachingException {
        RelationshipListCriteria relCriteria = new RelationshipListCriteria();
        RelationshipFilter relFilter = new RelationshipFilter(relType);
        ResourceFilter resFilter = new ResourceFilter(resource.getResourceType());
        // Relationships are matched by the resource's internal id, not by its resource id.
        resFilter.setInternalIds(new Long[] { resource.getInternalId() });
        relFilter.setResourceFilter(resFilter);
        relCriteria.addRelationshipFilter(relFilter);
        RelationshipInstance[] relationships = ComplianceActivator.getInstance().getCachingService().getRelationships(
                relCriteria);
        // Returns a modifiable copy, so callers may add to or remove from it.
        return new ArrayList<RelationshipInstance>(Arrays.asList(relationships));
    }

    /**
     * Builds criteria only, without running a query. They select UPDATE summaries linked by
     * appliesTo to any resource of the given type.
     */
    public static ResourceListCriteria getUpdateComplianceSummaries(final String targetResourceType) {

        ResourceListCriteria resCrit = new ResourceListCriteria();
        ResourceFilter resFilter = new ResourceFilter("ComplianceSummary", null, "SubCategory=" + SubCategory.UPDATE);
        RelationshipFilterClause appliesToClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        RelationshipFilter appliesToFilter = new RelationshipFilter("appliesTo");
        appliesToFilter.setTargetResourceFilter(new ResourceFilter(targetResourceType));

        appliesToClause.addRelationshipFilter(appliesToFilter);

        resFilter.addRelationshipFilterClause(appliesToClause);
        resCrit.addResourceFilter(resFilter);

        return resCrit;
    }

    /**
     * Builds criteria only. They select the appliesTo relationships themselves, from UPDATE
     * summaries to resources of the given type.
     */
    public static RelationshipListCriteria getUpdateComplianceSummaryRelationships(final String targetResourceType) {

        ResourceFilter resFilter = new ResourceFilter("ComplianceSummary", null, "SubCategory=" + SubCategory.UPDATE);

        RelationshipFilter relFilter = new RelationshipFilter("appliesTo");

        relFilter.setSourceResourceFilter(resFilter);
        relFilter.setTargetResourceFilter(new ResourceFilter(targetResourceType));
        RelationshipListCriteria rlc = new RelationshipListCriteria();
        rlc.addRelationshipFilter(relFilter);

        return rlc;
    }

}
