/*
 * Supplies German text for the same certmgr messages as the English base bundle, under exactly the
 * same keys: manual-page sections, the short usage screen, usage errors, the execution error and
 * verbose progress messages. ResourceBundle.getBundle selects this class for German locales and
 * chains the English bundle behind it. A lookup therefore tries this table first and falls back to
 * English only for a key absent here. Like the base class, its only state is one static table,
 * which getContents passes to ListResourceBundle.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * The _de suffix ties this class to the German locale. getBundle builds candidate class names by
 * appending language, country and variant to the base name, so a request for Locale.GERMANY tries
 * CertMgrCLINLS_de_DE, then CertMgrCLINLS_de, and finds this one. The class must stay public, in
 * the same package as CertMgrCLINLS and with a public no-argument constructor (which it gets
 * implicitly), because getBundle creates it by reflection. If it is renamed or moved, the lookup
 * no longer finds it and German users get the English text with no error.
 */
public class CertMgrCLINLS_de extends ListResourceBundle {
	/**
	 * Called by ListResourceBundle when the bundle first builds its key map; every row is copied
	 * once, so later lookups never come back here. Every value in the table is a String, which
	 * keeps ResourceBundle.getString working for each key. Umlauts and the sharp s are written as
	 * Java Unicode escapes. The compiler turns these into the real characters before the strings
	 * exist, so the output is the same whatever encoding the source file was read in.
	 */
	public Object[][] getContents() {
		// Returns the one static table itself, shared by every instance. Placeholder numbers match
		// the English entries even where the German sentence orders its words differently, so the
		// caller passes the same arguments in the same order for either locale. For example,
		// exec.error.CommandFailed filled with import and server1 gives "Ausführungsfehler: import
		// ist auf dem folgenden verwalteten Objekt fehlgeschlagen: server1". If text from this
		// table is passed through MessageFormat, any literal apostrophe added later must be
		// doubled, since a single one starts quoted text there.
		return contents;
	}
  
    /**
     * Key-value rows in the format { key, value }, keyed exactly as in CertMgrCLINLS so that each
     * row replaces the English entry of the same name for German lookups. A key spelled
     * differently here overrides nothing: the German lookup falls through to the English text for
     * the real key, and the misspelled row goes unused. Braces in a value are placeholders
     * numbered from zero. A message that takes arguments, such as msg.verbose.CommandComplete with
     * {0} for what was run and {1} for the managed object, must keep both numbers so that the
     * English and German forms accept the same arguments.
     */
    static private final Object[][] contents = {
    /* Format - { "key", "value" }, */

		//Main Page Message
		{ "manpage.certmgr.header.synopsis", 
			"\n\u00dcbersicht:\n"+
      "       certmgr[-h | --help] [-L language]\n\n" +
      "       certmgr[-L language] [-v]\n" +
      "              <-e | -g | -i | -r | -s> [-c certfile]\n" },

		{ "manpage.certmgr.header.operands", 
			"\nOperanden:\n"+
      "\nOptionen:" +
      "" },

    { "manpage.certmgr.header.main",
      "\nBefehl \"certmgr\"\n\n" +
      "Zweck:\n"+
      " certmgr - Director Server - Zertifikatsmanagementdienstprogramm\n" },

    { "manpage.certmgr.header.description",
      "\nBeschreibung:\n"+
      " Der Befehl \"certmgr\" bietet eine M\u00f6glichkeit zur Verwaltung des\n"+
      " Director-Server-Schl\u00fcsselspeichers. Zu den Optionen geh\u00f6ren das Generieren eines selbst signierten Director-Server-Zertifikats,\n"+
      " das Exportieren einer Anforderung zur Zertifikatssignierung, das Importieren\n"+
      " eines durch einen Kunden oder eine dritte Zertifizierungsstelle signierten Zertifikats und das Widerrufen\n"+
      " eines beeintr\u00e4chtigten Zertifikats.\n"},

    { "manpage.option.all.certmgr",
      "\n"+
      " -c | --cert\n" +
      " Eine Eingabe- oder Ausgabedatei, die von den folgenden Befehlen verwendet wird:\n"+
      " export - Ein absoluter Dateipfad, der angibt, wohin die\n"+
      " Anforderung zur Zertifikatssignierung ausgegeben werden soll\n"+
      " import - Ein absoluter Dateipfad, der die Position\n"+
      " des zu importierenden Antwortzertifikats der Zertifizierungsstelle angibt\n"+
      " revoke - Ein absoluter Dateipfad, der die Position einer von der\n"+
      " anerkannten Zertifizierungsstelle ausgegebenen Zertifikatswiderrufsliste angibt.\n" +
        
	    "                  set    - Ein absoluter Dateipfad, der die Position des\n"+
	    "                           Trusted Root-CA-Zertifikats angibt\n"+
	    "              Beachten Sie, dass die Datei ein druckbares Codierformat\n"+
	    "              aufweisen muss, das dem Internet-Standard \"RFC 1421\" entspricht.\n"+
	    "              Dieses Format wird auch als \"base64\" bezeichnet.\n"+
      "              Die Datei darf kein Bin\u00e4rformat aufweisen.\n"+

      "       -e | --export\n"+
      "              Generiert eine CSR-Datei (Certificate Signing Request - Anforderung zur Zertifikatssignierung)\n"+
      "              unter Verwendung des von cert_sign_req angegebenen absoluten Pfads und des Dateinamens. Die\n" +
      " generierte CSR-Datei ist eine mit base64 codierte Standarddatei, die an\n" +
      " eine dritte Zertifizierungsstelle f\u00fcr Sicherheitszertifikate gesendet werden kann.\n" +
      "       -g | --generate\n" +
      "              Generiert ein neues selbst signiertes Zertifikat mit base64-Codierung und\n" +
      "              verteilt es an alle verwalteten Systeme der Stufe 1 sowie an alle \u00fcbrigen\n" +
      "              verwalteten Objekte, die die Authentifizierung durch Zertifikate unterst\u00fctzen. Von IBM\n"+
	    " Director generierte Sicherheitszertifikate sind f\u00fcr 365 Tage g\u00fcltig.\n"+
	    " Systemadministratoren werden benachrichtigt, wenn das Ablaufdatum\n" +
	    " eines Zertifikats bevorsteht.\n"+
      " -h | -? \n" +
      "              Zeigt eine kurze Hilfe an.\n" +
      "       --help\n" +
      "              Zeigt die vollst\u00e4ndige Hilfe an (entspricht einer Man-Page).\n" +
      "       -i | --import\n"+
      "              Importiert ein signiertes Sicherheitszertifikat mit base64-Codierung\n" +
      "              \u00fcber den in \"cert_file\" angegebenen absoluten Pfad und den Dateinamen\n" +
      "              und verteilt es an alle verwalteten Systeme der Stufe 1 sowie an alle \u00fcbrigen\n" +
      "              verwalteten Objekte, die die Authentifizierung durch Zertifikate unterst\u00fctzen.\n"+
	    " -L | --lang language\n"+
      "        Gibt die L\u00e4ndereinstellung f\u00fcr die Ausf\u00fchrung des Befehls an.\n" +
      "       -r | --revoke\n"+
      "              Importiert die Zertifikatswiderrufsliste \u00fcber den\n" +
      "              in \"crl_file\" angegebenen absoluten Pfad und den Dateinamen und widerruft\n" +
      "              die in der Datei aufgef\u00fchrten Sicherheitszertifikate auf allen\n" +
      "              verwalteten Systemen der Stufe 1 und allen \u00fcbrigen verwalteten Objekten,\n" +
      "              die eine Authentifizierung durch Zertifikate unterst\u00fctzen.\n"+
      "       -s | --set\n"+
      "              Importiert die mit base24 codierte Stammzertifikatsdatei unter\n" +
      "              Verwendung des in \"root_cert_file\" angegebenen absoluten Pfads und des\n" +
      "              Dateinamens, um eine Vertrauensbeziehung zum Unterzeichner aufzubauen. Diese Aktion\n"+
 	    " ist normalerweise pro Unterzeichner der Sicherheitszertifikate nur einmal\n"+ 
     " erforderlich. Dieser Befehl wird nur ben\u00f6tigt, wenn\n" +
      " Zertifikate importiert werden, die von dritten Zertifizierungsstellen signiert wurden; er gilt nicht f\u00fcr\n"+
      " die selbst signierten Zertifikate, die der Director-Server\n"+
      " standardm\u00e4\u00dfig verwendet.\n"+

      "       -v | --verbose\n"+
      "              Schreibt Nachrichten mit ausf\u00fchrlichen Informationen in die Standardausgabe.\n" },

    { "manpage.certmgr.trailer",
      "\nExitstatus:\n"+
      "      0  = Die Operation war erfolgreich.\n"+
      "      1  = Ein Syntaxfehler ist aufgetreten.\n"+
      "      10 = Datei nicht gefunden.\n"+
      "      26 = Ein ung\u00fcltiger Objekttyp wurde angegeben.\n"+
      "      50 = Generieren des Zertifikats fehlgeschlagen.\n"+
      "      51 = Importieren des Zertifikats fehlgeschlagen.\n"+
      "      52 = Widerrufen des Zertifikats fehlgeschlagen.\n"+
      "      53 = Exportieren des Zertifikats fehlgeschlagen.\n"+
      "      54 = Installieren des Zertifikats fehlgeschlagen.\n"+
      "      55 = Importdatei nicht gefunden.\n"+
      "      56 = Importdatei ist bereits vorhanden.\n"+
      "      57 = Keine verwalteten Objekte mit Export.\n"+
      "      58 = Keine verwalteten Objekte erf\u00fcllen die Anforderung.\n" +
      "      59 = Importdatei nicht absolut.\n"+ 
      "\nBeispiele:\n"+
      " 1. Der folgende Befehl generiert ein neues selbst signiertes Zertifikat f\u00fcr\n"+
			" den Director-Server und wendet es auf alle verwalteten Objekte an.\n"+
      "             dircli certmgr -g\n"+
      "\n"+
      "      2. Der folgende Befehl exportiert eine Anforderung zur Zertifikatssignierung\n"+
			" in die angegebene Datei. Die Datei wird mit base64-Codierung\n"+
			" ausgegeben. Die Anforderung kann von einer Zertifizierungsstelle signiert werden.\n"+
      "             dircli certmgr -e -c <absolute path>ibmd.csr\n"+
      "\n"+
      "      3. Der folgende Befehl importiert ein Trusted Root-Zertifikat aus der\n"+
			" angegebenen Datei. Dieser Befehl muss VOR dem Importieren eines von einer Zertifizierungsstelle\n"+
      "         signierten Zertifikats ausgef\u00fchrt werden. Die Datei muss\n"+
			" base64-Codierung aufweisen.\n"+
      "             dircli certmgr -s -c <absolute path>rootca.cert\n"+
      "\n"+
      "      4. Der folgende Befehl importiert eine von einer Zertifizierungsstelle ausgegebene Zertifikatsantwort.\n"+
      "         Die Datei muss base64-Codierung aufweisen.\n"+
			"         Beachten Sie, dass vor der Ausgabe dieses Befehls die Trusted Root-Zertifizierungsstelle \u00fcber den\n"+
			"         Befehl \"-s\" importiert werden MUSS, da dieser Befehl andernfalls fehlschl\u00e4gt.\n"+
      "             dircli certmgr -i -c <absolute path>ibmd.cert\n"+
      "\n"+
			"      5. Der folgende Befehl widerruft Zertifikate f\u00fcr die angegebene Gruppe\n" +
			" verwalteter Objekte. Die Zertifikatswiderrufsliste\n" +
			" muss base64-Codierung aufweisen. Die Zertifikatswiderrufsliste muss der Zertifizierungsstelle\n" +
			" entsprechen, die mit dem Befehl -s set importiert wurde.\n" +
      "             dircli certmgr -r -c <absolute path>rootca.crl\n"},

    { "exec.error.CommandFailed",
      "Ausf\u00fchrungsfehler: {0} ist auf dem folgenden verwalteten Objekt fehlgeschlagen: {1}\n"},

    { "msg.verbose.mofailure",
      "Das neue Zertifikat wurde nicht erfolgreich registriert f\u00fcr: {0}\n"},

    { "msg.verbose.mosuccess",
      "Das neue Zertifikat wurde erfolgreich registriert f\u00fcr: {0}\n"},

    { "msg.verbose.motargetmatches",
      "Die Anzahl verwalteter Objekte, die mit den Eingabezielen \u00fcbereinstimmen: {0}\n"},

    { "msg.verbose.addCertificate",
      "Zertifikatsanforderung wird erstellt...\n"},

    { "msg.verbose.invokeMethod",
      "Methode wird aufgerufen...\n"},

    { "msg.verbose.CommandComplete",
      "{0} wurde auf dem folgenden verwalteten Objekt erfolgreich ausgef\u00fchrt: {1}\n"},

    { "msg.verbose.mocmdmatches",
      "Die Anzahl verwalteter Objekte, die mit der angegebenen Operation kompatibel sind: {0}\n"},

    { "msg.verbose.RunningCmd",
      "{0} wird auf dem folgenden verwalteten Objekt ausgef\u00fchrt: {1}\n"},

    { "msg.verbose.moip",
      "Die IP-Adresse des verwalteten Objekts lautet: {0}\n"},

    { "msg.verbose.motostring",
      "Verwaltetes Objekt: {0}\n"},

    { "msg.verbose.keytoolRC",
      "Keytool-R\u00fcckkehrcode: {0}.\n"},

    { "msg.verbose.keytoolOptions",
      "Keytool-Befehl: {0}.\n"},

    { "msg.verbose.trustCredentialCreateError",
      "Der Trusted Root-Zertifikatseintrag konnte nicht importiert werden. Vorgang wird abgebrochen.\n"},

    { "msg.verbose.trustCredentialDeleteError",
      "Der Trusted Root-Zertifikatseintrag konnte nicht gel\u00f6scht werden. Vorgang wird abgebrochen.\n"},

    { "msg.verbose.trustCredentialExists",
      "Vorhandener Trusted Root-Zertifikatseintrag wird \u00fcberschrieben.\n"},

    { "msg.verbose.trustCredentialStoring",
      "Der Berechtigungsnachweis f\u00fcr das neue Trusted Root-Zertifikat wird gespeichert.\n"},

    { "msg.verbose.trustCredentialDNE",
      "Ein neuer Trusted Root-Zertifikatseintrag wird erstellt.\n"},

    { "msg.verbose.revokeUnsupportedOption",
      "Die Option zum Widerrufen eines Zertifikats wird zurzeit nicht unterst\u00fctzt.\n"},

    { "usage.filenotabs.certmgr",
      "Der Dateiparameter f\u00fcr -c muss ein absoluter Pfad sein.\n"},

    { "usage.fileexists.certmgr",
      "Die Datei ist bereits vorhanden: {0}\n"},

    { "usage.filenotfound.certmgr",
      "Die Datei konnte nicht gefunden werden: {0}\n"},

    { "usage.missingcertarg.certmgr",
      "Die Datei -c muss zusammen mit den Befehlen -i import oder -e export angegeben werden.\n"},

    { "usage.nomo.certmgr",
      "Zusammen mit dem Befehl -e export kann kein verwaltetes Objekt als Ziel ausgew\u00e4hlt werden.\n"},

    { "usage.invalidcertarg.certmgr",
      "Die Option -c kann nur zusammen mit den Befehlen -i import oder -e export angegeben werden.\n"},

    { "usage.display.certmgr",
      "\nSyntax:\n"+
      "       certmgr [-h |--help] [-L language]\n\n" +
      "       certmgr [-v] [-L language]\n" +
      "              <-e export | -g generate | -i import | -r revoke | -s set> [-c certfile]\n\n" +
      
	    "       -c | --cert\n"+
	    "              Eine Eingabe- oder Ausgabedatei, die von den folgenden Befehlen verwendet wird:\n"+
	    "                  export - ein absoluter Dateipfad, der angibt, in welche Datei\n"+
	    "                           die Anforderung zur Zertifikatssignierung ausgegeben werden soll\n"+
	    "                  import - ein absoluter Dateipfad, der die Position des zu importierenden\n"+
	    "                           Antwortzertifikats der Zertifizierungsstelle angibt\n"+
	    "                  revoke - ein absoluter Dateipfad, der die Position einer von der anerkannten\n"+
	    "                           Zertifizierungsstelle ausgegebenen Zertifikatswiderrufsliste angibt\n"+
	    "                  set    - Ein absoluter Dateipfad, der die Position des\n"+
	    "                           Trusted Root-CA-Zertifikats angibt\n"+
	    "              Beachten Sie, dass die Datei ein druckbares Codierformat\n"+
	    "              aufweisen muss, das dem Internet-Standard \"RFC 1421\" entspricht.\n"+
	    "              Dieses Format wird auch als \"base64\" bezeichnet.\n"+
      "              Die Datei darf kein Bin\u00e4rformat aufweisen.\n"+

	    "       -e | --export\n"+
	    "              Exportiert eine Anforderung zur Zertifikatssignierung zum Signieren durch einen Kunden oder\n"+
	    "              eine dritte Zertifizierungsstelle. Diese Anforderung zur Zertifikatssignierung basiert auf\n"+
	    "              dem aktuellen privaten Schl\u00fcssel im Schl\u00fcsselspeicher des Director-Servers. Verwenden Sie zum vorherigen Generieren eines neuen\n"+
	    " Schl\u00fcssels die Option -g generate.\n"+
	    "       -g | --generate\n"+
	    "              Generiert ein neues selbst signiertes Zertifikat, das den vorhandenen\n"+
	    "              privaten Schl\u00fcssel und das \u00f6ffentliche Zertifikat des Director-Servers\n"+
	    "              durch ein neues Schl\u00fcsselpaar ersetzt.\n"+
	    " -h | -? \n"+
	    "              Zeigt eine kurze Hilfe an.\n"+
	    "       --help\n"+
	    "              Zeigt die vollst\u00e4ndige Hilfe an (entspricht einer Man-Page).\n"+
	    "       -i | --import\n"+
	    "              Importiert ein Zertifikat, das von einem Kunden oder einer dritten Zertifizierungsstelle\n"+
	    "              signiert wurde, um es auf allen angegebenen verwalteten Objekten zu verwenden.\n"+
	    " -L | --lang language\n"+	
	    "        Gibt die L\u00e4ndereinstellung f\u00fcr die Ausf\u00fchrung des Befehls an.\n" +
	    "       -r | --revoke\n"+
	    "              Widerruft das Director-Server-Zertifikat f\u00fcr die angegebenen\n"+
	    "              verwalteten Objekte.\n"+
	    "       -s | --set\n"+
	    "              Importiert ein Trusted Root-Zertifikat von einem Kunden oder einer dritten Zertifizierungsstelle.\n"+
	    "       -v | --verbose\n"+
	    "              Schreibt Nachrichten mit ausf\u00fchrlichen Informationen in die Standardausgabe.\n" },

    };
}
