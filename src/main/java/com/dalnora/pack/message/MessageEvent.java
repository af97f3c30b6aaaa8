/*
 * Bundles one event code with an optional payload in a serializable object. Each constructor sets
 * the code and only one payload shape: a single value, a value with a source type, two parameters,
 * or a scroll message. The other fields keep their defaults, so a receiver must read only the
 * fields that match the code it received.
 */
package com.dalnora.pack.message;

import com.dalnora.pack.fragment.withdraw.entry.NormalRewardEntry;

import java.io.Serializable;

public class MessageEvent implements Serializable {
    public static final int LOG_OUT = 1;
    public static final int CHANGE_TAB_CODE = 2;
    public static final int EXIT = 3;
    public static final int WITHDRAW = 4;
    public static final int CLICK_WD_HIDE_POP = 5;
    public static final int WD_SHOW_POP = 6;
    public static final int EVENT_RECOMMEND = 27;
    public static final int EVENT_UPDATE_RED = 28;

    public static final int EVENT_NEW_USER_CHALLENGE = 35;
    public static final int EVENT_NEW_USER_CHALLENGE_ING = 36;
    public static final int EVENT_POP_RECOMMEND = 37;

    public static final int EVENT_PLAY_VIDEO = 38;

    /**
     * Matched against the constants in this class, which are all distinct; numbers 9, 11 to 13 and
     * 29 to 34 have no constant.
     */
    public int messageCode;
    public String value;
    public String param1;
    public String param2;
    /**
     * Stays 0 unless the value-and-source-type constructor is used.
     */
    public int fromType;
    public NormalRewardEntry.ScrollMsgDTO scrollMsgDTO;

    public MessageEvent(int messageCode, String value) {
        this.messageCode = messageCode;
        this.value = value;
    }

    public MessageEvent(int messageCode, String value, int fromType) {
        this.messageCode = messageCode;
        this.value = value;
        this.fromType = fromType;
    }

    public MessageEvent(int messageCode, String param1, String param2) {
        this.messageCode = messageCode;
        this.param1 = param1;
        this.param2 = param2;
    }

    public MessageEvent(int messageCode) {
        this.messageCode = messageCode;
    }

    public MessageEvent(int messageCode, NormalRewardEntry.ScrollMsgDTO scrollMsgDTO) {
        this.messageCode = messageCode;
        this.scrollMsgDTO = scrollMsgDTO;
    }



    public static final int PLAY_VIDEO = 7;
    public static final int PAUSE_VIDEO = 8;
    public static final int SHOW_ROUND_DIALOG = 10;

    public static final int UPDATA_MONEY = 20;
    public static final int GUIDE = 19;
    public static final int SHOW_PAUSE = 14;
    public static final int JUMP_TV = 15;
    public static final int JUMP_TV_NUM = 16;
    public static final int MEDIAPLAYER_ONCOMPLETION_SEEKBAR = 17;
    public static final int JUMP_TV_AGAIN = 18;

    public static final int MEDIAPLAYER_ONCOMPLETION = 22;
    public static final int PLAY_VIDEO_ROUND_PAUSE = 21;
    public static final int POP_MOENY = 24;
    public static final int LOGIN_EVENT = 23;

    public static final int HOME_JUMP_INDEX = 25;
    public static final int ON_FINISH = 26;

    /**
     * No constructor sets position, so it stays 0 until a caller assigns it after creating the
     * event.
     */
    public int position;

}
