/*
 * Builds an update record for one process in one schema group and turns it into bytes. The
 * constructor reads each of the group's schema fields from the process and stores the values by
 * field ID through setAttr, which also grows a running byte count. serialize later fills a buffer
 * of that size with a header (record type, key, group, attribute count, zero short), then one
 * entry per schema field in order: a zero short, the field ID and the value as a 4-byte long,
 * 8-byte double or compressed Unicode string. For server type 65536, only groups 1 and 2 and field
 * IDs up to 17 are written, and the key slot holds zero.
 */
package com.syrerio.twg.procman.agent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Enumeration;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ProcessUpdateRecord implements ProcMgrUpdateParameter
{
    /**
     * Handle to Logger
     * @see java.util.logging.Logger
     */
    protected static final Logger logger =
        Logger.getLogger(ProcessListSchema.class.getPackage().getName());
    Object proc_id;
    
    int group_id;
    
    /**
     * Starts at the 14 header bytes serialize writes before any field: 2 for the record type, 4
     * for the key, 4 for the group, 2 for the count and 2 for the trailing zero short.
     */
    int buffer_needed = 10+4;
    
    /**
     * hidden_key is long version of proc_id, if proc_id is numeric
     */
    long hidden_key = 0;
    
    // reference to the schema
    private ProcessListSchema schema;
    
    // the list of updated attributes and values
    IntKeyTable procAttribs = new IntKeyTable();
    
    public ProcessUpdateRecord(ProcessListItem process, int group_id)
    {
        // Passing a null schema makes the other constructor use the process-wide schema from
        // ProcMgrAttributes.
        this(process, group_id, null);
    }
    
    public ProcessUpdateRecord(ProcessListItem process, int group_id,
                               ProcessListSchema schema)
    {
        final String METHODNAME = "ProcessUpdateRecord(process, group_id, schema)";
        
        if (schema == null)
        {
            this.schema = ProcMgrAttributes.getProcessSchema();
        }
        else
        {
            this.schema = schema;
        }
        
        // An ID below 1 stops construction here, leaving proc_id null, group_id 0 and no stored
        // attributes.
        if (group_id < 1)
        {
            logger.logp(Level.SEVERE,
                        "ProcessUpdateRecord", //$NON-NLS-1$
                        METHODNAME,//$NON-NLS-1$
                        " Error, invalid group id " + group_id); //$NON-NLS-1$
            return;
        }
        
        this.proc_id = process.getIdentifier();
        this.group_id = group_id;
        
        // Only numeric identifiers fill hidden_key; any other identifier leaves it 0, and the
        // general serialize path writes that 0 as the key.
        if (proc_id instanceof Number)
        {
            hidden_key = ((Number)proc_id).longValue();
        }
        
        // The group must be defined in the schema, because fields() calls elements() directly on
        // the group lookup result.
        for (Enumeration e = this.schema.fields(group_id); e.hasMoreElements(); )
        {
            int field_id = ((ProcessListSchema.Field)e.nextElement()).getID();
            
            
            Object attr = process.getAttr(field_id);
            
            if (attr == null)
            {
                logger.logp(Level.SEVERE,
                            "ProcessUpdateRecord", //$NON-NLS-1$
                            METHODNAME,//$NON-NLS-1$
                            " attribute " + field_id + " of process " + proc_id +  //$NON-NLS-1$ //$NON-NLS-2$
                            " in group " + group_id + " does not exist");  //$NON-NLS-1$ //$NON-NLS-2$
            }
            
            
            // A null attribute still reaches setAttr, which drops it, so serialize later reaches
            // its data-error branch for that field and returns null.
            setAttr(field_id, process.getAttr(field_id));
        }
    }
    
    public byte[] serialize(long serverType)
    {
        final String METHODNAME = "serialize(serverType)";
	    // for this client type, check if group is supported, and field ids greater than supported
	    // will not be serialized.
        if (serverType == 65536L)
        {
            // if this group is not supported, an error msg is logged, and a null returned.
            if (group_id > 2)
            {
                logger.logp(Level.SEVERE,
                            "ProcessUpdateRecord", //$NON-NLS-1$
                            METHODNAME,//$NON-NLS-1$
                            "Error, client does not support group " + group_id);  //$NON-NLS-1$
                return null;
            }

            IntelByteBuffer buf = new IntelByteBuffer(buffer_needed);
            buf.WriteUSHORT(getRecordType());
            // The key slot is written as zero for this server type, not as hidden_key.
            buf.WriteULONG(0);
            buf.WriteULONG(group_id);
            // The count covers only the entries written below, those with IDs up to 17.
            int count = 0;
            // The count and the write loop below both use the shared schema rather than
            // this.schema, so they agree. For example, fields 1, 3 and 28 give a count of 2, and
            // field 28 is skipped below.
            for (Enumeration e = ProcMgrAttributes.getProcessSchema().fields(group_id);
            e.hasMoreElements(); )
            {
                if (((ProcessListSchema.Field)e.nextElement()).getID() <= 17)
                    count++;
            }
            buf.WriteUSHORT(count);
            buf.WriteUSHORT(0);
            
            // Only the fields supported by the client are serialized.
            for (Enumeration e = ProcMgrAttributes.getProcessSchema().fields(group_id);
            e.hasMoreElements(); )
            {
                int field_id = ((ProcessListSchema.Field)e.nextElement()).getID();
                if (field_id > 17)
                     continue;
    
                // A field that was never stored gives null here, which falls through to the
                // data-error branch.
                Object pa = procAttribs.FindObject(field_id);
                buf.WriteUSHORT(0);
                buf.WriteULONG(field_id);
                if (pa instanceof Double)
                {
                    buf.WriteDouble(((Double)pa).doubleValue());
                }
                else if (pa instanceof Long)
                {
                    // Long values take 4 bytes, matching what setAttr reserved for them.
                    buf.WriteULONG(((Long)pa).longValue());
                }
                else if (pa instanceof String)
                {
                    buf.WriteCompUnicode(pa.toString());
                }
                else
                {
                    logger.logp(Level.SEVERE,
                                "ProcessUpdateRecord", //$NON-NLS-1$
                                METHODNAME,//$NON-NLS-1$
                                "Data Error"); //$NON-NLS-1$
                    return null;
                }
            }
            
            return buf.GetBuffer();
        }

        // the buffer_needed variable was adjusted when attributes were set.
        IntelByteBuffer buf = new IntelByteBuffer(buffer_needed);
        buf.WriteUSHORT(getRecordType());
        buf.WriteULONG(hidden_key);
        buf.WriteULONG(group_id);
        // This counts the stored attributes, while the loop below writes every schema field. If
        // any attribute is missing, the loop returns null before the two numbers can disagree in
        // output.
        buf.WriteUSHORT(procAttribs.Count());
        buf.WriteUSHORT(0);
        
        // Walking this.schema puts the values in schema field order, not in table order.
        for (Enumeration e = schema.fields(group_id); e.hasMoreElements(); )
        {
            int field_id = ((ProcessListSchema.Field)e.nextElement()).getID();
            Object pa = procAttribs.FindObject(field_id);
            buf.WriteUSHORT(0);
            buf.WriteULONG(field_id);
            if (pa instanceof Double)
            {
                buf.WriteDouble(((Double)pa).doubleValue());
            }
            else if (pa instanceof Long)
            {
                buf.WriteULONG(((Long)pa).longValue());
            }
            else if (pa instanceof String)
            {
                buf.WriteCompUnicode(pa.toString());
            }
            else
            {
                logger.logp(Level.SEVERE,
                            "ProcessUpdateRecord", //$NON-NLS-1$
                            METHODNAME,//$NON-NLS-1$
                            "Data Error");  //$NON-NLS-1$
                return null;
            }
        }
        
        return buf.GetBuffer();
    }
    
    public String toString()
    {
        StringBuffer buf =
            new StringBuffer(new String("PID: " + proc_id + " GID: " + group_id)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        
        return buf.toString();
    }
    
    public void setAttr(int field_id, Object value)
    {
        final String METHODNAME = "setAttr(field_id, value)";  //$NON-NLS-1$
        // Each accepted value adds its encoded size plus 6. For example, a Long and then a Double
        // on a fresh record give 14 + (4+6) + (8+6) = 38 bytes.
        if (value instanceof Long)
        {
            // add 4 bytes for the value.
            buffer_needed += 4;
        }
        else if (value instanceof Double)
        {
            // add 8 bytes for the value.
            buffer_needed += 8;
        }
        else if (value instanceof String)
        {
            buffer_needed += IntelByteBuffer.GetCompUnicodeLength((String)value);
        }
        else
        {
            logger.logp(Level.SEVERE,
                        "ProcessUpdateRecord",  //$NON-NLS-1$
                        METHODNAME,
                        "Invalid Data Type " + (value == null ? "null" : value.getClass().toString()));  //$NON-NLS-1$
            // Null and unsupported types are logged and dropped, so neither the byte count nor the
            // table changes.
            return;
        }
        
        // add 6 for 4bytes field id, and a short preceding it
        buffer_needed += 6;
        
        // buffer_needed has already grown by this point, so setting the same field_id twice adds
        // its bytes twice.
        procAttribs.InsertObject(field_id, value);
    }
    
    public int getRecordType()
    {
        // Written as the first short of every serialized record.
        return 1;
    }
    
    protected void finalize() throws Throwable
    {
        procAttribs.EmptyTable();
        procAttribs = null;
        super.finalize();
    }
}
