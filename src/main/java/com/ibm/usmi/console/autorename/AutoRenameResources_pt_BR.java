/*
 * Supplies the Brazilian Portuguese text for the auto-rename console screens as a
 * ListResourceBundle, and ResourceBundle.getBundle matches it to a pt_BR locale by its class-name
 * suffix. The public String constants are the lookup keys, and getContents returns a two-column
 * table that pairs each key with its Portuguese text. The library builds a map from that table on
 * the first lookup, so the rows can be in any order. A lookup that asks for a key missing from the
 * table goes to the parent bundle, if any, before getObject throws MissingResourceException. This
 * keeps the strings out of the screen code and lets a locale be added without changing it.
 */
package com.ibm.usmi.console.autorename;

import java.util.ListResourceBundle;

public class AutoRenameResources_pt_BR extends ListResourceBundle {
	// Class Declarations		
	public final static String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM "+
		"(C) Copyright IBM Corp. 2005, 2012 Todos os Direitos Reservados Direitos Restritos para "+
		"Usuários do Governo dos Estados Unidos - Uso, duplicação ou divulgação restritos pelo "+
		"documento GSA ADP Schedule Contract com a IBM Corp.";

	/**
	 * Repeats this class's fully qualified name as text, and it must be edited by hand if the
	 * class is renamed or moved.
	 */
	public final static String CLASS_NAME = "com.ibm.usmi.console.autorename.AutoRenameResources_pt_BR";
	
	////////////////////////////////////
	// Hash Keys constant definitions
	public final static String IDP_CONFIRM_CANCEL = "IDP_CONFIRM_CANCEL";
	/**
	 * Every key string equals its field name and matches the keys used by the other locale
	 * bundles, so a key can only be renamed if it is renamed in all of them.
	 */
	public final static String RENAME_INSTRUCTIONS = "RENAME_INSTRUCTIONS";
	public final static String COL_PROFILE_NAME = "COL_PROFILE_NAME";
	public final static String COL_RENAME_TEMPLATE = "COL_RENAME_TEMPLATE";
	public final static String COL_RUN_AFTER_DISCOVERY = "COL_RUN_AFTER_DISCOVERY";
	public final static String btn_RENAME = "btn_RENAME";
	public final static String btn_EDIT = "btn_EDIT";
	public final static String trail_Rename_Templates = "trail_Rename_Templates";
	public final static String task_Description = "task_Description";
	public final static String popup_Edit_Template_Title = "popup_Edit_Template_Title";
	/**
	 * The Portuguese text keeps the placeholder {0} and the token %Clear% untranslated, and both
	 * come back from a lookup exactly as written.
	 */
	public final static String popup_Edit_Instructions = "popup_Edit_Instructions";
	public final static String popup_Type_Label = "popup_Type_Label";
	public final static String popup_Template_Label = "popup_Template_Label";
	public final static String popup_Insert_btn_Label = "popup_Insert_btn_Label";
	public final static String popup_Radio_Prompt = "popup_Radio_Prompt";
	public final static String popup_Radio_YES = "popup_Radio_YES";
	public final static String popup_Radio_NO = "popup_Radio_NO";
	public final static String popup_OK_Button = "popup_OK_Button";
	public final static String popup_Cancel_Button = "popup_Cancel_Button";
	public final static String popup_Reset_Button = "popup_Reset_Button";
	public final static String Popup_Instructions = "Popup_Instructions";
	public final static String autoRenameTaskTitle = "autoRenameTaskTitle";
	public final static String autoRenameTaskDescription = "autoRenameTaskDescription";
	/**
	 * notset and set differ only by a prefix, so a lookup with the wrong one returns the other
	 * label silently rather than failing.
	 */
	public final static String notset = "notset";
	public final static String set = "set";
	public static final String ID_MESSAGE_001 = "ID_MESSAGE_001";
	
	// localized AutoRename resources
	private static final Object[][] CONTENTS = {

			{IDP_CONFIRM_CANCEL,			"INV0000W Tem certeza de que deseja cancelar?"},			
			{RENAME_INSTRUCTIONS,			"Para renomear um sistema, selecione o tipo de recurso e clique em Renomear. Pode-se, então, escolher o sistema a ser renomeado. Apenas os sistemas que correspondem ao tipo serão mostrados. Para editar um modelo, selecione-o na lista e clique em Editar."},
			{COL_PROFILE_NAME,				"Nome do Perfil"},
			{COL_RENAME_TEMPLATE,			"Renomear Modelo"},
			{COL_RUN_AFTER_DISCOVERY,		"Executar após Descoberta"},
			{btn_RENAME,					"Renomear..."},
			{btn_EDIT,						"Editar..."},
			{trail_Rename_Templates,		"Renomear Modelos"},
			{task_Description,				"Utilize esta tarefa para definir uma convenção de nomenclatura e para aplicá-la aos recursos descobertos"},
			{popup_Edit_Template_Title,		"Editar Modelo"},
			{popup_Edit_Instructions,		"Utilize o botão Inserir para inserir um nome de variável no campo de entrada. Para limpar o modelo, selecione %Clear% e clique em Inserir. Se você selecionar Sim para a renomeação automática, sempre que o {0} descobrir um objeto desse tipo, ele usará o nome abaixo"},
			{popup_Type_Label,				"Tipo:"},
			{popup_Template_Label,			"Renomear modelo automaticamente:"},
			{popup_Insert_btn_Label,		"Inserir"},
			{popup_Radio_Prompt,			"Deseja renomear automaticamente após a descoberta?"},
			{popup_Radio_YES,				"Sim"},
			{popup_Radio_NO,				"Não"},
			{popup_OK_Button,				"OK"},
			{popup_Cancel_Button,			"Cancelar"},
			{popup_Reset_Button,			"Reconfigurar modelo para padrões"},
			{Popup_Instructions,			"Digitar texto livre aqui"},																				
			{autoRenameTaskTitle,			"Renomear Automaticamente"},
			{autoRenameTaskDescription,		"Renomear um sistema ou Editar um modelo"},			
			{notset,						"Não Configurado"},			
			{set,							"Configurar"},
			{ID_MESSAGE_001,				"ATKAUT021I As categorias de nível superior não podem ser selecionadas para visualizar o inventário. Selecione o sinal de mais para expandir uma categoria e selecione um tipo de recurso."}
	};
	
	// the major overrides
	@Override
	public Object[][] getContents() {
		// Hands back the shared static array directly. Each row must hold exactly a String key and
		// a non-null value, or the library's first lookup throws.
		return CONTENTS;
	}
	
}
