package com.syrerio.twg.engine.cli;

/**
 * Static helpers that classify the listing switches. Matching ignores case, so "-R" and "-Terse"
 * count as switches.
 */
public final class CliHelper {

	public static final String SWITCH_REPORT = "-report";
	public static final String SWITCH_R = "-r";
	
	public static final String SWITCH_TERSE = "-terse";
	public static final String SWITCH_T = "-t";
	
	
	public static final int LISTING_ERROR = -1;
	
	public static final int LISTING_TERSE = 1;
	
	public static final int LISTING_STANDARD = 2;
	
	public static final int LISTING_REPORT = 3;
	
	//
	// Returns one of LISTING_STANDARD, LISTING_TERSE or LISTING_REPORT,
	// or LISTING_ERROR if both switches are given or either more than once
	//
	public static int parseReportingType(String[] args){
		
		int returnType = LISTING_STANDARD;
		for (int i = 0; i < args.length; i++){
			if (isReportListingOption(args[i])){
				// Any second listing switch returns LISTING_ERROR, even a repeat of the same one.
				// Other arguments are skipped, so {"-t", "x"} gives LISTING_TERSE and {"-r", "-R"}
				// gives LISTING_ERROR.
				if (returnType == LISTING_STANDARD)
					returnType = LISTING_REPORT;
				else
					return LISTING_ERROR;
			}else if (isTerseListingOption(args[i])){
				if (returnType == LISTING_STANDARD)
					returnType = LISTING_TERSE;
				else
					return LISTING_ERROR;
			}				
		}
		
		return returnType;
	}
	
	//
	// Returns the reporting type found in the arguments if only a single switch exists
	// Otherwise returns an error.  Defaults to LISTING_STANDARD
	//
	public static int parseOnlyAReportingType(String[] args){
		
		int returnType;
		if (args.length == 0){
		
			returnType = LISTING_STANDARD;
			
		}else if (args.length == 1){
			
			returnType = parseReportingType(args);
			
			if (returnType == LISTING_STANDARD){
				//  Must have wrong single string
				returnType = LISTING_ERROR;
			}
		
		}else {
			
			returnType = LISTING_ERROR;
			
		}
		
		return returnType;
	}
	
	//
	// Returns the reporting type when data besides the switches is present
	// Returns LISTING_ERROR if the data is non existent
	//
	public static int parseReportingTypeWithDataNeeded(String[] args){
		
		int returnType;
		if (args.length == 0){
		
			returnType = LISTING_ERROR;
			
		}else if (args.length == 1){
			
			returnType = parseReportingType(args);
			
			// With one argument, the result here is LISTING_REPORT, LISTING_TERSE or
			// LISTING_ERROR, and all of them mean there is no data.
			if (returnType != LISTING_STANDARD){
				//  A single switch leaves no data
				returnType = LISTING_ERROR;
			}
		
		}else {
			
			// With two or more arguments, data presence is not checked further: {"x", "y"} gives
			// LISTING_STANDARD.
			returnType = parseReportingType(args);
			
		}
		
		return returnType;
	}
	
	
	
	
	public static boolean isListingOption(String arg){
		
		if ( isReportListingOption(arg) || isTerseListingOption(arg)){
			return true;
		}else {
			return false;
		}
		
	}
	
	public static boolean isReportListingOption (String arg){
		
		// equalsIgnoreCase returns false for null, so a null argument is treated as data, not as a
		// switch.
		if (SWITCH_REPORT.equalsIgnoreCase(arg) || SWITCH_R.equalsIgnoreCase(arg)){
			return true;
		}else {
			return false;
		}
		
	}
	
	public static boolean isTerseListingOption (String arg){
		
		if (SWITCH_TERSE.equalsIgnoreCase(arg) || SWITCH_T.equalsIgnoreCase(arg)){
			return true;
		}else {
			return false;
		}
		
	}
	
	
}
