package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.util.logging.Logger;

/**
 * SLP <code>SrvAck</code> message.
 */
final class ServiceAcknowledge
extends Message {

    /**
     * The configuration is read once, when the class loads, so later changes to the debug setting
     * do not affect this class.
     */
    private static final Configuration CONFIGURATION
        = Configuration.getInstance();

    private static final boolean DEBUG_HIGH
        = CONFIGURATION.isDebugHighEnabled();

    /**
     * Zero means no error. It travels as one 16-bit field right after the header.
     */
    private short errorCode;

    /**
     * Constructs an empty <code>ServiceAcknowledge</code> object.
     */
    protected ServiceAcknowledge() {
        super();

        // An empty acknowledgement counts as success until read() replaces the code.
        errorCode = 0;

        if (DEBUG_HIGH) {
	        Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceAcknowledge", "<init>");
    	    Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceAcknowledge", "<init>");
        }
    }

    /**
     * Constructs a new <code>ServiceAcknowledge</code> message.
     *
     * @param xid transaction identifier.
     * @param lt language tag.
     * @param ec error code.
     * @throws ServiceLocationException if the message parameters are invalid.
     */
    ServiceAcknowledge(final short   xid,
                       final String  lt,
                       final short   ec)
    throws ServiceLocationException {
        // 0x05 is the SLP function ID of SrvAck. Unlike SAAdvert, this message carries a language
        // tag.
        super((byte) 0x05, xid, lt);

        if (DEBUG_HIGH) {
	        Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceAcknowledge", "<init>",
                                     new Object[] { new Short(xid),
                                                    lt,
                                                    new Short(ec) });
    	    Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceAcknowledge", "<init>",
                                    new Object[] { new Short(xid),
                                                   lt,
                                                   new Short(ec) });
        }

        errorCode = ec;
    }

    /**
     * Reads this object from the given <code>MessageInputStream</code>.
     *
     * @param in input stream.
     * @throws IOException if an I/O error occurs reading from the stream.
     * @throws MessageFormatException if the message deserialization failed.
     */
    protected void read(final MessageInputStream in)
    throws IOException, MessageFormatException {
        // The header must be read before the body. Overflow status and transactionId come from the
        // header.
        super.read(in);

        if (DEBUG_HIGH) {
    	    Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceAcknowledge", "read", new Short(transactionId));
        }

        // On overflow the body is skipped, so errorCode keeps its initial value of 0.
        if (! isOverflow()) {
            errorCode = in.readShort();

            // Only nonzero codes are logged, since zero is the normal case.
            if (errorCode != 0) {
                Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceAcknowledge.read (xid = " + transactionId + "): " + "error code = " + errorCode + " (" + errorCodeToString(errorCode) + ")");
            }
        } else {
            Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceAcknowledge.read (xid = " + transactionId + "): overflow!");
        }

        if (DEBUG_HIGH) {
    	    Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceAcknowledge", "read", new Short(transactionId));
        }
    }

    /**
     * Writes this object to the given <code>MessageOutputStream</code>.
     *
     * @param out output stream.
     * @throws IOException if an I/O error occurs writing to the stream.
     */
    protected void write(final MessageOutputStream out) throws IOException {
        super.write(out);

        if (DEBUG_HIGH) {
    	    Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceAcknowledge", "write", new Short(transactionId));
        }

        // This must mirror read(): one short after the header and nothing else.
        out.writeShort(errorCode);

        if (DEBUG_HIGH) {
    	    Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceAcknowledge", "write", new Short(transactionId));
        }
    }

    /**
     * Invoked when this message was received.
     *
     * @param addr the internet address the message was received from.
     * @param port the internet port the message was received from.
     * @param msg the previously sent request message (may be <code>null</code>).
     * @return <code>null</code>.
     * @throws ServiceLocationException on failure.
     */
    Message received(final InetAddress  addr,
                     final int          port,
                     final Message      msg)
    throws ServiceLocationException {
        Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceAcknowledge", "received", new Object[] { new Short(transactionId), addr, new Integer(port) });

        // Only a pending Request collects the acknowledgement. Any other request, or null, is just
        // logged and dropped.
        if (msg instanceof Request) {

            // parseErrorCode is nonzero when the base class failed to parse the message. Such
            // replies are logged and never reach the Request.
            if (parseErrorCode == 0) {
                ((Request) msg).addReply(addr, this);
            } else {
                Logger.getLogger("com.syrerio.twg.engine.slp").severe("ServiceAcknowledge.received (xid = " + transactionId + "): " + "error parsing reply from " + addr + "; parse error code = " + parseErrorCode + " (" + errorCodeToString(parseErrorCode) + ")");
            }
        } else {
            Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceAcknowledge.received (xid = " + transactionId + "): " + "discard reply from " + addr);
        }

        Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceAcknowledge", "received", new Short(transactionId));
        // This always returns null, because an acknowledgement never produces a response.
        return null;
    }

    /**
     * Gets the error code.
     *
     * @return the error code. A value of 0 indicates no error.
     */
    short getErrorCode() {
        return errorCode;
    }

    /**
     * Refuses deserialization of this object.
     *
     * @param  in input stream.
     * @throws IOException always.
     */
    private final void readObject(final ObjectInputStream in)
    throws IOException {
        // Java serialization is refused in both directions. Messages travel only through
        // MessageInputStream and MessageOutputStream.
        throw new IOException("object cannot be deserialized");
    }

    /**
     * Refuses serialization of this object.
     *
     * @param  out output stream.
     * @throws IOException always.
     */
    private final void writeObject(final ObjectOutputStream out)
    throws IOException {
        throw new IOException("object cannot be serialized");
    }

    /**
     * Gets a string representation of this object.
     *
     * @return a string representation of this object.
     */
    public String toString() {
        StringBuffer s = new StringBuffer();

        s.append(super.toString());
        s.append("  error code ........................ ");
        s.append(errorCode);
        s.append(" (");
        s.append(errorCodeToString(errorCode));
        s.append(")");
        s.append('\n');

        return s.toString();
    }
}
