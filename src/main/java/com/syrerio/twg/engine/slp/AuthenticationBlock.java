package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.logging.Logger;

/**
 * One authentication block: descriptor, total length, timestamp, SPI, then opaque structured data.
 * Cloning and Java serialization are refused.
 */
class AuthenticationBlock
{
 
/** Configuration-related information. */
    private static final Configuration CONFIGURATION =
        Configuration.getInstance();
 
/** Debugging flag: <code>true</code> if high debugging is enabled. */
    private static final boolean DEBUG_HIGH = CONFIGURATION.isDebugHighEnabled();
 
/**
 * Offset (in bytes) from the beginning of the Authentication Block to 
 * the Block Structure Descriptor field.
 */
    private static final int OFFSET_BLOCK_STRUCTURE_DESCRIPTOR = 0;
 
/**
 * Offset (in bytes) from the beginning of the Authentication Block to 
 * the Authentication Block Length field.
 */
    private static final int OFFSET_AUTHENTICATION_BLOCK_LENGTH = 2;
 
/**
 * Offset (in bytes) from the beginning of the Authentication Block to 
 * the Timestamp field.
 */
    private static final int OFFSET_TIMESTAMP = 4;
 
/**
 * Offset (in bytes) from the beginning of the Authentication Block to
 * the Security Parameter Index field.
 */
    private static final int OFFSET_SECURITY_PARAMETER_INDEX = 8;
 
/**
 * Length (in bytes) of the Authentication Block header, excluding the
 * variable-length Security Parameter Index field: 10 bytes (2 + 2 + 4 + 2).
 */
    private static final int LENGTH_HEADER = 10;

/**
 * The block structure descriptor encoded as a 16-bit integer in network
 * byte order.
 */
    private short blockStructureDescriptor;
 
/**
 * Timestamp, a 32-bit unsigned value.
 */
    private long timestamp;

/**
 * Security parameter index.
 */
    private String securityParameterIndex = "";
 
/**
 * Structured authentication block data.
 */
    private byte[] structuredAuthenticationBlock;
 
/**
 * Constructs an <code>AuthenticationBlock</code> instance.
 */
    protected AuthenticationBlock()
    {
      if (DEBUG_HIGH)
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .entering("AuthenticationBlock", "<init>");
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .exiting("AuthenticationBlock", "<init>");
      }
    }

/**
 * Constructs an <code>AuthenticationBlock</code> instance.
 *
 * @param blockStructureDescriptor      16-bit block structure
 *                                      descriptor.
 *
 * @param timestamp                     Timestamp.
 *
 * @param securityParameterIndex        Security parameter index.
 *
 * @param structuredAuthenticationBlock Structured authentication
 *                                      block.
 *
 * @exception   NullPointerException    Unexpected null parameter.
 */
    AuthenticationBlock(short blockStructureDescriptor,
                        long timestamp,
                        String securityParameterIndex,
                        byte[] structuredAuthenticationBlock)
      throws ServiceLocationException
    {
      if (DEBUG_HIGH)
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .entering("AuthenticationBlock", "<init>",
                            new Object[] {new Short(blockStructureDescriptor),
                                         new Long(timestamp),
                                         securityParameterIndex,
                                         Util.byteArrayToString(structuredAuthenticationBlock)});
      }

      // Only the data array is required. A null SPI becomes an empty string.
      if (structuredAuthenticationBlock == null)
      {
          throw new NullPointerException("structuredAuthenticationBlock is null");
      }

      this.blockStructureDescriptor = blockStructureDescriptor;
      this.timestamp = timestamp;

      if (securityParameterIndex != null)
      {
          this.securityParameterIndex = securityParameterIndex;
      }

      // The caller's array is stored as given, so later changes to it show up in this block.
      this.structuredAuthenticationBlock = structuredAuthenticationBlock;

      if (DEBUG_HIGH)
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .exiting("AuthenticationBlock", "<init>");
      }
    }
 
/**
 * Reads the {@link AuthenticationBlock} instance from the supplied buffer.
 */
    protected void read(final MessageInputStream buffer)
      throws IOException, MessageFormatException
    {
      if (DEBUG_HIGH)
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .entering("AuthenticationBlock", "read");
      }

      blockStructureDescriptor = buffer.readShort();
      int authenticationBlockLength = buffer.readUnsignedShort();
      // The timestamp is read as unsigned 32 bits into a long, so it is never negative.
      timestamp = buffer.readUnsignedInt();

/*
      Peek at the length of the security parameter index without
      consuming it.
*/
      buffer.mark(2);
      int securityParameterIndexLength = buffer.readUnsignedShort();
      // Rewind the two length bytes so that readString consumes its own length prefix; without
      // this it would start two bytes late.
      buffer.reset();

      securityParameterIndex = buffer.readString();

      // The structured data fills what is left of the declared length. For example, a length field
      // of 30 and an SPI length of 4 leave 30 - (10 + 4) = 16 bytes. A negative result is rejected
      // before any allocation.
      int length = authenticationBlockLength
                    - (LENGTH_HEADER + securityParameterIndexLength);

      if (length < 0)
      {
          throw new MessageFormatException(
                        "authentication block length error"
                        + "; authentication block length = "
                        + authenticationBlockLength
                        + ", spi length = "
                        + securityParameterIndexLength);
      }

      // A zero remainder is allowed and gives an empty array.
      structuredAuthenticationBlock = new byte[length];
/*
      The rest is the opaque Structured Authentication Block field.
*/
      buffer.readFully(structuredAuthenticationBlock);

      if (DEBUG_HIGH)
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .exiting("AuthenticationBlock", "read");
      }
    }
 
/**
 * Writes the {@link AuthenticationBlock} instance to the supplied buffer.
 */
    protected void write(final MessageOutputStream buffer)
      throws IOException
    {
      if (DEBUG_HIGH)
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .entering("AuthenticationBlock", "write");
      }

      buffer.writeShort(blockStructureDescriptor);
/*
      The length depends on the encoded size of the spi string.
*/
      int authenticationBlockLength = LENGTH_HEADER
                                        + Util.toEscapedString(securityParameterIndex).length()
                                        + structuredAuthenticationBlock.length;

      // Mirrors the read arithmetic. For example, an escaped SPI of 4 characters and 16 data bytes
      // give 10 + 4 + 16 = 30.
      buffer.writeShort(authenticationBlockLength);
/*
      The Timestamp field is 32 bits wide.
*/
      buffer.writeInt((int)timestamp);
      // Read peeks at the first two bytes of this string to get the SPI length, so the SPI must
      // directly follow the timestamp.
      buffer.writeString(securityParameterIndex);
      buffer.write(structuredAuthenticationBlock);

      if (DEBUG_HIGH)
      {
          Logger.getLogger("com.syrerio.twg.engine.slp")
                .exiting("AuthenticationBlock", "write");
      }
    }
 
/**
 * Returns the Block Structure Descriptor.
 *
 * @return                  16-bit block structure descriptor.
 */
    short getBlockStructureDescriptor()
    {
      return blockStructureDescriptor;
    }
 
/**
 * Returns the Timestamp.
 *
 * @return                  The timestamp.
 */
    long getTimestamp()
    {
      return timestamp;
    }
 
/**
 * Returns the Structured Authentication Block data.
 *
 * @return A defensive copy of the structured data for this
 *          <code>AuthenticationBlock</code>.
 */
    byte[] getStructuredAuthenticationBlock()
    {
      // A copy is returned so callers cannot alter the stored bytes through it.
      byte[] buffer = new byte[structuredAuthenticationBlock.length];
      System.arraycopy(structuredAuthenticationBlock, 0, buffer, 0, buffer.length);
      return buffer;
    }
 
/**
 * An attempt to clone this object always results in a
 * {@link CloneNotSupportedException}.
 */
    public final Object clone()
      throws CloneNotSupportedException
    {
      // Cloning always throws, so no two blocks share one data array through clone.
      throw new CloneNotSupportedException("object is not cloneable");
    }
 
/**
 * An attempt to deserialize this object always results in an
 * {@link IOException}.
 */
    private final void readObject(ObjectInputStream objectInputStream)
      throws IOException
    {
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

      stringBuffer.append("\nAuthentication Block:");
      stringBuffer.append("\n  block structure descriptor ........ 0x");
      stringBuffer.append(Util.toHexString(blockStructureDescriptor));
      stringBuffer.append("\n  timestamp ......................... ");
      stringBuffer.append(timestamp);
      stringBuffer.append("\n  security parameter index .......... ");
      stringBuffer.append(securityParameterIndex);
      stringBuffer.append("\n  structured authentication block ... 0x");
      stringBuffer.append(Util.byteArrayToString(structuredAuthenticationBlock));
      stringBuffer.append('\n');

      return stringBuffer.toString();
    }
}
