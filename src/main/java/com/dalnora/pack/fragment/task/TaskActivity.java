/*
 * A static starter puts an int under the from extra. onCreate reads it back, defaulting to 0 when
 * absent, to build the TaskFragment it swaps into R.id.content.
 */
package com.dalnora.pack.fragment.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dalnora.pack.base.AppBaseActivity;
import com.lorbeza.akjc.R;

/**
 * Host activity that places a TaskFragment, told where it was opened from, into its content
 * container.
 */
public class TaskActivity extends AppBaseActivity {

    public static void startAction(Context context, int from) {
        Intent intent = new Intent(context, TaskActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_task_layout);
        // replace runs on every onCreate, so a recreated activity swaps out any fragment the
        // manager restored for a fresh one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, new TaskFragment(getIntent().getIntExtra("from", 0)))
                .commit();
    }

    @Override
    public String getPageId() {
        return "p_task_activity";
    }
}
