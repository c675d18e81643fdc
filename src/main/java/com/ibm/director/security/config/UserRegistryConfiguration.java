/*
 * Plain holder for the user registry settings that SecurityConfigFileWriterUtility writes out: a
 * registry type, a permission type and an anonymous flag. Each setting has a typed setter and a
 * String setter for parsed input, and the no-argument constructor leaves both enums null.
 */
package com.ibm.director.security.config;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UserRegistryConfiguration {
	
	private EnumUserRegistryTypes regType;
	private EnumUserRegistryPermissionTypes permissionType;
	private boolean isAnonymous;
	public UserRegistryConfiguration(){}
	public UserRegistryConfiguration(EnumUserRegistryTypes regType, EnumUserRegistryPermissionTypes permissionType, boolean isAnonymous ){
		this.regType = regType;
		this.permissionType = permissionType;
		this.isAnonymous = isAnonymous;
	}
	public EnumUserRegistryTypes getRegType() {
		return regType;
	}
	public void setRegType(EnumUserRegistryTypes regType) {
		this.regType = regType;
	}
	/**
	 * Enum.valueOf needs the exact constant name: an unknown name throws IllegalArgumentException,
	 * and null throws NullPointerException.
	 */
	public void setRegType(String regTypeString) {
		this.regType = EnumUserRegistryTypes.valueOf(regTypeString);
	}
	public EnumUserRegistryPermissionTypes getPermissionType() {
		return permissionType;
	}
	public void setPermissionType(EnumUserRegistryPermissionTypes permissionType) {
		this.permissionType = permissionType;
	}
	public void setPermissionType(String permissionTypeString) {
		this.permissionType = EnumUserRegistryPermissionTypes.valueOf(permissionTypeString);
	}
	public boolean isAnonymous() {
		return isAnonymous;
	}
	public void setAnonymous(boolean isAnonymous) {
		this.isAnonymous = isAnonymous;
	}
	/**
	 * Only "true", ignoring case, gives true; any other text, including null, gives false.
	 */
	public void setAnonymous(String isAnonymousString) {
		this.isAnonymous = Boolean.parseBoolean(isAnonymousString);
	}
}
