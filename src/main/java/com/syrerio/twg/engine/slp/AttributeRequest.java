package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Request for the attributes of one URL. As a Responder it keeps the set of addresses that already
 * answered; as a Request it collects replies keyed by source address. Both are synchronized
 * collections.
 */
final class AttributeRequest
    extends Message
    implements Responder, Request
{
 
/** Configuration-related information. */
    private static final Configuration CONFIGURATION =
        Configuration.getInstance();
 
/** Debugging flag: <code>true</code> if high debugging is enabled. */
    private static final boolean DEBUG_HIGH = CONFIGURATION.isDebugHighEnabled();
 
/**
 * Responder list. 
 */
    private Set previousResponderList =
      Collections.synchronizedSet(new HashSet());

/**
 * URL for which the service agent is to return attributes.
 *
 * @see com.syrerio.twg.engine.slp.ServiceLocation
 */
    private String url;

/**
 * Scope list.
 */
    private List scopeList = new ArrayList();

/**
 * Tag list.
 */
    private List tagList = new ArrayList();

/**
 * Security parameter index.
 */
    private String securityParameterIndex = "";
 
/**
 * Replies mapped by source address.
 */
    private Map replies = Collections.synchronizedMap(new HashMap());
 
/**
 * Constructs an <code>AttributeRequest</code> instance.
 */
    protected AttributeRequest()
    {
      if (DEBUG_HIGH)
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .entering("AttributeRequest", "<init>");
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .exiting("AttributeRequest", "<init>");
      }
    }
 
/**
 * Constructs an <code>AttributeRequest</code> instance.
 *
 * @param url                       URL for which attributes are
 *                                  requested.
 *
 * @param scopeList                 Ordered list of scopes represented
 *                                  as a {@link List} of {@link String}s.
 *                                  If this argument is <code>null</code>,
 *                                  a scope list containing a single
 *                                  scope, <i>DEFAULT</i>, is created.
 *
 * @param tagList                   Tag list, or <code>null</code> for
 *                                  an empty tag list.
 *
 * @param securityParameterIndex    Security parameter index, or
 *                                  <code>null</code> for an empty one.
 *
 * @exception   ServiceLocationException                Service Location
 *                                                      Protocol exception.
 *
 * @exception   NullPointerException                    Unexpected null
 *                                                      parameter.
 */
    AttributeRequest(final String url,
                     final List scopeList,
                     final List tagList,
                     final String securityParameterIndex)
      throws ServiceLocationException
    {
      super((byte)6);

      if (DEBUG_HIGH)
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .entering("AttributeRequest", "<init>",
                            new Object[]{url,
                                        scopeList,
                                        tagList,
                                        securityParameterIndex});
      }

      // Only url is required. A null scope list, tag list or SPI falls back to a default, so write
      // never meets a null from this constructor.
      if (url == null)
      {
          throw new NullPointerException("url is null");
      }

      this.url = url;

      if (scopeList != null)
      {
          this.scopeList.addAll(scopeList);
      }
      else
      {
          // A null scope list becomes the single scope DEFAULT. An empty non-null list is copied
          // as is, although read rejects an empty scope list.
          this.scopeList.add("DEFAULT");
      }

      if (tagList != null)
      {
          this.tagList.addAll(tagList);
      }

      if (securityParameterIndex != null)
      {
          this.securityParameterIndex = securityParameterIndex;
      }

      if (DEBUG_HIGH)
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .exiting("AttributeRequest", "<init>");
      }
    }
 
/**
 * Reads the {@link AttributeRequest} instance from the supplied buffer.
 */
    protected void read(final MessageInputStream buffer)
      throws IOException, MessageFormatException
    {
      super.read(buffer);

      if (DEBUG_HIGH)
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .entering("AttributeRequest", "read",
                            new Short(transactionId));
      }

      // On overflow nothing after the header is read: url stays null, the lists stay empty and the
      // empty-scope check is skipped.
      if (isOverflow())
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .fine("AttributeRequest.read (xid = "
                        + transactionId
                        +"): overflow!");
      }
      else
      {
          // Read order must match write: previous responder list, URL, scope list, tag list, SPI.
          buffer.readPreviousResponderList(previousResponderList);

          url = buffer.readUrl();

          buffer.readList(scopeList);

          // Parsing stops here when the scope list is empty, before the tag list and SPI are read.
          if (scopeList.isEmpty())
          {
              throw new ScopeNotSupportedException("no scope list");
          }

          buffer.readList(tagList);

          securityParameterIndex = buffer.readString();
      }

      if (DEBUG_HIGH)
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .exiting("AttributeRequest", "read", new Short(transactionId));
      }
    }
 
/**
 * Writes the {@link AttributeRequest} instance to the supplied buffer.
 */
    protected void write(final MessageOutputStream buffer)
      throws IOException
    {
      super.write(buffer);

      if (DEBUG_HIGH)
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .entering("AttributeRequest", "write",
                            new Short(transactionId));
      }

      // Same field order as read.
      buffer.writePreviousResponderList(previousResponderList);
      buffer.writeUrl(url);
      buffer.writeList(scopeList);
      buffer.writeList(tagList);
      buffer.writeString(securityParameterIndex);

      if (DEBUG_HIGH)
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .exiting("AttributeRequest", "write",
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
 * @return          A {@linkplain AttributeReply} instance, or
 *                  <code>null</code> if a multicast request is
 *                  discarded.
 *
 * @exception ServiceLocationException Service Location Protocol exception.
 */
    Message received(final InetAddress address,
                     final int port,
                     final Message request)
      throws ServiceLocationException
    {
      Logger.getLogger("com.syrerio.twg.engine.slp")
            .entering("AttributeRequest", "received", new Object[] {new Short(transactionId),address,new Integer(port)});
      Message reply = null;
      short errorCode = 0;
      boolean previouslyResponded = false;
      List attributes = new ArrayList();

      // Only a cleanly parsed request is evaluated. Otherwise its parse error code becomes the
      // reply's error code.
      if (parseErrorCode == 0)
      {
          InetAddress localHost = null;

          try
          {
              // If the local host cannot be resolved, the failure is logged and only the
              // previous-responder check below is disabled.
              localHost = InetAddress.getLocalHost();
          }
          catch (UnknownHostException exception)
          {
              Logger.getLogger("com.syrerio.twg.engine.slp")
                    .throwing("AttributeRequest", "received", exception);
          }

          // The checks run in order, and only the first one that fails decides the outcome. A
          // multicast request whose previous responder list already holds the address getLocalHost
          // returned is treated as answered; a host known by other addresses is not matched.
          if (isMulticast()
              && (localHost != null)
              && hasResponded(localHost))
          {
              Logger.getLogger("com.syrerio.twg.engine.slp")
                    .fine("AttributeRequest.received (xid = "
                            + transactionId
                            + "): previously responded to "
                            + address);
              previouslyResponded = true;
          }
          else if ((ServiceLocation.COMPARATOR.compare(
                                CONFIGURATION.getLanguageTag(),
                                languageTag) != 0))
          {
              Logger.getLogger("com.syrerio.twg.engine.slp")
                    .fine("AttributeRequest.received (xid = "
                            + transactionId
                            + "): language not supported; language tag = "
                            + languageTag);
              // The request's language tag must compare equal, using ServiceLocation.COMPARATOR,
              // to the configured one. There is no fallback to another language.
              errorCode = 1;
          }
          else if (!Util.isAnyScopeSupported(scopeList))
          {
              Logger.getLogger("com.syrerio.twg.engine.slp")
                    .fine("AttributeRequest.received (xid = "
                            + transactionId
                            + "): scope not supported; scope list = "
                            + scopeList);
              // At least one requested scope must be supported. A list that mixes supported and
              // unsupported scopes passes.
              errorCode = 4;
          }
          else
          {
              ServiceAgent serviceAgent = ServiceLocation.getServiceAgent();

              // With no service agent, attributes stays empty and errorCode stays 0. A unicast
              // request then gets an empty successful reply and a multicast one is dropped.
              if (serviceAgent != null)
              {
                  attributes.addAll(
                    serviceAgent.getAttributes(url,
                                                tagList,
                                                securityParameterIndex));
              }
              else
              {
                  Logger.getLogger("com.syrerio.twg.engine.slp")
                        .fine("AttributeRequest.received (xid = "
                                + transactionId
                                + "): service agent disabled");
              }
          }
      }
      else
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .fine("AttributeRequest.received (xid = "
                        + transactionId
                        + "): parse error code = "
                        + parseErrorCode
                        + " ("
                        + errorCodeToString(parseErrorCode)
                        + ")");
          errorCode = parseErrorCode;
      }

/*
      A multicast request is discarded without a reply if an error occurred,
      this host already responded, or there are no attributes to return.
*/
      if (isMulticast()
            && ((errorCode != 0)
                || previouslyResponded
                || attributes.isEmpty()))
      {
          // Silence is the only outcome for a multicast request that fails, was already answered
          // or matches nothing.
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .fine("AttributeRequest.received (xid = "
                        + transactionId
                        + "): discard request from "
                        + address);
      }
      else
      {
          // A unicast request always gets a reply, even one with an error code or no attributes.
          // The reply reuses this transaction id, uses the configured language tag and has no
          // authentication blocks.
          reply = new AttributeReply(transactionId,
                                      CONFIGURATION.getLanguageTag(),
                                      errorCode,
                                      attributes,
                                      null);
      }

      Logger.getLogger("com.syrerio.twg.engine.slp")
            .exiting("AttributeRequest", "received", new Short(transactionId));
      return reply;
    }
 
/**
 * Adds the address of one service agent that has previously responded
 * to this many-to-one message by sending an {@linkplain
 * AttributeReply} instance to the new previous responder list.
 *
 * @param address   Internet (IP) <code>InetAddress</code>.
 */
    public void addResponder(InetAddress address)
    {
      if (DEBUG_HIGH)
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .entering("AttributeRequest", "addResponder",
                            new Object[]{new Short(transactionId),address});
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .exiting("AttributeRequest", "addResponder",
                            new Object[]{new Short(transactionId),address});
      }

      // The list is a set, so adding the same address twice keeps one entry.
      previousResponderList.add(address);
    }
 
/**
 * Indicates whether this many-to-one message has already been
 * responded to by the specified address.
 *
 * @param address   Internet (IP) <code>InetAddress</code>.
 *
 * @return          <code>true</code> if the address has
 *                  previously responded to this many-to-one
 *                  message.
 */
    public boolean hasResponded(InetAddress address)
    {
      // Matching uses InetAddress equality.
      return previousResponderList.contains(address);
    }
 
/**
 * Clears the previous responder list.
 */
    public void clearResponders()
    {
      previousResponderList.clear();
    }
 
/**
 * Adds the reply message.
 *
 * @param address           Source IP address &#151; used as the key.
 *
 * @param reply             Reply message.
 *
 * @throws  ServiceLocationException    An unexpected reply was received.
 */
    public void addReply(final InetAddress address, final Message reply)
      throws ServiceLocationException
    {
      if (DEBUG_HIGH)
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .entering("AttributeRequest", "addReply",
                            new Object[]{new Short(transactionId), address, reply});
      }

      // Only AttributeReply is accepted. A second reply from the same address replaces the first.
      if (reply instanceof AttributeReply)
      {
          replies.put(address, reply);

          if (DEBUG_HIGH)
          {
              Logger.getLogger("com.syrerio.twg.engine.slp")
                    .exiting("AttributeRequest", "addReply",
                                new Short(transactionId));
          }

          return;
      }

      // Any other message type is logged as severe and rejected with an exception naming its type
      // and transaction id.
      Logger.getLogger("com.syrerio.twg.engine.slp")
            .severe("AttributeRequest.addReply (xid = "
                    + transactionId
                    + "): unexpected reply "
                    + reply.getName()
                    + " from "
                    + address);

      throw new ServiceLocationException("unexpected reply "
                                          + reply.getName()
                                          + " (xid = "
                                          + reply.getTransactionId() 
                                          + ") from "
                                          + address);
    }
 
/**
 * Returns unmodifiable message replies.
 *
 * @return  An unmodifiable {@link Map}, where each key is a
 *          source {@link InetAddress} and each value is a
 *          reply {@link Message}.
 */
    public Map getReplies()
    {
      // This is a read-only view of the live map, so replies added later appear in it.
      return Collections.unmodifiableMap(replies);
    }
 
/**
 *
 * Returns the <i>unmodifiable</i>, ordered scope list
 * (represented as a <code>List</code> of <code>String</code>s).
 *
 * @return An unmodifiable <code>List</code> containing <code>String</code>s.
 */
    public List getScopeList()
    {
      return Collections.unmodifiableList(scopeList);
    }

/**
 * Returns the URL for which the service agent is to return
 * attributes.
 *
 * @return                  URL for which attributes are requested.
 */
    String getUrl()
    {
      return url;
    }
 
/**
 * Returns the tag list of the requested attributes.
 *
 * @return                  An unmodifiable {@link List} of
 *                          {@link String}s.
 */
    List getTagList()
    {
      return Collections.unmodifiableList(tagList);
    }
 
/**
 * Returns the Security Parameter Index.
 *
 * @return The Security Parameter Index of this request.
 */
    String getSPI()
    {
      // This is an empty string, never null, when built with a null SPI. After read it holds
      // whatever readString returned.
      return securityParameterIndex;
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
      stringBuffer.append("  previous responder list ........... ");
      stringBuffer.append(previousResponderList);
      stringBuffer.append("\n  url ............................... ");
      stringBuffer.append(url);
      stringBuffer.append("\n  scope list ........................ ");
      stringBuffer.append(scopeList);
      stringBuffer.append("\n  tag list .......................... ");
      stringBuffer.append(tagList);
      stringBuffer.append("\n  security parameter index .......... ");
      stringBuffer.append(securityParameterIndex);
      stringBuffer.append('\n');

      // Extensions from the superclass are appended last.
      for (Iterator i = extensions.iterator(); i.hasNext();)
      {
          Extension extension = (Extension)i.next();

          stringBuffer.append(extension.toString());
      }

      return stringBuffer.toString();
    }
}
