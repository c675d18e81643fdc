/*
 * Represents a registration message that carries one URL entry, a service type, scopes, attributes
 * and authentication blocks, and converts it to and from a message stream. read fills the fields
 * after Message.read has parsed the header, and write emits them in the same order: URL entry,
 * service type, scope list, attribute list, a one-byte block count, then the blocks. received
 * checks an incoming registration in a fixed order, adds the service to the service agent when
 * every check passes, and answers with a ServiceAcknowledge unless the message arrived by
 * multicast. When this object is the outgoing request, addReply and getReplies collect the
 * acknowledgements per sender address.
 */
package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

final class ServiceRegistration extends Message implements Request {

  /**
   * The shared configuration supplies the debug flag and the local language tag that received
   * compares against incoming messages.
   */
  private static final Configuration CONFIGURATION = Configuration.getInstance();
  
  /**
   * Read once when the class loads, so changing the debug setting later does not change which
   * entering and exiting traces are logged.
   */
  private static final boolean DEBUG_HIGH = CONFIGURATION.isDebugHighEnabled();

  private UrlEntry urlEntry;

  private String serviceType;

  private List scopeList;

  private List attributes;

  private List authenticationBlocks;

  /**
   * Maps each responding address to its acknowledgement; the synchronized wrapper makes each put
   * from addReply synchronize on the map.
   */
  private Map replies;

  /**
   * Leaves urlEntry and serviceType null and every list empty for read to fill; if urlEntry stays
   * null and the earlier checks pass, received reports error code 3.
   */
  protected ServiceRegistration() {
    scopeList = new ArrayList();
    attributes = new ArrayList();
    authenticationBlocks = new ArrayList();
    replies = Collections.synchronizedMap(new HashMap());
    if (DEBUG_HIGH) {
      Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceRegistration", "<init>");
      Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceRegistration", "<init>");
    }
  }

  ServiceRegistration(UrlEntry urlEntry, String serviceType, List scopes, List attributes,
      List authenticationBlocks) throws ServiceLocationException {
    // Passes the message type code to Message before the fields below are set.
    super((byte) 3);
    scopeList = new ArrayList();
    this.attributes = new ArrayList();
    this.authenticationBlocks = new ArrayList();
    replies = Collections.synchronizedMap(new HashMap());
    if (DEBUG_HIGH) {
      Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceRegistration", "<init>",
          new Object[] {serviceType, scopes, attributes});
    }
    // urlEntry and serviceType are required, while scopes, attributes and authentication blocks
    // may each be null.
    if (urlEntry == null) {
      throw new NullPointerException("urlEntry is null");
    }
    if (serviceType == null) {
      throw new NullPointerException("serviceType is null");
    }
    this.urlEntry = urlEntry;
    this.serviceType = serviceType;
    // A null scope list becomes the single scope "DEFAULT", but an empty non-null list is copied
    // as is and stays empty.
    if (scopes != null) {
      scopeList.addAll(scopes);
    } else {
      scopeList.add("DEFAULT");
    }
    // The lists are copied, so later changes to the caller's lists do not reach this message; a
    // null attribute or block list leaves an empty list.
    if (attributes != null) {
      this.attributes.addAll(attributes);
    }
    if (authenticationBlocks != null) {
      this.authenticationBlocks.addAll(authenticationBlocks);
    }
    if (DEBUG_HIGH) {
      Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceRegistration", "<init>");
    }
  }

  protected void read(MessageInputStream buffer) throws IOException, MessageFormatException {
    super.read(buffer);
    if (DEBUG_HIGH) {
      Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceRegistration", "read",
          Short.valueOf(transactionId));
    }
    // When the header reports overflow, the body is skipped and the fields keep the values the
    // constructor left.
    if (!isOverflow()) {
      int authenticationBlocks;
      urlEntry = new UrlEntry();
      urlEntry.read(buffer);
      serviceType = buffer.readString();
      buffer.readList(scopeList);
      // An empty scope list is rejected during parsing, before the attributes and blocks are read.
      if (scopeList.isEmpty()) {
        throw new ScopeNotSupportedException("no scope list");
      }
      buffer.readAttributeList(attributes);
      // The count is an unsigned byte, so 0 to 255 blocks follow, and each block parses itself
      // from the stream in turn.
      authenticationBlocks = buffer.readUnsignedByte();
      for (int i = 0; i < authenticationBlocks; i++) {
        AuthenticationBlock block = new AuthenticationBlock();
        block.read(buffer);
        this.authenticationBlocks.add(block);
      }
    } else {
      Logger.getLogger("com.syrerio.twg.engine.slp").fine(
          "ServiceRegistration.read (xid = " + transactionId + "): overflow!");
    }
    if (DEBUG_HIGH) {
      Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceRegistration", "read",
          Short.valueOf(transactionId));
    }
  }

  /**
   * Writes the fields in the order read expects them, after the Message header; urlEntry must be
   * set, so an instance from the no-argument constructor needs read first.
   */
  protected void write(MessageOutputStream buffer) throws IOException {
    super.write(buffer);
    if (DEBUG_HIGH) {
      Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceRegistration", "write",
          Short.valueOf(transactionId));
    }
    urlEntry.write(buffer);
    buffer.writeString(serviceType);
    buffer.writeList(scopeList);
    buffer.writeAttributeList(attributes);
    // The block count goes out as one byte, matching the unsigned byte that read expects.
    buffer.writeByte(authenticationBlocks.size());
    Iterator iterator = authenticationBlocks.iterator();
    while (iterator.hasNext()) {
      AuthenticationBlock block = (AuthenticationBlock) iterator.next();
      block.write(buffer);
    }
    if (DEBUG_HIGH) {
      Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceRegistration", "write",
          Short.valueOf(transactionId));
    }
  }

  /**
   * Handles a registration that arrives at this agent and returns the acknowledgement to send, or
   * null for a multicast registration.
   */
  Message received(InetAddress address, int port, Message request)
      throws ServiceLocationException {
    Logger.getLogger("com.syrerio.twg.engine.slp").entering(
        "ServiceRegistration",
        "received",
        new Object[] {Short.valueOf(transactionId), address, Integer.valueOf(port)});
    Message reply = null;
    // Zero means success. The first failing check below picks the code, so a message with both a
    // parse error and an unsupported language reports only the parse error.
    short errorCode = 0;
    if (parseErrorCode != 0) {
      Logger.getLogger("com.syrerio.twg.engine.slp").fine(
          "ServiceRegistration.received (xid = " + transactionId + "): parse error code = "
              + parseErrorCode + " (" + errorCodeToString(parseErrorCode) + ")");
      errorCode = parseErrorCode;
    } else if (ServiceLocation.COMPARATOR.compare(CONFIGURATION.getLanguageTag(), languageTag) != 0) {
      Logger.getLogger("com.syrerio.twg.engine.slp").fine(
          "ServiceRegistration.received (xid = " + transactionId
              + "): language not supported; language tag = " + languageTag);
      errorCode = 1;
    } else if (!Util.isAnyScopeSupported(scopeList)) {
      Logger.getLogger("com.syrerio.twg.engine.slp").fine(
          "ServiceRegistration.received (xid = " + transactionId
              + "): scope not supported; scope list = " + scopeList);
      errorCode = 4;
    } else {
      // The service is built from the URL entry's URL and lifetime plus read-only views of the
      // attribute and authentication block lists.
      if (getUrlEntry() != null) {
        ServiceLocation.getServiceAgent().addService(
            new Service(getUrlEntry().getUrl(), getUrlEntry().getLifetime(), getAttributes(),
                getAuthenticationBlocks()));
      } else {
        errorCode = 3;
      }
      Logger.getLogger("com.syrerio.twg.engine.slp").fine(
          "ServiceRegistration.received (xid = " + transactionId + "): registration done "
              + errorCode);
    }
    // A multicast registration is still processed and registered when valid, but it is never
    // acknowledged, so the caller gets null.
    if (!isMulticast()) {
      reply = new ServiceAcknowledge(transactionId, CONFIGURATION.getLanguageTag(), errorCode);
    } else {
      Logger.getLogger("com.syrerio.twg.engine.slp").fine(
          "ServiceRegistration.received (xid = " + transactionId + "): discard request from "
              + address);
    }
    Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceRegistration", "received",
        Short.valueOf(transactionId));
    return reply;
  }

  /**
   * Records a reply to this registration when it was sent as a request. Only ServiceAcknowledge
   * replies are kept, keyed by sender, so a second acknowledgement from the same address replaces
   * the first.
   */
  public void addReply(InetAddress address, Message reply) throws ServiceLocationException {
    if (DEBUG_HIGH) {
      Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceRegistration", "addReply",
          new Object[] {Short.valueOf(transactionId), address, reply});
    }
    if (reply instanceof ServiceAcknowledge) {
      replies.put(address, reply);
      if (DEBUG_HIGH) {
        Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceRegistration", "addReply",
            Short.valueOf(transactionId));
      }
    } else {
      // Any other reply type is logged and rejected with an exception, and replies keeps its
      // earlier contents.
      Logger.getLogger("com.syrerio.twg.engine.slp").severe(
          "ServiceRegistration.addReply (xid = " + transactionId + "): unexpected reply "
              + reply.getName() + " from " + address);
      throw new ServiceLocationException("unexpected reply " + reply.getName() + " (xid = "
          + reply.getTransactionId() + ") from " + address);
    }
  }

  /**
   * Returns a read-only view rather than a copy, so acknowledgements added later show through it.
   */
  public Map getReplies() {
    return Collections.unmodifiableMap(replies);
  }

  public List getScopeList() {
    return Collections.unmodifiableList(scopeList);
  }

  UrlEntry getUrlEntry() {
    return urlEntry;
  }

  String getServiceType() {
    return serviceType;
  }

  List getAttributes() {
    return Collections.unmodifiableList(attributes);
  }

  List getAuthenticationBlocks() {
    return Collections.unmodifiableList(authenticationBlocks);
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
   * Builds a multi-line dump: the Message header, the URL entry, the scopes, the attributes one
   * per line, the block count, then each block and each extension.
   */
  public String toString() {
    StringBuffer result = new StringBuffer();
    result.append(super.toString());
    result.append(urlEntry);
    result.append("\nMessage (continued):");
    result.append("\n  scope list ........................ ");
    result.append(scopeList);
    result.append("\n  attribute list .................... ");
    Attribute attribute;
    for (Iterator iterator = attributes.iterator(); iterator.hasNext();) {
      attribute = (Attribute) iterator.next();
      result.append(attribute.toString());
      if (iterator.hasNext()) {
        result.append("\n                                      ");
      }
    }

    result.append("\n  authentication blocks ............. ");
    result.append(authenticationBlocks.size());
    result.append("\n");
    AuthenticationBlock block;
    // The update clause appends each block after the body has assigned it, so every append follows
    // its matching next call.
    for (Iterator iterator = authenticationBlocks.iterator(); iterator.hasNext(); result
        .append(block.toString())) {
      block = (AuthenticationBlock) iterator.next();
    }

    Extension extension;
    for (Iterator iterator = extensions.iterator(); iterator.hasNext(); result.append(extension
        .toString())) {
      extension = (Extension) iterator.next();
    }

    return result.toString();
  }
}
