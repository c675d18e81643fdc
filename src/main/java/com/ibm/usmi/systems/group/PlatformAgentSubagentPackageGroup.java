/*
 * Defines a group that selects SoftwareModule resources whose ManagedElement.Name begins with the
 * PlatformAgentSubagent prefix, and serves as its own translator for the group's localized name
 * and description. The group framework calls getCriteria to get the membership filter. It calls
 * getGroupTranslator, which returns this same object, to reach getString for the labels. The class
 * holds no per-instance state; the static logger is the only shared field.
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
 * This provides a means to group any software module whose name starts with
 * the prefix "PlatformAgentSubagent".
 */

@Copyright ( "\n\nLicensed Materials - Property of IBM\n\n" + 
             "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
             "US Government Users Restricted Rights - Use, duplication or\n" +
             "disclosure restricted by GSA ADP Schedule Contract with\n" +
             "IBM Corp.\n\n\n" )
public class PlatformAgentSubagentPackageGroup implements IGroupExtension,
        IGroupTranslator {

    /** Software Module class name */
    public static final String SOFTWARE_INSTALLABLE = "SoftwareModule";

    /** Name property compared against the subagent prefix. */
    public static final String NAME = "ManagedElement.Name";

    /* Name prefix of platform agent subagent software modules */
    public static final String PLATFORM_AGENT_SUBAGENT_TYPE = "PlatformAgentSubagent";

    /** Logger */
    static Logger logger = Logger.getLogger("com.ibm.usmi.systems.group");

    /** Constructor */
    public PlatformAgentSubagentPackageGroup() {
    }


    /**
     * @see IGroupExtension#getCriteria()
     */
    public ResourceCollectionCriteria getCriteria() {

        // Build the criteria for selecting software modules named with the subagent prefix

        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        // The expression is assembled as ManagedElement.Name starts-with 'PlatformAgentSubagent'.
        // The single quotes around the prefix delimit it as a literal in the filter text.
        StringBuffer buffer = new StringBuffer();
        buffer.append(NAME);
        buffer.append(" starts-with '");
        buffer.append(PLATFORM_AGENT_SUBAGENT_TYPE);
        buffer.append("'");

        // The level check keeps the message concatenation from running unless FINEST logging is
        // enabled.
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST,
                    "PlatformAgentSubagentPackage criteria registered " +
                    buffer.toString());
        }
        // This adds one list criteria restricted to the SoftwareModule class with the prefix
        // expression. Each call builds a new criteria object, so callers never share an instance.
        criteria.addResourceListCriteria(new ResourceListCriteria(SOFTWARE_INSTALLABLE, null,
                buffer.toString()));
        return criteria;
    }


    /**
     * @see IGroupExtension#getGroupTranslator()
     */
    public IGroupTranslator getGroupTranslator() {
        // Because the extension is its own translator, label lookups go through getString on this
        // same instance.
        return this;
    }

    /**
     * @see IGroupTranslator#getString(Locale, String)
     */
    public String getString(Locale locale, String propertyID) {
        String value = null;
        // Only the exact IDs DisplayName and Description map to property keys, resolved for the
        // given locale. Any other ID leaves value null, and a null propertyID throws
        // NullPointerException from equals.
        if (propertyID.equals("DisplayName")) {
            value = PropUtil.getString("Prop.Group.PlatformAgentSubagentPackage.Key",
                    locale);
        } else if (propertyID.equals("Description")) {
            value = PropUtil.getString("Prop.Group.PlatformAgentSubagentPackage.Desc.Key",
                    locale);
        }
        return value;
    }

}
