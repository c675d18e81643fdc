package com.syrerio.twg.engine.slp;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.UTFDataFormatException;
import java.net.InetAddress;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

////////////////////////////////////////////////////////////////////////////
//                          CLASS DESCRIPTION
////////////////////////////////////////////////////////////////////////////

/**
 * Internal output stream that wraps a {@link java.io.DataOutputStream}
 * and provides SLP message buffer-related functionality for serializing
 * messages written to sockets.
 */
final class MessageOutputStream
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
    * The data output stream used by this message buffer to write header
    * fields within the buffer.
    */
   private DataOutputStream dataOutputStream = null;

   /**
    * Constructs an <code>MessageOutputStream</code> object that writes to
    * the specified output stream.
    *
    * @param outputStream The output stream with which to write header fields.
    */
   MessageOutputStream(OutputStream outputStream)
   {
      /**
       * Define a data output stream to which to write header fields.
       */
      this.dataOutputStream = new DataOutputStream(outputStream);
   }

   /**
    *
    * @return The number of bytes written so far to the stream.
    */
   final int size()
   {
      // Counts only the bytes written through this wrapper, not anything already in the underlying
      // stream.
      return this.dataOutputStream.size();
   }

   /**
    * Writes an array of bytes to this buffer.
    *
    * @param byteArray An array of bytes to write to this buffer.
    *
    * @exception IOException If an I/O error occurred while writing the
    *                        specified bytes to the underlying output stream.
    */
   final void write(byte[] byteArray) throws IOException
   {
      // Throws NullPointerException for a null array. An empty array writes nothing.
      dataOutputStream.write(byteArray, 0, byteArray.length);
   }

   /**
    * Writes an array of bytes to this buffer.
    *
    * @param byteArray  An array of bytes to write to this buffer.
    * @param startIndex Where to start reading within the array.
    * @param length     How many bytes to read.
    *
    * @exception IOException If an I/O error occurred while writing the
    *                        specified bytes to the underlying output stream.
    */
   final void write(byte[] byteArray, int startIndex, int length)
      throws IOException
   {

      dataOutputStream.write(byteArray, startIndex, length);
   }

   /**
    * Writes a byte to this buffer.
    *
    * @param value The byte to write to this buffer.
    *
    * @exception IOException If an I/O error occurred while writing the
    *                        specified byte to the underlying output stream.
    */
   final void writeByte(int value) throws IOException
   {
      // Only the low 8 bits are written: 0x1FF writes FF.
      this.dataOutputStream.writeByte(value);
   }

   /**
    * Writes a short to this buffer.
    *
    * @param value The short to write to this buffer.
    *
    * @exception IOException If an I/O error occurred while writing the
    *                        specified short to the underlying output stream.
    */
   final void writeShort(int value) throws IOException
   {
      // Only the low 16 bits are written, big-endian. Both 65535 and -1 write FF FF.
      this.dataOutputStream.writeShort(value);
   }

   /**
    * Writes a 24-bit int to this buffer.
    *
    * @param value The integer to write to this buffer. Only the least
    *              significant 24 bits are written.
    *
    * @exception IOException If an I/O error occurred while writing the
    *                        specified int to the underlying output stream.
    */
   final void writeInt24(int value) throws IOException
   {
      // write the least significant three bytes, most significant first
      this.dataOutputStream.write((value >>> 16) & 0xff);
      // >>> and the 0xff mask keep only the intended byte. 0x01123456 and 0x123456 both write 12
      // 34 56.
      this.dataOutputStream.write((value >>>  8) & 0xff);
      this.dataOutputStream.write((value >>>  0) & 0xff);
   }

   /**
    * Writes a int to this buffer.
    *
    * @param value The int to write to this buffer.
    *
    * @exception IOException If an I/O error occurred while writing the
    *                        specified int to the underlying output stream.
    */
   final void writeInt(int value) throws IOException
   {
      // Four bytes, big-endian. MessageInputStream.readUnsignedInt reads them back as 0 to
      // 4294967295.
      this.dataOutputStream.writeInt(value);
   }

   /**
    * Writes a list of attributes to this buffer as an unescaped UTF-8
    * string.
    *
    * @param attributes A list of attributes to write to this buffer.
    *
    * @exception IOException If an I/O error occurred while writing the
    *                        specified string to the underlying output stream.
    */
   final void writeAttributeList(List attributes) throws IOException
   {
      // Not escaped here, because the reader hands the string to Attribute.parse without
      // unescaping. Both sides must keep that choice in step.
      writeString(Attribute.toString(attributes), false);
   }

   /**
    * Writes a string list to this buffer.
    * The list is escaped as described in RFC 2608.
    *
    * @param list A list of strings to write to this buffer. The list may
    *             not contain <code>null</code> references.
    *
    * @exception IOException If an I/O error occurred while writing the
    *                        specified string to the underlying output stream.
    *
    * @exception UTFDataFormatException If the encoded UTF-8 string exceeds
    *                                   65534 bytes.
    */

   final void writeList( List list )
      throws IOException
   {
      // A null or empty list writes a zero-length string, which readList reads back as no items.
      StringBuffer stringBuffer = new StringBuffer();

      if(list != null)
      {
         // Locks the list itself, which is the lock used by Collections.synchronizedList, so those
         // lists cannot change during the iteration.
         synchronized(list)
         {
            Iterator iterator = list.iterator();
            while(iterator.hasNext())
            {
               Object object = iterator.next();
               // Each item is escaped on its own before the comma is added, so the separator is
               // never escaped. A null item throws NullPointerException.
               stringBuffer.append(Util.toEscapedString(object.toString()));

               if(iterator.hasNext())
               {
                  stringBuffer.append(",");
               }
            }
         }
      }

      // Items are already escaped, so escaping the joined string again would escape them twice.
      writeString(stringBuffer.toString(), false);
   }

   /**
    * Writes a predicate to this buffer.
    *
    * @param predicate The predicate to write to this buffer.
    *
    * @exception IOException If an I/O error occurred while writing the
    *                        specified string to the underlying output stream.
    */
      final void writePredicate(String predicate)
      throws IOException
   {
      // Written as given. readPredicate returns it without unescaping.
      writeString(predicate, false);
   }

   /**
    * Writes a previous response list to the buffer.
    *
    * @param previousResponders A set of previous responder addresses that are
    *                           to be written to the buffer.
    *
    * @exception IOException If an I/O error occurred while writing the buffer.
    */
   final void writePreviousResponderList(Set previousResponders)
      throws IOException
   {
      StringBuffer stringBuffer = new StringBuffer();
      if(previousResponders != null)
      {
         // Same locking rule as writeList.
         synchronized(previousResponders)
         {
            Iterator iterator = previousResponders.iterator();

            while(iterator.hasNext())
            {
               // Any element that is not an InetAddress throws ClassCastException.
               InetAddress responder = (InetAddress) iterator.next();
               // Writes the literal address, so the reader can parse it back without a name
               // lookup.
               stringBuffer.append(Util.
                                   toEscapedString(responder.getHostAddress()));

               if(iterator.hasNext())
               {
                  stringBuffer.append(",");
               }
            }
         }
      }

      writeString(stringBuffer.toString(), false);
   }

   /**
    * Writes a string to the current position of the buffer in UTF-8 format.
    *
    * @param string The string to write to this buffer. If the string is
    *               <code>null</code>, then it is written as a zero-length
    *               string.
    *
    * @exception IOException If an I/O error occurred while writing the
    *                        specified string to the underlying output stream.
    *
    * @exception UTFDataFormatException If the encoded UTF-8 string exceeds
    *                                   65534 bytes.
    */
   final void writeString(String string) throws IOException
   {
      writeString(string, true);
   }

   /**
    * Writes a string to the current position of the buffer in UTF-8 format.
    *
    * @param string The string to write to this buffer. If the string is
    *               <code>null</code>, then it is written as a zero-length
    *               string.
    *
    * @param escape If this parameter is <code>true</code>, then the string
    *               is written as an escaped UTF-8 string.
    *
    * @exception IOException If an I/O error occurred while writing the
    *                        specified string to the underlying output stream.
    *
    * @exception UTFDataFormatException If the encoded UTF-8 string exceeds
    *                                   65534 bytes.
    */
   final void writeString(String string, boolean escape) throws IOException
   {
      // Null is written as a zero-length string. A reader cannot tell it apart from "".
      if(string == null)
      {
         string = "";
      }

      if(escape)
      {
         string = Util.toEscapedString(string);
      }

      // The limit applies to encoded bytes, not characters: "é" is 1 character but 2 bytes.
      byte[]  byteArray = string.getBytes("UTF-8");
      // 65534 bytes at most. This is the same bound readString enforces when reading.
      if(byteArray.length < 65535)
      {
         // Two-byte big-endian length prefix, then the bytes themselves.
         dataOutputStream.writeShort(byteArray.length);
         dataOutputStream.write(byteArray);
      }

      else
      {
         // Thrown before any byte is written, so an oversized string leaves the stream unchanged.
         throw new UTFDataFormatException();
      }
   }

   /**
    * Writes a string to the current position of the buffer in UTF-8 format.
    *
    * @param url The url to write to this buffer. If the string is
    *            <code>null</code>, then it is written as a zero-length
    *            string. No escaping is performed on the url string.
    *
    * @exception IOException If an I/O error occurred while writing the
    *                        specified string to the underlying output stream.
    *
    * @exception UTFDataFormatException If the encoded UTF-8 string exceeds
    *                                   65534 bytes.
    */
   final void writeUrl(String url) throws IOException
   {
         // Never escaped. readUrl likewise returns the text unchanged.
         writeString( url, false );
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
