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
 * This class represents a Service Type Reply message of the Service Location
 * Protocol.
 */
final class ServiceTypeReply extends Message {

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
    * The service type error code.
    */
   private short errorCode = 0;


   /**
    * The service types (as Strings) matched against the request.
    */
   private List serviceTypes = new ArrayList();


   /**
    * A constructor for a Service Type Reply message that is to be read from
    * a message input stream.
    */
   protected ServiceTypeReply() {

      // The no-argument form leaves the error code at 0 and the list empty until read fills them.
      if (DEBUG_HIGH) {
         Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceTypeReply", "<init>");
         Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceTypeReply", "<init>");
      }
   }


   /**
    * A constructor that creates a new Service Type Reply message with specified
    * service type information.
    *
    * @param   transactionId       The transaction identifier (referencing the
    *                              original Service Type Request).
    * @param   languageTag         The language tag.
    * @param   errorCode           The service type (request) error code.
    * @param   serviceTypes        The service types (as Strings) matched
    *                              against the request.
    * @exception   NullPointerException if serviceTypes is null.
    */
   ServiceTypeReply(short transactionId, String languageTag, short errorCode,
                    List serviceTypes) throws ServiceLocationException {

      super((byte)10, transactionId, languageTag);

      if (DEBUG_HIGH) {
         Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceTypeReply", "<init>",
            new Object[] {new Short(transactionId), languageTag, new Short(errorCode),
               serviceTypes});
      }

      // A null list is rejected, while an empty one is accepted. The elements are copied, so later
      // changes to the caller's list do not reach this reply.
      if (serviceTypes == null) {
         throw new NullPointerException("serviceTypes is null");
      }

      // The error code is stored as given, and write emits the list whatever the code.
      this.errorCode = errorCode;
      this.serviceTypes.addAll(serviceTypes);

      if (DEBUG_HIGH) {
         Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceTypeReply", "<init>");
      }
   }


   //
   // method for reading a service type reply message from a message input
   // stream
   //
   /**
    * Reads the Service Type Reply message from a specified MessageInputStream.
    *
    * @param	buffer					A message input stream.
    * @exception   java.io.IOException            If some other I/O error occurs.
    * @exception	MessageFormatException		If the Version, Function ID, or
    *											message length fields are
    *											invalid or if packet data is
    *											inconsistent.
    */
   protected void read(MessageInputStream buffer) throws IOException,
            MessageFormatException {

      // The header comes first, because its overflow flag decides whether the body is read.
      super.read(buffer);

      if (DEBUG_HIGH) {
         Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceTypeReply", "read", new Short(transactionId));
      }

      if (!isOverflow()) {
         // The list is read only when the error code is zero. For any other code readList is not
         // called and the list stays empty.
         errorCode = buffer.readShort();
         if (errorCode == 0) {
            buffer.readList(serviceTypes);
         }
         else {
            Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceTypeReply.read (xid = " + transactionId + "): error code = " + errorCode + " (" + errorCodeToString(errorCode) + ")");
         }
      }
      else {
         Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceTypeReply.read (xid = " + transactionId + "): overflow!");
      }

      if (DEBUG_HIGH) {
         Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceTypeReply", "read", new Short(transactionId));
      }
   }


   //
   // method for writing a service type reply message to a message output stream
   //
   /**
    * Writes the Service Type Reply message to a specified MessageOutputStream.
    *
    * @param	buffer				A message output stream.
    * @exception	java.io.IOException	If some other I/O error occurs.
    */
   protected void write(MessageOutputStream buffer) throws IOException {

      super.write(buffer);

      if (DEBUG_HIGH) {
         Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceTypeReply", "write", new Short(transactionId));
      }

      // Writing the error code before the list matches the order read expects.
      buffer.writeShort(errorCode);
      buffer.writeList(serviceTypes);

      if (DEBUG_HIGH) {
         Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceTypeReply", "write", new Short(transactionId));
      }
   }


   /**
    * Handles a received Service Type Reply message.
    * Always returns null to signify no reply should be sent.
    */
   Message received(InetAddress address, int port, Message request)
            throws ServiceLocationException {

      Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceTypeReply", "received",
         new Object[] { new Short(transactionId), address, new Integer(port) });

      // The sender is recorded as a responder before the parse check. Even a reply that failed to
      // parse therefore adds that host to the request's previous responder list.
      if (request instanceof Responder) {
         ((Responder) request).addResponder(address);
      }

      // Only a reply that parsed without error is handed to the request. If the request is not a
      // Request, the reply is dropped.
      if (request instanceof Request) {
         if (parseErrorCode == 0) {
            ((Request) request).addReply(address, this);
         }
         else {
            Logger.getLogger("com.syrerio.twg.engine.slp").severe("ServiceTypeReply.received (xid = " + transactionId + "): error parsing reply from " + address + "; parse error code = " + parseErrorCode + " (" + errorCodeToString(parseErrorCode) + ")");
         }
      }
      else {
         Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceTypeReply.received (xid = " + transactionId + "): discard reply from " + address);
      }

      Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceTypeReply", "received", new Short(transactionId));

      // A reply never triggers a response, so null is returned on every path.
      return null;
   }


   /**
    * Returns the service type error code.
    *
    * @return	The service type error code.
    */
   short getErrorCode() {
      return errorCode;
   }


   /**
    * Returns the service types matched against a Service Type Request.
    *
    * @return	The service types matched against a Service Type Request.
    */
   List getServiceTypes() {
      // This is a read-only view of the internal list, not a snapshot.
      return Collections.unmodifiableList(serviceTypes);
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
   // method for converting a ServiceTypeReply object to a string
   //
   public String toString() {

      StringBuffer buffer = new StringBuffer();

      buffer.append(super.toString());
      buffer.append("  error code ........................ ");
      buffer.append(errorCode);
      buffer.append(" (");
      buffer.append(errorCodeToString(errorCode));
      buffer.append(")");
      buffer.append("\n");
      buffer.append("  service types ..................... ");
      buffer.append(serviceTypes);
      buffer.append("\n");

      Iterator iterator = extensions.iterator();
      while(iterator.hasNext()) {
         Extension extension = (Extension)iterator.next();
         buffer.append(extension.toString());
      }

      return buffer.toString();
   }
}
