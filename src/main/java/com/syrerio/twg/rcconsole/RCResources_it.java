/*
 * Supplies the Italian text for the remote control console as a ListResourceBundle, so
 * ResourceBundle.getBundle can pick it for Italian locales by the "_it" suffix on the class name.
 * The single table answers every lookup, and it uses the same keys as the French bundle beside it,
 * so a caller reads one key and gets the text for the current locale. Keys missing here fall back
 * to the parent bundle, if one exists.
 */
package com.syrerio.twg.rcconsole;

import java.util.ListResourceBundle;

/**
 * These are the Italian internationalized strings used by the
 * remote control service.  We create a ListResourceBundle subclass,
 * so that the Java runtime system will automatically select the
 * Italian translation if the platform's locale is Italian.
 * 
 */
public class RCResources_it extends ListResourceBundle
{

   /**
    * The base class calls this once, on the first lookup, to fill the map it uses for getString
    * and getObject. Every inner array must therefore hold exactly a String key and a non-null
    * value.
    */
   public Object[][] getContents()
   {
      // Hands back the shared static table and does no copying or filtering of its own. A key
      // looked up here that has no row falls through to the parent bundle, or else ends in a
      // MissingResourceException from getString.
      return contents;
   }

   /**
    * The keys match the French table row for row, and only the values are Italian. Some values
    * differ in detail: RCKeyboard2 names US101 as the default keyboard where the French text names
    * FR101. In RCImagePanelAccessibleDesc the apostrophe is doubled ("un''immagine") because
    * MessageFormat treats a single quote as the start of quoted text. When {0} is filled in, for
    * example with a system name "srv1", the result reads "Visualizza un'immagine del desktop dal
    * sistema gestito: srv1." Values that are never formatted, such as "L'agent richiesto...", keep
    * a single apostrophe and display as written.
    */
   private static final Object[][] contents = {
       {"RCFastAccessibleDesc", "Fare clic su Rapida per selezionare questa frequenza di aggiornamento."}, 
       {"RCKnockTimeout", "Timeout autorizzazione accesso schermo."}, 
       {"RCStopLog", "Arresta registrazione sessione"}, 
       {"RCConsoleTimeoutSpinnerAccessibleName", "Configurazione timeout automatico in minuti."}, 
       {"RCRequestControl", "Richiesta controllo..."}, 
       {"RCSession", "Sessione"}, 
       {"RCMedium", "Medio"}, 
       {"RCMinutes", "minuti"}, 
       {"RCMonitor", "Monitoraggio"}, 
       {"RCRequestBusy", "Al momento un'altra console sta richiedendo il controllo."}, 
       {"RCPauseAccessibleDesc", "Premere pausa per sospendere la registrazione."}, 
       {"RCStop", "Arresta"}, 
       {"RCAltEscAccessibleDesc", "Premere Alt+Esc per inviare questa combinazione di tasti alla sessione di controllo remoto"}, 
       {"RCAbout", "Informazioni"}, 
       {"RCTimeout", "Timeout automatico"}, 
       {"RCDefaultStateTitleComboAccessibleName", "Impostazioni stato avvio sessione."}, 
       {"RCConnectError", "Il servizio di controllo remoto non \u00e8 stato in grado di eseguire il collegamento."}, 
       {"RCDefaultState", "Stato sessione predefinito quando viene eseguito il collegamento a un agent"}, 
       {"RCClientEnded", "La sessione di controllo remoto \u00e8 stata terminata."}, 
       {"RCConsolesAccessibleDesc", "Premere Elenco console per visualizzare un elenco di console che hanno sessioni remote con questo sistema."}, 
       {"RCFastestAccessibleDesc", "Fare clic su Pi\u00f9 rapida possibile per selezionare questa frequenza di aggiornamento."}, 
       {"RCEdit", "Modifica"}, 
       {"RCConsoleTimeout", "Termina la connessione quando la console di controllo remoto non \u00e8 attiva"}, 
       {"RCRequestDenied", "La richiesta per il controllo \u00e8 stata rifiutata oppure il sistema di destinazione ha forzato un cambio di sessione."}, 
       {"RCStartLogAccessibleDesc", "Premere Avvia registrazione sessione... per avviare la registrazione delle immagini dello schermo per questa sessione."}, 
       {"RCDelete", "Elimina"}, 
       {"RCTransportError", "Si \u00e8 verificato un errore di comunicazione."}, 
       {"RCSuspendAccessibleDesc", "Premere Sospendi per richiamare lo stato di controllo di sospensione."}, 
       {"RCCtrlEscAccessibleDesc", "Premere Ctrl+Esc per inviare questa combinazione di tasti alla sessione di controllo remoto"}, 
       {"RCAltTab", "Alt+Tab"}, 
       {"RCRefresh", "Frequenza di aggiornamento"}, 
       {"RCAltTabAccessibleDesc", "Premere Alt+Tab per inviare questa combinazione di tasti alla sessione di controllo remoto"}, 
       {"RCCorruptFileError", "Il file di log \u00e8 danneggiato."}, 
       {"RCTimeoutExpired", "Timeout automatico scaduto."}, 
       {"RCStateComboBoxAccessibleName", "Selettore stato sessione."}, 
       {"RCConsoles", "Elenco console"}, 
       {"RCFastest", "Pi\u00f9 rapida possibile"}, 
       {"RCSlow", "Lenta"}, 
       {"RCActiveAccessibleDesc", "Premere Attivo per richiedere il controllo attivo."}, 
       {"RCSaveSessionMessage", "Immettere un nome descrittivo per il file di log sessione."}, 
       {"RCTimeoutAccessibleDesc", "Utilizzato per configurare impostazioni di timeout automatico."}, 
       {"image.desc.com.tivoli.twg.rcconsole.images.remwc24.gif", "Icona Controllo remoto"}, 
       {"RCContents", "Contenuto"}, 
       {"RCKeyboard2", ") non sono state trovate nel server.\nVerranno utilizzate le informazioni sulla tastiera US101 predefinite."}, 
       {"RCKeyboard1", "Le informazioni sulla tastiera client ("}, 
       {"RCDefaultStateTitleAccessibleDesc", "Utilizzato per configurare le impostazioni dello stato di avvio della sessione."}, 
       {"RCDuplicateError", "Esiste gi\u00e0 un log con questo nome."}, 
       {"RCConnect", "Connessione..."}, 
       {"RCPlayAccessibleDesc", "Premere Riproduci per avviare la registrazione."}, 
       {"RCErrorTitle", "Errore"}, 
       {"RCDefaultStateTitle", "Stato avvio sessione"}, 
       {"RCLogSessionError", "Registrazione sessione terminata a causa di un errore di scrittura disco nel server.\nAccertarsi che lo spazio disponibile del disco fisso del server sia sufficiente."}, 
       {"RCConsoleTimeoutAccessibleDesc", "Selezionare questa casella per terminare la connessione quando la console di controllo remoto non \u00e8 attiva."}, 
       {"RCDescription", "Stabilisce un accesso a schermo intero ad un sistema remoto."}, 
       {"RCCtrlAltDelAccessibleDesc", "Premere Ctrl+Alt+Del per inviare questa combinazione di tasti alla sessione di controllo remoto"}, 
       {"RCConsoleListTableAccessibleDesc", "Mostra un elenco di tutte le console di {0} che hanno sessioni remote con {1}."}, 
       {"RCPlay", "Riproduci"}, 
       {"RCSlowAccessibleDesc", "Fare clic su Lenta per selezionare questa frequenza di aggiornamento."}, 
       {"RCPause", "Pausa"}, 
       {"RCClientFailed", "Il servizio di controllo remoto non \u00e8 stato in grado di avviarsi nel sistema di destinazione."}, 
       {"RCLogCreationError", "Errore di creazione log."}, 
       {"RCActions", "Azioni"}, 
       {"RCCtrlAltDel", "Ctrl+Alt+Del"}, 
       {"RCMediumAccessibleDesc", "Fare clic su Media per selezionare questa frequenza di aggiornamento."}, 
       {"RCExit", "Chiudi"}, 
       {"RCStopLogAccessibleDesc", "Premere Arresta registrazione sessione... per arrestare la registrazione delle immagini dello schermo per questa sessione."}, 
       {"RCKnockReject", "Autorizzazione accesso schermo rifiutata."}, 
       {"RCConnectMaxSessionsError", "Il servizio di controllo remoto non \u00e8 stato in grado di eseguire il collegamento poich\u00e9 il numero massimo di sessioni consentito \u00e8 stato superato."}, 
       {"RCTimeoutError", "Comunicazione sottoposta a timeout."}, 
       {"RCSeconds", "secondo/i."}, 
       {"RCStartLog", "Avvia registrazione sessione..."}, 
       {"RCRequestMessage", "Un altro utente sta richiedendo il controllo.  Accettare la richiesta?"}, 
       {"RCImagePanelAccessibleDesc", "Visualizza un''immagine del desktop dal sistema gestito: {0}."}, 
       {"extension.vendor", "IBM"}, 
       {"RCFile", "File"}, 
       {"RCSessionPlayerTitle", "Riproduttore sessione di controllo remoto"}, 
       {"RCFast", "Rapida"}, 
       {"RCStopAccessibleDesc", "Premere Arresta per arrestare la registrazione."}, 
       {"RCJavaError", "La console di controllo remoto non \u00e8 stata in grado di allocare una risorsa Java richiesta."}, 
       {"RCConsoleTitle", "Controllo remoto"}, 
       {"RCConsoleTimeoutSpinnerAccessibleDesc", "Selezionare o immettere il valore del timeout in minuti."}, 
       {"extension.name", "Supporto Controllo remoto"}, 
       {"RCKeys", "Sequenze di tasti"}, 
       {"RCSaveSessionTitle", "Salva sessione come..."}, 
       {"RCHelp", "Guida"}, 
       {"RCAgentInUseError", "L'agent richiesto \u00e8 gi\u00e0 utilizzato da un altro server."}, 
       {"RCDeleteError", "Impossibile eliminare il log."}, 
       {"RCUser", "Utente"}, 
       {"RCAltEsc", "Alt+Esc"}, 
       {"RCConsoleList", "Elenco console controllo remoto"}, 
       {"RCDefaultStateTitleComboAccessibleDesc", "Selezionare lo stato di avvio della sessione desiderato."}, 
       {"RCTransferAccessibleDesc", "Premere Trasferisci appunti per eseguire la copia dalla console di gestione al sistema gestito."}, 
       {"image.desc.com.tivoli.twg.rcconsole.images.remwc16.gif", "Icona Controllo remoto"}, 
       {"RCDeleteConfirm", "Si \u00e8 certi di voler eliminare il log selezionato?"}, 
       {"RCSelfControl", "Il servizio di controllo remoto non supporta il controllo di se stesso."}, 
       {"RCSuspend", "Sospendi"}, 
       {"RCIndex", "Indice"}, 
       {"RCActive", "Attivo"}, 
       {"RCCtrlEsc", "Ctrl+Esc"}, 
       {"RCImproperChars", "Alcuni caratteri nel nome log sono in conflitto con il file system."}, 
       {"RCRefreshSettings", "Impostazioni intervallo frequenza di aggiornamento"}, 
       {"image.desc.com.tivoli.twg.rcconsole.images.remwc32.gif", "Icona Controllo remoto"}, 
       {"RCTransfer", "Trasferisci appunti"}, 
       {"RCMonitorAccessibleDesc", "Premere Monitoraggio per richiamare lo stato di controllo monitoraggio."}, 
       {"RCMinutesAccessibleDesc", "Le unit\u00e0 di misura del timeout sono specificate in minuti."}, 
       {"RCConfirmTitle", "Conferma"}, 
       {"RCStateComboBoxAccessibleDesc", "Selezionare lo stato predefinito dell'avvio sessione."}, 
       {"RCUnknown", "Sconosciuto"}, 
       {"RCDefaultStateAccessibleDesc", "Lo stato sessione predefinito da utilizzare quando viene eseguito il collegamento a un agent."}
   };


}
