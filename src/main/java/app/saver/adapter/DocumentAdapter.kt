/*
 * Binds each StatusDocument to a saver_item_status row. Glide loads the document's URI into
 * iv_cover, cropped to the centre. tv_video is shown only for videos.
 */
package app.saver.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.auto.recover.deleted.messages.R
import model.StatusDocument

/**
 * The statuses read through the media-folder grant, as a grid of covers with share and save
 * buttons.
 */
class DocumentAdapter(data: List<StatusDocument>) : BaseQuickAdapter<StatusDocument, BaseViewHolder>(R.layout.saver_item_status, data) {
    override fun convert(holder: BaseViewHolder, item: StatusDocument) {
        Glide.with(context).load(item.documentFile.uri).centerCrop().into(holder.getView(R.id.iv_cover))
        // setGone with true hides the label, so image statuses show no video marker.
        holder.setGone(R.id.tv_video, !item.isVideo)
    }
}
