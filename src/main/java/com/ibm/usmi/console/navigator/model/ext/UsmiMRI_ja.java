/*
 * Supplies the Japanese display text for a console navigator as a Java resource bundle, which
 * ResourceBundle lookups read when the Japanese locale is chosen. Public string constants name the
 * keys, and each key constant's value equals its own field name, so callers can pass a constant
 * instead of a literal and a typo becomes a compile error. The private contents array pairs each
 * of those keys with its text. getContents hands that array to ListResourceBundle, which builds
 * its lookup map from it on first use. Some values are patterns with numbered placeholders such as
 * {0}, filled with arguments when the text is formatted.
 */
package com.ibm.usmi.console.navigator.model.ext;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is what lets ResourceBundle.getBundle choose this class for a Japanese locale
 * when given the same package and class name without the suffix, so renaming the class or moving
 * its package breaks that match. A key with no row here falls through to a parent bundle, if one
 * is found for that base name. A getString call for a key found in neither throws
 * MissingResourceException.
 */
public class UsmiMRI_ja extends ListResourceBundle
{
	/**
	 * @return the contents of this ResourceBundle
	 **/
	public Object [] [] getContents ()
	{
		// Returns the same static array on every call, with no copy made. ListResourceBundle reads
		// it when a key is first looked up and loads every row into its own map. A row with a null
		// key or null value therefore makes that load throw NullPointerException, and a key that
		// is not a String fails there with ClassCastException.
		return contents;
	}
	
	/**
	 * Notice text kept as a constant; it is not a bundle key and has no row in the contents table,
	 * so looking it up as a key finds nothing in this bundle.
	 */
	public final static String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2006, 2013 All Rights Reserved";
	public static final String CLASS_NAME = "com.ibm.usmi.console.navigator.model.ext.UsmiMRI_ja";


	/**
	 * From here down, each key constant holds a string identical to its own field name, and each
	 * one appears exactly once as the first element of a row in contents. Adding a key takes both
	 * steps, declaring the constant and adding its row; otherwise a lookup for it finds nothing
	 * here and falls to the parent bundle or throws.
	 */
	public static final String ACCESS                            = "ACCESS";
	public static final String ALL                               = "ALL";
	public static final String BASIC                             = "BASIC";
	/**
	 * Its value is a two-argument pattern rather than a phrase: with arguments Storage and Pools,
	 * formatting through java.text.MessageFormat gives Storage - Pools. Because the separator and
	 * argument order live in the table, a translation can reorder {0} and {1} without changing
	 * calling code.
	 */
	public static final String CASCADED_NAVIGATION_HINT_FORMAT   = "CASCADED_NAVIGATION_HINT_FORMAT";
	public static final String CATEGORY                          = "CATEGORY";
	public static final String COMMUNICATION_ERROR               = "COMMUNICATION_ERROR";   
	public static final String CRITICAL                          = "CRITICAL";
	public static final String DESCRIPTION                       = "DESCRIPTION";
	public static final String EXECUTE                           = "EXECUTE";
	public static final String FAILED                            = "FAILED";
	public static final String FATAL                             = "FATAL";
	public static final String FULL_ACCESS                       = "FULL_ACCESS";
	/**
	 * The value wraps {0} in doubled apostrophes. Under MessageFormat a pair of apostrophes prints
	 * one, so a group argument of Pool1 appears as 'Pool1' inside the message. A single apostrophe
	 * there would instead open a quoted section and leave {0} unreplaced. RESOURCE_REMOVED_MSG
	 * uses the same quoting.
	 */
	public static final String GROUP_REMOVED_MSG                 = "GROUP_REMOVED_MSG";
	public static final String INACTIVE                          = "INACTIVE";
	public static final String INFORMATION                       = "INFORMATION";
	/**
	 * Pattern {0} ({1}): label Host with sublabel 3 formats to Host (3). The value holds no
	 * translated words, only the ASCII pattern.
	 */
	public static final String LABEL_PARENS_SUBLABEL_FORMAT      = "LABEL_PARENS_SUBLABEL_FORMAT";
	public static final String LIC_TASK_DESCRIPTION              = "LIC_TASK_DESCRIPTION";
	public static final String LIC_TASK_RESOURCE_TYPE            = "LIC_TASK_RESOURCE_TYPE";
	public static final String LOCKED                            = "LOCKED";
	public static final String MINOR                             = "MINOR";
	public static final String MULTIPLE_RELATIONSHIP_LINK_TYPE   = "MULTIPLE_RELATIONSHIP_LINK_TYPE";
	public static final String NAME                              = "NAME";
	public static final String NETWORK                           = "NETWORK";
	public static final String NO_ACCESS                         = "NO_ACCESS";
	public static final String NONE                              = "NONE";
	public static final String NOT_AUTHORIZED                    = "NOT_AUTHORIZED";
	public static final String NOT_APPLICABLE                    = "NOT_APPLICABLE";
	public static final String NOT_AVAILABLE                     = "NOT_AVAILABLE";
	/**
	 * Declaration order of these constants has no effect on lookup; only the key string matters.
	 * The row for this key likewise sits between NOT_AVAILABLE and NOT_SUPPORTED in the table.
	 */
	public static final String PASSWORD_EXPIRED                  = "PASSWORD_EXPIRED";
	public static final String NOT_SUPPORTED                     = "NOT_SUPPORTED";
	public static final String OFFLINE                           = "OFFLINE";
	/**
	 * Its row maps it to the same two ASCII letters, so the display text for this key is not
	 * translated.
	 */
	public static final String OK                                = "OK";
	public static final String ONLINE                            = "ONLINE";
	public static final String PARTIAL_ACCESS                    = "PARTIAL_ACCESS";
	public static final String CERTIFICATE_TRUSTED               = "CERTIFICATE_TRUSTED";
	/**
	 * Several certificate keys share a value with another key. NOT_TRUSTED and
	 * CERTIFICATE_NOT_TRUSTED have identical rows, as do CERTIFICATE_FOUND_REVOKED and
	 * CERTIFICATE_REVOKED, CERTIFICATE_FOUND_EXPIRED and CERTIFICATE_NOT_FOUND_EXPIRED, and the
	 * found and not-found not-yet-valid pair. The displayed text therefore cannot tell which key
	 * produced it, so code that needs the certificate state must work from the key constants, not
	 * the looked-up text.
	 */
	public static final String NOT_TRUSTED                       = "NOT_TRUSTED";
	public static final String CERTIFICATE_FOUND_EXPIRED         = "CERTIFICATE_FOUND_EXPIRED";
	public static final String CERTIFICATE_FOUND_NOT_YET_VALID   = "CERTIFICATE_FOUND_NOT_YET_VALID";
	public static final String CERTIFICATE_FOUND_REVOKED         = "CERTIFICATE_FOUND_REVOKED";
	public static final String CERTIFICATE_NOT_TRUSTED           = "CERTIFICATE_NOT_TRUSTED";
	public static final String CERTIFICATE_NOT_FOUND_EXPIRED     = "CERTIFICATE_NOT_FOUND_EXPIRED";
	public static final String CERTIFICATE_NOT_FOUND_NOT_YET_VALID = "CERTIFICATE_NOT_FOUND_NOT_YET_VALID";
	/**
	 * The in-store and not-in-store keys have different rows, so these two states do show distinct
	 * text.
	 */
	public static final String CERTIFICATE_IN_TRUST_STORE        = "CERTIFICATE_IN_TRUST_STORE";
	public static final String CERTIFICATE_NOT_IN_TRUST_STORE    = "CERTIFICATE_NOT_IN_TRUST_STORE";
	public static final String NOT_ESTABLISHED                   = "NOT_ESTABLISHED";
	public static final String CERTIFICATE_INVALID               = "CERTIFICATE_INVALID";
	public static final String CERTIFICATE_REVOKED               = "CERTIFICATE_REVOKED";
	public static final String CERTIFICATE_CORRUPTED             = "CERTIFICATE_CORRUPTED";
	public static final String PERSPECTIVES                      = "PERSPECTIVES";    
	public static final String PROPERTIES                        = "PROPERTIES";
	/**
	 * The source and target formats share one pattern, {0} and {1} joined by two spaces. With
	 * arguments A and B, both produce A, two spaces, then B, so at present the two keys give the
	 * same output and differ only in name.
	 */
	public static final String RELATED_RESOURCE_SOURCE_FORMAT    = "RELATED_RESOURCE_SOURCE_FORMAT";
	public static final String RELATED_RESOURCE_TARGET_FORMAT    = "RELATED_RESOURCE_TARGET_FORMAT";
	public static final String RELATED_RESOURCES                 = "RELATED_RESOURCES";
	public static final String REQUESTING                        = "REQUESTING";
	public static final String RESOURCE_REMOVED_MSG              = "RESOURCE_REMOVED_MSG";
	public static final String SERVICE                           = "SERVICE";
	public static final String STATE                             = "STATE";
	public static final String STATUS                            = "STATUS";
	public static final String STORAGE                           = "STORAGE";
	public static final String FABRICS                           = "FABRICS";
	/**
	 * Each _GRP_DESC key has its own row, separate from its group-name key, so a group's name and
	 * its description come from two independent lookups. If either row is removed, only that half
	 * falls through to the parent bundle.
	 */
	public static final String FABRICS_GRP_DESC                  = "FABRICS_GRP_DESC";

    public static final String SWITCHES                          = "SWITCHES";
	public static final String SWITCHES_GRP_DESC                 = "SWITCHES_GRP_DESC";

    public static final String SUBMITTED                         = "SUBMITTED";
    /**
     * A one-argument pattern in which {0} comes first and is followed by a space and the
     * translated text. With MessageFormat and argument Host1, the output begins with Host1 and a
     * space.
     */
    public static final String TARGETS_FOR                       = "TARGETS_FOR";
	public static final String TASK_DESCRIPTION                  = "TASK_DESCRIPTION";
	public static final String TASK_RESOURCE_TYPE                = "TASK_RESOURCE_TYPE";
    /**
     * TRUE and FALSE map to the lowercase strings true and false, the same text Boolean.toString
     * gives, rather than to translated words. The uppercase constant names do not carry over to
     * their values.
     */
    public static final String TRUE                              = "TRUE";
    public static final String FALSE                             = "FALSE";
    public static final String TOPOLOGY_MAP                      = "TOPOLOGY_MAP";
    public static final String TYPE                              = "TYPE";
    public static final String HOST                              = "HOST";
    public static final String UNKNOWN                           = "UNKNOWN";
    public static final String UNLOCKED                          = "UNLOCKED";
    public static final String VERIFYING                         = "VERIFYING";
	public static final String VIEW_CONTENTS                     = "VIEW_CONTENTS";
	public static final String VIEW_MEMBERS                      = "VIEW_MEMBERS";
	public static final String WARNING                           = "WARNING";


	/**
	 * Each view-name key in this group is followed by a DESCRIPTION key with its own row, so a
	 * view's title and its longer description are fetched separately.
	 */
	public static final String RESOURCE_DASHBOARD             = "RESOURCE_DASHBOARD";
	public static final String RESOURCE_DASHBOARD_DESCRIPTION = "RESOURCE_DASHBOARD_DESCRIPTION";
	public static final String DETAILS_VIEW                   = "DETAILS_VIEW";
	public static final String DETAILS_VIEW_DESCRIPTION       = "DETAILS_VIEW_DESCRIPTION";
	public static final String STORAGE_POOLS                  = "STORAGE_POOLS";
	public static final String STORAGE_POOLS_GRP_DESC         = "STORAGE_POOLS_GRP_DESC";
	/**
	 * The combined fabrics-and-storage-systems key pair follows the same name-plus-_GRP_DESC
	 * layout as FABRICS and STORAGE_SYSTEMS, but with rows of its own. Its text is not built from
	 * those two keys at run time.
	 */
	public static final String FABRICS_AND_STORAGE_SYSTEMS         = "FABRICS_AND_STORAGE_SYSTEMS";
	public static final String FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC         = "FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC";
	public static final String STORAGE_SYSTEMS                  = "STORAGE_SYSTEMS";
	public static final String STORAGE_SYSTEMS_GRP_DESC         = "STORAGE_SYSTEMS_GRP_DESC";
	/**
	 * The GROUP_EXPLORER keys are declared consecutively and their rows are also consecutive in
	 * contents. Neither order affects lookup, which goes by key string alone.
	 */
	public static final String GROUP_EXPLORER_TITLE          = "GROUP_EXPLORER_TITLE";
	public static final String GROUP_EXPLORER_ALL_GROUPS          = "GROUP_EXPLORER_ALL_GROUPS";
	public static final String GROUP_EXPLORER_ALL_GROUPS_DESC          = "GROUP_EXPLORER_ALL_GROUPS_DESC";
	public static final String GROUP_EXPLORER_MY_GROUPS          = "GROUP_EXPLORER_MY_GROUPS";
	public static final String GROUP_EXPLORER_MY_GROUPS_DESC          = "GROUP_EXPLORER_MY_GROUPS_DESC";
	/**
	 * In the table, GROUP_EXPLORER_OTHERS_GROUPS and its _DESC key have identical values, while
	 * the ALL, MY and FAVORITES name and description pairs have different ones. A view that shows
	 * both this name and its description prints the same text twice.
	 */
	public static final String GROUP_EXPLORER_OTHERS_GROUPS          = "GROUP_EXPLORER_OTHERS_GROUPS";
	public static final String GROUP_EXPLORER_OTHERS_GROUPS_DESC          = "GROUP_EXPLORER_OTHERS_GROUPS_DESC";
	public static final String GROUP_EXPLORER_FAVORITES          = "GROUP_EXPLORER_FAVORITES";
	public static final String GROUP_EXPLORER_FAVORITES_DESC          = "GROUP_EXPLORER_FAVORITES_DESC";
	/**
	 * Unlike the ALL, MY, OTHERS and FAVORITES explorer keys above, this one has no _DESC
	 * companion, so a lookup for a description of it finds nothing here.
	 */
	public static final String GROUP_EXPLORER_ADD_FAVORITES          = "GROUP_EXPLORER_ADD_FAVORITES";


	/**
	 * Each of the five error-message values begins with a fixed identifier token and a space,
	 * followed by the translated text. The identifier is part of the returned string, so it
	 * appears wherever the message is shown without the caller adding it.
	 */
	public static final String SERVICES_NOT_AVAILABLE_ERROR_MSG          		   = "SERVICES_NOT_AVAILABLE_ERROR_MSG";
	public static final String NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG        	   = "NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG";
	public static final String TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG   	   = "TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG";
	public static final String INVALID_CONTEXT_ERROR_MSG         		 		   = "INVALID_CONTEXT_ERROR_MSG";
	/**
	 * Takes two arguments: {0} appears before the first sentence and {1} in the second, so callers
	 * must supply both. Under MessageFormat, a missing second argument leaves the literal {1} in
	 * the output rather than failing.
	 */
	public static final String NAV_GROUP_NOT_FOUND                                = "NAV_GROUP_NOT_FOUND";


	/**
	 * Each row is a two-element array of key then text. Row order has no effect on lookup, because
	 * ListResourceBundle loads all rows into a map. A key repeated in two rows would not fail; the
	 * later row's text would replace the earlier one's. Values are written as Unicode escape
	 * sequences, which the compiler turns into characters before parsing, so the source file holds
	 * only ASCII while the strings hold Japanese text.
	 */
	private static final Object [][] contents =
	{
		{ ACCESS                             , "\u30a2\u30af\u30bb\u30b9"                          },
		{ ALL                                , "\u3059\u3079\u3066"                                },
		{ BASIC                              , "\u57fa\u672c"                                      },
		{ CASCADED_NAVIGATION_HINT_FORMAT    , "{0} - {1}"                                         },
		{ CATEGORY                           , "\u30ab\u30c6\u30b4\u30ea\u30fc"                    },
		{ COMMUNICATION_ERROR                , "\u901a\u4fe1\u30a8\u30e9\u30fc"                    },
		{ CRITICAL                           , "\u30af\u30ea\u30c6\u30a3\u30ab\u30eb"              },
		{ DESCRIPTION                        , "\u8aac\u660e"                                  },
		{ EXECUTE                            , "\u5b9f\u884c"                                      },
		{ FAILED                             , "\u5931\u6557"                                      },
		{ FATAL                              , "\u81f4\u547d\u7684"                              },
		{ FULL_ACCESS                        , "\u30d5\u30eb\u30fb\u30a2\u30af\u30bb\u30b9"        },
		{ GROUP_REMOVED_MSG                  , "\u30b0\u30eb\u30fc\u30d7 ''{0}'' \u306f\u524a\u9664\u3055\u308c\u307e\u3057\u305f\u3002"           },
		{ INACTIVE                           , "\u975e\u30a2\u30af\u30c6\u30a3\u30d6"              },
		{ INFORMATION                        , "\u60c5\u5831"                                    },
		{ LABEL_PARENS_SUBLABEL_FORMAT       , "{0} ({1})"                                         },
		{ LIC_TASK_DESCRIPTION               , "\u5b8c\u6210\u3055\u305b\u308b\u305f\u3081\u306b\u5916\u90e8\u30a4\u30f3\u30bf\u30fc\u30d5\u30a7\u30fc\u30b9\u306b\u5bfe\u3057\u3066\u8d77\u52d5\u3057\u306a\u3051\u308c\u3070\u306a\u3089\u306a\u3044\u30bf\u30b9\u30af\u3002" },
		{ LIC_TASK_RESOURCE_TYPE             , "\u8d77\u52d5\u3055\u308c\u305f\u30bf\u30b9\u30af"  },
		{ LOCKED                             , "\u30ed\u30c3\u30af\u4e2d"                          },
		{ MINOR                              , "\u30de\u30a4\u30ca\u30fc"                          },

		{ MULTIPLE_RELATIONSHIP_LINK_TYPE    , "\u8907\u6570"                              },
		{ NAME                               , "\u540d\u524d"                                      },
		{ NETWORK                            , "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af"              },
		{ NO_ACCESS                          , "\u30a2\u30af\u30bb\u30b9\u4e0d\u53ef"              },
		{ NONE                               , "\u306a\u3057"                                    },
		{ NOT_AUTHORIZED                     , "\u4e0d\u8a31\u53ef"                                },
		{ NOT_APPLICABLE                     , "\u9069\u7528\u5916"                              },
		{ NOT_AVAILABLE                      , "\u4f7f\u7528\u4e0d\u53ef"                            },
		{ PASSWORD_EXPIRED                   , "\u30d1\u30b9\u30ef\u30fc\u30c9\u671f\u9650\u5207\u308c"},
		{ NOT_SUPPORTED                      , "\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u306a\u3044"},
		{ OFFLINE                            , "\u30aa\u30d5\u30e9\u30a4\u30f3"                    },
		{ OK                                 , "OK"                                                },
		{ ONLINE                             , "\u30aa\u30f3\u30e9\u30a4\u30f3"                    },
		{ PARTIAL_ACCESS                     , "\u90e8\u5206\u30a2\u30af\u30bb\u30b9"                  },
		{ CERTIFICATE_TRUSTED                , "\u30c8\u30e9\u30b9\u30c6\u30c3\u30c9"              },
		{ NOT_TRUSTED                        , "\u975e\u30c8\u30e9\u30b9\u30c6\u30c3\u30c9"          },
		{ CERTIFICATE_FOUND_EXPIRED          , "\u6709\u52b9\u671f\u9650\u5207\u308c"               },
		{ CERTIFICATE_FOUND_NOT_YET_VALID    , "\u307e\u3060\u6709\u52b9\u3067\u306f\u306a\u3044"   },
		{ CERTIFICATE_FOUND_REVOKED          , "\u53d6\u308a\u6d88\u3057\u6e08\u307f"                 },
		{ CERTIFICATE_NOT_TRUSTED            , "\u975e\u30c8\u30e9\u30b9\u30c6\u30c3\u30c9"          },
		{ CERTIFICATE_NOT_FOUND_EXPIRED      , "\u6709\u52b9\u671f\u9650\u5207\u308c"            },
		{ CERTIFICATE_NOT_FOUND_NOT_YET_VALID, "\u307e\u3060\u6709\u52b9\u3067\u306f\u306a\u3044"},
		{ CERTIFICATE_IN_TRUST_STORE    , "\u30c8\u30e9\u30b9\u30c8\u30b9\u30c8\u30a2\u306b\u3042\u308b"         },
		{ CERTIFICATE_NOT_IN_TRUST_STORE, "\u30c8\u30e9\u30b9\u30c8\u30b9\u30c8\u30a2\u306b\u306a\u3044"         },
		{ NOT_ESTABLISHED               , "\u30c8\u30e9\u30b9\u30c8\u672a\u78ba\u7acb"          },
		{ CERTIFICATE_INVALID           , "\u8a3c\u660e\u66f8\u304c\u6709\u52b9\u671f\u9650\u5207\u308c\u304b\u3001\u307e\u3060\u6709\u52b9\u3067\u306f\u306a\u3044"              },
		{ CERTIFICATE_REVOKED           , "\u53d6\u308a\u6d88\u3057\u6e08\u307f"                 },
		{ CERTIFICATE_CORRUPTED         , "\u7834\u640d"               },
		{ PERSPECTIVES                       , "\u30c8\u30dd\u30ed\u30b8\u30fc\u30fb\u30d1\u30fc\u30b9\u30da\u30af\u30c6\u30a3\u30d6"  },
		{ PROPERTIES                         , "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc"              },
		{ RELATED_RESOURCE_SOURCE_FORMAT     , "{0}  {1}"                                          },
		{ RELATED_RESOURCE_TARGET_FORMAT     , "{0}  {1}"                                          },
		{ RELATED_RESOURCES                  , "\u95a2\u9023\u30ea\u30bd\u30fc\u30b9"          },
		{ REQUESTING                         , "\u8981\u6c42\u4e2d"                                },
		{ RESOURCE_REMOVED_MSG               , "\u30ea\u30bd\u30fc\u30b9 ''{0}'' \u306f\u524a\u9664\u3055\u308c\u307e\u3057\u305f\u3002"     },
		{ SERVICE                            , "\u30b5\u30fc\u30d3\u30b9"                          },
		{ STATE                              , "\u72b6\u614b"                                  },
		{ STATUS                             , "\u72b6\u6cc1"                                },
		{ STORAGE                            , "\u30b9\u30c8\u30ec\u30fc\u30b8"                    },
		{ FABRICS                            , "\u30d5\u30a1\u30d6\u30ea\u30c3\u30af"                    },
		{ FABRICS_GRP_DESC                   , "\u3059\u3079\u3066\u306e\u30d5\u30a1\u30d6\u30ea\u30c3\u30af\u3092\u542b\u307f\u307e\u3059" },
		{ SWITCHES                           , "\u30b9\u30a4\u30c3\u30c1"                    },
		{ SWITCHES_GRP_DESC                  , "\u3059\u3079\u3066\u306e\u30b9\u30a4\u30c3\u30c1\u3092\u542b\u307f\u307e\u3059" },
		{ SUBMITTED                          , "\u5b9f\u884c\u4f9d\u983c\u6e08\u307f"              },
		{ TARGETS_FOR                        , "{0} \u306e\u30bf\u30fc\u30b2\u30c3\u30c8"          },
		{ TASK_DESCRIPTION                   , "\u6a19\u6e96\u30bf\u30b9\u30af"  },
		{ TASK_RESOURCE_TYPE                 , "\u30bf\u30b9\u30af"                          },
		{ TRUE                               , "true"                                              },
		{ FALSE                              , "false"                                             },
		{ TOPOLOGY_MAP                       , "\u30c8\u30dd\u30ed\u30b8\u30fc\u30fb\u30de\u30c3\u30d7" },
		{ TYPE                               , "\u30bf\u30a4\u30d7"                                },
		{ HOST                               , "\u30db\u30b9\u30c8"                                },
		{ UNKNOWN                            , "\u4e0d\u660e"                                    },
		{ UNLOCKED                           , "\u30a2\u30f3\u30ed\u30c3\u30af\u4e2d"                },
		{ VERIFYING                          , "\u691c\u67fb\u4e2d"                              },
		{ VIEW_CONTENTS                      , "\u5185\u5bb9\u306e\u8868\u793a"                        },
		{ VIEW_MEMBERS                       , "\u30e1\u30f3\u30d0\u30fc\u306e\u8868\u793a"        },
		{ WARNING                            , "\u8b66\u544a"                              },

		{ RESOURCE_DASHBOARD                 , "\u30ea\u30bd\u30fc\u30b9\u30fb\u30c0\u30c3\u30b7\u30e5\u30dc\u30fc\u30c9"      },
		{ RESOURCE_DASHBOARD_DESCRIPTION     , "\u5341\u5206\u306b\u7de8\u6210\u3055\u308c\u305f\u30c0\u30c3\u30b7\u30e5\u30dc\u30fc\u30c9\u3067\u30ea\u30bd\u30fc\u30b9\u30fb\u30d3\u30e5\u30fc\u3092\u8868\u793a\u3057\u307e\u3059" },
		{ DETAILS_VIEW                       , "\u8a73\u7d30"                                },
		{ DETAILS_VIEW_DESCRIPTION           , "\u30ea\u30bd\u30fc\u30b9\u306e\u8a73\u7d30\u30d3\u30e5\u30fc\u3092\u8868\u793a\u3057\u307e\u3059"  },
		{ STORAGE_POOLS                      , "\u30b9\u30c8\u30ec\u30fc\u30b8\u30fb\u30d7\u30fc\u30eb" },
		{ STORAGE_POOLS_GRP_DESC             , "\u3059\u3079\u3066\u306e\u30b9\u30c8\u30ec\u30fc\u30b8\u30fb\u30d7\u30fc\u30eb\u304c\u542b\u307e\u308c\u307e\u3059"  },
		{ FABRICS_AND_STORAGE_SYSTEMS             , "\u30d5\u30a1\u30d6\u30ea\u30c3\u30af\u304a\u3088\u3073\u30b9\u30c8\u30ec\u30fc\u30b8\u30fb\u30b7\u30b9\u30c6\u30e0" },
		{ FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC    , "\u3059\u3079\u3066\u306e\u30d5\u30a1\u30d6\u30ea\u30c3\u30af\u304a\u3088\u3073\u30b9\u30c8\u30ec\u30fc\u30b8\u30fb\u30b7\u30b9\u30c6\u30e0\u304c\u542b\u307e\u308c\u307e\u3059"  },
		{ STORAGE_SYSTEMS                    , "\u30b9\u30c8\u30ec\u30fc\u30b8\u30fb\u30b7\u30b9\u30c6\u30e0" },
		{ STORAGE_SYSTEMS_GRP_DESC           , "\u3059\u3079\u3066\u306e\u30b9\u30c8\u30ec\u30fc\u30b8\u30fb\u30b7\u30b9\u30c6\u30e0\u304c\u542b\u307e\u308c\u307e\u3059" },
		{ GROUP_EXPLORER_TITLE               , "\u30b0\u30eb\u30fc\u30d7\u30fb\u30a8\u30af\u30b9\u30d7\u30ed\u30fc\u30e9\u30fc"        },
		{ GROUP_EXPLORER_ALL_GROUPS          , "\u3059\u3079\u3066\u306e\u30b0\u30eb\u30fc\u30d7"                     },
		{ GROUP_EXPLORER_ALL_GROUPS_DESC     , "\u3059\u3079\u3066\u306e\u7ba1\u7406\u5bfe\u8c61\u30b0\u30eb\u30fc\u30d7"            },
		{ GROUP_EXPLORER_MY_GROUPS          , "\u30de\u30a4\u30fb\u30b0\u30eb\u30fc\u30d7"                         },
		{ GROUP_EXPLORER_MY_GROUPS_DESC     , "\u81ea\u5206\u3067\u4f5c\u6210\u3057\u305f\u30b0\u30eb\u30fc\u30d7"              },
		{ GROUP_EXPLORER_OTHERS_GROUPS          , "\u4ed6\u306e\u30e6\u30fc\u30b6\u30fc\u304c\u4f5c\u6210\u3057\u305f\u30b0\u30eb\u30fc\u30d7"                         },
		{ GROUP_EXPLORER_OTHERS_GROUPS_DESC     , "\u4ed6\u306e\u30e6\u30fc\u30b6\u30fc\u304c\u4f5c\u6210\u3057\u305f\u30b0\u30eb\u30fc\u30d7"              },
		{ GROUP_EXPLORER_FAVORITES          , "\u304a\u6c17\u306b\u5165\u308a"                         },
		{ GROUP_EXPLORER_FAVORITES_DESC     , "\u81ea\u5206\u306e\u304a\u6c17\u306b\u5165\u308a\u30b0\u30eb\u30fc\u30d7"              },
		{ GROUP_EXPLORER_ADD_FAVORITES      , "\u304a\u6c17\u306b\u5165\u308a\u306b\u8ffd\u52a0"                              },



		{ SERVICES_NOT_AVAILABLE_ERROR_MSG                          , "ATKMDL001E \u6c4e\u7528\u30b7\u30b9\u30c6\u30e0\u7ba1\u7406\u30b5\u30fc\u30d3\u30b9\u304c\u5fc5\u8981\u3067\u3059\u304c\u3001\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002 \u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u304b\u3089\u30ed\u30b0\u30a2\u30a6\u30c8\u3057\u3001\u6570\u5206\u3057\u3066\u304b\u3089\u30ed\u30b0\u30a4\u30f3\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
		{ NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG                      , "ATKMDL002E \u9078\u629e\u3055\u308c\u305f\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u306b\u4e00\u81f4\u3059\u308b\u30ea\u30bd\u30fc\u30b9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },
        { TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG                , "ATKMDL003E \u9078\u629e\u3055\u308c\u305f\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u306b\u4e00\u81f4\u3059\u308b\u30ea\u30bd\u30fc\u30b9\u304c\u591a\u3059\u304e\u307e\u3059\u3002" },
        { INVALID_CONTEXT_ERROR_MSG                                  , "ATKMDL004E \u300c\u30ea\u30bd\u30fc\u30b9\u306e\u30ca\u30d3\u30b2\u30fc\u30c8\u300d\u30bf\u30b9\u30af\u304c\u3001\u8aa4\u3063\u305f\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u3092\u4f7f\u7528\u3057\u3066\u958b\u59cb\u3055\u308c\u307e\u3057\u305f\u3002" },
        { NAV_GROUP_NOT_FOUND                                     , "ATKMDL005E {0} \u30b0\u30eb\u30fc\u30d7\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002 {1} \u304c\u6709\u52b9\u306b\u306a\u3063\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002" }

	};
}
