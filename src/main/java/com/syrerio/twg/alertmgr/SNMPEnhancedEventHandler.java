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
import com.syrerio.twg.alertmgr.snmp.Destination;
import com.syrerio.twg.alertmgr.snmp.Destinations;
import com.syrerio.twg.alertmgr.snmp.Mapper;
import com.syrerio.twg.engine.TWGGetAttributeCommand;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Observable;
import java.util.Observer;
import java.util.StringTokenizer;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import static java.util.logging.Level.FINEST;

@Copyright
      ("\n\n" +
            "Licensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n")
public class SNMPEnhancedEventHandler
 implements TWGEventHandler, Observer
{

   // The collection of the destinations
   private Destinations destinationList = new Destinations();

   // The message mapper
   private Mapper theMap;

   /**
    * Static reference to the current instance
    */
   private static SNMPEnhancedEventHandler theHandler;

   private final static String BUNDLE_NAME =
         "com.ibm.director.server.automation.evtact.mri.EventActionResource";

   /* Action parm IDs */
   private final static int DESTINATION_IP_ADDRESS = 0;
   // Each index is both the slot a parameter is added under in GetInfo and the key used to read it
   // back with getParm. ValidateParm switches on them too.
   private final static int DESTINATION_COMMUNITY = 1;
   private final static int SNMP_VERSION = 2;
   private final static int V3UserName = 3;
   private final static int V3AuthProtocol = 4;
   private final static int V3AuthPasswd = 5;
   private final static int V3PrivProtocol = 6;
   private final static int V3PrivPasswd = 7;

   /**
    * V3 authentication protocol value
    */
   private final static String V3AuthProtocolSHA = "SHA";
   private final static String V3AuthProtocolMD5 = "MD5";
   private final static String None = "None";


   /**
    * V3 encryption protocol value
    */
   private final static String V3PrivProtocolDES = "DES";
   private final static String V3PrivProtocolAES = "AES";

   /**
    * Define some other constants
    */
   // Standard SNMP trap port
   private static final int SNMP_TRAP_DEFAULT_PORT = 162;

   // SNMP v3 profile name prefix
   private static String SNMPv3ProfileName_Prefix = "SV3PI";
   // SNMPv3 profile
   private SNMPv3Profile isdSNMPv3Profile = null;
   // SNMP v3 profile creation status, whether it is created successfully.
   private boolean SNMPV3ProfileSuccessful = true;

   // logger related variables.
   private String mClassName =
         SNMPEnhancedEventHandler.class.getSimpleName();
   private Logger mLogger = EventActLogger.getLogger();

   /**
    * Hashmap to contain the authentication protocol
    */
   private static final HashMap<String, Integer> authProtocolMap =
         new HashMap<String, Integer>();

   /**
    * Hashmap to store the privilege protocol
    */
   private static final HashMap<String, Integer> privProtocolMap =
         new HashMap<String, Integer>();

   /* Initialize the map for authentication protocol */
   static {

      // These integers are what SNMPv3Profile.setAuthProtocol receives. The None entry is also the
      // value createSNMPv3Profile compares against to decide whether authentication applies.
      authProtocolMap.put(None, new Integer(0));
      authProtocolMap.put(V3AuthProtocolSHA, new Integer(2));
      authProtocolMap.put(V3AuthProtocolMD5, new Integer(1));
   }

   /* Initialize the map for privilege protocol */
   static {

      // These integers go to setPrivProtocol. The None entry marks the no-privacy case.
      privProtocolMap.put(None, new Integer(0));
      privProtocolMap.put(V3PrivProtocolDES, new Integer(1));
      privProtocolMap.put(V3PrivProtocolAES, new Integer(2));
   }

   /**
    * The SNMP version.
    */
   private int snmpVersion = 2;

   /**
    * Local long variable to stand the logkey for the invocation
    */
   private long globlogKey;

   /**
    * Log key of each PDU built in ProcessEvent, read by update for the PDU that replies.
    */
   private final Map pduLogKeys = Collections.synchronizedMap(new WeakHashMap());

   /**
    * Constructor - initialize the handler
    */
   public SNMPEnhancedEventHandler() {
      if (mLogger.isLoggable(FINEST))
         mLogger.entering(mClassName, "SNMPEnhancedEventHandler");
      destinationList = new Destinations();
      // The static reference always points at the most recently constructed handler.
      theHandler = this;
      if (mLogger.isLoggable(FINEST))
         mLogger.exiting(mClassName, "SNMPEnhancedEventHandler");
   }

   /**
    * Get the list of action parameters
    *
    * @param info Action info object that this function will build
    */
   public boolean GetInfo(TWGActionInfo info)
   {
      if (mLogger.isLoggable(FINEST))
         mLogger.entering(mClassName, "GetInfo", info);

      // Get the title & parms from the resource bundle.
      info.setTitle("SEND_SNMP_ENHANCED_ACTION_TITLE", BUNDLE_NAME);

      /* Destination IP address */
      String parmValue = "";
      info.addParm(new TWGActionParmTextBox (
            DESTINATION_IP_ADDRESS,
            "SEND_SNMP_ACTION_LABEL_IP_ADDRESS",       /* Keyword */
            BUNDLE_NAME,                               /* Bundle */
            null,                                      /* Name */
            null,                                      /* Value */
            null                                       /* Class */
      ));

      /* Community name */
      info.addParm(new TWGActionParmTextBox (
            DESTINATION_COMMUNITY,
            "SEND_SNMP_ACTION_LABEL_COMMUNITY",        /* Keyword */
            BUNDLE_NAME,                               /* Bundle */
            null,                                      /* Name */
            null,                                      /* Value */
            parmValue                                  /* Class */
      ));

      /* Create the SNMP version drop down list */

      // Get locale
      StringSortSet tbl = getDropdownValues(info.getConsoleLocale(), 1);

      /* Get the drop downs in the proper format */
      TWGKeyedNlsString[] lst = getDropdownList(tbl);

      /* Add it to the parms collection */
      info.addParm(new TWGActionParmKeyedDropDown(
            SNMP_VERSION,                               /* Index */
            "snmpTrapVersionLabel",   /* Keyword */
            BUNDLE_NAME,                                /* Bundle */
            null,                                       /* Name */
            BUNDLE_NAME,                                /* Value */
            lst,                                 /*Keyed String array*/
            "snmpVersion2"                    /*Default initial value */
      ));

      /*
       * Create the V3 user name
       */
      info.addParm(new TWGActionParmTextBox(
            V3UserName,
            "SNMPV3_USER_NAME",
            BUNDLE_NAME,null,null,null));

      /*
       * Create the authentication protocol drop down list
       */
      // Get locale
      StringSortSet authProtocolTbl = getDropdownValues(info.getConsoleLocale(), 2);

      /* Get the drop downs in the proper format */
      TWGKeyedNlsString[] authList = getDropdownList(authProtocolTbl);

      /* Add it to the parms collection */
      info.addParm(new TWGActionParmKeyedDropDown(
            V3AuthProtocol,                           /* Index */
            "SNMPV3_AUTH_PROTOCOL_NAME_LABEL",        /* Keyword */
            BUNDLE_NAME,                              /* Bundle */
            null,                                     /* Label */
            BUNDLE_NAME,                              /* Value */
            authList,                                 /* Selections
                                                         list */
            None                                      /* Initial selected
                                                         data */
      ));

      /*
       * Create the authentication password field
       */
      info.addParm(new TWGActionParmTextBox(
            V3AuthPasswd,
            "SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL",
            BUNDLE_NAME, null, null, null));

      /*
       * Create the privilege protocol drop down list
       */
      // Get locale
      StringSortSet privProtocolTbl = getDropdownValues(info.getConsoleLocale(), 3);

      /* Get the drop downs in the proper format */
      TWGKeyedNlsString[] privList = getDropdownList(privProtocolTbl);

      /* Add it to the parms collection */
      info.addParm(new TWGActionParmKeyedDropDown(
            V3PrivProtocol,                           /* Index */
            "SNMPV3_PRIV_PROTOCOL_NAME_LABEL",        /* Keyword */
            BUNDLE_NAME,                              /* Bundle */
            null,                                     /* Label */
            BUNDLE_NAME,                              /* Value */
            privList,                                 /* Selections
                                                         list */
            None                                      /* Initial selected
                                                         data */
      ));

      /*
       * Create the privilege password field
       */
      info.addParm(new TWGActionParmTextBox(
            V3PrivPasswd,
            "SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL",
            BUNDLE_NAME, null, null, null));

      /* This is a persistent action */
      info.setPersistent();

      info.setExtendedLogging();

      if (mLogger.isLoggable(FINEST))
         mLogger.exiting(mClassName, "GetInfo");
      return true;
   }

   /**
    * Extract the destinations from the Action Info object and build
    * the Destinations collection.
    *
    * @param info Action info object
    */
   private void buildDestinations(TWGActionInfo info)
   {
      TWGRas.entry(128L, "SNMPEventHandler.buildDestinations started." + info);

      boolean theError = false;

      // The list is rebuilt from the action parameters on every call, so no destinations carry
      // over between events.
      destinationList = new Destinations();

      TWGActionParmTextBox parmTB =
            (TWGActionParmTextBox)info.getParm(DESTINATION_IP_ADDRESS);
      String destAddr = parmTB.getValue();
      parmTB = (TWGActionParmTextBox)info.getParm(DESTINATION_COMMUNITY);
      String commName = parmTB.getValue(); // community name

      // A null address parameter leaves the list empty, so ProcessEvent returns false.
      if (destAddr == null)
         return;

      // Addresses and community names are both split on commas and spaces and paired by position.
      // When there are fewer communities, the last one repeats. For example, "hostA,hostB,hostC"
      // with "c1 c2" gives c1, c2, c2. With no community text, every destination gets the empty
      // string.
      StringTokenizer ipAddresses = new StringTokenizer(destAddr, ", ");
      StringTokenizer ipContexts = null;

      if (commName != null)
      {
         ipContexts = new StringTokenizer(commName, ", ");
      } // end if

      String aContext = new String();
      while (ipAddresses.hasMoreTokens() == true)
      {
         // A community token is taken before the address is resolved, so an unresolvable address
         // still uses up its community and the pairing stays aligned.
         if (ipContexts != null && ipContexts.hasMoreTokens())
         {
            aContext = ipContexts.nextToken();
         } // end if

         String ipAddr = ipAddresses.nextToken();
         try
         {
            // Host names are resolved here and only the literal address is kept. checkIPv4 later
            // relies on the literal form.
            String anAddress = InetAddress.getByName(ipAddr).getHostAddress();
            destinationList.addElement(new Destination(anAddress, aContext));
         }
         catch (UnknownHostException e)
         {
            TWGRas.error(128L, "SNMPEventHandler.buildDestinations: " +
                  "a bad IP address = " + ipAddr);
            theError = true;
         } // end try catch
      } // end while more addresses

      // A bad address is only traced and left out. The other destinations are still sent, and the
      // action is not marked failed here.
      if (theError)
      {
         TWGRas.exit(128L, "SNMPEventHandler.buildDestinations " +
               "ended with errors." );
      } // end if

   } // end buildDestinations


   /**
    * Class sendEventHandler
    * The inner class for reverse reference
    */
   private class sendEventHandler implements CommandCompleteListener {

      // the pdu to be sent
      SNMPPDU pdu = null;

      // the destination list
      Destinations destlist;

      // IP address
      String ipa = null;

      // oid
      long oid;

      // Log key
      long logKey;

      /**
       * @param cmd  Command
       *
       */
      public void CommandComplete(Command cmd) {

         // Get the ip address
         DataValue val = ((TWGGetAttributeCommand)cmd).getAttributeValue(oid, "MO.IPaddrs");
         // instanceof also rules out null.
         if (val != null && val instanceof TWGStringArray) {

            // Get the ip addrs
            TWGStringArray ipaddrs = (TWGStringArray)val;

            // Get the ip list
            String[] iplist = ipaddrs.getValue();
            // An empty list leaves ipa unchanged, and it is a field, so it may still hold the
            // value from an earlier call.
            if (iplist.length > 0) {

               // Source ip address
               ipa = iplist[0];
            }
         }

         if (ipa == null) {

            try {
               ipa = InetAddress.getLocalHost().getHostAddress();
            }
            catch(UnknownHostException uhx) {

               TWGRas.error(128L,
                     "Error getting local host");
               // Falls back to the loopback literal so a source address is always available for
               // doSend.
               ipa = "127.0.0.1";
            }
         }

         // Send out the inform
         doSend(logKey, ipa, pdu, destlist);
      }
   }

   /**
    * Send out the inform
    *
    * @param alert Event object that initiated the action
    * @param info Action info object
   */
   public boolean ProcessEvent(TWGEvent alert, TWGActionInfo info)
   {
      String sourceIP = null;

      if (mLogger.isLoggable(FINEST))
         mLogger.entering(mClassName, "ProcessEvent",
               new Object[]{alert, info});

      // Form the collection of destination IP addresses
      buildDestinations(info);

      // If there are no destinations, just return
      if (destinationList.isEmpty())
      {
         // Returns without reporting action completion. This covers a null address parameter and
         // addresses that all failed to resolve.
         return false;
      }

      // Get the log key for the command
      long logKey = info.getLogKey();
      // update() reports against the key recorded for the PDU below.
      globlogKey = logKey; // Save it as local variable

      // Set SNMP version and snmp v3 profile
      setSNMPVersion(info);

      // If the SNMP v3 profile creation is failed, don't send out the inform.
      if( snmpVersion == 3 && getSNMPv3Profile() == null ) {
         mLogger.severe("The SNMP version is 3, but the SNMP v3 profile was not able to be created.");
         // Unlike the other failure paths, this one reports completion without checking for a zero
         // log key.
         TWGActionLogManager.actionComplete (new TWGActionEndInfo(logKey,
               -2L,
               "The SNMP version is 3, but the SNMP v3 profile was not able to be created."));

         return false;
      }

      // This is the same value doSend sets as the PDU type in its version 3 branch.
      int traptype = 166;

      // Build the inform.
      SNMPPDU pdu = theMap.buildSNMPPDU(true,
            traptype, alert, this);
      pduLogKeys.put(pdu, new Long(logKey));

      // Get the localhost information
      try {

         // doSend works out its own local address for each destination. This value is only passed
         // along and written to its entry trace.
         sourceIP = InetAddress.getLocalHost().getHostAddress();

         doSend(logKey, sourceIP, pdu, destinationList);

      } // Unknown host exception
      catch(UnknownHostException uhx) {

         TWGRas.error(128L,
               "SNMPEventHandler.ProcessEvent(): Problem with localhost-"+
                     uhx.getMessage());

         // If there is a log key
         if (logKey != 0L) {

            // Update the log
            TWGActionLogManager.actionComplete(
                  new TWGActionEndInfo(logKey,
                        -2L, uhx.toString()));
         }
      }

      if (mLogger.isLoggable(FINEST))
         mLogger.exiting(mClassName, "ProcessEvent", new Boolean(true));

      // Returns true even when the local host lookup or the send failed. Those failures go to the
      // action log instead.
      return true;
   }

   /**
    * Check whether the specified string contains an IPv4 address. If the ipAddress
    * contains :, it is an IPv6. Otherwise, it is IPv4.
    * <p>
    * @param ipAddress The ip address to be checked
    * @return true if it is ipv4. false if it is ipv6
    */
   private boolean checkIPv4(String ipAddress){
      if(mLogger.isLoggable(FINEST))
         mLogger.entering(mClassName, "checkIPv4", ipAddress);

      boolean result = true;

      // Any colon marks IPv6. Text without one, including a host name, counts as IPv4.
      if(ipAddress.indexOf( ":" ) >= 0 ) {

         if(mLogger.isLoggable(FINEST))
            mLogger.finest("The ip address " + ipAddress + " is an IPv6 address.");

         result = false;
      }

      if(mLogger.isLoggable(FINEST))
         mLogger.exiting(mClassName, "checkIPv4", result);

      return result;
   }

   /**
    * Send the inform from the source to the destinations with pdu
    *
    * @param logKey Log key for the call
    * @param source Source Ip address
    * @param pdu Inform pdu
    * @param destlist Destination list
   */
   private void doSend(long logKey, String source, SNMPPDU pdu, Destinations destlist) {

      // Log the method entering
      if (mLogger.isLoggable(FINEST))
         mLogger.entering(mClassName, "doSend",
               new Object[]{new Long(logKey), source, pdu, destlist});

      try {

         // Enumerate through the list of destination, sending out the trap
         Enumeration myDestinations = destlist.elements();
         Exception sendError = null;
         while (myDestinations.hasMoreElements())
         {
            Destination dest = (Destination) myDestinations.nextElement();
            if(mLogger.isLoggable(FINEST)){
               mLogger.finest("The destination is " + dest);
               if( dest != null ) {
                  mLogger.finest("The destination ip address is " + dest.getIpAddress());
               }
            }
            String localHostAddr = null;
            // The destination's address family decides which kind of local address becomes the
            // source entity. This works because buildDestinations stores resolved literal
            // addresses, so an IPv6 destination always contains a colon.
            boolean isIPv4 = checkIPv4(dest.getIpAddress());
            try {
               if (isIPv4) {
                  localHostAddr = InetAddress.getLocalHost().getHostAddress();
               }
               else {
                  // Inet6Address inherits the static getLocalHost from InetAddress, so this can
                  // still return an IPv4 address. The check below catches that case.
                  localHostAddr =
                        Inet6Address.getLocalHost().getHostAddress();
                  //Need to find non link local or loopback ipv6 address
                  //if localHost return ipv4
                  if (checkIPv4(localHostAddr)) {
                     // Searches the interface that holds the local host address for an IPv6
                     // address that is neither link-local nor loopback. If none is found,
                     // localHostAddr keeps the IPv4 value. getByInetAddress returns null when no
                     // interface holds the address, and the resulting exception goes to the outer
                     // catch, which ends the loop for every remaining destination.
                     NetworkInterface nwif =
                           NetworkInterface.getByInetAddress(Inet6Address.getLocalHost());
                     Enumeration<InetAddress> ifs = nwif.getInetAddresses();
                     while (ifs.hasMoreElements()) {
                        InetAddress inetaddr = ifs.nextElement();
                        if (!checkIPv4(inetaddr.getHostAddress()) && !inetaddr.isLinkLocalAddress() && !inetaddr.isLoopbackAddress()) {
                           localHostAddr = inetaddr.getHostAddress();
                           if (mLogger.isLoggable(FINEST))
                              mLogger.finest("Found IPv6 address:" + localHostAddr);
                           break;
                        }
                        else {
                           if (mLogger.isLoggable(FINEST))
                              mLogger.finest("The address is local or loopback or ip v4." + localHostAddr);
                           // Do nothing.
                        }
                     } // end while
                  }
               }

               if (mLogger.isLoggable(FINEST)) {
                  mLogger.finest("The local host IP address is " + localHostAddr);
               }
            }
            catch (UnknownHostException exception) {

               // localHostAddr stays null, and the check below then ends the whole send.
               mLogger.logp(Level.SEVERE, mClassName, "doSend", "unknown host exception", exception);
               // There is nothing in this case I can do currently.
            } // end try catch

            SNMPEntity sourceEntity = null;
               if (localHostAddr == null) {
                  // Issue warning message
                  mLogger.severe("localhost is null and the inform can not be sent out");
                  // Returning here skips the remaining destinations and records no action
                  // completion. This happens when getLocalHost threw above.
                  return;
               }
               else {
                  // Initializing the source & destination entities

                  sourceEntity = new SNMPEntity(localHostAddr);

               }

            SNMPEntity destEntity = new SNMPEntity(dest.getIpAddress());

            SNMPContext context = null;

            // Get the SNMP version.
            int localVersion = getSNMPVersion();

            // If it is SNMP version 2, this is SNMP v2 community.
            if( localVersion == 2 ) {
               // For version 2 the community paired with this destination becomes the context.
               context = new SNMPContext(dest.getCommunity());
            } // end if
            else if( localVersion == 3 ) {
               if(mLogger.isLoggable(FINEST))
                  mLogger.finest("SNMPv3 context is created");

               SNMPv3Profile v3Profile = null;
               // Create or get the profile for SNMP v3.
               v3Profile = getSNMPv3Profile();

               // The same PDU object is shared by all destinations, so these settings are
               // reapplied on each pass. The version 2 path leaves the version Mapper set.
               pdu.setVersion(localVersion);
               pdu.setSnmpVersion(localVersion);

               // Set the PDU type
               pdu.setType(166);

               // Set the destination port
               destEntity.SetPort(SNMP_TRAP_DEFAULT_PORT);

               if(mLogger.isLoggable(FINEST)){
                  mLogger.finest("The source is " + sourceEntity.GetAddress() +
                        " and the destination is " + dest.getIpAddress());
                  mLogger.finest("PDU type getType() is " + pdu.getType() +
                        ";getSnmpVersion()=" + pdu.getSnmpVersion() +
                        ";getVersion()=" + pdu.getVersion() +
                        ";GetType()=" + pdu.GetType());
               }
               // Create the context for it.
               context = createSNMPv3ProfileContext(v3Profile);

               if(mLogger.isLoggable(FINEST)){
                  mLogger.finest("Dumping the profile information:\n" + " profile name is " + v3Profile.getProfileName());
                  mLogger.finest("User name is " + v3Profile.getUserName());
                  mLogger.finest("Auth protocol is " + v3Profile.getAuthProtocol());
                  mLogger.finest("Privilege protocol is " + v3Profile.getPrivProtocol());
               }
            }
            else{
               // The context stays null and the PDU is still submitted.
               mLogger.severe("snmpVersion=" + snmpVersion + " is not acceptable");
            } // end if



           // Submit the pdu to the SNMP stack
            SNMP stack = SNMP.getInstance();

            try {
               int pduRC = stack.SubmitPDU(sourceEntity, destEntity, context, pdu);

               if(mLogger.isLoggable(FINEST)){
                  // The return code is only traced, and the action outcome is not decided here.
                  mLogger.finest("Submitted the PDU with the return code " + pduRC);
               }
            }
            catch(Exception e) {
               // The remaining destinations still get the trap; the failure is reported after.
               sendError = e;
            }
         } // end while
         if (sendError != null) {
            throw sendError;
         }
      }
      catch(Exception e){

         // A failed submission is logged here once the other destinations were sent; any other
         // exception ends the loop. The action is logged as SOFTWARE_ERROR.
         TWGRas.error(128L,
               "SNMPEventHandler.ProcessEvent(): Problem with SNMP trap.  "+e.getMessage());

         mLogger.logp(Level.SEVERE, mClassName, "doSend", "SNMP client exception", e);

         // If there is a log key
         if (logKey != 0L) {

            // Update the log
            TWGActionLogManager.actionComplete(
                  new TWGActionEndInfo(logKey,
                        -2L, "SOFTWARE_ERROR"));
         }
      }


      if (mLogger.isLoggable(FINEST))
         mLogger.exiting(mClassName, "doSend");

      return;
   }

   /**
    * Validate Action Parms
    *
    * @param ap the parm to validate
    *
    * @return The message to be returned. This can be a TWGMessage object.
   */
   public TWGMessage ValidateParm(TWGActionParm ap) {

      if (mLogger.isLoggable(FINEST))
         mLogger.entering(mClassName, "ValidateParm", ap);

      // Get the parm name & index
      String parmName = ap.getLabel();
      int parmIndex = ap.getIndex();

      InetAddress anAddress = null;

      switch (parmIndex)
      {
         case DESTINATION_IP_ADDRESS:
            String parm1 = ((TWGActionParmTextBox)ap).getValue();
            // Only the destination address is required, and an empty string counts as missing.
            // Every other parameter is accepted without checks.
            if (parm1 == null || parm1.equals(""))
            {
               return new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
            }
            else
            {
               // Returns before the exit trace, as the required-input path above also does.
               return null;
            }

      } // end switch ap index

      if (mLogger.isLoggable(FINEST))
         mLogger.exiting(mClassName, "ValidateParm");

      return null;
   }

   /**
    * Init - initialize the handler
    *
    * @return true
   */
   public boolean Init() {

      if (mLogger.isLoggable(FINEST))
         mLogger.entering(mClassName, "Init");

      theMap = new Mapper();

      if (mLogger.isLoggable(FINEST))
         mLogger.exiting(mClassName, "Init");
      return true;
   }

   /**
    * Term  - terminate the handler
    *
    * @return true
   */
   public boolean Term() {

      if (mLogger.isLoggable(FINEST))
         mLogger.entering(mClassName, "Term");

      if (mLogger.isLoggable(FINEST))
         mLogger.exiting(mClassName, "Term");

      return true;
   }

   /**
    * toNLSString - Convert the mnemonic to the NLS string
    *
    * @param key Message mnemonic, used for the NLS string key
    * @param loc Locale of the console
    *
    * @return The NLS string corresponding to the mnemonic
   */
   private String toNLSString(String key, Locale loc) {

      if (mLogger.isLoggable(FINEST))
         mLogger.entering(mClassName, "toNLSString", new Object[]{key, loc});

      String nlsLabel = null;

      try {

         MultiLocaleBundle bundle  =
               MultiLocaleBundle.getSharedBundle (BUNDLE_NAME);

         try {

            // Get the NLS resource string
            nlsLabel = bundle.getString (loc, key);
         }
         catch (MissingResourceException mre) {

            // A missing key or bundle is only traced, and the method returns null.
            String err = "String keyword "
                  + key
                  + " was not found in "
                  + BUNDLE_NAME;

            TWGRas.debug(128L, err);
         }
      }
      catch (MissingResourceException mre) {

         String err = "Bundle "
               + BUNDLE_NAME
               + " was not found ";

         TWGRas.debug(128L, err);
      }

      if (mLogger.isLoggable(FINEST))
         mLogger.exiting(mClassName, "toNLSString", nlsLabel);

      return nlsLabel;
   }

   /**
    * Handle the result of the submitted pdu and update the action log
    */
   public void update(Observable updater, Object obj) {

      // updater must be an SNMPPDU, or the cast throws ClassCastException.
      SNMPPDU pdu = (SNMPPDU)updater;
      Long mappedKey = (Long) pduLogKeys.get(updater);
      long globlogKey = (mappedKey != null) ? mappedKey.longValue() : 0L;

      // If not timed out, check the response
      if (!pdu.IsTimedOut()) {

         SNMPPDU rsp = pdu.GetResponsePDU();

         // If there is no response pdu
         if (rsp == null) {
            // If there is a log key
            if (globlogKey != 0L) {

               // Update the log
               TWGActionLogManager.actionComplete(
                     new TWGActionEndInfo(globlogKey,
                           -2L, "NULL_RESPONSE_ERROR"));
            }
            // No response while not timed out is reported as NULL_RESPONSE_ERROR.
            return;
         }

         // If there is an error
         if (rsp.GetError() != 0) {

            TWGRas.debug(4096L, "!!!!!!!!!!!!!!!!!!!!!!!! Error : " +
                  rsp.GetError());

            String[] parms = {"'"+rsp.GetError()+"'"};

            // If there is a log key
            if (globlogKey != 0L) {

               // Update the log
               TWGActionLogManager.actionComplete(
                     new TWGActionEndInfo(globlogKey, -2L,
                           "SOFTWARE_COMMUNICATION_ERROR", BUNDLE_NAME, parms));
            }

            return;
         }

         //
         //-------- Happy Path
         //

         pdu = null;

         // If there is a log key
         if (globlogKey != 0L) {

            // Update the log
            TWGActionLogManager.actionComplete(
                  new TWGActionEndInfo(globlogKey, -1L));
         }

      } else {

         TWGRas.debug(4096L, "!!!!!!!!!!!!!!!!!!!!!!!! Timeout");
         // If there is a log key
         if (globlogKey != 0L) {

            // Update the log
            TWGActionLogManager.actionComplete(
                  new TWGActionEndInfo(globlogKey, -2L,
                        "TIMEOUT_ERROR", BUNDLE_NAME));
         }
      }
   } // end update (pdu)

   /**
    * Get the drop down ,TWGKeyedNlsString array, format given the StringSortSet
    * with keys and mnemonics.
    *
    * @param dropdownSet -  StringSortSet with keys and mnemonics
   */
   private TWGKeyedNlsString[] getDropdownList(StringSortSet dropdownSet) {

      if (mLogger.isLoggable(FINEST))
         mLogger.entering(mClassName, "getDropdownList", dropdownSet);

      String[] keys = dropdownSet.GetValues();
      Object[] lbls = dropdownSet.GetObjects();
      TWGKeyedNlsString[] nlsList = new TWGKeyedNlsString[keys.length];

      for(int i = 0; i < keys.length; i++) {
         // Keys and labels are parallel arrays matched by index. A label can be null when
         // toNLSString found no string.
         nlsList[i] = new TWGKeyedNlsString(keys[i], (String)lbls[i]);
      }

      if (mLogger.isLoggable(FINEST))
         mLogger.exiting(mClassName, "getDropdownList", nlsList);

      return nlsList;
   }

   /**
    * Returns the drop down keys and translations for the given type and
    * locale of the display.
    *
    * @param loc -  Locale of the display
    * @param type - 1 for SNMP version, 2 for authentication protocol,
    *               3 for encryption protocol
   */
   private StringSortSet getDropdownValues(Locale loc, int type) {

      if (mLogger.isLoggable(FINEST))
         mLogger.entering(mClassName, "getDropdownValues", new Object[]{loc, new Integer(type)});

      StringSortSet tbl = null;
      tbl = new StringSortSet();

      /*
       * SNMP version
       */
      if (type == 1) {
         String key;

         key = "snmpVersion2";
         String nlsstr = toNLSString(key, loc);
         tbl.InsertValue(key, nlsstr);

         key = "snmpVersion3";
         String v3Str = toNLSString(key, loc);
         tbl.InsertValue(key, v3Str);
      }
      /*
       * authentication protocol
       */
      else if( type == 2 ) {

         // None
         String noneAuthKey = None;
         // The bundle key is the upper-cased form "NONE", while the stored key stays "None" so it
         // matches the protocol maps and the initial selection set in GetInfo.
         String nlsNone = toNLSString(noneAuthKey.toUpperCase(), loc);
         tbl.InsertValue(noneAuthKey, nlsNone);

         // SHA
         String shaKey = "SNMPV3_AUTH_PROTOCOL_SHA";
         String nlsSHA = toNLSString(shaKey, loc);
         tbl.InsertValue(V3AuthProtocolSHA, nlsSHA);

         // MD5
         String md5Key = "SNMPV3_AUTH_PROTOCOL_MD5";
         String nlsMD5 = toNLSString(md5Key, loc);
         tbl.InsertValue(V3AuthProtocolMD5, nlsMD5);
      }
      /*
       * encryption protocol
       */
      else if( type == 3 ) {

         // None
         String nonePrivKey = None;
         String nlsNone = toNLSString(nonePrivKey.toUpperCase(), loc);
         tbl.InsertValue(nonePrivKey, nlsNone);

         // DES
         String desKey = "SNMPV3_PRIV_PROTOCOL_DES";
         String nlsDES = toNLSString(desKey, loc);
         tbl.InsertValue(V3PrivProtocolDES, nlsDES);

         // AES
         String aesKey = "SNMPV3_PRIV_PROTOCOL_AES";
         String nlsAES = toNLSString(aesKey, loc);
         tbl.InsertValue(V3PrivProtocolAES, nlsAES);
      }

      if (mLogger.isLoggable(FINEST))
         mLogger.exiting(mClassName, "getDropdownList", tbl);

      return tbl;
   }

   /**
    * This method creates the SNMP v3 profile from the TWGActionInfo
    * for the event action
    * @param info - the TWGActionInfo object
    * @return  SNMPv3Profile
    */
   private SNMPv3Profile createSNMPv3Profile(TWGActionInfo info) {
      if(mLogger.isLoggable(FINEST))
         mLogger.entering(mClassName, "createSNMPv3Profile(TWGActionInfo info)", info);
      SNMPv3Profile profile = null;

      // Get the user name
      String userName = ((TWGActionParmTextBox)info.getParm(V3UserName)).getValue();

      // Get the authentication protocol
      TWGActionParmKeyedDropDown authDropdown =
            (TWGActionParmKeyedDropDown)info.getParm(V3AuthProtocol);
      // The selected key must be a key of authProtocolMap. Any other key makes get return null,
      // and the intValue call then throws NullPointerException.
      String authProtocolStr = authDropdown.getSelectedKey();
      if(mLogger.isLoggable(FINEST))
         mLogger.finest("The authProtocolStr key is " + authProtocolStr );
      // Now use the String key to locate the hashmap for getting the integer
      int authProtocol = authProtocolMap.get(authProtocolStr).intValue();

      // Initialize the authentication password and privilege protocol
      String authPasswd = null;
      // Priv stays at the None code unless authentication is chosen, because the priv drop-down is
      // read only inside the branch below.
      int privProtocol = privProtocolMap.get(None).intValue();
      String privPasswd = null;

      // If the authentication protocol is not set to none, the password and privilege
      // protocol will be checked and good authentication password and password privacy
      // are needed.
      if( !authProtocolStr.equals(None) ) {

         // Get the autentication password
         authPasswd = ((TWGActionParmTextBox)info.getParm(V3AuthPasswd)).getValue();
         if(authPasswd != null ) {
            try {
               // Decoding is tried only when a password is set. Either decoding failure is logged
               // and treated as no password.
               authPasswd = PasswordUtil.decode(authPasswd);
            } catch (InvalidPasswordDecodingException e) {
               mLogger.logp (Level.SEVERE, mClassName, "createSNMPv3Profile(TWGActionInfo info)",
                     "invalid dassword decoding exception for authPasswd ", e);
               authPasswd = null;
            } catch (UnsupportedCryptoAlgorithmException e) {
               mLogger.logp (Level.SEVERE, mClassName, "createSNMPv3Profile(TWGActionInfo info)"
                     , "unsupported algrithm exception for authPasswd", e);
               authPasswd = null;
            }
         }
         if(authPasswd == null) {
            mLogger.severe("The authentication password is null while the snmp authentication protocol is "
                  + authProtocolStr + " . The SNMP v3 profile can not be created.");
            // A null profile stored by setSNMPVersion makes ProcessEvent stop before building the
            // PDU.
            return null;
         }

         // Get the privilege protocol
         TWGActionParmKeyedDropDown privDropdown =
            (TWGActionParmKeyedDropDown)info.getParm(V3PrivProtocol);
         String privProtocolStr = privDropdown.getSelectedKey();

         if(mLogger.isLoggable(FINEST))
            mLogger.finest("The privProtocolStr key is " + privProtocolStr );
         // The same rule as for authProtocolMap applies: an unknown key throws when unboxed.
         privProtocol = privProtocolMap.get(privProtocolStr).intValue();

         if( !privProtocolStr.equals(None) ) {

            // Get the privilege password
            privPasswd = ((TWGActionParmTextBox)info.getParm(V3PrivPasswd)).getValue();

            // Only whether the password is present is traced, never its value.
            if(mLogger.isLoggable(FINEST))
               mLogger.finest("The encrypted privilege password is "
                     + (privPasswd != null ? "set" : "null"));

            try {
               // Either decoding failure is logged and treated as no password, so the profile is
               // not created.
               privPasswd = PasswordUtil.decode(privPasswd);
            } catch (InvalidPasswordDecodingException e) {
               mLogger.logp (Level.SEVERE, mClassName, "createSNMPv3Profile(TWGActionInfo info)",
                     "invalid dassword decoding exception for privPasswd ", e);
               privPasswd = null;
            } catch (UnsupportedCryptoAlgorithmException e) {
               mLogger.logp (Level.SEVERE, mClassName, "createSNMPv3Profile(TWGActionInfo info)"
                     , "unsupported algrithm exception for privPasswd", e);
               privPasswd = null;
            }
            if( privPasswd == null ) {
               mLogger.severe("The privilege password is null while the snmp privilege protocol is "
                     + privProtocolStr + " . The SNMP v3 profile can not be created.");
               return null;
            } // end if
         } // end if
      } // end if

      // Create the SNMP v3 profile
      profile = createSNMPv3Profile(getProfileName(), userName, authProtocol, authPasswd , privProtocol, privPasswd);

      if(mLogger.isLoggable(FINEST))
         mLogger.exiting(mClassName, "createSNMPv3Profile(TWGActionInfo info)", profile  );

      return profile;
   } // end createSNMPv3Profile

   /**
    * Create SNMP v3 profile
    *
    * @param profileName Profile name
    * @param userName v3 user name
    * @param authProtocol authentication protocol
    * @param authPasswd authentication password
    * @param privProtocol privilege protocol
    * @param privPasswd privilege password
    *
    * @return SNMPv3Profile
    */
   private SNMPv3Profile createSNMPv3Profile(String profileName, String userName,
         int authProtocol, String authPasswd, int privProtocol, String privPasswd) {
      if(mLogger.isLoggable(FINEST))
         mLogger.entering(mClassName, "createSNMPv3Profile", new Object[]{ profileName, userName, new Integer(authProtocol), new Integer(privProtocol)});

      SNMPv3Profile profile = new SNMPv3Profile();

      // Set the profile name
      profile.setProfileName(profileName);
      // Set the user name
      profile.setUserName(userName);

      // Set the authentication protocol
      profile.setAuthProtocol(authProtocol);
      if(mLogger.isLoggable(FINEST))
         mLogger.finest("Set the auth  protocl " + authProtocol );
      byte[] authPasswdBytes = null;
      // An empty password is treated like null, so no bytes are set. getBytes uses the platform
      // default charset.
      if( authPasswd != null && authPasswd.length() != 0 )
         authPasswdBytes = authPasswd.getBytes();

      // If authentication is set, it is authenticated, neither authenticated or priv.
      if( authProtocol != authProtocolMap.get(None).intValue()) {

         // Set the authentication password
         profile.setAuthPassword(authPasswdBytes);

         // Set the privilege protocol
         profile.setPrivProtocol(privProtocol);
         if(mLogger.isLoggable(FINEST))
            mLogger.finest("Set the auth password and privacy protocl " + privProtocol );
         byte[] privPasswdBytes = null;
         if( privPasswd != null && privPasswd.length() != 0 )
            privPasswdBytes = privPasswd.getBytes();

         // If it has privilege Protocol, it is priv
         if( privProtocol != privProtocolMap.get(None).intValue() ) {
            // Set the privilege password
            profile.setPrivPassword(privPasswdBytes);
            if(mLogger.isLoggable(FINEST))
               mLogger.finest("Set the privilege password");
         }
      }
      else {
         // Set the privilege protocol to be none, neither authentication or priv
         // It will be set as being none protocol by default which is zero.
         profile.setPrivProtocol(privProtocol);
      }

      if(mLogger.isLoggable(FINEST))
         mLogger.exiting(mClassName, "createSNMPv3Profile", profile  );
      return profile;

   }

   /**
    * Set the SNMPv3Profile for the handler
    *
    * @param p the profile to be set
    *
    * */
   public void setSNMPv3Profile(SNMPv3Profile p) {
      if(mLogger.isLoggable(FINEST))
         mLogger.entering(mClassName, "setSNMPv3Profile", p );

      isdSNMPv3Profile = p;

      if(mLogger.isLoggable(FINEST))
         mLogger.exiting(mClassName, "setSNMPv3Profile", p );

   }

   /**
    * Get the SNMP v3 profile
    *
    * @return the profile that has been set
    *
    * */
   public SNMPv3Profile getSNMPv3Profile() {
      if(mLogger.isLoggable(FINEST))
         mLogger.entering(mClassName, "getSNMPv3Profile");

      if(mLogger.isLoggable(FINEST))
         mLogger.exiting(mClassName, "getSNMPv3Profile", isdSNMPv3Profile );

      return isdSNMPv3Profile;
   }


   /**
    * Create the SNMPv3 context based on the profile
    *
    * @param profile  SNMP v3 profile
    *
    * @return  SNMP context
    */
   private SNMPContext createSNMPv3ProfileContext( SNMPv3Profile profile ) {
      if( mLogger.isLoggable(FINEST) )
         mLogger.entering(mClassName, "createSNMPv3ProfileContext", profile );

      // The context carries the whole profile, including user, protocols and password bytes,
      // rather than a community.
      SNMPContext context = new SNMPContext( profile );

      if( mLogger.isLoggable(FINEST) )
         mLogger.exiting(mClassName, "createSNMPv3ProfileContext", context );

      return context;
   } // end createSNMPv3ProfileContext

   /**
    * Set the snmp version for the event handler
    * @param info - the TWGActionInfo object
    */
   private void setSNMPVersion(TWGActionInfo info) {
      // Get the parm object.
      TWGActionParmKeyedDropDown tapkdd =
         (TWGActionParmKeyedDropDown)info.getParm(SNMP_VERSION);

      // V2 is the default
      int localVersion = 2;

      // A missing drop-down, or a key that matches neither choice, leaves version 2.
      if( tapkdd != null ) {
         String key = tapkdd.getSelectedKey();

         // The snmp version is 2
         if( key.equals("snmpVersion2") ) {
            if( mLogger.isLoggable(FINEST) )
               mLogger.finest("snmp version is 2");
            localVersion = 2;
         }
         else if( key.equals("snmpVersion3") ) {

            // Each version 3 event builds a fresh profile and replaces the stored one, storing
            // null if creation fails. Choosing version 2 leaves the previous profile in place.
            localVersion = 3;

            // Create the SNMP v3 profile.
            SNMPv3Profile profile = createSNMPv3Profile(info);

            // Set the handler .
            setSNMPv3Profile(profile);
         } // end if
      } // end if
      else {
         mLogger.severe("tapkdd is null");
      } // end if

      setSNMPVersion(localVersion);
   } // end setSNMPVersion

   /**
    * Set the SNMP version for the handler
    *
    * @param v the version to be set
    *
    */
   private void setSNMPVersion(int v) {
      if(mLogger.isLoggable(FINEST))
         mLogger.entering(mClassName, "setSNMPVersion", new Integer(v));

      // This exit trace runs before the assignment, so it reports the version being replaced.
      if(mLogger.isLoggable(FINEST))
         mLogger.exiting(mClassName, "setSNMPVersion", snmpVersion);

      snmpVersion = v;
   }

   /**
    * Get the snmp version
    *
    * @return snmp version
    */
   private int getSNMPVersion() {
      if(mLogger.isLoggable(FINEST))
         mLogger.entering(mClassName, "getSNMPVersion");

      if(mLogger.isLoggable(FINEST))
         mLogger.exiting(mClassName, "getSNMPVersion", snmpVersion);

      return snmpVersion;
   }

   /**
    * Get profile name.
    *
    * @return profile name
    */
   private String getProfileName(){
      if(mLogger.isLoggable(FINEST))
         mLogger.entering(mClassName, "getProfileName");

      // Use the current time
      long time = System.currentTimeMillis();
      // Append it to the profile name prefix
      String pName = SNMPv3ProfileName_Prefix + time;

      if(mLogger.isLoggable(FINEST))
         mLogger.exiting(mClassName, "getProfileName", pName);

      return pName;
   }

} // end class SNMPEnhancedEventHandler
