package com.syrerio.twg.snmputils;

import com.ibm.usmi.snmp.client.SNMPPDU;

/**
 * A variable that carries no value because a walk went past the end of the agent's MIB view (SNMPv2 exception endOfMibView).
 */
public class EndOfMibViewVbl
  extends VariableBinding
{
  public EndOfMibViewVbl(String oid)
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
    return -126;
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
    pdu.AddVblItem(0, getOid(), getType(), (String)null);
  }
}
