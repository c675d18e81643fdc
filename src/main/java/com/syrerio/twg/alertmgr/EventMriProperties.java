/*
 * Extends Properties with a load that reads characters from an InputStreamReader, so text is
 * decoded with the reader's charset; EventMriManager passes a reader set to each locale's
 * encoding. It parses the key=value format by hand, one entry per logical line.
 */
package com.syrerio.twg.alertmgr;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

// Properties that are loaded from a character stream, so the reader's
// encoding is used instead of ISO 8859-1.
public class EventMriProperties extends Properties {
	/**
	 * The key runs up to the first =, : or line end, so a space does not separate key from value:
	 * "key value" becomes the key "key value" with an empty value. The key is trimmed, the value
	 * keeps trailing blanks, and a later duplicate key overwrites the earlier one.
	 */
	public synchronized void load(InputStreamReader in) throws IOException {
		int buflen = 80;
		char buf[] = new char[buflen];
		int bufindx = 0;

		int ch = in.read();
		while (true) {
			switch (ch) {
				case -1:
					return;

				case '\t':
				case '\n':
				case '\r':
				case ' ':
					ch = in.read();
					continue;

				// ! and # start a comment only as the first non-blank character of a line.
				case '!':
				case '#':
					do {
						ch = in.read();
					} while (ch >= 0 && ch != '\n' && ch != '\r');

					continue;

				default:
					bufindx = 0;
					while (ch >= 0 && ch != '=' && ch != ':' && ch != '\n' && ch != '\r') {
						// Key and value share buf, which doubles when full and keeps its larger
						// size for later entries.
						if (bufindx >= buflen) {
							buflen *= 2;
							char[] nbuf = new char[buflen];
							System.arraycopy(buf, 0, nbuf, 0, buf.length);
							buf = nbuf;
						}
						buf[bufindx++] = (char) ch;
						ch = in.read();
					}

					while (ch == ' ' || ch == '\t') {
						ch = in.read();
					}

					if (ch == '=' || ch == ':') {
						ch = in.read();
					}

					while (ch == ' ' || ch == '\t') {
						ch = in.read();
					}

					String key = new String(buf, 0, bufindx);
					key = key.trim();
					bufindx = 0;

					while (ch >= 0 && ch != '\n' && ch != '\r') {
						int next = 0;
						store: {
							// A backslash before a line end continues the value on the next line,
							// whose leading spaces and tabs are dropped.
							if (ch == '\\') {
								ch = in.read();
								switch (ch) {
									case '\n':
										// treat \<newline> as if escape was not there
										break;

									case '\r':
										// a lone \<cr> is dropped and the line goes on
										ch = in.read();
										// Followed by LF, space or tab it is treated as a
										// continuation; otherwise continue returns to the value
										// loop with the following character as ordinary input.
										if (ch != '\n' && ch != ' ' && ch != '\t') {
											continue;
										}
										break;

									case 'n':
										ch = '\n';
										next = in.read();
										break store;
									case 'r':
										ch = '\r';
										next = in.read();
										break store;
									case 't':
										ch = '\t';
										next = in.read();
										break store;

									// Any number of u's may follow the backslash; four hex digits
									// build d, so backslash u0041 gives 0, 0, 4, then 4*16+1 = 65,
									// the letter A.
									case 'u':
										while ((ch = in.read()) == 'u') {
											;
										}

										int d = 0;

										for (int i = 0; i < 4; i++) {
											next = in.read();
											switch (ch) {
												case '0':
												case '1':
												case '2':
												case '3':
												case '4':
												case '5':
												case '6':
												case '7':
												case '8':
												case '9':
													d = (d << 4) + ch - '0';
													break;

												case 'A':
												case 'B':
												case 'C':
												case 'D':
												case 'E':
												case 'F':
													d = (d << 4) + 10 + ch - 'A';
													break;

												case 'a':
												case 'b':
												case 'c':
												case 'd':
												case 'e':
												case 'f':
													d = (d << 4) + 10 + ch - 'a';
													break;

												default:
													i = 4;
													break;
											}

											ch = next;
										}

										ch = d;
										break store;

									// Any other escaped character is stored as itself, so a
									// backslash followed by = or : stores that character.
									default:
										next = in.read();
										break store;
								}

								// skip leading whitespace of the continuation line
								while ((ch = in.read()) == ' ' || ch == '\t') {
									;
								}
								continue;
							}
							next = in.read();
						}

						if (bufindx >= buflen) {
							buflen *= 2;
							char[] nbuf = new char[buflen];
							System.arraycopy(buf, 0, nbuf, 0, buf.length);
							buf = nbuf;
						}
						buf[bufindx++] = (char) ch;
						ch = next;
					}

					String val = new String(buf, 0, bufindx);
					put(key, val);
					continue;
			}
		}
	}
}
