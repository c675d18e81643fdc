/*
 * Supplies the Italian text for the DirEvent command-line tool as key/value pairs that
 * java.util.ResourceBundle returns when the requested locale's language is Italian.
 * ListResourceBundle loads the pairs into a hash map on the first lookup, and any key not found
 * here is looked up in the parent bundle. The Japanese, Korean and Portuguese bundles below use
 * the same 35 keys, so callers can request any of them under each of these locales.
 */
package com.syrerio.twg.alertmgr.cli;

/**
 *
 * DirEvent string resource bundle - italian
 *
 */

public class DirEventResources_it extends java.util.ListResourceBundle {
    /**
     * Returns the static table itself. ListResourceBundle calls this once while it builds its map.
     * That load throws if a row's key is not a String, or if a key or value is null.
     */
    public Object[][] getContents() { return contents; }
    /**
     * Row order does not matter, because lookups go through the map, and a repeated key would keep
     * only the later row. connect_err has a {0} slot in java.text.MessageFormat syntax: formatted
     * with myhost, it reads Impossibile collegarsi al server di myhost. Uscita. short_help and
     * usage_help_2 contain single quotes, which MessageFormat would treat as quoting characters.
     */
    private static final Object [][] contents = {
	{ "genericEvents.16",  "Director.Director Agent.Monitoraggi prestazioni di rete" },
	{ "genericEvents.15", "Director.Director Agent.Monitoraggi unit\u00E0 di rete.Stato unit\u00E0" },
	{ "password", "Password:" },
	{ "genericEvents.14",  "Director.Director Agent.Monitoraggi memoria.Utilizzo memoria" },
	{ "genericEvents.13", "Director.Director Agent.Monitoraggi memoria.Memoria bloccata" },
	{ "genericEvents.12",  "Director.Director Agent.Modifiche tabella MIB" },
	{ "title_help",  "\nProgramma di utilit\u00E0 Director Event" },
	{ "genericEvents.11",  "Director.Director Agent.Monitoraggi file.Ultima modifica" },
	{ "event_count",  "Conteggio tipi di eventi: " },
	{ "genericEvents.10",  "Director.Director Agent.Monitoraggi file.Dimensione file" },
	{ "input_err_help", "Input non riconosciuto o valore opzione mancante: " },
	{ "genericEvents.9",  "Director.Director Agent.Monitoraggi file.Il file esiste" },
	{ "genericEvents.8",  "Director.Director Agent.Monitoraggi file.Checksum file" },
	{ "genericEvents.22",  "Director.Director Agent.Monitoraggi TCP/IP" },
	{ "genericEvents.7",  "Director.Director Agent.Monitoraggi disco.Spazio unit\u00E0 utilizzato" },
	{ "genericEvents.21", "Director.Director Agent.Modifiche valori registro.Valore registro" },
	{ "genericEvents.6",  "Director.Director Agent.Monitoraggi disco.Spazio unit\u00E0 rimanente" },
	{ "genericEvents.5", "Director.Director Agent.Monitoraggi disco.Spazio % unit\u00E0 utilizzato" },
	{ "genericEvents.20",  "Director.Director Agent.Monitoraggi processi.Processo terminato" },
	{ "genericEvents.4", "Director.Director Agent.Monitoraggi disco.Carico di lavoro unit\u00E0" },
	{ "genericEvents.3",  "Director.Director Agent.Monitoraggi CPU.Conteggio processi" },
	{ "genericEvents.2",  "Director.Director Agent.Monitoraggi CPU.Utilizzo CPU" },
	{ "genericEvents.1",  "Director.Director Agent.Monitoraggi CIM" },
        { "server", "Server:" },
        { "short_help",  "DirEvent: \u00E8 necessario specificare una delle opzioni '-pe' \n" +
          "Per ulteriori informazioni, tentare 'DirEvent -?'\n" },
        { "connect_err",  "Impossibile collegarsi al server di {0}. Uscita" },

        { "usage_help_4", "\t        -? \tStampa questo messaggio della guida\n" },
        { "usage_help_3", "\t -pe\tRichiama eventi pubblicati" },
        { "event_rtv_err", "Richiamo tipo di evento non riuscito" },
        { "genericEvents.19",  "Director.Director Agent.Monitoraggi processi.Processo avviato" },
        { "usage_help_2",  "Le scelte dell'operazione sono:" },
        { "genericEvents.18",  "Director.Director Agent.Monitoraggi processi.Avvio processo non riuscito" },
        { "name",  "Utente:" },
        { "usage_help_1",  "Utilizzo:\n DirEvent [-s nomeServer] [-u utente] [-p password] [-pe [FileOutputEventi]]\n" },
        { "genericEvents.17",  "Director.Director Agent.Monitoraggi servizi di rete.Stato servizio" }

    }; //Italian String Contants
}; //End DirEventResources_it class
