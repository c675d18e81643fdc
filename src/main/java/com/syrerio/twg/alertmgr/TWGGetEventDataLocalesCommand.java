package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;

import java.util.Locale;

/**
 * Use this command to retrieve the locales available for event data.
 *
 * @see com.syrerio.twg.alertmgr.TWGEvent
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n") public class TWGGetEventDataLocalesCommand
extends Command
{
    //-------------------------------------------------------------
    // Constructor
    //-------------------------------------------------------------

    /**
     * Constructs a new TWGGetEventDataLocalesCommand object
     */

public TWGGetEventDataLocalesCommand()
    {
    // No input parameters are attached; only the destination is set.
    super(168428806L);
    SetDestinationAddress("TWGEventServer");
    }

  //-------------------------------------------------------------
  // Public Methods
  //-------------------------------------------------------------

/**
  * Returns the available event data locales, one per output parameter.
  *
  * @return Locale[], or null if none were returned
  */
public Locale[] getLocales()
  {
  // This stays null for a nonzero return code or an empty reply, so callers get null rather than
  // an empty array.
  Locale[] locales = null;
    if(ReturnCode()==0)
      {
        // Every output parameter is one locale, so the output count is the locale count.
        int numLocales = NumOutputParms();
        if(numLocales > 0)
          {
             locales = new Locale[numLocales];
        for(int i=0;i<numLocales;i++)
              {
              locales[i] = TWGLocale.toLocale(OutputParm(i), 0);
             }
        }
   }

  return(locales);
  }
}
