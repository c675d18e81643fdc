package com.ibm.usmi.services.updates.distribution.rsession.mri;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese messages for the remote-session distribution provider.
 * ResourceBundle.getBundle picks this class by its _pt_BR suffix when the requested locale is
 * pt_BR. It falls back to less specific bundles of the same base name for keys that are not
 * present here.
 */
public class RemoteSessionDistributionResources_pt_BR extends ListResourceBundle
{

  public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM (C) Copyright IBM Corp. 1999, 2011 Todos os Direitos Reservados Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos - Uso, duplica\u00e7\u00e3o ou divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule Contract com a IBM Corp.";
  /**
   * Must equal the fully qualified name of this class, so renaming or moving the class means
   * updating this string too.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources_pt_BR";

  /**
   * ListResourceBundle calls this once to build its lookup table and then caches the result. A
   * null key or value in the array makes that build throw NullPointerException. If a key appears
   * twice, the later pair wins.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  private static final Object[][] CONTENTS = {
    { "ID_LABEL_REMOTE_SESSION_PROVIDER", "Provedor de Distribui\u00E7\u00E3o do RXA (Remote Execution and Access)" },
    { "ID_MESSAGE_INTERNAL_ERROR", "ATKUPD901E Ocorreu um erro interno inesperado no provedor de distribui\u00E7\u00E3o; a opera\u00E7\u00E3o de distribui\u00E7\u00E3o est\u00E1 sendo encerrada. Procure acima por erros pr\u00E9vios relatados, corrija cada erro e, em seguida, tente a opera\u00E7\u00E3o novamente." },
    { "ID_MESSAGE_CACHING_SERVICE_ERROR", "ATKUPD902E Ocorreu um erro interno inesperado ao acessar o banco de dados. Procure acima por erros pr\u00E9vios relatados, corrija cada erro e, em seguida, tente a opera\u00E7\u00E3o novamente." },
    { "ID_MESSAGE_REVERSE", "ATKUPD903I O provedor de distribui\u00E7\u00E3o recuperar\u00E1 atualiza\u00E7\u00F5es do sistema para a biblioteca de atualiza\u00E7\u00E3o do servidor de gerenciamento local em \"{0}\"" },
    { "ID_MESSAGE_CANCELED", "ATKUPD904I A opera\u00E7\u00E3o de distribui\u00E7\u00E3o atual foi cancelada; o provedor de distribui\u00E7\u00E3o est\u00E1 sendo encerrado." },
    { "ID_MESSAGE_DELETE_ERROR", "ATKUPD907E Ocorreu um erro ao tentar excluir o arquivo \"{0}\" do sistema remoto \"{1}\". Garanta que o arquivo n\u00E3o est\u00E1 sendo usado atualmente, em seguida, exclua o arquivo manualmente." },
    { "ID_MESSAGE_GET_FILE_ERROR", "ATKUPD908E Ocorreu um erro ao tentar copiar o arquivo \"{0}\" no sistema remoto \"{1}\" para o sistema local no local \"{2}\". Verifique a conex\u00E3o com o sistema e tente a opera\u00E7\u00E3o novamente." },
    { "ID_MESSAGE_PUT_FILE_ERROR", "ATKUPD909E Ocorreu um erro ao tentar copiar o arquivo \"{0}\" da biblioteca de atualiza\u00E7\u00E3o do servidor de gerenciamento local para o local \"{2}\" no sistema \"{1}\". Verifique a conex\u00E3o com o sistema e tente a opera\u00E7\u00E3o novamente." },
    { "ID_MESSAGE_CHECK_EXISTENCE", "ATKUPD910E Ocorreu um erro ao tentar verificar a exist\u00EAncia do arquivo \"{0}\" no sistema remoto \"{1}\". Verifique a conex\u00E3o com o sistema e tente a opera\u00E7\u00E3o novamente." },
    { "ID_MESSAGE_STAGING_SERVER_USED", "ATKUPD911I As atualiza\u00E7\u00F5es ser\u00E3o copiadas para o servidor de migra\u00E7\u00E3o de dados de instala\u00E7\u00E3o \"{0}\" para o caminho \"{1}\"." },
    { "ID_MESSAGE_OVERRIDE_BASE_PATH", "ATKUPD912I Um diret\u00F3rio de base de atualiza\u00E7\u00E3o alternativo \"{0}\" ser\u00E1 utilizado no sistema \"{1}\". Isso substituir\u00E1 o local padr\u00E3o\"{2}\"." },
    { "ID_MESSAGE_SYSTEM_LOCKED", "ATKUPD913E O sistema \"{0}\" n\u00E3o est\u00E1 acess\u00EDvel. Ele deve ser tornado acess\u00EDvel para que voc\u00EA possa transferir atualiza\u00E7\u00F5es. Obtenha acesso ao sistema e tente a opera\u00E7\u00E3o novamente." },
    { "ID_MESSAGE_TIMEOUT", "ATKUPD914E Ocorreu um tempo limite ao tentar transferir o arquivo \"{0}\" para o sistema \"{1}\" ou a partir dele. Por padr\u00E3o, a distribui\u00E7\u00E3o da atualiza\u00E7\u00E3o para um sistema sem agente expirar\u00E1 ap\u00F3s 120 minutos. No diret\u00F3rio em que o produto foi instalado, edite o arquivo ./lwi/runtime/core/workspace/.metadata/.plugins/com.ibm.director.mgr.updates.server/update.properties. Inclua uma linha com a propriedade: \"AgentlessDistributionTimeoutInMinutes=120\" (em que 120 \u00E9 o n\u00FAmero de minutos antes que o tempo limite da transfer\u00EAncia ocorra) e tente a opera\u00E7\u00E3o novamente." },
    { "ID_MESSAGE_MISSING_CREDENTIALS_ERROR", "ATKUPD915E Ocorreu um erro ao tentar se conectar ao sistema \"{0}\". A credencial de nome do usu\u00E1rio e senha n\u00E3o est\u00E1 definida. Para sistemas IBM i, certifique-se de que o Ponto de Acesso ao Servi\u00E7o Remoto do Console contenha a credencial." },
    { "ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR", "ATKUPD916E Ocorreu um erro ao tentar se conectar ao sistema \"{0}\". A credencial do nome de usu\u00E1rio ou senha estava incorreta. Assegure-se de que o nome do usu\u00E1rio e a senha inseridos para esse sistema coincidam e estejam corretos. Verifique as credenciais e tente a opera\u00E7\u00E3o novamente." },
    { "ID_MESSAGE_STAGING_SERVER_NOT_FOUND", "ATKUPD917E O fornecedor de distribui\u00E7\u00E3o \"{0}\" n\u00E3o foi resolvido para um servidor de temporariedade v\u00E1lido para o sistema \"{1}\". Assegure-se de que o servidor de temporariedade configurado esteja descoberto e desbloqueado corretamente, verifique a conex\u00E3o com o servidor de temporariedade e tente a opera\u00E7\u00E3o novamente." },
    { "ID_MESSAGE_NO_SAPS_ERROR", "ATKUPD924E N\u00E3o \u00E9 poss\u00EDvel conectar com o sistema \"{0}\". Nenhum dos pontos de acesso do servi\u00E7o do sistema s\u00E3o utiliz\u00E1veis para distribui\u00E7\u00E3o de atualiza\u00E7\u00E3o. Os pontos de acesso do servi\u00E7o do SSH ou do Windows s\u00E3o necess\u00E1rios. Colete o invent\u00E1rio no sistema e tente a opera\u00E7\u00E3o novamente." },
    { "ID_MESSAGE_MISSING_INFORMATION_ERROR", "ATKUPD925E N\u00E3o \u00E9 poss\u00EDvel conectar com o sistema \"{0}\". O ponto de acesso do servi\u00E7o remoto \"{1}\" est\u00E1 ausente na propriedade AccessInfo ou AccessType. Garanta que os pontos de acesso do servi\u00E7o remoto para o sistema est\u00E3o definidos corretamente e tente a opera\u00E7\u00E3o novamente." },
    { "ID_MESSAGE_FILE_TOO_LARGE_ERROR", "ATKUPD926E O tamanho do arquivo \"{0}\" excede o tamanho de arquivo m\u00E1ximo permitido no sistema \"{1}\". Nos sistemas AIX e Linux, o comando ulimit pode ser usado para visualizar e alterar o limite de tamanho do arquivo. Aumente o limite de tamanho do arquivo e tente a opera\u00E7\u00E3o novamente." }
  };

  // begin property ids

  /** Nome do provedor de distribui\u00E7\u00E3o de sess\u00E3o remota. */
  public static final String ID_LABEL_REMOTE_SESSION_PROVIDER = "ID_LABEL_REMOTE_SESSION_PROVIDER";


  // begin messages

  /** ATKUPD901E - Um erro interno ocorreu no provedor de distribui\u00E7\u00E3o. */
  public static final String ID_MESSAGE_INTERNAL_ERROR = "ID_MESSAGE_INTERNAL_ERROR";

  /** ATKUPD902E - Erro ao acessar o servi\u00E7o de cache. */
  public static final String ID_MESSAGE_CACHING_SERVICE_ERROR = "ID_MESSAGE_CACHING_SERVICE_ERROR";

  /** ATKUPD903I - Informa que as atualiza\u00E7\u00F5es no sistema ser\u00E3o revertidas para a biblioteca de atualiza\u00E7\u00E3o. */
  public static final String ID_MESSAGE_REVERSE = "ID_MESSAGE_REVERSE";

  /** ATKUPD904I - Informa que a opera\u00E7\u00E3o de distribui\u00E7\u00E3o atual foi cancelada. */
  public static final String ID_MESSAGE_CANCELED = "ID_MESSAGE_CANCELED";

  /** ATKUPD907E - O arquivo no sistema remoto n\u00E3o foi exclu\u00EDdo com sucesso. */
  public static final String ID_MESSAGE_DELETE_ERROR = "ID_MESSAGE_DELETE_ERROR";

  /** ATKUPD908E - O arquivo no sistema remoto n\u00E3o p\u00F4de ser copiado para o sistema local. */
  public static final String ID_MESSAGE_GET_FILE_ERROR = "ID_MESSAGE_GET_FILE_ERROR";

  /** ATKUPD909E - O arquivo do sistema local n\u00E3o p\u00F4de ser copiado para o sistema remoto. */
  public static final String ID_MESSAGE_PUT_FILE_ERROR = "ID_MESSAGE_PUT_FILE_ERROR";

  /** ATKUPD910E - Um erro ocorreu ao verificar a exist\u00EAncia do arquivo no sistema remoto. */
  public static final String ID_MESSAGE_CHECK_EXISTENCE = "ID_MESSAGE_CHECK_EXISTENCE";

  /** ATKUPD911I - Informa que o servidor de teste foi usado. */
  public static final String ID_MESSAGE_STAGING_SERVER_USED = "ID_MESSAGE_STAGING_SERVER_USED";

  /** ATKUPD912I - Informa que o caminho base foi substitu\u00EDdo por um caminho alternativo. */
  public static final String ID_MESSAGE_OVERRIDE_BASE_PATH = "ID_MESSAGE_OVERRIDE_BASE_PATH";

  /** ATKUPD913E - Erro ao tentar fazer a\u00E7\u00E3o em um sistema remoto que n\u00E3o tenha sido desbloqueado. */
  public static final String ID_MESSAGE_SYSTEM_LOCKED = "ID_MESSAGE_SYSTEM_LOCKED";

  /** ATKUPD914E - Tempo limite ao transferir um arquivo para o sistema ou a partir dele. */
  public static final String ID_MESSAGE_TIMEOUT = "ID_MESSAGE_TIMEOUT";

  /** ATKUPD915E - Erro ao tentar se conectar ao sistema porque nenhum nome de usu\u00E1rio ou senha foi definido. */
  public static final String ID_MESSAGE_MISSING_CREDENTIALS_ERROR = "ID_MESSAGE_MISSING_CREDENTIALS_ERROR";

  /** ATKUPD916E - Erro ao tentar se conectar ao sistema com um nome do usu\u00E1rio ou senha que esteja incorreto. */
  public static final String ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR = "ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR";

  /** ATKUPD917E - Erro ao tentar localizar um servidor de temporariedade ao distribuir atualiza\u00E7\u00F5es para o sistema. */
  public static final String ID_MESSAGE_STAGING_SERVER_NOT_FOUND = "ID_MESSAGE_STAGING_SERVER_NOT_FOUND";

  /** ATKUPD924E - Erro ao tentar localizar um ponto de acesso do servi\u00E7o de sistema remoto para o sistema. */
  public static final String ID_MESSAGE_NO_SAPS_ERROR = "ID_MESSAGE_NO_SAPS_ERROR";

  /** ATKUPD925E - Erro ao tentar utilizar as informa\u00E7\u00F5es de acesso do sistema remoto. */
  public static final String ID_MESSAGE_MISSING_INFORMATION_ERROR = "ID_MESSAGE_MISSING_INFORMATION_ERROR";

  /** ATKUPD926E - O arquivo excede o tamanho de arquivo m\u00E1ximo permitido no sistema. */
  public static final String ID_MESSAGE_FILE_TOO_LARGE_ERROR = "ID_MESSAGE_FILE_TOO_LARGE_ERROR";


}

  /* End of RemoteSessionDistributionResources_pt_BR.java */
