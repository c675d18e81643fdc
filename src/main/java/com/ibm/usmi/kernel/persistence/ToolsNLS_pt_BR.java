package com.ibm.usmi.kernel.persistence;

import java.util.ListResourceBundle;

/**
 * Bundle for Brazilian Portuguese. ResourceBundle.getBundle finds this class by its "_pt_BR"
 * suffix on the base name, so the class name and package must stay as they are. Keys that are not
 * defined here are looked up in the parent bundles of the locale chain.
 */
public class ToolsNLS_pt_BR extends ListResourceBundle {
    /**
     * Kept as a constant rather than a row of CONTENTS, so no bundle lookup can return it.
     */
    public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM (5698-FRA) (C) Copyright IBM Corp. (2000). Todos os Direitos Reservados Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos - Uso, duplica\u00e7\u00e3o e divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule Contract com a IBM Corp.";
    /**
     * Must equal the fully qualified name of this class. Nothing ties the literal to the class, so
     * a rename or package move leaves it stale.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.kernel.persistence.ToolsNLS_pt_BR"; //$NON-NLS-1$

    /** Restore: resource collection failure: {0}*/
    public static final String rescollfail = "rescollfail";

    /** Prompt before reverting the database and server to the installed state; "1" continues, "0" cancels. */
    public static final String areyousure = "areyousure";

    /** The database collection was not saved.  */
    public static final String dbnotsave = "dbnotsave";

    /** [save.{0}] executed: {1}*/
    public static final String save = "save";

    /** Unable to copy data. Aborting save operation.*/
    public static final String copyfail ="copyfail";

    /** Unable to delete all data files. Aborting reset operation.*/
    public static final String cndallreset = "cndallreset";

    /** Unable to delete all data files. Aborting restore operation.*/
    public static final String cndall = "cndall";

    /** Unable to copy all data files. Aborting restore operation.*/
    public static final String cncdata = "cncdata";

    /** Unable to delete file: {0}*/
    public static final String cndf = "cndf";

    /** Unable to locate data directory. Reset operation failed. */
    public static final String cnfdd = "cnfdd";

    /** Unable to locate restore directory.*/
    public static final String norestdir = "norestdir";

    /** Unable to locate save.* restore file.*/
    public static final String cnfrest = "cnfrest";

    /** Restore: unable to locate file: {0}  */
    public static final String cnff = "cnff";

    /** Restore: resource caching failure: {0}  */
    public static final String cachefail = "cachefail";


    /** No save file specified.  */
    public static final String nosave = "nosave";

    /** The restore file does not have a parent directory.  */
    public static final String noparent = "noparent";

    /** Save: resource Caching fails: {0}  */
    public static final String servicefail= "servicefail";

    /** Save: file not found: {0} */
    public static final String filenotfound = "filenotfound";

    /** Save: IO Exception: {0}  */
    public static final String ioe = "ioe";

    /** Restore: IO Exception: {0}  */
    public static final String ioerestore = "ioerestore";

    /** Reconfiguration completed successfully.  */
    public static final String success = "success";

    /** usage: usmsrestore [savefile] */
    public static final String usmsrest = "usmsrest";


    /** The caching service was not found. No data was saved.   */
    public static final String noservice = "noservice";

    /** Use the following options within the parenthesis or enter an absolute path to a save file.  */
    public static final String options = "options";

    /** The server is running.  If applicable, also shutdown the database before using this utility.  */
    public static final String isrunning = "isrunning";

    /** Invalid arguments passed\nPlease enter smreset -h for more help. */
    public static final String badarguments = "badarguments";

    /** Syntax: smreset [-h | -? | --help] [-l] [-noprompt]\nwhere -h | -? | --help prints the help message\nwhere -l renders log messages on the console.\nwhere -noprompt disables the 'Are you sure?' prompt.\nsmreset restores the IBM Systems Director database and Server persistence to its installed state.  */
    public static final String helpmessage = "helpmessage";

    /**
     * Keys without a Javadoc follow the same rule as the rest: the constant's value is the lookup
     * key in CONTENTS. Changing a value without changing its row makes the message unfindable.
     */
    public static final String dberrclean = "dberrclean";
    public static final String dberrnsa = "dberrnsa";

    /** Cleaning up JPA database  */
    public static final String jpaclean = "jpaclean";

    /**
     * Its text is nearly the same as startingprocess, but the two are separate rows and can be
     * worded differently.
     */
    public static final String checkstatus = "checkstatus";

    /**
     * Uses String.format syntax, not the MessageFormat {0} style of the older keys. The single %s
     * receives the cfgdbcmd return code.
     */
    public static final String cfgdbcmd = "cfgdbcmd"; //$NON_SYS$

    public static final String nosupportonwpar = "nosupportonwpar"; //$NON-NLS-1$

    /**
     * Has three plain %s placeholders that take arguments by position, so callers pass three. A
     * missing argument makes String.format throw MissingFormatArgumentException.
     */
    public static final String nostartscript = "nostartscript"; //$NON_SYS$

    /**
     * From here on, CONTENTS uses string literals instead of these constants, so each constant's
     * value and its literal key must be changed together. These texts use %1$s, which lets one
     * argument appear more than once; unexpectedfail names the first argument twice.
     */
    public static final String notcomingup = "notcomingup"; //$NON-NLS-1$
    public static final String unexpectedfail = "unexpectedfail"; //$NON-NLS-1$
    public static final String startingprocess = "startingprocess"; //$NON-NLS-1$
    public static final String failedtostart = "failedtostart"; //$NON-NLS-1$
    public static final String shuttingdown = "shuttingdown"; //$NON-NLS-1$
    public static final String comingup = "comingup"; //$NON-NLS-1$
    public static final String notstarted = "notstarted"; //$NON-NLS-1$
    public static final String restartfail = "restartfail"; //$NON-NLS-1$
    public static final String starting = "starting"; //$NON-NLS-1$
    public static final String restarting = "restarting"; //$NON-NLS-1$
    public static final String isstoppednow = "isstoppednow"; //$NON-NLS-1$
    public static final String isrunningnow = "isrunningnow"; //$NON-NLS-1$
    public static final String shutdownforce = "shutdownforce"; //$NON-NLS-1$

    /**
     * ListResourceBundle calls this to get the key/value pairs. Each row must be a two-element
     * array whose first element is a String key.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }
    private static final Object[][] CONTENTS = {
        {areyousure,
            "Essa opera\u00e7\u00e3o reverter\u00e1 o banco de dados e o " +
            "servidor do IBM Systems Director para o estado instalado. Para " +
            "continuar, digite \"1\" para sim ou \"0\" para n\u00e3o." +
            ""},
        {cachefail,
            "Restaurar: Falha de armazenamento em cache do recurso: {0}"},
        {cfgdbcmd, "O c\u00f3digo de retorno do cfgdbcmd \u00e9 %s"},
        {checkstatus,
            "O processo inicial pode demorar um pouco. Use smstatus para verificar " +
            "se o Servidor est\u00e1 Ativo."},
        {cncdata,
            "N\u00e3o foi poss\u00edvel copiar todos os arquivos de dados. Cancelando a opera\u00e7\u00e3o " +
            "de restaura\u00e7\u00e3o."},
        {cndall,
            "N\u00e3o foi poss\u00edvel excluir todos os arquivos de dados. " +
            "Cancelando a opera\u00e7\u00e3o de restaura\u00e7\u00e3o."},
        {cndallreset,
            "N\u00e3o foi poss\u00edvel excluir todos os arquivos de dados. " +
            "Cancelando a opera\u00e7\u00e3o de reconfigura\u00e7\u00e3o."},
        {cndf, "N\u00e3o foi poss\u00edvel excluir o seguinte arquivo: {0}"},
        {cnfdd, "N\u00e3o foi poss\u00edvel localizar o diret\u00f3rio de dados. " +
            "A reconfigura\u00e7\u00e3o falhou."},
        {cnff, "Restaurar: N\u00e3o foi poss\u00edvel localizar o seguinte " +
           "arquivo: {0} "},
        {cnfrest,
            "N\u00e3o foi poss\u00edvel localizar o arquivo save.* de restaura\u00e7\u00e3o."},
        {dbnotsave, "A coleta do banco de dados n\u00e3o foi salva."},
        {copyfail, "Falha ao copiar os dados. Cancelando a opera\u00e7\u00e3o " +
            "de grava\u00e7\u00e3o."},
        {dberrclean, "Erro ao tentar limpar o banco de dados."},
        {dberrnsa, "Erro ao tentar limpar o banco de dados. O servi\u00e7o " +
            "n\u00e3o est\u00e1 dispon\u00edvel."},
        {filenotfound, "Salvar: N\u00e3o foi poss\u00edvel localizar o " +
            "seguinte arquivo: {0}"},
        {success, "Reconfigura\u00e7\u00e3o conclu\u00edda com \u00eaxito."},
        {nosave, "Nenhum arquivo de grava\u00e7\u00e3o foi especificado."},
        {servicefail, "Salvar: Falha de Armazenamento em Cache do Recurso: {0}"},
        {noparent, "O arquivo de restaura\u00e7\u00e3o n\u00e3o tem " +
                   "diret\u00f3rio-pai."},
        {ioe, "Salvar: Exce\u00e7\u00e3o de E/S:{0}"},
        {ioerestore, "Restaurar: Exce\u00e7\u00e3o de E/S: {0}"},
        {jpaclean, "Limpando o banco de dados do JPA"},
        {noservice, "O servi\u00e7o de armazenamento em cache n\u00e3o foi " +
                    "localizado. Nenhum dado foi salvo."},
        {norestdir, "N\u00e3o foi poss\u00edvel localizar o diret\u00f3rio " +
                     "de restaura\u00e7\u00e3o."},
        {nostartscript, "N\u00e3o foi poss\u00edvel localizar %s em /etc/init.d ou /etc/rc.d/init.d\n" +
            "or %s n\u00e3o possui permiss\u00e3o de execu\u00e7\u00e3o!\n" +
            "%s n\u00e3o pode ser iniciado!"},
        {rescollfail, "Restaurar: Falha de cole\u00e7\u00e3o de recursos: {0}"},
        {options, "Utilize as seguintes op\u00e7\u00f5es entre par\u00eanteses " +
                  "ou digite um caminho absoluto para um arquivo de " +
                  "grava\u00e7\u00e3o."},
        {isrunning, "O servidor est\u00e1 em execu\u00e7\u00e3o. Encerre o " +
                    "servidor e, se aplic\u00e1vel, o banco de dados, antes " +
                    "de usar este utilit\u00e1rio."},
        {save, "[save.{0}] executou {1}"},
        {usmsrest, "usmsrestore [savefile]"},
        {badarguments , "Argumentos transmitidos inv\u00e1lidos" + "\n" +
            "Digite smreset -h para obter ajuda adicional"
            },

        {helpmessage,

            "Sintaxe: smreset [-h | -? | --help] [-l] [-noprompt]" + "\n" +
            "em que -h | -? | --help imprime a mensagem de ajuda" + "\n" +
            "em que -l exibe as mensagens do log no console." + "\n" +
            "em que -noprompt desativa o aviso \"tem certeza?\" ." + "\n" +
            "smreset reverte a persist\u00eancia do banco de dados e do servidor do" +
            " IBM Systems Director para o seu estado instalado." + ""
        },

    {nosupportonwpar, "O IBM Systems Director n\u00e3o \u00e9 suportado no WPAR"}, //$NON_SYS$

    {"notcomingup", "%1$s est\u00e1 sendo providenciado ou n\u00e3o foi iniciado."},//$NON_SYS$
    {"unexpectedfail", "%1$s j\u00e1 est\u00e1 iniciado ou falhou inesperadamente. Se %1$s falhou ao iniciar, execute smstop e, em seguida, tente reiniciar o servidor."},//$NON_SYS$
    {"startingprocess", "O processo inicial pode demorar um pouco. Use smstatus para verificar se o servidor est\u00e1 ativo."},//$NON_SYS$
    {"failedtostart", "Falha ao iniciar %1$s."},//$NON_SYS$
    {"shuttingdown", "Encerrando %1$s..."}, //$NON_SYS$
    {"comingup", "%1$s est\u00e1 sendo providenciado. Use 'smstop -f' para for\u00e7ar o encerramento."},//$NON_SYS$
    {"notstarted", "%1$s n\u00e3o foi iniciado."}, //$NON_SYS$
    {"restartfail", "Falha ao reiniciar %1$s."}, //$NON_SYS$
    {"starting", "Iniciando %1$s..."}, //$NON_SYS$
    {"restarting", "Reiniciando %1$s"}, //$NON_SYS$
    {"isstoppednow", "%1$s foi interrompido."}, //$NON_SYS$
    {"isrunningnow",  "%1$s j\u00e1 foi iniciado. Use smstatus para verificar se o servidor est\u00e1 ativo."},//$NON_SYS$
    {"shutdownforce",  "Falha ao encerrar %1$s, use o sinalizador -f para for\u00e7ar o encerramento."}, //$NON_SYS$
    };
}
