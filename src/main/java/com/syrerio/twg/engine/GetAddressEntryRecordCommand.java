package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class GetAddressEntryRecordCommand extends Command {
    /**
     * Argument Constructor
     *
     * @param  mo_ids list of IDs matching address entries
     */
    public GetAddressEntryRecordCommand(LongValueSet mo_ids) {
	super(8201);
	SetDestinationAddress("TWGServer");

	// construct the command's parameters

        // Parameter #1 mo ids
        byte[] buf = new byte[IntelByteBuffer.GetLongValueSetLength(mo_ids)];
        // The whole id set is sent as one input parameter, sized exactly by GetLongValueSetLength.
        IntelByteBuffer.WriteLongValueSet(buf, mo_ids, 0);
        AttachInputParm(buf);
    }

    /**
     * Get the shadow object record
     *
     * @param index
     *   address entry index
     * @return
     *   The Shadow Object stream
     */
    public byte[] getAddressEntryShadowRecord(int index) {
	// The Shadow Object stream
	byte[] rec = OutputParm(index);
        if ((rec == null) || (rec.length == 0))
            return null;	// error reading the managed object record

	// Each record begins with the class name string. Skipping it leaves the shadow object stream
	// as the rest of the record.
	int offset = IntelByteBuffer.SkipCompUnicode(rec, 0);
	return IntelByteBuffer.ReadCHARArray(rec, offset, rec.length - offset);
    }

    /**
     * Get the shadow object class name
     *
     * @param index
     *   address entry index
     * @return
     *   The Shadow Object class name
     */
    public String getAddressEntryShadowClass(int index) {
	// The Shadow Object stream
	byte[] rec = OutputParm(index);
        if ((rec == null) || (rec.length == 0))
            return null;	// error reading the managed object record

	// Same record layout as getAddressEntryShadowRecord: the class name is the leading string.
	return IntelByteBuffer.ReadCompUnicode(rec, 0);
    }
}
