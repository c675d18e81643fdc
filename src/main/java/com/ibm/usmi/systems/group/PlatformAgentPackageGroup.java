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
public class PlatformAgentPackageGroup implements IGroupExtension, IGroupTranslator {

    /**
     * The excluded subagent prefix is a separate literal, so changing PLATFORM_AGENT_TYPE does not
     * change what is excluded.
     */
    public static final String SOFTWARE_INSTALLABLE = "SoftwareModule";
    public static final String NAME = "ManagedElement.Name";
    public static final String PLATFORM_AGENT_TYPE = "PlatformAgent";
    
    /**
     * The static object for the Logger.
     */
    static Logger logger = Logger.getLogger( "com.ibm.usmi.systems.group" );
    /**
     * Returns the Criteria associated with the registering group.
     */
    public ResourceCollectionCriteria getCriteria () {
        // Filter text is: ManagedElement.Name starts-with 'PlatformAgent' and not
        // (ManagedElement.Name starts-with 'PlatformAgentSubagent').
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        StringBuffer buffer = new StringBuffer();

        buffer.append(NAME); 
        buffer.append(" starts-with '");
        buffer.append(PLATFORM_AGENT_TYPE);
        // The exclusion is needed because every PlatformAgentSubagent name also starts with
        // PlatformAgent, so without it subagent packages would be matched here too.
        buffer.append("' and not (");
        buffer.append(NAME); 
        buffer.append(" starts-with '");
        buffer.append( "PlatformAgentSubagent" );
        buffer.append("')");
        // The guard skips building the log text unless FINEST is enabled.
        if ( logger.isLoggable(Level.FINEST) ) {
            logger.log( Level.FINEST, "PlatformAgentPackage criteria registered "+ buffer.toString());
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
            value = PropUtil.getString("Prop.Group.PlatformAgentPackage.Key", locale);
        }
        else {
            if (propertyID.equals("Description")) {
                value = PropUtil.getString("Prop.Group.PlatformAgentPackage.Desc.Key", locale);
            }
        }
        return value;
    }
}
