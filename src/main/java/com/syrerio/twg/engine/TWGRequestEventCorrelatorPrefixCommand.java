package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 *    Request an event correlator prefix from the TWGServer for the given key.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class TWGRequestEventCorrelatorPrefixCommand extends Command
{
   public static final long RETURN_CODE_SUCCESS = 0;
   public static final long RETURN_CODE_PARAMETER_ERROR = 1;
   public static final long RETURN_CODE_UNEXPECTED_ERROR = 2;

   /**
    *
    * @param key the key to pass that identifies this host.
    */
   public TWGRequestEventCorrelatorPrefixCommand (String key)
   {
      // Always sent to the local TWGServer, with the key as its only input parameter.
      super (24592L);
      SetDestinationAddress(TWGServerCommand.TWGSERVERNAME);
      int size = IntelByteBuffer.GetUTF8Length(key);
      // The buffer is sized exactly to the UTF-8 length of the key.
      IntelByteBuffer buffer = new IntelByteBuffer( size );
      buffer.WriteUTF8(key);
      AttachInputParm( buffer.GetBuffer() );
   }
   /*
    * Get the result from the command.
    * @return the prefix returned by the server, or 0 if none was returned.
    */
   public int getResult ()
   {
      IntelByteBuffer buffer = null;
      int prefix = 0;
      // A failing return code, or success with no output, both give 0, so a result of 0 does not
      // tell the two apart.
      if ( (ReturnCode() == RETURN_CODE_SUCCESS) && (NumOutputParms() > 0) )
      {
         buffer = new IntelByteBuffer( OutputParm(0) );
         prefix = buffer.ReadLONG();
      }
      return prefix;
   }
}
