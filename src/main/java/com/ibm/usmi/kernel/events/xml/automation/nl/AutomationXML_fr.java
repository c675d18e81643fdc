/*
 * Supplies the French text for the event automation XML import messages as a
 * java.util.ListResourceBundle. Each public String constant is a lookup key whose value is its own
 * name. The private CONTENTS table pairs each key with a French message. getContents hands that
 * table to the inherited ResourceBundle machinery, which builds a key-to-text map from it and
 * serves getString and getObject calls. Messages hold numbered placeholders such as &0 and &1,
 * which the bundle returns unreplaced, so callers must fill them in after fetching the text.
 */
package com.ibm.usmi.kernel.events.xml.automation.nl;

import java.util.ListResourceBundle;

/**
 * Keeps no instance state: everything is static and final, so instances differ only in what the
 * inherited ResourceBundle keeps. ResourceBundle.getBundle picks this class for French locales
 * through the _fr suffix on the family name. A lookup for a key with no pair here goes to a parent
 * bundle if getBundle set one, and otherwise throws MissingResourceException.
 */
public class AutomationXML_fr extends ListResourceBundle
{
   /*---------------------------------------------------------------------*
    | Warning Code List (WARNING_xxxxx)
    *---------------------------------------------------------------------*/
   public final static String WARNING_NUMBER                                 = "WARNING_NUMBER";
   /**
    * WARNING_INDEX and WARNING_NUMBER are separate keys that map to identical text: a newline,
    * then the warning-number label with the number in &0. Either one can head an entry in a
    * warning listing.
    */
   public final static String WARNING_INDEX                                  = "WARNING_INDEX";
   /**
    * Both texts name the event action or event filter in &0. They say it matches a system entity
    * in name and definition and will not be created again.
    */
   public final static String WARNING_SAME_ACTION_EXIST_IN_SYSTEM            = "WARNING_SAME_ACTION_EXIST_IN_SYSTEM";
   public final static String WARNING_SAME_FILTER_EXIST_IN_SYSTEM            = "WARNING_SAME_FILTER_EXIST_IN_SYSTEM";
   /**
    * Takes the target in &0 and the plan in &1, and says the plan is created without that target.
    * The IP_USED variant on the next line needs four arguments: &0 the missing target, &1 the
    * plan, &2 the target found instead and &3 the IP address used to find it.
    */
   public final static String WARNING_TARGET_NOT_EXIST_IN_SYSTEM             = "WARNING_TARGET_NOT_EXIST_IN_SYSTEM";
   public final static String WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED     = "WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED";
   /**
    * Both texts name the duplicate in &0. The filter text adds that only one of the same-named
    * filters will be created, while the action text only reports the repeat. The
    * ERR_..._DUPLICATE_IN_XML keys further down cover duplicates whose definitions differ.
    */
   public final static String WARNING_DUPLICATE_FILTER_IN_XML                = "WARNING_DUPLICATE_FILTER_IN_XML";
   public final static String WARNING_DUPLICATE_ACTION_IN_XML                = "WARNING_DUPLICATE_ACTION_IN_XML";

   /**
    * Both host texts take a host name or IP address in &0. The second says the action will be
    * created with no target system.
    */
   public final static String WARNING_ACTION_HOST_IP_NOT_ACCESSABLE          = "WARNING_ACTION_HOST_IP_NOT_ACCESSABLE";
   /**
    * Callers and the CONTENTS pairs both match on this string value, not on the Java identifier.
    * Editing the literal therefore changes the lookup key itself, and any caller passing the old
    * string would then miss the entry.
    */
   public final static String WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED    =
    "WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED";

   /**
    * &0 receives the name of the schema file that could not be created.
    */
   public final static String WARNING_UNABLE_TO_WRITE_SCHEMA_FILE            = "WARNING_UNABLE_TO_WRITE_SCHEMA_FILE";
   /**
    * &0 is the name of the extra element, which the text says will be ignored.
    */
   public final static String WARNING_UNNEEDED_ELEMENT_IGNORED               = "WARNING_UNNEEDED_ELEMENT_IGNORED";

   /*---------------------------------------------------------------------*
    | Error Code List
    *---------------------------------------------------------------------*/
   public final static String ERR_CREATE_ACTION_NOT_ALLOWED                  = "ERR_CREATE_ACTION_NOT_ALLOWED";
   /**
    * The two authorisation messages use codes DNZEAP2065E and DNZEAP2066E. Their final letter is
    * what separates them from the information messages DNZEAP2065I and DNZEAP2066I, which share
    * the same digits. ERR_NOT_AUTH_CREATE_ACTION takes the user name in &0, and
    * ERR_CREATE_ACTION_NOT_ALLOWED takes no argument.
    */
   public final static String ERR_NOT_AUTH_CREATE_ACTION                     = "ERR_NOT_AUTH_CREATE_ACTION";
   
   /**
    * The identifier and key string must be used exactly as spelled here, or the lookup misses.
    * This key labels the combined count of errors and warnings in &0. The next two label separate
    * error and warning totals, and each of those begins with a newline so it stands apart from the
    * line before.
    */
   public final static String ERR_SYNTAX_TOTLAL_ERROR_NUMBER                 = "ERR_SYNTAX_TOTLAL_ERROR_NUMBER";
   public final static String ERR_TOTLAL_ERROR_NUMBER                        = "ERR_TOTLAL_ERROR_NUMBER";
   public final static String ERR_TOTLAL_WARNING_NUMBER                      = "ERR_TOTLAL_WARNING_NUMBER";
   /**
    * Unlike the column label before it, the line-number text is a full DNZEAP2006E syntax-error
    * message with the line in &0. A syntax report that also wants the column appends
    * ERR_SYNTAX_COLUMNNO after it.
    */
   public final static String ERR_SYNTAX_LINENO                              = "ERR_SYNTAX_LINENO";
   public final static String ERR_SYNTAX_COLUMNNO                            = "ERR_SYNTAX_COLUMNNO";
   /**
    * The keys from ERR_INDEX through ERR_TARGET_NAME carry no message code. Each yields one "label
    * : &0" line ending in a newline, so several can be stacked into one multi-line report entry
    * per error. ERR_INDEX also starts with a newline, which puts a blank line between consecutive
    * entries. For example, ERR_ACTION_NAME with &0 set to Trap1 reads "Nom de l'action : Trap1"
    * followed by a line break.
    */
   public final static String ERR_INDEX                                      = "ERR_INDEX";
   public final static String ERR_WARNING_CODE                               = "ERR_WARNING_CODE";
   public final static String ERR_MESSAGE                                    = "ERR_MESSAGE";
   public final static String ERR_ACTION_NAME                                = "ERR_ACTION_NAME";
   public final static String ERR_FILTER_NAME                                = "ERR_FILTER_NAME";
   public final static String ERR_PLAN_NAME                                  = "ERR_PLAN_NAME";
   public final static String ERR_ELEMENT_NAME                               = "ERR_ELEMENT_NAME";
   public final static String ERR_ELEMENT_VALUE                              = "ERR_ELEMENT_VALUE";
   public final static String ERR_TARGET_NAME                                = "ERR_TARGET_NAME";

   /**
    * The XML_ACTION_ keys map to codes DNZEAP2001E through DNZEAP2012E. The missing action-type,
    * class-name and parameters texts and the wrong-history text take no argument. The language,
    * timezone, drop-down menu and required-element texts put the offending name or value in &0.
    */
   public final static String XML_ACTION_NO_ACTION_TYPE_ELEMENT              =
                                "XML_ACTION_NO_ACTION_TYPE_ELEMENT";
   public final static String XML_ACTION_NO_CLASS_NAME                       = "XML_ACTION_NO_CLASS_NAME";
   public final static String XML_ACTION_NO_PARAMETERS_ELEMENT               = "XML_ACTION_NO_PARAMETERS_ELEMENT";
   public final static String XML_ACTION_WRONG_LANGUAGE                      =
                                "XML_ACTION_WRONG_LANGUAGE";
   public final static String XML_ACTION_WRONG_TIMEZONE                      =
                                "XML_ACTION_WRONG_TIMEZONE";
   public final static String XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT           =
                                "XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT";
   public final static String XML_ACTION_WRONG_HISTORY                       = "XML_ACTION_WRONG_HISTORY";
   public final static String XML_ACTION_NO_DROP_DOWN_MENU_ITEM              =
                                "XML_ACTION_NO_DROP_DOWN_MENU_ITEM";
   public final static String XML_ACTION_NO_REQUIRED_ELEMENT_VALUE           =
                                "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
   /**
    * The integer-value text (DNZEAP2014E) and the log-event text (DNZEAP2015E) end without a
    * newline, unlike most entries. Text appended right after them therefore continues on the same
    * line. The integer text shows the rejected value in &0, and the log-event text takes no
    * argument.
    */
   public final static String ERR_INTEGER_VALUE_INVALID                      = "ERR_INTEGER_VALUE_INVALID";
   public final static String ERR_ACTION_LOG_EVENT_EXIST                     = "ERR_ACTION_LOG_EVENT_EXIST";
   /**
    * &0 receives the email address, or the host name or IP address, that was rejected.
    */
   public final static String ERR_ACTION_INVALID_EMAIL                       = "ERR_ACTION_INVALID_EMAIL";
   public final static String ERR_ACTION_INVALID_HOST_IP                     = "ERR_ACTION_INVALID_HOST_IP";
   /**
    * The password text puts a tag element name in &0. It says the given password is in encrypted
    * form and that element should be used instead.
    */
   public final static String ERR_ACTION_INVALID_PASSWORD                    = "ERR_ACTION_INVALID_PASSWORD";
   /**
    * ERR_ACTION_EMPTY_NAME takes no argument. ERR_ACTION_NAME_EXIST takes the action name and says
    * a system action of that name has a different definition. The same-name, same-definition case
    * is worded by WARNING_SAME_ACTION_EXIST_IN_SYSTEM.
    */
   public final static String ERR_ACTION_EMPTY_NAME                          = "ERR_ACTION_EMPTY_NAME";
   public final static String ERR_ACTION_NAME_EXIST                          = "ERR_ACTION_NAME_EXIST";

   /**
    * Takes no argument; the text reports that the event response service is unavailable.
    */
   public final static String ERR_EVTRSP_SVC_NOT_AVAILABLE                   = "ERR_EVTRSP_SVC_NOT_AVAILABLE";

   /**
    * The filter validation keys map to codes DNZEAP2020E through DNZEAP2037W. Most take one
    * argument in &0, naming the filter, keyword, value or type that failed. The interval-unit and
    * undefined-type texts take none.
    */
   public final static String XML_FILTER_CATEGORY_MISSING                    = "XML_FILTER_CATEGORY_MISSING";
   public final static String XML_FILTER_COMPONENT_TYPE_MISSING              =
                                "XML_FILTER_COMPONENT_TYPE_MISSING";
   public final static String XML_FILTER_WRONG_FILTERTYPE                    = "XML_FILTER_WRONG_FILTERTYPE";
   public final static String XML_FILTER_INVALID_CHOICE                      = "XML_FILTER_INVALID_CHOICE";
   public final static String XML_FILTER_KEYWORD_NEED_OPERATOR               =
                                "XML_FILTER_KEYWORD_NEED_OPERATOR";
   public final static String XML_FILTER_KEYWORD_NEED_VALUE                  =
                                "XML_FILTER_KEYWORD_NEED_VALUE";
   /**
    * &0 holds a detail type that the text says does not match the first detail type.
    */
   public final static String XML_FILTER_OPERATOR_TYPE_MISMATCH              =
                                "XML_FILTER_OPERATOR_TYPE_MISMATCH";
   public final static String XML_FILTER_CONDITION_HAS_NO_VALUE              =
                                "XML_FILTER_CONDITION_HAS_NO_VALUE";

   /**
    * XML_FILTER_NAME_EXIST (DNZEAP2030E) reports that another filter with the same name already
    * exists on the system. The same-name, same-definition case is worded by
    * WARNING_SAME_FILTER_EXIST_IN_SYSTEM.
    */
   public final static String XML_FILTER_NAME_EXIST                          = "XML_FILTER_NAME_EXIST";

   /**
    * XML_FILTER_FILTER_DUPLICATE (DNZEAP2031E) only names the repeated filter.
    * ERR_FILTER_NAME_DUPLICATE_IN_XML adds that the definitions differ, and
    * WARNING_DUPLICATE_FILTER_IN_XML says a single filter will be created.
    */
   public final static String XML_FILTER_FILTER_DUPLICATE                    = "XML_FILTER_FILTER_DUPLICATE";
   /**
    * Takes no argument; the text says the filter event type was not specified although it is
    * required.
    */
   public final static String XML_FILTER_TYPE_UNDEFINED                      = "XML_FILTER_TYPE_UNDEFINED";
   public final static String XML_FILTER_CREATION_FAILED                     =
                                "XML_FILTER_CREATION_FAILED";

   /**
    * Both creation-failure texts take the filter or plan name in &0.
    */
   public final static String XML_PLAN_CREATION_FAILED                       =
                                "XML_PLAN_CREATION_FAILED";

   /**
    * The interval-unit text is an error with no argument. The event-type and system-variable texts
    * carry W codes and name the missing item in &0. XML_FILTER_NO_System_Variable keeps mixed case
    * in both the identifier and the key string, so callers must match it exactly.
    */
   public final static String XML_FILTER_NO_UNIT                             = "XML_FILTER_NO_UNIT";
   public final static String XML_FILTER_NO_EVENT_TYPE                       = "XML_FILTER_NO_EVENT_TYPE";
   public final static String XML_FILTER_NO_System_Variable                  = "XML_FILTER_NO_System_Variable";
   /**
    * NODE_HAS_NO_VALUE takes a node name in &0, and WRONG_DATE_VALUE takes the rejected date in
    * &0.
    */
   public final static String NODE_HAS_NO_VALUE                              = "NODE_HAS_NO_VALUE";
   public final static String WRONG_DATE_VALUE                               = "WRONG_DATE_VALUE";

   /**
    * Unlike its neighbours, TARGET_EVENT_ACTION maps to a bare label with no code, no placeholder
    * and no trailing newline.
    */
   public final static String TARGET_EVENT_ACTION                            = "TARGET_EVENT_ACTION";
   /**
    * The empty-plan-name text takes no argument. ERR_ACTIONS_NEEDED_FOR_A_PAN takes the plan name
    * in &0 and says at least one action is required.
    */
   public final static String ERR_PLAN_EMPTY_NAME                            = "ERR_PLAN_EMPTY_NAME";
   public final static String ERR_ACTIONS_NEEDED_FOR_A_PAN                   = "ERR_ACTIONS_NEEDED_FOR_A_PAN";
   /**
    * The three DUPLICATE_IN_XML errors each name the duplicate in &0. The action and filter texts
    * say the definitions differ, while the plan text only reports the repeat.
    * ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML is the plan key for duplicates with differing
    * definitions.
    */
   public final static String ERR_FILTER_NAME_DUPLICATE_IN_XML               =
                                "ERR_FILTER_NAME_DUPLICATE_IN_XML";
   public final static String ERR_ACTION_NAME_DUPLICATE_IN_XML               =
                                "ERR_ACTION_NAME_DUPLICATE_IN_XML";
   public final static String ERR_PLAN_NAME_DUPLICATE_IN_XML                 =
                                "ERR_PLAN_NAME_DUPLICATE_IN_XML";
   /**
    * XML_PLAN_NAME_EXIST carries code DNZEAP2041W and says the plan matches an existing one in
    * name and definition, so it will not be created again. XML_SAME_NAME_DIFFERENT_PLAN_EXIST is
    * the error for a same-named plan with another definition.
    */
   public final static String XML_PLAN_NAME_EXIST                            = "XML_PLAN_NAME_EXIST";

   /**
    * ERR_MISSING_ROOT_ELEMENT needs two arguments: &0 the root element name and &1 the file name.
    */
   public final static String ERR_MISSING_ROOT_ELEMENT                       = "ERR_MISSING_ROOT_ELEMENT";
   /**
    * Both texts name the action or filter in &0. They say it was not found in the system while the
    * event plan was being created.
    */
   public final static String ERR_ACTION_NOT_EXIST_IN_SYSTEM                 =
                                "ERR_ACTION_NOT_EXIST_IN_SYSTEM";
   public final static String ERR_FILTER_NOT_EXIST_IN_SYSTEM                 =
                                "ERR_FILTER_NOT_EXIST_IN_SYSTEM";

   /**
    * Together these two texts bound the filters per plan from both sides: one says a filter is
    * required, the other that several filters are not supported. Each takes the plan name in &0.
    */
   public final static String ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN             =
                                "ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN";
   public final static String ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN       =
                                "ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN";

   /**
    * The null-bean and plan-service texts take no argument. XML_SAME_NAME_DIFFERENT_PLAN_EXIST and
    * ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML take the plan name in &0.
    */
   public final static String ERR_PLAN_DATA_BEAN_IS_NULL                     =
                                "ERR_PLAN_DATA_BEAN_IS_NULL";
   public final static String XML_SAME_NAME_DIFFERENT_PLAN_EXIST             =
                                "XML_SAME_NAME_DIFFERENT_PLAN_EXIST";
   public final static String ERR_PLAN_SERVICE_NOT_AVAILABLE                 =
                                "ERR_PLAN_SERVICE_NOT_AVAILABLE";
   public final static String ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML        =
                                "ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML";

   /**
    * The three bean texts take no argument. They report a failure while adding the action, filter
    * or plan data bean to a collection.
    */
   public final static String ERR_ACTION_BEAN_WRONG_IN_XML                   =
                                "ERR_ACTION_BEAN_WRONG_IN_XML";
   public final static String ERR_FILTER_BEAN_WRONG_IN_XML                   =
                                "ERR_FILTER_BEAN_WRONG_IN_XML";
   public final static String ERR_PLAN_BEAN_WRONG_IN_XML                     =
                                "ERR_PLAN_BEAN_WRONG_IN_XML";
   /**
    * DNZEAP2063E takes no argument. It tells the user the import will not run because of errors in
    * the XML file and should be rerun after correcting them.
    */
   public final static String ERR_IMPORT_NOT_DONE_DUE_TO_ERR                 =
                                "ERR_IMPORT_NOT_DONE_DUE_TO_ERR";
   /**
    * A summary line with no code and no argument, saying the entities were created with warnings.
    */
   public final static String FILTER_XML_WARNING_SUMMARY                     =
                                "FILTER_XML_WARNING_SUMMARY";

   /*---------------------------------------------------------------------*
    | Info Code List
    *---------------------------------------------------------------------*/
   public final static String INFO_TARGET_WAS_FOUND_WITH_IP                  =
                                "INFO_TARGET_WAS_FOUND_WITH_IP";
   /**
    * The information keys carry I-suffixed codes. The three INFO_CREATED_ texts name the created
    * action, filter or plan in &0. INFO_TARGETS_APPLIED puts the targets in &0 and the plan in &1.
    * INFO_TARGET_WAS_FOUND_WITH_IP, declared above, uses &0 for the target, &1 for the IP address
    * and &2 for the plan.
    */
   public final static String INFO_CREATED_ACTION                            =
                                "INFO_CREATED_ACTION";
   public final static String INFO_CREATED_FILTER                            =
                                "INFO_CREATED_FILTER";
   public final static String INFO_CREATED_PLAN                              =
                                "INFO_CREATED_PLAN";

   public final static String INFO_TARGETS_APPLIED                           =
                                "INFO_TARGETS_APPLIED";

   /*---------------------------------------------------------------------*
    | Misc Code List
    *---------------------------------------------------------------------*/
   public final static String ERR_INVALID_INPUT                              = "ERR_INVALID_INPUT";

   /**
    * The time text shows the given value in &0 and states the allowed range is 0 to 96 inclusive.
    * The slice text says the time-slice array must have three elements and shows the out-of-range
    * value in &0. The wording states these limits but does not enforce them.
    */
   public final static String TIME_OUT_OF_RANGE                              =
                                "TIME_OUT_OF_RANGE";
   public final static String TIME_SLICE_OUT_OF_RANGE                        =
                                "TIME_SLICE_OUT_OF_RANGE";

   /**
    * The fully qualified name of this class, held as a plain string. It is not a bundle key and is
    * not read within this class.
    */
   public final static String  CLASS_NAME              =
        "com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML_fr";
   /**
    * A notice string with no pair in CONTENTS, so it cannot be fetched through getString. It is
    * not read within this class.
    */
   public final static String  COPYRIGHT               =
        "El\u00e9ments sous licence - Propri\u00e9t\u00e9 d'IBM (5698-FRA) "
        + "(C) Copyright IBM Corp. (2000). "
        + "All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   private static final Object[][] CONTENTS =
   {
      {ERR_ACTIONS_NEEDED_FOR_A_PAN,
       "DNZEAP2048E: "
       + "(Erreur d'ex\u00e9cution) Au moins une action est "
       +  "requise pour le plan '&0'.\n"},
      {ERR_ACTION_BEAN_WRONG_IN_XML,
       "DNZEAP2057E: "
       + "(Erreur d'ex\u00e9cution) Une erreur s'est produite "
       + "lors de l'ajout du bean de donn\u00e9es d'action "
       + "\u00e0 la collection.\n"},
      {ERR_ACTION_EMPTY_NAME,
       "DNZEAP2018E: (Erreur d'ex\u00e9cution) Le nom de l'action "
       + "d'\u00e9v\u00e9nement ne peut pas \u00eatre vide.\n"},
      {ERR_ACTION_INVALID_EMAIL,
                "DNZEAP2016E: (Erreur d'ex\u00e9cution) L'adresse "
       + "\u00e9lectronique '&0' n'est pas correcte.\n"},
      {ERR_ACTION_INVALID_HOST_IP,
        "DNZEAP2017E: (Erreur d'ex\u00e9cution) L'adresse IP "
       + "ou le nom d'h\u00f4te '&0' n'est pas correct.\n"},
      {ERR_ACTION_INVALID_PASSWORD,
        "DNZEAP2081E: (Erreur d'ex\u00e9cution) Le mot de passe "
       + "sp\u00e9cifi\u00e9 est dans un format chiffr\u00e9 ; "
       + "utilisez plut\u00f4t l'\u00e9l\u00e9ment de balise '&0'.\n"},
      {ERR_ACTION_LOG_EVENT_EXIST,
        "DNZEAP2015E: (Erreur d'ex\u00e9cution) Il existe "
       + "une action d'\u00e9v\u00e9nement par d\u00e9faut sur le "
       + "syst\u00e8me pour l'ajout de l'\u00e9v\u00e9nement au "
       + "journal des \u00e9v\u00e9nements. La m\u00eame action d'\u00e9v\u00e9nement "
       + "ne peut pas \u00eatre cr\u00e9\u00e9e \u00e0 nouveau."},
      {ERR_ACTION_NAME,
       "Nom de l'action : &0\n"},
      {ERR_ACTION_NAME_DUPLICATE_IN_XML,
       "DNZEAP2013E: (Erreur d'ex\u00e9cution) Il existe des "
       + "noms d'action '&0' en double, mais avec des "
       + "d\u00e9finitions diff\u00e9rentes dans le fichier "
       + "XML.\n"},
      {ERR_ACTION_NAME_EXIST,
        "DNZEAP2005E: (Erreur d'ex\u00e9cution) Une action "
       + "du m\u00eame nom '&0' mais avec des d\u00e9finitions "
       + "diff\u00e9rentes existe sur le syst\u00e8me.\n"},
      {ERR_ACTION_NOT_EXIST_IN_SYSTEM,
        "DNZEAP2044E: (Erreur d'ex\u00e9cution) L'action "
       + "d'\u00e9v\u00e9nement nomm\u00e9e '&0' ne se trouve "
       + "pas dans le syst\u00e8me lors de la cr\u00e9ation du "
       + "plan d'\u00e9v\u00e9nement.\n"},
      {ERR_ELEMENT_NAME,
        "Nom de l'\u00e9l\u00e9ment : &0\n"},
      {ERR_ELEMENT_VALUE,
        "Valeur de l'\u00e9l\u00e9ment : &0\n"},
      {ERR_EVTRSP_SVC_NOT_AVAILABLE,
         "DNZEAP2004E: (Erreur d'ex\u00e9cution) Le service de "
       + "r\u00e9ponse aux \u00e9v\u00e9nements n'est pas disponible.\n"},
      {ERR_FILTER_BEAN_WRONG_IN_XML,
        "DNZEAP2055E: (Erreur d'ex\u00e9cution) Une erreur "
       + "s'est produite lors de l'ajout du bean de "
       + "donn\u00e9es de filtre \u00e0 la collection.\n"},
      {ERR_FILTER_NAME,
        "Nom de filtre : &0\n"},
      {ERR_FILTER_NAME_DUPLICATE_IN_XML,
       "DNZEAP2019E: (Erreur d'ex\u00e9cution) Il existe des "
       + "noms de filtre '&0' en double, mais avec des "
       + "d\u00e9finitions diff\u00e9rentes dans le fichier "
       + "XML.\n"},
      {ERR_FILTER_NOT_EXIST_IN_SYSTEM,
       "DNZEAP2045E: (Erreur d'ex\u00e9cution) Le filtre nomm\u00e9 "
       + "'&0' ne se trouve pas dans le syst\u00e8me lors de la "
       + "cr\u00e9ation du plan d'\u00e9v\u00e9nement.\n"},
      {ERR_IMPORT_NOT_DONE_DUE_TO_ERR,
       "DNZEAP2063E: (Erreur d'ex\u00e9cution) La t\u00e2che "
       + "d'importation ne s'effectuera pas en raison "
       + "d'erreurs dans le fichier XML. Corrigez les "
       + "erreurs puis relancez la t\u00e2che.\n"},
      {ERR_INDEX,
        "\nNum\u00e9ro d'erreur : &0\n"},
      {ERR_INTEGER_VALUE_INVALID,
        "DNZEAP2014E: (Erreur d'ex\u00e9cution) La valeur "
       + "'&0' doit \u00eatre un entier valide."},
      {ERR_MESSAGE,
        "Message d'erreur : &0\n"},
      {ERR_MISSING_ROOT_ELEMENT,
       "DNZEAP2043E: (Erreur d'ex\u00e9cution) L'\u00e9l\u00e9ment "
       + "principal '&0' n'appara\u00eet pas dans le fichier '&1'.\n"},

      {ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN,
       "DNZEAP2046E: (Erreur d'ex\u00e9cution) Un filtre est "
       + "requis pour le plan d'automatisation d'\u00e9v\u00e9nement "
       + "'&0'.\n"},
      {ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN,
       "DNZEAP2047E: (Erreur d'ex\u00e9cution) Plusieurs filtres du "
       + "plan '&0' ne sont pas pris en charge.\n"},
      {ERR_PLAN_BEAN_WRONG_IN_XML,
        "DNZEAP2054E: (Erreur d'ex\u00e9cution) Une erreur "
       + "s'est produite lors de l'ajout du bean de plan "
       + "\u00e0 la collection.\n"},
      {ERR_PLAN_DATA_BEAN_IS_NULL,
       "DNZEAP2050E: (Erreur d'ex\u00e9cution) L'objet de bean "
       + "de donn\u00e9es du plan a une valeur null.\n"},
      {ERR_PLAN_EMPTY_NAME,
       "DNZEAP2039E: (Erreur d'ex\u00e9cution) Le nom du plan "
       + "ne peut pas \u00eatre vide.\n"},

      {ERR_NOT_AUTH_CREATE_ACTION,
       "DNZEAP2065E: (Erreur d'ex\u00e9cution) Pour cr\u00e9er cette action, "
       + "il convient de disposer de droits SMAdministrator, ce qui n'est "
       + "pas le cas de l'utilisateur '&0'.\n"},

      {ERR_CREATE_ACTION_NOT_ALLOWED,
       "DNZEAP2066E: (Erreur d'ex\u00e9cution) Dans la configuration de "
       + "gestion de syst\u00e8mes en cours, la cr\u00e9ation de cette action "
       + "n'est pas autoris\u00e9e.\n"},

      {ERR_PLAN_NAME,
        "Nom de plan : &0\n"},
      {ERR_PLAN_NAME_DUPLICATE_IN_XML,
       "DNZEAP2040E: (Erreur d'ex\u00e9cution) Il existe des "
       + "noms de plan '&0' en double dans le fichier XML.\n"},
      {ERR_PLAN_SERVICE_NOT_AVAILABLE,
       "DNZEAP2051E: (Erreur d'ex\u00e9cution) Le service de "
       + "plan n'est pas disponible.\n"},
      {ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML,
        "DNZEAP2053E: (Erreur d'ex\u00e9cution) Il existe "
       + "des plans '&0' en double, mais avec des "
       + "d\u00e9finitions diff\u00e9rentes dans le fichier "
       + "XML.\n"},
      {ERR_SYNTAX_COLUMNNO,
         "Num\u00e9ro de colonne : &0\n"},
      {ERR_SYNTAX_LINENO,
         "DNZEAP2006E: (Erreur d'ex\u00e9cution) Erreur de "
       + "syntaxe \u00e0 la ligne num\u00e9ro &0\n"},
      {ERR_SYNTAX_TOTLAL_ERROR_NUMBER,
        "Nombre total d'erreurs et d'avertissements : &0\n"},
      {ERR_TARGET_NAME,
        "Nom de cible : &0\n"},
      {ERR_TOTLAL_ERROR_NUMBER,
        "\nNombre total d'erreurs : &0\n"},
      {ERR_TOTLAL_WARNING_NUMBER,
        "\nNombre total d'avertissements : &0\n"},
      {ERR_WARNING_CODE,
        "Code d'erreur ou d'avertissement : &0\n"},
      {FILTER_XML_WARNING_SUMMARY,
       "Les entit\u00e9s ont \u00e9t\u00e9 cr\u00e9\u00e9es avec des "
       + "avertissements.\n"},

      {INFO_CREATED_ACTION,
       "DNZEAP2064I: (A titre d'information) Action d'\u00e9v\u00e9nement "
       + "cr\u00e9\u00e9e '&0'.\n"},
      {INFO_CREATED_FILTER,
       "DNZEAP2065I: (A titre d'information) Filtre d'\u00e9v\u00e9nement "
       + "cr\u00e9\u00e9 '&0'.\n"},
      {INFO_CREATED_PLAN,
       "DNZEAP2066I: (A titre d'information) Plan d'automatisation "
       + "d'\u00e9v\u00e9nement cr\u00e9\u00e9 '&0'.\n"},
      {INFO_TARGETS_APPLIED,
       "DNZEAP2067I: (A titre d'information) Cibles &0 appliqu\u00e9es au "
       + "plan d'automatisation d'\u00e9v\u00e9nement '&1'.\n"},
      {INFO_TARGET_WAS_FOUND_WITH_IP,
        "DNZEAP2062I: (A titre d'information) La cible '&0' a "
       + "\u00e9t\u00e9 trouv\u00e9e dans le syst\u00e8me \u00e0 "
       + "l'aide de l'adresse IP '&1' pour le plan nomm\u00e9 "
       + "'&2'. Le plan sera cr\u00e9\u00e9 avec cette cible.\n"},
      {NODE_HAS_NO_VALUE,
        "DNZEAP2034E: (Erreur d'ex\u00e9cution) Le noeud '&0' "
       + "n'est associ\u00e9 \u00e0 aucune valeur.\n"},
      {TARGET_EVENT_ACTION,
        "Action d'\u00e9v\u00e9nement"},
      {TIME_OUT_OF_RANGE,
        "DNZEAP2029E: (Erreur d'ex\u00e9cution) Vous avez "
       + "indiqu\u00e9 '&0' comme valeur de temps alors que "
       + "cette derni\u00e8re doit \u00eatre comprise entre 0 "
       + "et 96 inclus.\n"},
      {TIME_SLICE_OUT_OF_RANGE,
        "DNZEAP2028E: (Erreur d'ex\u00e9cution) Le tableau "
       + "d'intervalles de temps doit comporter trois \u00e9l\u00e9ments "
       + "alors que vous l'avez associ\u00e9 \u00e0 '&0', qui est une "
       + "valeur non comprise dans la fourchette autoris\u00e9e.\n"},
      {WARNING_ACTION_HOST_IP_NOT_ACCESSABLE,
       "DNZEAP2068W: (Avertissement d'ex\u00e9cution) "
       + "L'adresse IP ou le nom d'h\u00f4te '&0' n'est pas "
       + "accessible.\n"},
      {WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED,
       "DNZEAP2069W: (Avertissement d'ex\u00e9cution) Le nom "
       + "d'h\u00f4te '&0' n'existe pas sur le syst\u00e8me. Une "
       + "action sera cr\u00e9\u00e9e sans syst\u00e8me "
       + "cible.\n"},
      {WARNING_DUPLICATE_ACTION_IN_XML,
       "DNZEAP2056W: (Erreur d'ex\u00e9cution) Il existe "
       + "des noms d'action '&0' en double dans le fichier "
       + "XML.\n"},
      {WARNING_DUPLICATE_FILTER_IN_XML,
       "DNZEAP2052W: (Avertissement d'ex\u00e9cution) Il "
       + "existe des filtres en double nomm\u00e9s '&0' dans "
       + "le m\u00eame fichier XML. Un seul filtre sera "
       + "cr\u00e9\u00e9.\n"},
      {WARNING_INDEX,
        "\nNum\u00e9ro d'avertissement : &0\n"},
      {WARNING_NUMBER,
        "\nNum\u00e9ro d'avertissement : &0\n"},
      {WARNING_SAME_ACTION_EXIST_IN_SYSTEM,
       "DNZEAP2058W: (Erreur d'ex\u00e9cution) L'action "
       + "d'\u00e9v\u00e9nement '&0' porte le même nom et "
       + "contient la même d\u00e9finition qu'une action "
       + "existante du syst\u00e8me. L'action ne sera pas"
       + " cr\u00e9\u00e9e à nouveau.\n"},
      {WARNING_SAME_FILTER_EXIST_IN_SYSTEM,
       "DNZEAP2059W: (Erreur d'ex\u00e9cution) Le filtre "
       + "d'\u00e9v\u00e9nement '&0' porte le même nom et "
       + "contient la même d\u00e9finition qu'un filtre "
       + "existant du syst\u00e8me. Il ne sera pas cr\u00e9\u00e9 "
       + "\u00e0 nouveau.\n"},
      {WARNING_TARGET_NOT_EXIST_IN_SYSTEM,
       "DNZEAP2060W: (Avertissement d'ex\u00e9cution) La cible '&0' "
       + "n'existe pas sur le syst\u00e8me pour le plan nomm\u00e9 "
       + "'&1'. Le plan sera cr\u00e9\u00e9 sans cette cible.\n"},
      {WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED,
       "DNZEAP2061W: (Avertissement d'ex\u00e9cution) La cible '&0' n'existe "
       + "pas sur le syst\u00e8me pour le plan nomm\u00e9 '&1'. La cible "
       + "'&2' a \u00e9t\u00e9 trouv\u00e9e \u00e0 l'aide de l'adresse IP "
       + "'&3'. Le plan sera cr\u00e9\u00e9 avec cette cible.\n"},
      {WARNING_UNABLE_TO_WRITE_SCHEMA_FILE,
        "DNZEAP2070W: (Avertissement d'ex\u00e9cution) "
       + "Impossible de cr\u00e9er le fichier de sch\u00e9ma "
       + "'&0'.\n"},
      {WARNING_UNNEEDED_ELEMENT_IGNORED,
       "DNZEAP2071W: (Erreur d'ex\u00e9cution) L'\u00e9l\u00e9ment "
       + "inutile '&0' a \u00e9t\u00e9 sp\u00e9cifi\u00e9 et sera "
       + "ignor\u00e9.\n"},
      {WRONG_DATE_VALUE,
        "DNZEAP2038E: (Erreur d'ex\u00e9cution) La valeur de "
       + "date '&0' n'est pas correcte.\n"},
      {XML_ACTION_NO_ACTION_TYPE_ELEMENT,
       "DNZEAP2001E: (Erreur d'ex\u00e9cution) Il n'y a pas "
       + "d'\u00e9l\u00e9ment de type d'action d'\u00e9v\u00e9nement.\n"},
      {XML_ACTION_NO_CLASS_NAME,
       "DNZEAP2002E: (Erreur d'ex\u00e9cution) Nom de classe "
       + "introuvable pour le type d'action d'\u00e9v\u00e9nement "
       + "correspondant.\n"},
      {XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT,
       "DNZEAP2010E: (Erreur d'ex\u00e9cution) L'\u00e9l\u00e9ment '&0' "
       + "n'est associ\u00e9 \u00e0 aucune liste de menus d\u00e9roulants.\n"},
      {XML_ACTION_NO_DROP_DOWN_MENU_ITEM,
       "DNZEAP2011E: (Erreur d'ex\u00e9cution) La valeur d'\u00e9l\u00e9ment '&0' "
       + "ne figure pas dans la liste de menus d\u00e9roulants.\n"},
      {XML_ACTION_NO_PARAMETERS_ELEMENT,
       "DNZEAP2003E: (Erreur d'ex\u00e9cution) El\u00e9ment "
       + "de param\u00e8tre de type d'action introuvable.\n"},
      {XML_ACTION_NO_REQUIRED_ELEMENT_VALUE,
       "DNZEAP2012E: (Erreur d'ex\u00e9cution) La valeur de "
       + "l'\u00e9l\u00e9ment requis '&0' n'existe pas."},
      {XML_ACTION_WRONG_HISTORY,
       "DNZEAP2009E: (Erreur d'ex\u00e9cution) La valeur "
       + "d'historique n'est pas correcte\n"},
      {XML_ACTION_WRONG_LANGUAGE,
       "DNZEAP2007E: (Erreur d'ex\u00e9cution) Le nom de langue "
       + "'&0' n'est pas correct\n"},
      {XML_ACTION_WRONG_TIMEZONE,
       "DNZEAP2008E: (Erreur d'ex\u00e9cution) Le fuseau horaire "
       + "'&0' est incorrect\n"},
      {XML_FILTER_CATEGORY_MISSING,
       "DNZEAP2021E: (Erreur d'ex\u00e9cution) La cat\u00e9gorie "
       + "de composant pour le filtre '&0' manque alors qu'elle "
       + "est requise.\n"},
      {XML_FILTER_COMPONENT_TYPE_MISSING,
       "DNZEAP2022E: (Erreur d'ex\u00e9cution) Le type "
       + "de composant pour le filtre '&0' manque alors qu'il "
       + "est requis.\n"},
      {XML_FILTER_CONDITION_HAS_NO_VALUE,
       "DNZEAP2027E: (Erreur d'ex\u00e9cution) Le type de "
       + "condition '&0' n'est associ\u00e9 \u00e0 aucune valeur.\n"},
      {XML_FILTER_CREATION_FAILED,
       "DNZEAP2032E: (Erreur d'ex\u00e9cution) Echec de la "
       + "cr\u00e9ation du filtre d'\u00e9v\u00e9nements '&0'.\n"},
      {XML_FILTER_FILTER_DUPLICATE,
       "DNZEAP2031E: (Erreur d'ex\u00e9cution) Il existe un "
       + "nom de filtre '&0' en double dans le fichier XML.\n"},
      {XML_FILTER_INVALID_CHOICE,
       "DNZEAP2023E: (Erreur d'ex\u00e9cution) La valeur "
       + "'&0' n'est pas valide.\n"},
      {XML_FILTER_KEYWORD_NEED_OPERATOR,
       "DNZEAP2024E: (Erreur d'ex\u00e9cution) La valeur "
       + "d'op\u00e9rateur est requise pour le mot cl\u00e9 "
       + "'&0'.\n"},
      {XML_FILTER_KEYWORD_NEED_VALUE,
       "DNZEAP2025E: (Erreur d'ex\u00e9cution) Le mot cl\u00e9 "
       + "'&0' requiert la sp\u00e9cification d'une valeur.\n"},
      {XML_FILTER_NAME_EXIST,
       "DNZEAP2030E: (Erreur d'ex\u00e9cution) Un autre "
       + "filtre ayant le même nom '&0' existe d\u00e9j\u00e0 "
       + "sur le syst\u00e8me.\n"},
      {XML_FILTER_NO_EVENT_TYPE,
       "DNZEAP2036W: (Avertissement d'ex\u00e9cution) Le "
       + "type d'\u00e9v\u00e9nement '&0' n'existe pas sur "
       + "ce syst\u00e8me.\n"},
      {XML_FILTER_NO_System_Variable,
       "DNZEAP2037W: (Avertissement d'ex\u00e9cution) La variable "
       + "syst\u00e8me '&0' n'existe pas sur ce syst\u00e8me.\n"},
      {XML_FILTER_NO_UNIT,
       "DNZEAP2035E: (Erreur d'ex\u00e9cution) L'unit\u00e9 "
       + "d'intervalle manque alors qu'elle est requise.\n"},
      {XML_FILTER_OPERATOR_TYPE_MISMATCH,
       "DNZEAP2026E: (Erreur d'ex\u00e9cution) Le type "
       + "de d\u00e9tail '&0' ne correspond pas au premier "
       + "type de d\u00e9tail.\n"},
      {XML_FILTER_TYPE_UNDEFINED,
       "DNZEAP2033E: (Erreur d'ex\u00e9cution) Le type "
       + "d'\u00e9v\u00e9nement de filtre n'a pas \u00e9t\u00e9 "
       + "sp\u00e9cifi\u00e9 alors qu'il est requis.\n"},
      {XML_FILTER_WRONG_FILTERTYPE,
       "DNZEAP2020E: (Erreur d'ex\u00e9cution) Le type "
       + "de filtre '&0' n'est pas pris en charge.\n"},

      {XML_PLAN_CREATION_FAILED,
       "DNZEAP2042E: (Erreur d'ex\u00e9cution) Echec de la "
       + "cr\u00e9ation du plan '&0'.\n"},

      {XML_PLAN_NAME_EXIST,
       "DNZEAP2041W: (Erreur d'ex\u00e9cution) Le plan '&0' "
       + "porte le m\u00eame nom et contient la m\u00eame "
       + "d\u00e9finition qu'un plan existant du syst\u00e8me."
       + " Il ne sera pas cr\u00e9\u00e9 \u00e0 nouveau."
       + "\n"},
      {XML_SAME_NAME_DIFFERENT_PLAN_EXIST,
      "DNZEAP2049E: (Erreur d'ex\u00e9cution) Un plan "
       + "du m\u00eame nom '&0' mais avec des "
       + "d\u00e9finitions diff\u00e9rentes existe "
       + "d\u00e9j\u00e0 sur le syst\u00e8me.\n"},

      {ERR_INVALID_INPUT,
        "DNZEAP2085E: "
       + "(Erreur d'ex\u00e9cution) La valeur "
       + "sp\u00e9cifi\u00e9e n'est pas valide ; "
       + "la valeur de l'\u00e9l\u00e9ment ne doit "
       + "pas contenir de balises de "
       + "scriptage.\n"}};

   /**
    * Returns the static table itself, not a copy. ListResourceBundle calls this when it needs its
    * lookup and builds its map from the pairs. For example, getString(ERR_PLAN_NAME) yields "Nom
    * de plan : &0" plus a newline, with &0 left for the caller to replace.
    */
   public Object[][] getContents()
   {
      return CONTENTS;
   }
}
