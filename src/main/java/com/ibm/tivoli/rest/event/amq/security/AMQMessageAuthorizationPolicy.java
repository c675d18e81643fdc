package com.ibm.tivoli.rest.event.amq.security;

import org.apache.activemq.advisory.AdvisorySupport;
import org.apache.activemq.broker.ConnectionContext;
import org.apache.activemq.command.ActiveMQDestination;
import org.apache.activemq.command.Message;
import org.apache.activemq.security.MessageAuthorizationPolicy;

/**
 * A client gets the events of its own user only: those of the destinations that the event
 * router factory names "user_session" (after any "scheme://" prefix and without a domain
 * before the user), and the broker's advisories.
 */
public class AMQMessageAuthorizationPolicy implements MessageAuthorizationPolicy {

    public boolean isAllowedToConsume(ConnectionContext context, Message message) {
        ActiveMQDestination destination = message.getDestination();
        if (destination == null || AdvisorySupport.isAdvisoryTopic(destination)) {
            return true;
        }
        String user = context.getUserName();
        if (user == null) {
            return false;
        }
        user = user.substring(user.indexOf('\\') + 1);
        String name = destination.getPhysicalName();
        int scheme = name.indexOf("://");
        if (scheme >= 0) {
            name = name.substring(scheme + 3);
        }
        return name.startsWith(user + '_');
    }
}
