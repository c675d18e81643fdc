package com.ibm.usmi.console.banner.area.scoreboard.event;

import com.ibm.usmi.console.banner.area.scoreboard.DPSMConstants;

/** The notice that the classes of this package name as their COPYRIGHT: the banner scoreboard's. */
class Global {
    static final String COPYRIGHT = DPSMConstants.COPYRIGHT;
}
