/*
 * Builds and publishes an SLP advertisement for the director server service, and can remove it
 * again. getDefault lazily creates one shared instance, and its constructor looks up and caches
 * the IServiceAgent from the OSGi bundle context. advertiseService calls getSLPAttributes, which
 * has query fill a PropertyHintList from network interfaces, the local host name, USMi.properties,
 * system properties, the local system service and the service node UID. It then flattens that list
 * into parallel id and value vectors, appends any caller-supplied hints and passes both vectors to
 * the agent's addService. While handling the jmsport key, query sets the static isSSLenabled flag,
 * and advertiseService then reads that flag to choose which JMS port to publish.
 */
package com.ibm.usmi.kernel.distmgmt.rds.slpadvertisement;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.slp.service.IServiceAgent;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

//The RDS specific slp advertisement wrapper
@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2009, 2011 " +
        "All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public final class RDSSLPAdvertisement
{
    // cache ourself
    private static RDSSLPAdvertisement rdsSLP = null;

    // cached IServiceAgent
    private IServiceAgent serviceAgent = null;

    // static variable to track the ipaddresses we have encountered in the system
    private static final Set<String> allipaddresses = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Passed as the source class to every logp, entering and exiting call so that log records name
     * this class, even though the logger is the shared package logger.
     */
    private static final String CLASSNAME = RDSSLPAdvertisement.class.getName();
    private static final String LOGGER_PACKAGE = "com.ibm.usmi.kernel.distmgmt.rds";
    private static final Logger logger = Logger.getLogger(LOGGER_PACKAGE);

    /**
     * The same service type is used by addService and removeService, so deregisterslp only removes
     * what advertiseService published if both keep using this constant.
     */
    private static final String DIRECTOR_SERVER_SLP_SERVICE =
            "service:management-software.IBM:systems-director-server";

    /**
     * Fallback REST port, used by query when USMi.properties is missing or has no secure web
     * container port; it is advertised under the "port" attribute.
     */
    public static final String DEFAULT_SLP_PORT = "8422";
    public static final String DEFAULT_JMS_PORT = "61617";

    /**
     * query always answers the baseurl key with this constant, so it is the only base URL ever
     * advertised.
     */
    public static final String DEFAULT_BASE_URL = "/ibm/director/rest/";

    // SLP value hints for SLP advertisement event server.
    private static final String HINT_IP_ADDRS = "ip-address";
    /**
     * These hint strings become the attribute ids in the SLP advertisement, so changing one
     * changes what remote discoverers must look for.
     */
    private static final String HINT_IP_HOSTS = "name";
    private static final String HINT_UID = "uid";
    private static final String HINT_UUID = "uuid";
    private static final String HINT_PORT = "port";
    private static final String HINT_OSTYPE_STRING = "OSTypeString";


    // Strings used to gather properties
    // String IDs, hints, and names used for addService properties
    public static final String NULL_IP_ADDR = "0.0.0.0";
    public static final String PROPID_PORT = "port";
    /**
     * The numeric type codes match the codes passed to PropertyHintList.AttributeHint in query and
     * tested in addAdditionalValues: 1 string, 7 integer, 15 boolean, 20 string array.
     */
    public static final int PROPTYPE_PORT = 7; // PropertyType.Integer
    public static final String PROPID_UID = "uid";
    public static final int PROPTYPE_UID = 1; // PropertyType.String;
    public static final String PROPID_IS_GLOBALSERVER = "globalserver";
    public static final int PROPTYPE_IS_GLOBALSERVER = 15; // PropertyType.Boolean
    private static final String HINT_IS_GLOBALSERVER = "globalserver";

    // properties for SLP secure port and security
    public static final String PROPID_JMS_PORT = "jmsport";
    public static final int PROPTYPE_JMS_PORT = 7; // PropertyType.Integer

    public static final String PROPID_JMS_PORT_SECURE = "jmsportsecure";
    public static final int PROPTYPE_JMS_PORT_SECURE = 7; // PropertyType.Integer

    // properties for base url
    public static final String PROPID_BASE_URL = "baseurl";
    public static final int PROPTYPE_BASE_URL = 1; // PropertyType.String;

    // properties for product version
    public static final String PROPID_VERSION = "version";
    public static final int PROPTYPE_VERSION = 1; // PropertyType.String;

    // properties for product vendor
    public static final String PROPID_VENDOR = "vendor";
    public static final int PROPTYPE_VENDOR = 1; // PropertyType.String;
    /**
     * The shown code only ever sets this to true, inside query when an "ssl:" transport URI is
     * found, so once set it stays true for every later advertisement from this class.
     */
    public static boolean isSSLenabled = false;

    /**
     * The constructor stores itself in rdsSLP before looking anything up. If the bundle context or
     * the service reference is missing, the agent stays null, and advertiseService and
     * deregisterslp then log and return without publishing or removing anything.
     */
    private RDSSLPAdvertisement()
    {
        // make sure if someone else calls getDefault that they can see us..
        rdsSLP = this;

        final BundleContext bc = CoreKernelBundleActivator.getBundleContext();
        if (bc == null)
        {
            logger.log(Level.SEVERE, "Bundlecontext is null.");
            setServiceAgent(null);
            return;
        }

        // The agent is resolved once here and cached for the life of the instance, so an agent
        // registered after construction is never picked up by this object.
        final ServiceReference sr = bc.getServiceReference(IServiceAgent.class.getName());
        if (sr == null)
        {
            logger.log(Level.SEVERE, "IServiceAgent ServiceReference is null");
            setServiceAgent(null);
        } else
        {
            setServiceAgent((IServiceAgent) bc.getService(sr));
        }

    }

    /**
     * The first call builds the instance and caches it; every later call returns that same cached
     * object.
     */
    public static RDSSLPAdvertisement getDefault()
    {
        if (rdsSLP == null)
        {
            rdsSLP = new RDSSLPAdvertisement();
        }

        return rdsSLP;
    }

    // deregister the slp service
    public void deregisterslp()
    {
        final String methodName = "deregisterslp";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "deregisterslp");
        }


        // Without an agent there is no registration to remove, so the method exits early and logs
        // the reason only at FINER.
        if (getServiceAgent() == null)
        {
            if (logger.isLoggable(Level.FINER))
            {
                logger.exiting(CLASSNAME, "deregisterslp", "serviceAgent is null, cannot continue");
            }
            return;
        }

        String host;
        try
        {
            // The local host name is the key passed to removeService. If the name cannot be
            // resolved, the removal is skipped and only a SEVERE message is logged.
            host = InetAddress.getLocalHost().getHostName();
            getServiceAgent().removeService(DIRECTOR_SERVER_SLP_SERVICE, host, 0);
            logger.logp(Level.INFO, CLASSNAME, methodName, "Removing systems-director-server SLP service successful");
        } catch (UnknownHostException uhe)
        {
            logger.logp(Level.SEVERE, CLASSNAME, methodName, "Exception in getting host ip-address, unable to remove systems-director-server SLP service", uhe);
        }

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "deregisterslp");
        }
    }

    private IServiceAgent getServiceAgent()
    {
        return this.serviceAgent;
    }

    private void setServiceAgent(final IServiceAgent serviceAgent)
    {
        this.serviceAgent = serviceAgent;
    }

    /**
     * Advertises only the built-in attributes, with no caller-supplied hints.
     */
    public void advertiseService()
    {
        advertiseService(null);
    }

    /**
     * The flag is not used: the globalserver attribute now comes from query, which asks the local
     * system service whether hierarchical management is enabled.
     */
    @Deprecated
    public void advertiseService(final boolean isGlobalServer)
    {
        // the flag is ignored
        advertiseService(null);
    }

    /**
     * Collects fresh attribute values on every call, converts them to SLP ids and values, and
     * publishes them. A null or empty additionalHintList adds nothing extra.
     */
    public void advertiseService(final PropertyHintList additionalHintList)
    {
        final String methodName = "advertiseService";

        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, methodName, "Attempting to advertise systems-director-server SLP service");
        }

        // Raw parallel vectors: the id at index i names the value at index i. Every add to ids is
        // paired with exactly one add to values, and any new attribute must keep that pairing.
        final Vector ids = new Vector();
        final Vector values = new Vector();

        // Re-queried on each call, so addresses, ports and SSL state reflect the system at
        // advertise time, not at construction time.
        final PropertyHintList hintList = getSLPAttributes();

        // Create a string from the IPaddresses and add it to the Vector
        final String[] addresses = (String[]) hintList.getAttributeValue("IPv4Address");
        if (addresses != null && addresses.length > 0)
        {
            String iplocal = addresses[0].trim();
            for (int i = 1; i < addresses.length; i++)
            {
                iplocal = iplocal + "@" + addresses[i].trim();
            }
            ids.add(HINT_IP_ADDRS);
            values.add(iplocal);
        }

        // Create a string from the Hostnames and add it to the Vector
        final String[] hostnames = (String[]) hintList.getAttributeValue("HostName");
        // Host names are joined with "@" in the same way. If resolution failed in query, the
        // single value "UnknownHostName" is advertised.
        if (hostnames != null && hostnames.length > 0)
        {
            String hostname = hostnames[0].trim();
            for (int i = 1; i < hostnames.length; i++)
            {
                hostname = hostname + "@" + hostnames[i].trim();
            }
            ids.add(HINT_IP_HOSTS);
            values.add(hostname);
        }

        // query always builds the port attribute from the file value or from DEFAULT_SLP_PORT. A
        // non-numeric value in USMi.properties makes Integer.parseInt throw out of query before
        // this line is reached.
        final int port = ((Integer) hintList.getAttributeValue(HINT_PORT)).intValue();
        ids.add(HINT_PORT);
        values.add(Integer.valueOf(port));

        Object value = null;
        if (isSSLenabled)
        {
            value = hintList.getAttributeValue(PROPID_JMS_PORT_SECURE);
            if (value != null)
            {
                ids.add(PROPID_JMS_PORT_SECURE);
                values.add((Integer) value);
            }
        } else
        {
            value = hintList.getAttributeValue(PROPID_JMS_PORT);
            if (value != null)
            {
                ids.add(PROPID_JMS_PORT);
                values.add((Integer) value);
            }
        }

        // Always added; the value is DEFAULT_BASE_URL from query.
        final String baseurl = (String) hintList.getAttributeValue(PROPID_BASE_URL);
        ids.add(PROPID_BASE_URL);
        values.add(baseurl);

        // The uuid is the endpoint GUID. It is left out when the local system service or its
        // endpoint cannot be obtained.
        final String uuid = (String) hintList.getAttributeValue("SystemBoardUUID");
        if (uuid != null)
        {
            ids.add(HINT_UUID);
            values.add(uuid);
        }

        // On failure getServerUID returns an empty string rather than null, so a failed lookup can
        // still be advertised as an empty uid.
        final String uid = (String) hintList.getAttributeValue(PROPID_UID);
        if (uid != null)
        {
            ids.add(HINT_UID);
            values.add(uid);
        }

        // vendor and version are added even when their value is null; version is null when the
        // local system service or its product version is unavailable.
        final String vendor = (String) hintList.getAttributeValue(PROPID_VENDOR);
        ids.add(PROPID_VENDOR);
        values.add(vendor);

        final String version = (String) hintList.getAttributeValue(PROPID_VERSION);
        ids.add(PROPID_VERSION);
        values.add(version);

        // Also added unconditionally, so a null Boolean is sent when the local system service is
        // missing.
        Boolean isGlobalServer = (Boolean) hintList.getAttributeValue(PROPID_IS_GLOBALSERVER);

        ids.add(HINT_IS_GLOBALSERVER);
        values.add(isGlobalServer);
 
       /* Get the OSTypeString */
        final String osTypeString = (String) hintList.getAttributeValue(HINT_OSTYPE_STRING);
        // OSTypeString is added only when the endpoint has that property.
        if(osTypeString != null)
        {
        	ids.add(HINT_OSTYPE_STRING);
        	values.add(osTypeString);
        }

 
        
        // Extra hints are appended after the built-in ones, so an id already present is added a
        // second time rather than replaced.
        if (additionalHintList != null && additionalHintList.isEmpty() == false)
        {
            addAdditionalValues(additionalHintList, ids, values);
        }
        // At FINEST only the ids are logged, never their values.
        if (logger.isLoggable(Level.FINEST))
        {
        	for(Object id: ids) {
        		logger.logp(Level.FINEST,  CLASSNAME, methodName, "id: " + id.toString());
        	}
        }

        // The agent check comes after all attributes are gathered, so query runs and sets
        // isSSLenabled even when nothing can be published.
        if (getServiceAgent() == null)
        {
            logger.logp(Level.SEVERE, CLASSNAME, methodName, "serviceAgent is null, unable to advertise systems-director-server SLP service");
            return;
        }

        // Publishes the parallel id and value vectors under the director server service type.
        getServiceAgent().addService(DIRECTOR_SERVER_SLP_SERVICE, ids, values);

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, methodName, "Successfully advertised systems-director-server SLP service");
        }


    }

    /**
     * Converts each attribute that has a non-null value into one id and value pair, using the hint
     * string rather than the attribute id as the SLP id. The value's form depends on the numeric
     * type code.
     */
    @SuppressWarnings("unchecked")
    private void addAdditionalValues(final PropertyHintList hintList, final Vector ids, final Vector values)
    {
        final String methodName = "addAdditionalValues";

        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, methodName);
        }

        // Attributes are processed in the order the returned set iterates, which sets the order in
        // which they are appended to the vectors.
        final Set<String> attributeIds = hintList.getAttributeIdSet();

        for (final String attribute : attributeIds)
        {
            if (logger.isLoggable(Level.FINEST))
            {
                logger.logp(Level.FINEST, CLASSNAME, methodName, "getting details from hintlist for attribute: " + attribute);
            }

            final Object attributeValue = hintList.getAttributeValue(attribute);
            final int attributeType = hintList.getAttributeType(attribute);
            final String hintString = hintList.getHintString(attribute);

            if (attributeValue != null)
            {
                if (logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "hintString:" + hintString);
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "attributeType:" + attributeType);
                }

                // String arrays are trimmed and joined with "@", like the addresses in
                // advertiseService. An empty array adds nothing.
                if (attributeType == 20) // string array
                {
                    final String[] valueArray = (String[]) attributeValue;
                    if (valueArray != null && valueArray.length > 0)
                    {
                        String value = valueArray[0].trim();
                        for (int i = 1; i < valueArray.length; i++)
                        {
                            value = value + "@" + valueArray[i].trim();
                        }
                        ids.add(hintString);
                        values.add(value);
                    }
                } else if (attributeType == 1) // string
                {
                    ids.add(hintString);
                    values.add((String) attributeValue);
                } else if (attributeType == 7) // integer
                {
                    // Integer and boolean values are added as objects, not converted to strings.
                    ids.add(hintString);
                    values.add((Integer) attributeValue);
                } else if (attributeType == 15) // boolean
                {
                    ids.add(hintString);
                    values.add((Boolean) attributeValue);
                } else
                {
                    // send back as string
                    ids.add(hintString);
                    // Any other type code is sent as text. For example, a Long of 5 becomes "5".
                    values.add(String.valueOf(attributeValue));
                }
            }
        }
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, methodName);
        }
    }


    /**
     * Names and type codes are parallel arrays of twelve entries each; entry i of propertyTypes is
     * the type of entry i of propertyNames, so both must change together.
     */
    public PropertyHintList getSLPAttributes()
    {
        final String[] propertyNames =
                new String[]{"IPv4Address", "HostName", "SystemBoardUUID", PROPID_PORT,
                        PROPID_UID, PROPID_JMS_PORT, PROPID_JMS_PORT_SECURE, PROPID_BASE_URL, PROPID_VENDOR,
                        PROPID_VERSION, PROPID_IS_GLOBALSERVER, HINT_OSTYPE_STRING};

        // 20 = string array, 1 = string, 7 = integer, 15 = boolean
        final int[] propertyTypes =
                new int[]{20, 20,
                        1, 7, 1,
                        7, 7, 1, 1,
                        1, 15, 1};

        // query fills in a value for each requested name and returns the same list.
        return query(new PropertyHintList(propertyNames, propertyTypes));

    }

    /**
     * This method "queries" for all of the values that are getting advertised
     * over SLP.  The propertyList holds the specific keys that we want
     * to populate, and the query method fills in the needed values. The updated
     * propertyList is then returned back to the calling method.
     *
     * @param propertyList the list of SLP attributes to query
     * @return the property list updated with the correct value for the query
     */
    private PropertyHintList query(PropertyHintList propertyList)
    {
        final String methodName = "query";

        // Holds the SSL port found while handling jmsport. Only the jmsport branch sets it, and
        // the jmsportsecure branch reads it later in this same call.
        String portSecure = null;
        if (logger.isLoggable(Level.FINEST))
        {
            logger.logp(Level.FINEST, CLASSNAME, methodName, "Query was called for propertyList: " + propertyList.toString());
        }

        // Because jmsportsecure depends on portSecure and isSSLenabled set by the jmsport branch,
        // the iteration order of this set decides which one is handled first.
        final Set keys = propertyList.getAttributeIdSet();
        PropertyHintList.AttributeHint attr = null;

        for (final Iterator i = keys.iterator(); i.hasNext(); )
        {
            final String key = (String) i.next();
            logger.log(Level.FINEST, "query Property Name: " + key); //$NON-NLS-1$

            // Reset for each key so that an unsupported or unavailable key is stored with a null
            // attribute, not the previous key's value.
            attr = null;

            String[] ipAddresses = null;
            final List<String> ipAddressesList = new ArrayList<String>();

            if (key.equals("IPv4Address"))
            {
                try
                {
                    final Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces();

                    // The local host address is recorded in the shared synchronized set, but the
                    // advertised list itself comes only from the interface walk below.
                    final InetAddress locmachine = InetAddress.getLocalHost();
                    allipaddresses.add(locmachine.getHostAddress());

                    if (e != null)
                    {
                        while (e.hasMoreElements())
                        {
                            final NetworkInterface nif = e.nextElement();
                            final Enumeration<InetAddress> seconde = nif.getInetAddresses();
                            while (seconde.hasMoreElements())
                            {

                                final InetAddress ia = seconde.nextElement();
                                final String iastring = ia.getHostAddress().trim();
                                if (ia.isLoopbackAddress() || ia.isLinkLocalAddress() || iastring.length() == 0)
                                {
                                    logger.log(Level.FINEST, "not real ip, skip: {0}", new Object[]{ia});
                                } else
                                {
                                    ipAddressesList.add(iastring);

                                }
                            }
                        }
                    }

                    // If no address survives the filter, the array is empty and advertiseService
                    // leaves out the ip-address attribute.
                    ipAddresses = new String[ipAddressesList.size()];

                    for (int ii = 0; ii < ipAddresses.length; ii++)
                    {
                        ipAddresses[ii] = ipAddressesList.get(ii);
                    }
                } catch (final UnknownHostException e)
                {
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "Unknown Host exception getting IP Addresses", e);

                    ipAddresses = new String[1];
                    ipAddresses[0] = NULL_IP_ADDR;
                } catch (final SocketException se)
                {
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "Socket exception getting IP Addresses", se);
                    ipAddresses = new String[1];
                    ipAddresses[0] = NULL_IP_ADDR;
                }

                attr = new PropertyHintList.AttributeHint(20, ipAddresses, HINT_IP_ADDRS);

            } else if (key.equals("HostName"))
            {
                String[] ipHostNames = null;

                InetAddress[] ipAddrsForHostName = null;

                try
                {
                    // The local host name is resolved to all of its addresses, and each one is
                    // reverse-looked up. getCanonicalHostName returns the textual address when no
                    // name can be found, so the array always has one entry per address.
                    ipAddrsForHostName = InetAddress.getAllByName(InetAddress.getLocalHost().getHostName());

                    ipHostNames = new String[ipAddrsForHostName.length];

                    for (int j = 0; j < ipAddrsForHostName.length; j++)
                    {
                        final String hostName = ipAddrsForHostName[j].getCanonicalHostName();
                        logger.logp(Level.FINEST, CLASSNAME, methodName, "IP Host Name is: " + hostName); //$NON-NLS-1$
                        ipHostNames[j] = hostName;
                    }

                    propertyList.setAttributeValue(key, ipHostNames);
                } catch (final UnknownHostException e)
                {
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "Unknown Host exception getting Host Names", e);

                    ipHostNames = new String[1];
                    ipHostNames[0] = "UnknownHostName"; //$NON-NLS-1$
                }

                attr = new PropertyHintList.AttributeHint(20, ipHostNames, HINT_IP_HOSTS);

            } else if (key.equals(PROPID_PORT))
            {
                // create the path to USMi.properties in twg.directory.root
                final StringBuffer USMIProperties = new StringBuffer(System.getProperty("twg.directory.root"));
                // Builds <twg.directory.root>/lwi/conf/overrides/USMi.properties. If that system
                // property is unset, new StringBuffer(null) throws NullPointerException.
                USMIProperties.append(File.separator);
                USMIProperties.append("lwi");
                USMIProperties.append(File.separator);
                USMIProperties.append("conf");
                USMIProperties.append(File.separator);
                USMIProperties.append("overrides");
                USMIProperties.append(File.separator);
                USMIProperties.append("USMi.properties");

                final Properties properties = new Properties();

                // try-with-resources closes the stream. On a missing or unreadable file,
                // properties stays empty and the default port is used.
                try (FileInputStream propertiesStream = new FileInputStream(USMIProperties.toString()))
                {
                    properties.load(propertiesStream);
                } catch (FileNotFoundException e)
                {
                    logger.logp(Level.SEVERE, CLASSNAME, methodName, "Could not load the properties file USMi.properties" + e);
                    e.printStackTrace();
                } catch (IOException e)
                {
                    logger.logp(Level.SEVERE, CLASSNAME, methodName, "Could not load the properties file USMi.properties" + e);
                    e.printStackTrace();
                }

                // The secure web container port is the value advertised as the REST "port".
                final String REST_PORT_KEY = "com.ibm.pvc.webcontainer.port.secure";
                String restPort = properties.getProperty(REST_PORT_KEY);

                // if could not retrieve rest port, set to default
                if (restPort == null || restPort.length() == 0)
                {
                    restPort = DEFAULT_SLP_PORT;
                }

                logger.logp(Level.FINER, CLASSNAME, methodName, "REST Port retrieved is: " + restPort); //$NON-NLS-1$

                // Integer.parseInt throws NumberFormatException if the file holds a non-numeric
                // port, and that exception is not caught here.
                attr = new PropertyHintList.AttributeHint(7, Integer.parseInt(restPort), HINT_PORT);

            } else if (key.equals("SystemBoardUUID"))
            {
                final IManageableEndpoint localSystem = getLocalSystemEndpoint();
                if (localSystem != null)
                {
                    final String guid = localSystem.getGUID();
                    attr = new PropertyHintList.AttributeHint(1, guid, HINT_UUID);
                }

            } else if (key.equals(PROPID_UID))
            {
                final String uid = getServerUID();
                attr = new PropertyHintList.AttributeHint(1, uid, HINT_UID);

            } else if (key.equals(PROPID_JMS_PORT))
            {
                String directorbrokerAttr = System.getProperty("directorbroker.transportConnectorURIs", null);

                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "directorbroker property retrieved = " + directorbrokerAttr);

                // continue skips addAttribute, so the jmsport key keeps whatever the list already
                // held.
                if (directorbrokerAttr == null)
                {
                    logger.logp(Level.WARNING, CLASSNAME, methodName, "Could not read the value for key directorbroker.transportConnectorURIs");
                    // the attribute is not added to the list
                    continue;
                } else
                {
                    String jmsPort = null;
                    // The enhanced for loop keeps iterating the original array even though
                    // splitStr is reassigned inside it. In the example, tcp first sets jmsPort to
                    // "61616"; then ssl sets isSSLenabled, jmsPort and portSecure to "61617" and
                    // breaks. The ssl entry wins wherever it appears, and among several tcp
                    // entries the last one wins.
                    String[] splitStr = directorbrokerAttr.split(",");
                    for (final String string : splitStr)
                    {
                        if (string.startsWith("ssl:"))
                        {
                            isSSLenabled = true;
                            splitStr = string.split(":");
                            jmsPort = splitStr[splitStr.length - 1];
                            portSecure = jmsPort;
                            break;
                        } else if (string.startsWith("tcp:"))
                        {
                            splitStr = string.split(":");
                            jmsPort = splitStr[splitStr.length - 1];
                        }
                    }

                    if (jmsPort == null)
                    {
                        logger.logp(Level.WARNING, CLASSNAME, methodName, "Could not parse jms port from directorbroker.transportConnectorURIs:" + directorbrokerAttr);
                        // the attribute is not added to the list
                        continue;
                    } else
                    {
                        if (logger.isLoggable(Level.FINEST))
                            logger.logp(Level.FINEST, CLASSNAME, methodName, "JMS Port retrieved is: " + jmsPort); //$NON-NLS-1$

                        // With SSL, jmsport gets no attribute (null is stored), and the port is
                        // published under jmsportsecure instead.
                        if (!isSSLenabled)
                        {
                            attr = new PropertyHintList.AttributeHint(7, Integer.parseInt(jmsPort), PROPID_JMS_PORT);
                        }
                    }
                }
            } else if (key.equals(PROPID_JMS_PORT_SECURE))
            {
                if (isSSLenabled)
                {
                    // Uses the port that the jmsport branch stored in portSecure during this call.
                    attr = new PropertyHintList.AttributeHint(7, Integer.parseInt(portSecure), PROPID_JMS_PORT_SECURE);
                    logger.finest("proptype set to secure jms port = " + portSecure);
                }

            } else if (key.equals(PROPID_BASE_URL))
            {
                attr = new PropertyHintList.AttributeHint(1, DEFAULT_BASE_URL, PROPID_BASE_URL);
            } else if (key.equals(PROPID_VENDOR))
            {
                // The vendor is a fixed string.
                attr = new PropertyHintList.AttributeHint(1, "IBM", PROPID_VENDOR);
            } else if (key.equals(PROPID_VERSION))
            {
                final ILocalSystemService localSysService = getLocalSystemService();
                // The version is trimmed. It is left as a null attribute when the local system
                // service is unavailable.
                String version = localSysService != null ? localSysService.getCurrentProductVersion() : null;
                if (version != null)
                {
                    version = version.trim();

                    attr = new PropertyHintList.AttributeHint(1, version, PROPID_VERSION);
                }
            } else if (key.equals(PROPID_IS_GLOBALSERVER))
            {
                final ILocalSystemService localSysService = getLocalSystemService();
                if (localSysService != null)
                {
                    // globalserver is true when hierarchical management is enabled on the local
                    // system.
                    final boolean isGlobalServer = localSysService.isHierarchicalManagementEnabled();
                    if (logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, CLASSNAME, methodName, "isGlobalServer: " + isGlobalServer);
                    attr = new PropertyHintList.AttributeHint(15, isGlobalServer, HINT_IS_GLOBALSERVER);
                }

            } else if (key.equals(HINT_OSTYPE_STRING))
            {
                final ILocalSystemService localSysService = getLocalSystemService();
                final IManageableEndpoint localmep = localSysService != null ? localSysService.getEndpoint() : null;
                if (localmep != null)
                {
                    // The property is read with the English locale, and its display value, not its
                    // raw value, is advertised.
                    final Property property = localmep.getProperty("OSTypeString", Locale.ENGLISH);
					// Get Display Value
                    if (property != null)
					{
						final String osTypeString = property.getDisplayValue();
						attr = new PropertyHintList.AttributeHint(1, osTypeString, HINT_OSTYPE_STRING);
					}
                } else
                {
                    if (logger.isLoggable(Level.WARNING))
                    {
                        logger.logp(Level.WARNING, CLASSNAME, methodName, "localmep passed is null. Cannot get property for : OSTypeString");
                    }
                }
            } else
            {
                // Unsupported keys are logged and stored with a null attribute.
                logger.logp(Level.FINE, CLASSNAME, methodName, "Property is not supported : " + key);
            }

            // Every key that does not hit a continue is stored here, with attr possibly null.
            propertyList.addAttribute(key, attr);
        }

        logger.log(Level.INFO, "Returning updated property list");

        if (logger.isLoggable(Level.FINEST))
        {
            logger.logp(Level.FINEST, CLASSNAME, methodName, "updated propertyList: " + propertyList.toString());
        }

        return propertyList;
    }

    /**
     * Returns null when the local system service cannot be found.
     */
    private IManageableEndpoint getLocalSystemEndpoint()
    {
        final ILocalSystemService localSysService = getLocalSystemService();
        return localSysService != null ? localSysService.getEndpoint() : null;
    }

    /**
     * Unlike the service agent, this service is looked up again on every call and is not cached.
     * It returns null when the bundle context or the service reference is missing.
     */
    private ILocalSystemService getLocalSystemService()
    {
        final BundleContext bc = CoreKernelBundleActivator.getBundleContext();
        if (bc == null)
        {
            logger.log(Level.SEVERE, "Bundlecontext is null.");
            return null;
        }

        final ServiceReference sr = bc.getServiceReference(ILocalSystemService.class.getName());
        if (sr == null)
        {
            logger.log(Level.SEVERE, "ILocalSystemService ServiceReference is null");
            return null;
        }

        return (ILocalSystemService) bc.getService(sr);
    }

    /**
     * Reads a 64-bit value from offset 0 of the node's unique ID bytes and formats it with
     * Long.toHexString in lowercase hex, without leading zeros. For example, 255 gives "ff", and a
     * negative value gives 16 hex digits.
     */
    private String getServerUID()
    {
        String LOCAL_SERVER_UID = "";

        try
        {
            final byte[] uidarray = ServiceNode.LocalUniqueID();
            LOCAL_SERVER_UID = Long.toHexString(IntelByteBuffer.ReadLong64(uidarray, 0));
        } catch (final ServiceNodeException sne)
        {
            // On failure the empty string set above is returned, and advertiseService still
            // publishes it as the uid.
            logger.logp(Level.SEVERE, CLASSNAME, "getServerUID", "ServiceNodeException, Could not get the local servers UID", sne);
        }

        return LOCAL_SERVER_UID;
    }
}
