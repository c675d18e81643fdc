/*
 * Supplies the zh_CN-locale message texts for the acquisition service as a ListResourceBundle,
 * which the standard ResourceBundle lookup selects by the _zh_CN suffix of the class name. Each
 * public String constant is a lookup key whose value equals its own name, and the private CONTENTS
 * table pairs each of those 55 keys with exactly one text. getContents hands that table to
 * ListResourceBundle, which reads it to answer getString or getObject. A key absent here falls
 * back to parent bundles in the locale chain, and if no bundle has it, the lookup throws
 * MissingResourceException.
 */
package com.ibm.usmi.services.updates.acquisition.mri;

import java.util.ListResourceBundle;

/**
 * This class stores all the messages for the Acquisition Service.
 */
public class AcquisitionServiceResources_zh_CN extends ListResourceBundle
{
  // Static constants
  public static final String COPYRIGHT =
      "Licensed Materials - Property of IBM "
      + "Copyright IBM Corp. 1999, 2011 All Rights Reserved "
      + "US Government Users Restricted Rights - Use, duplicate or "
      + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Holds this class's fully qualified name as literal text, so a rename or package move does not
   * update it. The concatenation of literals is still a compile-time constant, so other classes
   * get the value inlined.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.services.updates." +
                                          "acquisition.mri." +
                                          "AcquisitionServiceResources_zh_CN";

  // Returns the key/message table
 public Object[][] getContents()
 {
  // Returns the static CONTENTS array itself on every call, with no copy made here.
  // ListResourceBundle calls this to build its key-to-text lookup, so a caller that changed the
  // returned array would change what bundles of this class built afterwards return.
  return CONTENTS;
 }

  // Message keys
  public static final String ERROR_REQUEST_IN_PROGRESS =
    "ERROR_REQUEST_IN_PROGRESS";

  /**
   * Pairs with ATKUPD402E, whose text has one {0} slot, so formatting needs one argument. Like
   * every key here this is a compile-time constant, so a change to its value reaches other classes
   * only when they are recompiled.
   */
  public static final String AS_CREATE_PROVIDER_FAILED =
    "AS_CREATE_PROVIDER_FAILED";
  
  /**
   * ATKUPD403E takes three arguments, {0} to {2}. {0} appears twice, once in the prose and again
   * inside the embedded smcli cleanupd command, so both spots receive the same first argument.
   */
  public static final String ERROR_GET_PROVIDERCONFIG_FOR_UPDATE =
    "ERROR_GET_PROVIDERCONFIG_FOR_UPDATE";

  /**
   * Maps to ATKUPD407E with one {0} slot. The value must stay identical to the key string passed
   * to getString, or the lookup misses this row.
   */
  public static final String ACQ_ERROR_INVALID_UPDATE_STATUS =
    "ACQ_ERROR_INVALID_UPDATE_STATUS";
  
  /**
   * Maps to ATKUPD408E, whose single {0} slot is the only argument the text consumes. Any further
   * arguments have no slot to fill.
   */
  public static final String ACQ_ERROR_INVALID_SUPERSEDE_MODE =
    "ACQ_ERROR_INVALID_SUPERSEDE_MODE";
  
  /**
   * ATKUPD409E has no placeholder, so the stored text is the whole message whatever arguments are
   * supplied.
   */
  public static final String ACQ_UNEXPECTED_ERROR =
    "ACQ_UNEXPECTED_ERROR";
  
  /**
   * ATKUPD410E takes the same three arguments in the same order as ATKUPD403E. {0} is reused as
   * the last argument of the smcli cleanupd command near the end.
   */
  public static final String ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE =
    "ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE";
    
  /**
   * ATKUPD411E uses only {0}, twice: once in the sentence and once as the last argument of the
   * embedded smcli cleanupd command.
   */
  public static final String ERROR_ADD_UPDATE_TO_RCS =
    "ERROR_ADD_UPDATE_TO_RCS";

  /**
   * Maps to ATKUPD412E with one {0} slot. This key and the next three criteria and connection keys
   * each fill a single slot.
   */
  public static final String INVALID_CRITERIA_QUERY_TYPE =
    "INVALID_CRITERIA_QUERY_TYPE";

  /**
   * Maps to ATKUPD413E with one {0} slot. Its key shares the INVALID_CRITERIAVALUE prefix with the
   * next key, but the full strings differ, so each resolves to its own row.
   */
  public static final String INVALID_CRITERIAVALUE_CONFIG_ID =
    "INVALID_CRITERIAVALUE_CONFIG_ID";
  
  /**
   * Maps to ATKUPD414E with one {0} slot. The next key's code is 416, so codes rise through the
   * table without being consecutive.
   */
  public static final String INVALID_CRITERIAVALUE_ORDER_VALUE =
    "INVALID_CRITERIAVALUE_ORDER_VALUE";
  
  /**
   * ATKUPD416E keeps the ASCII word HTTP unescaped inside the escaped text and fills one {0} slot.
   */
  public static final String INVALID_HTTP_CONNECTION_TYPE =
    "INVALID_HTTP_CONNECTION_TYPE";
  
  /**
   * Maps to ATKUPD417E with one {0} slot. It ends the opening run of keys, codes 400 to 417, whose
   * codes all end in E.
   */
  public static final String AS_CREATE_CRITERIACONFIG_FAILED =
    "AS_CREATE_CRITERIACONFIG_FAILED";

  /**
   * Starts the status keys; its ATKUPD418W text has no placeholder. Codes in the status keys end
   * in I, W or E, so the suffix letter varies within this group.
   */
  public static final String STATUS_UNKNOWN = "STATUS_UNKNOWN";
  
  /**
   * Maps to ATKUPD419W with no argument. Each request-level key from here through
   * STATUS_REQUEST_FAILED takes none.
   */
  public static final String STATUS_REQUEST_UNKNOWN = 
    "STATUS_REQUEST_UNKNOWN";
  
  /**
   * Maps to ATKUPD420I. Codes 420 through 428 follow the declaration order of the request keys one
   * by one.
   */
  public static final String STATUS_REQUEST_INITIALIZED =
    "STATUS_REQUEST_INITIALIZED";
  
  /**
   * Maps to ATKUPD421I, which has no placeholders, so the stored text is the complete message.
   */
  public static final String STATUS_REQUEST_ACTIVE = 
    "STATUS_REQUEST_ACTIVE";
  
  /**
   * Maps to ATKUPD422I and opens a START/END pair that ATKUPD423I on the next key closes.
   */
  public static final String STATUS_REQUEST_INITIAL_ACQUIRES_START =
    "STATUS_REQUEST_INITIAL_ACQUIRES_START";
  
  /**
   * Maps to ATKUPD423I and closes the pair that STATUS_REQUEST_INITIAL_ACQUIRES_START opens, again
   * with no argument.
   */
  public static final String STATUS_REQUEST_INITIAL_ACQUIRES_END =
    "STATUS_REQUEST_INITIAL_ACQUIRES_END";
    
  /**
   * Maps to ATKUPD424I and is paired with ATKUPD425I on the next key, the same way as the
   * initial-acquire pair above.
   */
  public static final String STATUS_REQUEST_REQUISITE_ACQUIRES_START =
    "STATUS_REQUEST_REQUISITE_ACQUIRES_START";
  
  /**
   * Maps to ATKUPD425I with no argument. Its value matches the constant name exactly, as every
   * key's does, so the table row and a direct string lookup agree.
   */
  public static final String STATUS_REQUEST_REQUISITE_ACQUIRES_END =
    "STATUS_REQUEST_REQUISITE_ACQUIRES_END";

  /**
   * Maps to ATKUPD426I. Success, cancel and failure each have their own key and code: 426, 427 and
   * 428.
   */
  public static final String STATUS_REQUEST_SUCCESS = 
    "STATUS_REQUEST_SUCCESS";

  /**
   * Maps to ATKUPD427I and, like its request-level neighbours, takes no argument.
   */
  public static final String STATUS_REQUEST_CANCELED = 
    "STATUS_REQUEST_CANCELED";

  /**
   * Maps to ATKUPD428E and ends the argument-free run of request keys. Its code ends in E, while
   * 420 to 427 end in I.
   */
  public static final String STATUS_REQUEST_FAILED = 
    "STATUS_REQUEST_FAILED";
  
  /**
   * ATKUPD429E brings back a single {0} slot. The next key's code jumps to 432.
   */
  public static final String STATUS_POSTPROVIDER_FAILED =
    "STATUS_POSTPROVIDER_FAILED";
  
  /**
   * ATKUPD432E takes two arguments, {0} and {1}, unlike the three-argument ATKUPD403E and
   * ATKUPD410E.
   */
  public static final String ERROR_GET_MATCHING_PROVIDERCONFIG =
    "ERROR_GET_MATCHING_PROVIDERCONFIG";

  /**
   * ATKUPD433E takes two arguments in different places: {0} sits in the prose and {1} is the last
   * argument of the embedded smcli cleanupd command. The other cleanup messages reuse {0} at that
   * spot instead.
   */
  public static final String GENERATE_DESCRIPTORS =
    "GENERATE_DESCRIPTORS";
  
  /**
   * Maps to ATKUPD434I. Each provider key from here to STATUS_PROVIDER_CANCELED fills exactly one
   * {0} slot.
   */
  public static final String STATUS_PROVIDER_QUERY_ACTIVE =
    "STATUS_PROVIDER_QUERY_ACTIVE";
  
  /**
   * Maps to ATKUPD435I. Its key differs from STATUS_UPDATE_DOWNLOAD_ACTIVE only in the PROVIDER
   * versus UPDATE part, and the two map to separate codes, 435 and 447.
   */
  public static final String STATUS_PROVIDER_DOWNLOAD_ACTIVE =
    "STATUS_PROVIDER_DOWNLOAD_ACTIVE";
    
  /**
   * Maps to ATKUPD436I with one {0} slot; its code ends in I.
   */
  public static final String STATUS_PROVIDER_SUCCESS =
    "STATUS_PROVIDER_SUCCESS";
    
  public static final String STATUS_PROVIDER_NOUPDATESMATCHCRITERIA =
    "STATUS_PROVIDER_NOUPDATESMATCHCRITERIA";
  
  /**
   * Maps to ATKUPD438E with one {0} slot. The text has two sentences after the first, all in one
   * literal chain.
   */
  public static final String STATUS_PROVIDER_NOUPDATESMATCHIDS =
    "STATUS_PROVIDER_NOUPDATESMATCHIDS";
  
  /**
   * Maps to ATKUPD439E with one {0} slot. Its trailing escaped text is the same sequence that
   * ATKUPD428E ends with, but unlike 428E it has a slot to fill.
   */
  public static final String STATUS_PROVIDER_FAILED =
    "STATUS_PROVIDER_FAILED";
  
  /**
   * Maps to ATKUPD440E with one {0} slot, which appears once, at the start of the text after the
   * code.
   */
  public static final String STATUS_PROVIDER_TIMEDOUT =
    "STATUS_PROVIDER_TIMEDOUT";

  /**
   * ATKUPD441I closes the provider group. The update keys that follow also take one {0} each.
   */
  public static final String STATUS_PROVIDER_CANCELED =
    "STATUS_PROVIDER_CANCELED";
    
  /**
   * ATKUPD442W opens the update keys. Each key from here to STATUS_LOAD_DESCRIPTOR_FAILED fills
   * {0} only.
   */
  public static final String STATUS_UPDATE_UNKNOWN =
    "STATUS_UPDATE_UNKNOWN";

  /**
   * Maps to ATKUPD443I with one {0} slot, placed between curly quotation code points in the text.
   */
  public static final String STATUS_UPDATE_AVAILABLE =
    "STATUS_UPDATE_AVAILABLE";
  
  /**
   * Maps to ATKUPD444E. Its trailing text repeats the same escaped sequence used by ATKUPD428E and
   * ATKUPD439E, with {0} earlier in the message.
   */
  public static final String STATUS_UPDATE_ERROR = 
    "STATUS_UPDATE_ERROR";
  
  /**
   * Maps to ATKUPD445E. The {0} slot is split across two concatenated literals, which the compiler
   * joins into one constant.
   */
  public static final String STATUS_UPDATE_NOT_FOUND =
    "STATUS_UPDATE_NOT_FOUND";

  /**
   * Maps to ATKUPD446W with one {0} slot near the start. The rest of the text has no further
   * placeholders.
   */
  public static final String STATUS_UPDATE_DISABLED = 
    "STATUS_UPDATE_DISABLED";

  /**
   * Maps to ATKUPD447I with one {0} slot. Compare STATUS_PROVIDER_DOWNLOAD_ACTIVE, which has its
   * own code, 435.
   */
  public static final String STATUS_UPDATE_DOWNLOAD_ACTIVE =
    "STATUS_UPDATE_DOWNLOAD_ACTIVE";
  
  /**
   * Maps to ATKUPD448I. Each METADATA key sits next to its plain counterpart and has its own code.
   */
  public static final String STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE =
    "STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE";
  

  /**
   * Maps to ATKUPD449W. EXISTING and NEW outcomes are separate keys for both files and metadata,
   * codes 449 to 452.
   */
  public static final String STATUS_UPDATE_DOWNLOADED_EXISTING = 
    "STATUS_UPDATE_DOWNLOADED_EXISTING";
    
  /**
   * Maps to ATKUPD450I with one {0} slot. It is the metadata counterpart of ATKUPD449W.
   */
  public static final String STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING =
    "STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING";
  
  /**
   * Maps to ATKUPD451I with one {0} slot.
   */
  public static final String STATUS_UPDATE_DOWNLOADED_NEW = 
    "STATUS_UPDATE_DOWNLOADED_NEW";
    
  /**
   * Maps to ATKUPD452I with one {0} slot. It completes the four-way EXISTING/NEW by file/metadata
   * set.
   */
  public static final String STATUS_UPDATE_DOWNLOADED_METADATA_NEW = 
    "STATUS_UPDATE_DOWNLOADED_METADATA_NEW";

  /**
   * Maps to ATKUPD453E with one {0} slot. The text after the code is shared with the next key.
   */
  public static final String STATUS_UPDATE_DOWNLOAD_FAILED =
    "STATUS_UPDATE_DOWNLOAD_FAILED";
  
  /**
   * After its ATKUPD454E code, the escaped text is the same sequence as
   * STATUS_UPDATE_DOWNLOAD_FAILED's, so only the code separates the two messages in output.
   */
  public static final String STATUS_UPDATE_DOWNLOAD_METADATA_FAILED =
    "STATUS_UPDATE_DOWNLOAD_METADATA_FAILED";
  
  /**
   * ATKUPD455E uses {0} twice, in the sentence and in the smcli cleanupd command, as do ATKUPD456E
   * and ATKUPD457E.
   */
  public static final String STATUS_UPDATE_GEN_SDD_FAILED =
    "STATUS_UPDATE_GEN_SDD_FAILED";
    
  /**
   * Maps to ATKUPD456E. Both {0} occurrences receive the same first argument.
   */
  public static final String STATUS_UPDATE_PARSE_SDD_FAILED =
    "STATUS_UPDATE_PARSE_SDD_FAILED";
  
  /**
   * Maps to ATKUPD457E. This ends the run of update keys that fill {0} only.
   */
  public static final String STATUS_LOAD_DESCRIPTOR_FAILED =
    "STATUS_LOAD_DESCRIPTOR_FAILED";
    
  /**
   * ATKUPD459E takes {0} and {1}. The code skips 458, and the next key's code skips 460.
   */
  public static final String INCORRECT_UPDATE_PROVIDER_TYPE =
    "INCORRECT_UPDATE_PROVIDER_TYPE";
  
  /**
   * Maps to ATKUPD461I with no argument. It pairs with PROCESS_SDD_END.
   */
  public static final String PROCESS_SDD_START =
    "PROCESS_SDD_START";
  
  /**
   * ATKUPD462I is the highest code in the table and takes no argument.
   */
  public static final String PROCESS_SDD_END =
    "PROCESS_SDD_END";
  
  /**
   * Unlike every other value, this text has no ATKUPD code and no placeholder, so it can be shown
   * as-is.
   */
  public static final String LABEL_SERVICE_NAME = "LABEL_SERVICE_NAME";


  /**
   * Each row is a two-element {key, text} pair, the shape ListResourceBundle reads, with String
   * keys. This declaration must stay below the key constants, because Java rejects a simple-name
   * forward reference in a static field initializer. Rows follow the keys' declaration order and
   * each key appears once; a repeated key would leave only one of its texts reachable. The comma
   * after the last row is allowed by Java array initializers.
   */
  private static final Object[][] CONTENTS =
  {
    {
      ERROR_REQUEST_IN_PROGRESS,
      "ATKUPD400E \u5F53\u83B7\u53D6\u6B63\u5728\u8FDB\u884C\u65F6\uFF0C\u65E0\u6CD5\u4FEE\u6539" +
      "\u83B7\u53D6\u8BF7\u6C42\u3002\u8BF7\u7B49\u5F85\u5F53\u524D\u83B7\u53D6\u5B8C\u6210\uFF0C" +
      "\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"
    },
    {
      AS_CREATE_PROVIDER_FAILED,
      "ATKUPD402E \u672A\u80FD\u5B9E\u4F8B\u5316\u66F4\u65B0\u83B7\u53D6\u63D0\u4F9B\u7A0B\u5E8F\u201C{0}\u201D" +
      "\u3002\u8BF7\u91CD\u65B0\u542F\u52A8\u670D\u52A1\u5668\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"
    },
    {
      ERROR_GET_PROVIDERCONFIG_FOR_UPDATE,      
      "ATKUPD403E \u627E\u4E0D\u5230\u66F4\u65B0\u7684\u83B7\u53D6\u63D0\u4F9B\u7A0B\u5E8F\u3002" +
      "\u66F4\u65B0\u6807\u8BC6\uFF1A\u201C{0}\u201D\uFF0C\u66F4\u65B0\u7C7B\u578B\uFF1A" + 
      "\u201C{1}\u201D\uFF0C\u66F4\u65B0\u5B50\u7C7B\u578B\uFF1A\u201C{2}\u201D\u3002" +
      "\u53EF\u80FD\u672A\u88C5\u5165\u83B7\u53D6\u63D0\u4F9B\u7A0B\u5E8F\uFF0C\u6216\u8005\u66F4\u65B0\u4E2D\u53EF\u80FD\u5B58\u5728\u9519\u8BEF" +
      "\u3002 \u8BF7\u91CD\u65B0\u542F\u52A8\u670D\u52A1\u5668\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002 " + 
      "\u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u8FD0\u884C\u547D\u4EE4\u201Csmcli cleanupd " +
      "-m -F -v {0}\u201D\u4EE5\u5220\u9664\u66F4\u65B0\uFF0C\u7136\u540E\u518D\u6B21\u83B7\u53D6" +
      "\u66F4\u65B0\u5E76\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"
    },
    {     
      ACQ_ERROR_INVALID_UPDATE_STATUS,
      "ATKUPD407E \u83B7\u53D6\u66F4\u65B0\u72B6\u6001\u201C{0}\u201D\u4E0D\u6B63\u786E\u3002\u641C" +
      "\u7D22\u4F5C\u4E1A\u65E5\u5FD7\u4E2D\u7684\u5148\u524D\u6D88\u606F\u4EE5\u4E86\u89E3\u53D1\u751F" +
      "\u7684\u7B2C\u4E00\u4E2A\u9519\u8BEF\uFF0C\u7136\u540E\u8FFD\u8E2A\u8BE5\u6D88\u606F\u7684" +
      "\u539F\u56E0\u3002 \u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E" +
      "\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"
    },
    {     
      ACQ_ERROR_INVALID_SUPERSEDE_MODE,
      "ATKUPD408E \u83B7\u53D6\u8BF7\u6C42\u5177\u6709\u4E0D\u6B63\u786E\u7684\u53D6\u4EE3\u65B9" +
      "\u5F0F\u3002\u53D6\u4EE3\u65B9\u5F0F\uFF1A\u201C{0}\u201D\u3002\u8BF7\u66F4\u6B63\u53D6\u4EE3" + 
      "\u65B9\u5F0F\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"
    },
    {
      ACQ_UNEXPECTED_ERROR,
      "ATKUPD409E \u53D1\u751F\u610F\u5916\u83B7\u53D6\u9519\u8BEF\u3002\u8BF7\u68C0\u67E5\u9519" +
      "\u8BEF\u65E5\u5FD7\u4EE5\u83B7\u53D6\u8BE6\u7EC6\u4FE1\u606F\u3002"
    },
    {
      ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE,      
      "ATKUPD410E \u627E\u4E0D\u5230\u5FC5\u9700\u66F4\u65B0\u7684\u83B7\u53D6\u63D0\u4F9B\u7A0B" +
      "\u5E8F\u3002\u66F4\u65B0\u6807\u8BC6\uFF1A\u201C{0}\u201D\uFF0C\u66F4\u65B0\u7C7B\u578B\uFF1A" + 
      "\u201C{1}\u201D\uFF0C\u66F4\u65B0\u5B50\u7C7B\u578B\uFF1A\u201C{2}\u201D\u3002" +
      "\u53EF\u80FD\u672A\u88C5\u5165\u83B7\u53D6\u63D0\u4F9B\u7A0B\u5E8F\uFF0C\u6216\u8005\u66F4" +
      "\u65B0\u4E2D\u53EF\u80FD\u5B58\u5728\u9519\u8BEF\u3002 \u8BF7\u91CD\u65B0\u542F\u52A8\u670D" +
      "\u52A1\u5668\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002 " + 
      "\u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u8FD0\u884C\u547D\u4EE4\u201C" +
      "smcli cleanupd -m -F -v {0}\u201D\u4EE5\u5220\u9664\u66F4\u65B0\uFF0C" +
      "\u7136\u540E\u518D\u6B21\u83B7\u53D6\u66F4\u65B0\u5E76\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"
    },
    {
      ERROR_ADD_UPDATE_TO_RCS,
      "ATKUPD411E \u5BF9\u66F4\u65B0\u201C{0}\u201D\u63D2\u5165\u8D44\u6E90\u65F6\u53D1\u751F\u9519" +
      "\u8BEF\u3002\u5173\u8054\u7684\u6570\u636E\u5E93\u6216\u66F4\u65B0\u6587\u4EF6\u4E2D\u53EF\u80FD" +
      "\u6709\u9519\u8BEF\u3002 \u8BF7\u8FD0\u884C\u547D\u4EE4\u201Csmcli cleanupd -m -F -v {0}\u201D" +
      "\u4EE5\u5220\u9664\u66F4\u65B0\uFF0C\u7136\u540E\u518D\u6B21\u83B7\u53D6\u66F4\u65B0\u5E76" +
      "\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"
    },
    {      
      INVALID_CRITERIA_QUERY_TYPE,
      "ATKUPD412E \u6307\u5B9A\u4E86\u4E0D\u6B63\u786E\u7684\u66F4\u65B0\u83B7\u53D6\u6761\u4EF6" +
      "\u67E5\u8BE2\u7C7B\u578B\u201C{0}\u201D\u3002 \u8BF7\u66F4\u6B63\u67E5\u8BE2\u7C7B\u578B\uFF0C" +
      "\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"
    },
    {
      INVALID_CRITERIAVALUE_CONFIG_ID,
      "ATKUPD413E \u6307\u5B9A\u4E86\u4E0D\u6B63\u786E\u7684\u66F4\u65B0\u83B7\u53D6\u6761\u4EF6" +
      "\u914D\u7F6E\u6807\u8BC6\u201C{0}\u201D\u3002 \u8BF7\u66F4\u6B63\u66F4\u65B0\u83B7\u53D6\u6761" +
      "\u4EF6\u914D\u7F6E\u6807\u8BC6\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"
    },
    {
      INVALID_CRITERIAVALUE_ORDER_VALUE,
      "ATKUPD414E \u6307\u5B9A\u4E86\u4E0D\u6B63\u786E\u7684\u66F4\u65B0\u83B7\u53D6\u6761\u4EF6" +
      "\u503C\u201C{0}\u201D\u3002 \u8BF7\u66F4\u6B63\u66F4\u65B0\u83B7\u53D6\u6761\u4EF6\u503C\uFF0C" +
      "\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"     
    },
    {
      INVALID_HTTP_CONNECTION_TYPE,
      "ATKUPD416E \u6307\u5B9A\u4E86\u4E0D\u6B63\u786E\u7684 HTTP \u8FDE\u63A5\u7C7B\u578B\u201C{0}\u201D" +
      "\u3002 \u8BF7\u66F4\u6B63 HTTP \u8FDE\u63A5\u7C7B\u578B\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD" +
      "\u4F5C\u3002"      
    },
    {
      AS_CREATE_CRITERIACONFIG_FAILED,
      "ATKUPD417E \u65E0\u6CD5\u88C5\u5165\u6761\u4EF6\u63D0\u4F9B\u7A0B\u5E8F\u201C{0}\u201D\u3002" +
      "\u8BF7\u91CD\u65B0\u542F\u52A8\u670D\u52A1\u5668\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"
    },
    {
      STATUS_UNKNOWN,
      "ATKUPD418W \u751F\u6210\u4E86\u672A\u77E5\u7C7B\u578B\u7684\u72B6\u6001\u4E8B\u4EF6\u3002"
    },
    {
      STATUS_REQUEST_UNKNOWN,
      "ATKUPD419W \u83B7\u53D6\u8BF7\u6C42\u7684\u72B6\u6001\u672A\u77E5\u3002"
    },
    {
      STATUS_REQUEST_INITIALIZED,
      "ATKUPD420I \u5DF2\u521D\u59CB\u5316\u66F4\u65B0\u83B7\u53D6\u8BF7\u6C42\u3002"
    },
    {
      STATUS_REQUEST_ACTIVE,
      "ATKUPD421I \u65B0\u7684\u66F4\u65B0\u83B7\u53D6\u8BF7\u6C42\u5904\u4E8E\u6D3B\u52A8\u72B6\u6001\u3002"
    },
    {
      STATUS_REQUEST_INITIAL_ACQUIRES_START,
      "ATKUPD422I \u6B63\u5728\u8C03\u7528\u66F4\u65B0\u83B7\u53D6\u63D0\u4F9B\u7A0B\u5E8F\u3002"
    },
    {
      STATUS_REQUEST_INITIAL_ACQUIRES_END,
      "ATKUPD423I \u5DF2\u5B8C\u6210\u8C03\u7528\u66F4\u65B0\u83B7\u53D6\u63D0\u4F9B\u7A0B\u5E8F\u3002"
    },
    {
      STATUS_REQUEST_REQUISITE_ACQUIRES_START,
      "ATKUPD424I \u6B63\u5728\u83B7\u53D6\u6709\u5173\u5FC5\u9700\u66F4\u65B0\u7684\u4FE1\u606F\u3002"
    },
    {
      STATUS_REQUEST_REQUISITE_ACQUIRES_END,
      "ATKUPD425I \u5DF2\u5B8C\u6210\u83B7\u53D6\u6709\u5173\u5FC5\u9700\u66F4\u65B0\u7684\u4FE1\u606F\u3002"
    },
    {
      STATUS_REQUEST_SUCCESS,
      "ATKUPD426I \u66F4\u65B0\u83B7\u53D6\u8BF7\u6C42\u5DF2\u6210\u529F\u7ED3\u675F\u3002"
    },
    {
      STATUS_REQUEST_CANCELED,
      "ATKUPD427I \u5DF2\u53D6\u6D88\u66F4\u65B0\u83B7\u53D6\u8BF7\u6C42\u3002"
    },
    {
      STATUS_REQUEST_FAILED,
      "ATKUPD428E \u66F4\u65B0\u83B7\u53D6\u8BF7\u6C42\u5931\u8D25\u3002 \u641C\u7D22\u4F5C\u4E1A\u65E5" +
      "\u5FD7\u4E2D\u7684\u5148\u524D\u6D88\u606F\u4EE5\u4E86\u89E3\u53D1\u751F\u7684\u7B2C\u4E00\u4E2A" +
      "\u9519\u8BEF\uFF0C\u7136\u540E\u8FFD\u8E2A\u8BE5\u6D88\u606F\u7684\u539F\u56E0\u3002 \u5982\u679C" +
      "\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"
    },
    {
      STATUS_POSTPROVIDER_FAILED,
      "ATKUPD429E \u5728\u6700\u7EC8\u5904\u7406\u671F\u95F4\uFF0C\u201C{0}\u201D\u5931\u8D25\u3002" +
      "\u641C\u7D22\u4F5C\u4E1A\u65E5\u5FD7\u4E2D\u7684\u5148\u524D\u6D88\u606F\u4EE5\u4E86\u89E3\u53D1" +
      "\u751F\u7684\u7B2C\u4E00\u4E2A\u9519\u8BEF\uFF0C\u7136\u540E\u8FFD\u8E2A\u8BE5\u6D88\u606F\u7684" +
      "\u539F\u56E0\u3002 \u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u68C0\u67E5\u9519" +
      "\u8BEF\u65E5\u5FD7\u4EE5\u83B7\u53D6\u66F4\u591A\u8BE6\u7EC6\u4FE1\u606F\u3002"
    },
    {
      ERROR_GET_MATCHING_PROVIDERCONFIG,      
      "ATKUPD432E \u65E0\u6CD5\u627E\u5230\u83B7\u53D6\u63D0\u4F9B\u7A0B\u5E8F\u4EE5\u83B7\u53D6\u66F4" +
      "\u65B0\u3002\u66F4\u65B0\u7C7B\u578B\uFF1A\u201C{0}\u201D\u3002\u66F4\u65B0\u5B50\u7C7B\u578B\uFF1A" + 
      "\u201C{1}\u201D\u3002\u8BF7\u68C0\u67E5\u9519\u8BEF\u65E5\u5FD7\u4EE5\u83B7\u53D6\u66F4\u591A" +
      "\u8BE6\u7EC6\u4FE1\u606F\u3002"
    },
    {
      GENERATE_DESCRIPTORS,      
      "ATKUPD433E \u65E0\u6CD5\u5728\u76EE\u5F55\u201C{0}\u201D\u4E2D\u751F\u6210\u66F4\u65B0\u63CF\u8FF0" +
      "\u7B26\u3002\u8BF7\u8FD0\u884C\u547D\u4EE4\u201Csmcli cleanupd -m -F -v {1}\u201D\u4EE5\u5220\u9664" +
      "\u66F4\u65B0\uFF0C\u7136\u540E\u518D\u6B21\u83B7\u53D6\u66F4\u65B0\u5E76\u91CD\u8BD5\u8BE5" +
      "\u64CD\u4F5C\u3002"
    },
    {
      STATUS_PROVIDER_QUERY_ACTIVE,
      "ATKUPD434I \u201C{0}\u201D\u6B63\u5728\u67E5\u8BE2\u66F4\u65B0\u3002"
    },
    {
      STATUS_PROVIDER_DOWNLOAD_ACTIVE,
      "ATKUPD435I \u201C{0}\u201D\u6B63\u5728\u83B7\u53D6\u66F4\u65B0\u4FE1\u606F\u6216\u6587\u4EF6\u3002"
    },
    {
      STATUS_PROVIDER_SUCCESS,
      "ATKUPD436I \u201C{0}\u201D\u5DF2\u6210\u529F\u5B8C\u6210\u3002"
    },
    {
      STATUS_PROVIDER_NOUPDATESMATCHCRITERIA,
      "ATKUPD437I \u201C{0}\u201D\u5DF2\u6210\u529F\u5B8C\u6210\uFF0C\u4F46\u6CA1\u6709\u5339\u914D" +
      "\u8BE5\u6761\u4EF6\u7684\u66F4\u65B0\u53EF\u4F9B\u83B7\u53D6\u3002"
    },
    {
      STATUS_PROVIDER_NOUPDATESMATCHIDS,
      "ATKUPD438E \u201C{0}\u201D\u5931\u8D25\uFF0C\u56E0\u4E3A\u6307\u5B9A\u7684\u66F4\u65B0\u5747" +
      "\u672A\u627E\u5230\u3002 \u8BF7\u6307\u5B9A\u5176\u4ED6\u66F4\u65B0\uFF0C\u7136\u540E\u91CD" +
      "\u8BD5\u8BE5\u64CD\u4F5C\uFF0C\u6216\u8005\u7A0D\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"
    },
    {
      STATUS_PROVIDER_FAILED,
      "ATKUPD439E \u5728\u66F4\u65B0\u83B7\u53D6\u671F\u95F4\uFF0C\u201C{0}\u201D\u5931\u8D25\u3002 " +
      "\u641C\u7D22\u4F5C\u4E1A\u65E5\u5FD7\u4E2D\u7684\u5148\u524D\u6D88\u606F\u4EE5\u4E86\u89E3" +
      "\u53D1\u751F\u7684\u7B2C\u4E00\u4E2A\u9519\u8BEF\uFF0C\u7136\u540E\u8FFD\u8E2A\u8BE5\u6D88\u606F" + 
      "\u7684\u539F\u56E0\u3002 \u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D" + 
      "\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"
    },
    {
      STATUS_PROVIDER_TIMEDOUT,
      "ATKUPD440E \u201C{0}\u201D\u5931\u8D25\uFF0C\u56E0\u4E3A\u5904\u7406\u8BE5\u8BF7\u6C42\u6240" +
      "\u82B1\u8D39\u7684\u65F6\u95F4\u8D85\u8FC7\u4E86\u6700\u5927\u503C\u8BBE\u7F6E\u3002 \u8BF7" +
      "\u786E\u4FDD\u7F51\u7EDC\u8FDE\u63A5\u6B63\u5E38\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD" +
      "\u4F5C\u3002\u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E\u91CD" +
      "\u8BD5\u8BE5\u64CD\u4F5C\u3002"
    },
    {
      STATUS_PROVIDER_CANCELED,
      "ATKUPD441I \u5DF2\u53D6\u6D88\u201C{0}\u201D\u3002"
    },
    {
      STATUS_UPDATE_UNKNOWN,
      "ATKUPD442W \u66F4\u65B0\u201C{0}\u201D\u7684\u72B6\u6001\u672A\u77E5\u3002"
    },
    {
      STATUS_UPDATE_AVAILABLE,
      "ATKUPD443I \u66F4\u65B0\u201C{0}\u201D\u53EF\u4F9B\u83B7\u53D6\u3002"
    },
    {
      STATUS_UPDATE_ERROR,
      "ATKUPD444E \u66F4\u65B0\u83B7\u53D6\u670D\u52A1\u5668\u62A5\u544A\u4E86\u6709\u5173\u66F4\u65B0" +
      "\u201C{0}\u201D\u7684\u9519\u8BEF\u3002\u641C\u7D22\u4F5C\u4E1A\u65E5\u5FD7\u4E2D\u7684\u5148" +
      "\u524D\u6D88\u606F\u4EE5\u4E86\u89E3\u53D1\u751F\u7684\u7B2C\u4E00\u4E2A\u9519\u8BEF\uFF0C" +
      "\u7136\u540E\u8FFD\u8E2A\u8BE5\u6D88\u606F\u7684\u539F\u56E0\u3002 \u5982\u679C\u95EE\u9898\u4ECD" +
      "\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"
    },
    {
      STATUS_UPDATE_NOT_FOUND,
      "ATKUPD445E \u5728\u66F4\u65B0\u83B7\u53D6\u670D\u52A1\u5668\u4E0A\u627E\u4E0D\u5230\u66F4\u65B0\u201C" +
      "{0}\u201D\u3002 \u8BF7\u6307\u5B9A\u5176\u4ED6\u66F4\u65B0\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5" +
      "\u64CD\u4F5C\uFF0C\u6216\u8005\u7A0D\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"
    },
    {
      STATUS_UPDATE_DISABLED,
      "ATKUPD446W \u6B64\u65F6\u65E0\u6CD5\u83B7\u53D6\u66F4\u65B0\u201C{0}\u201D\u3002 \u5982\u679C" +
      "\u662F\u9700\u8981\u51ED\u8BC1\u7684\u53D7\u9650\u66F4\u65B0\uFF0C\u8BF7\u83B7\u53D6\u51ED\u8BC1" +
      "\uFF0C\u7136\u540E\u91CD\u8BD5\u83B7\u53D6\u64CD\u4F5C\u3002\u5982\u679C\u66F4\u65B0\u5C1A\u672A" + 
      "\u53D1\u5E03\uFF0C\u8BF7\u7B49\u5F85\u66F4\u65B0\u53D1\u5E03\uFF0C\u7136\u540E\u518D\u91CD\u8BD5" +
      "\u83B7\u53D6\u64CD\u4F5C\u3002"
    },
    {
      STATUS_UPDATE_DOWNLOAD_ACTIVE,
      "ATKUPD447I \u6B63\u5728\u83B7\u53D6\u66F4\u65B0\u201C{0}\u201D\u3002"
    },
    {
      STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE,
      "ATKUPD448I \u6B63\u5728\u83B7\u53D6\u66F4\u65B0\u201C{0}\u201D\u7684\u4FE1\u606F\u3002"
    },
    {
      STATUS_UPDATE_DOWNLOADED_EXISTING,
      "ATKUPD449W \u518D\u6B21\u83B7\u53D6\u4E86\u66F4\u65B0\u201C{0}\u201D\u3002"
    },
    {
      STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING,
      "ATKUPD450I \u5DF2\u91CD\u65B0\u83B7\u53D6\u66F4\u65B0\u201C{0}\u201D\u7684\u4FE1\u606F\u3002"
    },
    {
      STATUS_UPDATE_DOWNLOADED_NEW,
      "ATKUPD451I \u5DF2\u83B7\u53D6\u65B0\u7684\u66F4\u65B0\u201C{0}\u201D\u3002"
    },
    {
      STATUS_UPDATE_DOWNLOADED_METADATA_NEW,
      "ATKUPD452I \u5DF2\u83B7\u53D6\u66F4\u65B0\u201C{0}\u201D\u7684\u65B0\u4FE1\u606F\u3002"
    },
    { 
      STATUS_UPDATE_DOWNLOAD_FAILED,
      "ATKUPD453E \u672A\u80FD\u83B7\u53D6\u66F4\u65B0\u201C{0}\u201D\u3002\u641C\u7D22\u4F5C\u4E1A" +
      "\u65E5\u5FD7\u4E2D\u7684\u5148\u524D\u6D88\u606F\u4EE5\u4E86\u89E3\u53D1\u751F\u7684\u7B2C" +
      "\u4E00\u4E2A\u9519\u8BEF\uFF0C\u7136\u540E\u8FFD\u8E2A\u8BE5\u6D88\u606F\u7684\u539F\u56E0" +
      "\u3002 \u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5" +
      "\u8BE5\u64CD\u4F5C\u3002"
    },
    {
      STATUS_UPDATE_DOWNLOAD_METADATA_FAILED,
      "ATKUPD454E \u672A\u80FD\u83B7\u53D6\u66F4\u65B0\u201C{0}\u201D\u3002\u641C\u7D22\u4F5C\u4E1A" +
      "\u65E5\u5FD7\u4E2D\u7684\u5148\u524D\u6D88\u606F\u4EE5\u4E86\u89E3\u53D1\u751F\u7684\u7B2C" +
      "\u4E00\u4E2A\u9519\u8BEF\uFF0C\u7136\u540E\u8FFD\u8E2A\u8BE5\u6D88\u606F\u7684\u539F\u56E0" +
      "\u3002 \u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5" +
      "\u8BE5\u64CD\u4F5C\u3002"
    },
    {
      STATUS_UPDATE_GEN_SDD_FAILED,
      "ATKUPD455E \u672A\u80FD\u751F\u6210\u66F4\u65B0\u201C{0}\u201D\u7684\u66F4\u65B0\u4FE1\u606F" +
      "\u6587\u4EF6\u3002\u66F4\u65B0\u4FE1\u606F\u6587\u4EF6\u4E2D\u53EF\u80FD\u5B58\u5728\u9519" +
      "\u8BEF\u3002 \u8BF7\u8FD0\u884C\u547D\u4EE4\u201Csmcli cleanupd -m -F -v {0}\u201D\u4EE5\u5220" +
      "\u9664\u66F4\u65B0\uFF0C\u7136\u540E\u518D\u6B21\u83B7\u53D6\u66F4\u65B0\u5E76\u91CD\u8BD5" +
      "\u8BE5\u64CD\u4F5C\u3002"
    },
    {
      STATUS_UPDATE_PARSE_SDD_FAILED,
      "ATKUPD456E \u672A\u80FD\u89E3\u6790\u66F4\u65B0\u201C{0}\u201D\u7684\u66F4\u65B0\u4FE1\u606F" +
      "\u6587\u4EF6\u3002\u66F4\u65B0\u4FE1\u606F\u6587\u4EF6\u4E2D\u53EF\u80FD\u5B58\u5728\u9519\u8BEF" +
      "\u3002 \u8BF7\u8FD0\u884C\u547D\u4EE4\u201Csmcli cleanupd -m -F -v {0}\u201D\u4EE5\u5220\u9664" +
      "\u66F4\u65B0\uFF0C\u7136\u540E\u518D\u6B21\u83B7\u53D6\u66F4\u65B0\u5E76\u91CD\u8BD5\u8BE5\u64CD" +
      "\u4F5C\u3002"
    },
    {
      STATUS_LOAD_DESCRIPTOR_FAILED,
      "ATKUPD457E \u672A\u80FD\u88C5\u5165\u4EE5\u4E0B\u66F4\u65B0\u7684\u66F4\u65B0\u4FE1\u606F\uFF1A\u201C{0}\u201D" + 
      "\u3002\u66F4\u65B0\u4FE1\u606F\u6587\u4EF6\u4E2D\u53EF\u80FD\u5B58\u5728\u9519\u8BEF\u3002 \u8BF7\u8FD0\u884C" +
      "\u547D\u4EE4\u201Csmcli cleanupd -m -F -v {0}\u201D\u4EE5\u5220\u9664\u66F4\u65B0\uFF0C\u7136\u540E\u518D" +
      "\u6B21\u83B7\u53D6\u66F4\u65B0\u5E76\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"
    },
    {
      INCORRECT_UPDATE_PROVIDER_TYPE,      
      "ATKUPD459E \u66F4\u65B0\u7C7B\u578B\u4E0D\u6B63\u786E\u3002\u66F4\u65B0\u6807\u8BC6\uFF1A" +
      "\u201C{0}\u201D\uFF0C\u66F4\u65B0\u7C7B\u578B\uFF1A\u201C{1}\u201D\u3002 \u8BF7\u66F4\u6B63" +
      "\u66F4\u65B0\u7C7B\u578B\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"
    },
    {
      PROCESS_SDD_START,      
      "ATKUPD461I \u6B63\u5728\u5904\u7406\u66F4\u65B0\u4FE1\u606F\u3002"
    },
    {
      PROCESS_SDD_END,
      "ATKUPD462I \u5DF2\u5B8C\u6210\u5BF9\u66F4\u65B0\u4FE1\u606F\u7684\u5904\u7406\u3002"
    },
    {
      LABEL_SERVICE_NAME,      
      "\u66F4\u65B0\u83B7\u53D6\u670D\u52A1"
    },
  };
}
