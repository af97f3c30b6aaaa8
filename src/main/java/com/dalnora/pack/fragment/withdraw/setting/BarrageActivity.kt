/*
 * Toggles the barrage setting, stored as the boolean BARRAGE_SWITCH through SpUtils, which is read
 * as true when unset. onCreate wires the back arrow and checkbox, onResume paints the checkbox
 * from the stored value, and each tap flips the value and repaints.
 */
package com.dalnora.pack.fragment.withdraw.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.dalnora.pack.base.AppBaseActivity
import com.lorbeza.akjc.R
import com.lorbeza.akjc.databinding.ActivityBarrageBinding

import common.SpUtils

class BarrageActivity : AppBaseActivity() {

    /**
     * This is assigned in onCreate, before onResume or any click reads it.
     */
    lateinit var binding: ActivityBarrageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBarrageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addListener()
    }

    override fun onResume() {
        super.onResume()
        // The value is read on every resume, so the icon matches the stored value even if it
        // changed while the screen was away.
        if (SpUtils.getBoolean("BARRAGE_SWITCH", true)){
            binding.checkboxIcon.setBackgroundResource(R.drawable.check_bg)
        }else{
            binding.checkboxIcon.setBackgroundResource(R.drawable.un_check_bg)
        }
    }

    private fun addListener() {
        binding.aboutUsInclude.backIv.setOnClickListener { v: View? -> finish() }
        binding.aboutUsInclude.backTv.text = "弹幕开关"
        binding.checkboxIcon.setOnClickListener {
            // The stored value, not the icon, decides the new state, so each tap inverts what is
            // saved; for example, true becomes false with the unchecked icon.
            if (SpUtils.getBoolean("BARRAGE_SWITCH", true)){
                binding.checkboxIcon.setBackgroundResource(R.drawable.un_check_bg)
                SpUtils.putBoolean("BARRAGE_SWITCH", false)
            }else{
                binding.checkboxIcon.setBackgroundResource(R.drawable.check_bg)
                SpUtils.putBoolean("BARRAGE_SWITCH", true)
            }
        }
    }

    override fun getPageId(): String? {
        return "p_barrage"
    }

    companion object {
        fun startActivity(mContext: Context) {
            val intent = Intent(mContext, BarrageActivity::class.java)
            mContext.startActivity(intent)
        }
    }
}
