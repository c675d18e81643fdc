// Stand-in for UserContext of the outside user-interface framework: the signed-in user's settings.
package com.ibm.aui;

import java.util.Locale;

public interface UserContext {
    Locale getLocale();
}
