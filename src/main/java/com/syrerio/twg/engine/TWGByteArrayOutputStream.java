package com.syrerio.twg.engine;

import java.io.ByteArrayOutputStream;

/**
 * Writes primitive data types to a byte array.
 */
public class TWGByteArrayOutputStream extends ByteArrayOutputStream {


    /** The size of a short in bytes. */
    private static final int SIZEOF_SHORT = 2;


    /**
     * Calculates the exact number of bytes required to store the given
     * string in UTF-8 format.
     * <P>
     * For ASCII characters in the character range 
     * <code>&#92;u0001 to &#92;u007f</code>, 1 byte per character is used.
     * For characters in the range <code>&#92;u0000</code>,
     * <code>&#92;u0080 to &#92;u07ff</code>, 2 bytes per character is used.
     * For all other characters, 3 bytes per character is used.
     * <p>
     * 2 bytes extra are required for the length.
     * @param value the string whose length is to be calculated.
     * If the value is null, a length of 2 bytes is returned.
     * @return the number of bytes required to store the string.
     */
    public static int lengthUTF(
        String   value
    ) {
        int character;
        int length = 0;

        // For null only the 2-byte length field is counted, matching the -1 marker writeUTF
        // writes.
        if( value != null ) {

            // add up the necessary storage requirements
            for( int i = 0; i < value.length(); i++ ) {
                character = (int)(value.charAt( i ));
                // Zero is counted as 2 bytes because writeUTF encodes it as C0 80. Each surrogate
                // half counts 3 bytes on its own. Example: "aé€" needs 1 + 2 + 3 = 6 bytes, plus 2
                // for the length, so 8.
                if( ( character >= 0x01 ) && ( character <= 0x7F ) ) {
                    length++;
                } else if( character > 0x07FF ) {
                    length += 3;
                } else {
                    length += 2;
                }
            }
        }

        // return the length plus the 2-byte length of the string
        return( length + SIZEOF_SHORT );
    }


    /**
     * Constructor.
     * <p>
     * Creates a new instance that will dynamically expand.
     */
    public TWGByteArrayOutputStream( 
    ) {
        super();
    }

    
    /**
     * Constructor.
     * <p>
     * Creates a new instance with the given initial size.
     * @param size the initial size of the buffer to be created.
     */
    public TWGByteArrayOutputStream( 
        int size 
    ) {
        super( size );
    }


    /**
     * Writes a <code>boolean</code> value. 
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
     * @param value the <code>boolean</code> value to write to the stream
     */
    public void writeBoolean( 
        boolean  value
    ) {
        // Writes 1 for true; readBoolean accepts any nonzero byte.
        super.write( value ? 0x01 : 0x00 );
    }


    /**
     * Writes a double precision value.
     * <p>
     * The stream will advance by @link{java.io.DataOutputStream#writeDouble} 
     * bytes, which is 8.
     * @param value the double precision value to write to the stream.
     */
    public void writeDouble( 
        double   value
    ) {

        // convert the double to its long bits and then write the long value.
        writeLong( Double.doubleToLongBits( value ) );
    }


    /**
     * Writes an array of double precision values.
     * <p>
     * The stream will advance by 
     * <code>2 + @link{java.io.DataOutputStream#writeDouble} * length</code> 
     * bytes, which is <code>2 + 8 * length</code>.
     * @param length the number of double precision values in the value array
     * @param value the double array value to write to the stream.
     * @throws ArrayIndexOutOfBoundsException if length exceeds the size of the value array.
     */
    public void writeDouble( 
        short    length,
        double[] value
    ) {

        // write the length
        writeShort( length );

        // write each element
        for( int i = 0; i < length; i++ ) {
            // length is written as given and may be smaller than value.length. A negative length
            // writes no elements, and readDoubleArray then returns null.
            writeDouble( value[ i ] );
        }   
    }


    /**
     * Writes a single precision value.
     * <p>
     * The stream will advance by @link{java.io.DataOutputStream#writeFloat} 
     * bytes, which is 4.
     * @param value the single precision value to write to the stream.
     */
    public void writeFloat( 
        float    value
    ) {

        // convert the float to its int bits and then write the int value.
        writeInt( Float.floatToIntBits( value ) );
    }


    /**
     * Writes an array of single precision values.
     * <p>
     * The stream will advance by 
     * <code>2 + @link{java.io.DataOutputStream#writeFloat} * length</code> 
     * bytes, which is <code>2 + 4 * length</code>.
     * @param length the number of single precision values in the value array
     * @param value the float array value to write to the stream.
     * @throws ArrayIndexOutOfBoundsException if length exceeds the size of the value array.
     */
    public void writeFloat( 
        short    length,
        float[]  value
    ) {

        // write the length
        writeShort( length );

        // write each element
        for( int i = 0; i < length; i++ ) {
            // Same length rule as the double array writer.
            writeFloat( value[ i ] );
        }   
    }


    /**
     * Writes a 4 byte integer value.
     * <p>
     * The stream will advance by @link{java.io.DataOutputStream#writeInt} bytes,
     * which is 4.
     * @param value the 4 byte integer value to write to the stream.
     */
    public void writeInt(
        int  value
    ) {
        // Most significant byte first, matching readInt: 258 is written as 00 00 01 02.
        super.write( ( ( value >>> 24 ) & 0xFF ) );
        super.write( ( ( value >>> 16 ) & 0xFF ) );
        super.write( ( ( value >>> 8 ) & 0xFF ) );
        super.write( ( value & 0xFF ) );
    }


    /**
     * Writes an array of 4 byte integer values.
     * <p>
     * The stream will advance by 
     * <code>2 + @link{java.io.DataOutputStream#writeInt} * length</code> 
     * bytes, which is <code>2 + 4 * length</code>.
     * @param length the number of integer values in the value array
     * @param value the integer array value to write to the stream.
     * @throws ArrayIndexOutOfBoundsException if length exceeds the size of the value array.
     */
    public void writeInt( 
        short   length,
        int[]   value
    ) {

        // write the length
        writeShort( length );

        // write each element
        for( int i = 0; i < length; i++ ) {
            writeInt( value[ i ] );
        }   
    }



    /**
     * Writes an 8 byte long integer value.
     * <p>
     * The stream will advance by @link{java.io.DataOutputStream#writeLong} 
     * bytes, which is 8.
     * @param value the 8 byte long integer value to write to 
     *   the stream.
     */
    public void writeLong(
        long  value
    ) {
        // Most significant byte first; readLong rebuilds the value from two such ints.
        super.write( (int)( ( value >>> 56 ) & 0xFFL ) );
        super.write( (int)( ( value >>> 48 ) & 0xFFL ) );
        super.write( (int)( ( value >>> 40 ) & 0xFFL ) );
        super.write( (int)( ( value >>> 32 ) & 0xFFL ) );
        super.write( (int)( ( value >>> 24 ) & 0xFFL ) );
        super.write( (int)( ( value >>> 16 ) & 0xFFL ) );
        super.write( (int)( ( value >>> 8 ) & 0xFFL ) );
        super.write( (int)( value & 0xFFL ) );
    }


    /**
     * Writes an array of 8 byte long integer values.
     * <p>
     * The stream will advance by 
     * <code>2 + @link{java.io.DataOutputStream#writeLong} &times; length</code> 
     * bytes, which is <code>2 + 8 &times; length</code>.
     * @param length the number of long values in the value array
     * @param value the long array value to write to the stream.
     * @throws ArrayIndexOutOfBoundsException if length exceeds the size of the value array.
     */
    public void writeLong( 
        short   length,
        long[]  value
    ) {

        // write the length
        writeShort( length );

        // write each element
        for( int i = 0; i < length; i++ ) {
            writeLong( value[ i ] );
        }   
    }


    /**
     * Writes a 2 byte integer value.
     * <p>
     * The stream will advance by @link{java.io.DataOutputStream#writeShort} 
     * bytes, which is 2.
     * @param value the 2 byte integer value to write to the stream.
     */
    public void writeShort(
        short  value
    ) {
        // >>> binds tighter than &, so this is (value >>> 8) & 0xFF. The short is widened with its
        // sign and the mask keeps one byte: -1 writes FF FF.
        super.write( value >>> 8 & 0xFF );
        super.write( value & 0xFF );
    }


    /**
     * Writes a string in UTF-8 format.
     * <p>
     * See the definition of {@link #lengthUTF} to see how many
     * bytes are required. The stream will advance by this number
     * of bytes. A null string is written as a length of -1.
     * @param value the UTF-8 string to write to the stream.
     */
    public void writeUTF( 
        String   value
    ) {

        int character;
        int length = 0;
        int string_length = 0;

        // The byte count follows the same rules as lengthUTF without its 2 length bytes, so the
        // two must change together. readUTF reads the count as a signed short, so the encoded
        // string must stay within 32767 bytes.
        if( value != null ) {

            // calculate how many bytes to be written
            for( int i = 0; i < value.length(); i++ ) {
                character = (int)(value.charAt( i ));
                if( ( character >= 0x01 ) && ( character <= 0x7F ) ) {
                    length++;
                } else if( character > 0x07FF ) {
                    length += 3;
                } else {
                    length += 2;
                }
            }

            // write that many bytes
            super.write( length >>> 8 & 0xFF );
            super.write( length & 0xFF );
            for( int i = 0; i < value.length(); i++ ) {
                character = (int)(value.charAt( i ));
                if( (character >= 0x01) && (character <= 0x7F) ) {
                    super.write( character );
                } else if( character > 0x07FF ) {
                    // Three-byte form 1110xxxx 10xxxxxx 10xxxxxx: U+20AC writes E2 82 AC.
                    super.write( 0xE0 | ( ( character >> 12 ) & 0x0F ) );
                    super.write( 0x80 | ( ( character >> 6 ) & 0x3F ) );
                    super.write( 0x80 | ( ( character ) & 0x3F ) );
                } else {
                    // Two-byte form 110xxxxx 10xxxxxx. U+0000 lands here and writes C0 80, so no
                    // zero byte appears in the text.
                    super.write( 0xC0 | ( ( character >> 6 ) & 0x1F ) );
                    super.write( 0x80 | ( ( character ) & 0x3F ) );
                }
            }
        } else { // signifies a null string
            // -1 writes FF FF, which readUTF returns as null. An empty string writes 00 00 and
            // reads back as an empty string.
            length = -1;
            super.write( length >>> 8 & 0xFF );
            super.write( length & 0xFF );
        }
    }
}
