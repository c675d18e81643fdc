/*
 * Supplies the simplified-Chinese (zh_CN) display strings for the topology widget as a
 * java.util.ListResourceBundle. Public String constants name each lookup key, and each constant's
 * value is its own field name, so a caller can pass either the constant or the same literal to
 * getString. ResourceBundle.getBundle picks this class by its _zh_CN name suffix and calls
 * getContents on the first lookup, copying the pairs into an internal map that later lookups read
 * instead of the array. The key constants and the CONTENTS rows must stay in step: a key with no
 * row makes getString throw MissingResourceException unless a parent bundle supplies it.
 */
package com.ibm.usmi.console.widgets.topology;

import java.util.ListResourceBundle;

public class TopologyMRI_zh_CN extends ListResourceBundle
{
	/**
	 * Notice text held as a plain constant; nothing in this class reads it, and it is not a row of
	 * CONTENTS, so getString can never return it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (09N6996) " +
	                                       "© Copyright IBM Corp. (2007). All Rights Reserved US " +
	                                       "Government Users Restricted Rights - Use, duplication, " +
	                                       "or disclosure restricted by GSA ADP Schedule Contract " +
	                                       "with IBM Corp.";
	
	public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.topology.TopologyMRI_zh_CN";

	/**
	 * CONTENTS rows refer to these constants, so changing a value renames the key in this bundle
	 * only; callers that pass a literal, and the zh_TW bundle, which declares its own copies,
	 * would then ask for a different key and miss it.
	 */
	public static final String CENTER                  = "CENTER";
	public static final String DN_BUTTON               = "DN_BUTTON";
	public static final String GRAPH                   = "GRAPH";
	public static final String GRAPH_MODE              = "GRAPH_MODE";
	public static final String GRID                    = "GRID";
	public static final String HIDE_PALETTE_VIEW       = "HIDE_PALETTE_VIEW";
	/**
	 * The KEY_ rows map to plain ASCII labels ("Alt", "Ctrl", "F1" to "F12", "Shift") rather than
	 * escaped text, so these entries read the same as in the zh_TW bundle.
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
	/**
	 * LAYOUT_GRAPH is its own key even though its row carries the same escape sequence as GRAPH,
	 * so the two labels can be changed independently.
	 */
	public static final String LAYOUT                  = "LAYOUT";
	public static final String LAYOUT_CIRCULAR         = "LAYOUT_CIRCULAR";
	public static final String LAYOUT_HIERARCHICAL     = "LAYOUT_HIERARCHICAL";
	public static final String LAYOUT_LINK             = "LAYOUT_LINK";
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
	 * Its row's value ends with a literal "...", which getString returns as part of the text.
	 */
	public static final String TOPOLOGY_SEARCH_DEFAULT_VALUE = "TOPOLOGY_SEARCH_DEFAULT_VALUE";

	/**
	 * Called by ListResourceBundle rather than by widget code, when it first needs the table;
	 * while building its map the superclass throws NullPointerException for a null key or value in
	 * any row.
	 */
	public Object[][] getContents ()
	{
		// CONTENTS is assigned during class initialization, which finishes before any instance
		// exists, so this never returns null even though the field is declared further down.
		return CONTENTS;
	}


	private static final Object[][] CONTENTS = {
	{ CENTER                                , "\u5C45\u4E2D"                      },
	{ DN_BUTTON                             , "\u4E0B\u79FB"                      },
	{ GRAPH                                 , "\u56FE\u5F62"                      },
	{ GRAPH_MODE	                        , "\u56FE\u5F62\u65B9\u5F0F"          },
	{ GRID                                  , "\u7F51\u683C"                      },
	{ HIDE_PALETTE_VIEW                     , "\u9690\u85CF\u201C\u9009\u7528\u677F\u201D\u89C6\u56FE"},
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
	{ LAYOUT                                , "\u5E03\u5C40"                      },
	{ LAYOUT_CIRCULAR                       , "\u5706\u5F62"                      }, 
	{ LAYOUT_HIERARCHICAL                   , "\u5206\u5C42"                      }, 
	{ LAYOUT_LINK                           , "\u94FE\u63A5"                      }, 
	{ LAYOUT_GRAPH                          , "\u56FE\u5F62"                      }, 
	{ LAYOUT_RADIAL                         , "\u5F84\u5411"                      }, 
	{ LAYOUT_TREE                           , "\u6811"                            }, 
	{ MAX_BUTTON                            , "\u6700\u5927\u5316"                },
	{ MIN_BUTTON                            , "\u6700\u5C0F\u5316"                },
	{ PAN                                   , "\u6258\u677F"                      },
	{ PRINT                                 , "\u6253\u5370"                      },
	{ PRINT_GRAPH                           , "\u6253\u5370\u56FE\u5F62"          },
	{ PRINT_VIEWPORT                        , "\u6253\u5370\u89C6\u533A"          },
	{ SELECT                                , "\u9009\u62E9"                      },
	{ SELECTION_MESSAGE                     , "\u5355\u51FB\u8D44\u6E90\u6216\u5173\u7CFB\u4EE5\u9009\u62E9\u5B83\u4EEC\u3002"                     },
	{ SHOW_PALETTE_VIEW                     , "\u663E\u793A\u201C\u9009\u7528\u677F\u201D\u89C6\u56FE"                           },
	{ TOOLTIPS                              , "\u60AC\u6D6E\u5F0F\u5E2E\u52A9"    },
	{ TOOLTIP_MESSAGE                       , "\u5C06\u9F20\u6807\u79FB\u81F3\u8D44\u6E90\u6216\u5173\u7CFB\u7684\u4E0A\u65B9\u4EE5\u67E5\u770B\u8BE6\u7EC6\u4FE1\u606F\u3002"                 },
	{ UP_BUTTON                             , "\u4E0A\u79FB"                      },
	{ VIEWPORT                              , "\u89C6\u533A"                      },
	{ ZOOM                                  , "\u7F29\u653E"                      },
	{ ZOOM_AREA                             , "\u7F29\u653E\u533A\u57DF"          },
	{ ZOOM_IN                               , "\u653e\u5927 (F3)"                },
	{ ZOOM_OUT                              , "\u7f29\u5c0f (F2)"                },
   { ZOOM_TO                               , "\u7F29\u653E\u4E3A"                },
	{ ZOOM_TO_FIT                           , "\u7F29\u653E\u4E3A\u5408\u9002\u5927\u5C0F (F4)"        },
   { TOPOLOGY_SEARCH_DEFAULT_VALUE         , "\u641c\u7d22\u6620\u5c04..."      }
};
}
