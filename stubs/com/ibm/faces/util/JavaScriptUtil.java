// Stand-in for com.ibm.faces.util.JavaScriptUtil of the JSF widget library of the web console (no
// registry serves it): script tags and JavaScript names.
package com.ibm.faces.util;

public class JavaScriptUtil {

    public static String getStartTag() {
        return "<script type=\"text/javascript\">";
    }

    public static String getEndTag() {
        return "</script>";
    }

    /** The name with every character that a JavaScript identifier may not hold turned into '_'. */
    public static String makeVariableName(String name) {
        StringBuilder b = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            b.append(i == 0 ? (Character.isJavaIdentifierStart(c) ? c : '_') : (Character.isJavaIdentifierPart(c) ? c : '_'));
        }
        return b.toString();
    }
}
