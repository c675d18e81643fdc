package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

////////////////////////////////////////////////////////////////////////////
//                          CLASS DESCRIPTION
////////////////////////////////////////////////////////////////////////////

/**
 * Service Location Protocol (SLPv2) opaque representation defined by RFC 2608.
 *
 * Opaques are encoded as a string of hexadecimal characters, with an escape
 * character (\) used to escape each value. For example, an opaque could be
 * represented by the string \FF\FF\B0\C0.
 */
public final class Opaque
{
   /**
    * Character escape string used as a precursor to escape a character value.
    */
   static final String ESCAPE_CHARACTER = "\\";

   /**
    * Opaque prefix defined by RFC 2608.
    */
   static final String PREFIX = "\\FF";

   /**
    * The value of this opaque.
    */
   private final byte[] value;

   /**
    * Creates an opaque representation with the specified byte array.
    *
    * @param byteArray A byte array representing an opaque.
    *
    * @exception NullPointerException If the specified byte array is
    *                                 <code>null</code>.
    */
   public Opaque(byte[] byteArray)
   {
      // Keeps the caller's array without copying, so later changes to that array change this
      // opaque, including its equals and hashCode.
      if (byteArray == null) { throw new NullPointerException("byteArray is null"); }

      this.value = byteArray;
   }

   /**
    * Compares this opaque to the specified object. The result is true if and
    * only if the argument is not <code>null</code> and is an <code>Opaque</code>
    * object that represents exactly the same byte array as this object.
    *
    * @param object  The object to compare with this opaque.
    * @return <code>true</code> if the objects are the same,
    *         <code>false</code> otherwise.
    */
   public boolean equals(Object object)
   {
      boolean result = true;

      // The same instance is equal without comparing bytes.
      if (object != this)
      {
         if (object instanceof Opaque)
         {
            byte[] otherValue = ((Opaque) object).value;
            // Arrays of different length are never equal, so the byte loop only runs on equal
            // lengths.
            if (this.value.length == otherValue.length)
            {
               // Stops at the first differing byte.
               for (int i = 0; i < this.value.length && result; ++i)
               {
                  if (this.value[i] != otherValue[i]) { result = false; }
               }
            }

            else { result = false; }
         }

         else { result = false; }
      }

      return result;
   }

   /**
    * Returns a hash code value for this opaque. The precise algorithm to
    * perform the hash code is not specified.
    *
    * @return A hash code value for this opaque.
    */
   public int hashCode()
   {
      // Equal byte arrays give equal hash codes, as equals requires. Bytes are signed, so 0xFF
      // adds -1. For {1}: 17 * 37 + 1 = 630.
      int hashCode = 17;

      for (int i = 0; i < this.value.length; ++i)
      {
         hashCode = hashCode * 37 + this.value[i];
      }

      return hashCode;
   }

   /**
    * Returns an escaped string that represents this opaque according to
    * RFC 2608.
    *
    * @return An escaped string that represents this opaque according to
    *         RFC 2608.
    */
   String toEscapedString()
   {
      StringBuffer stringBuffer = new StringBuffer();
      // Every result starts with the prefix. An empty array yields only the prefix.
      stringBuffer.append(PREFIX);

      for (int i = 0; i < this.value.length; ++i)
      {
         stringBuffer.append(ESCAPE_CHARACTER);
         // The byte is sign-extended to int: (byte) 0xB0 gives "ffffffb0", and 0x05 gives "5".
         String hex = Integer.toHexString(this.value[i]);

         // The integer value could be negative if the hex string contains
         // more than 2 characters. If so, take the 2 least significant
         // (rightmost) characters and ignore the rest.
         if (hex.length() > 2)
         {
            stringBuffer.append(hex.substring(hex.length() - 2));
         }

         // Pad string with a leading 0 if it is less than 2 characters.
         else if (hex.length() < 2)
         {
            stringBuffer.append("0");
            stringBuffer.append(hex);
         }

         // The integer value is guaranteed to be non-negative because the
         // hex string contains exactly 2 characters.
         else { stringBuffer.append(hex); }
      }

      // toHexString gives lowercase, so the whole result is uppercased. {0xB0, 0x05} gives
      // \FF\B0\05.
      return stringBuffer.toString().toUpperCase();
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
    * This class cannot be deserialized with an <code>ObjectInputStream</code>.
    *
    * @param objectInputStream This parameter is thrown away.
    *
    * @exception IOException Thrown when an attempt is made to deserialize
    *                        using <code>readObject</code>.
    */
   private final void readObject(ObjectInputStream objectInputStream) throws IOException
   {
      throw new IOException("object cannot be deserialized");
   }

   /**
    * This class cannot be serialized with an <code>ObjectOutputStream</code>.
    *
    * @param objectOutputStream This parameter is thrown away.
    *
    * @exception IOException Thrown when an attempt is made to serialize using
    *                        <code>writeObject</code>.
    */
   private final void writeObject(ObjectOutputStream objectOutputStream) throws IOException
   {
      throw new IOException("object cannot be serialized");
   }

   /**
    * Returns a string representation of this opaque. The string representation
    * starts with "0x" followed by the bytes of this opaque.
    *
    * @return A string representation of this opaque.
    */
   public String toString()
   {
      return "0x" + Util.byteArrayToString(this.value);
   }

   /**
    * Creates an opaque from a RFC 2608-style escaped hexadecimal string.
    *
    * Opaques are encoded as a string of hexadecimal characters, with an escape
    * character (\) used to escape each value. For example, an opaque could be
    * represented by the string \FF\FF\B0\C0.
    *
    * @param string An RFC 2608-style escaped hexadecimal string.
    *
    * @return An opaque representing the specified string.
    *
    * @exception NullPointerException If the specified string is <code>null</code>.
    *
    * @exception OpaqueFormatException If the specified string is not a valid opaque.
    */
   public static Opaque valueOf(String string) throws OpaqueFormatException
   {
      if (string == null) { throw new NullPointerException("string is null"); }

      // perform validation
      if (!string.toUpperCase().startsWith(PREFIX)) { throw new OpaqueFormatException("string must start with " + PREFIX); }
      // The prefix and each escaped byte are 3 characters each, so any valid string has a length
      // divisible by 3.
      if (((string.length() % 3) != 0)) { throw new OpaqueFormatException("string length must be multiple of 3"); }
      // For \FF\B0\05 (9 characters), (9 - 3) / 3 = 2 bytes.
      int length = (string.length() - PREFIX.length()) / 3;
      byte[] byteArray = new byte[length];
      for (int i = 0; i < length; ++i)
      {
         // Takes the i-th 3-character group after the prefix, for example \B0.
         String escapeValue = string.substring(PREFIX.length() + (3 * i), PREFIX.length() + (3 * (i + 1)));
         if (!escapeValue.startsWith(ESCAPE_CHARACTER)) { throw new OpaqueFormatException("string contains non-escaped escape value: " + escapeValue); }
         // Two hex digits give 0 to 255. The cast stores 0x80 and above as negative bytes, which
         // matches toEscapedString.
         try { byteArray[i] = (byte) Integer.parseInt(escapeValue.substring(1), 16); }
         catch (NumberFormatException exception) { throw new OpaqueFormatException("string contains escape value with non-hexadecimal character: " + escapeValue.substring(1), exception); }
      }

      // The array was created here, so this opaque is its only holder.
      return new Opaque(byteArray);
   }

   /**
    * Returns a copy of the byte array that this opaque represents.
    *
    * @return  A byte array copy of this opaque.
    */
   public byte[] toByteArray()
   {
      byte[] byteArray = new byte[this.value.length];
      // Returns a copy, so changing the result does not change this opaque.
      System.arraycopy(this.value, 0, byteArray, 0, byteArray.length);

      return byteArray;
   }
}
