/*
 * Supplies Japanese display text for the SLP configuration screens through Java's standard
 * resource-bundle lookup. A caller asks ResourceBundle.getBundle for the slpConfigNLS family with
 * a Japanese locale, and the runtime loads this class by name and calls getContents. It then
 * answers getString calls from the returned key/value pairs. The keys cover labels, dialog titles,
 * error and confirmation messages, and accessibility descriptions for the scope, directory-agent
 * and discovery controls. The class holds no state besides one constant table, so every instance
 * serves identical text.
 */
package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

/**
 * The name must stay the base name plus "_ja", because getBundle builds candidate class names from
 * the requested locale. For example, when no ja_JP bundle exists, a request for Locale.JAPAN
 * (ja_JP) falls back to this class. The class and its no-argument constructor must stay public so
 * the runtime can create an instance reflectively. A key missing from this table is looked up next
 * in any parent bundle that getBundle chains above it.
 */
public class slpConfigNLS_ja extends ListResourceBundle
{
   /** The default constructor for the language class for Japanese.
	*/
   public slpConfigNLS_ja()
   {
   }

   /** Returns the contents associated with Japanese.
	*  
	* @return The Object array associated with the language.
	*/
   public Object[][] getContents()
   {
      // Returns the same static table on every call, and ListResourceBundle builds its key lookup
      // from it, so each row must be a String key followed by its value. The table has 32 rows,
      // and the trailing comma after the last row is legal Java that adds no empty entry. The
      // values are written as Unicode escape sequences, which the compiler resolves before
      // parsing. The Japanese text therefore does not depend on the source file's encoding.
      return contents;
   }

   /** Contents of the resource bundle in Japanese.  Two-letter language code -   ja.
	*/
   private static final Object[][] contents = {
   	  {"slpScopesPanelAccessibleDesc", "\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u4e2d\u306b\u691c\u7d22\u3059\u308b SLP \u30b9\u30b3\u30fc\u30d7"},
	  {"slpDiscMaxTimeTextAccessibleDesc", "\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u3092\u5f85\u6a5f\u3059\u308b\u6700\u5927\u6642\u9593 (\u79d2)"},
	  {"slpScopesRemoveButtonAccessibleDesc", "SLP \u30b9\u30b3\u30fc\u30d7\u306e\u9664\u53bb"},
      {"BadScopeStringMessage", "\u7121\u52b9\u307e\u305f\u306f\u91cd\u8907\u3059\u308b\u7bc4\u56f2\u304c\u5165\u529b\u3055\u308c\u307e\u3057\u305f\u3002 \u8a73\u3057\u304f\u306f SLP \u7ba1\u7406\u8005\u306b\u304a\u554f\u3044\u5408\u308f\u305b\u304f\u3060\u3055\u3044\u3002"},
      {"PredefinedDALabel", "\u4e8b\u524d\u5b9a\u7fa9\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u30fb\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30b5\u30fc\u30d0\u30fc"},
      {"DiscoveryMaxtimeLabel", "\u6700\u5927\u5f85\u3061\u6642\u9593 (\u79d2):"},
      {"slpAdd", "\u8ffd\u52a0"},
      {"SLPInfoTitle", "SLP \u8a2d\u5b9a\u304c\u4fdd\u7ba1\u3055\u308c\u307e\u3057\u305f"},
      {"DiscoveryBroadcastCheckbox", "\u30d6\u30ed\u30fc\u30c9\u30ad\u30e3\u30b9\u30c8\u306e\u4f7f\u7528"},
      {"DiscoveryLabel", "\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc"},
      {"AddScopeTitle", "\u30b9\u30b3\u30fc\u30d7\u306e\u8ffd\u52a0"},
      {"SLPConfirmEntryMade", "SLP \u8a2d\u5b9a\u306f\u6b63\u5e38\u306b\u4fdd\u7ba1\u3055\u308c\u307e\u3057\u305f\u3002"},
	  {"slpDiscBroadcastCBAccessibleDesc", "\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u306b\u30d6\u30ed\u30fc\u30c9\u30ad\u30e3\u30b9\u30c8\u3092\u4f7f\u7528"},
      {"DiscoveryMulticastCheckbox", "\u30de\u30eb\u30c1\u30ad\u30e3\u30b9\u30c8\u306e\u4f7f\u7528"},
	  {"slpScopesAddButtonAccessibleDesc", "SLP \u30b9\u30b3\u30fc\u30d7\u306e\u8ffd\u52a0"},
      {"slpPredefinedDAPanelAccessibleDesc", "\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u4e2d\u306b\u691c\u7d22\u3059\u308b\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u30fb\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30b5\u30fc\u30d0\u30fc\u306e\u30ea\u30b9\u30c8"},
      {"BadDAStringMessage", "\u7121\u52b9\u307e\u305f\u306f\u91cd\u8907\u3059\u308b\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u30fb\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u540d\u304c\u5165\u529b\u3055\u308c\u307e\u3057\u305f\u3002 DA \u540d\u306f\u3001\u91cd\u8907\u3057\u306a\u3044\u6709\u52b9\u306a\u30db\u30b9\u30c8\u540d\u307e\u305f\u306f IP \u30a2\u30c9\u30ec\u30b9\u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002"},
	  {"SLPPreferencesTitle", "SLP \u30d7\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9"},
      {"slpDAAddButtonAccessibleDesc", "\u65b0\u898f\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u30fb\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u306e\u8ffd\u52a0"},
      {"SLPCommunicationErrorTitle", "\u901a\u4fe1\u30a8\u30e9\u30fc"},
      {"slpDARemoveButtonAccessibleDesc", "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u30fb\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u306e\u9664\u53bb"},
      {"slpDiscoveryPanelAccessibleDesc", "\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3"},
      {"InputErrorTitle", "\u7121\u52b9\u306a\u5165\u529b"},
      {"SLPPreferencesToolTip", "\u3053\u306e\u30bf\u30d6\u306f\u3001SLP \u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30d7\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9\u306e\u8a2d\u5b9a\u306b\u4f7f\u7528\u3057\u307e\u3059\u3002"},
      {"ScopesLabel", "SLP \u30b9\u30b3\u30fc\u30d7"},
      {"AddDATitle", "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u30fb\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u306e\u8ffd\u52a0"},
      {"slpDiscMulticastCBAccessibleDesc", "\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u306b\u30de\u30eb\u30c1\u30ad\u30e3\u30b9\u30c8\u3092\u4f7f\u7528"},
      {"AddDAMessage", "\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u306b\u4f7f\u7528\u3059\u308b\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u30fb\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044:"},
      {"SLPCommunicationErrorMessage", "\u8a2d\u5b9a\u3092\u30b5\u30fc\u30d0\u30fc\u306b\u4fdd\u7ba1\u3059\u308b\u3068\u304d\u306b\u3001\u901a\u4fe1\u30a8\u30e9\u30fc\u304c\u3042\u308a\u307e\u3057\u305f\u3002 \u8a2d\u5b9a\u306f\u4fdd\u7ba1\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},
      {"DEFAULT", "\u30c7\u30d5\u30a9\u30eb\u30c8"},
      {"slpRemove", "\u9664\u53bb"},
      {"AddScopeMessage", "\u691c\u51fa\u3059\u308b\u7bc4\u56f2\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044:"},

   };
}
