package com.dalnora.pack.message;

/**
 * Posted after a WeChat login so the personal page reloads the account.
 */
public class PersonRefreshMessageEvent {
}
