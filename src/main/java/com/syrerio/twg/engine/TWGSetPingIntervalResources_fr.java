package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Found only through the _fr suffix; it must stay public and keep its implicit no-argument
 * constructor so getBundle can create it.
 */
public class TWGSetPingIntervalResources_fr extends ListResourceBundle
{
	/**
	 * Returns the static array as it is, with no copy made here.
	 */
	public Object[][] getContents()
		{
			return contents;
		}
		/**
		 * Several values contain apostrophes. They are harmless for getString, but
		 * java.text.MessageFormat treats a single quote as the start of quoted text, so these
		 * strings would need doubled quotes before being passed to it. A missing or misspelt key
		 * falls back to the base bundle's text.
		 */
		private static final Object[][] contents =
		{

		/* -- extension identification -- */
		{ "extension.name", "Prise en charge de l'intervalle entre ping" },
		{ "extension.vendor", "ExampleCorp" },

		/* -- Frame titles -- */
		{ "TWGSetPingIntervalTitle", "D\u00e9finition de l'intervalle de test de pr\u00e9sence" },

		/* -- Systems list -- */
		{ "SystemsListAccessibleName", "Syst\u00e8mes" },
		{ "SystemsListAccessibleDesc", "Affichez les syst\u00e8mes pour lesquels l'intervalle de test de pr\u00e9sence doit \u00eatre d\u00e9fini." },

		/* -- interval options -- */
		{ "Disabled", "D\u00e9sactiv\u00e9" },
		{ "Default", "Par d\u00e9faut" },

		/* -- Strings/Buttons -- */
		{ "OKButton", "OK" },
		{ "YesButton", "Oui" },
		{ "NoButton", "Non" },
		{ "CancelButton", "Annuler" },

		/* -- frame prompt text -- */
		{ "FramePrompt", "D\u00e9finir l'intervalle du test de pr\u00e9sence pour les syst\u00e8mes suivants :" },
		{ "FramePromptAccessibleDesc", "Cette bo\u00eete de dialogue permet de d\u00e9finir la fr\u00e9quence de mise \u00e0 jour sur le r\u00e9seau de l'\u00e9tat des syst\u00e8mes s\u00e9lectionn\u00e9s." },

		/* -- controls prompt text -- */
		{ "ControlsPrompt", "Intervalle de test de pr\u00e9sence (minutes)" },
		{ "ControlsPromptAccessibleDesc", "Intervalle de test de pr\u00e9sence exprim\u00e9 en minutes." },

		/* -- controls prompt text -- */
		{ "ControlsPromptBoxAccessibleDesc", "D\u00e9finissez l'intervalle de test de  pr\u00e9sence en minutes." },

		/* -- confirmation text -- */
		{ "ConfirmText", "Les syst\u00e8mes suivants ne prennent pas en charge le test de pr\u00e9sence, l'intervalle de test de pr\u00e9sence ne sera donc pas d\u00e9fini pour ces syst\u00e8mes.  Confirmez-vous la d\u00e9finition de l'intervalle de test de pr\u00e9sence sur les syst\u00e8mes restants ?" },

		/* -- accessibility information -- */
		{ "YesButtonAccessibleDesc", "Cliquez sur Oui pour continuer." },
		{ "NoButtonAccessibleDesc", "Cliquez sur Non pour annuler cette action." },
		{ "CancelButtonAccessibleDesc", "Cliquez sur le bouton Annuler pour fermer cette bo\u00eete de dialogue." },
		{ "OKButtonAccessibleDesc", "Cliquez sur OK pour accepter ces s\u00e9lections." },
		{ "QuestionIcon", "Ic\u00f4ne de question"},
		{ "QuestionIconAccessibleDesc", "Cette ic\u00f4ne indique qu'une question est pos\u00e9e." },
		};
}
