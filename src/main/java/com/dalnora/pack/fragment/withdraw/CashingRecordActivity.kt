/*
 * onCreate sets up the back button, the title and an empty vertical list, then posts one request
 * for the records. Only an answer with code 1 fills the list and decides whether the no-record
 * view shows. Any other code leaves the screen as it was set up.
 */
package com.dalnora.pack.fragment.withdraw

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.appbox.retrofithttp.GsonUtils
import com.appbox.retrofithttp.RetrofitHttpManager
import com.appbox.retrofithttp.callback.SimpleCallBack
import com.dalnora.pack.base.AppBaseActivity
import com.dalnora.pack.fragment.withdraw.adapter.RecordAdapter
import com.dalnora.pack.fragment.withdraw.entry.RecordEntity
import com.google.gson.reflect.TypeToken
import com.lorbeza.akjc.R

import org.json.JSONObject

/**
 * The user's withdrawal records from extract_records, newest first; an empty list shows the
 * no-record text.
 */
class CashingRecordActivity : AppBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cashing_record)
        findViewById<ImageView>(R.id.back_iv)!!.setOnClickListener { finish() }
        findViewById<TextView>(R.id.back_tv)!!.text = "提现记录"
        // The layout manager is set up front; the adapter arrives only with the answer.
        findViewById<RecyclerView>(R.id.reviewing_cashing_list)!!.layoutManager = LinearLayoutManager(this)
        RetrofitHttpManager.post("https://cash-api.example/behaviors/extract_records").execute(object : SimpleCallBack<String>() {
            override fun onSuccess(result: String) {
                super.onSuccess(result)
                val json = JSONObject(result)
                // Any code other than 1 stops here, so the list stays without an adapter and the
                // no-record view keeps its layout visibility.
                if (json.optInt("code") != 1) return
                // A missing records key falls back to an empty array, which shows the no-record
                // view. data itself must be an object, since getJSONObject throws otherwise.
                val records: List<RecordEntity> = GsonUtils.fromJson(json.getJSONObject("data").optString("records", "[]"),
                        object : TypeToken<List<RecordEntity>>() {}.type)
                findViewById<RecyclerView>(R.id.reviewing_cashing_list)!!.adapter = RecordAdapter(this@CashingRecordActivity, records)
                findViewById<View>(R.id.no_cashing_record)!!.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    override fun getPageId(): String? {
        return "p_cashing_record"
    }

    companion object {
        fun startActivity(mContext: Context) {
            mContext.startActivity(Intent(mContext, CashingRecordActivity::class.java))
        }
    }
}
