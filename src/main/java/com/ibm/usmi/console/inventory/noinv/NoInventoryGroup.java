/*
 * Defines a group of visible manageable endpoints that have no recorded inventory date, and
 * supplies that group's localized name and description. getCriteria builds one criteria string
 * applied to the "System" resource list. getGroupTranslator returns this same stateless instance,
 * so getString answers the group's label lookups. getString resolves a locale from its argument,
 * then the thread context, then the JVM default, before fetching a resource string.
 */
package com.ibm.usmi.console.inventory.noinv;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.services.group.IGroupExtension;
import com.ibm.usmi.services.group.IGroupTranslator;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Group extension point implementation to change Name and Description
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class NoInventoryGroup implements IGroupExtension, IGroupTranslator {

    /**
     * Taken from the runtime class, so the entering log names a subclass if one is used.
     */
    private final String CLASSNAME = this.getClass().getName();
    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.console.inventory.noinv");

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.group.IGroupExtension#getCriteria()
     */
    public ResourceCollectionCriteria getCriteria() {

        // Visible manageable endpoints that have never been inventoried
        StringBuffer criteriaBuffer = new StringBuffer();
        criteriaBuffer.append("ElementType = '").append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint").append("'");
        // The IS-NULL branch keeps endpoints that carry no Hidden attribute at all, alongside
        // those with any value other than 'true'.
        criteriaBuffer.append(" AND (Hidden IS-NULL OR Hidden != 'true')");
        // Any endpoint with a LastInventoryDate, whatever its value, is left out of the group.
        criteriaBuffer.append(" AND (LastInventoryDate IS-NULL)");

        ResourceCollectionCriteria rcCriteria = new ResourceCollectionCriteria();
        rcCriteria.addResourceListCriteria(new ResourceListCriteria("System", null, criteriaBuffer.toString()));

        return rcCriteria;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.group.IGroupExtension#getGroupTranslator()
     */
    public IGroupTranslator getGroupTranslator() {
        return this;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.group.IGroupTranslator#getString(java.util.Locale,
     * java.lang.String)
     */
    public String getString(Locale locale, String propertyID) {

        // Stays empty for a null propertyID or any ID other than the two handled below.
        String translationString = "";

        LOGGER.entering(CLASSNAME, "getString");
        LOGGER.log(Level.FINEST, "the propertyID is: " + propertyID);

        // Fall back to the thread's locale, then to the default locale
        if (null == locale) {
            locale = ThreadContextService.getLocale();
        }
        // Checked again because the thread context may also have no locale.
        if (null == locale) {
            locale = Locale.getDefault();
        }

        // Return translated property title
        if (null != propertyID && propertyID.equals("DisplayName")) {
            // Uses the same resource key as the no-inventory task's title, so the group and the
            // task share one display name.
            translationString = InventoryStringFetcher.getString("NOINVENTORY", locale);
        }
        // Return translated property description
        else if (null != propertyID && propertyID.equals("Description")) {
            translationString = InventoryStringFetcher.getString("NOINVENTORY_GRP_DESC", locale);
        }

        return translationString;
    }

}
