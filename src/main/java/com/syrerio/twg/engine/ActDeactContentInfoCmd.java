package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * The <code>ActDeactContentInfoCmd</code> class is used to send a request to the
 * TWGServer to activate or deactivate content within a management package.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ActDeactContentInfoCmd extends Command
{
   /**
    * Constructs an <code>ActDeactContentInfoCmd</code>.
    * 
    * @param bean_id a long value specifying the BeanID of the MP bean.
    * @param act_con a long value specifying the InfoID of the content
    * within MP bean to be activated or deactivated.
    * @param act a boolean value indicating if the content is to be
    * activated (true) or deactivated (false).
    */
   public ActDeactContentInfoCmd(long bean_id, long act_con, boolean act) {
      super(8246L);
      SetDestinationAddress("TWGServer");
      
      int
         iBBLength = 0;
      IntelByteBuffer 
         iBB = null;
      
      int
         temp = 0;

      // The flag is sent as a 4-byte int: 1 activates and 0 deactivates.
      if (act)
         temp = 1;
      
      // Two 8-byte IDs then the 4-byte flag: 8 + 8 + 4 = 20 bytes. The writes below must follow
      // this order to fill the buffer exactly.
      iBBLength = 8 + 8 + 4;
      iBB = new IntelByteBuffer(iBBLength);
      
      iBB.WriteLong64(bean_id);
      iBB.WriteLong64(act_con);
      iBB.WriteLONG(temp);
      
      AddInputParm(iBB.GetBuffer());
   }
}
