/*
 * Holds the resource IDs of two XML resources, backup_rules and data_extraction_rules.
 */
package com.lorbeza.akjc;

public final class R$xml {
    public static final int backup_rules = 0x7f130001;
    public static final int data_extraction_rules = 0x7f130005;

    private R$xml() {
    }
}
