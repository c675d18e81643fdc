/*
 * Supplies the Korean-locale text for the SLP configuration keys, selected by
 * ResourceBundle.getBundle through the _ko suffix. As in the Portuguese bundle, the Hangul text is
 * written directly rather than escaped. Compiling with a mismatched source encoding would
 * therefore corrupt every value.
 */
package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

//Localized strings for the language code: ko

public class slpConfigNLS_ko extends ListResourceBundle
{
  /**
   * Invoked by ListResourceBundle when it first needs a key from this bundle. The rows then live
   * in the bundle's lookup table.
   */
  public Object[][] getContents()
  {
    // Returns the class-level array without copying it.
    return contents;
  }

  /**
   * The extra spaces before each closing brace, and the blank line before the end of the array,
   * lie outside the string literals and change no value. Only the text between the quotes reaches
   * the user. A key requested here but absent is sought in the parent bundle, if one is present,
   * before MissingResourceException is raised.
   */
  private static final Object[][] contents =
    {
      { "slpScopesPanelAccessibleDesc",     "발견 중 검색할 SLP 범위"             },
      { "slpDiscMaxTimeTextAccessibleDesc", "발견을 대기할 최대 시간(초)"        },
      { "slpScopesRemoveButtonAccessibleDesc", "SLP 범위를 제거합니다."         },
      { "BadScopeStringMessage",            "올바르지 않거나 중복된 범위를 입력했습니다. 자세한 정보는 SLP 관리자에게 문의하십시오."  },
      { "PredefinedDALabel",                "사전 정의된 디렉토리 에이전트 서버"      },
      { "DiscoveryMaxtimeLabel",            "초 단위의 최대 대기 시간:"             },
      { "slpAdd",                           "추가"                            },
      { "SLPInfoTitle",                     "SLP 설정 저장됨"                   },
      { "DiscoveryBroadcastCheckbox",       "브로드캐스트 사용"               },
      { "DiscoveryLabel",                   "발견"                           },
      { "AddScopeTitle",                    "범위 추가"                        },
      { "SLPConfirmEntryMade",              "SLP 설정이 저장되었습니다."        },
      { "slpDiscBroadcastCBAccessibleDesc",  "발견에 브로드캐스트를 사용합니다."},
      { "DiscoveryMulticastCheckbox",       "멀티캐스트 사용"                 },
      { "slpScopesAddButtonAccessibleDesc", "SLP 범위를 추가합니다."           },
      { "slpPredefinedDAPanelAccessibleDesc", "발견 중 검색할 디렉토리 에이전트 서버의 목록"   },
      { "BadDAStringMessage",               "올바르지 않거나 중복된 디렉토리 에이전트 이름을 입력했습니다. DA 이름은 중복되지 않는 올바른 호스트 이름 또는 IP 주소이어야 합니다."      },
      { "SLPPreferencesTitle",              "SLP 기본 설정"                    },
      { "slpDAAddButtonAccessibleDesc",     "새 디렉토리 에이전트를 추가합니다."       },
      { "SLPCommunicationErrorTitle",       "통신 오류"    },
      { "slpDARemoveButtonAccessibleDesc",  "디렉토리 에이전트를 제거합니다."           },
      { "slpDiscoveryPanelAccessibleDesc",  "발견 옵션"                         },
      { "InputErrorTitle",                  "올바르지 않은 항목"                  },
      { "SLPPreferencesToolTip",            "SLP 발견 기본 설정을 설정하려면 이 탭을 사용하십시오."         },
      { "ScopesLabel",                      "SLP 범위"                         },
      { "AddDATitle",                       "디렉토리 에이전트 추가"             },
      { "slpDiscMulticastCBAccessibleDesc", "발견에 멀티캐스트를 사용합니다."     },
      { "AddDAMessage",                     "발견에 사용할 디렉토리 에이전트를 입력하십시오."       },
      { "SLPCommunicationErrorMessage",     "서버에 설정을 저장할 때 통신 오류가 발생했습니다. 설정이 저장되지 않았습니다."    },
      { "DEFAULT",                          "기본값"                      },
      { "slpRemove",                        "제거"                        },
      { "AddScopeMessage",                  "발견할 범위를 입력하십시오."          }

    };
}
