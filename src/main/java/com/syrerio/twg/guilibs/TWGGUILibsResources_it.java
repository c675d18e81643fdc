/*
 * Supplies Italian text for a GUI library's labels, button captions, dialog messages and
 * accessibility names, roles and descriptions, keyed by fixed identifier strings. The standard
 * ResourceBundle lookup picks this class for an Italian locale because its name is the base name
 * plus the "_it" suffix. A lookup calls getContents, which hands back the single static key/value
 * table, and the library turns that table into its own map on first use. Any key absent here is
 * looked up in the parent bundle chain. If no bundle has it, getString throws
 * MissingResourceException.
 */
package com.syrerio.twg.guilibs;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the static table. All lookup, caching and parent fallback come
 * from ListResourceBundle, so adding a message here only means adding a row to the table.
 */
public class TWGGUILibsResources_it extends ListResourceBundle {
    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle reads it once, on the
     * first lookup, and copies each row into a hash map. Lookups after that use the map, so a
     * change made to the array at run time after that point is not seen, and edits belong in the
     * literal below.
     */
    public Object[][] getContents() {
        return contents;
    }


    /**
     * Each row is a two-element pair: a String key first, then its value. ListResourceBundle
     * throws NullPointerException on a null key or value. If a key appears twice, the later row
     * replaces the earlier one in the map. Row order otherwise has no effect on lookup. Entries
     * that carry a {0} or {1} placeholder are written as MessageFormat patterns. In those patterns
     * a doubled apostrophe such as dell''asse or L''operazione gives one apostrophe in the output.
     * A single apostrophe would open a quoted span, so the placeholder after it would be printed
     * literally instead of filled in. For example, IPAddressPasteInvalidIPAddress formatted with
     * the argument "1.2.3" reads "L'operazione di copia non è riuscita poiché 1.2.3 non è un
     * indirizzo IP valido." Entries with no placeholder, such as DriveNotAvailable, use a plain
     * single apostrophe. The value of FileOverwriteWarning includes literal double quotes, written
     * as escaped characters.
     */
    private static final Object[][] contents = {
        {
        "AccessibleDescriptionSeparator", "|"
    }
    ,
    {
        "CancelButton", "Annulla"
    }
    ,
    {
        "NumberOfCellValues", "({0} valori)"
    }
    ,
    {
        "FileTypes", "Elenca i file per tipo"
    }
    ,
    {
        "SearchTextAccessibleDesc", "Immettere il modello di testo utilizzato per la ricerca."
    }
    ,
    {
        "IPAddressPasteInvalidIPAddress", "L''operazione di copia non è riuscita poiché {0} non è un indirizzo IP valido."
    }
    ,
    {
        "TWGSpinFieldAccessibleRole", "campo di selezione"
    }
    ,
    {
        "IconDescriptionSuffix", "Icona"
    }
    ,
    {
        "TWGCalendarManipulationButtonAccessibleRole", "pulsante di manipolazione calendario"
    }
    ,
    {
        "Server", "Server"
    }
    ,
    {
        "SpinDecrementButtonAccessibleDesc", "Fare clic per diminuire il valore adiacente."
    }
    ,
    {
        "FloatFieldAccessibleName", "Campo numero decimale o in virgola mobile"
    }
    ,
    {
        "TWGTableAccessibleHeaderColumnSeparator", "|"
    }
    ,
    {
        "DoubleFieldAccessibleDesc", "Immettere o modificare un numero che può contenere un punto decimale."
    }
    ,
    {
        "FindInPage24IconAccessibleDesc", "Icona Trova nella pagina"
    }
    ,
    {
        "CheckMarkIconAccessibleDesc", "Icona Contrassegna"
    }
    ,
    {
        "hideColumn", "Nascondi colonna"
    }
    ,
    {
        "EServer10IconAccessibleDesc", "Icona eServer"
    }
    ,
    {
        "Local", "Locale"
    }
    ,
    {
        "XnotIconAccessibleDesc", "Questa icona X indica che l'oggetto associato non è selezionato."
    }
    ,
    {
        "TWGTreeTableAccessibleRole", "tabella struttura"
    }
    ,
    {
        "InfoIconAccessibleDesc", "Questa icona indica che vengono fornite informazioni."
    }
    ,
    {
        "DestinationTextAccessibleDesc", "Selezionare un'ubicazione di destinazione del file system."
    }
    ,
    {
        "Source", "Origine:"
    }
    ,
    {
        "Next24IconAccessibleDesc", "Icona Successivo"
    }
    ,
    {
        "copyCell", "Copia cella"
    }
    ,
    {
        "RightArrowIconAccessibleDesc", "Icona Freccia a destra"
    }
    ,
    {
        "PasswordPrompt", "Password:"
    }
    ,
    {
        "MACAddressFieldAccessibleName6", "Sesto numero esadecimale dell'indirizzo MAC"
    }
    ,
    {
        "MACAddressFieldAccessibleName5", "Quinto numero esadecimale dell'indirizzo MAC"
    }
    ,
    {
        "MACAddressFieldAccessibleName4", "Quarto numero esadecimale dell'indirizzo MAC"
    }
    ,
    {
        "TWGSplitBarAccessibleRole", "barra di divisione"
    }
    ,
    {
        "MACAddressFieldAccessibleName3", "Terzo numero esadecimale dell'indirizzo MAC"
    }
    ,
    {
        "MACAddressFieldAccessibleName2", "Secondo numero esadecimale dell'indirizzo MAC"
    }
    ,
    {
        "IPXAddressPasteInvalidIPXAddress", "L''operazione di copia non è riuscita poiché {0} non è un indirizzo IPX valido."
    }
    ,
    {
        "MACAddressFieldAccessibleName1", "Primo numero esadecimale dell'indirizzo MAC"
    }
    ,
    {
        "ScrollButton.Accessible.Name", "Pulsante di scorrimento"
    }
    ,
    {
        "CannotWrite", "Impossibile aprire il file per la scrittura."
    }
    ,
    {
        "DirectoriesAccessibleDesc", "Informazioni sulla directory"
    }
    ,
    {
        "FindInPageRollover24IconAccessibleDesc", "Icona Rollover trova nella pagina"
    }
    ,
    {
        "LineGraphXAxisAccessibleDesc", "Visualizza le seguenti etichette dell''asse X per un grafico a linee che comincia dall''origine: {0}."
    }
    ,
    {
        "SpinFieldSelectedAccessibleDesc", "Il valore al momento selezionato."
    }
    ,
    {
        "Index24IconAccessibleDesc", "Icona Indice"
    }
    ,
    {
        "PreviousRollover24IconAccessibleDesc", "Icona Rollover precedente"
    }
    ,
    {
        "descendingSortAccessibleDesc", "Fare clic su Decrescente per ordinare le righe in base a questa colonna in ordine decrescente."
    }
    ,
    {
        "FolderOpening32IconAccessibleDesc", "Icona Apertura cartella"
    }
    ,
    {
        "SpinIncrementButtonAccessibleDesc", "Fare clic per incrementare il valore adiacente."
    }
    ,
    {
        "StatusIndicatorAccessibleDesc", "L'indicatore di stato si avvia quando la finestra corrente è occupata e si arresta quando non lo è."
    }
    ,
    {
        "ClosedFolderIconAccessibleDesc", "Icona Cartella chiusa"
    }
    ,
    {
        "TWGTableAccessibleHeaderDescIntro", "Etichette intestazione tabella:"
    }
    ,
    {
        "MACAddressAccessibleDesc", "Immettere un indirizzo MAC"
    }
    ,
    {
        "LongFieldAccessibleDesc", "Immettere o modificare un valore integer o un numero intero."
    }
    ,
    {
        "FolderClosed16IconAccessibleDesc", "Icona Cartella chiusa"
    }
    ,
    {
        "paste", "Incolla"
    }
    ,
    {
        "TWGCalendarPanelAccessibleRole", "pannello del calendario"
    }
    ,
    {
        "up", "Su..."
    }
    ,
    {
        "down", "Giù..."
    }
    ,
    {
        "dialogTitle", "Input non valido"
    }
    ,
    {
        "LineGraphAxisLabelSeparator", ""
    }
    ,
    {
        "copyRowsAccessibleDesc", "Fare clic su copia per copiare le righe selezionate."
    }
    ,
    {
        "IPXAddressAccessibleDesc", "Immettere un indirizzo IPX."
    }
    ,
    {
        "QuestionIconAccessibleDesc", "Questa icona indica che viene posta una domanda."
    }
    ,
    {
        "IPXAddressAccessibleNetworkName", "Nome di rete dell'indirizzo IPX"
    }
    ,
    {
        "DestinationAccessibleDesc", "Ubicazione del file system di destinazione"
    }
    ,
    {
        "ToolBarAccessibleDesc", "La barra degli strumenti contiene i pulsanti della barra degli strumenti."
    }
    ,
    {
        "LineGraphPointString", "({0} , {1})"
    }
    ,
    {
        "Directories", "Directory:"
    }
    ,
    {
        "FileSave24IconAccessibleDesc", "Icona Salvataggio file"
    }
    ,
    {
        "TWGTableAccessibleHeaderDefaultName", "Intestazione tabella"
    }
    ,
    {
        "TWGMarqueePanelAccessibleRole", "pannello testo scorrevole"
    }
    ,
    {
        "ascendingSortAccessibleDesc", "Fare clic su Crescente per ordinare le righe in base a questa colonna in ordine crescente. "
    }
    ,
    {
        "DetailsButton", "Dettagli"
    }
    ,
    {
        "FileListAccessibleDesc", "Selezionare un file."
    }
    ,
    {
        "TWGLineGraphAccessibleRole", "grafico a linee"
    }
    ,
    {
        "LineGraphYAxisAccessibleName", "Asse Y del grafico a linee"
    }
    ,
    {
        "IndexRollover24IconAccessibleDesc", "Icona Rollover indice"
    }
    ,
    {
        "notSelected", "Non selezionato"
    }
    ,
    {
        "DirectoryChooserDialogAccessibleDesc", "Utilizzare questa finestra di dialogo per selezionare una directory."
    }
    ,
    {
        "TWGCalendarSelectionButtonAccessibleRole", "pulsante di selezione calendario"
    }
    ,
    {
        "TWGLineGraphYAxisAccessibleRole", "asse Y del grafico a linee"
    }
    ,
    {
        "FileTypesTextAccessibleDesc", "Selezionare un filtro file."
    }
    ,
    {
        "TWGStatusFieldAccessibleRole", "campo di stato"
    }
    ,
    {
        "FloatFieldAccessibleDesc", "Immettere o modificare un numero che può contenere un punto decimale."
    }
    ,
    {
        "NoticesDialogTitle", "Avviso"
    }
    ,
    {
        "DrivesAccessibleDesc", "Informazioni sull'unità:"
    }
    ,
    {
        "Previous24IconAccessibleDesc", "Icona Precedente"
    }
    ,
    {
        "RemoveButton", "Rimuovi"
    }
    ,
    {
        "TWGCalendarLabelAccessibleRole", "etichetta calendario"
    }
    ,
    {
        "UserPrompt", "Accedi come:"
    }
    ,
    {
        "OpenFolderIconAccessibleDesc", "Icona Cartella aperta"
    }
    ,
    {
        "dialogTxtNumberTooLarge", "Il numero immesso è troppo grande."
    }
    ,
    {
        "PrintRollover24IconAccessibleDesc", "Icona Rollover stampa"
    }
    ,
    {
        "CancelButtonAccessibleDesc", "Fare clic su Annulla per annullare questa finestra di dialogo."
    }
    ,
    {
        "CheckedIconAccessibleDesc", "Questa icona di spunta indica che l'oggetto associato è selezionato."
    }
    ,
    {
        "TWGSpinButtonAccessibleRole", "pulsante di selezione"
    }
    ,
    {
        "TWGMarqueeAccessibleMessageSeparator", "---"
    }
    ,
    {
        "TWGTableHeaderAccessibleRole", "intestazione tabella"
    }
    ,
    {
        "StatusFieldAccessibleDesc", "Questo campo contiene informazioni sullo stato della finestra corrente."
    }
    ,
    {
        "ValidKeyIconAccessibleDesc", "Icona Chiave valida"
    }
    ,
    {
        "FileList", "File"
    }
    ,
    {
        "ErrorIconAccessibleDesc", "Questa icona indica che viene segnalato un errore."
    }
    ,
    {
        "DeleteRollover24IconAccessibleDesc", "Icona Rollover eliminazione"
    }
    ,
    {
        "LimitFieldAccessibleName", "Campo di testo di lunghezza limitata"
    }
    ,
    {
        "dialogTxtNumberLessZero", "Il numero immesso è minore di zero."
    }
    ,
    {
        "Search24IconAccessibleDesc", "Icona Ricerca"
    }
    ,
    {
        "TWGWindowMenuItemAccessibleDesc", "Selezionare per collocare la finestra di {0} in primo piano."
    }
    ,
    {
        "dialogTxtNumberInvalid", "Il numero immesso non è valido."
    }
    ,
    {
        "FileName", "Nome file"
    }
    ,
    {
        "FileSaveAsRollover24IconAccessibleDesc", "Icona Salvataggio file come"
    }
    ,
    {
        "TimeFieldAccessibleName", "Campo ora"
    }
    ,
    {
        "FindNextInPage24IconAccessibleDesc", "Icona Trova successivo nella pagina"
    }
    ,
    {
        "DirListAccessibleDesc", "Selezionare una directory."
    }
    ,
    {
        "copy", "Copia"
    }
    ,
    {
        "IPXAddressAccessibleNodeName", "Nome nodo dell'indirizzo IPX"
    }
    ,
    {
        "StatusBarAccessibleName", "Barra di stato"
    }
    ,
    {
        "FileTypesAccessibleDesc", "Informazioni filtraggio file"
    }
    ,
    {
        "FolderOpening16IconAccessibleDesc", "Icona Apertura cartella"
    }
    ,
    {
        "ascendingSort", "Crescente"
    }
    ,
    {
        "TWGMenuButtonAccessibleRole", "pulsante menu"
    }
    ,
    {
        "SearchPrompt", "Cerca:             "
    }
    ,
    {
        "IPXAddressAccessibleNetworkDesc", "Immettere un nome di rete IPX."
    }
    ,
    {
        "FindNextInPageRollover24IconAccessibleDesc", "Icona Rollover trova successivo nella pagina"
    }
    ,
    {
        "TWGMarqueeStoppedState", "arrestato"
    }
    ,
    {
        "more", "Altro..."
    }
    ,
    {
        "optionPaneMessageAccessibleDesc", "Il messaggio fornito per l'utente."
    }
    ,
    {
        "FileDialogOpen", "Aperto"
    }
    ,
    {
        "IPAddressAccessibleName", "Indirizzo IP"
    }
    ,
    {
        "OKButtonAccessibleDesc", "Fare clic su OK per accettare le selezioni correnti."
    }
    ,
    {
        "Delete24IconAccessibleDesc", "Icona Elimina"
    }
    ,
    {
        "selected", "Selezionato"
    }
    ,
    {
        "Drives", "Unità:"
    }
    ,
    {
        "LineGraphYAxisAccessibleDesc", "Visualizza le seguenti etichette dell''asse Y per un grafico a linee che comincia dall''origine: {0}."
    }
    ,
    {
        "Destination", "Destinazione:"
    }
    ,
    {
        "SearchRollover24IconAccessibleDesc", "Icona Rollover ricerca"
    }
    ,
    {
        "DriveNotAvailable", "L'unità selezionata non è utilizzata."
    }
    ,
    {
        "FileSaveAs24IconAccessibleDesc", "Icona Salvataggio file come"
    }
    ,
    {
        "IPXAddressErrorTitle", "Errore dell'indirizzo IPX"
    }
    ,
    {
        "hideColumnAccessibleDesc", "Fare clic su Nascondi colonna per nascondere questa colonna."
    }
    ,
    {
        "SourceTextAccessibleDesc", "Selezionare un'ubicazione di origine del file system."
    }
    ,
    {
        "HelpButtonAccessibleDesc", "Fare clic su Guida per visualizzare la guida"
    }
    ,
    {
        "LineGraphAccessibleName", "Grafico a linee"
    }
    ,
    {
        "showColumn", "Mostra colonna"
    }
    ,
    {
        "FileOpen", "Apertura file"
    }
    ,
    {
        "Print24IconAccessibleDesc", "Icona Stampa"
    }
    ,
    {
        "FolderOpen32IconAccessibleDesc", "Icona Apertura cartella"
    }
    ,
    {
        "MACAddressErrorTitle", "Errore dell'indirizzo MAC"
    }
    ,
    {
        "Lock16IconAccessibleDesc", "Icona Blocca"
    }
    ,
    {
        "RefreshRollover24IconAccessibleDesc", "Icona Rollover aggiornamento"
    }
    ,
    {
        "InvalidKeyIconAccessibleDesc", "Icona Chiave non valida"
    }
    ,
    {
        "SpinDecrementButtonAccessibleName", "Diminuisci valore"
    }
    ,
    {
        "IPAddressFieldAccessibleDesc4", "Immettere il quarto numero decimale per {0}."
    }
    ,
    {
        "IPAddressFieldAccessibleDesc3", "Immettere il terzo numero decimale per {0}."
    }
    ,
    {
        "DoubleFieldAccessibleName", "Campo numero decimale o in virgola mobile"
    }
    ,
    {
        "IPAddressFieldAccessibleDesc2", "Immettere il secondo numero decimale per {0}."
    }
    ,
    {
        "IPAddressFieldAccessibleDesc1", "Immettere il primo numero decimale per {0}."
    }
    ,
    {
        "SourceAccessibleDesc", "Informazioni sull'ubicazione di origine"
    }
    ,
    {
        "IPAddressErrorTitle", "Errore dell'indirizzo IP"
    }
    ,
    {
        "EasterEggDialogTitle", "Team di sviluppo di {0}"
    }
    ,
    {
        "FileOverwriteWarning", "\"Il file esiste già.  Si desidera sovrascriverlo?\""
    }
    ,
    {
        "FileNameTextAccessibleDesc", "Immettere un nome file."
    }
    ,
    {
        "LimitFieldAccessibleDesc", "Immettere o modificare il testo."
    }
    ,
    {
        "SearchPromptAccessibleDesc", "Il modello di testo utilizzato per la ricerca."
    }
    ,
    {
        "TimeFieldAccessibleDesc", "Immettere o selezionare un'ora."
    }
    ,
    {
        "FileNameAccessibleDesc", "Nome del file"
    }
    ,
    {
        "HelpButton", "Guida"
    }
    ,
    {
        "TWGStatusIndicatorAccessibleRole", "indicatore di stato"
    }
    ,
    {
        "FileSave", "Salvataggio file"
    }
    ,
    {
        "LineGraphXAxisAccessibleName", "Asse X del grafico a linee"
    }
    ,
    {
        "TWGStatusPanelAccessibleRole", "pannello di stato"
    }
    ,
    {
        "AddButton", "Aggiungi"
    }
    ,
    {
        "copyCellAccessibleDesc", "Fare clic su Copia cella per copiare questa cella."
    }
    ,
    {
        "OKButton", "OK"
    }
    ,
    {
        "TWGLineGraphXAxisAccessibleRole", "asse X del grafico a linee"
    }
    ,
    {
        "sort", "Ordina"
    }
    ,
    {
        "IPXAddressAccessibleNodeDesc", "Immettere un nome nodo dell'indirizzo IPX."
    }
    ,
    {
        "SpinIncrementButtonAccessibleName", "Aumenta valore"
    }
    ,
    {
        "StatusIndicatorAccessibleName", "Indicatore di stato"
    }
    ,
    {
        "MACAddressPasteInvalidMACAddress", "L''operazione di copia non è riuscita poiché {0} non è un indirizzo MAC valido."
    }
    ,
    {
        "LeftArrowIconAccessibleDesc", "Icona Freccia a sinistra"
    }
    ,
    {
        "NextRollover24IconAccessibleDesc", "Icona Rollover successivo"
    }
    ,
    {
        "MACAddressAccessibleName", "Indirizzo MAC"
    }
    ,
    {
        "StatusBarAccessibleDesc", "La barra di stato contiene informazioni che rispecchiano lo stato della finestra corrente."
    }
    ,
    {
        "FileSaveRollover24IconAccessibleDesc", "Icona Rollover salvataggio file"
    }
    ,
    {
        "LongFieldAccessibleName", "Campo numero intero long"
    }
    ,
    {
        "TWGTableAccessibleHeaderNameIntro", "Intestazione tabella per la tabella:"
    }
    ,
    {
        "descendingSort", "Decrescente"
    }
    ,
    {
        "UnknownKeyIconAccessibleDesc", "Icona Chiave sconosciuta"
    }
    ,
    {
        "MACAddressFieldAccessibleDesc6", "Immettere il sesto numero esadecimale per l'indirizzo MAC."
    }
    ,
    {
        "WarningIconAccessibleDesc", "Questa icona indica che viene emessa un'avvertenza."
    }
    ,
    {
        "FolderClosed32IconAccessibleDesc", "Icona Cartella chiusa"
    }
    ,
    {
        "MACAddressFieldAccessibleDesc5", "Immettere il quinto numero esadecimale per l'indirizzo MAC."
    }
    ,
    {
        "Error", "Errore"
    }
    ,
    {
        "MACAddressFieldAccessibleDesc4", "Immettere il quarto numero esadecimale per l'indirizzo MAC."
    }
    ,
    {
        "MACAddressFieldAccessibleDesc3", "Immettere il terzo numero esadecimale per l'indirizzo MAC."
    }
    ,
    {
        "StatusIndicatorIconAccessibleDesc", "Icona Indicatore di stato"
    }
    ,
    {
        "MACAddressFieldAccessibleDesc2", "Immettere il secondo numero esadecimale per l'indirizzo MAC."
    }
    ,
    {
        "MACAddressFieldAccessibleDesc1", "Immettere il primo numero esadecimale per l'indirizzo MAC."
    }
    ,
    {
        "IPXAddressAccessibleName", "Indirizzo IPX"
    }
    ,
    {
        "FileNotFound", "File non trovato."
    }
    ,
    {
        "IPAddressAccessibleDesc", "Campo di testo di {0}."
    }
    ,
    {
        "HostPrompt", "Macchina host:"
    }
    ,
    {
        "FileDialogAccessibleDesc", "Utilizzare questa finestra di dialogo per selezionare un file."
    }
    ,
    {
        "MessageButton", "Messaggio"
    }
    ,
    {
        "ScrollButton.Accessible.Description", "Premere il tasto Invio o fare clic sul pulsante di scorrimento per visualizzare le attività nascoste."
    }
    ,
    {
        "Ready", "Pronto"
    }
    ,
    {
        "TWGCalendarLaunchButtonAccessibleRole", "pulsante di avvio calendario"
    }
    ,
    {
        "ToolBarAccessibleName", "Barra degli strumenti"
    }
    ,
    {
        "TLVNoMatchFound", "Nessuna corrispondenza trovata."
    }
    ,
    {
        "QueryFileSystem", "Esecuzione query nel file system..."
    }
    ,
    {
        "Refresh24IconAccessibleDesc", "Icona Aggiorna"
    }
    ,
    {
        "DirectoryLabelAccessibleDesc", "Questa etichetta indica la directory al momento selezionata."
    }
    ,
    {
        "LineGraphAccessibleDesc", "Visualizza un grafico a linee i cui punti tracciati possono essere visualizzati nei dati della selezione accessibile."
    }
    ,
    {
        "FolderOpen16IconAccessibleDesc", "Icona Apertura cartella"
    }
    ,
    {
        "TWGMarqueeRunningState", "in esecuzione"
    }

    };
}
