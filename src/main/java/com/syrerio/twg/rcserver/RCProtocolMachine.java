package com.syrerio.twg.rcserver;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;

public class RCProtocolMachine {

	private static final int DECOMP_SBCS = 0; //for single byte character set
	private static final int DECOMP_OS2_DBCS = 73; //for double byte character set on OS/2
	private static final int DECOMP_DOS_DBCS = 3; //for double byte character set on DOS

	// Full screen compression constants
	private static final int RC_CHANGED = 0;
	private static final int RC_NOCHANGED = 0x8000;
	private static final int RC_REPEATED = 0xC000;

	private byte[] cmp_output_buf;
	private byte[] gif_output_buf;
	private byte[] zlib_output_buf;
	
	private long
	sendGeneralNotify(RCClient client, short bNotifyType)
	{
		TYP_RC_NOTIF pdatabufNotify = new TYP_RC_NOTIF();
		pdatabufNotify.rc_notiftyp = bNotifyType;
		return RCServerToClient.getServerToClient().Send(client.target_system, pdatabufNotify.toByteArray(), 7);
	}

	private long
	sendGeneralResponse(RCClient client, short bResponseType)
	{
		TYP_RC_RESP pdatabufResponse = new TYP_RC_RESP();
		pdatabufResponse.rc_resptype = bResponseType;
		return RCServerToClient.getServerToClient().Send(client.target_system, pdatabufResponse.toByteArray(), 7);
	}

	private void processNotify(RCClient client, byte[] b) {
		TYP_RC_NOTIF pdatabuf = new TYP_RC_NOTIF(b, 0);

		Enumeration e;
		RCConsole c, c2, c3;

		client.busy = false;

		switch (pdatabuf.rc_notiftyp) {
			case 5 : // terminate
				if (TWGRas.isTraceREMOTE_CTL)
					TWGRas.debug(1024L, "NOTIFY_TERMINATE received.");
				// Mark all consoles for this system as terminated
				e = client.console_list.elements();
				while (e.hasMoreElements()) {
					c = (RCConsole) e.nextElement();
					c.status = 6; // terminated
					// Change the console mode
					RCServer.ChangeConsoleMode(client, c, 0);
				}
				break;
			case 3 : // display hidden
				// Send an acknowledge response to client
				sendGeneralResponse(client, (short) 4);

				// Now change the console status to not connected
				if (client.requesting_console != null) {
					RCServer.ChangeConsoleMode(client, client.requesting_console, 0);
					// Requesting console is none
					client.requesting_console = null;
				}
				e = client.console_list.elements();
				while (e.hasMoreElements()) {
					c = (RCConsole) e.nextElement();
					if (c.status != 5) { // not connected
						c.status = 5;
						RCServer.ChangeConsoleMode(client, c, 0);
					}
				}
				break;
			case 17 : // remote active
				// Send a remote active response to client
				sendGeneralResponse(client, (short) 21);

				// Look for an active console first
				e = client.console_list.elements();
				c = null;
				while (c == null && e.hasMoreElements()) {
					c = (RCConsole) e.nextElement();
					if (c.status != 3) // active
						c = null;
				}

				// If there isn't an active console
				if (c == null) {
					c2 = (RCConsole) client.console_list.firstElement();
					c2.status = 3;
					RCServer.ChangeConsoleMode(client, c2, 0);
				}
				break;
			case 18 : // remote idle
				// Send a remote idle response to client
				sendGeneralResponse(client, (short) 22);

				// Now change active consoles to idle
				if (client.requesting_console != null) {
					RCServer.ChangeConsoleMode(client, client.requesting_console, 0);
					client.requesting_console = null;
				}
				// Remember the last idle console
				e = client.console_list.elements();
				c = null;
				while (e.hasMoreElements()) {
					c2 = (RCConsole) e.nextElement();
					if (c2.status == 3) { // active
						c2.status = 4; // idle
						RCServer.ChangeConsoleMode(client, c2, 0);
					}
					if (c2.status == 4)
						c = c2;
				}

				// If there isn't an idle console switch the first one to idle
				if (c == null) {
					c3 = (RCConsole) client.console_list.firstElement();
					c3.status = 4;
					RCServer.ChangeConsoleMode(client, c3, 0);
				}

				break;
			case 19 : // busy
				client.busy = true;
				break;
		}
	}

	private void keyboardMissing(RCClient client) {
		// Send a Keyboard Layout Missing
		int data_size = 2 + client.keyboard_layout.length() + 1;
		IntelByteBuffer b = new IntelByteBuffer(data_size);
		b.WriteSHORT(7);
		b.WriteASCIIZ(client.keyboard_layout);
		// Send the Keyboard Missing message to all consoles
		// belonging to this client.
		Enumeration e = client.console_list.elements();
		while (e.hasMoreElements()) {
			RCConsole c = (RCConsole) e.nextElement();
			RCServerToConsole.getServerToConsole().ConsoleTransportSend(c.console_name, b.GetBuffer(), data_size);
		}
	}

	private void processResponse(RCClient client, byte[] b) {
		TYP_RC_RESP pdatabuf = new TYP_RC_RESP(b, 0);

		//Initiate remote
		if (pdatabuf.rc_resptype == 20) {

			TYP_RESPONSE_START rc_resp_start = new TYP_RESPONSE_START(b, 0);

			UpdateClientState(client);

			client.operating_system = rc_resp_start.TargetType_usTargetType;

			if (client.operating_system == 1) {
				RCServerToClient rcstc = RCServerToClient.getServerToClient();
				rcstc.StartService(client.target_system);
			}

			// Save key state details
			if (client.keyboard_layout == null) {
				byte[] tmp_buffer = new byte[9]; //remember it needs '\0' at the end. (ASCIIZ)
				System.arraycopy(rc_resp_start.Environment_pTgtKeybLayout, 0, tmp_buffer, 0, 8);
				tmp_buffer[8] = 0;
				client.keyboard_layout = IntelByteBuffer.ReadASCIIZ(tmp_buffer, 0);

				System.arraycopy(rc_resp_start.Environment_pTgtKeybType, 0, tmp_buffer, 0, 5);
				tmp_buffer[5] = 0;
				client.keyboard_type = IntelByteBuffer.ReadASCIIZ(tmp_buffer, 0);

				// Grab the keyboard layout type
				client.keyboard_layout = client.keyboard_layout.toUpperCase();
				int index = client.keyboard_layout.indexOf(".DLL");
				if (index == -1)
					index = client.keyboard_layout.indexOf(".DRV");
				if (index == -1)
					index = client.keyboard_layout.indexOf(".KBD");
				if (index != -1 && client.keyboard_layout.startsWith("KBD"))
					client.keyboard_layout = client.keyboard_layout.substring(3, 5);

				// If a keyboard wasn't part of the response
				// data then just plug in the default
				if (client.keyboard_layout.length() < 2
					|| client.keyboard_layout.charAt(0) < '0'
					|| client.keyboard_layout.charAt(0) > 'Z'
					|| client.keyboard_layout.charAt(1) < '0'
					|| client.keyboard_layout.charAt(1) > 'Z') {
					client.keyboard_layout = client.default_keyboard_layout;
					if (TWGRas.isTraceREMOTE_CTL)
						TWGRas.debug(1024L, "Using default keyboard");
				}
				// we will probably not be using the keyboard type anyway
				// with KR being an exception so lets make it compatible
				if (client.keyboard_layout.equals("KO")) {
					client.keyboard_layout = "KR";
				}
				if (client.keyboard_layout.length() == 2)
					client.keyboard_layout = client.keyboard_layout + "101";
			} else {
				if (TWGRas.isTraceREMOTE_CTL)
					TWGRas.debug(1024L, "Using keyboard override");

			}

			if (TWGRas.isTraceREMOTE_CTL)
				TWGRas.debug(1024L, "Reading keyboard mapping for " + client.keyboard_layout + "...");

			String fileName = TWGEnvironment.getProdDataDirectory() + File.separator + client.keyboard_layout + ".DAT";

			FileInputStream fi = null;
			// Try to open the keyboard file
			try {
				fi = new FileInputStream(fileName);
			} catch (FileNotFoundException e) {
				// Send keyboard missing
				keyboardMissing(client);

				// Switch to the US 101 keyboard
				client.keyboard_layout = "US101";

				if (TWGRas.isTraceREMOTE_CTL) {
					TWGRas.debug(1024L, "Keyboard not found.");
					TWGRas.debug(1024L, "Reading keyboard mapping for " + client.keyboard_layout + "...");
				}

				fileName = TWGEnvironment.getProdDataDirectory() + File.separator + client.keyboard_layout + ".DAT";
			}

			if (fi == null) {
				// Try again to open the keyboard file
				try {
					fi = new FileInputStream(fileName);
				} catch (FileNotFoundException e2) {
					fi = null;
					if (TWGRas.isTraceREMOTE_CTL)
						TWGRas.debug(1024L, "Keyboard information not found!");
				}
			}

			if (fi != null) {
				try {
					// Get Unicode count
					byte[] mybuf = new byte[4];
					fi.read(mybuf, 0, 4);
					client.unicode_cnt = IntelByteBuffer.ReadLONG(mybuf, 0);
					if (TWGRas.isTraceREMOTE_CTL)
						TWGRas.debug(1024L, "Unicode count = " + client.unicode_cnt);

					// Read in all entries
					client.unicode_map = new RC_KEY_MAP[client.unicode_cnt];
					for (int i = 0; i < client.unicode_cnt; i++) {
						// Allocate another object
						client.unicode_map[i] = new RC_KEY_MAP();

						// Get key value
						fi.read(mybuf, 0, 4);
						client.unicode_map[i].key = IntelByteBuffer.ReadLONG(mybuf, 0);

						// Get length of down keys
						fi.read(mybuf, 0, 4);
						client.unicode_map[i].down_size = IntelByteBuffer.ReadLONG(mybuf, 0);

						// Get down keys
						fi.read(client.unicode_map[i].down, 0, client.unicode_map[i].down_size);

						// Get length of up keys
						fi.read(mybuf, 0, 4);
						client.unicode_map[i].up_size = IntelByteBuffer.ReadLONG(mybuf, 0);

						// Get up keys
						fi.read(client.unicode_map[i].up, 0, client.unicode_map[i].up_size);
					}

					// Get Special count
					fi.read(mybuf, 0, 4);
					client.special_cnt = IntelByteBuffer.ReadLONG(mybuf, 0);
					if (TWGRas.isTraceREMOTE_CTL)
						TWGRas.debug(1024L, "Special count = " + client.special_cnt);

					// Read in all entries
					client.special_map = new RC_KEY_MAP[client.special_cnt];
					for (int i = 0; i < client.special_cnt; i++) {
						// Allocate another object
						client.special_map[i] = new RC_KEY_MAP();

						// Get key value
						fi.read(mybuf, 0, 4);
						client.special_map[i].key = IntelByteBuffer.ReadLONG(mybuf, 0);

						// Get length of down keys
						fi.read(mybuf, 0, 4);
						client.special_map[i].down_size = IntelByteBuffer.ReadLONG(mybuf, 0);

						// Get down keys
						fi.read(client.special_map[i].down, 0, client.special_map[i].down_size);

						// Get length of up keys
						fi.read(mybuf, 0, 4);
						client.special_map[i].up_size = IntelByteBuffer.ReadLONG(mybuf, 0);

						// Get up keys
						fi.read(client.special_map[i].up, 0, client.special_map[i].up_size);
					}

					fi.close();
				} catch (IOException e) {
					TWGRas.error(1024L, "IOException = " + e);
				}
			}
		}
	}

	long InitializeConsoleImage(RCClient client, RCConsole console) {
		byte[] gif_data = null;
		int gif_len = 0;
		byte[] zlib_data = null;
		int zlib_len = 0;
		// Are we dealing with a full screen session?
		if (client.full_screen_rows > 0) {
			// Yes, we'll put up the last known full screen image
			console.graphic_update_needed = true;
			// Size the buffer needed for an entire screen: header, then per row
			// the row number and a unicode character plus attribute per column,
			// then the end marker and cursor information
			IntelByteBuffer console_data = new IntelByteBuffer(
				10 + client.full_screen_rows * (1 + client.full_screen_cols * 3) + 2);
			// Command type is 6
			console_data.WriteSHORT(6);
			// Screen size
			console_data.WriteSHORT(client.full_screen_rows);
			console_data.WriteSHORT(client.full_screen_cols);
			int line_char = 0;
			int line_attrib = 0;
			for (int row = 0; row < client.full_screen_rows; row++) {
				// Write the row number
				console_data.WriteUCHAR((short) row);
				// Write the character data
				for (int col = 0; col < client.full_screen_cols; col++) {
					console_data.WriteUnicode(client.full_screen_char[line_char]);
					line_char++;
				}
				// Write the attribute data
				for (int col = 0; col < client.full_screen_cols; col++) {
					console_data.WriteUCHAR(client.full_screen_attrib[line_attrib]);
					line_attrib++;
				}
			}
			// Write out end-of-table marker
			console_data.WriteUCHAR(0xFF);
			// Write cursor location
			if (client.full_screen_cursor_row >= 0
				&& client.full_screen_cursor_col >= 0
				&& client.full_screen_cursor_row < client.full_screen_rows
				&& client.full_screen_cursor_col < client.full_screen_cols) {
				console_data.WriteSHORT(client.full_screen_cursor_row);
				console_data.WriteSHORT(client.full_screen_cursor_col);
				// Cursor attribute
				console_data.WriteUCHAR(client.full_screen_attrib[(client.full_screen_cursor_row * client.full_screen_cols) + client.full_screen_cursor_col] & 0xFF);
			} else {
				// Turn off the cursor
				console_data.WriteSHORT(-1);
				console_data.WriteSHORT(-1);
				console_data.WriteUCHAR(0);
			}

			RCServerToConsole.getServerToConsole().ConsoleTransportSend(
				console.console_name,
				console_data.GetBuffer(),
				console_data.GetBuffer().length);

			if (console.logFile != null) {
				writeSessionToLog(console, console_data.GetBuffer(), console_data.GetBuffer().length);
			}
		}
		// Not a full screen session
		else {
			console.graphic_update_needed = false;

			InitializePointerScheme(client, console);
			InitializePointerType(client, console);

			boolean zlib_sent = false;
			if ((console.data_format & 4L) != 0L) {
				try {
					if (zlib_data == null) {
						if (zlib_output_buf == null)
							zlib_output_buf = new byte[1024 + (client.image_row_length * (client.image_height + 1))];

						zlib_data = zlib_output_buf;

						IntelByteBuffer zlib_buffer = new IntelByteBuffer(zlib_data);

						zlib_buffer.WriteSHORT(1);

						// Are we dealing with an odd boundry?
						if ((client.bmp_rect.x & 1) > 0) {
							// Adjust ...
							client.bmp_rect.x--;
							client.bmp_rect.width++;
						}
						// Does the update end on an odd boundry?
						if ((client.bmp_rect.width & 1) > 0) {
							// Adjust ...
							client.bmp_rect.width++;
						}
						// Write out the bounds of the image
						zlib_buffer.WriteSHORT(client.bmp_rect.x);
						zlib_buffer.WriteSHORT(client.bmp_rect.y);
						zlib_buffer.WriteSHORT(client.bmp_rect.x + client.bmp_rect.width - 1);
						zlib_buffer.WriteSHORT(client.bmp_rect.y + client.bmp_rect.height - 1);
						zlib_buffer.WriteCHAR(4);

						if (client.image_converter == null)
							client.image_converter = new RCImageConverter();

						zlib_len = client.image_converter.convert_raw_to_zlib(client, client.bmp_rect, zlib_data, zlib_buffer.GetOffset());
					}
					RCServerToConsole.getServerToConsole().ConsoleTransportSend(console.console_name, zlib_data, zlib_len);
					zlib_sent = true;

					if (console.logFile != null) {
						writeSessionToLog(console, zlib_data, zlib_len);
					}
				} catch (Exception e) {
					TWGRas.error(1024L, "InitializeConsoleImage: Exception occuring during ZLIB: ", e);
					TWGRas.error(
						1024L,
						"InitializeConsoleImage: zlib_data = " + IntelByteBuffer.BytesToString(zlib_data, 0, zlib_len));
					TWGRas.error(1024L, "InitializeConsoleImage: " + "Data will be sent using next available format");
					zlib_output_buf = null;
					zlib_data = null;
					zlib_len = 0;
				}
			}
			if (!zlib_sent && (console.data_format & 2L) != 0L) {
				if (gif_data == null) {
					if (gif_output_buf == null)
						gif_output_buf = new byte[1024 + (client.image_row_length * (client.image_height + 1))];

					gif_data = gif_output_buf;

					IntelByteBuffer gif_buffer = new IntelByteBuffer(gif_data);

					gif_buffer.WriteSHORT(1);
					gif_buffer.WriteSHORT(client.bmp_rect.x);
					gif_buffer.WriteSHORT(client.bmp_rect.y);
					gif_buffer.WriteSHORT(client.bmp_rect.x + client.bmp_rect.width - 1);
					gif_buffer.WriteSHORT(client.bmp_rect.y + client.bmp_rect.height - 1);
					gif_buffer.WriteCHAR(2);

					if (client.image_converter == null)
						client.image_converter = new RCImageConverter();

					gif_len = client.image_converter.convert_raw_to_gif(client, client.bmp_rect, gif_data, gif_buffer.GetOffset());
				}
				RCServerToConsole.getServerToConsole().ConsoleTransportSend(console.console_name, gif_data, gif_len);

				if (console.logFile != null) {
					writeSessionToLog(console, gif_data, gif_len);
				}
			}
		}
		return 0;
	}

	private void InitializePointerScheme(RCClient client, RCConsole console) {
		byte[] scheme = new byte[4];
		IntelByteBuffer.WriteSHORT(scheme, 10, 0);
		IntelByteBuffer.WriteSHORT(scheme, client.pointer_scheme, 2);
		RCServerToConsole.getServerToConsole().ConsoleTransportSend(console.console_name, scheme, scheme.length);
	}

	void InitializePointerType(RCClient client, RCConsole console) {
		IntelByteBuffer ptr_buffer = new IntelByteBuffer(4);
		// Command type is 5
		ptr_buffer.WriteSHORT(5);

		// Is the console not active?
		if (console.status != 3) {
			// Yes, put up NULL pointer
			ptr_buffer.WriteSHORT(0);
		}
		// Active? Put up the correct image
		else {
			ptr_buffer.WriteSHORT(client.pointer_type);
			if (client.pointer_type == 126) {
				// Need to update its image for user defined ptr
				// Format: pointer_type (2 bytes), pointer xor image
				// pointer_type already added, add image now
				int graphicDataLength = 2 + ((client.pointer_width * (client.pointer_height * 2)) * 4 / 8);
				if (client.pointer_data != null && graphicDataLength >= 0 && graphicDataLength <= client.pointer_data.length) {
					ptr_buffer.ResizeBuffer(4 + graphicDataLength);
					ptr_buffer.WriteCHARArray(client.pointer_data, 0, graphicDataLength);
				}
			}
		}

		RCServerToConsole.getServerToConsole().ConsoleTransportSend(console.console_name, ptr_buffer.GetBuffer(), ptr_buffer.GetBuffer().length);
	}

	private byte[] cmpRleExpand(byte[] input_buf, int offset) {
		// Clear variables for this function
		int src_pos = offset;
		int tgt_pos = 0;
		boolean end_of_codes = false;

		if (cmp_output_buf == null)
			cmp_output_buf = new byte[8 * 1024];

		// The start of a new line
		while (src_pos - offset < 8 * 1024 && src_pos < input_buf.length && tgt_pos < 8 * 1024 && !end_of_codes) {
			// Get the code value
			byte code_value = input_buf[src_pos++];

			// Low seven bits give the count
			int count = code_value & 0x7F;

			// A null 7 bit byte indicated end of codes
			if (count == 0) {
				end_of_codes = true;
			}
			// Otherwise determine actions
			else {
				// Determine if change or repeat list
				if ((code_value & 0x80) != 0) {
					// Stop at a run that does not fit in either buffer
					if (count > input_buf.length - src_pos || count > cmp_output_buf.length - tgt_pos)
						break;
					// Yes, just copy it as is, count gives #
					System.arraycopy(input_buf, src_pos, cmp_output_buf, tgt_pos, count);
					tgt_pos += count;
					src_pos += count;
				}
				// This is a repeat list, count is repeat count
				else {
					// Stop at a run that does not fit in either buffer
					if (src_pos >= input_buf.length || count > cmp_output_buf.length - tgt_pos)
						break;
					// Get the corrosponding byte value for
					// this cluster
					code_value = input_buf[src_pos++];

					// Now put down the repeat codes
					while (count > 0) {
						count--;
						cmp_output_buf[tgt_pos++] = code_value;
					}
				}
			}
		}
		return cmp_output_buf;
	}

	private void updateImage(RCClient client, byte[] data, int offset, BRM_HEADER_TYPE_SINGLE pHeader) {
		// The rectangle must start inside the image
		if (client.image_data == null
			|| pHeader.usXLeft < 0
			|| pHeader.usYBottom < 0
			|| pHeader.usXLeft > pHeader.usXRight
			|| pHeader.usYBottom > pHeader.usYTop
			|| pHeader.usXLeft >= client.image_width
			|| pHeader.usYBottom >= client.image_height) {
			return;
		}

		// Figure out length of length of row in array
		int width = pHeader.usXRight - pHeader.usXLeft + 1;
		int row_len = width / 2;
		if ((width & 0x01) > 0) {
			row_len++;
		}
		for (; (row_len & 0x03) > 0; row_len++) {

		}

		// Crop image length
		if (pHeader.usXRight >= client.image_width)
			width = client.image_width - pHeader.usXLeft;

		// For each row
		for (int row = pHeader.usYBottom; row <= pHeader.usYTop && row < client.image_height; row++) {
			// Get starting src and tgt location
			int source = offset + ((row - pHeader.usYBottom) * row_len);
			int target = (row * client.image_row_length) + (pHeader.usXLeft / 2);

			// Stop when the row data is not in the buffer
			if (source < 0 || source + (width + 1) / 2 > data.length)
				break;

			// Are we dealing with an odd boundry?
			if ((pHeader.usXLeft & 0x01) > 0) {
				// Yes, loop through first half of source bytes
				for (int col = 0; col < (width / 2); col++) {
					// Write out source information
					client.image_data[target] =
						(byte) ((client.image_data[target] & 0xf0) | (((data[source] & 0xf0) >> 4) & 0x0f));
					target++;

					// Now get next half of source byte ready for subsequent loop
					client.image_data[target] =
						(byte) ((client.image_data[target] & 0x0f) | ((data[source] & 0x0f) << 4) & 0xf0);
					source++;
				}
				// Is it an odd length?
				if ((width & 0x01) > 0)
					// Then we need to copy high byte
					client.image_data[target] =
						(byte) ((client.image_data[target] & 0xf0) | (((data[source] & 0xf0) >> 4) & 0x0f));
			}
			// Yes, this is easy -- these is no byte cleftage
			else {
				// Just do a straight copy
				System.arraycopy(data, source, client.image_data, target, width / 2);
				// Is there an odd pixel?
				if ((width & 0x01) > 0) {
					// Get source and target locations
					source += width / 2;
					target += width / 2;
					// Then we need to copy high byte
					client.image_data[target] = (byte) ((client.image_data[target] & 0x0f) | (data[source] & 0xf0));
				}
			}
		}

		// Fix width and height incase they are bigger than actual
		if (pHeader.usXRight >= client.image_width)
			pHeader.usXRight = client.image_width - 1;
		if (pHeader.usYTop >= client.image_height)
			pHeader.usYTop = client.image_height - 1;

		// Do we need to create the rectangle?
		if (client.bmp_rect == null) {
			// Yes, we need to create the rectangle ourself
			client.bmp_rect = new RCRectangle();
			client.bmp_rect.x = pHeader.usXLeft;
			client.bmp_rect.y = pHeader.usYBottom;
			client.bmp_rect.width = pHeader.usXRight - pHeader.usXLeft + 1;
			client.bmp_rect.height = pHeader.usYTop - pHeader.usYBottom + 1;
		} else {
			// Check to see if we need to resize upper left hand
			if (client.bmp_rect.x > pHeader.usXLeft) {
				client.bmp_rect.width += client.bmp_rect.x - pHeader.usXLeft;
				client.bmp_rect.x = pHeader.usXLeft;
			}
			if (client.bmp_rect.y > pHeader.usYBottom) {
				client.bmp_rect.height += client.bmp_rect.y - pHeader.usYBottom;
				client.bmp_rect.y = pHeader.usYBottom;
			}

			// Check the lower right hand
			if (pHeader.usXRight - client.bmp_rect.x + 1 > client.bmp_rect.width) {
				client.bmp_rect.width = pHeader.usXRight - client.bmp_rect.x + 1;
			}
			if (pHeader.usYTop - client.bmp_rect.y + 1 > client.bmp_rect.height) {
				client.bmp_rect.height = pHeader.usYTop - client.bmp_rect.y + 1;
			}
		}

		// Output debugging information if trace is enabled
		if (TWGRas.isTraceREMOTE_CTL) {
			TWGRas.debug(
				1024L,
				"Adding update rectangle ("
					+ pHeader.usXLeft
					+ ","
					+ pHeader.usYBottom
					+ ")x("
					+ pHeader.usXRight
					+ ","
					+ pHeader.usYTop
					+ ")");
		}

		// Do we need to create the rectangle?
		if (client.update_rect == null) {
			// Yes, we need to create the rectangle ourself
			client.update_rect = new RCRectangle();
			client.update_rect.x = pHeader.usXLeft;
			client.update_rect.y = pHeader.usYBottom;
			client.update_rect.width = pHeader.usXRight - pHeader.usXLeft + 1;
			client.update_rect.height = pHeader.usYTop - pHeader.usYBottom + 1;
		} else {
			// Check to see if we need to resize upper left hand
			if (pHeader.usXLeft < client.update_rect.x) {
				client.update_rect.width += client.update_rect.x - pHeader.usXLeft;
				client.update_rect.x = pHeader.usXLeft;
			}
			if (pHeader.usYBottom < client.update_rect.y) {
				client.update_rect.height += client.update_rect.y - pHeader.usYBottom;
				client.update_rect.y = pHeader.usYBottom;
			}

			// Check the lower right hand
			if (pHeader.usXRight - client.update_rect.x + 1 > client.update_rect.width) {
				client.update_rect.width = pHeader.usXRight - client.update_rect.x + 1;
			}
			if (pHeader.usYTop - client.update_rect.y + 1 > client.update_rect.height) {
				client.update_rect.height = pHeader.usYTop - client.update_rect.y + 1;
			}

		}

	}

	private void processRectMsgs(RCClient client, byte[] pRectMsgs, int offset) {
		// Is the master rect message header present?
		if (offset < 0 || offset + 9 > pRectMsgs.length)
			return;

		// Allocate the master rect message header
		BRM_HEADER_RECTS brm_header_rects = new BRM_HEADER_RECTS(pRectMsgs, offset);

		int numMsgs = brm_header_rects.usBrmNumberOfRect;
		int pBrmNextSlot = offset + 9;

		for (int count = 0; count < numMsgs; count++) {
			// Stop when the next header is not in the buffer
			if (pBrmNextSlot < 0 || pBrmNextSlot + 14 > pRectMsgs.length)
				break;

			// Cast the header as a brm structure
			BRM_HEADER_TYPE_SINGLE cHeader = new BRM_HEADER_TYPE_SINGLE(pRectMsgs, pBrmNextSlot);

			int pBitmap = pBrmNextSlot + 14;
			pBrmNextSlot += 14 + (cHeader.usRectLength);

			if (cHeader.bCompression == 1) {
				// The image has been compressed and needs to be
				// decompressed.  The function cmpRleExpand() is used to do that
				byte[] pBitmapDec;
				pBitmapDec = cmpRleExpand(pRectMsgs, pBitmap);
				updateImage(client, pBitmapDec, 0, cHeader);
			} else {
				// The area is not compressed so just copy it over
				updateImage(client, pRectMsgs, pBitmap, cHeader);
			}
		}
	}

	void UpdateConsoles(RCClient client) {
		byte[] gif_data = null;
		int gif_len = 0;
		byte[] zlib_data = null;
		int zlib_len = 0;

		// If nothing to update then just return
		if (client.update_rect == null) {
			return;
		}

		// If we are still processing data then dont update consoles
		if (client.more_data) {
			return;
		}

		// Figure out max potential length of data
		int gif_data_len = 1024 + (client.update_rect.height * (client.update_rect.width / 2));

		Enumeration e = client.console_list.elements();

		// Loop thru all consoles sending image update
		while (e.hasMoreElements()) {
			RCConsole c = (RCConsole) e.nextElement();

			// Is the console active or idle?
			if (c.status == 3 || c.status == 4) {
				if (c.data_format != 0) {
					// Do we need a complete update for this console?
					boolean done_already = false;
					if (c.graphic_update_needed) {
						InitializeConsoleImage(client, c);
						c.graphic_update_needed = false;
						done_already = true;
					}
					if (!done_already) {
						boolean zlib_sent = false;
						// Can we handle data in zlib format?
						if ((c.data_format & 4L) != 0L) {
							try {
								// Do we need to allocate buffer now?
								if (zlib_data == null) {
									if (zlib_output_buf == null)
										zlib_output_buf = new byte[1024 + (client.image_row_length * (client.image_height + 1))];

									zlib_data = zlib_output_buf;

									IntelByteBuffer zlib_buffer = new IntelByteBuffer(zlib_data);

									zlib_buffer.WriteSHORT(1);
									// Are we dealing with an odd boundry?
									if ((client.update_rect.x & 1) > 0) {
										// Adjust ...
										client.update_rect.x--;
										client.update_rect.width++;
									}
									// Does the update end on an odd boundry?
									if ((client.update_rect.width & 1) > 0) {
										// Adjust ...
										client.update_rect.width++;
									}
									// Write out the bounds of the image
									zlib_buffer.WriteSHORT(client.update_rect.x);
									zlib_buffer.WriteSHORT(client.update_rect.y);
									zlib_buffer.WriteSHORT(client.update_rect.x + client.update_rect.width - 1);
									zlib_buffer.WriteSHORT(client.update_rect.y + client.update_rect.height - 1);
									zlib_buffer.WriteCHAR(4);

									if (client.image_converter == null)
										client.image_converter = new RCImageConverter();

									zlib_len =
										client.image_converter.convert_raw_to_zlib(
											client,
											client.update_rect,
											zlib_data,
											zlib_buffer.GetOffset());

									// Output debugging information if trace is enabled
									if (TWGRas.isTraceREMOTE_CTL) {
										TWGRas.debug(
											1024L,
											"Sending update rectangle ("
												+ client.update_rect.x
												+ ","
												+ client.update_rect.y
												+ ")x("
												+ (client.update_rect.x + client.update_rect.width - 1)
												+ ","
												+ (client.update_rect.y + client.update_rect.height - 1)
												+ ")");
									}
								}
								RCServerToConsole.getServerToConsole().ConsoleTransportSend(c.console_name, zlib_data, zlib_len);
								zlib_sent = true;

								if (c.logFile != null) {
									writeSessionToLog(c, zlib_data, zlib_len);
								}
							} catch (Exception ex) {
								TWGRas.error(1024L, "UpdateConsoles: Exception occuring during ZLIB: ", ex);
								TWGRas.error(
									1024L,
									"UpdateConsoles: zlib_data = " + IntelByteBuffer.BytesToString(zlib_data, 0, zlib_len));
								TWGRas.error(1024L, "UpdateConsoles: " + "Data will be sent using next available format");
								zlib_output_buf = null;
								zlib_data = null;
								zlib_len = 0;
							}
						}
						// Can we handle data in gif format?
						if (!zlib_sent && (c.data_format & 2L) != 0L) {
							// Was a gif generated already?
							if (gif_data == null) {
								if (gif_output_buf == null)
									gif_output_buf = new byte[1024 + (client.image_row_length * (client.image_height + 1))];

								gif_data = gif_output_buf;

								IntelByteBuffer gif_buffer = new IntelByteBuffer(gif_data);

								gif_buffer.WriteSHORT(1);
								gif_buffer.WriteSHORT(client.update_rect.x);
								gif_buffer.WriteSHORT(client.update_rect.y);
								gif_buffer.WriteSHORT(client.update_rect.x + client.update_rect.width - 1);
								gif_buffer.WriteSHORT(client.update_rect.y + client.update_rect.height - 1);
								gif_buffer.WriteCHAR(2);

								if (client.image_converter == null)
									client.image_converter = new RCImageConverter();

								gif_len =
									client.image_converter.convert_raw_to_gif(
										client,
										client.update_rect,
										gif_data,
										gif_buffer.GetOffset());

								// Output debugging information if trace is enabled
								if (TWGRas.isTraceREMOTE_CTL) {
									TWGRas.debug(
										1024L,
										"Sending update rectangle ("
											+ client.update_rect.x
											+ ","
											+ client.update_rect.y
											+ ")x("
											+ (client.update_rect.x + client.update_rect.width - 1)
											+ ","
											+ (client.update_rect.y + client.update_rect.height - 1)
											+ ")");
								}
							}
							RCServerToConsole.getServerToConsole().ConsoleTransportSend(c.console_name, gif_data, gif_len);

							if (c.logFile != null) {
								writeSessionToLog(c, gif_data, gif_len);
							}
						}
					}
				}
			}
		}

		// Now clear update rectangle information
		client.update_rect = null;
	}

	private void processPointerMsgs(RCClient client, byte[] b) {
		// Cast the header as a pointer structure
		BRM_HEADER_POINTER pPtrMsgs = new BRM_HEADER_POINTER(b, 0);
		byte pSystemPointerID;

		// Pointer type
		if ((pPtrMsgs.byteBrmCursorType & 0xFF) == 1) {
			pSystemPointerID = b[8];
			// Map the system pointer id to the console pointer type
			switch (pSystemPointerID) {
				case 1 :
					client.pointer_type = 0;
					break;
				case 2 :
					client.pointer_type = 3;
					break;
				case 3 :
					client.pointer_type = 4;
					break;
				case 4 :
					client.pointer_type = 5;
					break;
				case 5 :
					client.pointer_type = 6;
					break;
				case 6 :
					client.pointer_type = 1;
					break;
				case 7 :
					client.pointer_type = 2;
					break;
				case 8 :
					client.pointer_type = 7;
					break;
				case 9 :
					client.pointer_type = 8;
					break;
				case 10 :
					client.pointer_type = 9;
					break;
				case 11 :
					client.pointer_type = 10;
					break;
				case 12 :
					client.pointer_type = 11;
					break;
				case 13 :
					client.pointer_type = 12;
					break;
				case 14 :
					client.pointer_type = 13;
					break;
				case 15 :
					client.pointer_type = 14;
					break;
				case 127 :
					// user pointer
					client.pointer_type = 126;
					break;
				default :
					client.pointer_type = 0;
					break;
			}

			// Send the pointer type to all active consoles
			IntelByteBuffer buffer = new IntelByteBuffer(4);
			// Command type is 5
			buffer.WriteSHORT(5);
			buffer.WriteSHORT(client.pointer_type);

			if (client.pointer_type == 126) {
				// Need to update its image for user defined ptr
				// Buffer format: usPointerType (2 bytes), pointer xor image
				// ptr_type has already been added
				int graphicDataLength = 2 + ((client.pointer_width * (client.pointer_height * 2)) * 4 / 8);
				if (graphicDataLength < 0 || graphicDataLength > b.length - 9)
					return;
				client.pointer_data = null;
				client.pointer_data = new byte[graphicDataLength];
				System.arraycopy(b, 9, client.pointer_data, 0, graphicDataLength);
				buffer.ResizeBuffer(4 + graphicDataLength);
				buffer.WriteCHARArray(b, 9, graphicDataLength);

			}

			Enumeration e = client.console_list.elements();
			while (e.hasMoreElements()) {
				RCConsole c = (RCConsole) e.nextElement();
				// Is the console active or idle?
				if (c.status == 3 || c.status == 4) {
					RCServerToConsole.getServerToConsole().ConsoleTransportSend(c.console_name, buffer.GetBuffer(), buffer.GetBuffer().length);

					if (c.logFile != null) {
						writeSessionToLog(c, buffer.GetBuffer(), buffer.GetBuffer().length);
					}
				}
			}
		} else if ((pPtrMsgs.byteBrmCursorType & 0xFF) == 2) {
			// Process the cursor scheme command
			client.pointer_scheme = b[8];

			byte[] scheme = new byte[4];
			IntelByteBuffer.WriteSHORT(scheme, 10, 0);
			IntelByteBuffer.WriteSHORT(scheme, client.pointer_scheme, 2);

			Enumeration e = client.console_list.elements();
			while (e.hasMoreElements()) {
				RCConsole c = (RCConsole) e.nextElement();
				// Is the console active or idle?
				if (c.status == 3 || c.status == 4) {
					RCServerToConsole.getServerToConsole().ConsoleTransportSend(c.console_name, scheme, scheme.length);
					if (c.logFile != null) {
						writeSessionToLog(c, scheme, scheme.length);
					}
				}
			}
		} else if ((pPtrMsgs.byteBrmCursorType & 0xFF) == 3) {
			// Process the location command
			client.mouse_x = IntelByteBuffer.ReadSHORT(b, 8);
			client.mouse_y = IntelByteBuffer.ReadSHORT(b, 10);

			byte[] coords = new byte[6];
			IntelByteBuffer.WriteSHORT(coords, 11, 0);
			IntelByteBuffer.WriteUSHORT(coords, client.mouse_x, 2);
			IntelByteBuffer.WriteUSHORT(coords, client.mouse_y, 4);

			// Display the new location but only on idle consoles
			Enumeration e = client.console_list.elements();
			while (e.hasMoreElements()) {
				RCConsole c = (RCConsole) e.nextElement();
				// Is the console idle?
				if (c.status == 4) {
					RCServerToConsole.getServerToConsole().ConsoleTransportSend(c.console_name, coords, coords.length);
					if (c.logFile != null) {
						writeSessionToLog(c, coords, coords.length);
					}
				}
			}
		}
	}

	private void processGraphicBuffer(RCClient client, byte[] b) {
		// Clear full screen information
		if (client.full_screen_rows > 0) {
			client.full_screen_rows = 0;
			client.full_screen_cols = 0;
		}

		TYP_RC_NOTIF pdatabuf = new TYP_RC_NOTIF(b, 0);

		int i;

		switch (pdatabuf.rc_notiftyp) {
			case 0 :
				if (TWGRas.isTraceREMOTE_CTL)
					TWGRas.debug(1024L, ">> RCCONST_INITDI");

				// Cast the header for pointer
				DEVIND_INIT_BUFFER init = new DEVIND_INIT_BUFFER(b, 0);

				// Set our width and height for this client
				client.pointer_width = init.pointerWidth;
				client.pointer_height = init.pointerHeight;

				// default pointer size
				if (client.pointer_width == 0 && client.pointer_height == 0) {
					client.pointer_width = 32;
					client.pointer_height = 32;
				}

				client.image_width = init.usWidth;
				client.image_height = init.usHeight;

				client.image_row_length = client.image_width / 2;
				if ((client.image_width & 0x01) > 0) {
					client.image_row_length++;
				}

				while ((client.image_row_length & 0x03) > 0) {
					client.image_row_length++;
				}

				client.image_data = new byte[client.image_row_length * client.image_height];
				client.palette_size = 16;
				client.red = new int[client.palette_size];
				client.green = new int[client.palette_size];
				client.blue = new int[client.palette_size];
				int j = 0;
				for (i = 0; i < client.palette_size; i++) {
					client.blue[i] = init.ColorPalette[j++]; // Blue
					client.green[i] = init.ColorPalette[j++]; // Green
					client.red[i] = init.ColorPalette[j++]; // Red
				}

				// Initialize each one of them
				Enumeration e = client.console_list.elements();
				while (e.hasMoreElements()) {
					RCConsole c = (RCConsole) e.nextElement();

					// Initialize console target with initi data and associate handles for this client
					RCServer.InitializeConsole(client, c);
				}

				e = client.console_list.elements();
				while (e.hasMoreElements()) {
					RCConsole c = (RCConsole) e.nextElement();
					// Send console mode 
					RCServer.ChangeConsoleMode(client, c, 0);
				}

				break;

			case 1 :
				if (TWGRas.isTraceREMOTE_CTL)
					TWGRas.debug(1024L, ">> RCCONST_RECTSDI");

				processRectMsgs(client, b, 0);

				if (client.refreshRate == 1) {
					UpdateConsoles(client);
				}

				break;

			case 2 :
				if (TWGRas.isTraceREMOTE_CTL)
					TWGRas.debug(1024L, ">> RCCONST_POINTERDI");

				processPointerMsgs(client, b);

				if (client.refreshRate == 1) {
					UpdateConsoles(client);
				}

				break;

			case 11 :
				if (TWGRas.isTraceREMOTE_CTL)
					TWGRas.debug(1024L, ">> RCCONST_MULTIBUF");

				// Retrieve how many buffers
				int cnt = b.length > 7 ? b[7] & 0xFF : 0;
				int ptr = 8;

				for (i = 0; i < cnt; i++) {
					// Stop when the next buffer is not in the message
					if (ptr < 0 || ptr + 6 > b.length)
						break;

					// Cast the buffer
					TYP_RC_NOTIF db = new TYP_RC_NOTIF(b, ptr);

					if (db.rc_notiftyp == 1) {
						processRectMsgs(client, b, ptr);
					}

					ptr += db.rc_buflngth;
				}

				if (client.refreshRate == 1) {
					UpdateConsoles(client);
				}

				break;
		}

	}

	long UpdateClientState(RCClient client) {
		int state = 5; // not connected
		long rc = 0;

		// Update status of this console
		// Loop thru all consoles looking for the most
		// privileged status
		Enumeration e = client.console_list.elements();

		while (e.hasMoreElements()) {
			RCConsole c = (RCConsole) e.nextElement();
			// First set as active
			if (c.status == 3) {
				state = 3;
			}
			// Lowest priority is idle
			else if (c.status == 4 && state != 3) {
				state = 4;
			}
		}

		// Did we need to update client state?
		if (!client.busy) {
			switch (state) {
				case 3 :
					// Need to send switch active message to server
					rc = sendGeneralNotify(client, (short) 17);
					break;
				case 4 :
					// Need to send switch idle message to server
					rc = sendGeneralNotify(client, (short) 18);
					break;
				case 5 :
					// No console connected, hide the display
					rc = sendGeneralNotify(client, (short) 3);
					break;
				default :
					break;
			}
		}

		// record client state
		client.state = state;
		restartOrStopTimers(client);

		return rc;
	}

	private void restartOrStopTimers(RCClient client) {
		// Run the auto-timeout timer only while the client is active
		if (client.state == 3) {
			// Do we need to auto-timeout?
			if (client.autoTimeoutThread.getTimeout() > 0 && !client.autoTimeoutThread.isRunning()) {
				if (TWGRas.isTraceREMOTE_CTL)
					TWGRas.debug(1024L, "restartOrStopTimers: Starting timer on " + client.target_system);

				// Is the thread already running?
				if (!client.autoTimeoutThread.isAlive()) {
					// No, start it running
					client.autoTimeoutThread.startThread();
					client.autoTimeoutThread.startTimer();
				} else {
					// Yes, restart its timer
					client.autoTimeoutThread.restartTimer();
				}
			}
		} else {
			// Are we running?
			if (client.autoTimeoutThread.isRunning()) {
				if (TWGRas.isTraceREMOTE_CTL)
					TWGRas.debug(1024L, "restartOrStopTimers: Stopping timer on " + client.target_system);

				// Yes, stop it
				client.autoTimeoutThread.stopTimer();
			}
		}
	}

	static synchronized void writeSessionToLog(RCConsole console, byte[] buffer, int bufferLength) {
		try {
			// write the frame header information
			byte[] frameHeaderBuffer = new byte[12];
			IntelByteBuffer.WriteLong64(frameHeaderBuffer, System.currentTimeMillis(), 0);
			IntelByteBuffer.WriteLONG(frameHeaderBuffer, bufferLength, 8);
			console.logFile.write(frameHeaderBuffer, 0, frameHeaderBuffer.length);

			// write the frame data
			console.logFile.write(buffer, 0, bufferLength);
		} catch (IOException e) {
			TWGRas.error(1024L, "Error logging to log file");
			// notify console
			byte[] errorBuffer = new byte[2];
			IntelByteBuffer.WriteSHORT(errorBuffer, 9, 0);
			RCServerToConsole.getServerToConsole().ConsoleTransportSend(console.console_name, errorBuffer, errorBuffer.length);
		}
	}

	private void
		fullScreenDecompress(
			byte[] rc_from_ptr,
			int rc_from_offset,
			byte[] rc_to_ptr,
			int rc_to_offset,
			int rc_count,
			int rc_attr_offset,
			int usVersion,
			int mode) {
		int HDRLEN = 2;
		int RC_UNDERLIN = 1;
		int RC_UNLINE = 2;
		int RC_REPMASK = 0xc000;
		int RC_LENMASK = 0x3fff;

		// Initialize variables
		int rc_to_attr = rc_to_offset + 1;
		int rc_end_from = rc_from_offset + rc_count;
		int rc_st_attr = rc_from_offset + rc_attr_offset;

		// Initialize position of first element
		int NXT_CHR = 1;

		// Where the compression data can be found
		int COMP_CHR_STEP = 1;
		int COMP_ATT_STEP = 1;
		// Where the unicode data can be dest
		int STEP = 2;

		if (mode == DECOMP_OS2_DBCS) {
			NXT_CHR = 4;

			// Where the compression data can be found
			COMP_CHR_STEP = 2;
			COMP_ATT_STEP = 6;
			// Where the unicode data can be found
			STEP = 8;
		}

		if (mode == DECOMP_DOS_DBCS) {
			NXT_CHR = 2;

			// Where the compression data can be found
			COMP_CHR_STEP = 2;
			COMP_ATT_STEP = 2;
			// Where the unicode data can be found
			STEP = 4;
		}

		boolean dbcs_mode = mode == DECOMP_OS2_DBCS || mode == DECOMP_DOS_DBCS;
		int to_extra = dbcs_mode ? NXT_CHR : 0;
		int chr_extra = dbcs_mode ? 1 : 0;
		int att_extra = dbcs_mode ? NXT_CHR - 1 : 0;

		// Keep the source positions inside the compression buffer
		if (rc_end_from > rc_from_ptr.length)
			rc_end_from = rc_from_ptr.length;
		if (rc_st_attr > rc_end_from)
			rc_st_attr = rc_end_from;

		// Process all of the compression buffer's characters
		while (rc_from_offset < rc_st_attr) {
			if (rc_from_offset + 4 > rc_from_ptr.length)
				break;
			// Go get the current format word
			int tmp = IntelByteBuffer.ReadLONG(rc_from_ptr, rc_from_offset);

			// Mask off for repeat type
			int rc_reptype = tmp & RC_REPMASK;

			// Mask off for length
			int rc_length = tmp & RC_LENMASK;

			// Increment to next buffer position
			rc_from_offset += HDRLEN;

			// Do different actions depending upon repeat type
			switch (rc_reptype) {

				// Simple case -- this element has changed
				case RC_CHANGED :
					// Process this one element
					for (int i = 0; i < rc_length; i++) {
						if (rc_from_offset + chr_extra >= rc_from_ptr.length || rc_to_offset + to_extra >= rc_to_ptr.length)
							return;
						// Transfer over the changed characters
						rc_to_ptr[rc_to_offset] = rc_from_ptr[rc_from_offset];
						if (mode == DECOMP_OS2_DBCS || mode == DECOMP_DOS_DBCS) {
							// For the second byte (e.g. code page)
							rc_to_ptr[rc_to_offset + NXT_CHR] = rc_from_ptr[rc_from_offset + 1];
						}
						// Increment for next one already copied above
						rc_from_offset += COMP_CHR_STEP;

						// Increment target for next character
						rc_to_offset += STEP;
					}

					break;

				// No change to just move write position
				case RC_NOCHANGED :
					// Advance ptr to buffer over no change char
					rc_to_offset += rc_length * STEP;
					break;

				// Repeat code is all that follows next format word
				case RC_REPEATED :
					// Process this one element
					for (int i = 0; i < rc_length; i++) {
						if (rc_from_offset + chr_extra >= rc_from_ptr.length || rc_to_offset + to_extra >= rc_to_ptr.length)
							return;
						// Transfer over the changed characters
						rc_to_ptr[rc_to_offset] = rc_from_ptr[rc_from_offset];
						if (mode == DECOMP_OS2_DBCS || mode == DECOMP_DOS_DBCS) {
							// For the second byte (e.g. code page)            
							rc_to_ptr[rc_to_offset + NXT_CHR] = rc_from_ptr[rc_from_offset + 1];
						}
						// Advance to next character
						rc_to_offset += STEP;
					}
					// Increment for next one already copied
					rc_from_offset += COMP_CHR_STEP;
					break;

				// No Change
				default :
					// Advance past length word
					rc_from_offset += COMP_CHR_STEP;
			} // end switch

		} // end while

		// Setup attribute buffer
		// Reset to before first attribute byte
		rc_to_offset = rc_to_attr;

		// Process all of the compression buffer's character attributes
		while (rc_from_offset < rc_end_from) {
			if (rc_from_offset + 4 > rc_from_ptr.length)
				break;
			// Go get the current format word
			int tmp = IntelByteBuffer.ReadLONG(rc_from_ptr, rc_from_offset);

			// Mask off for repeat type
			int rc_reptype = tmp & RC_REPMASK;

			// Mask off for length
			int rc_length = tmp & RC_LENMASK;

			// Increment to next buffer position
			rc_from_offset += HDRLEN;

			// Do different actions depending upon repeat type
			switch (rc_reptype) {

				// Simple case -- this element has changed
				case RC_CHANGED :

					// Process this one element
					for (int i = 0; i < rc_length; i++) {
						if (rc_from_offset + att_extra >= rc_from_ptr.length || rc_to_offset + to_extra >= rc_to_ptr.length)
							return;
						// Transfer over the changed characters
						rc_to_ptr[rc_to_offset] = rc_from_ptr[rc_from_offset];
						if (mode == DECOMP_OS2_DBCS || mode == DECOMP_DOS_DBCS) {
							// Save the second byte
							rc_to_ptr[rc_to_offset + NXT_CHR] = rc_from_ptr[rc_from_offset + NXT_CHR - 1];
						}
						// Increment for next one already copied
						rc_from_offset += COMP_ATT_STEP;
						// Increment target for next character
						rc_to_offset += STEP;
					}
					break;

				// No change to just move write position
				case RC_NOCHANGED :
					// Advance ptr to buffer over no change char
					rc_to_offset += rc_length * STEP;
					break;

				// Repeat code is all that follows next format word
				case RC_REPEATED :

					// Process this one element
					for (int i = 0; i < rc_length; i++) {
						if (rc_from_offset + att_extra >= rc_from_ptr.length || rc_to_offset + to_extra >= rc_to_ptr.length)
							return;
						// Transfer over the changed characters
						rc_to_ptr[rc_to_offset] = rc_from_ptr[rc_from_offset];
						if (mode == DECOMP_OS2_DBCS || mode == DECOMP_DOS_DBCS) {
							// Save the second byte
							rc_to_ptr[rc_to_offset + NXT_CHR] = rc_from_ptr[rc_from_offset + NXT_CHR - 1];
						}
						// Advance to next character
						rc_to_offset += STEP;
					}
					// Increment for next one already copied
					rc_from_offset += COMP_ATT_STEP;
					break;

				// No Change
				default :
					// Advance past length word
					rc_from_offset += COMP_ATT_STEP;
			} // end switch
		} // end while
	}

	private void processFullScreen(RCClient client, byte[] b, TYP_REFRHEAD rc_refrhead) {
		// Now we need to append the compressed buffer to our array
		boolean change = false;
		byte[] xlate = new byte[2]; //for 2 fields

		int copy_len = rc_refrhead.rc_buflngth - 30;

		// The piece must be present in the message and fit in the screen buffer
		if (client.full_screen_compressed == null
			|| copy_len < 0
			|| copy_len > b.length - 30
			|| copy_len > client.full_screen_compressed.length - client.full_screen_compressed_size) {
			return;
		}

		System.arraycopy(b, 30, client.full_screen_compressed, client.full_screen_compressed_size, copy_len);

		// Increment the size
		client.full_screen_compressed_size += copy_len;

		// Is this it?
		if (rc_refrhead.rc_refrlen == client.full_screen_compressed_size) {

			fullScreenDecompress(
				client.full_screen_compressed,
				0,
				client.full_screen_output_buffer,
				0,
				rc_refrhead.rc_refrlen,
				rc_refrhead.rc_refratt,
				1,
				rc_refrhead.rc_format_mode);

			// Transfer over the cursor position
			client.full_screen_cursor_row = rc_refrhead.rc_vioreq_trow;
			client.full_screen_cursor_col = rc_refrhead.rc_vioreq_lcol;

			if (TWGRas.isTraceREMOTE_CTL)
				TWGRas.debug(
					1024L,
					"Cursor position = (" + client.full_screen_cursor_row + "," + client.full_screen_cursor_col + ")");

			// Size the buffer needed for an entire screen update
			IntelByteBuffer console_data =
				new IntelByteBuffer(
					18 + client.full_screen_rows * (1 + client.full_screen_cols * 3) + 2);

			// Command type is 6
			console_data.WriteSHORT(6);

			// Screen size
			console_data.WriteSHORT(client.full_screen_rows);
			console_data.WriteSHORT(client.full_screen_cols);

			// Check to see if we need a new converter
			if (rc_refrhead.rc_codepage > 0 && client.codepage != rc_refrhead.rc_codepage) {
				if (TWGRas.isTraceREMOTE_CTL) {
					TWGRas.debug(
						1024L,
						"Codepage mismatch! old=" + client.codepage + " new=" + rc_refrhead.rc_codepage);
				}
				client.codepage = rc_refrhead.rc_codepage;
				client.codepage_handle = new RCCodePage(client.codepage);
			}

			if (TWGRas.isTraceREMOTE_CTL)
				TWGRas.debug(1024L, "Compression mode " + rc_refrhead.rc_format_mode);

			int current_char = 0;
			int current_attrib = 0;

			int work = 0;

			for (int row = 0; row < client.full_screen_rows; row++) {
				change = false;
				int line_char = current_char;
				int line_attrib = current_attrib;

				for (int col = 0; col < client.full_screen_cols; col++) {
					if (current_char >= client.full_screen_char.length
						|| work + (rc_refrhead.rc_format_mode > 0 ? 4 : 2) >= client.full_screen_output_buffer.length) {
						break;
					}
					xlate[0] = client.full_screen_output_buffer[work]; // char
					xlate[1] = client.full_screen_output_buffer[work + 2];
					if (rc_refrhead.rc_format_mode > 0) {
						xlate[1] = client.full_screen_output_buffer[work + 4];
					}
					boolean dbcs;
					char unicode_char;

					// Figure out the first character of string
					if (client.codepage_handle != null) {
						dbcs = client.codepage_handle.isDBCSFirstChar(xlate[0]);
						unicode_char = (char) client.codepage_handle.convertToUnicode(xlate);
					} else { // Other
						dbcs = false;
						unicode_char = (char) (client.full_screen_output_buffer[work] & 0xFF);
					}
					// Save the character if it changed
					if (client.full_screen_char[current_char] != unicode_char) {
						client.full_screen_char[current_char] = unicode_char;
						change = true;
					}
					current_char++;
					work++;

					// Save attribute            
					short attrib = (short) (client.full_screen_output_buffer[work] & 0xFF);
					if (client.full_screen_attrib[current_attrib] != attrib) {
						client.full_screen_attrib[current_attrib] = attrib;
						change = true;
					}

					// Increment for next one already copied
					work++;
					current_attrib++;
					if (rc_refrhead.rc_format_mode != 0) {
						work += 2; // holes
					}

					// If this is a DBCS lead byte then need to adjust
					if (dbcs && current_char < client.full_screen_char.length) {
						// Skip to next character
						col++;

						client.full_screen_char[current_char] = 0;
						current_char++;

						client.full_screen_attrib[current_attrib] = attrib;
						current_attrib++;

						// Increment for next one already copied
						work += 2;
						if (rc_refrhead.rc_format_mode != 0) {
							work += 2; // holes
						}
					}
				}

				// Was this line last updated?
				if (change) {
					// Write the row number
					console_data.WriteUCHAR((short) row);

					// Write the character data
					for (int col = 0; col < client.full_screen_cols; col++) {
						console_data.WriteUnicode(client.full_screen_char[line_char]);
						line_char++;
					}

					// Write the attribute data
					for (int col = 0; col < client.full_screen_cols; col++) {
						console_data.WriteUCHAR(client.full_screen_attrib[line_attrib]);
						line_attrib++;
					}
				}
			}
			// Write out end-of-table marker
			console_data.WriteUCHAR(0xFF);

			// Write cursor location
			if (client.full_screen_cursor_row >= 0
				&& client.full_screen_cursor_col >= 0
				&& client.full_screen_cursor_row < client.full_screen_rows
				&& client.full_screen_cursor_col < client.full_screen_cols) {
				console_data.WriteSHORT(client.full_screen_cursor_row);
				console_data.WriteSHORT(client.full_screen_cursor_col);
				// Cursor attribute
				console_data.WriteUCHAR(
					client.full_screen_attrib[(client.full_screen_cursor_row * client.full_screen_cols)
						+ client.full_screen_cursor_col]
						& 0xFF);
			} else {
				// Turn off the cursor
				console_data.WriteSHORT(-1);
				console_data.WriteSHORT(-1);
				console_data.WriteUCHAR(0);
			}

			Enumeration e = client.console_list.elements();
			while (e.hasMoreElements()) {
				RCConsole c = (RCConsole) e.nextElement();
				// Is the console active or idle?
				if (c.status == 3 || c.status == 4) {
					RCServerToConsole.getServerToConsole().ConsoleTransportSend(
						c.console_name,
						console_data.GetBuffer(),
						console_data.GetBuffer().length);
					if (c.logFile != null) {
						writeSessionToLog(c, console_data.GetBuffer(), console_data.GetBuffer().length);
					}
				}
			}

		}

	}

	private void processFullScreenFirstBuffer(RCClient client, byte[] b) {
		// Cast the header
		TYP_REFRHEAD rc_refrhead = new TYP_REFRHEAD(b, 0);

		if (rc_refrhead.rc_screen_rows < 0 || rc_refrhead.rc_screen_cols < 0)
			return;

		// Are there enough rows/cols?
		if (client.full_screen_rows < rc_refrhead.rc_screen_rows || client.full_screen_cols < rc_refrhead.rc_screen_cols) {
			// realloc
			client.full_screen_compressed = new byte[2 * rc_refrhead.rc_screen_rows * rc_refrhead.rc_screen_cols];
			client.full_screen_char = new char[rc_refrhead.rc_screen_rows * rc_refrhead.rc_screen_cols];
			client.full_screen_attrib = new short[rc_refrhead.rc_screen_rows * rc_refrhead.rc_screen_cols];
			client.full_screen_output_buffer = new byte[4 * rc_refrhead.rc_screen_rows * rc_refrhead.rc_screen_cols];
		}

		// Initialize our size of compressed buffer
		client.full_screen_compressed_size = 0;
		client.full_screen_rows = rc_refrhead.rc_screen_rows;
		client.full_screen_cols = rc_refrhead.rc_screen_cols;

		if (TWGRas.isTraceREMOTE_CTL)
			TWGRas.debug(1024L, "Full Screen Update (" + client.full_screen_rows + " x " + client.full_screen_cols + ")");

		processFullScreen(client, b, rc_refrhead);
	}

	private void processFullScreenChainBuffer(RCClient client, byte[] b) {
		// Cast the buffer as a full screen chain header
		TYP_REFRHEAD rc_refrhead = new TYP_REFRHEAD(b, 0);

		processFullScreen(client, b, rc_refrhead);
	}

	private void processClipboardBuffer(RCClient client, byte[] b) {
		String clipboardText = new String(b, 6, b.length - 6);

		// Command type is 12
		byte[] buffer = new byte[2 + IntelByteBuffer.GetASCIIZLength(clipboardText)];
		IntelByteBuffer.WriteSHORT(buffer, 12, 0);
		IntelByteBuffer.WriteASCIIZ(buffer, clipboardText, 2);

		// Now send clipboard contents to the active console
		Enumeration e = client.console_list.elements();

		while (e.hasMoreElements()) {
			RCConsole c = (RCConsole) e.nextElement();

			// Is this the active console?
			if (c.status == 3) {
				RCServerToConsole.getServerToConsole().ConsoleTransportSend(c.console_name, buffer, buffer.length);
				break;
			}
		}
	}

	long ProcessMessage(RCClient client, byte[] msg) {
		// Cast the received buffer

		// Verify we received enough data.  The shortest possible message is 6 bytes.
		// If the message is too short, the message must be incorrectly formatted.  If
		// we tried processing it, we may get an IndexOutOfBounds exception
		if (msg.length < 6) {
			return 0;
		}

		TYP_RC_DATABUFR pReceiveBuffer = new TYP_RC_DATABUFR(msg, 0);

		// Handle buffer based on data type.
		switch (pReceiveBuffer.rc_datatype) {

			case 1 :
				// Process notify buffer
				if (TWGRas.isTraceREMOTE_CTL)
					TWGRas.debug(1024L, "DATATYPE_NOTIFY");
				processNotify(client, msg);
				break;

			case 2 :
				// Process response buffer
				if (TWGRas.isTraceREMOTE_CTL)
					TWGRas.debug(1024L, "DATATYPE_RESPONSE");
				processResponse(client, msg);
				break;

			case 8 :
				// Process a full screen chain update buffer
				if (TWGRas.isTraceREMOTE_CTL)
					TWGRas.debug(1024L, "DATATYPE_FS_CHAINBUFFER");
				processFullScreenChainBuffer(client, msg);
				break;

			case 10 :
				// Process a full screen first update buffer
				if (TWGRas.isTraceREMOTE_CTL)
					TWGRas.debug(1024L, "DATATYPE_FS_FIRSTBUFFER");
				processFullScreenFirstBuffer(client, msg);
				break;

			case 36 :
				// Process a graphic update buffer
				if (TWGRas.isTraceREMOTE_CTL)
					TWGRas.debug(1024L, "DATATYPE_DI");
				processGraphicBuffer(client, msg);
				break;

			case 37 :
				// Process a clipboard update buffer
				if (TWGRas.isTraceREMOTE_CTL)
					TWGRas.debug(1024L, "DATATYPE_CLIPBOARD");
				processClipboardBuffer(client, msg);
				break;

			default :
				if (TWGRas.isTraceREMOTE_CTL)
					TWGRas.debug(1024L, "Unknown data type = " + pReceiveBuffer.rc_datatype);
				break;

		}

		return 0;
	}

} // end RCProtocolMachine
