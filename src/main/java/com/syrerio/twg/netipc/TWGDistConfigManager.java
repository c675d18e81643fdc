package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.BagFile;
import com.syrerio.twg.libs.ByteArrayOutputStr;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringList;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/*
 * Component-Level Distribution Configuration Manager.  This object
 * stores component-level configuration records together with their
 * hashcodes, and notifies subscribers when records change.
 */

public class TWGDistConfigManager {

	// record flags - can be or-ed together
	public final static int FLAGS_ISGROUP = 0x00000001;
	public final static int FLAGS_ISSYSTEM = 0x00000002; // set if a system record
	public final static int FLAGS_ISDELETED = 0x00000004; // set if this record is deleted
	public final static int FLAGS_ISAGENTOWNED = 0x00000008; // set if a record owned by the local agent instance

	/**
	 * Signature passed to BagFile when the data file is opened.
	 */
	public final static int AGENT_DATAFILE_SIG =		-1623003864; 

	public final static String FILENAME = TWGEnvironment.getDataDirectory()+File.separator+"dcfgmgr.dat";
	
	private static final int LEN_ROOT_RECORD = 8; // root record: count_entries(4), header_offset(4)

	/**
	 * Key shared by recs and deleteAllServerRecords, for example server 5, record id "abc", object
	 * 7 gives "5|abc|7".
	 */
	private static String toRecordKey(long server_uid, String rec_id, long obj_id) {
		return server_uid+"|"+rec_id+"|"+obj_id;
	}

	private ServiceNode sn;
	private BagFile cfgmgrfile;
	private Hashtable recs; // DistConfigRec records, key= server_uid + "|" + rec_id + "|" + obj_id
	private Hashtable sublists; // key= rec_id, value= StringList of command code, | and ipc path, for subscribe/notify list

	public TWGDistConfigManager(ServiceNode sn) throws IOException {
		TWGRas.entry(64L, "TWGDistConfigManager ctor");

		this.sn = sn;
		this.recs = new Hashtable();
		this.sublists = new Hashtable();

		// open the central data bag file for the agent distribution configuration data
		cfgmgrfile = new BagFile(FILENAME, 0, AGENT_DATAFILE_SIG);
		// root record - record headers
		byte buf[] = cfgmgrfile.ReadRecord(0);
		// Tag 0 holds the root record: entry count at 0, header offset at 4, then headers back to
		// back, as written by saveRecHeaderList.
		if (buf != null) {
			int cnt = IntelByteBuffer.ReadLONG(buf, 0);
			int offset = IntelByteBuffer.ReadLONG(buf, 4);
			TWGRas.debug(64L, "TWGDistConfigManager, reading record headers - count=" + cnt);
			for (int i = 0; i < cnt; i++) {
				// Each header records its own total length at byte 20, so the next header starts
				// right after it. The constructor also adds the record to recs.
				DistConfigRec rec = new DistConfigRec(buf, offset);
				offset += rec.HeaderLength();
			}
		}

		TWGRas.exit(64L, "TWGDistConfigManager ctor");
	}

	/**
	 * tidy up any internal data structures
	 */
	public void shutdown() {
		
		TWGRas.debug(64L, "TWGDistConfigManager, Closing Data File");
		
		try{
		
			// Errors while closing are only logged, so shutdown never throws.
			cfgmgrfile.finalize();
		}
		
		catch(Throwable t){
			TWGRas.debug(64L, "TWGDistConfigManager, error closing file: "+t.toString());
		}
	}

	/**
	 * returns the headers of all records for the server, plus the global records
	 * @throws IOException
	 */
	byte[] getServerRecordHeaders(long server_uid) throws IOException {
		TWGRas.entry(64L, "TWGDistConfigManager.getServerRecordHeaders for server_uid=" + server_uid);
		String server_key_prefix = server_uid + "|";
		String global_key_prefix = "0|"; // global records are always added

		int cnt = 0;
		// The 8 reserved bytes are filled in once the count is known.
		ByteArrayOutputStr outstr = new ByteArrayOutputStr(recs.size() * 100);
		outstr.write(new byte[8]); // space for count entries, header_offset
		Enumeration enumeration = recs.keys();
		while (enumeration.hasMoreElements()) {
			String key = (String) enumeration.nextElement();
			// Server 0 holds the global records, so they are always included for every server.
			if (key.startsWith(server_key_prefix) || key.startsWith(global_key_prefix)) {
				TWGRas.debug(64L, "TWGDistConfigManager adding server record: " + key);
				DistConfigRec rec = (DistConfigRec) recs.get(key);
				// Each entry is the short server form: object id, length 24, hashcode, record id.
				outstr.write(rec.GetServerRecordHeader());
				cnt++;
			}
		}

		byte buf[] = outstr.toByteArray();

		IntelByteBuffer.WriteLONG(buf, cnt, 0);
		IntelByteBuffer.WriteLONG(buf, LEN_ROOT_RECORD, 4); // header offset after root rec
		TWGRas.exit(64L, "TWGDistConfigManager.getServerRecordHeaders for server_uid=" + server_uid);
		return buf;
	}
	
	
	/**
	 * Two passes over recs: the first sizes the buffer, the second fills it. recs must not change
	 * between them or the count and offsets no longer match.
	 */
	private void saveRecHeaderList() throws IOException {
		// build the record headers list and save it
		int len = LEN_ROOT_RECORD;
		int cnt = 0;
		Enumeration enumeration = recs.elements();
		while (enumeration.hasMoreElements()) {
			DistConfigRec rec = (DistConfigRec) enumeration.nextElement();
			len += rec.HeaderLength();
			cnt++;
		}
		
		byte buf[] = new byte[len];
		IntelByteBuffer.WriteLONG(buf, cnt, 0);
		IntelByteBuffer.WriteLONG(buf, LEN_ROOT_RECORD, 4); // header offset after root rec
		int offset = LEN_ROOT_RECORD;
		enumeration = recs.elements();
		while (enumeration.hasMoreElements()) {			
			DistConfigRec rec = (DistConfigRec) enumeration.nextElement();
			offset += rec.WriteHeaderToByteArray(buf, offset);
		}
		
		// The header list is always rewritten whole under tag 0.
		if (!cfgmgrfile.InsertRecord(0, buf, buf.length))
			throw new IOException("Failed to save record headers with tag 0");
	}

	
	/**
	 * add or update the record, as spec'd
	 * @param server_uid
	 * @param rec_id
	 * @param obj_id
	 * @param flags
	 * @param hashcode
	 * @param data
	 * @throws IOException
	 */
	void addUpdateRecord(long server_uid, String rec_id, long obj_id, long flags, byte[] hashcode, byte[] data) throws IOException {
		TWGRas.entry(64L, "TWGDistConfigManager.addUpdateRecord");
		String key = toRecordKey(server_uid, rec_id, obj_id);
		DistConfigRec rec = (DistConfigRec)recs.get(key);
		// An existing record keeps its file tag; only its flags, hashcode and stored data change.
		if (rec != null) { // inplace, no change in record id
			rec.SetFlags(flags);
			rec.SetHashcode(hashcode);
			if (!cfgmgrfile.InsertRecord(rec.GetTag(), data, data.length))
				throw new IOException("Failed to insert record with tag" + rec.GetTag());
			saveRecHeaderList();
		} else {
			long tag = cfgmgrfile.InsertRecord(data, data.length);
			// A tag of 0xFFFFFFFF signals that the insert failed.
			if (tag == 0xFFFFFFFFL)
				throw new IOException("Failed to insert new record: " + key);
			
			TWGRas.debug(64L, "TWGDistConfigManager - inserted record, assigned tag="+tag);
			
			// The new record adds itself to recs here, so saveRecHeaderList must come after it to
			// include it.
			rec = new DistConfigRec(server_uid, rec_id, obj_id, flags, hashcode, tag);
			saveRecHeaderList();
		}
		
		// initiate subscribe/notify
		TWGRas.debug(64L, "TWGDistConfigManager - doing subscribe notifies for " + rec.GetKey());
		doSubscribeNotifies(rec);

		TWGRas.exit(64L, "TWGDistConfigManager.addUpdateRecord");
	}

	/**
	 * delete the record, as spec'd
	 * @param server_uid
	 * @param rec_id
	 * @param obj_id
	 * @return true if succeeded
	 * @throws IOException
	 */
	boolean deleteRecord(long server_uid, String rec_id, long obj_id) throws IOException {
		String key = toRecordKey(server_uid, rec_id, obj_id);
		return deleteRecord(key);
	}

	/**
	 * delete the record, as spec'd
	 * @param key
	 * @return true if succeeded
	 * @throws IOException
	 */
	private boolean deleteRecord(String key) throws IOException {
		// The record leaves recs before the file delete, so the saved header list no longer holds
		// it.
		DistConfigRec rec = (DistConfigRec) recs.remove(key);
		if (rec == null) {
			TWGRas.debug(64L, "DistConfigManager delete record - key not found: " + key);
			return false;
		}
		long tag = rec.GetTag();

		if (!cfgmgrfile.DeleteRecord(tag))
			throw new IOException("Failed to delete record, tag=" + tag + ", key=" + key);

		TWGRas.debug(64L, "DistConfigManager deleted record: " + key);

		// save the updated record headers list
		saveRecHeaderList();

		// init subscribe/notifies that the record has been deleted
		rec.SetFlags(rec.GetFlags() | FLAGS_ISDELETED);
		doSubscribeNotifies(rec);

		return true;
	}

	/**
	 * delete all server-specific records
	 */
	boolean deleteAllServerRecords(long server_uid) {
		String key_prefix = server_uid + "|";
		boolean rslt = false;
		Enumeration enumeration = recs.keys();
		while (enumeration.hasMoreElements()) {
			String key = (String) enumeration.nextElement();
			if (key.startsWith(key_prefix)) {
				try {
					DistConfigRec rec = (DistConfigRec) recs.get(key);
					if (deleteRecord(key))
						rslt = true;
				} catch (IOException e) {
					TWGRas.error(64L, "Error deleting distcfg server record, key=" + key, e);
				}
			}
		}
		
		return rslt;
	}

	
	/**
	 * Combines the 16-byte hashcodes of the server's records and the global records by XOR, so the
	 * result does not depend on enumeration order. With no matching records it is 16 zero bytes.
	 */
	byte[] getServerRecordsHashcode(long server_uid) {
		String server_key_prefix = server_uid + "|";
		String global_key_prefix = "0|"; // global records are always added

		byte hashcode[] = new byte[16];
		Enumeration enumeration = recs.keys();
		while (enumeration.hasMoreElements()) {
			String key = (String) enumeration.nextElement();
			if (key.startsWith(server_key_prefix) || key.startsWith(global_key_prefix)) {
				DistConfigRec rec = (DistConfigRec) recs.get(key);
				byte hc[] = rec.GetHashcode();
				for (int i = 0; i < 16; i++) {
					hashcode[i] ^= hc[i];
				}
			}
		}
	
		return hashcode;
	}
	
	/**
	 * check the hashcode of caller's records to determine if they are up to date
	 * @param server_uid
	 * @param hashcode
	 * @return true if they caller's hashcode matches
	 */
	boolean checkServerRecordsHashcode(long server_uid, byte hashcode[]) {
		byte hc[] = getServerRecordsHashcode(server_uid);
		for (int i = 0; i < 16; i++) {
			if (hc[i] != hashcode[i])
				return false;
		}
		return true;
	}

	/**
	 * reads either the local server record, OR if not found the default (server_uid=0) record
	 * @param server_uid
	 * @param rec_id
	 * @param obj_id
	 * @return record data
	 * @throws IOException
	 */
	byte[] getConfigRecord(long server_uid, String rec_id, long obj_id) throws IOException {
		// first check if it exists for given server
		DistConfigRec rec = (DistConfigRec) recs.get(toRecordKey(server_uid, rec_id, obj_id));
		if (rec == null) {
			rec = (DistConfigRec) recs.get(toRecordKey(0, rec_id, obj_id));
		}
		if (rec == null) { // neither found, return a record flagged as deleted
			rec = new DistConfigRec(server_uid, rec_id, obj_id, FLAGS_ISDELETED, new byte[16], 0);
		}

		return rec.toByteArray();
	}
	
	Enumeration getConfigRecords(String rec_id) {
		Vector lst = new Vector();
		String rec_id_prefix = rec_id + "|";
		Enumeration enumeration = recs.keys();
		while (enumeration.hasMoreElements()) {
			String key = (String)enumeration.nextElement();
			// Drops the server part up to the first "|" and matches the record id on any server
			// and object.
			if (key.substring(key.indexOf("|")+1).startsWith(rec_id_prefix)) {
				try {
					DistConfigRec rec = (DistConfigRec) recs.get(key);
					lst.addElement(rec.toByteArray());
					TWGRas.debug(64L, "TWGDistConfigManager.getConfigRecords got: " + key);
				} catch (IOException e) {
					TWGRas.error(64L, "Error reading distcfg record, key=" + key, e);
				}
			}
		}
		return lst.elements();
	}

	/**
	 * subscribe to changes/updates to the specified record id
	 * @param ipc_path
	 * @param cmd_code
	 * @param rec_id
	 * @return true if succeeded
	 */
	boolean subscribeToRecordID(String ipc_path, long cmd_code, String rec_id) {
		synchronized (sublists) {
			StringList rec_subs = (StringList) sublists.get(rec_id);
			if (rec_subs == null) {
				rec_subs = new StringList();
				sublists.put(rec_id, rec_subs);
			}
			// Entries are stored as "cmd_code|ipc_path"; unsubscribe must build the same string to
			// remove one.
			String sub = cmd_code + "|" + ipc_path;
			rec_subs.InsertString(sub);
		}
		
		return true;
	}

	/**
	 * unsubscribe from changes/updates to the specified record id
	 * @param ipc_path
	 * @param cmd_code
	 * @param rec_id
	 * @return true if succeeded
	 */
	boolean unsubscribeFromRecordID(String ipc_path, long cmd_code, String rec_id) {
		synchronized (sublists) {
			StringList rec_subs = (StringList) sublists.get(rec_id);
			if (rec_subs == null) {
				return false;
			}
			String sub = cmd_code + "|" + ipc_path;
			if (rec_subs.RemoveString(sub) == null)
				return false;
		}
		
		return true;
	}

	/**
	 * notify subscribers of record change
	 * @param rec
	 */
	void doSubscribeNotifies(DistConfigRec rec) throws IOException {
		TWGRas.entry(64L, "TWGDistConfigManager.doSubscribeNotifies for " + rec.GetKey());

		StringList rec_subs = (StringList) sublists.get(rec.GetRecordID());
		if (rec_subs == null) { // nobody here
			TWGRas.exit(64L, "TWGDistConfigManager.doSubscribeNotifies - no subscribers");
			return;
		}
		
		synchronized (rec_subs) {
			// The record and its data are read once and the same bytes go to every subscriber.
			byte buf[] = rec.toByteArray();
			Enumeration enumeration = rec_subs.GetStrings();
			while (enumeration.hasMoreElements()) {
				String sub = (String) enumeration.nextElement();
				int sep = sub.indexOf("|");
				// The command code is the text before the first "|"; everything after it is the
				// ipc path, which may itself contain "|".
				long cmd_code = Long.parseLong(sub.substring(0, sep));
				Command cmd = new Command(cmd_code);
				String ipc_path = sub.substring(sep + 1);
				cmd.SetDestinationAddress(ipc_path);
				cmd.AddInputParm(buf);
				TWGRas.entry(64L, "TWGDistConfigManager sending subscribe notify cmd_code=" + cmd_code +" to "+ipc_path);
				// A failed send is only logged, so the remaining subscribers still get notified.
				try {
					sn.SendAsynchCommand(cmd);
				} catch (ServiceNodeException e) {
					TWGRas.error(64L, e);
				} catch (InterruptedException e) {
					TWGRas.error(64L, e); // while sending
				}
			}
		}
		TWGRas.exit(64L, "TWGDistConfigManager.doSubscribeNotifies - done");
	}
	
	/**
	 * container class for records
	 */
	class DistConfigRec {
		byte rec[];
		int recid_len;
		
		DistConfigRec(byte[] buf, int offset) {
			int len = IntelByteBuffer.ReadLONG(buf, offset+20); // get total header length
			rec = new byte[len];
			System.arraycopy(buf, offset, rec, 0, len);
			// recid_len is taken from the encoded record id, so GetServerRecordHeader can copy
			// exactly those bytes.
			recid_len = IntelByteBuffer.SkipUTF8(rec, 44);
			addToHash();
		}
		
		/**
		 * For a record id of 10 encoded bytes the header is 54 bytes.
		 */
		DistConfigRec(long server_uid, String rec_id, long obj_id, long flags, byte[] hashcode, long tag) {
			recid_len = IntelByteBuffer.GetUTF8Length(rec_id);
			int hdr_len = 44+recid_len;
			rec = new byte[hdr_len];
			IntelByteBuffer.WriteULONG(rec, obj_id, 0);
			IntelByteBuffer.WriteULONG(rec, flags, 4);
			IntelByteBuffer.WriteLong64(rec, server_uid, 8);
			IntelByteBuffer.WriteULONG(rec, 44L, 16); // hdr_len
			IntelByteBuffer.WriteULONG(rec, 44+recid_len, 20); // rec_hdr_len
			IntelByteBuffer.WriteULONG(rec, tag, 24);
			IntelByteBuffer.WriteCHARArray(rec, hashcode, 28);
			IntelByteBuffer.WriteUTF8(rec, rec_id, 44);
	
			// Records created already deleted are never put into recs.
			if ((flags & FLAGS_ISDELETED) == 0)
				addToHash();
		}
		
		private void addToHash() {
			recs.put(GetKey(), this);
			TWGRas.debug(64L, "DistConfigRec added record to hash table, len="+rec.length+", key="+GetKey());
		}
		
		String GetKey() {
			return toRecordKey(GetServerUID(), GetRecordID(), GetObjectID());
		}
		
		int GetRecordIDLength() {
			return recid_len;
		}
		
		String GetRecordID() {
			return IntelByteBuffer.ReadUTF8(rec, 44);
		}
		
		long GetObjectID() {
			return IntelByteBuffer.ReadULONG(rec, 0);
		}
		
		long GetTag() {
			return IntelByteBuffer.ReadULONG(rec, 24);
		}
		
		long GetFlags() {
			return IntelByteBuffer.ReadULONG(rec, 4);
		}
		
		void SetFlags(long flags) {
			IntelByteBuffer.WriteULONG(rec, flags, 4);
		}
		
		long GetServerUID() {
			return IntelByteBuffer.ReadLong64(rec, 8);
		}
		
		byte[] GetHashcode() {
			byte hc[] = new byte[16];
			System.arraycopy(rec, 28, hc, 0, 16);
			return hc;
		}
		
		void SetHashcode(byte[] hc) {
			System.arraycopy(hc, 0, rec, 28, 16);
		}
		
		/**
		 * writes header to the specified buffer, returns the header length
		 */
		int WriteHeaderToByteArray(byte[] buf, int offset) {
			System.arraycopy(rec, 0, buf, offset, rec.length);
			return rec.length;
		}
		
		/**
		 * Builds the server record header: object id, header length, hashcode and record id
		 * @return byte[] containing the record
		 */
		byte[] GetServerRecordHeader() {
			// The same example gives 34 bytes: 24 fixed plus 10 for the record id.
			byte buf[] = new byte[24+recid_len];
			IntelByteBuffer.WriteULONG(buf, GetObjectID(), 0);
			IntelByteBuffer.WriteLONG(buf, 24, 4); // hdr_len
			System.arraycopy(rec, 28, buf, 8, 16); // hashcode
			System.arraycopy(rec, 44, buf, 24, recid_len); // record id
			return buf;
		}
		
		/**
		 * returns the length of the record header
		 * @return header length in bytes
		 */
		int HeaderLength() {
			return rec.length;
		}

		/**
		 * reads the associated data and returns the full record as a byte array
		 * @return record, when there is no data the data_len is set to zero
		 * @throws IOException
		 */
		byte[] toByteArray() throws IOException {
			// Data for a record lives in the data file under the record's tag.
			// Tag 0 is the root header list, never record data.
			byte data[] = (GetTag() != 0)? cfgmgrfile.ReadRecord(GetTag()): null; // null if no data
			int data_len = (data != null)? data.length: 0;
			byte fullrec[] = new byte[rec.length+data_len];
			System.arraycopy(rec, 0, fullrec, 0, rec.length);
			// In the copy sent out, the tag field is replaced by the data length; the stored
			// header keeps the tag.
			IntelByteBuffer.WriteULONG(fullrec, data_len, 24); // data_len passed to receiver, 24 bytes into the record
			if (data_len > 0)
				System.arraycopy(data, 0, fullrec, rec.length, data.length);

			return fullrec;
		}
	}

	/**
	 * Equals the fixed header size before the record id.
	 */
	static final int MIN_SIZE_CFG_REC=44;
	
}
