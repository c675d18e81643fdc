package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Command for deleting entries from the event log or the action log.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGDeleteLogEntriesCommand extends Command
{   
  /** Selects the event log */
  public static final int EVENT = 1;
  
  /** Selects the action log */
  public static final int ACTION = 2;
  
  /**
   * Construct a new TWGDeleteLogEntriesCommand object.
   * @param log The log from which entries are to be deleted
   * @param keys The ids of the entries that are to be deleted
   */
  public TWGDeleteLogEntriesCommand(int log, long[] keys)
  {
    super(168427524L);
    this.SetDestinationAddress("TWGEventServer");
    
    // The first parameter is the 4-byte log selector, EVENT or ACTION.
    byte[] buf = new byte[4];
    
    IntelByteBuffer.WriteLONG(buf, log, 0);
    this.AttachInputParm(buf);
    
    // Keys must not be null. Each key takes 8 bytes, so three keys give 24 bytes; an empty array
    // attaches a zero-length parameter.
    buf = new byte[keys.length * 8];
    IntelByteBuffer.WriteLong64Array(buf, keys, 0);
    this.AttachInputParm(buf);
       
  }
  
}
