/*
 * Checks that stopMsgProduction on a JMSStatusListenerProducer that was never started returns true
 * and leaves isActive false.
 */
package com.ibm.usmi.kernel.remoteinterfaces.jms;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Stopping the status topic's producer. */
public class JMSStatusListenerProducerTest {

    @Test
    public void stopBeforeAnyStartLeavesItInactive() {
        JMSStatusListenerProducer producer = new JMSStatusListenerProducer();
        assertTrue(producer.stopMsgProduction());
        assertTrue(!producer.isActive());
    }
}
