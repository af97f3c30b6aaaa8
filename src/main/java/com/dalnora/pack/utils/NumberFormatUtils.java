package com.dalnora.pack.utils;

/**
 * The name VideoTheaterFragment formats money through; it is MoneyFormatter.
 */
public class NumberFormatUtils extends MoneyFormatter {
}
