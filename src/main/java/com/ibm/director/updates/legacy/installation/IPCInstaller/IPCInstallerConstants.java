/*
 * Constants for the IPC installer package: the logger namespace that IPCInstallerImplementation
 * logs under, protocol, file-extension and operation names, and a package-private resource bundle
 * name.
 */
package com.ibm.director.updates.legacy.installation.IPCInstaller;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

/**
 * 
 * The Constants for IPCInstaller
 * 
 */
public class IPCInstallerConstants {

	/**
	 * Logger namespace
	 */
	public static final String LOGGER = "com.ibm.director.updates.legacy.installation.IPCInstaller";

	public static final String IPC_PROTOCOL = "ipc";
	public static final String BLK_FILE_EXT = "blk";
	/**
	 * Names the operation that IPCInstallerImplementation carries out through its SoftwareModule
	 * install method.
	 */
	public static final String INSTALL_LDO = "SoftwareModule.Install";

    /** mri */
    final static String IPC_INSTALLER_RESOURCES ="com.ibm.director.updates.legacy.installation.IPCInstaller.mri.IPCInstallerResources";
}
