/*
 * Names the enabled states used in the record log package. StateFactory.getEnabledState maps the
 * integer codes 2, 3, 5 and 6 to these constants, so their ordinals (0 to 3) are not those codes.
 */
package com.ibm.sysmgt.cimprofile.profiles.recordlog;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")

public enum EnabledState {
    EnabledState_Enabled,
    EnabledState_Disabled,
    EnabledState_NotApplicable,
    EnabledState_EnabledButOffline
}
