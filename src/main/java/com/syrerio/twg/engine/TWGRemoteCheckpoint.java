/*
 * Holds the progress of a remote task activation and converts it to and from a flat byte buffer.
 * That progress is the task and subtask IDs, the log name, the full and completed moid sets, the
 * foid set and two opaque byte blocks. An instance is built empty, copied from an engine
 * TWGCheckpoint, or decoded from a buffer received with an activation. The mutators mark it dirty
 * and call saveData, which flattens it with makeFlatBuffer and hands the bytes to
 * TWGRemoteTaskManager, addressed to the service node of the activation set through setRTA when
 * there is one.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

@Copyright
(
      "\n\nLicensed Materials - Property of IBM\n\n"
    + "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "IBM Corp.\n\n\n"
)

public class TWGRemoteCheckpoint
{
    private final static String CLASSNAME  =  "com.syrerio.twg.engine.TWGRemoteCheckpoint";
    


    // The sentinel Long.MIN_VALUE means there is no usable ID, and saveData does nothing while it
    // holds.
    private long     checkpoint_id;
    private String   task_id;
    private String   subtask_id;
    // makeFlatBuffer does not write this field, so a checkpoint rebuilt from a buffer keeps the -1
    // set by the default constructor.
    private long     job_id;
    private String   logname;
    private LongValueSet all_moids;
    private LongValueSet all_foids;
    private LongValueSet completed_moids;
    private byte[]   client_data;
    private byte[]   act_data;

    // Set by the mutators and cleared only after saveData passes the data on, so it stays true
    // while the checkpoint ID is the sentinel.
    private boolean dirty;
    // Selects the service node that saveData uses; when null, the setCheckpointData overload
    // without a service node is called.
    private TWGRemoteTaskActivation rta;
    
    public TWGRemoteCheckpoint()
    {
        checkpoint_id    = Long.MIN_VALUE;
        task_id          = null;
        subtask_id       = null;
        job_id           = -1;
        logname          = null;
        all_moids        = null;
        all_foids        = null;
        completed_moids  = null;
        client_data      = null;
        act_data         = null;
        dirty = false;
        rta = null;
    }
    
    public TWGRemoteCheckpoint(TWGCheckpoint cp)
    {
        try
        {
            // ObjectID can throw InvalidObjectIDException, and the sentinel set in the catch then
            // keeps this copy from ever being saved.
            checkpoint_id    = cp.ObjectID();
        }
        catch(InvalidObjectIDException ioid)
        {
            checkpoint_id    = Long.MIN_VALUE;
        }
        task_id          = cp.getTaskID();
        subtask_id       = cp.getSubtaskID();
        job_id           = cp.getJobIdentifier();
        logname          = cp.getLogName();
        all_moids        = cp.getAllMoids();
        all_foids        = cp.getAllFoids();
        completed_moids  = cp.getCompletedMoids();
        client_data      = cp.getClientData();
        act_data         = cp.getActData();
        dirty = false;
        rta = null;
    }
    
    public TWGRemoteCheckpoint(byte[] cp_databuffer)
    {
        // Runs the defaults first so that job_id, dirty and rta have values, since the buffer does
        // not carry them.
        this();
        readFlatBuffer(cp_databuffer);
        dirty = false;
    }
    protected byte[] makeFlatBuffer()
    {
        // The header is sixty-four bytes: the header length at 0, one offset for each string or
        // set at 4, 8, 16, 20, 24 and 28, length and offset pairs for client_data at 32/36 and
        // act_data at 40/44, and the 64-bit checkpoint ID at 48. Variable data follows the header
        // in the order written below.
        int len = 64;
        
        if (task_id != null) 
            len += IntelByteBuffer.GetUTF8Length(task_id);
        if (subtask_id != null)
            len += IntelByteBuffer.GetUTF8Length(subtask_id);
        if (all_moids != null)
            len += IntelByteBuffer.GetLongValueSetLength(all_moids);
        if (all_foids != null)
            len += IntelByteBuffer.GetLongValueSetLength(all_foids);
        if (completed_moids != null)
            len += IntelByteBuffer.GetLongValueSetLength(completed_moids);
        if (logname != null) 
            len += IntelByteBuffer.GetUTF8Length(logname);
        if (client_data != null)
            len += client_data.length;
        if (act_data != null)
            len += act_data.length;

        byte[] buf = new byte[len];
        
        // Data is appended from the end of the header, so the first present field starts at 64.
        // For example, with only a task ID and a 10-byte client_data, slot 4 holds 64, slot 32
        // holds 10 and slot 36 holds 64 plus the UTF-8 size of the task ID.
        int off = 64;
        
        IntelByteBuffer.WriteLONG(buf, 64, 0);
        
        // An empty string is written as a zero offset, the same as null, so it reads back as null.
        if (task_id != null && task_id.length() > 0)
        {
            IntelByteBuffer.WriteLONG(buf, off, 4); 
            off = IntelByteBuffer.WriteUTF8(buf, task_id, off);
        }
        else
            IntelByteBuffer.WriteLONG(buf, 0, 4); 

        if (subtask_id != null && subtask_id.length() > 0)
        {
            IntelByteBuffer.WriteLONG(buf, off, 8);
            off = IntelByteBuffer.WriteUTF8(buf, subtask_id, off);
        }
        else
            IntelByteBuffer.WriteLONG(buf, 0, 8); 

        // A non-null but empty set is still written, so it reads back as a set rather than as
        // null.
        if (all_moids == null)
            IntelByteBuffer.WriteLONG(buf, 0, 16);
        else
        {
            IntelByteBuffer.WriteLONG(buf, off, 16);
            off = IntelByteBuffer.WriteLongValueSet(buf, all_moids, off);
        }
        
        if (all_foids == null)
            IntelByteBuffer.WriteLONG(buf, 0, 20);
        else
        {
            IntelByteBuffer.WriteLONG(buf, off, 20);
            off = IntelByteBuffer.WriteLongValueSet(buf,all_foids, off);
        }
        
        if (completed_moids == null)
            IntelByteBuffer.WriteLONG(buf, 0, 24);
        else
        {
            IntelByteBuffer.WriteLONG(buf, off, 24);
            off = IntelByteBuffer.WriteLongValueSet(buf, completed_moids, off);
        }
        
        if (logname != null && logname.length() > 0)
        {
            IntelByteBuffer.WriteLONG(buf, off, 28);
            off = IntelByteBuffer.WriteUTF8(buf, logname, off);
        }
        else
            IntelByteBuffer.WriteLONG(buf, 0, 28);
        
        // The byte blocks carry an explicit length because they are read back by length and
        // offset, unlike the strings and sets.
        if (client_data != null && client_data.length > 0)
        {
            IntelByteBuffer.WriteLONG(buf, client_data.length, 32);
            IntelByteBuffer.WriteLONG(buf, off, 36);
            off = IntelByteBuffer.WriteCHARArray(buf, client_data, off);
        }
        else
        {
            IntelByteBuffer.WriteLONG(buf, 0, 32);
            IntelByteBuffer.WriteLONG(buf, 0, 36);
        }
        
        if (act_data != null && act_data.length > 0)
        {
            IntelByteBuffer.WriteLONG(buf, act_data.length, 40);
            IntelByteBuffer.WriteLONG(buf, off, 44);
            off = IntelByteBuffer.WriteCHARArray(buf, act_data, off);
        }
        else
        {
            IntelByteBuffer.WriteLONG(buf, 0, 40);
            IntelByteBuffer.WriteLONG(buf, 0, 44);
        }
        
        IntelByteBuffer.WriteLong64(buf, checkpoint_id, 48);
        
        return buf;
    }
    
    protected void readFlatBuffer(byte[] buf)
    {
        // Any offset below the header length, including the zero used for absent fields, means the
        // field is null.
        int hdrlen = IntelByteBuffer.ReadLONG(buf,  0);
        int off = IntelByteBuffer.ReadLONG(buf, 4);
        if (off >= hdrlen)
            task_id = IntelByteBuffer.ReadUTF8(buf, off);
        else
            task_id = null;

        off = IntelByteBuffer.ReadLONG(buf, 8); 
        if (off >= hdrlen)
            subtask_id = IntelByteBuffer.ReadUTF8(buf, off);
        else
            subtask_id = null;

        off = IntelByteBuffer.ReadLONG(buf, 16);
        if (off >= hdrlen)
            all_moids = IntelByteBuffer.ReadLongValueSet(buf, off);
        else
            all_moids = null;

        off = IntelByteBuffer.ReadLONG(buf, 20);
        if (off >= hdrlen)
            all_foids = IntelByteBuffer.ReadLongValueSet(buf, off);
        else
            all_foids = null;

        off = IntelByteBuffer.ReadLONG(buf, 24);
        if (off >= hdrlen)
            completed_moids = IntelByteBuffer.ReadLongValueSet(buf, off);
        else
            completed_moids = null;
        
        off = IntelByteBuffer.ReadLONG(buf, 28);
        if (off >= hdrlen)
            logname = IntelByteBuffer.ReadUTF8(buf, off);
        else
            logname = null;
        
        int len = IntelByteBuffer.ReadLONG(buf, 32);
        off = IntelByteBuffer.ReadLONG(buf, 36);
        // The check is written as len <= buf.length - off so that a large length cannot overflow
        // the sum. A bad length or offset gives null instead of an exception.
        if (off >= hdrlen && len > 0 && off >= 0 && len <= buf.length - off)
            client_data = IntelByteBuffer.ReadCHARArray(buf, off, len);
        else
            client_data = null;
        
        len = IntelByteBuffer.ReadLONG(buf, 40);
        off = IntelByteBuffer.ReadLONG(buf, 44);
        if (off >= hdrlen && len > 0 && off >= 0 && len <= buf.length - off)
            act_data = IntelByteBuffer.ReadCHARArray(buf, off, len);
        else
            act_data = null;
        
        // If the writer had no ID, this restores the sentinel, so the decoded copy is never saved
        // either.
        checkpoint_id = IntelByteBuffer.ReadLong64(buf, 48);
    }
    
    public String  getTaskID()          { return task_id;          } 
    public String  getSubtaskID()       { return subtask_id;       } 
    public long    getJobIdentifier()   { return job_id;           } 
    public String  getLogName()         { return logname;          } 
    public LongValueSet getAllMoids()   { return all_moids;        } 
    public LongValueSet getAllFoids()   { return all_foids;        } 
    public LongValueSet getCompletedMoids() { return completed_moids;  }
    // Accepts only a moid listed in all_moids and returns false otherwise, including when
    // all_moids is null, though completed_moids is still created in that case. A moid that is
    // already completed is not inserted twice, but the checkpoint is still marked dirty and saved.
    public boolean  setMoidCompleted(long moid)
    {
        if (completed_moids == null) completed_moids = new LongValueSet();
        
        if (all_moids != null && all_moids.containsValue(moid))
        {
            if (!completed_moids.containsValue(moid))
                completed_moids.InsertValue(moid);
            dirty = true;
            saveData();
            return true;
        }
        else
            return false;

    }
    // Stores the caller's array itself, not a copy, and saves at once.
    public void    setClientData(byte[] buf) {client_data  = buf; dirty = true; saveData(); } 
    public byte[] getClientData()       { return client_data;      } 
    public byte[] getActData()          { return act_data;         } 
    public boolean isSaveRequired()     { return dirty;            }
    // TWGRemoteTaskActivation calls this right after building its checkpoint, so later saves go to
    // that activation's service node.
    protected void   setRTA(TWGRemoteTaskActivation c_rta) { rta = c_rta;  }
    private void saveData()
    {
        // Both checks are needed: clean data needs no save, and the sentinel ID gives nothing to
        // save the data under.
        if (dirty && checkpoint_id != Long.MIN_VALUE)
        {
            if (rta != null && rta.getServiceNode() != null)
                TWGRemoteTaskManager.setCheckpointData(rta.getServiceNode(), checkpoint_id, makeFlatBuffer()); 
            else
                TWGRemoteTaskManager.setCheckpointData(checkpoint_id, makeFlatBuffer()); 
            dirty = false;
        }
    }
    
    @Override
    public String toString()
    {
        // Only the class name is produced; no field values are included.
        StringBuffer sb = new StringBuffer();
        sb.append(getClass().getName());
        return sb.toString();
    }
    
}
