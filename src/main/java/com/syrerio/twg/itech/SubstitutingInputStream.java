package com.syrerio.twg.itech;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGHelpSubResources;
import com.syrerio.twg.console.TWGMainGUI;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Replaces %key% tokens with NLS strings looked up in the help
 * substitution resources.
 */
public class SubstitutingInputStream extends PushbackInputStream
  {
  public String subToken = "%";
  public byte delimiter = (byte) '%';
  private String encoding = "iso-8859-1";
  public static final int MAX_SUB_LEN = 32;
  public static final int PUSHBACK_MAXLEN = 2048;
  
  public SubstitutingInputStream(InputStream in)
  {
    this(in, PUSHBACK_MAXLEN);
  }
  
  public SubstitutingInputStream(InputStream in,int size) 
  {
    super(in,size);
    ivPushMax = size;
  	sisResources = new TWGHelpSubResources(TWGMainGUI.getProductInfo());
    Locale.getDefault().getLanguage();
    Locale.getDefault().getCountry(); 
    encoding = NLSUtilities.getHTMLEncodingString();
    try
      {
      byte [] subTok = subToken.getBytes(encoding);
      // If the encoding is unsupported, the delimiter stays '%'.
      delimiter = subTok[0];
      }
    catch (UnsupportedEncodingException uex)
    {
    } 
  }
  
  public synchronized int read(final byte[] b,int off,final int len) throws IOException
    {
    boolean debug = true;
    // bdata holds the raw bytes, cdata the substituted output
    byte [] bdata = new byte[len];
    // Replacements can be longer than their tokens, so the output buffer has room for len plus the
    // pushback size; any excess is pushed back at the end.
    byte [] cdata = new byte[len+ivPushMax];
    int origLen = super.read(bdata,0,len);
    // End of stream and empty reads are passed straight back.
    if (origLen == -1 || origLen == 0) 
      return origLen;
    int bMark = 0; // current offset into bdata
    int cMark = 0; // current offset into cdata
    int firstOffset,secondOffset;
    boolean endOfBuffer = false;
    while (!endOfBuffer)
      {
      firstOffset = -1;
      secondOffset = -1;
      for (int i = bMark,found=0; i < origLen && found<2;i++)
		{
		if (bdata[i] == delimiter)
	  		{
	  		if (firstOffset == -1)
	    		firstOffset = i;
	  		else
	    		{
	    		secondOffset = i; // make sure that we have two delimiters and stuff between them
	    		found = 2; // to exit the loop
	    		}
	  		}
	  		
		}
		
      // A complete token was found between two delimiters
      if (secondOffset != -1)
		{
		int updateLen = firstOffset - bMark;
		if (updateLen > 0)
	  		{
	  		System.arraycopy(bdata,bMark,cdata,cMark,updateLen);
	  		cMark += updateLen;
	  		bMark += updateLen;
	  		}
	   	int matchLen = secondOffset - firstOffset - 1;
		String matchString = new String(bdata,firstOffset + 1,matchLen,encoding);
        boolean modified = false;
			
	try
		  {
		  String replaceString = sisResources.getString(matchString);
		  byte [] rbuf = replaceString.getBytes(encoding);
		  int needed = cMark + rbuf.length + (origLen - bMark) + ivPushMax;
		  if (needed > cdata.length)
		    cdata = Arrays.copyOf(cdata, needed);
		  System.arraycopy(rbuf,0,cdata,cMark,rbuf.length);
		  cMark += rbuf.length;
      modified = true;
		  }
		catch (MissingResourceException e)
		  {
		  // not a known key: copy the first delimiter and the text unchanged
		  System.arraycopy(bdata,firstOffset,cdata,cMark,matchLen+1);
		  cMark += matchLen+1;
		  }
		catch (UnsupportedEncodingException uex)
	  		{
	  		}
      // A missing key leaves the closing delimiter unread, so in "50% and %name%" the text "% and
      // " is copied and the scan restarts at the '%' before "name".
      if(modified) {
	  		// skip the closing delimiter
	  		bMark = secondOffset + 1;
			}
      else // not modified
        {
          // the second delimiter may start the next token
          bMark = secondOffset;
        }
      if (bMark >= origLen)
        endOfBuffer = true;
		}
      else // we are at the end of buffer
		{
		endOfBuffer = true;
		// A lone delimiter more than MAX_SUB_LEN (32) bytes before the end cannot start a token
		// and is copied through. A closer one is pushed back with the bytes after it, so the next
		// read can complete its token.
		if (firstOffset != -1)
	  		{
	  		// too long to be a token, so copy the rest unchanged
	  		if (origLen - firstOffset > MAX_SUB_LEN)
			{
		  		System.arraycopy(bdata,bMark,cdata,cMark,origLen-bMark);
		  		cMark += origLen - bMark;
			}
	  		else
			{
		  	// copy the data up until firstOffset to cdata
		  	// and then push back from bdata[firstOffset] and read again
		  		int prevLen = firstOffset-bMark;
		  		if (prevLen > 0)
				{
					System.arraycopy(bdata,bMark,cdata,cMark,prevLen);
					cMark += prevLen;
		    	}
		  		// If expansion has already filled cdata to origLen or more, no extra read is made,
		  		// and the pushed-back bytes wait for the next call.
		  		boolean unreadSomeData = cMark < origLen;
		  		unread(bdata,firstOffset,origLen-firstOffset);
		  		if (unreadSomeData) 
				{
					// The nested read asks for enough bytes to bring this call back up to origLen,
					// plus room for a full token and both delimiters.
					int xtraLen = origLen-cMark+MAX_SUB_LEN + 2;
		    	byte [] xdata = new byte[xtraLen];
		    	int xReadLen = read(xdata,0,xtraLen);
		    	if (xReadLen > 0)
				  { 
						System.arraycopy(xdata,0,cdata,cMark,xReadLen);
						cMark += xReadLen;
				  }
		    }
			}
		}
      else
		  {
		  System.arraycopy(bdata,bMark,cdata,cMark,origLen-bMark);
		  cMark += origLen - bMark;
		  }
		}
      } // done with all the token processing
    // push back whatever does not fit in the caller's buffer
    int overFlow = cMark - len;
    if (overFlow > 0)
      {
      try
		{
		if (buf != null && overFlow > pos)
		  {
		  int held = buf.length - pos;
		  byte [] grown = new byte[held + overFlow];
		  System.arraycopy(buf,pos,grown,overFlow,held);
		  buf = grown;
		  pos = overFlow;
		  }
		unread(cdata,len,overFlow);
		cMark = len;
		}
      catch (IOException iox)
		{
		}
      }
    System.arraycopy(cdata,0,b,off,cMark);
    return cMark;
    }
  public void dumpArray(byte [] buf,int len)
    {
    String temp;
    for(int i =0 ;i<len;i++)
      {
      // Negative bytes widen to eight hex digits, so 0xE9 gives "ffffffe9" and only "e9" is kept;
      // 0x0A gives "a" and is padded to "0a".
      temp = Integer.toHexString((int) buf[i]);
      if (temp.length() ==1)
		temp = "0" +temp;
      else if (temp.length() == 8)
		temp = temp.substring(6);
      System.out.print(temp+" ");
      if (i%20==19)
		System.out.println();
      }
    System.out.println();
    }
    private ResourceBundle sisResources = null;
    private int ivPushMax = PUSHBACK_MAXLEN;
}
