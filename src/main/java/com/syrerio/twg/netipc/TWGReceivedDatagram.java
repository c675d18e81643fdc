package com.syrerio.twg.netipc;

/** A datagram as received: the sender's address and the bytes read. */
public class TWGReceivedDatagram
{
  private final TWGNetAddress address;
  private final byte[] data;
  private final int length;

  public TWGReceivedDatagram(TWGNetAddress address, byte[] data, int length)
  {
    this.address = address;
    this.data = data;
    this.length = length;
  }

  public TWGNetAddress GetAddress() { return address; }
  public byte[] GetData() { return data; }
  public int GetLength() { return length; }
}
