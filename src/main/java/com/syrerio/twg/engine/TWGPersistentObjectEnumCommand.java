package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public class TWGPersistentObjectEnumCommand extends Command {

	public TWGPersistentObjectEnumCommand(String classname) {
		super(8199L);

		// The buffer is sized by GetCompUnicodeLength so that WriteCompUnicode at offset 0 fits
		// exactly.
		byte[] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(classname)];
		IntelByteBuffer.WriteCompUnicode(buf, classname, 0);
		AttachInputParm(buf);

		SetDestinationAddress("TWGServer");
	}

	/**
	 * Retrieve the array of object ids that belong to the queried classname.
	 * 
	 * @return IntValueSet - array of object id's that belong to a particular
	 *         class.
	 */
	public IntValueSet getObjectIDs() {

		// Returns null rather than an empty set when the reply has no output parameter.
		if (NumOutputParms() < 1) {
			return null;
		} else {
			// Ids here are read as an IntValueSet, unlike the LongValueSet of
			// TWGObjectEnumCommand.
			return IntelByteBuffer.ReadIntValueSet(OutputParm(0), 0);
		}
	}
}
