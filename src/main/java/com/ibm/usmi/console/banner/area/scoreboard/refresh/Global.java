package com.ibm.usmi.console.banner.area.scoreboard.refresh;

import com.ibm.usmi.console.banner.area.scoreboard.DPSMConstants;

/** The notice that the classes of this package name as their COPYRIGHT: the banner scoreboard's. */
class Global {
    static final String COPYRIGHT = DPSMConstants.COPYRIGHT;
}
