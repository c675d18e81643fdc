package com.syrerio.twg.snmputils;

import com.ibm.usmi.snmp.client.SNMPPDU;
import java.math.BigInteger;

/**
 * A 64-bit counter, an unsigned integer.  Assumed to increase and rollover to zero.
 *
 */

public class Counter64Vbl
  extends VariableBinding
{
 
  /**
   * Minimum value.
   */
  public final static String MIN_VALUE = "0";

  /**
   * Maximum value.
   */
  public final static String MAX_VALUE = "18446744073709551615";
  
  
  /**
   * The value.
   */
  private String value;

  /**
   * Constructor.
   */
  public Counter64Vbl(String oid, String Value)
    throws NumberFormatException
  {
    super();
    // A null value leaves both the oid and the value unset.
    if ( Value != null) {
      if (!checkValue(Value))  
        throw new NumberFormatException("Counter64Vbl value must be between "+ MIN_VALUE + " and " + MAX_VALUE);

      setOid(oid);
      this.value = Value;
    }
  }

  /**
   * Accepts 1 to 20 decimal digits with no sign. Leading zeros are allowed, so
   * "00000000000000000001" passes.
   */
  private static boolean checkValue(String Value) {
	  if ((Value.length() < 1) || (Value.length() > MAX_VALUE.length())) {
	      return false;      
	  }
	
	  if (Value.charAt(0) == '-') {
	      return false;
      }
    
	  // At the full 20 digits the value is also compared to the maximum: "18446744073709551616"
	  // fails and "18446744073709551615" passes.
	  if (Value.length() == MAX_VALUE.length()) {
	      for (int i = 0; i < Value.length(); ++i) {
	          char currentChar = Value.charAt(i);
	      
	          if (!Character.isDigit(currentChar)) {
		          return false;
	          }
	      }

	      // Same length and all digits, so string order is numeric order
	      if (Value.compareTo(MAX_VALUE) > 0) {
	          return false;
	      }
	  }
	  else {
          for (int i = 0; i < Value.length(); ++i) {
	          char currentChar = Value.charAt(i);

	          if (!Character.isDigit(currentChar)) {
		          return false;
	          }
          }
	  }
	
      return true;
  }

  /**
   * Return type id.
   * @return int the SNMP type id.
   */
  public static int getType()
  {
    return 70;
  }

  /**
   * Return the MIB type id.
   * @return int the MIB type id.
   */
  public static int getMIBType()
  {
    return 15;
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
   * @return Object the value as a numeric object.
   */
  public Object getValueAsObject()
  {
	try {
	  return new Long(value);
	} catch (NumberFormatException e) {
	  // Values above the signed 64-bit maximum are returned as a BigInteger
	  if (value == null) throw e;
	  return new BigInteger(value);
	}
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
    // Counts one byte per decimal digit, for example 20 for the maximum.
    return super.size() + value.length();
  }
}
