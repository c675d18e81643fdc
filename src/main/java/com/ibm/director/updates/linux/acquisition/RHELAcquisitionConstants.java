/*
 * Identifiers and shell commands for RHEL update acquisition. They hold a logger name, an
 * acquisition id and a subfolder name, and python one-liners that drive the yum library. There is
 * also a find command for the cached metadata and lower-case phrases for matching against command
 * output.
 */
package com.ibm.director.updates.linux.acquisition;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\n" +
		   "Licensed Materials - Property of Exampleco\n\n" +
		   "(C) Copyright Exampleco 2008, 2013 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Exampleco.\n\n\n")

public class RHELAcquisitionConstants
{
    public static final String RHEL_ACQUSITION_LOGGER = "com.ibm.director.updates.linux.acquisition";
	public static final String RHEL_ACQUISITION_ID = "rhelacquisition";
	public static final String LINUX_SUBFOLDER = "linux";
	
	public static final String SEARCH_FOR_NO_UPDATES_YUM_COMMAND = "python -c \"import yum, yum.update_md;um=yum.YumBase();um.doConfigSetup();print um.doPackageLists('updates').updates\"";
	/**
	 * The snippet indexes the first pending update with [0], so python raises an IndexError when
	 * the list of updates is empty.
	 */
	public static final String SEARCH_FOR_UPDATES_YUM_COMMAND = "python -c \"import yum, yum.update_md;um=yum.YumBase();um.doConfigSetup();yum.update_md.UpdateMetadata().add(um.doPackageLists('updates').updates[0].repo)\"";
	/**
	 * Piping through head -1 keeps at most one path, even when the yum cache holds several
	 * matching files.
	 */
	public static final String FIND_UPDATINFOXML_YUM_COMMAND = "find /var/cache/yum/ -name *updateinfo.xml.gz | head -1";
	
	public static final String SYSTEM_NOT_REGISTERED_WITH_RHN = "not registered";
	public static final String NO_REPOSITORIES_AVAILABLE = "no repositories";
	public static final String COMMAND_NOT_FOUND = "command not found";
	public static final String UPDATES_FROM_RHN = "this system is receiving updates from rhn";
	
}
