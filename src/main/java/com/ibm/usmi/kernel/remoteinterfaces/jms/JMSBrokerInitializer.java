package com.ibm.usmi.kernel.remoteinterfaces.jms;

import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.jms.security.DirectorMessageAuthorizationPolicy;
import com.ibm.usmi.kernel.remoteinterfaces.jms.security.JaasDirectorAuthenticationPlugin;
import com.ibm.usmi.kernel.remoteinterfaces.jms.wb.JMSWBManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.jms.JMSException;
import javax.net.ssl.KeyManagerFactory;

import org.apache.activemq.broker.BrokerFactory;
import org.apache.activemq.broker.BrokerPlugin;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.broker.SslContext;
import org.apache.activemq.security.JaasAuthenticationPlugin;

/**
 * This class serves as an initializer for the remote interfaces JMS Broker
 *
 */
@Copyright(IJMSListenerProducer.COPYRIGHT)
public class JMSBrokerInitializer {
	
	private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.jms.JMSBrokerInitializer";
	private static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger(CLASSNAME);
    
    /**
     * BrokerFactory picks the broker factory by this URI's scheme, so the prefix must match a
     * registered factory.
     */
    public static final String DIRECTOR_BROKER_EXT = "lwi:directorbroker";
    public static final String VM_CONNECTOR = "vm://DirectorBroker";
    private JMSTopicConsumerAdvisory jmsTopicConsumerAdvisory;
    /**
     * In ActiveMQ, '>' matches every destination below "Director.", so one advisory listener
     * covers every Director topic, including the discovery status and event topics.
     */
    private static final String ALL_DIRECTOR_TOPICS_ADVISORY_TOPIC = "Director.>";
    /**
     * Static and shared by all instances. Stays null until a broker has started with transport
     * connectors.
     */
    private static List<String> brokerTransportURLs = null;//transport connector URIs for the internal broker
    
    private BrokerService broker = null;

    /**
     * This method creates, configures and starts the internal JMS broker.
     * 
     * @return boolean<code>true</code> on success, <code>false</code> on failure.
     */
	public boolean initialize() {
        final String methodName = "initialize";
        logger.entering(CLASSNAME, methodName);
        boolean rc = true;
        
        try {
        	URI uri = new URI(DIRECTOR_BROKER_EXT);
            broker = BrokerFactory.createBroker(uri);
            
            if (logger.isLoggable(java.util.logging.Level.FINER))
            	logger.logp(java.util.logging.Level.FINER, CLASSNAME, methodName, "Configuring Jaas Authentication for JMS Broker.");
            
            JaasAuthenticationPlugin jaasPlugin = new JaasDirectorAuthenticationPlugin();
            String lwiJaasIndex = System.getProperty("com.ibm.lwi.security.jaas.jaasindex");
            // The JAAS configuration entry is replaced only when the system property is set.
            // Otherwise the plugin keeps its default.
            if(lwiJaasIndex != null) jaasPlugin.setConfiguration(lwiJaasIndex);
            BrokerPlugin[] usmsbrokerplugins = { jaasPlugin };
            // Plugins and the authorization policy are applied before broker.start() so they are
            // in place before any client can connect.
            broker.setPlugins(usmsbrokerplugins);
            broker.setMessageAuthorizationPolicy(new DirectorMessageAuthorizationPolicy());
            broker.setAdvisorySupport(true);// Enable broker advisory topics
            // Messages live only in memory and are lost when the broker stops.
            broker.setPersistent(false); // no persistence
            
            // Check for jms ssl transport connector and set its security context.
            initSslContext();
            
            if (logger.isLoggable(java.util.logging.Level.FINER))
            	logger.logp(java.util.logging.Level.FINER, CLASSNAME, methodName, "Starting Broker.");
            
            // initSslContext has to run before this, so the SSL context, or the connector list
            // with SSL connectors removed, is in effect when the connectors start.
            broker.start();
            
            String [] brokerTransportConnectorURIs = broker.getTransportConnectorURIs();
            if(brokerTransportConnectorURIs != null){
            	// Read-only snapshot taken after start. It reflects any SSL connectors removed by
            	// initSslContext.
            	brokerTransportURLs = Collections.unmodifiableList(Arrays.asList(broker.getTransportConnectorURIs()));
            	
            	if(logger.isLoggable(java.util.logging.Level.FINER))
            		logger.logp(java.util.logging.Level.FINER, CLASSNAME, methodName, " Northbound JMS broker transport connector uris: " + brokerTransportURLs);
            }
            
            // Must follow broker.start() and precede the advisory listener, which uses
            // JMSManager's producer connection.
            JMSManager.initialize();
            
        	// Listen for consumer advisories on all Director topics.
        	setupConsumerAdvisoryListener();
        	
        	JMSWBManager.initialize();
        	
            if (logger.isLoggable(java.util.logging.Level.FINER))
            	logger.logp(java.util.logging.Level.FINER, CLASSNAME, methodName, "Broker Started.");

        } catch (final Exception e) {
            // Any failure returns false. The broker field may still refer to a partly configured
            // or started broker.
            logger.logp(java.util.logging.Level.SEVERE, CLASSNAME, methodName, e.getLocalizedMessage(), e);
            rc = false;
        }
        
        logger.exiting(CLASSNAME, methodName, rc);
        return rc;
    }

    /**
     * This method stops the internal JMS broker and the consumer advisory listener.
     * 
     * @return boolean<code>true</code> on success, <code>false</code> on failure.
     */
    public boolean terminate() {
        final String methodName = "terminate";
        logger.entering(CLASSNAME, methodName);
        boolean rc = true;

        try {
	        // If initialize was never called, broker is null. The resulting exception is caught
	        // and this returns false.
	        broker.stop();
	        
	        if(jmsTopicConsumerAdvisory != null){
	        	jmsTopicConsumerAdvisory.stop();
	        	jmsTopicConsumerAdvisory = null;
	        }
	        
	        // Producers registered in JMSManager are dropped so none outlive the stopped broker.
	        JMSManager.getAllProducers().clear();
	        
        } catch (final Exception e) {
            logger.logp(java.util.logging.Level.WARNING, CLASSNAME, methodName, e.getLocalizedMessage(), e);
            rc = false;
        }
        
        logger.exiting(CLASSNAME, methodName, rc);
        return rc;
    }
    
    /**
     * Retrieves the internal broker's transport connector URIs
     * @return the transport connector URIs for the internal broker.
     */
    public static final List<String> getBrokerTransportURLs(){
    	// Null until initialize has started a broker that reports connectors. When set, the list
    	// is unmodifiable.
    	return brokerTransportURLs;
    }
    
    /**
     * Sets up a consumer advisory listener that will use and initialize the JMSTopicConsumerAdvisory class.
     */
    private void setupConsumerAdvisoryListener() throws JMSException{
        final String methodName = "setupConsumerAdvisoryListener";
        logger.entering(CLASSNAME, methodName);
        
        // Requires JMSManager.initialize() to have run, since the listener uses its shared
        // producer connection.
        jmsTopicConsumerAdvisory = new JMSTopicConsumerAdvisory(JMSManager.getJMSProducerConnection(), ALL_DIRECTOR_TOPICS_ADVISORY_TOPIC);
        jmsTopicConsumerAdvisory.start();
        
        logger.exiting(CLASSNAME, methodName);
    }
    
    /**
     * Initializes the standard SslContext from the webcontainer's keystore for use with 
     * the internal broker's jms ssl transport connector.
     */
    private void initSslContext() {
    	final String methodName = "initSslContext";
        logger.entering(CLASSNAME, methodName);
        
    	FileInputStream fis = null;
    	try {
    		// get Director default keystore.
    		KeyStore ks = KeyStore.getInstance("JKS");
    		
    		// get HTTPS port from USMi.properties
    		String instPath = System.getProperty("com.ibm.lwi.installArea");
    		// File names are appended directly, so installArea must end with a path separator.
    		String portPropFile = instPath + "conf/overrides/USMi.properties";
    		fis = new FileInputStream(portPropFile);
    		Properties file_props = new Properties();
    		file_props.load(fis);
    		fis.close();
    		// The port selects the keystore entries below. For example, port 9443 reads
    		// com.ibm.ssl.keyStore.9443.
    		String httpsPort = file_props.getProperty("com.ibm.pvc.webcontainer.port.secure");
    		if (logger.isLoggable(java.util.logging.Level.FINER))
            	logger.logp(java.util.logging.Level.FINER, CLASSNAME, methodName, "HTTPS port is " + httpsPort);
    		
    		// get keystore path and encrypted password from webcontainer.properties
    		String webPropFile = instPath + "conf/webcontainer.properties";
    		fis = new FileInputStream(webPropFile);
    		Properties web_props = new Properties();
    		web_props.load(fis);
    		fis.close();
    		String ks_path = web_props.getProperty("com.ibm.ssl.keyStore." + httpsPort);
    		// replaceFirst takes a regular expression in which each '.' matches any character. For
    		// example, "/../../keys/k.jks" with instPath "/opt/d/" becomes "/opt/d/keys/k.jks". A
    		// missing property makes ks_path null, and the SSL connectors are dropped in the catch
    		// block.
    		ks_path = ks_path.replaceFirst("/../../", java.util.regex.Matcher.quoteReplacement(instPath));
    		String ks_pw_enc = web_props.getProperty("com.ibm.ssl.keyStorePassword." + httpsPort);
    		if (logger.isLoggable(java.util.logging.Level.FINER))
            	logger.logp(java.util.logging.Level.FINER, CLASSNAME, methodName, "Using keystore located at " + ks_path);
    		
    		// decrypt password
    		String ks_pw = PasswordUtil.passwordDecode(ks_pw_enc);
    		
    		// init the keystore with the password
    		fis = new FileInputStream(ks_path);
    		ks.load(fis, ks_pw.toCharArray());
    		fis.close();
    		
    		//publish this keystore as key manager for use with the jms ssl connector
    		KeyManagerFactory kmf = KeyManagerFactory.getInstance("IBMX509");
            // The store password is also used to recover the private keys, so the key passwords
            // must match it.
            kmf.init(ks, ks_pw.toCharArray());
    		SslContext sslc = new SslContext(kmf.getKeyManagers(), null, null);
    		sslc.setProtocol("SSL");
    		broker.setSslContext(sslc);
    	} catch (Exception e) {
    		// drop the ssl transport connectors if ssl setup fails
	        logger.logp(java.util.logging.Level.SEVERE, CLASSNAME, methodName, e.getLocalizedMessage(), e);
	        // Any failure, such as a missing file or property or a wrong password, removes every
	        // connector URI containing "ssl" anywhere, so the broker still starts with the others.
	        String[] tpc_list = broker.getTransportConnectorURIs();
	        List<String> new_tpc_list = new ArrayList<String>(tpc_list.length);
	        for (String tpc: tpc_list) {
	        	if (!tpc.contains("ssl")) {
	        		new_tpc_list.add(tpc);
	        	}
	        }
	        broker.setTransportConnectorURIs(new_tpc_list.toArray(new String[0]));
	    } finally {
	    	// Covers a stream left open when an exception occurs between opening and closing.
	    	// Closing an already closed FileInputStream has no effect.
	    	if (fis != null) {
	    		try {
					fis.close();
				} catch (IOException e) {
				}
	    	}
	    	logger.exiting(CLASSNAME, methodName);
	    }
    }
}
