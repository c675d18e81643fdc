package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGAddEventActionPlanCommand extends Command
{

  /**
   * Constructs a command to add a new event action plan.
   * 
   *  @param plan The event action plan
   */
  public TWGAddEventActionPlanCommand(TWGEventActionPlan plan, Locale locale)
  {
    super(0xa0a0304L);    
    SetDestinationAddress("TWGEventServer");

    // The plan buffer must precede the locale buffer.
    AttachInputParm(plan.toIntelByteBuffer().GetBuffer());
    AttachInputParm(TWGLocale.toByteBuffer(locale));
  }

  /**
   * Returns the new plan
   * 
   * @return The event action plan
   */
  public TWGEventActionPlan getPlan()
  {
    // Output parameter 0 holds the plan as stored. A nonzero return code or an empty reply gives
    // null.
    if (ReturnCode() == 0 && NumOutputParms() != 0)
    {
      return new TWGEventActionPlan(new IntelByteBuffer(OutputParm(0)));
    }
    else
    {
      return null;
    }
  }
}
