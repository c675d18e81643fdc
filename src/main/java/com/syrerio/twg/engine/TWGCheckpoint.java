package com.syrerio.twg.engine;

import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

/**
 * This class represents a checkpoint of current server state.
 *
 * @see TWGPersistentObject
 */
public class TWGCheckpoint extends TWGPersistentObject implements TWGGetSetInterface
{
    // Class name, used as the persistence key.
    //
    private static final String  CLASSNAME = "com.syrerio.twg.engine.TWGCheckpoint";

    /**
     * Fixed header of the flat image. Each slot is 4 bytes, except the checkpoint and job IDs,
     * which take 8. Offsets run 0, 4, 8 … 44, then 48 and 56, so the header ends at 64 and
     * variable data starts there. Slots for strings, sets and byte arrays hold the absolute offset
     * of their data, or 0 when the field is absent.
     */
    protected static final int    CP_PERS_HDRLEN_OFF       = 0;
    protected static final int    CP_PERS_TASKID_OFF       = CP_PERS_HDRLEN_OFF      + 4;
    protected static final int    CP_PERS_SUBTASKID_OFF    = CP_PERS_TASKID_OFF      + 4;
    protected static final int    CP_PERS_ACTID_OFF        = CP_PERS_SUBTASKID_OFF   + 4;
    protected static final int    CP_PERS_ALLMOID_OFF      = CP_PERS_ACTID_OFF       + 4;
    protected static final int    CP_PERS_ALLFOID_OFF      = CP_PERS_ALLMOID_OFF     + 4;
    protected static final int    CP_PERS_COMPMOID_OFF     = CP_PERS_ALLFOID_OFF     + 4;
    protected static final int    CP_PERS_LOGNAME_OFF      = CP_PERS_COMPMOID_OFF    + 4;
    protected static final int    CP_PERS_CLIENTDATLEN_OFF = CP_PERS_LOGNAME_OFF     + 4;
    protected static final int    CP_PERS_CLIENTDAT_OFF    = CP_PERS_CLIENTDATLEN_OFF + 4;
    protected static final int    CP_PERS_ACTDATLEN_OFF    = CP_PERS_CLIENTDAT_OFF    + 4;
    protected static final int    CP_PERS_ACTDAT_OFF       = CP_PERS_ACTDATLEN_OFF    + 4;
    //
    // Checkpoint ID and job ID, stored after the original fields.
    //
    protected static final int    CP_PERS_CPID_OFF         = CP_PERS_ACTDAT_OFF + 4;
    protected static final int    CP_PERS_JOBID_OFF        = CP_PERS_CPID_OFF   + 8;

    // Header lengths
    //
    protected static final int    CP_PERS_HDRLEN_V1        = CP_PERS_JOBID_OFF  + 8;
    /**
     * Both lengths come to 64. The writer stamps CP_PERS_HDRLEN into slot 0 and the reader
     * compares offsets against that stored value, so any slot offset below it means the field is
     * absent.
     */
    protected static final int    CP_PERS_HDRLEN           = CP_PERS_JOBID_OFF  + 8;

    // attribute descriptors
    //
    private static final String[] attribIDs = {"checkpoint.cpData"};
    /**
     * Type 9 is the type that setAttributeValue requires before casting the value to TWGByteArray,
     * so the two must stay in step.
     */
    private static final int[]    attribTypes = {9};

    // Place to hold checkpoints (in memory) while operations initiated
    // to restart the tasks in each get to run.
    //
    private static Hashtable  restart_list = null;


    // Task ID.
    private String            task_id;

    // Subtask ID.
    private String            subtask_id;

    // Job ID.
    public static final long  CP_JOBID_NOJOB = -1L;
    /**
     * CP_JOBID_NOJOB means no job, and restartTasksFromCheckpoint then falls back to the task ID.
     */
    private long              job_id;

    // Activation ID.
    private int               act_id;

    // Log name.
    private String            logname;

    // Set of all MOIDs (ActivationRecords) for this activation.
    private LongValueSet      all_moids;

    // Set of all FOIDs (MJSEs) for this activation.
    private LongValueSet      all_foids;

    // Set of all MOIDs that are complete.
    private LongValueSet      completed_moids;

    // Checkpoint data.
    private byte[]            client_data;

    // Activation data.
    private byte[]            act_data;


    /**
     * Constructor
     *
     */
    public TWGCheckpoint() 
    {
        super();
        task_id = null;
        subtask_id = null;
        act_id = 0;
        job_id = CP_JOBID_NOJOB;   // special value to indicate job ID not set
        logname = null;
        all_moids = null;
        all_foids = null;
        completed_moids = null;
        client_data = null;
        act_data = null;
    }


    /**
     * Constructor
     *
     * @param act               Task activation to be used in checkpoint data
     * @param moids             Set of MOIDs associated with the task activation
     * @param foids             Set of FOIDs associated with the task activation
     * @param moids_complete    Set of MOIDs which are known to be complete
     * @param clientdata        Data just for the task activation
     */
    public TWGCheckpoint(TWGTaskActivation act, 
                         LongValueSet moids,
                         LongValueSet foids, 
                         LongValueSet moids_complete,
                         byte[] clientdata)
    {
        super();
        // A null activation leaves every identifying field null. Such a checkpoint has neither job
        // nor task ID at restart and is only reported as invalid.
        if (act != null) {
            task_id = act.getTask().getID();
            if (act.getSubtask() != null)
                subtask_id = act.getSubtask().getID();
            else
                subtask_id = null;
            act_data = act.getTaskActData();
            logname = act.getLogName();
        } else {
            task_id = null;
            subtask_id = null;
            act_data = null;
            logname = null;
        }
        job_id = CP_JOBID_NOJOB;   // special value to indicate job ID not set
        // Each non-null set is wrapped in a new LongValueSet, while clientdata is kept by
        // reference.
        if (moids == null)
            all_moids = null;
        else
            all_moids = new LongValueSet(moids);
        if (foids == null)
            all_foids = null;
        else
            all_foids = new LongValueSet(foids);
        if (moids_complete == null)
            completed_moids= null;
        else 
            completed_moids= new LongValueSet(moids_complete);
        client_data = clientdata;
    }

    /**
     * Constructor
     *
     * @param act               Remote task activation to be used in checkpoint data.
     * @param moids             Set of MOIDs associated with the task activation
     * @param foids             Set of FOIDs associated with the task activation
     * @param moids_complete    Set of MOIDs which are known to be complete
     * @param clientdata        Data just for the task activation
     */
    public TWGCheckpoint(TWGRemoteTaskActivation act, 
                         LongValueSet moids,
                         LongValueSet foids, 
                         LongValueSet moids_complete,
                         byte[] clientdata)
    {
        super();
        // This uses the same field mapping as the local-activation constructor, but the IDs come
        // straight from the remote activation, so subtask_id may be null as returned.
        if (act != null) {
            task_id = act.getTaskID();
            subtask_id = act.getSubtaskID();
            act_data = act.getTaskActData();
            logname = act.getLogName();
        } else {
            task_id = null;
            subtask_id = null;
            act_data = null;
            logname = null;
        }
        job_id = CP_JOBID_NOJOB;   // special value to indicate job ID not set
        if (moids == null)
            all_moids = null;
        else
            all_moids = new LongValueSet(moids);
        if (foids == null)
            all_foids = null;
        else
            all_foids = new LongValueSet(foids);
        if (moids_complete == null)
            completed_moids= null;
        else 
            completed_moids= new LongValueSet(moids_complete);
        client_data = clientdata;
    }

    /**
     * Clean up as much as we can to reduce the storage used by this object.
     *
     * @see TWGPersistentObject
     */
    @Override
    public void Delete()
    {
        // Clean up what storage we can
        //
        client_data = null;
        completed_moids = null;
        all_foids = null;
        all_moids = null;
        act_data = null;
        // Own fields are dropped before the superclass runs its own delete.
        super.Delete();
        return;
    }


    /**
     * Save 
     *
     * @see TWGPersistentObject
     */
    @Override
    protected void saveData(TWGPersistentObjectDictionary dict) throws TWGPersistentObjectSaveException
    {
        // The own entry is stored under CLASSNAME before the superclass adds its entries, and
        // restoreData reads back the same key.
        dict.put(CLASSNAME, makeFlatBuffer());
        super.saveData(dict);
    }

    /**
     * Restore 
     *
     * @see TWGPersistentObject
     */
    @Override
    protected void restoreData(TWGPersistentObjectDictionary dict, boolean do_references) 
        throws TWGPersistentObjectRestoreException
    {
        // Restore runs in two passes. With do_references false the image is decoded. With
        // do_references true the checkpoint is registered in restart_list, keyed by object ID, so
        // that restartTasksFromCheckpoint can continue it.
        super.restoreData(dict, do_references);
        if (!do_references) {
            byte[] buf = dict.get(CLASSNAME);
            if (buf == null) {
                throw new TWGPersistentObjectRestoreException("Data missing in TWGCheckpoint.restoreData()");
            }
            try {
                readFlatBuffer(buf, true);
            }
            catch (ArrayIndexOutOfBoundsException aioob) {
                // This exception is thrown when persisted data is corrupted or incomplete.
                // Convert the exception so that the caller can better handle the situation.
                //
                throw new TWGPersistentObjectRestoreException("Data missing in TWGCheckpoint.restoreData()");
            }
        } else {
            // The list is created on first use, so it stays null until some checkpoint reaches the
            // reference pass.
            if (restart_list == null)
                restart_list = new Hashtable();
            try {
                // A checkpoint without a valid object ID is left out silently and is never
                // restarted.
                Long id = new Long(ObjectID());
                restart_list.put(id, this);
            }
            catch (InvalidObjectIDException ioie) {
                // ignored
                //
            }
        }
    }


    /**
     * Make flat binary image of this checkpoint object.
     *
     * @return byte array containing the checkpoint object.
     */
    protected byte[] makeFlatBuffer()
    {
        // The buffer is sized exactly: the 64-byte header plus the encoded length of every
        // non-null field. For example, 10 bytes of client data and 6 bytes of activation data with
        // all other fields null give 80 bytes.
        int offset;
        int len;
        byte[] buf;

        // Lengths of all the fields
        // length of the header
        len =  CP_PERS_HDRLEN;
        // length of the Task ID
        if (task_id != null)
            len += IntelByteBuffer.GetUTF8Length(task_id);
        // length of the Subtask ID
        if (subtask_id != null)
            len += IntelByteBuffer.GetUTF8Length(subtask_id);
        // length of all moids set
        if (all_moids != null)
            len += IntelByteBuffer.GetLongValueSetLength(all_moids);
        // length of all foids set
        if (all_foids != null)
            len += IntelByteBuffer.GetLongValueSetLength(all_foids);
        // length of completed moids set
        if (completed_moids != null)
            len += IntelByteBuffer.GetLongValueSetLength(completed_moids);
        // length of the LogName string
        if (logname != null)
            len += IntelByteBuffer.GetUTF8Length(logname);
        // length of the client data
        if (client_data != null)
            len += client_data.length;
        // length of the activation data
        if (act_data != null)
            len += act_data.length;
        // 
        // Byte array of the calculated size
        buf = new byte[len];

        // Write out each field.
        //
        // Start of variable buffer
        offset = CP_PERS_HDRLEN;

        // Header length.
        IntelByteBuffer.WriteLONG(buf, CP_PERS_HDRLEN, CP_PERS_HDRLEN_OFF);

        // Task ID.
        if (task_id != null && task_id.length() > 0) {
            // The slot receives the current write offset, then the UTF-8 data is appended at it.
            // An empty string is stored as absent and reads back as null.
            IntelByteBuffer.WriteLONG(buf, offset, CP_PERS_TASKID_OFF);
            offset = IntelByteBuffer.WriteUTF8(buf, task_id, offset);
        }
        else {
            IntelByteBuffer.WriteLONG(buf, 0, CP_PERS_TASKID_OFF);
        }

        // Subtask ID.
        if (subtask_id != null && subtask_id.length() > 0) {
            IntelByteBuffer.WriteLONG(buf, offset, CP_PERS_SUBTASKID_OFF);
            offset = IntelByteBuffer.WriteUTF8(buf, subtask_id, offset);
        }
        else {
            IntelByteBuffer.WriteLONG(buf, 0, CP_PERS_SUBTASKID_OFF);
        }

        // Activation ID.
        IntelByteBuffer.WriteLONG(buf, act_id, CP_PERS_ACTID_OFF);

        // All MOIDs set.
        if (all_moids == null) {
            IntelByteBuffer.WriteLONG(buf, 0, CP_PERS_ALLMOID_OFF);
        } else {
            // Only a null set is stored as absent; an empty set is still written and reads back as
            // a set.
            IntelByteBuffer.WriteLONG(buf, offset, CP_PERS_ALLMOID_OFF);
            offset = IntelByteBuffer.WriteLongValueSet(buf, all_moids, offset);
        }

        // All FOIDs set.
        if (all_foids == null) {
            IntelByteBuffer.WriteLONG(buf, 0, CP_PERS_ALLFOID_OFF);
        } else {
            IntelByteBuffer.WriteLONG(buf, offset, CP_PERS_ALLFOID_OFF);
            offset = IntelByteBuffer.WriteLongValueSet(buf, all_foids, offset);
        }

        // Completed MOIDs set.
        if (completed_moids == null) {
            IntelByteBuffer.WriteLONG(buf, 0, CP_PERS_COMPMOID_OFF);
        } else {
            IntelByteBuffer.WriteLONG(buf, offset, CP_PERS_COMPMOID_OFF);
            offset = IntelByteBuffer.WriteLongValueSet(buf, completed_moids, offset);
        }

        // Log Identifier.
        if (logname != null && logname.length() > 0) {
            IntelByteBuffer.WriteLONG(buf,offset, CP_PERS_LOGNAME_OFF);
            offset = IntelByteBuffer.WriteUTF8(buf, logname, offset);
        } else {
            IntelByteBuffer.WriteLONG(buf, 0, CP_PERS_LOGNAME_OFF);
        }

        // Client checkpoint data.
        if (client_data != null && client_data.length > 0) {
            // Both the length slot and the offset slot are set. An empty array is stored as absent
            // and reads back as null.
            IntelByteBuffer.WriteLONG(buf, client_data.length, CP_PERS_CLIENTDATLEN_OFF);
            IntelByteBuffer.WriteLONG(buf, offset, CP_PERS_CLIENTDAT_OFF);
            offset = IntelByteBuffer.WriteCHARArray(buf, client_data, offset);
        } else {
            IntelByteBuffer.WriteLONG(buf, 0, CP_PERS_CLIENTDATLEN_OFF);
            IntelByteBuffer.WriteLONG(buf, 0, CP_PERS_CLIENTDAT_OFF);
        }

        // Activation data.
        if (act_data != null && act_data.length > 0) {
            IntelByteBuffer.WriteLONG(buf, act_data.length, CP_PERS_ACTDATLEN_OFF);
            IntelByteBuffer.WriteLONG(buf, offset, CP_PERS_ACTDAT_OFF);
            offset = IntelByteBuffer.WriteCHARArray(buf, act_data, offset);
        } else {
            IntelByteBuffer.WriteLONG(buf, 0, CP_PERS_ACTDATLEN_OFF);
            IntelByteBuffer.WriteLONG(buf, 0, CP_PERS_ACTDAT_OFF);
        }

        // Persistent ID - checkpoint ID
        //
        try {
            // readFlatBuffer never reads this slot. Without a valid object ID, Long.MIN_VALUE is
            // stored instead.
            IntelByteBuffer.WriteLong64(buf, ObjectID(), CP_PERS_CPID_OFF);
        }
        catch (InvalidObjectIDException ioid) {
            IntelByteBuffer.WriteLong64(buf, Long.MIN_VALUE, CP_PERS_CPID_OFF);
        }

        // Job ID
        //
        IntelByteBuffer.WriteLong64(buf, job_id, CP_PERS_JOBID_OFF);

        return buf;
    }

    /**
     * Read attributes from a flat buffer.
     *
     * @param buf       byte array containing attributes
     * @param isRestore true if this method was called during object restore (rather than setAttributeValue...)
     */
    protected void readFlatBuffer(byte[] buf, boolean isRestore)
    {
        // This decodes the layout written by makeFlatBuffer. An offset below the stored header
        // length, including 0, marks a field as absent and sets it to null. Every field except the
        // checkpoint ID is overwritten, so nothing from the previous state survives.
        int offset;
        int hdrlen;
        int len;

        // Header length.
        hdrlen = IntelByteBuffer.ReadLONG(buf, CP_PERS_HDRLEN_OFF);

        // Task ID.
        offset = IntelByteBuffer.ReadLONG(buf, CP_PERS_TASKID_OFF);
        if (offset >= hdrlen)
            task_id = IntelByteBuffer.ReadUTF8(buf, offset);
        else
            task_id = null;

        // Subtask ID.
        offset = IntelByteBuffer.ReadLONG(buf, CP_PERS_SUBTASKID_OFF);
        if (offset >= hdrlen)
            subtask_id = IntelByteBuffer.ReadUTF8(buf, offset);
        else
            subtask_id = null;


        // Activation ID.
        act_id = IntelByteBuffer.ReadLONG(buf, CP_PERS_ACTID_OFF);

        // All MOIDs.
        offset = IntelByteBuffer.ReadLONG(buf, CP_PERS_ALLMOID_OFF);
        if (offset >= hdrlen)
            all_moids = IntelByteBuffer.ReadLongValueSet(buf,offset);
        else
            all_moids = null;

        // All FOIDs.
        offset = IntelByteBuffer.ReadLONG(buf, CP_PERS_ALLFOID_OFF);
        if (offset >= hdrlen)
            all_foids = IntelByteBuffer.ReadLongValueSet(buf,offset);
        else
            all_foids = null;

        // Completed MOIDs.
        offset = IntelByteBuffer.ReadLONG(buf, CP_PERS_COMPMOID_OFF);
        if (offset >= hdrlen)
            completed_moids = IntelByteBuffer.ReadLongValueSet(buf,offset);
        else
            completed_moids = null;

        // Log Identifier.
        offset = IntelByteBuffer.ReadLONG(buf, CP_PERS_LOGNAME_OFF);
        if (offset >= hdrlen)
            logname = IntelByteBuffer.ReadUTF8(buf, offset);
        else 
            logname = null;

        // Client checkpoint data.
        len = IntelByteBuffer.ReadLONG(buf, CP_PERS_CLIENTDATLEN_OFF);
        offset = IntelByteBuffer.ReadLONG(buf, CP_PERS_CLIENTDAT_OFF);
        // The data is read only when both the offset is real and the length is positive; otherwise
        // the field becomes null.
        if (offset >= hdrlen && len > 0)
            client_data = IntelByteBuffer.ReadCHARArray(buf, offset, len);
        else
            client_data = null;

        // Activation data
        len = IntelByteBuffer.ReadLONG(buf, CP_PERS_ACTDATLEN_OFF);
        offset = IntelByteBuffer.ReadLONG(buf, CP_PERS_ACTDAT_OFF);
        if (offset >= hdrlen && len > 0) 
            act_data = IntelByteBuffer.ReadCHARArray(buf, offset, len);
        else
            act_data = null;

        // Job ID
        job_id = IntelByteBuffer.ReadLong64(buf, CP_PERS_JOBID_OFF);

        // Data changed outside of a restore - set necessary flags.
        if (! isRestore)
            setSaveRequired();
    }


    /**
     * Access the task ID
     *
     * @return task ID string for this checkpoint
     */
    public String getTaskID() 
    {
        return task_id;
    }


    /**
     * Access the subtask ID
     *
     * @return subtask ID string for this checkpoint
     */
    public String getSubtaskID() 
    {
        return subtask_id;
    }

    /**
     * Access the job identifier
     *
     * @return the job identifier for this checkpoint
     */
    public long getJobIdentifier()
    {
        return job_id;
    }

    /**
     * Set the job identifier
     *
     */
    protected void setJobIdentifier(long c_jobid)
    {
        // The change is saved at once. A failed save is swallowed, so the stored image can lag
        // behind the in-memory value.
        job_id = c_jobid;

        // Data changed - set necessary flags.
        setSaveRequired();
        try {
            save();
        }
        catch (TWGPersistentObjectSaveException tpose) {
            // Failed to save object - ignored
        }
    }

    /**
     * Access the activation identifier
     *
     * @return the activation identifier for this checkpoint
     */
    public int getActivationIdentifier()
    {
        return act_id;
    }


    /**
     * Set the activation identifier
     *
     */
    protected void setActivationIdentifier(int c_actid)
    {
        // The same immediate save applies here, and a save failure is likewise ignored.
        act_id = c_actid;

        // Data changed - set necessary flags.
        setSaveRequired();
        try {
            save();
        }
        catch (TWGPersistentObjectSaveException tpose) {
            // Failed to save object - ignored
        }
    }

    /**
     * Access the log name
     *
     * @return the log name identifier for this checkpoint
     */
    public String getLogName()
    {
        return logname;
    }


    /**
     * Access the set of all MOIDs (ActivationRecords) for an activation.
     *
     * @return a long value set of the MOIDs for this task
     */
    public LongValueSet getAllMoids()
    {
        return all_moids;
    }



    /**
     * Access the set of all FOIDs (MJSEs) for an activation.
     *
     * @return a long value set of the FOIDs for this task
     */
    public LongValueSet getAllFoids()
    {
        return all_foids;
    }



    /**
     * Access the set of all completed MOIDs (ActivationRecords) for an activation.
     *
     * @return a long value set of all completed MOIDs for this task
     */
    public LongValueSet getCompletedMoids()
    {
        return completed_moids;
    }


    /**
     * Set an MOID (ActivationRecord) as complete for this task activation.
     *
     * @param moid      MOID to mark as completed
     *
     * @return true if the moid was accepted as completed, 
     *         false if the moid was not part of 'all MOIDS for this activation'
     */
    public boolean setMoidCompleted(long moid)
    {
        // The completed set is created before membership is checked, so even a rejected MOID
        // leaves it non-null and empty.
        if (completed_moids == null)
            completed_moids = new LongValueSet();
        // A MOID not in all_moids is rejected, and so is every MOID when all_moids is null. A MOID
        // already marked complete is not inserted twice but still triggers a save.
        if (all_moids != null && all_moids.containsValue(moid)) {
            // the moid belongs to this activation
            if (! completed_moids.containsValue(moid))
                completed_moids.InsertValue(moid);

            // Data changed - set necessary flags.
            setSaveRequired();
            try {
                save();
            }
            catch (TWGPersistentObjectSaveException tpose) {
                // Failed to save object - ignored
            }
            return true;
        } else {
            return false;
        }
    }


    /**
     * Associate client data with a checkpoint.
     *
     * @param buf       The client data to be associated it
     */
    public void setClientData(byte[] buf)
    {
        // The array is stored by reference and only flagged for saving; unlike the ID setters,
        // this does not save immediately.
        client_data = buf;
        setSaveRequired();  // data changed
    }


    /**
     * Access client data associated with a checkpoint.
     *
     * @return a byte set of the client data for this task
     */
    public byte[] getClientData()
    {
        return client_data;
    }


    /**
     * Associate task activation data with a checkpoint.
     *
     * @param buf       The activation state data to be associated it
     */
    public void setActData(byte[] buf)
    {
        act_data = buf;
        setSaveRequired();  // data changed
    }


    /**
     * Access task activation data associated with a checkpoint.
     *
     * @return a byte set of the activation state data for this task
     */
    public byte[] getActData()
    {
        return act_data;
    }


    //
    // -- start of getset implementation
    //

    /**
     * Get the IDs of the attributes exposed by this object.
     *
     * @return  String array of attribute IDs.
     */
    @Override
    public String[] getAttributeIDList()
    {
        // A copy is returned so that callers cannot alter the static attribute list.
        String[] idList = new String[attribIDs.length];
        System.arraycopy( attribIDs,0, idList,0, idList.length);
        return idList;
    }

    /**
     * Retrieve the value of the specified attribute.
     *
     * @param id    Attribute ID.
     * @param loc   Locale to use for formating results.
     *
     * @return  Value of requested attribute.  If the attribute is undefined this method will return null. 
     *          This method may also return null if the implementation chooses to not support the 
     *          specified id.
     */
    @Override
    public DataValue getAttributeValue(String id, Locale loc)
    {
        DataValue retVal = null;

        // id must not be null. Every call builds a fresh image from the current fields.
        if( id.equals( "checkpoint.cpData")) {
           retVal = new TWGByteArray( makeFlatBuffer());
        }

        return retVal;
    }

    /**
     * Set the value of an attribute.
     *
     * @param id    Specifies which attribute to change.
     * @param val   The attribute's new value.
     *
     * @return  true if the attribute was successfully changed, false otherwise.
     */
    @Override
    public boolean setAttributeValue(String id, DataValue val)
    {
        boolean done = false;

        if( id.equals( "checkpoint.cpData")) {
            // Type 9 is taken to mean a TWGByteArray. The image replaces all fields and, because
            // isRestore is false, marks the object for saving. A value of any other type leaves
            // the object unchanged and returns false.
            if( val.getDataValueType() == 9) {
                readFlatBuffer( ((TWGByteArray)val).getValue(), false);
                done = true;
            }
        }

        return done;
    }

    /**
     * Retrieve the type of the specified attribute.
     *
     * @param id    Attribute ID.
     *
     * @return  Type of the requested attribute.  This method will return 255 for undefined 
     *          attributes.
     */
    @Override
    public int getAttributeType(String id)
    {
        int rc = 255;

        // IDs that match nothing fall through to 255.
        for( int i = 0; i < attribTypes.length; i++) {
            if( id.equals( attribIDs[i])) {
                rc = attribTypes[i];
                break;
            }
        }

        return rc;
    }

    //
    // -- endof getset implementation
    //

    /**
     * Create a string representing this object.
     *
     * @return  String representing this object.
     */
    @Override
    public String toString()
    {
        StringBuffer  sb = new StringBuffer();
        
        sb.append( getClass().getName());
        sb.append( "[oid=");
        try {
            // The object ID may be unset, in which case "none" is shown.
            sb.append( ObjectID());
        }
        catch ( InvalidObjectIDException iodx) {
            sb.append( "none");
        }
        sb.append( "],[taskid=\"");
        sb.append( task_id == null ? "null" : task_id);
        sb.append( "\"],[subtaskid=\"");
        sb.append( subtask_id == null ? "null" : subtask_id);
        sb.append( "\"],[jobid=");
        sb.append( job_id);
        sb.append( "],[actid=");
        sb.append( act_id);
        sb.append( "]");

        return sb.toString();
    }

    /**
     * For any known restart operations, re-initiate the operation from
     * the checkpoint information.  This will allow any work that was being
     * driven before a server shutdown to continue.
     */
    protected static void restartTasksFromCheckpoint()
    {
        // Each checkpoint gets a single restart attempt, because it is removed from restart_list
        // whatever the outcome. A job ID takes precedence over the task ID, and a job that can no
        // longer be found is dropped without a message.
        if (restart_list != null && restart_list.size() > 0) {
            Enumeration e = restart_list.elements();
            while (e.hasMoreElements()) {
                TWGCheckpoint current = (TWGCheckpoint)e.nextElement();
                if (TWGRas.isTraceTASK) 
                    TWGRas.debug( 8192L, "TWGCheckpoint.restartTask: " 
                        + "restart scheduled job " + current.toString());
                if (current.job_id != CP_JOBID_NOJOB) {
                    // If this checkpoint object has an associated job, call to restart
                    // that job.
                    TWGJob c_job = TWGJob.find(current.job_id);
                    if (c_job != null) {
                        c_job.continueFromCheckpoint(current);
                    }
                } else if (current.task_id != null) {
                    // If this checkpoint object has an associated task ID, call to
                    // restart that task.
                    TWGTask c_task = TWGTask.getTask(current.task_id);
                    if (c_task != null) {
                        c_task.createActivation(current, null);
                    } else {
                        TWGRas.error(8192L, "TWGCheckpoint.restartTask: "
                            + "taskID=" + current.task_id + " no longer exists");
                    }
                } else {
                    // Can't do anything with this checkpoint.
                    if (TWGRas.isTraceTASK) 
                        TWGRas.error(8192L, "TWGCheckpoint.restartTask: "
                            + "invalid or corrupt checkpoint found: no taskid");
                }
                // Remove this checkpoint from the list of continuations.
                try {
                    Long l = new Long(current.ObjectID());
                    restart_list.remove(l);
                }
                catch (InvalidObjectIDException ioie) {
                    // ignored
                }
            }
        }
    }
}
