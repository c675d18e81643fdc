/*
 * Holds the provider type, provider subtype and update id of an update that another update
 * requires. The values are stored exactly as passed to the constructor, unchecked and possibly
 * null. No method here changes them afterwards. getUpdateUid derives a combined identifier from
 * the provider type and update id.
 */
package com.ibm.usmi.services.updates.acquisition.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

/**
 * RequiredUpdateData
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
        + "(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor.\n\n\n")
public final class RequiredUpdateData
{

    protected String                   m_providerType          = null;
    protected String                   m_providerSubtype       = null;
    protected String                   m_updateId              = null;

    /**
     * Constructor
     */
    public RequiredUpdateData( String providerType, String providerSubtype,
            String updateId )
    {

        // Save the fields.

        m_providerType = providerType;
        // The subtype is stored but takes no part in getUpdateUid.
        m_providerSubtype = providerSubtype;
        m_updateId = updateId;

    }

    /**
     * getProviderType.
     */
    public String getProviderType()
    {
        return m_providerType;
    }

    /**
     * getProviderSubtype.
     */
    public String getProviderSubtype()
    {
        return m_providerSubtype;
    }

    /**
     * getUpdateId.
     */
    public String getUpdateId()
    {
        return m_updateId;
    }

    /**
     * getUpdateUid.
     */
    public String getUpdateUid()
    {
        // Only the provider type and update id feed the uid, so two entries that differ only in
        // subtype yield the same uid.
        return UpdateServicesUtilities.getUpdateUid( m_providerType, m_updateId );
    }

}
