/*
 * Supplies the Simplified Chinese (zh_CN) texts of the update-acquisition messages as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle selects by the _zh_CN suffix of the
 * class name. Each message-key constant holds its own name as its value, and CONTENTS pairs every
 * one of those keys with exactly one localized value. getContents hands that table to
 * ListResourceBundle, which builds its lookup map from it on first use and returns each value as
 * stored, so {n} placeholders come back unfilled for the caller to format. Every value except the
 * three LABEL_ ones starts with an ATKUPD identifier. A key with no row here falls back to the
 * parent bundle if one exists, and otherwise getString throws MissingResourceException.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.mri;

import java.util.ListResourceBundle;

/**
 * Acquisition Base Feature Message list
 */
public class AcquisitionBaseResources_zh_CN extends ListResourceBundle
{
   /**
    * Copyright Notice
    */
   public static final String COPYRIGHT="Licensed Materials - Property of ExampleCorp " + 
                                        "\u00a9 Copyright ExampleCorp Corp. 1999, 2013 All Rights Reserved " + 
                                        "US Government Users Restricted Rights - Use, duplicate or disclosure " + 
                                        "restricted by GSA ADP Schedule Contract with ExampleCorp Corp.";
   
   /**
    * Fully qualified name of this class.
    */
   public static final String CLASS_NAME =
      "com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources_zh_CN";
    
   /**
    * Messages keys
    */
   public static final String ERR_ECC_INIT="ERR_ECC_INIT";
   /**
    * Key for the ATKUPD802E entry, whose pattern uses only {0}; the word PlatformExtension in that
    * pattern is plain literal text, not a placeholder, so it stays the same whatever argument is
    * supplied. Like every key here, the value is a compile-time constant, so Java copies it into
    * each class that references it, and changing the string also requires recompiling those
    * classes.
    */
   public static final String ECCBASEEXTENSION_CONFLICTINGKEYS="ECCBASEEXTENSION_CONFLICTINGKEYS";
   /**
    * Key for ATKUPD803E, a pattern with no {n} placeholders, so it can be shown exactly as
    * getString returns it; if it is still passed through java.text.MessageFormat with arguments,
    * MessageFormat ignores the extra arguments.
    */
   public static final String ECC_EXC_CONN="ECC_EXC_CONN";
   /**
    * Key for ATKUPD805E, which has no placeholders. Its first literal ends with a space before the
    * next one; since the + between literals inserts nothing, any space between sentences has to
    * live inside a literal, and deleting it joins the sentences.
    */
   public static final String ECC_EXC_HTTP="ECC_EXC_HTTP";
   /**
    * Key for ATKUPD806E, built from four concatenated literals. All of them are compile-time
    * constants, so the compiler folds the whole + chain into one string, and no concatenation
    * happens when the bundle loads.
    */
   public static final String ECC_EXC_UNEXPECTED="ECC_EXC_UNEXPECTED";
   /**
    * Key for ATKUPD807E, a pattern without placeholders made of three literals, the first two of
    * which end with a space that separates the sentences in the returned text.
    */
   public static final String ECC_EXC_FILEACCESS="ECC_EXC_FILEACCESS"; 
   /**
    * Key for ATKUPD808E; its pattern is two literals joined with no space between them, and it
    * takes no arguments.
    */
   public static final String ECC_EXC_FILECREATE="ECC_EXC_FILECREATE"; 
   /**
    * Key for ATKUPD810E, which expects two arguments in order, {0} before {1}. Under
    * MessageFormat, a call given only one value would leave the text {1} in the output, because
    * MessageFormat prints a placeholder unchanged when its index is past the end of the argument
    * array.
    */
   public static final String ECC_EXC_PROXY_AUTH="ECC_EXC_PROXY_AUTH";
   /**
    * Key for ATKUPD811E, with the same two-argument layout as ATKUPD810E. If the port reaches
    * MessageFormat as an Integer such as 8080, it is formatted with grouping and shows as 8,080
    * under a locale that groups with commas; passing the String "8080" keeps the digits unchanged.
    */
   public static final String ECC_EXC_PROXY_CONN="ECC_EXC_PROXY_CONN";  
   /**
    * Key for ATKUPD812E, whose single argument {0} is followed directly by MB with no space. Under
    * MessageFormat a numeric argument is grouped, so 2048 would appear as 2,048 before MB in a
    * comma-grouping locale, while a String argument appears exactly as given.
    */
   public static final String ECC_EXC_PROXY_DOWNLOAD_MAXSIZE="ECC_EXC_PROXY_DOWNLOAD_MAXSIZE";
   /**
    * Key for ATKUPD813E, a pattern with no placeholders built from three literals; the last
    * literal carries the space between its two sentences.
    */
   public static final String ECC_EXC_QUERY_TIMEDOUT="ECC_EXC_QUERY_TIMEDOUT";
   /**
    * Key for ATKUPD814E, which has no placeholders and, at five literals, is one of the longer
    * patterns in the table; its literals run together except where a literal holds a space itself.
    */
   public static final String ECC_EXC_DOWNLOAD_TIMEDOUT="ECC_EXC_DOWNLOAD_TIMEDOUT";
   /**
    * Key for ATKUPD815E; the three-literal pattern takes no arguments. Lookup matches this exact
    * string, so a row whose key were spelled differently would never be found through this
    * constant.
    */
   public static final String ECC_EXC_CONN_TIMEDOUT="ECC_EXC_CONN_TIMEDOUT";
   /**
    * Key for ATKUPD816E. The 407 in its text is literal, not a placeholder, and the literal that
    * holds it starts with a space so it does not run into the preceding text; callers pass no
    * arguments.
    */
   public static final String ECC_EXC_DOWNLOAD_AUTH="ECC_EXC_DOWNLOAD_AUTH";
   /**
    * Key for ATKUPD817E, a pattern with no placeholders whose four literals join with no added
    * separator, so the split points between them carry no meaning and can be moved as long as the
    * characters stay in order.
    */
   public static final String ECC_EXC_DOWNLOAD_SERVER_NA="ECC_EXC_DOWNLOAD_SERVER_NA";
   /**
    * Key for ATKUPD818E, which takes no arguments; its fourth literal begins with a space, the
    * only separator before the last sentence.
    */
   public static final String ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR="ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR";
   /**
    * Key for ATKUPD819E, whose only placeholder {0} sits in the first literal; the other two
    * literals hold none, so a one-element argument array fills the pattern completely.
    */
   public static final String ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME="ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME";
   /**
    * Key for ATKUPD820E, with one placeholder {0}. As with ATKUPD811E, a port given to
    * MessageFormat as a number is shown with grouping, so 3128 becomes 3,128 under comma grouping,
    * while a String is shown unchanged.
    */
   public static final String ECC_EXC_PROXY_DOWNLOAD_SRV_PORT="ECC_EXC_PROXY_DOWNLOAD_SRV_PORT";
   /**
    * Key for ATKUPD821E, a short two-literal pattern with no placeholders.
    */
   public static final String ECC_EXC_CANCELED="ECC_EXC_CANCELED";
   /**
    * Key for ATKUPD822E, which takes no arguments and is assembled from six literals; the first
    * literal ends with a space before the next sentence.
    */
   public static final String ECC_EXC_SERVICEPROVIDER="ECC_EXC_SERVICEPROVIDER";
   /**
    * Key for ATKUPD823E, a no-argument pattern in five literals. It is a separate key from
    * ATKUPD817E, so each row can be looked up and changed on its own, even though both begin with
    * the same escaped text after their identifiers.
    */
   public static final String ECC_EXC_SERVICEPROVIDER_NA="ECC_EXC_SERVICEPROVIDER_NA";
   /**
    * Key for ATKUPD824E; no placeholders, five literals, and the first ends with a space after its
    * opening sentence.
    */
   public static final String ECC_EXC_CONFIGURATION_FILE_ERROR="ECC_EXC_CONFIGURATION_FILE_ERROR";
   /**
    * Key for ATKUPD825E, a five-literal pattern with no placeholders, so callers pass no
    * arguments.
    */
   public static final String ECC_EXC_UNEXPECTED_QUERY_ERROR="ECC_EXC_UNEXPECTED_QUERY_ERROR";
   /**
    * Key for ATKUPD826E; its three literals contain no placeholders, and the second includes an
    * inner space between its sentences.
    */
   public static final String ECC_EXC_QUERY_UPDATES_NOT_FOUND="ECC_EXC_QUERY_UPDATES_NOT_FOUND";
   /**
    * Key for ATKUPD827E, with one argument, {0}. The command text and the <update-name> in angle
    * brackets are literal: under MessageFormat only braces and single quotes are special, and the
    * pattern has no ASCII single quote, so the brackets and dashes come out unchanged.
    */
   public static final String ECC_EXC_QUERY_UPDATE_NOT_FOUND="ECC_EXC_QUERY_UPDATE_NOT_FOUND";
   /**
    * Key for ATKUPD829E; {0} appears in the first literal and {1} in the second, so callers pass
    * two values in that order, for example {"u1", "f.xml"} puts u1 in the first slot and f.xml in
    * the second.
    */
   public static final String ECC_EXC_DOWNLOAD_METADATA_FILE="ECC_EXC_DOWNLOAD_METADATA_FILE";
   /**
    * Key for ATKUPD830E, laid out like ATKUPD829E: two placeholders split across the first two
    * literals and a third literal with none.
    */
   public static final String ECC_EXC_DOWNLOAD_INSTALLABLE_FILE="ECC_EXC_DOWNLOAD_INSTALLABLE_FILE";
   /**
    * Key for ATKUPD831E, the third pattern with this two-argument layout; swapping the arguments
    * would put each value in the other's slot, since nothing in the pattern checks what the values
    * are.
    */
   public static final String ECC_EXC_DOWNLOAD_FILE="ECC_EXC_DOWNLOAD_FILE";
   /**
    * Key for ATKUPD832E, which uses only {0}; its second and fourth literals begin with the spaces
    * that separate the sentences.
    */
   public static final String ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE="ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE";
   /**
    * Key for ATKUPD833E, with two placeholders: {0} in the second literal and {1} near the start
    * of the third, so argument order matters even though the placeholders sit on different lines.
    */
   public static final String ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE="ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE";
   /**
    * Key for ATKUPD834E, a no-argument pattern in three literals, where the second begins with a
    * space.
    */
   public static final String ECC_EXC_TIMEDOUT="ECC_EXC_TIMEDOUT";
   /**
    * Key for ATKUPD835W, whose value is a single literal with no concatenation and no
    * placeholders; it and ATKUPD836W are the only identifiers here that end in W rather than E.
    */
   public static final String ECC_EXC_CANCEL_FAILED="ECC_EXC_CANCEL_FAILED";
   /**
    * Key for ATKUPD836W, also a single literal that takes no arguments.
    */
   public static final String ECC_EXC_CLOSE_CONTEXT_FAILED="ECC_EXC_CLOSE_CONTEXT_FAILED";
   /**
    * Key for ATKUPD837E; four literals, no placeholders, and a leading space on the last one.
    */
   public static final String ECC_EXC_UPDATE_STATUS_ERROR="ECC_EXC_UPDATE_STATUS_ERROR";
   /**
    * Key for ATKUPD838E, a five-literal pattern with no placeholders, ending in the same kind of
    * space-led final literal as ATKUPD837E.
    */
   public static final String ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR="ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR";
   /**
    * Key for ATKUPD839E; it takes no arguments, and the space between sentences sits inside the
    * third literal.
    */
   public static final String ECC_EXC_CONCURRENT_ACCESS_ERROR="ECC_EXC_CONCURRENT_ACCESS_ERROR";
   /**
    * Key for ATKUPD841E: three literals and no placeholders, with the first ending in a space.
    */
   public static final String ECC_EXC_BUILD_ORDER_REQUEST="ECC_EXC_BUILD_ORDER_REQUEST";
   /**
    * Key for ATKUPD844E, with one argument. {0} is followed by the literal word Server, so passing
    * "P" yields "P Server" in the text. The 80 and 443 are literal digits, not placeholders, and
    * are never formatted as numbers.
    */
   public static final String ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN="ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN";
   /**
    * Key for ATKUPD845E, which, like ATKUPD844E, has one placeholder followed by Server and the
    * same literal digits, spread over five literals.
    */
   public static final String ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY="ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY";
   /**
    * Key for ATKUPD846E; it has no placeholders, so callers need not supply arguments.
    */
   public static final String ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR="ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR";
   /**
    * Key for ATKUPD847E, the only pattern with four placeholders, {0} to {3}, used in index order.
    * Callers must pass four values; under MessageFormat an Integer port of 443 stays 443 because
    * it needs no grouping, while 8443 would appear as 8,443 under comma grouping.
    */
   public static final String ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR="ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR";
   /**
    * Key for a short label with no ATKUPD identifier and no placeholders; it goes through the same
    * lookup as the messages, so getString returns the label text alone.
    */
   public static final String LABEL_CATEGORY="LABEL_CATEGORY";
   /**
    * Key for another short label. It is distinct from LABEL_CATEGORY even though its name extends
    * that one, since lookup matches whole key strings only.
    */
   public static final String LABEL_CATEGORY_NOT_USED="LABEL_CATEGORY_NOT_USED";
   /**
    * Key for the last label row, which is also the final row of the CONTENTS table.
    */
   public static final String LABEL_SEVERITY="LABEL_SEVERITY";
   
   /* Method getContents
   *
   * @return The object array of messages.
   */
   @Override
   public Object[][] getContents(){ return CONTENTS; }
   /**
    * Each row is a {key, value} pair, where the key is one of the constants above and the value is
    * its zh_CN text. getContents returns this same array, and ListResourceBundle copies the rows
    * into a lookup map on first lookup, so row order does not affect results. A null key or value
    * makes that loading throw NullPointerException, and if two rows shared a key the later row
    * would win. The keys are compile-time constants, so this initializer does not depend on field
    * order, and Java allows the trailing comma after the last row.
    */
   private static final Object[][] CONTENTS = 
   { 
        // The ERR_ECC_INIT message takes the following input values:
        // Insert 0: the name of the directory which acquisition could not initialize.      
        { ERR_ECC_INIT, "ATKUPD801E \u5728\u76EE\u5F55\u201C{0}\u201D\u4E2D\u521D\u59CB\u5316\u66F4\u65B0\u83B7\u53D6\u914D\u7F6E\u65F6\u53D1\u751F\u5F02\u5E38\u3002" +
                        "\u8BF7\u5220\u9664\u8BE5\u76EE\u5F55\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"} ,
        
        // The ECCBASEEXTENSION_CONFLICTINGKEYS message takes the following input values:
        // Insert 0: the identifier which meant to be registered. 
        { ECCBASEEXTENSION_CONFLICTINGKEYS, "ATKUPD802E \u66F4\u65B0\u83B7\u53D6 PlatformExtension \u6807\u8BC6\u201C{0}\u201D\u5DF2\u6CE8\u518C\u3002 " + 
                                            "\u8BF7\u6307\u5B9A\u552F\u4E00\u6807\u8BC6\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"} ,
        
        // The ECC_EXC_CONN message takes no insert values
        { ECC_EXC_CONN, "ATKUPD803E \u53D1\u751F\u8FDE\u63A5\u9519\u8BEF\u3002" +
                        "\u8BF7\u4F7F\u7528\u201C\u66F4\u65B0\u8BBE\u7F6E\u201D\u9875\u9762\u6765\u9A8C\u8BC1\u7528\u4E8E\u5EFA\u7ACB\u4E0E\u66F4\u65B0\u83B7\u53D6\u670D\u52A1\u5668\u7684\u8FDE\u63A5\u7684\u8BBE\u7F6E\u662F\u5426\u6B63\u786E\uFF0C" +
                        "\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002 \u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 
                                                           
        // The ECC_EXC_HTTP message takes no insert values
        { ECC_EXC_HTTP, "ATKUPD805E \u53D1\u751F HTTP \u9519\u8BEF\u3002 " +
                        "\u8BF7\u4F7F\u7528\u201C\u66F4\u65B0\u8BBE\u7F6E\u201D\u9875\u9762\u6765\u9A8C\u8BC1\u7528\u4E8E\u5EFA\u7ACB\u4E0E\u66F4\u65B0\u83B7\u53D6\u670D\u52A1\u5668\u7684\u8FDE\u63A5\u7684\u8BBE\u7F6E\u662F\u5426\u6B63\u786E\uFF0C" +
                        "\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002 \u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 
                                 
        // The ECC_EXC_UNEXPECTED message takes no insert values
        { ECC_EXC_UNEXPECTED, "ATKUPD806E \u53D1\u751F\u610F\u5916\u83B7\u53D6\u9519\u8BEF\u3002 " +
                              "\u641C\u7D22\u4F5C\u4E1A\u65E5\u5FD7\u4E2D\u7684\u5148\u524D\u6D88\u606F\u4EE5\u4E86\u89E3\u53D1\u751F\u7684\u7B2C\u4E00\u4E2A\u9519\u8BEF\uFF0C\u7136\u540E\u8FFD\u8E2A\u8BE5\u6D88\u606F\u7684\u539F\u56E0\u3002" +
                              "\u8BF7\u4F7F\u7528\u201C\u66F4\u65B0\u8BBE\u7F6E\u201D\u9875\u9762\u6765\u9A8C\u8BC1\u7528\u4E8E\u5EFA\u7ACB\u4E0E\u66F4\u65B0\u83B7\u53D6\u670D\u52A1\u5668\u7684\u8FDE\u63A5\u7684\u8BBE\u7F6E\u662F\u5426\u6B63\u786E\uFF0C" +
                              "\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002 \u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 
                         
        // The ECC_EXC_FILEACCESS message takes no insert values
        { ECC_EXC_FILEACCESS,"ATKUPD807E \u65E0\u6CD5\u8BBF\u95EE\u66F4\u65B0\u83B7\u53D6\u914D\u7F6E\u6587\u4EF6\u3002 " +
                             "\u5982\u679C\u8BE5\u6587\u4EF6\u5DF2\u6253\u5F00\uFF0C\u8BF7\u5C06\u5176\u5173\u95ED\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002 " +
                             "\u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u91CD\u65B0\u542F\u52A8\u670D\u52A1\u5668\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"},
                          
        // The ECC_EXC_FILECREATE message takes no insert values
        { ECC_EXC_FILECREATE, "ATKUPD808E \u65E0\u6CD5\u521B\u5EFA\u66F4\u65B0\u83B7\u53D6\u914D\u7F6E\u6587\u4EF6\u3002" +
                              "\u8BF7\u91CD\u65B0\u542F\u52A8\u670D\u52A1\u5668\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"},
        
        // The ECC_EXC_PROXY_AUTH message takes the following input values:
        // Insert 0: The host name or IP address of the proxy server
        // Insert 1: The port of the proxy server        
        { ECC_EXC_PROXY_AUTH, "ATKUPD810E \u65E0\u6CD5\u4F7F\u7528\u914D\u7F6E\u7684\u4E3B\u673A\u540D\u548C\u7AEF\u53E3\u8BBE\u7F6E\u5BF9\u4EE3\u7406\u670D\u52A1\u5668\u8FDB\u884C\u8BA4\u8BC1\u3002\u4E3B\u673A\u540D\uFF1A\u201C{0}\u201D\u3002\u7AEF\u53E3\uFF1A\u201C{1}\u201D\u3002 " +
                              "\u8BF7\u4F7F\u7528\u201C\u66F4\u65B0\u8BBE\u7F6E\u201D\u9875\u9762\u6765\u9A8C\u8BC1\u7528\u4E8E\u5EFA\u7ACB\u4E0E\u66F4\u65B0\u83B7\u53D6\u670D\u52A1\u5668\u7684\u8FDE\u63A5\u7684\u4EE3\u7406\u670D\u52A1\u5668\u8BBE\u7F6E\u662F\u5426\u6B63\u786E\uFF0C" +
                              "\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"},

        // The ECC_EXC_PROXY_CONN message takes the following input values:
        // Insert 0: The host name or IP address of the proxy server
        // Insert 1: The port of the proxy server        
        { ECC_EXC_PROXY_CONN, "ATKUPD811E \u65E0\u6CD5\u4F7F\u7528\u914D\u7F6E\u7684\u4E3B\u673A\u540D\u548C\u7AEF\u53E3\u8BBE\u7F6E\u8FDE\u63A5\u5230\u4EE3\u7406\u670D\u52A1\u5668\u3002\u4E3B\u673A\u540D\uFF1A\u201C{0}\u201D\u3002\u7AEF\u53E3\uFF1A\u201C{1}\u201D\u3002 " +
                              "\u8BF7\u4F7F\u7528\u201C\u66F4\u65B0\u8BBE\u7F6E\u201D\u9875\u9762\u6765\u9A8C\u8BC1\u7528\u4E8E\u5EFA\u7ACB\u4E0E\u66F4\u65B0\u83B7\u53D6\u670D\u52A1\u5668\u7684\u8FDE\u63A5\u7684\u4EE3\u7406\u670D\u52A1\u5668\u8BBE\u7F6E\u662F\u5426\u6B63\u786E\uFF0C\u7136" +
                              "\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"},
                              
        // The ECC_EXC_PROXY_DOWNLOAD_MAXSIZE takes the following input values:
        // Insert 0: Maximum download size in MB
        { ECC_EXC_PROXY_DOWNLOAD_MAXSIZE, "ATKUPD812E \u65E0\u6CD5\u83B7\u53D6\u66F4\u65B0\uFF0C\u56E0\u4E3A\u66F4\u65B0\u5E93\u4F1A\u8D85\u8FC7\u5176\u914D\u7F6E\u7684\u6700\u5927\u5927\u5C0F\u201C{0}\u201DMB\u3002" + 
                                          "\u4F7F\u7528\u201C\u66F4\u65B0\u8BBE\u7F6E\u201D\u9875\u9762\u6765\u589E\u52A0\u914D\u7F6E\u7684\u66F4\u65B0\u5E93\u6700\u5927\u5927\u5C0F\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"},
      
        // The ECC_EXC_QUERY_TIMEDOUT message takes no input parameters.
        { ECC_EXC_QUERY_TIMEDOUT, "ATKUPD813E \u672A\u80FD\u67E5\u8BE2\u53EF\u7528\u66F4\u65B0\uFF0C\u56E0\u4E3A\u5904\u7406\u8BE5\u8BF7\u6C42\u6240\u82B1\u8D39\u7684\u65F6\u95F4\u8D85\u8FC7\u4E86\u6700\u5927\u503C\u8BBE\u7F6E\u3002" +
                                  "\u8BF7\u4F7F\u7528\u201C\u66F4\u65B0\u8BBE\u7F6E\u201D\u9875\u9762\u6765\u9A8C\u8BC1\u7528\u4E8E\u5EFA\u7ACB\u4E0E\u66F4\u65B0\u83B7\u53D6\u670D\u52A1\u5668\u7684\u8FDE\u63A5\u7684\u8BBE\u7F6E\u662F\u5426\u6B63\u786E\uFF0C" +
                                  "\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002 \u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 
        
        // The ECC_EXC_DOWNLOAD_TIMEDOUT message takes no input parameters.
        { ECC_EXC_DOWNLOAD_TIMEDOUT, "ATKUPD814E \u672A\u80FD\u83B7\u53D6\u66F4\u65B0\u6587\u4EF6\uFF0C\u56E0\u4E3A\u5904\u7406\u8BE5\u8BF7\u6C42\u6240\u82B1\u8D39\u7684\u65F6\u95F4\u8D85\u8FC7\u4E86\u6700\u5927\u503C\u8BBE\u7F6E\u3002" + 
                                     "\u66F4\u65B0\u83B7\u53D6\u670D\u52A1\u5668\u4E2D\u53EF\u80FD\u5B58\u5728\u9519\u8BEF\u3002" +
                                     "\u6B64\u5916\uFF0C\u4E0E\u66F4\u65B0\u83B7\u53D6\u670D\u52A1\u5668\u7684\u7F51\u7EDC\u8FDE\u63A5\u53EF\u80FD\u8F83\u5F31\u6216\u65F6\u6709\u4E2D\u65AD\u3002" +
                                     "\u8BF7\u4F7F\u7528\u201C\u66F4\u65B0\u8BBE\u7F6E\u201D\u9875\u9762\u6765\u9A8C\u8BC1\u7528\u4E8E\u5EFA\u7ACB\u4E0E\u66F4\u65B0\u83B7\u53D6\u670D\u52A1\u5668\u7684\u8FDE\u63A5\u7684\u8BBE\u7F6E\u662F\u5426\u6B63\u786E\uFF0C" +
                                     "\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002 \u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 

        // The ECC_EXC_CONN_TIMEDOUT message takes no input parameters.
        { ECC_EXC_CONN_TIMEDOUT, "ATKUPD815E \u8BF7\u6C42\u5931\u8D25\uFF0C\u56E0\u4E3A\u5904\u7406\u8BE5\u8BF7\u6C42\u6240\u82B1\u8D39\u7684\u65F6\u95F4\u8D85\u8FC7\u4E86\u6700\u5927\u503C\u8BBE\u7F6E\u3002" +
                                 "\u8BF7\u4F7F\u7528\u201C\u66F4\u65B0\u8BBE\u7F6E\u201D\u9875\u9762\u6765\u9A8C\u8BC1\u7528\u4E8E\u5EFA\u7ACB\u4E0E\u66F4\u65B0\u83B7\u53D6\u670D\u52A1\u5668\u7684\u8FDE\u63A5\u7684\u8BBE\u7F6E\u662F\u5426\u6B63\u786E\uFF0C" + 
                                 "\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002 \u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 

        // The ECC_EXC_DOWNLOAD_AUTH message takes no input parameters.
        { ECC_EXC_DOWNLOAD_AUTH,  "ATKUPD816E \u66F4\u65B0\u83B7\u53D6\u64CD\u4F5C\u5931\u8D25\uFF0C\u56E0\u4E3A\u5176\u5C1D\u8BD5\u901A\u8FC7 HTTP \u534F\u8BAE\u8FDB\u884C\u8BA4\u8BC1\uFF0C\u4F46\u662F\u6536\u5230\u4E86" +
                                  " HTTP 407 \u9519\u8BEF\u4EE3\u7801\u3002" + 
                                  "\u8BF7\u4F7F\u7528\u201C\u66F4\u65B0\u8BBE\u7F6E\u201D\u9875\u9762\u6765\u9A8C\u8BC1\u7528\u4E8E\u5EFA\u7ACB\u4E0E\u66F4\u65B0\u83B7\u53D6\u670D\u52A1\u5668\u7684\u8FDE\u63A5\u7684\u4EE3\u7406\u670D\u52A1\u5668" +
                                  "\u8BBE\u7F6E\u662F\u5426\u6B63\u786E\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 
 
        // The ECC_EXC_DOWNLOAD_SERVER_NA message takes no input parameters.
        { ECC_EXC_DOWNLOAD_SERVER_NA, "ATKUPD817E \u66F4\u65B0\u83B7\u53D6\u670D\u52A1\u5668\u5F53\u524D\u4E0D\u53EF\u7528\u3002" +
                                      "\u8BF7\u4F7F\u7528\u201C\u66F4\u65B0\u8BBE\u7F6E\u201D\u9875\u9762\u6765\u9A8C\u8BC1\u7528\u4E8E\u5EFA\u7ACB\u4E0E\u66F4\u65B0\u83B7\u53D6\u670D\u52A1\u5668\u7684\u8FDE\u63A5" +
                                      "\u7684\u8BBE\u7F6E\u662F\u5426\u6B63\u786E\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002 \u5982\u679C\u95EE\u9898"+
                                      "\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 
        
        // The ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR message takes no input parameters.
        { ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR, "ATKUPD818E \u83B7\u53D6\u66F4\u65B0\u6587\u4EF6\u65F6\u53D1\u751F\u610F\u5916\u9519\u8BEF\u3002" +
                                             "\u641C\u7D22\u4F5C\u4E1A\u65E5\u5FD7\u4E2D\u7684\u5148\u524D\u6D88\u606F\u4EE5\u4E86\u89E3\u53D1\u751F\u7684\u7B2C\u4E00\u4E2A\u9519\u8BEF\uFF0C" + 
                                             "\u7136\u540E\u8FFD\u8E2A\u8BE5\u6D88\u606F\u7684\u539F\u56E0\u3002" +
                                             " \u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 
                         
        // The ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME message takes the following input values:
        // Insert 0: The proxy server host name       
        { ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME, "ATKUPD819E \u65E0\u6CD5\u89E3\u6790\u4EE3\u7406\u670D\u52A1\u5668\u4E3B\u673A\u540D\u201C{0}\u201D\u3002" +
                                               "\u8BF7\u4F7F\u7528\u201C\u66F4\u65B0\u8BBE\u7F6E\u201D\u9875\u9762\u6765\u9A8C\u8BC1\u7528\u4E8E\u5EFA\u7ACB\u4E0E\u66F4\u65B0\u83B7\u53D6\u670D\u52A1\u5668\u7684\u8FDE\u63A5" +
                                               "\u7684\u4EE3\u7406\u670D\u52A1\u5668\u8BBE\u7F6E\u662F\u5426\u6B63\u786E\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"},        

        // The ECC_EXC_PROXY_DOWNLOAD_SRV_PORT message takes the following input values:
        // Insert 0: The proxy server port   
        { ECC_EXC_PROXY_DOWNLOAD_SRV_PORT, "ATKUPD820E \u4EE3\u7406\u670D\u52A1\u5668\u7AEF\u53E3\u201C{0}\u201D\u65E0\u6548\u3002" +
                                           "\u8BF7\u4F7F\u7528\u201C\u66F4\u65B0\u8BBE\u7F6E\u201D\u9875\u9762\u6765\u9A8C\u8BC1\u7528\u4E8E\u5EFA\u7ACB\u4E0E\u66F4\u65B0\u83B7\u53D6\u670D\u52A1\u5668\u7684\u8FDE\u63A5" +
                                           "\u7684\u4EE3\u7406\u670D\u52A1\u5668\u8BBE\u7F6E\u662F\u5426\u6B63\u786E\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 

        // The ECC_EXC_CANCELED message takes no input parameters.
        { ECC_EXC_CANCELED, "ATKUPD821E \u5DF2\u53D6\u6D88\u8BF7\u6C42\u7684\u64CD\u4F5C\u3002" + 
                            "\u8BF7\u7A0D\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 
 
        // The ECC_EXC_SERVICEPROVIDER message takes no insert values
        { ECC_EXC_SERVICEPROVIDER, "ATKUPD822E \u66F4\u65B0\u83B7\u53D6\u670D\u52A1\u5668\u62A5\u544A\u4E86\u9519\u8BEF\u3002 " + 
                                   "\u641C\u7D22\u4F5C\u4E1A\u65E5\u5FD7\u4E2D\u7684\u5148\u524D\u6D88\u606F\u4EE5\u4E86\u89E3\u53D1\u751F\u7684\u7B2C\u4E00\u4E2A\u9519\u8BEF\uFF0C" +
                                   "\u7136\u540E\u8FFD\u8E2A\u8BE5\u6D88\u606F\u7684\u539F\u56E0\u3002" + 
                                   "\u8BF7\u4F7F\u7528\u201C\u66F4\u65B0\u8BBE\u7F6E\u201D\u9875\u9762\u6765\u9A8C\u8BC1\u7528\u4E8E\u5EFA\u7ACB\u4E0E\u66F4\u65B0\u83B7\u53D6\u670D\u52A1\u5668\u7684\u8FDE\u63A5\u7684\u8BBE\u7F6E" + 
                                   "\u662F\u5426\u6B63\u786E\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002 \u5982\u679C\u95EE\u9898" + 
                                   "\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 

        // The ECC_EXC_SERVICEPROVIDER_NA message takes no insert values.
        { ECC_EXC_SERVICEPROVIDER_NA, "ATKUPD823E \u66F4\u65B0\u83B7\u53D6\u670D\u52A1\u5668\u5F53\u524D\u4E0D\u53EF\u7528\u3002" + 
                                      "\u8BF7\u4F7F\u7528\u201C\u66F4\u65B0\u8BBE\u7F6E\u201D\u9875\u9762\u6765\u9A8C\u8BC1\u7528\u4E8E\u5EFA\u7ACB\u4E0E\u66F4\u65B0\u83B7\u53D6\u670D\u52A1\u5668\u7684\u8FDE\u63A5" + 
                                      "\u7684\u8BBE\u7F6E\u662F\u5426\u6B63\u786E\uFF0C" + 
                                      "\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002" + 
                                      " \u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002" }, 

        // The ECC_EXC_CONFIGURATION_FILE_ERROR message takes no insert values
        { ECC_EXC_CONFIGURATION_FILE_ERROR, "ATKUPD824E \u66F4\u65B0\u83B7\u53D6\u914D\u7F6E\u6709\u9519\u8BEF\u3002 " + 
                                            "\u8BF7\u4F7F\u7528\u201C\u66F4\u65B0\u8BBE\u7F6E\u201D\u9875\u9762\u6765\u9A8C\u8BC1\u7528\u4E8E\u5EFA\u7ACB\u4E0E\u66F4\u65B0" +
                                            "\u83B7\u53D6\u670D\u52A1\u5668\u7684\u8FDE\u63A5\u7684\u8BBE\u7F6E\u662F\u5426\u6B63\u786E\uFF0C" +
                                            "\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002 \u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7" + 
                                            "\u91CD\u65B0\u542F\u52A8\u670D\u52A1\u5668\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 

        // The ECC_EXC_UNEXPECTED_QUERY_ERROR message takes no insert values
        { ECC_EXC_UNEXPECTED_QUERY_ERROR, "ATKUPD825E \u67E5\u8BE2\u53EF\u7528\u66F4\u65B0\u65F6\u53D1\u751F\u610F\u5916\u9519\u8BEF\u3002" + 
                                          "\u8BF7\u4F7F\u7528\u201C\u66F4\u65B0\u8BBE\u7F6E\u201D\u9875\u9762\u6765\u9A8C\u8BC1\u7528\u4E8E\u5EFA\u7ACB\u4E0E\u66F4\u65B0\u83B7" + 
                                          "\u53D6\u670D\u52A1\u5668\u7684\u8FDE\u63A5\u7684\u8BBE\u7F6E\u662F\u5426\u6B63\u786E\uFF0C" +
                                          "\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002 \u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C" + 
                                          "\u8BF7\u7A0D\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 

        // The ECC_EXC_QUERY_UPDATES_NOT_FOUND no insert values
        { ECC_EXC_QUERY_UPDATES_NOT_FOUND, "ATKUPD826E \u83B7\u53D6\u67E5\u8BE2\u5931\u8D25\uFF0C\u56E0\u4E3A\u672A\u5728\u66F4\u65B0\u83B7\u53D6\u670D" + 
                                           "\u52A1\u5668\u4E2D\u627E\u5230\u4EFB\u4F55\u8BF7\u6C42\u7684\u66F4\u65B0\u3002 \u8BF7\u9A8C\u8BC1\u66F4\u65B0\u662F\u5426\u5728\u66F4\u65B0\u670D\u52A1\u5668\u4E2D" + 
                                           "\u53EF\u7528\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 
       
        // The ECC_EXC_QUERY_UPDATE_NOT_FOUND message takes the following input values:
        // Insert 0: The name of the update
        { ECC_EXC_QUERY_UPDATE_NOT_FOUND, "ATKUPD827E \u4E0B\u8F7D\u66F4\u65B0\u5931\u8D25\uFF0C\u56E0\u4E3A\u66F4\u65B0\u201C{0}\u201D\u4E0D\u518D\u53EF\u4ECE ExampleCorp " + 
                                          "\u6536\u8D2D\u7AD9\u70B9\u83B7\u5F97\u3002\u8BF7\u8FD0\u884C\u201Csmcli cleanupd -mv -u <update-name>\u201D" + 
                                          "\u4EE5\u4ECE\u961F\u5217\u4E2D\u9664\u53BB\u8BE5\u66F4\u65B0\u3002 \u5982\u679C\u60A8\u4ECD\u7136\u9700\u8981\u8BE5\u66F4\u65B0\uFF0C" + 
                                          "\u8BF7\u4E0E ExampleCorp \u8054\u7CFB\u4EE5\u786E\u5B9A\u65B0\u4F4D\u7F6E\uFF0C\u83B7\u53D6\u65B0\u66F4\u65B0\uFF0C" + 
                                          "\u7136\u540E\u91CD\u590D\u66F4\u65B0\u8FC7\u7A0B\u3002"}, 
       
        // The ECC_EXC_DOWNLOAD_METADATA_FILE message takes the following input values:
        // Insert 0: The name of the update
        // Insert 1: The missing or corrupt metadata file
        { ECC_EXC_DOWNLOAD_METADATA_FILE, "ATKUPD829E \u5C1D\u8BD5\u83B7\u53D6\u66F4\u65B0\u201C{0}\u201D\u7684\u4FE1\u606F\u6587\u4EF6\u65F6\u53D1\u751F\u9519\u8BEF\u3002" + 
                                          "\u51FA\u9519\u7684\u6587\u4EF6\u4E3A\uFF1A\u201C{1}\u201D\u3002\u8BF7\u9A8C\u8BC1\u8BE5\u6587\u4EF6\u662F\u5426\u53EF\u4F9B\u83B7\u53D6\uFF0C" +
                                          "\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 
                                                    
        // The ECC_EXC_DOWNLOAD_INSTALLABLE_FILE message takes the following input values:
        // Insert 0: The name of the update
        // Insert 1: The missing or corrupt installable file
        { ECC_EXC_DOWNLOAD_INSTALLABLE_FILE, "ATKUPD830E \u5C1D\u8BD5\u83B7\u53D6\u66F4\u65B0\u201C{0}\u201D\u7684\u5B89\u88C5\u6587\u4EF6\u65F6\u53D1\u751F\u9519\u8BEF\u3002" + 
                                             "\u51FA\u9519\u7684\u6587\u4EF6\u4E3A\uFF1A\u201C{1}\u201D\u3002\u8BF7\u9A8C\u8BC1\u8BE5\u6587\u4EF6\u662F\u5426\u53EF\u4F9B\u83B7\u53D6\uFF0C" +
                                             "\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 
                         
        // The ECC_EXC_DOWNLOAD_FILE message takes the following input values:
        // Insert 0: The name of the update
        // Insert 1: The missing or corrupt file
        { ECC_EXC_DOWNLOAD_FILE, "ATKUPD831E \u5C1D\u8BD5\u83B7\u53D6\u66F4\u65B0\u201C{0}\u201D\u7684\u6587\u4EF6\u65F6\u53D1\u751F\u9519\u8BEF\u3002" + 
                                 "\u51FA\u9519\u7684\u6587\u4EF6\u4E3A\uFF1A\u201C{1}\u201D\u3002\u8BF7\u9A8C\u8BC1\u8BE5\u6587\u4EF6\u662F\u5426\u53EF\u4F9B\u83B7\u53D6\uFF0C" +
                                 "\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 

        // The ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE message takes the following input values:
        // Insert 0: The update identifier for the update that had the error status
        { ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE, "ATKUPD832E \u5BF9\u66F4\u65B0\u201C{0}\u201D\u68C0\u6D4B\u5230\u9519\u8BEF\u72B6\u6001\u3002" + 
                                                   " \u641C\u7D22\u4F5C\u4E1A\u65E5\u5FD7\u4E2D\u7684\u5148\u524D\u6D88\u606F\u4EE5\u4E86\u89E3\u53D1\u751F\u7684\u7B2C\u4E00\u4E2A" + 
                                                   "\u9519\u8BEF\uFF0C\u7136\u540E\u8FFD\u8E2A\u8BE5\u6D88\u606F\u7684\u539F\u56E0\u3002" +
                                                   " \u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D" +
                                                   "\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 
        
        // The ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE message takes the following input values:
        // Insert 0: The update identifier for the update that had the error status
        // Insert 1: The file that had the error status
        { ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE, "ATKUPD833E \u5BF9\u66F4\u65B0\u6587\u4EF6\u68C0\u6D4B\u5230\u9519\u8BEF\u72B6\u6001\u3002" + 
                                                "\u66F4\u65B0\u6807\u8BC6\uFF1A\u201C{0}\u201D\u3002\u51FA\u9519\u7684\u6587\u4EF6\u4E3A\uFF1A" + 
                                                "\u201C{1}\u201D\u3002\u8BF7\u4F7F\u7528\u201C\u66F4\u65B0\u8BBE\u7F6E\u201D\u9875\u9762\u6765\u9A8C\u8BC1" +
                                                "\u662F\u5426\u4ECD\u53EF\u5EFA\u7ACB\u4E0E\u66F4\u65B0\u83B7\u53D6" + 
                                                "\u670D\u52A1\u5668\u7684\u8FDE\u63A5\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002" + 
                                                " \u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E" +
                                                "\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 

        // The ECC_EXC_TIMEDOUT message takes no insert values.
        { ECC_EXC_TIMEDOUT, "ATKUPD834E \u4E0E\u66F4\u65B0\u83B7\u53D6\u670D\u52A1\u5668\u901A\u4FE1\u5931\u8D25\uFF0C\u56E0\u4E3A\u5904\u7406\u8BE5\u8BF7\u6C42\u6240\u82B1\u8D39\u7684\u65F6\u95F4\u8D85\u8FC7\u4E86\u6700\u5927\u503C\u8BBE\u7F6E\u3002" + 
                            " \u8BF7\u68C0\u67E5\u7F51\u7EDC\u8FDE\u63A5\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002" + 
                            "\u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 

        // The ECC_EXC_CANCEL_FAILED message takes no insert values. 
        { ECC_EXC_CANCEL_FAILED, "ATKUPD835W \u53D6\u6D88\u83B7\u53D6\u64CD\u4F5C\u65F6\u53D1\u751F\u9519\u8BEF\u3002"}, 

        // The ECC_EXC_CLOSE_CONTEXT_FAILED message takes no insert values. 
        { ECC_EXC_CLOSE_CONTEXT_FAILED, "ATKUPD836W \u5173\u95ED\u83B7\u53D6\u4E0A\u4E0B\u6587\u65F6\u53D1\u751F\u9519\u8BEF\u3002"}, 
        
        // The ECC_EXC_UPDATE_STATUS_ERROR message takes no insert values.
        { ECC_EXC_UPDATE_STATUS_ERROR, "ATKUPD837E \u786E\u5B9A\u66F4\u65B0\u7684\u6700\u7EC8\u72B6\u6001\u65F6\u53D1\u751F\u9519\u8BEF\u3002" + 
                                       "\u641C\u7D22\u4E0A\u6587\u4EE5\u67E5\u627E\u5148\u524D\u662F\u5426\u6709\u76F8\u5173\u9519\u8BEF\uFF0C" +
                                       "\u4FEE\u6B63\u6BCF\u4E2A\u9519\u8BEF\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002" +
                                       " \u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 
        
        // The ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR message takes no insert values.
        { ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR, "ATKUPD838E \u5904\u7406\u4ECE\u83B7\u53D6\u67E5\u8BE2\u4E2D\u8FD4\u56DE\u7684\u66F4\u65B0\u4FE1\u606F\u65F6\u53D1\u751F" + 
                                                 "\u9519\u8BEF\u3002\u641C\u7D22\u4E0A\u6587\u4EE5\u67E5\u627E\u5148\u524D" + 
                                                 "\u662F\u5426\u6709\u76F8\u5173\u9519\u8BEF\uFF0C" +
                                                 "\u4FEE\u6B63\u6BCF\u4E2A\u9519\u8BEF\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002" +
                                                 " \u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 
        
        // The ECC_EXC_CONCURRENT_ACCESS_ERROR message takes no insert values.
        { ECC_EXC_CONCURRENT_ACCESS_ERROR, "ATKUPD839E \u53D1\u751F\u4E86\u6D89\u53CA\u591A\u4E2A\u66F4\u65B0\u83B7\u53D6\u7EBF\u7A0B\u7684\u5E76\u53D1\u8BBF\u95EE\u9519\u8BEF\u3002" +
                                           "\u7B49\u5F85\u6240\u6709\u83B7\u53D6\u4F5C\u4E1A\u5B8C\u6210\uFF0C" +
                                           "\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002 \u5982\u679C\u95EE\u9898" +
                                           "\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u91CD\u65B0\u542F\u52A8\u670D\u52A1\u5668\uFF0C\u7136\u540E" +
                                           "\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 

        // The ECC_EXC_BUILD_ORDER_REQUEST message takes no input parameters.
        { ECC_EXC_BUILD_ORDER_REQUEST, "ATKUPD841E \u672A\u80FD\u6784\u5EFA\u7528\u4E8E\u67E5\u8BE2\u66F4\u65B0\u7684\u8BF7\u6C42\u3002 " + 
                                       "\u8BF7\u68C0\u67E5\u9519\u8BEF\u65E5\u5FD7\u4EE5\u83B7\u53D6\u8BE6\u7EC6\u4FE1\u606F\u3002\u5982\u679C\u95EE\u9898\u4ECD\u7136" +
                                       "\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"}, 

        // The ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN takes the following input values:
        // Insert 0: The name of the platform.         
        { ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN, "ATKUPD844E \u6D4B\u8BD5\u4E0E\u56E0\u7279\u7F51\u7684\u8FDE\u63A5\u65F6\u53D1\u751F\u9519\u8BEF\u3002" +  
                                                         "\u8BF7\u786E\u4FDD {0} Server \u7CFB\u7EDF\u5DF2\u901A\u8FC7\u7AEF\u53E3 80 \u548C 443 \u8FDE\u63A5\u81F3\u4E92\u8054\u7F51" +
                                                         "\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002\u5982\u679C\u95EE\u9898" +
                                                         "\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"},
        
        // The ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY takes the following input values:
        // Insert 0: The name of the platform.         
        { ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY, "ATKUPD845E \u4F7F\u7528\u914D\u7F6E\u7684\u4EE3\u7406\u670D\u52A1\u5668\u6D4B\u8BD5\u4E0E\u56E0\u7279\u7F51\u7684\u8FDE\u63A5\u65F6" +
                                                           "\u53D1\u751F\u9519\u8BEF\u3002\u8BF7\u786E\u4FDD {0} Server \u7CFB\u7EDF\u5DF2\u901A\u8FC7\u7AEF\u53E3 80 \u548C 443 \u8FDE" + 
                                                           "\u63A5\u81F3\u4E92\u8054\u7F51"  +
                                                           "\u3002\u8BF7\u9A8C\u8BC1\u4EE3\u7406\u670D\u52A1\u5668\u4E3B\u673A\u540D\u548C\u7AEF\u53E3\u662F\u5426\u5DF2\u6B63\u786E\u6307\u5B9A" + 
                                                           "\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002\u5982\u679C" +
                                                           "\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"},
        
        // The ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR message takes no input values.
        { ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR, "ATKUPD846E \u672A\u80FD\u5411\u914D\u7F6E\u7684\u4EE3\u7406\u670D\u52A1\u5668\u8FDB\u884C" +  
                                                        "\u8BA4\u8BC1\u3002\u8BF7\u9A8C\u8BC1\u4EE3\u7406\u670D\u52A1\u5668\u7528\u6237\u540D\u548C\u5BC6\u7801\u662F\u5426\u5DF2\u6B63\u786E" + 
                                                        "\u6307\u5B9A\uFF0C" +
                                                        "\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002\u5982\u679C" +
                                                        "\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"},

        // The ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR message takes the following input values:
        // Insert 0: The ECC server host name
        // Insert 1: The ECC server IP address
        // Insert 2: The ECC server port
        // Insert 3: The platform name         
        { ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR, "ATKUPD847E \u6D4B\u8BD5\u4E0E\u66F4\u65B0\u83B7\u53D6\u670D\u52A1\u5668\u7684\u8FDE\u63A5" + 
                                                  "\u65F6\u53D1\u751F\u4E86\u9519\u8BEF\u3002\u4E3B\u673A\u540D\uFF1A\u201C{0}\u201D\u3002IP " +
                                                  "\u5730\u5740\uFF1A\u201C{1}\u201D\u3002\u7AEF\u53E3\uFF1A\u201C{2}\u201D" +
                                                  "\u3002\u8BF7\u786E\u4FDD {3} Server \u7CFB\u7EDF\u5DF2\u8FDE\u63A5\u5230" + 
                                                  "\u6307\u5B9A\u7684\u66F4\u65B0\u83B7\u53D6\u670D\u52A1\u5668\uFF0C\u7136\u540E" +
                                                  "\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002 " + 
                                                  "\u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E" + 
                                                  "\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"},

        // The LABEL_CATEGORY message takes no insert values
        { LABEL_CATEGORY, "\u7C7B\u522B"},
        
        // The LABEL_CATEGORY_NOT_USED message takes no insert values
        { LABEL_CATEGORY_NOT_USED, "\u672A\u4F7F\u7528"},
        
        // The LABEL_SEVERITY message takes no insert values
        { LABEL_SEVERITY, "\u4E25\u91CD\u6027"},
   }; 
}
