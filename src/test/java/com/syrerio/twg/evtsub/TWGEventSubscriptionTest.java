/*
 * Checks that a subscription built from another one equals it and hashes alike, and that the
 * original's hash stays the same on a second call.
 */
package com.syrerio.twg.evtsub;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TWGEventSubscriptionTest {
    @Test
    public void aCopyStaysEqualAndHashesAlikeAfterHashCodeWasCalled() {
        TWGEventSubscription sub = new TWGEventSubscription(
                new TWGEventDescriptor[] {new TWGEventDescriptor("CIM", new String[] {"Alert"})});
        TWGEventSubscription copy = new TWGEventSubscription(sub);
        // The original is hashed before the copy is compared, so equality is checked after hashing
        // has run on one side only.
        int hash = sub.hashCode();

        assertEquals(hash, sub.hashCode());
        assertEquals(hash, copy.hashCode());
        assertEquals(sub, copy);
    }
}
