/*
 * Plays one video from the Uri extra that start puts in the intent, using a VideoView with a
 * MediaController attached for pause and seek.
 */
package com.tools.auto.recover.deleted.messages.features.saver

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.tools.auto.recover.deleted.messages.R

/**
 * Plays one video full screen, with the platform's playback controls.
 */
class ViewerVideoActivity : AppCompatActivity() {

    companion object {
        const val KEY_URI = "key_uri"
        const val KEY_TYPE = "key_type"

        /** type is the MIME type, or the folder the file was saved in. */
        fun start(context: Context, uri: Uri, type: String) {
            context.startActivity(Intent(context, ViewerVideoActivity::class.java)
                .putExtra(KEY_URI, uri)
                .putExtra(KEY_TYPE, type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.saver_activity_viewer_video)
        findViewById<android.view.View>(R.id.btn_back).setOnClickListener(ui.onboarding.PermissionClickListener(2, this))
        @Suppress("DEPRECATION")
        val uri = intent.getParcelableExtra<Uri>(KEY_URI) ?: return finish()
        val videoView = findViewById<VideoView>(R.id.video_view)
        // Anchoring the controller to the video view places the playback bar over it.
        videoView.setMediaController(MediaController(this).also { it.setAnchorView(videoView) })
        videoView.setVideoURI(uri)
        // Preparing is asynchronous, so playback starts from the prepared callback rather than
        // right after setVideoURI.
        videoView.setOnPreparedListener { videoView.start() }
    }
}
