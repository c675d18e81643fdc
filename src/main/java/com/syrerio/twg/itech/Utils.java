package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.StringTokenizer;
import java.util.Vector;

@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class Utils
{
  static String HREF = "href";

  // send the string to the RAS debug trace
  static void debug(String S)
  {
    // Uses the same trace mask as the parser's token trace, so both appear in one trace.
    TWGRas.debug(65536L, S);
  }

  static void debug(String S, Throwable E)
  {
    TWGRas.debug(65536L, S, E);
    // Unlike the one-argument form, this also prints to standard output.
    System.out.println(S + "- exception: " + E);
  }

  static void makeGBLItem(Container cont, Object arg, int x, int y, int w,
                          int h, double weightx, double weighty, int ipadx,
                          int ipady)
  {
    // The container must already use GridBagLayout, or the cast throws ClassCastException.
    GridBagLayout gbl = (GridBagLayout) cont.getLayout();
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.BOTH;
    c.gridx = x;
    c.gridy = y;
    c.gridwidth = w;
    c.gridheight = h;
    c.weightx = weightx;
    c.weighty = weighty;
    c.ipadx = ipadx;
    c.ipady = ipady;
    Component comp;
    // A String becomes a Button with that label. Anything else must be a Component.
    if (arg instanceof String)
      comp = new Button((String) arg);
    else
      comp = (Component) arg;
    cont.add(comp);
    // Adding first and then setting constraints works because GridBagLayout stores a copy of c for
    // the component.
    gbl.setConstraints(comp, c);
  }

  public static void makeGBLItem(Container cont, Component comp, int x, int y,
                                 int w, int h, double weightx, double weighty,
                                 Insets i)
  {
    GridBagLayout gbl = (GridBagLayout) cont.getLayout();
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.BOTH;
    c.gridx = x;
    c.gridy = y;
    c.gridwidth = w;
    c.gridheight = h;
    c.weightx = weightx;
    c.weighty = weighty;
    c.ipadx = 0;
    c.ipady = 0;
    // A null argument keeps the default zero insets.
    if (i != null)
      c.insets = i;
    cont.add(comp);
    gbl.setConstraints(comp, c);
  }

  // find the HREF values in the page that end with the given extension
  // returns null if none are found or the page can't be read
  public static Vector FindLinks(URL u, String ext)
  {
    Vector foundLinks = new Vector();
    String S;
    BufferedReader in = null;
    try
    {
      in
        = new BufferedReader(new InputStreamReader(u.openStream()));
      while ((S = in.readLine()) != null)
      {
        // The lowercase copy is only for searching. The value is cut from the original line so its
        // case is kept.
        String lcS = S.toLowerCase();
        int pos = 0;
        int Slength = S.length();
        // could be multiple HREF's per line
        while ((pos = lcS.indexOf("href", pos)) != -1)
        {
          // extract the link
          // should be HREF nothing "blahblahblah.xyz">
          String someLink = getHrefValue(S.substring(pos, Slength));
          // if we end with the extension we need, save it! 
          if (someLink != null && someLink.toLowerCase().endsWith(ext.toLowerCase()))
        	  foundLinks.addElement(someLink);
          // Steps past this "href" so the next search finds a later occurrence. Any "href" in the
          // line is tried, including one in plain text.
          pos += HREF.length();
        }
      }
    }
    catch (IOException e)
    {
      TWGRas.debug(65536L, "Utils.FindLinks IOException:" + e);
      return null;
    }
    finally
    {
      if (in != null)
      {
        try
        {
          in.close();
        }
        catch (IOException e)
        {
          TWGRas.debug(65536L, "Utils.FindLinks close IOException:" + e);
        }
      }
    }
    // An empty result also returns null, the same as a read failure.
    return foundLinks.size() > 0 ? foundLinks : null;
  }

  // given string should start at a "HREF... i.e. "HREF=blahBlahBlah.xyz>**blahBlahBlah"
  // we will return just the link value
  // if we can't find the link name, it will return null...
  //
  // This handles HREF formats such as:
  //  HREF=nothing.com>
  //  HREF= nothing.com>
  //  HREF="nothing.com">
  public static String getHrefValue(String linkStr)
  {
    // step 1: move up to the HREF token
    StringTokenizer lT = new StringTokenizer(linkStr);
    String token = null;
    while (lT.hasMoreTokens())
    {
      token = lT.nextToken();
      if (token.length() >= HREF.length())
      {
        if (token.substring(0, HREF.length()).equalsIgnoreCase(HREF))
          break;
      }
    }

    if (!token.regionMatches(true, 0, HREF, 0, HREF.length()))
    {
      return null;
    }
    // stopped at HREF -- the value may be in the following tokens
    // BUT -- may be lines with just "HREF" and something like "="
    if (token.length() == HREF.length())
    {
      if (!lT.hasMoreTokens())
        return null;
      token = lT.nextToken();
      if (token.length() == 1)
      {
        if (!lT.hasMoreTokens())
          return null;
        token = lT.nextToken();
      }
      else
        token = token.substring(1, token.length());
    }
    // "HREF=" with the value in the next token
    else
      if (token.length() == HREF.length() + 1)
      {
        if (!lT.hasMoreTokens())
          return null;
        token = lT.nextToken();
      }
      else
        if (token.length() > HREF.length() + 1)
        {
          // Just skip past the href name and the "="
          token = token.substring(HREF.length() + 1, token.length());
        }
    // we are on the value of the HREF -- could be either a quoted string or just the HREF
    if (token.startsWith("\""))
      token = token.substring(1, token.length());

    // the value must end at the closing ">"
    int tagClose = token.indexOf(">");
    // Tokens split on whitespace, so the value must reach ">" within one token. For example,
    // HREF="a.xml" target=x> returns null.
    if (tagClose == -1)
    {
      TWGRas.debug(65536L,
                   "Utils.getHrefValue: EOF looking for HREF value: "
                   + linkStr);
      return null;
    }
    token = token.substring(0, tagClose);

    // handle a closing quote left before the ">"
    if (token.endsWith("\""))
      token = token.substring(0, token.length() - 1);
    return token;
  }

  // replace  separators "/"  "\" "¥" with the given separator
  public static String replaceMiscSeparators(String path, char replacer)
  {
    path = path.replace('/', replacer);
    path = path.replace('\\', replacer);
    // U+00A5 is the yen sign, which shows up as the path separator in some Japanese encodings.
    path = path.replace('\u00a5', replacer);
    return path;
  }

  public static String replaceMiscSeparators(String path)
  {
    // Converts all three separators to the platform's own.
    return Utils.replaceMiscSeparators(path, File.separatorChar);
  }
}
