package com.ibm.usmi.services.security.cts;

/**
 * Utility for registry types
 * 
 */
@com.ibm.sysmgmt.utils.Copyright( "\n\nLicensed Materials - Property of Example Corp.\n\n"+
         	"(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\n"+
         	"US Government Users Restricted Rights - Use, duplication or\n"+
         	"disclosure restricted by GSA ADP Schedule Contract with\n"+
         	"Example Corp.\n\n\n")
public class RegistryType
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n"+
											"(C) Copyright Example Corp. 2000, 2010 All Rights Reserved.\n\n"+
											"US Government Users Restricted Rights - Use, duplication or\n"+
											"disclosure restricted by GSA ADP Schedule Contract with\n"+
											"Example Corp.\n\n\n";
	
	public static final String CASE_IGNORE  				= "caseIgnore";
	public static final String CASE_EXACT  					= "caseExact";

	// Predefined registry types
	public static final String REGTYPE_RACF 				= "1.3.18.0.2.33.1"+"-"+CASE_IGNORE;
	public static final String REGTYPE_OS400 				= "1.3.18.0.2.33.2"+"-"+CASE_IGNORE;
	public static final String REGTYPE_KERBEROS_EX 			= "1.3.18.0.2.33.3"+"-"+CASE_EXACT;
	public static final String REGTYPE_KERBEROS_IG 			= "1.3.18.0.2.33.4"+"-"+CASE_IGNORE;
	public static final String REGTYPE_AIX 					= "1.3.18.0.2.33.5"+"-"+CASE_EXACT;
	public static final String REGTYPE_NDS 					= "1.3.18.0.2.33.6"+"-"+CASE_IGNORE;
	public static final String REGTYPE_LDAP   				= "1.3.18.0.2.33.7"+"-"+CASE_IGNORE;
	public static final String REGTYPE_POLICY_DIRECTOR 		= "1.3.18.0.2.33.8"+"-"+CASE_IGNORE;
	public static final String REGTYPE_TIVOLI_ACCESS_MANAGER = "1.3.18.0.2.33.8"+"-"+CASE_IGNORE;
	public static final String REGTYPE_WIN2K 				= "1.3.18.0.2.33.9"+"-"+CASE_IGNORE;
	public static final String REGTYPE_X509 				= "1.3.18.0.2.33.10"+"-"+CASE_IGNORE;
	public static final String REGTYPE_LINUX 				= "1.3.18.0.2.33.11"+"-"+CASE_EXACT;
	public static final String REGTYPE_DOMINO_LONG			= "1.3.18.0.2.33.12"+"-"+CASE_IGNORE;  // based on full name
	public static final String REGTYPE_DOMINO_SHORT			= "1.3.18.0.2.33.13"+"-"+CASE_IGNORE;  // based on short HTTP name
	public static final String REGTYPE_LDAP_SHORT 			= "1.3.18.0.2.33.14"+"-"+CASE_IGNORE;
	public static final String REGTYPE_OTHER_IG				= "1.3.18.0.2.33.15"+"-"+CASE_IGNORE;
	public static final String REGTYPE_OTHER_EX				= "1.3.18.0.2.33.16"+"-"+CASE_EXACT;
	
	private String regType = null;
	private String oid = null;
	/**
	 * Defaults to CASE_EXACT, while oid and regType stay null until a set call succeeds.
	 */
	private String nameFormat = CASE_EXACT;
    
    // note that must be in same order as the shorthandNames[] and readableNames[]
    private static final String[] types = {
    		REGTYPE_OS400,
    		REGTYPE_KERBEROS_EX,
    		REGTYPE_KERBEROS_IG,
    		REGTYPE_DOMINO_LONG,
    		REGTYPE_DOMINO_SHORT,
    		REGTYPE_WIN2K,
    		REGTYPE_X509,
    		REGTYPE_AIX,
    		REGTYPE_RACF,
    		REGTYPE_NDS,
    		REGTYPE_LDAP,
    		REGTYPE_LDAP_SHORT,
    		REGTYPE_TIVOLI_ACCESS_MANAGER,
    		REGTYPE_LINUX,
    		REGTYPE_OTHER_IG,
    		REGTYPE_OTHER_EX
    };
    
    // holds shorthand names, if any, for predefined types
    private static final String[] shorthandNames = {
    		"OS400",
    		"",
    		"",
    		"",
    		"",
    		"WINDOWS",
    		"",
    		"AIX",
    		"RACF",
    		"",
    		"LDAP",
    		"LDAP_SHORT",
    		"",
    		"LINUX",
    		"",
    		""
    };

    // Descriptive names for predefined types.
    // Note: it is critical theat these names match the order in types above
    static final String[] readableNames = {
		"i5/OS",
		"Kerberos - case sensitive",
		"Kerberos",
		"Domino - long name",
		"Domino - short name",
		"Windows - local workstation",
		"X.509",
		"AIX",
		"RACF",
		"Novell Directory Services",
		"LDAP",
		"LDAP - short name",
		"Tivoli Access Manager",
		"Linux",
		"Other",
		"Other - case sensitive"
    };

	/**
	 * Constructor
	 */
	public RegistryType()
	{
		// Do nothing
	}
	
	/**
	 * Constructor
	 * @param value The full registry name (oid + "-" + nameFormat)
	 */
	public RegistryType( String value )
	{
        set( value );
	}
	
	/**
	 * Constructor
	 * @param oid The oid portion of the full registry name
	 * @param nameFormat The nameFormat portion of the full registry name
	 */
	public RegistryType( String oid, String nameFormat )
	{
        set( oid, nameFormat );
	}

    /**
	 * Get the OID
	 * @return String Returns the oid portion of the registry type
	 */
	public String getOid() {
		return oid;
	}
	
    /**
	 * Get the name format
	 * @return String Returns the registry name format
	 */
	public final String getNameFormat()
	{
	   return nameFormat;
	}
	
    /**
	 * Get the full registry type
	 * @return A string representation of this registry type of the form OID-format 
	 */
	@Override
	public String toString()
	{
		return regType;
	}
	
	/**
	 * Gets the oid + nameFormat as a String in the form oid-nameFormat
	 * @return String, null if not set.
	 */
	public String get() {
	   return regType;
	}
	
	/**
	 * Set the Registry Type based on an oid and nameFormat
	 * @param oid 	Object identifier for the registry type
	 * @param nameFormat "caseExact" or "caseIgnore"
	 */
	public final void set( String oid, String nameFormat )
	{
	   // Both parts are required, and nameFormat must be exactly CASE_IGNORE or CASE_EXACT,
	   // compared case-sensitively. When an exception is thrown, the previous values remain.
	   if (oid == null || nameFormat==null) {
          throw new java.lang.NullPointerException();
       }
       if (oid.length()==0 || nameFormat.length()==0) {
          throw new java.lang.IllegalArgumentException();
       }

       if (!nameFormat.equals(CASE_IGNORE) && !nameFormat.equals(CASE_EXACT)) {
          // can't pass invalid name format
          throw new java.lang.IllegalArgumentException();
       }
       
       this.oid = oid;
       this.nameFormat = nameFormat;
	   // For example, ("1.3.18.0.2.33.7", CASE_IGNORE) gives "1.3.18.0.2.33.7-caseIgnore".
	   regType = oid + "-" + nameFormat;
	}
	
   /**
    * Set the Registry Type based on the full registry type name 
    * @param value  oid + "-" + nameFormat 
    */

   public final void set( String value )
   {
       if ( value == null ) {
          throw new java.lang.NullPointerException();
       }
               
       // The value needs exactly one hyphen, not first or last. "x-caseExact" passes, while
       // "-caseExact", "x-" and "a-b-caseExact" are rejected with the earlier state kept.
       int hyphen=value.indexOf('-');
     
       // Validation includes:
       // At least one hyphen surrounded by stuff
       if (hyphen < 1 || hyphen == value.length()-1) {
          // can't pass without two sides
          throw new java.lang.IllegalArgumentException();
       }
       
       // only one, not multiple hyphens
       if (hyphen!=value.lastIndexOf('-')) {
          throw new java.lang.IllegalArgumentException();
       }
       
       // regType is written after the format check, so on failure regType, oid and nameFormat
       // keep their earlier values.
       String fmt = value.substring(hyphen+1);
       
       if ( !fmt.equals(CASE_IGNORE) && !fmt.equals(CASE_EXACT) ) {
	      // can't pass invalid name format
	      throw new java.lang.IllegalArgumentException();
       }

       regType=value;
       
       // extract oid and nameFormat from the regType
       hyphen = regType.indexOf('-');
       // For example, "1.3.18.0.2.33.7-caseIgnore" splits into oid "1.3.18.0.2.33.7" and
       // nameFormat "caseIgnore".
       oid = regType.substring(0,hyphen);
       nameFormat = regType.substring(hyphen+1);
    } // set
    
   /**
    * Compares the registry type to the specified registry type, ignoring case.
    * 
    */
    public boolean equals( RegistryType t ) {
       // Both objects need regType set, so a default-constructed instance or a null t throws
       // NullPointerException.
       return regType.equalsIgnoreCase(t.regType);
    }

   @Override
   public boolean equals( Object o ) {
      if ( o instanceof RegistryType) {
         return regType.equalsIgnoreCase(((RegistryType)o).regType);
      } 
      // Objects that are not a RegistryType fall back to identity comparison.
      return super.equals(o);
   }
   
   @Override
   public int hashCode() {
      // Lowercasing keeps hashCode consistent with the case-insensitive equals, so types differing
      // only in case share a hash. regType must be set.
      return regType.toLowerCase().hashCode();
   }
   
    /**
     * Utility for determining whether the specified registry type is predefined
     * @param inRegType The registry type to compare with those predefined in
     * this class
     * @return boolean whether the inRegType is predefined
     */
    public static boolean isPredefined( String inRegType )
    {
    	boolean b = false;
    	for ( int i=0; i < types.length; i++ ) {
    		// inRegType must equal a whole entry exactly, and the first match ends the loop.
    		if ( types[i].equals(inRegType) ) {
    			b = true;
    			break;
    		}
    	}
    	return b;
    } // isPredefined

    /**
     * Static method to return a predefined Registry Type String when a short name
     * is given. Otherwise, just return the shortName input argument value.
     * @param String shortName This the short name format of the input no matter
     * whether it is predefined or not. If input predefined shortname, 
     * the corresponding predefined registry type will be returned;. 
     * If it is a short name that is not predefined, the same short name will be returned.
     * If input oid is not recognized as a predefined registry type
     * the same oid will also sever as returned value.
     * @return the corresponding predefined Registry Type or input shortName if it is not a predefined short name or not predefined RegistryType
     */
    public static String getRegTypeFromShorthandName( String shortName )
    {
    	for ( int i=0; i < shorthandNames.length; i++ ) {
    		// The first match wins and returns the type at the same index. For example, "WINDOWS"
    		// gives REGTYPE_WIN2K, "1.3.18.0.2.33.9-caseIgnore". Matching is case-sensitive, so
    		// "windows" is returned unchanged.
    		if ( shorthandNames[i].length() > 0 && shorthandNames[i].equals(shortName) ) {
				return types[i];
			}
    	}
    	return shortName;
    } // getRegTypeFromShorthandName

    /**
     * Static method to return the short name of a predefined Registry Type.
     * If the input is not a predefined RegistryType, or the predefined type 
     * has no short name, an empty String is returned.
     * @param String regType is a RegistryType, predefined or not.
     * @return the corresponding short name of the given RegistryType, 
     * or an empty String.
     */
    public static String getShorthandName( String regType )
    {
    	for ( int i=0; i < types.length; i++ ) {
    		if ( types[i].equals(regType) ) {
				// types and shorthandNames share indexes, so reordering either array breaks this
				// lookup.
				return shorthandNames[i];
			}
    	}
    	return "";
    } // getShorthandName
   
    /**
     * Static method to return true or false depending on whether passed in Registry Type 
     * is case-sensitive 
     * @param String regType is a predefined or non-predefined RegistryType,  
     * @return true if case exact, false if case ignore
     */       
    public static boolean isCaseSensitive( String oid) {
       // Only the suffix is checked, so any string ending in caseExact counts, predefined or not.
       // A null input throws NullPointerException.
       if(oid.endsWith("caseExact")) return true;
       else return false;
   }
} // RegistryType
