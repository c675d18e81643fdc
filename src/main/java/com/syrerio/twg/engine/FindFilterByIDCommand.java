package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class FindFilterByIDCommand extends Command {
    /**
     * Argument Constructor
     *
     * @param  filter_id
     *           The identifier string of the filter to look up.
     * 
     */
    public FindFilterByIDCommand(String filter_id) {
	super(8206);
	SetDestinationAddress("TWGServer");

	// construct the command's parameters
	byte[] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(filter_id)];
        // The buffer is sized by GetCompUnicodeLength, so the encoded id fills it exactly from
        // offset 0.
        IntelByteBuffer.WriteCompUnicode(buf, filter_id, 0);
        AttachInputParm(buf);
    }

    /**
     * Returns command information
     *
     * @return
     *   The command result, -1 for no such Filter object
     * 
     */
    public long getFilterObjectID() {
	// Any reply shorter than 8 bytes, including an empty one, maps to -1. Only the first 8 bytes
	// are read.
	if (OutputParmLength(0) >= 8)
	    return IntelByteBuffer.ReadLong64(OutputParm(0), 0);
	else
            return -1;
    }
}
