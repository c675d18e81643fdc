package com.syrerio.twg.snmputils;

import com.ibm.usmi.snmp.client.SNMPPDU;

/**
 * A "gauge", non-negative integer, which may increase or decrease, but shall never exceed a maximum value.
 *
 */

public class GaugeVbl
  extends VariableBinding
{

  /**
   * Minimum.
   */
  public final static long MIN_VALUE = 0;

  /**
   * Maximum.
   * 2^32-1 = 4294967295
   *
   */
  public final static long MAX_VALUE = 4294967295L;

  /**
   * Value.
   */
  private long value;

  /**
   * Constructor.
   *
   * @param   oid ObjectIdentifier
   * @param   value
   * @exception NumberFormatException
   */
  public GaugeVbl(String oid, long value) throws NumberFormatException
  {
    super();

    // Rejects negatives and anything above 2^32-1, for example 4294967296. The value is held in a
    // long because the upper half of the range does not fit in an int.
    if ( value < MIN_VALUE || value > MAX_VALUE )
      throw new NumberFormatException("GaugeVbl value must be between "+ MIN_VALUE + " and " + MAX_VALUE);

    setOid(oid);
    this.value = value;
  }

  /**
   *
   * @param   oid ObjectIdentifier
   * @param   Value
   * @exception NumberFormatException
   */
  public GaugeVbl(String oid, Long Value) throws NumberFormatException
  {
    super();

    // A null value leaves the oid unset and the value at 0.
    if ( Value != null) {
      long tempValue = Value.longValue();
      if ( tempValue < MIN_VALUE || tempValue > MAX_VALUE )
        throw new NumberFormatException( "GaugeVbl value must be between "+ MIN_VALUE + " and " + MAX_VALUE );

      setOid(oid);
      value = tempValue;
    }
  }

  /**
   * Return type id.
   * @return int the SNMP type id.
   */
  public static int getType()
  {
    return 66;
  }

  /**
   * Return the MIB type id.
   * @return int the MIB type id.
   */
  public static int getMIBType()
  {
    return 18;
  }

  /**
   * Return the value.
   * @return long the value.
   */
  public long getValue()
  {
    return value;
  }

  /**
   * Return the value as an Object.
   * @return Object the value as a numeric object.
   */
  public Object getValueAsObject()
  {
    return new Long(value);
  }

  /**
   * Add this value to the PDU.
   * @param pdu the PDU to add myself too.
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
    // Counts the 8 bytes of the long that holds the value.
    return super.size() + 8;
  }

}
