package com.syrerio.twg.engine;

import java.io.ByteArrayInputStream;
import java.io.UTFDataFormatException;

/**
 * Reads primitive data types from a byte array.
 */
public class TWGByteArrayInputStream extends ByteArrayInputStream {


    /** The size of an int in bytes. */
    private static final int SIZEOF_INT = 4;
    
    /** The size of a short in bytes. */
    private static final int SIZEOF_SHORT = 2;


    /**
     * Constructor.
     * <p>
     * Creates a new instance to read from the given buffer. 
     * @param buffer contains the data to be read.
     */
    public TWGByteArrayInputStream( byte[] buffer ) {
        super( buffer );
    }
    
    
    /**
     * Constructor.
     * <p>
     * Creates a new instance to read from the given buffer. 
     * @param buffer contains the data to be read.
     * @param offset is the zero-based index of the first byte to be read from 
     *   the buffer.
     * @param length specifies the range of bytes within the buffer to be read.
     */
    public TWGByteArrayInputStream(
        byte[] buffer,
        int offset,
        int length
    ) {
        super( buffer, offset, length );
    }
    

    /**
     * Reads in a <code>boolean</code> value. 
     * <p>
     * The stream will advance by @link{java.io.DataOutputStream#writeBoolean} 
     * bytes, which is 1.
     * <p>
     * A boolean value is stored as a single byte. Storage format of the byte:
     * <table CELLPADDING="4" CELLSPACING="4" ALIGN="CENTER" 
     * CLASS="jetsDocTable">
     * <tr>
     *   <th>Offset into array:</th>
     *   <th CLASS="ruleOnLeft">0</th>
     * <tr>
     * <tr>
     *   <td><code>Value<br>false<br>true</code></td>
     *   <td CLASS="ruleOnLeft"><code>binary<br>0000 0000<br>other</code></td>
     * </tr>
     * </table>
     * @return the <code>boolean</code> value read from the stream.
     * @throws ArrayIndexOutOfBoundsException if there are no more bytes to read in the 
     *   stream.
     */
    public boolean readBoolean() {

        int buffer = 0;

        // read in the byte
        buffer = super.read();
        // read returns -1 at the end of the data. That is reported as
        // ArrayIndexOutOfBoundsException, so these readers need no throws clause.
        if( buffer < 0 ) {
            throw new ArrayIndexOutOfBoundsException();
        }

        // Any nonzero byte counts as true.
        return( buffer != 0 );
    }


    /**
     * Reads in a double precision number.
     * <p>
     * The stream will advance by @link{java.io.DataOutputStream#writeDouble} 
     * bytes, which is 8.
     * @return the value read from the stream.
     * @throws ArrayIndexOutOfBoundsException if there are not enough bytes 
     *   left in the stream to read the double value.
     */
    public double readDouble(
    ) {

        // The 8 bytes are read as a big-endian long and the bit pattern kept, so negative zero
        // round-trips with writeDouble.
        return( Double.longBitsToDouble( readLong() ) );
    }


    /**
     * Reads in an array of double precision numbers.
     * <p>
     * The stream will advance by
     * <code>2 + @link{java.io.DataOutputStream#writeDouble} * length</code>
     * bytes, which is <code>2 + 8 * length</code>.
     * @return the value read from the stream.
     * @throws ArrayIndexOutOfBoundsException if there are not enough bytes 
     *   left in the stream to read length value.
     */
    public double[] readDoubleArray() {
        // The length is a signed 2-byte count: any negative value yields null, 0 an empty array,
        // and at most 32767 elements can be read.
        short length = 0;
        double[] value = null;

        // read in the length
        length = readShort();

        // expect an array
        if( length >= 0 ) {
            value = new double[ length ];
            for( int i = 0; i < length; i++ ) {
                value[ i ] = readDouble();
            }   
        }

        return( value );
    }


    /**
     * Reads in a single precision number.
     * <p>
     * The stream will advance by @link{java.io.DataOutputStream#writeFloat} 
     * bytes, which is 4.
     * @return the value read from the stream.
     * @throws ArrayIndexOutOfBoundsException if there are not enough bytes 
     *   left in the stream to read the float value.
     */
    public float readFloat(
    ) {

        return( Float.intBitsToFloat( readInt() ) );
    }


    /**
     * Reads in an array of single precision numbers.
     * <p>
     * The stream will advance by 
     * <code>2 + @link{java.io.DataOutputStream#writeFloat} * length</code>
     * bytes, which is <code>2 + 4 * length</code> bytes.
     * @return the value read from the stream.
     * @throws ArrayIndexOutOfBoundsException if there are not enough bytes 
     *   left in the stream to read length value.
     */
    public float[] readFloatArray() {
        // Same length rule as readDoubleArray.
        short length = 0;
        float[] value = null;

        // read in the length
        length = readShort();

        // expect an array
        if( length >= 0 ) {
            value = new float[ length ];
            for( int i = 0; i < length; i++ ) {
                value[ i ] = readFloat();
            }   
        }

        return( value );
    }


    /**
     * Reads in a 4 byte integer value.
     * <p>
     * The stream will advance by @link{SIZEOF_INT} 
     * bytes, which is 4.
     * @return the value read from the stream.
     * @throws ArrayIndexOutOfBoundsException if there are not enough bytes 
     *   left in the stream to read the integer value.
     */
    public int readInt(
    ) {
        int buffer = 0;
        int value = 0;

        // read in the 4 bytes
        for( int i = 0; i < SIZEOF_INT; i++ ) {
            buffer = super.read();
            if( buffer < 0 ) {
                throw new ArrayIndexOutOfBoundsException();
            }
            // Bytes combine most significant first: 00 00 01 02 gives 258. A leading byte of 0x80
            // or more shifts into the sign bit and gives a negative int.
            value = ( value << 8 ) + buffer;
        }

        return( value );
    }


    /**
     * Reads in an array of 4 byte integer values.
     * <p>
     * The stream will advance by 
     * <code>2 + @link{SIZEOF_INT} * length</code> bytes, which is 
     * <code>2 + 4 * length</code> bytes.
     * @return the value read from the stream.
     * @throws ArrayIndexOutOfBoundsException if there are not enough bytes 
     *   left in the stream to read length value.
     */
    public int[] readIntArray() {
        // Same length rule as readDoubleArray.
        short length = 0;
        int[] value = null;

        // read in the length
        length = readShort();

        // expect an array
        if( length >= 0 ) {
            value = new int[ length ];
            for( int i = 0; i < length; i++ ) {
                value[ i ] = readInt();
            }   
        }

        return( value );
    }


    /**
     * Reads in an 8 byte long integer value.
     * <p>
     * The stream will advance by @link{java.io.DataOutputStream#writeLong} 
     * bytes, which is 8.
     * @return the value read from the stream.
     * @throws ArrayIndexOutOfBoundsException if there are not enough bytes 
     *   left in the stream to read the long integer value.
     */
    public long readLong(
    ) {

        // Java evaluates the left operand first, so the high word is read first. The low word is
        // masked to 32 bits so its sign cannot subtract from the high half; unmasked, a low word
        // of FFFFFFFF would yield high - 1.
        return( 
            ( (long)readInt() << 32 )
                + ( readInt() & 0x00000000FFFFFFFFL) );
    }


    /**
     * Reads in an array of 8 byte long integer values.
     * <p>
     * The stream will advance by 
     * <code>2 + @link{java.io.DataOutputStream#writeLong} &times; length</code>
     * bytes, which is <code>2 + 8 &times; length</code> bytes.
     * @return the value read from the stream.
     * @throws ArrayIndexOutOfBoundsException if there are not enough bytes 
     *   left in the stream to read length value.
     */
    public long[] readLongArray() {
        // Same length rule as readDoubleArray.
        short length = 0;
        long[] value = null;

        // read in the length
        length = readShort();

        // expect an array
        if( length >= 0 ) {
            value = new long[ length ];
            for( int i = 0; i < length; i++ ) {
                value[ i ] = readLong();
            }   
        }

        return( value );
    }


    /**
     * Reads in a 2 byte integer value.
     * <p>
     * The stream will advance by @link{SIZEOF_SHORT}
     * bytes, which is 2.
     * @return the value read from the stream.
     * @throws ArrayIndexOutOfBoundsException if there are not enough bytes 
     *   left in the stream to read the short value.
     */
    public short readShort(
    ) {
        int buffer = 0;
        short value = 0;

        // read in the 2 bytes
        for( int i = 0; i < SIZEOF_SHORT; i++ ) {
            buffer = super.read();
            if( buffer < 0 ) {
                throw new ArrayIndexOutOfBoundsException();
            }
            // The cast to short after each byte keeps the sign: FF FF reads as -1, the marker
            // writeUTF uses for null.
            value = (short)((( value << 8 ) + buffer ) );
        }

        return( value );
    }


    /**
     * Reads a string in UTF-8 format. 
     * <p>
     * The stream will advance by 
     * @link{TWGByteArrayOutputStream#lengthUTF} bytes.
     * @return the UTF-8 string.
     *   A null value (length of -1) is returned as
     *   a null. An empty string (length = 0) is
     *   returned as a {@link String} of length 0.
     * @throws ArrayIndexOutOfBoundsException if there are not enough bytes left in
     *   the stream to read the string length.
     * @throws UTFDataFormatException if the UTF-8 format is invalid. 
     */
    public String readUTF(
    ) 
        throws UTFDataFormatException {

        int[] buffer = { 0, 0, 0 };
        int bytes = 0;
        int length = 0;
        char[] value = null;

        // read in the number of bytes
        bytes = readShort();

        // bytes counts encoded bytes, not characters. A negative count means a null string. Each
        // character uses at least one byte, so bytes chars is always enough room, and length
        // tracks how many were filled.
        if( bytes >= 0 ) {

            // allocate the maximum number of characters required
            value = new char[ bytes ];
            while( bytes > 0 ) {
                buffer[ 0 ] = super.read();
                buffer[ 0 ] = buffer[ 0 ] & 0xFF;
                // The top four bits of the lead byte pick the form: 0-7 one byte, 12-13 two bytes,
                // 14 three bytes. Continuation bytes (8-11) and 15 as a lead are rejected.
                switch( ( buffer[ 0 ] >> 4 ) ) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    value[ length++ ] = (char)buffer[ 0 ];
                    bytes--;
                    break;
                case 12:
                case 13:
                    buffer[ 1 ] = super.read();
                    buffer[ 1 ] = buffer[ 1 ] & 0xFF;
                    // Example: C3 A9 gives (0x03 << 6) | 0x29 = 0xE9. C0 80 decodes to U+0000,
                    // which is how writeUTF encodes it.
                    value[ length++ ] = 
                        (char)( ( ( buffer[ 0 ] & 0x1F ) << 6 ) 
                                | ( buffer[1] & 0x3F ) );
                    bytes -= 2;
                    break;
                case 14:
                    buffer[ 1 ] = super.read();
                    buffer[ 1 ] = buffer[ 1 ] & 0xFF;
                    buffer[ 2 ] = super.read();
                    buffer[ 2 ] = buffer[ 2 ] & 0xFF;
                    // Example: E2 82 AC gives (0x2 << 12) | (0x02 << 6) | 0x2C = 0x20AC.
                    value[ length++ ] = 
                        (char)( ( ( buffer[0] & 0x0F ) << 12 )
                                | ( ( buffer[ 1 ] & 0x3F ) << 6 )
                                | ( buffer[ 2 ] & 0x3F ) );
                    bytes -= 3;
                    break;
                default:
                    throw new UTFDataFormatException();
                }
            }
        }

        // convert to a string if not null
        return( ( value != null ) ?
                new String( value, 0, length ) : 
                null );
    }
}
