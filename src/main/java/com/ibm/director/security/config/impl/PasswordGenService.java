/*
 * Generates random passwords as char arrays, optionally shaped by a PasswordRule. The no-argument
 * getPassword fetches the enterprise rule from PasswordPolicyService and delegates to
 * getPassword(PasswordRule). That method parses the rule's comma-separated settings, draws a
 * random string of the rule's minimum length from RandomStringUtils backed by SecureRandom, and
 * hands it to tailorpwd. tailorpwd inserts one random digit, one uppercase letter, or both, when
 * the rule asks for them and the drawn string lacks them, so the result can be up to two
 * characters longer than the minimum.
 */
package com.ibm.director.security.config.impl;

import com.ibm.director.security.config.PasswordRule;
import com.ibm.director.security.config.services.IPasswordGenService;

import java.security.SecureRandom;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang.RandomStringUtils;

/**
 *
 * <br>
 * <p>
 * Class Name: <b>com.ibm.director.security.config.impl.PasswordGenService</b>
 * </p>
 *
 */
public class PasswordGenService implements IPasswordGenService {
	private static PasswordGenService passwordGenService = null;

	static final Logger logger = Logger.getLogger("com.ibm.director.security.config");
	private static final String CLASS_NAME = PasswordGenService.class.getName();


	private PasswordGenService() {
		
	}


	public static PasswordGenService getInstance() {
		if (passwordGenService == null) {
			passwordGenService = new PasswordGenService();
		}
		return passwordGenService;

	}

	/**
	 * Secure way to generate a random password
	 */
	@Override
	public char[] getPassword(PasswordRule rule) {

		String methodname = "getPassword";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS_NAME, methodname);
		}

		StringBuffer password = null;
		char[] charpassword = null;
		boolean numbers = false;
		// Starts true and is only ever set to true, so letters are always allowed in the drawn
		// string.
		boolean chara = true;
		boolean uppercase = false;
		// Default length when no enabled rule is given. When a rule is enabled, this is replaced
		// by the rule's minimum length.
		int length = 8;
		SecureRandom random = new SecureRandom();

		try {

			if (rule != null && rule.isEnabled()) {
				length = rule.getMinLength();
				String regx = rule.getRegx();
				// Tokens are matched by substring. A token such as "Number=true" sets numbers, and
				// "UpperCase=true" sets uppercase. A token mentioning none of the keywords, or one
				// without "true", leaves the defaults unchanged.
				StringTokenizer st = new StringTokenizer(regx, ",");
				while (st.hasMoreTokens()) {
					String text = st.nextToken();
					if (text.contains("Number")) {
						if (text.contains("true")) {
							numbers = true;
						}
					}
					if (text.contains("Char")) {
						if (text.contains("true")) {
							chara = true;
						}
					}
					if (text.contains("UpperCase")) {
						if (text.contains("true")) {
							uppercase = true;
						}
					}

				}
				// Start and end of 0 select the full printable ASCII range, filtered to letters of
				// either case plus digits when numbers is set. Uppercase is not forced here, so
				// tailorpwd adds one if needed.
				password = new StringBuffer(RandomStringUtils.random(length, 0, 0, chara, numbers, null, random));
				charpassword = tailorpwd(numbers, chara, uppercase, password);
				password = null;
			} else {
				// No enabled rule: returns eight letters with no digits and skips tailoring.
				password = new StringBuffer(RandomStringUtils.random(length, 0, 0, true, false, null, random));
				charpassword = password.toString().toCharArray();
				password = null;
			}

		} catch (IllegalArgumentException re) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASS_NAME, methodname, re.getLocalizedMessage());
			}
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASS_NAME, methodname);

		}

		return charpassword;

	}

	@Override
	public char[] getPassword() {
		String methodname = "getPassword";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS_NAME, methodname);
		}
		PasswordRule rule =PasswordPolicyService.getInstance().getEnterprisePasswordRule();
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASS_NAME, methodname, "Rule"+rule.toString());
		}
		char[] pwd = getPassword(rule);
		if (logger.isLoggable(Level.FINEST)){
			logger.exiting(CLASS_NAME, methodname,pwd);
		}
		return pwd;
	}
	
	/**
	 * Scans pwd for an existing digit and uppercase letter only when one is required, then inserts
	 * a missing one at a random position. pwd is modified in place, and its final contents are
	 * returned as a new char array.
	 */
	private char[] tailorpwd(boolean numbers, boolean chara, boolean uppercase, StringBuffer pwd) {
		String methodname = "tailorpwd";
		
		// Alias, not a copy: inserts through pwd and through newpassword change the same buffer,
		// so the uppercase step sees the length including any inserted digit.
		StringBuffer newpassword = pwd;
		char[] password = null;
		
		
		boolean uppercaseflag = false;
		boolean charaflag = false;
		boolean numbersflag = false;
		
		if (numbers||uppercase){
		for (int i = 0; i < pwd.length(); i++) {
			char charAtIndex = pwd.charAt(i);
			if (Character.isDigit(charAtIndex)) {
				if (!numbersflag) {
					numbersflag = true;
				}
			}
			if (Character.isUpperCase(charAtIndex)) {
				if (!uppercaseflag) {
					uppercaseflag = true;
				}
			}
			if (Character.isLetter(charAtIndex)) {
				if (!charaflag) {
					charaflag = true;

				}
			}	
		}
		}
		SecureRandom secureRandom = new SecureRandom();

		if (numbers) {
			
			if (numbersflag == false) {
				// Position falls in 0..length-2, so the digit is never placed last; for length 8,
				// positions run 0 to 6. The int 0–9 is inserted as its one-character decimal text.
				int randomPosition = secureRandom.nextInt(Integer.MAX_VALUE)% (pwd.length() - 1);
				pwd.insert(randomPosition, (secureRandom.nextInt(Integer.MAX_VALUE) % 10));
			}
		}

		if (uppercase) {
			
			if (uppercaseflag == false) {
				char[] alphabets = { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q','R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z' };
				// After a digit insert, an 8-character password has length 9, so the letter goes
				// at a position from 0 to 7.
				int randomPosition = secureRandom.nextInt(Integer.MAX_VALUE) % (newpassword.length() - 1);
				int randomCharInt= secureRandom.nextInt(Integer.MAX_VALUE) % alphabets.length;
				newpassword.insert(randomPosition, alphabets[randomCharInt]);

			}
		}
		password =newpassword.toString().toCharArray();
		newpassword=null;
		return password;

	}






}
