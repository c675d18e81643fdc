package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

/**
 * Sends a request to the TWG server to perform a restart
 * action on one or more managed object.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")
public class TWGManagedObjectRestartCommand extends Command {
   /**
    * Request codes, sent as the first input parameter in a 4-byte value.
    */
   public static final int REQUEST_RESTART = 0;
   public static final int REQUEST_SHUTDOWN = 1;
   public static final int REQUEST_POWERDOWN = 2;
   public static final int REQUEST_WAKEONLAN = 3;
   
   /**
	  * Constructs a new instance with the specified request code and managed object ids.
	  */
   public TWGManagedObjectRestartCommand(int req_code, LongValueSet oids) {
	  super(0x2010L);
	  SetDestinationAddress("TWGServer");
	  SetTimeOut(30000);
	  byte []reqBytes = new byte[4];
	  // The code fills the 4-byte array from position 0; the managed object ids follow as the
	  // second parameter.
	  IntelByteBuffer.WriteLONG(reqBytes, req_code, 0);
	  AttachInputParm(reqBytes);
	  byte []oidsBytes = new byte[IntelByteBuffer.GetLongValueSetLength(oids)];
	  IntelByteBuffer.WriteLongValueSet(oidsBytes, oids, 0);
	  AttachInputParm(oidsBytes);
   }

   /**
	  * Returns the result code of the restart request.
	  *
	  * @param mid the index of the managed object whose restart request result is sought.
	  *
	  * @return the operation result code,
	  * 5 if no result is available for the index
	  */
   public int getResultCode(int mid) {
		  // One result byte per managed object, indexed by mid, which must be non-negative.
		  // Returns 5 when there is no output or mid is past its end.
		  byte []output = OutputParm(0);
		  if (output != null && 
			  output.length > mid)
			 return output[mid];
		  return 5;
   }
}
