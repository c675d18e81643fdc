package com.syrerio.twg.rsession.agent;

import java.net.InetAddress;

/**
 * The session with an OS/400 system's own telnet server. That server also serves VT100
 * terminals, so the session speaks VT100 to it (terminal type DEC-VT100) and gives the client the
 * same screen updates as on the other systems.
 */
public class RemoteSessionTelnetOS400 extends RemoteSessionTelnetVT100
{
	public RemoteSessionTelnetOS400(InetAddress host, int port)
	{
		super(host, port);
	}
}
