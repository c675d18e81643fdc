package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Northwind\n\n(C) Copyright Northwind Ltd. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Ltd.\n\n\n")
public class DeleteTWGUserCmd extends Command
{
   //   Return codes
   //
   public static final long RC_SUCCESS      = 0;    //  Request Processed Successfully
   public static final long RC_BAD_PARM     = 2;    //  Invalid parameter
   public static final long RC_USER_ACTIVE  = 3;    //  User currently active
   public static final long RC_DELETE_FAILED= 4;    //  Delete failed

   /**
    * Builds a request whose only input parameter block carries the oid of the user to delete.
    */
   public DeleteTWGUserCmd(
                           long user_oid     //  Oid of user to delete
                          )
   {
      super(8220L);

      SetDestinationAddress("TWGServer");

      //  Put the parms into a Input Parameter block
      //
      byte []ibuf = new byte[8];
      // The 8-byte buffer holds exactly one 64-bit value, so the oid written at offset 0 fills it.
      // Any added parameter needs a larger buffer.
      IntelByteBuffer.WriteLong64(ibuf, user_oid,0);
      AttachInputParm(ibuf);
   }

}
