/*
 * Shows an about screen with a back arrow that closes it, a title, the version and channel
 * formatted into string resources, and two more resource texts. The companion's startActivity
 * opens it from a given Context.
 */
package com.dalnora.pack.fragment.withdraw.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.dalnora.pack.base.AppBaseActivity
import com.lorbeza.akjc.R
import com.lorbeza.akjc.databinding.ActivityAboutUsBinding

import common.ChannelUtils

class AboutUsActivity : AppBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.aboutUsInclude.backIv.setOnClickListener { v: View? -> finish() }
        binding.aboutUsInclude.backTv.text = "关于我们"
        // If the version resource's format does not fit the single argument, String.format throws
        // and the error is swallowed, leaving the layout's own text.
        try {
            binding.tvAppVersion.text = String.format(getString(R.string.setting_versionname), "1.0.4.0")
        } catch (ignore: java.lang.Exception) {
        }
        binding.settingChannel.text = String.format(getString(R.string.setting_channel), ChannelUtils.getChannel(this))
        binding.abountApp2.text = resources.getString(R.string.app_name)
        binding.tvAppTips.text = resources.getString(R.string.kouhao_tips)
    }

    override fun getPageId(): String? {
        return "p_about_us"
    }

    companion object {
        fun startActivity(mContext: Context) {
            val intent = Intent(mContext, AboutUsActivity::class.java)
            mContext.startActivity(intent)
        }
    }
}
