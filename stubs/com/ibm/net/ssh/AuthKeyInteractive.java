// Stand-in for the SSH library's AuthKeyInteractive (com.ibm.net.ssh): password and keyboard-interactive sign-in, through JSch.
package com.ibm.net.ssh;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.UIKeyboardInteractive;
import com.jcraft.jsch.UserInfo;

public class AuthKeyInteractive extends AuthMethod {
    private final char[] password;

    public AuthKeyInteractive(String userName, char[] password) {
        super(userName);
        this.password = password == null ? new char[0] : password.clone();
    }

    void apply(JSch jsch, Session session) {
        final String pw = new String(password);
        session.setPassword(pw);
        session.setConfig("PreferredAuthentications", "keyboard-interactive,password");
        session.setUserInfo(new Answers(pw));
    }

    /** Answers every keyboard-interactive prompt with the password. */
    private static class Answers implements UserInfo, UIKeyboardInteractive {
        private final String pw;
        Answers(String pw) { this.pw = pw; }
        public String getPassphrase() { return null; }
        public String getPassword() { return pw; }
        public boolean promptPassword(String message) { return true; }
        public boolean promptPassphrase(String message) { return false; }
        public boolean promptYesNo(String message) { return true; }
        public void showMessage(String message) { }
        public String[] promptKeyboardInteractive(String destination, String name, String instruction,
                String[] prompt, boolean[] echo) {
            String[] answers = new String[prompt.length];
            java.util.Arrays.fill(answers, pw);
            return answers;
        }
    }
}
