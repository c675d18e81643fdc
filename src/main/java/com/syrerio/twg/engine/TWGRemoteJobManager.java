package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StaticFieldHandler;
import com.syrerio.twg.log.TWGRas;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TimeZone;
import java.util.Vector;

/**
 * This class is the interface to the TWG Scheduler.  It handles the routing of
 * commands to and from the server and registers itself to listen to task label
 * change events.  Other modules wishing to use the scheduler call the static
 * methods defined here.
 *
 * @see TWGConTask
 * @see TWGConTask.TaskLabelChangedListener
 * @see TWGRemoteJob
 */

public class TWGRemoteJobManager implements TWGRemoteJobListener, TWGConTask.TaskLabelChangedListener
{
    /**
     * StaticFields is a placeholder for fields that must be instance specific
     * instead of class specific in a webapp environment.
     */
    private static class StaticFields {
	/**
	 * At most one manager per scope. It is null until initialize succeeds and becomes null again
	 * after terminate.
	 */
	private TWGRemoteJobManager jobMan = null;
	/**
	 * The listener set belongs to the scope, not to a manager. Listeners added before initialize
	 * or across terminate are kept.
	 */
	private Set listeners =
	    Collections.synchronizedSet(new HashSet());
    }

    /**
     * Class-wide static fields for those parts of the classes
     * that are compiled in pre-webapp style.
     **/
    private static StaticFields staticFields = null;

    /**
     * Get the fields which are static to the scope of a class (not merely an object).
     *
     * This function will create the static-to-class object for you, at the cost of
     * a method-call, the first time.  Thereafter, it performs a simple test and
     * returns.
     *
     * This method is a convenience wrapper.
     *
     * @return Returns the StaticFields object to use here.
     *
     **/
    private static StaticFields getStaticFields() {
	// In a web environment each webapp keeps its own StaticFields under the class-name key;
	// otherwise one object is held in staticFields. Either way it is created on first use.
	if(StaticFieldHandler.isWeb()) {
	    StaticFields sf = (StaticFields)(StaticFieldHandler.getStaticFields("TWGRemoteJobManager"));
	    if(sf == null) {
		sf = new StaticFields();
		StaticFieldHandler.putStaticFields("TWGRemoteJobManager", sf);
	    }
	    return sf;
	}
	else {
	    if(staticFields == null) {
		staticFields = new StaticFields(); 
	    }
	    return staticFields;
	}
    }

    /**
     * The member variables are local to this object, so they
     * are exempt from the out-of-the-box webapp support.  They will not cause
     * problems, since their presence is a reason for having multiple copies
     * of code in the first place.
     **/
    private ServiceNode sn = null;
    private CommandProcessor cmdProcessor = null;
    /**
     * Events decoded by CommandProcessor go through this field. It points at this instance, whose
     * TWGRemoteJobListener methods pass each event on to every listener registered with
     * addListener.
     */
    private TWGRemoteJobListener listener = this;
    
    /**
     * Request codes, sent in the first 4 bytes of every outgoing command under cmdCode.
     */
    static final int COMMAND_REGISTER_CONSOLE        = 0x01;
    static final int COMMAND_DEREGISTER_CONSOLE      = 0x02;
    static final int COMMAND_CREATE_TRIGGER          = 0x03;
    static final int COMMAND_DELETE_TRIGGER          = 0x04;
    static final int COMMAND_CREATE_JOB              = 0x05;
    static final int COMMAND_ACTIVATE_JOB            = 0x06;
    static final int COMMAND_DELETE_JOB              = 0x07;
    static final int COMMAND_CANCEL_JOB_ACTIVATION   = 0x08;
    static final int COMMAND_DELETE_JOB_ACTIVATION   = 0x09;
    static final int COMMAND_ATTACH_JOB_TO_TRIGGER   = 0x0A;
    static final int COMMAND_DETACH_JOB_FROM_TRIGGER = 0x0B;
    static final int COMMAND_GET_TRIGGER_DATES       = 0x0C;
    static final int COMMAND_RENAME_JOB              = 0x0D;
    static final int COMMAND_SET_JOB_ENABLED         = 0x0E;
    static final int COMMAND_CREATE_MULTITASK_JOB    = 0x0F;
    static final int COMMAND_RESOLVE_FILTER          = 0x10;
    static final int COMMAND_GET_TIMEZONE_MOID       = 0x11;
    static final int COMMAND_ADD_TO_TZ_VECTOR        = 0x12;
    static final int COMMAND_CHANGE_TRIGGER_STARTDATE= 0x13;
    static final int COMMAND_REEXECUTE               = 0x14;
    static final int COMMAND_DETACH_DEPENDANT_JOB    = 0x15;
    static final int COMMAND_ATTACH_DEPENDANT_JOB    = 0x16;
    static final int COMMAND_GET_JOB                 = 0x17;
    static final int COMMAND_GET_TIMEZONE_OFFSET     = 0x18;
    static final int COMMAND_GET_TIMEZONE            = 0x19;
    static final int COMMAND_GET_JOB_TIMEZONE_OFFSET = 0x1A;

    /**
     * Event codes the server sends back, handled in CommandProcessor.run. The ATTACH and DETACH
     * request codes are also accepted as events there.
     */
    static final int COMMAND_TRIGGER_CREATED    = 0x3E9;
    static final int COMMAND_TRIGGER_DELETED    = 0x3EA;
    static final int COMMAND_TRIGGER_UPDATED    = 0x3EB;
    static final int COMMAND_JOB_CREATED        = 0x3EC;
    static final int COMMAND_JOB_DELETED        = 0x3ED;
    static final int COMMAND_JOB_ACTIVATION_CREATED = 0x3EF;
    static final int COMMAND_JOB_ACTIVATION_DELETED = 0x3F0;
    static final int COMMAND_JOB_ACTIVATION_UPDATED = 0x3F1;
    static final int COMMAND_JOB_RENAMED        = 0x3F5;
    static final int COMMAND_JOB_ENABLE_CHANGED = 0x3F6;

    static final int COMMAND_JOB_TASK_DELETED   = 0x3F7;

    /**
     * Values of cmd.ReturnCode(); callers compare against RETURN_OK.
     */
    public static final int RETURN_OK                    = 0x00;
    public static final int RETURN_GENERAL_FAILURE       = 0x01;
    public static final int RETURN_INVALID_TRIGGER_ID    = 0x02;
    public static final int RETURN_INVALID_JOB_ID        = 0x03;
    public static final int RETURN_INVALID_ACTIVATION_ID = 0x04;
    public static final int RETURN_INVALID_FILTER_ID     = 0x05;
    public static final int RETURN_INVALID_MANAGED_OBJECT_ID = 0x06;
    public static final int RETURN_CMD_NOT_SUPPORTED         = 0x07;

    /**
     * This is the code for the public command set
     */
    private static final long cmdCode = 0x3001;

    /**
     * Private: the only instance is made by initialize. Constructing it starts the command
     * processor thread.
     */
    private TWGRemoteJobManager(ServiceNode sn)
    {
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.entryExit(2048L, "TWGRemoteJobManager.<init>");
        this.sn = sn;
        this.cmdProcessor = new TWGRemoteJobManager.CommandProcessor(sn);
    }
    
    /**
     * This method is static to reflect the single, authoritative nature
     * of the scheduler service.  On any level of the TWG,
     * a single instance of this class should maintain a connection
     * with the scheduler instance in the server.  An effort is made
     * to prevent multiple instantiations, but in order to achieve this,
     * all access to the scheduler must be through this class.
     *
     * You should call this method once before using any other method
     * or accessing any other class, leaving it initialized until you
     * are finished using the scheduler service.  Once you call this method,
     * you must call the <code>terminate()</code> method before attempting
     * a second call to this one.
     * 
     * @return <code>RETURN_OK</code> if the initialization was successful,
     *         non-zero on failure.
     * @see TWGRemoteJobManager#terminate()
     */
    public static final synchronized long initialize()
    {
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.entry(2048L, "TWGRemoteJobManager.initialize");

	// If the console service node is closed, failure is returned and the stack trace printed;
	// nothing is logged through TWGRas.
	long rc = RETURN_GENERAL_FAILURE;
        try {
            rc = initialize(TWGConsoleServiceNode.getConsoleServiceNode());
        }
        catch (ServiceNodeClosedException snce) {
            snce.printStackTrace();
        }

        if(TWGRas.isTraceSCHEDULER)
            TWGRas.exit(2048L, "TWGRemoteJobManager.initialize: return " + rc);
        return rc;
    }


    /**
     * This version of <code>initialize</code> expects a servicenode object
     * instead of assuming it should use the console servicenode itself.
     *
     * @param sn The servicenode object on which to register ourselves as a command receiver.
     */

    public static final synchronized long initialize(ServiceNode sn)
    {
	StaticFields sf = getStaticFields();
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.entry(2048L, "TWGRemoteJobManager.initialize");

        long rc = RETURN_OK;
        // A second initialize while already initialized does nothing and still returns RETURN_OK,
        // even if sn is a different service node from the one in use.
        if(sf.jobMan == null)
        {
            try {
                // jobMan must be set before sendAsynchCommand, which reaches the service node
                // through sf.jobMan. Constructing the manager also starts the processor thread and
                // registers it for cmdCode. Server events can therefore arrive before the register
                // command is sent.
                sf.jobMan = new TWGRemoteJobManager(sn);

                TWGConTask.registerTaskLabelChangedListener(sf.jobMan);

                Command cmd = new Command(cmdCode);
                // The register command carries only the 4-byte code.
                IntelByteBuffer buf = new IntelByteBuffer(4);
                buf.WriteLONG(COMMAND_REGISTER_CONSOLE);
                cmd.AttachInputParm(buf.GetBuffer());
                sendAsynchCommand(cmd);
            }
            catch (Exception e) {
		TWGRas.error(2048L, "TWGRemoteJobManager.initialize: exception", e);
                rc = RETURN_GENERAL_FAILURE;
            }
        }

        if(TWGRas.isTraceSCHEDULER)
            TWGRas.exit(2048L, "TWGRemoteJobManager.initialize: return " + rc);
        return rc;
    }

    /**
     * This is a convenience method to allow modules to listen for job manager
     * events.  Every module that is interested in knowing when, for example, a
     * job is created or deleted, can call this method to get a notification.  When
     * the module has the listener is no longer useful, it should be removed with
     * a call to <code>removeListener()</code>.
     *
     * <em>NOTE: it is imperative that this listener be removed if its usefulness
     * has run out, or a memory leak will result!</em>
     *
     * @param listener The object implementing the <code>TWGRemoteJobListener</code> interface
     *                 which is to listen for job events.
     * @see TWGRemoteJobManager#removeListener(TWGRemoteJobListener listener)
     */
    public static final void addListener(TWGRemoteJobListener listener) {
	StaticFields sf = getStaticFields();
	sf.listeners.add(listener);
    }

    
    /**
     * This method removes a <code>TWGRemoteJobListener</code> listener form the list of
     * entities receiving events from the <code>TWGRemoteJobManager</code> class.
     *
     * @param listener The listener to remove
     * @see TWGRemoteJobManager#addListener(TWGRemoteJobListener listener)
     */
    public static final void removeListener(TWGRemoteJobListener listener) {
	StaticFields sf = getStaticFields();
	sf.listeners.remove(listener);
    }

    /**
     * Returns the Server date
     *
     * @return Date The time the server queried the system for the current time,
     *              plus an estimate of the half-round-trip messaging time
     */
    public static final synchronized Date getServerDate()
    {
	// Uses a different command code from cmdCode and sends no input parameter. The reply is a
	// 64-bit server time.
	Command cmd = new Command(8241L);

	Date send = new Date();
	if(sendCommand(cmd))
	{
	    if(cmd.ReturnCode() == RETURN_OK)
	    {
		Date serverDate =
		    new Date(IntelByteBuffer.ReadLong64(cmd.OutputParm(0), 0));
		Date receive = new Date();

		// Adds half the round trip as an estimate of the reply's travel time. Example: sent at
		// 10:00:00.000 local time and answered at 10:00:00.200, a server time of X becomes X + 100
		// ms.
		return new Date
		    (serverDate.getTime() + ((receive.getTime() - send.getTime()) / 2));
	    }
	    else
		TWGRas.debug(2048L, "TWGRemoteJobManager.getServerDate: return code " + cmd.ReturnCode());
	}
	else
	    TWGRas.debug(2048L, "TWGRemoteJobManager.getServerDate: sendCommand failed");

	// On any failure the local time taken before sending is returned, with no sign of failure.
	return send;	// If we failed to query the server, just return our time
    }


    /**
     * This method cancels the registration of this instance with the server
     * scheduler.  Once you have called this method, you must call <code>initialize()</code>
     * before using any other method.
     * 
     * @see TWGRemoteJobManager#initialize()
     */
    public static final synchronized void terminate()
    {
	StaticFields sf = getStaticFields();
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.entryExit(2048L, "TWGRemoteJobManager.terminate");

        if(sf.jobMan != null)
        {
            // The deregister command is sent while sf.jobMan is still set, since sendAsynchCommand
            // needs it. jobMan is cleared last, after the processor thread has stopped, so a later
            // initialize builds a fresh manager. Calling terminate when not initialized does
            // nothing.
            Command cmd = new Command(cmdCode);
            IntelByteBuffer buf = new IntelByteBuffer(4);
            buf.WriteLONG(COMMAND_DEREGISTER_CONSOLE);
            cmd.AttachInputParm(buf.GetBuffer());
            sendAsynchCommand(cmd);
    
            sf.jobMan.cmdProcessor.deregister();
            sf.jobMan.cleanUp();
            TWGConTask.unregisterTaskLabelChangedListener(sf.jobMan);
            sf.jobMan = null;
        }
    }

    /**
     * This method creates a trigger object in the scheduler.
     *
     * @param label The label of the new trigger
     * @param triggerData The body of the new trigger, essentially a byte buffer representation of <code>TaskTriggerProperties</code>
     *                    which the scheduler later converts to a task trigger
     * @return The identifier of the new trigger
     */
    public static long createTrigger(String label, byte [] triggerData)
    {
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.entry(2048L, "TWGRemoteJobManager.createTrigger: label = " + label);
        
        Command cmd = new Command(cmdCode);
        // triggerData is written raw with no length prefix, so it runs to the end of the parameter
        // and has to stay the last field. A null triggerData throws NullPointerException here.
        IntelByteBuffer buf = new IntelByteBuffer(4 + IntelByteBuffer.GetUTF8Length(label) + triggerData.length);
        buf.WriteLONG(COMMAND_CREATE_TRIGGER);
        buf.WriteUTF8(label);
        buf.WriteCHARArray(triggerData);
        cmd.AttachInputParm(buf.GetBuffer());
        
        // 0 is returned on any failure, whether of the send or of the scheduler; callers cannot
        // tell which.
        long troid = 0;
        if(sendCommand(cmd))
        {
            if(cmd.ReturnCode() == RETURN_OK)
            {
                troid = IntelByteBuffer.ReadLong64(cmd.OutputParm(0), 0);
            }
            else
            {
                TWGRas.debug(2048L, "TWGRemoteJobManager.createTrigger: return code " + cmd.ReturnCode());
            }
        }
        else
        {
            TWGRas.debug(2048L, "TWGRemoteJobManager.createTrigger: sendCommand failed");
        }
        
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.exit(2048L, "TWGRemoteJobManager.createTrigger: return " + troid);
        return troid;
    }

    /**
     * This method changes a trigger's start date as stored in the scheduler.
     *
     * @param troid The identifier of the trigger to change
     * @param sd The new start date of the trigger
     * @return The identifier of the changed trigger
     */
    public static long changeTriggerStartDate(long troid,Date sd)
    {
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.entryExit(2048L, "TWGRemoteJobManager.changeTriggerStartDate: troid = " + troid);
        
        Command cmd = new Command(cmdCode);
        // 16 = 4 command code + 4 trigger ID + 8 start time in milliseconds. The trigger ID is
        // cast to int, so only its low 32 bits are sent. The method returns the troid it was
        // given, not a result from the scheduler.
        IntelByteBuffer buf = new IntelByteBuffer(16);
        buf.WriteLONG(COMMAND_CHANGE_TRIGGER_STARTDATE);
        buf.WriteLONG((int)troid);
        buf.WriteLong64(sd.getTime());
        cmd.AttachInputParm(buf.GetBuffer());
        sendCommand(cmd);
        
        return troid;
    }

    /**
     * This method deletes the specified trigger in the scheduler.
     *
     * @param troid The unique identifier of the trigger to delete
     * @return <code>RETURN_OK</code>, or <code>RETURN_INVALID_TRIGGER_ID</code> if the specified trigger could not be found
     */
    public static long deleteTrigger(long troid)
    {
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.entry(2048L, "TWGRemoteJobManager.deleteTrigger: troid = " + troid);
        
        Command cmd = new Command(cmdCode);
        // 12 = 4 command code + 8 trigger ID.
        IntelByteBuffer buf = new IntelByteBuffer(12);
        buf.WriteLONG(COMMAND_DELETE_TRIGGER);
        buf.WriteLong64(troid);
        cmd.AttachInputParm(buf.GetBuffer());
        sendCommand(cmd);
        
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.exit(2048L, "TWGRemoteJobManager.deleteTrigger: return code " + cmd.ReturnCode());
        
        return cmd.ReturnCode();
    }

    /**
     * This method re-executes a job on the given managed objects.
     *
     * @param joid The unique identifier of the job
     * @param moids The managed objects to run the job on again
     * @return The return code of the scheduler command
     */
    public static long reexecute(long joid, LongValueSet moids)
    {
        if(TWGRas.isTraceSCHEDULER)
    	TWGRas.entry(2048L, "TWGRemoteJobManager.reexecute: joid = " + joid + ", moids = " + moids);
            
        Command cmd = new Command(cmdCode);
        // Size = 4 command code + 8 job ID + the encoded set. The job ID is written before the
        // set.
        IntelByteBuffer buf = new IntelByteBuffer(4 + IntelByteBuffer.GetLongValueSetLength(moids) + 8);
        buf.WriteLONG(COMMAND_REEXECUTE);
        buf.WriteLong64(joid);
        buf.WriteLongValueSet(moids);
        cmd.AttachInputParm(buf.GetBuffer());
            
        sendCommand(cmd);
            
        if(TWGRas.isTraceSCHEDULER)
    	TWGRas.exit(2048L, "TWGRemoteJobManager.reexecute: return code " + cmd.ReturnCode());
    
        return cmd.ReturnCode();
    }

    /**
     * This method adds a job dependancy.
     *
     * @param firstjoid The unique identifier of the first job
     * @param dependantjoid The unique identifier of the dependant job
     * @return <code>RETURN_OK</code>, or <code>RETURN_GENERAL_FAILURE</code> if the specified job could not be found
     */
    public static long addDependantJob(long firstjoid,long dependantjoid)
    {
        if(TWGRas.isTraceSCHEDULER)
    	TWGRas.entry(2048L, "TWGRemoteJobManager.addDependantJob: firstjoid = " + firstjoid + ", dependantjoid = " + dependantjoid);
            
        Command cmd = new Command(cmdCode);
        // 20 = 4 command code + two 8-byte job IDs, the first job then the dependant job.
        IntelByteBuffer buf = new IntelByteBuffer(20);
        buf.WriteLONG(COMMAND_ATTACH_DEPENDANT_JOB);
        buf.WriteLong64(firstjoid);
        buf.WriteLong64(dependantjoid);
        cmd.AttachInputParm(buf.GetBuffer());
            
        sendCommand(cmd);
            
        if(TWGRas.isTraceSCHEDULER)
    	TWGRas.exit(2048L, "TWGRemoteJobManager.addDependantJob: return code " + cmd.ReturnCode());
    
        return cmd.ReturnCode();
    }
  
    /**
     * This method removes a job dependancy.
     *
     * @param firstjoid The unique identifier of the first job
     * @param dependantjoid The unique identifier of the dependant job
     * @return <code>RETURN_OK</code>, or <code>RETURN_GENERAL_FAILURE</code> if the specified job could not be found
     */

    public static long removeDependantJob(long firstjoid,long dependantjoid)
    {
        if(TWGRas.isTraceSCHEDULER)
    	TWGRas.entry(2048L, "TWGRemoteJobManager.removeDependantJob: firstjoid = " + firstjoid + ", dependantjoid = " + dependantjoid);
            
        Command cmd = new Command(cmdCode);
        // Same 20-byte layout as addDependantJob, under the detach code.
        IntelByteBuffer buf = new IntelByteBuffer(20);
        buf.WriteLONG(COMMAND_DETACH_DEPENDANT_JOB);
        buf.WriteLong64(firstjoid);
        buf.WriteLong64(dependantjoid);
        cmd.AttachInputParm(buf.GetBuffer());
            
        sendCommand(cmd);
            
        if(TWGRas.isTraceSCHEDULER)
    	TWGRas.exit(2048L, "TWGRemoteJobManager.removeDependantJob: return code " + cmd.ReturnCode());
    
        return cmd.ReturnCode();
    }
  


    /**
     * This is a convenience method for the creation of a job.
     *
     * @param label The label of the new job to create
     * @param subtask The subtask to execute in the "job activations" created by the scheduler.
     *                     The subtask contains a connected task object and an identifier which points
     *                     to a specific chainer or ring.
     * @param moidSet The client set to supply to every job activation created
     * @param foidSet The filter managed object IDs to include in every job activation
     * @param flags Bit flags describing various aspects of job execution, defined in
     *              <code>TWGRemoteJob</code>
     * @param maxActs The maximum number of activations the job scheduler will allow for this job,
     *                or <code>-1</code> for unlimited
     * @param maxDays The maximum number of days the job scheduler will keep an activation before deleting it,
     *                or <code>-1</code> for unlimited
     */
    public static long createJob(String label, TWGSubtask subtask, LongValueSet moidSet,
                                 LongValueSet foidSet, int flags, int maxActs, int maxDays)
    {
	// Delegates with the subtask's connected task ID and subtask ID, and no activation data.
	return createJob(label, subtask.getConTask().ObjectID(), subtask.getID(),
			 moidSet, foidSet, flags, maxActs, maxDays, null);
    }

    /**
     * This is a convenience method for the creation of a job.
     *
     * @param label The label of the new job to create
     * @param subtask The subtask to execute in the "job activations" created by the scheduler.
     *                     The subtask contains a connected task object and an identifier which points
     *                     to a specific chainer or ring.
     * @param moidSet The client set to supply to every job activation created
     * @param foidSet The filter managed object IDs to include in every job activation
     * @param flags Bit flags describing various aspects of job execution, defined in
     *              <code>TWGRemoteJob</code>
     * @param maxActs The maximum number of activations the job scheduler will allow for this job,
     *                or <code>-1</code> for unlimited
     * @param maxDays The maximum number of days the job scheduler will keep an activation before deleting it,
     *                or <code>-1</code> for unlimited
     * @param jobActData is the user data to be placed in every job activation that will be created.
     */
    public static long createJob(String label, TWGSubtask subtask, LongValueSet moidSet,
                                 LongValueSet foidSet, int flags, int maxActs, int maxDays,
				 byte[] jobActData)
    {
	return createJob(label, subtask.getConTask().ObjectID(), subtask.getID(),
			 moidSet, foidSet, flags, maxActs, maxDays, jobActData);
    }

    /**
     * This is a convenience method for the creation of a multi-task job.
     *
     * @param label The label of the new job to create
     * @param subtasks The subtasks to execute in the "job activations" created by the scheduler.
     *                 The subtask contains a connected task object and an identifier which points
     *                 to a specific chainer or ring.
     * @param moidSet The client set to supply to every job activation created
     * @param foidSet The filter managed object IDs to include in every job activation
     * @param flags Bit flags describing various aspects of job execution, defined in
     *              <code>TWGRemoteJob</code>
     * @param maxActs The maximum number of activations the job scheduler will allow for this job,
     *                or <code>-1</code> for unlimited
     * @param maxDays The maximum number of days the job scheduler will keep an activation before deleting it,
     *                or <code>-1</code> for unlimited
     */
    public static long createJob(String label, Vector subtasks, LongValueSet moidSet,
                                 LongValueSet foidSet, int flags, int maxActs, int maxDays)
    {
	return createJob(label, subtasks, moidSet, foidSet, flags, maxActs, maxDays, null);
    }

    /**
     * This is a convenience method for the creation of a multi-task job.
     *
     * @param label The label of the new job to create
     * @param subtasks The subtasks to execute in the "job activations" created by the scheduler.
     *                 The subtask contains a connected task object and an identifier which points
     *                 to a specific chainer or ring.
     * @param moidSet The client set to supply to every job activation created
     * @param foidSet The filter managed object IDs to include in every job activation
     * @param flags Bit flags describing various aspects of job execution, defined in
     *              <code>TWGRemoteJob</code>
     * @param maxActs The maximum number of activations the job scheduler will allow for this job,
     *                or <code>-1</code> for unlimited
     * @param maxDays The maximum number of days the job scheduler will keep an activation before deleting it,
     *                or <code>-1</code> for unlimited
     * @param jobActData is the user data to be placed in every job activation that will be created.
     */
    public static long createJob(String label, Vector subtasks, LongValueSet moidSet,
                                 LongValueSet foidSet, int flags, int maxActs, int maxDays,
				 byte[] jobActData)
    {
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.entry(2048L, "TWGRemoteJobManager.createJob: label = " + label);
            
        Command cmd = new Command(cmdCode);
        // length = label + 8 subtask count + 8 per subtask ID + 2 presence flags + 20, plus each
        // subtask ID string and the optional sets and data. The 20 is 4 for the command code, 12
        // for flags, maxActs and maxDays, and 4 for the data length. Example: two subtasks add 16
        // plus both ID strings. Every element of subtasks must be a SchedulerDataInterface, or the
        // cast throws ClassCastException.
        int length = IntelByteBuffer.GetUTF8Length(label) + 8 + (subtasks.size() * 8) + 2 + 20;
	if(jobActData != null)
		length += jobActData.length;
        for(int i = 0; i < subtasks.size(); i++)
            length += IntelByteBuffer.GetUTF8Length(((SchedulerDataInterface)subtasks.elementAt(i)).getSubtaskID());
        if(moidSet != null)
            length += IntelByteBuffer.GetLongValueSetLength(moidSet);
        if(foidSet != null)
            length += IntelByteBuffer.GetLongValueSetLength(foidSet);
        
        IntelByteBuffer buf = new IntelByteBuffer(length);
        buf.WriteLONG(COMMAND_CREATE_MULTITASK_JOB);
        buf.WriteUTF8(label);
        // The count is written as 64 bits. Each subtask then gives its 64-bit ID and its subtask
        // ID string, in that order.
        buf.WriteLong64(subtasks.size());
        for(int i = 0; i < subtasks.size(); i++)
        {
            buf.WriteLong64(((SchedulerDataInterface)subtasks.elementAt(i)).getID());
            buf.WriteUTF8(((SchedulerDataInterface)subtasks.elementAt(i)).getSubtaskID());
        }
        if(moidSet == null)
            buf.WriteUCHAR(0);
        else
        {
            buf.WriteUCHAR(1);
            buf.WriteLongValueSet(moidSet);
        }
        if(foidSet == null)
            buf.WriteUCHAR(0);
        else
        {
            buf.WriteUCHAR(1);
            buf.WriteLongValueSet(foidSet);
        }
        buf.WriteLONG(flags);
        buf.WriteLONG(maxActs);
        buf.WriteLONG(maxDays);
	if(jobActData == null)
		buf.WriteLONG(0);
	else
	{
		buf.WriteLONG(jobActData.length);
		buf.WriteCHARArray(jobActData);
	}
        cmd.AttachInputParm(buf.GetBuffer());

        long joid = 0;
        if(sendCommand(cmd))
        {
            if(cmd.ReturnCode() == RETURN_OK)
            {
                joid = IntelByteBuffer.ReadLong64(cmd.OutputParm(0), 0);
            }
            else
            {
                TWGRas.debug(2048L, "TWGRemoteJobManager.createJob: return code " + cmd.ReturnCode());
            }
        }
        else
        {
            TWGRas.debug(2048L, "TWGRemoteJobManager.createJob: sendCommand failed");
        }
        
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.exit(2048L, "TWGRemoteJobManager.createJob: return " + joid);
        
        return joid;
    }

    /**
     * This is a convenience method for the creation of a job.
     *
     * @param label The label of the new job
     * @param toid  The ID of the connected task or ring to execute in the job
     * @param subtaskID The specific chainer or ring to execute in the job
     * @param moidSet The client set to supply to every job activation created
     * @param foidSet The filter managed object IDs to include in every job activation,
     *                or <code>null</code> for none
     * @param flags Bit flags describing various aspects of job execution, defined in
     *              <code>TWGRemoteJob</code>
     * @param maxActs The maximum number of activations the job scheduler will allow for this job,
     *                or <code>-1</code> for unlimited
     * @param maxDays The maximum number of days the job scheduler will keep an activation before deleting it,
     *                or <code>-1</code> for unlimited
     */
    
    public static long createJob(String label, long toid, String subtaskID, LongValueSet moidSet,
                                 LongValueSet foidSet, int flags, int maxActs, int maxDays)
    {
	return createJob(label, toid, subtaskID, moidSet, foidSet, flags, maxActs, maxDays, null);
    }
    
    /**
     * This is a convenience method for the creation of a job.
     *
     * @param label The label of the new job
     * @param toid  The ID of the connected task or ring to execute in the job
     * @param subtaskID The specific chainer or ring to execute in the job
     * @param moidSet The client set to supply to every job activation created
     * @param foidSet The filter managed object IDs to include in every job activation,
     *                or <code>null</code> for none
     * @param flags Bit flags describing various aspects of job execution, defined in
     *              <code>TWGRemoteJob</code>
     * @param maxActs The maximum number of activations the job scheduler will allow for this job,
     *                or <code>-1</code> for unlimited
     * @param maxDays The maximum number of days the job scheduler will keep an activation before deleting it,
     *                or <code>-1</code> for unlimited
     * @param jobActData is the user data that can be placed in every job activation that gets created.
     */
    
    public static long createJob(String label, long toid, String subtaskID, LongValueSet moidSet,
                                 LongValueSet foidSet, int flags, int maxActs, int maxDays,
				 byte[] jobActData)
    {
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.entry(2048L, "TWGRemoteJobManager.createJob: label = " + label);
            
        Command cmd = new Command(cmdCode);
        /**
         * The parms consist of:
         * An int for the command code
         * The job label as UTF8
         * A long for the task ID
         * The subtask ID as UTF8
         * An unsigned char flag to indicate the presence of a moid set
         * the moid set, if flag indicates it is present 
         * An unsigned char flag to indicate the presence of a foid set 
         * the foid set, if flag indicates it is present 
         * 4 ints for the job flags, max activations, max days and length of jobActData
         * jobActData -- user provided data. This is a byte buffer
         */ 
        
        int length = IntelByteBuffer.GetUTF8Length(label) + 8 + 
                IntelByteBuffer.GetUTF8Length(subtaskID) + 2 + 20;
	if(jobActData != null)
		length += jobActData.length;
        if(moidSet != null)
            length += IntelByteBuffer.GetLongValueSetLength(moidSet);
        if(foidSet != null)
            length += IntelByteBuffer.GetLongValueSetLength(foidSet);
        
        // The buffer is sized in advance as label + 8 task ID + subtask ID + 2 presence flags +
        // 20. The 20 covers the command code and the four ints listed above. Any field added to
        // the writes below must also be added to length.
        IntelByteBuffer buf = new IntelByteBuffer(length);
        buf.WriteLONG(COMMAND_CREATE_JOB);
        buf.WriteUTF8(label);
        buf.WriteLong64(toid);
        buf.WriteUTF8(subtaskID);
        if(moidSet == null)
            buf.WriteUCHAR(0);
        else
        {
            buf.WriteUCHAR(1);
            buf.WriteLongValueSet(moidSet);
        }
        if(foidSet == null)
            buf.WriteUCHAR(0);
        else
        {
            buf.WriteUCHAR(1);
            buf.WriteLongValueSet(foidSet);
        }
        buf.WriteLONG(flags);
        buf.WriteLONG(maxActs);
        buf.WriteLONG(maxDays);
	if(jobActData == null)
		buf.WriteLONG(0);
	else
	{
		buf.WriteLONG(jobActData.length);
		buf.WriteCHARArray(jobActData);
	}
        cmd.AttachInputParm(buf.GetBuffer());

        long joid = 0;
        if(sendCommand(cmd))
        {
            if(cmd.ReturnCode() == RETURN_OK)
            {
                joid = IntelByteBuffer.ReadLong64(cmd.OutputParm(0), 0);
            }
            else
            {
                TWGRas.debug(2048L, "TWGRemoteJobManager.createJob: return code " + cmd.ReturnCode());
            }
        }
        else
        {
            TWGRas.debug(2048L, "TWGRemoteJobManager.createJob: sendCommand failed");
        }
        
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.exit(2048L, "TWGRemoteJobManager.createJob: return " + joid);
        
        return joid;
    }
    
    
    /**
     * This method deletes a job from the scheduler.
     *
     * @param joid The unique identifier of the job to delete
     * @return <code>RETURN_OK</code>, or <code>RETURN_GENERAL_FAILURE</code> if the specified job could not be found
     */
    public static long deleteJob(long joid)
    {
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.entry(2048L, "TWGRemoteJobManager.deleteJob: joid = " + joid);
        
        Command cmd = new Command(cmdCode);
        // 12 = 4 command code + 8 job ID.
        IntelByteBuffer buf = new IntelByteBuffer(12);
        buf.WriteLONG(COMMAND_DELETE_JOB);
        buf.WriteLong64(joid);
        cmd.AttachInputParm(buf.GetBuffer());
        sendCommand(cmd);
        
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.exit(2048L, "TWGRemoteJobManager.deleteJob: return code " + cmd.ReturnCode());
        
        return cmd.ReturnCode();
    }

    // Get the timezone offset for the managed object
    // param moid The managed objectId
    // return java.obj timezone offet
    //
    public static int getTimeZone(int moid)
    {
        if(TWGRas.isTraceSCHEDULER)
            TWGRas.entry(2048L, "TWGRemoteJobManager.getTimeZone: moid = " + moid);

        Command cmd = new Command(cmdCode);
        IntelByteBuffer buf = new IntelByteBuffer(8);
        buf.WriteLONG(COMMAND_GET_TIMEZONE_MOID);
        buf.WriteLONG(moid);
        cmd.AttachInputParm(buf.GetBuffer());

        int offset = 0;
        if(sendCommand(cmd))
        {
            if(cmd.ReturnCode() == RETURN_OK)
            {
		try {
		    // The reply is a serialized Integer. A deserialization failure is logged and 0 is
		    // returned, as for any other failure, so 0 cannot be told apart from a real zero
		    // offset.
		    offset = ((Integer) (cmd.GetObjectFromOutputParm(0))).intValue();
		}
		catch(java.lang.ClassNotFoundException e) {
                    TWGRas.error(2048L, "TWGRemoteJobManager.getTimeZone: exception", e);
		}
                catch(java.io.ObjectStreamException e) {
                    TWGRas.error(2048L, "TWGRemoteJobManager.getTimeZone: exception", e);
		}
            }
            else
            {
                TWGRas.debug(2048L, "TWGRemoteJobManager.getTimeZone: return code " + cmd.ReturnCode());
            }
        }
        else
        {
            TWGRas.debug(2048L, "TWGRemoteJobManager.getTimeZone: sendCommand failed");
        }

        if(TWGRas.isTraceSCHEDULER)
            TWGRas.exit(2048L, "TWGRemoteJobManager.getTimeZone: return " + offset);
        return offset;
    }


    // Get the timezone offset for the current console
    // return java.obj timezone offet
    //
    public static int getTimeZoneOffset()
    {
        if(TWGRas.isTraceSCHEDULER)
            TWGRas.entry(2048L, "TWGRemoteJobManager.getTimeZoneOffset");

        Command cmd = new Command(cmdCode);
        IntelByteBuffer buf = new IntelByteBuffer(4);
        buf.WriteLONG(COMMAND_GET_TIMEZONE_OFFSET);
        cmd.AttachInputParm(buf.GetBuffer());

        int offset = 0;
        if(sendCommand(cmd))
        {
            if(cmd.ReturnCode() == RETURN_OK)
            {
		try {
		    // Same serialized Integer reply as getTimeZone(int); 0 also stands for failure.
		    offset = ((Integer) (cmd.GetObjectFromOutputParm(0))).intValue();
		}
		catch(java.lang.ClassNotFoundException e) {
                    TWGRas.error(2048L, "TWGRemoteJobManager.getTimeZoneOffset: exception", e);
		}
                catch(java.io.ObjectStreamException e) {
                    TWGRas.error(2048L, "TWGRemoteJobManager.getTimeZoneOffset: exception", e);
		}
            }
            else
            {
                TWGRas.debug(2048L, "TWGRemoteJobManager.getTimeZoneOffset: return code " + cmd.ReturnCode());
            }
        }
        else
        {
            TWGRas.debug(2048L, "TWGRemoteJobManager.getTimeZoneOffset: sendCommand failed");
        }

        if(TWGRas.isTraceSCHEDULER)
            TWGRas.exit(2048L, "TWGRemoteJobManager.getTimeZoneOffset: return " + offset);
        return offset;
    }

    // Get the timezone offset for the given job
    // return timezone offset, or 0 on failure
    //
    public static int getJobTimeZoneOffset(long joid)
    {
        if(TWGRas.isTraceSCHEDULER)
            TWGRas.entry(2048L, "TWGRemoteJobManager.getJobTimeZoneOffset: joid = " + joid);

        Command cmd = new Command(cmdCode);
        IntelByteBuffer buf = new IntelByteBuffer(12);
        buf.WriteLONG(COMMAND_GET_JOB_TIMEZONE_OFFSET);
	buf.WriteLong64(joid);
        cmd.AttachInputParm(buf.GetBuffer());

        int tzoff = 0;
        if(sendCommand(cmd))
        {
            if(cmd.ReturnCode() == RETURN_OK)
            {
		// Unlike the other offset queries, this reply is a raw 4-byte int, not a serialized
		// Integer. A result of 0 may mean failure.
		tzoff = IntelByteBuffer.ReadLONG(cmd.OutputParm(0), 0);
	    }
            else
            {
                TWGRas.debug(2048L, "TWGRemoteJobManager.getJobTimeZoneOffset: return code " + cmd.ReturnCode());
            }
        }
        else
        {
            TWGRas.debug(2048L, "TWGRemoteJobManager.getJobTimeZoneOffset: sendCommand failed");
        }

        if(TWGRas.isTraceSCHEDULER)
            TWGRas.exit(2048L, "TWGRemoteJobManager.getJobTimeZoneOffset: return " + tzoff);
        return tzoff;
    }

    // Get the time zone from the scheduler
    // return the TimeZone object, or null on failure
    //
    public static TimeZone getTimeZone()
    {
        if(TWGRas.isTraceSCHEDULER)
            TWGRas.entry(2048L, "TWGRemoteJobManager.getTimeZone");

        Command cmd = new Command(cmdCode);
        IntelByteBuffer buf = new IntelByteBuffer(4);
        buf.WriteLONG(COMMAND_GET_TIMEZONE);
        cmd.AttachInputParm(buf.GetBuffer());

        TimeZone tz = null;
        if(sendCommand(cmd))
        {
            if(cmd.ReturnCode() == RETURN_OK)
            {
		try {
		    // The reply is a serialized TimeZone; null is returned on any failure.
		    tz = (TimeZone) cmd.GetObjectFromOutputParm(0);
		}
		catch(java.lang.ClassNotFoundException e) {
                    TWGRas.error(2048L, "TWGRemoteJobManager.getTimeZone: exception", e);
		}
                catch(java.io.ObjectStreamException e) {
                    TWGRas.error(2048L, "TWGRemoteJobManager.getTimeZone: exception", e);
		}
            }
            else
            {
                TWGRas.debug(2048L, "TWGRemoteJobManager.getTimeZone: return code " + cmd.ReturnCode());
            }
        }
        else
        {
            TWGRas.debug(2048L, "TWGRemoteJobManager.getTimeZone: sendCommand failed");
        }

        if(TWGRas.isTraceSCHEDULER)
            TWGRas.exit(2048L, "TWGRemoteJobManager.getTimeZone: return " + tz);
        return tz;
    }

    // Resolve a filter in the scheduler
    // param filterid The identifier of the filter to resolve
    // return An IntValueSet which contains the list of managed object IDs which
    //        match the filter, or <code>null</code> if the filter or server
    //        has an error
    //
    public static IntValueSet resolveFilter(long filterid)
    {
        if(TWGRas.isTraceSCHEDULER)
            TWGRas.entry(2048L, "TWGRemoteJobManager.resolveFilter: filterid = " + filterid);

        Command cmd = new Command(cmdCode);
        IntelByteBuffer buf = new IntelByteBuffer(12);
        buf.WriteLONG(COMMAND_RESOLVE_FILTER);
        buf.WriteLong64(filterid);
        cmd.AttachInputParm(buf.GetBuffer());

        IntValueSet ivset = null;
        if(sendCommand(cmd))
        {
            if(cmd.ReturnCode() == RETURN_OK)
            {
                IntelByteBuffer outparm = new IntelByteBuffer(cmd.OutputParm(0));
                // The set is read from the start of the first output parameter. ivset stays null
                // on any failure.
                ivset = outparm.ReadIntValueSet();
            }
            else
            {
                TWGRas.debug(2048L, "TWGRemoteJobManager.resolveFilter: return code " + cmd.ReturnCode());
            }
        }
        else
        {
            TWGRas.debug(2048L, "TWGRemoteJobManager.resolveFilter: sendCommand failed");
        }

        if(TWGRas.isTraceSCHEDULER)
            TWGRas.exit(2048L, "TWGRemoteJobManager.resolveFilter: return " + ivset);
        return ivset;
    }

    /**
     * This is a convenience method for activating a job.
     *
     * @param joid The unique identifier of the job to activate
     * @return The unique identifier of the job activation
     */
    public static int activateJob(long joid)
    {
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.entry(2048L, "TWGRemoteJobManager.activateJob: joid = " + joid);
	
	Command cmd = new Command(cmdCode);
	// Short form: 12 = 4 command code + 8 job ID, with no flags or data after it, under the same
	// command code as the four-argument form.
	IntelByteBuffer buf = new IntelByteBuffer(12);
	buf.WriteLONG(COMMAND_ACTIVATE_JOB);
	buf.WriteLong64(joid);
		    cmd.AttachInputParm(buf.GetBuffer());
		    
		    int jactoid = 0;
		    if(sendCommand(cmd))
		    {
	if(cmd.ReturnCode() == RETURN_OK)
		        {
	    jactoid = IntelByteBuffer.ReadLONG(cmd.OutputParm(0), 0);
			}
			else
			{
	    TWGRas.debug(2048L, "TWGRemoteJobManager.activateJob: return code " + cmd.ReturnCode());
			}
		    }
	else
	{
	    TWGRas.debug(2048L, "TWGRemoteJobManager.activateJob: sendCommand failed");
	}
	
	if(TWGRas.isTraceSCHEDULER)
	    TWGRas.exit(2048L, "TWGRemoteJobManager.activateJob: return " + jactoid);
        return jactoid;
    }

    /**
     * This is a convenience method for activating a job.
     *
     * @param joid The unique identifier of the job to activate
     * @param moidSet is an optional managed object set in addition to those set in the job.
     * @param foidSet is an optional filter object set in addition to those set in the job.
     * @return The unique identifier of the job activation
     */
    public static int activateJob(long joid, LongValueSet moidSet, LongValueSet foidSet)
    {
	return activateJob(joid, moidSet, foidSet, null);
    }

    /**
     * This is a convenience method for activating a job.
     *
     * @param joid The unique identifier of the job to activate
     * @param moidSet is an optional managed object set in addition to those set in the job.
     * @param foidSet is an optional filter object set in addition to those set in the job.
     * @param jobActData is a begin-time specified job activation data
     * @return The unique identifier of the job activation
     */
    public static int activateJob(long joid, LongValueSet moidSet, LongValueSet foidSet, byte[] jobActData)
    {
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.entry(2048L, "TWGRemoteJobManager.activateJob: joid = " + joid);
	
	Command cmd = new Command(cmdCode);
	// 18 = 4 command code + 8 job ID + 1 moid-set flag + 1 foid-set flag + 4 data length. Each
	// flag byte is followed by its set only when the set is present, and the jobActData bytes
	// follow their length. Example: no sets and 10 bytes of data gives 28.
	int length = 18;
	if(moidSet != null)
		length += IntelByteBuffer.GetLongValueSetLength(moidSet);
	if(foidSet != null)
		length += IntelByteBuffer.GetLongValueSetLength(foidSet);
	if(jobActData != null)
		length += 1 * jobActData.length;
	IntelByteBuffer buf = new IntelByteBuffer(length);
	buf.WriteLONG(COMMAND_ACTIVATE_JOB);
	buf.WriteLong64(joid);
	if(moidSet != null)
	{
		buf.WriteCHAR((char) 0x01);
		buf.WriteLongValueSet(moidSet);
	}
	else
		buf.WriteCHAR((char) 0x00);
	if(foidSet != null)
	{
		buf.WriteCHAR((char) 0x01);
		buf.WriteLongValueSet(foidSet);
	}
	else
		buf.WriteCHAR((char) 0x00);
	if(jobActData != null)
	{
		buf.WriteLONG(jobActData.length);
		buf.WriteCHARArray(jobActData);
	}
	else
		buf.WriteLONG(0);
	cmd.AttachInputParm(buf.GetBuffer());
		    
	int jactoid = 0;
	if(sendCommand(cmd))
	{
	    if(cmd.ReturnCode() == RETURN_OK)
	    {
	        jactoid = IntelByteBuffer.ReadLONG(cmd.OutputParm(0), 0);
	    }
	    else
	    {
		TWGRas.debug(2048L, "TWGRemoteJobManager.activateJob: return code " + cmd.ReturnCode());
	    }
	}
	else
	{
	    TWGRas.debug(2048L, "TWGRemoteJobManager.activateJob: sendCommand failed");
	}
	
	if(TWGRas.isTraceSCHEDULER)
	    TWGRas.exit(2048L, "TWGRemoteJobManager.activateJob: return " + jactoid);
	return jactoid;
    }

    /**
     * This is a convenience method for cancelling the current job activation.
     *
     * @param joid The unique identifier of the job whose activation to cancel
     */
    public static long cancelJobActivation(long joid)
    {
	// An activation ID of 0 cancels every activation of the job.
	return cancelJobActivation(joid, 0);
    }

    /**
     * This method cancels the specified job activation.
     *
     * @param joid The unique identifier of the job whose activation to cancel
     * @param jactoid The activation ID of the activation to cancel, or <code>0</code> to cancel all activations of the job
     * @return <code>RETURN_OK</code>, <code>RETURN_INVALID_JOB_ID</code> if no job with the
     *         specified job ID can be found, or <code>RETURN_INVALID_ACTIVATION_ID</code>
     *         if no activation with the specified activation ID can be found
     */
    public static long cancelJobActivation(long joid, int jactoid)
    {
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.entry(2048L, "TWGRemoteJobManager.cancelJobActivation: joid = " + joid + ", jactoid = " + jactoid);
        
        Command cmd = new Command(cmdCode);
        // 16 = 4 command code + 8 job ID + 4 activation ID, where an activation ID of 0 means all
        // activations of the job.
        IntelByteBuffer buf = new IntelByteBuffer(16);
        buf.WriteLONG(COMMAND_CANCEL_JOB_ACTIVATION);
        buf.WriteLong64(joid);
        buf.WriteLONG(jactoid);
        cmd.AttachInputParm(buf.GetBuffer());
        sendCommand(cmd);
        
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.exit(2048L, "TWGRemoteJobManager.cancelJobActivation: return code " + cmd.ReturnCode());
        
        return cmd.ReturnCode();
    }

    /**
     * This method deletes the specified activation of the specified job.
     *
     * @param joid The unique identifier of the job whose activation to delete
     * @param jactoid The activation ID of the activation to delete
     * @return <code>RETURN_OK</code>, <code>RETURN_INVALID_JOB_ID</code> if no job with the
     *         specified job ID can be found, or <code>RETURN_INVALID_ACTIVATION_ID</code>
     *         if no job with the specified activation ID can be found
     */
    public static long deleteJobActivation(long joid, int jactoid)
    {
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.entry(2048L, "TWGRemoteJobManager.deleteJobActivation: joid = " + joid + ", jactoid = " + jactoid);
        
        Command cmd = new Command(cmdCode);
        IntelByteBuffer buf = new IntelByteBuffer(16);
        buf.WriteLONG(COMMAND_DELETE_JOB_ACTIVATION);
        buf.WriteLong64(joid);
        buf.WriteLONG(jactoid);
        cmd.AttachInputParm(buf.GetBuffer());
        sendCommand(cmd);
        
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.exit(2048L, "TWGRemoteJobManager.deleteJobActivation: return code " + cmd.ReturnCode());
        
        return cmd.ReturnCode();
    }

    /**
     * This is a convenience method for attaching a job to a trigger.
     *
     * @param job The job to attach
     * @param trigger The trigger to attach
     * @return <code>RETURN_OK</code>, <code>RETURN_INVALID_JOB_ID</code> if the specified job cannot be found, or
     *         <code>RETURN_INVALID_TRIGGER_ID</code> if the specified trigger cannot be found
     */
    public static long attachJobToTrigger(TWGRemoteJob job, TWGRemoteTrigger trigger)
    {
	return attachJobToTrigger(job.getIdentifier(), trigger.getID());
    }

    // add a timezone offset and domain moid to the job
    // param joid
    // param tzoffset
    // param moid
    //
    public static long addtotzvector(long joid, long tzoffset, long moid)
    {
        Command cmd = new Command(cmdCode);
        // 28 = 4 command code + three 64-bit values: job ID, offset, moid. This method writes no
        // trace entries.
        IntelByteBuffer buf = new IntelByteBuffer(28);
        buf.WriteLONG(COMMAND_ADD_TO_TZ_VECTOR);
        buf.WriteLong64(joid);
        buf.WriteLong64(tzoffset);
        buf.WriteLong64(moid);
        cmd.AttachInputParm(buf.GetBuffer());

        sendCommand(cmd);

	return cmd.ReturnCode();
    }


    /**
     * This method attaches the specified job to the specified trigger.
     *
     * @param joid The unique identifier of the job to attach
     * @param troid The unique identifier of the trigger to attach
     * @return <code>RETURN_OK</code>, <code>RETURN_INVALID_JOB_ID</code> if the specified job cannot be found, or
     *         <code>RETURN_INVALID_TRIGGER_ID</code> if the specified trigger cannot be found
     */
    public static long attachJobToTrigger(long joid, long troid)
    {
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.entry(2048L, "TWGRemoteJobManager.attachJobToTrigger: joid = " + joid + ", troid = " + troid);
        
        Command cmd = new Command(cmdCode);
        IntelByteBuffer buf = new IntelByteBuffer(20);
        buf.WriteLONG(COMMAND_ATTACH_JOB_TO_TRIGGER);
        buf.WriteLong64(joid);
        buf.WriteLong64(troid);
        cmd.AttachInputParm(buf.GetBuffer());
        sendCommand(cmd);
        
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.exit(2048L, "TWGRemoteJobManager.attachJobToTrigger: return code " + cmd.ReturnCode());
        
        return cmd.ReturnCode();
    }

    /**
     * This is a convenience method for detaching a job from a trigger.
     *
     * @param job The job to detach
     * @param trigger The trigger to detach
     * @return <code>RETURN_OK</code>, <code>RETURN_INVALID_JOB_ID</code> if the specified job cannot be found, or
     *         <code>RETURN_INVALID_TRIGGER_ID</code> if the specified trigger cannot be found
     */
    public static long detachJobFromTrigger(TWGRemoteJob job, TWGRemoteTrigger trigger)
    {
	return detachJobFromTrigger(job.getIdentifier(), trigger.getID());
    }

    /**
     * This method detaches the specified job from the specified trigger.
     *
     * @param joid The unique identifier of the job to detach
     * @param troid The unique identifier of the trigger to detach
     * @return <code>RETURN_OK</code>, <code>RETURN_INVALID_JOB_ID</code> if the specified job cannot be found, or
     *         <code>RETURN_INVALID_TRIGGER_ID</code> if the specified trigger cannot be found
     */
    public static long detachJobFromTrigger(long joid, long troid)
    {
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.entry(2048L, "TWGRemoteJobManager.detachJobFromTrigger: joid = " + joid + ", troid = " + troid);
        
        Command cmd = new Command(cmdCode);
        IntelByteBuffer buf = new IntelByteBuffer(20);
        buf.WriteLONG(COMMAND_DETACH_JOB_FROM_TRIGGER);
        buf.WriteLong64(joid);
        buf.WriteLong64(troid);
        cmd.AttachInputParm(buf.GetBuffer());
        sendCommand(cmd);
        
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.exit(2048L, "TWGRemoteJobManager.detachJobFromTrigger: return code " + cmd.ReturnCode());
        
        return cmd.ReturnCode();
    }

    /**
     * This method renames the specified job.
     *
     * @param joid The unique identifier of the job to rename
     * @param name The new name for the job
     * @return <code>RETURN_OK</code>, or <code>RETURN_INVALID_JOB_ID</code> if the specified job could not be found
     */
    public static long renameJob(long joid, String name)
    {
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.entry(2048L, "TWGRemoteJobManager.renameJob: joid = " + joid + ", name = " + name);
        
        Command cmd = new Command(cmdCode);
        // 12 = 4 command code + 8 job ID, plus the encoded name.
        IntelByteBuffer buf = new IntelByteBuffer(12 + IntelByteBuffer.GetUTF8Length(name));
        buf.WriteLONG(COMMAND_RENAME_JOB);
        buf.WriteLong64(joid);
        buf.WriteUTF8(name);
        cmd.AttachInputParm(buf.GetBuffer());
        sendCommand(cmd);
        
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.exit(2048L, "TWGRemoteJobManager.renameJob: return code " + cmd.ReturnCode());
        
        return cmd.ReturnCode();
    }

    /**
     * This method gets an existing remote job object.
     *
     * @param joid The unique identifier of the job
     */
    public static TWGRemoteJob getJob(long joid)
    {
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.entry(2048L, "TWGRemoteJobManager.getJob: joid = " + joid);

        Command cmd = new Command(cmdCode);
        IntelByteBuffer buf = new IntelByteBuffer(12);
        buf.WriteLONG(COMMAND_GET_JOB);
        buf.WriteLong64(joid);
        cmd.AttachInputParm(buf.GetBuffer());

	TWGRemoteJob rjob = null;
        if(sendCommand(cmd))
        {
            if(cmd.ReturnCode() == RETURN_OK)
            {
		try {
		    // Any exception while building the job is logged, and null is returned.
		    rjob = new TWGRemoteJob(cmd.OutputParm(0));
            }
		catch(Exception e) {
                    TWGRas.error(2048L, "TWGRemoteJobManager.getJob: exception", e);
		}
            }
            else
            {
                TWGRas.debug(2048L, "TWGRemoteJobManager.getJob: return code " + cmd.ReturnCode());
            }
        }
        else
        {
            TWGRas.debug(2048L, "TWGRemoteJobManager.getJob: sendCommand failed");
        }

        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.exit(2048L, "TWGRemoteJobManager.getJob: return " + rjob);

        return rjob;
    }

    /**
     * This is a convenience method for renaming a job.
     *
     * @param job The job to rename
     * @param name The new name for the job
     * @return <code>RETURN_OK</code>, or <code>RETURN_INVALID_JOB_ID</code> if the specified job could not be found
     */
    public static long renameJob(TWGRemoteJob job, String name)
    {
	return renameJob(job.getIdentifier(), name);
    }
    
    /**
     * This method enables or disables a job.
     *
     * @param joid The unique identifier of the job affected
     * @param flag <code>TRUE</code> to enable the job, <code>FALSE</code> to disable it
     * @return <code>RETURN_OK</code>, or <code>RETURN_INVALID_JOB_ID</code> if the specified job could not be found
     */
    public static long setJobEnabled(long joid, boolean flag)
    {
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.entry(2048L, "TWGRemoteJobManager.setJobEnabled: joid = " + joid + ", flag = " + flag);
        
        Command cmd = new Command(cmdCode);
        IntelByteBuffer buf = new IntelByteBuffer(13);
        buf.WriteLONG(COMMAND_SET_JOB_ENABLED);
        buf.WriteLong64(joid);
        // 13 = 4 command code + 8 job ID + 1 flag byte, with 1 for enabled.
        buf.WriteUCHAR(flag?1:0);
        cmd.AttachInputParm(buf.GetBuffer());
        sendCommand(cmd);
        
        if(TWGRas.isTraceSCHEDULER)
	    TWGRas.exit(2048L, "TWGRemoteJobManager.setJobEnabled: return code " + cmd.ReturnCode());
        
        return cmd.ReturnCode();
    }

    /**
     * This is a convenience method for setting the enabled status of a job.
     *
     * @param job The job whose enabled status to set
     * @param flag <code>TRUE</code> to enable the job, <code>FALSE</code> to disable it
     * @return <code>RETURN_OK</code>, or <code>RETURN_INVALID_JOB_ID</code> if the specified job could not be found
     */
    public static long setJobEnabled(TWGRemoteJob job, boolean flag)
    {
	return setJobEnabled(job.getIdentifier(), flag);
    }
    
    /**
     * This method returns a list of dates a trigger (after taking defined date ranges, eligible dates,
     * and other such things into account) would fire.
     *
     * @param troid The trigger to query
     * @param startDate The start of the search, or <code>null</code>
     * @param endDate The end of the search, or <code>null</code>
     * @param max The maximum number of dates for which to search. <code>-1</code> to place no limit on the search
     * @return The array of <code>Date</code> objects which represent the moments on which the
     *         specified trigger would fire between the starting and ending dates,
     *         or <code>null</code> on failure
     */
    public static Date [] getTriggerDates(long troid, Date startDate, Date endDate, int max)
    {
        Date [] dates = null;
        Command cmd = new Command(cmdCode);
        // 32 = 4 command code + 8 trigger ID + 8 start + 8 end + 4 max. A null start or end date
        // is sent as 0. The reply holds a 4-byte count followed by that many 64-bit millisecond
        // times.
        IntelByteBuffer buf = new IntelByteBuffer(32);
        buf.WriteLONG(COMMAND_TRIGGER_CREATED);
        buf.WriteLong64(troid);
        buf.WriteLong64(startDate != null ? startDate.getTime() : 0);
        buf.WriteLong64(endDate != null ? endDate.getTime() : 0);
        buf.WriteLONG(max);
        // This is the only command in the class that sets its own timeout.
        cmd.SetTimeOut(60000);
        cmd.AttachInputParm(buf.GetBuffer());
        
        if(sendCommand(cmd))
        {
            if(cmd.ReturnCode() == RETURN_OK)
            {
                buf.SetBuffer(cmd.OutputParm(0));
                buf.SetOffset(0);
                // An empty result gives a zero-length array, not null; null means the send or the
                // scheduler failed.
                dates = new Date[buf.ReadLONG()];
                for(int i = 0; i < dates.length; i++)
                    dates[i] = new Date(buf.ReadLong64());
            }
            else
            {
                TWGRas.debug(2048L, "TWGRemoteJobManager.getTriggerDates: return code " + cmd.ReturnCode());
            }
        }
        else
        {
            TWGRas.debug(2048L, "TWGRemoteJobManager.getTriggerDates: sendCommand failed");
        }
        
        return dates;
    }

    /**
     * Called when a task's label changes; serves as a wrapper for the
     * <code>taskLabelChanged()</code> method which handles the real work.
     *
     * @param task The task which changed
     * @see com.syrerio.twg.engine.TWGRemoteJobManager#taskLabelChanged(TWGConTask task)
     * @see com.syrerio.twg.engine.TWGRemoteJobManager#addListener(TWGRemoteJobListener listener)
     */
    public void update(TWGConTask task)
    {
	taskLabelChanged(task);
    }

    /**
     * This method is called if a task's label changes.  If a task's label changes, we need to notify
     * listening objects that the label of every job the task is a member of has changed, so they can update
     * their display properly.
     *
     * @param task The task which changed
     * @see com.syrerio.twg.engine.TWGConTask.TaskLabelChangedListener
     * @see com.syrerio.twg.engine.TWGConTask#registerTaskLabelChangedListener(TWGConTask.TaskLabelChangedListener listener);
     */
    static void taskLabelChanged(TWGConTask task)
    {
	// sf.jobMan is passed as it stands and is null when the manager is not initialized.
	StaticFields sf = getStaticFields();
        TWGRemoteJob.taskLabelChanged(task, sf.jobMan);
    }

    private void cleanUp()
    {
    }

    static final boolean sendCommand(Command cmd)
    {
	StaticFields sf = getStaticFields();
        // true only means no exception was thrown; the scheduler's own result is in
        // cmd.ReturnCode(). Callers that return cmd.ReturnCode() do so whether or not the send
        // succeeded.
        boolean rc = true;
            
        cmd.SetDestinationAddress("TWGServer");
        try {
            // Precondition: initialize has succeeded. Before that, or after terminate, sf.jobMan
            // is null and this line throws NullPointerException. Callers read the reply from cmd
            // as soon as this returns.
            sf.jobMan.sn.SendCommand(cmd);                
        }
        catch (ServiceNodeClosedException sncx) {
            TWGRas.debug(2048L, "TWGRemoteJobManager.sendCommand: exception = " + sncx);
            rc = false;
        }
        catch (ServiceNodeException snx) {
            TWGRas.error(2048L, "TWGRemoteJobManager.sendCommand: exception", snx);
            rc = false;
        }
        catch (InterruptedException ix) {
            TWGRas.debug(2048L, "TWGRemoteJobManager.sendCommand: exception = " + ix);
            rc = false;
        }
            
        return rc;
    }

    static final boolean sendAsynchCommand(Command cmd)
    {
	StaticFields sf = getStaticFields();
        boolean rc = true;
        
        cmd.SetDestinationAddress("TWGServer");
        try {
            // Unlike sendCommand, the result of SendAsynchCommand itself is passed back.
            // initialize and terminate ignore it.
            rc = sf.jobMan.sn.SendAsynchCommand(cmd);
        }
        catch (ServiceNodeClosedException sncx) {
            TWGRas.debug(2048L, "TWGRemoteJobManager.sendAsynchCommand: exception = " + sncx);
            rc = false;
        }
        catch (ServiceNodeException snx) {
            TWGRas.error(2048L, "TWGRemoteJobManager.sendAsynchCommand: exception", snx);
            rc = false;
            snx.printStackTrace();
        }
        catch (InterruptedException ix) {
            TWGRas.debug(2048L, "TWGRemoteJobManager.sendAsynchCommand: exception = " + ix);
            rc = false;
        }
        
        return rc;
    }

    // implement the TWGRemoteJobListener interface by forwarding each event to all registered listeners.

    public void triggerCreated(TWGRemoteTrigger trigger) {
	StaticFields sf = getStaticFields();
	// Iteration holds the set's own lock, as a synchronized set requires for iterators.
	// addListener and removeListener take the same lock, so they wait while an event is being
	// delivered. Iteration runs over a copy of the set taken under the lock, so a listener that
	// adds or removes listeners inside its callback re-enters the lock on the same thread and
	// changes only the set, not the copy being walked. The same holds for every forwarding method
	// below.
	synchronized(sf.listeners) {
	    Iterator iterator = new HashSet(sf.listeners).iterator();
	    while(iterator.hasNext())
		((TWGRemoteJobListener) iterator.next()).triggerCreated(trigger);
	}
    }

    public void triggerUpdated(TWGRemoteTrigger trigger) {
	StaticFields sf = getStaticFields();
	synchronized(sf.listeners) {
	    Iterator iterator = new HashSet(sf.listeners).iterator();
	    while(iterator.hasNext())
		((TWGRemoteJobListener) iterator.next()).triggerUpdated(trigger);
	}
    }

    public void triggerDeleted(long troid) {
	StaticFields sf = getStaticFields();
	synchronized(sf.listeners) {
	    Iterator iterator = new HashSet(sf.listeners).iterator();
	    while(iterator.hasNext())
		((TWGRemoteJobListener) iterator.next()).triggerDeleted(troid);
	}
    }

    public void jobCreated(TWGRemoteJob job) {
	StaticFields sf = getStaticFields();
	synchronized(sf.listeners) {
	    Iterator iterator = new HashSet(sf.listeners).iterator();
	    while(iterator.hasNext())
		((TWGRemoteJobListener) iterator.next()).jobCreated(job);
	}
    }

    public void jobDeleted(long joid) {
	StaticFields sf = getStaticFields();
	synchronized(sf.listeners) {
	    Iterator iterator = new HashSet(sf.listeners).iterator();
	    while(iterator.hasNext())
		((TWGRemoteJobListener) iterator.next()).jobDeleted(joid);
	}
    }

    public void jobAttachedToTrigger(long joid, long troid) {
	StaticFields sf = getStaticFields();
	synchronized(sf.listeners) {
	    Iterator iterator = new HashSet(sf.listeners).iterator();
	    while(iterator.hasNext())
		((TWGRemoteJobListener) iterator.next()).jobAttachedToTrigger(joid, troid);
	}
    }

    public void jobDetachedFromTrigger(long joid, long troid) {
	StaticFields sf = getStaticFields();
	synchronized(sf.listeners) {
	    Iterator iterator = new HashSet(sf.listeners).iterator();
	    while(iterator.hasNext())
		((TWGRemoteJobListener) iterator.next()).jobDetachedFromTrigger(joid, troid);
	}
    }

    public void jobRenamed(TWGRemoteJob job, String label) {
	StaticFields sf = getStaticFields();
	synchronized(sf.listeners) {
	    Iterator iterator = new HashSet(sf.listeners).iterator();
	    while(iterator.hasNext())
		((TWGRemoteJobListener) iterator.next()).jobRenamed(job, label);
	}
    }

    public void jobEnabled(TWGRemoteJob job, boolean flag) {
	StaticFields sf = getStaticFields();
	synchronized(sf.listeners) {
	    Iterator iterator = new HashSet(sf.listeners).iterator();
	    while(iterator.hasNext())
		((TWGRemoteJobListener) iterator.next()).jobEnabled(job, flag);
	}
    }
    
    public void jobTaskDeleted(TWGRemoteJob job, boolean TaskDeleted)
    {
	StaticFields sf = getStaticFields();
		synchronized (sf.listeners)
		{
			 Iterator it = new HashSet(sf.listeners).iterator();
			 while (it.hasNext())
				 ((TWGRemoteJobListener) it.next()).jobTaskDeleted(job, TaskDeleted);
    }
    }

    public void jobActivationCreated(TWGRemoteJobActivation act) {
	StaticFields sf = getStaticFields();
	synchronized(sf.listeners) {
	    Iterator iterator = new HashSet(sf.listeners).iterator();
	    while(iterator.hasNext())
		((TWGRemoteJobListener) iterator.next()).jobActivationCreated(act);
	}
    }

    public void jobActivationUpdated(TWGRemoteJobActivation act, int status) {
	StaticFields sf = getStaticFields();
	synchronized(sf.listeners) {
	    Iterator iterator = new HashSet(sf.listeners).iterator();
	    while(iterator.hasNext())
		((TWGRemoteJobListener) iterator.next()).jobActivationUpdated(act, status);
	}
    }

    public void jobActivationClientUpdated(TWGRemoteJobActivation act, long moid, int status) {
	StaticFields sf = getStaticFields();
	synchronized(sf.listeners) {
	    Iterator iterator = new HashSet(sf.listeners).iterator();
	    while(iterator.hasNext())
		((TWGRemoteJobListener) iterator.next()).jobActivationClientUpdated(act, moid, status);
	}
    }

    public void jobActivationDeleted(TWGRemoteJobActivation act) {
	StaticFields sf = getStaticFields();
	synchronized(sf.listeners) {
	    Iterator iterator = new HashSet(sf.listeners).iterator();
	    while(iterator.hasNext())
		((TWGRemoteJobListener) iterator.next()).jobActivationDeleted(act);
	}
    }

    /**
     * Receives scheduler events for cmdCode on the service node and handles them one at a time on
     * its own daemon thread. The service node's receiving call only queues them.
     */
    class CommandProcessor implements Runnable, CommandReceivedListener
    {
        protected Thread myThread = null;
        private ObjectQueue cmdQueue = new ObjectQueue();
        private ServiceNode sn = null;
        /**
         * Must equal the outer cmdCode; both registering and deregistering use this copy.
         */
        private long cmdCode = 0x3001;
        private volatile boolean keepGoing = true;
        
        CommandProcessor(ServiceNode sn)
        {
            if(TWGRas.isTraceSCHEDULER)
		    TWGRas.entryExit(2048L, "TWGRemoteJobManager.CommandProcessor.<init>");
            this.sn = sn;
            this.myThread = new Thread(this, "RemoteJobManager CommandProcessor");
	    if(StaticFieldHandler.isWeb()) {
		StaticFieldHandler.addThread(myThread);
	    }
            // Daemon, so the thread does not keep the JVM alive if terminate is never called. In a
            // web environment the thread is also recorded with StaticFieldHandler and removed
            // after join in deregister.
            this.myThread.setDaemon(true);
            this.myThread.start();
            sn.RegisterCommandListener(cmdCode, this);
        }
        
        public void deregister()
        {
            if(TWGRas.isTraceSCHEDULER)
                TWGRas.entryExit(2048L, "TWGRemoteJobManager.CommandProcessor.deregister");
                
            // Deregistering first stops new commands from being queued. keepGoing is then cleared
            // and the queue's monitor notified, so a thread blocked on that monitor wakes and sees
            // the flag. join waits for the thread to finish the command in hand before terminate
            // clears jobMan.
            sn.DeregisterCommandListener(cmdCode);
            keepGoing = false;
            Thread mt = myThread;
        
            synchronized(cmdQueue) {
        	cmdQueue.notifyAll();
            }

            if(mt != null) {
        	try {
        	    mt.join();
        	}
        	catch(InterruptedException ix) {
        	    TWGRas.debug(2048L, "TWGRemoteJobManager.CommandProcessor.deregister: InterruptedException while deregistering command processor");
        	}
        	if(StaticFieldHandler.isWeb()) {
        	    StaticFieldHandler.removeThread(myThread);
        	}
            }
        }
        
        long getCmdCode()
        {
            return cmdCode;
        }
        
        public boolean CommandReceived(ServiceNode sn, Command cmd)
        {
            // The reply is held back here and sent by the processor thread only after the event
            // has been handled. The sender's call therefore does not complete until the local job
            // and trigger caches and all listeners have seen the change. Returning true claims the
            // command for this listener.
            cmdQueue.enqueue(cmd);
            cmd.PostponeReply();
                
            return true;
        }

        /**
         * Decides whether the current console user may see a job received from the server. With no
         * current user everything is allowed. A task not known locally is checked with the server,
         * and the answer is false if the console service node is closed. For a known task, only
         * the four power subtask IDs below need a privilege; every other subtask is allowed.
         */
        public boolean isJobValid(TWGRemoteJob job)
        {
    			long task_id = job.getTaskIdentifier();
    			String subtask_id = job.getSubtaskIdentifier();
    			TWGConTask conTask = (TWGConTask)TWGConObject.FindObject(task_id);
    			TWGConUser user = TWGConUser.getCurrent();
    			if (user == null) {
        	//
        	// no current user, so allow
        	//
        	return true;
    			}
    			if (conTask == null) {
        	//
        	// The task is not known locally, so ask the server
        	// whether the current user may use it.
        	//
        	boolean ok = false;
        	try {
		    if(TWGRemoteTaskManager.verifyTaskForUser(TWGConsoleServiceNode.getConsoleServiceNode(),
							      task_id, TWGConUser.getCurrent().ObjectID())) {
			ok = true;
		    }
		} catch(com.syrerio.twg.libs.ServiceNodeClosedException e) {}
        	return ok;
    			}
    
    			//
    			// Power management subtasks additionally require the
    			// matching privilege.
    			//
    			if (subtask_id.equals("TWGShutdownManagedObject")) {
        	if (!TWGConUser.currentHasPrivilege("com.ibm.sysmgt.powermgt.task.ShutDown")) {
            return false;
        	}
    			}
    			if (subtask_id.equals("TWGPowerdownManagedObject")) {
        	if (!TWGConUser.currentHasPrivilege("com.ibm.sysmgt.powermgt.task.ShutDown")) {
            return false;
        	}
    			}
    			if (subtask_id.equals("TWGRebootManagedObject")) {
        	if (!TWGConUser.currentHasPrivilege("com.ibm.sysmgt.powermgt.task.Restart")) {
            return false;
        	}
    			}
    			if (subtask_id.equals("TWGWakeOnLANManagedObject")) {
        	if (!TWGConUser.currentHasPrivilege("com.ibm.sysmgt.powermgt.task.PowerOn")) {
            return false;
        	}
    			}
    
    			return true;
        }

        public void run()
        {
            if(TWGRas.isTraceSCHEDULER)
		    TWGRas.entry(2048L, "TWGRemoteJobManager.CommandProcessor.run");
        
            while (keepGoing) {
            Command cmd = null;
            synchronized(cmdQueue) {
                // keepGoing is checked again under the queue lock, so a stop requested while the
                // thread was busy ends the loop without waiting for another command. An interrupt
                // just loops back to the flag test, and cmd stays null when the loop is stopping.
                if (keepGoing) {
                    try {
                        cmd = (Command)cmdQueue.dequeue();
                    } catch (InterruptedException e) {
                        continue;
                    }
                }
            }
            if (cmd != null) {
                    IntelByteBuffer buf = new IntelByteBuffer(cmd.InputParm(0));
                    // Every event begins with a 4-byte event code, and the fields read below
                    // follow it in the same buffer. JOB_CREATED and TRIGGER_CREATED carry their
                    // object in the second input parameter instead.
                    int rCmdCode = buf.ReadLONG();
                    
                    if(TWGRas.isTraceSCHEDULER)
			    TWGRas.debug(2048L, "TWGRemoteJobManager.CommandProcessor.run: command code " + rCmdCode + " from " + cmd.DestinationAddress());
                    
                    switch(rCmdCode)
                    {
                        case COMMAND_JOB_CREATED:
                            if(TWGRas.isTraceSCHEDULER)
				TWGRas.debug(2048L, "TWGRemoteJobManager.CommandProcessor.run: COMMAND_JOB_CREATED");
                            TWGRemoteJob job = null;
                            try {
                                job = new TWGRemoteJob(cmd.InputParm(1));
                                // A job the current user may not use is removed from the local
                                // cache, and listeners never hear of it. A job that fails to build
                                // with InstantiationException is ignored, but its reply is still
                                // sent.
                                if(job != null && !isJobValid(job)) {
                                    // Delete the job locally if the current user may not use it.
                                    TWGRemoteJob.delete(job.getIdentifier());
                                }
                                else if (job != null) {
                                    listener.jobCreated(job);
				    // Any activations already associated with this job should also generate
				    // a create notification.
				    int[] jactoids = job.getAllActivationIdentifiers();
				    // Activations that came with the job are announced right after jobCreated, so
				    // listeners see the job before its activations.
				    for(int i = 0; i < jactoids.length; i++) {
					listener.jobActivationCreated(job.findActivation(jactoids[i]));
				    }
                                }
                            } catch (InstantiationException ie) {
                            }
                            break;
                        case COMMAND_JOB_DELETED:
                            if(TWGRas.isTraceSCHEDULER)
				TWGRas.debug(2048L, "TWGRemoteJobManager.CommandProcessor.run: COMMAND_JOB_DELETED");
                            long oid = buf.ReadLong64();
                            job = TWGRemoteJob.find(oid);
                            // Events for jobs not in the local cache are ignored, including jobs
                            // dropped by isJobValid. The same check guards the other job events
                            // below.
                            if(job != null)
                            {
                                TWGRemoteJob.delete(oid);
                                listener.jobDeleted(oid);
                            }
                            break;
                        case COMMAND_TRIGGER_CREATED:
                            if(TWGRas.isTraceSCHEDULER)
				TWGRas.debug(2048L, "TWGRemoteJobManager.CommandProcessor.run: COMMAND_TRIGGER_CREATED");
                            TWGRemoteTrigger trigger = new TWGRemoteTrigger(new IntelByteBuffer(cmd.InputParm(1)));
                            listener.triggerCreated(trigger);
                            break;
                        case COMMAND_TRIGGER_DELETED:
                            if(TWGRas.isTraceSCHEDULER)
				TWGRas.debug(2048L, "TWGRemoteJobManager.CommandProcessor.run: COMMAND_TRIGGER_DELETED");
                            oid = buf.ReadLong64();
                            // Listeners hear of the deletion only when the trigger was in the
                            // local cache.
                            if(TWGRemoteTrigger.deleteTrigger(oid))
                                listener.triggerDeleted(oid);
                            break;
                        case COMMAND_TRIGGER_UPDATED:
                            if(TWGRas.isTraceSCHEDULER)
				TWGRas.debug(2048L, "TWGRemoteJobManager.CommandProcessor.run: COMMAND_TRIGGER_UPDATED");
                            // Java evaluates arguments left to right, so the three 64-bit values
                            // are read in wire order. Splitting this into separate reads must keep
                            // that order.
                            trigger = TWGRemoteTrigger.updateTrigger(buf.ReadLong64(), buf.ReadLong64(), buf.ReadLong64());
                            if(trigger != null)
                                listener.triggerUpdated(trigger);
                            break;
                        // These two events reuse the request codes 0x0A and 0x0B; the payload is
                        // the job ID, then the trigger ID. Listeners are told only if the local
                        // trigger accepted the change.
                        case COMMAND_ATTACH_JOB_TO_TRIGGER:
                            if(TWGRas.isTraceSCHEDULER)
				TWGRas.debug(2048L, "TWGRemoteJobManager.CommandProcessor.run: COMMAND_ATTACH_JOB_TO_TRIGGER");
                            oid = buf.ReadLong64();
                            long oid2 = buf.ReadLong64();
                            job = TWGRemoteJob.find(oid);
                            if(job != null)
                                if(TWGRemoteTrigger.attachJobToTrigger(oid, oid2))
                                    listener.jobAttachedToTrigger(oid, oid2);
                            break;
                        case COMMAND_DETACH_JOB_FROM_TRIGGER:
                            if(TWGRas.isTraceSCHEDULER)
				TWGRas.debug(2048L, "TWGRemoteJobManager.CommandProcessor.run: COMMAND_DETACH_JOB_FROM_TRIGGER");
                            oid = buf.ReadLong64();
                            oid2 = buf.ReadLong64();
                            job = TWGRemoteJob.find(oid);
                            if(job != null)
                                if(TWGRemoteTrigger.detachJobFromTrigger(oid, oid2))
                                    listener.jobDetachedFromTrigger(oid, oid2);
                            break;
			case COMMAND_JOB_ACTIVATION_CREATED:
			    if(TWGRas.isTraceSCHEDULER)
				TWGRas.debug(2048L, "TWGRemoteJobManager.CommandProcessor.run: COMMAND_JOB_ACTIVATION_CREATED");
                            job = TWGRemoteJob.find(buf.ReadLong64());
                            if(job != null)
			    {
				// Payload: job ID, a 4-byte length, then that many activation bytes.
				TWGRemoteJobActivation jobAct =
                                    job.createActivation(buf.ReadCHARArray(buf.ReadLONG()));
				listener.jobActivationCreated(jobAct);
			    }
			    break;
			case COMMAND_JOB_ACTIVATION_DELETED:
                            if(TWGRas.isTraceSCHEDULER)
				TWGRas.debug(2048L, "TWGRemoteJobManager.CommandProcessor.run: COMMAND_JOB_ACTIVATION_DELETED");
			    job = TWGRemoteJob.find(buf.ReadLong64());
			    if(job != null)
			    {
				int jactoid = buf.ReadLONG();
				TWGRemoteJobActivation jobAct = job.findActivation(jactoid);
				// Listeners are told of the deletion before deleteActivation runs, so they can
				// still read the activation. Reversing the two steps would hand them an activation
				// already removed from the job.
				if(jobAct != null)
				    listener.jobActivationDeleted(jobAct);
				job.deleteActivation(jactoid);
			    }
			    break;
			case COMMAND_JOB_ACTIVATION_UPDATED:
			    if(TWGRas.isTraceSCHEDULER)
				TWGRas.debug(2048L, "TWGRemoteJobManager.CommandProcessor.run: COMMAND_JOB_ACTIVATION_UPDATED");
			    job = TWGRemoteJob.find(buf.ReadLong64());
			    if(job != null)
			    {
				int jactoid = buf.ReadLONG();
				// Same layout after the activation ID. updateActivation is handed the listener,
				// and notifying is left to it.
				job.updateActivation(jactoid, buf.ReadCHARArray(buf.ReadLONG()), listener);
			    }
			    break;
			case COMMAND_JOB_RENAMED:
			    if(TWGRas.isTraceSCHEDULER)
				TWGRas.debug(2048L, "TWGRemoteJobManager.CommandProcessor.run: COMMAND_JOB_RENAMED");
			    job = TWGRemoteJob.find(buf.ReadLong64());
			    if(job != null) {
                            	String label = buf.ReadUTF8();
				job.setLabel(label);
				listener.jobRenamed(job, label);
			    }
			    break;
			case COMMAND_JOB_ENABLE_CHANGED:
			    if(TWGRas.isTraceSCHEDULER)
				TWGRas.debug(2048L, "TWGRemoteJobManager.CommandProcessor.run: COMMAND_JOB_ENABLE_CHANGED");
			    job = TWGRemoteJob.find(buf.ReadLong64());
			    if(job != null) {
				// Any nonzero byte means enabled.
				boolean flag = (buf.ReadUCHAR() != 0);
				job.setEnabled(flag);
				listener.jobEnabled(job, flag);
			    }
			    break;
			   case COMMAND_JOB_TASK_DELETED:
			    if(TWGRas.isTraceSCHEDULER)
				TWGRas.debug(2048L, "TWGRemoteJobManager.CommandProcessor.run: COMMAND_JOB_TASK_DELETED");
			    job = TWGRemoteJob.find(buf.ReadLong64());
			    if(job != null) {
				// Any nonzero byte means the task was deleted.
				boolean flag = (buf.ReadUCHAR() != 0);
				job.setTaskDeleted(flag);
				listener.jobTaskDeleted(job, flag);
			    }
			    break;
                        default:
                            if(TWGRas.isTraceSCHEDULER)
				TWGRas.debug(2048L, "TWGRemoteJobManager.CommandProcessor.run: unknown command code " + rCmdCode);
                            break;
                    }
                    
                    if(TWGRas.isTraceSCHEDULER)
			TWGRas.debug(2048L, "TWGRemoteJobManager.CommandProcessor.run: return code " + cmd.ReturnCode());

                    try {
                        // Every dequeued command gets its postponed reply. That includes unknown
                        // codes, jobs dropped by isJobValid and jobs that failed to build.
                        // Skipping this would leave the sender waiting on a reply that never
                        // comes.
                        sn.SendPostponedReply(cmd);
                    } catch (ServiceNodeException snx) {
			TWGRas.error(2048L, "TWGRemoteJobManager.CommandProcessor.run: exception sending postponed reply", snx);
                    }
                }
            }
            
            if(TWGRas.isTraceSCHEDULER)
		TWGRas.exit(2048L, "TWGRemoteJobManager.CommandProcessor.run");
        }
    }
}
