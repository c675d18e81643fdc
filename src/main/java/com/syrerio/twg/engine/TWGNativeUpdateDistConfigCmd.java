/*
 * Builds command 769 for the SvcMgr service at an IPC path, with one input parameter for each
 * distributed-configuration record to add, update or delete on an agent. The four-argument
 * constructor parses the agent's record list from a byte buffer and matches each server record by
 * object ID and record ID. It queues an update when no agent record matches or the 16-byte
 * hashcodes differ, then queues a delete for every unmatched agent record. addRecord writes each
 * record as a 44-byte header followed by the UTF-8 record ID and optional data. After the command
 * runs, the accessors read per-index success bytes and an agent hashcode from the outputs and
 * decode the queued input records by index.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

@Copyright
(
 "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
 )

class TWGNativeUpdateDistConfigCmd extends Command
{
    // Flags constants
    private static final int DCFGMGR_FLAGS_ISGROUP          = 0x0001;       // Configuration record applies to a group
    private static final int DCFGMGR_FLAGS_ISSYSTEM         = 0x0002;       // Configuration record applies to a system
    private static final int DCFGMGR_FLAGS_ISDELETED        = 0x0004;       // Configuration record has been deleted

    // Return codes
    public static final long RETURN_CODE_SUCCESS            = 0L;
    public static final long RETURN_CODE_UNSUPPORTED        = 1L;
    public static final long RETURN_CODE_BAD_PARAM          = 2L;

    // DCfgRec structure offsets
    private static final int CFGREC_OBJID_OFF               = 0;            // Server object ID
    private static final int CFGREC_FLAGS_OFF               = 4;            // RecordFlags
    private static final int CFGREC_SERVERUI_OFF            = 8;            // Server unique ID
    private static final int CFGREC_OFFRECID_OFF            = 16;           // RecordID
    private static final int CFGREC_OFFRECDATA_OFF          = 20;           // RecordData
    private static final int CFGREC_LENRECDATA_OFF          = 24;           // Length of RecordData
    private static final int CFGREC_HASHCODE_OFF            = 28;           // Hashcode
    // The 16-byte hashcode at offset 28 ends at 28 + 16 = 44, where the record ID string begins.
    private static final int CFGREC_HEADER_LEN              = 44;           // Record header length

    // Appends ::SvcMgr unless the path already ends with SvcMgr, so host becomes host::SvcMgr
    // while host::SvcMgr stays unchanged.
    TWGNativeUpdateDistConfigCmd(String ipc_path)
    {
        super(769L);

        if (ipc_path.endsWith("SvcMgr"))
            SetDestinationAddress(ipc_path);
        else
            SetDestinationAddress(ipc_path + "::" + "SvcMgr");
    }

    // The buffer at agt_rec_off starts with a record count and an offset to the first record,
    // relative to agt_rec_off. If that 8-byte header does not fit or its values are out of range,
    // the agent list is empty and every server record is queued as an update.
    TWGNativeUpdateDistConfigCmd(TWGDistConfigRecordHashcode[] srv_recs,byte[] agt_rec_buf,
        int agt_rec_off, String ipc_path)
    {
        this(ipc_path);

        // Parse the list of agent records held in agt_rec_buf.

        int cnt = 0;
        int off = agt_rec_off;

        if ((agt_rec_off >= 0) && (agt_rec_off <= agt_rec_buf.length - 8))
        {
            cnt = IntelByteBuffer.ReadLONG(agt_rec_buf,agt_rec_off + 0);
            // Summed as a long so a large offset plus agt_rec_off cannot wrap before the range
            // check.
            long first_off = (long)IntelByteBuffer.ReadLONG(agt_rec_buf,agt_rec_off + 4) + agt_rec_off;

            if ((cnt < 0) || (first_off < 0) || (first_off > agt_rec_buf.length))
                cnt = 0;
            else
            {
                // The first record must start inside the buffer, and cnt is then capped at one
                // record per 24 remaining bytes; for example, 100 bytes left allows at most 4.
                off = (int)first_off;
                // Each record occupies at least 24 bytes of the buffer
                cnt = Math.min(cnt, (agt_rec_buf.length - off) / 24);
            }
        }

        // Parallel arrays indexed by agent record; rec_found marks the records matched by some
        // server record.
        long obj_ids[] = new long[cnt];
        String rec_ids[] = new String[cnt];
        byte rec_hashcodes[][] = new byte[cnt][];
        boolean rec_found[] = new boolean[cnt];
        int i, j, stroff;

        for (i = 0; i < cnt; i++)
        {
            // Parsing stops at the first record whose 24-byte fixed part would run past the
            // buffer, and the records already read are kept by shrinking cnt.
            if ((off < 0) || (off > agt_rec_buf.length - 24))
            {
                cnt = i;
                break;
            }

            // Each agent record holds the object ID at +0, a string offset relative to the record
            // start at +4, and a 16-byte hashcode at +8.
            stroff = IntelByteBuffer.ReadLONG(agt_rec_buf,off + 4);

            // A positive string offset must point inside the remaining buffer, or parsing stops
            // here.
            if ((stroff > 0) && (stroff >= agt_rec_buf.length - off))
            {
                cnt = i;
                break;
            }

            obj_ids[i] = IntelByteBuffer.ReadLONG(agt_rec_buf,off);
            rec_hashcodes[i] = IntelByteBuffer.ReadCHARArray(agt_rec_buf,off + 8,16);

            // With a string, the next record starts just past the record ID; if stroff is 24 and
            // GetUTF8Length returns 5, off advances by 29. With offset 0 the ID is empty and the
            // record is exactly 24 bytes.
            if (stroff > 0)
            {
                rec_ids[i] = IntelByteBuffer.ReadUTF8(agt_rec_buf,stroff + off);
                off += (stroff + IntelByteBuffer.GetUTF8Length(rec_ids[i]));
            }
            else
            {
                rec_ids[i] = "";
                off += 24;
            }

            rec_found[i] = false;
        }

        // Iterate through the two lists comparing hashcodes and creating update commands as needed
        boolean matched, is_good;
        byte hc[];
        int found_index;

        // For each server record, finds the first agent record with the same object ID and record
        // ID. A match with all 16 hashcode bytes equal needs nothing; a differing hashcode or no
        // match goes to addUpdateRecord.
        for (i = 0; i < srv_recs.length; i++)
        {
            matched = false;
            is_good = false;
            found_index = -1;

            for (j = 0; (!matched) && (j < cnt); j++)
            {
                if ((obj_ids[j] == srv_recs[i].getObjectID()) &&
                    (rec_ids[j].equals(srv_recs[i].getRecordID())))
                {
                    matched = true;
                    found_index = j;

                    hc = srv_recs[i].getHashcode();

                    if ((hc[0] == rec_hashcodes[j][0]) &&
                        (hc[1] == rec_hashcodes[j][1]) &&
                        (hc[2] == rec_hashcodes[j][2]) &&
                        (hc[3] == rec_hashcodes[j][3]) &&
                        (hc[4] == rec_hashcodes[j][4]) &&
                        (hc[5] == rec_hashcodes[j][5]) &&
                        (hc[6] == rec_hashcodes[j][6]) &&
                        (hc[7] == rec_hashcodes[j][7]) &&
                        (hc[8] == rec_hashcodes[j][8]) &&
                        (hc[9] == rec_hashcodes[j][9]) &&
                        (hc[10] == rec_hashcodes[j][10]) &&
                        (hc[11] == rec_hashcodes[j][11]) &&
                        (hc[12] == rec_hashcodes[j][12]) &&
                        (hc[13] == rec_hashcodes[j][13]) &&
                        (hc[14] == rec_hashcodes[j][14]) &&
                        (hc[15] == rec_hashcodes[j][15]))
                    {
                        is_good = true;
                    }
                    else
                        is_good = false;
                }
            }

            // The agent record is marked as accounted for even when its hashcode differs, so it is
            // updated rather than deleted.
            if (matched)
                rec_found[found_index] = true;

            if ((!matched) || (!is_good))
                addUpdateRecord(srv_recs[i]);
        }

        // Look for agent records that have no server records to be deleted
        for (i = 0; i < cnt; i++)
        {
            // Agent records that no server record matched are queued as deletions after all
            // updates.
            if (!rec_found[i])
                addDeleteRecord(obj_ids[i],rec_ids[i]);
        }
    }

    // Recomputes the hashcode from the current data, so the record carries a hashcode that matches
    // what it sends. Group records get ISGROUP and all others ISSYSTEM, and a record with no data
    // is sent as a deletion instead.
    void addUpdateRecord(TWGDistConfigRecordHashcode rec)
    {
        byte recbuf[] = rec.getDataRecord();

        if (recbuf != null)
        {
            rec.computeRecordHashcode(recbuf,0,recbuf.length);
            addRecord(rec.getObjectID(),rec.getRecordID(),
                rec.isGroupID() ? DCFGMGR_FLAGS_ISGROUP : DCFGMGR_FLAGS_ISSYSTEM,recbuf,
                rec.getHashcode());
        }
        else
            addDeleteRecord(rec.getObjectID(),rec.getRecordID());
    }

    void addDeleteRecord(long obj_id,String rec_id)
    {
        addRecord(obj_id,rec_id,DCFGMGR_FLAGS_ISDELETED,null,null);
    }

    // Local unique ID, fetched once by the first successful addRecord and shared by all instances;
    // its first 8 bytes go into every record header.
    private static byte server_uid[] = null;

    // Appends one record as a new input parameter. If the unique ID cannot be read, an error is
    // logged and the record is left out of the command. A 5-byte record ID with 10 data bytes
    // gives a buffer of 44 + 5 + 10 = 59 bytes.
    void addRecord(long obj_id,String rec_id,int flags,byte[] data,byte[] hashcode)
    {
        // Retrieve the local system unique ID if not yet done
        if (server_uid == null)
        {
            try
            {
                server_uid = ServiceNode.LocalUniqueID();
            }
            catch (ServiceNodeException snx)
            {
                TWGRas.error(4L,"Unable to get system unique ID");
                return;
            }
        }

        int rec_id_len = IntelByteBuffer.GetUTF8Length(rec_id);
        int len = CFGREC_HEADER_LEN + rec_id_len;

        if (data != null)
            len += data.length;

        byte buf[] = new byte[len];

        IntelByteBuffer.WriteULONG(buf,obj_id,CFGREC_OBJID_OFF);
        IntelByteBuffer.WriteLONG(buf,flags,CFGREC_FLAGS_OFF);
        System.arraycopy(server_uid,0,buf,CFGREC_SERVERUI_OFF,8);
        // The record ID offset is always the header length, because the ID directly follows the
        // header.
        IntelByteBuffer.WriteLONG(buf,CFGREC_HEADER_LEN,CFGREC_OFFRECID_OFF);
        IntelByteBuffer.WriteUTF8(buf,rec_id,CFGREC_HEADER_LEN);

        if (data != null)
        {
            // Data follows the record ID; records without data keep their data offset and length
            // fields at zero, as do records without a hashcode in the hashcode field.
            IntelByteBuffer.WriteLONG(buf,CFGREC_HEADER_LEN + rec_id_len,CFGREC_OFFRECDATA_OFF);
            IntelByteBuffer.WriteLONG(buf,data.length,CFGREC_LENRECDATA_OFF);
            System.arraycopy(data,0,buf,CFGREC_HEADER_LEN + rec_id_len,data.length);
        }

        if (hashcode != null)
            System.arraycopy(hashcode,0,buf,CFGREC_HASHCODE_OFF,16);

        AttachInputParm(buf);
    }

    // Returns a copy of the first 16 bytes of output parameter 1, or null when that parameter is
    // shorter.
    byte[] getAgentHashcode()
    {
        // Verify result length
        if (OutputParmLength(1) >= 16)
        {
            byte hc[] = new byte[16];
            System.arraycopy(OutputParm(1),0,hc,0,16);

            return hc;
        }
        else
            return null;
    }

    // Reads byte index of output parameter 0, where nonzero means success; an index past its end
    // returns false.
    boolean isUpdateSuccessful(int index)
    {
        // Verify result length
        if (OutputParmLength(0) <= index)
            return false;

        return (OutputParm(0)[index] != 0);
    }

    // Decodes the queued record at this input index; a parameter shorter than the 44-byte header
    // yields 0.
    long getUpdateObjectID(int index)
    {
        // Verify buffer length
        if (InputParmLength(index) < CFGREC_HEADER_LEN)
            return 0;

        return IntelByteBuffer.ReadULONG(InputParm(index),CFGREC_OBJID_OFF);
    }

    // Returns null when the parameter is shorter than the header.
    String getUpdateRecordID(int index)
    {
        // Verify buffer length
        if (InputParmLength(index) < CFGREC_HEADER_LEN)
            return null;

        // The record ID string follows the header
        return IntelByteBuffer.ReadUTF8(InputParm(index),CFGREC_HEADER_LEN);
    }

    // True for records queued by addDeleteRecord, including updates whose data was null.
    boolean isUpdateDelete(int index)
    {
        // Verify buffer length
        if (InputParmLength(index) < CFGREC_HEADER_LEN)
            return false;

        int flags = IntelByteBuffer.ReadLONG(InputParm(index),CFGREC_FLAGS_OFF);

        return ((flags & DCFGMGR_FLAGS_ISDELETED) != 0);
    }
}
