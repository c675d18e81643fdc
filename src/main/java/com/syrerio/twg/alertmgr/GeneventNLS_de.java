/*
 * Gives the German texts for the Genevent command under the same keys as GeneventNLS.
 * ResourceBundle selects this class for a German locale when the bundle is loaded by the base name
 * GeneventNLS.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name followed by _de so that ResourceBundle lookup finds it.
 * Renaming either class breaks the match and German users get the base texts.
 */
public class GeneventNLS_de extends ListResourceBundle
{

	/**
	 * Returns the static table itself, not a copy, so it must be treated as read-only.
	 */
	@Override
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys must match GeneventNLS exactly, since lookups go by key and a key absent here is taken
	 * from the base bundle instead. Letters outside ASCII are written as Unicode escape sequences,
	 * so the texts do not depend on the source file encoding. The placeholders {0} and {1} must
	 * keep the same numbers as in the English patterns, because the caller passes its arguments in
	 * that order. X''{0}'' keeps the doubled quote that MessageFormat needs to print one quote,
	 * and help lines keep the tab and space padding of the base bundle.
	 */
	private static final Object contents[][] = new Object[][] {
		{
			"HELP_TXT0", ""
		}, 
		{
			"HELP_TXT1", "\tZus\u00e4tzliche Parameter:"
		}, 
		{
			"HELP_TXT2", "\t------------------------"
		}, 
		{
			"HELP_TXT3", "\t/STRING:keyword=value      Zusatzinformationen zum String-Ereignis"
		}, 
		{
			"HELP_TXT4", "\t                              Beispiel: release=director2"
		}, 
		{
			"HELP_TXT5", "\t/INTEGER:keyword=value     Zusatzinformationen zum Integer-Ereignis"
		}, 
		{
			"HELP_TXT6", "\t                              Beispiel: returnCode=16"
		}, 
		{
			"HELP_TXT7", "\t/LONG:keyword=value        Zusatzinformationen zum Long-Ereignis"
		}, 
		{
			"HELP_TXT8", "\t                              Beispiel: returnCode=70000"
		}, 
		{
			"HELP_TXT9", "\tHinweis: Zus\u00e4tzliche Parameter k\u00f6nnen mehrere durch Kommas getrennte"
		}, 
		{
			"HELP_TXT10", "\t       Schl\u00fcsselwort/Wert-Paare enthalten.  Beispiel: release=director2,build=BVT"
		}, 
		{
			"HELP_TEXT0", "Genevent"
		}, 
		{
			"HELP_TEXT1", ""
		}, 
		{
			"HELP_TEXT2", "\tParameter:                Beschreibung"
		}, 
		{
			"HELP_TEXT3", ""
		}, 
		{
			"HELP_TEXT4", "\tErforderliche Parameter:"
		}, 
		{
			"HELP_TEXT5", "\t------------------------"
		}, 
		{
			"HELP_TEXT6", "\t/TYPE:\"type\"               Durch Punkte begrenzte Zeichenfolge (mindestens 2 Ebenen)"
		}, 
		{
			"HELP_TEXT7", "\t                              (\"UserAppName.Database.Update Record\")"
		}, 
		{
			"HELP_TEXT8", "\t/TEXT:\"text\"               Zeichenfolge in Anf\u00fchrungszeichen (freies Format)"
		}, 
		{
			"HELP_TEXT9", "\t                              (\"In Benutzeranwendung ist ein Fehler aufgetreten.\")"
		}, 
		{
			"HELP_TEXT10", ""
		}, 
		{
			"HELP_TEXT11", "\tOptionale Parameter:"
		}, 
		{
			"HELP_TEXT12", "\t------------------------"
		}, 
		{
			"HELP_TEXT13", "\t/DEST:Ziel          Serveradresse"
		}, 
		{
			"HELP_TEXT14", "\t                              Format: (Protokoll:Name)"
		}, 
		{
			"HELP_TEXT15", "\t                              Standard: Ereignisserver dieser Station"
		}, 
		{
			"HELP_TEXT16", "\t                              Beispiel: NETBIOS:TWGSVR1"
		}, 
		{
			"HELP_SEV", "\t/SEV:Wertigkeit                   Wertigkeit des Ereignisses"
		}, 
		{
			"HELP_SEVTYPE", "\t                              {0}"
		}, 
		{
			"HELP_SEVDEF", "\t                              Standard: {0}"
		}, 
		{
			"SERV_NODE_CONN_FAIL", "Die Verbindung ist beim Senden eines Ereignisses an {0} fehlgeschlagen."
		}, 
		{
			"SEND_LOC_FAIL", "Beim Senden des Ereignisses an den Server ist ein \u00dcbertragungsfehler aufgetreten. (RC = X''{0}'')"
		}, 
		{
			"CMD_CONN_FAIL", "Die Verbindung wurde beim Senden eines Ereignisses an {0} unterbrochen"
		}, 
		{
			"SEND_REM_FAIL", "Beim Senden des Ereignisses an den Server ist um {0} ein \u00dcbertragungsfehler aufgetreten. (RC = X''{1}'')"
		}, 
		{
			"OUT_RANGE", "Der f\u00fcr {0} angegebene Wert liegt au\u00dferhalb des g\u00fcltigen Bereichs ({1})."
		}, 
		{
			"MISS_DATA", "{0} ist ein erforderlicher Parameter."
		}, 
		{
			"MISS_DATA_TEXT", "Text"
		}, 
		{
			"MISS_DATA_TYPE", "Typ"
		}, 
		{
			"BAD_PARM", "Der f\u00fcr das Sch\u00fcsselwort {0}:{1} angegebene Wert ist ung\u00fcltig."
		}, 
		{
			"SEND_REM_SUCC", "Das Ereignis wurde um {0} erfolgreich an den Server gesendet."
		}, 
		{
			"SEND_LOC_SUCC", "Das Ereignis wurde erfolgreich an den Server gesendet."
		}, 
		{
			"TERM", "Die Verarbeitung wird beendet."
		}, 
		{
			"STR_CANT_GET_SERVERS", "GENEVENT konnte die Ereignisserverliste nicht anfordern."
		}, 
		{
			"SERV_NODE_UNIQUE_ID", "Schwerwiegender Fehler: Die eindeutige System-ID konnte nicht bestimmt werden."
		}, 
		{
			"SERV_NODE_INIT_FAIL", "Schwerwiegender Fehler: Der Serviceknoten konnte nicht initialisiert werden."
		}, 
		{
			"SERV_NODE_CONN_DROP", "Die Verbindung wurde beim Senden eines Ereignisses an {0} unterbrochen"
		}, 
		{
			"SERV_NODE_CLSE_FAIL", "Der Serviceknoten konnte nicht geschlossen werden."
		}, 
		{
			"SERV_NODE_CREATE_FAIL", "Der Serviceknoten konnte nicht erstellt werden."
		}, 
		{
			"SERV_NODE_FACT_CLASS", "Serviceknoten-Factory-Klasse: {0} wurde nicht gefunden."
		}, 
		{
			"SERV_NODE_FACT_INST", "Serviceknotenimplementierungs-Factory: {0} konnte nicht instanziiert werden"
		}, 
		{
			"SERV_NODE_IMPL_ACC", "Serviceknotenimplementierungs-Factory: Auf {0} konnte nicht zugegriffen werden."
		}, 
		{
			"COPYRIGHT", "(C) Copyright IBM Corp. 1999, 2011  Alle Rechte vorbehalten."
		}, 
		{
			"INVALID_KEYWORD", "{0} ist kein g\u00fcltiges Schl\u00fcsselwort."
		}
	};

}
