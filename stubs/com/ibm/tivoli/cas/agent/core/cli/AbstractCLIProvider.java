// Stand-in for the common agent services (com.ibm.tivoli.cas.agent), the services a common agent offers to its bundles: runs a command through the provider's method named _command(Locale, String[]).
package com.ibm.tivoli.cas.agent.core.cli;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public abstract class AbstractCLIProvider implements CLIProvider {
    public String[] handleCLICommand(String command, Locale locale, String[] parms) throws Exception {
        Method m;
        try {
            m = getClass().getMethod("_" + command.toLowerCase(Locale.ROOT), Locale.class, String[].class);
        } catch (NoSuchMethodException e) {
            return handleCLIHelp(locale);
        }
        try {
            return (String[]) m.invoke(this, locale, parms);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }
}
