package com.syrerio.twg.netipc;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * The class is used to disregard change information from the Configuration
 * Manager Service for a specific block of data.
 */

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class DistConfigMgrUnsubscribeCmd extends Command
{
  // Command Code
  public static final int CommandCode = 0x305;

 /*public DistConfigMgrUnsubscribeCmd( String blockid, int cmdCode )
 *******************************************************************************
   This command is used to tell the distributed configuration manager to
   stop sending changes for the block of data specified by the blockid string.
   @param  blockid:   A programmer specified string to uniquely identify the
                      block of data for this application.
   @param  cmdCode:   Access action requested.
   @throws       None.
   @see          DistConfigMgrSubscribeCmd
 *******************************************************************************
 */
 public DistConfigMgrUnsubscribeCmd( String blockid, int cmdCode )
 {
   super( CommandCode );
   //TBD - move to named constant
   SetDestinationAddress("SvcMgr");

   // The layout matches DistConfigMgrSubscribeCmd: cmdCode at offset 0 and blockid from offset 4;
   // only the command code 0x305 differs.
   byte payload[] = new byte[ IntelByteBuffer.GetUTF8Length(blockid) + 4 ];
   IntelByteBuffer.WriteLONG(payload, cmdCode, 0);
   IntelByteBuffer.WriteUTF8(payload, blockid, 4);

   AttachInputParm(payload);
 }
}
// End of DistConfigMgrUnsubscribeCmd.java
