package com.syrerio.twg.snmputils;

import com.ibm.usmi.snmp.client.SNMPPDU;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * An object identifier value.
 *
 */

public class OidVbl
  extends VariableBinding
{

  /**
   * Value.
   */
  private String value;

  /**
   * Constructor.
   */
  public OidVbl(String oid, String value)
  {
    super();

    this.value = new String();

    setOid(oid);

    if ( value != null ) this.value = value;
  }

  /**
   * Return the SNMP type id.
   * @return int the SNMP type id.
   */
  public static int getType()
  {
    return 6;
  }

  /**
   * Return the MIB type id.
   * @return int the MIB type id.
   */
  public static int getMIBType()
  {
    return 8;
  }

  /**
   * Return the value as a String.
   * @return String value.
   */
  public String getString()
  {
    return value;
  }

  /**
   * Return the value as a byte array.
   * @return byte[] 8-bit bytes to represent value chars.
   */
  public byte[] getBytes()
  {
    try
    {
      // These are the bytes of the dotted text, not of the numeric sub-identifiers.
      return value.getBytes( "UTF8" );
    }
    catch (UnsupportedEncodingException Err)
    {
    // As a fallback, just use the default encoding.
      return value.getBytes();
    }
  }

  /**
   * Return the value.
   * @return String the value.
   */
  public String getValue()
  {
    return value;
  }

  /**
   * Return the value as an Object.
   * @return Object the value as a String.
   */
  public Object getValueAsObject()
  {
    return value;
  }

  /**
   * Add this value to the PDU.
   * @param pdu the PDU to add myself to.
   */
  public void addToPdu(SNMPPDU pdu)
  {
    pdu.AddVblItem(0, getOid(), getType(), value);
  }

  /**
   * Return the number of bytes that it will take to load this object into a PDU.
   * @return int the size in bytes.
   */
  public int size()
  {
    // Counts the characters of the dotted text.
    return super.size() + value.length();
  }

  /**
   * Convert the portion of an OID that encodes a decimal octet sequence
   * to a Java ASCII String.
   *
   * For OIDs below 1.3.6.1.4.1 the encoded portion starts after the
   * enterprise number; otherwise the whole OID is converted.
   */
  public static String toAsciiString( String data )
  {
    int dataStart = 0;

  // Skip the enterprises root OID and the following sub-identifier.

    if ( data.startsWith("1.3.6.1.4.1") == true )
    {
      // Example: for "1.3.6.1.4.1.2.65.66", dataStart becomes 12, then 13 after skipping "2". That
      // leaves ".65.66", which converts to "AB". If no separator follows the enterprise number,
      // that number itself is converted.
      dataStart = "1.3.6.1.4.1".length() + 1;
      String CheckData = data.substring( dataStart );

      int nextSeparator = CheckData.indexOf( '.' );
      if ( nextSeparator != -1)
        dataStart += nextSeparator;
    }
    return toAsciiString( data, dataStart );
  }

  /**
   * Convert the portion of an OID that encodes a decimal octet sequence
   * to a Java ASCII String.
   *
   * This is for the OID sub-encoding of a constant length octet String (e.g. a MAC address).
   *
   */
  public static String toAsciiString( String data, int start )
  {
    String realData = null;

  // Split the encoded portion at the '.' separators and turn each number into one byte.

    ArrayList OIDValues= new ArrayList( data.substring( start ).length() / 2 +1 );

    // Leading or repeated dots yield no empty tokens, so a start position on a dot does no harm.
    StringTokenizer OIDTokens = new StringTokenizer( data.substring(start), "." );

    try
    {
      while ( OIDTokens.hasMoreElements() )
        OIDValues.add( OIDTokens.nextElement() );
    }
    catch ( NoSuchElementException e ) // NoSuchElementException should never happen!!!
    {
    }
    byte[] dataValues = new byte[ OIDValues.size() ];

    for ( int ii=0; ii < OIDValues.size(); ii++ )
    {
      // Each sub-identifier must be a decimal from -128 to 127. Anything else makes Byte.parseByte
      // throw NumberFormatException.
      dataValues[ ii ] = Byte.parseByte( (String) OIDValues.get( ii ) );
    }

    try
    {
      // The result is null only if US-ASCII is unavailable.
      realData = new String( dataValues, "US-ASCII" );
    }
    catch( UnsupportedEncodingException e )
    {
    }

    return realData;
  }

  }
