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
 * Reply that carries the attributes for one request. Attributes and authentication blocks are kept
 * in this instance's own lists and are only handed out as read-only views.
 */
final class AttributeReply
    extends Message
{
 
/** Configuration-related information. */
    private static final Configuration CONFIGURATION =
        Configuration.getInstance();
 
/** Debugging flag: <code>true</code> if high debugging is enabled. */
    private static final boolean DEBUG_HIGH = CONFIGURATION.isDebugHighEnabled();
 
/**
 * Error code encoded as a 16-bit integer in network byte order. 
 */
    private short errorCode = 0;
 
/**
 * Attributes, a {@link List} of {@link Attribute} instances. 
 */
    private List attributes = new ArrayList();
 
/**
 * Authentication blocks, a {@link List} of {@link AuthenticationBlock}
 * instances.
 */
    private List authenticationBlocks = new ArrayList();
 
/**
 * Constructs an <code>AttributeReply</code> instance.
 */
    protected AttributeReply()
    {
      if (DEBUG_HIGH)
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .entering("AttributeReply", "<init>");
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .exiting("AttributeReply", "<init>");
      }
    }
 
/**
 * Constructs an <code>AttributeReply</code> instance.
 *
 * @param transactionId             Transaction identifier.
 *
 * @param languageTag               The language tag.
 *
 * @param errorCode                 16-bit integer representing an error
 *                                  code in network byte order.
 *
 * @param attributes                The list of attributes.
 *
 * @param authenticationBlocks      The list of {@link AuthenticationBlock}
 *                                  instances.
 *
 * @exception   ServiceLocationException                Service Location
 *                                                      Protocol exception.
 *
 * @exception   NullPointerException                    Unexpected null
 *                                                      parameter.
 */
    AttributeReply(short transactionId,
                   String languageTag,
                   short errorCode,
                   List attributes,
                   List authenticationBlocks)
      throws ServiceLocationException
    {
      super((byte)7,
              transactionId,
              languageTag);

      if (DEBUG_HIGH)
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .entering("AttributeReply", "<init>",
                            new Object[]{new Short(transactionId),
                                        languageTag,
                                        new Short(errorCode),
                                        attributes});
      }

      // The attribute list is required, but it may be empty. A null authentication-block list just
      // leaves that list empty.
      if (attributes == null)
      {
          throw new NullPointerException("attributes is null");
      }

      this.errorCode = errorCode;
      // Elements are copied into this instance's own list, so later changes to the caller's list
      // are not seen here.
      this.attributes.addAll(attributes);

      if (authenticationBlocks != null)
      {
          this.authenticationBlocks.addAll(authenticationBlocks);
      }

      if (DEBUG_HIGH)
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .exiting("AttributeReply", "<init>");
      }
    }
 
/**
 * Reads the {@link AttributeReply} instance from the supplied buffer.
 */
    protected void read(final MessageInputStream buffer)
      throws IOException, MessageFormatException
    {
      super.read(buffer);

      if (DEBUG_HIGH)
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .entering("AttributeReply", "read",
                            new Short(transactionId));
      }

      // On overflow nothing after the header is read. errorCode stays 0 and both lists stay empty.
      if (isOverflow())
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .fine("AttributeReply.read (xid = " + transactionId + "): overflow!");
      }
      else
      {
          errorCode = buffer.readShort();

          // The attribute list and the authentication blocks follow only a zero error code. With a
          // non-zero code the rest of the body is left unread and both lists stay empty.
          if (errorCode == 0)
          {
              buffer.readAttributeList(attributes);

              // The block count is one unsigned byte, so 0 to 255 blocks. Each block then reads
              // its own fields in sequence.
              int authenticationBlocks = buffer.readUnsignedByte();

              for (int i = 0; i < authenticationBlocks; i++)
              {
                  AuthenticationBlock authenticationBlock =
                    new AuthenticationBlock();
                  authenticationBlock.read(buffer);

                  this.authenticationBlocks.add(authenticationBlock);
              }
          }
          else
          {
              Logger.getLogger("com.syrerio.twg.engine.slp")
                    .fine("AttributeReply.read (xid = "
                          + transactionId
                          + "): error code = "
                          + errorCode
                          + " ("
                          + errorCodeToString(errorCode)
                          + ")");
          }
      }

      if (DEBUG_HIGH)
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .exiting("AttributeReply", "read",
                            new Short(transactionId));
      }
    }
 
/**
 * Writes the {@link AttributeReply} instance to the supplied buffer.
 */
    protected void write(final MessageOutputStream buffer)
      throws IOException
    {
      super.write(buffer);

      if (DEBUG_HIGH)
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .entering("AttributeReply", "write",
                            new Short(transactionId));
      }

      // Field order must match read: error code, attribute list, block count, then each block.
      buffer.writeShort(errorCode);
      buffer.writeAttributeList(attributes);

      // The count goes into the one-byte field that read takes back as unsigned, so only 0 to 255
      // blocks round-trip.
      buffer.writeByte(authenticationBlocks.size());

      for (Iterator i = authenticationBlocks.iterator(); i.hasNext();)
      {
          AuthenticationBlock authenticationBlock =
            (AuthenticationBlock)i.next();

          authenticationBlock.write(buffer);
      }

      if (DEBUG_HIGH)
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .exiting("AttributeReply", "write",
                            new Short(transactionId));
      }
    }
 
/**
 * Indicates that this message has been received.
 *
 * @param address   Source IP address.
 *
 * @param port      Source port.
 *
 * @param request   Message associated with this message, or
 *                  <code>null</code> if not applicable.
 *
 * @return          Always <code>null</code>.
 *
 * @exception ServiceLocationException Service Location Protocol exception.
 */
    Message received(final InetAddress address,
                     final int port,
                     final Message request)
      throws ServiceLocationException
    {

      Logger.getLogger("com.syrerio.twg.engine.slp")
            .entering("AttributeReply", "received", new Object[] {new Short(transactionId),address,new Integer(port)});

      // The sender is recorded as a responder before the parse check below, so it is listed even
      // when its reply failed to parse.
      if (request instanceof Responder)
      {
          ((Responder)request).addResponder(address);
      }

      if (request instanceof Request)
      {
          // Only a reply that parsed cleanly is stored. A non-zero errorCode carried inside the
          // reply does not stop storage here.
          if (parseErrorCode == 0)
          {
              ((Request)request).addReply(address, this);
          }
          else
          {
              Logger.getLogger("com.syrerio.twg.engine.slp")
                    .severe("AttributeReply.received (xid = "
                            + transactionId
                            + "): error parsing reply from "
                            + address
                            + "; parse error code = "
                            + parseErrorCode
                            + " ("
                            + errorCodeToString(parseErrorCode)
                            + ")");
          }
      }
      else
      {
          // Reached when the associated message is null or is not a Request.
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .fine("AttributeReply.received (xid = "
                        + transactionId
                        + "): discard reply from "
                        + address);
      }

      Logger.getLogger("com.syrerio.twg.engine.slp")
            .exiting("AttributeReply", "received", new Short(transactionId));
      // A reply never produces a further message.
      return null;
    }
 
/**
 * Returns the error code for this reply.
 *
 * @return      A 16-bit integer representing an error code in
 *              network byte order.
 */
    short getErrorCode()
    {
      return errorCode;
    }
 
/**
 * Returns the attributes for this reply.
 *
 * @return      An unmodifiable {@link List} of {@link Attribute} instances.
 */
    List getAttributes()
    {
      // This is a read-only view of the live list, not a snapshot.
      return Collections.unmodifiableList(attributes);
    }

/**
 * Returns the authentication blocks for this reply.
 *
 * @return      An unmodifiable {@link List} of {@link
 *              AuthenticationBlock} instances.
 */
    List getAuthenticationBlocks()
    {
      return Collections.unmodifiableList(authenticationBlocks);
    }
 
/**
 * An attempt to deserialize this object always results in an
 * {@link IOException}.
 */
    private final void readObject(ObjectInputStream objectInputStream)
      throws IOException
    {
      // Both serialization hooks throw, so instances cannot pass through Java object streams.
      throw new IOException("object cannot be deserialized");
    }
 
/**
 * An attempt to serialize this object always results in an
 * {@link IOException}.
 */
    private final void writeObject(ObjectOutputStream objectOutputStream)
      throws IOException
    {
      throw new IOException("object cannot be serialized");
    }
 
/**
 * Debugging information.
 *
 * @return  Debugging information.
 */
    public String toString()
    {
      StringBuffer stringBuffer = new StringBuffer();

      stringBuffer.append(super.toString());
      stringBuffer.append("  error code ........................ ");
      stringBuffer.append(errorCode);
      stringBuffer.append(" (");
      stringBuffer.append(errorCodeToString(errorCode));
      stringBuffer.append(')');
      stringBuffer.append("\n  attribute list .................... ");

      // Each attribute after the first goes on its own line, indented under the first value.
      for (Iterator i = attributes.iterator(); i.hasNext();)
      {
          Attribute attribute = (Attribute)i.next();

          stringBuffer.append(attribute.toString());

          if (i.hasNext())
          {
              stringBuffer.append("\n                                      ");
          }
      }

      stringBuffer.append("\n  authentication blocks ............. ");
      stringBuffer.append(authenticationBlocks.size());
      stringBuffer.append('\n');

      for (Iterator i = authenticationBlocks.iterator(); i.hasNext();)
      {
          AuthenticationBlock authenticationBlock =
            (AuthenticationBlock)i.next();

          stringBuffer.append(authenticationBlock.toString());
      }

      // Extensions from the superclass are appended after the authentication blocks.
      for (Iterator i = extensions.iterator(); i.hasNext();)
      {
          Extension extension = (Extension)i.next();

          stringBuffer.append(extension.toString());
      }

      return stringBuffer.toString();
    }
}
