/*
 * Implements the CIM protocol module. It finds CIM object managers by SLP, either by multicast or
 * aimed at one address, and opens CIM client connections in three forms: a legacy client over
 * HTTPS, a client over TWG_IPC, and a sblim client built from a URL. Through these connections it
 * probes a system, fills an AttributeHintList with its attributes, pushes a client certificate,
 * registers or removes indication subscriptions, and requests shutdown or reboot. The ping that
 * takes credentials is the central path: it may push the certificate first, then probes the CIMOM,
 * collects "cim:" hinted attributes with a per-class instance cache, and adds service, power and
 * network address attributes. Ping results use 5 for online and 3 for offline. A static
 * TWGSSLSocketFactory, installed at class load, builds the TLS sockets from the keystore
 * credential that getCIMKeyStoreCredential assembles.
 */
package com.syrerio.twg.engine;

import com.ibm.jsse2.IBMJSSEProvider2;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cim.cimfac.CIMClientFactory;
import com.ibm.sysmgt.cim.cimfac.CIMOMHandle;
import com.ibm.sysmgt.cim.client.CIMClient;
import com.sun.wbem.cim.CIMDataType;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMNameSpace;
import com.sun.wbem.cim.CIMProperty;
import com.sun.wbem.cim.CIMValue;
import com.sun.wbem.cim.UnsignedInt16;
import com.sun.wbem.security.KeystoreCredential;
import com.sun.wbem.security.PasswordCredential;
import com.sun.wbem.security.SecurityCredential;
import com.sun.wbem.security.UserPrincipal;
import com.syrerio.twg.engine.slp.LocateServicesListener;
import com.syrerio.twg.engine.slp.Service;
import com.syrerio.twg.engine.slp.ServiceLocation;
import com.syrerio.twg.engine.slp.ServiceLocationException;
import com.syrerio.twg.engine.slp.UserAgent;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.GUID;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGByte;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.Principal;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Hashtable;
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
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.sblim.wbem.cim.CIMObjectPath;
import org.sblim.wbem.http.HttpSocketFactory;


/**
 * This class implements the protocol specific part of a Protocol Module
 * for CIM systems.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1997, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")

public class CIMModule extends ProtocolModule
{
	    static {
		      // Runs once at class load, before any client is built. From then on, sockets that
		      // the sblim HTTP layer requests through its factory come from
		      // TWGSSLSocketFactory.getSSLSocket, which uses this module's keystore as key
		      // material.
		      HttpSocketFactory.getInstance().setSSLSocketFactory(new TWGSSLSocketFactory());
	    }
	/**
	 * Default filter class name.
	 */
	private static String DEFAULT_FILTER_CLASSNAME = "CIM_IndicationFilter";
	/**
	 * Default handler class name.
	 */
	private static String DEFAULT_HANDLER_CLASSNAME = "CIM_IndicationHandlerCIMXML";
	/**
	 * Default subscription class name.
	 */
	private static String DEFAULT_SUBSCRIPTION_CLASSNAME = "CIM_IndicationSubscription";
	/**
	 * Default CIM listener port.
	 */
	private static int DEFAULT_CIMLISTENER_PORT = 6988;
	/**
	 * Default director end consumer.
	 */
	private static String DEFAULT_DIRECTOR_END_CONSUMER = "/CIMListener/DirectorConsumer";
	/**
	 * Default IBM filter query.
	 */
	private static String DEFAULT_IBM_FILTER_QUERY = "SELECT * FROM CIM_AlertIndication";
	/**
	 * Default IBM filter name.
	 */
	private static String DEFAULT_IBM_FILTER_NAME = "ibmalertfilter";
	
	/**
	 * Default keystore.
	 */
        static private final String DEFAULT_KEYSTORE = TWGEnvironment.getDataDirectory() + File.separator + "cim" + File.separator
		+ "keystore" + File.separator
		+ "ibmd_cert.jks";
        
        
	/**
	 * Attribute hint for CIM namespace.
	 */
	public static final String ATTRIB_CIM_NAMESPACE = "cim-name-space";
	/**
	 * Attribute CIM prefix.
	 */
	public static final String ATTRIB_CIM_PREFIX = "cim:";
	/**
	 * Connection-type flags handed to CIMClientFactory.getClient. newLegacyCIMClient always passes
	 * HTTPS and newTWGCIMClient always passes TWG_IPC.
	 */
	private final static int HTTP = 0x0010;
	private final static int HTTPS = 0x0100;
	private final static int TWG_IPC = 0x0400;
	private final static int BASIC_AUTH = 0;
	private final static int CERT_AUTH = 1;
	private final static int BOTH_AUTH = 2;
	/**
	 * Certificate namespace.
	 */
	private final static String CERTIFICATE_NAMESPACE = "root/pg_internal";
	/**
	 * Certificate class name.
	 */
	private final static String CERTIFICATE_CLASS_NAME = "PG_SSLCertificate";
	/**
	 * Certificate revocation list class name.
	 */
	private final static String CRL_CLASS_NAME = "PG_SSLCertificateRevocationList";
	/**
	 * Certificate method name.
	 */
	private final static String CERTIFICATE_METHOD_NAME = "addCertificate";
	/**
	 * Certificate revocation list method name.
	 */
	private final static String CRL_METHOD_NAME = "addCertificateRevocationList";
	/**
	 * Certificate not valid yet.
	 */
	private final static String CERT_NOT_YET_VALID  = "PGS03307";
	/**
	 * Certificate expired.
	 */
	private final static String CERT_EXPIRED = "PGS03308";
	/**
	 * Power namespace
	 */
	private final static String POWER_NAMESPACE = "root/IBMSD";
	/**
	 * Class name
	 */
	private final static String POWER_CLASS_NAME = "IBMPSG_OperatingSystem";
	 /**
	  * Reboot method name
	  */
	 private final static String REBOOT_METHOD = "Reboot";
	 /**
	  * Shutdown method name
	  */
	 private final static String SHUTDOWN_METHOD = "Shutdown";
	 /**
	  * Return criteria for multicast service lookups
	  */
	 private static int RETURN_IPS = 1;
	 private static int RETURN_SERVICES = 2;
	 private static int RETURN_URLS = 3;
	 /**
	  * A one-shot meeting point between the SLP user agent's callback and the thread that started
	  * the lookup. servicesLocated publishes the list and opens the gate, and getServices blocks
	  * until then. The gate never closes again, so each lookup in this class creates a fresh
	  * listener.
	  */
	 private static class ServicesListener implements LocateServicesListener 
	 {
		/**
		 * Monitor that guards dontWait and carries the wait/notify handshake between the callback
		 * thread and the waiting thread.
		 */
		private Object semaphore = new Object();
		/**
		 * Set once when results arrive. getServices loops on it, so a spurious wakeup cannot
		 * return before the callback has run.
		 */
		private boolean dontWait = false;
		/**
		 * Holds the list handed over by the user agent. It stays null until servicesLocated runs,
		 * and stays null afterwards too if the agent passed null.
		 */
		private List services = null;

    /**
     * Default constructor.
     */
    ServicesListener() {
    	if (TWGRas.isTraceENGINE)
			TWGRas.debug(4L, "CIMOMSLP.ServicesListener.<init>");
    }

    /**
     * Services have been found.
     * @param services List of services
     */
    public void servicesLocated(List services) {
    	if (TWGRas.isTraceENGINE)
			TWGRas.debug(4L, "CIMOMSLP.ServicesListener.servicesLocated: services = " + services);
	// Stored before the monitor is entered. The later synchronized write of dontWait, and the
	// waiter's reacquiring of the same monitor, make this list visible to the thread blocked in
	// getServices.
	this.services = services;
	synchronized (semaphore) {
		dontWait = true;
		// notifyAll wakes every thread waiting on this listener, so more than one caller of
		// getServices would be released by a single callback.
		semaphore.notifyAll();
	}
    	if (TWGRas.isTraceENGINE)
			TWGRas.debug(4L, "CIMOMSLP.ServicesListener.servicesLocated");
    }

    /**
     * Return the services found
     * @return List of services or null
     */
    public List getServices() {
    	if (TWGRas.isTraceENGINE)
			TWGRas.debug(4L, "CIMOMSLP.ServicesListener.getServices");
	synchronized (semaphore) {
		// An interrupt ends the wait early. The method then returns services as it stands, which
		// is null if the callback has not run yet.
		try {
		    // A loop rather than a single wait, so the call returns only once the flag is set. If
		    // the callback already ran before this call, the flag is already true and no wait
		    // happens at all.
		    while (!dontWait) {
		    	semaphore.wait();
			}
		} catch (InterruptedException exception) {
		}
	}
    	if (TWGRas.isTraceENGINE)
			TWGRas.debug(4L, "CIMOMSLP.ServiceListener.getServices: returning results");
	return services;
    }
	   }
	/**
	 * Returns the protocol type of CIM.
	 *
	 * @return Protocol type
	 */
	public byte getProtocolType() {
		return 4;
	}

	/**
	 * Returns the default port for CIM protocol.
	 *
	 * @return Default port to use
	 */
	public int getDefaultPort() {
		// The same port number is hard-coded as the default in the newLegacyCIMClient and
		// newIBMCIMClient overloads that take no port argument.
		return 5989;
	}

	/**
	 * Builds the list of client services offered by a CIM managed object.
	 *
	 * @param inetSocketAddress Address of the CIMOM
	 * @param username Username for the CIM
	 * @param password Password for the CIM
	 * @param cimkeystoreCredential Certificate credential, or null
	 * @return The services array
	 */
	private static TWGStringArray getServices(InetSocketAddress inetSocketAddress, String username,
			char[] password, CIMKeyStoreCredential cimkeystoreCredential) {
		// The array starts with MO.CIMMgr, and that is the only entry this method adds. Callers
		// such as ping append further entries to the returned array.
		TWGStringArray servicesArray = new TWGStringArray();
		servicesArray.appendValue ("MO.CIMMgr");
		// The connection to root/PG_InterOp is made only to contact the CIMOM and is closed
		// straight away. Its outcome never changes the array that is returned.
		try {
			CIMClient cimClient;
			// With a certificate credential the password is withheld, so newLegacyCIMClient
			// authenticates by certificate alone. Without one, the password is sent.
			if (cimkeystoreCredential != null) {
				KeystoreCredential keystoreCredential = cimkeystoreCredential.getLegacyKeyStoreCredential();
				cimClient = newLegacyCIMClient(
					"root/PG_InterOp",
					inetSocketAddress.getAddress(),
					username,
					null,
					keystoreCredential
				);
			}
			else {
				cimClient = newLegacyCIMClient(
					"root/PG_InterOp",
					inetSocketAddress.getAddress(),
					username,
					password,
					null
				);
			}
			cimClient.close();
		} catch (CIMException cime) {
			// Only an invalid-class error is traced. Any CIMException is absorbed here, and the
			// array is returned with its single entry.
			if (cime.getID().equals("CIM_ERR_INVALID_CLASS")) {
				if (TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule:getServices: Enumeration of CIM_Registered[Sub]Profile failed: Invalid class " + cime);
			}
		}
		if (TWGRas.isTraceENGINE)
			TWGRas.debug(4L, "CIMModule:getServices: servicesArray = " + servicesArray);
		return servicesArray;
	}
	/**
	 * This function pings an interface by looking up the SLP service type requested
	 * in the hint list on that address.<br>
	 * No audit trail specific data is allocated.
	 *
	 * @param inetSocketAddress IP address to ping
	 * @param attributeHintList List of attribute hints
	 * @return 5 if a matching service reports this address (online), 3 otherwise (offline)
	 */
	public int ping(InetSocketAddress inetSocketAddress, AttributeHintList attributeHintList) {
		// Delegates to the SLP unicast lookup. No CIM connection is opened on this path, so no
		// username or password is involved.
		return getServiceUnicast(inetSocketAddress.getAddress(), attributeHintList);
	}
	
	/**
	 * Multicast SLP lookup for the given service type that returns the host part of each service
	 * URL. It returns null when no SLP user agent is available.
	 */
	public String[] discover(String service_type)
	{
		return getServiceMulticast(service_type, RETURN_IPS);
	}
	
	/**
	 * Same multicast lookup, but it returns each full service URL instead of the host part.
	 */
	public String[] discoverUrls(String service_type)
	{
		return getServiceMulticast(service_type, RETURN_URLS);
	}
	
	/**
	 * Same multicast lookup, but it returns the Service objects themselves in a Vector. It returns
	 * null when there is no agent, on an SLP error, or when the listener received no list.
	 */
	public Vector discoverServices(String service_type)
	{
		return getServiceMulticastServices(service_type);
	}
	/**
	* Locates services of the given SLP service type by multicast and
	* returns their IP addresses or URLs, depending on the return criteria.
	*/
	private String[] getServiceMulticast(String servicetype, int returncriteria) {
		// Collects the result strings. If nothing is added, the method returns a zero-length
		// array; null is returned only when the user agent is missing.
		Vector addresses = new Vector();
		if (TWGRas.isTraceENGINE) TWGRas.entry(4L,"CIMModule.getServiceMulticast");
		try {
			UserAgent userAgent = ServiceLocation.getUserAgent();
			if (userAgent == null) {
				if (TWGRas.isTraceENGINE) TWGRas.debug(4L, "CIMModule.getServiceMulticast: useragent null");
				return null;
			}
			ServicesListener servicesListener = new ServicesListener();
			if (TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule.getServiceMulticast: Locating services based on " + servicetype);
			// locateServices only starts the lookup. The blocking getServices call on the next
			// line is what waits until the listener has been fed.
			userAgent.locateServices(servicetype.toString(), null, servicesListener);
			List services = servicesListener.getServices();
			if(services != null && !services.isEmpty())
			{
				Iterator servicesIterator = services.iterator();
				while (servicesIterator.hasNext())
				{
					Service service = (Service)servicesIterator.next();
					String url = service.getUrl();
					if (TWGRas.isTraceENGINE) TWGRas.debug(4L, "CIMModule.getServiceMulticast: Arriving url : " + url);
					//parsing url for the ip address
					String ipaddr = url.substring(new String(servicetype).length() + new String("://").length());
					// Only RETURN_IPS and RETURN_URLS add entries. The two checks are independent,
					// so a criteria value that matches neither leaves the result empty.
					if(returncriteria == RETURN_IPS)
						addresses.addElement(ipaddr);
					if(returncriteria == RETURN_URLS)
						addresses.addElement(url);
				}
			}
		} catch (ServiceLocationException e) {
			// An SLP failure is logged without checking the trace flag, and the method falls
			// through to return whatever was gathered before the failure.
			TWGRas.debug(4L, "CIMModule.getServiceMulticast: ServiceLocationException " + e.toString());
		}
		// Copies the Vector into a String array, keeping the order in which the services were
		// reported.
		String [] addarray = new String[addresses.size()];
		for(int i = 0; i < addresses.size(); i++)
		{
			addarray[i] = (String) addresses.elementAt(i);
		}
		if (TWGRas.isTraceENGINE) TWGRas.exit(4L,"CIMModule.getServiceMulticast");
		return addarray;
	}
	/**
	* Locates services of the given SLP service type by multicast and
	* returns them.
	*/
	private Vector getServiceMulticastServices(String servicetype) {
		// Starts as an empty Vector but is replaced below, either by a copy of the located list or
		// by null when the listener received none.
		Vector addresses = new Vector();
		if (TWGRas.isTraceENGINE) TWGRas.entry(4L,"CIMModule.getServiceMulticast");
		try {
			UserAgent userAgent = ServiceLocation.getUserAgent();
			if (userAgent == null) {
				if (TWGRas.isTraceENGINE) TWGRas.debug(4L, "CIMModule.getServiceMulticast: useragent null");
				return null;
			}
			ServicesListener servicesListener = new ServicesListener();
			if (TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule.getServiceMulticastServices: Locating services based on " + servicetype);
			userAgent.locateServices(servicetype.toString(), null, servicesListener);
			List services = servicesListener.getServices();
			// new Vector(services) copies the element references into a fresh Vector. Later
			// changes to the agent's own list therefore do not reach the caller.
			addresses = services != null ? new Vector(services) : null;
		} catch (ServiceLocationException e) {
			TWGRas.debug(4L, "CIMModule.getServiceMulticastServices: ServiceLocationException " + e.toString());
			return null;
		}
		return addresses;
	}
	/**
	 * Aims an SLP lookup at one address, for the service type named by the slp-service-type hint.
	 * It reports 5 only if some returned service lists that address in its MO.IPaddrs. Every other
	 * outcome gives 3: a missing agent, a missing hint, no services, a null list, or an SLP error.
	 */
	private int getServiceUnicast(InetAddress address, AttributeHintList attributeHintList) {
		if (TWGRas.isTraceENGINE) TWGRas.entry(4L,"CIMModule.getServiceUnicast for " + address);
		try {
			UserAgent userAgent = ServiceLocation.getUserAgent();
			if (userAgent == null) {
				if (TWGRas.isTraceENGINE) TWGRas.debug(4L, "CIMModule.getServiceUnicast: useragent null");
				return 3;
			}
			ServicesListener servicesListener = new ServicesListener();
			// The service type must come from the caller's hint list. Without it, no lookup is
			// attempted and the address is reported offline.
			String service_type = attributeHintList.getHintString("slp-service-type");
			if(service_type == null)
			{
				if (TWGRas.isTraceENGINE) TWGRas.error(4L,"CIMModule.getServiceUnicast: No requested service type in the list slp-service-type for : " + address);
				return 3;
			}
			if (TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule.getServiceUnicast: Locating services on " + address + " with service type " + service_type.toString());
			userAgent.locateServices(address, service_type.toString(), null, servicesListener);
			List services = servicesListener.getServices();
			if(services != null) {
				if(!services.isEmpty()) {
					boolean isIPFound = false;
					Iterator servicesIterator = services.iterator();
					while (servicesIterator.hasNext()) {
						Service service = (Service)servicesIterator.next();
						// Each service's attributes are written into the caller's hint list. The
						// MO.IPaddrs read on the next line therefore reflects the service just
						// processed, and the hint list keeps those values after the method
						// returns.
						ProtocolModule.getAttributeHintListForService(service, attributeHintList);
						DataValue ipDataValue = attributeHintList.getAttributeValue("MO.IPaddrs");
						if (ipDataValue != null) {
							TWGStringArray ipStringArray = (TWGStringArray)ipDataValue;
							for (int i = 0; i < ipStringArray.getLength(); ++i) {
								TWGRas.debug(4L, "CIMModule.getServiceUnicast: ipStringArray.getValueAt(i) = " + ipStringArray.getValueAt(i));
								// Compares numeric address text. A match on any service sets the
								// flag, but the loop goes on, so every service still updates the
								// hint list.
								if (ipStringArray.getValueAt(i).equals(address.getHostAddress())) {
									isIPFound = true;
									if (TWGRas.isTraceENGINE) TWGRas.debug(4L, "CIMModule.getServiceUnicast: found IP " + address);
								}
							}
						}
					}
					if (isIPFound) {
						if (TWGRas.isTraceENGINE) TWGRas.debug(4L, "CIMModule.getServiceUnicast: returning online");
						return 5;
					}
					if (TWGRas.isTraceENGINE) TWGRas.debug(4L, "CIMModule.getServiceUnicast: No CIMOM available on IP address specified");
				} else {
					if (TWGRas.isTraceENGINE) TWGRas.debug(4L, "CIMModule.getServiceUnicast: No CIMOM on this box. Service list empty");
				}
			} else {
				if (TWGRas.isTraceENGINE) TWGRas.debug(4L, "CIMModule.getServiceUnicast: No CIMOM on this box. Service list is null");
			}
		} catch (ServiceLocationException e) {
			if (TWGRas.isTraceENGINE) TWGRas.debug(4L, "CIMModule.getServiceUnicast: Exception " + e.toString());
		}
		if (TWGRas.isTraceENGINE) TWGRas.debug(4L, "CIMModule.getServiceUnicast: returning offline");
		return 3;
	}

	/**
	 * Tries each address in ipSet, in order, over TWG_IPC and returns the first client the factory
	 * creates. Failures are traced and the next address is tried. Null is returned when the set is
	 * empty or every attempt fails. No principal or credential is passed, and moid appears only in
	 * the trace.
	 */
	public static CIMOMHandle newTWGCIMClient (String namespace, StringValueSet ipSet, long moid){
	    int connectionType = TWG_IPC;
	    CIMNameSpace ns = null;
        if ( TWGRas.isTraceENGINE ) TWGRas.entry( 4L,"CIMModule.newTWGCIMClient");
        CIMOMHandle cl = null;
        for(int i = 0; i < ipSet.Length() ; ++i)
        {
            String ipaddress = ipSet.GetValue(i);
            // A null namespace leaves the CIMNameSpace default in place and only sets the host. In
            // both branches the host is the bare address string, with no port added.
            if (namespace == null) {
                if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule.newTWGCIMClient: using default namespace");
                ns = new CIMNameSpace();
                if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule.newTWGCIMClient: setting host : " + ipaddress);
                ns.setHost(ipaddress);
            } else {
                if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule.newTWGCIMClient: using name space : " + namespace);
                ns = new CIMNameSpace();
                if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule.newTWGCIMClient: setting host : " + ipaddress);
                ns.setHost(ipaddress);
                ns.setNameSpace(namespace);
            }
    
            if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule.newTWGCIMClient: get cimclient from factory for " + moid);
            try {
                cl = CIMClientFactory.getClient(ns, (Principal)null, (Object)null, connectionType);
			    if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule.newTWGCIMClient: check for cimom - succeeded");
	            if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule.newTWGCIMClient: returning a valid cimclient");
                return cl;
            }
            catch (CIMException cime) {
                // Every exception from the factory is absorbed in this loop. The CIM error ID only
                // chooses the trace text before the next address is tried.
                if (cime.getID().equals("CIM_ERR_FAILED"))
                {
                    if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule.newTWGCIMClient: CIM Error failed exception " + cime);
                }
                else if (cime.getID().equals("CIM_ERR_AUTH_FAILED"))
                {
                    if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule.newTWGCIMClient: CIM Authorization Error failed exception " + cime);
                }
                else
                {
                    if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule.newTWGCIMClient: Unknown problem " + cime);
                }
            }
			catch (Exception e) {
				if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule.newTWGCIMClient: Exception " + e);
            }
        }
		return null;    }

	/**
	 * Overload that uses port 5989. The full version below describes how the credentials are
	 * chosen.
	 */
	public static CIMClient newLegacyCIMClient(
		String namespace,
		InetAddress address,
		String username,
		char[] cpassword,
		Object secObj
	) throws CIMException {
		return newLegacyCIMClient(namespace, address, 5989, username, cpassword, secObj);
	}

	/**
	 * Builds a legacy HTTPS client for address:port in the given namespace. Credential choice: a
	 * password alone gives a password credential; a certificate alone gives the keystore
	 * credential; both give the password credential; neither returns null without contacting the
	 * CIMOM. A CIMException from the factory propagates to the caller. Class-loading, access and
	 * instantiation failures yield null.
	 */
	public static CIMClient newLegacyCIMClient(
		String namespace,
		InetAddress address,
		int port,
		String username,
		char[] cpassword,
		Object secObj
	) throws CIMException {
		CIMClient cl;
	    SecurityCredential sec = null;
	    PasswordCredential pw = null;
	    int connectionType = -1;
	    connectionType = HTTPS;
	    
	    CIMNameSpace ns = null;
	
        if ( TWGRas.isTraceENGINE ) TWGRas.entry( 4L,"CIMModule.newLegacyCIMClient");
        if (namespace == null) {
            if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule.newLegacyCIMClient: using default namespace");
            ns = new CIMNameSpace();
            if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule.newLegacyCIMClient: setting host : " + address + " port :" + port);
            ns.setHost(address.getHostAddress() + ":" + port);
        } else {
            if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule.newLegacyCIMClient: using name space : " + namespace);
            ns = new CIMNameSpace();
            if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule.newLegacyCIMClient: setting host : " + address + " port : " + port);
            ns.setHost(address.getHostAddress() + ":" + port);
            ns.setNameSpace(namespace);
        }
        UserPrincipal user = new UserPrincipal();
        if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule.newLegacyCIMClient: setting username : " + username);
        user.setUserName(username);
    	
    	// The char array is turned into a String and passed on, so the password is held as a
    	// String inside the PasswordCredential.
    	if (cpassword != null) {
    		if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule.newLegacyCIMClient: setting password");
    		byte[] password = new String(cpassword).getBytes();
	        pw = new PasswordCredential();
	        pw.setUserPassword(new String(password).toString());
    	}
    	// When secObj is used alone it must be a KeystoreCredential. Any other type fails the cast
    	// with a ClassCastException that reaches the caller.
    	if (secObj == null && pw != null) {
    		if (TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule.newLegacyCIMClient: password authentication only");
    		sec = new SecurityCredential(pw);
    	}
    	else if (pw == null && secObj != null) {
    		if (TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule.newLegacyCIMClient: certificate authentication only");
    		sec = new SecurityCredential((KeystoreCredential)secObj);
    	}
    	else if (pw != null && secObj != null) {
    		if (TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule.newLegacyCIMClient: both certificate and password authentication");
    		sec = new SecurityCredential(pw);
    	}
    	else if (pw == null && secObj == null) {
    		if (TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule.newLegacyCIMClient: both password and certificate are null");
    		return null;
    	}
        if ( TWGRas.isTraceENGINE ) TWGRas.debug( 4L,"CIMModule.newLegacyCIMClient: get cimclient from factory");

        try {
            cl = (CIMClient)CIMClientFactory.getClient(ns, user, sec, connectionType);
        }
        catch (ClassNotFoundException cnfe) {
            TWGRas.debug(4L,"CIMModule.newLegacyCIMClient: Exception : " + cnfe);
            cl = null;
        }
        catch (IllegalAccessException iae) {
            TWGRas.debug(4L,"CIMModule.newLegacyCIMClient: Exception : " + iae);
            cl = null;
        }
        catch (InstantiationException ie) {
            TWGRas.debug(4L,"CIMModule.newLegacyCIMClient: Exception : " + ie);
            cl = null;
        }
        if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule.newLegacyCIMClient: returning a valid cimclient");
        return cl;
	}

	public static org.sblim.wbem.client.CIMClient newIBMCIMClient(
		String namespace,
		InetSocketAddress socketAddress,
		String username,
		char[] cpassword,
		Object secObj
	) throws org.sblim.wbem.cim.CIMException {
		org.sblim.wbem.client.CIMClient cl;
	    
	    String url = new StringBuffer()
			.append("https://")
			.append(socketAddress.getAddress().getHostAddress())
			.append(":")
			.append(socketAddress.getPort())
			.toString();

  	    org.sblim.wbem.cim.CIMNameSpace ns = null;
	
        if ( TWGRas.isTraceENGINE ) TWGRas.entry( 4L,"CIMModule.newIBMCIMClient");
        if (namespace == null) {
            if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule.newIBMCIMClient: using default namespace");
            ns = new org.sblim.wbem.cim.CIMNameSpace();
        } else {
            if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule.newIBMCIMClient: using name space : " + namespace);
            ns = new org.sblim.wbem.cim.CIMNameSpace(url, namespace);
        }
        if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule.newIBMCIMClient: setting user : " + username);
        org.sblim.wbem.client.UserPrincipal user  = new org.sblim.wbem.client.UserPrincipal(username);
    	
       	if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule.newIBMCIMClient: setting password");
	    org.sblim.wbem.client.PasswordCredential pw = new org.sblim.wbem.client.PasswordCredential();
        pw.setUserPassword(cpassword);

        //Ignoring secObj passed for the secObject

        if ( TWGRas.isTraceENGINE ) TWGRas.debug( 4L,"CIMModule.newIBMCIMClient: getting Almaden cim client");
        cl = new org.sblim.wbem.client.CIMClient(ns,user,pw);
        if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule.newIBMCIMClient: returning a valid Almaden cim client");
        return cl;
	}

	public static org.sblim.wbem.client.CIMClient newIBMCIMClient(
		String namespace,
		InetAddress address,
		String username,
		char[] cpassword,
		Object secObj
	) throws org.sblim.wbem.cim.CIMException {
		return newIBMCIMClient(
			namespace,
			new InetSocketAddress(address, 5989),
			username,
			cpassword,
			secObj
		);
	}

	/**
	 * Connects with password credentials and deletes the subscription described by the default
	 * filter, handler and subscription classes, listener port, consumer path and query, under the
	 * given filter name. Failures are only traced, and the caller is not told whether anything was
	 * removed.
	 */
	public static void removeSubscription(String namespace,InetAddress inetAddress, String username,char [] password, String filterName)
	{
		try
		{
			if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule:removeSubscription: Connecting through Almaden CIM Client");
                        org.sblim.wbem.client.CIMClient client = newIBMCIMClient(namespace, inetAddress, username, password, null);
                        CIMSubscription cimSubscription = new CIMSubscription(DEFAULT_FILTER_CLASSNAME,
										DEFAULT_HANDLER_CLASSNAME,
										DEFAULT_SUBSCRIPTION_CLASSNAME,
										DEFAULT_CIMLISTENER_PORT,
										DEFAULT_DIRECTOR_END_CONSUMER,
										DEFAULT_IBM_FILTER_QUERY,
										filterName);
                        cimSubscription.delete(client);
                        
		}
		catch(org.sblim.wbem.cim.CIMException cime)
		{
			if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule:removeSubscription: CIMException :" + cime);
		}
	}
	/**
	 * Convenience form that applies every default, including the default filter name.
	 */
	public static void setupSubscription(String namespace,InetAddress inetAddress, String username,char [] password)
	{
		setupSubscription(namespace,inetAddress,username,password,DEFAULT_FILTER_CLASSNAME,
                        DEFAULT_HANDLER_CLASSNAME,
                        DEFAULT_SUBSCRIPTION_CLASSNAME,
                        DEFAULT_CIMLISTENER_PORT,
                        DEFAULT_DIRECTOR_END_CONSUMER,
                        DEFAULT_IBM_FILTER_QUERY,
                        DEFAULT_IBM_FILTER_NAME);
	}
	/**
	 * Certificate-based legacy form with all defaults. uniqueID is passed through to
	 * CIMSubscriptionLegacy.
	 */
	public static void setupSubscriptionLegacy(String namespace, InetAddress inetAddress,
			int port, String username, CIMKeyStoreCredential cimKeyStoreCredential, String uniqueID) {
		setupSubscriptionLegacy(namespace, inetAddress, port, username, cimKeyStoreCredential,
			DEFAULT_FILTER_CLASSNAME, DEFAULT_HANDLER_CLASSNAME, DEFAULT_SUBSCRIPTION_CLASSNAME,
			DEFAULT_CIMLISTENER_PORT, DEFAULT_DIRECTOR_END_CONSUMER, DEFAULT_IBM_FILTER_QUERY, 
			DEFAULT_IBM_FILTER_NAME, uniqueID);
	}
	/**
	 * TWG_IPC form with all defaults, for a CIMOM reached through the addresses in ipSet.
	 */
	public static void setupSubscriptionLegacyLocal(String namespace, StringValueSet ipSet, long moid) {
		setupSubscriptionLegacyLocal(namespace, ipSet,
			DEFAULT_FILTER_CLASSNAME, DEFAULT_HANDLER_CLASSNAME, DEFAULT_SUBSCRIPTION_CLASSNAME,
			DEFAULT_CIMLISTENER_PORT, DEFAULT_DIRECTOR_END_CONSUMER, DEFAULT_IBM_FILTER_QUERY, 
			DEFAULT_IBM_FILTER_NAME, moid);
	}
	/**
	 * Set up the CIM subscription for a particular CIM.
	 * @param inetAddress Address for the CIM
	 * @param username Username for the CIM
	 * @param password Password for the CIM
	 */
	public static void setupSubscription(String namespace,InetAddress inetAddress, String username,char [] password ,String filterClassName, String handlerClassName, String subscriptionClassName, int cimListenerPort, String directorEndConsumer,String defaultIBMFilterQuery, String defaultIBMFilterName) {
		// The order matters here. create registers the filter, handler and subscription first, and
		// the three find calls then look them up by query and by the unique handler name. A failed
		// create does not stop the lookups. None of their results leave this method; they are only
		// traced.
		org.sblim.wbem.client.CIMClient client = null;
		
		try {
                        if (TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule:setupSubscription: Connecting through Almaden CIM Client");
			client = newIBMCIMClient(namespace, inetAddress, username, password, null);
			CIMObjectPath filter = null;
			CIMObjectPath handler = null;
			CIMObjectPath subscription = null;
			CIMSubscription cimSubscription = new CIMSubscription(filterClassName, handlerClassName, subscriptionClassName, cimListenerPort, directorEndConsumer,defaultIBMFilterQuery,defaultIBMFilterName);
			if(cimSubscription.create(client) == false) {
				if (TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule:setupSubscription: Unable to create CIM subscription");
			}
			filter = cimSubscription.findFilter(client,defaultIBMFilterQuery);
			if (filter == null)
			{
				 if (TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule:setupSubscription: find Filter failed");
			}
                        // The handler name is taken from the CIMSubscription object and reused for
                        // the subscription lookup, so both lookups refer to the same handler.
                        String handlerName = cimSubscription.getUniqueHandlerName();
			handler = cimSubscription.findHandler(client,handlerName);
			if (handler == null)
			{
				if (TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule:setupSubscription: findHandler failed");
			}
			subscription = cimSubscription.findSubscription(client,defaultIBMFilterQuery,handlerName);
			if (subscription == null)
			{		
				if (TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule:setupSubscription: findSubscription failed");
			}

		} catch(org.sblim.wbem.cim.CIMException cime)
		{
			if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule:setupSubscription: CIMException : " + cime);
		}

	}

	public static void setupSubscriptionLegacy(
		String namespace,
		InetAddress inetAddress,
		int port,
		String username,
		CIMKeyStoreCredential cimKeyStoreCredential,
		String filterClassName,
		String handlerClassName,
		String subscriptionClassName,
		int cimListenerPort,
		String directorEndConsumer,
		String defaultIBMFilterQuery,
		String defaultIBMFilterName,
		String uniqueID
	) {
		// Connects to root first and lists its __NAMESPACE instances, then reconnects into each
		// child namespace and creates the subscription there. The first CIMException ends the
		// walk, and any later namespaces are left without a subscription.
		CIMClient client = null;
		
		try {
            if (TWGRas.isTraceENGINE) {
            	TWGRas.debug(4L, "CIMModule:setupSubscriptionLegacy: Connecting through Legacy CIM Client");
            }
            // The certificate credential is dereferenced here, so it must be present. The password
            // is passed as null, which makes newLegacyCIMClient authenticate by certificate alone.
            client = newLegacyCIMClient(
				"root",
				inetAddress,
				port,
				username,
				null,
				cimKeyStoreCredential.getLegacyKeyStoreCredential()
			);
        	com.sun.wbem.cim.CIMObjectPath cop = new com.sun.wbem.cim.CIMObjectPath("__NAMESPACE");
        	CIMInstance ci = null;
        	Enumeration enNP = client.enumerateInstances(cop, true, false, false, false, null);
        
        	while (enNP.hasMoreElements()) {
        		ci = (CIMInstance) enNP.nextElement();
        		CIMProperty pvalue = ci.getProperty("NAME");
        		String instanceName = "root/";
        		String tempstr = pvalue.getValue().toString();
        		// NAME comes back quoted, and the substring drops its first and last characters.
        		// Example: "\"cimv2\"" becomes cimv2, which gives the namespace root/cimv2.
        		instanceName = instanceName + tempstr.substring(1, tempstr.length() - 1);
            
        		client = newLegacyCIMClient(
					instanceName,
					inetAddress,
					port,
					username,
					null,
					cimKeyStoreCredential.getLegacyKeyStoreCredential()
				);
				CIMInstance filter = null;
				CIMInstance handler = null;
				CIMInstance subscription = null;
                CIMSubscriptionLegacy cimSubscriptionLegacy = new CIMSubscriptionLegacy(
					filterClassName,
					handlerClassName,
					subscriptionClassName,
					cimListenerPort,
					directorEndConsumer,
					defaultIBMFilterQuery,
					defaultIBMFilterName,
					uniqueID
				);
                // A false result is only traced, and the loop moves on to the next child
                // namespace.
                if(cimSubscriptionLegacy.create(client) == false) {
					if (TWGRas.isTraceENGINE) {
						TWGRas.debug(4L, "CIMModule:setupSubscriptionLegacy: Unable to create CIM subscription");
					}
				}
        	}
		} catch(CIMException cime) {
			if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule:setupSubscriptionLegacy: CIMException : " + cime);
		}
	}

	public static void removeSubscriptionLegacy(
		String namespace,
		InetAddress inetAddress,
		int port,
		String username,
		CIMKeyStoreCredential cimkeystoreCredential,
		String filterClassName,
		String handlerClassName,
		String subscriptionClassName,
		int cimListenerPort,
		String directorEndConsumer,
		String defaultIBMFilterQuery,
		String defaultIBMFilterName,
		String uniqueID
	) {
		// Unlike the setup form, this method works on the single given namespace only. It deletes
		// the subscription matched by these parameters and uniqueID, and any failure is only
		// traced.
		CIMClient client = null;
		
		try {
            if (TWGRas.isTraceENGINE) {
            	TWGRas.debug(4L, "CIMModule:removeSubscriptionLegacy: Connecting through Legacy CIM Client");
            }
            client = newLegacyCIMClient(
				namespace,
				inetAddress,
				port,
				username,
				null,
				cimkeystoreCredential.getLegacyKeyStoreCredential()
			);
			CIMInstance filter = null;
			CIMInstance handler = null;
			CIMInstance subscription = null;
                	CIMSubscriptionLegacy cimSubscriptionLegacy = new CIMSubscriptionLegacy(
				filterClassName,
				handlerClassName,
				subscriptionClassName,
				cimListenerPort,
				directorEndConsumer,
				defaultIBMFilterQuery,
				defaultIBMFilterName,
				uniqueID
			);
                	if(cimSubscriptionLegacy.delete(client) == false) {
				if (TWGRas.isTraceENGINE) {
					TWGRas.debug(4L, "CIMModule:removeSubscriptionLegacy: Unable to delete CIM subscription");
				}
			}
		} catch(CIMException cime) {
			if (TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule:removeSubscriptionLegacy: CIMException : " + cime);
		}
	}

	public static void setupSubscriptionLegacyLocal(
		String namespace,
		StringValueSet ipSet,
		String filterClassName,
		String handlerClassName,
		String subscriptionClassName,
		int cimListenerPort,
		String directorEndConsumer,
		String defaultIBMFilterQuery,
		String defaultIBMFilterName,
		long moid
	) {
		// Same namespace walk as setupSubscriptionLegacy, but over TWG_IPC through
		// newTWGCIMClient, with no credentials and no uniqueID. Any Exception is caught, so every
		// failure, including one caused by a null handle, ends the walk with just a trace.
		CIMOMHandle client = null;
		
		try {
            if (TWGRas.isTraceENGINE) {
            	TWGRas.debug(4L, "CIMModule:setupSubscriptionLegacyLocal: Connecting through Legacy CIM Client with TWG_IPC");
            }
			// Start from the root namespace and set up the subscription in each child namespace
            client = newTWGCIMClient(
				"root",
				ipSet, moid
			);
        	com.sun.wbem.cim.CIMObjectPath cop = new com.sun.wbem.cim.CIMObjectPath("__NAMESPACE");
        	CIMInstance ci = null;
        	Enumeration enNP = client.enumerateInstances(cop, true, false, false, false, null);
        
        	while (enNP.hasMoreElements()) {
        		ci = (CIMInstance) enNP.nextElement();
        		CIMProperty pvalue = ci.getProperty("NAME");
        		String instanceName = "root/";
        		String tempstr = pvalue.getValue().toString();
        		instanceName = instanceName + tempstr.substring(1, tempstr.length() - 1);
            
        		client = newTWGCIMClient(
					instanceName,
					ipSet, moid
				);
				CIMInstance filter = null;
				CIMInstance handler = null;
				CIMInstance subscription = null;
                CIMSubscriptionLegacyLocal cimSubscriptionLegacyLocal = new CIMSubscriptionLegacyLocal(
					filterClassName,
					handlerClassName,
					subscriptionClassName,
					cimListenerPort,
					directorEndConsumer,
					defaultIBMFilterQuery,
					defaultIBMFilterName
				);
                if(cimSubscriptionLegacyLocal.create(client) == false) {
					if (TWGRas.isTraceENGINE) {
						TWGRas.debug(4L, "CIMModule:setupSubscriptionLegacyLocal: Unable to create CIM subscription");
					}
				}
        	}
		} catch(Exception cime) {
			if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule:setupSubscriptionLegacyLocal: CIMException : " + cime);
		}
	}

	/**
	 * Push the client certificate into the truststore of a particular CIM.
	 * @param inetSocketAddress Address for the CIM
	 * @param username Username for the CIM
	 * @param password Password for the CIM
	 * @param secObject Certificate credential
	 * @return true if the certificate was pushed or already exists on the CIM
	 */
	public static boolean pushCertificate(InetSocketAddress inetSocketAddress, String username,
			char[] password, Object secObject) {

		// Outcome flags, read after the client has been closed. Either validity flag forces a
		// false result; certAlreadyExists decides the result when the invoke did not return true.
		boolean certNotValidYet = false;
		boolean certExpired = false;
		CIMValue returnVal = null;
		CIMClient cl = null;
		// secObject must be a CIMKeyStoreCredential. It supplies both the credential for the
		// connection and the certificate that gets uploaded.
		CIMKeyStoreCredential cimkeystoreCredential = (CIMKeyStoreCredential)secObject;
		boolean certAlreadyExists = false;
		if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule:pushCertificate:username : "+ username + " ip : " + inetSocketAddress.getAddress());
		try {
			// Connects to the certificate namespace with both a password and a certificate, which
			// newLegacyCIMClient resolves to password authentication.
			cl = newLegacyCIMClient(
				CERTIFICATE_NAMESPACE,
				inetSocketAddress.getAddress(),
				inetSocketAddress.getPort(),
				username,
				password,
				cimkeystoreCredential.getLegacyKeyStoreCredential()
				);
		if (TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule:pushCertificate:pushing certificate to : "+ inetSocketAddress.getAddress());
		com.sun.wbem.cim.CIMObjectPath className = new com.sun.wbem.cim.CIMObjectPath();
		String methodName = new String();
		Vector inparams = new Vector();
		Vector outparams = new Vector();
		StringBuffer fileContents = new StringBuffer();
		Certificate cf = cimkeystoreCredential.getCertificate();
		byte[] buf = cf.getEncoded();
		// Builds PEM text: the certificate's encoded bytes, Base64-encoded by the MIME encoder,
		// placed between BEGIN and END lines.
		fileContents.append("-----BEGIN CERTIFICATE-----\n");
		String bb = java.util.Base64.getMimeEncoder().encodeToString(buf);
		fileContents.append(bb);
		fileContents.append("\n-----END CERTIFICATE-----\n");
		// Strip carriage returns from the PEM text
        byte[] tempbytes = fileContents.toString().getBytes();
        // The MIME encoder breaks its output every 76 characters with CRLF. The two passes below
        // first count and then drop each '\r', so the PEM uses bare newlines. Example: an encoding
        // that spans 10 lines has 9 CRLF breaks, so 9 bytes are removed.
        int numberofnewlines = 0;
		for (int i = 0; i < tempbytes.length; ++i) {
			if (tempbytes[i] == '\r') {
				++numberofnewlines;
			}
		}
        // The second array is sized exactly to the bytes kept, so j ends up equal to its length.
        byte[] tempbytes1 = new byte[tempbytes.length - numberofnewlines];
        int j = 0;
		for (int i = 0; i < tempbytes.length; ++i) {
			if (tempbytes[i] != '\r') {
				tempbytes1[j++] = tempbytes[i];
			}
		}
		// The bytes go through the platform default charset both ways. The PEM text is ASCII, so
		// it comes back unchanged apart from the removed carriage returns.
		fileContents = new StringBuffer(new String(tempbytes1));
	
		if(TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule:pushCertificate:File\n" + fileContents.toString());
		// The call targets the class rather than an instance: addCertificate is invoked on
		// PG_SSLCertificate in root/pg_internal.
		className = new com.sun.wbem.cim.CIMObjectPath(CERTIFICATE_CLASS_NAME, CERTIFICATE_NAMESPACE);
		methodName = new String(CERTIFICATE_METHOD_NAME);
		CIMValue certificateContents = new CIMValue(
			fileContents.toString(),
			CIMDataType.getPredefinedType(8)
		);
		CIMValue userName = new CIMValue(username, CIMDataType.getPredefinedType(8));
		UnsignedInt16 truststore = new UnsignedInt16(2);
		CIMValue truststoreType = new CIMValue(
			truststore,
			CIMDataType.getPredefinedType(2)
		);
		// The parameters are positional: the certificate text, then the user name, then the
		// truststore type value. The order of these adds fixes their order in inparams.
		inparams.add(certificateContents);
		inparams.add(userName);
		inparams.add(truststoreType);
		if(TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule:pushCertificate:InvokeMethod on : " + inetSocketAddress.getAddress());
		try {
			// A CIMException from the invoke is sorted into the flags below instead of failing the
			// whole push. Any other exception reaches the outer catch, which returns false.
			returnVal = cl.invokeMethod(className, methodName,inparams, outparams);
		}
		catch (CIMException ce) {
			TWGRas.debug(4L, "CIMModule:pushCertificate:InvokeMethod CIM Exception, Error code: " + ce.getID() + " on : " + inetSocketAddress.getAddress());
			if (ce.getID() == "CIM_ERR_FAILED") {
				Object[] params = ce.getParams(); //gets the description of the error 
				if (params != null && params.length > 0 && params[0] instanceof String) {
					TWGRas.debug(4L,"CIMModule:pushCertificate:InvokeMethod CIM Exception:" + params[0] + " on : "+inetSocketAddress.getAddress());
					String errorMsg = (String) params[0];
					// The error text is scanned for the two message codes. Any other text in this
					// branch is also treated as not yet valid, so the push reports failure. If the
					// first parameter is not a String, no flag is set.
					if ( errorMsg.indexOf(CERT_NOT_YET_VALID) != -1 ) {
						certNotValidYet = true;
						TWGRas.debug(4L,"CIMModule:pushCertificate:InvokeMethod Certificate is not yet valid: " + errorMsg + " on : " + inetSocketAddress.getAddress());
					} else if ( errorMsg.indexOf(CERT_EXPIRED) != -1 ) {	
						certExpired = true;
						TWGRas.debug(4L,"CIMModule:pushCertificate:InvokeMethod Certificate is expired: " + errorMsg + " on : " + inetSocketAddress.getAddress());
					} else {
						certNotValidYet = true;
						TWGRas.debug(4L,"CIMModule:pushCertificate:InvokeMethod Certificate push was unsuccessful: generic error" + " on : " + inetSocketAddress.getAddress());
					}
				}
			} else if (ce.getID() == "CIM_ERR_ALREADY_EXISTS") {
				TWGRas.debug(4L,"CIMModule:pushCertificate:InvokeMethod Certificate already exists on the agent" + " on : " + inetSocketAddress.getAddress());
				certAlreadyExists = true;
			} 
		}
		} catch (Exception e) {
			TWGRas.error(4L,"CIMModule:pushCertificate:encounter unknown error: " + e.getMessage() + " on : " + inetSocketAddress.getAddress(), e);
			return false;
		} finally {
			// The finally block closes the client on every path, including the early return of
			// false.
			try {
				if(cl != null) {
					cl.close();
				}
			} catch (Exception e) {}
		}

		// Decision order: an invalid certificate gives false; otherwise a return value whose text
		// is "true" gives true; otherwise the result is certAlreadyExists. Example: an
		// already-exists error leaves returnVal null and both validity flags false, so the method
		// returns true.
		if ( (certNotValidYet == false) && (certExpired == false) ) {
			if (returnVal != null && returnVal.toString().equals("true")) {
				if (TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule:pushCertificate:InvokeMethod Output: Certificate push was successful on : "+inetSocketAddress.getAddress());
				return true;
			}
		}
		else {
			TWGRas.debug(4L,"CIMModule:pushCertificate:InvokeMethod Returning offline because certificate is not valid on : "+inetSocketAddress.getAddress());
			return false;
		}

		return certAlreadyExists;
	}//end pushCertificate

	private void getIPAndMACAddress(String innamespace,InetSocketAddress inetSocketAddress, String username, Object secObject, AttributeHintList attributeHintList) throws CIMException {
		// Fills MO.IPaddrs and MO.MACAddrList in the hint list from network adapter configuration
		// instances. A non-null innamespace is used as given, with the Win32 class; null takes the
		// namespace from the cim-name-space hint, with the IBMPSG class. Connection errors
		// propagate as CIMException, while an enumeration error is absorbed. A hint is replaced
		// only when at least one entry was found, so an empty result leaves earlier values in
		// place.
		TWGStringArray macAddressStringArray = new TWGStringArray();
		TWGStringArray ipAddressStringArray = new TWGStringArray();
		CIMClient cl = null;
		CIMKeyStoreCredential cimkeystoreCredential = (CIMKeyStoreCredential)secObject;

		String namespace = null;
		if ( innamespace != null) {
			namespace = innamespace;
			if (TWGRas.isTraceENGINE) TWGRas.debug(4L,
					"CIMModule:getIPAndMACAddress: Windows: using namespace root/cimv2");
		} else {
			namespace = attributeHintList.getHintString("cim-name-space");
			// A missing hint leaves namespace null, and newLegacyCIMClient then falls back to the
			// default CIMNameSpace.
			if (namespace == null) {
				if (TWGRas.isTraceENGINE) TWGRas.debug(4L,
					"CIMModule:getIPAndMACAddress: No requested namespace in the list cim-name-space on : "
					+ inetSocketAddress.getAddress());
			}
		}
			
		// The credential is dereferenced here, and the password is passed as null, so this lookup
		// always authenticates by certificate alone.
		KeystoreCredential keystoreCredential = cimkeystoreCredential.getLegacyKeyStoreCredential();
		cl = newLegacyCIMClient(
			namespace,
			inetSocketAddress.getAddress(),
			inetSocketAddress.getPort(),
			username,
			null,
			keystoreCredential
		);
		if (TWGRas.isTraceENGINE) TWGRas.debug(4L,
				"CIMModule:getIPAndMACAddress:collect attributes using namespace : "
				+ namespace + " on : "+ inetSocketAddress.getAddress());
		// Collect value
		String objpath = null;
		// The class name follows the same switch as the namespace above: a given namespace pairs
		// with the Win32 class, and the hinted one with the IBMPSG class.
		if ( innamespace != null) {
			objpath = "Win32_NetworkAdapterConfiguration";
		} else  {
			objpath = "IBMPSG_NetworkAdapterConfiguration";
		}
		com.sun.wbem.cim.CIMObjectPath op1 = new com.sun.wbem.cim.CIMObjectPath(objpath);
		Enumeration instances = null;

		try {
			instances = cl.enumerateInstances(op1, true, false, false, false, null);

			while (instances.hasMoreElements()) {
				CIMInstance ci = (CIMInstance) instances.nextElement();
				// Extract IP and MAC address values
				CIMValue cimValue = ci.getProperty("IPAddress").getValue();
				String value = cimValue.toString();
				if (value != null) {
					value = value.trim();
					if ((value.length() > 0) && !(value.equals("null"))) {
						StringTokenizer st = new StringTokenizer(value,",");
						while(st.hasMoreElements()){
							String tempval = (String) st.nextElement();
							tempval = tempval.trim();
							if((tempval.startsWith("\"") && (tempval.endsWith("\"")))){
								tempval = tempval.substring(1,tempval.length()-1);
							}
							if (TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule:getIPAndMACAddress:collect attributes: IPAddress : "+ tempval);
							if(tempval.length() > 0 && !(tempval.trim().equals("0.0.0.0"))) {	
								ipAddressStringArray.appendValue(tempval); 
							}
						}
					}
				}
				cimValue = ci.getProperty("MACAddress").getValue();
				value = cimValue.toString();
				if (value != null) {
					value = value.trim();
					if((value.startsWith("\"") && (value.endsWith("\"")))){
						value = value.substring(1,value.length()-1);
					}
					if (value.length() > 0 && !value.equals("null")) {
						// After the surrounding quotes are stripped, a value such as
						// 00:1A:2B:3C:4D:5E is parsed into six bytes. A value that does not parse
						// as hex yields null and is skipped.
						byte[] macAddr = macStringToBytes(value, ":");
						if (macAddr != null) {
							// The bytes are rendered by IntelByteBuffer.BytesToString, so the list
							// holds that text form rather than the original colon-separated
							// string.
							String tempval = IntelByteBuffer.BytesToString(macAddr);
							if (TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule:getIPAndMACAddress:collect attributes: MACAddress : "+ tempval);
							macAddressStringArray.appendValue(tempval);
						} // if (macaddr != null)
					}
				}// if (value != null)
			}
		} catch (CIMException cime) {
			if (cime.getID().equals("CIM_ERR_INVALID_CLASS")) {
				if (TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule:getIPAndMACAddress: objpath = "+ objpath +" is invalid. Continueing with next attribute");
			}
		}
		// Values are stored only when non-empty. ping relies on this when it checks whether the
		// Windows pass found anything before trying the other namespace.
		if (macAddressStringArray.getLength()> 0) {
			attributeHintList.setAttributeValue("MO.MACAddrList", macAddressStringArray);
		}
		if (ipAddressStringArray.getLength()> 0) {
			attributeHintList.setAttributeValue("MO.IPaddrs", ipAddressStringArray);
		}
	}
	/**
	 * This function pings an interface through the CIMOM and collects the attributes
	 * requested with the "cim:" prefix in the hint list.<br>
	 * No audit trail specific data is allocated.
	 *
	 * @param inetSocketAddress IP address to ping
	 * @param username Username for the CIM
	 * @param password Password for the CIM
	 * @param secObject Certificate credential, or null
	 * @param attributeHintList List of attribute hints
	 * @return 5 if the CIMOM responds (online), 3 otherwise (offline)
	 */
    public int ping(InetSocketAddress inetSocketAddress, String username, char[] password,Object secObject,
            AttributeHintList attributeHintList)
    {
		CIMClient cl = null;

		try {
			if (TWGRas.isTraceENGINE) TWGRas.debug(4L, "CIMModule:ping: Connecting through Legacy CIMOM to " + inetSocketAddress.getAddress());

			// The certificate is pushed only when both a certificate and a password are given,
			// since the push logs in with the password. A failed push ends the ping as offline
			// before any probe is made.
			if (secObject != null && password != null) {
				// With both a password and a certificate, push the certificate first
				boolean certPush = false;
				certPush = pushCertificate(inetSocketAddress, username, password, secObject);
				if (certPush == false) {
					return 3;
				}
			}
			if (TWGRas.isTraceENGINE) TWGRas.debug(4L, "CIMModule:ping:check for cimom - with certificate only on " + inetSocketAddress.getAddress());
				
			// From here on secObject must be null or a CIMKeyStoreCredential, because it is cast.
			CIMKeyStoreCredential cimkeystoreCredential = (CIMKeyStoreCredential)secObject;
			if(cimkeystoreCredential != null) {
				KeystoreCredential keystoreCredential = cimkeystoreCredential.getLegacyKeyStoreCredential();				
				// The probe connection uses the default namespace. With a certificate, it
				// authenticates by certificate alone.
				cl = newLegacyCIMClient(
					null,
					inetSocketAddress.getAddress(),
					inetSocketAddress.getPort(),
					username,
					null,
					keystoreCredential
				);
			}
			else {
				cl = newLegacyCIMClient(
					null,
					inetSocketAddress.getAddress(),
					inetSocketAddress.getPort(),
					username,
					null,
					null
				);
			}
		
			com.sun.wbem.cim.CIMObjectPath op = new com.sun.wbem.cim.CIMObjectPath("CIM_Memory");
			// Listing the class names under CIM_Memory is the liveness probe. Any exception jumps
			// to the catch blocks below; reaching the next line means the CIMOM answered.
			Enumeration en = cl.enumerateClassNames(op, true);
	
			// If control reaches here, CIMOM is available.
			if (TWGRas.isTraceENGINE) TWGRas.debug(4L, "CIMModule:ping:check for cimom - succeeded on " + inetSocketAddress.getAddress());
			// The hinted namespace may be null, in which case newLegacyCIMClient uses the default
			// CIMNameSpace for the attribute connection.
			String namespace = attributeHintList.getHintString(CIMModule.ATTRIB_CIM_NAMESPACE);
			// If no namespace is specified this will be null - so use the default namespace
			if(namespace == null) {
				if (TWGRas.isTraceENGINE) TWGRas.debug(4L,
				"CIMModule:ping: No requested namespace in the list "
				+ CIMModule.ATTRIB_CIM_NAMESPACE + " on : "
				+ inetSocketAddress.getAddress());				
			}
			// A second connection is opened in the hinted namespace for attribute collection.
			// Without a certificate, this connection sends the password.
			if (cimkeystoreCredential != null) {
				KeystoreCredential keystoreCredential = cimkeystoreCredential.getLegacyKeyStoreCredential();				
				cl = newLegacyCIMClient(
					namespace,
					inetSocketAddress.getAddress(),
					inetSocketAddress.getPort(),
					username,
					null,
					keystoreCredential
				);
			}
			else {
				cl = newLegacyCIMClient(
					namespace,
					inetSocketAddress.getAddress(),
					inetSocketAddress.getPort(),
					username,
					password,
					null
				);
			}
		
			if (TWGRas.isTraceENGINE) TWGRas.debug(4L,
				"CIMModule:ping:collect attributes using namespace : "
				+ namespace + " on : "+ inetSocketAddress.getAddress());
			/** Hashtable to store instances of each class path **/
			Hashtable instancesHashtable = new Hashtable();
			//Loop through the hint list getting all entries with prefix cim: and
			//query the cim accordingly.
			Set aset = attributeHintList.getAttributeIdSet();
			Iterator iterator = aset.iterator();
			String akey;
			String ahint;
			// Each hint of the form cim:Class:Property says where its attribute lives. Example:
			// "cim:CIM_OperatingSystem:Version" gives objpath CIM_OperatingSystem and propname
			// Version. A hint missing either part makes nextElement throw NoSuchElementException,
			// which the outer catch turns into offline.
			while(iterator.hasNext()) {
				akey = (String)iterator.next();
				ahint = attributeHintList.getHintString(akey);
				if ((ahint != null) && ahint.startsWith("cim:") && (ahint.length() != 0)) {
					ahint = ahint.substring("cim:".length());
					int atype = attributeHintList.getAttributeType(akey);
					StringTokenizer st = new StringTokenizer(ahint,":");
					String objpath = (String) st.nextElement();
					String propname = (String) st.nextElement();
					if (TWGRas.isTraceENGINE) {
    				TWGRas.debug(4L,"CIMModule:ping: objpath = " + objpath);
    				TWGRas.debug(4L,"CIMModule:ping: propname = " + propname);
					}

					// Collect value
					Enumeration instances = null;

					// check the cache first
					Vector instancesVector = (Vector) instancesHashtable.get(objpath);
					// Instances of each class are fetched once per ping and drained into a Vector,
					// so several attributes from the same class share one enumeration. A fresh
					// Enumeration over the Vector is made for each use, because an Enumeration can
					// be read only once.
					if (instancesVector != null) {
						instances = instancesVector.elements();
					}

					if (instances == null) {
						com.sun.wbem.cim.CIMObjectPath op1 = new com.sun.wbem.cim.CIMObjectPath(objpath);
						try {
							instances = cl.enumerateInstances(op1, true, false, false, false, null);
							Vector cacheVector = new Vector();
							while (instances.hasMoreElements()) {
								cacheVector.add(instances.nextElement());
							}
							instancesHashtable.put(objpath, cacheVector);
							instances = cacheVector.elements();
						} catch (CIMException cime) {
							// An invalid class skips only this attribute; continue moves on to the
							// next hint key.
							if (cime.getID().equals("CIM_ERR_INVALID_CLASS")) {
								if (TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule:ping: objpath = "+ objpath +" is invalid. Continuing with next attribute");
								continue;
							}
						}
					} else {
						if (TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule:ping: found cached objpath = "+ objpath);
					}

					String value = null;
	
					TWGStringArray macAddressStringArray = new TWGStringArray();

					// Walks the instances until a value is stored. Values whose text is "null" are
					// skipped, so a later instance can supply the attribute.
					while (instances.hasMoreElements()) {
						CIMInstance ci = (CIMInstance) instances.nextElement();

						// Extract the property
						CIMValue cimValue = (ci.getProperty(propname)).getValue();
						value = cimValue.toString();
						if( (value.startsWith("\"")) && (value.endsWith("\""))){
							value = value.substring(1,value.length()-1);
						}
						if(value.equals("null") == true) {
							continue;
						}
						
						//Filter for possible values here
						if(akey.equals("MO.OpSys") == true) {
							// MO.OpSys codes are mapped to system names. A code not listed here
							// passes through unchanged.
							if(value.equals("18") == true || value.equals("58") == true || value.equals("67") == true || value.equals("69") == true || value.equals("70") == true) {
								value = "WINDOWS_NT";
							}
							else if(value.equals("36") == true) {
								value = "LINUX";
							}
							else if(value.equals("9") == true) {
								value = "AIX";
							}
							else if(value.equals("29") == true || value.equals("30") == true) {
								value = "SOLARIS";
							}
							else if(value.equals("8") == true) {
								value = "HPUX";
							}
							else if(value.equals("11") == true) {
								value = "OS400";
							}
						}
						else if(akey.equals("MO.OpSysMajVer") == true) {
							// Keeps the text before the first dot. Example: "5.2.3790" gives "5";
							// a value with no dot is kept whole.
							int dotIndex = value.indexOf('.');
							if(dotIndex != -1) {
								value = value.substring(0, dotIndex);
							}
						}
						else if(akey.equals("MO.OpSysMinVer") == true) {
							// Keeps the second dotted component, but only when more than two
							// characters remain from the first dot onward. Example: "5.2.3790"
							// gives "2", while "5.2" stays "5.2" because its length 3 is not
							// greater than 1 + 2.
							int dotIndex = value.indexOf('.');
							if(dotIndex != -1 && (value.length() > dotIndex + 2)) {
								value = value.substring(dotIndex + 1);
								dotIndex = value.indexOf('.');
								if(dotIndex != -1) {
									value = value.substring(0, dotIndex);
								}
							}
						}
						else if(akey.equals("NativeMO.agentVer") == true) {
							// Keeps the text before the first space, parses it as a decimal int
							// and stores it in hex. Example: "20 5" gives "20", which becomes
							// "14".
							value = value.trim();
							int dotIndex = value.indexOf(' ');
							if(dotIndex != -1) {
								value = value.substring(0, dotIndex);
							}
							value = Long.toHexString(new Integer(value).longValue());
						}
						else if(akey.equals("NativeMO.agentProdVer") == true) {
							// Takes the text after the first space when more than two characters
							// remain from the space onward, parses it as decimal and stores it in
							// hex. Example: "1 12" has length 4, which is greater than 1 + 2, so
							// "12" becomes "c".
							value = value.trim();
							int dotIndex = value.indexOf(' ');
							if(dotIndex != -1 && (value.length() > dotIndex + 2)) {
								value = value.substring(dotIndex + 1);
							}
							value = Long.toHexString(new Integer(value).longValue());
						}
						else if(akey.equals("MO.UUID") == true) {
							// A 36-character UUID has the byte pairs of its first group reversed
							// and those of its second and third groups swapped; the rest is kept.
							// Example: 00112233-4455-6677-8899-aabbccddeeff becomes
							// 33221100-5544-7766-8899-aabbccddeeff.
							if(value.length() == 36) {
								value = value.substring(6, 8) + value.substring(4, 6) + value.substring(2, 4) + value.substring(0, 2) + '-' + value.substring(11, 13) + value.substring(9, 11) + '-' + value.substring(16, 18) + value.substring(14, 16) + value.substring(18, value.length());
							}
						}
						else if(akey.equals("MO.MACAddrList") == true) {
							// MAC values accumulate across the instances instead of stopping at
							// the first one. The gathered list is stored after the instance loop.
							if (value.trim().length() > 0) {
								macAddressStringArray.appendValue(value);
							}
						}
						
						if (TWGRas.isTraceENGINE) TWGRas.debug( 4L,"CIMModule:ping: value = " + value);

						//Validate the different data m/cs 
						if (atype == 2) {
							try {
								// Attributes like MO.OpSys hold hex values as strings,
								// so the value is parsed as hex into a long.
								long l = (new BigInteger(value, 16)).longValue();
								// Example: "1A" becomes 26. Text that is not hex is traced, and
								// the attribute keeps whatever value it had before.
								attributeHintList.setAttributeValue(akey, new TWGLong(l));
							}
							catch (NumberFormatException exception) {
								TWGRas.debug(4L, "CIMModule:ping: Numberformatexception : " + exception);
							}
							break;
						} else if (atype == 9) {
							try {
								// The text must parse as a GUID. Otherwise the attribute is left
								// unset, and the loop still stops.
								GUID guid = new GUID(value);
								attributeHintList.setAttributeValue(akey, new TWGByteArray(guid.getByteArray()));
							} catch (IllegalArgumentException exception) {
								TWGRas.debug(4L, "CIMModule:ping: IllegalArgumentException : " + exception);
							}
							break;
						} else if (atype == 0) {
							attributeHintList.setAttributeValue(akey, new TWGString(value));
							break;
						} else if (atype == 4) {
							// A decimal parse. A NumberFormatException here is not caught locally;
							// it ends the ping through the outer catch, which reports offline.
							Integer i = new Integer(value);
							attributeHintList.setAttributeValue(akey, new TWGInteger(i.intValue()));
							break;
						} else if (atype == 8) {
							Byte byt = new Byte(value);
							attributeHintList.setAttributeValue(akey, new TWGByte(byt.byteValue()));
						}
					}
		
					// Stored only when something was gathered, so a hint with no MAC results keeps
					// its previous value.
					if (macAddressStringArray.getLength()> 0) {
						attributeHintList.setAttributeValue("MO.MACAddrList", macAddressStringArray);
					}

				} // if - "cim:"
			}
			/*
			 * This is a workaround to release the cached instances
			 */
			instancesHashtable.clear();

			// CIMOM is healthy.  If the Hardware Status task server has access, add hardware status
			// to the service list.
			if (attributeHintList.contains("MO.clientsvc"))
			{
				if (TWGRas.isTraceENGINE) {
					TWGRas.debug(4L,
							"CIMModule:ping: Determining whether hardware status is supported on "
							+ inetSocketAddress.getAddress());
				}

				// Runs only when MO.clientsvc is requested. The service list from getServices is
				// stored back under MO.clientsvc, with MO.SysHealth appended when
				// IBMPSG_ComponentHealth has at least one instance. An invalid-class error on that
				// enumeration leaves MO.clientsvc untouched.
				boolean healthy = false;
				com.sun.wbem.cim.CIMObjectPath op1 = new com.sun.wbem.cim.CIMObjectPath("IBMPSG_ComponentHealth");
				if (TWGRas.isTraceENGINE) {
					TWGRas.debug(4L,
							"CIMModule:ping: Enumerating IBMPSG_ComponentHealth on : "
							+ inetSocketAddress.getAddress());
				}
				try {
					Enumeration instances = cl.enumerateInstances(op1, true, false, false, false, null);
					if (instances.hasMoreElements()) {
						if (TWGRas.isTraceENGINE) {
							TWGRas.debug(4L,
									"CIMModule:ping: IBMPSG_ComponentHealth instances exist.. CIMOM healthy! on : "
									+ inetSocketAddress.getAddress());
						}
						healthy = true;
					}
					// getServices opens and closes its own connection in root/PG_InterOp. Its
					// result starts with MO.CIMMgr.
					TWGStringArray services = getServices(inetSocketAddress, username, password, cimkeystoreCredential);
					if (healthy) {
						if (TWGRas.isTraceENGINE) {
							TWGRas.debug(4L,
									"CIMModule:ping: Adding hardware status to services for : " + inetSocketAddress.getAddress());
						}
						services.appendValue("MO.SysHealth");

						DataValue uidDataValue = attributeHintList.getAttributeValue("NativeMO.uniqueid");
						if (uidDataValue != null) {
							long uniqueId = (((TWGLong) uidDataValue).getValue());
							// The hardware status initialization runs only for requests that carry
							// both a certificate and a password. It also requires the hint list to
							// hold NativeMO.uniqueid as a TWGLong.
							if (secObject != null && password != null) {
								// If request came through secure channels then we have an
								// object which is in tier1 state
								if(TWGRas.isTraceTIER) TWGRas.debug(72057594037927936L, "CIMModule:ping: Request access is through and object in tier1 state. Firing hardware status initialization - reflection");
								// Look up the object by UID, then initialize ESStatusServer components for it
								try {
									int FIND_BY_UID = 6;
									String TIER_SERVER = "com.syrerio.twg.tier.TierTaskServer";
		                                
									// Asks the tier server, through a synchronous command, for the
									// object with this unique id. A non-zero return code leaves
									// moid at 0, and that value is still passed on.
									Command findByUIDCmd = new Command(FIND_BY_UID);
                                                            		findByUIDCmd.AddObjectAsInputParm(new Long(uniqueId));
                                                            		findByUIDCmd.SetDestinationAddress(TIER_SERVER);
                                                            		TWGServerServiceNode.GetServiceNode().SendCommand(findByUIDCmd);
                                                            		long moid = 0;
                                                            		if (findByUIDCmd.ReturnCode() == 0)
													moid = ((Long)findByUIDCmd.GetObjectFromOutputParm(0)).longValue();

									// ESStatusServer is reached by reflection, and initComponents
									// is static, hence the null target in invoke. Any failure
									// here, including a missing class, is only traced.
									Class esstatus = Class.forName("com.ibm.sysmgt.esstatusserver.ESStatusServer");
									Class[] arg_class_array = new Class[1];
									arg_class_array[0] = Long.TYPE;
									Method initComponents = esstatus.getDeclaredMethod("initComponents", arg_class_array);
									Long moidLong = new Long(moid);
									Object[] arg_array = new Object[1];
									arg_array[0] = moidLong;
									initComponents.invoke(null, arg_array);
								} catch (Exception ce) {
									if (TWGRas.isTraceENGINE)
										TWGRas.debug(4L, "CIMModule:ping: Cannot invoke hardware status initstatus", ce);
								}
							}
						}
					} else {
						if (TWGRas.isTraceENGINE) {
							TWGRas.debug(4L,
									"CIMModule:ping: hardware status not added to services for : " + inetSocketAddress.getAddress());
						}
					}
					// MO.clientsvc is overwritten with the built array whether or not hardware
					// status was added to it.
					attributeHintList.setAttributeValue("MO.clientsvc", services);
				} catch (CIMException cime) {
					healthy = false;
					if (cime.getID().equals("CIM_ERR_INVALID_CLASS")) {
						if (TWGRas.isTraceENGINE) {
							TWGRas.debug(4L,
									"CIMModule:ping: Enumeration of IBMPSG_ComponentHealth failed: Invalid class " + cime);
						}
					}
				}
			}

			// The three power capabilities are reported as supported whenever their hint is
			// present; nothing is queried from the CIMOM to decide this.
			boolean shutdownSupported = true;
			boolean powerdownSupported = true;
			boolean restartSupported = true;
			if(attributeHintList.contains("MO.shutdown") == true) {
				attributeHintList.setAttributeValue("MO.shutdown", new TWGBoolean(shutdownSupported));
			}
			if(attributeHintList.contains("MO.powerdown") == true) {
				attributeHintList.setAttributeValue("MO.powerdown", new TWGBoolean(powerdownSupported));
			}
			if(attributeHintList.contains("MO.restart") == true) {
				attributeHintList.setAttributeValue("MO.restart", new TWGBoolean(restartSupported));
			}

			// When both network hints are requested, the Windows namespace is tried first. The
			// namespace from the cim-name-space hint is used only if both lists then come back
			// missing or empty.
			if (attributeHintList.contains("MO.IPaddrs") && attributeHintList.contains(
					"MO.MACAddrList")) {
				// Try the Windows namespace first
				getIPAndMACAddress("root/cimv2",inetSocketAddress, username, secObject,
					attributeHintList);
				DataValue dvl = null;
				TWGStringArray ipAddressStringArray = null;
				TWGStringArray macAddressStringArray = null;
				// Reads back what the Windows pass stored. If the hint list already held non-empty
				// values from the caller, they count as found and no fallback happens.
				dvl = attributeHintList.getAttributeValue("MO.IPaddrs");
				if(dvl != null) {
					ipAddressStringArray = (TWGStringArray)dvl;
				}
				dvl = attributeHintList.getAttributeValue("MO.MACAddrList");
				if(dvl != null) {
					macAddressStringArray = (TWGStringArray)dvl;
				}
				if ((macAddressStringArray == null) && (ipAddressStringArray == null)) {
					getIPAndMACAddress(null,inetSocketAddress, username, secObject,
						attributeHintList);
				} else if ((macAddressStringArray == null || macAddressStringArray.getLength() == 0)
						&& (ipAddressStringArray == null || ipAddressStringArray.getLength() == 0)){
					// Fall back to the namespace from the hint list
					getIPAndMACAddress(null,inetSocketAddress, username, secObject,
						attributeHintList);
				}

			}
			if ( TWGRas.isTraceENGINE )  TWGRas.debug(4L,"CIMModule:ping: Returning online for : " + inetSocketAddress.getAddress());
			return 5;
		} catch (CIMException cime) {
			// Error mapping: an authorization failure returns offline at once, and an
			// already-exists error counts as online. Every other CIM error and any other exception
			// fall through to offline.
			if (cime.getID().equals("CIM_ERR_FAILED")) {
				if ( TWGRas.isTraceENGINE ) TWGRas.error(4L,"CIMModule:ping: CIM Error failed exception " + cime +
					" for : " + inetSocketAddress.getAddress(), cime);
			} else if (cime.getID().equals("CIM_ERR_AUTH_FAILED")) {
				if ( TWGRas.isTraceENGINE ) TWGRas.error(4L,"CIMModule:ping: CIM Authorization Error failed exception " + cime +
					" for : " + inetSocketAddress.getAddress(), cime);
				if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule:ping: Returning offline for : " + inetSocketAddress.getAddress());
				return 3;
			} else if (cime.getID().equals("CIM_ERR_ALREADY_EXISTS")) {
				if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,
					"CIMModule:ping: CIM Authorization Error failed certificate already exist : " + cime + " for : "
					+ inetSocketAddress.getAddress() + " : " + cime);
				if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule:ping: Returning online for : " + inetSocketAddress.getAddress());
				return 5;
			} else {
				if ( TWGRas.isTraceENGINE ) TWGRas.error(4L,"CIMModule:ping: Unknown problem " + cime +
					" for : " + inetSocketAddress.getAddress(), cime);
			}
		} catch (Exception e) {
			if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule:ping: Exception " + e +
				" for : " + inetSocketAddress.getAddress(), e);
		}
		if ( TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule:ping: Returning offline for : " + inetSocketAddress.getAddress());
		return 3;
	}

	/** 
	* Send a power action to a managed object.
	*
	* @param inetSocketAddress IP address of the target
	* @param username Username for the CIM
	* @param password Password for the CIM
	* @param secObject Certificate credential
	* @param action Type of power action
	* @param osTypeId type of the machine's operating system
	* @return 0 if the power action was accepted, 5 otherwise
	*/
	public int requestPowerAction(InetSocketAddress inetSocketAddress, String username, char[] password, Object secObject, int action, int osTypeId)
	{
		CIMClient cl = null;
		// Without a certificate credential, no connection is attempted and 5 is returned.
		if (secObject != null) {
			CIMKeyStoreCredential cimkeystoreCredential = (CIMKeyStoreCredential)secObject;
			try
			{
			if (TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule:requestPowerAction : " + username ); 
			// Both password and certificate are passed, so newLegacyCIMClient uses the password
			// credential for this connection.
			cl = newLegacyCIMClient(
				POWER_NAMESPACE,
				inetSocketAddress.getAddress(),
				inetSocketAddress.getPort(),
				username,
				password,
				cimkeystoreCredential.getLegacyKeyStoreCredential()
			);

			if (TWGRas.isTraceENGINE ) TWGRas.debug(4L,"CIMModule:requestPowerAction : powering down"); 
			String command = null;
			// Actions 0 and 1 both call Shutdown, and 2 calls Reboot. Any other value returns 5
			// after the connection has already been made.
			if (action == 0) {
				command = SHUTDOWN_METHOD;
			}
			else if (action == 1) {
				command = SHUTDOWN_METHOD;
			}
			else if (action == 2) {
				command = REBOOT_METHOD;
			}
			if (command == null) {
				return 5;
			}
			com.sun.wbem.cim.CIMObjectPath className = new com.sun.wbem.cim.CIMObjectPath(POWER_CLASS_NAME);
			String methodName = new String();
			Vector inparams = new Vector();
			Vector outparams = new Vector();

			// Fetch the operating system instance whose keys address the method call
			com.sun.wbem.cim.CIMObjectPath op = new com.sun.wbem.cim.CIMObjectPath(POWER_CLASS_NAME);
			// The method is invoked on a specific instance. The first IBMPSG_OperatingSystem
			// instance supplies the four key values that address it.
			Enumeration instances = cl.enumerateInstances(op, true, false, false, false, null);

			CIMInstance cimInstance = null;
			if (instances.hasMoreElements()) {
				cimInstance = (CIMInstance) instances.nextElement();
			}
			if (TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule.requestPowerAction: instance : " + cimInstance.toString());

			CIMProperty ci = cimInstance.getProperty("CreationClassName");
			String one = ci.getValue().toString();
			ci = cimInstance.getProperty("CSCreationClassName");
			String two = ci.getValue().toString();
			ci = cimInstance.getProperty("CSName");
			String three = ci.getValue().toString();
			ci = cimInstance.getProperty("Name");
			String four = ci.getValue().toString();

			one = one.replace('"', (char)0);
			one = one.trim();
			two = two.replace('"', (char)0);
			two = two.trim();
			three = three.replace('"', (char)0);
			three = three.trim();
			four = four.replace('"', (char)0);
			four = four.trim();

			Vector keys = new Vector();
			CIMProperty property = null;

			property = new CIMProperty("CreationClassName", new CIMValue(new String(one), CIMDataType.getPredefinedType(8)));
			keys.addElement(property);

			property = new CIMProperty("CSCreationClassName", new CIMValue(new String(two), CIMDataType.getPredefinedType(8)));
			keys.addElement(property);

			property = new CIMProperty("CSName", new CIMValue(new String(three), CIMDataType.getPredefinedType(8)));
			keys.addElement(property);

			property = new CIMProperty("Name", new CIMValue(new String(four), CIMDataType.getPredefinedType(8)));
			keys.addElement(property);

			// The key properties turn the class path into an instance path for invokeMethod. No
			// input parameters are sent.
			className.setKeys(keys);
			methodName = new String(command);

			if (TWGRas.isTraceENGINE) {
				TWGRas.debug(4L, "CIMModule:requestPowerAction:InvokeMethod ");
				TWGRas.debug(4L, "classname : " + className);
				TWGRas.debug(4L, "methodname : " + methodName);
			}
			CIMValue returnVal = cl.invokeMethod(className, methodName, inparams, outparams);
			if (TWGRas.isTraceENGINE) TWGRas.debug(4L,"CIMModule:requestPowerAction:InvokeMethod Output: requestPowerAction result : " + returnVal.toString());
			// Only a return value whose text is "0" counts as accepted; any other value gives 5.
			if (returnVal.toString().equals("0") == true) {
				return 0;
			}
			else {
				return 5;
			}
			}
			catch (CIMException cime) {
				// Every CIM error gives 5; the error ID only chooses the trace text.
				if (cime.getID().equals("CIM_ERR_FAILED")) {
					if ( TWGRas.isTraceENGINE ) TWGRas.error(4L,"CIMModule:requestPowerAction: CIM Error failed exception ",cime);
					return 5;
				} else if (cime.getID().equals("CIM_ERR_AUTH_FAILED")) {
					if ( TWGRas.isTraceENGINE ) TWGRas.error(4L,"CIMModule:requestPowerAction: CIM Authorization Error failed exception ",
						cime);
					return 5;
				} else {
					if ( TWGRas.isTraceENGINE ) TWGRas.error(4L,"CIMModule:requestPowerAction: Unknown problem ",cime);
					return 5;
				}
			}
        }

        return 5;
	}

	private static byte[] macStringToBytes(String macAddressString, String separator)
	{
		byte[] macAddress = new byte[6];
		if ((separator == null) || (separator.equals(""))) {
			if (macAddressString.length() == macAddress.length * 2) {
				try {
					for (int i = 0; i < macAddress.length; i++) {
						int val = Byte.parseByte(macAddressString.substring(i*2, (i * 2 + 2)), 16);
						macAddress[i] = (byte) val;
					}
				} catch (IndexOutOfBoundsException exception) {
				} catch (NumberFormatException exception) {
				}
			}
			return null;
		} else {
			// Each token is parsed as hex into the next byte. Example: "00:1A:2B:3C:4D:FF" gives
			// 0x00, 0x1A, 0x2B, 0x3C, 0x4D and, through byteValue, -1 for FF. Fewer than six
			// tokens leave the remaining bytes zero, and a non-hex token returns null.
			int macIndex = 0;
			StringTokenizer stringTokenizer = new StringTokenizer(macAddressString, separator);
			try {
				while (stringTokenizer.hasMoreElements()) {
					macAddress[macIndex] = (new Integer(Integer.parseInt(stringTokenizer.nextToken(), 16))).byteValue();
					++macIndex;
				}
			} catch (NoSuchElementException exception) {
				return null;
			} catch (NumberFormatException excetion) {
				return null;
			}
			return macAddress;
		}
	}

	/**
	 * Builds the credential for the keystore at DEFAULT_KEYSTORE under the data directory. When
	 * ListCertificateCredential loads, its password and alias are used; otherwise a one-space
	 * password is used and no alias is set. A new credential is built on each call, and the result
	 * is never null.
	 */
	public static CIMKeyStoreCredential getCIMKeyStoreCredential() {
        ListCertificateCredential lcc = new ListCertificateCredential();
        CIMKeyStoreCredential cimKeyStoreCredential = null;
		if (lcc.load()) {
      		TWGRas.debug(4L, "CIMModule:getKeystoreCredential() ListCertificateCredential.load() success");
        	// The password String is copied character by character into an array of exactly its
        	// length.
        	char[] pswd = new char[lcc.getPassword().length()];
			lcc.getPassword().getChars(0, pswd.length,pswd,0);
        	if (cimKeyStoreCredential == null) {
				cimKeyStoreCredential = new CIMKeyStoreCredential(DEFAULT_KEYSTORE, pswd);
        		cimKeyStoreCredential.setKeyAlias(lcc.getAlias());
        	}
        } else {
			TWGRas.debug(4L, "CIMModule:getKeystoreCredential() ListCertificateCredential.load() failed using blk passwd");
			if (cimKeyStoreCredential == null) {
				char[] pswd = { ' ' };
				cimKeyStoreCredential = new CIMKeyStoreCredential(DEFAULT_KEYSTORE, pswd);
			}
		}
		return cimKeyStoreCredential;
    }

	/**
	 * Unwraps the credential into the legacy KeystoreCredential form that newLegacyCIMClient
	 * callers and getSSLSocket use.
	 */
	public static KeystoreCredential getKeystoreCredential() {
		CIMKeyStoreCredential cimKeyStoreCredential = getCIMKeyStoreCredential();
		return cimKeyStoreCredential != null ? cimKeyStoreCredential.getLegacyKeyStoreCredential() : null;
	}
   /**
    * Socket factory installed into the sblim HTTP layer by the static block. Only the
    * host-and-port createSocket forms are served, both through getSSLSocket. The other forms and
    * the cipher suite queries log an error and return null.
    */
   static class TWGSSLSocketFactory extends SSLSocketFactory {

	public Socket createSocket(InetAddress host, int port) throws IOException
	{
	if(TWGRas.isTraceENGINE) TWGRas.debug(4L,"TWGSSL.createSocket(InetAddress host, int port)");
        // The address is reduced to its numeric text, so getSSLSocket treats it as a remote host
        // unless the text is exactly localhost.
        return getSSLSocket(host.getHostAddress(), port);
	}

	public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException
	{
	TWGRas.error(4L,"TWGSSL.createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) UNSUPPORTED");
	return null;
	}


	public Socket createSocket(String host, int port) throws IOException, UnknownHostException
	{
	if(TWGRas.isTraceENGINE) TWGRas.debug(4L,"TWGSSL.createSocket(InetAddress host, int port)");
        return getSSLSocket(host, port);
	}

	public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException
	{
	TWGRas.error(4L,"TWGSSL.createSocket(String host, int port, InetAddress localHost, int localPort) UNSUPPORTED");
	return null;
	}

	public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException
	{
	TWGRas.error(4L,"TWGSSL.createSocket(Socket s, String host, int port, boolean autoClose) UNSUPPORTED");
	return null;
	}
   public String[] getDefaultCipherSuites()
   {
		TWGRas.error(4L,"TWGSSL.getDefaultCipherSuites() UNSUPPORTED");
		return null;
   }
   public String[] getSupportedCipherSuites()
   {
		TWGRas.error(4L,"TWGSSL.getSupportedCipherSuites() UNSUPPORTED");
		return null;
   }

	
	/**
	 * Opens a TLS client socket to url:rport, with up to five attempts. Each attempt rebuilds the
	 * key material from getKeystoreCredential. After the fifth failure, the last exception is
	 * rethrown as an IOException.
	 */
	public final Socket getSSLSocket(String url, int rport) throws IOException {
		SSLSocket socket = null;
		// Local port, used only for localhost connections. It starts at 1023 and drops by one
		// after each failed attempt, giving 1023, 1022, 1021, 1020 and 1019 over five attempts.
		int port = 1023;
		int attempts = 0;
		
		while (socket == null) {
			//try max 5
			TWGRas.debug(4L, "TWGSSL.getSSLSocket() attempts=" + attempts);
			attempts++;

			try {

				// We load SSL JSSE (IBMJSSE2) cipher suite provider
				if ( Security.getProvider("IBMJSSE2") == null ) {
					TWGRas.debug(4L, "TWGSSL.getSSLSocket() installing cipher suite provider IBMJSSE2 com.ibm.jsse2.IBMJSSEProvider2");
					Security.addProvider(new IBMJSSEProvider2());
				}

				//Create SSL socket factory
				KeyManagerFactory kmf = null;
				KeyManager keyManager[] = null;
            			KeystoreCredential keystoreCredential = CIMModule.getKeystoreCredential();
				if(keystoreCredential != null) {
					// KeyManager's decide which key material to use.
					String keystoreFile = keystoreCredential.getKeystoreFilepath();
					String keystorePassword = null;
					PasswordCredential keystorePasswordCredential = keystoreCredential.getKeystorePassword();
					if(keystorePasswordCredential!= null) {
						TWGRas.debug(4L, "TWGSSL.getSSLSocket() Loaded keystorePasswordCredential");
						keystorePassword = keystorePasswordCredential.getUserPassword();
					}
					// Key managers are built only when both the keystore path and password are
					// known. If loading fails, the error is logged and keyManager stays null;
					// SSLContext.init then falls back to the provider's default key managers.
					if (keystoreFile != null && keystorePassword != null) {
						TWGRas.debug(4L, "TWGSSL.getSSLSocket() Loading JKS");
						try {
							KeyStore keystore = KeyStore.getInstance("JKS");
							// The JKS file and its key entries are opened with the same password.
							keystore.load(new FileInputStream(keystoreFile), keystorePassword.toCharArray());
							kmf = KeyManagerFactory.getInstance("IbmX509", "IBMJSSE2");
							kmf.init(keystore, keystorePassword.toCharArray());
							keyManager  = kmf.getKeyManagers();
						}
						catch (FileNotFoundException fe) {
							TWGRas.error(4L, "TWGSSL.getSSLSocket() Keystore file not found " + fe);
						}
						catch (Exception ex) {
							TWGRas.error(4L, "TWGSSL exception "  + ex);
						}
					}
				}
				//TrustManager decides which certificate authorities to use
				TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
					public X509Certificate[] getAcceptedIssuers() {return null;}
					public void checkClientTrusted(X509Certificate[] chain, String authType) { }
					public void checkServerTrusted(X509Certificate[] chain, String authType) { }
				}};

				// The context and the key manager factory both come from the IBMJSSE2 provider
				// registered above.
				SSLContext sslContext = SSLContext.getInstance("SSL", "IBMJSSE2");
				sslContext.init( keyManager, trustAllCerts,null);
				SSLSocketFactory sslFactory = sslContext.getSocketFactory();

				// For localhost, the local end is bound to the loopback address and the current
				// local port. Any other host lets the system choose the local address and port.
				// Example: the third attempt to localhost binds local port 1021.
				if (url.equalsIgnoreCase("localhost")) {
					TWGRas.debug(4L,	"TWGSSL.getSSLSocket() opening Secure socket for Localhost");
					InetAddress local = InetAddress.getByName(null);
					socket = (SSLSocket) sslFactory.createSocket(url, rport, local, port);
				} else {
					TWGRas.debug(4L,"TWGSSL.getSSLSocket() opening Secure socket for RemoteHost :: " + url);
					socket = (SSLSocket) sslFactory.createSocket(url, rport);
				}
				TWGRas.debug(4L, "TWGSSL.getSSLSocket() complete");

				return socket;

			} catch (Exception e) {
				// Give up after 5 attempts, otherwise retry with the next lower local port
				if (attempts >= 5) {
					TWGRas.debug(4L, "TWGSSL.getSSLSocket() FAILING Can not connect  " + e.toString());
					// A non-IO exception is wrapped with only its message, so its type and stack
					// trace do not reach the caller.
					IOException noConnect = (e instanceof IOException) ? (IOException) e : new IOException(e.getMessage());
					throw noConnect;
				} else {
					port--;
				}
			}
		}
		TWGRas.debug(4L, "TWGSSL.getSSLSocket() Failing error");
		return null;
	}

   }

}
