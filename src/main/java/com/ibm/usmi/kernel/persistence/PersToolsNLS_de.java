/*
 * Gives German versions of the tool texts for German locales, under the same seventeen keys as the
 * base bundle, so code looking up a key needs no knowledge of which language answered. Option
 * names, syntax lines, log file paths and the {0} and {1} placeholders must stay as in the base
 * texts, because users type the options and callers pass the same arguments whatever the language.
 * Non-ASCII letters are written as Unicode escapes (a backslash, the letter u and four hex
 * digits), which keeps the source plain ASCII whatever encoding it is read with.
 */
package com.ibm.usmi.kernel.persistence;

import java.util.ListResourceBundle;

/**
 * For a request such as Locale.GERMANY, getBundle tries PersToolsNLS_de_DE and then this class;
 * its parent is the base PersToolsNLS, so a key missing here would be answered in the base
 * language instead of raising MissingResourceException.
 */
public class PersToolsNLS_de extends ListResourceBundle {

	/**
	 * Hands back the static array itself, not a copy, so writing into the returned array would
	 * alter the German texts for every later bundle built from this class.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Rows pair a key with its German text, and keys must match the base class spelling exactly,
	 * including the key made of a single tab, which maps to an empty string here too. The German
	 * sentences keep the placeholder numbering of the base texts: invalidRelease still takes {0}
	 * and {1}, and missingValue.invalid repeats {0} so one argument fills both places. An
	 * apostrophe added to a formatted text would have to be doubled, since MessageFormat reads it
	 * as a quote. Trailing \n marks sit on the same keys as in the base bundle, so line breaks
	 * come out alike in both languages.
	 */
	private static final Object[][] contents = {
		{ "ExitStatus.1", "Befehl fehlerhaft beendet.\n" }
		,{
			"ExitStatus.0", "Befehl erfolgreich ausgef\u00fchrt.\n" }
		,{
			"ServerRunning",
					"IBM Director Server ist derzeit aktiv.  Stoppen Sie den Server, bevor Sie diesen Befehl ausf\u00fchren." }
		,{
			"RunningSave",
					"Befehl wird ausgef\u00fchrt. \u00dcberwachen Sie den aktuellen Status und das Ergebnis in Director/log/smsave.log\n" }
		,{ "smrestore.help",
			"Syntax: smrestore [-h | --help | -?] -sourceDir [targetPath] -dbSourceDir [dbTargetPath]\n" +
			"          -dbUserName [User] -dbUserPwd [Password] -noPrompt [true | false]\n" +
			"\n" +
			"Verwenden Sie den Befehl smrestore, um die persistenten Daten von IBM Systems Director\n" +
			"(einschlie\u00dflich Dateisystem (Master) und Datenbanken) von einem Backup-Image wiederherzustellen.\n" +
			"\n" +
			"         -sourceDir\n"
			+ "              Position f\u00fcr Sicherungsdateien.\n"
			+ "              Ohne Angabe wird die Standardposition "+"/Director/backup/"+"... verwendet.\n"
			+ "              Bei Verwendung der Standardposition kann in "+"/Director/backup/"+"... nur 1 Satz Sicherungsdateien gespeichert werden.\n"
			+ "              Bei mehr als 1 Satz Sicherungsdateien in "+"/Director/backup/"+"... wird dieser Parameter obligatorisch. \n"
			+ "         -dbSourceDir\n"
			+ "              Optionale Position f\u00fcr die Suche nach Datenbanksicherungsdateien.\n"
			+ "              Ohne Angabe wird die Speicherposition vom Datenbanktyp abgeleitet\n"
			+ "         -dbUserName\n"
			+ "              Optionaler Benutzername f\u00fcr den Datenbankzugriff. Muss in Verbindung mit dbUserPwd verwendet werden\n"
			+ "              Ohne Angabe werden die aktuellen Director-Berechtigungsnachweise verwendet\n"
			+ "         -dbUserPwd\n"
			+ "              Optionales Kennwort f\u00fcr den Datenbankzugriff. Muss in Verbindung mit dbUserName verwendet werden\n"
			+ "              Ohne Angabe werden die aktuellen Director-Berechtigungsnachweise verwendet\n"
			+ "         -noPrompt\n"
			+ "              Optional. Ausf\u00fchrung ohne Best\u00e4tigungsaufforderung.\n" }
		,{
			"smsave.help",
					"Syntax: smsave [-h | --help | -?] -targetDir [targetPath] -dbTargetDir [dbTargetPath] \n"
							+ "          -dbUserName [User] -dbUserPwd [Password] \n"
							+ "\n"
							+ "Verwenden Sie den Befehl smsave, um ein Backup-Image der persistenten Daten von\n"
							+ "IBM Systems Director, einschlie\u00dflich Dateisystem (Master) und Datenbanken, zu erstellen. Das Backup-Image wird im Verzeichnis \n"
							+ "Director/backup"
							+ "/time_stamp gespeichert, sofern kein anderes Verzeichnis mit -targetDir angegeben wurde. \n"
							+ "Bei einer Konfiguration mit einer fernen Datenbank wird das Datenbankbackup auf dem System \n"
							+ "gespeichert, auf dem die Datenbank ausgef\u00fchrt wird. Bei einer fernen Datenbank muss -dbTargetDir auf dem fernen System vorhanden sein. \n"
							+ "\n"
							+ "         -targetDir\n"
							+ "              Optionale Position zum Speichern von Sicherungsdateien.\n"
							+ "              Ohne Angabe wird das Verzeichnis "
							+ "/Director/backup"
							+ "/... verwendet.\n"
							+ "         -dbTargetDir\n"
							+ "              Optionale Position zum Speichern von Datenbanksicherungsdateien. Bei einer fernen Datenbank erforderlich.\n"
							+ "              Ohne Angabe wird die Speicherposition vom Datenbanktyp abgeleitet\n"
							+ "         -dbUserName\n"
							+ "              Optionaler Benutzername f\u00fcr den Datenbankzugriff. Muss in Verbindung mit dbUserPwd verwendet werden\n"
							+ "              Ohne Angabe werden die aktuellen Director-Berechtigungsnachweise verwendet\n"
							+ "         -dbUserPwd\n"
							+ "              Optionales Kennwort f\u00fcr den Datenbankzugriff. Muss in Verbindung mit dbUserName verwendet werden\n"
							+ "              Ohne Angabe werden die aktuellen Director-Berechtigungsnachweise verwendet\n" }
		,{
			"UserNamePrompt", "Enter Database Administrator User Name:" }
		,{
			"PasswordPrompt", "Enter Database Administrator Password:" }
		,{
			"invalidValue", "Fehler: Der folgende Parameter ist ung\u00fcltig {0}." }
		,{
			"RunningReset",
					"Befehl wird ausgef\u00fchrt. \u00dcberwachen Sie den aktuellen Status und das Ergebnis in Director/log/smreset.log\n" }
		,{
			"\t", "" }
		,{
			"missingValue.invalid",
					"Fehler: {0} erfordert einen Wert.  Der Wert muss hinter dem Parameter {0} angegeben werden." }
		,{
			"Confirm",
					"Bei dieser Operation werden alle aktuellen Daten mit dem angegebenen Sicherungssatz ersetzt.\nUm fortzufahren, geben Sie \"1\" f\u00fcr \"Ja\" oder \"0\" f\u00fcr \"Nein\" ein. " }
		,{
			"invalidRelease", "Die Wiederherstellung der Daten von {0} auf {1} wird nicht unterst\u00fctzt." }
		,{
			"smreset.help",
			"Syntax: smreset [-h | --help | -?] -noPrompt\n"
			+ "\n"
			+ "Verwenden Sie den Befehl smreset, um "
			+ "IBM Systems Director"
			+ " Server auf die Installationsstandardwerte zur\u00fcckzusetzen.\n"
			+ "Dieser Befehl muss ausgef\u00fchrt werden, wenn Sie zu einer anderen Datenbank wechseln (z. B. beim Upgrade von der Standarddatenbank\n"
			+ "Apache Derby zu einer Unternehmensdatenbank).\n"
			+ "\n"
			+ "         -"
			+ "noPrompt"
			+ "\n" + "              Ausf\u00fchren ohne Best\u00e4tigungsaufforderung \n" }
		, {
			"RunningRestore",
					"Befehl wird ausgef\u00fchrt. \u00dcberwachen Sie den aktuellen Status und das Ergebnis in Director/log/smrestore.log\n" }
		, {
			"Missing.sourceDir", "Fehler: -sourceDir wurde nicht angegeben.\n" }
	};

}
