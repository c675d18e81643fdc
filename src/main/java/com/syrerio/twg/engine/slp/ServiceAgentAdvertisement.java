package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * SLP <code>SAAdvert</code> message.
 */
final class ServiceAgentAdvertisement
extends Message {

    private static final Configuration CONFIGURATION
        = Configuration.getInstance();

    private static final boolean DEBUG_HIGH
        = CONFIGURATION.isDebugHighEnabled();

    private ServiceUrl url;
    /**
     * These lists are created up front, so read() can fill them in place and the getters never see
     * null.
     */
    private List scopeList = new ArrayList();
    private List attributes = new ArrayList();
    private List authenticationBlocks = new ArrayList();

    /**
     * Constructs an empty <code>ServiceAgentAdvertisement</code> object.
     */
    protected ServiceAgentAdvertisement() {
        super();

        if (DEBUG_HIGH) {
	        Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceAgentAdvertisement", "<init>");
    	    Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceAgentAdvertisement", "<init>");
        }
    }

    /**
     * Constructs a new <code>ServiceAgentAdvertisement</code> message.
     *
     * @param xid transaction ID of the request for which this is a response.
     * @param url service agent URL;
     * may not be <code>null</code>.
     * @param scopeList the list of scopes the SA supports;
     * may not be <code>null</code> or empty.
     * @param attributes the list of attributes associated with the SA;
     * may be empty or  <code>null</code>.
     * @param spi SPI string; only logged.
     * @param authenticationBlocks the list of authentication blocks;
     * may be empty or <code>null</code>.
     * @throws ServiceLocationException if the message parameters are invalid.
     */
    ServiceAgentAdvertisement(final short   xid,
                              final ServiceUrl   url,
                              final List    scopeList,
                              final List    attributes,
                              final String        spi,
                              final List    authenticationBlocks)
    throws ServiceLocationException {
        // 0x0B is the SLP function ID of SAAdvert. No language tag is passed to the superclass.
        super((byte) 0x0B, xid);

        if (DEBUG_HIGH) {
	        Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceAgentAdvertisement", "<init>",
                                     new Object[] { new Short(xid),
                                                    url,
                                                    scopeList,
                                                    attributes,
                                                    spi });
        }

        // The URL and a non-empty scope list are required. They are checked before any field is
        // assigned.
        if (url == null) {
            throw new NullPointerException("url is null");
        }

        if (scopeList == null) {
            throw new NullPointerException("scopes is null");
        }

        if (scopeList.isEmpty()) {
            throw new IllegalArgumentException("scopes is empty");
        }

        this.url = url;
        // The caller's list is copied, so later changes to it are not seen here. The scope
        // elements themselves are not type-checked.
        this.scopeList.addAll(scopeList);

        // attributes are optional
        if (attributes != null) {
            // Holding the list's monitor while iterating is what a Collections.synchronizedList
            // wrapper needs. For other lists it only excludes code that locks the same object.
            synchronized (attributes) {
                for (Iterator i = attributes.iterator(); i.hasNext(); ) {
                    Object o = i.next();

                    // Each element must be a non-null Attribute. The first bad element aborts
                    // construction.
                    if (o == null) {
                        throw new IllegalArgumentException("attributes contains null object");
                    } else if (o instanceof Attribute == false) {
                        throw new IllegalArgumentException("attributes contains non-Attribute object " + o.getClass().getName());
                    }

                    this.attributes.add(o);
                }
            }
        }

        // authentication blocks are optional
        if (authenticationBlocks != null) {
            // Blocks are not type-checked here. write() casts each one to AuthenticationBlock, so
            // a wrong type fails there with ClassCastException.
            this.authenticationBlocks.addAll(authenticationBlocks);
        }

        if (DEBUG_HIGH) {
	        Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceAgentAdvertisement", "<init>");
        }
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
        super.read(in);

        if (DEBUG_HIGH) {
    	    Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceAgentAdvertisement", "read", new Short(transactionId));
        }

        if (! isOverflow()) {
            // Fields are read in this order: URL, scope list, attribute list, block count, blocks.
            // write() must use the same order.
            url = new ServiceUrl(in.readUrl());
            in.readList(scopeList);

            // An empty scope list rejects the whole message, matching the constructor's rule.
            if (scopeList.isEmpty()) {
                throw new ScopeNotSupportedException("no scope list");
            }

            in.readAttributeList(attributes);

            AuthenticationBlock block;
            // The count is an unsigned byte, so it ranges from 0 to 255 blocks.
            int n = in.readUnsignedByte();
            for (int i = 0; i < n; i++) {
                block = new AuthenticationBlock();
                block.read(in);
                authenticationBlocks.add(block);
            }
        } else {
            Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceAgentAdvertisement.read (xid = " + transactionId + "): overflow!");
        }

        if (DEBUG_HIGH) {
    	    Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceAgentAdvertisement", "read", new Short(transactionId));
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
    	    Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceAgentAdvertisement", "write", new Short(transactionId));
        }

        out.writeUrl(url.toString());
        out.writeList(scopeList);
        out.writeAttributeList(attributes);
        // The count takes one byte, so at most 255 blocks can be sent. For example, 256 blocks
        // would be written as a count of 0.
        out.writeByte(authenticationBlocks.size());

        for (Iterator i = authenticationBlocks.iterator(); i.hasNext(); ) {
            AuthenticationBlock block = (AuthenticationBlock) i.next();
            block.write(out);
        }

        if (DEBUG_HIGH) {
    	    Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceAgentAdvertisement", "write", new Short(transactionId));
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
        Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceAgentAdvertisement", "received", new Object[] { new Short(transactionId), addr, new Integer(port) });

        // record the sender as a responder
        if (msg instanceof Responder) {
            ((Responder) msg).addResponder(addr);
        }

        if (parseErrorCode == 0) {

            // check if the language is supported
            if (ServiceLocation.COMPARATOR.compare(CONFIGURATION.getLanguageTag(), languageTag) != 0) {
                Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceAgentAdvertisement.received (xid = " + transactionId + "): " + "language not supported; " + "language tag = " + languageTag);
            }

            // check if any scope is supported
            else if (! Util.isAnyScopeSupported(scopeList)) {
                Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceAgentAdvertisement.received (xid = " + transactionId + "): " + "scope not supported; " + "scope list = " + scopeList);
            }

            else if (msg instanceof Request) {
                ((Request) msg).addReply(addr, this);
            } else {
                Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceAgentAdvertisement.received (xid = " + transactionId + "): " + "discard advertisement from " + addr);
            }
        } else {
            Logger.getLogger("com.syrerio.twg.engine.slp").severe("ServiceAgentAdvertisement.received (xid = " + transactionId + "): " + "error parsing advertisement from " + addr + "; parse error code = " + parseErrorCode + " (" + errorCodeToString(parseErrorCode) + ")");
        }

        Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceAgentAdvertisement", "received", new Short(transactionId));
        // This always returns null. An advertisement never produces a response.
        return null;
    }

    /**
     * Gets the url of the service agent.
     *
     * @return the service URL.
     */
    ServiceUrl getUrl() {
        return url;
    }

    /**
     * Gets the list of scopes advertised in this message.
     *
     * @return the scope list.
     */
    List getScopeList() {
        // This is a read-only view: callers cannot change the list but do see later changes.
        return Collections.unmodifiableList(scopeList);
    }

    /**
     * Gets the list of attributes advertised in this message.
     *
     * @return the attribute list. Individual items are of type <code>Attribute</code>.
     * @see Attribute
     */
    List getAttributes() {
        return Collections.unmodifiableList(attributes);
    }

    /**
     * Gets the list of authentication blocks in this message.
     *
     * @return the authentication block list. Individual items are of type
     * <code>AuthenticationBlock</code>.
     * @see com.syrerio.twg.engine.slp.AuthenticationBlock
     */
    List getAuthenticationBlocks() {
        return Collections.unmodifiableList(authenticationBlocks);
    }

    /**
     * Refuses deserialization of this object.
     *
     * @param  in input stream.
     * @throws IOException always.
     */
    private final void readObject(final ObjectInputStream in)
    throws IOException {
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
        s.append("  url ............................... ");
        s.append(url);
        s.append('\n');
        s.append("  scope list ........................ ");
        s.append(scopeList);
        s.append('\n');
        s.append("  attribute list .................... ");

        for (Iterator i = attributes.iterator(); i.hasNext(); ) {
            Attribute attr = (Attribute) i.next();
            s.append(attr.toString());

            if (i.hasNext()) {
                s.append('\n');
                // This pads continuation lines so each attribute starts under the value column.
                s.append("                                      ");
            }
        }

        s.append('\n');
        s.append("  authentication blocks ............. ");
        s.append(authenticationBlocks.size());
        s.append('\n');

        for (Iterator i = authenticationBlocks.iterator(); i.hasNext(); ) {
            AuthenticationBlock block = (AuthenticationBlock) i.next();
            s.append(block.toString());
        }

        // Extensions held by the base class are printed last, after the blocks.
        for (Iterator i = extensions.iterator(); i.hasNext(); ) {
            Extension e = (Extension) i.next();
            s.append(e.toString());
        }

        return s.toString();
    }
}
