/*
 * Command with a fixed command code addressed to "TWGServer", optionally carrying a set of MOF
 * OIDs as its input parameter.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

/**
 * Asks TWGServer to start a full discovery.
 *
 */
@Copyright("\n" +
        "\n" +
        "Licensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +
        "\n" +
        "\n")
public class TWGStartFullDiscoverCommand extends Command
{
  /**
   * Default constructor.
   */
  public TWGStartFullDiscoverCommand()
  {
    super(8203L);
    this.SetDestinationAddress("TWGServer");
  }
  /**
   * Construct specifying the MOF OIDs.
   * 
   * @param mof_oids  the list of MOF OIDs.
   */
  public TWGStartFullDiscoverCommand(LongValueSet mof_oids)
  {
    super(8203L);
    this.SetDestinationAddress("TWGServer");

    // The buffer is sized exactly by GetLongValueSetLength and filled from offset 0, then attached
    // as the input parameter; the default constructor attaches none.
    byte[] buf = new byte[IntelByteBuffer.GetLongValueSetLength(mof_oids)];
    IntelByteBuffer.WriteLongValueSet(buf,mof_oids,0);

    this.AttachInputParm(buf);
  }
}
