package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * German message bundle for the event server, looked up through ResourceBundle.getBundle. The
 * "_de" suffix on the class name is what makes the lookup choose this class for a German locale.
 * Renaming the class, or moving it out of com.syrerio.twg.alertmgr, stops it from being found.
 */
public class TWGEventServerBundle_de extends ListResourceBundle
{

   /**
    * ListResourceBundle calls this when it first needs a value, then keeps the pairs in its own
    * map, so the table is read once per loaded bundle. Each row must be a two-element array with
    * the key at index 0 and the value at index 1. A null key or value makes the bundle throw
    * NullPointerException. When a key appears twice, the row that comes later in the table is the
    * one that takes effect. Keys are matched exactly, including case and suffixes such as
    * ".accessible.name" and ".accessible.description". A key that is not in the table is looked up
    * in the parent bundle, if there is one, and getString throws MissingResourceException when no
    * bundle in the chain has it.
    */
   public Object[][] getContents()
   {
      // Returns the one static array every time, not a fresh table per call. Keys are grouped only
      // by comments inside the table, and their order has no effect on lookup. Where a value is
      // formatted with java.text.MessageFormat, a doubled apostrophe such as ''{0}'' prints as one
      // apostrophe around the argument. A single apostrophe there would instead start a quoted
      // section and leave the placeholder unreplaced. Backslashes in the sample paths are doubled
      // because Java string syntax needs it, so each pair becomes one backslash in the text at
      // runtime.
      return contents;
   }
	
   /**
    * Array with the event server messages
    */
   private static final Object[][] contents =
   {
      {"APPLICATION_RETURN_CODE","R\u00fcckkehrcode f\u00fcr Anwendung = {0}"}, 
      {"ACTION_LOG_END_STATUS_UNKNOWN","Unbekannt"}, 
      {"ACTION_LOG_END_STATUS_FAILED","Fehlgeschlagen"}, 
      {"ACTION_LOG_END_STATUS_SUCCESSFUL","Erfolgreich"}, 
      {"ACTION_LOG_END_STATUS_NOT_PERFORMED","Nicht ausgef\u00fchrt"}, 
      {"ACTION_LOG_LAUNCH_STATUS_FAILED","Fehlgeschlagen"}, 
      {"ACTION_LOG_LAUNCH_STATUS_SUCCESSFUL","Erfolgreich"}, 
      {"ACTION_LOG_LAUNCH_STATUS_UNKNOWN","Unbekannt"}, 
      {"ADDRESS_NOT_FOUND","Adresse wurde nicht gefunden."}, 
	  
      {"EVENT_TYPE_QUALIFIER_TEST","Test"},
      {"EVENT_TYPE_QUALIFIER_ACTION","Aktion"}, 	   
	   
      {"PAGING_SUCCESSFUL","Seitenwechsel erfolgreich."}, 
      {"SOFTWARE_ERROR","Softwarefehler"}, 
      {"MPM_AGENT_NOT_AVAILABLE","MPM-Fehler {0}, Zielagent nicht geladen"}, 
      {"POPUP_WINDOW_TITLE","Ereignishinweis"}, 
      {"SOFTWARE_COMMUNICATION_ERROR","Software\u00fcbertragungsfehler = {0}"}, 
      {"RESPONSE_MISSING","Antwort fehlt."}, 
      {"POPUP_SUCCESSFUL","Erfolgreich"}, 
      {"PAGING_FAILED","R\u00fcckkehrcode f\u00fcr Seitenwechsel = {0}"}, 
      {"NULL_RESPONSE_ERROR","Nullantwort"}, 
      {"MPM_PATH_NOT_FOUND","MPM-Fehler {0}, Pfad oder Programm nicht gefunden"}, 
      {"MPM_PROVIDER_NOT_FOUND","MPM-Provider mit Hersteller-ID {0} auf {1} nicht gefunden."}, 
      {"INPUT_ERROR","Fehler"}, 
      {"COMMUNICATION_ERROR","\u00dcbertragungsfehler = {0}"}, 
      {"MPM_ERROR_CODE","MPM-Fehler = {0}"}, 

      //TASK LAUNCHER MESSAGES
      {"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS","Ausf\u00fchrung mit Fehlern abgeschlossen."}, 
      {"TASK_LAUNCHER_TASK_NOT_FOUND","Die Task {0} wurde nicht gefunden."}, 
      {"TASK_LAUNCHER_MOID_INVALID","Das angegebene Zielsystem ist ung\u00fcltig."}, 
      {"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE","Ausf\u00fchrung abgeschlossen."}, 
      {"TASK_LAUNCHER_TASK_ACTIVATION_FAILED","Die Aktivierung ist fehlgeschlagen."}, 
      {"TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE","Die Aktivierung wurde abgeschlossen."}, 
      {"TASK_LAUNCHER_NO_SELECTION","Es wurde keine Task ausgew\u00e4hlt."}, 
      {"TASK_LAUNCHER_LABEL_TASK_NAME","Task"}, 
      {"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name","Task"}, 
      {"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description","Gibt eine Task an. Die Liste der nicht interaktiven Tasks ist dynamisch. Sie wird beim Erstellen der angepassten Ereignisaktion generiert. Nach Speichern der Ereignisaktion wird die Liste blockiert. Nur durch Erstellen einer neuen angepassten Ereignisaktion wird die Liste aktualisiert."}, 
      {"TASK_LAUNCHER_SUBLABEL_TASK_NAME","Task ausw\u00e4hlen"}, 
      {"TASK_LAUNCHER_SUBLABEL_TASK_NAME.accessible.name","Task ausw\u00e4hlen"}, 
      {"TASK_LAUNCHER_SUBLABEL_TASK_NAME.accessible.description","Gibt eine Task an. Die Liste der nicht interaktiven Tasks ist dynamisch. Sie wird beim Erstellen der angepassten Ereignisaktion generiert. Nach Speichern der Ereignisaktion wird die Liste blockiert. Nur durch Erstellen einer neuen angepassten Ereignisaktion wird die Liste aktualisiert."}, 

      //FORWARD EVENT ACTION MESSAGES
      {"FORWARD_EVENT_BUFFERED","Ereignis gepuffert"}, 
      {"FORWARD_EVENT_ACTION_LABEL_SERVER_PATH","Serverpfad"}, 
      {"FORWARD_EVENT_ACTION_LABEL_TIME_TO_LIVE","Lebensdauer"}, 
      {"FORWARD_EVENT_ACTION_LABEL_DEST_ADDR","Prim\u00e4re Zieladresse"}, 
      {"FORWARD_EVENT_ACTION_LABEL_SEC_DEST_ADDR","Alternative Zieladresse"}, 
      {"FORWARD_EVENT_ACTION_TITLE","An einen anderen Server weiterleiten"}, 
      {"FORWARD_EVENT_ACTION_SUBLABEL_SERVER_PATH","Zeichenfolge an Serverpfad des Ereignisses anh\u00e4ngen"}, 
      {"FORWARD_EVENT_ACTION_SUBLABEL_TIME_TO_LIVE","Minuten"}, 
      {"FORWARD_EVENT_ACTION_SUBLABEL_DEST_ADDR","(Beispiel: NETBIOS:TWGSvr1)"}, 
      {"FORWARD_EVENT_ACTION_SUBLABEL_SEC_DEST_ADDR","(Beispiel: TCPIP:Backup1.server.example)"}, 

      //SERIAL FORWARD EVENT ACTION MESSAGES
      {"SERIAL_FORWARD_EVENT_ACTION_TITLE","Ereignis \u00fcber serielle Verbindung weiterleiten"}, 
      {"SERIAL_FORWARD_EVENT_ACTION_LABEL_CONN_NAME","Name der seriellen Verbindung"}, 

      //FORWARD TO TEC ACTION MESSAGES
      {"FORWARD_TO_TEC_ACTION_LABEL_ENCODING","Codierung"}, 
      {"FORWARD_TO_TEC_ACTION_EVENT_NO_TEC_AGENT","Es ist kein Tivoli Enterprise Console-Agentenobjekt verf\u00fcgbar."}, 
      {"FORWARD_TO_TEC_ACTION_LABEL_CONN_MODE","Verbindungsmodus"}, 
      {"FORWARD_TO_TEC_ACTION_TITLE","Tivoli Enterprise Console-Ereignis senden"}, 
      {"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM","Serverport"}, 
      {"FORWARD_TO_TEC_ACTION_LABEL_CACHING","Ereigniscaching"}, 
      {"FORWARD_TO_TEC_ACTION_LABEL_CACHE","Pufferposition"}, 
      {"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS","Konfigurationsparameter"}, 
      {"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR","Serverposition"}, 
      {"FORWARD_TO_TEC_ACTION_LABEL_CACHING.accessible.description","Gibt an, ob das Ereigniscaching aktiviert oder inaktiviert ist. Ereigniscaching wird verwendet, wenn Ereignisse nicht an die angegebene Zieladresse weitergeleitet werden k\u00f6nnen. Durch Aktivieren des Ereigniscachings werden diese Ereignisse in einer Datei gespeichert, bis sie erfolgreich \u00fcbermittelt werden k\u00f6nnen. Ist das Ereigniscaching inaktiviert, werden Ereignisse, die nicht an die angegebenen Ziele \u00fcbermittelt werden k\u00f6nnen, gel\u00f6scht."}, 
      {"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM.accessible.description","Gibt den Zielport f\u00fcr den Tivoli Enterprise Console-Ereignisserver an. Wenn Sie keine explizite Portnummer eingeben, k\u00f6nnen Sie dieses Feld leer lassen und den Port-Mapper zum Suchen eines Service auf dem angegebenen Host verwenden."}, 
      {"FORWARD_TO_TEC_ACTION_LABEL_CACHING.accessible.name","Ereigniscaching"}, 
      {"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS.accessible.name","Konfigurationsparameter"}, 
      {"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM.accessible.name","Serverport"}, 
      {"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR.accessible.name","Serverposition"}, 
      {"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR","IP-Adresse oder Hostname"}, 
      {"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM","Leerzeichen f\u00fcr Port-Mapper"}, 
      {"FORWARD_TO_TEC_ACTION_SUBLABEL_CACHE","Dateiname oder Leerzeichen f\u00fcr keinen Puffer"}, 
      {"FORWARD_TO_TEC_ACTION_SUBLABEL_CONN_MODE","Ereignisdatencodierung"}, 
      {"FORWARD_TO_TEC_ACTION_SUBLABEL_ENCODING","Leerzeichen f\u00fcr Standardwert"}, 
      {"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS","Optionale Schl\u00fcsselwort/Wert-Paare (<keyword>=<value>). Geben Sie ein Paar pro Zeile ein."}, 
      {"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS.accessible.name","Optionale Schl\u00fcsselwort/Wert-Paare (<keyword>=<value>). Geben Sie ein Paar pro Zeile ein."}, 
      {"FORWARD_TO_TEC_ACTION_CACHING_CHOICE.1","Inaktiviert"}, 
      {"FORWARD_TO_TEC_ACTION_CACHING_CHOICE.2","Aktiviert"}, 
      {"FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE.1","Ohne Verbindung"}, 
      {"FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE.2","Verbindungsorientiert"}, 
      {"FORWARD_TO_TEC_ACTION_EVENT_NO_MAP","Ereignis kann keinem Tivoli Enterprise Console-Ereignis zugeordnet werden."}, 
      {"FORWARD_TO_TEC_ACTION_EVENT_FILTERED","Ereignis gefiltert"}, 
      {"FORWARD_TO_TEC_ACTION_HISTORY_FAILED","Weiterleiten des Ereignisses an Server ''{0}'' \u00fcber Port ''{1}'' fehlgeschlagen"}, 
      {"FORWARD_TO_TEC_ACTION_HISTORY_SUCCESSFUL","Ereignis wurde an Server ''{0}'' \u00fcber Port ''{1}'' weitergeleitet"}, 
      {"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR.accessible.description","Gibt die IP-Adresse oder den Hostnamen des Tivoli Enterprise Console-Ereignisservers an."}, 
      {"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS.accessible.description","Geben Sie Schl\u00fcsselwort/Wert-Paare (keyword=value) ein, um die Handhabung von Ereignissen zu steuern. Diese Aktion verwendet Tivoli Event Integration Facility (EIF) zur \u00dcbermittlung von Ereignissen an den Tivoli Enterprise Console-Ereignisserver. Weitere Informationen finden Sie in der Dokumentation zum Tivoli Enterprise Console-Adapter."}, 
      {"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR.accessible.name","IP-Adresse oder Hostname"}, 
      {"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR.accessible.description","Gibt die IP-Adresse oder den Hostnamen des Tivoli Enterprise Console-Ereignisservers an."}, 
      {"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM.accessible.name","Leerzeichen f\u00fcr Port-Mapper"}, 
      {"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM.accessible.description","Gibt den Zielport f\u00fcr den Tivoli Enterprise Console-Ereignisserver an. Wenn Sie keine explizite Portnummer eingeben, k\u00f6nnen Sie dieses Feld leer lassen und den Port-Mapper zum Suchen eines Service auf dem angegebenen Host verwenden."}, 
      {"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS.accessible.description","Geben Sie Schl\u00fcsselwort/Wert-Paare (keyword=value) ein, um die Handhabung von Ereignissen zu steuern. Diese Aktion verwendet Tivoli Event Integration Facility (EIF) zur \u00dcbermittlung von Ereignissen an den Tivoli Enterprise Console-Ereignisserver. Weitere Informationen finden Sie in der Dokumentation zum Tivoli Enterprise Console-Adapter."}, 

      {"FORWARD_TO_EIF_ACTION_CACHING_CHOICE.1","Inaktiviert"}, 
      {"FORWARD_TO_EIF_ACTION_CACHING_CHOICE.2","Aktiviert"}, 
      {"FORWARD_TO_EIF_ACTION_EVENT_NO_TEC_AGENT","Es ist kein Objekt \"Ereignis an Tivoli EIF-Sonde (EIF = Event Integration Facility) senden\" verf\u00fcgbar."}, 
      {"FORWARD_TO_EIF_ACTION_EVENT_FILTERED","Ereignis gefiltert"}, 
      {"FORWARD_TO_EIF_ACTION_EVENT_NO_MAP","Das Ereignis kann dem Ereignis \"Ereignis an Tivoli EIF-Sonde (EIF = Event Integration Facility) senden\" nicht zugeordnet werden. "}, 
      {"FORWARD_TO_EIF_ACTION_TITLE","Ereignis an Tivoli EIF-Sonde (EIF = Event Integration Facility) senden"}, 
      {"FORWARD_TO_EIF_ACTION_LABEL_CONF_PARMS","Konfigurationsparameter"}, 
      {"FORWARD_TO_EIF_ACTION_LABEL_PORT_NUM","Serverport"}, 
      {"FORWARD_TO_EIF_ACTION_LABEL_DEST_ADDR","Serverposition"}, 
      {"FORWARD_TO_EIF_ACTION_LABEL_CACHING","Ereigniscaching"}, 
      {"FORWARD_TO_EIF_ACTION_SUBLABEL_CONF_PARMS.accessible.description","Geben Sie Schl\u00fcsselwort/Wert-Paare (keyword=value) ein, um die Handhabung von Ereignissen zu steuern. Diese Aktion verwendet Tivoli Event Integration Facility (EIF) zur \u00dcbermittlung von Ereignissen an den Tivoli Enterprise Console-Ereignisserver. Weitere Informationen finden Sie in der Dokumentation zum Tivoli Enterprise Console-Adapter."}, 
      {"FORWARD_TO_EIF_ACTION_SUBLABEL_DEST_ADDR","IP-Adresse oder Hostname"}, 
      {"FORWARD_TO_EIF_ACTION_SUBLABEL_PORT_NUM","Leerzeichen f\u00fcr Port-Mapper"}, 
      {"FORWARD_TO_EIF_ACTION_LABEL_CONF_PARMS.accessible.description","Geben Sie Schl\u00fcsselwort/Wert-Paare (keyword=value) ein, um die Handhabung von Ereignissen zu steuern. Diese Aktion verwendet Tivoli Event Integration Facility (EIF) zur \u00dcbermittlung von Ereignissen an den Tivoli Enterprise Console-Ereignisserver. Weitere Informationen finden Sie in der Dokumentation zum Tivoli Enterprise Console-Adapter."}, 
      {"FORWARD_TO_EIF_ACTION_LABEL_CONF_PARMS.accessible.name","Konfigurationsparameter"}, 
      {"FORWARD_TO_EIF_ACTION_LABEL_PORT_NUM.accessible.description","Gibt den Zielport der Tivoli EIF-Sonde (EIF = Event Integration Facility) an. Wenn Sie keine explizite Portnummer eingeben, k\u00f6nnen Sie dieses Feld leer lassen und den Port-Mapper zum Suchen eines Service auf dem angegebenen Host verwenden."}, 
      {"FORWARD_TO_EIF_ACTION_LABEL_PORT_NUM.accessible.name","Serverport"}, 
      {"FORWARD_TO_EIF_ACTION_LABEL_DEST_ADDR.accessible.name","Serverposition"}, 
      {"FORWARD_TO_EIF_ACTION_LABEL_DEST_ADDR.accessible.description","Gibt die IP-Adresse oder den Hostnamen der Tivoli EIF-Sonde (EIF = Event Integration Facility) an."}, 
      {"FORWARD_TO_EIF_ACTION_SUBLABEL_DEST_ADDR.accessible.description","Gibt die IP-Adresse oder den Hostnamen der Tivoli EIF-Sonde (EIF = Event Integration Facility) an."}, 
      {"FORWARD_TO_EIF_ACTION_LABEL_CACHING.accessible.description","Gibt an, ob das Ereigniscaching aktiviert oder inaktiviert ist. Ereigniscaching wird verwendet, wenn Ereignisse nicht an die angegebene Zieladresse weitergeleitet werden k\u00f6nnen. Durch Aktivieren des Ereigniscachings werden diese Ereignisse in einer Datei gespeichert, bis sie erfolgreich \u00fcbermittelt werden k\u00f6nnen. Ist das Ereigniscaching inaktiviert, werden Ereignisse, die nicht an die angegebenen Ziele \u00fcbermittelt werden k\u00f6nnen, gel\u00f6scht."}, 
      {"FORWARD_TO_EIF_ACTION_LABEL_CACHING.accessible.name","Ereigniscaching"}, 
      {"FORWARD_TO_EIF_ACTION_SUBLABEL_DEST_ADDR.accessible.name","IP-Adresse oder Hostname"}, 
      {"FORWARD_TO_EIF_ACTION_SUBLABEL_PORT_NUM.accessible.description","Gibt den Zielport der Tivoli EIF-Sonde (EIF = Event Integration Facility) an. Wenn Sie keine explizite Portnummer eingeben, k\u00f6nnen Sie dieses Feld leer lassen und den Port-Mapper zum Suchen eines Service auf dem angegebenen Host verwenden."}, 
      {"FORWARD_TO_EIF_ACTION_SUBLABEL_CONF_PARMS","Optionale Schl\u00fcsselwort/Wert-Paare (<keyword>=<value>). Geben Sie ein Paar pro Zeile ein."}, 
      {"FORWARD_TO_EIF_ACTION_SUBLABEL_CONF_PARMS.accessible.name","Optionale Schl\u00fcsselwort/Wert-Paare (<keyword>=<value>). Geben Sie ein Paar pro Zeile ein."}, 
      {"FORWARD_TO_EIF_ACTION_SUBLABEL_PORT_NUM.accessible.name","Leerzeichen f\u00fcr Port-Mapper"}, 

      //EVENT PANEL MESSAGES
      {"eventPanelAccessibleDesc","Verwenden Sie dieses Fenster, um Einstellungen f\u00fcr Ereignisprotokolleintr\u00e4ge anzugeben."}, 

      //EXTENSION MESSAGES
      {"extension.name","Ereignisunterst\u00fctzung"}, 
      {"extension.vendor","IBM"}, 

      //TICKER TAPE EVENT ACTION MESSAGES
      {"TICKER_TAPE_ACTION_SUBLABEL_USER.accessible.name","(Beispiel: Benutzer 1, Administrator)"}, 
      {"TICKER_TAPE_ACTION_FAILED_UNKNOWN","Fehlgeschlagen; unbekannter Grund"}, 
      {"TICKER_TAPE_ACTION_LABEL_USER.accessible.description","Geben Sie den Namen der Director-Benutzer an, denen diese Nachricht in der Konsolen-Tickeranzeige angezeigt werden soll."}, 
      {"TICKER_TAPE_ACTION_SUBLABEL_USER.accessible.description","Geben Sie den Namen der Director-Benutzer an, denen diese Nachricht in der Konsolen-Tickeranzeige angezeigt werden soll."}, 
      {"TICKER_TAPE_ACTION_SUBLABEL_USER","(Beispiel: Benutzer 1, Administrator)"}, 
      {"TICKER_TAPE_ACTION_FAILED_CONN_DIED","Fehlgeschlagen; \u00dcbertragungsfehler"}, 
      {"TICKER_TAPE_ACTION_FAILED_PARMS","Fehlgeschlagen; ung\u00fcltige Parameter"}, 
      {"TICKER_TAPE_ACTION_TITLE","Nachricht zur Tickeranzeige der Konsole hinzuf\u00fcgen"}, 
      {"TICKER_TAPE_ACTION_LABEL_USER","Benutzer"}, 
      {"TICKER_TAPE_ACTION_LABEL_USER.accessible.name","Benutzer"}, 
      {"TICKER_TAPE_ACTION_FAILED_USER_LIST","Fehlgeschlagen; Benutzer nicht gefunden"}, 
      {"TICKER_TAPE_ACTION_LABEL_MESSAGE.accessible.description","Geben Sie die Nachricht an, die in der Tickeranzeige der Director-Konsole angezeigt werden soll."}, 
      {"TICKER_TAPE_ACTION_SUCCESSFUL","Erfolgreich"}, 
      {"TICKER_TAPE_ACTION_LABEL_MESSAGE.accessible.name","Nachricht"}, 
      {"TICKER_TAPE_ACTION_LABEL_MESSAGE","Nachricht"}, 
      {"TICKER_MESSAGE_TITLE","Ereignistickernachricht"}, 

      //BOSSMAN_TEST EVENT ACTION MESSAGES
      {"BOSSMAN_TEST_ACTION_TEXT","Ein intern generiertes Ereignis zum Testen der Aktionskonfiguration ''{0}''."}, 

      //ALPHA_PAGER EVENT ACTION MESSAGES
      {"ALPHA_PAGER_ACTION_LABEL_TEXT_MSG","Textnachricht"}, 
      {"ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT","[optional]"}, 
      {"ALPHA_PAGER_ACTION_TITLE","Eine alphanumerische Seite senden (\u00fcber TAP)"}, 
      {"ALPHA_PAGER_ACTION_LABEL_COM_PORT.accessible.description","W\u00e4hlen Sie einen der vier seriellen \u00dcbertragungsanschl\u00fcsse aus: COM1, COM2, COM3 oder COM4. Durch das Ausw\u00e4hlen eines Anschlusses wird der W\u00e4hlsoftware mitgeteilt, wo sich der Modem befindet, \u00fcber den die Paging-Nachricht versendet wird."}, 
      {"ALPHA_PAGER_ACTION_LABEL_TEXT_MSG.accessible.name","Textnachricht"}, 
      {"ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS","Umlagern der Netzzugriffsnummer"}, 
      {"ALPHA_PAGER_ACTION_LABEL_MODEM_INIT.accessible.description","Dieses Feld ist optional; verwenden Sie es, um Zeichen einzugeben, die zum Initialisieren des Modems erforderlich sind."}, 
      {"ALPHA_PAGER_ACTION_LABEL_TEXT_MSG.accessible.description","Geben Sie die Informationen ein, die auf dem Pager angezeigt werden sollen."}, 
      {"ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.description","Geben Sie die Rufnummer des Pager-Netzes ein."}, 
      {"ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.name","[optional]"}, 
      {"ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.description","Dieses Feld ist optional; verwenden Sie es, um Zeichen einzugeben, die zum Initialisieren des Modems erforderlich sind."}, 
      {"ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER","Pager-ID oder pers\u00f6nliche Identifikationsnummer (PIN)"}, 
      {"ALPHA_PAGER_ACTION_LABEL_MODEM_INIT","Zeichenfolge f\u00fcr Modeminitialisierung"}, 
      {"ALPHA_PAGER_ACTION_LABEL_MODEM_INIT.accessible.name","Zeichenfolge f\u00fcr Modeminitialisierung"}, 
      {"ALPHA_PAGER_ACTION_LABEL_COM_PORT.accessible.name","Serieller Anschluss - Einheitenname"}, 
      {"ALPHA_PAGER_ACTION_LABEL_COM_PORT","Serieller Anschluss - Einheitenname"}, 
      {"ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.name","Umlagern der Netzzugriffsnummer"}, 
      {"ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER.accessible.description","Geben Sie die Pager-ID oder PIN der Person ein, die Sie \u00fcber den Pager erreichen m\u00f6chten."}, 
      {"ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER.accessible.name","Pager-ID oder pers\u00f6nliche Identifikationsnummer (PIN)"}, 

      //NUMERICAL_PAGER ACTION MESSAGES
      {"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.description","Dieses Feld ist optional; verwenden Sie es, um Zeichen einzugeben, die zum Initialisieren des Modems erforderlich sind."}, 
      {"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS","Pagernummer (W\u00e4hlziffern)"}, 
      {"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE","Numerische Nachricht"}, 
      {"NUMERICAL_PAGER_ACTION_TITLE","Numerische Seite senden"}, 
      {"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.name","[optional]"}, 
      {"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE.accessible.description","Geben Sie die Telefonf\u00fcllzeichen ein, die f\u00fcr das Men\u00fc der R\u00fcckrufeinheit und den numerischen Teil der Nachricht (Ihre Rufnummer) erforderlich sind."}, 
      {"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.description","Gibt die Rufnummer des Pager-Netzes an."}, 
      {"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT","Serieller Anschluss - Einheitenname"}, 
      {"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT.accessible.name","Serieller Anschluss - Einheitenname"}, 
      {"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT.accessible.description","W\u00e4hlen Sie einen der vier seriellen \u00dcbertragungsanschl\u00fcsse aus: COM1, COM2, COM3 oder COM4. Durch das Ausw\u00e4hlen eines Anschlusses wird der W\u00e4hlsoftware mitgeteilt, wo sich der Modem befindet, \u00fcber den die Paging-Nachricht versendet wird."}, 
      {"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT","[optional]"}, 
      {"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE.accessible.name","Numerische Nachricht"}, 
      {"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.name","Pagernummer (W\u00e4hlziffern)"}, 
      {"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT","Zeichenfolge f\u00fcr Modeminitialisierung"}, 
      {"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT.accessible.description","Dieses Feld ist optional; verwenden Sie es, um Zeichen einzugeben, die zum Initialisieren des Modems erforderlich sind."}, 
      {"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT.accessible.name","Zeichenfolge f\u00fcr Modeminitialisierung"}, 

      //SERIAL PORT CHOICES
      {"COM_PORT1","COM1"}, 
      {"COM_PORT2","COM2"}, 
      {"COM_PORT3","COM3"}, 
      {"COM_PORT4","COM4"}, 

      //POPUP EVENT ACTION MESSAGES
      {"POPUP_EVENT_ACTION_LABEL_WINDOW","Fenstertitel"}, 
      {"POPUP_EVENT_ACTION_LABEL_DELIVERY","Lieferbedingungen"}, 
      {"POPUP_EVENT_ACTION_LABEL_DELIVERY.accessible.name","Lieferbedingungen"}, 
      {"POPUP_EVENT_ACTION_TITLE","Ereignisnachricht an einen Konsolenbenutzer senden"}, 
      {"POPUP_EVENT_ACTION_SUBLABEL_USER.accessible.description","Gibt die Namen der Director-Konsolenbenutzer an, die die Nachricht empfangen sollen"}, 
      {"POPUP_IMMED_ONLY","Nur aktive Benutzer"}, 
      {"POPUP_NEXT_LOGON","Bei der n\u00e4chsten Anmeldung"}, 
      {"POPUP_EVENT_ACTION_SUBLABEL_USER.accessible.name","(Beispiel: Benutzer 1, Administrator)"}, 
      {"POPUP_EVENT_ACTION_LABEL_DELIVERY.accessible.description","Geben Sie an, ob die angegebenen Empf\u00e4nger angemeldet sein m\u00fcssen, um die Nachricht zu empfangen. W\u00e4hlen Sie dazu im angezeigten Pulldown-Men\u00fc die entsprechende Option aus."}, 
      {"POPUP_EVENT_ACTION_SUBLABEL_USER","(Beispiel: Benutzer 1, Administrator)"}, 
      {"POPUP_FAILED_CONN_DIED","Fehlgeschlagen; \u00dcbertragungsfehler"}, 
      {"POPUP_FAILED_PARMS","Fehlgeschlagen; ung\u00fcltige Parameter"}, 
      {"POPUP_EVENT_ACTION_LABEL_MESSAGE","Nachricht"}, 
      {"POPUP_FAILED_USER_LIST","Fehlgeschlagen; Benutzer nicht gefunden"}, 
      {"POPUP_EVENT_ACTION_LABEL_USER","Benutzer"}, 
      {"POPUP_EVENT_ACTION_LABEL_MESSAGE.accessible.description","Zeigt den Text der Nachricht an"}, 
      {"POPUP_FAILED_UNKNOWN","Fehlgeschlagen; unbekannter Grund"}, 
      {"POPUP_EVENT_ACTION_LABEL_USER.accessible.name","Benutzer"}, 
      {"POPUP_EVENT_ACTION_LABEL_USER.accessible.description","Gibt die Namen der Director-Konsolenbenutzer an, die die Nachricht empfangen sollen"}, 
      {"POPUP_EVENT_ACTION_LABEL_MESSAGE.accessible.name","Nachricht"}, 

      //EVENT LOGGER ACTION MESSAGES
      {"EVENT_LOGGER_ACTION_TITLE","Zum Ereignisprotokoll hinzuf\u00fcgen"}, 

      //SEND SNMP ACTION MESSAGES
      {"SEND_SNMP_ENHANCED_ACTION_TITLE","SNMP INFORM-Anforderung an IP-Host senden"}, 
      {"SEND_SNMP_ACTION_LABEL_COMMUNITY.accessible.name","Community-Name"}, 
      {"SEND_SNMP_ACTION_TITLE","SNMP-Trap an IP-Host senden"}, 
      {"SEND_SNMP_ACTION_LABEL_IP_ADDRESS.accessible.name","Ziel-IP-Adresse oder -Hostname"}, 
      {"SEND_SNMP_ACTION_LABEL_COMMUNITY","Community-Name"}, 
      {"SEND_SNMP_ACTION_LABEL_COMMUNITY.accessible.description","Gibt den Community-Namen an, der vom Zielhost verwendet wird. Der Standardwert ist \"\u00f6ffentlich\", d. h. der Zielhost verwendet einen \u00f6ffentlichen Community-Namen. Wenn der Zielhost einen anderen Community-Namen erfordert, geben Sie ihn in diesem Feld ein."}, 
      {"SEND_SNMP_ACTION_LABEL_IP_ADDRESS","Ziel-IP-Adresse oder -Hostname"}, 
      {"SEND_SNMP_ACTION_LABEL_IP_ADDRESS.accessible.description","Gibt die IP-Adresse (in Dezimalformat mit Punkten) bzw. den Hostnamen des Systems an, an das ein SNMP-Trap gesendet werden soll, wenn ein zugeordnetes Ereignis eintritt. Verwenden Sie zur Eingabe mehrerer Standorte (Adressen oder Hostnamen) ein Komma bzw. ein Leerzeichen zum Trennen der Ziele."}, 
      {"snmpTrapVersionLabel","Version des SNMP-Traps"}, 
      {"snmpTrapVersionLabel.accessible.name","Version des SNMP-Traps"}, 
      {"snmpTrapVersionLabel.accessible.description","Gibt die Version (SNMPv1 oder SNMPv2c) des Traps an, das an die IP-Adresse bzw. den Hostnamen gesendet wird."}, 
      {"snmpVersion1","SNMPv1"}, 
      {"snmpVersion2","SNMPv2c"}, 

      //NETVIEW_SNMP_ACTION_MESSAGES
      {"NETVIEW_SNMP_ACTION_TITLE","SNMP-Trap zuverl\u00e4ssig an NetView-Host senden"}, 

      //REMOTE_COMMAND_ACTION_MESSAGES
      {"REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND","(Beispiel: C:\\WINNT\\MYPROG.EXE)"}, 
      {"REMOTE_COMMAND_ACTION_SUBLABEL_TARGET","(Beispiel: TCPIP:NTCLIENT2)"}, 
      {"REMOTE_COMMAND_ACTION_LABEL_WORKDIR","Programmpfad"}, 
      {"REMOTE_COMMAND_ACTION_TITLE","Programm auf einem System starten"}, 
      {"REMOTE_COMMAND_ACTION_LABEL_TARGET.accessible.name","IP-Adresse oder Hostname"}, 
      {"REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.description","Gibt die Programmdatei an, die auf dem Zielsystem ausgef\u00fchrt werden soll. Beim Ausf\u00fchren eines Programms kann der Name der Programmdatei Laufwerk- und Verzeichnisinformationen in Bezug auf das Zielsystem enthalten. Eine Alternative zur Angabe eines vollst\u00e4ndig qualifizierten Programmnamens ist die Verwendung eines Arbeitsverzeichnisses."}, 
      {"REMOTE_COMMAND_ACTION_LABEL_COMMAND","Name der Programmdatei"}, 
      {"REMOTE_COMMAND_ACTION_SUBLABEL_TARGET.accessible.name","(Beispiel: TCPIP:NTCLIENT2)"}, 
      {"REMOTE_COMMAND_ACTION_SUBLABEL_TARGET.accessible.description","Gibt die Systemadresse an, f\u00fcr die das Programm ausgef\u00fchrt wird."}, 
      {"REMOTE_COMMAND_ACTION_LABEL_TARGET","IP-Adresse oder Hostname"}, 
      {"REMOTE_COMMAND_ACTION_LABEL_WORKDIR.accessible.description","Gibt das Arbeitsverzeichnis an, das vom Programm verwendet wird. Die Angabe eines Arbeitsverzeichnisses hat die gleiche Auswirkung wie ein Wechsel vom aktuellen Verzeichnis zu einem angegebenen Laufwerk und Verzeichnis vor dem Starten eines Programms. Diese Funktion ist n\u00fctzlich, wenn das gestartete Programm weitere Dateien oder Programme laden muss, die an der gleichen Speicherposition gesucht werden."}, 
      {"REMOTE_COMMAND_ACTION_LABEL_COMMAND.accessible.description","Gibt die Programmdatei an, die auf dem Zielsystem ausgef\u00fchrt werden soll. Beim Ausf\u00fchren eines Programms kann der Name der Programmdatei Laufwerk- und Verzeichnisinformationen in Bezug auf das Zielsystem enthalten. Eine Alternative zur Angabe eines vollst\u00e4ndig qualifizierten Programmnamens ist die Verwendung eines Arbeitsverzeichnisses."}, 
      {"REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.name","(Beispiel: C:\\MYAPPS\\BIN)"}, 
      {"REMOTE_COMMAND_ACTION_LABEL_TARGET.accessible.description","Gibt die Systemadresse an, f\u00fcr die das Programm ausgef\u00fchrt wird."}, 
      {"REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.description","Gibt das Arbeitsverzeichnis an, das vom Programm verwendet wird. Die Angabe eines Arbeitsverzeichnisses hat die gleiche Auswirkung wie ein Wechsel vom aktuellen Verzeichnis zu einem angegebenen Laufwerk und Verzeichnis vor dem Starten eines Programms. Diese Funktion ist n\u00fctzlich, wenn das gestartete Programm weitere Dateien oder Programme laden muss, die an der gleichen Speicherposition gesucht werden."}, 
      {"REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.name","(Beispiel: C:\\WINNT\\MYPROG.EXE)"}, 
      {"REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR","(Beispiel: C:\\MYAPPS\\BIN)"}, 
      {"REMOTE_COMMAND_ACTION_LABEL_WORKDIR.accessible.name","Programmpfad"}, 
      {"REMOTE_COMMAND_ACTION_LABEL_COMMAND.accessible.name","Name der Programmdatei"}, 

      //NATIVE_MPM_REMOTE_CMD ACTION MESSAGES
      {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR","(Beispiel: C:\\MYAPPS\\BIN)"}, 
      {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR","Programmpfad"}, 
      {"NATIVE_MPM_REMOTE_CMD_ACTION_TITLE","Programm auf dem System starten, von dem das Ereignis generiert wurde"}, 
      {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND.accessible.name","Name der Programmdatei"}, 
      {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND.accessible.description","Gibt die Programmdatei an, die auf dem Zielsystem ausgef\u00fchrt werden soll. Beim Ausf\u00fchren eines Programms kann der Name der Programmdatei Laufwerk- und Verzeichnisinformationen in Bezug auf das Zielsystem enthalten. Eine Alternative zur Angabe eines vollst\u00e4ndig qualifizierten Programmnamens ist die Verwendung eines Arbeitsverzeichnisses."}, 
      {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR.accessible.name","Programmpfad"}, 
      {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR.accessible.description","Gibt das Arbeitsverzeichnis an, das vom Programm verwendet wird. Die Angabe eines Arbeitsverzeichnisses hat die gleiche Auswirkung wie ein Wechsel vom aktuellen Verzeichnis zu einem angegebenen Laufwerk und Verzeichnis vor dem Starten eines Programms. Diese Funktion ist n\u00fctzlich, wenn das gestartete Programm weitere Dateien oder Programme laden muss, die an der gleichen Speicherposition gesucht werden."}, 
      {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND","(Beispiel: MYPROG.EXE)"}, 
      {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR.accessible.name","(Beispiel: C:\\MYAPPS\\BIN)"}, 
      {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND.accessible.name","(Beispiel: MYPROG.EXE)"}, 
      {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND.accessible.description","Gibt die Programmdatei an, die auf dem Zielsystem ausgef\u00fchrt werden soll. Beim Ausf\u00fchren eines Programms kann der Name der Programmdatei Laufwerk- und Verzeichnisinformationen in Bezug auf das Zielsystem enthalten. Eine Alternative zur Angabe eines vollst\u00e4ndig qualifizierten Programmnamens ist die Verwendung eines Arbeitsverzeichnisses."}, 
      {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR.accessible.description","Gibt das Arbeitsverzeichnis an, das vom Programm verwendet wird. Die Angabe eines Arbeitsverzeichnisses hat die gleiche Auswirkung wie ein Wechsel vom aktuellen Verzeichnis zu einem angegebenen Laufwerk und Verzeichnis vor dem Starten eines Programms. Diese Funktion ist n\u00fctzlich, wenn das gestartete Programm weitere Dateien oder Programme laden muss, die an der gleichen Speicherposition gesucht werden."}, 

      {"EVENT_SERVER_PREF_TAB","Ereignisverwaltung"}, 

      //LOCAL_COMMAND EVENT ACTION MESSAGES
      {"LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.description","Gibt die Programmdatei an, die auf dem Zielsystem ausgef\u00fchrt werden soll. Beim Ausf\u00fchren eines Programms kann der Name der Programmdatei Laufwerk- und Verzeichnisinformationen in Bezug auf das Zielsystem enthalten. Eine Alternative zur Angabe eines vollst\u00e4ndig qualifizierten Programmnamens ist die Verwendung eines Arbeitsverzeichnisses."}, 
      {"LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR","(Beispiel: C:\\MYAPPS\\BIN)"}, 
      {"LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND","(Beispiel: MYPROG.EXE)"}, 
      {"LOCAL_COMMAND_ACTION_LABEL_COMMAND","Name der Programmdatei"}, 
      {"LOCAL_COMMAND_ACTION_LABEL_COMMAND.accessible.description","Gibt die Programmdatei an, die auf dem Zielsystem ausgef\u00fchrt werden soll. Beim Ausf\u00fchren eines Programms kann der Name der Programmdatei Laufwerk- und Verzeichnisinformationen in Bezug auf das Zielsystem enthalten. Eine Alternative zur Angabe eines vollst\u00e4ndig qualifizierten Programmnamens ist die Verwendung eines Arbeitsverzeichnisses."}, 
      {"LOCAL_COMMAND_ACTION_LABEL_WORKDIR.accessible.description","Gibt das Arbeitsverzeichnis an, das vom Programm verwendet wird. Die Angabe eines Arbeitsverzeichnisses hat die gleiche Auswirkung wie ein Wechsel vom aktuellen Verzeichnis zu einem angegebenen Laufwerk und Verzeichnis vor dem Starten eines Programms. Diese Funktion ist n\u00fctzlich, wenn das gestartete Programm weitere Dateien oder Programme laden muss, die an der gleichen Speicherposition gesucht werden."}, 
      {"LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.name","(Beispiel: MYPROG.EXE)"}, 
      {"LOCAL_COMMAND_ACTION_TITLE","Programm auf dem Management-Server starten"}, 
      {"LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.description","Gibt das Arbeitsverzeichnis an, das vom Programm verwendet wird. Die Angabe eines Arbeitsverzeichnisses hat die gleiche Auswirkung wie ein Wechsel vom aktuellen Verzeichnis zu einem angegebenen Laufwerk und Verzeichnis vor dem Starten eines Programms. Diese Funktion ist n\u00fctzlich, wenn das gestartete Programm weitere Dateien oder Programme laden muss, die an der gleichen Speicherposition gesucht werden."}, 
      {"LOCAL_COMMAND_ACTION_LABEL_WORKDIR.accessible.name","Programmpfad"}, 
      {"LOCAL_COMMAND_ACTION_LABEL_COMMAND.accessible.name","Name der Programmdatei"}, 
      {"LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.name","(Beispiel: C:\\MYAPPS\\BIN)"}, 
      {"LOCAL_COMMAND_ACTION_LABEL_WORKDIR","Programmpfad"}, 

      //EVENT ACTION PANEL MESSAGES
      {"actionPanelAccessibleDesc","Verwenden Sie dieses Fenster, um Einstellungen f\u00fcr Aktionsprotokolleintr\u00e4ge anzugeben."}, 
      {"MAX_ACTION_LOG_ENTRIES","Eintr\u00e4ge im Aktionsprotokoll"}, 
      {"MAX_ACTION_LOG_ENTRIES_PROMPT","Geben Sie die maximale Anzahl Eintr\u00e4ge im Aktionsprotokoll an"}, 

      //MISC MESSAGES
      {"failoverTextFieldAccessibleDesc","Geben Sie eine Serveradresse f\u00fcr die Funktions\u00fcbernahme im folgenden Format ein: TCPIP:NTSERVER3."}, 
      {"VALIDATE_INVALID_PROTOCOL","Ung\u00fcltiges Protokoll"}, 
      {"VALIDATE_INVALID_FILENAME","Ung\u00fcltiger Dateiname"}, 
      {"VALIDATE_INVALID_ADDRESS","Ung\u00fcltige Adresse"}, 
      {"VALIDATE_UNKNOWN_HOST","Unbekannter Host"}, 
      {"VALIDATE_INVALID_CHAR","Ung\u00fcltige Zeichen"}, 
      {"VALIDATE_INVALID_LENGTH","Eingabe zu lang"}, 
      {"VALIDATE_INPUT_REQUIRED","Eingabe erforderlich"}, 
      {"VALIDATE_INVALID_PORT","Ung\u00fcltige Portnummer"}, 
      {"VALIDATE_INVALID_PARM","Ung\u00fcltiger Parameter"}, 
      {"VALIDATE_INVALID_CONN_NAME","Ung\u00fcltiger Verbindungsname"}, 
      {"VALIDATE_INVALID_ENCODING","Ung\u00fcltige Codierung"}, 
      {"FAILOVER_SERVER_ADDR_PROMPT","(Beispiel: TCPIP:NTSERVER3)"}, 
      {"FAILOVER_SERVER_ADDR","Serveradresse \u00fcbernehmen"}, 
      {"failoverPanelAccessibleDesc","Verwenden Sie dieses Fenster, um eine Serveradresse f\u00fcr die Funktions\u00fcbernahme anzugeben."}, 
      {"EventmgrExclusionEventFilterBuilder","Erstellungsprogramm f\u00fcr Ausschlussereignisfilter:"}, 
      {"EventmgrSimpleEventFilterBuilder","Erstellungsprogramm f\u00fcr einfachen Ereignisfilter:"}, 
      {"EventmgrSimpleEventFilter","Einfacher Ereignisfilter"}, 

      {"TASK_LAUNCHER_ACTION_TITLE","Task auf dem System starten, von dem das Ereignis generiert wurde"}, 

      {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND","Name der Programmdatei"}, 
      {"REMOTE_EXECUTION_NOT_SUPPORTED","Ausf\u00fchrung auf einem fernen System wird nicht unterst\u00fctzt."}, 
      {"TIMEOUT_ERROR","Zeitlimit\u00fcberschreitung"}, 

      {"secticktape", "Tickeranzeige f\u00fcr sicherheitsrelevante Ereignisse"}, 
      {"NullReplacementString", "Nicht g\u00fcltig"}, 

      {"EventmgrDuplicationEventFilterBuilder","Erstellungsprogramm f\u00fcr Duplizierungsereignisfilter:"},
      {"EventmgrDuplicationEventFilter","Duplizierungsereignisfilter"},
      {"EventmgrThresholdEventFilter","Schwellenwertereignisfilter"},
      {"EventmgrThresholdEventFilterBuilder","Erstellungsprogramm f\u00fcr Schwellenwertereignisfilter:"},
      {"EventmgrExclusionEventFilter","Ausschlussereignisfilter"},
      {"MAX_EVENT_LOG_ENTRIES","Eintr\u00e4ge im Ereignisprotokoll"},
	  {"MAX_EVENT_LOG_ENTRIES_PROMPT","Geben Sie die maximale Anzahl Eintr\u00e4ge im Ereignisprotokoll an"},

      // default filters and plans
      {"DEF_FILTER_ALL_EVENTS","Alle Ereignisse"},
      {"DEF_FILTER_ALL_EVENTS_DESC","Verarbeitet alle Ereignisse, die auf einem beliebigen System auftreten, au\u00dfer Windows-spezifischen und IBM i-spezifischen Ereignissen"},
      {"DEF_FILTER_CRITICAL_EVENTS","Kritische Ereignisse"},
      {"DEF_FILTER_CRITICAL_EVENTS_DESC","Verarbeitet nur Ereignisse mit der Bewertung Kritisch"},
      {"DEF_FILTER_FATAL_EVENTS","Schwerwiegende Ereignisse"},
      {"DEF_FILTER_FATAL_EVENTS_DESC","Verarbeitet nur Ereignisse mit der Bewertung Schwerwiegend"},
      {"DEF_FILTER_HARMLESS_EVENTS","Informationsereignisse"},
      {"DEF_FILTER_HARMLESS_EVENTS_DESC","Verarbeitet nur Ereignisse mit der Bewertung Information"},
      {"DEF_FILTER_MINOR_EVENTS","Untergeordnete Ereignisse"},
      {"DEF_FILTER_MINOR_EVENTS_DESC","Verarbeitet nur Ereignisse mit der Bewertung Untergeordnet"},
      {"DEF_FILTER_UNKNOWN_EVENTS","Unbekannte Ereignisse"},
      {"DEF_FILTER_UNKNOWN_EVENTS_DESC","Verarbeitet nur Ereignisse mit der Bewertung Unbekannt"},
      {"DEF_FILTER_WARNING_EVENTS","Warnungsereignisse"},
      {"DEF_FILTER_WARNING_EVENTS_DESC","Verarbeitet nur Ereignisse mit der Bewertung Warnung"},
      {"DEF_FILTER_TEC_EVENTS","Alle Tivoli Enterprise Console-Ereignisse"},
      {"DEF_PLAN_LOG_ALL_EVENTS","Alle Ereignisse protokollieren"},

      // categories
      {"EVENT_CATEGORY_RESOLUTION","Aufl\u00f6sung"},
      {"EVENT_CATEGORY_ALERT","Alert"},
      {"EVENT_CATEGORY_UPDATE","Update"},

	// states
      {"EVENT_STATE_OPEN","Offen"},
      {"EVENT_STATE_CLOSED","Geschlossen"},
      {"EVENT_STATE_RESOLVED","Behoben"},
      {"EVENT_STATE_ACKNOWLEDGED","Best\u00e4tigt"},
      {"EVENT_STATE_AUTOMATED","Automatisiert"},
      {"EVENT_ACTION_PLANS","Ereignisautomatisierungspl\u00e4ne"},
      {"DIST_EVENT_ACTION_PLANS","Verteilte Ereignisautomatisierungspl\u00e4ne"},

      {"TWGSetSysVarHandlerName","Ereignissystemvariable definieren"},

      {"ClearStatusDefTransient","Status l\u00f6schen"},

      {"EventmgrShowObjects","Implementierungen anzeigen"},

      {"SetClearDefFieldSubLabel.accessible.name","Persistente Statuseinstellungen werden bei Serverneustart beibehalten"},
      {"SetClearDefFieldLabel.accessible.name","Aktion"},

      {"SetStatusDefTransient","Status definieren"},
      {"StatusDefFieldLabel","Status"},
      {"SysVarValueFieldSubLabel","(Zeichenfolgewert oder Pr\u00e4fix mit (int), (long), (boolean) oder (timestamp) f\u00fcr eingegebene Daten)"},
      {"SysVarResetValueFieldSubLabel","(Optional, Leerzeichen f\u00fcr keinen R\u00fccksetzwert, * zum Beibehalten des vorhandenen R\u00fccksetzwerts)"},
      {"SysVarAutoResetPeriodFieldSubLabel","(in Sekunden, 0 = nie)"},

      // status and system variable actions
      {"SetStatusDefPersist","Status definieren (persistent)"},
      {"ClearStatusDefPersist","Status l\u00f6schen (persistent)"},
      {"SetClearMOStatusHandlerName","Status des Systems aktualisieren, von dem das Ereignis generiert wurde"},
      {"SetClearDefFieldLabel","Aktion"},
      {"SetClearDefFieldLabel.accessible.description","Gibt eine der folgenden Optionen zum Hinzuf\u00fcgen bzw. L\u00f6schen der im Feld Status ausgew\u00e4hlten Beschreibung an."},
      {"SetClearDefFieldSubLabel","Persistente Statuseinstellungen werden bei Serverneustart beibehalten"},
      {"SetClearDefFieldSubLabel.accessible.description","Gibt eine der folgenden Optionen zum Hinzuf\u00fcgen bzw. L\u00f6schen der im Feld Status ausgew\u00e4hlten Beschreibung an."},
      {"StatusDefFieldLabel.accessible.name","Status"},
      {"StatusDefFieldLabel.accessible.description","Gibt die Quellenbeschreibung und die zugeh\u00f6rige Bewertungsstufe (Information, Fehler oder Warnung) an, die f\u00fcr das System, f\u00fcr das das Ereignis generiert wird, festgelegt bzw. gel\u00f6scht werden soll."},
      {"StatusDefFieldSubLabel","Status, der auf dem System, von dem das Ereignis generiert wurde, definiert oder gel\u00f6scht werden soll"},
      {"StatusDefFieldSubLabel.accessible.name","Status, der auf dem System, von dem das Ereignis generiert wurde, definiert oder gel\u00f6scht werden soll"},
      {"StatusDefFieldSubLabel.accessible.description","Gibt die Quellenbeschreibung und die zugeh\u00f6rige Bewertungsstufe (Information, Fehler oder Warnung) an, die f\u00fcr das System, f\u00fcr das das Ereignis generiert wird, festgelegt bzw. gel\u00f6scht werden soll."},
      {"SysVarIDFieldLabel","Variablenname"},
      {"SysVarIDFieldLabel.accessible.name","Variablenname"},
      {"SysVarIDFieldLabel.accessible.description","Gibt den Namen der Systemvariablen an."},
      {"SysVarIDFieldSubLabel","(Erforderlich, Namenszeichenfolge mit Ber\u00fccksichtigung von Gro\u00df-/Kleinschreibung)"},
      {"SysVarIDFieldSubLabel.accessible.name","(Erforderlich, Namenszeichenfolge mit Ber\u00fccksichtigung von Gro\u00df-/Kleinschreibung)"},
      {"SysVarIDFieldSubLabel.accessible.description","Gibt den Namen der Systemvariablen an."},
      {"SysVarValueFieldLabel","Neuer Wert"},
      {"SysVarValueFieldLabel.accessible.name","Neuer Wert"},
      {"SysVarValueFieldLabel.accessible.description","Gibt den Wert an, der der Systemvariablen beim Einleiten dieser Aktion zugeordnet wird."},
      {"SysVarValueFieldSubLabel.accessible.name","(Zeichenfolgewert oder Pr\u00e4fix mit (int), (long), (boolean) oder (timestamp) f\u00fcr eingegebene Daten)"},
      {"SysVarValueFieldSubLabel.accessible.description","Gibt den Wert an, der der Systemvariablen beim Einleiten dieser Aktion zugeordnet wird."},
      {"SysVarResetValueFieldLabel","R\u00fccksetzwert, der beim Neustart von IBM Systems Director Server verwendet wird (optional)"},
      {"SysVarResetValueFieldLabel.accessible.name","R\u00fccksetzwert, der beim Neustart von IBM Systems Director Server verwendet wird (optional)"},
      {"SysVarResetValueFieldLabel.accessible.description","(Optional) Gibt den Wert an, auf den die Systemvariable zur\u00fcckgesetzt werden soll, wenn eine der folgenden Bedingungen erf\u00fcllt ist: 1. Der im Feld Zeit bis zur automatischen R\u00fccksetzung des Werts angegebene Zeitraum ist abgelaufen. 2. IBM Systems Director Server wird erneut gestartet. "},
      {"SysVarResetValueFieldSubLabel.accessible.name","(Optional, Leerzeichen f\u00fcr keinen R\u00fccksetzwert, * zum Beibehalten des vorhandenen R\u00fccksetzwerts)"},
      {"SysVarResetValueFieldSubLabel.accessible.description","(Optional) Gibt den Wert an, auf den die Systemvariable zur\u00fcckgesetzt werden soll, wenn eine der folgenden Bedingungen erf\u00fcllt ist: 1. Der im Feld Zeit bis zur automatischen R\u00fccksetzung des Werts angegebene Zeitraum ist abgelaufen. 2. IBM Systems Director Server wird erneut gestartet. "},
      {"SysVarAutoResetPeriodFieldLabel","Zeit bis zur automatischen R\u00fccksetzung des Werts"},
      {"SysVarAutoResetPeriodFieldLabel.accessible.name","Zeit bis zur automatischen R\u00fccksetzung des Werts"},
      {"SysVarAutoResetPeriodFieldLabel.accessible.description","Gibt das Intervall (in Sekunden) an, das verstreichen muss, ehe der Wert der Systemvariablen zur\u00fcckgesetzt wird. Das Intervall beginnt, wenn diese Aktion eingeleitet wird, d. h. wenn der Wert zur\u00fcckgesetzt wird. Diese Einstellung ist nur g\u00fcltig, wenn Sie einen R\u00fccksetzwert angegeben haben."},
      {"SysVarAutoResetPeriodFieldSubLabel.accessible.name","(in Sekunden, 0 = nie)"},
      {"SysVarAutoResetPeriodFieldSubLabel.accessible.description","Gibt das Intervall (in Sekunden) an, das verstreichen muss, ehe der Wert der Systemvariablen zur\u00fcckgesetzt wird. Das Intervall beginnt, wenn diese Aktion eingeleitet wird, d. h. wenn der Wert zur\u00fcckgesetzt wird. Diese Einstellung ist nur g\u00fcltig, wenn Sie einen R\u00fccksetzwert angegeben haben."},

      //image
      {"image.desc.com.tivoli.twg.alertmgr.images.filter32.gif","Symbol f\u00fcr Ereignisfilter"},
      {"image.desc.com.tivoli.twg.alertmgr.images.filter16.gif","Symbol f\u00fcr Ereignisfilter"},
      {"image.desc.com.tivoli.twg.alertmgr.images.evacpl32.gif","Symbol f\u00fcr Ereignisautomatisierungsplan"},
      {"image.desc.com.tivoli.twg.alertmgr.images.evacpl24.gif","Symbol f\u00fcr Ereignisautomatisierungsplan"},
      {"image.desc.com.tivoli.twg.alertmgr.images.evacpl16.gif","Symbol f\u00fcr Ereignisautomatisierungsplan"},
      {"image.desc.com.tivoli.twg.alertmgr.images.exacpl32.gif","Symbol f\u00fcr uneingeschr\u00e4nkten Ereignisautomatisierungsplan"},
      {"image.desc.com.tivoli.twg.alertmgr.images.exacpl24.gif","Symbol f\u00fcr uneingeschr\u00e4nkten Ereignisautomatisierungsplan"},
      {"image.desc.com.tivoli.twg.alertmgr.images.exacpl16.gif","Symbol f\u00fcr uneingeschr\u00e4nkten Ereignisautomatisierungsplan"},

      //Action plans wizard interface
      {"EAPWizardLauncher","Plan mithilfe des Assistenten bearbeiten ..."}

   };


}
