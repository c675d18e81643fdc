/*
 * Supplies the Italian text for the messages reported while processing event automation XML about
 * event actions, event filters and event automation plans: errors, warnings, informational notes,
 * and short labels used in error reports. Each key is a public String constant whose value is its
 * own name. The private CONTENTS table pairs those keys with their Italian text. getContents hands
 * that table to ListResourceBundle, which builds its lookup map from it on first lookup, so
 * callers read the text only through the ResourceBundle API. Positional markers such as &0 and &1
 * are kept as literal text; nothing here fills them in.
 */
package com.ibm.usmi.kernel.events.xml.automation.nl;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written, because the inherited
 * handleGetObject and getKeys serve lookups from the pairs it returns. The _it suffix on the class
 * name is the naming form ResourceBundle.getBundle uses when it looks for an Italian-language
 * bundle, so renaming the class changes which locale it serves. A key not found here is looked up
 * in the parent bundle, if getBundle linked one; if no bundle has it, getString throws
 * MissingResourceException.
 */
public class AutomationXML_it extends ListResourceBundle {
  /**
   * Holds this class's own fully qualified name as a plain literal rather than deriving it from
   * getClass. If the package or class is renamed, this value must be edited by hand, or it will
   * name a class that no longer exists.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML_it";

  public static final String 
      COPYRIGHT                                             = "Materiali su licenza - Proprietà di IBM (5698-FRA) (C) Copyright IBM Corp. (2000). Tutti i diritti riservati Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con la IBM Corp.",
      ERR_ACTIONS_NEEDED_FOR_A_PAN                          = "ERR_ACTIONS_NEEDED_FOR_A_PAN",
      ERR_ACTION_BEAN_WRONG_IN_XML                          = "ERR_ACTION_BEAN_WRONG_IN_XML",
      ERR_ACTION_EMPTY_NAME                                 = "ERR_ACTION_EMPTY_NAME",
      ERR_ACTION_INVALID_EMAIL                              = "ERR_ACTION_INVALID_EMAIL",
      ERR_ACTION_INVALID_HOST_IP                            = "ERR_ACTION_INVALID_HOST_IP",
      ERR_ACTION_INVALID_PASSWORD                           = "ERR_ACTION_INVALID_PASSWORD",
      ERR_ACTION_LOG_EVENT_EXIST                            = "ERR_ACTION_LOG_EVENT_EXIST",
      ERR_ACTION_NAME                                       = "ERR_ACTION_NAME",
      ERR_ACTION_NAME_DUPLICATE_IN_XML                      = "ERR_ACTION_NAME_DUPLICATE_IN_XML",
      ERR_ACTION_NAME_EXIST                                 = "ERR_ACTION_NAME_EXIST",
      ERR_ACTION_NOT_EXIST_IN_SYSTEM                        = "ERR_ACTION_NOT_EXIST_IN_SYSTEM",
      ERR_ELEMENT_NAME                                      = "ERR_ELEMENT_NAME",
      ERR_ELEMENT_VALUE                                     = "ERR_ELEMENT_VALUE",
      ERR_EVTRSP_SVC_NOT_AVAILABLE                          = "ERR_EVTRSP_SVC_NOT_AVAILABLE",
      ERR_FILTER_BEAN_WRONG_IN_XML                          = "ERR_FILTER_BEAN_WRONG_IN_XML",
      ERR_FILTER_NAME                                       = "ERR_FILTER_NAME",
      ERR_FILTER_NAME_DUPLICATE_IN_XML                      = "ERR_FILTER_NAME_DUPLICATE_IN_XML",
      ERR_FILTER_NOT_EXIST_IN_SYSTEM                        = "ERR_FILTER_NOT_EXIST_IN_SYSTEM",
      ERR_IMPORT_NOT_DONE_DUE_TO_ERR                        = "ERR_IMPORT_NOT_DONE_DUE_TO_ERR",
      ERR_INDEX                                             = "ERR_INDEX",
      ERR_INTEGER_VALUE_INVALID                             = "ERR_INTEGER_VALUE_INVALID",
      ERR_MESSAGE                                           = "ERR_MESSAGE",
      ERR_MISSING_ROOT_ELEMENT                              = "ERR_MISSING_ROOT_ELEMENT",
      ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN                    = "ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN",
      ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN              = "ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN",
      ERR_PLAN_BEAN_WRONG_IN_XML                            = "ERR_PLAN_BEAN_WRONG_IN_XML",
      ERR_PLAN_DATA_BEAN_IS_NULL                            = "ERR_PLAN_DATA_BEAN_IS_NULL",
      ERR_PLAN_EMPTY_NAME                                   = "ERR_PLAN_EMPTY_NAME",
      ERR_NOT_AUTH_CREATE_ACTION                            = "ERR_NOT_AUTH_CREATE_ACTION",
      ERR_CREATE_ACTION_NOT_ALLOWED                         = "ERR_CREATE_ACTION_NOT_ALLOWED",
      ERR_PLAN_NAME                                         = "ERR_PLAN_NAME",
      ERR_PLAN_NAME_DUPLICATE_IN_XML                        = "ERR_PLAN_NAME_DUPLICATE_IN_XML",
      ERR_PLAN_SERVICE_NOT_AVAILABLE                        = "ERR_PLAN_SERVICE_NOT_AVAILABLE",
      ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML               = "ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML",
      ERR_SYNTAX_COLUMNNO                                   = "ERR_SYNTAX_COLUMNNO",
      ERR_SYNTAX_LINENO                                     = "ERR_SYNTAX_LINENO",
      ERR_SYNTAX_TOTLAL_ERROR_NUMBER                        = "ERR_SYNTAX_TOTLAL_ERROR_NUMBER",
      ERR_TARGET_NAME                                       = "ERR_TARGET_NAME",
      ERR_TOTLAL_ERROR_NUMBER                               = "ERR_TOTLAL_ERROR_NUMBER",
      ERR_TOTLAL_WARNING_NUMBER                             = "ERR_TOTLAL_WARNING_NUMBER",
      ERR_WARNING_CODE                                      = "ERR_WARNING_CODE",
      FILTER_XML_WARNING_SUMMARY                            = "FILTER_XML_WARNING_SUMMARY",
      INFO_CREATED_ACTION                                   = "INFO_CREATED_ACTION",
      INFO_CREATED_FILTER                                   = "INFO_CREATED_FILTER",
      INFO_CREATED_PLAN                                     = "INFO_CREATED_PLAN",
      INFO_TARGETS_APPLIED                                  = "INFO_TARGETS_APPLIED",
      INFO_TARGET_WAS_FOUND_WITH_IP                         = "INFO_TARGET_WAS_FOUND_WITH_IP",
      NODE_HAS_NO_VALUE                                     = "NODE_HAS_NO_VALUE",
      TARGET_EVENT_ACTION                                   = "TARGET_EVENT_ACTION",
      TIME_OUT_OF_RANGE                                     = "TIME_OUT_OF_RANGE",
      TIME_SLICE_OUT_OF_RANGE                               = "TIME_SLICE_OUT_OF_RANGE",
      WARNING_ACTION_HOST_IP_NOT_ACCESSABLE                 = "WARNING_ACTION_HOST_IP_NOT_ACCESSABLE",
      WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED   = "WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED",
      WARNING_DUPLICATE_ACTION_IN_XML                       = "WARNING_DUPLICATE_ACTION_IN_XML",
      WARNING_DUPLICATE_FILTER_IN_XML                       = "WARNING_DUPLICATE_FILTER_IN_XML",
      WARNING_INDEX                                         = "WARNING_INDEX",
      WARNING_NUMBER                                        = "WARNING_NUMBER",
      WARNING_SAME_ACTION_EXIST_IN_SYSTEM                   = "WARNING_SAME_ACTION_EXIST_IN_SYSTEM",
      WARNING_SAME_FILTER_EXIST_IN_SYSTEM                   = "WARNING_SAME_FILTER_EXIST_IN_SYSTEM",
      WARNING_TARGET_NOT_EXIST_IN_SYSTEM                    = "WARNING_TARGET_NOT_EXIST_IN_SYSTEM",
      WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED            = "WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED",
      WARNING_UNABLE_TO_WRITE_SCHEMA_FILE                   = "WARNING_UNABLE_TO_WRITE_SCHEMA_FILE",
      WARNING_UNNEEDED_ELEMENT_IGNORED                      = "WARNING_UNNEEDED_ELEMENT_IGNORED",
      WRONG_DATE_VALUE                                      = "WRONG_DATE_VALUE",
      XML_ACTION_NO_ACTION_TYPE_ELEMENT                     = "XML_ACTION_NO_ACTION_TYPE_ELEMENT",
      XML_ACTION_NO_CLASS_NAME                              = "XML_ACTION_NO_CLASS_NAME",
      XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT                  = "XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT",
      XML_ACTION_NO_DROP_DOWN_MENU_ITEM                     = "XML_ACTION_NO_DROP_DOWN_MENU_ITEM",
      XML_ACTION_NO_PARAMETERS_ELEMENT                      = "XML_ACTION_NO_PARAMETERS_ELEMENT",
      XML_ACTION_NO_REQUIRED_ELEMENT_VALUE                  = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE",
      XML_ACTION_WRONG_HISTORY                              = "XML_ACTION_WRONG_HISTORY",
      XML_ACTION_WRONG_LANGUAGE                             = "XML_ACTION_WRONG_LANGUAGE",
      XML_ACTION_WRONG_TIMEZONE                             = "XML_ACTION_WRONG_TIMEZONE",
      XML_FILTER_CATEGORY_MISSING                           = "XML_FILTER_CATEGORY_MISSING",
      XML_FILTER_COMPONENT_TYPE_MISSING                     = "XML_FILTER_COMPONENT_TYPE_MISSING",
      XML_FILTER_CONDITION_HAS_NO_VALUE                     = "XML_FILTER_CONDITION_HAS_NO_VALUE",
      XML_FILTER_CREATION_FAILED                            = "XML_FILTER_CREATION_FAILED",
      XML_FILTER_FILTER_DUPLICATE                           = "XML_FILTER_FILTER_DUPLICATE",
      XML_FILTER_INVALID_CHOICE                             = "XML_FILTER_INVALID_CHOICE",
      XML_FILTER_KEYWORD_NEED_OPERATOR                      = "XML_FILTER_KEYWORD_NEED_OPERATOR",
      XML_FILTER_KEYWORD_NEED_VALUE                         = "XML_FILTER_KEYWORD_NEED_VALUE",
      XML_FILTER_NAME_EXIST                                 = "XML_FILTER_NAME_EXIST",
      XML_FILTER_NO_EVENT_TYPE                              = "XML_FILTER_NO_EVENT_TYPE",
      XML_FILTER_NO_System_Variable                         = "XML_FILTER_NO_System_Variable",
      XML_FILTER_NO_UNIT                                    = "XML_FILTER_NO_UNIT",
      XML_FILTER_OPERATOR_TYPE_MISMATCH                     = "XML_FILTER_OPERATOR_TYPE_MISMATCH",
      XML_FILTER_TYPE_UNDEFINED                             = "XML_FILTER_TYPE_UNDEFINED",
      XML_FILTER_WRONG_FILTERTYPE                           = "XML_FILTER_WRONG_FILTERTYPE",
      XML_PLAN_CREATION_FAILED                              = "XML_PLAN_CREATION_FAILED",
      XML_PLAN_NAME_EXIST                                   = "XML_PLAN_NAME_EXIST",
      XML_SAME_NAME_DIFFERENT_PLAN_EXIST                    = "XML_SAME_NAME_DIFFERENT_PLAN_EXIST",
      ERR_INVALID_INPUT                                     = "ERR_INVALID_INPUT";

  /**
   * Returns the CONTENTS table itself, the same array object on every call, without copying it.
   * ListResourceBundle calls this when a key is first needed and loads every pair into its own
   * lookup map, then answers from that map. During that load, a null key or a null value makes
   * ListResourceBundle throw NullPointerException, so every row must have both parts filled in.
   */
  @Override
  public Object[][] getContents() {
    // CONTENTS is static and final, so the array is built once when the class is initialised, not
    // on each call or for each bundle instance.
    return CONTENTS;
  }

  private static final Object[][] CONTENTS = {

  { ERR_ACTIONS_NEEDED_FOR_A_PAN, "DNZEAP2048E: (Errore di runtime) È necessaria almeno un'azione per il piano '&0'.\n" },
  { ERR_ACTION_BEAN_WRONG_IN_XML, "DNZEAP2057E: (Errore di runtime) Si è verificato un errore nel bean dei dati di azione quando tale elemento è stato aggiunto alla raccolta.\n" },
  { ERR_ACTION_EMPTY_NAME, "DNZEAP2018E: (Errore di runtime) Il nome dell'azione evento non può essere vuoto.\n" },
  { ERR_ACTION_INVALID_EMAIL, "DNZEAP2016E: (Errore di runtime) L'indirizzo e-mail '&0' non è valido.\n" },
  { ERR_ACTION_INVALID_HOST_IP, "DNZEAP2017E: (Errore di runtime) L'indirizzo IP o nome host '&0' non è valido.\n" },
  { ERR_ACTION_INVALID_PASSWORD, "DNZEAP2081E: (Errore di runtime) La password specificata è in un formato codificato; utilizzare invece l'elemento tag '&0'.\n" },
  { ERR_ACTION_LOG_EVENT_EXIST, "DNZEAP2001E : (Errore di runtime) Nel sistema esiste un'azione evento predefinita per aggiungere l'evento al log eventi. Non è possibile ricreare la stessa azione evento." },
  { ERR_ACTION_NAME, "Nome azione: &0\n" },
  { ERR_ACTION_NAME_DUPLICATE_IN_XML, "DNZEAP2013E: (Errore di runtime) Due azioni hanno lo stesso nome '&0', ma differenti definizioni nel file XML.\n" },
  { ERR_ACTION_NAME_EXIST, "DNZEAP2005E: (Errore di runtime) Un'azione con lo stesso nome '&0' ma con definizioni differenti è presente nel sistema.\n" },
  { ERR_ACTION_NOT_EXIST_IN_SYSTEM, "DNZEAP2044E: (Errore di runtime) L'azione evento denominata '&0' non esiste nel sistema al momento della creazione di un piano evento.\n" },
  { ERR_ELEMENT_NAME, "Nome elemento: &0\n" },
  { ERR_ELEMENT_VALUE, "Valore elemento: &0\n" },
  { ERR_EVTRSP_SVC_NOT_AVAILABLE, "DNZEAP2004E: (Errore di runtime) Il servizio di risposta evento non è disponibile.\n" },
  { ERR_FILTER_BEAN_WRONG_IN_XML, "DNZEAP2055E: (Errore di runtime) Si è verificato un errore nel bean dei dati di filtro quando tale elemento è stato aggiunto alla raccolta.\n" },
  { ERR_FILTER_NAME, "Nome filtro: &0\n" },
  { ERR_FILTER_NAME_DUPLICATE_IN_XML, "DNZEAP2019E: (Errore di runtime) Due filtri hanno lo stesso nome '&0', ma differenti definizioni nel file XML.\n" },
  { ERR_FILTER_NOT_EXIST_IN_SYSTEM, "DNZEAP2045E: (Errore di runtime) Il filtro denominato '&0' non esiste nel sistema al momento della creazione di un piano evento.\n" },
  { ERR_IMPORT_NOT_DONE_DUE_TO_ERR, "DNZEAP2063E: (Errore di runtime) L'attività di importazione non si verificherà a causa di errori nel file XML. Correggere gli errori e ripetere l'attività di importazione.\n" },
  { ERR_INDEX, "\nNumero errore: &0\n" },
  { ERR_INTEGER_VALUE_INVALID, "DNZEAP2014E: (Errore di runtime) Il valore '&0' deve essere un numero intero valido." },
  { ERR_MESSAGE, "Messaggio di errore: &0\n" },
  { ERR_MISSING_ROOT_ELEMENT, "DNZEAP2043E: (Errore di runtime) L'elemento root '&0' manca nel file '&1'.\n" },
  { ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN, "DNZEAP2046E: (Errore di runtime) È richiesto un filtro per il piano di automazione eventi '&0'.\n" },
  { ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN, "DNZEAP2047E: (Errore di runtime) Non sono supportati più filtri per il piano '&0'.\n" },
  { ERR_PLAN_BEAN_WRONG_IN_XML, "DNZEAP2054E: (Errore di runtime) Si è verificato un errore nel bean del piano quando tale elemento è stato aggiunto alla raccolta.\n" },
  { ERR_PLAN_DATA_BEAN_IS_NULL, "DNZEAP2050E: (Errore di runtime) L'oggetto del bean di dati del piano è null.\n" },
  { ERR_PLAN_EMPTY_NAME, "DNZEAP2039E: (Errore di runtime) Il nome piano non può essere vuoto.\n" },
  { ERR_NOT_AUTH_CREATE_ACTION, "DNZEAP2065E: (Errore di runtime) Per creare questa azione è richiesta l'autorizzazione SMAdministrator, l'utente '&0' non dispone dell'autorizzazione SMAdministrator.\n" },
  { ERR_CREATE_ACTION_NOT_ALLOWED, "DNZEAP2066E: (Errore di runtime) Nella configurazione di gestione sistemi corrente, questa azione non può essere creata.\n" },
  { ERR_PLAN_NAME, "Nome piano: &0\n" },
  { ERR_PLAN_NAME_DUPLICATE_IN_XML, "DNZEAP2040E: (Errore di runtime) Il file XML contiene nomi piano duplicati '&0'.\n" },
  { ERR_PLAN_SERVICE_NOT_AVAILABLE, "DNZEAP2051E: (Errore di runtime) Il servizio del piano non è disponibile.\n" },
  { ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML, "DNZEAP2053E: (Errore di runtime) Due piani hanno lo stesso nome '&0' ma differenti definizioni nel file XML.\n" },
  { ERR_SYNTAX_COLUMNNO, "Numero colonna: &0\n" },
  { ERR_SYNTAX_LINENO, "DNZEAP2006E: Errore di runtime) Errore di sintassi al numero riga: &0\n" },
  { ERR_SYNTAX_TOTLAL_ERROR_NUMBER, "Numero totale di errori e avvertenze: &0\n" },
  { ERR_TARGET_NAME, "Nome di destinazione: &0\n" },
  { ERR_TOTLAL_ERROR_NUMBER, "\nNumero totale di errori: &0\n" },
  { ERR_TOTLAL_WARNING_NUMBER, "\nNumero totale di avvertenze: &0\n" },
  { ERR_WARNING_CODE, "Codice di errore o di avvertenza: &0\n" },
  { FILTER_XML_WARNING_SUMMARY, "Le entità sono state create correttamente con avvertenze.\n" },
  { INFO_CREATED_ACTION, "DNZEAP2064I: (Informativo) Creata un\'azione evento \'&0\'.\n" },
  { INFO_CREATED_FILTER, "DNZEAP2065I: (Informativo) Creato un filtro evento \'&0\'.\n" },
  { INFO_CREATED_PLAN, "DNZEAP2066I: (Informativo) Creato un piano di automazione eventi \'&0\'.\n" },
  { INFO_TARGETS_APPLIED, "DNZEAP2067I: (Informativo) Destinazioni &0 applicate al piano di automazione eventi \'&1\'.\n" },
  { INFO_TARGET_WAS_FOUND_WITH_IP, "DNZEAP2062I: (Informativo) Nel sistema è stata trovata la destinazione \'&0\' che utilizza l\'indirizzo IP \'&1\' per il piano denominato \'&2\'. Il piano verrà creato con tale destinazione.\n" },
  { NODE_HAS_NO_VALUE, "DNZEAP2034E: (Errore di runtime) Il nodo '&0' non dispone di alcun valore.\n" },
  { TARGET_EVENT_ACTION, "Azione evento" },
  { TIME_OUT_OF_RANGE, "DNZEAP2029E: (Errore di runtime) Il valore temporale deve essere compreso tra 0 e 96 (inclusi), ma è stato impostato su \'&0\' che è un valore non compreso nell\'intervallo.\n" },
  { TIME_SLICE_OUT_OF_RANGE, "DNZEAP2028E: (Errore di runtime) L\'array di intervalli temporali deve avere tre elementi, ma è stato impostato su \'&0\' che è un valore non compreso nell\'intervallo.\n" },
  { WARNING_ACTION_HOST_IP_NOT_ACCESSABLE, "DNZEAP2068W: (Avvertenza di runtime) L\'indirizzo IP o nome host \'&0\' non è accessibile.\n" },
  { WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED, "DNZEAP2069W: (Avvertenza di runtime) Il nome host \'&0\' non esiste nel sistema. Verrà creata un\'azione senza un sistema di destinazione.\n" },
  { WARNING_DUPLICATE_ACTION_IN_XML, "DNZEAP2056W: (Avvertenza di runtime) Il file XML contiene azioni duplicate con il nome \'&0\'.\n" },
  { WARNING_DUPLICATE_FILTER_IN_XML, "DNZEAP2052W: (Avvertenza di runtime) Esistono filtri duplicati con il nome \'&0\' nello stesso XML. Ne verrà creato solo uno.\n" },
  { WARNING_INDEX, "\nNumero avvertenza: &0\n" },
  { WARNING_NUMBER, "\nNumero avvertenza: &0\n" },
  { WARNING_SAME_ACTION_EXIST_IN_SYSTEM, "DNZEAP2058W: (Avvertenza di runtime) L\'azione evento denominata \'&0\' ha lo stesso nome e la stessa definizione di un\'azione esistente nel sistema. L\'azione non verrà creata di nuovo.\n" },
  { WARNING_SAME_FILTER_EXIST_IN_SYSTEM, "DNZEAP2059W: (Avvertenza di runtime) Il filtro evento denominato \'&0\' ha lo stesso nome e la stessa definizione di un filtro esistente nel sistema. Il filtro non verrà creato di nuovo.\n" },
  { WARNING_TARGET_NOT_EXIST_IN_SYSTEM, "DNZEAP2060W: (Avvertenza di runtime) La destinazione \'&0\' non esiste nel sistema per il piano denominato \'&1\'. Il piano verrà creato senza tale destinazione.\n" },
  { WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED, "DNZEAP2061W: (Avvertenza di runtime) La destinazione \'&0\' non esiste nel sistema per il piano denominato \'&1\'. La destinazione \'&2\' è stata trovata utilizzando l\'indirizzo IP \'&3\'. Il piano verrà creato con tale destinazione.\n" },
  { WARNING_UNABLE_TO_WRITE_SCHEMA_FILE, "DNZEAP2070W: (Avvertenza di runtime) Impossibile scrivere il file di schema \'&0\'.\n" },
  { WARNING_UNNEEDED_ELEMENT_IGNORED, "DNZEAP2071W: (Avvertenza di runtime) È stato specificato l\'elemento non necessario \'&0\' e questo elemento verrà ignorato.\n" },
  { WRONG_DATE_VALUE, "DNZEAP2038E: (Errore di runtime) Il valore della data '&0' è errato.\n" },
  { XML_ACTION_NO_ACTION_TYPE_ELEMENT, "DNZEAP2001E: (Errore di runtime) Nessun elemento del tipo di azione evento.\n" },
  { XML_ACTION_NO_CLASS_NAME, "DNZEAP2002E: (Errore di runtime) Impossibile trovare il nome classe per il tipo di azione evento corrispondente.\n" },
  { XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT, "DNZEAP2010E: (Errore di runtime) L'elemento '&0' non dispone di un elenco di menu a discesa.\n" },
  { XML_ACTION_NO_DROP_DOWN_MENU_ITEM, "DNZEAP2011E: (Errore di runtime) Il valore dell'elemento '&0' non è presente nell'elenco di menu a discesa.\n" },
  { XML_ACTION_NO_PARAMETERS_ELEMENT, "DNZEAP2003E: (Errore di runtime) Impossibile trovare l'elemento parametro del tipo di azione.\n" },
  { XML_ACTION_NO_REQUIRED_ELEMENT_VALUE, "DNZEAP2012E: (Errore di runtime) Il valore dell'elemento richiesto '&0' non esiste." },
  { XML_ACTION_WRONG_HISTORY, "DNZEAP2009E: (Errore di runtime) Il valore cronologia è errato\n" },
  { XML_ACTION_WRONG_LANGUAGE, "DNZEAP2007E: (Errore di runtime) Il nome lingua '&0' è errato\n" },
  { XML_ACTION_WRONG_TIMEZONE, "DNZEAP2008E: (Errore di runtime) Il fuso orario '&0' è errato\n" },
  { XML_FILTER_CATEGORY_MISSING, "DNZEAP2021E: (Errore di runtime) La categoria componente per il filtro '&0' è richiesta ma non è presente.\n" },
  { XML_FILTER_COMPONENT_TYPE_MISSING, "DNZEAP2022E: (Errore di runtime) Il tipo di componente per il filtro '&0' è richiesto ma non è presente.\n" },
  { XML_FILTER_CONDITION_HAS_NO_VALUE, "DNZEAP2027E: (Errore di runtime) Il tipo di condizione '&0' non contiene alcun valore.\n" },
  { XML_FILTER_CREATION_FAILED, "DNZEAP2032E: (Errore di runtime) Impossibile creare il filtro eventi '&0'.\n" },
  { XML_FILTER_FILTER_DUPLICATE, "DNZEAP2031E: (Errore di runtime) Il file XML contiene un nome filtro duplicato '&0'.\n" },
  { XML_FILTER_INVALID_CHOICE, "DNZEAP2023E: (Errore di runtime) Il valore '&0' non è valido.\n" },
  { XML_FILTER_KEYWORD_NEED_OPERATOR, "DNZEAP2024E: (Errore di runtime) Il valore operatore è necessario per la parola chiave '&0'.\n" },
  { XML_FILTER_KEYWORD_NEED_VALUE, "DNZEAP2025E: (Errore di runtime) È necessario specificare un valore per la parola chiave '&0'.\n" },
  { XML_FILTER_NAME_EXIST, "DNZEAP2030E: (Errore di runtime) Un filtro differente con lo stesso nome filtro '&0' è già presente nel sistema.\n" },
  { XML_FILTER_NO_EVENT_TYPE, "DNZEAP2036W: (Avvertenza di runtime) Il tipo di evento '&0' non esiste su questo sistema.\n" },
  { XML_FILTER_NO_System_Variable, "DNZEAP2037W: (Avvertenza di runtime) La variabile di sistema '&0' non esiste su questo sistema.\n" },
  { XML_FILTER_NO_UNIT, "DNZEAP2035E: (Errore di runtime) L'unità di intervallo richiesta non è presente.\n" },
  { XML_FILTER_OPERATOR_TYPE_MISMATCH, "DNZEAP2026E: (Errore di runtime) Il tipo di dettaglio '&0' non corrisponde al primo tipo di dettaglio.\n" },
  { XML_FILTER_TYPE_UNDEFINED, "DNZEAP2033E: (Errore di runtime) Il tipo di filtro eventi richiesto non è stato specificato.\n" },
  { XML_FILTER_WRONG_FILTERTYPE, "DNZEAP2020E: (Errore di runtime) Il tipo di filtro '&0' non è supportato.\n" },
  { XML_PLAN_CREATION_FAILED, "DNZEAP2042E: (Errore di runtime) Impossibile creare il piano '&0'.\n" },
  { XML_PLAN_NAME_EXIST, "DNZEAP2041W: (Avvertenza di runtime) Il piano denominato '&0' ha lo stesso nome e la stessa definizione di un piano esistente nel sistema. Il piano non verrà creato di nuovo.\n" },
  { XML_SAME_NAME_DIFFERENT_PLAN_EXIST, "DNZEAP2049E: (Errore di runtime) Un piano con lo stesso nome '&0' e con una definizione differente è già presente nel sistema.\n" },
  { ERR_INVALID_INPUT, "DNZEAP2085E: (Errore di runtime) Il valore specificato non è valido, il valore elemento non deve contenere tag di scrittura.\n" },

  };
}
