package com.syrerio.tec.event_delivery.transport.socket;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

/**
 * Asks the port mapper (ONC RPC program 100000 version 2, TCP port 111) of a host on which port a
 * program listens.
 */
public class PortmapperClient
{
    static int pmapPort = 111;

    private static final int PMAP_PROG = 100000;
    private static final int PMAP_VERS = 2;
    private static final int PMAPPROC_GETPORT = 3;

    /**
     * @param prot the protocol number (6 TCP, 17 UDP)
     * @return the port, or 0 when the program is not registered or the port mapper cannot be asked
     */
    public static int getPort(InetAddress host, int prog, int vers, int prot)
    {
        try (Socket s = new Socket(host, pmapPort))
        {
            s.setSoTimeout(10000);
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            int xid = (int) System.nanoTime();
            int[] call = { xid, 0, 2, PMAP_PROG, PMAP_VERS, PMAPPROC_GETPORT, 0, 0, 0, 0, prog, vers, prot, 0 };
            // one record, marked as the last fragment
            out.writeInt(0x80000000 | call.length * 4);
            for (int w : call)
                out.writeInt(w);
            out.flush();
            DataInputStream in = new DataInputStream(s.getInputStream());
            in.readInt();
            // xid, REPLY, MSG_ACCEPTED
            if (in.readInt() != xid || in.readInt() != 1 || in.readInt() != 0)
                return 0;
            in.readInt();
            in.skipBytes(in.readInt() + 3 & ~3);
            // SUCCESS, then the port
            return in.readInt() == 0 ? in.readInt() : 0;
        }
        catch (IOException ioe)
        {
            return 0;
        }
    }
}
