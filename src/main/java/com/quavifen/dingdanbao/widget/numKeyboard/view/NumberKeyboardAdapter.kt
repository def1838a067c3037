/*
 * Binds a numeric keypad grid whose cell looks are chosen by layout position, not by item data.
 * Position 9 is hidden, 11 shows the delete icon, and 12 is the orange confirm key. All other
 * positions show the item's label. The confirm key's enabled state follows submitFlag, which
 * redraws only through setSubmitFlagAndRefresh.
 */
package com.quavifen.dingdanbao.widget.numKeyboard.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavifen.baselib.R

class NumberKeyboardAdapter(data: MutableList<MutableMap<String, String>>?)
    : BaseQuickAdapter<MutableMap<String, String>, BaseViewHolder>(R.layout.item_number_keyboard, data) {

    /**
     * Read only when binding position 12; assigning it directly changes nothing on screen until
     * the next rebind.
     */
    var submitFlag = false

    // Updates the flag and redraws the keys
    fun setSubmitFlagAndRefresh(flag: Boolean) {
        submitFlag = flag
        notifyDataSetChanged()
    }

    override fun convert(viewHolder: BaseViewHolder, item: MutableMap<String, String>) {
        val tvKey = viewHolder.getView<TextView>(R.id.tvKey)
        val rlDel = viewHolder.getView<RelativeLayout>(R.id.rlDel)
        val rlBg = viewHolder.getView<RelativeLayout>(R.id.rl_bg)
        // Visibility and enabled state are reset first because view holders are recycled, so a
        // hidden or disabled cell's state would otherwise carry over to another position.
        rlBg.visibility = View.VISIBLE
        tvKey.isEnabled = true
        rlBg.isEnabled = true
        when (viewHolder.layoutPosition) {
            9 -> {
                rlBg.visibility = View.GONE
                rlDel.visibility = View.GONE
            }
            11 -> {
                rlDel.visibility = View.VISIBLE
                tvKey.visibility = View.INVISIBLE
                rlBg.setBackgroundResource(R.drawable.selector_btn_white_radiu_5)
            }
            12 -> {
                rlDel.visibility = View.INVISIBLE
                rlBg.setBackgroundResource(R.drawable.selecter_orange_btn_radiu_5)
                tvKey.visibility = View.VISIBLE
                // Confirm is clickable only while submitFlag is true.
                tvKey.isEnabled = submitFlag
                rlBg.isEnabled = submitFlag
                tvKey.text = "确认"
                tvKey.setTextColor(mContext.resources.getColor(R.color.white))
            }
            else -> {
                rlBg.setBackgroundResource(R.drawable.selector_btn_white_radiu_5)
                rlDel.visibility = View.INVISIBLE
                tvKey.visibility = View.VISIBLE
                tvKey.isEnabled = true
                rlBg.isEnabled = true
                // A missing map_key_name entry yields null, which leaves the key text empty.
                tvKey.text = item["map_key_name"]
                tvKey.setTextColor(mContext.resources.getColor(R.color.color_333333))
            }
        }
    }
}
