/*
 * Supplies the Korean texts for the GENEVENT event sender as a fixed table of key and text pairs
 * that java.util.ResourceBundle serves by key. The base class calls getContents, builds its lookup
 * map from the returned pairs and then answers getString and getObject from that map. The keys
 * fall into two groups: status and error messages about sending an event and setting up the
 * service node, and the lines of the command help screen. Texts that carry {0} or {1} are patterns
 * with slots for arguments. Every key here must match the key asked for, since a missing key falls
 * through to any parent bundle and otherwise ends in MissingResourceException.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class GeneventNLS_ko extends ListResourceBundle {
  /**
   * Each row is a two-element array of a String key and its text. ListResourceBundle throws
   * NullPointerException for a null key or value. It loads the rows into a hash map, so a repeated
   * key keeps only the later row, and row order has no effect on lookup. In SEND_LOC_FAIL and
   * SEND_REM_FAIL the doubled apostrophes are java.text.MessageFormat quoting: formatted with
   * argument 1A, X''{0}'' prints X'1A'. BAD_PARM takes two arguments, printed as {0}:{1}, while
   * HELP_SEVDEF and HELP_SEVTYPE are one-argument patterns.
   */
  private static final Object contents[][] =
    {
      /* Text Constants */
      {"STR_CANT_GET_SERVERS", "GENEVENT\uac00 EventServer \ubaa9\ub85d\uc744 \uc694\uccad\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
      {"SEND_LOC_SUCC",        "\uc774\ubca4\ud2b8\uac00 \uc11c\ubc84\uc5d0 \uc804\uc1a1\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      {"SEND_LOC_FAIL",        "\uc11c\ubc84\uc5d0 \uc774\ubca4\ud2b8\ub97c \uc804\uc1a1\ud558\ub294 \ud1b5\uc2e0 \uc7a5\uc560\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. (RC = X''{0}'')"},
      {"SEND_REM_SUCC",        "\uc774\ubca4\ud2b8\uac00 {0}\uc758 \uc11c\ubc84\uc5d0 \uc804\uc1a1\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      {"SEND_REM_FAIL",        "{0}\uc758 \uc11c\ubc84\uc5d0 \uc774\ubca4\ud2b8\ub97c \uc804\uc1a1\ud558\ub294 \ud1b5\uc2e0 \uc7a5\uc560\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. (RC = X''{1}'')"},
      {"CMD_CONN_FAIL",        "{0}(\uc73c)\ub85c \uc774\ubca4\ud2b8\ub97c \uc804\uc1a1\ud558\ub294 \uc911\uc5d0 \uc5f0\uacb0\uc774 \uc778\ud130\ub7fd\ud2b8\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},     
      {"SERV_NODE_CONN_FAIL",  "{0}(\uc73c)\ub85c \uc774\ubca4\ud2b8\ub97c \uc804\uc1a1\ud558\ub294 \uc911\uc5d0 \uc5f0\uacb0\uc774 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},     
      {"SERV_NODE_CONN_DROP",  "{0}(\uc73c)\ub85c \uc774\ubca4\ud2b8\ub97c \uc804\uc1a1\ud558\ub294 \uc911\uc5d0 \uc5f0\uacb0\uc774 \uc778\ud130\ub7fd\ud2b8\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},     
      {"SERV_NODE_UNIQUE_ID",  "\uce58\uba85\uc801 \uc624\ub958: \uc2dc\uc2a4\ud15c \uace0\uc720 ID\ub97c \ud310\ubcc4\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},                
      {"SERV_NODE_CLSE_FAIL",  "\uc11c\ube44\uc2a4 \ub178\ub4dc\ub97c \ub2eb\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},                                                                                
      {"SERV_NODE_INIT_FAIL",  "\uce58\uba85\uc801 \uc624\ub958: \uc11c\ube44\uc2a4 \ub178\ub4dc\ub97c \ucd08\uae30\ud654\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},                                           
      {"SERV_NODE_FACT_CLASS", "\uc11c\ube44\uc2a4 \ub178\ub4dc \ud329\ud1a0\ub9ac \ud074\ub798\uc2a4 {0}\uc744(\ub97c) \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},               
      {"SERV_NODE_IMPL_ACC",   "\uc11c\ube44\uc2a4 \ub178\ub4dc \uad6c\ud604 \ud329\ud1a0\ub9ac {0}\uc5d0 \uc561\uc138\uc2a4\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},               
      {"SERV_NODE_FACT_INST",  "\uc11c\ube44\uc2a4 \ub178\ub4dc \uad6c\ud604 \ud329\ud1a0\ub9ac {0}\uc744(\ub97c) \uc778\uc2a4\ud134\uc2a4\ud654\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},               
      {"SERV_NODE_CREATE_FAIL", "\uc11c\ube44\uc2a4 \ub178\ub4dc\ub97c \uc791\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},                                                                            
      {"BAD_PARM",             "{0}:{1} \ud0a4\uc6cc\ub4dc\uc5d0 \uc9c0\uc815\ub41c \uac12\uc774 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc74c"},                   
      {"INVALID_KEYWORD",      "{0}\uc740(\ub294) \uc62c\ubc14\ub978 \ud0a4\uc6cc\ub4dc\ub85c \uc778\uc2dd\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."}, 
      {"MISS_DATA",            "{0}\uc740(\ub294) \ud544\uc218 \ub9e4\uac1c\ubcc0\uc218\uc785\ub2c8\ub2e4."},  
      {"MISS_DATA_TYPE",       "\uc720\ud615"}, 
      {"MISS_DATA_TEXT",       "\ud14d\uc2a4\ud2b8"}, 
      {"OUT_RANGE",            "{0}\uc5d0 \ub300\ud574 \uc9c0\uc815\ub41c \uac12\uc774 \ubc94\uc704({1})\ub97c \ubc97\uc5b4\ub0ac\uc2b5\ub2c8\ub2e4."},                       
      {"COPYRIGHT",            "(C) Copyright Example Systems 1999, 2005. All Rights Reserved."},         
      {"TERM",                 "\ucc98\ub9ac\uac00 \uc885\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4!"},
      
      /* Help Screen Text */
      {"HELP_TEXT0",           "Genevent"},
      {"HELP_TEXT1",           ""},
      {"HELP_TEXT2",           "\t\ub9e4\uac1c\ubcc0\uc218:                    \uc124\uba85"},
      {"HELP_TEXT3",           ""},
      {"HELP_TEXT4",           "\t\ud544\uc218 \ub9e4\uac1c\ubcc0\uc218:"},
      {"HELP_TEXT5",           "\t------------------------"},
      {"HELP_TEXT6",           "\t/TYPE:\"\uc720\ud615\"               \uc810 \ubd84\ub9ac \uc2a4\ud2b8\ub9c1(\ucd5c\uc18c 2 \ub808\ubca8 \uc774\ub984)"},
      {"HELP_TEXT7",           "\t                              (\"UserAppName.Database.Update Record\")"},
      {"HELP_TEXT8",           "\t/TEXT:\"\ud14d\uc2a4\ud2b8\"               \uc790\uc720 \uc591\uc2dd \uc778\uc6a9 \uc2a4\ud2b8\ub9c1"},
      {"HELP_TEXT9",           "\t                              (\"\uc0ac\uc6a9\uc790 \uc751\uc6a9 \ud504\ub85c\uadf8\ub7a8\uc5d0 \uc624\ub958 \ubc1c\uc0dd\")"},
      {"HELP_TEXT10",          ""},
      {"HELP_TXT0",            ""},               
      {"HELP_TXT1",            "\t\ucd94\uac00 \ub9e4\uac1c\ubcc0\uc218:"},               
      {"HELP_TXT2",            "\t------------------------"},               
      {"HELP_TXT3",            "\t/STRING:keyword=value      \uc2a4\ud2b8\ub9c1 \uc774\ubca4\ud2b8 \uc138\ubd80\uc0ac\ud56d \ub370\uc774\ud130"},               
      {"HELP_TXT4",            "\t                              \uc608: release=director2"},               
      {"HELP_TXT5",            "\t/INTEGER:keyword=value     \uc815\uc218 \uc774\ubca4\ud2b8 \uc138\ubd80\uc0ac\ud56d \ub370\uc774\ud130"},               
      {"HELP_TXT6",            "\t                              \uc608: returnCode=16"},               
      {"HELP_TXT7",            "\t/LONG:keyword=value        Long \uc774\ubca4\ud2b8 \uc138\ubd80\uc0ac\ud56d \ub370\uc774\ud130"},               
      {"HELP_TXT8",            "\t                              \uc608: returnCode=70000"},               
      {"HELP_TXT9",            "\t\ucc38\uace0: \uac01 \ucd94\uac00 \ub9e4\uac1c\ubcc0\uc218\ub294 \uc27c\ud45c\ub85c \ubd84\ub9ac\ub41c \ubcf5\uc218 \ud0a4\uc6cc\ub4dc \ubc0f"},               
      {"HELP_TXT10",           "\t      \uac12 \uc30d\uc744 \ud3ec\ud568\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc608: release=director2,build=BVT"},               
      {"HELP_SEV",             "\t/SEV:sev                   \uc774\ubca4\ud2b8 \uc2ec\uac01\ub3c4"},
      {"HELP_SEVDEF",          "\t                              \uae30\ubcf8\uac12: {0}"},
      {"HELP_SEVTYPE",         "\t                              {0}"},
      {"HELP_TEXT11",          "\t\uc120\ud0dd\uc801 \ub9e4\uac1c\ubcc0\uc218:"},
      {"HELP_TEXT12",          "\t------------------------"},                                                     
      {"HELP_TEXT13",          "\t/DEST:destination          \uc11c\ubc84 \uc8fc\uc18c"},
      {"HELP_TEXT14",          "\t                              \ud615\uc2dd: (\ud504\ub85c\ud1a0\ucf5c::\uc774\ub984)"},
      {"HELP_TEXT15",          "\t                              \uae30\ubcf8\uac12: \uc774 \uc2a4\ud14c\uc774\uc158\uc758 \uc774\ubca4\ud2b8 \uc11c\ubc84"},
      {"HELP_TEXT16",          "\t                              \uc608: NETBIOS::TWGSVR1"},
    };
  
  /**
   * Returns the static array itself rather than a copy. ListResourceBundle calls this once per
   * instance, on the first lookup, and keeps its own map afterwards, so later changes to the array
   * would not reach getString on an instance that has already loaded.
   */
  public Object[][] getContents() {
    return contents;
  }
}
