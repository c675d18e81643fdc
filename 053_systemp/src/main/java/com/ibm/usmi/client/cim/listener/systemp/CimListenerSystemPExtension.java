/*
 * Reacts to CIM indications passed in by the listener. Reference-code indications are reported as
 * ignored, and indications whose class name starts with FipS_InstCreation, FipS_InstDeletion or
 * FipS_InstModification are handled here and then also reported as ignored. For those, isIgnored
 * calls handleFSPIndication, which resolves the owning Server OID through getOid and dispatches to
 * a creation, deletion or modification handler. The handlers query the resource caching service
 * for RemoteServiceAccessPoint resources and accessedVia relationships, flip Primary flags and
 * AccessState values, move addresses to a new primary, add or remove access points for a second
 * FSP, subscribe for its indications and queue events through createEvent. A static isSDMC flag,
 * set once at class load from an external command, decides whether a CIM Proxy access point is
 * built, and two nested helper classes handle CIM enumeration, credentials and indication
 * subscription.
 */
package com.ibm.usmi.client.cim.listener.systemp;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.client.cim.listener.CimListenerPlugin;
import com.ibm.usmi.client.cim.listener.ICimListenerExtension;
import com.ibm.usmi.client.cim.sblimimpl.CIMSecurityClient;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimCertificatePushClient;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGEventDetail;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;
import javax.wbem.client.PasswordCredential;
import javax.wbem.client.UserPrincipal;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CimListenerSystemPExtension implements ICimListenerExtension {

    /**
     * Shared by this class and both nested helpers. Several calls are wrapped in isLoggable checks
     * so that the concatenated message text is only built when that level is enabled.
     */
    static Logger logger = Logger.getLogger("com.ibm.usmi.client.cim");
    /**
     * Source class name passed to the entering, exiting and throwing trace calls; each nested
     * helper declares its own CLASSNAME, which shadows this one inside it.
     */
    private static final String CLASSNAME = CimListenerSystemPExtension.class.getName();
	/**
	 * Namespace used to enumerate the FipS_FSP and FipS_IPProtocolEndpoint classes on an FSP. It
	 * is also passed as the source namespace of the three indication filters that
	 * handleRedundantFSP creates on the redundant FSP.
	 */
	public static final String DEFAULT_NAMESPACE = "root/ibmsd";
	/**
	 * Class enumerated by findRedundantFSPIP to learn which FSP Name is in EnabledState 2, taken
	 * as primary, and which is in EnabledState 6, taken as redundant.
	 */
	private static final String FIPS_FSP_CLASSNAME 			= "FipS_FSP";
    /**
     * Class enumerated to find the redundant FSP's address; its SystemName is matched against the
     * redundant FSP's Name.
     */
    private static final String FIPS_IP_CLASSNAME 			= "FipS_IPProtocolEndpoint";
    /**
     * Kept as text because it is spliced into the redundant FSP's access-info URL. It is also
     * parsed with Integer.parseInt for the Port property of the same access point, so it must
     * remain a plain decimal number.
     */
    private static final String RFSP_SECURE_CIMOM_PORT 		= "5989";
    /**
     * AccessClass value for the Secure CIMOM Access point that handleRedundantFSP builds for a
     * redundant FSP.
     */
    private static final String REMOTE_ACCESS_CLASS			= "com.ibm.sysmgt.power.accesspoint.cim.cimsap";
    /**
     * AccessClass value for the CIM Proxy Access point built in createManageableElements.
     */
    private static final String REMOTE_PROXY_ACCESS_CLASS	= "com.ibm.sysmgt.power.accesspoint.cimproxy.cimproxysap";
    /**
     * Port fallback for a console access point whose URL yields no port (getPortFromUrlString
     * returned 0) and is not https; DEFAULT_SECURE_WEB_PORT is the https counterpart.
     */
    private static final int DEFAULT_WEB_PORT 				= 80;
    private static final int DEFAULT_SECURE_WEB_PORT 		= 81;
    private static final String ATTRIB_SLP_TYPE 			= "FSP.SLP_TYPE";
    private static final String ATTRIB_SLP_LEVEL 			= "FSP.SLP_LEVEL";
    private static final String ATTRIB_WEB_URL 				= "FSP.WEB_URL";

    /**
     * Written only by the static initializer below and read by createManageableElements. It stays
     * false unless the command runs and prints a matching line, so any failure of the command
     * leaves the CIM Proxy access point enabled.
     */
    private static boolean isSDMC = false;

    // we need to check if this extension should be running on the SDMC server.
    static {

    	// Declared outside the try so the finally block can close it whether or not the command
    	// succeeded; it stays null if exec or waitFor throws.
    	BufferedReader buffy = null;
        try {
        	// The command is passed as an argument array, so no shell is involved. If the binary
        	// is absent, exec throws an IOException, which the catch below turns into an INFO log
        	// with isSDMC left false.
        	Process p = Runtime.getRuntime().exec(new String[] { "/opt/ibm/director/vmi/bin/lsconfig", "-v" });
        	// Blocks class initialization until the process exits; its standard output is read
        	// only afterwards, from the process pipe.
        	p.waitFor();
			buffy = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String line=null;

			do {

				line = buffy.readLine();
				// Reaching the end of the output without a match leaves isSDMC false.
				if (line == null) { break; }
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "\"lsconfig -v\" returned: \"" + line + "\"");
				}

				// a line containing '*DS ' means we are running on the SDMC server
				if (line.contains("*DS ")) {
		        	if (logger.isLoggable(Level.INFO)) { logger.log(Level.INFO, "\"lsconfig -v\" contains the \"*DS \" line."); }
					// The first matching line is enough; no other output affects the flag.
					isSDMC = true;
					// once we have found it, we can break out of the loop
					break;
				}
			} while (line != null);

		} catch (Exception e) {
        	// Catches every Exception, including InterruptedException from waitFor, so class
        	// loading never fails because of this probe.
        	if (logger.isLoggable(Level.INFO)) { logger.log(Level.INFO, "\"lsconfig -v\" is not returning data, process returned: " + e); }
		} finally {
			if (buffy != null) {
				// Close errors are ignored because the flag has already been decided.
				try { buffy.close(); } catch (Exception ignore) {}
			}
		}
    }

	/**
	 * Entry point called by the listener for each indication and its URL. A true result tells the
	 * caller to skip the indication. FSP indications get true only after handleFSPIndication has
	 * finished its cache updates, remote calls and event queuing on the caller's thread. Example:
	 * an indication of class FipS_InstDeletion passes isCompatibleFSPIndication, runs
	 * handleFSPInstDeletion through handleFSPIndication, and returns true. A class name not
	 * starting with any of the three FipS prefixes returns false.
	 */
	public boolean isIgnored(CIMInstance indication, String url) {
        logger.entering(CLASSNAME,"isIgnored");

        String className = indication.getClassName();

        logger.log(Level.FINEST, "The indication classname is:" + className);

        // Compared case-insensitively and before the FSP test, so a reference-code indication is
        // dropped without any lookup; a null class name skips this test.
        if (className != null && className.equalsIgnoreCase("IBMP_ReferenceCodeIndication")) {

        	// IBMP_ReferenceCodeIndication access to SRCs is not supported.
        	// No event is returned but the indication is ignored by the main code stream.
        	return true;
        }

        // The outcome of handleFSPIndication is not consulted. Once an indication is recognised as
        // an FSP one, it is reported as ignored even when its Server could not be found.
        boolean isFSPIndication = isCompatibleFSPIndication(indication);

        if (isFSPIndication) {
        	handleFSPIndication(indication, url);
        	return true;
        }

        logger.exiting(CLASSNAME, "isIgnored");

        return false ;
    }

	/**
	 * Builds an event type string from the exact FSP class name; isCompatibleFSPIndication is
	 * checked first, so non-FSP indications skip the mapping.
	 */
	public String getTypeString(CIMInstance indication, String url) {

       if (isCompatibleFSPIndication(indication)) {
            // The three names below are compared with equals, while isCompatibleFSPIndication
            // tests prefixes, so a class name that only starts with one of them leaves eventType
            // null.
            String className = indication.getClassName();
            String eventType=null;

            if (className.equals("FipS_InstCreation")) {

            	eventType = "CIM.Director Agent Events.FSP VS Create";

            } else if (className.equals("FipS_InstDeletion")) {

            	eventType = "CIM.Director Agent Events.FSP VS Delete";

            } else if (className.equals("FipS_InstModification")) {

            	eventType = "CIM.Director Agent Events.FSP VS Modify";
            }
        }
        return null;
    }

	/**
	 * Resolves the OID of the Server resource an indication refers to, or -1. FSP indications are
	 * matched by findByMTMS4FSP through the Name of their embedded SourceInstance. Every other
	 * indication is matched by findByMTMS through type, model, serial and partition properties
	 * carried on the indication itself. Within this class uid is always null; it only appears in
	 * the failure log text.
	 */
	public long getOid(CIMInstance indication, String url, String uid) {

		 // -1 is the not-found value that handleFSPIndication checks; createEvent also passes it
		 // into the event when no Server matches.
		 long oid = -1;

	        try {
	            logger.log(Level.FINEST, "Looking up OID based on MTMS: ");

	            if (isCompatibleFSPIndication(indication)) {

	                oid =  findByMTMS4FSP(indication);

	            } else {

	                oid =  findByMTMS(indication);

	            }

	            logger.log(Level.FINEST, "Indication ME OID: "+oid);

	        } catch (ResourceCachingException e) {
	            // Only ResourceCachingException is caught here; a ClassCastException from an
	            // unexpected property type in findByMTMS propagates to the caller.
	            logger.log(Level.SEVERE,"Could not find ME with UID: "+uid);
	        }

	        return oid;
	    }

	/**
	 * Finds a Server by Manufacturer, MachineType, Model and SerialNumber, narrowing by partition
	 * when the indication carries one, and returns the first match's OID. A second query, for the
	 * non-virtual Server with the same four values, runs when the first finds nothing and the
	 * partition id is set and not zero. An event about an unregistered partition thus falls back
	 * to its host. Returns -1 when type, model or serial is missing, or when no query yields an
	 * OID.
	 */
	private long findByMTMS(CIMInstance indication) throws ResourceCachingException{

		logger.entering(CLASSNAME, "findByMTMS");

		// Resource type searched by both queries. The manufacturer value below is fixed, so only
		// the other three values come from the indication.
		String resourceType = "Server";
		String manufacture = "IBM";
    	String machineType = null;
    	String model = null;
    	String serialNumber = null;
    	String lparID = null;
    	String LifeCycleEvent = null;
    	Boolean isLifeCycle = false;

		// first extract the relevant properties from the indication
		CIMProperty[] properties = indication.getProperties();
	    // A null property array leaves every value null, which fails the precondition below and
	    // returns -1.
	    if (properties != null) {
	    	for (int i=0; i < properties.length; i++) {

	    		CIMProperty property = properties[i];
	    		String propertyName = property.getName();
	    		// each value may come under either of two property names
	    		if (property.getValue() != null && (propertyName.equalsIgnoreCase("POWER_FailingDeviceType") || propertyName.equalsIgnoreCase("Type"))) {
	    			// Each value may arrive under the POWER_Failing name or the plain name; when
	    			// both are present, the property later in the array wins. The cast assumes a
	    			// string value; any other type throws ClassCastException out of this method.
	    			machineType = (String)property.getValue();
	    		} else if (property.getValue() != null && (propertyName.equalsIgnoreCase("POWER_FailingDeviceModel") || propertyName.equalsIgnoreCase("Model"))) {
	    			model = (String)property.getValue();
	    		} else if (property.getValue() != null && (propertyName.equalsIgnoreCase("POWER_FailingDeviceSerial") || propertyName.equalsIgnoreCase("SerialNumber"))) {
	    			serialNumber = (String)property.getValue();
	    		} else if (property.getValue() != null && (propertyName.equalsIgnoreCase("POWER_PartitionId") || propertyName.equalsIgnoreCase("LPARID"))) {
	    			// toString accepts numeric CIM values as well as strings, so a partition id
	    			// held as an unsigned integer still works.
	    			lparID = property.getValue().toString();
	    			// Leading zeros are stripped so the id compares equal to stored VMID text.
	    			// Example: "007" stops at index 2 and becomes "7". A plain "0" has no nonzero
	    			// digit and stays "0", which the clause choice below treats as the host
	    			// itself.
	    			if (lparID.startsWith("0")) {
	    				for (int j=0;j<lparID.length();j++) {
	    					if (lparID.charAt(j) != '0') {
	    						lparID = lparID.substring(j);
	    						break; //once you get the first non-zero, break
	    					}
	    				}
	    			}
	    		} else if (propertyName.equalsIgnoreCase("LifeCycleEvent") && property.getValue() != null) {
	    			// Only the values deleted or created, in any case, mark a lifecycle event; any
	    			// other LifeCycleEvent value leaves the query to use the partition id.
	    			LifeCycleEvent = (String)property.getValue();
	    			if (LifeCycleEvent.equalsIgnoreCase("deleted") || LifeCycleEvent.equalsIgnoreCase("created")) {
	    				isLifeCycle = true;
	    			}
	    		}
            }
        }

		// All three indication values are required; if any is missing, both queries are skipped.
		if (manufacture != null && machineType != null && model != null && serialNumber != null ) {

	    	// The suffix starts with the quote that closes the SerialNumber value, and each of the
	    	// four cases sets it. Cases: a lifecycle event gives Virtual == 'false'; no partition
	    	// id gives just the quote; id "7" gives VMID == '7'; id "0" gives Virtual == 'false'.
	    	String tmpStr = "";
	    	
	    	// IF it is a lifecycle event, we need to base it off of the virtual attrib
	    	if (isLifeCycle) {
	    		tmpStr = "' && Virtual == 'false'";
	    	} else if (lparID == null) {
	    		tmpStr = "'";
	    	} else if (!lparID.equals("0")){
	    		// else try the VMID
	    		tmpStr = "' && VMID == '" + lparID + "'";
	    	} else {
	    		// try the Virtual field
	    		tmpStr = "' && Virtual == 'false'";
	    	}

	    	// Example query for type T1, model M1, serial S1 and partition 7: Manufacturer ==
	    	// '<fixed>' && MachineType == 'T1' && Model == 'M1' && SerialNumber == 'S1' && VMID ==
	    	// '7'.
	    	final StringBuffer buffer = new StringBuffer();

	    	// first try
    		buffer.append("Manufacturer == '");
    		buffer.append(manufacture);
    		buffer.append("' && MachineType == '");
    		buffer.append(machineType);
    		buffer.append("' && Model == '");
    		buffer.append(model);
    		buffer.append("' && SerialNumber == '");
    		buffer.append(serialNumber);
    		buffer.append(tmpStr);


            logger.log(Level.INFO, "QueryString is " + buffer.toString());

            ResourceListCriteria resLC = new ResourceListCriteria(resourceType, null, buffer.toString());

            logger.log(Level.FINEST, "MEPDiscoveryListener.UID Criteria: " + resLC.toString());


            try {
                // Only the first returned instance is used, so when several Servers match, the
                // result depends on the order in which the caching service returns them.
                ResourceInstance[] resources = CimListenerSystemPPlugin.getResourceCachingService().getResources(resLC);

                if (resources != null && resources.length > 0) {
                    ResourceInstance instance = resources[0];
                    Property property = instance.getProperty("OID");

                    if (property != null && property.getValueObject() != null) {
                        // The OID property is expected to hold a Long; unboxing converts it to the
                        // primitive return value.
                        return (Long)property.getValueObject();
                    }
                }
            } catch (ResourceCachingException e) {
                // A failure of the first query is logged, and the fallback below still runs.
                logger.log(Level.SEVERE, e.getMessage());
            }

            // Second try: the non-virtual server with the same MTMS
            if ((lparID != null) && (!lparID.equals("0"))) {

	    		// The fallback runs only for a set, nonzero partition id. It drops the VMID clause
	    		// and asks for the non-virtual Server with the same type, model and serial.
	    		final StringBuffer buffer11 = new StringBuffer();
	    		buffer11.append("Manufacturer == '");
	    		buffer11.append(manufacture);
	    		buffer11.append("' && MachineType == '");
	    		buffer11.append(machineType);
	    		buffer11.append("' && Model == '");
	    		buffer11.append(model);
	    		buffer11.append("' && SerialNumber == '");
	    		buffer11.append(serialNumber);
	    		buffer11.append("' && Virtual == 'false'");


	            logger.log(Level.INFO, "QueryString is " + buffer11.toString());

	            ResourceListCriteria resLC1 = new ResourceListCriteria(resourceType, null, buffer11.toString());

	            logger.log(Level.FINEST, "MEPDiscoveryListener.UID Criteria: " + resLC1.toString());


	            try {
	                ResourceInstance[] resources = CimListenerSystemPPlugin.getResourceCachingService().getResources(resLC1);

	                if (resources != null && resources.length > 0) {
	                    ResourceInstance instance = resources[0];
	                    Property property = instance.getProperty("OID");

	                    if (property != null && property.getValueObject() != null) {
	                        return (Long)property.getValueObject();
	                    }
	                }
	            } catch (ResourceCachingException e) {
	                logger.log(Level.SEVERE, e.getMessage());
	            }
            }
		}

		logger.exiting(CLASSNAME, "findByMTMS");

		// Reached when neither query produced an OID.
		return -1;
	}

	/**
	 * Finds the Server that an FSP indication belongs to from the Name of its embedded
	 * SourceInstance, which starts with type.model.serial, and returns the first matching Server's
	 * OID or -1. Unlike findByMTMS, no partition clause is added. Example: Name T1.M1.S1:A splits
	 * on the colon to T1.M1.S1, then on dots to type T1, model M1 and serial S1.
	 */
	private long findByMTMS4FSP(CIMInstance indication) throws ResourceCachingException{

		logger.entering(CLASSNAME, "findByMTMS4FSP");

		String resourceType = "Server";
		String manufacture = "IBM";
    	String machineType = null;
    	String model = null;
    	String serialNumber = null;

		CIMInstance source = (CIMInstance)indication.getProperty("SourceInstance").getValue();
        // A null SourceInstance value skips the lookup and returns -1.
        if (source != null) {

            try {

            	// the FSP name starts with "type.model.serial"
        	    String nameString = (String)source.getProperty("Name").getValue();
        	    // Any parse failure inside this try lands in the general catch below and yields
        	    // -1. This includes a null Name and a Name with fewer than three dot-separated
        	    // parts (ArrayIndexOutOfBoundsException). Parts after the third are ignored.
        	    String[] fspName = nameString.split(":");
        	    String[] fspNameList = fspName[0].split("\\.");
        	    machineType = fspNameList[0];
        	    model = fspNameList[1];
        	    serialNumber = fspNameList[2];

	            if (manufacture != null && machineType != null && model != null && serialNumber != null ) {

	        		final StringBuffer buffer = new StringBuffer();
	                buffer.append("Manufacturer == '");
	                buffer.append(manufacture);
	                buffer.append("' && MachineType == '");
	                buffer.append(machineType);
	                buffer.append("' && Model == '");
	                buffer.append(model);
	                buffer.append("' && SerialNumber == '");
	                buffer.append(serialNumber);
	                buffer.append("'");

	                logger.log(Level.INFO, "QueryString is " + buffer.toString());

	                ResourceListCriteria resLC = new ResourceListCriteria(resourceType, null, buffer.toString());

	                logger.log(Level.FINEST, "FSP MEP Criteria: " + resLC.toString());
	                try {
	                    // As in findByMTMS, the first match wins.
	                    ResourceInstance[] resources = CimListenerSystemPPlugin.getResourceCachingService().getResources(resLC);

	                    if (resources != null && resources.length > 0) {
	                        ResourceInstance instance = resources[0];
	                        Property property = instance.getProperty("OID");

	                        if (property != null && property.getValueObject() != null) {
	                        	long oid = (Long)property.getValueObject();
	                        	logger.log(Level.FINEST, "Got the oid is " + oid);
	                            return oid;
	                        }
	                    }
	                } catch (ResourceCachingException e) {
	                    logger.log(Level.SEVERE, e.getMessage());
	                }
	            }
        	} catch (Exception exp) {
        		// Only the message is logged; the method then falls through to -1.
        		logger.severe(exp.getMessage());
        	}
        }

    	logger.exiting(CLASSNAME, "findByMTMS4FSP");

    	return -1;
	}

	/**
	 * Returns the OID of the ManagementController that has a controls relationship targeting the
	 * given Server, or -1. The Server filter is attached as the relationship's target, and the
	 * relationship filter is wrapped in an intersection clause. That clause restricts the
	 * ManagementController filter, so only controllers that are the source of such a relationship
	 * are returned. The first result is used.
	 */
	private long findManagementControllerOid(long serverOid) {

		logger.entering(CLASSNAME, "findManagementControllerID");

        ResourceFilter targetFilter = new ResourceFilter("Server");
        targetFilter.addInternalId(serverOid);
        RelationshipFilter relFilter = new RelationshipFilter("controls");
        relFilter.setTargetResourceFilter(targetFilter);
        RelationshipFilterClause rfc = new RelationshipFilterClause("intersection");
        rfc.addRelationshipFilter(relFilter);
        ResourceFilter sourceFilter = new ResourceFilter("ManagementController");
        sourceFilter.addRelationshipFilterClause(rfc);
        ResourceListCriteria criteria = new ResourceListCriteria();
        criteria.addResourceFilter(sourceFilter);

        try {

         	ResourceInstance[] ris = CimListenerSystemPPlugin.getResourceCachingService().getResources(criteria);

            // An empty result, or a first result without an OID value, falls through to -1.
            if (ris.length != 0) {

            	ResourceInstance instance = ris[0];
            	Property property = instance.getProperty("OID");

            	if (property != null && property.getValueObject() != null) {

            		long mcoid = (Long)property.getValueObject();
            		logger.finer("mc oid is " + mcoid);
            		return mcoid;
            	}
            }

        } catch (ResourceCachingException exp) {

        	// Cache failures are logged and reported as -1, the same value as no match.
        	logger.severe(exp.toString());

        	return -1;
        }

        logger.exiting(CLASSNAME, "findManagementControllerID");

        return -1;
	}

	/**
	 * Tests the class name by prefix against the three FSP lifecycle classes. Because it uses
	 * startsWith, a name such as FipS_InstCreationX is accepted here, although handleFSPIndication
	 * dispatches on exact names and runs no handler for it. A null class name throws
	 * NullPointerException.
	 */
	private boolean isCompatibleFSPIndication(CIMInstance indication) {

        logger.entering(CLASSNAME,"isCompatibleFSPIndication");

        boolean isCompatible = false;

        String className = indication.getClassName();

        logger.log(Level.FINEST, "The indication classname is: " + className);

        if (className.startsWith("FipS_InstModification") || className.startsWith("FipS_InstCreation") || className.startsWith("FipS_InstDeletion")) {

            isCompatible = true;
        }

        logger.exiting(CLASSNAME,"isCompatibleFSPIndication, method isCompatibleFSPIndication return " + isCompatible );

        return isCompatible;
    }

	private void handleFSPIndication(CIMInstance indication, String url) {

		logger.entering(CLASSNAME, "handleFSPIndication");

		// The Server OID is resolved once per indication here; createEvent resolves it again from
		// the same indication for every event it queues.
		long oid = getOid(indication, url, null);

        String className = indication.getClassName();

        logger.log(Level.FINEST, "The server oid is " + oid);

        // With no Server found, nothing is updated and no event is queued, yet isIgnored still
        // returns true for the indication.
        if (oid != -1) {

        	// Exact names are used here, unlike the prefix test that routed the indication to this
        	// method.
        	if (className.equals("FipS_InstModification")) {

        		handleFSPInstModification(indication, url, oid);

        	} else if (className.equals("FipS_InstCreation")) {

        		handleFSPInstCreation(indication, url, oid);

        	} else if (className.equals("FipS_InstDeletion")) {

        		handleFSPInstDeletion(indication, url, oid);
        	}

        } else {

        	logger.info("Get the server oid faild. Handle FSP indication failed.");

        }

		logger.exiting(CLASSNAME, "handleFSPIndication");
	}


	/**
	 * Applies an FSP's EnabledState change, read from PreviousInstance to SourceInstance, to the
	 * cached model of the Server with the given OID. A 2→6 change clears Primary; 6→2 sets it
	 * after updateResources moves the Server's addresses. 6→3 and 3→6 switch a secondary FSP's
	 * access point between NotApplicable and Unlocked. Passes run in order over: Server to Secure
	 * CIMOM point, the other FSP's Server relationship, ManagementController to Secure CIMOM
	 * point, Server to CIM Proxy point, the matching proxy relationship, and ManagementController
	 * to SLP point. Only the first pass queues events.
	 */
	private void handleFSPInstModification(CIMInstance indication, String url, long oid) {

		logger.entering(CLASSNAME, "handleFSPInstModification");

		try {

			// Set from the FSP's Secure CIMOM access point in the first pass and reused in the
			// later passes to match proxy and SLP access points by AccessInfo. Those passes
			// therefore depend on the first pass having found a relationship.
			String currentFSPIPAddress = null;

            // Both embedded instances must carry EnabledState as UnsignedInteger16; otherwise the
            // casts fail with ClassCastException.
            CIMInstance previous = (CIMInstance)indication.getProperty("PreviousInstance").getValue();

            logger.log(Level.FINEST, "Previous:" + previous);

            UnsignedInteger16 previousEnabledState = (UnsignedInteger16)previous.getProperty("EnabledState").getValue();

            logger.log(Level.FINEST, "previousEnabledState:" + previousEnabledState);

            CIMInstance source = (CIMInstance)indication.getProperty("SourceInstance").getValue();
            UnsignedInteger16 sourceEnabledState = (UnsignedInteger16)source.getProperty("EnabledState").getValue();
            // The FSP's Name is matched against the DisplayName of Secure CIMOM Access points.
            // handleRedundantFSP sets those DisplayNames to the FSP names read from FipS_FSP,
            // which is what links an FSP to its access point.
            String fspName = (String)source.getProperty("Name").getValue();

            logger.log(Level.FINEST, "Previous instance:" + previous + ", source instance:" + source);


            /* Update Server/CIM relationship's Primary property */
            ResourceFilter sourceFilter = new ResourceFilter("Server");
            // Selects accessedVia relationships from this Server to the Secure CIMOM Access point
            // of the FSP that sent the indication.
            sourceFilter.addInternalId(oid);
            ResourceFilter targetFilter = new ResourceFilter("RemoteServiceAccessPoint");
            targetFilter.setFilterString("Name='" + "Secure CIMOM Access" + "' && DisplayName='" + fspName + "'");

            RelationshipFilter relFilter = new RelationshipFilter("accessedVia");
            relFilter.setSourceResourceFilter(sourceFilter);
            relFilter.setTargetResourceFilter(targetFilter);
            RelationshipListCriteria criteria = new RelationshipListCriteria();
            criteria.addRelationshipFilter(relFilter);

            RelationshipInstance[] relationships = CimListenerSystemPPlugin.getResourceCachingService().getRelationships(criteria);

            logger.log(Level.FINEST, "Found relationship with Server, the relationship count is: " + relationships.length);

            // Each relationship is handled on its own; a ResourceCollectionException while
            // changing one is logged, and the loop moves on.
            for(RelationshipInstance rel : relationships) {

            	logger.log(Level.FINEST, rel.toString());


                try {

					// Read before any change, so every branch below compares against the cached
					// value; the Boolean is unboxed in the conditions.
					Boolean oldPrimaryValue = (Boolean)rel.getProperty("Primary").getValueObject();

					/** Get the CIM SAP for the secondary FSP */
		        	
		        	ResourceInstance instanceSAP = null;
	                          
	                // Looks up the access point resource itself, restricted by the intersection
	                // clause to points this Server reaches through accessedVia. Its AccessInfo
	                // gives the FSP's IP address, and it is the resource whose AccessState the 6→3
	                // and 3→6 branches change.
	                ResourceFilter sourceFilterCurrent = new ResourceFilter("Server");
	                sourceFilterCurrent.addInternalId(oid);
	
	                RelationshipFilter relFilterCurrent = new RelationshipFilter("accessedVia");
	                relFilterCurrent.setSourceResourceFilter(sourceFilterCurrent);
	                RelationshipFilterClause rfcCurrent = new RelationshipFilterClause("intersection");
	                rfcCurrent.addRelationshipFilter(relFilterCurrent);
	        	
	        		ResourceFilter targetFilterCurrent = new ResourceFilter("RemoteServiceAccessPoint");
	        		targetFilterCurrent.setFilterString("Name='" + "Secure CIMOM Access" + "' && DisplayName='" + fspName + "'");
	        		targetFilterCurrent.addRelationshipFilterClause(rfcCurrent);
	        	
	                ResourceListCriteria criteriaCurrent = new ResourceListCriteria();
	                criteriaCurrent.addResourceFilter(targetFilterCurrent);

	                logger.log(Level.FINEST, "Criteria is :" + criteriaCurrent);
	                ResourceInstance[] ris = CimListenerSystemPPlugin.getResourceCachingService().getResources(criteriaCurrent);

	                if (ris.length != 0) {
	                    instanceSAP = ris[0];
	                }
	                
	                String ipAddress = ipAddrFromAccessInfo(instanceSAP.getProperty("AccessInfo").getValue().toString());
	                
	                currentFSPIPAddress = ipAddress;
	                
	                logger.log(Level.FINEST, "Current FSP is " + currentFSPIPAddress);

	                String eventText = "";

	                /* update Server/CIM relationship's Primary property */
        			if ((previousEnabledState.intValue() == 2) && (sourceEnabledState.intValue() == 6)) {
        				
        				// Demotion clears Primary only when it is currently true, but the event
        				// below is queued either way.
        				if (oldPrimaryValue) {
                	
        					// Primary is written with type code 15 wherever this class sets it, in
        					// both the update and creation paths.
        					rel.setProperty(new Property("Primary", Boolean.FALSE, 15));
    						// Writes the modified relationship back through the caching service.
    						CimListenerSystemPPlugin.getResourceCachingService().changeRelationship(rel);

    						logger.log(Level.FINEST, "Successfully update Primary property of Server/CIM relationship:" + rel.getRelationshipId() + " from " + previousEnabledState + " to " + sourceEnabledState);

        				}
        				
        				eventText = (  ipAddress.startsWith("[") && ipAddress.endsWith("]") ? "The role of " + fspName + " " + ipAddress + " has changed from primary to secondary" : "The role of " + fspName + " " + "[" + ipAddress + "]" + " has changed from primary to secondary");
        				
        				/* create event */
        				createEvent(indication, url, (short) 3, eventText, "Change", "FipS_InstModification");

        			} else if ((previousEnabledState.intValue() == 6) && (sourceEnabledState.intValue() == 2) && (oldPrimaryValue == false)) { 

        				/* update resource for primary FSP when 6->2 */
        				updateResources(fspName, oid); 
        				
        				// Reached on 6→2 with Primary currently false, after updateResources has
        				// moved the Server, ManagementController and IP endpoint addresses to this
        				// FSP's IP. The relationship is then marked Primary, and an event is
        				// queued.
        				rel.setProperty(new Property("Primary", Boolean.TRUE, 15));
    					CimListenerSystemPPlugin.getResourceCachingService().changeRelationship(rel);

    					logger.log(Level.FINEST, "Successfully update Primary property of Server/CIM relationship:" + rel.getRelationshipId() + " from " + previousEnabledState + " to " + sourceEnabledState);
    					
    					eventText = (  ipAddress.startsWith("[") && ipAddress.endsWith("]") ? "The role of " + fspName + " " + ipAddress + " has changed from secondary to primary" : "The role of " + fspName + " " + "[" + ipAddress + "]" + " has changed from secondary to primary");
			            
						/* create event */
			            createEvent(indication, url, (short) 3, eventText, "Change", "FipS_InstModification");

        				
        			} else if ((previousEnabledState.intValue() == 6) && (sourceEnabledState.intValue() == 3) && (oldPrimaryValue == false) && (instanceSAP != null)) {
        			
                		/** update CIM SAP Access State to NA, when 6->3 */
						logger.log(Level.FINEST, "#1 Found ResourceInstance of the secondary FSP's CIM SAP when 6->3: " + instanceSAP);

						/* update Access State to N/A */
						instanceSAP.setProperty(new Property("AccessState", "NotApplicable", 10));
						
						// On 6→3 for a non-primary FSP, the access point is marked NotApplicable
						// and an event of severity 1 is queued, lower than the severity 3 used for
						// role changes.
						CimListenerSystemPPlugin.getResourceCachingService().changeResource(instanceSAP);

						logger.log(Level.FINEST, "#2 Found ResourceInstance of the secondary FSP's CIM SAP when 6->3: " + instanceSAP);

        				eventText = (  ipAddress.startsWith("[") && ipAddress.endsWith("]") ? "The Access State of " + fspName + " " + ipAddress + " has changed from Unlocked to NotApplicable" : "The Access State of " + fspName + " " + "[" + ipAddress + "]" + " has changed from Unlocked to NotApplicable");

						/* create event */
			            createEvent(indication, url, (short) 1, eventText, "Change", "FipS_InstModification");
			            	
    					
        			} else if ((previousEnabledState.intValue() == 3) && (sourceEnabledState.intValue() == 6) && (oldPrimaryValue == false) && (instanceSAP != null)) {
        				
                		/** update CIM SAP Access State to unlocked, when 3->6 */
						logger.log(Level.FINEST, "#1 Found ResourceInstance of the secondary FSP's CIM SAP when 3->6: " + instanceSAP);

						/* update Access State to Unlocked */
						instanceSAP.setProperty(new Property("AccessState", "Unlocked", 10));
						// 3→6 reverses the previous case: the access point goes back to Unlocked,
						// again with a severity 1 event.
						CimListenerSystemPPlugin.getResourceCachingService().changeResource(instanceSAP);

						logger.log(Level.FINEST, "#2 Found ResourceInstance of the secondary FSP's CIM SAP when 3->6: " + instanceSAP);
        				
        				eventText = (  ipAddress.startsWith("[") && ipAddress.endsWith("]") ? "The Access State of " + fspName + " " + ipAddress + " has changed from NotApplicable to Unlocked" : "The Access State of " + fspName + " " + "[" + ipAddress + "]" + " has changed from NotApplicable to Unlocked");

						/* create an event */
			            createEvent(indication, url, (short) 1, eventText, "Change", "FipS_InstModification");
        			}
        			
				
				} catch (ResourceCollectionException exp) {
					
					// Logged per relationship, so a failure on one does not stop the others or the
					// later passes.
					logger.severe("Update Primary property of Server failed, exception is:" + exp);
				}
            }
				

    			/** when handling server unplug scenario, update Server/CIM relationship's Primary property. */
    			
                	ResourceFilter sourceFilterRemovePrimary = new ResourceFilter("Server");
                	// Selects the Server's relationship to the other FSP's Secure CIMOM access
                	// point, whose DisplayName differs. On 6→2 the first such relationship is
                	// demoted here. This covers the case where the previous primary sends no 2→6
                	// indication of its own.
                	sourceFilterRemovePrimary.addInternalId(oid);
                	ResourceFilter targetFilterRemovePrimary = new ResourceFilter("RemoteServiceAccessPoint");
                	targetFilterRemovePrimary.setFilterString("Name='" + "Secure CIMOM Access" + "' && DisplayName!='" + fspName + "'");

                	RelationshipFilter relFilterRemovePrimary = new RelationshipFilter("accessedVia");
                	relFilterRemovePrimary.setSourceResourceFilter(sourceFilterRemovePrimary);
                	relFilterRemovePrimary.setTargetResourceFilter(targetFilterRemovePrimary);
                	RelationshipListCriteria criteriaRemovePrimary = new RelationshipListCriteria();
                	criteriaRemovePrimary.addRelationshipFilter(relFilterRemovePrimary);

                	RelationshipInstance[] relationshipsRemovePrimary = CimListenerSystemPPlugin.getResourceCachingService().getRelationships(criteriaRemovePrimary);

                	logger.log(Level.FINEST, "Handling primary is unplug.Found relationship with Server/CIM, the relationship count is: " + relationshipsRemovePrimary.length);

              		if((relationshipsRemovePrimary.length > 0) && (previousEnabledState.intValue() == 6) && (sourceEnabledState.intValue() == 2)) {
                		try {

                			relationshipsRemovePrimary[0].setProperty(new Property("Primary", Boolean.FALSE, 15));
                			CimListenerSystemPPlugin.getResourceCachingService().changeRelationship(relationshipsRemovePrimary[0]);
                			logger.log(Level.FINEST, "Successfully update Primary property of Server/CIM relationship:" + relationshipsRemovePrimary[0].getRelationshipId() + " from primary to secondary. " + "This action occured at secondary FSP's role is changed to primary. The Purpose is to handle the scenario that the Primary FSP is removed." + "No indication will be sent from primary FSP.");

                		} catch (ResourceCollectionException exp) {
    					
                			logger.severe("Update property of relationship of Server/CIM RSAP failed, exception is:" + exp);
                		}
                	}
                	
                	
        		
                /* Update ManagementController/CIM relationship's Primary property */
                long mcOid = findManagementControllerOid(oid);

        		// A ManagementController OID of -1 skips this pass and the SLP pass at the end,
        		// each with an info log; the Server-side passes still run.
        		if (mcOid != -1) {
                	// Same relationship shape as the first pass but starting from the
                	// ManagementController. Only the Primary flag changes here, with no
                	// AccessState update and no event.
                	ResourceFilter sourceFilterMC = new ResourceFilter("ManagementController");
                    sourceFilterMC.addInternalId(mcOid);

                    ResourceFilter targetFilterMC = new ResourceFilter("RemoteServiceAccessPoint");
                    targetFilterMC.setFilterString("Name='" + "Secure CIMOM Access" + "' && DisplayName='" + fspName + "'");


                    RelationshipFilter relFilterMC = new RelationshipFilter("accessedVia");
                    relFilterMC.setSourceResourceFilter(sourceFilterMC);
                    relFilterMC.setTargetResourceFilter(targetFilterMC);
                    RelationshipListCriteria criteriaMC = new RelationshipListCriteria();
                    criteriaMC.addRelationshipFilter(relFilterMC);

                    RelationshipInstance[] relationshipsMC = CimListenerSystemPPlugin.getResourceCachingService().getRelationships(criteriaMC);

                    logger.log(Level.FINEST, "Found relationship with ManagementController/CIM, the relationship count is: " + relationshipsMC.length);

                    for(RelationshipInstance rel : relationshipsMC) {

                    	logger.log(Level.FINEST, rel.toString());

                        try {

        					Boolean oldPrimaryValue = (Boolean)rel.getProperty("Primary").getValueObject();

                			if ((previousEnabledState.intValue() == 2) && (sourceEnabledState.intValue() == 6) && oldPrimaryValue) {

                				rel.setProperty(new Property("Primary", Boolean.FALSE, 15));
                				CimListenerSystemPPlugin.getResourceCachingService().changeRelationship(rel);
                				logger.log(Level.FINEST, "Successfully update ManagementController/CIM relationship's Primary property. From " + previousEnabledState + " to " + sourceEnabledState);

                			} else if ((previousEnabledState.intValue() == 6) && (sourceEnabledState.intValue() == 2) && (oldPrimaryValue == false)) {

                				rel.setProperty(new Property("Primary", Boolean.TRUE, 15));
                				CimListenerSystemPPlugin.getResourceCachingService().changeRelationship(rel);
                				logger.log(Level.FINEST, "Successfully update ManagementController/CIM relationship's Primary property. From " + previousEnabledState + " to " + sourceEnabledState);
                			}


    					} catch (ResourceCollectionException exp) {

    						logger.severe("Update Primary property of MC failed, exception is:" + exp);
    					}
                    }
                } else {
                	logger.info("Get the ManagementController oid failed. ");
                }


                
                /* Update Server/CIMProxy relationship's Primary property */
                sourceFilter = null;
        		targetFilter = null;
        		relFilter = null;
        		criteria = null;
        		relationships = null;

                	sourceFilter = new ResourceFilter("Server");
                    sourceFilter.addInternalId(oid);

                    targetFilter = new ResourceFilter("RemoteServiceAccessPoint");
                    targetFilter.setFilterString("Name='" + "CIM Proxy Access" + "' && " + "AccessInfo contains '" + currentFSPIPAddress + "'");


                    relFilter = new RelationshipFilter("accessedVia");
                    relFilter.setSourceResourceFilter(sourceFilter);
                    relFilter.setTargetResourceFilter(targetFilter);
                    criteria = new RelationshipListCriteria();
                    criteria.addRelationshipFilter(relFilter);

                    relationships = CimListenerSystemPPlugin.getResourceCachingService().getRelationships(criteria);

                    logger.log(Level.FINEST, "Found relationship with Server/CIMProxy, the relationship count is: " + relationships.length);

                    for(RelationshipInstance rel : relationships) {

                    	logger.log(Level.FINEST, rel.toString());

                        try {

        					Boolean oldPrimaryValue = (Boolean)rel.getProperty("Primary").getValueObject();
        					
        		        	ResourceInstance instanceSAP = null;
        	                          
        	                ResourceFilter sourceFilterCurrent = new ResourceFilter("Server");
        	                sourceFilterCurrent.addInternalId(oid);
        	
        	                RelationshipFilter relFilterCurrent = new RelationshipFilter("accessedVia");
        	                relFilterCurrent.setSourceResourceFilter(sourceFilterCurrent);
        	                RelationshipFilterClause rfcCurrent = new RelationshipFilterClause("intersection");
        	                rfcCurrent.addRelationshipFilter(relFilterCurrent);
        	        	
        	        		ResourceFilter targetFilterCurrent = new ResourceFilter("RemoteServiceAccessPoint");
        	        		targetFilterCurrent.setFilterString("Name='" + "CIM Proxy Access" + "' && " + "AccessInfo contains '" + currentFSPIPAddress + "'");
        	        		targetFilterCurrent.addRelationshipFilterClause(rfcCurrent);
        	        	
        	                ResourceListCriteria criteriaCurrent = new ResourceListCriteria();
        	                criteriaCurrent.addResourceFilter(targetFilterCurrent);

        	                logger.log(Level.FINEST, "Criteria is :" + criteriaCurrent);
        	                // The proxy access point is looked up again as a resource so its
        	                // AccessState can be changed in the 6→3 and 3→6 branches.
        	                ResourceInstance[] ris = CimListenerSystemPPlugin.getResourceCachingService().getResources(criteriaCurrent);

        	                if (ris.length != 0) {
        	                    instanceSAP = ris[0];
        	                }
        	                /** Get the CIM Proxy SAP for the FSP */
        	                
        	                
        	                String ipAddress = ipAddrFromAccessInfo(instanceSAP.getProperty("AccessInfo").getValue().toString());
        	                
        	                if (ipAddress != null) {
        	                	currentFSPIPAddress = ipAddress;
        	                }
        	                
        	                
        	                // The branches mirror the first pass, but no events are queued for
        	                // proxy relationships.
        	                if ((previousEnabledState.intValue() == 2) && (sourceEnabledState.intValue() == 6)) {
        				
        	                	if (oldPrimaryValue) {
        	                		
        	                		rel.setProperty(new Property("Primary", Boolean.FALSE, 15));
        	                		CimListenerSystemPPlugin.getResourceCachingService().changeRelationship(rel);
        	                		logger.log(Level.FINEST, "Successfully update Primary property of Server/CIMProxy relationship:" + rel.getRelationshipId() + " from " + previousEnabledState + " to " + sourceEnabledState);                 		
        	                	}
				
        	                } else if ((previousEnabledState.intValue() == 6) && (sourceEnabledState.intValue() == 2) && (oldPrimaryValue == false)) { 
				
        	                	rel.setProperty(new Property("Primary", Boolean.TRUE, 15));
        	                	CimListenerSystemPPlugin.getResourceCachingService().changeRelationship(rel);
        	                	logger.log(Level.FINEST, "Successfully update Primary property of Server/CIMProxy relationship:" + rel.getRelationshipId() + " from " + previousEnabledState + " to " + sourceEnabledState);
				
        	                } else if ((previousEnabledState.intValue() == 6) && (sourceEnabledState.intValue() == 3) && (oldPrimaryValue == false) && (instanceSAP != null)) {
		        			
        	                	/** update CIM SAP Access State to NA, when 6->3 */
        	                	
        	                	
								logger.log(Level.FINEST, "Found ResourceInstance of the secondary FSP's CIMProxy SAP when 6->3: " + instanceSAP);
								
								/* update Access State to N/A */
								instanceSAP.setProperty(new Property("AccessState", "NotApplicable", 10));
								CimListenerSystemPPlugin.getResourceCachingService().changeResource(instanceSAP);

        	                } else if ((previousEnabledState.intValue() == 3) && (sourceEnabledState.intValue() == 6) && (oldPrimaryValue == false) && (instanceSAP != null)) {
				
								/** update CIM SAP Access State to unlocked, when 3->6 */
                			
								logger.log(Level.FINEST, "Found ResourceInstance of the secondary FSP's CIMProxy SAP when 3->6: " + instanceSAP);
								
								instanceSAP.setProperty(new Property("AccessState", "Unlocked", 10));
								CimListenerSystemPPlugin.getResourceCachingService().changeResource(instanceSAP);
                    		}

        					
    					} catch (ResourceCollectionException exp) {

    						logger.severe("Update Primary property of Server failed, exception is:" + exp);
    					}
                    }
                	
                /** when handling server unplug scenario, update Server/CIMProxy relationship's Primary property. */
    			sourceFilterRemovePrimary = null;
            	targetFilterRemovePrimary = null;
            	relFilterRemovePrimary = null;
            	criteriaRemovePrimary = null;
            	relationshipsRemovePrimary = null;
                	
                	sourceFilterRemovePrimary = new ResourceFilter("Server");
                	sourceFilterRemovePrimary.addInternalId(oid);
                	targetFilterRemovePrimary = new ResourceFilter("RemoteServiceAccessPoint");
                	targetFilterRemovePrimary.setFilterString("Name='" + "CIM Proxy Access" + "' && " + "AccessInfo contains '" + currentFSPIPAddress + "'");

                	relFilterRemovePrimary = new RelationshipFilter("accessedVia");
                	relFilterRemovePrimary.setSourceResourceFilter(sourceFilterRemovePrimary);
                	relFilterRemovePrimary.setTargetResourceFilter(targetFilterRemovePrimary);
                	criteriaRemovePrimary = new RelationshipListCriteria();
                	criteriaRemovePrimary.addRelationshipFilter(relFilterRemovePrimary);

                	relationshipsRemovePrimary = CimListenerSystemPPlugin.getResourceCachingService().getRelationships(criteriaRemovePrimary);

                	logger.log(Level.FINEST, "Handling primary is unplug.Found relationship with Server/CIMProxy, the relationship count is: " + relationshipsRemovePrimary.length);

              		if((relationshipsRemovePrimary.length > 0) && (previousEnabledState.intValue() == 6) && (sourceEnabledState.intValue() == 2)) {
                		try {

                			relationshipsRemovePrimary[0].setProperty(new Property("Primary", Boolean.FALSE, 15));
                			CimListenerSystemPPlugin.getResourceCachingService().changeRelationship(relationshipsRemovePrimary[0]);
                			logger.log(Level.FINEST, "Successfully update Primary property of Server/CIMProxy relationship:" + relationshipsRemovePrimary[0].getRelationshipId() + " from primary to secondary. " + "This action occured at secondary FSP's role is changed to primary. The Purpose is to handle the scenario that the Primary FSP is removed." + "No indication will be sent from primary FSP.");

                		} catch (ResourceCollectionException exp) {
    					
                			logger.severe("Update property of relationship of Server/CIMProxy RSAP failed, exception is:" + exp);
                		}
                	}

                
                /* Update ManagementController/SLP relationship's Primary property */
                	
        		if (mcOid != -1) {
                	// Same Primary transitions for the ManagementController's SLP Access point,
                	// matched by AccessInfo containing the FSP address. This is the SLP point that
                	// createManageableElements builds for a redundant FSP.
                	ResourceFilter sourceFilterSLP = new ResourceFilter("ManagementController");
                    sourceFilterSLP.addInternalId(mcOid);

                    ResourceFilter targetFilterSLP = new ResourceFilter("RemoteServiceAccessPoint");
                    targetFilterSLP.setFilterString("Name='" + "SLP Access" + "' && " + "AccessInfo contains '" + currentFSPIPAddress + "'");

                    RelationshipFilter relFilterSLP = new RelationshipFilter("accessedVia");
                    relFilterSLP.setSourceResourceFilter(sourceFilterSLP);
                    relFilterSLP.setTargetResourceFilter(targetFilterSLP);
                    RelationshipListCriteria criteriaSLP = new RelationshipListCriteria();
                    criteriaSLP.addRelationshipFilter(relFilterSLP);

                    RelationshipInstance[] relationshipsSLP = CimListenerSystemPPlugin.getResourceCachingService().getRelationships(criteriaSLP);

                    logger.log(Level.FINEST, "Found relationship with ManagementController/SLP, the relationship count is: " + relationshipsSLP.length);

                    for(RelationshipInstance rel : relationshipsSLP) {

                    	logger.log(Level.FINEST, rel.toString());

                        try {

    						Boolean oldPrimaryValue = (Boolean)rel.getProperty("Primary").getValueObject();

                			if ((previousEnabledState.intValue() == 2) && (sourceEnabledState.intValue() == 6) && oldPrimaryValue) {

                				rel.setProperty(new Property("Primary", Boolean.FALSE, 15));
                				CimListenerSystemPPlugin.getResourceCachingService().changeRelationship(rel);
                				logger.log(Level.FINEST, "Successfully update ManagementController/SLP relationship's Primary property. From " + previousEnabledState + " to " + sourceEnabledState);

                			} else if ((previousEnabledState.intValue() == 6) && (sourceEnabledState.intValue() == 2) && (oldPrimaryValue == false)) {

                				rel.setProperty(new Property("Primary", Boolean.TRUE, 15));
                				CimListenerSystemPPlugin.getResourceCachingService().changeRelationship(rel);
                				logger.log(Level.FINEST, "Successfully update ManagementController/SLP relationship's Primary property. From " + previousEnabledState + " to " + sourceEnabledState);
                			}


    					} catch (ResourceCollectionException exp) {

    						logger.severe("Update Primary property of MC failed, exception is:" + exp);
    					}
                    }
                } else {
                	logger.info("Get the ManagementController oid failed. ");
                }
        		
		} catch (ResourceCachingException exp) {
			
			// Any cache failure outside the per-relationship catches ends the method and skips all
			// later passes.
			logger.severe("Handle FSP InstModification failed, exception is:" + exp);
		}

        
        logger.exiting(CLASSNAME, "handleFSPInstModification");
	}


	/**
	 * Removes the cached access points of an FSP that disappeared. It finds the Server's Secure
	 * CIMOM Access point whose DisplayName is the FSP's Name, takes its IP, removes it and queues
	 * a Delete event of severity 3. Then, only if that IP was found, it removes each access point
	 * the ManagementController reaches through accessedVia whose AccessInfo contains that IP. When
	 * the first lookup finds nothing, nothing is removed and no event is queued.
	 */
	private void handleFSPInstDeletion(CIMInstance indication, String url, long oid) {

		logger.entering(CLASSNAME, "handleFSPInstDeletion");

		try {

			String ipAddress = null;
			
			/* get the source instance */
			CIMInstance source = (CIMInstance)indication.getProperty("SourceInstance").getValue();

			String fspName = (String)source.getProperty("Name").getValue();
			
			logger.log(Level.FINEST, "Source instance:" + source);

			/** delete the CIM SAP for the deleted FSP */
            ResourceFilter sourceFilter = new ResourceFilter("Server");
			sourceFilter.addInternalId(oid);

			RelationshipFilter relFilter = new RelationshipFilter("accessedVia");
			relFilter.setSourceResourceFilter(sourceFilter);
			RelationshipFilterClause rfc = new RelationshipFilterClause("intersection");
			rfc.addRelationshipFilter(relFilter);
        	
        	ResourceFilter targetFilter = new ResourceFilter("RemoteServiceAccessPoint");
        	targetFilter.setFilterString("Name='" + "Secure CIMOM Access" + "' && DisplayName='" + fspName + "'");
        	targetFilter.addRelationshipFilterClause(rfc);
        	
            ResourceListCriteria criteria = new ResourceListCriteria();
            criteria.addResourceFilter(targetFilter);


            logger.log(Level.FINEST, "Criteria is :" + criteria);

            // Only the first match of this lookup is used.
            ResourceInstance[] ris = CimListenerSystemPPlugin.getResourceCachingService().getResources(criteria);

            if (ris.length != 0) {

            	/* Got the CIM SAP Instance */
                ResourceInstance instance = ris[0];

                // The IP text keeps brackets for IPv6. Access-info URLs for a redundant FSP are
                // built from the same bracketed form, so the contains filter in the second step
                // can find them.
                ipAddress = ipAddrFromAccessInfo(instance.getProperty("AccessInfo").getValue().toString());

                
                logger.log(Level.FINEST, "Found ResourceInstance of the secondary FSP's CIM SAP: " + instance);

                /* deleted the secondary FSP's CIM SAP instance */
                CimListenerSystemPPlugin.getResourceCachingService().removeResource(instance.getResourceReference());
				
				
                /* create Event */
				String eventText = (  ipAddress.startsWith("[") && ipAddress.endsWith("]") ? fspName + " " + ipAddress + " has been deleted" : fspName + " " + "[" + ipAddress + "]" + " has been deleted");
				
				// Queued after the removal; createEvent resolves the OID again from the indication
				// rather than from the removed access point.
				createEvent(indication, url, (short) 3, eventText, "Delete", "FipS_InstDeletion");
				
            }
            
            
            /** delete all the CIM SAP for the deleted FSP */
            sourceFilter = null;
            relFilter = null;
            rfc = null;
            targetFilter = null;
            criteria = null;
            ris = null;
            
            // The second step needs the address; without it, the contains filter is not built and
            // nothing further is removed.
            if(ipAddress != null) {
            	
              	sourceFilter = new ResourceFilter("ManagementController");
              	sourceFilter.addInternalId(findManagementControllerOid(oid));

            	relFilter = new RelationshipFilter("accessedVia");
            	relFilter.setSourceResourceFilter(sourceFilter);
            	rfc = new RelationshipFilterClause("intersection");
            	rfc.addRelationshipFilter(relFilter);
            	
            	targetFilter = new ResourceFilter("RemoteServiceAccessPoint");
            	// Substring match on AccessInfo, so any access point of the controller whose URL
            	// contains the address is returned, whatever its Name.
            	targetFilter.setFilterString("AccessInfo contains '" + ipAddress + "'");
            	targetFilter.addRelationshipFilterClause(rfc);
            	
                criteria = new ResourceListCriteria();
                criteria.addResourceFilter(targetFilter);


                logger.log(Level.FINEST, "Criteria is :" + criteria);

                ris = CimListenerSystemPPlugin.getResourceCachingService().getResources(criteria);
            	
                // Matches are removed in turn; an exception stops the loop, is caught by the outer
                // handler, and leaves the rest in place.
                for(ResourceInstance instance : ris) {
	            	ipAddress = ipAddrFromAccessInfo(instance.getProperty("AccessInfo").getValue().toString());
                    
	            	logger.log(Level.FINEST, "Found ResourceInstance of the secondary FSP's CIM SAP: " + instance);

	            	/* deleted secondary FSP's CIM SAP instance */
	                CimListenerSystemPPlugin.getResourceCachingService().removeResource(instance.getResourceReference());
            	}

            }
            
		} catch (ResourceCachingException exp) {
			
			logger.severe("Handle FSP handleFSPInstDeletion failed, exception is:" + exp);
		}

		
		logger.exiting(CLASSNAME, "handleFSPInstDeletion");
	}

	/**
	 * Handles a new FSP on a known Server. It finds the Server's Secure CIMOM access point for a
	 * different, already known FSP, connects to it, and calls handleRedundantFSP with that point's
	 * access info and stored credentials. Success queues a Create event of severity 4 naming the
	 * new FSP and the redundant address found; failure only logs a warning. Without such an access
	 * point, nothing happens.
	 */
	private void handleFSPInstCreation(CIMInstance indication, String url, long oid) {

		logger.entering(CLASSNAME, "handleFSPInstCreation");

		try {

			/* get the source instance */
			CIMInstance source = (CIMInstance)indication.getProperty("SourceInstance").getValue();
			String fspName = (String)source.getProperty("Name").getValue();
			
			logger.log(Level.FINEST, "Source instance:" + source);

			/** Get the CIM SAP for the primary FSP */
            ResourceFilter sourceFilter = new ResourceFilter("Server");
			sourceFilter.addInternalId(oid);

			RelationshipFilter relFilter = new RelationshipFilter("accessedVia");
			relFilter.setSourceResourceFilter(sourceFilter);
			RelationshipFilterClause rfc = new RelationshipFilterClause("intersection");
			rfc.addRelationshipFilter(relFilter);
        	
        	ResourceFilter targetFilter = new ResourceFilter("RemoteServiceAccessPoint");
        	// A DisplayName that differs from the new FSP's Name selects the access point of the
        	// FSP that was already known, which is treated as the primary; only the first match is
        	// used.
        	targetFilter.setFilterString("Name='" + "Secure CIMOM Access" + "'" + " && DisplayName" + "!='" + fspName + "'");
        	targetFilter.addRelationshipFilterClause(rfc);
        	
            ResourceListCriteria criteria = new ResourceListCriteria();
            criteria.addResourceFilter(targetFilter);


            logger.log(Level.FINEST, "Criteria is :" + criteria);

            ResourceInstance[] ris = CimListenerSystemPPlugin.getResourceCachingService().getResources(criteria);


            if (ris.length != 0) {
            	
                ResourceInstance instance = ris[0];
                
                
                logger.log(Level.FINEST, "Found ResourceInstance of the primary FSP's CIM SAP: " + instance);

                String accessInfoForPrimaryFSP = instance.getProperty("AccessInfo").getValue().toString();
            	
                accessInfoForPrimaryFSP = accessInfoForPrimaryFSP.endsWith("/") ? accessInfoForPrimaryFSP : accessInfoForPrimaryFSP + "/";
                
                try {
                	
                	IUsmiCimClient clientForPrimaryFSP = null;
                	
    				IUsmiCimClientFactory cimService = CimListenerSystemPPlugin.getUsmiCimService();
    				
    				logger.log(Level.FINEST, "Get CIM client factory:" + cimService);
    				
    				// A missing factory, or a WBEMException below, leaves the client null.
    				// handleRedundantFSP then fails inside findRedundantFSPIP and returns false
    				// through its general catch.
    				if (cimService != null) {
    				
    					try {
    						
    						logger.log(Level.FINEST, "Get the primary accessInfo:" + accessInfoForPrimaryFSP);
    						
    						clientForPrimaryFSP = cimService.getClientByAccessPoint(accessInfoForPrimaryFSP);
    						
    						logger.log(Level.FINEST, "Get the client of the primary FSP:" + clientForPrimaryFSP);
    						
    					} catch (WBEMException wbemex) {
    						
    						logger.severe("Cannot get the client of primary FSP.");
    					}
    				}
    				
    				logger.log(Level.FINEST, "Begin to create redundant FSP CIM SAP and request access it when add new FSP.");
    				
    				// Credentials stored for the primary's access point are reused to connect to
    				// the redundant FSP and push a certificate to it.
    				String userid = CIMSecurityClient.getInstance().getUsername(accessInfoForPrimaryFSP);
        			String password = String.valueOf(CIMSecurityClient.getInstance().getPassword(accessInfoForPrimaryFSP));
                	
        			logger.log(Level.FINEST, "Retrieve the userid from primary FSP CIM SAP: " + userid);
        			
    				// One-element out-parameter; handleRedundantFSP writes the redundant FSP's
    				// address into it before any of the later steps that can fail.
    				String[] redundantFSPIP = new String[1];
    				
	               
    				// handleRedundantFSP performs the whole registration; its boolean result alone
    				// decides between the event and the warning.
    				if(handleRedundantFSP(accessInfoForPrimaryFSP, userid, password, oid, clientForPrimaryFSP, redundantFSPIP)) {
    				
    					logger.log(Level.INFO, "Successfully created redundant FSP CIM SAP and requested access it!");
    				  
						/* create Event */
						String eventText = (  redundantFSPIP[0].startsWith("[") && redundantFSPIP[0].endsWith("]") ? "A new FSP " + fspName + " " + redundantFSPIP[0] + " has been created" : "A new FSP " + fspName + " " + "[" + redundantFSPIP[0] + "]" + " has been created");
						
						// Severity 4, higher than that of the modification and deletion events,
						// with condition value Create.
						createEvent(indication, url, (short) 4, eventText, "Create", "FipS_InstCreation");
    					
    				} else {
    					
    					logger.log(Level.WARNING, "Errors while creating redundant FSP CIM SAP and requesting access it!");
    				}
    				
				} catch(Exception e) {
					
					// Catches everything in this block, so a failure while registering the second
					// FSP never escapes to isIgnored.
					logger.severe("Cannot request access to redundant FSP.  Hit an unaccounted exception");
				}
            }
            
		} catch (ResourceCachingException exp) {
			
			logger.severe("Handle FSP handleFSPInstCreation failed, exception is:" + exp);
		}

		
		logger.exiting(CLASSNAME, "handleFSPInstCreation");
	}
	
	/**
	 * Moves the addresses stored for a Server and its ManagementController from the old primary
	 * FSP to the one named newPrimaryFSPName during a 6→2 change. Both IPs come from Secure CIMOM
	 * access points. The new IP is written to the Server's IPv4Address or IPv6Address and
	 * PrimaryHostName, and to the controller's PrimaryHostName and SystemId. It also replaces each
	 * hosted IP endpoint named with the old IP. Resources are saved one at a time.
	 */
	private void updateResources(String newPrimaryFSPName, long oidOfServer) {

		logger.entering(CLASSNAME, "updateResources", new Object[]{newPrimaryFSPName, oidOfServer});

		// Empty strings, not null, are the defaults, so a missing access point leaves that IP as
		// an empty string.
		String oldPrimaryFSPIP = "";
		String newPrimaryFSPIP = "";
		boolean isIPv4 = false;
		String ipAddressPropertyName = "IPv4Address";

		try {

			/* RSAP Name about new primary FSP */
			ResourceFilter sourceFilter = new ResourceFilter("Server");
			sourceFilter.addInternalId(oidOfServer);

			RelationshipFilter relFilter = new RelationshipFilter("accessedVia");
			relFilter.setSourceResourceFilter(sourceFilter);
			RelationshipFilterClause rfc = new RelationshipFilterClause("intersection");
			rfc.addRelationshipFilter(relFilter);
		
			ResourceFilter targetFilterNewPrimary = new ResourceFilter("RemoteServiceAccessPoint");
			// New primary: the access point whose DisplayName equals its Name.
			targetFilterNewPrimary.setFilterString("Name='" + "Secure CIMOM Access" + "' && DisplayName='" + newPrimaryFSPName + "'");
			targetFilterNewPrimary.addRelationshipFilterClause(rfc);
		
			ResourceListCriteria criteriaNewPrimary = new ResourceListCriteria();
			criteriaNewPrimary.addResourceFilter(targetFilterNewPrimary);


			logger.log(Level.FINEST, "Criteria is :" + criteriaNewPrimary);

			ResourceInstance[] risNewPrimary = CimListenerSystemPPlugin.getResourceCachingService().getResources(criteriaNewPrimary);


			if (risNewPrimary.length != 0) {

				ResourceInstance instanceSAP = risNewPrimary[0];
				
				String newPrimaryFSPAccessInfo = instanceSAP.getProperty("AccessInfo").getValue().toString();

				newPrimaryFSPIP = ipAddrFromAccessInfo(newPrimaryFSPAccessInfo);
				
				logger.log(Level.FINEST, "Found new Primary FSP IP : " + newPrimaryFSPIP);
			}
			
			/* RSAP Name about old primary FSP */
			ResourceFilter targetFilterOldPrimary = new ResourceFilter("RemoteServiceAccessPoint");
			// Old primary: any other Secure CIMOM access point of the same Server; the
			// intersection clause built above is shared by both filters.
			targetFilterOldPrimary.setFilterString("Name='" + "Secure CIMOM Access" + "' && DisplayName" + "!='" + newPrimaryFSPName + "'");
			targetFilterOldPrimary.addRelationshipFilterClause(rfc);
		
			ResourceListCriteria criteriaOldPrimary = new ResourceListCriteria();
			criteriaOldPrimary.addResourceFilter(targetFilterOldPrimary);


			logger.log(Level.FINEST, "Criteria is :" + criteriaOldPrimary);

			ResourceInstance[] risOldPrimary = CimListenerSystemPPlugin.getResourceCachingService().getResources(criteriaOldPrimary);


			if (risOldPrimary.length != 0) {

				ResourceInstance instanceSAP = risOldPrimary[0];
				
				String oldPrimaryFSPAccessInfo = instanceSAP.getProperty("AccessInfo").getValue().toString();

				oldPrimaryFSPIP = ipAddrFromAccessInfo(oldPrimaryFSPAccessInfo);
				
				logger.log(Level.FINEST, "Found old Primary FSP IP : " + oldPrimaryFSPIP);
			}

			/* Server */
			ResourceFilter serverFilter = new ResourceFilter("Server");
			serverFilter.addInternalId(oidOfServer);

			ResourceListCriteria criteriaServer = new ResourceListCriteria();
			criteriaServer.addResourceFilter(serverFilter);


			ResourceInstance[] ris = CimListenerSystemPPlugin.getResourceCachingService().getResources(criteriaServer);

			if (ris.length != 0) {

				ResourceInstance instanceServer = ris[0];

				isIPv4 = oldPrimaryFSPIP.matches("\\b\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\b");

				ipAddressPropertyName = isIPv4 ? "IPv4Address" : "IPv6Address";

				try {

					if (logger.isLoggable(Level.FINEST)) { logger.log(Level.FINEST, "Server:" + instanceServer.toString() + ",ipAddressPropertyName:" + ipAddressPropertyName + ",newPrimaryIP:" + newPrimaryFSPIP); }

					// The address property is replaced by a one-element array holding only the new
					// address.
					instanceServer.setProperty(new Property(ipAddressPropertyName, new String[]{newPrimaryFSPIP}, 20));
					// PrimaryHostName takes the same address text.
					instanceServer.setProperty(new Property("PrimaryHostName", newPrimaryFSPIP, 1));
				
					CimListenerSystemPPlugin.getResourceCachingService().changeResource(instanceServer);

				} catch (ResourceCollectionException exp) {
					
					logger.severe("Update IP Addrss property of Server failed, exception is:" + exp);
				}
			}

			/* MC RSAP */
			
        	ris = null;

			ResourceInstance mcInstance = null;

			ResourceCollection managementControllerSCollection = new ResourceCollection();

			ResourceFilter filterMC = new ResourceFilter("ManagementController");
			// The controller is found through its controls relationship to the Server and read
			// back as a full resource so that it can be changed.
			filterMC.addInternalId(findManagementControllerOid(oidOfServer));
        	
            ResourceListCriteria criteriaMC = new ResourceListCriteria();
            criteriaMC.addResourceFilter(filterMC);

            ris = CimListenerSystemPPlugin.getResourceCachingService().getResources(criteriaMC);

        	if (ris.length != 0) {

        		mcInstance = ris[0];

				try {

					// Both PrimaryHostName and SystemId take the new IP.
					mcInstance.setProperty(new Property("PrimaryHostName", newPrimaryFSPIP, 1));
					mcInstance.setProperty(new Property("SystemId", newPrimaryFSPIP, 1));

					CimListenerSystemPPlugin.getResourceCachingService().changeResource(mcInstance);

		        } catch (ResourceCollectionException exp) {

		        	logger.severe("Update IP Addrss property of MC failed, exception is:" + exp);
		        }
        	}

        	/* IP Endpoint */
        	sourceFilter = null;
			relFilter = null;
			rfc = null;

          	sourceFilter = new ResourceFilter("ManagementController");
          	sourceFilter.addInternalId(findManagementControllerOid(oidOfServer));

        	// The IP endpoints considered are those the ManagementController hosts; each one whose
        	// Name equals the old IP is renamed below.
        	relFilter = new RelationshipFilter("hosts");
        	relFilter.setSourceResourceFilter(sourceFilter);
        	rfc = new RelationshipFilterClause("intersection");
        	rfc.addRelationshipFilter(relFilter);
        	
        	ResourceFilter targetFilter = new ResourceFilter("IPProtocolEndpoint");
        	targetFilter.addRelationshipFilterClause(rfc);
        	
            ResourceListCriteria criteria = new ResourceListCriteria();
            criteria.addResourceFilter(targetFilter);


            logger.log(Level.FINEST, "Criteria is :" + criteria);

            ris = CimListenerSystemPPlugin.getResourceCachingService().getResources(criteria);

            if(ris.length != 0) {

            	for(ResourceInstance instanceIP : ris) {

            		String name = instanceIP.getProperty("Name").getValue().toString();

            		// the old address may be bracketed (IPv6) while the endpoint name is not
            		if(name.equals(oldPrimaryFSPIP) || (oldPrimaryFSPIP.startsWith("[") && oldPrimaryFSPIP.endsWith("]") && oldPrimaryFSPIP.substring(1, oldPrimaryFSPIP.length() - 1).equals(name))) {
						try {

							// Name, DisplayName and the address property all take the new IP, and
							// ChangedDate takes the current time. A failure on one endpoint is
							// logged, and the loop continues.
							instanceIP.setProperty(new Property("Name", newPrimaryFSPIP, 1));
							instanceIP.setProperty(new Property("DisplayName", newPrimaryFSPIP, 1));
							instanceIP.setProperty(new Property(ipAddressPropertyName, newPrimaryFSPIP, 1));
							instanceIP.setProperty(new Property("ChangedDate", new Date(), 2));

							CimListenerSystemPPlugin.getResourceCachingService().changeResource(instanceIP);

						} catch (ResourceCollectionException exp) {

							logger.severe("Update IP Addrss property of IPProtocolEndPoint failed, exception is:" + exp);
						}
            		}
            	}
            }
		} catch (ResourceCachingException rce){

			// A cache failure ends the method, so the steps after the failing query are skipped.
			logger.severe(rce.toString());
		}

		logger.exiting(CLASSNAME, "updateResources");
	}

	/**
	 * Builds and queues one FSP event. It resolves the Server OID with getOid, obtains this node's
	 * unique id, and creates a base event of category FSP with the qualifier from
	 * getEventTypeQualifier and the given severity and description. Details are the indication's
	 * flattened properties followed by TEXT and CLASSNAME. Condition type, condition value,
	 * component category and component type are set before queuing.
	 */
	private void createEvent(CIMInstance indication, String url, short severity, String description, String conditionValue, String className) {

		logger.entering(CLASSNAME, "createEvent, indication:" + indication);

		long oid = getOid(indication, url, null);

		byte[] uniqueID = null;

		try {

			// Without a unique id the event cannot be built; either failure is logged, and the
			// method returns without queuing anything.
			uniqueID = ServiceNode.LocalUniqueID();

		} catch (BadServiceNodeImplException e) {

			logger.severe(e.getMessage());
			return;

		} catch (ServiceNodeException e) {

			logger.severe(e.getMessage());
			return;
		}

		// Qualifier derived from the class name; it is an empty array for anything but the three
		// FSP classes.
		String[] qualifier = getEventTypeQualifier(indication);

		List<IEventDetail> details = new ArrayList<IEventDetail>();
		// Every non-null property of the indication, including those in its embedded instances,
		// becomes a detail; TEXT and CLASSNAME are appended after them.
		details = createEventDetails(details, indication);

		TWGBaseEvent cimEvent = new TWGBaseEvent("FSP", qualifier, severity, oid, uniqueID, description, Locale.getDefault(), null, null, 0);

		// A failed detail-list add is logged, but the event is still queued, and TEXT and
		// CLASSNAME are still added to it.
		if (!(cimEvent.addDetailList(details))) {

			logger.severe("Adding the detail list failed.");
		}

		if (description != null) {

			cimEvent.addEventDetail(new TWGEventDetail("TEXT", description));
		}

		if (className != null) {

			cimEvent.addEventDetail(new TWGEventDetail("CLASSNAME", className));
		}
		// The condition type is Lifecycle for every event built here; conditionValue distinguishes
		// Change, Create and Delete.
		cimEvent.setConditionType("Lifecycle");
		cimEvent.setConditionValue(conditionValue);
		cimEvent.setComponentCategory(new String[] {"ManagedElement","ManagedSystemElement","LogicalElement","LogicalDevice"});
		cimEvent.setComponentType("Processor");
		
		logger.log(Level.FINER, "Created CIM Event: {0}", cimEvent);
		CimListenerPlugin.getEventService().queueEvent(cimEvent);

		logger.exiting(CLASSNAME, "createEvent");
	}

	/**
	 * Starts the recursion with an empty name prefix.
	 */
	private List<IEventDetail> createEventDetails(List<IEventDetail> details, CIMInstance instance) {

		return createEventDetails(details, "", instance);
	}

	/**
	 * Appends one detail per non-null property value, recursing into embedded instances (type 15,
	 * cast to CIMInstance), and returns the same list. Detail names are upper-cased property names
	 * joined with dots under the prefix. Example: an indication whose SourceInstance has Name F1
	 * yields SOURCEINSTANCE.NAME = F1. Properties with no data type or a null value are skipped.
	 */
	private List<IEventDetail> createEventDetails(List<IEventDetail> details, String prefix, CIMInstance instance) {

		logger.entering(CLASSNAME, "createEventDetails");

		CIMProperty[] properties = instance.getProperties();

		// Properties are visited in the order getProperties returns them, so details appear in
		// that order.
		for (CIMProperty property : properties) {

			CIMDataType dataType = property.getDataType();

			if (dataType != null) {

				Object value = property.getValue();

				if (value != null) {

					int type = dataType.getType();
					String propertyName = property.getName();
					String eventDetailName = propertyName.toUpperCase();

					// embedded instances are flattened recursively
					if (type == 15) {

						// For an array of embedded instances, each element's index goes into the
						// prefix, for example SOURCEINSTANCE.0.NAME.
						if (dataType.isArray()) {

							Object[] valueArray = (Object[])value;

							for (int i = 0; i < valueArray.length; i++) {

								details = createEventDetails(details, prefix + eventDetailName + "." + i + ".", (CIMInstance)valueArray[i]);
							}
						} else {

							details = createEventDetails(details, prefix + eventDetailName + ".", (CIMInstance)value);
						}
					} else {

						if (dataType.isArray()) {

							Object[] valueArray = (Object[])value;

							for (int i = 0; i < valueArray.length; i++) {

								// A scalar array becomes one detail per element, named with its
								// index, for example FOO.0 and FOO.1.
								details = handleProperty(details, prefix + eventDetailName + "." + i, type, valueArray[i]);
							}
						} else {

							details = handleProperty(details, prefix + eventDetailName, type, value);
						}
					}
				}
			}
		}

		logger.exiting(CLASSNAME, "createEventDetails");

		return details;
	}

	/**
	 * Adds a detail named name holding value.toString() when the CIM data type code is one of the
	 * listed cases. Codes -1 and 16, and any code not listed, are logged at SEVERE and leave the
	 * list unchanged. The list is modified in place and also returned, matching how
	 * createEventDetails reassigns it.
	 */
	private List<IEventDetail> handleProperty(List<IEventDetail> details, String name, int type, Object value) {

		logger.entering(CLASSNAME, "handleProperty, details:" + details + ",name:" + name + ",type:" + type + ",value:" + value);

		int eventDetailType = -1;

		switch (type) {

		case -1:
		case 16:
			logger.log(Level.SEVERE, "Type, {0}, is not supported.",  type);
			logger.exiting(CLASSNAME, "handleProperty");
			return details;

		case 0:
		case 1:
		case 2:
		case 3:
		case 5:
			eventDetailType = 3;
			break;

		case 4:
		case 6:
		case 7:
			eventDetailType = 4;
			break;

		case 8:
		case 14:
		case 17:
			eventDetailType = 9;
			break;

		case 12:
			eventDetailType = 10;

		case 9:
			eventDetailType = 5;
			break;

		case 10:
			eventDetailType = 6;

		case 11:
			eventDetailType = 7;
			break;

		case 13:
			eventDetailType = 1;
			break;

		default:
			logger.log(Level.SEVERE, "Type, {0}, is not implemented.", type);
			logger.exiting(CLASSNAME, "handleProperty");
			return details;
		}

		if (eventDetailType == -1) {

			logger.exiting(CLASSNAME, "handleProperty");
			return details;
		}

		details.add(new TWGEventDetail(name, value.toString()));

		logger.exiting(CLASSNAME, "handleProperty");

		return details;
	}

	/**
	 * Maps the class name to a one-element qualifier array by substring test, checked in the order
	 * modification, deletion, creation; any other name gives an empty array. Example:
	 * FipS_InstDeletion gives [FlexibleServiceProcessorDeleted].
	 */
	private String[] getEventTypeQualifier(CIMInstance indication) {

		logger.entering(CLASSNAME, "getEventTypeQualifier");

		String className = indication.getClassName();

		List<String> qualifierList = new ArrayList<String>();

		if (className.contains("FipS_InstModification")) {

			qualifierList = new ArrayList<String>();
			qualifierList.add("FlexibleServiceProcessorChanged");

		} else if (className.contains("FipS_InstDeletion")) {

			qualifierList = new ArrayList<String>();
			qualifierList.add("FlexibleServiceProcessorDeleted");

		} else if (className.contains("FipS_InstCreation")) {

			qualifierList = new ArrayList<String>();
			qualifierList.add("FlexibleServiceProcessorCreated");
		}

		String[] qualifiers = qualifierList.toArray(new String[0]);

		logger.exiting(CLASSNAME, "getEventTypeQualifier" + Arrays.toString(qualifiers));

		return qualifiers;
	}

	/**
	 * Registers a newly found second FSP. It uses the primary's client to get the redundant FSP's
	 * address and both FSP names. It builds a Secure CIMOM point on port 5989, linked to the
	 * ManagementController (hosts and non-primary accessedVia) and to the Server (non-primary
	 * accessedVia), and adds proxy, console and SLP points. It then connects with the primary's
	 * credentials, pushes a certificate, renames the primary's point, unlocks the new one, marks
	 * the controller's primary relationship and subscribes for indications. Returns false when the
	 * address, client, certificate push or local address fails, or on an exception.
	 */
	private boolean handleRedundantFSP(String accessInfo, String uid, String pwd, long oid,IUsmiCimClient client, String[] redundantFSPIP) {
		
		try {
		
			String ipAddress = null;
			
			// Filled by findRedundantFSPIP: index 0 holds the primary FSP's Name (EnabledState 2),
			// and index 1 the redundant one's (EnabledState 6).
			String[] fspNameReference = new String[2];
			
			ipAddress = findRedundantFSPIP(client, accessInfo, fspNameReference);
			
			if(ipAddress == null)
				return false;
			
			// Written immediately, so the caller can name the address in its event once true comes
			// back.
			redundantFSPIP[0] = ipAddress;

			String accessInfoForRedundantFSP = "https://" + ipAddress + ":" + RFSP_SECURE_CIMOM_PORT + "/";
    
       		// Goes from OID to manageable element to cached resource. getResourceInstanceFromMEP
       		// reads the resource from the element directly, or builds a reference and fetches it.
       		IManageableElement platformManagerMEP = getMEPByOID(oid);
       		ResourceInstance csResourceInstance = getResourceInstanceFromMEP(platformManagerMEP);
        		
       		if (logger.isLoggable(Level.FINEST)) {
       			logger.log(Level.FINEST, "Get resource instance for FSP:" + accessInfo + ", ResourceInstance name:" + csResourceInstance.getResourceName() + ",ResrouceInstance type:" + csResourceInstance.getResourceType() + ", OID=" + csResourceInstance.getProperty("OID"));
       		}
       		
       		// The ManagementController is reached from the Server along controls; the first
       		// related one is used, and any others are ignored.
       		final ResourceInstance[] ris = CimListenerSystemPPlugin.getResourceCachingService().getRelatedResources(csResourceInstance.getResourceReference(), "controls", "ManagementController");
       		ResourceInstance mcResourceInstance = null;
    
       		if (ris != null && ris.length > 0) {
       			mcResourceInstance = ris[0];
       			if (logger.isLoggable(Level.FINEST)) {
       				logger.log(Level.FINEST, "Get related ManagementController resource instance for FSP:" + accessInfo + ", ResourceInstance name:" + mcResourceInstance.getResourceName() + "ResrouceInstance type:" + mcResourceInstance.getResourceType() + ", OID=" + mcResourceInstance.getProperty("OID"));
       			}
       		} else {
       			logger.log(Level.FINEST, "Can not get related ManagementController resource instance for {0}", csResourceInstance.getResourceName());
       		}

			// The proxy, console and SLP access points are written in their own collection, before
			// the Secure CIMOM point below.
			createManageableElements(ipAddress, csResourceInstance, mcResourceInstance);
			
			ResourceCollection collection = null;
		
		try {
    	
	    	if(logger.isLoggable(Level.FINER)) {
	    		
	    		logger.log(Level.FINER, "Creating RemoteServiceAccessPoint - Secure CIMOM for redundant FSP");
	        }
	    
	    	String display = "Secure CIMOM Access";
	        collection = new ResourceCollection();
	        collection.setAllOrNothing(true);
	    
	    	// The existing controller and Server go into the same collection as the new access
	    	// point and the relationships that reference them.
	    	collection.addResourceInstance("ManagementController", mcResourceInstance);
	    
	    	collection.addResourceInstance("Server", csResourceInstance);
	    
	    	ResourceInstance sapInstance = new ResourceInstance(display,null,"RemoteServiceAccessPoint");
	    	 
	    	sapInstance.setProperty(new Property("Name",display,1));
	        // DisplayName holds the redundant FSP's Name. handleFSPInstModification and
	        // handleFSPInstDeletion later use it to find this access point from an indication's
	        // Name.
	        sapInstance.setProperty(new Property("DisplayName",fspNameReference[1],1));
	        sapInstance.setProperty(new Property("AccessInfo",accessInfoForRedundantFSP,1));
	        sapInstance.setProperty(new Property("AccessType","CIM",1));
	        sapInstance.setProperty(new Property("AccessClass",REMOTE_ACCESS_CLASS,1));
	        // Port is the numeric form of the same constant used in the URL.
	        sapInstance.setProperty(new Property("Port",Integer.parseInt(RFSP_SECURE_CIMOM_PORT),7));
	    	
	        collection.addResourceInstance("RemoteServiceAccessPoint",sapInstance);

	        String sapID = sapInstance.getResourceId();
	
	        if(logger.isLoggable(Level.FINER)) {
	    	
	        	logger.log(Level.FINER, "RemoteServiceAccessPoint successfully created. ID=" + sapID);
	        }

	        // hosts links the controller to the new access point and carries no Primary property.
	        RelationshipInstance rel = new RelationshipInstance(null, "hosts");
	        rel.setSourceReference(mcResourceInstance);

	        rel.setTargetReference(sapInstance);

	        // Relationship ids are the decimal identity hash code of the relationship object, the
	        // same scheme used for every relationship this class creates.
	        String relID = String.valueOf(System.identityHashCode(rel));
	        rel.setRelationshipId(relID);

	        collection.addRelationshipInstance("hosts", rel);
	    
	        if(logger.isLoggable(Level.FINER)) {
	    		
	    		logger.log(Level.FINER, "Added relationship ManagementController hosts RemoteServiceAccessPoint - Secure CIMOM, ID=" + rel.getRelationshipId());
	    	}

	        rel = null;
	    	rel = new RelationshipInstance(null, "accessedVia");
	    	rel.setSourceReference(mcResourceInstance);
		
	    	rel.setTargetReference(sapInstance);
	    	 
	    	relID = String.valueOf(System.identityHashCode(rel));
	    	rel.setRelationshipId(relID);
	    	// the redundant FSP's accessedVia relationship starts as non-primary
	    	try
	    	{
	    	    rel.setProperty(new Property("Primary", Boolean.FALSE, 15));
	    	}
	    	catch(ResourceCollectionException exception)
	    	{
	    	    logger.throwing(CLASSNAME, "addNewResource - RSAP relationship", exception);
	    	}
	    	 
	    	 collection.addRelationshipInstance("accessedVia", rel);
	    	 
	    	 if(logger.isLoggable(Level.FINER)) {
	    		 
	    		 logger.log(Level.FINER, "Added relationship ManagementController accessedVia RemoteServiceAccessPoint - Secure CIMOM, ID=" + rel.getRelationshipId());
	    	 }
	    	 
	    	 rel = null;
	    	 // The Server's accessedVia link to the new point; the Server gets no hosts
	    	 // relationship to it.
	    	 rel = new RelationshipInstance(null, "accessedVia");
	    	 rel.setSourceReference(csResourceInstance);
	    	 
	    	 rel.setTargetReference(sapInstance);
	    	 
	    	 relID = String.valueOf(System.identityHashCode(rel));
	
	    	 rel.setRelationshipId(relID);
	    	 // the redundant FSP's accessedVia relationship starts as non-primary
	    	 try {
	    	     rel.setProperty(new Property("Primary", Boolean.FALSE, 15));
	    	 } catch(ResourceCollectionException exception) {
	    	     logger.throwing(CLASSNAME, "addNewResource - RSAP relationship", exception);
	    	 }
	    	 
	    	 collection.addRelationshipInstance("accessedVia", rel);
	    	 if(logger.isLoggable(Level.FINER)) {
	    		 
	    		 logger.log(Level.FINER, "Added relationship Server accessedVia RemoteServiceAccessPoint - Secure CIMOM, OID=" + rel.getRelationshipId());
	    	 }

	     
	     } catch (ResourceCollectionException e) {

	    	if(logger.isLoggable(Level.FINER)) {
	    		
	    		logger.log(Level.FINER, "\n\nResourcecollection exception for RemoteServiceAccessPoint - Redundant FSP CIMOM " + e.toString());
	    	}
	    
	    	logger.throwing(this.getClass().getName(), "addNewResource - RemoteServiceAccessPoint - Redundant FSP CIMOM ", e);
	     }
		
		if(logger.isLoggable(Level.FINER)) {
				
				logger.log(Level.FINER, "Adding resource collection");
		}
		

		try {
			
			// A failed write is logged, and processing continues, so the client setup and
			// certificate push still run.
			CimListenerSystemPPlugin.getResourceCachingService().updateResourceCollection(collection);
			logger.log(Level.FINER, "update redundant FSP SAP to RCS successfully.");
			
		} catch (ResourceCachingException rce) {
			
			logger.log(Level.SEVERE, "Problems while updating redundant FSP SAP to RCS", rce);
			logger.throwing(this.getClass().getName(), "Problems while updating redundant FSP SAP to RCS", rce);
		} 	
		
		final String urlString  = accessInfoForRedundantFSP;

		CIMInstance accessPoint = null;
		
		IUsmiCimClient clientForRedundantFSP = null;

    	final IUsmiCimClientFactory cimService = CimListenerSystemPPlugin.getUsmiCimService();   	

         
        // The client targets the redundant FSP's URL and is authenticated with the primary's user
        // id and password, wrapped in a Subject.
        final CIMObjectPath clientCop = new CIMObjectPath(urlString);
        final Subject subject = CIMUtils.createSubjectForAuth(uid, String.valueOf(pwd));

        // CIM-XML is requested explicitly; a null client ends with false before any certificate or
        // subscription work.
        clientForRedundantFSP = cimService.getClient("CIM-XML", clientCop, subject, null);

        if(clientForRedundantFSP == null) {
        	
        	if(logger.isLoggable(Level.SEVERE)) {
           	 	
        		logger.log(Level.SEVERE, "Can not get USMiCIMClient for " + accessInfoForRedundantFSP + ", request access for redundant FSP failed. Returned false.");
           	 }
           	 
        	return false;
        	
        } else {
        	
        	if(logger.isLoggable(Level.FINEST)) {
           	 	
        		logger.log(Level.FINEST, "Got USMiCIMClient for " + accessInfoForRedundantFSP + ":" + clientForRedundantFSP.toString());
           	 }

        }
        
        boolean result = false;


		// With no user id and no password, the method reports success here, before the certificate
		// push, the access-point updates and the subscriptions.
		if(uid == null && pwd == null) return true;
        
        // A failed certificate push returns false; the access points written above stay in the
        // cache.
        result = CimCertificatePushClient.pushCertificate(accessInfoForRedundantFSP, uid, String.valueOf(pwd), true);

        if(!result) {
        	
        	logger.severe("Failed to push Certificate for redundant FSP:" + accessInfoForRedundantFSP + ", returned false");
        	
        	return false;
        }
        
        logger.log(Level.FINEST, "Successfully push Certificate for redundant FSP: {0}", accessInfoForRedundantFSP);
        
        try {
        	
        	// Found by exact AccessInfo equality with the slash-terminated URL the caller built.
        	// Its DisplayName is set to the primary FSP's Name so that later indications can be
        	// matched to it.
        	ResourceInstance primarySAP = getCIMRSAPfromAccessInfo(accessInfo);

        	primarySAP.setProperty(new Property("DisplayName", fspNameReference[0], 1));
        	
        	logger.log(Level.FINER, "Now the Primary FSP CIM SAP DisplayName is {0}.", primarySAP.getProperty("DisplayName").getValue());
        	
			ResourceInstance redundantSAP = getCIMRSAPfromAccessInfo(accessInfoForRedundantFSP);
	
			// Only changes the local instance; the collection write below stores it together with
			// the renamed primary point.
			updateCIMRSAPAccessState(redundantSAP, "Unlocked");

			logger.log(Level.FINER, "Now the Redundant FSP CIM SAP Access State is {0}.", redundantSAP.getProperty("AccessState").getValue());

			// The Server is included alongside both access points in this second write.
			ResourceCollection sapCollection = new ResourceCollection();
			sapCollection.addResourceInstance("RemoteServiceAccessPoint", redundantSAP);
			sapCollection.addResourceInstance("RemoteServiceAccessPoint", primarySAP);
			sapCollection.addResourceInstance("Server", csResourceInstance);

			CimListenerSystemPPlugin.getResourceCachingService().updateResourceCollection(sapCollection);

			logger.log(Level.FINER, "Access state has been changed. Update redundant FSP SAP to RCS successfully.");
		

			/**
			 * 1. set primary property to true for Primary FSP accessedVia relationship between MC and RSAPs.
			 * 2. subscribe indication for new added FSP.
			 */
		
			logger.log(Level.FINEST, "Begin to create subscription for the secondary FSP.");

			// Selects the controller's relationship to the primary FSP's access point, which is
			// now identifiable by the DisplayName just set, so it can be marked Primary.
			ResourceFilter sourceFilterMC = new ResourceFilter("ManagementController");
			sourceFilterMC.addInternalId(mcResourceInstance.getResourceReference().getInternalId());
	
			ResourceFilter targetFilterMC = new ResourceFilter("RemoteServiceAccessPoint");
			targetFilterMC.setFilterString("Name='" + "Secure CIMOM Access" + "' && DisplayName='" + fspNameReference[0] + "'");
	
			RelationshipFilter relFilterMC = new RelationshipFilter("accessedVia");
			relFilterMC.setSourceResourceFilter(sourceFilterMC);
			relFilterMC.setTargetResourceFilter(targetFilterMC);
			RelationshipListCriteria criteriaMC = new RelationshipListCriteria();
			criteriaMC.addRelationshipFilter(relFilterMC);
	
			RelationshipInstance[] relationshipsMC = CimListenerSystemPPlugin.getResourceCachingService().getRelationships(criteriaMC);
	
			if(relationshipsMC.length > 0) {
				relationshipsMC[0].setProperty(new Property("Primary", Boolean.TRUE, 15));
				CimListenerSystemPPlugin.getResourceCachingService().changeRelationship(relationshipsMC[0]);
				logger.log(Level.FINEST, "Successfully update Primary property of accessedVia relationship between MC and primary FSP to true.");
			}

			// Chooses the local address that the redundant FSP should deliver indications to, by
			// textual similarity to the redundant FSP's IP.
			String localIP = getCIMHandlerDestIP(ipAddress);

			if (localIP != null && !(localIP.equals(""))) {

				CIMIndicationSubscriber.subscribeIndication(clientForRedundantFSP,"root/interop","CIM_IndicationFilter_Modification_" + localIP,"SELECT * FROM CIM_InstModification","CIM_IndicationHandlerCIMXML_Modification_" + localIP,"http://" + localIP + ":6989", DEFAULT_NAMESPACE, ipAddress);
				CIMIndicationSubscriber.subscribeIndication(clientForRedundantFSP,"root/interop","CIM_IndicationFilter_Creation_" + localIP,"SELECT * FROM CIM_InstCreation","CIM_IndicationHandlerCIMXML_Creation_" + localIP,"http://" + localIP + ":6989", DEFAULT_NAMESPACE, ipAddress);
				CIMIndicationSubscriber.subscribeIndication(clientForRedundantFSP,"root/interop","CIM_IndicationFilter_Deletion_" + localIP,"SELECT * FROM CIM_InstDeletion","CIM_IndicationHandlerCIMXML_Deletion_" + localIP,"http://" + localIP + ":6989", DEFAULT_NAMESPACE, ipAddress);

			} else {
				logger.severe("Failed to get local IP address.");
				return false;
			}

		} catch (ResourceCachingException rce) {

			logger.log(Level.SEVERE, "Problems while updating redundant FSP SAP to RCS", rce);
			logger.throwing(this.getClass().getName(), "Problems while updating redundant FSP SAP to RCS", rce);
		}

			// Also reached after a caching failure in the block above, which is only logged.
			return true;

		} catch (WBEMException wbemex) {
			// Both WBEMException and any other exception end with false after logging.
			if(logger.isLoggable(Level.WARNING)) {
				logger.log(Level.FINEST, "Can not get resource instance from remote CIM SAP:" + wbemex);
			}
			
			return false;
			
		} catch (Exception e) {

			if(logger.isLoggable(Level.WARNING)) {
				logger.log(Level.FINEST, "Can not get cim client from remote CIM SAP:" + e);
			}
			return false;
		}
	}
	
	/**
	 * Builds up to three further access points for the redundant FSP at ipAddress and writes them
	 * in one collection. They are a CIM Proxy point unless isSDMC is set, a console point copying
	 * scheme and port from the primary's Secure Console Access point when one exists, and an SLP
	 * point on port 427. Each is hosted by and accessedVia the ManagementController; the proxy
	 * point is also accessedVia the Server. A failing section is logged, and the others still run.
	 */
	private void createManageableElements(String ipAddress, ResourceInstance csInstance, ResourceInstance mcInstance) {
		
        String csName = "CS"+ipAddress;
        String display = null;
        String manufacturer = "IBM";
        ResourceCollection collection = new ResourceCollection();
        ResourceInstance sapInstance = null;
        RelationshipInstance rel = null;
        String mcID = null;
        String csID = null;
        String ipID = null;
        String sapID = null;
        // Fixed at 3; it becomes the level part of the SLP attributes and the Version property.
        Integer level = 3;
        String type = null;
        String URL = null;

        // Only the CIM Proxy point depends on isSDMC; the console and SLP sections run in either
        // case.
        if (!isSDMC) {
        	/* On the SDMC server the CIM Proxy access point is not created. */

	        try {
            	if(logger.isLoggable(Level.FINER)) {

            		logger.log(Level.FINER, "Creating RemoteServiceAccessPoint - CIM Proxy");
            	}

            	// No port in the URL, and Port 0. handleFSPInstModification later finds this point
            	// by AccessInfo containing the address, and handleFSPInstDeletion removes it the
            	// same way.
            	String accessInfo = "https://" + ipAddress + "/";
	            display = "CIM Proxy Access";
	            sapInstance = null;

	            sapInstance = new ResourceInstance(display,null,"RemoteServiceAccessPoint");

	            sapInstance.setProperty(new Property("Name",display,1));
	            sapInstance.setProperty(new Property("AccessInfo",accessInfo,1));

	            sapInstance.setProperty(new Property("AccessType","CIM",1));
	            sapInstance.setProperty(new Property("AccessClass",REMOTE_PROXY_ACCESS_CLASS,1));
	            sapInstance.setProperty(new Property("Port",0,7));

	            collection.addResourceInstance("RemoteServiceAccessPoint",sapInstance);
	            sapID = sapInstance.getResourceId();

	            if(logger.isLoggable(Level.FINER)) {

	                logger.log(Level.FINER, "RemoteServiceAccessPoint successfully created " + sapID);
	            }

	            if(logger.isLoggable(Level.FINER)) {

	            	logger.log(Level.FINER, "Adding relationship ManagementController hosts RemoteServiceAccessPoint - CIM Proxy");
	            }

            	logger.log(Level.FINEST, "ManagementController:" + mcInstance + "\nSAP:" + sapInstance);

	            rel = new RelationshipInstance(null, "hosts");

	            rel.setSourceReference(mcInstance);
	            rel.setTargetReference(sapInstance);

	            String relID = String.valueOf(System.identityHashCode(rel));

	            rel.setRelationshipId(relID);

	            collection.addRelationshipInstance("hosts", rel);

	            if(logger.isLoggable(Level.FINER)) {

	                logger.log(Level.FINER, "Adding relationship ManagementController accessedVia RemoteServiceAccessPoint - CIM Proxy");
	            }

	            rel = null;

	            // The controller's accessedVia relationship is non-primary at creation, as is the
	            // Server's below; the Server has no hosts relationship to this point.
	            rel = new RelationshipInstance(null, "accessedVia");
	            rel.setSourceReference(mcInstance);
	            rel.setTargetReference(sapInstance);

	            relID = String.valueOf(System.identityHashCode(rel));

	            rel.setRelationshipId(relID);

	            // the redundant FSP's accessedVia relationship starts as non-primary
        		try {
        		    rel.setProperty(new Property("Primary", Boolean.FALSE, 15));
        		} catch(ResourceCollectionException exception) {
        		    logger.throwing(CLASSNAME, "addNewResource - RSAP relationship fro ManagermentController", exception);
        		}

	            collection.addRelationshipInstance("accessedVia", rel);

	            if(logger.isLoggable(Level.FINER)) {

	                logger.log(Level.FINER, "Adding relationship Server accessedVia RemoteServiceAccessPoint - CIM Proxy");
	            }

	            rel = null;

	            rel = new RelationshipInstance(null, "accessedVia");
	            rel.setSourceReference(csInstance);
	            rel.setTargetReference(sapInstance);

	            relID = String.valueOf(System.identityHashCode(rel));

	            rel.setRelationshipId(relID);
	            // the redundant FSP's accessedVia relationship starts as non-primary
        		try
        		{
        		    rel.setProperty(new Property("Primary", Boolean.FALSE, 15));
        		}
        		catch(ResourceCollectionException exception)
        		{
        		    logger.throwing(CLASSNAME, "addNewResource - RSAP relationship for Server", exception);
        		}

	            collection.addRelationshipInstance("accessedVia", rel);

	            if(logger.isLoggable(Level.FINER)) {

	            	logger.log(Level.FINER, "Adding resource collection");
	            }

	        } catch (ResourceCollectionException e) {

	        	logger.log(Level.FINER, "Resourcecollection exception for RemoteServiceAccessPoint - CIM Proxy " + e.toString());

	        } catch (Exception e) {

	        	logger.log(Level.FINER, e.toString());
	        }
        }
        
        try {                  

            // URL starts null, so the lookup of the primary's console access point always runs.
            if ( URL == null ) {
                // derive the console URL from the primary FSP's console access point
                try {
                                  
                    ResourceFilter sourceFilter = new ResourceFilter("ManagementController");
                    sourceFilter.addInternalId(mcInstance.getResourceReference().getInternalId());
                    
                    RelationshipFilter relFilter = new RelationshipFilter("accessedVia");
                    relFilter.setSourceResourceFilter(sourceFilter);
                    RelationshipFilterClause rfc = new RelationshipFilterClause("intersection");
                    rfc.addRelationshipFilter(relFilter);
                	
                	ResourceFilter targetFilter = new ResourceFilter("RemoteServiceAccessPoint");
                	// Only the controller's Secure Console Access point of type CONSOLE is
                	// considered, and the first match is used. With none, URL stays null and no
                	// console point is created.
                	targetFilter.setFilterString("Name='" + "Secure Console Access" + "' && AccessType='" + "CONSOLE" + "'");
                	targetFilter.addRelationshipFilterClause(rfc);
                	
                    ResourceListCriteria criteria = new ResourceListCriteria();
                    criteria.addResourceFilter(targetFilter);

                    logger.log(Level.FINEST, "Criteria is :" + criteria);

                    ResourceInstance[] ris = CimListenerSystemPPlugin.getResourceCachingService().getResources(criteria);

                    if (ris.length != 0) {

                        ResourceInstance instance = ris[0];

                        String primaryConsoleURL = instance.getProperty("AccessInfo").getValue().toString();
                        
                        Integer tmpPort = getPortFromUrlString(primaryConsoleURL);

                        if(primaryConsoleURL.startsWith("https")) {
                        	URL = "https://" + ipAddress + ":" + tmpPort;
                        } else {
                        	URL = "http://" + ipAddress + ":" + tmpPort;
                        }
                        
                    }
                  
                } catch (ResourceCachingException exp) {

                	logger.severe("Get Console URL from primary FSP RSAP failed, exception is:" + exp);
                }
            }

            if  ( URL != null ) {

                if(logger.isLoggable(Level.FINER)) {
                    
                    logger.log(Level.FINER, "Creating RemoteServiceAccessPoint - Web URL");
                }

                display="Console Access";

                boolean secureURL = false;
                // An https URL makes the point a Secure Console Access point and selects the
                // secure default port when no port is found.
                if(URL.startsWith("https")) {
                    
                	secureURL = true;
                    display="Secure Console Access";                    
                }

                Integer port = 0;
               
                port = getPortFromUrlString(URL);

                sapInstance = null;
                sapInstance = new ResourceInstance(display,null,"RemoteServiceAccessPoint");

                sapInstance.setProperty(new Property("Name",display,1));
                sapInstance.setProperty(new Property("AccessInfo",URL,1));

                sapInstance.setProperty(new Property("AccessType","CONSOLE",1));

                // The console point starts as NotApplicable.
                sapInstance.setProperty(new Property("AccessState","NotApplicable",1));

                // Port precedence: the parsed port if positive, else 81 for https, else 80.
                if (port > 0)
                    sapInstance.setProperty(new Property("Port",port,7));
                else if (secureURL)
                    sapInstance.setProperty(new Property("Port",DEFAULT_SECURE_WEB_PORT,7));
                else
                    sapInstance.setProperty(new Property("Port",DEFAULT_WEB_PORT,7));
                
                collection.addResourceInstance("RemoteServiceAccessPoint",sapInstance);
                sapID = sapInstance.getResourceId();
                
                if(logger.isLoggable(Level.FINER)) {
                	
                	logger.log(Level.FINER, "RemoteServiceAccessPoint successfully created " + sapID);
                }

                if(logger.isLoggable(Level.FINER)) {

                	logger.log(Level.FINER, "Adding relationship ManagementController hosts RemoteServiceAccessPoint - Web URL");
                }

                rel = new RelationshipInstance(null, "hosts");
                rel.setSourceReference(mcInstance);

                rel.setTargetReference(sapInstance);

                String relID = String.valueOf(System.identityHashCode(rel));
                
                rel.setRelationshipId(relID);

                collection.addRelationshipInstance("hosts", rel);

                if(logger.isLoggable(Level.FINER)) {
                	
                    logger.log(Level.FINER, "Adding relationship ManagementController accessedVia RemoteServiceAccessPoint - Web URL");
                }

                rel = null;

                rel = new RelationshipInstance(null, "accessedVia");
                rel.setSourceReference(mcInstance);

                rel.setTargetReference(sapInstance);

                relID = String.valueOf(System.identityHashCode(rel));
                
                rel.setRelationshipId(relID);

                // Unlike the proxy and SLP points, this accessedVia relationship gets no Primary
                // property.
                collection.addRelationshipInstance("accessedVia", rel);

                if(logger.isLoggable(Level.FINER)) {

                	logger.log(Level.FINER, "Adding resource collection");
                }
            }

        } catch (ResourceCollectionException e) {

        	if(logger.isLoggable(Level.FINER)) {
                    
        		logger.log(Level.FINER, "\n\nResourcecollection exception for RemoteServiceAccessPoint - Web URL " + e.toString());
        	}
        	
                logger.throwing(CLASSNAME, "addNewResource - RemoteServiceAccessPoint ", e);
        }

        try {

        	if(logger.isLoggable(Level.FINER)) {
        		
        		logger.log(Level.FINER, "Creating RemoteServiceAccessPoint - SLP");
        	}

        	display = "SLP Access";
            // configureRSAPProperties fills the SLP point from the scheme, the address, port 427
            // and the attribute text; Name, AccessType, AccessState and Port are then set
            // explicitly.
            sapInstance = new ResourceInstance(display,null,"RemoteServiceAccessPoint");
                
            //Use default port 427
            DiscoveryModuleUtilities.configureRSAPProperties("slp",
           		ipAddress,
                427,
                "type=" + type + ((level != null) ? ",level=" + level.toString() : ""),
                sapInstance,
                false,
                false);

            sapInstance.setProperty(new Property("Name",display,1));
            sapInstance.setProperty(new Property("AccessType","SLP",1));
            sapInstance.setProperty(new Property("AccessState","NotApplicable",1));

            sapInstance.setProperty(new Property("Port",427,7));
                                          
            if (level != null)
            	sapInstance.setProperty(new Property("Version", level.toString(), 1));
            else
            	if(logger.isLoggable(Level.INFO)) {
            		
            		logger.log(Level.INFO, "Level attribute is null, not setting the Version property");
            	}

            collection.addResourceInstance("RemoteServiceAccessPoint",sapInstance);
            sapID = sapInstance.getResourceId();

            if(logger.isLoggable(Level.FINER)) {
                
            	logger.log(Level.FINER, "RemoteServiceAccessPoint successfully created " + sapID);
            }

            if(logger.isLoggable(Level.FINER)) {
            	
            	logger.log(Level.FINER, "Creating relationship ManagementController hosts RemoteServiceAccessPoint - SLP");
            }

            // The SLP point is hosted by and accessedVia the controller only, and its accessedVia
            // is non-primary.
            rel = new RelationshipInstance(null, "hosts");

            rel.setSourceReference(mcInstance);
            rel.setTargetReference(sapInstance);

            String relID = String.valueOf(System.identityHashCode(rel));
            
            rel.setRelationshipId(relID);

            collection.addRelationshipInstance("hosts", rel);

            if(logger.isLoggable(Level.FINER)) {
            
            	logger.log(Level.FINER, "Creating relationship ManagementController accessedVia RemoteServiceAccessPoint - SLP");
           }

            rel = null;

            rel = new RelationshipInstance(null, "accessedVia");

            rel.setSourceReference(mcInstance);
            rel.setTargetReference(sapInstance);

            relID = String.valueOf(System.identityHashCode(rel));
            
            rel.setRelationshipId(relID);

    	    try {
    	    	
    	    	rel.setProperty(new Property("Primary", Boolean.FALSE, 15));

    	    } catch(ResourceCollectionException exception) {
    	    	
    	    	logger.throwing(CLASSNAME, "addNewResource - RSAP relationship", exception);
    	    }
            
            collection.addRelationshipInstance("accessedVia", rel);

        } catch (Exception e) {

        	if(logger.isLoggable(Level.FINER)) {
        		
        		logger.log(Level.FINER, "\n\nUnexpected exception for RemoteServiceAccessPoint - SLP ", e);
        	}
        	
        	logger.throwing(CLASSNAME, "addNewResource - RemoteServiceAccessPoint - SLP ", e);
        }
        
        try {

            // All three sections share this collection and this single write; failures here are
            // logged, not rethrown.
            CimListenerSystemPPlugin.getResourceCachingService().updateResourceCollection(collection);
           
	    } catch (ResourceCachingException rce) {

	        logger.log(Level.SEVERE, "Problems while updating redundant FSP SAP to RCS", rce);
	        logger.throwing(CLASSNAME, "Problems while updating redundant FSP SAP to RCS", rce);
	        
        } catch (Exception e) {

            logger.log(Level.FINER, e.toString());
        }
	}
	
	private Integer getPortFromUrlString(String URL) {
		Integer port = 0;
        Integer portLoc = URL.lastIndexOf(":");
        // Counts a trailing slash too, so port text of up to 5 digits plus a slash passes the
        // under-7 test.
        Integer portLen = URL.length() - (portLoc + 1);

		try {
			if(portLoc > -1 && portLen < 7) {
			    
				if (URL.endsWith("/")) {
	                
					port = Integer.valueOf(URL.substring(portLoc+1,URL.length()-1));
					
					if(logger.isLoggable(Level.FINEST)) {
					    
						logger.log(Level.FINEST, "URL port = " + port.toString());
					}
					
				} else {

					port = Integer.valueOf(URL.substring(portLoc+1));
			
					if(logger.isLoggable(Level.FINEST)) {
					    
						logger.log(Level.FINEST, "URL port = " + port.toString());
					}
				}

			}
		} catch (Exception e) {
			// Just leave the port at 0.
			port = 0;
			
			if(logger.isLoggable(Level.FINEST)) {
			    
				logger.log(Level.FINEST, "URL port exception; port = " + port.toString());
			}
		}
		
		return port;
		
	}
	
	/**
	 * Finds the redundant FSP's address through the primary's client. It enumerates FipS_FSP to
	 * take the Name in EnabledState 2 as primary and the Name in EnabledState 6 as redundant. It
	 * then scans FipS_IPProtocolEndpoint for the redundant FSP's endpoints and returns the first
	 * address in the primary's subnet. Returns null when a name, the enumeration or a same-subnet
	 * address is missing, or when an address cannot be parsed; IPv6 results come back bracketed.
	 */
	private String findRedundantFSPIP(IUsmiCimClient client, String accessInfo, String[] fspNameReference) {
		
		String ipAddress = null;
		
		String primaryFSPName  = null;
		String redundantFSPName = null;
		
		boolean isIPv4  = true;
		
		String ipAddressPropertyName = "IPv4Address";
		
		int ipTypeRadix = 10;
		
		String splitChar = ".";
		
		// A null iterator, from a failed enumeration, leaves both names null, so null is returned
		// below.
		CloseableIterator it = CIMUtils.enumerateInstances(client, FIPS_FSP_CLASSNAME, DEFAULT_NAMESPACE);

		if (it != null) {

			while (it.hasNext()) {

				CIMInstance instance = (CIMInstance)it.next();
				
				 if (logger.isLoggable(Level.FINEST)) {
	                    
	            	logger.log(Level.FINEST, "Queried cim provider instance for {0}", FIPS_FSP_CLASSNAME);
	                logger.log(Level.FINEST, instance.toString());
	             }

				CIMProperty property = (CIMProperty)instance.getProperty("EnabledState");

				if (property == null) {
					
					if (logger.isLoggable(Level.WARNING)) {

						logger.log(Level.FINEST, "Can not get property EnabledState from {0}", FIPS_FSP_CLASSNAME);
					}

					// An instance without EnabledState stops the whole scan rather than being
					// skipped; names found so far are kept.
					break;
				}

				// EnabledState is read through Number so UnsignedInteger16 values compare as ints:
				// 2 marks the primary and 6 the redundant FSP, and other states are ignored.
				if ((((Number)property.getValue()).intValue() == 2)) {

					CIMProperty p = (CIMProperty)instance.getProperty("Name");
					
					if(p == null) {
						
						if (logger.isLoggable(Level.WARNING)) {

							logger.log(Level.FINEST, "Can not get property Name from {0}", FIPS_FSP_CLASSNAME);
						}

						continue;
					}	

					primaryFSPName = (String)p.getValue();
					
					if (logger.isLoggable(Level.FINEST)) {

						logger.log(Level.FINEST, "Primary FSP Name: {0}", primaryFSPName);
					}


				} else if (((Number)property.getValue()).intValue() == 6) {

					CIMProperty p = (CIMProperty)instance.getProperty("Name");
					
					if(p == null) {
						
						if (logger.isLoggable(Level.WARNING)) {

							logger.log(Level.FINEST, "Can not get property Name from {0}", FIPS_FSP_CLASSNAME);
						}

						continue;
					}	

					redundantFSPName = (String)p.getValue();
					
					if (logger.isLoggable(Level.FINEST)) {

						logger.log(Level.FINEST, "Redundant FSP Name: {0}", redundantFSPName);
					}

				}

				// Stops at the first pair found; later instances in the same states are not
				// examined, and the enumeration is closed below.
				if (primaryFSPName != null && redundantFSPName != null) {

					break;
				}
			}

			CIMUtils.closeCIMEnumeration(it);
		}

		if (primaryFSPName == null) {

			if (logger.isLoggable(Level.WARNING)) {

				logger.log(Level.FINEST, "Can not get Primary FSP Name from {0}", FIPS_FSP_CLASSNAME);
			}

			return null;
		}

		if (redundantFSPName == null) {

			if (logger.isLoggable(Level.WARNING)) {

				logger.log(Level.FINEST, "Can not get Redundant FSP Name from {0}", FIPS_FSP_CLASSNAME);
			}

			return null;
		}
		
		
		/** Get primary FSP's ip address */
		
		String primaryFSPIP = ipAddrFromAccessInfo(accessInfo);
		
		/** get ip address type IPv4 or IPv6 */
		
		isIPv4 = primaryFSPIP.matches("\\b\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\b");

		ipAddressPropertyName = isIPv4 ? "IPv4Address" : "IPv6Address";
		
		ipTypeRadix = (isIPv4 ? 10 : 16);
		
		splitChar = (isIPv4 ? "." : ":");

		/*  Search in the IP Protocol Endpoint class */
		
		if (primaryFSPIP != null) {
			
			if (logger.isLoggable(Level.FINEST)) {

				logger.log(Level.FINEST, "The ip address of the primary FSP: {0}", primaryFSPIP);
			}

		}
		
		// Both names are stored before the address search, so the caller has them even when no
		// address is found.
		fspNameReference[0] = primaryFSPName;
		fspNameReference[1] = redundantFSPName;

		CloseableIterator iter =  CIMUtils.enumerateInstances(client,FIPS_IP_CLASSNAME,DEFAULT_NAMESPACE);
		Set<String> addrs = new HashSet<String>(2);

		if(iter != null) {

			while (iter.hasNext()) {

				CIMInstance instance = (CIMInstance)iter.next();
				
			    if (logger.isLoggable(Level.FINEST)) {

                    logger.log(Level.FINEST, "Queried cim provider instance for {0}", FIPS_IP_CLASSNAME);
                    logger.log(Level.FINEST, instance.toString());
                }
			    
				CIMProperty property = (CIMProperty)instance.getProperty("SystemName");

				if(property == null) {
					
					if (logger.isLoggable(Level.WARNING)) {

						logger.log(Level.FINEST, "Can not get property Name from {0}", FIPS_FSP_CLASSNAME);
					}

					continue;
				}

				String fspName = (String)property.getValue();
				
				// Only endpoints belonging to the redundant FSP are considered, compared after
				// trimming spaces.
				if (fspName.trim().equals(redundantFSPName.trim())) {

					CIMProperty p = (CIMProperty)instance.getProperty(ipAddressPropertyName);
					String ipAddr = (String)p.getValue();
					
					
					// An endpoint without an address value is skipped.
					if(ipAddr == null) {

						logger.log(Level.FINEST, "Can not get ip address from redundant FSP {0}, Property IPv4Address is NULL", redundantFSPName);
						
						continue;
					}
						
					try {
						
						if (isIPv4) { /** IPv4 */
							
							String secondaryMask = (String)instance.getProperty("SubnetMask").getValue();
							
							logger.log(Level.FINEST, "Found subnet mask for redundant FSP: {0} ", secondaryMask);
							
							// getByName on an address literal parses it without a name lookup.
							byte[] primaryIPArray = InetAddress.getByName(primaryFSPIP).getAddress();
							
							byte[] secondaryIPArray = InetAddress.getByName(ipAddr).getAddress();
							
							byte[] seconaryMaskArray = InetAddress.getByName(secondaryMask).getAddress();
							
							boolean sameSubnet = true;
							
							for(int i = 0; i < seconaryMaskArray.length; i++) {

								if((seconaryMaskArray[i] & primaryIPArray[i]) != (seconaryMaskArray[i] & secondaryIPArray[i])) {
									
									sameSubnet = false;
									
									break;
								}
							}

							if(sameSubnet) {
								
								logger.log(Level.FINEST, "Found IPv4 address for redundant FSP: {0} ", ipAddr);
								CIMUtils.closeCIMEnumeration(iter);

								// The first endpoint in the primary's subnet wins, and the
								// enumeration is closed before returning.
								return ipAddr;
							}
							
						} else {         /** IPv6 */
							
						    // For IPv6, the first PrefixLength/8 whole bytes must be equal.
						    // Example: prefix 64 compares 8 bytes, while 60 compares only 7
						    // because the division truncates. getByName accepts the bracketed
						    // primary address as an IPv6 literal.
						    short prefixLength = Short.valueOf(instance.getProperty("PrefixLength").getValue().toString());
						    

						    byte[] primaryIPArray = InetAddress.getByName(primaryFSPIP).getAddress();
						    
						    byte[] secondaryIPArray = InetAddress.getByName(ipAddr).getAddress();
						    
						
							boolean sameSubnet = true;
							
							for(int i = 0; i < prefixLength/8; i++) {
							
							    if((primaryIPArray[i] != secondaryIPArray[i])) {
							    
							        sameSubnet = false;
							    
							        break;
							    }
							}
							
							if(sameSubnet) {
							    
							    logger.log(Level.FINEST, "Found IPv6 address for redundant FSP: {0} ", ipAddr);
							    CIMUtils.closeCIMEnumeration(iter);
							
							    return "[" + ipAddr + "]";
							}
					    }

					} catch(UnknownHostException e) {
						// A parse failure ends the whole search with null after closing the
						// enumeration.
						CIMUtils.closeCIMEnumeration(iter);
						
						logger.severe(e.toString());
						
						
						return null;
					}
					
				}
					
				
			}

			CIMUtils.closeCIMEnumeration(iter);

		} else {
			
			return null;
		}
		
		// No endpoint of the redundant FSP was in the primary's subnet.
		return null;
	}
	
	/**
	 * Chooses the local address the FSP should send indications to. It collects the text of every
	 * local interface address, lets getIPInSameSubnet pick the one sharing the longest leading
	 * text with the FSP address, and returns it bare for IPv4 or bracketed for IPv6. Null or empty
	 * input, and interface or parse errors, give null. In this class the argument is the redundant
	 * FSP's address.
	 */
	private String getCIMHandlerDestIP(String primaryFSPIP) {
	
		/**
		 * Pick the local address that best matches the FSP address
		 */
		if (primaryFSPIP == null || primaryFSPIP.equals("")) return null;

		// Brackets are removed because getHostAddress gives interface addresses without them, and
		// the comparison that follows is textual.
		if(primaryFSPIP.startsWith("[") && primaryFSPIP.endsWith("]")) {
			
			primaryFSPIP = primaryFSPIP.substring(1, primaryFSPIP.length() - 1);
		}
		
		try {
		
			Set<String> ipAddrSet = new HashSet<String>();
			
			// Every address of every interface, loopback included, enters the set as text; IPv6
			// ones may carry a %zone suffix.
			Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
			
	        while ( en.hasMoreElements() ) {
	          NetworkInterface ni = (NetworkInterface)en.nextElement();
	          Enumeration <InetAddress> list = ni.getInetAddresses();
	          
	          while ( list.hasMoreElements() ) {
	        	  InetAddress ip = (InetAddress)list.nextElement();
		
	        	  ipAddrSet.add( ip.getHostAddress() );
	          } // end of address for this interface

	        } // end of interfaces

	        String localIP = getIPInSameSubnet(primaryFSPIP,ipAddrSet);
	        
	        if(InetAddress.getByName(localIP) instanceof Inet4Address) {
	        	
		        return localIP;
		        
	        } else if(InetAddress.getByName(localIP) instanceof Inet6Address) {
	        	
	        	return ("[" + localIP + "]");
	        	
	        } else {
	        	
	        	return null;
	        }

		} catch (SocketException e) {
			
			logger.severe(e.toString());
			
			return null;
			
		} catch (IOException e1) {
			
			logger.severe(e1.toString());
			
			return null;
		}
	}
	
	private String getIPInSameSubnet(String primaryFSPIP, Set<String> ipAddrSet) throws IOException {

		if(primaryFSPIP == null) return null;
		
		int maxCount = 0;

		String ipAddr = null;

		for(Iterator it = ipAddrSet.iterator(); it.hasNext();) {

			String item = (String)it.next();

			int j = 0;
            int count = 0;

			for(int i = 0; 
			i < primaryFSPIP.length() && (j < item.length()); i++, j++) {

				// i and j advance together, so the strings are compared position by position up to
				// the shorter length.
				if(primaryFSPIP.charAt(i) == item.charAt(i))
					count++;
				else
					break;
			}

			// Strictly greater, so on a tie the candidate met first in HashSet order, which is
			// unspecified, is kept.
			if(count > maxCount) {
				
				maxCount = count;
				ipAddr = item.trim();
			}
		}

		if(maxCount > 0) {

			// Example: fe80::2%eth0 becomes fe80::2.
			if (ipAddr.indexOf("%") > -1)
				ipAddr = ipAddr.substring(0, ipAddr.indexOf("%"));
			
			return ipAddr;

		} else {

			return null;

		}

	}
	
	/**
	 * Helper method to extract the hostname (ip address) from an access info string
	 */
	private String ipAddrFromAccessInfo(String accessInfo) {
		
		int pos1 = accessInfo.indexOf("//");
		int pos2 = accessInfo.lastIndexOf(':');
		if ((pos1 != -1)&&(pos2 != -1)&&(pos2 > (pos1 + 2)))

			return accessInfo.substring(pos1 + 2, pos2);
		else
			return null;
	}
	
	/**
	 * Gets the cached resource behind a manageable element. A TWGManagedObject supplies it
	 * directly; any other element is turned into a reference by getResourceReferenceFromMEP and
	 * fetched from the caching service. A null element gives null.
	 */
	private static ResourceInstance getResourceInstanceFromMEP(IManageableElement mep) {
		
		ResourceInstance resInst = null;

		if(mep != null) {

			if(mep instanceof TWGManagedObject) {

				TWGManagedObject mo = (TWGManagedObject)mep;
				resInst = mo.getResourceInstance();

			} else {

				try {
					
					ResourceReference platformMangerReference = getResourceReferenceFromMEP(mep);
					// A cache failure is logged and yields null, the same as a null element.
					resInst = CimListenerSystemPPlugin.getResourceCachingService().getResource(platformMangerReference);
				
				} catch (ResourceCachingException e) {

					logger.severe("Couldn't get platform manager resource");
				}
			}	
		}
		return resInst;	
	}
	
	/**
	 * Finds a RemoteServiceAccessPoint whose AccessInfo equals the given text exactly, across all
	 * servers, and returns the first. Returns null for null input, no match or a cache failure. A
	 * difference in trailing slash alone prevents a match.
	 */
	private static ResourceInstance getCIMRSAPfromAccessInfo(String accessInfo) {

		if(logger.isLoggable(Level.INFO)) { logger.entering(CLASSNAME, "getCIMRSAPfromAccessInfo"); }

		ResourceInstance cimRSAP = null;
		
		if (accessInfo == null) {
			
			if (logger.isLoggable(Level.SEVERE)) { logger.severe("Access Info is null"); }
			
			return null;

		}
		
		final String queryStr = "AccessInfo == '" + accessInfo + "'";

		
		if(logger.isLoggable(Level.INFO)) { logger.log(Level.INFO, "QueryString is " + queryStr); }

		final ResourceListCriteria criteria = new ResourceListCriteria(
				"RemoteServiceAccessPoint", null, queryStr);		
		
		ResourceInstance[] RSAPs;
		try {
			RSAPs = CimListenerSystemPPlugin.getResourceCachingService().getResources(criteria);

	    	if(logger.isLoggable(Level.INFO)) { logger.log(Level.INFO, "Found RSAPs are " + java.util.Arrays.toString(RSAPs)); }

			
			if (RSAPs != null && RSAPs.length > 0) {
				
		    	if(logger.isLoggable(Level.INFO)) { logger.log(Level.INFO, "Found RSAP is " + RSAPs[0].getResourceId()); }

				cimRSAP = RSAPs[0];
			}
			
		} catch (ResourceCachingException e) {
			
			logger.log(Level.SEVERE, e.getMessage());
		}

		if(logger.isLoggable(Level.INFO)) { logger.exiting(CLASSNAME, "getCIMRSAPfromAccessInfo"); }
		return cimRSAP;
	}
	
	/**
	 * Sets AccessState on the given instance only, logging before and after. The caller must write
	 * the instance back, as handleRedundantFSP does with its collection.
	 */
	private void updateCIMRSAPAccessState(ResourceInstance cimRSAP, String accessState){
 
		logger.entering(CLASSNAME, "updateCIMRSAPAccessState");
		
		try {
			
			String state = (String)cimRSAP.getProperty("AccessState").getValue();
			
			logger.log(Level.FINEST, "Before Update CIM SAP Access State, it is {0}", state);
			
			Property accessProp = createAccessStateProp(accessState);
			
			cimRSAP.setProperty(accessProp);
			
			state = (String)cimRSAP.getProperty("AccessState").getValue();
			
			logger.log(Level.FINEST, "After Update CIM SAP Access State, it is {0}", state);
		
		} catch (ResourceCollectionException rce) {
			
			logger.severe("Cannot update CIM RSAP Access State");
		}

	}
	
	private static Property createAccessStateProp(String state) throws ResourceCollectionException {
		
		// Type code 1, as used for the other string properties in this class.
		final Property accessStateProp = new Property("AccessState", state, 1 );
		
		return accessStateProp;
	}
	
	/**
	 * Builds a reference from the element's resource type, GUID and Name, with the internal id set
	 * to its object id, for a cache lookup. The element must have a Name property.
	 */
	private static ResourceReference getResourceReferenceFromMEP(IManageableElement me) {
		
        String type = me.getResourceType();
        String guid = me.getGUID();
        String name = (String)me.getProperty("Name", null).getValue();
        ResourceReference resRef = new ResourceReference(name, guid, type);
        resRef.setInternalId(me.getObjectID());

        return resRef;
	}
	
	/**
	 * Looks up one manageable element by OID through the element service. Returns null when the
	 * service is missing, when it returns null, or when it returns an empty list. Public and
	 * static, unlike the other helpers.
	 */
	public static IManageableElement getMEPByOID(long moid) {
	
        
        if(logger.isLoggable(Level.FINER)) {

               logger.entering(CLASSNAME,"getMEPByOID Manager OID: "+moid);
        }
        
        IManageableElement managerMEP = null;
        
		// First we need to get the manager resource.												
		
		IManageableElementService elementService = CimListenerSystemPPlugin.getElementService();
		
		if(elementService == null) {
			
			logger.severe("Manageable Element Service is null; Cannot find MEP");
			logger.exiting(CLASSNAME,"getMEPByOID");
			return null;
		}
		
		List<Long> oidList = new ArrayList<Long>();
		oidList.add(Long.valueOf(moid));
		List<IManageableElement> elementList =null;
		
		// A list holding the one OID is sent, and the first returned element is used.
		elementList = elementService.getByID(oidList);	
		
		if(elementList == null) {
			
			logger.severe("Manageable Element Service returned no MEPs; Cannot find  MEP");
			logger.exiting(CLASSNAME,"getMEPByOID");
			return null;
		}
		
		// An empty list leaves the result null.
		if(elementList != null && elementList.size() > 0) {
			
			managerMEP = (IManageableElement)elementList.get(0);
		}
		
		return managerMEP;
	}
	
	/**
	 * Static CIM helpers used by findRedundantFSPIP and handleRedundantFSP: enumerating instances
	 * through an IUsmiCimClient, closing such enumerations, and wrapping a user id and password in
	 * a Subject.
	 */
	private static final class CIMUtils {
		static final String COPYRIGHT = " Licensed Materials - Property of IBM, " +
			"(C) COPYRIGHT 2007 All Rights Reserved. " +
			"US Government Users restricted Rights - Use, Duplication or " +
			"Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

		// Namespace class to connect to when querying for cim information
		public static final String IBM_NAMESPACE = "root/ibmsd_remote";
		public static final String IBM_NAMESPACE_V7 = "root/ibmsd";

		public static final String MAP_ADMIN_CLASSNAME = "IBM_MAPAdminDomain";
		public static final String CREDENTIAL_CLASSNAME = "IBMP_HCPCredential";
		
		// the CIM class names we use when querying for information
		public static final String CIM_COMPUTER_SYSTEM = "CIM_ComputerSystem";
		public static final String CIM_OPERATING_SYSTEM = "CIM_OperatingSystem";
		public static final String HWCP_CLASSNAME = "IBM_HWCtrlPoint";
		public static final String HMC_CLASSNAME = "IBMP_HMC";
		public static final String FSP_CLASSNAME = "IBMP_FSP";
		public static final String CEC_CLASSNAME = "IBMP_CEC_CS";
		public static final String LPAR_CLASSNAME = "IBMP_LPAR_CS";
		public static final String PHYSICAL_PKG_CLASSNAME = "CIM_PhysicalPackage";
		public static final String IPPROTOCAL_ClASSNAME = "CIM_IPProtocolEndpoint";
		
		//the association class we navigate along when querying
		public static final String HMC_CEC_ASSOCIATION = "IBM_TaggedCollection";
		public static final String CEC_LPAR_ASSOCIATION = "IBM_HostedDependency";
		public static final String PACKAGE_ASSOCIATION = "CIM_ComputerSystemPackage";
		public static final String INSTALL_ON_ASSOCIATION = "CIM_RunningOS";
		public static final String POWERMGMT_ASSOCIATION = "IBM_AssociatedPowerManagementService";
	public static final String IPPROTOCAL_ASSOCIATION = "CIM_HostedAccessPoint";

		
		private static final String CLASSNAME = CIMUtils.class.getName();

		/**
		 * Enumerates the instances of the given class in the given namespace
		 * @param client - the CIM client object 
		 * @param instanceName - the class name to query for
		 * @param namespace - the namespace to query in
		 * @return - the CloseableIterator over the instances, or <code>null</code> on error
		 */
		public static CloseableIterator enumerateInstances(IUsmiCimClient client, String instanceName, String namespace) {
			
			CloseableIterator it = null;

            // Try to get the class information
            try {
            	
            	CIMObjectPath path = new CIMObjectPath(instanceName, namespace);
            	
            	logger.log(Level.INFO, "CIMUtils.enumerateInstances() instanceName=" + instanceName + " CIMObjecPath=" + path);
                // A WBEMException is logged at INFO and becomes a null iterator, which
                // findRedundantFSPIP checks at both call sites.
                it = (CloseableIterator)client.enumerateInstances(path, true, true, false,null);
                
            } catch (WBEMException e) {
            	logger.log(Level.INFO, e.getMessage());
                // We can't do anything about this, just return null
            }
                
			return it;
		}


		/**
		 * instanceof is false only for null, so null returns false without closing anything.
		 */
		public static boolean closeCIMEnumeration(CloseableIterator e) {

			boolean success = false;
			
			if (e instanceof CloseableIterator) {
				((CloseableIterator)e).close();
				success = true;
			}
			
			return success;
		}
		
        /**
         * Builds a read-only Subject with the user as a UserPrincipal, no public credentials, and
         * the password as a PasswordCredential in the private set.
         */
        public static Subject createSubjectForAuth(String user, String pw)
        {
        	HashSet userCredentials = new HashSet(1);
                userCredentials.add( new UserPrincipal(user));
                HashSet publicCredentials = new HashSet(0);
        	
                HashSet passwordCredentials=null;

                passwordCredentials = new HashSet(1);
                        passwordCredentials.add( new PasswordCredential(pw));
        	
                Subject subject = new Subject(true,
        	                           userCredentials,
        							   publicCredentials,
        							   passwordCredentials);
                return subject;
		}

	}

    /**
     * Creates, on a remote CIM server, the filter, handler and subscription instances that direct
     * indications to a listener destination. subscribeIndication runs the three creations in
     * order. Filter and handler creation reuse an existing instance of the same Name when the
     * server reports it exists, and success means a subscription path came back.
     */
    private static final class CIMIndicationSubscriber {
    	
    	static final String COPYRIGHT = " Licensed Materials - Property of IBM, " +
    	"(C) COPYRIGHT 2010 All Rights Reserved. " +
    	"US Government Users restricted Rights - Use, Duplication or " +
    	"Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

		/**
		 * Default class name of the indication filter
		 */
		public static final String DEFAULT_FILTER_CLASSNAME = "CIM_IndicationFilter";

		/**	
		 * Default class name of the indication handler
		 */
		public static final String DEFAULT_HANDLER_CLASSNAME = "CIM_IndicationHandlerCIMXML";
		
		/** 
		 * Default class name of the indication subscription
		 */
		public static final String DEFAULT_SUBSCRIPTION_CLASSNAME = "CIM_IndicationSubscription";

		/**	
		 * Class name used in logging messages
		 */
		private static final String CLASSNAME = CIMIndicationSubscriber.class.getName();

		/**
		 * Default CIMListener port
		 */
	    private static int DEFAULT_CIMLISTENER_PORT = 6989;
	    
	    /**
	     * Constant for populating a CIM Property object when creating a Subscription instance
	     */
	    private static String CIM_SUBSCRIPTION_CLIENT = "CimSubscriptionClient";
	    
		
		/**
		 * Creates an indication filter.
		 * @param client - the CIM client
		 * @param nameSpace - the namespace in which the filter is created
		 * @param filterName - the unique name of the filter
		 * @param filterQuery - the filter query
		 * @param sourceNameSpace - the namespace in which filter source data resides
		 * @param systemName - the name of the system that owns the filter
		 * @return a ObjectPath or <code>null</code> if the indication filter could not be created 
		 * @throws WBEMException
		 */
		public static CIMObjectPath createFilter(
				IUsmiCimClient client,
				String nameSpace, 
				String filterName, 
				String filterQuery, 
				String sourceNameSpace, 
				String systemName
		) throws WBEMException {
			
			// A null client returns null without contacting any server; createSubscription then
			// returns null too.
			if (client == null) {
	    		logger.log(Level.FINEST, "c3Client is null.");
	    		return null;
	    	}
	    		
			// Set up the property list
	        CIMProperty nameProp = new CIMProperty("Name", CIMDataType.STRING_T, filterName, true, false, null);
	        // Name, CreationClassName, SystemName and SystemCreationClassName are flagged as keys
	        // (fourth argument true); Query, QueryLanguage and SourceNamespace are plain
	        // properties.
	        CIMProperty creationClassNameProp = new CIMProperty("CreationClassName", CIMDataType.STRING_T, DEFAULT_FILTER_CLASSNAME, true, false, null);
	        CIMProperty systemNameProp = new CIMProperty("SystemName", CIMDataType.STRING_T, systemName, true, false, null);
	        CIMProperty systemCCNProp = new CIMProperty("SystemCreationClassName", CIMDataType.STRING_T, "CIM_ComputerSystem", true, false, null);
	        CIMProperty destinationProp = new CIMProperty("Query", CIMDataType.STRING_T, filterQuery, false, false, null);
	        // WQL is declared as the language of the SELECT queries that handleRedundantFSP passes
	        // in.
	        CIMProperty queryLanguageProp = new CIMProperty("QueryLanguage", CIMDataType.STRING_T, "WQL", false, false, null);
	        CIMProperty sourceNameSpaceProp = new CIMProperty("SourceNamespace", CIMDataType.STRING_T, sourceNameSpace, false, false, null);
	        
	        //Create the property list and the instance
	        CIMProperty[] properties = { nameProp, creationClassNameProp, systemNameProp, systemCCNProp, 
	        		destinationProp, queryLanguageProp, sourceNameSpaceProp };
	        CIMInstance ci = null;
	        try {
				// If the instance cannot be built, the error is logged and ci stays null for
				// createInstance.
				ci = new CIMInstance(getClassObjectPath(nameSpace, DEFAULT_FILTER_CLASSNAME), properties);
			} catch (java.lang.IllegalArgumentException e) {
				logger.severe(e.getMessage());
			}
	        
	        
	        // Create the indication filter
	        CIMObjectPath filterPath = null;
	        try {
	        	filterPath = (CIMObjectPath)client.createInstance(ci);
	        } catch (WBEMException e) {
	        	switch(e.getID()) {
	        		case 11 : { // CIM_ERR_ALREADY_EXISTS
	        			logger.log(Level.FINE, "The filter already exists");
	        			try {
	        				// An existing filter is located by enumerating the filter class and
	        				// matching Name, so a repeated subscription reuses it.
	        				filterPath = findFilterOrHandler(client, filterName, nameSpace, DEFAULT_FILTER_CLASSNAME);
	        			} catch (WBEMException e1) {
							logger.severe(e1.getMessage());
						}
	        		} break;
	        		// Other errors leave the path null.
	        		default : {
	        			logger.severe(e.getMessage());
	        		}
	        	}
	        }
	        
	        return filterPath;
			
		}

		/**
		 * Creates an indication handler
		 * @param client - the CIM client
		 * @param nameSpace - the namespace in which the handler is created
		 * @param handlerName - the unique name of the handler
		 * @param destination - the destination of the listener
		 * @param systemName - the name of the system that owns the filter
		 * @return - an CIMObjectPath or <code>null</code> if the handler could not be created 
		 * @throws WBEMException
		 */
		public static CIMObjectPath createHandler(
				IUsmiCimClient client, 
				String nameSpace,
				String handlerName, 
				String destination, 
				String systemName
		) throws WBEMException {
			
			// Set up the property list
	        CIMProperty nameProp = new CIMProperty("Name", CIMDataType.STRING_T, handlerName, true, false, null);
	        CIMProperty creationClassNameProp = new CIMProperty("CreationClassName", CIMDataType.STRING_T, "CIM_IndicationHandlerCIMXML", true, false, null);
	        CIMProperty systemNameProp = new CIMProperty("SystemName", CIMDataType.STRING_T, systemName, true, false, null);
	        CIMProperty systemCCNProp = new CIMProperty("SystemCreationClassName", CIMDataType.STRING_T, "CIM_ComputerSystem", true, false, null);
	        CIMProperty destinationProp = new CIMProperty("Destination", CIMDataType.STRING_T, destination, false, false, null);
	        
	        CIMProperty[] properties = { nameProp, creationClassNameProp, systemNameProp, systemCCNProp, destinationProp };
	        
	        CIMInstance ci = null;
	        try {
				ci = new CIMInstance(getClassObjectPath(nameSpace, DEFAULT_HANDLER_CLASSNAME), properties);
			} catch (java.lang.IllegalArgumentException e) {
				logger.severe(e.getMessage());
			}
	        
	        
	        // Create the indication handler
	        CIMObjectPath handlerPath = null;
	        try {
	        	// As with filters, an existing handler of the same Name is looked up and reused.
	        	handlerPath = (CIMObjectPath)client.createInstance(ci);
	        } catch (WBEMException e) {
	        	switch (e.getID()) {
	        	case 11 : { // CIM_ERR_ALREADY_EXISTS
					logger.log(Level.FINE, "The handler already exists");
					try {
						handlerPath = findFilterOrHandler(
								client, 
								handlerName, 
								nameSpace, 
								DEFAULT_HANDLER_CLASSNAME
						);
					} catch (WBEMException e1) {
						logger.severe(e.getMessage());
					}
	        	} break;
	        	default : {
	        		logger.severe(e.getMessage());
	        	}
	        	}
	        }
	        
	        return handlerPath;
			
		}
		
		/**
		 * Creates a CIM subscription that binds the given filter to the given handler.
		 * @param client - the CIM client
		 * @param namespace - the string namespace containing the filter and handler definitions
		 * @param filterInstance - the instance of the filter
		 * @param handlerInstance - the instance of the handler
		 * @return the subscription instance if successful or <code>null</code> in case of failure
		 * @throws WBEMException
		 */
		public static CIMObjectPath createSubscription(
				IUsmiCimClient client,
				String namespace, 
				CIMObjectPath filterInstance, 
				CIMObjectPath handlerInstance
		) throws WBEMException {
			
	    	// Any null argument ends with null before the instance is built.
	    	if (client == null) {
	    		logger.log(Level.FINEST, "c3Client is null.");
	    		return null;
	    	} else if (filterInstance == null) {
	    		logger.log(Level.FINEST, "Filter instance is null");
	    		return null;
	    	} else {
	    		logger.log(Level.FINEST, "Filter Instance\n" + filterInstance.toString());
	    		logger.log(Level.FINEST, "Filter type " + javax.cim.CIMDataType.getDataType(filterInstance));
	    	} 
	    	if (handlerInstance == null) {
	    		logger.log(Level.FINEST, "Handler instance is null");
	    		return null;
	    	} else {
	    		logger.log(Level.FINEST, "Handler Instance\n" + handlerInstance.toString());
	    		logger.log(Level.FINEST, "Handler type " + javax.cim.CIMDataType.getDataType(handlerInstance));
	    	} 

			// Set up the property list
	        CIMProperty[] aProp = new CIMProperty[2];
	        // Filter and Handler are reference properties whose types are taken from the object
	        // paths themselves.
	        aProp[0] = new CIMProperty(
    			"Filter", 
    			CIMDataType.getDataType(filterInstance), 
    			filterInstance, 
    			false, 
    			false, 
    			CIM_SUBSCRIPTION_CLIENT
    		);
	        aProp[1] = new CIMProperty(
	        	"Handler",
	        	CIMDataType.getDataType(handlerInstance),
	        	handlerInstance,
	        	false,
	        	false,
	        	CIM_SUBSCRIPTION_CLIENT
	        );
	        
	        // Set up the instance
	        CIMInstance ci = null;
	        try {
				ci = new CIMInstance(getClassObjectPath(namespace, DEFAULT_SUBSCRIPTION_CLASSNAME), aProp);
			} catch (java.lang.IllegalArgumentException e) {
				logger.severe(e.getMessage());
			}
	        
	        // Create the instance
	        CIMObjectPath path = null;
	        try {
	        	path = (CIMObjectPath)client.createInstance(ci);
	        } catch (WBEMException e) {
	        	logger.severe(e.getMessage());
	        }
	        
	        return path;
		}


		/**
		 * Subscribes to an indication
		 * @param client - the CIM client managing the subscription
		 * @param nameSpace - the string namespace where subscription is registered
		 * @param filterName - the name of the filter
		 * @param filterQuery - the query specifying the filter
		 * @param handlerName - the name of the handler
		 * @param destination - the destination to send the subscribed indications
		 * @param sourceNameSpace - the namespace where the filter source data resides
		 * @param systemName - the system name of the indication
		 * @return <code>true</code> if the subscription is successful or <code>false</code> if the subscription has failed
		 */
		public static synchronized boolean subscribeIndication(
				IUsmiCimClient client, 
				String nameSpace, 
				String filterName,
				String filterQuery,
				String handlerName,
				String destination,
				String sourceNameSpace,
				String systemName
		)  throws WBEMException {
		
			// Calls are serialized on the class. The three steps run in order, each using the
			// previous results. A null filter or handler path does not stop the later calls, but
			// createSubscription then returns null and this method returns false.
			logger.entering(CLASSNAME, "Begin subscribe indication. client:" + client + ",nameSpace:" + nameSpace + ",filterName:" + filterName + ",filterQuery:" + filterQuery + ",handlerName:" + handlerName + ",destination:" + destination + ",sourceNameSpace:" + sourceNameSpace + ",systemName:" + systemName );
			
		    // Create the filter
		    CIMObjectPath filterInstance = createFilter(
		    		client, 
		    		nameSpace,
		    		filterName,
		    		filterQuery,
		    		sourceNameSpace,
		    		systemName
		    );
		    
		    // Create the handler
		    CIMObjectPath handlerInstance = createHandler(
		    		client, 
		    		nameSpace, 
		    		handlerName, 
		    		destination, 
		    		systemName
		    );
		    
		    // Create the subscription in the indication namespace
		    CIMObjectPath subscriptionInstance = createSubscription(
		    		client, 
		    		nameSpace, 
		    		filterInstance, 
		    		handlerInstance
		    );
			
	        logger.exiting(CLASSNAME, "End subscribe indication." );
			
	        // True only when the subscription instance was created; reuse of a filter or handler
	        // alone does not count.
	        return (subscriptionInstance != null);
	        
		}

		
		/**
		 * A utility method to construct a CIMObjectPath from the namespace and class name
		 * @param namespace - the string namespace
		 * @param cimClass - the string class name
		 * @return a CIMObjectPath
		 */
		private static CIMObjectPath getClassObjectPath(String namespace, String cimClass) {
			// Example: root/interop and CIM_IndicationFilter give
			// /root/interop:CIM_IndicationFilter; a namespace already starting with / gets no
			// extra slash.
			StringBuffer buffer = new StringBuffer();
			if (!namespace.startsWith("/")) {
				buffer.append("/");
			}
			buffer.append(namespace);
			buffer.append(":");
			buffer.append(cimClass);
			String objectName = buffer.toString();
			return new CIMObjectPath(objectName);
		}
		
		/**
		 * Searches and returns the COP for an instance of either an indication filter or handler
		 * @param client - the CIM client
		 * @param name - the name of the filter or handler
		 * @param namespace - the namespace where the instance is registered
		 * @param cimClass - the classname of the instance
		 * @return a CIMObjectPath for the instance, or <code>null</code> if no instance was found
		 * @throws WBEMException
		 */
		private static CIMObjectPath findFilterOrHandler(
				IUsmiCimClient client,
				String name, 
				String namespace, 
				String cimClass  
		) throws WBEMException {
			// Linear search over all instances of the class; the iterator is closed on both the
			// match and the no-match paths.
			final CIMObjectPath cop = getClassObjectPath(namespace, cimClass);
			
			CloseableIterator i = null;
			try {
				i = (CloseableIterator)client.enumerateInstances(
						cop, 
						true, 
						true, 
						false,
						null
				);
			} catch (WBEMException e) {
				throw e;
			}
			if (i != null) {
			    while (i.hasNext()) {
			        CIMInstance instance = (CIMInstance)i.next();
			        CIMProperty property = instance.getProperty("Name");
			        if (property != null && property.getValue() != null) {
			            String value  = (String)property.getValue();
			            // Exact, case-sensitive Name comparison.
			            if (name.equals(value)) {
			            	i.close();
			                return instance.getObjectPath();
			            }
			        }
			    }
			    i.close();
			}
			return null;
		}
    }
}
