/*
 * Replaces ampersand markers in a template stream with values from a data source. The constructor
 * parses the HEADER block and registers each direct child whose value attribute the data source
 * accepts as a marker. It then reads the SUBJECT and CONTENT blocks as raw characters. Each getter
 * runs makeSubs once and caches the result; makeSubs locates markers with foundMarker and resolves
 * them through makeReplacement. makeReplacement asks the data source, a plug-in registered under
 * the element's type, or a sub element's alias, range and default children. Resolved text is
 * substituted again, and subStopper caps how many makeSubs calls one getter may trigger.
 */
package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;

@Copyright("\n" +
        "\n" +
        "Licensed Materials - Property of Example Vendor\n" +
        "\n" +
        "(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor.\n" +
        "\n" +
        "\n")
public class TWGTemplate {
    TWGXMLParser XP;
    TWGWTFValidator WV = new TWGWTFValidator();
    InputStream in;
    TWGXMLElement header;
    char rawMessage[];
    char rawSummary[];
    char rawSubject[];
    String parsedMessage = null;
    String parsedSummary = null;
    String parsedSubject = null;
    /**
     * Maps a marker name to the header child that declared it; findMarkers fills it, and
     * foundMarker and makeReplacement read it.
     */
    public Hashtable markers = new Hashtable();
    public Hashtable markerPos = new Hashtable();
    TWGTemplateData tData;
    /**
     * Keyed by each plug-in's getName(); makeReplacement looks plug-ins up by element type, so the
     * name must equal the element type it serves.
     */
    Hashtable plugInTable = new Hashtable();
    /**
     * Upper bound on makeSubs calls per getter invocation; subStopper counts them and only the
     * getters reset it.
     */
    int subMax = 10;
    int subStopper = 0;


    // Constants

    static String HEADER_STR = "header";
    static String MESSAGE_STR = "message";
    static String VALUE_STR = "value";
    static String ALIAS_STR = "alias";
    static String RANGE_STR = "range";
    static String DEFAULT_STR = "default";
    static String LOWER_STR = "lower";
    static String UPPER_STR = "upper";
    static String NUM_STR = "num";
    static String SUB_STR = "sub";
    static String MARKER_STR = "marker";
    static String REPLACE_STR = "replace";
    static String TYPE_STR = "type";

    public TWGTemplate(InputStream in, TWGTemplateData data) throws IOException, InvalidRMDException, UnsupportedEncodingException,
            TWGRequiredAttributeMissing, TWGInvalidChild, TWGIllegalValue, TWGInvalidElement, TWGInvalidXMLSyntax, TWGInvalidAttribute {

        this.in = in;
        // Must be assigned before parse(), because findMarkers calls tData.validKey while the
        // header is read.
        tData = data;
        XP = new TWGXMLParser(in, WV);

        parse();

    }

    private void parse() throws IOException, InvalidRMDException, UnsupportedEncodingException,
            TWGRequiredAttributeMissing, TWGInvalidChild, TWGIllegalValue, TWGInvalidElement, TWGInvalidXMLSyntax, TWGInvalidAttribute {

        // Header markers are registered here; subject and content stay raw until a getter first
        // asks for them.
        header = XP.parseBlock("HEADER");
        findMarkers(header);
        rawSubject = XP.getBlockChars("SUBJECT");
        rawMessage = XP.getBlockChars("CONTENT");
    }

    public String getContent() {
        if(parsedMessage == null) {
            // Gives this getter a fresh budget of subMax calls; the result is cached, so plug-ins
            // added or data changed after the first call do not alter it.
            subStopper = 0;
            parsedMessage = makeSubs(new String(rawMessage));
        }
        return parsedMessage;
    }

    public String getSummary() {
        if(parsedSummary == null) {
            subStopper = 0;
            parsedSummary = makeSubs(new String(rawSummary));
        }
        return parsedSummary;
    }

    public String getSubject() {
        if(parsedSubject == null) {
            subStopper = 0;
            parsedSubject = makeSubs(new String(rawSubject));
        }
        return parsedSubject;
    }

    public void addPlugIn(TWGTemplatePlugIn plugIn) {
        plugInTable.put(plugIn.getName(),plugIn);
    }

    private String makeSubs(String raw) {
        if(subStopper >= subMax) {
            return raw;
        }
        // The counter only rises, so the cap limits the total number of calls, nested ones
        // included, not the nesting depth; once reached, text comes back unsubstituted.
        subStopper++;
        String cooked = new String(raw);
        int lastReplace = 0;
        // rawPos indexes the unchanged raw string while cooked is being rewritten; cookedOffset
        // converts a raw position into the matching position in cooked.
        for(int rawPos = -1, cookedOffset = 0;;) {
            rawPos = raw.indexOf('&',rawPos+1);
            if(rawPos == -1) {
                break;
            }
            String marker = foundMarker(raw,rawPos);
            if(marker == null) {
                // An ampersand with no recognisable marker is left in the text as is.
                continue;
            }
            TWGRas.debug(65536L,"TWGMessageTemplate: makeSubs: Marker: "+marker);
            String replace = makeReplacement(marker);
            if(replace == null) {
                // An unresolved marker is left literally, ampersand included, and scanning goes on
                // after it.
                continue;
            }
            String prefix = cooked.substring(0,rawPos+cookedOffset);
            // The removed span is the ampersand plus the marker, hence the extra 1.
            String suffix = cooked.substring(rawPos+cookedOffset+marker.length() + 1);
            cooked = prefix+replace+suffix;
            lastReplace = rawPos+cookedOffset+replace.length();
            // Each replacement shifts later text by replace.length() minus (marker.length() + 1);
            // for "Hi &NAME there" with NAME resolving to "Bob", the offset becomes -1+0+3-4 = -2,
            // and raw index 8 maps to cooked index 6.
            cookedOffset = -1+cookedOffset+replace.length()-marker.length();
        }
    return cooked;
    }

    private String foundMarker(String raw, int rawPos) {
        int orgRawPos = rawPos;
        System.out.println("rawPos="+rawPos);
        if(raw == null) {
            return null;
        }
        String longestMatchingMarker = "";
        // An ampersand in the last position has nothing after it to match against the keys.
        if(rawPos != raw.length()-1) {
            Enumeration e = markers.keys();
            while(e.hasMoreElements()) {
                String cur = (String)e.nextElement();
                // The longest key wins: with markers "A" and "AB", the text "&ABC" yields "AB".
                if(raw.startsWith(cur,rawPos+1)) {
                    if(cur.length() > longestMatchingMarker.length()) {
                        longestMatchingMarker = cur;
                    }
                }
            }
            if(longestMatchingMarker.length() > 0) {
                return longestMatchingMarker;
            }
        }
        // Fallback: the marker runs from after the ampersand to the next space, so "&X y" gives
        // "X"; with no later space the result is null even if text follows.
        int nextSpace = raw.indexOf(" ",orgRawPos);
        if(nextSpace == -1) {
            return null;
        }
        System.out.println("orgRawPos="+orgRawPos+",nextSpace="+nextSpace);
        String marker = raw.substring(orgRawPos+1,nextSpace);
        TWGRas.debug(65536L, "foundMarker="+marker);
        return marker;
    }

    private String builtInVal(String marker) {
        System.out.println("bIV marker:"+marker+":");
        if(marker.equals("ALL_VALUES")) {
            return allValues();
        }
        return null;
    }

    protected String allValues() {
        return (tData.getAllValues()).toString();
    }

    private String makeReplacement(String marker) {
        TWGRas.debug(65536L, "TWGMessageTemplate.makeReplacement for "+marker);
        // Built-in markers skip the header table and are looked up with the marker itself as the
        // data key.
        if(tData.isBuiltInMarker(marker)) {
            return tData.getValue(marker);
        }
        TWGXMLElement ele = (TWGXMLElement)markers.get(marker);
        if(ele == null) {
            TWGRas.debug(65536L, "No Element found for: "+marker);
            return null;
        }
        String eleType = ele.getElementType();
        TWGRas.debug(65536L, "Element Type: "+eleType+"marker="+marker);
        // elements other than "sub" are resolved by the plugIn registered for their type
        if(!eleType.equals(SUB_STR)) {
            TWGTemplatePlugIn somePlugIn = (TWGTemplatePlugIn)plugInTable.get(eleType);
            if(somePlugIn != null) {
                TWGRas.debug(65536L, "somePlugIn is found");
                // The plug-in receives the element's text after substitution, which uses the same
                // subStopper budget.
                return somePlugIn.getValue(ele,marker,makeSubs(ele.getText())); // send *subbed* text to the plugIn
            } else {
                TWGRas.debug(65536L, "plug in not found: "+eleType);
            }
        }

        // A non-sub element with no matching plug-in cannot be resolved, so the marker stays in
        // the text.
        if(!eleType.equals(SUB_STR)) {
            TWGRas.debug(65536L, "Plug in "+eleType+" not found");
            return null;
        }

        // The sub element's value attribute names the data key whose value is then mapped by the
        // children.
        String value = tData.getValue(ele.getAttribVal(VALUE_STR));

        Enumeration e = ele.getSubElements();
        if(e == null) {
            return value;
        }
        TWGXMLElement def = null;
        // Children are checked in document order: the first alias or range that matches wins, and
        // only the first default is remembered.
        while(e.hasMoreElements()) {
            TWGXMLElement cur = (TWGXMLElement)e.nextElement();
            String result;
            if(cur.getElementType().equals(ALIAS_STR)) {
                result = aliasValue(value,cur);
                if(result != null) {
                    return makeSubs(result);
                }
            }
            if(cur.getElementType().equals(RANGE_STR)) {
                result = rangeValue(value,cur);
                if(result != null) {
                    return makeSubs(result);
                }
            }
            if(cur.getElementType().equals(DEFAULT_STR) && def == null) {
                def = cur;
            }
        }
        // With no match, the first default's text replaces the value; either way the result is
        // substituted again.
        if(def != null) {
            value = def.getText();
        }
        return makeSubs(value);
    }


    private String aliasValue(String value, TWGXMLElement alias) {
        String replace = alias.getAttribVal(REPLACE_STR);
        // Alias matching is exact string equality between the replace attribute and the data
        // value.
        if(replace != null && replace.equals(value)) {
            String text = alias.getText();
            if(text != null) {
                return text;
            }
        }
        return null;
    }

    private String rangeValue(String value, TWGXMLElement range) {
        String lower = range.getAttribVal(LOWER_STR);
        String upper = range.getAttribVal(UPPER_STR);
        String type = range.getAttribVal(TYPE_STR);
        if(type == null) {
            return null;
        }
        // Numeric ranges are inclusive: lower="1" upper="5" accepts "1", "3" and "5"; a value or
        // bound that does not parse as a float yields null.
        if(type.toLowerCase().equals(NUM_STR)) {
            try {
                Float lowerNum = (lower != null) ? new Float(lower) : null;
                Float upperNum = (upper != null) ? new Float(upper) : null;
                Float valueNum = new Float(value);
                // One-sided numeric ranges: only an upper bound gives value <= upper, and only a
                // lower bound gives value >= lower.
                if(lowerNum == null || upperNum == null) {
                    if(lowerNum == null) {
                        return (upperNum.floatValue() >= valueNum.floatValue()) ? range.getText() : null;
                    }
                    if(upperNum != null) {
                        return null;
                    }
                    return (lowerNum.floatValue() <= valueNum.floatValue()) ? range.getText() : null;
                }
                return (lowerNum.floatValue() <= valueNum.floatValue() && upperNum.floatValue() >= valueNum.floatValue()) ? range.getText() : null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        else { // do string type
            // Any type other than num compares strings lexicographically with exclusive bounds:
            // lower="a" upper="m" accepts "c" but not "a" or "m".
            if(lower == null || upper == null) {
                if(lower == null) {
                    return (upper.compareTo(value) > 0) ? range.getText() : null;
                }
                if(upper == null) {
                    return (lower.compareTo(value) < 0) ? range.getText() : null;
                }
            }
            else {
                return (lower.compareTo(value) < 0 && upper.compareTo(value) > 0) ? range.getText() : null;
            }
        }
        return null;
    }

    private void findMarkers(TWGXMLElement root) {
        // Only direct children of the header are examined; a later child with the same marker
        // attribute replaces an earlier one.
        Enumeration e = root.getSubElements();
        while(e.hasMoreElements()) {
            TWGXMLElement cur = (TWGXMLElement) e.nextElement();
            String val = cur.getAttribVal(VALUE_STR);
            if(tData.validKey(val)) {
                String marker = cur.getAttribVal(MARKER_STR);
                markers.put(marker,cur);
            }
        }
    }


    public TWGXMLElement getHeader() {
        return header;
    }
}
