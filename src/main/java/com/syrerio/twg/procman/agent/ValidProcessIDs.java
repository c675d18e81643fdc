package com.syrerio.twg.procman.agent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Enumeration;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ValidProcessIDs implements ProcMgrUpdateParameter {

	protected static final Logger logger = Logger.getLogger(ValidProcessIDs.class.getPackage().getName());

	/**
	 * group type
	 */
	int group_id;

	/**
	 * vector of ids
	 */
	Vector validIDs;

	/**
	 * Construct this class.
	 * 
	 * @param groupID
	 *            Group type.
	 */
	public ValidProcessIDs(int groupID) {

		final String METHODNAME = "ValidProcessIDs(groupID)";

        // A group id below 1 leaves validIDs null, so addProcess and serialize then throw
        // NullPointerException.
        if (groupID < 1) {
        	logger.logp(Level.SEVERE, "ValidProcessIDs", METHODNAME, "Error, invalid group id " + groupID);
        	return;
        }

		group_id = groupID;

		validIDs = new Vector();
	}

	/**
	 * This method adds the PID.
	 * 
	 * @param procID
	 *            The PID.
	 */
	public void addProcess(long procID) {
		validIDs.addElement(new Long(procID));
	}

	/**
	 * This method serializes the message.
	 * 
	 * @param serverType
	 *            The server type.
	 * @return The message in bytes
	 */
	public byte[] serialize(long serverType) {
		final String METHODNAME = "serialize(serverType)";

		// Only groups 1 to 3 serialize; any higher group returns null.
		if (group_id > 3) {
        	logger.logp(Level.SEVERE, "ValidProcessIDs", METHODNAME, "Error, client does not support group "  + group_id);
            return null;
        }
        // header of three USHORTs followed by one ULONG per id
        IntelByteBuffer buf = new IntelByteBuffer(6 +
         	4 * validIDs.size());
        // Field order is record type, id count, group, then each id.
        buf.WriteUSHORT(getRecordType());
        buf.WriteUSHORT(validIDs.size());
        buf.WriteUSHORT(group_id);
        for (Enumeration e = validIDs.elements(); e.hasMoreElements();) {
           Long v = (Long)e.nextElement();
           buf.WriteULONG(v.longValue());
        }

        return buf.GetBuffer();
	}

	/**
	 * This method gets the record type.
	 * 
	 * @return The record type.
	 */
	public int getRecordType() {
		return 2;
	}

	/**
	 * Finalize method.
	 * 
	 * @throws Throwable
	 */
	protected void finalize() throws Throwable {
		
		validIDs.removeAllElements();
		validIDs = null;
		
		super.finalize();
	}
}
