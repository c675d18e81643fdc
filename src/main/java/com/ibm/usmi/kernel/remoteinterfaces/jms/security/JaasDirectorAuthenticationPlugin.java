package com.ibm.usmi.kernel.remoteinterfaces.jms.security;

import com.ibm.sysmgmt.utils.Copyright;

import org.apache.activemq.broker.Broker;
import org.apache.activemq.security.JaasAuthenticationPlugin;

/**
 * This class is used to create a broker that has a configuration for
 * JAAS.
 */

@Copyright(
		"\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n"
)

public class JaasDirectorAuthenticationPlugin extends JaasAuthenticationPlugin {

    /**
     * This method is used to actually install the plugin in the
     * default ActiveMQ JAAS security plugin.
     * 
     * @param broker The broker to add this on after.
     * @return The new broker
     * @see org.apache.activemq.security.JaasAuthenticationPlugin#installPlugin(org.apache.activemq.broker.Broker)
     */
    @Override
    public Broker installPlugin( final Broker broker ) {
        // Initialise the Jaas configuration
        initialiseJaas();
        
        return new JaasDirectorAuthenticationBroker( broker, this.configuration );
    }
}
