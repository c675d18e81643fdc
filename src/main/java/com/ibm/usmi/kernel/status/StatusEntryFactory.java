package com.ibm.usmi.kernel.status;

import com.ibm.sysmgmt.utils.ByteBufferUtils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.status.IStatusEntry;

/**
 * Utility class responsible for creating status entry objects.
 *
 */
@SuppressWarnings("nls")
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class StatusEntryFactory
{
    /**
     * Private so the class is used only through its static methods and never instantiated.
     */
    private StatusEntryFactory()
    {}

    /**
     * @param oid
     * @param categoryID
     * @param set
     * @param detailsKey
     * @param event
     * @param persisted
     * @param autoClear
     * @return status entry
     */
    public static IStatusEntry createStatusEntry(long oid, String categoryID, DefaultStatusSet set, String detailsKey,
                                                 long event, boolean persisted, boolean autoClear)
    {
        // No endpoint is passed here, so the entry looks it up from oid while being built; it is
        // -1 when none can be found.
        return new USMIComponentIDEntry(oid, categoryID, set, detailsKey, event, persisted, autoClear);
    }

    /**
     * @param oid
     * @param endpointID
     * @param categoryID
     * @param set
     * @param detailsKey
     * @param event
     * @param persisted
     * @param autoClear
     * @return status entry
     */
    public static IStatusEntry createStatusEntry(long oid, long endpointID, String categoryID, DefaultStatusSet set,
                                                 String detailsKey, long event, boolean persisted, boolean autoClear)
    {
        // The endpoint is given by the caller, so no lookup against the element or relationship
        // services is made.
        return new USMIComponentIDEntry(oid, endpointID, categoryID, set, detailsKey, event, persisted, autoClear);
    }

    /**
     * @param mcfid
     * @param description
     * @param endPointId
     * @param categoryID
     * @param set
     * @param detailsKey
     * @param event
     * @param persisted
     * @param autoClear
     * @return status entry
     */
    public static IStatusEntry createComponentFactoryIDStatusEntry(long mcfid, String description, long endPointId,
                                                                   String categoryID, DefaultStatusSet set,
                                                                   String detailsKey, long event, boolean persisted,
                                                                   boolean autoClear)
    {
        // A null description is stored as an empty instance id.
        return new USMIComponentFactoryIDEntry(mcfid, description, endPointId, categoryID, set, detailsKey,
                                               event, persisted, autoClear);
    }
    
    /**
     * @param statusNode
     * @param statusNodeInstance
     * @param endPointId
     * @param categoryID
     * @param set
     * @param detailsKey
     * @param event
     * @param persisted
     * @param autoClear
     * @return status entry
     */
    public static IStatusEntry createLegacyStatusEntry(String statusNode, 
                                                       String statusNodeInstance, 
                                                       long endPointId,
                                                       String categoryID, DefaultStatusSet set,
                                                       String detailsKey, long event, boolean persisted,
                                                       boolean autoClear)
    {
        return new LegacyStatusEntry(statusNode, statusNodeInstance, endPointId, categoryID, set, detailsKey,
                                               event, persisted, autoClear);
    }

    /**
     * Creates a promoted status entry.
     *
     * @param cause cause
     * @param oid object id
     * @param compID component id
     * @param categoryID category id
     * @param set status set
     * @param detailsKey key
     * @param event event log key
     * @return promoted status entry
     */
    public static IStatusEntry createPromotedStatusEntry(String cause, long oid, long compID,
                                                         String categoryID, DefaultStatusSet set,
                                                         String detailsKey, long event)
    {
        return new PromotedStatusEntry(cause, oid, compID, categoryID, set, detailsKey, event);
    }

    /**
     * Rebuilds a stored entry from its byte form; the first short of bytes must hold the entry
     * type and version. Returns null when the type matches none of the three branches below.
     */
    public static IStatusEntry loadStatusEntry(DefaultStatusCategory category, DefaultStatusSet set, byte[] bytes)
    {
        int typeAndVersion = ByteBufferUtils.ReadSHORT(bytes, 0);
        IStatusEntry entry = null;
        // the leading short holds the version in the upper bits and the entry type in the lowest two bits
        int version = typeAndVersion / 4;
        // For example, a leading short of 9 gives version 2 and type 1; the version is passed on
        // so each entry class can read its own layout.
        int type = typeAndVersion % 4;

        // Only component, component factory and legacy entries are rebuilt here; any other type
        // leaves entry null, and that null is returned.
        if(type == IStatusEntry.EntryType.COMPONENT_ID_ENTRY.getKey())
        {
            entry = new USMIComponentIDEntry(category, set, bytes, version);
        }
        else if(type == IStatusEntry.EntryType.COMPONENT_FACTORY_ID_ENTRY.getKey())
        {
            entry = new USMIComponentFactoryIDEntry(category, set, bytes, version);
        }
        else if(type == IStatusEntry.EntryType.LEGACY_ENTRY.getKey())
        {
            entry = new LegacyStatusEntry(category, set, bytes, version);
        }


        return entry;
    }
}
