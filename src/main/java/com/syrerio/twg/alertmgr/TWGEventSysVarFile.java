package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BufferedInputStr;
import com.syrerio.twg.libs.Vect;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Properties;

/**
 *  Properties that keep the order in which keys are loaded and added,
 *   and keep the comments in front of each key tied to that key, so the
 *   saved file looks similar to the original.
 *
 *  Keys and comments are kept in parallel lists, so every change to the
 *   key set should go through put, remove or clear to keep them in synch.
 */

@Copyright("\n" + "\n" + "Licensed Materials - Property of IBM\n" + "\n" + "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n" + "\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n" + "\n" + "\n")
public class TWGEventSysVarFile extends Properties 
{    
    /**
     * Parallel lists: entry i of prop_comments holds the comment lines for key i of prop_sequence,
     * or null.
     */
    private Vect prop_sequence = new Vect();
    private Vect prop_comments = new Vect();

        /** Creates a new empty property list. */
    public TWGEventSysVarFile() {
	  this(null);
    }

        /** Creates an empty property list with the specified defaults. */
    public TWGEventSysVarFile(Properties defaults) {
	  super(defaults);
    }

        /** Loads the properties, keeping keys in the order they are read
         *   and attaching the preceding comment lines to each key.
         *   A comment starting with "##" discards the comments gathered so far.
         */
    public synchronized void load(InputStream instr) throws IOException {
	  // The same buffer holds the key and then the value, and doubles whenever it fills.
	  int buflen = 80;
	  char[] buf = new char[buflen];
	  int bufindx = 0;
        
        Vect comment_accum = new Vect();
        StringBuffer comment_buf = new StringBuffer();
	  BufferedInputStr in = new BufferedInputStr(instr);
        
	  int ch = in.read();
	  while(true){
	      // Skip leading spaces
	     switch(ch){
	     case -1:
		   return;
	     case ' ':
	     case '\t':
	     case 13:
	     case 10:
	     case 26:
		   ch = in.read();
		   continue;
	     }
		 
		  // If it's a comment, read it into comments and continue
	     if(ch == '!' || ch == '#'){
             // The comment keeps its leading '#' or '!', so store() can write it back unchanged.
             comment_buf.setLength(0);

		   while(true) {
               comment_buf.append((char)ch);
               ch = in.read();
		       if((ch < 0) || (ch == 0x000a) || (ch == 0x000d))
			     break;
		   }
             
             String comment = comment_buf.toString();
                // If it's a double comment, it cancels the comments gathered so far.
             if(comment.startsWith("##")) {
                comment_accum = new Vect();
             } else {
                comment_accum.addElement(comment);
             }
		   continue;
	     }
	  
		  // Read the key
	     bufindx = 0;
	     // Only '=', ':', tab or end of line ends a key. Spaces stay part of it, so "x = 1" gives
	     // key "x " and value "1". Backslashes in keys are not escapes.
	     while (true) {

		  if(ch < 0)
		      break;
		  else if (ch == '=' || ch == ':' || ch == '\t' || ch == 0x000a || ch == 0x000d)
		      break;
		  
		  if(bufindx >= buflen){
		      buflen *= 2;
		      char[] nbuf = new char[buflen];
		      System.arraycopy(buf, 0, nbuf, 0, buf.length);
		      buf = nbuf;
		  }
		  
		  buf[bufindx++] = (char)ch;
		  ch = in.read();
	   }
	  
		  // Skip spaces
	     while(true){
              if (ch != ' ' && ch != '\t') {
                  break;
              }
              ch = in.read();
	     }
		  // skip = : sequence
	     if ((ch == '=') || (ch == ':'))
		   ch = in.read();

		  // Skip spaces
	     while(true) {
              if (ch != ' ' && ch != '\t') {
                  break;
              }
              ch = in.read();
	     }

		  // write key of our property
	     String key = new String(buf, 0, bufindx);
	  
		  // Read the value
	     bufindx = 0;
	  
		// Read the value into the hashtable
	     while(true){
	         if ((ch < 0) || (ch == 0x000a) || (ch == 0x000d)) {
                  break;
              }
             
              int next = 0;
              if (ch == '\\') {
                  switch (ch = in.read()) {
                  case 't':
                      ch = '\t';
                      next = in.read();
                      break;
                  case 'r':
                      ch = 13;
                      next = in.read();
                      break;
                  case 'n': 
                      ch = 10;
                      next = in.read();
                      break;
                  case 'u':
                          // Skip any number of u symbols
                      while((ch = in.read()) == 'u') {;}
                      
                      int d = 0;
                          // Read hex value.
                      for(int i = 0; i<4; i++) {
                          next = in.read();
                          switch (ch) {
                          case '0': case '1': case '2': case '3': case '4':
                          case '5': case '6': case '7': case '8': case '9':
                              d = (d<<4) + ch - '0';
                              break;
                          case 'a': case 'b': case 'c':
                          case 'd': case 'e': case 'f':
                              d = (d<<4) + 10 + ch - 'a';
                              break;
                          case 'A': case 'B': case 'C':
                          case 'D': case 'E': case 'F':
                              d = (d<<4) + 10 + ch - 'A';
                              break;
                          default:
                              i = 4;      // Quit
                              break;
                          }
                          ch = next;      // re-write the character read after the loop
                      }
                      ch = d;
                      break;
                      
                  // A backslash at end of line joins the next line, dropping the line break and
                  // that line's leading blanks.
                  case '\n':
                          // Line continuation, skip leading spaces on the next line
                      while((ch = in.read()) == ' ' || ch == '\t') {;}
                      continue;
                  case '\r':
                      if ((ch = in.read()) != '\n' && ch != ' ' && ch != '\t') {
                          continue;
                      }
                      while((ch = in.read()) == ' ' || ch == '\t') {;}
                      continue;
                  // Any other escaped char is kept literally, e.g. "\=" gives "=".
                  default:
                      next = in.read();
                      break;
                  }
              } else {
                  next = in.read();
              }
		  
		  if(bufindx >= buflen){
		      buflen *= 2;
		      char[] nbuf = new char[buflen];
		      System.arraycopy(buf, 0, nbuf, 0, buf.length);
		      buf = nbuf;
		  }

		  buf[bufindx++] = (char)ch;
		  ch = next;
	     }
	  
	     String val = new String(buf, 0, bufindx);
	     // put adds a key to the sequence only the first time. A repeated key keeps its first
	     // position and takes the later value.
	     put(key, val);		// put does the sequencing
          
            // Comments attach to the key that follows them. For a repeated key, the later comments
            // replace the earlier ones.
            if(comment_accum.size() > 0) {
                        // If the property key was saved, then
                        //  reset the comments for it.
              int index = prop_sequence.indexOf(key);
              if(index >= 0) {
                  prop_comments.setElementAt(comment_accum, index);
              }
              comment_accum = new Vect();
            }
	  }
    }
    
        // This routine is kept relatively unchanged from the
        //  non-sequenced version. Keys are written in sequence
        //  and comments are attached for keys.
    synchronized public void store(OutputStream out, String header) throws IOException
    {
	  PrintWriter prnt = new PrintWriter(out, false);
        boolean localize = false;
        
        if(header != null){
            prnt.write('#');
            prnt.println(header);
        }
        
        prnt.write('#');
        prnt.write('#');
        prnt.println(new Date());
        
        for(int jj = 0; jj < prop_sequence.size(); jj++){
            {
                // Output the comment out for the particular key
            String key = (String)(prop_sequence.elementAt(jj));
            Vect comments = (Vect)(prop_comments.elementAt(jj));
            if(comments != null) {
              for(int kk = 0; kk < comments.size(); kk ++) {
                prnt.println((String) comments.elementAt(kk));
              }
            }
            
                // output the key, normally no escaping should be required
            prnt.print(key);
            prnt.write('=');
            
            // Values must be Strings; a non-String value stored here would fail this cast.
            String val = (String) get(key);
            int len = val.length();
            boolean empty = true;
            for(int i = 0; i < len; i++) {
                int ch = val.charAt(i);
                
                switch(ch) {
                case '\\': prnt.write('\\'); prnt.write('\\'); break;
                case '\t': prnt.write('\\'); prnt.write('t'); break;
                case '\n': prnt.write('\\'); prnt.write('n'); break;
                case '\r': prnt.write('\\'); prnt.write('r'); break;
                default:
                    if(ch >= ' ' && ch < 127 && (!empty || ch != ' ')) {
                        prnt.write(ch);
                    } else {
                        if(ch > 0xff && localize) {
                            prnt.write(ch);
                        } else {
                            prnt.write('\\');
                            prnt.write('u');
                            prnt.write(toHex((ch >> 12) & 0xf));
                            prnt.write(toHex((ch >>  8) & 0xf));
                            prnt.write(toHex((ch >>  4) & 0xf));
                            prnt.write(toHex((ch >>  0) & 0xf));
                        }
                    }
                }
                empty = false;
            }
           prnt.println("");
          }
        }
	  prnt.flush();
    }
   
            /** Override of put which maintains order that properties are added. */
    public synchronized Object put(Object key, Object value) {
        // Hashtable.put returns null only for a new key, so the sequence records first-insertion
        // order.
        Object obj = super.put(key, value);
        if(obj == null) {
            prop_sequence.addElement(key);
            prop_comments.addElement(null);
        }
        return obj;
    }
    
            /** Override of remove which removes entry from the sequence and
             * Comments lists as well.
             */
    public synchronized Object remove(Object key)
    {
      Object obj = super.remove(key);
        if(obj != null) {
            // Only keys that were present are looked up, keeping both lists aligned.
            int index = prop_sequence.indexOf(key);
            if(index >= 0) {
                prop_sequence.removeElementAt(index);
                prop_comments.removeElementAt(index);
            }
        }
        return obj;
    }
    
    /** Override of clear, which also clears the sequence and comments. */
    public synchronized void clear() 
    {
        prop_sequence.removeAllElements();
        prop_comments.removeAllElements();
        super.clear();
    }
    
    /** Add an associated comment to a key */
    public boolean addKeyComment(String key, String comment)
    {
        // This returns false for an unknown key. The comment is printed verbatim, so it should
        // include its leading '#'.
        int index = prop_sequence.indexOf(key);
        if(index >= 0){
            Vect v = (Vect)prop_comments.elementAt(index);
            if(v == null){
                v = new Vect();
                prop_comments.setElementAt(v, index);
            }
            v.addElement(comment);
            return true;
        }
        return false;
    }
    
    private static char toHex(int nibble)
    {
          return hexDigit[nibble & 0xF];
    }

    /** A table of hex digits */
    private static char[] hexDigit = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'}; 
}
