package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n"
    		+"(C) Copyright Northwind Systems 2002, 2011 All Rights Reserved.\n\n"
    		+"US Government Users Restricted Rights - Use, duplication or\n"
    		+"disclosure restricted by GSA ADP Schedule Contract with\n"
    		+"Northwind Systems.\n\n\n")
public class TWGGetSenderNamesCommand extends Command
{
   /**
    * Constructs a GET_SENDERNAMES command for the server.
    */
   public TWGGetSenderNamesCommand()
   {
      super(168428803L);
      SetDestinationAddress("TWGEventServer");
   }

   /**
    * Returns the number of sender names returned.
    * @return the number of names in the list of sender names.
    */
   public int getNumNames()
   {
      // Returns 0 on failure, so a failure cannot be told apart from an empty list.
      if ((ReturnCode() == 0) && (NumOutputParms() != 0))
      {
         return IntelByteBuffer.ReadLONG(OutputParm(0), 0);
      }
      return 0;
   }

   /**
    * Returns the list of sender names.
    * @return a String array of the sender names.
    */
   public String[] getNames()
   {
      if ((ReturnCode() == 0) && (NumOutputParms() >= 2))
      {
         // Parm 0 holds the count and parm 1 all names packed in sequence.
         int cnt = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
         String[] names = null;
         // A zero count returns null rather than an empty array, the same as a failed command.
         if (cnt != 0)
         {
            names = new String[cnt];
            IntelByteBuffer buf = new IntelByteBuffer(OutputParm(1));
            for (int i=0; i<cnt; i++)
            {
               names[i] = buf.ReadCompUnicode();
            }
         }
         return names;
      }
      return null;
   }
}
