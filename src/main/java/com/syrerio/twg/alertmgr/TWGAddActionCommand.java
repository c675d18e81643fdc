package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGAddActionCommand extends Command
{
  /**
   * Constructs a command to save the given action definition.
   * 
*/
  public TWGAddActionCommand(TWGAction action, Locale locale)
  {
    super(0xa0a0203L);
    SetDestinationAddress("TWGEventServer");

    // Parameter order is fixed: the serialized action comes first, then the locale.
    AttachInputParm(action.toIntelByteBuffer().GetBuffer());
    AttachInputParm(TWGLocale.toByteBuffer(locale));
  }

  /**
   * Returns the updated action definition
   */
  public TWGAction getAction()
  {
    if (ReturnCode() == 0 && NumOutputParms() != 0)
    {
      return new TWGAction(new IntelByteBuffer(OutputParm(0)));
    }
    else
    {
      return null;
    }
  }
  
  /**
   * Returns the number of bad input values for the given action
   */
  public int getNumBadParms()
  {
    int cnt;

    // Only a 0x102 return code carries the bad-parameter reply, with the count in parameter 0. Any
    // other code reads as zero.
    if (ReturnCode() == 0x102 && NumOutputParms() >= 2)
    {
      cnt = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
    }
    else
    {
      cnt = 0;
    }

    return cnt;
  }

  /**
   * Returns indexes of bad input values of the given action
   */
  public int[] getBadParmIndex()
  {
    // Parameter 1 holds cnt indexes read one after another. Index i pairs with message i from
    // getBadParmMessages.
    if (ReturnCode() == 0x102 && NumOutputParms() >= 2)
    {
      int cnt = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
      int index[] = new int[cnt];
      IntelByteBuffer buf = new IntelByteBuffer(OutputParm(1));
      for (int i = 0; i < cnt; i++)
      {
        index[i] = buf.ReadLONG();
      }

      return index;
    }
    else
    {
      return null;
    }
  }
  
  /**
   * Returns error messages for bad input values of the given action
   */
  public String[] getBadParmMessages()
  {
    // The messages sit in parameter 2, so this needs three outputs where the index list needs only
    // two.
    if (ReturnCode() == 0x102 && NumOutputParms() >= 3)
    {
      int cnt = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
      String msgs[] = new String[cnt];
      IntelByteBuffer buf = new IntelByteBuffer(OutputParm(2));
      for (int i = 0; i < cnt; i++)
      {
        msgs[i] = buf.ReadCompUnicode();
      }
      return msgs;
    }
    else
    {
      return null;
    }
  }
}
