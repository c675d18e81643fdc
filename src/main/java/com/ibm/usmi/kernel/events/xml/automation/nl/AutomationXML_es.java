package com.ibm.usmi.kernel.events.xml.automation.nl;

import java.util.ListResourceBundle;

/**
 * This is a translated resource bundle.
 */
public class AutomationXML_es extends ListResourceBundle {
    
    /**
     * The notice is built only from string literals joined with +, so it is a compile-time
     * constant. It is not a row in contents_, so getString cannot reach it through this bundle; it
     * is read only as a Java field.
     */
    public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de Examplesoft" +
    		" (5698-FRA) (C) Copyright Examplesoft Corp. (2000). Reservados" +
    		" todos los derechos Derechos restringidos de los usuarios" +
    		" del gobierno de EE.UU. - El uso, la duplicaci\u00F3n o la" +
    		" divulgaci\u00F3n est\u00E1n restringidos por el GSA ADP" +
    		" Schedule Contract con Examplesoft Corp.";
    /**
     * Holds this class's fully qualified name as a literal. Moving or renaming the class does not
     * update it, so it must be edited by hand to stay equal to the real name. It is not a row in
     * contents_ either.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML_es";

    /**
     * Every key constant from here down has a value equal to its own name, so a caller can pass
     * either the constant or the same literal to getString. These are compile-time constants, so
     * classes that use them get the literal copied in when they compile. If a value changes, those
     * classes must be recompiled, or they will still look up the old key.
     */
    public static final String ERR_ACTIONS_NEEDED_FOR_A_PAN = "ERR_ACTIONS_NEEDED_FOR_A_PAN";
	public static final String ERR_ACTION_BEAN_WRONG_IN_XML = "ERR_ACTION_BEAN_WRONG_IN_XML";
	public static final String ERR_ACTION_EMPTY_NAME = "ERR_ACTION_EMPTY_NAME";
    public static final String ERR_ACTION_INVALID_EMAIL = "ERR_ACTION_INVALID_EMAIL";
    public static final String ERR_ACTION_INVALID_HOST_IP = "ERR_ACTION_INVALID_HOST_IP";
    public static final String ERR_ACTION_INVALID_PASSWORD = "ERR_ACTION_INVALID_PASSWORD";
    public static final String ERR_ACTION_LOG_EVENT_EXIST = "ERR_ACTION_LOG_EVENT_EXIST";
    public static final String ERR_ACTION_NAME = "ERR_ACTION_NAME";
    public static final String ERR_ACTION_NAME_DUPLICATE_IN_XML = "ERR_ACTION_NAME_DUPLICATE_IN_XML";
    public static final String ERR_ACTION_NAME_EXIST = "ERR_ACTION_NAME_EXIST";
    public static final String ERR_ACTION_NOT_EXIST_IN_SYSTEM = "ERR_ACTION_NOT_EXIST_IN_SYSTEM";
    public static final String ERR_ELEMENT_NAME = "ERR_ELEMENT_NAME";
    public static final String ERR_ELEMENT_VALUE = "ERR_ELEMENT_VALUE";
    public static final String ERR_EVTRSP_SVC_NOT_AVAILABLE = "ERR_EVTRSP_SVC_NOT_AVAILABLE";
    public static final String ERR_FILTER_BEAN_WRONG_IN_XML = "ERR_FILTER_BEAN_WRONG_IN_XML";
    public static final String ERR_FILTER_NAME = "ERR_FILTER_NAME";
    public static final String ERR_FILTER_NAME_DUPLICATE_IN_XML = "ERR_FILTER_NAME_DUPLICATE_IN_XML";
    public static final String ERR_FILTER_NOT_EXIST_IN_SYSTEM = "ERR_FILTER_NOT_EXIST_IN_SYSTEM";
    /**
     * This row's text takes no arguments. It reports that the whole import is not carried out
     * because of errors in the XML file, and asks the user to fix them and run the import again.
     */
    public static final String ERR_IMPORT_NOT_DONE_DUE_TO_ERR = "ERR_IMPORT_NOT_DONE_DUE_TO_ERR";
    public static final String ERR_INDEX = "ERR_INDEX";
    public static final String ERR_INTEGER_VALUE_INVALID = "ERR_INTEGER_VALUE_INVALID";
    public static final String ERR_MESSAGE = "ERR_MESSAGE";
    public static final String ERR_MISSING_ROOT_ELEMENT = "ERR_MISSING_ROOT_ELEMENT";
    /**
     * This key and the next one form a pair of plan checks. This text says a filter is needed for
     * the plan; the next says several filters cannot be used for it. Both put the plan name in
     * place of &0, so one plan name is the only argument either needs.
     */
    public static final String ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN = "ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN";
    public static final String ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN = "ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN";
    public static final String ERR_PLAN_BEAN_WRONG_IN_XML = "ERR_PLAN_BEAN_WRONG_IN_XML";
    public static final String ERR_PLAN_DATA_BEAN_IS_NULL = "ERR_PLAN_DATA_BEAN_IS_NULL";
    public static final String ERR_PLAN_EMPTY_NAME = "ERR_PLAN_EMPTY_NAME";
    public static final String ERR_NOT_AUTH_CREATE_ACTION = "ERR_NOT_AUTH_CREATE_ACTION";
    public static final String ERR_CREATE_ACTION_NOT_ALLOWED = "ERR_CREATE_ACTION_NOT_ALLOWED";
    public static final String ERR_PLAN_NAME = "ERR_PLAN_NAME";
    public static final String ERR_PLAN_NAME_DUPLICATE_IN_XML = "ERR_PLAN_NAME_DUPLICATE_IN_XML";
    public static final String ERR_PLAN_SERVICE_NOT_AVAILABLE = "ERR_PLAN_SERVICE_NOT_AVAILABLE";
    public static final String ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML = "ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML";
    /**
     * The syntax keys build a report. The column-number row is a bare label plus &0, while the
     * line-number row carries a message identifier and the words "syntax error at line number". A
     * caller reporting a parse position would use the line text first and the column label after
     * it, giving each its own number.
     */
    public static final String ERR_SYNTAX_COLUMNNO = "ERR_SYNTAX_COLUMNNO";
    public static final String ERR_SYNTAX_LINENO = "ERR_SYNTAX_LINENO";
    public static final String ERR_SYNTAX_TOTLAL_ERROR_NUMBER = "ERR_SYNTAX_TOTLAL_ERROR_NUMBER";
    public static final String ERR_TARGET_NAME = "ERR_TARGET_NAME";
    /**
     * The total-errors and total-warnings texts, like the error-index and warning-index texts,
     * start with a newline. When they are printed one after another, each total begins a fresh
     * line even if the text before it did not end with one. Each takes the count as &0; for
     * example, a count of 3 fills the marker with 3.
     */
    public static final String ERR_TOTLAL_ERROR_NUMBER = "ERR_TOTLAL_ERROR_NUMBER";
    public static final String ERR_TOTLAL_WARNING_NUMBER = "ERR_TOTLAL_WARNING_NUMBER";
    public static final String ERR_WARNING_CODE = "ERR_WARNING_CODE";
    /**
     * This summary row has no message identifier and no marker. It says the entities were created
     * successfully but with warnings, so it is meant to close a report whose warnings were printed
     * through the keys with markers.
     */
    public static final String FILTER_XML_WARNING_SUMMARY = "FILTER_XML_WARNING_SUMMARY";
    public static final String INFO_CREATED_ACTION = "INFO_CREATED_ACTION";
    public static final String INFO_CREATED_FILTER = "INFO_CREATED_FILTER";
    public static final String INFO_CREATED_PLAN = "INFO_CREATED_PLAN";
    public static final String INFO_TARGETS_APPLIED = "INFO_TARGETS_APPLIED";
    /**
     * In this text the markers appear out of reading order: the target &0 comes first, then the
     * plan name &2, then the IP address &1. Whatever fills them has to go by the number after the
     * ampersand, not by where it stands in the sentence. For target T, address A and plan P, the
     * arguments must be ordered T, A, P.
     */
    public static final String INFO_TARGET_WAS_FOUND_WITH_IP = "INFO_TARGET_WAS_FOUND_WITH_IP";
    public static final String NODE_HAS_NO_VALUE = "NODE_HAS_NO_VALUE";
    public static final String TARGET_EVENT_ACTION = "TARGET_EVENT_ACTION";
    /**
     * The text itself states the accepted range, 0 to 96 inclusive, and echoes the rejected value
     * in &0; a value of 97 would appear there. This class only holds the wording and compares
     * nothing. If the real limit changes, this sentence has to be edited to match it.
     */
    public static final String TIME_OUT_OF_RANGE = "TIME_OUT_OF_RANGE";
    /**
     * The time-slice text says the array must have exactly three elements and shows the value it
     * was given in &0. Like the range message above, the number three is fixed wording here and is
     * not checked by this class.
     */
    public static final String TIME_SLICE_OUT_OF_RANGE = "TIME_SLICE_OUT_OF_RANGE";
    public static final String WARNING_ACTION_HOST_IP_NOT_ACCESSABLE = "WARNING_ACTION_HOST_IP_NOT_ACCESSABLE";
    public static final String WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED = "WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED";
    public static final String WARNING_DUPLICATE_ACTION_IN_XML = "WARNING_DUPLICATE_ACTION_IN_XML";
    public static final String WARNING_DUPLICATE_FILTER_IN_XML = "WARNING_DUPLICATE_FILTER_IN_XML";
    /**
     * WARNING_INDEX and WARNING_NUMBER are separate keys whose rows hold identical text, a leading
     * newline, the label "warning number" and &0. Changing one row's wording does not change the
     * other, so both need editing to keep them alike.
     */
    public static final String WARNING_INDEX = "WARNING_INDEX";
    public static final String WARNING_NUMBER = "WARNING_NUMBER";
    public static final String WARNING_SAME_ACTION_EXIST_IN_SYSTEM = "WARNING_SAME_ACTION_EXIST_IN_SYSTEM";
    public static final String WARNING_SAME_FILTER_EXIST_IN_SYSTEM = "WARNING_SAME_FILTER_EXIST_IN_SYSTEM";
    public static final String WARNING_TARGET_NOT_EXIST_IN_SYSTEM = "WARNING_TARGET_NOT_EXIST_IN_SYSTEM";
    /**
     * This text has the most markers of any row here, four: &0 is the target that was not found,
     * &1 the plan name, &2 the target found in its place, and &3 the IP address used to find it.
     * All four appear in numeric order, unlike the informational target-found-by-IP text.
     */
    public static final String WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED = "WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED";
    public static final String WARNING_UNABLE_TO_WRITE_SCHEMA_FILE = "WARNING_UNABLE_TO_WRITE_SCHEMA_FILE";
    public static final String WARNING_UNNEEDED_ELEMENT_IGNORED = "WARNING_UNNEEDED_ELEMENT_IGNORED";
    public static final String WRONG_DATE_VALUE = "WRONG_DATE_VALUE";
    public static final String XML_ACTION_NO_ACTION_TYPE_ELEMENT = "XML_ACTION_NO_ACTION_TYPE_ELEMENT";
    public static final String XML_ACTION_NO_CLASS_NAME = "XML_ACTION_NO_CLASS_NAME";
    public static final String XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT = "XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT";
    public static final String XML_ACTION_NO_DROP_DOWN_MENU_ITEM = "XML_ACTION_NO_DROP_DOWN_MENU_ITEM";
    public static final String XML_ACTION_NO_PARAMETERS_ELEMENT = "XML_ACTION_NO_PARAMETERS_ELEMENT";
    public static final String XML_ACTION_NO_REQUIRED_ELEMENT_VALUE = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
    public static final String XML_ACTION_WRONG_HISTORY = "XML_ACTION_WRONG_HISTORY";
    public static final String XML_ACTION_WRONG_LANGUAGE = "XML_ACTION_WRONG_LANGUAGE";
    public static final String XML_ACTION_WRONG_TIMEZONE = "XML_ACTION_WRONG_TIMEZONE";
    public static final String XML_FILTER_CATEGORY_MISSING = "XML_FILTER_CATEGORY_MISSING";
    public static final String XML_FILTER_COMPONENT_TYPE_MISSING = "XML_FILTER_COMPONENT_TYPE_MISSING";
    public static final String XML_FILTER_CONDITION_HAS_NO_VALUE = "XML_FILTER_CONDITION_HAS_NO_VALUE";
    public static final String XML_FILTER_CREATION_FAILED = "XML_FILTER_CREATION_FAILED";
    public static final String XML_FILTER_FILTER_DUPLICATE = "XML_FILTER_FILTER_DUPLICATE";
    public static final String XML_FILTER_INVALID_CHOICE = "XML_FILTER_INVALID_CHOICE";
    public static final String XML_FILTER_KEYWORD_NEED_OPERATOR = "XML_FILTER_KEYWORD_NEED_OPERATOR";
    public static final String XML_FILTER_KEYWORD_NEED_VALUE = "XML_FILTER_KEYWORD_NEED_VALUE";
    public static final String XML_FILTER_NAME_EXIST = "XML_FILTER_NAME_EXIST";
    public static final String XML_FILTER_NO_EVENT_TYPE = "XML_FILTER_NO_EVENT_TYPE";
    /**
     * The key value keeps the same mixed case as the constant's name. Resource bundle lookup is
     * case-sensitive, so a caller that types the key in full upper case will get a
     * MissingResourceException rather than this text.
     */
    public static final String XML_FILTER_NO_System_Variable= "XML_FILTER_NO_System_Variable";    
    public static final String XML_FILTER_NO_UNIT = "XML_FILTER_NO_UNIT";
    public static final String XML_FILTER_OPERATOR_TYPE_MISMATCH = "XML_FILTER_OPERATOR_TYPE_MISMATCH";
    public static final String XML_FILTER_TYPE_UNDEFINED = "XML_FILTER_TYPE_UNDEFINED";
    public static final String XML_FILTER_WRONG_FILTERTYPE = "XML_FILTER_WRONG_FILTERTYPE";
    public static final String XML_PLAN_CREATION_FAILED = "XML_PLAN_CREATION_FAILED";
    public static final String XML_PLAN_NAME_EXIST = "XML_PLAN_NAME_EXIST";
    public static final String XML_SAME_NAME_DIFFERENT_PLAN_EXIST = "XML_SAME_NAME_DIFFERENT_PLAN_EXIST";
    /**
     * This row takes no argument. Its text says the value given is not valid because an element
     * value must not contain script tags; it names neither the element nor the value.
     */
    public static final String ERR_INVALID_INPUT="ERR_INVALID_INPUT";
    
    /**
     * ListResourceBundle calls this method to get the key and text pairs. It builds its lookup map
     * from them the first time a key is asked for, then answers later lookups from that map, and
     * that map also serves getKeys.
     */
    @Override
    public Object[][] getContents() {
        // Returns the one static table, not a fresh array, so every call on every instance hands
        // back the same object.
        return contents_;
    }
    
    /**
     * Each row is a two-element array holding a key constant and its Spanish text. When the bundle
     * loads, a null key or null text throws NullPointerException. A key given twice keeps only the
     * later row's text. The key constants are compile-time constants, so using them here works
     * even though they are declared as separate fields. Most texts end with \n and a few do not.
     * So a caller that joins several messages gets a line break only after the ones that end with
     * it. The comma after the last row is allowed by Java's array syntax and adds no row.
     */
    private static final Object[][] contents_ = {
    		{ ERR_ACTIONS_NEEDED_FOR_A_PAN, "DNZEAP2048E: (Error de tiempo de ejecuci\u00F3n) Se necesita al menos " +
    				 "una acci\u00F3n para el plan '" + "&0'.\n" },
    		{ ERR_ACTION_BEAN_WRONG_IN_XML, "DNZEAP2057E: (Error de tiempo de ejecuci\u00F3n) Se ha producido un " +
    				 "problema al a\u00F1adir el bean de datos de la acci\u00F3n a la colecci\u00F3n.\n" },
    		{ ERR_ACTION_EMPTY_NAME, "DNZEAP2018E: (Error de tiempo de ejecuci\u00F3n) El nombre de acci\u00F3n de suceso" +
    				" no puede estar vac\u00EDo.\n" },    		
    		{ ERR_ACTION_INVALID_EMAIL, "DNZEAP2016E: (Error de tiempo de ejecuci\u00F3n) La direcci\u00F3n de correo " +
    				"electr\u00F3nico '" + "&0' no es v\u00E1lida.\n" },
    		{ ERR_ACTION_INVALID_HOST_IP, "DNZEAP2017E: (Error de tiempo de ejecuci\u00F3n) La direcci\u00F3n " +
    				"IP o el nombre de host '" + "&0' no son v\u00E1lidos.\n" },    		
            {ERR_ACTION_INVALID_PASSWORD,"DNZEAP2081E: (Error de tiempo de ejecuci\u00F3n) La contrase\u00F1a " +
                "especificada est\u00E1 en formato cifrado; utilice el elemento de c\u00F3digo '&0'" +
                " en su lugar.\n" },
    		{ ERR_ACTION_LOG_EVENT_EXIST, "DNZEAP2015E: Error de tiempo de ejecuci\u00F3n) Hay una acci\u00F3n de suceso " +
    				"predeterminada en el sistema para a\u00F1adir el suceso al registro de sucesos. " +
    				"No se puede volver a crear la misma acci\u00F3n de suceso." },
    		{ ERR_ACTION_NAME, "Nombre de acci\u00F3n: " + "&0\n" },
    		{ ERR_ACTION_NAME_DUPLICATE_IN_XML, "(Error de tiempo de ejecuci\u00F3n) Dos acciones tienen" +
    				" el mismo nombre '" + "&0" + "', " + "pero" + " las definiciones del archivo XML" +
    				" son diferentes.\n" },
    		{ ERR_ACTION_NAME_EXIST, "DNZEAP2005E: (Error de tiempo de ejecuci\u00F3n) Ya existe una " +
    				"acci\u00F3n con el mismo nombre '" + "&0" + "' pero con definiciones diferentes " +
    				"en el sistema.\n" },
    		{ ERR_ACTION_NOT_EXIST_IN_SYSTEM, "DNZEAP2044E: (Error de tiempo de ejecuci\u00F3n) La acci\u00F3n de" +
    				" suceso con el nombre '" + "&0" + "' no existe en el sistema al crear un plan de suceso.\n" },
    		{ ERR_ELEMENT_NAME, "Nombre de elemento: " + "&0" + "\n" },
    		{ ERR_ELEMENT_VALUE, "Valor de elemento: " + "&0" + "\n" },
    		{ ERR_EVTRSP_SVC_NOT_AVAILABLE, "DNZEAP2004E: (Error de tiempo de ejecuci\u00F3n)" +
    				" No se encuentra disponible el servicio de respuesta de suceso.\n" },
    		{ ERR_FILTER_BEAN_WRONG_IN_XML, "DNZEAP2055E: (Error de tiempo de ejecuci\u00F3n)" +
    				" Se ha producido un problema al a\u00F1adir el bean de datos del filtro a" +
    				" la colecci\u00F3n.\n" },
    		{ ERR_FILTER_NAME, "Nombre de filtro: " + "&0\n" },    		
    		{ ERR_FILTER_NAME_DUPLICATE_IN_XML, "DNZEAP2019E: (Error de tiempo de ejecuci\u00F3n) Dos " +
    				"filtros tienen el mismo nombre '" + "&0" + "', " + "pero" + " las definiciones del archivo" +
    				" XML son diferentes.\n" },
            { ERR_FILTER_NOT_EXIST_IN_SYSTEM, "DNZEAP2045E: (Error de tiempo de ejecuci\u00F3n) El filtro " +
            		"con el nombre '" + "&0" + "' no existe en el sistema al crear un plan de suceso.\n" },
            { ERR_IMPORT_NOT_DONE_DUE_TO_ERR, "DNZEAP2063E: (Error de tiempo de ejecuci\u00F3n) La tarea de importaci\u00F3n" +
            		" no se realizar\u00E1 debido a errores en el archivo XML. Corrija los errores y vuelva a intentar la tarea de importaci\u00F3n.\n" },
    		{ ERR_INDEX, "\nN\u00FAmero de error: " + "&0\n" },
    		{ ERR_INTEGER_VALUE_INVALID, "DNZEAP2014E: (Error de tiempo de ejecuci\u00F3n) El valor '" +
    				"&0" + "' debe ser un n\u00FAmero entero v\u00E1lido." },
    		{ ERR_MESSAGE, "Mensaje de error: " + "&0\n" },
    		{ ERR_MISSING_ROOT_ELEMENT, "DNZEAP2043E: (Error de tiempo de ejecuci\u00F3n)" +
    				" Falta el elemento ra\u00EDz '" + "&0" + "' del archivo '" + "&1" + "'.\n"},
    		{ ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN, "DNZEAP2046E: (Error de tiempo de ejecuci\u00F3n) Se " +
    				"necesita un filtro para el plan de automatizaci\u00F3n de sucesos '" + "&0" + "'.\n" },
    		{ ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN, "DNZEAP2047E: (Error de tiempo de ejecuci\u00F3n) " +
    				"No se pueden utilizar varios filtros para el plan '" + "&0" + "'.\n"},
    		{ ERR_PLAN_BEAN_WRONG_IN_XML, "DNZEAP2054E: (Error de tiempo de ejecuci\u00F3n) Se ha producido" +
    				" un problema al a\u00F1adir el bean del plan a la colecci\u00F3n.\n" },
    		{ ERR_PLAN_DATA_BEAN_IS_NULL, "DNZEAP2050E: (Error de tiempo de ejecuci\u00F3n) El objeto bean de" +
    				" datos del plan es nulo.\n" },
    		{ ERR_PLAN_EMPTY_NAME, "DNZEAP2039E: (Error de tiempo de ejecuci\u00F3n) El nombre del plan " +
    				"no puede estar vac\u00EDo.\n" },
    		{ ERR_NOT_AUTH_CREATE_ACTION, "DNZEAP2065E: (Error de tiempo de ejecuci\u00F3n) Para crear esta acci\u00F3n" +
            		" se requiere la autoridad SMAdministrator, el usuario '" + "&0" + "' no tiene autoridad SMAdministrator.\n" },
    		{ ERR_CREATE_ACTION_NOT_ALLOWED, "DNZEAP2066E: (Error de tiempo de ejecuci\u00F3n) En la configuraci\u00F3n" +
            		" de gesti\u00F3n de sistemas actual esta acci\u00F3n no tiene permiso para crearse.\n" },
    		{ ERR_PLAN_NAME, "Nombre de plan: " + "&0" + "\n" },   
    		{ ERR_PLAN_NAME_DUPLICATE_IN_XML, "DNZEAP2040E: (Error de tiempo de ejecuci\u00F3n) Hay " +
    				"nombres de plan duplicados '" + "&0" + "' en el archivo XML.\n" },
    		{ ERR_PLAN_SERVICE_NOT_AVAILABLE, "DNZEAP2051E: (Error de tiempo de ejecuci\u00F3n) El " +
    				"servicio del plan no se encuentra disponible.\n" },
    		{ ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML, "DNZEAP2053E: (Error de tiempo de ejecuci\u00F3n) Dos " +
    				"planes tienen el mismo nombre '" + "&0" + "', " + "pero" + " definiciones diferentes en el archivo " +
    				"XML.\n" },
    		{ ERR_SYNTAX_COLUMNNO, "N\u00FAmero de columna: " + "&0\n" },    		
    		{ ERR_SYNTAX_LINENO, "DNZEAP2006E: (Error de tiempo de ejecuci\u00F3n) Error de sintaxis " +
    				"en el n\u00FAmero de l\u00EDnea: " + "&0\n" },
    		{ ERR_SYNTAX_TOTLAL_ERROR_NUMBER, "N\u00FAmero total de errores y avisos: " + "&0\n" },
    		{ ERR_TARGET_NAME, "Nombre de destino: " + "&0\n" },
    		{ ERR_TOTLAL_ERROR_NUMBER, "\nN\u00FAmero total de errores: " + "&0\n" },
    		{ ERR_TOTLAL_WARNING_NUMBER, "\nN\u00FAmero total de avisos: " + "&0\n" },
    		{ ERR_WARNING_CODE, "C\u00F3digo de error o de aviso : " + "&0\n" },
    		{ FILTER_XML_WARNING_SUMMARY, "Las entidades se han creado correctamente con avisos.\n" },
    		{ INFO_CREATED_ACTION, "DNZEAP2064I: (Informativo) Acci\u00F3n de suceso '" + "&0" + "' creada.\n" },
    		{ INFO_CREATED_FILTER, "DNZEAP2065I: (Informativo) Filtro de suceso '" + "&0" + "' creado.\n" },
    		{ INFO_CREATED_PLAN, "DNZEAP2066I: (Informativo) Plan de automatizaci\u00F3n de sucesos '" + "&0" + "' creado.\n" },
    		{ INFO_TARGETS_APPLIED, "DNZEAP2067I: (Informativo) Destinos " + "&0" + " aplicados al " +
    				"plan de automatizaci\u00F3n de sucesos '" + "&1" + "'.\n" },
    		{ INFO_TARGET_WAS_FOUND_WITH_IP, "DNZEAP2062I: (Informativo) El destino '" + "&0" +
                    "' para el plan denominado '" + "&2" + "' se ha encontrado en el sistema utilizando la direcci\u00F3n IP '" +
                     "&1" + "'. El plan se crear\u00E1 con este destino.\n" },
    		{ NODE_HAS_NO_VALUE, "DNZEAP2034E: (Error de tiempo de ejecuci\u00F3n) El nodo '" + "&0" + "' no tiene ning\u00FAn valor.\n" },
    		{ TARGET_EVENT_ACTION, "Acci\u00F3n de suceso" },
    		{ TIME_OUT_OF_RANGE, "DNZEAP2029E: (Error de tiempo de ejecuci\u00F3n) El valor de " +
    				"tiempo debe estar comprendido entre 0 y 96 inclusive, " +
    				"pero lo ha establecido en '" + "&0" + "', que es un valor fuera de rango.\n" },
    		{ TIME_SLICE_OUT_OF_RANGE, "DNZEAP2028E: (Error de tiempo de ejecuci\u00F3n) La matriz " +
    				"de porci\u00F3n de tiempo debe tener tres elementos, " +
    				"pero la ha establecido en '" + "&0\', que es un valor fuera de rango.\n" },
    		{ WARNING_ACTION_HOST_IP_NOT_ACCESSABLE, "DNZEAP2068W: (Aviso de tiempo de ejecuci\u00F3n) " +
    				"No se puede acceder a la direcci\u00F3n IP o al nombre de host '" + "&0" + "'.\n" },
    		{ WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED, "DNZEAP2069W: (Aviso en tiempo de " +
    				"ejecuci\u00F3n) El nombre de host '" + "&0" + "' no existe en el sistema. " +
    				"Se crear\u00E1 una acci\u00F3n sin un sistema de destino.\n" },
    		{ WARNING_DUPLICATE_ACTION_IN_XML, "DNZEAP2056W: (Aviso de tiempo de ejecuci\u00F3n) Existen " +
    				"acciones duplicadas con el nombre '" + "&0" + "' en el archivo XML.\n" },
    		{ WARNING_DUPLICATE_FILTER_IN_XML, "DNZEAP2052W: (Aviso de tiempo de ejecuci\u00F3n) Existen " +
    				"filtros duplicados con el nombre '" + "&0" + "' en el archivo XML. " +
    				"Solo se crear\u00E1 uno.\n" },
    		{ WARNING_INDEX, "\nN\u00FAmero de aviso: " + "&0\n" },
    		{ WARNING_NUMBER, "\nN\u00FAmero de aviso: " + "&0\n" },
    		{ WARNING_SAME_ACTION_EXIST_IN_SYSTEM, "DNZEAP2058W: (Aviso de tiempo de ejecuci\u00F3n) " +
    				"La acci\u00F3n de suceso '" + "&0" + "' tiene el mismo nombre y definici\u00F3n que una acci\u00F3n ya existente " +
    				"en el sistema. La acci\u00F3n no se crear\u00E1 de nuevo.\n" },
    		{ WARNING_SAME_FILTER_EXIST_IN_SYSTEM, "DNZEAP2059W: (Aviso de tiempo de ejecuci\u00F3n) " +
    				"El filtro de sucesos '" + "&0" + "' tiene el mismo nombre y definici\u00F3n que un filtro ya existente " +
    				"en el sistema. El filtro no se crear\u00E1 de nuevo.\n" },
    		{ WARNING_TARGET_NOT_EXIST_IN_SYSTEM, "DNZEAP2060W: (Aviso en tiempo de ejecuci\u00F3n) " +
    				"El destino '" + "&0" + "' no existe en el sistema " +
                    "para el plan denominado '" + "&1" + "'. El plan se crear\u00E1 sin este destino.\n" },
    		{ WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED, "DNZEAP2061W: (Aviso en tiempo de ejecuci\u00F3n) " +
    				"El destino '" + "&0" + "' no existe en el sistema para " +
                                    "el plan denominado '" + "&1" + "'. El destino '" + "&2" + "' se ha encontrado utilizando " +
                                    "la direcci\u00F3n IP '" + "&3" + "'. El plan se crear\u00E1 con este destino.\n" },
    		{ WARNING_UNABLE_TO_WRITE_SCHEMA_FILE, "DNZEAP2070W: (Aviso de tiempo de " +
    				"ejecuci\u00F3n) No se puede escribir el archivo de esquema '" + "&0"  +"'.\n" },
	        { WARNING_UNNEEDED_ELEMENT_IGNORED, "DNZEAP2071W: (Aviso de tiempo de ejecuci\u00F3n) Se ha especificado" +
                        " el elemento innecesario '" + "&0" + "' y se ignorar\u00E1.\n" },
            { WRONG_DATE_VALUE,	"DNZEAP2038E: (Error de tiempo de ejecuci\u00F3n) El valor de fecha '" + "&0" + "' no es correcto.\n"},
    		{ XML_ACTION_NO_ACTION_TYPE_ELEMENT, "DNZEAP2001E: (Error de tiempo de ejecuci\u00F3n) No hay " +
    				"ning\u00FAn elemento de tipo de acci\u00F3n de suceso.\n" },
    		{ XML_ACTION_NO_CLASS_NAME, "DNZEAP2002E: (Error de tiempo de ejecuci\u00F3n) No se puede " +
    				"encontrar el nombre de clase del tipo de acci\u00F3n de suceso correspondiente.\n" },
    		{ XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT, "DNZEAP2010E: (Error de tiempo de ejecuci\u00F3n) " +
    				"El elemento '" + "&0" + "' no tiene una lista de men\u00FAs desplegables.\n" },
    		{ XML_ACTION_NO_DROP_DOWN_MENU_ITEM, "DNZEAP2011E: (Error de tiempo de ejecuci\u00F3n) " +
    				"El valor de elemento '" + "&0" + "' no se encuentra en la lista de men\u00FAs desplegables.\n" },
    		{ XML_ACTION_NO_PARAMETERS_ELEMENT, "DNZEAP2003E: (Error de tiempo de ejecuci\u00F3n) " +
    				"No se puede encontrar el elemento de par\u00E1metro de tipo de acci\u00F3n.\n" },
    		{ XML_ACTION_NO_REQUIRED_ELEMENT_VALUE, "DNZEAP2012E: (Error de tiempo de ejecuci\u00F3n) " +
    				"El valor del elemento necesario '" + "&0" + "' no existe." },
    		{ XML_ACTION_WRONG_HISTORY, "DNZEAP2009E: (Error de tiempo de ejecuci\u00F3n) " +
                        "El valor de historial no es correcto\n" },
    		{ XML_ACTION_WRONG_LANGUAGE, "DNZEAP2007E: (Error de tiempo de ejecuci\u00F3n) " +
				"El nombre de idioma '" + "&0" + "' no es correcto\n" },
    		{ XML_ACTION_WRONG_TIMEZONE, "DNZEAP2008E: (Error de tiempo de ejecuci\u00F3n) " +
				"El huso horario '" + "&0" + "' no es correcto\n" },
    		{ XML_FILTER_CATEGORY_MISSING, "DNZEAP2021E: (Error de tiempo de ejecuci\u00F3n) La " +
    				"categor\u00EDa de componente del filtro '" + "&0" + "' es necesaria, pero falta.\n" },
    		{ XML_FILTER_COMPONENT_TYPE_MISSING, "DNZEAP2022E: (Error de tiempo de ejecuci\u00F3n)" +
    				"El tipo de componente del filtro '" + "&0" + "' es necesario, pero falta.\n" },
    		{ XML_FILTER_CONDITION_HAS_NO_VALUE, "DNZEAP2027E: (Error de tiempo de ejecuci\u00F3n) " +
    				"El tipo de condici\u00F3n '" + "&0" + "' no tiene ning\u00FAn valor.\n" },
    		{ XML_FILTER_CREATION_FAILED, "DNZEAP2032E: (Error de tiempo de ejecuci\u00F3n) " +
    				"No se ha podido crear el filtro de sucesos '" + "&0" + "'.\n" },
    		{ XML_FILTER_FILTER_DUPLICATE, "DNZEAP2031E: (Error de tiempo de ejecuci\u00F3n) " +
    				"Hay un nombre de filtro duplicado '" + "&0" + "' en el archivo XML.\n" },
    		{ XML_FILTER_INVALID_CHOICE, "DNZEAP2023E: (Error de tiempo de ejecuci\u00F3n) " +
    				"El valor '" + "&0" + "' no es v\u00E1lido.\n" },
    		{ XML_FILTER_KEYWORD_NEED_OPERATOR, "DNZEAP2024E: (Error de tiempo de ejecuci\u00F3n) " +
    				"El valor de operador es necesario para la palabra clave '" + "&0" + "'.\n" },
    		{ XML_FILTER_KEYWORD_NEED_VALUE, "DNZEAP2025E: (Error de tiempo de ejecuci\u00F3n) " +
				"La palabra clave '" + "&0" + "' necesita un valor especificado.\n" },
			{ XML_FILTER_NAME_EXIST, "DNZEAP2030E: (Error de tiempo de ejecuci\u00F3n) Ya existe " +
					"otro filtro con el mismo nombre de filtro '" + "&0" + "' en el sistema.\n" },
			{ XML_FILTER_NO_EVENT_TYPE, "DNZEAP2036W: (Aviso en tiempo de ejecuci\u00F3n) El " +
					"tipo de suceso '" + "&0" + "' no existe en este sistema.\n" },
            { XML_FILTER_NO_System_Variable, "DNZEAP2037W: (Aviso en tiempo de ejecuci\u00F3n) La " +
					"variable de sistema '" + "&0" + "' no existe en este sistema.\n" },            
			{ XML_FILTER_NO_UNIT, "DNZEAP2035E: (Error de tiempo de ejecuci\u00F3n) " +
					"La unidad de intervalo es necesaria, pero falta.\n" },
			{ XML_FILTER_OPERATOR_TYPE_MISMATCH, "DNZEAP2026E: (Error de tiempo de ejecuci\u00F3n) " +
					"El tipo de detalle '" + "&0" + "' no coincide con el primer tipo de detalle.\n" },
			{ XML_FILTER_TYPE_UNDEFINED, "DNZEAP2033E: (Error de tiempo de ejecuci\u00F3n) " +
					"Es necesario un tipo de suceso de filtro, pero no se ha especificado.\n" },
			{ XML_FILTER_WRONG_FILTERTYPE, "DNZEAP2020E: (Error de tiempo de ejecuci\u00F3n) " +
					"El tipo de filtro '" + "&0" + "' no est\u00E1 soportado.\n" },
			{ XML_PLAN_CREATION_FAILED, "DNZEAP2042E: (Error de tiempo de ejecuci\u00F3n) " +
					"No se ha podido crear el plan '" + "&0" + "'.\n" },
			{ XML_PLAN_NAME_EXIST, "DNZEAP2041W: Aviso de tiempo de ejecuci\u00F3n) El plan " +
					"denominado '" + "&0" + "' tiene el mismo nombre y definici\u00F3n que un plan " +
					"ya existente en el sistema. El plan no se crear\u00E1 de nuevo.\n" },
			{ XML_SAME_NAME_DIFFERENT_PLAN_EXIST, "DNZEAP2049E: (Error de tiempo de ejecuci\u00F3n) " +
					"Ya existe un plan con el mismo nombre '" + "&0" + "' pero con una definici\u00F3n " +
					"diferente en el sistema.\n" },
			{ERR_INVALID_INPUT, "DNZEAP2085E: (Error de tiempo de ejecuci\u00F3n) El valor especificado no es v\u00E1lido, el valor de elemento no debe contener etiquetas de script.\n" },
				
    };
}
