package com.ibm.usmi.console.group_mgmt_ui.membertype;

import com.ibm.icu.text.Collator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.group_mgmt_ui.GroupMgmtStringFetcher;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;

/**
 * A Resource Type that can be a member of a group.
 */
@Copyright(
        "\n\nLicensed Materials - Property of Example Corp\n\n" +
        "(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Corp.\n\n\n")
public class ResourceType implements Comparable<ResourceType> {

    /** The manageable component factory associated with this resource type. */
    private final IManageableComponentFactory m_mcFac;

    /** The resource type name. */
    private final String m_resourceType;

    /** The hash code. */
    private int m_hashCode;

    /**
     * Creates a new resource type.
     * @param mcFac The manageable component factory.
     */
    public ResourceType(IManageableComponentFactory mcFac) {
        m_mcFac = mcFac;
        // mcFac and its resource type must be non-null; both are dereferenced during construction.
        m_resourceType = mcFac.getResourceType();

        // The hash is the sum of the characters of the resource type name, e.g. "System" gives
        // 83+121+115+116+101+109 = 645. Equal names always hash alike; anagrams collide.
        m_hashCode = 0;
        for (int index = 0; index < m_resourceType.length(); index++) {
            m_hashCode += m_resourceType.charAt(index);
        }
    }

    /**
     * Returns the resource type name.
     * @return The resource type name.
     */
    public String getResourceType() {
        return m_resourceType;
    }

    /**
     * Returns the manageable component factory object.
     * @return The manageable component factory object.
     */
    public IManageableComponentFactory getManageableComponentFactory() {
        return m_mcFac;
    }

    /**
     * Returns the resource type label
     * @return The resource type label
     */
    public String getLabel() {
        String label = m_resourceType;
        // "System" gets the localized "AnySystem" label. Every other type uses the factory's
        // MCType display value, which must be present.
        if (m_resourceType.equals("System")) {
            label = GroupMgmtStringFetcher.getString("AnySystem", NavLocale.current());
        } else {
            Property mcTypeProp = m_mcFac.getProperty("MCType", NavLocale.current());
            label = mcTypeProp.getDisplayValue();
        }
        return label;
    }

    /* (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    @Override
    public int compareTo(ResourceType type) {
        // Orders by locale-collated label, not by resource type name. Two types with the same
        // label compare as 0 even when equals is false.
        return Collator.getInstance(NavLocale.current()).compare(getLabel(), type.getLabel());
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // Equality uses only the resource type name; the factory is not compared.
        if (obj instanceof ResourceType) {
            ResourceType resType = (ResourceType)obj;
            return resType.getResourceType().equals(this.getResourceType());
        }
        return false;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return m_hashCode;
    }
}
