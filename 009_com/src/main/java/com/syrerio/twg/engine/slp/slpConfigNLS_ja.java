/*
 * Supplies the Japanese-locale text for the SLP configuration screen as a ListResourceBundle.
 * ResourceBundle.getBundle finds this class through the _ja suffix on the base name slpConfigNLS,
 * calls getContents once, and from then on serves each string by its key. A key that is absent
 * here is looked up in a parent bundle for the same base name, if one is present. Every non-ASCII
 * character in the values is written as a Unicode escape sequence, so the text does not depend on
 * the encoding the source file is compiled with.
 */
package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

//Localized strings for the language code: ja

public class slpConfigNLS_ja extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this the first time any key is requested from this bundle instance.
   * It then copies the rows into its own lookup table, so the array is read once rather than on
   * every getString call.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself. Each row must hold a String key first and a
    // non-null value second, because ListResourceBundle throws NullPointerException on a null key
    // or value while it builds its table.
    return contents;
  }

  /**
   * Keys are matched exactly, case included, so SLPInfoTitle and slpAdd must be requested with the
   * capitalisation used here. If a key appeared twice, the later row would replace the earlier one
   * in the lookup table. The keys follow the same set and order as the Portuguese and Korean
   * bundles in this package, so a caller asking for any of them in this locale gets a value from
   * this class instead of falling back to a parent. Plain ASCII such as SLP, parentheses and
   * colons sits between the escapes unchanged.
   */
  private static final Object[][] contents =
    {
      { "slpScopesPanelAccessibleDesc",     "\u30C7\u30A3\u30B9\u30AB\u30D0\u30EA\u30FC\u4E2D\u306B\u691C\u7D22\u3059\u308B SLP \u30B9\u30B3\u30FC\u30D7" },
      { "slpDiscMaxTimeTextAccessibleDesc", "\u30C7\u30A3\u30B9\u30AB\u30D0\u30EA\u30FC\u3092\u5F85\u6A5F\u3059\u308B\u6700\u5927\u6642\u9593 (\u79D2)" },
      { "slpScopesRemoveButtonAccessibleDesc", "SLP \u30B9\u30B3\u30FC\u30D7\u306E\u524A\u9664" },
      { "BadScopeStringMessage",            "\u7121\u52B9\u307E\u305F\u306F\u91CD\u8907\u3059\u308B\u7BC4\u56F2\u304C\u5165\u529B\u3055\u308C\u307E\u3057\u305F\u3002 \u8A73\u3057\u304F\u306F SLP \u7BA1\u7406\u8005\u306B\u304A\u554F\u3044\u5408\u308F\u305B\u304F\u3060\u3055\u3044\u3002" },
      { "PredefinedDALabel",                "\u4E8B\u524D\u5B9A\u7FA9\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FC\u30FB\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u30FB\u30B5\u30FC\u30D0\u30FC" },
      { "DiscoveryMaxtimeLabel",            "\u6700\u5927\u5F85\u3061\u6642\u9593 (\u79D2):" },
      { "slpAdd",                           "\u8FFD\u52A0" },
      { "SLPInfoTitle",                     "SLP \u8A2D\u5B9A\u304C\u4FDD\u5B58\u3055\u308C\u307E\u3057\u305F" },
      { "DiscoveryBroadcastCheckbox",       "\u30D6\u30ED\u30FC\u30C9\u30AD\u30E3\u30B9\u30C8\u306E\u4F7F\u7528" },
      { "DiscoveryLabel",                   "\u30C7\u30A3\u30B9\u30AB\u30D0\u30EA\u30FC" },
      { "AddScopeTitle",                    "\u30B9\u30B3\u30FC\u30D7\u306E\u8FFD\u52A0" },
      { "SLPConfirmEntryMade",              "SLP \u8A2D\u5B9A\u306F\u6B63\u5E38\u306B\u4FDD\u5B58\u3055\u308C\u307E\u3057\u305F\u3002" },
      { "slpDiscBroadcastCBAccessibleDesc",  "\u30C7\u30A3\u30B9\u30AB\u30D0\u30EA\u30FC\u306B\u30D6\u30ED\u30FC\u30C9\u30AD\u30E3\u30B9\u30C8\u3092\u4F7F\u7528" },
      { "DiscoveryMulticastCheckbox",       "\u30DE\u30EB\u30C1\u30ad\u30e3\u30b9\u30c8\u306e\u4f7f\u7528" },
      { "slpScopesAddButtonAccessibleDesc", "SLP \u30B9\u30B3\u30FC\u30D7\u306E\u8FFD\u52A0" },
      { "slpPredefinedDAPanelAccessibleDesc", "\u30C7\u30A3\u30B9\u30AB\u30D0\u30EA\u30FC\u4E2D\u306B\u691c\u7d22\u3059\u308b\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FC\u30FB\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u30FB\u30B5\u30FC\u30D0\u30FC\u306E\u30EA\u30B9\u30C8" },
      { "BadDAStringMessage",               "\u7121\u52b9\u307e\u305f\u306f\u91cd\u8907\u3059\u308b\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u30fb\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u540d\u304c\u5165\u529b\u3055\u308c\u307e\u3057\u305f\u3002 DA \u540d\u306f\u3001\u91cd\u8907\u3057\u306a\u3044\u6709\u52b9\u306a\u30db\u30b9\u30c8\u540d\u307e\u305f\u306f IP \u30a2\u30c9\u30ec\u30b9\u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002" },
      { "SLPPreferencesTitle",              "SLP \u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9" },
      { "slpDAAddButtonAccessibleDesc",     "\u65B0\u898F\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FC\u30FB\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u306E\u8FFD\u52A0" },
      { "SLPCommunicationErrorTitle",       "\u901A\u4FE1\u30A8\u30E9\u30FC" },
      { "slpDARemoveButtonAccessibleDesc",  "\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FC\u30FB\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u306E\u524A\u9664" },
      { "slpDiscoveryPanelAccessibleDesc",    "\u30C7\u30A3\u30B9\u30AB\u30D0\u30EA\u30FC\u30FB\u30AA\u30D7\u30B7\u30E7\u30F3" },
      { "InputErrorTitle",                  "\u7121\u52B9\u306A\u5165\u529B" },
      { "SLPPreferencesToolTip",            "\u3053\u306E\u30BF\u30D6\u306F\u3001SLP \u30C7\u30A3\u30B9\u30AB\u30D0\u30EA\u30FC\u30FB\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u306E\u8A2D\u5B9A\u306B\u4F7F\u7528\u3057\u307E\u3059\u3002" },
      { "ScopesLabel",                      "SLP \u30B9\u30B3\u30FC\u30D7" },
      { "AddDATitle",                       "\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FC\u30FB\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u306E\u8FFD\u52A0" },
      { "slpDiscMulticastCBAccessibleDesc", "\u30C7\u30A3\u30B9\u30AB\u30D0\u30EA\u30FC\u306B\u30DE\u30EB\u30C1\u30AD\u30E3\u30B9\u30C8\u3092\u4F7F\u7528" },
      { "AddDAMessage",                     "\u30C7\u30A3\u30B9\u30AB\u30D0\u30EA\u30FC\u306B\u4F7F\u7528\u3059\u308B\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FC\u30FB\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044:" },
      { "SLPCommunicationErrorMessage",     "\u8A2D\u5B9A\u3092\u30B5\u30FC\u30D0\u30FC\u306B\u4FDD\u5B58\u3059\u308B\u3068\u304D\u306B\u3001\u901A\u4FE1\u30A8\u30E9\u30FC\u304C\u3042\u308A\u307E\u3057\u305F\u3002 \u8A2D\u5B9A\u306F\u4FDD\u5B58\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002" },
      { "DEFAULT",                          "\u30C7\u30D5\u30A9\u30EB\u30C8" },
      { "slpRemove",                        "\u524A\u9664" },
      { "AddScopeMessage",                  "\u691C\u51FA\u3059\u308B\u7BC4\u56F2\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044:" }
    };
}
