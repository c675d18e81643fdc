package com.syrerio.twg.guilibs;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese (Taiwan) resource bundle for the TWG GUI libraries.
 */

public class TWGGUILibsResources_zh_TW extends ListResourceBundle {

   /**
    * Each row must be a two-element array holding a String key and its value. When the table is
    * first loaded, ListResourceBundle casts the first element to String and rejects a null key or
    * a null value with a NullPointerException, so one malformed row breaks every lookup in this
    * bundle, not just its own.
    */
   private static final Object[][] contents =
   {{"AccessibleDescriptionSeparator",                   "|"}, //Used to separate entries in an array of strings placed in the accessible description field.
    {"CancelButton",                                     "\u53D6\u6D88"}, //Label for JTWGCancelButton
    {"NumberOfCellValues",                               "({0} \u503C)"}, //Appended to the accessible description for a TWGTable cell that contains multiple values, for example "(3 values)".
    {"FileTypes",                                        "\u5217\u793A\u6A94\u6848\u985E\u578B"}, //Prompt for JTWGFileList
    {"SearchTextAccessibleDesc",                         "\u9375\u5165\u7528\u4f86\u641c\u5C0B\u7684\u6587\u5B57\u578B\u6A23\u3002"}, //AccessibleDescription for Search box in JTWGFileDialog
    {"IPAddressPasteInvalidIPAddress",                   "\u8907\u88FD\u4F5C\u696D\u5931\u6557\uFF0C\u56E0\u70BA {0} \u4E0D\u662F\u6709\u6548\u7684 IP \u4F4D\u5740\u3002"}, //Error displayed when pasting an invalid IP Address into a JTWGIPAddressField
    {"TWGSpinFieldAccessibleRole",                       "\u65CB\u8F49\u6B04\u4F4D"}, //AccessibleRole for JTWGSpinField
    {"IconDescriptionSuffix",                            "\u5716\u793A"}, //Suffix for the accessible description for icon components. For example, for the X not icon, this string should be translated as "image".  This string should be preceded by a space only if appropriate.
    {"TWGCalendarManipulationButtonAccessibleRole",      "\u884C\u4E8B\u66C6\u64CD\u4F5C\u6309\u9215"}, //AccessibleRole for TWGCalendarManipulationButton
    {"Server",                                           "\u4F3A\u670D\u5668"}, //Prefix for server name in JLabel above JTWGFileDialog
    {"SpinDecrementButtonAccessibleDesc",                "\u6309\u4E00\u4E0B\u4EE5\u6E1B\u91CF\u76F8\u9130\u503C\u3002"}, //Accessible description of the "Decrement" button in a Spin Field component, found in TWGSpinFieldAccessibleDescResources
    {"FloatFieldAccessibleName",                         "\u5C0F\u6578\u6216\u6D6E\u9EDE\u6578\u6578\u5B57\u6B04\u4F4D"}, //AccessibleName for JTWGFloatField
    {"TWGTableAccessibleHeaderColumnSeparator",          "|"}, //Delimits a row entry in accessibleDescription for a table header component.
    {"DoubleFieldAccessibleDesc",                        "\u9375\u5165\u6216\u4FEE\u6539\u5305\u542B\u5C0F\u6578\u9EDE\u7684\u6578\u5B57\u3002"}, //AccessibleDescription for JTWGDoubleField
    {"FindInPage24IconAccessibleDesc",                   "\u5728\u9801\u9762\u4E2D\u5C0B\u627E\u5716\u793A"}, //AccessibleDescription for FindInPage24Icon
    {"CheckMarkIconAccessibleDesc",                      "\u52FE\u865F\u5716\u793A"}, //AccessibleDescription for the check mark in the tree table icons.
    {"hideColumn",                                       "\u96B1\u85CF\u76F4\u6B04"},
    {"EServer10IconAccessibleDesc",                      "eServer \u5716\u793A"}, //AccessibleDescription for the eServer10Icon
    {"Local",                                            "\u672C\u7AEF"}, //Prefix for local file system
    {"XnotIconAccessibleDesc",                           "\u6B64 X \u5716\u793A\u8868\u793A\u672A\u9078\u53D6\u76F8\u95DC\u7269\u4EF6\u3002"}, //AccessibleDescription for the X not icon in the tree table icons.
    {"TWGTreeTableAccessibleRole",                       "\u6A39\u72C0\u7D50\u69CB\u8868\u683C"}, //AccessibleRole for TWGTable and inner class TreeTableModelAdapter
    {"InfoIconAccessibleDesc",                           "\u6B64\u5716\u793A\u6307\u51FA\u6B63\u5728\u63D0\u4F9B\u8CC7\u8A0A\u3002"}, //AccessibleDescription for InfoIcon
    {"DestinationTextAccessibleDesc",                    "\u9078\u53d6\u6a94\u6848\u7cfb\u7d71\u76ee\u7684\u4f4d\u7f6e\u3002"}, //The text box where a destination for a file may be entered or selected in a file dialog results.  AccessibleDescription for DestinationText component in JTWGFileDialog
    {"Source",                                           "\u4F86\u6E90\uFF1A"}, //Prompt for JTWGFileList
    {"Next24IconAccessibleDesc",                         "\u4E0B\u4E00\u6B65\u5716\u793A"}, //AccessibleDescription for NextIcon24
    {"copyCell",                                         "\u8907\u88FD\u8CC7\u6599\u683C"},
    {"RightArrowIconAccessibleDesc",                     "\u53F3\u7BAD\u865F\u5716\u793A"}, //AccessibleDescription for RightArrowIcon
    {"PasswordPrompt",                                   "\u5BC6\u78BC\uFF1A"}, //Prefix for password in JLabel above JTWGFileDialog.
    {"MACAddressFieldAccessibleName6",                   "\u7B2C\u516D\u500B MAC \u4F4D\u5740\u5341\u516D\u9032\u4F4D\u6578"}, //Stem of JTWGMACAddressField's component name.
    {"MACAddressFieldAccessibleName5",                   "\u7B2C\u4E94\u500B MAC \u4F4D\u5740\u5341\u516D\u9032\u4F4D\u6578"}, //Stem of JTWGMACAddressField's component name.
    {"MACAddressFieldAccessibleName4",                   "\u7B2C\u56DB\u500B MAC \u4F4D\u5740\u5341\u516D\u9032\u4F4D\u6578"}, //Stem of JTWGMACAddressField's component name.
    {"TWGSplitBarAccessibleRole",                        "\u5206\u5272\u5217"}, //AccessibleRole for ResizeableSplitPane div in JTWGDialogPanel
    {"MACAddressFieldAccessibleName3",                   "\u7B2C\u4E09\u500B MAC \u4F4D\u5740\u5341\u516D\u9032\u4F4D\u6578"}, //Stem of JTWGMACAddressField's component name.
    {"MACAddressFieldAccessibleName2",                   "\u7B2C\u4E8C\u500B MAC \u4F4D\u5740\u5341\u516D\u9032\u4F4D\u6578"}, //Stem of JTWGMACAddressField's component name.
    {"IPXAddressPasteInvalidIPXAddress",                 "\u8907\u88FD\u4F5C\u696D\u5931\u6557\uFF0C\u56E0\u70BA {0} \u4E0D\u662F\u6709\u6548\u7684\u300CIPX \u4F4D\u5740\u300D\u3002"}, //Error displayed when pasting an invalid IPX Address into a JTWGIPXAddressField
    {"MACAddressFieldAccessibleName1",                   "\u7B2C\u4E00\u500B MAC \u4F4D\u5740\u5341\u516D\u9032\u4F4D\u6578"}, //Stem of JTWGMACAddressField's component name.
    {"ScrollButton.Accessible.Name",                     "\u6372\u52D5\u6309\u9215"}, //AccessibleName for ScrollButton
    {"CannotWrite",                                      "\u7121\u6CD5\u958B\u555F\u6A94\u6848\u4F86\u64B0\u5BEB\u3002"}, //Error indicating that read-only files cannot be overwritten
    {"DirectoriesAccessibleDesc",                        "\u76EE\u9304\u8CC7\u8A0A"}, //AccessibleDescription for JLabel that identifies the list of directories in JTWGFileDialog
    {"FindInPageRollover24IconAccessibleDesc",           "\u5728\u9801\u9762\u4E2D\u5C0B\u627E\u9023\u6309\u5716\u793A"}, //AccessibleDescription for RolloverFindInPageIcon24
    {"LineGraphXAxisAccessibleDesc",                     "\u91DD\u5C0D\u5F9E\u539F\u9EDE\u958B\u59CB\u7684\u884C\u5F0F\u5716\u5F62\uFF0C\u986F\u793A\u4E0B\u5217 X \u8EF8\u6A19\u7C64\uFF1A{0}\u3002"}, //AccessibleDescription for the X-axis in the line graph component. Note: the {0} string is replaced with the concatenation of the labels on the X axis, delimited by a string defined in LineGraphAxisLabelSeparator.
    {"SpinFieldSelectedAccessibleDesc",                  "\u76EE\u524D\u5DF2\u9078\u53D6\u7684\u503C\u3002"}, //Accessible description of the "selected" minilabel in combination with the direction, min, max, and increment values of a spin field component, found in TWGSpinFieldAccessibleDescResources.  Two nested strings prefixed by the direction, min, and max values.
    {"Index24IconAccessibleDesc",                        "\u7D22\u5F15\u5716\u793A"}, //AccessibleDescription for Index24Icon
    {"PreviousRollover24IconAccessibleDesc",             "\u4E0A\u4E00\u6B65\u9023\u6309\u5716\u793A"}, //AccessibleDescription for RolloverPreviousIcon24
    {"descendingSortAccessibleDesc",                     "\u6309\u4E00\u4E0B\u300C\u905E\u6E1B\u300D\uFF0C\u4F9D\u7167\u6B64\u76F4\u6B04\u4EE5\u905E\u6E1B\u6B21\u5E8F\u4F86\u6392\u5E8F\u5217\u3002"}, //Tooltip for a sort icon.
    {"FolderOpening32IconAccessibleDesc",                "\u8CC7\u6599\u593E\u6B63\u5728\u958B\u555F\u5716\u793A"}, //AccessibleDescription for FolderOpening32Icon
    {"SpinIncrementButtonAccessibleDesc",                "\u6309\u4E00\u4E0B\u4EE5\u589E\u91CF\u76F8\u9130\u503C\u3002"}, //Accessible description of the "increment" button in a Spin Field component, found in TWGSpinFieldAccessibleDescResources
    {"StatusIndicatorAccessibleDesc",                    "\u7576\u73FE\u884C\u8996\u7A97\u5728\u4F5C\u696D\u6642\uFF0C\u300C\u72C0\u614B\u6307\u793A\u5668\u300D\u4FBF\u6703\u57F7\u884C\uFF1B\u800C\u5728\u73FE\u884C\u8996\u7A97\u505C\u6B62\u4F5C\u696D\u6642\uFF0C\u300C\u72C0\u614B\u6307\u793A\u5668\u300D\u4E5F\u6703\u8DDF\u8457\u505C\u6B62\u3002"}, //Accessible Description for JTWGStatusIndicator.
    {"ClosedFolderIconAccessibleDesc",                   "\u5DF2\u95DC\u9589\u7684\u8CC7\u6599\u593E\u5716\u793A"}, //AccessibleDescription for ClosedFolderIcon
    {"TWGTableAccessibleHeaderDescIntro",                "\u8868\u683C\u6A19\u982D\u6A19\u7C64\uFF1A"}, //Accessible description for table header.
    {"MACAddressAccessibleDesc",                         "\u8F38\u5165 MAC \u4F4D\u5740"}, //AccessibleDescription for the JTWGMACAddressField.
    {"LongFieldAccessibleDesc",                          "\u9375\u5165\u6216\u4FEE\u6539\u6574\u6578\u6216\u6574\u500B\u6578\u5B57\u3002"}, //AccessibleDescription for JTWGLongField
    {"FolderClosed16IconAccessibleDesc",                 "\u8CC7\u6599\u593E\u5DF2\u95DC\u9589\u5716\u793A"}, //AccessibleDescription for FolderClosed16Icon
    {"paste",                                            "\u8CBC\u4E0A"},
    {"TWGCalendarPanelAccessibleRole",                   "\u884C\u4E8B\u66C6\u756B\u9762"}, //AccessibleRole for TWGCalendarPanel
    {"up",                                               "\u5F80\u4E0A..."},
    {"down",                                             "\u5F80\u4E0B..."},
    {"dialogTitle",                                      "\u8F38\u5165\u7121\u6548"},
    {"LineGraphAxisLabelSeparator",                      ""}, //Separates the string labels appearing on the X and Y axis in the line graph.
    {"copyRowsAccessibleDesc",                           "\u6309\u4E00\u4E0B\u300C\u8907\u88FD\u300D\uFF0C\u4EE5\u8907\u88FD\u5DF2\u9078\u53D6\u7684\u5217\u3002"}, //Tooltip for the "Copy Rows" menu item.
    {"IPXAddressAccessibleDesc",                         "\u9375\u5165 IPX \u4F4D\u5740\u3002"}, //AccessibleDescription for JTWGIPXAddressField.
    {"QuestionIconAccessibleDesc",                       "\u6B64\u5716\u793A\u8868\u793A\u6B63\u5728\u8A62\u554F\u554F\u984C\u3002"}, //AccessibleDescription for QuestionIcon
    {"IPXAddressAccessibleNetworkName",                  "IPX \u4F4D\u5740\u7DB2\u8DEF\u540D\u7A31"}, //Name of value 1 of JTWGIPXAddressField.
    {"DestinationAccessibleDesc",                        "\u76EE\u7684\u6A94\u7CFB\u7D71\u4F4D\u7F6E"}, //AccessibleDescription for Destination field in JTWGFileDialog
    {"ToolBarAccessibleDesc",                            "\u300C\u5DE5\u5177\u5217\u300D\u5305\u542B\u5DE5\u5177\u5217\u6309\u9215\u3002"}, //AccessibleDescription for the JTWGToolBarPanel
    {"LineGraphPointString",                             "({0}\uFF0C{1})"}, //Used to describe line graph data points.  The first {0} indicates the x value, and the second {1} indicates the y value.
    {"Directories",                                      "\u76EE\u9304\uFF1A"}, //Prompt for JLabel that identifies the list of directories in JTWGFileDialog
    {"FileSave24IconAccessibleDesc",                     "\u6A94\u6848\u5132\u5B58\u5716\u793A"}, //AccessibleDescription for FileSave24Icon
    {"TWGTableAccessibleHeaderDefaultName",              "\u8868\u683C\u6A19\u982D"}, //Default name for table header.
    {"TWGMarqueePanelAccessibleRole",                    "\u8DD1\u99AC\u71C8\u756B\u9762"}, //AccessibleRole for TWGMarquee panel
    {"ascendingSortAccessibleDesc",                      "\u6309\u4E00\u4E0B\u300C\u905E\u589E\u300D\uFF0C\u4F9D\u7167\u6B64\u76F4\u6B04\u4EE5\u905E\u589E\u6B21\u5E8F\u4F86\u6392\u5E8F\u5217\u3002"}, //Tooltip for a sort icon.
    {"DetailsButton",                                    "\u8A73\u7D30\u8CC7\u8A0A"}, //Label for JTWGDetailsButton
    {"FileListAccessibleDesc",                           "\u9078\u53d6\u6a94\u6848\u3002"}, //File list box in a file chooser dialog.  AccessibleDescription for FileList component in JTWGFileDialog
    {"TWGLineGraphAccessibleRole",                       "\u884C\u5F0F\u5716\u5F62"}, //AccessibleRole for TWGLineGraph
    {"LineGraphYAxisAccessibleName",                     "\u884C\u5F0F\u5716\u5F62 Y \u8EF8"}, //Name for Y-axis in line graph. Label it beginning at the origin.
    {"IndexRollover24IconAccessibleDesc",                "\u7D22\u5F15\u9023\u6309\u5716\u793A"}, //AccessibleDescription for RolloverIndexIcon24
    {"notSelected",                                      "\u672A\u9078\u53D6"}, //Identifies a currently unselected item in the table.
    {"DirectoryChooserDialogAccessibleDesc",             "\u4F7F\u7528\u6B64\u5C0D\u8A71\u6846\u4F86\u9078\u53D6\u76EE\u9304\u3002"}, //Accessible description for a directory chooser dialog.
    {"TWGCalendarSelectionButtonAccessibleRole",         "\u884C\u4E8B\u66C6\u9078\u64C7\u6309\u9215"}, //AccessibleRole for TWGCalendarSelectionButton
    {"TWGLineGraphYAxisAccessibleRole",                  "\u884C\u5F0F\u5716\u5F62 Y \u8EF8"}, //AccessibleRole for TWGLineGraphYAxis
    {"FileTypesTextAccessibleDesc",                      "\u9078\u53d6\u6a94\u6848\u904e\u6ffe\u5668\u3002"}, //The text box where a file type filter may be entered or selected in a file dialog component.  AccessibleDescription for FileTypesText component in JTWGFileDialog
    {"TWGStatusFieldAccessibleRole",                     "\u72C0\u614B\u6B04\u4F4D"}, //AccessibleRole for JTWGStatusField
    {"FloatFieldAccessibleDesc",                         "\u9375\u5165\u6216\u4FEE\u6539\u5305\u542B\u5C0F\u6578\u9EDE\u7684\u6578\u5B57\u3002"}, //AccessibleDescription for JTWGFloatField
    {"NoticesDialogTitle",                               "\u8A18\u4E8B\u672C"}, //Title for JTWGNoticesDialog
    {"DrivesAccessibleDesc",                             "\u78C1\u789F\u6A5F\u8CC7\u8A0A"}, //AccessibleDescription for JLabel that identifies the list of logical drives in JTWGFileDialog
    {"Previous24IconAccessibleDesc",                     "\u4E0A\u4E00\u6B65\u5716\u793A"}, //AccessibleDescription for PreviousIcon24
    {"RemoveButton",                                     "\u79FB\u9664"}, //Label for JTWGRemoveButton
    {"TWGCalendarLabelAccessibleRole",                   "\u884C\u4E8B\u66C6\u6A19\u7C64"}, //AccessibleRole for TWGCalendarLabel
    {"UserPrompt",                                       "\u767B\u5165\u8EAB\u5206\uFF1A"}, //Prefix for user name in JLabel above file dialog.
    {"OpenFolderIconAccessibleDesc",                     "\u958B\u555F\u7684\u8CC7\u6599\u593E\u5716\u793A"}, //AccessibleDescription for OpenFolderIcon
    {"dialogTxtNumberTooLarge",                          "\u9375\u5165\u7684\u6578\u76EE\u592A\u5927\u3002"},
    {"PrintRollover24IconAccessibleDesc",                "\u5217\u5370\u9023\u6309\u5716\u793A"}, //AccessibleDescription for RolloverPrintIcon24
    {"CancelButtonAccessibleDesc",                       "\u6309\u4E00\u4E0B\u300C\u53D6\u6D88\u300D\u4EE5\u53D6\u6D88\u6B64\u5C0D\u8A71\u6846\u3002"}, //AccessibleDescription for JTWGCancelButton in a JTWGDialog
    {"CheckedIconAccessibleDesc",                        "\u6B64\u52FE\u865F\u5716\u793A\u8868\u793A\u5DF2\u9078\u53D6\u76F8\u95DC\u7269\u4EF6\u3002"}, //AccessibleDescription for the checked check box icon.
    {"TWGSpinButtonAccessibleRole",                      "\u65CB\u8F49\u9215"}, //AccessibleRole for JTWGSpinButton
    {"TWGMarqueeAccessibleMessageSeparator",             "---"}, //Separates individual messages in the marquee accessible description
    {"TWGTableHeaderAccessibleRole",                     "\u8868\u683C\u6A19\u982D"}, //AccessibleRole for TWGTable header
    {"StatusFieldAccessibleDesc",                        "\u6B64\u6B04\u4F4D\u5305\u542B\u73FE\u884C\u8996\u7A97\u72C0\u614B\u7684\u76F8\u95DC\u8CC7\u8A0A\u3002"}, //Accessible Description for JTWGStatusField
    {"ValidKeyIconAccessibleDesc",                       "\u6709\u6548\u91D1\u9470\u5716\u793A"}, //AccessibleDescription for ValidKeyIcon
    {"FileList",                                         "\u6A94\u6848"}, //Prompt for file list in File Dialog
    {"ErrorIconAccessibleDesc",                          "\u6B64\u5716\u793A\u6307\u51FA\u6B63\u5728\u5831\u544A\u932F\u8AA4\u3002"}, //AccessibleDescription for ErrorIcon
    {"DeleteRollover24IconAccessibleDesc",               "\u522A\u9664\u9023\u6309\u5716\u793A"}, //AccessibleDescription for RolloverDeleteIcon24
    {"LimitFieldAccessibleName",                         "\u9650\u5236\u9577\u5EA6\u7684\u6587\u5B57\u6B04\u4F4D"}, //AccessibleName for JTWGLimitField
    {"dialogTxtNumberLessZero",                          "\u9375\u5165\u7684\u6578\u76EE\u4E0D\u53EF\u5C0F\u65BC\u96F6\u3002"},
    {"Search24IconAccessibleDesc",                       "\u641C\u5C0B\u5716\u793A"}, //AccessibleDescription for Search24Icon
    {"TWGWindowMenuItemAccessibleDesc",                  "\u9078\u53D6\u6B64\u9078\u9805\u53EF\u8B93 {0} \u8996\u7A97\u986F\u793A\u5728\u524D\u9762\u3002"},
    {"dialogTxtNumberInvalid",                           "\u9375\u5165\u7684\u6578\u76EE\u7121\u6548\u3002"},
    {"FileName",                                         "\u6A94\u540D"},
    {"FileSaveAsRollover24IconAccessibleDesc",           "\u6A94\u6848\u53E6\u5B58\u65B0\u6A94\u5716\u793A"}, //AccessibleDescription for RolloverFileSaveAsIcon24
    {"TimeFieldAccessibleName",                          "\u6642\u9593\u6B04\u4F4D"}, //AccessibleName for JTWGTimeField
    {"FindNextInPage24IconAccessibleDesc",               "\u5728\u9801\u9762\u4E2D\u5C0B\u627E\u4E0B\u4E00\u500B\u5716\u793A"}, //AccessibleDescription for FindNextInPage24Icon
    {"DirListAccessibleDesc",                            "\u9078\u53d6\u76ee\u9304\u3002"}, //Directory list box in a file chooser dialog.  AccessibleDescription for DirList component in JTWGFileDialog
    {"copy",                                             "\u8907\u88FD"},
    {"IPXAddressAccessibleNodeName",                     "IPX \u4F4D\u5740\u7BC0\u9EDE\u540D\u7A31"}, //Name of value 2 of JTWGIPXAddressField.
    {"StatusBarAccessibleName",                          "\u72C0\u614B\u5217"},
    {"FileTypesAccessibleDesc",                          "\u6A94\u6848\u904E\u6FFE\u8CC7\u8A0A"},
    {"FolderOpening16IconAccessibleDesc",                "\u8CC7\u6599\u593E\u6B63\u5728\u958B\u555F\u5716\u793A"}, //AccessibleDescription for FolderOpening16Icon
    {"ascendingSort",                                    "\u905E\u589E"}, //Text for a sort icon.
    {"TWGMenuButtonAccessibleRole",                      "\u529F\u80FD\u8868\u6309\u9215"}, //AccessibleRole for JTWGMenuButton
    {"SearchPrompt",                                     "\u641C\u5C0B\uFF1A"}, //Prefix for search text box in JTWGFileDialog
    {"IPXAddressAccessibleNetworkDesc",                  "\u9375\u5165 IPX \u7DB2\u8DEF\u540D\u7A31\u3002"}, //AccessibleDescription for the first part of the JTWGIPXAddressField.
    {"FindNextInPageRollover24IconAccessibleDesc",       "\u5728\u9801\u9762\u4E2D\u5C0B\u627E\u4E0B\u4E00\u500B\u9023\u6309\u5716\u793A"}, //AccessibleDescription for RolloverFindNextInPageIcon24
    {"TWGMarqueeStoppedState",                           "\u5DF2\u505C\u6B62"}, //Name of the stopped animation passed to accessibility
    {"more",                                             "\u5C1A\u6709..."},
    {"optionPaneMessageAccessibleDesc",                  "\u63D0\u4F9B\u7D66\u4F7F\u7528\u8005\u7684\u8A0A\u606F\u3002"}, //Accessible description for the message in a JOptionPane.
    {"FileDialogOpen",                                   "\u958B\u555F"}, //Title bar shown in the title bar of the File Dialog
    {"IPAddressAccessibleName",                          "IP \u4F4D\u5740"}, //The name of the JTWGIPAddressField component.
    {"OKButtonAccessibleDesc",                           "\u6309\u4E00\u4E0B\u300C\u78BA\u5B9A\u300D\u4EE5\u63A5\u53D7\u73FE\u884C\u9078\u64C7\u3002"}, //AccessibleDescription for JTWGOKButton in a JTWGDialog
    {"Delete24IconAccessibleDesc",                       "\u522A\u9664\u5716\u793A"}, //AccessibleDescription for Delete24Icon
    {"selected",                                         "\u5DF2\u9078\u53D6"}, //Identifies a currently selected item in the table.
    {"Drives",                                           "\u78C1\u789F\u6A5F\uFF1A"}, //Prompt for JTWGFileList
    {"LineGraphYAxisAccessibleDesc",                     "\u91DD\u5C0D\u5F9E\u539F\u9EDE\u958B\u59CB\u7684\u884C\u5F0F\u5716\u5F62\uFF0C\u986F\u793A\u4E0B\u5217 Y \u8EF8\u6A19\u7C64\uFF1A{0}\u3002"}, //AccessibleDescription for the Y-axis in the line graph component. Note: the {0} string is replaced with the concatenation of the labels on the Y axis, delimited by a string defined in LineGraphAxisLabelSeparator.
    {"Destination",                                      "\u76EE\u7684\u5730\uFF1A"}, //Prompt for JTWGFileList
    {"SearchRollover24IconAccessibleDesc",               "\u641C\u5C0B\u9023\u6309\u5716\u793A"}, //AccessibleDescription for RolloverSearchIcon24
    {"DriveNotAvailable",                                "\u9078\u53D6\u7684\u78C1\u789F\u6A5F\u4E0D\u5728\u4F7F\u7528\u4E2D\u3002"},
    {"FileSaveAs24IconAccessibleDesc",                   "\u6A94\u6848\u53E6\u5B58\u65B0\u6A94\u5716\u793A"}, //AccessibleDescription for FileSaveAsIcon24
    {"IPXAddressErrorTitle",                             "IPX \u4F4D\u5740\u932F\u8AA4"}, //Title of dialog box displayed when pasting an invalid IPX Address into a JTWGIPXAddressField
    {"hideColumnAccessibleDesc",                         "\u6309\u4E00\u4E0B\u300C\u96B1\u85CF\u76F4\u6B04\u300D\uFF0C\u4EE5\u96B1\u85CF\u6B64\u76F4\u6B04\u3002"}, //Tooltip for a hide column icon.
    {"SourceTextAccessibleDesc",                         "\u9078\u53d6\u6a94\u6848\u7cfb\u7d71\u4f86\u6e90\u4f4d\u7f6e\u3002"}, //The text box where a source for a file may be entered or selected in a file dialog component. AccessibleDescription for SourceText component in JTWGFileDialog
    {"HelpButtonAccessibleDesc",                         "\u6309\u4E00\u4E0B\u300C\u8AAA\u660E\u300D\u4EE5\u6AA2\u8996\u8AAA\u660E\u3002"}, //AccessibleDescription for JTWGHelpButton in a Dialog panel.
    {"LineGraphAccessibleName",                          "\u884C\u5F0F\u5716\u5F62"}, //Accessible title for line graph panel.
    {"showColumn",                                       "\u986F\u793A\u76F4\u6B04"},
    {"FileOpen",                                         "\u6A94\u6848\u958B\u555F"}, //Title bar shown in the title bar of the File Chooser Dialog
    {"Print24IconAccessibleDesc",                        "\u5217\u5370\u5716\u793A"}, //AccessibleDescription for PrintIcon24
    {"FolderOpen32IconAccessibleDesc",                   "\u8CC7\u6599\u593E\u958B\u555F\u5716\u793A"}, //AccessibleDescription for FolderOpen32Icon
    {"MACAddressErrorTitle",                             "MAC \u4F4D\u5740\u932F\u8AA4"}, //Title of dialog box displayed when pasting an invalid MAC Address into a JTWGMACAddressField
    {"Lock16IconAccessibleDesc",                         "\u9396\u5B9A\u5716\u793A"}, //AccessibleDescription for Lock16Icon
    {"RefreshRollover24IconAccessibleDesc",              "\u91CD\u65B0\u6574\u7406\u9023\u6309\u5716\u793A"}, //AccessibleDescription for RolloverRefreshIcon24
    {"InvalidKeyIconAccessibleDesc",                     "\u7121\u6548\u91D1\u9470\u5716\u793A"}, //AccessibleDescription for InvalidKeyIcon
    {"SpinDecrementButtonAccessibleName",                "\u6E1B\u91CF\u503C"}, //Accessible name of the "Decrement" button in a Spin Field component, found in TWGSpinFieldAccessibleNameResources
    {"IPAddressFieldAccessibleDesc4",                    "\u9375\u5165 {0} \u7684\u7B2C\u56DB\u500B\u5341\u9032\u4F4D\u6578\u3002"}, //AccessibleDescription for the fourth octet of a JTWGIPAddressField.
    {"IPAddressFieldAccessibleDesc3",                    "\u9375\u5165 {0} \u7684\u7B2C\u4E09\u500B\u5341\u9032\u4F4D\u6578\u3002"}, //AccessibleDescription for the third octet of a JTWGIPAddressField.
    {"DoubleFieldAccessibleName",                        "\u5C0F\u6578\u6216\u6D6E\u9EDE\u6578\u6578\u5B57\u6B04\u4F4D"}, //AccessibleName for JTWGDoubleField
    {"IPAddressFieldAccessibleDesc2",                    "\u9375\u5165 {0} \u7684\u7B2C\u4E8C\u500B\u5341\u9032\u4F4D\u6578\u3002"}, //AccessibleDescription for the second octet of a JTWGIPAddressField.
    {"IPAddressFieldAccessibleDesc1",                    "\u9375\u5165 {0} \u7684\u7B2C\u4E00\u500B\u5341\u9032\u4F4D\u6578\u3002"}, //AccessibleDescription for the first octet of a JTWGIPAddressField.
    {"SourceAccessibleDesc",                             "\u4F86\u6E90\u4F4D\u7F6E\u8CC7\u8A0A"},
    {"IPAddressErrorTitle",                              "IP \u4F4D\u5740\u932F\u8AA4"}, //Title of dialog box displayed when pasting an invalid IP Address into a JTWGIPAddressField
    {"EasterEggDialogTitle",                             "{0} \u958B\u767C\u5718\u968A"}, //Title Bar for JTWGBlueBar Easter Egg
    {"FileOverwriteWarning",                             "\u6A94\u6848\u5DF2\u5B58\u5728\u3002\u8981\u8986\u5BEB\u5B83\u55CE\uFF1F"}, //Alert shown when file already exists
    {"FileNameTextAccessibleDesc",                       "\u9375\u5165\u6A94\u540D\u3002"}, //The text box where a filename may be entered in a file dialog.  AccessibleDescription for FileNameText component in JTWGFileDialog
    {"LimitFieldAccessibleDesc",                         "\u9375\u5165\u6216\u4FEE\u6539\u6587\u5B57\u3002"}, //AccessibleDescription for JTWGLimitField
    {"SearchPromptAccessibleDesc",                       "\u7528\u4F86\u641C\u5C0B\u7684\u6587\u5B57\u578B\u6A23\u3002"}, //AccessibleDescription for Search Prompt label in JTWGFileDialog
    {"TimeFieldAccessibleDesc",                          "\u9375\u5165\u6216\u9078\u53D6\u6642\u9593\u3002"}, //AccessibleDescription for JTWGTimeField
    {"FileNameAccessibleDesc",                           "\u6A94\u6848\u540D\u7A31"}, //AccessibleDescription for fileName component in FileInfoDialog
    {"HelpButton",                                       "\u8AAA\u660E"}, //Label for JTWGHelpButton
    {"TWGStatusIndicatorAccessibleRole",                 "\u72C0\u614B\u6307\u793A\u5668"}, //AccessibleRole for JTWGStatusIndicator
    {"FileSave",                                         "\u6A94\u6848\u5132\u5B58"}, //Title bar shown in the title bar of a "Save" File Chooser Dialog
    {"LineGraphXAxisAccessibleName",                     "\u884C\u5F0F\u5716\u5F62 X \u8EF8"}, //Name of the X-axis in the line graph.
    {"TWGStatusPanelAccessibleRole",                     "\u72C0\u614B\u756B\u9762"}, //AccessibleRole for the JTWGStatusPanel
    {"AddButton",                                        "\u65B0\u589E"}, //Label for JTWGAddButton
    {"copyCellAccessibleDesc",                           "\u6309\u4E00\u4E0B\u300C\u8907\u88FD\u8CC7\u6599\u683C\u300D\uFF0C\u4EE5\u8907\u88FD\u6B64\u8CC7\u6599\u683C\u3002"}, //Tooltip for the "Copy Cell" menu item.
    {"OKButton",                                         "\u78BA\u5B9A"}, //Label for JTWGOKButton
    {"TWGLineGraphXAxisAccessibleRole",                  "\u884C\u5F0F\u5716\u5F62 X \u8EF8"}, //AccessibleRole for TWGLineGraphXAxis
    {"sort",                                             "\u6392\u5E8F"}, //Text for a column header associated with an ordered column in the table.
    {"IPXAddressAccessibleNodeDesc",                     "\u9375\u5165 IPX \u4F4D\u5740\u7BC0\u9EDE\u540D\u7A31\u3002"}, //AccessibleDescription for the second part of the JTWGIPXAddressField.
    {"SpinIncrementButtonAccessibleName",                "\u589E\u91CF\u503C"}, //Accessible name of the "Increment" button in a Spin Field component, found in TWGSpinFieldAccessibleNameResources
    {"StatusIndicatorAccessibleName",                    "\u72C0\u614B\u6307\u793A\u5668"},
    {"MACAddressPasteInvalidMACAddress",                 "\u8907\u88FD\u4F5C\u696D\u5931\u6557\uFF0C\u56E0\u70BA {0} \u4E0D\u662F\u6709\u6548\u7684\u300CMAC \u4F4D\u5740\u300D\u3002"}, //Error displayed when pasting an invalid MAC Address into a JTWGMACAddressField
    {"LeftArrowIconAccessibleDesc",                      "\u5DE6\u7BAD\u865F\u5716\u793A"}, //AccessibleDescription for LeftArrowIcon
    {"NextRollover24IconAccessibleDesc",                 "\u4E0B\u4E00\u6B65\u9023\u6309\u5716\u793A"}, //AccessibleDescription for RolloverNextIcon24
    {"MACAddressAccessibleName",                         "MAC \u4F4D\u5740"}, //The name of the component.
    {"StatusBarAccessibleDesc",                          "\u300C\u72C0\u614B\u5217\u300D\u5305\u542B\u53CD\u6620\u73FE\u884C\u8996\u7A97\u72C0\u614B\u7684\u8CC7\u8A0A\u3002"}, //AccessibleDescription for the status bar
    {"FileSaveRollover24IconAccessibleDesc",             "\u6A94\u6848\u5132\u5B58\u9023\u6309\u5716\u793A"}, //AccessibleDescription for RolloverFileSaveIcon24
    {"LongFieldAccessibleName",                          "\u9577\u6574\u6578\u6B04\u4F4D"}, //AccessibleName for JTWGLongField
    {"TWGTableAccessibleHeaderNameIntro",                "\u8868\u683C\u7684\u8868\u683C\u6A19\u982D\uFF1A"}, //Intro to the table header.
    {"descendingSort",                                   "\u905E\u6E1B"}, //Text for a sort icon.
    {"UnknownKeyIconAccessibleDesc",                     "\u4E0D\u660E\u91D1\u9470\u5716\u793A"}, //AccessibleDescription for UnknownKeyIcon
    {"MACAddressFieldAccessibleDesc6",                   "\u9375\u5165 MAC \u4F4D\u5740\u7684\u7B2C\u516D\u500B\u5341\u516D\u9032\u4F4D\u6578\u3002"}, //AccessibleDescription for the sixth hexidecimal byte of a MACAddress field.
    {"WarningIconAccessibleDesc",                        "\u6B64\u5716\u793A\u6307\u51FA\u6B63\u5728\u767C\u51FA\u8B66\u544A\u3002"}, //AccessibleDescription for WarningIcon
    {"FolderClosed32IconAccessibleDesc",                 "\u8CC7\u6599\u593E\u5DF2\u95DC\u9589\u5716\u793A"}, //AccessibleDescription for FolderClosed32Icon
    {"MACAddressFieldAccessibleDesc5",                   "\u9375\u5165 MAC \u4F4D\u5740\u7684\u7B2C\u4E94\u500B\u5341\u516D\u9032\u4F4D\u6578\u3002"}, //AccessibleDescription for the fifth hexidecimal byte of a MACAddress field.
    {"Error",                                            "\u932F\u8AA4"},
    {"MACAddressFieldAccessibleDesc4",                   "\u9375\u5165 MAC \u4F4D\u5740\u7684\u7B2C\u56DB\u500B\u5341\u516D\u9032\u4F4D\u6578\u3002"}, //AccessibleDescription for the fourth hexidecimal byte of a MACAddress field.
    {"MACAddressFieldAccessibleDesc3",                   "\u9375\u5165 MAC \u4F4D\u5740\u7684\u7B2C\u4E09\u500B\u5341\u516D\u9032\u4F4D\u6578\u3002"}, //AccessibleDescription for the third hexidecimal byte of a MACAddress field.
    {"StatusIndicatorIconAccessibleDesc",                "\u72C0\u614B\u6307\u793A\u5668\u5716\u793A"}, //AccessibleDescription for the JTWGStatusIndicator.
    {"MACAddressFieldAccessibleDesc2",                   "\u9375\u5165 MAC \u4F4D\u5740\u7684\u7B2C\u4E8C\u500B\u5341\u516D\u9032\u4F4D\u6578\u3002"}, //AccessibleDescription for the second hexidecimal byte of a MACAddress field.
    {"MACAddressFieldAccessibleDesc1",                   "\u9375\u5165 MAC \u4F4D\u5740\u7684\u7B2C\u4E00\u500B\u5341\u516D\u9032\u4F4D\u6578\u3002"}, //AccessibleDescription for the first hexidecimal byte of a MACAddress field.
    {"IPXAddressAccessibleName",                         "IPX \u4F4D\u5740"}, //The base name of the component.
    {"FileNotFound",                                     "\u627E\u4E0D\u5230\u6A94\u6848\u3002"}, //Error shown when a file/directory doesn't exist.
    {"IPAddressAccessibleDesc",                          "{0} \u6587\u5B57\u6B04\u4F4D\u3002"}, //AccessibleDescription for a JTWGIPAddressField.
    {"HostPrompt",                                       "\u4E3B\u6A5F\uFF1A"}, //Prefix for host in JLabel above JTWGFileDialog
    {"FileDialogAccessibleDesc",                         "\u4F7F\u7528\u6B64\u5C0D\u8A71\u6846\u4F86\u9078\u53D6\u6A94\u6848\u3002"}, //Accessible description for a file chooser dialog.
    {"MessageButton",                                    "\u8A0A\u606F"}, //Label for JTWGMessageButton
    {"ScrollButton.Accessible.Description",              "\u6309\u4E0B Enter \u9375\uFF0C\u6216\u6309\u4E00\u4E0B\u6372\u52D5\u6309\u9215\u4F86\u6AA2\u8996\u96B1\u85CF\u7684\u4F5C\u696D\u3002"}, //AccessibleDescription for ScrollButton
    {"Ready",                                            "\u5099\u59A5"}, //Identifies when a table cell is ready for editing
    {"TWGCalendarLaunchButtonAccessibleRole",            "\u884C\u4E8B\u66C6\u555F\u52D5\u6309\u9215"}, //AccessibleRole for TWGCalendarLaunchButton
    {"ToolBarAccessibleName",                            "\u5DE5\u5177\u5217"}, //Accessible Name for JTWGToolBarPanel
    {"TLVNoMatchFound",                                  "\u672A\u627E\u5230\u76F8\u7B26\u7684\u9805\u76EE\u3002"}, //Error that appears in File Chooser when typing produces a fruitless match.
    {"QueryFileSystem",                                  "\u6B63\u5728\u67E5\u8A62\u6A94\u6848\u7CFB\u7D71..."},
    {"Refresh24IconAccessibleDesc",                      "\u91CD\u65B0\u6574\u7406\u5716\u793A"}, //AccessibleDescription for Refresh24Icon
    {"DirectoryLabelAccessibleDesc",                     "\u6B64\u6A19\u7C64\u6307\u51FA\u76EE\u524D\u5DF2\u9078\u53D6\u7684\u76EE\u9304\u3002"}, //AccessibleDescription for JLabel that identifies the currently selected directory in JDialog directory chooser.
    {"LineGraphAccessibleDesc",                          "\u986F\u793A\u53EF\u5728\u300C\u53EF\u5B58\u53D6\u9078\u9805\u300D\u8CC7\u6599\u4E2D\u6AA2\u8996\u5176\u7E6A\u5716\u9EDE\u7684\u884C\u5F0F\u5716\u5F62\u3002"}, //Accessible description of the TWGLineGraph panel.
    {"FolderOpen16IconAccessibleDesc",                   "\u8CC7\u6599\u593E\u958B\u555F\u5716\u793A"}, //AccessibleDescription for FolderOpen16Icon
    {"TWGMarqueeRunningState",                           "\u57F7\u884C\u4E2D"}, //Name of the animation running state passed to accessibility
   };

   /**
    * ListResourceBundle calls this the first time a bundle instance needs its table, for a key
    * lookup or a key listing, and from then on keeps its own map built from the result.
    * ResourceBundle.getBundle normally caches the instance, so later changes to the array are not
    * seen by a bundle that has already loaded.
    */
   @Override
   public Object[][] getContents() {
      // This returns the one static array itself rather than a copy, so every instance of this
      // class reads the same rows. Anything a caller writes into the returned array is what the
      // next instance to load its table will see.
      return contents;
   }
}
