package com.syrerio.twg.libs;

/**
 * A service node that carries commands to other systems as CmdPackets: the service nodes of this
 * program hand it (ReceiveData) each command whose address starts with its name
 * ("name::system::node", the step number past the name) and each reply to a command that it
 * brought, and it brings in (SendBuffer) the commands and replies from other systems.
 */
public abstract class RawConnection extends ServiceNode
{
  public RawConnection(String name) throws BadServiceNodeImplException, ServiceNodeClosedException, ServiceNodeException
  {
    super(name);
  }

  /** A packet (at start, length bytes) for another system. */
  public abstract void ReceiveData(byte[] data, int start, int length);

  /**
   * Hands a packet from another system to the node of this program at the destination's next
   * step (a command), or to the command that waits for it (a reply). False when there is none.
   */
  public boolean SendBuffer(byte[] data, int start, int length) throws ServiceNodeException
  {
    ServiceNodeImplFactory f = ServiceNode.factory();
    if (!(f instanceof ServiceNodeLocalImplFactory)) throw new ServiceNodeException("RawConnection: the service nodes are not those of this system");
    return ((ServiceNodeLocalImplFactory) f).raw(this, new CmdPacket(java.util.Arrays.copyOfRange(data, start, start + length), 0));
  }
}
