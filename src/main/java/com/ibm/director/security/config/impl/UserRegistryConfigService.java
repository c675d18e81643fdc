package com.ibm.director.security.config.impl;

import com.ibm.director.security.config.EnumUserRegistryPermissionTypes;
import com.ibm.director.security.config.EnumUserRegistryTypes;
import com.ibm.director.security.config.SecurityConfigFileReader;

import java.util.logging.Logger;

/**
 * <br>
 * <p>
 * Class Name: <b>com.ibm.director.security.config.impl.UserRegistryConfigService
 * </b>
 * </p>
 *
 */
public class UserRegistryConfigService {

	/**
	 * Single shared instance, created lazily by getInstance.
	 */
	private static UserRegistryConfigService userRegistryConfigService = null;

	static final Logger LOGGER = Logger.getLogger("com.ibm.director.security.config");

	private UserRegistryConfigService() {
		}


	public static UserRegistryConfigService getInstance() {
		if (userRegistryConfigService == null) {
			userRegistryConfigService = new UserRegistryConfigService();
		}
		return userRegistryConfigService;

	}

	/**
	 * API to set the user registry permission mode
	 */
	public void setUserRegistryPermission(EnumUserRegistryPermissionTypes regPermissionType) {

		// This changes only the in-memory config. Unlike the certificate policy setters, this
		// method makes no persist call.
		SecurityConfigFileReader.getSecurityConfig().getUserRegConfig().setPermissionType(regPermissionType);

	}

	/**
	 * API to return the user registry permission type
	 */
	public EnumUserRegistryPermissionTypes getUserRegistryPermission() {

		return SecurityConfigFileReader.getSecurityConfig().getUserRegConfig().getPermissionType();

	}

	/**
	 * API to set the user registry type
	 */
	public void setUserRegistryType(EnumUserRegistryTypes userRegistryType) {

		// No persist call is made here either. The new type lives only in the loaded config
		// object.
		SecurityConfigFileReader.getSecurityConfig().getUserRegConfig().setRegType(userRegistryType);

	}

	/**
	 * API to return the user registry type
	 */
	public EnumUserRegistryTypes getUserRegistryType() {

		return SecurityConfigFileReader.getSecurityConfig().getUserRegConfig().getRegType();

	}

}
