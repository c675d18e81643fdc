package com.ibm.usmi.services.updates.acquisition.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the "_en" locale suffix to the bundle's base
 * name, so the class name must keep that suffix for English lookups to resolve here. A key missing
 * both here and in any parent bundle makes getString throw MissingResourceException.
 */
public class AcquisitionServiceResources_en extends ListResourceBundle
{
	/**
	 * Not a lookup key: CONTENTS has no row for this value, so passing it to getString fails
	 * instead of returning the notice.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft " +
			"(C) Copyright Examplesoft 1999, 2011 All Rights Reserved " +
			"US Government Users Restricted Rights - Use, duplicate or disclosure " +
			"restricted by GSA ADP Schedule Contract with Examplesoft.";
	/**
	 * Holds this class's own fully qualified name with the locale suffix included, so it names
	 * this English bundle itself rather than the base name shared by the whole family.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources_en";
    // Exceptions Error messages
    public final static String ERROR_REQUEST_IN_PROGRESS 			=  "ERROR_REQUEST_IN_PROGRESS";
    /**
     * The text takes one argument, shown in quotes as the provider that could not be instantiated.
     */
    public final static String AS_CREATE_PROVIDER_FAILED            =  "AS_CREATE_PROVIDER_FAILED";
    /**
     * The text takes three arguments in the order ID, type, subtype. {0} appears twice, once as
     * the quoted ID and once inside the suggested delete command, so the arguments {"U1", "T1",
     * "S1"} give both Update ID: "U1" and "-v U1" in one message.
     */
    public final static String ERROR_GET_PROVIDERCONFIG_FOR_UPDATE 	=  "ERROR_GET_PROVIDERCONFIG_FOR_UPDATE";
    /**
     * {0} is the rejected status value. The text points the reader to earlier job-log errors
     * instead of naming a cause.
     */
    public final static String ACQ_ERROR_INVALID_UPDATE_STATUS		=  "ACQ_ERROR_INVALID_UPDATE_STATUS";
    /**
     * Takes the rejected supersede mode as its single argument {0}.
     */
    public final static String ACQ_ERROR_INVALID_SUPERSEDE_MODE		=  "ACQ_ERROR_INVALID_SUPERSEDE_MODE";
    /**
     * The text has no placeholders. If it is formatted with java.text.MessageFormat, any arguments
     * passed are simply not shown.
     */
    public final static String ACQ_UNEXPECTED_ERROR					=  "ACQ_UNEXPECTED_ERROR";
    /**
     * Uses the same three-argument order and the same double use of {0} as
     * ERROR_GET_PROVIDERCONFIG_FOR_UPDATE, but the text speaks of a requisite update. Callers of
     * both keys can then pass the same argument array.
     */
    public final static String ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE = "ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE";
    /**
     * {0} is the update, placed both in the quoted name and in the delete command the text
     * suggests.
     */
    public final static String ERROR_ADD_UPDATE_TO_RCS =  "ERROR_ADD_UPDATE_TO_RCS";
    /**
     * This key and the three INVALID_* keys after it each take the single rejected value as {0}
     * and ask the user to correct it.
     */
    public final static String INVALID_CRITERIA_QUERY_TYPE =  "INVALID_CRITERIA_QUERY_TYPE";
    public final static String INVALID_CRITERIAVALUE_CONFIG_ID =  "INVALID_CRITERIAVALUE_CONFIG_ID";
    public final static String INVALID_CRITERIAVALUE_ORDER_VALUE =  "INVALID_CRITERIAVALUE_ORDER_VALUE";
    public final static String INVALID_HTTP_CONNECTION_TYPE =  "INVALID_HTTP_CONNECTION_TYPE";
    /**
     * Takes the criteria provider that failed to load as {0}. The text suggests restarting the
     * server rather than changing input.
     */
    public final static String AS_CREATE_CRITERIACONFIG_FAILED =  "AS_CREATE_CRITERIACONFIG_FAILED";
    
    // status messages
    public final static String STATUS_UNKNOWN									= "STATUS_UNKNOWN";
	/**
	 * None of the STATUS_REQUEST_* texts has a placeholder, because each describes the request as
	 * a whole rather than one provider or update.
	 */
	public final static String STATUS_REQUEST_UNKNOWN						= "STATUS_REQUEST_UNKNOWN";
	public final static String STATUS_REQUEST_INITIALIZED					= "STATUS_REQUEST_INITIALIZED";
	public final static String STATUS_REQUEST_ACTIVE						= "STATUS_REQUEST_ACTIVE";
	/**
	 * INITIAL_ACQUIRES_START and INITIAL_ACQUIRES_END form a start and completion pair of texts
	 * around the step that invokes the acquisition providers.
	 */
	public final static String STATUS_REQUEST_INITIAL_ACQUIRES_START		= "STATUS_REQUEST_INITIAL_ACQUIRES_START";
	public final static String STATUS_REQUEST_INITIAL_ACQUIRES_END			= "STATUS_REQUEST_INITIAL_ACQUIRES_END";
	/**
	 * The REQUISITE_ACQUIRES pair likewise gives start and completion texts for gathering
	 * information about requisite updates.
	 */
	public final static String STATUS_REQUEST_REQUISITE_ACQUIRES_START		= "STATUS_REQUEST_REQUISITE_ACQUIRES_START";
	public final static String STATUS_REQUEST_REQUISITE_ACQUIRES_END		= "STATUS_REQUEST_REQUISITE_ACQUIRES_END";
	/**
	 * SUCCESS, CANCELED and FAILED hold the three end-of-request texts. Only FAILED is worded as
	 * an error, and it sends the reader to the first earlier error in the job log.
	 */
	public final static String STATUS_REQUEST_SUCCESS						= "STATUS_REQUEST_SUCCESS";
	public final static String STATUS_REQUEST_CANCELED						= "STATUS_REQUEST_CANCELED";
	public final static String STATUS_REQUEST_FAILED						= "STATUS_REQUEST_FAILED";
	
	// FW status messages
	public final static String STATUS_POSTPROVIDER_FAILED							= "STATUS_POSTPROVIDER_FAILED";
	/**
	 * Takes the update type as {0} and the subtype as {1}, with no update ID. This differs from
	 * the two three-argument provider lookup texts above, so their argument arrays cannot be
	 * reused here.
	 */
	public final static String ERROR_GET_MATCHING_PROVIDERCONFIG						 = "ERROR_GET_MATCHING_PROVIDERCONFIG";
	/**
	 * The name reads like an action, but its text is an error. {0} is the directory and {1} is the
	 * update ID used in the delete command, so swapping the arguments would put the directory path
	 * into the command.
	 */
	public final static String GENERATE_DESCRIPTORS						 = "GENERATE_DESCRIPTORS";
	
	// Provider status messages
	public final static String STATUS_PROVIDER_QUERY_ACTIVE					= "STATUS_PROVIDER_QUERY_ACTIVE";
	/**
	 * Each STATUS_PROVIDER_* text takes one argument, quoted as the subject of the sentence. For
	 * example, "P1" passed to this key gives a message saying "P1" is acquiring update information
	 * or files.
	 */
	public final static String STATUS_PROVIDER_DOWNLOAD_ACTIVE				= "STATUS_PROVIDER_DOWNLOAD_ACTIVE";
	public final static String STATUS_PROVIDER_SUCCESS						= "STATUS_PROVIDER_SUCCESS";
	/**
	 * Differs from NOUPDATESMATCHIDS. When criteria match nothing, this text still reports
	 * success. The next key's text reports failure when none of the specifically requested updates
	 * were found.
	 */
	public final static String STATUS_PROVIDER_NOUPDATESMATCHCRITERIA 		= "STATUS_PROVIDER_NOUPDATESMATCHCRITERIA";
	public final static String STATUS_PROVIDER_NOUPDATESMATCHIDS			= "STATUS_PROVIDER_NOUPDATESMATCHIDS";
	public final static String STATUS_PROVIDER_FAILED						= "STATUS_PROVIDER_FAILED";
	/**
	 * The timeout text names a maximum processing time setting and suggests checking network
	 * connectivity, but it has no placeholder for the setting's value.
	 */
	public final static String STATUS_PROVIDER_TIMEDOUT						= "STATUS_PROVIDER_TIMEDOUT";
	public final static String STATUS_PROVIDER_CANCELED						= "STATUS_PROVIDER_CANCELED";
	 
    // Update status messages
    public final static String STATUS_UPDATE_UNKNOWN							= "STATUS_UPDATE_UNKNOWN";
    /**
     * Each STATUS_UPDATE_* key from here through LOAD_DESCRIPTOR takes the update as its only
     * argument {0}.
     */
    public final static String STATUS_UPDATE_AVAILABLE							= "STATUS_UPDATE_AVAILABLE";
    public final static String STATUS_UPDATE_ERROR								= "STATUS_UPDATE_ERROR";
    public final static String STATUS_UPDATE_NOT_FOUND							= "STATUS_UPDATE_NOT_FOUND";
    /**
     * One text covers two possible causes, a required credential or an update not yet released,
     * because the key does not tell them apart.
     */
    public final static String STATUS_UPDATE_DISABLED							= "STATUS_UPDATE_DISABLED";
    /**
     * The download keys come in pairs. The plain form refers to acquiring the update itself and
     * the METADATA form to acquiring only its information, and both have ACTIVE, EXISTING, NEW and
     * FAILED variants.
     */
    public final static String STATUS_UPDATE_DOWNLOAD_ACTIVE					= "STATUS_UPDATE_DOWNLOAD_ACTIVE";
    public final static String STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE			= "STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE";
    /**
     * In the texts, EXISTING means the update or its information was acquired again, and NEW means
     * it was acquired for the first time. The plain EXISTING text is a warning, while its METADATA
     * counterpart is informational.
     */
    public final static String STATUS_UPDATE_DOWNLOADED_EXISTING				= "STATUS_UPDATE_DOWNLOADED_EXISTING";
    public final static String STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING		= "STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING";
    public final static String STATUS_UPDATE_DOWNLOADED_NEW						= "STATUS_UPDATE_DOWNLOADED_NEW";
    public final static String STATUS_UPDATE_DOWNLOADED_METADATA_NEW			= "STATUS_UPDATE_DOWNLOADED_METADATA_NEW";
    public final static String STATUS_UPDATE_DOWNLOAD_FAILED					= "STATUS_UPDATE_DOWNLOAD_FAILED";
    public final static String STATUS_UPDATE_DOWNLOAD_METADATA_FAILED			= "STATUS_UPDATE_DOWNLOAD_METADATA_FAILED";
    /**
     * The GEN_SDD, PARSE_SDD and LOAD_DESCRIPTOR texts each repeat {0} inside the suggested delete
     * command, so the same argument appears twice in the formatted message.
     */
    public final static String STATUS_UPDATE_GEN_SDD_FAILED		= "STATUS_UPDATE_GEN_SDD_FAILED";
    public final static String STATUS_UPDATE_PARSE_SDD_FAILED		= "STATUS_UPDATE_PARSE_SDD_FAILED";
    public final static String STATUS_LOAD_DESCRIPTOR_FAILED       ="STATUS_LOAD_DESCRIPTOR_FAILED";
    /**
     * Unlike its neighbours, this key takes two arguments: the update ID as {0} and the update
     * type as {1}.
     */
    public final static String INCORRECT_UPDATE_PROVIDER_TYPE = "INCORRECT_UPDATE_PROVIDER_TYPE";
    /**
     * PROCESS_SDD_START and PROCESS_SDD_END have no placeholders. They give start and completion
     * texts for processing update information.
     */
    public final static String PROCESS_SDD_START			= "PROCESS_SDD_START";    
    public final static String PROCESS_SDD_END				= "PROCESS_SDD_END";    


	/**
		Service name: Acquisition service.
	*/
	public final static String LABEL_SERVICE_NAME	= "LABEL_SERVICE_NAME";

    // List of messages
    private static final Object[][] CONTENTS =
        {
            {   ERROR_REQUEST_IN_PROGRESS,
        		"ATKUPD400E The acquisition request cannot be modified " +
        		"while acquisition is in progress. " +
        		"Wait for the current acquisition to complete and " +
        		"try the operation again."
            },
            {   AS_CREATE_PROVIDER_FAILED,
			    "ATKUPD402E Failed to instantiate the update acquisition " +
			    "provider \"{0}\". " +
				"Restart the server and try the operation again."
            },
            {   ERROR_GET_PROVIDERCONFIG_FOR_UPDATE,
                "ATKUPD403E Cannot find an acquisition provider for the " +
                "update. " +
                "Update ID: \"{0}\", " +
                "Update type: \"{1}\", " +
                "Update Subtype: \"{2}\". " +
                "The acquisition provider is potentially not loaded, or " +
                "there are potentially errors in the update. " +
                "Restart the server and try the operation again. " +
                "If the problem persists, run the command \"smcli cleanupd " +
                "-m -F -v {0}\" to delete the update, " +
                "then acquire the update again and retry the operation."

            },
            {
                ACQ_ERROR_INVALID_UPDATE_STATUS,
                "ATKUPD407E Incorrect acquisition update status \"{0}\". " +
                "Search the previous messages in the job log " +
                "for the first error that occurred, and follow the " +
                "recourse for that message. " +
                "If the problem persists, then " +
                "try the operation again later."
            },
            {
                ACQ_ERROR_INVALID_SUPERSEDE_MODE,
                "ATKUPD408E The acquisition request has an incorrect " +
                "supersede mode. " +
                "Supersede mode: \"{0}\". " +
                "Correct the supersede mode and try the operation again."
            },
            {
                ACQ_UNEXPECTED_ERROR,
                "ATKUPD409E An unexpected acquisition error occurred. " +
                "Check the error logs for details."
            },
            {
                ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE,
                "ATKUPD410E Cannot find an acquisition provider for " +
                "requisite update. " +
                "Update ID: \"{0}\", " +
                "Update type: \"{1}\", " +
                "Update subtype: \"{2}\". " +
                "The acquisition provider is potentially not loaded, or " +
                "there are potentially errors in the update. " +
                "Restart the server and try the operation again. " +
                "If the problem persists, run the command \"smcli " +
                "cleanupd -m -F -v {0}\" to delete the update, " +
                "then acquire the update again and retry the operation."
            },
            {
                ERROR_ADD_UPDATE_TO_RCS,
                "ATKUPD411E An error occurred while inserting resources " +
                "for update \"{0}\". " +
                "There are potentially errors in the associated database, " +
                "or in the update files. " +
                "Run the command \"smcli cleanupd -m -F -v {0}\" to delete " +
                "the update, then acquire the update again and retry the " +
                "operation."
            },
            {
                INVALID_CRITERIA_QUERY_TYPE,
                "ATKUPD412E An incorrect update acquisition criteria " +
                "query type of \"{0}\" was specified. " +
                "Correct the query type and try the operation again."
            },
            {
                INVALID_CRITERIAVALUE_CONFIG_ID,
                "ATKUPD413E An incorrect update acquisition criteria " +
                "configuration ID of \"{0}\" was specified. " +
                "Correct the update acquisition criteria configuration ID " +
                "and try the operation again."
            },
            {
                INVALID_CRITERIAVALUE_ORDER_VALUE,
                "ATKUPD414E An incorrect update acquisition criteria " +
                "value of \"{0}\" was specified. " +
                "Correct the update acquisition criteria value and try " +
                "the operation again."
            },
            {
                INVALID_HTTP_CONNECTION_TYPE,
                "ATKUPD416E An incorrect HTTP connection type of \"{0}\" " +
                "was specified. " +
                "Correct the HTTP connection type and try the operation " +
                "again."
            },
            {
                AS_CREATE_CRITERIACONFIG_FAILED,
                "ATKUPD417E Cannot load criteria provider \"{0}\". " +
                "Restart the server and try the operation again."
            },
            {
                STATUS_UNKNOWN,
                "ATKUPD418W An unknown type of status event was generated."
            },
            {
            	STATUS_REQUEST_UNKNOWN,
            	"ATKUPD419W The status of the acquisition request is unknown."
            },
            {
            	STATUS_REQUEST_INITIALIZED,
            	"ATKUPD420I The update acquisition request is initialized."
            },
            {
            	STATUS_REQUEST_ACTIVE,
            	"ATKUPD421I A new update acquisition request is active."
            },
            {
            	STATUS_REQUEST_INITIAL_ACQUIRES_START,
            	"ATKUPD422I Invoking update acquisition providers."
            },
            {
            	STATUS_REQUEST_INITIAL_ACQUIRES_END,
            	"ATKUPD423I Completed invoking the update acquisition providers."
            },
            {
            	STATUS_REQUEST_REQUISITE_ACQUIRES_START,
            	"ATKUPD424I Acquiring information about requisite "
                		+ "updates."
            },
            {
            	STATUS_REQUEST_REQUISITE_ACQUIRES_END,
            	"ATKUPD425I Completed acquiring information about "
                		+ "requisite updates."
            },
            {
            	STATUS_REQUEST_SUCCESS,
            	"ATKUPD426I The update acquisition request has ended "
                		+ "successfully."
            },
            {
            	STATUS_REQUEST_CANCELED,
            	"ATKUPD427I The update acquisition request was canceled."
            },
            {
            	STATUS_REQUEST_FAILED,
            	"ATKUPD428E The update acquisition request failed. " +
            	"Search the previous messages in the job log " +
		"for the first error that occurred, and follow the " +
		"recourse for that message. " +
		"If the problem persists, then " +
		"try the operation again later."            },
            {
            	STATUS_POSTPROVIDER_FAILED,
            	"ATKUPD429E \"{0}\" failed during final processing. "
            		      + "Search the previous messages in the job log for the first error "
                		  + "that occurred, and follow the recourse for that message. "
                		  + "If the problem persists, check the error log for more details."
            },
           {
            	ERROR_GET_MATCHING_PROVIDERCONFIG,
            	"ATKUPD432E Cannot find acquisition provider to acquire updates. "
           		  + "Update Type: \"{0}\". "
           		  + "Update Subtype: \"{1}\". "
           		  + "Check the error log for more details."
            },
            {
            	GENERATE_DESCRIPTORS,
            	"ATKUPD433E Cannot generate update descriptors in directory \"{0}\". "
           		  + "Run the command \"smcli cleanupd -m -F -v {1}\" to delete "
           		  + "the update, then acquire the update again and retry the operation."
            },
            {
            	STATUS_PROVIDER_QUERY_ACTIVE,
            	"ATKUPD434I \"{0}\" is querying for updates."
            },
            {
            	STATUS_PROVIDER_DOWNLOAD_ACTIVE,
            	"ATKUPD435I \"{0}\" is acquiring update information or files."
            },
            {
            	STATUS_PROVIDER_SUCCESS,
            	"ATKUPD436I \"{0}\" completed successfully."
            },
            {
            	STATUS_PROVIDER_NOUPDATESMATCHCRITERIA,
            	"ATKUPD437I \"{0}\" completed successfully, but no updates "
    		                  + "that match the criteria are available to be acquired."
            },
            {
            	STATUS_PROVIDER_NOUPDATESMATCHIDS,
            	"ATKUPD438E \"{0}\" failed because none of the specified updates "
		                  + "were found. Specify different updates and try the "
		                  + "operation again, or retry the operation later."
            },
            {
            	STATUS_PROVIDER_FAILED,
            	"ATKUPD439E \"{0}\" failed during update acquisition. "
		                  + "Search the previous messages in the job log for the first error "
		                  + "that occurred, and follow the recourse for that message. "
		                  + "If the problem persists, then try the operation again later."
            },
            {
            	STATUS_PROVIDER_TIMEDOUT,
            	"ATKUPD440E \"{0}\" failed because the length of time it took "
		                  + "to process the request exceeded the maximum setting. "
		                  + "Ensure network connectivity and try the operation again. "
		                  + "If the problem persists, then try the operation "
		                  + "again later."
            },
            {
            	STATUS_PROVIDER_CANCELED,
            	"ATKUPD441I \"{0}\" was canceled."
            },
            {
            	STATUS_UPDATE_UNKNOWN,
            	"ATKUPD442W The status of update \"{0}\" is unknown."
            },
            {
            	STATUS_UPDATE_AVAILABLE,
            	"ATKUPD443I The update \"{0}\" is available to be acquired."
            },
            {
            	STATUS_UPDATE_ERROR,
            	"ATKUPD444E The update acquisition server reported an error "
            				  + "for update \"{0}\". "
            				  + "Search the previous messages in the job log for the first error "
            				  + "that occurred, and follow the recourse for that message. "
            				  + "If the problem persists, then try the operation again later."
            },
            {
            	STATUS_UPDATE_NOT_FOUND,
            	"ATKUPD445E The update \"{0}\" cannot be found on the update "
            				  + "acquisition server. Specify a different update and try the "
            				  + "operation again, or retry the operation later."
            },
            {
            	STATUS_UPDATE_DISABLED,
            	"ATKUPD446W The update \"{0}\" cannot be acquired at this time. "
            				  + "If it is a restricted update that requires a credential, obtain "
            			      + "the credential and then retry the acquisition operation. "
            			      + "If the update was not yet released, wait for the update "
            			      + "to be released and then retry the acquisition operation."
            			      
            },
            {
            	STATUS_UPDATE_DOWNLOAD_ACTIVE,
            	"ATKUPD447I Acquiring update \"{0}\"."
            },
            {
            	STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE,
            	"ATKUPD448I Acquiring information for update \"{0}\"."
            },
            {
            	STATUS_UPDATE_DOWNLOADED_EXISTING,
            	"ATKUPD449W Acquired update \"{0}\" again."
            },
            {
            	STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING,
            	"ATKUPD450I Reacquired information for update \"{0}\"."
            },
            {
            	STATUS_UPDATE_DOWNLOADED_NEW,
            	"ATKUPD451I Acquired new update \"{0}\"."
            },
            {
            	STATUS_UPDATE_DOWNLOADED_METADATA_NEW,
            	"ATKUPD452I Acquired new information for update \"{0}\"."
            },
            {
            	STATUS_UPDATE_DOWNLOAD_FAILED,
            	"ATKUPD453E Failed to acquire update \"{0}\". "
            				  + "Search the previous messages in the job log for the first error that occurred, and follow "
            				  + "the recourse for that message. "
            				  + "If the problem persists, then try the operation again later."
            },
            {
            	STATUS_UPDATE_DOWNLOAD_METADATA_FAILED,
            	"ATKUPD454E Failed to acquire information for update \"{0}\". "
            				  + "Search the previous messages in the job log for the first error that occurred, and follow the "
            				  + "recourse for that message. "
            				  + "If the problem persists, then try the operation again later."         
            },
            {
            	STATUS_UPDATE_GEN_SDD_FAILED,
            	"ATKUPD455E Failed to generate update information files "
            				  + "for update \"{0}\". There are potentially errors in the update information files. "
            				  + "Run the command \"smcli cleanupd -m -F -v {0}\" to delete the update, "
            				  + "then acquire the update again and retry the operation."          
            },
            {
            	STATUS_UPDATE_PARSE_SDD_FAILED,
            	"ATKUPD456E Failed to parse update information files "
            				  + "for update \"{0}\". There are potentially errors in the update information files. "
            				  + "Run the command \"smcli cleanupd -m -F -v {0}\" to delete the update, "
            				  + "then acquire the update again and retry the operation."          
            },
            {
            	STATUS_LOAD_DESCRIPTOR_FAILED,
            	"ATKUPD457E Failed to load the update information for the following update: \"{0}\". "
            				  + "There are potentially errors in the update information files. "
            				  + "Run the command \"smcli cleanupd -m -F -v {0}\" to delete the update, "
            				  + "then acquire the update again and retry the operation."
            },
            {
            	INCORRECT_UPDATE_PROVIDER_TYPE,
            	"ATKUPD459E The update type is incorrect. "
            				  + "Update ID: \"{0}\", "
            				  + "Update type: \"{1}\". "
            				  + "Correct the update type and try the operation again."
            },
            {
            	PROCESS_SDD_START,
            	"ATKUPD461I Processing the update information."
            },
            {
            	PROCESS_SDD_END,
            	"ATKUPD462I Completed processing the update information."
            },
			// Label texts
			{
				 LABEL_SERVICE_NAME,
				 "Update Acquisition Service"
			}
        };

    /**
     * ListResourceBundle calls this to build its key lookup, so each row must be a two-element
     * array with a String key first and a non-null value second. A null key or value makes
     * building the lookup throw NullPointerException. If these texts are formatted with
     * java.text.MessageFormat, a single apostrophe added to one would begin a quoted section and
     * hide the placeholders after it, so it would have to be doubled. None of the current texts
     * contains one.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static table itself, not a copy. Row order does not affect lookup, since
        // entries are found by key. The label row is the only text without a message identifier
        // prefix, so it reads as plain display text.
        return CONTENTS;
    }
}
