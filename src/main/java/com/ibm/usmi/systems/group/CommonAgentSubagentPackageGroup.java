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

@Copyright( value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CommonAgentSubagentPackageGroup implements IGroupExtension, IGroupTranslator {

    public static final String SOFTWARE_INSTALLABLE = "SoftwareModule";
    public static final String NAME = "ManagedElement.Name";
    /**
     * Must stay equal to the literal that CommonAgentPackageGroup excludes. Otherwise names with
     * the old prefix end up in neither group.
     */
    public static final String COMMON_AGENT_SUBAGENT_TYPE = "CommonAgentSubagent";
    /**
     * The static object for the Logger.
     */
    static Logger logger = Logger.getLogger( "com.ibm.usmi.systems.group" );
    /**
     * Returns the Criteria associated with the registering group.
     */
    public ResourceCollectionCriteria getCriteria () {
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        // Filter text is: ManagedElement.Name starts-with 'CommonAgentSubagent'. Such names also
        // carry the CommonAgent prefix, and CommonAgentPackageGroup excludes them, which keeps the
        // two groups apart.
        StringBuffer buffer = new StringBuffer();

        buffer.append(NAME); 
        buffer.append(" starts-with '");
        buffer.append(COMMON_AGENT_SUBAGENT_TYPE);
        buffer.append("'");
        // The guard skips building the log text unless FINEST is enabled.
        if ( logger.isLoggable(Level.FINEST) ) {
            logger.log( Level.FINEST, "CommonAgentSubagentPackage criteria registered "+ buffer.toString());
        }
        criteria.addResourceListCriteria( 
                new ResourceListCriteria(SOFTWARE_INSTALLABLE, null, buffer.toString()) );
        return criteria;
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
    public String getString (Locale locale,  String propertyID)  {
        // Only the exact, case-sensitive ids DisplayName and Description give a value; others
        // return null. A null propertyID throws NullPointerException.
        String value = null;

        if (propertyID.equals("DisplayName")) {
            value = PropUtil.getString("Prop.Group.CommonAgentSubagentPackage.Key", locale);
        }
        else {
            if (propertyID.equals("Description")) {
                value = PropUtil.getString("Prop.Group.CommonAgentSubagentPackage.Desc.Key", locale);
            }
        }
        return value;
    }
}
