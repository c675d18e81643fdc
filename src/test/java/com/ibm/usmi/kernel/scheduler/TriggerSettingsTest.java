package com.ibm.usmi.kernel.scheduler;

import static org.junit.Assert.assertNull;

import com.syrerio.twg.libs.IntelByteBuffer;
import org.junit.Test;

/** The stored form of a trigger's settings. */
public class TriggerSettingsTest {

    @Test
    public void storedDailyTriggerWithoutEndHasNoUntilDate() {
        IntelByteBuffer stored = new IntelByteBuffer(44);
        stored.WriteLONG(2);                  // daily
        stored.WriteLONG(0);                  // frequency
        stored.WriteLONG(0);                  // end basis
        stored.WriteLONG(0);                  // weekend action
        stored.WriteLONG(0);                  // no selected indices
        stored.WriteLong64(1300000000000L);   // start
        stored.WriteLong64(0L);               // no until date
        stored.WriteLONG(2);                  // duration interval
        stored.WriteLONG(0);                  // duration count

        TriggerSettings read = new TriggerSettings(stored.GetBuffer(), 0);
        assertNull(read.getUntilDate());
    }
}
