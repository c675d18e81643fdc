package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * The _it suffix is the whole link to Italian; the class has to remain public with an implicit
 * no-argument constructor for getBundle to create it.
 */
public class TWGSetPingIntervalResources_it extends ListResourceBundle
{
	/**
	 * Returns the single static table on every call.
	 */
	public Object[][] getContents()
		{
			return contents;
		}
		/**
		 * Apostrophes inside values come back unchanged from getString, but
		 * java.text.MessageFormat would read each one as a quote mark, so they would need doubling
		 * before such formatting. A key added to the base bundle but not here resolves to the base
		 * text.
		 */
		private static final Object[][] contents =
		{

		/* -- extension identification -- */
		{ "extension.name", "Supporto Intervallo di ping" },
		{ "extension.vendor", "ExampleCorp" },

		/* -- Frame titles -- */
		{ "TWGSetPingIntervalTitle", "Impostare l'intervallo di controllo presenza" },

		/* -- Systems list -- */
		{ "SystemsListAccessibleName", "Sistemi" },
		{ "SystemsListAccessibleDesc", "Visualizza i sistemi per cui deve essere impostato l'intervallo di controllo presenza." },

		/* -- interval options -- */
		{ "Disabled", "Disabilitato" },
		{ "Default", "Impostazione predefinita" },

		/* -- Strings/Buttons -- */
		{ "OKButton", "OK" },
		{ "YesButton", "S\u00ec" },
		{ "NoButton", "No" },
		{ "CancelButton", "Annulla" },

		/* -- frame prompt text -- */
		{ "FramePrompt", "Impostare l'intervallo di controllo presenza per i seguenti sistemi:" },
		{ "FramePromptAccessibleDesc", "Utilizzare questa finestra di dialogo per impostare la frequenza con cui viene aggiornato lo stato di rete dei sistemi selezionati." },

		/* -- controls prompt text -- */
		{ "ControlsPrompt", "Periodo di controllo presenza (minuti)" },
		{ "ControlsPromptAccessibleDesc", "L'intervallo di tempo di controllo presenza specificato in minuti." },

		/* -- controls prompt text -- */
		{ "ControlsPromptBoxAccessibleDesc", "Impostare l'intervallo di tempo di controllo presenza specificato in minuti." },

		/* -- confirmation text -- */
		{ "ConfirmText", "I seguenti sistemi non supportano il controllo presenza e il relativo intervallo di controllo presenza non verr\u00e0 impostato.  Si desidera impostare l'intervallo di controllo presenza nei rimanenti sistemi?" },

		/* -- accessibility information -- */
		{ "YesButtonAccessibleDesc", "Attivare il pulsante S\u00ec se si desidera continuare."},
		{ "NoButtonAccessibleDesc", "Attivare il pulsante No se si desidera annullare questa azione." },
		{ "CancelButtonAccessibleDesc", "Attivare il pulsante Annulla per annullare questa finestra di dialogo." },
		{ "OKButtonAccessibleDesc", "Attivare il pulsante OK per accettare queste selezioni." },
		{ "QuestionIcon", "Icona Domanda"},
		{ "QuestionIconAccessibleDesc", "Questa icona indica che viene posta una domanda." },
		};
}
