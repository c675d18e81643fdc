package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
         + "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"
         + "US Government Users Restricted Rights - Use, duplication or\n"
         + "disclosure restricted by GSA ADP Schedule Contract with\n"
         + "IBM Corp.\n\n\n")
/** 
 * Command representing a request to delete persistent filters from the Engine.
 */

public class TWGFilterDeleteCommand extends Command {
	/** Public return codes for deleting objects */
	public static final byte DELETE_OBJECT_SUCCESS          = 0;
	public static final byte DELETE_OBJECT_INVALID_OBJ_ID   = 1;
	public static final byte DELETE_OBJECT_INVALID_OBJ_TYPE = 2;
	public static final byte DELETE_OBJECT_UNDELETABLE      = 3;
	public static final byte DELETE_OBJECT_DELETE_ERROR     = 4;
  
  	/**
	 * Constructor
	 *
	 * @param mo_ids   The list of MO_ID(s) for filters to delete
	 */
	public TWGFilterDeleteCommand(LongValueSet mo_ids) {

		// command code
		super(8202L);

		// destination
		SetDestinationAddress("TWGServer");

		// input parameters
		byte[] buf =
			new byte[IntelByteBuffer.GetLongValueSetLength(mo_ids)];
		// The buffer is sized exactly for the id set, which is written from offset 0 as the only
		// input parameter.
		IntelByteBuffer.WriteLongValueSet(buf, mo_ids, 0);
		AttachInputParm(buf);
	}
	
	/**
	 * Returns byte n of output parameter 0. A missing output, or n at or past its end, reports
	 * DELETE_OBJECT_INVALID_OBJ_ID. n must not be negative.
	 */
	public byte getDeleteResultCode(int n){
		
		byte[] p = OutputParm(0);
		if(p != null && p.length > n) {
			return p[n];
		} else {
			return DELETE_OBJECT_INVALID_OBJ_ID;
		}
	}
}
