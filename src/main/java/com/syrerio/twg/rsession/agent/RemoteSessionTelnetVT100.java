/*
 * Turns a received Telnet byte stream into VT100-style screen updates and turns local keys into
 * VT100 key sequences. handleCharacter takes each byte: ESC starts gathering a sequence in escape,
 * and checkEscape runs it once complete, passing CSI sequences to checkCSI, which reads parameters
 * with getAnsiParameters and drives the inherited cursor, erase, scroll and attribute methods.
 * Other bytes are built into UTF-8 or two-byte characters across calls, or mapped through the
 * G0–G3 character set state. The handleDo/Will/Dont/Wont overrides answer option negotiation, and
 * handleKeyCode follows the modes the host sets.
 */
package com.syrerio.twg.rsession.agent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.util.StringTokenizer;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n" +
		 "US Government Users Restricted Rights - Use, duplication or\n" +
		 "disclosure restricted by GSA ADP Schedule Contract with\n" +
		 "IBM Corp.\n\n\n")
public class RemoteSessionTelnetVT100 extends RemoteSessionTelnet
{
	/**
	 * Set by ESC = and cleared by ESC >.
	 */
	boolean keypad_application_mode;
	/**
	 * Set by CSI ?1h and cleared by CSI ?1l; handleKeyCode uses it to choose ESC O or ESC [ as the
	 * arrow key prefix.
	 */
	boolean cursor_application_mode;
	/**
	 * Set when the host sends WILL BINARY and cleared by DONT BINARY.
	 */
	private boolean send_binary;
	/**
	 * Once true, bytes above 0x7F are assembled as UTF-8 or two-byte characters; set by DO BINARY
	 * and by any received byte above 0x7F, cleared by WONT BINARY.
	 */
	private boolean receive_binary;
	/**
	 * Tracks the host's WILL/WONT ECHO answers.
	 */
	private boolean echo;
	/**
	 * The name sent in the terminal type subnegotiation reply.
	 */
	private String terminal_type = "DEC-VT100";
	/**
	 * Null outside an escape sequence; otherwise holds the characters received after ESC, with ESC
	 * itself left out, e.g. "[", "[1", "[1;", "[1;5", "[1;5H" as ESC [ 1 ; 5 H arrives.
	 */
	private String escape;
	/**
	 * Shared by CSI s/u and ESC 7/8; null until the first save, so a restore before any save does
	 * nothing.
	 */
	private Point saved_cursor;
	/**
	 * True between a lead byte that is not a UTF-8 lead and the byte that completes it; leadDBCS
	 * keeps that lead byte.
	 */
	private boolean isDBCS;
	private byte leadDBCS;
	/**
	 * While isUTF is true, utfChar (sized from the lead byte) fills up and utfIndex is the next
	 * free slot.
	 */
	private boolean isUTF;
	private byte utfChar[];
	private int utfIndex;

	/**
	 * Used when the active set is '0': a character c in 0x5F..0x7E is replaced by the entry at c -
	 * 0x5F, so the 32 entries cover exactly that range.
	 */
	private static char DEC_SPECIAL_CHAR_SET[] =
	{
		'@', 0x2666, 0x2592, 0x2409, 0x240c, 0x240d, 0x240a, 0x00ba,
		0x00b1, 0x2424, 0x240b, 0x2518, 0x2510, 0x250c, 0x2514, 0x253c,
		0x2594, 0x2580, 0x2500, 0x25ac, '_', 0x251c, 0x2524, 0x2534,
		0x252c, 0x2502, 0x2264, 0x2265, 0x00b6, 0x2260, 0x00a3, 0x00b7
	};

	/**
	 * No character set translation is applied until a designation, shift or SGR 10–12 has set
	 * this.
	 */
	private boolean useCharSet;
	/**
	 * Set by CSI ?2l and cleared by ESC <; only changes what F1–F4 send.
	 */
	private boolean vt52_mode;
	private boolean insertMode = true;
	/**
	 * Designations for G0..G3 at indexes 0..3, replaced by ESC ( ) * + followed by the set
	 * character.
	 */
	char gx[] = {'B', '0', 'B', 'B'};
	/**
	 * Index into gx of the set used for ordinary characters; changed by SO, SI, ESC n, ESC o and
	 * SGR 10–12.
	 */
	char gl = 0; //0=g0, 1=g1, 2=g2, 3=g3
	/**
	 * A one-character override of gl set by ESC N/O; -1 means none.
	 */
	int ssogl = -1;

	/**
	 * Passes host and port to the superclass; every VT100 state field starts at its declared
	 * default, with no escape sequence in progress.
	 */
	public RemoteSessionTelnetVT100( InetAddress host, int port )
	{
		super( host, port );
	}

	/**
	 * Drops the leading '[' and the final command character, then splits on ';'. For "[12;40H" the
	 * result is {12, 40}. Tokens that are not numbers, such as "?1", become 0. With no parameters
	 * the result is {0, 0}, so callers can always read p[0]. StringTokenizer merges neighbouring
	 * delimiters, so "[;5H" gives {5}, and a one-element array is possible.
	 */
	private int [] getAnsiParameters()
	{
		String work;

		// Needs escape to have at least two characters; checkCSI is only reached after a final
		// character has been added to "[".
		work = escape.substring( 1, escape.length() - 1 );
		StringTokenizer st = new StringTokenizer( work, ";" );
		int p[] = null;
		int i = st.countTokens();

		if ( i > 0 )
		{
			p = new int[i];
			i = 0;

			while( st.hasMoreTokens() )
			{
				String tmp = st.nextToken();
				try
				{
					p[i] = Integer.parseInt( tmp );
				}
				catch( NumberFormatException nfe )
				{
					p[i] = 0;
				}
				++i;
			}
		}
		if ( p == null )
		{
			p = new int[2];
			p[0] = 0;
			p[1] = 0;
		}
		return p;
	}

	/**
	 * Runs when c, the final character of a CSI sequence, completes escape. For the relative
	 * moves, a count of 0 or no count means 1, as in the original VT100 rules.
	 */
	private void checkCSI( char c )
	{
		int p[], i, c_a;
		Point cursor_p;

		switch ( c )
		{
		case 'A': //CUU (CURSOR UP)
			p = getAnsiParameters();

			if ( p[0] == 0 )
				p[0] = 1;

			cursor_p = getCursorPosition();
			cursor_p.y -= p[0];
			setCursorPosition( cursor_p.x, cursor_p.y );
			break;
		case 'e': // VPR (Line Position Relative)
		case 'B': //CUD (CURSOR DOWN)
			p = getAnsiParameters();

			if ( p[0] == 0 )
				p[0] = 1;

			cursor_p = getCursorPosition();
			cursor_p.y += p[0];
			setCursorPosition( cursor_p.x, cursor_p.y );
			break;
		case 'a': // HPR (Character Position Relative)
		case 'C': //CUF (CURSOR FORWARD)
			p = getAnsiParameters();
			if ( p[0] == 0 )
				p[0] = 1;

			cursor_p = getCursorPosition();
			cursor_p.x += p[0];
			setCursorPosition( cursor_p.x, cursor_p.y );
			break;
		case 'D': //CUB (CURSOR BACK)
			p = getAnsiParameters();

			if ( p[0] == 0 )
				p[0] = 1;

			cursor_p = getCursorPosition();
			cursor_p.x -= p[0];
			setCursorPosition( cursor_p.x, cursor_p.y );
			break;
		case 'E': //CNL
			p = getAnsiParameters();

			if ( p[0] == 0 )
				p[0] = 1;

			cursor_p = getCursorPosition();
			cursor_p.x = 0;
			cursor_p.y += p[0];
			setCursorPosition( cursor_p.x, cursor_p.y );
			break;
		case 'F': //CPL
			p = getAnsiParameters();

			if ( p[0] == 0 )
				p[0] = 1;

			cursor_p = getCursorPosition();
			cursor_p.x = 0;
			cursor_p.y -= p[0];
			setCursorPosition( cursor_p.x, cursor_p.y );
			break;
		case 'H': //CUP
		case 'f': //HVP
			p = getAnsiParameters();
			// Pads a lone parameter so p[1] exists: "[5H" gives {5} and then {5, 0}.
			if ( p.length < 2 )
			{
				int temp = p[0];
				p = new int[2];
				p[0] = temp;
			}

			//ansi is 1 based and ours is zero based
			if ( p[0] > 0 )
				--p[0];
			// Converts from 1-based to 0-based and passes the column first: "[5;10H" ends as
			// setCursorPosition(9, 4). A 0 stays 0, so "[H" homes the cursor.
			if ( p[1] > 0 )
				--p[1];
			setCursorPosition( p[1], p[0] );
			break;
		case 'J': //ED (ERASE IN DISPLAY)
			p = getAnsiParameters();
			// Any value other than 0, 1 or 2 is ignored; only a full clear also homes the cursor.
			switch( p[0] )
			{
			case 0: //clear from cursor down
				eraseDisplay( false );
				break;
			case 1: //clear from cursor up
				eraseDisplay( true );
				break;
			case 2: //clear everything
				clearScreen();
				setCursorPosition( 0, 0 );
			}
			break;
		case 'K': //EL (ERASE IN LINE)
			p = getAnsiParameters();

			// Case 0 erases from the cursor column to the column count. Case 1 passes x + 1 as the
			// end so the cursor cell is erased too, e.g. cursor at column 9 gives eraseLine(0,
			// 10). Other values do nothing.
			switch( p[0] )
			{
			case 0:
				cursor_p = getCursorPosition();
				eraseLine( cursor_p.x, getColumnCount() );
				break;
			case 1:
				cursor_p = getCursorPosition();
				eraseLine( 0, cursor_p.x + 1 );
				break;
			case 2:
				cursor_p = getCursorPosition();
				eraseLine( 0, getColumnCount() );
			}
			break;
		// Moves the scroll region top to the cursor row so that scrolling down opens blank lines
		// at the cursor and pushes lines below it down. The old top saved in i is then restored.
		case 'L': //IL (INSERT LINES)
			p = getAnsiParameters();
			i = getScrollRegionTop();
			cursor_p = getCursorPosition();
			setScrollRegion( cursor_p.y, getScrollRegionBottom() );
			if ( p[0] == 0 )
				p[0] = 1;
			scrollScreenDown( p[0] );
			setScrollRegion( i, getScrollRegionBottom() );
			break;
		case 'M': //DL (DELETE LINES)
		case 'P':
		case 'X': // Erase character (ECH)
			if ( TWGRas.isTraceRSESSION )
				TWGRas.debug( 536870912L, "Unimplemented CSI sequence: " + escape );
			break;
		case 'S': //SU (SCROLL UP)
			p = getAnsiParameters();
			// A count of 0 or an omitted count scrolls by one line.
			if ( p[0] == 0 )
				p[0] = 1;
			scrollScreenUp( p[0] );
			break;
		case 'T': //SD (SCROLL DOWN)
			p = getAnsiParameters();
			if ( p[0] == 0 )
				p[0] = 1;
			scrollScreenDown( p[0] );
			break;
		case 'Z': //Cursor Back Tab
			// CBT (Cursor Backward Tabulation)
		case 'R':
			// Cursor position report
		case 'p':
			// Reset terminal
		case 'q':
			// Load LED's
		case 'g':
			// Tabulation clear
		case '@': // Insert Ps blank characters
			if ( TWGRas.isTraceRSESSION )
				TWGRas.debug( 536870912L, "Unimplemented CSI sequence: " + escape );
			break;
		// A 1-based column, so "[5`" moves to column 4; 0 or no parameter leaves the cursor where
		// it is.
		case '`': // Cursor Character Absolute [column] (default = [row,1])
			p = getAnsiParameters();

			if ( p[0] > 0 )
			{
				cursor_p = getCursorPosition();
				cursor_p.x = p[0] - 1;
				setCursorPosition( cursor_p.x, cursor_p.y );
			}
			break;
		// Same as the column case but for the row: "[3d" moves to row 2 and keeps the column.
		case 'd': // Line Position Absolute [row]  (default = [1,column])
			p = getAnsiParameters();

			if ( p[0] > 0 )
			{
				cursor_p = getCursorPosition();
				cursor_p.y = p[0] - 1;
				setCursorPosition( cursor_p.x, cursor_p.y );
			}
			break;
		case 'h':
			// Matches the whole sequence exactly, so a combined form such as "[?1;7h" reaches the
			// unimplemented branch instead of setting both modes.
			if ( escape.equals( "[4h" ) )
			{
				insertMode = true;
			}
			else if ( escape.equals( "[12h" ) )
			{
				setLocalEchoMode( false );
			}
			else if ( escape.equals( "[20h" ) )
			{
				setLineFeedNewLineMode( true );
			}
			else if ( escape.equals( "[?1h" ) )
			{
				cursor_application_mode = true;
			}
			else if ( escape.equals( "[?3h" ) )
			{
				if (TWGRas.isTraceRSESSION) TWGRas.debug (536870912L, "Don't support resize to 132 columns yet: " + escape);
			}
			else if ( escape.equals( "[?7h" ) )
			{
				setAutoWrapMode( true );
			}
			else if ( escape.equals( "[?25h" ) )
			{
				if (TWGRas.isTraceRSESSION) TWGRas.debug (536870912L, "Don't support turn cursor on yet: " + escape);
			}
			else
			{
				if (TWGRas.isTraceRSESSION) TWGRas.debug (536870912L, "Unimplemented set mode sequeunce: " + escape);
			}
			break;
		case 'l':
			// Exact whole-string matching as in the set-mode case; a combined parameter list is
			// not split.
			if ( escape.equals( "[4l" ) )
			{
				// Replacement mode
				insertMode = false;
			}
			else if ( escape.equals( "[12l" ) )
			{
				setLocalEchoMode( true );
			}
			else if ( escape.equals( "[20l" ) )
			{
				setLineFeedNewLineMode( false );
			}
			else if( escape.equals( "[?1l" ) )
			{
				cursor_application_mode = false;
			}
			else if( escape.equals( "[?2l" ) )
			{
				vt52_mode = true;
			}
			else if( escape.equals( "[?3l" ) )
			{
				if (TWGRas.isTraceRSESSION) TWGRas.debug (536870912L, "Don't support resize to 80 columns yet: " + escape);
			}
			else if ( escape.equals( "[?7l" ) )
			{
				setAutoWrapMode( false );
			}
			else if ( escape.equals( "[?25l" ) )
			{
				if (TWGRas.isTraceRSESSION) TWGRas.debug (536870912L, "Don't support turn cursor off yet: " + escape);
			}
			else
			{
				if (TWGRas.isTraceRSESSION) TWGRas.debug (536870912L, "Unimplemented reset mode sequeunce: " + escape);
			}
			break;
		// Parameters are applied left to right on one attribute value. Foreground is in the low 4
		// bits, background in bits 4–7, and flags in 0x100–0x800. Tracing "[0;1;31m": 0 gives
		// 0x0007, 1 gives 0x0107, and 31 gives (0x0107 & ~0x0F) | 0x4 = 0x0104. "[m" becomes {0,
		// 0} and resets.
		case 'm': //SGR
			p = getAnsiParameters();

			for ( i = 0; i < p.length; ++i )
			{
				switch( p[i] )
				{
				case 0:
					setAttribute( (short) ( 7 ) );
					setReverseVideo( false );
					break;
				case 1: //bold/bright
					setAttribute( (short)( 0x100 | getAttribute() ) );
					break;
				case 2: //normal/half-bright
					setAttribute( (short)( 0x200 | getAttribute() ) );
					break;
				case 4: //underline
					setAttribute( (short)( 0x400 | getAttribute() ) );
					break;
				case 5: //blink
					setAttribute( (short)( 0x800 | getAttribute() ) );
					break;
				case 7: //inverse
					setReverseVideo( true );
					break;
				case 8: //invisible
					if (TWGRas.isTraceRSESSION) TWGRas.debug (536870912L, "Unimplemented character attribute: " + p[i]);
					break;
				// Same effect as SI: G0 becomes the active set.
				case 10: //no alternate font
					gl = 0;
					useCharSet = true;
					break;
				case 11: //alternate font
				// Same effect as SO: G1 becomes the active set.
				case 12: // also alternate font
					gl = 1;
					useCharSet = true;
					break;
				case 21: //bold off
					// The mask ~0x300 clears both the 0x100 and 0x200 flags, so 21 and 22 have the
					// same effect.
					setAttribute( (short)( ( ~0x300 ) & getAttribute() ) );
					break;
				case 22: //normal/half-bright off
					setAttribute( (short)( ( ~0x300 ) & getAttribute() ) );
					break;
				case 24: //underline off
					setAttribute( (short)( ( ~0x400 ) & getAttribute() ) );
					break;
				case 25: //blink off
					setAttribute( (short)( ( ~0x800 ) & getAttribute() ) );
					break;
				case 27: //inverse off
					setReverseVideo( false );
					break;
				case 28: //invisible off
					if (TWGRas.isTraceRSESSION) TWGRas.debug (536870912L, "Unimplemented character attribute: " + p[i]);
					break;
				case 30: //foreground attributes
					setAttribute( (short)( ( getAttribute() & ~0x0F ) | 0x0 ) );
					break;
				case 31: //foreground attributes
					setAttribute( (short)( ( getAttribute() & ~0x0F ) | 0x4 ) );
					break;
				case 32: //foreground attributes
					setAttribute( (short)( ( getAttribute() & ~0x0F ) | 0xA ) );
					break;
				case 33: //foreground attributes
					setAttribute( (short)( ( getAttribute() & ~0x0F ) | 0xE ) );
					break;
				case 34: //foreground attributes
					setAttribute( (short)( ( getAttribute() & ~0x0F ) | 0x9 ) );
					break;
				case 35: //foreground attributes
					setAttribute( (short)( ( getAttribute() & ~0x0F ) | 0x5 ) );
					break;
				case 36: //foreground attributes
					setAttribute( (short)( ( getAttribute() & ~0x0F ) | 0xB ) );
					break;
				case 37: //foreground attributes
					setAttribute( (short)( ( getAttribute() & ~0x0F ) | 0xF ) );
					break;
				// Resets the low nibble to the same value SGR 37 uses.
				case 39: //default
					setAttribute( (short)( ( getAttribute() & ~0x0F ) | 0xF ) );
					break;
				case 40: //background attributes
					setAttribute( (short)( ( getAttribute() & ~0xF0 ) | 0x00 ) );
					break;
				case 41: //background attributes
					setAttribute( (short)( ( getAttribute() & ~0xF0 ) | 0x40 ) );
					break;
				case 42: //background attributes
					setAttribute( (short)( ( getAttribute() & ~0xF0 ) | 0x20 ) );
					break;
				case 43: //background attributes
					setAttribute( (short)( ( getAttribute() & ~0xF0 ) | 0x60 ) );
					break;
				case 44: //background attributes
					setAttribute( (short)( ( getAttribute() & ~0xF0 ) | 0x10 ) );
					break;
				case 45: //background attributes
					setAttribute( (short)( ( getAttribute() & ~0xF0 ) | 0x50 ) );
					break;
				case 46: //background attributes
					setAttribute( (short)( ( getAttribute() & ~0xF0 ) | 0x30 ) );
					break;
				case 47: //background attributes
					setAttribute( (short)( ( getAttribute() & ~0xF0 ) | 0x70 ) );
					break;
				// Clears the background nibble to 0, which is the same result as SGR 40.
				case 49: //default
					setAttribute( (short)( getAttribute() & ~0xF0 ) );
					break;
				default:
					if (TWGRas.isTraceRSESSION) TWGRas.debug (536870912L, "Unknown character attribute: " + p[i]);
				}
			}
			break;
		case 'n':
			// "[5n" is answered with ESC [0n. "[6n" is answered with a 1-based row;column report,
			// e.g. cursor x=4, y=2 gives ESC [3;5R. Other 'n' forms get no reply.
			if ( escape.equals( "[5n" ) )
			{
				sendString( "\u001b[0n" );
			}
			else if ( escape.equals( "[6n" ) )
			{
				Point curPos = getCursorPosition();
				//report is 1 based and ours is zero based
				sendString( "\u001b[" + ( curPos.y + 1 ) + ";" + ( curPos.x + 1 ) + "R" );
			}
			break;
		// "[r" becomes {0, 0}, then rows 1..rowCount, then a 0-based region 0..rowCount-1, which
		// is the whole screen. "[5;20r" gives rows 4..19, and "[5r" is padded so the bottom row is
		// the last row. The cursor is not moved.
		case 'r': //DECSTBM
			p = getAnsiParameters();
			if ( p.length < 2 )
			{
				int temp = p[0];
				p = new int[2];
				p[0] = temp;
			}
			if ( p[0] == 0 )
				p[0] = 1;
			if ( p[1] == 0 )
				p[1] = getRowCount();
			setScrollRegion( p[0] - 1, p[1] - 1 );
			break;
		case 's':
			saved_cursor = getCursorPosition();
			break;
		case 'u':
			if ( saved_cursor != null )
				setCursorPosition( saved_cursor.x, saved_cursor.y );
			break;
		case '~':
			// DEC VT series key code sequence
			if (TWGRas.isTraceRSESSION) TWGRas.debug (536870912L, "DEC VT key code sequence: " + escape);
			break;
		default:
			if (TWGRas.isTraceRSESSION) TWGRas.debug (536870912L, "Unknown CSI sequence: "+ escape );
		}
	}

	/**
	 * Called after each byte is added to escape. It returns without acting while the sequence is
	 * still open, and otherwise dispatches on the first character after ESC and ends the sequence.
	 */
	private void checkEscape( char c )
	{
		Point cursor_p;

		// Keeps collecting while CSI digits arrive or c is a separator or intermediate character.
		// For ESC ( 0, the '(' returns here, and the '0' then completes "(0", which sets gx[0] to
		// '0'.
		if ( ( escape.charAt( 0 ) == '[' && Character.isDigit( c ) ) || c == '[' || c == ';' || c == '?' || c == '(' || c == ')' || c == '*' || c == '+' )
			return;

		if (TWGRas.isTraceRSESSION)
		{
			String escapeString = "ESC " + escape.charAt( 0 ) + " ";
			if ( escape.length() > 1 ) escapeString = escapeString + escape.substring( 1 );
			TWGRas.debug (536870912L, escapeString);
		}
		// For a one-character sequence such as ESC 7, c and escape.charAt(0) are the same
		// character.
		switch( escape.charAt( 0 ) )
		{
		case '[':
			checkCSI( c );
			break;
		// The set character is stored as received; handleCharacter translates only for '0' and '<'
		// and passes 'A' and 'B' through.
		case '(':
			useCharSet = true;
			gx[0] = c;
			break;
		case ')':
			useCharSet = true;
			gx[1] = c;
			break;
		case '*':
			useCharSet = true;
			gx[2] = c;
			break;
		case '+':
			useCharSet = true;
			gx[3] = c;
			break;
		case '=':
			keypad_application_mode = true;
			break;
		case '>':
			keypad_application_mode = false;
			break;
		case 'H': // HTS (Set Tab Stops)
		case 'P': // DCS(Device Control String)
		case '\\':
			if (TWGRas.isTraceRSESSION) TWGRas.debug (536870912L, "Unimplemented escape sequence: " + escape);
			break;
		// Single shift: only the next ordinary character uses G2 (N) or G3 (O).
		case 'N':
			ssogl = 2;
			break;
		case 'O':
			ssogl = 3;
			break;
		case ' ':
			switch( c )
			{
			case 'F': // Select 7-bit character representation
			case 'G': // Select 8-bit character representation
			case 'L': // Set ISO Latin-1 Mode
			case 'M': // Set ISO Latin-2 Mode
			case 'N': // Set ISO Latin-5 Mode
				if (TWGRas.isTraceRSESSION) TWGRas.debug (536870912L, "Unknown ESC SP sequence: " + escape);

			}
			break;
		case '#':
			switch( c )
			{
			case '3': // Double-height lines, top half
			case '4': // Double-height lines, bottom half
			case '5': // Single height lines
			case '6': // Double width lines, normal height
				if (TWGRas.isTraceRSESSION) TWGRas.debug (536870912L, "Unknown ESC # sequence: " + escape);
			}
			break;
		// Reverse index: moves up one row, but at the scroll region top it scrolls the region down
		// one line and keeps the cursor on the top row, e.g. top 0 and y 0 gives y -1, then a
		// scroll, then y 0.
		case 'M':
			cursor_p = getCursorPosition();
			cursor_p.y--;
			if ( cursor_p.y < getScrollRegionTop() )
			{
				scrollScreenDown( 1 );
				cursor_p.y++;
			}
			setCursorPosition( cursor_p.x, cursor_p.y );
			break;
		// Mirror of ESC M: moves down one row, scrolling the region up when the cursor would pass
		// the bottom.
		case 'D': // Represented by the character index ('IND').
			cursor_p = getCursorPosition();
			cursor_p.y++;
			if ( cursor_p.y > getScrollRegionBottom() )
			{
				scrollScreenUp( 1 );
				cursor_p.y--;
			}
			setCursorPosition( cursor_p.x, cursor_p.y );
			break;
		case 'E': // Represented by the character next line ('NEL').
			cursor_p = getCursorPosition();
			cursor_p.x = 0;
			cursor_p.y++;
			if ( cursor_p.y > getScrollRegionBottom() )
			{
				scrollScreenUp( 1 );
				cursor_p.y--;
			}
			setCursorPosition( cursor_p.x, cursor_p.y );
			break;
		case '7':
			saved_cursor = getCursorPosition();
			break;
		case '8':
			if ( saved_cursor != null )
				setCursorPosition( saved_cursor.x, saved_cursor.y );
			break;
		// Locking shifts: G2 (n) or G3 (o) becomes the set for all following characters until
		// changed again.
		case 'n':
			gl = 2;
			useCharSet = true;
			break;
		case 'o':
			gl = 3;
			useCharSet = true;
			break;
		case '<':
			vt52_mode = false;
			break;
		case '?':
			if (TWGRas.isTraceRSESSION) TWGRas.debug (536870912L, "VT52 sequence: " + escape);
			break;
		default:
			if (TWGRas.isTraceRSESSION) TWGRas.debug (536870912L, "Unknown escape sequence: "+ escape );
		}
		// Reached only for a completed sequence; clearing it makes the next byte ordinary text
		// again.
		escape = null;
	}

	/**
	 * Called once per received byte and keeps state across calls for escape sequences, multibyte
	 * characters and character sets.
	 */
	@Override
	protected void handleCharacter( int c )
	{
		// Any byte above 0x7F, even without BINARY negotiation, turns on multibyte handling; it
		// stays on until the host sends WONT BINARY.
		if ( c > 0x7F && !receive_binary )
		{
			receive_binary = true;
		}

		// ESC always starts a new sequence and drops any partial one.
		if ( c == 0x1B )
		{
			escape = new String();
			return;
		}

		// While a sequence is open, every byte, control characters included, goes to escape
		// instead of the screen.
		if ( escape != null )
		{
			char ch = (char) c;
			escape = escape + ch;
			checkEscape( ch );
			return;
		}

		if ( receive_binary )
		{
			if ( isUTF )
			{
				//Collecting the remaining bytes of a UTF-8 sequence
				utfChar[utfIndex] = (byte) c;
				utfIndex++;

				// Decodes when all bytes are in. A four-byte sequence decodes to a surrogate pair,
				// which is why a second char may be written. UTF-8 is always supported in Java, so
				// the catch does not run in practice.
				if ( utfIndex == utfChar.length )
				{
					String s;

					try
					{
						s = new String( utfChar, "UTF-8" );
					}
					catch( UnsupportedEncodingException exception )
					{
						s = "";
					}

					if ( s.length() > 0 )
					{
						if ( TWGRas.isTraceRSESSION )
						{
							Point cursorPosition = getCursorPosition();
							TWGRas.debug( 536870912L, "Writing first UTF-8 character '" + s.charAt( 0 ) + "' (" + (int) s.charAt( 0 ) + ") to (" + cursorPosition.x + ", " + cursorPosition.y + ")" );
						}

						writeCharacterToScreen( s.charAt( 0 ), isCharDoubleWidth( s.charAt( 0 ) ) );
					}

					if ( s.length() > 1 )
					{
						if ( TWGRas.isTraceRSESSION )
						{
							Point cursorPosition = getCursorPosition();
							TWGRas.debug( 536870912L, "Writing second UTF-8 character '" + s.charAt( 1 ) + "' (" + (int) s.charAt( 1 ) + ") to (" + cursorPosition.x + ", " + cursorPosition.y + ")" );
						}

						writeCharacterToScreen( s.charAt( 1 ), isCharDoubleWidth( s.charAt( 1 ) ) );
					}

					// Resets the state so the next byte above 0x7F is read as a new lead byte.
					isUTF = false;
					utfChar = null;
					utfIndex = 0;
				}
				return;
			}
			else if ( isDBCS )
			{
				//If a previous character was a lead byte then this is the trail byte
				byte b[] = new byte[2];
				b[0] = leadDBCS;
				b[1] = (byte) c;

				String s = new String( b );
				isDBCS = false;

				if ( s.length() > 0 )
				{
					if ( TWGRas.isTraceRSESSION )
					{
						Point cursorPosition = getCursorPosition();
						TWGRas.debug( 536870912L, "Writing first DBCS character '" + s.charAt( 0 ) + "' (" + (int) s.charAt( 0 ) + ") to (" + cursorPosition.x + ", " + cursorPosition.y + ")" );
					}

					writeCharacterToScreen( s.charAt( 0 ), isCharDoubleWidth( s.charAt( 0 ) ) );
				}

				if ( s.length() > 1 )
				{
					if ( TWGRas.isTraceRSESSION )
					{
						Point cursorPosition = getCursorPosition();
						TWGRas.debug( 536870912L, "Writing second DBCS character '" + s.charAt( 1 ) + "' (" + (int) s.charAt( 1 ) + ") to (" + cursorPosition.x + ", " + cursorPosition.y + ")" );
					}

					writeCharacterToScreen( s.charAt( 1 ), isCharDoubleWidth( s.charAt( 1 ) ) );
				}

				return;
			}
			else if ( c > 0x7F )
			{
				//Lead byte: the UTF-8 sequence length, otherwise the start of a DBCS pair
				if ( ( c & 0xFC ) == 0xFC ) //1111 1100
					utfChar = new byte[6];
				else if ( ( c & 0xF8 ) == 0xF8 ) //1111 1000
					utfChar = new byte[5];
				else if ( ( c & 0xF0 ) == 0xF0 ) //1111 0000
					utfChar = new byte[4];
				else if ( ( c & 0xE0 ) == 0xE0 ) //1110 0000
					utfChar = new byte[3];
				else if ( ( c & 0xC0 ) == 0xC0 ) //1100 0000
					utfChar = new byte[2];
				else
				{
					utfChar = null;
					isDBCS = true;
					leadDBCS = (byte) c;
					return;
				}

				// utfIndex is 0 here because it is reset after each complete sequence, so the lead
				// byte goes into slot 0.
				if ( utfChar != null )
				{
					isUTF = true;
					utfChar[utfIndex] = (byte) c;
					utfIndex++;
					return;
				}
			}
		}

		char finalChar = (char) c;

		switch ( c )
		{
		// SO locks G1 as the active set; SI below locks G0.
		case 0x0E: //ctrl+N select G1 charset as GL
			if ( TWGRas.isTraceRSESSION ) TWGRas.debug( 536870912L, "S0 (DEC SPECIAL character set)" );
			gl = 1;
			useCharSet = true;
			break;
		case 0x0F: //ctrl+O select G0 charset as GL
			if ( TWGRas.isTraceRSESSION ) TWGRas.debug( 536870912L, "SI (ASCII character set)" );
			gl = 0;
			useCharSet = true;
			break;
		case 0x07:
			if ( TWGRas.isTraceRSESSION ) TWGRas.debug( 536870912L, "BEL" );
			break;
		case 0x8E: //SS2
			if ( TWGRas.isTraceRSESSION ) TWGRas.debug( 536870912L, "SS2 (ASCII character set)" );
			ssogl = 2;
			break;
		case 0x8F: //SS3
			if ( TWGRas.isTraceRSESSION ) TWGRas.debug( 536870912L, "SS3 (ASCII character set)" );
			ssogl = 3;
			break;
		default:
			// A pending single shift is used and cleared by the next character that reaches here,
			// even a control character below 0x20, which is written without translation.
			if ( useCharSet )
			{
				int tempgl = gl;
				if ( ssogl >= 0 )
				{
					tempgl = ssogl;
					ssogl = -1;
				}
				if ( c >= 0x20 )
				{
					switch( gx[tempgl] )
					{
					// Only 0x5F..0x7E are remapped, e.g. 0x71 reads entry 0x12; other characters
					// pass through unchanged.
					case '0':
						if ( c >= 0x5F && c <= 0x7E )
							finalChar = DEC_SPECIAL_CHAR_SET[c-0x5F];
						break;
					case 'A':
						//No translation
						break;
					case 'B':
						//No translation
						break;
					// Sets the high bit and keeps the low seven, e.g. 0x41 becomes 0xC1.
					case '<':
						finalChar = (char) ( ( c & 0x7F ) | 0x80 );
						break;
					default:
						if (TWGRas.isTraceRSESSION) TWGRas.debug (536870912L, "Unknown character set: " + gx[tempgl]);
					}
				}
			}

			if ( TWGRas.isTraceRSESSION )
			{
				Point cursorPosition = getCursorPosition();
				TWGRas.debug( 536870912L, "Writing character '" + finalChar + "' (" + (int) finalChar + ") to (" + cursorPosition.x + ", " + cursorPosition.y + ")" );
			}

			writeCharacterToScreen( finalChar );
		}
	}

	/**
	 * Sends IAC SB TERMINAL-TYPE IS, then the terminal_type name, then IAC SE.
	 */
	private void sendTerminalType()
	{
		sendByte( 255 ); //IAC
		sendByte( 250 ); //SB
		sendByte( 24 ); //TERMINAL-TYPE
		sendByte( 0 ); //IS
		sendString( terminal_type );
		sendByte( 255 ); //IAC
		sendByte( 240 ); //SE
	}

    /**
     * Returns the Telnet reply code: 251 (WILL) to accept, 252 (WONT) to refuse. Options not
     * listed here are left to the superclass.
     */
    @Override
    protected int handleDo( int option )
    {
        int reply;
        switch ( option )
        {
        case 0:
            //negotiating BINARY mode
            reply = 251;
            receive_binary = true;
            break;
        case 1:
            //ECHO: refuse
            reply = 252;
            break;
        case 3:
            //negotiating SGA (suppress go ahead)
            reply = 251;
            break;
        case 24:
            //negotiating Terminal Type
            reply = 251;
            break;
        default:
            reply = super.handleDo( option );
        }
        return reply;
    }

    /**
     * Only BINARY is handled; DONT for any other option is ignored.
     */
    @Override
    protected void handleDont( int option )
    {
        switch ( option )
        {
        case 0:
            //Stop negotiating BINARY mode
            send_binary = false;
            break;
        default:
            break;
        }
    }

    /**
     * Returns 253 (DO) to accept the host's offer for BINARY, ECHO and SGA; other options are left
     * to the superclass.
     */
    @Override
    protected int handleWill( int option )
    {
        int reply;
        switch ( option )
        {
        case 0:
            //Willing to send binary data
            reply = 253;
            send_binary = true;
            break;
        case 1:
            //The server will echo
            reply = 253;
            echo = true;
            break;
        case 3:
            //Suppress Go Ahead
            reply = 253;
            break;
        default:
            reply = super.handleWill( option );
            break;
        }
        return reply;
    }

    /**
     * WONT BINARY turns multibyte handling off until another byte above 0x7F arrives; WONT ECHO
     * clears echo.
     */
    @Override
    protected void handleWont( int option )
    {
        switch ( option )
        {
        case 0:
            //Stop receiving binary data from server
            receive_binary = false;
            break;
        case 1:
            //Stop echoing local characters
            echo = false;
            break;
        default:
            break;
        }
    }

    /**
     * For TERMINAL-TYPE, a first parameter of 1 asks for the name, so parameters must have at
     * least one element; the reply goes out through sendTerminalType.
     */
    @Override
    protected void handleOptionSubnegotiation( int option, int parameters[] )
    {
        switch ( option )
        {
        case 24:
            if ( parameters[0] == 1 )
            {
            	//The server is requesting a Terminal Type string
                sendTerminalType();
            }
        default:
            break;
        }
    }

	/**
	 * Sends fixed escape sequences for editing and function keys. Arrow keys depend on
	 * cursor_application_mode and F1–F4 on vt52_mode; all other keys go to the superclass.
	 */
	@Override
	public void handleKeyCode( int key_code, int modifiers )
	{
		switch ( key_code )
		{
		case KeyEvent.VK_INSERT:
			sendString( "\u001b[2~" );
			break;
		case KeyEvent.VK_DELETE:
			sendString( "\u001b[3~" );
			break;
		case KeyEvent.VK_UP:
			if( cursor_application_mode )
				sendString( "\u001bOA" );
			else
				sendString( "\u001b[A" );
			break;
		case KeyEvent.VK_DOWN:
			if( cursor_application_mode )
				sendString( "\u001bOB" );
			else
				sendString( "\u001b[B" );
			break;
		case KeyEvent.VK_RIGHT:
			if( cursor_application_mode )
				sendString( "\u001bOC" );
			else
				sendString( "\u001b[C" );
			break;
		case KeyEvent.VK_LEFT:
			if( cursor_application_mode )
				sendString( "\u001bOD" );
			else
				sendString( "\u001b[D" );
			break;
		case KeyEvent.VK_HOME:
			sendString( "\u001b[H" );
			break;
		case KeyEvent.VK_END:
			sendString( "\u001b[F" );
			break;
		case KeyEvent.VK_PAGE_UP:
			sendString( "\u001b[5~" );
			break;
		case KeyEvent.VK_PAGE_DOWN:
			sendString( "\u001b[6~" );
			break;
		case KeyEvent.VK_F1:
			if( vt52_mode )
				sendString( "\u001bP" );
			else
				sendString( "\u001bOP" );
			break;
		case KeyEvent.VK_F2:
			if( vt52_mode )
				sendString( "\u001bQ" );
			else
				sendString( "\u001bOQ" );
			break;
		case KeyEvent.VK_F3:
			if( vt52_mode )
				sendString( "\u001bR" );
			else
				sendString( "\u001bOR" );
			break;
		case KeyEvent.VK_F4:
			if( vt52_mode )
				sendString( "\u001bS" );
			else
				sendString( "\u001bOS" );
			break;
		case KeyEvent.VK_F5:
			sendString( "\u001b[15~" );
			break;
		case KeyEvent.VK_F6:
			sendString( "\u001b[17~" );
			break;
		case KeyEvent.VK_F7:
			sendString( "\u001b[18~" );
			break;
		case KeyEvent.VK_F8:
			sendString( "\u001b[19~" );
			break;
		case KeyEvent.VK_F9:
			sendString( "\u001b[20~" );
			break;
		case KeyEvent.VK_F10:
			sendString( "\u001b[21~" );
			break;
		case KeyEvent.VK_F11:
			sendString( "\u001b[23~" );
			break;
		case KeyEvent.VK_F12:
			sendString( "\u001b[24~" );
			break;
		default:
			super.handleKeyCode( key_code, modifiers );
		}
	}

	/**
	 * Passes typed characters to the superclass unchanged; no VT100 translation is applied to
	 * them.
	 */
	@Override
	public void handleUnicodeCharacter( int char_code, int modifiers )
	{

		super.handleUnicodeCharacter( char_code, modifiers );
	}
}
