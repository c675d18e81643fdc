package com.ibm.usmi.kernel.group;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.security.AbstractPermission;
import com.ibm.usmi.services.security.IPermission;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Implementation of the pseudo Group Read Permission
 *
 */
@Copyright()

public class GroupReadPermission extends AbstractPermission {
    /**
     * This is the permission id for this permission. It is the unique identifier of this permission across all permissions. 
     */
    public static final String GROUP_READ_PERMISSION_ID = "GroupReadPermission";
    private static GroupReadPermission instance = null;
    /**
     * This bundle holds the localized name and description keys.
     */
    private static final String SECURITY_RESOURCE = "com.ibm.usmi.kernel.security.SecurityResource"; 
    
    /**
     * Constructs an instance of GroupReadPermission.
     */
    private GroupReadPermission() {
        super(GROUP_READ_PERMISSION_ID);
    }
    
    /**
     * @return the singleton instance of the GroupReadPermission.
     */
    public static GroupReadPermission getGroupReadPermission() {
        // The singleton is created lazily under the class lock, so concurrent first calls still
        // share one instance.
        synchronized (GroupReadPermission.class) {
            if (instance == null) {
                instance = new GroupReadPermission();
            }
        }
        return instance;
    }


    /**
     * Get the name of this permission.  The name is a short, friendly description of the permission.
     * @param locale is the current user's locale
     * @return the name of the permission
     */
    public String getName(Locale locale) {
        // The English text is returned when the bundle or the key is missing for the locale.
        String name = "Group Read";
        try {
            ResourceBundle resourceBundle = ResourceBundle.getBundle(SECURITY_RESOURCE, locale);
            name = resourceBundle.getString("GroupReadPermission.Name.Key");
        } catch(MissingResourceException exception) {
            // use the default name
        }
        return name;
    }


    /**
     * Get the description of this permission.  The description explains what this permission does.
     * @param locale is the current user's locale
     * @return the description of the permission
     */
    public String getDescription(Locale locale) {
        // The same fallback as getName applies when the bundle or key is missing.
        String description = "This permission allows a user to view/open a group.";
        try {
            ResourceBundle resourceBundle = ResourceBundle.getBundle(SECURITY_RESOURCE, locale);
            description = resourceBundle.getString("GroupReadPermission.Description.Key");
        } catch(MissingResourceException exception) {
            // use the default description
        }
        return description;
    }


    /**
     * @see com.ibm.usmi.services.security.IPermission#getCategoryId()
     */
    public String getCategoryId() {
        return "GeneralPermission";
    }
    
    /**
     * Only a non-null permission equal to this one is implied; this permission implies no other.
     */
    public boolean implies(IPermission permission) {
    	if(null != permission && permission.equals(this))
    		return true;
    	return false;
    }
}
