/*
 * Holds one parsed XML element: its lowercased type, attribute table, accumulated text and ordered
 * child list. The parsing constructor reads tokens from a SymbolTokenizer, checks the name and
 * parent through a TWGXMLValidator, and adds itself to the parent's children before reading
 * attributes. Text arriving after a child is recorded with its offset in the combined text so
 * getSubElementPosition can find it. Equality and hashing use only type and attributes, which also
 * governs the textHash keys.
 */
package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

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
public class TWGXMLElement implements java.io.Serializable {
    
    private static final long serialVersionUID = -6458204514717743992L;
    public TWGXMLElement parent;
    Hashtable attribHash = new Hashtable();
    public String elementType;
    private boolean openTag;
    /**
     * The tokenizer and validator are transient, so a deserialized element has neither.
     */
    transient SymbolTokenizer ST;
    String text = null;
    transient TWGXMLValidator XV;
    Vector subElmVec = new Vector();
    /**
     * The text position of each child lives in textHash; this vector is not filled by the code
     * here.
     */
    Vector textPosVec = new Vector();
    TWGXMLElement lastSubElement = null;
    Hashtable textHash = new Hashtable();




    public TWGXMLElement(String elementType) {
        this.elementType = elementType;
    }

    /**
     * Creates an element given its parent element
     *
     * <p>Reads the element name from the tokenizer, registers this element
     * with its parent and collects the attributes until the tag is closed
     * by "&gt;" or "/&gt;".
     */
    public TWGXMLElement(SymbolTokenizer ST, TWGXMLElement parent, TWGXMLValidator XV,
                          ResourceBundle rb)
            throws TWGInvalidElement, TWGInvalidChild, TWGInvalidXMLSyntax,
            TWGInvalidAttribute, TWGRequiredAttributeMissing,
            TWGIllegalValue,IOException {
        this.ST = ST;
        this.XV = XV;
        // Element names are lowercased, so matches against constants like "sub" are
        // case-insensitive for input.
        elementType = ST.getNextWord().toLowerCase(); 
        XV.validateElementName(elementType);
        XV.validateElementParent(elementType, parent);
        // The element joins its parent's child list before its attributes are read, so it stays
        // there even if attribute parsing throws.
        parent.addSubElement(this);
        String nextAttrib = ST.getNextWord();
        // Each pass consumes name, "=", value; for <sub value=x marker=Y> the table becomes
        // {value=x, marker=Y} and openTag is true.
        while(tagIncomplete(nextAttrib,rb)) {
            String equals = ST.getNextWord();
            if(!"=".equals(equals))
                throw new TWGInvalidXMLSyntax(ST.lineno(), "=", rb);
            String val = validateVal(ST.getNextWord(), rb);
            // Attribute names are lowercased; a repeated name overwrites the earlier value.
            attribHash.put(nextAttrib.toLowerCase(), val);
            nextAttrib = ST.getNextWord();
        }
        attribHash = XV.setAttributes(this, attribHash);
    }

    public void addSubElement(TWGXMLElement child) {
        subElmVec.addElement(child);
        lastSubElement = child;
    }

    public Enumeration getSubElements() {
        return subElmVec.elements();
    }

    /**
     * Matches the type case-insensitively and returns a snapshot of the matching children in
     * order.
     */
    public Enumeration getSubElements(String type) {
        Vector v = new Vector();
        Enumeration e = getSubElements();
        while(e.hasMoreElements()) {
            TWGXMLElement cur = (TWGXMLElement)e.nextElement();
            if(cur.getElementType().toLowerCase().equals(type.toLowerCase())) {
                v.addElement(cur);
            }
        }
        return v.elements();
    }

    public TWGXMLElement getFirstSubElement(String type) {
        Enumeration e = getSubElements(type);
        // With no matching child, the Vector enumeration throws NoSuchElementException.
        return (TWGXMLElement)e.nextElement();
    }

    /**
     * Returns an XMLElement's tag type.
     *
     * @return the type of element in a String format.
     */
    public String getElementType() {
        return elementType;
    }

    protected void setElementType(String s) {
        elementType = s;
    }

    protected void setParent(TWGXMLElement parent) {
        this.parent = parent;
    }

    /**
     * The first call stores the text; later calls append, and non-comment text is keyed by the
     * newest child to the length before appending: text "ab", then child C, then "cd" gives "abcd"
     * with C mapped to 2.
     */
    public void setText(String text, boolean comment) {
        if(this.text == null) {
            this.text = text;
        } else {
            int pos = this.text.length();
            this.text = this.text+text;
            int lastSubElm = subElmVec.size() - 1;
            if(!comment) {

                if(lastSubElm >= 0) {
                    textHash.put(subElmVec.elementAt(lastSubElm), new Integer(pos));
                }
            }

        }
    }


    public String getText() {
        return text;
    }

    public String getAttribVal(String attrib) {
       return (String)attribHash.get(attrib);
    }

    /**
     * Walks children in order carrying the latest recorded offset and stops at elm; children with
     * no entry inherit the previous offset, and 0 is returned if none was recorded.
     */
    public int getSubElementPosition(TWGXMLElement elm) {
        int pos = 0;
        Enumeration e = getSubElements();
        while(e.hasMoreElements()) {
            TWGXMLElement cur = (TWGXMLElement)e.nextElement();
            Integer Pos = (Integer)textHash.get(cur);
            pos = (Pos != null) ? Pos.intValue() : pos;
            if(cur == elm) {
                break;
            }
        }
        return pos;
    }

    /**
     * Returns an XMLElement's tag type.
     *
     * @return the type of element in a String format.
     */
    public String elementType() {
        return elementType;
    }

    public Hashtable getAttribTable() {
        return attribHash;
    }

    public boolean openTag() {
        return openTag;
    }

    public String toString() {
        return elementType + ", " + attribHash.toString() +  ", " +
            text;
    }

    /**
     * Text, parent and children are ignored, so two elements with the same type and attributes are
     * equal and share a textHash slot.
     */
    public boolean equals(Object o) {
        if(o instanceof TWGXMLElement) {
            TWGXMLElement someEle = (TWGXMLElement)o;
            return ((someEle.elementType == null ? elementType == null : someEle.elementType.equals(elementType)) && ((someEle.attribHash).equals(attribHash)));
        } else {
            return false;
        }
    }

    public int hashCode() {
        return attribHash.hashCode();
    }

    /**
     * "/>" ends a self-closing tag and ">" an open one; a null token or another symbol where an
     * attribute name belongs throws.
     */
    private boolean tagIncomplete(String nextAttrib, ResourceBundle rb)
            throws TWGInvalidXMLSyntax {
        if("/>".equals(nextAttrib) ) {
            openTag = false;
            return false;
        } else if(">".equals(nextAttrib)) {
            openTag = true;
            return false;
        } else if( (nextAttrib == null) || (ST.isSymbol(nextAttrib))) {
            throw new TWGInvalidXMLSyntax(ST.lineno(),
             rb.getString("anotherAttribute"), rb);
        } else {
            return true; // Needs to see another attribute "x"
        }
    }

    private String validateVal(String val, ResourceBundle rb)
            throws TWGInvalidXMLSyntax {
        // A value must be a non-symbol token, otherwise the "anotherValue" message is thrown.
        if( (ST.isSymbol(val)) || (val == null)) {
           throw new TWGInvalidXMLSyntax(ST.lineno(),
           rb.getString("anotherValue"), rb);
        }
       return val;
    }

    private boolean validPair(String attrib, String val, ResourceBundle rb)
            throws TWGInvalidAttribute {
        if(attribHash.containsKey(attrib)) {
            throw new TWGInvalidAttribute(ST.lineno(), attrib, rb);
        }
        return true;
    }


}
