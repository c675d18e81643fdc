/*
 * Builds a command with ID 0x0305 addressed to the "SecMgr" service; no input parameter is
 * attached, so the ID and destination carry the whole request.
 */
package com.syrerio.twg.netipc;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;

@Copyright(
"\n\nLicensed Materials - Property of IBM\n\n"+
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n\n"+
"\n"
)
public class GetEncryptionSettingsCmd extends Command {

  public GetEncryptionSettingsCmd()
  {
    super(0x0305);
    SetDestinationAddress("SecMgr");
  }

}
