/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.syrerio.twg.console;

class DetailsColumnUtilities$1 {}
