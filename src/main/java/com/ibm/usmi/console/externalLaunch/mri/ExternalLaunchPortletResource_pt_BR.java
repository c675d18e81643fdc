/*
 * Supplies the Brazilian Portuguese display strings for the external launch portlet as a
 * java.util.ListResourceBundle, pairing each public key constant with its translated text in one
 * static table. ResourceBundle.getBundle picks this class by its _pt_BR suffix when the
 * ExternalLaunchPortletResource family is requested for the pt_BR locale, and reads the table on
 * the first key lookup. Callers fetch texts with getString using the key constants. A key absent
 * from the table is looked up in the parent bundle of the locale chain, if one exists.
 */
package com.ibm.usmi.console.externalLaunch.mri;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor (here the implicit one), because
 * ResourceBundle.getBundle creates class-based bundles reflectively by name.
 */
public class ExternalLaunchPortletResource_pt_BR extends ListResourceBundle {

	/**
	 * Kept only as a constant and not listed in CONTENTS, so getString can never return it.
	 */
	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM "
			+ "(C) Copyright IBM Corp. 2010, 2011 "
			+ "Todos os Direitos Reservados "
			+ "Direitos Restritos para Usuários do Governo dos Estados Unidos - "
			+ "Uso, duplicação ou divulgação restritos pelo documento GSA ADP "
			+ "Schedule Contract com a IBM Corp.";
	
	/**
	 * Equals the fully qualified name of this class, so it has to be edited along with any rename
	 * or package move; nothing in this class reads it.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.externalLaunch.mri.ExternalLaunchPortletResource_pt_BR";

	/**
	 * Each key constant holds its own name as its value, and the zh_CN bundle uses the same key
	 * strings, so changing a value here without changing it there makes lookups in one locale fall
	 * back or fail with MissingResourceException.
	 */
	public static final String HOST_NAME = "HOST_NAME";
	public static final String USER_NAME = "USER_NAME";
	public static final String PASSWORD = "PASSWORD";
	public static final String DATABASE_NAME = "DATABASE_NAME";
	public static final String PORT_NUMBER = "PORT_NUMBER";
	/**
	 * Labels for the three database platform choices; they sit in CONTENTS next to the field
	 * labels above.
	 */
	public static final String DB2 = "DB2";
	public static final String ORACLE = "ORACLE";
	public static final String SQLSERVER = "SQLSERVER";
	public static final String DATABASE_PLATFORM = "DATABASE_PLATFORM";									

	/**
	 * Button label keys for the connection test, register, unregister and cancel actions.
	 */
	public static final String TEST_CONNECTIONS = "TEST_CONNECTIONS";
	public static final String REGISTER = "REGISTER";
	public static final String UNREGISTER = "UNREGISTER";
	public static final String CANCEL = "CANCEL";
	
	/**
	 * The text for INSTRUCTIONS_1 contains a {0} placeholder, so callers must format it, for
	 * example with MessageFormat.format, passing one argument; read with getString alone, the
	 * braces appear literally in the page.
	 */
	public static final String EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1 = "EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1";
	public static final String EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2 = "EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2";
	public static final String CONNECTION_SETTINGS_FOR_CONTEXT_MENU = "CONNECTION_SETTINGS_FOR_CONTEXT_MENU";	
	public static final String CONNECTION_SETTINGS_FOR_IT_REGISTRY = "CONNECTION_SETTINGS_FOR_IT_REGISTRY";
	public static final String REMOTE_TASK_START_SETTINGS = "REMOTE_TASK_START_SETTINGS";
	/**
	 * SELECT_A_PLATFORM and SELECT_PLATFORM are separate keys with slightly different texts, so
	 * the two must not be merged.
	 */
	public static final String SELECT_A_PLATFORM = "SELECT_A_PLATFORM";
    public static final String LEARN_MORE = "LEARN_MORE";
    public static final String SELECT_PLATFORM = "SELECT_PLATFORM";
    /**
     * Despite its name, its value is a message saying no database application was selected, not a
     * prompt to pick one.
     */
    public static final String SELECT_A_DATABASE_PLATFORM = "SELECT_A_DATABASE_PLATFORM";
    
    public static final String EXT_LAUNCH_TASK_TITLE = "EXT_LAUNCH_TASK_TITLE";
    public static final String EXT_LAUNCH_TASK_DESCRIPTION = "EXT_LAUNCH_TASK_DESCRIPTION";
    
    /**
     * The message values from here on begin with an identifier token that is part of the displayed
     * text; 000I and 000E, for example, differ only in the last letter, so the whole token must be
     * kept when editing a translation.
     */
    public static final String TEST_CONNECTION_SUCCESSFUL = "TEST_CONNECTION_SUCCESSFUL";
    public static final String DIS_TEST_CONNECTION_SUCCESSFUL = "DIS_TEST_CONNECTION_SUCCESSFUL";
    public static final String CMS_TEST_CONNECTION_SUCCESSFUL = "CMS_TEST_CONNECTION_SUCCESSFUL";
    public static final String DIS_INPUTS_REQUIRED = "DIS_INPUTS_REQUIRED";
    public static final String CMS_INPUTS_REQUIRED = "CMS_INPUTS_REQUIRED";
    public static final String BOTH_INPUTS_REQUIRED = "BOTH_INPUTS_REQUIRED";
    /**
     * Both registration texts report that the work has only started and point the user to the
     * event log for completion or error messages.
     */
    public static final String REGISTRATION_STARTED = "REGISTRATION_STARTED";
    public static final String UNREGISTRATION_STARTED = "UNREGISTRATION_STARTED";
    public static final String CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED = "CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED";
    public static final String DIS_CONNECTION_NOT_ESTABLISHED = "DIS_CONNECTION_NOT_ESTABLISHED";
    public static final String CMS_CONNECTION_NOT_ESTABLISHED = "CMS_CONNECTION_NOT_ESTABLISHED";

    /**
     * Returns the same static array on every call; ListResourceBundle calls it when the first key
     * is looked up and builds its lookup from the pairs.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Each row is a {key, value} pair; a null key or value makes ListResourceBundle throw
     * NullPointerException while loading, and row order does not affect lookup.
     */
    private static final Object[][] CONTENTS = {
    		// LOCALIZE THIS
            // MRI values
    		{HOST_NAME,"Nome do Host:"}, 
            {USER_NAME,"Nome do usuário:"},
            {PASSWORD,"Senha:"}, 
            {DATABASE_NAME,"Nome do Banco de Dados:"},            	
            {PORT_NUMBER,"Número da Porta:"},
            {DB2,"IBM DB2 Universal Database"},
            {ORACLE,"Banco de Dados Oracle"},
            {SQLSERVER,"Microsoft SQL Server"},
            {DATABASE_PLATFORM,"Aplicativo de Banco de Dados:"},
            {TEST_CONNECTIONS,"Testar Conexões"},            	
            {REGISTER,"Registrar"},
            {UNREGISTER,"Cancelar Registro"},
            {CANCEL,"Cancelar"},
            {EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1,"Especifique as configurações de conexão de sistema para os bancos de dados centralizados de Registro de TI e Context Menu Service pré-existentes. O registro com o Registro de TI e o Context Menu Service permite ao {0} aceitar conexões externas, de modo que ele pode compartilhar tarefas e recursos com aplicativos externos como os produtos Tivoli."},
            {EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2,"Após o registro inicial, é possível cancelar o registro para remover todas as configurações de conexão e dados registrados anteriormente para tarefas e recursos para os bancos de dados de Registro de TI e Context Menu Service conectados atualmente ou você pode registrar-se novamente para conectar-se a bancos de dados de Registro de TI e Context Menu Service diferentes."},
            {CONNECTION_SETTINGS_FOR_CONTEXT_MENU,"Configurações para o Banco de Dados Context Menu Service"},
            {CONNECTION_SETTINGS_FOR_IT_REGISTRY,"Configurações para o Banco de Dados Registro de TI"},            	
            {REMOTE_TASK_START_SETTINGS,"Registro de TI e Registro Context Menu Service"},            	
            {SELECT_A_PLATFORM,"Selecionar um Aplicativo"},
            {LEARN_MORE,"Saiba mais sobre conexões externas com bancos de dados de Registro de TI e Context Menu Service"},
            {SELECT_PLATFORM,"Selecionar Aplicativo"},
            {SELECT_A_DATABASE_PLATFORM, "Um aplicativo de banco de dados não foi selecionado"},
            {EXT_LAUNCH_TASK_TITLE,"Registro de TI e Registro Context Menu Service"},
            {EXT_LAUNCH_TASK_DESCRIPTION,"Ajuda a configurar os parâmetros usados para conexões com os bancos de dados Context Menu Service e Registro de TI"},
            {TEST_CONNECTION_SUCCESSFUL,"ATKEXL000I Conectado com êxito aos bancos de dados."},
            {DIS_TEST_CONNECTION_SUCCESSFUL,"ATKEXL001I Conectado com êxito ao banco de dados Registro de TI."},
            {CMS_TEST_CONNECTION_SUCCESSFUL,"ATKEXL002I Conectado com êxito ao banco de dados Context Menu Service."},
            {DIS_INPUTS_REQUIRED,"ATKEXL003I Um ou mais campos necessários para se conectar ao banco de dados Registro de TI estão vazios."},
            {CMS_INPUTS_REQUIRED,"ATKEXL004I Um ou mais dos campos necessários para conectar-se ao banco de dados Context Menu Service estão vazios."},
            {BOTH_INPUTS_REQUIRED,"ATKEXL005I Um ou mais dos campos necessários para conectar-se aos bancos de dados Registro de TI e Context Menu Service estão vazios."},
            {REGISTRATION_STARTED,"ATKEXL006I Registro nos bancos de dados Registro de TI e Context Menu Service iniciado. Consulte o log de eventos para ver mensagens de conclusão ou erro."},
            {UNREGISTRATION_STARTED,"ATKEXL007I Remoção de registro nos bancos de dados Registro de TI e Context Menu Service iniciada. Consulte o log de eventos para ver mensagens de conclusão ou erro."},
            {CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED,"ATKEXL000E Uma conexão não foi estabelecida com o banco de dados Context Menu Service ou com o banco de dados Registro de TI."},
            {DIS_CONNECTION_NOT_ESTABLISHED,"ATKEXL002E Uma conexão não foi estabelecida com o banco de dados Registro de TI."},
            {CMS_CONNECTION_NOT_ESTABLISHED,"ATKEXL003E Uma conexão não foi estabelecida com o banco de dados Context Menu Service."}           
    };
}
