/*
 * String-valued Stat whose reset clears the value to an empty string.
 */
package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Refresher;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n" +
               "(C) Copyright Examplesoft 1999, 2011 All Rights Reserved.\n\n" +
               "US Government Users Restricted Rights - Use, duplication or\n" +
               "disclosure restricted by GSA ADP Schedule Contract with\n" +
               "Examplesoft.\n\n\n")
public class StringStat extends Stat {
    public StringStat(Refresher aRefresher) {
        super(aRefresher);
    }

    /**
     * No Refresher is attached yet, so the base setValue skips the refresh step.
     */
    public StringStat(String s) {
        setValue(s);
    }

    /**
     * Storing "" goes through setValue without the reset flag, so it also stamps the time and
     * fires the refresher before the base hook runs.
     */
    public synchronized void reset() {
        setValue("");
        super.reset();
    }
}
