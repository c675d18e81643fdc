/*
 * Translates raw integer state codes into the LogState and EnabledState enums through two static
 * switch lookups whose case labels are the public constants declared here. These constants are the
 * only codes recognised; any other integer yields null, so callers must check the result.
 */
package com.ibm.sysmgt.cimprofile.profiles.recordlog;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2000, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")

public class StateFactory
{
  /* the following are the LogState  integeres representing the possible values in these enum fields*/
  public static final int LogState_Unknown        = 0;
  public static final int LogState_Normal         = 2;
  public static final int LogState_Erasing        = 3;
  public static final int LogState_NotApplicable  = 4;

  /* the following are the EnabledState integers representing the possible values for these fields */
  public static final int EnabledState_Enabled            =  2;
  public static final int EnabledState_Disabled           =  3;
  public static final int EnabledState_NotApplicable      =  5;
  public static final int EnabledState_EnabledButOffline  =  6;

  /**
   * Maps a log-state code to its enum; for example 3 gives LogState_Erasing, while 1 matches no
   * case.
   */
  public static LogState getLogState(int stateValue)
  {
    switch (stateValue)
    {
      case LogState_Unknown:
        return LogState.LogState_Unknown;
      case LogState_Normal:
        return LogState.LogState_Normal;
      case LogState_Erasing:
        return LogState.LogState_Erasing;
      case LogState_NotApplicable:
        return LogState.LogState_NotApplicable;
    }
    // Reached for unrecognised codes such as 1 or 5: null is returned, not LogState_Unknown.
    return null;
  }

  /**
   * Codes 0, 1 and 4 have no case here, so getEnabledState(4) falls through to the null return
   * below.
   */
  public static EnabledState getEnabledState(int stateValue)
  {
    switch (stateValue)
    {
      case EnabledState_Enabled:
        return EnabledState.EnabledState_Enabled;
      case EnabledState_Disabled:
        return EnabledState.EnabledState_Disabled;
      case EnabledState_NotApplicable:
        return EnabledState.EnabledState_NotApplicable;
      case EnabledState_EnabledButOffline:
        return EnabledState.EnabledState_EnabledButOffline;
    }
    return null;
  }
}
