package com.ibm.sysmgt.bluelight;

import java.util.ListResourceBundle;

public class BlueLightTaskResource_zh_TW extends ListResourceBundle
{
    /**
     * The seven keys match those of every other locale bundle, so a title or description added
     * here needs the same key in the base bundle.
     */
    private static final Object[][] contents = 
        {
        	{"BlueLightCategory.Title", "\u7CFB\u7D71 ID"},
        	{"LedOn.Title", "LED \u958B\u555F"},
        	{"LedOn.Description", "\u958B\u555F\u53D7\u7BA1\u7406\u7CFB\u7D71\u4E0A\u7684\u5B9A\u4F4D\u5668 LED\u3002"},
        	{"LedOff.Title", "LED \u95DC\u9589"},
        	{"LedOff.Description", "\u95DC\u9589\u53D7\u7BA1\u7406\u7CFB\u7D71\u4E0A\u7684\u5B9A\u4F4D\u5668 LED\u3002"},
        	{"LedBlink.Title", "LED \u9583\u720D"},
        	{"LedBlink.Description", "\u8A2D\u5B9A\u53D7\u7BA1\u7406\u7CFB\u7D71\u4E0A\u7684\u5B9A\u4F4D\u5668 LED \u9583\u720D\u3002"}
        };
    
    public Object[][] getContents()
    {
        return contents;
    }

}
