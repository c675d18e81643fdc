package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Only the _de suffix on the base name links this class to German; if it is renamed, German
 * lookups fall back to another bundle without any error.
 */
public class TWGSetPingIntervalResources_de extends ListResourceBundle
{
	/**
	 * Hands back the static table itself on every call.
	 */
	public Object[][] getContents()
		{
			return contents;
		}
		/**
		 * Keys must be spelt exactly as in the base bundle: a misspelt key is never requested, and
		 * because getBundle makes the base class an ancestor of this one, the lookup quietly
		 * returns that class's text instead. A key dropped from here fails the same way, so adding
		 * a key to the base bundle means adding it here too.
		 */
		private static final Object[][] contents =
		{

		/* -- extension identification -- */
		{ "extension.name", "Unterst\u00fctzung f\u00fcr Ping-Intervalle" },
		{ "extension.vendor", "ExampleCorp" },

		/* -- Frame titles -- */
		{ "TWGSetPingIntervalTitle", "Intervall f\u00fcr Statuspr\u00fcfung definieren" },

		/* -- Systems list -- */
		{ "SystemsListAccessibleName", "Systeme" },
		{ "SystemsListAccessibleDesc", "Systeme anzeigen, f\u00fcr die das Intervall f\u00fcr die Statuspr\u00fcfung festgelegt werden soll." },

		/* -- interval options -- */
		{ "Disabled", "Inaktiviert" },
		{ "Default", "Standard" },

		/* -- Strings/Buttons -- */
		{ "OKButton", "OK" },
		{ "YesButton", "Ja" },
		{ "NoButton", "Nein" },
		{ "CancelButton", "Abbrechen" },

		/* -- frame prompt text -- */
		{ "FramePrompt", "Intervalle f\u00fcr Statuspr\u00fcfung f\u00fcr folgende Systeme definieren:" },
		{ "FramePromptAccessibleDesc", "Legen Sie in diesem Dialogfenster die H\u00e4ufigkeit fest, mit der die Netzstatus der ausgew\u00e4hlten Systeme aktualisiert werden." },

		/* -- controls prompt text -- */
		{ "ControlsPrompt", "Intervall f\u00fcr Statuspr\u00fcfung (Minuten)" },
		{ "ControlsPromptAccessibleDesc", "Das Zeitintervall f\u00fcr die Statuspr\u00fcfung in Minuten." },

		/* -- controls prompt text -- */
		{ "ControlsPromptBoxAccessibleDesc", "Legen Sie das Zeitintervall f\u00fcr die Statuspr\u00fcfung in Minuten fest." },

		/* -- confirmation text -- */
		{ "ConfirmText", "Folgende Systeme unterst\u00fctzen die Statuspr\u00fcfung nicht. Die Intervalle f\u00fcr Statuspr\u00fcfung werden f\u00fcr diese Systeme nicht definiert.  M\u00f6chten Sie die Intervalle f\u00fcr Statuspr\u00fcfung f\u00fcr die verbleibenden Systeme definieren?" },

		/* -- accessibility information -- */
		{ "YesButtonAccessibleDesc", "Aktivieren Sie Ja, wenn Sie fortfahren m\u00f6chten." },
		{ "NoButtonAccessibleDesc", "Aktivieren Sie Nein, um die Aktion abzubrechen." },
		{ "CancelButtonAccessibleDesc", "Aktivieren Sie die Schaltfl\u00e4che Abbrechen, um den Vorgang abzubrechen." },
		{ "OKButtonAccessibleDesc", "Aktivieren Sie die Schaltfl\u00e4che OK, um die Auswahl zu akzeptieren." },
		{ "QuestionIcon", "Fragesymbol"},
		{ "QuestionIconAccessibleDesc", "Dieses Symbol zeigt an, dass eine Frage gestellt wird." },
		};
}
