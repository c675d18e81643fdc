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
 * This grouping class represents a container for all status problems
 * related information.
 * 
 * It reports a list of systems with
 * status problems. 
 */
@Copyright ( "\n\nLicensed Materials - Property of IBM\n\n" + 
             "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" +
             "US Government Users Restricted Rights - Use, duplication or\n" +
             "disclosure restricted by GSA ADP Schedule Contract with\n" +
             "IBM Corp.\n\n\n" )
public class StatusProblemsGroup implements IGroupExtension, IGroupTranslator {

    /** Constructor */
    public StatusProblemsGroup() {}

    /**
     * @see IGroupExtension
     */
    public ResourceCollectionCriteria getCriteria() {
        // This endpoint filter is the same one StatusComplianceGroup uses. Only the Status
        // condition below differs.
        StringBuffer buffer = new StringBuffer();
        buffer.append("ElementType = '");
        buffer.append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint");
        buffer.append("'");

        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        ResourceListCriteria resLC = new ResourceListCriteria();

        // first: get resources considered endpoint Systems by USMI
        ResourceFilter csResF = new ResourceFilter("System", null, buffer
                .toString());

        // add second: keep systems to which a problem status with severity 0 to 4 applies
        RelationshipFilterClause relFC = new RelationshipFilterClause(
                RelationshipFilterClause.UNION);
        // The bounds are inclusive, so Severity 0 and 4 both count. A status with severity 5, or
        // in any category other than 'Problems', does not make its system a member.
        RelationshipFilter advertisesRelF = new RelationshipFilter("appliesTo");
        advertisesRelF.setSourceResourceFilter(new ResourceFilter("Status",
                        null,
                "(((Severity>=0) and (Severity<=4)) and (categoryId='Problems'))"));
        // This clause holds a single filter. Any filter added later is combined under UNION and
        // would widen the match.
        relFC.addRelationshipFilter(advertisesRelF);
        // add the relationship filter clause you just created to the current
        // resource filter:
        csResF.addRelationshipFilterClause(relFC);
        resLC.addResourceFilter(csResF);

        criteria.addResourceListCriteria(resLC);
        // The criteria name is a fixed English string, not localized through PropUtil.
        criteria.setCriteriaName("Status Problems Group");

        return criteria;
    }

    /**
     * @see IGroupExtension
     */
    public IGroupTranslator getGroupTranslator() {
        return this;
    }

    /**
     * @see IGroupTranslator
     */
    public String getString(Locale locale, String propertyID) {
        String value = null;
        // Ids other than "DisplayName" and "Description" return null, and a null propertyID throws
        // NullPointerException.
        if (propertyID.equals("DisplayName")) {
            value = PropUtil.getString("Prop.Group.StatusProblems.Key", locale);
        } else if (propertyID.equals("Description")) {
            value = PropUtil.getString("Prop.Group.StatusProblems.Desc.Key", locale);
        }
        return value;
    }
}
