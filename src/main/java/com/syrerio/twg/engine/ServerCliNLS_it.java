/*
 * Supplies the Italian text for a server-engine command-line bundle as a ListResourceBundle. Its
 * key/value pairs cover column type names, task and per-system status labels, managed-object
 * states, group types, listing labels, attribute help, error messages, command syntax lines, usage
 * text and a title. ResourceBundle.getBundle picks this class by its _it suffix when an Italian
 * locale is requested. It reads the pairs through getContents and builds its key map from them,
 * and callers then fetch each string by key. Several key families end in a number, so a caller can
 * build the key by appending a code to a fixed prefix.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the base class, not this one, answers getObject, getString
 * and getKeys, and it does so from the pairs returned by getContents. A key with no row here is
 * looked up in the parent bundle, if a base-named bundle exists. If no bundle in the chain has the
 * key, getString throws MissingResourceException. The class must stay public with its implicit
 * public no-argument constructor so that ResourceBundle.getBundle can create it by reflection.
 * Renaming it or dropping the _it suffix would stop the Italian locale from finding it.
 */
public class ServerCliNLS_it extends ListResourceBundle 
{
	
   static private final Object[][] contents = 
   {
      { "COLTYPE.0", "Sconosciuto(0)" },
      { "COLTYPE.1", "Char" },
      { "COLTYPE.4", "Intero" },
      { "COLTYPE.5", "Small Integer" },
      { "COLTYPE.7", "Real" },
      { "COLTYPE.8", "Double" },
      { "COLTYPE.12", "VarChar" },
      { "COLTYPE.91", "Data" },
      { "COLTYPE.101", "Data e ora" },
      { "TWGRebootManagedObject", "Riavvio" },
      { "TWGShutdownManagedObject", "Chiusura" },
      { "TWGPowerdownManagedObject", "Spegni" },
      { "TWGWakeOnLANManagedObject", "Wake on LAN" },
      { "APPLY", "Applica" },
      { "REMOVE", "Rimuovi" },
      { "BOOLEAN_TRUE", "true" },
      { "BOOLEAN_FALSE", "false" },
      { "SUCCESS", "riuscito" },
      { "FAIL", "non riuscito" },
      { "NO_VALUES", "Nessun valore inventario rilevato" },
      { "UNKNOWN", "Sconosciuti" },
      { "NO_OBJECTS_FOUND", "Nessun oggetto trovato" },
      { "JOBID", "id-lavoro" },
      { "GROUP_OID", "oid-gruppo" },
      { "OBJECT_INVALID", "Oggetto non valido" },
      { "NAME", "nome" },
      { "NO_GRPS_FOUND", "Nessun gruppo disponibile" },

      /* TaskStatus Strings */
      { "TASK.STATUS.-4", "Chiuso dal server" },
      { "TASK.STATUS.-3", "Chiuso dalla console" },	
      { "TASK.STATUS.-2", "Completato (con errori)" },
      { "TASK.STATUS.-1", "Completata" },
      { "TASK.STATUS.0", "In corso" },
      { "TASK.STATUS.1", "In corso" },
      { "TASK.STATUS.2", "In corso (con errori)" },
      { "TASK.STATUS.3", "Sconosciuti" },
      { "TASK.STATUS.4", "Sconosciuti" },
      { "TASK.STATUS.5", "In attesa di ulteriori sistemi" },
      { "TASK.STATUS.6", "In attesa (con errori) di ulteriori sistemi" },

      /* Client TaskStatus Strings */
      { "CLIENT.STATUS.-1", "Errore non definito" },
      { "CLIENT.STATUS.0", "In sospeso" },
      { "CLIENT.STATUS.1", "Attivo" },
      { "CLIENT.STATUS.2", "Completata" },
      { "CLIENT.STATUS.3", "Non riuscito" },
      { "CLIENT.STATUS.4", "Non disponibile" },
      { "CLIENT.STATUS.5", "Non completato" },
      { "CLIENT.STATUS.6", "In sospeso" },
      { "CLIENT.STATUS.7", "Ignorato" },

      /* MOState Strings */
      { "MO_STATE.0", "Sconosciuti" },
      { "MO_STATE.1", "Indeterminato" },
      { "MO_STATE.2", "Non in linea (Errore)" },
      { "MO_STATE.3", "Non in linea" },
      { "MO_STATE.4", "In linea (Errore)" },
      { "MO_STATE.5", "In linea" },
      { "MO_STATE.6", "Sprovvisto di licenza" },

      /* Group Type Strings */
      { "GRPTYPE.0", "Dinamico" },
      { "GRPTYPE.1", "Statico" },
      { "GRPTYPE.2", "Classe oggetto gestito" },
      { "GRPTYPE.3", "Attività" },

      /* Listings */
      { "LISTING.UID", "ID univoco (uid) .........................." },
      { "LISTING.UUID", "UUID ......................................" },
      { "LISTING.OID", "ID oggetto (oid) .........................." },
      { "LISTING.GRPOID", "ID gruppo (oid) ......." },
      { "LISTING.GRPIDS", "Stringa ID gruppo ....." },
      { "LISTING.TIMEZONE", "Slittamento fuso orario ..................." },
      { "LISTING.IP", "Indirizzo IP .............................." },
      { "LISTING.OSMAJOR", "Versione principale sistema operativo ....." },
      { "LISTING.OSMINOR", "Versione secondaria sistema operativo ....." },
      { "LISTING.NAME", "Nome oggetto .............................." },
      { "LISTING.HOSTNAME", "Nome host ................................." },
      { "LISTING.MTM", "Modello tipo di macchina .................." },
      { "LISTING.SERIAL", "Numero di serie ..........................." },
      { "LISTING.ACCESS", "Accesso negato ............................" },
      { "LISTING.TYPE", "Tipo ......................................" },
      { "LISTING.STATE", "Stato ....................................." },
      { "LISTING.GTLH", "Operatori {<,<=,>,>=} supportati ..................." },
      { "LISTING.EQ", "Operatori {=,!=} supportati ........................" },
      { "LISTING.ATTRIBNAME", "Nome attributo ........." },
      { "LISTING.ATTRIBVALUE", "Valore attributo ......." },
      { "LISTING.GRPCRITERIA", "Criteri:" },
      { "LISTING.ATTRIBTYPE", "Tipo attributo ........." },
      { "LISTING.TOKEN", "Identificativo ....................................." },
      { "LISTING.COLUMN", "Colonna ............................................" },
      { "LISTING.TABLE", "Tabella ............................................" },
      { "LISTING.COLTYPE", "Tipo dati .........................................." },
      { "LISTING.GRPTYPE", "Tipo .................." },
      { "LISTING.SUBAGENT" , "Agent secondari .........................." },
      { "LISTING.GRPNAME", "Nome gruppo ..........." },
      { "LISTING.DATABASE", "Database ..........................................." },
      { "LISTING.COLVALS", "Valori inventario:" },
      { "LISTING.ENCRYPT", "Codifica abilitata ........................" },
      { "LISTING.OS", "Sistema operativo ........................." },
      { "LISTING.MAC", "Indirizzo MAC ............................." },
      { "LISTING.MUL_ENTITY", "Sono supportate più righe per ogni entità .........." },

      /* ATTRIBUTE Strings */
      { "ATTRIB.OBJ_MAC", "Indirizzo MAC valido singolo" },
      { "ATTRIB.OBJ_MAC_LEGACY", "Attributo indirizzo MAC non più utilizzato" },
      { "ATTRIB.OBJ_STATE", "0=Sconosciuto, 1=Indeterminato, 2=Errore di fuori linea 3=Non in linea, 4=Errore in linea, 5=In linea, 6=Sprovvisto di licenza" },
      { "ATTRIB.OBJ_NAME", "Nome valido" },
      { "ATTRIB.OBJ_AGTVER", "Esempi sono 2.21, 3.10, 4.10" },
      { "ATTRIB.BOOL", "True, False" },
      { "ATTRIB.UNKNOWN", "Sconosciuti" },
      { "ATTRIB.TYPE.BOOL", "Boolean" },
      { "ATTRIB.TYPE.HEX", "Valore esadecimale" },
      { "ATTRIB.TYPE.IP", "Indirizzo TCP/IP delimitato da punti" },
      { "ATTRIB.TYPE.INT", "Intero" },
      { "ATTRIB.TYPE.STR", "String" },
      { "ATTRIB.GRPTYPE", "0=Dinamico, 1=Statico, 2=Classe oggetto gestito, 3=Attività" },
      { "ATTRIB.GRP_NAME", "Nome gruppo valido" },
      { "ATTRIB.GRP_ID_STR", "Stringa ID gruppo valido" },
      /* ERROR Strings */
      { "ERROR.SYNTAX", "Errore: sintassi comando non valida" },
      { "ERROR.BAD_ARG", "Errore: input non valido" },
      { "ERROR.BAD_COND_ST", "Errore: l'istruzione condizionale non è corretta.\nPunto di errore in" },
      { "ERROR.BAD_STATEMENT_VAL", "Errore: valore istruzione condizionale non presente nel database" },
      { "ERROR.BAD_STATEMENT_GTLT", "Errore: l'attributo inventario non supporta le seguenti relazioni {<, <=, >, >=}" },
      { "ERROR.NOT_FOUND", "Errore: oggetto non trovato" },
      { "ERROR.SYS_NOT_FOUND", "Errore: sistema non trovato" },
      { "ERROR.NOT_MO", "Errore: non è un oggetto gestito" },
      { "ERROR.DEL_EXP", "Errore: azione di eliminazione non riuscita" },
      { "ERROR.PING_FAILED", "Errore: richiesta di ping non riuscita per l'oggetto" },
      { "ERROR.NOT_RENAME-ABLE", "Errore: l'oggetto non può essere ridenominato" },
      { "ERROR.NOT_DELETE-ABLE", "Errore: l'oggetto non può essere eliminato" },
      { "ERROR.SYS_NOT_IN_GRP", "Errore: il gruppo non contiene un sistema" },
      { "ERROR.GRPGEN_FAILURE", "Errore: operazione non riuscita per il gruppo" },
      { "ERROR.GRPCREATION_FAILED", "Errore: creazione gruppo non riuscita" },
      { "ERROR.NO_GRPS", "Errore: nessun membro del gruppo è stato risolto" },
      { "ERROR.GRP_NOT_STATIC", "Errore: il gruppo non è statico" },
      { "ERROR.GRPDELETE_FAILED", "Errore: eliminazione non riuscita per il gruppo" },
      { "ERROR.GRP_UNDELETEABLE", "Errore: il gruppo non può essere eliminato" },
      { "ERROR.GRP_INVALID_ID", "Errore: id oggetto gruppo non valido" },
      { "ERROR.JOBID", "Errore: id-lavoro non valido" },
      { "ERROR.NO_ACTIVATION", "Errore: non è stato possibile trovare il record esecuzione attività" },
      { "ERROR.GRP_NOT_FOUND", "Errore: gruppo non trovato" },
      { "ERROR.INVALID_ATTRIB", "Errore: nome attributo non valido" },
      { "ERROR.DYN_GRP_TREE", "Errore: struttura ad albero gruppo dinamico non valida" },
      { "ERROR.BAD_PARAM", "Errore: il parametro non è valido" },
      { "ERROR.COL_VAL_COUNT", "Errore: problema di conteggio valori" },
      { "ERROR.NO_VALUE", "Errore: valore identificativo inventario mancante" },
      { "ERROR.COL_VAL_RTV", "Errore: richiamo valore colonna non riuscito per" },
      { "ERROR.NUMFORMAT", "Errore: formato id non valido" },
      { "ERROR.MUL_ENTITY_SUPP", "Errore: relazione {EACH, ALL} utilizzata in una tabella che non supporta più righe per ogni entità." },
      { "ERROR.MUL_TABLE_ENTITY_ERR", "Errore: relazione {EACH, ALL} mescolata in tabelle differenti.\nQuesta relazione può combinare solo colonne nella stessa tabella." },
      { "ERROR.COL_VALIDATION", "Errore: convalida valore colonna non riuscita per" },
      { "ERROR.COL_VAL_TYPE", "Errore: il valore identificativo inventario non corrisponde al tipo di dati inventario" },
      { "ERROR.DB_UNAVAIL", "Errore: database inventario non disponibile" },
      { "ERROR.BAD_DBVAL", "Errore: identificativo inventario errato" },
      { "ERROR.UNMATCHED_RTPAREN", "Errore: parentesi destre senza corrispondenza" },
      { "ERROR.UNMATCHED_LFTPAREN", "Errore: parentesi sinistre senza corrispondenza" },
      { "ERROR.ALL_MIX_ERR", "Errore: la relazione {ALL} non deve essere mescolata con altre relazioni.\nDeve essere separata utilizzando le parentesi." },
      { "ERROR.EACH_MIX_ERR","Errore: la relazione {EACH} non deve essere mescolata con altre relazioni.\nDeve essere separata utilizzando le parentesi." },
      { "ERROR.UNKNOWN_RELATIONSHIP", "Errore: non è stato possibile identificare l'istruzione di relazione nell'ubicazione" },
      { "ERROR.BAD_INV_ID", "Errore: identificativo inventario non corretto" },
      { "ERROR.SYS_TYPE_INVALID", "Errore: azione non valida per il sistema" },
      { "ERROR.RESULT_UNSUPPORTED","Errore: richieste di accesso non supportate dall'oggetto" },
      { "ERROR.DEFAULT", "Errore: codice =" },

      /* CLI_COMMANDS */
      { "CLI_COMMANDS.1", "Elenco comandi bundle motore server:" },
      { "CLI_COMMANDS.2", "\tHelp" },
      { "CLI_COMMANDS.3", "\tList" },
      { "CLI_COMMANDS.4", "\tDiscoverAll" },
      { "CLI_COMMANDS.5", "\tListObjects [-r|-report|-t|-terse]" },
      { "CLI_COMMANDS.6", "\tListObjectAttributes [-r|-report|-t|-terse]" },
      { "CLI_COMMANDS.7", "\tListObjectsByAttribute" },
      { "CLI_COMMANDS.8", "\t\t[-r|-report|-t|-terse]" },
      { "CLI_COMMANDS.9", "\t\t<attributo(1)=Valore(1)>...<attributo(N)=Valore(N)>" },
      { "CLI_COMMANDS.10", "\tNAccessObjects <utente> <password> <oid-sistema(1)>...<oid-sistema(n)>" },
      { "CLI_COMMANDS.11", "\tPingObjects <oid-sistema(1)>...<oid-sistema(n)>" },
      { "CLI_COMMANDS.12", "\tDeleteObjects <oid-sistema(1)>...<oid-sistema(n)>" },
      { "CLI_COMMANDS.13", "\tRenameObject <NuovoNome> <oid-sistema>" },
      { "CLI_COMMANDS.14", "\tListGroups [-r|-report|-t|-terse]" },
      { "CLI_COMMANDS.15", "\tListGroupAttributes [-r|-report|-t|-terse]" },
      { "CLI_COMMANDS.16", "\tListGroupsByAttribute" },
      { "CLI_COMMANDS.17", "\t\t[-r|-report|-t|-terse]" },
      { "CLI_COMMANDS.18", "\t\t<attributo(1)=Valore(1)>...<attributo(N)=Valore(N)" },
      { "CLI_COMMANDS.19", "\tListGroupMembers [-r|-report|-t|-terse] <oid-gruppo(1)>...<oid-gruppo(N)>" },
      { "CLI_COMMANDS.20", "\tListDynamicGroupCriteria [-r|-report|-t|-terse]" },
      { "CLI_COMMANDS.21", "\tListInventoryValues [-r|-report|-t|-terse] <identificativo(1)>...<identificativo(N)>" },
      { "CLI_COMMANDS.22", "\tCreateDynamicGroup [-f] <NomeGruppo> <CriteriGruppoCondizionaliBasatiSuInventario>" },
      { "CLI_COMMANDS.23", "\tCreateStaticGroup <NomeGruppo>" },
      { "CLI_COMMANDS.24", "\tAddToStaticGroup <oid-gruppo> <oid-sistema(1)>...<oid-sistema(n)>" },
      { "CLI_COMMANDS.25", "\tRemoveFromStaticGroup <oid-sistema> <oid-sistema(1)>...<oid-sistema(n)>" },
      { "CLI_COMMANDS.26", "\tDeleteGroups <oid-gruppo(1)>...<oid-gruppo(N)>" },
      { "CLI_COMMANDS.27", "\tListNoninteractiveTasks" },
      { "CLI_COMMANDS.28", "\tRunTask <id-lavoro> <oid-sistema(1)>...<oid-sistema(N)>" },
      { "CLI_COMMANDS.29", "\tListTaskActivationStatus <id-lavoro> <id-attivazione> [oid-sistema(1)...oid-sistema(N)>]" },

      { "TITLE", "Utilizzo bundle CLI motore server" },
      /* USAGE Strings */
      { "USAGE.1", "Questo bundle fornisce le opzioni dei comandi di gestione di {0} di base." },
      { "USAGE.2", "Qualunque tipo di oggetto gestito, che sia un sistema di computer," },
      { "USAGE.3", "un'unità SNMP, un cluster o altro, può essere gestito da questa" },
      { "USAGE.4", "prospettiva di livello superiore.  Per le specifiche su sistemi specializzati," },
      { "USAGE.5", "sarebbe necessario un bundle che gestisse direttamente tale tipo gestito. Inoltre," },
      { "USAGE.6", "la gestione di gruppi e l'esecuzione di attività non interattive possono essere effettuate" },
      { "USAGE.7", "con questo bundle." },

      /* Task Completion Data Strings */
      { "TASK.EXECUTING", "Attività avviata con id-attivazione:" },
      { "TASK.STATUS.HDR", "Stato esecuzione attività:" },
      { "CLIENT.STATUS.HDR", "Stato esecuzione sistema di destinazione:" }
   };


   /**
    * ListResourceBundle calls this when it first needs a lookup and copies the pairs into its own
    * map. Later lookups on the same bundle instance use that map rather than calling here again.
    * The bundle cache in ResourceBundle usually hands out the same instance for repeated getBundle
    * calls.
    */
   public Object[][] getContents() 
   {
	   // Returns the single static array shared by every instance rather than a fresh copy. A
	   // caller that writes into the returned rows changes them for every instance created
	   // afterwards. A bundle that has already built its map keeps the old values.
	   return contents;
   }

}
