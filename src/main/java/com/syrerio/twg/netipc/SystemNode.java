/*
 * Keeps a registry of remote systems reached over the IPC transport. Each SystemNode wraps a
 * SystemNodeItemData record and is indexed in static tables by tag, address string, unique ID and
 * reduced UUID. Incoming ping acks, discovery acks, license checks and config changes are parsed
 * by the static Process methods, matched to a node through ProcessDynamicAddress and merged
 * through UpdateNode; every change bumps one shared global timestamp. A single QueueTimer drives
 * periodic ping rounds, per-node retry pings, ping-by-UID broadcasts and key-exchange retries.
 * Engine clients pull changes with GetUpdates, which returns records newer than the caller's
 * timestamp or parks the command until the next timestamp bump. Initialize must run before any
 * node is built, because the constructor resolves addresses through the transport it stores.
 */
package com.syrerio.twg.netipc;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.kernel.discovery.integrator.USMSDiscoveryIntegratorService;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointStatus;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGNativeManagedObjectMorph;
import com.syrerio.twg.engine.TWGNetMgrServiceNode;
import com.syrerio.twg.libs.ByteArrayOutputStr;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CompUnicodeString;
import com.syrerio.twg.libs.GUID;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.QueueTimer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One instance exists per known remote system. Instance fields hold that node's ping and
 * key-exchange state, while the static fields form the registry, timestamps, counters and timer
 * shared by all nodes.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class SystemNode
{
    /**
     * The node's live record. UpdateNode and the status setters change it in place, and GetUpdates
     * clones it under snidLock before serializing it.
     */
    public SystemNodeItemData snid;
    
    /**
     * getChangeSNIDLock and getSendSNIDLock both return this one lock, so the address move in
     * ProcessDynamicAddress and the clone taken in GetUpdates cannot overlap.
     */
    private Lock snidLock = new ReentrantLock();
    
    /**
     * Global timestamp value at which this node last changed. GetUpdates sends the node only when
     * this minus the caller's previous timestamp is positive.
     */
    private int timestamp;
    
    /**
     * Stable integer key for nodeTags and for the tag written into each system record sent by
     * GetUpdates; it comes from AssignTag.
     */
    private int tag_num;
    
    /**
     * Canonical transport address; its toString() is the node's key in nodeAddresses.
     */
    private TWGNetAddress address;
    
    /**
     * Milliseconds of the last ack or of the last exhausted retry cycle. PingAddressIfNeeded
     * measures elapsed time from here, so zero makes the node due at once.
     */
    private long lastPingEndTime;
    
    /**
     * Pings still allowed before the node is marked offline. An ack resets it to
     * NUM_ONLINE_PING_RETRIES; exhaustion sets it to NUM_OFFLINE_PING_RETRIES, so an offline node
     * gets one probe per interval.
     */
    private int pingRetriesLeft;
    
    private int cfg_change_cnt;
    
    /**
     * Per-node presence-check interval in milliseconds; zero means defPingInterval is used
     * instead.
     */
    private int pingInterval;
    
    /**
     * True while a ping cycle is outstanding; read and written under pingSemaphore by the ping
     * code. An ack, a discovery ack or setOverallOperationalStatus clears it.
     */
    public boolean isPingActive;
    
    /**
     * Requeue delay of this node's DHInfoEvent.
     */
    private int dhProcessingInterval = DH_PROCESSING_INTERVAL;
    
    /**
     * Key-exchange sends still allowed; StartDHInfoProcessing resets it and ProcessDHInfo counts
     * it down.
     */
    private int dhRetriesLeft = DH_RETRIES;
    
    /**
     * Current key-exchange event. While it reports pending, StartDHInfoProcessing does not queue
     * another.
     */
    public DHInfoEvent dhEvent = null;
    
    /**
     * Created on the first retry and reused afterwards; its pending flag keeps more than one retry
     * from being queued for this node.
     */
    private PingAddressEvent pingAddressEvent = null;
    
    /**
     * Set once an online node has been included in a ping-by-UID broadcast or has acked.
     * ProcessDynamicPings then leaves it out until PingNode clears the flag.
     */
    boolean dynamic_ping_tested = false;

    /**
     * These setters take no lock, while the ping code changes the same fields under pingSemaphore.
     */
    public void setDynamicPingTested(boolean tested) { dynamic_ping_tested = tested; }
    public void setIsPingActive(boolean active) { isPingActive = active; }
    public void setLastPingEndTime(long time) { lastPingEndTime = time; }
    public void setPingRetriesLeft(int retries) { pingRetriesLeft = retries; }
    /**
     * Returns the live set itself, which UpdateLicenseKeyList resets and refills.
     */
    public static LongValueSet getLicenseKeyHashCodes() { return licenseKeyHashCodes; }
    
    /**
     * Set when a ping is actually sent. If the node is still in the unknown state at the next
     * attempt, PingAddressIfActive treats it as offline.
     */
    boolean ping_tested = false;
    
    /**
     * Record type codes. Each GetUpdates output record starts with one of these, and
     * getLicenseConflictRecord leads with UPDATE_REC_LICENSE_CONFLICTS.
     */
    private static final int UPDATE_REC_DOMAIN_TAGS = 1;
    
    private static final int UPDATE_REC_SYSTEM_TAGS = 2;
    
    private static final int UPDATE_REC_DOMAIN = 3;
    
    private static final int UPDATE_REC_SYSTEM = 4;
    
    private static final int UPDATE_REC_GLOBAL_DEFS = 5;
    
    private static final int UPDATE_REC_LICENSE_CONFLICTS = 6;
    
    /**
     * Capability bits. A caller that sets UNICODE_TEXT_DATA in its cap_flags gets records in
     * Unicode, and the reply echoes both bits, 1 | 2 = 3.
     */
    private static final int UNICODE_TEXT_DATA = 1;
    
    private static final int UNICODE_TEXT_DATA_2 = 2;
    
    /**
     * Two minutes between PingEvent rounds.
     */
    private static final int PING_PROCESSING_INTERVAL = 120000;
    
    private static final int DYNAMIC_PING_PROCESSING_INTERVAL = 30000;
    
    /**
     * Cap on pings started per ProcessPings round; nodes not yet due do not count toward it.
     */
    private static final int MAX_PINGS_PER_INTERVAL = 200;
    
    private static final int NUM_ONLINE_PING_RETRIES = 3;
    
    private static final int NUM_OFFLINE_PING_RETRIES = 1;
    
    /**
     * Base retry delay. It grows with each attempt: with 3 retries left the delay is 30000 * (3 +
     * 1 - 3) = 30 s, then 60 s, then 90 s. An offline node with 1 retry left waits 30000 * (4 - 1)
     * = 90 s.
     */
    private static final int PING_RETRY_DELAY = 30 * 1000;
    
    /**
     * Key-exchange info is resent every three minutes, up to DH_RETRIES times.
     */
    private static final int DH_PROCESSING_INTERVAL = 180000;
    
    private static final int DH_RETRIES = 3;
    
    /**
     * Sentinel stored in interval settings to turn that kind of pinging off.
     */
    private static final int PING_INTERVAL_DISABLED = -1;
    
    private static final byte[] NULL_UUID = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
    
    private static final byte[] NULL_MAC = { 0, 0, 0, 0, 0, 0 };
    
    /**
     * Next free tag; only the synchronized AssignTag touches it.
     */
    private static int next_tag = 1;
    
    /**
     * Shared change counter. Timestamp comparisons elsewhere use subtraction (a - b > 0), which
     * stays correct across int wraparound while the two values are less than 2^31 apart.
     */
    private static AtomicInteger global_timestamp = new AtomicInteger(1);
    
    /**
     * Global timestamp of the last node removal; while it is newer than a caller's timestamp,
     * GetUpdates includes the full tag list.
     */
    private static int delete_timestamp = 1;
    
    /**
     * Global timestamp of the last ChangeDomain; while it is newer than a caller's timestamp,
     * GetUpdates includes the domain record.
     */
    private static int twg_domain_timestamp = 1;
    
    private static int pingProcessingInterval = PING_PROCESSING_INTERVAL;
    
    private static int dynamicPingProcessingInterval = DYNAMIC_PING_PROCESSING_INTERVAL;
    
    private static int maxPingsPerInterval = MAX_PINGS_PER_INTERVAL;
    
    /**
     * Registry indexes. Every registered node is keyed by tag and address; by UID when its UID is
     * nonzero, otherwise by reduced UUID when that is nonzero.
     */
    private static IntKeyTable nodeTags = new IntKeyTable();
    
    private static LongKeyTable nodeUids = new LongKeyTable();
    
    private static LongKeyTable nodeUuids = new LongKeyTable();
    
    private static Hashtable nodeAddresses = new Hashtable();
    
    /**
     * Parked GetUpdates commands keyed by destination address, so each requester has at most one;
     * a newer command replaces the older one.
     */
    private static Hashtable update_replies = new Hashtable();
    
    /**
     * Conflicts keyed by "keyhash:uid", guarded by synchronizing on the table itself.
     */
    private static Hashtable licenseConflicts = new Hashtable();
    
    /**
     * Hashes of the local license keys, loaded by UpdateLicenseKeyList and compared against
     * incoming license checks.
     */
    private static LongValueSet licenseKeyHashCodes = new LongValueSet();
    
    /**
     * Global timestamp of the last recorded conflict; while it is newer than a caller's timestamp,
     * GetUpdates appends the conflict record.
     */
    private static long lastLicenseConflict;
    
    /**
     * Domain record for the single supported domain; its default presence interval feeds
     * defPingInterval.
     */
    private static DomainNodeItemData twg_dnid;
    
    private static TWGIPCTransport net;
    
    /**
     * Guards StartPingProcessing so that only one self-requeuing PingEvent chain exists.
     */
    private static boolean pinging_started = false;
    
    /**
     * Time of the last ping-by-UID broadcast, set both by ProcessPings and by PingByUIDEvent.
     */
    private static long lastDynamicPingTime;
    
    private static PingEvent pingTimer;
    
    /**
     * Kept across rounds so that a round cut short by maxPingsPerInterval resumes where it
     * stopped. It is replaced only once exhausted.
     */
    private static Enumeration pingNodesEnum;
    
    /**
     * Stays -1 (disabled) until Initialize or ProcessSetInitSNIDRecords sets it.
     */
    private static int defPingInterval = -1;
    
    private static PingByUIDEvent pingUidTimer;
    
    /**
     * True while a PingByUIDEvent is queued, so at most one such event is queued at a time for all
     * nodes.
     */
    private static boolean enqueuePingUid = false;
    
    /**
     * One timer runs every ping, retry, broadcast and key-exchange event.
     */
    private static QueueTimer queueTimer = new QueueTimer("SystemNode");
    
    /**
     * Placeholder name for a node known only from a ping. Such nodes are left out of GetUpdates
     * and trigger a discovery request when they ack.
     */
    static final String NO_SYS_NAME = "$$BLANK_NAME$$";
    
    public static final int SYSTEMNODE_NORMAL = 0;
    
    public static final int SYSTEMNODE_ABNORMAL = 1;
    
    private static final String MO_CLASSNAME = "com.syrerio.twg.engine.TWGNativeManagedObject";
    
    public static final int DEFAULT_PORT = 14247;
    
    private static final String accessClass = "com.ibm.usmi.kernel.USMIKernel.ipcsap";
    
    private static final String accessType = "IPC";
    
    /**
     * Discovery module attributes cached by key; addNewResource looks up "ipc" here.
     */
    private static Hashtable attributesHash = new Hashtable();
    
    private static final String[] resourceTypes = { "OperatingSystem" };
    
    private static final String[] componentTypes = { "com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory" };
    
    /**
     * Monitor for isPingActive, pingRetriesLeft, ping_tested and the retry event's pending flag.
     */
    public Object pingSemaphore = new Object();
    
    /**
     * Feature flag bit that lets an unsolicited boot ping ack from an unknown node start
     * discovery.
     */
    private static final int FEATURE_FLAGS_ADDUNKNOWNAGENTS = 64;
    
    // constructor from a SystemNodeItemData object or the engine
    public SystemNode(SystemNodeItemData snidIn, int tag) throws TWGNetAddressException
    {
        // The record is kept by reference, not copied, and its protocol address is rewritten to
        // the canonical name.
        snid = snidIn;
        address = net.GetAddressFromProtocolName(snid.ProtocolName(), snid.ProtocolAddress());
        snid.SetProtocolAddress(address.getAddressName());
        
        // If a node already holds this address, construction stops here. The new object gets no
        // tag and is not indexed, so no finder returns it.
        if (FindByAddress(address) != null)
            return;
        
        // Every node is placed in the TWG group list.
        snid.SetGroupIDs(TWG_GROUP_LIST);
        lastPingEndTime = 0;
        pingRetriesLeft = NUM_ONLINE_PING_RETRIES;
        isPingActive = false;
        pingInterval = snidIn.PresCheckInterval();
        dhProcessingInterval = DH_PROCESSING_INTERVAL;
        dhRetriesLeft = DH_RETRIES;
        // Takes the current global value without incrementing it, so building a node alone does
        // not report a change. ProcessDiscoveryAck bumps the timestamp itself afterwards.
        SetTimestampCurrent();
        // A negative tag gets the next free one; a restored tag is kept as is.
        tag_num = AssignTag(tag);
        TWGRas.debug(4L, "SystemNode constructed " + tag_num);
        // Throws if another node registered the same address after the check above.
        AddNodeToHashTables(this);
    }
    
    public SystemNode(SystemNodeItemData snid_new) throws TWGNetAddressException
    {
        this(snid_new, -1);
    }
    
    // Update (without adding) an existing node. Returns true if anything changed.
    public boolean UpdateNode(SystemNodeItemData tmpSnid, boolean isPingAck)
    {
        // Compares incoming fields with the stored record, copies each difference, and re-indexes
        // when the UID or UUID changes. Online, key-ready and key-exchange bits, attribs, IDs,
        // enclosure, OEM, time zone, architecture and encrypt version are always compared. Start
        // time and MAC data are compared only for ping acks; otherwise only a placeholder name can
        // be filled in.
        long uid;
        long ruuid;
        byte[] uuid;
        byte[] mac_addr;
        boolean changed = false;
        boolean old_encrypt;
        boolean new_encrypt;
        boolean old_key_exchange;
        boolean new_key_exchange;
        
        boolean isOnline = tmpSnid.IsOnline();
        
        if (snid.IsOnline() != isOnline)
        {
            // clear the unknown-state bit before setting the online bit
            snid.SetStatus(snid.Status() & ~2);
            
            if (isOnline)
                snid.SetStatus(snid.Status() | 1);
            else
                snid.SetStatus(snid.Status() & ~1);
            
            if (TWGRas.isTraceNETIPC)
                TWGRas.debugH(64L, "Node update: online status = " + (snid.Status() & 1));
            
            changed = true;
        }
        
        // Bit 4 is the key-ready flag and bit 8 the key-exchange flag, as the trace text shows;
        // each is copied only when it differs.
        old_encrypt = snid.AreKeysReady();
        new_encrypt = tmpSnid.AreKeysReady();
        if (old_encrypt != new_encrypt)
        {
            if (new_encrypt)
                snid.SetStatus(snid.Status() | 4);
            else
                snid.SetStatus(snid.Status() & ~4);
            if (TWGRas.isTraceNETIPC)
                TWGRas.debugH(64L, "Node update: key ready = " + (snid.Status() & 4));
            
            changed = true;
        }
        old_key_exchange = snid.KeysExchange();
        new_key_exchange = tmpSnid.KeysExchange();
        if (old_key_exchange != new_key_exchange)
        {
            if (new_key_exchange)
                snid.SetStatus(snid.Status() | 8);
            else
                snid.SetStatus(snid.Status() & ~8);
            if (TWGRas.isTraceNETIPC)
                TWGRas.debugH(64L, "Node update: key exchange = " + (snid.Status() & 8));
            
            changed = true;
        }
        
        int attribs = tmpSnid.Attribs();
        if (snid.Attribs() != attribs)
        {
            snid.SetAttribs(attribs);
            if (TWGRas.isTraceNETIPC)
                TWGRas.debugH(64L, "Node update: attribs");
            
            changed = true;
        }
        
        // The old UID key is removed before the new one is inserted, so the node is never indexed
        // under both.
        uid = tmpSnid.UniqueID();
        long old_uid = snid.UniqueID();
        if (old_uid != uid)
        {
            snid.SetUniqueID(uid);
            nodeUids.RemoveObject(old_uid);
            nodeUids.InsertObject(uid, this);
            if (TWGRas.isTraceNETIPC)
                TWGRas.debugH(64L, "Node update: UID");
            
            changed = true;
        }
        
        // Comparison uses the reduced form, so two UUIDs that reduce to the same long count as
        // unchanged.
        uuid = tmpSnid.getUUID();
        long old_ruuid = GetReducedUUID();
        ruuid = uuidtolong(uuid);
        if (old_ruuid != ruuid)
        {
            // A UUID entry can exist only when the UID was zero, so only then is it removed.
            if (old_uid == 0)
                nodeUuids.RemoveObject(old_ruuid);
            snid.setUUID(uuid);
            // The UUID index is used only while the node has no UID, matching AddNodeToHashTables.
            if (uid == 0 && ruuid != 0)
                nodeUuids.InsertObject(ruuid, this);
            if (TWGRas.isTraceNETIPC)
                TWGRas.debugH(64L, "Node update: UUID");
            
            changed = true;
        }
        
        int enc_id = tmpSnid.getEnclosureID();
        if (enc_id != snid.getEnclosureID())
        {
            snid.setEnclosureID(enc_id);
            if (TWGRas.isTraceNETIPC)
                TWGRas.debugH(64L, "Node update: enclosure ID");
            
            changed = true;
        }
        
        int oem_id = tmpSnid.getOEMID();
        if (oem_id != snid.getOEMID())
        {
            snid.setOEMID(oem_id);
            if (TWGRas.isTraceNETIPC)
                TWGRas.debugH(64L, "Node update: OEM ID");
            
            changed = true;
        }
        
        int tz = tmpSnid.getTimeZone();
        if (tz != snid.getTimeZone())
        {
            snid.setTimeZone(tz);
            if (TWGRas.isTraceNETIPC)
                TWGRas.debugH(64L, "Node update: Timezone");
            
            changed = true;
        }
        
        int arch_type = tmpSnid.getArchType();
        if (arch_type != snid.getArchType())
        {
            snid.setArchType(arch_type);
            if (TWGRas.isTraceNETIPC)
                TWGRas.debugH(64L, "Node update: Architecture Type");
            
            changed = true;
        }
        
        int enc_version = tmpSnid.getEncryptVersion();
        if (enc_version != snid.getEncryptVersion())
        {
            snid.setEncryptVersion(enc_version);
            if (TWGRas.isTraceNETIPC)
                TWGRas.debugH(64L, "Node update: Encrypt Version");
            
            changed = true;
        }
        
        if (isPingAck)
        {
            int start_time = tmpSnid.getStartTime();
            // A start time of zero in the ack means it is absent, so it never overwrites a stored
            // value.
            if (start_time != 0 && snid.getStartTime() != start_time)
            {
                snid.setStartTime(start_time);
                if (TWGRas.isTraceNETIPC)
                    TWGRas.debugH(64L, "Node update: start time");
                
                changed = true;
            }
            
            // Expects at least six bytes. An all-zero MAC is turned into null so it matches a node
            // with no MAC, because ByteArraysMatch(null, null) is true.
            mac_addr = tmpSnid.MACAddress();
            boolean nullMacAddr = true;
            for (int i = 0; i < 6; i++)
            {
                if (mac_addr[i] != 0)
                {
                    nullMacAddr = false;
                }
            }
            if (nullMacAddr)
            {
                mac_addr = null;
            }
            if (!ByteArraysMatch(snid.MACAddress(), mac_addr))
            {
                snid.SetMACAddress(mac_addr);
                if (TWGRas.isTraceNETIPC)
                    TWGRas.debugH(64L, "Node update: MAC address");
                
                changed = true;
            }
            
            int num_mac_addresses = tmpSnid.getNumMacAddresses();
            int old_num_mac_addresses = snid.getNumMacAddresses();
            byte[][] mac_addresses = tmpSnid.getMacAddresses();
            // A different count replaces the whole list.
            if (num_mac_addresses != old_num_mac_addresses)
            {
                snid.setNumMacAddresses(num_mac_addresses);
                snid.setMacAddresses(mac_addresses, num_mac_addresses);
                if (TWGRas.isTraceNETIPC)
                    TWGRas.debug(64L, "Node update: Number of mac addresses and mac addresses");
                
                changed = true;
            }
            // With equal counts, the check ignores order: each new address must match some old
            // one, and the loop stops at the first miss. Old {A,B} against new {B,A} is unchanged;
            // new {A,C} fails on C and replaces the list.
            if (num_mac_addresses > 0 && num_mac_addresses == old_num_mac_addresses)
            {
                byte[][] old_mac_addresses = snid.getMacAddresses();
                boolean match = true;
                
                for (int i = 0; i < num_mac_addresses && match == true; i++)
                {
                    match = false;
                    for (int j = 0; j < old_num_mac_addresses; j++)
                    {
                        if (ByteArraysMatch(mac_addresses[i], old_mac_addresses[j]))
                        {
                            match = true;
                        }
                    }
                }
                if (match == false)
                {
                    snid.setMacAddresses(mac_addresses, num_mac_addresses);
                    changed = true;
                }
            }
        }
        else if (snid.Name().equals(NO_SYS_NAME) && tmpSnid.Name() != null && tmpSnid.Name().length() > 0)
        {
            snid.SetName(tmpSnid.Name());
            changed = true;
        }
        
        return changed;
    }
    
    private void ImmediateTimeout()
    {
        // reset the last ping time to force an immediate ping
        lastPingEndTime = 0;
    }
    
    /**
     * One-shot event that runs a ping-by-UID broadcast, stamps lastDynamicPingTime so the periodic
     * broadcast in ProcessPings is pushed back, and clears enqueuePingUid so PingNode can queue
     * another.
     */
    static class PingByUIDEvent implements QueueElement
    {
        public void process(int qtype)
        {
            long currentTime = System.currentTimeMillis();
            lastDynamicPingTime = currentTime;
            SystemNode.ProcessDynamicPings(currentTime);
            enqueuePingUid = false;
            TWGRas.debug(64L, "PingByUIDEvent.process.enqueuePingUid=" + enqueuePingUid);
        }
    }
    
    /**
     * Does nothing while a cycle is active. For an offline node that has a UID or UUID, it also
     * schedules one shared ping-by-UID broadcast 15 s later, then starts a direct ping cycle.
     */
    public void PingNode()
    {
        long ping_id;
        synchronized (pingSemaphore)
        {
            if (isPingActive)
            {
                return;
            }
            ping_id = GetPingID();
            if (ping_id != 0 && !snid.IsOnline())
            {
                // Clearing the flag puts this node back into the next ping-by-UID broadcast.
                dynamic_ping_tested = false;
                TWGRas.debugH(64L, "pingNode for " + snid.ProtocolAddress() + ".enqueue event." + ".enqueuePingUid=" + enqueuePingUid);
                if (!enqueuePingUid)
                {
                    enqueuePingUid = true;
                    pingUidTimer = new PingByUIDEvent();
                    queueTimer.enqueue(pingUidTimer, 15000L, false);
                    TWGRas.debug(64L, "pingNode.enqueue event.");
                }
                
            }
        }
        PingAddress();
    }
    
    /**
     * Walks the rest of the shared enumeration, or all nodes if it is exhausted. Every visited
     * node is made due, but only the first maxPingsPerInterval are pinged; the rest are left due
     * for the next ProcessPings round.
     */
    protected static void PingNodesImmediately()
    {
        SystemNode sn;
        if (pingNodesEnum == null || !pingNodesEnum.hasMoreElements())
        {
            pingNodesEnum = nodeTags.GetObjects();
        }
        int pingsSent = 0;
        while (pingNodesEnum.hasMoreElements())
        {
            sn = (SystemNode) pingNodesEnum.nextElement();
            sn.ImmediateTimeout();
            if (pingsSent < maxPingsPerInterval)
            {
                sn.PingNode();
                TWGRas.debug(64L, "PingNodesImmediately() to " + sn.Address().getAddressName());
                pingsSent++;
            }
        }
    }
    
    /**
     * Example: with pingInterval 0 and defPingInterval 600000, a node is pinged only once 10
     * minutes have passed since lastPingEndTime. The result of PingAddress is what ProcessPings
     * counts as a ping sent.
     */
    public boolean PingAddressIfNeeded(long currentTime)
    {
        long pi = pingInterval;
        if (pi == 0)
            pi = defPingInterval;
        
        if ((currentTime - lastPingEndTime) < pi)
            return false;
        
        return PingAddress();
    }
    
    /**
     * Claims the cycle under the monitor. A cycle already in progress counts as success and sends
     * nothing.
     */
    public boolean PingAddress()
    {
        synchronized (pingSemaphore)
        {
            if (isPingActive)
            {
                return true;
            }
            isPingActive = true;
        }
        return PingAddressIfActive();
    }
    
    /**
     * Shared by PingAddress and the retry event. It sends one ping and schedules the next attempt
     * while retries remain, then marks the node offline once they run out. It returns true while
     * the cycle continues and false once it has ended.
     */
    protected boolean PingAddressIfActive()
    {
        synchronized (pingSemaphore)
        {
            // node already pinged but still in unknown state
            if (ping_tested && !snid.IsKnownState())
            {
                // treat as offline
                snid.SetStatus(snid.Status() & ~2);
                snid.SetStatus(snid.Status() & ~1);
                if (TWGRas.isTraceNETIPC)
                    TWGRas.debugH(64L, "Node status change from unknown to offline: " + address);
                
                UpdateTimestamp();
            }
        }
        
        if (pingRetriesLeft > 0)
        {
            TWGRas.debug(64L, "SystemNode.PingAddress.3. to " + snid.Name() + ".pingRetriesLeft=" + pingRetriesLeft + ".isPingActive" + isPingActive);
            
            // An ack already ended the cycle, so a pending retry stops here quietly without
            // sending.
            if (!isPingActive)
            {
                return true;
            }
            ping_tested = true;
            
            TWGRas.debug(64L, "SystemNode.PingAddress. to " + snid.Name() + ".pingRetriesLeft=" + pingRetriesLeft);
            
            // The datagram goes out outside the monitor; the ack path needs that monitor to end
            // the cycle.
            TWGDatagram.SendPing(address);
            synchronized (pingSemaphore)
            {
                if (pingAddressEvent == null)
                {
                    pingAddressEvent = new PingAddressEvent(this);
                }
                // The event clears pending itself before calling back here, so each attempt queues
                // exactly one successor.
                if (!pingAddressEvent.pending)
                {
                    // ping again in the future
                    int pingDelay = PING_RETRY_DELAY * (NUM_ONLINE_PING_RETRIES + 1 - pingRetriesLeft);
                    
                    TWGRas.debug(64L, "SystemNode.PingAddress.Schedule another ping for " + pingDelay);
                    pingAddressEvent.pending = true;
                    queueTimer.enqueue(pingAddressEvent, pingDelay, false);
                    
                }
                pingRetriesLeft--;
            }
            
            return true;
        }
        // retries exhausted
        synchronized (pingSemaphore)
        {
            if (!isPingActive)
            {
                return false;
            }
            TWGRas.debug(64L, "SystemNode.PingAddress.Ping retries exhausted ");
            // The next round then waits a full interval from now before starting another cycle.
            lastPingEndTime = System.currentTimeMillis();
            pingRetriesLeft = NUM_OFFLINE_PING_RETRIES;
            if (snid.IsOnline())
            {
                snid.SetStatus(snid.Status() & ~2);
                snid.SetStatus(snid.Status() & ~1);
                if (TWGRas.isTraceNETIPC)
                    TWGRas.debugH(64L, "Node status change from online to offline: " + address);
                
                // Only an online-to-offline change bumps the timestamp; a node already offline
                // produces no update record.
                UpdateTimestamp();
                
            }
            else
            {
                TWGRas.debug(64L, "SystemNode.PingAddress().Node status is offline.");
                
            }
        }
        TWGRas.debug(64L, "SystemNode.PingAddress().Node status is offline.");
        // isPingActive is still true here; setOverallOperationalStatus clears it when a managed
        // object exists for the node's UID.
        setOverallOperationalStatusForFailedQuery(8);
        return false;
    }
    
    /**
     * Looks up the managed object by UID and does nothing if none exists. Failures are reported on
     * DEFAULT_PORT with no property lists and not as an ack.
     */
    private void setOverallOperationalStatusForFailedQuery(int status)
    {
        TWGNativeManagedObject mep = TWGNativeManagedObject.FindByUniqueID(snid.UniqueID());
        
        if (mep != null)
        {
            TWGRas.debug(64L, "***SystemNode.setOverallOperationalStatus.find systemMep for " + snid.Name());
            setOverallOperationalStatus(status, mep, DEFAULT_PORT, null, false, false, true);
        }
    }
    
    public void setOverallOperationalStatus(int status, TWGNativeManagedObject mep, int port, ArrayList<PropertyHintList> propertyLists, boolean isAck, boolean isOfflineAsyncEvent, boolean snidChangesDetected)
    {
        ResourceCollectionStatus rcStatus = new ResourceCollectionStatus();
        ArrayList<ServiceAccessPointStatus> results = new ArrayList<ServiceAccessPointStatus>();
        
        synchronized (pingSemaphore)
        {
            if (!isAck && !isPingActive)
                return;
            isPingActive = false;
        }
        
        // A failure report passes null lists; an empty list keeps the loops below uniform.
        if (propertyLists == null)
        {
            propertyLists = new ArrayList<PropertyHintList>();
        }
        
        String protocolName = snid.ProtocolName();
        String protocolAddress = snid.ProtocolAddress();
        String accessInfo = null;
        
        if (protocolName != null && protocolAddress != null)
        {
            accessInfo = "ipc://" + protocolName + "::" + protocolAddress + "::" + port;
            for (PropertyHintList propertyList : propertyLists)
            {
                propertyList.setAttributeValue("SAPAccessInfo", accessInfo);
            }
        }
        
        // failure can only be reported asynchronously
        if (isOfflineAsyncEvent)
        {
            mep.updateSAPCommunicationStateAsync(accessInfo, 3);
            return;
        }
        
        rcStatus.setOverallStatus(status);
        ServiceAccessPointStatus sapStatus = new ServiceAccessPointStatus(accessInfo, rcStatus);
        results.add(sapStatus);
        TWGRas.debug(64L, "SystemNode.setOverallOperationalStatus.Setting opStatus for " + snid.Name());
        
        boolean isUpdateQuery = mep.isUpdateQuery();
        // ProcessPingAck passes 5. For update queries with that value, CIM-related flags are added
        // first.
        if (isUpdateQuery && status == 5)
        {
            updateCimRelatedProperties(propertyLists);
        }
        
        if (!isUpdateQuery && snidChangesDetected == false)
        {
            // no SNID changes: report only minimal property lists so that
            // nothing is needlessly updated
            TWGRas.debug(64L, "SystemNode.setOverallOperationalStatus.Changes not detected for " + snid.ProtocolAddress());
            
            // Each minimal list comes from a fresh query template and carries only UniqueID,
            // SAPAccessInfo and IsBrokenIPAddress.
            ArrayList<PropertyHintList> emptyPropertyLists = new ArrayList<PropertyHintList>(propertyLists.size());
            for (PropertyHintList propertyList : propertyLists)
            {
                String uid = (String) propertyList.getAttributeValue("UniqueID");
                PropertyHintList emptyPropertyList = mep.getPropertyHintListForQuery();
                emptyPropertyList.setAttributeValue("UniqueID", uid);
                emptyPropertyList.setAttributeValue("SAPAccessInfo", accessInfo);
                emptyPropertyList.setAttributeValue("IsBrokenIPAddress", true);
                emptyPropertyLists.add(emptyPropertyList);
            }
            mep.updateAfterQuery(emptyPropertyLists, results, rcStatus.getOverallStatus());
        }
        else
        {
            TWGRas.debug(64L, "SystemNode.setOverallOperationalStatus.Changes detected for " + snid.ProtocolAddress());
            mep.updateAfterQuery(propertyLists, results, rcStatus.getOverallStatus());
        }
    }
    
    /**
     * For each non-null list, a FALSE CREATE_CIM_SUBSCRIPTIONS or CREATE_CIM_CAPABLITIES value
     * adds the matching CREATED_ attribute as FALSE, with the type code 15 used for booleans
     * elsewhere. Names are used exactly as the lists spell them.
     */
    private void updateCimRelatedProperties(ArrayList<PropertyHintList> propertyLists)
    {
        for (PropertyHintList propertyList : propertyLists)
        {
            if (propertyList == null)
                continue;
            Boolean is_create_cimsubs = (Boolean) propertyList.getAttributeValue("CREATE_CIM_SUBSCRIPTIONS");
            if (is_create_cimsubs != null && is_create_cimsubs.equals(Boolean.FALSE))
            {
                propertyList.addAttribute("CREATED_CIM_SUBSCRIPTIONS", new PropertyHintList.AttributeHint(15, Boolean.FALSE, null));
            }
            Boolean is_create_cimcaps = (Boolean) propertyList.getAttributeValue("CREATE_CIM_CAPABLITIES");
            if (is_create_cimcaps != null && is_create_cimcaps.equals(Boolean.FALSE))
            {
                propertyList.addAttribute("CREATED_CIM_CAPABLITIES", new PropertyHintList.AttributeHint(15, Boolean.FALSE, null));
            }
        }
    }
    
    public TWGNetAddress Address()
    {
        return address;
    }
    
    public int Timestamp()
    {
        return timestamp;
    }
    
    /**
     * Stamps the node with a fresh global value, then runs parked update requests so waiting
     * clients are answered right away.
     */
    public void UpdateTimestamp()
    {
        timestamp = UpdateGlobalTimestamp();
        ProcessPostponedUpdateReplies();
    }
    
    public void UpdateChangeConfigCount()
    {
        snid.UpdateChangeConfigCount();
    }
    
    public void SetTimestampCurrent()
    {
        timestamp = GlobalTimestamp();
    }
    
    /**
     * Prefers the UID and falls back to the reduced UUID. Zero means the node cannot be pinged by
     * ID.
     */
    public long GetPingID()
    {
        long id;
        id = snid.UniqueID();
        if (id != 0)
            return id;
        return GetReducedUUID();
    }
    
    // compute reduced UUID suitable for short term uniqueness
    public long GetReducedUUID()
    {
        return uuidtolong(snid.getUUID());
    }
    
    /**
     * XORs each pair of adjacent bytes of a 16-byte UUID into 8 bytes and reads them with
     * IntelByteBuffer.ReadLong64. For example, bytes 0x12 and 0x34 give 0x26. Different UUIDs can
     * reduce to the same long, for instance by swapping the two bytes of a pair.
     */
    public static long uuidtolong(byte[] uuid)
    {
        byte[] buf = new byte[8];
        for (int i = 0; i < 8; i++)
            buf[i] = (byte) (uuid[i * 2] ^ uuid[i * 2 + 1]);
        return IntelByteBuffer.ReadLong64(buf, 0);
    }
    
    /**
     * Example: with next_tag 5, AssignTag(-1) gives 5 and leaves next_tag at 6; AssignTag(10)
     * gives 10 and moves next_tag to 11; AssignTag(3) then gives 3 and leaves 11. A requested tag
     * is not checked against tags already in use.
     */
    public static synchronized int AssignTag(int tag)
    {
        int new_tag = 0;
        if (tag < 0)
        {
            new_tag = next_tag++;
        }
        else
        {
            if (tag >= next_tag)
            {
                next_tag = tag + 1;
            }
            new_tag = tag;
        }
        return new_tag;
    }
    
    /**
     * Adds the new address key without removing the old one; callers run SetUnknownAddress first
     * to drop it.
     */
    public void SetAddress(TWGNetAddress newaddr)
    {
        address = newaddr;
        snid.SetProtocolAddress(newaddr.getAddressName());
        snid.SetProtocolName(newaddr.getProtocolName());
        nodeAddresses.put(address.toString(), this);
        UpdateTimestamp();
    }
    
    /**
     * Removes the node's address key and replaces the protocol address with "$UID:" plus the hex
     * UID, for example "$UID:1a2b". Status is set to exactly 2, clearing the online and key bits.
     * The address field itself keeps its old value.
     */
    public void SetUnknownAddress()
    {
        nodeAddresses.remove(address.toString());
        snid.SetProtocolAddress("$UID:" + Long.toHexString(snid.UniqueID()));
        snid.SetStatus(2);
        UpdateTimestamp();
    }
    
    Lock getChangeSNIDLock()
    {
        return snidLock;
    }
    
    public Lock getSendSNIDLock()
    {
        return snidLock;
    }
    
    /**
     * Only the presence-check interval is taken from the new record, and then a ping cycle starts.
     */
    public void ChangeNode(SystemNodeItemData newSnid)
    {
        int new_interval;
        
        new_interval = newSnid.PresCheckInterval();
        if (new_interval != snid.PresCheckInterval())
        {
            snid.SetPresCheckInterval(new_interval);
            pingInterval = new_interval;
        }
        PingNode();
    }
    
    /**
     * Two nulls match, null never matches a non-null array, and otherwise length and every byte
     * must be equal.
     */
    public static boolean ByteArraysMatch(byte[] bytes1, byte[] bytes2)
    {
        if (bytes2 == null)
        {
            if (bytes1 != null)
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        
        if (bytes1 == null && bytes2 != null)
            return false;
        
        if (bytes1.length != bytes2.length)
            return false;
        
        for (int i = 0; i < bytes1.length; i++)
        {
            if (bytes1[i] != bytes2[i])
                return false;
        }
        return true;
    }
    
    /**
     * Sets the default domain with a 600000 ms presence interval, so both defPingInterval and the
     * dynamic broadcast interval become 10 minutes. The round interval is reset to 2 minutes.
     */
    public static void Initialize(TWGIPCTransport xport)
    {
        twg_dnid = new DomainNodeItemData();
        twg_dnid.SetName("$$TWG$$");
        twg_dnid.SetDefPresenceCheckInterval(600000);
        
        net = xport;
        
        pingProcessingInterval = PING_PROCESSING_INTERVAL;
        defPingInterval = twg_dnid.DefPresenceCheckInterval();
        dynamicPingProcessingInterval = defPingInterval;
    }
    
    /**
     * The first input parameter is the domain record and the second the domain tag. On success the
     * return code is 1, the domain timestamp is bumped so the next GetUpdates includes the record,
     * and parked requests are answered.
     */
    public static void ChangeDomain(Command cmd)
    {
        int domainTag;
        DomainNodeItemData dnid = new DomainNodeItemData(cmd.InputParm(0), 0, true);
        domainTag = IntelByteBuffer.ReadLONG(cmd.InputParm(1), 0);
        if (domainTag == 1)
        {
            twg_dnid = dnid;
            defPingInterval = twg_dnid.DefPresenceCheckInterval();
            dynamicPingProcessingInterval = defPingInterval;
            twg_domain_timestamp = UpdateGlobalTimestamp();
            cmd.SetReturnCode(1L);
            ProcessPostponedUpdateReplies();
        }
        else
        {
            cmd.SetReturnCode(0L);
            // error out since only TWG domain is currently supported
        }
    }
    
    /**
     * Queues the first PingEvent with no delay; that event requeues itself after each round.
     */
    public static void StartPingProcessing()
    {
        if (pinging_started == false)
        {
            pinging_started = true;
            pingTimer = new PingEvent();
            queueTimer.enqueue(pingTimer, 0L, false);
        }
    }
    
    /**
     * Dumps every address, tag, UID and UUID key of the registry at debug level 4.
     */
    private static void printNodeAddresses()
    {
        Iterator it;
        String addr;
        Set addresses = nodeAddresses.keySet();
        
        if (addresses == null || addresses.size() == 0)
        {
            TWGRas.debug(4L, "SystemNode.printNodeAddresses.Addr count 0");
            
        }
        else
        {
            TWGRas.debug(4L, "SystemNode.printNodeAddresses.Addr count " + addresses.size());
            it = addresses.iterator();
            
            while (it.hasNext())
            {
                addr = (String) it.next();
                TWGRas.debug(4L, "SystemNode.printNodeAddresses.Addr " + addr);
                SystemNode mynode;
                
                mynode = (SystemNode) nodeAddresses.get(addr);
                if (mynode == null)
                    TWGRas.debug(4L, "SystemNode.printNodeAddresses.Node is null");
                else
                    TWGRas.debug(4L, "SystemNode.printNodeAddresses.Node is not null");
                
            }
        }
        TWGRas.debug(4L, "SystemNode.printNodeAddresses.Tag count " + nodeTags.Count());
        Enumeration tags = nodeTags.GetKeys();
        while (tags.hasMoreElements())
        {
            Integer tag;
            tag = (Integer) tags.nextElement();
            TWGRas.debug(4L, "SystemNode.printNodeAddresses.Tag " + tag);
        }
        TWGRas.debug(4L, "SystemNode.printNodeAddresses.Uid count " + nodeUids.Count());
        Enumeration uids = nodeUids.GetKeys();
        while (uids.hasMoreElements())
        {
            Long uid;
            uid = (Long) uids.nextElement();
            TWGRas.debug(4L, "SystemNode.printNodeAddresses.Uid " + uid);
        }
        TWGRas.debug(4L, "SystemNode.printNodeAddresses.UUID count " + nodeUuids.Count());
        Enumeration uuids = nodeUuids.GetKeys();
        while (uuids.hasMoreElements())
        {
            Long uuid;
            uuid = (Long) uuids.nextElement();
            TWGRas.debug(4L, "SystemNode.printNodeAddresses.Uuid " + uuid);
        }
        
    }
    
    /**
     * Synchronized on the class, the same monitor used by RemoveNodeByTag, AssignTag and the
     * address move in ProcessDynamicAddress. A node with neither a UID nor a nonzero reduced UUID
     * can be found only by tag and address.
     */
    public static synchronized void AddNodeToHashTables(SystemNode sn) throws TWGNetAddressException
    {
        
        if (FindByAddress(sn.Address()) != null)
            throw new TWGNetAddressException("Node at address " + sn.Address() + " already defined");
        nodeTags.InsertObject(sn.tag_num, sn);
        
        nodeAddresses.put(sn.Address().toString(), sn);
        if (sn.snid.UniqueID() != 0)
            nodeUids.InsertObject(sn.snid.UniqueID(), sn);
        else if (uuidtolong(sn.snid.getUUID()) != 0)
            nodeUuids.InsertObject(sn.GetReducedUUID(), sn);
        
        if (TWGRas.isTraceNETIPC)
            TWGRas.debug(64L, "Added node " + sn.snid.Name() + " at address " + sn.Address());
    }
    
    /**
     * Removes the node from all four indexes and bumps delete_timestamp so the next GetUpdates
     * sends the full tag list. Returns null and changes nothing for an unknown tag.
     */
    public static synchronized SystemNode RemoveNodeByTag(int tag)
    {
        SystemNode sn = (SystemNode) nodeTags.RemoveObject(tag);
        
        if (sn != null)
        {
            nodeAddresses.remove(sn.Address().toString());
            nodeUids.RemoveObject(sn.snid.UniqueID());
            nodeUuids.RemoveObject(sn.GetReducedUUID());
            delete_timestamp = UpdateGlobalTimestamp();
            ProcessPostponedUpdateReplies();
        }
        return sn;
    }
    
    public static SystemNode FindByTag(int tag)
    {
        return (SystemNode) nodeTags.FindObject(tag);
    }
    
    /**
     * The UID is tried first, even when it is zero. The reduced UUID is tried only when the UID
     * misses and a UUID was supplied.
     */
    public static SystemNode FindByID(long uid, byte[] uuid)
    {
        SystemNode sn;
        sn = (SystemNode) nodeUids.FindObject(uid);
        if (sn == null && uuid != null)
        {
            sn = (SystemNode) nodeUuids.FindObject(uuidtolong(uuid));
        }
        return sn;
    }
    
    public static SystemNode FindByAddress(TWGNetAddress addr)
    {
        
        // The key is the address's toString(), the same string used when the node was indexed.
        return (SystemNode) nodeAddresses.get(addr.toString());
        
    }
    
    // looks up a node by "protocol::address[::port]"; a trailing port part is
    // stripped before the lookup
    public static SystemNode FindByAddress(String fqAddr)
    {
        // Example: "P::A::14247" is looked up as "P::A", while "P::A" is used as is. A string with
        // no "::", or one that starts with it, returns null. The result must equal a registered
        // address's toString() to match.
        SystemNode sn = null;
        
        if ((fqAddr != null) && (nodeAddresses != null))
        {
            int firstIndex = fqAddr.indexOf("::");
            if (firstIndex > 0)
            {
                int lastIndex = fqAddr.lastIndexOf("::");
                String lookupAddr = null;
                if (firstIndex != lastIndex)
                {
                    lookupAddr = fqAddr.substring(0, fqAddr.lastIndexOf("::"));
                }
                else
                {
                    lookupAddr = fqAddr;
                }
                sn = (SystemNode) nodeAddresses.get(lookupAddr);
            }
        }
        return sn;
    }
    
    /**
     * Returns 0 when no node matches the address.
     */
    public static long GetUIDByAddress(String fqAddr)
    {
        long uid = 0l;
        SystemNode sn = FindByAddress(fqAddr);
        if (sn != null)
        {
            uid = sn.snid.UniqueID();
        }
        return uid;
    }
    
    public static int DeleteTimestamp()
    {
        return delete_timestamp;
    }
    
    /**
     * Every change stamp comes from this increment; GlobalTimestamp only reads the counter.
     */
    public static int UpdateGlobalTimestamp()
    {
        return global_timestamp.incrementAndGet();
    }
    
    public static int GlobalTimestamp()
    {
        return global_timestamp.get();
    }
    
    public static int[] GetAllTags()
    {
        return nodeTags.GetAllKeys();
    }
    
    public static void ProcessLicenseCheck(byte[] data, int len, TWGNetAddress addr)
    {
        long uid;
        long keyhash;
        int numKeys;
        String systemName;
        boolean had_conflict;
        long local_uid = 0;
        
        try
        {
            // The local UID is needed to drop our own broadcasts.
            local_uid = IntelByteBuffer.ReadLong64(ServiceNode.LocalUniqueID(), 0);
        }
        catch (ServiceNodeException e)
        {
            TWGRas.error(64L, "Error retrieving local UID");
            // should not happen
            return;
        }
        
        // 1 byte version, 1 byte flags, 8-byte UID, 1-byte key count, 1-byte
        // string len, at least 1 byte string data
        if (len < 11)
            return;
        
        IntelByteBuffer buf = new IntelByteBuffer(data);
        // Offset 1 skips the version byte; bit 1 of the flags byte asks for our key list in
        // return.
        buf.SetOffset(1);
        int flags = buf.ReadUCHAR();
        uid = buf.ReadLong64();
        if (uid == local_uid)
            return; // ignore our own broadcasts
        numKeys = buf.ReadUCHAR();
        systemName = buf.ReadCompUnicode();
        had_conflict = false;
        // Up to 255 eight-byte key hashes follow the name. Each one that matches a local key is
        // recorded as a conflict with the sender.
        for (int i = 0; i < numKeys; i++)
        {
            keyhash = buf.ReadLong64();
            if (licenseKeyHashCodes.containsValue(keyhash))
            {
                addUpdateLicenseConflict(keyhash, uid, systemName, addr);
                had_conflict = true;
            }
        }
        
        if (had_conflict)
        {
            if ((flags & 1) > 0)
            {
                // sender asked for a license check in return
                try
                {
                    TWGDatagram.SendLicenseCheck(addr, true, licenseKeyHashCodes.AccessValues());
                }
                catch (IOException e)
                {
                    TWGRas.debug(64L, "Error sending license check datagram.");
                }
            }
            
            // The conflict bumped the global timestamp, so parked clients now have a license
            // record to fetch.
            ProcessPostponedUpdateReplies();
        }
    }
    
    /**
     * Replaces the local key set. Each input parameter of at least 8 bytes adds one key hash, and
     * one of at least 12 bytes also passes bytes 8 to 11 on as version data, the last such
     * parameter winning. Any parameters at all trigger a broadcast of the new set.
     */
    public static void UpdateLicenseKeyList(Command cmd)
    {
        int cnt;
        byte[] inp;
        
        licenseKeyHashCodes.reset();
        cnt = cmd.NumInputParms();
        for (int i = 0; i < cnt; i++)
        {
            inp = cmd.InputParm(i);
            if (inp.length >= 8)
            {
                licenseKeyHashCodes.InsertValue(IntelByteBuffer.ReadLong64(inp, 0));
            }
            if (inp.length >= 12)
            {
                // version, revision, modification and iteration
                TWGSvcMgrServiceNode.setProductIDVersionInfo(inp[8], inp[9], inp[10], inp[11]);
            }
        }
        
        if (cnt > 0)
        {
            try
            {
                net.BroadcastLicenseCheck(licenseKeyHashCodes.AccessValues());
            }
            catch (TWGIPCTransportException e)
            {
                // should not happen
                TWGRas.error(64L, "Error broadcasting license check", e);
            }
        }
    }
    
    /**
     * Example: keyhash 42 from UID 7 is stored under "42:7". A repeat report refreshes its time,
     * address and name instead of adding an entry. Either way, the conflict timestamp is bumped so
     * GetUpdates sends the record.
     */
    private static void addUpdateLicenseConflict(long keyhash, long uid, String systemName, TWGNetAddress addr)
    {
        synchronized (licenseConflicts)
        {
            String hashcode = new String(keyhash + ":" + uid);
            LicenseConflict conflict = (LicenseConflict) licenseConflicts.get(hashcode);
            if (conflict != null)
            {
                conflict.lastReported = System.currentTimeMillis();
                conflict.address = addr;
                conflict.systemName = systemName;
            }
            else
            {
                licenseConflicts.put(hashcode, new LicenseConflict(keyhash, uid, systemName, addr));
            }
            lastLicenseConflict = UpdateGlobalTimestamp();
        }
    }
    
    /**
     * Writes the type code, a 4-byte count, then one record per stored conflict. The whole table
     * is sent each time, built under its lock.
     */
    private static byte[] getLicenseConflictRecord()
    {
        ByteArrayOutputStr outstr = new ByteArrayOutputStr();
        byte[] buf;
        synchronized (licenseConflicts)
        {
            outstr.write(UPDATE_REC_LICENSE_CONFLICTS);
            buf = new byte[4];
            IntelByteBuffer.WriteULONG(buf, licenseConflicts.size(), 0);
            outstr.write(buf, 0, 4);
            Enumeration enumeration = licenseConflicts.elements();
            while (enumeration.hasMoreElements())
            {
                LicenseConflict conflict = (LicenseConflict) enumeration.nextElement();
                conflict.writeRecord(outstr);
            }
        }
        return outstr.toByteArray();
    }
    
    /**
     * One remote system reported using one of our key hashes; lastReported is milliseconds since
     * the epoch.
     */
    static class LicenseConflict
    {
        long lastReported;
        
        String systemName;
        
        long keyhash;
        
        long uid;
        
        TWGNetAddress address;
        
        LicenseConflict(long keyhash, long uid, String systemName, TWGNetAddress address)
        {
            lastReported = System.currentTimeMillis();
            this.keyhash = keyhash;
            this.uid = uid;
            this.systemName = systemName;
            this.address = address;
        }
        
        /**
         * The header is 40 bytes: a 4-byte length, an 8-byte UID, key hash and time, and three
         * 4-byte offsets of the strings that follow. Example: name 10 bytes, protocol 6, address
         * 12 gives a length of 68 and offsets 40, 50 and 56.
         */
        void writeRecord(ByteArrayOutputStr outstr)
        {
            int reclen;
            int len_addr;
            int len_proto;
            int len_name;
            String proto = address.getProtocolName();
            String addr = address.getAddressName();
            
            len_name = CompUnicodeString.GetEncodedLength(systemName);
            len_proto = CompUnicodeString.GetEncodedLength(proto);
            len_addr = CompUnicodeString.GetEncodedLength(addr);
            reclen = 40 + len_name + len_addr + len_proto;
            IntelByteBuffer buf = new IntelByteBuffer(reclen);
            buf.WriteULONG(reclen);
            buf.WriteLong64(uid);
            buf.WriteLong64(keyhash);
            buf.WriteLong64(lastReported);
            buf.WriteULONG(40L);
            buf.WriteULONG(40 + len_name);
            buf.WriteULONG(40 + len_name + len_proto);
            buf.WriteCompUnicode(systemName);
            buf.WriteCompUnicode(proto);
            buf.WriteCompUnicode(addr);
            outstr.write(buf.GetBuffer(), 0, reclen);
        }
    }
    
    /**
     * The datagram body is not read; a known address only gets its config count and timestamp
     * bumped.
     */
    public static void ProcessConfigChange(byte[] data, int len, TWGNetAddress address)
    {
        SystemNode sn;
        sn = SystemNode.FindByAddress(address);
        if (sn != null)
        {
            sn.UpdateChangeConfigCount();
            sn.UpdateTimestamp();
        }
    }
    
    /**
     * Parses a ping ack, turns it into a temporary record and merges it into the matching node. It
     * ends that node's ping cycle, manages key exchange, informs the managed object and may start
     * license checks or discovery. Acks from unknown nodes are ignored or answered with a
     * discovery request.
     */
    public static void ProcessPingAck(byte[] data, int length, TWGNetAddress addr)
    {
        int attribs;
        byte[] mac_addr;
        long uid;
        byte timezone;
        byte enc_id;
        byte oem_id;
        byte arch_type;
        int num_mac_addresses;
        byte[][] mac_addresses;
        byte[] uuid;
        int start_time;
        int enc_version;
        int pingtype;
        int xfer_id;
        boolean sendKey;
        SystemNodeItemData snid;
        
        TWGRas.entry(64L, "ProcessPingAck entry from " + addr.getAddressName());
        
        IntelByteBuffer buf = new IntelByteBuffer(data);
        // The transfer ID is the 16-bit value at offset 1. The fixed part then runs: 9 skipped
        // bytes, attribs 4, MAC 6, UID 8, time zone 1, start time 4, ending at offset 35.
        xfer_id = buf.ReadUSHORT(1);
        buf.SetOffset(3);
        @SuppressWarnings("unused") byte[] addresses_unused = buf.ReadCHARArray(9);
        attribs = buf.ReadLONG();
        mac_addr = buf.ReadCHARArray(6);
        uid = buf.ReadLong64();
        timezone = buf.ReadCHAR();
        start_time = buf.ReadLONG();
        oem_id = 0;
        enc_id = 2;
        arch_type = 0;
        uuid = NULL_UUID;
        num_mac_addresses = 0;
        enc_version = 0;
        pingtype = 0;
        snid = new SystemNodeItemData();
        // Trailing fields are read only while bytes remain, so shorter acks keep the defaults set
        // above. The UUID needs the full 16 bytes: with the offset at 35 the length must be at
        // least 51.
        if (buf.GetOffset() <= length - 16)
        {
            uuid = buf.ReadCHARArray(16);
        }
        if (buf.GetOffset() < length)
        {
            enc_id = buf.ReadCHAR();
        }
        if (buf.GetOffset() < length)
        {
            oem_id = buf.ReadCHAR();
        }
        if (buf.GetOffset() < length)
        {
            // Only the low three bits of this 4-byte value are kept, giving 0 to 7.
            pingtype = buf.ReadLONG() & 0x7;
        }
        if (buf.GetOffset() < length)
        {
            arch_type = buf.ReadCHAR();
        }
        if (buf.GetOffset() < length)
        {
            num_mac_addresses = buf.ReadCHAR() & 0xff;
        }
        // The list is taken only if all entries fit. Example: 3 addresses need 18 bytes; if only
        // 12 remain, the list is dropped and the count becomes 0.
        if (buf.GetOffset() + (num_mac_addresses * 6) <= length && num_mac_addresses > 0)
        {
            int mac_cnt;
            mac_addresses = new byte[num_mac_addresses][6];
            for (mac_cnt = 0; mac_cnt < num_mac_addresses && buf.GetOffset() < length; mac_cnt++)
            {
                mac_addresses[mac_cnt] = buf.ReadCHARArray(6);
            }
            // The loop guard can stop early, so the count becomes the number of entries actually
            // read.
            num_mac_addresses = mac_cnt;
            snid.setMacAddresses(mac_addresses, num_mac_addresses);
        }
        else
        {
            num_mac_addresses = 0;
        }
        
        if (buf.GetOffset() < length)
        {
            enc_version = buf.ReadUSHORT();
            TWGRas.debug(64L, "ProcessPingAck from " + addr.getAddressName() + ".enc_version=" + enc_version);
        }
        else
        {
            // received a ping from old versions not having this field.
            TWGRas.debug(64L, "ProcessPingAck from " + addr.getAddressName() + " does not have enc_version.");
            
        }
        
        snid.SetAttribs(attribs);
        snid.SetUniqueID(uid);
        snid.SetMACAddress(mac_addr);
        snid.setUUID(uuid);
        snid.setEnclosureID(enc_id);
        snid.setOEMID(oem_id);
        // The signed byte is multiplied by 15, so -20 is stored as -300.
        snid.setTimeZone(15 * timezone);
        snid.setStartTime(start_time);
        snid.setArchType(arch_type);
        snid.setNumMacAddresses(num_mac_addresses);
        snid.setEncryptVersion(enc_version);
        snid.SetProtocolName(addr.getProtocolName());
        snid.SetProtocolAddress(addr.getAddressName());
        
        TWGRas.debug(64L, "ProcessPingAck " + snid.ProtocolAddress() + "snid=" + snid.toString());
        // Acks whose transfer ID is 32768 or more go to the net manager service node and bypass
        // the registry.
        if (xfer_id >= 32768)
        {
            ((TWGNetMgrServiceNode) TWGNetMgrServiceNode.getStaticServiceNode()).ProcessPingAck(xfer_id, addr, snid);
            return;
        }
        
        // Can move a known node to this address or displace another node from it.
        SystemNode sn = ProcessDynamicAddress(addr, uid, uuid);
        boolean do_unknown = false;
        
        try
        {
            // This first read of the flag only writes a trace line.
            if ((ServiceNode.GetFeatureFlags() & FEATURE_FLAGS_ADDUNKNOWNAGENTS) != 0)
            {
                TWGRas.debug(64L, "ProcessPingAck FEATURE_FLAGS_ADDUNKNOWNAGENTS =true");
            }
        }
        catch (Exception e)
        {
        }
        if (sn == null)
        {
            try
            {
                if ((ServiceNode.GetFeatureFlags() & FEATURE_FLAGS_ADDUNKNOWNAGENTS) != 0)
                {
                    do_unknown = true;
                }
            }
            catch (ServiceNodeException snx)
            {
            }
            
            TWGRas.debug(64L, "ProcessPingAck " + snid.ProtocolAddress() + "  do_unknown " + do_unknown);
            
            // Discovery starts only for a ping type of 1 with the feature flag set; any other
            // unknown ack is only traced.
            if (pingtype == 1 && do_unknown)
            {
                try
                {
                    TWGDatagram.SendDiscoveryRequest(addr);
                    if (TWGRas.isTraceNETIPC)
                        TWGRas.debug(64L, "sent discovery request (due to unsolicited ping ack) to " + addr);
                }
                catch (IOException e)
                {
                    TWGRas.error(64L, "Error sending discovery request to unknown node at " + addr);
                }
            }
            else
            {
                if (TWGRas.isTraceNETIPC)
                    TWGRas.debug(64L, "ignoring ping ack from unknown node, UID=" + uid + ", addr=" + addr.toString() + " hashcode=" + addr.toString().hashCode());
            }
        }
        else
        {
            // The ack ends the cycle: retries are refilled, the active flag is cleared and the
            // next round waits a full interval.
            synchronized (sn.pingSemaphore)
            {
                sn.dynamic_ping_tested = true;
                sn.pingRetriesLeft = NUM_ONLINE_PING_RETRIES;
                sn.isPingActive = false;
                sn.lastPingEndTime = System.currentTimeMillis();
            }
            if (sn.snid.Name().equals(NO_SYS_NAME) == false)
            {
                // Ping types 2 and 4 mean offline and every other value means online. A type-4 ack
                // also drops the node's key below.
                boolean isOnline = (pingtype != 2 && pingtype != 4 ? true : false);
                
                snid.SetStatus(snid.Status() & ~2);
                if (isOnline)
                    snid.SetStatus(snid.Status() | 1);
                else
                    snid.SetStatus(snid.Status() & ~1);
                
                TWGRas.debug(64L, "ProcessPingAck.set status " + snid.Status());
                TWGRas.debug(64L, "ProcessPingAck.snid " + snid.Name() + ". isonline?=" + snid.IsOnline() + ".snid=" + snid.toString());
                
                sendKey = false;
                // With local encryption on, a boot ping from an encrypting agent always forces a
                // new key after its status entry is removed; otherwise DHInfoStateChange decides.
                if (TWGSecMgrServiceNode.isEncryptionEnabled())
                {
                    if (pingtype == 1 && snid.isEncryptionEnabled())
                    {
                        // resend the key
                        TWGRas.debugH(64L, "SystemNode.processPingAck:  resending key on a boot ping.");
                        SymmetricKeyStatus.getInstance().removeUID(snid.UniqueID());
                        sendKey = true;
                    }
                    else
                    {
                        sendKey = DHInfoStateChange(sn.snid, snid);
                    }
                }
                else
                {
                    boolean old_encrypt = sn.snid.isEncryptionEnabled();
                    boolean new_encrypt = snid.isEncryptionEnabled();
                    boolean areEncrypting = old_encrypt || new_encrypt;
                    // encryption support differs between the known and the
                    // reported state; flag it without enabling encryption here
                    if (areEncrypting && !(old_encrypt && new_encrypt))
                    {
                        snid.SetStatus(snid.Status() | 4);
                        TWGRas.debugH(64L, "SystemNode.processPingAck:the agent " + snid.Name() + " encryption status change from " + sn.snid.isEncryptionEnabled() + " to " + snid.isEncryptionEnabled());
                    }
                }
                
                // The key-exchange bit is set on the incoming record so that UpdateNode copies it
                // into the node before the key-exchange event starts.
                if (sendKey && TWGSecMgrServiceNode.isEncryptionEnabled())
                {
                    snid.SetStatus(snid.Status() | 8);
                    TWGRas.debugH(64L, "SystemNode.processPingAck: set status=" + snid.Status());
                    sn.StartDHInfoProcessing();
                }
                
                if (pingtype == 4 && snid.isEncryptionEnabled())
                {
                    // free up encryption resource.
                    TWGRas.debugH(64L, "SystemNode.processPingAck:  remove key at shutdown for " + snid.ProtocolAddress());
                    SymmetricKeyStatus.getInstance().removeUID(snid.UniqueID());
                    SymmetricKeyManager.getInstance().removeKey(snid.UniqueID());
                }
                
                // Must come after the status bits above are set, since UpdateNode copies them from
                // this record. The timestamp is bumped only when something changed.
                boolean snidChangesDetected = sn.UpdateNode(snid, true);
                if (snidChangesDetected)
                {
                    sn.UpdateTimestamp();
                    TWGRas.debug(64L, "ProcessPingAck.SNID changes detected in the SNID for " + snid.ProtocolAddress() + " xferid " + xfer_id);
                }
                else
                {
                    TWGRas.debug(64L, "ProcessPingAck.SNID changes not detected in the SNID for " + snid.ProtocolAddress() + " xferid " + xfer_id);
                }
                
                // report the ping result to the managed object like a query result
                TWGNativeManagedObject mep = TWGNativeManagedObject.FindByUniqueID(snid.UniqueID());
                if (mep != null)
                {
                    PropertyHintList propertyList = mep.getPropertyHintListForQuery();
                    getPingResult(snid, propertyList);
                    ArrayList<PropertyHintList> propertyLists = new ArrayList<PropertyHintList>(5);
                    propertyLists.add(propertyList);
                    int port = DEFAULT_PORT;
                    // The reply port comes from an IP address when available; otherwise
                    // DEFAULT_PORT is used.
                    if (addr != null && addr instanceof TWGIPAddress)
                    {
                        port = ((TWGIPAddress) addr).getPort();
                    }
                    // Passed as an ack, so the report goes through even though the cycle was just
                    // cleared. An offline ack takes the asynchronous failure path.
                    sn.setOverallOperationalStatus(5, mep, port, propertyLists, true, !isOnline, snidChangesDetected);
                }
                
                // Online managers are sent our key hashes, without asking for theirs in return.
                if (isOnline && sn.snid.isManager())
                {
                    try
                    {
                        TWGDatagram.SendLicenseCheck(addr, false, licenseKeyHashCodes.AccessValues());
                    }
                    catch (IOException e)
                    {
                        TWGRas.debug(64L, "Error sending license check datagram.");
                    }
                }
            }
            else
            // node is online but has an unknown name
            {
                // The temporary record keeps only status 2, and a discovery request is sent to
                // learn the name. UpdateNode's result is ignored here, so no timestamp bump
                // follows.
                snid.SetStatus(2);
                
                try
                {
                    TWGDatagram.SendDiscoveryRequest(addr);
                    if (TWGRas.isTraceNETIPC)
                        TWGRas.debug(64L, "sent discovery request (due to unnamed add) to " + addr);
                }
                catch (IOException e)
                {
                    TWGRas.error(64L, "Error sending discovery request to unknown node at " + addr);
                }
                
                sn.UpdateNode(snid, true);
            }
        }
        
        TWGRas.exit(64L, "ProcessPingAck exit");
    }
    
    /**
     * Fills only the attributes the list already contains, taking values from the record. The OS
     * type defaults to 1 when OSType is absent, so OSVersion, written as major.minor such as
     * "5.2", is then still set. A zero reduced UUID is reported as a null system board UUID.
     */
    public static void getPingResult(SystemNodeItemData snid, PropertyHintList propertyList)
    {
        int osType = 1;
        if (snid != null)
        {
            if (propertyList.contains("IPv4Address"))
            {
                if (snid.ProtocolAddress() != null)
                {
                    String[] v = new String[1];
                    v[0] = snid.ProtocolAddress();
                    propertyList.setAttributeValue("IPv4Address", v);
                }
                else
                {
                    TWGRas.debug(64L, "SystemNode.getPingResult.ip is null.");
                }
                if (propertyList.contains("IsBrokenIPAddress"))
                {
                    propertyList.setAttributeValue("IsBrokenIPAddress", true);
                }
            }
            if (propertyList.contains("HostName"))
            {
                if (snid.Name() != null)
                {
                    String[] v = new String[1];
                    v[0] = snid.Name();
                    propertyList.setAttributeValue("HostName", v);
                }
                else
                {
                    TWGRas.debug(64L, "SystemNode.getPingResult.ip hosts are null!");
                }
                
            }
            if (propertyList.contains("MACAddress"))
            {
                if (snid.getMacAddrsAsStrings() != null)
                    propertyList.setAttributeValue("MACAddress", snid.getMacAddrsAsStrings());
                else
                {
                    TWGRas.debug(64L, "SystemNode.getPingResult.getQueryResult.mac addresses are null!");
                }
            }
            
            if (propertyList.contains("OSType"))
            {
                TWGRas.debug(64L, "SystemNode.Converting OS type " + snid.getOSType());
                osType = convertLegacyOSType(snid.getOSType(), snid.getOSMajorVersion(), snid.getOSMinorVersion());
                propertyList.setAttributeValue("OSType", new Integer(osType));
            }
            
            if (osType != 36)
            {
                // the OS version is not set for Linux
                if (propertyList.contains("OSVersion"))
                {
                    String versionString = ((new Long(snid.getOSMajorVersion())).toString()) + "." + ((new Long(snid.getOSMinorVersion())).toString());
                    
                    propertyList.setAttributeValue("OSVersion", versionString);
                }
            }
            else
            {
                TWGRas.debug(64L, "Linux OS Type detected, not setting OS version");
            }
            
            if (propertyList.contains("Family"))
            {
                TWGRas.debug(64L, "SystemNode.Converting Arch type " + snid.getArchType());
                // The architecture code is masked to a byte before conversion.
                propertyList.setAttributeValue("Family", new String(convertLegacyArchitectureType((byte) (0xff & snid.getArchType()))));
            }
            
            if (propertyList.contains("UniqueID"))
            {
                propertyList.setAttributeValue("UniqueID", Long.toHexString(snid.UniqueID()));
            }
            
            if (propertyList.contains("SystemBoardUUID"))
            {
                byte[] temp_uuid = snid.getUUID();
                if (temp_uuid != null)
                {
                    TWGRas.debug(64L, "**SystemNode.getPingResult.uuid=" + IntelByteBuffer.BytesToString(temp_uuid));
                    if (uuidtolong(temp_uuid) == 0)
                    {
                        new GUID(temp_uuid).toAlternateString().toUpperCase();
                        TWGRas.debug(64L, "**SystemNode.getPingResult.uuid=" + (new GUID(temp_uuid)).toAlternateString().toUpperCase());
                        
                        // a null UUID is reported as no system board UUID
                        propertyList.setAttributeValue("SystemBoardUUID", null);
                        
                    }
                    else
                    {
                        String uuidString = (new GUID(temp_uuid)).toAlternateString().toUpperCase();
                        TWGRas.debug(64L, "**SystemNode.getPingResult.uuid=" + (new GUID(temp_uuid)).toAlternateString().toUpperCase());
                        propertyList.setAttributeValue("SystemBoardUUID", uuidString);
                    }
                }
                else
                {
                    TWGRas.debug(64L, "SystemNode.getQueryResult.uuid is null");
                    propertyList.setAttributeValue("SystemBoardUUID", null);
                }
                
            }
            
            if (propertyList.contains("Architecture"))
            {
                TWGRas.debug(64L, "SystemNode.Converting Arch type " + snid.getArchType());
                propertyList.setAttributeValue("Architecture", new String(convertLegacyArchitectureType((byte) (0xff & snid.getArchType()))));
            }
            
            if (propertyList.contains("ComputerName"))
            {
                if (snid.Name() != null)
                    propertyList.setAttributeValue("ComputerName", snid.Name());
                else
                {
                    TWGRas.debug(64L, "SystemNode.getQueryResult. computer name is null!");
                }
                
            }
            if (propertyList.contains("CurrentTimeZone"))
            {
                propertyList.setAttributeValue("CurrentTimeZone", new Integer(snid.getTimeZone()));
            }
            
            if (propertyList.contains("MgmtSoftwareName"))
            {
                String softwareName = "IBM Director Agent";
                propertyList.setAttributeValue("MgmtSoftwareName", softwareName);
            }
            if (propertyList.contains("MgmtSoftwareVendor"))
            {
                String vendor = "IBM";
                propertyList.setAttributeValue("MgmtSoftwareVendor", vendor);
            }
            
        }
        else
        {
            TWGRas.error(64L, "SystemNode.getPingResult.SNID is null!");
        }
    }
    
    /**
     * Codes 1 to 6 map to names; 0 and any other value give "Unknown".
     */
    private static String convertLegacyArchitectureType(byte architecture)
    {
        if (architecture == 0)
        {
            return "Unknown";
        }
        else if (architecture == 1)
        {
            return "x86";
        }
        else if (architecture == 2)
        {
            return "IA64";
        }
        else if (architecture == 3)
        {
            return "ppc32";
        }
        else if (architecture == 4)
        {
            return "ppc64";
        }
        else if (architecture == 5)
        {
            return "s390";
        }
        else if (architecture == 6)
        {
            return "x86_64";
        }
        else
        {
            return "Unknown";
        }
    }
    
    /**
     * Maps a legacy OS code, refined by version, to another numbering. Example for legacy 4: major
     * 4 gives 18, major 6 gives 76, major 5 minor 0 gives 58, minor 2 gives 69, minor 1 gives 67.
     * Legacy 2 gives 73 for major 6 and otherwise 67. Unlisted codes give 1.
     */
    private static int convertLegacyOSType(int legacyOS, int majorVersion, int minorVersion)
    {
        switch (legacyOS)
        {
            case 0:
                return 1;
            case 1:
                return 12;
            case 2:
                if (majorVersion == 6)
                    return 73;
                return 67;
            case 3:
                return 21;
            case 4:
                if (majorVersion < 5)
                    return 18;
                if (majorVersion == 6)
                    return 76;
                if (minorVersion < 1)
                    return 58;
                if (minorVersion == 2)
                    return 69;
                return 67;
            case 5:
                return 9;
            case 6:
                return 0;
            case 7:
                return 14;
            case 8:
                return 38;
            case 9:
                return 0;
            case 10:
                return 1;
            case 11:
                return 17;
            case 12:
                return 11;
            case 13:
                return 36;
            case 14:
                return 8;
            case 15:
                return 29;
            case 16:
                return 25;
            case 17:
                return 0;
            case 18:
                return 67;
            default:
                return 1;
        }
    }
    
    // returns true if key exchange should be triggered
    public static boolean DHInfoStateChange(SystemNodeItemData oldSNID, SystemNodeItemData newSNID)
    {
        boolean sendKey = false;
        // Traces: both sides encrypting with a key on record send only when the old attribs are 0;
        // both encrypting without a key fall to the last branch and send. Off to on sends; on to
        // off drops the key and does not send. Neither side encrypting drops any stale key.
        boolean areEncrypting = oldSNID.isEncryptionEnabled() || newSNID.isEncryptionEnabled();
        if (areEncrypting)
        {
            if (oldSNID.isEncryptionEnabled() && newSNID.isEncryptionEnabled() && SymmetricKeyStatus.getInstance().contains(newSNID.UniqueID()))
            {
                // no state change
                
                if (oldSNID.Attribs() == 0)// new system
                {
                    if (TWGRas.isDebugEnabledH(64L))
                        TWGRas.debugH(64L, "SystemNode.EncryptionInfoStateChange: new system.");
                    
                    sendKey = true;
                    
                }
            }
            else if (oldSNID.isEncryptionEnabled() == false)
            {
                if (TWGRas.isDebugEnabledH(64L))
                    TWGRas.debugH(64L, "SystemNode.EncryptionInfoStateChange: state changed from not encrypted to encrypted.");
                
                // encryption state changed
                sendKey = true;
                
            }
            else if (newSNID.isEncryptionEnabled() == false)
            {
                if (TWGRas.isDebugEnabledH(64L))
                    TWGRas.debugH(64L, "SystemNode.EncryptionInfoStateChange: state changed from encrypted to not encrypted.");
                
                // encryption state changed
                long plainTextUID = newSNID.UniqueID();
                SymmetricKeyStatus.getInstance().removeUID(plainTextUID);
                SymmetricKeyManager.getInstance().removeKey(plainTextUID);
            }
            else
            {
                if (TWGRas.isDebugEnabledH(64L))
                    TWGRas.debugH(64L, "SystemNode.EncryptionInfoStateChange: no state change, but key never sent.");
                
                sendKey = true;
            }
        }
        else
        {
            // neither supports encryption
            if (SymmetricKeyStatus.getInstance().contains(newSNID.UniqueID()))
            {
                TWGRas.debug(64L, "SystemNode.EncryptionInfoStateChange:not encrypted for " + newSNID.Name() + ".SymmetricKeyStatus still contains it. Remove it from SymmetricKeyStatus.");
                SymmetricKeyStatus.getInstance().removeUID(newSNID.UniqueID());
                SymmetricKeyManager.getInstance().removeKey(newSNID.UniqueID());
            }
        }
        
        return sendKey;
    }
    
    /**
     * Parses a discovery ack, which carries the system name, into a record forced online. It
     * either registers a new node, stamping it and starting a ping cycle, or merges into the
     * existing node without the ping-only fields.
     */
    public static void ProcessDiscoveryAck(byte[] data, int length, TWGNetAddress addr)
    {
        String name;
        int attribs;
        long uid;
        byte timezone;
        byte enc_id;
        byte oem_id;
        byte arch_type;
        byte[] uuid;
        int start_time;
        byte[] def_mac_addr;
        byte num_mac_addresses;
        byte[][] mac_addresses;
        int enc_version;
        
        TWGRas.debugH(64L, "SystemNode.ProcessDiscoveryAck from " + addr.getAddressName());
        
        IntelByteBuffer buf = new IntelByteBuffer(data);
        // Offset 1 skips the type byte; an unused address and 9 bytes precede the null-terminated
        // name. The trailing fields come in a different order than in a ping ack: architecture
        // before start time, then a default MAC.
        buf.SetOffset(1);
        @SuppressWarnings("unused") int hostAddress_unused = buf.ReadLONG();
        @SuppressWarnings("unused") byte[] addresses_unused = buf.ReadCHARArray(9);
        name = buf.ReadASCIIZ();
        attribs = buf.ReadLONG();
        @SuppressWarnings("unused") String roo_unused = buf.ReadCompUnicode();
        uid = buf.ReadLong64();
        timezone = buf.ReadCHAR();
        oem_id = 0;
        enc_id = 2;
        arch_type = 0;
        uuid = NULL_UUID;
        start_time = 0;
        def_mac_addr = NULL_MAC;
        num_mac_addresses = 0;
        enc_version = 0;
        if (buf.GetOffset() < length - 16)
        {
            uuid = buf.ReadCHARArray(16);
        }
        if (buf.GetOffset() < length)
        {
            enc_id = buf.ReadCHAR();
        }
        if (buf.GetOffset() < length)
        {
            oem_id = buf.ReadCHAR();
        }
        if (buf.GetOffset() < length)
        {
            arch_type = buf.ReadCHAR();
        }
        if (buf.GetOffset() < length)
        {
            start_time = buf.ReadLONG();
        }
        if (buf.GetOffset() < length)
        {
            def_mac_addr = buf.ReadCHARArray(6);
        }
        if (buf.GetOffset() < length)
        {
            num_mac_addresses = buf.ReadCHAR();
        }
        byte mac_cnt;
        if (buf.GetOffset() + (num_mac_addresses * 6) <= length && num_mac_addresses > 0)
        {
            mac_addresses = new byte[num_mac_addresses][6];
            for (mac_cnt = 0; mac_cnt < num_mac_addresses && buf.GetOffset() < length; mac_cnt++)
            {
                mac_addresses[mac_cnt] = buf.ReadCHARArray(6);
            }
            num_mac_addresses = mac_cnt;
        }
        else
        {
            num_mac_addresses = 0;
            mac_addresses = new byte[0][6];
        }
        
        // only read when the ack contains enc_version for upward compatibility.
        if (buf.GetOffset() < length)
        {
            enc_version = buf.ReadUSHORT();
        }
        SystemNodeItemData snid = new SystemNodeItemData();
        snid.SetAttribs(attribs);
        snid.SetName(name);
        snid.SetUniqueID(uid);
        snid.SetMACAddress(def_mac_addr);
        snid.setUUID(uuid);
        snid.setEnclosureID(enc_id);
        snid.setOEMID(oem_id);
        snid.SetProtocolName(addr.getProtocolName());
        snid.SetProtocolAddress(addr.getAddressName());
        snid.setTimeZone(15 * timezone);
        // The unknown bit is cleared and the online bit set, whatever the ack says.
        snid.SetStatus(snid.Status() & ~2);
        snid.SetStatus(1 | snid.Status());
        snid.setArchType(arch_type);
        snid.setStartTime(start_time);
        snid.setNumMacAddresses(num_mac_addresses);
        snid.setMacAddresses(mac_addresses, num_mac_addresses);
        snid.setEncryptVersion(enc_version);
        
        SystemNode sn = ProcessDynamicAddress(addr, uid, uuid);
        if (sn == null)
        {
            TWGRas.debug(64L, "SystemNode.ProcessDiscoveryAck.Inserting into TWGNMOMorph naming rule table start");
            // The naming rule is registered before the node exists.
            TWGNativeManagedObjectMorph.getInstance().putSystemNamingRule(Long.toHexString(snid.UniqueID()), snid.ProtocolAddress());
            TWGRas.debug(64L, "SystemNode.ProcessDiscoveryAck.Adding new system node");
            
            try
            {
                sn = new SystemNode(snid);
                sn.UpdateTimestamp();
                // The new node's ping cycle confirms its state.
                sn.PingAddress();
            }
            catch (TWGNetAddressException e)
            {
                TWGRas.error(64L, "Exception processing discovery ack: " + e);
            }
        }
        else
        {
            TWGRas.debug(64L, "SystemNode.ProcessDiscoveryAck.Updating existing system node");
            synchronized (sn.pingSemaphore)
            {
                // Merged as a non-ping update, so start time and MAC data are left as they were
                // and only a placeholder name can be replaced.
                sn.isPingActive = false;
            }
            if (sn.UpdateNode(snid, false))
            {
                sn.UpdateTimestamp();
            }
        }
    }
    
    // Builds the resources and relationships for a node and hands them to the
    // discovery integrator.
    public static void addNewResource(SystemNodeItemData snid, String uuidString)
    {
        // The IP text is whatever follows the last "::" of "protocol::address". Reverse lookup
        // gives the host name, which falls back to the IP when the name cannot be resolved.
        String ipcPath = snid.ProtocolName() + "::" + snid.ProtocolAddress();
        long uniqueId = snid.UniqueID();
        String[] macAddrs = snid.getMacAddrsAsStrings();
        int tzOffset = snid.getTimeZone();
        String systemName = snid.Name();
        int ipcAddress_index = ipcPath.lastIndexOf("::");
        
        String ipAddress = ipcPath.substring(ipcAddress_index + 2);
        String hostname = ipAddress;
        
        TWGRas.debugH(64L, "SystemNode.addNewResource.Adding resource for IP " + ipAddress);
        
        // Resolve IP into hostname
        try
        {
            InetAddress address = InetAddress.getByName(ipAddress);
            if (address != null)
                hostname = address.getCanonicalHostName();
        }
        catch (UnknownHostException e)
        {
            TWGRas.error(64L, "SystemNode.addNewResource.Cannot resolve IP or hostname " + ipAddress);
            e.printStackTrace();
        }
        
        String csName = hostname;
        ResourceCollection collection = new ResourceCollection();
        ResourceInstance osInstance = null;
        ResourceInstance sapInstance = null;
        ResourceInstance ipInstance = null;
        ResourceInstance swInstance = null;
        ResourceInstance dnsInstance = null;
        
        ResourceInstance macInstance;
        
        // OperatingSystem
        TWGRas.debugH(64L, "Creating OperatingSystem");
        
        // Each resource is built in its own try block, so one failure leaves that instance null
        // without stopping the others.
        try
        {
            osInstance = new ResourceInstance("", null, "OperatingSystem");
            
            // OperatingSystemProperties
            osInstance.setProperty(new Property("Name", csName, 1));
            osInstance.setProperty(new Property("CreationDescription", "NativeManagedObject", 1));
            
            // ComputerSystemProperties
            osInstance.setProperty(new Property("SystemId", hostname, 1));
            osInstance.setProperty(new Property("SystemGuid", Long.toHexString(uniqueId), 1));
            
            // Misc properties
            osInstance.setProperty(new Property("PrimaryHostname", ipAddress, 1));
            
            // A time zone of -1 is left out; other values are stored as a short.
            if (tzOffset != -1)
                osInstance.setProperty(new Property("CurrentTimeZone", Short.valueOf(new Integer(tzOffset).shortValue()), 6));
            
            if (systemName != null)
                osInstance.setProperty(new Property("SystemName", systemName, 1));
            
            collection.addResourceInstance("OperatingSystem", osInstance);
        }
        catch (ResourceCollectionException e)
        {
            TWGRas.error(64L, "SystemNode.addNewResource.addNewResource", e);
        }
        
        // RemoteServiceAccessPoint
        TWGRas.debugH(64L, "SystemNode.addNewResource.Creating RemoteServiceAccessPoint");
        
        try
        {
            sapInstance = new ResourceInstance("", null, "RemoteServiceAccessPoint");
            String accessInfo = "ipc://" + ipcPath + "::" + DEFAULT_PORT;
            TWGRas.debugH(64L, "SystemNode.addNewResource.IPCDiscoveryModule.addNewResources.accessInfo=" + accessInfo);
            sapInstance.setProperty(new Property("Name", accessInfo, 1));
            sapInstance.setProperty(new Property("AccessInfo", accessInfo, 1));
            sapInstance.setProperty(new Property("Port", new Integer(DEFAULT_PORT), 7));
            sapInstance.setProperty(new Property("AccessType", accessType, 1));
            sapInstance.setProperty(new Property("AccessClass", accessClass, 1));
            sapInstance.setProperty(new Property("SystemId", Long.valueOf(uniqueId), 8));
            sapInstance.setProperty(new Property("IPAddress", ipAddress, 1));
            
            sapInstance.setProperty(new CommunicationStateProperty(Integer.valueOf(2), Locale.getDefault()));
            
            collection.addResourceInstance("RemoteServiceAccessPoint", sapInstance);
        }
        catch (ResourceCollectionException e)
        {
            TWGRas.error(64L, "SystemNode.addNewResource.addNewResource", e);
        }
        
        // IPProtocolEndpoint
        TWGRas.debugH(64L, "SystemNode.addNewResource.Creating IPProtocolEndpoint");
        
        try
        {
            ipInstance = new ResourceInstance("", null, "IPProtocolEndpoint");
            ipInstance.setProperty(new Property("Name", ipAddress, 1));
            ipInstance.setProperty(new Property("Management", Boolean.TRUE, 15));
            ipInstance.setProperty(new Property("IPv4Address", ipAddress, 1));
            
            collection.addResourceInstance("IPProtocolEndpoint", ipInstance);
        }
        catch (ResourceCollectionException e)
        {
            TWGRas.error(64L, "SystemNode.addNewResource.addNewResource", e);
        }
        
        // DNSProtocolEndpoint
        
        if (!hostname.equals(ipAddress))
        {
            TWGRas.debugH(64L, "Creating DNSProtocolEndpoint");
            
            try
            {
                dnsInstance = new ResourceInstance("", null, "DNSProtocolEndpoint");
                dnsInstance.setProperty(new Property("Name", hostname, 1));
                dnsInstance.setProperty(new Property("Hostname", hostname, 1));
                
                collection.addResourceInstance("DNSProtocolEndpoint", dnsInstance);
            }
            catch (ResourceCollectionException e)
            {
                TWGRas.debugH(64L, "addNewResource", e);
            }
        }
        
        // SystemsManagementSoftware
        TWGRas.debugH(64L, "SystemNode.addNewResource.Creating SystemsManagementSoftware Capability");
        
        try
        {
            swInstance = new ResourceInstance("", null, "Capability");
            swInstance.setProperty(new Property("Name", "IBM Director Agent", 1));
            swInstance.setProperty(new Property("CapabilityId", "IBM Director Agent", 1));
            swInstance.setProperty(new Property("CapabilityName", "IBM Director Agent", 1));
            swInstance.setProperty(new Property("CapabilityType", "Systems Management Software", 1));
            collection.addResourceInstance("Capability", swInstance);
        }
        catch (ResourceCollectionException e)
        {
            TWGRas.error(64L, "SystemNode.addNewResource", e);
        }
        
        // MAC Endpoint
        TWGRas.debugH(64L, "SystemNode.addNewResource.Creating LANEndpoint");
        // LAN endpoints and their hosts relationships are added as they are built, before the null
        // check below.
        if (macAddrs != null)
        {
            for (int k = 0; k < macAddrs.length; k++)
            {
                String macAddr = macAddrs[k];
                if (macAddr != null)
                {
                    try
                    {
                        macInstance = new ResourceInstance("", null, "LANEndpoint");
                        macInstance.setProperty(new Property("Name", macAddr, 1));
                        macInstance.setProperty(new Property("MACAddress", macAddr, 1));
                        collection.addResourceInstance("LANEndpoint", macInstance);
                        TWGRas.debugH(64L, "SystemNode.addNewResource.Adding relationship OperatingSystem hosts LANEndpoint");
                        RelationshipInstance rel = new RelationshipInstance(null, "hosts");
                        rel.setSourceReference(osInstance);
                        rel.setTargetReference(macInstance);
                        collection.addRelationshipInstance("hosts", rel);
                    }
                    catch (ResourceCollectionException e)
                    {
                        TWGRas.error(64L, "SystemNode.addNewResource", e);
                    }
                }
            }
        }
        
        // If any of the four core instances is missing, the method returns before the collection
        // reaches the integrator.
        if ((osInstance == null) || (sapInstance == null) || (ipInstance == null) || (swInstance == null))
        {
            TWGRas.debugH(64L, "SystemNode.addNewResource.One or more instances are null");
            
            return;
        }
        
        RelationshipInstance rel = null;
        
        TWGRas.debugH(64L, "SystemNode.addNewResource.Adding relationship ComputerSystem hosts RemoteServiceAccessPoint");
        rel = new RelationshipInstance(null, "hosts");
        rel.setSourceReference(osInstance);
        rel.setTargetReference(sapInstance);
        collection.addRelationshipInstance("hosts", rel);
        
        TWGRas.debugH(64L, "Adding relationship ComputerSystem accessedVia RemoteServiceAccessPoint");
        // The accessedVia relationship is marked primary; if that property fails, the relationship
        // is still added without it.
        rel = new RelationshipInstance(null, "accessedVia");
        rel.setSourceReference(osInstance);
        rel.setTargetReference(sapInstance);
        
        try
        {
            rel.setProperty(new Property("Primary", Boolean.TRUE, 15));
        }
        catch (ResourceCollectionException e)
        {
            TWGRas.debugH(64L, "SystemNode.addNewResource.Exception adding resources ", e);
        }
        collection.addRelationshipInstance("accessedVia", rel);
        
        TWGRas.debugH(64L, "SystemNode.addNewResource.Adding relationship ComputerSystem hosts IPProtocolEndpoint");
        rel = new RelationshipInstance(null, "hosts");
        rel.setSourceReference(osInstance);
        rel.setTargetReference(ipInstance);
        collection.addRelationshipInstance("hosts", rel);
        
        if (dnsInstance != null)
        {
            TWGRas.debugH(64L, "Adding relationship OperatingSystem hosts DNSProtocolEndpoint");
            rel = new RelationshipInstance(null, "hosts");
            rel.setSourceReference(osInstance);
            rel.setTargetReference(dnsInstance);
            collection.addRelationshipInstance("hosts", rel);
        }
        
        TWGRas.debugH(64L, "SystemNode.addNewResource.Adding relationship OperatingSystem advertises Capability");
        rel = new RelationshipInstance(null, "advertises");
        rel.setSourceReference(osInstance);
        rel.setTargetReference(swInstance);
        collection.addRelationshipInstance("advertises", rel);
        
        TWGRas.debugH(64L, "SystemNode.addNewResource.Adding resource collection");
        try
        {
            // Uses the cached "ipc" module attributes, or builds defaults from the fixed module,
            // resource and component names.
            BasicDiscoveryModuleAttributes attributes = getModuleAttribute("ipc");
            if (attributes == null)
            {
                DiscoveryProtocol[] protocols = { new DiscoveryProtocol("com.syrerio.twg.engine.IPCDiscoveryProtocol") };
                attributes = new BasicDiscoveryModuleAttributes("com.syrerio.twg.tier.IPCDiscoveryModule", resourceTypes, componentTypes, protocols);
            }
            USMSDiscoveryIntegratorService.getInstance().integrateData(attributes, collection);
        }
        catch (DiscoveryIntegratorException e)
        {
            TWGRas.error(64L, "SystemNode.addNewResource.Exception adding resources " + e.toString());
        }
        
        TWGRas.debugH(64L, "SystemNode.addNewResource.addNewResource");
    }
    
    /**
     * Returns null when nothing was saved under the key.
     */
    public static BasicDiscoveryModuleAttributes getModuleAttribute(String key)
    {
        return (BasicDiscoveryModuleAttributes) attributesHash.get(key);
    }
    
    public static void saveModuleAttributes(String key, BasicDiscoveryModuleAttributes attributes)
    {
        attributesHash.put(key, attributes);
    }
    
    /**
     * Reconciles the sender's address with its IDs. With no IDs, the node at the address is
     * returned. If the ID node already sits there, it is returned. If the ID node is elsewhere,
     * any node at the new address is displaced, the ID node is moved and its managed object told
     * the old and new address. If the IDs are unknown, an ID-less node at the address is returned;
     * any other node there is displaced and null returned.
     */
    public static SystemNode ProcessDynamicAddress(TWGNetAddress addr, long uid, byte[] uuid)
    {
        SystemNode sn;
        SystemNode sn_by_addr = FindByAddress(addr);
        // common: continuous update, agent, no uid
        if (uid == 0 && uuidtolong(uuid) == 0)
        {
            return sn_by_addr;
        }
        
        sn = FindByID(uid, uuid); // addresses stored separately from ids
        if (sn_by_addr != null && sn != null && sn_by_addr.equals(sn))
            return sn; // common: continuous update, agent
        
        if (sn != null)
        // known uid/uuid at a new address
        {
            TWGNetAddress oldAddress = null;
            synchronized (SystemNode.class)
            {
                try
                {
                    if (sn_by_addr != null)
                        sn_by_addr.SetUnknownAddress();
                    // The node's own lock is held across the move so that GetUpdates never clones
                    // a half-moved record.
                    sn.getChangeSNIDLock().lock();
                    oldAddress = sn.Address();
                    sn.SetUnknownAddress();
                    sn.SetAddress(addr);
                }
                finally
                {
                    sn.getChangeSNIDLock().unlock();
                }
            }
            
            TWGNativeManagedObject mep = TWGNativeManagedObject.FindByUniqueID(uid);
            if (mep != null)
            {
                TWGRas.debug(64L, "SystemNode.ProcessDynamicAddress.IP addressed changed for " + uid + " to " + addr.getAddressName());
                mep.changedIPAddress(oldAddress == null ? null : oldAddress.getAddressName(), addr.getAddressName());
            }
            return sn;
        }
        
        // unknown
        if (sn_by_addr != null)
        {
            // A node with no ID yet is kept, so the caller's UpdateNode can give it the reported
            // IDs.
            if (sn_by_addr.GetPingID() == 0)
            {
                return sn_by_addr;
            }
            sn_by_addr.SetUnknownAddress();
        }
        return null;
    }
    
    /**
     * Runs a ping-by-UID broadcast when its interval has passed, then walks the shared
     * enumeration. Nodes that are due are pinged until maxPingsPerInterval pings have started.
     * Nodes with a disabled interval are skipped, and nodes not yet due do not count toward the
     * cap.
     */
    public static void ProcessPings()
    {
        SystemNode sn;
        long currentTime = System.currentTimeMillis();
        
        if (dynamicPingProcessingInterval != PING_INTERVAL_DISABLED && (currentTime - lastDynamicPingTime) >= dynamicPingProcessingInterval)
        {
            lastDynamicPingTime = currentTime;
            ProcessDynamicPings(currentTime);
        }
        
        if (defPingInterval == PING_INTERVAL_DISABLED)
            return;
        
        if (pingNodesEnum == null || !pingNodesEnum.hasMoreElements())
        {
            pingNodesEnum = nodeTags.GetObjects();
        }
        int pingsSent = 0;
        while (pingNodesEnum.hasMoreElements() && pingsSent < maxPingsPerInterval)
        {
            sn = (SystemNode) pingNodesEnum.nextElement();
            if (sn.snid.PresCheckInterval() != PING_INTERVAL_DISABLED)
            {
                if (sn.PingAddressIfNeeded(currentTime))
                {
                    pingsSent++;
                }
            }
        }
    }
    
    /**
     * For each transport protocol, collects the ping IDs of registered nodes at its addresses and
     * broadcasts them. The list is not cleared between protocols, so each broadcast also carries
     * the IDs gathered for earlier protocols.
     */
    public static void ProcessDynamicPings(long currentTime)
    {
        Vector<Long> uids = new Vector<Long>();
        
        Enumeration protocols = net.getProtocols();
        while (protocols.hasMoreElements())
        {
            TWGIPCTransportProtocol protocol = (TWGIPCTransportProtocol) protocols.nextElement();
            Enumeration addresses = protocol.getAddresses();
            while (addresses.hasMoreElements())
            {
                TWGNetAddress address = (TWGNetAddress) addresses.nextElement();
                SystemNode sn = FindByAddress(address);
                if (sn == null)
                    continue;
                long ping_id = sn.GetPingID();
                // && binds tighter than ||, so every offline node is listed whatever its interval
                // or ID. An online node is listed only if it is untested, its interval is enabled
                // and its ID is nonzero, and it is then marked tested so it is listed once.
                if (!sn.snid.IsOnline() || !sn.dynamic_ping_tested && (sn.snid.PresCheckInterval() != PING_INTERVAL_DISABLED) && ping_id != 0)
                {
                    uids.addElement(new Long(ping_id));
                    if (sn.snid.IsOnline())
                        sn.dynamic_ping_tested = true;
                }
            }
            if (uids.size() > 0)
            {
                if (TWGRas.isTraceNETIPC)
                    TWGRas.debugH(64L, "Broadcasting ping by UID on " + protocol.getName());
                try
                {
                    TWGDatagram.BroadcastPingByUID(protocol.getDatagramSocket(), uids);
                }
                catch (IOException e)
                {
                    TWGRas.error(64L, "Broadcast ping by UID failed on " + protocol.getName());
                }
            }
        }
        
    }
    
    /**
     * Takes each parked command out and reruns GetUpdates on it. If nothing is newer, GetUpdates
     * parks it again and no reply goes out; otherwise the postponed reply is sent.
     */
    private static synchronized void ProcessPostponedUpdateReplies()
    {
        Command cmd;
        String key;
        
        Enumeration enumeration = update_replies.keys();
        while (enumeration.hasMoreElements())
        {
            key = (String) enumeration.nextElement();
            cmd = (Command) update_replies.remove(key);
            if (GetUpdates(cmd))
            {
                try
                {
                    TWGNetMgrServiceNode.getStaticServiceNode().SendPostponedReply(cmd);
                    if (TWGRas.isTraceNETIPC)
                        TWGRas.debugH(64L, "SystemNode sent postponed reply to " + key);
                }
                catch (ServiceNodeException sne)
                {
                    TWGRas.error(64L, "SystemNode exception on SendPostponedReply: " + sne);
                }
            }
        }
    }
    
    /**
     * The first parameter holds the record count and the default ping interval. Each following
     * parameter is a 4-byte tag and a record. The reply holds the count and then one result per
     * record: 0 for restored, 1 if the constructor threw. Two records with the second failing give
     * 2, 0, 1 in 12 bytes.
     */
    public static void ProcessSetInitSNIDRecords(Command cmd)
    {
        int num_tags;
        int tag;
        int off;
        
        if (TWGRas.isTraceNETIPC)
            TWGRas.debugH(64L, "SystemNode.ProcessSetInitSNIDRecords called");
        
        if (cmd.NumInputParms() < 1)
            TWGRas.error(64L, "Failed to restore SystemNodeItemData from engine");
        else
        {
            // The default interval restored here also becomes the domain's default.
            num_tags = IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0);
            defPingInterval = IntelByteBuffer.ReadLONG(cmd.InputParm(0), 4);
            twg_dnid.SetDefPresenceCheckInterval(defPingInterval);
            if (TWGRas.isTraceNETIPC)
                TWGRas.debug(64L, "Restored ping interval " + defPingInterval);
            if (num_tags > 0)
            {
                byte[] buf = new byte[4 * (num_tags + 1)];
                off = IntelByteBuffer.WriteLONG(buf, num_tags, 0);
                for (int i = 1; i <= num_tags; i++)
                {
                    byte[] oparm = cmd.InputParm(i);
                    tag = IntelByteBuffer.ReadLONG(oparm, 0);
                    try
                    {
                        SystemNodeItemData snid = new SystemNodeItemData(oparm, 4, true);
                        if (TWGRas.isTraceNETIPC)
                            TWGRas.debug(64L, "TWGNetMgrServiceNode.ProcessSetInitSNIDRecords: Restored SNID  " + snid.toString());
                        @SuppressWarnings("unused") SystemNode sn = new SystemNode(snid, tag);
                        off = IntelByteBuffer.WriteLONG(buf, 0, off);
                    }
                    catch (TWGNetAddressException e)
                    {
                        off = IntelByteBuffer.WriteLONG(buf, 1, off);
                        TWGRas.error(64L, "Exception restoring system node: " + e);
                    }
                }
                cmd.AttachOutputParm(buf);
            }
            if (TWGRas.isTraceNETIPC)
                TWGRas.debug(64L, "SystemNode restored SNID records from engine");
            
            StartPingProcessing(); // delay starting ping processing until list
            // is loaded
            ProcessPostponedUpdateReplies(); // in case list update requests
            // arrived before list was loaded
        }
    }
    
    // returns false if the reply was postponed because there is no update
    public static boolean GetUpdates(Command cmd)
    {
        byte[] buf;
        byte[] inp0;
        byte[] parm0;
        int prev_timestamp;
        int num_tags;
        int[] tags;
        int len;
        SystemNode sn;
        int cap_flags = 0;
        int hcount;
        
        inp0 = cmd.InputParm(0);
        prev_timestamp = IntelByteBuffer.ReadLONG(inp0, 0);
        if (inp0.length >= 8)
            cap_flags = IntelByteBuffer.ReadLONG(inp0, 4);
        boolean use_unicode = false;
        if ((cap_flags & UNICODE_TEXT_DATA) != 0)
            use_unicode = true;
        
        TWGRas.debug(4L, "SystemNode.GetUpdates command received " + cmd.toString());
        
        // Nothing changed since the caller's timestamp, so the command is parked until the next
        // bump.
        if (prev_timestamp == global_timestamp.get())
        {
            cmd.PostponeReply();
            AddPostponedUpdate(cmd);
            return false;
        }
        parm0 = new byte[8];
        IntelByteBuffer.WriteLONG(parm0, global_timestamp.get(), 0);
        // Without Unicode, the second value of the reply header stays zero.
        if (use_unicode)
            IntelByteBuffer.WriteLONG(parm0, UNICODE_TEXT_DATA | UNICODE_TEXT_DATA_2, 4); // unicode
        
        cmd.AttachOutputParm(parm0);
        if (twg_domain_timestamp - prev_timestamp > 0)
        {
            len = twg_dnid.GetDNIDLength(use_unicode);
            buf = new byte[len + 8];
            IntelByteBuffer.WriteLONG(buf, UPDATE_REC_DOMAIN, 0);
            // domain tag; always the TWG domain
            IntelByteBuffer.WriteLONG(buf, TWG_DOMAIN_TAG, 4);
            twg_dnid.WriteDNID(buf, 8, use_unicode);
            cmd.AttachOutputParm(buf);
        }
        
        tags = GetAllTags();
        num_tags = tags.length;
        if (DeleteTimestamp() - prev_timestamp > 0)
        {
            buf = new byte[(1 + num_tags) * 4];
            IntelByteBuffer.WriteLONG(buf, UPDATE_REC_SYSTEM_TAGS, 0); // list of
            // system tags
            IntelByteBuffer.WriteLONGArray(buf, tags, 4);
            cmd.AttachOutputParm(buf);
        }
        TWGRas.debug(4L, "SystemNode.Tags found " + num_tags);
        hcount = 0;
        for (int i = 0; i < num_tags; i++)
        {
            sn = FindByTag(tags[i]);
            if (sn == null || !(sn.Timestamp() - prev_timestamp > 0) || sn.snid.Name().equals(SystemNode.NO_SYS_NAME))
                continue;
            hcount++;
            if (TWGRas.isTraceNETIPC)
                TWGRas.debugH(64L, "Adding SNID record for " + sn.snid.Name() + " at address " + sn.Address() + " tag " + sn.tag_num + " status " + sn.snid.Status());
            
            SystemNodeItemData clonedSnid = null;
            try
            {
                // The record is cloned under the node's lock and serialized from the copy, so a
                // concurrent address move cannot tear it.
                sn.getSendSNIDLock().lock();
                clonedSnid = sn.snid.Clone();
            }
            finally
            {
                sn.getSendSNIDLock().unlock();
            }
            len = clonedSnid.GetSNIDLength(use_unicode);
            buf = new byte[len + 8];
            IntelByteBuffer.WriteLONG(buf, UPDATE_REC_SYSTEM, 0);
            IntelByteBuffer.WriteLONG(buf, sn.tag_num, 4);
            
            clonedSnid.WriteSNID(buf, 8, use_unicode);
            cmd.AttachOutputParm(buf);
            // clear the key ready flag so that it is only processed once.
            if (sn.snid.AreKeysReady())
            {
                // Clearing the bit bumps the timestamp, so the node is sent again on the next call
                // with the bit cleared.
                sn.SetKeyStatus(false);
            }
        }
        TWGRas.debug(4L, "SystemNode.OutputParms added " + hcount);
        if (lastLicenseConflict - prev_timestamp > 0)
        {
            cmd.AttachOutputParm(getLicenseConflictRecord());
        }
        
        cmd.SetReturnCode(0L);
        return true;
    }
    
    /**
     * Keyed by destination address, so a requester's newer parked command replaces its older one.
     */
    public static void AddPostponedUpdate(Command cmd)
    {
        update_replies.put(cmd.DestinationAddress(), cmd);
    }
    
    /**
     * Both branches bump the timestamp so that clients see the key-ready change.
     */
    public void SetKeyStatus(boolean keyReady)
    {
        if (keyReady)
        {
            snid.SetStatus(snid.Status() | 4);
            UpdateTimestamp();
        }
        else
        {
            snid.SetStatus(snid.Status() & ~4);
            UpdateTimestamp();
        }
    }
    
    // mark key exchanging in process.
    public void SetKeyExchange(boolean keyExchange)
    {
        // No timestamp bump here; the change reaches clients with the node's next stamped change.
        if (keyExchange)
        {
            snid.SetStatus(snid.Status() | 8);
        }
        else
        {
            snid.SetStatus(snid.Status() & ~8);
        }
        if (TWGRas.isTraceNETIPC)
            TWGRas.debugH(64L, "SystemNode.SetKeyExchange: keyExchange=" + keyExchange + ".set to " + snid.KeysExchange());
        
    }
    
    /**
     * Per-node retry event. pending is cleared before calling back, so PingAddressIfActive can
     * requeue this same object; process is synchronized on the event.
     */
    static class PingAddressEvent implements QueueElement
    {
        SystemNode sn;
        
        public boolean pending = false;
        
        protected PingAddressEvent()
        {
        }
        
        public PingAddressEvent(SystemNode sn)
        {
            this();
            this.sn = sn;
        }
        
        public synchronized void process(int qtype)
        {
            pending = false;
            sn.PingAddressIfActive();
        }
    }
    
    /**
     * Runs one ping round, then requeues itself every pingProcessingInterval; a disabled interval
     * ends the chain.
     */
    static class PingEvent implements QueueElement
    {
        public void process(int qtype)
        {
            SystemNode.ProcessPings();
            // requeue
            TWGRas.debug(64L, "Ping interval is " + pingProcessingInterval);
            if (pingProcessingInterval != PING_INTERVAL_DISABLED)
                queueTimer.enqueue(this, pingProcessingInterval, false);
        }
    }
    
    /**
     * Inner class, so the requeue delay is read from the owning node's dhProcessingInterval.
     * pending starts true, which stops StartDHInfoProcessing from queuing another event while this
     * one is active.
     */
    class DHInfoEvent implements QueueElement
    {
        SystemNode sn = null;
        
        boolean pending = true;
        
        private DHInfoEvent()
        {
        }
        
        public DHInfoEvent(SystemNode sn)
        {
            this.sn = sn;
        }
        
        public void process(int qtype)
        {
            if (sn == null)
            {
                TWGRas.error(64L, "SystemNode: DHInfoEvent.process:  system node is null; it should not be.");
            }
            else
            {
                // Requeues while ProcessDHInfo returns true; once it returns false, pending is
                // cleared and a new exchange can start.
                boolean dhRetry = sn.ProcessDHInfo();
                if (dhRetry)
                {
                    // requeue
                    queueTimer.enqueue(this, dhProcessingInterval, false);
                    TWGRas.debugH(64L, "SystemNode.DHInfoEvent: queued up");
                }
                else
                {
                    pending = false;
                }
            }
        }
        
        public boolean isPending()
        {
            return pending;
        }
        
        protected synchronized void setDHPending(boolean setPending)
        {
            pending = setPending;
        }
    }
    
    // also reset number of retries left
    public void StartDHInfoProcessing()
    {
        // A fresh event with full retries is queued at once. It sends at 0, 3 and 6 minutes, and
        // the run at 9 minutes finds no retries left and stops. It stops earlier once a key is on
        // record for the UID.
        if (dhEvent == null || !dhEvent.isPending())
        {
            TWGRas.debugH(64L, "SystemNode.StartEncryptionInfoProcessing");
            dhRetriesLeft = DH_RETRIES;
            dhEvent = new DHInfoEvent(this);
            queueTimer.enqueue(dhEvent, 0L, false);
        }
    }
    
    private boolean ProcessDHInfo()
    {
        boolean dhRetry = false;
        
        // if have the key. Don't send
        if (TWGSecMgrServiceNode.isEncryptionEnabled() && !SymmetricKeyStatus.getInstance().contains(snid.UniqueID()))
        {
            // Post-decrement: with 3 left, three sends happen and the counter ends at -1 on the
            // fourth check.
            if (dhRetriesLeft-- > 0)
            {
                try
                {
                    TWGDatagram.SendDHInfo(address);
                    
                    if (TWGRas.isDebugEnabledH(64L))
                        TWGRas.debugH(64L, "SystemNode.ProcessDHInfo: sending DH information to address " + address + ".  Retries left = " + dhRetriesLeft);
                }
                catch (IOException e)
                {
                    TWGRas.error(64L, "SystemNode.ProcessDHInfo: error sending DH information to address " + address, e);
                }
                dhRetry = true;
            }
        }
        return dhRetry;
    }
    
    /**
     * Group IDs given to every node by the constructor.
     */
    private static final int[] TWG_GROUP_LIST = { 1 };
    
    private static final String TWG_GROUP_NAME = "$$TWG$$";
    
    /**
     * Written as the domain tag in every domain record; ChangeDomain accepts only the literal tag
     * 1.
     */
    private static final int TWG_DOMAIN_TAG = 1;
}
