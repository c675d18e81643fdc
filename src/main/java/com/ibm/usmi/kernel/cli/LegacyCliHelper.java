package com.ibm.usmi.kernel.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.cli.CLIEnvironment;

import java.io.IOException;

/**
 * Contains static CLILEGACY environment variable and related associations for
 * modifying CLI behavior to report in "legacy" mode when environment var is set.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Systems\n\n(C) Copyright Sample Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Systems.\n\n\n")
public final class LegacyCliHelper {
    /**
     * CLILEGACY value to retrieve when CLILEGACY enables "legacy" mode.
     * Can be shared with bundles and CLI extension providers.
     */
    public static final String CLILEGACY_TRUE = "1";

    /** The environment variable name to use for legacy mode. */
    public static final String CLILEGACY = "CLILEGACY";

    /** Legacy mode listing option: -report: explicit report */
    public static final String SWITCH_REPORT = "-report";
    /** Legacy mode listing option: -r: shorthand for explicit report */
    public static final String SWITCH_R = "-r";
    /** Legacy mode listing option: -terse: explicit terse */
    public static final String SWITCH_TERSE = "-terse";
    /** Legacy mode listing option: -t: shorthand -t for explicit terse */
    public static final String SWITCH_T = "-t";

    /** Constant identifying a bad/invalid switch. */
    public static final int LISTING_ERROR    = -1;
    /** Constant identifying that the terse output should be used. */
    public static final int LISTING_TERSE    = 1;
    /** Constant identifying that the current style output should be used. */
    public static final int LISTING_STANDARD = 2; 
    /** Constant identifying that the report output should be used. */
    public static final int LISTING_REPORT   = 3;

    /**
     * Determines whether the "CLILEGACY" environment variable is set to the proper
     * value (i.e., `CLILEGACY_TRUE` for legacy mode).
     * @return true if and only if `CLILEGACY_TRUE` is set. False if not set or set to
     * some other value.
     * @throws IOException if the CLI environment cannot be read
     */
    public static boolean isCLILegacySet() throws IOException {
        CLIEnvironment env = CLIEnvironment.getInstance();
        String value = env.getenv(CLILEGACY);
        // The constant comes first, so an unset variable (null) gives false instead of throwing.
        if ( CLILEGACY_TRUE.equals( value ) ) {
            return true;
        }
        return false;
    }

    /**
     * Parses a variety of arguments to listing to produce a report type.
     * @param args a variety of arguments from command line
     * @return one of LISTING_TERSE, LISTING_STANDARD, or LISTING_REPORT. May
     * also produce LISTING_ERROR if, for example, both -terse and -report
     * switches are set.
     */
    public static int parseReportingType(String[] args) {
        // STANDARD also means "no switch seen yet", so a second listing switch of either kind
        // returns ERROR. Switch matching ignores case; other arguments are ignored. For example,
        // {"-t"} gives TERSE, {"-R","x"} gives REPORT, {"-r","-t"} and {"-r","-report"} give
        // ERROR, and {"x"} gives STANDARD.
        int reportingType = LISTING_STANDARD; // default
        for( int i = 0; i < args.length; i++ ) {
            if(isReportListingOption(args[i])) { // -report, or -r
                if (reportingType != LISTING_STANDARD) {
                    return LISTING_ERROR; // Can't use report with terse or has multiple reports
                }
                reportingType = LISTING_REPORT;
            } else if( isTerseListingOption(args[i]) ) { // -terse, or -t
                if (reportingType != LISTING_STANDARD) {
                    return LISTING_ERROR; // Can't use report with terse or has multiple terse
                }
                reportingType = LISTING_TERSE;
            }
        }
        return reportingType;
    }

    /**
     * Parses argument array to determine whether only the legacy "report"
     * or "terse" options have been used in combination with presence/absence
     * of other objects. Primarily used to handle legacy-mode listing where
     * only a list of objects is reported.
     * @param args array of arguments to parse
     * @return LISTING_STANDARD, LISTING_TERSE, LISTING_REPORT, or LISTING_ERROR.
     */
    public static int parseOnlyAReportingType(String[] args) {
        // Empty means the default listing. A single argument must be a listing switch: {"-t"}
        // gives TERSE, {"name"} gives ERROR. Two or more arguments are always ERROR, even
        // {"-r","name"}.
        if (args.length == 0) {
            return LISTING_STANDARD;
        }
        if (args.length == 1) {
            int reportingType = parseReportingType(args);
            if (reportingType == LISTING_STANDARD) {
                return LISTING_ERROR;
            } else {
                return reportingType;
            }
        }
        return LISTING_ERROR; // should start with no more than one arg
    }

    /**
     * Parses legacy-mode listing arguments for a more likely report,
     * but a report that isn't necessarily just legacy-mode.
     * @param args an arry of arguments that may describe listing type.
     * @return one of LISTING_STANDARD, LISTING_REPORT or LISTING_TERSE for output
     * that contains at least one data field; or LISTING_ERROR when no data
     * is given or the switches conflict.
     */
    public static int parseReportingTypeWithDataNeeded(String[] args) {
        // The opposite of parseOnlyAReportingType for one argument: it must be data, so {"name"}
        // gives STANDARD and {"-t"} gives ERROR. From two arguments up, switches are parsed
        // normally: {"-t","name"} gives TERSE, {"-r","-t"} gives ERROR.
        if (args.length == 0) {
            return LISTING_ERROR;
        }
        if (args.length == 1) {
            int reportingType = parseReportingType(args);
            if ( reportingType == LISTING_STANDARD ) {
                return LISTING_STANDARD;
            } else {
                return LISTING_ERROR;
            }
        }
        return parseReportingType(args);
    }

    /**
     * Indicates whether specified argument is a listing option (e.g., -terse)
     * @param arg one argument element
     * @return whether listing option is used.
     */
    public static boolean isListingOption(String arg) {
        if ( isReportListingOption(arg) || isTerseListingOption(arg) ) {
            return true;
        }
        return false;
    }

    /**
     * Indicates whether specified argument is a "report" option switch.
     * @param arg one argument element.
     * @return true when "report" option used as an argument.
     */
    public static boolean isReportListingOption(String arg) {
        // equalsIgnoreCase returns false for a null argument, so null is never a switch.
        if( SWITCH_REPORT.equalsIgnoreCase(arg) || SWITCH_R.equalsIgnoreCase(arg)) { // -report, or -r
            return true;
        }
        return false;
    }

    /**
     * Indicates whether specified argument is a "terse" option switch.
     * @param arg one argument element.
     * @return true when "terse" option used as an argument.
     */
    public static boolean isTerseListingOption(String arg) {
        if( SWITCH_TERSE.equalsIgnoreCase(arg) || SWITCH_T.equalsIgnoreCase(arg)) { // -terse, or -t
            return true;
        }
        return false;
    }

}
