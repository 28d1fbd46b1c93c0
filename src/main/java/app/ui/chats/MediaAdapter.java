/*
 * Binds a sectioned list of MediaBean entries: header rows show a title, and item rows show one
 * TempMedia either as an audio row or as an image or video thumbnail. The type string picks the
 * branch, and formatDuration turns the stored millisecond duration into clock text for both. Both
 * callbacks cast to MediaBean, so the list must hold only that type.
 */
package app.ui.chats;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tools.auto.recover.deleted.messages.R;

import app.section.MediaBean;
import app.model.TempMedia;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final class MediaAdapter extends BaseSectionQuickAdapter {


    public MediaAdapter(ArrayList arrayList) {
        super(
            R.layout.rdm_item_media_secion_head, R.layout.rdm_item_media_layout,
            arrayList
        );
    }

    /**
     * Splits milliseconds into whole hours, minutes and seconds by truncating division and drops
     * leftover milliseconds. For example, 3725000 gives 1 hour with 125000 left, then 2 minutes
     * and 5 seconds, so 01:02:05; 65000 gives 01:05 and 42000 gives 00:42. Inputs under one second
     * and all negative inputs leave every part at or below zero and return 00:00.
     */
    public static String formatDuration(long millis) {
        String formatted;
        long hours = millis / 3600000;
        long remainder = millis - hours * 60 * 60 * 1000;
        long minutes = remainder / 60000;
        long seconds = (remainder - 60 * minutes * 1000) / 1000;
        if (hours <= 0) {
            if (minutes <= 0) {
                if (seconds <= 0) {
                    return "00:00";
                }
                formatted = String.format("00:%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds)}, 1));
            } else {
                formatted = String.format(
                    "%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2)
                );
            }
        } else {
            formatted = String.format(
                "%02d:%02d:%02d",
                Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3)
            );
        }
        return formatted;
    }

    @Override
    public final void convertHeader(BaseViewHolder baseViewHolder, SectionEntity sectionEntity) {
        MediaBean mediaBean = (MediaBean) sectionEntity;
        Intrinsics.checkNotNullParameter(mediaBean, "item");
        baseViewHolder.setText(R.id.tv_header_title, mediaBean.header);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        MediaBean mediaBean = (MediaBean) item;
        Intrinsics.checkNotNullParameter(mediaBean, "item");
        baseViewHolder.setText(R.id.tv_time, mediaBean.time);
        // The same time text goes to both containers' labels, so it shows whichever one is
        // visible.
        baseViewHolder.setText(R.id.tv_audio_time, mediaBean.time);
        TempMedia tempMedia = mediaBean.tempMedia;
        // With no TempMedia, only the two time labels are set.
        if (tempMedia != null) {
            String type = tempMedia.type;
            if (Intrinsics.areEqual(type, "audio") || Intrinsics.areEqual(type, "voice")) {
                baseViewHolder.setGone(R.id.audio_container, false);
                baseViewHolder.setGone(R.id.image_or_video_container, true);
                baseViewHolder.setText(R.id.tv_audio_duration, formatDuration(tempMedia.duration));
                baseViewHolder.setText(R.id.tv_name, tempMedia.name);
                baseViewHolder.getView(R.id.audio_seek_bar).setEnabled(false);
                // Returning here skips the thumbnail load for audio rows.
                return;
            }
            baseViewHolder.setGone(R.id.audio_container, true);
            baseViewHolder.setGone(R.id.image_or_video_container, false);
            // Any type other than audio or voice, null included, lands here; only video shows the
            // play button and the duration.
            baseViewHolder.setGone(R.id.btn_play, !Intrinsics.areEqual(type, "video"));
            baseViewHolder.setGone(R.id.tv_video_duration, !Intrinsics.areEqual(type, "video"));
            baseViewHolder.setText(R.id.tv_video_duration, formatDuration(tempMedia.duration));
            Context context = getContext();
            RequestManager requestManager = Glide.with(context);
            // A null path makes the File constructor throw a NullPointerException.
            File file = new File(tempMedia.path);
            // The error drawable appears when the file cannot be loaded: an MP4 icon for video and
            // an image icon for any other type.
            requestManager.load(file).centerCrop()
                .error(Intrinsics.areEqual(type, "video") ? R.drawable.ic_file_mp4 : R.drawable.ic_file_img).into((ImageView) baseViewHolder.getView(R.id.iv_thumbnail));
        }
    }

}
