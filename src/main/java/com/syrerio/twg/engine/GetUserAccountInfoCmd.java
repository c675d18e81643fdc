/*
 * Builds a command with code 8216, addressed to "TWGServer", that asks for user account
 * information in one domain, and then decodes the reply. The constructor chain fills two input
 * parameters in order: first the domain string, then a 4-byte flag. After the command has run
 * through the Command base class, each getter reads one output parameter by a fixed index from 0
 * to 12. Getters differ in what an empty parameter gives back: null, an empty collection, or a
 * one-element array holding an empty string.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGBooleanArray;
import com.syrerio.twg.libs.TWGStringArray;

@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
  )
public class GetUserAccountInfoCmd
  extends Command
{
  /**
   * Domain value made of an empty string. None of this class's constructors uses it; the
   * no-argument constructor uses ALL_DOMAINS instead.
   */
  public static final String DEFAULT_DOMAIN = "";
  public static final String ALL_DOMAINS = "*";
  
  /**
   * Same as passing "*" (ALL_DOMAINS) for the domain and false for unauthorized users.
   */
  public GetUserAccountInfoCmd()
  {
    this("*");
  }
  
  public GetUserAccountInfoCmd(String dom)
  {
    this(dom, false);
  }
  
  public GetUserAccountInfoCmd(String dom, boolean getNativeUnauthorizedUsers)
  {
    super(8216L);
    
    // Prints to standard output on every construction, whatever the logging setup.
    System.out.println("GetUserAccountInfoCmd dom:\"" + dom + "\", getUnauthorized:" + getNativeUnauthorizedUsers);
    
    SetDestinationAddress("TWGServer");
    SetTimeOut(480000);
    
    // The buffer is sized by GetCompUnicodeLength for the same string that WriteCompUnicode then
    // writes at offset 0; this becomes input parameter 0.
    byte[] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(dom)];
    IntelByteBuffer.WriteCompUnicode(buf, dom, 0);
    AttachInputParm(buf);
    
    // Input parameter 1 is a 4-byte value written with WriteLONG: 1 when native unauthorized users
    // are wanted, otherwise 0.
    buf = new byte[4];
    int getAuthFlags = 0;
    if (getNativeUnauthorizedUsers) {
      getAuthFlags = 1;
    }
    IntelByteBuffer.WriteLONG(buf, getAuthFlags, 0);
    AttachInputParm(buf);
  }
  
  /**
   * Returns null, not an empty set, when output parameter 0 is empty; getters for parameters 1, 2,
   * 3 and 8 behave the same way.
   */
  public StringValueSet getAllNativeIDs()
  {
    if (OutputParmLength(0) > 0) {
      return IntelByteBuffer.ReadStringValueSet(OutputParm(0), 0);
    }
    return null;
  }
  
  public StringValueSet getAllInactiveNativeIDs()
  {
    if (OutputParmLength(1) > 0) {
      return IntelByteBuffer.ReadStringValueSet(OutputParm(1), 0);
    }
    return null;
  }
  
  public StringValueSet getAllNonNativeIDs()
  {
    if (OutputParmLength(2) > 0) {
      return IntelByteBuffer.ReadStringValueSet(OutputParm(2), 0);
    }
    return null;
  }
  
  public StringValueSet getAllInitializedIDs()
  {
    if (OutputParmLength(3) > 0) {
      return IntelByteBuffer.ReadStringValueSet(OutputParm(3), 0);
    }
    return null;
  }
  
  /**
   * Never returns null: an empty output parameter 4 gives an empty array, and parameters 5, 6 and
   * 7 behave the same way.
   */
  public TWGStringArray getAllAccounts()
  {
    TWGStringArray sa = new TWGStringArray();
    if (OutputParmLength(4) > 0) {
      sa.readDataValue(OutputParm(4), 0);
    }
    return sa;
  }
  
  public TWGStringArray getAllAccountFullNames()
  {
    TWGStringArray sa = new TWGStringArray();
    if (OutputParmLength(5) > 0) {
      sa.readDataValue(OutputParm(5), 0);
    }
    return sa;
  }
  
  public TWGStringArray getAllAccountDescriptions()
  {
    TWGStringArray sa = new TWGStringArray();
    if (OutputParmLength(6) > 0) {
      sa.readDataValue(OutputParm(6), 0);
    }
    return sa;
  }
  
  public TWGBooleanArray getAllAccountSuperUserFlags()
  {
    TWGBooleanArray sa = new TWGBooleanArray();
    if (OutputParmLength(7) > 0) {
      sa.readDataValue(OutputParm(7), 0);
    }
    return sa;
  }
  
  public StringValueSet getAllUnrevokableNativeIDs()
  {
    if (OutputParmLength(8) > 0) {
      return IntelByteBuffer.ReadStringValueSet(OutputParm(8), 0);
    }
    return null;
  }
  
  /**
   * Unlike the account getters, an empty parameter 9 yields an array with one element, the empty
   * string; parameters 11 and 12 do the same.
   */
  public TWGStringArray getAllAccountDomains()
  {
    TWGStringArray sa = new TWGStringArray();
    if (OutputParmLength(9) > 0) {
      sa.readDataValue(OutputParm(9), 0);
    } else {
      sa.appendValue("");
    }
    return sa;
  }
  
  /**
   * An empty parameter 10 gives a new empty LongValueSet rather than null.
   */
  public LongValueSet getInvalidTWGUserOIDs()
  {
    if (OutputParmLength(10) > 0) {
      return IntelByteBuffer.ReadLongValueSet(OutputParm(10), 0);
    }
    return new LongValueSet();
  }
  
  public TWGStringArray getAllNativeGroups()
  {
    TWGStringArray sa = new TWGStringArray();
    if (OutputParmLength(11) > 0) {
      sa.readDataValue(OutputParm(11), 0);
    } else {
      sa.appendValue("");
    }
    return sa;
  }
  
  public TWGStringArray getAllNativeGroupDescriptions()
  {
    TWGStringArray sa = new TWGStringArray();
    if (OutputParmLength(12) > 0) {
      sa.readDataValue(OutputParm(12), 0);
    } else {
      sa.appendValue("");
    }
    return sa;
  }
}
