/*
 * Represents a reply message that holds an error code and a list of URL entries, and converts it
 * to and from a message stream after the Message header. write always emits the error code, a
 * two-byte entry count and the entries, while read parses the count and entries only when the
 * error code is zero. received sends no answer and instead hands the parsed reply to the pending
 * request it answers.
 */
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

final class ServiceReply extends Message {

  private static final Configuration CONFIGURATION = Configuration.getInstance();
  
  private static final boolean DEBUG_HIGH = CONFIGURATION.isDebugHighEnabled();

  /**
   * Zero means success; read logs any other value together with its text from errorCodeToString.
   */
  private short errorCode;

  private List urlEntries;

  /**
   * Starts with error code zero and an empty entry list for read to fill.
   */
  protected ServiceReply() {
    errorCode = 0;
    urlEntries = new ArrayList();
    if (DEBUG_HIGH) {
      Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceReply", "<init>");
      Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceReply", "<init>");
    }
  }

  ServiceReply(short transactionId, String languageTag, short errorCode, List urlEntries)
      throws ServiceLocationException {
    // Passes the message type code, transaction id and language tag to Message.
    super((byte) 2, transactionId, languageTag);
    this.errorCode = 0;
    this.urlEntries = new ArrayList();
    if (DEBUG_HIGH) {
      Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceReply", "<init>",
          new Object[] {Short.valueOf(transactionId), languageTag, Short.valueOf(errorCode)});
    }
    // The entry count is written as a short, so at most 65535 entries are accepted; for example,
    // 65536 entries throw IllegalArgumentException before errorCode or the list changes.
    if (urlEntries == null) {
      throw new NullPointerException("urlEntries is null");
    }
    if (urlEntries.size() > 65535) {
      throw new IllegalArgumentException("too many URL entries " + urlEntries.size());
    }
    this.errorCode = errorCode;
    // The entries are copied, so later changes to the caller's list do not affect this reply.
    this.urlEntries.addAll(urlEntries);
    if (DEBUG_HIGH) {
      Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceReply", "<init>");
    }
  }

  protected void read(MessageInputStream buffer) throws IOException, MessageFormatException {
    super.read(buffer);
    if (DEBUG_HIGH) {
      Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceReply", "read",
          Short.valueOf(transactionId));
    }
    if (!isOverflow()) {
      errorCode = buffer.readShort();
      // With a nonzero error code, neither the count nor the entries are read, so urlEntries stays
      // as the constructor left it, which is empty for the no-argument constructor.
      if (errorCode == 0) {
        // The count is read unsigned, so it ranges from 0 to 65535, matching the limit the
        // constructor enforces.
        int urlEntryCount = buffer.readUnsignedShort();
        for (int i = 0; i < urlEntryCount; i++) {
          UrlEntry urlEntry = new UrlEntry();
          urlEntry.read(buffer);
          urlEntries.add(urlEntry);
        }

      } else {
        Logger.getLogger("com.syrerio.twg.engine.slp").fine(
            "ServiceReply.read (xid = " + transactionId + "): error code = " + errorCode + " ("
                + errorCodeToString(errorCode) + ")");
      }
    } else {
      Logger.getLogger("com.syrerio.twg.engine.slp").fine(
          "ServiceReply.read (xid = " + transactionId + "): overflow!");
    }
    if (DEBUG_HIGH) {
      Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceReply", "read",
          Short.valueOf(transactionId));
    }
  }

  protected void write(MessageOutputStream buffer) throws IOException {
    super.write(buffer);
    if (DEBUG_HIGH) {
      Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceReply", "write",
          Short.valueOf(transactionId));
    }
    buffer.writeShort(errorCode);
    buffer.writeShort(urlEntries.size());
    // The loop body is empty, and each entry is written by the update clause.
    for (Iterator iterator = urlEntries.iterator(); iterator.hasNext(); ((UrlEntry) iterator.next())
        .write(buffer))
      ;
    if (DEBUG_HIGH) {
      Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceReply", "write",
          Short.valueOf(transactionId));
    }
  }

  /**
   * Always returns null, so no message is sent back; the reply is delivered to the request waiting
   * for it.
   */
  Message received(InetAddress address, int port, Message request)
      throws ServiceLocationException {
    Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceReply", "received",
        new Object[] {Short.valueOf(transactionId), address, Integer.valueOf(port)});
    // The sender is recorded as a responder even when this reply failed to parse.
    if (request instanceof Responder) {
      ((Responder) request).addResponder(address);
    }
    if (request instanceof Request) {
      // Only a reply that parsed without error reaches addReply, and a parse failure is logged and
      // dropped. A request such as ServiceRegistration throws from addReply for a reply type it
      // does not accept, and that exception leaves this method.
      if (parseErrorCode == 0) {
        ((Request) request).addReply(address, this);
      } else {
        Logger.getLogger("com.syrerio.twg.engine.slp").severe(
            "ServiceReply.received (xid = " + transactionId + "): error parsing reply from "
                + address + "; parse error code = " + parseErrorCode + " ("
                + errorCodeToString(parseErrorCode) + ")");
      }
    } else {
      // A request that does not implement Request stores no reply, so this one is only logged.
      Logger.getLogger("com.syrerio.twg.engine.slp").fine(
          "ServiceReply.received (xid = " + transactionId + "): discard reply from " + address);
    }
    Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceReply", "received",
        Short.valueOf(transactionId));
    return null;
  }

  short getErrorCode() {
    return errorCode;
  }

  /**
   * Returns a read-only view, so callers cannot add or remove entries.
   */
  List getUrlEntries() {
    return Collections.unmodifiableList(urlEntries);
  }

  /**
   * Java serialization of this message always fails with IOException, in both directions.
   */
  private final void readObject(ObjectInputStream objectInputStream) throws IOException {
    throw new IOException("object cannot be deserialized");
  }

  private final void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
    throw new IOException("object cannot be serialized");
  }

  /**
   * Lists the header, the error code with its text, the entry count, each entry, then each
   * extension held by Message.
   */
  public String toString() {
    StringBuffer result = new StringBuffer();
    result.append(super.toString());
    result.append("  error code ........................ ");
    result.append(errorCode);
    result.append(" (");
    result.append(errorCodeToString(errorCode));
    result.append(")\n  URL entries ....................... ");
    result.append(urlEntries.size());
    result.append("\n");
    UrlEntry urlEntry;
    for (Iterator iterator = urlEntries.iterator(); iterator.hasNext(); result.append(urlEntry
        .toString())) {
      urlEntry = (UrlEntry) iterator.next();
    }

    Extension extension;
    for (Iterator iterator = extensions.iterator(); iterator.hasNext(); result.append(extension
        .toString())) {
      extension = (Extension) iterator.next();
    }

    return result.toString();
  }
}
