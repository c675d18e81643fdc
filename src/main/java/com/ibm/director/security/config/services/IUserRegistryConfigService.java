package com.ibm.director.security.config.services;

import com.ibm.director.security.config.EnumUserRegistryPermissionTypes;
import com.ibm.director.security.config.EnumUserRegistryTypes;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * The IUserRegistryConfigService is use to provide configuration user/group authentication and authorization through
 * a user registry.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users " +
"Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IUserRegistryConfigService {
    /**
     * This method will set the user registry permission type.
     *
     * @param permissionType EnumUserRegistryPermissionTypes
     */
    public void setUserRegistryPermission (EnumUserRegistryPermissionTypes permissionType);
    
    /**
     * This method will read the registry permission type.
     *
     * @return EnumUserRegistryPermissionTypes
     */
    public EnumUserRegistryPermissionTypes getUserRegistryPermission ();
    
    /**
     * This method will set the user registry type used for user/group authentication.
     *
     * @param registryType EnumUserRegistryTypes
     */
    public void setUserRegistryType (EnumUserRegistryTypes registryType);
    
    /**
     * This method will read the registry type.
     *
     * @return EnumUserRegistryTypes
     */
    public EnumUserRegistryTypes getUserRegistryType ();
    
}
