/*
 * Defines the console page task for the all-certificates tree node. Its targets are every
 * manageable endpoint linked through an accessedVia relationship to a RemoteServiceAccessPoint
 * whose TrustState is none of 0, 1 or 2. getTargetSpec builds that criteria anew on each call,
 * while the other methods return fixed identifiers, menu placement and locale-specific strings
 * looked up through CredentialStringFetcher. The same task ID string is what the CRL and
 * certificate dialog tasks in this package return as their permission id.
 */
package com.ibm.usmi.console.certificates.task;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCriteriaSimplifier;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n" + "(C) Copyright Examplesoft Corp. 2011, 2014 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Examplesoft Corp.\n\n\n")
public class AllCertificatesTask extends DefaultISCPageTask {
    private static final String PAGE_UID = "com.ibm.usmi.console.certificates.treeNode.allCertificates";
    /**
     * Package-private so that other classes in this package can refer to the same task ID.
     */
    static final String ALL_CERTIFICATES_TASK_ID = "com.ibm.usmi.console.certificates.task.AllCertificatesTask";

    /*
     * IUserInterfaceElement
     */

    public boolean isMultiTargeted() {
        return true;
    }

    public String getContextChooserDescription(Locale arg0) {
        return null;
    }

    public String getDescription(Locale loc) {
        return CredentialStringFetcher.getString("allCertificatesTask_description", loc);
    }

    public ResourceListCriteria getTargetSpec() {
        ResourceListCriteria newCrit;

        // Both the list criteria and its resource filters come from ALL_MEPS, so the endpoint
        // scope is fixed before the trust-state clause is added.
        newCrit = ResourceCriteriaSimplifier.getResourceListCriteria(ManageableEndpointCriteria.ALL_MEPS);
        newCrit.setResourceFilters(ResourceCriteriaSimplifier.getResourceFilters(ManageableEndpointCriteria.ALL_MEPS));

        // Builds an intersection clause that keeps only resources with an accessedVia relationship
        // to an access point matching the TrustState expression.
        RelationshipFilterClause relClause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        RelationshipFilter relFilter = new RelationshipFilter("accessedVia");
        ResourceFilter rscFilter = new ResourceFilter("RemoteServiceAccessPoint", null,
                "((TrustState!=0) and (TrustState!=1) and (TrustState!=2))");
        relFilter.setTargetResourceFilter(rscFilter);
        relClause.addRelationshipFilter(relFilter);

        ResourceFilter[] filters = newCrit.getResourceFilters();
        // With no resource filters the clause is dropped, and the criteria then covers the
        // endpoints with no trust-state restriction. Otherwise only the first filter receives it.
        if (filters.length > 0) {
            filters[0].addRelationshipFilterClause(relClause);
        }

        return newCrit;
    }

    @Override
    public String getTitle(Locale loc) {
        return CredentialStringFetcher.getString("allCertificatesTask_title", loc);
    }

    public String getTaskID() {
        return ALL_CERTIFICATES_TASK_ID;
    }

    public boolean isTaskMapEntry() {
        return true;
    }

    protected String getpageUID(IUserInterfaceActivationContext context) {
        return PAGE_UID;
    }

    public String getCategory() {
        return "SecurityRootMenu";
    }

    public int getUIWeight() {
        return 76;
    }

    public int isTargeted() {
        return 3;
    }
}
