/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package com.syrerio.twg.cli;

class CLISocketDaemon$1 {
}
