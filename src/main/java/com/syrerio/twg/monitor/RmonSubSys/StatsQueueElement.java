/*
 * Wraps one MnidStats as a queue element so that a worker can run its OID refresh. process ignores
 * the queue type it is given, and the wrapped MnidStats must be non-null.
 */
package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.QueueElement;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n" +
               "(C) Copyright Examplesoft 1999, 2011 All Rights Reserved.\n\n" +
               "US Government Users Restricted Rights - Use, duplication or\n" +
               "disclosure restricted by GSA ADP Schedule Contract with\n" +
               "Examplesoft.\n\n\n")
public class StatsQueueElement implements QueueElement {
    private MnidStats iMs;

    StatsQueueElement(MnidStats aMs) {
        iMs = aMs;
    }

    public void process(int qType) {
        iMs.refreshOids();
    }
}
