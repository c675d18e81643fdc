// Stand-in for the SSH library's SSHChannel (com.ibm.net.ssh): an open SSH channel (shell or command) with its streams.
package com.ibm.net.ssh;

import com.jcraft.jsch.Channel;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SSHChannel {
    final Channel channel;
    private final InputStream in;
    private final OutputStream out;

    /** Takes the streams before the channel connects, as JSch wants. */
    SSHChannel(Channel channel) throws IOException {
        this.channel = channel;
        this.in = channel.getInputStream();
        this.out = channel.getOutputStream();
    }

    public InputStream getInputStream() {
        return in;
    }

    public OutputStream getOutputStream() {
        return out;
    }

    public void close() throws IOException {
        channel.disconnect();
    }
}
