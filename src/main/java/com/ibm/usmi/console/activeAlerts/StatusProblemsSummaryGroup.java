/*
 * Dynamic group of endpoints that have Problems status records in selected severities. getCriteria
 * builds one system filter on the endpoint element type. It joins that filter through an appliesTo
 * relationship to status records in the Problems category with severity 0 to 3. getGroupTranslator
 * returns this object, so getString supplies the localized group name and description.
 */
package com.ibm.usmi.console.activeAlerts;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroupExtension;
import com.ibm.usmi.services.group.IGroupTranslator;
import com.ibm.usmi.systems.PropUtil;

import java.util.Locale;

/**
 * class for system status Problems summary group.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class StatusProblemsSummaryGroup implements IGroupExtension,
        IGroupTranslator {

    // Get query fields for group and return the criteria.
    @SuppressWarnings("nls")
    public ResourceCollectionCriteria getCriteria() {
        
        // Builds the clause ElementType = '<endpoint interface name>' with the type name in single
        // quotes.
        StringBuffer buffer = new StringBuffer();
        buffer.append("ElementType = '");
        buffer.append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint");
        buffer.append("'");

        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        ResourceListCriteria resLC = new ResourceListCriteria();
        ResourceFilter csResF = new ResourceFilter("System", null, buffer
                .toString());
        RelationshipFilterClause relFC = new RelationshipFilterClause(
                RelationshipFilterClause.UNION);
        RelationshipFilter advertisesRelF = new RelationshipFilter(
                "appliesTo");
        // Status records are the relationship's source. Severity 3 matches but 5 does not, unlike
        // the compliance group, and the category must be Problems.
        advertisesRelF.setSourceResourceFilter(new ResourceFilter(
                "Status", null, 
                "(((Severity>=0) and (Severity<=3)) and (categoryId='Problems'))" ));//$NON-NLS-1$

        // The nesting order is relationship into clause, clause into system filter, filter into
        // list criteria, then list criteria into the collection criteria.
        relFC.addRelationshipFilter(advertisesRelF);
        csResF.addRelationshipFilterClause(relFC);
        resLC.addResourceFilter(csResF);
        criteria.addResourceListCriteria(resLC);
        criteria.setCriteriaName("Status Problems Summary Group"); //$NON-NLS-1$
        return criteria;
    }

    public IGroupTranslator getGroupTranslator() {
        return this;
    }

    public String getString(Locale locale, String propertyID) {
        String value = null;
        // Any property other than DisplayName or Description returns null, and a null propertyID
        // throws NullPointerException.
        if (propertyID.equals("DisplayName")) {
            value = PropUtil.getString("Prop.Group.StatusProblems.Key",
                    locale);
        } else if (propertyID.equals("Description")) {
            value = PropUtil.getString("Prop.Group.StatusProblems.Desc.Key",
                    locale);
        }
        return value;
    }

}
