/*
 * Declares an empty package-private class holding no fields or methods.
 */
package com.syrerio.twg.engine;

class License$1
{
}
