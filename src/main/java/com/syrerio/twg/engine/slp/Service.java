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

////////////////////////////////////////////////////////////////////////////
//                          CLASS DESCRIPTION
////////////////////////////////////////////////////////////////////////////

/**
 * Represents an SLPv2 service instance as defined by RFC 2608.
 */
public final class Service
{
   /**
    * Reference to the object used to configure SLP Engine.
    */
   private static final Configuration CONFIGURATION = Configuration
                                                           .getInstance();

   /**
    * Flag set to true if at high debug logging is enabled.
    */
   private static final boolean DEBUG_HIGH = CONFIGURATION
                                                   .isDebugHighEnabled();

   /**
    * The maximum lifetime of a service instance specified as an unsigned
    * 16-bit integer limit of 65535.
    */
   public static final int LIFETIME_MAX_VALUE = 65535;

   /**
    * The length of time, in seconds, that a SA may cache a service
    * advertisement before that service advertisement will be considered stale
    * and discarded.
    */
   private int lifetime;

   /**
    * The URL of the service represented by this service.
    */
   private String url;

   /**
    * The attributes that belong to this service.
    * This list contains {@link Attribute} objects.
    */
   private List attributes = new ArrayList();

   /**
    * The authentication blocks that belong to this service.
    */
   private List authenticationBlocks = new ArrayList();

   /**
    * The address that the reply naming this service came from.
    */
   private InetAddress recvAddress;

   /**
    * Constructs a service instance from the specified parameters.
    *
    * @param url                  The location of the service instance.
    * @param lifetime             The length of time, in seconds, that a SA
    *                             may cache a service advertisement before
    *                             that service advertisement will be
    *                             considered stale and discarded.
    * @param attributes           The attributes that belong to this service.
    * @param authenticationBlocks The {@link AuthenticationBlock} objects that
    *                             belong to this service.
    *
    * @exception NullPointerException  If the url is null.
    *
    * @exception IllegalArgumentException If the lifetime is not in the range
    *                                     0 to 0xFFFF, inclusive.
    */
   Service(String url,
           int lifetime,
           List attributes,
           List authenticationBlocks)
   {
      // Logs before validation, so a null url or bad lifetime still appears in the trace.
      if (DEBUG_HIGH)
      {
         Logger.getLogger("com.syrerio.twg.engine.slp")
               .entering("Service", "<init>",
                         new Object[]{url, Integer.valueOf(lifetime),
                                         attributes});
      }
      // Perform validation on parameters.
      if (url == null) { throw new NullPointerException("url is null"); }
      // The lifetime must fit in an unsigned 16-bit field: 0 and 65535 are accepted, 65536 and -1
      // are rejected.
      if (lifetime < 0 || lifetime > LIFETIME_MAX_VALUE)
      { throw new IllegalArgumentException("lifetime out of range"); }

      // Populate fields of this service.
      this.url = url;
      this.lifetime = lifetime;
      // Null lists are treated as empty. The lists are copied, so the caller's later changes do
      // not reach this service. The elements themselves are shared.
      if (attributes != null) { this.attributes.addAll(attributes); }
      if (authenticationBlocks != null)
      { this.authenticationBlocks.addAll(authenticationBlocks); }

      if (DEBUG_HIGH)
      {
         Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Service", "<init>");
      }
   }

   /**
    * Returns the lifetime of this service.
    *
    * @return The lifetime of this service.
    */
   public int getLifetime()
   {
      return lifetime;
   }

   /**
    * Returns the address that the reply naming this service came from, or null.
    *
    * @return The address the reply was received from.
    */
   public InetAddress getRecvAddress()
   {
      return recvAddress;
   }

   void setRecvAddress(InetAddress recvAddress)
   {
      this.recvAddress = recvAddress;
   }

   /**
    * Returns the url of this service.
    *
    * @return The url of this service.
    */
   public String getUrl()
   {
      return url;
   }

   /**
    * Returns an unmodifiable view of the attributes contained in this service.
    *
    * @return An unmodifiable view of the attributes contained in this service.
    */
   public List getAttributes()
   {
      // Only the constructor fills this list, so its contents are fixed once the service is built.
      return Collections.unmodifiableList(attributes);
   }

   /**
    * Returns an unmodifiable view of the authentication blocks contained in
    * this service.
    *
    * @return An unmodifiable view of the authentication blocks contained in
    *         this service.
    */
   List getAuthenticationBlocks()
   {
      // Read-only view, like getAttributes.
      return Collections.unmodifiableList(authenticationBlocks);
   }

   /**
    * This class is not cloneable.
    *
    * @exception CloneNotSupportedException This message is always thrown.
    */
   public final Object clone() throws CloneNotSupportedException
   {
      throw new CloneNotSupportedException("object is not cloneable");
   }

   /**
    * This class cannot be deserialized with an
    * <code>ObjectInputStream</code>.
    *
    * @param objectInputStream This parameter is thrown away.
    *
    * @exception IOException Thrown when an attempt is made to deserialize
    *                        using <code>readObject</code>.
    */
   private final void readObject(ObjectInputStream objectInputStream)
      throws IOException
   {
      throw new IOException("object cannot be deserialized");
   }

   /**
    * This class cannot be serialized with an
    * <code>ObjectOutputStream</code>.
    *
    * @param objectOutputStream This parameter is thrown away.
    *
    * @exception IOException Thrown when an attempt is made to serialize using
    *                        <code>writeObject</code>.
    */
   private final void writeObject(ObjectOutputStream objectOutputStream)
      throws IOException
   {
      throw new IOException("object cannot be serialized");
   }

   /**
    * Returns a string representation of this service.
    *
    * @return A string representation of this service.
    */
   public String toString()
   {
      StringBuffer stringBuffer = new StringBuffer();
      stringBuffer.append("\nService:");
      stringBuffer.append("\n  url ............................... ");
      stringBuffer.append(url);
      stringBuffer.append("\n  lifetime .......................... ");
      stringBuffer.append(lifetime);
      stringBuffer.append(" seconds");
      stringBuffer.append("\n  attribute list .................... ");
      for (Iterator iterator = attributes.iterator(); iterator.hasNext(); )
      {
         // The constructor does not check element types, so a non-Attribute element throws
         // ClassCastException here.
         Attribute attribute = (Attribute) iterator.next();
         stringBuffer.append(attribute.toString());

         if (iterator.hasNext())
         {
            // Indents each following attribute under the first one's column.
            stringBuffer.append("\n                                      ");
         }
      }

      stringBuffer.append("\n  authentication blocks ............. ");
      // Prints the count first, then each block's own text.
      stringBuffer.append(authenticationBlocks.size());
      stringBuffer.append("\n");
      for (Iterator iterator = authenticationBlocks.iterator();
           iterator.hasNext(); )
      {
         AuthenticationBlock authenticationBlock = (AuthenticationBlock)
                                                   iterator.next();
         stringBuffer.append(authenticationBlock.toString());
      }

      return stringBuffer.toString();
   }
}
