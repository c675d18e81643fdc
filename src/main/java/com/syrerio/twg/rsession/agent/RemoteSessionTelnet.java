/*
 * Connects to a telnet server over a socket and emulates a character-cell terminal. open()
 * allocates a row-major grid of characters and attribute shorts, then starts a thread running
 * run(). run() reads bytes, sends IAC sequences into option negotiation, acts on control bytes as
 * cursor moves, and passes everything else through a charset decoder onto the grid. Each grid
 * change widens a pending dirty span, which another thread drains with getCharacterUpdates,
 * getAttributeUpdates and getCursorUpdate; each of these resets its pending flag. Keystrokes,
 * pasted text and login data go the other way through sendByte, sendString and sendLine, and
 * subclasses answer options and extra control codes by overriding the protected handle* hooks.
 */
package com.syrerio.twg.rsession.agent;

import static com.syrerio.twg.rsession.agent.RemoteSessionTelnetConstants.*;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.PasswordBasedCipher;

import java.awt.Point;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems\n\n\n")
public class RemoteSessionTelnet
implements Runnable
{
	protected InetAddress host;
	protected int port;
	protected Socket socket;
	protected Thread receive_thread;

	protected InputStream is;
	protected OutputStream os;

	protected String encoding;

	protected int error_code;

	/**
	 * Row-major grid in which cell (x, y) sits at index x + y * screen_width. It is allocated only
	 * in open(), so setRowCount and setColumnCount must be called before open() to change its
	 * size.
	 */
	protected char[] screenChars;
	/**
	 * Per-cell attribute, laid out by the ATTRIBUTE_ masks: foreground in the low nibble,
	 * background in the next nibble, style flags in bits 8-11.
	 */
	protected short[] screenAttribs;
	protected short current_attrib;

	/**
	 * Zero-based cursor column and row; checkCursor clamps them into the grid.
	 */
	protected int c_x;
	protected int c_y;

	protected int screen_width = 80;
	protected int screen_height = 25;

	protected String command;

	protected boolean closed;

	private boolean reverseAttrib;
	
	private boolean autowrapMode = true;
	private boolean lineFeedNewLineMode;
	private boolean localEcho;
	
	/**
	 * Inclusive row range that the scroll methods move. scroll_bottom is computed once from the
	 * default height (25 - 1 = 24), and setRowCount does not change it.
	 */
	private int scroll_top;
	private int scroll_bottom = screen_height - 1;

	/**
	 * Each flag is set while a dirty span is recorded and cleared when a reader takes it; while it
	 * is set, the matching first/last fields below bound the span.
	 */
	private boolean update_char_pending;
	private boolean update_attrib_pending;
	protected boolean update_cursor_pending;
	
	/**
	 * Deferred wrap: after the last column is written, the cursor stays there. The line change,
	 * plus a scroll when on the bottom row, happens only when the next character arrives.
	 */
	private boolean wrapOnNextChar;
	private boolean scrollOnNextChar;

	/**
	 * The dirty span runs from start cell to end cell in reading order rather than as a rectangle,
	 * so every cell between them in the row-major array is sent again.
	 */
	private int first_char_x;
	private int first_char_y;
	private int last_char_x;
	private int last_char_y;

	private int first_attrib_x;
	private int first_attrib_y;
	private int last_attrib_x;
	private int last_attrib_y;

	/**
	 * Decodes server bytes one at a time with the platform default charset and replaces bad input.
	 * The 16-slot buffers carry a partial multibyte sequence from one handleCharacter call to the
	 * next.
	 */
	private final CharsetDecoder decoder = Charset.defaultCharset().newDecoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
	private final ByteBuffer decodeIn = ByteBuffer.allocate(16);
	private final CharBuffer decodeOut = CharBuffer.allocate(16);
	
	public RemoteSessionTelnet(InetAddress host, int port)
	{
		this.host=host;
		this.port=port;
		
		socket=null;
	}

	public boolean open(String command)
	{
		this.command=command;
		boolean ok=true;
		try
		{
			socket=new Socket(host,port);
			is=socket.getInputStream();
			os=socket.getOutputStream();

			InputStreamReader inputStreamReader=new InputStreamReader(is);
			encoding=inputStreamReader.getEncoding();

			// The grid is sized from the dimensions current at this moment.
			screenChars = new char[screen_height * screen_width];
			screenAttribs = new short[screen_height * screen_width];
			current_attrib = ATTRIBUTE_WHITE_ON_BLACK;
			// Also marks the whole grid and the cursor dirty, so the first poll returns a full
			// blank screen.
			clearScreen();

			// The receive thread starts only after the grid exists, because run() writes into it
			// at once.
			receive_thread = new Thread(this);
			receive_thread.start();
		}
		catch (IOException ioe)
		{
			error_code=ERROR_NO_TELNET_SERVER;
			socket=null;
			ok=false;
		}
		return ok;
	}

	public void close()
	{
		// Shutting down input makes a blocked read in run() return, which ends its loop; run()
		// then calls close() again and finds socket already null.
		closed = true;
		if (socket != null)
		{
			try { socket.shutdownInput(); } catch (IOException ioe) { }
			if (socket != null)
				try { socket.close(); } catch (IOException ioe) { }
			socket=null;
		}
	}

	public boolean isClosed()
	{
		return closed;
	}
	
	protected void setLastError(int err)
	{
		this.error_code = err;
	}
	
	public int getLastError()
	{
		return error_code;
	}
	
	protected void setAttribute(short attrib)
	{
		current_attrib = attrib;
	}
	
	protected short getAttribute()
	{
		return current_attrib;
	}
	
	protected void setReverseVideo(boolean reverse)
	{
		reverseAttrib = reverse;
	}
	
	protected boolean isReverseVideo()
	{
		return reverseAttrib;
	}
	
	// Swaps the foreground and background color nibbles when reverse video is on.
	private void handleReverse() 
	{
		if (reverseAttrib)
		{
			// Example: 0x07 becomes (0x07 >> 4) & 0xF = 0, or'd with (0x07 << 4) & 0xF0 = 0x70,
			// giving 0x70. Callers use it in pairs, so the second call swaps the two nibbles back.
			current_attrib = (short)((((current_attrib >> 4) & 0xF)) | ((current_attrib << 4) & 0xF0));
		}
	}

	protected boolean getAutoWrapMode()
	{
		return autowrapMode;
	}
	
	protected void setAutoWrapMode(boolean set)
	{
		autowrapMode = set;
	}

	protected boolean getLineFeedNewLineMode()
	{
		return lineFeedNewLineMode;
	}

	protected void setLineFeedNewLineMode(boolean set)
	{
		lineFeedNewLineMode = set;
	}

	protected boolean getLocalEchoMode()
	{
		return localEcho;
	}

	protected void setLocalEchoMode(boolean set)
	{
		localEcho = set;
	}

	/**
	 * Grows the pending span to include (x, y) in row-major order: an earlier row, or a smaller
	 * column on the same row, moves the start, and a later row or larger column moves the end.
	 * Example: span (5,2)-(9,2) plus update (3,4) gives (5,2)-(3,4). It is synchronized because
	 * the receive thread writes while another thread drains.
	 */
	private synchronized void characterUpdated(int x, int y)
	{
		if (update_char_pending)
		{
			if (y == first_char_y && x < first_char_x) first_char_x = x;
			if (y < first_char_y)
			{
				first_char_x = x;
				first_char_y = y;
			}

			if (y == last_char_y && x > last_char_x) last_char_x = x;
			if (y > last_char_y)
			{
				last_char_x = x;
				last_char_y = y;
			}
		}
		else
		{
			first_char_x = x;
			first_char_y = y;
			last_char_x = x;
			last_char_y = y;
			update_char_pending = true;
		}
	}

	/**
	 * Keeps the same span bookkeeping as characterUpdated, but separately for attributes.
	 */
	private synchronized void attributeUpdated(int x, int y)
	{
		if (update_attrib_pending)
		{
			if (y == first_attrib_y && x < first_attrib_x) first_attrib_x = x;
			if (y < first_attrib_y)
			{
				first_attrib_x = x;
				first_attrib_y = y;
			}

			if (y == last_attrib_y && x > last_attrib_x) last_attrib_x = x;
			if (y > last_attrib_y)
			{
				last_attrib_x = x;
				last_attrib_y = y;
			}
		}
		else
		{
			first_attrib_x = x;
			first_attrib_y = y;
			last_attrib_x = x;
			last_attrib_y = y;
			update_attrib_pending = true;
		}
	}

	private void copyRow(int src, int dst)
	{
		System.arraycopy(screenChars,src*screen_width,screenChars,dst*screen_width,screen_width);
		System.arraycopy(screenAttribs,src*screen_width,screenAttribs,dst*screen_width,screen_width);
	}
	
	/**
	 * Blanks a row but records no dirty span; callers mark the region themselves.
	 */
	private void clearRow(int row)
	{
		handleReverse();
		for (int i = 0; i < screen_width; i++)
		{
			screenChars[i + row *screen_width] = ' ';
			screenAttribs[i + row *screen_width] = ATTRIBUTE_WHITE_ON_BLACK;
		}
		handleReverse();
	}
	
	/**
	 * With begin true, erases from the top of the screen up to, but not including, the cursor
	 * column. Otherwise it erases from the cursor to the bottom-right corner. It then marks the
	 * span from the first cleared corner to the cursor, or from the cursor to the last cell.
	 */
	protected void eraseDisplay(boolean begin)
	{
		if (begin)
		{
			eraseLine(0, c_x);
			for (int y = 0; y < c_y; y++)
			{
				clearRow(y);
			}
			characterUpdated(0, 0);
			characterUpdated(c_x, c_y);
			attributeUpdated(0, 0);
			attributeUpdated(c_x, c_y);
		}
		else
		{
			eraseLine(c_x, screen_width);
			for (int y = c_y + 1; y < screen_height; y++)
			{
				clearRow(y);
			}
			characterUpdated(c_x, c_y);
			characterUpdated(screen_width-1, screen_height-1);
			attributeUpdated(c_x, c_y);
			attributeUpdated(screen_width-1, screen_height-1);
		}
	}
	
	/**
	 * Works on the cursor row over columns [begin, end) and marks only the cells that actually
	 * change.
	 */
	protected void eraseLine(int begin, int end)
	{
		for (int i = begin; i < end ; i++)
		{
			int index = i+ c_y *screen_width;
			if (screenChars[index] != ' ')
			{
				screenChars[index] = ' ';
				characterUpdated(i, c_y);
			}
			
			handleReverse();
			if (screenAttribs[index] != ATTRIBUTE_WHITE_ON_BLACK)
			{
				screenAttribs[index] = ATTRIBUTE_WHITE_ON_BLACK;
				attributeUpdated(i, c_y);
			}
			handleReverse();
		}
	}
	
	/**
	 * Blanks row 0 and copies it into every other row, then homes the cursor.
	 */
	protected void clearScreen()
	{
		clearRow(0);
		for (int i=1; i<screen_height; i++) copyRow(0,i);
		c_x = 0;
		c_y = 0;
		characterUpdated(0, 0);
		characterUpdated(screen_width-1, screen_height-1);
		attributeUpdated(0, 0);
		attributeUpdated(screen_width-1, screen_height-1);
		update_cursor_pending = true;
	}
	
	protected void setScrollRegion(int top_row, int bottom_row)
	{
		scroll_top = top_row;
		scroll_bottom = bottom_row;
	}

	protected int getScrollRegionTop()
	{
		return scroll_top;
	}

	protected int getScrollRegionBottom()
	{
		return scroll_bottom;
	}
	
	/**
	 * Moves rows down to scroll_top up by count, then blanks the last count rows by clearing
	 * scroll_bottom and copying it upward. Example: region 0-24 with count 2 moves rows 2-24 to
	 * 0-22, clears row 24 and copies it to row 23. count is expected to be at least 1.
	 */
	protected void scrollScreenUp(int count)
	{
		for (int i=count+scroll_top; i<=scroll_bottom; i++) copyRow(i, i-count);
		clearRow(scroll_bottom); 
		for (; count > 1; count--) copyRow(scroll_bottom,scroll_bottom-count+1);
		characterUpdated(0, scroll_top);
		characterUpdated(screen_width-1, scroll_bottom);
		attributeUpdated(0, scroll_top);
		attributeUpdated(screen_width-1, scroll_bottom);
	}
	
	/**
	 * Mirror of scrollScreenUp: rows move down by count and the top count rows of the region end
	 * up blank.
	 */
	protected void scrollScreenDown(int count)
	{
		for (int i=scroll_bottom-count; i>=scroll_top; i--) copyRow(i,i+count);
		clearRow(scroll_top); 
		for (; count > 1; count--) copyRow(scroll_top,scroll_top+count-1);
		characterUpdated(0, scroll_top);
		characterUpdated(screen_width-1, scroll_bottom);
		attributeUpdated(0, scroll_top);
		attributeUpdated(screen_width-1, scroll_bottom);
	}
	
	private void checkCursor()
	{
		if (c_x < 0) c_x = 0;
		if (c_y < 0) c_y = 0;
		if (c_x >= screen_width) c_x = screen_width-1;
		if (c_y >= screen_height) c_y = screen_height-1;
	}

	protected void setCursorPosition(int x, int y)
	{
		c_x = x;
		c_y = y;
		
		checkCursor();
		
		update_cursor_pending = true;
	}
	
	protected Point getCursorPosition()
	{
		return new Point(c_x, c_y);
	}
	
	protected int getRowCount()
	{
		return screen_height;
	}
	
	protected void setRowCount(int rows)
	{
		screen_height = rows;
	}
	
	protected int getColumnCount()
	{
		return screen_width;
	}

	protected void setColumnCount(int columns)
	{
		screen_width = columns;
	}
	
	protected void writeCharacterToScreen(char c)
	{
		writeCharacterToScreen(c, false);
	}

	/**
	 * A double-width character takes two cells: the second gets char 0 and the same attribute, but
	 * only when column x+1 exists and the first cell actually changed.
	 */
	protected void writeCharacterToScreen(char c, boolean doubleWidth)
	{
		if (wrapOnNextChar)
		{
			// Wraps only if the cursor is still parked on the last column; a cursor move since the
			// wrap was armed drops the line change, but the flag is still cleared.
			if (c_x == screen_width - 1)
			{
				c_x = 0;
				c_y++;
			}
			if (scrollOnNextChar)
			{				
				// After c_y++ on the bottom row, c_y reaches screen_height, so the region scrolls
				// and the cursor steps back onto the last row.
				if (c_y >= screen_height - 1)
				{
					scrollScreenUp(1);
					c_y--;
				}
				scrollOnNextChar = false;
			}
			wrapOnNextChar = false;
		}

		int i = c_x +c_y *screen_width;
		
		if (screenChars[i] != c)
		{
			screenChars[i] = c;
			characterUpdated(c_x, c_y);
			if (doubleWidth && ((c_x + 1) < screen_width)) 
			{
				screenChars[i+1] = (char)0;
				characterUpdated(c_x + 1, c_y);
			}
		}
		
		handleReverse();
		if (screenAttribs[i] != current_attrib) 
		{
			screenAttribs[i] = current_attrib;
			attributeUpdated(c_x, c_y);
			if (doubleWidth && ((c_x + 1) < screen_width)) 
			{
				screenAttribs[i + 1] = current_attrib;
				attributeUpdated(c_x+1, c_y);
			}
		}
		handleReverse();
		
		c_x++;
		if (doubleWidth) c_x++;
		
		// Example: width 80 and cursor at 79 gives c_x 80, which is clamped to 79 and, with
		// autowrap on, arms a wrap. A double-width character at column 78 also reaches 80.
		if (c_x >= screen_width)
		{
			c_x = screen_width -1;
			if (autowrapMode)
			{
				wrapOnNextChar = true;
				if (c_y == screen_height -1) scrollOnNextChar = true;
			}
		}		
		update_cursor_pending = true;
	}	

	/**
	 * A multibyte sequence yields no chars until its last byte arrives, and then all decoded chars
	 * are written. compact keeps the unconsumed bytes for the next call.
	 */
	protected void handleCharacter(int c)
	{
		decodeIn.put((byte)c);
		decodeIn.flip();
		decoder.decode(decodeIn, decodeOut, false);
		decodeIn.compact();
		decodeOut.flip();
		while (decodeOut.hasRemaining()) writeCharacterToScreen(decodeOut.get());
		decodeOut.clear();
	}
	
	/**
	 * reply comes from the handle* hooks, so subclasses choose the answer by overriding them.
	 */
	private void sendOptionReply(int option, int reply)
	{
		sendByte(TELNET_IAC);	// send IAC
		sendByte(reply);	// send WILL, WONT, DO, DONT
		sendByte(option);     	// send type parameter
	}
	/**
	 * By default this refuses every option: DO is answered WONT and WILL is answered DONT, while
	 * DONT and WONT get no reply.
	 */
	protected int handleDo(int option)
	{
		return TELNET_WONT;
	}
	protected void handleDont(int option) { }
	protected int handleWill(int option)
	{
		return TELNET_DONT;
	}
	protected void handleWont(int option) { }
	/**
	 * Collects bytes after IAC SB option until IAC SE, end of stream or an I/O error. An IAC
	 * followed by any other byte is kept as both bytes. Returns null, not an empty array, when
	 * nothing was collected.
	 */
	private int[] readOptionSubnegotiationParameters()
	{
		Vector p = new Vector();
		boolean done = false;
		while (!done)
		{
			try
			{
				int data = is.read();
				if (data == -1) done = true;
				else if (data == TELNET_IAC)
				{
					data = is.read();
					if (data == TELNET_SE) done = true;
					else
					{
						p.addElement(new Integer(TELNET_IAC));
						p.addElement(new Integer(data));
					}
				}
				else p.addElement(new Integer(data));
			}
			catch (IOException ioe) { done = true; }
		}
		int[] parameters = null;
		if (p.size() > 0)
		{
			parameters = new int[p.size()];
			for (int i = 0; i < p.size(); i++) parameters[i] = ((Integer)p.elementAt(i)).intValue();
		}
		return parameters;
	}
	private void processOption(int cmd)
	{
		try
		{
			// The option byte is read before dispatch; on end of stream it is -1 and is still
			// passed to the hooks.
			int option = is.read();
			int reply;
			switch (cmd)
			{
				case TELNET_WILL: reply = handleWill(option); sendOptionReply(option, reply); break;
				case TELNET_WONT: handleWont(option); break;
				case TELNET_DO: reply = handleDo(option); sendOptionReply(option, reply); break;
				case TELNET_DONT: handleDont(option); break;
				case TELNET_SB: int[] p = readOptionSubnegotiationParameters(); handleOptionSubnegotiation(option, p); break;
				default: break;
			}
		}
		catch (IOException ioe) { error_code = ERROR_IO_EXCEPTION; }
	}
	
	protected void handleOptionSubnegotiation(int option, int[] parameters) { }
	private void handleCommand()
	{
		try
		{
			int cmd = is.read();
			switch (cmd)
			{
				// IAC IAC stands for a literal data byte 255 and goes through the decoder; other
				// commands, such as NOP or GA, are dropped.
				case TELNET_WILL: case TELNET_WONT: case TELNET_DO: case TELNET_DONT: case TELNET_SB: processOption(cmd); break;
				case TELNET_IAC: handleCharacter(cmd); break;
				default: break;
			}
		}
		catch (IOException ioe) { error_code = ERROR_IO_EXCEPTION; }
	}
	
	/**
	 * Moves to the next multiple of 8, always by at least one column. Example: column 3 goes to 8
	 * and column 8 goes to 16; near the right edge the cursor is clamped to width - 1.
	 */
	protected void handleHorizontalTab()
	{
		do
		{
			c_x++;
		}
		while (c_x < screen_width && c_x % 8 != 0);
		checkCursor();
		update_cursor_pending = true;
	}
	
	protected void handleVerticalTab() { }
	
	protected void handleFormFeed() { }	
	
	protected void handleBackspace()
	{
		c_x--;
		if (c_x < 0) c_x = 0;
		update_cursor_pending = true;
	}
	
	/**
	 * Scrolls only when the cursor passes scroll_bottom; in line-feed/new-line mode it also
	 * returns to column 0.
	 */
	protected void handleLineFeed()
	{
		c_y++;
		if (c_y > scroll_bottom)
		{
			scrollScreenUp(1);
			c_y--;
		}
				
		if (lineFeedNewLineMode) c_x = 0;
		update_cursor_pending = true;
	}
	
	protected void handleCarriageReturn()
	{
		c_x = 0;
		update_cursor_pending = true;
	}
	
	/**
	 * Receive loop on its own thread. On end of stream or an I/O error it leaves the loop, keeps
	 * an error code for the second case, and calls close().
	 */
	public void run()
	{
		// ask the server to echo (IAC DO ECHO)
		sendOptionReply(1, 253);

		try
		{
			int data;
			while ((data = is.read()) != -1)
			{
				switch (data)
				{
					case TELNET_NUL:
					case TELNET_BEL:
						break;
					case TELNET_BS:
						handleBackspace();
						break;
					case TELNET_HT:
						handleHorizontalTab();
						break;
					case TELNET_LF:
						handleLineFeed();
						break;
					case TELNET_VT:
						handleVerticalTab();
					case TELNET_FF:
						handleFormFeed();
						break;
					case TELNET_CR:
						handleCarriageReturn();
						c_x = 0;
						update_cursor_pending = true;
						break;
			  		case TELNET_IAC:
			  			handleCommand();
						break;
					default:
						handleCharacter(data);
						break;	
			  	}
			}
		}
		catch (IOException ioe) { error_code = ERROR_IO_EXCEPTION; }
		close();
	}
	
	/**
	 * Only the low 8 bits are written. Before open(), os is null and nothing is sent.
	 */
	protected void sendByte(int data)
	{
		try {
			if (os!=null) os.write(data&0xFF);
		} catch (IOException exception) {
			error_code=ERROR_IO_EXCEPTION;
		}
	}

	protected void sendString(String s)
	{
		// Encodes with the platform default charset, which open() also records in encoding.
		byte[] b = s.getBytes();
		try {
			if (os!=null) os.write(b,0,b.length);
		} catch (IOException exception) {
			error_code=ERROR_IO_EXCEPTION;
		}
	}


	/**
	 * Appends CR LF to the encoded line; for example "ab" is sent as 4 bytes.
	 */
	protected void sendLine(String line)
	{
		byte[] b = new byte[line.getBytes().length + 2];
		System.arraycopy(line.getBytes(),0,b,0,line.getBytes().length);
		b[b.length - 2] = (byte)TELNET_CR;
		b[b.length - 1] = (byte)TELNET_LF;
		try {
			if (os!=null) os.write(b,0,b.length);
		} catch (IOException exception) {
			error_code=ERROR_IO_EXCEPTION;
		}
	}


	protected void sendCharacter(int c)
	{
		String s = String.valueOf((char)c);
		sendString(s);
	}

	/**
	 * Key codes 8 and 9 map to BS and HT, 10 to CR (plus LF in line-feed/new-line mode), 27 is
	 * sent unchanged, and 127 becomes the telnet erase-character command IAC EC. Any other code
	 * sends nothing.
	 */
	public void handleKeyCode(int key_code, int modifiers)
	{
		switch (key_code)
		{
			case 8:
				sendByte(TELNET_BS);
				break;
			case 9:
				sendByte(TELNET_HT);
				break;
			case 10:
				sendByte(TELNET_CR);
				if (lineFeedNewLineMode) sendByte(TELNET_LF);
				break;
			case 27:
				sendByte(key_code);
				break;
			case 127:
				sendByte(TELNET_IAC);
				sendByte(TELNET_EC);
				break;
		}
	}

	public void handleUnicodeCharacter(int char_code, int modifiers)
	{
		sendCharacter(char_code);
	}


	public void handlePaste(String pasteText)
	{
		sendString(pasteText);
	}


	/**
	 * Copies the pending span into a new array, reports its start cell through start, and returns
	 * null when nothing is pending. Example: width 80 and span (5,2)-(3,4) gives (4-2)*80 +
	 * (3-5+1) = 159 cells.
	 */
	public synchronized char[] getCharacterUpdates(Point start)
	{
		char[] updates = null;
		if (update_char_pending)
		{
			update_char_pending = false;
			start.x = first_char_x;
			start.y = first_char_y;
			int last_x = last_char_x;
			int last_y = last_char_y;
			int size = (last_y - start.y) * screen_width + (last_x - start.x + 1);
			updates = new char[size];
			System.arraycopy(screenChars, start.x + start.y * screen_width, updates, 0, size);
		}
		return updates;
	}
	
	
	/**
	 * Same as getCharacterUpdates, but reads the attribute span and array.
	 */
	public synchronized short[] getAttributeUpdates(Point start)
	{
		short[] updates = null;
		if (update_attrib_pending)
		{
			update_attrib_pending = false;
			start.x = first_attrib_x;
			start.y = first_attrib_y;
			int last_x = last_attrib_x;
			int last_y = last_attrib_y;
			int size = (last_y - start.y) * screen_width + (last_x - start.x + 1);
			updates = new short[size];
			System.arraycopy(screenAttribs, start.x + start.y * screen_width, updates, 0, size);
		}
		return updates;
	}

	
	/**
	 * Returns null unless the cursor moved or was set since the last call.
	 */
	public Point getCursorUpdate()
	{
		Point p = null;
		if (update_cursor_pending)
		{
			update_cursor_pending = false;
			p = new Point(0, 0);
			p.x = c_x;
			p.y = c_y;
		}
		return p;
	}


	/**
	 * Decrypts both arrays with PasswordBasedCipher under the key in cipherPassword, then blanks
	 * the key array. It decodes the results as UTF-8 with surrounding whitespace trimmed and sends
	 * the username, then the password, each as a CRLF-terminated line.
	 */
	protected void handleLoginData(byte[] userBytes, byte[] passBytes)
	{
 		char[] cipherPassword = {'<','C','I','P','H','E','R','>'};

		byte[] decryptedUsrBytes = PasswordBasedCipher.decrypt(userBytes,0,userBytes.length,cipherPassword);
		byte[] decryptedPwdBytes = PasswordBasedCipher.decrypt(passBytes,0,passBytes.length,cipherPassword);

		// Decryption is done, so clear the cipher key to destroy any trace.
		for (int i=0; i<cipherPassword.length; i++) cipherPassword[i] = ' ';
		cipherPassword = null;

		String username = null;
		String password = null;
		try {
			username = new String(decryptedUsrBytes,"UTF-8").trim();
			password = new String(decryptedPwdBytes,"UTF-8").trim();
		} catch (UnsupportedEncodingException exception) {
			// Should not occur, UTF-8 is a Java Platform mandated encoding.
		}

		sendLine(username);
		sendLine(password);
	}
	
	/**
	  * Check characters if they are double-byte characters(width)
	  * @param c
	  * @return boolean
	  */
	protected boolean isCharDoubleWidth(char c)
	{
		// Counts CJK, Hiragana and Katakana blocks as two cells. In CJK compatibility forms, three
		// code points are excluded; in the halfwidth/fullwidth block, only FF01-FF5E and FFE0-FFE6
		// count.
		Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(c);
		
		if((int)c == 0x00f6) return true;	//Umlaut 
		
		if(Character.UnicodeBlock.CJK_COMPATIBILITY.equals(unicodeBlock)) return true;
		if(Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS.equals(unicodeBlock))
		{
			if ((int)c != 0xfe32 && (int)c != 0xfe45 && (int)c != 0xfe46) return true;
		}
		else if(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS.equals(unicodeBlock)) return true;
		else if(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT.equals(unicodeBlock)) return true;
		else if(Character.UnicodeBlock.CJK_RADICALS_SUPPLEMENT.equals(unicodeBlock)) return true;
		else if(Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION.equals(unicodeBlock)) return true;
		else if(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS.equals(unicodeBlock)) return true;
		else if(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A.equals(unicodeBlock)) return true;
		else if(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B.equals(unicodeBlock)) return true;
		else if(Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS.equals(unicodeBlock)) return true;
		else if(Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS.equals(unicodeBlock))
		{
			if (((int)c >= 0xff01 && (int)c <= 0xff5e) || ((int)c >= 0xffe0 && (int)c <= 0xffe6)) return true;
		}
		else if(Character.UnicodeBlock.HIRAGANA.equals(unicodeBlock)) return true;
		else if(Character.UnicodeBlock.KATAKANA.equals(unicodeBlock)) return true;
		else if(Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS.equals(unicodeBlock)) return true;
		return false;
	}		
}
