/*
 * Builds the command, sent to TWGEventServer, that sets one attribute of the action identified by
 * a key. Each constructor attaches two input parameters in order: an 8-byte buffer with the key,
 * then one with the attribute ID, a value-type code and the value. Booleans use type code 1,
 * strings code 2.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems Ltd. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Ltd.\n\n\n")
public class TWGModifyActionCommand extends Command {
	/**
     * Public constructor
     *
     * @param etrKey Key of the action to modify
     * @param attributeID Attribute to modify
     * @param attributeValue New boolean value of the attribute
     */
	public TWGModifyActionCommand(long etrKey, int attributeID, boolean attributeValue ) {
		super(0x0A0A0205L);
		SetDestinationAddress("TWGEventServer");
		byte[] inputParm = new byte[8];
		IntelByteBuffer.WriteLong64(inputParm, etrKey, 0);
		AttachInputParm(inputParm);

		// Three 4-byte fields: attribute ID at offset 0, type code at 4, value at 8, giving 12
		// bytes.
		int leng = 12;
		inputParm = new byte[leng];
		IntelByteBuffer.WriteLONG(inputParm, attributeID, 0);
		// value type: boolean
		IntelByteBuffer.WriteLONG(inputParm, 1, 4);
		// True is written as 1 and false as 0.
		if(attributeValue)
			IntelByteBuffer.WriteLONG(inputParm, 1, 8);
		else
			IntelByteBuffer.WriteLONG(inputParm, 0, 8);
		AttachInputParm(inputParm);
	}
	
	private TWGModifyActionCommand(long etrKey, int attributeID, String attributeValue ) {
		super(0x0A0A0205L);
		SetDestinationAddress("TWGEventServer");
		byte[] inputParm = new byte[8];
		IntelByteBuffer.WriteLong64(inputParm, etrKey, 0);
		AttachInputParm(inputParm);
		
		// 8 bytes for ID and type code, plus the encoded string length, which WriteCompUnicode
		// fills from offset 8.
		int leng = 8;
		leng += IntelByteBuffer.GetCompUnicodeLength(attributeValue);
		inputParm = new byte[leng];
		IntelByteBuffer.WriteLONG(inputParm, attributeID, 0);
		// value type: string
		IntelByteBuffer.WriteLONG(inputParm, 2, 4);
		IntelByteBuffer.WriteCompUnicode(inputParm, attributeValue, 8);
		AttachInputParm(inputParm);
		
	}
}
