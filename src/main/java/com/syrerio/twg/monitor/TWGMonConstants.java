package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * <p>Constants for use with Server applications</p>
 *
 */
@Copyright ("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public interface TWGMonConstants
{
   /**
    * The app name
    */
   public static final String APPNAME = "TWGMonServer";

   /**
    *  Node Data Types - differentiates between no value, 64 bit real,
    *  string data and enumerated data
    */
   public static final int INVALID_NODEDATA = 0x00;
   // The data types are single bits: 0x04 is unused and 0x00 means no value.
   public static final int DOUBLE_NODEDATA = 0x01;
   public static final int STRING_NODEDATA = 0x02;
   public static final int ENUMERATED_NODEDATA = 0x08;

   /**
    * <p>used to differentiate among the different thresholds
    * (numeric, string and enumerated).</p>
    */

   public static final byte INVALID_THRESHOLD = 0x00;
   // The threshold kinds reuse the node data type bit values: numeric 0x01, string 0x02,
   // enumerated 0x08.
   public static final byte NUMERIC_THRESHOLD = 0x01;
   public static final byte STRING_THRESHOLD = 0x02;
   public static final byte ENUMERATED_THRESHOLD = 0x08;

   /**
    * <p>Specifically for Numeric Thresholds, used to indicate
    * the threshold type.</p>
    */
   public static final byte INVALID_STATE_THRESHOLD = 0x00;
   public static final byte HIGH_ERROR_THRESHOLD = 0x01;
   public static final byte LOW_ERROR_THRESHOLD = 0x02;
   // The state values are distinct bits so they can be combined with OR and tested with AND.
   // ERROR_THRESHOLD is 0x03.
   public static final byte ERROR_THRESHOLD = (HIGH_ERROR_THRESHOLD | LOW_ERROR_THRESHOLD);
   public static final byte HIGH_WARNING_THRESHOLD = 0x04;
   public static final byte LOW_WARNING_THRESHOLD = 0x08;
   // WARNING_THRESHOLD is 0x0C, meaning either high or low warning.
   public static final byte WARNING_THRESHOLD =(HIGH_WARNING_THRESHOLD | LOW_WARNING_THRESHOLD);
   public static final byte NORMAL_STATE_THRESHOLD = 0x10;

   /**
    * <p>Used for String or Enumerated Thresholds</p>
    */
   public static final byte CHANGED_THRESHOLD  = 0x20;
   // CHANGED and QUEUED use 0x20 and 0x40, above every numeric state bit, so they never overlap
   // those states.
   public static final byte QUEUED_THRESHOLD = 0x40;

   public static final String DOT_PATH = "com.syrerio.twg.monitor";
   public static final String SLASH_PATH = "/com/syrerio/twg/monitor";
   // This resolves to "com.syrerio.twg.monitor.TWGMonitorResources".
   public static final String RESOURCES = DOT_PATH + ".TWGMonitorResources";
   public static final String IMAGE_PATH = SLASH_PATH + "/images";
   public static final String STATUS_GROUP_ID = "Monitor.status";
}
