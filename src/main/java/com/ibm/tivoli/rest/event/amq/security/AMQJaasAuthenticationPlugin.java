/*
 * Installs a broker filter that checks every new connection before the wrapped broker sees it. A
 * connection is refused with a SecurityException if it has no user name, has no password, or has a
 * pair that the event router factory does not accept as a broker identity. Any other connection
 * goes on unchanged.
 */
package com.ibm.tivoli.rest.event.amq.security;

import com.ibm.tivoli.rest.event.EventRouterFactory;

import org.apache.activemq.broker.Broker;
import org.apache.activemq.broker.BrokerFilter;
import org.apache.activemq.broker.BrokerPlugin;
import org.apache.activemq.broker.ConnectionContext;
import org.apache.activemq.command.ConnectionInfo;

/**
 * Lets a client connect to the event broker only with an identity that the event router
 * factory gave out.
 */
public class AMQJaasAuthenticationPlugin implements BrokerPlugin {

    public Broker installPlugin(Broker broker) {
        return new BrokerFilter(broker) {
            @Override
            public void addConnection(ConnectionContext context, ConnectionInfo info) throws Exception {
                if (info.getUserName() == null || info.getPassword() == null
                        || !EventRouterFactory.getInstance().isBrokerIdentity(info.getUserName(), info.getPassword())) {
                    throw new SecurityException("User " + info.getUserName() + " is not authenticated for the event broker");
                }
                // This is reached only after the identity check passed, so the wrapped broker
                // never registers a refused connection.
                super.addConnection(context, info);
            }
        };
    }
}
