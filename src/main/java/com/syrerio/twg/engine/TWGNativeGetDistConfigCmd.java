package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

/**
 * The TWGNativeGetDistConfigCmd provides access to the distribution configuration
 * manager records on a Native Agent.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
class TWGNativeGetDistConfigCmd extends Command
{
	//
	// Return code definitions.
	//
    public static final long	RETURN_CODE_SUCCESS = 0;
    public static final long	RETURN_CODE_UNSUPPORTED = 1;
    public static final long	RETURN_CODE_BAD_PARAM = 2;

    //
    // Flags indicating the state or property of a config record.
    //
    public static final int		DCFGMGR_FLAGS_ISGROUP = 0x00000001;
    public static final int		DCFGMGR_FLAGS_ISSYSTEM = 0x00000002;
    public static final int		DCFGMGR_FLAGS_ISDELETED = 0x00000004;
    public static final int		DCFGMGR_FLAGS_ISAGENTOWNED = 0x00000008;

    //
    // The server unique id - retrieved from the local engine on first use
    //
    private static byte[]		server_uid = null;

    //
    // Layout of a returned distribution config record
	//  long    objectid;				// Record ID info back from the agent
	//	long	mgr_flags;
	//	long	server_ui_0;
	//	long	server_ui_1;
	//	long	wstring_recID;			// Offset of the record ID, corresponds to 'rec_id' in this class
	//	long	wstring_recData;		// Offset of the record data
	//	long	wstring_recData_len;
	//	long	hashCode;

    private static final int	CFGREC_OBJID_OFF = 0;
    /**
     * Byte offsets within a returned record: object id at 0, flags at 4, server uid at 8 (8
     * bytes), record id offset at 16, data offset at 20, data length at 24, hash code at 28.
     */
    private static final int	CFGREC_FLAGS_OFF = CFGREC_OBJID_OFF + 4;
    private static final int	CFGREC_SERVERUI_OFF = CFGREC_FLAGS_OFF + 4;
    private static final int	CFGREC_OFFRECID_OFF = CFGREC_SERVERUI_OFF + 8;
    private static final int	CFGREC_OFFRECDATA_OFF = CFGREC_OFFRECID_OFF + 4;
    private static final int	CFGREC_LENRECDATA_OFF = CFGREC_OFFRECDATA_OFF + 4;
    private static final int	CFGREC_HASHCODE_OFF = CFGREC_LENRECDATA_OFF + 4;
    private static final int	CFGREC_HEADER_LEN = 44;


    /**
     * <p>Constructor accepting the IPC path of the target agent.
     */

    TWGNativeGetDistConfigCmd(String ipc_path)
    {
        super(770L);

        // The destination always ends in SvcMgr. For example, "X" becomes "X::SvcMgr", while a
        // path that already ends in SvcMgr is used unchanged.
        if (ipc_path.endsWith("SvcMgr"))
        {
	        SetDestinationAddress(ipc_path);
	    }
	    else
	    {
	        SetDestinationAddress(ipc_path + "::" + "SvcMgr");
	    }
	}

    /**
     * Add the record ID and the object ID being looked up in this request.
     *
     */

    void addGetRequest(String rec_id, long obj_id)
    {
		// The id is cached for all later requests after the first successful fetch. If the fetch
		// fails, nothing is attached and the next call tries again.
		if (server_uid == null)
		{
			//
			// retrieve our unique server id the first time thru
			//
			try
			{
				server_uid = ServiceNode.LocalUniqueID();				// Get the Unique System ID
			}
			catch (ServiceNodeException snx)
			{
				TWGRas.error(	4L,
								"Unable to get system unique ID");
			    return;
			}
		}

		//
		// Build the record for this object ID
		//
		byte	rec[] = new byte[12 + IntelByteBuffer.GetUTF8Length(rec_id)];

		//
		// First location is the server uid
		//
		System.arraycopy(server_uid, 0, rec, 0, 8);

		// The request is 8 bytes of server uid, a 4-byte object id at 8, then the UTF-8 record id
		// at 12. For example, "abc" gives 15 bytes.
		IntelByteBuffer.WriteULONG(rec , obj_id, 8);
		IntelByteBuffer.WriteUTF8(rec, rec_id, 12);

		AttachInputParm(rec);
	}

	/**
	 * Each returned record arrives as one output parameter.
	 */
	public int	numRecordsReturned()
	{
		return NumOutputParms();
	}

	public TWGDistConfigRecord	getRecordReturned(int n)
	{
		byte	r[] = OutputParm(n);
		// A missing or empty record, or one whose offsets run past the buffer, yields null.
		if ((r == null) || (r.length == 0))
			return null;

		try
		{
			long obj_id = IntelByteBuffer.ReadULONG(r, CFGREC_OBJID_OFF);

			// The string and data offsets are counted from the start of r.
			int off = IntelByteBuffer.ReadLONG(r, CFGREC_OFFRECID_OFF);
			String rec_id = IntelByteBuffer.ReadUTF8(r, off);

			off = IntelByteBuffer.ReadLONG(r, CFGREC_OFFRECDATA_OFF);
			int len = IntelByteBuffer.ReadLONG(r, CFGREC_LENRECDATA_OFF);

			int f = IntelByteBuffer.ReadLONG(r, CFGREC_FLAGS_OFF);
			// Returned flags always carry 0x00000002, the same bit as DCFGMGR_FLAGS_ISSYSTEM. Only
			// the deleted bit is copied from the agent's flags, and the rest are dropped.
			int flags = 0x00000002;
			if ((f & DCFGMGR_FLAGS_ISDELETED) != 0)
			{
				flags |= 0x00000004;
			}

			// The record gets the whole buffer together with the data offset and length, not a
			// copy of just the data.
			TWGDistConfigRecord rec =
				new TWGDistConfigRecord(rec_id, obj_id, flags, r, off, len);

			return rec;
		}
		catch (ArrayIndexOutOfBoundsException aioobx)
		{
			//
			// Malformed record data
			//
			return null;
		}
	}
}
