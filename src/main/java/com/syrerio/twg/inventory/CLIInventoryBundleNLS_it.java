/*
 * Supplies the Italian texts for the lsinv inventory listing command: labels for long-format
 * output, the man-page sections, the short usage screen and the execution error messages. One
 * static table of key/text pairs is handed to ListResourceBundle through getContents, and the
 * library builds its lookup map from it when a key is first requested. Callers read entries with
 * getString or getObject by key, and a key absent here falls through to any parent bundle in the
 * ResourceBundle chain. Three of the four exec.err texts carry a {0} slot for one argument, the
 * column, table or entry name being reported.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle can resolve to this class when it is asked for the base name
 * CLIInventoryBundleNLS with an Italian locale, because of the _it suffix on the class name. The
 * keys in the first column form the contract with the calling code and must stay untranslated and
 * spelled exactly as callers use them; only the second column is translated. Each manpage.* entry
 * starts with a newline, so printing the sections one after another leaves a blank line between
 * them. The source holds non-ASCII letters such as è and à, so it must be compiled with the
 * encoding it was saved in.
 */
public class CLIInventoryBundleNLS_it extends ListResourceBundle {

    /************************************************************************/
    /*  Internal variables                                                  */
    /************************************************************************/

    /** Table containing a list of the locale specific texts */
    static final private Object[][] contents = {

        {"longformat.option.disname", "Nome visualizzato"},
        {"longformat.option.supval", "Operatori supportati"},
        {"longformat.option.colval", "Valore colonna"},
        {"longformat.option.dbname", "Nome database"},
        {"longformat.option.coltype", "Tipo di colonna"},        
        {"manpage.lsinv.header.main", 
         "\n" +
         "Comando lsinv\n" +
         "\n" +
         "Scopo:\n" +
         " lsinv - elenca i valori di inventario\n"},
        {"manpage.lsinv.header.synopsis", 
         "\n" +
         "Sommario:\n" +
         " dircli lsinv [-e ElencoVoci]\n" +
         "\n" +
         "        dircli lsinv [-l] [-e ElencoVoci]\n" +
         "\n" +
         "        dircli lsinv -V [-e ElencoVoci] [-d delim] [-w stringaselect |\n" +
         " -N elenco_gruppi | -f file | -t tipo | [-n] elenco_oggetti]\n"},
        {"manpage.lsinv.header.description", 
         "\n" +
         "Descrizione:\n" +
         " il comando lsinv elenca le informazioni di inventario su un oggetto gestito\n" +
         " o su un gruppo.\n" +
         "\n" +
         " Se non viene fornita alcuna opzione, il comando elencherà tutte le colonne e le\n" +
         " tabelle di inventario.\n"},
        {"manpage.lsinv.header.operands", 
         "\n" +
         "Operandi:\n" +
         " Assume, facoltativamente, un elenco di oggetti come operando.\n" +
         "        L'elenco di oggetti può essere preceduto dall'opzione -n.\n" +
         "\n" +
         "Opzioni:\n" +
         ""},
        {"manpage.option.long", 
         "\n" +
         " -l | --long\n" +
         " Visualizza informazioni di inventario in formato lungo. Se chiamata senza\n" +
         " un oggetto di destinazione, visualizzerà solo informazioni, quali il tipo di dati\n" +
         " colonna, l'identificativo e gli operatori supportati.\n"},
        {"manpage.option.entry", 
         "\n" +
         " -e | --entry elenco_voci\n" +
         " Visualizza l'elenco di voci specificato. L'operando elenco_voci segue\n" +
         " un formato INV.table o INV.table.column.  Se fornito con un\n" +
         " oggetto di destinazione, elenca informazioni specifiche sul valore colonna \n" +
         " e tabella.\n"},
        {"manpage.option.Values", 
         "\n" +
         " -V | --values\n" +
         " Visualizza tutti i valori colonna distinti in una data voce di tabella.\n"},
        {"manpage.option.delimiter", 
         "\n" +
         " -d | --delimiter simbolo\n" +
         " Specifica il carattere o la serie di caratteri che separa\n" +
         " serie di dati:\n" +
         "\n" +
         "               o Utilizzato senza opzioni, IBM Director, per impostazione predefinita, utilizza\n" +
         " un'interruzione riga per separare singole serie di dati. Quando viene emessa\n" +
         " l'opzione -d, l'interruzione riga viene sostituita dal carattere o dalla serie\n" +
         " di caratteri come separatore.\n" +
         "\n" +
         " o Se utilizzato con -l, l'opzione -d viene ignorata.\n"},
        {"manpage.lsinv.trailer", 
         "\n" +
         "Stato uscita:\n" +
         " 0  = Inventario elencato correttamente.\n" +
         "       1  = Si è verificato un errore di utilizzo.\n" +
         "       20 = Oggetto gestito non trovato.\n" +
         "       21 = Gruppo non trovato.\n" +
         "       60 = Tabella non trovata.\n" +
         "       61 = Colonna non trovata.\n" +
         "       62 = Database inattivo.\n" +
         "\n" +
         "Esempi:\n" +
         " 1.  Per elencare tutti i database, tabelle e colonne disponibili, immettere:\n" +
         "             dircli lsinv\n" +
         "\n" +
         "      2. Per elencare una voce specifica in formato lungo, immettere:\n" +
         " dircli lsinv -l -e \"INV.UMS_CACHE\"\n" +
         "\n" +
         "       3. Per elencare tutte le informazioni di inventario per un oggetto, immettere:\n" +
         "             dircli lsinv -n node1\n" +
         "\n" +
         "      4. Per elencare una voce di tabella specifica utilizzando un oggetto di destinazione, immettere:\n" +
         " dircli lsinv  -n node1 -e \"INV.UMS_CACHE\"\n" +
         "\n" +
         "       5. Per elencare una colonna specifica utilizzando un oggetto di destinazione, immettere:\n" +
         " dircli lsinv -n node1 -e  \"INV.UMS_CACHE.LEVEL\"\n"},
        {"usage.display.lsinv", 
         "\n" +
         "Utilizzo: dircli lsinv [-h | -? | --help] [-L lingua]\n" +
         "\n" +
         "        dircli lsinv [-e ElencoVoci]\n" +
         " dircli lsinv [-l] [-e ElencoVoci]\n" +
         " dircli lsinv -V [-e ElencoVoci] [-d delim] [-w stringaselect|\n" +
         " -N elenco_gruppi | -f file| -t tipo | [-n] elenco_oggetti]\n" +
         "\n" +
         "        -d | --delimiter simbolo\n" +
         " Specifica il delimitatore utilizzato per separare le voci di inventario\n" +
         " -e | --entry elenco_voci\n" +
         " Visualizza l'elenco voci specificato\n" +
         " -f | --file file\n" +
         " È indirizzato agli oggetti specificati in un file o in un pipe di input standard\n" +
         " -h | -?\n" +
         "  Elenca la guida breve\n" +
         " --help\n" +
         " Elenca la guida completa (equivalente a una pagina man)\n" +
         " -L | --lang lingua\n" +
         " Specifica la locale in cui viene eseguito il comando\n" +
         " -l | --long\n" +
         " Specifica che l'output viene visualizzato in formato lungo\n" +
         " -N | --groups elenco\n" +
         " È indirizzato ai gruppi specificati in un elenco di ID o nomi gruppo\n" +
         " -n | --names elenco\n" +
         " È indirizzato agli oggetti gestiti specificati in un elenco di\n" +
         " ID o nomi di oggetti gestiti\n" +
         " -t | --type elenco\n" +
         " Filtra gli oggetti gestiti di destinazione per selezionare un solo tipo\n" +
         " di oggetto gestito specifico\n" +
         " -V | --values\n" +
         " Visualizza valori distinti per una voce\n" +
         " -v | --verbose\n" +
         " Scrive messaggi completi nell'output standard\n"},
        {"exec.err.colNotFound", 
         "Errore di esecuzione: la seguente colonna non è stata trovata: {0}\n"},
        {"exec.err.tableNotFound", 
         "Errore di esecuzione: la seguente tabella non è stata trovata: {0}\n"},
        {"exec.err.invalidEntry", 
         "Errore di esecuzione: la seguente voce di inventario non è valida: {0}\n"},
        {"exec.err.dbInactive", 
         "Errore di esecuzione: il database non è attivo.\n"},
    };
    //*** End of Table ****************************************************

    /************************************************************************/
    /*  METHODS                                                             */
    /************************************************************************/
/*****************************************************************************
 * Returns the contents of a table indicating locale specific texts.
 *
 *  The first column of the table is the key name which is used to retrive the data
 *  in the java code.  It should not be translated.  The second column is the
 *  locale specific text that will be displayed.
 *
 *  Part of ListResourceBundle.
 *
 * @return     The contents value.
 */
    public Object[][] getContents() {
        // Returns the same static array on every call rather than a copy, so a change written into
        // its rows before the first lookup alters what the bundle serves. ListResourceBundle calls
        // this when a lookup first needs its map. It throws NullPointerException if any key or
        // value in the table is null, and if a key appears twice, the later row's text replaces
        // the earlier one. If the {0} texts are formatted with java.text.MessageFormat, a single
        // apostrophe in them starts a quoted section, so any apostrophe added to those entries
        // would need doubling.
        return contents;
    }

}
