/*
 * Binds each MediaFile to the saver_item_status layout, drawing its file into iv_cover through
 * Glide with a center crop.
 */
package adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.auto.recover.deleted.messages.R
import model.MediaFile

/**
 * The statuses found through the File API, as a grid of covers with share and save buttons.
 */
class MediaAdapter(data: MutableList<MediaFile>) : BaseQuickAdapter<MediaFile, BaseViewHolder>(R.layout.saver_item_status, data) {
    override fun convert(holder: BaseViewHolder, item: MediaFile) {
        Glide.with(context).load(item.file).centerCrop().into(holder.getView(R.id.iv_cover))
        // tv_video stays visible only for items whose isVideo is true; every other item hides it.
        holder.setGone(R.id.tv_video, !item.isVideo)
    }
}
