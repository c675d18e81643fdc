/*
 * Posts one MessageStruct as a news article over an open connection, speaking NNTP through the
 * given reader and stream. deliver first builds the From, Newsgroups, Subject and body text. When
 * the local encoding is SJIS or EUC-JP, From and Subject become base64 ISO-2022-JP encoded words.
 * It then optionally reads the server greeting, sends POST, and sends the article only after a 340
 * reply, reporting CONNECTED, POST_OK and POST_COMPLETE to the listener. The result is the
 * server's three-digit reply code, -1 for a missing or non-numeric reply, or -2 on an IOException.
 */
package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Base64;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems.\n\n\n")
public class NNTPDeliverer extends MessageDeliverer
{
    /**
     * Returned by delivererName for use in logs.
     */
    String delivererName = "NNTP";
    @Override
    public int deliver(MessageStruct m, BufferedReader natIn, OutputStream natOut, MessageProgressListener mpl)
    {
        TWGRas.entry(65536L, "deliver");
        String CRLF ="\r\n";
        mpl.setCurrentMessage(m);
        String post = "post"+CRLF;
        String from = "From: ";
        String newsgroups = "Newsgroups: "+m.postList+CRLF;
        String subject = "Subject: ";
        String sendText = "";
        
        try {
        	// Any exception while building the headers and body, including a null field or an
        	// unsupported charset, is printed, and delivery continues with whatever was built so
        	// far.
        	if (m.localenc.equals("SJIS") || m.localenc.equals("EUC-JP"))
        	{
        		// The encoded word opened here is closed by the "?=" added in the next check,
        		// giving "From: =?iso-2022-jp?B?<base64>?=".
        		from = from + "=?iso-2022-jp?B?"+Base64.getEncoder().encodeToString(m.replyTo.getBytes("ISO-2022-JP"));
        	}
        	else
        	{
        		from = from + m.replyTo;
        	}
	       	if (m.localenc.equals("SJIS") || m.localenc.equals("EUC-JP"))
	       	{
	    		from = from+"?=";
	       	}
        	from = from + CRLF;
        	
        	if (m.localenc.equals("SJIS") || m.localenc.equals("EUC-JP"))
        	{
        		subject = subject + "=?iso-2022-jp?B?"+Base64.getEncoder().encodeToString(m.subject.getBytes("ISO-2022-JP"));
        	}
        	else
        	{
        		subject = subject + m.subject;
        	}
	       	if (m.localenc.equals("SJIS") || m.localenc.equals("EUC-JP"))
	       	{
	    		// For the Japanese encodings, a Content-Type header follows, with its charset on a
	    		// folded continuation line. The two CRLFs below then end the header block.
	    		subject = subject+"?="+CRLF+"Content-Type: text/plain;"+CRLF+" charset=\"iso-2022-jp\"";
	       	}
        	subject = subject + CRLF + CRLF;
        	
        	if (m.localenc.equals("SJIS") || m.localenc.equals("EUC-JP"))
        	{
            	// The dot-stuffed text is converted to ISO-2022-JP bytes and reread as US-ASCII.
            	// CRLF "." CRLF then terminates the article.
            	sendText = sendText + new String(m.text.replaceAll("(?md)^\\.", "..").getBytes("ISO-2022-JP"), "US-ASCII")+CRLF + "."+CRLF;
        	}
        	else
        	{
        		// A line holding only "." ends the article in NNTP, so a leading "." is doubled.
        		sendText = sendText + m.text.replaceAll("(?md)^\\.", "..") + CRLF + "."+CRLF;
        	}      		
        }
        catch(Exception e){
        	e.printStackTrace();
        }
        
    	boolean postOk = false;
        boolean goodHerald = false;
        int finalReturnCode = 0;
        try {
            // The greeting is read only while the listener asks for it, and the flag is then
            // cleared, so later deliveries on the same connection go straight to POST.
            if (mpl.shouldCheckHerald())
                {
        	String heraldTxt = natIn.readLine();
        	Utils.debug("NNTP server says(850): "+heraldTxt);
		postOk = heraldTxt != null && checkHerald(heraldTxt); 
                if (getErrorCode(heraldTxt) == 200) { goodHerald = true; }
                mpl.setShouldCheckHerald(false);
                }
            mpl.setProgress(MessageProgressListener.CONNECTED);
            natOut.write(post.getBytes());
        	String retStr = natIn.readLine();
            Utils.debug("NNTP server says(819): "+retStr);
            int expCode = getErrorCode(retStr);
            // A 500 reply to POST is reported as 440 when the greeting contained STX; with no STX,
            // 500 is returned unchanged.
            if (expCode == 500 && postOk) {
                expCode = 440;
            }
            // 340 is the go-ahead to send the article. Another code is returned without sending
            // the article.
            if (expCode != 340) {
                finalReturnCode = expCode;
                return finalReturnCode;
            }
            
            
            mpl.setProgress(MessageProgressListener.POST_OK);
		    natOut.write(from.getBytes());
		    TWGRas.debug(65536L, "(from) Sending "+from);
		    natOut.write(newsgroups.getBytes());
		    TWGRas.debug(65536L, "(newsgroups) Sending "+newsgroups);
		    natOut.write(subject.getBytes());
		    TWGRas.debug(65536L, "(subject) Sending "+subject);
		    // Headers and body are written with the platform default charset that getBytes() uses.
		    natOut.write(sendText.getBytes());
    		// The single reply after the terminating dot gives the result, e.g. 240 for an
    		// accepted article; a null reply gives -1.
    		retStr = natIn.readLine();
            Utils.debug("Response "+sendText);
	        mpl.setProgress(MessageProgressListener.POST_COMPLETE);
	        finalReturnCode = getErrorCode(retStr);
        }
        catch(IOException ioe){
            Utils.debug("NNTP server IOException");
        	// -2 is the same value as MessageProgressListener.IO_EXCEPTION.
        	finalReturnCode = -2;
        }
        return finalReturnCode;
        }
      
    
    /**
     * Only the presence of an STX character decides the result.
     */
    private boolean checkHerald(String herald) {
        herald.toLowerCase(Locale.getDefault());
        if (herald.indexOf((char)2) != -1) { // herald contains an STX character
            return true;
        }
        return false;
    }
   
    // reads the numeric code from the first three characters of the response
    private int getErrorCode(String code)
    {
        // A null reply, a reply shorter than three characters, or a non-numeric prefix such as
        // "ERR" yields -1.
        if (code == null || code.length() < 3) {
            return -1;
        }
        code.trim();
        // For example, "240 article posted" yields 240.
        String errStr = code.substring(0, 3);
        try{
        return Integer.parseInt(errStr);
        }
        catch(NumberFormatException nfe){
            return -1;
        }
    }
    
	@Override
	public String delivererName(){
		return delivererName;
	}
}
