package com.syrerio.twg.snmputils;

import com.ibm.usmi.snmp.client.SNMPPDU;

/**
 * A numerical value on the range -2,147,483,648 to 2,147,483,647 inclusive (-2^31 to 2^31 - 1).
 *
 */

public class IntegerVbl
  extends VariableBinding
{

  /**
   * The value.
   */
  private int value;

  /**
   * Constructor.
   */
  public IntegerVbl(String oid, int value)
  {
    super();

    setOid(oid);
    this.value = value;
  }

  /**
   *
   * @param   oid ObjectIdentifier
   * @param   Value
   */
  public IntegerVbl(String oid, Integer Value)
  {
    super();

    setOid(oid);
    // Unlike the counter and gauge classes, the oid is set even when Value is null. The value then
    // stays 0.
    if ( Value != null) {
      value = Value.intValue();
    }
  }

  /**
   * Return the type id.
   *
   * @return int the SNMP type id.
   */
  public static int getType()
  {
    return 2;
  }

  /**
   * Return the MIB type id.
   * @return int the MIB type id.
   */
  public static int getMIBType()
  {
    return 3;
  }

  /**
   * Return the value.
   * @return int the value.
   */
  public int getValue()
  {
    return value;
  }

  /**
   * Return the value as an Object.
   * @return Object the value as a numeric object.
   */
  public Object getValueAsObject()
  {
    return new Integer(value);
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
    // Four bytes for the int value.
    return super.size() + 4;
  }

}
