package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Here so that we don't have to ask for our constants.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, " +
      "2011 All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "IBM Corp.\n\n\n")
public class TWGInvTaskFrame
{
   // DO NOT TRANSLATE THIS KEY
   public static final String INV_CONTASKID = "Tivoli|TWGInventory";
   /**
    * These IDs are compile-time constants, so classes that use them hold a copy of the value and
    * must be rebuilt if one changes.
    */
   public static final String BROWSER_SUBID = "TWGInvBrowseQueries";
   public static final String BUILDER_SUBID = "TWGInvBuildQueries";
   public static final String PERFORM_SUBID = "TWGInvPerformOnThisMO";
   public final static String DICTION_SUBID = "TWGInvSoftwareDictionary";
   public final static String CUSTOMCOLLECTION_SUBID = "TWGInvCustomCollection";


   // Hardware monitor support.
   public static final String HARDWAREMONITOR_SUBID = "TWGInvHardwareMonitor";
   /**
    * Unlike the other sub-task IDs, this one has no TWGInv prefix.
    */
   public static final String HM_APPLYMONITOR_SUBID = "ApplyMonitor";

   /**
   @prod ICON_RES
   @type DIRECT_RES
   **/
   public static final String SMALL_ICON = "/com/syrerio/twg/inventory/images/invbrw16.gif";
   /**
   @prod ICON_RES
   @type DIRECT_RES
   **/
   public static final String SMALL_ICON_LARGE = "/com/syrerio/twg/inventory/images/invbrw32.gif";

   /**
   @prod ICON_RES
   @type DIRECT_RES
   **/
   public static final String STANDARD_ICON = "/com/syrerio/twg/inventory/images/invbrw16.gif";
   /**
   @prod ICON_RES
   @type DIRECT_RES
   **/
   public static final String STANDARD_ICON_LARGE = "/com/syrerio/twg/inventory/images/invbrw32.gif";
   /**
   @prod ICON_RES
   @type DIRECT_RES
   **/
   public static final String CUSTOM_ICON = "/com/syrerio/twg/inventory/images/invbrw16.gif";
   /**
   @prod ICON_RES
   @type DIRECT_RES
   **/
   public static final String CUSTOM_ICON_LARGE = "/com/syrerio/twg/inventory/images/invbrw32.gif";
   /**
   @prod ICON_RES
   @type DIRECT_RES
   **/
   public static final String QUERY_GROUP_ICON = "/com/syrerio/twg/inventory/images/query_group_s.gif";
   /**
   @prod ICON_RES
   @type DIRECT_RES
   **/
   public static final String QUERY_LIBRARY_ICON = "/com/syrerio/twg/inventory/images/query_library_s.gif";
}
