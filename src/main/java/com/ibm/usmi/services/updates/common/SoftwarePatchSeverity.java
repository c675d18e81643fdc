package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateStringFetcher;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**Enum used to represent severity of software patch. It maps
 * SDD values to severity values.
    * SDD values are:
    * <li>up to 10: Critical</li>
    * <li>11 - 25: High</li>
    * <li>26 - 40: Medium</li>
    * <li>41 - 50: Low</li>
    * <li>51 - 100: NA</li>
    * <li>above 100: NA (logged as unsupported)</li>
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public enum SoftwarePatchSeverity {
        
    /**
     * The constructor takes the enum value first, then the upper SDD bound. Bounds must rise in
     * declaration order, since getSeverityGivenSddRangeValue uses each bound as a range's upper
     * end and the previous bound as its lower end.
     */
    SEVERITY_CRITICAL(0, 10, "LABEL_ENUM_SEVERITY_CRITICAL"), 
    /**
     * HIGH_MED and HIGH_LOW share enum value 1 and one label, and the two medium constants share
     * 2, so an enum value does not identify a single constant.
     */
    SEVERITY_HIGH_MED(1, 20, "LABEL_ENUM_SEVERITY_HIGH"),  // if severity is high, bias towards med
    SEVERITY_HIGH_LOW(1, 25, "LABEL_ENUM_SEVERITY_HIGH"),  // if severity is high, bias towards low
    SEVERITY_MED_HIGH(2, 30, "LABEL_ENUM_SEVERITY_MEDIUM"), // if severity is med, bias towards high
    SEVERITY_MED_LOW(2, 40, "LABEL_ENUM_SEVERITY_MEDIUM"), // if severity is med, bias towards low
    SEVERITY_LOW(3, 50, "LABEL_ENUM_SEVERITY_LOW"),   
    SEVERITY_NA(4, 100, "LABEL_ENUM_SEVERITY_NONE");
    
    final static String CLASS = SoftwarePatchSeverity.class.getName();
    
    private final int m_sddValue;
    private final int m_enumValue;
    private final String m_mriKey;

    /**
     * Initialize the enum value.
     * 
     * @param enumValue severity enum value
     * @param sddValue Integer SDD value which maps to this enum
     * @param mriKey resource bundle key of the label
     */
    private SoftwarePatchSeverity(int enumValue, int sddValue, String mriKey) {
        m_enumValue = enumValue;
        m_sddValue = sddValue;
        m_mriKey = mriKey;
    }
    
    /** Returns enum value for severity
    *
    * @return enum value for severity
    */
   public int getEnumValue() {
       return m_enumValue;
   }
    
   /** Returns the upper SDD value of the range for severity
    *
    * @return upper SDD value of the range for severity
    */
   public int getSddValue() {
       return m_sddValue;
   }
    
   public String getLabel(Locale locale) {
       return UpdateStringFetcher.getString(m_mriKey, locale);
   }

   @Override
   public String toString() {
       // Two constants can give the same string; for example, both high severities give "1". Use
       // name() when the constant itself must be told apart.
       return String.valueOf(m_enumValue);
   }

   /**
    * Find a named enum value given a sdd value.
    * 
    * @param severity SDD severity value
    * @return the matching enum, or SEVERITY_NA if the value is out of range
    */
   public static SoftwarePatchSeverity getSeverityGivenSddRangeValue(int severity) {	   
	  
		// Ranges: up to 10 is critical, including zero and negatives, with no warning; 11–20
		// HIGH_MED; 21–25 HIGH_LOW; 26–30 MED_HIGH; 31–40 MED_LOW; 41–50 LOW; 51–100 NA. For
		// example, 22 gives SEVERITY_HIGH_LOW, enum value 1.
		if(severity <= SEVERITY_CRITICAL.m_sddValue) {
			return SEVERITY_CRITICAL;
		}
		else if(severity >  SEVERITY_CRITICAL.m_sddValue && severity <= SEVERITY_HIGH_MED.m_sddValue) {
			return SEVERITY_HIGH_MED;
		}
		else if(severity >  SEVERITY_HIGH_MED.m_sddValue && severity <= SEVERITY_HIGH_LOW.m_sddValue) {
			return SEVERITY_HIGH_LOW;
		}
		else if(severity >  SEVERITY_HIGH_LOW.m_sddValue && severity <= SEVERITY_MED_HIGH.m_sddValue) {
			return SEVERITY_MED_HIGH;
		}
		else if(severity >  SEVERITY_MED_HIGH.m_sddValue && severity <= SEVERITY_MED_LOW.m_sddValue) {
			return SEVERITY_MED_LOW;
		}
		else if(severity >  SEVERITY_MED_LOW.m_sddValue && severity <= SEVERITY_LOW.m_sddValue) {
			return SEVERITY_LOW;
		}
		else if(severity >  SEVERITY_LOW.m_sddValue && severity <= SEVERITY_NA.m_sddValue) {
			return SEVERITY_NA;
		}
		else{
			// Only values above 100 reach this branch.
			Logger.getLogger(SoftwarePatchSeverity.class.getPackage().getName()).logp(Level.WARNING, CLASS, "getSeverityGivenSddRangeValue", "Severity '" + severity + "' does not fall into the supported range of 1-100.");
			// default the severity to NA
			return SEVERITY_NA;
		}
		
	}
    
   
   /**
    * Find a named enum value given a enum value.
    * 
    * @param severity enum value of the severity
    * @param loc locale of the display value
    * @return localized String display value for the input enum, or null if it does not exist
    */
   public static String getSeverityDisplayValueForEnum(int severity, Locale loc) {
	   
	   // The cases match the m_enumValue numbers 0 to 4 and repeat the constants' keys, so both
	   // must change together. Any other number gives null.
	   switch ( severity ) {
       case 0:
    	   return UpdateStringFetcher.getString("LABEL_ENUM_SEVERITY_CRITICAL", loc);
       case 1:
       	   return UpdateStringFetcher.getString("LABEL_ENUM_SEVERITY_HIGH", loc);
       case 2:
         return UpdateStringFetcher.getString("LABEL_ENUM_SEVERITY_MEDIUM", loc);
       case 3:
         return UpdateStringFetcher.getString("LABEL_ENUM_SEVERITY_LOW", loc);
       case 4:
         return UpdateStringFetcher.getString("LABEL_ENUM_SEVERITY_NONE", loc);

       default:
    	   return null;
     }
   }

}
