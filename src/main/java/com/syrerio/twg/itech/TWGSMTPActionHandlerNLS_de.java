/*
 * German table of field labels, accessibility texts, status and error messages and SMTP reply-code
 * descriptions for the SMTP mail action, served through the java.util.ResourceBundle lookup
 * machinery. When ResourceBundle.getBundle is given the base name without the _de suffix and a
 * German locale, it picks this class, calls getContents once and caches the rows in a map, and
 * later getString calls read that map. A key absent from this table is looked up in the parent
 * bundle of the candidate chain. A key found in no bundle raises MissingResourceException.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * getBundle instantiates this class reflectively by its name, so it must stay public with a public
 * no-argument constructor, here the implicit one. The package plus the _de suffix is how the
 * bundle is matched to a German locale, so renaming the class or moving it out of this package
 * breaks that match.
 */
public class TWGSMTPActionHandlerNLS_de extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this from its lazy lookup loading, not on every getString, so the
	 * array is read once per bundle instance. Each row must be a two-element array of a String key
	 * and its value. A null key or value makes that loading throw NullPointerException, and when a
	 * key appears twice the row nearer the end wins because later puts replace earlier ones.
	 */
	public Object[][] getContents()
	{
		// Hands back the static array itself, not a copy, so the same rows back every instance of
		// this bundle. The order of rows has no effect on lookup because they are moved into a
		// hash map.
		return contents;
	}

	/**
	 * Keys are the lookup names used by callers and must be spelled the same in every locale's
	 * table; the values are the German texts. Keys ending in .accessible.name or
	 * .accessible.description are separate entries from the plain label key, as with SMTP_PORT and
	 * SMTP_PORT.accessible.name, since ResourceBundle matches whole strings only. SMTP reply codes
	 * sit under keys made of SMTP plus the three digits: a reply of 550 would read "SMTP550",
	 * while a code with no row, such as 252, finds nothing here. The markers on each line tell the
	 * string-externalization checker to skip both literals.
	 */
	private static final Object[][] contents =
	{
		{ "SEVERITY", "Wertigkeit" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP354", "SMTP-Rückkehrcode 354: E-Mail-Eingabe starten; mit <CRLF> beenden.<CRLF>" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "PORT", "Port" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_PORT.accessible.name", "E-Mail-Port (SMTP)" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_DEST_ADDR", "E-Mail-Adresse (z. B. \"name@company.com\")" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "POST_COMPLETE", "Die E-Mail wurde erfolgreich versendet." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IO_EXCEPTION", "Fehler beim Herstellen einer Verbindung zum SMTP-Server." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP221", "SMTP-Rückkehrcode 221: <Domäne> Service inaktiviert Übertragungskanal" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP220", "SMTP-Rückkehrcode 220: <Domäne> Service bereit" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP251", "SMTP-Rückkehrcode 251: Benutzer nicht lokal; wird an <Pfad_für_Weiterleitung> weitergeleitet" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP250", "SMTP-Rückkehrcode 250: Angeforderte E-Mail-Aktion wurde erfolgreich abgeschlossen" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "DATE", "Date" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SENDER_NAME", "Absendername" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "MAILTO.accessible.description", "Gibt die E-Mail-Adresse des Benutzers an, an den die E-Mail-Nachricht gesendet werden soll, wenn ein zugeordnetes Ereignis eintritt. Sie können nur eine E-Mail-Adresse angeben." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_HOST", "E-Mail-Server (SMTP)" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_CODE", "SMTP-Rückkehrcode:" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_SUBJECT.accessible.description", "Gibt den Betreff (oder Stichwort) der E-Mail an. Diese kurze Angabe zum Inhalt der Nachricht wird von der E-Mail-Anwendung im Allgemeinen beim Empfang der E-Mail angezeigt, um die E-Mail-Nachricht zu kennzeichnen. Sie können Variablen für die Ereignisdatensubstitution verwenden, um den Text des Ereignisses einzuschließen, das dieser Aktion zugeordnet ist." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "TYPE", "Typ" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_HOST.accessible.name", "E-Mail-Server (SMTP)" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_DEST_ADDR.accessible.description", "Gibt die E-Mail-Adresse des Benutzers an, an den die E-Mail-Nachricht gesendet werden soll, wenn ein zugeordnetes Ereignis eintritt. " }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_SUBJECT.accessible.name", "Betreff der Nachricht" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_BODY.accessible.description", "Gibt den Text der E-Mail-Nachricht an. Sie können Variablen für die Ereignisdatensubstitution verwenden, um den Text des Ereignisses einzuschließen, das dieser Aktion zugeordnet ist. Drücken Sie die Eingabetaste, um eine neue Zeile zu beginnen." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_BODY.accessible.name", "Hauptteil der Nachricht" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP504", "SMTP-Rückkehrcode 504: Befehlsparameter ist nicht implementiert" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP503", "SMTP-Rückkehrcode 503: Falsche Befehlsfolge" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP214", "SMTP-Rückkehrcode 214: Hilfenachricht" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP502", "SMTP-Rückkehrcode 502: Befehl ist nicht implementiert" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP501", "SMTP-Rückkehrcode 501: Syntaxfehler in Parametern oder Argumenten" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP500", "SMTP-Rückkehrcode 500: Syntaxfehler; Befehl wurde nicht erkannt" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP211", "SMTP-Rückkehrcode 211: Antwort: Systemstatus oder Systemhilfe" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_HOST.accessible.description", "Gibt den Hostnamen oder die IP-Adresse des Simple Mail Transfer Protocol-Servers (SMTP) an, der von Ihrer Konfiguration zum Weiterleiten von E-Mails verwendet wird." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "REPLYTO", "Antwortadresse (z. B. Ihre E-Mail-Adresse)" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "MESSAGE_EXCEPTION", "Fehler beim Senden der Nachricht: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTPHOST", "SMTP-Server" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "MO_NAME", "Systemname" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "ADDRESS_EXCEPTION", "Ungültige Adresse: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_REPLYTO.accessible.description", "Gibt die E-Mail-Adresse an, an die der Empfänger der E-Mail-Nachricht eine Antwort senden kann. Sie können nur eine E-Mail-Adresse angeben." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_ACTION_TITLE", "E-Mail senden (Internet-SMTP)" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_BODY", "Hauptteil der Nachricht" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_PORT.accessible.description", "Gibt die zum Weiterleiten von E-Mail-Nachrichten verwendete Portnummer an. Der Standardwert ist \"25\". Falls Ihre Organisation einen anderen Port verwendet, geben Sie den Wert in dieses Feld ein." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "MAILTO.accessible.name", "Empfängeradresse (E-Mail)" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "UNKNOWN_HOST", "Unbekannter Host: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SENDER_PATH", "Absenderpfad" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "MOBILE_EMAIL_ACTION_TITLE", "E-Mail an ein Mobiltelefon senden" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_DEST_ADDR.accessible.name", "E-Mail-Adresse (z. B. \"name@company.com\")" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP554", "SMTP-Rückkehrcode 554: Transaktion fehlgeschlagen" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "MESSAGE_SENT", "Die Nachricht wurde erfolgreich gesendet." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP553", "SMTP-Rückkehrcode 553: Angeforderte Aktion wurde nicht ausgeführt: Mailboxname ist nicht zulässig" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "TIME_OUT", "Der SMTP-Server hat die Anfrage nicht abgeschlossen." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP552", "SMTP-Rückkehrcode 552: Angeforderte E-Mail-Aktion wurde abgebrochen: Speicherzuordnung überschritten" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP551", "SMTP-Rückkehrcode 551: Benutzer nicht lokal; versuchen Sie <Pfad_für_Weiterleitung>" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP550", "SMTP-Rückkehrcode 550: Angeforderte Aktion wurde nicht ausgeführt: Mailbox nicht verfügbar" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_REPLYTO", "Antwortadresse (E-Mail)" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "MAILTO", "Empfängeradresse (E-Mail)" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_REPLYTO.accessible.name", "Antwortadresse (E-Mail)" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "TEXT", "Ereignistext" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_PORT", "E-Mail-Port (SMTP)" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP421", "SMTP-Rückkehrcode 421: <Domäne> Service nicht verfügbar; Übertragungskanal wird geschlossen" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP452", "SMTP-Rückkehrcode 452: Angeforderte Aktion wurde nicht ausgeführt: nicht genügend Hauptspeicher" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_SUBJECT", "Betreff der Nachricht" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP451", "SMTP-Rückkehrcode 451: Angeforderte Aktion wurde abgebrochen: lokaler Verarbeitungsfehler" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP450", "SMTP-Rückkehrcode 450: Angeforderte E-Mail-Aktion wurde nicht ausgeführt: Mailbox nicht verfügbar" }, //$NON-NLS-1$ //$NON-NLS-2$
	};
}
