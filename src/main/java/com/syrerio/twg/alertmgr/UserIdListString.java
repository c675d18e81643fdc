/*
 * Splits a string of user IDs into a StringValueSet. A StreamTokenizer is set up so that commas
 * separate IDs and double quotes enclose an ID as a single token.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.StringValueSet;

import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")
public class UserIdListString
{
    StreamTokenizer st;
    StringReader userIDReader;

    public UserIdListString(String userids)
    {
        userIDReader = new StringReader(userids);
        st = new StreamTokenizer(userIDReader);
        // These characters may appear inside an ID besides letters and digits. The '!' to ')'
        // range covers that run of punctuation, and the later quoteChar call turns the double
        // quote back into a quote.
        st.wordChars('*','*');
        st.wordChars('_','_');
        st.wordChars('-','-');
        st.wordChars('!',')');
        st.wordChars('.', '.');
        st.wordChars('@','@');
        st.wordChars('\\','\\');
        st.quoteChar('"');
        // Commas count as whitespace, so "a,b", "a, b" and "a b" each give two IDs.
        st.whitespaceChars(',',',');
        st.eolIsSignificant(false);
    }

    /**
     * Reads tokens until the first one that is neither a word nor a quoted string, such as a lone
     * number under the tokenizer's default number parsing. The tokenizer is never reset, so a
     * second call continues after that token.
     */
    StringValueSet getSetOfUserIDs()
    {
        StringValueSet svs = new StringValueSet();
        try {
            int ttype = st.nextToken();
            // Collect words and quoted strings until any other token appears.
            while (ttype == StreamTokenizer.TT_WORD || ttype == '"') {
                if (st.sval != null) svs.InsertValue(st.sval);
                ttype =st.nextToken();
            }
        }
        catch (IOException ie)
        {
        }
        return svs;
    }
}
