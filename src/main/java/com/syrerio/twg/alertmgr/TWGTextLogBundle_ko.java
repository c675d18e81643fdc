/*
 * Supplies the Korean texts for a text-log alert handler's settings form. These cover the labels,
 * sub-labels and accessibility names and descriptions for the log file name, maximum log size and
 * log comment fields, plus the validation messages and the handler's display name.
 * ResourceBundle.getBundle finds this class by adding the _ko suffix to the TWGTextLogBundle base
 * name. ListResourceBundle then reads getContents to build its key lookup. Values are written as
 * Unicode escapes, which the compiler turns into characters before parsing, so the source itself
 * stays plain ASCII.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Serves Korean locales such as ko or ko_KR when no more specific bundle is found. A key missing
 * here is looked up in the parent bundle, and getString throws MissingResourceException if no
 * bundle in the chain has it.
 */
public class TWGTextLogBundle_ko extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this on the first key lookup and copies every row into a hash map,
     * which later lookups use.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself. In each row, index 0 is read as the String key
        // and index 1 as its value, and a null in either throws NullPointerException when the
        // lookup is built.
        return contents;
    }

    /**
     * Each widget has a base key, such as LogFileNameFieldLabel, with .accessible.name and
     * .accessible.description variants. Row order does not matter, but a repeated key lets the
     * later row replace the earlier one. Keys must match the ones the form asks for exactly, or
     * the lookup falls through to the parent bundle.
     */
    private static final Object contents[][] = {
        {
            "LogFileNameFieldSubLabel.accessible.description", "\uB85C\uADF8 \uD30C\uC77C\uC758 \uC774\uB984\uC744 \uC9C0\uC815\uD569\uB2C8\uB2E4. \uB85C\uADF8\uB294 \uC77C\uBC18 \uD14D\uC2A4\uD2B8 \uD30C\uC77C\uB85C \uD615\uC2DD\uD654\uB418\uBA70 \uAD00\uB9AC \uC11C\uBC84\uC5D0 \uC788\uC2B5\uB2C8\uB2E4. \uAE30\uBCF8 \uC704\uCE58\uB294 \uC0AC\uC6A9\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uD30C\uC77C \uACBD\uB85C\uB97C \uC9C0\uC815\uD574\uC57C \uD569\uB2C8\uB2E4."
        }, {
            "LogFileMaxSizeFieldSubLabel", "\uACB0\uD569\uB41C \uB85C\uADF8 \uD30C\uC77C\uACFC \uC624\uBC84\uD50C\uB85C\uC6B0 \uD30C\uC77C\uC758 \uCD5C\uB300 \uD06C\uAE30(KB)."
        }, {
            "LogFileMaxSizeFieldSubLabel.accessible.description", "\uACB0\uD569\uB41C \uB85C\uADF8 \uD30C\uC77C\uACFC \uC624\uBC84\uD50C\uB85C\uC6B0 \uD30C\uC77C\uC758 \uCD5C\uB300 \uD06C\uAE30(KB)\uB97C \uC9C0\uC815\uD569\uB2C8\uB2E4."
        }, {
            "LogFileNameFieldSubLabel", "\uAE30\uBCF8 \uB85C\uADF8 \uD30C\uC77C \uC774\uB984(\uC624\uBC84\uD50C\uB85C\uC6B0 \uD30C\uC77C\uC758 \uACBD\uC6B0 \uD30C\uC77C \uD655\uC7A5\uC790\uB294 .1\uB85C \uBCC0\uACBD\uB428)"
        }, {
            "LogFileMaxSizeFieldLabel.accessible.name", "\uCD5C\uB300 \uB85C\uADF8 \uD06C\uAE30"
        }, {
            "LogFileNameFieldLabel.accessible.name", "\uB85C\uADF8 \uD30C\uC77C \uC774\uB984"
        }, {
            "LogFileCommentFieldLabel", "\uB85C\uADF8 \uC124\uBA85 \uD544\uB4DC"
        }, {
            "VALIDATE_INVALID_FILENAME", "\uD30C\uC77C \uC774\uB984\uC774 \uC62C\uBC14\uB974\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
        }, {
            "VALIDATE_INVALID_NUMBER", "\uC22B\uC790\uAC00 \uC62C\uBC14\uB974\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
        }, {
            "LogFileMaxSizeFieldSubLabel.accessible.name", "\uACB0\uD569\uB41C \uB85C\uADF8 \uD30C\uC77C\uACFC \uC624\uBC84\uD50C\uB85C\uC6B0 \uD30C\uC77C\uC758 \uCD5C\uB300 \uD06C\uAE30(KB)."
        }, {
            "LogFileCommentFieldLabel.accessible.name", "\uB85C\uADF8 \uC124\uBA85 \uD544\uB4DC"
        }, {
            "LogFileCommentFieldLabel.accessible.description", "\uB85C\uADF8 \uD56D\uBAA9\uC5D0 \uD3EC\uD568\uD560 \uC124\uBA85\uC744 \uD45C\uC2DC\uD569\uB2C8\uB2E4. \uC124\uBA85\uC5D0 \uC774\uBCA4\uD2B8 \uB370\uC774\uD130 \uB300\uCCB4 \uBCC0\uC218\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4."
        }, {
            "LogFileNameFieldLabel.accessible.description", "\uB85C\uADF8 \uD30C\uC77C\uC758 \uC774\uB984\uC744 \uC9C0\uC815\uD569\uB2C8\uB2E4. \uB85C\uADF8\uB294 \uC77C\uBC18 \uD14D\uC2A4\uD2B8 \uD30C\uC77C\uB85C \uD615\uC2DD\uD654\uB418\uBA70 \uAD00\uB9AC \uC11C\uBC84\uC5D0 \uC788\uC2B5\uB2C8\uB2E4. \uAE30\uBCF8 \uC704\uCE58\uB294 \uC0AC\uC6A9\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uD30C\uC77C \uACBD\uB85C\uB97C \uC9C0\uC815\uD574\uC57C \uD569\uB2C8\uB2E4."
        }, {
            "VALIDATE_INPUT_REQUIRED", "\uC785\uB825\uC774 \uD544\uC694\uD569\uB2C8\uB2E4."
        }, {
            "LogFileCommentFieldSubLabel", "\uB85C\uADF8 \uD56D\uBAA9: \uC9C0\uC6D0 \uB9E4\uD06C\uB85C\uC5D0 \uD3EC\uD568\uB41C \uC120\uD0DD\uC801 COMMENT=\uAC12 \uD544\uB4DC"
        }, {
            "LogFileMaxSizeFieldLabel.accessible.description", "\uB85C\uADF8 \uD30C\uC77C\uC758 \uCD5C\uB300 \uD06C\uAE30\uB97C KB \uB2E8\uC704\uB85C \uC9C0\uC815\uD569\uB2C8\uB2E4. \uB85C\uADF8 \uD30C\uC77C\uC774 \uC9C0\uC815\uB41C \uCD5C\uB300 \uD06C\uAE30\uC5D0 \uB3C4\uB2EC\uD558\uBA74 \uD30C\uC77C \uC774\uB984\uC774 MyLogFile.1\uB85C \uBCC0\uACBD\uB418\uACE0 \uC0C8 MyLogFile\uC774 \uC5F4\uB9BD\uB2C8\uB2E4."
        }, {
            "LogFileCommentFieldSubLabel.accessible.name", "\uB85C\uADF8 \uD56D\uBAA9: \uC9C0\uC6D0 \uB9E4\uD06C\uB85C\uC5D0 \uD3EC\uD568\uB41C \uC120\uD0DD\uC801 COMMENT=\uAC12 \uD544\uB4DC"
        }, {
            "LogFileCommentFieldSubLabel.accessible.description", "\uB85C\uADF8 \uD56D\uBAA9\uC5D0 \uD3EC\uD568\uD560 \uC124\uBA85\uC744 \uD45C\uC2DC\uD569\uB2C8\uB2E4. \uC124\uBA85\uC5D0 \uC774\uBCA4\uD2B8 \uB370\uC774\uD130 \uB300\uCCB4 \uBCC0\uC218\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4."
        }, {
            "LogFileNameFieldSubLabel.accessible.name", "\uAE30\uBCF8 \uB85C\uADF8 \uD30C\uC77C \uC774\uB984(\uC624\uBC84\uD50C\uB85C\uC6B0 \uD30C\uC77C\uC758 \uACBD\uC6B0 \uD30C\uC77C \uD655\uC7A5\uC790\uB294 .1\uB85C \uBCC0\uACBD\uB428)"
        }, {
            "TWGTextLogHandlerName", "\uB85C\uADF8 \uD30C\uC77C\uC5D0 \uB85C\uADF8"
        }, {
            "LogFileMaxSizeFieldLabel", "\uCD5C\uB300 \uB85C\uADF8 \uD06C\uAE30"
        }, {
            "LogFileNameFieldLabel", "\uB85C\uADF8 \uD30C\uC77C \uC774\uB984"
        }
    };

}
