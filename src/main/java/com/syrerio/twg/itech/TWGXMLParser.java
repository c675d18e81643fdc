package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Stack;

@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGXMLParser
{
  InputStream inStream;
  SymbolTokenizer ST;
  TWGXMLValidator XV;
  ResourceBundle errMsgs;
  static String LEAF_STR = "leaf";
  static String YES_STR = "yes";

  // need to create a TWGXMLParser with a stream, and a Validator object
  public TWGXMLParser(InputStream inStream, TWGXMLValidator XV)
    throws UnsupportedEncodingException
  {
    this.XV = XV;
    this.inStream = inStream;
    // Reads the raw bytes up to "?>" before the reader is built, so the XML declaration is
    // consumed here and the tokenizer starts just after it. A header with no usable encoding fails
    // construction.
    String charEnc = getCharEncoding(inStream);
    if (charEnc == null)
      throw new UnsupportedEncodingException();
    else
      Utils.debug("Character encoding set to " + charEnc);
    // The reader decodes with the declared encoding, which must be a charset name Java recognises
    // or InputStreamReader throws UnsupportedEncodingException.
    ST = new SymbolTokenizer(new BufferedReader(new InputStreamReader(inStream,
                                                                      charEnc)));
    errMsgs = ResourceBundle.getBundle("com.syrerio.twg.itech.TWGXMLErrorsNLS");
    setUpSymbolTokenizer();
  }

  private void setUpSymbolTokenizer()
  {
    ST.setSymbol("</");
    ST.setSymbol("<");
    ST.setSymbol(">");
    ST.setSymbol("=");
    ST.setSymbol("/>");
    ST.setSymbol("/");
    ST.setSymbol("<!--");
    ST.setSymbol("-->");
    ST.wordChars('!', '!');
    ST.wordChars('-', '-'); /* because of comments <!-- -->- */
    ST.wordChars('<', '>'); /* make < > words and not symbols */
    ST.wordChars('/', '/'); /* remove "/" from parsing symbols */

    /* the following 3 lines are to let us put quotes around attribute values */
    ST.ordinaryChars('\'', '\'');
    ST.wordChars('\'', '\'');
    ST.quoteChar('"');

    ST.eolIsSignificant(false);
  }

  // elementType is the xml tag that appears first in the block
  // so if the xml file contains:
  //     <booohoo>
  //         <hoo> etc </hoo>
  //      </booohoo>
  // the elementType would be "booohoo"
  //
  // It reads until it finds the block, skips up to the start of the block and calls the parser
  // to read the results
  //
  // The result is the first element below the pseudo root of the parsed tree.
  public TWGXMLElement parseBlock(String elementType)
    throws TWGInvalidXMLSyntax, TWGIllegalValue, TWGInvalidAttribute,
           TWGInvalidChild, TWGInvalidElement, TWGRequiredAttributeMissing,
           IOException
  {
    // The match is a prefix, so "<" + elementType also matches a longer tag name that starts with
    // it. -1 means the tag never appears.
    int skipNo = ST.readCharsUntil("<" + elementType, true);
    if (skipNo == -1)
      return null;
    // Stops right at the "<", so parse() sees the open tag as its first token.
    ST.skip(skipNo);
    // want to pull out the main block
    TWGXMLElement tree = this.parse();
    // Assumes parse() attached at least one element under the pseudo root; the block is its first
    // child.
    Enumeration e = tree.getSubElements();
    tree = (TWGXMLElement) e.nextElement();
    return tree;
  }

  private String getCharEncoding(InputStream in)
  {
    // return the value of the "Encoding" attribute after reading the input until "?>"

    String s = "";
    int c;
    try
    {
      // Reads one byte at a time so nothing past "?>" leaves the stream. With no "?>" the whole
      // stream is consumed.
      while (!s.endsWith("?>"))
      {
        c = in.read();
        if (c == -1)
          break;
        s = s + (char) c;
      }
    }
    catch (IOException e)
    {
      Utils.debug("IOException trying to get encoding " + e);
      return null;
    }
    Utils.debug("XML header=" + s);
    // get the quoted value following "Encoding" out
    try
    {
      // The name is matched case-insensitively as "encoding", and the value must be in double
      // quotes. For example, encoding="UTF-8" gives UTF-8. If the name or either quote is missing,
      // the substring call fails and null is returned.
      s = s.substring(s.toLowerCase().indexOf("encoding"), s.length());
      int firstQuote = s.indexOf("\"");
      s = s.substring(firstQuote + 1, s.indexOf("\"", firstQuote + 1));
    }
    catch (StringIndexOutOfBoundsException e)
    {
      Utils.debug("IndexOutOfBounds trying to get encoding " + e);
      return null;
    }
    return s;
  }

  // Parses an xml file and creates an in-memory tree of the contents
  // the 'parser' should be set up and ready to start at any point within the XML file
  // XV is an interface to a class that will validate element names, attributes etc.
  public TWGXMLElement parse()
    throws TWGInvalidXMLSyntax, TWGIllegalValue, TWGInvalidAttribute,
           TWGInvalidChild, TWGInvalidElement, TWGRequiredAttributeMissing,
           IOException
  {
    // The pseudo root is always at the bottom of the stack. The loop ends once the closing tag of
    // the first open top-level element pops back to it, so only one block is read per call.
    Stack elementStack = new Stack(); // stack of the elements we are looking at
    TWGXMLElement topElement = new TWGXMLElement("root"); // create pseudo root
    TWGXMLElement curElmt = topElement;
    TWGXMLElement curParent = null;
    elementStack.push(curElmt);

    String nextWord;
    do
    {
      nextWord = ST.getNextWord();
      TWGRas.debugH(65536L, "nextWord for XMLParser: "
                                         + nextWord);
      if (nextWord.equals("<"))
      {
        TWGXMLElement newElmt = new TWGXMLElement(ST, curElmt, XV, errMsgs);
        String leaf = newElmt.getAttribVal(LEAF_STR);
        // The value "yes" is compared case-insensitively.
        if (leaf != null && leaf.toLowerCase().equals(YES_STR))
        {
          // is a leaf element -- all text between element tags is one string
          // read to next closing tag then setText
          String elmName = newElmt.getElementType();
          // The leaf body is taken raw up to the exact text "</name>", with no space allowed
          // before ">". Nested tags inside stay as text.
          int skipNo = ST.readCharsUntil("</" + elmName + ">", true);
          char[] buf = ST.getChars(skipNo, false);
          // For example, "</abc>" is 3 + 3 = 6 characters. A leaf is never pushed, so the current
          // element is unchanged.
          ST.skip(elmName.length() + 3); // skip over </name>
          newElmt.setText(new String(buf), false);
        }
        else
        {
          // not a leaf -- if it is an open element it becomes the current one
          if (newElmt.openTag())
          {
            elementStack.push(newElmt);
            curElmt = newElmt;
          }
        }
      }
      else
        if (nextWord.equals("</"))
        { // check closing tag for correct syntax
          // Checked before popping, so on a mismatch the current element is still on the stack
          // when the exception is thrown.
          checkCloseTagSyntax(ST, curElmt.getElementType());
          elementStack.pop();
          curElmt = (TWGXMLElement) elementStack.peek(); // set current
        }
        else
        { // is it a comment?
          if (nextWord.equals("<!--"))
          { // skip the comment
            int pos = ST.readCharsUntil("-->", true);
            // The +3 passes the "-->" itself. The text after the comment, up to the next "<", is
            // attached with the comment flag set.
            ST.skip(pos + 3);
            addTextToElement(ST, curElmt, true);
          }
        }
      // any text waiting to be attached as plaintext?
      if (curElmt.openTag())
        addTextToElement(ST, curElmt, false);
    }
    while (curElmt != topElement);
    return topElement;
  }

  private void addTextToElement(SymbolTokenizer ST, TWGXMLElement curElmt,
                                boolean comment)
    throws TWGInvalidXMLSyntax, IOException
  {
    String elmtText = getElementText(ST, curElmt);
    if (elmtText != null)
    {
      curElmt.setText(elmtText, comment);
    }
  }

  private void checkCloseTagSyntax(SymbolTokenizer ST, String elementName)
    throws TWGInvalidXMLSyntax, IOException
  {
    String nextWord;
    nextWord = ST.getNextWord();
    // The closing name is compared case-insensitively with the open tag.
    if (elementName.equalsIgnoreCase(nextWord))
    {
      nextWord = ST.getNextWord(); // the name must be followed by ">"
      if (!">".equals(nextWord))
        throw new TWGInvalidXMLSyntax(ST.lineno(), "</" + elementName + ">",
                                      errMsgs);
    }
    else
      throw new TWGInvalidXMLSyntax(ST.lineno(), "</" + elementName + ">",
                                    errMsgs);
  }

  private TWGXMLElement createNewElement(SymbolTokenizer ST,
                                         TWGXMLElement curElmt,
                                         TWGXMLValidator TV, Stack elementStack)
    throws TWGInvalidXMLSyntax, TWGIllegalValue, TWGInvalidAttribute,
           TWGInvalidChild, TWGInvalidElement, TWGRequiredAttributeMissing,
           IOException
  { // this is a sub element of current element
    TWGXMLElement newElmt = new TWGXMLElement(ST, curElmt, TV, errMsgs);
    if (newElmt.openTag())
    { // push it on the stack
      elementStack.push(newElmt);
      return newElmt;
    }
    return curElmt;
  }

  private String getElementText(SymbolTokenizer ST, TWGXMLElement elmt)
    throws TWGInvalidXMLSyntax, IOException
  {
    // Text runs to the next "<" and is kept untrimmed. It is null when no "<" remains.
    int nextTag = ST.readCharsUntil("<", true);
    if (nextTag < 0)
      return null;
    char[] text = ST.getChars(nextTag, false);
    String S = new String(text);
    // Whitespace-only runs, such as indentation between tags, are dropped instead of being stored
    // as text.
    if (S.trim().length() == 0)
      return null;
    return S;
  }

  // getBlockChars
  // this is very similar to parseBlock(), but returns the raw content as a char[] array
  /*
   Cut out the open tag that we found, then read until the matching close tag:
                  <element1 params>
                    <element2>
                    </element2>
                  </element1>
   returns everything between <element1 params> and </element1>
   */
  public char[] getBlockChars(String elmName)
    throws IOException
  {
    int skipNo = ST.readCharsUntil("<" + elmName, true);
    if (skipNo < 0)
      return null;

    ST.skip(skipNo); // skip up to the beginning of the open tag
    skipNo = ST.readCharsUntil(">", true); // read through the open tag
    // The +1 skips the ">". A ">" inside a quoted attribute value would end the tag early.
    ST.skip(skipNo + 1); // skip the open tag 

    // The first "</name>" ends the block, so a nested element with the same name cuts it short.
    // The content is not parsed or validated.
    skipNo = ST.readCharsUntil("</" + elmName + ">", true); // don't trim but skip
    char[] buf = ST.getChars(skipNo, false);

    ST.skip(elmName.length() + 3); // skip over </name>

    return buf;
  }

  // just to help with debugging -- lets you see the tree after some arbitrary routine parses it.
  public static void traverseElementTree(TWGXMLElement elmt, PrintStream output,
                                         int tabs)
  {
    int nextTabs = tabs + 1;
    // print how many tabs to get the element
    for (; tabs > 0; tabs--)
      output.print("  ");
    output.print(elmt.toString() + "\n");
    Enumeration curSubElmts = elmt.getSubElements();
    if (curSubElmts != null)
      while (curSubElmts.hasMoreElements())
      {
        traverseElementTree((TWGXMLElement) curSubElmts.nextElement(), output,
                            nextTabs);
      }
  }

  // just to help with debugging -- lets you see the tree after some arbitrary routine parses it.
  // return a string that contains the toString results of the entire tree.
  public static String treeToString(TWGXMLElement elmt, String S, int tabs)
  {
    int nextTabs = tabs + 1;
    // print how many tabs to get the element
    for (; tabs > 0; tabs--)
      S += "   ";
    S += elmt.toString() + "\n";
    Enumeration curSubElmts = elmt.getSubElements();
    if (curSubElmts != null)
      while (curSubElmts.hasMoreElements())
      {
        S = treeToString((TWGXMLElement) curSubElmts.nextElement(), S, nextTabs);
      }
    return S;
  }
}
