package com.syrerio.twg.engine;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.systems.endpoint.Capability;
import com.ibm.usmi.systems.endpoint.CapabilityHelper;
import com.ibm.usmi.systems.endpoint.CapabilityType;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.pwd;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;
import org.eclipse.core.runtime.IExecutableExtension;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGNativeManagedObject extends SystemsManageableEndpoint implements TWGDistConfigAgentUpdate,
        LegacyCIMSessionContext, IServiceAccessPoint, IExecutableExtension, SNMPSessionContext {
    /**
     * IPC path to the system. While it is null, queued service requests are dropped and
     * requestClientSecure returns 3.
     */
    private String best_path;

    /**
     * Objects waiting for a ListAvailServices request. It is also the lock held by the dispatch
     * loop.
     */
    private static ObjectQueue svc_req_needed = new ObjectQueue();

    private static boolean is_svc_req_in_progress = false;

    /**
     * Time of the last high-priority request sent immediately. ServiceRequestTimer also reads it,
     * but only the high-priority path sets it.
     */
    private static long last_svc_req_q_time = 0;

    /** OS type code for this object. */
    private String os_type = "";

    /** Major version of the OS for this object. */
    private int os_maj_ver;

    /** Minor version of the OS for this object. */
    private int os_min_ver;

    /** Flags used while communicating with the system. */
    private int status_flags;

    /** Flag indicating system is a CASMEP system */
    private boolean isCASMEP = false;

    /**
     * Indexed by OS type id in setOSInfo.
     */
    private static final String[] os_type_codes;

    private static byte[] server_uid;

    /**
     * Sends at most one ListAvailServices request per call. Queued objects without a path are
     * dequeued and dropped. A send failure clears the in-progress flag and moves on to the next
     * object, so one bad entry cannot stall the queue.
     */
    private static void issueNextRequest() {
        synchronized (svc_req_needed) {
            boolean done = false;
            while (!done) {
                if (svc_req_needed.peek() != null) {
                    TWGNativeManagedObject o = null;
                    try {
                        o = (TWGNativeManagedObject)svc_req_needed.dequeue();
                        if (o.best_path != null) {
                            Command cmd = new ListAvailServicesCommand(o);
                            is_svc_req_in_progress = true;
                            ServiceRequestTimer.startIfNeeded();
                            TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd);
                            done = true;
                        }
                    } catch (ServiceNodeException snx) {
                        TWGRas.error(4L, "Error requesting available service list for " + o.getName(), snx);
                        is_svc_req_in_progress = false;
                    } catch (InterruptedException ix) {
                        TWGRas.error(4L, "Error requesting available service list for " + o.getName(), ix);
                        is_svc_req_in_progress = false;
                    }
                } else {
                    is_svc_req_in_progress = false;
                    done = true;
                }
            }
        }
    }

    /**
     * Putting the object at the head lets it overtake queued requests. It is sent at once only if
     * 10 s have passed since the last immediate send. Otherwise it waits for ServiceRequestTimer
     * or the next issueNextRequest call.
     */
    private static void enqueueHighPriorityServiceRequest(TWGNativeManagedObject nmo) {
        svc_req_needed.enqueueHead(nmo);
        long currentTime = System.currentTimeMillis();
        if (currentTime - last_svc_req_q_time >= 10000) {
            last_svc_req_q_time = currentTime;
            if (TWGRas.isTraceENGINE) {
                TWGRas.debugH(4L, "Processing high priority ListAvailServices request");
            }
            issueNextRequest();
        } else {
            if (TWGRas.isTraceENGINE) {
                TWGRas.debugH(4L, "High priority ListAvailServices request enqueued at head");
            }
        }
    }

    /**
     * Timer that issues the next ListAvailServices request when no request has been started for a while, so that
     * the request queue does not get stuck when a response never arrives.
     */
    static class ServiceRequestTimer implements TWGQueueElement {
        static long last_enqueue_time;

        static void startIfNeeded() {
            // Avoids stacking timers: a new one is armed only when none was armed in the last 10
            // s.
            if (System.currentTimeMillis() - last_enqueue_time >= 10000) {
                new ServiceRequestTimer();
            }
        }

        ServiceRequestTimer() {
            last_enqueue_time = System.currentTimeMillis();
            TWGQueueTimer.enqueue(this, 10000, false);
            if (TWGRas.isTraceENGINE) {
                TWGRas.debug(4L, "ServiceRequestTimer started");
            }
        }

        /**
         * If a high-priority request went out within the last 10 s, the timer re-arms instead of
         * issuing. This gives that request time to be answered before the next one goes out.
         */
        public void process(int qtype) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - last_svc_req_q_time >= 10000) {
                if (TWGRas.isTraceENGINE) {
                    TWGRas.debug(4L, "ServiceRequestTimer initiating next request");
                }
                TWGNativeManagedObject.issueNextRequest();
            } else {
                if (TWGRas.isTraceENGINE) {
                    TWGRas.debug(4L, "ServiceRequestTimer - reset timer");
                }
                new ServiceRequestTimer();
            }
        }
    }

    /**
     * Return the image set used for this object as a server.
     *
     * @return The OS image set.
     */
    public int getServerImageSet() {
        return getOSImageSet();
    }

    /**
     * Return the image set used for this object as a laptop client.
     *
     * @return The OS image set.
     */
    public int getLaptopImageSet() {
        return getOSImageSet();
    }

    /**
     * Return the image set used for this object as a desktop client.
     *
     * @return The OS image set.
     */
    public int getDesktopImageSet() {
        return getOSImageSet();
    }

    /**
     * Change open to secured, or secured to open, on a client system.
     *
     * @param listen What to do after completion.
     * @param do_unsecure true to make client open; false to make client secure.
     * @return 5 if the request was sent; 3 if the system is not in a state or has no path to make the request, or
     *         no public keys are known yet; 2 if the client does not support the security service; 4 if sending
     *         failed.
     */
    @Override
    public int requestClientSecure(TWGSecureRequestListener listen, boolean do_unsecure) {
        String ipcpath = best_path;

        // The checks run in this order, so a system in the wrong state reports 3 even if it also
        // lacks the security service.
        if (getState() != 5 && getState() != 4) {
            return 3;
        }

        if (ipcpath == null) {
            return 3;
        }

        if (!IsClientServiceSupported("NativeMO.SecMgr")) {
            return 2;
        }

        SetPublicAccessCmd cmd = new SetPublicAccessCmd(do_unsecure, listen, this);
        cmd.SetDestinationAddress(ipcpath + "::" + "SecMgr");

        try {
            // Bit 1 is set once the public keys have reached the client. Later requests skip the
            // key exchange and send the access change directly.
            if ((status_flags & 1) != 0) {
                TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd);
                return 5;
            } else if (TWGNativeManagedObjectFactory.getPublicKeys() != null) {
                SendPublicKeysCommand2 keycmd = new SendPublicKeysCommand2(this, TWGNativeManagedObjectFactory
                        .getPublicKeys(), cmd);

                keycmd.SetDestinationAddress(ipcpath + "::" + "SecMgr");
                TWGServerServiceNode.GetServiceNode().SendAsynchCommand(keycmd);
                return 5;
            } else {
                if (TWGRas.isTraceENGINE) {
                    TWGRas.error(4L, "Error securing client - no public keys yet");
                }
                return 3;
            }
        } catch (ServiceNodeException snx) {
            TWGRas.error(4L, "Error securing client " + getName(), snx);
            return 4;
        } catch (InterruptedException ix) {
            TWGRas.error(4L, "Error securing client " + getName(), ix);
            return 4;
        }
    }

    /**
     * Command that makes a client system secure or open, and reports the result to the listener.
     */
    private static class SetPublicAccessCmd extends Command {
        TWGSecureRequestListener listen;

        TWGNativeManagedObject obj;

        boolean do_unsec;

        protected SetPublicAccessCmd(boolean do_unsecure, TWGSecureRequestListener rslt_listen,
                TWGNativeManagedObject our_obj) {
            super(516L);

            do_unsec = do_unsecure;
            listen = rslt_listen;
            obj = our_obj;

            pwd p;
            // Opening the client uses an access list of "*". Securing it uses an empty list.
            if (do_unsecure) {
                String[] openlist = { "*" };
                p = new pwd("*", "*", "*", openlist, true);
            } else {
                p = new pwd("*", "*", "*", new String[0], false);
            }
            byte[] pwdstruct = p.PwdStruct();

            AttachInputParm(pwdstruct);
            SetTimeOut(45000);
        }

        public void CommandComplete() {
            // Any return code other than 0 or 0xFFFF0001 is reported as 4.
            int rc = 4;
            if (ReturnCode() == 0L) {
                rc = 0;
                obj.setClientUnsecureFlag(do_unsec);
                TWGActiveConsole.objectUpdated(obj);
                obj.startPing();
            } else if (ReturnCode() == 0xFFFF0001L) {
                rc = 2;
            }
            // Clearing the listener makes the callback fire at most once, even if CommandComplete
            // runs again. SendPublicKeysCommand2 can call it directly.
            if (listen != null) {
                listen.clientSecureCompleted(obj, rc);
                listen = null;
            }
        }
    }

    /**
     * Command that sends the server's public keys to a client and, on success, sends the pending
     * SetPublicAccessCmd.
     */
    private static class SendPublicKeysCommand2 extends Command {
        private TWGNativeManagedObject nmo;

        private SetPublicAccessCmd set_pub_cmd;

        /**
         * Creates a command to send public keys to client.
         *
         * @param keys The set of keys to send.
         */
        protected SendPublicKeysCommand2(TWGNativeManagedObject mo, byte[] keys, SetPublicAccessCmd set_pub) {
            super(524L);
            nmo = mo;

            if (mo.best_path == null) {
                SetDestinationAddress("bad_target");
            } else if (mo.best_path.length() == 0) {
                SetDestinationAddress("SecMgr");
            } else {
                SetDestinationAddress(mo.best_path + "::" + "SecMgr");
            }

            byte[] parm = new byte[8];
            IntelByteBuffer.WriteLONG(parm, 1, 0);
            IntelByteBuffer.WriteLONG(parm, 4, 4);
            AttachInputParm(parm);
            AddInputParm(keys, 0, keys.length);
            set_pub_cmd = set_pub;
        }

        public void CommandComplete() {
            long rc = ReturnCode();
            boolean done = false;

            // Success needs a still-valid object, a zero command return code, and a first 4-byte
            // output value of zero. Anything else falls through to the failure path below.
            if (nmo.isValid() && rc == 0L && OutputParmLength(0) >= 4) {
                int cmd_rc = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
                if (cmd_rc == 0) {
                    // Records that this client now holds the keys, so requestClientSecure sends
                    // later access changes without resending them.
                    nmo.status_flags |= 1;
                    try {
                        TWGServerServiceNode.GetServiceNode().SendAsynchCommand(set_pub_cmd);
                        done = true;
                    } catch (ServiceNodeException snx) {
                        TWGRas.error(4L, "Error securing client", snx);
                    } catch (InterruptedException ix) {
                        TWGRas.error(4L, "Error securing client", ix);
                    }
                }
            }
            if (!done) {
                /*
                 * Sending the keys failed, so report the failure through the pending command.
                 */
                set_pub_cmd.SetReturnCode(0xFFFF0001L);
                set_pub_cmd.CommandComplete(); // not really complete, but will handle the rc
            }
        }
    }

    /**
     * Sets the operating system information for this object and reports a change if it differs from the current one.
     *
     * @param os_type_id Index of the operating system type code.
     * @param maj_ver Major version of the operating system.
     * @param min_ver Minor version of the operating system.
     */
    private void setOSInfo(int os_type_id, int maj_ver, int min_ver) {
        String new_os_type = "";

        // An out-of-range index leaves the type empty rather than failing.
        if (os_type_id >= 0 && os_type_id < os_type_codes.length) {
            new_os_type = os_type_codes[os_type_id];
            if (new_os_type.equals("WINDOWS") && maj_ver >= 4) {
                new_os_type = "WINDOWS_9X";
            }
        }

        // Any change in the type or in either version number is reported and stored.
        if (!new_os_type.equals(os_type) || os_maj_ver != maj_ver || os_min_ver != min_ver) {
            boolean do_change = false;

            // The change notification is skipped when the type was unknown before or is unknown
            // now, so first discovery does not raise it.
            if (os_type.length() > 0 && new_os_type.length() > 0) {
                do_change = true;
            }
            os_type = new_os_type;
            os_maj_ver = maj_ver;
            os_min_ver = min_ver;

            if (do_change) {
                ObjectChangedNotify(5);
            }

            reportOSTypeAndVersion(os_type, os_maj_ver, os_min_ver);
            updateOSDatabaseRecord(false);
        }
    }

    /**
     * Returns the agent version as major.minor, or null if the version is unknown.
     */
    public String getAgentVersion() {
        int agentVer = getAgentVer();
        if (agentVer == 0) {
            return null;
        }

        // The version packs fields in decimal digits. For 605120315, major is 6 and minor is 605 %
        // 100 = 5, giving "6.05". Minor is always shown with two digits.
        int maj = (agentVer / 100000000) % 100;
        int min = (agentVer / 1000000) % 100;
        if (min < 10) {
            return Integer.toString(maj) + ".0" + Integer.toString(min);
        } else {
            return Integer.toString(maj) + "." + Integer.toString(min);
        }
    }

    /**
     * Get the agent version as it should be presented on the console.
     *
     * @return Get the version number, if known, or null if version number unknown.
     */
    public String getAgentDisplayVersion() {
        // A zero display version falls back to the agent version. Null is returned only when both
        // are zero.
        int v = getAgentDispVer();
        if (v == 0) {
            v = getAgentVer();
        }
        if (v == 0) {
            return null;
        }

        int maj = (v / 100000000) % 100;
        int min = (v / 1000000) % 100;
        String display_version = "";
        if (min < 10) {
            display_version = Integer.toString(maj) + ".0" + Integer.toString(min);
        } else {
            display_version = Integer.toString(maj) + "." + Integer.toString(min);
        }

        if (maj >= 5) {
            // For 605120315 the level is 60512 % 100 = 12, giving "6.05.12". A level of 0 is left
            // off, and versions before major 5 never show one.
            int lvl = (v / 10000) % 100;

            if (lvl != 0) {
                display_version = display_version + "." + lvl;
            }
        }
        return display_version;
    }

    /**
     * Set the agent version in the rich agent capability.
     */
    private void setAgentVersion() {
        // If not a CASMEP create rich agent capability.
        String displayVersion = getAgentDisplayVersion();
        // CASMEP systems and systems with no known version get no rich agent capability.
        if (displayVersion != null && !this.isCASMEP()) {
            TWGRas.debugH(4L, "Creating Rich Agent Capability version: " + displayVersion);
            Set<Capability> caps = new HashSet<Capability>();
            Capability cap = new Capability("IBM Director Agent", CapabilityType.MgmtSoftware,
                    "IBM Director Agent", "IBM", displayVersion);
            caps.add(cap);
            int osTypeId = getOSTypeId();
            // These OS type ids also get a Core Services capability with the same version.
            if ((osTypeId == 2) || (osTypeId == 4) || (osTypeId == 11)
                    || (osTypeId == 13) || (osTypeId == 18)) {
                cap = new Capability("IBM Director Core Services", CapabilityType.MgmtSoftware,
                        "IBM Director Core Services", "IBM", displayVersion);
                caps.add(cap);
            }
            CapabilityHelper.handleCapabilityForMgmtSoftware(this, caps);
        } else {
            TWGRas.debugH(4L, "Creating Rich Agent Capability null version");
        }
    }

    /**
     * Set the lite agent capability's vendor and version if they are missing.
     */
    private void setLiteAgentVersionIfNeed(String vendor, String version, ResourceCollection resourceCollection)
            throws ResourceCollectionException {
        ResourceInstance liteAgentCapability = getMgmtSoftwareCapability("IBM Director Core Services");
        // Only fills in a missing Vendor or Version. Existing values are never overwritten, and
        // the instance is added back to the collection only if something was set.
        if (liteAgentCapability != null) {
            Property vendorProp = liteAgentCapability.getProperty("Vendor");
            Property versionProp = liteAgentCapability.getProperty("Version");
            if (vendorProp == null) {
                liteAgentCapability.setProperty(new Property("Vendor", vendor, 1));
            }
            if (versionProp == null) {
                liteAgentCapability.setProperty(new Property("Version", version, 1));
            }
            if (vendorProp == null || versionProp == null) {
                resourceCollection.addResourceInstance("Capability", liteAgentCapability);
            }
        }
    }

    private static final TimeZone gmt_tz;

    /**
     * Returns the date encoded in the agent version, or null if it is unknown.
     */
    public Date getAgentDate() {
        int agentVer = getAgentVer();
        if (agentVer == 0) {
            return null;
        }

        // The same digits that hold the display level hold the year offset from 1990. For
        // 605120315 this gives 1990 + 12 = 2002, month 3, day 15. Years wrap after 2089.
        int yy = 1990 + (agentVer / 10000) % 100;
        int mm = (agentVer / 100) % 100;
        int dd = agentVer % 100;
        // A zero month or day means no date was encoded.
        if (mm == 0 || dd == 0) {
            return null;
        }

        Calendar cal = Calendar.getInstance(gmt_tz);
        // Noon GMT keeps the calendar day unchanged when shown in most time zones. Calendar is
        // lenient by default, so a month above 12 or a day past month end rolls forward instead of
        // failing.
        cal.set(yy, mm - 1, dd, 12, 0, 0); // date like mm/dd/yy 12:00:00 GMT
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * Check the target to see if it is properly licensed for a product_id.
     *
     * @param prod_id The product ID.
     * @return For product 1, returns 1 if the agent version is recent enough and 0 otherwise; returns -1 for any
     *         other product.
     */
    @Override
    public int getLicenseVersionRequired(int prod_id) {
        if (prod_id == 1) {
            // This threshold means a decoded major version of 2 or later.
            if (this.getAgentVer() >= 200000000) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return -1;
        }
    }

    /**
     * Utility class containing the command used to retrieve a system's distribution configuration records.
     */
    private static class GetDistConfigRecords extends TWGNativeGetDistConfigCmd {
        DistConfigAgentResult dcfg_rslt;

        TWGNativeManagedObject nmo;

        /**
         * Creates a command to get the set of distribution configuration records.
         *
         * @param ipc_path IPC path used to get to the client system.
         */
        GetDistConfigRecords(String ipc_path, DistConfigAgentResult rslt, TWGNativeManagedObject mo) {
            super(ipc_path);
            dcfg_rslt = rslt;
            nmo = mo;
        }

        public void CommandComplete() {
            if (TWGRas.isTraceENGINE) {
                TWGRas.debug(4L,
                        "TWGNativeManagedObject.GetDistConfigRecords.CommandComplete: managed object = " + nmo.getName()
                                + ", rc = " + ReturnCode());
            }
            if (ReturnCode() == 0L) {
                int cnt = numRecordsReturned();
                if (TWGRas.isTraceENGINE) {
                    TWGRas.debugH(4L, "GetDistConfigRecords numRecordsReturned() = " + cnt);
                }
                for (int i = 0; i < cnt; i++) {
                    TWGDistConfigRecord rec = getRecordReturned(i);
                    if (rec != null) {
                        try {
                            if (TWGRas.isTraceENGINE) {
                                byte[] rec_data = rec.getRecordData();
                                TWGRas.dumpH(4L, "GetDistConfigRecords record " + i, rec_data,
                                        rec_data.length);
                            }
                            // Every returned record is rebound to this object's ID before it is
                            // stored or deleted.
                            rec.setObjectID(nmo.ObjectID());
                            if (rec.isDeleted()) {
                                // A deleted record clears this object's value for that definition.
                                // An unknown record ID is only traced.
                                TWGDistConfigRecordDef rd = TWGDistConfigRecordDef.findByIDString(rec.getRecordID());
                                if (rd != null) {
                                    long[] id = new long[1];
                                    id[0] = rec.getObjectID();
                                    rd.setRecordForObjects(id, null);
                                    if (dcfg_rslt != null) {
                                        dcfg_rslt.reportDistConfigAgentRecordDeleted(nmo, rec.getRecordID(), rec
                                                .getObjectID());
                                    }
                                } else {
                                    if (TWGRas.isTraceENGINE) {
                                        TWGRas.error(4L, "Unknown record ID - " + rec.getRecordID());
                                    }
                                }
                            } else {
                                TWGDistConfigRecordDef.setRecord(rec);
                                if (dcfg_rslt != null) {
                                    dcfg_rslt.reportDistConfigAgentRecordUpdated(nmo, rec.getRecordID(), rec
                                            .getObjectID());
                                }
                            }
                        } catch (InvalidObjectIDException ioidx) {
                            if (TWGRas.isTraceENGINE) {
                                TWGRas.error(4L, "Invalid object ID");
                            }
                        } catch (IOException iox) {
                            if (TWGRas.isTraceENGINE) {
                                TWGRas.error(4L, "Error saving record update");
                            }
                        }
                    }
                }
                // Return code 0 reports 0, 1 reports 1, and anything else reports 2. Result 0 is
                // reported even when individual records failed to save.
                dcfg_rslt.reportDistConfigAgentResult(nmo, 0);
            } else if (ReturnCode() == 1L) {
                dcfg_rslt.reportDistConfigAgentResult(nmo, 1);
            } else {
                dcfg_rslt.reportDistConfigAgentResult(nmo, 2);
            }
        }
    }

    /**
     * Utility class containing the command used to update a system's distribution configuration records. After this
     * is completed, the next command, if one is set, is sent to fetch the records.
     */
    private static class UpdateDistConfigRecords extends TWGNativeUpdateDistConfigCmd {
        DistConfigAgentResult dcfg_rslt;

        TWGNativeManagedObject nmo;

        GetDistConfigRecords next_cmd;

        /**
         * Creates a command to update distribution configuration records.
         *
         * @param ipc_path IPC path used to get to the client system.
         */
        UpdateDistConfigRecords(String ipc_path, DistConfigAgentResult rslt, TWGNativeManagedObject mo) {
            super(ipc_path);
            dcfg_rslt = rslt;
            nmo = mo;
        }

        void setNextCommand(GetDistConfigRecords next_c) {
            next_cmd = next_c;
        }

        public void CommandComplete() {
            if (TWGRas.isTraceENGINE) {
                TWGRas.debug(4L,
                        "TWGNativeManagedObject.UpdateDistConfigRecords.CommandComplete: managed object = "
                                + nmo.getName() + ", rc = " + ReturnCode());
            }
            if (ReturnCode() == 0L) {
                if (dcfg_rslt != null) {
                    for (int i = 0; i < NumInputParms(); i++) {
                        // Only updates the agent marked successful are reported.
                        if (isUpdateSuccessful(i)) {
                            if (isUpdateDelete(i)) {
                                dcfg_rslt.reportDistConfigAgentRecordDeleted(nmo, getUpdateRecordID(i),
                                        getUpdateObjectID(i));
                            } else {
                                dcfg_rslt.reportDistConfigAgentRecordUpdated(nmo, getUpdateRecordID(i),
                                        getUpdateObjectID(i));
                            }
                        }
                    }
                }
                // Without a follow-up command the update result is final. Otherwise the result
                // comes from GetDistConfigRecords, and a failure to send it is reported as 4.
                if (next_cmd == null) {
                    dcfg_rslt.reportDistConfigAgentResult(nmo, 0);
                } else {
                    try {
                        if (TWGRas.isTraceENGINE) {
                            TWGRas.debugH(4L,
                                    "TWGNativeManagedObject.UpdateDistConfigRecords.CommandComplete:  Sending GetDistConfigRecords to "
                                            + nmo.getName());
                        }
                        TWGServerServiceNode.GetServiceNode().SendAsynchCommand(next_cmd);
                    } catch (ServiceNodeException snx) {
                        TWGRas.error(4L, "Error sending get config", snx);
                        dcfg_rslt.reportDistConfigAgentResult(nmo, 4);
                    } catch (InterruptedException ix) {
                        TWGRas.error(4L, "Error sending get config", ix);
                        dcfg_rslt.reportDistConfigAgentResult(nmo, 4);
                    }
                }
            } else if (ReturnCode() == 1L) {
                dcfg_rslt.reportDistConfigAgentResult(nmo, 1);
                if (next_cmd != null) {
                    TWGRas
                            .error(
                                    4L,
                                    "TWGNativeManagedObject.UpdateDistConfigRecords.CommandComplete:  had unsent GetDistConfigRecords");
                }
            } else {
                dcfg_rslt.reportDistConfigAgentResult(nmo, 2);
                if (next_cmd != null) {
                    TWGRas
                            .error(
                                    4L,
                                    "TWGNativeManagedObject.UpdateDistConfigRecords.CommandComplete:  had unsent GetDistConfigRecords");
                }
            }
        }
    }

    /**
     * Command used to check the synchronization of a system's distribution configuration records. Command is issued via
     * the SvcMgr.
     */
    private static class CheckDistConfigHashcodes extends Command {
        TWGDistConfigRecordHashcode[] dcfg_recs;

        DistConfigAgentResult dcfg_rslt;

        TWGNativeManagedObject nmo;

        /**
         * Return code meaning the agent's combined hashcode differs from the one sent.
         */
        private static long DCFGMGR_RC_HASHCODE_MISMATCH = 99;

        /**
         * Creates a command to check and possibly update the distribution configuration records.
         *
         * @param ipc_path IPC path used to get to the client system.
         * @param recs List of the records and their current hashcodes.
         */
        CheckDistConfigHashcodes(String ipc_path, TWGDistConfigRecordHashcode[] recs, DistConfigAgentResult rslt,
                TWGNativeManagedObject mo) {
            super(768L);
            dcfg_recs = recs;
            dcfg_rslt = rslt;
            nmo = mo;

            // Layout: bytes 0-7 hold the server unique ID, left zero if it cannot be read. Bytes
            // 8-23 hold the unknown-record hashcode XORed with every record hashcode.
            byte[] parm = new byte[24]; // server unique id and combined record hashcode
            // The ID is cached for all instances. A failed lookup leaves it null, so the next
            // command tries again.
            if (server_uid == null) {
                try {
                    server_uid = ServiceNode.LocalUniqueID();
                } catch (ServiceNodeException snx) {
                    if (TWGRas.isTraceENGINE) {
                        TWGRas.error(4L, "Unable to get system unique ID");
                    }
                }
            }
            if (server_uid != null) {
                System.arraycopy(server_uid, 0, parm, 0, 8);
            }
            System.arraycopy(mo.getUnknownRecHashcode(), 0, parm, 8, 16);

            for (int i = 0; i < recs.length; i++) {
                byte[] hc = recs[i].getHashcode();
                for (int j = 0; j < 16; j++) {
                    // XOR makes the combined hashcode independent of record order, so the agent
                    // can rebuild it from its own records in any order. A record listed twice
                    // cancels itself out. Every hashcode must hold at least 16 bytes.
                    parm[8 + j] = (byte)((int)parm[8 + j] ^ (int)hc[j]);
                }
            }
            AttachInputParm(parm);

            // Keeps "SvcMgr" from being appended twice when the caller already passes a full
            // SvcMgr address.
            if (ipc_path.endsWith("SvcMgr")) {
                SetDestinationAddress(ipc_path);
            } else {
                SetDestinationAddress(ipc_path + "::" + "SvcMgr");
            }
        }

        public void CommandComplete() {
            long rc = ReturnCode();
            if (TWGRas.isTraceENGINE) {
                TWGRas.debug(4L,
                        "TWGNativeManagedObject.CheckDistConfigHashcodes.CommandComplete: managed object = "
                                + nmo.getName() + ", rc = " + rc);
            }
            if (rc == 0L) {
                dcfg_rslt.reportDistConfigAgentResult(nmo, 0);
            } else if (rc == DCFGMGR_RC_HASHCODE_MISMATCH) {
                nmo.issueDistConfigSynchronizeCommands(dcfg_recs, OutputParm(0), 0, DestinationAddress(), dcfg_rslt);
            } else if (rc == 1L) {
                dcfg_rslt.reportDistConfigAgentResult(nmo, 1);
            } else {
                dcfg_rslt.reportDistConfigAgentResult(nmo, 2);
            }
        }
    }

}
