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

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.MissingResourceException;
import java.util.Observable;
import java.util.Observer;
import java.util.StringTokenizer;

/**
 *  This class is responsible for handling the "Send SNMP Trap" action
 *
 */
public class SNMPEnhancedEventHandler implements TWGEventHandler, Observer
{

    /**
     * Each entry in destinationList contains an IP Address
     * and SNMP community to send the trap to.
     */
    private Destinations destinationList = new Destinations();

    /**
     * Maps TWG Events to SNMP traps
     */
    private Mapper theMap;

    /**
     * Member of side park pattern
     */
    private static SNMPEnhancedEventHandler theHandler;

    /**
     *  Reference to MultiLocaleBundle where the message formats are found.
     */
    private static final String BUNDLE_NAME =
        "com.syrerio.twg.alertmgr.TWGEventServerBundle";

    /**
     * Data entered by the user on the GUI during define Action processing.
     */
    private String tempIpAddress;
    /**
     * tempIpAddress and tempCommunity are only declared here; the active values come from the
     * action parameters in buildDestinations.
     */
    private String tempCommunity;

    // Constants for the user input fields.

    private static final int DESTINATION_IP_ADDRESS = 0;
    private static final int DESTINATION_COMMUNITY = 1;

    /**
     * Log key of the most recent ProcessEvent call, kept so update can complete the action log
     * once the trap outcome arrives. A later event replaces it; update uses the key recorded
     * for the replying PDU.
     */
    private long globlogKey;

    /**
     * Log key of each PDU built in ProcessEvent, read by update for the PDU that replies.
     */
    private final Map pduLogKeys = Collections.synchronizedMap(new WeakHashMap());

    /**
     * Constructor
     */
    public SNMPEnhancedEventHandler()
    {
        super();
        destinationList = new Destinations();
        // Each construction overwrites the static reference, so it always points at the latest
        // handler built.
        theHandler = this;
    }

    /**
     * Declares two text boxes, addresses at index 0 and community at index 1, which
     * buildDestinations and ValidateParm read back by those indexes.
     */
    public boolean GetInfo(TWGActionInfo info)
    {
        info.setTitle("SEND_SNMP_ENHANCED_ACTION_TITLE", BUNDLE_NAME);

        // Pre-filled community value for new actions.
        String parmValue = "public";

        TWGActionParm p = null;
        p =
            new TWGActionParmTextBox(
                DESTINATION_IP_ADDRESS,
                "SEND_SNMP_ACTION_LABEL_IP_ADDRESS",
                BUNDLE_NAME,
                null,
                null,
                null);
        info.addParm(p);

        p = null;
        p =
            new TWGActionParmTextBox(
                DESTINATION_COMMUNITY,
                "SEND_SNMP_ACTION_LABEL_COMMUNITY",
                BUNDLE_NAME,
                null,
                null,
                parmValue);
        info.addParm(p);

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
        // Rebuilds destinationList from the saved text on every event, dropping any earlier list.
        TWGRas.entry(
            128L,
            "SNMPEventHandler.buildDestinations started.");

        boolean theError = false;
        destinationList = new Destinations();

        TWGActionParmTextBox parmTB =
            ((TWGActionParmTextBox) info.getParm(DESTINATION_IP_ADDRESS));
        String destAddr = parmTB.getValue();

        parmTB = ((TWGActionParmTextBox) info.getParm(DESTINATION_COMMUNITY));
        String commName = parmTB.getValue();

        //  If both of these are null, then don't add anything to the list.
        //  All values must be null in this case.
        if (destAddr == null && commName == null)
        {
            // Only the case where both values are null returns here. The tokenizers below need
            // both strings to be non-null.
            return;
        }

        StringTokenizer ipAddresses = new StringTokenizer(destAddr, ", ");
        StringTokenizer ipContexts = new StringTokenizer(commName, ", ");
        // Communities pair with addresses by position, and the last community repeats once they
        // run out. For "a,b,c" with "x,y" this gives a/x, b/y, c/y. With no community tokens at
        // all, every destination gets the empty string.
        String aContext = new String();

        while (ipAddresses.hasMoreTokens())
        {
            if (ipContexts.hasMoreTokens())
            {
                aContext = ipContexts.nextToken();
            }

            String ipAddr = ipAddresses.nextToken();
            try
            {
                // Host names are resolved to a numeric address here. An entry that fails is logged
                // and skipped, and the remaining entries are still added.
                String anAddress =
                    InetAddress.getByName(ipAddr).getHostAddress();
                destinationList.addElement(
                    new Destination(anAddress, aContext));
            }
            catch (UnknownHostException e)
            {
                TWGRas.error(
                    128L,
                    "SNMPEventHandler.buildDestinations: a bad IP address = "
                        + ipAddr);
                theError = true;
            }
        }

        // The exit trace is written only when at least one entry was skipped.
        if (theError)
        {
            TWGRas.exit(
                128L,
                "SNMPEventHandler.buildDestinations ended with errors.");
        }
    }

    /**
     * Callback that takes the first address in the MO.IPaddrs attribute of object oid as the trap
     * source. ipa keeps its earlier value when the attribute is missing or empty.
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
            DataValue val =
                ((TWGGetAttributeCommand) cmd).getAttributeValue(
                    oid,
                    "MO.IPaddrs");
            if (val != null && (val instanceof TWGStringArray))
            {
                TWGStringArray ipaddrs = (TWGStringArray) val;
                String[] iplist = ipaddrs.getValue();
                if (iplist.length > 0)
                {
                    ipa = iplist[0];
                }
            }
            // Fallback order: attribute address, then the local host address, then loopback.
            if (ipa == null)
            {
                try
                {
                    ipa = InetAddress.getLocalHost().getHostAddress();
                }
                catch (UnknownHostException uhx)
                {
                    //* log something
                    TWGRas.error(128L, "Error getting local host");
                    ipa = "127.0.0.1";
                }
            }
            doSend(logKey, ipa, pdu, destlist);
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

        // With no resolvable destination nothing is sent and no action log entry is completed
        // here.
        if (destinationList.isEmpty())
        {
            return false;
        }

        long logKey = info.getLogKey();
        // Stored before the PDU is built because this handler is passed to the Mapper as the
        // observer; the PDU's own key is recorded below for update.
        this.globlogKey = logKey;
        //build PDU
        int traptype = 166;

        // Trap type 166 is fixed for this handler and is not user selectable.
        SNMPPDU pdu = theMap.buildSNMPPDU(true, traptype, alert, this);
        pduLogKeys.put(pdu, new Long(logKey));
        try
        {
            sourceIP = InetAddress.getLocalHost().getHostAddress();
            doSend(logKey, sourceIP, pdu, this.destinationList);

        }
        catch (UnknownHostException uhx)
        {
            // log something
            TWGRas.error(
                128L,
                "SNMPEventHandler.ProcessEvent(): Problem with localhost-"
                    + uhx.getMessage());
            // A zero log key means there is no log entry to complete. -2L goes with an error text
            // on failure paths.
            if (logKey != 0)
            {
                TWGActionEndInfo endInfo =
                    new TWGActionEndInfo(
                        logKey,
                        -2L, uhx.toString());
                TWGActionLogManager.actionComplete(endInfo);
            }
        }
        // Assume the action didn't complete the log
        return true;
    }

    /**
     * Sends the same PDU to each destination in order. This version never posts a success entry;
     * success or failure is reported later through update.
     */
    private void doSend(long logKey, String source, SNMPPDU pdu, Destinations destlist)
    {

        try
        {

            // Send a SNMP trap to each destination in our list.
            Enumeration myDestinations = destlist.elements();
            Exception sendError = null;

            while (myDestinations.hasMoreElements())
            {

                // get a Destination to send the trap to.

                Destination dest =
                    (Destination) (myDestinations.nextElement());

                // build the SNMP stack components
                try
                {
                    // Rechecked for every destination. A failure throws, the catch below ends the
                    // loop, and destinations already sent keep their trap.
                    InetAddress.getLocalHost();
                }

                catch (UnknownHostException exception)
                {
                    throw new TWGSNMPException(
                        "Unable to acquire local IP Address");
                }

                SNMPEntity sourceEntity = new SNMPEntity(source);
                SNMPEntity destEntity = new SNMPEntity(dest.getIpAddress());

                SNMPContext context = new SNMPContext(dest.getCommunity());
                SNMP stack = SNMP.getInstance();

                // send the trap
                try
                {
                    stack.SubmitPDU(sourceEntity, destEntity, context, pdu);
                }
                catch (Exception e)
                {
                    sendError = e;
                }

            } /* end while */

            if (sendError != null)
            {
                throw sendError;
            }

        }
        catch (Exception e)
        {
            // log something
            TWGRas.error(
                128L,
                "SNMPEventHandler.ProcessEvent(): Problem with SNMP trap.  "
                    + e.getMessage());
            // Any exception from any destination completes the log once with SOFTWARE_ERROR.
            if (logKey != 0)
            {
                TWGActionEndInfo endInfo =
                    new TWGActionEndInfo(
                        logKey,
                        -2L,
                        "SOFTWARE_ERROR");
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
        // Returns null when valid and a message when input is required. Only emptiness is checked;
        // addresses are resolved when the trap is sent. Indexes other than the two text boxes
        // always pass.
        TWGMessage result = null;

        String label = ap.getLabel();

        int parmIndex = ap.getIndex();

        String parm1;
        String parm2;
        InetAddress anAddress = null;

        switch (parmIndex)
        {
            case DESTINATION_IP_ADDRESS :
                {

                    parm1 = ((TWGActionParmTextBox) ap).getValue();

                    // Any non-null, non-empty String will validate for the IP address.
                    // Individual entries will be DNS resolved before used as a trap
                    // destination.
                    if (parm1 != null && !parm1.equals(""))
                    {
                        result = null;
                    }
                    else
                    {
                        result =
                            new TWGMessage(
                                "VALIDATE_INPUT_REQUIRED",
                                BUNDLE_NAME);
                    }
                }
                break;
            case DESTINATION_COMMUNITY :
                {
                    parm2 = ((TWGActionParmTextBox) ap).getValue();

                    //  Any non-null, non-empty String will validate for the community string.
                    if (parm2 != null && !parm2.equals(""))
                    {
                        result = null;
                    }
                    else
                    {
                        result =
                            new TWGMessage(
                                "VALIDATE_INPUT_REQUIRED",
                                BUNDLE_NAME);
                    }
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

    /**
     * Two keyed entries whose labels come from toNLSString. A label is null when the bundle or key
     * is missing.
     */
    private static StringSortSet getInformValues(Locale loc)
    {
        StringSortSet tbl = null;

            tbl = new StringSortSet();
            String key = null;
            String nlsstr = null;
            key = "waitForInform";
            String str = toNLSString(key, loc);
            tbl.InsertValue(key, str);

            key = "donotwaitForInform";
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

        try
        {
            bundle = MultiLocaleBundle.getSharedBundle(BUNDLE_NAME);

            try
            {
                nlsLabel = bundle.getString(loc, key);
            }
            catch (java.util.MissingResourceException mre)
            {
                // log something.
                String err =
                    "String keyword "
                        + key
                        + " was not found in "
                        + BUNDLE_NAME;
                TWGRas.debug(128L, err);
            }
        }
        catch (java.util.MissingResourceException mre)
        {
            // log something.
            String err = "Bundle " + BUNDLE_NAME + " was not found ";
            TWGRas.debug(128L, err);
        }

        return nlsLabel;
    }

    /**
     * Receives the PDU whose outcome is ready. The Observable is cast directly, so only SNMPPDU
     * instances may notify this handler. Each path completes globlogKey at most once, and a key of
     * zero skips logging.
     */
    public void update(Observable o, Object arg)
    {
        SNMPPDU pdu = (SNMPPDU) (Object) o;
        Long mappedKey = (Long) pduLogKeys.get(o);
        long globlogKey = (mappedKey != null) ? mappedKey.longValue() : 0L;

        // Check for pdu timeout
        if (pdu.IsTimedOut() == false)
        {
            // Checked in this order: no response, then an error status in the response, then
            // success.
            SNMPPDU rsp = pdu.GetResponsePDU();
            if(rsp == null) {
                if (globlogKey != 0)
                {
                    TWGActionEndInfo endInfo =
                        new TWGActionEndInfo(globlogKey, -2L, "NULL_RESPONSE_ERROR");
                    TWGActionLogManager.actionComplete(endInfo);
                }
                return;
            }

            // check for error reported in pdu, log something if there is one;
            if (rsp.GetError() != 0)
            {
                TWGRas.debug(4096L, "!!!!!!!!!!!!!!!!!!!!!!!! Error : "+rsp.GetError());

                // The error code is wrapped in single quotes as a message insert, e.g. error 2
                // becomes "'2'".
                String[] parms = { "'" + rsp.GetError() + "'" };


                if (globlogKey != 0)
                {
                    TWGActionEndInfo endInfo =
                        new TWGActionEndInfo(globlogKey, -2L, "SOFTWARE_COMMUNICATION_ERROR",BUNDLE_NAME,
                                parms);
                    TWGActionLogManager.actionComplete(endInfo);
                }
                return;
            }

            pdu = null;
           
            // -1L marks successful completion, in contrast to -2L on the error paths.
            if (globlogKey != 0)
            {
                TWGActionEndInfo endInfo =
                    new TWGActionEndInfo(globlogKey, -1L);
                TWGActionLogManager.actionComplete(endInfo);
            }
			
            return;

        }
		
        // Reached only when the PDU timed out.
        TWGRas.debug(4096L, "!!!!!!!!!!!!!!!!!!!!!!!! Timeout");

        if (globlogKey != 0)
        {
            TWGActionEndInfo endInfo =
                new TWGActionEndInfo(globlogKey, -2L, "TIMEOUT_ERROR", BUNDLE_NAME);
            TWGActionLogManager.actionComplete(endInfo);
        }
    }

}
