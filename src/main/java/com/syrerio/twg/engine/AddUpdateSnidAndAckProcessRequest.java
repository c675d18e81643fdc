/*
 * Runs SNID add/update requests and ping acknowledgements on a shared bounded thread pool,
 * handling the work for each unique ID one item at a time. submitAckProcessThread and
 * submitSNIDProcessThread read the UID from the raw bytes. Holding the static mapLock, they either
 * append the work to the request already registered for that UID, or create, register and submit a
 * new one. Each request's run drains its two queues and unregisters itself under the same lock
 * once both are empty, so at most one worker per UID is active. ProcessPingAck decodes an ack into
 * a SystemNodeItemData and updates node ping, status and encryption-key state. A server state
 * change to 4 stops the loops and shuts the pool down.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.netipc.SymmetricKeyManager;
import com.syrerio.twg.netipc.SymmetricKeyStatus;
import com.syrerio.twg.netipc.SystemNode;
import com.syrerio.twg.netipc.SystemNodeItemData;
import com.syrerio.twg.netipc.TWGDatagram;
import com.syrerio.twg.netipc.TWGIPAddress;
import com.syrerio.twg.netipc.TWGNetAddress;
import com.syrerio.twg.netipc.TWGSecMgrServiceNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AddUpdateSnidAndAckProcessRequest implements Runnable {

    /**
     * Guards addProcessRequestMap and the oparms and params queues of every instance, so the empty
     * check and map removal in run are atomic with respect to submissions; otherwise work could be
     * appended to a request that has already decided to exit.
     */
    private static Object mapLock = new Object();
    private final Long uid;
    /**
     * Pending SNID request buffers for this UID, taken in arrival order.
     */
    private final List<byte[]> oparms = new LinkedList<byte[]>();
    /**
     * Pending ping acks for this UID, taken in arrival order.
     */
    private final List<AckProcessParam> params = new LinkedList<AckProcessParam>();
    private static Logger logger = Logger.getLogger("com.ibm.usmi.systems.util.newthread");
    /**
     * UID to the request queued or running for it; while an entry is present its worker will still
     * pick up newly appended items.
     */
    private static final Map<Long, AddUpdateSnidAndAckProcessRequest> addProcessRequestMap = new HashMap<Long, AddUpdateSnidAndAckProcessRequest>();
    private static final String MAX_REQUEST_THREAD_PROPERTY_NAME = "maxRequestThread";
    private static final int DEFAULT_MAX_REQUEST_THREADS = 20;
    private static final long DEFAULT_KEEP_ALIVE_TIME = 1000;
    private static ManagedThreadPoolExecutor requestThreadPool;
    /**
     * Volatile because the listener sets it on one thread and every worker's run loop reads it on
     * pool threads.
     */
    private static volatile boolean isServerShuttingDown;
    private static final byte[] NULL_UUID = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

    static {
        // The pool size comes from the maxRequestThread system property, e.g.
        // -DmaxRequestThread=40 gives 40 threads; a non-integer value is logged and the default of
        // 20 is kept.
        int maxRequestThreads = DEFAULT_MAX_REQUEST_THREADS;
        String maxRequestThreadString = System.getProperty(MAX_REQUEST_THREAD_PROPERTY_NAME);
        if (maxRequestThreadString != null) {
            try {
                maxRequestThreads = Integer.valueOf(maxRequestThreadString);
            } catch (NumberFormatException ex) {
                logger.log(Level.SEVERE, "Exception while trying to set query thread pool size as {0}", maxRequestThreadString);
                logger.log(Level.SEVERE, "Exception: ", ex);
            }
        }

        logger.log(Level.FINEST, "TWGNativeManagedObject.Snid and Ack Process Thread Pool size if " + maxRequestThreads);

        requestThreadPool = new ManagedThreadPoolExecutor(maxRequestThreads, DEFAULT_KEEP_ALIVE_TIME, TimeUnit.MILLISECONDS);
        // Registering here ties the pool's lifetime to server state, so shutdown happens once,
        // through ServerStatusListener.
        ServerStatusListener statusListener = new ServerStatusListener();
        TWGServer.registerStatusListener(statusListener);
        isServerShuttingDown = false;
    }

    private static class ServerStatusListener implements ServerStateListener {

        public void serverStateChanged(int newState) {
            // State 4 is treated as shutdown: the flag is set first so running loops stop after
            // their current item, then the pool is given up to 300 seconds to finish; an
            // interruption is only logged.
            if (newState == 4) {
                isServerShuttingDown = true;
                try {
                    requestThreadPool.shutdown();
                    requestThreadPool.awaitTermination(300L, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "AddUpdateSnidRequestAndAckProcess.terminateThreadPool Caught InterruptedException during server shutdown.");
                    }
                }
            }
        }
    }

    /**
     * Skips the same header fields ProcessPingAck reads (offset 3, a 9-char array, a LONG, a
     * 6-byte MAC) to reach the 64-bit UID, so both methods must agree on this layout.
     */
    private static long readUIDFromBuffer(byte[] buffer) {
        IntelByteBuffer buf = new IntelByteBuffer(buffer);
        buf.SetOffset(3);
        buf.ReadCHARArray(9);
        buf.ReadLONG();
        buf.ReadCHARArray(6);

        long uid = buf.ReadLong64();
        return (uid);

    }

    /**
     * Entry point for received acks: the UID picks the per-UID queue, and buf, len and addr are
     * kept in an AckProcessParam for ProcessPingAck on a pool thread.
     */
    public static void submitAckProcessThread(byte[] buf, int len, TWGNetAddress addr) {

        long uid = readUIDFromBuffer(buf);

        AckProcessParam ackParam = new AckProcessParam(buf, len, addr);

        Long uidObj = Long.valueOf(uid);


        // Lookup, append and insert happen under one lock hold so two acks for a new UID cannot
        // create two workers.
        synchronized (mapLock) {
            AddUpdateSnidAndAckProcessRequest request;
            request = addProcessRequestMap.get(uidObj);
            if (request != null) {
                logger.log(Level.FINE, "Get existing ack process with uid " + uid);
                request.addAckProcessRequest(ackParam);
            } else {
                logger.log(Level.FINE, "No luck, need to create a new thread with uid " + uid);
                request = new AddUpdateSnidAndAckProcessRequest(uidObj, ackParam);
                addProcessRequestMap.put(uidObj, request);
                // start a new thread.
                requestThreadPool.submit(request);
            }
        }
    }

    /**
     * SNID request parameters carry the unique ID at offset 8; the tag read below is the LONG at
     * offset 4.
     */
    private static long getUidFromSNIDRequestParam(byte[] oparm) {

        return SystemNodeItemData.readUniqueID(oparm, 8);
    }

    private static int getTagFromSNIDRequestParam(byte[] oparm) {

        return IntelByteBuffer.ReadLONG(oparm, 4);
    }

    
    
    
    /**
     * Same per-UID queueing as submitAckProcessThread, but for SNID add/update request buffers.
     */
    public static void submitSNIDProcessThread(byte[] oparm) {
        long uid = getUidFromSNIDRequestParam(oparm);

        Long uidObj = Long.valueOf(uid);

        synchronized (mapLock) {
            AddUpdateSnidAndAckProcessRequest request;
            request = addProcessRequestMap.get(uidObj);
            if (request != null) {
                request.addUpdateSnidRequest(oparm);
            } else {
                request = new AddUpdateSnidAndAckProcessRequest(uidObj, oparm);
                addProcessRequestMap.put(uidObj, request);
                // start a new thread.
                requestThreadPool.submit(request);
            }
        }
    }

    /**
     * A null oparm leaves both queues empty, so run unregisters this request and exits on its
     * first pass.
     */
    public AddUpdateSnidAndAckProcessRequest(Long uidObj, byte[] oparm) {
        this.uid = uidObj;

        if (oparm != null) {
            this.addUpdateSnidRequest(oparm);
        }
    }

    public AddUpdateSnidAndAckProcessRequest(Long uidObj, AckProcessParam param) {
        this.uid = uidObj;

        if (param != null) {
            this.addAckProcessRequest(param);
        }
    }

    /**
     * Also called from the submit methods while they already hold mapLock; Java monitors are
     * reentrant, so the nested lock does not block.
     */
    public void addUpdateSnidRequest(byte[] oparm) {
        TWGRas.debug(64L, "AddUpdateSnidRequest.Queueing " + this.uid);
        synchronized (mapLock) {
            this.oparms.add(oparm);
        }
        TWGRas.debug(64L, "AddUpdateSnidRequest.Queued " + this.uid);
    }

    public void addAckProcessRequest(AckProcessParam param) {
        TWGRas.debug(64L, "AddProcessingAck.Queueing " + this.uid);
        synchronized (mapLock) {
            this.params.add(param);
        }
        TWGRas.debug(64L, "AddProcessingAck.Queued " + this.uid);
    }

    /**
     * Each pass takes at most one SNID request and one ack, and handles the SNID request first, so
     * an add/update queued with an ack is applied before that ack is processed. Exceptions are
     * logged per item so one failure does not end the worker.
     */
    public void run() {

        while (!isServerShuttingDown) {
            byte[] oparm = null;
            AckProcessParam param = null;
            synchronized (mapLock) {
                if (this.oparms.isEmpty() && this.params.isEmpty()) {

                    // Unregistering at the moment both queues are seen empty, still under the
                    // lock, makes the next submission for this UID start a fresh request.
                    AddUpdateSnidAndAckProcessRequest.addProcessRequestMap.remove(this.uid);
                    break;
                } else {
                    if (!this.oparms.isEmpty()) {
                        oparm = this.oparms.remove(0);
                    }
                    if (!this.params.isEmpty()) {
                        param = this.params.remove(0);
                    }
                }
            }
            TWGRas.debug(64L, "AddUpdateSnidRequest.Starting " + this.uid);
            try {
                if (oparm != null) {
                    // Passes the tag from offset 4 and the buffer with a start offset of 8, where
                    // the SNID data begins.
                    TWGNativeManagedObject.AddUpdateSNID(getTagFromSNIDRequestParam(oparm), oparm, 8);
                }
            } catch (TWGPersistentObjectSaveException e) {
                logger.log(Level.SEVERE, "AddUpdateSnidRequest.TWGPersistentObject exception " + e.toString());
                e.printStackTrace();

            } catch (TWGObjectDestroyException e) {
                logger.log(Level.SEVERE, "AddUpdateSnidRequest.TWGObjectDestroy exception " + e.toString());
                e.printStackTrace();
            } catch (Exception e) {
                logger.log(Level.SEVERE, "AddUpdateSnidRequest.Generic exception " + e.toString());
                e.printStackTrace();
            }
            TWGRas.debug(64L, "AckProcessing.Starting " + this.uid);
            try {
                if (param != null) {
                    ProcessPingAck(param.getBuffer(), param.getLength(), param.getAddress());
                }
            } catch (Exception e) {
                logger.log(Level.SEVERE, "AckProcessing.Generic exception " + e.toString());
                e.printStackTrace();
            }
        }
        TWGRas.debug(64L, "AddUpdateSnidRequestAndAckProcess.Done ");
    }

    /**
     * Reads the fixed fields, then each optional trailing field only while the offset is below
     * length. A shorter ack keeps the defaults: enc_id 2, oem_id 0, pingtype 0, arch_type 0,
     * NULL_UUID, no extra MAC list and enc_version 0.
     */
    void ProcessPingAck(byte buffer[], int length, TWGNetAddress addr) {
        TWGRas.entry(64L, "ProcessPingAck entry from " + addr.getAddressName());

        IntelByteBuffer buf = new IntelByteBuffer(buffer);
        int xfer_id = buf.ReadUSHORT(1);
        buf.SetOffset(3);
        buf.ReadCHARArray(9);

        int attribs = buf.ReadLONG();
        byte[] mac_addr = buf.ReadCHARArray(6);

        long uid = buf.ReadLong64();

        byte timezone = buf.ReadCHAR();

        int start_time = buf.ReadLONG();

        byte oem_id = 0;
        byte enc_id = 2;
        byte arch_type = 0;
        byte[] uuid = NULL_UUID;
        int pingtype;
        byte num_mac_addresses = 0;
        int enc_version = 0;

        pingtype = 0;

        SystemNodeItemData snid = new SystemNodeItemData();

        // The UUID is read only when all 16 bytes fit within length; otherwise NULL_UUID stays.
        if (buf.GetOffset() <= length - 16) {
            uuid = buf.ReadCHARArray(16);
        }

        if (buf.GetOffset() < length) {
            enc_id = buf.ReadCHAR();
        }

        if (buf.GetOffset() < length) {
            oem_id = buf.ReadCHAR();
        }

        if (buf.GetOffset() < length) {
            // Only the low 3 bits are kept, giving 0–7. Below, 1 is treated as a boot ping, 2 and
            // 4 mark the node offline, and 4 also drops its key.
            pingtype = buf.ReadLONG() & 7;
        }

        if (buf.GetOffset() < length) {
            arch_type = buf.ReadCHAR();
        }

        if (buf.GetOffset() < length) {
            num_mac_addresses = buf.ReadCHAR();
        }

        // The whole list must fit: with 2 addresses, 12 bytes must remain. A count byte above 127
        // is negative, fails the > 0 test and yields no list. The loop also stops at length, and
        // the count is replaced by the number actually read.
        if (buf.GetOffset() + num_mac_addresses * 6 <= length && num_mac_addresses > 0) {
            byte[][] mac_addresses = new byte[num_mac_addresses][6];
            byte mac_cnt;
            for (mac_cnt = 0; mac_cnt < num_mac_addresses && buf.GetOffset() < length; mac_cnt++) {
                mac_addresses[mac_cnt] = buf.ReadCHARArray(6);
            }

            num_mac_addresses = mac_cnt;
            snid.setMacAddresses(mac_addresses, num_mac_addresses);
        } else {
            num_mac_addresses = 0;
        }

        if (buf.GetOffset() < length) {
            enc_version = buf.ReadUSHORT();
            TWGRas.debug(64L, "ProcessPingAck from " + addr.getAddressName() + ".enc_version=" + enc_version);
        } else {
            TWGRas.debug(64L, "ProcessPingAck from " + addr.getAddressName() + " does not have enc_version.");
        }
        snid.SetAttribs(attribs);
        snid.SetUniqueID(uid);
        snid.SetMACAddress(mac_addr);
        snid.setUUID(uuid);
        snid.setEnclosureID(enc_id);
        snid.setOEMID(oem_id);
        // The received byte is scaled by 15, e.g. -20 is stored as -300.
        snid.setTimeZone(15 * timezone);
        snid.setStartTime(start_time);
        snid.setArchType(arch_type);
        snid.setNumMacAddresses(num_mac_addresses);
        snid.setEncryptVersion(enc_version);

        // save the protocol and address of where this was sent from, into the snid
        snid.SetProtocolName(addr.getProtocolName());
        snid.SetProtocolAddress(addr.getAddressName());

        TWGRas.debug(64L, "ProcessPingAck " + snid.ProtocolAddress() + "snid=" + snid.toString());

        // Transfer IDs from 32768 up go to the network manager service node and skip all node
        // lookup and status handling here.
        if (xfer_id >= 32768) { // high transfer ids are handed to the network manager service node
            ((TWGNetMgrServiceNode) TWGNetMgrServiceNode.getStaticServiceNode()).ProcessPingAck(xfer_id, addr, snid);
            return;
        }

        // A null result means the sender is not a known node and is handled in the branch below.
        SystemNode sn = SystemNode.ProcessDynamicAddress(addr, uid, uuid);

        boolean do_unknown = false;
        try {
            // This first flag check only traces; any exception from it is swallowed.
            if ((ServiceNode.GetFeatureFlags() & 0x40) != 0) {
                TWGRas.debug(64L, "ProcessPingAck FEATURE_FLAGS_ADDUNKNOWNAGENTS =true");
            }
        } catch (Exception snx) {
        }

        if (sn == null) {
            try {
                if ((ServiceNode.GetFeatureFlags() & 0x40) != 0) {
                    do_unknown = true;
                }
            } catch (ServiceNodeException snx) {
                // ignore
            }

            TWGRas.debug(64L, "ProcessPingAck " + snid.ProtocolAddress() + "  do_unknown " + do_unknown);


            // An unknown sender gets a discovery request only for a boot ping (type 1) when
            // feature flag 0x40 is set; all other acks from unknown nodes are ignored.
            if ((pingtype == 1) && do_unknown) {

                try {
                    TWGDatagram.SendDiscoveryRequest(addr);
                    if (TWGRas.isTraceNETIPC) {
                        TWGRas.debug(64L, "sent discovery request (due to unsolicited ping ack) to " + addr);
                    }
                } catch (IOException snx) {
                    TWGRas.error(64L, "Error sending discovery request to unknown node at " + addr);
                }
            } else {
                if (TWGRas.isTraceNETIPC) {
                    TWGRas.debug(64L, "ignoring ping ack from unknown node, UID=" + uid + ", addr=" + addr.toString() + " hashcode=" + addr.toString().hashCode());
                }
            }

            TWGRas.exit(64L, "ProcessPingAck exit");
            return;
        }// if(sn==null)


        // Under the node's pingSemaphore, the ping is marked tested and finished, and the retry
        // count is reset to 3.
        synchronized (sn.pingSemaphore) { //受管节点回复的ack
            sn.setDynamicPingTested(true);

            sn.setIsPingActive(false);
            sn.setLastPingEndTime(System.currentTimeMillis());
            sn.setPingRetriesLeft(3);
        }

        // While the node still has the placeholder name, status is set to 2 and a discovery
        // request asks for the name. The method returns before the online and encryption handling.
        if (sn.snid.Name().equals("$$BLANK_NAME$$")) {
            snid.SetStatus(2);
            try {
                TWGDatagram.SendDiscoveryRequest(addr); // ask for name now
                if (TWGRas.isTraceNETIPC) {
                    TWGRas.debug(64L, "sent discovery request (due to unnamed add) to " + addr);
                }
            } catch (IOException snx) {
                TWGRas.error(64L, "Error sending discovery request to unknown node at " + addr);
            }
            sn.UpdateNode(snid, true);
            TWGRas.exit(64L, "ProcessPingAck exit");
            return;
        }

        // Types 2 and 4 mean offline. Status bit 2 is always cleared and bit 1 tracks online, e.g.
        // pingtype 4 clears bit 1.
        boolean isOnline = !((pingtype == 2) || (pingtype == 4));

        snid.SetStatus(snid.Status() & ~2);
        if (isOnline) {
            snid.SetStatus(snid.Status() | 1);
        } else {
            snid.SetStatus(snid.Status() & ~1);
        }
        TWGRas.debug(64L, "ProcessPingAck.set status " + snid.Status());
        TWGRas.debug(64L, "ProcessPingAck.snid " + snid.Name() + ". isonline?=" + snid.IsOnline() + ".snid=" + snid.toString());

        boolean sendKey = false;
        boolean old_encrypt = true;
        boolean new_encrypt = true;
        boolean areEncrypting = false;

        // With manager encryption on, a boot ping from an encrypting agent forgets its UID in the
        // key status and resends the key; otherwise DHInfoStateChange decides. With it off, bit 4
        // is set only when exactly one of the old and new SNIDs is encrypting.
        if (TWGSecMgrServiceNode.isEncryptionEnabled()) {
            //if a boot ping send key again
            if ((pingtype == 1) && snid.isEncryptionEnabled()) {
                TWGRas.debugH(64L, "SystemNode.processPingAck:  resending key on a boot ping.");
                SymmetricKeyStatus skStatus = SymmetricKeyStatus.getInstance();
                skStatus.removeUID(snid.UniqueID());
                sendKey = true;
            } else {
                sendKey = SystemNode.DHInfoStateChange(sn.snid, snid);
            }
        } else //encryption is not enabled on local manager
        {
            old_encrypt = sn.snid.isEncryptionEnabled();
            new_encrypt = snid.isEncryptionEnabled();
            areEncrypting = old_encrypt || new_encrypt;


            //we should send snid status update if either old or new snid is encrypting(EN)
            //but we should ignore below case
            //old:  EN     new:EN   no update (we don't care actually)
            if (((old_encrypt || new_encrypt) && (!(old_encrypt && new_encrypt)))) {
                // set the status bit to say the encryption status changed
                snid.SetStatus(snid.Status() | 4);
                TWGRas.debugH(64L, "SystemNode.processPingAck:" + "the agent " + snid.Name() + " encryption status change from "
                        + sn.snid.isEncryptionEnabled() + " to " + snid.isEncryptionEnabled());
            }
        }

        // Bit 8 records that a key is being sent before DH processing starts.
        if (sendKey && TWGSecMgrServiceNode.isEncryptionEnabled()) {
            snid.SetStatus(snid.Status() | 8);
            TWGRas.debugH(64L, "SystemNode.processPingAck: set status=" + snid.Status());

            sn.StartDHInfoProcessing();
        }


        // A shutdown ping from an encrypting agent drops both its key status and its stored
        // symmetric key.
        if (pingtype == 4 && snid.isEncryptionEnabled()) {
            TWGRas.debugH(64L, "SystemNode.processPingAck:  remove key at shutdown for " + snid.ProtocolAddress());
            SymmetricKeyStatus skStatus = SymmetricKeyStatus.getInstance();
            skStatus.removeUID(snid.UniqueID());
            SymmetricKeyManager kManager = SymmetricKeyManager.getInstance();
            kManager.removeKey(snid.UniqueID());
        }


        // The return value reports whether the stored SNID changed; the node's timestamp is
        // refreshed only in that case.
        boolean snidChangesDetected = sn.UpdateNode(snid, true); //这是从网络上接收到的snid

        if (snidChangesDetected) {
            sn.UpdateTimestamp();
            TWGRas.debug(64L, "ProcessPingAck.SNID changes detected in the SNID for " + snid.ProtocolAddress() + " xferid " + xfer_id);
        } else {
            TWGRas.debug(64L, "ProcessPingAck.SNID changes not detected in the SNID for " + snid.ProtocolAddress() + " xferid " + xfer_id);
        }
        // When a managed object exists for the UID, the ping result goes into its property hints
        // and the overall status is set. The port defaults to 14247 unless the sender is a
        // TWGIPAddress carrying its own port.
        TWGNativeManagedObject mep = TWGNativeManagedObject.FindByUniqueID(snid.UniqueID());
        if (mep != null) {
            PropertyHintList propertyList = mep.getPropertyHintListForQuery();
            SystemNode.getPingResult(snid, propertyList);
            ArrayList<PropertyHintList> propertyLists = new ArrayList<PropertyHintList>(5);
            propertyLists.add(propertyList);
            int port = 14247;
            if (addr != null && (Object) addr instanceof TWGIPAddress) {
                TWGIPAddress twgIPAddress = (TWGIPAddress) (Object) addr;
                port = twgIPAddress.getPort();
            } 
            
            sn.setOverallOperationalStatus(5, mep, port, propertyLists, true, !isOnline, snidChangesDetected);
            
            
        }

        // Only online nodes whose stored SNID is a manager get a license check; a send failure is
        // only traced.
        if (isOnline) {
            if (sn.snid.isManager()) {
                try {
                    TWGDatagram.SendLicenseCheck(addr, false, SystemNode.getLicenseKeyHashCodes().AccessValues());
                } catch (IOException snx) {
                    TWGRas.debug(64L, "Error sending license check datagram.");
                }
            }
        }

        TWGRas.exit(64L, "ProcessPingAck exit");
    }
}
