/*
 * Supplies the Brazilian Portuguese texts for an update-management component's provider labels and
 * its error, warning and status messages, as a java.util.ListResourceBundle. The public String
 * constants are the lookup keys, and the CONTENTS table pairs each key with its translated text.
 * ResourceBundle.getBundle loads this class for the pt_BR locale, calls getContents, and then
 * answers getString or getObject for these keys. Texts carry numbered placeholders such as {0}
 * that a caller fills with values, for example file, update and system names, before display.
 */
package com.ibm.usmi.services.updates.usmi.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the base name plus the _pt_BR suffix, so renaming
 * the class or its package stops it from loading for that locale. Keys absent here fall back to a
 * parent bundle such as a pt or base bundle when one exists.
 */
public class UsmiUpdateResources_pt_BR extends ListResourceBundle {

  /**
   * This string is not a row in CONTENTS, so getString on this bundle cannot return it; it can be
   * read only through the field.
   */
  public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da Empresa Exemplo (C) Copyright Empresa Exemplo 1999, 2011 Todos os Direitos Reservados Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos - Uso, duplica\u00e7\u00e3o ou divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule Contract com a Empresa Exemplo.";

  /**
   * Resource info for the provider bundle.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources_pt_BR";

  /**
   * Resource keys for the provider bundle.
   */
  public static final String LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER = "LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER";
  /**
   * The string value, not the field name, is the lookup key. Each value here matches its field
   * name, and the CONTENTS rows refer to the fields, so the two stay aligned if a value changes.
   */
  public static final String LABEL_USMI_FEATURE_INSTALL_PROVIDER = "LABEL_USMI_FEATURE_INSTALL_PROVIDER";
  public static final String LABEL_USMI_FEATURE_STAGING_PROVIDER = "LABEL_USMI_FEATURE_STAGING_PROVIDER";
  public static final String CONTENT_FILE_PROCESSING_FAILED = "CONTENT_FILE_PROCESSING_FAILED";
  public static final String STAGED_FILE_NOT_FOUND = "STAGED_FILE_NOT_FOUND";
  public static final String COMMAND_EXECUTION_FAILS = "COMMAND_EXECUTION_FAILS";
  /**
   * This key and UNINSTALL_NO_UPDATES_ENDPOINTS take a single argument, {0}, placed in the message
   * as the provider name.
   */
  public static final String INSTALL_NO_UPDATES_ENDPOINTS = "INSTALL_NO_UPDATES_ENDPOINTS";
  public static final String UNINSTALL_NO_UPDATES_ENDPOINTS = "UNINSTALL_NO_UPDATES_ENDPOINTS";
  /**
   * INSTALL_FAILED, UPDATE_FAILED and UNINSTALL_FAILED each take three arguments, with the error
   * text as {2} at the end of the message.
   */
  public static final String INSTALL_FAILED = "INSTALL_FAILED";
  public static final String UPDATE_FAILED = "UPDATE_FAILED";
  public static final String UNINSTALL_FAILED = "UNINSTALL_FAILED";
  public static final String EXPIRED_CERTS_ERROR = "EXPIRED_CERTS_ERROR";
  /**
   * In this key's text {0} appears twice, once as the update name and once inside the cleanup
   * command, so one argument fills both places.
   */
  public static final String ERROR_CORRUPTED_FILE = "ERROR_CORRUPTED_FILE";
  public static final String UNABLE_TO_CREATE_DIR = "UNABLE_TO_CREATE_DIR";
  public static final String UNABLE_TO_CREATE_DIR_WITH_ERROR = "UNABLE_TO_CREATE_DIR_WITH_ERROR";
  /**
   * This key and RESTARTING_REMOTE_COMMON_AGENT take one argument, the system name, while
   * RESTARTING_LOCAL_COMMON_AGENT takes none.
   */
  public static final String UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING = "UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING";
  public static final String RESTARTING_LOCAL_COMMON_AGENT = "RESTARTING_LOCAL_COMMON_AGENT";
  public static final String UNABLE_TO_GET_INSTALL_DIR = "UNABLE_TO_GET_INSTALL_DIR";
  public static final String RESTARTING_REMOTE_COMMON_AGENT = "RESTARTING_REMOTE_COMMON_AGENT";
  /**
   * This message has six placeholders, {0} to {5}, and embeds \n\n line breaks, so the value given
   * for {4}, the commands, is shown as its own block of text.
   */
  public static final String MANUAL_UNINSTALL_INSTRUCTIONS = "MANUAL_UNINSTALL_INSTRUCTIONS";
  public static final String MANUAL_SERVER_RESTART = "MANUAL_SERVER_RESTART";
  public static final String UNABLE_TO_RESTART_LOCAL_AGENT = "UNABLE_TO_RESTART_LOCAL_AGENT";
  public static final String UNABLE_TO_RESTART_REMOTE_AGENT = "UNABLE_TO_RESTART_REMOTE_AGENT";
  public static final String AGENT_RESTARTED = "AGENT_RESTARTED";
  /**
   * Placeholder order follows the text: {0} is the prerequisite update, {1} the update that needs
   * it, and {2} the system.
   */
  public static final String MISSING_REQUIREMENTS = "MISSING_REQUIREMENTS";
  public static final String INVALID_REQ_STRUCTURE = "INVALID_REQ_STRUCTURE";
  public static final String MISSING_VERSION_CONSTRAINT = "MISSING_VERSION_CONSTRAINT";
  /**
   * In this key's text {1} is placed inside the smcli cleanupd command and {0} names the update,
   * so a caller passes the two values in that order.
   */
  public static final String NO_SI_FOR_REQ_CHECK = "NO_SI_FOR_REQ_CHECK";

  /**
   * Each row has exactly two elements, the key first and the text second. ListResourceBundle puts
   * the rows into a map, so a null key or text makes the lookup fail with a NullPointerException,
   * and a key repeated in a later row replaces the earlier text. If these texts are formatted with
   * java.text.MessageFormat, a single quote would start a quoted section; none of the texts
   * contain one, so every brace pair is taken as a placeholder.
   */
  private static final Object[][] CONTENTS = new Object[][] {
      {LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER, "Conformidade do Recurso"},
      {LABEL_USMI_FEATURE_INSTALL_PROVIDER, "Instalação do Recurso"},
      {LABEL_USMI_FEATURE_STAGING_PROVIDER, "Migração do Recurso"},
      {CONTENT_FILE_PROCESSING_FAILED,
          "ATKUPD777E Ocorreu um erro ao processar o arquivo \"{0}\" para a atualização \"{1}\" e sistema \"{2}\". O código de retorno foi \"{3}\". Verifique os erros no log da tarefa. Se possível, resolva o problema e tente a operação novamente."},
      {STAGED_FILE_NOT_FOUND,
          "ATKUPD778E Impossível localizar local em estágios para a atualização \"{0}\" e arquivo \"{1}\" no sistema \"{2}\". Certifique-se de que a atualização tenha sido estagiada e tente a operação novamente."},
      {COMMAND_EXECUTION_FAILS,
          "ATKUPD779E Ocorreu um erro ao executar o comando \"{0}\" no sistema \"{1}\". Corrija o erro e tente a operação novamente. Erro: {2} "},
      {INSTALL_NO_UPDATES_ENDPOINTS,
          "ATKUPD780W Nenhuma atualização ou sistema foi fornecido para instalar o provedor \"{0}\"."},
      {UNINSTALL_NO_UPDATES_ENDPOINTS,
          "ATKUPD781W Nenhuma atualização ou sistema foi fornecido para desinstalar o provedor \"{0}\"."},
      {INSTALL_FAILED,
          "ATKUPD782E Ocorreu um erro ao instalar o \"{0}\" no sistema \"{1}\". Reinicie o Common Agent no sistema gerenciado, verifique a conectividade com o sistema e tente novamente. Erro: {2}"},
      {UPDATE_FAILED,
          "ATKUPD783E Ocorreu um erro ao atualizar \"{0}\" no sistema \"{1}\". Reinicie o Common Agent no sistema gerenciado, verifique a conectividade com o sistema e tente novamente. Erro: {2}"},
      {UNINSTALL_FAILED,
          "ATKUPD784E Ocorreu um erro ao desinstalar o \"{0}\" do sistema \"{1}\". Reinicie o Common Agent no sistema gerenciado, verifique a conectividade com o sistema e tente novamente. Erro: {2}"},
      {EXPIRED_CERTS_ERROR,
          "ATKUPD785E Ocorreu um erro ao se comunicar com o agente comum no sistema \"{0}\". Os horários do relógio do sistema no agente e no relógio do sistema no servidor de gerenciamento devem estar dentro de uma hora uns dos outros. Sincronize o relógio do sistema no agente com o relógio do sistema no servidor de gerenciamento e tente a operação novamente."},
      {ERROR_CORRUPTED_FILE,
          "ATKUPD786E Ocorreu um erro ao instalar a atualização \"{0}\" no sistema \"{1}\". Provavelmente o arquivo no caminho \"{2}\" está corrompido. Assegure-se de que seja possível abrir o archive e todos os arquivos jar do recurso e do plug-in dentro dele. Se o arquivo de referência estiver corrompido, remova a atualização executando o comando \"smcli cleanupd -m -F -v {0}\", e adquira a atualização novamente e tente a operação outra vez."},
      {UNABLE_TO_CREATE_DIR,
          "ATKUPD787E Não é possível criar o diretório \"{0}\" no sistema \"{1}\". Crie manualmente o diretório e tente a operação novamente."},
      {UNABLE_TO_CREATE_DIR_WITH_ERROR,
          "ATKUPD788E Não é possível criar o diretório \"{0}\" no sistema \"{1}\". Crie manualmente o diretório e tente a operação novamente. Erro: {2}"},
      {UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING,
          "ATKUPD790W Não é possível a comunicação com o agente no sistema \"{0}\". Reiniciando o agente e tentando novamente."},
      {RESTARTING_LOCAL_COMMON_AGENT,
          "ATKUPD791I Reiniciando o Common Agent local."},
      {UNABLE_TO_GET_INSTALL_DIR,
          "ATKUPD792E Não é possível obter o diretório base de instalação para o sistema \"{0}\". Reinicie o Common Agent no sistema gerenciado, verifique a conectividade com o sistema e tente novamente. Erro: {1}"},
      {RESTARTING_REMOTE_COMMON_AGENT,
          "ATKUPD793I Reiniciando o Common Agent no sistema \"{0}\"."},
      {MANUAL_UNINSTALL_INSTRUCTIONS,
          "ATKUPD794E {0} exige a desinstalação das atualizações do {1} manualmente. Para concluir a tarefa de desinstalação, verifique se nenhuma tarefa crítica está ativa, efetue logoff do console {2} e use a interface de linha de comandos do servidor de gerenciamento para alterar para o diretório {3} e emitir os seguintes comandos:\n\n {4} \n\nO servidor de gerenciamento que executa o {5} será encerrado automaticamente, mas precisará ser iniciado novamente manualmente. Quando o servidor for reiniciado, verifique se as atualizações foram desinstaladas ao coletar o inventário no servidor de gerenciamento."},
      {MANUAL_SERVER_RESTART,
          "ATKUPD795I É necessário reiniciar manualmente o servidor de gerenciamento {0} após essa instalação ser concluída para que as atualizações tenham efeito."},
      {UNABLE_TO_RESTART_LOCAL_AGENT,
          "ATKUPD796E O Update Manager não conseguiu reiniciar automaticamente o Common Agent local. Reinicie manualmente o Agente Comum local, verifique a conexão e colete o inventário."},
      {UNABLE_TO_RESTART_REMOTE_AGENT,
          "ATKUPD797E O Update Manager não foi capaz de reiniciar automaticamente o Common Agent no sistema \"{0}\". Reinicie manualmente o Common Agent, verifique a conexão e colete o inventário."},
      {AGENT_RESTARTED,
          "ATKUPD798I O Update Manager reiniciou com êxito o Common Agent no sistema \"{0}\"."},
      {MISSING_REQUIREMENTS,
          "ATKUPD799E A instalação da atualização \"{0}\" é um pré-requisito para a instalação da atualização \"{1}\". Garanta que essa atualização de pré-requisito ou uma versão suplantada dessa atualização de pré-requisito está instalada no sistema \"{2}\"."},

      {INVALID_REQ_STRUCTURE,
          "ATKUPD540E Uma restrição de recurso de requisito era esperada, mas não foi encontrada. Restrição esperada \"{0}\" no conjunto \"{1}\" para a atualização \"{2}\". Verifique a estrutura do SDD (Solution Deployment Descriptor)."},
      {MISSING_VERSION_CONSTRAINT,
          "ATKUPD541E Impossível verificar o requisito de recurso sem uma restrição de versão para a atualização \"{0}\". Verifique a estrutura do SDD (Solution Deployment Descriptor)."},
      {NO_SI_FOR_REQ_CHECK,
          "ATKUPD542E Não é possível verificar os requisitos para atualização \"{0}\" devido aos dados ausente. Comando de emissão \"smcli cleanupd -m -F -v {1}\" para remover a atualização e depois importar a atualização ou verificar as atualizações."},};

  /**
   * ListResourceBundle calls this method once, the first time a key is looked up, and builds its
   * lookup map from the rows returned.
   */
  @Override
  public Object[][] getContents() {
    // The same static array is returned on every call.
    return CONTENTS;
  }
}
