/*
 * Supplies the German strings for the event command-line tool: list labels, help lines, error
 * messages and a few single words, each stored under a string key. ResourceBundle.getBundle
 * selects this class for a German locale, and callers then read each string by its key.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The "_de" suffix on the class name is what the standard bundle naming scheme matches against the
 * German locale, so renaming the class breaks lookups for that locale.
 */
public class EventCliNLS_de extends ListResourceBundle {

  /**
   * Returns the same static array on every call rather than a copy, so its rows must be treated as
   * read-only; ListResourceBundle reads it once and builds its key map from it.
   */
  public Object[][] getContents() {return contents;}
  /**
   * Each row pairs a key with its German text, and the row order does not affect lookups. The
   * command names and option letters in the CLI_COMMANDS rows stay in English. Umlauts such as the
   * one in "Schlüssel" are literal characters, so the file has to be compiled with its matching
   * source encoding.
   */
  private static final Object[][] contents =
   {      {"LISTING.CATEGORY", "Kategorie ...."},
          {"LISTING.DATE",     "Datum........"},
          {"LISTING.EVT.READONLY", "Lesezugriff ..."},
          {"LISTING.SYSNAME",  "System......"},
          {"LISTING.TYPE",     "Ereignistyp.."},
		  {"LISTING.TIME_AM",  "vormittags"},
          {"LISTING.EVT.LOG",  "Protokollieren ....."}, 
		  {"CLI_COMMANDS.15",   "\t               [-g group-oid(1)...group-oid(N)]"},
 		  {"ERROR.NO_PLAN",    "Fehler: Plan nicht gefunden"},
		  {"CLI_COMMANDS.14",   "\t               [-s system-oid(1)...system-oid(N)]"},
		  {"CLI_COMMANDS.13",   "\tApplyEventActionPlan <PlanName>"},
		  {"LISTING.TIME_PM",  "nachmittags"},
		  {"CLI_COMMANDS.12",   "\t                      [-f filterName(N) ActionName(1)...ActionName(N)]"},
		  {"ERROR.NO_FILTER",  "Fehler: Filter nicht gefunden"},
		  {"CLI_COMMANDS.11",   "\t                      [-f filterName(1) ActionName(1)...ActionName(N)]"},
	      {"LISTING.FALSE", "false"},  
		  {"CLI_COMMANDS.10",   "\tCreateEventActionPlan <PlanName>"},
		  {"LISTING.TRUE",             "true"},
          {"ERROR.DUP_EVENTACTIONPLAN", "Fehler: Ereignisaktionsplan ist mehrfach vorhanden"},
          {"LISTING.EVT.KEY",     "Schlüssel ........."},
          {"LISTING.EVT.RUN",  "Ausführbar ...."},
		  {"ERROR.NO_SYSTEM",  "Fehler: System nicht gefunden"},
          {"ERROR.NUMFORMAT",  "Fehler: Formatfehler bei Nummerneingabe"},
		  {"CLI_COMMANDS.9",   "\tListEventActions [-r|-report|-t|-terse]"},
		  {"CLI_COMMANDS.8",   "\tListEventActionPlans [-r|-report|-t|-terse]"},
		  {"CLI_COMMANDS.7",   "\t           [-h hours] [system-oid(1)...system-oid(N)]"},
		  {"CLI_COMMANDS.6",   "\tListEvents [-r|-report|-t|-terse] [-f filterName]"},
		  {"CLI_COMMANDS.5",   "\tListEventTypes"},
		  {"ERROR.FILTER_RTRV",    "Fehler: Filterdatenfehler"},
   		  {"LISTING.TEXT",     "Text........"},
		  {"CLI_COMMANDS.4",   "\tListFilters [-r|-report|-t|-terse]"},
		  {"ERROR.NOTHING_TO_DO",      "Fehler: Es kann nichts ausgeführt werden"},
		  {"CLI_COMMANDS.3",   "\tList"}, 
		  {"ERROR.NO_ACTION",  "Fehler: Aktion nicht gefunden"},
		  {"CLI_COMMANDS.2",   "\tHelp"},
		  {"TITLE",  "Ereignis-CLI-Bündel"},		  
   		  {"CLI_COMMANDS.1",   "Bündelbefehlsliste:"},
		  {"LISTING.SENDER", "Sender......"},
		  {"EMPTY_RTRV",   "Keine Ereignisse verfügbar"},
		  {"ERROR.ACTION_NOT_RUNNABLE",        "Fehler: Aktion muss vor Verwendung auf der Konsole angepasst werden"},
		  {"LISTING.EVT.NAME",    "Name........"},
		  {"ERROR.SYNTAX",     "Fehler: Falsche Befehlssyntax"},
		  {"LISTING.SEVERITY", "Bewertung ...."},
		  {"LISTING.GROUP", "Gruppe ......."},
		  {"ERROR.NO_GROUP",    "Fehler: Gruppe nicht gefunden"},
		  {"LISTING.TIME",      "Zeit........"}};
}
