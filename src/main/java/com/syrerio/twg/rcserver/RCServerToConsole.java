/*
 * Carries remote-control traffic between server-side clients and consoles over one service node.
 * Opened consoles are kept in a linked list guarded by this object. Outgoing data goes out as
 * asynchronous commands counted per console, and their completions come back through
 * ConsoleCommand.CommandComplete, which updates that count and records errors. Incoming commands
 * arrive in ConsoleServiceNode.CommandReceived and are queued per client in clientQueues, from
 * which ConsoleTransportReceive takes them. Calls are meant to run as initialize, open, send and
 * receive, close, then terminate; terminate sets close_in_progress, drains the queues, closes the
 * node and drops the shared instance.
 */
package com.syrerio.twg.rcserver;

import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Class on the Server side for Server to Client traffic
 *
 */
public class RCServerToConsole implements RCConsoleConstants {

    /**
     * Lazily creates the shared instance. ConsoleTransportTerminate resets it to null, so the next
     * call after a shutdown builds a fresh one.
     */
    static RCServerToConsole getServerToConsole() {
        if (serverToConsole == null) {
            serverToConsole = new RCServerToConsole();
        }
        return serverToConsole;
    }

    /**
     * Routine to initialize console communications
     */
    long ConsoleTransportInitialize() {
        // Returns 0 on success and -3 in two cases: the node already exists, or it could not be
        // built or created.
        long rc = 0;

        // Forgets every previously opened console before anything else, so old records are dropped
        // even when this call then returns -3.
        console_list = null;

        if (pServiceNode == null) {
            try {
                // Constructor exceptions are only logged; they leave pServiceNode null, and the
                // check below turns that into -3.
                pServiceNode = new ConsoleServiceNode(LOCAL_SERVICE_NAME);
            } catch (BadServiceNodeImplException ex) {
                TWGRas.error(1024L, "BadServiceNodeImplException " + ex);
            } catch (ServiceNodeClosedException ex) {
                TWGRas.error(1024L, "ServiceNodeClosedException " + ex);
            } catch (ServiceNodeException ex) {
                TWGRas.error(1024L, "ServiceNodeException " + ex);
            }
            // Create() must also succeed. On failure the node is discarded so that a later call
            // can try again instead of hitting the already-initialized branch.
            if (!(pServiceNode != null && pServiceNode.Create())) {
                pServiceNode = null;
                rc = -3;
            }
        } else {
            // already initialized
            rc = -3;
        }

        if (rc != 0) {
            TWGRas.error(1024L, "ConsoleTransportInitialize() = " + rc);
        } else if (TWGRas.isTraceREMOTE_CTL) {
            TWGRas.debug(1024L, "ConsoleTransportInitialize() = RCTRANSP_SUCCESS");
        }
        return rc;
    }

    /**
     * Routine to send data to the console
     */
    long ConsoleTransportSend(String console, byte[] data, int data_length) {
        // -6 means the console is not open, shutdown has started or the send failed; it stays -6
        // unless a matching record is found.
        long rc = -6L;
        ConsoleRecord record;

        // The lookup holds this object's lock so it cannot interleave with open, close or
        // terminate relinking the list. Once shutdown has started, no record is searched and the
        // result stays -6.
        synchronized (this) {
            if (close_in_progress) {
                record = null;
            } else {
                record = console_list;
            }
            // Walks from the most recently opened console, so the first name match wins. The walk
            // also stops at a record whose name has been cleared.
            while (record != null && record.console_name != null && rc == -6L) {
                if (record.console_name.equals(console)) {
                    rc = 0;
                } else {
                    record = record.next;
                }
            }
            if (rc == 0) {
                // A match returns the console's stored error code instead of 0. After any
                // completion for that console has failed, every later send to it returns that code
                // and sends nothing.
                rc = record.last_error_code;
            }
        }

        // Quick check for throttling - only stop if the number of outstanding messages goes over 6
        if (rc == 0 && record.in_progress > 6) {
            if (TWGRas.isTraceREMOTE_CTL) {
                TWGRas.debug(1024L, "Console is busy " + record.in_progress + ".  Waiting...");
            }
            // With 7 or more commands outstanding, the caller blocks until completions bring the
            // count down to 4; for example, 7 in flight waits for three completions.
            // CommandComplete notifies at exactly 4, and the 1-second timed wait also rechecks for
            // shutdown or close.
            while (record.in_progress > 4 && !close_in_progress && !record.closed) {
                try {
                    synchronized (record) {
                        record.wait(1000);
                    }
                } catch (InterruptedException ex) {
                    TWGRas.error(1024L, "Exception " + ex);
                }
            }
            // Shutdown or close during the wait turns the send into -6, and nothing is sent.
            if (close_in_progress || record.closed) {
                rc = -6L;
            }
        }

        if (rc == 0) {
            long cmd_code;
            // The sequence number and the outstanding count change together under the record's
            // lock, the same lock CommandComplete takes to decrement. The first send to a console
            // gets code 1.
            synchronized (record) {
                record.last_cmd_sent++;
                cmd_code = record.last_cmd_sent;
                record.in_progress++;
            }
            ConsoleCommand cmd = new ConsoleCommand(cmd_code);

            cmd.AddInputParm(data, 0, data_length);
            cmd.SetDestinationAddress(console);

            // send the command and let the timer pop (if needed)
            try {
                // Asynchronous: in_progress is decremented later in CommandComplete once sent.
                pServiceNode.SendAsynchCommand(cmd);
            } catch (InterruptedException ex) {
                TWGRas.error(1024L, "InterruptedException " + ex);
                rc = -6L;

            } catch (ServiceNodeException ex) {
                TWGRas.error(1024L, "ServiceNodeException " + ex);
                rc = -6L;
            }
            if (rc != 0) {
                // Nothing was sent, so CommandComplete will not run for this command.
                synchronized (record) {
                    // Undoing the increment and notifying keeps a throttled sender from waiting on
                    // a slot that would never be freed.
                    record.in_progress--;
                    record.notify();
                }
            }
            if (TWGRas.isTraceREMOTE_CTL) {
                TWGRas.debug(1024L, "SendAsynchCommand " + record.in_progress);
            }
        }

        if (rc != 0) {
            TWGRas.debug(1024L, "ConsoleTransportSend(" + console + ") = " + rc);
        } else if (TWGRas.isTraceREMOTE_CTL) {
            TWGRas.debug(1024L, "ConsoleTransportSend(" + console + ") = RCTRANSP_SUCCESS");
        }
        return rc;
    }

    /**
     * Routine to send data to the console
     */
    void statusTransportSend(String console, byte[] data, int data_length) {
        // Always uses command code 1. Unlike ConsoleTransportSend, it does no console lookup,
        // throttling, sequence numbering or in_progress increment, and failures are only logged,
        // never returned.
        ConsoleCommand cmd = new ConsoleCommand(1);

        cmd.AddInputParm(data, 0, data_length);
        cmd.SetDestinationAddress(console);

        try {
            pServiceNode.SendAsynchCommand(cmd);
        } catch (InterruptedException ex) {
            TWGRas.error(1024L, "InterruptedException " + ex);
        } catch (ServiceNodeException ex) {
            TWGRas.error(1024L, "ServiceNodeException " + ex);
        }
    }


    /**
     * Routine to receive data from the console
     */
    RCConsoleData ConsoleTransportReceive(String target, int timeout) {
        ObjectQueue pthread_queue;
        RCConsoleData cmd_data = new RCConsoleData();

        cmd_data.rc = 0;

        // Returns null when no queue is registered for target, after sleeping the full timeout so
        // a polling caller does not spin. During shutdown it sleeps the same way and returns data
        // with rc -6.
        if (!close_in_progress) {
            synchronized (clientQueues) {
                pthread_queue = (ObjectQueue) clientQueues.get(target);
            }
            if (pthread_queue == null) {
                try {
                    Thread.sleep(timeout);
                } catch (InterruptedException ex) {
                }
                return null;  // map entry has been removed, so return null
            }

            // now try to retrieve the buffer at the queue
            try {
                // Whatever dequeue returns within the timeout is passed straight back. If the wait
                // is interrupted, the preset result with rc 0 is returned instead.
                cmd_data = (RCConsoleData) pthread_queue.dequeue(timeout);
            } catch (InterruptedException ex) {
            }
        } else {
            // On shutdown, the queue no longer exists by the time we get here
            try {
                Thread.sleep(timeout);
            } catch (InterruptedException ex) {
            }
            cmd_data.rc = -6L;
        }

        if ((cmd_data != null) && (cmd_data.rc != 0)) {
            // an error has occurred
            if (TWGRas.isTraceREMOTE_CTL) {
                TWGRas.debug(1024L, "ConsoleTransportReceive() = " + cmd_data.rc);
            }
        } else {
            if (TWGRas.isTraceREMOTE_CTL && TWGRas.isTraceREMOTE_CTL) {
                TWGRas.debug(1024L, "ConsoleTransportReceive() = RCTRANSP_SUCCESS");
            }
        }
        return cmd_data;
    }


    /**
     * Routine to shutdown console communications
     */
    long ConsoleTransportTerminate() {
        ConsoleRecord record;

        synchronized (this) {
            // Set before waking the waiters, so the throttle loop in ConsoleTransportSend sees it
            // and gives up. Later sends and receives on this instance return -6.
            close_in_progress = true;
            record = console_list;
            while (record != null) {
                synchronized (record) {
                    record.notify();  // wake up waiters for flow control
                }
                record = record.next;
            }
        }

        // Free cmd queues!!
        synchronized (clientQueues) {
            if (clientQueues.size() != 0) {
                Iterator i = clientQueues.entrySet().iterator();
                ObjectQueue pQueue;
                Map.Entry entry;

                while (i.hasNext()) {
                    entry = (Map.Entry) i.next();
                    pQueue = (ObjectQueue) entry.getValue();
                    // free the queue entries
                    for (int idx = 0; idx < pQueue.getQueueLength(); idx++) {
                        try {
                            pQueue.dequeue();
                        } catch (InterruptedException ex) {
                        }
                    }
                    pQueue = null;
                }
                // Removing every client queue means receives for any target find no queue from
                // here on.
                clientQueues.clear();
            }
        }

        if (pServiceNode != null) {
            // tell the TWGServer we are terminating
            byte[] b = new byte[4 + RC_TASK_ID.length() + 1];

            // The message is a 4-byte shutdown ID at offset 0 followed by the task ID as a
            // NUL-terminated ASCII string at offset 4. The extra byte in the array length holds
            // that terminator.
            IntelByteBuffer.WriteLONG(b, SHUTDOWN_ID, 0);
            IntelByteBuffer.WriteASCIIZ(b, RC_TASK_ID, 4);
            Command pCmd = new Command(TASK_COMMAND);
            pCmd.AddInputParm(b);
            pCmd.SetDestinationAddress(ENGINE_SERVER_NAME);
            try {
                // Sent synchronously to the engine server before Close below, because the node is
                // needed to send it.
                pServiceNode.SendCommand(pCmd);
            } catch (InterruptedException ex) {
                TWGRas.error(1024L, "InterruptedException " + ex);
            } catch (ServiceNodeClosedException ex) {
                TWGRas.error(1024L, "ServiceNodeClosedException " + ex);
            } catch (ServiceNodeException ex) {
                TWGRas.error(1024L, "ServiceNodeException " + ex);
            }
        }
        if (pServiceNode != null) {
            try {
                pServiceNode.Close();
            } catch (ServiceNodeException ex) {
                TWGRas.error(1024L, "ServiceNodeException " + ex);
            }
            pServiceNode = null;
        }
        if (TWGRas.isTraceREMOTE_CTL) {
            TWGRas.debug(1024L, "ConsoleTransportTerminate() = RCTRANSP_SUCCESS");
        }
        // Dropping the shared instance lets getServerToConsole build a new one for a later
        // initialize.
        serverToConsole = null;
        return 0;
    }

    /**
     * Routine to open a console
     */
    long ConsoleTransportOpen(String console) {
        // Builds a record with zeroed counters and no error, then pushes it at the head of the
        // list. A name opened twice gets two records, and lookups find the newer one first. Always
        // returns 0.
        ConsoleRecord new_console = new ConsoleRecord();

        new_console.console_name = console;
        new_console.last_error_code = 0;
        new_console.last_cmd_sent = 0;
        new_console.in_progress = 0;
        new_console.closed = false;

        synchronized (this) {
            new_console.next = console_list;
            console_list = new_console;
        }
        if (TWGRas.isTraceREMOTE_CTL) {
            TWGRas.debug(1024L, "ConsoleTransportOpen(" + console + ") = RCTRANSP_SUCCESS");
        }
        return 0;
    }

    /**
     * Routine to close a console
     */
    long ConsoleTransportClose(String console) {
        long rc = -6L;
        ConsoleRecord record;
        ConsoleRecord prev = null;

        // Unlinks the first record named console and marks it closed, so a sender blocked in the
        // throttle loop stops waiting at its next 1-second recheck. Returns -6 if no record
        // matches.
        synchronized (this) {
            record = console_list;
            while (record != null && record.console_name != null) {
                if (record.console_name.equals(console)) {
                    record.closed = true;
                    if (prev != null) {
                        prev.next = record.next;
                    } else {
                        console_list = record.next;
                    }
                    // After a match, prev is reused to hold the removed record and record is set
                    // to null to end the loop.
                    prev = record;
                    record = null;
                    rc = 0;
                } else {
                    prev = record;
                    record = record.next;
                }
            }
        }
        if (rc == 0 && prev != null) {
            // Here prev is the removed record itself, not its predecessor, so it is the closed
            // console's name that gets cleared.
            prev.console_name = null;
            prev = null;
        }
        if (rc != 0) {
            if (TWGRas.isTraceREMOTE_CTL) {
                TWGRas.debug(1024L, "ConsoleTransportClose(" + console + ") = " + rc);
            }
        } else if (TWGRas.isTraceREMOTE_CTL) {
            if (TWGRas.isTraceREMOTE_CTL) {
                TWGRas.debug(1024L, "ConsoleTransportClose(" + console + ") = RCTRANSP_SUCCESS");
            }
        }
        return rc;
    }

    // private data
    private static final String LOCAL_SERVICE_NAME = "RCGateway";  // name we use to identify ourselves
    private static final String ENGINE_SERVER_NAME = "TWGServer";  // engine server name
    private static final String RC_TASK_ID = "Tivoli|TWGRCConsole";
    private static final int SHUTDOWN_ID = 7;
    private static final long TASK_COMMAND = 0x3000;

    /**
     * CommandComplete resends a failed command at most this many times, so one message can be sent
     * up to four times.
     */
    private static final long MAX_RETRY_CNT = 3; // maximum number of retries

    /**
     * The shared instance handed out by getServerToConsole; ConsoleTransportTerminate resets it to
     * null.
     */
    private static RCServerToConsole serverToConsole = null;
    private ConsoleServiceNode pServiceNode;

    /**
     * Set by ConsoleTransportTerminate and never cleared on this instance, so a terminated
     * instance refuses all further sends and receives.
     */
    private boolean close_in_progress;
    /**
     * Head of a singly linked list of opened consoles, newest first. It is relinked only while
     * holding this object's lock.
     */
    private ConsoleRecord console_list;

    /**
     * Maps a client's target system name, or "Master" for commands with no matching client, to its
     * ObjectQueue of RCConsoleData. Every access in this class synchronizes on the map itself.
     */
    Map clientQueues = new HashMap();

    private static class DataBuffer {
        private int commandCode;
        private String pszConsole;
        private int ulLength;
        private int ulMaxLength;
        private byte[] pData;
    }


    /**
     * Per-console state. last_error_code keeps the first nonzero completion code, last_cmd_sent
     * numbers the commands, in_progress counts sends not yet completed, and closed tells throttled
     * senders to stop waiting.
     */
    private static class ConsoleRecord {
        private String console_name;
        private long last_error_code;
        private long last_cmd_sent;
        private long in_progress;
        private ConsoleRecord next;
        private boolean closed;
    }

    /**
     * Command class to session with retry
     */
    class ConsoleCommand extends Command {

        /**
         * Every attempt gets a 45-second timeout. ret_num is 0 for a first send and goes up by one
         * with each resend.
         */
        public ConsoleCommand(long cmd, int ret_num) {
            super(cmd);
            retry_num = ret_num;
            SetTimeOut(45000);  // set a 45 seconds time limit
            send_time = System.currentTimeMillis();
        }

        public ConsoleCommand(long cmd) {
            this(cmd, 0);
        }

        /**
         * Runs when an asynchronous send finishes. One specific failure code is retried by sending
         * a copy with the same code, parameters and destination and a retry_num one higher, so
         * attempts 0 to 3 are possible. When a resend goes out, this completion leaves in_progress
         * alone, because the resend's own completion will decrement it.
         */
        public void CommandComplete() {
            ConsoleRecord record;
            boolean resent = false;

            // check the return code for a failure that is retried
            if (ReturnCode() == 4294901762L && retry_num < MAX_RETRY_CNT) {
                // retry this command
                ConsoleCommand cmd = new ConsoleCommand(CommandCode(), retry_num + 1);

                for (int i = 0; i < NumInputParms(); i++) {
                    cmd.AddInputParm(InputParm(i), 0, InputParmLength(i));
                }
                cmd.SetDestinationAddress(DestinationAddress());
                try {
                    pServiceNode.SendAsynchCommand(cmd);
                    resent = true;
                } catch (InterruptedException ex) {
                    TWGRas.error(1024L, "InterruptedException " + ex);
                } catch (ServiceNodeClosedException ex) {
                    TWGRas.error(1024L, "ServiceNodeClosedException " + ex);
                } catch (ServiceNodeException ex) {
                    TWGRas.error(1024L, "ServiceNodeException " + ex);
                } catch (NullPointerException ex) {
                    TWGRas.error(1024L, "NullPointerException " + ex);
                }

            }
            if (!resent) {

                // find the console record and update the last error code
                synchronized (RCServerToConsole.this) {
                    // The console is looked up by destination under the outer lock. A console
                    // closed in the meantime is no longer in the list, so its count and error code
                    // are not touched.
                    record = console_list;
                    ConsoleRecord ourConsole = null;

                    while (record != null && ourConsole == null && record.console_name != null) {
                        if (record.console_name.equals(DestinationAddress())) {
                            ourConsole = record;
                        } else {
                            record = record.next;
                        }
                    }
                    // Only the first failure is kept, so ConsoleTransportSend keeps reporting the
                    // original error.
                    if (ourConsole != null && ourConsole.last_error_code == 0) {
                        ourConsole.last_error_code = ReturnCode();
                    }
                    if (ReturnCode() != 0) {
                        if (TWGRas.isTraceREMOTE_CTL) {
                            TWGRas.debug(1024L, "RCServerToConsole.CommandComplete! rc = " + ReturnCodeToString(ReturnCode()));
                            TWGRas.debug(1024L, "RCServerToConsole.CommandComplete! : cmd.CommandCode = " + this.CommandCode());
                            TWGRas.debug(1024L, "RCServerToConsole.CommandComplete! : cmd.DestinationAddress = " + this.DestinationAddress());
                            TWGRas.debug(1024L, "RCServerToConsole.CommandComplete! : cmd.ReturnAddress = " + this.ReturnAddress());
                        }
                    } else {
                        if (TWGRas.isTraceREMOTE_CTL) {
                            TWGRas.debug(1024L, "RCServerToConsole.CommandComplete! rc = " + ReturnCodeToString(ReturnCode()));
                        }
                    }

                    // now decrement the in_progress count and wake up anyone blocked
                    if (ourConsole != null) {
                        synchronized (ourConsole) {
                            ourConsole.in_progress--;
                            if (TWGRas.isTraceREMOTE_CTL) {
                                TWGRas.debug(1024L, "in_progress = " + ourConsole.in_progress);
                            }
                            // Notifies only when the count drops to exactly 4, the threshold the
                            // throttle loop waits for. Other decrements rely on the sender's
                            // 1-second timed wait.
                            if (ourConsole.in_progress == 4) {
                                ourConsole.notify();
                            }
                        }
                    }
                } // synchronized (RCServerToConsole.this)

                // if there was an error we should terminate the console
                if (ReturnCode() != 0) {
                    if (TWGRas.isTraceREMOTE_CTL) {
                        TWGRas.debug(1024L, " RCServerToConsole.CommandComplete! : error occurred terminate console ");
                    }
                    // On failure, a command with code 0 and a 4-byte parameter holding 6 is fed
                    // into this node's own CommandReceived, after this object's lock has been
                    // released. It is then queued like incoming traffic for the client that owns
                    // the console.
                    Command end_cmd = new Command((long)0);
                    end_cmd.SetDestinationAddress(DestinationAddress());
                    byte[] b = new byte[4];

                    IntelByteBuffer.WriteLONG(b, 6, 0);
                    end_cmd.AddInputParm(b);
                    if (pServiceNode != null) {
                        pServiceNode.CommandReceived(end_cmd);
                    }
                }
            }
        }

        private long send_time;   // System.currentTimeMillis() when the command was sent
        private int retry_num;    // number of times this command has been retried
    }

    /**
     * ServiceNode extension to implement Command Receive
     */
    class ConsoleServiceNode extends ServiceNode {

        ConsoleServiceNode(String serviceNodename) throws BadServiceNodeImplException,
                ServiceNodeClosedException, ServiceNodeException {

            super(serviceNodename, true);
        }

        /**
         * Wraps each incoming command as RCConsoleData, taking its code, its first input parameter
         * as data and its destination as the console name. The data is queued for the client
         * serving that console, or on the "Master" queue when no client is found. Always returns
         * true and reports a full queue through return code 4.
         */
        public boolean CommandReceived(Command cmd) {
            RCClient pthread_client = null;
            int rc = 0;

            if (TWGRas.isTraceREMOTE_CTL) {
                TWGRas.debug(1024L, ">> Command Received from " + cmd.DestinationAddress());
            }
            RCConsoleData cmd_data = new RCConsoleData();

            cmd_data.commandCode = (int) cmd.CommandCode();
            cmd_data.dataBuffer = cmd.InputParm(0);
            cmd_data.consoleBuffer = cmd.DestinationAddress();
            cmd_data.rc = 0;

            // Locks are taken in this order: clientQueues, then RCServer.client_list. The
            // full-queue path also takes this object's lock and may call this method again; Java
            // monitors are reentrant, so that nested call can take clientQueues again.
            synchronized (clientQueues) {
                synchronized (RCServer.client_list) {
                    pthread_client = RCServer.findClientForConsole(cmd_data.consoleBuffer);
                }
                if (pthread_client != null) {
                    // If the client has no registered queue, nothing is queued and the return code
                    // stays 0.
                    ObjectQueue pQueue = (ObjectQueue) clientQueues.get(pthread_client.target_system);

                    if (pQueue != null) {
                        // Each queue holds at most 500 entries, so a command arriving at a queue
                        // already holding 500 is rejected with return code 4.
                        if (pQueue.getQueueLength() < 500) {  // max queue size is 500
                            pQueue.enqueue(cmd_data); 

                        } else {
                            // If a command with code 6 hits a full queue while its console is
                            // still open, a force-end command with code 0 and parameter 6,
                            // addressed to this gateway's own name, is fed back into this method.
                            // That nested call sees code 0, not 6, so it does not recurse again.
                            if (cmd_data.commandCode == 6) {
                                System.out.println("RCServerToConsole.CommandReceived before issuing consoleTerminate ");
                                synchronized (RCServerToConsole.this) {
                                    if (TWGRas.isTraceREMOTE_CTL) {
                                        TWGRas.debug(1024L, "RCServerToConsole.CommandReceived : lock semaphore ");
                                    }
                                    ConsoleRecord record = console_list;
                                    ConsoleRecord ourConsole = null;

                                    while (record != null && ourConsole == null && record.console_name != null) {
                                        if (record.console_name.equals(cmd.DestinationAddress())) {
                                            if (TWGRas.isTraceREMOTE_CTL) {
                                                TWGRas.debug(1024L, "RCServerToConsole.CommandReceived console name " + record.console_name);
                                                TWGRas.debug(1024L, "RCServerToConsole.CommandReceived destination address " + cmd.DestinationAddress());
                                            }
                                            ourConsole = record;
                                        } else {
                                            record = record.next;
                                        }
                                    }
                                    if (ourConsole != null) {
                                        // queue a console terminate command to ourselves
                                        Command force_end_cmd = new Command((long)0);
                                        force_end_cmd.SetDestinationAddress("RCGateway");
                                        byte[] b = new byte[4];

                                        TWGRas.error(1024L, "RCServerToConsole.CommandComplete! : set RcServer.RC_CONSOLE_TERMINATE ");
                                        IntelByteBuffer.WriteLONG(b, 6, 0);
                                        force_end_cmd.AddInputParm(b);
                                        if (pServiceNode != null) {
                                            pServiceNode.CommandReceived(force_end_cmd);
                                        }
                                    }
                                }
                            }
                            TWGRas.error(1024L, "RCServerToConsole: CommandReceived: buffer full for client " + pthread_client.target_system);
                            rc = 4;
                        }

                    } else {
                        if (TWGRas.isTraceREMOTE_CTL) {
                            TWGRas.debug(1024L, "RCServerToConsole: CommandReceived: commandQueue == null");
                        }
                    }

                } else {
                    // Commands for consoles with no client go to a "Master" queue created on first
                    // use, with the same 500-entry limit.
                    ObjectQueue pQueue = (ObjectQueue) clientQueues.get("Master");

                    if (pQueue == null) {
                        pQueue = new ObjectQueue();
                        clientQueues.put("Master", pQueue);
                    }
                    if (pQueue.getQueueLength() < 500) {  // max queue size is 500
                        pQueue.enqueue(cmd_data);

                    } else {
                        TWGRas.error(1024L, "RCServerToConsole: CommandReceived: Master buffer full");
                        rc = 4;
                    }
                }
            }
            // The return code is 0 when the command was queued, or when it was dropped because the
            // client had no queue, and 4 when the queue was full.
            cmd.SetReturnCode(rc);
            return true;
        }
    }

}
