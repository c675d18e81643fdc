package com.syrerio.twg.engine.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
* Write the specified message to TwgRas.  The message can be specified
* as command line arguments or you can enter one line at a time.
**/
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
class RasNote
{
  /**
  * Translate args to string and add to TwgRas.
  **/
  public static void main(String[] args)
  {
    String stars = "*********************************************************";

                             // Initializes TWGRas and names the thread before anything is logged,
                             // so every entry below comes after both steps.
                             TWGRas.initialize();
    Thread.currentThread()
          .setName("Note:");

    if (args.length == 0)
    {
      System.out
            .println("\n\nType message to add to TWGRas and press enter.");

      System.out.println("To exit press enter with no message.");

      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      String         input;

      try
      {
        do
        {
          System.out.print("Message > ");
          // readLine returns null at end of input. The loop ends on either null or an empty line,
          // and neither of them is logged.
          input = in.readLine();
          // Entering some sort of data at TWGRas prompt
          if (input != null && input.length() != 0)
          {
            // Each message is logged between two lines of stars, all at error level with the same
            // 4L value.
            TWGRas.error( 4L, stars);
            TWGRas.error( 4L, input);
            TWGRas.error( 4L, stars);
          }
        } while (input != null && input.length() != 0);
        System.out.println("Exiting...");
      }
      catch (IOException e)
      {
        System.err.println("Exception caught: " + e);
      }
    }
    else
    {
      // Build single message string
      StringBuffer sb = new StringBuffer();
      // Every argument is followed by one space, so the message keeps a trailing space; e.g. args
      // "disk" "full" log "disk full ".
      for (int i = 0; i < args.length; i++)
      {
        sb.append (args[i]);
        sb.append (" ");
      }
      TWGRas.error( 4L, stars);
      TWGRas.error( 4L, sb.toString());
      TWGRas.error( 4L, stars);
    }
  }

}
