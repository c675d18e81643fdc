/*
 * Supplies the Simplified Chinese (zh_CN) text for a set of user interface strings: window titles,
 * menu items, button labels, dialog messages, accessibility descriptions and category names, each
 * looked up by a string key. ResourceBundle.getBundle picks this class when the requested locale
 * matches the _zh_CN suffix on a base bundle name. ListResourceBundle calls getContents the first
 * time a key is looked up and builds its lookup table from the returned pairs. Callers then read
 * each value by key through getString or getObject. Keys that are not in this table are looked up
 * in the parent bundles that getBundle links in, and getString throws MissingResourceException if
 * none of them has the key.
 */
package com.syrerio.twg.filters;

import java.util.ListResourceBundle;

/**
 * Each row of the contents table is a key and value pair, and every value is a String, so both
 * getString and getObject return it. The order of the rows does not affect lookup. If a key
 * appeared twice, ListResourceBundle would keep the later row's value, and a null key or value
 * would make loading fail with a NullPointerException. Some values are used as patterns or
 * multi-part strings. UpdateValueTimeSelectedAccessibleName holds a {0} placeholder that getString
 * returns as is, so a caller has to format it, for example with MessageFormat, to insert the time.
 * The filtermess value contains an embedded newline. AvailableTreeAccessibleDesc and filtermess
 * are each built from two literals joined with +, and the lookup returns one combined string.
 * Several keys share the same text, such as RemoveButton, Remove and miRemove, but each key still
 * needs its own entry because lookup is by exact key.
 */
public class TWGFilterResources_zh_CN extends ListResourceBundle 
{
		/***************** contents ******************/
		static private final Object[][] contents = 
		{
                { "UpdateValueChangeTimeValueAccessibleDesc", "选择新时间。"           },
                { "chassis"                                 , "机架"                   },
                { "tree.slctdtaskAccessibleDesc"            , "选择不想要的项并按“除去”。"       },
                { "StaticHelpMenuItem"                      , "静态组编辑器"                 },
                { "HelpMenuItem"                            , "动态组编辑器"                 },
                { "UpdateValueDialogTextAccessibleDesc"     , "使用该窗口修改所选条件。"         },
                { "Saving"                                  , "正在保存..."             },
                { "badentryreal"                            , "无效数字值；请输入实型值。"      },
                { "mHelp"                                   , "帮助"                   },
                { "smbios"                                  , "SMBIOS"              },
                { "badentrytitle"                           , "不正确的值"                 },
                { "badentrystring" , "无效字符串；请输入非空字符串值。"  },
                { "FilterSaveConfirmDialogTitle"             , "未保存组"                 },
                { "hardware"                                , "硬件"                   },
                { "SaveAsMenuItem"                          , "另存为..."             },
                { "custom"                                  , "定制"                   },
                { "TWGAddFiltersFrameTitle"                 , "添加新组"                 },
                { "addseedAccessibleDesc"                   , "使用该面板输入种子值。"        },
                { "memory"                                  , "内存"                   },
                { "HelpIndexMenuItem"                       , "索引"                   },
                { "HelpContentsAccessibleDesc"              , "按该按钮以查看该窗口的帮助。"    },
                { "SaveMenuItem"                            , "保存"                   },
                { "Closing"                                 , "正在关闭控制台..."            },
                { "list"                                    , "列表"                   },
                { "RemoveButton"                            , "除去"                   },
                { "FilterNodeIsDescendentText"              , "无法将父节点添加至其子节点。"    },
                { "snmp"                                    , "SNMP"                },
                { "label.slctdtask"                         , "受支持的任务"             },
                { "UpdateValueDialogText"                   , "更改条件"                 },
                { "aix"                                     , "AIX"                 },
                { "AvailableTreeAccessibleDesc"             , "选择可用标准并按“添加”，"
														  + "或将期望的可用标准拖放到“已选标准”窗格中。" },
                { "Adding"                                  , "正在添加过滤器..."          },
                { "storage"                                 , "存储器"                  },
                { "label.avlbltaskAccessibleDesc"           , "可用任务的完整列表"          },
                { "adapter"                                 , "适配器"                  },
                { "UpdateValueChangeValueTextAccessibleDesc", "可修改以下值。"           },
                { "badentrydouble"                          , "无效数字值；请输入双精度值。"   }, 
                { "SelectedTreeTitleAccessibleDesc"         , "当前所选标准的列表。"          },
                { "linux"                                   , "Linux"               },
                { "SaveAsDialogTitle"                       , "另存为"                 },
                { "addseed"                                 , "添加种子值"               },
                { "UnableToAddNonLeafNodesDialogText"       , "无法添加非值对象。"            },
                { "TWGTaskFilterRemoveButtonAccessibleDesc" , "按该按钮以将所选任务从新组的受支持任务中除去。" },
                { "AddButton"                               , "添加"                   },
                { "os"                                      , "特定操作系统"                },
                { "FilterMainHelpDialogText"                , "未实施帮助。"              },
                { "miAdd"                                   , "添加"                   },
                { "os400"                                   , "i5/OS"               },
                { "Remove"                                  , "除去"                   },
                { "alreadyseeded"                           , "已为种子"                 },
                { "DeleteMenuItem"                          , "删除所选过滤器"              },
                { "SelectedTreeTitle"                       , "已选标准"                 },
                { "FilterNodeTypesDifferDialogText"         , "无法添加不同类型的节点。"      },
                { "Loading", "正在从服务器刷新..."      },
                { "Save"                                    , "保存"                   },
                { "OpenMenuItem"                            , "打开..."                },
                { "label.slctdtaskAccessibleDesc"           , "当前所选任务的列表。"         },
                { "FilterSaveInputDialogText"               , "输入该组的描述名。"          },
                { "TWGEditFiltersFrameTitle"                , "编辑组"                  },
                { "seedvalAccessibleDesc"                   , "输入期望的种子值。"           },
                { "mEdit"                                   , "编辑"                   },
                { "nullstring"                              , "<null>"              },
                { "AvailableTreeTitleAccessibleDesc"        , "可用标准的完整列表。"          },
                { "cluster"                                 , "集群"                   },
                { "UpdateValueDialogTitle"                  , "更新值"                  },
                { "OKButton"                                , "确定"                   },
                { "TWGDynamicFilterSelectButtonAccessibleDesc"                   , "如果该操作是期望的操作，那么选择该按钮。" },
                { "filtermess", "该列使用预定义的映射值，\n "
								                                          + "请使用其中一个定义的选项。"   },
				{ "type"                                    , "类型"                        },
                { "image.desc.com.tivoli.twg.filters.images.ggdy16.gif"          , "“过滤器”图标"     },
                { "AddDialogTitle"                          , "选择添加操作"                  },                
				{ "TWGDynamicFilterConsoleTitle"            , "动态组编辑器"                   },                
				{ "TaskHelpMenuItem"                        , "基于任务的组编辑器"                  },
				{ "FilterNodeAlreadyAtLevelText"            , "已将该节点添加至该层。" },
                { "label.avlbltask"                         , "可用任务"             },
                { "IconNameEntryLabel"                      , "设置图标标签"              },
				{ "FilterIsReadOnlyText"            , "这是缺省组并且无法在控制台上打开。"          },
				{ "miExit"                                  , "退出"                   },
				{ "createseed"                              , "创建种子值..."            },
				{ "UpdateValueChangeOperatorAccessibleDesc" , "选择要应用的运算符。"             },
				{ "internal"                                , "内部"                   },
                { "TWGTaskFilterAddButtonAccessibleDesc"    , "按该按钮以将所选可用任务添加到新组的受支持的任务中。"},
                { "windows"                                 , "Windows"             },
                { "miRemove"                                , "除去"                   },
                { "UpdateValueNoTimeSelectedAccessibleName" , "时间选择框 － 尚未选择时间。"},
				{ "newseed"                                 , "新建种子值"               },
				{ "FilterUnableToAddNodeDialogTitle"        , "无法添加节点"                  },
				{ "Copying"                                 , "正在复制过滤器..."           },
				{ "FilterSaveConfirmDialogText"             , "尚未保存该组。您现在想保存它吗？"  },
				{ "FilterMainHelpDialogTitle"               , "帮助"                   },
				{ "device"                                  , "设备"                   },
				{ "UpdateValueMenuItem"                     , "更改条件值..."              },
				{ "Removing"                                , "正在除去过滤器..."            },
				{ "CancelButton"                            , "取消"                   },
				{ "CloseAccessibleDesc"                     , "按该按钮以关闭此“组编辑器”。"     },
				{ "view"                                    , "查看"                   },
				{ "timeComboAccessibleDesc"                 , "为该种子值选择期望的时间。"       },
				{ "UpdateValueChangeOperatorTextAccessibleDesc", "可修改以下运算符。"       },
				{ "miStartInv"                              , "开始新库存任务"              },
				{ "NewFilter"                               , "新建"                   },
				{ "SaveAsAccessibleDesc"                    , "按该按钮以在指定位置保存当前选择。"},
				{ "UpdateValueTimeSelectedAccessibleName"   , "当前时间选择：{0}。"        },
				{ "SelectedTreeAccessibleDesc"              , "选择不想要的项并按“除去”。"        },
				{ "TWGStaticFilterConsoleTitle"             , "静态组编辑器"                 },
				{ "UpdateValueChangeValueText"              , "更改值："               },
				{ "miExpand"                                , "扩展"                   },
				{ "seedval"                                 , "种子值："               },
				{ "all"                                     , "全部"                   },
				{ "CloseMenuItem"                           , "关闭组编辑器"               },
				{ "HelpButton"                              , "帮助"                   },
				{ "network"                                 , "网络"                   },
				{ "settings"                                , "设置"                   },
				{ "TWGTaskFilterConsoleTitle"               , "基于任务的组编辑器"           },
				{ "UpdateValueChangeOperatorText"           , "更改运算符："             },
				{ "basic"                                   , "基本"                   },
				{ "FilterIsReadOnlyTitle"            , "无法打开组"            },
				{ "UpdateValueMenuAccessibleDesc"           , "按该按钮以更改条件值。"         },
				{ "Done"                                    , "完成"                   },
				{ "TWGDynamicFilterRemoveButtonAccessibleDesc"                   , "按该按钮以从新组的定义中除去所选条件。" },
				{ "FilterSaveInputDialogTitle"              , "另存为"                 },
				{ "mFile"                                   , "文件"                   },
				{ "UpdateValueChangeSpinValueAccessibleDesc", "选择新值。"              },
                { "external"                                , "外部"                 },
				{ "FilterNodeAlreadyAddedDialogText"        , "已添加该节点。" },
				{ "tree.avlbltaskAccessibleDesc",
				                                   "选择可用任务并按“添加”，或将期望的可用任务拖放到“受支持的任务”窗格中。"},
				{ "software" , "软件" },
				{ "category" , "类别" },
				{ "TWGDynamicFilterAddButtonAccessibleDesc" , "按该按钮以将所选条件添加到新组的定义中。" },
				{ "AvailableTreeTitle"          , "可用标准" },
				{ "SaveAccessibleDesc" , "按该按钮以保存当前选择。" } };

		/***************** End contents ******************/

		/**
		 * Create an array of associations from keys to corresponding values.
		 * @return an Object[][], e.g.:
		 * <pre>
		 * Object[][] contents = {
		 *		{"YES",Boolean.TRUE},
		 *		{"NO",Boolean.FALSE},
		 * 		{"MAYBE",null}
		 * };
		 * </pre>
		 */
		public Object[][] getContents()
		{
			// Returns the shared static array itself rather than a copy, so every instance of this
			// bundle reads the same rows. ListResourceBundle calls this method once when it loads
			// its lookup table, and later lookups read that table rather than this array.
			return contents;
		}

}
