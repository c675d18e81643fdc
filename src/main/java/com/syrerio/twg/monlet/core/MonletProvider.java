package com.syrerio.twg.monlet.core;

/**
 * A data provider of a monlet, loaded by class name from the monlet's node files; the
 * kinds of provider extend this type.
 */
public interface MonletProvider {
}
