package com.syrerio.twg.netipc;

/**
 * One transfer of data with a network address, sent or received: its state, packet and window
 * sizes, the bitmap of the packets acknowledged in the current window, and its timer, which
 * calls process() when it pops. An active transfer holds its ID in the protocol's tables.
 */
public abstract class TWGIPCXfer extends TimerNode
{
  protected int num_pkts, bytes_per_pkt, pkt_len, window_len, cur_window, num_windows;
  protected int state, xfer_id, total_length, data_offset, retries_left;
  protected TWGNetAddress address;
  protected TWGIPCTransportProtocol net;
  protected TWGDatagramSocket sock;
  protected byte[] acked_packets, data;
  protected TimerWaiter waiter;
  protected boolean active;

  public TWGIPCXfer(TWGIPCTransportProtocol net, TimerWaiter waiter, TWGNetAddress addr, int xfid)
  {
    this.net = net;
    this.waiter = waiter;
    sock = net.getDatagramSocket();
    xfer_id = xfid;
    setAddress(addr);
  }

  /** Reliable links (sessions) take 64 KB packets in windows of 16; datagrams the socket's sizes. */
  protected void setAddress(TWGNetAddress addr)
  {
    address = addr;
    if (addr.isReliable() || sock == null) {
      pkt_len = 65536;
      window_len = 16;
    } else {
      pkt_len = sock.GetMaxSendDatagramSize();
      window_len = sock.GetDefaultWindowSize();
    }
  }

  protected abstract void activate();

  protected abstract void inactivate();

  abstract void ReceiveXferData(TWGNetAddress address, byte[] b, int len);

  /** Activates the transfer the first time, and (re)starts its timer. */
  protected void setActive(int timeout)
  {
    if (!active) {
      active = true;
      activate();
    }
    setTimer(timeout);
  }

  protected void setTimer(int timeout)
  {
    waiter.remove(this);
    startTime = System.currentTimeMillis();
    popTime = startTime + timeout;
    waiter.insert(this);
  }

  /** Inactivates the transfer and stops its timer. */
  protected void cleanup()
  {
    if (active) {
      active = false;
      inactivate();
    }
    waiter.remove(this);
  }

  /** Changes the ID, keeping it registered under the new one. */
  protected void setXferID(int xfid)
  {
    inactivate();
    xfer_id = xfid;
    activate();
  }

  /** Marks packets first..first+num-1 of the current window; true if any was new. */
  boolean MarkPacket(int first, int num)
  {
    int start = cur_window * window_len, end = start + window_len - 1, last = first + num - 1;
    if (num == 0 || first > end || last < start)
      return false;
    boolean changed = false;
    for (int i = Math.max(first, start) - start; i <= Math.min(last, end) - start; i++) {
      if ((acked_packets[i / 8] & (1 << (i % 8))) == 0) {
        acked_packets[i / 8] |= (byte) (1 << (i % 8));
        changed = true;
      }
    }
    return changed;
  }

  /** The last window is current and all of it is marked. */
  boolean AllMarked()
  {
    return (num_pkts + window_len - 1) / window_len == cur_window + 1 && WindowAllMarked();
  }

  boolean WindowAllMarked()
  {
    boolean last = (num_pkts + window_len - 1) / window_len == cur_window + 1;
    int len = last ? (num_pkts - 1) % window_len + 1 : window_len;
    for (int i = 0; i < len; i++)
      if ((acked_packets[i / 8] & (1 << (i % 8))) == 0)
        return false;
    return true;
  }

  /** Packet seq is marked (packets of earlier windows count as marked). */
  boolean Marked(int seq)
  {
    int i = seq - cur_window * window_len;
    if (i < 0)
      return true;
    return i < window_len && (acked_packets[i / 8] & (1 << (i % 8))) != 0;
  }
}
