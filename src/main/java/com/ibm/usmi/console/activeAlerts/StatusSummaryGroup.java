/*
 * Defines a resource group of manageable endpoint systems that are linked, through an appliesTo
 * relationship, to at least one Status resource in chosen severity ranges. getCriteria builds the
 * nested filter tree. getGroupTranslator returns this same object, so getString supplies the
 * group's localized display name and description.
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
 * Group of endpoints that have problem or compliance status entries
 * in the selected severity ranges.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class StatusSummaryGroup implements IGroupExtension, IGroupTranslator
{
    @Override
    public ResourceCollectionCriteria getCriteria() {
        // Builds the expression ElementType = '<endpoint interface name>', which limits the System
        // resources to manageable endpoints.
        StringBuffer buffer = new StringBuffer();
        buffer.append("ElementType = '");
        buffer.append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint");
        buffer.append("'");
        
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        ResourceListCriteria resLC = new ResourceListCriteria();
        ResourceFilter csResF = new ResourceFilter("System", null, buffer.toString());
        // The clause is a union that holds the single appliesTo filter, so a system qualifies
        // through any linked Status resource that passes the source filter.
        RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        RelationshipFilter advertisesRelF = new RelationshipFilter("appliesTo");
        
        // Problems entries pass with severity 0 to 3. ComplianceStatus entries pass with 0 to 3 or
        // exactly 5. For example, a ComplianceStatus entry of severity 5 brings its system into
        // the group, while a Problems entry of severity 5 does not.
        advertisesRelF.setSourceResourceFilter(new ResourceFilter("Status", null,
                "(((Severity>=0) and (Severity<=3)) and (categoryId='Problems')) or ((((Severity>=0) and (Severity<=3)) or (Severity==5)) and (categoryId='ComplianceStatus'))"));
        relFC.addRelationshipFilter(advertisesRelF);
        csResF.addRelationshipFilterClause(relFC);
        resLC.addResourceFilter(csResF);
        criteria.addResourceListCriteria(resLC);
        criteria.setCriteriaName("Status Summary Group");
        return criteria;
    }
	
    @Override
    public IGroupTranslator getGroupTranslator() {
        return this;
    }
    
    @Override
    public String getString(Locale locale, String propertyID) 
    {
        String value = null;
        
        // Any property ID other than DisplayName or Description yields null, and a null propertyID
        // throws NullPointerException at this equals call.
        if (propertyID.equals("DisplayName")) {
            value = PropUtil.getString("Prop.Group.StatusSummary.Key", locale);
        } else if (propertyID.equals("Description")) { 
            value = PropUtil.getString("Prop.Group.StatusSummary.Desc.Key", locale);
        }
        return value;
    }
}
