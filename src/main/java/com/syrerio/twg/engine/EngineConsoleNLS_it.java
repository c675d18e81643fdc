/*
 * Provides the Italian strings for the engine console: labels, accessibility descriptions and
 * messages for adding a system, the discovery and presence-check preferences, and the console
 * connection options. ResourceBundle.getBundle chooses this class through the _it suffix for an
 * Italian locale, and the superclass then reads the table through getContents. Lookups for keys
 * not listed here continue in the parent bundle.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * All behavior other than the table is inherited from ListResourceBundle.
 */
public class EngineConsoleNLS_it extends ListResourceBundle {
    /**
     * Returns the same static array on every call. ListResourceBundle loads it into a map on its
     * first lookup, which makes the row order irrelevant. A null key or value would fail with a
     * NullPointerException at that point.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row pairs a key with its Italian text, and the keys mirror those of the Spanish and
     * French tables. Texts with {0} are MessageFormat patterns, so apostrophes in them are
     * doubled. For example, "l''agent di {0}" formatted with "X" yields "l'agent di X". "\n"
     * splits a dialog message across lines, and the "+" pieces are concatenated into one constant
     * at compile time.
     */
    static final private Object[][] contents = {
	{"mofconfig.label.autodiscperiod.accessibleDesc","Il numero di ore tra i tentativi di rilevamento automatico delle unità SNMP per la gestione."},
	{"addobject.goodrslt.title","Aggiunta riuscita"},
	{"addpanel.label.note","* indica campi obbligatori"},
        {"servprefs.message.noconn", "Se sono disabilitate sia le connessioni TCP che SSL, \n"+
            " la console non sarà in grado di collegarsi al server."},
	{"mofconfig.label.autoclientsecure","Proteggi automaticamente sistemi non protetti"},
	{"mofconfig.label.autoadd","Aggiungi automaticamente agent sconosciuti che contattano il server"},
	{"addpanel.combo.protocol.AccDesc","selezionare un protocollo di rete da questa casella combinata."},
	{"mofconfig.accessibleDesc.autodiscperiod","Selezionare da questa casella combinata la frequenza con cui il server tenta di rilevare automaticamente altri {0} per la gestione."},
	{"addpanel.indicator.searching","Ricerca..."},
        {"servlinkprefs.title.border", "Connessioni console"},
	{"mofconfig.accessibleDesc.autoadd","Selezionare questa casella per fare in modo che il server aggiunga automaticamente al riquadro Contenuto gruppo {0} sconosciuti che contattano il server."},
	{"addpanel.field.address.AccDesc","Immettere l'indirizzo di rete in questo campo."},
	{"addpanel.err.msg","Si è verificato un errore di comunicazione durante il tentativo di\naccedere ai protocolli di rete supportati."},
	{"mofconfig.label.disabled","Disabilitato"},
	{"addpanel.indicator.ready","Pronto"},
        {"servlinkprefs.label.tabtooltip", "Questa scheda consente di configurare le connessioni della console."},
	{"mofconfig.accessibleDesc.autoclientsecure","Selezionare questa casella per fare in modo che il server protegga automaticamente {0} non protetti che ha rilevato e che può gestire."},
	{"mofconfig.accessibleDesc.autopingperiod","Selezionare da questa casella combinata la frequenza con cui il server controlla lo stato di {0} che può gestire."},
	{"addobject.badothrrslt.title","Errore di aggiunta sistema"},
        {"servlinkprefs.label.sslcon", "Consenti connessioni console SSL sicure."},
        {"servprefs.message.restart", "Le modifiche effettuate alle impostazioni di connessione della console\n"+
            " non verranno applicate fino a quando il server non verrà riavviato."},
	{"addobject.badaddrrslt.msg","L'indirizzo fornito per il nuovo sistema non è valido."},
	{"addpanel.err.title","Errore di comunicazione del server"},
	{"mofconfig.label.autodiscperiod","Periodo di rilevamento automatico (ore)"},
        {"servprefs.title.noconn", "Nessuna connessione configurata"},
	{"addpanel.indicator.protocols","Determinazione dei protocolli..."},
	{"addpanel.label.protocol","Protocollo di rete *"},
	{"addpanel.label.sysname","Nome sistema"},
	{"mofconfig.label.autopingperiod","Periodo di controllo presenza (minuti)"},
        {"servlinkprefs.title.panel", "Connessioni"},
        {"servprefs.title.restart", "Riavvio richiesto"},
	{"addobject.goodrslt.msg","La richiesta di aggiunta di un nuovo sistema è stata completata.\nIl nuovo sistema potrebbe non apparire immediatamente se al momento non è\nin linea e non esegue l''agent di {0}."},
	{"mofconfig.accessibleDesc.clientpanel","Questo pannello consente di specificare le preferenze relative al rilevamento, al controllo presenza e alla sicurezza automatica per {0}."},
	{"addobject.badaddrrslt.title","Errore di indirizzo non valido"},
	{"addobject.badothrrslt.msg","Si è verificato un errore durante il tentativo di aggiungere il nuovo sistema.\nIl sistema non è stato aggiunto."},
	{"addpanel.label.address","Indirizzo di rete *"},
        {"servlinkprefs.label.tcpcon", "Consenti connessioni console TCP non sicure."},
	{"mofconfig.label.autopingperiod.accessibleDesc","Il numero di minuti tra i tentativi di controllo dello stato di ogni unità SNMP gestita."},
	{"addpanel.field.sysname.AccDesc","Immettere il nome del sistema in questo campo."},
    };
}
