/*
 * Supplies the Portuguese texts of the Genevent command-line tool as a
 * java.util.ListResourceBundle. One static table maps message keys to usage-help lines, parameter
 * errors, send results and service-node failures. ResourceBundle.getBundle picks this class by the
 * _pt suffix on the GeneventNLS base name. It then calls getContents once to build its lookup map,
 * and getString or getObject answer by key from that map. Values containing {0} or {1} are
 * patterns that callers fill with arguments.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Keeps no state of its own: ListResourceBundle does the lookup and caching. A key absent here is
 * looked up along the parent bundle chain, and if no bundle has it, getString throws
 * MissingResourceException.
 */
public class GeneventNLS_pt extends ListResourceBundle {
    /**
     * Called by ListResourceBundle itself, not by users of the bundle, the first time a key or the
     * key set is needed. It copies every row into a map, so each row must be a two-element {String
     * key, Object value} pair with neither part null, or loading throws NullPointerException.
     */
    public Object[][] getContents() {
        // Returns the static array by reference; ListResourceBundle reads it only while building
        // its map, so later lookups never touch the array again.
        return contents;
    }
    
    /**
     * Keys are plain identifiers, and the two Chinese tables beside this one carry the same keys
     * in the same order. Values with {n} follow java.text.MessageFormat syntax, where a doubled
     * apostrophe stands for one literal quote: SEND_LOC_FAIL formatted with argument 1F reads (RC
     * = X'1F'). HELP_ entries keep a leading tab and space padding so the option column and its
     * description line up when printed one after another.
     */
    private static final Object[][] contents = {
       {"BAD_PARM",                  "O valor especificado para a palavra-chave {0}:{1} é inválido"},
       {"CMD_CONN_FAIL",             "Conexão interrompida ao enviar evento para {0}"},
       {"COPYRIGHT",                 "(C) Copyright IBM Corp. 1999, 2011  Todos os Direitos Reservados."},
       {"HELP_SEV",                  "\t/SEV:sev                   Gravidade do evento"},
       {"HELP_SEVDEF",               "\t                              padrão: {0}"},
       {"HELP_SEVTYPE",              "\t                              {0}"},
       {"HELP_TEXT0",                "Genevent"},
       {"HELP_TEXT1",                ""},
       {"HELP_TEXT2",                "\tParâmetros:                Descrição"},
       {"HELP_TEXT3",                ""},
       {"HELP_TEXT4",                "\tParâmetros necessários:"},
       {"HELP_TEXT5",                "\t------------------------"},
       {"HELP_TEXT6",                "\t/TYPE:\"type\"               Cadeia delimitada por ponto (nome de no mínimo 2 níveis)"},
       {"HELP_TEXT7",                "\t                              (\"UserAppName.Database.Update Record\")"},
       {"HELP_TEXT8",                "\t/TEXT:\"text\"               Cadeia de forma livre colocadas entre aspas"},
       {"HELP_TEXT9",                "\t                              (\"User application encountered an error\")"},
       {"HELP_TEXT10",               ""},
       {"HELP_TEXT11",               "\tParâmetros opcionais:"},
       {"HELP_TEXT12",               "\t------------------------"},
       {"HELP_TEXT13",               "\t/DEST:destination          Endereço do servidor"},
       {"HELP_TEXT14",               "\t                              formato: (protocolo::nome)"},
       {"HELP_TEXT15",               "\t                              padrão: servidor de eventos desta estação"},
       {"HELP_TEXT16",               "\t                              exemplo: NETBIOS::TWGSVR1"},
       {"HELP_TXT0",                 ""},
       {"HELP_TXT1",                 "\tParâmetros adicionais:"},
       {"HELP_TXT2",                 "\t------------------------"},
       {"HELP_TXT3",                 "\t/STRING:keyword=value      Dados de detalhes do evento da cadeia"},
       {"HELP_TXT4",                 "\t                              exemplo: release=director2"},
       {"HELP_TXT5",                 "\t/INTEGER:keyword=value     Dados de detalhes do evento do inteiro"},
       {"HELP_TXT6",                 "\t                              exemplo: returnCode=16"},
       {"HELP_TXT7",                 "\t/LONG:keyword=value        Dados de detalhes do evento longo"},
       {"HELP_TXT8",                 "\t                              exemplo: returnCode=70000"},
       {"HELP_TXT9",                 "\tNota: cada parâmetro adicional pode incluir várias palavras-chave e"},
       {"HELP_TXT10",                "\t      pares de valor separados por vírgulas.  Exemplo: release=director2,build=BVT"},
       {"INVALID_KEYWORD",           "{0} não é reconhecida como uma palavra-chave válida"},
       {"MISS_DATA",                 "{0} é um parâmetro necessário"},
       {"MISS_DATA_TYPE",            "tipo"},
       {"MISS_DATA_TEXT",            "texto"},
       {"OUT_RANGE",                 "O valor especificado para {0} está fora do intervalo ({1})"},
       {"SEND_LOC_FAIL",             "Ocorreu uma falha de comunicação ao enviar evento para o servidor. (RC = X''{0}'')"},
       {"SEND_LOC_SUCC",             "Evento enviado com sucesso para o servidor"},
       {"SEND_REM_FAIL",             "Ocorreu uma falha de comunicação ao enviar evento para o servidor em {0}. (RC = X''{1}'')"},
       {"SEND_REM_SUCC",             "Evento enviado com sucesso para o servidor em {0}"},
       {"SERV_NODE_CLSE_FAIL",       "Nó de serviço não pôde ser fechado"},
       {"SERV_NODE_CONN_DROP",       "Conexão interrompida ao enviar evento para {0}"},
       {"SERV_NODE_CONN_FAIL",       "Falha na conexão ao enviar evento para {0}"},
       {"SERV_NODE_CREATE_FAIL",     "Nó de serviço não pôde ser criado"},
       {"SERV_NODE_FACT_CLASS",      "Classe geradora do nó de serviço: {0} não pôde ser localizada"},
       {"SERV_NODE_FACT_INST",       "Gerador de implementação do nó de serviço: {0} não pôde ser instanciado"},
       {"SERV_NODE_IMPL_ACC",        "Gerador de implementação do nó de serviço: {0} não pôde ser localizado"},
       {"SERV_NODE_INIT_FAIL",       "Erro fatal: Não é possível inicializar o nó de serviço"},
       {"SERV_NODE_UNIQUE_ID",       "Erro fatal: Não foi possível determinar o id exclusivo do sistema"},
       {"STR_CANT_GET_SERVERS",      "GENEVENT não pôde solicitar a lista EventServer"},
       {"TERM",                      "Processamento encerrado!"},
   };
}
