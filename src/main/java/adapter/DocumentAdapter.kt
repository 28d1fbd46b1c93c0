/*
 * Binds each saved status file to the saver_item_saved layout: Glide loads the file into iv_cover,
 * scaled to fill it and center-cropped.
 */
package adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.auto.recover.deleted.messages.R
import model.SavedStatusFile

/**
 * The saved statuses, as a grid of covers with share and delete buttons.
 */
class DocumentAdapter(data: MutableList<SavedStatusFile>) : BaseQuickAdapter<SavedStatusFile, BaseViewHolder>(R.layout.saver_item_saved, data) {
    override fun convert(holder: BaseViewHolder, item: SavedStatusFile) {
        Glide.with(context).load(item.file).centerCrop().into(holder.getView(R.id.iv_cover))
        // setGone with true hides tv_video, so that view shows only when isVideo() returns true.
        holder.setGone(R.id.tv_video, !item.isVideo())
    }
}
