package com.syrerio.twg.alertmgr;

import com.ibm.usmi.snmp.client.SNMP;
import com.ibm.usmi.snmp.client.SNMPContext;
import com.ibm.usmi.snmp.client.SNMPEntity;
import com.ibm.usmi.snmp.client.SNMPPDU;
import com.ibm.usmi.snmp.client.TWGSNMPException;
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

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.StringTokenizer;

/**
 *  This class is responsible for handling the "Send SNMP Trap" action
 *
 */
public class SNMPEventHandler implements TWGEventHandler
{

	/**
	 * Each entry in destinationList contains an IP Address
	 * and SNMP community to send the trap to.
	 */
	private Destinations destinationList  = new Destinations();

	/**
	 * Maps TWG Events to SNMP traps
	 */
	private Mapper theMap;

	/**
	 * Member of side park pattern
	 */
	private static SNMPEventHandler theHandler;

	/**
	 *  Reference to MultiLocaleBundle where the message formats are found.
	 */
	private static final String BUNDLE_NAME = "com.syrerio.twg.alertmgr.TWGEventServerBundle";

	/**
	 * Data entered by the user on the GUI during define Action processing.
	 */
	private String tempIpAddress;
	private String tempCommunity;

	// Constants for the user input fields.

	private static final int DESTINATION_IP_ADDRESS = 0;
	private static final int DESTINATION_COMMUNITY  = 1;
	/**
	 * Index of the SNMP version drop-down added in GetInfo.
	 */
	private static final int TRAP_TYPE = 2;

    // timeout for ping call in milliseconds
    private static final int PING_TIME_OUT = 500;

	/**
	 * Constructor
	 */
	public SNMPEventHandler()
	{
		super();
		destinationList = new Destinations();
		// Each construction overwrites the static reference, so it always points at the latest
		// handler built.
		theHandler = this;
	}

	public boolean GetInfo(TWGActionInfo info)
	{
		info.setTitle("SEND_SNMP_ACTION_TITLE", BUNDLE_NAME);

		String parmValue = "public";
		  
		TWGActionParm p = null;
		p = new TWGActionParmTextBox(DESTINATION_IP_ADDRESS,
									"SEND_SNMP_ACTION_LABEL_IP_ADDRESS",
									BUNDLE_NAME, null, null, null);
		info.addParm (p);
		
		p = null;
		p = new TWGActionParmTextBox(DESTINATION_COMMUNITY,
									"SEND_SNMP_ACTION_LABEL_COMMUNITY",
									BUNDLE_NAME, null, null, parmValue);
		info.addParm(p);

		// Version choices for the drop-down. Labels are null when the bundle or key is missing.
		StringSortSet tbl = getVersionValues(info.getConsoleLocale());
		
		if(tbl == null) { // problem with bundle properties file: shouldn't happen, but...
			return false;
		}                                                          
 
		// Keys and labels are read in matching order, so lst[i] pairs each key with its own label.
		String[] keys = tbl.GetValues(); // the key itself
		Object[] lbls = tbl.GetObjects(); // the NLS string for the key
		
		TWGKeyedNlsString[] lst =
			new TWGKeyedNlsString[keys.length];
			
		for(int i = 0; i < keys.length; i++) {
			lst[i] = new TWGKeyedNlsString(keys[i], (String)lbls[i]);
		}

		// keys[0] is preselected when the action is first defined.
		info.addParm(
			new TWGActionParmKeyedDropDown(
				TRAP_TYPE,
				"snmpTrapVersionLabel",
				BUNDLE_NAME,
				null,
				BUNDLE_NAME,
				lst,
				keys[0]));

		info.setPersistent(); // This will make the action reusable.
		info.setExtendedLogging();

		return true;
    }

    /*
	 * Parse the user defined input to build list of IP addresses to
	 * send the trap to.
	 */
	private void buildDestinations(TWGActionInfo info)
	{
		TWGRas.entry(128L,
				     "SNMPEventHandler.buildDestinations started.");
				     
		boolean theError = false;
		// Rebuilt on every event from the saved text, dropping any earlier list.
		destinationList = new Destinations();

		TWGActionParmTextBox parmTB = ((TWGActionParmTextBox)info.getParm(DESTINATION_IP_ADDRESS));
		String destAddr  = parmTB.getValue();

		parmTB = ((TWGActionParmTextBox)info.getParm(DESTINATION_COMMUNITY));
		String commName  = parmTB.getValue();

		//  If both of these are null, then don't add anything to the list.
		//  All values must be null in this case.
		if( destAddr == null && commName == null ) {
			return;
		}

		// Both tokenizers need non-null text; only the both-null case returns early above.
		StringTokenizer ipAddresses = new StringTokenizer(destAddr, ", ");
		StringTokenizer ipContexts = new StringTokenizer(commName, ", ");
		// Communities pair with addresses by position, and the last one repeats once they run out.
		// For "a,b,c" with "x,y" this gives a/x, b/y, c/y.
		String aContext = new String();

		while(ipAddresses.hasMoreTokens()) {
			if(ipContexts.hasMoreTokens()) {
				aContext = ipContexts.nextToken();
			}

			String ipAddr = ipAddresses.nextToken();
			try {
				// Host names are resolved here. Entries that fail are logged and skipped, and the
				// rest are still added.
				String anAddress = InetAddress.getByName(ipAddr).getHostAddress();
				destinationList.addElement(new Destination(anAddress, aContext));
			}
			catch( UnknownHostException e ) {
				TWGRas.error(128L, "SNMPEventHandler.buildDestinations: a bad IP address = "+ipAddr);
				theError = true;
			}
		}

		if( theError ) {
			TWGRas.exit(128L, "SNMPEventHandler.buildDestinations ended with errors.");
		}
	}

	/**
	 * Callback that takes the first MO.IPaddrs address of object oid as the trap source. It sends
	 * to the handler's current destinationList, not to its own destlist field.
	 */
	private class sendEventHandler implements CommandCompleteListener
    {
        SNMPPDU pdu = null;
        Destinations destlist;
        String ipa = null;
        long oid;
        long logKey;
    
        public void CommandComplete(Command cmd)
        {
            DataValue val = ((TWGGetAttributeCommand)cmd).getAttributeValue(oid,"MO.IPaddrs");
            if(val != null && (val instanceof TWGStringArray))
            {
                TWGStringArray ipaddrs = (TWGStringArray)val;
                String[] iplist = ipaddrs.getValue();
                if(iplist.length > 0)
                {
                    ipa = iplist[0];
                }
            }
            if(ipa == null)
            {
                try
                {
                    ipa = InetAddress.getLocalHost().getHostAddress();
                }
                catch(UnknownHostException uhx)
                {
                    //* log something
                    TWGRas.error(128L, "Error getting local host");
                    ipa = "127.0.0.1";
                }
            }
            doSend(logKey, ipa, pdu, destinationList);
        }
    }
	/**
	 * ProcessEvent
	 * Generate an SNMP trap.
	 */
	public boolean ProcessEvent(TWGEvent alert, TWGActionInfo info)
	{
        String sourceIP = null;


		buildDestinations(info);

		if (destinationList.isEmpty()) {
			return false;
		}
		
        long logKey = info.getLogKey();
        TWGActionParmKeyedDropDown tapkdd =
          (TWGActionParmKeyedDropDown)info.getParm(TRAP_TYPE);
          
        // Default used when the action has no version parameter.
        int traptype = 164;
        
        if(tapkdd != null) {
     		String key = tapkdd.getSelectedKey();
     		
     		// "snmpVersion1" selects 164; any other key selects 167.
     		if(key.equals("snmpVersion1")) {
	     		traptype = 164;
     		}
     		else {
	     		traptype = 167;
     		}    		
     	}		
     	
 
		//build PDU

		SNMPPDU pdu = theMap.buildSNMPPDU(false, traptype, alert, null);
		// No observer is passed to the Mapper here, so doSend itself must complete the action log.
		try {
			sourceIP = InetAddress.getLocalHost().getHostAddress();
            // The reachability result is only traced; the trap goes to every destination either
            // way.
            boolean available = checkDest(destinationList);
            TWGRas.debug(128L, "checkDest result is "+available+". Broadcasting trap to client");
			doSend(logKey, sourceIP, pdu, destinationList);

		}
		catch ( UnknownHostException uhx )
		{
			// log something
			TWGRas.error(128L, "SNMPEventHandler.ProcessEvent(): Problem with localhost-"+uhx.getMessage());
			if (logKey != 0)
			{
				TWGActionEndInfo endInfo = new TWGActionEndInfo(
												logKey,
												-2L, uhx.toString());
				TWGActionLogManager.actionComplete(endInfo);
		    }
		}
		// Assume the action didn't complete the log
		return true;
    }

	/**
	 * Posts success (-1L) only after every destination was submitted. The first exception stops
	 * the loop and posts SOFTWARE_ERROR (-2L) instead, so each call logs exactly once when logKey
	 * is non-zero.
	 */
	private void doSend(long logKey, String source, SNMPPDU pdu, Destinations destlist) {

		try {

			// Send a SNMP trap to each destination in our list.
			Enumeration myDestinations = destlist.elements();

			while (myDestinations.hasMoreElements()) {

				// get a Destination to send the trap to.

				Destination dest = (Destination)(myDestinations.nextElement());

				// build the SNMP stack components
				try {
					InetAddress.getLocalHost();
				}

				catch (UnknownHostException exception) {
					throw new TWGSNMPException(
						"Unable to acquire local IP Address");
				}

				SNMPEntity sourceEntity = new SNMPEntity(source);
				SNMPEntity destEntity = new SNMPEntity(dest.getIpAddress());

				SNMPContext context = new SNMPContext(dest.getCommunity());
				SNMP stack = SNMP.getInstance();

				// send the trap
				stack.SubmitPDU(sourceEntity, destEntity, context, pdu);

			} /* end while */

			if (logKey != 0) {
				TWGActionEndInfo endInfo = new TWGActionEndInfo(logKey, -1L);
				TWGActionLogManager.actionComplete(endInfo);				
			}
		}
		catch (Exception e)  {
			// log something
			TWGRas.error(128L, "SNMPEventHandler.ProcessEvent(): Problem with SNMP trap.  "+e.getMessage());
			if (logKey != 0)
			{
				TWGActionEndInfo endInfo =
					new TWGActionEndInfo(logKey, -2L, "SOFTWARE_ERROR");
				TWGActionLogManager.actionComplete(endInfo);
			}
		}
	}
	/**
	 * Method ValidateParm().
	 *
	 * Will validate the parm by seeing if the box was completed.
	 *
	 * Will also provide checking for the community string parm.
	 * @param ap the parameter to validate
	 */
	public TWGMessage ValidateParm(TWGActionParm ap)
	{
		// Returns null when valid. Only emptiness is checked, and indexes other than the two text
		// boxes, including TRAP_TYPE, always pass.
		TWGMessage result = null;

		String label = ap.getLabel();

		int parmIndex = ap.getIndex();

		String parm1;
		String parm2;
		InetAddress anAddress = null;

		switch(parmIndex)
		{
			case DESTINATION_IP_ADDRESS:
				{
					
			   parm1 = ((TWGActionParmTextBox)ap).getValue();

					// Any non-null, non-empty String will validate for the IP address.
					// Individual entries will be DNS resolved before used as a trap
					// destination.
					if(parm1 != null && !parm1.equals(""))
						result =  null;
					else
						result = new TWGMessage("VALIDATE_INPUT_REQUIRED",BUNDLE_NAME);
				}
				break;
			case DESTINATION_COMMUNITY:
				{
				   parm2 = ((TWGActionParmTextBox)ap).getValue();

					//  Any non-null, non-empty String will validate for the community string.
					if(parm2 != null && !parm2.equals(""))
						result = null;
					else
						result = new TWGMessage("VALIDATE_INPUT_REQUIRED",BUNDLE_NAME);
				}
				break;
		}

		return result;
    }

	/*
	 * Intialize method.  Invoked only when the handler is set into action processing.
	 */
	public boolean Init() 
	{
		// Initialize any internal variables of the class.
		 this.theMap = new Mapper();
		// ProcessEvent relies on theMap created above, so Init must run before any event is
		// processed.
		return true;
	}

	public boolean Term() 
	{
		// Reserved for future use.  Initialize any internal variables of the class.
		return true;
	}

	private static StringSortSet getVersionValues(Locale loc) 
	{
		StringSortSet tbl = null;

		tbl  = new StringSortSet();
		String key = null;
		String nlsstr = null;

		key = "snmpVersion1";
		String str = toNLSString(key, loc);
		tbl.InsertValue(key, str);

		key = "snmpVersion2";
		nlsstr = toNLSString(key, loc);
		tbl.InsertValue(key, nlsstr);

		
		return tbl;
	}
	
	/** 
	 * Get the locale-sensitive String for the given label.
	 *
	 * @param key Label keyword
	 * @param loc Locale
	 * @return Label in NLS form
	 */
	private static String toNLSString(String key, Locale loc)
	{
		// Returns null rather than throwing when the bundle or the key is missing; both cases are
		// logged at debug level only.
		MultiLocaleBundle bundle;
		String nlsLabel = null;

		try {
			bundle = MultiLocaleBundle.getSharedBundle(BUNDLE_NAME);

			try {
				nlsLabel = bundle.getString(loc,key);

			}
			catch(java.util.MissingResourceException mre) {
				// log something.
				String err = "String keyword " + key + " was not found in "+ BUNDLE_NAME;
				TWGRas.debug(128L, err);
			}
		} 

		catch (java.util.MissingResourceException mre) {
			// log something.
			String err = "Bundle " + BUNDLE_NAME + " was not found ";
			TWGRas.debug(128L, err);
		}

		return nlsLabel;
	}
    
    /**
     * Returns true when at least one destination answers a reachability probe, and false for an
     * empty list. Probes run one after another with 500 ms each, so four silent hosts add about 2
     * s before the trap is sent.
     */
    boolean checkDest(Destinations destlist) {
            
        boolean result = false;
            
        Enumeration dests = destlist.elements();
        int counter = 0;

        while (dests.hasMoreElements()) {
            Destination dest = (Destination) (dests.nextElement());
            String ipAddr = dest.getIpAddress();
                
                    
        
            try {        
                InetAddress ina = InetAddress.getByName(ipAddr);
                if (ina.isReachable(PING_TIME_OUT)) {
                    counter ++;
                    TWGRas.debug(128L, "ip address "+ipAddr+" is pingable");
                }
                else {
                    TWGRas.debug(128L, "ip address "+ipAddr+" is not pingable");
                }

            }
            
            catch (UnknownHostException unkown) {
                TWGRas.debug(128L, "unkown host exception is thrown and the message is "+unkown.getMessage());
            }
            
            catch (IOException ioe) {
                TWGRas.debug(128L, "IO exception is thrown and the message is "+ioe.getMessage());
            }
        }
            
        if (counter == 0)
            result = false;
        else
            result = true;
        return result;
                
    }
        
    /**
     * Returns true when at least one destination accepts a TCP connection on port 162, the SNMP
     * trap port. Attempts run one after another with 3500 ms each, so three silent hosts take
     * about 10.5 s.
     */
    boolean checkSocketAvail(Destinations destlist) {
    
        boolean result = false;
        
        Enumeration dests = destlist.elements();
        int counter = 0;
        
        while (dests.hasMoreElements()) {
            Destination dest = (Destination) dests.nextElement();
            String ipAddr = dest.getIpAddress();
            
        
        
            try {        
            
                InetAddress ina = InetAddress.getByName(ipAddr); 
                int port = 162;
                SocketAddress sockaddr = new InetSocketAddress(ina,port);
                Socket sock = new Socket();
             
                // set timeout in milliseconds
                int timeoutMs = 3500;
                sock.connect(sockaddr, timeoutMs);
                counter ++;
                TWGRas.debug(128L, "ip address "+ipAddr+" can open a socket");
                
                // The socket is closed only after a successful connect; the failure paths go
                // straight to the catch blocks.
                sock.close();
                        
            }
            catch (UnknownHostException unkown) {
                TWGRas.debug(128L, "unkown host exception is thrown and the message is "+unkown.getMessage());
            }
            
            catch (SocketTimeoutException sto) {
                TWGRas.debug(128L, "socket time out exception is thrown and the message is "+sto.getMessage());
            }
            
            catch (IOException ioe) {
                TWGRas.debug(128L, "IO exception is thrown and the message is "+ioe.getMessage());
            }
            
        }
        
        if (counter == 0)
            result = false;
        else
            result = true;
        return result;
        
    }
}
