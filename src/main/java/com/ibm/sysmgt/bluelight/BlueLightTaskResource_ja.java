package com.ibm.sysmgt.bluelight;

import java.util.ListResourceBundle;

public class BlueLightTaskResource_ja extends ListResourceBundle
{
    /**
     * Keys stay in English and must be spelled exactly as in the base bundle: a mistyped key would
     * not override anything, and the lookup would quietly return the base bundle's English text.
     */
    private static final Object[][] contents = 
        {
        	{"BlueLightCategory.Title", "\u30B7\u30B9\u30C6\u30E0\u8B58\u5225"},
        	{"LedOn.Title", "LED \u30AA\u30F3"},
        	{"LedOn.Description", "\u7BA1\u7406\u5BFE\u8C61\u30B7\u30B9\u30C6\u30E0\u306E\u30ED\u30B1\u30FC\u30BF\u30FC LED \u3092\u30AA\u30F3\u306B\u3057\u307E\u3059\u3002"},
        	{"LedOff.Title", "LED \u30AA\u30D5"},
        	{"LedOff.Description", "\u7BA1\u7406\u5BFE\u8C61\u30B7\u30B9\u30C6\u30E0\u306E\u30ED\u30B1\u30FC\u30BF\u30FC LED \u3092\u30AA\u30D5\u306B\u3057\u307E\u3059\u3002"},
        	{"LedBlink.Title", "LED \u70B9\u6EC5"},
        	{"LedBlink.Description", "\u7BA1\u7406\u5BFE\u8C61\u30B7\u30B9\u30C6\u30E0\u306E\u30ED\u30B1\u30FC\u30BF\u30FC LED \u304C\u70B9\u6EC5\u3059\u308B\u3088\u3046\u306B\u8A2D\u5B9A\u3057\u307E\u3059\u3002"}
        };
    
    /**
     * Returns the shared static array itself rather than a new one.
     */
    public Object[][] getContents()
    {
        return contents;
    }

}
