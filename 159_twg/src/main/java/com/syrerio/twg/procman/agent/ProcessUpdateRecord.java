/*
 * Captures the attributes that the schema lists for one process-list item in one group, and turns
 * them into a binary update record. The constructor reads each of those fields from the item and
 * stores it through setAttr. setAttr grows buffer_needed by the exact number of bytes that value
 * will take when written. serialize sizes its buffer from buffer_needed, writes a fixed header,
 * then writes one entry per schema field in schema order. Version 65536 gets a reduced layout:
 * only groups 1 and 2, and only field ids up to 17.
 */
package com.syrerio.twg.procman.agent;

import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;

public class ProcessUpdateRecord implements ProcMgrUpdateParameter {

    Object proc_id;
    /**
     * buffer_needed starts at 14, the size of the header serialize writes: USHORT type (2) + ULONG
     * key (4) + ULONG group (4) + USHORT count (2) + USHORT pad (2).
     */
    int group_id, buffer_needed = 14;
    /**
     * Set to the identifier's long value when the identifier is a Number, e.g. a TWGProcess with
     * pid 1234 gives 1234. Otherwise it stays 0, and 0 is what the newer layout writes as the key.
     */
    long hidden_key = 0;
    private ProcessListSchema schema;
    IntKeyTable procAttribs = new IntKeyTable();

    public ProcessUpdateRecord(ProcessListItem p, int g) {
        this(p, g, null);
    }

    public ProcessUpdateRecord(ProcessListItem p, int g, ProcessListSchema s) {
        if (s == null) {
            schema = ProcMgrAttributes.getProcessSchema();
        } else {
            schema = s;
        }

        // With g below 1 the record keeps its schema but has no identifier, group 0 and no
        // attributes.
        if (g < 1) {
            TWGRas.error(32L, "ProcessUpdateRecord() - Error, invalid group id " + g);
            return;
        }

        proc_id = p.getIdentifier();
        group_id = g;

        if (proc_id instanceof Number) {
            hidden_key = ((Number) proc_id).longValue();
        }

        Enumeration e = schema.fields(g);
        while (e.hasMoreElements()) {
            int f = ((ProcessListSchema.Field) e.nextElement()).getID();

            Object t = p.getAttr(f);
            
            // A null value is logged here and then rejected again by setAttr, so the field stays
            // listed by the schema but absent from the table.
            if (t == null) {
                TWGRas.error(32L, "ProcessUpdateRecord():  attribute " + f + " of process " + proc_id
                        + " in group " + g + " does not exist");
            }

            setAttr(f, p.getAttr(f));
        }
    }

    @Override
    public byte[] serialize(long version) {
        // Groups above 2 are refused for version 65536.
        if (version == 65536L) {
            if (group_id > 2) {
                TWGRas.error(32L, "ProcessUpdateRecord.serialize() - Error, client does not support group "
                        + group_id);
                return null;
            }
            IntelByteBuffer buf = new IntelByteBuffer(buffer_needed);
            buf.WriteUSHORT(getRecordType());
            // This layout writes 0 as the key instead of hidden_key.
            buf.WriteULONG(0);
            buf.WriteULONG(group_id);
            int count = 0;
            // Only fields with id 17 or less are counted, so the count matches the entries the
            // loop below writes. The global schema is used here, not the one given to the
            // constructor.
            Enumeration c = ProcMgrAttributes.getProcessSchema().fields(group_id);
            while (c.hasMoreElements()) {
                if (((ProcessListSchema.Field) c.nextElement()).getID() <= 17) {
                    count++;
                }
            }
            buf.WriteUSHORT(count);
            buf.WriteUSHORT(0);

            Enumeration e = ProcMgrAttributes.getProcessSchema().fields(group_id);
            while (e.hasMoreElements()) {
                int f = ((ProcessListSchema.Field) e.nextElement()).getID();

                // older clients only know fields up to 17
                if (f > 17) {
                    continue;
                }

                Object pa = procAttribs.FindObject(f);
                buf.WriteUSHORT(0);
                buf.WriteULONG(f);
                // Any value other than Double, Long or String makes the whole record come back as
                // null.
                if (pa instanceof Double) {
                    buf.WriteDouble(((Double) pa).doubleValue());
                } else if (pa instanceof Long) {
                    buf.WriteULONG(((Long) pa).longValue());
                } else if (pa instanceof String) {
                    buf.WriteCompUnicode(pa.toString());
                } else {
                    TWGRas.error(32L, "ProcessUpdateRecord.serialize(): Data Error");
                    return null;
                }
            }
            return buf.GetBuffer();
        } else {
            IntelByteBuffer buf = new IntelByteBuffer(buffer_needed);
            buf.WriteUSHORT(getRecordType());
            buf.WriteULONG(hidden_key);
            buf.WriteULONG(group_id);
            // The count comes from the table, while the entries below come from the schema's field
            // list for the group.
            buf.WriteUSHORT(procAttribs.Count());
            buf.WriteUSHORT(0);

            Enumeration e = schema.fields(group_id);
            while (e.hasMoreElements()) {
                int f = ((ProcessListSchema.Field) e.nextElement()).getID();
                Object pa = procAttribs.FindObject(f);
                buf.WriteUSHORT(0);
                buf.WriteULONG(f);
                if (pa instanceof Double) {
                    buf.WriteDouble(((Double) pa).doubleValue());
                } else if (pa instanceof Long) {
                    buf.WriteULONG(((Long) pa).longValue());
                } else if (pa instanceof String) {
                    buf.WriteCompUnicode(pa.toString());
                } else {
                    TWGRas.error(32L, "ProcessUpdateRecord.serialize(): Data Error");
                    return null;
                }
            }
            return buf.GetBuffer();
        }
    }

    public String toString() {
        StringBuffer buf = new StringBuffer("PID: " + proc_id + " GID: " + group_id);
        return buf.toString();
    }

    /**
     * Each accepted value adds its payload (Long 4, Double 8, String its compressed-Unicode
     * length) plus 6 for the USHORT pad and ULONG field id. For example, one Long field makes 14 +
     * 10 = 24 bytes.
     */
    public void setAttr(int f, Object v) {
        if (v instanceof Long) {
            buffer_needed += 4;
        } else if (v instanceof Double) {
            buffer_needed += 8;
        } else if (v instanceof String) {
            buffer_needed += IntelByteBuffer.GetCompUnicodeLength((String) v);
        } else {
            TWGRas.error(32L, "ProcessUpdateRecord.setAttr(): Invalid Data Type "
                    + (v == null ? "null" : v.getClass().toString()));
            return;
        }
        buffer_needed += 6;

        procAttribs.InsertObject(f, v);
    }

    public int getRecordType() {
        return 1;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Empties the table when the record is collected.
        procAttribs.EmptyTable();
        procAttribs = null;
    }
}
