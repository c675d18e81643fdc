/*
 * Represents a status entry keyed by a component factory id, with an instance string and the
 * endpoint it belongs to. Entries are built either from explicit values, which set the id, the
 * instance string and the endpoint after the base class stores the category, set and keys, or from
 * serialized bytes that the base class parses for the given version. Matching uses only the
 * endpoint id. The display name is resolved by looking up the id in the manageable element service
 * and appending the instance string when it is not empty.
 */
package com.ibm.usmi.kernel.status;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.status.IStatusEntry;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class that represents a particular instance of a status set where the set is
 * related to a ManageableComponentFactory.
 *
 */
@SuppressWarnings("nls")
final class USMIComponentFactoryIDEntry extends AbstractStatusEntry 
{

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example\n\n" + //$NON-NLS-1$
                                           "(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\n" + //$NON-NLS-1$
                                           "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
                                           "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
                                           "Example Corp.\n\n\n"; //$NON-NLS-1$


    private static final String CLASSNAME = USMIComponentFactoryIDEntry.class.getName();
    private static final String LOGGER_PACKAGE = "com.ibm.usmi.kernel.status";
    /**
     * Logger named after the package, not the class; every message is guarded by isLoggable and
     * records CLASSNAME as the source class.
     */
    private static final Logger logger = Logger.getLogger(LOGGER_PACKAGE);

    /**
     * Constructor for USMIComponentFactoryIDEntry class.
     *
     * @param mcfid ManageableComponentFactory identifier
     * @param description instance id, empty when null
     * @param endpointid identifier of the endpoint
     * @param categoryID identifier of the category
     * @param set status set
     * @param detailsKey key
     * @param eventLogKey event log key
     */
    @SuppressWarnings("hiding")
    USMIComponentFactoryIDEntry(long mcfid, String description, long endpointid,
                          String categoryID, DefaultStatusSet set,
                          String detailsKey, long eventLogKey, boolean persistent, boolean autoClear)
    {
        super(categoryID, set, detailsKey, eventLogKey, persistent, autoClear);
        this.setId(mcfid);
        // A null description is stored as an empty string, so getEntryId and getComponentName
        // never see null and the equals("") check works.
        if(description == null)
        {
            this.setInstanceId("");
        }
        else
        {
            this.setInstanceId(description);
        }
        this.setManagedEndPointId(endpointid);
    }

    /**
     * All fields come from the bytes; StatusEntryFactory.loadStatusEntry passes the version taken
     * from the leading short divided by four.
     */
    public USMIComponentFactoryIDEntry(DefaultStatusCategory category, DefaultStatusSet set, byte[] bytes, int version) {
        super(category, set, bytes, version);
    }

    public EntryType getEntryType()
    {
        return IStatusEntry.EntryType.COMPONENT_FACTORY_ID_ENTRY;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.status.IStatusEntry#getMatchingIds()
     */
    public long[] getMatchingIds()
    {
        // Only the endpoint id is offered for matching, not the factory id.
        return new long[] { getManagedEndPointID() };
    }

    public String toString()
    {
        return getID() + "," + getInstanceID();
    }

    public String getEntryId()
    {
        // For category "C", set "S", endpoint 5, id 7 and instance "x" this yields "C/S5,7,x".
        return categoryID + "/" + statusSetID + Long.toString(getManagedEndPointID()) + "," + Long.toString(getID()) + "," + getInstanceID();
    }

    
    public String getComponentName(Locale locale) 
    {
        IManageableElementService meService = USMSManageableElementService.getInstance();
        List<IManageableElement> elements = meService.getByID( Arrays.asList(new Long[] {Long.valueOf(getID()) }));
        // An unknown id logs a warning and gives an empty name instead of failing.
        if (elements.isEmpty() ) 
        {
            if(logger.isLoggable(Level.WARNING))
            {
                logger.logp(Level.WARNING, CLASSNAME, "getComponentName", "Unable to find component factory for " + getID() );
            }
            return "";
        }
        IManageableElement me = elements.get(0);
        Property nameProp = me.getProperty("DisplayName", locale);
        // A display name "Fan" with instance "2" gives "Fan/2", or just "Fan" when the instance is
        // empty; a missing property or display value gives "".
        if (nameProp != null && nameProp.getDisplayValue() != null) 
        {
            if (getInstanceID().equals("") )
                return nameProp.getDisplayValue();
            return nameProp.getDisplayValue() + "/" + getInstanceID();
        }
        return "";
    }

}
