package com.ibm.usmi.console.widgets.utils;

import com.ibm.usmi.console.faces.utils.UIFacesTimer;

/**
 * A stopwatch of the console's performance traces (see {@link UIFacesTimer}).
 */
public class UsmcTimer extends UIFacesTimer {

	public UsmcTimer() {
	}

	/**
	 * A timer in the state of the given one: running from its start when it runs, else stopped
	 * (a null one, as the faces log utilities give when the trace is off, is a timer never started).
	 */
	public UsmcTimer(UIFacesTimer timer) {
		super(timer);
	}
}
