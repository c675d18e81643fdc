/*
 * Static entry points that drive process monitors on managed systems through the monitor service.
 * The add, create and delete paths each build a small binary payload (a type word followed by
 * packet data or a name). They wrap it in an independent monitor command with a fixed three-level
 * programmatic path, send it to the "TWGMon" destination over a ServiceNode, and then update
 * thresholds system by system through one ProcMonThreshold that is shut down at the end.
 * createProcessMonitorTask saves packet data as task data under a fixed parent ID.
 * getAllProcessMonitorTasks filters on that parent ID, and applyProcessMonitorTask replays the
 * saved data one system at a time. normalizeProcessName reduces an executable path to the
 * upper-case name used in published events.
 */
package com.syrerio.twg.procman;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGPublishEventType;
import com.syrerio.twg.alertmgr.TWGPublishException;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGEventRouter;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CompUnicodeString;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGByteStreamer;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.TWGMonAttributePath;
import com.syrerio.twg.monitor.TWGMonCmd;
import com.syrerio.twg.monitor.TWGMonCmdIndepCmd;
import com.syrerio.twg.monitor.TWGMonIndepCmd;
import com.syrerio.twg.monitor.TWGMonRC;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.Set;

@Copyright(
"\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n"
)

/**
 * ProcessMonitorAPI
 */

public class ProcMonAPI {

    /**
     * Status codes returned by createProcessMonitorTask and stored per system by
     * applyProcessMonitorTask; every failure code is negative and SUCCESS is zero.
     */
    public static final int ACCESS_DENIED = -10;
    public static final int APPLY_FAILED = -9;
    public static final int SYS_TYPE_INVALID = -8;
    public static final int SYS_NOT_FOUND = -7;
    public static final int NO_DATA = -6;
    public static final int NOT_PROCMON_TASK = -5;
    public static final int INVAILID_TASKID = -4;
    public static final int RESOURCE_ERROR = -3;
    public static final int TASK_CREATION_FAILED = -2;
    public static final int MISSING_RESOURCES = -1;
    public static final int SUCCESS = 0;
    public static final int PUBLISH_VERSION = 1;
    
    /**
     * Creates the process monitor and its thresholds on the given systems
     * using the create packet type (275).
     */

    public static void createProcessMonitorAndThresholds(
                                            String processName, 
                                            LongValueSet  moids, 
                                            ServiceNode sn,
                                            boolean start,
                                            boolean stop,
                                            boolean failToStart,
                                            int failTimeOut)
    {
        addCreateProcessMonitorAndThresholds(processName, 
                                            moids, 
                                            sn,
                                            start,
                                            stop,
                                            failToStart,
                                            failTimeOut,
                                            275);
        
    }

    /**
     * Adds the process monitor and its thresholds on the given systems
     * using the add packet type (258).
     */

    public static void addProcessMonitorAndThresholds(
                                            String processName, 
                                            LongValueSet  moids, 
                                            ServiceNode sn,
                                            boolean start,
                                            boolean stop,
                                            boolean failToStart,
                                            int failTimeOut)
    {
        addCreateProcessMonitorAndThresholds(processName, 
                                            moids, 
                                            sn,
                                            start,
                                            stop,
                                            failToStart,
                                            failTimeOut,
                                            258);
    }
    
    /**
     * Creates or adds the process monitor and its thresholds on the given
     * systems. addType must be 275 (create) or 258 (add).
     */
    public static void addCreateProcessMonitorAndThresholds(
                                            String processName, 
                                            LongValueSet  moids, 
                                            ServiceNode sn,
                                            boolean start,
                                            boolean stop,
                                            boolean failToStart,
                                            int failTimeOut,
                                            int addType)
    {
        if (TWGRas.isDebugEnabled(32L)) {
            TWGRas.entry(32L, "ProcMonAPI.addCreateProcessMonitorAndThrehsolds Enter");
        }
        
        // An empty target set returns before any packet is built or sent, and an addType other
        // than the two accepted values is logged and dropped without throwing, so callers get no
        // signal of either case.
        if (moids.Length() == 0) {
            // No systems to target, so exit quickly.
            if (TWGRas.isDebugEnabled(32L)) {
                TWGRas.debug(32L, "--- moids.Length == 0, return");
            }
            
            return;
        } else if (addType != 275 && addType != 258) {
            TWGRas.error(32L, "ProcMonAPI.addCreateProcessMonitorAndThrehsolds: called with an invalid addType");
            return;
        } else {
            if (TWGRas.isDebugEnabled(32L)) {
                TWGRas.debug(32L, "--- We have moids!, # = " + moids.Length());
            }
        }
        
        // Transform process name to all capital letters
        processName = processName.toUpperCase();
        
        // The same packet object is packed into the monitor payload here and later passed to every
        // threshold update, so each field set on it reaches both; the new-agent alert is always
        // switched on.
        ProcMonPacket packet = new ProcMonPacket();
        
        packet.setExecutable(processName);
        packet.setStartAlert(start);
        packet.setStopAlert(stop);
        packet.setFailAlert(failToStart);
        packet.setTimeout(failTimeOut);
        packet.setNewAgentAlert(true);

        IntelByteBuffer buffer = null;
        
        // Only the create type carries an element count. With a packet size of 50, type 275 gives
        // [275][1][packet] in 58 bytes, while type 258 gives [258][packet] in 54 bytes.
        if (addType == 275) {
            buffer = new IntelByteBuffer(8 + packet.getSize());
            buffer.WriteULONG(addType);
            buffer.WriteULONG(1); // array contains 1 element.
        } else if (addType == 258) {
            buffer = new IntelByteBuffer(4 + packet.getSize());
            buffer.WriteULONG(addType);
        }
        
        // The buffer was sized for the header words plus getSize(), so pack fills exactly the
        // remaining space after the header.
        packet.pack(buffer);
        
        //  Launch Monitor
        //
        if (TWGRas.isTracePROCESS_MGR) {
            TWGRas.debug(32L, "ProcMonAPI.addCreateProcessMonitorAndThresholds() - moids = " + moids.toString());
        }
        // One independent command carries the payload to every system in moids at once; the three
        // path levels must match those used by the delete and apply paths.
        TWGMonIndepCmd indepCmd = new TWGMonIndepCmd();
        indepCmd.setDataArray(buffer.GetBuffer()); // add both monitor and Thresholds
        TWGMonAttributePath progPath = new TWGMonAttributePath();
        progPath.addLevelToPath("Director Agent");
        progPath.addLevelToPath("MONPROC");
        progPath.addLevelToPath("1093223018");
        indepCmd.setProgramaticPath(progPath);

        TWGMonCmdIndepCmd monCmd = new TWGMonCmdIndepCmd(); 
        monCmd.setCommand(indepCmd);
        monCmd.setTargetMoidSet(moids);
        
        // The monitor command is serialized into a single input parameter of a generic Command
        // addressed to "TWGMon", the same wrapping used by deleteProcessMonitorAndThresholds and
        // sendMonitorCommand.
        Command cmd = new Command(65554L); 
        cmd.SetDestinationAddress("TWGMon");
        IntelByteBuffer iBuf = TWGByteStreamer.getIntelByteBufferFor(monCmd);
        cmd.AddInputParm(iBuf.GetBuffer());

        if (TWGRas.isTracePROCESS_MGR) {
            TWGRas.debug(32L, "ProcMonAPI.addCreateProcessMonitorAndThresholds() - Sending cmd to monitor server to add monitors");
        }
        // The caller's ServiceNode is used as given and not closed here; if the send throws, the
        // method logs and returns before any threshold is touched.
        try {
            sn.SendCommand(cmd);
        } catch (ServiceNodeClosedException ex) {
            TWGRas.error(32L, "ProcMonAPI.addCreateProcessMonitorAndThresholds() - Error, ServiceNodeClosedException", ex);
            return;
        } catch (ServiceNodeException ex) {
            TWGRas.error(32L, "ProcMonAPI.addCreateProcessMonitorAndThresholds() - Error, ServiceNodeException", ex);
            return;
        } catch (InterruptedException ex) {
            TWGRas.error(32L, "ProcMonAPI.addCreateProcessMonitorAndThresholds() - Error, InterruptedException", ex);
            return;
        }

        // The return code is only traced, so thresholds below are set on every system whatever rc
        // holds.
        long rc = cmd.ReturnCode();

        if (TWGRas.isTracePROCESS_MGR) {
            TWGRas.debug(32L, "ProcMonAPI.addCreateProcessMonitorAndThresholds() - cmd complete, rc = " + rc);
        }

        // Launch Thresholds

        ProcMonThreshold pmThreshold = new ProcMonThreshold();

        // A single ProcMonThreshold is reused for all systems: setMoid must come before
        // setThresholds on each pass, and shutdown runs once after the loop.
        for (int i = 0; i < moids.Length(); i++) {
            long aMoid = moids.GetValue(i);

            if (TWGRas.isTracePROCESS_MGR) {
                TWGRas.debug(32L, "ProcMonAPI.addCreateProcessMonitorAndThresholds() - setting threshold for moid = " + aMoid);
            }

            pmThreshold.setMoid(aMoid);
            pmThreshold.setThresholds(packet);
        }

        pmThreshold.shutdown();

        if (TWGRas.isDebugEnabled(32L)) {
            TWGRas.exit(32L, "ProcMonAPI.addCreateProcessMonitorAndThrehsolds Exit");
        }
    }
    
    /**
     *  Create the Process Monitor Task
     */
    public static int createProcessMonitorTask(String name, ProcMonPacket[] pkts) {

        /* 
         * Get the required resources for the task factory.
         */
        Properties props = new Properties();
        // A failure to load the factory properties returns RESOURCE_ERROR before any task exists,
        // so nothing needs undoing.
        try {
            InputStream stream = TWGEnvironment.getResourceAsStream("com/syrerio/twg/procman/DynaTask.properties");
            
            try {
                props.load(stream);
            } finally {
                stream.close();
            }
        } catch (IOException e) {
            TWGRas.error(32L, "ProcMonAPI.createProcessMonitorTask() ", e);
            return RESOURCE_ERROR;                
        }
        
        /*
         * Add some custom attributes for the task factory so that the
         * task can have a custom name.
         */
        String[] args = {name};
        // The Title template from the properties is formatted with the caller's name as argument 0
        // and written back under the same key.
        props.put("Title", MessageFormat.format(props.getProperty("Title"), args));

        // The TaskID argument is built from "ProcMon" and the current time in milliseconds, so
        // calls made in different milliseconds get different IDs.
        args[0] = "ProcMon" + String.valueOf(System.currentTimeMillis());
        props.put("TaskID", MessageFormat.format(props.getProperty("TaskID"), args));
        // This parent ID is the exact string getAllProcessMonitorTasks matches, so changing it
        // hides new tasks from that query.
        props.put("ParentTaskID", "Tivoli|ProcMan|Mon");

        /* 
         * This call will create the task that runs the tool.  The task
         * factory can throw a TWGTaskCreationException if there is a
         * problem with the task, or a MissingResourceException if a
         * required resource is missing.
         */            
        TWGTask newTask;
        // Exceptions from the task factory map to distinct return codes; no task data has been
        // written at this point.
        try {
            newTask = new TWGDefaultTask(props,
                                           "com.syrerio.twg.procman.TWGProcManExtension");
        } catch (TWGTaskCreationException e) {
            TWGRas.error(32L, "ProcMonAPI.createProcessMonitorTask() ", e);
            return TASK_CREATION_FAILED;     
        } catch (MissingResourceException e) {
            TWGRas.error(32L, "ProcMonAPI.createProcessMonitorTask() ", e);
            return MISSING_RESOURCES;  
        }
        
        // Task data uses the create layout: type 275, then a count, then the packed packets.
        IntelByteBuffer buf = new IntelByteBuffer(8);  // 8 = size of the type and the count
        
        buf.WriteULONG(275);
        // The non-null packets are counted in a separate pass because the count must be written
        // before any packet; null entries are skipped here, when packing, and when publishing.
        int written = 0;
        for (int i = 0; i < pkts.length; i++) {
            if (pkts[i] != null) {
                written++;
            }
        }
        buf.WriteULONG(written); // # of packets to be written
        
        for (int i = 0; i < pkts.length; i++) {
            if (pkts[i] != null) {
                // The buffer grows by each packet's size just before that packet is packed. For
                // example, with packets of 40 and 60 bytes, the length goes from 8 to 48 to 108.
                buf.ResizeBuffer(buf.GetBuffer().length + pkts[i].getSize());
                pkts[i].pack(buf);
            }
        }

        // A save failure is logged and TASK_CREATION_FAILED is returned without publishing events.
        try {
            // If the save fails, TASK_CREATION_FAILED is returned, although the task object was
            // already built in memory.
            newTask.setTaskData(buf.GetBuffer());
            
            /* 
             * Add the new task to the persistent repository.  Could throw
             * a TWGPersistentObjectSaveException.
             */
            newTask.save();        

        } catch (TWGPersistentObjectSaveException e) {
            TWGRas.error(32L, "ProcMonAPI.createProcessMonitorTask() ", e);
            return TASK_CREATION_FAILED;
        }
        
        // Events are published only after a successful save, one set per non-null packet.
        for (int i = 0; i < pkts.length; i++) {
            if (pkts[i] != null) {
                publishProcessMonitorEvent(pkts[i].getExecutable());
            }
        }
                
        return SUCCESS;
    }

    /**
     *  Publish the start, stop and fail to start process monitor events
     *  for the given executable.
     */
    public static void publishProcessMonitorEvent(String executable) {

        // Every event below uses the normalized, upper-cased name, so paths that differ only in
        // directory or case give the same qualifiers.
        String processName = normalizeProcessName(executable);

        // The three events differ only in the fourth qualifier and the fourth keyword. Each sits
        // in its own try, so a publish failure for one still lets the others be enqueued.
        try  {
            //  Publish start monitor event.
            //
            String[] qualifiers = {"Director Agent", "MONPROC", "1093223018", "0000002304", processName.toUpperCase()};

            String[] keywords = {"Director Agent", "PMDllCooked", "PMIndepName", "PMAlertSTART", processName};
            TWGPublishEventType publish = new TWGPublishEventType("Director", qualifiers, 1,keywords, "com.syrerio.twg.procman.ProcManResources", 17);

            TWGEventRouter.enqueuePublish(publish);

        } catch (TWGPublishException e) {
            TWGRas.error(32L, "ProcMonAPI.ppublishProcessMonitorEvent() ", e);
        }

        try  {
            // Publish stop monitor event.
            //
            String[] qualifiers = {"Director Agent", "MONPROC", "1093223018", "0000002305", processName.toUpperCase()};

            String[] keywords = {"Director Agent", "PMDllCooked", "PMIndepName", "PMAlertSTOP", processName};
            TWGPublishEventType publish = new TWGPublishEventType("Director", qualifiers, 1,keywords, "com.syrerio.twg.procman.ProcManResources", 17);

            TWGEventRouter.enqueuePublish(publish);

        } catch (TWGPublishException e) {
            TWGRas.error(32L, "ProcMonAPI.publishProcessMonitorEvent() ", e);
        }

        try  {
            // Publish fail to start monitor event.
            //
            String[] qualifiers = {"Director Agent", "MONPROC", "1093223018", "0000002306",  processName.toUpperCase()};
            
            String[] keywords = {"Director Agent", "PMDllCooked", "PMIndepName", "PMAlertFAIL", processName};
            TWGPublishEventType publish = new TWGPublishEventType("Director", qualifiers, 1,keywords, "com.syrerio.twg.procman.ProcManResources", 17);
            
            TWGEventRouter.enqueuePublish(publish);
        } catch (TWGPublishException e) {
            TWGRas.error(32L, "ProcMonAPI.publishProcessMonitorEvent() ", e);
        }
    }

    /**
     * applyProcessMonitorTask -
     *    use the task to apply the process thresholds to the server systemIds
     *    . 
     */
    public static int[] applyProcessMonitorTask(long toid, long[] moids) {
        // cmdRC holds the code of the latest send; rtn has one slot per input moid, aligned by
        // index.
        long cmdRC = 0;
        int[] rtn = new int[moids.length];

        // Find the task...

        TWGTask task = TWGTask.getTask(toid);

        // Task-level failures are reported only in slot 0, and the method returns before any
        // system is contacted.
        if (task == null) {
            rtn[0] = INVAILID_TASKID;
            return rtn;
        }

        // The taskid is just a consistency measure.

        if (!task.getID().startsWith("PMMON_")) {
            rtn[0] = NOT_PROCMON_TASK;
            return rtn;
        }

        // Now get the data and then build a command

        byte[] buf = task.getTaskData();
        // Task data is required because it is sent unchanged as the command payload and parsed
        // again below for thresholds.
        if (buf == null) {
            rtn[0] = NO_DATA;
            return rtn;
        }

        // The stored bytes go to the agent as saved, so their leading type word decides what the
        // agent does.
        TWGMonIndepCmd indepCmd = new TWGMonIndepCmd();
        indepCmd.setDataArray(buf);

        // Set up the path to the dll that we need to make the request
        
        TWGMonAttributePath pathToDll = new TWGMonAttributePath();
        pathToDll.addLevelToPath("Director Agent");
        pathToDll.addLevelToPath("MONPROC");
        pathToDll.addLevelToPath("1093223018");
        indepCmd.setProgramaticPath(pathToDll);

        // create the command and add the single command to the request
        // loop thru the moids and build the request and send it.
        
        TWGMonCmdIndepCmd request = new TWGMonCmdIndepCmd();
        request.setCommand(indepCmd);

        // One single-element set is reused: reset clears it each pass, so each request targets
        // exactly one system.
        LongValueSet singleClientList = new LongValueSet(1);

        for (int i = 0; i < moids.length; i++) {
            // The checks run in order (exists, native managed, not access-denied), and the first
            // that fails sets that slot's code and skips sending.
            TWGObject o = TWGObject.FindObject(moids[i]);

            if (o == null) {
                // Host is not in system ignoring.
                rtn[i] = SYS_NOT_FOUND;
                continue;
            } else if (!(o instanceof TWGNativeManagedObject)) {
                // Only native managed objects are supported.
                rtn[i] = SYS_TYPE_INVALID;
                continue;
            } else if (((TWGManagedObject)o).isAccessDenied()) {
                rtn[i] = ACCESS_DENIED;
                continue;
            }

            singleClientList.reset();
            singleClientList.InsertValue(moids[i]);
            request.setTargetMoidSet(singleClientList);
            // Passing null makes sendMonitorCommand open and close its own ServiceNode for each
            // system.
            cmdRC = sendMonitorCommand(null, request);
            
            // Any nonzero code, including the 1 that sendMonitorCommand returns on an exception,
            // marks the system as APPLY_FAILED.
            if (cmdRC == 0) {
                rtn[i] = SUCCESS;
            } else {
                TWGRas.debug(32L, "ProcMonAPI.-->Add procmon to system " + moids[i]  + " failed " + cmdRC + " -- " + TWGMonRC.rcToText((int)cmdRC));           
                
                rtn[i] = APPLY_FAILED;                
            }
        }

        // Now apply the Thresholds

        IntelByteBuffer ibuffer = new IntelByteBuffer(buf);

        // The type word is read only to move past it before the count.
        ibuffer.ReadULONG();

        // The count read back is the number of packets that createProcessMonitorTask wrote after
        // the type word.
        long count = ibuffer.ReadULONG();
        ProcMonThreshold pmThreshold = new ProcMonThreshold();

        for (int i = 0; i < count; i++) {
            // Each ProcMonPacket constructor reads its bytes from the shared buffer, so the
            // packets are decoded in stored order one after another.
            ProcMonPacket procElement = new ProcMonPacket(ibuffer);

            for (int j = 0; j < moids.length; j++) {
                // Thresholds are set only on systems whose monitor command returned SUCCESS in the
                // loop above.
                if (rtn[j] == SUCCESS) {
                    pmThreshold.setMoid(moids[j]);
                    pmThreshold.setThresholds(procElement);
                }
            }
        }

        pmThreshold.shutdown();
        
        return rtn;
    }

    /*
     *  Go through the list of moids and delete the monitor and the
     *  thresholds for each moid in the list.
     */
    public static void deleteProcessMonitorAndThresholds(String processName, LongValueSet moids, ServiceNode sn) {
        if (TWGRas.isDebugEnabled(32L)) {
            TWGRas.entry(32L, "ProcMonAPI.deleteProcessMonitorAndThrehsolds Enter");
        }
        
        // An empty target set returns before any payload is built or any command is sent.
        if (moids.Length() == 0) {
            // No systems to target, so exit quickly.
            if (TWGRas.isDebugEnabled(32L)) {
                TWGRas.debug(32L, "--- moids.Length == 0, return");
            }
            
            return;
        } else {
            if (TWGRas.isDebugEnabled(32L)) {
                TWGRas.debug(32L, "--- We have moids!, # = " + moids.Length());
            }
        }
        
        // Transform process name to all capital letters
        processName = processName.toUpperCase();
        
        // The delete payload is [257][len][name], with len one more than the encoded name length.
        // An encoded length of 11 gives a len of 12 and a 20-byte buffer.
        long len = CompUnicodeString.GetEncodedLength(processName) + 1;
        IntelByteBuffer buffer = new IntelByteBuffer(8 + (int)len);
        
        buffer.WriteULONG(257); //Delete both monitor and Thresholds

        buffer.WriteULONG(len);
        buffer.WriteCompUnicode(processName);

        //  Launch Monitor
        //
        if (TWGRas.isDebugEnabled(32L)) {
            TWGRas.debug(32L, "--- moids to delete = " + moids.toString());
        }
        TWGMonIndepCmd indepCmd = new TWGMonIndepCmd();
        indepCmd.setDataArray(buffer.GetBuffer()); // Delete both monitor and Thresholds
        TWGMonAttributePath progPath = new TWGMonAttributePath();
        progPath.addLevelToPath("Director Agent");
        progPath.addLevelToPath("MONPROC");
        progPath.addLevelToPath("1093223018");
        indepCmd.setProgramaticPath(progPath);

        TWGMonCmdIndepCmd monCmd = new TWGMonCmdIndepCmd(); 
        monCmd.setCommand(indepCmd);
        monCmd.setTargetMoidSet(moids);
        
        Command cmd = new Command(65554L); 
        cmd.SetDestinationAddress("TWGMon");
        IntelByteBuffer iBuf = TWGByteStreamer.getIntelByteBufferFor(monCmd);
        cmd.AddInputParm(iBuf.GetBuffer());

        if (TWGRas.isDebugEnabled(32L)) {
            TWGRas.debug(32L, "--- sending cmd to monitor server to add monitors");
        }
        try {
            // If the send throws, the method logs and returns before any threshold is deleted; the
            // caller's node is not closed.
            sn.SendCommand(cmd);
        } catch (ServiceNodeClosedException ex) {
            TWGRas.error(32L, "ProcMonAPI.deleteProcessMonitorAndThresholds() - Error, ServiceNodeClosedException", ex);
            return;
        }  catch (ServiceNodeException ex) {
            TWGRas.error(32L, "ProcMonAPI.deleteProcessMonitorAndThresholds() - Error, ServiceNodeException", ex);
            return;
        } catch (InterruptedException ex) {
            TWGRas.error(32L, "ProcMonAPI.deleteProcessMonitorAndThresholds() - Error, InterruptedException", ex);
            return;
        }

        // The return code is only traced, so thresholds are deleted below on every system whatever
        // rc holds.
        long rc = cmd.ReturnCode();

        if (TWGRas.isTracePROCESS_MGR) {
            TWGRas.debug(32L, "ProcMonAPI.deleteProcessMonitorAndThresholds() - cmd complete, rc = " + rc);
        }

        // Launch Thresholds

        ProcMonThreshold pmThreshold = new ProcMonThreshold();

        // The reused ProcMonThreshold is pointed at each system in turn and deletes all thresholds
        // for the upper-cased name, then is shut down once.
        for (int i = 0; i < moids.Length(); i++) {
            long aMoid = moids.GetValue(i);

            if (TWGRas.isTracePROCESS_MGR) {
                TWGRas.debug(32L, "ProcMonAPI.deleteProcessMonitorAndThresholds() - Deleting thresholds for moid = " + aMoid
                                                                                                + " process name = " + processName);
            }

            pmThreshold.setMoid(aMoid);
            pmThreshold.deleteAllThresholds(processName);
        }

        pmThreshold.shutdown();

        if (TWGRas.isDebugEnabled(32L)) {
            TWGRas.exit(32L, "ProcMonAPI.deleteProcessMonitorAndThrehsolds Exit");
        }
        
    }
    
    public static Set getAllProcessMonitorTasks()
    {
        // The set holds TWGTask objects; tasks whose lookup returns null, or that are deleted or
        // disabled, are left out.
        Set taskSet = new HashSet();
        
        long[] taskIds = TWGTask.getAllTaskIdentifiers();
    
        for (int i = 0; i < taskIds.length; i++) {
            TWGTask task = TWGTask.getTask(taskIds[i]);
                     
            if (task != null && !task.isTaskDeleted() && !task.isDisabled()) {
                TWGTask parent = task.getParent();
                
                // Only tasks whose parent ID is the one createProcessMonitorTask assigns are
                // collected.
                if (parent!= null && parent.getID().equals("Tivoli|ProcMan|Mon")) {
                    taskSet.add(task);
                }
            }
        }
   
        return taskSet;
    }

    /**
     *  Send a command to the master monitor and return the result.
     *
     */
    static long sendMonitorCommand(ServiceNode sn, TWGMonCmd monCmd) {

        // The command is built before the node is opened, so a serialization failure never leaves
        // a node open.
        Command cmd = new Command(65554L); 
        cmd.SetDestinationAddress("TWGMon");
        IntelByteBuffer iBuf = TWGByteStreamer.getIntelByteBufferFor(monCmd);
        cmd.AddInputParm(iBuf.GetBuffer());

        // opened is true only while a node created here is still open; it tells the finally block
        // whether to close it.
        boolean opened = false;
        try {
            if (sn == null) {
                sn = new ServiceNode();
                opened = true;
            }

            sn.SendCommand(cmd);
            // opened is cleared before the normal Close, so the finally block closes the node only
            // when an exception escaped before this point. After a successful send the node is
            // closed whether it was passed in or created here.
            opened = false;
            sn.Close();
        } catch (ServiceNodeClosedException ex) {
            ex.printStackTrace();
            TWGRas.error(32L, "ProcMonFacility.sendMonitorCommand", ex);
            // Each exception path returns 1, which callers treat as a nonzero failure code.
            return 1;    // treated as an error
        } catch (ServiceNodeException ex) {
            ex.printStackTrace();
            TWGRas.error(32L, "ProcMonFacility.sendMonitorCommand", ex);
            return 1;
        } catch (InterruptedException ex) {
            ex.printStackTrace();
            TWGRas.error(32L, "ProcMonFacility.sendMonitorCommand", ex);
            return 1;
        } finally {
            if (opened) {
                try {
                    sn.Close();
                } catch (Exception ex) {
                    TWGRas.error(32L, "ProcMonFacility.sendMonitorCommand", ex);
                }
            }
        }

        // Reached only after a successful send, so this is the monitor service's own return code.
        return cmd.ReturnCode();
    }

    /**
     *  Return the normalized process name.
     *  Rules:
     *  1.  Replace the yen sign with the backslash, and the backslash with
     *      the forward slash if the name starts with a backslash.
     *  2.  Trim any slashes from the end of the line.
     *  3.  Find the last slash and then take the rest of the string.
     *  4.  Make the process name all capital letters.
     */
    static String normalizeProcessName(String executable) {
        // The name goes through a single path-reduction branch, chosen by its separators, and is
        // then upper-cased.
        String processName = new String(executable);

        processName = processName.replace('¥', '\\');
        
        // A leading backslash turns every backslash into a forward slash, which moves the name to
        // the forward-slash branch. For example, "\\srv\\bin\\tool.exe" becomes
        // "/srv/bin/tool.exe" and finally "TOOL.EXE".
        if (processName.startsWith("\\")) {
            //
            // Replace the back slashes with forward slashes
            //
            processName = processName.replace('\\', '/');
        }

        // For backslash paths, for example "C:\dir\app\", the trailing backslash is trimmed first,
        // giving "C:\dir\app", and then the part after the last backslash is kept, giving "APP".
        if (processName.indexOf('\\') >= 0) {
            //
            // Find the last '\' and see whether it is at the last position.
            // If yes, trim the path 
            //
            int index = processName.lastIndexOf('\\');
            // Repeated trailing separators are trimmed one at a time; if the string runs out of
            // backslashes, index becomes -1 and no substring is taken.
            while (index >= 0 && index == (processName.length()-1)) {
                processName = processName.substring(0, index);

                // Find the next index
                //
                index = processName.lastIndexOf('\\');
            }

            // The guards stop a substring when no separator remains or when the separator is the
            // last character.
            if (index >= 0)
                if (index < processName.length()-1) {
                    processName = processName.substring(index+1);
                }
        } else if (processName.indexOf('/') >= 0 &&
                   (processName.startsWith("/") ||
                    processName.startsWith("./") ||
                    processName.startsWith("../"))) {
            //
            // Find the last '/' and see whether it is at the last position.
            // If yes, trim the path 
            //
            int index = processName.lastIndexOf('/');
            // This branch runs only for names starting with "/", "./" or "../". A relative name
            // such as "bin/tool" keeps its slash and is only upper-cased, giving "BIN/TOOL".
            while (index >= 0 && index == (processName.length()-1)) {
                processName = processName.substring(0, index);

                // Find the next index
                //
                index = processName.lastIndexOf('/');
            }

            // After trimming, the part after the last forward slash is kept, so "./run/" reduces
            // to "run" and then to "RUN".
            if (index >= 0)
                if (index < processName.length()-1) {
                    processName = processName.substring(index+1);
                }
        } 

        // Transform process name to all capital letters
        processName = processName.toUpperCase();

        // Names with no separator pass through with only the yen sign replaced and the case
        // raised.
        return processName;
    }
}
