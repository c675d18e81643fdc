/*
 * Holds a received byte buffer, its length and the network address it came from in one immutable
 * value; the length is kept separately and is not checked against the buffer's size.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.netipc.TWGNetAddress;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
class AckProcessParam {
  public AckProcessParam(byte[] b, int l, TWGNetAddress addr) {
    buf = b;
    len = l;
    address = addr;
  }
  public byte[] getBuffer() {
    return(buf);
  }
  public int getLength() {
    return(len);
  }
  public TWGNetAddress getAddress() {
    return(address);
  }
  private byte[] buf;
  private int len;
  private TWGNetAddress address;
}
