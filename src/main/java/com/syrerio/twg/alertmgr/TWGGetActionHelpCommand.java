package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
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
public class TWGGetActionHelpCommand
    extends Command

{    /**
   * A Command object that retrieves the help string for a given action
   * from the Event Server.
   *
   * @param   actionKey   key of the action
   * @param   loc   locale in which help will be returned
   */


	public TWGGetActionHelpCommand(long actionKey, Locale loc)
   {
       super(168428043L);
       SetDestinationAddress("TWGEventServer");
       byte[] buf;

       buf = new byte[8];
       IntelByteBuffer.WriteLong64(buf, actionKey, 0);
       AttachInputParm(buf);
       // The action key is parameter 0 and the locale is parameter 1.
       AttachInputParm(TWGLocale.toByteBuffer(loc));
   }

   /**
   * return help string
   *
   * @return   String
   */

   public String getHelp()
   {
      // Reads output 0 without checking the return code, so call this only after a successful run.
      IntelByteBuffer buf = new IntelByteBuffer(OutputParm(0));
      return buf.ReadCompUnicode();
   }

}
