package com.magic.camera.home.recommend.adapter

import com.aandroidyr.exctsfun.ki.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.magic.camera.home.bean.RecommendItem

class RecommendAdapter(data: MutableList<RecommendItem>) :
    BaseQuickAdapter<RecommendItem, BaseViewHolder>(R.layout.item_recommend, data) {
    override fun convert(holder: BaseViewHolder, item: RecommendItem) {
        holder.setImageResource(R.id.recommend_icon, item.icon)
            .setBackgroundResource(R.id.recommend_btn, item.buttonBackground)
            .setImageResource(R.id.recommend_lock, item.lockIcon)
            .setText(R.id.recommend_text, item.text)
        item.textColor?.let { holder.setTextColor(R.id.recommend_text, it) }
    }
}
