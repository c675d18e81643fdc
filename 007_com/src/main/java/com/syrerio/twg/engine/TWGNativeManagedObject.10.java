package com.syrerio.twg.engine;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.netipc.SystemNodeItemData;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.eclipse.core.runtime.IExecutableExtension;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class TWGNativeManagedObject extends SystemsManageableEndpoint implements TWGDistConfigAgentUpdate, LegacyCIMSessionContext, IServiceAccessPoint,
                                                                                 IExecutableExtension, SNMPSessionContext {

    private static MultiLocaleBundle nls_bundle = MultiLocaleBundle.getSharedBundle("com.syrerio.twg.engine.EngineNLS");

    private static LongKeyTable common_obj_list = new LongKeyTable();

    /**
     * Per-object lock held around the node list while objects are swapped.
     */
    private Object native_node_list_lock = new Object();
    /**
     * Static, so the clone ids and the round-robin position are shared by all instances.
     */
    private static LongValueSet cloned_obj_ids = new LongValueSet();
    private static int cur_clone_index = 0;
    /**
     * Maps a protocol address to its resolved hostname; replaced on each lookup pass.
     */
    private Map hostnameMap = Collections.synchronizedMap(new HashMap());

    /**
     * Shared by every instance; the thread count comes from "iphost.queue.threads" and defaults to
     * 4.
     */
    private static final QueueBatch iphost_work_queue = new QueueBatch("IPHost Gatherer", TWGConfigProperties.getAsInt("iphost.queue.threads", 4), true, 30000);

    private String        os_type = "";
    private int           os_maj_ver;
    private int           os_min_ver;
    /**
     * Once all clones exist, exchanges the node lists and unique ids of the next clone and its
     * base object; nothing changes if either object is missing or either node list is empty.
     */
    static void switchToNextSimulatedNode() {
        try {
            IntValueSet allNMOs = TWGManagedObjectFactory.getManagedObjectSetAsIds("com.syrerio.twg.engine.TWGNativeManagedObjectFactory", true);
            // if total number of native servicenodes * number of clones is less than or equal the number of managed objects...
            //    OK to switch to next simulated system
            if ((allNMOs.Length() - getNumClones()) * (TWGNativeManagedObjectFactory.getCloneCount() + 1) <= allNMOs.Length()) {
                if (TWGRas.isDebugEnabledH(4L)) {
                    TWGRas.debug(4L, "TWGNativeManagedObject.switchToNextSimulateNode:  cloning finished.  Make next clone a \"real\" system.");
                }
                int cnt = cloned_obj_ids.Length();
                TWGRas.debug(4L, "Number of cloned objects is " + cnt);
                if (cnt != 0) {
                    // Advances round-robin through the clone ids before reading, so with more than
                    // one clone the first swap uses index 1, not 0; the cnt check above keeps the
                    // modulo from dividing by zero.
                    cur_clone_index = (cur_clone_index + 1) % cnt;
                    long swap_uid = cloned_obj_ids.GetValue(cur_clone_index);
                    TWGNativeManagedObject clone_nmo = FindByUniqueID(swap_uid);
                    if (clone_nmo != null) {
                        // Locks are taken clone first, then real; any other code that holds both
                        // list locks must take them in the same order or the two can deadlock.
                        synchronized (clone_nmo.native_node_list_lock) {
                            IntKeyTable cloneNativeNodeList = clone_nmo.getNativeNodeList();
                            if (cloneNativeNodeList.Count() != 0) {
                                TWGRas.debug(4L, "Number of snids in cloned nmo list " + cloneNativeNodeList.Count());
                                long base_uid = clone_nmo.getBaseUniqueId();
                                TWGNativeManagedObject real_nmo = FindByUniqueID(base_uid);
                                if (real_nmo != null) {
                                    synchronized (real_nmo.native_node_list_lock) {
                                        IntKeyTable realNativeNodeList = real_nmo.getNativeNodeList();
                                        if (realNativeNodeList.Count() != 0) {
                                            TWGRas.debug(4L, "Number of snids in real nmo list " + realNativeNodeList.Count());
                                            TWGRas.debug(4L, "Swapping UID=" + Long.toHexString(base_uid) + " with UID=" + Long.toHexString(swap_uid));

                                            if (TWGRas.isDebugEnabled(4L)) {
                                                dumpSnidInformation("before clone", clone_nmo);
                                                dumpSnidInformation("before real", real_nmo);
                                            }

                                            // replace the nodelist of the real nmo with the nodelist of the clone
                                            real_nmo.setNativeNodeList(cloneNativeNodeList);

                                            // replace the nodelist of the clone nmo with the nodelist of the real
                                            clone_nmo.setNativeNodeList(realNativeNodeList);

                                            // swap the unique ids of the real and the clone nmo
                                            real_nmo.SetUniqueID(0, false, false);
                                            // The real object was set to 0 just above, so the
                                            // clone can take base_uid without two objects holding
                                            // the same id at once; reordering these three calls
                                            // breaks that.
                                            clone_nmo.SetUniqueID(base_uid, false, false);
                                            real_nmo.SetUniqueID(swap_uid, false, false);

                                            // After the lists and ids are swapped, each object
                                            // recomputes its path and attributes, is saved, then
                                            // has its state checked; a failed save is only logged
                                            // and the state check still runs.
                                            real_nmo.UpdateBestIPCPath();
                                            real_nmo.updateAttributes();
                                            try {
                                                real_nmo.saveAndUpdateIfNeeded();
                                            } catch (TWGPersistentObjectSaveException posx) {
                                                if (TWGRas.isTraceENGINE) {
                                                    TWGRas.error(4L, "Error saving real_nmo");
                                                }
                                            }
                                            real_nmo.CheckAndUpdateState();

                                            clone_nmo.UpdateBestIPCPath();
                                            clone_nmo.updateAttributes();
                                            try {
                                                clone_nmo.saveAndUpdateIfNeeded();
                                            } catch (TWGPersistentObjectSaveException posx) {
                                                if (TWGRas.isTraceENGINE) {
                                                    TWGRas.error(4L, "Error saving clone_nmo");
                                                }
                                            }
                                            clone_nmo.CheckAndUpdateState();

                                            if (TWGRas.isDebugEnabled(4L)) {
                                                dumpSnidInformation("after clone", clone_nmo);
                                                dumpSnidInformation("after real", real_nmo);
                                            }
                                        } else
                                            TWGRas.debug(4L, "real_nmo.native_node_list.count == 0");
                                    }

                                }
                            } else
                                TWGRas.debug(4L, "clone_nmo.native_node_list.count == 0");
                        }
                    }
                }
            } else {
                if (TWGRas.isDebugEnabledH(4L)) {
                    TWGRas.debugH(4L,
                                  "TWGNativeManagedObject.switchToNextSimulatedNode: not yet ready to switch clones.  total count number of systems expected = " +
                                  ((allNMOs.Length() - getNumClones()) * (TWGNativeManagedObjectFactory.getCloneCount() + 1)) + " total number of systems = " +
                                  allNMOs.Length() + " number of clones = " + getNumClones() + " number of clones per system = " +
                                  TWGNativeManagedObjectFactory.getCloneCount());
                }
            }
        } catch (ManagedObjectFactoryUnregisteredClassException MOFUnregisteredEx) {
            // Without the factory no swap happens; the call only logs.
            TWGRas.error(4L, "TWGNativeManagedObject.switchToNextSimulatedNode: no TWGNativeManagedObjectFactory registered!");
        }
    }

    static int getNumClones() {
        return cloned_obj_ids.Length();
    }

    @Override
    public void addDatabaseRecord() {
        // Does nothing while the database is inactive; the base record is written before the
        // native and OS rows.
        if (!TWGDatabase.isActive()) {
            return;
        }
        super.addDatabaseRecord();
        updateDatabaseRecord(false);
        updateOSDatabaseRecord(false);
    }

    private void updateDatabaseRecord(boolean update_only) {
        if (!TWGDatabase.isActive()) {
            return;
        }
        try {
            if (TWGRas.isTraceENGINE) {
                TWGRas.debug(4L, "updateDatabaseRecord for TWGNativeManagedObjectTable");
            }

            TWGDbStoreRowsCmd cmd = new TWGDbStoreRowsCmd("1.2","TWGSERVER");
            cmd.setAutoInventoryUpdateSignal(true);
            TWGDbStoreRow row = new TWGDbStoreRow("TWG_NATIVE_MO");
            // update_only is passed straight to the row.
            row.setUpdateOnly(update_only);
            row.addColumnValue("MANAGED_OBJ_ID",PersistID() );
            String a_t = "";
            int agentType = getAgentType();
            // Agent types other than 1 and 2 store an empty MO_TYPE.
            if (agentType == 1) {
                a_t = "Director_Agent";
            } else if (agentType == 2) {
                a_t = "Director_Server";
            }
            row.addColumnValue("MO_TYPE",a_t);
            String a_v = getAgentDisplayVersion();
            // A null version is stored as an empty string, not left out.
            if (a_v == null) {
                a_v = "";
            }
            row.addColumnValue("MO_VERSION",a_v);
            Date a_d = getAgentDate();
            // MO_DATE, MO_CODELEVEL and MO_ARCHTYPE are left out of the row when their source is
            // null or 0.
            if (a_d != null) {
                row.addColumnValue("MO_DATE",TWGDbDates.toGMTDateString(a_d));
            }
            // Zero-pads the hex id to 16 characters, e.g. 0x1A2B becomes "0000000000001a2b";
            // toHexString gives lowercase digits and no sign, so negative ids already have 16.
            String uuid_s = java.lang.Long.toHexString(this.UniqueID());
            int uuid_s_len = uuid_s.length();
            if (uuid_s_len < 16) {
               String pad = "0000000000000000";
               uuid_s = pad.substring(0,16-uuid_s_len) + uuid_s;
            }
            row.addColumnValue("MO_UNIQUE_ID",uuid_s);

            int agentVer = getAgentVer();
            if (agentVer != 0) {
                row.addColumnValue("MO_CODELEVEL",agentVer);
            }

            byte archType = this.getArchType();
            if (archType != 0) {
                // The arch type is shown by its name from the bundle for the default locale, key
                // "attrib.arch_type." plus the number; a missing key gives "".
                row.addColumnValue("MO_ARCHTYPE",nls_bundle.getString(Locale.getDefault(),"attrib.arch_type." + archType,""));
            }


            cmd.addRow(row);
            // Sent asynchronously; any failure below is only traced when engine tracing is on, and
            // the row is dropped.
            TWGNativeManagedObject.AddUpdateNativeManagedObjectCmd dbCmd = this.new AddUpdateNativeManagedObjectCmd(69633);
            cmd.setIntelByteBufferParms(dbCmd);
            TWGServerServiceNode.GetServiceNode().SendLocalAsyncCommand(dbCmd);
        } catch (InvalidObjectIDException ioidx) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Invalid object ID in addDatabaseRecord()");
                TWGRas.error(4L, ioidx);
            }
        } catch (TWGDbException exception) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Database exception in addDatabaseRecord()");
                TWGRas.error(4L, exception);
            }
        } catch (BadServiceNodeImplException bsnie) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Bad servicenode implException in addDatabaseRecord()");
                TWGRas.error(4L, bsnie);
            }
        } catch (ServiceNodeClosedException snce) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Servicenode Closed Exception in addDatabaseRecord()");
                TWGRas.error(4L, snce);
            }
        } catch (ServiceNodeException sne) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Servicenode Exception in addDatabaseRecord()");
                TWGRas.error(4L, sne);
            }
        } catch (InterruptedException ie) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Interrupted Exception in addDatabaseRecord()");
                TWGRas.error(4L, ie);
            }
        }
    }

    private void updateOSDatabaseRecord(boolean update_only) {
        if (!TWGDatabase.isActive()) {
            return;
        }
        try {
            if (TWGRas.isTraceENGINE) {
                TWGRas.debug(4L, "updateOSDatabaseRecord for TWGOperatingSystemTable");
            }
            TWGDbStoreRowsCmd cmd = new TWGDbStoreRowsCmd("1.2","TWGSERVER");
            cmd.setAutoInventoryUpdateSignal(true);
            TWGDbStoreRow row = new TWGDbStoreRow("TWG_OPERATING_SYSTEM");
            row.setUpdateOnly(update_only);
            row.addColumnValue("MANAGED_OBJ_ID",PersistID() );
            // One OS row per object, always at index 1.
            row.addColumnValue("OP_SYS_INDEX",1);
            //Now fill in the OS unique stuff
            boolean no_hit = false;
            String os_ver_str = os_maj_ver + "." + os_min_ver;
            // With no OS type nothing is sent, not even the MANAGED_OBJ_ID row; os_type starts as
            // "".
            if (os_type == null || os_type.equals("")) {
                TWGRas.debug(4L, "TWGNativeManagedObject.updateOSDatabaseRecord.os_typ=null!");
                return;
            }
            if (os_type.equals("OS2")) {
                row.addColumnValue("OP_SYS_NAME","OS2");
                row.addColumnValue("OP_SYS_TYPE","OS2");
                if (os_min_ver < 10) {
                    os_ver_str = os_maj_ver + ".0" + os_min_ver;
                }
            } else if (os_type.equals("WINDOWS") || os_type.equals("WINDOWS_9X")) {
                // Example: 3.x gives WIN31, 4.0 WIN95, 4.10 WIN98; 4.90 and any major above 4 give
                // WINME.
                if (os_maj_ver < 4) {
                    row.addColumnValue("OP_SYS_NAME","WIN31");
                    row.addColumnValue("OP_SYS_TYPE","WINDOWS");
                } else if (os_maj_ver == 4 && os_min_ver < 10) {
                    row.addColumnValue("OP_SYS_NAME","WIN95");
                    row.addColumnValue("OP_SYS_TYPE","WINDOWS_9X");
                } else if (os_maj_ver == 4 && os_min_ver < 20) {
                    row.addColumnValue("OP_SYS_NAME","WIN98");
                    row.addColumnValue("OP_SYS_TYPE","WINDOWS_9X");
                } else {
                    row.addColumnValue("OP_SYS_NAME","WINME");
                    row.addColumnValue("OP_SYS_TYPE","WINDOWS_9X");
                }
            } else if (os_type.equals("NETWARE")) {
                row.addColumnValue("OP_SYS_NAME","NETWARE");
                row.addColumnValue("OP_SYS_TYPE","NETWARE");
            } else if (os_type.equals("OS400")) {
                row.addColumnValue("OP_SYS_NAME","OS400");
                row.addColumnValue("OP_SYS_TYPE","OS400");
                row.addColumnValue("OP_SYS_MAJ_VER",os_maj_ver);
                row.addColumnValue("OP_SYS_MIN_VER",os_min_ver);
                os_ver_str ="V" + os_maj_ver + "R" + os_min_ver;
            } else if (os_type.equals("AIX")) {
                row.addColumnValue("OP_SYS_NAME","AIX");
                row.addColumnValue("OP_SYS_TYPE","AIX");
            } else if (os_type.equals("HPUX")) {
                row.addColumnValue("OP_SYS_NAME","HPUX");
                row.addColumnValue("OP_SYS_TYPE","HPUX");
            } else if (os_type.equals("SOLARIS")) {
                row.addColumnValue("OP_SYS_NAME","SOLARIS");
                row.addColumnValue("OP_SYS_TYPE","SOLARIS");
            } else if (os_type.equals("DYNIX")) {
                row.addColumnValue("OP_SYS_NAME","DYNIX");
                row.addColumnValue("OP_SYS_TYPE","DYNIX");
            } else if (os_type.equals("LINUX")) {
                row.addColumnValue("OP_SYS_NAME","LINUX");
                row.addColumnValue("OP_SYS_TYPE","LINUX");
            } else if (os_type.equals("SCOUNIX")) {
                row.addColumnValue("OP_SYS_NAME","SCOUNIX");
                row.addColumnValue("OP_SYS_TYPE","SCOUNIX");
            } else if (os_type.equals("UNIXWARE")) {
                // Major version 8 and above is named OPENUNIX; the type stays UNIXWARE.
                if (os_maj_ver < 8) {
                    row.addColumnValue("OP_SYS_NAME","UNIXWARE");
                } else {
                    row.addColumnValue("OP_SYS_NAME","OPENUNIX");
                }
                row.addColumnValue("OP_SYS_TYPE","UNIXWARE");
            } else if (os_type.equals("WINDOWS_NT")) {
                // Example: 4.x gives WINNT, 5.0 WIN2000, 5.2 WIN2003, 5.1 WINXP.
                if (os_maj_ver < 5) {
                    row.addColumnValue("OP_SYS_NAME","WINNT");
                } else if (os_min_ver < 1) {
                    row.addColumnValue("OP_SYS_NAME","WIN2000");
                } else if (os_min_ver == 2) {
                    row.addColumnValue("OP_SYS_NAME","WIN2003");
                } else {
                    row.addColumnValue("OP_SYS_NAME","WINXP");
                }
                row.addColumnValue("OP_SYS_TYPE","WINDOWS_NT");
            } else  {
                // An unrecognised OS type also sends no row.
                no_hit = true;
            }
            if (!no_hit) {
               row.addColumnValue("OP_SYS_PRIMARY","TRUE");
               // The version column is always major.minor here.
               row.addColumnValue("OP_SYS_VERSION",os_maj_ver + "." + os_min_ver);
               cmd.addRow(row);
               TWGNativeManagedObject.AddUpdateNativeManagedObjectCmd dbCmd = this.new AddUpdateNativeManagedObjectCmd(69633);
               cmd.setIntelByteBufferParms(dbCmd);
               TWGServerServiceNode.GetServiceNode().SendLocalAsyncCommand(dbCmd);
            }
        } catch (InvalidObjectIDException ioidx) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Invalid object ID in addOSDatabaseRecord()");
            }
        } catch (TWGDbException exception) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Database exception in addOSDatabaseRecord()");
            }
        } catch (BadServiceNodeImplException bsnie) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Bad servicenode implException in addOSDatabaseRecord()");
            }
        } catch (ServiceNodeClosedException snce) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Servicenode Closed Exception in addOSDatabaseRecord()");
            }
        } catch (ServiceNodeException sne) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Servicenode Exception in addOSDatabaseRecord()");
            }
        } catch (InterruptedException ie) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Interrupted Exception in addOSDatabaseRecord()");
            }
        }
    }

    /**
     * Writes rows only for objects whose PersistID is not already in TWG_NATIVE_MO; if no id set
     * is returned, nothing is written. Objects whose id is invalid are skipped.
     */
    public static void synchronizedObjectWithDatabase() throws TWGDbException {
        IntValueSet db_moids = getDbMoids("TWG_NATIVE_MO");
        if (db_moids != null) {
            Object[] moids = common_obj_list.GetAllObjects();
            for (int i=0; i<moids.length; i++) {
                try {
                    // common_obj_list is expected to hold only native managed objects; anything
                    // else fails this cast.
                    TWGNativeManagedObject tmo = (TWGNativeManagedObject)moids[i];
                    if (db_moids.Find(tmo.PersistID()) == -1) {
                        tmo.updateDatabaseRecord(false);
                        tmo.updateOSDatabaseRecord(false);
                    }
                } catch (InvalidObjectIDException ioidx) {
                    // ignore
                }
            }
        }
    }

    /**
     * Inner class, so each command belongs to the object that built it; completion only logs the
     * return code.
     */
    class AddUpdateNativeManagedObjectCmd extends Command {
        public AddUpdateNativeManagedObjectCmd(final int cc) {
            super(cc);
            SetDestinationAddress("TWGDbUpdate");
            // 1,800,000 ms is 30 minutes.
            SetTimeOut(1800000);
        }

        public void CommandComplete() {
            TWGRas.debug(4L,
                         "TWGNativeManagedObject:AddUpdateNativeManagedObjectCmd: Added native managed object with return code : " + ReturnCode());
        }
    }

    /**
     * Fired by the timer and only moves the uid onto the worker queue, so the name lookups run on
     * the queue threads, not the timer thread. It holds the uid, not the object, so a removed
     * object is simply not found later.
     */
    private static class IPHostTimerElement implements TWGQueueElement {
        long uid;

        IPHostTimerElement(long uid) {
            this.uid = uid;
        }

        public void process(int qType) {
            iphost_work_queue.enqueue(new IPHostQueueElement(uid));
        }
    }

    private static class IPHostQueueElement implements QueueElement {
        long uid;

        IPHostQueueElement(long uid) {
            this.uid = uid;
        }

        @Override
        public void process(int qType) {
            // The object is looked up by uid on each pass; if it is gone, nothing is resolved and
            // the cycle stops.
            TWGNativeManagedObject nmo = FindByUniqueID(uid);
            if (nmo != null) {
                boolean changed = false;
                HashMap tmpMap = new HashMap(nmo.hostnameMap.size());
                Object[] nodes = nmo.getNativeNodeList().GetAllObjects();
                for (int i = 0; i < nodes.length; i++) {
                    SystemNodeItemData snid = (SystemNodeItemData) nodes[i];
                    // Only resolve IP addresses, if address starts with "$UID00000000" then look up not needed...
                    if (snid.ProtocolName().startsWith("TCPIP") && !snid.ProtocolAddress().startsWith("$UID")) {
                        try {
                            TWGRas.debug(4L, "TWGNativeManagedObject.UpdateIPHostElement.process Getting hostname for: " + snid.ProtocolAddress());
                            InetAddress addr = InetAddress.getByName(snid.ProtocolAddress());
                            if (addr != null) {
                                String hostnm = addr.getHostName();
                                TWGRas.debug(4L, "TWGNativeManagedObject.UpdateIPHostElement.process Resolved hostname: " + hostnm);
                                // Drops one trailing dot from a fully qualified name, e.g.
                                // "host.example.com." becomes "host.example.com", so the same host
                                // does not count as changed.
                                if ((hostnm.lastIndexOf('.') == hostnm.length() - 1)) {
                                    hostnm = hostnm.substring(0, hostnm.length() - 1);
                                }
                                tmpMap.put(snid.ProtocolAddress(), hostnm);
                                String currentHostname = (String) nmo.hostnameMap.get(snid.ProtocolAddress());
                                if (currentHostname == null || !currentHostname.equals(hostnm)) {
                                    changed = true;
                                }
                            }
                        } catch (UnknownHostException uhx) {
                            TWGRas.debug(4L, "TWGNativeManagedObject.UpdateIPHostElement.process UnknownHostException for: " + snid.ProtocolAddress() + ", exception:" + uhx);

                        } catch (IllegalArgumentException iae) {
                            TWGRas.debug(4L, "TWGNativeManagedObject.UpdateIPHostElement.process illegal argument exception: " + iae);
                        }
                    }
                }
                // tmpMap holds only addresses resolved this pass; if no entry is new or different
                // but the map shrank, an address was dropped or failed to resolve, which also
                // counts as a change.
                if (!changed && (nmo.hostnameMap.size() > tmpMap.size()))
                    changed = true;
                // The map is rebuilt from this pass alone, so addresses that no longer resolve
                // lose their hostname.
                nmo.hostnameMap.clear();
                nmo.hostnameMap.putAll(tmpMap);
                if (changed) {
                    // Notify and raise the shadow version only when some hostname changed.
                    nmo.ObjectChangedNotify(6);
                    nmo.UpdateShadowVersion();
                }
                //Requeue the item
                // once per 12 hours, handled by the TWGQueueTimer
                TWGQueueTimer.enqueue(new IPHostTimerElement(uid), 1000L * 60 * 60 * 12, false);
            }
            if (TWGRas.isDebugEnabledH(4L)) {
                TWGRas.debug(4L,
                             "TWGNativeManagedObject.IPHostQueueElement.process Remaining queued elements: " + (iphost_work_queue.elements() - 1L));
            }
        }
    }
}
