package com.ibm.usmi.kernel.remoteinterfaces.jms;

/**
 * Currently empty; discovery status messages are sent by
 * <code>JMSDiscoveryStatusListenerProducer</code>.
 */
public class JMSDiscoveryStatusListener
{	
}
