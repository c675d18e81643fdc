// Stand-in for BlacklistChecker of the outside integrated console runtime: checks input against blacklisted HTML patterns and escapes blacklisted characters.
package com.ibm.isclite.runtime.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

public class BlacklistChecker {
    private static final List<String> DEFAULT_TAGS = List.of("<\\s*script", "<\\s*/\\s*script", "<\\s*iframe",
            "<\\s*frame", "<\\s*object", "<\\s*embed", "<\\s*applet", "<\\s*meta", "<\\s*link", "<\\s*style",
            "<\\s*base", "<\\s*form", "<[^>]*\\son\\w+\\s*=", "javascript\\s*:", "vbscript\\s*:", "expression\\s*\\(");
    private static final Map<Character, String> DEFAULT_ESCAPES = new LinkedHashMap<Character, String>();
    static {
        DEFAULT_ESCAPES.put('&', "&amp;");
        DEFAULT_ESCAPES.put('<', "&lt;");
        DEFAULT_ESCAPES.put('>', "&gt;");
        DEFAULT_ESCAPES.put('"', "&quot;");
        DEFAULT_ESCAPES.put('\'', "&#39;");
        DEFAULT_ESCAPES.put('(', "&#40;");
        DEFAULT_ESCAPES.put(')', "&#41;");
    }

    /** The patterns (case blind) that reject input where no file names others. */
    public static List<String> getDefaultBlackListedHtmlTags() {
        return new ArrayList<String>(DEFAULT_TAGS);
    }

    /** The characters and their escapes where no file names others. */
    public static Map<Character, String> getDefaultBlackListedCharEscapeMap() {
        return new HashMap<Character, String>(DEFAULT_ESCAPES);
    }

    /** The patterns of a properties file, one value each; no name gives the default ones, an unreadable file none. */
    public static List<String> loadBlackListedHTMLTagsRegxFromFile(String fileName) {
        if (fileName == null || fileName.length() == 0) {
            return getDefaultBlackListedHtmlTags();
        }
        return new ArrayList<String>(load(fileName).values());
    }

    /** The escapes of a properties file: each key is one character, its value the escape. */
    public static Map<Character, String> loadBlackListCharsEscapeMapFromFile(String fileName) {
        Map<Character, String> map = new HashMap<Character, String>();
        for (Map.Entry<String, String> e : load(fileName).entrySet()) {
            if (e.getKey().length() == 1) {
                map.put(e.getKey().charAt(0), e.getValue());
            }
        }
        return map;
    }

    private static Map<String, String> load(String fileName) {
        Map<String, String> out = new LinkedHashMap<String, String>();
        if (fileName == null || fileName.length() == 0) {
            return out;
        }
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(fileName)) {
            props.load(in);
        } catch (IOException e) {
            return out;
        }
        for (String key : props.stringPropertyNames()) {
            out.put(key, props.getProperty(key).trim());
        }
        return out;
    }

    /** The first pattern that the input matches, or null. */
    public static String determineFailingRegx(String input, List<String> patterns) {
        if (input == null || patterns == null) {
            return null;
        }
        for (String regex : patterns) {
            if (Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(input).find()) {
                return regex;
            }
        }
        return null;
    }

    /** True where no pattern matches the input. */
    public static boolean validateForHTMLBlackList(String input, List<String> patterns) {
        return determineFailingRegx(input, patterns) == null;
    }

    /** The input with each blacklisted character replaced by its escape. */
    public static String escapeBlackListedChars(String input, Map<Character, String> escapes) {
        if (input == null || escapes == null || escapes.isEmpty()) {
            return input;
        }
        StringBuilder sb = new StringBuilder(input.length());
        for (int i = 0; i < input.length(); i++) {
            String escape = escapes.get(input.charAt(i));
            sb.append(escape != null ? escape : String.valueOf(input.charAt(i)));
        }
        return sb.toString();
    }
}
