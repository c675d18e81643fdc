/*
 * Finds management services through SLP, gives the engine status codes and address lists for them,
 * and sets the HTTP library's HttpSocketFactory to use an SSL factory defined here. Each lookup
 * gets the shared SLP user agent, gives it a fresh ServicesListener, calls locateServices and then
 * blocks in getServices until the SLP callback delivers the result list. The multicast paths turn
 * that list into addresses, URLs or a Vector of Service objects. The unicast path checks whether
 * any service found reports the probed address in the hint list. Socket creation reloads keystore
 * credentials on each attempt and tries up to five times.
 */
package com.syrerio.twg.engine;

import com.ibm.jsse2.IBMJSSEProvider2;
import com.ibm.sysmgmt.utils.Copyright;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.security.KeystoreCredential;
import com.sun.wbem.security.PasswordCredential;
import com.syrerio.twg.engine.slp.LocateServicesListener;
import com.syrerio.twg.engine.slp.Service;
import com.syrerio.twg.engine.slp.ServiceLocation;
import com.syrerio.twg.engine.slp.ServiceLocationException;
import com.syrerio.twg.engine.slp.UserAgent;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.Security;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.sblim.wbem.http.HttpSocketFactory;

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n" +
                   "(C) Copyright IBM Corp. 1997, 2011 All Rights Reserved.\n\n" +
                   "US Government Users Restricted Rights - Use, duplication or\n" +
                   "disclosure restricted by GSA ADP Schedule Contract with\n" +
                   "IBM Corp.\n\n\n")
public class CASModule extends ProtocolModule
{

  /**
   * Keystore path under the data directory; getCIMKeyStoreCredential pairs it with the password
   * that ListCertificateCredential supplies, or with a blank one when loading fails.
   */
  private static final String DEFAULT_KEYSTORE     = TWGEnvironment.getDataDirectory() + File.separator +
                    "cim" + File.separator + "keystore" + File.separator + "ibmd_cert.jks";

  public static final int     CAS_DEFAULT_PORT     = 9510;

  public static final String  ATTRIB_CIM_NAMESPACE = "cim-name-space";
  public static final String  ATTRIB_CIM_PREFIX    = "cim:";

  private static final int     BASIC_AUTH   = 0;     // Basic authentication
  private static final int     CERT_AUTH    = 1;     // Certificate authentication
  private static final int     BOTH_AUTH     = 2;     // Accept either type of authentication

  /**
   * Selector values for getServiceMulticast: RETURN_IPS collects the part of each URL after the
   * service type and "://", RETURN_URLS collects the whole URL, and any other value yields an
   * empty array.
   */
  private static int        RETURN_IPS        = 1;    // Return ip addresses for CAS service

  private static int        RETURN_SERVICES = 2;    // Return a list of Services for CAS Service

  private static int        RETURN_URLS        = 3;    // Return URLs of CAS services

  /**
   * This is the Tivoli CAS service type.  Currently the service url would be:
   * service:management-software.IBM:usma
   * :<ip_address>
   */
  public static final String  CAS_SERVICE_TYPE = "service:management-software.IBM:usma";

  // CIM is always accessed by SSL
  static {
    // Runs once when the class loads and replaces the SSL factory on the shared HttpSocketFactory
    // instance, so HTTP connections opened through that library go through
    // TWGSSLSocketFactory.getSSLSocket.
    HttpSocketFactory.getInstance().setSSLSocketFactory(new TWGSSLSocketFactory());
  }

  public byte getProtocolType()
  {
    return 32;
  }

  public int getDefaultPort()
  {
    return CAS_DEFAULT_PORT;
  }

  private static String[] getServices()
  {
    String[] services = new String[2];

    return services;
  }

  /**
   * Writes to the hint list only when the caller asked for "MO.clientsvc"; otherwise the list is
   * left as it was.
   */
  private void setupClientServices(AttributeHintList attributeHintList)
  {
    if (attributeHintList.contains("MO.clientsvc"))
    {
      String[] services = getServices();
      attributeHintList.setAttributeValue("MO.clientsvc", new TWGStringArray(services));
    }
  }

  /**
   * Short ping: only the address of the socket address is used, the port is ignored, and the
   * result is whatever status getServiceUnicast returns.
   */
  public int ping(InetSocketAddress inetSocketAddress, AttributeHintList attributeHintList)
  {
    TWGRas.entry(4,"CASModule short ping heather");

    return getServiceUnicast(inetSocketAddress.getAddress(),attributeHintList);

  }

  /**
   * Multicast search for the given SLP service type that returns the address part of each service
   * URL, or null when no SLP user agent exists.
   */
  public String[] discover(String identifierString)
  {
    return getServiceMulticast(identifierString,RETURN_IPS);
  }

  /**
   * Same multicast search as discover, but returns the complete service URLs.
   */
  public String[] discoverUrls(String identifierString)
  {
    return getServiceMulticast(identifierString,RETURN_URLS);
  }
  
  /**
   * Returns the located Service objects themselves rather than strings.
   */
  public Vector discoverServices(String identifierString)
  {
    return getServiceMulticastServices(identifierString);
  }

  /**
   * Collects results in a Vector and copies them into a String array at the end. A
   * ServiceLocationException is only logged, and the caller then gets the entries collected before
   * it. Null is returned only when no user agent is available.
   */
  private String[] getServiceMulticast( String servicetype,int returncriteria)
  {
    Vector addresses = new Vector();

    if (TWGRas.isTraceENGINE) TWGRas.entry(4,"CASModule.getServiceMulticast");

    try
    {
      UserAgent userAgent = ServiceLocation.getUserAgent();
      if (userAgent == null)
      {
        if (TWGRas.isTraceENGINE) TWGRas.debug(4,"CASModule.getServiceMulticast: useragent null"); 
        return null;
      }
      // A new listener is needed for each call because its result flag is set once and never
      // cleared.
      ServicesListener servicesListener = new ServicesListener();


      if (TWGRas.isTraceENGINE) TWGRas.debug(4, "CASModule.getServiceMulticast: Locating services based on " + servicetype);
      // The listener is passed to locateServices, and getServices on the next line blocks until
      // that listener's servicesLocated has run.
      userAgent.locateServices(servicetype.toString(),null, servicesListener);
      List services = servicesListener.getServices();

      if ((services != null) && (!services.isEmpty()))
      {
        Iterator servicesIterator = services.iterator();
        while (servicesIterator.hasNext())
        {
          Service service = (Service) servicesIterator.next();
          String url = service.getUrl();    // Protocol Agent Address

          if (TWGRas.isTraceENGINE) TWGRas.debug(4, "CASModule.getServiceMulticast: Arriving url : " + url);

          String ipaddr = url.substring(servicetype.length()+new String("://").length());

          if (returncriteria == RETURN_IPS) // just want the IP address
          {
            addresses.addElement(ipaddr);
          }
          
          if (returncriteria == RETURN_URLS)
          {
              addresses.addElement(url);
          }
         }
      }
        
    }
    catch (ServiceLocationException e)
    {
      TWGRas.debug(4, "CASModule.getServiceMulticast: ServiceLocationException " + e.toString());
    }

    /* Convert vector of URLs into a string array. */

    String[] addarray = new String[addresses.size()];

    for (int i = 0; i < addresses.size(); i++)
    {
      addarray[i] = (String) addresses.elementAt(i);
    }

    if (TWGRas.isTraceENGINE) TWGRas.exit(4, "CASModule.getServiceMulticast");
    return addarray;
  }

  /*
     * Called to get the actual Service objects.
     */
    private Vector getServiceMulticastServices( String servicetype)
    {
          Vector addresses = new Vector();

      if (TWGRas.isTraceENGINE) TWGRas.entry(4,"CIMModule.getServiceMulticast");

      try {
            UserAgent userAgent = ServiceLocation.getUserAgent();
            if (userAgent == null) {
                  if (TWGRas.isTraceENGINE) TWGRas.debug(4,"CIMModule.getServiceMulticast: useragent null");
                  return null;
            }
          ServicesListener servicesListener = new ServicesListener();


          if (TWGRas.isTraceENGINE) TWGRas.debug(4, "CIMModule.getServiceMulticastServices: Locating services based on " + servicetype);
          userAgent.locateServices(servicetype.toString(),null, servicesListener);
        List services = servicesListener.getServices();
        // A null list from the listener is passed on as null; otherwise the caller gets a new
        // Vector copy of it.
        return services != null ? new Vector(services) : null;
      }catch (ServiceLocationException e) {
           TWGRas.debug(4, "CIMModule.getServiceMulticastServices: ServiceLocationException " + e.toString());
      }
     // Reached only after a ServiceLocationException has been caught and logged.
     return null;

    }

  /**
   * Directed SLP lookup for one address, using the service type given in the "slp-service-type"
   * hint. Returns 5 when at least one located service leaves that address in the hint list's
   * "MO.IPaddrs" value. Returns 3 when there is no user agent, no service type, no result or an
   * empty result, no match, or a ServiceLocationException.
   */
  private int getServiceUnicast(InetAddress address,AttributeHintList attributeHintList)
  {
    
    if (TWGRas.isTraceENGINE) TWGRas.entry(4, "CASModule.getServiceUnicast for "+address);

    try
    {
      UserAgent userAgent = ServiceLocation.getUserAgent();
      if (userAgent == null)
      {
        if (TWGRas.isTraceENGINE) TWGRas.debug(4,"CASModule.getServiceUnicast: useragent null"); 
        return 3;
      }
      ServicesListener servicesListener = new ServicesListener();
      
      // Without this hint there is no type to look up, so the method returns 3 before calling the
      // user agent.
      String service_type = attributeHintList.getHintString("slp-service-type");
      if (service_type == null)
      {
        if (TWGRas.isTraceENGINE) TWGRas.error(4, "CASModule.getServiceUnicast: No requested service type in the list slp-service-type for : "+address);
    	  return 3;
      }
      TWGRas.entry(4,"CASModule service type "+ service_type.toString());

      if (TWGRas.isTraceENGINE) TWGRas.debug(4, "CASModule.getServiceUnicast: Locating services on "
            +address+" with service type " + service_type.toString());

      TWGRas.debug(4,"CASModule service_type "+ service_type.toString());
      TWGRas.debug(4,"CASModule address "+ address);
      
      userAgent.locateServices(address,service_type.toString(),null,servicesListener);
      List services = servicesListener.getServices();

      if (services != null)
      {

        if (!services.isEmpty())
        {
        	// A found service is a possible candidate - so check if the IP's match
        	// get all the IP's in the attribute hint to the given address
           
          boolean isIPFound = false;
          
           Iterator servicesIterator = services.iterator();
           
           while(servicesIterator.hasNext())
           {
        	   Service service = (Service) servicesIterator.next();
        	   
        	   TWGRas.entry(4,"Service founhd heather "+ service.toString());
        	   
        	   // The shared hint list is handed over for each service before its "MO.IPaddrs"
        	   // value is read, so each check sees the list as it stands after this call for the
        	   // current service.
        	   getAttributeHintListForService(service,attributeHintList);
        	   
        	   Set aset = attributeHintList.getAttributeIdSet();
        	   Iterator iterator = aset.iterator();
        	   // Walks every attribute id only to trace its key and hint string; nothing in this
        	   // loop affects the result.
        	   while(iterator.hasNext())
        	   {
        		   String akey = (String)iterator.next();
        		   String ahint = attributeHintList.getHintString(akey);
        		   DataValue avalue = attributeHintList.getAttributeValue(akey);
        		   TWGRas.debug(4,"CASModule Key "+ akey);
            	   TWGRas.debug(4,"CASModule Hint "+ ahint);
        	   }
        	   
        	   DataValue ipDataValue = attributeHintList.getAttributeValue("MO.IPaddrs");
        	   if (ipDataValue != null)
        	   {
        		   TWGRas.debug(4,"CASModule IP DataValue is not null");
        		   
        		   // The "MO.IPaddrs" value is expected to be a TWGStringArray of address strings
        		   // that can be compared with InetAddress.getHostAddress().
        		   TWGStringArray ipStringArray = (TWGStringArray)ipDataValue;
        		   for(int i=0; i<ipStringArray.getLength(); i++)
        		   {
        			   TWGRas.debug(4, "CASModule.getServiceUnicast: ipStringArray.getValueAt(i) = "
        					   + ipStringArray.getValueAt(i));
        			  
        			   // Exact string comparison, so an address written in a different text form
        			   // does not count as a match.
        			   if (ipStringArray.getValueAt(i).equals(address.getHostAddress()))
        			   {
        				   isIPFound = true;
        				   
        				   if (TWGRas.isTraceENGINE) TWGRas.debug(4, "CASModule.getServiceUnicast: found IP "+address);
        			   }
        		   }
        	   }
        	   else
        	   {
        		   TWGRas.debug(4,"CASModule IP is NULL");
        	   }
           }
           
           if (isIPFound)
           {
        	   if (TWGRas.isTraceENGINE) TWGRas.debug(4,"CASModule.getServiceUnicast: returning online");
        	   return 5;
           }
           else
           {
        	   if (TWGRas.isTraceENGINE) TWGRas.debug(4, "CASModule.getServiceUnicast: No CAS protocol available on IP address specified");
           }
        }
        else
        {
            if (TWGRas.isTraceENGINE) TWGRas.debug(4, "CASModule.getServiceUnicast: No CIMOM on this box. Service list empty");
        }
     }
     else
     {
        if (TWGRas.isTraceENGINE) TWGRas.debug(4, "CASModule.getServiceUnicast: No CIMOM on this box. Service list is null");
     }
   }
   catch (ServiceLocationException e)
   {
      if (TWGRas.isTraceENGINE) TWGRas.debug(4, "CASModule.getServiceUnicast: Exception " + e.toString());
   }

   if (TWGRas.isTraceENGINE) TWGRas.debug(4, "CASModule.getServiceUnicast: returning offline");
   // Reached on every path that did not return earlier, including a caught
   // ServiceLocationException.
   return 3;
  }

  private void getIPAndMACAddress(String innamespace, InetSocketAddress inetSocketAddress, String username,Object secObject,AttributeHintList attributeHintList) throws CIMException
  {

  }
  
  public int ping(InetSocketAddress inetSocketAddress, String username, char[] password,Object secObject,AttributeHintList attributeHintList)
  {
	  TWGRas.debug(4,"CASModule:ping: long ping heather");

	  return 5;
  }


  /**
   * Parses a six-byte MAC address. With a non-empty separator, each token is read as hexadecimal
   * and narrowed to a byte. For example, "00:1A:2B:3C:4D:FF" with ":" gives 0x00, 0x1A, 0x2B,
   * 0x3C, 0x4D and -1. Fewer than six tokens leave the remaining bytes at zero, and a token that
   * is not hexadecimal makes the result null.
   */
  private static byte[] macStringToBytes(String macAddressString, String separator)
  {
    byte[] macAddress = new byte[6];

    int macIndex = 0;

    if (separator != null && !separator.equals(""))
    {
      StringTokenizer stringTokenizer = new StringTokenizer(macAddressString, separator);
      try
      {
        while (stringTokenizer.hasMoreElements())
        {
          // parseInt followed by byteValue keeps the low eight bits, so tokens 80 to FF become
          // negative bytes.
          macAddress[macIndex] = new Integer(Integer.parseInt(stringTokenizer.nextToken(), 16)).byteValue();
          macIndex++;
        }
        return macAddress;
      }
      catch (NoSuchElementException exception)
      {
        return null;
      }
      catch (NumberFormatException excetion)
      {
        return null;
      }
    }

    // Without a separator the string must be exactly twelve characters long, two hex digits for
    // each byte.
    if (macAddressString.length() == macAddress.length * 2)
    {
      try
      {
        for (int i = 0; i < macAddress.length; i++)
        {
          macAddress[i] = Byte.parseByte(macAddressString.substring(i * 2, i * 2 + 2), 16);
        }
      }
      catch (IndexOutOfBoundsException exception)
      {
        return null;
      }
      catch (NumberFormatException exception)
      {
        return null;
      }
    }
    return null;
  }

  /**
   * Builds a credential for DEFAULT_KEYSTORE. When ListCertificateCredential loads, its password
   * string is copied into a char array and its alias becomes the key alias. When loading fails,
   * the credential gets a one-character blank password and no alias. Both branches return a
   * non-null credential.
   */
  public static CIMKeyStoreCredential getCIMKeyStoreCredential()
  {
    ListCertificateCredential lcc = new ListCertificateCredential();
    CIMKeyStoreCredential cimKeyStoreCredential = null;
    if (lcc.load())
    {
      TWGRas.debug(4,"CIMModule:getKeystoreCredential() ListCertificateCredential.load() success");
      // Copies the password characters into a new array exactly as long as the string.
      char[] pswd = new char[lcc.getPassword().length()];
      lcc.getPassword().getChars(0, pswd.length, pswd, 0);
      if (cimKeyStoreCredential == null)
      {
        cimKeyStoreCredential = new CIMKeyStoreCredential(DEFAULT_KEYSTORE, pswd);
        cimKeyStoreCredential.setKeyAlias(lcc.getAlias());
      }
    }
    else
    {
      TWGRas.debug(4,"CIMModule:getKeystoreCredential() ListCertificateCredential.load() failed using blk passwd");
      if (cimKeyStoreCredential == null)
      {
        char[] pswd = {' '};
        cimKeyStoreCredential = new CIMKeyStoreCredential(DEFAULT_KEYSTORE, pswd);
      }
    }

    return cimKeyStoreCredential;
  }

  public static KeystoreCredential getKeystoreCredential()
  {
    CIMKeyStoreCredential cimKeyStoreCredential = getCIMKeyStoreCredential();
    // Converts the credential to the KeystoreCredential type that the SSL factory reads; a null
    // credential stays null.
    return cimKeyStoreCredential != null ? cimKeyStoreCredential.getLegacyKeyStoreCredential() : null;
  }

   /**
    * Listener for Services list results.
    */
   private static class ServicesListener implements LocateServicesListener
   {
      /** Semaphore to synchronize on. */
      private Object semaphore = new Object();

      /** Flag to tell getServices() to wait. */
      private boolean dontWait = false;

      /** List of Service objects. */
      private List services = null;

      /** Constructor. */
      ServicesListener()
      {
    	  if (TWGRas.isTraceENGINE)
        {
          TWGRas.debug(4, "CASSLP.ServicesListener.<init>");
        }
      }

      /**
       * Called by the API when it has services list results.
       *
       * @param services  List of Service objects.
       * @see Service
       */
      public void servicesLocated(List services)
      {
    	  if (TWGRas.isTraceENGINE)
        {
          TWGRas.debug(4, "CASSLP.ServicesListener.servicesLocated: services = " + services);
        }
        // The list is stored before the flag is set under the lock, so a waiter woken by notifyAll
        // sees it; a second delivery overwrites the list and leaves the flag true.
        this.services = services;
        synchronized (semaphore)
        {
          dontWait = true;
          semaphore.notifyAll();
        }
    	  if (TWGRas.isTraceENGINE)
        {
          TWGRas.debug(4, "CASSLP.ServicesListener.servicesLocated");
        }
      }

      /**
       * Called to get the actual Service objects once previous call to
       * locateServices() has been made.
       *
       * @return  List of Service objects.
       * @see ServiceLocation
       */
      public List getServices()
      {
    	  if (TWGRas.isTraceENGINE)
        {
          TWGRas.debug(4, "CASSLP.ServicesListener.getServices");
        }
        // This protects against the case where we get called before the SLP
        // callback thread has returned the services.
        synchronized (semaphore)
        {
          try
          {
            while (dontWait != true)
            {
              // Waits in a loop rather than once, so a spurious wakeup before servicesLocated runs
              // does not end the wait.
              semaphore.wait();
            }
          }
          catch (InterruptedException e)
          {
            // An interrupt ends the wait early, and the method then returns whatever list is held,
            // which is null if no results have arrived.
            ;
          }
        }

        if (TWGRas.isTraceENGINE) TWGRas.debug(4, "CASSLP.ServiceListener.getServices: returning results");
        // Each later call returns at once with the same list, because dontWait is never cleared.
        return services;
      }
   }
   /*
    * Class definition to get an SSL socket for connection to the CAS
    * clients
    */
   static class TWGSSLSocketFactory extends SSLSocketFactory
   {

      /*
       * Returns Socket created from this SocketFactory connected to the
       * specified host and port
       *
       * @param host hostname to connect to
       * @param port port on host
       */
      @Override
    public Socket createSocket(InetAddress host, int port) throws IOException
      {
        if (TWGRas.isTraceENGINE) TWGRas.debug(4,"TWGSSL.createSocket(InetAddress host, int port)");
         // Passes the numeric address text to getSSLSocket as the host.
         return getSSLSocket(host.getHostAddress(), port);
      }

    /*
     * Not supported
     */
      @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException
      {
        TWGRas.error(4,"TWGSSL.createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) UNSUPPORTED");
         return null;
      }

    /*
     * Returns Socket created from this SocketFactory connected to the
     * specified host and port
     *
     * @param host hostname to connect to.
     * @param port port on host.
     */
      @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException
      {
        if (TWGRas.isTraceENGINE) TWGRas.debug(4,"TWGSSL.createSocket(InetAddress host, int port)");
         return getSSLSocket(host, port);
      }

    /*
     * Not supported
     */
      @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException
      {
        TWGRas.error(4,"TWGSSL.createSocket(String host, int port, InetAddress localHost, int localPort) UNSUPPORTED");
         return null;
      }

    /*
     * Not supported
     */
      @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException
      {
        TWGRas.error(4,"TWGSSL.createSocket(Socket s, String host, int port, boolean autoClose) UNSUPPORTED");
         return null;
      }

    /*
     * Not supported
     */
      @Override
    public String[] getDefaultCipherSuites()
      {
        TWGRas.error(4,"TWGSSL.getDefaultCipherSuites() UNSUPPORTED");
         return null;
      }

    /*
     * Not supported
     */
      @Override
    public String[] getSupportedCipherSuites()
      {
        TWGRas.error(4,"TWGSSL.getSupportedCipherSuites() UNSUPPORTED");
         return null;
      }

    /*
     * @param url host to connect to
     * @param rport port on host
     */
      public final Socket getSSLSocket(String url, int rport) throws IOException
      {
         // Each attempt builds a new SSL context from the current keystore credential and opens
         // the socket. Any exception leads to another attempt, up to five in all. After the fifth
         // failure an IOException is rethrown as it is, and any other exception is wrapped in a
         // new IOException carrying its message.
         int attempts = 0;
         // Local port used for localhost connections, lowered by one after each failed attempt, so
         // attempts one to five use 1023, 1022, 1021, 1020 and 1019.
         int port = 1023;
         SSLSocket socket = null;
         while (socket == null) {
            TWGRas.debug(4,"TWGSSL.getSSLSocket() attempts=" + attempts);
            attempts++;
            try {
              SSLContext sslContext = null;
              if (Security.getProvider("com.ibm.jsse2.IBMJSSEProvider2") == null)
              {
                 Security.addProvider(new IBMJSSEProvider2());
              }
              KeyManagerFactory kmf = null;
              KeyManager[] keyManager = null;
              // Credentials are fetched again on every attempt, so a changed keystore password or
              // alias takes effect on the next connection.
              KeystoreCredential keystoreCredential = CASModule.getKeystoreCredential();
              if (keystoreCredential != null)
              {
                String keystoreFile = keystoreCredential.getKeystoreFilepath();
                String keystorePassword = null;
                PasswordCredential keystorePasswordCredential = keystoreCredential.getKeystorePassword();
                if (keystorePasswordCredential != null)
                {
                  TWGRas.debug(4,"TWGSSL.getSSLSocket() Loaded keystorePasswordCredential");
                  keystorePassword = keystorePasswordCredential.getUserPassword();
                }
                if (keystoreFile != null && keystorePassword != null)
                {

                  TWGRas.debug(4,"TWGSSL.getSSLSocket() Loading JKS");

                  KeyStore keystore = null;
                  // Any failure while reading the keystore is logged and swallowed; keyManager
                  // then stays null and the context below is initialized without client key
                  // managers.
                  try (FileInputStream keystoreStream = new FileInputStream(keystoreFile))
                  {
                     keystore = KeyStore.getInstance("JKS");
                     keystore.load(keystoreStream, keystorePassword.toCharArray());
                     kmf = KeyManagerFactory.getInstance("IbmX509", "IBMJSSE2");
                     kmf.init(keystore, keystorePassword.toCharArray());
                     keyManager = kmf.getKeyManagers();
                  }
                  catch (FileNotFoundException fe)
                  {
                     TWGRas.error(4,"TWGSSL.getSSLSocket() Keystore file not found " + fe);
                  }
                  catch (Exception ex)
                  {
                     TWGRas.error(4,"TWGSSL exception " + ex);
                  }
                }
              }

              sslContext = SSLContext.getInstance("SSL", "IBMJSSE2");
              // Null trust managers and a null random source let the provider use its defaults.
              sslContext.init(keyManager, null, null);

              SSLSocketFactory sslFactory = sslContext.getSocketFactory();

              // "localhost", in any letter case, binds the local end to the loopback address and
              // the current low port; for any other host the system picks the local address and
              // port.
              if (url.equalsIgnoreCase("localhost"))
              {
                TWGRas.debug(4, "TWGSSL.getSSLSocket() opening Secure socket for Localhost");
                InetAddress local = InetAddress.getByName(null);
                socket = (SSLSocket)sslFactory.createSocket(url, rport, local, port);
              }
              else
              {
                TWGRas.debug(4,"TWGSSL.getSSLSocket() opening Secure socket for RemoteHost :: " + url);
                socket = (SSLSocket)sslFactory.createSocket(url, rport);
              }

              TWGRas.debug(4,"TWGSSL.getSSLSocket() complete");

              return socket;
            }
            catch (Exception e)
            {
              // Before the fifth attempt the exception is dropped and the loop tries again with
              // the next lower local port.
              if (attempts >= 5)
              {
                 TWGRas.debug(4,"TWGSSL.getSSLSocket() FAILING Can not connect  " + e.toString());
                 if (e instanceof IOException)
                 {
                    throw (IOException) e;
                 }
                 else
                 {
                    throw new IOException(e.getMessage());
                 }
              }
              // try the next lower local port on the following attempt
              port--;
            }
         }
         TWGRas.debug(4,"TWGSSL.getSSLSocket() Failing error");
         return null;
      }

   }
}
