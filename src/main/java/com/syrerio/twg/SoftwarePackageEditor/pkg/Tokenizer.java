/*
 * Splits a string on one delimiter character and returns the tokens one at a time, keeping empty
 * ones: "a,,b" yields a, "" and b, and "a," yields a and then "". _prevPos holds the start of the
 * next token (-1 once exhausted) and _pos holds the next delimiter from there. A string must
 * therefore be supplied through the constructor or reset before nextToken returns anything other
 * than null.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class Tokenizer
{
////////////////////////////////////////////////////////////////////////////
//////////////// Data Members //////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////
    // the string
    private String _str;
    // delimiter
    private char _delim;
    // start of the current token and position of the next delimiter
    private int _prevPos, _pos;

////////////////////////////////////////////////////////////////////////////
//////////////// Constructors //////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////
	public Tokenizer()
        {
            this('\0');
        }
    
	public Tokenizer(char delim)
        {
            _str = null;
            _delim = delim;
            _prevPos = _pos = -1;
        }

	public Tokenizer(String str, char delim)
        {
            reset(str, delim);
        }

////////////////////////////////////////////////////////////////////////////
//////////////// Member Functions //////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////

	public char getDelimiter()
        {
            return _delim;
        }

	public String getString()
        {
            return _str;
        }

	public boolean hasMoreTokens()
        {
            return _prevPos != -1;
        }

	public String nextToken()
        {
            String token= null;

            if( _prevPos == -1 )
                return token;

            if( _pos != -1 )
            {
                token = _str.substring(_prevPos, _pos);
                _prevPos = _pos+1;
                // The delimiter is read again here, so setDelimiter during a scan applies from the
                // next search on, while the _pos already found stays as it is.
                _pos = _str.indexOf(_delim, _prevPos);
            }
            else
            {
                token = _str.substring(_prevPos);
                _prevPos = -1;
            }

            return token;
        }

	public void reset(String str)
        {
            reset(str, _delim);
        }

	public void reset(String str, char delim)
        {
            _str = str;
            _delim = delim;
            
            if( _str != null )
            {
                // An empty string yields no tokens, whereas a non-empty string without the
                // delimiter yields itself as a single token.
                _prevPos = (str.length() != 0 ? 0 : -1);
                _pos = str.indexOf(delim);
            }
            else
                _prevPos = _pos = -1;
        }

	public void setDelimiter(char delim)
        {
            _delim = delim;
        }
}
