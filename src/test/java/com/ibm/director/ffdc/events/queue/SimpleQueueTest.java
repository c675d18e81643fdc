/*
 * Fills a SimpleQueue of capacity 2 and checks that a third add throws QueueFullException while
 * the size stays 2. It then checks that getNext returns the events first in, first out, and null
 * once the queue is empty.
 */
package com.ibm.director.ffdc.events.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

public class SimpleQueueTest {

    @Test
    public void eventsLeaveInArrivalOrderAndAFullQueueRefusesMore() throws Exception {
        IQueue queue = new SimpleQueue(2);
        queue.add("first");
        queue.add("second");
        try {
            queue.add("third");
            fail("a full queue took a third event");
        } catch (QueueFullException expected) {
            assertEquals(2, queue.size());
        }
        assertEquals("first", queue.getNext());
        assertEquals("second", queue.getNext());
        assertNull(queue.getNext());
    }
}
