package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n"
    		+"(C) Copyright Northwind Systems 2002, 2011 All Rights Reserved.\n\n"
    		+"US Government Users Restricted Rights - Use, duplication or\n"
    		+"disclosure restricted by GSA ADP Schedule Contract with\n"
    		+"Northwind Systems.\n\n\n")
public class TWGGetEventTypesCommand extends Command
{
   /**
    * Constructs a GET_EVENT_IDS command for the server.
    *
    * @param token is the tree identification number from a previous cmd.
    */
   public TWGGetEventTypesCommand(long token)
   {
      // The token is the only input parm, written as 8 bytes.
      super(168428801L);
      SetDestinationAddress("TWGEventServer");
      byte[] buf = new byte[8];
      IntelByteBuffer.WriteLong64(buf, token, 0);

      AttachInputParm(buf);

   }

   /**
    * Returns the tree token returned by the server
    * @return the unique token for the Event Type tree returned by the command.
    */
   public long getToken()
   {
      // Output parm 0 holds the token, parm 1 the count, and parm 2 all type strings packed one
      // after another.
      if ((ReturnCode() == 0) && (NumOutputParms() != 0))
      {
         return IntelByteBuffer.ReadLong64(OutputParm(0), 0);
      }
      return 0;
   }

   /**
    * Returns the number of event type strings returned by this command.
    * @return the number of strings in the types array.
    */
   public int getNumTypes()
   {
      // Needs at least two parms because the count is in parm 1, not parm 0.
      if ((ReturnCode() == 0) && (NumOutputParms() >= 2))
      {
         return IntelByteBuffer.ReadLONG(OutputParm(1), 0);
      }
      return 0;
   }

   /**
    * Return an array of Strings corresponding to the list of event types
    * from the command's output parms.
    *
    * @return an array of strings that identify the elements of the object tree
    * managed by the server, or null if there are none.
    */
   public String[] getTypes()
   {
      if ((ReturnCode() == 0) && (NumOutputParms() >= 3))
      {
         int cnt = IntelByteBuffer.ReadLONG(OutputParm(1), 0);
         String[] types = null;
         // A count of zero returns null rather than an empty array, the same as a failed command.
         if (cnt != 0)
         {
            types = new String[cnt];
            IntelByteBuffer buf = new IntelByteBuffer(OutputParm(2));
            for (int i=0; i<cnt; i++)
            {
               // Strings are read in sequence from one buffer, so each read starts where the last
               // ended.
               types[i] = buf.ReadCompUnicode();
            }
         }
         return types;
      }
      return null;
   }
}
