/*
 * Wraps a named server request as command 61441 addressed to the TWGServer, carrying the name as a
 * null-terminated ASCII string in input parameter 0. ServerCommandName reads that name back from
 * the same parameter.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class TWGServerCommand extends Command
{
   public TWGServerCommand( String cmdname )
   {
	  super(61441L);
      // The buffer is sized by GetASCIIZLength, so WriteASCIIZ fills it exactly from offset 0.
      byte[] cname = new byte[ IntelByteBuffer.GetASCIIZLength( cmdname ) ];
	  IntelByteBuffer.WriteASCIIZ( cname, cmdname, 0 );
      AttachInputParm( cname );
      SetDestinationAddress(TWGSERVERNAME);
   }
   
   public String ServerCommandName()
   {
	  return IntelByteBuffer.ReadASCIIZ( InputParm( 0 ), 0 );
   }
   
   /**
    * Destination address of the TWGServer.
    */
   public static final String TWGSERVERNAME = "TWGServer";
	
   // cmd return codes
   public static final long UNSUPPORTED_CMD    = 1;
   public static final long INVALID_PARAMETER_RC = 2;   	
}
