/*
 * Dialog base whose show, dismiss and cancel swallow any Exception thrown by the superclass, and
 * whose touch-move callback forwards its extras to EventReporter under the event name u_on_touch.
 */
package com.dalnora.pack.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import c.l.o.AntiBaseActivity;
import c.l.o.AntiBaseDialog;

import stats.EventReporter;

/**
 * Describe： 基础弹框
 */
public class BaseDialog extends AntiBaseDialog {

    public BaseDialog(@NonNull Context context) {
        super(context);
    }


    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    @Override
    public AntiBaseActivity.MoveCallBack getMoveCallBack() {
        return extras -> EventReporter.report("u_on_touch", extras);
    }

    @Override
    public void show() {
        // An Exception here is discarded, so show returns normally even if the dialog did not
        // appear; Errors still propagate.
        try {
            super.show();
        } catch (Exception e) {

        }

    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void cancel() {
        try {
            super.cancel();
        } catch (Exception e) {

        }
    }
}
