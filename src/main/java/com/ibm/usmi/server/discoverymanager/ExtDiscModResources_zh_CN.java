/*
 * Holds the Simplified Chinese text for four discovery error messages, which
 * ResourceBundle.getBundle picks for the zh_CN locale through the class-name suffix. The key
 * constants name the rows of contents, and getContents passes that table to ListResourceBundle,
 * which maps each key to its message.
 */
package com.ibm.usmi.server.discoverymanager;

import java.util.ListResourceBundle;

/**
 * Any key missing from this class is looked up in the parent bundle, so the four rows here
 * override only those keys for this locale.
 */
public class ExtDiscModResources_zh_CN extends ListResourceBundle
{
   /**
    * Not listed in contents, so getString never yields it.
    */
   public static final String COPYRIGHT = "Licensed Materials - Property of IBM \u00A9 Copyright IBM Corp. 2013 "
         + "All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA " + "ADP Schedule Contract with IBM Corp.";
   /**
    * Equals this class's fully qualified name and is not used by any lookup shown here.
    */
   public static final String CLASS_NAME = "com.ibm.usmi.server.discoverymanager.ExtDiscModResources_zh_CN";
   /**
    * Each key string is identical to its constant name. Renaming one here without the matching
    * change in the other locale classes would make this locale show the parent bundle's text for
    * that key.
    */
   public static final String ATKEXT_RUNSON_ERROR = "ATKEXT_RUNSON_ERROR";
   public static final String ATKEXT_CAS_CONNECT = "ATKEXT_CAS_CONNECT";
   public static final String ATKEXT_CAS_HANDSHAKE = "ATKEXT_CAS_HANDSHAKE";
   public static final String ATKEXT_LOCAL_CAS_DOWN = "ATKEXT_LOCAL_CAS_DOWN";
   
   /**
    * Returns the shared static table rather than a fresh array; the base class reads it to fill
    * its lookup map.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   
   /**
    * Filled at class initialization, ahead of any getContents call. The concatenated
    * escape-encoded pieces join into one constant string per row, each beginning with its ATKEXT
    * code and holding a {0} slot.
    */
   private static final Object[][] contents = {
      {ATKEXT_RUNSON_ERROR,
            "ATKEXT001E \u64CD\u4F5C\u7CFB\u7EDF\u201C{0}\u201D\u4E0E\u670D" + "\u52A1\u5668\u6CA1\u6709 runsOn \u5173\u7CFB\u3002\u62A5\u544A\u7684\u6E05" + "\u5355\u6570\u636E\u53EF\u80FD\u4E0D\u5B8C\u6574\u3002\u8BF7\u9A8C\u8BC1\u7BA1"
         + "\u7406\u670D\u52A1\u5668\u4E0E\u53D7\u7BA1\u8D44\u6E90\u4E4B\u95F4\u7684" + "\u8FDE\u63A5\u3002"},
      {ATKEXT_CAS_CONNECT,
            "ATKEXT002E \u53D7\u7BA1\u8D44\u6E90\u201C{0}\u201D\u5DF2\u4E22\u5931 CAS" + " \u8FDE\u63A5\u3002\u62A5\u544A\u7684\u6E05\u5355\u6570\u636E\u53EF\u80FD"
         + "\u4E0D\u5B8C\u6574\u3002\u8BF7\u9A8C\u8BC1\u7BA1\u7406\u670D\u52A1\u5668\u4E0E" + "\u53D7\u7BA1\u8D44\u6E90\u4E4B\u95F4\u7684\u8FDE\u63A5\uFF0C\u5E76\u9A8C\u8BC1"
         + "\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\u662F\u5426\u6B63\u5728\u53D7\u7BA1" + "\u8D44\u6E90\u4E0A\u8FD0\u884C\u3002\u63A5\u7740\uFF0C\u91CD\u65B0\u6536\u96C6"
         + "\u6E05\u5355\u3002"},
      {ATKEXT_CAS_HANDSHAKE,
            "ATKEXT003E \u4E0E\u201C{0}\u201D\u7684 CAS \u8FDE\u63A5\u672A\u521D\u59CB" + "\u5316\u3002\u62A5\u544A\u7684\u6E05\u5355\u6570\u636E\u53EF\u80FD\u4E0D\u5B8C"
         + "\u6574\u3002\u8BF7\u9A8C\u8BC1\u7BA1\u7406\u670D\u52A1\u5668\u4E0E\u53D7\u7BA1" + "\u8D44\u6E90\u4E4B\u95F4\u7684\u8FDE\u63A5\uFF0C\u5E76\u9A8C\u8BC1\u516C\u5171"
         + "\u4EE3\u7406\u7A0B\u5E8F\u662F\u5426\u6B63\u5728\u53D7\u7BA1\u8D44\u6E90\u4E0A" + "\u8FD0\u884C\u3002\u63A5\u7740\uFF0C\u91CD\u65B0\u6536\u96C6\u6E05\u5355\u3002"},
      {ATKEXT_LOCAL_CAS_DOWN,
            "ATKEXT004E \u672C\u5730 CAS \u670D\u52A1\u4E0D\u53EF\u7528\u3002\u62A5\u544A" + "\u7684\u6E05\u5355\u6570\u636E\u53EF\u80FD\u4E0D\u5B8C\u6574\u3002\u8BF7\u9A8C"
         + "\u8BC1\u672C\u5730 CAS \u670D\u52A1\u662F\u5426\u6B63\u5728\u8FD0\u884C\uFF0C" + "\u7136\u540E\u91CD\u65B0\u6536\u96C6\u6E05\u5355\u3002\u6709\u5173\u66F4\u591A"
         + "\u4FE1\u606F\uFF0C\u8BF7\u53C2\u9605\u201C\u91CD\u65B0\u542F\u52A8\u516C\u5171" + "\u4EE3\u7406\u7A0B\u5E8F\u201D\u3002"}};
}
