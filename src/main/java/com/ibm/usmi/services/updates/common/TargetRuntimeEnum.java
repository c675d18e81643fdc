package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Level;
import java.util.logging.Logger;

/**Enum used to represent the target runtime for an Eclipse OSGi update.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public enum TargetRuntimeEnum {
  SERVER("Server"), AGENT("Agent");

  private final String m_value;

  /**
   * Initialize the enum value.
   * @param value runtime value
   */
  private TargetRuntimeEnum(String value) {
    m_value = value;
  }

  /**Returns runtime value.
   * @return runtime value.
   */
  @Override
  public String toString() {
    // The string is the same SDD value that getEnumGivenSddValue accepts, so toString output maps
    // back to the same constant.
    return m_value;
  }

  /**
   * Find a named enum value given a SDD value.
   * @param sddValue Value to match.
   * @return TargetRuntimeEnum or null. Null means a TargetRuntime value was provided, but it is not in the enum list.
   */
  public static TargetRuntimeEnum getEnumGivenSddValue(String sddValue) {
    // The match is exact and case-sensitive. Null or any other text is logged as SEVERE and gives
    // null.
    if ("Server".equals(sddValue)) {
      return SERVER;
    }
    else if ("Agent".equals(sddValue)) {
      return AGENT;
    }
    else {
      Logger.getLogger(TargetRuntimeEnum.class.getPackage().getName())
          .logp(Level.SEVERE, TargetRuntimeEnum.class.getName(), "getEnumGivenSddValue", "Undefined TargetRuntime SDD value: {0}",
                sddValue);
      return null;
    }
  }

  /**
   * Find a named enum value given an enum("ordinal") value.
   * @param ordinalValue ordinal value to match
   * @return TargetRuntimeEnum or null. Null means a TargetRuntime value was provided, but it is not in the enum list.
   */
  public static TargetRuntimeEnum getEnum(int ordinalValue) {
    if (ordinalValue < 0 || ordinalValue >= values().length) {
      Logger.getLogger(TargetRuntimeEnum.class.getPackage().getName())
          .logp(Level.SEVERE, TargetRuntimeEnum.class.getName(), "getEnum", "Undefined TargetRuntime enum value: {0}", ordinalValue);
      return null;
    }
    // The lookup goes by declaration position, so reordering or inserting constants changes which
    // value an integer maps to.
    return values()[ordinalValue];
  }
}
