/*
 * Requests the list of failover destinations from the event server and decodes it;
 * getDestinationsString joins the same list for display.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n"
    		+"(C) Copyright Northwind Systems 2002, 2011 All Rights Reserved.\n\n"
    		+"US Government Users Restricted Rights - Use, duplication or\n"
    		+"disclosure restricted by GSA ADP Schedule Contract with\n"
    		+"Northwind Systems.\n\n\n")
public class TWGGetFailoverServersCommand extends Command
{

   public TWGGetFailoverServersCommand()
   {
      super(168427532L);
      SetDestinationAddress("TWGEventServer");
   }

   public String[] getDestinations()
   {
      if ((ReturnCode() == 0) && (NumOutputParms() != 0))
	  {
    	  String destinations[] = null;
		  IntelByteBuffer buf = new IntelByteBuffer(OutputParm(0));
		  // Output parm 0 holds a 4-byte count followed by that many strings, read in order from
		  // the same buffer.
		  int cnt = buf.ReadLONG();
		  // A count of zero or below returns null even though the command succeeded.
		  if (cnt > 0)
		  {
			  destinations = new String[cnt];
			  for (int i=0; i<cnt; i++)
			  	 destinations[i] = buf.ReadCompUnicode();
		  }
		  return destinations;
      }
      return null;
   }
   
   public String getDestinationsString()
   {
	  String[] destinations = getDestinations();
	  if (destinations == null)
	  	 return null;
	  // A non-null array always has at least one entry, so index 0 exists; ["a", "b"] becomes "a,
	  // b".
	  StringBuffer buf = new StringBuffer(destinations[0]);
	  for (int i=1; i<destinations.length; i++)
	  	 buf.append(", ").append(destinations[i]);
	  return buf.toString();
   }

}
