package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * The class name must be the base name plus _es for getBundle to find it, and the class must stay
 * public with its implicit no-argument constructor.
 */
public class TWGSetPingIntervalResources_es extends ListResourceBundle
{
	/**
	 * Returns the same array each time; nothing is built per call.
	 */
	public Object[][] getContents()
		{
			return contents;
		}
		/**
		 * Shown labels differ by locale, and OKButton here differs from the base value, so code
		 * that tells buttons apart must go by key, not by visible text. A key left out of this
		 * table is no error either: the lookup moves on to the parent bundle and shows its text.
		 */
		private static final Object[][] contents =
		{

		/* -- extension identification -- */
		{ "extension.name", "Soporte de intervalo de sondeo (ping)" },
		{ "extension.vendor", "ExampleCorp" },

		/* -- Frame titles -- */
		{ "TWGSetPingIntervalTitle", "Establecer intervalo de comprobaci\u00f3n de presencia" },

		/* -- Systems list -- */
		{ "SystemsListAccessibleName", "Sistemas" },
		{ "SystemsListAccessibleDesc", "Ver sistemas para los que ha de establecerse el intervalo de comprobaci\u00f3n de presencia." },

		/* -- interval options -- */
		{ "Disabled", "Inhabilitado" },
		{ "Default", "Valor predeterminado" },

		/* -- Strings/Buttons -- */
		{ "OKButton", "Aceptar" },
		{ "YesButton", "S\u00ed" },
		{ "NoButton", "No" },
		{ "CancelButton", "Cancelar" },

		/* -- frame prompt text -- */
		{ "FramePrompt", "Establecer intervalo de comprobaci\u00f3n de presencia para los sistemas siguientes:" },
		{ "FramePromptAccessibleDesc", "Utilice este di\u00e1logo para establecer la frecuencia con la que se actualiza el estado de red de los sistemas seleccionados." },

		/* -- controls prompt text -- */
		{ "ControlsPrompt", "Periodo de comprobaci\u00f3n de presencia (en minutos)" },
		{ "ControlsPromptAccessibleDesc", "El intervalo de tiempo de comprobaci\u00f3n de presencia en minutos." },

		/* -- controls prompt text -- */
		{ "ControlsPromptBoxAccessibleDesc", "Establezca el intervalo de tiempo de comprobaci\u00f3n de presencia en minutos." },

		/* -- confirmation text -- */
		{ "ConfirmText", "Los sistemas siguientes no dan soporte a la comprobaci\u00f3n de presencia y no se establecer\u00e1 su intervalo de comprobaci\u00f3n de presencia.  \u00bfDesea establecer el intervalo de comprobaci\u00f3n de presencia sobre los sistemas restantes?" },

		/* -- accessibility information -- */
		{ "YesButtonAccessibleDesc", "Active el bot\u00f3n S\u00ed si desea continuar." },
		{ "NoButtonAccessibleDesc", "Active el bot\u00f3n No si desea cancelar esta acci\u00f3n." },
		{ "CancelButtonAccessibleDesc", "Active el bot\u00f3n Cancelar para cancelar este di\u00e1logo." },
		{ "OKButtonAccessibleDesc", "Active el bot\u00f3n Aceptar para aceptar estas selecciones." },
		{ "QuestionIcon", "Icono de pregunta"},
		{ "QuestionIconAccessibleDesc", "Este icono indica que se est\u00e1 formulando una pregunta." },
		};
}
