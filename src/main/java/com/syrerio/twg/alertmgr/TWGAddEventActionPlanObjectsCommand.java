package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGAddEventActionPlanObjectsCommand extends Command
{

  /**
   * Constructs a command to add IDs to a specific groups file in event action plan.
   *
   *
   * @param key     The key
   * @param idType  The type of group to be added to
   * @param ids     Moid to be added to the specific groups file
   */
  public TWGAddEventActionPlanObjectsCommand(long key, int idType, LongValueSet ids)
  {
    super(0xa0a0307L);
    SetDestinationAddress("TWGEventServer");

    // Parameter 0 is always the 8-byte plan key. Each later parameter holds one ID type together
    // with its IDs.
    byte buf[] = new byte[8];
    IntelByteBuffer.WriteLong64(buf, key, 0);

    AttachInputParm(buf);

    AttachInputParm(TWGEventActionPlan.idsToCommandParm(idType, ids));
  }


  /**
   * Add another group of control IDs to the list
   *
   *  @param idType  The type of group to be added to
   *  @param ids  Moid to be added to the specific groups file
   */
  public void addIdsToCommand(int idType, LongValueSet ids)
  {
    // Each call adds one more group parameter after the key and any earlier groups.
    AttachInputParm(TWGEventActionPlan.idsToCommandParm(idType, ids));
  }

  /**
   *  If some of the given control IDs already exist, returns
   *  the ID types of the duplicates.
   * 
   * @return The ID types of duplicate IDs
   */
  public int[] getDuplicateIdTypes()
  {
    // On a 0x106 return code, every output parameter holds one ID type with its duplicates, so the
    // array gets one entry per parameter.
    if (ReturnCode() == 0x106 && NumOutputParms() != 0)
    {
      int[] types = new int[NumOutputParms()];
      for(int i=0; i < NumOutputParms(); i++)
        types[i] = TWGEventActionPlan.getIdTypeFromCommandParm(OutputParm(i));
      return types;
    }
    else
    {
      return null;
    }
  }

  /**
   * Get the duplicate IDs for the first type
   * 
   * @return The duplicate IDs
   */
  public LongValueSet getDuplicateIds()
  {
    // Only parameter 0 is read. Use the typed overload when several ID types were sent.
    if (ReturnCode() == 0x106 && NumOutputParms() != 0)
    {
      return TWGEventActionPlan.getIdsFromCommandParm(OutputParm(0));
    }
    else
    {
      return null;
    }
  }

  /**
   * Get the duplicate IDs for a given type
   * 
   * @param idType Type of IDs
   * 
   * @return The duplicate IDs
   */
  public LongValueSet getDuplicateIds(int idType)
  {
    if (ReturnCode() == 0x106 && NumOutputParms() != 0)
    {
      LongValueSet ids = null;
      // The first parameter whose type matches wins. If no type matches, the result is null.
      for(int i=0; i < NumOutputParms(); i++)
      {
        if (idType == TWGEventActionPlan.getIdTypeFromCommandParm(OutputParm(i)))
        {
          ids = TWGEventActionPlan.getIdsFromCommandParm(OutputParm(i));
          break;
        }
      }
      return ids;
    }
    else
    {
      return null;
    }
  }
}
