package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A symbol sensitive StreamTokenizer. It can identify custom symbols such as +
 *
 * The parser can either return symbols with the words, or return them as
 * separate "words"

 */

@Copyright
    (
     "\n\nLicensed Materials - Property of IBM\n\n" +
     "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
     "US Government Users Restricted Rights - Use, duplication or\n" +
     "disclosure restricted by GSA ADP Schedule Contract with\n" +
     "IBM Corp.\n\n\n"
     ) 

public class SymbolTokenizer extends StreamTokenizer {

	char quoteChar = '"';
	// Kept longest first, so parseRawWord picks the longer symbol when two start at the same
	// index, e.g. "<=" rather than "<".
	Vector symbolVec = new Vector();
	// Unparsed rest of the current word; null when nothing is left, never empty.
	public String curRawWord;
	// Symbol found after a word; the next getNextWord call returns it before anything else.
	public String wordOnNextCall;
	boolean parseQuotedTokens = false;//Tells whether or not to parse for symbols inside quoted text
	Reader inStream;
	// Default chunk size, in chars, for readCharsUntil.
	int defRSize = 100;
	boolean whiteCharInserted = false;

	/**
	 *Constructor
	 */
	public SymbolTokenizer(BufferedReader in) {
		super(in);
		inStream = in;
	}

	/**
	 * Sets whether or not to parse for symbols inside quoted text
	 */
	public void parseQuotedTokens(boolean b) {
		parseQuotedTokens = b;
	}

	/**
	 * Set the symbol to look for in words.
	 */
	public void setSymbol(String symbol) {
		//vec is a list of symbols from the string in order of longest length to shortest
		int i;

		// Inserts before the first shorter symbol, so equal-length symbols keep their order of
		// addition. A duplicate is added again.
		for (i = 0; i < symbolVec.size(); i++) {		    
			String someSymbol = (String)symbolVec.elementAt(i);
			if (someSymbol.length() < symbol.length())
				break;
		}

		symbolVec.insertElementAt(symbol, i);	
	}

	/**
	 * Returns an enumeration of the symbols this tokenizer is looking for.
	 */
	public Enumeration getSymbols() {
		return symbolVec.elements();
	}

	/**
	 * Checks if the given symbol is being looked for.
	 */
	public boolean isSymbol(String sym) {
		return symbolVec.contains(sym);
	}

	/**
	 * Print the symbols
	 */

	public void printSymbols() {
		System.out.println("printing Symbols:\n");
		for(int i=0; i<symbolVec.size(); i++) {
			String someOp = (String)symbolVec.elementAt(i);
			System.out.println("someOp=" + someOp + ",i=" + i);
		}	
	}


	/**
	 * Returns the next word, including symbols in order.
	 * If three words are consecutively separated by two symbols (word1 + word2 + word3)
	 * then the following calls to getNextWord will return!
	 * word1,symbol,word2,symbol,word3
	 */
	public String getNextWord() throws IOException {
		if ( whiteCharInserted ) {
			//need to remove the whitespace inserted at the end of curRawWord
			curRawWord = curRawWord.substring(0, curRawWord.length() - 1);			
		}

		// Order is pending symbol, then the rest of curRawWord, then new tokens; null at end of
		// stream.
		String wordToReturn = null;
		if (wordOnNextCall != null) {//a symbol from the last pass exists
			wordToReturn = wordOnNextCall;//return that
			wordOnNextCall = null;
		}
		else if(curRawWord == null) {//curRawWord is empty so begin a new round of tokenizing
			int nextTok = nextToken();
			while (nextTok != -1) {
				wordToReturn = parseCurrentToken();
				if (wordToReturn != null) {
					return wordToReturn;
				}
				nextTok = nextToken();
			}
		}
		else {//there is still stuff in curRawWord, so forget the tokenizer, parse from curRawWord
			wordToReturn = parseRawWord();
		}

		return wordToReturn;
	}

	/**
	 * Parses the token found in ttype
	 */
	String parseCurrentToken() {
		// Ordinary-character tokens give null and getNextWord skips them; numbers come back as
		// doubles, e.g. 5 becomes "5.0".
		if (ttype == TT_WORD) {
			curRawWord = sval;
			return parseRawWord();
		} 
		else if (ttype == quoteChar) {
			if (parseQuotedTokens) {
				curRawWord= sval;
				return parseRawWord();
			}
			else { //don't parse quoted tokens
				return sval;
			}
		} 
		else if (ttype == TT_NUMBER) {
			return String.valueOf(nval);
		}
		else {
			return null;
		}
	}

	/**
	 * Takes a raw word, parses it for symbols, puts the following symbol into
	 * wordOnNextCall, and takes the rest of the raw word and puts it
	 * into curRawWord
	 */
	private String parseRawWord() {
		// With symbol "+", "a+b" returns "a", queues "+" and leaves "b"; "+b" returns "+" and
		// leaves "b".
		String wordToReturn = curRawWord;//initialize to curRawWord so that if curRawWord
		//has no symbols, we know to use curRawWord as the return string
		int wordIndex = curRawWord.length();
		String someOp = null;
		for (int i = 0; i < symbolVec.size(); i++) {
			String curOp = (String)symbolVec.elementAt(i);	
			int iOf = curRawWord.indexOf(curOp);
			if(iOf != -1) {
				// Strict less-than keeps the first, longest symbol on a tie.
				if(iOf < wordIndex) {
					wordIndex = iOf;
					someOp = curOp;
				}
			}
		}
		if (wordIndex == 0) {
			curRawWord = curRawWord.substring(someOp.length(),curRawWord.length());
			wordToReturn = someOp;
		}
		else if (wordIndex > 0 && wordIndex < curRawWord.length()) {
			wordToReturn = curRawWord.substring(0,wordIndex);
			wordOnNextCall = someOp;
			wordIndex += wordOnNextCall.length();
			curRawWord = curRawWord.substring(wordIndex, curRawWord.length());
		}

		// Reference equality holds only when no symbol was found and the whole word is returned.
		// Clearing an empty remainder keeps curRawWord non-empty.
		if (wordToReturn == curRawWord || curRawWord.length() == 0) {
			curRawWord = null;
		}


		return wordToReturn;
	}	


	/**
	 * Returns the new buffer string for a buffer that had numRead number of 
	 * characters read from it
	 */
	private String resetBufString(String buf, int numRead) {
		// Null rather than "" so the callers' null checks treat a used-up buffer as gone.
		if (buf.length() == numRead) { //the string will now be empty, so return null
			return null;
		}
		else {
			return buf.substring(numRead);
		}
	}


	/**
	 * Returns size-number of chars reading first from any available strings left 
	 * over from the get word method, then reading from the input stream.
	 * If there are less than size-number of character, then this method parses the
	 * waiting buffers first.  If reset is true, this method resets the input 
	 * stream to a spot before this method was called.
	 */
	public char[] getChars(int size, boolean reset) throws IOException {
		if (size < 0) {
			throw new IOException("SymbolTokenizer: getChars: illegal value (size<0)");
		}

		// The array holds size + 1 chars, which skip() returns. Pending words fill it first, then
		// the stream.
		size++;
		char[] buf = new char[size];
		int pos = 0;

		// mark/reset covers only the stream; with reset true, pending words are copied but not
		// consumed.
		if (reset) {
			inStream.mark(size);
		}

		if (wordOnNextCall != null) {
			pos = Math.min(wordOnNextCall.length(), size);
			wordOnNextCall.getChars(0, pos, buf, 0);
			if (!reset) {
				wordOnNextCall = resetBufString(wordOnNextCall, pos);
			}
		}

		if (pos < buf.length && curRawWord != null) {
			int localPos = Math.min(curRawWord.length(), size - pos);
			curRawWord.getChars(0, localPos, buf, pos);
			pos += localPos;
			if (!reset) {
				curRawWord = resetBufString(curRawWord, localPos);
			}
		}

		//fill the remaining chars of the array by reading from the input stream
		while (pos < buf.length) {
			int numRead = inStream.read(buf, pos, (buf.length - pos));
			if (numRead == -1) {
				buf = new String(buf, 0, pos).toCharArray();
				break;
			}
			pos += numRead;
		}

		if (reset) {
			inStream.reset();
		}
		return buf;	
	}


	/**
	 * Read chars until a delimiter occurs.  Returns the index of the first character before the 
	 * beginning of the delimiter, or returns -1 if the delimiter does not occur before the EOF.
	 * If ignoreCases is true, then the delimiter is not case sensitive.
	 */
	public int readCharsUntil(String dlm, boolean ignoreCases) throws IOException {
		return readCharsUntil(dlm, ignoreCases, defRSize);
	}

	/**
	 * Read chars until a delimiter occurs, and then backs up the stream to the state
	 * it was in before the delimiters occured.  It then returns the index of the
	 * first character before the beginning of the delimiter, or returns -1 if the 
	 * delimiter does not occur before the EOF.
	 */
	public int readCharsUntil(String dlm, boolean ignoreCases, int rSize) 
			throws IOException {
		//first check any remaining buffers for the delimiter 

		int offset = 0;

		int dlmIndex = 0;
		// Pending words are searched first; a match there returns without touching the stream.
		// dlmIndex carries over, so a delimiter may start here and end in the stream.
		if ((wordOnNextCall != null) || (curRawWord != null)) {
			offset = wordOnNextCall == null ? 0 : wordOnNextCall.length();
			offset += curRawWord == null ? 0 : curRawWord.length() + 1; 
			//1 is added for the whitespace char placed after curRawWord in buf below

			char[] buf = new char[offset];
			int dstPos = 0;

			if (wordOnNextCall != null) {
				wordOnNextCall.getChars(0, wordOnNextCall.length(), buf, dstPos);
				dstPos = wordOnNextCall.length();
			}
			if (curRawWord != null) {
				(curRawWord + " ").getChars(0, curRawWord.length() + 1, buf, dstPos);
			}

			//look for the end of the buffer
			for (int i = buf.length; i > 0; i--) {
				dlmIndex = charMatches(buf[buf.length-i], dlm, dlmIndex, ignoreCases);
				if (dlmIndex == dlm.length()) {
					return buf.length - i - dlm.length();
				}
			}		
		}

		int readAhead = rSize; 

		int readInt;
		int orgReadSize = readAhead;
		//read the next chars from the stream
		inStream.mark(orgReadSize);
		while (true) {
			readAhead = rSize;
			while (readAhead > 0) {
				readInt = inStream.read();
				if (readInt == -1) {
					inStream.reset();
					return -1;
				}
				dlmIndex = charMatches((char)readInt, dlm, dlmIndex, ignoreCases);
				if (dlmIndex == dlm.length()) {
					inStream.reset();//reset to the original place
					readAhead += dlm.length();
					// With rSize 100 and "ab" ending at the 10th char read, readAhead is 91, plus
					// 2 is 93, and 100 - 93 = 7, the index just before "a", plus offset.
					return (offset + orgReadSize - readAhead);

				}
				readAhead--;
			}
			// no delimiter in this chunk: skip past it and mark a larger read window
			inStream.reset();
			// The mark stays at the original start; its limit must cover all chars read since
			// then, hence the growth by rSize.
			inStream.mark(orgReadSize + rSize);
			inStream.skip(orgReadSize);
			orgReadSize +=rSize;
		}	
	}

	public int skip(int num) throws IOException {
		char[] dummy;
		dummy = getChars(num, false);
		return dummy.length;
	}


	/**
	 * Returns index + 1 if character c matches s[index], otherwise the length of the longest
	 * start of s that ends with c after the index chars already matched (0 if none)
	 */
	private int charMatches(char c, String s, int index, boolean ignoreCases) {
		// index must lie within s, so dlm must not be empty.
		char dlmChar = s.charAt(index);
		boolean matched;
		if (ignoreCases == false) {
			matched = (c == dlmChar);
		} else {
			matched = (Character.toLowerCase(dlmChar) == Character.toLowerCase(c));
		}
		if (matched) {
			return 1 + index;
		}
		String seen = s.substring(0, index) + c;
		for (int k = index; k > 0; k--) {
			if (s.regionMatches(ignoreCases, 0, seen, seen.length() - k, k)) {
				return k;
			}
		}
		return 0;
	}
}
