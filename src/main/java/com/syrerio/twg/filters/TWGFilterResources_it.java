/*
 * Supplies Italian display text for a group and filter editor, covering window titles, menus,
 * buttons, progress messages, error dialogs and accessibility descriptions.
 * ResourceBundle.getBundle loads this class when the base name TWGFilterResources is requested
 * with an Italian locale. On the first lookup, ListResourceBundle calls getContents once and
 * copies the key/value pairs into its own map. After that, getString and getObject read only that
 * map. Any key not found here is looked up in the parent bundle that getBundle attaches, normally
 * the base bundle without a locale suffix.
 */
package com.syrerio.twg.filters;

import java.util.ListResourceBundle;

/**
 * The _it suffix is what ties this class to the Italian locale, so renaming the class or moving it
 * out of the base bundle's package stops getBundle from finding it. Every key used by the editor
 * code must be spelled exactly as it is here. Otherwise getString falls through to the parent
 * bundle, and it throws MissingResourceException if no bundle in the chain has the key.
 */
public class TWGFilterResources_it extends ListResourceBundle
{
	
	/**
	 * The returned array is not copied. ListResourceBundle reads it only when it first builds its
	 * lookup map, so changes made to the array afterwards never show up in lookups on an already
	 * loaded bundle. A null key or a null value in any pair makes that first load throw
	 * NullPointerException.
	 */
	public Object [][] getContents()
	{
		// Returns the shared static array, so every instance of this bundle hands out the same
		// object.
		return contents;
	}

	/**
	 * Each inner array is a {key, value} pair, and every value is a String so that getString can
	 * return it without a cast. Order does not matter for lookup. If a key appeared twice, the
	 * later pair would replace the earlier one when the map is built. The Italian wording can
	 * change freely as long as the keys stay the same. Some values are patterns rather than plain
	 * text. UpdateValueTimeSelectedAccessibleName holds a {0} placeholder, which the caller fills
	 * with java.text.MessageFormat, so passing "10:30" produces "Selezione ora corrente: 10:30.".
	 * If that string is formatted, a literal apostrophe would have to be doubled, although none
	 * appear in this pattern. The filtermess value has an embedded \n that splits the message over
	 * two lines. Several keys share identical text, such as RemoveButton, Remove and miRemove, but
	 * each must keep its own entry because they are looked up separately. The comma after the last
	 * pair is allowed by Java's array initializer syntax and adds no element.
	 */
	private static final Object[][] contents = 
	{
		{"UpdateValueChangeTimeValueAccessibleDesc","Selezionare una nuova ora."},
		{"chassis","Chassis"},
		{"tree.slctdtaskAccessibleDesc","Selezionare gli elementi non desiderati e premere Rimuovi."},
		{"StaticHelpMenuItem","Editor gruppo statico"},
		{"HelpMenuItem","Editor gruppo dinamico"},
		{"UpdateValueDialogTextAccessibleDesc","Utilizzare questa finestra per modificare i criteri selezionati."},
		{"Saving","Salvataggio..."},
		{"badentryreal","Valore numerico non valido; immettere un valore real."},
		{"mHelp","Guida"},
		{"smbios","SMBIOS"},
		{"badentrytitle","Valore non corretto"},
		{"badentrystring","Stringa non valida; immettere un valore stringa non nullo."},
		{"FilterSaveConfirmDialogTitle","Gruppo non salvato"},
		{"hardware","Hardware"},
		{"SaveAsMenuItem","Salva come..."},
		{"custom","Personalizzato"},
		{"TWGAddFiltersFrameTitle","Aggiungi nuovo gruppo"},
		{"addseedAccessibleDesc","Utilizzare questo pannello per immettere un valore seed."},
		{"memory","Memoria"},
		{"HelpIndexMenuItem","Indice"},
		{"HelpContentsAccessibleDesc","Premere per visualizzare la guida per questa finestra."},
		{"SaveMenuItem","Salva"},
		{"Closing","Chiusura console..."},
		{"list","Elenco"},
		{"RemoveButton","Rimuovi"}, 
		{"FilterNodeIsDescendentText","Impossibile aggiungere nodi parent ai relativi nodi child."},
		{"snmp","SNMP"},
		{"label.slctdtask","Attività supportate"},
		{"UpdateValueDialogText","Modifica criteri"},
        {"aix","AIX"},
		{"AvailableTreeAccessibleDesc","Selezionare i criteri disponibili e premere Aggiungi oppure trascinare e rilasciare i criteri disponibili desiderati nel riquadro Criteri selezionati."},
		{"Adding","Aggiunta filtri..."},
		{"storage","Archiviazione"},
		{"label.avlbltaskAccessibleDesc","Un elenco completo di attività disponibili"},
		{"adapter","Adattatore"},
		{"UpdateValueChangeValueTextAccessibleDesc","Il seguente valore può essere modificato."},
		{"badentrydouble","Valore numerico non valido; immettere un valore double."},
		{"SelectedTreeTitleAccessibleDesc","Un elenco di criteri che al momento è selezionato."},
		{"linux","Linux"},
		{"SaveAsDialogTitle","Salva come"},
		{"addseed","Aggiungi valore seed"},
		{"UnableToAddNonLeafNodesDialogText","Impossibile aggiungere oggetti che non siano valori."},
		{"TWGTaskFilterRemoveButtonAccessibleDesc","Premere questo pulsante per rimuovere le attività selezionate dalle attività supportate del nuovo gruppo."},
		{"AddButton","Aggiungi"},
		{"os","Sistema operativo specifico"},
		{"FilterMainHelpDialogText","Guida non ancora implementata."},
		{"miAdd", "Aggiungi"},
		{"os400","i5/OS"},
		{"Remove","Rimuovi"},
		{"alreadyseeded","Seeding già effettuato"},
		{"DeleteMenuItem","Elimina filtro selezionato"},
		{"SelectedTreeTitle","Criteri selezionati"},
		{"FilterNodeTypesDifferDialogText","Impossibile aggiungere nodi di tipo differente."},
		{"Loading","Aggiornamento dal server..."},
		{"Save","Salva"},
		{"OpenMenuItem","Apri..."},
		{"label.slctdtaskAccessibleDesc","Un elenco di attività al momento selezionate."},
		{"FilterSaveInputDialogText","Immettere un nome descrittivo per questo gruppo."},
		{"TWGEditFiltersFrameTitle","Modifica gruppo"},
		{"seedvalAccessibleDesc","Immettere il valore seed desiderato."},
		{"mEdit","Modifica"},
		{"nullstring","<null>"},
		{"AvailableTreeTitleAccessibleDesc","Un elenco completo di criteri disponibili."},
		{"cluster","Cluster"},
		{"UpdateValueDialogTitle","Aggiorna valore"},
		{"OKButton","OK"},
		{"TWGDynamicFilterSelectButtonAccessibleDesc","Selezionare questo pulsante se si desidera questa operazione."},
		{"filtermess","Questa colonna utilizza valori associati predefiniti; \n selezionare una delle opzioni definite."},
		{"type","Tipo"},
		{"image.desc.com.tivoli.twg.filters.images.ggdy16.gif","Icona Filtro"},
		{"AddDialogTitle","Scegliere l'operazione Aggiungi"},
		{"TWGDynamicFilterConsoleTitle","Editor gruppo dinamico"},
		{"TaskHelpMenuItem","Editor gruppo basato su attività"},
		{"FilterNodeAlreadyAtLevelText","Questo nodo è già stato aggiunto a questo livello."},
		{"label.avlbltask","Attività disponibili"},
		{"IconNameEntryLabel","Imposta etichetta icona"},
		{"FilterIsReadOnlyText","Questo è un gruppo predefinito e non può essere aperto nella console."},
		{"miExit","Esci"},
		{"createseed","Crea valore seed..."},
		{"UpdateValueChangeOperatorAccessibleDesc","Selezionare l'operatore da applicare."},
		{"internal","Interno"},
		{"TWGTaskFilterAddButtonAccessibleDesc","Premere questo pulsante per aggiungere le attività disponibili selezionate alle attività supportate del nuovo gruppo."},
		{"windows","Windows"},
		{"miRemove","Rimuovi"},
		{"UpdateValueNoTimeSelectedAccessibleName","Casella selezione ora - non è stata selezionata alcuna ora."},
		{"newseed","Nuovo valore seed"},
		{"FilterUnableToAddNodeDialogTitle","Impossibile aggiungere un nodo"},
		{"Copying","Copia filtri..."},
		{"FilterSaveConfirmDialogText","Questo gruppo non è stato salvato.  Si desidera salvarla ora?"},
		{"FilterMainHelpDialogTitle","Guida"},
		{"device","Unità"},
		{"UpdateValueMenuItem","Modifica valore criteri..."},
		{"Removing","Rimozione filtri..."},
		{"CancelButton","Annulla"},
		{"CloseAccessibleDesc","Premere per chiudere questo Editor gruppo."},
		{"view","Visualizza"},
		{"timeComboAccessibleDesc","Selezionare l'ora desiderata per questo valore seed."},
		{"UpdateValueChangeOperatorTextAccessibleDesc","Il seguente operatore può essere modificato."},
		{"miStartInv", "Avvia attività nuovo inventario"},
		{"NewFilter","Nuovo"},
		{"SaveAsAccessibleDesc","Premere per salvare le selezioni correnti in un'ubicazione specificata."},
		{"UpdateValueTimeSelectedAccessibleName","Selezione ora corrente: {0}."},
		{"SelectedTreeAccessibleDesc","Selezionare gli elementi non desiderati e premere Rimuovi."},
		{"TWGStaticFilterConsoleTitle","Editor gruppo statico"},
		{"UpdateValueChangeValueText","Modifica valore:"},
		{"miExpand", "Espandi"},
		{"seedval","Valore seed:"},
		{"all","Tutte"},
		{"CloseMenuItem","Chiudi editor gruppo"},
		{"HelpButton","Guida"},
		{"network","Rete"},
		{"settings","Impostazioni"},
		{"TWGTaskFilterConsoleTitle","Editor gruppo basato su attività"},
		{"UpdateValueChangeOperatorText","Modifica operatore:"},
		{"basic","Base"},
		{"FilterIsReadOnlyTitle","Impossibile aprire il gruppo"},
		{"UpdateValueMenuAccessibleDesc","Premere per modificare un valore criteri."},
		{"Done","Fine"},
		{"TWGDynamicFilterRemoveButtonAccessibleDesc","Premere questo pulsante per rimuovere i criteri selezionati dalla definizione del nuovo gruppo."},
		{"FilterSaveInputDialogTitle","Salva come"},
		{"mFile","File"},
		{"UpdateValueChangeSpinValueAccessibleDesc","Selezionare un nuovo valore."},
		{"external","Esterno"},
		{"FilterNodeAlreadyAddedDialogText","Questo nodo è già stato aggiunto."},
		{"tree.avlbltaskAccessibleDesc","Selezionare attività disponibili e premere Aggiungi oppure trascinare e rilasciare le attività disponibili desiderate nel riquadro Attività supportate."},
		{"software","Software"},
		{"category","Categoria"},
		{"TWGDynamicFilterAddButtonAccessibleDesc","Premere questo pulsante per aggiungere i criteri selezionati alla definizione del nuovo gruppo."},
		{"AvailableTreeTitle","Criteri disponibili"},
		{"SaveAccessibleDesc","Premere per salvare le selezioni correnti."},
		
		
	};
}
