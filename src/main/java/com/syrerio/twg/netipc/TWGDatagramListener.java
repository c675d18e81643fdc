package com.syrerio.twg.netipc;

/** Takes the datagrams of the type it is registered for with the IPC transport. */
public interface TWGDatagramListener
{
  void DatagramReceived(byte[] data, int len, TWGNetAddress address);
}
