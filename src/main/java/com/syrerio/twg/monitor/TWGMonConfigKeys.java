/*
 * String keys naming server capability flags and the server's major and minor version values. The
 * class is abstract and holds only constants, so it cannot be instantiated and serves only as a
 * shared place for these names.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public abstract class TWGMonConfigKeys
{
   public static final String ALL_KEYS_SUPPORTED = "AllKeysSupported";
   public static final String STREAMING_SUPPORTED = "StreamingSupported";
   public static final String EVENT_QUEUE_SUPPORTED = "EventQueueSupported";
   public static final String CHANGE_BASED_THRESHOLDS_SUPPORTED = "ChangeBasedThresholdsSupported";
   public static final String THRESHOLD_TASKS_SUPPORTED = "ThresholdTasksSupported";

   public static final String SERVER_MAJOR_VERSION ="MajorVersion";
   public static final String SERVER_MINOR_VERSION ="MinorVersion";


}
