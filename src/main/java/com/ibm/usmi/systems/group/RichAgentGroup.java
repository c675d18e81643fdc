/*
 * Builds membership criteria for operating systems that are reached through an access point with
 * AccessType IPC or CAS and are not marked hidden, and serves the group's localized labels as its
 * own translator. The criteria nest from the inside out. An access-point filter becomes the target
 * of an accessedVia relationship filter, which sits in an intersection clause attached to the
 * OperatingSystem filter. That filter goes into a list criteria, which goes into the returned
 * collection criteria. Each call builds a fresh tree, and the static logger is the only shared
 * state.
 */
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
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Custom Group for Resources managed by a rich agent.
 * Members are operating systems that are not hidden and are accessed via a
 * Remote Service Access Point (RSAP) whose AccessType is IPC or
 * CAS (Cluster Access Service). The filter clause based off
 * RemoteServiceAccessPoint (RSAP) works as long as the value stored in
 * Resource.AccessType is the same for agent types.
 */

@Copyright ( "\n\nLicensed Materials - Property of IBM\n\n" +
             "(C) Copyright IBM Corp. 2000, 2011 All Rights Reserved.\n\n" +
             "US Government Users Restricted Rights - Use, duplication or\n" +
             "disclosure restricted by GSA ADP Schedule Contract with\n" +
             "IBM Corp.\n\n\n" )
public class RichAgentGroup implements IGroupExtension, IGroupTranslator {

    /** Logger **/
    static Logger logger = Logger.getLogger("com.ibm.usmi.systems.group");

    /** Constructor */
    public RichAgentGroup() {}

    /**
     * @see IGroupExtension#getCriteria()
     */
    public ResourceCollectionCriteria getCriteria()
    {
        // The resulting access-point expression is AccessType = 'IPC' OR AccessType = 'CAS'.
        // Adding another access type means appending another OR term in the same quoted form.
        StringBuffer sb = new StringBuffer();
        sb.append("AccessType = '");
        sb.append("IPC");
        sb.append("' OR AccessType = '");
        sb.append("CAS");
        sb.append("'");
        ResourceFilter includeResourceFilter =
            new ResourceFilter("RemoteServiceAccessPoint", null,
            sb.toString());
        // The access-point filter is set as the target of accessedVia. It therefore constrains the
        // resource at the far end of that relationship, not the operating system itself.
        RelationshipFilter accessedViaRelationshipFilter =
            new RelationshipFilter( "accessedVia" );
        accessedViaRelationshipFilter.setTargetResourceFilter(includeResourceFilter);
        // The clause is created in INTERSECTION mode and holds only the accessedVia filter.
        RelationshipFilterClause relFC = new RelationshipFilterClause(
            RelationshipFilterClause.INTERSECTION);
        relFC.addRelationshipFilter(accessedViaRelationshipFilter);
        // The IS-NULL test lets systems with no Hidden value through, so only an explicit 'true'
        // excludes a system.
        ResourceFilter osResourceFilter = new ResourceFilter(
            "OperatingSystem", null, "(Hidden IS-NULL OR Hidden != 'true')");
        osResourceFilter.addRelationshipFilterClause(relFC);
        ResourceListCriteria resourceListCriteria = new ResourceListCriteria();
        resourceListCriteria.addResourceFilter(osResourceFilter);
        ResourceCollectionCriteria resourceCollectionCriteria = new ResourceCollectionCriteria();
        resourceCollectionCriteria.addResourceListCriteria(resourceListCriteria);
        // The guard means the criteria's toString and the concatenation run only when FINEST is
        // enabled.
        if ( logger.isLoggable ( Level.FINEST ) ) {
            logger.log ( Level.FINEST, "Rich Agent Criteria is :\n" +
                resourceCollectionCriteria.toString() );
        }
        return resourceCollectionCriteria;
    }

    /**
     * @see IGroupExtension#getGroupTranslator()
     */
    public IGroupTranslator getGroupTranslator() {
        return this;
    }

    /**
     * @see IGroupTranslator#getString(java.util.Locale,
     *      java.lang.String)
     */
    public String getString(Locale locale, String propertyID) {
        String value = null;
        // Only DisplayName and Description resolve to keys for the given locale. Any other ID
        // returns null, and a null propertyID throws NullPointerException.
        if (propertyID.equals("DisplayName")) {
            value = PropUtil.getString("Prop.Group.Rich.Key", locale);
        } else if (propertyID.equals("Description")) {
            value = PropUtil.getString("Prop.Group.Rich.Desc.Key", locale);
        }
        return value;
    }
}
