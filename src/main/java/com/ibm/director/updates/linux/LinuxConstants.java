/*
 * Constants shared by the Linux update provider. They cover the provider type, the timeout for
 * remote commands, the reboot command and the update status labels. They also hold the yum
 * commands, the endpoint property names that are read, and the protocol values.
 */
package com.ibm.director.updates.linux;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\n" +
		   "Licensed Materials - Property of Exampleco\n\n" +
		   "(C) Copyright Exampleco 2007, 2012 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Exampleco.\n\n\n")

public class LinuxConstants
{
    public static final String LINUX_PROVIDER_TYPE = "linux";
    /**
     * Computed in int arithmetic and then widened to long: 20 * 60 * 1000 = 1,200,000 ms, which is
     * twenty minutes. The product fits in an int, so it does not overflow.
     */
    public static final long DEFAULT_REMOTECMD_TIMEOUT_MS = 20 * 60 * 1000;
    public static final String LINUX_REBOOT_CMD = "/sbin/reboot";
    
    
    public static final String SLES_NEEDED = "Needed";
    public static final String SLES_APPLIED = "Applied";
    public static final String SLES_NOT_NEEDED = "Not needed";
    public static final String SLES_INSTALLED = "Installed";
    public static final String SLES_NOT_APPLIES = "Not Applicable";
    
    public static final String RHEL_RHSA = "R";
    /**
     * Both are whole shell command lines. The install form adds -y so that yum answers its
     * confirmation prompt by itself.
     */
    public static final String RHEL_YUM_LIST_SECURITY = "yum list-security";
    public static final String RHEL_YUM_INSTALL_YUM_SEC = "yum install yum-security -y";
    
    public static final int OSTYPE_LINUX = 36;
    
    public static final String OS_TYPE_PROPERTY = "OSType";
    public static final String OS_VERSION_PROPERTY = "OSVersion";
    public static final String DISTRO_TYPE_PROPERTY = "DistroType";
    
    public static final String PROTOCOLS_PROPERTY = "Protocols";
    public static final String PROTOCOL_SSH = "SSH";
    public static final String PROTOCOL_CAS = "CAS";
}
