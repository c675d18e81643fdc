package com.syrerio.twg.engine.slp;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

////////////////////////////////////////////////////////////////////////////
//                          CLASS DESCRIPTION
////////////////////////////////////////////////////////////////////////////

/**
 * Internal input stream that wraps a {@link java.io.DataInputStream}
 * and provides SLP message buffer-related functionality for
 * deserializing messages read from sockets.
 */
final class MessageInputStream
{
   /**
    * The size, in bytes, of a byte.
    */
   static final int SIZEOF_BYTE = 1;

   /**
    * The size, in bytes, of a short.
    */
   static final int SIZEOF_SHORT = 2;

   /**
    * The size, in bytes, of an integer.
    */
   static final int SIZEOF_INT = 4;

   /**
    * The size, in bytes, of a long.
    */
   static final int SIZEOF_LONG = 8;

   /**
    * The data input stream used by this message buffer to read fields within
    * the buffer.
    */
   private DataInputStream dataInputStream = null;

   /**
    * Constructs an <code>MessageInputStream</code> object that reads from
    * the specified input stream.
    *
    * @param inputStream Input stream with which to read and decode header
    *                    fields.
    */
   MessageInputStream(InputStream inputStream)
   {
      /**
       * Verify that the specified input stream supports mark and reset
       * operations.
       */
      if (!inputStream.markSupported())
      {
         /**
          * This code should never execute unless MessageInputStream is
          * directly constructed with an input stream with that does not
          * support mark and reset. Therefore, throw an IllegalArgumentException.
          */
         throw new IllegalArgumentException("input stream must support mark " +
         "and reset methods");
      }

      /**
       * Define a data input stream from which to read header fields.
       */
      dataInputStream = new DataInputStream(inputStream);
   }

   /**
    * Marks the current read position of the buffer for an upcoming reset
    * operation. This is useful when performing optimistic parsing on a
    * buffered message to see whether the message should be processed.
    *
    * @param readLimit The number of bytes this mark is guaranteed valid in
    *                  the read buffer after any bytes are read. After that
    *                  many bytes are read, the mark may disappear.
    *
    * @see #reset()
    */
   final void mark(int readLimit)
   {
      // Keeps the position in the wrapped stream. The constructor guarantees that stream supports
      // marking, so this call always takes effect.
      dataInputStream.mark(readLimit);
   }

   /**
    * Resets this buffer back to the position where the mark method was
    * last called. This is is useful when performing optimistic parsing
    * on a buffered message to see whether the message should be processed.
    *
    * @exception IOException If current position could not be reset.
    *
    * @see #mark(int)
    */
   final void reset() throws IOException
   {
      // Goes back to the last mark. If no mark was set, or more than readLimit bytes were read
      // since it, the wrapped stream decides the outcome and may throw IOException.
      dataInputStream.reset();
   }

   /**
    * Fully reads a byte array from this buffer.
    *
    * @param byteArray The byte array where to store the information.
    *
    * @exception IOException If a requested byte cannot be read from this
    *                        buffer.
    *
    * @exception NullPointerException If any parameters are null.
    */
   final void readFully(byte[] byteArray) throws IOException
   {
      // Blocks until the whole array is filled. Throws EOFException if the stream ends first. A
      // zero-length array reads nothing.
      dataInputStream.readFully(byteArray); // throws NullPointerException if
                                            // any parameters are null
   }

   /**
    * Fully reads a byte array from this buffer.
    *
    * @param b   The byte array where to store the information.
    * @param off The offset in the byte array to start writing at.
    * @param len The number of bytes to read.
    *
    * @exception IOException If a requested byte cannot be read from this
    *                        buffer.
    *
    * @exception IndexOutOfBoundsException If off or len are negative, or
    *                                      if len is greater than the byte
    *                                      array.
    *
    * @exception NullPointerException If any parameters are null.
    */
   final void readFully(byte[] b, int off, int len) throws IOException
   {
      // Fills exactly len bytes starting at off. Bytes already copied before an EOFException stay
      // in the array.
      dataInputStream.readFully(b, off, len); // throws NullPointerException
                                              // and IndexOutOfBoundsException
                                              // if parameters are invalid
   }

   /**
    * Reads a byte from this buffer.
    *
    * @return The byte that was read.
    *
    * @exception EOFException If a requested byte cannot be read from this
    *                         buffer.
    */
   final byte readByte() throws IOException
   {
      // Signed result, -128 to 127. Use readUnsignedByte for length or flag fields.
      return dataInputStream.readByte();
   }

   /**
    * Reads an unsigned byte from this buffer.
    *
    * @return The unsigned byte that was read as a signed int.
    *
    * @exception EOFException If a requested byte cannot be read from this
    *                         buffer.
    */
   final int readUnsignedByte() throws IOException
   {
      // Result is 0 to 255, so a byte of 0xFF comes back as 255 rather than -1.
      return dataInputStream.readUnsignedByte();
   }

   /**
    * Reads a short from this buffer.
    *
    * @return The short that was read.
    *
    * @exception EOFException If a requested byte cannot be read from this
    *                         buffer.
    */
   final short readShort() throws IOException
   {
      // Big-endian, signed: bytes FF FE give -2.
      return dataInputStream.readShort();
   }

   /**
    * Reads an unsigned short from this buffer.
    *
    * @return The short that was read.
    *
    * @exception EOFException If a requested byte cannot be read from this
    *                         buffer.
    */
   final int readUnsignedShort()
      throws IOException
   {
      // Big-endian, 0 to 65535: bytes FF FE give 65534.
      return dataInputStream.readUnsignedShort();
   }

   /**
    * Reads a 24-bit int from this buffer.
    *
    * @return The 24-bit int that was read, as a primitive int.
    *
    * @exception EOFException If a requested byte cannot be read from this
    *                         buffer.
    */
   final int readInt24() throws IOException
   {
      // Each raw read returns -1 at end of stream instead of throwing, so all three bytes are read
      // before one combined check.
      int ch1 = dataInputStream.read();
      int ch2 = dataInputStream.read();
      int ch3 = dataInputStream.read();
      // Valid bytes are 0 to 255, so the OR is negative only when at least one read returned -1.
      if ((ch1 | ch2 | ch3) < 0)
      {
         throw new EOFException();
      }

      // Big-endian with no sign extension, so the result is always 0 to 0xFFFFFF. Bytes 01 02 03
      // give 65536 + 512 + 3 = 66051.
      return (ch1 << 16) + (ch2 << 8) + (ch3 << 0);
   }

   /**
    * Reads an unsigned int from this buffer.
    *
    * @return The int that was read, as a primitive long.
    *
    * @exception EOFException If a requested byte cannot be read from this
    *                         buffer.
    */
   final long readUnsignedInt() throws IOException
   {
      // Held as long so that ch1 << 24 cannot reach the int sign bit. Bytes FF FF FF FF give
      // 4294967295 rather than -1.
      long ch1 = dataInputStream.read();
      long ch2 = dataInputStream.read();
      long ch3 = dataInputStream.read();
      long ch4 = dataInputStream.read();
      // Same end-of-stream check as readInt24. Any -1 makes the OR negative.
      if ((ch1 | ch2 | ch3 | ch4) < 0)
      {
         throw new EOFException();
      }

      return (ch1 << 24) + (ch2 << 16) + (ch3 << 8) + (ch4 << 0);
   }

   /**
    * Reads a String from this buffer to parse into attributes and add to the
    * supplied list. The string is not unescaped so that it can be parsed
    * using the <code>Attribute</code> class.
    *
    * @param attributes A list to which to add the parsed attributes. Only
    *                   {@link Attribute} objects may be added to the list.
    *
    * @exception IOException If a requested byte cannot be read from this
    *                        buffer.
    *
    * @exception MessageFormatException If the string could not be parsed.
    *
    * @exception NullPointerException If the specified list is null.
    */
   final void readAttributeList(List attributes)
      throws IOException,
             MessageFormatException
   {
      // Not unescaped here, because Attribute.parse works on the escaped form.
      String attributeList = dataInputStream.readUTF();

      try
      {
         // The list changes only after parsing succeeds, so on a format error nothing from this
         // string is added.
         attributes.addAll(Attribute.parse(attributeList));
      }

      catch (AttributeFormatException exception)
      {
         // Keeps the offending string and the original exception as the cause.
         throw new MessageFormatException("invalid attribute list \"" +
            attributeList + "\"", exception);
      }
   }

   /**
    * Reads an escaped, comma-delimited string list from this buffer and adds
    * its contents to the specified list.
    *
    * @param list A list to which to add the contents of the string.
    *
    * @exception IOException If a requested byte cannot be read from this
    *                        buffer.
    *
    * @exception MessageFormatException If the string could not be parsed.
    *
    * @exception NullPointerException If the specified list is null.
    */
   final void readList(List list) throws IOException, MessageFormatException
   {
      String string = dataInputStream.readUTF();
      // Delimiters come back as tokens so every separator can be checked. An empty string adds
      // nothing, a trailing comma as in "a," is accepted, and "a,,b" ends in
      // MessageFormatException.
      StringTokenizer stringTokenizer = new StringTokenizer(string, ",", true);
      while (stringTokenizer.hasMoreTokens())
      {
         // Items are added as they are parsed, so if a later token fails, the items added before
         // it remain in the list.
         list.add(Util.toUnescapedString(stringTokenizer.nextToken()));
         if (stringTokenizer.hasMoreTokens())
         {
            String token = stringTokenizer.nextToken();
            // Between two items only a single comma is accepted.
            if (!token.equals(","))
            {
               throw new MessageFormatException("unexpected token " +
                  "\"" + token + "\" in list");
            }
         }
      }
   }

   /**
    * Reads a comma-delimited responder list from this buffer. Each IP address
    * is added to the list as an {@link InetAddress} type.
    *
    * @param previousResponders A set of hosts to which to add the contents of
    *                           the previous responder list.
    *
    * @exception IOException If a requested byte cannot be read from this
    *                        buffer.
    *
    * @exception MessageFormatException If parsing of the responder list fails.
    *
    * @exception NullPointerException If the specified set is null.
    */
   final void readPreviousResponderList(Set previousResponders)
      throws IOException,
             MessageFormatException
   {
      // Uses the same tokenizing rules as readList: commas are returned as tokens and checked
      // between hosts.
      String previousResponderList =  this.dataInputStream.readUTF();
      StringTokenizer stringTokenizer = new
         StringTokenizer(previousResponderList,
         ",", true);
      while (stringTokenizer.hasMoreTokens())
      {
         String host = Util.toUnescapedString(stringTokenizer.nextToken());

         // A host that is malformed or cannot be resolved is skipped. Only a bad separator fails
         // the whole list.
         try
         {
            // A literal address is parsed directly. A host name may need a name lookup, which can
            // block this read.
            InetAddress responder = InetAddress.getByName(host);
            // Adding to a Set drops duplicates, so the same address listed twice is kept once.
            previousResponders.add(responder);
         }

         catch (IllegalArgumentException iae)
         {
            // ignore this host because it is malformed
         }
         catch (UnknownHostException uhe)
         {
            // ignore this host because it could not be resolved
         }

         if (stringTokenizer.hasMoreTokens())
         {
            String token = stringTokenizer.nextToken();
            if (!token.equals(","))
            {
               throw new MessageFormatException("unexpected token " +
                  "\"" + token + "\" in list");
            }
         }
      }
   }



   /**
    * Reads a string predicate from this buffer to a String that may then be
    * parsed into a Filter.
    *
    * @return A string predicate.
    *
    * @exception IOException If a requested byte cannot be read from this
    *                        buffer.
    *
    * @exception MessageFormatException If the string could not be parsed.
    */
   final String readPredicate() throws IOException, MessageFormatException
   {
      // Returned exactly as read, still escaped. Parsing it into a Filter is left to the caller.
      return dataInputStream.readUTF();
   }

   /**
    * Reads a string (<code>LanguageTag</code>, <code>ServiceType</code>,
    * <code>NamingAuthority</code>, <code>ScopeList</code>, or
    * <code>SpiList</code>) from this buffer.
    * The string is UTF-8-encoded and escaped as described in RFC 2608.
    *
    * @return The decoded and unescaped UTF-8 string.
    *
    * @exception IOException If a requested byte cannot be read from this
    *                        buffer.
    *
    * @exception MessageFormatException If the string could not be parsed.
    */
   final String readString() throws IOException, MessageFormatException
   {
      String  string = null;
      // Reads the length itself instead of calling readUTF, so the bytes are decoded as standard
      // UTF-8.
      int     length = this.dataInputStream.readUnsignedShort();
      // 65535 is refused, so the longest accepted string is 65534 bytes. This matches the limit in
      // MessageOutputStream.writeString.
      if(length < 65535)
      {
         // A length of 0 yields an empty array and an empty string.
         byte[]  byteArray = new byte[ length ];
         this.dataInputStream.readFully( byteArray );

         // Decodes first, then unescapes. This is the reverse of writeString(string, true), which
         // escapes and then encodes.
         string = Util.toUnescapedString( new String( byteArray, "UTF-8" ) );
      }

      else
      {
         throw new MessageFormatException( "invalid string length " + length );
      }

      return string;
   }

   /**
    * Reads a url from this buffer.
    *
    * @return The url, as a String.
    *
    * @exception IOException If a requested byte cannot be read from this
    *                        buffer.
    *
    * @exception MessageFormatException If the string could not be parsed.
    */
   final String readUrl()
      throws IOException,
             MessageFormatException
   {
         // Returned as read, with no unescaping. writeUrl does not escape either.
         return dataInputStream.readUTF();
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
}
