package com.syrerio.twg.snmputils;

import com.ibm.usmi.snmp.client.SNMPPDU;

/**
 * An empty variable.
 *
 */

public class EmptyVbl
  extends VariableBinding
{

  /**
   * Constructor.
   */
  public EmptyVbl(String oid)
  {
    super();

    setOid(oid);
  }

  /**
   * Return type id.
   * @return int the SNMP type id.
   */
  public static int getType()
  {
    return 65535;
  }

  /**
   * Return the MIB type id.
   * @return int the MIB type id.
   */
  public static int getMIBType()
  {
    return 0;
  }

  /**
   * Return the value as an Object.
   * @return Object always null.
   */
  public Object getValueAsObject()
  {
    return null;
  }

  /**
   * Add this value to the PDU.
   * @param pdu the PDU to add myself too.
   */
  public void addToPdu(SNMPPDU pdu)
  {
    // Adds the oid with a null string value and no payload.
    pdu.AddVblItem(0, getOid(), getType(), (String)null);
  }

  /**
   * Return the number of bytes that it will take to load this object into a PDU.
   * @return int the size in bytes.
   */
  public int size()
  {
    // There are no value bytes, so only the base size counts.
    return super.size();
  }

}
