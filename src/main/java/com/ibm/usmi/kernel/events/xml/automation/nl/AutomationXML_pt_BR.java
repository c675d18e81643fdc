/*
 * Supplies Brazilian Portuguese texts for the messages reported while importing event automation
 * XML (actions, filters, plans and targets), as a ListResourceBundle keyed by string constants.
 * Each constant at the bottom holds its own name as its value, and the two-column table at the top
 * pairs each one with a translated text. ResourceBundle reads the table through getContents on the
 * first lookup and serves each text by its key. The class holds no other state and needs no call
 * order beyond that.
 */
package com.ibm.usmi.kernel.events.xml.automation.nl;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix is the part ResourceBundle.getBundle matches against a Brazilian Portuguese
 * locale, so the class name must keep this form for the lookup to find it. The class has no
 * declared constructor, which leaves it the public no-argument one that getBundle needs to create
 * it.
 */
public class AutomationXML_pt_BR extends ListResourceBundle
{
	/**
	 * Each row pairs a key constant from below with its translated text, and the texts carry
	 * numbered slots such as &0 and &1. The field is per instance and not static, yet it may name
	 * the static constants declared later because they are compile-time constants. Adding a
	 * message needs both a row here and a matching constant. Translators must keep every &n slot
	 * with its number unchanged. Blank lines between rows carry no meaning.
	 */
	private final Object[][] CONTENTS =
	{
		
		{ERR_ACTIONS_NEEDED_FOR_A_PAN, "DNZEAP2048E: (Erro de Tempo de Execução) Pelo menos uma ação é necessária para o plano '&0'.\n"},
		{ERR_ACTION_BEAN_WRONG_IN_XML, "DNZEAP2057E: (Erro de tempo de execução) Aconteceu algo errado no bean de dados da ação quando ele foi incluído na coleta.\n"},
		
		{ERR_ACTION_EMPTY_NAME, "DNZEAP2018E: (Erro de tempo de execução) O nome da ação de evento não pode estar vazio.\n"},
		
		{ERR_ACTION_INVALID_EMAIL, "DNZEAP2016E: (Erro de tempo de execução) O endereço de e-mail '&0' é inválido.\n"},
			
		{ERR_ACTION_INVALID_HOST_IP, "DNZEAP2017E: (Erro de tempo de execução) O endereço IP ou nome do host '&0' é inválido.\n"},
		
		{ERR_ACTION_INVALID_PASSWORD, "DNZEAP2081E: (Erro de tempo de execução) A senha especificada está em um formato criptografado, use o elemento de tag '&0' no lugar.\n"},
		
		{ERR_ACTION_LOG_EVENT_EXIST, "DNZEAP2015E: (Erro de tempo de execução) Existe uma ação de evento padrão no sistema para incluir o evento no log de eventos. Não é possível criar a mesma ação de evento novamente."},
		
		{ERR_ACTION_NAME, "Nome da ação: &0\n"},
		{ERR_ACTION_NAME_DUPLICATE_IN_XML, "DNZEAP2013E: (Erro de tempo de execução) Duas ações possuem o mesmo nome '&0', mas as definições são diferentes no arquivo XML.\n"},
		
		{ERR_ACTION_NAME_EXIST, "DNZEAP2005E: (Erro de tempo de execução) Há uma ação com o mesmo nome '&0' mas com definições diferentes no sistema.\n"},
		
		{ERR_ACTION_NOT_EXIST_IN_SYSTEM, "DNZEAP2044E: (Erro de tempo de execução) A ação de evento com o nome '&0' não existe no sistema quando um plano de evento é criado.\n"},
		{ERR_ELEMENT_NAME, "Nome de elemento: &0\n"},
		{ERR_ELEMENT_VALUE, "Valor do elemento: &0\n"},
		{ERR_EVTRSP_SVC_NOT_AVAILABLE, "DNZEAP2004E: (Erro de tempo de execução) O serviço de resposta do evento não está disponível.\n"},
		{ERR_FILTER_BEAN_WRONG_IN_XML, "DNZEAP2055E: (Erro de tempo de execução) Aconteceu algo errado no bean de dados do filtro quando ele foi incluído na coleta.\n"},
		{ERR_FILTER_NAME, "Nome do filtro: &0\n"},
		{ERR_FILTER_NAME_DUPLICATE_IN_XML, "DNZEAP2019E: (Erro de tempo de execução) Dois filtros possuem o mesmo nome '&0', mas as definições são diferentes no arquivo XML.\n"},
		{ERR_FILTER_NOT_EXIST_IN_SYSTEM, "DNZEAP2045E: (Erro de tempo de execução) O filtro com o nome '&0' não existe no sistema quando um plano de evento é criado.\n"},
		
		{ERR_IMPORT_NOT_DONE_DUE_TO_ERR, "DNZEAP2063E: (Erro de tempo de execução) A tarefa de importação não ocorrerá devido a erros no arquivo XML. Corrija os erros e tente a tarefa de importação novamente.\n"},
		
		{ERR_INDEX, "\nNúmero do Erro: &0\n"},
		{ERR_INTEGER_VALUE_INVALID, "DNZEAP2014E: (Erro de tempo de execução) O valor '&0' deve ser um número inteiro válido."},
		{ERR_MESSAGE, "Mensagem de Erro: &0\n"},
		{ERR_MISSING_ROOT_ELEMENT, "DNZEAP2043E: (Erro de tempo de execução) O elemento-raiz'&0' está ausente no arquivo '&1'.\n"},
		{ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN, "DNZEAP2046E: (Erro de tempo de execução) Um filtro é necessário para o plano de automação de evento '&0'.\n"},
		{ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN, "DNZEAP2047E: (Erro de tempo de execução) Diversos filtros para o plano '&0' não são suportados.\n"},
		{ERR_PLAN_BEAN_WRONG_IN_XML, "DNZEAP2054E: (Erro de tempo de execução) Aconteceu algo errado no bean do plano quando ele foi incluído na coleta.\n"},
		{ERR_PLAN_DATA_BEAN_IS_NULL, "DNZEAP2050E: (Erro de tempo de execução) O objeto de bean de dados do plano é nulo.\n"},
		{ERR_PLAN_EMPTY_NAME, "DNZEAP2039E: (Erro de tempo de execução) O nome do plano não pode estar vazio.\n"},		
		{ERR_NOT_AUTH_CREATE_ACTION, "DNZEAP2065E: (Erro de tempo de execução) Para criar essa seção é necessário autoridade SMAdministrator, o usuário '&0' não tem autoridade de SMAdministrator.\n"},
		{ERR_CREATE_ACTION_NOT_ALLOWED, "DNZEAP2066E: (Erro de tempo de execução) Na atual configuração de gerenciamento de sistemas, esta ação não pode ser criada.\n"},
		{ERR_PLAN_NAME, "Nome do Plano: &0\n"},
		{ERR_PLAN_NAME_DUPLICATE_IN_XML, "DNZEAP2040E: (Erro de tempo de execução) Há nomes de planos duplicados '&0' no arquivo XML.\n"},
		{ERR_PLAN_SERVICE_NOT_AVAILABLE, "DNZEAP2051E: (Erro de tempo de execução) O serviço do plano não está disponível.\n"},
		{ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML, "DNZEAP2053E: (Erro de tempo de execução) Dois planos possuem o mesmo nome '&0' com definições diferentes no arquivo XML.\n"},
		{ERR_SYNTAX_COLUMNNO, "Número da Coluna: &0\n"},
		{ERR_SYNTAX_LINENO, "DNZEAP2006E: (Erro de tempo de execução) Erro de sintaxe no número da linha: &0\n"},
		{ERR_SYNTAX_TOTLAL_ERROR_NUMBER, "Número total de erros e avisos: &0\n"},
		{ERR_TARGET_NAME, "Nome de Destino: &0\n"},
		{ERR_TOTLAL_ERROR_NUMBER, "\nNúmero total de erros: &0\n"},
		{ERR_TOTLAL_WARNING_NUMBER, "\nNúmero total de avisos: &0\n"},
		{ERR_WARNING_CODE, "Código do erro ou aviso: &0\n"},
		{FILTER_XML_WARNING_SUMMARY, "As entidades foram criadas, com êxito, com avisos.\n"},
		
		{INFO_CREATED_ACTION, "DNZEAP2064I: (informativo) Ação de evento criada '&0'.\n"},
		{INFO_CREATED_FILTER, "DNZEAP2065I: (informativo) Filtro de evento criado '&0'.\n"},
		{INFO_CREATED_PLAN, "DNZEAP2066I: (informativo) Plano de automação de evento criado '&0'.\n"},
		{INFO_TARGETS_APPLIED, "DNZEAP2067I: (Informativo) Destinos &0 aplicados ao plano de automação de evento '&1'.\n"},
		{INFO_TARGET_WAS_FOUND_WITH_IP, "DNZEAP2062I: (Informativo) O destino '&0' foi localizado no sistema usando o endereço IP '&1' para o plano denominado '&2'. O plano será criado com este destino.\n"},
		{NODE_HAS_NO_VALUE, "DNZEAP2034E: (Erro de tempo de execução) O nó '&0' não possui valor.\n"},
		{TARGET_EVENT_ACTION, "Ação de Evento"},
		{TIME_OUT_OF_RANGE, "DNZEAP2029E: (Erro de tempo de execução) O valor de tempo deve estar entre 0 e 96, inclusivo, mas você o configurou para '&0', que é um valor fora do intervalo.\n"},
		{TIME_SLICE_OUT_OF_RANGE, "DNZEAP2028E: (Erro de tempo de execução) A matriz de fatia de tempo deve possuir três elementos, mas você a configurou para '&0', que é um valor fora do intervalo.\n"},
		
		{WARNING_ACTION_HOST_IP_NOT_ACCESSABLE, "DNZEAP2068E: (Aviso de tempo de execução) O endereço IP ou nome do host '&0' não é aceitável.\n"},
		{WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED, "DNZEAP2069W: (Aviso de tempo de execução) O nome do host '&0' não existe no sistema. Uma ação será criada sem um sistema de destino.\n"},
		{WARNING_DUPLICATE_ACTION_IN_XML, "DNZEAP2056W: (Aviso de tempo de execução) Há ações duplicadas '&0' no arquivo XML.\n"},
		{WARNING_DUPLICATE_FILTER_IN_XML, "DNZEAP2052W: (Aviso de tempo de execução) Há filtros duplicados com o nome '&0' no arquivo XML. Apenas um será criado.\n"},
		{WARNING_INDEX, "\nNúmero de Aviso: &0\n"},
		{WARNING_NUMBER, "\nNúmero de Aviso: &0\n"},
		
		{WARNING_SAME_ACTION_EXIST_IN_SYSTEM, "DNZEAP2058W: (Aviso de tempo de execução) A ação de evento denominada '&0' possui o mesmo nome e definição que uma ação existente no sistema. A ação não será criada novamente.\n"},
		{WARNING_SAME_FILTER_EXIST_IN_SYSTEM, "DNZEAP2059W: (Aviso de tempo de execução) O filtro de eventos denominado '&0' possui o mesmo nome e definição que um filtro existente no sistema. O filtro não será criado novamente.\n"},
		{WARNING_TARGET_NOT_EXIST_IN_SYSTEM, "DNZEAP2060W: (Aviso de tempo de execução) O destino '&0' não existe no sistema para o plano denominado '&1'. O plano será criado sem este destino.\n"},
		{WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED, "DNZEAP2061W: (Aviso de tempo de execução) O destino '&0' não existe no sistema para o plano denominado '&1'. O destino '&2' foi localizado usando o endereço IP '&3'. O plano será criado com este destino.\n"},
		{WARNING_UNABLE_TO_WRITE_SCHEMA_FILE, "DNZEAP2070W: (Aviso de tempo de execução) Não foi possível gravar o arquivo de esquema '&0'.\n"},
		{WARNING_UNNEEDED_ELEMENT_IGNORED, "DNZEAP2071W: (Aviso de tempo de execução) O elemento desnecessário '&0' foi especificado e esse elemento será ignorado.\n"},
		
		{WRONG_DATE_VALUE, "DNZEAP2038E: (Erro de tempo de execução) Os valores de data '&0' estão errados.\n"},
		{XML_ACTION_NO_ACTION_TYPE_ELEMENT, "DNZEAP2001E: (Erro de tempo de execução) Não há um elemento de tipo de ação de evento.\n"},
		{XML_ACTION_NO_CLASS_NAME, "DNZEAP2002E: (Erro de tempo de execução) Não é possível localizar o nome de classe para o tipo de ação de evento correspondente.\n"},
		{XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT, "DNZEAP2010E: (Erro de tempo de execução) O elemento '&0' não possui uma lista de menu suspenso.\n"},
		{XML_ACTION_NO_DROP_DOWN_MENU_ITEM, "DNZEAP2011E: (Erro de tempo de execução) O valor do elemento '&0' não está na lista de menu suspenso.\n"},
		{XML_ACTION_NO_PARAMETERS_ELEMENT, "DNZEAP2003E: (Erro de tempo de execução) Não é possível localizar o elemento do parâmetro de tipo de ação.\n"},
		{XML_ACTION_NO_REQUIRED_ELEMENT_VALUE, "DNZEAP2012E: (Erro de tempo de execução) O valor do elemento requerido '&0' não existe."},
		{XML_ACTION_WRONG_HISTORY, "DNZEAP2009E: (Erro de tempo de execução) O valor do histórico está errado\n"},
		{XML_ACTION_WRONG_LANGUAGE, "DNZEAP2007E: (Erro de tempo de execução) O nome do idioma '&0' está errado\n"},
		{XML_ACTION_WRONG_TIMEZONE, "DNZEAP2008E: (Erro de tempo de execução) O fuso horário '&0' está errado\n"},
		{XML_FILTER_CATEGORY_MISSING, "DNZEAP2021E: (Erro de tempo de execução) A categoria de componente para o filtro '&0' é necessária, mas está ausente.\n"},
		{XML_FILTER_COMPONENT_TYPE_MISSING, "DNZEAP2022E: (Erro de tempo de execução) O tipo de componente para o filtro '&0' é necessário, mas está ausente.\n"},
		{XML_FILTER_CONDITION_HAS_NO_VALUE, "DNZEAP2027E: (Erro de tempo de execução) O tipo de condição '&0' não possui nenhum valor.\n"},
		{XML_FILTER_CREATION_FAILED, "DNZEAP2032E: (Erro de tempo de execução) Falha ao criar o filtro de eventos '&0'.\n"},
		{XML_FILTER_FILTER_DUPLICATE, "DNZEAP2031E: (Erro de tempo de execução) Há nomes de filtros duplicados '&0' no arquivo XML.\n"},
		{XML_FILTER_INVALID_CHOICE, "DNZEAP2023E: (Erro de tempo de execução) O valor '&0' é inválido.\n"},
		{XML_FILTER_KEYWORD_NEED_OPERATOR, "DNZEAP2024E: (Erro de Tempo de Execução) O valor do operador é necessário para a palavra-chave '&0'.\n"},
		{XML_FILTER_KEYWORD_NEED_VALUE, "DNZEAP2025E: (Erro de tempo de execução) A palavra-chave '&0' precisa de um valor especificado.\n"},
		{XML_FILTER_NAME_EXIST, "DNZEAP2030E: (Erro de tempo de execução) Um filtro diferente com o mesmo nome de filtro '&0' já existe no sistema.\n"},
		{XML_FILTER_NO_EVENT_TYPE, "DNZEAP2036W: (Aviso de tempo de execução) O tipo de evento '&0' não existe neste sistema.\n"},
		
		{XML_FILTER_NO_System_Variable, "DNZEAP2037W: (Aviso de tempo de execução) A variável de sistema '&0' não existe neste sistema.\n"},
		
		{XML_FILTER_NO_UNIT, "DNZEAP2035E: (Erro de tempo de execução) A unidade de intervalo é necessária, mas está ausente.\n"},
		{XML_FILTER_OPERATOR_TYPE_MISMATCH, "DNZEAP2026E: (Erro de tempo de execução) O tipo de detalhe '&0' não corresponde ao primeiro tipo de detalhe.\n"},
		{XML_FILTER_TYPE_UNDEFINED, "DNZEAP2033E: (Erro de tempo de execução) O tipo de evento de filtro é necessário, mas não foi especificado.\n"},
		{XML_FILTER_WRONG_FILTERTYPE, "DNZEAP2020E: (Erro de tempo de execução) O tipo de filtro '&0' não é suportado.\n"},
		{XML_PLAN_CREATION_FAILED, "DNZEAP2042E: (Erro de tempo de execução) Falha ao criar o plano '&0'.\n"},
		{XML_PLAN_NAME_EXIST, "DNZEAP2041W: (Aviso de tempo de execução) O plano denominado '&0' possui o mesmo nome e definição que um plano existente no sistema. O plano não será criado novamente.\n"},
		{XML_SAME_NAME_DIFFERENT_PLAN_EXIST, "DNZEAP2049E: (Erro de tempo de execução) Um plano com o mesmo nome '&0' e uma definição diferente já existe no sistema.\n"},
		{ERR_INVALID_INPUT, "DNZEAP2085E: (Erro de tempo de execução) O valor especificado é inválido, o valor do elemento não deve conter as tags de script.\n"},
		
	};
	
	/**
	 * Hands ListResourceBundle the key/text table; that class calls this when the bundle first
	 * needs a lookup and builds its own map from the rows. A key missing from the table falls
	 * through to any parent bundle and then to a MissingResourceException. A null key or text in
	 * any row makes that loading throw NullPointerException.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the field's own array rather than a copy, so anything the caller does to it
		// changes this instance's table. Once the library has built its map from the rows, later
		// changes to the array no longer reach the texts it serves.
		return CONTENTS;
	}
	
	/**
	 * Holds the fully qualified name of this class as a literal. Nothing derives it from the class
	 * itself, so moving or renaming the class leaves it out of step unless it is edited by hand.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML_pt_BR";
	
	/**
	 * A fixed legal notice kept as a public constant; it has no row in the table, so it cannot be
	 * fetched through the bundle's key lookup.
	 */
	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM (5698-FRA) (C) Copyright IBM Corp. (2000). Todos os Direitos Reservados Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação e divulgação restritos pelo documento GSA ADP Schedule Contract com a IBM Corporation.";
	
	/**
	 * Each key constant below holds its own name as its value, so code can pass either the
	 * constant or the same literal to getString and reach the same row. A key declared here
	 * without a row in CONTENTS throws MissingResourceException when looked up in this locale,
	 * unless a parent bundle has it.
	 */
	public static final String ERR_ACTIONS_NEEDED_FOR_A_PAN = "ERR_ACTIONS_NEEDED_FOR_A_PAN";
	public static final String ERR_ACTION_BEAN_WRONG_IN_XML = "ERR_ACTION_BEAN_WRONG_IN_XML";
	public static final String ERR_ACTION_EMPTY_NAME = "ERR_ACTION_EMPTY_NAME";
	public static final String ERR_ACTION_INVALID_EMAIL = "ERR_ACTION_INVALID_EMAIL";
	public static final String ERR_ACTION_INVALID_HOST_IP = "ERR_ACTION_INVALID_HOST_IP";
	public static final String ERR_ACTION_INVALID_PASSWORD = "ERR_ACTION_INVALID_PASSWORD";
	public static final String ERR_ACTION_LOG_EVENT_EXIST = "ERR_ACTION_LOG_EVENT_EXIST";
	/**
	 * This key and ERR_ELEMENT_NAME, ERR_ELEMENT_VALUE, ERR_FILTER_NAME, ERR_PLAN_NAME and
	 * ERR_TARGET_NAME map to texts that are a bare label plus one &0 slot, with no DNZEAP code or
	 * category wording.
	 */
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
	public static final String ERR_IMPORT_NOT_DONE_DUE_TO_ERR = "ERR_IMPORT_NOT_DONE_DUE_TO_ERR";
	/**
	 * Its text, like those of ERR_TOTLAL_ERROR_NUMBER, ERR_TOTLAL_WARNING_NUMBER and
	 * WARNING_INDEX, starts with a newline before the label. When texts that end in a newline are
	 * joined end to end, the line it produces is therefore set off by a blank line.
	 */
	public static final String ERR_INDEX = "ERR_INDEX";
	public static final String ERR_INTEGER_VALUE_INVALID = "ERR_INTEGER_VALUE_INVALID";
	public static final String ERR_MESSAGE = "ERR_MESSAGE";
	/**
	 * Its text uses two slots: &0 for the root element name and &1 for the file.
	 */
	public static final String ERR_MISSING_ROOT_ELEMENT = "ERR_MISSING_ROOT_ELEMENT";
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
	public static final String ERR_SYNTAX_COLUMNNO = "ERR_SYNTAX_COLUMNNO";
	/**
	 * Of the three syntax keys, only this one carries a message code; ERR_SYNTAX_COLUMNNO and
	 * ERR_SYNTAX_TOTLAL_ERROR_NUMBER map to plain labelled lines with a single &0.
	 */
	public static final String ERR_SYNTAX_LINENO = "ERR_SYNTAX_LINENO";
	public static final String ERR_SYNTAX_TOTLAL_ERROR_NUMBER = "ERR_SYNTAX_TOTLAL_ERROR_NUMBER";
	public static final String ERR_TARGET_NAME = "ERR_TARGET_NAME";
	public static final String ERR_TOTLAL_ERROR_NUMBER = "ERR_TOTLAL_ERROR_NUMBER";
	public static final String ERR_TOTLAL_WARNING_NUMBER = "ERR_TOTLAL_WARNING_NUMBER";
	public static final String ERR_WARNING_CODE = "ERR_WARNING_CODE";
	public static final String FILTER_XML_WARNING_SUMMARY = "FILTER_XML_WARNING_SUMMARY";
	/**
	 * The INFO_ keys map to texts whose code ends in I, with informational wording.
	 * INFO_TARGETS_APPLIED uses &0 and &1, and INFO_TARGET_WAS_FOUND_WITH_IP uses &0 to &2, so a
	 * translated text must keep each of those numbered slots.
	 */
	public static final String INFO_CREATED_ACTION = "INFO_CREATED_ACTION";
	public static final String INFO_CREATED_FILTER = "INFO_CREATED_FILTER";
	public static final String INFO_CREATED_PLAN = "INFO_CREATED_PLAN";
	public static final String INFO_TARGETS_APPLIED = "INFO_TARGETS_APPLIED";
	public static final String INFO_TARGET_WAS_FOUND_WITH_IP = "INFO_TARGET_WAS_FOUND_WITH_IP";
	public static final String NODE_HAS_NO_VALUE = "NODE_HAS_NO_VALUE";
	/**
	 * Maps to a bare noun phrase with no code, no slot and no trailing newline, unlike the message
	 * keys around it.
	 */
	public static final String TARGET_EVENT_ACTION = "TARGET_EVENT_ACTION";
	/**
	 * Its text states the accepted range as 0 to 96 inclusive, and the TIME_SLICE_OUT_OF_RANGE
	 * text states three elements; both put the offending value in &0. These figures are written
	 * into the wording, so a change to the accepted range needs this text changed to match.
	 */
	public static final String TIME_OUT_OF_RANGE = "TIME_OUT_OF_RANGE";
	public static final String TIME_SLICE_OUT_OF_RANGE = "TIME_SLICE_OUT_OF_RANGE";
	public static final String WARNING_ACTION_HOST_IP_NOT_ACCESSABLE = "WARNING_ACTION_HOST_IP_NOT_ACCESSABLE";
	public static final String WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED = "WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED";
	public static final String WARNING_DUPLICATE_ACTION_IN_XML = "WARNING_DUPLICATE_ACTION_IN_XML";
	public static final String WARNING_DUPLICATE_FILTER_IN_XML = "WARNING_DUPLICATE_FILTER_IN_XML";
	/**
	 * WARNING_INDEX and WARNING_NUMBER map to identical texts in this table, so editing one row
	 * does not change the other.
	 */
	public static final String WARNING_INDEX = "WARNING_INDEX";
	public static final String WARNING_NUMBER = "WARNING_NUMBER";
	public static final String WARNING_SAME_ACTION_EXIST_IN_SYSTEM = "WARNING_SAME_ACTION_EXIST_IN_SYSTEM";
	public static final String WARNING_SAME_FILTER_EXIST_IN_SYSTEM = "WARNING_SAME_FILTER_EXIST_IN_SYSTEM";
	public static final String WARNING_TARGET_NOT_EXIST_IN_SYSTEM = "WARNING_TARGET_NOT_EXIST_IN_SYSTEM";
	/**
	 * The widest slot set in the table: its text uses &0 to &3 for the target name, the plan name,
	 * the target found and the IP address, in that order.
	 */
	public static final String WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED = "WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED";
	public static final String WARNING_UNABLE_TO_WRITE_SCHEMA_FILE = "WARNING_UNABLE_TO_WRITE_SCHEMA_FILE";
	public static final String WARNING_UNNEEDED_ELEMENT_IGNORED = "WARNING_UNNEEDED_ELEMENT_IGNORED";
	public static final String WRONG_DATE_VALUE = "WRONG_DATE_VALUE";
	/**
	 * The XML_ACTION_ keys map to texts about action elements of the XML.
	 * XML_ACTION_NO_ACTION_TYPE_ELEMENT, XML_ACTION_NO_CLASS_NAME,
	 * XML_ACTION_NO_PARAMETERS_ELEMENT and XML_ACTION_WRONG_HISTORY have no slot, so any argument
	 * given for them has nowhere to appear.
	 */
	public static final String XML_ACTION_NO_ACTION_TYPE_ELEMENT = "XML_ACTION_NO_ACTION_TYPE_ELEMENT";
	public static final String XML_ACTION_NO_CLASS_NAME = "XML_ACTION_NO_CLASS_NAME";
	public static final String XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT = "XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT";
	public static final String XML_ACTION_NO_DROP_DOWN_MENU_ITEM = "XML_ACTION_NO_DROP_DOWN_MENU_ITEM";
	public static final String XML_ACTION_NO_PARAMETERS_ELEMENT = "XML_ACTION_NO_PARAMETERS_ELEMENT";
	public static final String XML_ACTION_NO_REQUIRED_ELEMENT_VALUE = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
	public static final String XML_ACTION_WRONG_HISTORY = "XML_ACTION_WRONG_HISTORY";
	public static final String XML_ACTION_WRONG_LANGUAGE = "XML_ACTION_WRONG_LANGUAGE";
	public static final String XML_ACTION_WRONG_TIMEZONE = "XML_ACTION_WRONG_TIMEZONE";
	/**
	 * Every XML_FILTER_ text carries a code ending in E except XML_FILTER_NO_EVENT_TYPE and
	 * XML_FILTER_NO_System_Variable, which end in W and use warning wording.
	 */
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
	 * The mixed case in this name also appears in its value and in its table row. Lookups are
	 * case-sensitive, so the spelling must match exactly in all three places.
	 */
	public static final String XML_FILTER_NO_System_Variable = "XML_FILTER_NO_System_Variable";
	public static final String XML_FILTER_NO_UNIT = "XML_FILTER_NO_UNIT";
	public static final String XML_FILTER_OPERATOR_TYPE_MISMATCH = "XML_FILTER_OPERATOR_TYPE_MISMATCH";
	public static final String XML_FILTER_TYPE_UNDEFINED = "XML_FILTER_TYPE_UNDEFINED";
	public static final String XML_FILTER_WRONG_FILTERTYPE = "XML_FILTER_WRONG_FILTERTYPE";
	public static final String XML_PLAN_CREATION_FAILED = "XML_PLAN_CREATION_FAILED";
	/**
	 * Maps to a W warning that a plan with the same name and definition will not be created again.
	 * The case of the same name with a different definition has its own E text under
	 * XML_SAME_NAME_DIFFERENT_PLAN_EXIST.
	 */
	public static final String XML_PLAN_NAME_EXIST = "XML_PLAN_NAME_EXIST";
	public static final String XML_SAME_NAME_DIFFERENT_PLAN_EXIST = "XML_SAME_NAME_DIFFERENT_PLAN_EXIST";
	/**
	 * Its row sits last in CONTENTS. Row order has no effect on lookup because the bundle builds a
	 * map from the rows, so a new key can go anywhere as long as it has both a constant here and a
	 * row above.
	 */
	public static final String ERR_INVALID_INPUT = "ERR_INVALID_INPUT";
}
