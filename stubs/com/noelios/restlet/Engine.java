// Stand-in for Restlet 1.x com.noelios.restlet.Engine: the class loader through which the servlet loads the
// application class.
package com.noelios.restlet;

public class Engine {
    private static volatile ClassLoader userClassLoader;

    public static void setUserClassLoader(ClassLoader loader) {
        userClassLoader = loader;
    }

    public static ClassLoader getUserClassLoader() {
        ClassLoader l = userClassLoader;
        return l != null ? l : Thread.currentThread().getContextClassLoader();
    }
}
