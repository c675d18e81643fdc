/*
 * Collects the process ids that are still valid for one group and serializes them as a compact
 * list record. Callers add ids with addProcess, then call serialize to get the bytes.
 */
package com.syrerio.twg.procman.agent;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Vector;

public class ValidProcessIDs implements ProcMgrUpdateParameter {
	int group_id;
	Vector validIDs;
	
	/**
	 * A group id of at least 1 is needed before addProcess or serialize, since validIDs is only
	 * created after this check.
	 */
	public ValidProcessIDs(int g) {
		if (g < 1) {
			TWGRas.error(32L, "ValidProcessIDs() - Error, invalid group id " + g);
			return;
		}
		
		group_id = g;
		validIDs = new Vector();
	}
	
	public void addProcess(long pid) {
		validIDs.addElement(new Long(pid));
	}
	
	public byte[] serialize(long version) {
		// Groups above 3 are refused.
		if (group_id > 3) {
			TWGRas.error(32L, "ValidProcessIDs.serialize() - Error, client does not support group " + group_id);
			return null;
		}
		
		// The header is three USHORTs (6 bytes), followed by 4 bytes per id. For example, 3 ids
		// give 6 + 12 = 18 bytes.
		IntelByteBuffer buf = new IntelByteBuffer(6 + 4*validIDs.size());
		buf.WriteUSHORT(getRecordType());
		buf.WriteUSHORT(validIDs.size());
		buf.WriteUSHORT(group_id);
		
		Enumeration e = validIDs.elements();
		while(e.hasMoreElements()) {
			Long v = (Long)e.nextElement();
			buf.WriteULONG(v.longValue());
		}
		
		return buf.GetBuffer();
	}
	
	public int getRecordType() {
		return 2;
	}
	
	protected void finalize() throws Throwable {
		validIDs.removeAllElements();
		validIDs = null;
	}
}
