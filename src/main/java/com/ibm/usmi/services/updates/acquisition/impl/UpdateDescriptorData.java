/*
 * Describes one update by provider type, subtype and update id, together with the
 * RequiredUpdateData entries it depends on. The identity fields and the uid derivation match
 * RequiredUpdateData. getRequiredUpdateDataList turns a null list into an empty one, so callers
 * can iterate the result without a null check.
 */
package com.ibm.usmi.services.updates.acquisition.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.List;

/**
 * UpdateDescriptorData
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
        + "(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor.\n\n\n")
public final class UpdateDescriptorData
{

    protected String                   m_providerType          = null;
    protected String                   m_providerSubtype       = null;
    protected String                   m_updateId              = null;
    protected List<RequiredUpdateData> m_requiredUpdateDataList = null;

    /**
     * Constructor
     */
    public UpdateDescriptorData( String providerType, String providerSubtype,
            String updateId,
            List<RequiredUpdateData> requiredUpdateDataList )
    {

        // Save the fields.

        m_providerType = providerType;
        m_providerSubtype = providerSubtype;
        m_updateId = updateId;
        // The list reference is stored as passed, so later changes the caller makes to that list
        // show through getRequiredUpdateDataList.
        m_requiredUpdateDataList = requiredUpdateDataList;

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
        // The uid comes from the provider type and update id; the subtype is left out.
        return UpdateServicesUtilities.getUpdateUid( m_providerType, m_updateId );
    }

    /**
     * getRequiredUpdateDataList.
     */
    public List<RequiredUpdateData> getRequiredUpdateDataList()
    {

        // A null list yields a new empty ArrayList on every call, so adding to that result does
        // not change this object. A non-null list is returned itself, so changes made to it do.
        if (m_requiredUpdateDataList == null)
        {
            return new ArrayList<RequiredUpdateData>();
        }

        return m_requiredUpdateDataList;

    }

}
