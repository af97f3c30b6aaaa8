package com.dalnora.pack.utils;

/**
 * A name some screens use for the screen measures; it is RemoteConfig.
 */
public class ScreenUtils extends RemoteConfig {
}
