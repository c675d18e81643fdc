/*
 * Checks the labels and icon of the user-state statuses shown in the users table, including an
 * active state that carries a session count.
 */
package com.ibm.usmi.console.security.model;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class UsmiUserStateStatusTest {

    @Test
    public void usersTableStateShowsLockedAndTheNumberOfActiveSessions() {
        // Labels come from locale-dependent resources, so the default locale is fixed to English.
        Locale.setDefault(Locale.ENGLISH);
        assertEquals("Locked", UsmiUserStateStatus.USER_STATE_LOCKED.getLabel());
        assertEquals("user_state_locked_16.gif", UsmiUserStateStatus.USER_STATE_LOCKED.getIcon());
        assertEquals("Active", UsmiUserStateStatus.USER_STATE_ACTIVE.getLabel());
        // A count of 3 is appended in parentheses with spaces, giving "Active ( 3 )".
        assertEquals("Active ( 3 )", new UsmiUserStateStatus(UsmiUserStateStatus.ACTIVE, 3).getLabel());
    }
}
