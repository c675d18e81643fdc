/*
 * Turns an incoming event into an SNMP trap and sends it to every address configured for the
 * action, using SNMP version 1, 2 or 3. GetInfo declares eight configuration parameters, indexed 0
 * to 7 by the constants below, and ValidateParm checks the address field. Init must run before
 * ProcessEvent, because it creates the Mapper that builds the PDU. ProcessEvent rebuilds
 * destinationList from the parameters and picks the PDU type and version from the version
 * dropdown; for version 3 it builds and stores a profile from the user and protocol fields. It
 * then pings the destinations and calls doSend, which submits one PDU per destination and reports
 * the result under the action's log key. traptype, snmpVersion and the v3 profile are instance
 * fields written by ProcessEvent and read by doSend, so overlapping calls on one instance share
 * them.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.director.server.automation.evtact.common.EventActLogger;
import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.lwi.security.crypto.exceptions.InvalidPasswordDecodingException;
import com.ibm.lwi.security.crypto.exceptions.UnsupportedCryptoAlgorithmException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.snmp.client.SNMP;
import com.ibm.usmi.snmp.client.SNMPContext;
import com.ibm.usmi.snmp.client.SNMPEntity;
import com.ibm.usmi.snmp.client.SNMPPDU;
import com.ibm.usmi.snmp.client.SNMPv3Profile;
import com.ibm.usmi.snmp.client.TWGSNMPException;
import com.syrerio.twg.alertmgr.snmp.Destination;
import com.syrerio.twg.alertmgr.snmp.Destinations;
import com.syrerio.twg.alertmgr.snmp.Mapper;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Each configuration value reaches this handler as a TWGActionInfo whose parameters are read back
 * by the index constants, so the indexes used in GetInfo, buildDestinations and
 * createSNMPv3Profile must stay in step.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SNMPEventHandler implements TWGEventHandler {

	/**
	 * Replaced on every buildDestinations call; both this initial value and the constructor's are
	 * empty lists.
	 */
	private Destinations destinationList = new Destinations();
	/**
	 * Null until Init runs; ProcessEvent dereferences it to build each trap PDU.
	 */
	private Mapper theMap;
	/**
	 * Overwritten by every constructor call, so it refers to the most recently created handler.
	 */
	private static SNMPEventHandler theHandler;

	private static final String BUNDLE_NAME = "com.ibm.director.server.automation.evtact.mri.EventActionResource"; //$NON-NLS-1$

	// Define the parms array constants
	private static final int DESTINATION_IP_ADDRESS = 0;
	/**
	 * These indexes are both the ids given to the parameter objects in GetInfo and the positions
	 * read back with info.getParm.
	 */
	private static final int DESTINATION_COMMUNITY = 1;
	/**
	 * The parameter at this index is the dropdown whose keys are snmpVersion1, snmpVersion2 and
	 * snmpVersion3.
	 */
	private static final int TRAP_TYPE = 2;

	// Added for SNMP v3 support.
	private static final int V3UserName = 3;
	/**
	 * Indexes 3 to 7 are read only when version 3 is selected, inside createSNMPv3Profile.
	 */
	private static final int V3AuthProtocol = 4;
	private static final int V3AuthPasswd = 5;
	private static final int V3PrivProtocol = 6;
	private static final int V3PrivPasswd = 7;

	//constants for auth protocols
	private static final String V3AuthProtocolSHA = "SHA";
	/**
	 * These strings are the dropdown keys and also the keys of authProtocolMap and
	 * privProtocolMap, so a change here must match both.
	 */
	private static final String V3AuthProtocolMD5 = "MD5";
	/**
	 * Shared by the authentication and privacy dropdowns; its upper-cased form is the resource key
	 * for its label.
	 */
	private static final String None = "None";
	
	//constants for priv protocols
	private static final String V3PrivProtocolDES = "DES";
	private static final String V3PrivProtocolAES = "AES";

	/**
	 * Set explicitly on the destination entity only for version 3 traps.
	 */
	private static final int SNMP_TRAP_DEFAULT_PORT = 162;

	/**
	 * Milliseconds that checkDest waits per destination; the addresses are checked one after
	 * another, so three unreachable ones can take about 1500 ms.
	 */
	private static final int PING_TIME_OUT = 500;
	
	/**
	 * traptype is reset to 164 on every event, but snmpVersion is not reset, so when the version
	 * dropdown is missing it keeps the previous event's value, or -1 on the first event.
	 */
	private int traptype = -1;
	private int snmpVersion = -1;
	
	/**
	 * Profile names are this prefix followed by the current time in milliseconds; see
	 * getProfileName.
	 */
	private static String SNMPv3ProfileName_Prefix = "SV3P";
	/**
	 * Passed to SetPolicyRetry on each version 3 destination entity.
	 */
	private static int V3_POLICY_RETRY = 0;

	/**
	 * Holds the profile that ProcessEvent built for the latest version 3 event; doSend reads it
	 * through getSNMPv3Profile.
	 */
	private SNMPv3Profile isdSNMPv3Profile = null;
	
	private String fakePasswd = "fake";

    private String mClassName = "SNMPEventHandler";
    private Logger mLogger = EventActLogger.getLogger();
	
	/**
	 * Map dropdown keys to the integer protocol codes handed to SNMPv3Profile; None maps to 0 in
	 * both maps, and a key missing from a map makes get return null, so intValue then throws.
	 */
	private static final HashMap<String, Integer> authProtocolMap = new HashMap<String, Integer>();
	private static final HashMap<String, Integer> privProtocolMap = new HashMap<String, Integer>();
	
	
	static {
	    	authProtocolMap.put(None, 0);
	    	authProtocolMap.put(V3AuthProtocolSHA, 2);
	    	authProtocolMap.put(V3AuthProtocolMD5, 1);
	    	
	    	
	    	privProtocolMap.put(None, 0);
	    	privProtocolMap.put(V3PrivProtocolDES, 1);
	    	privProtocolMap.put(V3PrivProtocolAES, 2);
	}

	/**
	 * This is the constructor.
	 */
	public SNMPEventHandler() {
        if (mLogger.isLoggable(Level.FINEST))
            mLogger.entering(mClassName, "SNMPEventHandler");

		destinationList = new Destinations();
		// Publishes this instance through the static field; a later construction replaces it.
		theHandler = this;

        if(mLogger.isLoggable(Level.FINEST))
            mLogger.entering(mClassName, "SNMPEventHandler");
	}

	/**
	 * Fills the given TWGActionInfo with the main configuration info for the event action:
	 * title, parms and the persistent and extended logging flags.
	 *
	 * @return true
	 */
	@Override
	public boolean GetInfo(TWGActionInfo info) {

        if (mLogger.isLoggable(Level.FINEST))
            mLogger.entering(mClassName, "GetInfo", info);
         
		// Passed as the default value of the community text box, while the address box gets null.
		String parmValue = "";
		info.setTitle("SEND_SNMP_ACTION_TITLE", BUNDLE_NAME);

		info.addParm(new TWGActionParmTextBox(DESTINATION_IP_ADDRESS, "SEND_SNMP_ACTION_LABEL_IP_ADDRESS", BUNDLE_NAME, null, null, null));
		info.addParm(new TWGActionParmTextBox(DESTINATION_COMMUNITY, "SEND_SNMP_ACTION_LABEL_COMMUNITY", BUNDLE_NAME, null, null, parmValue));

		// Type 1 yields the three version keys with labels in the console's locale;
		// getDropdownList turns them into keyed strings for the dropdown.
		StringSortSet tbl = getDropdownValues(info.getConsoleLocale(), 1);
		TWGKeyedNlsString[] lst = getDropdownList(tbl);

		// The version dropdown starts on snmpVersion2, so a new action sends version 2 traps
		// unless changed.
		info.addParm(new TWGActionParmKeyedDropDown(TRAP_TYPE, "snmpTrapVersionLabel", BUNDLE_NAME, null, BUNDLE_NAME, lst, "snmpVersion2"));
		
		info.addParm(new TWGActionParmTextBox(V3UserName, "SNMPV3_USER_NAME", BUNDLE_NAME, null, null, null));
		
		StringSortSet authProtocolTbl = getDropdownValues(info.getConsoleLocale(), 2);
		TWGKeyedNlsString[] authList = getDropdownList(authProtocolTbl);
		// Both protocol dropdowns start on None, so a version 3 action sends without
		// authentication or privacy until these are changed.
		info.addParm(new TWGActionParmKeyedDropDown(V3AuthProtocol, "SNMPV3_AUTH_PROTOCOL_NAME_LABEL", 
								BUNDLE_NAME, null, BUNDLE_NAME, authList, None));
		
		info.addParm(new TWGActionParmTextBox(V3AuthPasswd, "SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL", BUNDLE_NAME, null, null, null));
		
		
		StringSortSet privProtocolTbl = getDropdownValues(info.getConsoleLocale(), 3);
		TWGKeyedNlsString[] privList = getDropdownList(privProtocolTbl);
		info.addParm(new TWGActionParmKeyedDropDown(V3PrivProtocol, "SNMPV3_PRIV_PROTOCOL_NAME_LABEL", 
								BUNDLE_NAME, null, BUNDLE_NAME, privList, None));
		
		info.addParm(new TWGActionParmTextBox(V3PrivPasswd, "SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL", BUNDLE_NAME, null, null, null));

		info.setPersistent();
		info.setExtendedLogging();
		
        if (mLogger.isLoggable(Level.FINEST))
            mLogger.exiting(mClassName, "GetInfo", info);
		return true;
	}

	
	/**
	 * Rebuilds the instance variable "destinationList" from the addresses and
	 * communities in the given <b>TWGActionInfo</b> instance.
	 *
	 * A bad IP address is reported and left out of the list; the other destinations are still added.
	 */
    private void buildDestinations(TWGActionInfo info) {
        if (mLogger.isLoggable(Level.FINEST))
            mLogger.entering(mClassName, "buildDestination", info);
        
                boolean theError = false;
                destinationList = new Destinations();  // create it anew, in case it has been built before
                // Indexes 0 and 1 here are DESTINATION_IP_ADDRESS and DESTINATION_COMMUNITY.
                TWGActionParmTextBox parmTB = (TWGActionParmTextBox) info.getParm(0);
                String destAddr = parmTB.getValue();
                parmTB = (TWGActionParmTextBox) info.getParm(1);
                String commName = parmTB.getValue();
                // A null address field leaves the fresh empty list in place, which makes
                // ProcessEvent return false.
                if (destAddr == null) return;

                // make list of valid IPs and their associated communities
                StringTokenizer ipAddresses = new StringTokenizer(destAddr,", ");
                // Stays null when the community field is null or empty, and each destination then
                // gets the empty string as its community.
                StringTokenizer ipContexts = null;
                if (commName != null && commName.length() != 0) {
                    ipContexts = new StringTokenizer(commName,", ");
                }
                String aContext = new String();
                while (ipAddresses.hasMoreTokens()) {
                    // aContext is sticky, so the last community is re-used if there are fewer communities than addresses
                    if(ipContexts != null && ipContexts.hasMoreTokens()){
                        aContext = ipContexts.nextToken();
                    }
                    // The community token is taken before the address is resolved, so a bad
                    // address still consumes its community and later pairings do not shift.
                    String ipAddr = ipAddresses.nextToken();

                    try {
                        // getByName may look a host name up, and getHostAddress stores the literal
                        // address text; an IPv6 literal contains colons, which checkIPv4 later
                        // relies on.
                        String anAddress = InetAddress.getByName(ipAddr).getHostAddress();
                        destinationList.addElement(new Destination(anAddress, aContext));
                    } catch (UnknownHostException e) {
                        TWGRas.error(128L, "SNMPEventHandler.buildDestinations: a bad IP address = " + ipAddr);
                        // The flag only adds a closing severe log; resolution goes on with the
                        // next address.
                        theError = true;
                    }   
                }
                if (theError) {
                    mLogger.severe("SNMPEventHandler.buildDestinations ended with errors.");
                }
        if (mLogger.isLoggable(Level.FINEST))
            mLogger.exiting(mClassName, "buildDestinations");

    }

	

	/**
	 * Process the given alert to create the outgoing SNMP Trap
	 * PDU and send to the destination(s).
	 */
     @Override
     public boolean ProcessEvent(TWGEvent alert, TWGActionInfo info) {
        if (mLogger.isLoggable(Level.FINEST))
            mLogger.entering(mClassName, "ProcessEvent", info);

  	String sourceIP = null;
        	// An empty list ends the event here with false, before the action log is completed.
        	buildDestinations(info);
		  if (destinationList.isEmpty()) {
	  		return false;
	        }

		// A key of 0 means no log entry; each actionComplete call below is skipped in that case.
		long logKey = info.getLogKey();

 		TWGActionParmKeyedDropDown tapkdd = (TWGActionParmKeyedDropDown) info.getParm(TRAP_TYPE);
 		
 		// 164 is the v1 trap PDU type, 167 the v2/v3 trap PDU type
 		traptype = 164;
 		if (tapkdd != null) {
 			String key = tapkdd.getSelectedKey();
 			// A key other than these three leaves traptype at 164 and snmpVersion unchanged from
 			// the previous event.
 			if (key.equals("snmpVersion1")) {
 				traptype = 164;
 				snmpVersion = 1;
 				if (mLogger.isLoggable(Level.FINEST)) {
 					mLogger.finest("traptype is v1trap"); 					
 				}
 			} else if (key.equals("snmpVersion2")) {
 				if (mLogger.isLoggable(Level.FINEST)) {
 					mLogger.finest("traptype is v2trap"); 					
 				}
				traptype = 167;
				snmpVersion = 2;
			} else if(key.equals("snmpVersion3")){
				traptype = 167;
				snmpVersion = 3;
				// Version 3 needs a profile built from parameters 3 to 7; on null the action is
				// closed with status -2 and no trap is sent.
				SNMPv3Profile profile = createSNMPv3Profile(info);
				if (profile == null) {
					mLogger.severe("The SNMP version is 3, but the SNMP v3 profile was not able to be created.");
					TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, -2, "The SNMP version is 3, but the SNMP v3 profile was not able to be created."));
					return false;
				} else {
					// Stored in an instance field rather than passed down, because doSend reads it
					// back through getSNMPv3Profile.
					setSNMPv3Profile(profile);
				}			
			}			
 		} else {
 			mLogger.severe("tapkdd is null");
 		}
		// The PDU is built once and the same object is reused for every destination; for version
		// 3, doSend sets its version and type on each pass.
		SNMPPDU pdu = theMap.buildSNMPPDU(false, traptype, alert, null);
		try {
			// If the local host cannot be resolved, no trap is sent and the action is closed with
			// status -2.
			sourceIP = InetAddress.getLocalHost().getHostAddress();
			// checkDest blocks for up to PING_TIME_OUT per destination before anything is sent.
			boolean available = checkDest(destinationList);
			
			// The trap is sent whether or not the destinations answered the ping
			TWGRas.debug(128L, "checkDest result is " + available + ". Broadcasting trap to client");	
			doSend(logKey, sourceIP, pdu, destinationList);
		}
		catch ( UnknownHostException uhx )
		{
			TWGRas.error(128L, "SNMPEventHandler.ProcessEvent(): Problem with localhost-" + uhx.getMessage());
			mLogger.logp(Level.SEVERE, mClassName, "ProcessEvent", "unknown host exception", uhx);
			if (logKey != 0)
				TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, -2, uhx.toString()));
		}

        if (mLogger.isLoggable(Level.FINEST))
            mLogger.exiting(mClassName, "ProcessEvent");
      	// True is returned once destinations exist; send failures are reported only through the
      	// action log.
      	return true;
    	} // ProcessEvent

	
	private boolean checkIPv4(String ipAddress)
	{
		
	    if (mLogger.isLoggable(Level.FINEST))
	    	mLogger.entering(mClassName, "checkIPv4", ipAddress);
	    boolean result = true;
		if(ipAddress.indexOf(":") >=0)
		{
		    if(mLogger.isLoggable(Level.FINEST))
		    	mLogger.finest("The ip address " + ipAddress + " is an IPv6 address.");
			result = false;
		}
	    if (mLogger.isLoggable(Level.FINEST))
	    	mLogger.exiting(mClassName, "checkIPv4", result);
		return result;
	}
	
	/**
	 * Submits the shared PDU to each destination in turn, choosing a source address of the same
	 * family and a context for the current snmpVersion. The first exception stops the loop and
	 * closes the action with -2; success is recorded once after the last destination.
	 */
	private void doSend(long logKey, String source, SNMPPDU pdu, Destinations destlist) {
	    if (mLogger.isLoggable(Level.FINEST))
	    	mLogger.entering(mClassName, "doSend", new Object[]{logKey, source, pdu, destlist});
	    try {	    
	        // could be multiple destinations within this trap, loop thru provided list
	        Enumeration myDestinations = destlist.elements();

	        while(myDestinations.hasMoreElements()) {
				
	            Destination dest = (Destination) myDestinations.nextElement();
	            String localHostAddr = null;
	            
	            // The source must be of the same address family as the destination, so an IPv6
	            // destination needs an IPv6 local address.
	            boolean isIPv4 = checkIPv4(dest.getIpAddress());
	            try{
	            if(isIPv4){
	            	localHostAddr = InetAddress.getLocalHost().getHostAddress();
	            }
	            else{//The IP is IPv6	    
	            	// getLocalHost is the static method inherited from InetAddress, so this
	            	// returns the same address as the IPv4 branch, which may well be IPv4; hence
	            	// the check that follows.
	            	localHostAddr = Inet6Address.getLocalHost().getHostAddress();
	            	boolean localHostAddrIsV4 = checkIPv4(localHostAddr);
	            	//If the IP is IPv6, the localHostAddr should be IPv6 as well. 
	            	if(localHostAddrIsV4){
	              
	                	// Scans the interface that holds the local host address and takes its
	                	// first address that is neither IPv4, link-local nor loopback; if none
	                	// qualifies, localHostAddr keeps the IPv4 address.
	                	NetworkInterface nwif = NetworkInterface.getByInetAddress(Inet6Address.getLocalHost());
	        			
	        			for(Enumeration<InetAddress> ifs = nwif.getInetAddresses(); ifs.hasMoreElements();){
	        				InetAddress inetaddr = ifs.nextElement();
	        				if(checkIPv4(inetaddr.getHostAddress()) || inetaddr.isLinkLocalAddress() || inetaddr.isLoopbackAddress()){
	        					if(mLogger.isLoggable(Level.FINEST))
	        						mLogger.finest("The address is local or loopback or ip v4." + localHostAddr);
	        					continue;
	        				}
	        				else{
	        					//Use this ipv6 address as the local host address
	        					localHostAddr = inetaddr.getHostAddress();
	        					if(mLogger.isLoggable(Level.FINEST))
	        						mLogger.finest("Found IPv6 address:" + localHostAddr);
	        					break;
	        				}
	        			}	            				            			
	            	}
	            	
	            }	       
	            
	            if(mLogger.isLoggable(Level.FINEST))
	            	mLogger.finest("The local host IP address is " + localHostAddr);
	            } catch(UnknownHostException uhe){
	            	// Rethrown as TWGSNMPException so that the outer catch closes the action with
	            	// SOFTWARE_ERROR.
	            	throw new TWGSNMPException("Unable to acquire local IP Address");
	            }
	            
	            SNMPEntity sourceEntity = null;
	            // Returning here abandons the remaining destinations and leaves the action log
	            // open.
	            if (localHostAddr == null) {
	            	mLogger.severe("localHostAddr is null and the trap can not be sent out.");
	            	return;
	            }	            
	            sourceEntity = new SNMPEntity(localHostAddr);
	            SNMPEntity destEntity = new SNMPEntity(dest.getIpAddress());
	            
	            SNMPContext context = null;
	            
	            // Versions 1 and 2 authenticate with the destination's community string alone.
	            if(snmpVersion == 1 || snmpVersion == 2){
	            	if(mLogger.isLoggable(Level.FINEST))
	            		mLogger.finest("SNMP V" + snmpVersion + " context is created");
					context = new SNMPContext(dest.getCommunity());
	            }
	            
	            else if (snmpVersion == 3){
	            	
	            	if(mLogger.isLoggable(Level.FINEST))
	            		mLogger.finest("SNMPv3 context is created");
	            	
					SNMPv3Profile v3Profile = null;
					// The profile comes from the latest ProcessEvent call, which set it before
					// calling doSend.
					v3Profile = getSNMPv3Profile();
	            	
	            	// These setters change the shared PDU, so every later destination in the loop
	            	// sees the same values.
	            	pdu.setVersion(snmpVersion);
	            	pdu.setSnmpVersion(snmpVersion);
					pdu.setType(167);//Make this consistent with the PDU type.
	            	
					destEntity.SetPort(SNMP_TRAP_DEFAULT_PORT);
					destEntity.SetPolicyRetry(V3_POLICY_RETRY);
					if(mLogger.isLoggable(Level.FINEST)){
					    mLogger.finest("The source is " + sourceEntity.GetAddress() + " and the destination is " + dest.getIpAddress());
					    mLogger.finest("PDU type getType() is " + pdu.getType() + 
							    ";getSnmpVersion()=" + pdu.getSnmpVersion() + ";getVersion()=" 
					                    + pdu.getVersion() + ";GetType()=" + pdu.GetType());
					}

					context = createSNMPv3ProfileContext(v3Profile);
					
					if(mLogger.isLoggable(Level.FINEST)){
					    mLogger.finest("Dumping the profile information:\n profile name is " + v3Profile.getProfileName());
					    mLogger.finest("User name is " + v3Profile.getUserName());
					    mLogger.finest("Auth protocol is " + v3Profile.getAuthProtocol());
					    mLogger.finest("Privilege protocol is " + v3Profile.getPrivProtocol());
					}
	            	
	            }
	            else{
	            	// The context stays null in this case, and the PDU is still submitted with it
	            	// below.
	            	mLogger.severe("snmpVersion=" + snmpVersion + " is not acceptable");
	            }
	            
			    SNMP stack = SNMP.getInstance();
			    // The return code is only logged; it does not change the status reported to the
			    // action log.
			    int pduRC = stack.SubmitPDU(sourceEntity, destEntity, context, pdu);
			    if(mLogger.isLoggable(Level.FINEST))
			    	mLogger.finest("Submitted the PDU with the return code " + pduRC);
	        }
		    // Status -1 is written once after all destinations have been submitted.
		    if (logKey != 0)
		    	TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, -1L));
	        } catch(Exception e) {
				mLogger.finest("SNMPEventHandler.ProcessEvent(): Problem with SNMP trap.  " + e.getMessage());
				mLogger.logp(Level.SEVERE, mClassName, "doSend", "SNMP client exception", e);
				if (logKey != 0)
					TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, -2L, "SOFTWARE_ERROR"));
	        } 
	    if (mLogger.isLoggable(Level.FINEST))
	    	mLogger.exiting(mClassName, "doSend");
	} // doSend	
	

	/**
	 * This is called when the event action is being configured and should evaluate
	 * the given parameter(s) listed in TWGActionParm.
	 *
	 * @param ap TWGActionParm to be validated
	 *
	 * @return if parms are OK, return null otherwise return TWGMessage
	 */
	@Override
	public TWGMessage ValidateParm(TWGActionParm ap) {
        if (mLogger.isLoggable(Level.FINEST))
            mLogger.entering(mClassName, "ValidateParm");
		// Only the address parameter is checked: null or empty returns the required-input message,
		// and every other index is accepted.
		int parmIndex = ap.getIndex();
		
		switch (parmIndex) {
			case DESTINATION_IP_ADDRESS:
				String parm1 = ((TWGActionParmTextBox) ap).getValue();
				if ( parm1 == null || parm1.equals(""))
					return new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
				return null;
		}
		if (mLogger.isLoggable(Level.FINEST))
		    mLogger.exiting(mClassName, "ValidateParm");      
		return null;
	}

	/**
	 * This method is called once before action is used. Use this 
	 * method to initialize any variables you use in instance of this (loading something).
	 *
	 * @return status of initialization
	 */
	@Override
	public boolean Init() {
        // Creates the Mapper that ProcessEvent uses to build each PDU, so Init must run before the
        // first event; it always reports success.
        if (mLogger.isLoggable(Level.FINEST))
            mLogger.entering(mClassName, "Init");

		// Initialize the class name mapper
		theMap = new Mapper();

        if (mLogger.isLoggable(Level.FINEST))
            mLogger.exiting(mClassName, "Init");
		return true;
	}

	/**
	 * Holds nothing to release and only traces entry and exit before returning true.
	 */
	@Override
	public boolean Term() {
        if (mLogger.isLoggable(Level.FINEST))
            mLogger.entering(mClassName, "Term");

        if (mLogger.isLoggable(Level.FINEST))
            mLogger.exiting(mClassName, "Term");
		return true;
	}	// Term

	/**
	 * Pairs keys and labels by position, so GetValues and GetObjects must return arrays of the
	 * same length and order; a label is null when toNLSString could not find it.
	 */
	private TWGKeyedNlsString[] getDropdownList(StringSortSet dropdownSet) {

	    if (mLogger.isLoggable(Level.FINEST))
	    	mLogger.entering(mClassName, "getDropdownList", dropdownSet);

		String[] 	keys = dropdownSet.GetValues();
		Object[] 	lbls = dropdownSet.GetObjects();
		TWGKeyedNlsString[] nlsList = new TWGKeyedNlsString[keys.length];

		for (int i=0;i < keys.length;i++) {
			nlsList[i] = new TWGKeyedNlsString(keys[i], (String) lbls[i]);
		}
        if (mLogger.isLoggable(Level.FINEST))
            mLogger.exiting(mClassName, "getDropdownList", nlsList);      
		return nlsList;
	}

	// type: 1 = trap versions, 2 = authentication protocols, 3 = privacy protocols
	private StringSortSet getDropdownValues(Locale loc, int type) {

        if (mLogger.isLoggable(Level.FINEST))
            mLogger.entering(mClassName, "getDropdownValues", new Object[]{loc, type});      

        StringSortSet tbl = null;
        
        tbl = new StringSortSet();
        // Any type other than 1, 2 or 3 returns an empty set.
        if (type == 1) {
            String key = null;
            key = "snmpVersion1";
            String nlsstr = toNLSString(key, loc);
            tbl.InsertValue(key, nlsstr);
            key = "snmpVersion2";
            String nlsstr2 = toNLSString(key, loc);
            tbl.InsertValue(key, nlsstr2);
            key = "snmpVersion3";
            String v3Str = toNLSString(key, loc);
            tbl.InsertValue(key, v3Str);
            
        }
        else if(type == 2){
            // The None label is looked up under the key "NONE", while the stored key stays "None"
            // to match the protocol maps.
            String noneAuthKey = None;
            String nlsNone = toNLSString(noneAuthKey.toUpperCase(), loc);
            tbl.InsertValue(noneAuthKey, nlsNone);
            
            // The stored keys are the constants "SHA" and "MD5", so the selected key can be looked
            // up directly in authProtocolMap.
            String shaKey = "SNMPV3_AUTH_PROTOCOL_SHA";
            String nlsSHA = toNLSString(shaKey, loc);
            tbl.InsertValue(V3AuthProtocolSHA, nlsSHA);
            
            String md5Key = "SNMPV3_AUTH_PROTOCOL_MD5";
            String nlsMD5 = toNLSString(md5Key, loc);
            tbl.InsertValue(V3AuthProtocolMD5, nlsMD5);
            
        }
        else if(type == 3){
            String nonePrivKey = None;
            String nlsNone = toNLSString(nonePrivKey.toUpperCase(), loc);
            tbl.InsertValue(nonePrivKey, nlsNone);
            
            // Likewise "DES" and "AES" are stored as keys so that they match privProtocolMap.
            String desKey = "SNMPV3_PRIV_PROTOCOL_DES";
            String nlsDES = toNLSString(desKey, loc);
            tbl.InsertValue(V3PrivProtocolDES, nlsDES);
            
            String aesKey = "SNMPV3_PRIV_PROTOCOL_AES";
            String nlsAES = toNLSString(aesKey, loc);
            tbl.InsertValue(V3PrivProtocolAES, nlsAES);            
        }

        if (mLogger.isLoggable(Level.FINEST))
            mLogger.exiting(mClassName, "getDropdownList", tbl);    
		return tbl;
	}

	/**
	 * Looks the key up in the shared bundle for the given locale; it returns null and logs a
	 * severe message when the bundle or the key is missing.
	 */
	private String toNLSString(String key, Locale loc) {
        if (mLogger.isLoggable(Level.FINEST))
            mLogger.entering(mClassName, "toNLSString", new Object[]{loc, key});      
		String nlsLabel = null;
		try {
			// The outer catch covers a missing bundle and the inner one a missing key, so each
			// failure gets its own message.
			MultiLocaleBundle bundle = MultiLocaleBundle.getSharedBundle(BUNDLE_NAME);
			try {
				nlsLabel = bundle.getString(loc,key);
			} catch ( MissingResourceException mre ) {
                String err = new StringBuilder().append("String keyword ").append(key).append(" was not found in ").append(BUNDLE_NAME).toString();
				mLogger.severe(err);                
			}
		} catch ( MissingResourceException mre ) {
			String err = new StringBuilder().append("Bundle ").append(BUNDLE_NAME).append(" was not found ").toString();
			mLogger.severe(err);                
		}               

        if (mLogger.isLoggable(Level.FINEST))
            mLogger.exiting(mClassName, "toNLSString", nlsLabel);
		return nlsLabel;
	}

	
	/**
	 * This method checks whether the destinations are reachable by ping.
	 * @param destlist
	 * @return true if at least one destination is reachable
	 */
	boolean checkDest(Destinations destlist)
	{
		if(mLogger.isLoggable(Level.FINEST))
			mLogger.entering(mClassName, "checkDest", destlist);
		Enumeration dests = destlist.elements();
		
		// Counts the reachable destinations; an unresolvable address or an I/O error counts as
		// unreachable.
		int counter = 0;
		while(dests.hasMoreElements())
		{
		    Destination dest = (Destination)dests.nextElement();
		    String ipAddr = dest.getIpAddress();

		    try {
		    	InetAddress ina = InetAddress.getByName(ipAddr);
				// Waits up to PING_TIME_OUT milliseconds for this one address before moving on.
				if(ina.isReachable(PING_TIME_OUT))//Time out is set 500 ms
				{
					counter++;
					if(mLogger.isLoggable(Level.FINEST))
						mLogger.finest("ip address " + ipAddr + " is pingable");
				}	
				else
				{
					mLogger.severe("ip address " + ipAddr + " is not pingable");
				}
					
		    } catch (UnknownHostException e) {
		    	mLogger.severe("unkown host exception is thrown and the message is " + e.getMessage());		    	
		    }
		    
			 catch (IOException e) {
				mLogger.severe("IO exception is thrown and the message is " + e.getMessage());		    	
		    } 
		}
		
		if(mLogger.isLoggable(Level.FINEST))
			mLogger.entering(mClassName, "checkDest", counter);

		// True when at least one destination answered; for example, one reachable address out of
		// three gives a count of 1 and true.
		if(counter ==0){
			return false;
		}
		else
			return true;
	}
	
	
	/**
	 * This method checks whether it can open a socket with the destinations.
	 * @param destlist
	 * @return true if a socket could be opened to at least one destination
	 */
	boolean checkSocketAvail(Destinations destlist)
	{
		if(mLogger.isLoggable(Level.FINEST))
			mLogger.entering(mClassName, "checkSocketAvail", destlist);
		Enumeration dests = destlist.elements();
		int counter = 0;
		while(dests.hasMoreElements())
		{
		    Destination dest = (Destination)dests.nextElement();
		    String ipAddr = dest.getIpAddress();
			try {
				InetAddress ina = InetAddress.getByName(ipAddr);
				// Tries a TCP connection to the trap port, so the result shows only whether
				// something accepts TCP there.
				int port= 162; //IANA-assigned port for SNMP Trap.
				SocketAddress sockaddr = new InetSocketAddress(ina, port);
				Socket sock = new Socket();
				// Each destination may take up to 3.5 seconds, one after another.
				int timeoutMs = 3500;   // 3.5 seconds
				sock.connect(sockaddr, timeoutMs);
				counter++;
				if(mLogger.isLoggable(Level.FINEST))
					mLogger.finest("ip address " + ipAddr + " can open a socket");
				sock.close();
			} catch (UnknownHostException e) {
				mLogger.severe("unkown host exception is thrown and the message is " + e.getMessage());		    	
		    } catch (SocketTimeoutException e) {
				mLogger.severe("socket time out exception is thrown and the message is " + e.getMessage());		    	
		    } catch (IOException e) {
				mLogger.severe("IO exception is thrown and the message is " + e.getMessage());		    	
		    } 
				
		}
		if(mLogger.isLoggable(Level.FINEST))
			mLogger.exiting(mClassName, "checkSocketAvail", counter);

		if(counter ==0){
			return false;
		}
		else
			return true;
	}
	
	/**
	 * Reads the user name and the protocol settings from parameters 3 to 7, decodes the stored
	 * passwords and builds a profile. It returns null when authentication is chosen without a
	 * usable password, or privacy without a usable password. Example: SHA with a password and
	 * privacy None gives codes 2 and 0 with no privacy password.
	 */
	private SNMPv3Profile createSNMPv3Profile(TWGActionInfo info){
		
	    if (mLogger.isLoggable(Level.FINEST))
	    	mLogger.entering(mClassName, "createSNMPv3Profile(TWGActionInfo info)", info);	

	    SNMPv3Profile profile = null;
	    
	    // Get the SNMPv3 user name.
		String userName = ((TWGActionParmTextBox)info.getParm(V3UserName)).getValue();
		
		// Get the SNMPv3 Authentication protocol information.
		TWGActionParmKeyedDropDown authDropdown = (TWGActionParmKeyedDropDown) info.getParm(V3AuthProtocol);
		String authProtocolStr = authDropdown.getSelectedKey();
		if(mLogger.isLoggable(Level.FINEST)){
		    mLogger.finest("The authProtocolStr key is " + authProtocolStr);
		}
		// A selected key absent from the map makes get return null, and intValue then throws.
		int authProtocol = authProtocolMap.get(authProtocolStr).intValue();
		String authPasswd = null;
		
		// Privacy starts as None, and it stays None when authentication is None, because the
		// privacy fields are then never read.
		int privProtocol = privProtocolMap.get(None).intValue();
		String privPasswd = null;
		
		if(!authProtocolStr.equals(None)){ //passwords and privacy are only used together with authentication
		    authPasswd = ((TWGActionParmTextBox)info.getParm(V3AuthPasswd)).getValue();
		    if(mLogger.isLoggable(Level.FINEST)){
				mLogger.finest("The encrypted authentication password is " + (authPasswd == null ? "not set" : "set"));		    
		    }
		    if(authPasswd != null){
		    	try {
				    // Stored passwords are encoded, so they are decoded before use; a decoding
				    // failure sets the value to null, which the check below turns into a null
				    // profile.
				    authPasswd = PasswordUtil.decode(authPasswd);
				} catch (InvalidPasswordDecodingException e) {
					mLogger.logp(Level.SEVERE, mClassName, "createSNMPv3Profile(TWGActionInfo info)", "invalid dassword decoding exception for authPasswd ", e);					
					authPasswd = null;
				} catch (UnsupportedCryptoAlgorithmException e) {
					mLogger.logp(Level.SEVERE, mClassName, "createSNMPv3Profile(TWGActionInfo info)", "unsupported algrithm exception for authPasswd", e);					
					authPasswd = null;
				} 
		    }
		    
		    // A missing or undecodable authentication password stops profile creation.
		    if(authPasswd == null){
		    	mLogger.severe("The privilege password is null while the snmp authentication protocol is " +authProtocolStr + " . The SNMP v3 profile can not be created.");
		    	return null;
		    }
		
		    // Get the SNMPv3 Priv protocol information
			TWGActionParmKeyedDropDown privDropdown = (TWGActionParmKeyedDropDown) info.getParm(V3PrivProtocol);			
			String privProtocolStr = privDropdown.getSelectedKey();
			if(mLogger.isLoggable(Level.FINEST)){
			    mLogger.finest("The privProtocolStr key is " + privProtocolStr);			
			}
			// The privacy dropdown is read only inside the authentication branch.
			privProtocol = privProtocolMap.get(privProtocolStr).intValue();

			if(!privProtocolStr.equals(None)){
			    privPasswd = ((TWGActionParmTextBox)info.getParm(V3PrivPasswd)).getValue();
			    if(mLogger.isLoggable(Level.FINEST)){
					mLogger.finest("The encrypted privilege password is " + (privPasswd == null ? "not set" : "set"));			    	
			    }
				try {
				    privPasswd = PasswordUtil.decode(privPasswd);
				} catch (InvalidPasswordDecodingException e) {
					mLogger.logp(Level.SEVERE, mClassName, "createSNMPv3Profile(TWGActionInfo info)", "invalid dassword decoding exception for privPasswd ", e);										
					privPasswd = null;
				} catch (UnsupportedCryptoAlgorithmException e) {
					mLogger.logp(Level.SEVERE, mClassName, "createSNMPv3Profile(TWGActionInfo info)", "unsupported algrithm exception for privPasswd", e);					
					privPasswd = null;
				} 
				// A failed decode of the privacy password also aborts profile creation.
				if(privPasswd == null){
			    	mLogger.severe("The privilege password is null while the snmp privilege protocol is " +privProtocolStr + " . The SNMP v3 profile can not be created.");
			    	return null;
				}
		    }			
		}
		
		// Create SNMPv3 profile.		
		profile = createSNMPv3Profile(getProfileName(), userName, authProtocol, authPasswd, privProtocol, privPasswd);
		
	    if (mLogger.isLoggable(Level.FINEST))
	    	mLogger.exiting(mClassName, "createSNMPv3Profile(TWGActionInfo info)", profile);	
		return profile;
	}
	
	
	/**
	 * Copies the values into a new SNMPv3Profile, converting each non-empty password to bytes with
	 * the platform default charset and leaving an empty or null one as null.
	 */
	private SNMPv3Profile createSNMPv3Profile(String profileName, String userName,
			 int authProtocol, String authPasswd, int privProtocol, String privPasswd) {
	    if (mLogger.isLoggable(Level.FINEST))
	    	mLogger.entering(mClassName, "createSNMPv3Profile", new Object[]{profileName,userName,authProtocol,privProtocol});	
		
		SNMPv3Profile profile = new SNMPv3Profile();
		profile.setProfileName(profileName);
		profile.setUserName(userName);
		//Set the auth protocol:- SHA or MD5
		profile.setAuthProtocol(authProtocol);
		if(mLogger.isLoggable(Level.FINEST))
			mLogger.finest("Set the auth  protocl " + authProtocol);
		
		byte[] authPasswdBytes = null;
		if(authPasswd != null && authPasswd.length() != 0){
		    authPasswdBytes = authPasswd.getBytes();
		}
		
		// Passwords and the privacy protocol are applied only when authentication is not None.
		if(authProtocol != authProtocolMap.get(None).intValue()){
		    profile.setAuthPassword(authPasswdBytes);
		    
		    profile.setPrivProtocol(privProtocol);   
		    if(mLogger.isLoggable(Level.FINEST))
		    	mLogger.finest("Set the auth password and privacy protocl " + privProtocol);		    
		    
		    byte[] privPasswdBytes = null;
		    if(privPasswd != null && privPasswd.length() != 0){
		    	privPasswdBytes = privPasswd.getBytes();
		    }
		    // The privacy password is set only for a real privacy protocol, and with None it is
		    // left unset.
		    if(privProtocol != privProtocolMap.get(None).intValue())
		    {
		    	profile.setPrivPassword(privPasswdBytes);	
		    	if(mLogger.isLoggable(Level.FINEST))
		    		mLogger.finest("Set the privilege password");
		    }
		    
		}else{
		    // Without authentication, the privacy protocol can only be none.
		    profile.setPrivProtocol(privProtocol);		
		}
		
	    if (mLogger.isLoggable(Level.FINEST))
	    	mLogger.exiting(mClassName, "createSNMPv3Profile", profile);
		return profile;
	}
	
	/**
	 * Stores the reference as given, replacing the previous profile; doSend uses whichever profile
	 * was set last.
	 */
	public void setSNMPv3Profile(SNMPv3Profile p){
	    if (mLogger.isLoggable(Level.FINEST))
	    	mLogger.entering(mClassName, "setSNMPv3Profile", p);
	    isdSNMPv3Profile = p;
        if (mLogger.isLoggable(Level.FINEST))
            mLogger.exiting(mClassName, "setSNMPv3Profile", p);
	}
	
	/**
	 * Returns null until a version 3 event has set a profile.
	 */
	public SNMPv3Profile getSNMPv3Profile(){
	    if (mLogger.isLoggable(Level.FINEST))
	    	mLogger.entering(mClassName, "getSNMPv3Profile");	    
	    if (mLogger.isLoggable(Level.FINEST))
	    	mLogger.exiting(mClassName, "getSNMPv3Profile", isdSNMPv3Profile);
	    return isdSNMPv3Profile;
	}
	
	/**
	 * Wraps the profile in a context; doSend passes that context to SubmitPDU for version 3 traps.
	 */
	private SNMPContext createSNMPv3ProfileContext(SNMPv3Profile profile){
	    if (mLogger.isLoggable(Level.FINEST))
	    	mLogger.entering(mClassName, "createSNMPv3ProfileContext", profile);
		
	    SNMPContext context = new SNMPContext(profile);
	    
	    if (mLogger.isLoggable(Level.FINEST))
	    	mLogger.exiting(mClassName, "createSNMPv3ProfileContext", context);
		return context;
	}
	
	/**
	 * Example: at 1700000000000 ms the name is SV3P1700000000000; two profiles built within the
	 * same millisecond get the same name.
	 */
	private String getProfileName(){
		long time = System.currentTimeMillis();
		return SNMPv3ProfileName_Prefix + time;
	}
	
} // end class definition
