/*
 * Writes log messages for a named log, either to local files (.log, with .bak as the wrapped
 * backup and .def for definitions) or to a remote log. Process-wide state (the remote log factory,
 * the local-writer flag, the prepend flag and a shared work queue) is set by initialize and must
 * be in place before a log is constructed, since the constructor asks the factory for a remote
 * log. With a local writer, write, writeData, enqueueLogMsg, close, delete and clearAllMessages
 * only enqueue LogMsgRequest elements, and processWrite performs them in queue order. Without a
 * local writer, write and writeData serialize the message at once and hand the bytes to the remote
 * log.
 */
package com.syrerio.twg.log;

import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.RemoteObjectProperties;
import com.syrerio.twg.libs.ServiceThread;
import com.syrerio.twg.libs.StaticFieldHandler;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGOpSysEvent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.SoftReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * A TWGLogImpl is the real implementation of a logfile.
 */
public class TWGLogImpl{
    /**
     * Settings shared by every log. In web mode each context keeps its own copy; otherwise one
     * static copy serves the class.
     */
    private static class StaticFields {
        TWGRemoteLogFactory remoteLogFactory = null;
        boolean localWriter = false;
        boolean remoteLogPrepend4 = false;
        QueueBatch work_queue = null;
    }
    private static StaticFields staticFields = null;
    /**
     * In web mode the instance is stored under the "TWGLogImpl" key and created on first use in
     * that context; otherwise the single static instance is created on first call.
     */
    private static StaticFields getStaticFields() {
        if (StaticFieldHandler.isWeb()) {
            StaticFields sf = (StaticFields)StaticFieldHandler.getStaticFields("TWGLogImpl");
            if (sf == null) {
                sf = new StaticFields();
                StaticFieldHandler.putStaticFields("TWGLogImpl", sf);
            }
            return sf;
        } else {
            if (staticFields == null) {
                staticFields = new StaticFields();
            }
            return staticFields;
        }
    }

    /**
     * Queued as the payload of a clear request; processWrite matches it with equals, so any
     * Integer equal to 1 is treated as this command.
     */
    private static final Integer LI_COMMAND_CLEAR_LOG = new Integer(1); // for LogMsgRequest

    /**
     * Read once when the class loads; null means initialize never builds a remote factory.
     */
    private static String remoteLogClassName = TWGEnvironment.getRemoteLogFactoryClassName();

    String logName = null;
    int maxFileSize = 0;
    String logPath = null, defPath = null, bakPath = null;
    TWGRemoteLog remoteLog = null;
    RandomAccessFile defineFile = null, logFile = null;
    TWGLogListener listener = null;
    /**
     * serviceTime holds the timestamp of the last message written, or the close time; wrapTime
     * holds the timestamp of the message that opened the current file after a wrap.
     */
    long serviceTime = 0;
    long wrapTime = 0;

    /**
     * Set in the synchronized processWrite but read unsynchronized in write, writeData and
     * enqueueLogMsg, so it needs volatile visibility.
     */
    volatile boolean writerActive = true;
    boolean open = false;
    boolean deleted = false;
    /**
     * Counts writes so that the file length is checked only once per batch, not on every message.
     */
    int writes = 0;

    /**
     * Values -2 and 4 turn on local writing and create the shared queue. A remote factory is built
     * for any value except -2, and for -2 only when the agent IPC is reachable from an external
     * VM. For example, 4 gives both local and remote, while -2 with no external access gives local
     * only.
     */
    static void initialize(int initializer) {
        StaticFields sf = getStaticFields();
        if ((initializer == -2) || (initializer == 4)) {
            sf.localWriter = true;
            sf.work_queue = new QueueBatch("TWGLogImpl Queue", 1, false, 500, 6);
        }
        if ((remoteLogClassName != null) && ((initializer != -2) ||
                                             TWGEnvironment.isAgentIPCExternalVMAccessible())) {
            RemoteObjectProperties rop = new RemoteObjectProperties();
            int portnumber = rop.getUnicastPortNumber();
            Class cls;
            Constructor constr;
            // The factory class must have a public constructor taking one int, the unicast port.
            // If a reflection step fails, the field keeps its earlier value. If initialize throws,
            // the factory is already assigned and stays set.
            try {
                 cls = Class.forName(remoteLogClassName);
                 constr = cls.getConstructor(new Class[] { int.class });
                 sf.remoteLogFactory = (TWGRemoteLogFactory) constr.newInstance(new Object[] { new Integer(portnumber) });
                 sf.remoteLogFactory.initialize(sf.localWriter);
             } catch (ClassNotFoundException exception) {
                exception.printStackTrace();
            } catch (IllegalAccessException exception) {
                exception.printStackTrace();
            } catch (InstantiationException exception) {
                exception.printStackTrace();
            } catch (NoSuchMethodException exception) {
                exception.printStackTrace();
            } catch (InvocationTargetException exception) {
               exception.printStackTrace();
            } catch (TWGRemoteLogException exception) {
                exception.printStackTrace();
            }
            // The prepend choice is cached here so that each remote write does not have to query
            // the factory.
            if (sf.remoteLogFactory != null) {
                sf.remoteLogPrepend4 = sf.remoteLogFactory.isPrepend4();
            }
        }
    }

    /**
     * Initialize the log.
     */
    TWGLogImpl(String logPathPrefix, String logName, int maxFileSize) {
        // If no factory exists, or create throws, remoteLog stays null and writes only go through
        // the local queue.
        StaticFields sf = getStaticFields();

        this.logName = logName;
        this.maxFileSize = maxFileSize;

        // The prefix is joined without a separator. A prefix "logs/" and name "TWGRasMain" give
        // logs/TWGRasMain.log, .bak and .def.
        logPath = logPathPrefix + logName + ".log"; // for reading/writing
        bakPath = logPathPrefix + logName + ".bak"; // for reading only (for wrapping)
        defPath = logPathPrefix + logName + ".def"; // for writing only

        try{
            if (sf.remoteLogFactory != null) {
                remoteLog = sf.remoteLogFactory.create(this);
            }
        } catch (Exception exception) {
            System.err.println("exception creating remote log factory; exception = " + exception);
        }
    }

    public TWGRemoteLog getRemoteLog() {
        return remoteLog;
    }

/**
 * Make the write happen. <code>writerActive</code> is set to false if the message received is <code>null</code>,
 * which only happens if the log is closed or deleted.
 */
    public synchronized void processWrite(Object object) {
        getStaticFields();

        // Opens lazily on the first request and again after any close. Logs whose name starts with
        // "TWGRas" first have all three files deleted, so each open of such a log starts empty.
        if (!open || (logFile == null)) {
            open = false;
            if (logName.startsWith("TWGRas")) {
                deleteLog();
            }
            try {
                openLog();
                open = true;
            } catch (IOException exception) {
                TWGOpSysEvent.logApplicationError(ServiceThread.getApplicationName(), 1, Thread.currentThread().getName(), exception);
                // A failed open turns this request into a terminate. The writer shuts down, and
                // all later writes to this log are dropped.
                object = null;
            }
        }
        // A null payload comes from close, delete or a failed open. Clearing writerActive stops
        // new messages being queued, and the deleted flag set by delete decides whether the files
        // are removed.
        if (object == null) {
            writerActive = false;
            closeLog();
            if (deleted) {
                deleteLog();
            }
        } else if (open && (logFile != null)) {
            try {
                // The message is held only softly while queued. If the garbage collector clears it
                // first, the request is skipped without writing.
                if (object instanceof SoftReference) {
                    SoftReference ref = (SoftReference)object;
                    TWGLogMsg logMsg = (TWGLogMsg)ref.get();
                    if (logMsg != null) {
                        // The counter is post-incremented, so the length check first runs on the
                        // 252nd message and then on every 252nd after each reset. The file can
                        // therefore grow past maxFileSize by up to that many messages before it
                        // wraps. A wrap closes the file, moves it to .bak and reopens an empty
                        // .log.
                        if (writes++ > 250) {
                            writes = 0;
                            if (logFile.length() >= maxFileSize) {
                                closeLog();
                                wrap();
                                openLog();
                                wrapTime = logMsg.timeStamp().getTime();
                            }
                        }
                        logMsg.writeToFile(logFile);
                        serviceTime = logMsg.timeStamp().getTime();
                    }
                } else if (object instanceof Integer) {
                    Integer cmd = (Integer)object;
                    // Clearing removes both .log and .bak and then reopens an empty .log at
                    // position 0. Any other Integer is only reported, and payloads of other types
                    // are ignored.
                    if (cmd.equals(LI_COMMAND_CLEAR_LOG)) {
                        closeLog();
                        clearLog();
                        openLog();
                    } else {
                        TWGOutput.println("TWGLogImpl.run: " + logName + "; unknown command " + cmd);
                    }
                }
            } catch (IOException exception) {
                TWGOpSysEvent.logApplicationError(ServiceThread.getApplicationName(), 1, Thread.currentThread().getName(), exception);
            }
        } else {
            TWGOutput.println("TWGLogImpl.run: " + logName + "; not open/openable");
        }
    }

    long getServiceTime() {
        return serviceTime;
    }

    long getWrapTime() {
        return wrapTime;
    }

    void setMaxFileSize(int newSize) {
        maxFileSize = newSize;
    }

    /**
     * Only "TWGRas" logs forward parameter updates, and only when a remote factory exists.
     */
    void updateParms() {
        StaticFields sf = getStaticFields();

        if (logName.startsWith("TWGRas") && (sf.remoteLogFactory != null)) {
            sf.remoteLogFactory.updateParms();
        }
    }

/**
 * Returns the log name.
 @return The name of the log as a String. 
 */
    public String name() {
        return logName;
    }

/**
 * Close the log. A null log message is written, which terminates <code>this</code>.
 * The log is no longer usable from this point onwards.
 * By putting a new log message on the work_queue, we guarantee that the close
 * occurs after all outstanding messages are written.
 */
    void close() {
        // When local writing is off, close does nothing beyond the printout.
        StaticFields sf = getStaticFields();

        TWGOutput.println("TWGLogImpl.close: " + logName);
        if (sf.localWriter) {
            sf.work_queue.enqueue(new LogMsgRequest(this,null));
        }
    }

/**
 * Delete the log. A null log message is written, which terminates <code>this</code>.
 * The log is unusable after delete is called.
 */
    void delete() {
        StaticFields sf = getStaticFields();

        TWGOutput.println("TWGLogImpl.delete: " + logName);
        if (sf.localWriter) {
            // The flag is set before the null request is queued, so processWrite sees it when it
            // closes the log.
            deleted = true;
            sf.work_queue.enqueue(new LogMsgRequest(this,null));
        }
    }

    void clearAllMessages() {
        StaticFields sf = getStaticFields();

        TWGOutput.println("TWGLogImpl.clearAllMessages: " + logName);
        if (sf.localWriter) {
            sf.work_queue.enqueue(new LogMsgRequest(this, LI_COMMAND_CLEAR_LOG));
        }
    }

/**
 * Open up the log for read/write access.
 */
    private void openLog() throws IOException {
        // Mode "rw" creates a missing file. The seek to the end makes each write append, with the
        // file length recorded as the start position.
        try{
            logFile = new RandomAccessFile(logPath,"rw");
            long length = logFile.length();
            logFile.seek(length);
            // The header goes through write, so with a local writer it is queued behind requests
            // already waiting rather than written at once. Without a local writer it goes to the
            // remote log instead.
            if (logName.startsWith("TWGRas")) {
                write("Trace log " + ServiceThread.getApplicationName() + TWGOpSysEvent.getAppVersion() +
                      " os.name=\"" + System.getProperty("os.name") + "\"", 4194304L, 4, 0);
            }
            TWGOutput.println("TWGLogImpl.openLog: " + logName + " (position = " + length + ")");
        } catch(FileNotFoundException fnfe){
            // A file that cannot be opened is reported as an application error and then rethrown
            // as an IOException, which processWrite turns into a shutdown of this log.
            try {
                TWGOpSysEvent.logApplicationError("TWGLogImpl",-1, ServiceThread.getApplicationName() + " RandomAccessFile unable to create file " + logPath + " " + Thread.currentThread().getName(), fnfe);
                throw new IOException("OpenLog FileNotFoundException - unable to write message to " + logPath);
            } catch (FileNotFoundException fnf) {
                throw new IOException("OpenLog FileNotFoundException - unable to write message to " + logPath);
            }
        }
    }

/**
 * Close <code>this</code> log.
 */
    private void closeLog(){
        TWGOutput.println("TWGLogImpl.closeLog: " + logName);
        if (logFile != null) {
            try{
                logFile.close();
            } catch (IOException exception) {
                TWGOutput.println("TWGLogImpl.closeLog: exception closing " + logName + "; exception = " + exception);
            }
            // Stands in until the next written message replaces it with that message's timestamp.
            serviceTime = System.currentTimeMillis(); // default value, reset by writer
            logFile = null;
        }
    }

/**
 * Delete the files which implement <code>this</code> log.
 */
    private void deleteLog(){
        TWGOutput.println("TWGLogImpl.deleteLog: " + logName);
        // The delete results are not examined, so a missing file is simply skipped.
        File file = new File(logPath);
        file.delete();
        file = new File(bakPath);
        file.delete();
        file = new File(defPath);
        file.delete();
        file = null;
    }

/**
 * Delete the log file and its backup.
 */
    private void clearLog() {
        TWGOutput.println("TWGLogImpl.clearLog: " + logName);
        File logFile = new File(logPath);
        // The backup is removed only when a .log file exists. With no .log file, an old .bak
        // survives the clear.
        if (logFile.exists()) {
            File bakFile = new File(bakPath);
            if (bakFile.exists()) {
                bakFile.delete();
            }
            logFile.delete();
        }
    }

/**
 * Wrap the log. The current log file is renamed to the backup log.
 */
    private void wrap() {
        TWGOutput.println("TWGLogImpl.wrap: " + logName);
        File logFile = new File(logPath);
        // Any old backup is deleted first so the rename has a free target. If no .log exists,
        // nothing changes.
        if (logFile.exists()) {
            File bakFile = new File(bakPath);
            if (bakFile.exists()) {
                bakFile.delete();
            }
            logFile.renameTo(bakFile);
        }
    }

/**
 * Open the definition file for appending.
 @return <code>true</code> if the file is opened
 */
    synchronized boolean openDefine() {
        TWGOutput.println("TWGLogImpl.openDefine: " + logName);
        // Calling this when the file is already open just returns true. A new open seeks to the
        // end, so definitions from earlier runs are kept.
        if (defineFile == null) {
            try{
                defineFile = new RandomAccessFile(defPath,"rw");
                long len = defineFile.length();
                defineFile.seek(len);
            } catch (IOException exception) {
                TWGOutput.println("TWGLogImpl.openDefine: exception opening define for " + logName + "; exception = " + exception);
                return false;
            }
        }
        return true;
    }

/**
 * Close definition file for <code>this</code> log.
 */
    synchronized void closeDefine(){
        TWGOutput.println("TWGLogImpl.closeDefine: " + logName);
        if (defineFile != null) {
            try{
                defineFile.close();
            } catch (IOException exception) {
                TWGOutput.println("TWGLogImpl.closeDefine: exception closing define for " + logName + "; exception = " + exception);
            }
            defineFile =null;
        }
    }

/**
 * This actually writes the define information to the definition file.
 @param key defined key.
 @param value defined value portion.
 */
    synchronized void define(String key, String value){
        TWGOutput.println("TWGLogImpl.define: " + logName);
        if (defineFile == null) {
            if (!openDefine()) {
                return;
            }
        }
        try{
            // Key "a" and value "b" produce the line "a = b" followed by a newline. writeBytes
            // keeps only the low byte of each char.
            String line = key + " = " + value;
            defineFile.writeBytes(line);
            defineFile.writeByte('\n');
        } catch(IOException exception){
            TWGOutput.println("TWGLogImpl.define: exception writting to define for " + logName + "; exception = " + exception);
        }
    }

    void write(String text, long category, int level, int correlator) {
        StaticFields sf = getStaticFields();

        // The clock is split the way TWGLogMsg stores it. For example, 1234567 ms becomes time
        // 1234 and timeMS 567, which rebuild to the same instant.
        long millis = System.currentTimeMillis();
        int time = (int) (millis / 1000);
        short timeMS = (short) (millis % 1000);
        TWGLogMsg logMsg = new TWGLogMsg(category,level,correlator,time,timeMS,text);
        // With a local writer, messages are queued only while writerActive is true, so anything
        // written after close or delete is dropped. Otherwise the message is serialized on the
        // caller's thread for the remote log. If neither path applies, the message is discarded.
        if (sf.localWriter) {
            if (writerActive) {
                SoftReference ref = new SoftReference(logMsg);
                sf.work_queue.enqueue(new LogMsgRequest(this,ref));
            }
        } else if (remoteLog != null){
            remoteLog.write(logMsg.toByteArray(sf.remoteLogPrepend4));
        }
    }

    /**
     * Takes the same route as write, but wraps raw data bytes in a TWGRasMsg instead of text.
     */
    void writeData(byte[] data, int dataLength, long category, int level, int correlator) {
        StaticFields sf = getStaticFields();

        long millis = System.currentTimeMillis();
        int time = (int) (millis / 1000);
        short timeMS = (short) (millis % 1000);
        TWGRasMsg rasMsg = new TWGRasMsg(category,level,correlator,time,timeMS,data,dataLength);
        if (sf.localWriter) {
            if (writerActive) {
                SoftReference ref = new SoftReference(rasMsg);
                sf.work_queue.enqueue(new LogMsgRequest(this,ref));
            }
        } else if (remoteLog != null){
            remoteLog.write(rasMsg.toByteArray(sf.remoteLogPrepend4));
        }
    }

/**
 * Attach log listener.
 * @param l a reference to the TWGLogListener to be attached.
 * @param listenerHandle handle for TWGLogListener to be attached.
 */
    public void attachListener(TWGLogListener l, long listenerHandle){
        // Only one listener is kept; attaching another replaces it.
        this.listener = l;
    }

/**
 * Detach log listener.
 * @param listenerHandle Handle to a TWGLogListener to be detached.
 */  
    public void detachListener(long listenerHandle){
        this.listener = null;
    }

/**
 * Queue a log message received in one chunk for writing to the log file.
 * @param logMsg log message to be written.
 */
    public void enqueueLogMsg(TWGLogMsg logMsg) {
        // Accepts a message that was built elsewhere. It is queued only with a local writer and is
        // never forwarded to the remote log. It throws IllegalArgumentException when the log has
        // no name.
        StaticFields sf = getStaticFields();

        if (logName == null) {
            throw new IllegalArgumentException("log message is null");
        }
        if (sf.localWriter) {
            if (writerActive) {
                SoftReference ref = new SoftReference(logMsg);
                sf.work_queue.enqueue(new LogMsgRequest(this,ref));
            }
        }
    }

    /**
     * Pairs a log with its payload: a SoftReference to a message, an Integer command, or null for
     * close or delete. process ignores the queue type. Because processWrite is synchronized,
     * requests for one log never overlap.
     */
    private static class LogMsgRequest implements QueueElement {
        private TWGLogImpl tli;
        private Object ob;

        private LogMsgRequest(TWGLogImpl tli, Object object) {
            this.tli = tli;
            ob = object;
        }

        public void process(int qType) {
            if (tli != null) {
                tli.processWrite(ob);
            }
        }
    }
}
