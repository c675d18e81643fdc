package com.ibm.usmi.client.cas.usmiimpl.wsproxypool;

import com.ibm.pvcws.util.wsdl.WSDLProxyFactory;
import com.ibm.tivoli.cas.client.CommunicationException;
import com.ibm.tivoli.cas.client.RepositoryException;
import com.ibm.tivoli.cas.client.agent.AgentClient;
import com.ibm.tivoli.cas.client.agent.AgentClientFactory;
import com.ibm.tivoli.cas.utils.IPAddressUtils;
import com.ibm.usmi.client.cas.usmiimpl.wsproxypool.internal.PooledWSProxyAndKey;
import com.ibm.usmi.client.cas.usmiimpl.wsproxypool.internal.WSProxyKeyedPoolableObjectFactory;
import com.ibm.usmi.client.cas.usmiimpl.wsproxypool.internal.WSProxyPoolProperties;
import com.ibm.usmi.client.cas.wsproxy.PooledWSProxy;

import java.net.URI;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.rpc.JAXRPCException;

import org.apache.commons.pool.impl.GenericKeyedObjectPool;

/**
 * This class provides static methods that handle the pooling of web service
 * proxies.
 * <p>
 * Getting and releasing a proxy is a two step process, where a proxy is
 * "borrowed" from the pool, used to make web service requests, and then
 * returned to the pool. To borrow a proxy you must pass a key with the specific
 * type of proxy you want as a parameter. This method calls
 * GenericKeyedObjectPool.borrowObject() with the specified key and wraps
 * the object retrieved in a PooledWSProxy. The web service proxy itself can
 * be retrieved from the PooledWSProxy via the getProxy() method.
 * <p>
 * Returning a proxy to the pool is done by passing the PooledWSProxy
 * (returned by borrowProxy()) to WSProxyPoolUtil.returnProxy
 * which performs some additional logging and then returns it to the pool.
 * <p>
 * Here is an example interface and corresponding methods:
 * <p>
 * ------------------------------ Interface ------------------------------
 * <p>
 *  *public ServerWSProxyKey( String amconfig, URI wsdlUri, Class service, Hashtable properties )
 * <li>the amconfig property is the name of the am3.config file to use.</li>
 * <li>the wsdlUri points to the server location used to create a specific
 * proxy.</li>
 * <li>the service property is a class that is an interface used with the Java
 * WS utility to create a specific proxy.</li>
 * <li>the properties can be attributes specified for the proxy.</li>
 * <p>
 * Note: the equals() and hashCode() methods have been overriden for this key to
 * assure that keys with the same values share the same objects. This
 * allows multiple threads in the same JVM to share the same pool of objects.
 * That also means that if only one of the parameters is changed, a
 * completely new object will be created even though most of the values are the
 * same.
 * <p>
 * Method to call:
 * <p>
 * public static Object borrowProxy(Object key) throws Exception;
 * <li>the proxy is retrieved from the pool.
 * <p>
 * ---------------------------- Example Usage ----------------------------
 * <p>
 * <p>
 * Example 1 -- Getting a CAS Server proxy
 * <p>
 * <code>
 * String am3Config = "C:/cas/cfg/am3.config.simple";<br>
 * String cas8012WSDLString =
 *       WSProxyPoolUtil.getWSDLURLString("localhost", 8012, "CAS Administration Service");<br>
 * URI cas8012URI = null;<br>
 * try {<br>
 *      cas8012URI = new URI(cas8012WSDLString);<br>
 * } catch (URISyntaxException ex) {<br>
 *      ex.printStackTrace();<br>
 * }<br>
 * Hashtable props = null;<br>
 * ServerWSProxyKey key = <br>
 *      new ServerWSProxyKey(am3Config, cas8012URI, CASAdministrationService.class, props);<br>
 * PooledWSProxy casAdminPooledProxy = null;<br>
 * CASAdministrationService casAdminService = null;<br>
 * Object obj = null;<br>
 * try {<br>
 *      obj = WSProxyPoolUtil.borrowProxy(key);<br>
 * } catch (Exception ex) {<br>
 *      ex.printStackTrace();<br>
 * }<br>
 * casAdminPooledProxy = (PooledWSProxy) obj;<br>
 * casAdminService = <br>
 *      (CASAdministrationService) casAdminPooledProxy.getProxy();<br>
 * ...access methods defined in interface using casAdminService proxy object<br>
 * try {<br>
 *      WSProxyPoolUtil.returnProxy(casAdminPooledProxy);<br>
 * } catch (Exception ex) {<br>
 *      ex.printStackTrace();<br>
 * }<br>
 * </code>
 * <p>
 * Example 2 -- Getting an agent proxy
 * <p>
 * <code>
 * Hashtable props = new Hashtable(); <br>
 * props.put( "MessageListener", Engine.getUSMIEngine().getMessageListener() );<br>
 * String Device_URI_String = getURIFromDevice(Device_URI, DEVICE.getDeviceAddress());<br>
 * URI device_URI;<br> 
 * try {<br>
 *      device_URI = new URI(Device_URI_String);<br>
 * } catch (URISyntaxException e1) {<br>
 *      e1.printStackTrace();<br>
 *      throw new RepositoryException(e1);<br>
 * }<br>
 * customIdentitySocketFactory = new CustomIdentityHttpsSocketFactory(dclient);<br>
 * AgentWSProxyKey key = new AgentWSProxyKey(device_URI, DeviceAgentProxy.class, customIdentitySocketFactory, props);<br>
 * PooledWSProxy dapProxy = null;<br>
 * DeviceAgentProxy daProxy = null;<br>
 * Object obj = null;<br>
 * obj = WSProxyPoolUtil.borrowProxy(key);<br>
 * dapProxy = (PooledWSProxy) obj;<br>
 * daProxy = (DeviceAgentProxy)dapProxy.getProxy();<br>
 * ...access methods defined in interface using daProxy proxy object<br>
 * try {<br>
 *      WSProxyPoolUtil.returnProxy(dapProxy);<br>
 * } catch (Exception e1) {<br>
 *      e1.printStackTrace();<br>
 * }<br>
 * </code>
 */
public class WSProxyPoolUtil {

    private static final String CLASSNAME = WSProxyPoolUtil.class.getName();
    private static final String PLUGIN_ID = "com.ibm.usmi.client.cas.usmiimpl";

    private static Logger logger = Logger.getLogger(PLUGIN_ID);

    /**
     * One pool, built once in the static initializer, is shared by every caller in the JVM. Equal
     * keys share the same idle proxies.
     */
    private volatile static GenericKeyedObjectPool proxyPool = null;

    /**
     * Default timeout in milliseconds: 1800000 ms is 30 minutes.
     */
    private static final int DEFAULT_WS_TIMEOUT = 1800000;
    private static int wsTimeout = DEFAULT_WS_TIMEOUT;

    // System property that overrides the web services timeout (milliseconds).
    private static final String WS_TIMEOUT_PROPERTY_NAME = "casWebServicesTimeout";
 
    static {
        // A missing or non-numeric property keeps the default. Any value that parses as an int is
        // accepted as is.
        String wsTimeoutString = System.getProperty(WS_TIMEOUT_PROPERTY_NAME);
        if (wsTimeoutString != null) {
            try {
                wsTimeout = Integer.valueOf(wsTimeoutString);
            } catch (NumberFormatException ex) {
                logger.log(
                    Level.SEVERE,
                    "Exception while trying to set CAS Web Services timout to {0} milliseconds",
                    wsTimeoutString);
                logger.log(Level.SEVERE, "Exception: ", ex);
            }
        }
        logger.log(Level.FINE,
            "CAS Web Services timeout is {0} milliseconds", wsTimeout);

        WSProxyKeyedPoolableObjectFactory factory;
        factory = new WSProxyKeyedPoolableObjectFactory();

        // The pool is created with default settings first, then setPoolProperties applies the
        // configured values to it.
        proxyPool = new GenericKeyedObjectPool(factory);

        // set properties from properties file
        WSProxyPoolProperties poolProperties = new WSProxyPoolProperties();
        poolProperties.setPoolProperties(proxyPool);
    }

    /**
     * Borrow object from the pool.  See class comments for more detail.
     * @param key - The key is an object and must be either ServerWSProxyKey if
     *            key represents a server proxy or AgentWSProxyKey
     *            if key represents an agent proxy.
     * @return PooledWSProxy - a pooled server or agent proxy, or null if
     *            the key type is not supported.
     * @throws Exception
     */
    public static Object borrowProxy(Object key) throws Exception {
        logger.entering(CLASSNAME, "==> " + "borrowProxy()");

        PooledWSProxyAndKey pooledProxy = null;
        PooledWSProxy pooledWSProxy = null;

        if ((key instanceof ServerWSProxyKey) ||
            (key instanceof AgentWSProxyKey)) {

            // Each successful borrow checks a proxy out of the pool. It stays checked out until it
            // is handed back through returnProxy().
            pooledProxy = (PooledWSProxyAndKey) proxyPool.borrowObject(key);
            pooledProxy.getProxy();

            //  Set the PooledWSProxy.poolObject variable with the 
            //  pooledProxy object.
            pooledWSProxy = new PooledWSProxy(pooledProxy.getProxy(),
                pooledProxy);
        } else {
            logger.log(Level.WARNING, "Invalid key type: "
                + key.getClass().getName());
        }

        logger.exiting(CLASSNAME, "<== " + "borrowProxy()");
        return pooledWSProxy;
    }

    /**
     * Return pooled object and reverse the borrowProxy() method.  See class
     * comments for more information.
     * @param pooledWSProxy The PooledWSProxy.poolObject variable type (Object)
     *           must be the PooledWSProxyAndKey.
     * @throws Exception
     */
    public static void returnProxy(PooledWSProxy pooledWSProxy)
            throws Exception {
        logger.entering(CLASSNAME, "==> " + "returnPooledWebService()");
        PooledWSProxyAndKey pooledProxy;
        
        // Check the poolObject variable type to make sure it is a known object. 
        Object obj = null;
        obj = pooledWSProxy.getPoolObject();
        if (obj instanceof PooledWSProxyAndKey) {
            pooledProxy = (PooledWSProxyAndKey) obj;
            
            // The object must be returned under the same key it was borrowed with, so the key
            // saved at borrow time is used.
            Object key = pooledProxy.getKey();
            if ( key instanceof ServerWSProxyKey) {
                ServerWSProxyKey serverKey = (ServerWSProxyKey) key;
                logger.log(Level.FINEST,
                           "returnProxy: key: wsdlUri= " + 
                           serverKey.getWsdlUri().toString() + 
                           ", interfaceClass=" + 
                           serverKey.getService() + 
                           ", properties="+
                           serverKey.getProperties());
            } else if ( key instanceof AgentWSProxyKey) {
                AgentWSProxyKey agentKey = (AgentWSProxyKey) key;
                logger.log(Level.FINEST,
                           "returnProxy: key: wsdlUri= " + 
                           agentKey.getWsdlUri().toString() + 
                           ", interfaceClass=" + 
                           agentKey.getService());
            }

            proxyPool.returnObject(key, pooledProxy);
        } else {
           // Nothing is returned to the pool in this case; the mismatch is only logged.
           logger.log(Level.WARNING, "Unknown pooled proxy type.");            
        }

        logger.exiting(CLASSNAME, "<== " + "returnPooledWebService()");
    }

    /**
     * Connect to a CAS server and create a proxy for a server interface.
     * <p>
     * This code:
     *  1.  Extracts the host, port, am3 config file, and properties from
     *      the ServerWSProxyKey. 
     *  2.  Creates an agent client.  After getting an 
     *      agent client, invokes one of the following based on whether
     *      properties is empty or not:
     *
     *      client.getProxy(proxyClass, properties, timeout) -- When properties is not empty.
     *      client.getProxy(proxyClass, timeout) -- When properties is null or empty.
     *      
     * @param proxyKey
     * @returns Object returns the server proxy of the object specified in the
     *          ServerWSProxyKey.
     * @throws RepositoryException is thrown when AgentClientFactory.getAgentClient()
     *          fails.
     * @throws Exception is thrown when a web service call cannot be made to
     *          the Web Services server specified by proxyKey.
     */
    public static Object getServerProxy(ServerWSProxyKey proxyKey) 
            throws Exception {
        logger.entering(CLASSNAME, "==> " + "getServerProxy()");
        URI wsdlUri = proxyKey.getWsdlUri();
        String host = wsdlUri.getHost();
        // URI.getPort() gives -1 when the WSDL URI has no explicit port, and that value is passed
        // to the client factory unchanged.
        int port = wsdlUri.getPort();
        Class serviceClass = proxyKey.getService();
        Hashtable properties = proxyKey.getProperties();
        Object proxy;
        AgentClient client = null;
        long tid = Thread.currentThread().getId();

        logger.log(Level.INFO,
                   "tid= "+tid+ ", key: amConfigFile= " + 
                    proxyKey.getAmConfigFile() +", wsdlUri ="+
                   wsdlUri.toString() +", interfaceClass=" + serviceClass +
                    ", properties="+properties);

        try {
            // Both failure paths log, print the stack trace, and rethrow the same exception
            // unchanged.
            client = AgentClientFactory.getAgentClient(proxyKey.getAmConfigFile(),
                                                  host, port);
        } catch (RepositoryException e) {
            logger.log(Level.SEVERE, 
                          "AgentClientFactory.getAgentClient() failed: "+
                          e.toString());
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
            logger.log(Level.SEVERE, 
                       "Could not get a remote agent client:" +
                       e.toString());
            e.printStackTrace();
            throw e;
        }

        proxy = null;
        try {
    
            // An empty Hashtable is treated the same as null and uses the overload without
            // properties.
            if (properties != null && properties.size() > 0) {
                logger.log(Level.INFO, "Invoke client.getProxy(service, properties)");                
                // Both overloads receive the timeout read at class load, boxed as an Integer.
                proxy = client.getProxy(serviceClass, properties, Integer.valueOf(wsTimeout));
            } else {
                logger.log(Level.INFO, "Invoke client.getProxy("+serviceClass.getName()+")");                
                proxy = client.getProxy(serviceClass, Integer.valueOf(wsTimeout));
            }
        } catch (Exception e) {
            logger.log(Level.SEVERE, 
                    "Failed to get a proxy for " + wsdlUri.toString() + 
                    ". Exception error message: " + e.getMessage());
            throw e;
        }      
       
        logger.exiting(CLASSNAME, "<== " + "getServerProxy()");
        return proxy;
    }

    /**
     * Create an agent-based proxy using the information in the AgentWSProxyKey.
     * <p>
     * This code:
     *  1.  Extracts the wsdlUri, socketFactory, and properties from the
     *      AgentWSProxyKey. 
     *  2.  When properties is null, a Hashtable is created. The 
     *      socketFactory is then added to the properties with 
     *      "com.ibm.pvcws.SSLSocketFactory" as the key.
     *  3.  WSDLProxyFactory.getWSProxy() is called with the serviceInterface,
     *      the wsdlUri string constructed from wsdlUri, and the properties. 
     *         
     * @param proxyKey
     * @returns Object returns the agent proxy of the object specified in the
     *          AgentWSProxyKey.
     * @throws Exception is thrown when a web service call cannot be made to
     *          the Web Services server specified by proxyKey.
     */
    public static Object getAgentProxy(AgentWSProxyKey proxyKey) throws Exception {
        logger.entering(CLASSNAME, "==> " + "getAgentProxy()");
        URI wsdlUri = proxyKey.getWsdlUri();
        Class serviceInterface = proxyKey.getService();
        Object socketFactory = proxyKey.getSocketFactory();
        Hashtable properties = proxyKey.getProperties();
        Object proxy = null;
    
        long tid = Thread.currentThread().getId();
        logger.log(Level.INFO, 
                    "tid= "+tid+", key: wsdlUri=" + wsdlUri.toString() +
                     ", interfaceClass=" + serviceInterface + 
                     ", socketFactory= " + socketFactory + 
                     ", properties="+properties);
        // Only a null Hashtable is replaced. Otherwise the put below writes into the key's own
        // Hashtable, not into a copy.
        if (properties == null) { 
            properties = new Hashtable();
        }
        // Hashtable rejects null values, so a null socket factory makes this put throw
        // NullPointerException.
        properties.put("com.ibm.pvcws.SSLSocketFactory", socketFactory);
        try {
            // A null proxy and a JAXRPCException both surface as CommunicationException. Other
            // exceptions propagate unchanged.
            proxy = WSDLProxyFactory.getWSProxy(serviceInterface, wsdlUri.toString(), properties);
            if (proxy == null) {
                logger.log(Level.SEVERE, "Could not get a proxy for " + wsdlUri.toString());
                throw new CommunicationException("Obtained proxy is null.");
            }
        } catch (JAXRPCException e) {
            logger.log(Level.SEVERE, 
                       "Failed to get a proxy for " + wsdlUri.toString() +
                       ". JAXRPCException error message: " + e.getMessage());
            throw new CommunicationException(e);
        } 
        
        logger.exiting(CLASSNAME, "<== " + "getAgentProxy()");
        return proxy;
    }

    /**
     * Create a WSDL URL string from the host, port and service name passed on the
     * parameter list.
     *
     * @param host
     * @param port
     * @param serviceName
     * @return wsdlURLString
     */
    public static String getWSDLURLString(String host, int port, String serviceName) {
        if (IPAddressUtils.isIPv6LiteralAddress(host))
            host = "[" + host + "]";
        // Spaces in the service name are percent-encoded so the string is a valid URI.
        String wsdlURLString = "https://" + host + ":" + port + "/ws/pid/" + serviceName.replace(" ", "%20") + "?wsdl";
        logger.log(Level.FINEST, "WSDL URL string: " + wsdlURLString);
        return wsdlURLString;
    }

}
