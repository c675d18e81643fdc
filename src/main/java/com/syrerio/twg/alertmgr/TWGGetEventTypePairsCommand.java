package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n"
    		+"(C) Copyright Northwind Systems 2002, 2011 All Rights Reserved.\n\n"
    		+"US Government Users Restricted Rights - Use, duplication or\n"
    		+"disclosure restricted by GSA ADP Schedule Contract with\n"
    		+"Northwind Systems.\n\n\n")
public class TWGGetEventTypePairsCommand extends Command
{
   /**
    * Constructs a GET_PAIRS command for the server.
    *
    * @param token is the tree identification number from a previous cmd.
    * @param locale is the locale for the returned data.
    */
   public TWGGetEventTypePairsCommand(long token, Locale locale)
   {
      // Input parms go in this order: the 8-byte token first, the locale second.
      super(168428802L);
      SetDestinationAddress("TWGEventServer");
      byte[] buf = new byte[8];
      IntelByteBuffer.WriteLong64(buf, token, 0);
      AttachInputParm(buf);
      AttachInputParm(TWGLocale.toByteBuffer(locale));
   }

   /**
    * Returns the token from the tree created on the server side.
    * @return the unique token for the Pair data returned by the command.
    */
   public long getToken()
   {
      // Returns 0 on failure, so a zero token cannot be told apart from a failed command.
      if ((ReturnCode() == 0) && (NumOutputParms() != 0))
      {
         return IntelByteBuffer.ReadLong64(OutputParm(0), 0);
      }
      return 0;
   }

   /**
    * Return an EventTypeTree object which contains the pair data
    * from the command's output parms.
    *
    * @return an EventTypeTree identifying the PAIR values.
    */
   public EventTypeTree getTypes()
   {
      // The pair tree is in output parm 1; parm 0 holds the token.
      if ((ReturnCode() == 0) && (NumOutputParms() >= 2))
      {
         return new EventTypeTree(new IntelByteBuffer(OutputParm(1)));
      }
      return null;
   }

}
