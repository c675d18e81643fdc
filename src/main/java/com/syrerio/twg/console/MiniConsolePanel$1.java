/*
 * An empty package-private class with no members.
 */
package com.syrerio.twg.console;

class MiniConsolePanel$1 {
}
