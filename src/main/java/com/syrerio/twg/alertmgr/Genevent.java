/*
 * Builds one event from command-line arguments and sends it, possibly several times, and also
 * offers sendEvent for callers that already hold an open ServiceNode. main runs ParseCommandLine,
 * which fills the static fields (type, text, severity, ids, details, destination, repeat count and
 * delay). It then opens a local ServiceNode, builds a TWGBaseEvent from those fields, wraps it in
 * a TWGBaseEventCommand and passes it to sendEventCommand once for each address it picks. The
 * static fields are state shared by parsing, main, sendEvent and sendEventCommand, so parsing must
 * finish before the event is built. The sync object guards lazy setup of the ids and the message
 * bundle, and it is also the monitor used for the wait between repeated sends.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.log.TWGRas;

import java.math.BigInteger;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class Genevent {

    /**
     * Event text set by TEXT. When an event is repeated, sendEventCommand also uses it as the tail
     * of each iteration's text template.
     */
    private static String text = null;
    private static String destination = null;
    /**
     * Index into the TWGBaseEvent severity list. SEV changes it, and printHelp shows
     * toStringSeverity(5) as the default, which matches this initial value.
     */
    private static short severity = 5;
    /**
     * First dot-separated token of the event type. If it is still null after parsing,
     * ParseCommandLine reports the type as missing.
     */
    private static String family;
    /**
     * Remaining dot-separated tokens of the event type. For example, "A.B.C" gives family "A" and
     * qualifiers {"B", "C"}.
     */
    private static String qualifiers[];
    /**
     * Filled lazily from node.LocalUniqueID() only while it is still null. If that call fails in
     * main, it stays null.
     */
    private static byte senderId[];
    /**
     * Set by UID or OBJECT. Otherwise it is assigned the same array reference as senderId just
     * before the event is built.
     */
    private static byte objectId[];
    /**
     * Applied to the event only when nonzero, so a GROUP value of 0 has the same effect as
     * omitting GROUP.
     */
    private static long groupId = 0;
    private static long managedObjectId = 0;
    /**
     * Number of sends to each address. sendEventCommand's loop runs only while j < loopCount, so 0
     * or a negative value sends nothing.
     */
    private static int loopCount = 1;
    /**
     * Milliseconds to wait on sync after each send; 0 or less means no wait.
     */
    private static int msecTimer = 0;
    /**
     * Its millisecond time becomes the name of the ServiceNode created in main.
     */
    private static Date date = new Date();
    private static int attrCnt = 0;
    private static boolean help = false;
    /**
     * Set by DETAIL or DETAIL2. It adds the first fixed set of sample details and sets the text
     * keyword and bundle name.
     */
    private static boolean addEventDetailData = false;
    /**
     * Set only by DETAIL2, which also sets addEventDetailData, so both sample sets are added.
     */
    private static boolean addEventDetailData2 = false;
    /**
     * Set by DETAILP. It adds sample details built with the constructors that take only an id and
     * a value.
     */
    private static boolean addPublishDetailData = false;
    /**
     * Set by ASYNC. It selects SendAsynchCommand instead of SendCommand.
     */
    private static boolean async = false;
    /**
     * Passed to the TWGBaseEvent constructor. Bit 1 is ORed in by CORR:<number> and by any
     * CATEGORY value other than "0".
     */
    private static int flags = 0;
    /**
     * TWGEventDetail objects produced by the INTEGER, LONG and STRING keywords. Nothing in this
     * class clears it, so main and every sendEvent call add all of them to the event.
     */
    private static Vector details = new Vector();

    /**
     * Locale given to the event and to parsed details. LANG replaces the default with a language
     * and country pair.
     */
    private static Locale myLocale = Locale.US;

    /**
     * Lock for the lazy initialisation of ids, the bundle and destination. It is also the object
     * waited on for the DELAY pause.
     */
    private static Object sync = new Object();
    /**
     * Loaded on first use by getString or printHelp, then kept for later lookups.
     */
    private static ResourceBundle geneventBundle;
    /**
     * Created by CORR: without an instance id for the bare flag, or with the given number for
     * CORR:<number>.
     */
    private static TWGEventCorrelator correlator = null;
    private static final String GENEVENT_BUNDLE = "com.syrerio.twg.alertmgr.GeneventNLS";
    
    /**
     * Help lines are read from keys HELP_TEXT0, HELP_TEXT1 and so on until the first missing key.
     */
    private static final String HELPTEXT_PREFIX = "HELP_TEXT";
    private static final String HELPTXT2_PREFIX = "HELP_TXT";

    /**
     * A DEST protocol is accepted when its upper-cased form starts with one of these entries.
     */
    private static final String ipcs[] = { "NETBIOS" , "TCPIP", "IPX" };
    /**
     * Separates the pairs given to INTEGER, LONG and STRING, except where the comma falls inside
     * double quotes.
     */
    private static final String MULTIPLES_SEPARATOR = ",";
    /**
     * Separates a detail's name from its value inside each pair.
     */
    private static final String EQUALITY_SEPARATOR = "=";
    /**
     * Joins an IPC address to a service name, for example "TCPIP::host" + "::" + "TWGEvent".
     */
    private static final String IPC_SEPARATOR = "::";
    /**
     * Separates language from country in the LANG value, as in "en_US".
     */
    private static final String LOCALE_SEPARATOR = "_";

    /**
     * Keywords written as /KEYWORD:value or -KEYWORD:value. ParseCommandLine compares them
     * case-insensitively with the text before the first colon.
     */
    private static final String TEXT_KEYWORD = "TEXT";
    private static final String TYPE_KEYWORD = "TYPE";
    private static final String DEST_KEYWORD = "DEST";
    private static final String SEV_KEYWORD = "SEV";
    private static final String CAT_KEYWORD = "CATEGORY";
    private static final String LOOP_KEYWORD = "LOOP";
    private static final String GROUP_KEYWORD = "GROUP";
    private static final String CORR_KEYWORD = "CORR";
    private static final String OBJECT_KEYWORD = "OBJECT";
    private static final String UID_KEYWORD = "UID";
    private static final String LOCALE_KEYWORD = "LANG";
    private static final String DELAY_KEYWORD = "DELAY";
    private static final String ASYNC_KEYWORD = "ASYNC";
    private static final String CHARS_KEYWORD = "CHAR";
    private static final String SHORTS_KEYWORD = "SHORT";
    private static final String INTEGERS_KEYWORD = "INTEGER";
    private static final String LONGS_KEYWORD = "LONG";
    private static final String FLOATS_KEYWORD = "FLOAT";
    private static final String DOUBLES_KEYWORD = "DOUBLE";
    private static final String OCTETS_KEYWORD = "OCTET";
    private static final String STRINGS_KEYWORD = "STRING";
    private static final String DATES_KEYWORD = "DATE";
    /**
     * Bare flag keywords with no value. They reach the single-token branch of ParseCommandLine.
     */
    private static final String ADD_EVENT_DETAIL_KEYWORD = "DETAIL";
    private static final String ADD_EVENT_DETAIL_TWICE_KEYWORD = "DETAIL2";
    private static final String ADD_PUBLISHED_EVENT_DETAIL_KEYWORD = "DETAILP";
    /**
     * Opened by main and closed in its finally block. sendEventCommand sends through it.
     */
    private static ServiceNode node;
    /**
     * Command shared between main and sendEventCommand. sendEvent also reassigns it.
     */
    private static TWGBaseEventCommand eventCommand;
    /**
     * Event built by main. sendEventCommand changes its text template when it repeats the send.
     */
    private static TWGBaseEvent event;

    /**
     * @param argv event attributes
     */

    public static void main(String[] argv)
    {
        // The first getString call finds geneventBundle null and loads it through the
        // NullPointerException path.
        TWGRas.debug(128L, "\n" + getString("COPYRIGHT") + "\n");
        
        // Returns true when any argument was rejected or the event type is missing. All option
        // state ends up in the static fields.
        boolean syntaxError = ParseCommandLine(argv);

        // Both the help request and a syntax error print the help and exit with status 0, so
        // nothing is sent.
        if (syntaxError || help)
        {
            if (syntaxError)
            {
                TWGRas.debug(128L, getString("TERM")+"\n");
            }
            printHelp();
            System.exit(0);
        }


        Class cls;
        try
        {
            // The node factory is loaded reflectively. A missing class, a denied constructor or a
            // failed instantiation ends in one of the catch blocks below, each of which logs the
            // factory class name.
            cls = Class.forName("com.syrerio.twg.libs.ServiceNodeLocalImplFactory");
            ServiceNodeImplFactory fct = (ServiceNodeImplFactory)cls.newInstance();

            // The factory must be installed before the ServiceNode constructor runs.
            ServiceNode.SetServiceNodeFactory(fct);
            // The node is named after the start time in milliseconds.
            node = new ServiceNode(String.valueOf(date.getTime()));

            // When Create returns false, only SERV_NODE_INIT_FAIL is logged. The finally block
            // still closes the node.
            if (node.Create())
            {
                Command cmd;

                synchronized (sync)
                {
                    // If LocalUniqueID throws, senderId stays null, and objectId then becomes null
                    // too unless UID or OBJECT set it.
                    if(senderId == null)
                    {
                        try
                        {
                            senderId = node.LocalUniqueID();
                        }
                        catch (ServiceNodeException sne)
                        {
                            String msg = getString("SERV_NODE_UNIQUE_ID");
                            TWGRas.debug(128L, "0xFFFFFFFF :" + msg);
                            TWGRas.debug(128L, sne.getMessage());
                        }
                    }
                }
                synchronized (sync)
                {
                    // Without UID or OBJECT, the object id is the sender id itself, the same
                    // array.
                    if(objectId == null)
                    {
                        objectId = senderId;
                    }
                }
                // All fields parsed from the command line meet here. Group, names and details are
                // added afterwards, before the command is created.
                event = new TWGBaseEvent(family, qualifiers, severity, objectId, senderId, text, myLocale, null, correlator, flags);

                // Zero is treated as "no group given".
                if (groupId != 0)
                {
                    event.setGroupId(groupId);
                }

                try
                {
                    // If the system name cannot be read, the managed object and sender names are
                    // simply left unset.
                    String systemName = ServiceNode.LocalSystemName();
                    event.setManagedObjectName(systemName);
                    event.setSenderName(systemName);
                }
                catch (ServiceNodeException sne)
                {
                    //ignore it
                }
            

                // Details from INTEGER, LONG and STRING are added in command-line order, before
                // any sample details.
                if(details.isEmpty() == false)
                {
                    for(int i = 0; i < details.size(); i++)
                    {  
                        event.addEventDetail((TWGEventDetail)details.elementAt(i));
                    }
                }

                // Fixed sample values of each detail type, with ids attribId1 to attribId14. Id 11
                // carries senderId and id 12 carries the event's own type string.
                if(addEventDetailData == true)
                {
                    event.addEventDetail(new TWGEventDetail( "attribId1" , "Byte Data Label" , Locale.US , "Byte reference info" , (byte)'e' ));
                    event.addEventDetail( new TWGEventDetail( "attribId2" , "Character8 Data Label" , Locale.US , "Character8 reference info" ,  'e' )); 
                    event.addEventDetail( new TWGEventDetail( "attribId3" , "Character16 Data Label" , Locale.US , "Character 16 reference info" ,  'e' )); 
                    event.addEventDetail( new TWGEventDetail( "attribId4" , "Short Data Label" , Locale.US , "Short reference info" , (short)-6 ));
                    event.addEventDetail( new TWGEventDetail( "attribId5" , "Integer Data Label" , Locale.US , "Integer reference info" ,  3333333 ));
                    event.addEventDetail( new TWGEventDetail( "attribId6" , "Long Data Label" , Locale.US , "Long reference info" ,  44444444L ));
                    event.addEventDetail( new TWGEventDetail( "attribId7" , "Boolean(TRUE) Data Label" , Locale.US , "Boolean reference info" ,  true ));
                    event.addEventDetail( new TWGEventDetail( "attribId8" , "Boolean(FALSE) Data Label" , Locale.US , "Boolean reference info" ,  false ));
                    event.addEventDetail( new TWGEventDetail( "attribId9" , "Float Data Label" , Locale.US , "Float reference info" ,  (float)29.2 ));
                    event.addEventDetail( new TWGEventDetail( "attribId10" , "Double Data Label" , Locale.US , "Double reference info" ,  29.2222 ));
                    event.addEventDetail( new TWGEventDetail( "attribId11" , "Octet Data Label" , Locale.US , "Octet reference info" ,  senderId ));
                    event.addEventDetail( new TWGEventDetail( "attribId12" , "String Data Label" , Locale.US , "String reference info" ,  event.getType() ));
                    java.util.Date bday = new java.util.Date(70983680);
                    event.addEventDetail( new TWGEventDetail( "attribId13" , "Date Data Label" , Locale.US , "Date reference info" ,  bday ));
                    event.addEventDetail( new TWGEventDetail( "attribId14" , "Null String Data Label" , Locale.US , "String reference info" ,  (String)null ));
        

                    /* Example for text keyword and bundle name */
                    /* Comment out this line to use "text" from command line */
                    event.setTextKeywordAndBundleName("BOSSMAN.TEST.ACTION" , "com.syrerio.twg.alertmgr.TWGEventServerBundle");
                }

                // Added after the first sample set when DETAIL2 was given, so ids attribId1 to
                // attribId13 appear twice on the event.
                if(addEventDetailData2 == true)
                {
                    event.addEventDetail(new TWGEventDetail( "attribId1" , "Byte Data Label2" , Locale.US , "Byte reference info2" , (byte)'e' ));
                    event.addEventDetail( new TWGEventDetail( "attribId2" , "Character Data Label2" , Locale.US , "Character reference info2" ,  'e' )); 
                    event.addEventDetail( new TWGEventDetail( "attribId3" , "Character16 Data Label" , Locale.US , "Character 16 reference info2" ,  'e' )); 
                    event.addEventDetail( new TWGEventDetail( "attribId4" , "Short Data Label2" , Locale.US , "Short reference info2" , (short)-6 ));
                    event.addEventDetail( new TWGEventDetail( "attribId5" , "Integer Data Label2" , Locale.US , "Integer reference info2" ,  3333333 ));
                    event.addEventDetail( new TWGEventDetail( "attribId6" , "Long Data Label2" , Locale.US , "Long reference info2" ,  44444444L ));
                    event.addEventDetail( new TWGEventDetail( "attribId7" , "Boolean(TRUE) Data Label2" , Locale.US , "Boolean reference info2" ,  true ));
                    event.addEventDetail( new TWGEventDetail( "attribId8" , "Boolean(FALSE) Data Label2" , Locale.US , "Boolean reference info2" ,  false ));
                    event.addEventDetail( new TWGEventDetail( "attribId9" , "Float Data Label2" , Locale.US , "Float reference info2" ,  (float)29.2 ));
                    event.addEventDetail( new TWGEventDetail( "attribId10" , "Double Data Label2" , Locale.US , "Double reference info2" ,  29.2222 ));
                    event.addEventDetail( new TWGEventDetail( "attribId11" , "Octet Data Label2" , Locale.US , "Octet reference info2" ,  senderId ));
                    event.addEventDetail( new TWGEventDetail( "attribId12" , "String Data Label2" , Locale.US , "String reference info2" ,  event.getType() ));
                    java.util.Date bday = new java.util.Date(70983680);
                    event.addEventDetail( new TWGEventDetail( "attribId13" , "Date Data Label" , Locale.US , "Date reference info" ,  bday ));
                }
                // Ids here restart at attribId1 and use the short constructors with no label,
                // locale or reference text.
                if(addPublishDetailData == true)
                {
                    event.addEventDetail( new TWGEventDetail( "attribId1" , 'e' )); 
                    event.addEventDetail( new TWGEventDetail( "attribId2" , (short)-6 ));
                    event.addEventDetail( new TWGEventDetail( "attribId3" , 3333333 ));
                    event.addEventDetail( new TWGEventDetail( "attribId4" , 44444444L ));
                    event.addEventDetail( new TWGEventDetail( "attribId5" , (float)29.2 ));
                    event.addEventDetail( new TWGEventDetail( "attribId6" , 29.2222 ));
                    event.addEventDetail( new TWGEventDetail( "attribId7" , senderId ));
                    event.addEventDetail( new TWGEventDetail( "attribId8" , event.getType() ));
                    java.util.Date bday = new java.util.Date(70983680);
                    event.addEventDetail( new TWGEventDetail( "attribId9" , bday ));
                }

                // Created only after every detail is added, because the command is built from the
                // event as it stands now.
                eventCommand = new TWGBaseEventCommand(event);

                // Locks on the destination string set by the parser, which is non-null after
                // ParseCommandLine returns.
                synchronized(destination)
                {
                    if (destination != null)
                    {
                        // "@EventServer" asks the service manager for the registered servers and
                        // sends the event to each one.
                        if (destination.equals("@EventServer"))
                        {
                            cmd = new Command(512);

                            cmd.SetDestinationAddress("SvcMgr");

                            int numServers = 0;

                            try
                            {
                                // If sending the query throws, numServers stays 0 and the check
                                // below logs STR_CANT_GET_SERVERS instead of sending.
                                node.SendCommand(cmd);
                                numServers = cmd.NumOutputParms();
                            }
                            catch (ServiceNodeException e)
                            {
                                //numServers is 0
                            }
                            catch (InterruptedException e)
                            {
                                //numServers is 0
                            }

                            // A nonzero return code or an empty list both mean no event is sent on
                            // this path.
                            if ((cmd.ReturnCode() != 0) || (numServers < 1))
                            {
                                String msg = getString("STR_CANT_GET_SERVERS");
                                TWGRas.debug(128L, "0xFFFFFFFF :" + msg);
                            }
                            else
                            {
                                for (int i = 0; i < numServers; i++)
                                {
                                    // Each output parameter is parsed from offset 12. The service
                                    // name is skipped, then the zero-terminated ASCII IPC address
                                    // is read, and sendEventCommand appends "::TWGEvent" to it.
                                    IntelByteBuffer buf = new IntelByteBuffer(cmd.OutputParm(i));
                                    buf.SetOffset(12);

                                    buf.SkipCompUnicode(); //service name
                                    String ipcAddress = buf.ReadASCIIZ();

                                    sendEventCommand(ipcAddress);
                                }
                            } 
                        } 
                        else if (destination.equals("TWGEvent"))
                        {
                            // "TWGEvent" sends only to the local TWGEvent service, with no address
                            // prefix.
                            sendEventCommand(null);
                        } 
                        else
                        {
                            // A protocol::address destination runs the same service-manager query,
                            // to swap in the matching full address.
                            cmd = new Command(512);

                            cmd.SetDestinationAddress("SvcMgr");

                            int numServers = 0;

                            try
                            {
                                node.SendCommand(cmd);
                                numServers = cmd.NumOutputParms();
                            }
                            catch (ServiceNodeException e)
                            {
                                TWGRas.debug(128L,"caught ServiceNodeException");
                                //numServers is 0
                            }
                            catch (InterruptedException e)
                            {
                                TWGRas.debug(128L,"caught InterruptedException");
                                //numServers is 0
                            }
                       
                            // If the query fails or returns nothing, the destination is used
                            // exactly as typed.
                            if ((cmd.ReturnCode() == 0) && (numServers >= 1))
                            {
                                for (int i = 0; i < numServers; i++)
                                {
                                    IntelByteBuffer buf = new IntelByteBuffer(cmd.OutputParm(i));
                                    buf.SetOffset(12);

                                    buf.SkipCompUnicode(); //service name
                                    String ipcAddress = buf.ReadASCIIZ();

                                    /*  Match the part of the given destination after "::" against
                                    the full addresses returned by the service manager, so that the
                                    full address is used for "SetDestinationAddress" below. */

                                    String destIP = destination.substring(destination.indexOf(Genevent.IPC_SEPARATOR) + Genevent.IPC_SEPARATOR.length());
                                    // The text after the first "::" is compared. For example,
                                    // destination "TCPIP::host" gives destIP "host", which matches
                                    // a server address "TCPIP::host". With no "::", indexOf
                                    // returns -1, so the substring starts at index 1.
                                    String serverIP = ipcAddress.substring(ipcAddress.indexOf(Genevent.IPC_SEPARATOR) + Genevent.IPC_SEPARATOR.length());

                                    if (destIP.equals(serverIP))
                                    {
                                        // Replacing the field also makes the success or failure
                                        // message name the full address. The break stops at the
                                        // first match.
                                        destination = ipcAddress;
                                        break;
                                    }
                                }
                            }

                            // Sends to the matched full address, or to the address as typed when
                            // nothing matched.
                            sendEventCommand(destination);
                        }
                    }
                    else
                    {
                        sendEventCommand(null);
                    }
                }//synchronized
            }
            else
            {
                // Create returned false, so no event is built or sent.
                String msg = getString("SERV_NODE_INIT_FAIL");
                TWGRas.debug(128L, "0xFFFFFFFF :" + msg);
            }
        }
        catch (ServiceNodeException sne)
        {
            // Thrown by node creation, Create, or the send calls made directly in main.
            String msg = getString("SERV_NODE_CREATE_FAIL");
            TWGRas.debug(128L, "0xFFFFFFFF :" + msg);
            TWGRas.debug(128L, sne.getMessage());
        }
        catch (ClassNotFoundException cnfe)
        {
            String msgTemplate = getString("SERV_NODE_FACT_CLASS");
            Object[] prms = { "com.syrerio.twg.libs.ServiceNodeLocalImplFactory" };
            String msg = MessageFormat.format(msgTemplate, prms);
            TWGRas.error(128L, msg);
            TWGRas.error(128L, cnfe.getMessage());
        }
        catch (IllegalAccessException iae)
        {
            String msgTemplate = getString("SERV_NODE_IMPL_ACC");
            Object[] prms = { "com.syrerio.twg.libs.ServiceNodeLocalImplFactory" };
            String msg = MessageFormat.format(msgTemplate, prms);
            TWGRas.error(128L, "0xFFFFFFFF :" + msg);
            TWGRas.error(128L, iae.getMessage());
        }
        catch (InstantiationException ie)
        {
            String msgTemplate = getString("SERV_NODE_FACT_INST");
            Object[] prms = { "com.syrerio.twg.libs.ServiceNodeLocalImplFactory" };
            String msg = MessageFormat.format(msgTemplate, prms);
            TWGRas.error(128L, "0xFFFFFFFF :" + msg);
            TWGRas.error(128L, ie.getMessage());
        }
        finally
        {
            // Runs on success and on every caught error, so any node that was constructed is
            // closed. A failure to close is only logged.
            if (node != null)
            {
                try
                {
                    node.Close();
                }
                catch (ServiceNodeException sne)
                {
                    String msg = getString("SERV_NODE_CLSE_FAIL");
                    TWGRas.error(128L, "0xFFFFFFFF :" + msg);
                    TWGRas.error(128L, sne.getMessage());
                }
            }
        }
        // The exit status is 0 whether or not the send succeeded. Results are reported only
        // through TWGRas.
        System.exit(0);

    } // end main()

     /**
     * sendEvent sends an event.
     * @param   sn   an open ServiceNode
     * @param   targets   an array of strings specifying the addresses of targets
     * @param   event_type  the unique type of the event
     * @param   text        the text of the event
     * @exception   InvalidEventDataException if the event type has fewer than two parts
     */

    public static Vector[] sendEvent(ServiceNode sn, String[] targets, String event_type, String text, short severity)
    throws InvalidEventDataException, ServiceNodeException
    {
        // An empty array returns null before any event is built, and the static fields stay
        // untouched.
        if (targets.length < 1)
        {
            return null;
        }

        // StringTokenizer skips empty tokens, so "A..B" still counts as two parts, while "A" alone
        // throws InvalidEventDataException.
        StringTokenizer st2 = new StringTokenizer(event_type, ".");
        int count = st2.countTokens();

        if (count >= 2)
        {
            // These writes replace the static family and qualifiers, which main also reads.
            family = new String(st2.nextToken());
            qualifiers = new String[count - 1];

            for (int j = 0; j < count - 1; j++)
            {
                qualifiers[j] = new String(st2.nextToken());
            }
        }

        else
        {
            throw new InvalidEventDataException();
        }

        // Unlike main, a LocalUniqueID failure here propagates to the caller as
        // ServiceNodeException.
        synchronized (sync)
        {
            if(senderId == null)
            {
                senderId = sn.LocalUniqueID();
            }
        }

        synchronized (sync)
        {
            if(objectId == null)
            {
                objectId = senderId;
            }
        }

        // Severity and text come from the parameters. Ids, locale, correlator and flags come from
        // the static fields, whether set by parsing or left at their defaults.
        TWGBaseEvent baseEvent = new TWGBaseEvent(family,
                               qualifiers, 
                               severity, 
                               objectId, 
                               senderId, 
                               text, 
                               myLocale, 
                               null, 
                               correlator, 
                               flags);
        
        if (groupId != 0)
        {
            baseEvent.setGroupId(groupId);
        }


        try
        {
            String systemName = ServiceNode.LocalSystemName();
            baseEvent.setManagedObjectName(systemName);
            baseEvent.setSenderName(systemName);
        }
        catch (ServiceNodeException sne)
        {
            //ignore
        }
            

        // Every detail collected by ParseCommandLine is added to this event as well.
        if(details.isEmpty() == false)
        {
            for(int i = 0; i < details.size(); i++)
            {  
                baseEvent.addEventDetail((TWGEventDetail)details.elementAt(i));
            }
        }

        // One command object is reused for all targets; only its destination address changes
        // between sends.
        eventCommand = new TWGBaseEventCommand(baseEvent);

        Vector okTargets = new Vector();
        Vector failedTargets = new Vector();

        for (int i = 0; i < targets.length; i++)
        {
            // A null or empty target means the local TWGEvent service. Otherwise the target gets
            // "::TWGEvent" appended, for example "TCPIP::host::TWGEvent".
            if (targets[i] == null || targets[i].length() == 0)
            {
                eventCommand.SetDestinationAddress("TWGEvent");
            }
            else
            {
                eventCommand.SetDestinationAddress(targets[i]+ Genevent.IPC_SEPARATOR + "TWGEvent");
            }
            boolean ok = true;
            try
            {
                TWGRas.debug(128L, "Sending event to " + eventCommand.DestinationAddress());

                sn.SendCommand(eventCommand);
                // A nonzero return code marks the target as failed, and so does any exception
                // thrown by the send.
                if (eventCommand.ReturnCode() != 0)
                {
                    TWGRas.debug(128L, "Send of event failed, rc=" + eventCommand.ReturnCode());
                    ok = false;
                }
             
            }
            catch (InterruptedException e)
            {
                ok = false;
            }
            catch (ServiceNodeException e)
            {
                ok = false;
            }

            // Each target, null included, ends up in exactly one of the two lists, in input order.
            if (!ok)
            {
                failedTargets.addElement(targets[i]);
            }
            else
            {
                okTargets.addElement(targets[i]);
            }
        }
        
        // Index 0 holds the targets that were sent to successfully and index 1 holds those that
        // failed.
        Vector[] results = new Vector[2];

        results[0] = okTargets;
        results[1] = failedTargets;

        return results;
    }


    /**
     * Sends eventCommand to the TWGEvent service at ipcAddress up to loopCount times, stopping at
     * the first nonzero return code. It waits msecTimer milliseconds after each send, then logs
     * the outcome of the last send.
     */
    private static void sendEventCommand(String ipcAddress)
    {
        String destAddr;
    
        // Null or empty means the local service, addressed only as "TWGEvent".
        if (ipcAddress != null && ipcAddress.length() != 0)
        {
            destAddr = ipcAddress + Genevent.IPC_SEPARATOR + "TWGEvent";
        }
        else
        {
            destAddr = "TWGEvent";
        }
    
        // Needed for the single-send case, where the command built in main is sent unchanged.
        eventCommand.SetDestinationAddress(destAddr);

        int j = 0;
        long rc = 0;
        String msg;
        
        try
        {
            // The loop ends early when a send returns nonzero. When loopCount is 0 or negative it
            // never runs, so j stays 0.
            for ( ; (j< loopCount) && (rc == 0); j++)
            {
                synchronized (sync)
                {
                    // For repeats, each pass rewrites the text and builds a new command, because
                    // the command is built from the event. For example, with text "hi" and
                    // loopCount 3, the second send carries "Iteration 2/3 : hi".
                    if (loopCount > 1)
                    {
                        int itr = j + 1;
                        event.setTextTemplate("Iteration " + itr + "/" + loopCount + " : " + text);
                        eventCommand = null;
                        eventCommand = new TWGBaseEventCommand(event);
                        eventCommand.SetDestinationAddress(destAddr);
                    }
                }

                // The return code is read right after either kind of send and decides whether the
                // loop continues.
                if (Genevent.async)
                {
                    node.SendAsynchCommand(eventCommand);
                }
                else
                {
                    node.SendCommand(eventCommand);
                }
                
                rc = eventCommand.ReturnCode();

                // Logged once, after the second send, so it appears only when loopCount is at
                // least 2 and the first send returned 0.
                if (j == 1)
                {
                    TWGRas.debug(128L, "Resending event every " + msecTimer + " milliseconds until count = " +
                       loopCount);
                }
                
                // The wait also follows the last send. An interrupt is logged and the loop goes
                // on.
                if ( msecTimer > 0 )
                {
                    synchronized (sync)
                    {
                        try 
                        {
                            sync.wait(msecTimer);
                        } 
                        catch (InterruptedException e) 
                        {
                            TWGRas.error(128L, e.getMessage());
                        }
                    }
                }
            }

            // Nothing was sent, so there is nothing to report.
            if (j == 0)
            {
                return;
            }

            // Only the last command's return code decides which message is logged. The code is
            // shown in upper-case hex, so 255 appears as "FF".
            if (eventCommand.ReturnCode() == 0)
            {
                // The message names the destination field rather than ipcAddress, so every server
                // reached through "@EventServer" is reported as "@EventServer".
                if (destination != null)
                {
                    String msgTemplate = getString("SEND_REM_SUCC");
                    Object[] prms = { destination };
                    msg = MessageFormat.format(msgTemplate, prms);
                }
                else
                {
                    String msgTemplate = getString("SEND_LOC_SUCC");
                    msg = msgTemplate;
                }
            }
            else
            {
                if (destination != null)
                {
                    String msgTemplate = getString("SEND_REM_FAIL");
                    Object[] prms = { destination,  Long.toHexString(eventCommand.ReturnCode()).toUpperCase() };
                    msg = MessageFormat.format(msgTemplate, prms);
                }
                else
                {
                    String msgTemplate = getString("SEND_LOC_FAIL");
                    Object[] prms = { Long.toHexString(eventCommand.ReturnCode()).toUpperCase() };
                    msg = MessageFormat.format(msgTemplate, prms);
                }
            }
            TWGRas.debug(128L, msg);
        }
        catch (InterruptedException ie)
        {
            // An interrupt or node error during any send ends all remaining repeats for this
            // address.
            String msgTemplate = getString("SERV_NODE_CONN_DROP");
            Object[] prms = { destination };
            msg = MessageFormat.format(msgTemplate, prms);
            TWGRas.error(128L, "0xFFFFFFFF :" + msg);
            TWGRas.error(128L, ie.getMessage());
        }
        catch (ServiceNodeException sne)
        {
            String msgTemplate = getString("SERV_NODE_CONN_FAIL");
            Object[] prms = { destination };
            msg = MessageFormat.format(msgTemplate, prms);
            TWGRas.error(128L, "0xFFFFFFFF :" + msg);
            TWGRas.error(128L, sne.getMessage());
        }
    }

    /**
     * Arguments not starting with "/" or "-" are skipped. Each accepted argument is split at ':'
     * into a keyword and the first value token, or is read as a bare flag. Parsing stops at the
     * first error and returns true. A lone "-" leaves no tokens and is silently ignored.
     */
    private static boolean ParseCommandLine(String argv[])
    {
        //
        // Parse command line
        //
        String arg;
        boolean syntaxError = false;

        for (int i = 0; (i < argv.length) && (syntaxError == false); i++)
        {
            if (argv[i].startsWith("/") || argv[i].startsWith("-"))
                arg = argv[i].substring(1);
            else
                continue;

            // The tokenizer keeps only the first value token in parm. Keywords whose values may
            // contain colons re-read the whole remainder with substring, so "/TEXT:a:b" sets text
            // to "a:b" even though parm is "a".
            StringTokenizer st = new StringTokenizer(arg, ":");
            int keywordLength;

            if (st.countTokens() >= 2)
            {
                String keyword = st.nextToken();
                String parm = st.nextToken();

                if (keyword.equalsIgnoreCase(TEXT_KEYWORD))
                {
                    // Skipping the keyword and the colon leaves the full text value.
                    keywordLength = TEXT_KEYWORD.length();

                    if (arg.length() > keywordLength + 1)
                    {
                        text = arg.substring(keywordLength + 1);
                    }
                    else
                    {
                        syntaxError = true;
                        String msgTemplate = getString("BAD_PARM");
                        Object[] prms = { TEXT_KEYWORD, parm };
                        TWGRas.debug(128L, MessageFormat.format(msgTemplate, prms));
                    }
                }
                else if (keyword.equalsIgnoreCase(SEV_KEYWORD))
                {
                    // A severity is tried first as a name, compared case-insensitively with
                    // toStringSeverity, and then as a number.
                    boolean found = false;
                    keywordLength = SEV_KEYWORD.length();

                    if ((arg.length() > keywordLength + 1))
                    {
                        for (int j = 0; (j < TWGBaseEvent.getSeverityCount()) && (found == false); j++)
                        {
                            if (parm.equalsIgnoreCase(TWGBaseEvent.toStringSeverity(j)))
                            {
                                severity = (short) j;
                                found = true;
                            }
                        }
                    }

                    if (!found)
                    {
                        try
                        {
                            // The cast to short happens before the range check, so 65541 becomes 5
                            // and is accepted. A number passes when it is from 0 to
                            // getSeverityCount() - 1.
                            severity = (short) (new Integer(parm).intValue());

                            if (severity >= 0 && severity < TWGBaseEvent.getSeverityCount())
                            {
                                found = true;
                            }
                        }
                        catch (NumberFormatException e)
                        {
                        }
                    }

                    if (!found)
                    {
                        syntaxError = true;
                        String msgTemplate = getString("BAD_PARM");
                        Object[] prms = { "SEVERITY", parm };
                        TWGRas.debug(128L, MessageFormat.format(msgTemplate, prms));
                    }
                }
                else if (keyword.equalsIgnoreCase(CAT_KEYWORD))
                {
                    // "0" leaves flags unchanged and any other value ORs in bit 1. The loop body
                    // runs at most once because found becomes true.
                    boolean found = false;
                    keywordLength = CAT_KEYWORD.length();

                    if ((arg.length() >= keywordLength + 1))
                    {
                        for (int j = 0; (j < TWGBaseEvent.getCategoryCount()) && (found == false); j++)
                        {
                            if(parm.equalsIgnoreCase("0"))
                            {
                                flags |= 0;
                            }
                            else
                            {
                                flags |= 1;
                            }
                            found = true;
                        }
                    }

                    if (!found)
                    {
                        syntaxError = true;
                        String msgTemplate = getString("BAD_PARM");
                        Object[] prms = { "CATEGORY", parm };
                        TWGRas.debug(128L, MessageFormat.format(msgTemplate, prms));
                    }
                }
                else if (keyword.equalsIgnoreCase(TYPE_KEYWORD))
                {
                    // The type is read from the full remainder. For example, "/TYPE:A.B" gives
                    // family "A" and qualifiers {"B"}, while a single part is rejected and family
                    // stays null.
                    keywordLength = TYPE_KEYWORD.length();

                    if (arg.length() > keywordLength + 1)
                    {
                        String event_type = new String(arg.substring(keywordLength + 1));
                        StringTokenizer st2 = new StringTokenizer(event_type, ".");
                        int count = st2.countTokens();

                        if (count >= 2)
                        {
                            family = new String(st2.nextToken());
                            qualifiers = new String[count - 1];

                            for (int j = 0; j < (count - 1); j++)
                            {
                                qualifiers[j] = new String(st2.nextToken());
                            }
                        }
                        else
                        {
                            String msgTemplate = getString("BAD_PARM");
                            Object[] prms = { TYPE_KEYWORD, parm };
                            TWGRas.debug(128L, MessageFormat.format(msgTemplate, prms));
                            syntaxError = true;
                        }
                    }
                    else
                    {
                        String msgTemplate = getString("BAD_PARM");
                        Object[] prms = { TYPE_KEYWORD, parm };
                        TWGRas.debug(128L, MessageFormat.format(msgTemplate, prms));
                        syntaxError = true;
                    }
                }
                else if (keyword.equalsIgnoreCase(UID_KEYWORD))
                {
                    // The value is read as hex and longValue keeps its low 64 bits. The bytes are
                    // stored least significant first, so "0102" gives objectId[0] = 0x02,
                    // objectId[1] = 0x01 and zeros after that. If parsing fails, syntaxError is
                    // set.
                    objectId = new byte[8];
                    long uniqueIdentifier = 0;
                    try
                    {
                        java.math.BigInteger big = new java.math.BigInteger(parm, 16 );
                        uniqueIdentifier = big.longValue();
                    }
                    catch (NumberFormatException e)
                    {
                        syntaxError = true;
                        String msgTemplate = getString("BAD_PARM");
                        Object[] prms = { UID_KEYWORD, parm };
                        TWGRas.debug(128L, MessageFormat.format(msgTemplate, prms));
                    }

                    objectId[7] = (byte) ((uniqueIdentifier >>> 56) & 0xFF );
                    objectId[6] = (byte) ((uniqueIdentifier >>> 48) & 0xFF );
                    objectId[5] = (byte) ((uniqueIdentifier >>> 40) & 0xFF );
                    objectId[4] = (byte) ((uniqueIdentifier >>> 32) & 0xFF );
                    objectId[3] = (byte) ((uniqueIdentifier >>> 24) & 0xFF );
                    objectId[2] = (byte) ((uniqueIdentifier >>> 16) & 0xFF );
                    objectId[1] = (byte) ((uniqueIdentifier >>> 8) & 0xFF );
                    objectId[0] = (byte) ((uniqueIdentifier >>> 0) & 0xFF );
                }
                else if (keyword.equalsIgnoreCase(OBJECT_KEYWORD))
                {
                    TWGRas.debug(128L, "parm is : " + parm);
                    // Exactly 16 hex characters are read two at a time in order, most significant
                    // first: "0102030405060708" gives objectId[0] = 0x01. This is the opposite
                    // byte order to UID.
                    if(parm.length() == 16)
                    {
                        try
                        {
                            objectId = new byte[8];
                            String s = new String(parm);
                            for(int j = 0; j < objectId.length; j++)
                            {
                                String t = new String(s.substring(j*2, (j+1)*2));
                                objectId[j] = (byte)Integer.parseInt(t, 16);
                            }
                        }
                        catch(NumberFormatException e)
                        {
                            TWGRas.debug(128L, "number format exception " + e);
                            String msgTemplate = getString("BAD_PARM");
                            Object[] prms = { OBJECT_KEYWORD , parm };
                            TWGRas.error(128L, MessageFormat.format(msgTemplate, prms));
                            syntaxError = true;
                        }
                    }
                    else
                    {
                        TWGRas.debug(128L, "length not 16");
                        String msgTemplate = getString("BAD_PARM");
                        Object[] prms = { OBJECT_KEYWORD, parm };
                        TWGRas.debug(128L, MessageFormat.format(msgTemplate, prms));
                        syntaxError = true;
                    }
                }
                else if (keyword.equalsIgnoreCase(CORR_KEYWORD))
                {
                    // Under 16 characters, parsed as a decimal long. A correlator carrying that
                    // instance id is created and flag bit 1 is set. The bare CORR flag creates a
                    // correlator without setting this bit.
                    if (parm.length() < 16)
                    {
                        try
                        {
                            Long instId = new Long(parm);
                            correlator = new TWGEventCorrelator(25, instId.longValue());
                            flags |= 1;
                        }
                        catch (NumberFormatException e)
                        {
                            String msgTemplate = getString("BAD_PARM");
                            Object[] prms = { CORR_KEYWORD, "" };
                            TWGRas.error(128L, MessageFormat.format(msgTemplate, prms));
                            syntaxError = true;
                        }
                    }
                    else
                    {
                        syntaxError = true;
                        String msgTemplate = getString("BAD_PARM");
                        Object[] prms = { CORR_KEYWORD, "" };
                        TWGRas.debug(128L, MessageFormat.format(msgTemplate, prms));
                    }
                }
                else if (keyword.equalsIgnoreCase(GROUP_KEYWORD))
                {
                    // Under 16 characters, parsed as a decimal long. A value of 0 parses fine but
                    // is never applied to the event.
                    if (parm.length() < 16)
                    {
                        try
                        {
                            groupId = new Long(parm).longValue();
                        }
                        catch (NumberFormatException e)
                        {
                            syntaxError = true;
                            String msgTemplate = getString("BAD_PARM");
                            Object[] prms = { GROUP_KEYWORD, parm };
                            TWGRas.debug(128L, MessageFormat.format(msgTemplate, prms));
                        }
                    }
                    else
                    {
                        syntaxError = true;
                        String msgTemplate = getString("BAD_PARM");
                        Object[] prms = { GROUP_KEYWORD, parm };
                        TWGRas.debug(128L, MessageFormat.format(msgTemplate, prms));
                    }
                }
                else if (keyword.equalsIgnoreCase(LOOP_KEYWORD))
                {
                    keywordLength = LOOP_KEYWORD.length();

                    // The fewer-than-7-characters check limits the count to 999999. A negative
                    // count passes and then sends nothing.
                    if (parm.length() < 7)
                    {
                        try
                        {
                            loopCount = new Integer(parm).intValue();
                        }
                        catch (NumberFormatException e)
                        {
                            String msgTemplate = getString("BAD_PARM");
                            Object[] prms = {LOOP_KEYWORD, parm};
                            TWGRas.error(128L, MessageFormat.format(msgTemplate, prms));
                            syntaxError = true;
                        }
                    }
                    else
                    {
                        syntaxError = true;
                        String msgTemplate = getString("BAD_PARM");
                        Object[] prms = {LOOP_KEYWORD, parm};
                        TWGRas.debug(128L, MessageFormat.format(msgTemplate, prms));
                    }
                }
                else if (keyword.equalsIgnoreCase(DELAY_KEYWORD))
                {
                    keywordLength = DELAY_KEYWORD.length();

                    // The same length limit as LOOP, so the longest accepted delay is 999999
                    // milliseconds.
                    if (parm.length() < 7)
                    {
                        try
                        {
                            msecTimer = new Integer(parm).intValue();
                        }
                        catch (NumberFormatException e)
                        {
                            String msgTemplate = getString("BAD_PARM");
                            Object[] prms = { DELAY_KEYWORD, parm };
                            TWGRas.error(128L, MessageFormat.format(msgTemplate, prms));
                            syntaxError = true;
                        }
                    }
                    else
                    {
                        syntaxError = true;
                        String msgTemplate = getString("BAD_PARM");
                        Object[] prms = {DELAY_KEYWORD, parm};
                        TWGRas.debug(128L, MessageFormat.format(msgTemplate, prms));
                    }
                }
                else if (keyword.equalsIgnoreCase(DEST_KEYWORD))
                {
                    keywordLength = DEST_KEYWORD.length();
                    // The tokenizer treats every ':' as a delimiter, so "TCPIP::host" and
                    // "TCPIP:host" both give two tokens.
                    StringTokenizer tokr = new StringTokenizer(arg.substring(keywordLength + 1), IPC_SEPARATOR);

                    // "@EventServer" and "TWGEvent" are matched case-sensitively against the whole
                    // value.
                    if (arg.substring(keywordLength + 1).equals("@EventServer"))
                    {
                        destination = "@EventServer";
                    }
                    else if (arg.substring(keywordLength + 1).equals("TWGEvent"))
                    {
                        destination = "TWGEvent";
                    }
                    else if (tokr.countTokens() == 2)
                    {
                        String protocol = tokr.nextToken().toUpperCase();
                        boolean validProtocol = false;

                        for (int j = 0; j < ipcs.length; j++)
                        {
                            if (protocol.startsWith(ipcs[j]))
                            {
                                validProtocol = true;
                            }
                        }

                        if (validProtocol)
                        {
                            // The protocol is upper-cased and the rest is copied from the original
                            // argument. For example, "DEST:tcpip::host" becomes "TCPIP" +
                            // substring(10), which is "TCPIP::host".
                            destination = protocol + arg.substring(keywordLength + protocol.length() + 1);
                        }
                        else
                        {
                            syntaxError = true;
                        }
                    }
                    else
                    {
                        syntaxError = true;
                    }

                    if (syntaxError)
                    {
                        String msgTemplate = getString("BAD_PARM");
                        Object[] prms = {DEST_KEYWORD, parm};
                        TWGRas.debug(128L, MessageFormat.format(msgTemplate, prms));
                    }
                }
                else if (keyword.equalsIgnoreCase(LOCALE_KEYWORD))
                {
                    keywordLength = LOCALE_KEYWORD.length();
                    StringTokenizer tokr = new StringTokenizer(arg.substring(keywordLength + 1), LOCALE_SEPARATOR);

                    // "en_US" gives Locale("en", "US"). A value without exactly two parts is
                    // rejected and the locale is left unchanged.
                    if (tokr.countTokens() == 2)
                    {
                        String lang = tokr.nextToken();
                        String ctry = tokr.nextToken();
                        myLocale = new Locale(lang, ctry);
                    }
                    else
                    {
                        syntaxError = true;
                    }

                    if (syntaxError)
                    {
                        String msgTemplate = getString("BAD_PARM");
                        Object[] prms = {LOCALE_KEYWORD, parm};
                        TWGRas.debug(128L, MessageFormat.format(msgTemplate, prms));
                    }
                }
                else if (keyword.equalsIgnoreCase(INTEGERS_KEYWORD))
                {
                    // data type 3: integer details
                    String pairString = arg.substring(INTEGERS_KEYWORD.length() + 1);
                    // The full remainder after the keyword and colon is passed on, so quoted
                    // values may contain colons. The result replaces syntaxError, which is still
                    // false at this point.
                    syntaxError = parseKeywordValuePairs(pairString, 3, INTEGERS_KEYWORD);
                }
                else if (keyword.equalsIgnoreCase(LONGS_KEYWORD))
                {
                    // data type 4: long details
                    String pairString = arg.substring(LONGS_KEYWORD.length() + 1);
                    syntaxError = parseKeywordValuePairs(pairString, 4, LONGS_KEYWORD);
                }
                else if (keyword.equalsIgnoreCase(STRINGS_KEYWORD))
                {
                    // data type 9: string details
                    String pairString = arg.substring(STRINGS_KEYWORD.length() + 1);
                    syntaxError = parseKeywordValuePairs(pairString, 9, STRINGS_KEYWORD);
                }
                else
                {
                    // Any unrecognised keyword that has a value is an error and stops parsing.
                    String msgTemplate = getString("INVALID_KEYWORD");
                    Object[] prms = { keyword };
                    TWGRas.debug(128L, MessageFormat.format(msgTemplate, prms));
                    syntaxError = true;
                }
            }
            else if (st.countTokens() == 1)
            {
                String keyword = st.nextToken();

                if (keyword.equalsIgnoreCase(ADD_PUBLISHED_EVENT_DETAIL_KEYWORD))
                {
                    Genevent.addPublishDetailData = true;
                }
                else if (keyword.equalsIgnoreCase(ADD_EVENT_DETAIL_TWICE_KEYWORD))
                {
                    // DETAIL2 implies DETAIL, so main adds both sample sets.
                    Genevent.addEventDetailData = true;
                    Genevent.addEventDetailData2 = true;
                }
                else if (keyword.equalsIgnoreCase(ADD_EVENT_DETAIL_KEYWORD))
                {
                    Genevent.addEventDetailData = true;
                }
                else if (keyword.equalsIgnoreCase(CORR_KEYWORD))
                {
                    // A bare CORR creates a correlator with no instance id and leaves flags
                    // unchanged.
                    correlator = new TWGEventCorrelator(25);
                }
                else if (keyword.equalsIgnoreCase(ASYNC_KEYWORD))
                {
                    Genevent.async = true;
                }
                else
                {
                    // Any other bare word is reported with the whole argument text and an empty
                    // value.
                    syntaxError = true;
                    String msgTemplate = getString("BAD_PARM");
                    Object[] prms = { arg, "" };
                    TWGRas.debug(128L, MessageFormat.format(msgTemplate, prms));
                }
            }
        }

        // destination parameter is optional, if omitted it defaults to "@EventServer"

        synchronized (sync)
        {
            // Applied even after a syntax error, so destination is non-null whenever main goes on
            // to send.
            if (destination == null)
            {
                destination = "@EventServer";
            }
        }

        // The missing-type check runs only when no earlier error occurred, so at most one error
        // report comes from this method.
        if (syntaxError == false)
        {
            // The event type is required

            if (family == null)
            {
                String msgTemplate = getString("MISS_DATA");
                Object[] prms = { getString("MISS_DATA_TYPE") };
                TWGRas.debug(128L, MessageFormat.format(msgTemplate, prms));
                syntaxError = true;
            }
        }

        return syntaxError;
    }

    /**
     * Wraps toEventDetails: an empty value, or a result of zero pairs, counts as a syntax error
     * and is logged with the keyword and the pair text.
     */
    private static boolean parseKeywordValuePairs(String pairString, int dataType, String key)
    {
        boolean syntaxError = false;
        int keywordLength = key.length();


        if (pairString.length() > 0)
        {
            // Any detail already built from an earlier pair stays in details even when a later
            // pair fails.
            int numPairs = toEventDetails(pairString, dataType);

            if (numPairs == 0)
            {
                syntaxError = true;
            }
        }
        else
        {
            syntaxError = true;
        }

        if (syntaxError)
        {
            String msgTemplate = getString("BAD_PARM");
            Object[] prms = {key, pairString};
            TWGRas.debug(128L, MessageFormat.format(msgTemplate, prms));
        }
        return syntaxError;
    }

    /**
     * Splits the value into pairs, turns each name=value pair into a TWGEventDetail of the given
     * type, and returns the pair count, or 0 on the first bad pair. For example, "a=1,b=2" with
     * type 3 adds integer details named a and b and returns 2.
     */
    private static int toEventDetails(String pairString, int dataType)
    {
        TWGEventDetail detail = null;
        // Commas inside double quotes do not split, so "s=\"x,y\"" stays one pair.
        String[] pairs = toPairs(pairString);
        int numPairs = pairs.length;

        for (int j = 0; j < numPairs; j++)
        {
            // Empty tokens are skipped, so "=5" has only one token and ends parsing with 0.
            StringTokenizer tokr = new StringTokenizer(pairs[j], EQUALITY_SEPARATOR);

            if (tokr.countTokens() >= 2)
            {
                String keyword = tokr.nextToken();
                String value = tokr.nextToken();

                // Extra '=' signs are put back, so "k=a=b" stores the value "a=b".
                while (tokr.hasMoreElements())
                {
                    value = value + EQUALITY_SEPARATOR + tokr.nextToken();
                }

                //remove the surrounding quotation marks before storing the value

                if (value.charAt(0) == '"')
                {
                    // The first and last characters are dropped whenever the value starts with a
                    // quote, so "\"abc\"" becomes "abc".
                    value = value.substring(1,value.length()-1);

                }

                switch (dataType)
                {
                    case 3: // integer
                        try
                        {
                            // Setting numPairs to 0 also ends the for loop, because its condition
                            // compares j with numPairs.
                            int intValue = new Integer(value).intValue();
                            detail = new TWGEventDetail(keyword, keyword, myLocale, null, intValue);
                        }
                        catch (NumberFormatException e)
                        {
                            numPairs = 0;
                            break;
                        }
                        break;
                    case 4: // long
                        try
                        {
                            // A value outside the long range throws NumberFormatException and
                            // fails the same way as text that is not a number.
                            long longValue = new Long(value).longValue();
                            detail = new TWGEventDetail(keyword, keyword, myLocale, null, longValue);
                        }
                        catch (NumberFormatException e)
                        {
                            numPairs = 0;
                            break;
                        }
                        break;
                    case 9: // string
                        //no conversion necessary
                        detail = new TWGEventDetail(keyword, keyword, myLocale, null, value);
                        break;
                    default:
                        break;
                }

                // Only a built detail is queued. A type code other than 3, 4 or 9 builds nothing.
                if (detail != null)
                {
                    details.addElement(detail);
                }
            }
            else
            {
                // A pair without '=' gives 0, which the caller reports as a syntax error.
                numPairs = 0;
            }
        }

        return numPairs;
    }

    /**
     * Splits the string at commas outside quotes, with the first and last characters of the last
     * piece removed when it starts with a quote.
     */
    private static String[] toPairs(String str)  
    {
        // Each '"' toggles inquotes. A comma counts as a separator only while inquotes is false.
        boolean inquotes = false;
        Vector v = new Vector();
        int startindex = 0;

        for (int i = 0; i < str.length(); i++)
        {

            if (str.charAt(i) == '"')
            {
                if (inquotes == true)
                {
                    inquotes = false;
                }
                else
                {
                    inquotes = true;
                }
            }
            else if (inquotes == false && str.startsWith(MULTIPLES_SEPARATOR, i))
            {
                // The piece before the comma is stored and the next piece starts just after it.
                v.add(str.substring(startindex, i));
                startindex = i + 1;
            }
        }

        // A trailing comma leaves an empty last piece, which toEventDetails then rejects.
        String stringtobeadded = str.substring(startindex);

        if (stringtobeadded.startsWith("\""))
        {
            // For example, a last piece of "\"a=1\"" becomes "a=1". The caller's own quote
            // stripping then applies only to the value part.
            stringtobeadded = stringtobeadded.substring(1, stringtobeadded.length() - 1);

        }

        v.add(stringtobeadded);
        String[] pairs = new String[v.size()];

        int count = 0;


        // The pieces are copied into an array in the order they were found.
        for (Enumeration e = v.elements(); e.hasMoreElements(); )
        {
            pairs[count++] = (String) e.nextElement();
        }

        return pairs;
    }

    /**
     * Prints HELP_TEXT0, HELP_TEXT1 and so on, then the severity default and each severity name,
     * then HELP_TXT0, HELP_TXT1 and so on. A gap in either numbering ends that list early.
     */
    private static void printHelp()
    {
        synchronized (sync)
        {
            // ResourceBundle.getBundle throws MissingResourceException rather than returning null.
            // That exception is not caught here.
            if (geneventBundle == null)
            {
                geneventBundle = ResourceBundle.getBundle(Genevent.GENEVENT_BUNDLE);
            }
        }

        String keyword = new String(HELPTEXT_PREFIX);
        int i = 0;
        String msgTemplate;

        if (geneventBundle != null)
        {
            // When a key is missing, notDone becomes false and continue goes straight to the loop
            // check, which ends the loop.
            for ( boolean notDone = true ; notDone ; i++ )
            {
                try
                {
                    msgTemplate = geneventBundle.getString(keyword+i);
                }
                catch (MissingResourceException mre)
                {
                    notDone = false;
                    continue;
                }

                TWGRas.debug(128L, msgTemplate);
            }
        }
       
        msgTemplate = getString("HELP_SEV");
        TWGRas.debug(128L, msgTemplate);

        // A one-element array, refilled for each formatted line.
        Object[] prms = new String[1];

        msgTemplate = getString("HELP_SEVDEF");
        // Shows index 5, the same default as the severity field.
        prms[0] = TWGBaseEvent.toStringSeverity((short)5);
        TWGRas.debug(128L, MessageFormat.format(msgTemplate, prms));

        msgTemplate = getString("HELP_SEVTYPE");

        int sevCount;
        sevCount = TWGBaseEvent.getSeverityCount();
        // One line per severity, in index order from 0.
        for (i = 0; i < sevCount; i++)
        {
            prms[0] = TWGBaseEvent.toStringSeverity((short)i);
            TWGRas.debug(128L, MessageFormat.format(msgTemplate, prms));
        }

        keyword = new String(HELPTXT2_PREFIX);
        i = 0;

        // The second block of help lines uses the HELP_TXT prefix, and numbering restarts at 0.
        if (geneventBundle != null)
        {
            for ( boolean notDone = true ; notDone ; i++ )
            {
                try
                {
                    msgTemplate = geneventBundle.getString(keyword+i);
                }
                catch (MissingResourceException mre)
                {
                    notDone = false;
                    continue;
                }

                TWGRas.debug(128L, msgTemplate);
            }
        }
    }

    /**
     * Returns the bundle text for sname, or a placeholder such as "<string 'X' not found>" when
     * the key is missing. While geneventBundle is null, the lookup throws NullPointerException,
     * which triggers loading the bundle and one retry.
     */
    private static final String getString(String sname)
    {

        String s;

        try
        {
            s = geneventBundle.getString(sname);
        }
        catch (MissingResourceException mre)
        {
            s = "<string '" + sname + "' not found>";
        }
        catch (NullPointerException npe)
        {
            try
            {
                geneventBundle = ResourceBundle.getBundle(Genevent.GENEVENT_BUNDLE);
                s = geneventBundle.getString(sname);
            }
            catch (MissingResourceException mre)
            {
                s = "<string '" + sname + "' not found>";
            }
            catch (NullPointerException npe2)
            {
                s = "<bundle not found>";
            }
        }
        return s;
    }

    /**
     * Renders len bytes starting at begin as two lower-case hex digits each. For example, {0x0A,
     * (byte)0xFF} gives "0aff". A range past the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String toString(byte[] buf, int begin, int len)
    {
        String s = "";
        String b;
        int l = begin + len;

        for (int i = begin; i < l; i++)
        {
            // The mask stops sign extension, so (byte)-1 becomes "ff" rather than "ffffffff".
            b = Integer.toHexString(0xFF&buf[i]);

            // Single-digit values are padded, so every byte takes exactly two characters.
            if(b.length() < 2)
            {
                b = "0" + b;
            }
            s = s + b;
        }
        return s;
    }

    public static String toString(byte[] buf)
    {
        return toString(buf, 0, buf.length);
    }

    /**
     * Reads up to 8 bytes from begin as a big-endian unsigned value. For example, {0x01, 0x02}
     * gives 0x0102, which is 258. Bytes beyond the eighth are ignored, and with a full 8 bytes a
     * set top bit makes the result negative.
     */
    public static long toLong(byte[] buf, int begin, int len)
    {
        long v = 0;
        int l = begin + (len > 8 ? 8 : len );

        for (int i = begin; i < l; i++)
        {
            // The shift counts down from the end of the range, so the first byte lands highest.
            // The shifted bytes never overlap, so += gives the same result as OR.
            v += ((long)0xFF&buf[i]) << (((l)-i-1)*8);
        }

        return v;
    }

    public static long toLong(byte[] buf)
    {
        // Covers the whole array, which in practice means only its first 8 bytes.
        return toLong(buf, 0, buf.length);
    }
}
