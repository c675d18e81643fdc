/*
 * Supplies Simplified Chinese display text for the SLP configuration screens through Java's
 * resource-bundle lookup, matched by both language and country. ResourceBundle.getBundle loads
 * this class for a zh_CN locale, takes its pairs from getContents and answers getString calls from
 * them. No state is kept besides the constant table, whose keys mirror those of the Japanese and
 * Portuguese bundles here.
 */
package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

/**
 * Because the suffix is zh_CN rather than zh, this class is a candidate only when the requested
 * locale has language zh and country CN, such as Locale.SIMPLIFIED_CHINESE. A request for zh_TW or
 * plain zh never reaches it; that request uses whatever bundle matches those names, or the parent
 * chain. The class must stay public with a public no-argument constructor so the runtime can
 * instantiate it.
 */
public class slpConfigNLS_zh_CN extends ListResourceBundle
{
   /** The default constructor for the language class for Chinese (Simplified).
	*/
   public slpConfigNLS_zh_CN()
   {
   }

   /** Returns the contents associated with Chinese (Simplified).
	*  
	* @return The Object array associated with the language.
	*/
   public Object[][] getContents()
   {
      // Returns the shared static table of 32 key/value rows, using the same keys as the other two
      // bundles in this package. A key added to one file must therefore be added to the others, or
      // lookups in that locale fall through to a parent bundle or fail with
      // MissingResourceException. The text is stored as Unicode escape sequences that the compiler
      // resolves before parsing.
      return contents;
   }

   /** Contents of the resource bundle in Chinese (Simplified).  Locale suffix -   zh_CN.
	*/
   private static final Object[][] contents = {
      {"slpScopesPanelAccessibleDesc", "\u53D1\u73B0\u671F\u95F4\u8FDB\u884C\u641C\u7D22\u7684 SLP \u9650\u5B9A\u4F5C\u7528\u57DF"},
	  {"slpDiscMaxTimeTextAccessibleDesc", "\u7B49\u5F85\u53D1\u73B0\u7684\u6700\u957F\u65F6\u95F4\uFF08\u4EE5\u79D2\u8BA1\uFF09"},
	  {"slpScopesRemoveButtonAccessibleDesc", "\u9664\u53BB SLP \u9650\u5B9A\u4F5C\u7528\u57DF"},
      {"BadScopeStringMessage", "\u8F93\u5165\u4E86\u65E0\u6548\u6216\u91CD\u590D\u7684\u9650\u5B9A\u4F5C\u7528\u57DF\u3002\u8BF7\u8054\u7CFB\u60A8\u7684 SLP \u7BA1\u7406\u5458\u4EE5\u83B7\u53D6\u66F4\u591A\u4FE1\u606F\u3002"},
      {"PredefinedDALabel", "\u9884\u5B9A\u4E49\u7684\u76EE\u5F55\u4EE3\u7406\u7A0B\u5E8F\u670D\u52A1\u5668"},
      {"DiscoveryMaxtimeLabel", "\u6700\u957F\u7B49\u5F85\u65F6\u95F4\uFF0C\u4EE5\u79D2\u8BA1\uFF1A"},
      {"slpAdd", "\u6DFB\u52A0"},
      {"SLPInfoTitle", "\u4FDD\u5B58\u4E86 SLP \u8BBE\u7F6E"},
      {"DiscoveryBroadcastCheckbox", "\u4F7F\u7528\u5E7F\u64AD"},
      {"DiscoveryLabel", "\u53D1\u73B0"},
      {"AddScopeTitle", "\u6DFB\u52A0\u9650\u5B9A\u4F5C\u7528\u57DF"},
      {"SLPConfirmEntryMade", "\u6210\u529F\u4FDD\u5B58\u4E86 SLP \u8BBE\u7F6E\u3002"},
	  {"slpDiscBroadcastCBAccessibleDesc", "\u5C06\u5E7F\u64AD\u7528\u4E8E\u53D1\u73B0"},
      {"DiscoveryMulticastCheckbox", "\u4F7F\u7528\u591A\u70B9\u5E7F\u64AD"},
	  {"slpScopesAddButtonAccessibleDesc", "\u6DFB\u52A0 SLP \u9650\u5B9A\u4F5C\u7528\u57DF"},
      {"slpPredefinedDAPanelAccessibleDesc", "\u53D1\u73B0\u671F\u95F4\u8981\u641C\u7D22\u7684\u76EE\u5F55\u4EE3\u7406\u7A0B\u5E8F\u670D\u52A1\u5668\u7684\u5217\u8868"},
      {"BadDAStringMessage", "\u8F93\u5165\u4E86\u65E0\u6548\u6216\u91CD\u590D\u7684\u76EE\u5F55\u4EE3\u7406\u7A0B\u5E8F\u540D\u79F0\u3002DA \u540D\u79F0\u5FC5\u987B\u662F\u975E\u91CD\u590D\u7684\u6709\u6548\u4E3B\u673A\u540D\u6216 IP \u5730\u5740\u3002"},
	  {"SLPPreferencesTitle", "SLP \u9996\u9009\u9879"},
      {"slpDAAddButtonAccessibleDesc", "\u6DFB\u52A0\u65B0\u7684\u76EE\u5F55\u4EE3\u7406\u7A0B\u5E8F"},
      {"SLPCommunicationErrorTitle", "\u901A\u4FE1\u9519\u8BEF"},
      {"slpDARemoveButtonAccessibleDesc", "\u9664\u53BB\u76EE\u5F55\u4EE3\u7406\u7A0B\u5E8F"},
      {"slpDiscoveryPanelAccessibleDesc", "\u53D1\u73B0\u9009\u9879"},
      {"InputErrorTitle", "\u65E0\u6548\u8F93\u5165"},
      {"SLPPreferencesToolTip", "\u4F7F\u7528\u8BE5\u9009\u9879\u5361\u4EE5\u8BBE\u7F6E SLP \u53D1\u73B0\u9996\u9009\u9879"},
      {"ScopesLabel", "SLP \u9650\u5B9A\u4F5C\u7528\u57DF"},
      {"AddDATitle", "\u6DFB\u52A0\u76EE\u5F55\u4EE3\u7406\u7A0B\u5E8F"},
      {"slpDiscMulticastCBAccessibleDesc", "\u5C06\u591A\u70B9\u5E7F\u64AD\u7528\u4E8E\u53D1\u73B0"},
      {"AddDAMessage", "\u8F93\u5165\u76EE\u5F55\u4EE3\u7406\u7A0B\u5E8F\u4EE5\u7528\u4E8E\u53D1\u73B0\uFF1A"},
      {"SLPCommunicationErrorMessage", "\u5C06\u8BBE\u7F6E\u4FDD\u5B58\u5230\u670D\u52A1\u5668\u65F6\u5B58\u5728\u901A\u4FE1\u9519\u8BEF\u3002\u672A\u4FDD\u5B58\u8BBE\u7F6E\u3002"},
      {"DEFAULT", "\u7F3A\u7701\u503C"},
      {"slpRemove", "\u9664\u53BB"},
      {"AddScopeMessage", "\u8F93\u5165\u7528\u4E8E\u53D1\u73B0\u7684\u9650\u5B9A\u4F5C\u7528\u57DF\uFF1A"},

   };
}
