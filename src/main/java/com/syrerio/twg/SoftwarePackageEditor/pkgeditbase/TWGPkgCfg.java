package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The keyword section of a file package (.fp) definition: lines "keyword = value", '#' comment
 * lines, ended by the section separator '%' or the end of the stream. Values of the yes/no
 * keywords are Boolean (TRUE/FALSE), of the numeric keywords Integer, of the others the String as
 * written (still escaped; callers unescape). A keyword that is not set reads as its default:
 * FALSE, 0 (-1 for default_mtime) or "".
 */
public class TWGPkgCfg {

    private static final String[] BOOLS = { "file_cksums", "follow_links", "do_checksum", "do_compress",
        "forced_streaming", "server_created", "web_requestable", "read_only", "imported_install", "rm_empty_dirs" };
    private static final String[] INTS = { "package_type", "platform_type", "custom_pkg_type", "default_mtime",
        "required_memory", "required_swap_space", "modifiers" };

    private final Map values = new LinkedHashMap();

    public TWGPkgCfg() {
    }

    public TWGPkgCfg(InputStream is) throws IOException {
        BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF8"));
        String line;
        while ((line = br.readLine()) != null) {
            line = line.trim();
            if (line.startsWith("%"))
                break;
            if (line.length() == 0 || line.startsWith("#"))
                continue;
            int eq = line.indexOf('=');
            if (eq < 1)
                throw new IOException("Bad package keyword line: " + line);
            String key = line.substring(0, eq).trim();
            String val = line.substring(eq + 1).trim();
            try {
                if (isBool(key))
                    values.put(key, Boolean.valueOf(val));
                else if (isInt(key))
                    values.put(key, Integer.valueOf(val));
                else
                    values.put(key, val);
            } catch (NumberFormatException nfx) {
                throw new IOException("Bad value of package keyword " + key + ": " + val);
            }
        }
    }

    private static boolean isBool(String key) {
        return key.endsWith("_from_src") || indexOf(BOOLS, key) >= 0;
    }

    private static boolean isInt(String key) {
        return indexOf(INTS, key) >= 0;
    }

    private static int indexOf(String[] a, String key) {
        for (int i = 0; i < a.length; i++)
            if (a[i].equals(key))
                return i;
        return -1;
    }

    /** The value of a keyword, or its default when it is not set. */
    public Object get(String key) {
        Object v = values.get(key);
        if (v != null)
            return v;
        if (isBool(key))
            return Boolean.FALSE;
        if (isInt(key))
            return Integer.valueOf(key.equals("default_mtime") ? -1 : 0);
        return "";
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public String getStringValue(String key) {
        return get(key).toString();
    }

    /** Sets a text keyword escaped and quoted as the file stores it (TWGPackageDefinition.prepareValue). */
    public void pute(String key, String value) {
        values.put(key, TWGPackageDefinition.prepareValue(value != null ? value : ""));
    }

    /** A text keyword as written before pute stored it (TWGPackageDefinition.prepValForDisplay). */
    public String toString(String key) {
        return TWGPackageDefinition.prepValForDisplay(getStringValue(key));
    }

    public int toInt(String key) {
        Object v = get(key);
        return v instanceof Integer ? ((Integer) v).intValue() : Integer.parseInt(v.toString().trim());
    }

    public boolean toBoolean(String key) {
        Object v = get(key);
        return v instanceof Boolean ? ((Boolean) v).booleanValue() : Boolean.valueOf(v.toString().trim()).booleanValue();
    }

    /** The keyword section as the file stores it, without the '%' separator. */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        for (Iterator it = values.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            Object v = e.getValue();
            sb.append(e.getKey()).append(" = ")
              .append(v instanceof Boolean ? (((Boolean) v).booleanValue() ? "TRUE" : "FALSE") : String.valueOf(v)).append('\n');
        }
        return sb.toString();
    }

    /**
     * A Windows post-install option as stored: "" (or "none") none, "b" (or "reboot") reboot, "r"
     * (or "restart") restart; 0, 1 and 2 in that order. Any other value is refused.
     */
    public static int stringToT_WIN_OPT(String s) {
        String v = s == null ? "" : s.trim();
        if (v.length() == 0 || v.equalsIgnoreCase("none"))
            return 0;
        if (v.equals("b") || v.equalsIgnoreCase("reboot"))
            return 1;
        if (v.equals("r") || v.equalsIgnoreCase("restart"))
            return 2;
        throw new IllegalArgumentException("Not a post-install option: " + s);
    }

    /** A file mode written in octal, e.g. "755". */
    public static int str_to_mode(String s) {
        return Integer.parseInt(s.trim(), 8);
    }

    /** A modification time in seconds since 1970. */
    public static int str_to_time(String s) {
        return Integer.parseInt(s.trim());
    }
}
