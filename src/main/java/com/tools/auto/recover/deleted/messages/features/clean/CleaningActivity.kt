package com.tools.auto.recover.deleted.messages.features.clean

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.media2.HomeActivity
import app.ui2.CleaningAnimationListener
import app.ui2.FinishClickListener
import app.ui2.PlayAnimationRunnable
import com.tools.auto.recover.deleted.messages.R
import databinding.CleaningBinding

/**
 * Plays the cleaning animation after the files are deleted, then opens CleaningSuccessActivity.
 */
class CleaningActivity : HomeActivity() {
    lateinit var binding: CleaningBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CleaningBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener(FinishClickListener(this))
        binding.animationView.setAnimation(R.raw.clean_anim)
        binding.animationView.addAnimatorListener(CleaningAnimationListener(this))
        binding.animationView.post(PlayAnimationRunnable(this))
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CleaningActivity::class.java))
        }
    }
}
