package com.syrerio.twg.monlet.core;

/**
 * The constants of the monlet layer that its classes share. The callers use the numbers
 * themselves, so none is named here yet.
 */
public interface CommonConstants {
}
