/*
 * Builds a request to TWGEventServer that defines a subscription filter, sending either a current
 * or an early filter object serialized into one buffer, followed by the locale. After the command
 * has run, both getters decode the reply the same way. When the last output parameter is empty,
 * parameter 0 is read in the current format; otherwise it is read in the early format. Each getter
 * then converts the result to the type it returns.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGAddEventFilterCommand extends Command
{
  /**
   * Constructs a command to define a new subscription filter
   * using the new filter object
   * 
*/
  public TWGAddEventFilterCommand(TWGEventFilter filter, Locale locale)
  {
    super(0xa0a0103L);
    SetDestinationAddress("TWGEventServer");

    AttachInputParm(filter.toIntelByteBuffer().GetBuffer());
    AttachInputParm(TWGLocale.toByteBuffer(locale));
  }

  /**
   * Constructs a command to define a new subscription filter
   * using the old filter object
   * 
*/
  public TWGAddEventFilterCommand(TWGEarlyEventFilter filter, Locale locale)
  {
    super(0xa0a0103L);
    SetDestinationAddress("TWGEventServer");

    AttachInputParm(filter.toIntelByteBuffer().GetBuffer());
    AttachInputParm(TWGLocale.toByteBuffer(locale));
  }

  /**
   * Returns the consolidated filter definition
   */
  public TWGEventFilter getFilter()
  {
    TWGEventFilter f = null;

    // Null is returned on a nonzero return code or when there is no output; an early-format reply
    // is converted by wrapping it in a TWGSimpleEventFilter.
    if (ReturnCode() == 0 && NumOutputParms() != 0)
    {
      if (OutputParmLength(NumOutputParms() - 1) == 0)
      {
        f = TWGEventFilter.newEventFilter(new IntelByteBuffer(OutputParm(0)));
      } 
      else 
      {
        TWGEarlyEventFilter old = new TWGEarlyEventFilter(new IntelByteBuffer(OutputParm(0)));
        f = new TWGSimpleEventFilter(old);
      }
    }

    return f;
  }

  /**
   * Returns the consolidated filter definition
   */
  public TWGEarlyEventFilter getEarlyFilter()
  {
    TWGEarlyEventFilter f = null;

    if (ReturnCode() == 0 && NumOutputParms() != 0)
    {
      if (OutputParmLength(NumOutputParms() - 1) == 0)
      {
        String className = TWGEventFilterHandle.getObjectClassName(OutputParm(0));
        // Only a simple filter can be turned into an early filter; any other class leaves f null,
        // so callers get null even on success.
        if (className.equals("com.syrerio.twg.alertmgr.TWGSimpleEventFilter"))
        {
          TWGEventFilter ef = TWGEventFilter.newEventFilter(new IntelByteBuffer(OutputParm(0)));
          f = new TWGEarlyEventFilter((TWGSimpleEventFilter) ef);
        }
      } 
      else
      {
        f = new TWGEarlyEventFilter(new IntelByteBuffer(OutputParm(0)));
      }
    }

    return f;
  }
}
