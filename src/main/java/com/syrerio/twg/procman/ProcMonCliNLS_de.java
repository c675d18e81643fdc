/*
 * Holds the German text for ProcMonCli under the same keys as the base ProcMonCliNLS table.
 * ResourceBundle.getBundle selects it for German locales and falls back to the base table, its
 * parent, for any key missing here, so a new key first added to the base still resolves.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * The _de suffix on the LanguageBundle base name is what matches this class to German locales;
 * renaming it would break that match.
 */
public class ProcMonCliNLS_de extends ListResourceBundle
{
	/**
	 * Keys mirror the base table row for row. The values carry umlauts, so the compiler's source
	 * encoding must match the file or the output text is garbled. TRUE and FALSE stay true and
	 * false. FAIL reads Fehler:, the same word that opens each error message, and appears beside
	 * Start: and Stopp: in task listings. Command syntax lines CLI_COMMANDS.3 to .6 keep the base
	 * wording, while .1 and .2 are translated.
	 */
	static private final Object[][] contents =
	{ 
	{ "STOP", "Stopp:" },                                                                						/* 00 */
	{ "EXP.CREATE", "CreatePMTask Notepad.exe+f30 vs.exe+s+e+f45 sol.exe+s" }, 								/* 01 */
	{ "TIMEOUT", "Zeitlimitüberschreitung (in Sek.):" },                                                    		/* 02 */
	{ "ERROR.NUMFORMAT", "Fehler: ID-Format ungültig" },                                           				/* 03 */
	{ "ERROR.NO_DATA", "Fehler: Leere Task" },                                              						/* 04 */
	{ "ERROR.TASK_CREATION_FAILED", "Fehler: Erstellung der Task fehlgeschlagen" },                              /* 05 */
	{ "ERROR.NOT_PROCMON_TASK", "Fehler: Task ist kein Prozessmonitor" },            							/* 06 */
	{ "ERROR.RESOURCE_ERROR", "Fehler: Ressourceneigenschaft ungültig" },               							/* 07 */
	{ "ERROR.MISSING_RESOURCES", "Fehler: Ressourcendatei fehlt oder ungültig" },            						/* 08 */
	{ "ERROR.INVAILID_TASKID", "Fehler: Task-ID ist ungültig" },					                    			/* 09 */
	{ "NAME", "name......." },                                                          						/* 10 */
	{ "ERROR.SYNTAX", "Fehler: Ungültige Befehlssyntax" },                                 						/* 11 */
	{ "TRUE", "true" },                                                                 						/* 12 */
	{ "ERROR.SECTIME_FORMAT", "Fehler: Formatfehler bei Sekundenwert" },                          				/* 13 */
	{ "ERROR.ID", "Fehler: ID ungültig" },                                                 						/* 14 */
	{ "APPS", "Anwendungen:" },                                                        							/* 15 */
	{ "ID", "task-oid..." },                                                            						/* 16 */
	{ "ERROR.ACCESS_DENIED", "Fehler: Zugriff auf System fehlgeschlagen" },												/* 17 */			
	{ "ERROR.DEFAULT", "Fehler: Aktion fehlgeschlagen" },																	/* 18 */
	{ "EMPTY_RTRV", "Keine Prozessmonitor-Tasks verfügbar" },																/* 19 */
	{ "CLI_COMMANDS.6", "\tApplyPMTask <task-oid> <system-oid(1)> ... <system-oid(N)>" },									/* 20 */         
	{ "CLI_COMMANDS.5", "\tCreatePMTask <name> <ProgramName[+s][+e][+fN]> ... <exeName[+s][+e][+fN]>" }, 					/* 21 */
	{ "ERROR.SYS_NOT_FOUND", "Fehler: System nicht gefunden" }, 																/* 22 */				
	{ "CLI_COMMANDS.4", "\tListPMTasks [-r|-report|-t|-terse]" },															/* 23 */
	{ "CLI_COMMANDS.3", "\tList" },											                								/* 24 */                 
	{ "TITLE", "Verwendung des CLI-Bündels für Prozessmonitor" },															/* 25 */	
	{ "CLI_COMMANDS.2", "\tHilfe" },                                						  								/* 26 */
	{ "CLI_COMMANDS.1", "Befehlsliste:" },                                						  										/* 27 */						         
	{ "FAIL", "Fehler:" },                                                                							/* 28 */
	{ "ERROR.UID_PWORD_FORMAT", "Fehler: Kennwort ohne Benutzer-ID angegeben" },          										/* 29 */
	{ "FALSE", "false" },                                                                							/* 30 */
	{ "START", "Start:" },                                                              							/* 31 */
	{ "ERROR.APPLY_FAILED", "Fehler: Anwenden der Task für System fehlgeschlagen" },               				/* 32 */
	{ "ERROR.OBJ", "Fehler: Ungültiges Objekt verarbeitet" },							/* 33 */	
	{ "ERROR.SYS_TYPE_INVALID", "Fehler: Aktion für System ungültig" },		           								/* 34 */
	};

	/**
	 * Gives the contents of this bundle.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the static array itself, which ListResourceBundle reads once to build its key
		// lookup for German requests.
		return contents;
	}
}
