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
 * Groups operating systems that are not hidden, are reached through a CIM access point, and are
 * reached through no CAS or IPC access point.
 */
@Copyright( value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class LiteAgentGroup implements IGroupExtension, IGroupTranslator {
    public final static String LITE_AGENT_SOFTWARE = "IBM Director Core Services";

    /**
     * The static object for the Logger.
     */
    static Logger logger = Logger.getLogger( "com.ibm.usmi.systems.group" );

    /**
     * Constructor
     */
    public LiteAgentGroup () {
    }
    
    /**
     * Returns the Criteria associated with the registering group.
     */
    public ResourceCollectionCriteria getCriteria () {
        // Condition #1: There is a CIM remote service access point
        StringBuffer sb = new StringBuffer();
        // Builds the text AccessType = 'CIM' for the included access points.
        sb.append("AccessType");
        sb.append(" = '");
        sb.append("CIM");
        sb.append("'");
        ResourceFilter includeAgentResourceFilter = new ResourceFilter(
            "RemoteServiceAccessPoint", null, sb.toString());
            
        // Condition #2: There are no CAS or IPC remote service access point
        sb = new StringBuffer();
        // A fresh buffer gives the text AccessType = 'CAS' OR AccessType = 'IPC'. The first filter
        // already holds its own text.
        sb.append("AccessType");
        sb.append(" = '");
        sb.append("CAS");
        sb.append("' OR ");         
        sb.append("AccessType");
        sb.append(" = '");
        sb.append("IPC");
        sb.append("'");
        ResourceFilter excludeAgentResourceFilter = new ResourceFilter(
            "RemoteServiceAccessPoint", null, sb.toString());
            
        // Creates a relationship between the OS object and the RSAP object
        RelationshipFilter includeRelationshipFilter = new RelationshipFilter(
            "accessedVia");
        // Two separate accessedVia filters are needed. One requires a related CIM access point;
        // the other is the exclusion test of condition #2.
        RelationshipFilter excludeRelationshipFilter = new RelationshipFilter(
            "accessedVia");
        includeRelationshipFilter.setTargetResourceFilter(includeAgentResourceFilter);
        excludeRelationshipFilter.setTargetResourceFilter(excludeAgentResourceFilter);
        // Per condition #2, this filter accepts an operating system only when no CAS or IPC access
        // point is related to it.
        excludeRelationshipFilter.setExists(false);
        
        // Accept only objects that satisfy the previous 2 conditions
        ResourceFilter osResourceFilter = new ResourceFilter("OperatingSystem", null, 
            "(Hidden IS-NULL OR Hidden != 'true')");
        // INTERSECTION makes both relationship filters apply at once. An operating system with a
        // CIM point and also a CAS point is left out.
        RelationshipFilterClause relFC = new RelationshipFilterClause(
            RelationshipFilterClause.INTERSECTION);
        relFC.addRelationshipFilter(includeRelationshipFilter);
        relFC.addRelationshipFilter(excludeRelationshipFilter);
        // The Hidden test on the OperatingSystem filter still applies alongside the relationship
        // clause.
        osResourceFilter.addRelationshipFilterClause(relFC);
        
        ResourceListCriteria resourceListCriteria = new ResourceListCriteria();
        resourceListCriteria.addResourceFilter(osResourceFilter);  
        
        ResourceCollectionCriteria resourceCollectionCriteria = new ResourceCollectionCriteria();
        resourceCollectionCriteria.addResourceListCriteria(resourceListCriteria);
        
        // The guard skips building the log text unless FINEST is enabled.
        if  (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST,"Lite Agent Criteria is :\n" + resourceCollectionCriteria.toString());
        return resourceCollectionCriteria;
    }

    /**
     * Returns the group translator interface associated with the registering group. 
     */
    public IGroupTranslator getGroupTranslator () {
        return this;
    }

    /**
     * Returns the String for the passip property id that is here 
     * "DISPLAY_NAME or DESCRIPTION".
     * Any clients that wants to display these properties will get the 
     * appropriate value from this method when called with that property 
     * constant as propertyID.
     * Locale is the locale requested of the returned String.
     * 
     * @param locale Locale - locale of the requested string.
     * @param propertyID String propertyID
     */
    public String getString (Locale locale,  String propertyID) {
        // Only the exact, case-sensitive ids DisplayName and Description give a value; others
        // return null. A null propertyID throws NullPointerException.
        String value = null;

        if (propertyID.equals("DisplayName")) {
            value = PropUtil.getString("Prop.Group.Lite.Key", locale);
        } else if (propertyID.equals("Description")) {
            value = PropUtil.getString("Prop.Group.Lite.Desc.Key", locale);
        }
        return value;
    }
}
