/*
 * Supplies the Brazilian Portuguese text for the console's common tasks as a
 * java.util.ListResourceBundle. The tasks are remove, rename, request and revoke access, verify
 * connection, certificates and quick find. Each public String constant is a lookup key whose value
 * is spelled like its field name, and the private CONTENTS table pairs each key with its
 * translated text. The inherited ResourceBundle code calls getContents to build its own key map
 * when the first key is asked for. After that, callers fetch text by passing one of these
 * constants to getString on a bundle loaded for the pt_BR locale. Many texts carry numbered
 * placeholders such as {0} that must be filled by MessageFormat-style formatting before display.
 */
package com.ibm.usmi.console.tasks;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class through the _pt_BR suffix of its name when the
 * requested locale matches. A key absent from this table falls through to the parent bundle chain.
 * Only when no bundle in that chain has the key does getString throw MissingResourceException.
 */
public class CommonTasksMRI_pt_BR extends ListResourceBundle {
   /**
    * Legal notice kept as a compile-time constant. It is not a key in CONTENTS, so getString can
    * never return it and no lookup depends on its wording.
    */
   public static final String COPYRIGHT =
      "Materiais Licenciados - Propriedade da IBM" +
      " (C) Copyright IBM Corp. 2006, 2013 Todos os Direitos Reservados" +
      " Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos - " +
      "Uso, duplica\u00e7\u00e3o ou divulga\u00e7\u00e3o restritos pelo documento GSA " +
      "ADP Schedule Contract com a IBM Corp.";

   /**
    * Fully qualified name of this class written as a literal. It does not follow a rename or a
    * package move, so it must be edited by hand to stay equal to the real class name.
    */
   public final static String CLASS_NAME =
      "com.ibm.usmi.console.tasks.CommonTasksMRI_pt_BR"; //$NON-NLS-1$

   /**
    * ResourceBundle matches the key string, not the field, and keys are case-sensitive. The same
    * strings must appear in the default bundle and in every other locale bundle of this family.
    * Changing a value here alone leaves callers asking for a key this table no longer holds, and
    * they silently get the parent bundle's text instead.
    */
   public final static String RENAME_DUP_ERROR =
      "RENAME_DUP_ERROR";            //$NON-NLS-1$
   /**
    * The ATKCMT code and number at the start of each message are part of the displayed text, not
    * of the key. In this table those codes run from 001 to 020 in row order, and their final
    * letter is shown to the user as written.
    */
   public final static String REMOVE_ONE_MSG =
      "REMOVE_ONE_MSG";               //$NON-NLS-1$
   public final static String REMOVE_MULTIPLE_MSG =
      "REMOVE_MULTIPLE_MSG";          //$NON-NLS-1$
   /**
    * The partial-count text takes the removed count as {0}, the total as {1} and the system as
    * {2}. For example, arguments 3, 5 and srv give: ATKCMT004I 3 de 5 recursos foram removidos de
    * srv.
    */
   public final static String REMOVE_X_OF_Y_MSG =
      "REMOVE_X_OF_Y_MSG";            //$NON-NLS-1$
   public final static String REMOVING_ONE_MSG =
      "REMOVING_ONE_MSG";             //$NON-NLS-1$
   public final static String REMOVE_ERROR_MSG =
      "REMOVE_ERROR_MSG";             //$NON-NLS-1$
   /**
    * The revoke messages mirror the remove ones. The single-system texts quote the system name in
    * {0}. REVOKE_MULTIPLE_MSG takes a count, and the x-of-y text takes the done count and the
    * total.
    */
   public final static String REVOKING_ONE_MSG =
      "REVOKING_ONE_MSG";             //$NON-NLS-1$
   public final static String REVOKING_MULTIPLE_MSG =
      "REVOKING_MULTIPLE_MSG";        //$NON-NLS-1$
   public final static String REVOKE_ONE_MSG =
      "REVOKE_ONE_MSG";               //$NON-NLS-1$
   public final static String REVOKE_MULTIPLE_MSG =
      "REVOKE_MULTIPLE_MSG";          //$NON-NLS-1$
   public final static String REVOKE_X_OF_Y_MSG =
      "REVOKE_X_OF_Y_MSG";            //$NON-NLS-1$
   public final static String REVOKE_ERROR_MSG =
      "REVOKE_ERROR_MSG";             //$NON-NLS-1$
   /**
    * The text for this key takes the group name as {0} and the member list as {1}. The list
    * arrives as one already-joined argument, because the pattern has only one slot for it.
    */
   public final static String MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG =
      "MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG"; //$NON-NLS-1$
   /**
    * The texts for these keys have no placeholders, so they read correctly whether or not they are
    * passed through a formatter.
    */
   public final static String REQUIRED_USER_MISMATCH_ERROR_MSG =
      "REQUIRED_USER_MISMATCH_ERROR_MSG"; //$NON-NLS-1$
   public final static String EMPTY_NAME =
      "EMPTY_NAME"; //$NON-NLS-1$
   /**
    * The text for message ATKCMT016W takes no arguments and speaks of one or more systems, so a
    * single lookup covers any number of affected targets.
    */
   public final static String REQUEST_ACCESS_PASSWORD_EXPIRED =
      "REQUEST_ACCESS_PASSWORD_EXPIRED"; //$NON-NLS-1$
   /**
    * The two trust-state texts share their opening sentences and differ only in the page they name
    * next. The implicit case points the user to the View Certificates page, and the explicit case
    * to the certificate trust store page.
    */
   public final static String RA_TRUST_STATE_ISSUE_IMPLICIT_CASE = "RA_TRUST_STATE_ISSUE_IMPLICIT_CASE";
   public final static String RA_TRUST_STATE_ISSUE_EXPLICIT_CASE = "RA_TRUST_STATE_ISSUE_EXPLICIT_CASE";
   /**
    * Both domain-server texts take the server name as {0}. In the unsupported text {0} appears
    * twice, and the formatter writes the same single argument at both places, so callers pass just
    * one value.
    */
   public final static String DOMAIN_SERVER_RA_SUCCESSFUL = "DOMAIN_SERVER_RA_SUCCESSFUL";
   public final static String DOMAIN_SERVER_RA_UNSUPPORTED = "DOMAIN_SERVER_RA_UNSUPPORTED";
   /**
    * Labels for dialog buttons and input fields. Their values have no placeholders and are shown
    * as they stand.
    */
   public final static String OK_BUTTON_LABEL =
      "OK_BUTTON_LABEL";              //$NON-NLS-1$
   public final static String CANCEL_BUTTON_LABEL =
      "CANCEL_BUTTON_LABEL";          //$NON-NLS-1$
   public final static String CLOSE_BUTTON =
      "CLOSE_BUTTON";                 //$NON-NLS-1$
   public final static String STOP_BUTTON =
      "STOP_BUTTON";                 //$NON-NLS-1$
   public final static String USER_NAME_LABEL =
      "USER_NAME_LABEL";              //$NON-NLS-1$
   public final static String PASSWORD_LABEL =
      "PASSWORD_LABEL";               //$NON-NLS-1$
   public final static String FINISHED_LABEL =
      "FINISHED_LABEL";               //$NON-NLS-1$
   /**
    * Keys for the remove task's menu title, description and dialog title. The menu title ends with
    * an ellipsis, while the dialog title does not.
    */
   public final static String REMOVE_TASK_TITLE =
      "REMOVE_TASK_TITLE";            //$NON-NLS-1$
   public final static String REMOVE_TASK_DESCRIPTION =
      "REMOVE_TASK_DESCRIPTION";      //$NON-NLS-1$
   public final static String REMOVE_DIALOG_TITLE =
      "REMOVE_DIALOG_TITLE";          //$NON-NLS-1$
   /**
    * The confirmation text takes the resource as {0} and the system as {1}. With arguments disk1
    * and srv it reads: Tem certeza de que deseja remover 'disk1' de srv?
    */
   public final static String REMOVE_VERIFY_MSG =
      "REMOVE_VERIFY_MSG";            //$NON-NLS-1$
   /**
    * The follow-up texts for MSG2 through MSG5, and the alternate MSG4 text, each begin with a
    * newline character. When they are placed after the main confirmation, each starts on its own
    * line.
    */
   public final static String REMOVE_VERIFY_MSG2_DEPENDENT_LPARS =
      "REMOVE_VERIFY_MSG2_DEPENDENT_LPARS";//$NON-NLS-1$ 
   public final static String REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS =
      "REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS";//$NON-NLS-1$
   public final static String REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS =
     "REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS";//$NON-NLS-1$
   public static final  String  REMOVE_VERIFY_MSG5_LOCAL_FARM =
    "REMOVE_VERIFY_MSG5_LOCAL_FARM"; //$NON-NLS-1$
   /**
    * Label text for a documentation link, with no placeholder. The plain MSG4 text ends with a
    * colon before where such a link would sit, whereas the alternate text names the topic inline
    * and ends with a full stop.
    */
   public static final String REMOVE_VERIFY_INFO_CENTER_LINK =
     "REMOVE_VERIFY_INFO_CENTER_LINK";//$NON-NLS-1$
   public final static String REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT =
     "REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT";//$NON-NLS-1$
   /**
    * These three keys give the remove dialog's instructions for three cases: close only, stop or
    * close, and finished.
    */
   public final static String REMOVE_INSTRUCTIONS =
      "REMOVE_INSTRUCTIONS";          //$NON-NLS-1$
   public final static String REMOVE_WITH_STOP_INSTRUCTIONS =
      "REMOVE_WITH_STOP_INSTRUCTIONS";		//$NON-NLS-1$
   public final static String REMOVE_FINISHED_INSTRUCTIONS =
      "REMOVE_FINISHED_INSTRUCTIONS"; //$NON-NLS-1$
   /**
    * The progress line takes the done count as {0} and the total as {1}. Arguments 2 and 7 give: 2
    * de 7 recursos removidos.
    */
   public final static String REMOVE_PROGRESS_MSG =
      "REMOVE_PROGRESS_MSG";          //$NON-NLS-1$
   public final static String REMOVE_BUTTON_LABEL =
      "REMOVE_BUTTON_LABEL";          //$NON-NLS-1$
   /**
    * The rename instructions take the current name as {0} inside quotes. The duplicate-name error
    * at RENAME_DUP_ERROR takes the proposed name the same way.
    */
   public final static String RENAME_TASK_TITLE =
      "RENAME_TASK_TITLE";            //$NON-NLS-1$
   public final static String RENAME_TASK_DESCRIPTION =
      "RENAME_TASK_DESCRIPTION";      //$NON-NLS-1$
   public final static String RENAME_DIALOG_TITLE =
      "RENAME_DIALOG_TITLE";          //$NON-NLS-1$
   public final static String RENAME_INSTRUCTIONS =
      "RENAME_INSTRUCTIONS";          //$NON-NLS-1$
   /**
    * Single-word label for the access column or heading, with no placeholder.
    */
   public final static String ACCESS =
      "ACCESS";                       //$NON-NLS-1$
   /**
    * The request-access titles have no placeholders. The management description and intro texts
    * use {0} twice for the same server name, so one argument fills both places.
    */
   public final static String BASIC_REQUEST_ACCESS_TASK_TITLE =
      "BASIC_REQUEST_ACCESS_TASK_TITLE"; //$NON-NLS-1$
   public final static String REQUEST_MANAGEMENT_ACCESS_TASK_TITLE =
      "REQUEST_MANAGEMENT_ACCESS_TASK_TITLE"; //$NON-NLS-1$
   public final static String BASIC_REQUEST_ACCESS_TASK_DESCRIPTION =
      "BASIC_REQUEST_ACCESS_TASK_DESCRIPTION";
                                      //$NON-NLS-1$
   public final static String REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION =
      "REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION";
   										//$NON-NLS-1$      
   public final static String BASIC_REQUEST_ACCESS_INSTRUCTIONS =
      "BASIC_REQUEST_ACCESS_INSTRUCTIONS"; //$NON-NLS-1$
   /**
    * The timed-out warning has two variants. The WITH_DETAILS text adds a list of causes written
    * with br and li tags, which appear as a list only in a view that renders HTML and show
    * literally anywhere else. The plain variant has no markup.
    */
   public final static String RA_TBS_WARNING_TEXT =
      "RA_TBS_WARNING_TEXT"; //$NON-NLS-1$
   public final static String RA_TBS_WARNING_TEXT_WITH_DETAILS =
      "RA_TBS_WARNING_TEXT_WITH_DETAILS"; //$NON-NLS-1$
   /**
    * Link text for the product documentation, with no placeholder.
    */
   public final static String PROD_DOC_TEXT =
      "PROD_DOC_TEXT"; //$NON-NLS-1$      
   /**
    * A variant of the request-access instructions that asks only for the password. Like the base
    * instructions, it uses {0} twice for the same name.
    */
   public final static String BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER =
      "BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER"; //$NON-NLS-1$
   public final static String REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT = 
      "REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT"; //$NON-NLS-1$
   /**
    * Labels for the target list and for two columns of the request-access table. None takes an
    * argument.
    */
   public final static String BASIC_REQUEST_ACCESS_TARGETS =
      "BASIC_REQUEST_ACCESS_TARGETS";        //$NON-NLS-1$
   public final static String REQUEST_ACCESS_RETRY_ON_FAILED =
      "REQUEST_ACCESS_RETRY_ON_FAILED";        //$NON-NLS-1$
   public final static String REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR =
      "REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR";        //$NON-NLS-1$
   /**
    * The revoke-access title ends with an ellipsis. The dialog instructions take the resource name
    * as {0} inside quotes.
    */
   public final static String REVOKE_ACCESS_TASK_TITLE =
      "REVOKE_ACCESS_TASK_TITLE"; //$NON-NLS-1$
   /**
    * The key for the trust-state column heading is in mixed case, unlike most keys here. Lookups
    * must use exactly this spelling, because a key in upper case would not match.
    */
   public final static String str_TrustState_Column_Name =
      "str_TrustState_Column_Name"; //$NON-NLS-1$
   public final static String REVOKE_ACCESS_TASK_DESCRIPTION =
      "REVOKE_ACCESS_TASK_DESCRIPTION";
                                      //$NON-NLS-1$
   public final static String REVOKE_ACCESS_DIALOG_TITLE =
      "REVOKE_ACCESS_DIALOG_TITLE";   //$NON-NLS-1$
   public final static String REVOKE_ACCESS_INSTRUCTIONS =
      "REVOKE_ACCESS_INSTRUCTIONS";   //$NON-NLS-1$
   /**
    * Keys for the verify-connection task. Its description, title, checkbox label, column heading
    * and instructions all take no arguments.
    */
   public final static String VERIFY_CONNECTION_DESCRIPTION =
      "VERIFY_CONNECTION_DESCRIPTION"; //$NON-NLS-1$
   public final static String VERIFY_CONNECTION_TASK_TITLE =
     "VERIFY_CONNECTION_TASK_TITLE";   //$NON-NLS-1$

   /**
    * The certificate task titles also use mixed-case keys. The View Certificates title is the page
    * that the implicit trust-state message tells the user to open.
    */
   public final static String viewCertificatesTask_title =
       "viewCertificatesTask_title";   //$NON-NLS-1$

   public final static String allCertificatesTask_title =
       "allCertificatesTask_title";   //$NON-NLS-1$

   public final static String VERIFY_CONNECTION_CHECKBOX_TITLE =
    "VERIFY_CONNECTION_CHECKBOX_TITLE"; //$NON-NLS-1$
   public final static String VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR =
    "VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR"; //$NON-NLS-1$
   public final static String VERIFY_CONNECTION_INSTRUCTIONS =
    "VERIFY_CONNECTION_INSTRUCTIONS";   //$NON-NLS-1$
   /**
    * Keys for the quick-find task's title, description, instructions, input hint and button. None
    * of these takes an argument.
    */
   public final static String QUICK_FIND_TASK_TITLE =
      "QUICK_FIND_TASK_TITLE";   //$NON-NLS-1$
   public final static String QUICK_FIND_TASK_DESCRIPTION =
      "QUICK_FIND_TASK_DESCRIPTION";   //$NON-NLS-1$
   public final static String QUICK_FIND_INSTRUCTIONS =
      "QUICK_FIND_INSTRUCTIONS";   //$NON-NLS-1$
   /**
    * Short link labels that end with an ellipsis and take no argument.
    */
   public final static String MORE_LABEL =
      "MORE_LABEL";   //$NON-NLS-1$
   public final static String DETAILS_LABEL =
      "DETAILS_LABEL";   //$NON-NLS-1$
   public final static String NO_RESULTS =
      "NO_RESULTS";   //$NON-NLS-1$
   public final static String QUICK_FIND_INPUT_DEFAULT =
      "QUICK_FIND_INPUT_DEFAULT";   //$NON-NLS-1$
   /**
    * The results title takes the search text as {0} inside doubled quotes, which print as single
    * quotes. Searching for db gives: Localizar Resultados de um Recurso - 'db'.
    */
   public final static String QUICK_FIND_RESULTS_TITLE =
      "QUICK_FIND_RESULTS_TITLE";   //$NON-NLS-1$
   public final static String QUICK_FIND_BUTTON =
      "QUICK_FIND_BUTTON";   //$NON-NLS-1$
   public final static String SPECIFIC_USER_INFO_LINK =
      "SPECIFIC_USER_INFO_LINK";   //$NON-NLS-1$
   /**
    * Hands the CONTENTS table to the base class, which reads it when a key is first requested and
    * copies the pairs into its own map. Later getString calls are served from that map. The same
    * array instance is returned on every call.
    */
   @Override
   public Object[][] getContents() {
      // CONTENTS is assigned during class initialization, which finishes before any instance can
      // call this method, so the value returned is never null even though the field is declared
      // further down.
      return CONTENTS;
   }
    
   /**
    * Each row is a two-element key and text pair, and the rows may be in any order. The base class
    * throws NullPointerException if a key or text is null, and keeps the later text when a key
    * appears twice. In the texts, {n} is the n-th formatting argument and a doubled single quote
    * prints as one quote. So REMOVE_ONE_MSG with arguments vol1 and srvA reads: ATKCMT002I 'vol1'
    * foi removido de srvA. If a text is shown without formatting, its braces and doubled quotes
    * appear as they are.
    */
   private static final Object[][] CONTENTS = {
      {RENAME_DUP_ERROR,
         "ATKCMT001I N\u00e3o \u00e9 poss\u00edvel renomear o recurso para ''{0}''. Um nome duplicado foi encontrado."},
         //{0}=nome proposto
      {REMOVE_ONE_MSG,
         "ATKCMT002I ''{0}'' foi removido de {1}."}, 
         //{0}=taskTarget, {1}=nome do sistema
      {REMOVE_MULTIPLE_MSG,
         "ATKCMT003I {0} recursos foram removidos de {1}."},  
         //{0}=n\u00famero de recursos, {1}=nome do sistema
      {REMOVE_X_OF_Y_MSG,
         "ATKCMT004I {0} de {1} recursos foram removidos de {2}."}, 
         //{0,1}=n\u00famero de recursos, {2}=sistema
      {REMOVING_ONE_MSG,
         "ATKCMT005I Removendo ''{0}'' do {1}."},             
         // {0}=recurso, {1}=sistema
      {REMOVE_ERROR_MSG,
         "ATKCMT006E Erro ao remover ''{0}'' de {1}."},
         //{0}=recurso, {1}=sistema    
      {REVOKING_ONE_MSG,
         "ATKCMT007I Revogando o acesso para o sistema ''{0}''."}, 
         //{0}="<sistema>"
      {REVOKING_MULTIPLE_MSG,
         "ATKCMT008I Revogando o acesso para sistemas {0}."}, 
         //{0}="<sistemas>"
      {REVOKE_ONE_MSG,
         "ATKCMT009I Revogado acesso para o sistema ''{0}''."}, 
         //{0}="<sistema>"
      {REVOKE_MULTIPLE_MSG,
         "ATKCMT010I Acesso revogado para {0} sistemas."},                 
         //{0}=n\u00famero de sistemas
      {REVOKE_X_OF_Y_MSG,
         "ATKCMT011I Acesso revogado para {0} de {1} sistemas."},                  
         //{0,1}=n\u00famero de sistemas
      {REVOKE_ERROR_MSG,
         "ATKCMT012E Erro ao revogar o acesso para o sistema ''{0}''."},    
         //{0}="<sistema>"
      {MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG,
         "ATKCMT013E ''{0}'' n\u00e3o pode ser removido. Antes, ser\u00e1 necess\u00e1rio " +
         "mover ou remover os seguintes membros: ''{1}''."},    
         //{0}="<nome do grupo>", {1}="<lista de membros>"
      {REQUIRED_USER_MISMATCH_ERROR_MSG,
         "ATKCMT014E Pelo menos um dos destinos que voc\u00ea selecionou definiu um ID do usu\u00e1rio espec\u00edfico para o processo de autentica\u00e7\u00e3o. Altere a sua sele\u00e7\u00e3o e tente a tarefa novamente."},
      
      {EMPTY_NAME,
         "ATKCMT015E O nome fornecido est\u00e1 vazio."},     
  	  {REQUEST_ACCESS_PASSWORD_EXPIRED,         
  	     "ATKCMT016W A senha para um ou mais sistemas selecionados expirou."},
  	  {RA_TRUST_STATE_ISSUE_IMPLICIT_CASE,
   	     "ATKCMT017E Um ou mais terminais para os quais voc\u00ea est\u00e1 solicitando acesso est\u00e3o usando certificados que n\u00e3o s\u00e3o confi\u00e1veis. Solicitar Acesso a esses terminais requer certificados confi\u00e1veis. Clique em Visualizar Certificados para abrir uma p\u00e1gina em que \u00e9 poss\u00edvel trabalhar com certificados para os terminais que ainda n\u00e3o s\u00e3o confi\u00e1veis."},
  	  {RA_TRUST_STATE_ISSUE_EXPLICIT_CASE,
   	     "ATKCMT018E Um ou mais terminais para os quais voc\u00ea est\u00e1 solicitando acesso est\u00e3o usando certificados que n\u00e3o s\u00e3o confi\u00e1veis. Solicitar Acesso a esses terminais requer certificados confi\u00e1veis. Clique em Armazenamento Confi\u00e1vel de Certificado para abrir uma p\u00e1gina na qual \u00e9 poss\u00edvel importar os certificados necess\u00e1rios na lista de certificados confi\u00e1veis."},
  	  {DOMAIN_SERVER_RA_SUCCESSFUL,
   	     "ATKCMT019I O Servidor de Dom\u00ednio ''{0}'' foi desbloqueado com \u00eaxito. Os sistemas sob esse servidor de dom\u00ednio est\u00e3o sendo inclu\u00eddos no servidor global em segundo plano. Isso pode demorar um tempo, dependendo do n\u00famero de sistemas gerenciados pelo servidor de dom\u00ednio."},
  	  {DOMAIN_SERVER_RA_UNSUPPORTED,
   	     "ATKCMT020E O Systems Director no Servidor de Dom\u00ednio ''{0}'' est\u00e1 na vers\u00e3o que n\u00e3o suporta o gerenciamento a partir do servidor global. Fa\u00e7a upgrade do Systems Director no ''{0}'' para a vers\u00e3o mais recente e, em seguida, tente novamente."},
     {OK_BUTTON_LABEL,
         "OK"},                               // Bot\u00e3o OK
      {CANCEL_BUTTON_LABEL,
         "Cancelar"},                         // Bot\u00e3o Cancelar
     {CLOSE_BUTTON,
         "Fechar"},
     {STOP_BUTTON,
        "Parar"},
      {USER_NAME_LABEL,
         "ID do Usu\u00e1rio:"},                 // R\u00f3tulo da caixa de texto ou ID do Usu\u00e1rio
      {PASSWORD_LABEL,
         "Senha:"},                           // Caption da senha ou PASSWORD_LABEL para campos div
      {FINISHED_LABEL,
         "Conclu\u00eddo"},                         // R\u00f3tulo de submiss\u00e3o de tarefa da opera\u00e7\u00e3o remover
      {REMOVE_TASK_TITLE,
         "Remover..."},                       // T\u00edtulo da tarefa Remover
      {REMOVE_TASK_DESCRIPTION,
         "Remove um recurso selecionado de um sistema"}, // Descri\u00e7\u00e3o da tarefa Remover
      {REMOVE_DIALOG_TITLE,
         "Remover"},                          // T\u00edtulo da caixa de di\u00e1logo de remo\u00e7\u00e3o
      {REMOVE_VERIFY_MSG,
         "Tem certeza de que deseja remover ''{0}'' de {1}?"}, // Mensagem de verifica\u00e7\u00e3o
      {REMOVE_VERIFY_MSG2_DEPENDENT_LPARS,
         "\nA remo\u00e7\u00e3o desse recurso poder\u00e1 remover tamb\u00e9m recursos dependentes do tipo: {0}."},                           	// R\u00f3tulo do di\u00e1logo Remover da aba Dependentes de Informa\u00e7\u00f5es do solicitador
      {REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS,
       "\nRemover servidores de dom\u00ednio ''{0}'' tamb\u00e9m remover\u00e1 todos os recursos gerenciados pelos servidores de dom\u00ednio."},  
       {REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS,
       "\nA remo\u00e7\u00e3o de recursos do sistema operacional gerenciado pelo Common Agent como ''{0}'' n\u00e3o cancelar\u00e1 o registro dos Common Agents do gerenciador de agente ativo do servidor de gerenciamento. Um sistema gerenciado pelo Common Agent pode ser gerenciado por apenas um gerenciador de agentes por vez, portanto, \u00e9 necess\u00e1rio cancelar seu registro antes que voc\u00ea possa gerenci\u00e1-lo com um gerenciador de agentes diferente. Para obter informa\u00e7\u00f5es adicionais sobre como cancelar o registro do gerenciador de agentes para um sistema gerenciado pelo Common Agent, consulte o t\u00f3pico a seguir na documenta\u00e7\u00e3o do produto:"},
       {REMOVE_VERIFY_MSG5_LOCAL_FARM,
       "\nNota: O Farm especificado ser\u00e1 restaurado automaticamente pelo Controle de Armazenamento ap\u00f3s a remo\u00e7\u00e3o ser conclu\u00edda."},
       {REMOVE_VERIFY_INFO_CENTER_LINK,
        "Gerenciando o gerenciador de agentes usado por um Common Agent"},
       {REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT,
        "\nA remo\u00e7\u00e3o de recursos do sistema operacional gerenciado pelo Common Agent como ''{0}'' n\u00e3o cancelar\u00e1 o registro dos Common Agents do gerenciador de agente ativo do servidor de gerenciamento. Um sistema gerenciado pelo Common Agent pode ser gerenciado por apenas um gerenciador de agentes por vez, portanto, \u00e9 necess\u00e1rio cancelar seu registro antes que voc\u00ea possa gerenci\u00e1-lo com um gerenciador de agentes diferente. Para obter mais informa\u00e7\u00f5es sobre como remover o registro de um gerenciador de agentes para um sistema gerenciado pelo Common Agent, consulte o t\u00f3pico \"Gerenciando o Gerenciador de Agentes Usado por um Common Agent\" na documenta\u00e7\u00e3o do produto."},                           	// R\u00f3tulo do di\u00e1logo Remover da aba Dependentes de Informa\u00e7\u00f5es do solicitador
      {REMOVE_INSTRUCTIONS,
         "Clique em Fechar para fechar esta janela enquanto o processo de remo\u00e7\u00e3o continua."}, // Instru\u00e7\u00f5es do di\u00e1logo de remo\u00e7\u00e3o
      {REMOVE_WITH_STOP_INSTRUCTIONS,
         "Clique em Parar para parar a remo\u00e7\u00e3o de recursos. Clique em Fechar para fechar esta janela enquanto o processo de remo\u00e7\u00e3o continua."},
      {REMOVE_FINISHED_INSTRUCTIONS,
         "A remo\u00e7\u00e3o foi conclu\u00edda. Clique em Fechar para fechar esta janela."},
         		// Instru\u00e7\u00f5es do di\u00e1logo de remo\u00e7\u00e3o
      {REMOVE_PROGRESS_MSG,
         "{0} de {1} recursos removidos"},   // "x de y recursos removidos."
      {REMOVE_BUTTON_LABEL,
         "Remover"},                   // bot\u00e3o de tarefa remover
      {RENAME_TASK_TITLE,
         "Renomear..."},               // R\u00f3tulo da tarefa Renomear
      {RENAME_TASK_DESCRIPTION,
         "Renomeia um recurso selecionado"},  // Caption da descri\u00e7\u00e3o da tarefa Renomear
      {RENAME_DIALOG_TITLE,
         "Renomear"},                  // T\u00edtulo da caixa de di\u00e1logo Renomear
      {RENAME_INSTRUCTIONS,
         "Digite um novo nome para ''{0}'':"},// Instru\u00e7\u00f5es do di\u00e1logo Renomear
      {ACCESS,
         "Acesso"},                    //Acesso
      {BASIC_REQUEST_ACCESS_TASK_TITLE,
         "Solicitar Acesso"},                      // T\u00edtulo da tarefa Solicitar Acesso
      {REQUEST_MANAGEMENT_ACCESS_TASK_TITLE,
         "Solicitar Acesso ao Gerenciamento"},                     // T\u00edtulo de solicita\u00e7\u00e3o de acesso de gerenciamento
      {BASIC_REQUEST_ACCESS_TASK_DESCRIPTION,
         "Solicita acesso a um sistema ou recurso no estado Sem Acesso e altera o sistema ou recurso para o estado Acesso Parcial ou Acesso Total"},
                                                   // Descri\u00e7\u00e3o de solicitar acesso
      {REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION,
         "Solicita acesso a m\u00faltiplos Servidores {0} por meio de um Servidor {0} centralizado."},
      {BASIC_REQUEST_ACCESS_INSTRUCTIONS,
         "Especifique o ID do usu\u00e1rio e a senha para autenticar {0} para um ou mais sistemas de destino. " +
         "Em seguida, clique em Solicitar Acesso para conceder, a todos os usu\u00e1rios {0} autorizados, " +
         "acesso ao(s) sistema(s) de destino."},                                                                                                      // Instru\u00e7\u00f5es de solicitar acesso
      {RA_TBS_WARNING_TEXT,
         "A tentativa de Solicitar Acesso n\u00e3o foi bem-sucedida em um ou mais sistemas de destino dentro do tempo distribu\u00eddo. Verifique a coluna Acesso para obter o n\u00edvel de acesso mais atual. Recursos com acesso OK t\u00eam acesso total concedido. Recursos que n\u00e3o exibem acesso OK podem ter falha de solicita\u00e7\u00e3o de acesso. Para obter mais informa\u00e7\u00f5es sobre como manipular falhas de solicita\u00e7\u00e3o de acesso, consulte a documenta\u00e7\u00e3o do produto."},                                                                                                      // Aviso de solicitar acesso n\u00e3o conclu\u00eddo
     {RA_TBS_WARNING_TEXT_WITH_DETAILS,
         "A tentativa de Solicitar Acesso n\u00e3o foi bem-sucedida em um ou mais sistemas de destino dentro do tempo distribu\u00eddo. Verifique a coluna Acesso para obter o n\u00edvel de acesso mais atual. " +
         "Recursos com acesso OK t\u00eam acesso total concedido. Recursos que n\u00e3o exibem acesso OK podem ter falha de solicita\u00e7\u00e3o de acesso. Algumas raz\u00f5es poss\u00edveis incluem as causas a seguir: " +
         "<br> " +
         "<li>A tentativa de Solicita\u00e7\u00e3o de Acesso n\u00e3o foi conclu\u00edda no tempo alocado, mas a solicita\u00e7\u00e3o ainda encontra-se em andamento. \u00C9 poss\u00edvel esperar " +
         "um pouco mais para que o processamento seja conclu\u00eddo e o n\u00edvel de acesso seja alterado. " +
         "<li>A tentativa de Solicita\u00e7\u00e3o de Acesso n\u00e3o p\u00f4de ser processada porque outra opera\u00e7\u00e3o de Solicita\u00e7\u00e3o de Acesso est\u00e1 em andamento, " +
         "possivelmente uma que foi iniciada automaticamente quando o dispositivo foi descoberto. Permita que a opera\u00e7\u00e3o de solicita\u00e7\u00e3o de acesso anterior " +
         "seja conclu\u00edda e tente a solicita\u00e7\u00e3o novamente. " +
         "<li>O sistema est\u00e1 sendo gerenciado por mais de um gerenciador de agentes " +
         "<li>Foi usado um ID do usu\u00e1rio ou senha incorreta " +
         "<li>O firewall est\u00e1 bloqueando a conex\u00e3o entre o servidor de gerenciamento e o Agente Comum " +
         "<li>A diferen\u00e7a de tempo entre o servidor de gerenciamento e o Agente Comum \u00e9 muito longa " +
         "<li>O endere\u00e7o IP do servidor de gerenciamento foi alterado " +
         "<li>O status do Agente Comum n\u00e3o \u00e9 bom" +
         " <br> <br>Para obter informa\u00e7\u00f5es detalhadas sobre como manipular essas e outras falhas na solicita\u00e7\u00e3o de acesso, consulte a documenta\u00e7\u00e3o do produto." },    
      {PROD_DOC_TEXT,
      "Documenta\u00e7\u00e3o do Produto"},                                                                                                 // Texto do link para a documenta\u00e7\u00e3o do produto
   {BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER,
         "Especifique a senha para autenticar {0} para um ou mais sistemas de destino. " +
         "Em seguida, clique em Solicitar Acesso para conceder, a todos os usu\u00e1rios {0} autorizados, " +
         "acesso ao(s) sistema(s) de destino."},   // Instru\u00e7\u00f5es de solicitar acesso quando o ID do usu\u00e1rio est\u00e1 desativado
      {REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT, 
                                // Texto de introdu\u00e7\u00e3o para solicitar acesso de gerenciamento
         "Use solicitar acesso de gerenciamento a m\u00faltiplos Servidores {0} atrav\u00e9s de um \u00fanico Servidor centralizado {0}."}, 
            
                                // R\u00f3tulo de destinos para solicitar acesso                                                                                              
      {BASIC_REQUEST_ACCESS_TARGETS,                                                                                              
         "Destinos selecionados:"},                                                                                                   
                                // Try again on failed coluna name para reqest access                                                                                               
      {REQUEST_ACCESS_RETRY_ON_FAILED,                                                                                               
         "Tentar Novamente na Falha"},      
                                // request access table column descriptor                                                                                          
      {REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR,                                                                                          
         "Status do Acesso ao Pedido"},   
                                // T\u00edtulo de revoga\u00e7\u00e3o de acesso                                                                                              
      {REVOKE_ACCESS_TASK_TITLE,                                                                                              
         "Revogar Acesso..."},     
      {str_TrustState_Column_Name,
          "Estado de Confian\u00e7a"},   
                                // Descri\u00e7\u00e3o da tarefa Revogar Acesso                                                                                            
      {REVOKE_ACCESS_TASK_DESCRIPTION,                                                                                            
         "Revoga o acesso a um sistema ou recurso e altera-o para um estado Sem Acesso"},                                                                                             
                                // T\u00edtulo da caixa de di\u00e1logo de revogar acesso                                                                                             
      {REVOKE_ACCESS_DIALOG_TITLE,                                                                                             
         "Revogar Acesso"},                                                                                             
                                // Instru\u00e7\u00f5es para revogar acesso                                                                                             
      {REVOKE_ACCESS_INSTRUCTIONS,                                                                                             
         "Tem certeza de que deseja revogar o acesso a ''{0}'' e alterar o estado do recurso para" +
         " Sem Acesso?"},                                                                                             
                                // Tarefas Consulta Leve e Verifica\u00e7\u00e3o de Presen\u00e7a                                                                               
      {VERIFY_CONNECTION_DESCRIPTION,                                                                             
         "Tarefas Consulta Leve e Verifica\u00e7\u00e3o de Presen\u00e7a"},                                                                                                 
                                //Verificar Conex\u00e3o                                                                             
      {VERIFY_CONNECTION_TASK_TITLE,                                                                             
         "Verificar Conex\u00e3o"},                                                                                                 
                                //Visualizar Certificados                                                                             
      {viewCertificatesTask_title,                                                                             
         "Visualizar Certificados"},        
                                //Certificar Trust Store
      {allCertificatesTask_title,                                                                             
             "Certificar Trust Store"},                                                                                                 
      {VERIFY_CONNECTION_CHECKBOX_TITLE, 
                "Propriedades Vitais de Consulta"}, 
                                // Verificar Status da Conex\u00e3o
     {VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR, 
               "Verificar Status da Conex\u00e3o"},
                                // Verificar Conex\u00e3o
      {VERIFY_CONNECTION_INSTRUCTIONS,
      "Isso verifica se h\u00e1 uma conex\u00e3o v\u00e1lida do servidor para o terminal e, " +
      "opcionalmente, verifica outras credenciais."},
                                // Localizar um recurso task
      {QUICK_FIND_TASK_TITLE,
      "Localizar um Recurso"},
                                // Localizar um Recurso
      {QUICK_FIND_TASK_DESCRIPTION,
      "Procura todos os recursos dispon\u00edveis para uma cadeia " +
      "ou frase correspondente"},
      {QUICK_FIND_INSTRUCTIONS,
      "Procurar todos os recursos com base no nome do recurso."},
      {MORE_LABEL,
      "Mais..."},
      {DETAILS_LABEL,
      "Detalhes..."},
      {NO_RESULTS,
      "N\u00e3o Resultado Encontrado"},
      {QUICK_FIND_INPUT_DEFAULT,
      "Procurar todos os recursos ..."},
      {QUICK_FIND_RESULTS_TITLE,
      "Localizar Resultados de um Recurso - ''{0}''"},
      {QUICK_FIND_BUTTON,
      "Localizar"},
      {SPECIFIC_USER_INFO_LINK,
      "Aprenda mais sobre os destinos que definiram um ID do usu\u00e1rio espec\u00edfico"}
};
}
