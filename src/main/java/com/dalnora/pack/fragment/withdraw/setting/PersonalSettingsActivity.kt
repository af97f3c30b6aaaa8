/*
 * onCreate wires the back arrow to finish, sets the title text and turns two rows into links.
 * item_about_us opens AboutUsActivity and item_barrage opens BarrageActivity, each through its own
 * startActivity helper with this activity as the context.
 */
package com.dalnora.pack.fragment.withdraw.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dalnora.pack.base.AppBaseActivity
import com.lorbeza.akjc.R

/**
 * The settings list: about us and the barrage switch.
 */
class PersonalSettingsActivity : AppBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_settings)
        findViewById<ImageView>(R.id.back_iv)!!.setOnClickListener { finish() }
        findViewById<TextView>(R.id.back_tv)!!.text = "设置"
        findViewById<View>(R.id.item_about_us)!!.setOnClickListener { AboutUsActivity.startActivity(this) }
        findViewById<View>(R.id.item_barrage)!!.setOnClickListener { BarrageActivity.startActivity(this) }
    }

    override fun getPageId(): String? {
        return "p_personal_settings"
    }

    companion object {
        /**
         * Starts with the given context as it is; no extras are put on the intent.
         */
        fun startActivity(mContext: Context) {
            mContext.startActivity(Intent(mContext, PersonalSettingsActivity::class.java))
        }
    }
}
