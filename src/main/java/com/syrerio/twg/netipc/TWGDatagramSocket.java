/*
 * Abstract base for datagram drivers. Subclasses implement sending, broadcasting, unicasting,
 * receiving, closing and address handling. This class supplies per-instance transfer limits, which
 * start from the static defaults, and getters that return those fields. The base Start only
 * records the protocol name, so getProtocolName returns null until Start has run.
 */
package com.syrerio.twg.netipc;

import java.io.IOException;
import java.net.SocketException;

/**
 *
 *  This is the base class for all datagram drivers.  It defines constants and methods which
 *  all drivers have to have in common.
 */
public abstract class TWGDatagramSocket
{
                            // Miscellaneous constants.
  protected static final int MAX_DATAGRAM_SIZE  = 1024;
  /**
   * Bytes held back from every datagram for encryption, which GetMaxSendDatagramSize subtracts.
   */
  protected static final int ENCRYPTION_OVERHEAD = 128;
  protected static final int DEFAULT_WINDOW_SIZE  = 3;
  protected static final int MAX_DATA_RETRIES  = 5;
  protected static final int MAX_SEND_ACK_RETRIES  = 5;
  protected static final int MAX_RECV_ACK_RETRIES  = 5;
  protected static final int MAX_SEND_INIT_RETRIES  = 5;
  /**
   * Default timeouts and retry counts; the matching instance fields below start from these values.
   */
  protected static final int SEND_INIT_TIMEOUT  = 6000;
  protected static final int SIMPLE_SEND_TIMEOUT  = 6000;
  protected static final int DATA_ACK_TIMEOUT  = 8000;
  protected static final int DATA_RECV_TIMEOUT  = 6000;
  protected static final int RECV_ACK_TIMEOUT  = 6000;
  protected static final int SEND_DONE_TIMEOUT  = 6000;
  protected static final int MAX_XFER_WAIT_TIME  = 30000;
  protected static final boolean IS_RELIABLE      = false;
  /**
   * Protected instance copies that a driver can change. Every getter returns these fields, never
   * the constants, so a driver's changes take effect there.
   */
  protected int max_datagram_size  = MAX_DATAGRAM_SIZE;
  protected int default_window_size  = DEFAULT_WINDOW_SIZE;
  protected int max_data_retries  = MAX_DATA_RETRIES;
  protected int max_send_ack_retries  = MAX_SEND_ACK_RETRIES;
  protected int max_recv_ack_retries  = MAX_RECV_ACK_RETRIES;
  protected int max_send_init_retries  = MAX_SEND_INIT_RETRIES;
  protected int send_init_timeout  = SEND_INIT_TIMEOUT;
  protected int simple_send_timeout  = SIMPLE_SEND_TIMEOUT;
  protected int data_ack_timeout  = DATA_ACK_TIMEOUT;
  protected int data_recv_timeout  = DATA_RECV_TIMEOUT;
  protected int recv_ack_timeout  = RECV_ACK_TIMEOUT;
  protected int send_done_timeout  = SEND_DONE_TIMEOUT;
  protected int max_xfer_wait_time  = MAX_XFER_WAIT_TIME;
  /**
   * Drivers are treated as unreliable unless a subclass sets this to true.
   */
  protected boolean is_reliable    = IS_RELIABLE;
  protected String protocol_name;


  public TWGDatagramSocket()
  {
  }


  /**
   * init_string is ignored here, and this body throws none of the declared exceptions.
   */
  public void Start(String protocol_name, String init_string) throws SocketException,
      TWGIPCTransportException
  {
    this.protocol_name = protocol_name;
  }


  public String getProtocolName()
  {
    return(protocol_name);
  }

  // access methods

  public abstract void SendDatagram(TWGNetAddress a, byte[] b, int offset, int len)
      throws IOException;
  /**
   * Same as the offset form but without an offset argument.
   */
  public abstract void SendDatagram(TWGNetAddress a, byte[] b, int len)
      throws IOException;
  public abstract void BroadcastDatagram(byte[] b, int len) throws IOException;
  public abstract void unicastDatagram(String[] addresses, byte[] b, int len)
      throws IOException;
  /**
   * The default does nothing and raises no error, so nothing is sent unless a driver overrides it.
   */
  public void BroadcastDatagramOnDiscardPort(byte[] b, int len) throws IOException
  {
    // not supported by default
  }
  public abstract TWGReceivedDatagram ReceiveDatagram() throws IOException;
  public abstract void Close() throws IOException;
  public abstract String GetDriverName();
  public abstract TWGNetAddress GetNetAddress(String a)
      throws TWGNetAddressException;
  public abstract String NormalizeAddressName(String address_name)
      throws TWGNetAddressException;

  // getter methods

  public int GetMaxDatagramSize()
  {
    return(max_datagram_size);
  }


  /**
   * The overhead is fixed while the maximum can vary. By default 1024 − 128 = 896 bytes; a driver
   * that sets max_datagram_size to 1500 gets 1372.
   */
  public int GetMaxSendDatagramSize()
  {
    return(max_datagram_size-ENCRYPTION_OVERHEAD);
  }


  public int GetDefaultWindowSize()
  {
    return(default_window_size);
  }


  public int GetMaxDataRetries()
  {
    return(max_data_retries);
  }


  public int GetMaxSendAckRetries()
  {
    return(max_send_ack_retries);
  }


  public int GetMaxRecvAckRetries()
  {
    return(max_recv_ack_retries);
  }


  public int GetMaxSendInitRetries()
  {
    return(max_send_init_retries);
  }


  public int GetSendInitTimeout()
  {
    return(send_init_timeout);
  }


  public int GetSimpleSendTimeout()
  {
    return(simple_send_timeout);
  }


  public int GetDataAckTimeout()
  {
    return(data_ack_timeout);
  }


  public int GetDataRecvTimeout()
  {
    return(data_recv_timeout);
  }


  public int GetRecvAckTimeout()
  {
    return(recv_ack_timeout);
  }


  public int GetSendDoneTimeout()
  {
    return(send_done_timeout);
  }


  public int GetMaxXferWaitTime()
  {
    return(max_xfer_wait_time);
  }


  /**
   * Returns the instance flag, which is false unless a driver changes it.
   */
  public boolean IsReliable()
  {
    return(is_reliable);
  }

}
