/*
 * Runs a server task that takes IPC commands from a service node, queues each onto a worker pool
 * and dispatches it by command code. The handlers cover MIB compiling, MIB repository lookups,
 * device and discovery settings, tree browsing, and SNMP get, get-next, get-bulk, set, inform and
 * trap requests. serverActivate must run before run, which starts a background MIB autoload thread
 * and then loops on the node. CommandReceived postpones every reply until its queued WorkRequest
 * has filled in outputs and a return code. Asynchronous SNMP and browse results come back through
 * Observer callbacks, which send new commands to the original caller over the shared node.
 */
package com.syrerio.twg.snmp;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.server.security.cts.impl.credential.snmp.SNMPCredential;
import com.ibm.usmi.server.security.cts.impl.credential.snmpv3.SNMPV3Credentials;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.snmp.client.SNMP;
import com.ibm.usmi.snmp.client.SNMPContext;
import com.ibm.usmi.snmp.client.SNMPDeviceData;
import com.ibm.usmi.snmp.client.SNMPEntity;
import com.ibm.usmi.snmp.client.SNMPMultiHomedcheck;
import com.ibm.usmi.snmp.client.SNMPPDU;
import com.ibm.usmi.snmp.client.SNMPSecurityClient;
import com.ibm.usmi.snmp.client.SNMPv3Profile;
import com.ibm.usmi.snmp.client.TWGSNMPConstants;
import com.ibm.usmi.snmp.client.TWGSNMPException;
import com.ibm.usmi.snmp.client.TWGSNMPNewDevice;
import com.ibm.usmi.snmp.client.TWGSNMPNewDeviceCheck;
import com.syrerio.snmp.data.OctetString;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGOpSysEvent;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStoreException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.Vector;

/**
 * Tivoli SNMP task
 * 
 */
public class TWGSNMPTask implements Observer, CommandReceivedListener, TWGTaskServer {
    /**
     * Service node built in serverActivate and shared by run's command loop, by both Observer
     * callbacks that send results, by CompilerCallback and by WorkRequest when it delivers
     * postponed replies. It stays null if activation never reaches the constructor, and several
     * send sites catch NullPointerException around it.
     */
    private ServiceNode sn;

    /**
     * Loop flag for run's command loop; volatile so the false written by serverDeactivate on
     * another thread is seen by the thread inside run.
     */
    private volatile boolean keepGoing = true;

    /**
     * Background autoload thread created in run; serverDeactivate interrupts it and joins it
     * before deregistering and closing the service node.
     */
    private Thread athread;

    /**
     * Tells CompilerCallback whether to send progress commands: command 6 sets it, command 11
     * clears it, and performCompile clears it again at the end of every compile that passes its
     * count check. The autoload path calls performCompile without touching it. One field serves
     * all queue workers and the autoload thread.
     */
    private boolean DoCallback;

    /**
     * Output stream of the MIB compiler log.
     */
    private FileOutputStream compilerOutputStream;

    /**
     * Worker count handed to the command QueueBatch together with IDLE_THREAD_LIFE as its idle
     * lifetime.
     */
    private static final int CMD_THREADS = 3;

    /**
     * default batch idle life
     */
    private static final int IDLE_THREAD_LIFE = 60000;

    /**
     * Prepares the task before run is called: opens the MIB compiler log for appending and creates
     * the service node with this object as default command listener. A log that fails to open only
     * leaves compilerOutputStream null, which makes writeToCompilerLog do nothing; the method
     * still returns true in that case.
     */
    public boolean serverActivate(TWGTask task) {
        boolean rc = true;
        if (TWGRas.isTraceSNMP) {
            /* ENTRY */TWGRas.entry(4096L, "SNMP serverActivate entry");
        }
        // The log sits in the product log directory; the true passed to the stream below appends,
        // so output from earlier runs is kept.
        String compilerLog = TWGEnvironment.getLogDirectory() + File.separator + "CompiledMIBs.output";
        try {
            compilerOutputStream = new FileOutputStream(compilerLog, true);
        } catch (java.io.FileNotFoundException exception) {
            /* ERROR */TWGRas.error(4096L, "TWGSNMPTask.serverActivate FileNotFoundException", exception);
        }
        try {
            sn = new ServiceNode("com.syrerio.twg.snmp.TWGSNMPTask", false);
            sn.RegisterDefaultCommandListener(this);
            // A false result from Create and each of the three service node exceptions all turn
            // into a false return; the node object itself stays assigned to sn.
            if (sn.Create() == false) {
                rc = false;
            }
        } catch (BadServiceNodeImplException e) {
            rc = false;
        } catch (ServiceNodeClosedException e) {
            rc = false;
        } catch (ServiceNodeException e) {
            rc = false;
        }
        if (TWGRas.isTraceSNMP) {
            /* EXIT */TWGRas.exit(4096L, "SNMP serverActivate exit");
        }
        return rc;
    }

    /**
     * Tears down in this order: close the compiler log, clear keepGoing, interrupt and wait for
     * the autoload thread, deregister and close the service node, then shut down device state
     * through TWGSNMPDevice.
     */
    public void serverDeactivate() {
        if (TWGRas.isTraceSNMP) {
            /* ENTRY */TWGRas.entry(4096L, "SNMP serverDeactivate entry");
        }
        if (compilerOutputStream != null) {
            try {
                compilerOutputStream.close();
            } catch (IOException exception) {
                /* ERROR */TWGRas.error(4096L, "TWGSNMPTask.serverDeactivate IOException", exception);
            }
        }
        // Clearing the flag ends run's loop once its current ProcessCommands call returns.
        keepGoing = false;
        if (athread != null) {
            // autoCompileMIBFiles checks Thread.interrupted between files, so after this interrupt
            // the join waits for the file being compiled to finish and no further file is started.
            athread.interrupt();
            try {
                athread.join();
            } catch (InterruptedException ignored) {
            }
        }
        // Deregister myself from the default command listener
        try {
            // The outer NullPointerException catch covers a null sn when activation failed early;
            // errors from Close are ignored so device shutdown below still runs.
            sn.DeregisterDefaultCommandListener();
            try {
                sn.Close();
            } catch (ServiceNodeException e) {
            }
        } catch (NullPointerException e) {
        }
        TWGSNMPDevice.ShutDown();
        if (TWGRas.isTraceSNMP) {
            /* EXIT */TWGRas.exit(4096L, "SNMP serverDeactivate exit");
        }
    }

    /**
     * Keeps no per-activation state and returns 0 for every activation.
     */
    public int subtaskActivate(TWGTaskActivation act) {
        return 0;
    }

    public void subtaskDeactivate(TWGTaskActivation act) {
    }

    /**
     * Compiles, in sorted name order, every MIB the repository lists as available but that has no
     * compiled data yet, reading each file from the snmp product data directory. For example,
     * available names [c, a, b] with data names [b] compile a.mib then c.mib. Each file goes
     * through performCompile synchronously on this thread with a code 11 command, so no progress
     * callbacks are sent. A missing directory only produces a trace message.
     */
    private void autoCompileMIBFiles() {
        String directoryName = TWGEnvironment.getProdDataDirectory() + File.separator + "snmp";
        File snmpDirectory = new File(directoryName);
        if (snmpDirectory.isDirectory()) {
            // Compile the available MIB files that have no MIB data yet
            List snmpMibFiles = new Vector(TWGMIBRepository.getAvailableMibNames());
            Collections.sort(snmpMibFiles);
            // removeAll drops every name that already has MIB data, leaving only the ones still to
            // compile.
            snmpMibFiles.removeAll(TWGMIBRepository.getAvailableMibDataNames());
            if (TWGRas.isTraceSNMP) {
                /* DEBUG */TWGRas.debug(4096L,
                        "TWGSNMPTask.AutoCompileMIBFiles found mib files count=" + snmpMibFiles.size() + " files="
                                + snmpMibFiles);
            }
            Iterator it = snmpMibFiles.iterator();
            while (it.hasNext()) {
                // Repository names carry no extension, so .mib is appended to build the file name.
                String filename = ((String) it.next()) + ".mib";
                // Bail out if interrupted.
                if (Thread.interrupted() == true) {
                    if (TWGRas.isTraceSNMP) {
                        /* DEBUG */TWGRas.debug(4096L,
                                "AutoCompileMIBFiles is interrupted. Stop compiling regular mib files.");
                    }
                    return;
                }
                String fullSNMPMibFile = snmpDirectory.getAbsolutePath() + File.separator + filename;
                // This command is never sent anywhere; it only carries the file path in the
                // input-parameter shape performCompile expects, and its destination is this task's
                // own node name.
                Command cmd = new Command(11L);
                cmd.SetDestinationAddress("com.syrerio.twg.snmp.TWGSNMPTask");
                try {
                    cmd.AddObjectAsInputParm(fullSNMPMibFile);
                    // With a single input parameter performCompile reads the file from disk, and a
                    // path built from the snmp directory passes its isInMibDirectory test. Errors
                    // while adding the parameter or checking its count skip just this file and the
                    // loop goes on.
                    performCompile(cmd);
                } catch (InvalidParmCountException e) {
                } catch (NotSerializableException e) {
                }
            }
        } else {
            // no such directory
            if (TWGRas.isTraceSNMP) {
                /* ERROR */TWGRas.error(4096L, "Directory " + directoryName + " does not exist");
            }
        }
    }

    /**
     * Body of the task thread: names the thread, starts the daemon autoload thread, then calls
     * ProcessCommands repeatedly, which delivers incoming commands to CommandReceived. A closed
     * service node ends the loop; other node errors and interrupts are traced and the loop goes
     * round again while keepGoing stays true.
     */
    public void run() {
        // Set thread name
        Thread ThisThread = Thread.currentThread();
        // Renaming can be refused by a security manager; that case is ignored and the thread keeps
        // its old name.
        try {
            if (ThisThread != null) {
                ThisThread.setName("SNMPServerTask");
            }
        } catch (SecurityException exception) {
        }

        TWGMIBItem2 OIDVal = null;
        athread = new Thread(new AutoloadThread());
        athread.setName("SNMP MIB Autoload");
        // As a daemon the autoload thread does not by itself keep the JVM running.
        athread.setDaemon(true);
        athread.start();

        // main server task loop
        while (keepGoing) {
            try {
                sn.ProcessCommands();
            } catch (ServiceNodeClosedException e) {
                // A closed node can deliver no more commands, so the loop stops here instead of
                // failing on every pass.
                keepGoing = false;
                /* ERROR */TWGRas.error(4096L, "TWGSNMPTask ServiceNodeClosedException", e);
            } catch (ServiceNodeException exception) {
                /* ERROR */TWGRas.error(4096L, "TWGSNMPTask ServiceNodeException", exception);
            } catch (InterruptedException exception) {
                /* ERROR */TWGRas.error(4096L, "TWGSNMPTask InterruptedException", exception);
            }
        }
    }

    /**
     * This thread is running in the background trying to autload mib files until it's either done
     * with them or interrupted. It is interrupted when the server is deactivated.
     * 
     */
    class AutoloadThread implements Runnable {
        /**
         * Makes one full autoload pass and returns; interrupt checks happen inside
         * autoCompileMIBFiles between files.
         */
        public void run() {
            autoCompileMIBFiles();
        }
    }

    /**
     * Appends the message plus a newline to the compiler log using the platform default charset
     * from getBytes. Nothing is written while the stream is null, and write errors are traced and
     * then dropped.
     */
    void writeToCompilerLog(String message) {
        if (compilerOutputStream != null) {
            try {
                /*
                 * An OutputStream is basically encoded with platform defaults
                 */
                compilerOutputStream.write((message + "\n").getBytes());
            } catch (java.io.FileNotFoundException exception) {
                /* ERROR */TWGRas.error(4096L, "TWGSNMPTask.writeToCompilerLog FileNotFoundException", exception);
            } catch (IOException exception) {
                /* ERROR */TWGRas.error(4096L, "TWGSNMPTask.writeToCompilerLog IOException", exception);
            }
        }
    }

    /**
     * method to try formatting OID to ASN.1 type format.
     * 
     * @param oid
     * @return the formatted name, or the oid itself if no known parent exists
     */
    static String formatOID(String oid) {
        // This method will try every trick in the book to format the OID.
        // First check to see if we have an oid in the database that matches. If so then return
        // its name.
        TWGMIBItem2 mibitem = TWGMIBRepository.find(oid);
        // An exact repository match returns the MIB item's name with no numeric suffix.
        if (mibitem != null)
            return mibitem.getName();

        // There was not an exact match. We'll try to find the closest
        // known oid parent and build the oid name from that.
        String remainder = "";
        String subOid = oid;
        while (mibitem == null && subOid.indexOf('.') != -1) {
            remainder = subOid.substring(subOid.lastIndexOf('.'), subOid.length()) + remainder;
            subOid = subOid.substring(0, subOid.lastIndexOf('.'));
            mibitem = TWGMIBRepository.find(subOid);
        }
        if (mibitem != null) {
            return (mibitem.getName() + remainder);
        }
        // With no known ancestor, including a dotless oid that is not itself known, the input
        // string comes back unchanged.
        return oid;
    }

    /**
     * Starts a browse from Root on each endpoint whose id is in moids and returns how many browser
     * items were created. Ids that don't resolve to an IManageableEndpoint are skipped without
     * counting. The first TWGSNMPException stops the loop, so the count covers only the endpoints
     * handled before it; a null moids gives 0.
     */
    private int Browse(Vector moids, Object Root, String Name) {
        int Count = 0;
        if (null != moids) {
            Enumeration e = moids.elements();

            while (e.hasMoreElements()) {
                try {
                    ArrayList<Long> idList = new ArrayList<Long> (1);
                    // The cast expects Long ids in the Vector; any other element type throws
                    // ClassCastException, which reaches WorkRequest and becomes return code 8.
                    idList.add((Long) e.nextElement());
                    // The element service takes a list of ids, so each id is wrapped in a
                    // one-element list and only the first element returned is used.
                    List<IManageableElement> meList = USMSManageableElementService.getInstance().getByID(idList);
                    if (meList != null && meList.size() > 0) {
                        if (meList.get(0) instanceof IManageableEndpoint) {
                            IManageableEndpoint mep = (IManageableEndpoint) meList.get(0);
                            try {
                                SNMPBrowserTaskItem Brwsr = new SNMPBrowserTaskItem(mep, this, Name);
                                // When the item's Browse returns false its Browser goes onto the
                                // shared TWGMIB2Inv queue; either way the endpoint is counted.
                                if (!Brwsr.Browse(Root)) {
                                    TWGMIB2Inv.GetQ().enqueue(Brwsr.Browser);
                                }
                                Count++;
                            } catch (TWGSNMPException exception) {
                                break;
                            }
                        }
                    }
                } catch (NoSuchElementException exception) {
                    break;
                }
            }
        }
        return Count;
    }

    /**
     * Looks up the endpoint that matches moid and browses it from the oid.
     * 
     * @param moid
     * @param oid
     * @param Name The destination address issuing the command.
     * @return if no errors encountered while creating the browser items on the queue
     */
    private boolean Browse(long moid, String oid, Object list, boolean isTable, boolean special, String Name) {
        // Resolves moid to an endpoint and starts one browse from oid with the list and both
        // flags, passing false as the third Browse argument. True means the item reported success;
        // a null oid, an unknown id, a non-endpoint element or a TWGSNMPException while building
        // the item all give false. The browse tree itself arrives later through update.
        SNMPBrowserTaskItem Brwsr;
        if (oid != null) {
            ArrayList<Long> idList = new ArrayList<Long> (1);
            idList.add(moid);
            List<IManageableElement> meList = USMSManageableElementService.getInstance().getByID(idList);
            if (meList != null && meList.size() > 0) {
                if (meList.get(0) instanceof IManageableEndpoint) {
                    IManageableEndpoint mep = (IManageableEndpoint) meList.get(0);
                    try {
                        Brwsr = new SNMPBrowserTaskItem(mep, this, Name);
                        if (!Brwsr.Browse(oid, list, false, isTable, special))
                            return false; // There was a prerequisite failure.
                        else
                            return true; // Success
                    } catch (TWGSNMPException exception) {
                    }
                }
            }
        }
        return false;
    }

    /**
     * Browse a Walk
     * 
     * @param moid
     * @param oid
     * @param Name The destination address issuing the command.
     * @return if no errors encountered while creating the browser items on the queue
     */
    private boolean browseWalk(long moid, String oid, Object list, String Name) {
        // Same endpoint lookup and result rules as the single-endpoint Browse, but the item is
        // asked for browseWalk, again with false as its third argument; results also come back
        // later through update.
        SNMPBrowserTaskItem Brwsr;
        if (oid != null) {
            ArrayList<Long> idList = new ArrayList<Long>(1);
            idList.add(moid);
            List<IManageableElement> meList = USMSManageableElementService.getInstance().getByID(idList);
            if (meList != null && meList.size() > 0) {
                if (meList.get(0) instanceof IManageableEndpoint) {
                    IManageableEndpoint mep = (IManageableEndpoint) meList.get(0);
                    try {
                        Brwsr = new SNMPBrowserTaskItem(mep, this, Name);
                        if (!Brwsr.browseWalk(oid, list, false)) {
                            return false; // There was a prerequisite failure.
                        } else {
                            return true; // Success
                        }
                    } catch (TWGSNMPException exception) {
                    }
                }
            }
        }
        return false;
    }

    /**
     * Browser task item that remembers the service node to notify when the browsing is done.
     * 
     */
    static class SNMPBrowserTaskItem extends TWGMIB2Inv {
        /**
         * Service node name of the sender of the browse command; update addresses the
         * finished-browse command to it.
         */
        String Name;
        IManageableEndpoint manageableEndpoint;

        /**
         * Every construction site in this file passes the TWGSNMPTask instance as Base, and Base
         * goes to the TWGMIB2Inv superclass as the observer, so completion reaches
         * TWGSNMPTask.update.
         */
        public SNMPBrowserTaskItem(IManageableEndpoint manageableEndpoint, Observer Base, String snName)
                throws TWGSNMPException {
            super(manageableEndpoint, Base);
            this.manageableEndpoint = manageableEndpoint;
            Name = snName;
        }

        /**
         * Used by the notifier to send the results back to the right service node.
         * 
         * @return the service node name
         */
        public String GetServiceNodeName() {
            // Read by update when addressing the result command.
            return Name;
        }
    }

    /**
     * Observer callback run when a browser item completes: builds a command for the item's service
     * node carrying the serialized browse tree and then the browse root, and sends it
     * asynchronously. A serialization failure leaves the command with whatever parameters were
     * added before it and the command is still sent. Send failures, and a null sn, are caught and
     * dropped.
     */
    public void update(Observable o, Object arg) {
        Command cmd = null;
        // The cast relies on this update being registered only with SNMPBrowserTaskItem
        // observables; GetSetControl requests have their own update.
        SNMPBrowserTaskItem Item = (SNMPBrowserTaskItem) o; // Get a pointer to the SNMPBrowserTaskItem that
        // went off and did the browsing work
        if (Item.Browser.getOperation() == 1) {
            // A browser whose operation is 1 answers with code 33; any other operation answers
            // with code 3.
            cmd = new Command(33L);
        } else {
            cmd = new Command(3L);
        }
        cmd.SetDestinationAddress(Item.GetServiceNodeName());
        try {
            byte[] ar = Item.Browser.GetBrowseTree();
            cmd.AddInputParm(ar);
            cmd.AddObjectAsInputParm(Item.Browser.GetBrowseRoot());
            if (TWGRas.isTraceSNMP) {
                /* DEBUG */TWGRas.debug(4096L, "TWGSNMPTask Sending BrowseDone to Console");
            }
        } catch (NotSerializableException exception) {
        }

        try {
            sn.SendAsynchCommand(cmd);
        } catch (ServiceNodeClosedException e) {
        } catch (InterruptedException e) {
        } catch (ServiceNodeException e) {
        } catch (NullPointerException e) {
        }
    }

    /**
     * Carries one SNMP request for an endpoint together with the route for its reply. A Send
     * method stores the request kind in Type, then iSend builds and submits a PDU with this object
     * as observer; when the PDU completes, update reads Type again to pick the reply command and
     * its parameter layout. The single-OID constructors feed the old get, get-next and set forms,
     * the array constructors the versioned get, get-next, get-bulk, set, inform and trap forms.
     */
    static class GetSetControl implements Observer {
        /**
         * Request kinds kept in Type; the three old kinds read OID, ValueType and Value, while the
         * others read the oids, types and values arrays.
         */
        private static final int TYPE_OLD_GET = 0;

        private static final int TYPE_OLD_GETNEXT = 1;

        private static final int TYPE_OLD_SET = 2;

        private static final int TYPE_GET = 3;

        private static final int TYPE_GETNEXT = 4;

        private static final int TYPE_SET = 5;

        private static final int TYPE_GETBULK = 6;

        private static final int TYPE_INFORM = 7;

        private static final int TYPE_TRAP = 8;

        /**
         * Sending entity, set by iSend to the local host address or, for type 164 traps, to the
         * agent address the caller supplied.
         */
        SNMPEntity Source;

        IManageableEndpoint manageableEndpoint;

        /**
         * Single OID used by the old forms; update overwrites it with the name returned in the
         * first varbind before building the reply.
         */
        String OID;

        /**
         * Type code for the old set; iSend uses it to choose which AddVblItem overload receives
         * Value.
         */
        int ValueType;

        Object Value;

        /**
         * OIDs for the versioned forms, and for set, inform and trap also the matching type codes
         * in types and values, read index by index.
         */
        String[] oids;

        int[] types;

        Object[] values;

        /**
         * Address of the command sender; every reply built in update is sent there.
         */
        String Caller;

        /**
         * Service node passed in by the task and used only to send the reply command.
         */
        ServiceNode sn;

        /**
         * Correlator from the incoming command; update puts it first in every reply command so the
         * sender can match replies to requests.
         */
        Long CorrID;

        /**
         * Written by each Send method before iSend and read again in update, so one instance
         * carries one request.
         */
        int Type;

        /**
         * @param manageableEndpoint
         * @param OID
         * @param Caller
         * @param CorrID
         */
        public GetSetControl(ServiceNode sn, IManageableEndpoint manageableEndpoint, String OID, String Caller,
                Long CorrID) {
            this.sn = sn;
            this.manageableEndpoint = manageableEndpoint;
            this.OID = OID;
            this.Caller = Caller;
            this.CorrID = CorrID;
        }

        /**
         * @param manageableEndpoint
         * @param OID
         * @param ValueType
         * @param Value
         * @param Caller
         * @param CorrID
         */
        public GetSetControl(ServiceNode sn, IManageableEndpoint manageableEndpoint, String OID, int ValueType,
                Object Value, String Caller, Long CorrID) {
            this.sn = sn;
            this.manageableEndpoint = manageableEndpoint;
            this.OID = OID;
            this.ValueType = ValueType;
            this.Value = Value;
            this.Caller = Caller;
            this.CorrID = CorrID;
        }

        /**
         * @param manageableEndpoint
         * @param oids
         * @param types
         * @param values
         * @param Caller
         * @param CorrID
         */
        public GetSetControl(ServiceNode sn, IManageableEndpoint manageableEndpoint, String[] oids, int[] types,
                Object[] values, String Caller, Long CorrID) {
            this.sn = sn;
            this.manageableEndpoint = manageableEndpoint;
            // The oids and types arrays are copied, so later changes to the caller's arrays don't
            // alter the request.
            this.oids = new String[oids.length];
            System.arraycopy(oids, 0, this.oids, 0, oids.length);
            this.types = new int[types.length];
            System.arraycopy(types, 0, this.types, 0, types.length);
            // values is kept by reference, unlike the two copied arrays.
            this.values = values;
            this.Caller = Caller;
            this.CorrID = CorrID;
        }

        /**
         * @param manageableEndpoint
         * @param oids
         * @param Caller
         * @param CorrID
         */
        public GetSetControl(ServiceNode sn, IManageableEndpoint manageableEndpoint, String[] oids, String Caller,
                Long CorrID) {
            this.sn = sn;
            this.manageableEndpoint = manageableEndpoint;
            this.oids = new String[oids.length];
            System.arraycopy(oids, 0, this.oids, 0, oids.length);
            this.Caller = Caller;
            this.CorrID = CorrID;
        }

        /**
         * The old forms always pass version 1 with fixed retry and timeout arguments; since iSend
         * replaces only a version of 0, the credential never changes their version.
         */
        public boolean SendGet() {
            Type = TYPE_OLD_GET;
            return (iSend(160, 1, -1, 0, 0, 0, null));
        }

        public boolean SendGetNext() {
            Type = TYPE_OLD_GETNEXT;
            return (iSend(161, 1, -1, 0, 0, 0, null));
        }

        public boolean SendSet() {
            Type = TYPE_OLD_SET;
            return (iSend(163, 1, -1, 0, 0, 0, null));
        }

        /**
         * The versioned forms take version, retries and timeout from the caller; a version of 0
         * lets iSend take it from the endpoint's credential.
         */
        public boolean SendGet(int version, int retries, int timeout) {
            Type = TYPE_GET;
            return (iSend(160, version, retries, timeout, 0, 0, null));
        }

        public boolean SendGetNext(int version, int retries, int timeout) {
            Type = TYPE_GETNEXT;
            return (iSend(161, version, retries, timeout, 0, 0, null));
        }

        public boolean SendSet(int version, int retries, int timeout) {
            Type = TYPE_SET;
            return (iSend(163, version, retries, timeout, 0, 0, null));
        }

        /**
         * maxRepetitions and nonRepeaters reach the PDU only for this request kind; every other
         * form passes 0 for both.
         */
        public boolean SendGetBulk(int version, int retries, int timeout, int maxRepetitions, int nonRepeaters) {
            Type = TYPE_GETBULK;
            return (iSend(165, version, retries, timeout, maxRepetitions, nonRepeaters, null));
        }

        public boolean SendInform(int version, int retries, int timeout) {
            Type = TYPE_INFORM;
            return (iSend(166, version, retries, timeout, 0, 0, null));
        }

        /**
         * Version 2 traps use PDU type 167 with no agent address; any other version uses type 164
         * and makes agentAddr the source entity. Both pass fixed retry and timeout arguments, and
         * update sends no reply for either.
         */
        public boolean SendTrap(int version, String agentAddr) {
            Type = TYPE_TRAP;
            if (version == 2) {
                return (iSend(167, version, -1, 0, 0, 0, null));
            } else {
                return (iSend(164, version, -1, 0, 0, 0, agentAddr));
            }
        }

        /**
         * Builds and submits one PDU: picks the source entity, resolves the target access info and
         * credential from the endpoint, settles the version, adds varbinds according to Type and
         * submits through the SNMP stack. Returns true only when SubmitPDU returns 1. Nothing is
         * submitted when there is no stack instance or the local host cannot be resolved.
         */
        private boolean iSend(int PDUType, int version, int retries, int timeout, int maxRepetitions,
                int nonRepeaters, String agentAddr) {
            boolean RetVal = false;
            SNMP stack = SNMP.getInstance();

            if (stack != null) {
                // version 1 traps are sent on behalf of the supplied agent address
                if (PDUType == 164) {
                    Source = new SNMPEntity(agentAddr);
                } else {
                    InetAddress localHost = null;
                    try {
                        localHost = InetAddress.getLocalHost();
                        Source = new SNMPEntity(localHost.getHostAddress());
                    } catch (UnknownHostException exception) {
                        if (TWGRas.isTraceSNMP) {
                            /* DEBUG */TWGRas.debug(4096L,
                                    "TWGSNMPTask.GetSetControl.iSend: Unknown Host Exception", exception);
                        }
                        return RetVal;
                    }
                }
                // The target is built from the SNMP access-point string that contains the
                // endpoint's primary IPv4 address.
                String accessInfo = getPrimaryAccessInfo(manageableEndpoint);
                SNMPPDU snmpPDU = new SNMPPDU(PDUType, this);
                SNMPEntity Target = new SNMPEntity(accessInfo);
                Target.SetPolicyRetry(retries);
                Target.SetPolicyTimeout(timeout);
                SNMPContext Context = null;
                // The credential supplies the context, a profile name for SNMPV3Credentials or a
                // community for SNMPCredential, and it supplies the version only when the caller
                // passed 0, so an explicit version wins. Any other credential type, or none,
                // leaves the context null and the version as passed.
                ICredential credential = getPrimaryCredential(manageableEndpoint);
                if (credential != null) {
                    if (credential instanceof SNMPV3Credentials) {
                        Context = new SNMPContext(((SNMPV3Credentials) credential).getProfilename());
                        if (version == 0) {
                            version = ((SNMPV3Credentials) credential).getVersion();
                        }
                    } else if (credential instanceof SNMPCredential) {
                        Context = new SNMPContext(((SNMPCredential) credential).getCommunity());
                        if (version == 0) {
                            version = ((SNMPCredential) credential).getVersion();
                        }
                    }
                }
                snmpPDU.setVersion(version);
                // Varbinds are added according to the request kind; set, inform and trap pick each
                // value's overload from its type code.
                switch (Type) {
                case TYPE_OLD_GET:
                case TYPE_OLD_GETNEXT:
                    snmpPDU.AddVblItem(0, OID);
                    break;
                case TYPE_OLD_SET:
                    // Codes -128, -127, -126 and 5 add no value; 2 takes an Integer, 3 a byte
                    // array, 65, 66, 67 and 71 a Long, and 70 a String. Codes 4, 6, 64 and 68 try
                    // a byte array first and fall back to a String when the cast fails. 65535 adds
                    // the OID with no type, and a code not listed adds no varbind.
                    switch (ValueType) {
                    case -128:
                    case -127:
                    case -126:
                    case 5:
                        snmpPDU.AddVblItem(0, OID, ValueType);
                        break;
                    case 2:
                        snmpPDU.AddVblItem(0, OID, ValueType, ((Integer) Value).intValue());
                        break;
                    case 3:
                        byte[] Hold = (byte[]) Value;
                        snmpPDU.AddVblItem(0, OID, ValueType, Hold);
                        break;
                    case 4:
                    case 6:
                    case 64:
                    case 68:
                        try {
                            byte[] Walker = (byte[]) Value;
                            snmpPDU.AddVblItem(0, OID, ValueType, Walker);
                        } catch (ClassCastException ex) {
                            snmpPDU.AddVblItem(0, OID, ValueType, (String) Value);
                        }
                        break;
                    case 65:
                    case 66:
                    case 67:
                    case 71:
                        snmpPDU.AddVblItem(0, OID, ValueType, ((Long) Value).longValue());
                        break;
                    case 70:
                        snmpPDU.AddVblItem(0, OID, ValueType, (String) Value);
                        break;
                    case 65535:
                        snmpPDU.AddVblItem(0, OID); // often use null value field type 65535 to delete
                        // snmp rows
                        break;
                    }
                    break;
                case TYPE_GET:
                case TYPE_GETNEXT:
                    for (int i = 0; i < oids.length; i++) {
                        snmpPDU.AddVblItem(0, oids[i]);
                    }
                    break;
                case TYPE_SET:
                case TYPE_INFORM:
                case TYPE_TRAP:
                    // Inform and trap PDUs go to port 162 on the target; set keeps the target's
                    // port.
                    if (Type == TYPE_INFORM || Type == TYPE_TRAP) {
                        Target.SetPort(162);
                    }
                    // Same per-code value rules as the old set, applied index by index, so oids,
                    // types and values must be equally long.
                    for (int i = 0; i < oids.length; i++) {
                        switch (types[i]) {
                        case -128:
                        case -127:
                        case -126:
                        case 5:
                            snmpPDU.AddVblItem(0, oids[i], types[i]);
                            break;
                        case 2:
                            snmpPDU.AddVblItem(0, oids[i], types[i], ((Integer) values[i]).intValue());
                            break;
                        case 3:
                            byte[] Hold = (byte[]) values[i];
                            snmpPDU.AddVblItem(0, oids[i], types[i], Hold);
                            break;
                        case 4:
                        case 6:
                        case 64:
                        case 68:
                            try {
                                byte[] Walker = (byte[]) values[i];
                                snmpPDU.AddVblItem(0, oids[i], types[i], Walker);
                            } catch (ClassCastException ex) {
                                snmpPDU.AddVblItem(0, oids[i], types[i], (String) values[i]);
                            }
                            break;
                        case 65:
                        case 66:
                        case 67:
                        case 71:
                            snmpPDU.AddVblItem(0, oids[i], types[i], ((Long) values[i]).longValue());
                            break;
                        case 70:
                            snmpPDU.AddVblItem(0, oids[i], types[i], (String) values[i]);
                            break;
                        case 65535:
                            snmpPDU.AddVblItem(0, oids[i]); // often use null value field type 65535 to delete
                            // snmp rows
                            break;
                        }
                    }
                    break;
                case TYPE_GETBULK:
                    // Bulk parameters go on the PDU before its varbinds; each OID is added without
                    // a value.
                    snmpPDU.setMaxRepetitions(maxRepetitions);
                    snmpPDU.setNonRepeaters(nonRepeaters);
                    for (int i = 0; i < oids.length; i++) {
                        snmpPDU.AddVblItem(0, oids[i]);
                    }
                    break;
                }
                if (stack.SubmitPDU(Source, Target, Context, snmpPDU) == 1) {
                    RetVal = true;
                }
            }
            return RetVal;
        }

        /**
         * Callback invoked when the PDU completes; sends the result back to the caller.
         * 
         * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
         */
        public void update(Observable o, Object arg) {
            // Called when the submitted PDU completes: works out a status, builds a reply command
            // for Caller whose code and parameter layout depend on Type, and sends it on sn.
            // Serialization failures while adding parameters and send failures are caught and
            // dropped. Trap requests build no reply.
            Command cmd = null;
            SNMPPDU Base = (SNMPPDU) (Object) o;
            // Status starts at 100 and is replaced by the PDU's error only when the request did
            // not time out and a response PDU exists; a timeout or missing response therefore
            // reports 100.
            int RetVal = 100;
            SNMPPDU Rcv = null;

            if (!Base.IsTimedOut()) {
                Rcv = Base.GetResponsePDU();
                if (null != Rcv) {
                    RetVal = Base.GetError();
                }
            }
            Base = null;

            try {
                switch (Type) {
                case TYPE_OLD_GET:
                case TYPE_OLD_GETNEXT:
                    if (Type == TYPE_OLD_GET) {
                        cmd = new Command(20L);
                    } else {
                        cmd = new Command(21L);
                    }
                    cmd.SetDestinationAddress(Caller);
                    // Defaults used when no varbind comes back: type 5, an empty string value and
                    // the request's own OID.
                    int RcvType = 5;
                    Object RcvValue = new String("");
                    if (Rcv != null) {
                        if (Rcv.GetVblCount() >= 1) {
                            OID = new String(Rcv.GetVblItemName(1));
                            // Value decoding by type: nothing for -128, -127, -126, 5 and 65535;
                            // an Integer for 2; the octets for 3, 4 and 68, replaced by their
                            // String form when OctetString judges them a display string; the OID
                            // getter for 6; a Long for 65, 66, 67 and 71; and a String for 70 and
                            // for every other code.
                            switch (RcvType = Rcv.GetVblItemType(1)) {
                            case -128:
                            case -127:
                            case -126:
                            case 5:
                            case 65535:
                                break;
                            case 2:
                                RcvValue = new Integer(Rcv.GetVblInt(1));
                                break;
                            case 3:
                            case 4:
                            case 68:
                                RcvValue = Rcv.GetVblOctet(1);
                                if (new OctetString((byte[]) RcvValue).isDisplayString()) {
                                    RcvValue = Rcv.GetVblString(1);
                                }
                                break;
                            case 6:
                                RcvValue = Rcv.GetVblOID(1);
                                break;
                            case 65:
                            case 66:
                            case 67:
                            case 71:
                                RcvValue = new Long(Rcv.GetVblInt64(1));
                                break;
                            case 70:
                                RcvValue = Rcv.GetVblString(1);
                                break;
                            default:
                                RcvValue = Rcv.GetVblString(1);
                                break;
                            }
                        }
                    }
                    // Old get and get-next replies hold five parameters in this order: correlator,
                    // OID, status, type code, value.
                    cmd.AddObjectAsInputParm(CorrID);
                    cmd.AddObjectAsInputParm(OID);
                    cmd.AddObjectAsInputParm(new Integer(RetVal));
                    cmd.AddObjectAsInputParm(new Integer(RcvType));
                    cmd.AddObjectAsInputParm(RcvValue);
                    break;
                case TYPE_OLD_SET:
                    // Old set replies hold only correlator, OID and status.
                    cmd = new Command(22L);
                    cmd.SetDestinationAddress(Caller);
                    cmd.AddObjectAsInputParm(CorrID);
                    cmd.AddObjectAsInputParm(OID);
                    cmd.AddObjectAsInputParm(new Integer(RetVal));
                    break;
                case TYPE_GET:
                case TYPE_GETNEXT:
                case TYPE_GETBULK:
                    switch (Type) {
                    case TYPE_GET:
                        cmd = new Command(23L);
                        break;
                    case TYPE_GETNEXT:
                        cmd = new Command(24L);
                        break;
                    case TYPE_GETBULK:
                        cmd = new Command(25L);
                        break;
                    }
                    cmd.SetDestinationAddress(Caller);
                    RcvType = 5;
                    RcvValue = new String("");
                    // With a response the reply is the correlator followed by four parameters per
                    // varbind: name, status, type code, value. Two varbinds therefore give nine
                    // parameters.
                    if (Rcv != null) {
                        cmd.AddObjectAsInputParm(CorrID);
                        for (int i = 1; i <= Rcv.GetVblCount(); i++) {
                            cmd.AddObjectAsInputParm(new String(Rcv.GetVblItemName(i)));
                            cmd.AddObjectAsInputParm(new Integer(RetVal));
                            switch (RcvType = Rcv.GetVblItemType(i)) {
                            case -128:
                            case -127:
                            case -126:
                            case 5:
                            case 65535:
                                break;
                            case 2:
                                RcvValue = new Integer(Rcv.GetVblInt(i));
                                break;
                            case 3:
                            case 4:
                            case 68:
                                RcvValue = Rcv.GetVblOctet(i);
                                if (new OctetString((byte[]) RcvValue).isDisplayString()) {
                                    RcvValue = Rcv.GetVblString(i);
                                }
                                break;
                            case 6:
                                RcvValue = Rcv.GetVblOID(i);
                                break;
                            case 65:
                            case 66:
                            case 67:
                            case 71:
                                RcvValue = new Long(Rcv.GetVblInt64(i));
                                break;
                            case 70:
                                RcvValue = Rcv.GetVblString(i);
                                break;
                            default:
                                RcvValue = Rcv.GetVblString(i);
                                break;
                            }
                            cmd.AddObjectAsInputParm(new Integer(RcvType));
                            cmd.AddObjectAsInputParm(RcvValue);
                        }
                    } else {
                        // Without a response each requested OID is echoed with the status, type 5
                        // and an empty value; when there are no requested OIDs a single group with
                        // an empty name takes their place, so the reply always holds at least one
                        // group.
                        cmd.AddObjectAsInputParm(CorrID);
                        if (oids != null) {
                            if (oids.length > 0) {
                                for (int i = 0; i < oids.length; i++) {
                                    cmd.AddObjectAsInputParm(oids[i]);
                                    cmd.AddObjectAsInputParm(new Integer(RetVal));
                                    cmd.AddObjectAsInputParm(new Integer(5));
                                    cmd.AddObjectAsInputParm("");
                                }
                            } else {
                                cmd.AddObjectAsInputParm("");
                                cmd.AddObjectAsInputParm(new Integer(RetVal));
                                cmd.AddObjectAsInputParm(new Integer(5));
                                cmd.AddObjectAsInputParm("");
                            }
                        } else {
                            cmd.AddObjectAsInputParm("");
                            cmd.AddObjectAsInputParm(new Integer(RetVal));
                            cmd.AddObjectAsInputParm(new Integer(5));
                            cmd.AddObjectAsInputParm("");
                        }
                    }
                    break;
                case TYPE_SET:
                case TYPE_INFORM:
                    switch (Type) {
                    case TYPE_SET:
                        cmd = new Command(26L);
                        break;
                    case TYPE_INFORM:
                        cmd = new Command(27L);
                        break;
                    }
                    cmd.SetDestinationAddress(Caller);
                    cmd.AddObjectAsInputParm(CorrID);
                    // Set and inform replies list the correlator, every requested OID, then one
                    // status for the whole request, so two OIDs give four parameters.
                    for (int i = 0; i < oids.length; i++) {
                        cmd.AddObjectAsInputParm(oids[i]);
                    }
                    cmd.AddObjectAsInputParm(new Integer(RetVal));
                    break;
                case TYPE_TRAP:
                    // Traps are one shot deals so don't post anything here, just eat the responses
                    break;
                }
            } catch (NotSerializableException exception) {
            }

            // A failed send is dropped; the reply is not retried.
            try {
                sn.SendAsynchCommand(cmd);
            } catch (ServiceNodeClosedException e) {
            } catch (InterruptedException e) {
            } catch (ServiceNodeException e) {
            } catch (NullPointerException e) {
            }
            Rcv = null;
        }
    }

    /**
     * Queue to hold commands
     * 
     */
    private QueueBatch queue = new QueueBatch("SNMP Task command queue", CMD_THREADS, true, IDLE_THREAD_LIFE);

    /**
     * Queues every incoming command for processing and postpones the reply until it is done.
     * 
     * @see com.syrerio.twg.libs.CommandReceivedListener#CommandReceived(ServiceNode,
     *      com.syrerio.twg.libs.Command)
     */
    public boolean CommandReceived(ServiceNode CallBackSN, Command cmd) {
        // The return code starts at 0, so any command processCommand handles without changing it
        // reports success.
        cmd.SetReturnCode(0L);
        // Processing moves to a queue worker, so this returns at once and run's loop can take the
        // next command.
        queue.enqueue(new WorkRequest(cmd));
        // The reply is held back here and sent by WorkRequest.process after processCommand has
        // added its outputs and final return code.
        cmd.PostponeReply();
        return true;
    }

    /**
     * This is the actual command code processor. Called by the queued work requests.
     * 
     * @param cmd
     */
    private void processCommand(Command cmd) {
        // Dispatches one command by its code: each case checks the input count, reads typed inputs
        // by position and adds outputs. Errors map to return codes: 5 for a wrong count, 4 for an
        // unknown class, 6 for a deserialization failure, 9 for a data store error, 10 for any
        // other TWGSNMPException, and 3 for an unknown code. A serialization failure is only
        // traced and keeps the current code.
        int cc = (int) cmd.CommandCode();
        if (TWGRas.isDebugEnabledH(4096L)) {
            /* ENTRYH */TWGRas.entryH(4096L, "Entering TWGSNMPTask.ProcessCommand: CommandCode = "
                    + showCommand(cc));
        }
        try {
            switch (cc) {
            case 1:
                checkInputCount(cmd, 2);
                // Code 1 browses a group of endpoints from one root and returns how many browses
                // started, as an Integer.
                Vector moids = (Vector) cmd.GetObjectFromInputParm(0);
                Object Root = cmd.GetObjectFromInputParm(1);
                int count = Browse(moids, Root, cmd.DestinationAddress());
                cmd.AddObjectAsOutputParm(new Integer(count));
                break;
            case 2:
                checkInputCount(cmd, 5);
                // Code 2 browses one endpoint with the given list and flags; the Boolean output
                // says whether the browse started, and the tree follows later through update.
                Long moid = (Long) cmd.GetObjectFromInputParm(0);
                String oid = (String) cmd.GetObjectFromInputParm(1);
                Object list = cmd.GetObjectFromInputParm(2);
                Boolean isTable = (Boolean) cmd.GetObjectFromInputParm(3);
                Boolean special = (Boolean) cmd.GetObjectFromInputParm(4);
                if (TWGRas.isTraceSNMP) {
                    /* DEBUG */TWGRas.debug(4096L,
                            "TWGSNMPTask.CommandReceived cmd = " + "SNMP_BROWSE_SPECIAL OID = " + oid);
                }
                boolean rc = Browse(moid.longValue(), oid, list, isTable.booleanValue(), special.booleanValue(), cmd
                        .DestinationAddress());
                cmd.AddObjectAsOutputParm(new Boolean(rc));
                break;
            case 4:
                checkInputCount(cmd, 1);
                moid = (Long) cmd.GetObjectFromInputParm(0);
                // Code 4 returns device data only when the id is known; otherwise the command
                // returns with no output.
                TWGSNMPDevice snmpDevice = TWGSNMPDevice.GetDeviceFromID(moid);
                if (snmpDevice != null) {
                    cmd.AddObjectAsOutputParm(new TWGSnmpDeviceData(snmpDevice));
                }
                break;
            case 5:
                checkInputCount(cmd, 1);
                // Code 5 applies the community name and version from the supplied data to the
                // existing device and returns its updated data; an unknown id changes nothing and
                // returns no output.
                TWGSnmpDeviceData deviceData = (TWGSnmpDeviceData) cmd.GetObjectFromInputParm(0);
                if (deviceData != null) {
                    snmpDevice = TWGSNMPDevice.GetDeviceFromID(deviceData.moid);
                    if (snmpDevice != null) {
                        snmpDevice.SetContext(deviceData.communityName);
                        snmpDevice.setVersion(deviceData.version);
                        cmd.AddObjectAsOutputParm(new TWGSnmpDeviceData(snmpDevice));
                    }
                }
                break;
            case 6:
                // Code 6 compiles with progress callbacks to the sender; code 11 below compiles
                // with them turned off.
                DoCallback = true;
                performCompile(cmd);
                break;
            case 8:
                checkInputCount(cmd, 0);
                // Code 8 returns the discovery data; code 9 replaces it and returns what the
                // factory holds afterwards.
                cmd.AddObjectAsOutputParm(TWGSNMPDeviceObjectFactory.GetDiscoveryData());
                break;
            case 9:
                checkInputCount(cmd, 1);
                TWGSnmpDiscoveryData Data = (TWGSnmpDiscoveryData) cmd.GetObjectFromInputParm(0);
                if (Data != null) {
                    TWGSNMPDeviceObjectFactory.SetDiscoveryData(Data);
                    cmd.AddObjectAsOutputParm(TWGSNMPDeviceObjectFactory.GetDiscoveryData());
                }
                break;
            case 11:
                DoCallback = false;
                performCompile(cmd);
                break;
            case 10:
                checkInputCount(cmd, 1);
                TWGMIBItem2 mibItem = null;
                // Codes 10, 30 and 31 look up a MIB item by OID, type name or trap OID and let the
                // item write its own fields into the command; no match adds no output.
                String OID = (String) cmd.GetObjectFromInputParm(0);
                if (OID != null) {
                    mibItem = TWGMIBRepository.find(OID);
                }
                if (mibItem != null) {
                    mibItem.LoadIPCCommand(cmd);
                }
                break;
            case 30:
                checkInputCount(cmd, 1);
                mibItem = null;
                String typeName = (String) cmd.GetObjectFromInputParm(0);
                if (typeName != null) {
                    mibItem = TWGMIBRepository.findType(typeName);
                }
                if (mibItem != null) {
                    mibItem.LoadIPCCommand(cmd);
                }
                break;
            case 31:
                checkInputCount(cmd, 1);
                mibItem = null;
                String trapOID = (String) cmd.GetObjectFromInputParm(0);
                if (trapOID != null) {
                    mibItem = TWGMIBRepository.findTrap(trapOID);
                }
                if (mibItem != null) {
                    mibItem.LoadIPCCommand(cmd);
                }
                break;
            case 14:
                performCreateDevice(cmd);
                break;
            case 15:
                checkInputCount(cmd, 0);
                // Code 15 always answers with two Booleans, true then false.
                cmd.AddObjectAsOutputParm(Boolean.TRUE);
                cmd.AddObjectAsOutputParm(Boolean.FALSE);
                break;
            case 20: {
                boolean returnStatus = false;
                checkInputCount(cmd, 3);
                // Codes 20 and 21 start an old single-OID get or get-next; the Boolean output only
                // says whether the PDU was submitted, and the value later reaches the sender as a
                // separate command from GetSetControl.update.
                Long CorrID = (Long) cmd.GetObjectFromInputParm(0);
                Long ID = (Long) cmd.GetObjectFromInputParm(1);
                ArrayList<Long> idList = new ArrayList<Long>(1);
                idList.add(ID);
                List<IManageableElement> meList = USMSManageableElementService.getInstance().getByID(idList);
                if (meList != null && meList.size() > 0) {
                    if (meList.get(0) instanceof IManageableEndpoint) {
                        IManageableEndpoint mep = (IManageableEndpoint) meList.get(0);
                        OID = (String) cmd.GetObjectFromInputParm(2);
                        GetSetControl DoGet = new GetSetControl(sn, mep, OID, cmd.DestinationAddress(), CorrID);
                        returnStatus = DoGet.SendGet();
                    }
                }
                cmd.AddObjectAsOutputParm(new Boolean(returnStatus));
                break;
            }
            case 21: {
                boolean returnStatus = false;
                checkInputCount(cmd, 3);
                Long CorrID = (Long) cmd.GetObjectFromInputParm(0);
                Long ID = (Long) cmd.GetObjectFromInputParm(1);
                ArrayList<Long> idList = new ArrayList<Long>(1);
                idList.add(ID);
                List<IManageableElement> meList = USMSManageableElementService.getInstance().getByID(idList);
                if (meList != null && meList.size() > 0) {
                    if (meList.get(0) instanceof IManageableEndpoint) {
                        IManageableEndpoint mep = (IManageableEndpoint) meList.get(0);
                        OID = (String) cmd.GetObjectFromInputParm(2);
                        GetSetControl DoGetNext = new GetSetControl(sn, mep, OID, cmd.DestinationAddress(), CorrID);
                        returnStatus = DoGetNext.SendGetNext();
                    }
                }
                cmd.AddObjectAsOutputParm(new Boolean(returnStatus));
                break;
            }
            case 22: {
                boolean returnStatus = false;
                checkInputCount(cmd, 5);
                Long CorrID = (Long) cmd.GetObjectFromInputParm(0);
                Long ID = (Long) cmd.GetObjectFromInputParm(1);
                ArrayList<Long> idList = new ArrayList<Long>(1);
                idList.add(ID);
                List<IManageableElement> meList = USMSManageableElementService.getInstance().getByID(idList);
                if (meList != null && meList.size() > 0) {
                    if (meList.get(0) instanceof IManageableEndpoint) {
                        IManageableEndpoint mep = (IManageableEndpoint) meList.get(0);
                        OID = (String) cmd.GetObjectFromInputParm(2);
                        int ValueType = ((Integer) cmd.GetObjectFromInputParm(3)).intValue();
                        Object Value = cmd.GetObjectFromInputParm(4);
                        new GetSetControl(sn, mep, OID, ValueType, Value, cmd.DestinationAddress(), CorrID);
                    }
                }
                cmd.AddObjectAsOutputParm(new Boolean(returnStatus));
                break;
            }
            case 32:
                checkInputCount(cmd, 3);
                moid = (Long) cmd.GetObjectFromInputParm(0);
                oid = (String) cmd.GetObjectFromInputParm(1);
                list = cmd.GetObjectFromInputParm(2);
                if (TWGRas.isTraceSNMP) {
                    /* DEBUG */TWGRas.debug(4096L,
                            "TWGSNMPTask.CommandReceived cmd = " + "SNMP_BROWSE_WALK OID = " + oid);
                }
                // Code 32 starts a walk rather than a browse; its results also come back through
                // update.
                rc = browseWalk(moid, oid, list, cmd.DestinationAddress());
                cmd.AddObjectAsOutputParm(new Boolean(rc));
                break;
            case 23:
                // Codes 23 to 25 share performSnmpRemoteGet, which reads the code again to choose
                // get, get-next or get-bulk; codes 26 to 29 share performRemoteOperation in the
                // same way.
                performSnmpRemoteGet(cmd);
                break;
            case 24:
                performSnmpRemoteGet(cmd);
                break;
            case 25:
                performSnmpRemoteGet(cmd);
                break;
            case 26:
                performRemoteOperation(cmd);
                break;
            case 27:
                performRemoteOperation(cmd);
                break;
            case 28:
                performRemoteOperation(cmd);
                break;
            case 29:
                performRemoteOperation(cmd);
                break;
            case 34:
                // Code 34 returns the default protocol version as a Short, followed by the visible
                // profile names.
                cmd.AddObjectAsOutputParm(new Short(TWGSNMPDeviceObjectFactory.getDefaultVersion()));
                cmd.AddObjectAsOutputParm(TWGSNMPDeviceObjectFactory.getVisibleProfileNames());
                break;
            case 35:
                // Code 35 layout: version, number of profiles to remove, their names, number of
                // profiles to save, then the profiles. For example, one removal and two saves use
                // six inputs, with the removed name at index 2, the save count at 3 and the
                // profiles at 4 and 5. Only the first two inputs are guaranteed by the count
                // check.
                checkMinimumInputCount(cmd, 2);
                short protocolVersion = ((Short) cmd.GetObjectFromInputParm(0)).shortValue();
                // The default version is stored before any profile is removed or saved.
                TWGSNMPDeviceObjectFactory.setDefaultVersion(protocolVersion);
                int numRemoved = ((Integer) cmd.GetObjectFromInputParm(1)).intValue();
                String[] profilesToRemove = new String[numRemoved];
                for (int i = 0; i < numRemoved; i++) {
                    profilesToRemove[i] = (String) cmd.GetObjectFromInputParm(i + 2);
                }
                TWGSNMPDeviceObjectFactory.removeProfileData(profilesToRemove);
                int numSaved = ((Integer) cmd.GetObjectFromInputParm(numRemoved + 2)).intValue();
                SNMPv3Profile[] newProfiles = new SNMPv3Profile[numSaved];
                for (int i = 0; i < numSaved; i++) {
                    newProfiles[i] = (SNMPv3Profile) cmd.GetObjectFromInputParm(i + numRemoved + 3);
                }
                TWGSNMPDeviceObjectFactory.setProfileData(newProfiles);
                break;
            case 36:
                checkInputCount(cmd, 1);
                String oid1 = "";
                oid1 = (String) cmd.GetObjectFromInputParm(0);
                // Code 36 returns the OID formatted against the repository by formatOID.
                String oid2 = formatOID(oid1);
                cmd.AddObjectAsOutputParm(oid2);
                break;
            case 37:
                checkInputCount(cmd, 1);
                String profileName = (String) cmd.GetObjectFromInputParm(0);
                SNMP snmpObject = SNMP.getInstance();
                // Code 37 reports whether the SNMP stack is using the profile, then returns the
                // profile's stored data.
                cmd.AddObjectAsOutputParm(new Boolean(snmpObject.isProfileInUse(profileName)));
                cmd.AddObjectAsOutputParm(TWGSNMPDeviceObjectFactory.getProfileData(profileName));
                break;
            case 38:
            case 40:
                // Codes 38 and 40 both go to performLoadedMibsUpdate, which adds or loads the
                // named MIBs depending on the code.
                performLoadedMibsUpdate(cmd);
                break;
            case 39:
                // Code 39 returns loaded MIB information; code 41 below returns available MIB
                // information.
                cmd.AddObjectAsOutputParm(TWGMIBRepository.getLoadedMibsInfo());
                break;
            case 41:
                cmd.AddObjectAsOutputParm(TWGMIBRepository.getAvailableMibsInfo());
                break;
            default:
                /* ERROR */TWGRas.error(4096L, "TWGSNMPTask.ProcessCommand: " + showCommand(cc)
                        + " Error: command unknown");
                // Unknown codes are traced and return 3 with no output.
                cmd.SetReturnCode(3L);
            }
        } catch (InvalidParmCountException e) {
            /* ERROR */TWGRas.error(4096L, "TWGSNMPTask.ProcessCommand:" + showCommand(cc)
                    + "Error: invalid number of parameters " + e);
            cmd.SetReturnCode(5L);
        } catch (ClassNotFoundException e) {
            /* ERROR */TWGRas.error(4096L, "TWGSNMPTask.ProcessCommand:" + showCommand(cc)
                    + "Error: command object class unknown");
            cmd.SetReturnCode(4L);
        } catch (NotSerializableException e) {
            /* ERROR */TWGRas.error(4096L, "TWGSNMPTask.ProcessCommand:" + showCommand(cc)
                    + "Could not serialize response ", e);
        } catch (ObjectStreamException e) {
            /* ERROR */TWGRas.error(4096L, "TWGSNMPTask.ProcessCommand:" + showCommand(cc)
                    + "Error: could not deserialize object string");
            cmd.SetReturnCode(6L);
        } catch (DataStoreException e) {
            /* ERROR */TWGRas.error(4096L, "TWGSNMPTask.ProcessCommand:" + showCommand(cc)
                    + "Error: DataStore exception thrown =" + e);
            cmd.SetReturnCode(9L);
        } catch (TWGSNMPException e) {
            /* ERROR */TWGRas.error(4096L, "TWGSNMPTask.ProcessCommand:" + showCommand(cc) + "Error: SNMP Task failure="
                    + e);
            cmd.SetReturnCode(10L);
        }
        if (TWGRas.isDebugEnabledH(4096L)) {
            /* EXITH */TWGRas.exitH(4096L, "Exiting TWGSNMPTask.ProcessCommand rc=" + cmd.ReturnCode());
        }
    }

    /**
     * Utility routine to show a command with blanks.
     */
    private static String showCommand(int commandCode) {
        // Pads the constant's display text with a blank on each side so it reads apart from the
        // words it is concatenated with in trace messages.
        return (" " + TWGSNMPConstants.showCommand(commandCode) + " ");
    }

    /**
     * Validates that the passed command input parm count equals what is required
     * 
     * @param cmd - the command to do validation on.
     * @param required - the required number of input parm
     * @throws InvalidParmCountException if the actual count != required count
     */
    private static void checkInputCount(Command cmd, int required) throws InvalidParmCountException {
        // Only an exact match passes; a command carrying 3 inputs fails a check for 2.
        int received = cmd.NumInputParms();
        if (required != received) {
            throw new InvalidParmCountException(required, received);
        }
    }

    /**
     * Validates that the passed command input parm count is greater than or equal to what is
     * required.
     * 
     * @param cmd - the command to do validation on.
     * @param required - the minimum number of required input parm
     * @throws InvalidParmCountException if the actual count < minimum
     */
    private static void checkMinimumInputCount(Command cmd, int required) throws InvalidParmCountException {
        // Throws the subclass, which processCommand's InvalidParmCountException catch still turns
        // into return code 5.
        int received = cmd.NumInputParms();
        if (received < required) {
            throw new InsufficientParmCountException(required, received);
        }
    }

    /**
     * Performs the compile of the supplied mib file
     * 
     * @param cmd - IPC command object
     */
    private void performCompile(Command cmd) throws InvalidParmCountException {
        // Compiles one MIB: input 0 is the file name, and the text is input 1 when present or
        // otherwise read from that file, which must lie inside the snmp product data directory.
        // The compiler then gets the name, the text, this task and the sender's address. A read or
        // parameter failure sends a Compile Failure callback, when enabled, and writes it to the
        // compiler log.
        checkMinimumInputCount(cmd, 1);
        boolean success = true;
        try {
            String mibFileName = (String) cmd.GetObjectFromInputParm(0);
            char[] mibCharArray = null;
            if (cmd.NumInputParms() > 1) {
                // passed char[] of mib data
                mibCharArray = (char[]) cmd.GetObjectFromInputParm(1);
            } else {
                // read char[] data from file
                try {
                    // A path outside the snmp directory is reported through the same not-found
                    // handling as a missing file, so it is never opened.
                    if (!isInMibDirectory(mibFileName)) {
                        throw new FileNotFoundException(mibFileName);
                    }
                    FileInputStream in = new FileInputStream(mibFileName);
                    // The file is decoded as US-ASCII.
                    InputStreamReader inStreamReader = new InputStreamReader(in, "US-ASCII");
                    int avail = in.available();
                    mibCharArray = new char[avail];
                    inStreamReader.read(mibCharArray);
                    inStreamReader.close();
                    in.close();
                } catch (FileNotFoundException exception) {
                    success = false;
                    /* ERROR */TWGRas.error(4096L, "TWGSNMPTask.performCompile FileNotFoundException",
                            exception);
                } catch (IOException exception) {
                    success = false;
                    /* ERROR */TWGRas.error(4096L, "TWGSNMPTask.performCompile IOException", exception);
                }
            }
            // A null array, left by a failed read, skips the compiler entirely.
            if (mibCharArray != null) {
                TWGMIBCompiler Compiler = new TWGMIBCompiler();
                // Compile an individual supplied mib file
                Compiler.ParseAddNewMIB(mibFileName, mibCharArray, this, cmd.DestinationAddress());
            }
        } catch (ObjectStreamException exception) {
            success = false;
        } catch (ClassNotFoundException exception) {
            success = false;
        }
        if (!success) {
            // The failure callback goes out only when DoCallback is still set for this command.
            CompilerCallback(cmd.DestinationAddress(), "Compile Failure", true);
            writeToCompilerLog("Compile Failure");
        }
        // Reset so the next compile sends no callbacks unless its own command turns them on.
        DoCallback = false;
    }

    /**
     * Tells whether the given file lies inside the snmp product data directory.
     * 
     * @param fileName the mib file name
     * @return true if the file is inside the snmp directory
     * @throws IOException if the canonical path cannot be determined
     */
    private static boolean isInMibDirectory(String fileName) throws IOException {
        // Canonical paths resolve dot segments and links before the comparison, so a name such as
        // snmp/../x resolves outside and fails.
        File base = new File(TWGEnvironment.getProdDataDirectory() + File.separator + "snmp").getCanonicalFile();
        File file = new File(fileName).getCanonicalFile();
        // Adding the separator keeps a sibling such as snmpextra from passing as a prefix, and
        // also makes the directory itself fail.
        return file.getPath().startsWith(base.getPath() + File.separator);
    }

    /**
     * Sends a compile progress notification to the destination when callbacks are enabled.
     * 
     * @param destination
     * @param message
     * @param finished
     */
    void CompilerCallback(String destination, String message, boolean finished) {
        // Sends command 7 carrying the message and a finished flag to destination, only while
        // DoCallback is set; serialization and send failures are dropped.
        Command cmd;
        if (DoCallback) { // Only callback if asynchronous
            cmd = new Command(7L);
            cmd.SetDestinationAddress(destination);
            try {
                cmd.AddObjectAsInputParm(message);
                cmd.AddObjectAsInputParm(new Boolean(finished));
                try {
                    sn.SendAsynchCommand(cmd);
                } catch (ServiceNodeClosedException e) {
                } catch (InterruptedException e) {
                } catch (ServiceNodeException e) {
                }
            } catch (NotSerializableException exception) {
            }
        }
    }

    /**
     * processes a get request
     * 
     * @param cmd the IPC command being processed
     * @throws InvalidParmCountException is the received count differs from what its suppose to be
     * @throws ObjectStreamException
     * @throws NotSerializableException
     * @throws ClassNotFoundException
     */
    private void performSnmpRemoteGet(Command cmd) throws InvalidParmCountException, ObjectStreamException,
            NotSerializableException, ClassNotFoundException {
        // Input layout: correlator, endpoint id, version, retries, timeout, then for code 25 max
        // repetitions and non-repeaters, then the OIDs. For example, a get-bulk with 9 inputs has
        // its OIDs at indexes 7 and 8. The single Boolean output only says whether the request was
        // submitted; the values arrive later through GetSetControl.update.
        boolean returnStatus = false;
        // Only five inputs are required, so a get or get-next with nothing after them submits a
        // PDU with no OIDs.
        checkMinimumInputCount(cmd, 5);

        Long correlatorID = (Long) cmd.GetObjectFromInputParm(0);
        Long moid = (Long) cmd.GetObjectFromInputParm(1);
        int version = ((Integer) cmd.GetObjectFromInputParm(2)).intValue();
        int retries = ((Integer) cmd.GetObjectFromInputParm(3)).intValue();
        int timeout = ((Integer) cmd.GetObjectFromInputParm(4)).intValue();
        int offset = 5;
        Integer maxRepetitions = new Integer(0);
        Integer nonRepeaters = new Integer(0);
        if (((int) cmd.CommandCode()) == 25) {
            maxRepetitions = (Integer) cmd.GetObjectFromInputParm(5);
            nonRepeaters = (Integer) cmd.GetObjectFromInputParm(6);
            offset = 7;
        }

        ArrayList<Long> idList = new ArrayList<Long> (1);
        idList.add(moid);
        List<IManageableElement> meList = USMSManageableElementService.getInstance().getByID(idList);
        if (meList != null && meList.size() > 0) {
            if (meList.get(0) instanceof IManageableEndpoint) {
                IManageableEndpoint mep = (IManageableEndpoint) meList.get(0);

                // Every input after the offset is taken as an OID string; with 8 inputs and offset
                // 5 that is three OIDs.
                int numOids = cmd.NumInputParms() - offset;
                String[] oids = new String[numOids];
                for (int i = 0; i < (cmd.NumInputParms() - offset); i++) {
                    oids[i] = (String) cmd.GetObjectFromInputParm(i + offset);
                }

                GetSetControl getSetControl = new GetSetControl(sn, mep, oids, cmd.DestinationAddress(), correlatorID);
                switch ((int) cmd.CommandCode()) {
                case 23:
                    returnStatus = getSetControl.SendGet(version, retries, timeout);
                    break;
                case 24:
                    returnStatus = getSetControl.SendGetNext(version, retries, timeout);
                    break;
                case 25:
                    // Get-bulk is refused for versions other than 2 and 3, including 0, so here
                    // the credential never chooses its version.
                    if (version == 2 || version == 3) {
                        returnStatus = getSetControl.SendGetBulk(version, retries, timeout, maxRepetitions.intValue(), nonRepeaters
                                        .intValue());
                    } else { // get bulk needs version 2 or 3
                        returnStatus = false;
                    }
                    break;
                }
            }
        }
        // An unknown id, a non-endpoint element or a refused version all report false.
        cmd.AddObjectAsOutputParm(new Boolean(returnStatus));

    }

    /**
     * handler for remote set, inform and trap functionality with version differentiation
     * 
     * @param cmd This is the IPC construct to process
     * @throws InvalidParmCountException
     * @throws ObjectStreamException
     * @throws NotSerializableException
     * @throws ClassNotFoundException
     */
    private void performRemoteOperation(Command cmd) throws InvalidParmCountException, ObjectStreamException,
            NotSerializableException, ClassNotFoundException {
        // Input layout: correlator, endpoint id, version, retries, timeout, for code 28 an agent
        // address, then triples of OID, Integer type code and value. Codes 26 to 29 choose set,
        // inform, version 1 trap and version 2 trap, each checking the version first and reporting
        // false when it doesn't fit. The Boolean output only says whether the PDU was submitted.
        boolean returnStatus = false;
        checkMinimumInputCount(cmd, 7);

        Long correlatorID = (Long) cmd.GetObjectFromInputParm(0);
        Long moid = (Long) cmd.GetObjectFromInputParm(1);
        int version = ((Integer) cmd.GetObjectFromInputParm(2)).intValue();
        int retries = ((Integer) cmd.GetObjectFromInputParm(3)).intValue();
        int timeout = ((Integer) cmd.GetObjectFromInputParm(4)).intValue();
        // determine if device exists
        
        ArrayList<Long> idList = new ArrayList<Long> (1);
        idList.add(moid);
        List<IManageableElement> meList = USMSManageableElementService.getInstance().getByID(idList);
        if (meList != null && meList.size() > 0) {
            if (meList.get(0) instanceof IManageableEndpoint) {
                IManageableEndpoint mep = (IManageableEndpoint) meList.get(0);

                /*
                 * The version 1 TRAP command carries an extra agent address parameter
                 */
                int inputParmOffset = 5;
                String agentAddr = null;
                // Only code 28 carries the agent address, which moves the first triple one place
                // later.
                if (cmd.CommandCode() == 28L) {
                    agentAddr = (String) cmd.GetObjectFromInputParm(5);
                    inputParmOffset = 6;
                }

                // We always have variable length data for the varbinds
                // This processes the variable length data
                int numSets = (cmd.NumInputParms() - inputParmOffset) / 3;
                String[] oids = new String[numSets];
                int[] types = new int[numSets];
                Object[] values = new Object[numSets];
                for (int i = 0; i < numSets; i++) {
                    oids[i] = (String) cmd.GetObjectFromInputParm((i * 3) + inputParmOffset);
                    types[i] = ((Integer) cmd.GetObjectFromInputParm((i * 3) + inputParmOffset + 1)).intValue();
                    values[i] = cmd.GetObjectFromInputParm((i * 3) + inputParmOffset + 2);
                }

                GetSetControl getSetControl = new GetSetControl(sn, mep, oids, types, values, cmd
                        .DestinationAddress(), correlatorID);
                switch ((int) cmd.CommandCode()) {
                case 26:
                    returnStatus = getSetControl.SendSet(version, retries, timeout);
                    break;
                case 27:
                    // Inform accepts any version except 1, including 0, which lets iSend take the
                    // version from the credential.
                    if (version != 1) {
                        returnStatus = getSetControl.SendInform(version, retries, timeout);
                    } else {
                        returnStatus = false;
                        // invalid version
                    }
                    break;
                case 28:
                    if (version == 1) {
                        // Both trap codes pass a fixed version to SendTrap, so the command's
                        // version only decides whether the request is accepted.
                        returnStatus = getSetControl.SendTrap(1, agentAddr);
                    } else {
                        returnStatus = false;
                        // invalid version
                    }
                    break;
                case 29:
                    if (version == 2) {
                        returnStatus = getSetControl.SendTrap(2, null);
                    } else {
                        returnStatus = false;
                        // invalid version
                    }
                    break;
                }
            }
        }
        cmd.AddObjectAsOutputParm(new Boolean(returnStatus));
    }

    /**
     * Creates a device for the supplied address if it answers SNMP, and optionally adds the
     * address as a discovery seed.
     * 
     * @param cmd the IPC command being processed
     * @throws InvalidParmCountException is the received count differs from what its suppose to be
     * @throws ObjectStreamException
     * @throws NotSerializableException
     * @throws ClassNotFoundException
     */
    private void performCreateDevice(Command cmd) throws InvalidParmCountException, ObjectStreamException,
            NotSerializableException, ClassNotFoundException {
        // Resolves the address, checks that the device answers SNMP, then hands it to the
        // multi-homed check, which supplies the element id. Two outputs are always added, a
        // success flag and that id; they stay false and 0 when the address doesn't resolve, the
        // device isn't SNMP or the local host can't be resolved. When the request asks for a seed,
        // the IP is added to the discovery seeds.
        boolean retStatus = false;
        long moid = 0;
        checkInputCount(cmd, 1);
        TWGSNMPNewDevice newDevice = null;
        newDevice = (TWGSNMPNewDevice) cmd.GetObjectFromInputParm(0);
        if (newDevice != null) {
            SNMP stack = SNMP.getInstance();
            if (stack != null) {
                InetAddress destAddress = null;
                String ipAddress = null;
                try {
                    // Host names and literal addresses both go through resolution; an unresolvable
                    // name is traced and leaves ipAddress null, which ends processing.
                    destAddress = InetAddress.getByName(newDevice.getAddress());
                    ipAddress = destAddress.getHostAddress();
                } catch (UnknownHostException exception) {
                    if (TWGRas.isTraceSNMP) {
                        /* DEBUG */TWGRas.debug(4096L, "Can't resolve IP address for host \""
                                + newDevice.getAddress() + "\"");
                    }
                }
                if (ipAddress != null) {
                    // The numeric address replaces the given host name, so the device check and
                    // stored data both use the IP.
                    newDevice.setAddress(ipAddress);
                    TWGSNMPNewDeviceCheck newDeviceCheck = new TWGSNMPNewDeviceCheck(newDevice);
                    if (newDeviceCheck.isSNMP()) {
                        InetAddress localAddress = null;
                        try {
                            localAddress = InetAddress.getLocalHost();
                            SNMPEntity source = new SNMPEntity(localAddress.getHostAddress());
                            SNMPDeviceData deviceData = new SNMPDeviceData();
                            deviceData.setIpAddress(ipAddress);
                            deviceData.setVersion(newDevice.getVersion());
                            deviceData.setCommunityName(newDevice.getCommOrProfName());
                            deviceData.setSystemSubTree(newDeviceCheck.getSystemSubTree());
                            deviceData.setSwitchType(newDevice.getSwitchType());
                            deviceData.setPort(newDevice.getPort());
                            // The source entity is this host's address, and the device data
                            // collects the version, community or profile name, port, switch type
                            // and the subtree returned by the SNMP check.
                            SNMPMultiHomedcheck multiHomeCheck = new SNMPMultiHomedcheck(source, deviceData, true);
                            moid = multiHomeCheck.getMoid();
                            retStatus = true;
                            if (newDevice.isMakeSeed()) {
                                TWGSnmpDiscoveryData discoveryData = TWGSNMPDeviceObjectFactory.GetDiscoveryData();
                                if (!discoveryData.SeedAddresses.contains(ipAddress)) {
                                    discoveryData.SeedAddresses.addElement(ipAddress);
                                    discoveryData.SubNetFilters.addElement(new String("0.0.0.0"));
                                }
                                TWGSNMPDeviceObjectFactory.SetDiscoveryData(discoveryData);
                            }
                        } catch (UnknownHostException exception) {
                            if (TWGRas.isTraceSNMP) {
                                /* DEBUG */TWGRas.debug(4096L,
                                        "TWGSNMPTask.WorkRequest.performCreateDevice: Unknown Host Exception",
                                        exception);
                            }
                            retStatus = false;
                        }
                    }
                }
            }
        }
        cmd.AddObjectAsOutputParm(new Boolean(retStatus));
        cmd.AddObjectAsOutputParm(new Long(moid));
    }

    /**
     * Update mib data with loaded and unloaded mibs.
     * 
     * @param cmd - the cmd with data to process
     * @throws InvalidParmCountException - if the wrong number of parms are passed
     * @throws DataStoreException
     * @throws NotSerializableException
     * @throws ObjectStreamException
     * @throws ClassNotFoundException
     * @throws TWGSNMPException
     */
    private void performLoadedMibsUpdate(Command cmd) throws InvalidParmCountException, DataStoreException,
            NotSerializableException, ObjectStreamException, ClassNotFoundException, TWGSNMPException {
        // Takes a Set of MIB names; code 38 adds them to the repository and code 40 loads them,
        // each returning the repository's result as the output. A reference to an unknown MIB
        // instead sets return code 1 and returns the exception's unknown value.
        checkInputCount(cmd, 1);
        int cc = (int) cmd.CommandCode();
        Set mibNames = (Set) cmd.GetObjectFromInputParm(0);
        try {
            switch (cc) {
            case 38:
                cmd.AddObjectAsOutputParm(TWGMIBRepository.add(mibNames));
                break;
            case 40:
                cmd.AddObjectAsOutputParm(TWGMIBRepository.load(mibNames));
                break;
            default:
                /* ERROR */TWGRas.error(4096L, "TWGSNMPTask.performLoadedMibsUpdate:" + showCommand(cc)
                        + "Error: unknown command");
                cmd.SetReturnCode(3L);
            }
        } catch (MibDataHeader.UnknownMibException exception) {
            cmd.SetReturnCode(1L);
            cmd.AddObjectAsOutputParm(exception.getUnknown());
        }
    }

    /**
     * Queue element wrapping one command so a QueueBatch worker can process it and then send its
     * postponed reply.
     */
    private class WorkRequest implements QueueElement {
        Command cmd;

        public WorkRequest(Command command) {
            cmd = command;
        }

        /**
         * Runs processCommand on a queue worker; any exception escaping it, such as a
         * ClassCastException from a wrongly typed parameter, is traced, printed, logged as an
         * application error and turned into return code 8.
         */
        public void process(int qType) {
            try {
                processCommand(cmd);
            } catch (Exception e) {
                /* ERROR */TWGRas.error(4096L,
                        "TWGSNMPTask$WorkRequest.process: Caught exception trying to process command", e);
                TWGOutput.println("Caught Exception in cmd processing: \n" + e);
                TWGOpSysEvent.logApplicationError("TWGSNMPTask", 7,
                        "Error processing command. Exception =" + e, e);
                cmd.SetReturnCode(8L);
            }
            // This send runs after both success and failure, so every queued command gets its
            // reply; a failed send is traced and the reply is lost.
            try {
                // sends a reply that was postponed via PostponeReply.
                sn.SendPostponedReply(cmd);
            } catch (ServiceNodeClosedException e) {
                /* ERROR */TWGRas.error(4096L,
                        "TWGSNMPTask$WorkRequest.process: Caught exception trying to send a response", e);
            } catch (ServiceNodeException e) {
                /* ERROR */TWGRas.error(4096L,
                        "TWGSNMPTask$WorkRequest.process: Caught exception trying to send a response", e);
            }
        }
    }
    /**
     * General invalid input parm exception
     */
    public static class InvalidParmCountException extends TWGSNMPException {
        /**
         * Input count the handler needed.
         */
        public int required;

        /**
         * Input count the command actually carried.
         */
        public int received;

        /**
         * Leaves both counts at 0; the subclass constructor reaches this one implicitly.
         */
        public InvalidParmCountException() {
            // NO-OP
        }

        public InvalidParmCountException(int required, int received) {
            this.required = required;
            this.received = received;
        }

        /**
         * For required 2 and received 3 this gives received (3) != required (2).
         */
        public String toString() {
            return "received (" + received + ") != required (" + required + ")";
        }
    }

    /**
     * Exception thrown when there is an insufficient number of input parms
     */
    public static class InsufficientParmCountException extends InvalidParmCountException {
        public int required;

        public int received;

        public InsufficientParmCountException(int minimum, int received) {
            this.required = minimum;
            this.received = received;
        }

        /**
         * For a minimum of 5 and 4 received this gives received (4) < minimum required (5).
         */
        public String toString() {
            return "received (" + received + ") < minimum required (" + required + ")";
        }
    }

    /**
     * Fetches the IP address based on the input data.
     * 
     * @param manageableEndpoint
     * @return String - null if none found
     */
    static String getPrimaryIpAddress(IManageableEndpoint manageableEndpoint) {
        // Returns the first entry of the endpoint's IPv4Address property, whose value is cast to a
        // String array; a missing property or null value gives null.
        String address = null;
        Property property = manageableEndpoint.getProperty("IPv4Address", null);
        if (property != null && property.getValueObject() != null) {
            String[] addresses = (String[]) property.getValueObject();
            address = addresses[0];
        }

        return address;
    }

    /**
     * Fetches the Access Info based on the input data. It uses the primary address to determine
     * which RSAP endpoint.
     * 
     * @param manageableEndpoint
     * @return AccessInfo - null if none found
     */
    static String getPrimaryAccessInfo(IManageableEndpoint manageableEndpoint) {
        // Scans components related by accessedVia whose type is RemoteServiceAccessPoint, skips
        // any without an SNMP AccessType, and returns the AccessInfo of the first one whose text
        // contains the primary IPv4 address. The test is plain substring containment, so the first
        // match in iteration order wins. No match gives null.
        String accessInfo = null;
        String address = getPrimaryIpAddress(manageableEndpoint);
        List<String> relationshipTypes = new ArrayList<String>(1);
        relationshipTypes.add("accessedVia");
        List<String> resourceTypes = new ArrayList<String>(1);
        resourceTypes.add("RemoteServiceAccessPoint");
        List<IManageableComponent> compList = manageableEndpoint.getRelatedComponents(relationshipTypes, resourceTypes);
        Iterator<IManageableComponent> iterator = compList.iterator();
        while (iterator.hasNext()) {
            IManageableComponent manageableComponent = iterator.next();

            // check access type
            Property property = manageableComponent.getProperty("AccessType", null);
            // A component with no AccessType value is passed over, just like one with a different
            // type.
            if (property != null && property.getValue() != null) {
                String accessType = property.getValue();
                if (!accessType.equals("SNMP")) {
                    continue;
                }

                // check access info contains primary address
                property = manageableComponent.getProperty("AccessInfo", null);
                if (property != null && property.getValue() != null) {
                    if (property.getValue().contains(address)) {
                        // found - no further processing required
                        accessInfo = property.getValue();
                        break;
                    }
                }
            }
        }

        return accessInfo;
    }

    /**
     * Fetches the credential based on the input data. It uses the primary access info.
     * 
     * @param manageableEndpoint
     * @return the credential - null if none found
     */
    static ICredential getPrimaryCredential(IManageableEndpoint manageableEndpoint) {
        // Asks the security client for identities under the primary access info with credential
        // type 4 and takes the first identity's credential if it has one; otherwise it repeats the
        // query with type 3. Returns null when neither query yields a credential. iSend reads
        // SNMPV3Credentials or SNMPCredential from the result.
        ICredential credential = null;
        String accessInfo = getPrimaryAccessInfo(manageableEndpoint);
        ArrayList<Integer> credentialTypes = new ArrayList<Integer>();
        credentialTypes.add(Integer.valueOf(4));
        SNMPSecurityClient securityClient = new SNMPSecurityClient();
        List<IIdentity> identityList = securityClient.getCredentials(accessInfo, credentialTypes);
        if (identityList != null && identityList.size() > 0) {
            IIdentity identity = identityList.get(0);
            if (identity.hasCredential()) {
                credential = identity.getCredential();
            }
        } 

        // fall back to the other credential type
        if (credential == null) {
            // The type list is reused: removing its only entry and adding 3 makes the second query
            // ask for type 3 alone.
            credentialTypes.remove(0);
            credentialTypes.add(Integer.valueOf(3));
            identityList = securityClient.getCredentials(accessInfo, credentialTypes);
            if (identityList != null && identityList.size() > 0) {
                IIdentity identity = identityList.get(0);
                if (identity.hasCredential()) {
                    credential = identity.getCredential();
                }
            } 
        }

        return credential;
    }
}
