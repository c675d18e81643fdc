/*
 * Carries the Traditional Chinese text for the four discovery error keys, which
 * ResourceBundle.getBundle chooses for the zh_TW locale from the suffix on the class name. Key
 * constants select rows of the contents table, which getContents hands to ListResourceBundle to
 * build its key-to-message map.
 */
package com.ibm.usmi.server.discoverymanager;

import java.util.ListResourceBundle;

/**
 * Must keep the base name plus _zh_TW so that locale lookup finds it. Keys it lacks resolve from
 * the parent bundle.
 */
public class ExtDiscModResources_zh_TW extends ListResourceBundle
{
   /**
    * Separate from contents, so no message lookup returns it.
    */
   public static final String COPYRIGHT = "Licensed Materials - Property of IBM \u00A9 Copyright IBM Corp. 2013 "
         + "All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA " + "ADP Schedule Contract with IBM Corp.";
   /**
    * Same text as the class's fully qualified name; no row in the table uses it.
    */
   public static final String CLASS_NAME = "com.ibm.usmi.server.discoverymanager.ExtDiscModResources_zh_TW";
   /**
    * These four key values must stay identical across the locale classes so that each message
    * resolves to its translation here.
    */
   public static final String ATKEXT_RUNSON_ERROR = "ATKEXT_RUNSON_ERROR";
   public static final String ATKEXT_CAS_CONNECT = "ATKEXT_CAS_CONNECT";
   public static final String ATKEXT_CAS_HANDSHAKE = "ATKEXT_CAS_HANDSHAKE";
   public static final String ATKEXT_LOCAL_CAS_DOWN = "ATKEXT_LOCAL_CAS_DOWN";
   
   /**
    * The base class reads each row as a key followed by its value. A key repeated in the table
    * would leave only one of its values reachable.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   
   /**
    * Static initialization completes this array before getContents can run. The escaped literal
    * segments are constant expressions joined at compile time into one string per message, each
    * led by its ATKEXT code and with a {0} slot for the caller's argument.
    */
   private static final Object[][] contents = {
      {ATKEXT_RUNSON_ERROR,
            "ATKEXT001E \u4F5C\u696D\u7CFB\u7D71 \"{0}\" \u8207\u4F3A\u670D\u5668" + "\u6C92\u6709 runsOn \u95DC\u4FC2\u3002\u5831\u544A\u7684\u914D\u5099\u76E4" + "\u9EDE\u8CC7\u6599\u53EF\u80FD\u4E0D\u5B8C\u6574\u3002\u8ACB\u9A57\u8B49"
         + "\u7BA1\u7406\u4F3A\u670D\u5668\u8207\u53D7\u7BA1\u7406\u8CC7\u6E90\u4E4B\u9593" + "\u7684\u9023\u7DDA\u3002"},
      {ATKEXT_CAS_CONNECT,
            "ATKEXT002E \u53D7\u7BA1\u7406\u8CC7\u6E90 \"{0}\" \u5DF2\u4E2D\u65B7 " + "CAS \u9023\u7DDA\u3002 \u5831\u544A\u7684\u914D\u5099\u76E4\u9EDE\u8CC7\u6599"
         + "\u53EF\u80FD\u4E0D\u5B8C\u6574\u3002\u8ACB\u9A57\u8B49\u7BA1\u7406\u4F3A\u670D" + "\u5668\u8207\u53D7\u7BA1\u7406\u8CC7\u6E90\u4E4B\u9593\u7684\u9023\u7DDA\uFF0C"
         + "\u4E26\u9A57\u8B49\u300C\u5171\u7528\u4EE3\u7406\u7A0B\u5F0F\u300D\u5DF2" + "\u5728\u53D7\u7BA1\u7406\u8CC7\u6E90\u4E0A\u57F7\u884C\u3002\u4E4B\u5F8C\uFF0C"
         + "\u518D\u6B21\u6536\u96C6\u914D\u5099\u76E4\u9EDE\u3002"},
      {ATKEXT_CAS_HANDSHAKE,
            "ATKEXT003E \u672A\u8D77\u59CB\u8A2D\u5B9A\u8207 \"{0}\" \u7684 CA" + "S \u9023\u7DDA\u3002 \u5831\u544A\u7684\u914D\u5099\u76E4\u9EDE\u8CC7\u6599"
         + "\u53EF\u80FD\u4E0D\u5B8C\u6574\u3002\u8ACB\u9A57\u8B49\u7BA1\u7406\u4F3A\u670D" + "\u5668\u8207\u53D7\u7BA1\u7406\u8CC7\u6E90\u4E4B\u9593\u7684\u9023\u7DDA\uFF0C"
         + "\u4E26\u9A57\u8B49\u300C\u5171\u7528\u4EE3\u7406\u7A0B\u5F0F\u300D\u5DF2" + "\u5728\u53D7\u7BA1\u7406\u8CC7\u6E90\u4E0A\u57F7\u884C\u3002\u4E4B\u5F8C\uFF0C"
         + "\u518D\u6B21\u6536\u96C6\u914D\u5099\u76E4\u9EDE\u3002"},
      {ATKEXT_LOCAL_CAS_DOWN,
            "ATKEXT004E \u672C\u7AEF CAS \u670D\u52D9\u7121\u6CD5\u4F7F\u7528\u3002" + " \u5831\u544A\u7684\u914D\u5099\u76E4\u9EDE\u8CC7\u6599\u53EF\u80FD\u4E0D\u5B8C"
         + "\u6574\u3002\u9A57\u8B49\u672C\u7AEF CAS \u670D\u52D9\u57F7\u884C\u4E2D\uFF0C" + "\u7136\u5F8C\u91CD\u65B0\u6536\u96C6\u914D\u5099\u76E4\u9EDE\u3002\u5982\u9700"
         + "\u76F8\u95DC\u8CC7\u8A0A\uFF0C\u8ACB\u53C3\u95B1\u300C\u91CD\u65B0\u555F\u52D5" + "\u5171\u7528\u4EE3\u7406\u7A0B\u5F0F\u300D\u3002"}};
}
