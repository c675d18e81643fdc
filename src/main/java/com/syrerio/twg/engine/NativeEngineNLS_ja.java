/*
 * Supplies Japanese-locale strings for a Java ResourceBundle: one name string, two extension
 * strings, and many description strings, each keyed by an image path. The keys group by a short
 * platform prefix, an icon size of 16 or 32, and a state suffix, and every value is a
 * Unicode-escaped string literal. ResourceBundle.getBundle finds the class by the name "base name
 * plus _ja". On the first lookup, ListResourceBundle calls getContents and builds an internal map
 * from its rows. Later getString or getObject calls read that map, so behaviour depends entirely
 * on the exact key strings in the table.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it needs to stay public and keep a
 * public no-argument constructor; the implicit default constructor meets that need. The locale
 * suffix _ja in the class name, together with the package, is how the loader matches it to a
 * Japanese locale. Renaming the class or moving the package means a lookup for that locale no
 * longer finds it, and the loader falls back to whatever other candidate bundles exist. A key
 * missing here goes to a parent bundle if getBundle linked one; otherwise getObject throws
 * MissingResourceException.
 */
public class NativeEngineNLS_ja extends ListResourceBundle {

   /**
    * Returns the shared static array itself rather than a copy, and does the same on every call.
    * ListResourceBundle calls this once, on its first key lookup, and loads each row into a
    * HashMap. Changing the array's rows after that first lookup does not change what an existing
    * bundle instance returns. Each row has to be a two-element array whose first element is a
    * String key and whose second element is a non-null value. A null key or value makes the lazy
    * load throw NullPointerException, and a key that is not a String fails its cast.
    */
   public Object[][] getContents() {
   	return contents;
   }

   /**
    * Built once when the class is initialised. Rows are key/value pairs, and lookups compare keys
    * by exact, case-sensitive String equality, so a caller building a key such as the
    * "image.desc." prefix followed by a dotted image path must match these spellings exactly. Row
    * order does not matter for lookup, but if the same key appears twice, the later row overwrites
    * the earlier one in the map. For most platform prefixes there are rows for sizes 16 and 32
    * crossed with six state suffixes, but some groups differ in which combinations they include.
    * The final rows use a different path segment from the engine image keys.
    */
   private static final Object[][] contents = {
      { "nativemof.name", "Director \u30B7\u30B9\u30C6\u30E0" },
      { "image.desc.com.tivoli.twg.engine.images.mbl16of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001\u30E9\u30C3\u30D7\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.mbl16ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001\u30E9\u30C3\u30D7\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.mbl16ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001\u30E9\u30C3\u30D7\u30C8\u30C3\u30D7\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.mbl16on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001\u30E9\u30C3\u30D7\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.mbl16one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001\u30E9\u30C3\u30D7\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.mbl16unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001\u30E9\u30C3\u30D7\u30C8\u30C3\u30D7\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },
      { "image.desc.com.tivoli.twg.engine.images.mbl32of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001\u30E9\u30C3\u30D7\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.mbl32ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001\u30E9\u30C3\u30D7\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.mbl32ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001\u30E9\u30C3\u30D7\u30C8\u30C3\u30D7\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.mbl32on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001\u30E9\u30C3\u30D7\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.mbl32one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001\u30E9\u30C3\u30D7\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.mbl32unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001\u30E9\u30C3\u30D7\u30C8\u30C3\u30D7\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306a\u3057" },

      { "image.desc.com.tivoli.twg.engine.images.twr16of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001\u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.twr16ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001\u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.twr16ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001\u30B5\u30FC\u30D0\u30FC\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.twr16on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001\u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.twr16one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001\u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.twr16unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001\u30B5\u30FC\u30D0\u30FC\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },
      { "image.desc.com.tivoli.twg.engine.images.twr32of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001\u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.twr32ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001\u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.twr32ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001\u30B5\u30FC\u30D0\u30FC\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.twr32on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001\u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.twr32one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001\u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.twr32unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001\u30B5\u30FC\u30D0\u30FC\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },

      { "image.desc.com.tivoli.twg.engine.images.lnxs16of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Linux \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.lnxs16ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Linux \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.lnxs16ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Linux \u30B5\u30FC\u30D0\u30FC\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.lnxs16on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Linux \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.lnxs16one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Linux \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.lnxs16unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Linux \u30B5\u30FC\u30D0\u30FC\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },
      { "image.desc.com.tivoli.twg.engine.images.lnxs32of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Linux \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.lnxs32ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Linux \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.lnxs32ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Linux \u30B5\u30FC\u30D0\u30FC\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.lnxs32on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Linux \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.lnxs32one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Linux \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.lnxs32unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Linux \u30B5\u30FC\u30D0\u30FC\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },

      { "image.desc.com.tivoli.twg.engine.images.suns16of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Sun Solaris\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.suns16ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Sun Solaris\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.suns16ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Sun Solaris\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.suns16on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Sun Solaris\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.suns16one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Sun Solaris\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.suns16unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Sun Solaris\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },
      { "image.desc.com.tivoli.twg.engine.images.suns32of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Sun Solaris\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.suns32ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Sun Solaris\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.suns32ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Sun Solaris\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.suns32on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Sun Solaris\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.suns32one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Sun Solaris\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.suns32unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Sun Solaris\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },

      { "image.desc.com.tivoli.twg.engine.images.scos16of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001SCO UnixWare\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.scos16ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001SCO UnixWare\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.scos16ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001SCO UnixWare\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.scos16on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001SCO UnixWare\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.scos16one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001SCO UnixWare\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.scos16unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001SCO UnixWare\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },
      { "image.desc.com.tivoli.twg.engine.images.scos32of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001SCO UnixWare\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.scos32ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001SCO UnixWare\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.scos32ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001SCO UnixWare\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.scos32on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001SCO UnixWare\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.scos32one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001SCO UnixWare\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.scos32unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001SCO UnixWare\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },

      { "image.desc.com.tivoli.twg.engine.images.hp_s16of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001HP-UX\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.hp_s16ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001HP-UX\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.hp_s16ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001HP-UX\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.hp_s16on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001HP-UX\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.hp_s16one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001HP-UX\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.hp_s16unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001HP-UX\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },
      { "image.desc.com.tivoli.twg.engine.images.hp_s32of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001HP-UX\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.hp_s32ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001HP-UX\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.hp_s32ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001HP-UX\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.hp_s32on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001HP-UX\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.hp_s32one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001HP-UX\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.hp_s32unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001HP-UX\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },

      { "image.desc.com.tivoli.twg.engine.images.aixw16on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM AIX\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.aixw16of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM AIX\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.aixw16ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM AIX\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.aixw16ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM AIX\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.aixw16one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM AIX\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.aixw32on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM AIX\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.aixw32of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM AIX\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.aixw32ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM AIX\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.aixw32ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM AIX\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.aixw32one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM AIX\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.aixwunl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM AIX\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },
      { "image.desc.com.tivoli.twg.engine.images.aixs16ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM AIX\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.aixs16of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM AIX\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.aixs16ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM AIX\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.aixs16on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM AIX\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.aixs16one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM AIX\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.aixs16unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM AIX\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },
      { "image.desc.com.tivoli.twg.engine.images.aixs32of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM AIX\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.aixs32ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM AIX\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.aixs32ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM AIX\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.aixs32on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM AIX\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.aixs32one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM AIX\\u2122 \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.aix32unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM AIX\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },

      { "image.desc.com.tivoli.twg.engine.images.ptxw16of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM DYNIX/ptx (NUMA-Q) \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.ptxw16ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM DYNIX/ptx (NUMA-Q) \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.ptxw16ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM DYNIX/ptx (NUMA-Q) \u30B5\u30FC\u30D0\u30FC\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.ptxw16on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM DYNIX/ptx (NUMA-Q) \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.ptxw16one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM DYNIX/ptx (NUMA-Q) \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.ptxw16unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM DYNIX/ptx (NUMA-Q) \u30B5\u30FC\u30D0\u30FC\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },
      { "image.desc.com.tivoli.twg.engine.images.ptxw32of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM DYNIX/ptx (NUMA-Q) \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.ptxw32ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM DYNIX/ptx (NUMA-Q) \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.ptxw32ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM DYNIX/ptx (NUMA-Q) \u30B5\u30FC\u30D0\u30FC\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.ptxw32on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM DYNIX/ptx (NUMA-Q) \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.ptxw32one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM DYNIX/ptx (NUMA-Q) \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.ptxw32unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM DYNIX/ptx (NUMA-Q) \u30B5\u30FC\u30D0\u30FC\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },

      { "image.desc.com.tivoli.twg.engine.images.ptxs16of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM DYNIX/ptx (NUMA-Q) \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.ptxs16ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM DYNIX/ptx (NUMA-Q) \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.ptxs16ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM DYNIX/ptx (NUMA-Q) \u30B5\u30FC\u30D0\u30FC\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.ptxs16on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM DYNIX/ptx (NUMA-Q) \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.ptxs16one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM DYNIX/ptx (NUMA-Q) \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.ptxs16unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM DYNIX/ptx (NUMA-Q) \u30B5\u30FC\u30D0\u30FC\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },
      { "image.desc.com.tivoli.twg.engine.images.ptxs32of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM DYNIX/ptx (NUMA-Q) \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.ptxs32ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM DYNIX/ptx (NUMA-Q) \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.ptxs32ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM DYNIX/ptx (NUMA-Q) \u30B5\u30FC\u30D0\u30FC\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.ptxs32on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM DYNIX/ptx (NUMA-Q) \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.ptxs32one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM DYNIX/ptx (NUMA-Q) \u30B5\u30FC\u30D0\u30FC\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.ptxs32unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM DYNIX/ptx (NUMA-Q) \u30B5\u30FC\u30D0\u30FC\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },

      { "image.desc.com.tivoli.twg.engine.images.hp_w32of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001HP-UX\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.hp_w32ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001HP-UX\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.hp_w32ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001HP-UX\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.hp_w32on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001HP-UX\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.hp_w32one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001HP-UX\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.hp_w32unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001HP-UX\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },

      { "image.desc.com.tivoli.twg.engine.images.hp_w16of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001HP-UX\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.hp_w16ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001HP-UX\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.hp_w16ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001HP-UX\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.hp_w16on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001HP-UX\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.hp_w16one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001HP-UX\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.hp_w16unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001HP-UX\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },

      { "image.desc.com.tivoli.twg.engine.images.scow32of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001SCO UnixWare\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.scow32ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001SCO UnixWare\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.scow32ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001SCO UnixWare\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.scow32on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001SCO UnixWare\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.scow32one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001SCO UnixWare\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.scow32unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001SCO UnixWare\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },

      { "image.desc.com.tivoli.twg.engine.images.scow16of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001SCO UnixWare\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.scow16ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001SCO UnixWare\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.scow16ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001SCO UnixWare\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.scow16on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001SCO UnixWare\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.scow16one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001SCO UnixWare\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.scow16unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001SCO UnixWare\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },

      { "image.desc.com.tivoli.twg.engine.images.lnxw32of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Linux \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.lnxw32ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Linux \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.lnxw32ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Linux \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.lnxw32on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Linux \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.lnxw32one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Linux \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.lnxw32unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Linux \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },

      { "image.desc.com.tivoli.twg.engine.images.lnxw16of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Linux \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.lnxw16ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Linux \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.lnxw16ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Linux \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.lnxw16on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Linux \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.lnxw16one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Linux \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.lnxw16unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Linux \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },

      { "image.desc.com.tivoli.twg.engine.images.sunw32of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Sun Solaris\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.sunw32ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Sun Solaris\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.sunw32ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Sun Solaris\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.sunw32on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Sun Solaris\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.sunw32one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Sun Solaris\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.sunw32unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Sun Solaris\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },

      { "image.desc.com.tivoli.twg.engine.images.sunw16of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Sun Solaris\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.sunw16ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Sun Solaris\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.sunw16ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Sun Solaris\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.sunw16on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Sun Solaris\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.sunw16one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Sun Solaris\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.sunw16unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001Sun Solaris\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },

      { "image.desc.com.tivoli.twg.engine.images.as16of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM i5/OS\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.as16ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM i5/OS\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.as16ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM i5/OS\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.as16on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM i5/OS\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.as16one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM i5/OS\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.as16unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM i5/OS\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },

      { "image.desc.com.tivoli.twg.engine.images.as32of.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM i5/OS\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.as32ofe.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM i5/OS\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30D5\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.as32ind.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM i5/OS\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u4E0D\u78BA\u5B9A" },
      { "image.desc.com.tivoli.twg.engine.images.as32on.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM i5/OS\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" },
      { "image.desc.com.tivoli.twg.engine.images.as32one.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM i5/OS\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30AA\u30F3\u30E9\u30A4\u30F3 (\u30A8\u30E9\u30FC)" },
      { "image.desc.com.tivoli.twg.engine.images.as32unl.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u3001IBM i5/OS\\u2122 \u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u3001\u30E9\u30A4\u30BB\u30F3\u30B9\u306A\u3057" },

      { "extension.name", "\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u30FB\u30C8\u30DD\u30ED\u30B8\u30FC\u30FB\u30B5\u30DD\u30FC\u30C8" },
      { "extension.vendor", "IBM" },

      { "image.desc.com.tivoli.twg.console.images.dtico16r.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u30FB\u30A2\u30A4\u30B3\u30F3" },
      { "image.desc.com.tivoli.twg.console.images.dtico32r.gif", "IBM Director \u30B7\u30B9\u30C6\u30E0\u30FB\u30A2\u30A4\u30B3\u30F3" },
   };

}
