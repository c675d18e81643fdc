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
 * Directory agent advertisement message (type 8).
 */
final class DirectoryAgentAdvertisement extends Message {
   
  // The configuration instance
  private static final Configuration CONFIGURATION = Configuration.getInstance();
  
  // Set to true to enable debug high tracing
  private static final boolean DEBUG_HIGH = CONFIGURATION.isDebugHighEnabled();

  /**
   * The error code; zero if the advertisement is valid.
   */
  private short errorCode = 0;
  
  /**
   * The boot timestamp.
   */
  private long bootTimestamp;
  
  /**
   * The url of the directory agent.
   */
  private ServiceUrl url;
  
  /**
   * The scope list that the directory agent supports.
   */
  private List scopeList = new ArrayList();
  
  /**
   * The attribute list that the directory agent advertises.
   */
  private List attributes = new ArrayList();
  
  /**
   * The security parameter index (SPI) used by the directory agent.
   */
  private String securityParameterIndex = "";
  
  /**
   * The list of authentication blocks used by the directory agent. May be empty.
   */
  private List authenticationBlocks = new ArrayList();
  
  
  /**
   * Creates an empty directory agent advertisement.
   */
  protected DirectoryAgentAdvertisement() {
    super();
    if (DEBUG_HIGH) {
      Logger.getLogger("com.syrerio.twg.engine.slp").entering("DirectoryAgentAdvertisement", "<init>");
      Logger.getLogger("com.syrerio.twg.engine.slp").exiting("DirectoryAgentAdvertisement", "<init>");
    }
  }
  
  /**
   * Constructor used to create a new directory agent advertisement.
   * 
   * @param transactionId the transaction identifier
   * @param errorCode the error code; normally 0
   * @param bootTimestamp the boot timestamp
   * @param url the URL of the directory agent
   * @param scopeList the scope list; may be null if the
   *    default scope is used
   * @param attributes the attribute list; may be null or empty
   * @param spi the security parameter index (SPI); may be null or empty
   *    if no algorithm is used
   * @param authenticationBlocks the list of authentication blocks; may be
   *    null or empty
   * @throws ServiceLocationException if the message cannot be created
   * @throws NullPointerException if the url is null
   * @throws IllegalArgumentException if element in the attribute list is not
   *    an Attribute object
   */
  DirectoryAgentAdvertisement(
    short transactionId,
    short errorCode,
    long bootTimestamp,
    ServiceUrl url,
    List scopeList,
    List attributes,
    String spi,
    List authenticationBlocks) throws ServiceLocationException {
    // Type 8 identifies a directory agent advertisement; every instance built here carries that
    // type.
    super((byte) 8, transactionId);
    if (DEBUG_HIGH) {
      Logger.getLogger("com.syrerio.twg.engine.slp").entering("DirectoryAgentAdvertisement", "<init>", new Object[] {Short.valueOf(transactionId), Short.valueOf(errorCode), Long.valueOf(bootTimestamp), url, scopeList, attributes});
    }
    // Rejected up front because write calls url.toString() and getUrl hands the url out unchecked;
    // null must never reach either.
    if (url == null) {
      throw new NullPointerException("url is null");
    }
    this.errorCode = errorCode;
    this.bootTimestamp = bootTimestamp;
    this.url = url;
    // A null scope list becomes the single scope "DEFAULT". A non-null list, even an empty one, is
    // copied as given, so later changes to the caller's list do not show here.
    if (scopeList != null) {
      this.scopeList.addAll(scopeList);
    } else {
      this.scopeList.add("DEFAULT");
    }
    if (attributes != null) {
      // Holds the caller's list monitor while copying, so writers that synchronize on the same
      // list cannot change it mid-iteration.
      synchronized(attributes) {
        Iterator i = attributes.iterator();
        while(i.hasNext()) {
          Object o = i.next();
          // Every element must be a non-null Attribute, because toString casts each one. A bad
          // element aborts construction, so no half-built advertisement escapes.
          if (o == null) {
            throw new IllegalArgumentException("attributes contains null object");
          } else if (!(o instanceof Attribute)) {
            throw new IllegalArgumentException("attributes contains non-Attribute object " + o.getClass().getName());
          } else {
            this.attributes.add(o);
          }
        }
      }
    }
    // A null SPI leaves the empty string in place, so write never receives null.
    if (spi != null) {
      this.securityParameterIndex = spi;
    }
    if (authenticationBlocks != null) {
      this.authenticationBlocks.addAll(authenticationBlocks);
    }
    if (DEBUG_HIGH) {
      Logger.getLogger("com.syrerio.twg.engine.slp").exiting("DirectoryAgentAdvertisement", "<init>");
    }
  }


  /**
   * Reads the content of the directory agent advertisement message from
   * the input stream.
   * 
   * @param is the input stream to read from
   * @see com.syrerio.twg.engine.slp.Message#read(com.syrerio.twg.engine.slp.MessageInputStream)
   */
  @Override
  protected void read(MessageInputStream is) throws IOException, MessageFormatException {
    // The common header must be consumed before these fields, and isOverflow depends on what it
    // read.
    super.read(is);
    if (DEBUG_HIGH) {
      Logger.getLogger("com.syrerio.twg.engine.slp").entering("DirectoryAgentAdvertisement", "read", Short.valueOf(transactionId));
    }
    
    // Attempt to read the message fields
    if (isOverflow() == false) {
    
      // Read the error code
      errorCode = is.readShort();
      // On a nonzero error code nothing more is read. The url stays null and the lists stay empty,
      // so getUrl returns null for such an instance.
      if (errorCode == 0) {
      
        // Read the remaining fields
        bootTimestamp = is.readUnsignedInt();
        url = new ServiceUrl(is.readUrl());
        is.readList(scopeList);
        // An advertisement that names no scope is rejected outright rather than stored.
        if (scopeList.isEmpty() == true) {
          throw new ScopeNotSupportedException("no scope list");
        }
        is.readAttributeList(attributes);
        securityParameterIndex = is.readString();
        // The count is one unsigned byte, so 0 to 255 blocks follow.
        int authBlockCount = is.readUnsignedByte();
        for(int i=0;i<authBlockCount;i++) {
          AuthenticationBlock authenticationBlock = new AuthenticationBlock();
          authenticationBlock.read(is);
          authenticationBlocks.add(authenticationBlock);
        }
      } else {
        Logger.getLogger("com.syrerio.twg.engine.slp").fine("DirectoryAgentAdvertisement.read (xid = " + transactionId + "): error code = " + errorCode + " (" + errorCodeToString(errorCode) + ")");
      }
    } else {
      Logger.getLogger("com.syrerio.twg.engine.slp").fine("DirectoryAgentAdvertisement.read (xid = " + transactionId + "): overflow!");
    }
    if (DEBUG_HIGH) {
      Logger.getLogger("com.syrerio.twg.engine.slp").exiting("DirectoryAgentAdvertisement", "read", Short.valueOf(transactionId));
    }
  }


  /**
   * Write the content of the directory agent advertisement message to
   * the output stream.
   * 
   * @param os the output stream to write to
   * @see com.syrerio.twg.engine.slp.Message#write(com.syrerio.twg.engine.slp.MessageOutputStream)
   */
  @Override
  protected void write(MessageOutputStream os) throws IOException {
    super.write(os);
    if (DEBUG_HIGH) {
      Logger.getLogger("com.syrerio.twg.engine.slp").entering("DirectoryAgentAdvertisement", "write", Short.valueOf(transactionId));
    }
    
    // Write the fields to the buffer
    os.writeShort(errorCode);
    // The cast keeps the low 32 bits. 4294967295 goes out as int -1, and read turns those same
    // four bytes back into 4294967295.
    os.writeInt((int)bootTimestamp);
    // url must be non-null here; the public constructor guarantees that.
    os.writeUrl(url.toString());
    os.writeList(scopeList);
    os.writeAttributeList(attributes);
    os.writeString(securityParameterIndex);
    // The count is sent in one byte to match readUnsignedByte in read.
    os.writeByte(authenticationBlocks.size());
    Iterator i = authenticationBlocks.iterator();
    while(i.hasNext()) {
      AuthenticationBlock authenticationBlock = (AuthenticationBlock)i.next();
      authenticationBlock.write(os);
    }
    if (DEBUG_HIGH) {
      Logger.getLogger("com.syrerio.twg.engine.slp").exiting("DirectoryAgentAdvertisement", "write", Short.valueOf(transactionId));
    }
  }
  
  
  /**
   * Called when the directory agent advertisement is received.
   * 
   * @param source the address of the device that sent the message
   * @param port the port number
   * @param request the request associated with the response message,
   *    or null if unsolicited
   * @see com.syrerio.twg.engine.slp.Message#received(java.net.InetAddress, int, com.syrerio.twg.engine.slp.Message)
   */
  @Override
  Message received(InetAddress source, int port, Message request) throws ServiceLocationException {
    Logger.getLogger("com.syrerio.twg.engine.slp").entering("DirectoryAgentAdvertisement", "received", new Object [] {Short.valueOf(transactionId), source, Integer.valueOf(port)});
    
    // If the request tracks responders, the source of the
    // advertisement is a responder to the request
    if (request instanceof Responder) {
      ((Responder)request).addResponder(source);
    }
    
    // If there were no errors parsing the advertisement
    if (parseErrorCode == 0) {
    
      // If the parsed advertisement has an error code of zero
      if (errorCode == 0) {
      
        // If the language is supported
        if (ServiceLocation.COMPARATOR.compare(CONFIGURATION.getLanguageTag(), languageTag) == 0) {
        
          // If any of the scopes are supported
          if (Util.isAnyScopeSupported(scopeList) == true) {
            
            // If the advertisement answers a request,
            // let the request deal with the reply
            if (request instanceof Request) {
              ((Request)request).addReply(source, this);
            
            // If the message is an unsolicited advertisement from a DA
            } else if (transactionId == 0) {
              DirectoryAgent.processUnsolicitedAdvertisement(this);
            
            // If the request was something else,
            // then ignore the advertisement
            } else {
              Logger.getLogger("com.syrerio.twg.engine.slp").fine("DirectoryAgentAdvertisement.received (xid = " + transactionId + "): discard advertisement from " + source);
            }
          
          // If no scope is supported
          } else {
            Logger.getLogger("com.syrerio.twg.engine.slp").fine("DirectoryAgentAdvertisement.received (xid = " + transactionId + "): scope not supported; scope list = " + scopeList); 
          }
        
        // If the language is not supported
        } else {
          Logger.getLogger("com.syrerio.twg.engine.slp").fine("DirectoryAgentAdvertisement.received (xid = " + transactionId + "): language not supported; language tag = " + languageTag);
        }
        
      // If the parsed advertisement has a non-zero error code
      } else {
        Logger.getLogger("com.syrerio.twg.engine.slp").fine("DirectoryAgentAdvertisement.received (xid = " + transactionId + "): error code = " + errorCode + " (" + errorCodeToString(errorCode) + ")");
      }
      
    // If there was an error parsing the advertisement
    } else {
      Logger.getLogger("com.syrerio.twg.engine.slp").severe("DirectoryAgentAdvertisement.received (xid = " + transactionId + "): error parsing advertisement from " + source + "; parse error code = " + parseErrorCode + " (" + errorCodeToString(parseErrorCode) + ")");
    }
    Logger.getLogger("com.syrerio.twg.engine.slp").exiting("DirectoryAgentAdvertisement", "received", Short.valueOf(transactionId));
    // Always null: receiving an advertisement never produces a reply message.
    return null;
  }
  
  
  /**
   * Returns the error code.
   * 
   * @return the error code
   */
  short getErrorCode() {
    return errorCode;
  }
  
  
  /**
   * Returns the boot timestamp.
   * 
   * @return the boot timestamp
   */
  long getBootTimestamp() {
    return bootTimestamp;
  }
  
  
  /**
   * Returns the url.
   * 
   * @return the url
   */
  ServiceUrl getUrl() {
    return url;
  }
  
  
  /**
   * Return an unmodifiable version of the scope list.
   * 
   * @return the scope list.
   */
  List getScopeList() {
      // The returned view cannot be modified by callers, but it reflects the internal list.
      return Collections.unmodifiableList(scopeList);
  }
  
  
  /**
   * Return an unmodifiable version of the attribute list.
   * 
   * @return the attribute list
   */
  List getAttributes() {
      return Collections.unmodifiableList(attributes);
  }
  
  
  /**
   * Returns the security parameter index.
   * 
   * @return the security parameter index.
   */
  String getSPI() {
      return securityParameterIndex;
  }

  
  /**
   * Return the list of authentication blocks.
   * 
   * @return the list of authentication blocks
   */
  List getAuthenticationBlocks() {
      return Collections.unmodifiableList(authenticationBlocks);
  }
  
  
  /**
   * Objects can never be deserialized.
   * 
   * @param is the input stream to deserialize from
   */
  private final void readObject(ObjectInputStream is) throws IOException {
    // Java serialization hook; throwing makes any ObjectInputStream read of this class fail.
    throw new IOException("object cannot be deserialized");
  }
  
  /**
   * Objects can never be serialized.
   * 
   * @param os the output stream to serialize to
   */
  private final void writeObject(ObjectOutputStream os) throws IOException {
    throw new IOException("object cannot be serialized");
  }
  
  
  /**
   * Returns a string representation of the object.
   * 
   * @return a string representation of the object
   */
  @Override
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append(super.toString());
    buffer.append("  error code ........................ ");
    buffer.append(errorCode);
    buffer.append(" (");
    buffer.append(errorCodeToString(errorCode));
    buffer.append(")\n  boot timestamp .................... ");
    buffer.append(bootTimestamp);
    buffer.append("\n  url ............................... ");
    buffer.append(url);
    buffer.append("\n  scope list ........................ ");
    buffer.append(scopeList);
    buffer.append("\n  attribute list .................... ");
    // Each attribute after the first starts on a new line indented to the value column. The cast
    // relies on the constructor's type check.
    Iterator iterator = attributes.iterator();
    while(iterator.hasNext()) {
      Attribute attribute = (Attribute)iterator.next();
      buffer.append(attribute.toString());
      if (iterator.hasNext()) {
        buffer.append("\n                                      ");
      }
    }
    buffer.append("\n  security parameter index .......... ");
    buffer.append(securityParameterIndex);
    buffer.append("\n  authentication blocks ............. ");
    buffer.append(authenticationBlocks.size());
    buffer.append("\n");
    iterator = authenticationBlocks.iterator();
    while(iterator.hasNext()) {
      AuthenticationBlock authenticationBlock = (AuthenticationBlock)iterator.next();
      buffer.append(authenticationBlock.toString());
    }
    // extensions belong to Message and are appended after the authentication blocks.
    iterator = extensions.iterator();
    while(iterator.hasNext()) {
      Extension extension = (Extension)iterator.next();
      buffer.append(extension.toString());
    }
    return buffer.toString();
  }
}
