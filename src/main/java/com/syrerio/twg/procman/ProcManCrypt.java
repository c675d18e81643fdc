package com.syrerio.twg.procman;

import com.syrerio.twg.libs.PasswordBasedCipher;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Base64;

/**
 * Seals the password of a process manager command (sent to an agent, or kept in a serialized
 * command) with PasswordBasedCipher under this installation's key. The key is made at random on
 * first use and kept in procman.key in the data directory, so what one run seals the next opens.
 */
public class ProcManCrypt
{
	private static final String KEY_FILE = "procman.key";
	private static char[] key;

	private static synchronized char[] key()
	{
		if (key == null) {
			File file = new File(TWGEnvironment.getDataDirectory(), KEY_FILE);
			try {
				if (!file.exists()) {
					byte[] random = new byte[32];
					new SecureRandom().nextBytes(random);
					file.getParentFile().mkdirs();
					Files.write(file.toPath(), Base64.getEncoder().encode(random));
				}
				key = new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII).trim().toCharArray();
			} catch (IOException e) {
				throw new IllegalStateException("ProcManCrypt: cannot read or make " + file, e);
			}
		}
		return key;
	}

	public static byte[] encrypt(byte[] data)
	{
		return PasswordBasedCipher.encrypt(data, 0, data.length, key());
	}

	/** IllegalArgumentException when the data was not sealed with this installation's key. */
	public static byte[] decrypt(byte[] data)
	{
		return PasswordBasedCipher.decrypt(data, 0, data.length, key());
	}
}
