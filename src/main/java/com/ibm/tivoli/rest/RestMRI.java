/*
 * Holds one table of message keys and patterns, which the ListResourceBundle machinery reads
 * through getContents. A getString lookup by key then returns the pattern. When a locale-specific
 * bundle of the same base name lacks a key, the standard ResourceBundle parent chain falls back to
 * this table. The patterns are returned unformatted, so their placeholders and doubled quotes stay
 * in place until a MessageFormat fills them.
 */
package com.ibm.tivoli.rest;

import java.util.ListResourceBundle;

/**
 * The English base bundle of the REST messages (base name com.ibm.tivoli.rest.RestMRI): the
 * messages of RestMRI_sl under the same keys. Patterns are java.text.MessageFormat patterns.
 */
public class RestMRI extends ListResourceBundle
{
    /**
     * Each row is a key followed by its pattern. Keys must be distinct Strings, and the values are
     * all Strings here. A doubled apostrophe prints as a single one, so PARAMETER_ERROR with the
     * arguments size and abc gives: ATKRST101E The format of parameter 'size' with value 'abc' is
     * not valid. Placeholder numbers select argument positions, not text order. DATASET_ID_ERROR
     * therefore still expects provider, datasource and dataset as arguments 0, 1 and 2, even
     * though the dataset appears first. Unquoted placeholders such as {2} in
     * PROPERTY_MIN_LENGTH_ERROR receive Number arguments through the locale's NumberFormat, so
     * 1000 appears as 1,000 in English.
     */
    private static final Object[][] CONTENTS = {
        {"PARENTHETICAL_REFERENCE", "{0} ({1})"},
        {"UNEXPECTED_ERROR", "ATKRST100E An unexpected error occurred. The error message is: ''{0}''."},
        {"PARAMETER_ERROR", "ATKRST101E The format of parameter ''{0}'' with value ''{1}'' is not valid."},
        {"PROVIDER_ID_ERROR", "ATKRST102E An unknown provider was given in the request path: ''{0}''."},
        {"DATASOURCE_ID_ERROR", "ATKRST103E An unknown datasource was given for provider ''{0}''. Unknown datasource: ''{1}''."},
        {"DATASET_ID_ERROR", "ATKRST104E An unknown dataset was given in the request path. Dataset ''{2}'' was given for provider ''{0}'' and datasource ''{1}''."},
        {"DATASET_UNAUTHORIZED_ERROR", "ATKRST105E The user is not authorized. User ''{0}'' is not authorized for dataset ''{3}'' of provider ''{1}'' and datasource ''{2}''."},
        {"ITEM_ID_ERROR", "ATKRST106E The item ID cannot be found: ''{3}'' in dataset ''{2}'' of provider ''{0}'' and datasource ''{1}''."},
        {"ITEM_ID_FILTER_ERROR", "ATKRST107E The item ID cannot be found: ''{3}'' in the current filter of dataset ''{2}'' of provider ''{0}'' and datasource ''{1}''."},
        {"ITEM_CREATE_ERROR", "ATKRST108E The item ID cannot be created: ''{3}'' in dataset ''{2}'' of provider ''{0}'' and datasource ''{1}''."},
        {"ITEM_DELETE_ERROR", "ATKRST109E The item ID cannot be deleted: ''{3}'' in dataset ''{2}'' of provider ''{0}'' and datasource ''{1}''."},
        {"LINK_ID_ERROR", "ATKRST110E The link ID cannot be found: ''{3}'' in dataset ''{2}'' of provider ''{0}'' and datasource ''{1}''."},
        {"LINK_ID_FILTER_ERROR", "ATKRST111E The link ID cannot be found: ''{3}'' in the current filter or dataset ''{2}'' of provider ''{0}'' and datasource ''{1}''."},
        {"LINK_CREATE_ERROR", "ATKRST112E The link ID cannot be created: ''{3}'' in dataset ''{2}'' of provider ''{0}'' and datasource ''{1}''."},
        {"LINK_DELETE_ERROR", "ATKRST113E The link ID cannot be deleted: ''{3}'' in dataset ''{2}'' of provider ''{0}'' and datasource ''{1}''."},
        {"RELATIONSHIP_ID_ERROR", "ATKRST114E The relationship ID cannot be found: ''{3}'' in dataset ''{2}'' of provider ''{0}'' and datasource ''{1}''."},
        {"RELATIONSHIP_CREATE_ERROR", "ATKRST115E The relationship ID cannot be created: ''{3}'' in dataset ''{2}'' of provider ''{0}'' and datasource ''{1}''."},
        {"RELATIONSHIP_DELETE_ERROR", "ATKRST116E The relationship ID cannot be deleted: ''{3}'' in dataset ''{2}'' of provider ''{0}'' and datasource ''{1}''."},
        {"TASK_ID_ERROR", "ATKRST117E The task ID cannot be found: task ''{3}'' is not found for category ''{4}'' in dataset ''{2}'' of provider ''{0}'' and datasource ''{1}''."},
        {"ITEM_PROPERTY_ID_ERROR", "ATKRST118E The property ID cannot be found: ''{4}'' for item ''{3}'' in dataset ''{2}'' of provider ''{0}'' and datasource ''{1}''."},
        {"LINK_PROPERTY_ID_ERROR", "ATKRST119E The property ID cannot be found: ''{4}'' for link ''{3}'' in dataset ''{2}'' of provider ''{0}'' and datasource ''{1}''."},
        {"SEARCH_ERROR", "ATKRST120E The searchProperties parameter ''{0}'' contains the unknown property ID ''{1}''."},
        {"CONDITION_ERROR", "ATKRST121E The condition parameter ''{0}'' contains the unknown property ID ''{1}''."},
        {"SORT_ERROR", "ATKRST122E The sort parameter ''{0}'' contains the unknown property ID ''{1}''."},
        {"JMS_INITIALIZATION_ERROR", "ATKRST123E The Java message service could not be initialized. The error message is: ''{0}''."},
        {"JSON_DECODE_ERROR", "ATKRST124E The JSON data could not be decoded. The error message is: ''{0}''."},
        {"PROPERTY_REQUIRED_VALUE_ERROR", "ATKRST125E Property ''{0}'' requires a value."},
        {"PROPERTY_MIN_LENGTH_ERROR", "ATKRST126E The value of property ''{0}'' is too short. The value ''{1}'' must have at least {2} characters."},
        {"PROPERTY_MAX_LENGTH_ERROR", "ATKRST127E The value of property ''{0}'' is too long. The value ''{1}'' must have no more than {2} characters."},
        {"PROPERTY_MIN_VALUE_ERROR", "ATKRST128E The value of property ''{0}'' is too low: ''{1}'' is less than {2}."},
        {"PROPERTY_MAX_VALUE_ERROR", "ATKRST129E The value of property ''{0}'' is too high: ''{1}'' is greater than {2}."},
        {"PROPERTY_ENUM_VALUE_ERROR", "ATKRST130E The value of property ''{0}'' is not valid. Values from 0 to {1} are accepted."},
        {"REMOTE_PROVIDER_REGISTRY_ERROR", "ATKRST131E The provider registry could not be saved. The error message is: ''{0}''."},
        {"REMOTE_PROVIDER_ERROR", "ATKRST132E The request could not be passed to the remote provider ''{0}''. The error message is ''{1}''."},
        {"WIDGET_TYPE_ERROR", "ATKRST133E The widget type cannot be found: ''{0}-{1}''."},
        {"WIDGET_TYPE_NOT_APPLICABLE_ERROR", "ATKRST134E The widget type is not available: ''{2}-{3}'' is not valid for provider ''{0}'' and datasource ''{1}''."},
        {"WIDGET_TYPE_EXISTS_ERROR", "ATKRST135E The widget type already exists: ''{0}-{1}''."},
        {"WIDGET_TYPE_JSON_ERROR", "ATKRST136E The widget type schema does not match the request parameters for widget type ''{0}-{1}''."},
        {"WIDGET_DEFINITION_ID_ERROR", "ATKRST137E The widget definition cannot be found: ''{4}-{5}'' for widget type ''{2}-{3}'', provider ''{0}'' and datasource ''{1}''."},
        {"WIDGET_DEFINITION_ID_EXISTS_ERROR", "ATKRST138E The widget definition already exists: ''{4}-{5}'' for widget type ''{2}-{3}'', provider ''{0}'' and datasource ''{1}''."},
        {"WIDGET_DEFINITION_SCHEMA_ERROR", "ATKRST139E The widget definition does not match the widget schema: ''{4}-{5}'' for widget type ''{2}-{3}'', provider ''{0}'' and datasource ''{1}''."},
        {"WIDGET_DEFINITION_JSON_ERROR", "ATKRST140E The widget definition does not match the request parameters: ''{4}-{5}'' for widget type ''{2}-{3}'', provider ''{0}'' and datasource ''{1}''."},
        {"WIDGET_DEFINITION_DELTA_JSON_ERROR", "ATKRST141E The user settings could not be applied to the widget definition ''{4}-{5}'' for widget type ''{2}-{3}'', provider ''{0}'' and datasource ''{1}''. The error message is ''{6}''."},
        {"DIRECTORY_ACCESS_ERROR", "ATKRST142E The directory cannot be accessed: ''{0}''."},
        {"WIDGET_VERSION_REQUIRED_ERROR", "ATKRST143E The request path has no widget version."},
        {"WIDGET_DEFINITION_VERSION_REQUIRED_ERROR", "ATKRST144E The request path has no widget definition version."},
        {"WIDGET_DEFINITION_GROUP_ID_ERROR", "ATKRST145E The widget definition group ''{2}'' cannot be found for provider ''{0}'' and datasource ''{1}''."},
        {"OPERATION_UNAUTHORIZED_ERROR", "ATKRST146E The user is not authorized for the requested operation: ''{0}''."},
        {"DATASET_GROUP_ID_ERROR", "ATKRST147E The dataset group ''{2}'' cannot be found for provider ''{0}'' and datasource ''{1}''."},
        {"RELATIONSHIP_PROPERTY_ID_ERROR", "ATKRST148E The property ID cannot be found: ''{4}'' for relationship ''{3}'' in dataset ''{2}'' of provider ''{0}'' and datasource ''{1}''."},
        {"RELATIONSHIP_ID_FILTER_ERROR", "ATKRST149E The relationship ID cannot be found: ''{3}'' in the current filter of dataset ''{2}'' of provider ''{0}'' and datasource ''{1}''."},
        {"PROPERTY_MAP_VALUE_ERROR", "ATKRST150E The value ''{0}'' in ''{1}'' is not in the list of allowed values."},
        {"REMOTE_PROVIDER_ID_ERROR", "ATKRST151E An unknown remote provider was given in the request path: ''{0}''."},
        {"PARAMETER_ID_ERROR", "ATKRST152E The parameter ID cannot be found: ''{3}'' for dataset ''{2}'' of provider ''{0}'' and datasource ''{1}''."},
        {"COLUMN_ID_ERROR", "ATKRST153E The column ID cannot be found: ''{3}'' in dataset ''{2}'' of provider ''{0}'' and datasource ''{1}''."},
        {"PROVIDER_EXISTS_ERROR", "ATKRST154E The local provider already exists: ''{0}''."},
        {"ACCEPT_HEADER_ERROR", "ATKRST155E The request header has an unexpected Accept parameter: ''{0}''."},
        {"CONTENT_TYPE_HEADER_ERROR", "ATKRST156E The request header has an unexpected Content-Type parameter: ''{0}''."},
        {"QUERY_NOT_SUPPORTED_ERROR", "ATKRST157E The provider does not support CMDBf queries: ''{0}'' and datasource ''{1}''."},
        {"QUERY_RESULT_PAGE_ERROR", "ATKRST158E The query result page cannot be found: ''{2}'' of provider ''{0}'' and datasource ''{1}''."},
        {"CLI_SUCCESS", "ATKRST200I The command completed successfully."},
        {"CLI_FAILED", "ATKRST201E The command could not be completed. The HTTP response code is: {0}."},
        {"CLI_CREDENTIALS_ERROR", "ATKRST202E The credentials given are not valid."},
        {"CLI_NOT_AUTHORIZED_ERROR", "ATKRST203E The user is not authorized to use this command-line interface. Check that the user has the required role."},
        {"CLI_NOT_AVAILABLE_ERROR", "ATKRST204E The system is in maintenance mode. Try again later."},
        {"CLI_CONNECTION_ERROR", "ATKRST205E The REST service could not be connected to. The error message is: ''{0}''."},
        {"CLI_PARAMETER_ERROR", "ATKRST206E The parameters given are not valid."},
        {"CLI_FILE_ACCESS_ERROR", "ATKRST207E The file cannot be accessed: ''{0}''."},
        {"JMS_REMOTE_INITIALIZATION_ERROR", "ATKRST208E The remote provider cannot communicate with the server. The error message is: ''{0}''."},
        {"RELATIONSHIP_INCOMPATIBLE_WITH_LINK", "The relationship attributes are not compatible with the link attributes."},
        {"UNEXPECTED_PROVIDER_ERROR", "The data provider cannot be accessed - {0}"},
    };

    /**
     * ListResourceBundle calls this to build its key lookup. Every key a caller may request must
     * therefore appear in the returned table, and a missing one makes getString throw
     * MissingResourceException.
     */
    @Override
    public Object[][] getContents()
    {
        // The static table itself is returned, not a copy.
        return CONTENTS;
    }
}
