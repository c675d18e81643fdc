package com.ibm.usmi.kernel.plugin;

import com.syrerio.twg.libs.TWGEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
*
* This class is responsible for getting the status message data out and to where ever its supposed to go
*
*/
public class  USMIExternalStatusWatcher {
    public static final String STOPPED_STATE = "Stopped";
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n";

    private static Object synchobj = new Object();
    private static String statusfilename =  TWGEnvironment.getTempDataDirectory() +  File.separator + "usmsstatus.txt";
    private Map<String,String> servicesset = new Hashtable<String,String>();
    private StatusServerThread sst = null;
    private static final Logger debuglog = Logger.getLogger("com.ibm.usmi.kernel.plugin");
    //contains the state of the status file before we starting messing with it.
    private final String stateOnStart;

    public USMIExternalStatusWatcher()
    {
        debuglog.entering("USMIExternStatusWatcher", "Constructor");
        // The previous run's status must be read before the file is deleted and overwritten with
        // "Start". Otherwise getStateOnStart() could only see this run's value.
        stateOnStart = getCurrentStatusFileState();
        deleteOldStatusFile();
        updateStatusFile("Start");
        // The server thread must exist before setServiceStatus(), which calls sst.sendData().
        OpenStatusServerSocket(TWGEnvironment.getStatusPort());
        setServiceStatus("Server","Starting");
    }

    /**
     * Delete the old status file
     */
    private void deleteOldStatusFile() {
        debuglog.finer("USMIExternalStatusWatcher: Deleting the old status file." + statusfilename);
        File statfile = new File(statusfilename);
        statfile.delete();
    }

    /**
     * Update the status file with a message
     * @param message Message to write to the status file
     */
    public final void updateStatusFile(String message) {
        debuglog.finer("USMIExternalStatusWatcher: Updating the status file." + statusfilename + " With message " + message);

        File statfile = new File(statusfilename);
        FileWriter fw;
        try {
            // append is false, so the file only ever holds the latest message. It is written in
            // the platform default charset.
            fw = new FileWriter(statfile, false);
            fw.write(message);
            fw.close();
        } catch (IOException e) {
            debuglog.logp(Level.SEVERE, "USMIExternalStatusWatcher", "updateStatusFile", 
                "Exception writing status file", e);
        }
    }
    
    /**
     * Read the current status file from disk
     * @return String status value
     */
    private final String getCurrentStatusFileState()
    {
        File statusFile = new File(statusfilename);
        BufferedReader reader = null;
        // Returns "" when no file exists and "Error" if reading fails. It returns null for an
        // empty file, because readLine() then gives null. Only the first line is read.
        String currentStatus = "";
        if (statusFile.exists()) {
            try {
                reader = new BufferedReader(new FileReader(statusFile));
                currentStatus  = reader.readLine();
            } catch (IOException e) {
                debuglog.logp(Level.SEVERE, "USMIExternalStatusWatcher", "getCurrentStatusFileState", 
                        "Error while reading status file", e);
                currentStatus = "Error";

            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e1) {
                        debuglog.logp(Level.SEVERE, "USMIExternalStatusWatcher", "getCurrentStatusFileState", 
                                "Error while reading status file", e1);
                    }
                }
            }
        }
        return currentStatus;
    }
    
    
    /**
     * Method to open the status socket to listen for connections and report error statuses.
     * @param port The port to listen for messages on
     *
     */
    private void OpenStatusServerSocket(int port) {
        debuglog.finer("USMExternalStatusWatcher: Opening the the status port " + port);
        sst = new StatusServerThread(port);
        Thread t = new Thread(sst);
        t.setName("UMSIExternalStatusWatcherSocket");
        t.start();
    }

    /**
     * Adds a service to the list of services being managed by the status file
     * @param servicename Name of the service that is being managed
     * @param status Current status of the service
     */
    public final void setServiceStatus(String servicename, String status)
    {
        debuglog.finest("Server Status Changing " + servicename + "   " + status);
        // Locks are taken in the order synchobj, then threadlist (inside sendData). tsendData()
        // takes synchobj again, which is allowed on the same thread.
        synchronized(synchobj) {
            servicesset.put(servicename, status);
            sst.sendData();
        }
    }
    
    public String getStateOnStart() {
        return this.stateOnStart;
    }

    /**
     * Marks the server as stopped in the status file and the service list,
     * and ends the status server thread
     */
    public void shutdown()
    {
        updateStatusFile(STOPPED_STATE);
        synchronized(synchobj) {
            // No sendData() follows, so connected clients see "Stopped" only on their next "list"
            // request.
            servicesset.put("Server",STOPPED_STATE);
            sst.endThread();
        }
    }



    /**
     * Class to process the socket listening and connections
     */
    private class StatusServerThread implements Runnable {
        int port;
        volatile boolean endthread = false;
        Socket listeningsock = null;
        volatile ServerSocket statussocket = null;
        /**
         * Handlers add themselves when constructed and remove themselves when their read loop
         * ends. Iteration is guarded by locking the list.
         */
        List<StatusHandlerThread> threadlist = Collections.synchronizedList(new ArrayList<StatusHandlerThread>());

        public StatusServerThread(int port)
        {
            this.port = port;
        }
        public void run() {
            statussocket = null;
            try {
                statussocket = new ServerSocket(port);
            } catch (IOException e1) {
                debuglog.logp(Level.SEVERE, "USMIExternalStatusWatcher", "StatusServerThread.run", 
                        "Error opening socket on port:" + port, e1);
                return;
            }

            // endthread is checked between accepts. endThread() closes the server socket, so a
            // blocked accept() fails and the loop ends.
            while(!(endthread)) {
                try {
                    listeningsock = statussocket.accept();
                    StatusHandlerThread sht;

                    sht = new StatusHandlerThread(listeningsock);
                    Thread statthread = new Thread(sht);
                    statthread.setName("USMIExternalStatusHandlerThread");
                    statthread.start();
                } catch(IOException e) {
                    if(endthread) {
                        break;
                    }
                    debuglog.logp(Level.WARNING, "USMIExternalStatusWatcher", "StatusServerThread.run", 
                            "Error establishing listening socket thread", e);
                    // When accept fails while running, the server socket is closed and a new one is bound to the
                    // same port. If rebinding fails the loop ends, and no more clients are
                    // accepted.
                    try {
                        statussocket.close();
                    } catch (IOException e2) {
                        debuglog.logp(Level.INFO, "USMIExternalStatusWatcher", "StatusServerThread.run", 
                                "Error closing socket for the retry",e2);
                    }
                    //here we are going to try to reopen the port if something goes wrong
                    statussocket = null;
                    try {
                        statussocket = new ServerSocket(port);
                    } catch(IOException ex) {
                        debuglog.logp(Level.SEVERE, "USMIExternalStatusWatcher", "StatusServerThread.run", 
                                "Error opening socket on port:" + port, ex);
                        break;
                    }
                }
            }

            try {
                if(statussocket != null) {
                    statussocket.close();
                }
            } catch(IOException e) {
                debuglog.logp(Level.INFO, "USMIExternalStatusWatcher", "StatusServerThread.run", 
                        "Error closing out the status serversocket", e);
            }
            statussocket = null;
        }

        public void sendData() {
            synchronized(threadlist) {
                Iterator<StatusHandlerThread> list = threadlist.iterator();
                while(list.hasNext()) {
                    StatusHandlerThread current = list.next();
                    current.tsendData();
                }
            }
        }

        /**
         * Thread class for handling the incoming connections and returning results
         */
        private class StatusHandlerThread implements Runnable {
             PrintStream outstream = null;
            BufferedReader instream = null;
            Socket sock;
            public StatusHandlerThread(Socket sock) throws IOException
            {
                // The streams are created before the handler joins threadlist, because a
                // concurrent sendData() may call tsendData() on it as soon as it is listed.
                instream = new BufferedReader(new InputStreamReader(sock.getInputStream()));
                outstream = new PrintStream(sock.getOutputStream());
                synchronized(threadlist)
                    {
                        debuglog.finer("Adding a new status watcher thread.");
                        threadlist.add(this);
                }
                this.sock = sock;
            }

            public void run()
            {
                debuglog.finer("USMIExternalStatusWatcher: Checking on the istream being ready.");
                try {
                    // A client that connected but has not sent anything yet gets 2 seconds.
                    // readLine() below blocks anyway, so this only delays the first read.
                    if(!(instream.ready())) {
                        //the other end has not sent data yet, give it some time
                        Thread.sleep(2000);
                    }
                    String line = null;
                    // The non-short-circuit & runs readLine() even after endthread is set, so one
                    // more line is consumed before the loop stops. Any line containing "list" gets
                    // a fresh status dump, and any other line ends the connection.
                    while(((line = instream.readLine()) != null)&((!(endthread)))){
                        debuglog.fine("USMIExternalStatusWatcher: Read a line from the client: " + line);
                        if(line.contains("list")) {
                            tsendData();
                        } else {
                            break;
                        }
                    }
                    synchronized(threadlist) {
                        threadlist.remove(this);
                    }
                    instream.close();
                    outstream.close();
                    sock.close();
                    return;
                } catch(IOException ioe) {
                    debuglog.logp(Level.SEVERE, "USMIExternelStatusWatcher", "StatusHandlerThread.run", 
                            "Error reading istream", ioe);
                    synchronized(threadlist) {
                        threadlist.remove(this);
                    }
                    try {
                        outstream.close();
                        instream.close();
                        sock.close();
                    } catch(IOException e2) {
                        debuglog.logp(Level.INFO, "USMIExternelStatusWatcher", "StatusHandlerThread.run", 
                                "Error closing client socket", e2);
                    }
                } catch(InterruptedException e) {    
                    Thread.currentThread().interrupt();
                }
            }

            public void tsendData() {
                if(outstream != null)
                {
                    StringBuffer outbuf = new StringBuffer();
                    debuglog.finer("USMIExternalStatusWatcher: Sending the status list");
                    synchronized(synchobj)
                    {
                        Set<String> keys = servicesset.keySet();
                        debuglog.finest("USMIExternalStatusWatcher: Size of keys is " + keys.size());
                        // The count includes the closing "over" record, and each record starts
                        // with the length of its text. With one entry, "Server Starting", the
                        // output is "2 \n15 Server Starting \n4 over \n".
                        outbuf.append((keys.size() + 1) + " \n");
                        Iterator<String> keysiterator = keys.iterator();
                        while(keysiterator.hasNext()) {
                            String key = keysiterator.next();
                            String state = servicesset.get(key);
                            String srvstatstr;
                            if(state == null) {
                                srvstatstr = key + " unknown";
                            } else {
                                srvstatstr = key + " " +  state;
                            }
                            outbuf.append((srvstatstr.length() + " " + srvstatstr + " \n"));
                        }
                    }
                    outbuf.append("over".length() + (" over \n"));
                    outstream.print(outbuf.toString());
                    outstream.flush();
                    debuglog.finer("USMIExternalStatusWatcher: Output is " + outbuf.toString());
                }
            }
        }
        public void endThread() {
            this.endthread = true;
            ServerSocket ss = statussocket;
            if(ss != null) {
                try {
                    ss.close();
                } catch (IOException e) {
                    debuglog.logp(Level.SEVERE, "USMIExternalStatusWatcher", "StatusHandlerTHread.endThread",
                            "error closing server socket", e);
                }
            }
            // Besides the server socket, only the most recently accepted client socket is closed
            // here. Other handlers stop once their next readLine() returns and they see endthread.
            if(listeningsock != null) {
                try {
                    listeningsock.close();
                } catch (IOException e) {
                    debuglog.logp(Level.SEVERE, "USMIExternalStatusWatcher", "StatusHandlerTHread.endThread",
                            "error closing socket", e);
                }
            }

        }
    }
}
