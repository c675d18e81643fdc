/*
 * Builds command 8221 for "TWGServer", carrying a user ID as its only input parameter, and reads
 * back a new object ID. getNewOID returns the 64-bit value at the start of output parameter 0, or
 * -1 when that parameter holds fewer than 8 bytes.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
  )
public class InitTWGUserCmd
  extends Command
{
  public static final long RC_SUCCESS = 0L;public static final long RC_BAD_PARM = 2L;public static final long RC_USER_ALREADY_EXISTS = 3L;public static final long RC_BAD_USERID = 4L;public static final long RC_ERROR_CREATING = 5L;
  
  public InitTWGUserCmd(String uid)
  {
    super(8221L);
    SetDestinationAddress("TWGServer");
    byte[] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(uid)];
    IntelByteBuffer.WriteCompUnicode(buf, uid, 0);
    AttachInputParm(buf);
  }
  
  public long getNewOID()
  {
    if (OutputParmLength(0) >= 8) {
      return IntelByteBuffer.ReadLong64(OutputParm(0), 0);
    }
    return -1L;
  }
}
