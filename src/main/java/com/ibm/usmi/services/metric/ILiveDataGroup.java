package com.ibm.usmi.services.metric;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

/**
 * Provides a way to group metrics.
 * 
 */
@Copyright(value = "\n" + "\n" + "Licensed Materials - Property of Example Vendor\n" + "\n"
        + "(C) Copyright Example Vendor Inc. 2007, 2011 All Rights Reserved.\n"
        + "\n" + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor Inc.\n" + "\n" + "\n")
public interface ILiveDataGroup
{
    /**
     * Adds the specified member to the group.
     * 
     * @param member The member to add.
     */
    void addMember(String member);

    /**
     * Gets the description associated with this group.
     * 
     * @param locale The locale.
     * 
     * @return The description.
     */
    String getDescription(Locale locale);

    /**
     * Gets the human readable name for the specified locale.
     * 
     * @param locale The locale.
     * 
     * @return The name for the specified locale.
     */
    String getDisplayName(Locale locale);

    /**
     * Gets the string array of member metrics for this group.
     * 
     * @return The members.
     */
    String[] getMembers();

    /**
     * Gets the system generated name.
     * 
     * @return The generated name.
     */
    String getName();

    /**
     * Indicates whether the group is a hidden group. A hidden group is one that will not typically be displayed in the
     * UI.
     * 
     * @return true if the group is hidden; false otherwise.
     */
    boolean isHidden();

    /**
     * Indicates whether is group is read only.
     * 
     * @return Returns true if the group is read only; false otherwise.
     */
    boolean isReadOnly();

    /**
     * Indicates whether the group is user defined.
     * 
     * @return true if the group is user defined; false otherwise.
     */
    boolean isUserDefined();

    /**
     * Indicates whether the group is system defined.
     * 
     * @return true if the group is system defined; false otherwise
     */
    boolean isSystemDefined();

    /**
     * Removes the specified member from the group.
     * 
     * @param member The member to remove.
     */
    void removeMember(String member);

    /**
     * Sets the members associated with this group.
     * 
     * @param members The members for this group.
     */
    void setMembers(String[] members);

    /**
     * Sets the description for this group.
     * 
     * @param description The group description.
     */
    void setDescription(String description);

    /**
     * Sets the human readable name of this group.
     * 
     * @param displayName A human readable representation of this group's name.
     */
    void setDisplayName(String displayName);

    /**
     * Sets the hidden attribute to the specified value
     * 
     * @param hidden The value in which to set the hidden attribute.
     */
    void setHidden(boolean hidden);

    /**
     * Sets the read only property for a group.
     * 
     * @param readOnly The read only property.
     */
    void setReadOnly(boolean readOnly);

    /**
     * Registers a group listener with this group.
     * 
     * @param listener The listener to add.
     */
    void registerGroupListener(ILiveDataGroupListener listener);

    /**
     * Unregisters a group listener from this group.
     * 
     * @param listener The listener to remove.
     */
    void unregisterGroupListener(ILiveDataGroupListener listener);
}
