package com.ibm.usmi.console.widgets.summary;

/**
 * Helpers for the summary page's extension components.
 */
public final class SummaryPageExtensionUtils
{
    private SummaryPageExtensionUtils()
    {
    }

    /**
     * A JSF component id holds no periods or dollar signs: each becomes an underscore, so
     * "a.b$c" gives "a_b_c".
     */
    public static String replaceInvalidJSFComponentIdCharacters(String key)
    {
        return key.replace('.', '_').replace('$', '_');
    }
}
