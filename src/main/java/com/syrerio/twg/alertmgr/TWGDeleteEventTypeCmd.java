package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Command for deleting an event type from the event type store.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGDeleteEventTypeCmd extends Command
{   
  /** The command identifier for this command. */
  public final static int CommandCode = 168428807;
  
  /**
   * Construct a new TWGDeleteEventTypeCmd object.
   * @param qualifiers The vendor, version, and object type that uniquely identifies an event type
   */
  public TWGDeleteEventTypeCmd(String[] qualifiers)
  {
    // The event server receives this address; every qualifier set is carried as its own input
    // parameter.
    super(CommandCode);
    this.SetDestinationAddress("TWGEventServer");
    attachEventTypeQualifiers(qualifiers);
  }

  /**
   * Construct a new TWGDeleteEventTypeCmd object.
   * @param qualifiers The unique identifiers of the event types that will be deleted
   * each identifier is a String[] with the vendor, version, and object type that
   * uniquely identifies an event type
   */
  public TWGDeleteEventTypeCmd(String[][] qualifiers)
  {
    super(CommandCode);
    this.SetDestinationAddress("TWGEventServer");
    int i;
    
    // The outer array must not be null. Each non-empty entry adds one input parameter, so fewer
    // parameters than entries are attached when some entries are null or empty.
    for (i = 0; i < qualifiers.length; i++)
    {
      attachEventTypeQualifiers(qualifiers[i]);
    }
  }
  
  /**
   * Attach the command input parameters
   */
  private void attachEventTypeQualifiers(String[] qualifiers)
  {
    int i;
    
    // A null or empty qualifier set attaches nothing, so the command can go out with no input
    // parameter at all.
    if (qualifiers != null && qualifiers.length > 0)
    {
      // The first 4 bytes hold the count written by WriteLONG. For three qualifiers the size is 4
      // plus the compressed Unicode length of each string.
      int size = 4;
      
      for (i = 0; i < qualifiers.length; i++)
      {
        size += IntelByteBuffer.GetCompUnicodeLength(qualifiers[i]);
      }
      
      // The buffer is sized exactly, so the count and every string must be written in the order
      // they were measured.
      IntelByteBuffer buf = new IntelByteBuffer(size);
      
      buf.WriteLONG(qualifiers.length);
      
      for (i = 0; i < qualifiers.length; i++)
      {
        buf.WriteCompUnicode(qualifiers[i]);
      }
      
      this.AttachInputParm(buf.GetBuffer());
    }
  }
  
}
