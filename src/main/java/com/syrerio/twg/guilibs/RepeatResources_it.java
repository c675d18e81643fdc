/*
 * Supplies the Italian text for the Repeat dialog as key/value pairs that java.util.ResourceBundle
 * serves when the bundle is looked up for an Italian locale. The keys are the strings the dialog
 * asks for, and the values are the Italian labels, sentence patterns, accessibility names and
 * descriptions, and error messages. The only behaviour is getContents handing back the static
 * table; ListResourceBundle turns that table into its own lookup map and answers getString and
 * getObject from it. A key missing here is looked up in the parent bundle, and if no bundle in the
 * chain has it, getString throws MissingResourceException.
 */
package com.syrerio.twg.guilibs;

import java.util.ListResourceBundle;

/*
 * Strings for the Repeat dialog
 */
public class RepeatResources_it extends ListResourceBundle
{
	/**
	 * ResourceBundle.getBundle creates locale bundles by reflection through a public no-argument
	 * constructor, so this constructor must stay public and without parameters or the Italian
	 * bundle cannot be loaded. There is no state to set up, because all the text lives in the
	 * static contents table.
	 */
	public RepeatResources_it()
	{
	}
	
	/**
	 * ListResourceBundle calls this to build its lookup map, where each inner array is a pair of a
	 * String key and its value. A null key or value makes that build throw NullPointerException.
	 * Keys are compared case-sensitively, so "Until" and "until" are separate entries. If the same
	 * key appeared twice, the later pair would replace the earlier one in the map. Several values
	 * contain placeholders such as {0} and {1}. If they are passed to java.text.MessageFormat, the
	 * arguments fill them in order, and a doubled apostrophe comes out as one. For example,
	 * formatting "HourlyRepeat" with A, B, C, D gives "Ripeti l'attività A il B alle C D". Entries
	 * without placeholders, such as "L\'ultimo lunedì", use a single apostrophe, which Java reads
	 * as a plain apostrophe.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/*
	 * The main contents
	 */
	private static final Object[][]
	contents =
	{
		/*** Repeat Descriptions ***/
		
		{"Repeat", "Ripetizione"},
		
		{"ClosedEndRepeat", "fino al {0} alle {1}"},
		{"OpenEndRepeat", "per sempre"},
		{"OneTime", "Esegui l''attivit\u00e0 il {0} alle {1}"},
		{"HourlyRepeat", "Ripeti l''attivit\u00e0 {0} il {1} alle {2} " +
			"{3}"},
		{"DailyRepeat", "Ripeti l''attivit\u00e0 {0} il {1} alle {2} " +
			"{3}"},
		{"WeeklyRepeat1", "Ripeti il lavoro {0} il {1} dal {2} alle {3} {4}"},
		{"WeeklyRepeat2", "Ripeti il lavoro {0} il {1} e il {2} dal {3} " +
			"alle {4} {5}"},
		{"MonthlyRepeat1", "Ripeti il lavoro {0} {1} dal {2} alle " +
			"{3} {4}"},
		{"MonthlyRepeat2", "Ripeti il lavoro {0} {1} e {2} dal {3} alle " +
			"{4} {5}"},
		{"YearlyRepeat", "Ripeti l''attivit\u00e0 {0} il {1} alle {2} " +
			"{3}"},
		{"CustomRepeat", "Ripeti il lavoro il {0} e il {1} alle {2}"},
		
		/*** Specific Repeat values ***/
		
		{"Once", "Una volta"},
		{"Custom", "Personalizzato"},
		{"CustomDates", "Date personalizzate"},
		{"Hourly", "Ogni ora"},
		{"Daily", "Ogni giorno"},
		{"Weekly", "Ogni settimana"},
		{"MonthlyDates", "Ogni mese (Date)"},
		{"MonthlyDays", "Ogni mese (Giorni)"},
		{"Yearly", "Ogni anno"},
		{"EveryDay", "Ogni giorno"},
		{"EveryWeek", "Ogni settimana"},
		{"EveryMonth", "Ogni mese il"},
		{"EveryYear", "Ogni anno"},
		{"EveryHour", "Ogni ora"},
		{"Every2ndDay", "A giorni alterni"},
		{"Every3rdDay", "Ogni tre giorni"},
		{"Every4thDay", "Ogni quattro giorni"},
		{"Every5thDay", "Ogni cinque giorni"},
		{"Every6thDay", "Ogni sei giorni"},
		{"Every7thDay", "Ogni sette giorni"},
		{"Every8thDay", "Ogni otto giorni"},
		{"Every9thDay", "Ogni nove giorni"},
		{"Every10thDay", "Ogni dieci giorni"},
		{"Every11thDay", "Ogni undici giorni"},
		{"Every12thDay", "Ogni dodici giorni"},
		{"Every13thDay", "Ogni tredici giorni"},
		{"Every14thDay", "Ogni quattordici giorni"},
		{"Every15thDay", "Ogni quindici giorni"},
		{"Every16thDay", "Ogni sedici giorni"},
		{"Every17thDay", "Ogni diciassette giorni"},
		{"Every18thDay", "Ogni diciotto giorni"},
		{"Every19thDay", "Ogni diciannove giorni"},
		{"Every20thDay", "Ogni venti giorni"},
		{"Every21stDay", "Ogni ventuno giorni"},
		{"Every22ndDay", "Ogni ventidue giorni"},
		{"Every23rdDay", "Ogni ventitr\u00e9 giorni"},
		{"Every24thDay", "Ogni ventiquattro giorni"},
		{"Every25thDay", "Ogni venticinque giorni"},
		{"Every26thDay", "Ogni ventisei giorni"},
		{"Every27thDay", "Ogni ventisette giorni"},
		{"Every28thDay", "Ogni ventotto giorni"},
		{"Every29thDay", "Ogni ventinove giorni"},
		{"Every30thDay", "Ogni trenta giorni"},
		{"Every31stDay", "Ogni trentuno giorni"},
		{"Every2ndWeek", "A settimane alterne"},
		{"Every3rdWeek", "Ogni tre settimane"},
		{"Every4thWeek", "Ogni quattro settimane"},
		{"Every5thWeek", "Ogni cinque settimane"},
		{"Every6thWeek", "Ogni sei settimane"},
		{"Every7thWeek", "Ogni sette settimane"},
		{"Every8thWeek", "Ogni otto settimane"},
		{"Every2ndMonth", "A mesi alterni il"},
		{"Every3rdMonth", "Ogni tre mesi il"},
		{"Every4thMonth", "Ogni quattro mesi il"},
		{"Every5thMonth", "Ogni cinque mesi il"},
		{"Every6thMonth", "Ogni sei mesi il"},
		{"Every7thMonth", "Ogni sette mesi il"},
		{"Every8thMonth", "Ogni otto mesi il"},
		{"Every9thMonth", "Ogni nove mesi il"},
		{"Every10thMonth", "Ogni dieci mesi il"},
		{"Every11thMonth", "Ogni undici mesi il"},
		{"Every12thMonth", "Ogni dodici mesi il"},
		{"Every2ndYear", "Ad anni alterni"},
		{"Every3rdYear", "Ogni tre anni"},
		{"Every4thYear", "Ogni quattro anni"},
		{"Every5thYear", "Ogni cinque anni"},
		{"Every6thYear", "Ogni sei anni"},
		{"Every7thYear", "Ogni sette anni"},
		{"Every8thYear", "Ogni otto anni"},
		{"Every9thYear", "Ogni nove anni"},
		{"Every10thYear", "Ogni dieci anni"},
		{"Every2ndHour", "A ore alterne"},
		{"Every3rdHour", "Ogni tre ore"},
		{"Every4thHour", "Ogni quattro ore"},
		{"Every5thHour", "Ogni cinque ore"},
		{"Every6thHour", "Ogni sei ore"},
		{"Every7thHour", "Ogni sette ore"},
		{"Every8thHour", "Ogni otto ore"},
		{"Every9thHour", "Ogni nove ore"},
		{"Every10thHour", "Ogni dieci ore"},
		{"Every11thHour", "Ogni undici ore"},
		{"Every12thHour", "Ogni dodici ore"},
		{"Every13thHour", "Ogni tredici ore"},
		{"Every14thHour", "Ogni quattordici ore"},
		{"Every15thHour", "Ogni quindici ore"},
		{"Every16thHour", "Ogni sedici ore"},
		{"Every17thHour", "Ogni diciassette ore"},
		{"Every18thHour", "Ogni diciotto ore"},
		{"Every19thHour", "Ogni diciannove ore"},
		{"Every20thHour", "Ogni venti ore"},
		{"Every21stHour", "Ogni ventuno ore"},
		{"Every22ndHour", "Ogni ventidue ore"},
		{"Every23rdHour", "Ogni ventitr\u00e9 ore"},
		{"Every24thHour", "Ogni ventiquattro ore"},
		{"1st", "1\u00b0"},
		{"3rdSaturday", "Il 3\u00b0 sabato"},
		{"FirstMonday", "Il 1\u00b0 luned\u00ec"},
		{"FirstTuesday", "Il 1\u00b0 marted\u00ec"},
		{"FirstWednesday", "Il 1\u00b0 mercoled\u00ec"},
		{"FirstThursday", "Il 1\u00b0 gioved\u00ec"},
		{"FirstFriday", "Il 1\u00b0venerd\u00ec"},
		{"FirstSaturday", "Il 1\u00b0 sabato"},
		{"FirstSunday", "La 1\u00aa domenica"},
		{"2nd", "2\u00b0"},
		{"2ndSaturday", "Il 2\u00b0 sabato"},
		{"2ndMonday", "Il 2\u00b0 luned\u00ec"},
		{"2ndTuesday", "Il 2\u00b0 marted\u00ec"},
		{"2ndWednesday", "Il 2\u00b0 mercoled\u00ec"},
		{"2ndThursday", "Il 2\u00b0 gioved\u00ec"},
		{"2ndFriday", "Il 2\u00b0 venerd\u00ec"},
		{"2ndSunday", "La 2\u00aa domenica"},
		{"3rd", "3\u00b0"},
		{"3rdMonday", "Il 3\u00b0 luned\u00ec"},
		{"3rdTuesday", "Il 3\u00b0 marted\u00ec"},
		{"3rdWednesday", "Il 3\u00b0 mercoled\u00ec"},
		{"3rdThursday", "Il 3\u00b0 gioved\u00ec"},
		{"3rdFriday", "Il 3\u00b0 venerd\u00ec"},
		{"3rdSunday", "La 3\u00aa domenica"},
		{"4th", "4\u00b0"},
		{"4thMonday", "Il 4\u00b0 luned\u00ec"},
		{"4thTuesday", "Il 4\u00b0 marted\u00ec"},
		{"4thWednesday", "Il 4\u00b0 mercoled\u00ec"},
		{"4thThursday", "Il 4\u00b0 gioved\u00ec"},
		{"4thFriday", "Il 4\u00b0 venerd\u00ec"},
		{"4thSaturday", "Il 4\u00b0 sabato"},
		{"4thSunday", "La 4\u00aa domenica"},
		{"5th", "5\u00b0"},
		{"6th", "6\u00b0"},
		{"7th", "7\u00b0"},
		{"8th", "8\u00b0"},
		{"9th", "9\u00b0"},
		{"10th", "10\u00b0"},
		{"11th", "11\u00b0"},
		{"12th", "12\u00b0"},
		{"13th", "13\u00b0"},
		{"14th", "14\u00b0"},
		{"15th", "15\u00b0"},
		{"16th", "16\u00b0"},
		{"17th", "17\u00b0"},
		{"18th", "18\u00b0"},
		{"19th", "19\u00b0"},
		{"20th", "20\u00b0"},
		{"21st", "21\u00b0"},
		{"22nd", "22\u00b0"},
		{"23rd", "23\u00b0"},
		{"24th", "24\u00b0"},
		{"25th", "25\u00b0"},
		{"26th", "26\u00b0"},
		{"27th", "27\u00b0"},
		{"28th", "28\u00b0"},
		{"29th", "29\u00b0"},
		{"30th", "30\u00b0"},
		{"31st", "31\u00b0"},
		{"LastMonday", "L\'ultimo luned\u00ec"},
		{"LastTuesday", "L\'ultimo marted\u00ec"},
		{"LastWednesday", "L\'ultimo mercoled\u00ec"},
		{"LastThursday", "L\'ultimo gioved\u00ec"},
		{"LastFriday", "L\'ultimo venerd\u00ec"},
		{"LastSaturday", "L\'ultimo sabato"},
		{"LastSunday", "L\'ultima domenica"},
		{"1stWorkingDay", "Il primo giorno lavorativo"},
		{"2ndWorkingDay", "Il 2\u00b0 giorno lavorativo"},
		{"3rdWorkingDay", "Il 3\u00b0 giorno lavorativo"},
		{"4thWorkingDay", "Il 4\u00b0 giorno lavorativo"},
		{"5thWorkingDay", "Il 5\u00b0 giorno lavorativo"},
		{"6thWorkingDay", "Il 6\u00b0 giorno lavorativo"},
		{"7thWorkingDay", "Il 7\u00b0 giorno lavorativo"},
		{"8thWorkingDay", "Il 8\u00b0 giorno lavorativo"},
		{"9thWorkingDay", "Il 9\u00b0 giorno lavorativo"},
		{"10thWorkingDay", "Il 10\u00b0 giorno lavorativo"},
		{"11thWorkingDay", "L'11\u00b0 giorno lavorativo"},
		{"12thWorkingDay", "Il 12\u00b0 giorno lavorativo"},
		{"13thWorkingDay", "Il 13\u00b0 giorno lavorativo"},
		{"14thWorkingDay", "Il 14\u00b0 giorno lavorativo"},
		{"15thWorkingDay", "Il 15\u00b0 giorno lavorativo"},
		{"16thWorkingDay", "Il 16\u00b0 giorno lavorativo"},
		{"17thWorkingDay", "Il 17\u00b0 giorno lavorativo"},
		{"18thWorkingDay", "Il 18\u00b0 giorno lavorativo"},
		{"19thWorkingDay", "Il 19\u00b0 giorno lavorativo"},
		{"20thWorkingDay", "Il 20\u00b0 giorno lavorativo"},
		{"21stWorkingDay", "Il 21\u00b0 giorno lavorativo"},
		{"22ndWorkingDay", "Il 22\u00b0 giorno lavorativo"},
		{"LastWorkingDay", "L\'ultimo giorno lavorativo"},
		{"LastDay", "L\'ultimo giorno"},
		{"MoveToMonday", "Sposta a luned\u00ec"},
		{"MoveToFriday", "Sposta a venerd\u00ec"},
		{"MoveToNearest", "Sposta al giorno feriale pi\u00f9 vicino"},
		{"DontMove", "Non effettuare spostamenti"},
		{"Forever", "Per sempre"},
		
		/*** Day Names ***/
		
		{"Monday", "Luned\u00ec"},
		{"Tuesday", "Marted\u00ec"},
		{"Wednesday", "Mercoled\u00ec"},
		{"Thursday", "Gioved\u00ec"},
		{"Friday", "Venerd\u00ec"},
		{"Saturday", "Sabato"},
		{"Sunday", "Domenica"},
		
		/*** Other Messages ***/
		
		{"OnWeekends", "Nei fine settimana"},
		{"For", "Per"},
		{"until", "fino a"},
		{"from", "da"},
		{"Repeats", "Ripetizioni"},
		{"StartingDate", "Data/ora iniziale"},
		{"Until", "Data/ora finale"},
		{"Duration", "Durata"},
		
		/*** Button Labels ***/
		
		{"OK", "OK"},
		{"Cancel", "Annulla"},
		{"Help", "Guida"},
		{"Reset", "Reimposta"},
		{"Add", "Aggiungi"},
		{"Remove", "Rimuovi"},
		{"Delete", "Elimina"},
		
		/*** Scroll Selector Messages ***/
		
		{"Hour", "Ora"},
		{"Hours", "Ore"},
		{"Day", "Giorno"},
		{"Days", "Giorni"},
		{"Week", "Settimana"},
		{"Weeks", "Settimane"},
		{"Month", "Mese"},
		{"Months", "Mesi"},
		{"Year", "Anno"},
		{"Years", "Anni"},
		
		/*** Accessibility Messages ***/
		
		{"typeComboBoxAccessibleName", "Tipo di ripetizione"},
		{"typeComboBoxAccessibleDesc", "Selezionare un tipo di ripetizione da questa casella combinata."},
		{"freqComboBoxAccessibleName", "Variazioni di frequenza"},
		{"freqComboBoxAccessibleDesc", "Selezionare una variazione di frequenza da questa casella combinata."},
		{"durForeverAccessibleDesc", "Selezionare questa opzione per ripetere questo lavoro all\'infinito."},
		{"resetAccessibleDesc", "Premere il pulsante Reimposta per reimpostare i valori che erano presenti all\'apertura di Ripetizione."},
		{"helpButtonAccessibleDesc", "Premere il pulsante Guida per visualizzare la guida per la finestra di dialogo Ripetizione."},
		{"repeatsAccessibleDesc", "Questo pannello consente di selezionare la frequenza con cui si desidera ripetere questo lavoro."},
		{"yourSelectionAccessibleDesc", "Il testo sottostante descrive la pianificazione creata."},
		{"customAddAccessibleDesc", "Aggiunge una data specifica all\'elenco di intervalli."},
		{"customDelAccessibleDesc", "Elimina una data specifica dall\'elenco di intervalli."},
		{"customDatesAccessibleDesc", "Questo pannello consente di impostare un lavoro da eseguire pi\u00f9 volte in determinate date che non \u00e8 possibile definire utilizzando i parametri di ripetizione predefiniti. Questo pannello \u00e8 attivo quando nella casella combinata Tipo di ripetizione viene selezionato Personalizzato."},
		{"intervalListAccessibleName", "Intervalli"},
		{"intervalListAccessibleDesc", "Selezionare uno o pi\u00f9 intervalli da questo elenco."},
		{"weekendAccessibleName", "Politica fine settimana"},
		{"weekendAccessibleDesc", "Selezionare un\'opzione dalla casella combinata Politica fine settimana per specificare quale azione eseguire quando la pianificazione ricade in un giorno di fine settimana."},
		{"specsTextAccessibleName", "Descrizione ripetizione"},
		{"specsTextAccessibleDesc", "Questa area di testo visualizza in formato di testo la pianificazione creata."},
		{"durationAccessibleDesc", "Questo pannello consente di selezionare le date iniziali e finali di un lavoro e le volte per cui ripeterlo."},
		{"durForAccessibleDesc", "Selezionare questa opzione per specificare l\'arco di tempo per cui si ripeter\u00e0 questo lavoro."},
		{"durUntilAccessibleDesc", "Selezionare questa opzione per specificare una data e ora finali di ripetizione di un lavoro."},
		{"durPeriodAccessibleName", "Periodo durata"},
		{"durPeriodAccessibleDesc", "Selezionare un periodo della durata."},
		{"durTicksAccessibleName", "Lunghezza durata"},
		{"durTicksAccessibleDesc", "Specificare una lunghezza della durata."},
		{"onWeekendsLabelAccessibleDesc", "La casella combinata del fine settimana \u00e8 abilitata quando la pianificazione include una data che ricade in un giorno di fine settimana."},
		
		/*** Errors ***/
		{"InvalidStartDate", "\u00c8 stata immessa una data iniziale non " +
			"valida."},
		{"InvalidStartTime", "\u00c8 stata immessa un\'ora iniziale non " +
			"valida."},
		{"InvalidUntilDate", "\u00c8 stata immessa una data finale non " +
			"valida."},
		{"InvalidUntilTime", "\u00c8 stata immessa un\'ora finale non " +
			"valida."},
		{"Selection", "Selezione dell\'utente"}
		
	};
}
