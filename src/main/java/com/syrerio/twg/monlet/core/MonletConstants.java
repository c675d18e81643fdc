package com.syrerio.twg.monlet.core;

public interface MonletConstants {
}
