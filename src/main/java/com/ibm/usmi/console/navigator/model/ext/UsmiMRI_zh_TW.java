package com.ibm.usmi.console.navigator.model.ext;

import java.util.ListResourceBundle;

/**
 * This is the zh_TW variant of a ListResourceBundle, chosen by the _zh_TW suffix of its class
 * name. A key missing here is looked up in the parent bundle. If no bundle in the chain has the
 * key, getString throws MissingResourceException.
 */
public class UsmiMRI_zh_TW extends ListResourceBundle { 

/** 
 * This is the copyright statement 
 */ 
  public final static String COPYRIGHT = "Licensed Materials - Property of Acme Software \u00a9 Copyright Acme Software 2006, 2013 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

  /**
   * This holds the fully qualified name of this class. A rename or move has to update it by hand,
   * because the value is a literal.
   */
  public final static String CLASS_NAME = "com.ibm.usmi.console.navigator.model.ext.UsmiMRI_zh_TW";
  
  /**
   * Each key constant holds its own name as its value. That string is what every locale bundle and
   * the _contents table use for lookup. Changing the value without changing every row and every
   * other locale breaks the lookup.
   */
  public final static String ACCESS                      = "ACCESS";
  public final static String ALL                         = "ALL";
  public final static String BASIC                       = "BASIC";

  /**
   * This is a MessageFormat pattern with two arguments. For example, arguments A and B give "A -
   * B".
   */
  public final static String CASCADED_NAVIGATION_HINT_FORMAT = "CASCADED_NAVIGATION_HINT_FORMAT";

  public final static String CATEGORY                    = "CATEGORY";

  /**
   * The exception text shown for the detail exception was a communication exception.
   * It may be thrown in other circumstances as well.  Try to use a generic message.
   */
  public final static String COMMUNICATION_ERROR = "COMMUNICATION_ERROR";
  
  /**
   * The severity keys CRITICAL, FATAL, MINOR, WARNING and INFORMATION are separate lookups, and
   * each needs its own row in _contents.
   */
  public final static String CRITICAL                    = "CRITICAL";
  public final static String DESCRIPTION                 = "DESCRIPTION";
  public final static String EXECUTE                     = "EXECUTE";
  public final static String FAILED                      = "FAILED";
  public final static String FATAL                       = "FATAL";
  public final static String FULL_ACCESS                 = "FULL_ACCESS";
  
  /**
   * The {0} argument is to be filed the localized display property of the group 
   */
  public final static String GROUP_REMOVED_MSG           = "GROUP_REMOVED_MSG";
  
  /**
   * GROUP_REMOVED_MSG and RESOURCE_REMOVED_MSG each take one argument, the display text of the
   * removed item, and wrap it in quotes.
   */
  public final static String INACTIVE                    = "INACTIVE";
  public final static String INFORMATION                 = "INFORMATION";
  
  /**
   * The {0} argument represents a group lable .
   * The {1} argument represents a subsidiary lable that can be displayed in its place if indicated.
   */
  public final static String LABEL_PARENS_SUBLABEL_FORMAT = "LABEL_PARENS_SUBLABEL_FORMAT";
  
  /**
   * LIC_TASK_* and TASK_* form two parallel description and resource-type pairs.
   */
  public final static String LIC_TASK_DESCRIPTION        = "LIC_TASK_DESCRIPTION";
  public final static String LIC_TASK_RESOURCE_TYPE      = "LIC_TASK_RESOURCE_TYPE";
  public final static String LOCKED                      = "LOCKED";
  public final static String MINOR                       = "MINOR";
  public final static String MULTIPLE_RELATIONSHIP_LINK_TYPE = "MULTIPLE_RELATIONSHIP_LINK_TYPE";
  public final static String NAME                        = "NAME";
  public final static String NETWORK                     = "NETWORK";
  /**
   * NO_ACCESS, FULL_ACCESS and PARTIAL_ACCESS are separate keys from ACCESS, and each is looked up
   * on its own.
   */
  public final static String NO_ACCESS                   = "NO_ACCESS";
  public final static String NONE                        = "NONE";
  /**
   * PASSWORD_EXPIRED sits between the NOT_* keys, but order has no effect here. Lookup is by key,
   * not by position in _contents.
   */
  public final static String NOT_AUTHORIZED              = "NOT_AUTHORIZED";
  public final static String NOT_APPLICABLE              = "NOT_APPLICABLE";
  public final static String NOT_AVAILABLE               = "NOT_AVAILABLE";
  public final static String PASSWORD_EXPIRED            = "PASSWORD_EXPIRED";
  public final static String NOT_SUPPORTED               = "NOT_SUPPORTED";
  
  /**
   * OFFLINE, ONLINE and OK are plain labels with no arguments.
   */
  public final static String OFFLINE                     = "OFFLINE";
  public final static String OK                          = "OK";
  public final static String ONLINE                      = "ONLINE";
  public final static String PARTIAL_ACCESS              = "PARTIAL_ACCESS";

  /**
   * This is a status for a certificate that is trusted by all available certificate stores. 
   */
  public final static String CERTIFICATE_TRUSTED = "CERTIFICATE_TRUSTED";

  /**
   * This is a status for a certificate that is not trusted by any available certificate store. 
   */
  public final static String NOT_TRUSTED = "NOT_TRUSTED";

  /**
   * This is a status for a certificate that has expired and thus isn't valid.
   */
  public final static String CERTIFICATE_FOUND_EXPIRED = "CERTIFICATE_FOUND_EXPIRED";

  /**
   * This is a status for a certificate that is not yet considered valid.
   */
  public final static String CERTIFICATE_FOUND_NOT_YET_VALID = "CERTIFICATE_FOUND_NOT_YET_VALID";

  /**
   * This is a status for a certificate that has been revoked.
   */
  public final static String CERTIFICATE_FOUND_REVOKED = "CERTIFICATE_FOUND_REVOKED";

  /**
   * This is a status for a certificate that is not trusted. 
   */
  public final static String CERTIFICATE_NOT_TRUSTED = "CERTIFICATE_NOT_TRUSTED";

  /**
   * This is a status for a certificate that is not found and is expired.
   */
  public final static String CERTIFICATE_NOT_FOUND_EXPIRED = "CERTIFICATE_NOT_FOUND_EXPIRED";

  /**
   * This is a status for a certificate that is not found and is not yet valid.
   */
  public final static String CERTIFICATE_NOT_FOUND_NOT_YET_VALID = "CERTIFICATE_NOT_FOUND_NOT_YET_VALID";

  /**
   * This is a certificate status indicating that a trusted certificate was found in a trust store.
   */
  public final static String CERTIFICATE_IN_TRUST_STORE = "CERTIFICATE_IN_TRUST_STORE";

  /**
   * This is a certificate status indicating that a trusted certificate was not found in any trust store.
   */
  public final static String CERTIFICATE_NOT_IN_TRUST_STORE = "CERTIFICATE_NOT_IN_TRUST_STORE";

  /**
   * This is a certificate status indicating that trust was not established.
   */
  public final static String NOT_ESTABLISHED = "NOT_ESTABLISHED";

  /**
   * This is a certificate status indicating that the certificate is invalid - expired or not yet valid.
   */
  public final static String CERTIFICATE_INVALID = "CERTIFICATE_INVALID";

  /**
   * This is a certificate status indicating that the certificate was revoked.
   */
  public final static String CERTIFICATE_REVOKED = "CERTIFICATE_REVOKED";

  /**
   * This is a certificate status indicating that the certificate is corrupted.
   */
  public final static String CERTIFICATE_CORRUPTED = "CERTIFICATE_CORRUPTED";

  /**
   * Several certificate keys share one translation in this bundle: NOT_TRUSTED and
   * CERTIFICATE_NOT_TRUSTED, the found and not-found expired pair, the found and not-found
   * not-yet-valid pair, and CERTIFICATE_FOUND_REVOKED and CERTIFICATE_REVOKED. They stay separate
   * keys so each locale can word them apart.
   */
  public final static String PERSPECTIVES                = "PERSPECTIVES";
  /**
   * PROPERTIES has no arguments. The format keys that follow each take two.
   */
  public final static String PROPERTIES                  = "PROPERTIES";
  
  /**
   * The {0} argument is to be a Managed RESOURCE DETAILS string. The {1} argument is to be Relationship
   * Link Type (Usually End Point)
   */
  public final static String RELATED_RESOURCE_SOURCE_FORMAT = "RELATED_RESOURCE_SOURCE_FORMAT";
  
  /**
   * The {0} argument is to be Relationship Link Type (Usually End Point)
   * The {1} is to be a Managed RESOURCE DETAILS string.
   */
  public final static String RELATED_RESOURCE_TARGET_FORMAT = "RELATED_RESOURCE_TARGET_FORMAT";
  /**
   * Both related-resource formats use the same two-space pattern here. Their doc comments differ
   * in argument order: the source format takes the details first and the link type second, and the
   * target format takes them the other way round. Callers must pass the arguments in the order
   * their key documents.
   */
  public final static String RELATED_RESOURCES           = "RELATED_RESOURCES";
  public final static String REQUESTING                  = "REQUESTING";
  
  /**
   * The {0} argument is to be filed the localized display property of the resource 
   */
  public final static String RESOURCE_REMOVED_MSG        = "RESOURCE_REMOVED_MSG";
  public final static String SERVICE                     = "SERVICE";
  /**
   * STATE and STATUS map to the same text in this bundle but are separate keys.
   */
  public final static String STATE                       = "STATE";
  public final static String STATUS                      = "STATUS";
  public final static String STORAGE                     = "STORAGE";
  public final static String FABRICS                     = "FABRICS";
  /**
   * Each *_GRP_DESC key is the description paired with the group label key just above it.
   */
  public final static String FABRICS_GRP_DESC                = "FABRICS_GRP_DESC";

  public final static String SWITCHES                    = "SWITCHES";
  public final static String SWITCHES_GRP_DESC               = "SWITCHES_GRP_DESC";

  /**
   * SUBMITTED, REQUESTING and VERIFYING are plain status words with no arguments.
   */
  public final static String SUBMITTED                   = "SUBMITTED";
  
  /**
   * The single {0} argument is filed for a source topology ResourceView
   */
  public final static String TARGETS_FOR                    = "TARGETS_FOR";
  /**
   * TASK_DESCRIPTION and TASK_RESOURCE_TYPE have no arguments.
   */
  public final static String TASK_DESCRIPTION               = "TASK_DESCRIPTION";
  public final static String TASK_RESOURCE_TYPE             = "TASK_RESOURCE_TYPE";
  
  /**
   * The values for TRUE and FALSE are the English words True and False in this bundle.
   */
  public final static String TRUE                        = "TRUE";
  public final static String FALSE                       = "FALSE";
  public final static String TOPOLOGY_MAP                = "TOPOLOGY_MAP";
  public final static String TYPE                        = "TYPE";
  public final static String HOST                        = "HOST";
  public final static String UNKNOWN                     = "UNKNOWN";
  public final static String UNLOCKED                    = "UNLOCKED";
  public final static String VERIFYING                   = "VERIFYING";
  public final static String VIEW_CONTENTS               = "VIEW_CONTENTS";
  public final static String VIEW_MEMBERS                = "VIEW_MEMBERS";
  public final static String WARNING                     = "WARNING";
  /**
   * The dashboard and details-view keys each pair a title with a _DESCRIPTION key.
   */
  public final static String RESOURCE_DASHBOARD          = "RESOURCE_DASHBOARD";
  public final static String RESOURCE_DASHBOARD_DESCRIPTION = "RESOURCE_DASHBOARD_DESCRIPTION";
  public final static String DETAILS_VIEW = "DETAILS_VIEW";
  public final static String DETAILS_VIEW_DESCRIPTION = "DETAILS_VIEW_DESCRIPTION";
  /**
   * STORAGE_POOLS and STORAGE_SYSTEMS each pair with a _GRP_DESC key, in the same way as FABRICS
   * and SWITCHES.
   */
  public final static String STORAGE_POOLS               = "STORAGE_POOLS";
  public final static String STORAGE_POOLS_GRP_DESC      = "STORAGE_POOLS_GRP_DESC";
  /**
   * FABRICS_AND_STORAGE_SYSTEMS is a combined group with its own description key. It does not
   * reuse the FABRICS or STORAGE_SYSTEMS text.
   */
  public final static String FABRICS_AND_STORAGE_SYSTEMS = "FABRICS_AND_STORAGE_SYSTEMS";
  public final static String FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC    = "FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC";
  public final static String STORAGE_SYSTEMS             = "STORAGE_SYSTEMS";
  public final static String STORAGE_SYSTEMS_GRP_DESC    = "STORAGE_SYSTEMS_GRP_DESC";
  /**
   * The GROUP_EXPLORER_* keys come in label and _DESC pairs, except the add-favorites key.
   */
  public final static String GROUP_EXPLORER_TITLE        = "GROUP_EXPLORER_TITLE";
  public final static String GROUP_EXPLORER_ALL_GROUPS         = "GROUP_EXPLORER_ALL_GROUPS";
  public final static String GROUP_EXPLORER_ALL_GROUPS_DESC    = "GROUP_EXPLORER_ALL_GROUPS_DESC";
  public final static String GROUP_EXPLORER_MY_GROUPS          = "GROUP_EXPLORER_MY_GROUPS";
  public final static String GROUP_EXPLORER_MY_GROUPS_DESC     = "GROUP_EXPLORER_MY_GROUPS_DESC";
  /**
   * GROUP_EXPLORER_OTHERS_GROUPS and its _DESC key have the same text here.
   */
  public final static String GROUP_EXPLORER_OTHERS_GROUPS      = "GROUP_EXPLORER_OTHERS_GROUPS";
  public final static String GROUP_EXPLORER_OTHERS_GROUPS_DESC = "GROUP_EXPLORER_OTHERS_GROUPS_DESC";
  public final static String GROUP_EXPLORER_FAVORITES          = "GROUP_EXPLORER_FAVORITES";
  public final static String GROUP_EXPLORER_FAVORITES_DESC     = "GROUP_EXPLORER_FAVORITES_DESC";
  /**
   * This is the only group explorer entry with no _DESC companion key.
   */
  public final static String GROUP_EXPLORER_ADD_FAVORITES      = "GROUP_EXPLORER_ADD_FAVORITES";
  
  /**
   * The Launch Point Services task was attempted but the required services are not enabled
   */
  public final static String SERVICES_NOT_AVAILABLE_ERROR_MSG = "SERVICES_NOT_AVAILABLE_ERROR_MSG";
  
  /**
   * The Launch Point Services task was attempted and were run, but no resources matched the context
   */
  public final static String NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG = "NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG";
  
  /**
   * The Launch Point Services task was attempted and were run, but the number of resources that matched the context was not exactly one
   */
  public final static String TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG = "TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG";
  
  /**
   * There appears to be a navigation CONTEXT awaiting from a task, but it was of the wrong type
   */
  public final static String INVALID_CONTEXT_ERROR_MSG = "INVALID_CONTEXT_ERROR_MSG";
  
  /**
   * The indicated Group navigation item was previous opted for, but is no longer declared.
   * {0} is to be replaced by the requested GROUP ID arrayList.
   * {1} represents the full pathname of the last valid ancestor.
   */
  public final static String NAV_GROUP_NOT_FOUND = "NAV_GROUP_NOT_FOUND";

/** 
 * This method returns the key and String pairs that make up the translatable strings and values
 * @return the resource bundle contents
 */
  @Override
  public Object[][] getContents() {
   // The array is shared and static, and is read when the bundle builds its lookup table on first
   // use. A null key or value there makes that load throw NullPointerException. The patterns are
   // MessageFormat text, so a doubled quote (''{0}'') prints one quote around the argument, while
   // a single quote would start a quoted section and leave {0} unreplaced. The ATKMDL ids at the
   // start of the error messages are part of the text, so each translation has to keep them.
   return _contents;
  }

  
/** 
 * This is the key and String pairs that make up the translatable strings 
 */
  private final static Object[][] _contents= {
  
      { ACCESS, "\u5B58\u53D6" },
      { ALL, "\u5168\u90E8" },
      { BASIC, "\u57FA\u672C" },
      { CASCADED_NAVIGATION_HINT_FORMAT, "{0} - {1}" },
      { CATEGORY, "\u7A2E\u985E" },
      { COMMUNICATION_ERROR, "\u901A\u8A0A\u932F\u8AA4" },
      { CRITICAL, "\u56B4\u91CD" },
      { DESCRIPTION, "\u8AAA\u660E" },
      { EXECUTE, "\u57F7\u884C" },
      { FAILED, "\u5931\u6557" },
      { FATAL, "\u5371\u96AA" },
      { FULL_ACCESS, "\u5B8C\u6574\u5B58\u53D6" },
      { GROUP_REMOVED_MSG, "\u5DF2\u79FB\u9664\u7FA4\u7D44 ''{0}''\u3002" },
      { INACTIVE, "\u975E\u4F5C\u7528\u4E2D" },
      { INFORMATION, "\u8CC7\u8A0A" },
      { LABEL_PARENS_SUBLABEL_FORMAT, "{0} ({1})" },
      { LIC_TASK_DESCRIPTION, "\u5FC5\u9808\u555F\u52D5\u81F3\u5916\u90E8\u4ECB\u9762\u624D\u80FD\u5B8C\u6210\u7684\u4F5C\u696D\u3002" },
      { LIC_TASK_RESOURCE_TYPE, "\u555F\u52D5\u7684\u4F5C\u696D" },
      { LOCKED, "\u5DF2\u9396\u5B9A" },
      { MINOR, "\u6B21\u8981" },
      { MULTIPLE_RELATIONSHIP_LINK_TYPE, "\u591A\u500B" },
      { NAME, "\u540D\u7A31" },
      { NETWORK, "\u7DB2\u8DEF" },
      { NO_ACCESS, "\u4E0D\u53EF\u5B58\u53D6" },
      { NONE, "\u7121" },
      { NOT_AUTHORIZED, "\u672A\u7372\u6388\u6B0A" },
      { NOT_APPLICABLE, "\u4E0D\u9069\u7528" },
      { NOT_AVAILABLE, "\u7121\u6CD5\u4F7F\u7528" },
      { PASSWORD_EXPIRED, "\u5BC6\u78BC\u904E\u671F" },
      { NOT_SUPPORTED, "\u4E0D\u652F\u63F4" },
      { OFFLINE, "\u96E2\u7DDA" },
      { OK, "\u6B63\u5E38" },
      { ONLINE, "\u7DDA\u4E0A" },
      { PARTIAL_ACCESS, "\u5C40\u90E8\u5B58\u53D6" },
      { CERTIFICATE_TRUSTED, "\u4FE1\u4EFB" },
      { NOT_TRUSTED, "\u4E0D\u4FE1\u4EFB" },
      { CERTIFICATE_FOUND_EXPIRED, "\u904E\u671F" },
      { CERTIFICATE_FOUND_NOT_YET_VALID, "\u5C1A\u672A\u6709\u6548" },
      { CERTIFICATE_FOUND_REVOKED, "\u5DF2\u64A4\u92B7" },
      { CERTIFICATE_NOT_TRUSTED, "\u4E0D\u4FE1\u4EFB" },
      { CERTIFICATE_NOT_FOUND_EXPIRED, "\u904E\u671F" },
      { CERTIFICATE_NOT_FOUND_NOT_YET_VALID, "\u5C1A\u672A\u6709\u6548" },
      { CERTIFICATE_IN_TRUST_STORE, "\u5728\u4FE1\u4EFB\u5132\u5B58\u5EAB\u4E2D" },
      { CERTIFICATE_NOT_IN_TRUST_STORE, "\u4E0D\u5728\u4FE1\u4EFB\u5132\u5B58\u5EAB\u4E2D" },
      { NOT_ESTABLISHED, "\u672A\u5EFA\u7ACB\u4FE1\u4EFB" },
      { CERTIFICATE_INVALID, "\u6191\u8B49\u904E\u671F\u6216\u5C1A\u672A\u6709\u6548" },
      { CERTIFICATE_REVOKED, "\u5DF2\u64A4\u92B7" },
      { CERTIFICATE_CORRUPTED, "\u6BC0\u640D" },
      { PERSPECTIVES, "\u62D3\u8E7C\u8996\u666F" },
      { PROPERTIES, "\u5167\u5BB9" },
      { RELATED_RESOURCE_SOURCE_FORMAT, "{0}  {1}" },
      { RELATED_RESOURCE_TARGET_FORMAT, "{0}  {1}" },
      { RELATED_RESOURCES, "\u76F8\u95DC\u7684\u8CC7\u6E90" },
      { REQUESTING, "\u8981\u6C42" },
      { RESOURCE_REMOVED_MSG, "\u5DF2\u79FB\u9664\u8CC7\u6E90 ''{0}''\u3002" },
      { SERVICE, "\u670D\u52D9" },
      { STATE, "\u72C0\u614B" },
      { STATUS, "\u72C0\u614B" },
      { STORAGE, "\u5132\u5B58\u9AD4" },
      { FABRICS, "\u5149\u7E96" },
      { FABRICS_GRP_DESC, "\u5305\u542B\u6240\u6709\u5149\u7E96" },
      { SWITCHES, "\u4EA4\u63DB\u5668" },
      { SWITCHES_GRP_DESC, "\u5305\u542B\u6240\u6709\u4EA4\u63DB\u5668" },
      { SUBMITTED, "\u5DF2\u63D0\u4EA4" },
      { TARGETS_FOR, "{0} \u7684\u76EE\u6A19" },
      { TASK_DESCRIPTION, "\u4E00\u822C\u4F5C\u696D" },
      { TASK_RESOURCE_TYPE, "\u4F5C\u696D" },
      { TRUE, "True" },
      { FALSE, "False" },
      { TOPOLOGY_MAP, "\u62D3\u8E7C\u5C0D\u6620" },
      { TYPE, "\u985E\u578B" },
      { HOST, "\u4E3B\u6A5F" },
      { UNKNOWN, "\u4E0D\u660E" },
      { UNLOCKED, "\u5DF2\u89E3\u9664\u9396\u5B9A" },
      { VERIFYING, "\u9A57\u8B49" },
      { VIEW_CONTENTS, "\u6AA2\u8996\u5167\u5BB9" },
      { VIEW_MEMBERS, "\u6AA2\u8996\u6210\u54E1" },
      { WARNING, "\u8B66\u544A" },
      { RESOURCE_DASHBOARD, "\u8CC7\u6E90\u5100\u8868\u677F" },
      { RESOURCE_DASHBOARD_DESCRIPTION, "\u5728\u9069\u7576\u7D44\u7E54\u7684\u5100\u8868\u677F\u4E2D\u986F\u793A\u8CC7\u6E90\u8996\u5716" },
      { DETAILS_VIEW, "\u8A73\u7D30\u8CC7\u6599"},
      { DETAILS_VIEW_DESCRIPTION, "\u986F\u793A\u8CC7\u6E90\u7684\u8A73\u7D30\u8CC7\u6599\u8996\u5716" },
      { STORAGE_POOLS, "\u5132\u5B58\u5340" },
      { STORAGE_POOLS_GRP_DESC, "\u5305\u542B\u6240\u6709\u5132\u5B58\u5340" },
      { FABRICS_AND_STORAGE_SYSTEMS, "\u5149\u7E96\u53CA\u5132\u5B58\u9AD4\u7CFB\u7D71" },
      { FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC, "\u5305\u542B\u6240\u6709\u5149\u7E96\u53CA\u5132\u5B58\u9AD4\u7CFB\u7D71" },
      { STORAGE_SYSTEMS, "\u5132\u5B58\u9AD4\u7CFB\u7D71" },
      { STORAGE_SYSTEMS_GRP_DESC, "\u5305\u542B\u6240\u6709\u5132\u5B58\u9AD4\u7CFB\u7D71" },
      { GROUP_EXPLORER_TITLE, "\u7FA4\u7D44\u700F\u89BD\u5668" },
      { GROUP_EXPLORER_ALL_GROUPS, "\u6240\u6709\u7FA4\u7D44" },
      { GROUP_EXPLORER_ALL_GROUPS_DESC, "\u6240\u6709\u53D7\u7BA1\u7406\u7FA4\u7D44" },
      { GROUP_EXPLORER_MY_GROUPS, "\u6211\u7684\u7FA4\u7D44" },
      { GROUP_EXPLORER_MY_GROUPS_DESC, "\u6211\u5EFA\u7ACB\u7684\u7FA4\u7D44" },
      { GROUP_EXPLORER_OTHERS_GROUPS, "\u5176\u4ED6\u4EBA\u5EFA\u7ACB\u7684\u7FA4\u7D44" },
      { GROUP_EXPLORER_OTHERS_GROUPS_DESC, "\u5176\u4ED6\u4EBA\u5EFA\u7ACB\u7684\u7FA4\u7D44" },
      { GROUP_EXPLORER_FAVORITES, "\u6211\u7684\u6700\u611B" },
      { GROUP_EXPLORER_FAVORITES_DESC, "\u6211\u7684\u6700\u611B\u7FA4\u7D44" },
      { GROUP_EXPLORER_ADD_FAVORITES, "\u52A0\u5230\u6211\u7684\u6700\u611B" },
      { SERVICES_NOT_AVAILABLE_ERROR_MSG, "ATKMDL001E \u7121\u6CD5\u4F7F\u7528\u5FC5\u8981\u7684\u300C\u901A\u7528\u7CFB\u7D71\u7BA1\u7406\u670D\u52D9\u300D\u3002\u8ACB\u767B\u51FA\u7BA1\u7406\u4F3A\u670D\u5668\uFF0C\u4E26\u5728\u6578\u5206\u9418\u4E4B\u5F8C\u767B\u5165\u3002" },
      { NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG, "ATKMDL002E \u627E\u4E0D\u5230\u7B26\u5408\u6240\u9078\u53D6\u74B0\u5883\u5B9A\u7FA9\u7684\u8CC7\u6E90\u3002" },
      { TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG, "ATKMDL003E \u627E\u5230\u904E\u591A\u7B26\u5408\u6240\u9078\u53D6\u74B0\u5883\u5B9A\u7FA9\u7684\u8CC7\u6E90\u3002" },
      { INVALID_CONTEXT_ERROR_MSG, "ATKMDL004E \u300C\u5C0E\u89BD\u8CC7\u6E90\u300D\u4F5C\u696D\u662F\u4F7F\u7528\u4E0D\u6B63\u78BA\u7684\u74B0\u5883\u5B9A\u7FA9\u555F\u52D5\u7684\u3002" },
      { NAV_GROUP_NOT_FOUND, "ATKMDL005E \u627E\u4E0D\u5230 {0} \u7FA4\u7D44\u3002\u8ACB\u78BA\u5B9A {1} \u5DF2\u555F\u7528\u3002" }
      };
 }
