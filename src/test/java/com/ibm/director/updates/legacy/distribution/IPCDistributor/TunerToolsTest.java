package com.ibm.director.updates.legacy.distribution.IPCDistributor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Every Windows target type maps to the one Windows package type. */
public class TunerToolsTest {

    @Test
    public void windowsServer2008SixtyFourBitIsWindows() throws Exception {
        assertEquals(String.valueOf(TunerTools.WINDOWS_2000),
                TunerTools.switchTargetOS(String.valueOf(TunerTools.WINDOWS_SERVER_2008_64BIT)));
    }
}
