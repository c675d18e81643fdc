/*
 * Supplies the Portuguese text for the External Application Launch task: status labels, error and
 * warning messages, parameter checks, accessibility descriptions and the help for the
 * refreshcmdexts command. The standard ResourceBundle lookup reaches it. A call to
 * ResourceBundle.getBundle with base name com.ibm.sysmgt.cmdtask.CmdTaskResources and a Portuguese
 * locale resolves to this class through its _pt suffix. The library then calls getContents once to
 * build its key map. Later getString calls read that map, so the class holds no state beyond one
 * static table.
 */
package com.ibm.sysmgt.cmdtask;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the library supplies all lookup logic: handleGetObject, getKeys
 * and caching. This class only provides the data. The class name must keep the base name plus the
 * _pt suffix, or getBundle will not find it for Portuguese locales. A key missing from this table
 * is looked up in the parent bundle that getBundle links in. If no bundle in the chain has it,
 * getString throws MissingResourceException.
 */
public class CmdTaskResources_pt extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this on the first lookup and copies every row into a hash map,
     * taking the first element of each row as the key and the second as the value. A null key or
     * value in any row makes that load fail with NullPointerException. A repeated key keeps only
     * the later row's value. Each key here appears once, so every entry can be looked up.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than building a new one per call. Loading
        // therefore costs nothing beyond the single map copy that the superclass makes.
        return contents;
    }

    private static final Object[][] contents =
    {
        //  LOCALIZE THE TEXT IN THE FOLLOWING STRINGS
        {"extension.name", "Ativa\u00e7\u00e3o de Aplicativo Externo" },
        {"SkippingOperations", "Ignorando opera\u00e7\u00f5es de Ativa\u00e7\u00e3o do Aplicativo Externo." },
        {"extension.vendor", "IBM" },
        {"CmdTaskAttributesAvailable", "Informa\u00e7\u00f5es requeridas deste destino foram acessadas com sucesso." },
        {"CmdTaskAttributesUnlicensedNotAvailable", "Informa\u00e7\u00f5es requeridas deste destino n\u00e3o licenciado n\u00e3o puderam ser acessadas." },
        {"CmdTaskAttributesNotAvailable", "Informa\u00e7\u00f5es requeridas deste destino n\u00e3o puderam ser acessadas." },
        {"CmdTaskAttributesIndeterminateNotAvailable", "Informa\u00e7\u00f5es requeridas deste destino n\u00e3o puderam ser acessadas porque est\u00e3o em estado indeterminado." },
        {"CmdTaskAttributesLockedNotAvailable", "Informa\u00e7\u00f5es requeridas deste destino bloqueado n\u00e3o puderam ser acessadas." },
        {"CmdTaskAttributesOnlineErrorNotAvailable", "Informa\u00e7\u00f5es requeridas deste destino on-line n\u00e3o puderam ser acessadas porque est\u00e3o em estado de erro." },
        {"CmdTaskAttributesOfflineNotAvailable", "Informa\u00e7\u00f5es requeridas deste destino off-line n\u00e3o puderam ser acessadas." },
        {"OKButton", "OK" },
        {"OKButtonAccessibleDesc", "Clique em OK para fechar esta janela." },
        {"BadTargetedParameter", "Par\u00e2metro inv\u00e1lido - Targeted.  Valores permitidos: none, one, multi, none|one, none|multi." },
        {"ReadyStatus", "Pronto" },
        {"LaunchingStatus", "Ativando..." },
        {"RunningStatus", "Executando..." },
        {"LaunchFailedStatus", "Falha na Ativa\u00e7\u00e3o" },
        {"LaunchWarningStatus", "Aviso de Ativa\u00e7\u00e3o" },
        {"FailedStatus", "Falha" },
        {"TaskTitle", "Ativar aplicativo externo..." },
        {"MsgPanelAccessibleDesc", "Utilize esta \u00e1rea de janela para visualizar sa\u00edda desta tarefa Ativa\u00e7\u00e3o do Aplicativo Externo." },
        {"MsgPanelAccessibleName", "Sa\u00edda de Ativa\u00e7\u00e3o de Aplicativo Externo" },
        {"ParentTaskTitle", "Ativa\u00e7\u00e3o de Aplicativo Externo" },
        {"LaunchedSuccessfully", "ativado com sucesso." },
        {"CmdTaskNotDefined", "A defini\u00e7\u00e3o da Tarefa Ativa\u00e7\u00e3o do Aplicativo Externo n\u00e3o est\u00e1 correta.  A Tarefa n\u00e3o pode ser ativada." },
        {"CmdTaskNotSupported0", "Tarefa \"{0}\" n\u00e3o tem opera\u00e7\u00f5es definidas.  Verifique a sintaxe de comando e confirme se o S.O. de destino \u00e9 suportado." },
        {"CmdTaskNotSupported1", "Tarefa \"{0}\" tem muitas opera\u00e7\u00f5es definidas.  N\u00e3o h\u00e1 suporte para CommandString e CommandString.Server." },
        {"CmdTaskNotAccessible", "{0} n\u00e3o est\u00e1 acess\u00edvel e pode estar bloqueado." },
        {"CmdTaskNotInstalled", "O aplicativo externo falhou ao ser ativado.  Utilizando a documenta\u00e7\u00e3o do produto do aplicativo e a ajuda on-line de Ativa\u00e7\u00e3o do Aplicativo Externo, verifique se o aplicativo est\u00e1 instalado e configurado corretamente." },
        {"CmdTaskInvalidFileExists", "O aplicativo externo falhou ao ser ativado.  O par\u00e2metro FileExists \"{0}\" n\u00e3o foi localizado ou \u00e9 inv\u00e1lido." },
        {"CmdTaskInvalidCWD", "O aplicativo externo falhou ao ser ativado.  O par\u00e2metro Diret\u00f3rio de Trabalho Atual \"{0}\" \u00e9 inv\u00e1lido.\n\nVerifique se o aplicativo a ser ativado foi instalado, se o ambiente foi configurado corretamente e se as configura\u00e7\u00f5es em {1} est\u00e3o corretas." },
        {"CmdTaskException", "O aplicativo externo emitiu a exce\u00e7\u00e3o {0}." },
        {"CmdTaskIOError", "O aplicativo externo emitiu a exce\u00e7\u00e3o \"{0}\". A exce\u00e7\u00e3o pode ser causada por uma sintaxe de comando inv\u00e1lida ou problemas com recursos do sistema." },
        {"CmdTaskReturnCode", "O aplicativo externo retornou -- c\u00f3digo de retorno={0}." },
        {"CmdTaskConsoleTaskLaunchFailed", "Falha na ativa\u00e7\u00e3o da tarefa do console." },
        {"CmdTaskConsoleTaskLaunchFailedWithRC", "Falha na ativa\u00e7\u00e3o da tarefa do console: c\u00f3digo de retorno do processo {0}." },
        {"CmdTaskServerLaunchCommunicationError", "Falha na ativa\u00e7\u00e3o da tarefa devido a um erro de comunica\u00e7\u00e3o com o servidor." },
        {"CmdTaskServerTaskLaunchFailed", "Falha na ativa\u00e7\u00e3o da tarefa do servidor." },
        {"CmdTaskServerConsoleTaskCannotLaunch", "Falha na ativa\u00e7\u00e3o da tarefa porque uma tarefa que ativa comandos do console e do servidor deve conter um par de comandos para cada Sistema Operacional onde ser\u00e1 executada." },
        {"CmdTaskServerTaskLaunchFailedWithRC", "Falha na ativa\u00e7\u00e3o da tarefa do servidor: c\u00f3digo de retorno do processo {0}." },
        {"CmdTaskTimeoutError", "Erro: Tempo limite atingido ao aguardar a tarefa Ativa\u00e7\u00e3o do Aplicativo Externo.  Verifique para certificar-se de que o comando n\u00e3o-interativo n\u00e3o ativa uma tarefa interativa." },
        {"CmdTaskTimeoutWarning", "Aviso: Tempo limite atingido ao aguardar a tarefa Ativa\u00e7\u00e3o do Aplicativo Externo.  Isso n\u00e3o ser\u00e1 um erro se o comando ativar uma tarefa interativa." },
        {"CmdTaskTimeoutNoServerCommandError", "Uma cadeia de comando do servidor n\u00e3o est\u00e1 dispon\u00edvel para ativa\u00e7\u00e3o.  Verifique para certificar-se de que uma palavra-chave CommandString.Server tenha sido fornecida." },
        {"BadClientClassParameter", "Par\u00e2metro inv\u00e1lido - Client.x.Class." },
        {"BadClientBindParameter", "Par\u00e2metro inv\u00e1lido - Client.x.Bind.  Valores permitidos: Class ou Class.soft." },
        {"BadTimeOutParameter", "Par\u00e2metro inv\u00e1lido - Timeout.  Valores permitidos: 1 a 60 segundos." },
        {"BadShellRequiredParameter", "Par\u00e2metro inv\u00e1lido - ShellRequired.  Valores permitidos: true ou false." },
        {"BadShellRequiredServerParameter", "Par\u00e2metro inv\u00e1lido - ShellRequired.Server   Valores permitidos: true ou false." },
        {"BadHideTaskWhenFileExistsFailsParameter", "Par\u00e2metro inv\u00e1lido - HideTaskWhenFileExistsFails.  Valores permitidos: true ou false." },
        {"BadSystemAttributeParameter", "Par\u00e2metro inv\u00e1lido - System.Attribute.x.  Valores permitidos: chave de atributo v\u00e1lida." },
        {"ParentTaskFilenameParameter", "Tarefa Pai n\u00e3o localizada para o par\u00e2metro - ParentTaskFilename.  Verifique o nome do arquivo." },
        {"ResourceBundleParameter", "Problema encontrado ao utilizar o par\u00e2metro - ResourceBundle.  Verifique o nome do pacote configur\u00e1vel e o arquivo do pacote configur\u00e1vel para o seu idioma." },
        {"refreshLabel", "Atualizar" },
        {"openLabel",    "Abrir" },
        {"StorageManager", "Gerenciador de Armazenamento" },
        {"NodeOffline", "n\u00e3o est\u00e1 On-line." },
        {"FastTSupport", "n\u00e3o \u00e9 um dispositivo de armazenamento FAStT.  Gerenciador de Armazenamento n\u00e3o pode ser ativado." },
        {"SystemAttributeParameterNotDefined1", "Atributo do Sistema \"{0}\" n\u00e3o est\u00e1 definido para o destino.  Verifique o par\u00e2metro." },
        {"SystemAttributeParameterNotDefined2", "Atributo do Sistema \"{0}\" n\u00e3o est\u00e1 definido para o destino \"{1}\".  Verifique o par\u00e2metro." },
        {"SystemAttributeMOnameNotDefined", "Atributo do Sistema \"MO.name\" n\u00e3o est\u00e1 definido para este destino." },
        {"ParameterNotDefined", "Vari\u00e1vel \"{0}\" n\u00e3o est\u00e1 definida no ambiente.  Certifique-se de que os par\u00e2metros estejam configurados corretamente.  Ex: \"JAVA_FAStT\" e \"STORAGE_MANAGER\" devem estar configurados corretamente para ativar o Gerenciador de Armazenamento." },
        {"CLI_ERROR", "Erro no uso do comando refreshcmdexts" },
        {"CLI_HELP1", "Uso do Pacote Configura\u00e7\u00e3o da CLI EAL" },
        {"CLI_HELP2", "Este pacote configur\u00e1vel fornece comandos de Ativa\u00e7\u00e3o do Aplicativo Externo para arquivos CMDExt." },
        {"CLI_HELP3", "comando refreshcmdexts" },
        {"CLI_HELP4", "Finalidade:" },
        {"CLI_HELP5", "refreshcmdexts - atualiza todos os arquivos CMDExt, mesmo que a a\u00e7\u00e3o Atualizar EAL" },
        {"CLI_HELP6", "Uso:" },
        {"CLI_HELP7", "dircli refreshcmdexts [-h | --help]" },
        {"CLI_HELP8", "-h | -?" },
        {"CLI_HELP9", "Lista ajuda." },
        {"CLI_HELP10", "--help" },
        {"CLI_HELP11", "Lista ajuda." },
        {"CLI_COMMANDS", "Lista de Comandos do Pacote Configur\u00e1vel EAL:" },
        {"CLI_COMMAND1", "ajuda" },
        {"CLI_COMMAND2", "lista" },
        {"CLI_COMMAND3", "refreshcmdexts" },
    };
}
