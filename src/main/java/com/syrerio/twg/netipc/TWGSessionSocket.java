package com.syrerio.twg.netipc;

import com.syrerio.twg.log.TWGRas;

import java.io.IOException;

/**
 * A TWGSessionSocket represents a socket-based connection to/from another
 * computer. It runs a receiver thread which passes datagrams received from
 * the socket up to the transport protocol.
 */
public class TWGSessionSocket extends TWGNetAddress implements Runnable
{
	TWGIPCTransportProtocol net;
	TWGSessionSocketImpl impl;

	byte[] rcvBuf = new byte[4096];
	Thread rcvThread;

	TWGNetAddress addrAffinity;

	public TWGSessionSocket(TWGSessionSocketImpl impl_, TWGIPCTransportProtocol net_)
	{
		super(impl_.getAddressName(), net_.getName());
		net = net_;
		impl = impl_;
	}

	public void start()
	{
		rcvThread = new Thread(this, toString() + " rcvr");
		// A daemon receiver thread does not keep the JVM running.
		rcvThread.setDaemon(true);
		rcvThread.start();
	}

	public void run()
	{
		int lenRead;
		if (TWGRas.isTraceNETIPC)
			TWGRas.entryH(64L, "thread started");

		boolean done = false;
		try
		{
			while(!done)
			{
				lenRead = impl.read(rcvBuf, 0, rcvBuf.length);
				// A zero-length read ends the receive loop and leads to close.
				if (lenRead == 0)
				{
					done = true;
					continue;
				}
				if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
					TWGRas.debugH(64L, "[RECV] " + net.getName() + "::" + impl.getAddressName() + " " +
									TWGDatagram.formatDatagramDebug(rcvBuf, 0));
				// rcvBuf is reused for every read, so its contents only hold until
				// DatagramReceived returns.
				net.DatagramReceived(rcvBuf, lenRead, this);
			}
		}
		catch (IOException e)
		{
			TWGRas.debugH(64L, "Session socket closing : " + e.getMessage());
		} catch (ArrayIndexOutOfBoundsException e)
    {
			TWGRas.debugH(64L, "Session socket closing : " + e.getMessage());
		}catch (NegativeArraySizeException e)
    {
			TWGRas.debugH(64L, "Session socket closing : " + e.getMessage());
    }
		// Each caught exception also ends the loop and reaches close; any other runtime exception
		// leaves the thread without closing.
		close();
		if (TWGRas.isTraceNETIPC)
			TWGRas.exitH(64L, "thread ending");
	}

	/**
	 * Writes a datagram to the socket in order to transfer it to the other
	 * agent via sockets.
	 *
	 * @param b The Datagram in binary form.
	 * @param len The length of the binary data in bytes.
	 * @throws IOException if there is a socket error when sending it.
	 */
	@Override
	public void SendDatagram(byte[] b, int len) throws IOException
	{
		if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
			TWGRas.debugH(64L, "[SEND] " + net.getName() + "::" + impl.getAddressName() + " " +
				TWGDatagram.formatDatagramDebug(b, 0));
		try
		{
			impl.write(b, 0, len);
		}
		catch (IOException e)
		{
			// The session is deregistered before the error is passed on, so sessionClosed may be
			// called again later by close().
			net.sessionClosed(this);
			throw e;
		}
	}

	@Override
	public String getAddressName()
	{
		return impl.getAddressName();
	}

	public void close()
	{
		if (addrAffinity != null)
			addrAffinity.SetAuthAffinity(null); // Breaks affinity to us

		net.sessionClosed(this);
		try
		{
			impl.close();
		}
		catch (IOException e)
		{
			TWGRas.debugH(64L, "Session socket exception during close: " + e.toString());
		}
	}
}
