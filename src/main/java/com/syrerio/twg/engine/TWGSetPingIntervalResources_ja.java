package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * The _ja suffix ties this class to Japanese; it must stay public with its implicit no-argument
 * constructor so getBundle can instantiate it by reflection.
 */
public class TWGSetPingIntervalResources_ja extends ListResourceBundle
{
	/**
	 * Returns the shared static array, set up once when the class loads.
	 */
	public Object[][] getContents()
		{
			return contents;
		}
		private static final Object[][] contents =
		{

		/* -- extension identification -- */
		{ "extension.name", "PING \u9593\u9694\u30b5\u30dd\u30fc\u30c8" },
		{ "extension.vendor", "ExampleCorp" },

		/* -- Frame titles -- */
		{ "TWGSetPingIntervalTitle", "\u5b58\u5728\u691c\u67fb\u9593\u9694\u306e\u8a2d\u5b9a" },

		/* -- Systems list -- */
		{ "SystemsListAccessibleName", "\u30b7\u30b9\u30c6\u30e0" },
		{ "SystemsListAccessibleDesc", "\u5b58\u5728\u691c\u67fb\u9593\u9694\u3092\u8a2d\u5b9a\u3059\u308b\u5bfe\u8c61\u306e\u30b7\u30b9\u30c6\u30e0\u3092\u8868\u793a\u3057\u307e\u3059\u3002" },

		/* -- interval options -- */
		{ "Disabled", "\u7121\u52b9" },
		{ "Default", "\u30c7\u30d5\u30a9\u30eb\u30c8" },

		/* -- Strings/Buttons -- */
		{ "OKButton", "OK" },
		{ "YesButton", "\u306f\u3044" },
		{ "NoButton", "\u3044\u3044\u3048" },
		{ "CancelButton", "\u30ad\u30e3\u30f3\u30bb\u30eb" },

		/* -- frame prompt text -- */
		{ "FramePrompt", "\u4ee5\u4e0b\u306e\u30b7\u30b9\u30c6\u30e0\u306e\u5b58\u5728\u691c\u67fb\u9593\u9694\u3092\u8a2d\u5b9a\u3057\u307e\u3059\u3002" },
		{ "FramePromptAccessibleDesc", "\u3053\u306e\u30c0\u30a4\u30a2\u30ed\u30b0\u306f\u3001\u9078\u629e\u3055\u308c\u305f\u30b7\u30b9\u30c6\u30e0\u306e\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u72b6\u6cc1\u304c\u66f4\u65b0\u3055\u308c\u308b\u983b\u5ea6\u306e\u8a2d\u5b9a\u306b\u4f7f\u7528\u3057\u307e\u3059\u3002" },

		/* -- controls prompt text -- */
		{ "ControlsPrompt", "\u5b58\u5728\u691c\u67fb\u671f\u9593 (\u5206)" },
		{ "ControlsPromptAccessibleDesc", "\u5206\u5358\u4f4d\u3067\u6307\u5b9a\u3055\u308c\u305f\u5b58\u5728\u691c\u67fb\u6642\u9593\u9593\u9694\u3002" },

		/* -- controls prompt text -- */
		{ "ControlsPromptBoxAccessibleDesc", "\u5206\u5358\u4f4d\u3067\u6307\u5b9a\u3055\u308c\u305f\u5b58\u5728\u691c\u67fb\u6642\u9593\u9593\u9694\u3092\u8a2d\u5b9a\u3057\u307e\u3059\u3002" },

		/* -- confirmation text -- */
		{ "ConfirmText", "\u4ee5\u4e0b\u306e\u30b7\u30b9\u30c6\u30e0\u306f\u3001\u5b58\u5728\u691c\u67fb\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u3066\u304a\u3089\u305a\u3001\u305d\u306e\u5b58\u5728\u691c\u67fb\u9593\u9694\u306f\u8a2d\u5b9a\u3055\u308c\u307e\u305b\u3093\u3002  \u6b8b\u308a\u306e\u30b7\u30b9\u30c6\u30e0\u306b\u5b58\u5728\u691c\u67fb\u9593\u9694\u3092\u8a2d\u5b9a\u3057\u307e\u3059\u304b?" },

		/* -- accessibility information -- */
		{ "YesButtonAccessibleDesc", "\u7d9a\u884c\u3059\u308b\u5834\u5408\u306f\u3001\u300c\u306f\u3044\u300d\u30dc\u30bf\u30f3\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u307e\u3059\u3002" },
		{ "NoButtonAccessibleDesc", "\u3053\u306e\u30a2\u30af\u30b7\u30e7\u30f3\u3092\u30ad\u30e3\u30f3\u30bb\u30eb\u3059\u308b\u5834\u5408\u306f\u3001\u300c\u3044\u3044\u3048\u300d\u30dc\u30bf\u30f3\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u307e\u3059\u3002" },
		{ "CancelButtonAccessibleDesc", "\u300c\u30ad\u30e3\u30f3\u30bb\u30eb\u300d\u30dc\u30bf\u30f3\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u3053\u306e\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u53d6\u308a\u6d88\u3057\u307e\u3059\u3002" },
		{ "OKButtonAccessibleDesc", "\u300cOK\u300d\u30dc\u30bf\u30f3\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u3053\u308c\u3089\u306e\u9078\u629e\u3092\u53d7\u3051\u5165\u308c\u307e\u3059\u3002" },
		{ "QuestionIcon", "\u8cea\u554f\u30a2\u30a4\u30b3\u30f3"},
		{ "QuestionIconAccessibleDesc", "\u3053\u306e\u30a2\u30a4\u30b3\u30f3\u306f\u3001\u8cea\u554f\u304c\u3042\u308b\u3053\u3068\u3092\u793a\u3057\u307e\u3059\u3002" },
		};
}
