/*
 * Constant table imported statically by the telnet session. It holds error codes stored in
 * error_code, control and telnet command byte values matched against the stream, option numbers
 * used in negotiation, and bit masks for the short attribute kept per screen cell.
 */
package com.syrerio.twg.rsession.agent;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2002, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems\n\n\n")
public class RemoteSessionTelnetConstants
{
	/**
	 * Error codes start at 0x1000, apart from the byte values; getLastError returns 0 until one is
	 * set.
	 */
	public static final int ERROR_IO_EXCEPTION =		0x1001;	// generic I/O error
	public static final int ERROR_NO_TELNET_SERVER =	0x1002;	// could not connect to telnet server
	
	/**
	 * Single-byte control characters. Those with no case in run(), such as ESC, reach the decoder
	 * as ordinary data.
	 */
	public static final int TELNET_NUL = 		0;
	public static final int TELNET_BEL =		7;
	public static final int TELNET_BS =			8;
	public static final int TELNET_HT =			9;
	public static final int TELNET_LF =			10;
	public static final int TELNET_VT =			11;
	public static final int TELNET_FF =			12;
	public static final int TELNET_CR =			13;
	public static final int TELNET_SO =			14;
	public static final int TELNET_SI =			15;
	public static final int TELNET_ESC =		27;
	public static final int TELNET_SS2 =		0x8E;
	public static final int TELNET_SS3 =		0x8F;
	/**
	 * Command bytes that follow IAC, from 240 up; an incoming IAC IAC is handled as data byte 255.
	 */
	public static final int TELNET_SE =			240;
	public static final int TELNET_NOOP =		241;
	public static final int TELNET_DATA_MARK =	242;
	public static final int TELNET_BREAK =		243;	
	public static final int TELNET_IP =			244;
	public static final int TELNET_AO =			245;
	public static final int TELNET_AYT =		246;
	public static final int TELNET_EC =			247;
	public static final int TELNET_EL =			248;
	public static final int TELNET_GA =			249;
	public static final int TELNET_SB =			250;
	public static final int TELNET_WILL =		251;
	public static final int TELNET_WONT =		252;
	public static final int TELNET_DO =			253;
	public static final int TELNET_DONT =		254;
	public static final int TELNET_IAC =		255;	
	
	/**
	 * Option numbers sent after WILL, WONT, DO, DONT or SB. TERMINAL_TYPE_IS and
	 * TERMINAL_TYPE_SEND are subcommand bytes inside a terminal-type subnegotiation, not options.
	 */
	public static final int TRANSMIT_BINARY =	0;
	public static final int ECHO_OPTION =		1;
	public static final int SUPPRESS_GO_AHEAD =	3;
	public static final int STATUS_OPTION =		5;
	public static final int TIMING_MARK_OPTION = 6;
	public static final int TERMINAL_TYPE =		24;
	public static final int TERMINAL_TYPE_IS =	0;
	public static final int TERMINAL_TYPE_SEND = 1;
	public static final int WINDOW_SIZE_OPTION = 31;
	public static final int TERMINAL_SPEED =	32;
	public static final int REMOTE_FLOW_CONTROL = 33;
	public static final int X_DISPLAY_LOCATION = 35;
	public static final int ENVIRONMENT_OPTION = 39;
	public static final int EXTENDED_OPTIONS =	255;
	
	/**
	 * Foreground is in bits 0-3, background in bits 4-7 and style flags in bits 8-11. White on
	 * black is foreground 7 on background 0, the value given to blank cells.
	 */
	public static final short ATTRIBUTE_WHITE_ON_BLACK =	0x0007;
	public static final short ATTRIBUTE_FG_COLOR =			0x000F;
	public static final short ATTRIBUTE_BG_COLOR =			0x00F0;
	public static final short ATTRIBUTE_SPECIAL =			0x0F00;
	public static final short ATTRIBUTE_BOLD =				0x0100;
	public static final short ATTRIBUTE_LOW =				0x0200;		
	public static final short ATTRIBUTE_UNDERLINE =			0x0400;
	public static final short ATTRIBUTE_BLINK =				0x0800;
	
}
