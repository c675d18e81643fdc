/*
 * Defines integer status codes for error handling as public static final constants in two ranges.
 * Service bundle startup and runtime errors count up from 1, after the zero value for no error.
 * API errors start at 101, so a code's range shows from its value alone.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Contains the status codes used for TWG error handling.
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class TWGStatusCodes
{
   // TWG Service Bundle errors
   public static final int NO_ERROR = 0;
   /**
    * Bundle codes run without gaps from 1 to 18, well below 101, so none collides with an API
    * code.
    */
   public static final int REGISTRY_INIT_ERROR = 1;
   public static final int EXTENSION_INIT_ERROR = 2;
   public static final int SERVER_SERVICE_NODE_INIT_ERROR = 3;
   public static final int MANAGED_OBJECT_FACTORY_INIT_ERROR = 4;
   public static final int MANAGED_OBJECT_FACTORY_ACTIVATE_ERROR = 5;
   public static final int PERSISTENT_OBJECT_INIT_ERROR = 6;
   public static final int PERSISTENT_OBJECT_SAVE_ERROR = 7;
   public static final int EVENT_ROUTER_INIT_ERROR = 8;
   public static final int CLASS_INIT_ERROR = 9;
   public static final int SCHEDULER_INIT_ERROR = 10;
   public static final int DATABASE_INIT_ERROR = 11;
   public static final int DATABASE_ERROR = 12;
   public static final int TRANSPORT_INIT_ERROR = 13;
   public static final int EXTERNAL_EVENT_ERROR = 14;
   public static final int GATEWAY_INIT_ERROR = 15;
   public static final int LICENSE_ERROR = 16;
   public static final int SLP_INIT_ERROR = 17;
   public static final int EVENT_SERVICE_NODE_INIT_ERROR = 18;
   
   // TWG API Errors
   public static final int CLASS_DICTIONARY_ERROR = 101;
   /**
    * API codes continue from 101 without gaps, and no two constants in this class share a value.
    */
   public static final int PERSISTENT_OBJECT_ERROR = 102;
   public static final int SHADOW_OBJECT_ERROR = 103;
}
