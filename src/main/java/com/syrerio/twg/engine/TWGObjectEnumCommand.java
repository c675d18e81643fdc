package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public class TWGObjectEnumCommand extends Command {

	public TWGObjectEnumCommand(String classname) {
		super(8198L);

		// The buffer is sized by GetCompUnicodeLength so that WriteCompUnicode at offset 0 fits
		// exactly.
		byte[] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(classname)];
		IntelByteBuffer.WriteCompUnicode(buf, classname, 0);
		AttachInputParm(buf);

		SetDestinationAddress("TWGServer");
	}

	/**
	 * Get the array of object ids returned by command that enumerates a set of
	 * objects of a specific classname.
	 * 
	 * @return LongValueSet - array of object id's that of the objects that
	 *         belong to a particular class.
	 * 
	 */
	public LongValueSet getObjectIDs() {

		// Returns null rather than an empty set when the reply has no output parameter.
		if (NumOutputParms() < 1) {
			return null;
		} else {
			LongValueSet lvs = IntelByteBuffer.ReadLongValueSet(OutputParm(0),
					0);
			return lvs;
		}
	}
}
