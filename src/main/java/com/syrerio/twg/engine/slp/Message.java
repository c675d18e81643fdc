package com.syrerio.twg.engine.slp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.logging.Logger;

/**
 * Service Location protocol message base class.
 * 
 */
abstract class Message {
    final static byte VERSION = (byte) 0x02;
    final static byte FUNCTION_ID_SERVICE_REQUEST              = (byte) 1;
    final static byte FUNCTION_ID_SERVICE_REPLY                = (byte) 2;
    final static byte FUNCTION_ID_SERVICE_REGISTRATION         = (byte) 3;
    final static byte FUNCTION_ID_SERVICE_DEREGISTER           = (byte) 4;
    final static byte FUNCTION_ID_SERVICE_ACKNOWLEDGE          = (byte) 5;
    final static byte FUNCTION_ID_ATTRIBUTE_REQUEST            = (byte) 6;
    final static byte FUNCTION_ID_ATTRIBUTE_REPLY              = (byte) 7;
    final static byte FUNCTION_ID_DA_ADVERTISEMENT             = (byte) 8;
    final static byte FUNCTION_ID_SERVICE_TYPE_REQUEST         = (byte) 9;
    final static byte FUNCTION_ID_SERVICE_TYPE_REPLY           = (byte) 10;
    final static byte FUNCTION_ID_SA_ADVERTISEMENT             = (byte) 11;
    final static short FLAG_MCAST                              = (short) 8192; // 0x2000
    final static short FLAG_FRESH                              = (short) 16384; // 0x4000
    /**
     * As a short this is negative, so flag tests compare the masked value with 0 and never with a
     * positive number.
     */
    final static short FLAG_OVERFLOW                           = (short) 0x8000;
    final static int OFFSET_VERSION = 0;
    final static int OFFSET_FUNCTION_ID = 1;
    final static int OFFSET_MESSAGE_LENGTH = 2;
    final static int OFFSET_FLAGS = 5;
    final static int OFFSET_NEXT_EXTENSION_OFFSET = 7;
    final static int OFFSET_TRANSACTION_ID = 10;
    final static int OFFSET_LANGUAGE_TAG = 12;
    /**
     * Only the fixed-width fields before the language tag are counted, which is the minimum a
     * buffer must hold to be parsed.
     */
    final static int LENGTH_HEADER = 12;
    final static short ERROR_CODE_OK                           = (short) 0;
    final static short ERROR_CODE_LANGUAGE_NOT_SUPPORTED       = (short) 1;
    final static short ERROR_CODE_PARSE_ERROR                  = (short) 2;
    final static short ERROR_CODE_INVALID_REGISTRATION         = (short) 3;
    final static short ERROR_CODE_SCOPE_NOT_SUPPORTED          = (short) 4;
    final static short ERROR_CODE_AUTHENTICATION_UNKNOWN       = (short) 5;
    final static short ERROR_CODE_AUTHENTICATION_ABSENT        = (short) 6;
    final static short ERROR_CODE_AUTHENTICATION_FAILED        = (short) 7;
    final static short ERROR_CODE_VER_NOT_SUPPORTED            = (short) 9;
    final static short ERROR_CODE_INTERNAL_ERROR               = (short) 10;
    final static short ERROR_CODE_DA_BUSY_NOW                  = (short) 11;
    final static short ERROR_CODE_OPTION_NOT_UNDERSTOOD        = (short) 12;
    final static short ERROR_CODE_INVALID_UPDATE               = (short) 13;
    final static short ERROR_CODE_MSG_NOT_SUPPORTED            = (short) 14;
    final static short ERROR_CODE_REFRESH_REJECTED             = (short) 15;
    private final static Configuration CONFIGURATION = Configuration.getInstance();
    private final static boolean DEBUG_HIGH = CONFIGURATION.isDebugHighEnabled();
    private final static boolean DEBUG_PACKETS = CONFIGURATION.isDebugPacketsEnabled();
    /**
     * The starting point is a random value from 0 to 32766.
     */
    private static short nextTransactionId = (short) (new Random()).nextInt(Short.MAX_VALUE);
    protected short parseErrorCode = ERROR_CODE_OK;
    protected byte version = (byte) 0;
    protected byte functionId = (byte) 0;
    protected int length = 0;
    protected short flags = (short) 0;
    protected int nextExtensionOffset = 0;
    protected short transactionId = (short) 0;
    protected String languageTag = "";
    protected List extensions = new ArrayList();
    private InetAddress recdFrom = null;

    /**
     * Returns a new Message read from the given input stream.
     * 
     * @param in the input stream to read.
     * @return the made Message, null if the message length is shorter than the
     *      header.
     * @throws IOException if there are I/O errors.
     * @throws MessageFormatException if the input stream does not contain a
     *      valid SLPv2 message.
     */
    static Message valueOf(InputStream in) throws IOException, MessageFormatException {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("Message", "valueOf");
        Message m = null;
        byte[] buffer = new byte[LENGTH_HEADER];
        int off = 0, len = buffer.length;
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").finer("Message.valueOf: available = " + in.available());
        // A single read may return fewer bytes than asked for, so the loop continues until all 12
        // header bytes are in. End of stream before that raises EOFException.
        while (len > 0) {
            int n = in.read(buffer, off, len);
            if (n < 0) throw new EOFException(); else {
                off += n;
                len -= n;
            }
        }
        // The 24-bit message length counts the 12 header bytes already read.
        int mlen = Util.readInt24(buffer, OFFSET_MESSAGE_LENGTH);
        // A length shorter than the header cannot hold a message. Null is returned after only the
        // 12 header bytes have been consumed from the stream.
        if (mlen < buffer.length) return null; else {
            // The header bytes are copied in first, so the array passed on holds the whole message
            // from offset 0. Extension offsets are relative to that start.
            ByteArrayOutputStream restOut = new ByteArrayOutputStream(buffer.length);
            restOut.write(buffer, 0, buffer.length);
            len = mlen - buffer.length;
            // Reads at most 4096 bytes at a time. When the message is exactly the header, len is
            // 0, the chunk is empty and the loop is skipped.
            byte[] chunk = new byte[Math.min(len, 4096)];
            while (len > 0) {
                int n = in.read(chunk, 0, Math.min(len, chunk.length));
                if (n < 0) throw new EOFException(); else {
                    restOut.write(chunk, 0, n);
                    len -= n;
                }
            }
            byte[] rest = restOut.toByteArray();
            if (DEBUG_PACKETS) Logger.getLogger("com.syrerio.twg.engine.slp").fine("Message.valueOf: buffer" + rest + ", " + mlen);
            m = valueOf(rest, 0, mlen);
        }
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Message", "valueOf");
        return m;
    }

    /**
     * Returns a new Message using the given byte array.
     * 
     * @param bytes the buffer containing the SLPv2 message.
     * @param off the offset in the byte array.
     * @param len the length of the data in the byte array.
     * @return the new made Message.
     * @throws MessageFormatException if the buffer does not contain a valid
     *      SLPv2 message.
     */
    static Message valueOf(byte[] bytes, int off, int len) throws MessageFormatException {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("Message", "valueOf", new Object[]{Integer.valueOf(off), Integer.valueOf(len)});
        Message m = null;
        // The buffer must hold at least the fixed 12-byte header before any field is read.
        if (len >= LENGTH_HEADER) {
            int o = off + OFFSET_VERSION;
            byte messageVersion = Util.readByte(bytes, o);
            if (messageVersion == VERSION) {
                o = off + OFFSET_FUNCTION_ID;
                byte messageFunctionId = Util.readByte(bytes, o);
                switch (messageFunctionId) {
                    case FUNCTION_ID_SERVICE_REQUEST:
                        m = new ServiceRequest();
                        break;
                    case FUNCTION_ID_SERVICE_REPLY:
                        m = new ServiceReply();
                        break;
                    case FUNCTION_ID_SERVICE_REGISTRATION:
                        m = new ServiceRegistration();
                        break;
                    case FUNCTION_ID_SERVICE_DEREGISTER:
                        m = new ServiceDeregister();
                        break;
                    case FUNCTION_ID_SERVICE_ACKNOWLEDGE:
                        m = new ServiceAcknowledge();
                        break;
                    case FUNCTION_ID_ATTRIBUTE_REQUEST:
                        m = new AttributeRequest();
                        break;
                    case FUNCTION_ID_ATTRIBUTE_REPLY:
                        m = new AttributeReply();
                        break;
                    case FUNCTION_ID_DA_ADVERTISEMENT:
                        m = new DirectoryAgentAdvertisement();
                        break;
                    case FUNCTION_ID_SERVICE_TYPE_REQUEST:
                        m = new ServiceTypeRequest();
                        break;
                    case FUNCTION_ID_SERVICE_TYPE_REPLY:
                        m = new ServiceTypeReply();
                        break;
                    case FUNCTION_ID_SA_ADVERTISEMENT:
                        m = new ServiceAgentAdvertisement();
                        break;
                    default:
                        throw new MessageFormatException("function id " + messageFunctionId + " not supported");
                }
                // Always true here, since an unknown function id has already thrown.
                if (m != null) {
                    ByteArrayInputStream bin = new ByteArrayInputStream(bytes, off, len);
                    MessageInputStream in = new MessageInputStream(bin);
                    try {
                        m.read(in);
                        // An overflowed message is truncated, so its length field need not match
                        // the buffer, and its extensions are not parsed.
                        if (!m.isOverflow()) {
                            // The length in the header must match the bytes supplied exactly, not
                            // merely fit within them.
                            if (m.getLength() != len) throw new MessageFormatException("message length error; message length = " + m.getLength() + ", buffer length = " + len);
                            // Offsets are counted from the start of the message. An offset of 0
                            // ends the chain, and each nonzero offset must lie inside the message.
                            for (int neo = m.getNextExtensionOffset(); neo > 0; ) {
                                if (neo >= m.getLength()) throw new MessageFormatException("extension offset error; extension offset = " + neo + ", message length = " + m.getLength());
                                Extension e = Extension.valueOf(bytes, off + neo, m.getLength() - neo);
                                m.addExtension(e);
                                int next = e.getNextExtensionOffset();
                                if (next > 0 && next <= neo) throw new MessageFormatException("extension offset error; extension offset = " + next + ", previous extension offset = " + neo);
                                neo = next;
                            }
                        }
                    } catch (IOException e) {
                        Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Message", "valueOf", e);
                        Logger.getLogger("com.syrerio.twg.engine.slp").fine("Message.valueOf: buffer (offset = " + off + ")" + bytes + ", " + len);
                        // An I/O failure here means the buffer ran out while fields were being
                        // read, so it is reported as a parse error.
                        m.parseErrorCode = ERROR_CODE_PARSE_ERROR;
                    } catch (MessageFormatException e) {
                        Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Message", "valueOf", e);
                        Logger.getLogger("com.syrerio.twg.engine.slp").fine("Message.valueOf: buffer (offset = " + off + ")" + bytes + ", " + len);
                        m.parseErrorCode = e.getErrorCode();
                    }
                }
            } else throw new VersionNotSupportedException("version " + messageVersion + " not supported");
        } else throw new MessageFormatException("message length error; offset = " + off + ", length = " + len);
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Message", "valueOf");
        return m;
    }

    /**
     * Indicates if the overflow flag is set in the given message bytes.
     * 
     * @param bytes the byte array containing the bytes of an SLPv2 message.
     * @param off the offset in the byte array.
     * @return true if the overflow flag is set; false otherwise.
     */
    static boolean isOverflow(byte[] bytes, int off) {
        // Reads the flags straight from raw bytes without building a Message. The offset must
        // point at the message start.
        short flags = Util.readShort(bytes, off + Message.OFFSET_FLAGS);
        return (flags & Message.FLAG_OVERFLOW) != 0;
    }

    /**
     * Sets the overflow flag in the given message bytes.
     * 
     * @param bytes the byte array containing the bytes of an SLPv2 message.
     * @param off the offset in the byte array.
     * @param overflow the new overflow value.
     */
    static void setOverflow(byte[] bytes, int off, boolean overflow) {
        short flags = Util.readShort(bytes, off + Message.OFFSET_FLAGS);
        // 32767 is 0x7FFF. It clears only the overflow bit and keeps the multicast and fresh bits.
        if (overflow) flags |= Message.FLAG_OVERFLOW; else flags &= (short) 32767;
        Util.writeShort(bytes, off + Message.OFFSET_FLAGS, flags);
    }

    /**
     * Shared by all messages, hence synchronized. The short wraps from 32767 to -32768, and 0 is
     * skipped, so a generated transaction id is never 0.
     */
    private static synchronized short getNextTransactionId() {
        nextTransactionId++;
        if (nextTransactionId == 0) nextTransactionId++;
        return nextTransactionId;
    }

    /**
     * Constructor for subclasses to create an empty message.
     * 
     */
    protected Message() {
        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering("Message", "<init>");
            Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Message", "<init>");
        }
    }

    /**
     * Constructor for subclasses to create an new message with next transaction 
     * id. The default (local) language tag is used.
     * 
     * @param functionId the function id of the message.
     * @throws ServiceLocationException if there is a language tag format error.
     */
    protected Message(byte functionId) throws ServiceLocationException {
        this(functionId, getNextTransactionId());
    }

    /**
     * Constructor for subclasses to create an new message with given function
     * id and transaction id.
     * 
     * @param functionId the function id of the message.
     * @param transactionId the transaction id of the message.
     * @throws ServiceLocationException if there is a language tag format error.
     */
    protected Message(byte functionId, short transactionId) throws ServiceLocationException {
        this(functionId, transactionId, CONFIGURATION.getLanguageTag());
    }

    /**
     * Constructor for subclasses to create an empty message with given function
     * id, transaction id, and language tag.
     * 
     * @param functionId the function id of the message.
     * @param transactionId the transaction id of the message.
     * @param languageTag the language tag to be associated with the SLPv2
     *      message.
     * @throws ServiceLocationException if there is a language tag format error.
     */
    protected Message(byte functionId, short transactionId, String languageTag) throws ServiceLocationException {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("Message", "<init>", new Object[]{Byte.valueOf(functionId), Short.valueOf(transactionId), languageTag});
        // Checked here so a null tag fails with a named exception instead of inside
        // verifyLanguageTag.
        if (languageTag == null) throw new NullPointerException("languageTag is null");
        verifyLanguageTag(languageTag);
        this.version = VERSION;
        this.functionId = functionId;
        this.transactionId = transactionId;
        this.languageTag = languageTag;
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Message", "<init>");
    }

    /**
     * Reads the SLPv2 message data from the given input stream.
     * 
     * @param in the input stream to read.
     * @throws IOException if there are I/O errors.
     * @throws MessageFormatException if the input stream to read does not
     *      contain a valid SLPv2 message.
     */
    protected void read(MessageInputStream in) throws IOException, MessageFormatException {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("Message", "read");
        // The field order and widths must mirror write(): version 1 byte, function id 1, length 3,
        // flags 2, next extension offset 3, transaction id 2, then the language tag. These give
        // the offsets 0, 1, 2, 5, 7, 10 and 12 declared above.
        this.version = in.readByte();
        this.functionId = in.readByte();
        this.length = in.readInt24();
        this.flags = in.readShort();
        this.nextExtensionOffset = in.readInt24();
        this.transactionId = in.readShort();
        String lt = in.readString();
        // A received tag is checked by the same rules as a locally built one. A bad tag throws
        // MessageFormatException.
        verifyLanguageTag(lt);
        this.languageTag = lt;
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Message", "read");
    }

    /**
     * Writes the SLPv2 data to the given output stream.
     * 
     * @param out the output stream to write the SLPv2 message data to.
     * @throws IOException if there are I/O errors.
     */
    protected void write(MessageOutputStream out) throws IOException {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("Message", "write", Short.valueOf(transactionId));
        out.writeByte(version);
        out.writeByte(functionId);
        // Length and next extension offset are written as they are held. toByteArray() overwrites
        // them in the bytes with the real values.
        out.writeInt24(length);
        out.writeShort(flags);
        out.writeInt24(nextExtensionOffset);
        out.writeShort(transactionId);
        out.writeString(languageTag);
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Message", "write", Short.valueOf(transactionId));
    }

    /**
     * Adds the given extension to the end of the extension list.
     * 
     * @param extension the extension to be added.
     */
    void addExtension(Extension extension) {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("Message", "addExtension", Short.valueOf(transactionId));
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Message", "addExtension", Short.valueOf(transactionId));
        // A null extension is rejected so that toByteArray() never meets one.
        if (extension == null) throw new NullPointerException("extension is null");
        this.extensions.add(extension);
    }

    /**
     * Serializes the header and body, then appends extensions and patches the length and offset
     * fields into the finished bytes. For example, a 40-byte body with extensions of 10 and 8
     * bytes gives a header next-extension offset of 40, a first extension pointing to 50, and a
     * length of 58. Returns null if writing fails with an IOException.
     */
    final synchronized byte[] toByteArray() {
        byte[] buf = null;
        try {
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            MessageOutputStream msgOut = new MessageOutputStream(bout);
            write(msgOut);
            int nextExtOff = 0;
            if (!extensions.isEmpty()) {
                nextExtOff = msgOut.size();
                Iterator it = extensions.iterator();
                while (it.hasNext()) {
                    Extension e = (Extension) it.next();
                    byte[] b = e.toByteArray();
                    // Every extension but the last is pointed at the start of the one after it,
                    // which is the current size plus this extension's length. The last extension
                    // keeps the offset it wrote itself.
                    if (it.hasNext()) Extension.setNextExtensionOffset(b, 0, msgOut.size() + b.length);
                    msgOut.write(b);
                }
            }
            buf = bout.toByteArray();
            // The header is patched in the byte array only. The length and nextExtensionOffset
            // fields of this object are left unchanged.
            Util.writeInt24(buf, OFFSET_MESSAGE_LENGTH, buf.length);
            Util.writeInt24(buf, OFFSET_NEXT_EXTENSION_OFFSET, nextExtOff);
        } catch (IOException e) {
            Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Message", "toByteArray", e);
        }
        return buf;
    }

    abstract Message received(InetAddress addr, int port, Message msgUDP) throws ServiceLocationException;

    /**
     * Returns the name of the message.
     * 
     * @return the name of the message.
     */
    String getName() {
        return functionIdToString(this.functionId);
    }

    /**
     * Returns the version.
     * 
     * @return the version.
     */
    byte getVersion() {
        return this.version;
    }

    /**
     * Returns the function id.
     * 
     * @return the function id.
     */
    byte getFunctionId() {
        return this.functionId;
    }

    /**
     * Returns the length.
     * 
     * @return the length.
     */
    int getLength() {
        return this.length;
    }

    /**
     * Returns the flags.
     * 
     * @return the flags.
     */
    short getFlags() {
        return this.flags;
    }

    /**
     * Returns if multicast flag is set.
     * 
     * @return true if multicast flag is set; false otherwise.
     */
    boolean isMulticast() {
        return (flags & FLAG_MCAST) != 0;
    }

    /**
     * Returns if fresh flag is set.
     * 
     * @return true if fresh flag is set; false otherwise.
     */
    boolean isFresh() {
        return (flags & FLAG_FRESH) != 0;
    }

    /**
     * Returns if overflow flag is set.
     * 
     * @return true if overflow flag is set; false otherwise.
     */
    boolean isOverflow() {
        return (flags & FLAG_OVERFLOW) != 0;
    }

    /**
     * Return the next extension offset.
     * 
     * @return the next extension offset.
     */
    int getNextExtensionOffset() {
        return this.nextExtensionOffset;
    }

    /**
     * Returns the transaction id.
     * 
     * @return the transaction id.
     */
    short getTransactionId() {
        return this.transactionId;
    }

    /**
     * Returns the language tag.
     * 
     * @return the language tag.
     */
    String getLanguageTag() {
        return this.languageTag;
    }

    /**
     * Returns the list of extensions.
     * 
     * @return the list of extensions.
     */
    List getExtensions() {
        // Callers get a read-only view. Extensions can only be added through addExtension.
        return Collections.unmodifiableList(this.extensions);
    }

    /**
     * Return the address that the message received from. For message being sent 
     * out, this should always return null.
     * 
     * @return the address that the message is received from.
     */
    InetAddress getRecvAddress() {
        return this.recdFrom;
    }

    /**
     * Sets the receiving address for this message.
     * 
     * @param recdFrom the address that the message is received from.
     */
    void setRecvAddress(InetAddress recdFrom) {
        this.recdFrom = recdFrom;
    }

    /**
     * Sets the fresh flag.
     * 
     * @param fresh the new fresh value.
     */
    void setFresh(boolean fresh) {
        // ~FLAG_FRESH is an int with every bit but 0x4000 set. The compound assignment narrows it
        // back to short, keeping the other flags.
        if (fresh) this.flags |= FLAG_FRESH; else this.flags &= ~FLAG_FRESH;
    }

    /**
     * Sets the multicast flag.
     * 
     * @param multicast the new multicast value.
     */
    void setMulticast(boolean multicast) {
        if (multicast) this.flags |= FLAG_MCAST; else this.flags &= ~FLAG_MCAST;
    }

    /**
     * Sets the overflow flag.
     * 
     * @param overflow the new overflow value.
     */
    void setOverflow(boolean overflow) {
        // Masking with 32767 clears the top bit only. The compound assignment narrows the result
        // back to short.
        if (overflow) this.flags |= FLAG_OVERFLOW; else this.flags &= 32767;
    }

    /**
     * Message is not cloneable.  
     * 
     * @return This method never returns.
     * @throws CloneNotSupportedException always.
     */
    public final Object clone() throws CloneNotSupportedException {
        // Always fails, so a message can never be copied along with its shared extension list.
        throw new CloneNotSupportedException("object is not cloneable");
    }

    /**
     * Any attempt to deserialize through this hook fails.
     */
    private final void readObject(ObjectInputStream stream) throws IOException {
        throw new IOException("object cannot be deserialized");
    }

    /**
     * Any attempt to serialize through this hook fails.
     */
    private final void writeObject(ObjectOutputStream stream) throws IOException {
        throw new IOException("object cannot be serialized");
    }

    /**
     * Returns a human readable form of the message.
     * 
     * @return a human readable form of the message.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("\nSLPv2 Message");
        sb.append("\n  version ........................... ");
        sb.append(version);
        sb.append("\n  function id ....................... ");
        sb.append(functionId);
        sb.append(" (");
        sb.append(functionIdToString(functionId));
        sb.append(")");
        sb.append("\n  length ............................ ");
        sb.append(length);
        sb.append("\n  flags ............................. 0x");
        sb.append(Util.toHexString(flags));
        // The flag names are listed only when a bit is set. Bits other than the three known ones
        // appear only in the hex value.
        if (flags != 0) {
            sb.append(" ( ");
            if (isMulticast()) sb.append("Multicast ");
            if (isFresh()) sb.append("Fresh ");
            if (isOverflow()) sb.append("Overflow ");
            sb.append(")");
        }
        sb.append("\n  next extension offset ............. ");
        sb.append(nextExtensionOffset);
        sb.append("\n  transaction id .................... ");
        sb.append(transactionId);
        sb.append("\n  language tag ...................... ");
        sb.append(languageTag);
        sb.append("\n");
        return sb.toString();
    }

    /**
     * Verifies that the given language tag consists of a language of 1 to 8
     * letters, optionally followed by '-' and a country of 1 to 8 letters.
     * 
     * @param languageTag the language tag to verify.
     * @throws MessageFormatException if the language tag is not valid.
     */
    static void verifyLanguageTag(String languageTag) throws MessageFormatException {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("Message", "verifyLanguageTag", languageTag);
        String language = null, country = null;
        // Only the first '-' splits the tag. A second '-' lands in the country and fails the
        // letter check. For example, "en" and "en-US" pass, while "", "-US", "en-" and "en-US-x"
        // fail.
        int i = languageTag.indexOf('-');
        if (i < 0) language = languageTag; else {
            language = languageTag.substring(0, i);
            country = languageTag.substring(i + 1);
        }
        int len = language.length();
        if (len < 1 || len > 8) throw new MessageFormatException("language length " + len + " out of range");
        for (i = 0; i < len; i++) {
            char c = language.charAt(i);
            // Character.isLetter accepts letters of any script, not only ASCII.
            if (!Character.isLetter(c)) throw new MessageFormatException("invalid character '" + c + "' in language");
        }
        if (country != null) {
            len = country.length();
            if (len < 1 || len > 8) throw new MessageFormatException("country length " + len + " out of range");
            for (i = 0; i < len; i++) {
                char c = country.charAt(i);
                if (!Character.isLetter(c)) throw new MessageFormatException("invalid character '" + c + "' in country");
            }
        }
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Message", "verifyLanguageTag");
    }

    /**
     * Returns the human-readable string for the given Function ID.
     * 
     * @param functionId the function id to convert.
     * @return the human-readable form of the function id.
     */
    static String functionIdToString(byte functionId) {
        String s = null;
        switch (functionId) {
            case FUNCTION_ID_SERVICE_REQUEST:
                s = "SrvRqst";
                break;
            case FUNCTION_ID_SERVICE_REPLY:
                s = "SrvRply";
                break;
            case FUNCTION_ID_SERVICE_REGISTRATION:
                s = "SrvReg";
                break;
            case FUNCTION_ID_SERVICE_DEREGISTER:
                s = "SrvDeReg";
                break;
            case FUNCTION_ID_SERVICE_ACKNOWLEDGE:
                s = "SrvAck";
                break;
            case FUNCTION_ID_ATTRIBUTE_REQUEST:
                s = "AttrRqst";
                break;
            case FUNCTION_ID_ATTRIBUTE_REPLY:
                s = "AttrRply";
                break;
            case FUNCTION_ID_DA_ADVERTISEMENT:
                s = "DAAdvert";
                break;
            case FUNCTION_ID_SERVICE_TYPE_REQUEST:
                s = "SrvTypeRqst";
                break;
            case FUNCTION_ID_SERVICE_TYPE_REPLY:
                s = "SrvTypeRply";
                break;
            case FUNCTION_ID_SA_ADVERTISEMENT:
                s = "SAAdvert";
                break;
            default:
                s = "*UNKNOWN*";
        }
        return s;
    }

    /**
     * Returns the human-readable string for the given error code.
     * 
     * @param errorCode the error code to convert.
     * @return the human-readable form of the error code.
     */
    static String errorCodeToString(short errorCode) {
        String s = null;
        switch (errorCode) {
            case ERROR_CODE_OK:
                s = "OK";
                break;
            case ERROR_CODE_LANGUAGE_NOT_SUPPORTED:
                s = "LANGUAGE_NOT_SUPPORTED";
                break;
            case ERROR_CODE_PARSE_ERROR:
                s = "PARSE_ERROR";
                break;
            case ERROR_CODE_INVALID_REGISTRATION:
                s = "INVALID_REGISTRATION";
                break;
            case ERROR_CODE_SCOPE_NOT_SUPPORTED:
                s = "SCOPE_NOT_SUPPORTED";
                break;
            case ERROR_CODE_AUTHENTICATION_UNKNOWN:
                s = "AUTHENTICATION_UNKNOWN";
                break;
            case ERROR_CODE_AUTHENTICATION_ABSENT:
                s = "AUTHENTICATION_ABSENT";
                break;
            case ERROR_CODE_AUTHENTICATION_FAILED:
                s = "AUTHENTICATION_FAILED";
                break;
            case ERROR_CODE_VER_NOT_SUPPORTED:
                s = "VER_NOT_SUPPORTED";
                break;
            case ERROR_CODE_INTERNAL_ERROR:
                s = "INTERNAL_ERROR";
                break;
            case ERROR_CODE_DA_BUSY_NOW:
                s = "DA_BUSY_NOW";
                break;
            case ERROR_CODE_OPTION_NOT_UNDERSTOOD:
                s = "OPTION_NOT_UNDERSTOOD";
                break;
            case ERROR_CODE_INVALID_UPDATE:
                s = "INVALID_UPDATE";
                break;
            case ERROR_CODE_MSG_NOT_SUPPORTED:
                s = "MSG_NOT_SUPPORTED";
                break;
            case ERROR_CODE_REFRESH_REJECTED:
                s = "REFRESH_REJECTED";
                break;
            default:
                s = "*UNKNOWN*";
        }
        return s;
    }
}
