/*
 * Two empty Serializable types, the outer one holding the nested ScrollMsgDTO; neither has fields.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;

public class NormalRewardEntry implements Serializable {

    public static class ScrollMsgDTO implements Serializable {
    }
}
