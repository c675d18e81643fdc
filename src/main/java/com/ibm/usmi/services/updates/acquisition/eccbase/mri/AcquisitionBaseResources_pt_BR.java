/*
 * Supplies the Brazilian Portuguese texts for the update acquisition messages and labels as a
 * java.util.ListResourceBundle. Each public key constant holds a string equal to its own name.
 * CONTENTS pairs every one of those 44 keys, in the same order, with its translated text.
 * ResourceBundle.getBundle finds this class through the _pt_BR suffix on the base name, calls
 * getContents once, and answers getString(key) from the table it builds; a key missing here falls
 * through to any parent bundle in the locale chain. Texts with {n} slots are patterns in the form
 * java.text.MessageFormat fills with arguments.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.mri;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written, because the superclass
 * builds its key map from that array on first lookup and serves handleGetObject and getKeys from
 * the map. The class must stay public, with a public no-argument constructor (the implicit one
 * here), so that getBundle can instantiate it reflectively.
 */
public class AcquisitionBaseResources_pt_BR extends ListResourceBundle {
   /**
    * Legal notice held as a constant; it is not a row of CONTENTS, so this bundle never serves it
    * through getString.
    */
   public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da Exemplo Ltda (C) Copyright Exemplo Ltda 1999, 2013 Todos os Direitos Reservados Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação ou divulgação restritos pelo documento GSA ADP Schedule Contract com a Exemplo Ltda";
   public static final String CLASS_NAME = "com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources_pt_BR";
   /**
    * Every key constant from here to LABEL_SEVERITY equals its own identifier and names exactly
    * one row of CONTENTS. Changing a value without changing its row makes getString throw
    * MissingResourceException unless a parent bundle has the new key. As compile-time constants
    * these values are inlined into calling classes, which need recompiling after a change. This
    * text takes one argument, {0}, the directory being initialized.
    */
   public static final String ERR_ECC_INIT = "ERR_ECC_INIT";
   /**
    * Its text takes one argument, {0}, the extension identifier that was found already registered.
    */
   public static final String ECCBASEEXTENSION_CONFLICTINGKEYS = "ECCBASEEXTENSION_CONFLICTINGKEYS";
   /**
    * This text and ECC_EXC_HTTP take no arguments. MessageFormat ignores any extra arguments a
    * caller passes, so the output is the same either way.
    */
   public static final String ECC_EXC_CONN = "ECC_EXC_CONN";
   public static final String ECC_EXC_HTTP = "ECC_EXC_HTTP";
   public static final String ECC_EXC_UNEXPECTED = "ECC_EXC_UNEXPECTED";
   public static final String ECC_EXC_FILEACCESS = "ECC_EXC_FILEACCESS";
   public static final String ECC_EXC_FILECREATE = "ECC_EXC_FILECREATE";
   /**
    * PROXY_AUTH and PROXY_CONN both format {0} as the proxy host name and {1} as the port, each in
    * quotes. For example, proxy.local and "8080" give Nome do host: "proxy.local". Porta: "8080".
    * If the port arrives as an Integer, MessageFormat applies number grouping, so under a pt_BR
    * format locale 8080 prints as 8.080.
    */
   public static final String ECC_EXC_PROXY_AUTH = "ECC_EXC_PROXY_AUTH";
   public static final String ECC_EXC_PROXY_CONN = "ECC_EXC_PROXY_CONN";
   /**
    * {0} is the configured update library limit, printed before the unit MB. A numeric argument of
    * 2048 would also be grouped under Brazilian number formatting and print as 2.048.
    */
   public static final String ECC_EXC_PROXY_DOWNLOAD_MAXSIZE = "ECC_EXC_PROXY_DOWNLOAD_MAXSIZE";
   /**
    * The three timeout texts that follow, and ECC_EXC_TIMEDOUT, take no arguments.
    */
   public static final String ECC_EXC_QUERY_TIMEDOUT = "ECC_EXC_QUERY_TIMEDOUT";
   public static final String ECC_EXC_DOWNLOAD_TIMEDOUT = "ECC_EXC_DOWNLOAD_TIMEDOUT";
   public static final String ECC_EXC_CONN_TIMEDOUT = "ECC_EXC_CONN_TIMEDOUT";
   /**
    * The HTTP status 407 is part of the fixed text, not an argument.
    */
   public static final String ECC_EXC_DOWNLOAD_AUTH = "ECC_EXC_DOWNLOAD_AUTH";
   public static final String ECC_EXC_DOWNLOAD_SERVER_NA = "ECC_EXC_DOWNLOAD_SERVER_NA";
   public static final String ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR = "ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR";
   /**
    * {0} is the proxy host name that could not be resolved.
    */
   public static final String ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME = "ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME";
   /**
    * {0} is the rejected proxy port value, so the Integer grouping noted for PROXY_AUTH applies
    * here too.
    */
   public static final String ECC_EXC_PROXY_DOWNLOAD_SRV_PORT = "ECC_EXC_PROXY_DOWNLOAD_SRV_PORT";
   public static final String ECC_EXC_CANCELED = "ECC_EXC_CANCELED";
   public static final String ECC_EXC_SERVICEPROVIDER = "ECC_EXC_SERVICEPROVIDER";
   public static final String ECC_EXC_SERVICEPROVIDER_NA = "ECC_EXC_SERVICEPROVIDER_NA";
   public static final String ECC_EXC_CONFIGURATION_FILE_ERROR = "ECC_EXC_CONFIGURATION_FILE_ERROR";
   public static final String ECC_EXC_UNEXPECTED_QUERY_ERROR = "ECC_EXC_UNEXPECTED_QUERY_ERROR";
   /**
    * Takes no arguments. It differs from the next key, which names a single update.
    */
   public static final String ECC_EXC_QUERY_UPDATES_NOT_FOUND = "ECC_EXC_QUERY_UPDATES_NOT_FOUND";
   /**
    * {0} is the update name. The literal <update-name> inside the quoted command is printed
    * unchanged, because MessageFormat treats only braces and single quotes as special.
    */
   public static final String ECC_EXC_QUERY_UPDATE_NOT_FOUND = "ECC_EXC_QUERY_UPDATE_NOT_FOUND";
   /**
    * The three download-file texts, from here to ECC_EXC_DOWNLOAD_FILE, take {0} as the update and
    * {1} as the file that failed.
    */
   public static final String ECC_EXC_DOWNLOAD_METADATA_FILE = "ECC_EXC_DOWNLOAD_METADATA_FILE";
   public static final String ECC_EXC_DOWNLOAD_INSTALLABLE_FILE = "ECC_EXC_DOWNLOAD_INSTALLABLE_FILE";
   public static final String ECC_EXC_DOWNLOAD_FILE = "ECC_EXC_DOWNLOAD_FILE";
   /**
    * {0} is the update whose status was found in error. No file argument is used, unlike the next
    * key.
    */
   public static final String ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE = "ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE";
   /**
    * {0} is the update ID and {1} is the file in error.
    */
   public static final String ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE = "ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE";
   public static final String ECC_EXC_TIMEDOUT = "ECC_EXC_TIMEDOUT";
   /**
    * This key and ECC_EXC_CLOSE_CONTEXT_FAILED have short texts with no arguments or recovery
    * steps.
    */
   public static final String ECC_EXC_CANCEL_FAILED = "ECC_EXC_CANCEL_FAILED";
   public static final String ECC_EXC_CLOSE_CONTEXT_FAILED = "ECC_EXC_CLOSE_CONTEXT_FAILED";
   public static final String ECC_EXC_UPDATE_STATUS_ERROR = "ECC_EXC_UPDATE_STATUS_ERROR";
   public static final String ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR = "ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR";
   public static final String ECC_EXC_CONCURRENT_ACCESS_ERROR = "ECC_EXC_CONCURRENT_ACCESS_ERROR";
   public static final String ECC_EXC_BUILD_ORDER_REQUEST = "ECC_EXC_BUILD_ORDER_REQUEST";
   /**
    * The DIRECTLAN and PROXY texts insert {0} directly before the word Server, without quotes.
    * Ports 80 and 443 are fixed text.
    */
   public static final String ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN = "ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN";
   public static final String ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY = "ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY";
   public static final String ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR = "ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR";
   /**
    * Uses four arguments, the most in this bundle: {0} host name, {1} IP address, {2} port and {3}
    * the word placed before Server. A caller that passes only three leaves the literal {3} in the
    * output, since MessageFormat prints a missing argument as its placeholder.
    */
   public static final String ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR = "ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR";
   /**
    * The three label keys map to short display words with no placeholders, so they can be used
    * without formatting.
    */
   public static final String LABEL_CATEGORY = "LABEL_CATEGORY";
   public static final String LABEL_CATEGORY_NOT_USED = "LABEL_CATEGORY_NOT_USED";
   public static final String LABEL_SEVERITY = "LABEL_SEVERITY";

   /**
    * Returns the static array itself. ListResourceBundle calls this once, under its own lock on
    * first lookup, and copies the pairs into a map, so later lookups never re-read the array. A
    * null key or null value in any row makes that first load throw NullPointerException. Duplicate
    * keys are not rejected, and the later row silently replaces the earlier one.
    */
   public Object[][] getContents() {
      return CONTENTS;
   }

   /**
    * Declared after getContents, but filled during class initialization, which finishes before any
    * instance exists, so getContents never returns null. Each row is a {key, text} pair in the
    * order of the constants above. If a text is formatted with MessageFormat, any apostrophe added
    * later must be doubled, because a single quote opens a quoted literal and would hide the {n}
    * that follows; the present texts contain none.
    */
   private static final Object[][] CONTENTS = {
      {"ERR_ECC_INIT", "ATKUPD801E Ocorreu uma exceção ao inicializar a configuração de aquisição de atualização no diretório \"{0}\". Exclua o diretório e tente a operação novamente."}
   ,  {"ECCBASEEXTENSION_CONFLICTINGKEYS", "ATKUPD802E O identificador PlatformExtension de aquisição de atualização \"{0}\" já está registrado. Especifique um identificador exclusivo e tente a operação novamente."}
   ,  {"ECC_EXC_CONN", "ATKUPD803E Ocorreu um erro de conexão. Use a página de configurações de atualizações para verificar se as configurações estão corretas para estabelecer uma conexão com os servidores de aquisição de atualização e, em seguida, tente a operação novamente. Se o problema persistir, tente a operação novamente mais tarde."}
   ,  {"ECC_EXC_HTTP", "ATKUPD805E Ocorreu um erro de HTTP. Use a página de configurações de atualizações para verificar se as configurações estão corretas para estabelecer uma conexão com os servidores de aquisição de atualização e, em seguida, tente a operação novamente. Se o problema persistir, tente a operação novamente mais tarde."}
   ,  {"ECC_EXC_UNEXPECTED", "ATKUPD806E Ocorreu um erro inesperado de aquisição. Procure as mensagens anteriores no log da tarefa do primeiro erro ocorrido e siga o recurso dessa mensagem. Use a página de configurações de atualizações para verificar se as configurações estão corretas para estabelecer uma conexão com os servidores de aquisição de atualização e, em seguida, tente a operação novamente. Se o problema persistir, tente a operação novamente mais tarde."}
   ,  {"ECC_EXC_FILEACCESS", "ATKUPD807E Não é possível acessar um arquivo de configuração de aquisição. Se o arquivo estiver aberto, feche-o e tente a operação novamente. Se o problema persistir, reinicie o servidor e tente a operação novamente."}
   ,  {"ECC_EXC_FILECREATE", "ATKUPD808E Não é possível criar um arquivo de configuração de aquisição de atualização. Reinicie o servidor e tente a operação novamente."}
   ,  {"ECC_EXC_PROXY_AUTH", "ATKUPD810E Não é possível autenticar o servidor proxy usando o nome do host e as definições de porta configurados. Nome do host: \"{0}\". Porta: \"{1}\". Use a página de configurações de atualizações para verificar se as configurações do servidor proxy estão corretas para estabelecer uma conexão com os servidores de aquisição de atualização e, em seguida, tente a operação novamente."}
   ,  {"ECC_EXC_PROXY_CONN", "ATKUPD811E Não é possível conectar ao servidor proxy usando o nome do host e as definições de porta configurados. Nome do host: \"{0}\". Porta: \"{1}\". Use a página de configurações de atualizações para verificar se as configurações do servidor proxy estão corretas para estabelecer uma conexão com os servidores de aquisição de atualização e, em seguida, tente a operação novamente."}
   ,  {"ECC_EXC_PROXY_DOWNLOAD_MAXSIZE", "ATKUPD812E Não é possível adquirir as atualizações porque a biblioteca de atualizações excederia seu tamanho máximo configurado de \"{0}\" MB. Use a página de configurações de atualizações para aumentar o tamanho máximo configurado da biblioteca de atualizações e tente a operação novamente."}
   ,  {"ECC_EXC_QUERY_TIMEDOUT", "ATKUPD813E Falha ao consultar as atualizações disponíveis porque o tempo necessário para processar o pedido excedeu a configuração máxima. Use a página de configurações de atualizações para verificar se as configurações estão corretas para estabelecer uma conexão com os servidores de aquisição de atualização e, em seguida, tente a operação novamente. Se o problema persistir, tente a operação novamente mais tarde."}
   ,  {"ECC_EXC_DOWNLOAD_TIMEDOUT", "ATKUPD814E Falha ao adquirir os arquivos de atualização porque o tempo necessário para processar a solicitação excedeu a configuração máxima. Há potencialmente um erro no servidor de aquisição de atualização. Além disso, há potencialmente uma conexão de rede frágil ou intermitente com o servidor de aquisição de atualização. Use a página de configurações de atualizações para verificar se as configurações estão corretas para estabelecer uma conexão com os servidores de aquisição de atualização e, em seguida, tente a operação novamente. Se o problema persistir, tente a operação novamente mais tarde."}
   ,  {"ECC_EXC_CONN_TIMEDOUT", "ATKUPD815E O pedido falhou porque o tempo necessário para processar o pedido excedeu a configuração máxima. Use a página de configurações de atualizações para verificar se as configurações estão corretas para estabelecer uma conexão com os servidores de aquisição de atualização e, em seguida, tente a operação novamente. Se o problema persistir, tente a operação novamente mais tarde."}
   ,  {"ECC_EXC_DOWNLOAD_AUTH", "ATKUPD816E A operação de aquisição de atualização falhou porque ela tentou se autenticar com o protocolo HTTP, mas recebeu um código de erro HTTP 407. Use a página de configurações de atualizações para verificar se as configurações do servidor proxy estão corretas para estabelecer uma conexão com os servidores de aquisição de atualização e, em seguida, tente a operação novamente."}
   ,  {"ECC_EXC_DOWNLOAD_SERVER_NA", "ATKUPD817E O servidor de aquisição de atualização não está atualmente disponível. Use a página de configurações de atualizações para verificar se as configurações estão corretas para estabelecer uma conexão com os servidores de aquisição de atualização e, em seguida, tente a operação novamente. Se o problema persistir, tente a operação novamente mais tarde."}
   ,  {"ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR", "ATKUPD818E Ocorreu um erro inesperado ao adquirir arquivos de atualização. Procure as mensagens anteriores no log da tarefa do primeiro erro ocorrido e siga o recurso dessa mensagem. Se o problema persistir, tente a operação novamente mais tarde."}
   ,  {"ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME", "ATKUPD819E O nome do host do servidor proxy \"{0}\" não pode ser resolvido. Use a página de configurações de atualizações para verificar se as configurações do servidor proxy estão corretas para estabelecer uma conexão com os servidores de aquisição de atualização e, em seguida, tente a operação novamente."}
   ,  {"ECC_EXC_PROXY_DOWNLOAD_SRV_PORT", "ATKUPD820E A porta do servidor proxy \"{0}\" não é válida. Use a página de configurações de atualizações para verificar se as configurações do servidor proxy estão corretas para estabelecer uma conexão com os servidores de aquisição de atualização e, em seguida, tente a operação novamente."}
   ,  {"ECC_EXC_CANCELED", "ATKUPD821E A operação solicitada foi cancelada. Tente a operação novamente mais tarde."}
   ,  {"ECC_EXC_SERVICEPROVIDER", "ATKUPD822E Os servidores de aquisição de atualização relataram um erro. Procure as mensagens anteriores no log da tarefa do primeiro erro ocorrido e siga o recurso dessa mensagem. Use a página de configurações de atualizações para verificar se as configurações estão corretas para estabelecer uma conexão com os servidores de aquisição de atualização e, em seguida, tente a operação novamente. Se o problema persistir, tente a operação novamente mais tarde."}
   ,  {"ECC_EXC_SERVICEPROVIDER_NA", "ATKUPD823E Os servidores de aquisição de atualização não estão atualmente disponíveis. Use a página de configurações de atualizações para verificar se as configurações estão corretas para estabelecer uma conexão com os servidores de aquisição de atualização e, em seguida, tente a operação novamente. Se o problema persistir, tente a operação novamente mais tarde."}
   ,  {"ECC_EXC_CONFIGURATION_FILE_ERROR", "ATKUPD824E A configuração de aquisição de atualização possui um erro. Use a página de configurações de atualizações para verificar se as configurações estão corretas para estabelecer uma conexão com os servidores de aquisição de atualização e, em seguida, tente a operação novamente. Se o problema persistir, reinicie o servidor e tente a operação novamente."}
   ,  {"ECC_EXC_UNEXPECTED_QUERY_ERROR", "ATKUPD825E Ocorreu um erro inesperado ao consultar as atualizações disponíveis. Use a página de configurações de atualizações para verificar se as configurações estão corretas para estabelecer uma conexão com os servidores de aquisição de atualização e, em seguida, tente a operação novamente. Se o problema persistir, tente a operação novamente mais tarde."}
   ,  {"ECC_EXC_QUERY_UPDATES_NOT_FOUND", "ATKUPD826E A consulta de aquisição falhou porque nenhuma das atualizações solicitadas foram localizadas no servidor de atualização de aquisição de atualização. Verifique se as atualizações estão disponíveis no servidor de atualização e tente a operação novamente."}
   ,  {"ECC_EXC_QUERY_UPDATE_NOT_FOUND", "ATKUPD827E O download da atualização falhou pelo fato da atualização \"{0}\" não estar mais disponível no site de aquisição da Exemplo Ltda. Execute \"smcli cleanupd -mv -u <update-name>\" para remover a atualização da fila. Se você ainda necessitar de atualização, contate a Exemplo Ltda para determinar sua nova localização, obter a nova atualização e em seguida repetir o processo de atualização."}
   ,  {"ECC_EXC_DOWNLOAD_METADATA_FILE", "ATKUPD829E Ocorreu um erro ao tentar adquirir um arquivo de informações para atualização\"{0}\". O arquivo com erro é: \"{1}\". Verifique se o arquivo está disponível para aquisição e, em seguida, tente a operação novamente."}
   ,  {"ECC_EXC_DOWNLOAD_INSTALLABLE_FILE", "ATKUPD830E Ocorreu um erro ao tentar adquirir um arquivo de instalação para atualização \"{0}\". O arquivo com erro é: \"{1}\". Verifique se o arquivo está disponível para aquisição e, em seguida, tente a operação novamente."}
   ,  {"ECC_EXC_DOWNLOAD_FILE", "ATKUPD831E Ocorreu um erro ao tentar adquirir um arquivo para atualização\"{0}\". O arquivo com erro é: \"{1}\". Verifique se o arquivo está disponível para aquisição e, em seguida, tente a operação novamente."}
   ,  {"ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE", "ATKUPD832E Foi detectado um status de erro da atualização \"{0}\". Procure as mensagens anteriores no log da tarefa do primeiro erro ocorrido e siga o recurso dessa mensagem. Se o problema persistir, tente a operação novamente mais tarde."}
   ,  {"ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE", "ATKUPD833E Foi detectado um status de erro para um arquivo de atualização. ID da atualização: \"{0}\". O arquivo com erro é: \"{1}\". Use a página de configurações de atualização para verificar se a conexão com os servidores de aquisição de atualização ainda pode ser estabelecida e, em seguida, tente a operação novamente. Se o problema persistir, tente a operação novamente mais tarde."}
   ,  {"ECC_EXC_TIMEDOUT", "ATKUPD834E A comunicação com os servidores de aquisição de atualização falhou porque o tempo necessário para processar a solicitação excedeu a configuração máxima. Verifique a conectividade de rede e tente a operação novamente. Se o problema persistir, tente a operação novamente mais tarde."}
   ,  {"ECC_EXC_CANCEL_FAILED", "ATKUPD835W Ocorreu um erro ao cancelar a operação de aquisição."}
   ,  {"ECC_EXC_CLOSE_CONTEXT_FAILED", "ATKUPD836W Ocorreu um erro ao fechar o contexto de aquisição."}
   ,  {"ECC_EXC_UPDATE_STATUS_ERROR", "ATKUPD837E Ocorreu um erro ao determinar o status final das atualizações. Procure acima por erros prévios relatados, corrija cada erro e, em seguida, tente a operação novamente. Se o problema persistir, tente a operação novamente mais tarde."}
   ,  {"ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR", "ATKUPD838E Ocorreu um erro ao processar informações de atualização que foram retornadas da consulta de aquisição. Procure acima por erros prévios relatados, corrija cada erro e, em seguida, tente a operação novamente. Se o problema persistir, tente a operação novamente mais tarde."}
   ,  {"ECC_EXC_CONCURRENT_ACCESS_ERROR", "ATKUPD839E Ocorreu um erro de acesso simultâneo envolvendo vários encadeamentos de aquisição de atualização. Aguarde a conclusão de todas as tarefas de aquisição e tente a operação novamente. Se o problema persistir, reinicie o servidor e tente a operação novamente."}
   ,  {"ECC_EXC_BUILD_ORDER_REQUEST", "ATKUPD841E Falha ao construir o pedido usado para consultar as atualizações. Verifique os logs de erros para obter detalhes. Se o problema persistir, tente a operação novamente mais tarde."}
   ,  {"ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN", "ATKUPD844E Ocorreu um erro ao testar a conectividade com a Internet. Certifique-se de que o sistema do {0} Server possui conectividade com a Internet por meio das portas 80 e 443 e, em seguida, tente a operação novamente. Se o problema persistir, tente a operação novamente mais tarde."}
   ,  {"ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY", "ATKUPD845E Ocorreu um erro ao testar a conectividade com a Internet usando o servidor proxy configurado. Certifique-se de que o sistema do {0} Server possua conectividade com a Internet por meio das portas 80 e 443. Verifique se o nome do host do servidor proxy e porta estão especificados corretamente; em seguida, tente a operação novamente. Se o problema persistir, tente a operação novamente mais tarde."}
   ,  {"ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR", "ATKUPD846E Falha ao autenticar o servidor proxy configurado. Verifique se o nome do usuário do servidor proxy e senha estão especificados corretamente; em seguida, tente a operação novamente. Se o problema persistir, tente a operação novamente mais tarde."}
   ,  {"ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR", "ATKUPD847E Ocorreu um erro ao testar a conectividade com o servidor de aquisição de atualização. Nome do host: \"{0}\". Endereço IP: \"{1}\". Porta: \"{2}\". Certifique-se de que o sistema {3} Server possua conectividade com o servidor de aquisição de atualização especificado e, em seguida, tente a operação novamente. Se o problema persistir, tente a operação novamente mais tarde."}
   ,  {"LABEL_CATEGORY", "Categoria"}
   ,  {"LABEL_CATEGORY_NOT_USED", "NOT USED"}
   ,  {"LABEL_SEVERITY", "Gravidade"}
   };
}
