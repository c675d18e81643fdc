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

@Copyright( value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AllUnLockedSystemsGroup implements IGroupExtension, IGroupTranslator {
    /**
     * The static object for the Logger.
     */
    static Logger logger = Logger.getLogger( "com.ibm.usmi.systems.group" );
    /**
     * Returns the Criteria associated with the registering group.
     */
    public ResourceCollectionCriteria getCriteria () {
        // Builds the filter for OperatingSystem resources, e.g. AccessState = 'Unlocked' and
        // ElementType = 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint' AND (Hidden
        // IS-NULL OR Hidden != 'true').
        StringBuffer buffer = new StringBuffer();
        buffer.append("AccessState = '");
        buffer.append("Unlocked");
        buffer.append("' and ElementType = '");
        buffer.append( "com.ibm.usmi.services.manageableendpoint.IManageableEndpoint" );
        buffer.append("'");
        // The leading space keeps AND apart from the closing quote. The IS-NULL test keeps
        // resources that have no Hidden value in the group.
        buffer.append( " AND (Hidden IS-NULL OR Hidden != 'true')" );
        // The guard skips building the log text unless FINEST is enabled.
        if ( logger.isLoggable(Level.FINEST) ) {
            logger.log( Level.FINEST,"All Unlocked Systems criteria: " 
            		+ buffer.toString() );
        }
        ResourceListCriteria resLC = new ResourceListCriteria("OperatingSystem" , null, buffer.toString() );
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        criteria.addResourceListCriteria(resLC);

        if  (logger.isLoggable(Level.FINEST))
             logger.log(Level.FINEST,"All Unlocked Systems Criteria is :\n" + criteria.toString());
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
        // Matching is exact and case-sensitive, so any other propertyID returns null. A null
        // propertyID throws NullPointerException.
        String value = null;

        if (propertyID.equals("DisplayName")) {
            value = PropUtil.getString("Prop.Group.AllUnLockedSystems.Key", locale);
        } else if (propertyID.equals("Description")) {
            value = PropUtil.getString("Prop.Group.AllUnLockedSystems.Desc.Key", locale);
        }
        return value;
    }
}
