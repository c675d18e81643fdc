/*
 * Supplies the Italian user-interface text for the file-transfer console as a fixed table of
 * key/value pairs, served through the standard ResourceBundle lookup. ResourceBundle.getBundle
 * builds the instance through the public no-argument constructor and later calls getContents once
 * to load the table. The table covers menu labels, dialog text, error and status messages,
 * attribute flags and accessibility names and descriptions. The class holds no per-instance state:
 * every instance hands back the same static array, and all the keys and text are fixed when the
 * code is built.
 */
package com.syrerio.twg.filetransfer.console;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle's naming convention ties the "_it" suffix to the Italian locale. A lookup
 * under the matching base name with an Italian locale can therefore resolve to this class. Any key
 * missing from the table falls through to the parent bundle that getBundle chains on. If no bundle
 * in the chain has the key, getString or getObject throws MissingResourceException rather than
 * returning null.
 */
public class filetransferNLS_it extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this lazily on the first key lookup and copies the pairs into its
     * own map. Later lookups read that map and do not call this method again. Each row must be a
     * two-element array with a non-null String key first. A null key or value makes the load fail
     * with a NullPointerException. If a key appeared twice, the row read later would win.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy. Every instance and every
        // caller of getContents see the same rows. Changes made to the array before a bundle's
        // first lookup would reach that bundle's map, but changes made afterwards would not.
        return contents;
    }
    private static final Object contents[][] = {
        {
            "file_editor.editorPanelAccessibleName", "Pannello Editor file."
        }, {
            "error.outputstream_open_failed", "Impossibile scrivere nella destinazione."
        }, {
            "status.transfering_fileAccessibleDesc", "Il nome del file che viene al momento trasferito."
        }, {
            "menu.tgt_synch", "Sincronizza da Origine"
        }, {
            "error.no_drive_delete", "Impossibile eliminare unit\340."
        }, {
            "mbox.delete.title", "Conferma eliminazione"
        }, {
            "main_console.src_title", "File system di origine"
        }, {
            "FST_View.name_filter_accessible_name", "Nome:"
        }, {
            "file_editor.codepage_dialog", "Seleziona codifica:"
        }, {
            "error.read_file", "Impossibile leggere il file:"
        }, {
            "ramDriveIconDesc", "Icona Unit\340 RAM"
        }, {
            "menu.delete", "Elimina"
        }, {
            "agent_chooser.treePanelAccessibleDesc", "Selezionare un sistema da utilizzare per questa attivit\340"
        }, {
            "button.cancel", "Annulla"
        }, {
            "flags.archive_long", "Archivio"
        }, {
            "floppyIconDesc", "Icona Unit\340 floppy"
        }, {
            "details.date", "Modificato"
        }, {
            "file_editor.codepage_list_accessible_desc", "Selezionare la codifica desiderata per cambiare il formato del linguaggio del file aperto."
        }, {
            "GB", "GB"
        }, {
            "mbox.mkdir", "Crea directory denominata:"
        }, {
            "menu.propertiesAccessibleDesc", "Premere Propriet\340 per visualizzare un messaggio a comparsa con informazioni sul file o directory al momento selezionati."
        }, {
            "status.file_editor.save", "Salvataggio file..."
        }, {
            "menu.src_transfer", "Trasferisci file in Destinazione"
        }, {
            "mbox.file_sizeAccessibleDesc", "La dimensione del file che viene trasferito."
        }, {
            "flags.system_long", "Sistema"
        }, {
            "menu.refresh_node", "Aggiornamento selezionato"
        }, {
            "flags.hidden", "N"
        }, {
            "mbox.synchfile.text", "Questa azione eliminer\340 il file selezionato. Si \350 certi di voler continuare?"
        }, {
            "mbox.save_lose", "Se si sceglie di non salvarle, tutte le modifiche saranno perdute."
        }, {
            "mbox.synch.title", "Conferma sincronizzazione"
        }, {
            "menu.help_index", "Indice"
        }, {
            "image.desc.com.tivoli.twg.filetransfer.images.fltrns16.gif", "Icona Trasferimento file"
        }, {
            "UntargetedMenu", "Trasferimento file al/dal server di gestione"
        }, {
            "agent_chooser.title", "Scegli destinazione"
        }, {
            "error.transport", "Le comunicazioni con il sistema di destinazione sono state perdute."
        }, {
            "menu.open", "Aperto"
        }, {
            "mbox.save", "Si desidera salvare le modifiche effettuate in questo documento?"
        }, {
            "status.file_editor.load", "Lettura file..."
        }, {
            "main_console.name_pnl_accessible_desc", "Passare a un file o a una cartella sotto indicati."
        }, {
            "mbox.overwrite.title", "Conferma sostituzione file"
        }, {
            "FtlinknameAccessibleDesc", "Il valore della propriet\340 del link del file selezionato."
        }, {
            "button.yesall", "S\354 tutti"
        }, {
            "flags.hidden_long", "Nascosto"
        }, {
            "mbox.synchdirdiff.text", "I nomi directory selezionati sono differenti. Si \350 certi di voler continuare?"
        }, {
            "status.transfering_file", "Trasferimento file denominato:"
        }, {
            "menu.compress.5", "Rapida"
        }, {
            "menu.view", "Visualizza"
        }, {
            "menu.compress.4", "Alto"
        }, {
            "file_editor.custom_codepage_dialog", "Immettere il nome stringa esatto della codifica che si desidera provare."
        }, {
            "mbox.properties_size", "Dimensione"
        }, {
            "menu.encodingAccessibleDesc", "Fare clic su Cambia codifica per cambiare il formato del linguaggio del file aperto."
        }, {
            "menu.compress.3", "Impostazione predefinita"
        }, {
            "menu.compress.title", "Compressione"
        }, {
            "table.header_accessible_desc", "Etichette di intestazione tabella: "
        }, {
            "menu.compress.2", "Spento"
        }, {
            "menu.compress.1", "Spento"
        }, {
            "button.ok", "OK"
        }, {
            "menu.compress.0", "Spento"
        }, {
            "menu.file", "File"
        }, {
            "Ftcompress", "Compresso"
        }, {
            "error.generic_copy_file", "Si \350 verificato un errore durante la copia del file:"
        }, {
            "error.file_rename", "Non \350 stato possibile ridenominare il file selezionato."
        }, {
            "menu.src_synchAccessibleDesc", "Premere Sincronizza da Destinazione per sincronizzare il file, la directory o l'unit\340 selezionati nel riquadro Origine nel file, directory o unit\340 selezionati nel riquadro Destinazione."
        }, {
            "cdromIconDesc", "Icona Unit\340 CD-ROM"
        }, {
            "fileIconDesc", "Icona File"
        }, {
            "file_editor.read_only.title", "Accesso in sola lettura"
        }, {
            "Ftarchive", "Archivio"
        }, {
            "error.cancel_transfer", "Impossibile annullare il trasferimento di:"
        }, {
            "progress.barAccessibleName", "Barra di avanzamento"
        }, {
            "file_editor.read_only.info", "Questo file \350 di sola lettura.  L'accesso in scrittura non \350 consentito."
        }, {
            "button.no", "No"
        }, {
            "FST_View.list_accessible_desc", "Sezionare un {0} da questo elenco."
        }, {
            "menu.horiz_view", "Orizzontale"
        }, {
            "menu.save", "Salva"
        }, {
            "status.load_tgt", "Caricamento informazioni file system per la destinazione..."
        }, {
            "error.access_system", "Impossibile accedere al sistema di destinazione."
        }, {
            "error.writing_file2", "L'unit\340 di destinazione potrebbe essere piena o protetta da scrittura oppure potrebbe essere stata rimossa."
        }, {
            "Ftsymlink", "Link simbolico"
        }, {
            "button.stop", "Arresta"
        }, {
            "file_editor.codepage_dialog_accessible_desc", "Selezionare il formato del linguaggio (codepage) desiderato dall'elenco sotto."
        }, {
            "FtmodifiedAccessibleDesc", "La data in cui \350 stata effettuata l'ultima modifica a questo file."
        }, {
            "mbox.rename.title", "Ridenomina"
        }, {
            "file_editor.editorPanelAccessibleDesc", "Visualizzare o modificare il file aperto corrente."
        }, {
            "TargetedMenu", "Trasferimento file a/da {1}"
        }, {
            "menu.listAccessibleDesc", "Fare clic su Elenco per visualizzare il file system selezionato in formato gerarchico senza includere informazioni sui file."
        }, {
            "menu.refresh", "Aggiorna"
        }, {
            "Ftsystem", "Sistema"
        }, {
            "FST_View.name_filter_accessible_desc", "Scegliere un filtro."
        }, {
            "symlink.quest", "Si desidera trasferire il file a cui si riferisce ciascun link o il link stesso?"
        }, {
            "status.delete", "Eliminazione file..."
        }, {
            "main_console.backlevel", "Utilizza dimensioni file di 4 byte"
        }, {
            "FST_View.name_accessible_name", "Filtro file"
        }, {
            "flags.readonly_long", "Sola lettura"
        }, {
            "menu.tgt_transfer", "Trasferisci file in Origine"
        }, {
            "flags.readonly", "R"
        }, {
            "mbox.bytes", "byte"
        }, {
            "status.load_trees", "Caricamento informazioni file system..."
        }, {
            "Ftlinkname", "Link:"
        }, {
            "menu.renameAccessibleDesc", "Premere Ridenomina per visualizzare una pagina di dialogo che consente di ridenominare il file o la directory selezionati."
        }, {
            "menu.horiz_viewAccessibleDesc", "Premere Orizzontale per disporre i riquadri Origine e Destinazione affiancati."
        }, {
            "other", "Altro..."
        }, {
            "Ftmodified", "Modificato:"
        }, {
            "status.transfer", "Trasferimento..."
        }, {
            "error.overwrite_failed.text", "Non \350 stato possibile sovrascrivere il file esistente con lo stesso nome file."
        }, {
            "error.reading_file2", "L'origine potrebbe non essere in linea oppure il disco di origine potrebbe essere stato rimosso."
        }, {
            "error.properties", "Non \350 stato possibile ottenere le propriet\340 per il file selezionato."
        }, {
            "FST_View.fileSystem", "File system"
        }, {
            "flags.archive", "A"
        }, {
            "symlink.link_opt", "Trasferisci come link."
        }, {
            "driveIconDesc", "Icona Unit\340 disco fisso"
        }, {
            "menu.src_synch", "Sincronizza da Destinazione"
        }, {
            "error.inputstream_open_failed", "Impossibile leggere dall'origine."
        }, {
            "status.ready", "Pronto"
        }, {
            "flags.system", "S"
        }, {
            "menu.compressAccessibleDesc.5", "Premere Rapido per selezionare il livello di compressione Rapido"
        }, {
            "menu.compressAccessibleDesc.4", "Premere Alto per selezionare il livello di compressione Alto"
        }, {
            "mbox.synchfilediff.text", "I nomi file selezionati sono differenti. Si \350 certi di voler continuare?"
        }, {
            "menu.compressAccessibleDesc.3", "Premere Predefinito per selezionare il livello di compressione Predefinito"
        }, {
            "menu.compressAccessibleDesc.2", "Premere Inattivo per selezionare il livello di compressione Inattivo"
        }, {
            "menu.compressAccessibleDesc.1", "Premere Inattivo per selezionare il livello di compressione Inattivo"
        }, {
            "symlink.choose", "Scegliere una delle seguenti opzioni:"
        }, {
            "menu.compressAccessibleDesc.0", "Premere Inattivo per selezionare il livello di compressione Inattivo"
        }, {
            "mbox.properties_attributes", "Attributi"
        }, {
            "FTDescription", "Trasferisce file da un sistema ad un altro."
        }, {
            "menu.tgt_transferAccessibleDesc", "Premere Trasferisci file in Origine per trasferire il file o la directory selezionati nel riquadro Destinazione nella directory selezionata nel riquadro Origine."
        }, {
            "button.other", "Altro"
        }, {
            "mbox.properties_date", "Data di creazione"
        }, {
            "menu.encoding", "Cambia codifica..."
        }, {
            "error.server_user_access", "L'utente corrente non dispone dell'autorizzazione necessaria per accedere al file system del server di gestione."
        }, {
            "file_editor.read_stopped", "\310 stato rilevato un errore durante il caricamento del file.  Chiusura."
        }, {
            "mbox.properties_file", "File"
        }, {
            "menu.details", "Dettagli"
        }, {
            "error.file_rename_reschars", "I nomi file non possono contenere nessuno dei seguenti caratteri:"
        }, {
            "mbox.file_size", "Dimensione file:"
        }, {
            "main_console.title", "Trasferimento file"
        }, {
            "FST_View.bossmanServer", "{0} Server"
        }, {
            "flags.symlink", "L"
        }, {
            "Ftreadonly", "Sola lettura"
        }, {
            "main_console.tgt_title_accessible_desc", "Il sistema per ricevere i file trasferiti."
        }, {
            "menu.exit", "Chiudi"
        }, {
            "button.yes", "S\354"
        }, {
            "button.yesallAccessibleDesc", "Fare clic su S\354 tutti per accettare tutti i file."
        }, {
            "error.file_delete", "Non \350 stato possibile eliminare il file selezionato."
        }, {
            "error.no_target", "Non \350 stata selezionata alcuna destinazione per il trasferimento di questo file."
        }, {
            "file_editor.unknown_codepage", "La codifica selezionata \350 sconosciuta.  Chiusura azione richiesta."
        }, {
            "mbox.delete.text", "Si \350 certi di voler eliminare permanentemente gli elementi selezionati?"
        }, {
            "progress.barAccessibleDesc", "Questa barra mostra lo stato dell'operazione di trasferimento file corrente."
        }, {
            "MB", "MB"
        }, {
            "symlink.msg", "\310 stato scelto di trasferire uno o pi\371 link."
        }, {
            "file_editor.codepage_dialog.title", "Cambia codifica"
        }, {
            "mbox.transfer_status.text2", "byte."
        }, {
            "menu.options", "Opzioni"
        }, {
            "mbox.transfer_status.text1", "byte trasferiti di"
        }, {
            "FtsizeAccessibleDesc", "La dimensione del file selezionato."
        }, {
            "error.generic_copy_file2", "Il file potrebbe non essere stato copiato completamente."
        }, {
            "button.yesAccessibleDesc", "Fare clic su S\354 per accettare questo file."
        }, {
            "mbox.rename", "Modifica nome in:"
        }, {
            "button.stopAccessibleDesc", "Fare clic su Interrompi per arrestare l'operazione di trasferimento file corrente."
        }, {
            "button.cancelAccessibleDesc", "Fare clic su Annulla per annullare questa operazione e chiudere la pagina."
        }, {
            "agent_chooser.text", "Scegliere un sistema:"
        }, {
            "status.load_agent", "Caricamento informazioni file system per l'agent..."
        }, {
            "menu.tgt_synchAccessibleDesc", "Premere Sincronizza da Origine per sincronizzare il file, la directory o l'unit\340 selezionati nel riquadro Destinazione nel file, directory o unit\340 selezionati nel riquadro Origine."
        }, {
            "mbox.mkdir.title", "Crea directory"
        }, {
            "FST_View.table_accessible_name", "Tabella {0}."
        }, {
            "menu.refresh_treeAccessibleDesc", "Fare clic Aggiorna tutto per aggiornare tutte le unit\340, le directory e i file nel riquadro Origine. "
        }, {
            "menu.help", "Guida"
        }, {
            "file_editor.help", "Editor file"
        }, {
            "error.synchfailed", "Sincronizzazione non riuscita. Impossibile eliminare una o pi\371 directory o file in uso."
        }, {
            "FST_View.name_accessible_desc", "Immettere un filtro per visualizzare solo determinati file nella struttura di directory della vista {0}."
        }, {
            "main_console.tgt_title", "File system di destinazione"
        }, {
            "Ftdirectory", "Directory"
        }, {
            "Ftsize", "Dimensione:"
        }, {
            "menu.rename", "Ridenomina"
        }, {
            "mbox.overwrite.text2", "Si desidera sostituire questo file?"
        }, {
            "Ftattributes", "Attributi:"
        }, {
            "mbox.overwrite.text1", "Questa cartella ha gi\340 un file intitolato:"
        }, {
            "button.okcloseAccessibleDesc", "Fare clic su OK per chiudere questa finestra."
        }, {
            "mbox.transfer_status.text", "Percentuale di completamento:"
        }, {
            "agent_chooser.treePanelAccessibleName", "Sistemi"
        }, {
            "error.mkdir", "Impossibile creare la directory richiesta."
        }, {
            "menu.edit", "Azioni"
        }, {
            "networkIconDesc", "Icona Unit\340 di rete"
        }, {
            "menu.mkdirAccessibleDesc", "Premere Crea directory per creare una sottodirectory nella directory selezionata. "
        }, {
            "flags.symlink_long", "Link simbolico"
        }, {
            "KB", "KB"
        }, {
            "file_editor.codepage_list_accessible_name", "Elenco formati linguaggio (codepage)"
        }, {
            "menu.detailsAccessibleDesc", "Fare clic su Dettagli per visualizzare le informazioni sui file per il file system selezionato."
        }, {
            "details.size", "Dimensione"
        }, {
            "error.access_server", "Impossibile accedere al server di gestione."
        }, {
            "error.file_delete_exception", "Si \350 verificata un'eccezione sconosciuta durante il tentativo di eliminazione:"
        }, {
            "image.desc.com.tivoli.twg.filetransfer.images.fltrns32.gif", "Icona Trasferimento file"
        }, {
            "menu.mkdir", "Crea directory"
        }, {
            "mbox.properties_location", "Ubicazione"
        }, {
            "error.open_file2", "Questo file potrebbe essere codificato, l'origine potrebbe non essere in linea,\n oppure il disco di origine potrebbe essere stato rimosso."
        }, {
            "Ftfilename", "Nome:"
        }, {
            "menu.refresh_nodeAccessibleDesc", "Fare clic su Aggiornamento selezionato per aggiornare l'unit\340, la directory o il file selezionati. "
        }, {
            "menu.refresh_tree", "Aggiorna tutto"
        }, {
            "FtProperties", "Propriet\340"
        }, {
            "symlink.error", "Si \350 verificato un errore sconosciuto durante il tentativo di creazione del link:"
        }, {
            "details.name", "Nome"
        }, {
            "menu.properties", "Propriet\340"
        }, {
            "symlink.file_opt", "Trasferisci il file a cui si riferisce ciascun link."
        }, {
            "mbox.save.title", "Salvare le modifiche?"
        }, {
            "main_console.name_pnl_accessible_name", "Nome"
        }, {
            "button.noAccessibleDesc", "Fare clic su No per rifiutare questo file."
        }, {
            "error.reading_file", "Si \350 verificato un errore durante la lettura del file:"
        }, {
            "file_editor.file_access_error", "Non \350 stato possibile accedere al file specificato."
        }, {
            "agent_chooser.source_title", "Scegli origine"
        }, {
            "menu.vert_view", "Verticale"
        }, {
            "FtcreatedAccessibleDesc", "La data in cui \350 stato creato questo file."
        }, {
            "file_editor.file_save_error", "Impossibile salvare questo file in:"
        }, {
            "error.writing_file", "Si \350 verificato un errore durante la scrittura del file:"
        }, {
            "mbox.synchdiff.text", "Le unit\340 selezionate sono differenti. Si \350 certi di voler continuare?"
        }, {
            "error.access_console", "Impossibile accedere al file system locale."
        }, {
            "error.invalid_source", "Non \350 stato possibile copiare l'origine selezionata."
        }, {
            "table.header_accessible_name", "Intestazione tabella per la tabella del file system"
        }, {
            "error.open_file", "Impossibile aprire il file:"
        }, {
            "menu.src_transferAccessibleDesc", "Premere Trasferisci file in Destinazione per trasferire il file o la directory selezionati nel riquadro Origine nella directory selezionata nel riquadro Destinazione."
        }, {
            "Fthidden", "Nascosto"
        }, {
            "menu.list", "Elenco"
        }, {
            "Ftcreated", "Creato:"
        }, {
            "main_console.file_type", "Tipo di file:"
        }, {
            "button.okAccessibleDesc", "Fare clic su OK per utilizzare le selezioni correnti."
        }, {
            "button.otherAccessibleDesc", "fare clic su Scegli destinazione per visualizzare la pagina Scegli destinazione, per selezionare altri sistemi che supportano il trasferimento di file."
        }, {
            "FST_View.localSystem", "Locale"
        }, {
            "error.write_file", "Impossibile scrivere nel file:"
        }, {
            "main_console.src_title_accessible_desc", "Il sistema contenente i file da trasferire."
        }, {
            "extension.vendor", "IBM"
        }, {
            "image.desc.com.tivoli.twg.filetransfer.images.fltrns24.gif", "Icona Trasferimento file"
        }, {
            "status.load_src", "Caricamento informazioni file system per l'origine..."
        }, {
            "TWGFtransTaskFrameTitle", "Trasferimento file"
        }, {
            "FST_View.table_accessible_desc", "Individuare il file o la cartella in {0}."
        }, {
            "menu.help_task", "Trasferimento file"
        }, {
            "agent_chooser.textAccessibleDesc", "Selezionare un sistema sotto indicato da utilizzare per questo trasferimento."
        }, {
            "progress.title", "Trasferimento file..."
        }, {
            "extension.name", "Supporto Trasferimento file"
        }, {
            "FST_View.list_accessible_name", "Selezione {0}"
        }, {
            "details.attributes", "Attributi"
        }, {
            "error.title", "Errore!"
        }, {
            "mbox.synch.text", "Questa azione potrebbe eliminare alcuni file e directory. Si \350 certi di voler continuare?"
        }, {
            "FtattributesAccessibleDesc", "Gli attributi del file selezionato."
        }, {
            "file_editor.title", "Editor file"
        }, {
            "menu.vert_viewAccessibleDesc", "Premere Verticale per disporre i riquadri Origine e Destinazione dall'alto in basso."
        }, {
            "FtfilenameAccessibleDesc", "Il nome del file selezionato."
        }
    };

    /**
     * Must stay public and take no arguments, because ResourceBundle.getBundle creates the bundle
     * reflectively through exactly this constructor. Making it private or adding parameters would
     * make loading fail, and the lookup would fall back to another candidate bundle or throw
     * MissingResourceException. The constructor needs no body, because the table is static and
     * loaded lazily through getContents.
     */
    public filetransferNLS_it()
    {
    }
}
