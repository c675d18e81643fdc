/*
 * Receives event manager commands and queued events for a service node and hands each to its own
 * background worker thread. CommandReceived postpones the reply and queues the command. The
 * command thread then routes it by numeric code range to a handler that reads the input parms,
 * calls the filter, action, plan, log, event type or policy managers, attaches output parms, sets
 * a return code and sends the postponed reply. Events travel through a separate queue, persistent
 * when high availability is active, whose thread applies user exits, plan processing and failover
 * forwarding. Static fields let the static command worker reach the node and the shared
 * properties, and Close stops both workers and clears those fields.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.extended.IEventTypeService;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGFilter;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongSortSet;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.libs.file.FileableObjectQueue;
import com.syrerio.twg.libs.file.PersistentObjectQueue;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreException;

import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.TimeZone;
import java.util.Vector;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.w3c.dom.Document;

/**
 * Event Manager service node.
 */
@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class TWGEventManagerServiceNode extends ServiceNode {

    /** Event source of local. */
    public static final int SOURCE_LOCAL = 0;
    /** Management command to execute scheduled task. */
    static final int TASK_COMMAND = 12345;

    /**
     * EVENTMGR_GET_SERVER_TIME_ZONE command code.
     */
    public static final int EVENTMGR_GET_SERVER_TIME_ZONE    =0x0A0A0001;    // 168427521
    /**
     * EVENTMGR_GET_LOG_MAX_COUNT command code.
     */
    public static final int EVENTMGR_GET_LOG_MAX_COUNT       =0x0A0A0002;    // 168427522
    /**
     * EVENTMGR_SET_LOG_MAX_COUNT command code.
     */
    public static final int EVENTMGR_SET_LOG_MAX_COUNT       =0x0A0A0003;    // 168427523
    /**
     * EVENTMGR_DELETE_LOG_ENTRIES command code.
     */
    public static final int EVENTMGR_DELETE_LOG_ENTRIES      =0x0A0A0004;    // 168427524
    /**
     * EVENTMGR_GET_PARTIAL_EVENTS command code.
     */
    public static final int EVENTMGR_GET_PARTIAL_EVENTS      =0x0A0A0005;    // 168427525
    /**
     * EVENTMGR_GET_EVENT command code.
     */
    public static final int EVENTMGR_GET_EVENT               =0x0A0A0006;    // 168427526
    /**
     * EVENTMGR_GET_EVENT_KEYS command code.
     */
    public static final int EVENTMGR_GET_EVENT_KEYS          =0x0A0A0007;    // 168427527
    /**
     * EVENTMGR_CREATE_TASK command code.
     */
    public static final int EVENTMGR_CREATE_TASK             =0x0A0A0008;    // 168427528
    /**
     * EVENTMGR_GET_SERVER_STATE_CMD command code.
     */
    public static final int EVENTMGR_GET_SERVER_STATE_CMD    =0x0A0A0009;    // 168427529
    /**
     * EVENTMGR_GET_PROPERTIES command code.
     */
    public static final int EVENTMGR_GET_PROPERTIES          =0x0A0A000a;    // 168427530
    /**
     * EVENTMGR_GET_SUPPORT_DATA command code.
     */
    public static final int EVENTMGR_GET_SUPPORT_DATA        =0x0A0A000b;    // 168427531
    /**
     * EVENTMGR_GET_FAILOVER_SERVERS command code.
     */
    public static final int EVENTMGR_GET_FAILOVER_SERVERS    =0x0A0A000c;    // 168427532
    /**
     * EVENTMGR_SET_FAILOVER_SERVERS command code.
     */
    public static final int EVENTMGR_SET_FAILOVER_SERVERS    =0x0A0A000d;    // 168427533
    /**
     * EVENTMGR_GET_FILTER_HANDLES command code.
     */
    public static final int EVENTMGR_GET_FILTER_HANDLES      =0x0A0A0101;    // 168427777
    /**
     * EVENTMGR_GET_FILTER command code.
     */
    public static final int EVENTMGR_GET_FILTER              =0x0A0A0102;    // 168427778
    /**
     * EVENTMGR_ADD_FILTER command code.
     */
    public static final int EVENTMGR_ADD_FILTER              =0x0A0A0103;    // 168427779
    /**
     * EVENTMGR_REPLACE_FILTER command code.
     */
    public static final int EVENTMGR_REPLACE_FILTER          =0x0A0A0104;    // 168427780
    /**
     * EVENTMGR_DELETE_FILTER command code.
     */
    public static final int EVENTMGR_DELETE_FILTER           =0x0A0A0105;    // 168427781
    /**
     * EVENTMGR_SUBSCRIBE_FILTER command code.
     */
    public static final int EVENTMGR_SUBSCRIBE_FILTER        =0x0A0A0106;    // 168427782
    /**
     * EVENTMGR_UNSUBSCRIBE_FILTER command code.
     */
    public static final int EVENTMGR_UNSUBSCRIBE_FILTER      =0x0A0A0107;    // 168427783
    /**
     * EVENTMGR_GET_ACTION_HANDLES command code.
     */
    public static final int EVENTMGR_GET_ACTION_HANDLES      =0x0A0A0201;    // 168428033
    /**
     * EVENTMGR_GET_ACTION command code.
     */
    public static final int EVENTMGR_GET_ACTION              =0x0A0A0202;    // 168428034
    /**
     * EVENTMGR_ADD_ACTION command code.
     */
    public static final int EVENTMGR_ADD_ACTION              =0x0A0A0203;    // 168428035
    /**
     * EVENTMGR_REPLACE_ACTION command code.
     */
    public static final int EVENTMGR_REPLACE_ACTION          =0x0A0A0204;    // 168428036
    /**
     * EVENTMGR_MODIFY_ACTION command code.
     */
    public static final int EVENTMGR_MODIFY_ACTION           =0x0A0A0205;    // 168428037
    /**
     * EVENTMGR_DELETE_ACTION command code.
     */
    public static final int EVENTMGR_DELETE_ACTION           =0x0A0A0206;    // 168428038
    /**
     * EVENTMGR_TEST_ACTION command code.
     */
    public static final int EVENTMGR_TEST_ACTION             =0x0A0A0207;    // 168428039

    /**
     * EVENTMGR_TEST_WIZARD_ACTIONS command code.
     */
    public static final int EVENTMGR_TEST_WIZARD_ACTIONS     =0x0A0A0208;    // 168428040

    /**
     * EVENTMGR_GET_PARTIAL_LOGGED_ACTIONS command code.
     */
    public static final int EVENTMGR_GET_PARTIAL_LOGGED_ACTIONS =0x0A0A0209; // 168428041
    /**
     * EVENTMGR_GET_LOGGED_ACTION command code.
     */
    public static final int EVENTMGR_GET_LOGGED_ACTION       =0x0A0A020a;    // 168428042
    /**
     * EVENTMGR_GET_ACTION_HELP command code.
     */
    public static final int EVENTMGR_GET_ACTION_HELP         =0x0A0A020b;    // 168428043
    /**
     * EVENTMGR_GET_ACTION_LOG_KEYS command code.
     */
    public static final int EVENTMGR_GET_ACTION_LOG_KEYS     =0x0A0A020c;    // 168428044
    /**
     * EVENTMGR_SUBSCRIBE_ACTION command code.
     */
    public static final int EVENTMGR_SUBSCRIBE_ACTION        =0x0A0A020d;    // 168428045
    /**
     * EVENTMGR_UNSUBSCRIBE_ACTION command code.
     */
    public static final int EVENTMGR_UNSUBSCRIBE_ACTION      =0x0A0A020e;    // 168428046
    /**
     * EVENTMGR_GET_CHILD_ACTION_HANDLES command code.
     */
    public static final int EVENTMGR_GET_CHILD_ACTION_HANDLES=0x0A0A020f;    // 168428047
    /**
     * EVENTMGR_GET_INVOCATION_DATA command code.
     */
    public static final int EVENTMGR_GET_INVOCATION_DATA  =0x0A0A0210;    	// 168428048
    /**
     * EVENTMGR_GET_PLAN_HANDLES command code.
     */
    public static final int EVENTMGR_GET_PLAN_HANDLES        =0x0A0A0301;    // 168428289
    /**
     * EVENTMGR_GET_PLANS command code.
     */
    public static final int EVENTMGR_GET_PLANS               =0x0A0A0302;    // 168428290
    /**
     * EVENTMGR_GET_PLAN command code.
     */
    public static final int EVENTMGR_GET_PLAN                =0x0A0A0303;    // 168428291
    /**
     * EVENTMGR_ADD_PLAN command code.
     */
    public static final int EVENTMGR_ADD_PLAN                =0x0A0A0304;    // 168428292
    /**
     * EVENTMGR_REPLACE_PLAN command code.
     */
    public static final int EVENTMGR_REPLACE_PLAN            =0x0A0A0305;    // 168428293
    /**
     * EVENTMGR_DELETE_PLAN command code.
     */
    public static final int EVENTMGR_DELETE_PLAN             =0x0A0A0306;    // 168428294
    /**
     * EVENTMGR_ADD_OBJECTS_TO_PLAN command code.
     */
    public static final int EVENTMGR_ADD_OBJECTS_TO_PLAN     =0x0A0A0307;    // 168428295
    /**
     * EVENTMGR_DELETE_OBJECTS_FROM_PLAN command code.
     */
    public static final int EVENTMGR_DELETE_OBJECTS_FROM_PLAN=0x0A0A0308;    // 168428296
    /**
     * EVENTMGR_SUBSCRIBE_PLAN command code.
     */
    public static final int EVENTMGR_SUBSCRIBE_PLAN          =0x0A0A030a;    // 168428298
    /**
     * EVENTMGR_UNSUBSCRIBE_PLAN command code.
     */
    public static final int EVENTMGR_UNSUBSCRIBE_PLAN        =0x0A0A030b;    // 168428299
    /**
     * NOTIFY_DISTRIBUTED_PLAN_CHANGE command code.
     */
    public static final int NOTIFY_DISTRIBUTED_PLAN_CHANGE   =0x0A0A030c;    // 168428300
    /**
     * EVENTMGR_EXPORT_PLANS command code.
     */
    public static final int EVENTMGR_EXPORT_PLANS            =0x0A0A030d;    // 168428301
    /**
     * EVENTMGR_IMPORT_PLANS command code.
     */
    public static final int EVENTMGR_IMPORT_PLANS            =0x0A0A030e;    // 168428302
    /**
     * EVENTMGR_EXPORT_PLANS_HTML command code.
     */
    public static final int EVENTMGR_EXPORT_PLANS_HTML       =0x0A0A030f;    // 168428303
    /**
     * EVENTMGR_EXPORT_PLANS_XML command code.
     */
    public static final int EVENTMGR_EXPORT_PLANS_XML        =0x0A0A0310;    // 168428304
    /**
     * EVENTMGR_GET_EVENT_TYPES command code.
     */
    public static final int EVENTMGR_GET_EVENT_TYPES         =0x0A0A0501;    // 168428801
    /**
     * EVENTMGR_GET_EVENT_TYPE_PAIRS command code.
     */
    public static final int EVENTMGR_GET_EVENT_TYPE_PAIRS    =0x0A0A0502;    // 168428802
    /**
     * EVENTMGR_GET_SENDER_NAMES command code.
     */
    public static final int EVENTMGR_GET_SENDER_NAMES        =0x0A0A0503;    // 168428803
    /**
     * EVENTMGR_GET_DETAILS command code.
     */
    public static final int EVENTMGR_GET_DETAILS             =0x0A0A0504;    // 168428804
    /**
     * EVENTMGR_GET_EVENT_TYPE_CHILDREN command code.
     */
    public static final int EVENTMGR_GET_EVENT_TYPE_CHILDREN =0x0A0A0505;    // 168428805
    /**
     * Batched variant of the children request. The dispatcher routes it to the same handler as
     * EVENTMGR_GET_EVENT_TYPE_CHILDREN with useNewFormat set to true. Its value lies in the
     * 0x0A0A05xx band, so the event type branch handles it even though it is declared out of
     * numeric order.
     */
    public static final int EVENTMGR_GET_EVENT_TYPE_CHILDREN_V2 =0x0A0A0515; // 168428821
    /**
     * EVENTMGR_GET_EVENT_DATA_LOCALES command code.
     */
    public static final int EVENTMGR_GET_EVENT_DATA_LOCALES  =0x0A0A0506;    // 168428806
    /**
     * EVENTMGR_DELETE_EVENT_TYPE command code.
     */
    public static final int EVENTMGR_DELETE_EVENT_TYPE       =0x0A0A0507;    // 168428807
    /**
     * EVENTMGR_GET_SYSVARS command code.
     */
    public static final int EVENTMGR_GET_SYSVARS             =0x0A0A0508;    // 168428808
    /**
     * EVENTMGR_GET_SYSVAR_VALUES command code.
     */
    public static final int EVENTMGR_GET_SYSVAR_VALUES       =0x0A0A0509;    // 168428809
    /**
     * EVENTMGR_SET_SYSVAR_VALUES command code.
     */
    public static final int EVENTMGR_SET_SYSVAR_VALUES       =0x0A0A050A;    // 168428810
    /**
     * EVENTMGR_GET_EVENT_SCHEMAS command code.
     */
    public static final int EVENTMGR_GET_EVENT_SCHEMAS       =0x0A0A050E;    // 168428814
    /**
     * EVENTMGR_WIZARD_COMPLETE command code.
     */
    public static final int EVENTMGR_WIZARD_COMPLETE         =0x0A0A050B;    // 168428811

    /**
     * Used to notify the EventManagerServiceNode that an existing dist event policy record has been updated.
     */
    public static final int DIST_EVENT_POLICY_RECORD_UPDATED = 0x0A0A0600;	//168429056

    /**
     * Used to notify the EventManagerServiceNode that an existing dist event policy record has been deleted.
     */
    public static final int DIST_EVENT_POLICY_RECORD_DELETED = 0x0A0A0601;	//168429057

    /**
     * Asks for distributed event policy configurations, either for a list of object ids or for all
     * of them. At 0x0A0A0602 it is not below DIST_EVENT_POLICY_RECORD_UPDATED, so it falls into
     * the dispatcher's last branch.
     */
    public static final int GET_DIST_EVENT_POLICY_CONFIG 	 = 0x0A0A0602;	//168429058

    /**
     * Asks for the names of event policies matching a list of unique ids, localized to the locale
     * in the first parm. The dispatcher's last branch also serves it.
     */
    public static final int GET_EVENT_POLICY_INFO 			 = 0x0A0A0603;	//168429059

    /**
     * Answers the event server state as a serialized Integer, whereas
     * EVENTMGR_GET_SERVER_STATE_CMD answers it as a raw 4-byte int. Its value is below 0x0A0A0600,
     * so the dispatcher reaches it through the event type branch.
     */
    public static final int GET_EVENT_SERVER_STATE			 = 0x0A0A050C;	//168428812

   /*
    * Creates the ticker tape event action plan for security events.
    */
	public static final int EVENTMGR_CREATE_EXPRESS_SECURITY_EAP = 0x0A0A050D; //168428813

   /** Command code return code: success. */
    public static final int RC_SUCCESS             = 0;
    /** Command code return code: duplicate name. */
    public static final int RC_DUPLICATE_NAME      = 257;
    /** Command code return code: invalid input parm. */
    public static final int RC_INVALID_INPUT_PARM  = 258;
    /** Command code return code: filter referenced in event action plan. */
    public static final int RC_FILTER_REFERENCED   = 259;
    /** Command code return code: action referenced in event action plan. */
    public static final int RC_ACTION_REFERENCED   = 260;
    /** Command code return code: event action plan referenced. */
    public static final int RC_PLAN_REFERENCED     = 261;
    /** Command code return code: duplicate object. */
    public static final int RC_DUPLICATE_OBJECT    = 262;
    /** Command code return code: request failed. */
    public static final int RC_REQUEST_FAILED      = 263;
    /** Command code return code: not available. */
    public static final int RC_NOT_AVAILABLE       = 264;
    /** Command code return code: file exists. */
    public static final int RC_FILE_EXISTS         = 265;
    /** Command code return code: no file exists. */
    public static final int RC_NO_FILE_EXISTS      = 266;
    /** Command code return code: invalid import file. */
    public static final int RC_INVALID_IMPORT_FILE = 267;
    /** Command code return code: unsupported import file version. */
    public static final int RC_UNSUPPORTED_IMPORT_FILE_VERSION = 268;



    /** Command code return code: invalid key. */
    public static final int RC_INVALID_KEY         = 0x00001001;
    /** Command code return code: invalid command input. */
    public static final int RC_INVALID_CMD_INPUT   = 0x00001002;
    /** Command code return code: invalid command code. */
    public static final int RC_INVALID_CMD_CODE    = 0x00001003;
    /** Command code return code: exception. */
    public static final int RC_EXCEPTION           = 0x00001004;

    /** Plan and action removal flag if no filter reference. */
    public static final int DO_IF_NOT_REFERENCED   = 0;
    /** Plan removal flag if no conflict. */
    public static final int DO_IF_NO_CONFLICT      = 0;
    /** Action removal flag to remove reference. */
    public static final int DO_REMOVE_ASSOCIATION  = 0;
    /** Replace flag and action remove flag to confirm. */
    public static final int DO_CONFIRM             = 1;
    /** Action delete flag to keep reference. */
    public static final int DO_KEEP_ASSOCIATION    = 2;

    /** Export mode: write the file on the server. */
    public static final int WRITE_TO_SERVER        = 1;

    /**
     * Object not valid.
     */
    static final short IMPORT_FLAGS_OBJECT_NOT_VALID   = 0x0001;
    /**
     * File version is different.
     */
    static final short IMPORT_FLAGS_DIFFERENT_VERSION  = 0x0002;
    /**
     * Duplicate name.
     */
    static final short IMPORT_FLAGS_DUPLICATE_NAME     = 0x0004;
    /**
     * Read-only object exists.
     */
    static final short IMPORT_FLAGS_READ_ONLY_EXISTS   = 0x0008;
    /**
     * Duplicate exists.
     */
    static final short IMPORT_FLAGS_DUPLICATE_EXISTS   = 0x0010;
    /**
     * Modified exists.
     */
    static final short IMPORT_FLAGS_MODIFIED_EXISTS    = 0x0020;

    private static final String RAS_HEADER = "EventManagerServiceNode: ";

    /** Instance of event processor. */
    private EventProcessor eventProcessor = null;
    /** Instance of command processor. */
    private CommandProcessor commandProcessor = null;
    /** Service node termination flag. */
    private boolean terminating = false;

    /** Instance of service node. */
    private static TWGEventManagerServiceNode serviceNode = null;
    /** Instance of event server properties. */
    private static EventServerProperties eventServerProperties = null;

    /** Instance of TWG event server properties. */
    private static TWGEventServerProperties twgeventServerProperties = null;

    /**
     * TWG Event Manager Service Node.
     *
     * @param name service node name
     * @exception ServiceNodeException exception
     * @exception ServiceNodeClosedException exception
     * @exception BadServiceNodeImplException exception
     */
    public TWGEventManagerServiceNode(String name)
            throws ServiceNodeException, ServiceNodeClosedException,
            BadServiceNodeImplException {
        // The superclass constructor must run first. The assignments after it make this instance
        // reachable from the static command worker before that worker's thread is started.
        super(name);
        // Stored statically because CommandProcessor is a static nested class and needs the node
        // to send postponed replies. A later instance overwrites it, and Close resets it to null.
        TWGEventManagerServiceNode.serviceNode = this;
        // Each processor starts a daemon thread in its own constructor, so both workers are
        // already running when this constructor returns.
        commandProcessor = new CommandProcessor();
        eventProcessor = new EventProcessor();
        // These properties objects are static so that the static command worker can read them.
        // Close sets them to null, and the failover and locale handlers recreate them on demand.
        eventServerProperties = new EventServerProperties();
        twgeventServerProperties = new TWGEventServerProperties();
    }

    /**
     * Convert byte array to int.
     *
     * @param bytes bytes
     * @return integer
     */
    public static int bytesToInt(byte[] bytes) {
        // Reads the first four bytes of the array as one 32-bit value in IntelByteBuffer's byte
        // order. intToBytes is its inverse, so bytesToInt(intToBytes(n)) gives n back.
        return IntelByteBuffer.ReadLONG(bytes, 0);
    }

    /**
     * Convert byte array to long.
     *
     * @param bytes bytes
     * @return long
     */
    public static long bytesToLong(byte[] bytes) {
        // Same as bytesToInt but reads an 8-byte value, the width that longToBytes writes.
        return IntelByteBuffer.ReadLong64(bytes, 0);
    }

    /**
     * Convert int to byte array.
     *
     * @param number integer
     * @return bytes
     */
    public static byte[] intToBytes(int number) {
        // Four bytes is exactly what WriteLONG fills at offset 0. Handlers use this for the count
        // parm that precedes a run of record parms, and for 4-byte results such as a log's maximum
        // count.
        byte[] bytes = new byte[4];
        IntelByteBuffer.WriteLONG(bytes, number, 0);
        return bytes;
    }

    /**
     * Convert long to byte array.
     *
     * @param number long
     * @return bytes
     */
    public static byte[] longToBytes(long number) {
        // Eight bytes hold one 64-bit value. Handlers use this for keys, scheduled task ids and
        // event type tokens returned to the caller.
        byte[] bytes = new byte[8];
        IntelByteBuffer.WriteLong64(bytes, number, 0);
        return bytes;
    }

    /**
     * Command has completed.
     */
    public void CommandComplete() {
        // Only traces. Replies are sent by the command worker through SendPostponedReply, not from
        // here.
        TWGRas.debug(128L, "Command Complete Called");
    }

    /**
     * Handle arrived commands.
     *
     * @param cmd command
     * @return true
     */
    public boolean CommandReceived(Command cmd) {
        if (TWGRas.isTraceALERTS) {
            TWGRas.entry(128L, "TWGEventManagerServiceNode.CommandReceived: command code "
                    + cmd.CommandCode() + " from " + cmd.DestinationAddress());
        }

        // postpone the reply
        if (commandProcessor != null) {
            // PostponeReply lets this method return at once while the command waits in the queue.
            // The command worker later fills in the output and return code and sends the reply
            // itself.
            cmd.PostponeReply();
            commandProcessor.enqueue(cmd);
        } else {
            // Reached when no command worker exists, for example after Close has cleared it. The
            // command then gets return code 1 straight away instead of being queued.
            TWGRas.error(128L, "TWGEventManagerServiceNode.CommandReceived: unable to process command code "
                    + cmd.CommandCode() + " from " + cmd.DestinationAddress() + "; commandProcessor = null");
            cmd.SetReturnCode(1L);
        }
        if (TWGRas.isTraceALERTS) {
            TWGRas.exit(128L, "TWGEventManagerServiceNode.CommandReceived");
        }

        // Answers true whether or not the command was queued; failure is reported only through the
        // return code.
        return true;
    }


    /**
     * Close service node.
     * 
     */
    @Override
    public boolean Close() throws ServiceNodeException {
        if (TWGRas.isTraceALERTS) {
            TWGRas.entry(128L, "TWGEventManagerServiceNode.Close");
        }

        boolean rc = true;
        // The terminating flag makes the shutdown run once; a second call skips straight to
        // returning true. The event worker also reads this flag to decide to drain its queue
        // rather than process it.
        if (terminating == false) {
            terminating = true;
            try {
                // The finally block runs even if the superclass close throws, so the workers are
                // stopped and the statics cleared either way.
                rc = super.Close();
            } finally {
                // enqueue terminate request
                eventProcessor.terminate();
                // Each terminate call blocks until its worker thread has ended. The event worker
                // is stopped first, then the command worker, and the fields are cleared only after
                // both have stopped.
                commandProcessor.terminate();
                commandProcessor = null;
                eventProcessor = null;
                eventServerProperties = null;
                twgeventServerProperties = null;
                // The static node reference is cleared last because the command worker reads it to
                // send replies until it stops.
                serviceNode = null;
            }
        }
        if (TWGRas.isTraceALERTS) {
            TWGRas.exit(128L, "TWGEventManagerServiceNode.Close");
        }

        // Returns the superclass result on the first call, or true on later calls.
        return rc;
    }

    /**
     * Process event.
     *
     * @param obj object
     */
    void eventProcessorEnqueue(Object obj) {
        // just enqueue the object for processing
        eventProcessor.enqueue(obj);
    }

    /**
     * Process events.
     */
    public void processUnprocessedEvents() {
        // Must only be called while the node is open. Close sets eventProcessor to null, and this
        // call would then throw NullPointerException.
        eventProcessor.processFiledEvents();
    }

    /**
     * Event processor.
     */
    private class EventProcessor implements Runnable {
        /** Instance of a thread object. */
        private Thread myThread;
        /** Instance of object queue. */
        private FileableObjectQueue objQueue;
        /** Termination object. */
        private Object stopObj = new Object();

        /**
         * Event processor.
         */
        EventProcessor() {
            // With high availability active the queue is a PersistentObjectQueue, otherwise a
            // FileableObjectQueue. Both are created under the same name, so only the class chooses
            // the storage behaviour.
            if (TWGEventServer.isHighAvailActive()) {
                objQueue = new PersistentObjectQueue("EventCache");
            } else {
                objQueue = new FileableObjectQueue("EventCache");
            }

            // The queue is created before the thread because run calls dequeue on it as soon as
            // the thread starts. Daemon status means this thread does not keep the JVM alive.
            myThread = new Thread(this);
            myThread.setDaemon(true);
            myThread.setName("EventProcessor");
            myThread.start();
        }

        /**
         * Terminate the thread.
         */
        void terminate() {
            if (TWGRas.isTraceALERTS) {
                TWGRas.debug(128L, "TWGEventManagerServiceNode$EventProcessor.terminate");
            }

            // stop processing
            objQueue.enqueue(stopObj);
            if (myThread != null) {
                boolean interrupted = false;
                // join is retried until the thread has really ended. An interrupt is remembered
                // and restored afterwards so the caller's interrupt status is not lost.
                while (myThread.isAlive()) {
                    try {
                        myThread.join();
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
                if (interrupted)
                    Thread.currentThread().interrupt();
            }
            // After this the worker can accept nothing more; enqueue or processFiledEvents would
            // throw NullPointerException.
            myThread = null;
            objQueue = null;
        }

        /**
         * Place object in event queue.
         *
         * @param obj object
         */
        void enqueue(Object obj) {
            // place object in queue
            objQueue.enqueue(obj);
        }

        /**
         * Process filed events.
         */
        void processFiledEvents() {
            // convert the filed events to objects
            objQueue.processFiledObjects();
        }

        /**
         * Run method.
         * 
         */
        public void run() {
            DataStore eventCache = null;
            boolean termStarting = true;

            // process objects
            while (true) {
                Object obj = null;

                // wait for object
                try {
                    // Blocks until an object arrives. If the wait is interrupted, obj stays null
                    // and the loop simply waits again.
                    obj = objQueue.dequeue();
                } catch (InterruptedException e) {
                    if (TWGRas.isTraceALERTS) {
                        TWGRas.debug(128L, "TWGEventManagerServiceNode$EventProcessor.run: exception!", e);
                    }
                }

                // process object; state 4 means the event server is terminating
                if (obj != null) {
                    // Once the node is closing or the event server reports state 4, queued objects
                    // are discarded instead of processed. The loop ends only when purgeQueue has
                    // left the queue empty.
                    if (terminating || (TWGEventServer.getState() == 4)) {
                        objQueue.purgeQueue();
                        if (objQueue.size() == 0) {
                            break;
                        }
                    } else {
                        process(obj);
                    }
                }
            }

            // close event cache
            if (eventCache != null) {
                try {
                    eventCache.close();
                } catch (DataStoreException dse) {
                    TWGRas.error(128L, "EventManagerServiceNode: Datastore close failed!");
                }
                eventCache = null;
            }
        }

        /**
         * Process objects.
         *
         * @param obj object
         */
        private void process(Object obj) {
            // Dispatches on the runtime type. The publish and unpublish methods check for their
            // event type subtypes themselves.
            if (obj instanceof TWGBaseEvent) {
                processEvent((TWGBaseEvent) obj);
            } else if (obj instanceof TWGPublish) {
                publish((TWGPublish) obj);
            } else if (obj instanceof TWGUnpublish) {
                unpublish((TWGUnpublish) obj);
            } else if (obj != null) {
                // Objects of an unknown class are only logged. Nothing is thrown, so the worker
                // thread keeps running.
                TWGRas.error(128L, "TWGEventManagerServiceNode$EventProcessor.process: Invalid object \""
                        + obj.getClass().getName() + "\"");
            } else {

                TWGRas.error(128L, "TWGEventManagerServiceNode$EventProcessor.process: Null object");
            }
        }

        /**
         * Process events.
         *
         * @param baseEvent base event
         * @return the return code
         */
        protected int processEvent(TWGBaseEvent baseEvent) {
            // check event user exit
            if (TWGEventUserExitManager.processEvent(baseEvent)) {
                // process sys var for eap
                try {
                    // Runs only for events that the user exit let through. Plan processing comes
                    // first. If it throws, the event is not recorded as a type or sender, not
                    // published and not forwarded, and RC_EXCEPTION is returned.
                    TWGEventActionPlanManager.processEvent(baseEvent);
                } catch (Exception e) {
                    TWGRas.error(128L, "TWGEventManagerServiceNode$EventProcessor.processEvent: exception!", e);
                    return RC_EXCEPTION;
                }

                // add event type
                TWGEventTypeManager.processEventType(baseEvent.getType());

                // add sender name
                TWGEventSenderManager.processSenderName(baseEvent.getSenderName());

                // publish text
                TWGPublishManager.processText(baseEvent);

                // forward event to failover destinations if any
                if (eventServerProperties != null) {
                    // The failover life span and destinations are read for each event, so values
                    // stored by EVENTMGR_SET_FAILOVER_SERVERS apply to the next event processed.
                    int lifeSpan = eventServerProperties.getFailoverLifeSpan();
                    String[] failoverServers =
                            eventServerProperties.getFailoverServerDestinations();
                    // Only events that are not already failover copies are forwarded, and only
                    // when destinations are configured.
                    if (baseEvent.isaFailoverCopy() == false && failoverServers != null) {
                        // The flag is set on the event itself before the copies are built. Each
                        // ForwardEventObject therefore wraps an event already marked as a copy,
                        // which the check above rejects if that event is ever processed again.
                        baseEvent.setFailoverCopy(true);
                        ForwardEventObject forwardEventObj;
                        TWGEventForwarder eventForwarder;
                        for (int i = 0; i < failoverServers.length; i++) {
                            // One forward object is built per destination, each carrying the
                            // configured life span. The forwarder is looked up for each
                            // destination, so a missing forwarder is logged once per destination.
                            forwardEventObj = new ForwardEventObject(baseEvent, failoverServers[i], lifeSpan);
                            eventForwarder = TWGEventServer.getEventForwarder();
                            if (eventForwarder != null) {
                                eventForwarder.forwardEvent(forwardEventObj);
                            } else {
                                TWGRas.error(128L, "Unable to send failover copy of event, TWGEventServer.getEventForwarder() returned null");
                            }
                        }
                    }
                }
            } else {
                // Blocked events are only traced, and processEvent still returns RC_SUCCESS.
                if (TWGRas.isTraceALERTS) {
                    TWGRas.debug(128L, "The following event was blocked by an event user exit:");
                    TWGRas.debug(128L, baseEvent.toString());
                }
            }

            // done
            return RC_SUCCESS;
        }

        /**
         * Publish.
         *
         * @param publish publish
         */
        private void publish(TWGPublish publish) {
            // publish text and generate multi-lingual details
            TWGPublishManager.enqueuePublish(publish);

            // process event type
            if (publish instanceof TWGPublishEventType) {
                // The publish request is queued first. Event type publishes also register their
                // type with the type manager.
                TWGEventTypeManager.processEventType(publish.getType());
            }
        }

        /**
         * Unpublish.
         *
         * @param unpublish unpublish
         */
        private void unpublish(TWGUnpublish unpublish) {
            // unpublish the message id
            TWGPublishManager.enqueueUnpublish(unpublish);

            // delete event type from registered event type list
            if (unpublish instanceof TWGUnpublishEventType) {
                // The unpublish request is queued first. Event type unpublishes also remove the
                // type from the registered list.
                TWGEventTypeManager.deleteEventType(unpublish.getType());
            }
        }
    }

    /**
     * Command processor.
     */
    private static class CommandProcessor implements Runnable {
        /** Instance of thread. */
        private Thread myThread;
        /** Instance of command queue. */
        private ObjectQueue cmdQueue;
        /** Command stop object. */
        private Command stopCmd = new Command(0L);

        /**
         * Command processor.
         */
        CommandProcessor() {
            // The queue is created before the thread starts so that run never sees a null queue.
            cmdQueue = new ObjectQueue();
            myThread = new Thread(this);
            myThread.setDaemon(true);
            myThread.setName("CommandProcessor");
            myThread.start();
        }

        /**
         * Terminate the thread.
         */
        void terminate() {
            if (TWGRas.isTraceALERTS) {
                TWGRas.debug(128L, "TWGEventManagerServiceNode$CommandProcessor.terminate");
            }

            // stop thread
            cmdQueue.enqueue(stopCmd);
            // Waits for the worker to end. run leaves its loop only when the event server state is
            // 4 and the queue is empty after a dequeue, so this join returns only once that state
            // has been reached.
            if (myThread != null) {
                boolean interrupted = false;
                while (myThread.isAlive()) {
                    try {
                        myThread.join();
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
                // Restores an interrupt that arrived during the join, as the event worker's
                // terminate does.
                if (interrupted)
                    Thread.currentThread().interrupt();
            }
            myThread = null;
            cmdQueue = null;
        }

        /**
         * Process command.
         *
         * @param cmd command
         */
        void enqueue(Command cmd) {
            // Called from CommandReceived on the caller's thread. The queue hands the command over
            // to the worker thread that is blocked in run.
            cmdQueue.enqueue(cmd);
        }

        /**
         * Run method.
         */
        public void run() {
            while (true) {
                Command cmd = null;

                // wait for command
                try {
                    // Blocks for the next command. An interrupt leaves cmd null, and the loop
                    // waits again.
                    cmd = (Command) cmdQueue.dequeue();
                } catch (InterruptedException e) {
                    if (TWGRas.isTraceALERTS) {
                        TWGRas.debug(128L, "TWGEventManagerServiceNode$CommandProcessor.run: exception!", e);
                    }
                }

                // process command; state 4 means the event server is terminating
                if (cmd != null) {
                    // In state 4 commands are no longer handled. Each command dequeued is dropped
                    // without a reply, and the worker exits when that leaves the queue empty.
                    if (TWGEventServer.getState() == 4) {
                        if (cmdQueue.getQueueLength() == 0) {
                            break;
                        }
                    } else {
                        process(cmd);
                    }
                }
            }
        }

        /**
         * Process.
         *
         * @param cmd command
         */
        private void process(Command cmd) {

            // Preset so that a handler that catches an exception, or finishes without setting a
            // code, replies with RC_EXCEPTION.
            cmd.SetReturnCode(RC_EXCEPTION);

            // process command
            if (cmd.CommandCode() < EVENTMGR_GET_FAILOVER_SERVERS) {
                // The cast to int is needed because switch cannot take a long; every defined code
                // fits in an int.
                switch ((int) cmd.CommandCode()) {
                    case EVENTMGR_GET_SERVER_TIME_ZONE:
                        getServerTimeZone(cmd);
                        break;
                    case EVENTMGR_GET_LOG_MAX_COUNT:
                        getLogMaxCount(cmd);
                        break;
                    case EVENTMGR_SET_LOG_MAX_COUNT:
                        setLogMaxCount(cmd);
                        break;
                    case EVENTMGR_DELETE_LOG_ENTRIES:
                        deleteLogEntries(cmd);
                        break;
                    case EVENTMGR_GET_PARTIAL_EVENTS:
                        getPartialEvents(cmd);
                        break;
                    case EVENTMGR_GET_EVENT:
                        getEvent(cmd);
                        break;
                    case EVENTMGR_GET_EVENT_KEYS:
                        getEventKeys(cmd);
                        break;
                    case EVENTMGR_CREATE_TASK:
                        createTask(cmd);
                        break;
                    case EVENTMGR_GET_SERVER_STATE_CMD:
                        getServerState(cmd);
                        break;
                    case EVENTMGR_GET_PROPERTIES:
                        getProperties(cmd);
                        break;
                    case EVENTMGR_GET_SUPPORT_DATA:
                        getSupportData(cmd);
                        break;
                    // Any code in this band without a case, including every value below
                    // 0x0A0A0001, ends here with RC_INVALID_CMD_CODE and still gets a reply.
                    default:
                        if (TWGRas.isTraceALERTS) {
                            TWGRas.debug(128L, "TWGEventManagerServiceNode$CommandProcessor: invalid command code = " +
                                    cmd.CommandCode());
                        }
                        cmd.SetReturnCode(RC_INVALID_CMD_CODE);
                        break;
                }
            } else if (cmd.CommandCode() < EVENTMGR_GET_FILTER_HANDLES) {
                // Only 0x0A0A000c and 0x0A0A000d are valid here. Anything else from 0x0A0A000e up
                // to 0x0A0A0100 gets RC_INVALID_CMD_CODE.
                switch ((int) cmd.CommandCode()) {
                    case EVENTMGR_GET_FAILOVER_SERVERS:
                        getFailoverServers(cmd);
                        break;
                    case EVENTMGR_SET_FAILOVER_SERVERS:
                        setFailoverServers(cmd);
                        break;
                    default:
                        if (TWGRas.isTraceALERTS) {
                            TWGRas.debug(128L, "TWGEventManagerServiceNode$CommandProcessor: invalid command code = " +
                                    cmd.CommandCode());
                        }
                        cmd.SetReturnCode(RC_INVALID_CMD_CODE);
                        break;
                }
            } else if (cmd.CommandCode() < EVENTMGR_GET_ACTION_HANDLES) {
                // Filter commands 0x0A0A0101 to 0x0A0A0107. The bound is the first action code.
                switch ((int) cmd.CommandCode()) {
                    case EVENTMGR_GET_FILTER_HANDLES:
                        getFilterHandles(cmd);
                        break;
                    case EVENTMGR_GET_FILTER:
                        getFilter(cmd);
                        break;
                    case EVENTMGR_ADD_FILTER:
                        addFilter(cmd);
                        break;
                    case EVENTMGR_REPLACE_FILTER:
                        replaceFilter(cmd);
                        break;
                    case EVENTMGR_DELETE_FILTER:
                        deleteFilter(cmd);
                        break;
                    case EVENTMGR_SUBSCRIBE_FILTER:
                        subscribeFilter(cmd);
                        break;
                    case EVENTMGR_UNSUBSCRIBE_FILTER:
                        unsubscribeFilter(cmd);
                        break;
                    default:
                        if (TWGRas.isTraceALERTS) {
                            TWGRas.debug(128L, "TWGEventManagerServiceNode$CommandProcessor: invalid command code = " +
                                    cmd.CommandCode());
                        }
                        cmd.SetReturnCode(RC_INVALID_CMD_CODE);
                        break;
                }
            } else if (cmd.CommandCode() < EVENTMGR_GET_ACTION_LOG_KEYS) {
                // The action codes are split across two branches. This branch takes 0x0A0A0201 to
                // 0x0A0A020b, and the next takes 0x0A0A020c up to the first plan code.
                switch ((int) cmd.CommandCode()) {
                    case EVENTMGR_GET_ACTION_HANDLES:
                        getActionHandles(cmd);
                        break;
                    case EVENTMGR_GET_ACTION:
                        getAction(cmd);
                        break;
                    case EVENTMGR_ADD_ACTION:
                        addAction(cmd);
                        break;
                    case EVENTMGR_REPLACE_ACTION:
                        replaceAction(cmd);
                        break;
                    case EVENTMGR_MODIFY_ACTION:
                        modifyAction(cmd);
                        break;
                    case EVENTMGR_DELETE_ACTION:
                        deleteAction(cmd);
                        break;
                    case EVENTMGR_TEST_ACTION:
                        testAction(cmd);
                        break;

                    case EVENTMGR_TEST_WIZARD_ACTIONS:
                        testWizardActions(cmd);
                        break;

                    case EVENTMGR_GET_PARTIAL_LOGGED_ACTIONS:
                        getPartialActionLogEntries(cmd);
                        break;
                    case EVENTMGR_GET_LOGGED_ACTION:
                        getActionLogEntry(cmd);
                        break;
                    case EVENTMGR_GET_ACTION_HELP:
                        getActionHelp(cmd);
                        break;
                    default:
                        if (TWGRas.isTraceALERTS) {
                            TWGRas.debug(128L, "TWGEventManagerServiceNode$CommandProcessor: invalid command code = " +
                                    cmd.CommandCode());
                        }
                        cmd.SetReturnCode(RC_INVALID_CMD_CODE);
                        break;
                }
            } else if (cmd.CommandCode() < EVENTMGR_GET_PLAN_HANDLES) {
                // Takes everything from 0x0A0A020c up to but not including 0x0A0A0301: log keys,
                // subscriptions, child handles and invocation data.
                switch ((int) cmd.CommandCode()) {
                    case EVENTMGR_GET_ACTION_LOG_KEYS:
                        getActionLogEntryKeys(cmd);
                        break;
                    case EVENTMGR_SUBSCRIBE_ACTION:
                        subscribeAction(cmd);
                        break;
                    case EVENTMGR_UNSUBSCRIBE_ACTION:
                        unsubscribeAction(cmd);
                        break;
                    case EVENTMGR_GET_CHILD_ACTION_HANDLES:
                        getChildActionHandles(cmd);
                        break;
                    case EVENTMGR_GET_INVOCATION_DATA:
                        getInvocationData(cmd);
                        break;

                    default:
                        if (TWGRas.isTraceALERTS) {
                            TWGRas.debug(128L, "TWGEventManagerServiceNode$CommandProcessor: invalid command code = " +
                                    cmd.CommandCode());
                        }
                        cmd.SetReturnCode(RC_INVALID_CMD_CODE);
                        break;
                }
            } else if (cmd.CommandCode() < NOTIFY_DISTRIBUTED_PLAN_CHANGE) {
                // Plan codes 0x0A0A0301 to 0x0A0A030b. 0x0A0A0309 has no case and gets
                // RC_INVALID_CMD_CODE.
                switch ((int) cmd.CommandCode()) {
                    case EVENTMGR_GET_PLAN_HANDLES:
                        getPlanHandles(cmd);
                        break;
                    case EVENTMGR_GET_PLANS:
                        getPlans(cmd);
                        break;
                    case EVENTMGR_GET_PLAN:
                        getPlan(cmd);
                        break;
                    case EVENTMGR_ADD_PLAN:
                        addPlan(cmd);
                        break;
                    case EVENTMGR_REPLACE_PLAN:
                        replacePlan(cmd);
                        break;
                    case EVENTMGR_DELETE_PLAN:
                        deletePlan(cmd);
                        break;
                    case EVENTMGR_ADD_OBJECTS_TO_PLAN:
                        addObjectsToPlan(cmd);
                        break;
                    case EVENTMGR_DELETE_OBJECTS_FROM_PLAN:
                        deleteObjectsFromPlan(cmd);
                        break;
                    case EVENTMGR_SUBSCRIBE_PLAN:
                        subscribePlan(cmd);
                        break;
                    case EVENTMGR_UNSUBSCRIBE_PLAN:
                        unsubscribePlan(cmd);
                        break;
                    default:
                        if (TWGRas.isTraceALERTS) {
                            TWGRas.debug(128L, "TWGEventManagerServiceNode$CommandProcessor: invalid command code = " +
                                    cmd.CommandCode());
                        }
                        cmd.SetReturnCode(RC_INVALID_CMD_CODE);
                        break;
                }
            } else if (cmd.CommandCode() < EVENTMGR_GET_EVENT_TYPES) {
                // Plan change notification and plan import or export, 0x0A0A030c to 0x0A0A0310,
                // bounded by the first event type code.
                switch ((int) cmd.CommandCode()) {
                    case NOTIFY_DISTRIBUTED_PLAN_CHANGE:
                        notifyDistributedPlanChange(cmd);
                        break;
                    case EVENTMGR_EXPORT_PLANS:
                        exportPlans(cmd);
                        break;
                    case EVENTMGR_IMPORT_PLANS:
                        importPlans(cmd);
                        break;
                    case EVENTMGR_EXPORT_PLANS_HTML:
                        exportPlansHTML(cmd);
                        break;
                    case EVENTMGR_EXPORT_PLANS_XML:
                        exportPlansXML(cmd);
                        break;
                    default:
                        if (TWGRas.isTraceALERTS) {
                            TWGRas.debug(128L, "TWGEventManagerServiceNode$CommandProcessor: invalid command code = " +
                                    cmd.CommandCode());
                        }
                        cmd.SetReturnCode(RC_INVALID_CMD_CODE);
                        break;
                }
            } else if (cmd.CommandCode() < DIST_EVENT_POLICY_RECORD_UPDATED) {
                // Every code from 0x0A0A0501 up to but not including 0x0A0A0600 lands here. That
                // includes the server state object request (0x0A0A050C), the security plan
                // (0x0A0A050D), schemas (0x0A0A050E) and the batched children request
                // (0x0A0A0515).
                switch ((int) cmd.CommandCode()) {
                    case EVENTMGR_GET_EVENT_TYPES:
                        getEventTypes(cmd);
                        break;
                    case EVENTMGR_GET_EVENT_TYPE_PAIRS:
                        getEventTypePairs(cmd);
                        break;
                    case EVENTMGR_GET_SENDER_NAMES:
                        getSenderNames(cmd);
                        break;
                    case EVENTMGR_GET_DETAILS:
                        getDetails(cmd);
                        break;
                    case EVENTMGR_GET_EVENT_TYPE_CHILDREN:
                        // false selects one output parm per child node. The batched case below
                        // passes true.
                        getEventTypeChildren(cmd, false);
                        break;
                    case EVENTMGR_GET_EVENT_DATA_LOCALES:
                        getEventDataLocales(cmd);
                        break;
                    case EVENTMGR_DELETE_EVENT_TYPE:
                        deleteEventType(cmd);
                        break;
                    case EVENTMGR_GET_SYSVARS:
                        getEventSysVars(cmd);
                        break;
                    case EVENTMGR_GET_SYSVAR_VALUES:
                        getEventSysVarValues(cmd);
                        break;
                    case EVENTMGR_SET_SYSVAR_VALUES:
                        setEventSysVarValues(cmd);
                        break;
                    case EVENTMGR_WIZARD_COMPLETE:
                        wizardPlanCreate(cmd);
                        break;
                    case GET_EVENT_SERVER_STATE:
                        getEventServerState(cmd);
                        break;
                   case EVENTMGR_CREATE_EXPRESS_SECURITY_EAP:
                    	createExpressSecurityEAP(cmd);
                    	break;     
                    case EVENTMGR_GET_EVENT_SCHEMAS:
                        getEventSchemas(cmd);
                        break;
                    case EVENTMGR_GET_EVENT_TYPE_CHILDREN_V2:
                        getEventTypeChildren(cmd, true);
                        break;
                    default:
                        if (TWGRas.isTraceALERTS) {
                            TWGRas.debug(128L, "TWGEventManagerServiceNode$CommandProcessor: invalid command code = " +
                                    cmd.CommandCode());
                        }
                        cmd.SetReturnCode(RC_INVALID_CMD_CODE);
                        break;
                }
            } else {
                // Codes from 0x0A0A0600 upward: distributed policy notifications and queries.
                switch ((int) cmd.CommandCode()) {
                	case GET_EVENT_SERVER_STATE:
                		getEventServerState(cmd);
                		break;

                    case DIST_EVENT_POLICY_RECORD_UPDATED:
                        notifyEventPolicyRecordUpdated(cmd);
                        // The notification handlers set no code themselves. Success is set here
                        // whether or not the expected parms were present.
                        cmd.SetReturnCode((long) RC_SUCCESS);  //fire and forget
                        break;

                    case DIST_EVENT_POLICY_RECORD_DELETED:
                        notifyEventPolicyRecordDeleted(cmd);
                        cmd.SetReturnCode((long) RC_SUCCESS);  //fire and forget
                        break;

                    case GET_DIST_EVENT_POLICY_CONFIG:
                        getDistEventPolicyConfig(cmd);
                        break;

                    case GET_EVENT_POLICY_INFO:
                        getEventPolicyInfo(cmd);
                        break;

                    default:
                        if (TWGRas.isTraceALERTS) {
                            TWGRas.debug(128L, "TWGEventManagerServiceNode$CommandProcessor: invalid command code = " +
                                    cmd.CommandCode());
                        }
                        cmd.SetReturnCode(RC_INVALID_CMD_CODE);
                        break;
                }
            }

            // send the reply
            try {
                // Every command that reaches this point is answered with whatever code it now
                // carries, so the caller that postponed the reply receives one. A send failure is
                // only traced.
                serviceNode.SendPostponedReply(cmd);
            } catch (ServiceNodeException e) {
                if (TWGRas.isTraceALERTS) {
                    TWGRas.debug(128L, "TWGEventManagerServiceNode$CommandProcessor.process: exception!", e);
                }
            }
        }

        /**
         * Get server time zone ID.
         *
         * @param cmd command
         */
        private void getServerTimeZone(Command cmd) {
            // The JVM's default time zone ID is sent as a zero-terminated ASCII string. The buffer
            // is sized by GetASCIIZLength so that the terminator fits.
            String id = TimeZone.getDefault().getID();
            byte[] buf = new byte[IntelByteBuffer.GetASCIIZLength(id)];
            IntelByteBuffer.WriteASCIIZ(buf, id, 0);
            cmd.AttachOutputParm(buf);
            cmd.SetReturnCode((long) RC_SUCCESS);
        }

        /**
         * Get server state.
         *
         * @param cmd cmd
         */
        private void getServerState(Command cmd) {
            // Sends the state as a raw 4-byte int; compare getEventServerState, which sends a
            // serialized Integer.
            cmd.AttachOutputParm(intToBytes(TWGEventServer.getState()));
            cmd.SetReturnCode((long) RC_SUCCESS);
        }

        /**
         * Get log max count.
         *
         * @param cmd command
         */
        private void getLogMaxCount(Command cmd) {
            // Parm 0 selects the log: 1 is the event log, and any other value, such as 0 or 2, is
            // the action log.
            if (cmd.NumInputParms() >= 1) {
                int log = IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0);
                int count;

                // log 1 is the event log, otherwise the action log
                if (log == 1) {
                    count = TWGEventLogManager.getMaxCount();
                } else {
                    count = TWGActionLogManager.getMaxCount();
                }
                cmd.AttachOutputParm(intToBytes(count));
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Set log max count.
         *
         * @param cmd command
         */
        private void setLogMaxCount(Command cmd) {
            // Needs the log selector in parm 0 and the new maximum in parm 1, both 4-byte ints.
            // The count goes to the log manager as it arrived.
            if (cmd.NumInputParms() >= 2) {
                int log = IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0);
                int count = IntelByteBuffer.ReadLONG(cmd.InputParm(1), 0);

                if (log == 1) {
                    TWGEventLogManager.setMaxCount(count);
                } else {
                    TWGActionLogManager.setMaxCount(count);
                }
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Delete log entries.
         *
         * @param cmd command
         */
        private void deleteLogEntries(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                int log = IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0);
                // Parm 1 is a packed array of 8-byte keys, so its length divided by 8 gives the
                // key count. A 24-byte parm yields 3 keys, and a trailing partial key is dropped
                // by the integer division.
                int length = cmd.InputParmLength(1) / 8;
                long[] keys = IntelByteBuffer.ReadLong64Array(cmd.InputParm(1), 0, length);
                if (log == 1) {
                    TWGEventLogManager.deleteEvents(keys);
                } else {
                    TWGActionLogManager.deleteEntries(keys);
                }
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Get partial events.
         *
         * @param cmd command
         */
        private void getPartialEvents(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                Locale locale = TWGLocale.toLocale(cmd.InputParm(0), 0);
                Object[] events;
                // Exactly two parms means parm 1 is a list of event keys. Three or more switch to
                // a query by count, hours and an optional filter in parms 1 to 3.
                if (cmd.NumInputParms() == 2) {
                    int length = cmd.InputParmLength(1) / 8;
                    long[] keys = IntelByteBuffer.ReadLong64Array(cmd.InputParm(1), 0, length);
                    events = TWGEventLogManager.getPartialEvents(locale, keys).GetObjects();
                } else {
                    int count = IntelByteBuffer.ReadLONG(cmd.InputParm(1), 0);
                    int hours = IntelByteBuffer.ReadLONG(cmd.InputParm(2), 0);
                    TWGEventLogFilter filter = null;
                    // An empty parm 3 means no filter, and null is passed to the log manager.
                    if (cmd.InputParmLength(3) > 0) {
                        filter = new TWGEventLogFilter(new IntelByteBuffer(cmd.InputParm(3)));
                    }
                    events = TWGEventLogManager.getPartialEvents(locale, count, hours, filter).GetObjects();
                }
                // The reply is a 4-byte count followed by one parm per event, so the caller knows
                // how many parms to read.
                cmd.AttachOutputParm(intToBytes(events.length));
                for (int i = 0; i < events.length; i++) {
                    cmd.AttachOutputParm(((TWGPartialEvent)
                            events[i]).toIntelByteBuffer().GetBuffer());
                }
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Get event.
         *
         * @param cmd command
         */
        private void getEvent(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                // Parm 0 is the 8-byte log key and parm 1 the locale. An unknown key yields
                // RC_INVALID_KEY with no output.
                long key = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);
                Locale locale = TWGLocale.toLocale(cmd.InputParm(1), 0);
                TWGEvent event = TWGEventLogManager.getEvent(key, locale);
                if (event == null) {
                    cmd.SetReturnCode(RC_INVALID_KEY);
                } else {
                    cmd.AttachOutputParm(event.toIntelByteBuffer().GetBuffer());
                    cmd.SetReturnCode((long) RC_SUCCESS);
                }
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Get event keys.
         *
         * @param cmd command
         */
        private void getEventKeys(Command cmd) {
            if (cmd.NumInputParms() >= 3) {
                int count = IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0);
                int hours = IntelByteBuffer.ReadLONG(cmd.InputParm(1), 0);
                TWGEventLogFilter filter = null;
                if (cmd.InputParmLength(2) > 0) {
                    filter = new TWGEventLogFilter(new IntelByteBuffer(cmd.InputParm(2)));
                }
                // The keys come back as Long objects and are packed into a single parm of 8 bytes
                // each, so 3 keys make a 24-byte buffer. No separate count is sent; the caller
                // derives it from the parm length.
                Object[] keys = TWGEventLogManager.getEventKeys(count, hours, filter).GetObjects();
                IntelByteBuffer buf = new IntelByteBuffer(8 * keys.length);
                for (int i = 0; i < keys.length; i++) {
                    buf.WriteLong64(((Long) keys[i]).longValue());
                }
                cmd.AttachOutputParm(buf.GetBuffer());
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Create task.
         *
         * @param cmd command
         */
        private void createTask(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                // Parm 0 chooses the object kind and parm 1 is its 8-byte key. The scheduled task
                // id comes back as an 8-byte parm.
                int obj = IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0);
                long key = IntelByteBuffer.ReadLong64(cmd.InputParm(1), 0);

                // object 1 is an event filter, 2 an event action plan
                if ((obj != 1) &&
                                (obj != 2)) {
                    // Any kind other than 1 or 2 is rejected before any manager is called.
                    cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
                } else {
                    long toid;

                    // create the scheduled task
                    if (obj == 1) {
                        toid = TWGEventFilterManager.createTask(key);
                    } else {
                        toid = TWGEventActionPlanManager.createTask(key);
                    }
                    cmd.AttachOutputParm(longToBytes(toid));
                    cmd.SetReturnCode((long) RC_SUCCESS);
                }
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Get properties.
         *
         * @param cmd command
         */
        private void getProperties(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                int obj = IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0);
                Locale locale = TWGLocale.toLocale(cmd.InputParm(1), 0);

                // Uses the same kind selector as createTask: 1 for filters, 2 for plans; other
                // values are rejected.
                if ((obj != 1) &&
                                (obj != 2)) {
                    cmd.SetReturnCode(RC_INVALID_CMD_INPUT);
                } else {
                    // get the properties
                    TWGEventManageProperties[] props;
                    if (obj == 1) {
                        props = TWGEventFilterManager.getProperties(locale);
                    } else {
                        props = TWGEventActionPlanManager.getProperties(locale);
                    }
                    // A count parm followed by one parm per properties record.
                    cmd.AttachOutputParm(intToBytes(props.length));
                    for (int i = 0; i < props.length; i++) {
                        cmd.AttachOutputParm(props[i].toIntelByteBuffer().GetBuffer());
                    }
                    cmd.SetReturnCode((long) RC_SUCCESS);
                }
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Get support data. Each flag is written as a 32-bit value.
         *
         * @param cmd command
         */
        private void getSupportData(Command cmd) {
            // Takes no input; any parm at all makes the handler reject the command.
            if (cmd.NumInputParms() == 0) {
                IntKeyTable supportTable = TWGEventSupport.getSupportData();
                // Each table entry becomes a 4-byte key and a 4-byte flag, so the buffer is Count
                // times 8 bytes: three entries give 24 bytes. The count also goes out separately
                // as the first parm.
                IntelByteBuffer buf = new IntelByteBuffer(supportTable.Count() * 2 * 4);
                cmd.AttachOutputParm(intToBytes(supportTable.Count()));
                int[] keys = supportTable.GetAllKeys();
                for (int i = 0; i < keys.length; ++i) {
                    buf.WriteLONG(keys[i]);
                    // The table's values are Boolean. true is written as 1 and false as 0.
                    if (((Boolean) supportTable.FindObject(keys[i])).booleanValue()) {
                        buf.WriteLONG(1);
                    } else {
                        buf.WriteLONG(0);
                    }
                }
                cmd.AttachOutputParm(buf.GetBuffer());
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Get failover servers.
         *
         * @param cmd command
         */
        private void getFailoverServers(Command cmd) {
            // get the failover servers
            if (eventServerProperties == null) {
                // The shared properties may have been cleared by Close, so a fresh instance is
                // created instead of failing.
                eventServerProperties = new EventServerProperties();
            }
            String[] destinations =
                    eventServerProperties.getFailoverServerDestinations();
            // With no destinations the reply is a single 4-byte zero.
            if (destinations == null) {
                cmd.AttachOutputParm(intToBytes(0));
            } else {
                // Starts at 4 for the leading count, then adds each string's encoded size. Here
                // the count sits inside this one buffer, not in a separate parm as in most other
                // handlers.
                int size = 4;
                for (int i = 0; i < destinations.length; i++) {
                    size += IntelByteBuffer.GetCompUnicodeLength(destinations[i]);
                }
                IntelByteBuffer buf = new IntelByteBuffer(size);
                buf.WriteLONG(destinations.length);
                for (int i = 0; i < destinations.length; i++) {
                    buf.WriteCompUnicode(destinations[i]);
                }
                cmd.AttachOutputParm(buf.GetBuffer());
            }
            cmd.SetReturnCode((long) RC_SUCCESS);
        }

        /**
         * Set failover servers.
         *
         * @param cmd command
         */
        private void setFailoverServers(Command cmd) {
            if (cmd.NumInputParms() >= 1) {
                String[] destinations = null;
                // Parm 0 holds a 4-byte count followed by that many compressed Unicode strings,
                // the same layout getFailoverServers writes.
                IntelByteBuffer buf = new IntelByteBuffer(cmd.InputParm(0));
                int cnt = buf.ReadLONG();
                // A count of 0 or less leaves destinations null, and null is what is then stored.
                if (cnt > 0) {
                    destinations = new String[cnt];
                    for (int i = 0; i < cnt; i++) {
                        destinations[i] = buf.ReadCompUnicode();
                    }
                }
                if (eventServerProperties == null) {
                    eventServerProperties = new EventServerProperties();
                }
                // processEvent reads these destinations each time it handles an event.
                eventServerProperties.setFailoverServerDestinations(destinations);
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Get filter handles.
         *
         * @param cmd command
         */
        private void getFilterHandles(Command cmd) {
            if (cmd.NumInputParms() >= 1) {
                Locale locale = TWGLocale.toLocale(cmd.InputParm(0), 0);
                // The reply is a count parm followed by one serialized filter handle per parm.
                Vector handles = TWGEventFilterManager.getFilterHandles(locale);
                cmd.AttachOutputParm(intToBytes(handles.size()));
                for (int i = 0; i < handles.size(); i++) {
                    cmd.AttachOutputParm(((TWGEventFilterHandle)
                            handles.elementAt(i)).toIntelByteBuffer().GetBuffer());
                }
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Get filter.
         *
         * @param cmd command
         */
        private void getFilter(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                // Parm 0 is the 8-byte filter key and parm 1 the locale. An unknown key yields
                // RC_INVALID_KEY.
                long key = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);
                Locale locale = TWGLocale.toLocale(cmd.InputParm(1), 0);
                try {
                    TWGEventFilter filter = TWGEventFilterManager.getFilter(key, locale);
                    if (filter == null) {
                        cmd.SetReturnCode(RC_INVALID_KEY);
                    } else {
                        // Reply layout: first the filter itself. For simple filters a count of
                        // event types follows, with one label list parm per type. An empty parm
                        // always comes last.
                        cmd.AttachOutputParm(filter.toIntelByteBuffer().GetBuffer());
                        if (filter instanceof TWGSimpleEventFilter) {
                            TWGSimpleEventFilter filter2 = (TWGSimpleEventFilter) filter;
                            FilterEventType[] types = filter2.getEventTypes();
                            if (types == null) {
                                cmd.AttachOutputParm(intToBytes(0));
                            } else {
                                cmd.AttachOutputParm(intToBytes(types.length));
                                for (int i = 0; i < types.length; i++) {
                                    // Each type's qualifiers are turned into localized labels. A
                                    // null result is sent as a 4-byte zero, so there is still
                                    // exactly one parm per type.
                                    String[] labels = TWGPublishManager.getLocalizedTypeQualifiers(
                                            locale, types[i].getQualifiers());
                                    if (labels == null) {
                                        cmd.AttachOutputParm(intToBytes(0));
                                    } else {
                                        // 4 bytes for the label count plus each label's encoded
                                        // size, matching what is written below.
                                        int size = 4;
                                        for (int j = 0; j < labels.length; j++) {
                                            size += IntelByteBuffer.GetCompUnicodeLength(labels[j]);
                                        }
                                        IntelByteBuffer buf = new IntelByteBuffer(size);
                                        buf.WriteLONG(labels.length);
                                        for (int j = 0; j < labels.length; j++) {
                                            buf.WriteCompUnicode(labels[j]);
                                        }
                                        cmd.AttachOutputParm(buf.GetBuffer());
                                    }
                                }
                            }
                        }
                        cmd.AttachOutputParm(new byte[0]);
                        cmd.SetReturnCode((long) RC_SUCCESS);
                    }
                } catch (DataStoreException e) {
                    // The catch sets no code, so the reply carries RC_EXCEPTION from process.
                    if (TWGRas.isTraceALERTS) {
                        TWGRas.debug(128L, "TWGEventManagerServiceNode.getFilter: exception!", e);
                    }
                }
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Add filter.
         *
         * @param cmd command
         */
        private void addFilter(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                TWGEventFilter filter;
                // The class name stored in the serialized filter decides how it is decoded. The
                // early format is read with its own class and converted to a simple filter; any
                // other class goes through the newEventFilter factory.
                String className = TWGEventFilterHandle.getObjectClassName(cmd.InputParm(0));
                if (className.equals("com.syrerio.twg.alertmgr.TWGEarlyEventFilter") == false) {
                filter = TWGEventFilter.newEventFilter(new IntelByteBuffer(cmd.InputParm(0)));
                // A null from the factory means the bytes did not describe a filter the factory
                // accepts.
                if (filter == null) {
                    cmd.SetReturnCode(RC_INVALID_CMD_INPUT);
                    return;
                }
                } else {
                // Old version of filter, convert it to a simple event filter
                TWGEarlyEventFilter old = new TWGEarlyEventFilter(new IntelByteBuffer(cmd.InputParm(0)));
                filter = new TWGSimpleEventFilter(old);
                }
                Locale locale = TWGLocale.toLocale(cmd.InputParm(1), 0);
                try {
                    long rc = TWGEventFilterManager.addNewFilter(filter, locale);
                    // addNewFilter answers the new filter's key, which the filter then holds
                    if (rc > 0 && rc == filter.getKey()) {
                        // The manager answers either the new key or a return code, and comparing
                        // the answer with the key now in the filter tells the two apart. On
                        // success the reply holds the filter with its new key plus an empty
                        // trailing parm, as getFilter ends. Any other answer becomes the return
                        // code unchanged.
                        rc = RC_SUCCESS;
                        cmd.AttachOutputParm(filter.toIntelByteBuffer().GetBuffer());
                        cmd.AttachOutputParm(new byte[0]);
                    }
                    cmd.SetReturnCode(rc);
                } catch (DataStoreException e) {
                    if (TWGRas.isTraceALERTS) {
                        TWGRas.debug(128L, "TWGEventManagerServiceNode.addFilter: exception!", e);
                    }
                }
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Replace filter.
         *
         * @param cmd command
         */
        private void replaceFilter(Command cmd) {
            if (cmd.NumInputParms() >= 3) {
                TWGEventFilter filter;
                // Decodes the filter the same way as addFilter, including the conversion of the
                // early format.
                String className = TWGEventFilterHandle.getObjectClassName(cmd.InputParm(0));
                if (className.equals("com.syrerio.twg.alertmgr.TWGEarlyEventFilter") == false) {
                filter = TWGEventFilter.newEventFilter(new IntelByteBuffer(cmd.InputParm(0)));
                if (filter == null) {
                    cmd.SetReturnCode(RC_INVALID_CMD_INPUT);
                    return;
                }
                } else {
                // Old version of filter, convert it to a simple event filter
                TWGEarlyEventFilter old = new TWGEarlyEventFilter(new IntelByteBuffer(cmd.InputParm(0)));
                filter = new TWGSimpleEventFilter(old);
                }
                Locale locale = TWGLocale.toLocale(cmd.InputParm(1), 0);
                // Parm 2 is the replace mode, passed straight to the manager, whose answer becomes
                // the return code.
                int mode = IntelByteBuffer.ReadLONG(cmd.InputParm(2), 0);
                try {
                    long rc = TWGEventFilterManager.replaceFilter(filter, locale, mode);
                    cmd.SetReturnCode(rc);
                } catch (DataStoreException e) {
                    if (TWGRas.isTraceALERTS) {
                        TWGRas.debug(128L, "TWGEventManagerServiceNode.replaceFilter: exception!", e);
                    }
                }
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Delete filter.
         *
         * @param cmd command
         */
        private void deleteFilter(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                long key = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);
                // The 8-byte key and the mode in parm 1 go to the manager, whose answer becomes
                // the return code.
                int mode = IntelByteBuffer.ReadLONG(cmd.InputParm(1), 0);
                try {
                    long rc = TWGEventFilterManager.deleteFilter(key, mode);
                    cmd.SetReturnCode(rc);
                } catch (DataStoreException e) {
                    if (TWGRas.isTraceALERTS) {
                        TWGRas.debug(128L, "TWGEventManagerServiceNode.deleteFilter: exception!", e);
                    }
                }
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Subscribe filter.
         *
         * @param cmd command
         */
        private void subscribeFilter(Command cmd) {
            if (cmd.NumInputParms() >= 1) {
                // The 8-byte command code in parm 0 is registered together with the sender's
                // address. The current filters come back as a count, one parm each, and an empty
                // trailing parm.
                long cmdCode = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);

                // subscribe to event filter manager
                TWGEventFilter[] filters = TWGEventFilterManager.subscribeToManager(cmd.DestinationAddress(), cmdCode);
                cmd.AttachOutputParm(intToBytes(filters.length));
                for (int i = 0; i < filters.length; i++) {
                    cmd.AttachOutputParm(filters[i].toIntelByteBuffer().GetBuffer());
                }
                cmd.AttachOutputParm(new byte[0]);
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Unsubscribe filter.
         *
         * @param cmd command
         */
        private void unsubscribeFilter(Command cmd) {
            // Removes the subscription registered under this command's address. Needs no parms and
            // reports success.
            TWGEventFilterManager.unsubscribeFromManager(cmd.DestinationAddress());
            cmd.SetReturnCode((long) RC_SUCCESS);
        }

        /**
         * Get action handles.
         *
         * @param cmd command
         */
        private void getActionHandles(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                Locale locale = TWGLocale.toLocale(cmd.InputParm(0), 0);
                // Parm 1 is the mask the action manager uses to choose which handles to return. In
                // this class 1 is used for parent actions and 2 for child actions.
                int mask = IntelByteBuffer.ReadLONG(cmd.InputParm(1), 0);
                Vector handles = TWGActionManager.getActionHandles(mask, locale);
                cmd.AttachOutputParm(intToBytes(handles.size()));
                for (int i = 0; i < handles.size(); i++) {
                    cmd.AttachOutputParm(((TWGActionHandle)
                            handles.elementAt(i)).toIntelByteBuffer().GetBuffer());
                }
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Builds a ticker tape child action, pairs it with the security filter in a new event
         * action plan and applies that plan to the default group. Each step runs only if the one
         * before found what it needed, and the listed exceptions are logged and swallowed. No
         * return code is set, so the reply carries the value process preset.
         */
        private void createExpressSecurityEAP(Command cmd)
        {
       	 if (TWGRas.isTraceALERTS) {
                TWGRas.entry(128L, "TWGEventManagerServiceNode.createExpressSecurityEAP");
            }

			// The handler is created by class name and used only to supply the child action's
			// parameter definitions through GetInfo.
			try {  
	            // Create an instance of the ticker tape handler
	            TWGEventHandler eventhandler = (TWGEventHandler)Class.forName("com.syrerio.twg.alertmgr.TickerTape").newInstance();
	
	            // Now get the action handles for all of the available parent actions (mask 1)
	            Vector parenthandles = TWGActionManager.getActionHandles(1, Locale.getDefault());
	
	            // now loop through the parent handles to find the ticker tape parent
	            boolean found = false;
	            TWGActionHandle actionHandle = null;
	            if (parenthandles != null)
	            {
	                // The parent is the action whose hidden id equals the ticker tape class name.
	                // When none matches, nothing is created.
	                for (int i = 0; i < parenthandles.size(); i++) {
	                    actionHandle = (TWGActionHandle) parenthandles.elementAt(i);
	
	                    if (actionHandle.getHiddenId().equals("com.syrerio.twg.alertmgr.TickerTape"))
	                    {
	                       if (TWGRas.isTraceALERTS) {
	                          TWGRas.debug(128L, "TWGEventManagerServiceNode.createExpressSecurityEAP:  Found TickerTape parent");
	                       }
	                       found = true;
	                       break;
	                    }
	                 }
	
			        // get the parent action
	                if (found)
	                {
	                    // The full parent action is read so that the child can copy its settings.
	                    TWGAction action = TWGActionManager.getAction(actionHandle.getKey(), Locale.getDefault());
	
	                    // only add a new child if the parent was not a child
	                    if (actionHandle.getParentKey() == 0)
	                    {
	                       // create a child action
	                       action = makeChildAction(action);
	
	                       // add parm data to the child
	                       TWGActionInfo info = new TWGActionInfo();
	                       // GetInfo fills info with the handler's parameter definitions. Parm 0
	                       // becomes the message template and parm 1 the user value "*", and both
	                       // then replace the child's first two parms.
	                       eventhandler.GetInfo(info);
	
	                       TWGActionParmText text = (TWGActionParmText) info.getParm(0);
	                       text.setValue("&system : &date &time : &text");
	
	                       TWGActionParmText user = (TWGActionParmText) info.getParm(1);
	                       user.setValue("*");
	
	                       action.setParm(0, text);
	                       action.setParm(1, user);
	                       // The child takes the parent handle's name, replacing the empty name
	                       // that makeChildAction gave it.
	                       action.setName(actionHandle.getName());
	
	                       // add the action
	                       TWGActionManager.addAction(action);
	
	                       if (TWGRas.isTraceALERTS) {
	                           TWGRas.debug(128L, "TWGEventManagerServiceNode.createExpressSecurityEAP:  child TickerTape added");
	                       }

	                       // STEP2:  look up the security filter
	                       TWGEventFilter secfilt = TWGEventFilterManager.getFilter("securityfilterkey", 0, Locale.getDefault());
	                       // The security filter is found by its fixed lookup string. If it is
	                       // missing, the child action stays stored but no plan is made.
	                       if (secfilt != null)
	                       {
	                           // A handle is needed because an event action pairs a filter handle
	                           // with a list of action handles.
	                           TWGEventFilterHandle secfilthandle = TWGEventFilterManager.getFilterHandle(secfilt.getKey(), Locale.getDefault());
	                           if (secfilthandle != null)
	                           {
	                              if (TWGRas.isTraceALERTS) {
	                                 TWGRas.debug(128L, "TWGEventManagerServiceNode.createExpressSecurityEAP: found the security filter: " + secfilt.getName());
	                              }

	                              // STEP3:  add the security filter to an event action
	                              // we have the child action and a filter, now create an event action
	                              TWGActionHandle tickerhandle = new TWGActionHandle(action);

	                              // The action list holds just the ticker tape handle built from
	                              // the child action.
	                              Vector eventactions = new Vector();
	                              eventactions.addElement(tickerhandle);

	                              TWGEventAction seceventaction = new TWGEventAction(secfilthandle, eventactions);

	                              // STEP4:  add the security filter event action to a new event action plan
	                              MultiLocaleBundle mlb = MultiLocaleBundle.getSharedBundle("com.syrerio.twg.alertmgr.TWGEventServerBundle");
	                              mlb.getString(Locale.getDefault(), "secticktape");

	 			                  String secPlanName = "Ticker Tape for Security Events";
	                              // The plan name is a fixed English string. The key read from the
	                              // plan in the next step is the one addNewPlan gives it.
	                              TWGEventActionPlan seceventsplan = new TWGEventActionPlan(secPlanName);
	                              seceventsplan.addEventAction(seceventaction);

	                              TWGEventActionPlanManager.addNewPlan(seceventsplan, Locale.getDefault());
	                              if (TWGRas.isTraceALERTS) {
			                           TWGRas.debug(128L, "TWGEventManagerServiceNode.createExpressSecurityEAP: added the security plan.");
			                      }
	                              // STEP5:  add plan to the ALL group (target type 3)
	                              LongValueSet allGroup     = new LongValueSet();
	                              // The default TWGFilter's object id goes into a set stored under
	                              // target type 3, which the existing comment marks as the ALL
	                              // group.
	                              long allgrpid = TWGFilter.getDefault().ObjectID();
	                              allGroup.InsertValue(allgrpid);

	                              IntKeyTable targetset = new IntKeyTable();
	                              targetset.InsertObject(3, allGroup);

	                              TWGEventActionPlanManager.addObjectsToPlan(seceventsplan.getKey(), targetset);
	                              if (TWGRas.isTraceALERTS) {
			                           TWGRas.debug(128L, "TWGEventManagerServiceNode.createExpressSecurityEAP: applied plan to the all group.");
			                      }
	                           }
	                       }
	                    }
	                }
	
	            }
			}
			catch (DataStoreException dse)
			{
				// Each catch only logs. The caller learns of a failure only through the preset
				// return code.
				TWGRas.error(128L, "TWGEventManagerServiceNode.createExpressSecurityEAP: ", dse);
			}
			catch (ClassNotFoundException dse)
			{
                TWGRas.error(128L, "TWGEventManagerServiceNode.createExpressSecurityEAP: ", dse);
			}
			catch (InstantiationException dse)
			{
                TWGRas.error(128L, "TWGEventManagerServiceNode.createExpressSecurityEAP: ", dse);
			}
			catch (IllegalAccessException dse)
			{
                TWGRas.error(128L, "TWGEventManagerServiceNode.createExpressSecurityEAP: ", dse);
			}
			catch (InvalidObjectIDException ioid)
			{
                TWGRas.error(128L, "TWGEventManagerServiceNode.createExpressSecurityEAP: ", ioid);
		    }
		   catch (MissingResourceException re)
		    {
		       TWGRas.error(128L, "TWGEventManagerServiceNode.createExpressSecurityEAP: ", re);
		    }

		    if (TWGRas.isTraceALERTS) {
		        TWGRas.exit(128L, "TWGEventManagerServiceNode.createExpressSecurityEAP");
		    }
        }

        
        private TWGAction makeChildAction(TWGAction parent)
        {
            // Starts from a copy of the parent and turns it into a new child. Key 0 marks it as
            // not yet stored, and the parent key links it back to the parent.
            TWGAction child = new TWGAction(parent);
            child.setKey(0L);
            child.setParentKey(parent.getKey());

            child.setIconName(parent.getIconName());
            // The name is left empty here; createExpressSecurityEAP sets it afterwards.
            child.setName("");

            // The target locale and time zone come from the server defaults, not from the parent.
            child.setTargetLocale( Locale.getDefault() );
            child.setTargetTimeZoneID( TimeZone.getDefault().getID() );

            child.setHiddenId(parent.getHiddenId());

            return child;
        }

        private void wizardPlanCreate(Command cmd)
        {
        }

        /**
         * Registers one action and appends a stored copy of it to actions. An action with key 0 is
         * first added. Whether or not that succeeds, it is then looked up by name and parent among
         * the child actions and read back with the user id, so an existing action with the same
         * name is also picked up. Nothing is appended when the lookup fails; if the read throws,
         * the local action is used.
         */
        public void register(TWGAction action, Vector actions, Locale locale, long userid) {

            // A null action does nothing.
            if (action == null)
                return;

            if (action.getKey() == 0L) {
                addAction(action, locale);

                TWGActionHandle handle = getActionHandleFor(action.getName(), action.getParentKey(), locale);
                if (handle == null)
                    return;

                try {
                    action = TWGActionManager.getAction(handle.getKey(), locale, userid);
                } catch (DataStoreException dse) {
                }
            }

            actions.addElement(new TWGAction(action));
        }

        private TWGActionHandle getActionHandleFor(String name, long parentKey, Locale locale) {
            // mask 2 selects child actions
            Vector handles = TWGActionManager.getActionHandles(2, locale);
            if (handles == null)
                return null;
            for (int i = 0; i < handles.size(); ++i) {
                TWGActionHandle actionHandle = (TWGActionHandle) handles.elementAt(i);

                // The parent key and the case-insensitive name must both match, and the first
                // matching handle wins.
                if ((parentKey == actionHandle.getParentKey()) && (name.equalsIgnoreCase(actionHandle.getName())))
                    return actionHandle;
            }

            return null;
        }

        /**
         * Runs the same checks as the command form of addAction but reports only true or false. An
         * invalid parent, a duplicate name, bad parms or a zero key from the store all give false.
         * On success the given action object receives its new key, which testWizardActions relies
         * on.
         */
        private boolean addAction(TWGAction action, Locale locale) {
            TWGAction aWithK = null;
            try {
                // check for valid parent key
                if (!TWGActionManager.validateParentKey(action.getParentKey())) {
                    return false;
                }

                // check for valid name
                if (!TWGActionManager.validateActionName(action.getName(locale), 0L, locale)) {
                    return false;
                }

                // validate the parameter data
                Vector badParms = TWGActionManager.validateActionParms(action);
                int numBadParms = badParms.size();
                // Bad parameter messages are measured and written into buffers as in the command
                // form, and traced when tracing is on; the method then returns false.
                if (numBadParms > 0) {
                    int intSize = 0;
                    int strSize = 0;

                    for (int i = 0; i < badParms.size(); i++) {
                        ActionParmMessage apm = (ActionParmMessage) badParms.elementAt(i);
                        intSize += 4;
                        strSize += IntelByteBuffer.GetCompUnicodeLength(apm.getMessage().getMessage(locale));
                    }
                    IntelByteBuffer intArrayBuf = new IntelByteBuffer(intSize);
                    IntelByteBuffer strArrayBuf = new IntelByteBuffer(strSize);

                    for (int i = 0; i < badParms.size(); i++) {
                        ActionParmMessage apm = (ActionParmMessage) badParms.elementAt(i);
                        intArrayBuf.WriteLONG(apm.getIndex());
                        strArrayBuf.WriteCompUnicode(apm.getMessage().getMessage(locale));

                        if (TWGRas.isTraceALERTS) {
                            TWGRas.debug(128L, "TWGEventManagerServiceNode.addAction: error message = " +
                                    apm.getMessage().getMessage(locale));
                        }

                    }

                    return false;
                }

                // add the action
                long key = TWGActionManager.addNewAction(action);
                if (key == 0L) {
                    return false;
                }

                // aWithK is the same object as action, so setting the key here updates the
                // caller's action.
                aWithK = action;
                aWithK.setKey(key);

                return true;
            } catch (DataStoreException e) {
                if (TWGRas.isTraceALERTS) {
                    TWGRas.debug(128L, "TWGEventManagerServiceNode.addAction: exception!", e);
                }
                return false;
            }
        }

        /**
         * Finds a parent action (mask 1) by exact hidden id, unlike the lookup above, which
         * matches child actions by name ignoring case. The debug traces here are written without
         * checking the trace flag.
         */
        private TWGActionHandle getActionHandleFor(String className) {
            TWGRas.debug(128L, "getting actionhandle for : " + className);
            Vector handles = TWGActionManager.getActionHandles(1, Locale.getDefault());
            TWGRas.debug(128L, "Vector : " + handles);
            if (handles == null)
                return null;
            for (int i = 0; i < handles.size(); ++i) {
                TWGActionHandle actionHandle = (TWGActionHandle) handles.elementAt(i);
                if (actionHandle.getHiddenId().equals(className))
                    return actionHandle;
            }
            TWGRas.debug(128L, "No action found for className "+ className + "from a list of size: " + handles.size());
            return null;
        }



        /**
         * Get child action handles.
         *
         * @param cmd command
         */
        private void getChildActionHandles(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                Locale locale = TWGLocale.toLocale(cmd.InputParm(0), 0);
                // Parm 1 is the 8-byte key of the parent whose children are listed. The reply is a
                // count followed by one handle per parm.
                long parentKey = IntelByteBuffer.ReadLong64(cmd.InputParm(1), 0);
                Vector handles =
                        TWGActionManager.getChildActionHandles(parentKey, locale);
                cmd.AttachOutputParm(intToBytes(handles.size()));
                for (int i = 0; i < handles.size(); i++) {
                    cmd.AttachOutputParm(((TWGActionHandle)
                            handles.elementAt(i)).toIntelByteBuffer().GetBuffer());
                }
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Get action.
         *
         * @param cmd command
         */
        private void getAction(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                long key = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);
                Locale locale = TWGLocale.toLocale(cmd.InputParm(1), 0);
                // Reads an 8-byte user id from parm 2 in addition to the key and locale, and
                // passes it to the action manager.
                long userId = IntelByteBuffer.ReadLong64(cmd.InputParm(2), 0);
                try {
                    TWGAction aWithK = TWGActionManager.getAction(key, locale, userId);
                    if (aWithK== null) {
                        cmd.SetReturnCode(RC_INVALID_KEY);
                    } else {
                        cmd.AttachOutputParm(aWithK.toIntelByteBuffer().GetBuffer());
                        cmd.SetReturnCode((long) RC_SUCCESS);
                    }
                } catch (DataStoreException e) {
                    if (TWGRas.isTraceALERTS) {
                        TWGRas.debug(128L, "TWGEventManagerServiceNode.getAction: exception!", e);
                    }
                }
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }
        

        /**
         * Add action.
         *
         * @param cmd command
         */
        private void addAction(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                IntelByteBuffer buf = new IntelByteBuffer(cmd.InputParm(0));
                // The action is decoded from parm 0 before any check. Its parent key and name are
                // validated first, then its parameters.
                TWGAction action = new TWGAction(buf);
                Locale locale = TWGLocale.toLocale(cmd.InputParm(1), 0);
                try {

                    // check for valid parent key
                    if (!TWGActionManager.validateParentKey(action.getParentKey())) {
                        cmd.SetReturnCode(RC_INVALID_KEY);
                    } // check for valid name
                    else if (!TWGActionManager.validateActionName(action.getName(locale), 0L, locale)) {
                        // The name check receives key 0 here, where replaceAction passes the
                        // action's own key.
                        cmd.SetReturnCode(RC_DUPLICATE_NAME);
                    } else {

                        // validate the parameter data
                        Vector badParms = TWGActionManager.validateActionParms(action);
                        int numBadParms = badParms.size();
                        if (numBadParms > 0) {
                            // The failure reply is a count, then a parm of 4-byte parameter
                            // indexes, then a parm of messages in the same order. With two bad
                            // parameters the index parm is 8 bytes.
                            cmd.AttachOutputParm(intToBytes(numBadParms));
                            int intSize = 0;
                            int strSize = 0;
                            for (int i = 0; i < badParms.size(); i++) {
                                ActionParmMessage apm = (ActionParmMessage)
                                        badParms.elementAt(i);
                                intSize += 4;
                                strSize += IntelByteBuffer.GetCompUnicodeLength(
                                        apm.getMessage().getMessage(locale));
                            }
                            IntelByteBuffer intArrayBuf = new IntelByteBuffer(intSize);
                            IntelByteBuffer strArrayBuf = new IntelByteBuffer(strSize);
                            for (int i = 0; i < badParms.size(); i++) {
                                ActionParmMessage apm = (ActionParmMessage) badParms.elementAt(i);
                                intArrayBuf.WriteLONG(apm.getIndex());
                                strArrayBuf.WriteCompUnicode(apm.getMessage().getMessage(locale));
                                if (TWGRas.isTraceALERTS) {
                                    TWGRas.debug(128L,
                                            "TWGEventManagerServiceNode.addAction: error message = " +
                                            apm.getMessage().getMessage(locale));
                                }
                            }

                            cmd.AttachOutputParm(intArrayBuf.GetBuffer());
                            cmd.AttachOutputParm(strArrayBuf.GetBuffer());
                            cmd.SetReturnCode(RC_INVALID_INPUT_PARM);

                        } else {

                            // add the action
                            long key = TWGActionManager.addNewAction(action);
                            // A zero key from the store means the add failed.
                            if (key == 0L) {
                                cmd.SetReturnCode(RC_REQUEST_FAILED);
                            } else {
                                TWGAction aWithK = action;
                                // The new key is set on the decoded action, which is then sent
                                // back so the caller learns its key.
                                aWithK.setKey(key);
                                cmd.AttachOutputParm(aWithK.toIntelByteBuffer().GetBuffer());
                                cmd.SetReturnCode((long) RC_SUCCESS);
                            }
                        }
                    }
                } catch (DataStoreException e) {
                    if (TWGRas.isTraceALERTS) {
                        TWGRas.debug(128L, "TWGEventManagerServiceNode.addAction: exception!", e);
                    }
                }
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Replace action.
         *
         * @param cmd command
         */
        private void replaceAction(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                IntelByteBuffer buf = new IntelByteBuffer(cmd.InputParm(0));
                TWGAction action = new TWGAction(buf);
                Locale locale = TWGLocale.toLocale(cmd.InputParm(1), 0);
                try {
                    // check for valid name
                    if (!TWGActionManager.validateActionName(action.getName(locale), action.getKey(), locale)) {
                        cmd.SetReturnCode(RC_DUPLICATE_NAME);
                    } else {

                        // validate the parameter data
                        Vector badParms = TWGActionManager.validateActionParms(action);
                        int numBadParms = badParms.size();
                        if (numBadParms > 0) {
                            cmd.AttachOutputParm(intToBytes(numBadParms));
                            int intSize = 0;
                            int strSize = 0;
                            for (int i = 0; i < badParms.size(); i++) {
                                ActionParmMessage apm = (ActionParmMessage) badParms.elementAt(i);
                                intSize += 4;
                                strSize += IntelByteBuffer.GetCompUnicodeLength(apm.getMessage().getMessage(locale));
                            }
                            IntelByteBuffer intArrayBuf = new IntelByteBuffer(intSize);
                            IntelByteBuffer strArrayBuf = new IntelByteBuffer(strSize);
                            for (int i = 0; i < badParms.size(); i++) {
                                ActionParmMessage apm = (ActionParmMessage) badParms.elementAt(i);
                                intArrayBuf.WriteLONG(apm.getIndex());
                                strArrayBuf.WriteCompUnicode(apm.getMessage().getMessage(locale));
                                if (TWGRas.isTraceALERTS) {
                                    TWGRas.debug(128L,
                                            "TWGEventManagerServiceNode.replaceAction: error message = " +
                                            apm.getMessage().getMessage(locale));
                                }
                            }

                            cmd.AttachOutputParm(intArrayBuf.GetBuffer());
                            cmd.AttachOutputParm(strArrayBuf.GetBuffer());
                            cmd.SetReturnCode(RC_INVALID_INPUT_PARM);

                        } else {

                            // replace the action
                            TWGActionManager.replaceAction(action, locale);
                            cmd.SetReturnCode((long) RC_SUCCESS);
                        }
                    }
                } catch (DataStoreException e) {
                    if (TWGRas.isTraceALERTS) {
                        TWGRas.debug(128L, "TWGEventManagerServiceNode.replaceAction: exception!", e);
                    }
                }
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Modify action.
         *
         * @param cmd command
         */
        private void modifyAction(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                long key = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);
                IntelByteBuffer buf = new IntelByteBuffer(cmd.InputParm(1));
                try {
                    // Parm 1 holds an attribute id, a data type and then the value, read in that
                    // order.
                    int attribId = buf.ReadLONG();
                    int dataType = buf.ReadLONG();
                    // -4 remains only if the data type is neither 1 nor 2, and the switch below
                    // maps it to RC_INVALID_CMD_INPUT.
                    int rc = -4;
                    // data type 1 is boolean, 2 is string
                    switch (dataType) {
                        case 1:
                            int bool = buf.ReadLONG();
                            boolean newValue = false;
                            // Any positive int means true; 0 and negative values mean false.
                            if (bool > 0) {
                                newValue = true;
                            }
                            rc = TWGActionManager.modifyAction(key, attribId, new Boolean(newValue));
                            break;
                        case 2:
                            String newValue2 = buf.ReadCompUnicode();
                            rc = TWGActionManager.modifyAction(key, attribId, newValue2);
                            break;
                    }
                    // Manager results are mapped as follows: -3 to RC_INVALID_KEY, -1 and -4 to
                    // RC_INVALID_CMD_INPUT, and 0 to RC_SUCCESS. Any other value is passed through
                    // unchanged.
                    switch (rc) {
                        case -3: // invalid key
                            cmd.SetReturnCode(RC_INVALID_KEY);
                            break;
                        case -4: // invalid data type
                        case -1:
                            cmd.SetReturnCode(RC_INVALID_CMD_INPUT);
                            break;
                        case 0: // success
                            cmd.SetReturnCode((long) RC_SUCCESS);
                            break;
                        default:
                            cmd.SetReturnCode(rc);
                            break;
                    }
                } catch (DataStoreException e) {
                    if (TWGRas.isTraceALERTS) {
                        TWGRas.debug(128L, "TWGEventManagerServiceNode.modifyAction: exception!", e);
                    }
                }
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Delete action.
         *
         * @param cmd command
         */
        private void deleteAction(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                long key = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);
                int flag = IntelByteBuffer.ReadLONG(cmd.InputParm(1), 0);
                try {
                    // The DO_CONFIRM bit forces deletion even when plans reference the action. A
                    // flag of 1 or 3 deletes at once. A flag of 0 or 2 first checks for references
                    // and answers RC_ACTION_REFERENCED if any exist.
                    if ((flag & DO_CONFIRM) == DO_CONFIRM) {
                        TWGActionManager.deleteAction(key);
                        cmd.SetReturnCode((long) RC_SUCCESS);
                    } else if (TWGEventActionPlanManager.findActionReference(key)) {
                        cmd.SetReturnCode(RC_ACTION_REFERENCED);
                    } else {
                        TWGActionManager.deleteAction(key);
                        cmd.SetReturnCode((long) RC_SUCCESS);
                    }
                } catch (DataStoreException e) {
                    if (TWGRas.isTraceALERTS) {
                        TWGRas.debug(128L, "TWGEventManagerServiceNode.deleteAction: exception!", e);
                    }
                }
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Test action.
         *
         * @param cmd command
         */
        private void testAction(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                long key = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);
                TWGLocale.toLocale(cmd.InputParm(1), 0);
                // Only the key is used for the test. A false result becomes RC_REQUEST_FAILED.
                boolean result = TWGActionManager.testAction(key);
                if (result == true) {
                    cmd.SetReturnCode((long) RC_SUCCESS);
                } else {
                    cmd.SetReturnCode(RC_REQUEST_FAILED);
                }
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Runs a wizard's proposed actions. Parm 0 is a serialized EAPWizActionsTestRequest; its
         * actions are created, stored if new and tested one by one. Each result is attached as one
         * serialized string parm of the form name, colon, status. Serialization errors are logged
         * and leave the preset return code.
         */
        private void testWizardActions(Command cmd) {
            try {

                boolean newActionCreated = true;
                EAPWizActionsTestRequest actions = (EAPWizActionsTestRequest)cmd.GetObjectFromInputParm(0);
                actions.createActions();

                Vector newActions = actions.getActions(); //contains TWGActions
                // Actions with key 0 are new. If adding one fails, for example because of a
                // duplicate name, an existing non-deleted action whose name matches ignoring case
                // lends its key, so the test below still has a stored action to run.
                for(int i=0; i<newActions.size(); i++)
                   if(newActions.get(i)!=null && ((TWGAction)newActions.get(i)).getKey()==0L) {
                      newActionCreated = addAction( ((TWGAction)newActions.get(i)), actions.getLocale() );

                      if(newActionCreated==false) {
                         // find the action if it already exists
                         Object[] objects = TWGActionManager.getActionObjects().GetAllObjects();
                         for(int k=0; k<objects.length; k++) {
                            TWGAction action = (TWGAction)objects[k];
                            if(action!=null && action.getKey()!=0L && action.isLogicallyDeleted()==false)
                               if(action.getName(actions.getLocale()).equalsIgnoreCase(((TWGAction)newActions.get(i)).getName())) {
                                  ((TWGAction)newActions.get(i)).setKey(action.getKey());
                                  break;
                               }
                         }
                      }
                   }

                     boolean failed = false;
                     for(int i=0; i<newActions.size(); i++) {
                        long status = -1;
                        String actionResult = "";
                        TWGActionLogEntry entry = null;
                        long key = 0;
                        LongSortSet set = new LongSortSet();
                        long temp[] = new long[1];
                        boolean result = false;
                        // Each action is tested by key. When the test reports true, the action's
                        // newest log entry is read to get its status.
                        result = TWGActionManager.testAction( ((TWGAction)newActions.get(i)).getKey());
                        if(result==true) {
                           try{
                              temp[0] = ((TWGAction)newActions.get(i)).getKey();
                              // Reads this action's log entry keys and takes the last one in the
                              // sorted set as the newest entry.
                              set = TWGActionLogManager.getEntryKeys(0, temp);
                              key = ((Long)set.GetObject(set.Length()-1)).longValue();
                           }
                           catch(Exception e) {

                              // If reading the keys threw, this loop keeps asking until the set is
                              // non-empty.
                              while(result==true && set.Length()==0) {
                                 set = TWGActionLogManager.getEntryKeys(0, temp);
                              }
                           }
                           key = ((Long)set.GetObject(set.Length()-1)).longValue();
                           entry = TWGActionLogManager.getEntry(key, actions.getLocale());
                           // The entry's end info supplies the status. If reading its message
                           // throws, the entry is re-read until end info is present.
                           TWGActionEndInfo endInfo = entry.getActionEndInfo();
                           try{
                           actionResult = endInfo.getMessage(actions.getLocale());
                           }
                           catch(Exception e) {
                              while(result==true && endInfo==null) {
                                 entry = TWGActionLogManager.getEntry(key, actions.getLocale());
                                 if(entry!=null)
                                    endInfo = entry.getActionEndInfo();
                              }
                           }
                           // status starts at -1 and is replaced only when the test returned true.
                           status = endInfo.getStatus();
                        }
                        // Failed tests report the action name with a fixed number in place of a
                        // status.
                        if(result==true)
                           cmd.AddObjectAsOutputParm( ((TWGAction)newActions.get(i)).getName()+" : "+status);
                        else
                           cmd.AddObjectAsOutputParm( ((TWGAction)newActions.get(i)).getName()+" : "+1987477772);

                     } 
                     // Success is reported once every action has been tested, whatever the
                     // individual results.
                     cmd.SetReturnCode((long) RC_SUCCESS);
            } catch(NotSerializableException ex){
                TWGRas.error(128L, ex.toString());
            } catch (ClassNotFoundException ex) {
                TWGRas.error(128L,  ex.toString());
            } catch (ObjectStreamException ex) {
                TWGRas.error(128L,  ex.toString());
            }
        }

        /**
         * Get partial action log entries.
         *
         * @param cmd command
         */
        private void getPartialActionLogEntries(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                Locale locale = TWGLocale.toLocale(cmd.InputParm(0), 0);
                Object[] entries;
                // Works in the same two modes as getPartialEvents: exactly two parms give a list
                // of keys, more parms give count, hours and an optional list of action keys.
                if (cmd.NumInputParms() == 2) {
                    int length = cmd.InputParmLength(1) / 8;
                    long[] keys = IntelByteBuffer.ReadLong64Array(cmd.InputParm(1), 0, length);
                    entries = TWGActionLogManager.getPartialEntries(
                            locale, keys).GetObjects();
                } else {
                    int count = IntelByteBuffer.ReadLONG(cmd.InputParm(1), 0);
                    int hours = IntelByteBuffer.ReadLONG(cmd.InputParm(2), 0);
                    long[] actKeys = null;
                    // An empty parm 3 means no action key filter, and null is passed instead.
                    if (cmd.InputParmLength(3) > 0) {
                        int length = cmd.InputParmLength(3) / 8;
                        actKeys =
                                IntelByteBuffer.ReadLong64Array(cmd.InputParm(3), 0, length);
                    }
                    entries = TWGActionLogManager.getPartialEntries(
                            locale, count, hours, actKeys).GetObjects();
                }
                cmd.AttachOutputParm(intToBytes(entries.length));
                for (int i = 0; i < entries.length; i++) {
                    cmd.AttachOutputParm(((TWGPartialActionLogEntry)
                            entries[i]).toIntelByteBuffer().GetBuffer());
                }
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Get action log entry.
         *
         * @param cmd command
         */
        private void getActionLogEntry(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                long key = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);
                Locale locale = TWGLocale.toLocale(cmd.InputParm(1), 0);
                TWGActionLogEntry entry =
                        TWGActionLogManager.getEntry(key, locale);
                // An unknown key yields RC_INVALID_KEY with no output.
                if (entry == null) {
                    cmd.SetReturnCode(RC_INVALID_KEY);
                } else {
                    cmd.AttachOutputParm(entry.toIntelByteBuffer().GetBuffer());
                    cmd.SetReturnCode((long) RC_SUCCESS);
                }
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Get action help.
         *
         * @param cmd command
         */
        private void getActionHelp(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                long key = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);
                Locale locale = TWGLocale.toLocale(cmd.InputParm(1), 0);
                String helpText = TWGActionManager.getActionHelp(key, locale);
                // Null or empty help text is reported as RC_NOT_AVAILABLE with no output parm.
                if ((helpText == null) || helpText.equals("")) {
                    cmd.SetReturnCode(RC_NOT_AVAILABLE);

                } else {
                    IntelByteBuffer buf = new IntelByteBuffer(
                            IntelByteBuffer.GetCompUnicodeLength(helpText));
                    buf.WriteCompUnicode(helpText);
                    cmd.AttachOutputParm(buf.GetBuffer());
                    cmd.SetReturnCode((long) RC_SUCCESS);
                }
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Get action log entry keys.
         *
         * @param cmd command
         */
        private void getActionLogEntryKeys(Command cmd) {
            if (cmd.NumInputParms() >= 3) {
                int count = IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0);
                int hours = IntelByteBuffer.ReadLONG(cmd.InputParm(1), 0);
                long[] actKeys = null;
                // An empty parm 2 means no action key filter, and null is passed instead.
                if (cmd.InputParmLength(2) > 0) {
                    int length = cmd.InputParmLength(2) / 8;
                    actKeys =
                            IntelByteBuffer.ReadLong64Array(cmd.InputParm(2), 0, length);
                }
                Object[] keys = TWGActionLogManager.getEntryKeys(count, hours,
                        actKeys).GetObjects();
                // Packed into a single parm of 8-byte keys, as in getEventKeys.
                IntelByteBuffer buf = new IntelByteBuffer(8 * keys.length);
                for (int i = 0; i < keys.length; i++) {
                    buf.WriteLong64(((Long) keys[i]).longValue());
                }
                cmd.AttachOutputParm(buf.GetBuffer());
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Subscribe action.
         *
         * @param cmd command
         */
        private void subscribeAction(Command cmd) {
            if (cmd.NumInputParms() >= 1) {
                // Registers the 8-byte command code with the sender's address and replies with a
                // count and one parm per current action.
                long cmdCode = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);

                // subscribe to action manager
                TWGAction[] actions = TWGActionManager.subscribeToManager(
                        cmd.DestinationAddress(), cmdCode);
                cmd.AttachOutputParm(intToBytes(actions.length));
                for (int i = 0; i < actions.length; i++) {
                    cmd.AttachOutputParm(actions[i].toIntelByteBuffer().GetBuffer());
                }
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Unsubscribe action.
         *
         * @param cmd command
         */
        private void unsubscribeAction(Command cmd) {
            // Removes the subscription registered under this command's address. Needs no parms and
            // reports success.
            TWGActionManager.unsubscribeFromManager(cmd.DestinationAddress());
            cmd.SetReturnCode((long) RC_SUCCESS);
        }

        /**
         * Get invocation data - plan and filter handles for the given plan
         * and filter keys.
         *
         * @param cmd command
         */
        private void getInvocationData(Command cmd) {
            if (cmd.NumInputParms() >= 3) {
                Locale locale = TWGLocale.toLocale(cmd.InputParm(0), 0);

                // get event action plan keys
                int planLen = cmd.InputParmLength(1) / 8;
                long[] planKeys = IntelByteBuffer.ReadLong64Array(cmd.InputParm(1), 0, planLen);
                // get event filter keys
                int filterLen = cmd.InputParmLength(2) / 8;
                long[] filterKeys = IntelByteBuffer.ReadLong64Array(cmd.InputParm(2), 0, filterLen);
                // now get the plan and filter handles
                Vector plans = TWGEventActionPlanManager.getPlanHandles(planKeys, locale);
                Vector filters = TWGEventFilterManager.getFilterHandles(filterKeys, locale);

                // write response data in expected order
                IntelByteBuffer buf = new IntelByteBuffer(8);
                buf.WriteLONG(plans.size());
                buf.WriteLONG(filters.size());
                cmd.AttachOutputParm(buf.GetBuffer());

                // write action plan handles
                for (int i = 0; i < plans.size(); i++) {
                    cmd.AttachOutputParm(((TWGEventActionPlanHandle)
                            plans.elementAt(i)).toIntelByteBuffer().GetBuffer());
                }

                // write event filter handles
                for (int i = 0; i < filters.size(); i++) {
                    cmd.AttachOutputParm(((TWGEventFilterHandle)
                            filters.elementAt(i)).toIntelByteBuffer().GetBuffer());
                }

                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Get plan handles.
         *
         * @param cmd command
         */
        private void getPlanHandles(Command cmd) {
            if (cmd.NumInputParms() >= 1) {
                Locale locale = TWGLocale.toLocale(cmd.InputParm(0), 0);
                // The reply is a count followed by one plan handle per parm.
                Vector handles = TWGEventActionPlanManager.getPlanHandles(locale);
                cmd.AttachOutputParm(intToBytes(handles.size()));
                for (int i = 0; i < handles.size(); i++) {
                    cmd.AttachOutputParm(((TWGEventActionPlanHandle)
                            handles.elementAt(i)).toIntelByteBuffer().GetBuffer());
                }
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Get plans.
         *
         * @param cmd command
         */
        private void getPlans(Command cmd) {
            if (cmd.NumInputParms() >= 1) {
                Locale locale = TWGLocale.toLocale(cmd.InputParm(0), 0);
                // The reply is a count followed by one full plan per parm.
                Vector plans = TWGEventActionPlanManager.getPlans(locale);
                cmd.AttachOutputParm(intToBytes(plans.size()));
                for (int i = 0; i < plans.size(); i++) {
                    cmd.AttachOutputParm(((TWGEventActionPlan)
                            plans.elementAt(i)).toIntelByteBuffer().GetBuffer());
                }
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Get plan.
         *
         * @param cmd command
         */
        private void getPlan(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                long key = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);
                Locale locale = TWGLocale.toLocale(cmd.InputParm(1), 0);
                try {
                    // An unknown key yields RC_INVALID_KEY. A store exception leaves RC_EXCEPTION.
                    TWGEventActionPlan plan = TWGEventActionPlanManager.getPlan(key, locale);
                    if (plan == null) {
                        cmd.SetReturnCode(RC_INVALID_KEY);
                    } else {
                        cmd.AttachOutputParm(plan.toIntelByteBuffer().GetBuffer());
                        cmd.SetReturnCode((long) RC_SUCCESS);
                    }
                } catch (DataStoreException e) {
                    if (TWGRas.isTraceALERTS) {
                        TWGRas.debug(128L, "TWGEventManagerServiceNode.getPlan: exception!", e);
                    }
                }
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Add plan.
         *
         * @param cmd command
         */
        private void addPlan(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                TWGEventActionPlan plan = new TWGEventActionPlan(
                        new IntelByteBuffer(cmd.InputParm(0)));
                Locale locale = TWGLocale.toLocale(cmd.InputParm(1), 0);
                try {
                    // As in addFilter, a positive answer equal to the plan's new key means
                    // success, and the plan is sent back. Any other answer is used as the return
                    // code.
                    long rc = TWGEventActionPlanManager.addNewPlan(plan, locale);
                    // addNewPlan answers the new plan's key, which the plan then holds
                    if (rc > 0 && rc == plan.getKey()) {
                        rc = RC_SUCCESS;
                        cmd.AttachOutputParm(plan.toIntelByteBuffer().GetBuffer());
                    }
                    cmd.SetReturnCode(rc);
                } catch (DataStoreException e) {
                    if (TWGRas.isTraceALERTS) {
                        TWGRas.debug(128L, "TWGEventManagerServiceNode.addPlan: exception!", e);
                    }
                }
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Replace plan.
         *
         * @param cmd command
         */
        private void replacePlan(Command cmd) {
            if (cmd.NumInputParms() >= 3) {
                TWGEventActionPlan plan = new TWGEventActionPlan(
                        new IntelByteBuffer(cmd.InputParm(0)));
                Locale locale = TWGLocale.toLocale(cmd.InputParm(1), 0);
                // Parm 2 is the replace mode, passed to the manager, whose answer becomes the
                // return code.
                int mode = IntelByteBuffer.ReadLONG(cmd.InputParm(2), 0);
                try {
                    long rc = TWGEventActionPlanManager.replacePlan(plan, locale, mode);
                    cmd.SetReturnCode(rc);
                } catch (DataStoreException e) {
                    if (TWGRas.isTraceALERTS) {
                        TWGRas.debug(128L, "TWGEventManagerServiceNode.replacePlan: exception!", e);
                    }
                }
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Delete plan.
         *
         * @param cmd command
         */
        private void deletePlan(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                long key = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);
                // The 8-byte key and the mode in parm 1 go to the manager, whose answer becomes
                // the return code.
                int mode = IntelByteBuffer.ReadLONG(cmd.InputParm(1), 0);
                try {
                    long rc = TWGEventActionPlanManager.deletePlan(key, mode);
                    cmd.SetReturnCode(rc);
                } catch (DataStoreException e) {
                    if (TWGRas.isTraceALERTS) {
                        TWGRas.debug(128L, "TWGEventManagerServiceNode.deletePlan: exception!", e);
                    }
                }
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Add objects to plan.
         *
         * @param cmd command
         */
        private void addObjectsToPlan(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                long planKey = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);
                IntKeyTable idSets = new IntKeyTable();
                // Each parm from 1 onward carries an id type and a set of ids. They are collected
                // in a table keyed by type and passed to the manager together.
                for (int i = 1; i < cmd.NumInputParms(); i++) {
                    int type = TWGEventActionPlan.getIdTypeFromCommandParm(cmd.InputParm(i));
                    LongValueSet ids = TWGEventActionPlan.getIdsFromCommandParm(cmd.InputParm(i));
                    idSets.InsertObject(type, ids);
                }
                try {
                    long rc = TWGEventActionPlanManager.addObjectsToPlan(planKey, idSets);
                    cmd.SetReturnCode(rc);

                    // send duplicate ids to client
                    if (rc == RC_DUPLICATE_OBJECT) {
                        // On RC_DUPLICATE_OBJECT each type's set is sent back, one parm per type,
                        // as it stands after the manager call.
                        int types[] = idSets.GetAllKeys();
                        LongValueSet ids;
                        for (int i = 0; i < types.length; i++) {
                            ids = (LongValueSet) idSets.FindObject(types[i]);
                            cmd.AttachOutputParm(TWGEventActionPlan.idsToCommandParm(types[i], ids));
                        }
                    }
                } catch (DataStoreException e) {
                    if (TWGRas.isTraceALERTS) {
                        TWGRas.debug(128L, "TWGEventManagerServiceNode.addObjectsToPlan: exception!", e);
                    }
                }
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Delete objects from plan.
         *
         * @param cmd command
         */
        private void deleteObjectsFromPlan(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                long planKey = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);
                IntKeyTable idSets = new IntKeyTable();
                // Builds the same type-to-ids table as addObjectsToPlan. The manager's answer
                // becomes the return code.
                for (int i = 1; i < cmd.NumInputParms(); i++) {
                    int type = TWGEventActionPlan.getIdTypeFromCommandParm(cmd.InputParm(i));
                    LongValueSet ids = TWGEventActionPlan.getIdsFromCommandParm(cmd.InputParm(i));
                    idSets.InsertObject(type, ids);
                }
                try {
                    long rc = TWGEventActionPlanManager.deleteObjectsFromPlan(
                            planKey, idSets);
                    cmd.SetReturnCode(rc);
                } catch (DataStoreException e) {
                    if (TWGRas.isTraceALERTS) {
                        TWGRas.debug(128L, "TWGEventManagerServiceNode.deleteObjectsFromPlan: exception!", e);
                    }
                }
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Subscribe plan.
         *
         * @param cmd command
         */
        private void subscribePlan(Command cmd) {
            if (cmd.NumInputParms() >= 1) {
                // Registers the 8-byte command code with the sender's address and replies with a
                // count and one stored plan per parm.
                long cmdCode = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);

                // subscribe to event action plan manager
                TWGEventActionPlanStore[] plans = TWGEventActionPlanManager.subscribeToManager(
                        cmd.DestinationAddress(), cmdCode);
                cmd.AttachOutputParm(intToBytes(plans.length));
                for (int i = 0; i < plans.length; i++) {
                    cmd.AttachOutputParm(plans[i].toIntelByteBuffer().GetBuffer());
                }
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Unsubscribe plan.
         *
         * @param cmd command
         */
        private void unsubscribePlan(Command cmd) {
            TWGEventActionPlanManager.unsubscribeFromManager(cmd.DestinationAddress());
            cmd.SetReturnCode((long) RC_SUCCESS);
        }

        /**
         * Notify distributed plan change.
         *
         * @param cmd command
         */
        private void notifyDistributedPlanChange(Command cmd) {
            // update distributed plans
            TWGEventActionPlanManager.updateDistributedPlans(cmd);
            // The whole command goes to the plan manager, which reads its parms itself. The return
            // code is success regardless.
            cmd.SetReturnCode((long) RC_SUCCESS);
        }

        /**
         * Export plans.
         *
         * @param cmd command
         */
        private void exportPlans(Command cmd) {
            if (cmd.NumInputParms() >= 3) {
                // The parms are the file name, packed 8-byte plan keys, a mode, and a
                // write-to-server flag in parm 3.
                String fileName = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(0), 0);
                int length = cmd.InputParmLength(1) / 8;
                long[] planKeys =
                        IntelByteBuffer.ReadLong64Array(cmd.InputParm(1), 0, length);
                int mode = IntelByteBuffer.ReadLONG(cmd.InputParm(2), 0);
                int writeToServer = IntelByteBuffer.ReadLONG(cmd.InputParm(3), 0);
                try {
                    Vector returnValue =
                            TWGEventActionPlanManager.exportPlans(fileName, planKeys, mode, writeToServer);
                    // Element 0 of the result is the Long return code. On success, element 1 holds
                    // the exported bytes as a TWGByteArray.
                    Long returnCode = (Long) returnValue.elementAt(0);
                    // not successful
                    if (returnCode.longValue() != RC_SUCCESS) {
                        cmd.SetReturnCode(returnCode.longValue());
                    // successful
                    } else {
                        // The bytes are returned to the caller only when the file was not written
                        // on the server.
                        if (writeToServer != WRITE_TO_SERVER) {
                            byte[] temp = ((TWGByteArray)
                                    returnValue.elementAt(1)).getValue();
                            cmd.AddOutputParm(temp);
                        }
                        cmd.SetReturnCode((long) RC_SUCCESS);
                    }
                } catch (DataStoreException e) {
                    if (TWGRas.isTraceALERTS) {
                        TWGRas.debug(128L, "TWGEventManagerServiceNode.exportPlans: exception!", e);
                    }
                }
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Import plans.
         *
         * @param cmd command
         */
        private void importPlans(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                try {
                    // Two passes share this code. A first parm of FIRSTPASS hands the whole
                    // command to the plan manager. Any other value selects the second pass, with
                    // the file name, keys, mode and file location in parms 1 to 4.
                    String pass = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(0), 0);
                    if (pass.equals("FIRSTPASS")) {
                        long rc = TWGEventActionPlanManager.importPlans(cmd);
                        cmd.SetReturnCode(rc);
                    } else {
                        String fileName = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(1), 0);
                        int length = cmd.InputParmLength(2) / 8;
                        long[] planKeys =
                                IntelByteBuffer.ReadLong64Array(cmd.InputParm(2), 0, length);
                        int mode = IntelByteBuffer.ReadLONG(cmd.InputParm(3), 0);
                        int location = IntelByteBuffer.ReadLONG(cmd.InputParm(4), 0);

                        // get plan file; location 0 means it is sent with the command
                        byte[] buf = null;
                        if (location == 0) {
                            buf = cmd.InputParm(5);
                        }
                        long rc = TWGEventActionPlanManager.importPlans(
                                fileName, planKeys, mode, buf);
                        cmd.SetReturnCode(rc);
                    }
                } catch (DataStoreException e) {
                    if (TWGRas.isTraceALERTS) {
                        TWGRas.debug(128L, "TWGEventManagerServiceNode.importPlans: exception!", e);
                    }
                    // Unlike the other handlers, a store exception here is reported as
                    // RC_INVALID_IMPORT_FILE instead of being left as RC_EXCEPTION.
                    cmd.SetReturnCode(RC_INVALID_IMPORT_FILE);
                }
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Export plans in HTML format.
         *
         * @param cmd command
         */
        private void exportPlansHTML(Command cmd) {
            if (cmd.NumInputParms() >= 4) {
                String fileName = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(0), 0);
                Locale locale = TWGLocale.toLocale(cmd.InputParm(1), 0);
                int length = cmd.InputParmLength(2) / 8;
                long[] planKeys =
                        IntelByteBuffer.ReadLong64Array(cmd.InputParm(2), 0, length);
                int mode = IntelByteBuffer.ReadLONG(cmd.InputParm(3), 0);
                // The mode parm doubles as the write flag: the HTML bytes are returned only when
                // it is not WRITE_TO_SERVER.
                byte[] temp = TWGEventActionPlanManager.exportHTML(fileName, locale, planKeys, mode);
                if (mode != WRITE_TO_SERVER) {
                    cmd.AddOutputParm(temp);
                }
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Export plans in XML format.
         *
         * @param cmd command
         */
        private void exportPlansXML(Command cmd) {
            if (cmd.NumInputParms() >= 4) {
                String fileName = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(0), 0);
                Locale locale = TWGLocale.toLocale(cmd.InputParm(1), 0);
                int length = cmd.InputParmLength(2) / 8;
                long[] planKeys =
                        IntelByteBuffer.ReadLong64Array(cmd.InputParm(2), 0, length);
                int mode = IntelByteBuffer.ReadLONG(cmd.InputParm(3), 0);
                // The DOM document is returned as a serialized object. If it cannot be serialized,
                // the error is logged and the reply still reports success without the document.
                Document doc = TWGEventActionPlanManager.exportXML(fileName, locale, planKeys, mode);
                if (mode != WRITE_TO_SERVER) {
                	try
                	{
                		cmd.AddObjectAsOutputParm(doc);
                	}
                	catch (java.io.NotSerializableException e) {
						if (TWGRas.isTraceALERTS)
							TWGRas.debug(128L, "TWGEventManagerServiceNode.exportPlansXML() NotSerializableException thrown");
                		TWGRas.error(128L, e);
                	}
                }
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Get event types.
         *
         * @param cmd command code
         */
        private void getEventTypes(Command cmd) {
            if (cmd.NumInputParms() >= 1) {
                // The event type token lets callers skip an unchanged list. The current token is
                // always sent first, and the full list only when the caller's token is 0 or
                // differs. A caller sending 5 while the current token is 5 gets back the token and
                // a count of 0.
                long previousToken = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);
                long curToken = TWGEventTypeManager.getEventTypeToken();
                cmd.AttachOutputParm(longToBytes(curToken));
                if ((previousToken == 0) || (previousToken != curToken)) {
                    String types[] = TWGEventTypeManager.getAllEventTypes();
                    if (types != null) {
                        // The names are measured first so that one buffer of exactly the right
                        // size holds them all. The count goes in its own parm before that buffer.
                        int size = 0;
                        int numTypes = types.length;
                        for (int i = 0; i < numTypes; i++) {
                            size += IntelByteBuffer.GetCompUnicodeLength(types[i]);
                        }
                        IntelByteBuffer buf = new IntelByteBuffer(size);
                        for (int i = 0; i < numTypes; i++) {
                            buf.WriteCompUnicode(types[i]);
                        }
                        cmd.AttachOutputParm(intToBytes(numTypes));
                        cmd.AttachOutputParm(buf.GetBuffer());
                    } else {
                        // A null type list is reported as count 0.
                        cmd.AttachOutputParm(intToBytes(0));
                    }
                } else {
                    cmd.AttachOutputParm(intToBytes(0));
                }
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Get event type pairs - types, labels.
         *
         * @param cmd command
         */
        private void getEventTypePairs(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                long consoleToken = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);
                long curToken = TWGEventTypeManager.getEventTypeToken();
                Locale locale = TWGLocale.toLocale(cmd.InputParm(1), 0);
                cmd.AttachOutputParm(longToBytes(curToken));
                // Follows the same token rule as getEventTypes. When the token is unchanged, no
                // further parm is sent; when it has changed, the whole localized type tree goes in
                // one parm.
                if ((consoleToken == 0) || (consoleToken != curToken)) {
                    EventTypeTree tree = TWGEventTypeManager.getEventTypeTree(locale);
                    IntelByteBuffer buf = tree.toIntelByteBuffer();
                    cmd.AttachOutputParm(buf.GetBuffer());
                }
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        // Get the event type service instance from the OSGi service registry.
        private IEventTypeService getEventTypeService() { 

        	// Looks up the event type service through the OSGi bundle context. Null is returned
        	// when there is no context or no registered service.
        	BundleContext bundleContext = CoreKernelBundleActivator.getBundleContext();
        	ServiceReference mServiceRefType = null;
            IEventTypeService mIServiceAgentType = null;
        	if (bundleContext != null) {
            	mServiceRefType = bundleContext.getServiceReference(IEventTypeService.class.getName());
            	if (mServiceRefType != null) {
            		mIServiceAgentType = (IEventTypeService)bundleContext.getService(mServiceRefType);
            	}
            }
        	return mIServiceAgentType;
        }

        /**
         * Get Event Schemas.
         *
         * @param cmd command
         */
        private void getEventSchemas(Command cmd) {
            // Parm 0 is the locale used for every converted type.
            Locale conLocale = TWGLocale.toLocale(cmd.InputParm(0), 0);
            IEventTypeService eventTypeSvc = null;
            eventTypeSvc = getEventTypeService();
            // Without the service the command is refused with RC_INVALID_CMD_INPUT.
            if (eventTypeSvc == null) {
               cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
               return;
            }
            
            List<IEventType> eventTypes = eventTypeSvc.getEventTypes();
            
            // A null list is sent as count 0, and the loop below then does nothing.
            if (eventTypes == null) {
            	cmd.AttachOutputParm(intToBytes(0));
            } else {
            	cmd.AttachOutputParm(intToBytes(eventTypes.size()));
            }
            // Convert the IEventType instance to ObjectEventType instance.
            try {
	            // Each type is wrapped as an ObjectEventType for the locale and attached as a
	            // serialized object. If one fails to serialize, the loop stops there, keeping the
	            // parms already attached, and the reply still reports success.
	            for (int i=0; eventTypes != null && i < eventTypes.size(); i++) {
	            	IEventType eventType = eventTypes.get(i);
	            	ObjectEventType objectEventType = new ObjectEventType(conLocale, eventType);
	            	cmd.AddObjectAsOutputParm(objectEventType);
	            }
            } catch (java.io.NotSerializableException nse) {
         		if (TWGRas.isTraceALERTS)
        				TWGRas.debug(128L, "TWGEventManagerServiceNode.getEventSchemas() NotSerializableException thrown");
        		TWGRas.error(128L, nse);
        	}
                cmd.SetReturnCode((long) RC_SUCCESS);
       }

        /**
         * Get event type children.
         *
         * @param cmd command
         */
        private void getEventTypeChildren(Command cmd, boolean useNewFormat) {
            if (cmd.NumInputParms() >= 2) {
                Locale conLocale = TWGLocale.toLocale(cmd.InputParm(0), 0);
                String []qualifiers = null;
                // Parm 1 is a count. When it is positive, parm 2 holds the qualifier list as its
                // own 4-byte length followed by that many strings. A count of 0 or less passes
                // null qualifiers.
                int count = IntelByteBuffer.ReadLONG(cmd.InputParm(1), 0);
                if (count > 0) {
                    IntelByteBuffer buf = new IntelByteBuffer(cmd.InputParm(2));
                    int length = buf.ReadLONG();
                    qualifiers = new String[length];
                    for (int i = 0; i < length; i++) {
                        qualifiers[i] = buf.ReadCompUnicode();
                    }
                }
                Vector children = TWGEventTypeManager.getEventTypeChildren(conLocale, qualifiers);
                if (children == null) {
                    cmd.AttachOutputParm(intToBytes(0));
                } else {
                    // The first output parm is the child count, so the caller knows how many nodes
                    // follow however they are grouped.
                    cmd.AttachOutputParm(intToBytes(children.size()));

                    if(useNewFormat)
                    {
                    	Vector childCache = new Vector();
						for (int i = 0; i < children.size(); i++) {
                            // In the new format nodes are grouped 500 per parm. When i reaches
                            // 500, 1000 and so on, the cached nodes are flushed before node i is
                            // cached, so 1200 children give parms of 500, 500 and a final 200.
                            if(i % 500 == 0 && i > 0)
                            {
                            	// Each node record is a 2-byte length followed by the node's
                            	// bytes, so the buffer size is the sum of 2 plus length over all
                            	// cached nodes.
                            	int csize = 0;
                            	for (int j = 0; j < childCache.size(); j++) {
                            		byte[] tbuf = (byte[])childCache.get(j);
									csize+=2;//USHShortLength
									csize+=tbuf.length;//amount of buffer
								}
                            	IntelByteBuffer ibb = new IntelByteBuffer(csize);
                            	for (int j = 0; j < childCache.size(); j++) 
                            	{
									byte[] tbuf = (byte[])childCache.get(j);
									ibb.WriteUSHORT(tbuf.length);
									ibb.WriteCHARArray(tbuf);
								}
                            	cmd.AttachOutputParm(ibb.GetBuffer());
                            	childCache.clear();
                            	childCache = new Vector();
                            }
							TWGConEventTypeNode cetn = (TWGConEventTypeNode)children.elementAt(i);
	                        IntelByteBuffer cib = cetn.toIntelByteBuffer();
	                        childCache.add(cib.GetBuffer());
	                    }
                        // Flushes the remainder after the loop. With an exact multiple of 500 this
                        // holds the last full batch, since the in-loop flush only runs before node
                        // i is added.
                        if(childCache.size() > 0)
                        {
                        	int csize = 0;
                        	for (int j = 0; j < childCache.size(); j++) {
                        		byte[] tbuf = (byte[])childCache.get(j);
								csize+=2;//SHShortLength
								csize+=tbuf.length;//amount of buffer
							}
                        	IntelByteBuffer ibb = new IntelByteBuffer(csize);
                        	for (int j = 0; j < childCache.size(); j++) 
                        	{
								byte[] tbuf = (byte[])childCache.get(j);
								ibb.WriteSHORT(tbuf.length);
								ibb.WriteCHARArray(tbuf);
							}
                        	cmd.AttachOutputParm(ibb.GetBuffer());
                        }
                        childCache.clear();
                        childCache = null;
                    }
                    else
                    {
                    	// The old format sends one parm per node, with no length prefix.
                    	for (int i = 0; i < children.size(); i++) {
    	                    TWGConEventTypeNode cetn = (TWGConEventTypeNode)children.elementAt(i);
    	                    cmd.AttachOutputParm(cetn.toIntelByteBuffer().GetBuffer());
    	                }
                    }
                    
                }
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Get sender names.
         *
         * @param cmd command
         */
        private void getSenderNames(Command cmd) {
            if (cmd.NumInputParms() >= 0) {
                // The reply is a count parm followed by one buffer holding all the names back to
                // back.
                String []names = TWGEventSenderManager.getAllSenderNames();
                if (names != null) {
                    int size = 0;
                    int numNames = names.length;
                    for (int i = 0; i < numNames; i++) {
                        size += IntelByteBuffer.GetCompUnicodeLength(names[i]);
                    }
                    IntelByteBuffer buf = new IntelByteBuffer(size);
                    for (int i = 0; i < numNames; i++) {
                        buf.WriteCompUnicode(names[i]);
                    }
                    cmd.AttachOutputParm(intToBytes(numNames));
                    cmd.AttachOutputParm(buf.GetBuffer());
                } else {
                    cmd.AttachOutputParm(intToBytes(0));
                }
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Get details data.
         *
         * @param cmd command
         */
        private void getDetails(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                Locale locale = TWGLocale.toLocale(cmd.InputParm(0), 0);
                // Every parm after the locale is one event type, given as a 4-byte qualifier count
                // followed by the qualifiers. The Vect is sized to that many types.
                Vect eventTypes = new Vect(cmd.NumInputParms()-1);
                for (int h = 1; h < cmd.NumInputParms(); h++) {
                    IntelByteBuffer buf = new IntelByteBuffer(cmd.InputParm(h));
                    int length = buf.ReadLONG();
                    String []qualifiers = new String[length];
                    for (int i = 0; i < length; i++) {
                        qualifiers[i] = buf.ReadCompUnicode();
                    }
                    eventTypes.addElement(qualifiers);
                }
                // The details for all those types come back as a count and one parm per detail.
                Vector details = TWGPublishManager.getDetails(locale, eventTypes);
                cmd.AttachOutputParm(intToBytes(details.size()));
                for (int i = 0; i < details.size(); i++) {
                    cmd.AttachOutputParm(((TWGDetail)
                            details.elementAt(i)).toIntelByteBuffer().GetBuffer());
                }
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Get event system variables.
         *
         * @param cmd command
         */
        private void getEventSysVars(Command cmd) {
            if (cmd.NumInputParms() >= 1) {
                TWGLocale.toLocale(cmd.InputParm(0), 0);
                // Each system variable template is sent as a TWGDetail whose three text fields all
                // hold the template string, with its type looked up separately.
                StringValueSet svs = TWGEventSysVar.getSysVarTemplates();
                cmd.AttachOutputParm(intToBytes(svs.Length()));
                for (int i = 0; i < svs.Length(); i++) {
                    String sv = svs.GetValue(i);
                    int type = TWGEventSysVar.getSysVarTemplateType(sv);
                    TWGDetail det = new TWGDetail(sv, sv, sv, type);
                    cmd.AttachOutputParm(det.toIntelByteBuffer().GetBuffer());
                }
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Get event system variable values.
         *
         * @param cmd command
         */
        private void getEventSysVarValues(Command cmd) {
            if (cmd.NumInputParms() >= 1) {
                TWGLocale.toLocale(cmd.InputParm(0), 0);
                String[] sysvars = TWGEventSysVar.getAllSysVarNames();
                cmd.AttachOutputParm(intToBytes(sysvars.length));
                for (int i = 0; i < sysvars.length; i++) {
                    // Each value is read by name and wrapped with the TWGEventDetail constructor
                    // that matches its boxed type. Null becomes an empty string, and any unlisted
                    // type is sent via toString.
                    Object val = TWGEventSysVar.readValue(sysvars[i]);
                    TWGEventDetail det;
                    if (val == null) {
                        det = new TWGEventDetail(sysvars[i], "");
                    } else if (val instanceof Long) {
                        det = new TWGEventDetail(sysvars[i], ((Long) val).longValue());
                    } else if (val instanceof Integer) {
                        det = new TWGEventDetail(sysvars[i], ((Integer) val).intValue());
                    } else if (val instanceof Short) {
                        det = new TWGEventDetail(sysvars[i], ((Short) val).shortValue());
                    } else if (val instanceof String) {
                        det = new TWGEventDetail(sysvars[i], (String) val);
                    } else if (val instanceof Double) {
                        det = new TWGEventDetail(sysvars[i], ((Double) val).doubleValue());
                    } else if (val instanceof Float) {
                        det = new TWGEventDetail(sysvars[i], ((Float) val).floatValue());
                    } else if (val instanceof Date) {
                        det = new TWGEventDetail(sysvars[i], (Date) val);
                    } else if (val instanceof Character) {
                        det = new TWGEventDetail(sysvars[i], ((Character) val).charValue());
                    } else if (val instanceof Byte) {
                        det = new TWGEventDetail(sysvars[i], ((Byte) val).byteValue());
                    } else if (val instanceof Boolean) {
                        det = new TWGEventDetail(sysvars[i], ((Boolean) val).booleanValue());
                    } else {
                        det = new TWGEventDetail(sysvars[i], val.toString());
                    }
                    cmd.AttachOutputParm(det.toIntelByteBuffer().GetBuffer());
                }
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Set event system variable values.
         *
         * @param cmd command
         */
        private void setEventSysVarValues(Command cmd) {
            if (cmd.NumInputParms() >= 1) {
                // Every parm is a serialized TWGEventDetail. Its id names the variable, and its
                // data is written as the new value.
                for (int i = 0; i < cmd.NumInputParms(); i++) {
                    IntelByteBuffer buf = new IntelByteBuffer(cmd.InputParm(i));
                    TWGEventDetail det = new TWGEventDetail(buf);
                    Object val = det.getData();
                    TWGEventSysVar.writeValue(det.getId(), val);
                }
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Get event data locales.
         *
         * @param cmd command
         */
        private void getEventDataLocales(Command cmd) {
            if (cmd.NumInputParms() >= 0) {
                // The properties are recreated if Close cleared them. No count parm is sent: the
                // caller gets one parm per locale, or none.
                if (twgeventServerProperties == null) {
                    twgeventServerProperties = new TWGEventServerProperties();
                }
                if (twgeventServerProperties != null) {
                    Locale[] eventDataLocales = twgeventServerProperties.getEventDataLocales();
                    if (eventDataLocales != null) {
                        for (int i = 0; i < eventDataLocales.length; i++) {
                            cmd.AttachOutputParm(TWGLocale.toByteBuffer(eventDataLocales[i]));
                        }
                    }
                }
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Delete event type.
         *
         * @param cmd command
         */
        private void deleteEventType(Command cmd) {
            if (cmd.NumInputParms() >= 1) {
                String []qualifiers = null;
                // Each parm is one type to delete, written as a 4-byte qualifier count followed by
                // the qualifiers. The types are deleted one at a time, in parm order.
                for (int i = 0; i < cmd.NumInputParms(); i++) {
                    IntelByteBuffer buf = new IntelByteBuffer(cmd.InputParm(i));
                    int numQuals = buf.ReadLONG();
                    qualifiers = new String[numQuals];
                    for (int j = 0; j < numQuals; j++) {
                        qualifiers[j] = buf.ReadCompUnicode();
                    }
                    TWGEventTypeManager.deleteEventType(qualifiers);
                }
                cmd.SetReturnCode((long) RC_SUCCESS);
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
        }

        /**
         * Parm 0 is the 8-byte object id and parm 1 the serialized policy record. With fewer parms
         * nothing happens, and the dispatcher reports success either way.
         */
        private void notifyEventPolicyRecordUpdated(Command cmd) {
            if (cmd.NumInputParms() >= 2) {
                long oid = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);
                IntelByteBuffer record = new IntelByteBuffer(cmd.InputParm(1));
                TWGDistEventPolicyConfigRecord eventPolicyRecord = new TWGDistEventPolicyConfigRecord(record);
            	TWGDistEventActionPlanManager.handleDistEventPolicyConfigRecordUpdated(oid, eventPolicyRecord);
                if (TWGRas.isTraceALERTS)
               		 TWGRas.debug(128L, "EventManagerServiceNode: Dist Event Policy Config update notification received for oid "+oid + " containing " + (eventPolicyRecord == null ? 0 : eventPolicyRecord.getNumPolicyComponents()) + " configs");
            }
        }

        /**
         * Needs only the 8-byte object id in parm 0. The dispatcher reports success whether or not
         * it was present.
         */
        private static void notifyEventPolicyRecordDeleted(Command cmd) {
            if (cmd.NumInputParms() >= 1) {
                long oid = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);
                if (TWGRas.isTraceALERTS)
                	 TWGRas.debug(128L, "EventManagerServiceNode: Dist Event Policy Config record delete notification received for oid "+oid );
               	TWGDistEventActionPlanManager.handleDistEventPolicyConfigRecordDeleted(oid);
            }
		}

        /**
         * When a parm is given, it holds a 4-byte id count followed by that many 8-byte ids
         * starting at offset 4. Without a parm, every configuration is returned. A null table
         * yields RC_INVALID_CMD_INPUT.
         */
        private static void getDistEventPolicyConfig(Command cmd) {
        	LongKeyTable cfgTable = null;
			
        	if(cmd.NumInputParms() >= 1) {
	        	int numOids = IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0);
	        	long oids[] = IntelByteBuffer.ReadLong64Array(cmd.InputParm(0), 4, numOids);
	        	cfgTable = TWGDistEventActionPlanManager.getDistEventPolicyConfigs(oids);
        	}
        	else
        		cfgTable = TWGDistEventActionPlanManager.getDistEventPolicyConfigs();

	        if(cfgTable != null) {
	        	// One output parm is attached for each object id whose list is not null.
	        	long []keys = cfgTable.GetAllKeys();
	        	for(int i = 0; i < keys.length; i++) {
	        		 Hashtable cfglist = (Hashtable) cfgTable.FindObject(keys[i]);
	        		if(cfglist != null) {
	        			int numDEPCs = cfglist.size();
	        	        TWGRas.debug(128L, "numDEPCs found = " + numDEPCs);
	        			// The buffer size is the 12-byte header plus each config's sizeOf, so two
	        			// configs of 30 and 40 bytes give an 82-byte buffer.
	        			int bufferlen = 12;//long + int
	        			for(Enumeration depcEnum = cfglist.elements(); depcEnum.hasMoreElements();) {
	        				TWGDistEventPolicyConfig DEPC = (TWGDistEventPolicyConfig) depcEnum.nextElement();
	        				bufferlen += DEPC.sizeOf();
	        			}
     	        		byte p[] = new byte[bufferlen];
	        	      	// buf wraps the same array p. The header written directly into p and the
	        	      	// configs written through buf therefore end up in one buffer.
	        	      	IntelByteBuffer buf = new IntelByteBuffer(p, 0);	        	      	
		        		IntelByteBuffer.WriteLong64(p, keys[i], 0);
		        		IntelByteBuffer.WriteLONG(p, numDEPCs, 8);
		        		int appendOff = 12;
		    			// The second pass enumerates the same table again. Each write returns the
		    			// number of bytes it used, which advances the offset for the next config.
		    			for(Enumeration depcEnum = cfglist.elements(); depcEnum.hasMoreElements();) {
		    				TWGDistEventPolicyConfig DEPC = (TWGDistEventPolicyConfig) depcEnum.nextElement();
		    				appendOff += DEPC.writeIntelByteBuffer(buf, appendOff);
		    			}
	 	        		cmd.AttachOutputParm(buf.GetBuffer());
	 	        	}
	        	}
	        	cmd.SetReturnCode((long) RC_SUCCESS);
	        } else {
	        	cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
	        }
		}

        private void getEventServerState(Command cmd) {
        	
        	// Sent as a serialized Integer, unlike getServerState's raw 4-byte int.
        	int state = TWGEventServer.getState();
        		  	
        	try{	
        		cmd.AddObjectAsOutputParm(new Integer(state));
        	}catch(java.io.NotSerializableException ex) {
        		TWGRas.error(128L, "Not serializable exception " + ex);
        	}
        	cmd.SetReturnCode((long) RC_SUCCESS);
        }


        /**
         * Parm 0 is the locale, parm 1 a 4-byte count n, and parms 2 to n+1 the serialized unique
         * ids. Each returned name becomes its own parm. A null name array leaves the return code
         * that process preset.
         */
        private static void getEventPolicyInfo(Command cmd) {
        	LongKeyTable cfgTable = null;
        	
            if (cmd.NumInputParms() >= 2) {
                Locale locale = TWGLocale.toLocale(cmd.InputParm(0), 0);
                int numUids = IntelByteBuffer.ReadLONG(cmd.InputParm(1), 0);
                GlobalUniqueID uids[] = new GlobalUniqueID[numUids];
                for(int i = 0; i < numUids; i++){
                	uids[i] = new GlobalUniqueID(new IntelByteBuffer(cmd.InputParm(i+2) ) );
                }
                // names[i] is paired with uids[i] by index.
                String names[] = TWGEventActionPlanManager.getEventPolicyInfo(locale, uids);
                if(names != null) {
                   	for(int i = 0; i < names.length; i++) {
                   		 // Each record starts with three 4-byte offsets: 12 at offset 0, the id's
                   		 // offset of 12 at offset 4, and the name's offset at offset 8. The id
                   		 // follows this header, and the UTF-8 name follows the id.
                   		 int bufferlen = 12;// three int offsets
	        			 bufferlen += uids[i].sizeOfGlobalUniqueID();
	        			 bufferlen += IntelByteBuffer.GetUTF8Length(names[i]); 
	        	         byte p[] = new byte[bufferlen];
	        	      	 IntelByteBuffer buf = new IntelByteBuffer(p, 0);
	        	      	 
	        	      	 IntelByteBuffer.WriteLONG(p, 12, 0);
	        	      	 int offUID = 12;
	        	      	 IntelByteBuffer.WriteLONG(p, offUID, 4);
	        	      	 // The value returned by writing the id is used as the name's offset and
	        	      	 // stored in the third header slot.
	        	      	 int offName = uids[i].writeIntelByteBuffer(buf, offUID);
	        	      	 IntelByteBuffer.WriteLONG(p, offName, 8);
		    			 IntelByteBuffer.WriteUTF8(p, names[i], offName);
		    			 cmd.AttachOutputParm(p);
                   	}
                   	cmd.SetReturnCode((long) RC_SUCCESS);
                }
            } else {
                cmd.SetReturnCode((long) RC_INVALID_CMD_INPUT);
            }
		}
    }
}
