/*
 * Supplies the Simplified Chinese texts for the text-log handler form: field labels, sub-labels,
 * accessibility strings, validation messages and the handler's display name.
 * ResourceBundle.getBundle loads it for the zh_CN locale, and ListResourceBundle builds its lookup
 * from the pairs that getContents returns. Each value is an escaped Unicode string, kept under the
 * same keys used by the other locale bundles so one form can show any of them.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Matched by Locale.SIMPLIFIED_CHINESE, which is zh_CN. A request for zh or zh_TW does not reach
 * this class through its own candidate chain, because getBundle only removes parts from the
 * requested locale, trying zh_TW, then zh, then the base name. A key missing here resolves through
 * the parent bundle, and getString throws MissingResourceException if none has it.
 */
public class TWGTextLogBundle_zh_CN extends ListResourceBundle
{

    /**
     * Called by ListResourceBundle the first time a key is looked up, not when the class is
     * loaded. Its rows are copied into a hash map that serves all later lookups.
     */
    public Object[][] getContents()
    {
        // Returns the same static array on every call. Row index 0 is taken as the String key and
        // index 1 as its value, and a null in either fails with NullPointerException.
        return contents;
    }

    /**
     * Keys that end in .accessible.name or .accessible.description give assistive-technology text
     * for the widget named by the key's prefix. Keys starting with VALIDATE_ hold input error
     * messages. If a key appeared twice, the later row would win.
     */
    private static final Object contents[][] = {
        {
            "LogFileNameFieldSubLabel.accessible.description", "\u6307\u5B9A\u65E5\u5FD7\u6587\u4EF6\u7684\u540D\u79F0\u3002\u8BE5\u65E5\u5FD7\u7684\u683C\u5F0F\u4E3A\u7EAF\u6587\u672C\u6587\u4EF6\uFF0C\u5B83\u4F4D\u4E8E\u7BA1\u7406\u670D\u52A1\u5668\u4E0A\u3002\u4E0D\u4F7F\u7528\u7F3A\u7701\u4F4D\u7F6E\u3002\u5FC5\u987B\u6307\u5B9A\u6587\u4EF6\u8DEF\u5F84\u3002"
        }, {
            "LogFileMaxSizeFieldSubLabel", "\u7EC4\u5408\u7684\u65E5\u5FD7\u6587\u4EF6\u548C\u6EA2\u51FA\u6587\u4EF6\u7684\u6700\u5927\u5927\u5C0F\uFF08\u4EE5\u5343\u5B57\u8282\u8BA1\uFF09\u3002"
        }, {
            "LogFileMaxSizeFieldSubLabel.accessible.description", "\u6307\u5B9A\u7EC4\u5408\u7684\u65E5\u5FD7\u6587\u4EF6\u548C\u6EA2\u51FA\u6587\u4EF6\u7684\u6700\u5927\u5927\u5C0F\uFF08\u4EE5\u5343\u5B57\u8282\u8BA1\uFF09\u3002"
        }, {
            "LogFileNameFieldSubLabel", "\u57FA\u672C\u65E5\u5FD7\u6587\u4EF6\u540D\u79F0\uFF08\u6EA2\u51FA\u6587\u4EF6\u7684\u6587\u4EF6\u6269\u5C55\u540D\u5C06\u66F4\u6539\u4E3A .1\uFF09"
        }, {
            "LogFileMaxSizeFieldLabel.accessible.name", "\u6700\u5927\u65E5\u5FD7\u5927\u5C0F"
        }, {
            "LogFileNameFieldLabel.accessible.name", "\u65E5\u5FD7\u6587\u4EF6\u540D\u79F0"
        }, {
            "LogFileCommentFieldLabel", "\u65E5\u5FD7\u6CE8\u91CA\u5B57\u6BB5"
        }, {
            "VALIDATE_INVALID_FILENAME", "\u6587\u4EF6\u540D\u65E0\u6548\u3002"
        }, {
            "VALIDATE_INVALID_NUMBER", "\u6570\u5B57\u65E0\u6548\u3002"
        }, {
            "LogFileMaxSizeFieldSubLabel.accessible.name", "\u7EC4\u5408\u7684\u65E5\u5FD7\u6587\u4EF6\u548C\u6EA2\u51FA\u6587\u4EF6\u7684\u6700\u5927\u5927\u5C0F\uFF08\u4EE5\u5343\u5B57\u8282\u8BA1\uFF09\u3002"
        }, {
            "LogFileCommentFieldLabel.accessible.name", "\u65E5\u5FD7\u6CE8\u91CA\u5B57\u6BB5"
        }, {
            "LogFileCommentFieldLabel.accessible.description", "\u663E\u793A\u60A8\u60F3\u8981\u5305\u542B\u5728\u65E5\u5FD7\u6761\u76EE\u4E2D\u7684\u6CE8\u91CA\u3002\u53EF\u4EE5\u5728\u6CE8\u91CA\u4E2D\u4F7F\u7528\u4E8B\u4EF6\u6570\u636E\u66FF\u6362\u53D8\u91CF\u3002"
        }, {
            "LogFileNameFieldLabel.accessible.description", "\u6307\u5B9A\u65E5\u5FD7\u6587\u4EF6\u7684\u540D\u79F0\u3002\u8BE5\u65E5\u5FD7\u7684\u683C\u5F0F\u4E3A\u7EAF\u6587\u672C\u6587\u4EF6\uFF0C\u5B83\u4F4D\u4E8E\u7BA1\u7406\u670D\u52A1\u5668\u4E0A\u3002\u4E0D\u4F7F\u7528\u7F3A\u7701\u4F4D\u7F6E\u3002\u5FC5\u987B\u6307\u5B9A\u6587\u4EF6\u8DEF\u5F84\u3002"
        }, {
            "VALIDATE_INPUT_REQUIRED", "\u9700\u8981\u8F93\u5165\u5185\u5BB9\u3002"
        }, {
            "LogFileCommentFieldSubLabel", "\u53EF\u9009\u7684 COMMENT=value \u5B57\u6BB5\u5305\u62EC\u5728\u65E5\u5FD7\u6761\u76EE\u4E2D\uFF1A\u652F\u6301\u5B8F"
        }, {
            "LogFileMaxSizeFieldLabel.accessible.description", "\u6307\u5B9A\u65E5\u5FD7\u6587\u4EF6\u7684\u6700\u5927\u5927\u5C0F\uFF08\u4EE5\u5343\u5B57\u8282\u8BA1\uFF09\u3002\u5F53\u65E5\u5FD7\u6587\u4EF6\u8FBE\u5230\u6307\u5B9A\u7684\u6700\u5927\u5927\u5C0F\u65F6\uFF0C\u5B83\u5C06\u88AB\u91CD\u547D\u540D\u4E3A MyLogFile.1\uFF0C\u5E76\u4E14\u5C06\u6253\u5F00\u65B0\u7684 MyLogFile\u3002"
        }, {
            "LogFileCommentFieldSubLabel.accessible.name", "\u53EF\u9009\u7684 COMMENT=value \u5B57\u6BB5\u5305\u62EC\u5728\u65E5\u5FD7\u6761\u76EE\u4E2D\uFF1A\u652F\u6301\u5B8F"
        }, {
            "LogFileCommentFieldSubLabel.accessible.description", "\u663E\u793A\u60A8\u60F3\u8981\u5305\u542B\u5728\u65E5\u5FD7\u6761\u76EE\u4E2D\u7684\u6CE8\u91CA\u3002\u53EF\u4EE5\u5728\u6CE8\u91CA\u4E2D\u4F7F\u7528\u4E8B\u4EF6\u6570\u636E\u66FF\u6362\u53D8\u91CF\u3002"
        }, {
            "LogFileNameFieldSubLabel.accessible.name", "\u57FA\u672C\u65E5\u5FD7\u6587\u4EF6\u540D\u79F0\uFF08\u6EA2\u51FA\u6587\u4EF6\u7684\u6587\u4EF6\u6269\u5C55\u540D\u5C06\u66F4\u6539\u4E3A .1\uFF09"
        }, {
            "TWGTextLogHandlerName", "\u8BB0\u5F55\u5230\u65E5\u5FD7\u6587\u4EF6"
        }, {
            "LogFileMaxSizeFieldLabel", "\u6700\u5927\u65E5\u5FD7\u5927\u5C0F"
        }, {
            "LogFileNameFieldLabel", "\u65E5\u5FD7\u6587\u4EF6\u540D\u79F0"
        }
    };

}
