/*
 * Supplies the traditional-Chinese (zh_TW) display strings for the topology widget as a
 * java.util.ListResourceBundle, with the same keys in the same order as the zh_CN bundle but its
 * own values. Each public key constant's value equals its field name, and every constant appears
 * once in the CONTENTS table. ResourceBundle.getBundle selects this class by its _zh_TW suffix and
 * calls getContents on the first lookup, after which lookups use the superclass's map. A key added
 * to one locale bundle but not this one resolves here only through a parent bundle, otherwise
 * getString throws MissingResourceException.
 */
package com.ibm.usmi.console.widgets.topology;

import java.util.ListResourceBundle;

public class TopologyMRI_zh_TW extends ListResourceBundle
{
	/**
	 * Notice text kept as a constant; it is not a row of CONTENTS, so no bundle lookup returns it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (09N6996) " +
	                                       "© Copyright IBM Corp. (2007). All Rights Reserved US " +
	                                       "Government Users Restricted Rights - Use, duplication, " +
	                                       "or disclosure restricted by GSA ADP Schedule Contract " +
	                                       "with IBM Corp.";
	
	/**
	 * Holds this class's fully qualified name as a string; it is not used as a bundle key.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.topology.TopologyMRI_zh_TW";

	/**
	 * These constants duplicate those in the zh_CN bundle rather than sharing them, so a key
	 * renamed in one file must be renamed in the other and in every caller that passes the
	 * literal.
	 */
	public static final String CENTER                  = "CENTER";
	public static final String DN_BUTTON               = "DN_BUTTON";
	public static final String GRAPH                   = "GRAPH";
	public static final String GRAPH_MODE              = "GRAPH_MODE";
	public static final String GRID                    = "GRID";
	public static final String HIDE_PALETTE_VIEW       = "HIDE_PALETTE_VIEW";
	/**
	 * KEY_ rows hold ASCII key labels ("Alt", "Ctrl", "F1" to "F12", "Shift"), identical to the
	 * zh_CN values, so only the escaped rows differ between the two bundles.
	 */
	public static final String KEY_ALT                 = "KEY_ALT";
	public static final String KEY_CTRL                = "KEY_CTRL";
	public static final String KEY_F1                  = "KEY_F1";
	public static final String KEY_F2                  = "KEY_F2";
	public static final String KEY_F3                  = "KEY_F3";
	public static final String KEY_F4                  = "KEY_F4";
	public static final String KEY_F5                  = "KEY_F5";
	public static final String KEY_F6                  = "KEY_F6";
	public static final String KEY_F7                  = "KEY_F7";
	public static final String KEY_F8                  = "KEY_F8";
	public static final String KEY_F9                  = "KEY_F9";
	public static final String KEY_F10                 = "KEY_F10";
	public static final String KEY_F11                 = "KEY_F11";
	public static final String KEY_F12                 = "KEY_F12";
	public static final String KEY_SHIFT               = "KEY_SHIFT";
	public static final String LAYOUT                  = "LAYOUT";
	public static final String LAYOUT_CIRCULAR         = "LAYOUT_CIRCULAR";
	public static final String LAYOUT_HIERARCHICAL     = "LAYOUT_HIERARCHICAL";
	public static final String LAYOUT_LINK             = "LAYOUT_LINK";
	/**
	 * LAYOUT_GRAPH is looked up separately from GRAPH although both rows carry the same escape
	 * sequence here.
	 */
	public static final String LAYOUT_GRAPH            = "LAYOUT_GRAPH";
	public static final String LAYOUT_RADIAL           = "LAYOUT_RADIAL";
	public static final String LAYOUT_TREE             = "LAYOUT_TREE";
	public static final String MAX_BUTTON              = "MAX_BUTTON";
	public static final String MIN_BUTTON              = "MIN_BUTTON";
	public static final String PAN                     = "PAN";
	public static final String PRINT                   = "PRINT";
	public static final String PRINT_GRAPH             = "PRINT_GRAPH";
	public static final String PRINT_VIEWPORT          = "PRINT_VIEWPORT";
	public static final String SELECT                  = "SELECT";
	public static final String SELECTION_MESSAGE       = "SELECTION_MESSAGE";
	public static final String SHOW_PALETTE_VIEW       = "SHOW_PALETTE_VIEW";
	public static final String TOOLTIPS                = "TOOLTIPS";
	public static final String TOOLTIP_MESSAGE         = "TOOLTIP_MESSAGE";
	public static final String UP_BUTTON               = "UP_BUTTON";
	public static final String VIEWPORT                = "VIEWPORT";
	public static final String ZOOM                    = "ZOOM";
	public static final String ZOOM_AREA               = "ZOOM_AREA";
	public static final String ZOOM_IN                 = "ZOOM_IN";
	public static final String ZOOM_OUT                = "ZOOM_OUT";
	public static final String ZOOM_TO                 = "ZOOM_TO";
	public static final String ZOOM_TO_FIT             = "ZOOM_TO_FIT";
	/**
	 * Its row's value ends with a literal "...", returned by getString as part of the string.
	 */
	public static final String TOPOLOGY_SEARCH_DEFAULT_VALUE = "TOPOLOGY_SEARCH_DEFAULT_VALUE";

	/**
	 * Invoked by ListResourceBundle when it first builds its lookup map; a null key or value in
	 * any row would make that build throw NullPointerException.
	 */
	public Object[][] getContents ()
	{
		// Class initialization assigns CONTENTS before any instance can call this, so the result
		// is never null despite the field being declared below.
		return CONTENTS;
	}


	/**
	 * Rows are {key, value} pairs entered into the superclass map in array order, so a duplicated
	 * key would keep the later value. Unicode escapes are converted before parsing, which makes
	 * the lowercase hex digits in the TOOLTIP_MESSAGE and last rows equivalent to uppercase.
	 * ZOOM_IN, ZOOM_OUT and ZOOM_TO_FIT carry "(F3)", "(F2)" and "(F4)" as fixed text, matching
	 * the zh_CN bundle, and are not built from the KEY_ entries.
	 */
	private static final Object[][] CONTENTS = {
	{ CENTER                                , "\u4E2D\u5FC3"                      },
	{ DN_BUTTON                             , "\u4E0B\u79FB"                      },
	{ GRAPH                                 , "\u5716\u5F62"                      },
	{ GRAPH_MODE	                        , "\u5716\u5F62\u6A21\u5F0F"          },
	{ GRID                                  , "\u7DB2\u683C"                      },
	{ HIDE_PALETTE_VIEW                     , "\u96B1\u85CF\u9078\u7528\u5340\u8996\u5716"},
	{ KEY_ALT	                            , "Alt"                               },
	{ KEY_CTRL	                            , "Ctrl"                              },
	{ KEY_F1                                , "F1"                                },
	{ KEY_F2                                , "F2"                                },
	{ KEY_F3                                , "F3"                                },
	{ KEY_F4                                , "F4"                                },
	{ KEY_F5                                , "F5"                                },
	{ KEY_F6                                , "F6"                                },
	{ KEY_F7                                , "F7"                                },
	{ KEY_F8                                , "F8"                                },
	{ KEY_F9                                , "F9"                                },
	{ KEY_F10                               , "F10"                               },
	{ KEY_F11                               , "F11"                               },
	{ KEY_F12                               , "F12"                               },
	{ KEY_SHIFT                             , "Shift"                             },
	{ LAYOUT                                , "\u4F48\u7F6E"                      },
	{ LAYOUT_CIRCULAR                       , "\u5FAA\u74B0"                      },
	{ LAYOUT_HIERARCHICAL                   , "\u968E\u5C64\u5F0F"                },
	{ LAYOUT_LINK                           , "\u93C8\u7D50"                      },
	{ LAYOUT_GRAPH                          , "\u5716\u5F62"                      },
	{ LAYOUT_RADIAL                         , "\u653E\u5C04\u72C0"                },
	{ LAYOUT_TREE                           , "\u6A39\u72C0\u7D50\u69CB"          },
	{ MAX_BUTTON                            , "\u6700\u5927\u5316"                },
	{ MIN_BUTTON                            , "\u6700\u5C0F\u5316"                },
	{ PAN                                   , "\u5E73\u79FB"                      },
	{ PRINT                                 , "\u5217\u5370"                      },
	{ PRINT_GRAPH                           , "\u5217\u5370\u5716\u5F62"          },
	{ PRINT_VIEWPORT                        , "\u5217\u5370\u6AA2\u8996\u57E0"    },
	{ SELECT                                , "\u9078\u53D6"                      },
	{ SELECTION_MESSAGE                     , "\u6309\u4E00\u4E0B\u8CC7\u6E90\u6216\u95DC\u4FC2\u4EE5\u9078\u53D6\u8A72\u8CC7\u6E90\u6216\u95DC\u4FC2\u3002"                     },
	{ SHOW_PALETTE_VIEW                     , "\u986F\u793A\u9078\u7528\u5340\u8996\u5716"      },
	{ TOOLTIPS                              , "\u6D6E\u52D5\u8AAA\u660E"          },
	{ TOOLTIP_MESSAGE                       , "\u5C07\u6ED1\u9F20\u79FB\u81F3\u8CC7\u6E90\u6216\u95DC\u4FC2\u4E0A\u65B9\uff0c\u4EE5\u6AA2\u8996\u8A73\u7D30\u8CC7\u6599\u3002"                 },
	{ UP_BUTTON                             , "\u4E0A\u79FB"                      },
	{ VIEWPORT                              , "\u6AA2\u8996\u57E0"                },
	{ ZOOM                                  , "\u7E2E\u653E"                      },
	{ ZOOM_AREA                             , "\u7E2E\u653E\u5340\u57DF"          },
	{ ZOOM_IN                               , "\u653E\u5927 (F3)"                },
	{ ZOOM_OUT                              , "\u7E2E\u5C0F (F2)"                },
	{ ZOOM_TO                               , "\u7E2E\u653E\u70BA"                },
	{ ZOOM_TO_FIT                           , "\u9069\u7576\u7E2E\u653E (F4)"                },
   { TOPOLOGY_SEARCH_DEFAULT_VALUE         , "\u641c\u5c0b\u5c0d\u6620..."      }
};
}
