/*
 * Lists the states of a download task and, for each state, the states it may be entered from.
 * canTransit looks up the allowed sources of the target state. The two predicates pick out the
 * states in which a task occupies a worker thread.
 */
package com.uc.browser.download.downloader.impl;

import java.util.HashMap;

import common.Logger;

public enum  DownloadState {
    // 没有调用DownloadManager.submit
    PENDING,
    // 加入到任务队列，
    STARTED,
    // 开始建立连接，空文件从这里转为SUCCESS
    RECEIVING,
    // 任务成功
    SUCCESS,
    // 重试前的中间态
    RETRYING,
    // 任务失败
    FAILED,
    // 主动调用pause后，转移前中间态
    TO_PAUSE,
    // 任务暂停
    PAUSE;

    // 状态转移的合法性检查
    public final static HashMap<DownloadState, DownloadState[]> transitions = new HashMap<>();

    static {
        // An empty array means any state may move to PENDING, because canTransit treats an empty
        // list as "allowed".
        transitions.put(PENDING, new DownloadState[]{});
        transitions.put(STARTED, new DownloadState[]{PENDING});
        transitions.put(RECEIVING, new DownloadState[]{STARTED, RETRYING});
        transitions.put(SUCCESS, new DownloadState[]{RECEIVING});
        transitions.put(RETRYING, new DownloadState[]{STARTED, RECEIVING, RETRYING});
        transitions.put(FAILED, new DownloadState[]{PENDING, STARTED, RECEIVING, RETRYING});
        transitions.put(TO_PAUSE, new DownloadState[]{PENDING, STARTED, RECEIVING, RETRYING});
        transitions.put(PAUSE, new DownloadState[]{TO_PAUSE, PENDING, STARTED, RECEIVING, RETRYING});
    }

    /**
     * The check uses the target's list, not the source's. RECEIVING to SUCCESS passes because
     * RECEIVING is in the SUCCESS list. PENDING to SUCCESS logs a message and returns false.
     */
    public static boolean canTransit(DownloadState from, DownloadState to) {
        DownloadState[] nexts = transitions.get(to);
        if (nexts.length == 0) {
            return true;
        } else {
            for (DownloadState next : nexts) {
                if (next == from) {
                    return true;
                }
            }
        }
        Logger.debug("can not transfer state from:" + from + " to:" + to);
        return false;
    }

    public static boolean isActive(DownloadState state) {
        return state == STARTED
                || state == RECEIVING
                || state == RETRYING;
    }

    public static boolean isBusy(DownloadState state) {
        // 任务占用了工作线程
        return state == STARTED
                || state == RECEIVING
                || state == RETRYING;
    }


}
