/*
 * Builds a command for the event server that asks it to delete an event action plan by key. The
 * key goes first as an 8-byte parameter, then a 4-byte update-gateways value, and getKey reads the
 * key back from the first parameter.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/*
 * Delete Event Action Plan*/
@Copyright("\n\n"
		+ "Licensed Materials - Property of Sample Systems\n\n"
		+ "(C) Copyright Sample Systems 2002, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Sample Systems.\n\n\n")
public class TWGDeleteEventActionPlanCommand
  extends Command {

  /**
   * This form always sends 1 as the update-gateways value.
   */
  public TWGDeleteEventActionPlanCommand(long key) { this(key,1); }

  public TWGDeleteEventActionPlanCommand(long key, int updateGateways) {
    super(168428294L);

    SetDestinationAddress("TWGEventServer");

    byte[] b;

				// input: key
    b = new byte[8];
    IntelByteBuffer.WriteLong64(b, key, 0);
    AttachInputParm(b);

				// input: update gateways
    b = new byte[4];
    IntelByteBuffer.WriteLONG(b, updateGateways, 0);
    AttachInputParm(b);

  }

				// get input number 1
  public long getKey() {
    // Relies on the constructor attaching the key as the first input parameter.
    byte[] k = InputParm(0);
    return IntelByteBuffer.ReadLong64(k,0);
  }

}
