/*
 * Repeats the base bundle's text under the same keys, so any English locale resolves to its own
 * bundle rather than falling through to the base class. Every value here matches the base class,
 * so a wording change made in one file has to be made in the other. If it is not, English users
 * and users of locales without a bundle see different text.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * getBundle reaches this class for a locale such as en_US after it finds no en_US class, because
 * it tries the most specific suffix first.
 */
public class TWGSetPingIntervalResources_en extends ListResourceBundle
{
	/**
	 * Returns the shared static array, built once when the class loads.
	 */
	public Object[][] getContents()
		{
			return contents;
		}
		/**
		 * No value holds a placeholder such as {0}, so getString returns text ready to show, with
		 * no formatting step.
		 */
		private static final Object[][] contents =
		{

		/* -- extension identification -- */
		{ "extension.name", "Ping Interval Support" },
		{ "extension.vendor", "ExampleCorp" },

		/* -- Frame titles -- */
		{ "TWGSetPingIntervalTitle", "Set Presence Check Interval" },

		/* -- Systems list -- */
		{ "SystemsListAccessibleName", "Systems" },
		{ "SystemsListAccessibleDesc", "View systems for which the presence check interval is to be set." },

		/* -- interval options -- */
		{ "Disabled", "Disabled" },
		{ "Default", "Default" },

		/* -- Strings/Buttons -- */
		{ "OKButton", "OK" },
		{ "YesButton", "Yes" },
		{ "NoButton", "No" },
		{ "CancelButton", "Cancel" },

		/* -- frame prompt text -- */
		{ "FramePrompt", "Set the Presence Check Interval for the following systems:" },
		{ "FramePromptAccessibleDesc", "Use this dialog to set the frequency with which the network status of the selected systems are updated." },

		/* -- controls prompt text -- */
		{ "ControlsPrompt", "Presence Check period (minutes)" },
		{ "ControlsPromptAccessibleDesc", "The Presence Check time interval specified in minutes." },

		/* -- controls prompt text -- */
		{ "ControlsPromptBoxAccessibleDesc", "Set the Presence Check time interval specified in minutes." },

		/* -- confirmation text -- */
		{ "ConfirmText", "The following systems do not support presence checking and their presence check interval will not be set.  Do you wish to set the presence check interval on the remaining systems?" },

		/* -- accessibility information -- */
		{ "YesButtonAccessibleDesc", "Activate the Yes button if you want to continue." },
		{ "NoButtonAccessibleDesc", "Activate the No button if you want to cancel this action." },
		{ "CancelButtonAccessibleDesc", "Activate the Cancel button to cancel this dialog." },
		{ "OKButtonAccessibleDesc", "Activate the OK button to accept these selections." },
		{ "QuestionIcon", "Question Icon"},
		{ "QuestionIconAccessibleDesc", "This icon indicates that a question is being asked." },
		};
}
