/*
 * Defines a group made of software modules whose name begins with one of four agent package
 * prefixes, and supplies localized display name and description strings for it. getCriteria joins
 * four starts-with tests with or, logs the query at FINEST and wraps it in one list criteria for
 * the SoftwareModule type. The object is its own translator, and getString maps the two property
 * IDs to resource keys looked up through PropUtil.
 */
package com.ibm.usmi.systems.group;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroupExtension;
import com.ibm.usmi.services.group.IGroupTranslator;
import com.ibm.usmi.systems.PropUtil;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Group class for the All Agent Packages.
 */

@Copyright(value = "\n\n" +
           "Licensed Materials - Property of Acme\n" +
           "\n" +
           "(C) Copyright Acme Corp. 2009, 2011 All Rights Reserved.\n" +
           "\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Acme Corp.\n" +
           "\n\n")

// The group must implement the IGroupExtension interface
//
public class AllAgentPackageGroup implements  IGroupExtension, IGroupTranslator {

    public AllAgentPackageGroup() {
    }
    //---------------------IGroupExtension Implementation----------------------

    public ResourceCollectionCriteria getCriteria() {
        // Build the criteria for this group. This group only includes agent software modules.
        //
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();

        // A module matches if its name starts with any prefix; a name like CommonAgentSubagentX
        // already satisfies the first clause, since it also starts with CommonAgent, so the
        // overlap is harmless under or.
        StringBuffer buffer = new StringBuffer();

        buffer.append(NAME);
        buffer.append(" starts-with '");
        buffer.append(COMMON_AGENT_TYPE);
        buffer.append("' or ");
        buffer.append(NAME);
        buffer.append(" starts-with '");
        buffer.append(COMMON_AGENT_SUBAGENT_TYPE);
        buffer.append("' or ");
        buffer.append(NAME);
        buffer.append(" starts-with '");
        buffer.append(PLATFORM_AGENT_TYPE);
        buffer.append("' or ");
        buffer.append(NAME);
        buffer.append(" starts-with '");
        buffer.append(PLATFORM_AGENT_SUBAGENT_TYPE);
        // Closes the last quote with no trailing or, leaving ManagedElement.Name starts-with
        // 'CommonAgent' or ... or ManagedElement.Name starts-with 'PlatformAgentSubagent'.
        buffer.append("'");

        // The level check avoids building the message string unless FINEST is enabled.
        if(logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "AllAgentPackage criteria registered " + buffer.toString());

        // This single list criteria is the group's whole definition.
        criteria.addResourceListCriteria(new ResourceListCriteria(SOFTWARE_INSTALLABLE, null, buffer.toString()));
        return criteria;
    }

    // Return the IGroupTranslator object for translating DisplayName and Description
    //
    public IGroupTranslator getGroupTranslator() {
        // Returning this means the same instance answers getString.
        return this;
    }

    //---------------------IGroupTranslator Implementation----------------------

    // Return the locale-specific DisplayName and Description
    //
    public String getString(Locale locale, String propertyID) {
        // Any other property ID leaves this null, so null is returned; a null propertyID throws
        // NullPointerException at the equals call.
        String value = null;

        // DisplayName Property
        //
        if (propertyID.equals("DisplayName")) {
            value = PropUtil.getString(ALL_AGENT_PACKAGE_DISPLAY_NAME, locale);
        }

        // Description Property
        //
        else if (propertyID.equals("Description")) {
            value = PropUtil.getString(ALL_AGENT_PACKAGE_GROUP, locale);
        }

        return (value);
    }

    // ---------------------- Data Members ------------------------------------
    public static final String SOFTWARE_INSTALLABLE = "SoftwareModule";

    /**
     * Qualified property name used on the left of every starts-with clause.
     */
    public static final String NAME = "ManagedElement.Name";

    public static final String COMMON_AGENT_TYPE = "CommonAgent";
    public static final String COMMON_AGENT_SUBAGENT_TYPE = "CommonAgentSubagent";
    public static final String PLATFORM_AGENT_TYPE = "PlatformAgent";
    public static final String PLATFORM_AGENT_SUBAGENT_TYPE = "PlatformAgentSubagent";

    private static final String ALL_AGENT_PACKAGE_DISPLAY_NAME = "Prop.Group.AllAgentPackage.Key";
    private static final String ALL_AGENT_PACKAGE_GROUP = "Prop.Group.AllAgentPackage.Desc.Key";

    /**
     * Same logger name as AgentlessGroup, so both classes log through one logger.
     */
    static Logger logger = Logger.getLogger("com.ibm.usmi.systems.group");

}
