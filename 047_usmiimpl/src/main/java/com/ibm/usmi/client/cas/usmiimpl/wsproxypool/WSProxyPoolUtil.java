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
 * Holds one keyed proxy pool shared by the whole class loader, so every caller borrows from and
 * returns to the same pool.
 */
public class WSProxyPoolUtil
{
  private static final String CLASSNAME = WSProxyPoolUtil.class.getName();
  private static final String PLUGIN_ID = "com.ibm.usmi.client.cas.usmiimpl";
  private static Logger logger = Logger.getLogger(PLUGIN_ID);
  private static volatile GenericKeyedObjectPool proxyPool = null;
  
  static
  {
    WSProxyKeyedPoolableObjectFactory factory = new WSProxyKeyedPoolableObjectFactory();
    
    // Built once during class initialization. The factory creates a pooled object whenever a key
    // has no idle entry.
    proxyPool = new GenericKeyedObjectPool(factory);
    
    // Set object pool control properties
    WSProxyPoolProperties poolProperties = new WSProxyPoolProperties();
    poolProperties.setPoolProperties(proxyPool);
      
  }

  public static Object borrowProxy(Object key)
    throws Exception
  {
    logger.entering(CLASSNAME, "==> borrowProxy()");
    
    /*
     * Borrowing process:
     * 
     * 1. Get pooled proxy from the proxyPool using the key provided at function call time.
     * 2. Put the pooled proxy into a PooledWSProxy object
     * 3. return the PooledWSProxy object to the caller
     */
    
    PooledWSProxyAndKey pooledProxy = null;
    PooledWSProxy pooledWSProxy = null;
    
    // Only server and agent keys are pooled. Any other key type is logged and yields null rather
    // than an exception, so callers must check the result.
    if ( ! ( (key instanceof ServerWSProxyKey) || 
             (key instanceof AgentWSProxyKey) ))
    {
      logger.log(Level.WARNING, "Invalid key type: " + key.getClass().getName());
    }
    else
    {
      pooledProxy = (PooledWSProxyAndKey)proxyPool.borrowObject(key);
    
      pooledProxy.getProxy();
    
      // The pooled holder travels with the proxy so that returnProxy can recover the exact key it
      // was borrowed under.
      pooledWSProxy = new PooledWSProxy(pooledProxy.getProxy(), pooledProxy);
    }
    
    logger.exiting(CLASSNAME, "<== borrowProxy()");
    
    return pooledWSProxy;
  }

  public static void returnProxy(PooledWSProxy pooledWSProxy)
  throws Exception
  {
    logger.entering(CLASSNAME, "==> returnPooledWebService()");
    
    /*
     * Returning process:
     * 
     * 1. Get PooledWSProxyAndKey object from the pooledWSProxy object
     * 2. Get the key object from PooledWSProxyAndKey object
     * 3. Return pooled proxy back to the proxyPool with the above key and PooledWSProxyAndKey object.
     */
    
    PooledWSProxyAndKey pooledProxy = null;
    Object pooledWSProxyObj = pooledWSProxy.getPoolObject();
    // Only wrappers made by borrowProxy carry a PooledWSProxyAndKey. Anything else is logged and
    // not handed back to the pool.
    if (pooledWSProxyObj instanceof PooledWSProxyAndKey) {
      pooledProxy = (PooledWSProxyAndKey)pooledWSProxyObj;
      Object key =  pooledProxy.getKey();
      if (key instanceof ServerWSProxyKey) {
        ServerWSProxyKey serverKey = (ServerWSProxyKey)key;
        logger.log(Level.FINEST, "returnProxy: key: wsdlUri= " + serverKey.getWsdlUri().toString() + 
          ", interfaceClass=" + serverKey.getService() + ", properties=" + serverKey.getProperties());
      } else if (key instanceof AgentWSProxyKey) {
        AgentWSProxyKey agentKey = (AgentWSProxyKey)key;
        logger.log(Level.FINEST, "returnProxy: key: wsdlUri= " + agentKey.getWsdlUri().toString() + 
          ", interfaceClass=" + agentKey.getService());
      }
      // Uses the key stored with the object rather than one supplied by the caller, so the object
      // returns to the same keyed sub-pool.
      proxyPool.returnObject(key, pooledProxy);
    } else {
      logger.log(Level.WARNING, "Unknown pooled proxy type.");
    }

    logger.exiting(CLASSNAME, "<== returnPooledWebService()");
  }
  
  //
  // Create a new Server proxy
  //
  public static Object getServerProxy(ServerWSProxyKey proxyKey)
  throws Exception
  {
    logger.entering(CLASSNAME, "==> getServerProxy()");
    
    URI wsdlUri = proxyKey.getWsdlUri();
    String host = wsdlUri.getHost();
    // URI.getPort() gives -1 when the WSDL URI has no explicit port, and that value is passed on
    // unchanged.
    int port = wsdlUri.getPort();
    Class serviceClass = proxyKey.getService();
    Hashtable properties = proxyKey.getProperties();

    Object proxy = null;
    
    // debug
    long tid = Thread.currentThread().getId();
    logger.log(Level.INFO, "tid= " + tid + ", key: amConfigFile= " + proxyKey.getAmConfigFile() + ", wsdlUri =" + wsdlUri.toString() + 
        ", interfaceClass=" + serviceClass + ", properties=" + properties);

    AgentClient client = null;
    try {
      client = AgentClientFactory.getAgentClient(proxyKey.getAmConfigFile(), host, port);
    }
    catch (RepositoryException e)
      {
        logger.log(Level.SEVERE, "AgentClientFactory.getAgentClient() failed: " +  e.toString());
        e.printStackTrace();
        // Both handlers only log and rethrow the same exception, so callers see the original type.
        throw e;
      }
      catch (Exception e) {
        logger.log(Level.SEVERE, "Could not get a remote agent client:" +  e.toString());
        e.printStackTrace();
        throw e;
      }

      try {
        // A null or empty table selects the one-argument getProxy, so no empty property set is
        // sent.
        if ((properties != null) && (properties.size() > 0)) {
          logger.log(Level.INFO, "Invoke client.getProxy(service, properties)");
          proxy = client.getProxy(serviceClass, properties);
        } else {
          logger.log(Level.INFO, "Invoke client.getProxy(" + serviceClass.getName() +")");
          proxy = client.getProxy(serviceClass);
        }
      } catch (Exception e) {
        logger.log(Level.SEVERE, "Failed to get a proxy for " + wsdlUri.toString() + 
          ". Exception error message: " + e.getMessage());
        throw e;
      }
    
    logger.exiting(CLASSNAME, "<== getServerProxy()");
    return proxy;
  }

  //
  // Create a new Agent proxy
  //
  public static Object getAgentProxy(AgentWSProxyKey proxyKey)
  throws Exception
  {
    logger.entering(CLASSNAME, "==> getAgentProxy()");
    URI wsdlUri = proxyKey.getWsdlUri();
    Class serviceInterface = proxyKey.getService();
    Object socketFactory = proxyKey.getSocketFactory();
    Hashtable properties = proxyKey.getProperties();
    Object proxy = null;

    // debug
    long tid = Thread.currentThread().getId();
    logger.log(Level.INFO, "tid= " + tid + ", key: wsdlUri=" + wsdlUri.toString() + 
        ", interfaceClass=" + serviceInterface + ", socketFactory= " +  socketFactory + ", properties=" + properties );
    
    // Add SSL socket factory to the properties
    if (properties == null) {
      // Guarantees a table to hold the socket factory entry. Hashtable rejects null values, so a
      // null socket factory makes the put below throw NullPointerException.
      properties = new Hashtable();
    }
    properties.put("com.ibm.pvcws.SSLSocketFactory", socketFactory);

    // Make a remote call to get a proxy for the specified URI
    try {
      proxy = WSDLProxyFactory.getWSProxy(serviceInterface, wsdlUri.toString(), properties);
      if (proxy == null) {
        logger.log(Level.SEVERE, "Could not get a proxy for " + wsdlUri.toString());
        // Turns a null result into a failure, so a successful return is never null.
        throw new CommunicationException("Obtained proxy is null.");
      }
    } catch (JAXRPCException e) {
      logger.log(Level.SEVERE, "Failed to get a proxy for " + wsdlUri.toString() + 
        ". JAXRPCException error message: " + e.getMessage());
      // Only JAXRPCException is wrapped as CommunicationException. Other exceptions propagate
      // unchanged.
      throw new CommunicationException(e);
    }
    logger.exiting(CLASSNAME, "<== getAgentProxy()");
    return proxy;
  }
  
  /**
   * Computes the WSDL URL string for the specified host name and service name.
   * 
   * @param host The name of the host.
   * @param port The port number.
   * @param serviceName The name of the service.
   * @return A WSDL URL string.
   */
  public static String getWSDLURLString(String host, int port, String serviceName)
  {
    String wsdlURLString;
    
    //
    // If the host name is an IPv6 literal address, be sure to bracket it before 
    // using it to connect to a URL.
    //
    if (IPAddressUtils.isIPv6LiteralAddress(host))
      host = "[" + host + "]";
    
    wsdlURLString = "https://" + host + ":" + port + "/ws/pid/" + serviceName + "?wsdl";

    logger.log(Level.FINEST, "WSDL URL string: " + wsdlURLString);
    return wsdlURLString;
  }
}
