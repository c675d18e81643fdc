package com.ibm.usmi.kernel.group;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Modifier;

import org.junit.Test;

import com.ibm.usmi.services.group.IGroup;

/**
 * Two creators of one GroupID (the two personal groups session listeners' timers, 30 s after a
 * console session) both passed initGroup's GroupID check before either group was registered, and
 * the user got two health summary and favorites groups. The check and the registration are one step.
 */
public class USMSGroupServiceGroupIDTest {
    @Test
    public void groupIdCheckAndRegistrationAreOneStep() throws Exception {
        assertTrue(Modifier.isSynchronized(USMSGroupService.class
                .getDeclaredMethod("initGroup", USMSGroup.class, IGroup.class, String.class).getModifiers()));
    }
}
