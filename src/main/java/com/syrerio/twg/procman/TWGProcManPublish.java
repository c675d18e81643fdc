/*
 * Scans every TWGTask, decodes the data of each task whose parent has the ID "Tivoli|ProcMan|Mon"
 * into ProcMonPacket records, and enqueues three publish events per record on TWGEventRouter. run
 * drives the scan and hands each packet to publish, which derives a process name and builds the
 * three events. The other TWGTaskServer methods only write trace entries: serverActivate returns
 * true and subtaskActivate returns 0.
 */
package com.syrerio.twg.procman;

import com.syrerio.twg.alertmgr.TWGPublishEventType;
import com.syrerio.twg.alertmgr.TWGPublishException;
import com.syrerio.twg.engine.TWGEventRouter;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;

public class TWGProcManPublish
    implements TWGTaskServer
{

//============================================================================
//
// Constants
//
//============================================================================
    private static final int PUBLISH_VERSION       = 1;
    /**
     * Loaded through Class.forName in run; if it can't be found, the whole scan ends in the
     * ClassNotFoundException handler.
     */
    private static final String TASK_CLASS_NAME    = "com.syrerio.twg.engine.TWGTask";
    /**
     * Compared with a task's parent ID, so only the children of this task are decoded, never the
     * task itself.
     */
    private static final String TASK_IDENTIFIER    = "Tivoli|ProcMan|Mon";



//============================================================================
//
// Constructors
//
//============================================================================
    public TWGProcManPublish()
    {
    	TWGRas.entryExit(32L, "TWGProcManPublish.TWGProcManPublish");
    }


//============================================================================
    
    protected void 
    finalize()
        throws Throwable
    {
    	TWGRas.entryExit(32L, "TWGProcManPublish.finalize");
    	super.finalize();
    }


//============================================================================
    
    public boolean serverActivate(TWGTask task)
    {
        // Reports success without preparing any state.
        TWGRas.entryExit(32L, "TWGProcManPublish.serverActivate");
        return true;
    }


//============================================================================
    
    public void run()
    {
        TWGRas.entry(32L, "TWGProcManPublish.run");
        try
        {
            // Every TWGTask is visited, and the parent filter is applied to each element in turn.
            Enumeration objects = TWGObject.AllObjects(Class.forName(TASK_CLASS_NAME));
            while(objects.hasMoreElements())
            {
                TWGTask task = (TWGTask)objects.nextElement();
                TWGTask parentTask = task.getParent();
                // A task with no parent is skipped before getID is called on it.
                if((parentTask != null) && parentTask.getID().equals(TASK_IDENTIFIER))
                {
                    // Tasks without data are skipped. The data is read as a ULONG version, then a
                    // ULONG packet count, then that many packets built from the same buffer; for
                    // example, a count of 2 publishes two packets and six events in all.
                    byte[] taskData = task.getTaskData();
                    if(taskData != null)
                    {
                        try
                        {
                            IntelByteBuffer buffer = new IntelByteBuffer(taskData);
                            // version field, not used
                            buffer.ReadULONG();
                            // The count is read into a long and the loop counter is a long as
                            // well, so counts above the int range don't wrap the counter.
                            long packets = buffer.ReadULONG();
                            for(long i = 0; i < packets; ++i)
                                publish(new ProcMonPacket(buffer));
                        }
                        catch(IndexOutOfBoundsException indexOutOfBoundsException)
                        {
                            // Short or damaged data ends up here. Packets already read have been
                            // published, the rest of this task's data is dropped, and the whole
                            // byte array is logged before the scan moves on to the next task.
                            TWGRas.error(32L, "TWGProcManPublish.run Invalid ProcMonPacket task data: " + IntelByteBuffer.BytesToString(taskData, 0, taskData.length), indexOutOfBoundsException);
                        }
                    }
                }
            }
        }
        catch(ClassNotFoundException exception)
        {
            // The exit trace below is still written after this error.
            TWGRas.error(32L, "TWGProcManPublish.run: exception!", exception);
        }
        TWGRas.exit(32L, "TWGProcManPublish.run");
    }


//============================================================================
    
    private void publish(ProcMonPacket packet)
    {
    	TWGRas.entry(32L, "TWGProcManPublish.publish");
    	String executable = packet.getExecutable();
    	String processName = executable;
    	
    	// Command-line alerts keep the executable text as given. Other packets pass it through
    	// ProcMonAPI.normalizeProcessName, so their events carry the normalized name.
    	if(!packet.isCommandLineAlert()) {
    		processName = ProcMonAPI.normalizeProcessName(executable);
    	}
    	
    	TWGRas.debug(32L, "TWGProcManPublish.publish: process name = \"" + processName + "\"");
    	
        // Each event has its own try, so a TWGPublishException for one is logged and the other two
        // are still enqueued.
        try
        {
            // The three events differ only in the fourth entry of po and the fourth entry of am,
            // and processName is the last entry of both arrays.
            String po[] = {"Director Agent", "MONPROC", "1093223018", "0000002304", processName};
            String am[] = {"Director Agent", "PMDllCooked", "PMIndepName", "PMAlertSTART", processName};
            TWGPublishEventType publish = new TWGPublishEventType("Director", po, 1, am,
    				"com.syrerio.twg.procman.ProcManResources", 
                    17);
            TWGEventRouter.enqueuePublish(publish);
        }
        catch(TWGPublishException exception)
        {
            TWGRas.error(32L, "TWGProcManPublish.publish: exception!", exception);
        }
        try
        {
        	String po[] = {"Director Agent", "MONPROC", "1093223018", "0000002305", processName};
            String am[] = {"Director Agent", "PMDllCooked", "PMIndepName", "PMAlertSTOP", processName};
            TWGPublishEventType publish = new TWGPublishEventType("Director", po, 1, am,
    				"com.syrerio.twg.procman.ProcManResources", 
                    17);
            TWGEventRouter.enqueuePublish(publish);
        }
        catch(TWGPublishException exception)
        {
            TWGRas.error(32L, "TWGProcManPublish.publish: exception!", exception);
        }
        try
        {
            String po[] = {"Director Agent", "MONPROC", "1093223018", "0000002306", processName};
            String am[] = {"Director Agent", "PMDllCooked", "PMIndepName", "PMAlertFAIL", processName};
            TWGPublishEventType publish = new TWGPublishEventType("Director", po, 1, am,
    				"com.syrerio.twg.procman.ProcManResources", 
                    17);
            TWGEventRouter.enqueuePublish(publish);
        }
        catch(TWGPublishException exception)
        {
            TWGRas.error(32L, "TWGProcManPublish.publish: exception!", exception);
        }
        TWGRas.exit(32L, "TWGProcManPublish.publish");
    }


//============================================================================
    
    public void serverDeactivate()
    {
        TWGRas.entryExit(32L, "TWGProcManPublish.serverDeactivate");
    }


//============================================================================
    
    public int subtaskActivate(TWGTaskActivation activation)
    {
        // Always returns 0 and keeps no activation state.
        TWGRas.entryExit(32L, "TWGProcManPublish.subtaskActivate");
        return 0;
    }


//============================================================================
    
    public void subtaskDeactivate(TWGTaskActivation act)
    {
        TWGRas.entryExit(32L, "TWGProcManPublish.subtaskDeactivate");
    }
}
