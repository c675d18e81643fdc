/*
 * Supplies the Italian texts for a tool that builds, edits, imports, exports and distributes
 * software packages and package categories. These texts cover labels, menu items, accessibility
 * descriptions, wizard instructions, error dialogs and success or failure audit messages. The only
 * data is one static table of key and text pairs. getContents hands that table to
 * ListResourceBundle, which copies the pairs into a hash map the first time any key is requested
 * and serves every later lookup from that map. A key this table lacks is answered by the parent
 * bundle that ResourceBundle.getBundle links in, and only a key missing from the whole chain
 * raises MissingResourceException.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import java.util.ListResourceBundle;

/**
 * Italian entries for the bundle family whose base name is
 * com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS. ResourceBundle.getBundle picks
 * this class by its "_it" suffix when the requested or default locale is Italian, so the class
 * name must keep that exact suffix and stay public with its implicit no-argument constructor.
 * Otherwise getBundle cannot create it and falls back to another locale.
 */
public class SoftwarePackageEditorNLS_it extends ListResourceBundle {

   /**
    * Overrides the protected abstract hook of ListResourceBundle with public access, which Java
    * allows because an override may widen visibility. The method does no work of its own.
    * ListResourceBundle calls it while building its lookup map and reads each row as a key at
    * index 0 and a text at index 1. It throws NullPointerException if either is null, and
    * ClassCastException if a key is not a String. Keys are matched exactly, so "OK" and "okBtn",
    * or "Cancel" and "cancel", are separate entries that happen to carry the same text.
    */
   public Object[][] getContents() {
      // Returns the static array itself rather than a copy, so every instance of this class shares
      // one table. ListResourceBundle reads it once per bundle instance, when the first lookup
      // builds the map. A change made to the array after that point would not reach lookups
      // already served from the map.
      return contents;
   }

   /**
    * Each row gives a key at index 0 and its Italian text at index 1. Row order does not affect
    * lookup, and a key listed twice keeps the later row's text. Texts with {0}, {1} or {2} are
    * java.text.MessageFormat-style patterns whose numbers pick arguments by position, so
    * swpkgRenameGood can put the user {0} after the names {1} and {2}. In those patterns each
    * apostrophe is written '' because a lone ' opens a quoted span. Formatted with argument admin,
    * L''utente {0} gives L'utente admin. The escape \n splits a message over lines, and c:\\temp
    * yields c:\temp.
    */
   private static final Object[][] contents = { {
         "ibmUpdate.invalidFileMsg",
         "Il nome file immesso non è valido. \nNon è stato possibile trovare il file oppure il file non contiene un'estensione file valida."
   }, {
         "descendDirectoriesAccessibleDesc",
         "Selezionare questa casella prima di aggiungere una directory selezionata al package per includere i relativi file e directory secondarie."
   }, {
         "rstObjStreamFileDialog",
         "File di flusso"
   }, {
         "swpkgCatEditSaveGood",
         "La categoria package software {1} è stata salvata correttamente dopo la modifica dall''utente {0}."
   }, {
         "swpkgEditCloseBad",
         "L''utente {0} ha tentato di chiudere il package software {1} dopo la modifica, ma si è verificato un errore."
   }, {
         "postDistExec_fieldAccessibleDesc",
         "Immettere il programma o i programmi che devono essere eseguiti dopo l'esecuzione di questa distribuzione."
   }, {
         "reqDisk",
         "Spazio su disco richiesto in megabyte:"
   }, {
         "OKAccessibleDesc",
         "Attivare il pulsante OK per accettare le selezioni correnti."
   }, {
         "edit",
         "Modifica -"
   }, {
         "availablePackages",
         "Package disponibili"
   }, {
         "sysFileEditsTitle",
         "Modifiche file"
   }, {
         "upArrowAccessibleName",
         "Pulsante freccia su"
   }, {
         "helpBtn",
         "Guida"
   }, {
         "swpkgTaskDelBad",
         "L''utente {0} ha tentato di eliminare l''attività del package {1}, ma si è verificato un errore."
   }, {
         "Installation.Directory",
         "Directory di installazione"
   }, {
         "swpkgImportBad",
         "L''utente {0} ha tentato di importare il package software {1} dal file {2}, ma si è verificato un errore."
   }, {
         "program.args.AccessibleDesc",
         "Parametri e impostazioni che devono essere utilizzati dal programma di esecuzione."
   }, {
         "notFoundError",
         "Directory package non trovata nel registro: tentativo in corso per ../SwDistPk"
   }, {
         "serverOrLocalTitle",
         "Ubicazione salvataggio package"
   }, {
         "optionsMenu",
         "Opzioni"
   }, {
         "solaris.pkgAdd.uninstallInstructions",
         "Aggiungere il nome dei package Solaris che si desidera disinstallare."
   }, {
         "regEntryType",
         "Tipo di voce"
   }, {
         "distributeCategorySubtaskMenu",
         "Distribuisci categoria in {1}"
   }, {
         "preDeliverySubtask",
         "Crea package per consegna ritardata"
   }, {
         "swpkgTaskDelGood",
         "L''attività del package {1} è stata eliminata correttamente dall''utente {0}."
   }, {
         "exportCSVErrorTitle",
         "Errore di esportazione in CSV (Comma Separated Value)"
   }, {
         "platformSectionHeaderAccessibleDesc",
         "Questa tabella mostra le piattaforme supportate dal package software."
   }, {
         "hpux",
         "HP-UX"
   }, {
         "uninstallSubtask",
         "Crea package di disinstallazione"
   }, {
         "unix.user",
         "Utente"
   }, {
         "iniDefaultKeyValue",
         "Chiave"
   }, {
         "browseSetupTitle",
         "Eseguibile di impostazione"
   }, {
         "programsPanelPreAccessibleDesc",
         "Utilizzare questo riquadro per configurare la selezione di programmi da eseguire prima della distribuzione."
   }, {
         "nativeImporterName",
         "Package precedentemente esportato"
   }, {
         "invalidDirectory",
         "La directory non è valida."
   }, {
         "ibmUpdate.ignore",
         "Ignora"
   }, {
         "rstObjToRestoreAccessibleDesc",
         "Immettere il nome degli oggetti da ripristinare."
   }, {
         "msiTransformLocAccessibleDesc",
         "Immettere l'unità e la directory in cui risiede il file (.mst) di trasformazione software Microsoft dell'applicazione."
   }, {
         "winNTAdvancedTitle",
         "Configurazione di Windows 2000/XP/2003..."
   }, {
         "addBtnAccessibleDesc",
         "Attivare Aggiungi... per aggiungere file a questo package."
   }, {
         "regKeyTitle",
         "Aggiungi nuova chiave di registro..."
   }, {
         "filesAreLocal",
         "Acquisisci file dal sistema locale."
   }, {
         "updateFileSys",
         "Aggiorna"
   }, {
         "addFileMI",
         "Aggiungi file al package"
   }, {
         "platformListHeader",
         "Piattaforma"
   }, {
         "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.swdist_t.gif",
         "Icona Distribuzione software"
   }, {
         "ibmUpdate.reboot",
         "Riavviare dopo l'installazione del package."
   }, {
         "os400.native",
         "Nativo"
   }, {
         "distHistorySubtask",
         "Visualizza cronologia distribuzione"
   }, {
         "newMenuItem",
         "Nuovo..."
   }, {
         "rstLicPgmLengthErr",
         "Il programma su licenza deve contenere sette caratteri."
   }, {
         "rstLicPgmReplaceRelease",
         "Sostituisci release:"
   }, {
         "ibmUpdate.responseFileNotFound",
         "Non è stato possibile trovare il file di risposta {0}\n per il package {1}."
   }, {
         "movePkgDownAccessibleDesc",
         "Attivare Sposta package in basso per spostare il package selezionato giù di una posizione nell'elenco."
   }, {
         "rstLicPgmRelease",
         "Release:"
   }, {
         "status",
         "Stato ultimo completamento"
   }, {
         "ibmUpdate.importerErrorMessage",
         "Errore generale nel tentativo di creazione del package."
   }, {
         "ibmUpdate.error.noApplicableMachineTypes",
         "Il package {0} non specifica i tipi di macchine applicabili"
   }, {
         "SPEPkgSummaryTableHeaderAccessibleDesc",
         "Etichette intestazione tabella:"
   }, {
         "rstLibToRestoreAccessibleDesc",
         "Immettere una libreria da ripristinare."
   }, {
         "iniSectionPrompt",
         "Sezione:"
   }, {
         "filesAreServer",
         "Acquisisci file dal server {0}."
   }, {
         "msiInstallerCmdAccessibleDesc",
         "Parametro per l'installazione di questa applicazione: la riga comandi per Microsoft Windows Installer."
   }, {
         "localSystem",
         "Locale"
   }, {
         "unsignedPackageError",
         "Questo non è un package file firmato valido, non può essere importato."
   }, {
         "isTypeString",
         "Package InstallShield"
   }, {
         "ibmUpdate.targetOSAix",
         "AIX"
   }, {
         "ibmUpdateCommError",
         "Errore nella comunicazione con il server. Impossibile creare il package."
   }, {
         "swhCheckMenuItem",
         "Esegui verifica integrità"
   }, {
         "exportFilePrompt",
         "Esporta come..."
   }, {
         "ibmUpdate.detailsTitleAccessibleDesc",
         "Questo riquadro elenca informazioni dettagliate sul package selezionato."
   }, {
         "swpkgCatAddBad",
         "L''utente {0} ha tentato di creare la categoria package software {1}, ma si è verificato un errore."
   }, {
         "invalidRegCharacter",
         "Carattere non valido nelle informazioni di registro. I caratteri non validi sono '#' e '%'."
   }, {
         "security.request",
         "Richiedi l'accesso al package"
   }, {
         "aix",
         "AIX"
   }, {
         "userInputRequiredWarning",
         "L'opzione di installazione che è stata scelta richiede l'input dell'utente in fase di distribuzione. Si è certi di voler procedere?"
   }, {
         "rstObjStream",
         "File di flusso contenente l'oggetto:"
   }, {
         "User.Name",
         "Nome utente"
   }, {
         "distribSolaris",
         "Il package può essere distribuito in Solaris."
   }, {
         "security.secured",
         "Protetto"
   }, {
         "Web.Based.Access",
         "Accesso basato sul Web"
   }, {
         "linuxBadPostRemoval",
         "La post-rimozione di Linux non esiste nell'origine."
   }, {
         "createPackageStatus",
         "Creazione package software..."
   }, {
         "Endpoint.Communication.Port",
         "Porta di comunicazione endpoint"
   }, {
         "rstObjTypeString",
         "Package di ripristino oggetti i5/OS"
   }, {
         "removalListTitle",
         "File da rimuovere"
   }, {
         "security.badLogon",
         "ID utente o password non corretti."
   }, {
         "exportCSVErrorText",
         "Si è verificato un errore nell''esportazione dei dati in un file CSV {0}."
   }, {
         "regKeySectionTreeAccessibleDesc",
         "Questa struttura mostra un elenco di nomi di chiavi di registro."
   }, {
         "solaris.pkgAdd.badResponseFile",
         "Il file di risposta selezionato non esiste."
   }, {
         "date",
         "Ultima data di distribuzione"
   }, {
         "regEditValueBtnAccessibleDesc",
         "Attivare Modifica per visualizzare una finestra di dialogo con i dati immessi per la voce del valore del registro selezionata."
   }, {
         "invalidINICharacter",
         "Carattere non valido nelle informazioni INI. I caratteri non validi sono '#' e '%'."
   }, {
         "rstLicStreamAccessibleDesc",
         "Immettere l'ubicazione dell'unità e della directory per il file di flusso contenente il programma su licenza da ripristinare."
   }, {
         "program.path.AccessibleDesc",
         "Il percorso del programma. "
   }, {
         "removalTableAccessibleName",
         "Tabella file package"
   }, {
         "user.passwd.AccessibleDesc",
         "Password per l'ID utente specificato"
   }, {
         "fileTableAccessibleName",
         "Tabella file"
   }, {
         "aix.installp.overwriteAccessibleDesc",
         "Selezionare questa opzione per fare in modo che l'installazione sostituisca la versione installata."
   }, {
         "rstObjObjErr",
         "Specificare gli oggetti da ripristinare."
   }, {
         "linuxBadInput",
         "La scheda Linux contiene un carattere o un nome file non valido."
   }, {
         "createPackageStatusLarge",
         "Creazione package software... l'operazione potrebbe richiedere un po' di tempo."
   }, {
         "unix.write",
         "Scrittura"
   }, {
         "hpuxBadInput",
         "La scheda HP-UX contiene un carattere o un nome file non valido."
   }, {
         "packageSummaryTitle",
         "Riepilogo package"
   }, {
         "preRemoveExec_colonAccessibleDesc",
         "Specifica il percorso completo del programma che viene eseguito prima dell'esecuzione della disinstallazione nel sistema di destinazione."
   }, {
         "selectShare",
         "Selezionare una condivisione"
   }, {
         "invalidMSIParmsTitle",
         "File Windows Installer non valido."
   }, {
         "removeFileMIAccessibleDesc",
         "Attivare Rimuovi file dal package per rimuovere il file o i file selezionati dal package."
   }, {
         "hist.get.unsuccess.msg",
         "Il package software {0} non è stato distribuito correttamente in {1} su {2}."
   }, {
         "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.importer.gif",
         "Procedura guidata Distribuzione software"
   }, {
         "ibmUpdate.rebootEditMode",
         "Riavvio forzato dopo l'installazione."
   }, {
         "saveMenuItem",
         "Salva"
   }, {
         "hpux.depot.uninstallTypeString",
         "Package di disinstallazione depot HPUX"
   }, {
         "swdHelpMenuItem",
         "Gestore distribuzione software"
   }, {
         "ibmUpdate.ignoreAll",
         "Ignora tutto"
   }, {
         "sysAddFileAccessibleDesc",
         "Attivare Aggiungi file per immettere il nome e il percorso del file di sistema in cui si desidera aggiungere una voce di riga."
   }, {
         "LANDesk.Management.Suite.Integration",
         "LANDesk(TM) Management Suite Integration"
   }, {
         "invalidISParmsTitle",
         "File InstallShield non validi."
   }, {
         "unix.read",
         "Leggi"
   }, {
         "addProgram",
         "Aggiungi programma..."
   }, {
         "swpkgCatRenameGood",
         "La categoria package software {1} è stata ridenominata correttamente in {2} dall''utente {0}."
   }, {
         "success",
         "Riuscito"
   }, {
         "aix.installp.installInstructions",
         "Aggiungere le serie di file InstallP che si desidera installare."
   }, {
         "addToPackBtn",
         "Aggiungi"
   }, {
         "distribNTAccessibleDesc",
         "Selezionare questa casella se questo package può essere distribuito in sistemi che eseguono Windows 2000/XP/2003."
   }, {
         "removeBtnAccessibleDesc",
         "Attivare Rimuovi per rimuovere file da questo package."
   }, {
         "rstLicCmdAccessibleDesc",
         "La riga comandi per il package di ripristino programma su licenza."
   }, {
         "actions",
         "Azioni"
   }, {
         "win95AdvancedOptions",
         "Configurazione di Windows 9x"
   }, {
         "whatPostDist_colonAccessibleDesc",
         "L'azione che deve essere eseguita dopo la distribuzione."
   }, {
         "deleteFailGeneralError",
         "Non è stato possibile eliminare il package."
   }, {
         "rstLibLibErr",
         "Specificare la libreria da ripristinare."
   }, {
         "rstLicPgmStream",
         "File di flusso contenente il programma su licenza:"
   }, {
         "ibmUpdate.altFilePathAccessibleName",
         "File di risposta alternativo"
   }, {
         "preReqsAccessibleDesc",
         "Questo pannello consente di specificare i prerequisiti di distribuzione per questo package."
   }, {
         "destDir_colon",
         "Directory di destinazione:"
   }, {
         "readOnlyWarningUninstall",
         "Questo è un package di sola lettura. Non è possibile creare disinstallazioni per package di sola lettura."
   }, {
         "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.SoftwarePackage_t.gif",
         "Icona Package di distribuzione software"
   }, {
         "os400BadPostRemoval",
         "La post-rimozione di i5/OS 9x non esiste nell'origine."
   }, {
         "movePkgUp",
         "Sposta package in alto"
   }, {
         "regValDataPromptAccessibleDesc",
         "Immettere i dati per il valore di registro."
   }, {
         "preReqs",
         "Prerequisiti distribuzione"
   }, {
         "distribLinuxAccessibleDesc",
         "Selezionare questa casella se questo package può essere distribuito in sistemi che eseguono Linux."
   }, {
         "sysLineTextPrompt",
         "Testo riga:"
   }, {
         "regRemoveValueBtn",
         "Rimuovi"
   }, {
         "regKeySectionTitle",
         "Chiavi registro"
   }, {
         "directoryName",
         "Nome directory"
   }, {
         "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.gryUpArw_s.gif",
         "Icona Freccia su"
   }, {
         "iniRemoveAccessibleDesc",
         "Attivare Rimuovi per eliminare il file o la voce selezionati dal riquadro Voci INI."
   }, {
         "sysFileEditsTitleAccessibleDesc",
         "Questo pannello mostra l'elenco predefinito di file di sistema in cui è possibile selezionare un file per la modifica."
   }, {
         "solaris.pkgAdd.pkgInstDialog.title",
         "Dati file package"
   }, {
         "auditLog",
         "Visualizza cronologia package"
   }, {
         "user.passwd.bad.msg",
         "La password immessa non è corretta.  Accertarsi che la password e la password di conferma corrispondano esattamente."
   }, {
         "invalidPackageError",
         "Package file non valido. Impossibile eseguire l'importazione."
   }, {
         "iniRemove",
         "Rimuovi"
   }, {
         "importerImageDesc",
         "Icona Procedura guidata di importazione"
   }, {
         "ibmUpdate.options",
         "Opzioni"
   }, {
         "ibmUpdate.installFileNotFound",
         "Non è stato possibile trovare il file di installazione {0} elencato nel file XML \n per il package {1}."
   }, {
         "os400.native.AccessibleDesc",
         "Selezionare per l'esecuzione in modalità nativa."
   }, {
         "install",
         "Installazione"
   }, {
         "yes",
         "Sì"
   }, {
         "unix.world.AccessibleDesc",
         "Utilizzare questo pannello per impostare autorizzazioni internazionali."
   }, {
         "speEditorTitle_Edit",
         "Modifica package personalizzato"
   }, {
         "sysAddAtStart",
         "Aggiungi riga all'inizio del file."
   }, {
         "iniFileNamePrompt",
         "Percorso completo del file INI:"
   }, {
         "hist.get.success.msg",
         "Il package software {0} è stato distribuito correttamente in {1} su {2}."
   }, {
         "msiBrowseBtnAccessibleDesc",
         "Attivare Sfoglia... per cercare l'unità e la directory in cui risiede il file (.msi) del programma di installazione del software Microsoft dell'applicazione."
   }, {
         "packageFailCategoryError",
         "Package salvato correttamente, ma non è stato possibile creare la relativa categoria package."
   }, {
         "exportCSVCompleteTitle",
         "Esportazione in CSV (Comma Separated Value) completata"
   }, {
         "rstLicPgmParmsAccessibleDesc",
         "Immettere eventuali ulteriori parametri."
   }, {
         "extension.name",
         "Supporto Editor package software"
   }, {
         "regRemoveKeyBtnAccessibleDesc",
         "Attivare Rimuovi per eliminare la voce della chiave secondaria selezionata."
   }, {
         "os400BadInput",
         "La scheda i5/OS contiene un carattere o un nome file non valido."
   }, {
         "System.Health.Monitoring",
         "Monitoraggio integrità sistema"
   }, {
         "removalTableHeaderAccessibleDesc",
         "Etichette intestazione tabella: "
   }, {
         "deleteFailAccess",
         "Impossibile eliminare il package. Un altro processo ha un blocco in questo package."
   }, {
         "catPrivateOption2",
         "Rendi private le categorie"
   }, {
         "postRemoveExec_colonAccessibleDesc",
         "Specifica il percorso completo del programma che viene eseguito dopo l'esecuzione della disinstallazione nel sistema di destinazione."
   }, {
         "swpkgExportBad",
         "L''utente {0} ha tentato di esportare il package software {1}, ma si è verificato un errore."
   }, {
         "exportTivoliFmtMenuItem",
         "Esporta"
   }, {
         "programsPanelPostAccessibleDesc",
         "Utilizzare questo riquadro per configurare la selezione di programmi da eseguire dopo la distribuzione."
   }, {
         "unknownUser",
         "SCONOSCIUTO"
   }, {
         "doNothingRadioBtnAccessibleDesc",
         "Selezionare Non eseguire alcuna operazione se non si desidera riavviare il sistema di destinazione al termine della distribuzione."
   }, {
         "user.passwd.bad.title",
         "Errore di conferma password"
   }, {
         "winNTBadPreDist",
         "La pre-distribuzione di Windows 2000/XP/2003 non esiste nell'origine."
   }, {
         "DeselectMenuItemAccessibleDesc",
         "Attivare Deseleziona elemento per deselezionare l'elemento al momento selezionato."
   }, {
         "deletePackageConfirm",
         "Si è certi di voler eliminare permanentemente questo package?"
   }, {
         "msiCmdAccessibleDesc",
         "La riga comandi per il package di Microsoft Windows Installer."
   }, {
         "removeAllBtn",
         "Rimuovi tutto"
   }, {
         "swpkgCatDelGood",
         "La categoria package software {1} è stata eliminata correttamente dall''utente {0}."
   }, {
         "unix.gid",
         "ID gruppo:"
   }, {
         "invalidDWORDError",
         "I dati del valore immesso non costituiscono una DWORD valida."
   }, {
         "regTabTitle",
         "Modifica registro"
   }, {
         "preDistTargetAccessibleDesc",
         "Selezionare questa casella se il file che deve essere eseguito esiste nel sistema di distribuzione."
   }, {
         "regKeyName",
         "Nome chiave:"
   }, {
         "Security.Information",
         "Informazioni di sicurezza"
   }, {
         "regRemoveValueBtnAccessibleDesc",
         "Attivare Rimuovi per eliminare l'immissione del valore del registro selezionato dall'elenco nel riquadro Valori registro."
   }, {
         "distribSolarisAccessibleDesc",
         "Selezionare questa casella se questo package può essere distribuito in sistemi che eseguono Solaris."
   }, {
         "path",
         "Percorso"
   }, {
         "aixBadPostRemoval",
         "La post-rimozione di AIX non esiste nell'origine."
   }, {
         "rstLicPgmInstructions",
         "Questa procedura guidata assiste l'utente nella creazione di un package software per ripristinare un programma con licenza i5/OS. Fornire il nome e la categoria del package, il file di flusso contenente il programma con licenza e il nome del programma con licenza da ripristinare."
   }, {
         "locationDirAccessibleDesc",
         "La directory in cui deve essere copiato il package"
   }, {
         "winNTBadPostRemoval",
         "La post-rimozione di Windows 2000/XP/2003 non esiste nell'origine."
   }, {
         "siPkg.failedSecurityCheck",
         "La verifica di sicurezza del package SI specificato non è riuscita.\nQuesto package potrebbe non essere stato creato da IBM."
   }, {
         "reqDiskAccessibleDesc",
         "Immettere la quantità di spazio su disco in megabyte richiesta nella destinazione prima di poter installare questo package."
   }, {
         "iniEntryDetailsTitleAccessibleDesc",
         "Questo pannello mostra dettagli sul file INI al momento selezionato."
   }, {
         "installShieldImporterTitle",
         "Genera package InstallShield"
   }, {
         "regValDataPrompt",
         "Dati valore:"
   }, {
         "linux.rpm.addRPM",
         "Aggiungi package RPM..."
   }, {
         "delBrowseBtnAccessibleDesc",
         "Attivare Sfoglia... per selezionare una directory in cui si desidera copiare il package."
   }, {
         "iniValuePrompt",
         "Valore:"
   }, {
         "getFSInfoStaus",
         "Acquisizione informazioni file system..."
   }, {
         "RenamePackageCategory",
         "Ridenomina categoria package"
   }, {
         "TWGSwNewShareCfgTask",
         "Configura programmi di reindirizzamento"
   }, {
         "browseBtn",
         "Sfoglia..."
   }, {
         "failed",
         "Non riuscito"
   }, {
         "ibmUpdate.someAreTypeNine",
         "Il file XML specificato contiene uno o più package non importabili.  Altri package possono continuare.    "
   }, {
         "nextBtn",
         "Successiva"
   }, {
         "hpux.depot.fileDialog.title",
         "Carica package depot..."
   }, {
         "exportHTML",
         "Pagina Web (.html)"
   }, {
         "msiPkgNameAccessibleDesc",
         "Parametro per l'installazione di questa applicazione: l'operazione (installazione o disinstallazione) e il nome del package."
   }, {
         "renamePackageTitle",
         "Ridenomina package software"
   }, {
         "allPkgsCategoryName",
         "Tutti i package di distribuzione software"
   }, {
         "Tivoli.Management.Agent",
         "Tivoli Management Agent"
   }, {
         "linux.rpm.dependencies",
         "Non verificare le dipendenze"
   }, {
         "renameSubtask",
         "Ridenomina"
   }, {
         "aix.installp.langAccessibleDesc",
         "Selezionare questa opzione per includere serie di file di lingue corrispondenti nell'installazione."
   }, {
         "Endpoint.Broadcast.Port",
         "Porta broadcast endpoint"
   }, {
         "ibmUpdate.altFileLocAccessibleDesc",
         "Il percorso di un nome file di risposta alternativo per il package di aggiornamento."
   }, {
         "packFilesSectionHeaderAccessibleDesc",
         "Questo pannello elenca i file inclusi nel package software."
   }, {
         "unix",
         "Unix"
   }, {
         "unknownPkg",
         "SCONOSCIUTO"
   }, {
         "filesTabTitle",
         "File"
   }, {
         "TWGSwPkgCreateTask",
         "Gestore distribuzione software"
   }, {
         "exportCommError",
         "Impossibile esportare il package. Errore nella comunicazione con il server."
   }, {
         "completionTimeStamp",
         "Il {0} alle {1}"
   }, {
         "hpux.depot.installInstructions",
         "Aggiungere i file depot che si desidera installare."
   }, {
         "rstLicPgmLangAccessibleDesc",
         "Immettere la lingua del programma su licenza."
   }, {
         "linux.rpm.uninstallTypeString",
         "Package di disinstallazione RPM"
   }, {
         "noNameTitle",
         "Nessun nome package specificato"
   }, {
         "iniAddFile",
         "Aggiungi file"
   }, {
         "distribOS400AccessibleDesc",
         "Selezionare questa casella se questo package può essere distribuito in sistemi che eseguono i5/OS."
   }, {
         "ibmUpdate.packagesTitle",
         "Package"
   }, {
         "iniFileNameAccessibleDesc",
         "Il nome del file che è stato selezionato per la modifica."
   }, {
         "nextBtnIcon",
         "Icona pulsante Avanti"
   }, {
         "ibmUpdate.processing",
         "Elaborazione in corso"
   }, {
         "programs.table.AccessibleDesc",
         "Utilizzare questa tabella per visualizzare un elenco di programmi da eseguire. Selezionare un programma per riordinarlo o rimuoverlo dall'elenco. "
   }, {
         "linuxBadPreDist",
         "La pre-distribuzione di Linux non esiste nell'origine."
   }, {
         "ibmUpdate.altRspFileMust",
         "Specificare un file di risposta alternativo."
   }, {
         "installShieldEditTitle",
         "Modifica package InstallShield"
   }, {
         "addFileMIAccessibleDesc",
         "Attivare Aggiungi file al package per aggiungere il file o i file selezionati al package."
   }, {
         "winNT",
         "Windows 2000/XP/2003"
   }, {
         "downBtnProgramDlgAccessibleName",
         "Pulsante Freccia giù. "
   }, {
         "ibmUpdate.allAreTypeNine",
         "Il file XML specificato contiene uno o più package non importabili ed è stato rifiutato."
   }, {
         "os400",
         "i5/OS"
   }, {
         "solaris.pkgAdd.pkgInstDialog.file",
         "File"
   }, {
         "upBtnProgramDlgAccessibleDesc",
         "Attivare questo pulsante per spostare l'elemento selezionato in alto fino a ottenere la sequenza desiderata. "
   }, {
         "platformsPrompt",
         "Piattaforme in cui distribuire questo package:"
   }, {
         "removePkgBtnAccessibleDesc",
         "Attivare Rimuovi per rimuovere il package selezionato dalla categoria package."
   }, {
         "iniSectionPromptAccessibleDesc",
         "Immettere il nome della sezione in cui è collocato il valore."
   }, {
         "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.arrow.gif",
         "Icona Freccia a destra"
   }, {
         "ibmUpdate.targetOSLinux",
         "Linux"
   }, {
         "solaris.pkgAdd.pkgInstDialog.pkgFileType",
         "Tipo di file package:"
   }, {
         "aix.installp.extend",
         "Estendi file system se è necessario spazio"
   }, {
         "rstObjToRestore",
         "Oggetti da ripristinare:"
   }, {
         "allPkgListToolTip",
         "Tutti i package disponibili"
   }, {
         "aix.installp.saveAccessibleDesc",
         "Selezionare questa opzione per salvare eventuali file che sono stati sostituiti durante l'installazione."
   }, {
         "solaris.pkgAdd.uninstallTypeString",
         "Package di disinstallazione PkgAdd Solaris"
   }, {
         "ibmUpdate.detailsPanelAccessibleName",
         "Pannello dettagli"
   }, {
         "packageFailIOException",
         "Si è verificato un errore I/O nella lettura o nella scrittura dei file. Non è stato possibile scrivere il package."
   }, {
         "hpux.depot.installChanging",
         "Selezionando sì, verranno rimossi tutti i depot da questo package. Si è certi di voler continuare?"
   }, {
         "openMenuItem",
         "Apri..."
   }, {
         "ibmUpdate.pkgSelectionAccessibleName",
         "Nome file XML"
   }, {
         "ibmUpdate.error.noVersion",
         "Il package {0} non ha il campo della versione specificato nell''XML."
   }, {
         "helpBtnAccessibleDesc",
         "Attivare Guida per visualizzare la guida per questa finestra."
   }, {
         "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.big_openfolder.gif",
         "Icona Cartella aperta"
   }, {
         "iniAddEntryAccessibleDesc",
         "Attivare Aggiungi voce per abilitare i campi Sezione, Chiave e Valore, in cui è possibile immettere un valore nel file INI selezionato."
   }, {
         "unix.filePerms.AccessibleDesc",
         "Attivare Autorizzazioni file per visualizzare il riquadro Autorizzazioni file, ove è possibile impostare autorizzazioni di file e directory."
   }, {
         "browseSPBLocation",
         "Ubicazione package file {0}..."
   }, {
         "iniEntryDetailsTitle",
         "Dettagli voce"
   }, {
         "aix.installp.overwrite",
         "Sovrascrivi le stesse versioni o le versioni più recenti"
   }, {
         "aix.installp.commitAccessibleDesc",
         "Selezionare questa opzione per eseguire il commit degli aggiornamenti software."
   }, {
         "otherTypeString",
         "Tipo di package sconosciuto"
   }, {
         "wizardsUnavailable",
         "Per il supporto della procedura guidata, acquistare la versione con tutte le funzioni di {0}."
   }, {
         "speCreateTitle",
         "Gestore distribuzione software"
   }, {
         "rstLibToRestore",
         "Libreria da ripristinare:"
   }, {
         "rstLicPgmParms",
         "Ulteriori parametri del programma su licenza:"
   }, {
         "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.sdinok32.gif",
         "Icona Installazione package distribuzione riuscita"
   }, {
         "editorTabsAccessibleDesc",
         "Utilizzare questo notebook per eseguire modifiche alla configurazione di Windows."
   }, {
         "editFailGeneralError",
         "Non è stato possibile modificare il package."
   }, {
         "swpkgXmlDelBad",
         "L''utente {0} ha tentato di eliminare il file XML {1}, ma si è verificato un errore."
   }, {
         "ibmUpdate.popup.deselect",
         "Deseleziona elemento"
   }, {
         "addPkgAccessibleDesc",
         "Attivare Aggiungi package/i per aggiungere il package o i package selezionati alla categoria package."
   }, {
         "errorTitle",
         "Errore"
   }, {
         "addPkg",
         "Aggiungi package/i"
   }, {
         "unix.defaultFilePerms.AccessibleDesc",
         "Utilizzare questo pannello per impostare autorizzazioni file."
   }, {
         "savePackageLocally",
         "Salva package in locale."
   }, {
         "changeDirNameTitle",
         "Ridenomina directory"
   }, {
         "iniAddFileAccessibleDesc",
         "Attivare Aggiungi file per mostrare una finestra di dialogo in cui è possibile immettere il nome e il percorso file di un file INI che si desidera modificare."
   }, {
         "selectedFilesAccessibleDesc",
         "Fare clic con il pulsante destro del mouse oppure selezionare un file e attivare Rimuovi per rimuovere un file dal package."
   }, {
         "swpkgBlkDelGood",
         "Il file di blocco {1} è stato eliminato correttamente dall''utente {0}."
   }, {
         "rstObjType",
         "Tipi di oggetti:"
   }, {
         "postDistExec_colonAccessibleDesc",
         "Il programma o i programmi che devono essere eseguiti dopo l'esecuzione di questa distribuzione."
   }, {
         "ibmUpdate.popup.selectAllCritical",
         "Seleziona gli elementi critici"
   }, {
         "isHelpMenuItem",
         "Editor package InstallShield"
   }, {
         "sysTabTitle",
         "Modifica file di sistema"
   }, {
         "aix.installp.fileDialog.title",
         "Carica serie di file InstallP..."
   }, {
         "buildingDescStat",
         "Generazione descrizione package..."
   }, {
         "RenamePackageCategoryAccessibleDesc",
         "Immettere il nuovo nome per questa categoria in questo campo."
   }, {
         "CustomPkgEditorAccessibleDesc",
         "Utilizzare questo notebook per creare o modificare un package personalizzato."
   }, {
         "preDeliveryTitle",
         "Crea package per consegna ritardata"
   }, {
         "PDTableAccessibleHeaderColumnSeparator",
         "|"
   }, {
         "rebootOption",
         "Riavvio"
   }, {
         "pkgCatTableAccessibleName",
         "Tabella package selezionati"
   }, {
         "modSysConfig",
         "Modifica file e impostazioni di sistema."
   }, {
         "swpkgJarDelGood",
         "Il file JAR {1} è stato eliminato correttamente dall''utente {0}."
   }, {
         "followLinks",
         "Segui link"
   }, {
         "regAddValueTitle",
         "Aggiungi valore registro..."
   }, {
         "summaryAccessError",
         "Impossibile visualizzare le informazioni sul package. Un altro processo ha un blocco in questo package."
   }, {
         "distOptions",
         "Opzioni di distribuzione"
   }, {
         "PDTableHeaderAccessibleName",
         "Intestazione tabella programmi"
   }, {
         "aix.installp.file",
         "File"
   }, {
         "swpkgExportGood",
         "Il package software {1} è stato esportato correttamente dall''utente {0} nel file {2} nel server."
   }, {
         "unix.user.AccessibleDesc",
         "Utilizzare questo pannello per impostare autorizzazioni per gli utenti."
   }, {
         "rstLibParmsAccessibleDesc",
         "Immettere eventuali ulteriori parametri di ripristino libreria."
   }, {
         "alertTitle",
         "Avviso"
   }, {
         "swpkgJarDelBad",
         "L''utente {0} ha tentato di eliminare il file JAR {1}, ma si è verificato un errore."
   }, {
         "solarisBadPostRemoval",
         "La post-rimozione di Solaris non esiste nell'origine."
   }, {
         "okBtn",
         "OK"
   }, {
         "preDeliverToFDSPkgStatus",
         "Invio richiesta memorizzazione package software {0} nel server di distribuzione file {1}."
   }, {
         "putToCDAccessibleDesc",
         "Selezionare questa opzione per copiare questo package in un disco specificato."
   }, {
         "historyTreeAccessibleDesc",
         "La cronologia distribuzione per questo package viene visualizzata qui."
   }, {
         "removePkg",
         "Rimuovi package"
   }, {
         "postRemoveTarget",
         "Il file esiste nel sistema di destinazione."
   }, {
         "export",
         "Esporta"
   }, {
         "findTitle",
         "Trova cronologia per sistema gestito"
   }, {
         "advancedEditorMenuItem",
         "Modifica opzioni avanzate..."
   }, {
         "speEditorTitle_UnInstEdit",
         "Modifica package di disinstallazione"
   }, {
         "installShieldImporterName",
         "Package InstallShield"
   }, {
         "ibmUpdate.htmlPanelAccessibleTitle",
         "Dettagli package"
   }, {
         "Install.Director.Remote.Control",
         "Installa controllo remoto {0}"
   }, {
         "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.arw_up.gif",
         "Icona Freccia su"
   }, {
         "swpkgEditOpenBad",
         "L''utente {0} ha tentato di aprire il package software {1} per la modifica, ma si è verificato un errore."
   }, {
         "os400.qshell",
         "QShell"
   }, {
         "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.big_folder.gif",
         "Icona Cartella chiusa"
   }, {
         "postRemoveExec_colon",
         "Esegui dopo la rimozione:"
   }, {
         "srcTreeAccessibleDesc",
         "Fare clic con il pulsante destro del mouse, trascinare oppure selezionare un file e attivare Aggiungi per aggiungere un file al package."
   }, {
         "security.commErr",
         "Errore di comunicazione nell'impostazione di ID utente e password."
   }, {
         "linux.rpm.installInstructions",
         "Aggiungere i file RPM che si desidera installare."
   }, {
         "win95BadPreDist",
         "La pre-distribuzione di Windows 9x non esiste nell'origine."
   }, {
         "allPkgsAccessibleDesc",
         "Questo pannello mostra i package che sono disponibili per la distribuzione."
   }, {
         "build",
         "Genera -"
   }, {
         "createDirMI",
         "Crea directory..."
   }, {
         "linux.rpm.typeString",
         "Package RPM"
   }, {
         "sysAddFile",
         "Aggiungi file"
   }, {
         "OK",
         "OK"
   }, {
         "solaris.pkgAdd.adminFileTitle",
         "File admin"
   }, {
         "solarisBadPreDist",
         "La pre-distribuzione di Solaris non esiste nell'origine."
   }, {
         "unparsableISParmsMessage",
         "Il formato del file di risposta specificato non è corretto."
   }, {
         "allPkgsTitle",
         "Package disponibili"
   }, {
         "removePkgAccessibleDesc",
         "Attivare Rimuovi package per rimuovere il package selezionato dalla categoria package."
   }, {
         "askPackageNumber",
         "Immettere il numero di package che si desidera modificare"
   }, {
         "security.isSecuredAccessibleDesc",
         "Il livello di sicurezza del package software."
   }, {
         "swpkgEditCloseGood",
         "Il package software {1} è stato chiuso correttamente dall''utente {0} dopo la modifica."
   }, {
         "browseMediaPathTitle",
         "Percorso supporto"
   }, {
         "renameErrorAccess",
         "Impossibile ridenominare il package. Un altro processo ha un blocco in questo package."
   }, {
         "rstLicPgmTypeString",
         "Package di ripristino programma con licenza i5/OS"
   }, {
         "uninstall",
         "Disinstallazione"
   }, {
         "invalidSysCharacter",
         "Carattere non valido nelle informazioni del file .sys. I caratteri non validi sono '#' e '%'."
   }, {
         "editProgram",
         "Modifica programma..."
   }, {
         "unix.execute.AccessibleDesc",
         "Selezionare questa casella per impostare l'autorizzazione all'esecuzione."
   }, {
         "ibmUpdate.importerName",
         "IBM Update Assistant"
   }, {
         "find",
         "Trova..."
   }, {
         "rstLicPkgNameAccessibleDesc",
         "Il nome del package."
   }, {
         "solaris.pkgAdd.installInstructions",
         "Aggiungere i package Solaris che si desidera installare."
   }, {
         "editSubtask",
         "Modifica"
   }, {
         "contentsMenuItem",
         "Contenuto..."
   }, {
         "rpmTypeString",
         "Package RPM Linux"
   }, {
         "ibmUpdate.packagesTreeAccessibleDesc",
         "Questo pannello visualizza tutti i package disponibili."
   }, {
         "importerIOError",
         "Si è verificato un errore I/O nel tentativo di importare il package."
   }, {
         "uninstallAccessibleDesc",
         "Selezionare questa opzione per creare un package di disinstallazione."
   }, {
         "exportHTMLErrorText",
         "Si è verificato un errore nell''esportazione dei dati in un file HTML {0}."
   }, {
         "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.swdctc32.gif",
         "Icona Categoria distribuzione software chiusa"
   }, {
         "linux.rpm.instructions",
         "Questa procedura guidata assiste l'utente nell'importazione di package RPM AIX e Linux."
   }, {
         "regStringLabelAccessibleDesc",
         "Selezionare questa opzione se si desidera che la propria voce sia in formato String."
   }, {
         "destDir_fieldAccessibleDesc",
         "Immettere il percorso completo, ad esempio c:\\temp, in cui si desidera collocare i file nei sistemi di destinazione."
   }, {
         "agentComboBoxAccessibleDesc",
         "Selezionare un'ubicazione per questa casella combinata da cui si desidera scegliere i file."
   }, {
         "preDistExec_fieldAccessibleDesc",
         "Immettere il programma o i programmi che devono essere eseguiti prima dell'esecuzione di questa distribuzione."
   }, {
         "win95AdvancedTitle",
         "Configurazione di Windows 9x..."
   }, {
         "sysRemoveAccessibleDesc",
         "Attivare Rimuovi per eliminare una voce di riga o file selezionati dal riquadro Modifiche file."
   }, {
         "addPkgBtnAccessibleDesc",
         "Attivare Aggiungi per aggiungere il package selezionato alla categoria package."
   }, {
         "savePackageOnServer",
         "Salva package nel server."
   }, {
         "buildImporterMIAccessibleDesc",
         "Attivare {0} per generare un package di questo tipo."
   }, {
         "installAccessibleDesc",
         "Selezionare questa opzione per creare un package di installazione."
   }, {
         "rstObjParms",
         "Ulteriori parametri di ripristino oggetti:"
   }, {
         "msiInstallLoc",
         "Ubicazione del file di programma:"
   }, {
         "aix.installp.verify",
         "Verificare l'installazione o la disinstallazione"
   }, {
         "iniAddFileTitle",
         "Aggiungi file INI..."
   }, {
         "unix.uid",
         "ID utente:"
   }, {
         "forcedStreaming",
         "Esegui lo streaming del package direttamente nel sistema gestito."
   }, {
         "Help.Files",
         "File guida"
   }, {
         "finishBtn",
         "Fine"
   }, {
         "customUninstTypeString",
         "Package disinstallazione personalizzato di {0}"
   }, {
         "existingPkgCats",
         "Categorie package esistenti"
   }, {
         "fileMenu",
         "File"
   }, {
         "CannotOpenCategory",
         "Impossibile aprire la categoria"
   }, {
         "catrebootOptionAccessibleDesc",
         "Selezionare questa casella per fare in modo che il sistema di destinazione venga riavviato al termine della distribuzione della categoria."
   }, {
         "rebootRadioBtnAccessibleDesc",
         "Selezionare Riavvia computer per riavviare il sistema di destinazione al termine della distribuzione."
   }, {
         "whatPostRemove_colonAccessibleDesc",
         "L'azione che deve essere eseguita dopo la rimozione."
   }, {
         "ibmUpdate.failedXMLSecurityCheck",
         "Il file XML specificato non è stato generato da IBM. \nÈ possibile caricare solo file XML che rappresentano prodotti IBM."
   }, {
         "downArrowAccessibleDesc",
         "Attivare questo pulsante per spostare il package selezionato giù di una posizione nell'elenco."
   }, {
         "noSWDPkgs",
         "Nessun package SWD"
   }, {
         "rstLibCmd",
         "Comando di ripristino libreria:"
   }, {
         "responseFileLoc_colon",
         "Ubicazione del file di risposta:"
   }, {
         "fileSystem",
         "File system"
   }, {
         "indexMenuItem",
         "Indice..."
   }, {
         "ibmUpdate.error.noSeverityField",
         "Il package {0} non ha il campo della gravità specificato nell''XML."
   }, {
         "finishBtnAccessibleDesc",
         "Attivare Fine per completare questa procedura guidata."
   }, {
         "sysUpButtonAccessibleName",
         "Pulsante Freccia su"
   }, {
         "newCategory",
         "Nuova categoria package"
   }, {
         "swpkgSWHLogDelGood",
         "Il file di log integrità software {1} è stato eliminato correttamente dall''utente {0}."
   }, {
         "swpkgCatDelBad",
         "L''utente {0} ha tentato di eliminare la categoria package software {1}, ma si è verificato un errore."
   }, {
         "packageNoOS",
         "È necessario selezionare almeno un sistema operativo in cui eseguire la distribuzione."
   }, {
         "rstLicBrowseBtnAccessibleDesc",
         "Attivare Sfoglia... per cercare l'ubicazione dell'unità e della directory per il file di flusso contenente il programma su licenza da ripristinare."
   }, {
         "createDirMIAccessibleDesc",
         "Attivare Crea directory... per creare una nuova directory in questo package."
   }, {
         "distribAIX",
         "Il package può essere distribuito in AIX."
   }, {
         "catPrivateOptionAccessibleDesc",
         "Selezionare questa casella per rendere privata questa categoria."
   }, {
         "removeFileMI",
         "Rimuovi file dal package"
   }, {
         "regValueSectionTitle",
         "Valori registro"
   }, {
         "renamePackagePrompt",
         "Immettere un nuovo nome per il package"
   }, {
         "sysFileListAccessibleName",
         "File di sistema"
   }, {
         "regStringLabel",
         "String"
   }, {
         "packageDefinitionMenuItem",
         "Visualizza definizioni package..."
   }, {
         "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.no.gif",
         "Icona No"
   }, {
         "solaris.pkgAdd.rspFile",
         "File di risposta:"
   }, {
         "forcedStreamingAccessibleDesc",
         "Selezionare questa casella per specificare che questo package deve essere inviato direttamente nel sistema gestito."
   }, {
         "filesAreLocalAccessibleDesc",
         "Selezionare questa opzione per acquisire i file dal sistema locale."
   }, {
         "sysDownButtonAccessibleName",
         "Pulsante Freccia giù"
   }, {
         "rstLibStream",
         "File di flusso contenente la libreria:"
   }, {
         "aix.installp.verifyAccessibleDesc",
         "Selezionare questa opzione per fare in modo che l'installazione o la disinstallazione siano verificate."
   }, {
         "unix.gid.AccessibleDesc",
         "Immettere un ID gruppo."
   }, {
         "swpkgSWHLogDelBad",
         "L''utente {0} ha tentato di eliminare il file di log integrità software {1}, ma si è verificato un errore."
   }, {
         "rstLicPgmOptAccessibleDesc",
         "Immettere le informazioni per il ripristino."
   }, {
         "summaryCommunicationsError",
         "Impossibile visualizzare le informazioni sul package a causa di un errore nella comunicazione con il server."
   }, {
         "distribHPUX",
         "Il package può essere distribuito in HP-UX."
   }, {
         "createDirTitle",
         "Crea directory"
   }, {
         "importerCatName",
         "Programmi di importazione"
   }, {
         "packageTypeAccessibleDesc",
         "Il tipo di package software."
   }, {
         "user.passwd.confirm",
         "Conferma password:"
   }, {
         "ibmUpdate.popup.selectAll",
         "Seleziona tutti gli elementi"
   }, {
         "upArrowAccessibleDesc",
         "Attivare questo pulsante per spostare il package selezionato su di una posizione nell'elenco."
   }, {
         "movePkgUpAccessibleDesc",
         "Attivare Sposta package in alto per spostare il package selezionato su di una posizione nell'elenco."
   }, {
         "user.name",
         "ID utente:"
   }, {
         "SPERegEditorTableHeaderAccessibleName",
         "Intestazione tabella valori registro"
   }, {
         "DeleteCategoryConfirm",
         "Si è certi di voler eliminare permanentemente questa categoria?"
   }, {
         "ibmUpdate.altInstScr",
         "Script di installazione/file di risposta alternativo:"
   }, {
         "additionalCommandLine_colonAccessibleDesc",
         "Immettere i parametri della riga comandi specifici per l'installazione InstallShield."
   }, {
         "swpkgFpDelGood",
         "Il file di descrizione {1} è stato eliminato correttamente dall''utente {0}."
   }, {
         "browseISSetupTitle",
         "Eseguibile di impostazione InstallShield"
   }, {
         "unableToSaveWinTitle",
         "Impossibile salvare il package."
   }, {
         "removeAllBtnAccessibleDesc",
         "Attivare per selezionare tutti i file per il package di disinstallazione."
   }, {
         "programDialog.preTitle",
         "Pre-distribuzione"
   }, {
         "linux.rpm.targetOS",
         "Sistema operativo di destinazione:"
   }, {
         "removeFromPackBtn",
         "Rimuovi"
   }, {
         "importedUninstTypeString",
         "Package di disinstallazione importato"
   }, {
         "rstLicPgmCmd",
         "Comando programma su licenza:"
   }, {
         "winNTBadInput",
         "La scheda Windows 2000/XP/2003 contiene un carattere o un nome file non validi."
   }, {
         "editFailAccess",
         "Impossibile modificare il package. Un altro processo ha un blocco in questo package."
   }, {
         "invalidMSITransformFile",
         "È necessario specificare un file di trasformazione valido."
   }, {
         "ibmUpdate.BOMLoadFailed",
         "Impossibile caricare il BOM XML.\nUn aspetto del file XML non è valido."
   }, {
         "Install.Options",
         "Opzioni di installazione"
   }, {
         "solaris.pkgAdd.addPkg",
         "Aggiungi package Solaris..."
   }, {
         "packageBuildSelectTitle",
         "Programmi di creazione package"
   }, {
         "exportHTMLFileDialogTitle",
         "Esporta in formato HTML"
   }, {
         "Done",
         "Fine"
   }, {
         "noChangesToSave",
         "Nessuna modifica da salvare"
   }, {
         "TWGSwPkgTaskTitle",
         "Distribuzione software"
   }, {
         "hpux.depot.badOptionFile",
         "Il file di opzioni selezionato non esiste."
   }, {
         "regAddValueBtnAccessibleDesc",
         "Attivare Aggiungi per definire l'immissione di un nuovo valore del registro."
   }, {
         "invalidNameCharacter",
         "Carattere non valido nel nome package. I caratteri non validi sono '#' e '%'."
   }, {
         "linux",
         "Linux"
   }, {
         "install.dialog.msg",
         "Creare un package di installazione o di disinstallazione?"
   }, {
         "editDirNameMI",
         "Ridenomina directory..."
   }, {
         "pkgCategory",
         "Categoria package:"
   }, {
         "Port",
         "Porta"
   }, {
         "Director.Support",
         "Supporto {0}"
   }, {
         "sysAddAtEndAccessibleDesc",
         "Selezionare questa opzione per specificare che il testo immesso in Testo riga viene inserito alla fine del file di sistema selezionato."
   }, {
         "solaris.pkgAdd.adminFile",
         "File admin:"
   }, {
         "msiInstallExeDialog",
         "Eseguibile di installazione"
   }, {
         "packageNameAccessibleDesc",
         "Il nome del package software."
   }, {
         "exportIOError",
         "Impossibile esportare il package. Errore nella scrittura del package."
   }, {
         "unix.options",
         "Opzioni Unix"
   }, {
         "filesAreServerAccessibleDesc",
         "Selezionare questa opzione per acquisire i file dal server {0}."
   }, {
         "fileListAccessibleName",
         "Elenco file"
   }, {
         "postDistExec_colon",
         "Esegui dopo la distribuzione:"
   }, {
         "msiTypeString",
         "Package di Microsoft Windows Installer"
   }, {
         "exportCSVAccessibleDesc",
         "Attivare Foglio elettronico (.csv) per salvare il contenuto dei dati di cronologia distribuzione in un file .CSV in formato foglio elettronico."
   }, {
         "exportHTMLAccessibleDesc",
         "Attivare Pagina Web (.html) per salvare il contenuto dei dati di cronologia distribuzione in un file .HTML in formato pagina Web."
   }, {
         "linux.rpm.fileDialog.title",
         "Carica package RPM..."
   }, {
         "ibmUpdate.altFileLoc",
         "File di risposta alternativo:"
   }, {
         "sourcePanelAccessibleDesc",
         "Il sistema contenente i file e le directory da aggiungere al package software."
   }, {
         "rstObjLibraryAccessibleDesc",
         "Immettere il nome della libreria che contiene gli oggetti da ripristinare."
   }, {
         "ibmUpdate.title",
         "IBM Update Assistant"
   }, {
         "hpux.depot.uninstallInstructions",
         "Aggiungere il nome dei package depot che si desidera disinstallare."
   }, {
         "cancel",
         "Annulla"
   }, {
         "descendDirectories",
         "Includi sottocartelle."
   }, {
         "ibmUpdate.missingFileNameMsgTitle",
         "File mancante"
   }, {
         "unix.read.AccessibleDesc",
         "Selezionare questa casella per impostare l'autorizzazione alla lettura."
   }, {
         "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.sdinok16.gif",
         "Icona Installazione package distribuzione riuscita"
   }, {
         "deleteSubtask",
         "Elimina"
   }, {
         "removalTableAccessibleDesc",
         "Fare clic sulla cella nella colonna Rimuovi file per attivare/disattivare un'inclusione di file nel package."
   }, {
         "openPkgCats",
         "Apri categorie package"
   }, {
         "fileTableAccessibleDesc",
         "Questa tabella contiene file nel package software corrente."
   }, {
         "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.swdist_m.gif",
         "Icona Distribuzione software"
   }, {
         "rstLibTypeString",
         "Package di ripristino libreria i5/OS"
   }, {
         "removalTableAccessibleSeparator",
         "|"
   }, {
         "msiAdvancedBtnAccessibleDesc",
         "Attivare Avanzato se si desidera immettere opzioni avanzate."
   }, {
         "regEditValueBtn",
         "Modifica"
   }, {
         "distribOS400",
         "Il package può essere distribuito in i5/OS."
   }, {
         "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.yes.gif",
         "Icona Sì"
   }, {
         "msiInstallLocAccessibleDesc",
         "Immettere l'unità e la directory in cui risiede il file (.msi) del programma di installazione software Microsoft dell'applicazione."
   }, {
         "catPrivateOption",
         "Rendi privata la categoria"
   }, {
         "swpkgAddPkgBad",
         "L''utente {0} ha tentato di creare il package software {1}, ma è si verificato un errore."
   }, {
         "aix.installp.uninstallInstructions",
         "Aggiungere il nome delle serie di file InstallP che si desidera disinstallare."
   }, {
         "uninstallCustomOnlyMessage",
         "I package di disinstallazione non possono essere creati da package importati."
   }, {
         "swpkgImportGood",
         "Il package software {1} è stato importato correttamente dall''utente {0} dal file {2}."
   }, {
         "rstLibPkgNameAccessibleDesc",
         "Il nome del package."
   }, {
         "summaryGeneralError",
         "Impossibile visualizzare le informazioni sul package. Errore generale."
   }, {
         "isWebRequestable",
         "Pubblica su sito Web."
   }, {
         "unix.filePerms",
         "Autorizzazioni file"
   }, {
         "ibmUpdate.altFilePathAccessibleDesc",
         "Individuare o immettere il percorso del nome file di risposta alternativo in questa casella di testo."
   }, {
         "nativeBrowseBtnAccessibleDesc",
         "Attivare Sfoglia... per cercare l'unità e la directory in cui risiede il file (.spb) del package software dell'applicazione."
   }, {
         "packageFailGeneralError",
         "Non è stato possibile scrivere il package."
   }, {
         "unknownPackageTypeError",
         "Non è possibile modificare questo package."
   }, {
         "saveLocationTitle",
         "Salva package file come..."
   }, {
         "regAddValueBtn",
         "Aggiungi"
   }, {
         "solaris.pkgAdd.pkgToUninstall",
         "Nome del package Solaris da disinstallare:"
   }, {
         "win95BadInput",
         "La scheda Windows 9x contiene un carattere o un nome file non validi."
   }, {
         "installPackage_colon",
         "Package di installazione:"
   }, {
         "exportCSV",
         "Foglio elettronico (.csv)"
   }, {
         "user.name.AccessibleDesc",
         "ID utente per installazione package"
   }, {
         "deleteFailCommunicationError",
         "Non è stato possibile eliminare il package a causa di un problema nella comunicazione con il server."
   }, {
         "ibmUpdate.popup.select",
         "Seleziona elemento"
   }, {
         "categoryNameAccessibleDesc",
         "Immettere il nome di questa categoria."
   }, {
         "wizCatName",
         "Procedure guidate"
   }, {
         "removeNoneBtn",
         "Non rimuovere nulla"
   }, {
         "rstLibInstructions",
         "Questa procedura guidata assiste l'utente nella creazione di un package software per ripristinare una libreria i5/OS salvata. Fornire il nome e la categoria del package, il file di flusso contenente la libreria e il nome della libreria salvata da ripristinare."
   }, {
         "softwarePkgs",
         "Package software"
   }, {
         "ShareMgr",
         "Gestisci server di distribuzione file"
   }, {
         "rstLicPgmLang",
         "Lingua per il programma su licenza:"
   }, {
         "historyPkgTitleAccessibleDesc",
         "Il nome del package per cui viene visualizzata la cronologia di distribuzione."
   }, {
         "solaris.pkgAdd.instructions",
         "Questa procedura guidata assiste l'utente nell'importazione di package Solaris."
   }, {
         "ibmUpdate.instructionsAccessibleDesc",
         "Questo testo descrive la funzione di IBM Update Assistant."
   }, {
         "iniFileName",
         "Nome file:"
   }, {
         "unix.group",
         "Gruppo"
   }, {
         "msiTransformFileDialog",
         "File di trasformazione"
   }, {
         "removeAllPkg",
         "Rimuovi tutti i package"
   }, {
         "iniAddEntry",
         "Aggiungi voce"
   }, {
         "Cancel",
         "Annulla"
   }, {
         "rstObjLibErr",
         "Specificare la libreria contenente gli oggetti salvati."
   }, {
         "winNTAdvancedOptions",
         "Configurazione di Windows 2000/XP/2003"
   }, {
         "putToShare",
         "Copia nel server di distribuzione file"
   }, {
         "count",
         "Conteggio distribuzioni"
   }, {
         "speEditorTitle_Create",
         "Crea package personalizzato"
   }, {
         "TWGSwPkgTaskMenu",
         "Importa package di distribuzione software"
   }, {
         "aix.installp.autoAccessibleDesc",
         "Selezionare questa opzione per rimuovere automaticamente qualunque software dipendente."
   }, {
         "swpkgEditSaveGood",
         "Il package software {1} è stato salvato correttamente dopo la modifica dall''utente {0}."
   }, {
         "helpMenuItem",
         "Guida..."
   }, {
         "followLinksAccessibleDesc",
         "Selezionare questa casella per specificare se la distribuzione deve seguire i link simbolici."
   }, {
         "SPEEditorAccessibleDescriptionSeparator",
         "|"
   }, {
         "valueColumnHeader",
         "Valori"
   }, {
         "packFilesHeader",
         "File package"
   }, {
         "editSysConfigBtn",
         "Modifica cambiamenti..."
   }, {
         "buildPackageMenu",
         "Genera package"
   }, {
         "programDialog.postTitle",
         "Post-distribuzione"
   }, {
         "program.path.field.AccessibleDesc",
         "Immettere il percorso del programma. "
   }, {
         "exportHTMLCompleteTitle",
         "Esportazione in HTML completata"
   }, {
         "SPEPkgSummaryTableHeaderAccessibleName",
         "Intestazione tabella piattaforme supportate"
   }, {
         "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.swdcto32.gif",
         "Icona Categoria distribuzione software aperta"
   }, {
         "SPEPkgSummaryTableAccessibleHeaderColumnSeparator",
         "|"
   }, {
         "swpkgCatRenameBad",
         "L''utente {0} ha tentato di ridenominare la categoria package software {1} in {2}, ma si è verificato un errore."
   }, {
         "postRemoveTargetAccessibleDesc",
         "Selezionare questa casella se il file che deve essere eseguito esiste nel sistema di distribuzione."
   }, {
         "importerErrorMessage",
         "Errore generale nel tentativo di importare il package."
   }, {
         "setupLoc_colonAccessibleDesc",
         "Immettere o individuare l'ubicazione del programma di impostazione."
   }, {
         "ibmUpdate.importerIOError",
         "Si è verificato un errore I/O nel tentativo di creazione del package."
   }, {
         "categoryNameNotDefined",
         "Nome categoria non definito."
   }, {
         "swpkgBlkDelBad",
         "L''utente {0} ha tentato di eliminare il file di blocco {1}, ma si è verificato un errore."
   }, {
         "ibmUpdate.browsePackageTitle",
         "Ubicazione directory root/IBM Update Package"
   }, {
         "extension.vendor",
         "IBM"
   }, {
         "hpuxBadPreDist",
         "La pre-distribuzione di HP-UX non esiste nell'origine."
   }, {
         "rstLibParms",
         "Ulteriori parametri di ripristino libreria:"
   }, {
         "renameCatTask",
         "Ridenomina"
   }, {
         "managedSys",
         "Nome sistema gestito"
   }, {
         "catrebootOption",
         "Riavvia al termine della distribuzione categoria"
   }, {
         "regAddKeyBtnAccessibleDesc",
         "Attivare Aggiungi per immettere il nome di una nuova chiave come voce secondaria della chiave selezionata."
   }, {
         "RenamePackageCategoryQuestionAccessibleDesc",
         "Istruzioni per la ridenominazione della categoria package"
   }, {
         "quitMenuItem",
         "Chiudi"
   }, {
         "dupPkgNameErr",
         "I nomi di package duplicati non sono consentiti."
   }, {
         "RenamePackageCategoryQuestion",
         "Immettere un nuovo nome per questa categoria"
   }, {
         "msiParms",
         "Ulteriori parametri di Windows Installer:"
   }, {
         "putToCD",
         "Copia su disco"
   }, {
         "packageBuildSelectTitleAccessibleDesc",
         "Questo pannello elenca i programmi di creazione di package software disponibili."
   }, {
         "ibmUpdate.pkgSelectionText",
         "File XML:"
   }, {
         "rstLicPgmObjType",
         "Tipo di oggetto da ripristinare:"
   }, {
         "distOptionsAccessibleDesc",
         "Utilizzare questo pannello per impostare le opzioni di distribuzione per questo package."
   }, {
         "hpux.depot.typeString",
         "Package depot HPUX"
   }, {
         "sysFileNamePrompt",
         "Percorso completo del file:"
   }, {
         "loadTabStatus",
         "Caricamento schede..."
   }, {
         "ibmUpdate.error.noRebootField",
         "Il package {0} non ha il campo di riavvio specificato nell''XML."
   }, {
         "distribAIXAccessibleDesc",
         "Selezionare questa casella se questo package può essere distribuito in sistemi che eseguono AIX."
   }, {
         "hpuxBadPostRemoval",
         "La post-rimozione di HP-UX non esiste nell'origine."
   }, {
         "swpkgXmlDelGood",
         "Il file XML {1} è stato eliminato correttamente dall''utente {0}."
   }, {
         "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.swdctc16.gif",
         "Icona Categoria distribuzione software chiusa"
   }, {
         "putToShareAccessibleDesc",
         "Selezionare questa opzione per copiare questo package in un server di distribuzione file specificato."
   }, {
         "advancedBtn",
         "Avanzato"
   }, {
         "directorTypeString",
         "Package degli agent {0}"
   }, {
         "aixBadInput",
         "La scheda AIX contiene un carattere o un nome file non valido."
   }, {
         "aix.installp.installChanging",
         "Selezionando sì, verranno rimosse tutte le serie di file InstallP da questo package. Si è certi di voler continuare?"
   }, {
         "ibmUpdate.missingFileNameMsg",
         "È necessario specificare un file XML da caricare."
   }, {
         "os400BadPreDist",
         "La pre-distribuzione di i5/OS 9x non esiste nell'origine."
   }, {
         "uninstallPackage_colon",
         "Package di disinstallazione:"
   }, {
         "historyNodeAccessibleDesc",
         "Package distribuito in"
   }, {
         "locationDir",
         "Ubicazione:"
   }, {
         "linux.rpm.uninstallInstructions",
         "Aggiungere il nome dei package RPM che si desidera disinstallare."
   }, {
         "Upgrade.UMS",
         "Aggiorna UMS"
   }, {
         "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.arw_down.gif",
         "Icona Freccia giù"
   }, {
         "siPkg.invalid",
         "Package SI non valido.\nAlcuni aspetti del file o dei file XML in questo package non sono validi."
   }, {
         "nativeImportLocAccessibleDesc",
         "Immettere l'unità o la directory in cui risiede il file (.spb) del package software dell'applicazione."
   }, {
         "program.args.field.AccessibleDesc",
         "Immettere i parametri e le impostazioni che devono essere utilizzati dal programma di esecuzione."
   }, {
         "SelectAllMenuItemAccessibleDesc",
         "Attivare Seleziona tutti gli elementi per selezionare tutti gli elementi disponibili. "
   }, {
         "linux.rpm.upgrade",
         "Aggiorna RPM"
   }, {
         "DeselectAllMenuItemAccessibleDesc",
         "Attivare Deseleziona tutti gli elementi per deselezionare tutti gli elementi al momento selezionati. "
   }, {
         "rstLicPgmStreamFileDialog",
         "File di flusso"
   }, {
         "nextBtnAccessibleDesc",
         "Attiva Avanti per continuare con la finestra di dialogo successiva."
   }, {
         "swpkgEditOpenGood",
         "Il package software {1} è stato aperto correttamente per la modifica dall''utente {0}."
   }, {
         "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.document.gif",
         "Icona Documento"
   }, {
         "whatPostRemove_colonAccessibleDesc",
         "L'azione che deve essere eseguita dopo la rimozione."
   }, {
         "ibmUpdate.invalidFileTitle",
         "File non valido"
   }, {
         "exportGeneralError",
         "Impossibile esportare il package."
   }, {
         "aix.installp.auto",
         "Rimuovi automaticamente il software dipendente"
   }, {
         "nativeImporterTitle",
         "Importa package precedentemente esportato"
   }, {
         "regValueSectionTitleAccessibleDesc",
         "Questo riquadro mostra l'elenco dei valori di registro che sono stati aggiunti per una chiave selezionata."
   }, {
         "solaris",
         "Solaris"
   }, {
         "rstLicPgmObjTypeAccessibleDesc",
         "Selezionare il tipo di oggetto da ripristinare."
   }, {
         "readyStatus",
         "Pronto"
   }, {
         "win95",
         "Windows 9x"
   }, {
         "rstLicPgmReplaceReleaseAccessibleDesc",
         "Immettere il numero di release che deve essere sostituito."
   }, {
         "SNMP.access.and.trap.forwarding",
         "Accesso SNMP e inoltro trap"
   }, {
         "time",
         "Ultima ora di distribuzione"
   }, {
         "destDir_colonAccessibleDesc",
         "Specifica il percorso completo, ad esempio c:\\temp, in cui si desidera collocare i file nei sistemi di destinazione."
   }, {
         "aix.installp.typeString",
         "Package InstallP AIX"
   }, {
         "advancedDialog.title",
         "Opzioni avanzate"
   }, {
         "hist.get.error.msg",
         "Si è verificato un errore nel richiamo dei dati."
   }, {
         "installShieldInstructions",
         "Questa procedura guidata assiste l'utente nella creazione di un package software utilizzando un file di risposta InstallShield. Fornire l'ubicazione dell'eseguibile di impostazione e del file di risposta."
   }, {
         "general",
         "Generale"
   }, {
         "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.edit.gif",
         "Icona Editor distribuzione software"
   }, {
         "ibmUpdate.error.invalidTargetOS",
         "Il sistema operativo di destinazione specificato dal package {0} non è valido."
   }, {
         "downBtnProgramDlgAccessibleDesc",
         "Attivare questo pulsante per spostare l'elemento selezionato in basso fino a ottenere la sequenza desiderata."
   }, {
         "ibmUpdate.optionsPanelAccessibleDesc",
         "Questo pannello contiene ulteriori opzioni relative al package di aggiornamento."
   }, {
         "regDWORDLabelAccessibleDesc",
         "Selezionare questa opzione se si desidera che la propria voce sia in formato DWORD."
   }, {
         "invalidResponseFileOnDiskError",
         "Il file di risposta su disco non è valido. Dovrà essere specificata una risposta valida prima di salvare questo package."
   }, {
         "doNothingRadioBtn",
         "Non eseguire alcuna operazione"
   }, {
         "rebootRadioBtn",
         "Riavvia computer"
   }, {
         "removalTableHeaderAccessibleName",
         "Intestazione tabella file package"
   }, {
         "programs",
         "Programmi"
   }, {
         "noPackagesFound",
         "Non è stato trovato alcun package software!"
   }, {
         "removalListAccessibleDesc",
         "Questo pannello consente di selezionare file da includere nel package di disinstallazione."
   }, {
         "regEntryTypeAccessibleDesc",
         "Selezionare il formato desiderato per la propria voce di registro."
   }, {
         "no",
         "No"
   }, {
         "solaris.pkgAdd.rspFileTitle",
         "File di risposta"
   }, {
         "sysAddAtStartAccessibleDesc",
         "Selezionare questa opzione per specificare che il testo immesso in Testo riga viene inserito all'inizio del file di sistema selezionato."
   }, {
         "platformSectionHeader",
         "Piattaforme supportate"
   }, {
         "swpkgRenameGood",
         "Il package software {1} è stato ridenominato correttamente in {2} dall''utente {0}."
   }, {
         "ibmUpdate.targetOSWindows",
         "Windows"
   }, {
         "hpux.depot.addDepot",
         "Aggiungi package depot..."
   }, {
         "ibmUpdate.detailsPanelAccessibleDesc",
         "Questo pannello mostra i dettagli di un package quando ne viene selezionato uno."
   }, {
         "backBtnIcon",
         "Icona pulsante Indietro"
   }, {
         "msiInstructions2",
         "È possibile facoltativamente specificare l'ubicazione del file di trasformazione, ulteriori parametri del programma di installazione e opzioni di installazione avanzate."
   }, {
         "msiInstructions1",
         "Questa procedura guidata assiste l'utente nella creazione di un package software per un prodotto che utilizza Microsoft Windows Installer. Fornire il nome e la categoria del package, l'ubicazione del file di programma e selezionare l'opzione di installazione o disinstallazione."
   }, {
         "selectedFiles",
         "File nel package"
   }, {
         "ibmUpdate.pkgSelectionAccessibleDesc",
         "Immettere il nome file XML in questo campo o individuarlo utilizzando il pulsante Sfoglia..."
   }, {
         "rstObjParmsAccessibleDesc",
         "Immettere eventuali ulteriori parametri per questo ripristino."
   }, {
         "badChoiceTryAgain",
         "Scelta non valida.  Eseguire un nuovo tentativo."
   }, {
         "removeAllPkgAccessibleDesc",
         "Attivare Rimuovi tutti i package per rimuovere tutti i package dalla categoria package."
   }, {
         "restartWinNTRadioBtn",
         "Riavvia Windows 2000/XP/2003"
   }, {
         "locationAccessibleDesc",
         "Immettere una directory in questo campo o attivare Sfoglia... per selezionare una directory."
   }, {
         "rstLibCmdAccessibleDesc",
         "La riga comandi per il package di ripristino libreria."
   }, {
         "iniTabTitle",
         "Modifica file INI"
   }, {
         "Updating",
         "Aggiornamento"
   }, {
         "packageNames",
         "Nomi package"
   }, {
         "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.gryDnArw_s.gif",
         "Icona Freccia giù"
   }, {
         "distributeSubtaskMenu",
         "Distribuisci package in {1}"
   }, {
         "program.args",
         "Argomenti:"
   }, {
         "destDir",
         "Directory di destinazione"
   }, {
         "ibmUpdate.instructions",
         "Questa procedura guidata assiste l''utente nell''importazione di aggiornamenti IBM, ad esempio package UpdateXpress o {0} Agent Extension. I package possono essere per Windows, Linux o AIX. È possibile importare un package singolo o un gruppo di package. Selezionare il file .XML che descrive un package o un gruppo di package."
   }, {
         "movePkgDown",
         "Sposta package in basso"
   }, {
         "regValueTableAccessibleDesc",
         "Questa tabella mostra l'elenco dei valori di registro che sono stati aggiunti per una chiave selezionata."
   }, {
         "additionalCommandLine_colon",
         "Ulteriori parametri della riga comandi:"
   }, {
         "ibmUpdate.altInstDir",
         "Directory di installazione alternativa:"
   }, {
         "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.sdiner32.gif",
         "Icona Installazione package distribuzione non riuscita"
   }, {
         "unableToCommunicateError",
         "Impossibile impostare le comunicazioni con il server."
   }, {
         "swpkgAddPkgGood",
         "Il package software {1} è stato creato correttamente dall''utente {0}."
   }, {
         "exportHTMLCompleteText",
         "I dati sono stati esportati in un file HTML {0}."
   }, {
         "keepPath",
         "Salva informazioni percorso completo."
   }, {
         "removeNoneBtnAccessibleDesc",
         "Attivare per cancellare tutte le selezioni file per il package di disinstallazione."
   }, {
         "browseResponseFileTitle",
         "File di risposta InstallShield"
   }, {
         "rstObjLibrary",
         "Libreria contenente gli oggetti:"
   }, {
         "invalidISParmsMessage",
         "È necessario specificare file di impostazione e di risposta validi."
   }, {
         "DeleteCategoryConfirmAccessibleDesc",
         "Messaggio di conferma eliminazione categoria"
   }, {
         "regDataColTitle",
         "Dati"
   }, {
         "iniDefaultSectionValue",
         "Sezione"
   }, {
         "aix.installp.addInstallP",
         "Aggiungi serie di file InstallP..."
   }, {
         "importerCommunicationError",
         "Errore nella comunicazione con il server. Impossibile importare il package."
   }, {
         "distribLinux",
         "Il package può essere distribuito in Linux."
   }, {
         "packFilesSectionHeader",
         "File package"
   }, {
         "cancelAccessibleDesc",
         "Attivare il pulsante Annulla per annullare questa finestra di dialogo."
   }, {
         "swpkgEditSaveBad",
         "L''utente {0} ha tentato di salvare il package software {1} dopo la modifica, ma si è verificato un errore."
   }, {
         "msiCmd",
         "Comando Windows Installer:"
   }, {
         "swpkgExportGoodLocal",
         "Il package software {1} è stato esportato correttamente dall''utente {0} nel sistema della console locale."
   }, {
         "distribHPUXAccessibleDesc",
         "Selezionare questa casella se questo package può essere distribuito in sistemi che eseguono HP-UX."
   }, {
         "msiTransformBtnAccessibleDesc",
         "Attivare Sfoglia... per cercare l'unità e la directory in cui risiede il file (.mst) del programma di installazione del software Microsoft dell'applicazione."
   }, {
         "TMA.Configuration.Options",
         "Opzioni di configurazione TMA"
   }, {
         "pkgCatTableAccessibleDesc",
         "Questa tabella mostra i package che sono inclusi in questa categoria."
   }, {
         "aix.installp.instructions",
         "Questa procedura guidata assiste l'utente nell'importazione delle serie di file InstallP AIX."
   }, {
         "exportHTMLErrorTitle",
         "Errore di esportazione in HTML"
   }, {
         "hpux.depot.sesFile",
         "File di sessione:"
   }, {
         "keepPathAccessibleDesc",
         "Selezionare questa casella prima di aggiungere un file selezionato al package per mantenerne il nome percorso completo."
   }, {
         "unix.execute",
         "Esecuzione"
   }, {
         "PDTableHeaderAccessibleDesc",
         "Etichette intestazione tabella:"
   }, {
         "sysFileNameTitle",
         "Aggiungi file all'elenco modifiche..."
   }, {
         "customize",
         "Personalizza"
   }, {
         "browseBtnAccessibleDesc",
         "Attivare Sfoglia per cercare il percorso del file del package software."
   }, {
         "pathColumnHeader",
         "Percorso destinazione"
   }, {
         "ibmUpdate.packagesTitleAccessibleDesc",
         "Questo riquadro elenca i package disponibili."
   }, {
         "cannotEditPackageNoServerFSAccess",
         "Non è possibile modificare questo package. Gli utenti non dispongono delle autorizzazioni necessarie."
   }, {
         "cannotCreateNoServerFSAccess",
         "Il package non può essere creato nel server. Gli utenti non dispongono delle autorizzazioni necessarie"
   }, {
         "upBtnProgramDlgAccessibleName",
         "Pulsante Freccia su. "
   }, {
         "iniKeyPromptAccessibleDesc",
         "Immettere la chiave del valore."
   }, {
         "exportingStatMessage",
         "Esporta package file..."
   }, {
         "preRemoveExec_fieldAccessibleDesc",
         "Immettere il percorso completo del programma che viene eseguito prima dell'esecuzione della disinstallazione nel sistema di destinazione."
   }, {
         "rstObjBrowseBtnAccessibleDesc",
         "Attivare Sfoglia... per cercare l'ubicazione dell'unità e della directory per il file di flusso contenente l'oggetto da ripristinare."
   }, {
         "aix.installp.commit",
         "Esegui il commit degli aggiornamenti software"
   }, {
         "SelectAllCriticalMenuItemAccessibleDesc",
         "Attivare Seleziona elementi critici per selezionare solo gli elementi critici."
   }, {
         "instructionsAccessibleDesc",
         "La descrizione della procedura guidata Package software corrente."
   }, {
         "backBtn",
         "Indietro"
   }, {
         "mainEditorNameAccessibleDesc",
         "Attivare Editor package personalizzato per creare nuovi package o modificare package esistenti."
   }, {
         "swhCheckReportMenuItem",
         "Visualizza prospetto verifica integrità"
   }, {
         "preDistExec_colon",
         "Esegui prima della distribuzione:"
   }, {
         "win32",
         "Win32"
   }, {
         "solaris.pkgAdd.pkgInstDialog.dir",
         "Directory"
   }, {
         "swpkgCatEditSaveBad",
         "L''utente {0} ha tentato di salvare la categoria package software {1} dopo la modifica, ma si è verificato un errore."
   }, {
         "sysAddAtEnd",
         "Aggiungi riga alla fine del file."
   }, {
         "customTypeString",
         "Package personalizzato di {0}"
   }, {
         "solaris.pkgAdd.installChanging",
         "Selezionando sì, verranno rimossi tutti i package Solaris da questo package. Si è certi di voler continuare?"
   }, {
         "packageFailCommunicationError",
         "Non è stato possibile scrivere il package a causa di un problema nella comunicazione con il server."
   }, {
         "unix.write.AccessibleDesc",
         "Selezionare questa casella per impostare l'autorizzazione alla scrittura."
   }, {
         "linux.rpm.targetOS.AccessibleDesc",
         "Selezionare un sistema operativo di destinazione da questa casella combinata."
   }, {
         "swpkgCrtUninstGood",
         "Il package di disinstallazione software {1} è stato creato correttamente dall''utente {0}."
   }, {
         "rstLibBrowseBtnAccessibleDesc",
         "Attivare Sfoglia... per individuare l'ubicazione dell'unità e della directory per il file del package software di aggiornamento."
   }, {
         "rstObjInstructions",
         "Questa procedura guidata assiste l'utente nella creazione di un package software per ripristinare un oggetto i5/OS. Fornire il nome e la categoria del package, il file di flusso contenente l'oggetto, il nome degli oggetti da ripristinare e il nome della libreria salvata che contiene gli oggetti salvati."
   }, {
         "selectLocation",
         "Selezionare un'ubicazione"
   }, {
         "reqMem",
         "Memoria richiesta in megabyte:"
   }, {
         "unableToLaunchGenErr",
         "Si è verificato un errore nel tentativo di avviare l'editor package."
   }, {
         "aix.installp.save",
         "Salva file sostituiti"
   }, {
         "helpPkgCatEditor",
         "Editor categoria package"
   }, {
         "editCategory",
         "Modifica"
   }, {
         "editorTabsAccessibleName",
         "Impostazioni di configurazione per Windows"
   }, {
         "regValNamePrompt",
         "Nome valore:"
   }, {
         "removeFileHeader",
         "Rimuovi file"
   }, {
         "hpux.depot.instructions",
         "Questa procedura guidata assiste l'utente nell'importazione di package depot HPUX."
   }, {
         "user.passwd.field.AccessibleDesc",
         "Immettere una password in questo campo."
   }, {
         "renameErrorGeneral",
         "Si è verificato un errore nel tentativo di ridenominare il package."
   }, {
         "aix.installp.uninstallTypeString",
         "Package di disinstallazione InstallP AIX"
   }, {
         "user.passwd",
         "Password:"
   }, {
         "OKCloseAccessibleDesc",
         "Attivare il pulsante OK per chiudere questa finestra."
   }, {
         "aix.installp.lang",
         "Includi serie di file di lingue corrispondenti"
   }, {
         "preDistExec_colonAccessibleDesc",
         "Il programma o i programmi che devono essere eseguiti prima dell'esecuzione di questa distribuzione."
   }, {
         "catPrivateOption2AccessibleDesc",
         "Selezionare questa casella per rendere questa categoria visibile solo all'utente che l'ha creata."
   }, {
         "aix.installp.installPToUninstall",
         "Nome della serie di file InstallP da disinstallare:"
   }, {
         "winNTAdvancedOptionsAccessibleDesc",
         "Attivare Configurazione di Windows 2000/XP/2003 per visualizzare una finestra di configurazione di Windows 2000/XP/2003 in cui è possibile configurare ulteriori elementi."
   }, {
         "regAddKeyBtn",
         "Aggiungi"
   }, {
         "sysLineTextPromptAccessibleDesc",
         "Immettere il testo che si desidera aggiungere al file selezionato."
   }, {
         "catNameAlreadyDefined",
         "Nome categoria già definito"
   }, {
         "catCouldNotBeSaved",
         "Non è stato possibile salvare la categoria"
   }, {
         "unix.world",
         "Internazionale"
   }, {
         "emptyPackageConfirm",
         "Questo package non contiene file. Si è certi di volerlo creare?"
   }, {
         "DMI.Support",
         "Supporto DMI"
   }, {
         "ibmUpdate.error.noSilentInstallCmd",
         "Il package {0} non specifica il comando di installazione non presidiata richiesto per installarlo."
   }, {
         "whatPostDist_colon",
         "Azione dopo la distribuzione:"
   }, {
         "RenamePackageCategoryAccessibleName",
         "Nome categoria package"
   }, {
         "setupLoc_colon",
         "Ubicazione del programma di impostazione:"
   }, {
         "categoryName",
         "Nome categoria"
   }, {
         "filesNoLongerExistWarning",
         "Non sarà possibile modificare questo package poiché i file in esso contenuti non esistono in locale."
   }, {
         "CustomPkgEditorAccessibleName",
         "Impostazioni per un package personalizzato."
   }, {
         "user.passwd.confirm.field.AccessibleDesc",
         "Immettere nuovamente la password per conferma."
   }, {
         "postRemoveExec_fieldAccessibleDesc",
         "Immettere il percorso completo del programma che viene eseguito dopo l'esecuzione della disinstallazione nel sistema di destinazione."
   }, {
         "editMenu",
         "Modifica"
   }, {
         "preRemoveExec_colon",
         "Esegui prima della rimozione:"
   }, {
         "regDWORDLabel",
         "DWORD (in esadecimale)"
   }, {
         "hpux.depot.name",
         "Nome"
   }, {
         "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.swdcto16.gif",
         "Icona Categoria distribuzione software aperta"
   }, {
         "unix.group.AccessibleDesc",
         "Utilizzare questo pannello per impostare autorizzazioni per i gruppi."
   }, {
         "addBtn",
         "Aggiungi..."
   }, {
         "helpMenu",
         "Guida"
   }, {
         "reqMemAccessibleDesc",
         "Immettere la quantità di memoria in megabyte richiesta nella destinazione prima di poter installare questo package."
   }, {
         "selectedFilesPanelAccessibleDesc",
         "I file selezionati per questo package software."
   }, {
         "preDeliverToLocalPkgStatus",
         "Invio richiesta memorizzazione package software {0} nella destinazione {1}."
   }, {
         "sysAddLine",
         "Aggiungi riga"
   }, {
         "security.notSecured",
         "Non protetto"
   }, {
         "win95BadPostRemoval",
         "La post-rimozione di Windows 9x non esiste nell'origine."
   }, {
         "iniEntriesTitle",
         "Voci INI"
   }, {
         "rstObjTypeAccessibleDesc",
         "Immettere i tipi di oggetti."
   }, {
         "responseFileLoc_colonAccessibleDesc",
         "Immettere o individuare l'ubicazione del file di risposta."
   }, {
         "iniKeyPrompt",
         "Chiave:"
   }, {
         "rebootColumnHeader",
         "Riavvio"
   }, {
         "rstLicPgmReleaseAccessibleDesc",
         "Immettere il numero di release per questo ripristino."
   }, {
         "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.folder.gif",
         "Icona Cartella chiusa"
   }, {
         "bossmanServer",
         "{0} Server"
   }, {
         "security.subtask",
         "Proteggi il package"
   }, {
         "historyTreeAccessibleName",
         "Cronologia distribuzione"
   }, {
         "user.passwd.confirm.AccessibleDesc",
         "Password ripetuta per conferma"
   }, {
         "sysUpButtonAccessibleDesc",
         "Attivare questo pulsante per spostare la modifica della riga al momento selezionata su di una posizione nell'elenco di modifiche per il file."
   }, {
         "speEditorTitle_UnInstCreate",
         "Crea package di disinstallazione"
   }, {
         "editFailCommunicationError",
         "Non è stato modificare il package a causa di un problema nella comunicazione con il server."
   }, {
         "invalidMSIParmsMessage",
         "È necessario specificare un programma di installazione valido."
   }, {
         "sysFileListAccessibleDesc",
         "Questo elenco contiene file di sistema disponibili per la modifica."
   }, {
         "ibmUpdate.rebootAllPkgs",
         "Riavviare dopo l'installazione di tutti i package."
   }, {
         "osOptions.multiPrograms",
         "Più di un programma"
   }, {
         "rstLicPgmOpt",
         "Componente facoltativo da ripristinare:"
   }, {
         "unix.options.AccessibleDesc",
         "Questo pannello consente di specificare opzioni generali del package per Unix."
   }, {
         "security.set",
         "Imposta l'accesso al package"
   }, {
         "sysDownButtonAccessibleDesc",
         "Attivare questo pulsante per spostare la modifica della riga al momento selezionata giù di una posizione nell'elenco di modifiche per il file."
   }, {
         "nativeImporterInstructions2",
         "È possibile personalizzare le proprietà del package sotto elencate prima di importare il package."
   }, {
         "preDistTarget",
         "Il file esiste nel sistema di destinazione."
   }, {
         "aix.installp.extendAccessibleDesc",
         "Selezionare questa opzione per aggiungere automaticamente spazio al file system, se necessario."
   }, {
         "setupBrowseBtnAccessibleDesc",
         "Attivare sfoglia per cercare il percorso del file del programma di impostazione."
   }, {
         "regValNamePromptAccessibleDesc",
         "Immettere il nome per il valore di registro."
   }, {
         "readOnlyWarning",
         "Questo è un package di sola lettura e non può essere modificato."
   }, {
         "couldNotRenameCat",
         "Non è stato possibile ridenominare la categoria"
   }, {
         "hpux.depot.depotToUninstall",
         "Nome del depot da disinstallare:"
   }, {
         "Require.authorization.for.Director.Remote.Control",
         "Richiedi autorizzazione per controllo remoto {0}"
   }, {
         "ibmUpdate.instScrNotFound",
         "Non è stato possibile trovare lo script di installazione {0}\nper il package {1}."
   }, {
         "rstObjCmd",
         "Comando di ripristino oggetto:"
   }, {
         "keywordColumnHeader",
         "Parole chiave"
   }, {
         "addFileBtnAccessibleDesc",
         "Attivare Aggiungi per aggiungere i file selezionati dalla struttura del file system di origine alla struttura di file nel package."
   }, {
         "packageName_colon",
         "Nome package:"
   }, {
         "removeBtn",
         "Rimuovi"
   }, {
         "distribWin95AccessibleDesc",
         "Selezionare questa casella se questo package può essere distribuito in sistemi che eseguono Windows 9x."
   }, {
         "iniEntriesTreeAccessibleDesc",
         "Questa struttura mostra un elenco di file INI in cui è possibile selezionare un file per la modifica."
   }, {
         "args",
         "Argomenti"
   }, {
         "aixBadPreDist",
         "La pre-distribuzione di AIX non esiste nell'origine."
   }, {
         "unix.uid.AccessibleDesc",
         "Immettere un ID utente."
   }, {
         "ibmUpdate.popup.deselectAll",
         "Deseleziona tutti gli elementi"
   }, {
         "selectedPkgsTitle",
         "Package selezionati"
   }, {
         "SPERegEditorTableHeaderAccessibleDesc",
         "Etichette intestazione tabella:"
   }, {
         "responseBrowseBtnAccessibleDesc",
         "Attivare Sfoglia per cercare il percorso del file di risposta."
   }, {
         "os400.qshell.AccessibleDesc",
         "Selezionare QShell per l'esecuzione in QShell."
   }, {
         "rstObjCmdAccessibleDesc",
         "La riga comandi per il comando di ripristino oggetto."
   }, {
         "ibmUpdate.error.noTargetOS",
         "Il package {0} non specifica il sistema operativo a cui è destinato."
   }, {
         "linux.rpm.rpmToUninstall",
         "Nome dell'RPM da disinstallare:"
   }, {
         "ibmUpdate.error.noInstallDirectory",
         "Il package {0} non ha il percorso del payload specificato (installDirectory) nel file XML."
   }, {
         "iniEntriesTitleAccessibleDesc",
         "Questo pannello mostra un elenco di file INI in cui è possibile selezionare un file per la modifica."
   }, {
         "SPERegEditorTableAccessibleHeaderColumnSeparator",
         "|"
   }, {
         "ibmUpdate.packagesTreeAccessibleName",
         "Pannello package"
   }, {
         "noNameMessage",
         "È necessario specificare un nome per il proprio package file."
   }, {
         "solaris.pkgAdd.pkgInstDialog.pkgFile",
         "File package:"
   }, {
         "win95AdvancedOptionsAccessibleDesc",
         "Attivare Configurazione di Windows 9x per visualizzare una finestra di configurazione di Windows 2000/XP/2003 in cui è possibile configurare ulteriori elementi."
   }, {
         "swpkgCrtUninstBad",
         "L''utente {0} ha tentato di creare un package di disinstallazione software {1}, ma si è verificato un errore."
   }, {
         "agentComboBoxAccessibleName",
         "Casella combinata file system"
   }, {
         "rstLicPgmToRestore",
         "Programma su licenza da ripristinare:"
   }, {
         "selectedPkgsAccessibleDesc",
         "Questo pannello mostra i package che sono inclusi in questa categoria."
   }, {
         "solaris.pkgAdd.typeString",
         "Package PkgAdd Solaris"
   }, {
         "deleteCatTask",
         "Elimina"
   }, {
         "exportCSVFileDialogTitle",
         "Esporta in formato CSV (Comma Separated Value)"
   }, {
         "uninstallString",
         "-Uninstall"
   }, {
         "removeFileBtnAccessibleDesc",
         "Attivare Rimuovi per rimuovere i file selezionati dalla struttura di file nel package."
   }, {
         "rstLibStreamFileDialog",
         "File di flusso"
   }, {
         "regRemoveKeyBtn",
         "Rimuovi"
   }, {
         "aboutMenuItem",
         "Informazioni..."
   }, {
         "unknown",
         "Sconosciuto"
   }, {
         "distribWin95",
         "Il package può essere distribuito in Windows 9x."
   }, {
         "exportMenuItem",
         "Esporta in formato {0}..."
   }, {
         "distribNT",
         "Il package può essere distribuito in Windows 2000/XP/2003."
   }, {
         "nativeImporterInstructions",
         "Questa procedura guidata assiste l'utente nell'importazione di un package software precedentemente esportato. Specificare l'ubicazione del package software che si desidera importare."
   }, {
         "distributeSubtask",
         "Distribuisci"
   }, {
         "Confirm.Password",
         "Conferma password"
   }, {
         "backBtnAccessibleDesc",
         "Attivare Indietro per tornare alla finestra di dialogo precedente."
   }, {
         "duplicateCatNameNotAllowed",
         "Nome categoria duplicato non consentito"
   }, {
         "swpkgCatAddGood",
         "La categoria package software {1} è stata creata correttamente dall''utente {0}."
   }, {
         "rstLicPgmToRestoreAccessibleDesc",
         "Immettere il nome del programma su licenza da ripristinare."
   }, {
         "regNameColTitle",
         "Nome"
   }, {
         "sysDefaultLineText",
         "Nuova riga"
   }, {
         "unix.defaultFilePerms",
         "Autorizzazioni file predefinite"
   }, {
         "TWGSwNewPkgCatTask",
         "Crea categoria package"
   }, {
         "rstObjStreamAccessibleDesc",
         "Immettere l'ubicazione dell'unità e della directory per il file di flusso contenente l'oggetto da ripristinare."
   }, {
         "summarySubtask",
         "Visualizza riepilogo package"
   }, {
         "hpux.depot.badSessionFile",
         "Il file di sessione selezionato non esiste."
   }, {
         "msiTransformLoc",
         "Ubicazione del file di trasformazione:"
   }, {
         "downArrowAccessibleName",
         "Icona Freccia giù"
   }, {
         "descriptionPrompt",
         "Descrizione package:"
   }, {
         "unix.defaultDirPerms",
         "Autorizzazioni directory predefinite"
   }, {
         "mainEditorName",
         "Editor package personalizzato"
   }, {
         "noFilesErr",
         "Il package deve contenere almeno un file."
   }, {
         "cancelBtn",
         "Annulla"
   }, {
         "siPkg.needIUDDnotArtifact",
         "File XML non valido.\nSe si sta tentando di importare un package SI, specificare il nome del file XML packagedIU."
   }, {
         "selectPackages",
         "Selezionare uno o più package da generare"
   }, {
         "hpux.depot.optFile",
         "File di opzioni:"
   }, {
         "swpkgRenameBad",
         "L''utente {0} ha tentato di ridenominare il package software {1} in {2}, ma si è verificato un errore."
   }, {
         "Password",
         "Password"
   }, {
         "linux.rpm.installChanging",
         "Selezionando sì, verranno rimossi tutti gli RPM da questo package. Si è certi di voler continuare?"
   }, {
         "user.name.field.AccessibleDesc",
         "Immettere un ID utente in questo campo."
   }, {
         "fileListAccessibleDesc",
         "Questo elenco contiene file nel package software corrente."
   }, {
         "removeBtnProgramDlgAccessibleDesc",
         "Attivare Rimuovi per eliminare l'elemento evidenziato nel riquadro Percorso/Argomenti."
   }, {
         "installInstructionsAccessibleDesc",
         "Istruzioni per la generazione del package corrente."
   }, {
         "installMediaLoc_colon",
         "Ubicazione supporto di installazione:"
   }, {
         "pkgNotAvailErr",
         "Il package non è presente nella struttura di directory. Rendere disponibile il package prima di tentarne la modifica. "
   }, {
         "rstLibStreamAccessibleDesc",
         "Immettere l'ubicazione dell'unità e della directory per il file del package software di aggiornamento."
   }, {
         "SelectMenuItemAccessibleDesc",
         "Attivare Seleziona elemento per selezionare l'elemento corrente."
   }, {
         "Web.Based.Remote.Control",
         "Controllo remoto basato sul Web"
   }, {
         "Endpoint.Options",
         "Opzioni endpoint"
   }, {
         "advancedBtnAccessibleDesc",
         "Attivare Avanzato per aprire una nuova finestra in cui è possibile immettere ulteriori parametri."
   }, {
         "nativeImportLocPrompt_colon",
         "Ubicazione del file (.spb) del package software:"
   }, {
         "swpkgFpDelBad",
         "L''utente {0} ha tentato di eliminare il file di descrizione {1}, ma si è verificato un errore."
   }, {
         "exportCSVCompleteText",
         "I dati sono stati esportati in un file CSV {0}."
   }, {
         "os400StmFileErr",
         "Specificare il file di flusso."
   }, {
         "modify.install.parameters",
         "Modifica i parametri di installazione"
   }, {
         "addBtnProgramDlgAccessibleDesc",
         "Attivare Aggiungi... per immettere un percorso e argomenti."
   }, {
         "invalidMSIPath",
         "Il package MSI non può essere importato dalla cartella root."
   }, {
         "sysAddLineAccessibleDesc",
         "Attivare Aggiungi riga per abilitare il campo Testo riga in cui è possibile immettere una riga di testo nel file di sistema selezionato."
   }, {
         "ibmUpdate.updateError",
         "Errore nel caricamento dei dettagli dell'aggiornamento"
   }, {
         "regKeySectionTitleAccessibleDesc",
         "Questo riquadro mostra un elenco di nomi di chiavi di registro."
   }, {
         "unix.defaultDirPerms.AccessibleDesc",
         "Utilizzare questo pannello per impostare autorizzazioni directory."
   }, {
         "processingString",
         "Elaborazione..."
   }, {
         "ibmUpdate.duplicatePkgName",
         "Il nome package esiste già. I duplicati non sono consentiti.\nQuesto package non verrà aggiunto.\nNome package = {0}"
   }, {
         "iniValuePromptAccessibleDesc",
         "Immettere il valore che si desidera aggiungere alla sezione specificata."
   }, {
         "ibmUpdate.detailsTitle",
         "Dettagli package"
   }, {
         "editDirNameMIAccessibleDesc",
         "Attivare Ridenomina directory... per ridenominare la directory corrente selezionata."
   }, {
         "msiParmsAccessibleDesc",
         "Immettere eventuali ulteriori parametri di Windows Installer."
   }, {
         "sysRemove",
         "Rimuovi"
   }, {
         "customHelpMenuItem",
         "Editor package personalizzato"
   }, {
         "ibmUpdate.pkgSelectionTextAccessibleDesc",
         "Il file XML che descrive un package o un gruppo di package da caricare."
   }, {
         "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.sdiner16.gif",
         "Icona Installazione package distribuzione non riuscita"
   }, {
         "confirmTitle",
         "Conferma"
   }, {
         "solarisBadInput",
         "La scheda Solaris contiene un carattere o un nome file non valido."
   }, {
         "program.path",
         "Percorso:"
   } };
}
