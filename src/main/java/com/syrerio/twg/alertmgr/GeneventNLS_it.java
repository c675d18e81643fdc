/*
 * Gives the Italian text for Genevent's messages and usage screen in the form ListResourceBundle
 * expects: an array of key and string pairs returned by getContents. ResourceBundle.getBundle
 * loads it for Italian locales through the _it suffix, after which getString on a key such as
 * SEND_REM_SUCC returns the matching row. Rows containing {0} or {1} are MessageFormat patterns
 * whose arguments the caller supplies; the remaining rows are shown unchanged.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus _it, since getBundle finds locale classes by that
 * naming rule.
 */
public class GeneventNLS_it extends ListResourceBundle
{
   /**
    * OUT_RANGE takes the parameter name as {0} and a range text as {1}, which the pattern wraps in
    * parentheses; the doubled apostrophe in all''intervallo prints as one after MessageFormat.
    * MISS_DATA_TYPE and MISS_DATA_TEXT hold the words tipo and testo. Passed as {0} to MISS_DATA,
    * tipo gives "tipo è un parametro obbligatorio". HELP_SEVDEF puts its argument after
    * "impostazione predefinita:" in the column used by the /SEV help line.
    */
   private static final Object[][] contents = {

{"HELP_TEXT10",             ""},
{"SERV_NODE_CONN_FAIL",     "Connessione non riuscita durante l''invio dell''evento a {0}"},
{"HELP_SEV",                "\t/SEV:gravità               Gravità evento"},
{"SERV_NODE_UNIQUE_ID",     "Errore irreversibile: non è stato possibile determinare l'ID univoco del sistema"},
{"INVALID_KEYWORD",         "{0} non è riconosciuta come parola chiave valida"},
{"SERV_NODE_CLSE_FAIL",     "Non è stato possibile chiudere il nodo del servizio"},
{"BAD_PARM",                "Il valore specificato per la parola chiave {0}:{1} non è valido"},
{"MISS_DATA_TYPE",          "tipo"},
{"SERV_NODE_CONN_DROP",     "Connessione interrotta durante l''invio dell''evento a {0}"},
{"SEND_LOC_FAIL",           "Si è verificato un errore di comunicazione nell''invio dell''evento al server. (RC = X''{0}'')"},
{"SERV_NODE_FACT_CLASS",    "Classe factory nodo del servizio: non è stato possibile trovare {0}"},
{"SEND_LOC_SUCC",           "Evento inviato correttamente al server"},
{"HELP_TXT10",              "\t      separate da virgole.  Esempio: release=director2,build=BVT"},
{"SERV_NODE_IMPL_ACC",      "Factory di implementazione nodo del servizio: non è stato possibile accedere a {0}"},
{"SERV_NODE_CREATE_FAIL",   "Non è stato possibile creare il nodo del servizio"},
{"SERV_NODE_INIT_FAIL",     "Errore irreversibile: impossibile inizializzare il nodo del servizio"},
{"CMD_CONN_FAIL",           "Connessione interrotta durante l''invio dell''evento a {0}"},
{"SERV_NODE_FACT_INST",     "Factory di implementazione nodo del servizio: non è stato possibile creare un''istanza di {0}"},
{"HELP_TEXT9",              "\t                              (\"Si è verificato un errore nell'applicazione dell'utente\")"},
{"HELP_TEXT8",              "\t/TEXT:\"text\"               Stringa in formato libero tra virgolette"},
{"HELP_TEXT7",              "\t                              (\"UserAppName.Database.Update Record\")"},
{"HELP_TEXT6",              "\t/TYPE:\"type\"               Stringa delimitata da punti (nome livello minimo 2)"},
{"HELP_TEXT5",              "\t------------------------"},
{"HELP_TEXT4",              "\tParametri obbligatori:"},
{"MISS_DATA_TEXT",          "testo"},
{"HELP_TEXT3",              ""},
{"HELP_TEXT2",              "\tParametri:                Descrizione"},
{"HELP_TEXT1",              ""},
{"STR_CANT_GET_SERVERS",    "GENEVENT non è stato in grado di richiedere l'elenco EventServer"},
{"HELP_TEXT0",              "Genevent"},
{"HELP_SEVDEF",             "\t                              impostazione predefinita: {0}"},
{"COPYRIGHT",               "(C) Copyright IBM Corp. 1999, 2005. All Rights Reserved."},
{"HELP_TXT9",               "\tNota: ogni parametro aggiuntivo può includere più coppie di parole chiave e valori"},
{"HELP_TXT8",               "\t                                    esempio: returnCode=70000"},
{"MISS_DATA",               "{0} è un parametro obbligatorio"},
{"HELP_SEVTYPE",            "\t                              {0}"},
{"HELP_TXT7",               "\t/LONG:parola chiave=valore        Dati dettagliati sull'evento long"},
{"HELP_TXT6",               "\t                                    esempio: returnCode=16"},
{"OUT_RANGE",               "Il valore specificato per {0} è esterno all''intervallo ({1})"},
{"HELP_TXT5",               "\t/INTEGER:parola chiave=valore     Dati dettagliati sull'evento integer"},
{"HELP_TXT4",               "\t                                    esempio: release=director2"},
{"HELP_TXT3",               "\t/STRING:parola chiave=valore      Dati dettagliati sull'evento string"},
{"HELP_TXT2",               "\t------------------------"},
{"HELP_TXT1",               "\tUlteriori parametri:"},
{"HELP_TXT0",               ""},
{"SEND_REM_FAIL",           "Si è verificato un errore di comunicazione nell''invio dell''evento al server alle {0}. (RC = X''{1}'')"},
{"TERM",                    "Elaborazione terminata."},
{"HELP_TEXT16",             "\t                              esempio: NETBIOS::TWGSVR1"},
{"HELP_TEXT15",             "\t                              predefinito: il server di eventi di questa stazione"},
{"HELP_TEXT14",             "\t                              formato: (protocollo::nome)"},
{"HELP_TEXT13",             "\t/DEST:destinazione         Indirizzo del server"},
{"HELP_TEXT12",             "\t------------------------"},
{"HELP_TEXT11",             "\tParametri facoltativi:"},
{"SEND_REM_SUCC",           "Evento inviato correttamente al server alle {0}"}
   };
   
   
   /**
    * Returns the one static array shared by all instances. ListResourceBundle rejects a row whose
    * key or value is null with a NullPointerException when it builds its table.
    */
   public Object[][] getContents() {
      return contents;
   }
   
}
