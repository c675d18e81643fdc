/*
 * Supplies the Slovenian message texts for a REST service and its command-line client as a
 * java.util.ListResourceBundle. Each public String constant is a lookup key whose value equals its
 * own name, and CONTENTS pairs each key with a message pattern that uses numbered {n}
 * placeholders. Callers pass a key to the bundle's getString or getObject, and then fill in the
 * placeholders. ListResourceBundle calls getContents once to build its internal key map, so the
 * constants and CONTENTS must stay in step.
 */
package com.ibm.tivoli.rest;

import java.util.ListResourceBundle;

/**
 * The _sl suffix follows ResourceBundle naming, so ResourceBundle.getBundle picks this class for
 * the "sl" locale of the base name com.ibm.tivoli.rest.RestMRI. If a key is not in CONTENTS, the
 * lookup falls back to a parent bundle when one is loaded for that base name. Adding a key here
 * means adding both a constant and a CONTENTS row that uses it.
 */
public class RestMRI_sl extends ListResourceBundle
{
    /**
     * Each key string equals its constant name, so a caller that uses a literal such as
     * "SORT_ERROR" finds the same entry. This pattern joins two arguments, so the arguments
     * "Napaka" and "ATKRST122E" give "Napaka (ATKRST122E)".
     */
    public static final String PARENTHETICAL_REFERENCE = "PARENTHETICAL_REFERENCE";
    /**
     * The pattern takes one argument, {0}, which is the underlying error message and is shown
     * inside quotes. With MessageFormat, each doubled apostrophe in these patterns prints as a
     * single one.
     */
    public static final String UNEXPECTED_ERROR = "UNEXPECTED_ERROR";
    /**
     * {0} is the parameter name and {1} is the value that was rejected. For example, "limit" and
     * "abc" produce the text ''limit'' and ''abc'', each shown in single quotes.
     */
    public static final String PARAMETER_ERROR = "PARAMETER_ERROR";
    /**
     * The pattern takes only {0}, the unknown provider ID taken from the request path.
     */
    public static final String PROVIDER_ID_ERROR = "PROVIDER_ID_ERROR";
    /**
     * {0} is the provider and {1} is the data source that could not be resolved under it.
     */
    public static final String DATASOURCE_ID_ERROR = "DATASOURCE_ID_ERROR";
    /**
     * The pattern takes three arguments: {0} provider, {1} data source, {2} data set.
     */
    public static final String DATASET_ID_ERROR = "DATASET_ID_ERROR";
    /**
     * The placeholder order is {0} user, {1} provider, {2} data source, {3} data set, even though
     * the text names the data set before the provider. The argument array must follow the numbers,
     * not the order the text reads in.
     */
    public static final String DATASET_UNAUTHORIZED_ERROR = "DATASET_UNAUTHORIZED_ERROR";
    /**
     * ATKRST106E through ATKRST109E share one argument layout: {0} provider, {1} data source, {2}
     * data set, {3} item ID.
     */
    public static final String ITEM_ID_ERROR = "ITEM_ID_ERROR";
    /**
     * This pattern matches ITEM_ID_ERROR but adds that the item lies outside the current filter.
     * It keeps the same four-argument layout.
     */
    public static final String ITEM_ID_FILTER_ERROR = "ITEM_ID_FILTER_ERROR";
    public static final String ITEM_CREATE_ERROR = "ITEM_CREATE_ERROR";
    public static final String ITEM_DELETE_ERROR = "ITEM_DELETE_ERROR";
    /**
     * The link messages ATKRST110E to ATKRST113E use the item layout, with {3} as the link ID.
     */
    public static final String LINK_ID_ERROR = "LINK_ID_ERROR";
    public static final String LINK_ID_FILTER_ERROR = "LINK_ID_FILTER_ERROR";
    public static final String LINK_CREATE_ERROR = "LINK_CREATE_ERROR";
    public static final String LINK_DELETE_ERROR = "LINK_DELETE_ERROR";
    /**
     * The relationship messages ATKRST114E to ATKRST116E use the same four arguments, with {3} as
     * the relationship ID.
     */
    public static final String RELATIONSHIP_ID_ERROR = "RELATIONSHIP_ID_ERROR";
    public static final String RELATIONSHIP_CREATE_ERROR = "RELATIONSHIP_CREATE_ERROR";
    public static final String RELATIONSHIP_DELETE_ERROR = "RELATIONSHIP_DELETE_ERROR";
    /**
     * The pattern needs five arguments. {3} is the task and {4} is its category, and the text
     * places both before the data set {2}.
     */
    public static final String TASK_ID_ERROR = "TASK_ID_ERROR";
    /**
     * {3} is the owning item and {4} is the missing property ID. LINK_PROPERTY_ID_ERROR and
     * RELATIONSHIP_PROPERTY_ID_ERROR use the same layout.
     */
    public static final String ITEM_PROPERTY_ID_ERROR = "ITEM_PROPERTY_ID_ERROR";
    public static final String LINK_PROPERTY_ID_ERROR = "LINK_PROPERTY_ID_ERROR";
    /**
     * SEARCH_ERROR, CONDITION_ERROR and SORT_ERROR all take {0}, the full parameter value, and
     * {1}, the unknown property ID found inside it.
     */
    public static final String SEARCH_ERROR = "SEARCH_ERROR";
    public static final String CONDITION_ERROR = "CONDITION_ERROR";
    public static final String SORT_ERROR = "SORT_ERROR";
    /**
     * {0} carries the underlying exception message. JMS_REMOTE_INITIALIZATION_ERROR (ATKRST208E)
     * uses the same shape.
     */
    public static final String JMS_INITIALIZATION_ERROR = "JMS_INITIALIZATION_ERROR";
    /**
     * {0} is the decoder's error message, shown in quotes.
     */
    public static final String JSON_DECODE_ERROR = "JSON_DECODE_ERROR";
    /**
     * The required-value message names the property in {0} and takes no other argument.
     */
    public static final String PROPERTY_REQUIRED_VALUE_ERROR = "PROPERTY_REQUIRED_VALUE_ERROR";
    /**
     * {0} is the property, {1} the offending value, and {2} the minimum length. {2} is not quoted,
     * so a numeric argument is formatted as a number. For example, "ime", "ab" and 3 state that
     * ''ab'' must be at least 3 characters long.
     */
    public static final String PROPERTY_MIN_LENGTH_ERROR = "PROPERTY_MIN_LENGTH_ERROR";
    /**
     * The pattern mirrors the minimum-length message, with {2} as the maximum number of
     * characters.
     */
    public static final String PROPERTY_MAX_LENGTH_ERROR = "PROPERTY_MAX_LENGTH_ERROR";
    /**
     * {1} is the value and {2} is the lower bound it falls below.
     */
    public static final String PROPERTY_MIN_VALUE_ERROR = "PROPERTY_MIN_VALUE_ERROR";
    /**
     * {1} is the value and {2} is the upper bound it exceeds.
     */
    public static final String PROPERTY_MAX_VALUE_ERROR = "PROPERTY_MAX_VALUE_ERROR";
    /**
     * The text gives the valid range as 0 to {1}. The caller therefore supplies the highest
     * allowed value as {1}, not the number of allowed values.
     */
    public static final String PROPERTY_ENUM_VALUE_ERROR = "PROPERTY_ENUM_VALUE_ERROR";
    /**
     * {0} carries the error message raised while the provider registry was being saved.
     */
    public static final String REMOTE_PROVIDER_REGISTRY_ERROR = "REMOTE_PROVIDER_REGISTRY_ERROR";
    /**
     * {0} is the remote provider and {1} is the error message from forwarding the request.
     */
    public static final String REMOTE_PROVIDER_ERROR = "REMOTE_PROVIDER_ERROR";
    /**
     * The widget type is shown as ''{0}-{1}'', with the two arguments joined by a hyphen. For
     * example, "grid" and "1.0" give ''grid-1.0''. ATKRST135E and ATKRST136E use the same pair.
     */
    public static final String WIDGET_TYPE_ERROR = "WIDGET_TYPE_ERROR";
    /**
     * {0} provider, {1} data source, and {2}-{3} the widget type pair that does not apply to them.
     */
    public static final String WIDGET_TYPE_NOT_APPLICABLE_ERROR = "WIDGET_TYPE_NOT_APPLICABLE_ERROR";
    public static final String WIDGET_TYPE_EXISTS_ERROR = "WIDGET_TYPE_EXISTS_ERROR";
    public static final String WIDGET_TYPE_JSON_ERROR = "WIDGET_TYPE_JSON_ERROR";
    /**
     * ATKRST137E to ATKRST140E take six arguments: {0} provider, {1} data source, {2}-{3} widget
     * type, and {4}-{5} widget definition.
     */
    public static final String WIDGET_DEFINITION_ID_ERROR = "WIDGET_DEFINITION_ID_ERROR";
    public static final String WIDGET_DEFINITION_ID_EXISTS_ERROR = "WIDGET_DEFINITION_ID_EXISTS_ERROR";
    public static final String WIDGET_DEFINITION_SCHEMA_ERROR = "WIDGET_DEFINITION_SCHEMA_ERROR";
    public static final String WIDGET_DEFINITION_JSON_ERROR = "WIDGET_DEFINITION_JSON_ERROR";
    /**
     * This message uses the six-argument layout and adds {6}, the error message, making seven
     * arguments in all.
     */
    public static final String WIDGET_DEFINITION_DELTA_JSON_ERROR = "WIDGET_DEFINITION_DELTA_JSON_ERROR";
    /**
     * {0} is the directory that could not be accessed.
     */
    public static final String DIRECTORY_ACCESS_ERROR = "DIRECTORY_ACCESS_ERROR";
    /**
     * This message and WIDGET_DEFINITION_VERSION_REQUIRED_ERROR have no placeholders, so they read
     * the same whatever arguments are passed.
     */
    public static final String WIDGET_VERSION_REQUIRED_ERROR = "WIDGET_VERSION_REQUIRED_ERROR";
    public static final String WIDGET_DEFINITION_VERSION_REQUIRED_ERROR = "WIDGET_DEFINITION_VERSION_REQUIRED_ERROR";
    /**
     * {0} and {1} are unused by the text beyond the provider and data source, and {2} is the
     * missing definition group. DATASET_GROUP_ID_ERROR follows the same layout.
     */
    public static final String WIDGET_DEFINITION_GROUP_ID_ERROR = "WIDGET_DEFINITION_GROUP_ID_ERROR";
    /**
     * {0} is the user who lacks permission for the operation.
     */
    public static final String OPERATION_UNAUTHORIZED_ERROR = "OPERATION_UNAUTHORIZED_ERROR";
    public static final String DATASET_GROUP_ID_ERROR = "DATASET_GROUP_ID_ERROR";
    public static final String RELATIONSHIP_PROPERTY_ID_ERROR = "RELATIONSHIP_PROPERTY_ID_ERROR";
    public static final String RELATIONSHIP_ID_FILTER_ERROR = "RELATIONSHIP_ID_FILTER_ERROR";
    /**
     * {0} is the rejected value and {1} is where it was found.
     */
    public static final String PROPERTY_MAP_VALUE_ERROR = "PROPERTY_MAP_VALUE_ERROR";
    /**
     * The pattern takes {0}, the unknown remote provider ID from the request path.
     */
    public static final String REMOTE_PROVIDER_ID_ERROR = "REMOTE_PROVIDER_ID_ERROR";
    /**
     * PARAMETER_ID_ERROR and COLUMN_ID_ERROR use the four-argument layout, with {3} as the
     * parameter or column ID.
     */
    public static final String PARAMETER_ID_ERROR = "PARAMETER_ID_ERROR";
    public static final String COLUMN_ID_ERROR = "COLUMN_ID_ERROR";
    /**
     * {0} is the local provider ID that is already registered.
     */
    public static final String PROVIDER_EXISTS_ERROR = "PROVIDER_EXISTS_ERROR";
    /**
     * {0} is the unexpected Accept header value. CONTENT_TYPE_HEADER_ERROR takes the Content-Type
     * value in the same slot.
     */
    public static final String ACCEPT_HEADER_ERROR = "ACCEPT_HEADER_ERROR";
    public static final String CONTENT_TYPE_HEADER_ERROR = "CONTENT_TYPE_HEADER_ERROR";
    /**
     * {0} is the provider and {1} is the data source that rejects queries.
     */
    public static final String QUERY_NOT_SUPPORTED_ERROR = "QUERY_NOT_SUPPORTED_ERROR";
    /**
     * {0} provider, {1} data source, and {2} the result page that was not found. {2} comes last,
     * since the pattern skips the data set slot the other messages use.
     */
    public static final String QUERY_RESULT_PAGE_ERROR = "QUERY_RESULT_PAGE_ERROR";

    public static final String CLI_SUCCESS = "CLI_SUCCESS";
    /**
     * {0} is the HTTP response code. It is not quoted, so a number such as 404 appears bare.
     */
    public static final String CLI_FAILED = "CLI_FAILED";
    /**
     * The credentials, authorization, maintenance-mode and parameter messages take no arguments.
     */
    public static final String CLI_CREDENTIALS_ERROR = "CLI_CREDENTIALS_ERROR";
    public static final String CLI_NOT_AUTHORIZED_ERROR = "CLI_NOT_AUTHORIZED_ERROR";
    public static final String CLI_NOT_AVAILABLE_ERROR = "CLI_NOT_AVAILABLE_ERROR";
    /**
     * {0} is the error message from the failed connection to the REST service.
     */
    public static final String CLI_CONNECTION_ERROR = "CLI_CONNECTION_ERROR";
    public static final String CLI_PARAMETER_ERROR = "CLI_PARAMETER_ERROR";
    /**
     * {0} is the file path that could not be accessed.
     */
    public static final String CLI_FILE_ACCESS_ERROR = "CLI_FILE_ACCESS_ERROR";

    /**
     * This entry continues the command-line numbering as ATKRST208E, although it reports a server
     * communication failure for a remote provider.
     */
    public static final String JMS_REMOTE_INITIALIZATION_ERROR = "JMS_REMOTE_INITIALIZATION_ERROR";

    /**
     * Unlike the numbered messages, this pattern has no message ID and no placeholders.
     */
    public static final String RELATIONSHIP_INCOMPATIBLE_WITH_LINK = "RELATIONSHIP_INCOMPATIBLE_WITH_LINK";
    
    /**
     * HELP maps to the translated help command word. LINE maps to a fixed four-dash separator.
     */
    public static final String HELP = "HELP";    
    public static final String LINE = "LINE";    
    /**
     * The pattern uses {0} twice and {1} once. For example, "cli" and "h" give "cli [-h <command>]
     * ("cli -h  cli" ...)". The escaped double quotes and the trailing newline are part of the
     * value.
     */
    public static final String HELP_SHORT_HELP = "HELP_SHORT_HELP";    	 
    /**
     * {2} receives the list of command names that the help option accepts. The blank line that
     * \n\n creates separates the usage line from the explanation.
     */
    public static final String HELP_LONG_HELP = "HELP_LONG_HELP";    
    /**
     * The help patterns put a hyphen before each option placeholder, so callers pass option names
     * without a leading dash. Each SHORT_HELP value is the first line of its LONG_HELP value,
     * followed by a newline.
     */
    public static final String IMPORT_SHORT_HELP = "IMPORT_SHORT_HELP";    
    public static final String IMPORT_LONG_HELP = "IMPORT_LONG_HELP";    
    /**
     * This pattern mirrors IMPORT_SHORT_HELP, with {3} for the destination option instead of the
     * source option.
     */
    public static final String EXPORT_SHORT_HELP = "EXPORT_SHORT_HELP";   
    public static final String EXPORT_LONG_HELP = "EXPORT_LONG_HELP";  
    /**
     * [-{3}] is an optional flag with no value. The long text says it adds remote providers to
     * local ones.
     */
    public static final String GET_PROVIDERS_SHORT_HELP = "GET_PROVIDERS_SHORT_HELP";
    public static final String GET_PROVIDERS_LONG_HELP = "GET_PROVIDERS_LONG_HELP";    
    /**
     * Five placeholders. The pattern writes the file operand as "< file>", with a space after the
     * angle bracket, in both the short and long forms.
     */
    public static final String PUT_PROVIDER_SHORT_HELP = "PUT_PROVIDER_SHORT_HELP";
    public static final String PUT_PROVIDER_LONG_HELP = "PUT_PROVIDER_LONG_HELP";    
    /**
     * {3} is the option name for the provider ID to remove.
     */
    public static final String DELETE_PROVIDER_SHORT_HELP = "DELETE_PROVIDER_SHORT_HELP";
    public static final String DELETE_PROVIDER_LONG_HELP = "DELETE_PROVIDER_LONG_HELP";    
    /**
     * This pattern takes only the username and password options, {1} and {2}.
     */
    public static final String GET_WIDGET_SCHEMAS_SHORT_HELP = "GET_WIDGET_SCHEMAS_SHORT_HELP";
    public static final String GET_WIDGET_SCHEMAS_LONG_HELP = "GET_WIDGET_SCHEMAS_LONG_HELP";    
    /**
     * {3} names the widget option, whose operand is the widget ID and version, and {4} names the
     * file option.
     */
    public static final String PUT_WIDGET_SCHEMA_SHORT_HELP = "PUT_WIDGET_SCHEMA_SHORT_HELP";
    public static final String PUT_WIDGET_SCHEMA_LONG_HELP = "PUT_WIDGET_SCHEMA_LONG_HELP";    
    public static final String DELETE_WIDGET_SCHEMA_SHORT_HELP = "DELETE_WIDGET_SCHEMA_SHORT_HELP";
    public static final String DELETE_WIDGET_SCHEMA_LONG_HELP = "DELETE_WIDGET_SCHEMA_LONG_HELP";    
    /**
     * The provider, data source and widget filters ({3}, {4}, {5}) are each bracketed as optional.
     * The long text says each defaults to all when omitted.
     */
    public static final String GET_WIDGET_DEFINITIONS_SHORT_HELP = "GET_WIDGET_DEFINITIONS_SHORT_HELP";
    public static final String GET_WIDGET_DEFINITIONS_LONG_HELP = "GET_WIDGET_DEFINITIONS_LONG_HELP";    
    /**
     * This pattern uses the most placeholders among the help texts, {0} through {7}, and only the
     * data source option {4} is optional. A caller that passes fewer than eight arguments leaves
     * the missing placeholders unfilled.
     */
    public static final String PUT_WIDGET_DEFINITION_SHORT_HELP = "PUT_WIDGET_DEFINITION_SHORT_HELP";
    public static final String PUT_WIDGET_DEFINITION_LONG_HELP = "PUT_WIDGET_DEFINITION_LONG_HELP";    
    /**
     * The placeholder layout matches PUT_WIDGET_DEFINITION_SHORT_HELP, without the file option
     * {7}.
     */
    public static final String DELETE_WIDGET_DEFINITION_SHORT_HELP = "DELETE_WIDGET_DEFINITION_SHORT_HELP";
    public static final String DELETE_WIDGET_DEFINITION_LONG_HELP = "DELETE_WIDGET_DEFINITION_LONG_HELP";    
    /**
     * {3} is the optional seed option. The long text says the default key is restored when it is
     * omitted.
     */
    public static final String PUT_ENCRYPTION_KEY_SHORT_HELP = "PUT_ENCRYPTION_KEY_SHORT_HELP";
    public static final String PUT_ENCRYPTION_KEY_LONG_HELP = "PUT_ENCRYPTION_KEY_LONG_HELP";    
    /**
     * GET_SHORT_HELP and DELETE_SHORT_HELP have the same pattern; only their long texts differ in
     * wording.
     */
    public static final String GET_SHORT_HELP = "GET_SHORT_HELP";
    public static final String GET_LONG_HELP = "GET_LONG_HELP";    
    /**
     * {5} is the optional content type option for the Content-Type request header.
     */
    public static final String PUT_SHORT_HELP = "PUT_SHORT_HELP";
    public static final String PUT_LONG_HELP = "PUT_LONG_HELP";    
    /**
     * This pattern extends PUT_SHORT_HELP with {6}, an optional method option for the
     * X-Method-Override header.
     */
    public static final String POST_SHORT_HELP = "POST_SHORT_HELP";
    public static final String POST_LONG_HELP = "POST_LONG_HELP";    
    public static final String DELETE_SHORT_HELP = "DELETE_SHORT_HELP";
    public static final String DELETE_LONG_HELP = "DELETE_LONG_HELP";

    /**
     * This message has no message ID. {0} is appended after a dash and is not quoted.
     */
    public static final String UNEXPECTED_PROVIDER_ERROR = "UNEXPECTED_PROVIDER_ERROR";


    /**
     * Each row is a two-element array of key and pattern. ListResourceBundle copies the rows into
     * a map on the first lookup, so row order does not matter. If a key appears twice, the later
     * row wins. A null key or value makes that first lookup throw NullPointerException.
     */
    private static final Object[][] CONTENTS = {
        {PARENTHETICAL_REFERENCE, "{0} ({1})"},
        {UNEXPECTED_ERROR, "ATKRST100E Prišlo je do nepričakovane napake. Sporočilo o napaki je sledeče: ''{0}''."},
        {PARAMETER_ERROR, "ATKRST101E Oblika zapisa parametra ''{0}'' z vrednostjo ''{1}'' ni pravilna."},
        {PROVIDER_ID_ERROR, "ATKRST102E V poti zahteve je bil podan naslednji neznani ponudnik: ''{0}''."},
        {DATASOURCE_ID_ERROR, "ATKRST103E Podan je bil neznan izvor podatkov za ponudnika ''{0}''. Neznan izvor podatkov: ''{1}''."},
        {DATASET_ID_ERROR, "ATKRST104E V poti zahteve je bil podan neznan nabor podatkov. Za ponudnika ''{0}'' in izvor podatkov ''{1}'' je bil podan nabor podatkov ''{2}''."},
        {DATASET_UNAUTHORIZED_ERROR, "ATKRST105E Podani uporabnik ni pooblaščen. Uporabnik ''{0}'' ni pooblaščen za nabor podatkov ''{3}'' ponudnika ''{1}'' in izvora podatkov ''{2}''."},
        {ITEM_ID_ERROR, "ATKRST106E Podanega ID-ja postavke ni mogoče najti. ''{3}'' v naboru podatkov ''{2}'' ponudnika ''{0}'' in izvora podatkov ''{1}''."},
        {ITEM_ID_FILTER_ERROR, "ATKRST107E Podanega ID-ja postavke ni mogoče najti. ''{3}'' v trenutnem filtru nabora podatkov ''{2}'' ponudnika ''{0}'' in izvora podatkov ''{1}''."},
        {ITEM_CREATE_ERROR, "ATKRST108E Podanega ID-ja postavke ni mogoče ustvariti. ''{3}'' v naboru podatkov ''{2}'' ponudnika ''{0}'' in izvora podatkov ''{1}''."},
        {ITEM_DELETE_ERROR, "ATKRST109E Podanega ID-ja postavke ni mogoče izbrisati. ''{3}'' v naboru podatkov ''{2}'' ponudnika ''{0}'' in izvora podatkov ''{1}''."},
        {LINK_ID_ERROR, "ATKRST110E Podanega ID-ja povezave ni mogoče najti. ''{3}'' v naboru podatkov ''{2}'' ponudnika ''{0}'' in izvora podatkov ''{1}''."},
        {LINK_ID_FILTER_ERROR, "ATKRST111E Podanega ID-ja povezave ni mogoče najti. ''{3}'' v trenutnem filtru ali naboru podatkov ''{2}'' ponudnika ''{0}'' in izvora podatkov ''{1}''."},
        {LINK_CREATE_ERROR, "ATKRST112E Podanega ID-ja povezave ni mogoče ustvariti. ''{3}'' v naboru podatkov ''{2}'' ponudnika ''{0}'' in izvora podatkov ''{1}''."},
        {LINK_DELETE_ERROR, "ATKRST113E Podanega ID-ja povezave ni mogoče izbrisati. ''{3}'' v naboru podatkov ''{2}'' ponudnika ''{0}'' in izvora podatkov ''{1}''."},
        {RELATIONSHIP_ID_ERROR, "ATKRST114E Podanega ID-ja razmerja ni mogoče najti. ''{3}'' v naboru podatkov ''{2}'' ponudnika ''{0}'' in izvora podatkov ''{1}''."},
        {RELATIONSHIP_CREATE_ERROR, "ATKRST115E Podanega ID-ja razmerja ni mogoče ustvariti. ''{3}'' v naboru podatkov ''{2}'' ponudnika ''{0}'' in izvora podatkov ''{1}''."},
        {RELATIONSHIP_DELETE_ERROR, "ATKRST116E Podanega ID-ja razmerja ni mogoče izbrisati. ''{3}'' v naboru podatkov ''{2}'' ponudnika ''{0}'' in izvora podatkov ''{1}''."},
        {TASK_ID_ERROR, "ATKRST117E Podanega ID-ja naloge ni mogoče najti. Naloge ''{3}'' ni mogoče najti za kategorijo ''{4}'' v naboru podatkov ''{2}'' ponudnika ''{0}'' in izvora podatkov ''{1}''."},
        {ITEM_PROPERTY_ID_ERROR, "ATKRST118E Podanega ID-ja lastnosti ni mogoče najti. ''{4}'' za postavko ''{3}'' v naboru podatkov ''{2}'' ponudnika ''{0}'' in izvora podatkov ''{1}''."},
        {LINK_PROPERTY_ID_ERROR, "ATKRST119E Podanega ID-ja lastnosti ni mogoče najti. ''{4}'' za povezavo ''{3}'' v naboru podatkov ''{2}'' ponudnika ''{0}'' in izvora podatkov ''{1}''."},
        {SEARCH_ERROR, "ATKRST120E Parameter searchProperties ''{0}'' vsebuje neznan ID lastnosti ''{1}''."},
        {CONDITION_ERROR, "ATKRST121E Parameter pogoja ''{0}'' vsebuje neznan ID lastnosti ''{1}''."},
        {SORT_ERROR, "ATKRST122E Parameter razvrščanja ''{0}'' vsebuje neznan ID lastnosti ''{1}''."},
        {JMS_INITIALIZATION_ERROR, "ATKRST123E Napaka pri inicializaciji storitve sporočil Java. Sporočilo o napaki je sledeče: ''{0}''."},
        {JSON_DECODE_ERROR, "ATKRST124E Napaka pri dekodiranju podatkov json. Sporočilo o napaki je sledeče: ''{0}''."},
        {PROPERTY_REQUIRED_VALUE_ERROR, "ATKRST125E Lastnost ''{0}'' zahteva vrednost."},
        {PROPERTY_MIN_LENGTH_ERROR, "ATKRST126E Vrednost v lastnosti ''{0}'' je prekratka. Dolžina vrednosti ''{1}'' mora biti vsaj {2} znakov."},
        {PROPERTY_MAX_LENGTH_ERROR, "ATKRST127E Vrednost v lastnosti ''{0}'' je predolga. Dolžina vrednosti ''{1}'' ne sme biti več kot {2} znakov."},
        {PROPERTY_MIN_VALUE_ERROR, "ATKRST128E Vrednost v lastnosti ''{0}'' je prenizka. ''{1}'' je manj kot {2}."},
        {PROPERTY_MAX_VALUE_ERROR, "ATKRST129E Vrednost v lastnosti ''{0}'' je previsoka. ''{1}'' je višja kot {2}."},
        {PROPERTY_ENUM_VALUE_ERROR, "ATKRST130E Vrednost v lastnosti ''{0}'' ni veljavna. Sprejemljive vrednosti so med 0 in {1}."},
        {REMOTE_PROVIDER_REGISTRY_ERROR, "ATKRST131E Med shranjevanjem registra ponudnika je prišlo do napake. Sporočilo o napaki je sledeče: ''{0}''."},
        {REMOTE_PROVIDER_ERROR, "ATKRST132E Med prenosom zahteve v naslednji oddaljen ponudnik je prišlo do napake: ''{0}''. Sporočilo o napaki je ''{1}''."},
        {WIDGET_TYPE_ERROR, "ATKRST133E Naslednje vrste gradnika ni mogoče najti: ''{0}-{1}''."},
        {WIDGET_TYPE_NOT_APPLICABLE_ERROR, "ATKRST134E Podana vrsta gradnika ni na voljo. ''{2}-{3}'' ni veljaven za ponudnika ''{0}'' in izvor podatkov ''{1}''."},
        {WIDGET_TYPE_EXISTS_ERROR, "ATKRST135E Naslednja vrsta gradnika že obstaja: ''{0}-{1}''."},
        {WIDGET_TYPE_JSON_ERROR, "ATKRST136E Podana shema vrste gradnika se ne ujema s parametri zahteve za naslednjo vrsto gradnika: ''{0}-{1}''."},
        {WIDGET_DEFINITION_ID_ERROR, "ATKRST137E Podane definicije gradnika ni mogoče najti. ''{4}-{5}'' za vrsto gradnika ''{2}-{3}'' in ponudnika ''{0}'' ter izvor podatkov ''{1}''."},
        {WIDGET_DEFINITION_ID_EXISTS_ERROR, "ATKRST138E Podana definicija gradnika že obstaja. ''{4}-{5}'' že obstaja za vrsto gradnika ''{2}-{3}'' in ponudnika ''{0}'' ter izvor podatkov ''{1}''."},
        {WIDGET_DEFINITION_SCHEMA_ERROR, "ATKRST139E Definicija gradnika se ne ujema s shemo gradnika. ''{4}-{5}'' za vrsto gradnika ''{2}-{3}'' in ponudnika ''{0}'' ter izvor podatkov ''{1}''."},
        {WIDGET_DEFINITION_JSON_ERROR, "ATKRST140E Definicija gradnika se ne ujema s parametri zahteve. ''{4}-{5}'' za vrsto gradnika ''{2}-{3}'' in ponudnika ''{0}'' ter izvor podatkov ''{1}''."},
        {WIDGET_DEFINITION_DELTA_JSON_ERROR, "ATKRST141E Za podano definicijo gradnika ni bilo mogoče uveljaviti uporabniških nastavitev. ''{4}-{5}'' za vrsto gradnika ''{2}-{3}'' in ponudnika ''{0}'' ter izvor podatkov ''{1}''. Sporočilo o napaki je ''{6}''."},
        {DIRECTORY_ACCESS_ERROR, "ATKRST142E Dostop do naslednjega imenika ni mogoč: ''{0}''."},
        {WIDGET_VERSION_REQUIRED_ERROR, "ATKRST143E V poti zahteve ni nobene različice gradnika."},
        {WIDGET_DEFINITION_VERSION_REQUIRED_ERROR, "ATKRST144E V poti zahteve ni nobene različice definicije gradnika."},
        {WIDGET_DEFINITION_GROUP_ID_ERROR, "ATKRST145E Skupine definicije gradnika ''{2}'' ni mogoče najti za ponudnika ''{0}'' in izvor podatkov ''{1}''."},
        {OPERATION_UNAUTHORIZED_ERROR, "ATKRST146E Naslednji uporabnik ni pooblaščen za izvajanje zahtevane operacije: ''{0}''."},
        {DATASET_GROUP_ID_ERROR, "ATKRST147E Skupine nabora podatkov ''{2}'' ni mogoče najti za ponudnika ''{0}'' in izvor podatkov ''{1}''."},
        {RELATIONSHIP_PROPERTY_ID_ERROR, "ATKRST148E Podanega ID-ja lastnosti ni mogoče najti. ''{4}'' za razmerje ''{3}'' v naboru podatkov ''{2}'' ponudnika ''{0}'' in izvora podatkov ''{1}''."},
        {RELATIONSHIP_ID_FILTER_ERROR, "ATKRST149E Podanega ID-ja razmerja ni mogoče najti. ''{3}'' v trenutnem filtru za nabor podatkov ''{2}'' ponudnika ''{0}'' in izvora podatkov ''{1}''."},
        {PROPERTY_MAP_VALUE_ERROR, "ATKRST150E Vrednost ''{0}'' v ''{1}'' ni na seznamu dovoljenih vrednosti."},
        {REMOTE_PROVIDER_ID_ERROR, "ATKRST151E V poti zahteve je bil podan naslednji neznani oddaljeni ponudnik: ''{0}''."},
        {PARAMETER_ID_ERROR, "ATKRST152E Podanega ID-ja parametra ni mogoče najti. ''{3}'' za nabor podatkov ''{2}'' ponudnika ''{0}'' in izvora podatkov ''{1}''."},
        {COLUMN_ID_ERROR, "ATKRST153E Podanega ID-ja stolpca ni mogoče najti. ''{3}'' v naboru podatkov ''{2}'' ponudnika ''{0}'' in izvora podatkov ''{1}''."},
        {PROVIDER_EXISTS_ERROR, "ATKRST154E Naslednji lokalni ponudnik že obstaja: ''{0}''."},
        {ACCEPT_HEADER_ERROR, "ATKRST155E V glavi zahteve je bil podan naslednji nepričakovani parameter Accept: ''{0}''."},
        {CONTENT_TYPE_HEADER_ERROR, "ATKRST156E V glavi zahteve je bil podan naslednji nepričakovani parameter Content-Type: ''{0}''."},
        {QUERY_NOT_SUPPORTED_ERROR, "ATKRST157E Naslednji ponudnik ne podpira poizvedb CMDBf: ''{0}'' in izvor podatkov ''{1}''."},
        {QUERY_RESULT_PAGE_ERROR, "ATKRST158E Podane strani z rezultati poizvedbe ni mogoče najti. ''{2}'' ponudnika ''{0}'' in izvora podatkov ''{1}''."},
                
        {CLI_SUCCESS, "ATKRST200I Ukaz je bil uspešno dokončan."},
        {CLI_FAILED, "ATKRST201E Ukaza ni bilo mogoče dokončati. Koda odziva HTTP je naslednja: {0}."},
        {CLI_CREDENTIALS_ERROR, "ATKRST202E Podane so bile nepravilne poverilnice."},
        {CLI_NOT_AUTHORIZED_ERROR, "ATKRST203E Podani uporabnik ni pooblaščen za uporabo tega vmesnika z ukazno vrstico. Preverite, ali ima uporabnik ustrezno vlogo."},
        {CLI_NOT_AVAILABLE_ERROR, "ATKRST204E Sistem je v načinu vzdrževanja. Poskusite znova pozneje."},
        {CLI_CONNECTION_ERROR, "ATKRST205E Pri vzpostavljanju povezave s storitvijo REST je prišlo do težave. Sporočilo o napaki je sledeče: ''{0}''."},
        {CLI_PARAMETER_ERROR, "ATKRST206E Podani so bili nepravilni parametri."},
        {CLI_FILE_ACCESS_ERROR, "ATKRST207E Dostop do naslednje datoteke ni mogoč: ''{0}''."},
                        
        {JMS_REMOTE_INITIALIZATION_ERROR, "ATKRST208E Oddaljeni ponudnik ne more komunicirati s strežnikom. Sporočilo o napaki je sledeče: ''{0}''."},
        {RELATIONSHIP_INCOMPATIBLE_WITH_LINK, "Atributi razmerja niso združljivi z atributi povezave."},
        //Help
        {HELP, "pomoč"},
        {LINE, "----"},
        {HELP_SHORT_HELP, "{0} [-{1} <command>] (\"{0} -{1}  {0}\" za več informacij o načinu uporabe pomoči)\n"},        
        {HELP_LONG_HELP, "{0} [-{1} <command>]\n\n, kjer je\n<command> eden od naslednjih ukazov: {2}"},
        {IMPORT_SHORT_HELP, "{0} -{1} <username> -{2} <password> -{3} <source>\n"},
        {IMPORT_LONG_HELP, "{0} -{1} <username> -{2} <password> -{3} <source>\n\n,kjer je\n <username> veljaven uporabnik s skrbniško vlogo\n <password> geslo skrbniškega uporabnika\n <source> popolnoma kvalificirana pot do imenika ali datoteke zip"},
        {EXPORT_SHORT_HELP, "{0} -{1} <username> -{2} <password> -{3} <destination>\n"},   
        {EXPORT_LONG_HELP, "{0} -{1} <username> -{2} <password> -{3} <destination>\n\n, kjer je\n <username> veljaven uporabnik s skrbniško vlogo\n <password> geslo skrbniškega uporabnika\n <destination> popolnoma kvalificirana pot do imenika ali datoteke zip"},
        {GET_PROVIDERS_SHORT_HELP, "{0} -{1} <username> -{2} <password> [-{3}]\n"},
        {GET_PROVIDERS_LONG_HELP, "{0} -{1} <username> -{2} <password> [-{3}]\n\n, kjer je\n <username> veljaven uporabnik\n <password> geslo uporabnika\n -{3} pomeni, da morata biti vrnjena oddaljeni in lokalni ponudnik"},
        {PUT_PROVIDER_SHORT_HELP, "{0} -{1} <username> -{2} <password> -{3} <provider> -{4} < file>\n"},
        {PUT_PROVIDER_LONG_HELP, "{0} -{1} <username> -{2} <password> -{3} <provider> -{4} < file>\n\n, kjer je\n <username> veljaven uporabnik s skrbniško vlogo\n <password> geslo skrbniškega uporabnika\n <provider> ID ponudnika, ki se dodaja\n < file> popolnoma kvalificirana pot do datoteke, ki vsebuje ponudnika json"},
        {DELETE_PROVIDER_SHORT_HELP, "{0} -{1} <username> -{2} <password> -{3} <provider>\n"},
        {DELETE_PROVIDER_LONG_HELP, "{0} -{1} <username> -{2} <password> -{3} <provider>\n\n, kjer je\n <username> veljaven uporabnik s skrbniško vlogo\n <password> geslo skrbniškega uporabnika\n <provider> ID ponudnika, ki se briše"},
        {GET_WIDGET_SCHEMAS_SHORT_HELP, "{0} -{1} <username> -{2} <password>\n"},
        {GET_WIDGET_SCHEMAS_LONG_HELP, "{0} -{1} <username> -{2} <password>\n\n, kjer je\n <username> veljaven uporabnik\n <password> geslo uporabnika"},
        {PUT_WIDGET_SCHEMA_SHORT_HELP, "{0} -{1} <username> -{2} <password> -{3} <widget> -{4} < file>\n"},
        {PUT_WIDGET_SCHEMA_LONG_HELP, "{0} -{1} <username> -{2} <password> -{3} <widget> -{4} < file>\n\n, kjer je\n <username> veljaven uporabnik s skrbniško vlogo\n <password> geslo skrbniškega uporabnika\n <widget> ID gradnika in različica, ki se dodaja\n < file> popolnoma kvalificirana pot do datoteke, ki vsebuje shemo gradnika"},
        {DELETE_WIDGET_SCHEMA_SHORT_HELP, "{0} -{1} <username> -{2} <password> -{3} <widget>\n"},
        {DELETE_WIDGET_SCHEMA_LONG_HELP, "{0} -{1} <username> -{2} <password> -{3} <widget>\n\n, kjer je\n <username> veljaven uporabnik s skrbniško vlogo\n <password> geslo skrbniškega uporabnika\n <widget> ID gradnika in različica, ki se briše"},
        {GET_WIDGET_DEFINITIONS_SHORT_HELP, "{0} -{1} <username> -{2} <password> [-{3} <provider>] [-{4} <datasource>] [-{5} <widget>]\n"},
        {GET_WIDGET_DEFINITIONS_LONG_HELP, "{0} -{1} <username> -{2} <password> [-{3} <provider>] [-{4} <datasource>] [-{5} <widget>]\n\n, kjer je\n <username> veljaven uporabnik\n <password> geslo uporabnika \n <provider> ID ponudnika, povezan z definicijami gradnika (če ni podan, je vse privzeto)\n <datasource> ID izvora podatkov, povezan z definicijo gradnika (če ni podan, je vse privzeto)\n <widget> ID gradnika in različica, povezana z definicijo gradnika (če ni podana, je vse privzeto)"},
        {PUT_WIDGET_DEFINITION_SHORT_HELP, "{0} -{1} <username> -{2} <password> -{3} <provider> [-{4} <datasource>] -{5} <widget> -{6} <widget definition> -{7} < file>\n"},        
        {PUT_WIDGET_DEFINITION_LONG_HELP, "{0} -{1} <username> -{2} <password> -{3} <provider> [-{4} <datasource>] -{5} <widget> -{6} <widget definition> -{7} < file>\n\n, kjer je\n <username> veljaven uporabnik s skrbniško vlogo\n <password> geslo skrbniškega uporabnika\n <provider> ID ponudnika, povezan z definicijo gradnika\n <datasource> ID izvora podatkov, povezan z definicijo gradnika\n <widget> ID gradnika in različica, povezana z definicijo gradnika\n <widget definition> ID definicije gradnika in različica, ki se dodaja\n < file> popolnoma kvalificirana pot do datoteke, ki vsebuje shemo gradnika"},
        {DELETE_WIDGET_DEFINITION_SHORT_HELP, "{0} -{1} <username> -{2} <password> -{3} <provider> [-{4} <datasource>] -{5} <widget> -{6} <widget definition>\n"},
        {DELETE_WIDGET_DEFINITION_LONG_HELP, "{0} -{1} <username> -{2} <password> -{3} <provider> [-{4} <datasource>] -{5} <widget> -{6} <widget definition>\n\n, kjer je\n <username> veljaven uporabnik s skrbniško vlogo\n <password> geslo skrbniškega uporabnika\n <provider> ID ponudnika, povezan z definicijo gradnika\n <datasource> ID izvora podatkov, povezan z definicijo gradnika\n <widget> ID gradnika in različica, povezana z definicijo gradnika\n <widget definition> ID definicije gradnika in različica, ki se briše"},
        {PUT_ENCRYPTION_KEY_SHORT_HELP, "{0} -{1} <username> -{2} <password> [-{3} <seed>]\n"},
        {PUT_ENCRYPTION_KEY_LONG_HELP, "{0} -{1} <username> -{2} <password> [-{3} <seed>]\n\n, kjer je\n <username> veljaven uporabnik s skrbniško vlogo\n <password> geslo skrbniškega uporabnika\n <seed> vrednost za ustvarjanje ključa za šifriranje (če ni podan, se obnovi privzeti ključ)"},
        {GET_SHORT_HELP, "{0} -{1} <username> -{2} <password> -{3} <uri>\n"},
        {GET_LONG_HELP, "{0} -{1} <username> -{2} <password> -{3} <uri>\n\n, kjer je\n <username> veljaven uporabnik\n <password> geslo uporabnika\n <uri> URI, ki se pošlje v storitev REST"},
        {PUT_SHORT_HELP, "{0} -{1} <username> -{2} <password> -{3} <uri> -{4} < file> [-{5} <content type>]\n"},
        {PUT_LONG_HELP, "{0} -{1} <username> -{2} <password> -{3} <uri> -{4} < file> [-{5} <content type>]\n\n, kjer je\n <username> veljaven uporabnik\n <password> geslo uporabnika\n <uri> URI, ki se pošlje v storitev REST\n < file> popolnoma kvalificirana pot do datoteke, ki vsebuje podatke zahteve\n <content type> parameter oblike za glavo zahteve Content-Type"},
        {POST_SHORT_HELP, "{0} -{1} <username> -{2} <password> -{3} <uri> -{4} < file> [-{5} <content type>] [-{6} <method>]\n"},
        {POST_LONG_HELP, "{0} -{1} <username> -{2} <password> -{3} <uri> -{4} < file> [-{5} <content type>] [-{6} <method>]\n\n, kjer je\n <username> veljaven uporabnik\n <password> geslo uporabnika\n <uri> URI, ki se pošlje v storitev REST\n < file> popolnoma kvalificirana pot do datoteke, ki vsebuje podatke zahteve\n <content type> vrednost za glavo zahteve Content-Type\n <method> vrednost za glavo zahteve X-Method-Override"},
        {DELETE_SHORT_HELP, "{0} -{1} <username> -{2} <password> -{3} <uri>\n"},
        {DELETE_LONG_HELP, "{0} -{1} <username> -{2} <password> -{3} <uri>\n\n, kjer je\n <username> veljaven uporabnik\n <password> geslo uporabnika\n <uri> URI, ki se pošlje v storitev REST"},

        {UNEXPECTED_PROVIDER_ERROR, "Dostop do ponudnika podatkov ni mogoč - {0}"},

        
    };

    /**
     * ListResourceBundle calls this method when it builds its lookup map. Callers normally read
     * values through getString rather than this array.
     */
    @Override
    public Object[][] getContents()
    {
        // This line returns the static array itself, so every instance of the bundle shares the
        // same rows.
        return CONTENTS;
    }

    /**
     * This string equals the class's fully qualified name.
     */
    public static final String CLASS_NAME = "com.ibm.tivoli.rest.RestMRI_sl";
    /**
     * This constant is not a row in CONTENTS, so getString cannot return it; it is readable only
     * as a field.
     */
    public static final String COPYRIGHT = "Licenčno gradivo - lastnina Acme (5698-FRA) © Copyright Acme Corp. (2000). Vse pravice so pridržane Omejene pravice uporabnikov ameriške vlade - uporaba, kopiranje ali razkritje so omejeni s terminsko pogodbo GSA ADP z družbo Acme.";
}
