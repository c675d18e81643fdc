package com.syrerio.twg.tec;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The TecEventConstants class has fields that are used for various Tec constants.
 *
 * @ibm-api
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TecEventConstants {
	/** The adapter_host class attribute */
	public static final String SLOT_ADAPTER_HOST      = "adapter_host";
	/** The adapter_host_name class attribute */
	public static final String SLOT_ADAPTER_HOST_NAME = "adapter_host_name";
	/** The date class attribute */
	public static final String SLOT_DATE          = "date";
	/** The hostname class attribute */
	public static final String SLOT_HOSTNAME      = "hostname";
	/** The msg class attribute */
	public static final String SLOT_MSG           = "msg";
	/** The severity class attribute */
	public static final String SLOT_SEVERITY      = "severity";
	/** The source class attribute */
	public static final String SLOT_SOURCE        = "source";
	/** The category class attribute */
	public static final String SLOT_CATEGORY        = "category";
	/** The event_type class attribute */
	public static final String SLOT_EVENT_TYPE        = "event_type";
} // end TecEventConstants
