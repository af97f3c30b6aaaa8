// Stands in for the DP drama SDK's drama record (com.bytedance.sdk.dp).
package com.bytedance.sdk.dp;

/**
 * Empty here; the real record holds the drama's fields, such as its id and title.
 */
public class DPDrama {
}
