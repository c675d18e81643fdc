/*
 * Holds an ordered list of strings and turns it into one string joined by "$$" and back. encode
 * joins the held values, the static decode splits such a string into an array, and the static
 * toStringArray encodes a whole array of elements, giving one string per element.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.StringTokenizer;

@Copyright("\n" +
     "\n" +
     "Licensed Materials - Property of IBM\n" +
     "\n" +
     "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n" +
     "\n" +
     "US Government Users Restricted Rights - Use, duplication or\n" +
     "disclosure restricted by GSA ADP Schedule Contract with\n" +
     "IBM Corp.\n" +
     "\n" +
     "\n")

public class APSTreeElement {

  private static final String separator = "$$";

  private String[] elements = null;

  public APSTreeElement(String[] valArray) {
    if (valArray != null) {
      elements = new String[valArray.length];
      for (int i=0; i<valArray.length; i++) {
        elements[i] = new String(valArray[i]);  // copy constructor
      }
    }
  }

  public String encode() {
    // A null or empty list encodes to null, not to an empty string.
    if (elements == null || elements.length < 1) return null;

    // Example: {"a", "b", "c"} becomes "a$$b$$c"; a list with one value returns that value
    // unchanged.
    StringBuffer val = new StringBuffer(elements[0]);

    if (elements.length > 1) {
      for (int i=1; i<elements.length; i++) {
        val.append(separator);
        val.append(elements[i]);
      }
    }
    return val.toString();
  }

  public String[] toStringArray() {
    String[] valArray = null;

    if (elements != null) {
      valArray = new String[elements.length];
      for (int i=0; i < elements.length; i++) {
        valArray[i] = new String(elements[i]); // copy constructor
      }
    }

    return valArray;
  }

  public static String[] toStringArray(APSTreeElement[] stes) {
    String[] valArray = null;

    if (stes != null) {
      valArray = new String[stes.length];
      for (int i=0; i < stes.length; i++) {
        valArray[i] = new String(stes[i].encode()); // copy constructor
      }
    }

    return valArray;
  }

  public static String[] decode(String val) {

    String[] valArray = null;

    // A null input gives a null array.
    if (val != null) {
      // StringTokenizer treats each character of the delimiter string as a separator and skips
      // empty tokens, so "a$$b" and "a$b" both give {"a", "b"}; a value comes back unchanged only
      // if it is non-empty and holds no '$'.
      StringTokenizer st = new StringTokenizer(val, separator);
      valArray = new String[st.countTokens()];
      int numTokens = st.countTokens();
      for (int i =0; i<numTokens; i++) {
        valArray[i] = st.nextToken();
      }
    }

    return valArray;

  }
}
