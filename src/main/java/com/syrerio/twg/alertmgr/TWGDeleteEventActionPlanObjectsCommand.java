/*
 * Builds a command for the event server that removes objects from the plan with the given key. The
 * first input is the 8-byte key and each later input pairs an object type with its ids, so one
 * command can carry several types. addIdsToCommand appends further pairs after those already
 * attached.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

@Copyright("\n\n"
		+ "Licensed Materials - Property of Sample Systems\n\n"
		+ "(C) Copyright Sample Systems 2002, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Sample Systems.\n\n\n")
public class TWGDeleteEventActionPlanObjectsCommand
  extends Command {

  public TWGDeleteEventActionPlanObjectsCommand(long skey,
						int objectType, 
						LongValueSet ids) {
    super(168428296L);

    SetDestinationAddress("TWGEventServer");

    byte[] b;

				// input 1: key
    b = new byte[8];
    IntelByteBuffer.WriteLong64(b, skey, 0);
    AttachInputParm(b);

				// input 2: object type + ids
    AttachInputParm(TWGEventActionPlan.idsToCommandParm(objectType, ids));
  }

				// add object type + ids
  public void addIdsToCommand(int objectType, LongValueSet ids) {
    // Each call attaches one more parameter after the existing ones, so the order of calls sets
    // the order of the type and id parameters.
    AttachInputParm(TWGEventActionPlan.idsToCommandParm(objectType, ids));
  }
}
