/*
 * Tracks remote managed objects for the event subscriber in two static tables keyed by object id:
 * last known state and last raw address entry. initialize stores the service node and the event
 * subscriber queue, then registers one ClientListener for both life-cycle and state-change events.
 * It must therefore run before any state change arrives. The callbacks update the tables, and a
 * state change to 4 or 5 enqueues an AddClientQueryListCmd for that object. isCommunicable and
 * getIPCPath read the tables back for callers.
 */
package com.syrerio.twg.evtsub;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.AddressEntryFormatException;
import com.syrerio.twg.engine.RemoteMOLifeCycleListener;
import com.syrerio.twg.engine.RemoteMOStateChangeListener;
import com.syrerio.twg.engine.TWGNativeAddressEntryShadow;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

@Copyright(value="")
public class EventSubscriberClientListener {
    /**
     * Raw address entry bytes per object id; it can hold ids absent from clientStateTable, because
     * some life-cycle statuses store only the address.
     */
    public static LongKeyTable clientAddressTable = new LongKeyTable();
    /**
     * Last state per object id, stored as an Integer; -1 marks an object reported with life-cycle
     * status 2.
     */
    public static LongKeyTable clientStateTable = new LongKeyTable();
    private static String rasMsg = null;
    private static ServiceNode sn = null;
    public static ObjectQueue eventSubscriberQueue = null;

    /**
     * Replaces any earlier service node and queue in the shared static fields, and always returns
     * true.
     */
    public static boolean initialize(ServiceNode helperSN, ObjectQueue evtSubQueue) {
        boolean result = true;
        sn = helperSN;
        eventSubscriberQueue = evtSubQueue;
        ClientListener clientListener = new ClientListener();
        TWGRemoteTaskManager.addRemoteMOLifeCycleListener(clientListener);
        TWGRemoteTaskManager.addRemoteMOStateChangeListener(clientListener);
        if (TWGRas.isTraceALERTS) {
            rasMsg = "Event Subscriber Client Listener initialization complete";
            TWGRas.debug(128L, rasMsg);
        }
        if (TWGOutput.outputEnabled) {
            rasMsg = "Event Subscriber Client Listener initialization complete";
            System.out.println(rasMsg);
        }
        return result;
    }

    /**
     * Lists every id that has a recorded state, which need not be every id that has an address.
     */
    public static long[] getMoidArray() {
        return clientStateTable.GetAllKeys();
    }

    /**
     * Returns null when no address entry is stored for the id or when the stored entry fails to
     * decode.
     */
    public static String getIPCPath(long moid) {
        String ipcPath = null;
        byte[] addressEntry = (byte[])clientAddressTable.FindObject(moid);
        if (addressEntry != null) {
            TWGNativeAddressEntryShadow nae = new TWGNativeAddressEntryShadow();
            try {
                nae.initAddressEntry(addressEntry, 0, addressEntry.length);
                ipcPath = nae.getIPCPath();
            }
            catch (AddressEntryFormatException aefx) {
                // empty catch block
            }
        }
        return ipcPath;
    }

    /**
     * An id with no recorded state counts as communicable. A recorded state counts only when it is
     * 4 or 5 and its address entry yields an IPC path, so states such as -1 or 1 return false.
     */
    public static boolean isCommunicable(long moid) {
        boolean communicable = false;
        Integer state = (Integer)clientStateTable.FindObject(moid);
        if (state != null) {
            switch (state) {
                case 4: 
                case 5: {
                    if (EventSubscriberClientListener.getIPCPath(moid) == null) break;
                    communicable = true;
                    break;
                }
            }
        } else {
            communicable = true;
        }
        return communicable;
    }

    /**
     * A null service node counts as success without sending anything; any send exception prints
     * its message and returns false. The parameter hides the static sn field.
     */
    private static boolean sendCommand(ServiceNode sn, Command cmd) {
        if (sn != null) {
            try {
                sn.SendCommand(cmd);
            }
            catch (ServiceNodeClosedException e) {
                System.out.println(e.getMessage());
                return false;
            }
            catch (ServiceNodeException e) {
                System.out.println(e.getMessage());
                return false;
            }
            catch (InterruptedException e) {
                System.out.println(e.getMessage());
                return false;
            }
        }
        return true;
    }

    /**
     * Same contract as sendCommand, but uses the node's asynchronous send.
     */
    private static boolean sendAsynchCommand(ServiceNode sn, Command cmd) {
        if (sn != null) {
            try {
                sn.SendAsynchCommand(cmd);
            }
            catch (ServiceNodeClosedException e) {
                System.out.println(e.getMessage());
                return false;
            }
            catch (ServiceNodeException e) {
                System.out.println(e.getMessage());
                return false;
            }
            catch (InterruptedException e) {
                System.out.println(e.getMessage());
                return false;
            }
        }
        return true;
    }

    /**
     * A single instance serves as both the life-cycle and the state-change listener, and it writes
     * only to the outer static tables.
     */
    private static class ClientListener
    implements RemoteMOLifeCycleListener,
    RemoteMOStateChangeListener {
        public ClientListener() {
        }

        @Override
        public void remoteMOLifeCycleChanged(long moid, long mofoid, int status, String name, byte[] addressEntry) {
            // Status 1 records a new object with state 1 and its address, status 2 overwrites the
            // state with -1, and status 3 refreshes the address; other statuses change no state.
            switch (status) {
                case 1: {
                    clientStateTable.InsertObject(moid, new Integer(1));
                    clientAddressTable.InsertObject(moid, addressEntry);
                    break;
                }
                case 2: {
                    clientStateTable.InsertObject(moid, new Integer(-1));
                    break;
                }
                case 3: {
                    clientAddressTable.InsertObject(moid, addressEntry);
                }
            }
            String ipcPath = null;
            // A non-null address entry is stored again here whatever the status, so outside status
            // 1 a null entry leaves the stored one unchanged.
            if (addressEntry != null) {
                TWGNativeAddressEntryShadow nae = new TWGNativeAddressEntryShadow();
                try {
                    nae.initAddressEntry(addressEntry, 0, addressEntry.length);
                    ipcPath = nae.getIPCPath();
                }
                catch (AddressEntryFormatException aefx) {
                    // empty catch block
                }
                clientAddressTable.InsertObject(moid, addressEntry);
            }
            String blanks = "                              ";
            int endIndex = blanks.length() - name.length();
            if (endIndex <= 0) {
                endIndex = 1;
            }
            blanks.substring(0, endIndex);
        }

        @Override
        public void remoteMOStateChanged(long moid, long mofoid, int oldState, int newState, String name, byte[] addressEntry) {
            // The new state is stored first, so isCommunicable sees it even when the address entry
            // is null.
            clientStateTable.InsertObject(moid, new Integer(newState));
            String ipcPath = null;
            if (addressEntry != null) {
                TWGNativeAddressEntryShadow nae = new TWGNativeAddressEntryShadow();
                try {
                    nae.initAddressEntry(addressEntry, 0, addressEntry.length);
                    ipcPath = nae.getIPCPath();
                }
                catch (AddressEntryFormatException aefx) {
                    // empty catch block
                }
                clientAddressTable.InsertObject(moid, addressEntry);
            }
            String blanks = "                              ";
            int endIndex = blanks.length() - name.length();
            if (endIndex <= 0) {
                endIndex = 1;
            }
            blanks.substring(0, endIndex);
            // States 4 and 5 queue an AddClientQueryListCmd on every such report, so repeated
            // reports queue repeated commands; eventSubscriberQueue must already have been set by
            // initialize.
            switch (newState) {
                case 4: 
                case 5: {
                    AddClientQueryListCmd addClient = new AddClientQueryListCmd(moid);
                    EventSubscriberClientListener.eventSubscriberQueue.enqueue(addClient);
                    break;
                }
            }
        }

        /**
         * Returns fixed 13-character labels padded with spaces; 3 and 5 share a label, and any
         * other value, such as 7, returns the unpadded UNDEFINED.
         */
        public static String stateToString(int state) {
            switch (state) {
                case -1: {
                    return "INVALID      ";
                }
                case 0: {
                    return "UNKNOWN      ";
                }
                case 1: {
                    return "INDETERMINATE";
                }
                case 2: {
                    return "ERROR-OFFLINE";
                }
                case 4: {
                    return "ERROR_ONLINE ";
                }
                case 6: {
                    return "UNLICENSED   ";
                }
                case 3: {
                    return "NORMAL_ONLINE";
                }
                case 5: {
                    return "NORMAL_ONLINE";
                }
            }
            return "UNDEFINED";
        }
    }
}
