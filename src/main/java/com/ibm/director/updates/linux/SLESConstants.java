/*
 * Constants for the SLES subtype of the Linux provider. They hold the provider type and subtype
 * ids, the distribution names, the severity codes and update types, and a content id. They also
 * hold two return-code values and the patch download commands for zypper (SLES 11) and rug (SLES
 * 10). Each download command ends in a space so that a patch name can be appended.
 */
package com.ibm.director.updates.linux;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\n" +
		   "Licensed Materials - Property of Exampleco\n\n" +
		   "(C) Copyright Exampleco 2012 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Exampleco.\n\n\n")

public class SLESConstants
{
	public static final String SLES_PROVIDER_TYPE = "linux";
	public static final String SLES_PROVIDER_SUBTYPE = "sles";
	public static final String DISTRO_TYPE_SUSE = "suse";
	public static final String DISTRO_TYPE_SLES = "sles";

	// severity numbers
	public static final String DESC_SEVERITY_OPTIONAL = "50";
	/**
	 * There are three levels on the same numeric scale as the RHEL codes, where a smaller number
	 * is more severe: security 10, recommended 30 and optional 50.
	 */
	public static final String DESC_SEVERITY_RECOMMENDED = "30";
	public static final String DESC_SEVERITY_SECURITY = "10";

	// update types
	public static final String UPDATE_TYPE_OPTIONAL = "optional";
	public static final String UPDATE_TYPE_RECOMMENDED = "recommended";
	public static final String UPDATE_TYPE_SECURITY = "security";
	
	public static final String NOVELL_CCID = "novell";
	
	public static final int SLES11_RC_RESTART_102 = 102;
	public static final int SLES11_RC_RESTART_103 = 103;
	
	// SLES 11 commands 
	public static final String DOWNLOAD_UPDATE_ZYPPER_COMMAND = "/usr/bin/zypper install -D -y -l -t patch ";
	
	// SLES 10 commands 
	public static final String DOWNLOAD_UPDATE_RUG_COMMAND = "/usr/bin/rug in -y --agree-to-third-party-licences -t patch --download-only ";
}
