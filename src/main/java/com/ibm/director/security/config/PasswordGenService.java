/*
 * Generates random passwords as char arrays, either following a given PasswordRule or following
 * the enterprise rule fetched from PasswordPolicyService. A null or disabled rule yields eight
 * random letters. An enabled rule sets the length and, by substring tests on its comma-separated
 * regex, whether digits and upper case are required; a random string is then drawn from one shared
 * SecureRandom and passed to tailorpwd, which inserts a digit or capital letter when the draw
 * lacks one. Callers reach it through the lazily created single instance.
 */
package com.ibm.director.security.config;

import com.ibm.director.security.config.services.IPasswordGenService;
import com.ibm.sysmgmt.utils.Copyright;

import java.security.SecureRandom;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang.RandomStringUtils;

/**
 * This class implements methods of the IPasswordGenService interface. This
 * class use randomgeneration library to generate the new password
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class PasswordGenService implements IPasswordGenService {
	/**
	 * The single instance handed out by getInstance, created on the first call and reused after.
	 */
	private static PasswordGenService passwordGenService = null;

	static final Logger logger = Logger
			.getLogger("com.ibm.director.security.config");

	private static final String CLASS_NAME = PasswordGenService.class.getName();

	// Source of randomness for generated passwords.
	private static final SecureRandom SECURE_RANDOM = new SecureRandom();

	private PasswordGenService() {

	}

	public static PasswordGenService getInstance() {
		if (passwordGenService == null) {
			passwordGenService = new PasswordGenService();
		}
		return passwordGenService;
	}

	/**
	 * Generates a password that follows the given rule
	 * 
	 * @param rule
	 *            the password rule, may be null
	 * @return char[] passWd
	 */
	@Override
	public char[] getPassword(PasswordRule rule) {
		final String methodname = "getPassword";
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS_NAME, methodname);
		}
		// Defaults used for a null or disabled rule: eight characters, letters only, no digits.
		StringBuffer password = null;
		char[] charPasswd = null;
		boolean allownum = false;
		boolean allowlet = true;
		boolean allowUpperCase = false;
		int ml = 8;
		try {

			// The short-circuit keeps isEnabled from being called on a null rule.
			if (rule == null || !rule.isEnabled()) {
				password = new StringBuffer(RandomStringUtils.random(ml, 0, 0,
						true, allownum, null, SECURE_RANDOM));
				charPasswd = password.toString().toCharArray();
				password = null;
			} else {
				ml = rule.getMinLength();

				String regex = rule.getRegx();
				// Each comma-separated part is checked by substring, so "Number/=true" turns
				// digits on; allowlet starts true and is only ever set true again, so letters are
				// always allowed.
				StringTokenizer st = new StringTokenizer(regex, ",");
				String chara;
				while (st.hasMoreTokens()) {
					chara = st.nextToken();
					if ((chara.contains("Number")) && chara.contains("true")) {
						allownum = true;
					}
					if ((chara.contains("Char")) && chara.contains("true")) {
						allowlet = true;
					}
					if ((chara.contains("UpperCase")) && chara.contains("true")) {
						allowUpperCase = true;
					}
				}

				// RandomStringUtils draws from the full character range filtered to letters and,
				// when allowed, digits, using SECURE_RANDOM.
				password = new StringBuffer(RandomStringUtils.random(ml, 0, 0,
						allowlet, allownum, null, SECURE_RANDOM));
				// The result may be longer than the minimum length, since tailorpwd inserts
				// characters rather than replacing them.
				charPasswd = tailorpwd(allownum, allowlet, allowUpperCase,
						password);
				password = null;
			}
		} catch (final IllegalArgumentException re) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASS_NAME, methodname,
						re.getLocalizedMessage());
			}
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASS_NAME, methodname);
		}
		return charPasswd;

	}

	/**
	 * Generates a password that follows the enterprise password rule
	 * 
	 * @return char[] pwd
	 */
	@Override
	public char[] getPassword() {
		final String methodname = "getPassword";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS_NAME, methodname);
		}
		final PasswordPolicyService passPolSer = PasswordPolicyService
				.getInstance();
		// The enterprise rule is fetched on each call, so a changed policy applies to the next
		// password.
		final PasswordRule rule = passPolSer.getEnterprisePasswordRule();
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASS_NAME, methodname,
					"Rule" + rule.toString());
		}
		final char[] pwd = getPassword(rule);
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASS_NAME, methodname);
		}
		return pwd;
	}

	/**
	 * If the not allowed password is present it will tailor the base password
	 * and makes it suitable
	 * 
	 * @param allownum
	 *            whether digits are required
	 * @param allowlet
	 *            whether letters are allowed
	 * @param allowUpperCase
	 *            whether an upper case letter is required
	 * @param pwd
	 *            the base password
	 * @return char array
	 */
	private char[] tailorpwd(boolean allownum, boolean allowlet,
			boolean allowUpperCase, StringBuffer pwd) {
		final String methodname = "tailorpwd";
		// newpassword and pwd refer to the same buffer, so a digit inserted through pwd is still
		// present when the upper-case step inserts through newpassword.
		StringBuffer newpassword = pwd;
		char[] password = null;
		boolean numbers = false;
		boolean uppercase = false;
		boolean letter = false;
		// The scan runs only when something is required; otherwise the flags stay false and
		// nothing below inserts.
		if ((allownum) || (allowUpperCase)) {
			for (int i = 0; i < pwd.length(); i++) {
				char charAtIndex = pwd.charAt(i);
				if ((Character.isDigit(charAtIndex)) && (!numbers)) {
					numbers = true;
				}
				if ((Character.isUpperCase(charAtIndex)) && (!uppercase)) {
					uppercase = true;
				}

				if ((Character.isLetter(charAtIndex)) && (!letter)) {
					letter = true;
				}
			}
		}
		SecureRandom secureRandom = new SecureRandom();
		if ((allownum) && (!numbers)) {
			// The position ranges from 0 to length minus 2, so an inserted character never ends up
			// last; with length 8 a missing digit lands at index 0 to 6 and the result has 9
			// characters.
			int randomPosition = (secureRandom.nextInt(Integer.MAX_VALUE) % (pwd
					.length() - 1));
			// The value is 0 to 9, so insert(int, int) adds exactly one digit character.
			pwd.insert((randomPosition),
					(secureRandom.nextInt(Integer.MAX_VALUE) % 10));
		}
		if ((allowUpperCase) && (!uppercase)) {
			char alphabets[] = { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I',
					'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U',
					'V', 'W', 'X', 'Y', 'Z' };
			// The length here includes any digit just inserted, so a password of 8 that needed
			// both additions becomes 10 characters.
			int randomPosition = (secureRandom.nextInt(Integer.MAX_VALUE) % (newpassword
					.length() - 1));
			int randomCharInt = secureRandom.nextInt(alphabets.length);
			newpassword.insert((randomPosition), alphabets[randomCharInt]);
		}

		password = newpassword.toString().toCharArray();
		newpassword = null;
		return password;
	}
}
