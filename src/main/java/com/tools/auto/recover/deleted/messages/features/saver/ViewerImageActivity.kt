/*
 * Displays one image from the Uri extra that start puts in the intent, with Glide loading it into
 * the layout's ImageView.
 */
package com.tools.auto.recover.deleted.messages.features.saver

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.tools.auto.recover.deleted.messages.R

/**
 * Shows one picture full screen, with pinch zoom.
 */
class ViewerImageActivity : AppCompatActivity() {

    companion object {
        const val KEY_URI = "key_uri"
        const val KEY_TYPE = "key_type"

        /** type is the MIME type, or the folder the file was saved in. */
        fun start(context: Context, uri: Uri, type: String) {
            // The Uri travels as a Parcelable extra under KEY_URI and the type under KEY_TYPE.
            // onCreate reads the Uri back under the same key.
            context.startActivity(Intent(context, ViewerImageActivity::class.java)
                .putExtra(KEY_URI, uri)
                .putExtra(KEY_TYPE, type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.saver_activity_viewer_image)
        findViewById<android.view.View>(R.id.btn_back).setOnClickListener(ui.onboarding.OnboardingClickListener(2, this))
        @Suppress("DEPRECATION")
        val uri = intent.getParcelableExtra<Uri>(KEY_URI) ?: return finish()
        // Glide ties the load to this activity's lifecycle, so the load is dropped when the
        // activity is destroyed.
        Glide.with(this).load(uri).into(findViewById<ImageView>(R.id.image_view))
    }
}
