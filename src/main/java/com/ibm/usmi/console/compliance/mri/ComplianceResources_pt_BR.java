/*
 * Supplies the Brazilian Portuguese text for the compliance console. Each public key constant
 * holds a string equal to its own name, and CONTENTS pairs every key with its translated text.
 * ListResourceBundle calls getContents the first time a lookup needs the data and answers later
 * getString calls from the table it builds from those pairs. A ResourceBundle.getBundle request
 * for the ComplianceResources base name with a pt_BR locale resolves to this class by its name
 * suffix. Nothing here formats the text or substitutes values into it.
 */
package com.ibm.usmi.console.compliance.mri;

import java.util.ListResourceBundle;

public class ComplianceResources_pt_BR extends ListResourceBundle
{
   /**
    * This notice is not a key in CONTENTS, so a bundle lookup never returns it; it can be read
    * only as a field.
    */
   public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM " +
         "(C) Copyright IBM Corp. 1999, 2013 Todos os Direitos Reservados " +
         "Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação " +
         "ou divulgação restritos pelo documento GSA ADP Schedule Contract com a IBM Corp.";

   /**
    * Holds this class's fully qualified name as a plain string, so it must be edited by hand on
    * any rename or package move.
    */
   public static final String CLASS_NAME = "com.ibm.usmi.console.compliance.mri.ComplianceResources_pt_BR";

   /**
    * Callers look entries up by these string values, not by the fields. Each value must stay equal
    * to the matching key in the other locale classes for this base name. If a key here differs
    * from the one callers use, the lookup falls through to a parent bundle or ends in
    * MissingResourceException.
    */
   public static final String CONTEXTMENU_COMPLIANCE = "CONTEXTMENU_COMPLIANCE";
   public static final String CONTEXTMENU_EDIT = "CONTEXTMENU_EDIT";
   public static final String CONTEXTMENU_ISSUES = "CONTEXTMENU_ISSUES";
   public static final String CONTEXTMENU_RUN = "CONTEXTMENU_RUN";
   public static final String CONTEXTMENU_EDIT_DESCRIPTION = "CONTEXTMENU_EDIT_DESCRIPTION";
   public static final String CONTEXTMENU_ISSUES_DESCRIPTION = "CONTEXTMENU_ISSUES_DESCRIPTION";

   public static final String COMPLIANCE_DESCRIPTION = "COMPLIANCE_DESCRIPTION";
   public static final String COMPLIANCE_SYSTEM_LABEL = "COMPLIANCE_SYSTEM_LABEL";
   public static final String COMPLIANCE_GROUP_LABEL = "COMPLIANCE_GROUP_LABEL";
   public static final String COMPLIANCE_ISSUES_TITLE = "COMPLIANCE_ISSUES_TITLE";
   public static final String COMPLIANCE_VIEWLABEL = "COMPLIANCE_VIEWLABEL";

   public static final String SYSTEMCHOOSER_COMPLIANCESETUP_LABEL = "SYSTEMCHOOSER_COMPLIANCESETUP_LABEL";
   public static final String SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL = "SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL";
   public static final String SYSTEMCHOOSER_LABEL = "SYSTEMCHOOSER_LABEL";

   public static final String BUTTON_OK = "BUTTON_OK";
   public static final String BUTTON_CANCEL = "BUTTON_CANCEL";
   public static final String BUTTON_SAVE = "BUTTON_SAVE";
   public static final String BUTTON_CLOSE = "BUTTON_CLOSE";
   public static final String BUTTON_YES = "BUTTON_YES";
   public static final String BUTTON_NO = "BUTTON_NO";

   /**
    * SAVE_TITLE and BUTTON_SAVE map to the same text here, but they are separate keys, so editing
    * one entry leaves the other unchanged.
    */
   public static final String SAVE_TITLE = "SAVE_TITLE";
   public static final String SAVE_QUESTION = "SAVE_QUESTION";

   public static final String SYSTEMGROUPS_HOME_LABEL = "SYSTEMGROUPS_HOME_LABEL";
   public static final String SYSTEM_HOME_LABEL = "SYSTEM_HOME_LABEL";

   /**
    * Each text under these keys begins with a message identifier that carries the key's number,
    * for example 020 for ID_MESSAGE_020, and that identifier is left untranslated.
    */
   public static final String ID_MESSAGE_020 = "ID_MESSAGE_020";
   public static final String ID_MESSAGE_021 = "ID_MESSAGE_021";
   public static final String ID_MESSAGE_022 = "ID_MESSAGE_022";

   /**
    * @see java.util.ListResourceBundle#getContents()
    */
   public Object[][] getContents()
   {
      // Returns the same static array on every call. The base class walks it once to fill its
      // lookup table, and a null key or a non-String key in any row would make that load fail.
      return CONTENTS;
   }


   /**
    * Each row is a key and its text, and the row order does not affect lookup. Texts that contain
    * {0} come back with the marker intact, so the caller must substitute the system or group name.
    * For example, COMPLIANCE_SYSTEM_LABEL returns {0} inside its escaped double quotes. If a key
    * appeared twice, the base class would keep only the later row's text.
    */
   private static final Object[][] CONTENTS =
         {
               {CONTEXTMENU_COMPLIANCE, "Conformidade"},
               {CONTEXTMENU_EDIT, "Política de Conformidade"},
               {CONTEXTMENU_ISSUES, "Questões de Conformidade"},
               {CONTEXTMENU_RUN, "Conformidade da Execução"},
               {CONTEXTMENU_EDIT_DESCRIPTION, "Define a política de conformidade para o sistema selecionado"},
               {CONTEXTMENU_ISSUES_DESCRIPTION, "Exibe os problemas de conformidade conhecidos e oferece recomendações"},
               {COMPLIANCE_DESCRIPTION, "Selecione um sistema e, em seguida, clique em \"Mostrar Políticas de Conformidade\" para exibir as políticas de conformidade para o sistema."},
               {COMPLIANCE_SYSTEM_LABEL, "Selecione a política de atualização desejada para \"{0}\". A conformidade é determinada usando informações sobre o inventário, portanto verifique se seu inventário está atualizado e abrangente. A política de conformidade selecionada será salva e ativada apenas após clicar no botão \"Salvar\"."},
               {COMPLIANCE_GROUP_LABEL, "Selecione a política de atualização desejada para o grupo do sistema \"{0}\". A conformidade é determinada usando informações sobre o inventário, portanto verifique se seu inventário está atualizado e abrangente. A política de conformidade selecionada será salva e ativada apenas após clicar no botão \"Salvar\"."},
               {COMPLIANCE_ISSUES_TITLE, "A política de conformidade para este recurso resultou nos seguintes problemas."},
               {COMPLIANCE_VIEWLABEL, "Mostrar Políticas de Conformidade"},
               {SYSTEMCHOOSER_COMPLIANCESETUP_LABEL, "Selecione um sistema para alterar suas políticas de conformidade:"},
               {SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL, "Selecionar um sistema para visualizar questões e recomendações de conformidade:"},
               {SYSTEMCHOOSER_LABEL, "Sistema selecionado:"},
               {BUTTON_OK, "OK"},
               {BUTTON_CANCEL, "Cancelar"},
               {BUTTON_SAVE, "Salvar"},
               {BUTTON_CLOSE, "Fechar"},
               {BUTTON_YES, "Sim"},
               {BUTTON_NO, "Não"},
               {SAVE_TITLE, "Salvar"},
               {SAVE_QUESTION, "A alteração do sistema selecionado descartará suas alterações. Deseja salvar agora?"},
               {SYSTEMGROUPS_HOME_LABEL, "Grupos de Sistema"},
               {SYSTEM_HOME_LABEL, "Sistemas"},
               {ID_MESSAGE_020, "ATKCMP020E Selecione pelo menos um sistema para continuar."},
               {ID_MESSAGE_021, "ATKCMP021I Não existem problemas para {0}. Revise a política de conformidade do sistema para trabalhar com configurações de conformidade."},
               {ID_MESSAGE_022, "ATKCMP022I A política de conformidade para \"{0}\" foi salva e ativada com sucesso."}
         };
}
