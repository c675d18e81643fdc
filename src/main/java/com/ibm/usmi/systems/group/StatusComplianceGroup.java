package com.ibm.usmi.systems.group;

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
 * This grouping class represents a container for all status compliance
 * related information.
 * 
 * It contains the endpoint systems to which a compliance status applies.
 */
@Copyright ( "\n\nLicensed Materials - Property of IBM\n\n" + 
             "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" +
             "US Government Users Restricted Rights - Use, duplication or\n" +
             "disclosure restricted by GSA ADP Schedule Contract with\n" +
             "IBM Corp.\n\n\n" )
public class StatusComplianceGroup implements IGroupExtension, IGroupTranslator {

    /**
     * Constructor
     */
    public StatusComplianceGroup() {}

    /**
     * Get the criteria for building the managed system group.
     * @see IGroupExtension#getCriteria() 
     */
    public ResourceCollectionCriteria getCriteria() {
        // Builds "ElementType = 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint'",
        // so only System resources of that element type are candidates.
        StringBuffer buffer = new StringBuffer();
        buffer.append("ElementType = '");
        buffer.append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint");
        buffer.append("'");

        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        ResourceListCriteria resLC = new ResourceListCriteria();

        // first: get resources considered endpoint Systems by USMI
        ResourceFilter csResF = new ResourceFilter("System", null, buffer
                .toString());

        // add second: keep systems to which a compliance status applies
        RelationshipFilterClause relFC = new RelationshipFilterClause(
                RelationshipFilterClause.UNION);
        // appliesTo is matched from the Status side. The source filter selects Status resources
        // with categoryId 'ComplianceStatus', and a system is kept when such a status applies to
        // it.
        RelationshipFilter advertisesRelF = new RelationshipFilter("appliesTo");
        advertisesRelF.setSourceResourceFilter(new ResourceFilter("Status",
                        null,
                "categoryId='ComplianceStatus'"));
        // This clause holds a single filter. Any filter added later is combined under UNION and
        // would widen the match.
        relFC.addRelationshipFilter(advertisesRelF);
        // add the relationship filter clause you just created to the current
        // resource filter:
        csResF.addRelationshipFilterClause(relFC);
        resLC.addResourceFilter(csResF);

        criteria.addResourceListCriteria(resLC);
        // The criteria name is a fixed English string, not a PropUtil lookup like the display
        // strings below.
        criteria.setCriteriaName("Status Compliance Group");

        return criteria;
    }

    /**
     * Get the group translator interface for this extension.
     * @see IGroupExtension#getGroupTranslator()
     */
    public IGroupTranslator getGroupTranslator() {
        return this;
    }

    /**
     * Get the name and description of the group for the group creation wizard.
     * @see IGroupTranslator#getString(Locale, String)
     */
    public String getString(Locale locale, String propertyID) {
        String value = null;
        // Ids other than "DisplayName" and "Description" return null, and a null propertyID throws
        // NullPointerException.
        if (propertyID.equals("DisplayName")) {
            value = PropUtil.getString("Prop.Group.StatusCompliance.Key", locale);
        } else if (propertyID.equals("Description")) {
            value = PropUtil.getString("Prop.Group.StatusCompliance.Desc.Key", locale);
        }
        return value;
    }

}
