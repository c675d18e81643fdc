/*
 * Runs AMQEventRouter against an in-JVM ActiveMQ broker and checks that a sent event reaches the
 * navEvents topic wrapped in a CDATA section. It also checks that a router pointed at a closed
 * remote port fails with an EventRouterException that carries a cause and a localized message.
 */
package com.ibm.tivoli.rest.event.amq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.tivoli.rest.event.EventRouterException;

import java.util.Locale;

import javax.jms.Connection;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.junit.Test;

public class AMQEventRouterTest {

    @Test
    public void localRouterSendsEventsToTheTopic() throws Exception {
        BrokerService broker = new BrokerService();
        broker.setBrokerName("localhost");
        // Without persistence or JMX, the broker lives only in memory.
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.start();
        try {
            Connection c = new ActiveMQConnectionFactory("vm://localhost?create=false").createConnection();
            c.start();
            Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
            // The consumer subscribes before the event is sent, because a topic does not keep
            // messages for subscribers that arrive later.
            MessageConsumer consumer = s.createConsumer(s.createTopic("navEvents"));
            // Given with DESTINATION_PREFIX, the destination reaches the plain topic navEvents
            // that the consumer listens on.
            AMQEventRouter router = new AMQEventRouter(null, null, AMQEventRouter.DESTINATION_PREFIX + "navEvents");
            router.acquire();
            router.sendEvent("{\"key\":1}");
            // Waits at most 10 seconds; receive then returns null, which the next assertion
            // reports.
            TextMessage m = (TextMessage) consumer.receive(10000);
            assertNotNull(m);
            assertEquals("<![CDATA[{\"key\":1}]]>", m.getText());
            router.release();
            c.close();
        } finally {
            // Stopping the broker in finally keeps a failed assertion from leaving it running for
            // later tests.
            broker.stop();
        }
    }

    @Test
    public void unreachableRemoteBrokerFailsWithTheLocalizedMessage() {
        Locale saved = Locale.getDefault();
        // A non-English default locale checks that the message text still starts with its
        // identifier.
        Locale.setDefault(new Locale("sl"));
        try {
            // Port 1 on localhost is expected to have no listener, so the constructor throws.
            new AMQEventRouter("activemq:tcp://localhost:1", null, null, "navEvents");
            fail("no broker listens there");
        } catch (EventRouterException e) {
            assertNotNull(e.getCause());
            assertEquals("JMS_REMOTE_INITIALIZATION_ERROR", e.getContainedMessage().m_id);
            assertTrue(e.getContainedMessage().m_text, e.getContainedMessage().m_text.startsWith("ATKRST208E"));
        } finally {
            // Restores the saved locale so later tests run under the original default.
            Locale.setDefault(saved);
        }
    }
}
