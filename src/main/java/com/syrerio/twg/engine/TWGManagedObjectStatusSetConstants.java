/*
 * Shared constants for managed object status sets and status groups: byte offsets into two binary
 * record headers, icon size selectors, status group and definition keys, severity levels,
 * attribute names, command names, return codes and definition flag bits. Every member is static
 * final, so the class holds no state and nothing has to be created or called in any order before
 * use.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGManagedObjectStatusSetConstants
{
	/**
	 * Status set record header: five 4-byte slots at offsets 0, 4, 8, 12 and 16, so the header
	 * length below is 5 × 4 = 20 bytes and whatever follows the header starts at byte 20.
	 */
	public static final int MOSS_SREC_HDRLEN_OFF = 0;
	public static final int MOSS_SREC_STATUSGRPID_OFF = 4;
	public static final int MOSS_SREC_STATUSID_OFF = 8;
	public static final int MOSS_SREC_ADDOBJIDS_OFF = 12;
	public static final int MOSS_SREC_DELOBJIDS_OFF = 16;
	public static final int MOSS_SREC_HDRLEN = 20;

	/**
	 * Status group record header: seventeen 4-byte slots from offset 0 up to 64, giving a header
	 * length of 17 × 4 = 68; a new slot would go at 68 and push the header length to 72.
	 */
	public static final int MOSG_SREC_HDRLEN_OFF = 0;
	public static final int MOSG_SREC_OFFGROUPID_OFF = 4;
	public static final int MOSG_SREC_OFFLABEL_OFF = 8;
	public static final int MOSG_SREC_OFFHOVERSTR_OFF = 12;
	public static final int MOSG_SREC_NUMDEFS_OFF = 16;
	public static final int MOSG_SREC_OFFSTATUSIDS_OFF = 20;
	public static final int MOSG_SREC_OFFDEFLABELS_OFF = 24;
	public static final int MOSG_SREC_OFFDEFHOVERS_OFF = 28;
	public static final int MOSG_SREC_OFFFLAGS_OFF = 32;
	public static final int MOSG_SREC_OFFTASKIDS_OFF = 36;
	public static final int MOSG_SREC_OFFSUBTASKIDS_OFF = 40;
	public static final int MOSG_SREC_FLAGS_OFF = 44;
	public static final int MOSG_SREC_OFFIMAGESETS_OFF = 48;
	public static final int MOSG_SREC_GROUPIMAGESET_OFF = 52;
	public static final int MOSG_SREC_OFFDEFSEV_OFF = 56;
	public static final int MOSG_SREC_OFFDEFSORT_OFF = 60;
	public static final int MOSG_SREC_GROUPSORT_OFF = 64;
	public static final int MOSG_SREC_HDRLEN = 68;

	/**
	 * Selectors for the two icon sizes; they are plain indices 0 and 1, not pixel counts.
	 */
	public static final int STATUS_ICON_16x16 = 0;
	public static final int STATUS_ICON_32x32 = 1;

	public static final String STATUS_GROUP_MANAGED_OBJECT = "TWGManagedObject";

	public static final String STATUS_DEF_ACCESS_DENIED_NO_REQ = "AccessDeniedNoReq";
	public static final String STATUS_DEF_ACCESS_DENIED = "AccessDenied";

	public static final String STATUS_GROUP_GENERIC = "Generic";

	public static final String STATUS_DEF_DISK_ERROR = "Disk.error";
	public static final String STATUS_DEF_DISK_WARNING = "Disk.warn";
	public static final String STATUS_DEF_DISK_INFO = "Disk.info";
	public static final String STATUS_DEF_SYSTEM_ERROR = "System.error";
	public static final String STATUS_DEF_SYSTEM_WARNING = "System.warn";
	public static final String STATUS_DEF_SYSTEM_INFO = "System.info";
	public static final String STATUS_DEF_APP_ERROR = "App.error";
	public static final String STATUS_DEF_APP_WARNING = "App.warn";
	public static final String STATUS_DEF_APP_INFO = "App.info";
	public static final String STATUS_DEF_OS_ERROR = "OS.error";
	public static final String STATUS_DEF_OS_WARNING = "OS.warn";
	public static final String STATUS_DEF_OS_INFO = "OS.info";
	public static final String STATUS_DEF_NET_ERROR = "Net.error";
	public static final String STATUS_DEF_NET_WARNING = "Net.warn";
	public static final String STATUS_DEF_NET_INFO = "Net.info";
	public static final String STATUS_DEF_USER_ERROR = "User.error";
	public static final String STATUS_DEF_USER_WARNING = "User.warn";
	public static final String STATUS_DEF_USER_INFO = "User.info";
	public static final String STATUS_DEF_SECURITY_ERROR = "Security.error";
	public static final String STATUS_DEF_SECURITY_WARNING = "Security.warn";
	public static final String STATUS_DEF_SECURITY_INFO = "Security.info";

	/**
	 * Severity levels are consecutive integers 0 through 5, running from fatal to unknown.
	 */
	public static final int STATUS_SEVERITY_FATAL = 0;
	public static final int STATUS_SEVERITY_CRITICAL = 1;
	public static final int STATUS_SEVERITY_MINOR = 2;
	public static final int STATUS_SEVERITY_WARNING = 3;
	public static final int STATUS_SEVERITY_HARMLESS = 4;
	public static final int STATUS_SEVERITY_UNKNOWN = 5;

	/**
	 * Attribute key strings for a status set; SS_ATTRIB_GROUP_ID holds the same text as
	 * SG_ATTRIB_GROUP_ID below, so both constants name one and the same key.
	 */
	public static final String SS_ATTRIB_GROUP_ID = "status.group_id";
	public static final String SS_ATTRIB_STATUS_ID = "status.status_id";
	public static final String SS_ATTRIB_STATUS_KEY = "status.status_key";
	public static final String SS_ATTRIB_STATUS_SET_PERSIST_MEMBERS = "status.status_set_pers_members";
	public static final String SS_ATTRIB_STATUS_SET_NONPERSIST_MEMBERS = "status.status_set_nonpers_members";

	public static final String SG_ATTRIB_GROUP_ID = "status.group_id";

	public static final String SG_ATTRIB_STATUS_IDS = "statgrp.status_ids";
	public static final String SG_ATTRIB_STATUS_KEYS = "statgrp.status_keys";
	public static final String SG_ATTRIB_GROUP_NAME = "status.group_name";
	public static final String SG_ATTRIB_GROUP_DESC = "status.group_desc";
	public static final String SG_ATTRIB_STATUS_NAMES = "statgrp.status_names";
	public static final String SG_ATTRIB_STATUS_DESCS = "statgrp.status_descs";
	public static final String SG_ATTRIB_STATUS_SEVS = "statgrp.status_sevs";
	public static final String SG_ATTRIB_STATUS_GROUP_SORTWT = "statgrp.sortwt";
	public static final String SG_ATTRIB_STATUS_SORTWTS = "statgrp.status_sortwts";
	public static final String SG_ATTRIB_STATUS_TASKIDS = "statgrp.status_taskids";
	public static final String SG_ATTRIB_STATUS_SUBTASKIDS = "statgrp.status_subtaskids";

	/**
	 * Command names, each a dotted string under the engine.MOStatus prefix.
	 */
	public static final String SETCLEARSTATUS_CMD = "engine.MOStatus.set_clear";
	public static final String SETCLEARSTATUSMULTI_CMD = "engine.MOStatus.set_clearmulti";
	public static final String LISTSTATUSDEFS_CMD = "engine.MOStatus.list_defs";

	/**
	 * Return codes 400 and 401, for an unknown status identifier and for a failed save.
	 */
	public static final int RC_INVALID_STATUS_ID = 400;
	public static final int RC_SAVE_ERROR = 401;
	
	// status definition flags
	
	public static final int SD_FLAG_USER_RESETTABLE = 0x01;
	/**
	 * Definition flags are single bits combined with OR; for example 0x01 | 0x04 = 0x05 marks a
	 * definition as user resettable with the group task used on group status.
	 */
	public static final int SD_FLAG_PRIVATE_SETTABLE_ONLY = 0x02;
	/**
	 * This value is zero: it applies whenever both 0x04 and 0x08 are clear, and ANDing a flag word
	 * with it always gives 0, so test for it by checking that neither of those two bits is set.
	 */
	public static final int SD_FLAG_MEMBER_TASK_ON_GROUP_STATUS = 0x00;
	public static final int SD_FLAG_GROUP_TASK_ON_GROUP_STATUS = 0x04;
	public static final int SD_FLAG_NO_TASK_ON_GROUP_STATUS = 0x08;
	/**
	 * Bit 0x20 stands apart from the task-choice bits 0x04 and 0x08 and can be combined with any
	 * of them.
	 */
	public static final int SD_FLAG_HIDE_BY_DEFAULT = 0x20;
}
