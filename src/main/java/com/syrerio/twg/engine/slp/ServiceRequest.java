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
 * This class represents a Service Request message in the Service Location
 * Protocol.
 */
final class ServiceRequest extends Message implements Responder, Request {

   /*
    * DEBUGGING CONSTANTS
    */
   private static final Configuration CONFIGURATION = Configuration.getInstance();
   /**
    * Read once when the class loads, so changing the debug setting later does not affect this
    * class's tracing.
    */
   private static final boolean DEBUG_HIGH = CONFIGURATION.isDebugHighEnabled();

   /**
    * The previous responders list.
    */
   private Set previousResponderList = Collections.synchronizedSet(new HashSet());


   /**
    * The service type being requested.
    */
   private String serviceType = "";


   /**
    * The scopes to which the request is restricted.
    */
   private List scopeList = new ArrayList();


   /**
    * The predicate matched against the advertised service attributes.
    */
   private String predicate = "";


   /**
    * The Security Parameter Index (SPI).
    */
   private String securityParameterIndex = "";


   /**
    * The replies received for this request (keyed by the unicast address).
    */
   private Map replies = Collections.synchronizedMap(new HashMap());


   /**
    * A constructor for a Service Request message that is to be read from a
    * message input stream.
    */
   protected ServiceRequest() {

      // The no-argument form leaves every field at its default (empty strings, empty lists) until
      // read fills them from the stream.
      if (DEBUG_HIGH) {
         Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceRequest", "<init>");
         Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceRequest", "<init>");
      }
   }


   /**
    * A constructor that creates a new Service Request message with specified
    * service requesting information.
    *
    * @param   serviceType         The service type being requested.
    * @param   scopes              The scopes to which the request is restricted.
    * @param   predicate           The predicate matched against the advertised
    *                              service attributes.
    * @param   securityParameterIndex   The Security Parameter Index (SPI).
    * @exception   NullPointerException if serviceType is null.
    * @exception   IllegalArgumentException if serviceType has length zero.
    */
   ServiceRequest(String serviceType, List scopes, String predicate,
                  String securityParameterIndex) throws ServiceLocationException {

      super((byte)1);

      if (DEBUG_HIGH) {
         Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceRequest", "<init>",
            new Object[] {serviceType, predicate, securityParameterIndex});
      }

      if (serviceType == null) {
         throw new NullPointerException("serviceType is null");
      }
      if (serviceType.length() == 0) {
         throw new IllegalArgumentException("no serviceType");
      }

      // A null scope list, predicate or SPI leaves the empty default in place, so the getters and
      // write never see null. The scopes are copied element by element, so later changes to the
      // caller's list do not reach this request.
      this.serviceType = serviceType;
      if (scopes != null) {
         this.scopeList.addAll(scopes);
      }

      if (predicate != null) {
         this.predicate = predicate;
      }
      if (securityParameterIndex != null) {
         this.securityParameterIndex = securityParameterIndex;
      }

      if (DEBUG_HIGH) {
         Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceRequest", "<init>");
      }
   }


   // method for reading a service request message from a message input
   // stream
   //
   /**
    * Reads the Service Request message from a specified Message Input Stream.
    *
    * @param	buffer				A message input stream.
    * @exception	java.io.IOException	If some other I/O error occurs.
    * @exception	MessageFormatException If the Version, Function ID, or message
    *												length fields are invalid
    *												or if packet data is
    *												inconsistent.
    */
   protected void read(MessageInputStream buffer) throws IOException, MessageFormatException {

      // The header must be consumed first, because its overflow flag decides whether the body
      // below is read at all.
      super.read(buffer);

      if (DEBUG_HIGH) {
         Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceRequest", "read ", new Short(transactionId));
      }

      // When the header reports overflow, the body is skipped and every field keeps its empty
      // default.
      if (!isOverflow()) {
         // Fields are read in exactly the order write emits them. Changing the order in either
         // method breaks the wire format.
         buffer.readPreviousResponderList(previousResponderList);
         serviceType = buffer.readString();
         if (serviceType.length() == 0) {
            throw new MessageFormatException("no service type");
         }

         // An empty scope list is accepted only for the directory-agent and service-agent types.
         // Any other type without scopes is rejected here, and received applies the same rule
         // again.
         buffer.readList(scopeList);
         if (scopeList.isEmpty() &&
             ServiceLocation.COMPARATOR.compare(serviceType, "service:directory-agent") != 0 &&
             ServiceLocation.COMPARATOR.compare(serviceType, "service:service-agent") != 0) {
            throw new ScopeNotSupportedException("no scope list");
         }

         predicate = buffer.readPredicate();
         securityParameterIndex = buffer.readString();
         // Note: the predicate is not parsed here; it is passed on as a
         //       String to ServiceAgent.getServices when the request is
         //       received.
         //
      }
      else {
         Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceRequest.read (xid = " + transactionId + "): overflow!");
      }

      if (DEBUG_HIGH) {
         Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceRequest", "read ", new Short(transactionId));
      }
   }


   //
   // method for writing a service request message to a message output stream
   //
   /**
    * Writes the Service Request message to a specified Message Output Stream.
    *
    * @param	buffer				A message output stream.
    * @exception	java.io.IOException	If some other I/O error occurs.
    */
   protected void write(MessageOutputStream buffer) throws IOException {

      super.write(buffer);

      if (DEBUG_HIGH) {
         Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceRequest", "write ", new Short(transactionId));
      }

      // The write order must match the read order above.
      buffer.writePreviousResponderList(previousResponderList);
      buffer.writeString(serviceType);
      buffer.writeList(scopeList);
      buffer.writePredicate(predicate);
      buffer.writeString(securityParameterIndex);

      if (DEBUG_HIGH) {
         Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceRequest", "write ", new Short(transactionId));
      }
   }


   /**
    * Handle a received Service Request message.
    *
    * A Service Request receives a Service Reply (or, for
    * "service:service-agent", a Service Agent Advertisement) which is
    * returned by the method.  A multicast request that produces an error,
    * has already been answered or matches no services is discarded and null
    * is returned.
    */
   Message received(InetAddress address, int port, Message request)
            throws ServiceLocationException {

      Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceRequest", "received ",
         new Object[] { new Short(transactionId), address, new Integer(port) });

      Message reply = null;
      short errorCode = 0;
      boolean previouslyResponded = false;

      /*
       * Get the service agent.
       */
      ServiceAgent serviceAgent = ServiceLocation.getServiceAgent();

      /*
       * If no parse error occurred, handle the message; otherwise,
       * send back an error code.
       */
      List services = new ArrayList();
      // A nonzero parse error code skips every check below and becomes this request's error code.
      if (parseErrorCode == 0) {

         /*
          * If the local host is already in the previous responder list of a
          * multicast request, discard the request.
          */
         InetAddress localHost = null;
         // If the local host cannot be resolved, localHost stays null. The previous-responder
         // check is then skipped, and the request is handled as if this host had not yet answered.
         try {
            localHost = InetAddress.getLocalHost();
         }
         catch (UnknownHostException exception) {
            Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceRequest.received (xid = " + transactionId + ")");
            Logger.getLogger("com.syrerio.twg.engine.slp").throwing("ServiceRequest", "received ", exception);
         }
         // Only multicast requests are screened against the responder list. A unicast request is
         // answered even if this host is listed.
         if (isMulticast() && localHost != null && hasResponded(localHost)) {
            Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceRequest.received (xid = " + transactionId + "): previously responded to " + address);
            previouslyResponded = true;
         }

         /*
          * If we do not support the language specified, generate an
          * error; we don't support language locales; we require an
          * exact match.
          */
         else if (ServiceLocation.COMPARATOR.compare(CONFIGURATION.getLanguageTag(), languageTag) != 0) {
            // The language tags must match exactly through COMPARATOR, and no broader tag is tried
            // as a fallback.
            Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceRequest.received (xid = " + transactionId + "): language not supported; language tag = " + languageTag);
            errorCode = 1;
         }

         /*
          * If the Service Request does not have a scope list and does not
          * specify directory agent or service agent as the service type,
          * generate an error.
          */
         else if ((scopeList.isEmpty()) &&
                  ServiceLocation.COMPARATOR.compare(serviceType, "service:directory-agent") != 0 &&
                  ServiceLocation.COMPARATOR.compare(serviceType, "service:service-agent") != 0 ||

                  // If it does, check to see if scope is supported.
                  !scopeList.isEmpty() && !Util.isAnyScopeSupported(scopeList)) {
            // Because && binds tighter than ||, the condition reads (no scopes and neither agent
            // type) or (some scopes, none supported). An empty list with either agent type passes
            // this check.
            Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceRequest.received (xid = " + transactionId + "): scope not supported; scope list = " + scopeList);
            errorCode = 4;
         }

         /*
          * If the scope(s) are supported but the service:directory-agent is
          * requested, do not reply as an SA.
          */
         else if (ServiceLocation.COMPARATOR.compare(serviceType, "service:directory-agent") == 0) {
            // A directory-agent request collects no services. A multicast copy is therefore
            // discarded below, and a unicast one gets a reply with no URL entries.
            Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceRequest.received (xid = " + transactionId + "): not a directory agent");
         }

         /*
          * If the service agent is disabled, then do nothing; however,
          * special case in this instance is service:directory-agent which
          * was already addressed.
          */
         else if (serviceAgent != null) {
            // The service-agent type is also looked up here. A multicast "service:service-agent"
            // request gets an advertisement only if this lookup returns at least one service.
            services.addAll(serviceAgent.getServices(serviceType, predicate,
               securityParameterIndex));
         }
         else {
            Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceRequest.received (xid = " + transactionId + "): service agent disabled");
         }
      }
      else {
         Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceRequest.received (xid = " + transactionId + "): parse error code = " + parseErrorCode + " (" + errorCodeToString(parseErrorCode) + ")");
         errorCode = parseErrorCode;
      }

      /*
       * If we received a Service Request over the multicast address
       * and there is no result, discard the message.  No result may
       * be an empty service list, parse error, or error code set
       * meaning that we do not support it.
       */
      if (isMulticast() && (errorCode != 0 || previouslyResponded ||
                            services.isEmpty())) {
         // For multicast, silence is the answer to any error, repeat or empty result. Only unicast
         // requests get replies that carry an error code or an empty URL list.
         Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceRequest.received (xid = " + transactionId + "): discard request from " + address);
      }

      /*
       * If the service type is simply "service:service-agent" and the
       * service agent is enabled, return a Service Agent Advertisement.
       */
      else if (serviceAgent != null &&
               ServiceLocation.COMPARATOR.compare(serviceType, "service:service-agent") == 0) {
         // This advertisement is returned in place of a Service Reply. Neither errorCode nor the
         // collected service list is used in this branch.
         reply = new ServiceAgentAdvertisement(transactionId, serviceAgent.getUrl(),
            CONFIGURATION.getScopes(), serviceAgent.getAttributes(), null, null);
      }

      else {

         /*
          * Set the error code in the Service Reply, add the URL entries.
          */
         List urlEntries = new ArrayList();
         synchronized (services) {
            Iterator iterator = services.iterator();
            while (iterator.hasNext()) {
               Service service = (Service) iterator.next();
               UrlEntry urlEntry = new UrlEntry(service.getLifetime(),
                  service.getUrl(), service.getAuthenticationBlocks());
               urlEntries.add(urlEntry);
            }
         }

         // The reply is tagged with the configured language, not the request's tag. The two are
         // equal only when the language check above passed.
         reply = new ServiceReply(transactionId, CONFIGURATION.getLanguageTag(),
            errorCode, urlEntries);

         /*
          * If the message has an Attribute List Extension, include the
          * attributes of each service in the Extensions list of the
          * Service Reply.
          */
         boolean attributeListExtensionRequested = false;
         // Only the presence of an AttributeListExtension matters. Its contents are not read, and
         // the scan stops at the first one found.
         Iterator iterator = extensions.iterator();
         while (!attributeListExtensionRequested && iterator.hasNext()) {
            Extension extension = (Extension) iterator.next();
            if (extension instanceof AttributeListExtension) {
               attributeListExtensionRequested = true;
            }
         }

         if (attributeListExtensionRequested) {
            synchronized (services) {
               iterator = services.iterator();
               // One extension is added per service, in the same order as the URL entries built
               // above.
               while (iterator.hasNext()) {
                  Service service = (Service) iterator.next();
                  Extension extension = new AttributeListExtension(service.getUrl(),
                     service.getAttributes(), service.getAuthenticationBlocks());
                  reply.addExtension(extension);
               }
            }
         }
      }

      Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceRequest", "received", new Short(transactionId));

      return reply;
   }


   /**
    * Adds the specified responder to those that have already responded.
    */
   public void addResponder(InetAddress address) {

      if (DEBUG_HIGH) {
         Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceRequest", "addResponder", new Object[] { new Short(transactionId), address });
         Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceRequest", "addResponder");
      }

      // Set semantics keep a single entry when an address is added twice. Membership uses
      // InetAddress equality, which compares the IP address. The whole set is written into every
      // outgoing copy of this request.
      previousResponderList.add(address);
   }


   /**
    * Returns whether the responder with the specified IP address is in the
    * previous responder list.
    */
   public boolean hasResponded(InetAddress address) {
      // A single contains call on the synchronized set is atomic. Iterating the set would need a
      // lock held on it.
      return previousResponderList.contains(address);
   }


   /**
    * Clears the previous responder list.
    */
   public void clearResponders() {
      // After clearing, hosts that already answered are no longer excluded from a later send of
      // this request.
      previousResponderList.clear();
   }


   /**
    * Handles a specified Service Reply.
    */
   public void addReply(InetAddress address, Message reply)
            throws ServiceLocationException {

      if (DEBUG_HIGH) {
         Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceRequest", "addReply",
            new Object[] {new Short(transactionId), address, reply});
      }

      /*
       * If the reply is not a Service Reply, DA Advertisement or SA
       * Advertisement, then it is not what we were expecting; throw an
       * exception when we receive an unexpected message.
       */
      if (!(reply instanceof ServiceReply) && !(reply instanceof DirectoryAgentAdvertisement) &&
          !(reply instanceof ServiceAgentAdvertisement)) {
         // An unexpected message type is logged and rejected with an exception, and nothing is
         // stored in replies.
         Logger.getLogger("com.syrerio.twg.engine.slp").severe("ServiceRequest.addReply (xid = " + transactionId + "): unexpected reply " + reply.getName() + " from " + address);
         throw new ServiceLocationException("unexpected reply " + reply.getName() + " (xid = " + reply.getTransactionId() + ") from " + address);
      }

      // Replies are keyed by sender, so a second reply from the same address replaces the first.
      replies.put(address, reply);

      if (DEBUG_HIGH) {
         Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceRequest", "addReply", new Short(transactionId));
      }
   }


   /**
    * Returns the replies received for this request.
    *
    * @return		The replies received for this request (keyed by
    *				the unicast address).
    */
   public Map getReplies() {
      // This is a read-only view, not a copy: replies added later show through it.
      return Collections.unmodifiableMap(replies);
   }


   /**
    * Returns the scope list.
    *
    * @return		The scope list.
    */
   public List getScopeList() {
      // This is a read-only view of the internal list, not a snapshot.
      return Collections.unmodifiableList(scopeList);
   }


   /**
    * Returns the service type.
    *
    * @return		The service type.
    */
   String getServiceType() {
      return serviceType;
   }


   /**
    * Returns the predicate.
    *
    * @return		The predicate matched against the advertised service
    *				attributes.
    */
   String getPredicate() {
      return predicate;
   }


   /**
    * Returns the Security Parameter Index.
    *
    * @return		The Security Parameter Index.
    */
   String getSPI() {
      return securityParameterIndex;
   }


   /**
    * Prevents objects from being deserialized.
    *
    * @param	in					The stream from which the object would be
    *								deserialized.
    * @exception   java.io.IOException	Objects cannot be deserialized.
    */
   private final void readObject(ObjectInputStream in) throws IOException {
      // Java serialization of this message is refused in both directions. It is only moved through
      // read and write.
      throw new IOException("object cannot be deserialized");
   }
   
   
   //
   // @prevents java.io.Serializable objects from being serialized
   //
   private final void writeObject(ObjectOutputStream out) throws IOException {
      throw new IOException("object cannot be serialized");
   }
   
   
   //
   // method for converting a ServiceRequest object to a string
   //
   public String toString() {

      StringBuffer buffer = new StringBuffer();

      buffer.append(super.toString());
      buffer.append("  previous responder list ........... ");
      buffer.append(previousResponderList);
      buffer.append("\n");
      buffer.append("  service type ...................... ");
      buffer.append(serviceType);
      buffer.append("\n");
      buffer.append("  scope list ........................ ");
      buffer.append(scopeList);
      buffer.append("\n");
      buffer.append("  predicate ......................... ");
      buffer.append(predicate);
      buffer.append("\n");
      buffer.append("  security parameter index .......... ");
      buffer.append(securityParameterIndex);
      buffer.append("\n");

      // Extensions are appended after the fixed fields, each contributing its own text.
      Iterator iterator = extensions.iterator();
      while(iterator.hasNext()) {
         Extension extension = (Extension)iterator.next();
         buffer.append(extension.toString());
      }

      return buffer.toString();
   }
}
