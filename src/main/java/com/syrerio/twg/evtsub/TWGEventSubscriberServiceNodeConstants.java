/*
 * Defines the EVTSUBSVR service node name, the command codes it can receive and the response codes
 * it sends back. Command codes are grouped by sender, starting at 0x1, 0x101, 0x201 and 0x50002.
 * Response codes travel through the command's return code rather than its command code, so a value
 * shared with a command code, such as 0x101, does not clash.
 */
package com.syrerio.twg.evtsub;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")


public class TWGEventSubscriberServiceNodeConstants
{
   //----------------------------------------------------------------------------------------
   //
   // Service node name.
   //
   //----------------------------------------------------------------------------------------

   public static final String SERVICE_NODE_NAME                   = "EVTSUBSVR";

   //----------------------------------------------------------------------------------------
   //
   // Commands received from other processes or threads.
   //
   //----------------------------------------------------------------------------------------

   //
   // From event consumers, e.g., clients
   //

   public static final int    QUERY_EVENT_SOURCES_CMD             = 0x00000001;

   //
   // From event publication record management
   //

   public static final int    PUBLICATION_RECORD_UPDATED_CMD      = 0x00000101;
   /**
    * TWGEventSubscriberServiceNode dispatches only these two publication codes and the two
    * subscription codes below; every other code here gets its invalid-command reply.
    */
   public static final int    PUBLICATION_RECORD_DELETED_CMD      = 0x00000102;

   //
   // From event subscription record management
   //

   public static final int    SUBSCRIPTION_RECORD_UPDATED_CMD     = 0x00000201;
   /**
    * These values equal the client-side query and subscription command codes, 0x201 and 0x202, but
    * those are defined alongside a different service node name.
    */
   public static final int    SUBSCRIPTION_RECORD_DELETED_CMD     = 0x00000202;

   //
   // From RTMS
   //

   public static final int    RTM_CMD_PROCESSOR_CMD               = 0x00050002;
   public static final int    EVENT_FILTER_AND_PLAN_NOTIFY_CMD    = 0x00050004;

   //----------------------------------------------------------------------------------------
   //
   // Command response codes passed back to the command originator.
   //
   //----------------------------------------------------------------------------------------

   public static final int    RC_SUCCESS                          = 0x00000000;

   /**
    * Response codes form two groups, 0x101 to 0x103 and 0x1001 to 0x1004. The subscription
    * handlers return RC_SUCCESS or RC_INVALID_CMD_INPUT, and unknown commands get
    * RC_INVALID_CMD_CODE.
    */
   public static final int    RC_DUPLICATE_NAME                   = 0x00000101;
   public static final int    RC_INVALID_INPUT_PARM               = 0x00000102;
   public static final int    RC_PACKAGE_REFERENCED               = 0x00000103;

   public static final int    RC_INVALID_KEY                      = 0x00001001;
   public static final int    RC_INVALID_CMD_INPUT                = 0x00001002;
   public static final int    RC_INVALID_CMD_CODE                 = 0x00001003;
   public static final int    RC_EXCEPTION                        = 0x00001004;

}
