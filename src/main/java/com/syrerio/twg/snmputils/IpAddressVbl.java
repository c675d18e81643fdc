package com.syrerio.twg.snmputils;

import com.ibm.usmi.snmp.client.SNMPPDU;

/**
 * IP address.
 *
 */

public class IpAddressVbl
  extends VariableBinding
{

  /**
   * Value.
   */
  private String value;

  /**
   * Constructor.
   */
  public IpAddressVbl(String oid, String value)
  {
    super();

    // Defaults to an empty string so that size and addToPdu never see null.
    this.value = new String();

    setOid(oid);
    if ( value != null )
      this.value = value;
  }

  /**
   * Return type id.
   * @return int the SNMP type id.
   */
  public static int getType()
  {
    return 64;
  }

  /**
   * Return the MIB type id.
   * @return int the MIB type id.
   */
  public static int getMIBType()
  {
    return 4;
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
    return super.size() + value.length();
  }

}
