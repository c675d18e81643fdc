/*
 * Supplies the Italian strings for the event command-line tool: dot-padded listing labels,
 * numbered help lines, error messages and single words, looked up by the same keys as the other
 * language bundles. ResourceBundle.getBundle chooses this class for Italian locales.
 * ListResourceBundle reads the static array once and answers later getString calls from its map.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The "_it" suffix ties this class to the Italian locale in the standard bundle naming scheme.
 */
public class EventCliNLS_it extends ListResourceBundle {

  /**
   * Returns the static array directly instead of a copy, so callers must treat it as read-only.
   */
  public Object[][] getContents() {return contents;}
  private static final Object[][] contents =
   {
	   {"LISTING.CATEGORY", "Categoria........"}, /* ORIG_STRING: "Category...." */
	   {"LISTING.DATE",     "Data............."},
	   {"LISTING.EVT.READONLY", "Sola lettura...."},
	   {"LISTING.SYSNAME",  "Sistema.........."},
	   {"LISTING.TYPE",  "Tipo di evento..."}, /* ORIG_STRING: "Event Type.." */
	   {"LISTING.TIME_AM",  "AM"},
	   {"LISTING.EVT.LOG", "Registrazione..."}, 
		  {"CLI_COMMANDS.15",   "\t                     [-g oid-gruppo(1)...oid-gruppo(N)]"},
		  {"ERROR.NO_PLAN",    "Errore: piano non trovato"},
		  {"CLI_COMMANDS.14",   "\t                     [-s oid-sistema(1)...oid-sistema(N)]"},
		  {"CLI_COMMANDS.13",   "\tApplyEventActionPlan <NomePiano>"},
		  {"LISTING.TIME_PM",  "PM"},
		  {"CLI_COMMANDS.12",   "\t                      [-f nomeFiltro(N) NomeAzione(1)...NomeAzione(N)]"},
		  {"ERROR.NO_FILTER",  "Errore: filtro non trovato"},
		  {"CLI_COMMANDS.11",   "\t                      [-f nomeFiltro(1) NomeAzione(1)...NomeAzione(N)]"},
		  {"LISTING.FALSE", "false"},  
		  {"CLI_COMMANDS.10",   "\tCreateEventActionPlan <nomePiano>"},
		  {"LISTING.TRUE",             "true"},
		  {
			  "ERROR.DUP_EVENTACTIONPLAN", "Errore: piano di azione evento duplicato"}, 
		  {"LISTING.EVT.KEY",     "Chiave.........."},
		  {"LISTING.EVT.RUN",  "Eseguibile......"},
		  {
			  "ERROR.NO_SYSTEM", "Errore: sistema non trovato"}, 
		  {
			  "ERROR.NUMFORMAT", "Errore: errore nel formato di input del numero"}, 
		  {"CLI_COMMANDS.9",   "\tListEventActions [-r|-report|-t|-terse]"},
		  {"CLI_COMMANDS.8",   "\tListEventActionPlans [-r|-report|-t|-terse]"},
		  {"CLI_COMMANDS.7",   "\t           [-h hours] [oid-sistema(1)...oid-sistema(N)]"},
		  {"CLI_COMMANDS.6",   "\tListEvents [-r|-report|-t|-terse] [-f nomeFiltro]"},
		  {"CLI_COMMANDS.5",   "\tListEventTypes"},
		  {
			  "ERROR.FILTER_RTRV", "Errore: errore nei dati del filtro"}, 
		  {"LISTING.TEXT",     "Testo............"},
		  {"CLI_COMMANDS.4",   "\tListFilters [-r|-report|-t|-terse]"},
		  {
			  "ERROR.NOTHING_TO_DO", "Errore: nessuna operazione da eseguire"}, 
		  {"CLI_COMMANDS.3",   "\tList"},
		  {
			  "ERROR.NO_ACTION", "Errore: azione non trovata"}, 
		  {"CLI_COMMANDS.2",   "\tHelp"},
		  {
			  "TITLE", "Bundle CLI eventi"},
	   {
		   "CLI_COMMANDS.1", "Elenco comandi bundle:"}, /* ORIG_STRING: "Bundle command List:" */
	   {
		   "LISTING.SENDER", "Mittente........."}, /* ORIG_STRING: "Sender......" */
	   {
		   "EMPTY_RTRV", "Nessun evento disponibile"}, 
		   {
			   "ERROR.ACTION_NOT_RUNNABLE", "Errore: l'azione deve essere personalizzata nella console prima di utilizzarla"}, /* ORIG_STRING: "Error: action must be customized on console before use" */
	   {
		   "LISTING.EVT.NAME", "Nome............"}, 
		   {
			   "ERROR.SYNTAX", "Errore: sintassi del comando non corretta"}, /* ORIG_STRING: "Error: command syntax incorrect" */
	   {
		   "LISTING.SEVERITY", "Gravit\u00e0.........."}, /* ORIG_STRING: "Severity...." */
		  {"LISTING.GROUP", "Gruppo..........."},
		  {"ERROR.NO_GROUP",    "Errore: gruppo non trovato"},
		  {"LISTING.TIME",      "Ora.............."}};
}
