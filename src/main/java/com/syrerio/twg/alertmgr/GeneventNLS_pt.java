/*
 * Holds the Portuguese message and help texts for GENEVENT as key and text pairs that
 * ListResourceBundle looks up by key. It carries exactly the same keys as the Korean table, so a
 * lookup that succeeds in one also succeeds in the other. Status and error messages such as
 * SEND_REM_FAIL or SERV_NODE_FACT_CLASS are patterns with {0} and {1} slots. The HELP_ keys hold
 * the tab-indented lines of the usage screen, with the description column lined up by spaces.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class GeneventNLS_pt extends ListResourceBundle {
  /**
   * Keys are looked up by exact String match, and a null key or value makes ListResourceBundle
   * throw NullPointerException when it loads. If MISS_DATA is formatted with the text of
   * MISS_DATA_TYPE as its argument, the result is "tipo é um parâmetro necessário". Through
   * MessageFormat, SEND_REM_FAIL takes the server as {0} and the code as {1}: arguments SVR1 and
   * 1A yield "...servidor em SVR1. (RC = X'1A')", with the doubled apostrophes printed as single
   * ones.
   */
  private static final Object contents[][] =
    {
      /* Text Constants */
      {"STR_CANT_GET_SERVERS", "GENEVENT n\u00E3o p\u00F4de solicitar a lista EventServer"},
      {"SEND_LOC_SUCC",        "Evento enviado com sucesso para o servidor"},
      {"SEND_LOC_FAIL",        "Ocorreu uma falha de comunica\u00E7\u00E3o ao enviar evento para o servidor. (RC = X''{0}'')"},
      {"SEND_REM_SUCC",        "Evento enviado com sucesso para o servidor em {0}"},
      {"SEND_REM_FAIL",        "Ocorreu uma falha de comunica\u00E7\u00E3o ao enviar evento para o servidor em {0}. (RC = X''{1}'')"},
      {"CMD_CONN_FAIL",        "Conex\u00E3o interrompida ao enviar evento para {0}"},     
      {"SERV_NODE_CONN_FAIL",  "Falha na conex\u00E3o ao enviar evento para {0}"},     
      {"SERV_NODE_CONN_DROP",  "Conex\u00E3o interrompida ao enviar evento para {0}"},     
      {"SERV_NODE_UNIQUE_ID",  "Erro fatal: N\u00E3o foi poss\u00EDvel determinar o id exclusivo do sistema"},                
      {"SERV_NODE_CLSE_FAIL",  "N\u00F3 de servi\u00E7o n\u00E3o p\u00F4de ser fechado"},                                                                                
      {"SERV_NODE_INIT_FAIL",  "Erro fatal: N\u00E3o \u00E9 poss\u00EDvel inicializar o n\u00F3 de servi\u00E7o"},                                           
      {"SERV_NODE_FACT_CLASS", "Classe geradora do n\u00F3 de servi\u00E7o: {0} n\u00E3o p\u00F4de ser localizada"},               
      {"SERV_NODE_IMPL_ACC",   "Gerador de implementa\u00E7\u00E3o do n\u00F3 de servi\u00E7o: {0} n\u00E3o p\u00F4de ser localizado"},               
      {"SERV_NODE_FACT_INST",  "Gerador de implementa\u00E7\u00E3o do n\u00F3 de servi\u00E7o: {0} n\u00E3o p\u00F4de ser instanciado"},               
      {"SERV_NODE_CREATE_FAIL", "N\u00F3 de servi\u00E7o n\u00E3o p\u00F4de ser criado"},                                                                            
      {"BAD_PARM",             "O valor especificado para a palavra-chave {0}:{1} \u00E9 inv\u00E1lido"},                   
      {"INVALID_KEYWORD",      "{0} n\u00E3o \u00E9 reconhecida como uma palavra-chave v\u00E1lida"},    
      {"MISS_DATA",            "{0} \u00E9 um par\u00E2metro necess\u00E1rio"},     
      {"MISS_DATA_TYPE",       "tipo"},     
      {"MISS_DATA_TEXT",       "texto"},     
      {"OUT_RANGE",            "O valor especificado para {0} est\u00E1 fora do intervalo ({1})"},                       
      {"COPYRIGHT",            "(C) Copyright Example Systems 1999, 2005. Todos os Direitos Reservados."},         
      {"TERM",                 "Processamento encerrado!"},
      
      /* Help Screen Text */
      {"HELP_TEXT0",           "Genevent"},
      {"HELP_TEXT1",           ""},
      {"HELP_TEXT2",           "\tPar\u00E2metros:                Descri\u00E7\u00E3o"},
      {"HELP_TEXT3",           ""},
      {"HELP_TEXT4",           "\tPar\u00E2metros necess\u00E1rios:"},
      {"HELP_TEXT5",           "\t------------------------"},
      {"HELP_TEXT6",           "\t/TYPE:\"type\"               Cadeia delimitada por ponto (nome de no m\u00EDnimo 2 n\u00EDveis)"},
      {"HELP_TEXT7",           "\t                              (\"UserAppName.Database.Update Record\")"},
      {"HELP_TEXT8",           "\t/TEXT:\"text\"               Cadeia de forma livre colocadas entre aspas"},
      {"HELP_TEXT9",           "\t                              (\"User application encountered an error\")"},
      {"HELP_TEXT10",          ""},
      {"HELP_TXT0",            ""},               
      {"HELP_TXT1",            "\tPar\u00E2metros adicionais:"},               
      {"HELP_TXT2",            "\t------------------------"},               
      {"HELP_TXT3",            "\t/STRING:keyword=value      Dados de detalhes do evento da cadeia"},               
      {"HELP_TXT4",            "\t                              exemplo: release=director2"},               
      {"HELP_TXT5",            "\t/INTEGER:keyword=value     Dados de detalhes do evento do inteiro"},               
      {"HELP_TXT6",            "\t                              exemplo: returnCode=16"},               
      {"HELP_TXT7",            "\t/LONG:keyword=value        Dados de detalhes do evento longo"},               
      {"HELP_TXT8",            "\t                              exemplo: returnCode=70000"},               
      {"HELP_TXT9",            "\tNota: cada par\u00E2metro adicional pode incluir v\u00E1rias palavras-chave e"},               
      {"HELP_TXT10",           "\t      pares de valor separados por v\u00EDrgulas.  Exemplo: release=director2,build=BVT"},               
      {"HELP_SEV",             "\t/SEV:sev                   Gravidade do evento"},                  
      {"HELP_SEVDEF",          "\t                              padr\u00E3o: {0}"},                 
      {"HELP_SEVTYPE",         "\t                              {0}"},                   
      {"HELP_TEXT11",          "\tPar\u00E2metros opcionais:"},
      {"HELP_TEXT12",          "\t------------------------"},                                                     
      {"HELP_TEXT13",          "\t/DEST:destination          Endere\u00E7o do servidor"},
      {"HELP_TEXT14",          "\t                              formato: (protocolo::nome)"},
      {"HELP_TEXT15",          "\t                              padr\u00E3o: servidor de eventos desta esta\u00E7\u00E3o"},
      {"HELP_TEXT16",          "\t                              exemplo: NETBIOS::TWGSVR1"},
    };
  
  /**
   * Hands ListResourceBundle the shared static array without copying it. The base class reads the
   * array once per bundle instance, when the first key is requested, and answers every later
   * lookup, including handleKeySet, from its own map.
   */
  public Object[][] getContents() {
    return contents;
  }
}
