package com.ibm.usmi.console.widgets.livedata;

import java.util.ListResourceBundle;

/**
 * Spanish resource bundle for the live data (monitors and thresholds) user interface.
 */
public class LiveDataUIMRI_es extends ListResourceBundle {
	/**
	 * Holds notice text, not a key: no row of CONTENTS begins with this string, so passing it to
	 * getString finds nothing here and falls through to any parent bundle and then to
	 * MissingResourceException.
	 */
	public static final java.lang.String COPYRIGHT = "Materiales bajo licencia - Propiedad de Acme Software (C) Copyright Acme Software 2007. 2013 Reservados todos los derechos. Derechos restringidos de los usuarios del gobierno de EE.UU - El uso, la duplicaci\u00f3n o la divulgaci\u00f3n est\u00e1n restringidos por el GSA ADP Schedule Contract con Acme Software."; //$NON-NLS-1$
	/**
	 * Spells out the fully qualified name of this class, ending in the _es suffix that
	 * ResourceBundle.getBundle adds to a base name when it searches for a Spanish locale. No
	 * CONTENTS row uses it as a key, and the compiler does not tie the string to the class, so
	 * moving or renaming the class leaves it stale unless it is edited by hand.
	 */
	public static final java.lang.String CLASS_NAME = "com.ibm.usmi.console.widgets.livedata.LiveDataUIMRI_es"; //$NON-NLS-1$
	
	/**
	 * ListResourceBundle calls this itself, usually not callers, the first time it needs a key or
	 * the key set. It copies the returned rows into its own lookup map, throws
	 * NullPointerException for a row whose key or value is null, and on a repeated key keeps the
	 * later row, so row order matters only when a key appears twice.
	 */
	@Override
	public Object[][] getContents() {
	    // Returns the static table itself rather than building a new one. CONTENTS is filled by
	    // the class's static initializer, which runs before any instance exists, so it is never
	    // seen half built here even though it is declared further down.
	    return CONTENTS;
	}
 
	//Keys for creating event automation plans and filters from thresholds
	public static final java.lang.String CREATE_EAP_FROM_THRESHOLD = "CREATE_EAP_FROM_THRESHOLD"; //$NON-NLS-1$-
	/**
	 * Every key constant from here on has its own name as its value, and the same string is
	 * written again as a literal at the head of a row in CONTENTS. The two are not linked by the
	 * compiler, so changing one side without the other makes lookups of that key miss this bundle.
	 */
	public static final java.lang.String CREATE_FILTER = "CREATE_FILTER"; //$NON-NLS-1$-
	/**
	 * Title of the simple event filter dialog; its text is "Crear un simple filtro de sucesos",
	 * read alone with no placeholders to fill.
	 */
	public static final java.lang.String CREATE_FILTER_TITLE = "CREATE_FILTER_TITLE"; //$NON-NLS-1$-
	/**
	 * Longer instruction text for the same dialog, stored in one row as a single string; it names
	 * the threshold levels to be chosen and carries no placeholders.
	 */
	public static final java.lang.String CREATE_FILTER_MSG = "CREATE_FILTER_MSG"; //$NON-NLS-1$-
	public static final java.lang.String FILTER_NAME = "FILTER_NAME"; //$NON-NLS-1$-
	public static final java.lang.String FILTER_DESC = "FILTER_DESC"; //$NON-NLS-1$-
	/**
	 * The text uses doubled apostrophes, which java.text.MessageFormat turns into one literal
	 * apostrophe each. Formatting it with the arguments "CPU" and "Aviso" gives: Filtrar umbral
	 * 'CPU' para sucesos Aviso. A single apostrophe would instead start a quoted run and hide the
	 * {0}.
	 */
	public static final java.lang.String FILTER_DEFAULT_DESC = "FILTER_DEFAULT_DESC"; //$NON-NLS-1$-
	public static final java.lang.String THRESHOLD_LABEL = "THRESHOLD_LABEL"; //$NON-NLS-1$-
	/**
	 * The text is "{0}: {1} " with a trailing space, which is kept in the result. Formatting with
	 * "Umbral" and "80" gives "Umbral: 80 ", so a caller that joins it to more text gets the space
	 * for free, and trimming the row would change spacing on screen.
	 */
	public static final java.lang.String THRESHOLD_INFO = "THRESHOLD_INFO"; //$NON-NLS-1$-
	/**
	 * Label text ends with a colon, like the other field labels in this section, so callers place
	 * it directly before the control it names.
	 */
	public static final java.lang.String THRESHOLD_LEVEL_LABEL = "THRESHOLD_LEVEL_LABEL"; //$NON-NLS-1$-
	public static final java.lang.String THRESHOLD_LEVEL = "THRESHOLD_LEVEL"; //$NON-NLS-1$-
	/**
	 * WARN and CRITICAL map to the same words as ThresholdStatusWarning and
	 * ThresholdStatusCritical ("Aviso" and "Crítica"), but they are separate keys with separate
	 * rows, so editing one text does not change the other.
	 */
	public static final java.lang.String WARN = "WARN"; //$NON-NLS-1$-
	public static final java.lang.String CRITICAL = "CRITICAL"; //$NON-NLS-1$-
	/**
	 * The four low and high keys pair a direction with a severity, and their texts all follow one
	 * pattern of direction, spaced hyphen, severity; for example this one reads "Bajo - Aviso" and
	 * HIGH_CRITICAL reads "Alto - Crítico".
	 */
	public static final java.lang.String LOW_WARN = "LOW_WARN"; //$NON-NLS-1$-
	public static final java.lang.String LOW_CRITICAL = "LOW_CRITICAL"; //$NON-NLS-1$-
	public static final java.lang.String HIGH_WARN = "HIGH_WARN"; //$NON-NLS-1$-
	public static final java.lang.String HIGH_CRITICAL = "HIGH_CRITICAL"; //$NON-NLS-1$-
	/**
	 * The resolved variants reuse the same direction-and-severity pattern and add a resolved word,
	 * so "Bajo - Aviso" becomes "Bajo - Aviso resuelto"; the critical ones say "Error crítico
	 * resuelto" rather than repeating "Crítico".
	 */
	public static final java.lang.String LOW_WARN_RESOLVED = "LOW_WARN_RESOLVED"; //$NON-NLS-1$-
	public static final java.lang.String LOW_CRITICAL_RESOLVED = "LOW_CRITICAL_RESOLVED"; //$NON-NLS-1$-
	public static final java.lang.String HIGH_WARN_RESOLVED = "HIGH_WARN_RESOLVED"; //$NON-NLS-1$-
	public static final java.lang.String HIGH_CRITICAL_RESOLVED = "HIGH_CRITICAL_RESOLVED"; //$NON-NLS-1$-
	/**
	 * Unlike ThresholdStatusNormal, whose text is "Normal", this key's text is "Umbral resuelto",
	 * so the two keys are not interchangeable even though both have a name about the normal state.
	 */
	public static final java.lang.String NORMAL = "NORMAL"; //$NON-NLS-1$-
	/**
	 * The key is spelled with BASEED as written; the row in CONTENTS uses the same spelling, and
	 * any correction has to be made on both sides and in every caller at once.
	 */
	public static final java.lang.String THRESHOLD_CHANGE_BASEED = "THRESHOLD_CHANGE_BASEED"; //$NON-NLS-1$-
	public static final java.lang.String EVENT_TYPE = "EVENT_TYPE"; //$NON-NLS-1$-
	/**
	 * The text is the bare percent sign, left untranslated, so it can be appended straight to a
	 * number such as 75 to show "75%".
	 */
	public static final java.lang.String PERCENT = "PERCENT"; //$NON-NLS-1$-
	/**
	 * Unlike PERCENT, this unit is spelled out in full as "Megabytes" rather than kept as a
	 * symbol.
	 */
	public static final java.lang.String MB = "MB"; //$NON-NLS-1$-
	//Key for liveDataISC 
	public static final java.lang.String LIVE_DATA_ISC_TASK_TITLE = "LIVE_DATA_ISC_TASK_TITLE"; //$NON-NLS-1$
	/**
	 * Pairs with LIVE_DATA_ISC_TASK_TITLE above: the title is the one word "Supervisores" and this
	 * text is the sentence shown to describe that task.
	 */
	public static final java.lang.String LIVE_DATA_ISC_TASK_DESCRIPTION = "LIVE_DATA_ISC_TASK_DESCRIPTION"; //$NON-NLS-1$
	//Key for liveDataThresholdsISC 
	public static final java.lang.String LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE = "LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE"; //$NON-NLS-1$
	/**
	 * Pairs with LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE, whose text is "Umbrales"; this is the
	 * one-sentence description for the same task.
	 */
	public static final java.lang.String LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION = "LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION"; //$NON-NLS-1$
	
	//Key for liveDataThresholdsViewTask
	public static final java.lang.String LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION = "LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION"; //$NON-NLS-1$
	
	//Key for liveDataViewSelectionPage
	public static final java.lang.String LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * The selection page texts are separate keys rather than one block; the step keys that follow
	 * each carry their own "Paso" number inside the text.
	 */
	public static final java.lang.String LIVE_DATA_SELECTION_PAGE_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * The text starts with "Paso 1:", so the step number shown comes from the translation, not
	 * from code; reordering the steps means editing the texts too.
	 */
	public static final java.lang.String LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * Its text starts with "Paso 2:" and names the button by its label "Mostrar supervisores",
	 * which matches the beginning of the SHOW_LIVE_DATA_BUTTON_LABEL text.
	 */
	public static final java.lang.String LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * Its text starts with "Paso 3:", the last numbered step on the selection page.
	 */
	public static final java.lang.String LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * A link-style text ending in three dots, "Obtenga más información sobre los supervisores...".
	 */
	public static final java.lang.String LIVE_DATA_SELECTION_PAGE_MONITOR_EUA = "LIVE_DATA_SELECTION_PAGE_MONITOR_EUA"; //$NON-NLS-1$
	//Key for LiveDataMetricViewCollection
	public static final java.lang.String LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL = "LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL"; //$NON-NLS-1$
	/**
	 * The text "Vista de supervisor para {0}" takes one argument; formatting it with "sys01" gives
	 * "Vista de supervisor para sys01".
	 */
	public static final java.lang.String LIVE_DATA_METRIC_COLLECTION_LABEL = "LIVE_DATA_METRIC_COLLECTION_LABEL"; //$NON-NLS-1$
	public static final java.lang.String LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL = "LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL"; //$NON-NLS-1$
	/**
	 * DisplayName, ReadOnly and Description use mixed case; lookups are case sensitive, so
	 * Description and the upper-case DESCRIPTION key further down are two different rows, both
	 * mapped to "Descripción".
	 */
	public static final java.lang.String DisplayName = "DisplayName"; //$NON-NLS-1$
	public static final java.lang.String ReadOnly = "ReadOnly"; //$NON-NLS-1$
	public static final java.lang.String Description = "Description"; //$NON-NLS-1$
	//Key for liveDataCreateViewTask
	public static final java.lang.String LIVE_DATA_CREATE_VIEW_TASK_TITLE = "LIVE_DATA_CREATE_VIEW_TASK_TITLE"; //$NON-NLS-1$
	/**
	 * The create page text describes applying the view to a system or a group of systems and has
	 * no placeholders.
	 */
	public static final java.lang.String LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION = "LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * The STEPS keys are numbered 1 to 6, but only STEPS3 to STEPS6 are numbered steps: their
	 * texts begin with "Paso 1" to "Paso 4", so the displayed step is the key number minus two,
	 * for example STEPS5 shows "Paso 3".
	 */
	public static final java.lang.String LIVE_DATA_CREATE_VIEW_TASK_STEPS1 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS1"; //$NON-NLS-1$
	/**
	 * Introductory sentence for the numbered steps that follow, with no "Paso" prefix.
	 */
	public static final java.lang.String LIVE_DATA_CREATE_VIEW_TASK_STEPS2 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS2"; //$NON-NLS-1$
	/**
	 * Displayed as "Paso 1:", despite the key's own number 3.
	 */
	public static final java.lang.String LIVE_DATA_CREATE_VIEW_TASK_STEPS3 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS3"; //$NON-NLS-1$
	/**
	 * Displayed as "Paso 2:"; it tells the user to click categories in the Disponible list.
	 */
	public static final java.lang.String LIVE_DATA_CREATE_VIEW_TASK_STEPS4 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS4"; //$NON-NLS-1$
	/**
	 * Displayed as "Paso 3:"; it names the button "Añadir" and the list "Seleccionado" by their
	 * on-screen words.
	 */
	public static final java.lang.String LIVE_DATA_CREATE_VIEW_TASK_STEPS5 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS5"; //$NON-NLS-1$
	/**
	 * Displayed as "Paso 4:", the last of the numbered create steps.
	 */
	public static final java.lang.String LIVE_DATA_CREATE_VIEW_TASK_STEPS6 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS6"; //$NON-NLS-1$

	//Key for liveDataViewViewTask
	public static final java.lang.String LIVE_DATA_VIEW_TASK_NAME_LABEL = "LIVE_DATA_VIEW_TASK_NAME_LABEL"; //$NON-NLS-1$
	/**
	 * Label text ends with a colon, like the name label before it, so it is placed directly before
	 * its field.
	 */
	public static final java.lang.String LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL = "LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL"; //$NON-NLS-1$
	/**
	 * The available and selected list labels call the items "Supervisores", the same word used
	 * throughout for metrics, while the constant names still say METRICS.
	 */
	public static final java.lang.String LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL = "LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL"; //$NON-NLS-1$
	public static final java.lang.String LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL = "LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL"; //$NON-NLS-1$
	/**
	 * "Aceptar" and "Cancelar" also appear under LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL,
	 * OK_BUTTON_LABEL and the matching cancel keys; each is its own row, so changing one button
	 * text leaves the others as they are.
	 */
	public static final java.lang.String LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL = "LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL"; //$NON-NLS-1$
	public static final java.lang.String LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL = "LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL"; //$NON-NLS-1$
	/**
	 * Its text "Suprimir" matches the delete view title and the string threshold delete label, but
	 * they are separate rows.
	 */
	public static final java.lang.String LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL = "LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL"; //$NON-NLS-1$
	
	//Key for comman action live data
	public static final java.lang.String SHOW_LIVE_DATA_BUTTON_LABEL = "SHOW_LIVE_DATA_BUTTON_LABEL"; //$NON-NLS-1$
	/**
	 * Short description paired with SHOW_LIVE_DATA_BUTTON_LABEL, whose text ends in three dots to
	 * mark that the action opens another page.
	 */
	public static final java.lang.String SHOW_LIVE_DATA_DESCRIPTION = "SHOW_LIVE_DATA_DESCRIPTION"; //$NON-NLS-1$
	
	//Key for editViewTask
	public static final java.lang.String LIVE_DATA_EDIT_VIEW_TASK_TITLE = "LIVE_DATA_EDIT_VIEW_TASK_TITLE"; //$NON-NLS-1$
	/**
	 * Task description for editing a view; LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION is the separate
	 * text for the page itself.
	 */
	public static final java.lang.String LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION = "LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * Page text for the view editor, phrased as a statement about the page rather than an
	 * instruction.
	 */
	public static final java.lang.String LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION = "LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION"; //$NON-NLS-1$
	
	//Key for deleteViewTask
	public static final java.lang.String LIVE_DATA_DELETE_VIEW_TASK_TITLE = "LIVE_DATA_DELETE_VIEW_TASK_TITLE"; //$NON-NLS-1$
	/**
	 * The delete view title, "Suprimir", is shared in wording with other delete labels but kept as
	 * its own row.
	 */
	public static final java.lang.String LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION = "LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * The one-view confirmation; LIVE_DATA_DELETE_VIEWS_CONFIRMATION is a second key with the
	 * plural wording, so singular and plural are chosen by key, not by a count placeholder.
	 */
	public static final java.lang.String LIVE_DATA_DELETE_VIEW_CONFIRMATION = "LIVE_DATA_DELETE_VIEW_CONFIRMATION"; //$NON-NLS-1$
	/**
	 * Plural form of the view delete confirmation, with every noun and pronoun in the plural.
	 */
	public static final java.lang.String LIVE_DATA_DELETE_VIEWS_CONFIRMATION = "LIVE_DATA_DELETE_VIEWS_CONFIRMATION"; //$NON-NLS-1$
	
	//Key for liveDataViewTask
	public static final java.lang.String LIVE_DATA_VIEW_PAGE_DESCRIPTION = "LIVE_DATA_VIEW_PAGE_DESCRIPTION"; //$NON-NLS-1$
	
	//Key for enableThresholdMonitorTask
	public static final java.lang.String LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE = "LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE"; //$NON-NLS-1$
	/**
	 * Paired with LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE, whose text is "Activar umbral".
	 */
	public static final java.lang.String LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION"; //$NON-NLS-1$
	
	//Key for numericThresholdMonitorTask
	public static final java.lang.String LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE = "LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE"; //$NON-NLS-1$
	/**
	 * Description for the numeric threshold task, "Trabajar con umbrales numéricos".
	 */
	public static final java.lang.String LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * The text "El supervisor seleccionado es {0}" takes one argument; with "CPU" it gives "El
	 * supervisor seleccionado es CPU".
	 */
	public static final java.lang.String LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL = "LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL"; //$NON-NLS-1$
	/**
	 * The two tab labels: the basic tab reads "Umbral" and the advanced tab reads "Opciones".
	 */
	public static final java.lang.String LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL = "LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL"; //$NON-NLS-1$
	public static final java.lang.String LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL = "LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL"; //$NON-NLS-1$
	/**
	 * Check box text for turning event generation on, "Habilitar generación de sucesos"; unlike
	 * the field labels it has no trailing colon.
	 */
	public static final java.lang.String LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL"; //$NON-NLS-1$
	public static final java.lang.String LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL"; //$NON-NLS-1$
	/**
	 * Field label ending in a colon; it names the maximum number of queued events.
	 */
	public static final java.lang.String LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL"; //$NON-NLS-1$
	/**
	 * The minimum duration and resend delay each have a value label and a separate units label,
	 * four keys in all.
	 */
	public static final java.lang.String LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL"; //$NON-NLS-1$
	public static final java.lang.String LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL"; //$NON-NLS-1$
	/**
	 * Resend delay value label; its units label follows as its own key.
	 */
	public static final java.lang.String LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL"; //$NON-NLS-1$
	public static final java.lang.String LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL"; //$NON-NLS-1$
	/**
	 * The unit texts hold singular and plural at once, as in "segundo(s)", so callers need no
	 * count-based choice between forms.
	 */
	public static final java.lang.String LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL"; //$NON-NLS-1$
	public static final java.lang.String LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL"; //$NON-NLS-1$
	/**
	 * Reads "hora(s)", in the same one-form-for-both style as the other units.
	 */
	public static final java.lang.String LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL"; //$NON-NLS-1$
	/**
	 * Reads "día(s)"; days is the largest of the four units.
	 */
	public static final java.lang.String LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL"; //$NON-NLS-1$
	/**
	 * Label over the grid for the high-value limits, "Valores de supervisor demasiado altos:".
	 */
	public static final java.lang.String LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL"; //$NON-NLS-1$
	/**
	 * Label over the grid for the low-value limits, "Valores de supervisor demasiado bajos:".
	 */
	public static final java.lang.String LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL"; //$NON-NLS-1$
	/**
	 * The four comparison symbol texts are the plain ASCII operators >, >=, <= and <, left
	 * untranslated.
	 */
	public static final java.lang.String LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL"; //$NON-NLS-1$
	public static final java.lang.String LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL"; //$NON-NLS-1$
	/**
	 * Less-than-or-equal symbol, used on the low-values side of the grid.
	 */
	public static final java.lang.String LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL"; //$NON-NLS-1$
	public static final java.lang.String LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL"; //$NON-NLS-1$
	/**
	 * Check box label for the critical limit, "Crítico:".
	 */
	public static final java.lang.String LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL"; //$NON-NLS-1$
	/**
	 * Check box label for the warning limit, "Aviso:".
	 */
	public static final java.lang.String LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL"; //$NON-NLS-1$
	
	//Key for stringThresholdMonitorTask
	public static final java.lang.String LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL = "LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL"; //$NON-NLS-1$
	/**
	 * The string threshold add, edit and delete labels are one word each, "Añadir", "Editar" and
	 * "Suprimir".
	 */
	public static final java.lang.String LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL = "LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL"; //$NON-NLS-1$
	public static final java.lang.String LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL = "LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL"; //$NON-NLS-1$
	/**
	 * The Spanish texts call a string value "Serie", here and in StringThresholdValue,
	 * DataTypeString and LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL.
	 */
	public static final java.lang.String LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL = "LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL"; //$NON-NLS-1$
	/**
	 * Input label "Nivel:", with a trailing colon.
	 */
	public static final java.lang.String LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL = "LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL"; //$NON-NLS-1$
	/**
	 * Input label "Serie:", the same word as StringThresholdValue but with a trailing colon and in
	 * a separate row.
	 */
	public static final java.lang.String LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL = "LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL"; //$NON-NLS-1$
	public static final java.lang.String LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL = "LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL"; //$NON-NLS-1$
	public static final java.lang.String LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL = "LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL"; //$NON-NLS-1$
	/**
	 * Text shown for the catch-all string threshold entry, "Todas las series no están
	 * especificadas".
	 */
	public static final java.lang.String LIVE_DATA_DEFAULT_STRING_THRESHOLD = "LIVE_DATA_DEFAULT_STRING_THRESHOLD"; //$NON-NLS-1$
	
	//Key for disableThresholdMonitorTask
	public static final java.lang.String LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE = "LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE"; //$NON-NLS-1$
	/**
	 * The description explains that disabling stops state changes for the resources watched by the
	 * selected monitor.
	 */
	public static final java.lang.String LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION"; //$NON-NLS-1$
	
	//Key for editThresholdMonitorTask
	public static final java.lang.String LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE = "LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE"; //$NON-NLS-1$
	/**
	 * Description for the threshold editor, "Utilizar un editor para modificar el umbral
	 * existente".
	 */
	public static final java.lang.String LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION"; //$NON-NLS-1$
	
	//Key for deleteThresholdMonitorTask
	public static final java.lang.String LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE = "LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE"; //$NON-NLS-1$
	/**
	 * Description for deleting the threshold tied to a monitor.
	 */
	public static final java.lang.String LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * The one-threshold confirmation; LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION holds the plural
	 * wording under its own key.
	 */
	public static final java.lang.String LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION = "LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION"; //$NON-NLS-1$
	/**
	 * Plural form of the threshold delete confirmation.
	 */
	public static final java.lang.String LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION = "LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION"; //$NON-NLS-1$
	
	//Key for graphTask
	public static final java.lang.String LIVE_DATA_GRAPH_TASK_TITLE = "LIVE_DATA_GRAPH_TASK_TITLE"; //$NON-NLS-1$
	/**
	 * Pairs with LIVE_DATA_GRAPH_TASK_TITLE, whose text is "Gráfico".
	 */
	public static final java.lang.String LIVE_DATA_GRAPH_TASK_DESCRIPTION = "LIVE_DATA_GRAPH_TASK_DESCRIPTION"; //$NON-NLS-1$
	
	/**
	 * From here the keys use mixed case, and their texts serve as group names, column headings and
	 * property labels.
	 */
	public static final java.lang.String AllMetricsGroupName = "AllMetricsGroupName"; //$NON-NLS-1$
	public static final java.lang.String AllMetricsDescription = "AllMetricsDescription"; //$NON-NLS-1$
	/**
	 * Name of the column management group, "Supervisores de gestión de columna".
	 */
	public static final java.lang.String ColumnManagementGroupName = "ColumnManagementGroupName"; //$NON-NLS-1$
	public static final java.lang.String ColumnManagementDescription = "ColumnManagementDescription"; //$NON-NLS-1$
	/**
	 * The metric name and description headings use "supervisor" for metric, matching the rest of
	 * the bundle.
	 */
	public static final java.lang.String MetricName = "MetricName"; //$NON-NLS-1$
	public static final java.lang.String MetricDescription = "MetricDescription"; //$NON-NLS-1$
	/**
	 * ThresholdType's text is "Tipo de supervisor", while its two values are
	 * ThresholdTypeIndividual and ThresholdTypeGroup.
	 */
	public static final java.lang.String ThresholdType = "ThresholdType"; //$NON-NLS-1$
	public static final java.lang.String ThresholdTypeIndividual = "ThresholdTypeIndividual"; //$NON-NLS-1$
	public static final java.lang.String ThresholdTypeGroup = "ThresholdTypeGroup"; //$NON-NLS-1$
	/**
	 * The heading for the current metric value reads "Actual".
	 */
	public static final java.lang.String MetricValue = "MetricValue"; //$NON-NLS-1$
	/**
	 * Heading for the threshold status column; the six ThresholdStatus values follow.
	 */
	public static final java.lang.String ThresholdStatus = "ThresholdStatus"; //$NON-NLS-1$
	/**
	 * The six status texts are Ninguno, Activado, Desactivado, Aviso, Crítica and Normal; the
	 * warning and critical ones match ThresholdWarningLevel and ThresholdCriticalLevel word for
	 * word.
	 */
	public static final java.lang.String ThresholdStatusNone = "ThresholdStatusNone"; //$NON-NLS-1$
	public static final java.lang.String ThresholdStatusEnabled = "ThresholdStatusEnabled"; //$NON-NLS-1$
	public static final java.lang.String ThresholdStatusDisabled = "ThresholdStatusDisabled"; //$NON-NLS-1$
	public static final java.lang.String ThresholdStatusWarning = "ThresholdStatusWarning"; //$NON-NLS-1$
	public static final java.lang.String ThresholdStatusCritical = "ThresholdStatusCritical"; //$NON-NLS-1$
	public static final java.lang.String ThresholdStatusNormal = "ThresholdStatusNormal"; //$NON-NLS-1$
	/**
	 * Level texts, the same words as the warning and critical status rows above.
	 */
	public static final java.lang.String ThresholdWarningLevel = "ThresholdWarningLevel"; //$NON-NLS-1$
	public static final java.lang.String ThresholdCriticalLevel = "ThresholdCriticalLevel"; //$NON-NLS-1$
	public static final java.lang.String Thresholds = "Thresholds"; //$NON-NLS-1$
	public static final java.lang.String Members = "Members"; //$NON-NLS-1$
	/**
	 * The separator text is a bare comma with no trailing space, so joining "A" and "B" with it
	 * gives "A,B"; any space has to come from the caller.
	 */
	public static final java.lang.String ListSeparator = "ListSeparator"; //$NON-NLS-1$
	public static final java.lang.String MetricPropertiesViewTaskLabel = "MetricPropertiesViewTaskLabel"; //$NON-NLS-1$
	/**
	 * "{0}..." takes one argument: "sys01" gives "sys01...". SHORTENED_TARGET_NAME below has the
	 * same text under a different key.
	 */
	public static final java.lang.String ShortenedTargetName = "ShortenedTargetName"; //$NON-NLS-1$
	/**
	 * Heading texts for the string threshold table, "Nivel" and "Serie".
	 */
	public static final java.lang.String StringThresholdLevel = "StringThresholdLevel"; //$NON-NLS-1$
	public static final java.lang.String StringThresholdValue = "StringThresholdValue"; //$NON-NLS-1$
	/**
	 * The texts for these two launch links are full phrases, one opening the monitors to create
	 * thresholds and one opening the event automation plan wizard.
	 */
	public static final java.lang.String ThresholdsLaunchLiveData = "ThresholdsLaunchLiveData"; //$NON-NLS-1$
	public static final java.lang.String ThresholdsLaunchEAPWizard = "ThresholdsLaunchEAPWizard"; //$NON-NLS-1$
	
	/**
	 * The property labels from here name the attributes of a metric definition, with texts such as
	 * "Vía de acceso de programa" and "ID de proveedor".
	 */
	public static final java.lang.String ProgramPath = "ProgramPath"; //$NON-NLS-1$
	public static final java.lang.String DisplayablePath = "DisplayablePath"; //$NON-NLS-1$
	/**
	 * ProviderID reads "ID de proveedor" while DisplayableProviderID reads "Nombre del proveedor".
	 */
	public static final java.lang.String ProviderID = "ProviderID"; //$NON-NLS-1$
	public static final java.lang.String DisplayableProviderID = "DisplayableProviderID"; //$NON-NLS-1$
	/**
	 * Property label "Versión".
	 */
	public static final java.lang.String Version = "Version"; //$NON-NLS-1$
	/**
	 * DataType has two value texts, DataTypeNumeric ("Numérico") and DataTypeString ("Serie").
	 */
	public static final java.lang.String DataType = "DataType"; //$NON-NLS-1$
	public static final java.lang.String DataTypeNumeric = "DataTypeNumeric"; //$NON-NLS-1$
	public static final java.lang.String DataTypeString = "DataTypeString"; //$NON-NLS-1$
	/**
	 * Property label "Unidades".
	 */
	public static final java.lang.String UnitLabel = "UnitLabel"; //$NON-NLS-1$
	/**
	 * Property label "Serie de formato", again using "Serie" for string.
	 */
	public static final java.lang.String FormatString = "FormatString"; //$NON-NLS-1$
	/**
	 * Property label "Velocidad de ejemplo".
	 */
	public static final java.lang.String SampleRate = "SampleRate"; //$NON-NLS-1$
	/**
	 * The four numeric limit labels combine minimum or maximum with critical or warning, giving
	 * texts such as "Valor mínimo de umbral crítico".
	 */
	public static final java.lang.String NumericCriticalThresholdMinimum = "NumericCriticalThresholdMinimum"; //$NON-NLS-1$
	public static final java.lang.String NumericCriticalThresholdMaximum = "NumericCriticalThresholdMaximum"; //$NON-NLS-1$
	public static final java.lang.String NumericWarningThresholdMinimum = "NumericWarningThresholdMinimum"; //$NON-NLS-1$
	public static final java.lang.String NumericWarningThresholdMaximum = "NumericWarningThresholdMaximum"; //$NON-NLS-1$
	/**
	 * The string threshold labels list possible critical, warning and normal values, one key per
	 * level.
	 */
	public static final java.lang.String StringCriticalThreshold = "StringCriticalThreshold"; //$NON-NLS-1$
	public static final java.lang.String StringWarningThreshold = "StringWarningThreshold"; //$NON-NLS-1$
	public static final java.lang.String StringNormalThreshold = "StringNormalThreshold"; //$NON-NLS-1$
	/**
	 * The Supports... and Is... keys label yes or no properties of a metric definition.
	 */
	public static final java.lang.String SupportsCharting = "SupportsCharting"; //$NON-NLS-1$
	public static final java.lang.String SupportsAdvancedThresholdOptions = "SupportsAdvancedThresholdOptions"; //$NON-NLS-1$
	/**
	 * Labels for the column management resource types and groups.
	 */
	public static final java.lang.String ColumnManagementResourceTypes = "ColumnManagementResourceTypes"; //$NON-NLS-1$
	public static final java.lang.String ColumnManagementGroupID = "ColumnManagementGroupID"; //$NON-NLS-1$
	/**
	 * Property label "Soporta umbral de grupo".
	 */
	public static final java.lang.String SupportsGroupThreshold = "SupportsGroupThreshold"; //$NON-NLS-1$
	/**
	 * Property label "Es nivel de interfaz".
	 */
	public static final java.lang.String IsInterfaceLevel = "IsInterfaceLevel"; //$NON-NLS-1$
	/**
	 * The four field name texts start with lower-case "campo", unlike the labels above, which fits
	 * placing them inside a sentence; VALUE_A_MUST_BE_GREATER_THAN_VALUE_B shows such a sentence.
	 */
	public static final java.lang.String HighCriticalFieldName = "HighCriticalFieldName"; //$NON-NLS-1$
	public static final java.lang.String HighWarningFieldName = "HighWarningFieldName"; //$NON-NLS-1$
	/**
	 * The low field names read "campo Aviso inferior" and "campo Crítico inferior".
	 */
	public static final java.lang.String LowWarningFieldName = "LowWarningFieldName"; //$NON-NLS-1$
	public static final java.lang.String LowCriticalFieldName = "LowCriticalFieldName"; //$NON-NLS-1$
	
	/** @nls **/
	public static final java.lang.String ACTIVATE_THRESHOLD_MENU = "ACTIVATE_THRESHOLD_MENU"; //$NON-NLS-1$
	/** @nls **/
	public static final java.lang.String EDIT_THRESHOLD_MENU = "EDIT_THRESHOLD_MENU"; //$NON-NLS-1$
	/** @nls **/
	public static final java.lang.String DELETE_THRESHOLD_MENU = "DELETE_THRESHOLD_MENU"; //$NON-NLS-1$
	/** @nls **/
	public static final java.lang.String TASK_PERFORMANCE_SUMMARY_LABEL_SUB = "TASK_PERFORMANCE_SUMMARY_LABEL_SUB"; //$NON-NLS-1$
	/**
	 * Shortened form of a target list: "{0}" is the name of the first target
	 * resource, followed by "...".
	 */
	/** @nls **/
	public static final java.lang.String SHORTENED_TARGET_NAME = "SHORTENED_TARGET_NAME"; //$NON-NLS-1$
	/** @nls **/
	public static final java.lang.String THRESHOLDS_MENU = "THRESHOLDS_MENU"; //$NON-NLS-1$
	/** @nls MessageType="usabilityDisplay" **/
	public static final java.lang.String SELECT_MONITORS = "SELECT_MONITORS"; //$NON-NLS-1$
	/**
	 * The description for the individual Performance Summary page.
	 */
	/** @nls MessageType="usabilityDisplay" **/
	public static final java.lang.String PERFORMANCE_SUMMARY_PAGE_DESCRIPTION = "PERFORMANCE_SUMMARY_PAGE_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * This is the context title that will be displayed at the top of the
	 * Performance Summary context Page.
	 */
	/** @nls MessageType="usabilityDisplay" **/
	public static final java.lang.String PERFORMANCE_SUMMARY_CONTEXT_TITLE = "PERFORMANCE_SUMMARY_CONTEXT_TITLE"; //$NON-NLS-1$
	/**
	 * The name of the OK button displayed on the launch dialog panel.
	 */
	/** @nls **/
	public static final java.lang.String OK_BUTTON_LABEL="OK_BUTTON_LABEL"; //$NON-NLS-1$
	/**
	 * The name of the Cancel button displayed on the launch dialog panel.
	 */
	/** @nls **/
	public static final java.lang.String CANCEL_BUTTON_LABEL="CANCEL_BUTTON_LABEL"; //$NON-NLS-1$
	
	//KeyS used if the user needs to select an MV.
	/**
	 * The title of the metric view selection dialog.
	 */
	/** @nls **/
	public static final java.lang.String CHOOSER_TITLE="CHOOSER_TITLE"; //$NON-NLS-1$	
	/**
	 * Label for target systems.
	 */
	/** @nls **/
	public static final java.lang.String CHOOSER_TARGET_SYSTEMS="CHOOSER_TARGET_SYSTEMS"; //$NON-NLS-1$	
	/**
	 * Label for the Content Collection chooser for Metric Views.
	 */
	/** @nls **/
	public static final java.lang.String CC_TITLE="CC_TITLE"; //$NON-NLS-1$
	/**
	 * Label for the drop down.
	 */
	/** @nls **/
	public static final java.lang.String CC_DROPDOWN_DEFAULT_LABEL="CC_DROPDOWN_DEFAULT_LABEL"; //$NON-NLS-1$
	//End keys used if the user needs to select an MV.
	
	/**
     * Label that is used for the Performance Summary task.
     */
    public static final java.lang.String TASK_PERFORMANCE_SUMMARY_LABEL = "TASK_PERFORMANCE_SUMMARY_LABEL"; //$NON-NLS-1$
    /**
     * Description for the Performance Summary task.
     */
    public static final java.lang.String TASK_PERFORMANCE_SUMMARY_DESCRIPTION = "TASK_PERFORMANCE_SUMMARY_DESCRIPTION"; //$NON-NLS-1$
    /**
     * Action Name for the MRI button.
     */
    /** @nls MessageType="usabilityDisplay" **/
    public static final java.lang.String PERFORMANCE_SUMMARY_BUTTON_LABEL = "PERFORMANCE_SUMMARY_BUTTON_LABEL"; //$NON-NLS-1$
    /**
     * Action Description for the MRI button.
     */
    public static final java.lang.String PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION = "PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * Group name for the performance summary resources, "Recursos de Resumen de rendimiento";
	 * PERFORMANCE_SUMMARY_GROUP_DESC is its description.
	 */
	public static final java.lang.String PERFORMANCE_SUMMARY_GROUP_NAME = "PERFORMANCE_SUMMARY_GROUP_NAME"; //$NON-NLS-1$
    
    /**
     * Group Description for the Performance Summary group.
     */
    public static final java.lang.String PERFORMANCE_SUMMARY_GROUP_DESC = "PERFORMANCE_SUMMARY_GROUP_DESC"; //$NON-NLS-1$
    /**
     * Group name for the summary group for properties panel only.
     */
    /** @nls MessageType="usabilityDisplay"  **/
    public static final java.lang.String PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY = "PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY"; //$NON-NLS-1$
    /**
     * Group Description for the summary group for the properties panel only.
     */
    /** @nls MessageType="usabilityDisplay"  **/
    public static final java.lang.String PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY = "PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY"; //$NON-NLS-1$
    
    /**
     * Message that gets displayed on the dialog that asks if the user wants us to
     * include all virtual resources related to any host resources selected by the
     * user.
     */
    /** @nls MessageType="usabilityDisplay"  **/
    public static final java.lang.String PERFORMANCE_SUMMARY_ADD_ALL_SERVERS = "PERFORMANCE_SUMMARY_ADD_ALL_SERVERS"; //$NON-NLS-1$
    
    /**
     * Title of the dialog that asks if the user wants us to
     * include all virtual resources related to any host resources selected by the
     * user.
     */
    /** @nls MessageType="usabilityDisplay"  **/
    public static final java.lang.String PERFORMANCE_SUMMARY_DIALOG_TITLE = "PERFORMANCE_SUMMARY_DIALOG_TITLE"; //$NON-NLS-1$
	
	
    /**
     * The OS Type String
     */
    public static final java.lang.String OSTypeString = "OSTypeString"; //$NON-NLS-1$
    /**
     * The OS Type
     */
    public static final java.lang.String OSType = "OSType"; //$NON-NLS-1$
	/**
	 * The Encapsulated ID
	 */
	public static final java.lang.String Encapsulated = "Encapsulated"; //$NON-NLS-1$
	
	/**
	 * DESCRIPTION, NAME, STATE and TYPE are upper-case keys distinct from the mixed-case
	 * Description and DisplayName; DESCRIPTION and Description both map to "Descripción", and NAME
	 * and DisplayName both to "Nombre".
	 */
	public static final java.lang.String DESCRIPTION = "DESCRIPTION";
	/**
	 * Its text "Nombre" matches DisplayName's, under a separate key.
	 */
	public static final java.lang.String NAME = "NAME";
	/**
	 * Text "Estado".
	 */
	public static final java.lang.String STATE = "STATE";
	/**
	 * Text "Tipo".
	 */
	public static final java.lang.String TYPE = "TYPE";
	
	//Error msg
	public static final java.lang.String NO_METRIC_VIEW_SELECTED = "NO_METRIC_VIEW_SELECTED";
	/**
	 * Each message text starts with an identifier: ATKLDT, a three-digit number and a letter. The
	 * numbers run 001 through 029 in the same order as these constants and their rows, so this one
	 * is 002 and NO_PERMISSION_TO_ALL_TARGETS is 029.
	 */
	public static final java.lang.String MULTIPLE_METRIC_VIEWS_SELECTED = "MULTIPLE_METRIC_VIEWS_SELECTED";
	public static final java.lang.String NO_TARGETS_SELECTED = "NO_TARGETS_SELECTED";
	/**
	 * The four OUTSIDE_LIMITS texts name the field by the same words as the lower-case field name
	 * keys, such as "campo Crítico superior", with the word "campo" in front of the level.
	 */
	public static final java.lang.String HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS = "HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS";
	public static final java.lang.String HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS = "HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS";
	public static final java.lang.String LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS = "LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS";
	public static final java.lang.String LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS = "LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS";
	/**
	 * The four INVALID_VALUE texts, 008 to 011, follow the same field order as 004 to 007: high
	 * critical, high warning, low warning, low critical.
	 */
	public static final java.lang.String HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE = "HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE";
	public static final java.lang.String HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE = "HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE";
	public static final java.lang.String LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE = "LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE";
	public static final java.lang.String LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE = "LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE";
	/**
	 * Text 012 says the given view name is not unique.
	 */
	public static final java.lang.String VIEW_ALREADY_EXISTS = "VIEW_ALREADY_EXISTS";
	public static final java.lang.String NO_MONITOR_SELECTED = "NO_MONITOR_SELECTED";
	public static final java.lang.String MONITOR_VIEW_EDITED = "MONITOR_VIEW_EDITED";
	/**
	 * Takes two arguments. Formatted with the texts of HighCriticalFieldName and
	 * HighWarningFieldName it gives: ATKLDT015E El valor de campo Crítico superior es inferior al
	 * valor de campo Aviso superior.
	 */
	public static final java.lang.String VALUE_A_MUST_BE_GREATER_THAN_VALUE_B = "VALUE_A_MUST_BE_GREATER_THAN_VALUE_B";
	/**
	 * One argument, the field name; with "campo Aviso inferior" the text reads "Se ha especificado
	 * un valor para campo Aviso inferior, pero no se ha seleccionado ese campo".
	 */
	public static final java.lang.String VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX = "VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX";
	/**
	 * Message 017, with no placeholders.
	 */
	public static final java.lang.String LIVEDATA_UNEXPECTED_EXCEPTION = "LIVEDATA_UNEXPECTED_EXCEPTION";
	/**
	 * Message 018 takes one argument, the selected target, placed at the end of the sentence.
	 */
	public static final java.lang.String LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS = "LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS";
	/**
	 * The text uses {1} before {0}; MessageFormat fills placeholders by number, not position, so
	 * the first argument is still the target and the second still the container, whatever order
	 * they appear in.
	 */
	public static final java.lang.String LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS = "LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS";
	/**
	 * Message 020, with no placeholders.
	 */
	public static final java.lang.String CREATE_FLTR_FAILED = "CREATE_FLTR_FAILED";
	/**
	 * The filter name goes inside parentheses; with "Diario" the text reads "El nombre de filtro
	 * de sucesos especificado (Diario) ya existe".
	 */
	public static final java.lang.String CREATE_FLTR_NAME_EXIST = "CREATE_FLTR_NAME_EXIST";
	/**
	 * Message 022, reporting that no threshold level was selected.
	 */
	public static final java.lang.String CREATE_FLTR_MISSING_CHECK_BOX_SELECT = "CREATE_FLTR_MISSING_CHECK_BOX_SELECT";
	/**
	 * Message 023 uses the same parenthesised name form as 021.
	 */
	public static final java.lang.String CREATE_FLTR_SUCCESSFUL = "CREATE_FLTR_SUCCESSFUL";
	/**
	 * Message 024 takes the filter name as {0}, once, inside parentheses in the middle of the
	 * sentence.
	 */
	public static final java.lang.String CREATE_FLTR_WARN_SELECT = "CREATE_FLTR_WARN_SELECT";
	/**
	 * THRESHOLD_NOT_ACTIVATED_FOR_EAP and THRESHOLD_NOT_ACTIVATED_FOR_FILTER, 025 and 026, have
	 * the same sentence and differ only in their identifier.
	 */
	public static final java.lang.String THRESHOLD_NOT_ACTIVATED_FOR_EAP = "THRESHOLD_NOT_ACTIVATED_FOR_EAP";
	public static final java.lang.String THRESHOLD_NOT_ACTIVATED_FOR_FILTER = "THRESHOLD_NOT_ACTIVATED_FOR_FILTER";
	/**
	 * Message 027 inserts {0} after a feminine article, "La {0} especificada", so the argument
	 * should be a feminine noun to read correctly.
	 */
	public static final java.lang.String ATKINPUT_INVALID = "ATKINPUT_INVALID";
	/**
	 * Message 028 takes one argument, the target the user may not monitor.
	 */
	public static final java.lang.String NO_PERMISSION_TO_TARGET = "NO_PERMISSION_TO_TARGET";
	/**
	 * Message 029, the last numbered message, with no placeholders; it covers every current
	 * selection at once.
	 */
	public static final java.lang.String NO_PERMISSION_TO_ALL_TARGETS = "NO_PERMISSION_TO_ALL_TARGETS";

	/**
	 * Each row is a two-element array of key and text, with keys written as literals rather than
	 * through the constants above. Rows must not hold null, or ListResourceBundle throws
	 * NullPointerException when it loads them, and a repeated key silently keeps the later text.
	 * The Javadoc-style blocks between rows are ordinary comments and have no effect on lookups.
	 */
	private static final Object[][] CONTENTS ={
		{"CREATE_EAP_FROM_THRESHOLD",  "Crear plan de automatizaci\u00F3n de sucesos..."},
		{"CREATE_FILTER",  "Crear filtro..."},
		{"CREATE_FILTER_TITLE",  "Crear un simple filtro de sucesos"},
		{"CREATE_FILTER_MSG",  "Escriba un nombre y descripci\u00F3n para el nuevo de sucesos simple y seleccione los niveles de umbral que se han de filtrar. Este filtro de sucesos detectar\u00E1 el tipo de suceso indicado por los niveles de umbral seleccionados."},
		{"FILTER_NAME",  "Nombre de filtro de sucesos:"},
		{"FILTER_DESC",  "Descripci\u00F3n:"},
		{"FILTER_DEFAULT_DESC",  "Filtrar umbral ''{0}'' para sucesos {1}."},
		{"THRESHOLD_LABEL",  "Umbral:"},
		{"THRESHOLD_INFO",  "{0}: {1} "},
		{"THRESHOLD_LEVEL_LABEL",  "Seleccionar niveles de umbral que filtrar:"},
		{"THRESHOLD_LEVEL",  "Niveles de umbral"},
		{"WARN",  "Aviso"},
		{"CRITICAL",  "Cr\u00EDtica"},
		{"LOW_WARN",  "Bajo - Aviso"},
		{"LOW_CRITICAL",  "Bajo - Cr\u00EDtico"},
		{"HIGH_WARN",  "Alto - Aviso"},
		{"HIGH_CRITICAL",  "Alto - Cr\u00EDtico"},
		{"LOW_WARN_RESOLVED",  "Bajo - Aviso resuelto"},
		{"LOW_CRITICAL_RESOLVED",  "Bajo - Error cr\u00EDtico resuelto"},
		{"HIGH_WARN_RESOLVED",  "Alto - Aviso resuelto"},
		{"HIGH_CRITICAL_RESOLVED",  "Alto - Error cr\u00EDtico resuelto"},
		{"NORMAL",  "Umbral resuelto"},
		{"THRESHOLD_CHANGE_BASEED",  "Basado en el cambio de valor"},
		{"EVENT_TYPE",  "Tipos de suceso"},
		{"PERCENT",  "%"},
		{"MB",  "Megabytes"},
		{"LIVE_DATA_ISC_TASK_TITLE", "Supervisores"},
		{"LIVE_DATA_ISC_TASK_DESCRIPTION", "Trabajar con las vistas de supervisor que se utilizan para supervisar sistemas."},
		{"LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE", "Umbrales"},
		{"LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION", "Mostrar los umbrales para los sistemas."},
		{"LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION", "Utilice esta p\u00E1gina para activar, desactivar, editar o suprimir umbrales existentes. Para crear un umbral nuevo, utilice la p\u00E1gina Supervisores."},
		{"LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION", "Visualice un supervisor existente para crear o crear una vista nueva seleccionando los supervisores que desea."},
		{"LIVE_DATA_SELECTION_PAGE_DESCRIPTION", "Utilice los siguientes pasos para ver e interactuar con supervisores individuales, incluida la activaci\u00F3n de umbrales."},
		{"LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION", "Paso 1: Seleccione un sistema o un grupo ."},
		{"LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION", "Paso 2: Seleccione una vista de supervisores, y despu\u00E9s, pulse Mostrar supervisores."},
		{"LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION", "Paso 3: En la p\u00E1gina Vista de supervisores, elija un supervisor y, a continuaci\u00F3n, seleccione la acci\u00F3n que desee realizar."},
		{"LIVE_DATA_SELECTION_PAGE_MONITOR_EUA", "Obtenga m\u00E1s informaci\u00F3n sobre los supervisores..."},
		{"LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL", "Vistas de supervisores"},
		{"LIVE_DATA_METRIC_COLLECTION_LABEL", "Vista de supervisor para {0}"},
		{"LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL", "Recursos seleccionados"},
		{"DisplayName", "Nombre"},
		{"ReadOnly", "S\u00F3lo lectura"},
		{"Description", "Descripci\u00F3n"},
		{"LIVE_DATA_CREATE_VIEW_TASK_TITLE", "Crear"},
		{"LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION", "Esta p\u00E1gina le ayuda a crear una vista de supervisores que puede aplicar a un sistema o grupo de sistemas."},
		{"LIVE_DATA_CREATE_VIEW_TASK_STEPS1", "Los elementos de la tabla Disponible representan el contenido de la subcategor\u00EDa de supervisores seleccionada actualmente."},
		{"LIVE_DATA_CREATE_VIEW_TASK_STEPS2", "Utilice los pasos siguientes para a\u00F1adir supervisores a la vista que se est\u00E1 creando."},
		{"LIVE_DATA_CREATE_VIEW_TASK_STEPS3", "Paso 1: Seleccione el origen de los supervisores en el desplegable Mostrar."},
		{"LIVE_DATA_CREATE_VIEW_TASK_STEPS4", "Paso 2: Pulse en las categor\u00EDas de la lista Disponible para renovar la lista con subcategor\u00EDas y/o supervisores."},	
		{"LIVE_DATA_CREATE_VIEW_TASK_STEPS5", "Paso 3: Al pulsar en un supervisor, \u00E9ste se seleccionar\u00E1 sin renovar la lista. Pulse A\u00F1adir para a\u00F1adirlo a la lista Seleccionado."},
		{"LIVE_DATA_CREATE_VIEW_TASK_STEPS6", "Paso 4: Pulse la indicaci\u00F3n de ruta de Categor\u00EDa sobre la lista Disponible para moverla a otras categor\u00edas."},			
		{"LIVE_DATA_VIEW_TASK_NAME_LABEL", "Nombre:"},
		{"LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL", "Descripci\u00F3n:"},
		{"LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL", "Supervisores disponibles:"},
		{"LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL", "Supervisores seleccionados:"},
		{"LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL", "Aceptar"},
		{"LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL", "Cancelar"},
		{"LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL", "Suprimir"},
		{"SHOW_LIVE_DATA_BUTTON_LABEL", "Mostrar supervisores..."},
		{"SHOW_LIVE_DATA_DESCRIPTION", "Ver los datos activos."},
		{"LIVE_DATA_EDIT_VIEW_TASK_TITLE", "Editar"},
		{"LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION", "Utilice un editor para trabajar con los supervisores que est\u00E1n asociados a una vista."},
		{"LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION", "Esta p\u00E1gina proporciona un editor para los supervisores que est\u00E1n asociados a una vista."},
		{"LIVE_DATA_DELETE_VIEW_TASK_TITLE", "Suprimir"},
		{"LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION", "Suprimir una vista."},
		{"LIVE_DATA_DELETE_VIEW_CONFIRMATION", "Pulse Suprimir para suprimir esta vista o pulse Cancelar para continuar sin suprimir esta vista."},
		{"LIVE_DATA_DELETE_VIEWS_CONFIRMATION", "Pulse Suprimir para suprimir estas vistas o pulse Cancelar para continuar sin suprimir estas vistas."},
		{"LIVE_DATA_VIEW_PAGE_DESCRIPTION", "Utilice esta p\u00E1gina para ver e interactuar con los supervisores disponibles desde la vista {0}. Seleccione un supervisor, luego pulse Acciones para especificar la acci\u00F3n que desea realizar."},
		{"LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE", "Activar umbral"},
		{"LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION", "Active un umbral para un supervisor."},
		{"LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE", "Umbral num\u00E9rico"},
		{"LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION", "Trabajar con umbrales num\u00E9ricos."},
		{"LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL", "El supervisor seleccionado es {0}"},
		{"LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL", "Umbral"},
		{"LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL", "Opciones"},
		{"LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL", "Habilitar generaci\u00F3n de sucesos"},
		{"LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL", "Generar sucesos cuando el valor cambia"},
		{"LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL", "N\u00FAmero m\u00E1ximo de sucesos en cola:"},
		{"LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL", "Duraci\u00F3n m\u00EDnima:"},
		{"LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL", "Unidades de duraci\u00F3n m\u00EDnima:"},
		{"LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL", "Retardo de reenv\u00EDo:"},
		{"LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL", "Unidades de retardo de reenv\u00EDo:"},
		{"LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL", "segundo(s)"},
		{"LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL", "minuto(s)"},
		{"LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL", "hora(s)"},
		{"LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL", "d\u00EDa(s)"},
		{"LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL", "Valores de supervisor demasiado altos:"},
		{"LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL", "Valores de supervisor demasiado bajos:"},
		{"LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL", ">"},
		{"LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL", ">="},
		{"LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL", "<="},
		{"LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL", "<"},
		{"LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL", "Cr\u00EDtico:"},
		{"LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL", "Aviso:"},
		{"LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL", "A\u00F1adir"},
		{"LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL", "Editar"},
		{"LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL", "Suprimir"},
		{"LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL", "Tipo de suceso predeterminado para series que no est\u00E1n listadas m\u00E1s abajo"},
		{"LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL", "Nivel:"},
		{"LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL", "Serie:"},
		{"LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL", "Aceptar"},
		{"LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL", "Cancelar"},
		{"LIVE_DATA_DEFAULT_STRING_THRESHOLD", "Todas las series no est\u00E1n especificadas"},
		{"LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE", "Desactivar umbral"},
		{"LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION", "Desactivar un umbral para impedir cambios de estado para los recursos supervisados por el supervisor seleccionado."},
		{"LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE", "Editar umbral"},
		{"LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION", "Utilizar un editor para modificar el umbral existente."},
		{"LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE", "Suprimir umbral"},
		{"LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION", "Suprimir el umbral asociado a un supervisor."},
		{"LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION", "Pulse Suprimir para suprimir este umbral o pulse Cancela para continuar sin suprimir este umbral."},
		{"LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION", "Pulse Suprimir para suprimir estos umbrales o pulse Cancelar para continuar sin suprimir estos umbrales."},
		{"LIVE_DATA_GRAPH_TASK_TITLE", "Gr\u00E1fico"},
		{"LIVE_DATA_GRAPH_TASK_DESCRIPTION", "Ver un gr\u00E1fico de los datos activos."},
		{"AllMetricsGroupName", "Todos los supervisores"},
		{"AllMetricsDescription", "Todos los supervisores disponibles para su visualizaci\u00F3n"},
		{"ColumnManagementGroupName", "Supervisores de gesti\u00F3n de columna"},
		{"ColumnManagementDescription", "Supervisores disponibles como una columna de la vista de recursos"},
		{"MetricName", "Nombre del supervisor"},
		{"MetricDescription", "Descripci\u00F3n del supervisor"},
		{"ThresholdType", "Tipo de supervisor"},
		{"ThresholdTypeIndividual", "Individual"},
		{"ThresholdTypeGroup", "Grupo"},
		{"MetricValue", "Actual"},
		{"ThresholdStatus", "Estado del umbral"},
		{"ThresholdStatusNone", "Ninguno"},
		{"ThresholdStatusEnabled", "Activado"},
		{"ThresholdStatusDisabled", "Desactivado"},
		{"ThresholdStatusWarning", "Aviso"},
		{"ThresholdStatusCritical", "Cr\u00EDtica"},
		{"ThresholdStatusNormal", "Normal"},
		{"ThresholdWarningLevel", "Aviso"},
		{"ThresholdCriticalLevel", "Cr\u00EDtica"},
		{"Thresholds", "Umbrales"},
		{"Members", "Miembros"},
		{"ListSeparator", ","},
		{"MetricPropertiesViewTaskLabel", "Propiedades"},
		{"ShortenedTargetName", "{0}..."},
		{"StringThresholdLevel", "Nivel"},
		{"StringThresholdValue", "Serie"},
		{"ThresholdsLaunchLiveData", "Abrir supervisores para crear umbrales"},
		{"ThresholdsLaunchEAPWizard", "Abrir asistente de plan de automatizaci\u00F3n de sucesos"},
		{"ProgramPath", "V\u00EDa de acceso de programa"},
		{"DisplayablePath", "V\u00EDa de acceso de visualizable"},
		{"ProviderID", "ID de proveedor"},
		{"DisplayableProviderID", "Nombre del proveedor"},
		{"Version", "Versi\u00F3n"},
		{"DataType", "Tipo de datos"},
		{"DataTypeNumeric", "Num\u00E9rico"},
		{"DataTypeString", "Serie"},
		{"UnitLabel", "Unidades"},
		{"FormatString", "Serie de formato"},
		{"SampleRate", "Velocidad de ejemplo"},
		{"NumericCriticalThresholdMinimum", "Valor m\u00EDnimo de umbral cr\u00EDtico"},
		{"NumericCriticalThresholdMaximum", "Valor m\u00E1ximo de umbral cr\u00EDtico"},
		{"NumericWarningThresholdMinimum", "Valor m\u00EDnimo de umbral de aviso"},
		{"NumericWarningThresholdMaximum", "Valor m\u00E1ximo de umbral de aviso"},
		{"StringCriticalThreshold", "Valores cr\u00EDticos posibles"},
		{"StringWarningThreshold", "Valores de aviso posibles"},
		{"StringNormalThreshold", "Valores normales posibles"},
		{"SupportsCharting", "Soporta gr\u00E1ficos"},
		{"SupportsAdvancedThresholdOptions", "Soporta opciones de umbral avanzadas"},
		{"ColumnManagementResourceTypes", "Tipos de recurso de gesti\u00F3n de columna"},
		{"ColumnManagementGroupID", "Grupos de gesti\u00F3n de columna"},
		{"SupportsGroupThreshold", "Soporta umbral de grupo"},
		{"IsInterfaceLevel", "Es nivel de interfaz"},
		{"HighCriticalFieldName", "campo Cr\u00EDtico superior"},
		{"HighWarningFieldName", "campo Aviso superior"},
		{"LowWarningFieldName", "campo Aviso inferior"},
		{"LowCriticalFieldName", "campo Cr\u00EDtico inferior"},
		/** @nls **/
		{"ACTIVATE_THRESHOLD_MENU", "Activar umbral..."},
		/** @nls **/
		{"EDIT_THRESHOLD_MENU", "Editar umbral..."},
		/** @nls **/
		{"DELETE_THRESHOLD_MENU", "Eliminar umbral..."},
		/**
		 * Label that is used for the Performance Summary task.
		 */
		/** @nls **/
		{"TASK_PERFORMANCE_SUMMARY_LABEL_SUB", "Resumen de rendimiento ({0})"},
		/**
		 * Shortened form of a target list: "{0}" is the name of the first target
		 * resource, followed by "...".
		 */
		/** @nls **/
		{"SHORTENED_TARGET_NAME", "{0}..."},
		/** @nls **/
		{"THRESHOLDS_MENU", "Supervisores de columna"},
		/** @nls MessageType="usabilityDisplay"  **/
		{"SELECT_MONITORS", "Seleccionar supervisores de columna..."},
		/**
		 * The description for the individual Performance Summary page.
		 */
		/** @nls **/
		{"PERFORMANCE_SUMMARY_PAGE_DESCRIPTION", "Muestra datos de resumen de rendimiento para los recursos."},
		/**
		 * This is the context title that will be displayed at the top of the
		 * Performance Summary context Page.
		 */
		{"PERFORMANCE_SUMMARY_CONTEXT_TITLE", "Seleccione un destino de la lista o utilice Examinar para seleccionar uno o m\u00e1s destinos."},
		/**
		 * The name of the OK button displayed on the launch dialog panel.
		 */
		{"OK_BUTTON_LABEL","Aceptar"},
		/**
		 * The name of the Cancel button displayed on the launch dialog panel.
		 */
		{"CANCEL_BUTTON_LABEL","Cancelar"},
		/**
		 * The title of the metric view selection dialog.
		 */
		{"CHOOSER_TITLE","Seleccione una vista de supervisores, y despu\u00e9s, pulse Aceptar."},	
		/**
		 * Label for the Target System List.
		 */
		{"CHOOSER_TARGET_SYSTEMS","Sistemas de destino"},	
		/**
		 * Label for the Content Collection chooser for Metric Views.
		 */
		{"CC_TITLE","Selector de vista de supervisores"},
		/**
		 * Label for the drop down.
		 */
		{"CC_DROPDOWN_DEFAULT_LABEL","<Select>"},
		/**
	     * Label that is used for the Performance Summary task.
	     */
		{"TASK_PERFORMANCE_SUMMARY_LABEL", "Resumen de rendimiento"},
		/**
		 * Description for the Performance Summary task.
		 */
		{"TASK_PERFORMANCE_SUMMARY_DESCRIPTION", "Muestra datos de resumen de rendimiento para los recursos."},
		/**
		 * Action Name for the button
		 */
		{"PERFORMANCE_SUMMARY_BUTTON_LABEL", "Resumen de rendimiento..."},
		/**
		 * Action Description for the button
		 */
		{"PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION", "Muestra los datos de resumen del resumen de rendimiento para los recursos."},	
		{"PERFORMANCE_SUMMARY_GROUP_NAME", "Recursos de Resumen de rendimiento"},
		
		/**
		 * Group Description for the Performance Summary group.
		 */
		{"PERFORMANCE_SUMMARY_GROUP_DESC", "Contiene recursos de destino para las funciones gr\u00e1ficas de Resumen de rendimiento."},
		/**
		 * Group name for the summary group for properties panel only.
		 */
		{"PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY", "Grupo de Resumen de rendimiento"},
		/**
		 * Group Description for the summary group for the properties panel only.
		 */
		{"PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY", "Contiene grupos que se utilizan en las funciones de Resumen de rendimiento."},
		
		/**
		 * Message that gets displayed on the dialog that asks if the user wants us to
		 * include all virtual resources related to any host resources selected by the
		 * user.
		 */
		{"PERFORMANCE_SUMMARY_ADD_ALL_SERVERS",
				"Ha seleccionado uno o m\u00e1s servidores host, pero no ha seleccionado ning\u00fan " +
		"servidor virtual. Pulse Aceptar para mostrar los datos de rendimiento que incluyen todos los servidores" +
		" virtuales de los servidores host que haya seleccionado. Pulse Cancelar para mostrar los datos de " +
		"rendimiento solo de los servidores host seleccionados."},
		
		/**
		 * Title of the dialog that asks if the user wants us to
		 * include all virtual resources related to any host resources selected by the
		 * user.
		 */
		{"PERFORMANCE_SUMMARY_DIALOG_TITLE",
				"Incluir todos los servidores virtuales"},
				
	    /**
	     * The OS Type String
	     */
	    {"OSTypeString", "Tipo de sistema operativo"},
	    /**
	     * The OS Type
	     */
	    {"OSType", "Tipo de sistema operativo"},
		/**
		 * The Encapsulated ID
		 */
		{"Encapsulated", "Encapsulado"},
		{"DESCRIPTION", "Descripci\u00F3n"},
		{"NAME", "Nombre"},
		{"STATE", "Estado"},
		{"TYPE", "Tipo"},
		
		//ERROR MESSAGES
		{"NO_METRIC_VIEW_SELECTED", "ATKLDT001E No se ha seleccionado ninguna vista de supervisor."},
		{"MULTIPLE_METRIC_VIEWS_SELECTED", "ATKLDT002E Se ha seleccionado m\u00E1s de una vista de supervisor."},
		{"NO_TARGETS_SELECTED", "ATKLDT003E No se ha seleccionado ning\u00FAn destino."},
		{"HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS", "ATKLDT004E El valor del campo Cr\u00EDtico superior est\u00E1 fuera del rango permitido para este supervisor."},
		{"HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS", "ATKLDT005E El valor del campo Aviso superior est\u00E1 fuera del rango permitido para este supervisor."},
		{"LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS", "ATKLDT006E El valor del campo Aviso inferior est\u00E1 fuera del rango permitido para este supervisor."},
		{"LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS", "ATKLDT007E El valor del campo Cr\u00EDtico inferior est\u00E1 fuera del rango permitido para este supervisor."},
		{"HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE", "ATKLDT008E El valor del campo Cr\u00EDtico superior no es un n\u00FAmero v\u00E1lido."},
		{"HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE", "ATKLDT009E El valor del campo Aviso superior no es un n\u00FAmero v\u00E1lido."},
		{"LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE", "ATKLDT010E El valor del campo Aviso inferior no es un n\u00FAmero v\u00E1lido."},
		{"LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE", "ATKLDT011E El valor del campo Cr\u00EDtico inferior no es un n\u00FAmero v\u00E1lido."},
		{"VIEW_ALREADY_EXISTS", "ATKLDT012E El nombre especificado para la vista de supervisor no es exclusivo."},
		{"NO_MONITOR_SELECTED", "ATKLDT013E No se ha seleccionado ning\u00FAn supervisor."},
		{"MONITOR_VIEW_EDITED", "ATKLDT014I La vista de supervisor se ha editado satisfactoriamente."},
		{"VALUE_A_MUST_BE_GREATER_THAN_VALUE_B", "ATKLDT015E El valor de {0} es inferior al valor de {1}."},
		{"VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX", "ATKLDT016E Se ha especificado un valor para {0}, pero no se ha seleccionado ese campo."},
		{"LIVEDATA_UNEXPECTED_EXCEPTION", "ATKLDT017E El sistema ha recibido una condici\u00F3n de error imprevista."},
		{"LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS", "ATKLDT018I Los supervisores especificados no se aplican al objetivo seleccionado, {0}."},
		{"LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS", "ATKLDT019I Los supervisores contenidos en el {1} no se aplican al destino seleccionado, {0}."},
		{"CREATE_FLTR_FAILED", "ATKLDT020E El filtro de sucesos no se ha creado satisfactoriamente."},
		{"CREATE_FLTR_NAME_EXIST", "ATKLDT021E El nombre de filtro de sucesos especificado ({0}) ya existe."},
		{"CREATE_FLTR_MISSING_CHECK_BOX_SELECT", "ATKLDT022E No se ha seleccionado ning\u00FAn nivel de umbral."},
		{"CREATE_FLTR_SUCCESSFUL", "ATKLDT023I El filtro de sucesos simple ({0}) se ha creado satisfactoriamente."},
		{"CREATE_FLTR_WARN_SELECT", "ATKLDT024W El filtro que va a crear no es plenamente efectivo. Para que el filtro funcione de forma efectiva, los niveles de umbral seleccionados para el filtro de sucesos ({0}) deben coincidir con los seleccionados para el umbral asociado."},
		{"THRESHOLD_NOT_ACTIVATED_FOR_EAP", "ATKLDT025I El estado del umbral del supervisor seleccionado es No activado."},
		{"THRESHOLD_NOT_ACTIVATED_FOR_FILTER", "ATKLDT026I El estado del umbral del supervisor seleccionado es No activado."},
		{"ATKINPUT_INVALID", "ATKLDT027E La {0} especificada no es v\u00E1lida."},
		{"NO_PERMISSION_TO_TARGET", "ATKLDT028W El usuario no tiene permiso para supervisar el {0}."},
		{"NO_PERMISSION_TO_ALL_TARGETS", "ATKLDT029E El usuario no tiene permiso para supervisar ninguna de las selecciones actuales."},
	};
}
