package com.ibm.sysmgt.bluelight;

import java.util.ListResourceBundle;

public class BlueLightTaskResource_zh_CN extends ListResourceBundle
{
    /**
     * The LED abbreviation stays in Latin letters inside each escaped value; only the surrounding
     * words are escaped.
     */
    private static final Object[][] contents = 
        {
        	{"BlueLightCategory.Title", "\u7CFB\u7EDF\u6807\u8BC6"},
        	{"LedOn.Title", "LED \u6253\u5F00"},
        	{"LedOn.Description", "\u5728\u53D7\u7BA1\u7CFB\u7EDF\u4E0A\u6253\u5F00\u5B9A\u4F4D\u5668 LED\u3002"},
        	{"LedOff.Title", "LED \u5173\u95ED"},
        	{"LedOff.Description", "\u5728\u53D7\u7BA1\u7CFB\u7EDF\u4E0A\u5173\u95ED\u5B9A\u4F4D\u5668 LED\u3002"},
        	{"LedBlink.Title", "LED \u95EA\u70C1"},
        	{"LedBlink.Description", "\u5C06\u5B9A\u4F4D\u5668 LED \u8BBE\u7F6E\u4E3A\u5728\u53D7\u7BA1\u7CFB\u7EDF\u4E0A\u95EA\u70C1\u3002"}
        };
    
    /**
     * Called by ListResourceBundle once its first lookup needs the key map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

}
