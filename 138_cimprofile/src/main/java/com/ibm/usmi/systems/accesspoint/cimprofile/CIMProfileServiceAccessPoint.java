/*
 * Acts as a service access point for CIM-managed systems: it checks whether a target can be
 * reached, collects inventory properties through the CIM profiles the target advertises, and
 * grants or revokes access by pushing or deleting a certificate and managing default
 * subscriptions. The protocol name and three weights are static fields that setInitializationData
 * fills when the extension is created, and getProtocol and getWeighting then read them. query
 * dispatches on level: level 1 parses host and port from the access URL and opens a plain socket,
 * and level 2 runs queryLite. queryLite finds the Base Server and Service Processor profiles,
 * follows CIM associations from their base instances, and writes each value it finds into the
 * caller's PropertyHintList only when that attribute was requested. Registered extensions then add
 * to the same list, and subscriptions are set up last.
 */
package com.ibm.usmi.systems.accesspoint.cimprofile;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimCertificatePushClient;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.cimprofile.CimProfile;
import com.ibm.usmi.services.cimprofile.ICimProfileService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.UnsignedInteger16;
import javax.wbem.CloseableIterator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;

public class CIMProfileServiceAccessPoint implements IServiceAccessPoint, IExecutableExtension
{

    /**
     * Property IDs this access point advertises; the array is empty, so getPropertyIDList always
     * returns an empty list.
     */
    static final String[] PROP_KEYS = new String[] {};

    /**
     * Static, so every instance shares it; null until setInitializationData has run at least once.
     */
    private static String PROTOCOL_NAME = null;
    /**
     * Stays -1 until setInitializationData parses the weight attributes; getWeighting returns it
     * for weight type 10.
     */
    private static int PROTOCOL_ACCESS_WEIGHT = -1;
    /**
     * Stays -1 until setInitializationData runs; getWeighting returns it for weight type 20.
     */
    private static int PROTOCOL_QUERY_WEIGHT = -1;
    /**
     * Stays -1 until setInitializationData runs; getWeighting returns it for weight type 30.
     */
    private static int PROTOCOL_MGMT_WEIGHT = -1;

    /**
     * Class name passed to logger.entering and logger.throwing so trace records carry it.
     */
    public static final String CLASSNAME = CIMProfileServiceAccessPoint.class.getName();
    static Logger logger =
            Logger.getLogger("com.ibm.director.systems.accesspoint.cimprofile");
    /**
     * Port used when the access URL has a scheme but no explicit ":port" part.
     */
    public static final int DEFAULT_PORT = 5989;

    /**
     * Holds the same "Domain" key that queryLite writes with a literal.
     */
    private static final String PROPID_DOMAIN = "Domain";
    /**
     * Holds the same key that queryLite uses for the service processor's IP addresses.
     */
    public static final String PROPID_MGMTHW_IP_ADDR = "MgmtCtrlIPv4Address";
    public static final String PROPID_MGMTHW_TYPE = "MgmtHwType";


    /**
     * Returns the protocol attribute from the extension configuration, or null if no configuration
     * has been applied yet.
     */
    public String getProtocol()
    {
        return PROTOCOL_NAME;
    }

    /**
     * Maps the three known weight type codes to the configured weights; any other code yields -1,
     * which is also the value before configuration.
     */
    public int getWeighting(int weightType)
    {
        // access, query and management weight types
        switch(weightType)
        {
            case 10: return PROTOCOL_ACCESS_WEIGHT;
            case 20: return PROTOCOL_QUERY_WEIGHT;
            case 30: return PROTOCOL_MGMT_WEIGHT;
            default: return -1;
        }
    }

    public int getDefaultPort()
    {
        return DEFAULT_PORT;
    }

    /**
     * Returns a status whose overall value is 3 when level 1 cannot parse or reach the target, and
     * 5 in every other case. Level 2 hands the whole collection job to queryLite.
     */
    public ResourceCollectionStatus query(String accessInfo, int level, PropertyHintList propertyList)
    {
        logger.entering(CLASSNAME, "query");
        ResourceCollectionStatus status = new ResourceCollectionStatus();
        // Verify whether we can connect to the given access point.
        if(level==1)
        {
            String ip = getIPAddressFromAccessInfo(accessInfo);
            if(ip==null) {
                logger.log(Level.SEVERE, "Could not parse IP");
                status.setOverallStatus(3);
                return status;
            }
            try
            {
                // java.net.URI gives a null host when it cannot read a server-based host, for
                // example a name containing an underscore. In that case the IP from the manual
                // parse is used instead. getPort is -1 when no port is written.
                URI u = new URI(accessInfo);
                String host = u.getHost();
                int port = u.getPort();
                if(host==null) {
                    host = ip;
                }
                if(port==-1) {
                    // Only reached when URI found no port, so the helper normally returns
                    // DEFAULT_PORT here. A non-numeric port text would throw
                    // NumberFormatException, which is an IllegalArgumentException and lands in the
                    // second catch.
                    port = getPortFromAccessInfo(accessInfo);
                }
                // UnknownHostException from name resolution is an IOException, so an unresolvable
                // host ends in the first catch with status 3.
                InetAddress inetaddress = InetAddress.getByName(host);
                // The constructor connects at once. An out-of-range port, such as 0 returned for
                // an access string without a scheme, throws IllegalArgumentException. The socket
                // is closed straight away because only reachability is being tested.
                Socket s = new Socket(inetaddress, port);
                System.out.println("Connected...");
                s.close();
            } catch (IOException ioe) {
                logger.log(Level.SEVERE, "Could not connect to : " + accessInfo);
                status.setOverallStatus(3);
                return status;
				} catch (IllegalArgumentException iae) {
				    logger.log(Level.SEVERE, "Invalid access info : " + accessInfo);
				    status.setOverallStatus(3);
				    return status;
					} catch (URISyntaxException use) {
				    logger.log(Level.SEVERE, "Could not parse : " + accessInfo);
				    status.setOverallStatus(3);
				    return status;
            }
            logger.log(Level.FINE, "System is online");
            status.setOverallStatus(5);
            return status;
        } else if(level==2) {
          return queryLite(accessInfo, propertyList);
        }else if(level==3) {
            // Level 3 and unknown levels only log, then fall through to status 5 like a successful
            // check.
            logger.log(Level.FINE, "Not supported yet");
        }
        else {
            logger.log(Level.FINE, "Query level is not valid");
        }
        status.setOverallStatus(5);
        return status;
    }

    private String getIPAddressFromAccessInfo(String accessInfo) {
    	String HTTP="http://";
    	String HTTPS="https://";
    	// start parse of ip address
    	int delim = accessInfo.indexOf(HTTPS);
    	if (delim != -1){
    		int delim2 = accessInfo.indexOf(':', delim+HTTPS.length());
    		if (delim2 != -1){
        		return accessInfo.substring(delim+HTTPS.length(),delim2);
    		}
    		delim2 = accessInfo.indexOf('/', delim+HTTPS.length());
    		if (delim2 != -1){
        		return accessInfo.substring(delim+HTTPS.length(),delim2);
    		}
    	}else{
    		delim = accessInfo.indexOf(HTTP);
        	if (delim != -1){
        		int delim2 = accessInfo.indexOf(':', delim+HTTP.length());
        		if (delim2 != -1){
            		return accessInfo.substring(delim+HTTP.length(),delim2);
        		}
        		delim2 = accessInfo.indexOf('/', delim+HTTP.length());
        		if (delim2 != -1){
            		return accessInfo.substring(delim+HTTP.length(),delim2);
        		}
        	}
    	}
    	return null;
    }

    private int getPortFromAccessInfo(String accessInfo) {
    	logger.log(Level.INFO,"Parsing access info " + accessInfo);
    	String HTTP = "https";
    	String dcom = null;
    if (accessInfo.contains(HTTP)){
    		dcom="https://";
    	}else{
    		dcom = "http://";
    	}
    	int delim = accessInfo.indexOf(dcom);
    	if (delim != -1){
        	int delim2 = accessInfo.indexOf(':', delim + dcom.length());
        	if (delim2 != -1){
        		int delim3 = accessInfo.indexOf('/', delim2);
        		if (delim3 == -1) {
        			delim3 = accessInfo.length();
        		}
        		String tmp = accessInfo.substring(delim2+1, delim3);
        		// Non-numeric text between ':' and '/' throws NumberFormatException to the caller.
        		return new Integer(tmp).intValue();
        	}
        	return DEFAULT_PORT;
        }
    	return 0;
    }

    /**
     * Fills the caller's propertyList in fixed stages: profile discovery, a CIM client, the Base
     * Server base instance, then chassis, OS status, software inventory, MAC, IP and DNS data from
     * the profiles Base Server references, then service processor addresses, and finally
     * extensions. Each stage catches its own exceptions, so a failing stage leaves only its own
     * attributes unset. The method always returns status 5.
     */
    private ResourceCollectionStatus queryLite(String accessInfo, PropertyHintList propertyList) {
        logger.entering(CLASSNAME, "queryLite");
    	ResourceCollectionStatus status = new ResourceCollectionStatus();
    	HashMap namespaces = new HashMap();
    	HashMap<CIMObjectPath,CIMInstance> subscriptions = new HashMap<CIMObjectPath,CIMInstance>();

        //-----------------------------------
        // show all the properties requested for this query lite
        //-----------------------------------
    	Collection<String> propertyNames = propertyList.getAttributeIdSet();
    	Iterator properties = propertyNames.iterator();
    	while(properties.hasNext()) {
        logger.log(Level.FINEST, "Requested property: " + (String)properties.next());
    	}

    	IUsmiCimClient client = null;
    	try {
    		//get top level profiles
        logger.log(Level.FINEST, "Getting CIM Profiles");
    		// Discovery runs before the profile names are read. A failure is only logged, and the
    		// method goes on with whatever the service then returns.
    		ICimProfileService profileservice = CIMProfileAccessPointPlugin.getCimProfileService();
    		try {
    			profileservice.discoverCimProfiles(accessInfo);
    		} catch (Exception e) {
        logger.log(Level.SEVERE, "Exception while trying to get CIM Profile list for {0}", accessInfo);
          logger.log(Level.FINE, "Exception: ", e);
    		}

    		//Get a CIM Client connection
        logger.log(Level.FINEST, "Getting a CIM Client connection");
    		try {
    			// The client may remain null. Every later stage that uses it sits inside its own
    			// try block, so a missing client only leaves those stages' attributes unset.
    			client =
    				CIMProfileAccessPointPlugin.getClientService().getClientByAccessPoint(accessInfo);
    		} catch (Exception e) {
    			logger.log(Level.SEVERE, "Exception while trying to get CIM client for {0}", accessInfo);
    			logger.log(Level.FINE, "Exception: ", e);
    		}
    		if (client == null) {
    			logger.log(Level.WARNING,"Could not open a CIM client for {0}, many properties will not be collected.", accessInfo);
    		}
        logger.log(Level.FINEST, "Getting top level cim profiles");
    		Vector topprofiles = null;
    		Vector referencedprofiles = null;
    		try {
    			topprofiles = profileservice.getTopLevelCimProfileNames(client);
    		} catch (Exception e) {
    			logger.log(Level.SEVERE, "Exception while trying to get CIM client for {0}", accessInfo);
    			logger.log(Level.FINE, "Exception: ", e);
    }
    		// Replaced by an empty vector so the enumerations below can run without null checks.
    		if (topprofiles == null) {
    			logger.log(Level.WARNING,	"Could not get the list of the top profiles for {0}, many properties will not be collected.",	accessInfo);
    			topprofiles = new Vector();
    		}

    		//Get the CIM_ComuterSystem objectpath
        logger.log(Level.FINEST, "ComputerSystem instance");
    		CIMObjectPath csop = null;
    		// Picks the first top-level profile whose name starts with "Base Server" and whose
    		// vendor is "DMTF". Its first base object path becomes csop, and its referenced
    		// profiles drive every stage up to the IP Interface stage.
    		Enumeration e = topprofiles.elements();
    		try {
    			while (e.hasMoreElements()) {
    				CimProfile profile = (CimProfile) e.nextElement();

            logger.log(Level.FINEST, "looking for Base Server profile: " + profile.toString());
    				if (profile.getName().startsWith("Base Server") && profile.getVendor().equals("DMTF")) {
              logger.log(Level.FINEST, "Base Server profile found");
    					Vector temp =
    						profileservice.getCimProfileBaseCimObjectPath(client, profile);
    					// elementAt(0) throws on an empty vector. The catch below then leaves csop
    					// null and referencedprofiles unset, so the later stages find nothing to
    					// process.
    					csop = (CIMObjectPath) temp.elementAt(0);

                logger.log(Level.FINEST,
                    "base instance for Base Server profile: " + csop.toString());
    					referencedprofiles =
    						profileservice.getReferencedCimProfileNames(client, profile);
    					break;
    				}
    			}
    		} catch (Exception ee) {
    			logger.log(Level.SEVERE,
    			"Exception while trying to get CIM Objectpath for computerSystem instance for {0}",	accessInfo);
    			logger.log(Level.FINE, "Exception: ", ee);
    		}
    		// An empty vector makes each referenced-profile stage below skip without work.
    		if (referencedprofiles == null) {
    			referencedprofiles = new Vector();
    		}
    		// Both loops below only log; they do not change any state.
    		e = topprofiles.elements();
    		while(e.hasMoreElements()) {
      logger.log(Level.FINEST,"Top Profile: " + ((CimProfile)e.nextElement()).toString());
    		}
    		e = referencedprofiles.elements();
    		while(e.hasMoreElements()) {
      logger.log(Level.FINEST,"Sub Profile for Base Server: " + ((CimProfile)e.nextElement()).toString());
    		}
    		//get computer system uuid property.
    		String OtherIdentifyingInfo[] = null;
    		String IdentifyingDescriptions[] = null;
    		if (csop != null) {
    		  logger.log(Level.FINEST, "Base Server Profile is supported for " + accessInfo);
    			String uuid = null;
    			String model = null;
    			String sn = null;
    			String name = null;
    			try {
    				// The same instance supplies ComputerName through ElementName, plus two
    				// parallel identity arrays.
    				CIMInstance csi = (CIMInstance) client.getInstance(csop, true, true, null);
    				OtherIdentifyingInfo =
    					(String[]) ( String[]) csi.getPropertyValue("OtherIdentifyingInfo");
    				IdentifyingDescriptions =
    					(String[]) (String[]) csi.getPropertyValue("IdentifyingDescriptions");

    				name = (String) (String) csi.getPropertyValue("ElementName");
  logger.log(Level.FINE, "ElementName : " + name);
    				// The two arrays are read in parallel by index. Any exception inside the loop
    				// ends it, but the values found before it are kept and still written below.
    				for (int i = 0; i < IdentifyingDescriptions.length; i++) {
                String tag = IdentifyingDescriptions[i];
                String value = OtherIdentifyingInfo[i];
                logger.log(Level.FINE, "ItendifyingDescriptions: "+tag+",OtherIdentifyingInfo: "+value);
                if (tag.equals("CIM:GUID")) {
              uuid = value;
                } else if (tag.equals("CIM:Model:SerialNumber")) {
                // The value's last two ':'-separated fields are taken as model and serial number.
                // For "M:7870:SN01", last is 6, sn is "SN01", second is 1, and model is "7870".
                // With a single colon, as in "7870:SN01", only sn is set.
                int last = value.lastIndexOf(':');
                if (last != -1) {
                    sn = value.substring(last + 1);
                    int second = value.lastIndexOf(':', last - 1);
                    if (second != -1) {
                        model = value.substring(second + 1, last);
                    }
                }
                } else if (tag.equals("CIM:Tag")) {

                }
    			}
    			} catch (Exception ee) {
    			logger.log(Level.SEVERE,"Exception while trying to get CIM_ComputerSystem Instance for {0}", accessInfo);
    			logger.log(Level.FINE, "Exception: ", ee);
    			}
    			// set this response on property list
    			if (propertyNames.contains("SystemBoardUUID") && uuid != null) {
    			propertyList.setAttributeValue("SystemBoardUUID", uuid.toUpperCase());
                logger.log(Level.FINEST, "Property for SystemBoardUUID is " + uuid.toUpperCase());
    			}
    			if (propertyNames.contains("Model") && model != null) {
    			propertyList.setAttributeValue("Model", model);
                logger.log(Level.FINEST, "Property for Model is " + model);
    			}
    			if (propertyNames.contains("SerialNumber") && sn != null) {
    			propertyList.setAttributeValue("SerialNumber", sn);
                logger.log(Level.FINEST, "Property for SerialNumber is " + sn);
    			}
    			if (propertyNames.contains("ComputerName") && name != null) {
    				propertyList.setAttributeValue("ComputerName", name);
                logger.log(Level.FINEST, "Property for ComputerName is " + name);
    			}
    		}

    		//get chassis info
    		CIMObjectPath chassisop = null;
    		e = referencedprofiles.elements();
    		try {
    			while (e.hasMoreElements()) {
    				CimProfile profile = (CimProfile) e.nextElement();
    				// Only the first "Physical Asset" profile is used, and only the first chassis
    				// path the association returns.
    				if (profile.getName().equals("Physical Asset") &&	profile.getVendor().equals("DMTF")) {
    					CloseableIterator ci =
    						(CloseableIterator) client.associatorNames(csop, "CIM_ComputerSystemPackage", "CIM_Chassis", "Dependent", "Antecedent");
    					if (ci != null && ci.hasNext()) {
    						chassisop = (CIMObjectPath) ci.next();
    					}
    					// The iterator is closed before the break so the association result is
    					// released even when no chassis was found.
    					if (ci != null) ci.close();
    					break;
    				}
    			}
    		} catch (Exception ee) {
    			logger.log(Level.SEVERE,
    				"Exception while trying to get CIM Objectpath for computerSystem instance for {0}",	accessInfo);
    			logger.log(Level.FINE, "Exception: ", ee);
    		}
    		String manufacturer = null;
    		String model = null;
    		String sn = null;
    		// Writes Model and SerialNumber again from the chassis instance, replacing the values
    		// taken from the ComputerSystem identity strings when the chassis has them.
    		if (chassisop != null) {
    			logger.log(Level.FINEST, "Physical Asset Profile is supported for "	+ accessInfo);
    			try {
    				CIMInstance chassisi =
    					(CIMInstance) client.getInstance(		chassisop, true, true, null);
    				manufacturer = (String) (String) chassisi.getPropertyValue("Manufacturer");
    				model = (String) (String) chassisi.getPropertyValue("Model");
    				sn = (String) (String) chassisi.getPropertyValue("SerialNumber");
    			} catch (Exception ee) {
    				logger.log(Level.SEVERE,"Exception while trying to get CIM_ComputerSystem Instance for {0}",accessInfo);
    				logger.log(Level.FINE, "Exception: ", ee);
    			}
    			// set this response on property list
    			if(propertyNames.contains("Manufacturer") && manufacturer!=null) {
    				propertyList.setAttributeValue("Manufacturer", manufacturer);
                logger.log(Level.FINEST, "Property for Manufacturer is " + manufacturer);
    			}
    			if(propertyNames.contains("Model") && model!=null) {
    				propertyList.setAttributeValue("Model", model);
                logger.log(Level.FINEST, "Property for Model is " + model);
    			}
    			if(propertyNames.contains("SerialNumber") && sn!=null) {
    				propertyList.setAttributeValue("SerialNumber", sn);
                logger.log(Level.FINEST, "Property for SerialNumber is " + sn);
    			}
    		}

        // process the OS Status profile
        CIMObjectPath osop = null;
        e = referencedprofiles.elements();
        try {
    		while (e.hasMoreElements()) {
    			CimProfile profile = (CimProfile) e.nextElement();
    			// Uses the first OS path from the "OS Status" profile's association; later paths
    			// are ignored.
    			if (profile.getName().equals("OS Status") && profile.getVendor().equals("DMTF")) {
    				CloseableIterator ci = (CloseableIterator) client.associatorNames(csop,
    				    "CIM_RunningOS", "CIM_OperatingSystem", "Dependent", "Antecedent");
    				if (ci != null && ci.hasNext()) {
    					osop = (CIMObjectPath) ci.next();
    				}
    				if (ci != null) ci.close();
    				break;
    			}
    		}
        } catch (Exception ee) {
        logger.log(Level.SEVERE, "Exception while trying to get CIM Objectpath for OperatingSystem instance for {0}",accessInfo);
        logger.log(Level.FINE, "Exception: ", ee);
        }

        if (osop != null) {
        logger.log(Level.FINEST, "OS Status Profile is supported. ObjectPath: " + osop.toString());
        UnsignedInteger16 ostype = null;
        String version = null;
        try {
        	CIMInstance osi = (CIMInstance) client.getInstance(osop, true, true, null);
        	ostype = (UnsignedInteger16) osi.getPropertyValue("OSType");
        	version = (String) osi.getPropertyValue("Version");
        } catch (Exception ee) {
        logger.log(Level.SEVERE, "Exception while trying to get CIM_OperatingSystem Instance for {0}",accessInfo);
        logger.log(Level.FINE, "Exception: ", ee.toString());
        }
        // set this response on property list
        if (propertyNames.contains("OSType") && ostype != null) {
        // OSType is stored as an Integer converted from the CIM unsigned 16-bit value, not as the
        // CIM type.
        propertyList.setAttributeValue("OSType", new Integer(ostype.intValue()));
            logger.log(Level.FINEST, "Property for OSType is " + ostype);
        }
        if (propertyNames.contains("OSVersion") && version != null) {
        propertyList.setAttributeValue("OSVersion", version);
            logger.log(Level.FINEST, "Property for OSVersion is " + version);
        }
        }

        // process the Software Inventory Profile
        // we will gather OS information from the OS Identify.
        CIMInstance sii = null;
        String osversion = null;
        e = referencedprofiles.elements();
        try {
        // Scans the installed software identities for the first one whose Classifications array
        // contains 8 and takes its VersionString. A value found here overwrites the OSVersion set
        // by the OS Status stage.
        while (e.hasMoreElements()) {
        	CimProfile profile = (CimProfile) e.nextElement();
        	if (profile.getName().equals("Software Inventory") && profile.getVendor().equals("DMTF")) {
        	logger.log(Level.FINEST, "Software Inventory Profile is supported for " + accessInfo);
        	CloseableIterator ci = (CloseableIterator)client.associators(csop, "CIM_InstalledSoftwareIdentity", "CIM_SoftwareIdentity", "System", "InstalledSoftware", false, true, null);
        	while (ci != null && ci.hasNext()) {
        		sii = (CIMInstance) ci.next();
        		UnsignedInteger16 [] classifications =
        	(UnsignedInteger16[])(UnsignedInteger16[]) sii.getPropertyValue("Classifications");
        		// A null Classifications array skips the inner loop, so that identity is passed
        		// over.
        		for (int i=0; classifications != null && i < classifications.length; i++) {
        	if (classifications[i].intValue() == 8 ) {
        	osversion = (String) sii.getPropertyValue("VersionString");
        	break;
        	}
        		}
        		// Ends the scan once a version has been found; otherwise the next identity is
        		// examined.
        		if (osversion != null) break; // found what we were looking for.
        	}
        	if (ci != null) ci.close();
        	break;
        	}
        }
        } catch (Exception ee) {
        logger.log(Level.SEVERE,
         "Exception while trying to get CIM Objectpath for SoftwareIdentity instance for {0}",accessInfo);
        logger.log(Level.FINE, "Exception: ", ee);
        }

        if (osversion != null) {
        logger.log(Level.FINEST,"OperatingSytem Version is supported for " + accessInfo);
        if (propertyNames.contains("OSVersion") && osversion != null) {
        propertyList.setAttributeValue("OSVersion", osversion);
            logger.log(Level.FINEST, "Property for OSVersion is " + osversion);
        }
        }

        // processing the mac addresses
        logger.log(Level.FINEST, "Processing Host Lan Network Port Profile");
        Vector MACAddresses = new Vector();
        e = referencedprofiles.elements();
        try {
        while (e.hasMoreElements()) {
        	CimProfile profile = (CimProfile) e.nextElement();
        	// Either profile name enables the stage; only the first matching profile is processed,
        	// because of the break below.
        	if ((profile.getName().equals("Host LAN Network Port")
        	 || profile.getName().equals("Ethernet Port"))
        	 && (	profile.getVendor().equals("DMTF"))) {
        	logger.log(Level.FINEST, "Host Lan Network Port Profile is supported for " + accessInfo);
        	CloseableIterator ci = (CloseableIterator)client.associatorNames(csop, "CIM_SystemDevice", "CIM_NetworkPort", "GroupComponent", "PartComponent");
        	// there will be several NetworkPort per computeSystem
        	while (ci != null && ci.hasNext()) {
        	CIMObjectPath npop = (CIMObjectPath) ci.next();
        	// Each network port can have several LAN endpoints. Every non-null MACAddress across
        	// all ports is collected in traversal order, and duplicates are kept.
        	CloseableIterator lei = (CloseableIterator) client.associators(npop, "CIM_DeviceSAPImplementation", "CIM_LANEndpoint", "Antecedent", "Dependent", false, true, null);
        		while (lei != null && lei.hasNext()) {
        		CIMInstance lanendpoint = (CIMInstance)lei.next();
        		String macaddress =  (String)lanendpoint.getPropertyValue("MACAddress");
        		if (macaddress != null) {
        		MACAddresses.add(macaddress);
        		}
        	}
        	// The inner iterator is closed once per port, before moving to the next port.
        	if (lei != null) lei.close();
        	}
        	if (ci != null) ci.close();
        	break;
        	}
        }
        } catch (Exception ee) {
    logger.log(Level.SEVERE,
    "Exception while trying to get MAC addresses for LANEndpoint instance for {0}",
    accessInfo);
        logger.log(Level.FINE, "Exception: ", ee);
        }

        // set this response on property list
        if (MACAddresses.size() != 0) {
        logger.log(Level.FINEST,"MAC address is supported for " + accessInfo);
        String temp[] = new String[MACAddresses.size()];
        for (int i=0; i < MACAddresses.size(); i++) {
        temp[i] = (String) MACAddresses.elementAt(i);
        }

        if (propertyNames.contains("MACAddress")) {
        propertyList.setAttributeValue("MACAddress", temp);
        logger.log(Level.FINEST,"Property for MACAddress is " + MACAddresses);
        }
        }

        // processing the ip addresses
        logger.log(Level.FINEST, "Processing IP Interface Profile");
        Vector IPAddresses = new Vector();
        String HostName = null;
        String DomainName = null;
        e = referencedprofiles.elements();
        try {
       while (e.hasMoreElements()) {
       	CimProfile profile = (CimProfile) e.nextElement();
       	if (profile.getName().equals("IP Interface") && profile.getVendor().equals("DMTF")) {
       	logger.log(Level.FINEST, "IP Interface Profile is supported for " + accessInfo);

       	CloseableIterator ci = (CloseableIterator)client.associators(csop, "CIM_HostedAccessPoint", "CIM_IPProtocolEndpoint", "Antecedent", "Dependent", false, true, null);
       	while (ci != null && ci.hasNext()) {
       		CIMInstance temp = (CIMInstance) ci.next();

       		// ProtocolIFType decides which address property is read. Values 4096 or 4098 add
       		// IPv4Address, and 4097 or 4098 add IPv6Address, so 4098 adds both.
       		int iftype = ((UnsignedInteger16)temp.getPropertyValue("ProtocolIFType")).intValue();
       		if (iftype == 4096 || iftype == 4098 ) {
       			String address = (String) temp.getPropertyValue("IPv4Address");
       			IPAddresses.add(address);

       		}
       		if (iftype == 4097 || iftype == 4098 ) {
       			String address = (String) temp.getPropertyValue("IPv6Address");
       			IPAddresses.add(address);
       		}
        	// now get the DNS Client Profile
           CloseableIterator dnsi =(CloseableIterator)client.associators(temp.getObjectPath(),
               "CIM_SAPSAPDependency", "CIM_DNSProtocolEndpoint", "Antecedent",
               "Dependent", false, true, null);
           // Only the first DNS endpoint of each IP endpoint is read. Later IP endpoints that have
           // one overwrite HostName and DomainName, so the last such endpoint wins.
           if (dnsi != null && dnsi.hasNext()) {
           CIMInstance dns = (CIMInstance) dnsi.next();
           HostName = (String) dns.getPropertyValue("Hostname");
           DomainName = (String) dns.getPropertyValue("DomainName");
           }
           if (dnsi != null) dnsi.close();
       	}
       	if (ci != null) ci.close();
       	break;
       	}
       }
        } catch (Exception ee) {
    logger.log(Level.SEVERE,
    "Exception while trying to get CIM Objectpath for OperatingSystem instance for {0}",
    accessInfo);
        logger.log(Level.FINE, "Exception: ", ee);
        }

        // set this response on property list
        if (IPAddresses.size() != 0) {
        logger.log(Level.FINEST,"IP Address is supported for " + accessInfo);
        String temp[] = new String[IPAddresses.size()];
        for (int i=0; i < IPAddresses.size(); i++) {
        temp[i] = (String) IPAddresses.elementAt(i);
        }
        if (propertyNames.contains("IPv4Address")) {
        propertyList.setAttributeValue("IPv4Address", temp);
        logger.log(Level.FINEST,"Property for IPv4Address is " + IPAddresses);
        }
        }
        // Domain and HostName are written separately, so either one can be set without the other.
        if (DomainName != null) {
        logger.log(Level.FINEST,"DNS Client Profile is supported for " + accessInfo);
        if (propertyNames.contains("Domain")) {
        propertyList.setAttributeValue("Domain", DomainName);
        logger.log(Level.FINEST,"Property for Domain is " + DomainName);
        }
        }
        if (HostName != null) {
        if (propertyNames.contains("HostName")) {
        propertyList.setAttributeValue("HostName", HostName);
        logger.log(Level.FINEST,"Property for HostName is " + HostName);
        }
        }

        // Service processor parsing
        logger.log(Level.FINEST, "Processing Service processor Profile");
        Vector spreferencedprofiles = null;
        CIMObjectPath spop = null;
        e = topprofiles.elements();
        try {
        // Unlike the stages above, the service processor is searched among the top-level profiles.
        // Its own referenced profiles, not those of Base Server, are then used for its IP
        // interface.
        while (e.hasMoreElements()) {
          CimProfile profile = (CimProfile) e.nextElement();
          if (profile.getName().equals("Service Processor") && profile.getVendor().equals("DMTF")) {
            logger.log(Level.FINEST, "Service processor Profile is supported for " + accessInfo);
            Vector temp = profileservice.getCimProfileBaseCimObjectPath(client, profile);
            spop = (CIMObjectPath) (CIMObjectPath) temp.elementAt(0);
            spreferencedprofiles = profileservice.getReferencedCimProfileNames(client,profile);
            break;
          }
       }
        } catch (Exception ee) {
    logger.log(Level.SEVERE, "Exception while trying to get CIM Objectpath for computerSystem instance for {0}",
    accessInfo);
        logger.log(Level.FINE, "Exception: ", ee);
        }
        // An empty vector keeps the service processor enumeration below working when no such
        // profile was found.
        if (spreferencedprofiles == null) {
        spreferencedprofiles = new Vector();
        }
        if (spreferencedprofiles != null) {
        e = spreferencedprofiles.elements();
        while(e.hasMoreElements()) {
        logger.log(Level.FINEST, "Sub Profile for Service Processor: " + ((CimProfile)e.nextElement()).toString());
        }
        }
        if (spop != null) {
        logger.log(Level.FINEST, "Service processor Profile is supported for " + accessInfo);
        OtherIdentifyingInfo = null;
        IdentifyingDescriptions = null;
        String sptype = null;
        try {
        CIMInstance csi = (CIMInstance) client.getInstance(csop, true, true, null);
        OtherIdentifyingInfo =
        (String[])(String[]) csi.getPropertyValue("OtherIdentifyingInfo");
        IdentifyingDescriptions =
        (String[])(String[]) csi.getPropertyValue("IdentifyingDescriptions");
        sptype = OtherIdentifyingInfo[0];
        } catch (Exception ee) {
        logger.log(Level.SEVERE, "Exception while trying to get CIM_ComputerSystem Instance for {0}",accessInfo);
        logger.log(Level.FINE, "Exception: ", ee);
        }

        logger.log(Level.FINEST, "ProcessingIP Interface Profile is supported for Service processor");
        // Same address selection by ProtocolIFType as the host IP stage, but starting from the
        // service processor path. The results go to MgmtCtrlIPv4Address.
        Vector SPIPAddresses = new Vector();
        e = spreferencedprofiles.elements();
        try {
       while (e.hasMoreElements()) {
       	CimProfile profile = (CimProfile) e.nextElement();
       	if (profile.getName().equals("IP Interface") && profile.getVendor().equals("DMTF")) {
       	logger.log(Level.FINEST, "ProcessingIP Interface Profile is supported for Service processor: " + spop.toString());
       	CloseableIterator ci = (CloseableIterator)client.associators(spop, "CIM_HostedAccessPoint", "CIM_IPProtocolEndpoint", "Antecedent", "Dependent", false, true, null);
       	while (ci != null && ci.hasNext()) {
       		CIMInstance temp = (CIMInstance) ci.next();
       		int iftype = ((UnsignedInteger16)temp.getPropertyValue("ProtocolIFType")).intValue();
       		if (iftype == 4096 || iftype == 4098 ) {
       			String address = (String) temp.getPropertyValue("IPv4Address");
       			SPIPAddresses.add(address);

       		}
       		if (iftype == 4097 || iftype == 4098 ) {
       			String address = (String) temp.getPropertyValue("IPv6Address");
       			SPIPAddresses.add(address);
       		}
       	}
       	if (ci != null) ci.close();
       	break;
       	}
       }
        } catch (Exception ee) {
    logger.log(Level.SEVERE, "Exception while trying to get CIM Objectpath for OperatingSystem instance for {0}",accessInfo);
        logger.log(Level.FINE, "Exception: ", ee);
        }


        // set this response on property list
        if (SPIPAddresses.size() != 0) {
        logger.log(Level.FINEST,"IP Interface Profile is supported for Service processor for " + accessInfo);
        String temp[] = new String[SPIPAddresses.size()];
        for (int i=0; i < SPIPAddresses.size(); i++) {
        temp[i] = (String) SPIPAddresses.elementAt(i);
        }
        if (propertyNames.contains("MgmtCtrlIPv4Address")) {
        propertyList.setAttributeValue("MgmtCtrlIPv4Address", temp);
        logger.log(Level.FINEST,"Property for MgmtCtrlIPv4Address is " + SPIPAddresses);
        }
        }
        }

    	//Invoke the extension point.
    	CIMProfileSAPExtensionRegistryListener registryListener =
    		(CIMProfileSAPExtensionRegistryListener) CIMProfileAccessPointPlugin.getPluginListener();
    	Collection<ICIMProfileSAPExtension> platformExtensions = registryListener.getAllExtensions();
    	Iterator it = platformExtensions.iterator();

    	while (it.hasNext()) {
    		ICIMProfileSAPExtension platformPlugin = (ICIMProfileSAPExtension) it.next();
    		// An exception thrown by an extension is not caught here. It propagates after the
    		// finally block closes the client, so the subscription setup below is skipped.
    		platformPlugin.query(accessInfo, 2, propertyList);
    	}


    	} finally
    	{
    		// The client is closed on every exit from the try block, including exceptions, once it
    		// has been opened.
    		if (client != null) {
    		    logger.log(Level.FINEST, "Closing client connection");
    			client.close();
    		}
    	}
    	// The OID attribute is only read for logging; it does not affect the result.
    	Long mepOID= (Long)propertyList.getAttributeValue("OID");
    	logger.log(Level.FINEST,"MEP OID is " + mepOID);

        logger.log(Level.FINEST, "Set up subscriptions for new namespaces");
        // Default subscriptions are set up with the access string alone, after the client has been
        // closed.
        CimSubscriptionClient.setupDefaultSubscriptionAllNamespaces(accessInfo);
        logger.log(Level.FINEST, "Closing client connection");
        status.setOverallStatus(5);
        return status;
    	}


    public void query(ResourceCollectionCriteria criteria, String reqID, IExtendedDiscoveryStatusListener listener)
    {
    }

    /**
     * Pushes a certificate using the given credentials and, only when that succeeds, sets up
     * default subscriptions. It returns 0 on success, and 5 when the push returns false or throws.
     */
    public int requestAccess(String accessInfo, String uid, String pwd, PropertyHintList propertyList)
    {
        logger.entering(CLASSNAME, "requestAccess");
        // Certificate push
        Boolean result=Boolean.FALSE;
        try {
            logger.log(Level.FINEST, "Performing certificate push");
            // An exception is only traced, so result stays FALSE and the method returns 5.
            result=CimCertificatePushClient.pushCertificate(accessInfo,uid,pwd,true);
        }
        catch(Exception e)
        {
            logger.throwing(CLASSNAME, "requestAccess", e);
        }
        if(result) {
            logger.log(Level.FINEST, "Setting up default subscription");
            CimSubscriptionClient.setupDefaultSubscriptionAllNamespaces(accessInfo);
          }
        logger.log(Level.FINEST, "Request access value " + result);
        return (result)?0:5;
    }

    /**
     * Removes the default subscriptions, then deletes the certificate. Each step is attempted even
     * if the other fails. The return value depends only on the deletion: 0 if it completed without
     * an exception, 5 otherwise.
     */
    public int revokeAccess(String accessInfo)
    {
        logger.entering(CLASSNAME, "revokeAccess");
        Boolean result=Boolean.FALSE;
        try {
            logger.log(Level.FINEST, "Removing default subscription for " + accessInfo);
            CimSubscriptionClient.removeDefaultSubscriptionAllNamespaces(accessInfo);
          }
        catch(Exception e)
        {
            logger.throwing(CLASSNAME, "revokeAccess", e);
        }
        try {
            logger.log(Level.FINEST, "Revoking credentials for " + accessInfo);
            CimCertificatePushClient.deleteCertificate(accessInfo, true);
            result=Boolean.TRUE;
          }
        catch(Exception e)
        {
            logger.throwing(CLASSNAME, "revokeAccess", e);
        }
        return (result)?0:5;
    }

    public List<String> getPropertyIDList()
    {
        // Arrays.asList returns a fixed-size list, so callers cannot add IDs to it.
        return Arrays.asList(PROP_KEYS);
    }

    public Property getProperty(String propID, Locale locale)
    {
    //TODO Should not return null if have property
        return null;
    }

    public List<Property> getProperties(List<String> IDs, Locale locale)
    {
    //TODO Should not return null if have property
        return null;
    }


    /**
     * @see org.eclipse.core.runtime.IExecutableExtension#setInitializationData(org.eclipse.core.runtime.IConfigurationElement, java.lang.String, java.lang.Object)
     */
    public void setInitializationData(IConfigurationElement config, String propertyName, Object data)
            throws CoreException
    {
        // The four attributes come from the extension's configuration element. Any of them may be
        // null when it is absent.
        String protocol = config.getAttribute("protocol");
        String accessWeightString = config.getAttribute("accessweight");
        String queryWeightString = config.getAttribute("queryweight");
        String mgmtWeightString = config.getAttribute("mgmtweight");

        // Verify that all required data is present
        if (protocol == null || accessWeightString == null || queryWeightString == null
                || mgmtWeightString == null)
        {
            // The missing-attribute case is only logged here. A null weight still reaches
            // Integer.parseInt below, which throws NumberFormatException and is rethrown.
            logger.log(Level.SEVERE, "Invalid plugin.xml: No protocol name or weight specified");
        }

        if (logger.isLoggable(Level.FINE))
        {
            logger
                .log(
                    Level.FINE,
                    "Extension Protocol: {0}, Access Weight: {1}, Query Weight: {2}, Management weight: {3}",
                    new Object[] { protocol, accessWeightString, queryWeightString,
                            mgmtWeightString });
        }

        int accessWeight = -1, queryWeight = -1, mgmtWeight = -1;
        try
        {
            // All three weights must parse before any static field changes. If one fails, the
            // previous configuration stays in place and the NumberFormatException propagates to
            // the extension loader.
            accessWeight = Integer.parseInt(accessWeightString);
            queryWeight = Integer.parseInt(queryWeightString);
            mgmtWeight = Integer.parseInt(mgmtWeightString);
        }
        catch (NumberFormatException ex)
        {
            logger.log(Level.SEVERE, "Invalid plugin.xml: weight is not an integer");
            throw ex;
        }

        // Update the static members
        PROTOCOL_NAME = protocol;
        PROTOCOL_ACCESS_WEIGHT = accessWeight;
        PROTOCOL_QUERY_WEIGHT = queryWeight;
        PROTOCOL_MGMT_WEIGHT = mgmtWeight;

    }


}
