package com.syrerio.twg.snmputils;

import com.ibm.usmi.snmp.client.SNMPPDU;

/**
 * RFC 1065 Opaque Variable Binding.
 * Essentially 8-bit binary data with an explicit length field for storage.
 *
 */

public class OpaqueVbl
  extends VariableBinding

{

  /**
   * The value.
   */
  private byte[] value;

  /**
   * Constructor.
   */
  public OpaqueVbl(String oid, byte[] value)
  {
    super();

    this.value = new byte[0];

    setOid(oid);

    // Stores the caller's array itself, so later changes made by the caller show in this binding.
    // A null array keeps the empty default.
    if (value != null)
      this.value = value;
  }

  /**
   *
   * @param   oid ObjectIdentifier
   * @param   Value
   */
  public OpaqueVbl(String oid, Byte[] Value)
  {
    super();

    this.value = new byte[0];

    setOid(oid);

    // A null array keeps the empty default. A null element throws NullPointerException when it is
    // unboxed.
    if ( Value != null) {
      byte[] value = new byte[Value.length];

      for (int i = 0; i < Value.length; i++)
        value[i] = Value[i].byteValue();

      this.value = value;
    }
  }

  /**
   * Return type id.
   * @return int the SNMP type id.
   */
  public static int getType()
  {
    return 68;
  }

  /**
   * Return the MIB type id.
   * @return int the MIB type id.
   */
  public static int getMIBType()
  {
    return 10;
  }

  /**
   * Return the value as a byte array.
   * @return byte[] the value.
   */
  public byte[] getBytes()
  {
    return value;
  }

  /**
   * Return the value.
   * @return byte[] the value.
   */
  public byte[] getValue()
  {
    return value;
  }

  /**
   * Return the value as an Object.
   * @return Object the value as a byte array.
   */
  public Object getValueAsObject()
  {
    return value;
  }

  /**
   * Add this value to the PDU.
   * @param pdu the PDU to add myself too.
   */
  public void addToPdu(SNMPPDU pdu)
  {
    // The length is passed explicitly because the value is raw bytes, not text.
    pdu.AddVblItem(0, getOid(), getType(), value.length, value);
  }

  /**
   * Return the number of bytes that it will take to load this object into a PDU.
   * @return int the size in bytes.
   */
  public int size()
  {
    // One byte per array element.
    return super.size() + value.length;
  }
}
