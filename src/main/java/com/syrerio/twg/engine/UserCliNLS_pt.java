/*
 * Supplies the Portuguese-locale text for the same user administration command line. It has the
 * same 61 keys in the same order as the Japanese bundle, so a lookup that succeeds for one locale
 * also succeeds for the other. ResourceBundle.getBundle selects it by the _pt suffix on the class
 * name, and keys not found here fall through to the parent bundle.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Also chosen for regional Portuguese locales such as pt_BR when no more specific class exists,
 * because getBundle drops the country part and tries pt next.
 */
public class UserCliNLS_pt extends ListResourceBundle   
 {
    /**
     * ListResourceBundle calls this on the first lookup and copies the pairs into its own map, so
     * each row must hold a non-null key and a non-null value.
     */
    public Object[][] getContents()   
    {
        return contents;
    }
    
    /**
     * The escaped characters are Java source escapes resolved at compile time, so the file's text
     * encoding does not change the accented letters they produce. The brace examples in the
     * ATTRIB.DESC entries use the same set syntax as the attrib(2)={val2a,val2b} form in
     * CLI_COMMANDS.5. The command lines keep their English command names and flags, so only the
     * labels, descriptions and messages differ from the Japanese table.
     */
    private static final Object[][] contents =
	   {
        { "ATTRIB.DESC.PAGER", "N\u00famero do pager" },
        { "LIST.USER.SUPERUSER", "SUPERUSU\u00C1RIO....." },
        { "LIST.FILTER.NAME", "NOME DO GRUPO.........." },
        { "LIST.TASK.OID", "OID DA TAREFA..........." },
        { "READONLY", "DE LEITURA" },
        { "GRPTYPE.3", "Tarefa" },
        { "LIST.USER.EMAIL", "E-MAIL........." },
      { "GRPTYPE.2", "Classe do Objeto Gerenciado" },
        { "LIST.ATTRIB.NAME", "NOME.........." },
        { "GRPTYPE.1", "Est\u00E1tico" },
        { "GRPTYPE.0", "Din\u00E2mico" },
        { "LIST.USER.LOCALE", "C\u00D3DIGO DO IDIOMA........" },
        { "ATTRIB.TYPE.LONG_ARRAY", "MATRIZ LONGA" },
        { "ALLTASKS", "TODAS AS TAREFAS" },
        { "ATTRIB.DESC.PRIVS", "Conjunto de cadeias de privil\u00E9gio Exemplo:{engine.useradmin,engine.discoverreq} " },
        { "LIST.PRIVTOKEN.NAME", "NOME............." },
        { "CLI_COMMANDS.13", "\t" },
        { "CLI_COMMANDS.12", "\tRemoveTaskAccess <UserName> [-id|-name] <task1> ... <taskN>" },
        { "LIST.USER.DESC", "DESCRI\u00C7\u00C3O..." },
        { "CLI_COMMANDS.11", "\tAddTaskAccess <UserName> [-id|-name] <task1> ... <taskN>" },
        { "ATTRIB.DESC.FILTERACCESS", "Conjunto de oids do grupo Exemplo:{123,4F,2A1}" },
        { "CLI_COMMANDS.10", "\tRemoveGroupAccess <UserName> [-id|-name] <group1> ... <groupN>" },
        { "LIST.USER.FULLNAME", "NOME COMPLETO......" },
        { "LIST.USER.TASKS", "ACESSO \u00C0 TAREFA..." },
        { "ERROR.SET_ATTRIB_FAILED", "Erro: Erro ao configurar o atributo" },
        { "LIST.TASK.NAME", "NOME DA TAREFA.........." },
        { "LIST.FILTER.OID", "OID DO GRUPO..........." },
        { "LIST.TASK.ID", "ID DA TAREFA............" },
        { "ATTRIB.DESC.EMAIL", "Endere\u00e7o de e-mail" },
        { "ATTRIB.TYPE.STR", "CADEIA" },
        { "ATTRIB.DESC.TASKACCESS", "Conjunto de oids da tarefa Exemplo:{AA1,F9,1E2} " },
        { "ERROR.SAVE_FAILED", "Erro: N\u00E3o \u00E9 poss\u00EDvel salvar as altera\u00e7\u00f5es.  Os valores ser\u00e3o perdidos quando o servidor for reiniciado." },
        { "LIST.FILTER.ID", "TIPO DE GRUPO.........." },
        { "ERROR.USER_NOT_FOUND", "Erro: Usu\u00e1rio n\u00e3o localizado" },
        { "ERROR.ATTRIBS", "Erro: Atributos inv\u00E1lidos" },
        { "ERROR.GROUP_NOT_FOUND", "Erro: N\u00E3o \u00E9 poss\u00EDvel localizar o grupo"  },
        { "ALLGROUPS", "TODOS OS GRUPOS" },
        { "CLI_COMMANDS.9", "\tAddGroupAccess <UserName> [-id|-name] <group1> ... <groupN>" },
      { "ATTRIB.TYPE.BOOL", "BOOLEANO" },
        { "CLI_COMMANDS.8", "\tListGroups  [-r|-report|-t|-terse]" },
        { "CLI_COMMANDS.7", "\tListTasks  [-r|-report|-t|-terse]" },
        { "CLI_COMMANDS.6", "\tListPrivilegeTokens  [-r|-report|-t|-terse]" },
        { "CLI_COMMANDS.5", "\tModifyUserAttributes <UserName> <attrib(1)=value(1)> <attrib(2)={val2a,val2b}> ... <attrib(N)=value(N)>" },
        { "ERROR.SUPERUSER", "Erro: N\u00E3o \u00E9 poss\u00EDvel modificar os atributos de um Superusu\u00E1rio" },
        { "CLI_COMMANDS.4", "\tListUserAttributes  [-r|-report|-t|-terse]" },
        { "CLI_COMMANDS.3", "\tListUsers  [-r|-report|-t|-terse]" },
        { "ERROR.TASK_NOT_FOUND", "Erro: N\u00E3o \u00E9 poss\u00EDvel localizar a tarefa" },
        { "CLI_COMMANDS.2", "\tHelp"},
        { "TITLE", "Pacote Configur\u00E1vel da CLI do Usu\u00e1rio" },
        { "CLI_COMMANDS.1", "Lista de Comandos do Pacote Configur\u00E1vel:" },
        { "ATTRIB.TYPE.STR_ARRAY", "MATRIZ DE CADEIAS" },
        { "LIST.PRIVTOKEN.ID", "ID..............." },
        { "LIST.USER.PAGER", "PAGER........." },
        { "LIST.USER.NAME", "NOME.........." },
        { "ERROR.SYNTAX", "Erro: sintaxe de comando inv\u00E1lida" },
        { "ERROR.INVALID_ATTRIB", "Erro: O atributo n\u00E3o existe" },
        { "LIST.ATTRIB.TYPE", "TIPO.........." },
        { "LIST.ATTRIB.VALUE", "VALOR........." },
        { "LIST.USER.GROUPS", "ACESSO AO GRUPO.." },
        { "LIST.USER.PRIVS", "PRIVIL\u00C9GIOS...." }
    };  

}
