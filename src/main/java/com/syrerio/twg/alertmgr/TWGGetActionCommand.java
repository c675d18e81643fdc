package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGConUser;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;

@Copyright("\n" +
        "\n" +
        "Licensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +
        "\n" +
        "\n")
public class TWGGetActionCommand
    extends Command

{      /**
   * A Command object that retrieves the action with the given key
   * from the Event Server.
   *
   * @param   key   key of the action to retrieve
   * @param   loc   locale in which descriptions will be returned
   */


   public TWGGetActionCommand(long key, Locale loc)
   {
       super(168428034L);
       SetDestinationAddress("TWGEventServer");
       byte[] buf;

       buf = new byte[8];
       IntelByteBuffer.WriteLong64(buf, key, 0);
       AttachInputParm(buf);

       // Input parameters are the key, the locale, then the user ID, in that order.
       AttachInputParm(TWGLocale.toByteBuffer(loc));

       // get user ObjectId
       long userId = 0;
       // When there is no current console user, a user ID of 0 is sent.
       TWGConUser cu = TWGConUser.getCurrent();
       if (cu != null)
       {
           userId = cu.ObjectID();
       }

       byte[] buf2 = new byte[8];
       IntelByteBuffer.WriteLong64(buf2, userId, 0);
       AttachInputParm(buf2);
   }

   /**
   * return action
   *
   * @return   TWGAction object
   */

   public TWGAction getAction()
   {
      TWGAction Action = null;
      // Returns null when the command failed or the server sent no output, so callers must check
      // the result before use.
      if(ReturnCode() == 0 && NumOutputParms() != 0)
   {
      Action = new TWGAction(new IntelByteBuffer(OutputParm(0)));
   }
      return Action;
   }

}
