/*
 * Packs a request asking the server node to add a native managed object. Name, network and address
 * are each written in CompUnicode form into a buffer sized by GetCompUnicodeLength, and the unique
 * id follows as 8 bytes; these are attached as parameters 0 to 3 in that order.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class NativeManagedObjectAddObject extends TWGServerCommand
{
  public static final String CMDNAME = "AddObject.NativeMO.tivoli";

  public NativeManagedObjectAddObject(String nam, String net, String addr, long uid)
  {
    super(CMDNAME);

    SetDestinationAddress("TWGServer");
    // Packed fields to build the managed object
    byte[] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(nam)];
    IntelByteBuffer.WriteCompUnicode(buf, nam, 0);
    AttachInputParm(buf);

    buf = new byte[IntelByteBuffer.GetCompUnicodeLength(net)];
    IntelByteBuffer.WriteCompUnicode(buf, net, 0);
    AttachInputParm(buf);

    buf = new byte[IntelByteBuffer.GetCompUnicodeLength(addr)];
    IntelByteBuffer.WriteCompUnicode(buf, addr, 0);
    AttachInputParm(buf);

    buf = new byte[8];
    IntelByteBuffer.WriteLong64(buf, uid, 0);
    AttachInputParm(buf);
  }

  /**
   * Return code 0 means success and 1 a rejected address; for any other code both methods return
   * false.
   */
  public boolean wasSuccessful()
  {
    return ReturnCode() == 0L;
  }

  public boolean wasErrorBadAddress()
  {
    return ReturnCode() == 1L;
  }
}
